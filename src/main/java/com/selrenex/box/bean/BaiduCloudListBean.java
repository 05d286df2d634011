package com.selrenex.box.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson maps a JSON response onto this bean: errno, guid_info, request_id and guid go into the
 * top-level fields, and each element of the list array becomes a ListDTO. Every field is a boxed
 * type or String, so any key missing from the response leaves its field null rather than zero.
 * Both classes implement Serializable, so a parsed result can be passed whole through Java
 * serialization as long as the list it holds is serializable. Beyond the JSON fields, each ListDTO
 * carries one local selection flag that callers set after parsing.
 */
public class BaiduCloudListBean implements Serializable {

    /**
     * Boxed Long, so callers must check for null before unboxing; a response without an errno key
     * leaves it null, and comparing it to a primitive would then throw NullPointerException.
     */
    @SerializedName("errno")
    private Long errno;
    /**
     * guid_info arrives as a string while guid below is read as a Long; the two keys are mapped
     * independently.
     */
    @SerializedName("guid_info")
    private String guidInfo;
    @SerializedName("request_id")
    private Long requestId;
    @SerializedName("guid")
    private Long guid;
    /**
     * Stays null, not an empty list, when the response has no list key; an empty JSON array gives
     * an empty list.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public Long getErrno() {
        return errno;
    }

    public void setErrno(Long errno) {
        this.errno = errno;
    }

    public String getGuidInfo() {
        return guidInfo;
    }

    public void setGuidInfo(String guidInfo) {
        this.guidInfo = guidInfo;
    }

    public Long getRequestId() {
        return requestId;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public Long getGuid() {
        return guid;
    }

    public void setGuid(Long guid) {
        this.guid = guid;
    }

    /**
     * Hands back the stored list itself, so adding, removing or reordering through the result
     * changes this bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One element of the list array; Gson builds it through its implicit no-argument constructor
     * and fills the annotated fields by key.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("tkbind_id")
        private Long tkbindId;
        /**
         * category is read as a Long while real_category below is a String, so the two cannot be
         * compared without conversion.
         */
        @SerializedName("category")
        private Long category;
        @SerializedName("real_category")
        private String realCategory;
        @SerializedName("fs_id")
        private Long fsId;
        @SerializedName("dir_empty")
        private Long dirEmpty;
        @SerializedName("oper_id")
        private String operId;
        /**
         * The time fields differ in type: server_ctime, server_atime, local_mtime and local_ctime
         * are Long, but server_mtime is a String, so sorting or comparing by it needs a parse
         * first.
         */
        @SerializedName("server_ctime")
        private Long serverCtime;
        @SerializedName("extent_tinyint7")
        private Long extentTinyint7;
        @SerializedName("wpfile")
        private Long wpfile;
        @SerializedName("owner_type")
        private Long ownerType;
        @SerializedName("local_mtime")
        private Long localMtime;
        @SerializedName("server_mtime")
        private String serverMtime;
        /**
         * size is held as a String, not a number; Gson accepts a numeric JSON value here and keeps
         * its text, so any arithmetic needs an explicit parse.
         */
        @SerializedName("size")
        private String size;
        /**
         * isdir is kept as the numeric value sent, not a boolean, and is null when the key is
         * absent, so any check on it must handle null.
         */
        @SerializedName("isdir")
        private Long isdir;
        @SerializedName("share")
        private Long share;
        @SerializedName("pl")
        private Long pl;
        @SerializedName("from_type")
        private Long fromType;
        @SerializedName("local_ctime")
        private Long localCtime;
        @SerializedName("path")
        private String path;
        @SerializedName("empty")
        private Long empty;
        @SerializedName("server_atime")
        private Long serverAtime;
        @SerializedName("server_filename")
        private String serverFilename;
        @SerializedName("owner_id")
        private String ownerId;
        @SerializedName("unlist")
        private Long unlist;
        /**
         * Not tied to a JSON key and defaults to false; a default Gson instance still writes and
         * reads it under the name isSelected, so it survives a JSON round trip as well as Java
         * serialization.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * A plain store with no notification, so a list showing these items must be refreshed by
         * the caller to reflect the change.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public Long getTkbindId() {
            return tkbindId;
        }

        public void setTkbindId(Long tkbindId) {
            this.tkbindId = tkbindId;
        }

        public Long getCategory() {
            return category;
        }

        public void setCategory(Long category) {
            this.category = category;
        }

        public String getRealCategory() {
            return realCategory;
        }

        public void setRealCategory(String realCategory) {
            this.realCategory = realCategory;
        }

        public Long getFsId() {
            return fsId;
        }

        public void setFsId(Long fsId) {
            this.fsId = fsId;
        }

        public Long getDirEmpty() {
            return dirEmpty;
        }

        public void setDirEmpty(Long dirEmpty) {
            this.dirEmpty = dirEmpty;
        }

        public String getOperId() {
            return operId;
        }

        public void setOperId(String operId) {
            this.operId = operId;
        }

        public Long getServerCtime() {
            return serverCtime;
        }

        public void setServerCtime(Long serverCtime) {
            this.serverCtime = serverCtime;
        }

        public Long getExtentTinyint7() {
            return extentTinyint7;
        }

        public void setExtentTinyint7(Long extentTinyint7) {
            this.extentTinyint7 = extentTinyint7;
        }

        public Long getWpfile() {
            return wpfile;
        }

        public void setWpfile(Long wpfile) {
            this.wpfile = wpfile;
        }

        public Long getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(Long ownerType) {
            this.ownerType = ownerType;
        }

        public Long getLocalMtime() {
            return localMtime;
        }

        public void setLocalMtime(Long localMtime) {
            this.localMtime = localMtime;
        }

        public String getServerMtime() {
            return serverMtime;
        }

        public void setServerMtime(String serverMtime) {
            this.serverMtime = serverMtime;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public Long getIsdir() {
            return isdir;
        }

        public void setIsdir(Long isdir) {
            this.isdir = isdir;
        }

        public Long getShare() {
            return share;
        }

        public void setShare(Long share) {
            this.share = share;
        }

        public Long getPl() {
            return pl;
        }

        public void setPl(Long pl) {
            this.pl = pl;
        }

        public Long getFromType() {
            return fromType;
        }

        public void setFromType(Long fromType) {
            this.fromType = fromType;
        }

        public Long getLocalCtime() {
            return localCtime;
        }

        public void setLocalCtime(Long localCtime) {
            this.localCtime = localCtime;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public Long getEmpty() {
            return empty;
        }

        public void setEmpty(Long empty) {
            this.empty = empty;
        }

        public Long getServerAtime() {
            return serverAtime;
        }

        public void setServerAtime(Long serverAtime) {
            this.serverAtime = serverAtime;
        }

        public String getServerFilename() {
            return serverFilename;
        }

        public void setServerFilename(String serverFilename) {
            this.serverFilename = serverFilename;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public Long getUnlist() {
            return unlist;
        }

        public void setUnlist(Long unlist) {
            this.unlist = unlist;
        }
    }
}
