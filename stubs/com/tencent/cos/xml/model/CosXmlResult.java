// Stand-in for the Tencent COS XML SDK: the answer of a request that succeeded.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** The address the uploaded object is served from. */
    public String accessUrl;
}
