/*
 * Gson fills this bean from a JSON object: error becomes an Integer, pathinfo a
 * CloudOneFileBeanPathinfo and each file_list element a CloudFileListBean. Any missing key leaves
 * its field null, so callers check error and fileList for null before use.
 */
package com.selrenex.box.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CloudFileBean implements Serializable {

    @SerializedName("error")
    private Integer error;
    @SerializedName("pathinfo")
    private CloudOneFileBeanPathinfo pathinfo;
    @SerializedName("file_list")
    private List<CloudFileListBean> fileList;

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public CloudOneFileBeanPathinfo getPathinfo() {
        return pathinfo;
    }

    public void setPathinfo(CloudOneFileBeanPathinfo pathinfo) {
        this.pathinfo = pathinfo;
    }

    public List<CloudFileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<CloudFileListBean> fileList) {
        this.fileList = fileList;
    }

}
