// Stand-in for the Tencent MTA analytics SDK: the failure of starting statistics (the stand-in never fails).
package com.tencent.stat;

public class MtaSDkException extends Exception {
}
