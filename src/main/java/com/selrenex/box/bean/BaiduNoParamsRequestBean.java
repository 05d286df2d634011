/*
 * Four fields with paired getters and setters and no logic. The caller sets version, username,
 * token and cmd before the body goes out, and any field left unset stays null.
 */
package com.selrenex.box.bean;

/**
 * Request body of the box's Baidu netdisk service for a command without arguments.
 */
public class BaiduNoParamsRequestBean {
    /**
     * A boxed Integer, so an unset version stays null rather than 0.
     */
    private Integer version;
    private String username;
    private String token;
    private String cmd;

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
}
