package com.mg.base.http.exception;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Maps any failure of a request to an ApiException: a server's failed answer keeps its code, an
 * HTTP error its status, a transport failure (no connection, timeout) NETWORK_ERROR, and anything
 * else (e.g. an answer that can't be parsed) UNKNOWN.
 */
public class ExceptionEngine {

    public static final int UNKNOWN = 1000;
    public static final int NETWORK_ERROR = 1002;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ServerException) {
            return new ApiException(e, ((ServerException) e).getCode(), e.getMessage());
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ApiException(e, httpException.code(), httpException.message());
        }
        if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, e.getMessage());
        }
        return new ApiException(e, UNKNOWN, e.getMessage());
    }
}
