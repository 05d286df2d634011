package com.selrenex.box.bean;

/**
 * One entry of the box's file listing (FSLIST). Numbers come as text; type is a FileType ordinal.
 */
public class CloudFileListBean {
    private String name;
    private String type;
    private String size;
    private String ctime;
    private String mtime;
    private String id;
    private String rpath;
    private String dtime;
    private String md512kb;
    private String md512kb_ori;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRpath() {
        return rpath;
    }

    public void setRpath(String rpath) {
        this.rpath = rpath;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getMd512kb() {
        return md512kb;
    }

    public void setMd512kb(String md512kb) {
        this.md512kb = md512kb;
    }

    public String getMd512kb_ori() {
        return md512kb_ori;
    }

    public void setMd512kb_ori(String md512kb_ori) {
        this.md512kb_ori = md512kb_ori;
    }
}
