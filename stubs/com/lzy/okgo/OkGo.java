// Stand-in for OkGo 3 (com.lzy.okgo): starts GET/POST requests and cancels them by tag.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private final List<OkRequest<?, ?>> running = new ArrayList<>();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Requests started with this tag that have not answered yet will not call their callbacks. */
    public synchronized void cancelTag(Object tag) {
        // The request still runs to the end in this stub; OkGo cancels the underlying OkHttp call.
        for (OkRequest<?, ?> r : running) {
            if (r.tag != null && r.tag.equals(tag)) {
                r.cancelled = true;
            }
        }
    }

    synchronized void started(OkRequest<?, ?> request) {
        running.add(request);
    }

    synchronized void finished(OkRequest<?, ?> request) {
        running.remove(request);
    }
}
