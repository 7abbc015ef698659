package com.mg.base.http.exception;

/**
 * An answer the server gave but marked as failed, with the server's own code and message.
 */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
