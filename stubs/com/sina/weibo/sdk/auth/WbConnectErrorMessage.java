// Stand-in for the Weibo SDK 4.x: a failed sign-in handed to WbAuthListener.onFailure (the stand-in reports none).
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage {
}
