package com.mg.base.http.exception;

/**
 * A failed request in the form the observers hand on: a status code and a message.
 */
public class ApiException extends Exception {

    private final int status;

    public ApiException(Throwable cause, int status, String message) {
        super(message, cause);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
