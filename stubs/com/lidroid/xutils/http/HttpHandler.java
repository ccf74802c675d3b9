// Stand-in for xUtils 2 (com.lidroid.xutils): the handle HttpUtils returns for a started request (the app only keeps it).
package com.lidroid.xutils.http;

/**
 * Holds nothing and cannot stop its request, unlike xUtils' HttpHandler, which has cancel().
 */
public class HttpHandler<T> {
}
