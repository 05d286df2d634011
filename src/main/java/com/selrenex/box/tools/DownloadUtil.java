/*
 * Finds where a cloud file already has a local copy on the device. getDownloadPath looks up the
 * file's cloud path in the download-path table and returns the stored path only if that file still
 * exists, deleting the record when it does not; isDownloaded wraps it. getDownloadPathByName
 * instead builds candidate names inside the application's download directory.
 * getSafeBoxDownloadPath checks the safe-box directory under the name with its encryption marker
 * removed. A helper also reports free external storage.
 */
package com.selrenex.box.tools;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudFileData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.data.entity.FileDownPathEntity;
import com.selrenex.box.db.DatabaseManager;
import com.selrenex.box.db.N2Database;

import java.io.File;
import java.util.List;

public class DownloadUtil {

	public static boolean isDownloaded(Context context, CloudFileData file) {
		if (getDownloadPath(context, file) != null) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isSafeBoxDownloaded(Context context,
			CloudFileData file) {
		if (getSafeBoxDownloadPath(context, file) != null) {
			return true;
		} else {
			return false;
		}
	}

	public static String getSafeBoxDownloadPath(Context context,
			CloudObjectData file) {
		if (TextUtils.isEmpty(file.getName())) {
			return null;
		}
		String appUrl = null;
		if (!TextUtils.isEmpty(appUrl)) {
			File destFile = new File(appUrl);
			if (destFile.exists()) {
				return appUrl;
			}
		}
		HybroadApplication application = (HybroadApplication) context
				.getApplicationContext();
		// The name is looked up with its .hyencrypt_v2 or .hyencrypt_v3 ending removed, so
		// "a.txt.hyencrypt_v2" is checked as "a.txt" in the safe-box directory.
		appUrl = application.getSafeBoxDownloadURL()
				+ handlerSafeBoxName(file.getName());
		File destFile = new File(appUrl);
		if (destFile.exists()) {
			return appUrl;
		} else {
			return null;
		}
	}

	public static String handlerSafeBoxName(String name) {
		if (name.endsWith(".hyencrypt_v2")) {
			// String.replace drops every occurrence of the marker, not only the trailing one; the
			// endsWith guard only decides whether to do it.
			name = name.replace(".hyencrypt_v2", "");
		}
		if (name.endsWith(".hyencrypt_v3")) {
			name = name.replace(".hyencrypt_v3", "");
		}
		return name;
	}

	/**
	 * 按下载目录中可能的文件命名方式(id^修改时间^文件名 或 文件名^id^修改时间后缀)依次查找本地文件，
	 * 存在则返回文件路径，否则返回null
	 */
	public static String getDownloadPathByName(Context context, CloudObjectData file) {
		if (TextUtils.isEmpty(file.getName())) {
			return null;
		}
		HybroadApplication application = (HybroadApplication) context
				.getApplicationContext();
		if (file instanceof CloudFileData) {
			String appUrl = null;
			// USB entries use the raw mtime in the name; other entries first convert it with
			// TimeUtils.timeToStampYMDHMSS.
			if (((CloudFileData) file).getCloudDiscType() != null
					&& ((CloudFileData) file).getCloudDiscType().equals("USB")) {
				appUrl = application.getDownLoadURL() + file.getId() + "^"
						+ file.getMtime() + "^" + file.getName();
				File destFile = new File(appUrl);
				if (destFile.exists()) {
					return appUrl;
				}
				String baseName = StringUtils.getFileName(file.getName());
				String suffix = StringUtils.getFileNameSuffix(file
						.getName());
				// Second pattern: base name, then id and time joined by ^, then the suffix from
				// StringUtils.
				appUrl = application.getDownLoadURL() + baseName + "^"
						+ file.getId() + "^" + file.getMtime() + suffix;
				destFile = new File(appUrl);
				if (destFile.exists()) {
					return appUrl;
				}

			} else {
				appUrl = application.getDownLoadURL() + file.getId() + "^"
						+ TimeUtils.timeToStampYMDHMSS(file.getMtime()) + "^"
						+ file.getName();
				File destFile = new File(appUrl);
				if (destFile.exists()) {
					return appUrl;
				}
				String baseName = StringUtils.getFileName(file.getName());
				String suffix = StringUtils.getFileNameSuffix(file
						.getName());
				appUrl = application.getDownLoadURL() + baseName + "^"
						+ file.getId() + "^"
						+ TimeUtils.timeToStampYMDHMSS(file.getMtime())
						+ suffix;
				destFile = new File(appUrl);
				if (destFile.exists()) {
					return appUrl;
				}
			}
		}

		return null;
	}

	public static String getDownloadPath(Context context, CloudObjectData file) {
		if (TextUtils.isEmpty(file.getName())) {
			return null;
		}
		String appUrl = null;
		HybroadApplication application = (HybroadApplication) context
				.getApplicationContext();
		if (file instanceof CloudFileData) {
			Long id = (long) -1;
			List<FileDownPathEntity> entities = null;
			// USB files are keyed by their path plus "/" plus name; other files by the absolute
			// path N2Database builds from the parent id and name.
			if (file.getCloudDiscType() != null
					&& file.getCloudDiscType().equals("USB")) {
				entities = DatabaseManager.db.getFileDownPathDao()
						.getPathAndBoxUrl(
								file.getPath() + "/"
										+ file.getName()); // 根据path+name去数据库中查找对应应用路径
			} else {
				String thePath = N2Database.getFileAbsolutePath(file.getpId(),
						file.getName());
				entities = DatabaseManager.db.getFileDownPathDao()
						.getPathAndBoxUrl(thePath); // 根据网盘中的相对路径索引数据库中下载路径
			}
			if (entities != null && !entities.isEmpty()) {
				// Only the first matching record is used; id stays -1 when no record is found, but
				// the delete below is reached only when a record supplied appUrl.
				appUrl = entities.get(0).getAppUrl();
				id = entities.get(0).getId();
			}
			if (appUrl != null) {
				File destFile = new File(appUrl);
				if (destFile.exists()) {
					return appUrl;
				} else {
					// 清除数据库无效记录
					DatabaseManager.db.getFileDownPathDao().deleteId(id);
				}
			}
		}
		return null;
	}

	public static long getAvailableExternalMemorySize() {
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSizeLong();
		long availableBlocks = stat.getAvailableBlocksLong();
		// Free bytes on external storage, e.g. 1000 available blocks of 4096 bytes give 4096000.
		return availableBlocks * blockSize;
	}
}
