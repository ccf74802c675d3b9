/*
 * Carries page-to-page data as one Serializable intent extra: a business type, a source tag, a key
 * and a free payload. Because the whole object is serialized, whatever is put into object must
 * itself be Serializable, or writing the extra fails.
 */
package com.selrelor.cameraphotolibrary.Inner.base;

import java.io.Serializable;

/**
 * Data handed from one page to the next under the extra "access_activity_send_data_key".
 */
public class CPLBaseAccessActivityData implements Serializable {

    //业务类型
    private int type;
    //来源标记
    private int tag;
    private String key;
    private Object object;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
