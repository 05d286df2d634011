/*
 * Merges a differential database file into its base database and hands the changed records to a
 * callback. A name matching the diff pattern is mapped to its base file, and both files must exist
 * before N2Database.UpdateDiffDatabase runs. A name matching only the full-database pattern yields
 * an empty change list. Any other name fails.
 */
package com.selrenex.box.db;

import android.util.Log;

import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.inface.XMPPCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DBUpdateUtil
{
	/**
	 * Diff suffix with up to two digits; replacing it with ".db" gives the base name, e.g.
	 * LocalDisk1_diff3.db becomes LocalDisk1.db.
	 */
	private final static String DIFFNAME  = "_diff[0-9]{0,2}.db";
	private final static String ALLDBNAME = "LocalDisk[0-9]+.db|disks.db|BackupDisk[0-9]+|backupDisk[0-9]";
	private final static String TAG = "DBUpdateUtil";
	private final static boolean BUG = true;
	
	public static boolean composeDiffDatabase(int type, String pathDiff)
	{
		// With no callback, only the checks and merge run; the changed records are not delivered.
		return composeDiffDatabase(type, pathDiff, null);
	}
	
	/**
	 * 合并差分数据库
	 * @param type 用于区分不同的差分数据库
	 * @param pathDiff 差分数据库路径
	 * @return 合并成功
	 */
	public static boolean composeDiffDatabase(int type, String pathDiff,XMPPCallback xCallback)
	{
		if (BUG) Log.i(TAG, "composeDiffDatabase:type:"+type+" pathDiff:" + pathDiff);
		List<CloudObjectData> list = null ;
		Pattern pattern = Pattern.compile(DIFFNAME); 
		Pattern patternAll = Pattern.compile(ALLDBNAME); 
		if(pattern.matcher(pathDiff).find())
		{
			String path = pathDiff.replaceAll(DIFFNAME, ".db");
			if (BUG) Log.i(TAG, "PATH:"+path+"   PATHDIFF:"+pathDiff);
			File file = new File(path);
			File file_diff = new File(pathDiff);
			if (!file.exists()){
				Log.e(TAG, path + "  not exists");
				return false;
			}
			if (!file_diff.exists()){
				Log.e(TAG, pathDiff + "  not exists");
				return false;
			}
			if (BUG) Log.i(TAG, "file path:" + file.getAbsolutePath());
			try {				
				list = N2Database.UpdateDiffDatabase(file, file_diff);
			} catch (Exception e) {
				list = new ArrayList<CloudObjectData>();
				e.printStackTrace();
			}
		}else if(patternAll.matcher(pathDiff).find()){
			Log.i(TAG, "NO Diff DB:"+pathDiff);
			list = new ArrayList<CloudObjectData>();
		}else{
			Log.i(TAG, "Unknow:"+pathDiff);
		}
		
		// Null only when the name matched neither pattern.
		if(list == null)
			return false;
		
		if(xCallback!=null)
		{
			if (BUG) Log.i(TAG, "差分数据库合并成功"+type);
			xCallback.updateData(type,list);
		}
		else
		{
			Log.e(TAG, "xCallback == null");
		}
		
		return true;
	
	}
			
}
