/*
 * Puts a CloudFileData under a grouping category such as folder, singer, album, label or device,
 * together with a display name and a type code.
 */
package com.selrenex.box.data;

public class CloudFolderFileData extends CloudFolderData{
	public enum GroupType{
		Folder, 
		Singer, 
		Album, 
		Label, 
		Devcie, 
		ShootDevice
	}
	private CloudFileData cloudFileData;
	private GroupType mGroupType;
	private String mDisplayName;
	private int mType = 0;
	/**
	 * The group type can only be set here because it has no setter; cloudFileData and mDisplayName
	 * stay null until they are set.
	 */
	public CloudFolderFileData(int type, GroupType gType){
		mGroupType = gType;
		mType = type;
	}
	
	public CloudFileData getCloudFileData() {
		return cloudFileData;
	}
	public void setCloudFileData(CloudFileData cloudFileData) {
		this.cloudFileData = cloudFileData;
	}
	public String getDisplayName() {
		return mDisplayName;
	}

	public void setDisplayName(String displayName) {
		this.mDisplayName = displayName;
	}
	
	public GroupType getGroupType(){
		return mGroupType;
	}

	
	public int getType() {
		return mType;
	}
	public void setType(int type) {
		this.mType = type;
	}
}
