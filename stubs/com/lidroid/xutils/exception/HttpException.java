// Stand-in for xUtils 2 (com.lidroid.xutils): a failed request (no connection, or a status outside 2xx).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(Throwable cause) {
        // No HTTP status code is kept here, unlike xUtils, whose getExceptionCode() returns it.
        super(cause.getMessage(), cause);
    }
}
