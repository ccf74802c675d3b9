// Stand-in for the QQ Connect SDK: an error handed to IUiListener.onError (the stand-in reports none).
package com.tencent.tauth;

public class UiError {
}
