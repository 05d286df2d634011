/*
 * The reply's JSON fills result with one ResultBean per download, each holding its files and, for
 * a torrent, the torrent's name. With no setters or SerializedName, each field takes the JSON key
 * of the same name and stays null when that key is missing.
 */
package com.selrenex.box.bean;

import java.util.List;

/**
 * aria2's reply to aria2.tellActive, tellWaiting or tellStopped: one ResultBean per download.
 * Numbers come as text, as aria2 sends them.
 */
public class Aria2ResultBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String gid;
        private String dir;
        /**
         * Byte counts and the speed are strings, so progress needs parsing first. For example, a
         * completedLength of "512" out of a totalLength of "2048" gives 512 * 100 / 2048 = 25
         * percent. A totalLength of "0" must be handled before dividing.
         */
        private String totalLength;
        private String completedLength;
        private String downloadSpeed;
        private List<FilesBean> files;
        private BittorrentBean bittorrent;

        public String getGid() {
            return gid;
        }

        public String getDir() {
            return dir;
        }

        public String getTotalLength() {
            return totalLength;
        }

        public String getCompletedLength() {
            return completedLength;
        }

        public String getDownloadSpeed() {
            return downloadSpeed;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public BittorrentBean getBittorrent() {
            return bittorrent;
        }
    }

    public static class FilesBean {
        private String path;

        public String getPath() {
            return path;
        }
    }

    /** Present for a torrent's download: its info holds the torrent's name. */
    public static class BittorrentBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }
    }

    public static class InfoBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
