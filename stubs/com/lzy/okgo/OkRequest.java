// Stand-in for OkGo 3 (com.lzy.okgo): the request builder behind GetRequest/PostRequest (tag, cache settings, headers, params, execute).
package com.lzy.okgo;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInHttp;

/** R is the subclass, so a chain keeps its type. execute is generic so that a chain started without a type argument (T = Object) still takes a StringCallback. */
@SuppressWarnings("unchecked")
public abstract class OkRequest<T, R extends OkRequest<T, R>> {
    private final String method;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final HttpParams params = new HttpParams();
    Object tag;
    volatile boolean cancelled;

    protected OkRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Accepted and unused: this stand-in keeps no cache. */
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    /** Accepted and unused: this stand-in keeps no cache, every request goes to the network. */
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, String.valueOf(value), isReplace);
        return (R) this;
    }

    public R params(HttpParams more) {
        params.put(more);
        return (R) this;
    }

    /** Sends the request on a worker thread; the callback runs on the main thread unless the tag was cancelled. */
    public <C> void execute(final AbsCallback<C> callback) {
        boolean post = "POST".equals(method);
        final String target = post ? url : StandInHttp.withQuery(url, params.pairs());
        final String form = post ? StandInHttp.formEncode(params.pairs()) : null;
        final Map<String, String> sent = new LinkedHashMap<>(headers);
        OkGo.getInstance().started(this);
        StandInHttp.inBackground(() -> {
            C body = null;
            boolean ok;
            try {
                HttpURLConnection c = StandInHttp.open(method, target, sent, form);
                body = callback.convertResponse(StandInHttp.readAll(c));
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            final Response<C> response = new Response<>(body);
            final boolean success = ok;
            StandInHttp.onMain(() -> {
                OkGo.getInstance().finished(this);
                if (cancelled) {
                    return;
                }
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            });
        });
    }
}
