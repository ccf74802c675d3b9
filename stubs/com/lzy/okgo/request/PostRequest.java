// Stand-in for OkGo 3 (com.lzy.okgo): a POST request; its parameters go in a form body.
package com.lzy.okgo.request;

import com.lzy.okgo.OkRequest;

public class PostRequest<T> extends OkRequest<T, PostRequest<T>> {
    public PostRequest(String url) {
        super("POST", url);
    }
}
