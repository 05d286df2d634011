/*
 * Gson fills result from the reply, and ResultBean holds four of its options. There are no
 * setters, so values come only from parsing, and a key missing from the reply leaves its field
 * null.
 */
package com.selrenex.box.bean;

import com.google.gson.annotations.SerializedName;

/**
 * aria2's reply to aria2.getGlobalOption: the options the download settings show.
 */
public class Aria2Config {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        @SerializedName("max-overall-download-limit")
        private String maxoveralldownloadlimit;
        @SerializedName("seed-ratio")
        private String seedratio;
        @SerializedName("seed-time")
        private String seedtime;
        @SerializedName("bt-tracker")
        private String bttracker;

        public String getMaxoveralldownloadlimit() {
            return maxoveralldownloadlimit;
        }

        public String getSeedratio() {
            return seedratio;
        }

        public String getSeedtime() {
            return seedtime;
        }

        public String getBttracker() {
            return bttracker;
        }
    }
}
