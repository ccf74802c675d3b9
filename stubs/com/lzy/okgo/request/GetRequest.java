// Stand-in for OkGo 3 (com.lzy.okgo): a GET request; its parameters go in the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.OkRequest;

public class GetRequest<T> extends OkRequest<T, GetRequest<T>> {
    public GetRequest(String url) {
        super("GET", url);
    }
}
