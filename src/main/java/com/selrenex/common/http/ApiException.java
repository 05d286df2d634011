package com.selrenex.common.http;

/**
 * A reply that the server sent with a failure code: status is that code, msg its text.
 */
public class ApiException extends RuntimeException {
    private final String status;
    private final String msg;

    public ApiException(String status, String msg) {
        super(status + ": " + msg);
        this.status = status;
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
