/*
 * The outer bean carries the session fields and cmd, while the listing options go in one of two
 * nested classes: JsonparamDTO1 for a first page, and JsonparamDTO, with its baseinfo cursor, for
 * a later page. The caller fills the nested bean, turns it into JSON text, stores that text with
 * setJsonparam and then sends the outer bean. The options therefore travel as a string inside the
 * outer JSON. Every class here has plain getters and setters with no logic.
 */
package com.selrenex.box.bean;

/**
 * Request body of the box's FSLIST command; jsonparam holds a JsonparamDTO or JsonparamDTO1 as JSON text.
 */
public class MftpHttpFiileListParamBean {
    /**
     * Boxed, so an unset version stays null rather than 0.
     */
    private Integer version;
    private String username;
    private String token;
    private String cmd;
    /**
     * Three argument slots sit side by side here. Nothing in this class checks which of them are
     * filled, so the caller decides that.
     */
    private String protobufparam;
    /**
     * A String, so the options bean must first be turned into JSON text. The outer JSON then
     * carries it as one escaped string: for example, {"path":"/a"} becomes "{\"path\":\"/a\"}".
     */
    private String jsonparam;
    private String[] params;

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getProtobufparam() {
        return protobufparam;
    }

    public void setProtobufparam(String protobufparam) {
        this.protobufparam = protobufparam;
    }

    public String getJsonparam() {
        return jsonparam;
    }

    public void setJsonparam(String jsonparam) {
        this.jsonparam = jsonparam;
    }

    public String[] getParams() {
        return params;
    }

    /**
     * The setter stores the caller's array itself, not a copy, so changing that array afterwards
     * changes this body.
     */
    public void setParams(String[] params) {
        this.params = params;
    }

    /**
     * Listing parameters of a later page: the page starts after baseinfo.
     */
    public static class JsonparamDTO {
        private String path;
        private Integer type;
        /**
         * A primitive flag, so it is false until set and always has a value. Nothing ties it to
         * whether baseinfo is set, so the caller keeps the two in step.
         */
        private boolean hasbaseinfo;
        /**
         * limit and order are boxed Integers that stay null unless set, unlike the boolean flags
         * beside them, which default to false.
         */
        private Integer limit;
        private boolean folderonly;
        private boolean regonly;
        private boolean withhidden;
        private Integer order;
        private boolean desc;
        /**
         * Null until setBaseinfo is called. The setter stores the given object by reference, so
         * editing it after setting changes the cursor.
         */
        private BaseinfoDTO baseinfo;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        /**
         * getHasbaseinfo and isHasbaseinfo both read this one field, so they always agree; a bean
         * reader may pick up either name. The same holds for each get/is pair below.
         */
        public boolean getHasbaseinfo() {
            return hasbaseinfo;
        }

        public boolean isHasbaseinfo() {
            return hasbaseinfo;
        }

        public void setHasbaseinfo(boolean hasbaseinfo) {
            this.hasbaseinfo = hasbaseinfo;
        }

        public Integer getLimit() {
            return limit;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public boolean getFolderonly() {
            return folderonly;
        }

        public boolean isFolderonly() {
            return folderonly;
        }

        public void setFolderonly(boolean folderonly) {
            this.folderonly = folderonly;
        }

        public boolean getRegonly() {
            return regonly;
        }

        public boolean isRegonly() {
            return regonly;
        }

        public void setRegonly(boolean regonly) {
            this.regonly = regonly;
        }

        public boolean getWithhidden() {
            return withhidden;
        }

        public boolean isWithhidden() {
            return withhidden;
        }

        public void setWithhidden(boolean withhidden) {
            this.withhidden = withhidden;
        }

        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public boolean getDesc() {
            return desc;
        }

        public boolean isDesc() {
            return desc;
        }

        public void setDesc(boolean desc) {
            this.desc = desc;
        }

        public BaseinfoDTO getBaseinfo() {
            return baseinfo;
        }

        public void setBaseinfo(BaseinfoDTO baseinfo) {
            this.baseinfo = baseinfo;
        }

        /**
         * The entry the page starts after (the last entry of the page before).
         */
        public static class BaseinfoDTO {
            /**
             * Its fields mirror a CloudFileListBean entry, but the times here are Long where the
             * listing gives them as text. The last entry's ctime "123" must therefore become 123L
             * before it is copied here. size and id are Long in both beans.
             */
            private String name;
            /**
             * An Integer in CloudFileListBean too, so the entry's type is copied as-is.
             */
            private Integer type;
            private Long size;
            private Long ctime;
            private Long mtime;
            private Long id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Long getSize() {
                return size;
            }

            public void setSize(Long size) {
                this.size = size;
            }

            public Long getCtime() {
                return ctime;
            }

            public void setCtime(Long ctime) {
                this.ctime = ctime;
            }

            public Long getMtime() {
                return mtime;
            }

            public void setMtime(Long mtime) {
                this.mtime = mtime;
            }

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }
        }
    }

    /**
     * Listing parameters of a first page.
     */
    public static class JsonparamDTO1 {
        /**
         * Holds the same nine option fields as JsonparamDTO, without baseinfo, so a request built
         * from it has no cursor object. The two classes share no parent type, so moving settings
         * from one to the other means copying each field.
         */
        private String path;
        private Integer type;
        /**
         * Still present here and false by default, even though this class has no cursor.
         */
        private boolean hasbaseinfo;
        private Integer limit;
        private boolean folderonly;
        private boolean regonly;
        private boolean withhidden;
        private Integer order;
        /**
         * Like the other flags, desc is false unless setDesc(true) is called.
         */
        private boolean desc;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public boolean getHasbaseinfo() {
            return hasbaseinfo;
        }

        public boolean isHasbaseinfo() {
            return hasbaseinfo;
        }

        public void setHasbaseinfo(boolean hasbaseinfo) {
            this.hasbaseinfo = hasbaseinfo;
        }

        public Integer getLimit() {
            return limit;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public boolean getFolderonly() {
            return folderonly;
        }

        public boolean isFolderonly() {
            return folderonly;
        }

        public void setFolderonly(boolean folderonly) {
            this.folderonly = folderonly;
        }

        public boolean getRegonly() {
            return regonly;
        }

        public boolean isRegonly() {
            return regonly;
        }

        public void setRegonly(boolean regonly) {
            this.regonly = regonly;
        }

        public boolean getWithhidden() {
            return withhidden;
        }

        public boolean isWithhidden() {
            return withhidden;
        }

        public void setWithhidden(boolean withhidden) {
            this.withhidden = withhidden;
        }

        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public boolean getDesc() {
            return desc;
        }

        public boolean isDesc() {
            return desc;
        }

        public void setDesc(boolean desc) {
            this.desc = desc;
        }
    }
}
