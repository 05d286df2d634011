/*
 * Serializable holder for one user: jid, user name, nickname, an online flag and an upgrade flag,
 * both flags false by default.
 */
package com.selrenex.box.data;

import java.io.Serializable;

public class UserData implements Serializable {

    private String mJid;
    private String mUserName;
    private String mNickName;
    private boolean mOnlineState = false;
    private boolean isUpgrade = false;

    /**
     * Leaves the online state false.
     */
    public UserData(String jid, String name, String nickName) {
        super();
        mJid = jid;
        mUserName = name;
        mNickName = nickName;
    }

    /**
     * Stores name as the nickname, not the user name. So getUserName returns null for users built
     * this way until setUserName is called.
     */
    public UserData(String jid, String name, boolean onlineState) {
        super();
        mJid = jid;
        mNickName = name;
        mOnlineState = onlineState;
    }

    public boolean isUpgrade() {
        return isUpgrade;
    }

    public void setUpgrade(boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getJid() {
        return mJid;
    }

    public boolean getOnlineState() {
        return mOnlineState;
    }

    public void setUserName(String name) {
        mUserName = name;
    }

    public void setNickName(String name) {
        mNickName = name;
    }

    public void setJid(String name) {
        mJid = name;
    }

    public void setOnlineState(boolean state) {
        mOnlineState = state;
    }
}
