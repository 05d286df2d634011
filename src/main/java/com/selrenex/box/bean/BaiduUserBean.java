package com.selrenex.box.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The box's reply to LISTNODE: the users bound to a Baidu netdisk account on the box.
 */
public class BaiduUserBean {
    @SerializedName("node_list")
    private List<NodeListDTO> nodeList;

    public List<NodeListDTO> getNodeList() {
        return nodeList;
    }

    public static class NodeListDTO {
        private String uid;

        public String getUid() {
            return uid;
        }
    }
}
