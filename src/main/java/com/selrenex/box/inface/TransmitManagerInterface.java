/*
 * Declares the contract of a transfer manager. Callers queue tasks in the foreground or background
 * by process id and message body, and finish them the same way. They can remove or stop tasks one
 * at a time or in bulk, and ask whether a path is backed up.
 */
package com.selrenex.box.inface;

/**
 * 传输管理接口
 */
public interface TransmitManagerInterface {
	
	public void addTask(final int pid, final String msgBody);

	public void addBackgroundTask(final int pid, final String msgBody);

	public boolean isBackup(String sworksPath);

	public void removeTask(final String absolutePath);

	public void removeAllDownloadTask();

	public void removeAllUploadTask();

	public void removeAllTask();

	public void removeThumbnail();

	public void stopBackgroundAblum();

	public void stopAllDownloadTask();

	public void stopAllUploadTask();
	
	public void finishTask(final int pid, final String msgBody);

}
