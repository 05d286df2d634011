/*
 * Declares the callbacks through which results of XMPP-driven operations are delivered:
 * authentication, transfer, thunder, player, system, database, eshell, aria2 and others. Most of
 * them carry a CallbackState of success, loading, USB disconnect or failure, plus a message. Some
 * are keyed by a process id or user id. Two overloads of updateData push refreshed
 * CloudObjectData, either singly or as a list for one user.
 */
package com.selrenex.box.inface;

import com.selrenex.box.data.CloudObjectData;

import java.util.List;

public interface XMPPCallback {
	public enum CallbackState {
		/**
		 * 成功
		 */
		SUCCESSED,
		/**
		 * 加载
		 */
		LOADING,
		/**
		 * USBDISC断开
		 */
		USBDISC,
		/**
		 * 失败
		 */
		FAILED,
	}

	public void transferDownAllFinished(CallbackState state, String msg);

	public void transferDownUpLoadAllFinished(CallbackState state, String msg);

	public void mftpTransferCallback(CallbackState state, int pid,
			String filePath, String msg);

	public void callback(CallbackState state, int pid, String msg);

	public void authentication(CallbackState state, String msg);

	public void transfer(CallbackState state, String msg);

	public void thunder(CallbackState state, String msg);

	public void player(CallbackState state, String msg);

	public void system(CallbackState state, String msg);

	public void dataBase(CallbackState state, String msg);

	public void updateData(CloudObjectData data);

	public void updateData(int uid, List<CloudObjectData> datas);

	public void eshellCallback(int uid,int pid, String msg);

	public void aria2(int pid, String string);
	
	public void version2Callback(int pid, String msg);
}
