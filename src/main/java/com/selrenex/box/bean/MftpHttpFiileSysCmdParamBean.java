/*
 * Holds version, username, token and cmd as the other box request beans do, with params as a
 * string array of the command's arguments in order. Any field left unset stays null.
 */
package com.selrenex.box.bean;

/**
 * Request body of a box system command (e.g. a disk format), its arguments in params.
 */
public class MftpHttpFiileSysCmdParamBean {
    private Integer version;
    private String username;
    private String token;
    private String cmd;
    /**
     * The setter stores the caller's array itself, not a copy, so filling or changing that array
     * afterwards changes this body.
     */
    private String[] params;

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

    public String[] getParams() {
        return params;
    }

    public void setParams(String[] params) {
        this.params = params;
    }
}
