package com.selrenex.box.bean;

/**
 * One entry of the box's file listing (FSLIST): type is a FileType ordinal, the times are seconds
 * as text.
 */
public class CloudFileListBean {
    private String name;
    private Integer type;
    private Long size;
    private String ctime;
    private String mtime;
    private Long id;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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
