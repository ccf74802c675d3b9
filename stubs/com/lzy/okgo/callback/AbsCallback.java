// Stand-in for OkGo 3 (com.lzy.okgo): base of the request callbacks: turns the reply body into T, then onSuccess or onError on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {
    /**
     * Gets the body bytes here; OkGo's convertResponse gets the OkHttp Response.
     */
    public abstract T convertResponse(byte[] body) throws Exception;

    public abstract void onSuccess(Response<T> response);

    /** A failed connection, a status outside 2xx, or a body that could not be converted. */
    public void onError(Response<T> response) {
    }
}
