// Stand-in plumbing shared by the xUtils 2 and OkGo 3 stand-ins: the backend address rewrite (system property selrelor.backend), one HTTP call over HttpURLConnection, the worker pool and main-thread delivery.
package standin;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInHttp {
    /** Base address (e.g. http://127.0.0.1:8080) that takes the place of every URL's scheme and host. */
    public static final String BACKEND_PROPERTY = "selrelor.backend";

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-http");
        t.setDaemon(true);
        return t;
    });

    private static final AtomicInteger BUSY = new AtomicInteger();

    private StandInHttp() {
    }

    /** With the backend property set, keeps the URL's path and query and puts them under that base. */
    public static String rewrite(String url) {
        String base = System.getProperty(BACKEND_PROPERTY);
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int rest = url.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = url.indexOf(c, scheme + 3);
            if (i >= 0 && i < rest) {
                rest = i;
            }
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + url.substring(rest);
    }

    /** key=value pairs joined with '&', each part URL-encoded as UTF-8. */
    public static String formEncode(List<String[]> pairs) {
        StringBuilder sb = new StringBuilder();
        try {
            for (String[] p : pairs) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(p[0], "UTF-8")).append('=')
                        .append(URLEncoder.encode(p[1] == null ? "" : p[1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    public static String withQuery(String url, List<String[]> pairs) {
        if (pairs.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + formEncode(pairs);
    }

    /**
     * Sends one request to the (rewritten) URL: the given headers, and for a non-null form a
     * application/x-www-form-urlencoded UTF-8 body. Returns the connection with its reply waiting;
     * a failed connection or a status outside 2xx throws.
     */
    public static HttpURLConnection open(String method, String url, Map<String, String> headers, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(rewrite(url)).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            c.setRequestProperty(h.getKey(), h.getValue());
        }
        if (form != null) {
            byte[] body = form.getBytes("UTF-8");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int code = c.getResponseCode();
        if (code < 200 || code > 299) {
            c.disconnect();
            throw new IOException("HTTP " + code + " from " + c.getURL());
        }
        return c;
    }

    public static byte[] readAll(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            c.disconnect();
        }
    }

    public static Future<?> inBackground(Runnable work) {
        BUSY.incrementAndGet();
        return WORKERS.submit(() -> {
            try {
                work.run();
            } finally {
                BUSY.decrementAndGet();
            }
        });
    }

    /** How many requests are still being worked on off the main thread (their replies not yet posted). */
    public static int busy() {
        return BUSY.get();
    }

    public static void onMain(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }
}
