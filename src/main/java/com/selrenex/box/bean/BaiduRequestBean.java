/*
 * Holds the same four fields as BaiduNoParamsRequestBean, plus params, with plain getters and
 * setters.
 */
package com.selrenex.box.bean;

import java.util.List;

/**
 * Request body of the box's Baidu netdisk service, its positional arguments in params.
 */
public class BaiduRequestBean {
    private Integer version;
    private String username;
    private String token;
    private String cmd;
    /**
     * Typed List<Object> so one command can mix strings and numbers. The setter keeps the caller's
     * list itself, so changing that list afterwards changes this body too.
     */
    private List<Object> params;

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

    public List<Object> getParams() {
        return params;
    }

    public void setParams(List<Object> params) {
        this.params = params;
    }
}
