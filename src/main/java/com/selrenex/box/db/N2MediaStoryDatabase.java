/*
 * Reads the Android MediaStore through ContentResolver queries and turns rows into app beans: flat
 * file lists, video and image folder groupings, a map from folder name to images, date-sectioned
 * picture lists, distinct date strings, and lookups of existing files by name and size. Most
 * grouping methods rely on the query's sort order, collecting consecutive rows that share a folder
 * name or date key, so a key that reappears after another one starts a new group. getAlbumMap
 * instead groups by key in a HashMap. The stampToDate overloads turn millisecond stamps into day,
 * month or year strings used as those date keys. No state is kept between calls; notifyMedia only
 * asks the system scanner to index a path.
 */
package com.selrenex.box.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.AudioColumns;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.MediaColumns;
import android.provider.MediaStore.Video;
import android.text.TextUtils;
import android.util.Log;

import com.selrenex.box.bean.PicDataItemBean;
import com.selrenex.box.bean.PicItemBean;
import com.selrenex.box.bean.SelectPicDateBean;
import com.selrenex.box.bean.VideoAlbumItemBean;
import com.selrenex.box.data.LocalFileData;
import com.selrenex.box.data.LocalFolderData;
import com.selrenex.box.data.LocalImageTimeData;
import com.selrenex.box.data.LocalObjectData;
import com.selrenex.box.tools.TimeUtils;
import com.selrenex.box.tools.Util;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 数据库获取媒体数据类
 */
public class N2MediaStoryDatabase {
    private static final String TAG = "N2MediaStoryDatabase";
    /**
     * IBUG is a compile-time constant, so while it is true every guarded Log.i call runs.
     */
    private static final boolean IBUG = true;

    /**
     *  刷新系统媒体库
     * **/
	public static void notifyMedia(Context mContext,String path) {
		// The path is wrapped as a file Uri and sent in a media-scanner broadcast, so the system
		// media library picks up the file at that path.
		Uri uri = Uri.fromFile(new File(path));
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
		mContext.sendBroadcast(intent);
	}

