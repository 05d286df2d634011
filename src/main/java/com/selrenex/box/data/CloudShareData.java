/*
 * Records a share of files: the shared file id, the owner, a comma-separated list of recipients,
 * the share time, and a list of the shared CloudFileData entries.
 */
package com.selrenex.box.data;

import java.util.ArrayList;
import java.util.List;

public class CloudShareData extends CloudObjectData{
    private static final long serialVersionUID = 12L;
    private String mOwner = null;
    private String mTouser = null;
    /**
     * getList returns this list itself, so a caller's changes affect the share; add inserts at a
     * position and throws IndexOutOfBoundsException if the index is greater than the size.
     */
    private List<CloudFileData> mList = new ArrayList<CloudFileData>();

    public CloudShareData(int fileID, String owner, String touser, String time){
        mId = fileID;
        mOwner = owner;
        mTouser = touser;
        mCTime = time;
    }

    public String getOwner(){
        return mOwner;
    }
    public String getTouser(){
        return mTouser;
    }
    public List<CloudFileData> getList(){
        return mList;
    }
    public void setOwner(String owner){
        mOwner = owner;
    }
    public void setTouser(String touser){
        mTouser = touser;
    }
    public void add(int index, CloudFileData data){
        mList.add(index, data);
    }
    public void clear(){
        mList.clear();
    }

    public boolean ContainsTouser(String touser){
        if(null != mTouser){
            // Each comma-separated part must match exactly, with no trimming: for "a,b" the name
            // "b" matches but " b" does not. A null mTouser always gives false.
            String[] arr = mTouser.split(",");
            for(int i = 0; i < arr.length; i++){
                if(arr[i].equals(touser)){
                    return true;
                }
            }
        }
        return false;
    }

}
