/*
 * A plain Serializable holder for one entry's name, online value, avatar, space and a visibility
 * flag, each read and written only through its getter and setter. IsOnline is kept as a String,
 * not a boolean, and isVisible defaults to false.
 */
package com.selrenex.box.bean;

import java.io.Serializable;

public class UserFriendsBean implements Serializable {
    private boolean isVisible;

    private String Name;
    private String IsOnline;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String avatar;
    private String Space;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(String isOnline) {
        IsOnline = isOnline;
    }

    public String getSpace() {
        return Space;
    }

    public void setSpace(String space) {
        Space = space;
    }
}
