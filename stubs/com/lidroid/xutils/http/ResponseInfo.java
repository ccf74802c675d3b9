// Stand-in for xUtils 2 (com.lidroid.xutils): a finished request's result (the body text or the downloaded file).
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