    /**
     *  获取系统媒体库的图片和视频文件
     * **/
	public static List<LocalFileData> getImageData(Context mContext, String bucketId) {
		// Rows are added in the query's datetaken DESC order, newest first, and rows whose file is
		// gone from disk are left out.
		List<LocalFileData> localMediaDatas = new ArrayList<LocalFileData>();
		Cursor cursor = null;
		// With a bucketId, image rows whose BUCKET_DISPLAY_NAME equals it are read; without one,
		// the Files table is read for both image and video rows.
		if (bucketId != null) {
		    cursor = mContext.getContentResolver().query(
			    Media.EXTERNAL_CONTENT_URI, null,
			    Media.BUCKET_DISPLAY_NAME + "=?",
			    new String[] { bucketId }, "datetaken   DESC");
		} else {
		    // Only the Files query is guarded here; if it throws, cursor stays null and an empty
		    // list is returned.
		    try {
                Uri tableUri = MediaStore.Files.getContentUri("external");
                // The two media_type values are bound as ? arguments, so the selection text itself
                // stays fixed.
                String selection = "(media_type=?" + " OR " + "media_type=?)";
                String[] selectionAllArgs = new String[]{
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                };
                cursor = mContext.getContentResolver().query(tableUri,
                        null,
                        selection,
                        selectionAllArgs,
                        "datetaken   DESC");
            }catch(Exception e){
		        e.printStackTrace();
            }
		}
		if (cursor != null) {
		try {
		// moveToFirst returns false on an empty result, so the loop body never runs and the list
		// stays empty.
		if (cursor.moveToFirst()) {
		do {
		LocalFileData lData = new LocalFileData();
		lData.setId(cursor.getLong(cursor
					.getColumnIndexOrThrow(BaseColumns._ID)));
				String dpname = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaColumns.DISPLAY_NAME));
				String dpath = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaColumns.DATA));

				File file = new File(dpath);
				// A DATA path that no longer points to a regular file skips the row, so the result
				// can be shorter than the cursor.
				if (file.isFile()) {
					if (dpname != null) {
						// Only the part after the last slash is kept, so a/b.jpg becomes b.jpg.
						if (dpname.contains("/")) {
							dpname = dpname.substring(dpname.lastIndexOf("/") + 1);
						}
					}
					lData.setName(dpname);
					lData.setPath(dpath);
					lData.setSize(cursor.getLong(cursor
							.getColumnIndexOrThrow(MediaColumns.SIZE)));

					String time = cursor.getString(cursor
							.getColumnIndexOrThrow(Media.DATE_TAKEN));
					String time1 = cursor.getString(cursor
							.getColumnIndexOrThrow(Media.DATE_ADDED));
					if (TextUtils.isEmpty(time)) {
					}
					// Every accepted row is tagged Image, including video rows from the Files
					// query when bucketId is null.
					lData.setFileType(DataType.Image);
                    // DATE_ADDED is in seconds and is scaled to milliseconds, so 1500 becomes
                    // 1500000. A null or non-numeric value throws here, which ends the loop in the
                    // catch below while keeping the rows already added.
                    lData.setTime(Long.parseLong(time1) * 1000L);

                    if(IBUG)Log.i(TAG," getImageData -> data ="+lData.toString());
					localMediaDatas.add(lData);
				}
			} while (cursor.moveToNext());
		}
		}catch (Exception e){
            // Any failure while reading stops iteration but keeps rows gathered so far; the
            // finally block still closes the cursor.
            e.printStackTrace();
        } finally {
			cursor.close();
		}
		}
		if(IBUG)Log.i(TAG,"getImageData->size:"+localMediaDatas.size());
		return localMediaDatas;
	}


    /**
     *  获取系统媒体库的音频文件
     * **/
	public static List<LocalObjectData> getAudioData(Context mContext) {
		if(IBUG)Log.i(TAG,"getAudioData");

		// Rows come sorted by TITLE_KEY, and each becomes a LocalFileData typed Audio.
		List<LocalObjectData> audios = new ArrayList<LocalObjectData>();
		// The outer try catches failures of the query and of reading; the inner finally closes the
		// cursor even when a row throws, and the partial list is then returned.
		try {
			Cursor cursor = mContext.getContentResolver().query(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
			if (cursor != null) {
				try {
				if (cursor.moveToFirst()) {
					do {
						LocalFileData audio  = new LocalFileData();
						audio.setId(cursor.getLong(cursor
									.getColumnIndexOrThrow(BaseColumns._ID)));
						String dpname = cursor.getString(cursor
									.getColumnIndexOrThrow(MediaColumns.DISPLAY_NAME));
						String dpath = cursor.getString(cursor
									.getColumnIndexOrThrow(MediaColumns.DATA));
						// Without a DISPLAY_NAME the name falls back to the last path segment, so
						// /music/a.mp3 gives a.mp3.
						if (dpname != null) {
							audio.setName(dpname);
						} else {
							audio.setName(dpath.substring(dpath.lastIndexOf("/") + 1));
						}
						audio.setPath(dpath);
						audio.setSize(cursor.getLong(cursor
								.getColumnIndexOrThrow(MediaColumns.SIZE)));
						audio.setAlbumID(cursor.getInt(cursor
									.getColumnIndexOrThrow(AudioColumns.ALBUM_ID)));
						cursor.getLong(cursor
									.getColumnIndexOrThrow(AudioColumns.DATE_MODIFIED));

						// Unlike getImageData, rows are not checked against the disk; the time is
						// the file's lastModified in milliseconds, which is 0 when the file does
						// not exist.
						File file = new File(audio.getPath());
						long time = file.lastModified();
						audio.setTime(time);
						audio.setFileType(DataType.Audio);
						audios.add(audio);
					} while (cursor.moveToNext());
				}
				} finally {
				cursor.close();
				}
			}
            if(IBUG)Log.i(TAG,"getAudioData->size:"+audios.size());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return audios;
	}

    /**
     *  获取系统媒体库的视频文件夹分类
     * **/
	public static List<VideoAlbumItemBean> getVideoFolderData(Context mContext) {
		// Builds one VideoAlbumItemBean per run of consecutive rows sharing a BUCKET_DISPLAY_NAME;
		// sorting by that name keeps each folder's rows together.
		List<VideoAlbumItemBean> albumList = new ArrayList<VideoAlbumItemBean>();
		Cursor cursor = mContext.getContentResolver().query(
				Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
				Video.Media.BUCKET_DISPLAY_NAME + " DESC");
		// beforeAblum holds the folder name of the run being collected and allItem holds its
		// items; null means no row has been accepted yet.
		String beforeAblum = null;
		int i = 0;
		ArrayList<LocalFileData> allItem = new ArrayList<LocalFileData>();
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					i++;
					// getColumnIndex returns -1 for a missing column rather than throwing.
					String dicPath = cursor.getString(cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME));
					String path = cursor.getString(cursor.getColumnIndex(Media.DATA));
					String tm = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
					String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
					long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
					long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));

					// The cover is the video's content Uri formed by appending its _ID to the
					// external video Uri, so id 42 ends in /42.
					Uri cover = ContentUris.withAppendedId(Video.Media.getContentUri("external"), id);

                    // DATE_TAKEN becomes a yyyy-MM-dd key (type 0); an empty or null value gives
                    // "" and a non-numeric one throws out of this method.
                    tm = stampToDate(tm, 0);
                    File file = new File(path);
					// Only rows whose file still exists on disk take part in grouping.
					if (file.isFile()) {
						if (beforeAblum == null) {
							beforeAblum = dicPath;
							LocalFileData item = new LocalFileData();
							item.setId(id);
							item.setCover(cover);
							item.setFileType(DataType.Video);
							item.setPath(path);
							item.setTimeString(tm);
							item.setSize(size);
							item.setName(name);
							item.setAlbum(dicPath);
							allItem.add(item);
						} else {
							// Same folder as the current run, so the item joins allItem.
							if (beforeAblum.equals(dicPath) ) {
								LocalFileData item = new LocalFileData();
                                item.setId(id);
								item.setCover(cover);
								item.setFileType(DataType.Video);
								item.setPath(path);
								item.setTimeString(tm);
								item.setSize(size);
								item.setName(name);
								item.setAlbum(dicPath);
								allItem.add(item);
							} else if (!TextUtils.isEmpty(dicPath)) {
								@SuppressWarnings("unchecked")
								ArrayList<LocalFileData> cpyList = (ArrayList<LocalFileData>) allItem.clone();
								VideoAlbumItemBean picAlbumItemBean = new VideoAlbumItemBean(beforeAblum, false, cpyList);
								albumList.add(picAlbumItemBean);
								if(!TextUtils.isEmpty(dicPath)){
									beforeAblum = dicPath;
									allItem.clear();
									LocalFileData item = new LocalFileData();
									item.setId(id);
									item.setCover(cover);
									item.setFileType(DataType.Video);
									item.setPath(path);
									item.setTimeString(tm);
									item.setSize(size);
									item.setName(name);
									item.setAlbum(dicPath);
									allItem.add(item);
								}
							}
						}
					}
				} while (cursor.moveToNext());
				// The last run is still only in allItem after the loop, so it is flushed here,
				// named from its first item; folders B, B, A give beans for B with two items and A
				// with one.
				if (allItem.size() > 0) {
					@SuppressWarnings("unchecked")
					ArrayList<LocalFileData> cpyList = (ArrayList<LocalFileData>) allItem.clone();
					VideoAlbumItemBean picAlbumItemBean = new VideoAlbumItemBean(cpyList.get(0).getAlbum(), false, cpyList);
					albumList.add(picAlbumItemBean);
				}
			}
			cursor.close();
		}
		return albumList;
	}

    /**
     *  获取系统媒体库的图片分类
     * **/
	public static List<LocalObjectData> getImageAlbum(Context context) {
        if(IBUG)Log.i(TAG, "getImageAlbum->");

		List<LocalObjectData> albums = new ArrayList<LocalObjectData>();
	    // Only the folder name and path are projected, since nothing else feeds LocalFolderData.
	    String[] projection = new String[] {
				Images.Media.BUCKET_DISPLAY_NAME, Images.Media.DATA };
		// Sorting by folder name keeps each folder's rows contiguous, which the run detection
		// below depends on.
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
				null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " DESC");
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				String LastAblum = "";
				int imageCount = 0;
				LocalFolderData lFolderData = null;
				// Rows are not checked against the disk here, so counts include files whose path
				// no longer exists.
				do {
					String ablum = cursor.getString(cursor
							.getColumnIndexOrThrow(Images.Media.BUCKET_DISPLAY_NAME));
					String path = cursor.getString(cursor
							.getColumnIndexOrThrow(MediaColumns.DATA));

					if (LastAblum.equals(ablum)) {
						// Up to 4 thumbnails are kept per folder, but imageCount counts every image. For
						// example, names B, B, A give folder B with count 2 and folder A with
						// count 1.
						if (lFolderData.getThumbnailCount() < 4) {
							lFolderData.addThumbnail(path);
						}
						imageCount++;
					} else {
						// imageCount is 0 only before the first folder, so nothing is emitted for the first
						// row.
						if (imageCount != 0) {
							lFolderData.setName(LastAblum);
							lFolderData.setCount(imageCount);
							albums.add(lFolderData);
						}
						// Each new folder starts with its first image as a thumbnail and a count
						// of 1.
						lFolderData = new LocalFolderData();
						lFolderData.addThumbnail(path);
						LastAblum = ablum;
						imageCount = 1;
					}
				} while (cursor.moveToNext());
				// The last folder is added only here, since no later row with a different name
				// triggers it inside the loop.
				if (imageCount != 0) {
					lFolderData.setName(LastAblum);
					lFolderData.setCount(imageCount);
					albums.add(lFolderData);
				}
			}
			cursor.close();
		}
        if(IBUG) Log.i(TAG, "getImageAlbum->size:"+albums.size());
		return albums;
	}

    /**
     *  时间段获取系统媒体库的图片分类
     *  @param type :时间段的类型 （天，月，年）
     *  @param pathName ： 相册分类
     *  @param datetaken : 获取时间段的第一张或者最后一张图片 （datetaken 的时间）
     * **/
    public static List<PicDataItemBean> getPicData(Context context,int type,String datetaken,String pathName,boolean isUp) {
        // Returns a flat list for a sectioned view: a header bean holding a date key, then one
        // item bean per image with that key, in datetaken order.
        List<PicDataItemBean> picFileList0 = new ArrayList<PicDataItemBean>();

        // SQLite converts datetaken milliseconds to a local yyyy-MM-dd date, and the datetaken
        // argument is compared to it as text, so it must use that form; isUp keeps days strictly
        // after it, otherwise days strictly before.
        String where = "date(datetaken/ 1000, 'unixepoch', 'localtime')";
        String[] whereArgs = null;
        List<String> argList = new ArrayList<String>();
        if(datetaken != null){
            if(isUp){
                where = where + " > ";
            }else{
                where = where + " < ";
            }
            where = where + "?";
            argList.add(datetaken);
        }
        // pathName adds an exact bucket_display_name match; arguments are added to argList in the
        // same order as the ? marks.
        if(pathName != null){
            if(where.length() > 0){
                where = where + " AND ";
            }
            where = where + "bucket_display_name = ?";
            argList.add(pathName);

        }
        // whereArgs stays null when no argument was added.
        if(!argList.isEmpty()){
            whereArgs = argList.toArray(new String[0]);
        }
        String sortOrder ="";
        // Ascending order when isUp, so results move forward from datetaken; otherwise descending.
        if(isUp){
            sortOrder = sortOrder +"datetaken ASC";
        }else{
            sortOrder = sortOrder +"datetaken DESC";
        }
        String limit = "";

        Cursor cursor;
        // From Android R on, selection, arguments and sort go into a query Bundle from
        // Util.createSqlQueryBundle; older versions use the string-based query.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            Bundle sql = Util.createSqlQueryBundle(where, whereArgs, sortOrder);
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, sql, null);
        }else{
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, where, whereArgs, sortOrder + limit);
        }

        int i = 0;
        String beforeTime = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // isCheck is never changed, so every bean is created unchecked.
                boolean isCheck = false;
                do {
                    i++;
                    String tm = cursor.getString(cursor.getColumnIndex(Media.DATE_TAKEN));
                    String tm2 = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                    // DATE_ADDED is in seconds; appending "000" makes a millisecond string, so
                    // "1500" becomes "1500000"; a null value becomes "null000", which cannot
                    // parse.
                    tm2 = tm2+"000";
                    // The key is DATE_TAKEN formatted at the requested granularity, using
                    // DATE_ADDED only when DATE_TAKEN does not parse; an empty DATE_TAKEN gives
                    // "".
                    String date = stampToDate(tm,tm2,type);
                    String path = cursor.getString(cursor.getColumnIndex(Media.DATA));
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String dicPath = cursor.getString(cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME));
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    long size =  cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));

                    File file = new File(path);
                    if(file.isFile()){
                        // continue in a do-while jumps to the moveToNext condition, so a row
                        // without a name or folder is skipped rather than ending the loop.
                        if (name == null ) {
                            continue;
                        }
                        if(dicPath == null){
                            continue;
                        }

                        // An empty datetaken is stored in the item as "0"; the date key was
                        // already computed from the original value.
                        if(TextUtils.isEmpty(tm)){
                            tm = "0";
                        }
                        // A header is added whenever the key differs from the previous accepted
                        // row's; keys D1, D1, D2 give header D1, item, item, header D2, item.
                        if (beforeTime == null) {
                            beforeTime = date;
                            picFileList0.add(new PicDataItemBean(true, date, isCheck));
                            PicItemBean picItemBean = new PicItemBean(id,date,tm,tm2,path,size,name,dicPath,isCheck);
                            picFileList0.add(new PicDataItemBean(false, picItemBean, isCheck));
                        } else {
                            if (beforeTime.equals(date)) {
                                PicItemBean picItemBean = new PicItemBean(id,date,tm,tm2,path,size,name,dicPath,isCheck);
                                picFileList0.add(new PicDataItemBean(false, picItemBean, isCheck));
                            } else {
                                beforeTime = date;
                                picFileList0.add(new PicDataItemBean(true, date, isCheck));
                                PicItemBean picItemBean = new PicItemBean(id,date,tm,tm2,path,size,name,dicPath,isCheck);
                                picFileList0.add(new PicDataItemBean(false,picItemBean, isCheck));
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return picFileList0;
    }


    /**
     *  时间段获取系统媒体库的图片分类
     *  @param type :时间段的类型 （天，月，年）
     *  @param pathName ： 相册分类
     *  @param datetaken : 获取时间段的第一张或者最后一张图片 （datetaken 的时间）
     * **/
    public static List<SelectPicDateBean> getUpPicData(Context context, int type, String datetaken, String pathName, boolean isUp) {
        // Builds the same selection, arguments, order and query as getPicData.
        String where = "date(datetaken/ 1000, 'unixepoch', 'localtime')";
        String[] whereArgs = null;
        List<String> argList = new ArrayList<String>();
        if(datetaken != null){
            if(isUp){
                where = where + " > ";
            }else{
                where = where + " < ";
            }
            where = where + "?";
            argList.add(datetaken);
        }
        if(pathName != null){
            if(where.length() > 0){
                where = where + " AND ";
            }
            where = where + "bucket_display_name = ?";
            argList.add(pathName);

        }
        if(!argList.isEmpty()){
            whereArgs = argList.toArray(new String[0]);
        }
        String sortOrder ="";
        if(isUp){
            sortOrder = sortOrder +"datetaken ASC";
        }else{
            sortOrder = sortOrder +"datetaken DESC";
        }
        String limit = "";

        Cursor cursor;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            Bundle sql = Util.createSqlQueryBundle(where, whereArgs, sortOrder);
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, sql, null);
        }else{
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, where, whereArgs, sortOrder + limit);
        }

        // Returns one SelectPicDateBean per run of equal date keys, each holding its images.
        List<SelectPicDateBean> picFileList0 = new ArrayList<SelectPicDateBean>();
        // beforeTime and itemBean track the open group; a row whose key differs from beforeTime
        // starts a new group.
        String beforeTime = "";
        SelectPicDateBean itemBean = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String tm = cursor.getString(cursor.getColumnIndex(Media.DATE_TAKEN));
                    String tm2 = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                    tm2 = tm2+"000";
                    String date = stampToDate(tm,tm2,type);
                    String path = cursor.getString(cursor.getColumnIndex(Media.DATA));
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String dicPath = cursor.getString(cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME));
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    long size =  cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));

                    File file = new File(path);
                    if(file.isFile()){
                        if (name == null ) {
                            continue;
                        }
                        if(dicPath == null){
                            continue;
                        }

                        if(TextUtils.isEmpty(tm)){
                            tm = "0";
                        }
                        // Same key, so the image goes into itemBean, the object already added to
                        // the result list.
                        if (beforeTime.equals(date)) {
                            PicItemBean picItemBean = new PicItemBean(id,date,tm,tm2,path,size,name,dicPath,false);
                            itemBean.getItemList().add(picItemBean);
                        } else {
                            beforeTime = date;
                            itemBean = new SelectPicDateBean(date,new ArrayList<>(),false);
                            PicItemBean picItemBean = new PicItemBean(id,date,tm,tm2,path,size,name,dicPath,false);
                            itemBean.getItemList().add(picItemBean);
                            picFileList0.add(itemBean);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return picFileList0;
    }

    /**
     *  获取系统媒体库的图片分类
     * **/
    public static HashMap<String, ArrayList<PicItemBean>> getAlbumMap(Context mContext) {
        // Groups images by BUCKET_DISPLAY_NAME in a HashMap, so one folder's rows need not be
        // adjacent; each list keeps date_modified DESC order.
        HashMap<String, ArrayList<PicItemBean>> albumMap = new HashMap<>();

        Uri data = MediaStore.Images.Media.getContentUri("external");
        ContentResolver contentResolver = mContext.getContentResolver();
        String selection=null;
        String[] pArgs = null;
        // The projection holds the columns read below, plus date_modified for sorting and
        // mime_type.
        List<String> proNames = new ArrayList<String>();
        proNames.add("_id");
        proNames.add("_data");
        proNames.add("_display_name");
        proNames.add("date_modified");
        proNames.add("mime_type");
        proNames.add("_size");
        proNames.add("bucket_display_name");
        proNames.add("datetaken");
        proNames.add("date_added");

        String[] pName = new String[proNames.size()];
        pName = proNames.toArray(pName);
        String sortOrder = "date_modified DESC";
        Cursor cursor = contentResolver.query(data, pName, selection, pArgs,sortOrder);
        albumMap.clear();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String tm = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                    String tm2 = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                    tm2 = tm2+"000";
                    // Type 1 gives month keys in yyyy-MM form.
                    String date = stampToDate(tm,tm2,1);
                    String path = cursor.getString(cursor.getColumnIndex(Media.DATA));
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String dicPath = cursor.getString(cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME));
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    long size =  cursor.getLong(cursor.getColumnIndex(Media.SIZE));

                    File file = new File(path);
                    if(file.isFile()){
                        if (name == null ) {
                            continue;
                        }
                        if(dicPath == null){
                            continue;
                        }

                        if(TextUtils.isEmpty(tm)){
                            tm = "0";
                        }
                        // The first image of a folder creates its list, and later images are
                        // appended to it.
                        if (albumMap.containsKey(dicPath)) {
                            PicItemBean picItemBean = new PicItemBean(id,date,tm,tm2,path,size,name,dicPath,false);
                            albumMap.get(dicPath).add(picItemBean);
                        } else {
                            ArrayList<PicItemBean> item = new ArrayList<>();
                            PicItemBean picItemBean = new PicItemBean(id,date,tm,tm2,path,size,name,dicPath,false);
                            item.add(picItemBean);
                            albumMap.put(dicPath,item);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return albumMap;
    }



    /**
     *  获取系统媒体库的图片时间段分类
     *  type: 0 日，1：月，2：年
     * **/
    public static List<LocalImageTimeData> getImageTime(Context mContext, int type) {
        // Returns the distinct day, month or year strings of all image datetaken values, newest
        // first; a type outside 0 to 2 returns an empty list without querying.
        List<LocalImageTimeData> localImageTimeDatas = new ArrayList<LocalImageTimeData>();
        String groupBy = "";
        if (type==0) {
            groupBy = "%Y-%m-%d";
        } else if(type==1) {
            groupBy = "%Y-%m";
        } else if(type==2) {
            groupBy = "%Y";
        } else  {
            return localImageTimeDatas;
        }
        Cursor cursor = null;
        try {
            // The projection is a raw SQL expression: DISTINCT strftime formats datetaken
            // milliseconds in local time, so with type 1 all images from one month collapse into
            // one yyyy-MM row. A failing query is swallowed, leaving cursor null and the list
            // empty.
            String[] projection = { "DISTINCT strftime('"+groupBy+"',datetaken/ 1000, 'unixepoch', 'localtime')" };
            cursor = mContext.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,"datetaken DESC");
        } catch (Exception e) {
        }
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                do {
                    // Column 0 holds the formatted string; strftime on a null datetaken yields
                    // null.
                    String time = cursor.getString(0);
                    LocalImageTimeData data = new LocalImageTimeData(time,type);
                    localImageTimeDatas.add(data);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        if(IBUG) Log.i(TAG, "getImageTime->size:"+localImageTimeDatas.size());
        return localImageTimeDatas;
    }

    /**
     * 获取真实照片路径
     */
    public String getAbsoluteImagePath(Context mContext, Uri contentUri) {
        // Returns the DATA path for a content Uri, or null when the query fails, returns no row,
        // or has no DATA column; unlike the others, this is an instance method.
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        try {
            Cursor cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    res = cursor.getString(column_index);
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return res;
    }
    
    /**
	 *  下载前查询同名文件是否存在
	 * **/
    public static String checkDownLoad(Context mContext, DataType type, String name, long size){
        Log.e(TAG, "---->dev ------checkDownLoad----size--" + size);
        // Returns the DATA path of a matching file, or null if nothing matches, the type is
        // Unknow, or the query throws.
        String res = null;
        try {
    		StringBuffer sBuffer = new StringBuffer();
    		Cursor cursor = null;
    		// A size of -1 matches by display name only; otherwise the size is written into the
    		// selection as a number and the name stays bound, so 2048 gives _size = 2048 AND
    		// _display_name = ?.
    		if(size == -1){
    			sBuffer.append(MediaColumns.DISPLAY_NAME);
        		sBuffer.append(" = ?");
    		}else{
    			sBuffer.append(MediaColumns.SIZE);
            	sBuffer.append(" = " + size + " AND ");
            	sBuffer.append(MediaColumns.DISPLAY_NAME);
            	sBuffer.append(" = ?");
    		}
    		String[]selectArg = {name};
    		
    		// Each type searches its own MediaStore table, and Document searches the general Files
    		// table.
    		if(DataType.Image == type){
    			cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
    					new String[]{MediaColumns.DATA},
    					sBuffer.toString(), selectArg, null);
    		}else	if(DataType.Audio == type){
    			cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
    					new String[]{MediaColumns.DATA},
    					sBuffer.toString(), selectArg, null);
    		}else	if(DataType.Video == type){
    			cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
    					new String[]{MediaColumns.DATA},
    					sBuffer.toString(), selectArg, null);
    		}else	if(DataType.Document == type){
    			cursor = mContext.getContentResolver().query(MediaStore.Files.getContentUri("external"),
    					new String[]{MediaColumns.DATA, MediaColumns.DISPLAY_NAME, MediaColumns.SIZE},
    					sBuffer.toString(), selectArg, null);
    		}
    		if (cursor != null) {
                if (cursor.moveToFirst()) {
                        do {
                        	// When several rows match, res ends as the last row's path.
                        	res = cursor.getString(0);
                    } while (cursor.moveToNext());
                }
                cursor.close();
    		}
        } catch (Exception e) {
        }
        return res;
    }
        
    /**
     * 时间戳转日期
     * type
     * 0：按天
     * 1：按月
     * 2：按年
     */
    public static String stampToDate(String stamp,int type ){
        // An empty or null stamp gives "" rather than a date.
        if(TextUtils.isEmpty(stamp)){
            return "";
        }
        // A type outside 0 to 2 leaves pattern null, and the SimpleDateFormat constructor then
        // throws.
        String pattern = null;
        if(type==0){
            pattern= "yyyy-MM-dd";
        }else if(type==1){
            pattern= "yyyy-MM";
        }else if(type==2){
            pattern= "yyyy";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        // stamp must be a decimal ms count, or parsing throws NumberFormatException; the result is
        // formatted in the default time zone.
        long lt = new Long(stamp);
        // java.sql.Date extends java.util.Date, so SimpleDateFormat formats it like any other
        // date.
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    /**
     * 时间戳转日期，stamp 无法解析时改用 fallbackStamp
     * type
     * 0：按天
     * 1：按月
     * 2：按年
     */
    public static String stampToDate(String stamp,String fallbackStamp,int type ){
        // An empty stamp returns "" without trying fallbackStamp.
        if(TextUtils.isEmpty(stamp)){
            return "";
        }
        // As in the other overload, a type outside 0 to 2 leaves pattern null and makes the
        // constructor throw.
        String pattern = null;
        if(type==0){
            pattern= "yyyy-MM-dd";
        }else if(type==1){
            pattern= "yyyy-MM";
        }else if(type==2){
            pattern= "yyyy";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        // A non-numeric stamp is caught here instead of thrown, so stamp "x" with fallback "5000"
        // formats 5000 ms.
        try {
            long lt = new Long(stamp);
            date = new Date(lt);
        }catch (Exception e){
            e.printStackTrace();
        }
        // fallbackStamp is tried only when stamp fails to parse.
        if(date == null){
            try {
                long lt = new Long(fallbackStamp);
                date = new Date(lt);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // When neither value parses, TimeUtils.getCurTimeYMD is given the same formatter to
        // produce the result.
        if(date == null){
            return TimeUtils.getCurTimeYMD(simpleDateFormat);
        }
        return simpleDateFormat.format(date);
    }
}
