/*
 * Holds one system message with id, title, time, optional content, type and state; each has
 * accessors except id and content, which are read-only.
 */
package com.selrenex.box.data;

public class SystemData {

	private int mId;
	private String mTitle;
	private String mTime;
	private String mContent;
	private int mType;

	private int state;

	public SystemData(int id, String title, String time, int type, int state) {
		super();
		mId = id;
		mTitle = title;
		mTime = time;
		mType = type;
		this.state = state;
	}

	/**
	 * Delegates to the five-argument constructor, then adds the content. The shorter constructor
	 * leaves content null.
	 */
	public SystemData(int id, String title, String time, int type, int state,
			String content) {
		this(id, title, time, type, state);
		mContent = content;
	}

	public int getID() {
		return mId;
	}

	public String getContent() {
		return mContent;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getTime() {
		return mTime;
	}

	public int getType() {
		return mType;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public void setTime(String time) {
		mTime = time;
	}

	public void setType(int type) {
		mType = type;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Lists id, title, time, content and type but leaves out state.
	 */
	@Override
	public String toString() {
		return "SystemData [mId=" + mId + ", mTitle=" + mTitle + ", mTime="
				+ mTime + ", mContent=" + mContent + ", mType=" + mType + "]";
	}

}
