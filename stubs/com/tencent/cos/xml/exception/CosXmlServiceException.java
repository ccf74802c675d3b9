// Stand-in for the Tencent COS XML SDK: an upload refused by the storage service (the local store never refuses).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
