/*
 * Classifies the disks recorded in N2Database and removes per-disk database files that no longer
 * match a known disk. An alias containing "Removable Disk" marks external storage. Among external
 * disks, a disc name containing "mmcblk" marks an SD card, and any other name marks USB. Every
 * method is static and reads the disk list fresh from N2Database on each call.
 */
package com.selrenex.box.tools;

import android.content.Context;
import android.util.Log;

import com.selrenex.box.data.CloudDiscData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.xmpp.ParseAppCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExternalDiskManager {
	private static final String TAG="ExternalDiskManager";
	/**
	 * 外部存储硬盘的主要标识
	 */
	private static final String EXTERNAL_FLAG = "Removable Disk";
	/**
	 * Substring of the disc name that separates SD cards from other external disks.
	 */
	private static final String SD_FLAG = "mmcblk";
	/**
	 * 清理无用数据
	 */
	public static void clean(boolean allEx) {
		Log.i(TAG, "clean");
		try {
			File file = new File(N2Database.getDBPath());
			if (file.exists()) {
				//查询硬盘信息
				List<CloudObjectData> list = N2Database.getDiskData();
				if (allEx) {//清理所有的外置硬盘
					for (int i = 0; i < list.size(); i++) {
						//判断是否外置硬盘
						String alias = list.get(i).getName();
						if (alias!=null&&alias.contains(EXTERNAL_FLAG)) {
							// Every slash is removed from the mount directory, so "/mnt/usb1" maps
							// to the file "mntusb1.db" inside the database directory.
							String path = N2Database.getDBPath() + "/"
									+ list.get(i).getMntDir().replace("/", "")
									+ ".db";
							File f = new File(path);
							f.delete();
						}
					}
				}
				
				//查询文件夹下所有数据库文件
				File[] files = file.listFiles();
				if (files==null) {
					return;
				}
				for (File f : files) {
					Log.i(TAG, "file:" + f.getAbsolutePath());
					// Only plain files whose name contains "Disk" are treated as disk databases;
					// everything else is left untouched.
					if (f.isDirectory()||!f.getName().contains("Disk")) {
						//非硬盘数据库
						continue;
					}
					//判断diff文件
					if (f.getName().contains("diff")) {
						f.delete();
						continue;
					}
					String filePath = f.getAbsolutePath();
					String fMntDir = ParseAppCommand.getMntDir(filePath);
					if (fMntDir==null) {
						continue;
					}
					// 不在硬盘信息列表中的数据库文件
					int index=0;
					// Linear search; index ends equal to list.size() only when no listed disk has
					// this mount directory.
					for (index = 0;index < list.size(); index++) {
						String mntdir = list.get(index).getMntDir();
						Log.i(TAG, "fMntDir:" + fMntDir + "  mntdir:" + mntdir);
						if (fMntDir.equals(mntdir)) {
							break;
						}
					}
					if (index>=list.size()) {
						//删除数据库文件
						Log.i(TAG, "clean->filePath:" + filePath);
						f.delete();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取有USB的路径
	 */
	public static List<CloudObjectData> getUSBPath(Context context) {
		// Entries that are not CloudDiscData are skipped, and the order of the disk list is kept.
		List<CloudObjectData> list = N2Database.getDiskData();
		List<CloudObjectData> pathList = new ArrayList<CloudObjectData>();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) instanceof CloudDiscData) {
				CloudDiscData discData = (CloudDiscData) list.get(i);
				boolean isUsb=isUSB(discData);
				if (isUsb) {
					pathList.add(list.get(i));					
				}
			}
		}
		return pathList;
	}
	/**
	 * Returns the mount directory of the first SD card found, or null if there is none.
	 */
	public static String getSDPath() {
		String path=null;
		List<CloudObjectData> list = N2Database.getDiskData();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) instanceof CloudDiscData) {
				CloudDiscData discData = (CloudDiscData) list.get(i);
				boolean isSd=isSDcard(discData);
				if (isSd) {
					path = list.get(i).getMntDir();
					break;			
				}
			}
		}
		return path;
	}

	/**
	 * Returns a list holding at most one entry, the first SD card found.
	 */
	public static List<CloudObjectData> getSDData() {
		List<CloudObjectData> pathList = new ArrayList<CloudObjectData>();
		List<CloudObjectData> list = N2Database.getDiskData();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) instanceof CloudDiscData) {
				CloudDiscData discData = (CloudDiscData) list.get(i);
				boolean isSd=isSDcard(discData);
				if (isSd) {
					pathList.add(list.get(i));			
					break;
				}
			}
		}
		return pathList;
	}

	public static boolean isUSB(CloudDiscData discData) {
		// Example: alias "Removable Disk 1" with disc name "sda1" counts as USB, while disc name
		// "mmcblk1p1" counts as SD instead.
		if (discData == null || discData.getDiscName() == null || discData.getAlias() == null) {
			return false;
		}
		return (discData.getAlias().contains(EXTERNAL_FLAG) && !discData
				.getDiscName().contains(SD_FLAG));
	}
	public static boolean isSDcard(CloudDiscData discData) {
		if (discData == null || discData.getDiscName() == null || discData.getAlias() == null) {
			return false;
		}
		return (discData.getAlias().contains(EXTERNAL_FLAG) && discData
				.getDiscName().contains(SD_FLAG));
	}
	/**
	 * Checks only the alias, so it returns true for both USB disks and SD cards.
	 */
	public static boolean isExternal(CloudDiscData discData) {
		if (discData == null || discData.getAlias() == null) {
			return false;
		}
		if (discData.getAlias().contains(EXTERNAL_FLAG)) {
			return true;
		}
		return false;
	}
}
