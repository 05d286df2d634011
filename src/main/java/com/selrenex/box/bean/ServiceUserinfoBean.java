/*
 * There are getters only, so every value comes from parsing the account server's reply. Each field
 * matches the JSON key of its own name and stays null when that key is missing.
 */
package com.selrenex.box.bean;

/**
 * The account as the account server gives it (userinfo data).
 */
public class ServiceUserinfoBean {
    private String username;
    private String mobile;
    private String nickname;
    private String email;
    private String openid;

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getOpenid() {
        return openid;
    }
}
