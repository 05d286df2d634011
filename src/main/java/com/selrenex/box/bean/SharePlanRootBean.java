/*
 * Wraps the jsonArr array of a JSON object as a list of SharePlanBean; the list is null when the
 * key is missing.
 */
package com.selrenex.box.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SharePlanRootBean implements Serializable {

    @SerializedName("jsonArr")
    private List<SharePlanBean> jsonArr;

    public List<SharePlanBean> getJsonArr() {
        return jsonArr;
    }

    public void setJsonArr(List<SharePlanBean> jsonArr) {
        this.jsonArr = jsonArr;
    }


}
