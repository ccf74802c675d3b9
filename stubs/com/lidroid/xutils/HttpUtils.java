// Stand-in for xUtils 2 (com.lidroid.xutils): HTTP requests and file downloads over HttpURLConnection on a worker thread, callbacks on the main thread.
package com.lidroid.xutils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.StandInHttp;

public class HttpUtils {

    /** The headers are sent; query-string parameters go on the URL, body parameters in a form body (POST only). */
    public HttpHandler<String> send(HttpRequest.HttpMethod method, String url, RequestParams params,
                                    final RequestCallBack<String> callBack) {
        final String target = params == null ? url : StandInHttp.withQuery(url, params.getQueryStringParams());
        final String form = method == HttpRequest.HttpMethod.POST
                ? StandInHttp.formEncode(params == null ? Collections.<String[]>emptyList() : params.getBodyParams())
                : null;
        final Map<String, String> headers = params == null ? Collections.<String, String>emptyMap() : params.getHeaders();
        final String verb = method.name();
        StandInHttp.onMain(callBack::onStart);
        StandInHttp.inBackground(() -> {
            try {
                HttpURLConnection c = StandInHttp.open(verb, target, headers, form);
                final String text = new String(StandInHttp.readAll(c), "UTF-8");
                StandInHttp.onMain(() -> callBack.onSuccess(new ResponseInfo<>(text)));
            } catch (final IOException e) {
                StandInHttp.onMain(() -> callBack.onFailure(new HttpException(e), String.valueOf(e.getMessage())));
            }
        });
        // The returned handle has no members, so nothing can cancel or pause the request through
        // it, unlike the xUtils HttpHandler, which offers cancel and pause.
        return new HttpHandler<>();
    }

    /**
     * Saves the URL's body to target. With autoResume a partial file is continued (Range request)
     * when the server answers 206. autoRename is not applied: the file stays at target, where the
     * caller looks for it.
     */
    public HttpHandler<File> download(String url, final String target, final boolean autoResume, boolean autoRename,
                                      final RequestCallBack<File> callBack) {
        StandInHttp.onMain(callBack::onStart);
        StandInHttp.inBackground(() -> {
            File file = new File(target);
            try {
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                long have = autoResume && file.exists() ? file.length() : 0;
                Map<String, String> headers = new HashMap<>();
                if (have > 0) {
                    headers.put("Range", "bytes=" + have + "-");
                }
                HttpURLConnection c = StandInHttp.open("GET", url, headers, null);
                boolean append = have > 0 && c.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
                long current = append ? have : 0;
                long length = c.getContentLengthLong();
                final long total = length < 0 ? -1 : current + length;
                long lastReport = 0;
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        current += n;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 200 || current == total) {
                            lastReport = now;
                            final long done = current;
                            StandInHttp.onMain(() -> callBack.onLoading(total, done, false));
                        }
                    }
                } finally {
                    c.disconnect();
                }
                StandInHttp.onMain(() -> callBack.onSuccess(new ResponseInfo<>(file)));
            } catch (final IOException e) {
                StandInHttp.onMain(() -> callBack.onFailure(new HttpException(e), String.valueOf(e.getMessage())));
            }
        });
        return new HttpHandler<>();
    }
}
