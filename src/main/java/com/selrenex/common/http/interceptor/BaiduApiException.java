package com.selrenex.common.http.interceptor;

/**
 * A Baidu netdisk reply with a nonzero errno: status is that errno, msg its text.
 */
public class BaiduApiException extends RuntimeException {
    private final String status;
    private final String msg;

    public BaiduApiException(String status, String msg) {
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
