/*
 * Extends CloudObjectData with an ImageView, a user name and a percent string. The five-argument
 * constructor forwards only to the parent and leaves these three fields null. The three-argument
 * constructor calls the parent's no-argument constructor, then sets all three.
 */
package com.selrenex.box.data;

import android.widget.ImageView;

public class CloudUserInfoData extends CloudObjectData {

    private ImageView mImageView;
    private String username;
    private String percent;

    public ImageView getmImageView() {
        return mImageView;
    }

    public void setmImageView(ImageView mImageView) {
        this.mImageView = mImageView;
    }

    public CloudUserInfoData() {
        super();
    }

    /**
     * Passes every argument to the parent, so username, percent and the view stay null.
     */
    public CloudUserInfoData(int id, String user, int size, String times, String dir) {
        super(id, user, size, times, dir);
    }

    public CloudUserInfoData(ImageView mImageView, String username, String percent) {
        super();
        this.mImageView = mImageView;
        this.username = username;
        this.percent = percent;
    }

    /**
     * Reports only the three fields added here, none of the parent's.
     */
    @Override
    public String toString() {
        return "CloudUserInfoData [mImageView=" + mImageView + ", username=" + username + ", percent=" + percent
                + "]";
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

}
