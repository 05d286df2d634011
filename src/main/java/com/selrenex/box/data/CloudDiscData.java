/*
 * Describes one disc: filesystem statistics as nullable Long fields, identifiers such as label,
 * uuid, device and bus, and app-side state such as a ready flag, a backup flag, free and total
 * sizes, a name and an alias. setAlias also derives this class's mId from the alias text. The
 * ordering inherited from CloudObjectData casts to this class and sorts by mAtax.
 */
package com.selrenex.box.data;

import java.io.Serializable;

public class CloudDiscData extends CloudObjectData implements Serializable{
    private static final long serialVersionUID = 21L;

    private String label;
    private String uuid;
    private String dev;
    private String bus;
    /**
     * The f_ fields are boxed Longs, so they stay null until set, and unboxing one that was never
     * set throws NullPointerException.
     */
    private Long f_bavail;
    private Long f_bfree;
    private Long f_blocks;
    private Long f_bsize;
    private Long f_favail;
    private Long f_files;

    /**
     * This int mId is separate from the inherited long mId: setmId and setAlias write this one,
     * while getId() and toString read the inherited one.
     */
    private int mId;
    private int mAtax;
    /**
     * Defaults to true, so a disc counts as ready until setReadyState is called.
     */
    private boolean mReadyState = true;
    private boolean mIsBackupDisc;
    private int mFreeSize;
    private int mTotalSize;
    private String mDiscName;
    private String mAlias;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDev() {
        return dev;
    }

    public void setDev(String dev) {
        this.dev = dev;
    }

    public String getBus() {
        return bus;
    }

    public void setBus(String bus) {
        this.bus = bus;
    }

    public Long getF_bavail() {
        return f_bavail;
    }

    public void setF_bavail(Long f_bavail) {
        this.f_bavail = f_bavail;
    }

    public Long getF_bfree() {
        return f_bfree;
    }

    public void setF_bfree(Long f_bfree) {
        this.f_bfree = f_bfree;
    }

    public Long getF_blocks() {
        return f_blocks;
    }

    public void setF_blocks(Long f_blocks) {
        this.f_blocks = f_blocks;
    }

    public Long getF_bsize() {
        return f_bsize;
    }

    public void setF_bsize(Long f_bsize) {
        this.f_bsize = f_bsize;
    }

    public Long getF_favail() {
        return f_favail;
    }

    public void setF_favail(Long f_favail) {
        this.f_favail = f_favail;
    }

    public Long getF_files() {
        return f_files;
    }

    public void setF_files(Long f_files) {
        this.f_files = f_files;
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public int getmAtax() {
        return mAtax;
    }

    public void setmAtax(int mAtax) {
        this.mAtax = mAtax;
    }

    public boolean IsBackupDisc(){
        return mIsBackupDisc;
    }
    public void setBackupDisc(boolean isBackupDisc){
        this.mIsBackupDisc = isBackupDisc;
    }
    public String getDiscName(){
        return mDiscName;
    }
    public String getAlias(){
        return mAlias;
    }
    @Override
    public String getMntDir(){
        return mMntDir;
    }
    public int getFreeSize(){
        return mFreeSize;
    }
    public int getTotalSize(){
        return mTotalSize;
    }
    public boolean getReadyState(){
        return mReadyState;
    }
    public void setDiscName(String name){
        mDiscName = name;
    }
    public void setAlias(String alias){
        mAlias = alias;
        // Parses the text after the last space into mId: "Disc 3" gives index 4 and mId 3, and
        // "Disc x" fails to parse and sets mId to 0. A null or empty alias, one with no space, or
        // one ending in a space leaves mId unchanged.
        if(null != mAlias && mAlias.length() > 0){
            int index = mAlias.lastIndexOf(" ");
            if(index >= 0 && index + 1 < mAlias.length()){
                index +=1;
                try{
                    mId = Integer.parseInt(alias.substring(index));
                }catch(NumberFormatException numberFormatException){
                    mId = 0;
                }
            }
        }
    }
    @Override
    public void setMntDir(String mntDir){
        mMntDir = mntDir;
    }
    public void setFreeSize(int freeSzie){
        mFreeSize = freeSzie;
    }
    public void setTotalSize(int totalSize){
        mTotalSize = totalSize;
    }
    public void setReadyState(int ready){
        // Any positive value gives true; 0 or a negative value gives false.
        mReadyState = ready > 0?true:false;
    }
    @Override
    public String toString(){
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append("ID:");
        // getId() returns the inherited long id, not the int mId that setAlias derives.
        sBuffer.append(getId());
        sBuffer.append("  DiscName:");
        sBuffer.append(mDiscName);
        sBuffer.append(" IsBackupDisc:");
        sBuffer.append(mIsBackupDisc);
        sBuffer.append(" mAlias:");
        sBuffer.append(mAlias);
        sBuffer.append(" mIsSelect:");
        sBuffer.append(mIsSelected);
        sBuffer.append(" mReadyState ~~: ");
        sBuffer.append(mReadyState);
        sBuffer.append(" mMntDir -->: ");
        sBuffer.append(mMntDir);
        sBuffer.append(" mFreeSize :");
        sBuffer.append(mFreeSize);
        sBuffer.append(" mTotalSize :");
        sBuffer.append(mTotalSize);
        return sBuffer.toString();
    }
}
