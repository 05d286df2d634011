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

    public Integer getType() {
        return type;
    }

    public Long getSize() {
        return size;
    }

    public String getCtime() {
        return ctime;
    }

    public String getMtime() {
        return mtime;
    }

    public Long getId() {
        return id;
    }

    public String getRpath() {
        return rpath;
    }

    public String getDtime() {
        return dtime;
    }

    public String getMd512kb() {
        return md512kb;
    }

    public String getMd512kb_ori() {
        return md512kb_ori;
    }
}
