// Stand-in for xUtils 2 (com.lidroid.xutils): the request methods that HttpUtils.send takes.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        /**
         * Only GET and POST here; xUtils' HttpMethod also has PUT, DELETE and others.
         */
        GET, POST
    }
}
