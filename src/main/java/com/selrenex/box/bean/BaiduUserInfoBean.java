package com.selrenex.box.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Baidu netdisk's user info (method=uinfo): the account's membership type.
 */
public class BaiduUserInfoBean {
    @SerializedName("vip_type")
    private Integer vipType;

    public Integer getVipType() {
        return vipType;
    }
}
