// Stand-in for the Tencent COS XML SDK: an upload that failed on this side (e.g. the source file cannot be read).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
