// Backend stand-in: one request as the handlers see it: method, path, parameters (query and form, DES-decrypted where the app encrypted them), headers and the signed-in user.
package backend;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Call {
    final String method;
    final String path;
    final Store store;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers;

    Call(String method, String path, String query, String form, Map<String, String> headers, Store store) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.store = store;
        parse(query);
        parse(form);
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            String plain = Des.decryptOrNull(value);
            params.put(name, plain != null ? plain : value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** The parameter, or null when it was not sent. */
    String param(String name) {
        return params.get(name);
    }

    String param(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    String need(String name) throws ApiError {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw ApiError.missing(name);
        }
        return v.trim();
    }

    int needInt(String name) throws ApiError {
        try {
            return Integer.parseInt(need(name));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.PARAM_MISSING, "参数 " + name + " 格式不对");
        }
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name, "" + fallback).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The token of "authorization: Bearer <token>", or null. */
    String token() {
        String auth = header("authorization");
        if (auth == null) {
            return null;
        }
        auth = auth.trim();
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            auth = auth.substring(7).trim();
        }
        return auth.isEmpty() || "null".equals(auth) ? null : auth;
    }

    /** The signed-in user; a missing or unknown token is refused. */
    Store.User user() throws ApiError {
        Store.User u = store.userByToken(token());
        if (u == null) {
            throw new ApiError(ApiError.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The signed-in user, or null when no token was sent; an unknown token is refused. */
    Store.User userOrNull() throws ApiError {
        return token() == null ? null : user();
    }
}
