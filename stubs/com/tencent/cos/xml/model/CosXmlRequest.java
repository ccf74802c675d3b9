// Stand-in for the Tencent COS XML SDK: a request to the object store.
package com.tencent.cos.xml.model;

import java.util.Set;

public abstract class CosXmlRequest {

    /** signDuration is in seconds; the local store needs no signature, so nothing is signed. */
    public void setSign(long signDuration, Set<String> parameters, Set<String> headers) {
    }
}
