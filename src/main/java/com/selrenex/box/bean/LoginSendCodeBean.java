/*
 * There are setters only, so the fields are read by a reflection-based JSON writer. Each field's
 * name is its JSON key, and renaming one changes what is sent.
 */
package com.selrenex.box.bean;

/**
 * Login parameters (ParamsUtils.loginParams), sent as hex of their JSON.
 */
public class LoginSendCodeBean {
    private String devtype;
    private String logintype;
    /**
     * This key is userName in camel case, unlike the username of the box request beans.
     */
    private String userName;
    private String pwd;
    private String mobile;
    private String email;
    private String code;
    private String vxcode;
    /**
     * Every field starts null, and one that is never set stays null.
     */
    private String token;

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setVxcode(String vxcode) {
        this.vxcode = vxcode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
