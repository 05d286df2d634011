/*
 * Reads the box's file index through getFsDiffDao() cursors and entities and turns each row into a
 * CloudFileData subclass picked by its type column. It then shapes those rows into photo
 * timelines, folder and label lists, search results and duplicate sets. Three getFileData
 * overloads do the mapping: one for cursors with a fileType column, one for FsDiffEntity, and one
 * for diff tables with a type column plus a mount dir. Path helpers either climb parent ids to the
 * root (getFileFolderPath, getFolderPath) or walk name segments down from AppConfig.mntDir
 * (getFileID and its two siblings). The timeline builders report progress to a Handler while they
 * run. UpdateDiffDatabase merges a diff file into a disk database.
 */
package com.selrenex.box.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.selrenex.box.config.AppConfig;
import com.selrenex.box.config.FileType;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudAudioData;
import com.selrenex.box.data.CloudDiscData;
import com.selrenex.box.data.CloudFileData;
import com.selrenex.box.data.CloudFolderData;
import com.selrenex.box.data.CloudFolderFileData;
import com.selrenex.box.data.CloudImageData;
import com.selrenex.box.data.CloudImageMapData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.data.CloudVideoData;
import com.selrenex.box.data.ImageGroupData;
import com.selrenex.box.data.entity.FsDiffEntity;
import com.selrenex.box.tools.TimeUtils;
import com.selrenex.common.app.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class N2Database {

    /**
     * Gates the info log in getFolderData; it is a constant true, so that log line runs on every
     * call.
     */
    private final static boolean IBUG = true;
    private final static String TAG = "N2Database";

    /**
     * Handler message codes. TIMELINE_ALL carries the growing list from getTimeAllPic and
     * TIMELINE_ALL_CLOUNT carries the row count in arg1. The YMD pair does the same for
     * getTimeYearOrMonthPic(int, Handler). They are not final, so a receiver compares against
     * whatever value they hold at the time.
     */
    public static int TIMELINE_ALL = 100;
    public static int TIMELINE_ALL_CLOUNT = 101;
    public static int TIMELINE_YMD = 300;
    public static int TIMELINE_YMD_CLOUNT = 301;

    /**
     * getOrderType maps the ints 0 to 10 onto these constants in declaration order, so each
     * constant's ordinal equals the int it came from.
     */
    public enum Order {
        name,nameAsc,nameDefined,time,timeASC,size,sizeASC,label,deviceName,shootTime,shootTimeASC
    }

    /**
     * Builds a file object from a row of the file index. The fileType column is compared with
     * DataType ordinals: audio, video and image rows get CloudAudioData, CloudVideoData and
     * CloudImageData, and any other value gets a plain CloudFileData. Each column index is looked
     * up again for every row.
     */
    private static CloudFileData getFileData(Cursor cursor){
        CloudFileData cloudFileData;
        int type = cursor.getInt(cursor.getColumnIndex("fileType"));
        if(type == DataType.Audio.ordinal()){
            cloudFileData = new CloudAudioData();
        }else if( type == DataType.Video.ordinal()){
            cloudFileData = new CloudVideoData();
        }else if(type == DataType.Image.ordinal()){
            cloudFileData = new CloudImageData();
        }else {
            cloudFileData = new CloudFileData();
        }
        cloudFileData.setId(cursor.getLong(cursor.getColumnIndex("id")));
        // isfolder is stored as text; Boolean.parseBoolean gives true only for "true" in any
        // letter case, and false for null or anything else.
        cloudFileData.setFolder(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isfolder"))));
        cloudFileData.setName(cursor.getString(cursor.getColumnIndex("name")));
        cloudFileData.setMntId(cursor.getString(cursor.getColumnIndex("mntid")));
        cloudFileData.setpId(cursor.getString(cursor.getColumnIndex("pid")));
        cloudFileData.setSize(cursor.getLong(cursor.getColumnIndex("size")));
        cloudFileData.setCTime(cursor.getString(cursor.getColumnIndex("ctime")));
        cloudFileData.setMtime(cursor.getString(cursor.getColumnIndex("mtime")));
        cloudFileData.setExifTime(cursor.getString(cursor.getColumnIndex("exifTime")));
        cloudFileData.setOpid(cursor.getString(cursor.getColumnIndex("opid")));
        cloudFileData.setLabels(cursor.getString(cursor.getColumnIndex("labels")));
        cloudFileData.setInode(cursor.getString(cursor.getColumnIndex("inode")));
        cloudFileData.setStat(cursor.getString(cursor.getColumnIndex("stat")));
        cloudFileData.setMdstr(cursor.getString(cursor.getColumnIndex("mdstr")));
        cloudFileData.setType(type);
        return cloudFileData;
    }

    /**
     * Does the same mapping as the cursor overload, but from an entity, for lookups that return
     * FsDiffEntity rather than a cursor.
     */
    private static CloudFileData getFileData(FsDiffEntity fsDiffEntity){
        CloudFileData cloudFileData;
        int type = fsDiffEntity.getFileType();
        if(type == DataType.Audio.ordinal()){
            cloudFileData = new CloudAudioData();
        }else if( type == DataType.Video.ordinal()){
            cloudFileData = new CloudVideoData();
        }else if(type == DataType.Image.ordinal()){
            cloudFileData = new CloudImageData();
        }else {
            cloudFileData = new CloudFileData();
        }
        cloudFileData.setId(fsDiffEntity.getId());
        cloudFileData.setFolder(Boolean.parseBoolean(fsDiffEntity.getIsfolder()));
        cloudFileData.setName(fsDiffEntity.getName());
        cloudFileData.setMntId(fsDiffEntity.getMntid());
        cloudFileData.setpId(fsDiffEntity.getPid());
        // The entity keeps size as a string. Long.parseLong throws NumberFormatException on null,
        // empty or non-numeric text, and nothing here catches it.
        cloudFileData.setSize(Long.parseLong(fsDiffEntity.getSize()));
        cloudFileData.setCTime(fsDiffEntity.getCtime());
        cloudFileData.setMtime(fsDiffEntity.getMtime());
        cloudFileData.setOpid(fsDiffEntity.getOpid());
        cloudFileData.setLabels(fsDiffEntity.getLabels());
        cloudFileData.setInode(fsDiffEntity.getInode());
        cloudFileData.setStat(fsDiffEntity.getStat());
        cloudFileData.setMdstr(fsDiffEntity.getMdstr());
        return cloudFileData;
    }

    /**
     * Maps a row of a disk's diff table, keyed by its fileID, folderID and type columns, and
     * stamps folderPath on it as the mount dir. For images, shootDevice and stime go onto the
     * CloudImageData. Every type then also gets stime through setStime. Both ids are read as int.
     */
    private static CloudFileData getFileData(Cursor cursor, String folderPath){
        CloudFileData cloudFileData;
        int type = cursor.getInt(cursor.getColumnIndex("type"));
        if(type == DataType.Audio.ordinal()){
            cloudFileData = new CloudAudioData();
        }else if( type == DataType.Video.ordinal()){
            cloudFileData = new CloudVideoData();
        }else if(type == DataType.Image.ordinal()){
            CloudImageData cloudImageData = new CloudImageData();
            cloudImageData.setShootDevice(cursor.getString(cursor.getColumnIndex("shootDevice")));
            cloudImageData.setSTime(cursor.getString(cursor.getColumnIndex("stime")));
            cloudFileData = cloudImageData;
        }else {
            cloudFileData = new CloudFileData();
        }
        cloudFileData.setId(cursor.getInt(cursor.getColumnIndex("fileID")));
        cloudFileData.setName(cursor.getString(cursor.getColumnIndex("name")));
        cloudFileData.setFolderID(cursor.getInt(cursor.getColumnIndex("folderID")));
        cloudFileData.setSize(cursor.getLong(cursor.getColumnIndex("size")));
        cloudFileData.setCTime(cursor.getString(cursor.getColumnIndex("ctime")));
        cloudFileData.setMtime(cursor.getString(cursor.getColumnIndex("mtime")));
        cloudFileData.setStime(cursor.getString(cursor.getColumnIndex("stime")));
        cloudFileData.setLabels(cursor.getString(cursor.getColumnIndex("labels")));
        cloudFileData.setDeviceName(cursor.getString(cursor.getColumnIndex("deviceName")));
        cloudFileData.setType(cursor.getInt(cursor.getColumnIndex("type")));
        cloudFileData.setMntDir(folderPath);
        return cloudFileData;
    }

    /**
     * Maps a diff folder row: the folderID column becomes the object's id, and the folder column
     * becomes its parent folder id.
     */
    private static CloudFolderData getFolderData(Cursor cursor, String folderPath){
        CloudFolderData cloudFolderData = new CloudFolderData();
        cloudFolderData.setId(cursor.getInt(cursor.getColumnIndex("folderID")));
        cloudFolderData.setName( cursor.getString(cursor.getColumnIndex("name")));
        cloudFolderData.setFolderID(cursor.getInt(cursor.getColumnIndex("folder")));
        cloudFolderData.setSize(cursor.getLong(cursor.getColumnIndex("size")));
        cloudFolderData.setCTime(cursor.getString(cursor.getColumnIndex("ctime")));
        cloudFolderData.setMtime(cursor.getString(cursor.getColumnIndex("mtime")));
        cloudFolderData.setMntDir(folderPath);
        if(IBUG) {Log.i(TAG, "getFolderData -> read:" + cloudFolderData.toString());}
        return cloudFolderData;
    }

    /**
     * Builds the flat "all photos" list. A header entry (CloudImageMapData with true) opens each
     * run of images that share a day of exif time, and the images follow it (false). Days are
     * compared only with the previous image, so grouping depends on the order getFileTypeCursor
     * returns. For example, days A, A, B give header A, image, image, header B, image; days A, B,
     * A give three headers.
     */
    public static List<CloudImageMapData> getTimeAllPic( Handler handler ) {
        List<CloudImageMapData> rList = new ArrayList<>();
        Cursor cursor = DatabaseManager.db.getFsDiffDao().getFileTypeCursor(FileType.Image.ordinal());
        if(cursor!=null && cursor.moveToFirst()) {
            int rowCount = cursor.getCount();
            int count = 0,i=0;

            // The row count is sent before any list, so the receiver knows the total when the
            // first batch arrives.
            Message countMsg = handler.obtainMessage();
            countMsg.what = TIMELINE_ALL_CLOUNT;
            countMsg.arg1 = rowCount;
            handler.sendMessage(countMsg);

            do {
                CloudFileData cloudFileData = getFileData(cursor);
                // i counts processed rows. count is never changed, so every ImageGroupData here
                // gets 0 as its first argument.
                if(rList.size()== 0) {
                    i++;
                    String curDate = TimeUtils.dateFormatYMD(cloudFileData.getExifTime());
                    ImageGroupData imageGroupData = new ImageGroupData(count,curDate,"",cloudFileData.getFolderID(),"","");
                    rList.add( new CloudImageMapData(true,imageGroupData) );
                    rList.add( new CloudImageMapData(false,cloudFileData) );
                }else{

                    String curDate = TimeUtils.dateFormatYMD(cloudFileData.getExifTime());
                    // The last entry is always an image, because each branch ends by adding one,
                    // so the cast to CloudFileData holds.
                    String lastDate = TimeUtils.dateFormatYMD(((CloudFileData) rList.get(rList.size() - 1).getObject()).getExifTime());

                    if (curDate.equals(lastDate)) {
                        rList.add( new CloudImageMapData(false,cloudFileData) );
                    } else {
                        ImageGroupData imageGroupData = new ImageGroupData(count,curDate,"",cloudFileData.getFolderID(),"","");
                        rList.add( new CloudImageMapData(true,imageGroupData) );
                        rList.add( new CloudImageMapData(false,cloudFileData) );
                    }
                    i++;
                }

                // Sends every 500 rows and after the last row. With 1200 rows, messages go at 500,
                // 1000 and 1200. Each message carries the same rList reference, so earlier
                // messages also reflect rows added later.
                if( rowCount== i || i%500==0 ){
                    Message msg = handler.obtainMessage();
                    msg.what = TIMELINE_ALL;
                    msg.obj = rList;
                    handler.sendMessage(msg);
                }

            }while(cursor.moveToNext());
        }else{

            // When no rows match, one TIMELINE_ALL still goes out with the empty list, and no
            // count message precedes it.
            Message msg = handler.obtainMessage();
            msg.what = TIMELINE_ALL;
            msg.obj = rList;
            handler.sendMessage(msg);
        }
        cursor.close();
        return rList;
    }

    /**
     * Buckets images into ImageGroupData by day (type 0), month (type 1) or year (any other type),
     * and each bucket keeps its images in its own list. As in getTimeAllPic, a new bucket starts
     * only when the key differs from the latest bucket's time. Progress goes to the handler under
     * the TIMELINE_YMD codes, at the same 500-row and last-row points.
     */
    public static List<ImageGroupData> getTimeYearOrMonthPic(final int type, final Handler handler ) {
        List<ImageGroupData> rList = new ArrayList<>();
        List<CloudImageData> lCloudFileData = new ArrayList<>();
        Cursor cursor = DatabaseManager.db.getFsDiffDao().getFileTypeCursor(FileType.Image.ordinal());
        if(cursor!=null && cursor.moveToFirst()) {

            int rowCount = cursor.getCount();
            int i=0;

            Message countMsg = handler.obtainMessage();
            countMsg.what = TIMELINE_YMD_CLOUNT;
            countMsg.arg1 = rowCount;
            handler.sendMessage(countMsg);

            do {
                // The cast holds only when the row's fileType equals DataType.Image's ordinal; any
                // other row throws ClassCastException here.
                CloudImageData cloudFileData = (CloudImageData) getFileData(cursor);
                i++;

                if( i==1 ){
                    String curDate;
                    if( type==0 ) {
                        curDate = TimeUtils.dateFormatYMD(cloudFileData.getExifTime());
                    }else if( type==1 ){
                        curDate = TimeUtils.dateFormatYM(cloudFileData.getExifTime());
                    }else{
                        curDate = TimeUtils.dateFormatY(cloudFileData.getExifTime());
                    }
                    ImageGroupData imageGroupData = new ImageGroupData(0,curDate,"",0,"","");
                    // The first bucket holds the list that later matching images are appended to,
                    // so each bucket's list grows in place.
                    lCloudFileData.add(cloudFileData);
                    imageGroupData.setList(lCloudFileData);
                    rList.add(imageGroupData);
                }else{

                    String curDate;
                    if( type==0 ) {
                        curDate = TimeUtils.dateFormatYMD(cloudFileData.getExifTime());
                    }else if( type==1 ){
                        curDate = TimeUtils.dateFormatYM(cloudFileData.getExifTime());
                    }else{
                        curDate = TimeUtils.dateFormatY(cloudFileData.getExifTime());
                    }

                    // The latest bucket's time is the key it was created with, so this compares
                    // keys of the same granularity.
                    String lastDate = rList.get(rList.size() - 1).getTime();

                    if (curDate.equals(lastDate)) {
                        lCloudFileData.add(cloudFileData);
                    } else {
                        ImageGroupData imageGroupData = new ImageGroupData(0,curDate,"",cloudFileData.getFolderID(),"","");
                        // Each new bucket gets a fresh list, so earlier buckets keep only their
                        // own images.
                        lCloudFileData = new ArrayList<>();
                        lCloudFileData.add(cloudFileData);
                        imageGroupData.setList(lCloudFileData);
                        rList.add(imageGroupData);
                    }
                }

                if( rowCount== i || i%500==0 ){
                    Message msg = handler.obtainMessage();
                    msg.what = TIMELINE_YMD;
                    msg.obj = rList;
                    handler.sendMessage(msg);
                }

            }while(cursor.moveToNext());

        }else{
            Message msg = handler.obtainMessage();
            msg.what = TIMELINE_YMD;
            msg.obj = rList;
            handler.sendMessage(msg);
        }
        cursor.close();
        return rList;
    }

    /**
     * Gets the date keys for type from getImgYearOrMonthCursor (dataKey column). For each key it
     * queries getImgYearOrMonthListCursor with the key and yearMonth. Every image gets its own
     * ImageGroupData with a one-element list, so a key with three images yields three groups
     * sharing that key as their time.
     */
    public static List<ImageGroupData> getTimeYearOrMonthPic(String type, int yearMonth ) {
        List<ImageGroupData> rList = new ArrayList<>();
        List<CloudImageData> lCloudFileData = new ArrayList<>();
        Cursor cursor = DatabaseManager.db.getFsDiffDao().getImgYearOrMonthCursor( type );
        if(cursor.moveToFirst()) {
            do {
                String dt = cursor.getString( cursor.getColumnIndex("dataKey") );
                Cursor imageCursor = DatabaseManager.db.getFsDiffDao().getImgYearOrMonthListCursor( type, dt, yearMonth );
                if(imageCursor.moveToFirst()) {
                    do {
                        CloudImageData cloudFileData = (CloudImageData) getFileData(imageCursor);
                        ImageGroupData imageGroupData = new ImageGroupData(0,dt,"",cloudFileData.getFolderID(),"","");
                        lCloudFileData = new ArrayList<>();
                        lCloudFileData.add(cloudFileData);
                        imageGroupData.setList(lCloudFileData);
                        rList.add(imageGroupData);
                    }while(imageCursor.moveToNext());
                }

                // Each inner cursor is closed before the outer cursor moves on, so at most two
                // cursors are open at once.
                imageCursor.close();

            }while(cursor.moveToNext());
        }
        cursor.close();
        return rList;
    }

    /**
     * Lists every image for one key. It passes 999999 where the overload above passes yearMonth,
     * and keeps the images in cursor order.
     */
    public static List<CloudImageData> getTimeYearOrMonthPic(String type, String dt ) {
        List<CloudImageData> lCloudFileData = new ArrayList<>();
        Cursor cursor = DatabaseManager.db.getFsDiffDao().getImgYearOrMonthListCursor( type, dt, 999999 );
        if(cursor.moveToFirst()) {
            do {
                CloudImageData cloudFileData = (CloudImageData) getFileData(cursor);
                lCloudFileData.add(cloudFileData);
            }while(cursor.moveToNext());
        }

        cursor.close();
        return lCloudFileData;
    }

    /**
     * For each folder row, builds a CloudFolderFileData with the folder's id and name. Its cover
     * file is the first row of getContainPicFolderOnePic, and its count comes from
     * getContainPicFolderPicCount. That makes two extra queries per folder on top of the folder
     * cursor.
     */
    public static List<CloudObjectData> getContainPicFolder() {
        List<CloudObjectData> rList = new ArrayList<>();
        Cursor cursor = DatabaseManager.db.getFsDiffDao().getContainPicFolder();
        if(cursor!=null && cursor.moveToFirst()){
            do{
                CloudFolderFileData cloudFolderFileData = new CloudFolderFileData(3, CloudFolderFileData.GroupType.Folder);
                cloudFolderFileData.setMntDir(AppConfig.mntDir);
                cloudFolderFileData.setId( cursor.getInt(cursor.getColumnIndex("id")) );
                cloudFolderFileData.setName( cursor.getString(cursor.getColumnIndex("name")) );
                Cursor picCursor = DatabaseManager.db.getFsDiffDao().getContainPicFolderOnePic(cloudFolderFileData.getId());
                // A fresh cursor starts before the first row, so one moveToNext lands on the first
                // row.
                picCursor.moveToNext();
                CloudFileData cloudFileData = getFileData(picCursor);
                cloudFolderFileData.setCloudFileData(cloudFileData);
                picCursor.close();
                int fileCount = DatabaseManager.db.getFsDiffDao().getContainPicFolderPicCount(cloudFolderFileData.getId());
                cloudFolderFileData.setCount(fileCount);
                rList.add(cloudFolderFileData);
            }while( cursor.moveToNext() );
        }
        cursor.close();
        return rList;
    }

    public static List<CloudFileData> getLabelList() {
        List<CloudFileData> rList = new ArrayList<>();
        // The label query is given ".collector_pic", and each row becomes a file object in cursor
        // order.
        Cursor cursor = DatabaseManager.db.getFsDiffDao().getLabelList( ".collector_pic" );
        if(cursor!=null && cursor.moveToFirst()){
            do{
                CloudFileData cloudFileData = getFileData(cursor);
                rList.add(cloudFileData);
            }while( cursor.moveToNext() );
        }

        cursor.close();
        return rList;
    }

    public static List<CloudImageData> getPicFolderFile(long folderId) {
        List<CloudImageData> rList = new ArrayList<>();
        Cursor cursor = DatabaseManager.db.getFsDiffDao().getContainPicFolderPic(folderId);
        if(cursor!=null && cursor.moveToFirst()){
            do{
                CloudFileData cloudFileData = getFileData(cursor);
                // The cast to CloudImageData requires every row of this folder query to carry the
                // image fileType.
                rList.add((CloudImageData) cloudFileData);
            }while( cursor.moveToNext() );
        }

        cursor.close();
        return rList;
    }

    /**
     * Looks up the entry for (pName, fileId) and returns the path of its parent folder from
     * getFileFolderPath(String). It returns "" when the entry is missing or that path is empty.
     */
    public static String getFileFolderPath(String pName,String fileId ) {
        String folderPath = "";
        FsDiffEntity fileEntity = DatabaseManager.db.getFsDiffDao().getFileAndPidAndName(pName,fileId);
        if( fileEntity == null ) return folderPath;
        String path = getFileFolderPath(fileEntity.getPid());
        if( !TextUtils.isEmpty(path) ) folderPath = path;
        return folderPath;
    }

    /**
     * Both empty-argument checks return "" before any query. Otherwise the result is the parent
     * path plus "/" plus the entry name; for a file x in folder b under a, that is "a/b/x". If the
     * parent path is empty, the result is "" rather than the bare name.
     */
    public static String getFileAbsolutePath(String pName,String fileId ) {
        if( TextUtils.isEmpty(pName) || TextUtils.isEmpty(fileId) ){
            return "";
        }

        String folderPath = "";
        FsDiffEntity fileEntity = DatabaseManager.db.getFsDiffDao().getFileAndPidAndName(pName,fileId);
        if( fileEntity != null ) {
            String path = getFileFolderPath(fileEntity.getPid());
            if (!TextUtils.isEmpty(path)) folderPath = path + "/" + fileEntity.getName();
        }
        return folderPath;
    }

    /**
     * Climbs from the folder with id pID toward the root. Each step fetches the folder with
     * getFolderAndPid, prepends "/" plus its name, and moves to its parent. When the parent is
     * "0", the name goes in without a slash and the walk ends. Example: c (pid 7), b (id 7, pid
     * 5), a (id 5, pid "0") gives "/c", then "/b/c", then "a/b/c".
     */
    public static String getFileFolderPath( String pID ) {

        String fp = "";
        boolean bFlag = true;

        while( bFlag ){
            FsDiffEntity fileEntity = DatabaseManager.db.getFsDiffDao().getFolderAndPid(pID);
            if(fileEntity != null){
                // A missing folder or an empty pid ends the walk early and returns what was built
                // so far, which then begins with "/".
                if(TextUtils.isEmpty(fileEntity.getPid())){
                    return fp;
                }

                pID = fileEntity.getPid();
                if( fileEntity.getPid().equals("0") ){
                    fp = fileEntity.getName() + fp;
                    bFlag = false;
                }else{
                    fp = "/" + fileEntity.getName() + fp;
                }
            }else{
                return fp;
            }
        }

        return fp;
    }

    /**
     * Performs the same walk as getFileFolderPath(String), with its two early exits merged into
     * one test, so both give the same string for the same id.
     */
    public static String getFolderPath( String id ) {

        String fp = "";
        boolean bFlag = true;

        while( bFlag ){
            FsDiffEntity fileEntity = DatabaseManager.db.getFsDiffDao().getFolderAndPid(id);
            if(fileEntity == null || TextUtils.isEmpty(fileEntity.getPid())){
                return fp;
            }

            id = fileEntity.getPid();
            if( fileEntity.getPid().equals("0") ){
                fp = fileEntity.getName() + fp;
                bFlag = false;
            }else{
                fp = "/" + fileEntity.getName() + fp;
            }
        }

        return fp;
    }

    public static List<CloudObjectData> getSearchFile(String key, String pathFile) {
        List<CloudObjectData> rList = new ArrayList<>();
        // Every row matched by searchFile(key) becomes a file object, in cursor order.
        Cursor cursor = DatabaseManager.db.getFsDiffDao().searchFile(key);
        if(cursor!=null && cursor.moveToFirst()){
            do{
                CloudFileData cloudFileData = getFileData(cursor);
                rList.add(cloudFileData);
            }while( cursor.moveToNext() );
        }
        cursor.close();
        return rList;
    }

    public static List<CloudObjectData> getSearchImageFile(String key) {
        List<CloudObjectData> rList = new ArrayList<>();
        Cursor cursor = DatabaseManager.db.getFsDiffDao().searchPic(key);
        if(cursor!=null && cursor.moveToFirst()){
            do{
                CloudFileData cloudFileData = getFileData(cursor);
                rList.add(cloudFileData);
            }while( cursor.moveToNext() );
        }
        cursor.close();
        return rList;
    }


    /**
     * Each row's list column holds comma-separated inodes. Every inode is resolved with getFiles,
     * and the file is tagged with the row position as its header, so one duplicate set shares a
     * header. Example: rows "11,12" and "13,14,15" give headers "0","0","1","1","1". Inodes with
     * no entry are skipped.
     */
    public static List<CloudObjectData> getDupList() {
        List<CloudObjectData> rList = new ArrayList<>();
        Cursor cursor = DatabaseManager.db.getFsDiffDao().getDupList();
        if(cursor!=null && cursor.moveToFirst()){
            do{
                String list = cursor.getString(cursor.getColumnIndex("list"));
                // String.split drops trailing empty strings, so "11,12," yields two inodes; an
                // empty list value yields one empty inode, which getFiles looks up.
                String[] li = list.split(",");
                for( String l : li ){
                    CloudFileData cloudFileData = getFiles(l);
                    if( cloudFileData != null ){
                        cloudFileData.setHeader( String.valueOf(cursor.getPosition()) );
                        rList.add(cloudFileData);
                    }
                }
            }while( cursor.moveToNext() );
        }
        cursor.close();
        return rList;
    }

    /**
     * Returns null when no entity has this inode; otherwise it maps the entity through
     * getFileData(FsDiffEntity).
     */
    public static CloudFileData getFiles(String inode) {
        CloudFileData cloudFileData = null;
        FsDiffEntity fileEntity = DatabaseManager.db.getFsDiffDao().getFileAndInode(inode);
        if(fileEntity != null) cloudFileData = getFileData( fileEntity );
        return cloudFileData;
    }

    public static List<CloudObjectData> getFileType(int type, Order order) {
        List<CloudObjectData> rList = new ArrayList<>();
        // Every row of getFileTypeCursor(type) is mapped, in the cursor's order.
        Cursor cursor = DatabaseManager.db.getFsDiffDao().getFileTypeCursor(type);
        if(cursor!=null && cursor.moveToFirst()){
            do{
                CloudFileData cloudFileData = getFileData(cursor);
                rList.add(cloudFileData);
            }while( cursor.moveToNext() );
        }
        cursor.close();
        return rList;
    }

    /**
     * Returns true when getFileAndPidAndName finds an entry for (id, name), and logs the answer
     * under the tag "isExist".
     */
    public static boolean getBackupFile(String id, String name) {
        boolean isExist = false;
        FsDiffEntity fileEntity = DatabaseManager.db.getFsDiffDao().getFileAndPidAndName(id,name);
        if(fileEntity != null) {
            isExist = true;
        }
        Log.d("isExist",""+isExist);
        return isExist;
    }

    /**
     * Resolves a full box path to an entry id by walking name segments down from the mount root.
     * It strips AppConfig.mntDir and the following slash, then looks up each segment as a child of
     * the current id. Example with mntDir "/mnt/sda1": "/mnt/sda1/a/b.jpg" gives "a/b.jpg", then
     * "a" is found under the mount entry and "b.jpg" under a's id, giving b.jpg's id. Every
     * failure returns -1.
     */
    public static long getFileID(String fileString){

        if( fileString==null || !fileString.contains("/") ) return -1;

        String mntDir = AppConfig.mntDir;
        if( TextUtils.isEmpty(mntDir) ){
            return -1;
        }

        FsDiffEntity fileEntity = DatabaseManager.db.getFsDiffDao().getMntFileIdAndName(mntDir);
        if( fileEntity == null ){
            return -1;
        }

        long pid = -1;
        try {
            // Only mntDir's length is used and the prefix itself is not compared. A path shorter
            // than mntDir plus one throws StringIndexOutOfBoundsException, which the catch turns
            // into -1.
            String fStr = fileString.substring(mntDir.length()+1);

            long id = fileEntity.getId();
            do {
                String dirName = fStr;
                if(fStr.contains("/")) dirName = fStr.substring(0,fStr.indexOf("/"));

                fileEntity = DatabaseManager.db.getFsDiffDao().getFileAndPidAndName( String.valueOf(id), dirName );

                if( fileEntity == null ) {
                    return -1;
                }

                // The name is checked again in Java after the query, and any entry whose name
                // differs ends the walk with -1.
                if( fileEntity.getName().equals(dirName)) {
                    // The last segment found is the path's entry.
                    if( !fStr.contains("/") ) return fileEntity.getId();
                    fStr = fStr.substring(fStr.indexOf("/") + 1);
                    id = fileEntity.getId();
                    // When an intermediate entry has id 0, the walk stops and returns pid. That is
                    // the id of the previous intermediate segment, or -1 if there was none.
                    if( id == 0 ){
                        return pid;
                    }else{
                        pid = fileEntity.getId();
                    }
                }else{
                    return -1;
                }

            } while( true );
        }catch (Exception e){
            pid = -1;
            e.printStackTrace();
        }

        return pid;
    }

    /**
     * Uses the same walk as getFileID but returns the entity instead of its id. It returns null on
     * a failed lookup, a mismatch or an exception, and returns the entity of the path's last
     * segment (or the matched entity once its id is 0).
     */
    public static FsDiffEntity getFileIDRetFsEnpity(String path) {

        if( path==null || !path.contains("/") ) return null;

        String mntDir = AppConfig.mntDir;
        if( TextUtils.isEmpty(mntDir) ){
            return null;
        }

        FsDiffEntity fileEntity = DatabaseManager.db.getFsDiffDao().getMntFileIdAndName(mntDir);
        if( fileEntity == null ){
            return null;
        }

        FsDiffEntity fsDiffEntity = null;
        try {
            // Cuts the path the same way as getFileID, with the same exception behaviour, but
            // yields null rather than -1.
            String fStr = path.substring(mntDir.length()+1);
            long id = fileEntity.getId();
            do {
                String dirName = fStr;
                if(fStr.contains("/")) dirName = fStr.substring(0,fStr.indexOf("/"));

                fileEntity = DatabaseManager.db.getFsDiffDao().getFileAndPidAndName( String.valueOf(id), dirName );

                if( fileEntity == null ) {
                    return null;
                }

                if( fileEntity.getName().equals(dirName)){
                    if( !fStr.contains("/") ) return fileEntity;
                    fStr = fStr.substring(fStr.indexOf("/")+1);
                    id = fileEntity.getId();
                    // Keeps the latest intermediate entry, which is returned only when that
                    // entry's id is 0.
                    fsDiffEntity = fileEntity;
                    if( id == 0 ) return fsDiffEntity;
                }else{
                    return null;
                }

            } while( true );
        }catch (Exception e){
            fsDiffEntity = null;
            e.printStackTrace();
        }

        return fsDiffEntity;
    }

    /**
     * Performs the same segment walk as getFileID but without the id-0 exit. For example,
     * "/mnt/sda1/a/b" gives the id of b found under a. Any missing or mismatched segment, or an
     * exception, gives -1.
     */
    public static long getFolderID(String path){

        if( path==null || !path.contains("/") ) return -1;

        String mntDir = AppConfig.mntDir;
        if( TextUtils.isEmpty(mntDir) ){
            return -1;
        }

        FsDiffEntity fileEntity = DatabaseManager.db.getFsDiffDao().getMntFileIdAndName(mntDir);
        if( fileEntity == null ){
            return -1;
        }

        // pid is assigned on each path that reaches the final return, because the loop leaves only
        // by returning or by throwing into the catch.
        long pid;
        try {
            String fStr = path.substring(mntDir.length()+1);

            long id = fileEntity.getId();
            do {
                String dirName = fStr;
                if(fStr.contains("/")) dirName = fStr.substring(0,fStr.indexOf("/"));

                fileEntity = DatabaseManager.db.getFsDiffDao().getFileAndPidAndName( String.valueOf(id), dirName );

                if( fileEntity == null ) {
                    return -1;
                }

                if( fileEntity.getName().equals(dirName)) {
                    // The last path segment has been resolved
                    if( !fStr.contains("/") ) {
                        pid = fileEntity.getId();
                        return pid;
                    }
                    fStr = fStr.substring(fStr.indexOf("/") + 1);
                    id = fileEntity.getId();
                }else{
                    return -1;
                }

            } while( true );
        }catch (Exception e){
            pid = -1;
            e.printStackTrace();
        }

        return pid;
    }

    public static Order getOrderType( int sortInt ) {

        // Values outside 0 to 10, negatives included, keep this initial Order.name, because the
        // default branch changes nothing.
        Order order = Order.name;

        switch ( sortInt ){
            case 0 : order = Order.name; break;
            case 1 : order = Order.nameAsc; break;
            case 2 : order = Order.nameDefined; break;
            case 3 : order = Order.time; break;
            case 4 : order = Order.timeASC; break;
            case 5 : order = Order.size; break;
            case 6 : order = Order.sizeASC; break;
            case 7 : order = Order.label; break;
            case 8 : order = Order.deviceName; break;
            case 9 : order = Order.shootTime; break;
            case 10 : order = Order.shootTimeASC; break;
            default: break;
        }

        return order;
    }

    /**
     * The folder of the current user's and box's local databases (the box's disk list disks.db and
     * one <alias>.db per disk from the XMPP sync, the avatar), beside the transfer database.
     */
    public static String getDBPath() {
        HybroadApplication app = (HybroadApplication) BaseApplication.getContext();
        // getParent drops the final "files" part of the files dir. A files dir
        // "/data/data/app/files" gives "/data/data/app/database/<user>/<jid>".
        return app.getFilesDir().getParent() + "/database/" + app.getUserName() + "/" + app.getIceboxJid();
    }

    /** Makes the folder of getDBPath for this user and box, after a box was chosen. */
    public static void setPath(Context context, String userName, String jid) {
        // mkdirs creates any missing parents and returns false when the folder already exists. The
        // result is ignored, so an existing folder is not an error.
        new File(context.getFilesDir().getParent() + "/database/" + userName + "/" + jid).mkdirs();
    }

    /** The disks changed: getDiskData reads them anew on each call, so nothing is kept to drop. */
    public static void setDiscChange() {
        Log.i(TAG, "setDiscChange");
    }

    /** The box's disks the app knows: the partition in use (AppConfig.mntDir) once it was read. */
    public static List<CloudObjectData> getDiskData() {
        List<CloudObjectData> list = new ArrayList<>();
        // A null or empty mount dir gives an empty list; otherwise the list holds exactly one
        // disk.
        if (!TextUtils.isEmpty(AppConfig.mntDir)) {
            CloudDiscData disc = new CloudDiscData();
            disc.setMntDir(AppConfig.mntDir);
            disc.setName(getAlias(AppConfig.mntDir));
            disc.setAlias(getAlias(AppConfig.mntDir));
            list.add(disc);
        }
        return list;
    }

    /** A disk's name: the last part of its mount dir, e.g. "/mnt/sda1" gives "sda1". */
    public static String getAlias(String mntDir) {
        // lastIndexOf returns -1 when there is no slash, so +1 gives 0 and the whole string comes
        // back. "/mnt/sda1/" gives "".
        return mntDir.substring(mntDir.lastIndexOf('/') + 1);
    }

    /** The mount dir of a box path, e.g. "/mnt/sda1/a/b" gives "/mnt/sda1". */
    public static String getMountPoint(String path) {
        // The search starts at index 5, just past "/mnt/", so only the first segment after /mnt/
        // counts. "/mnt/sda1" has no later slash, end is -1, and the path comes back whole, as
        // does any path outside /mnt/.
        int end = path.indexOf('/', "/mnt/".length());
        return path.startsWith("/mnt/") && end > 0 ? path.substring(0, end) : path;
    }

    /** A box path as the user sees it: its disk's name in place of the mount dir. */
    public static String getDisplayHddx(String path) {
        String mntDir = getMountPoint(path);
        // "/mnt/sda1/a/b" gives "sda1/a/b", and "/mnt/sda1" gives "sda1".
        return getAlias(mntDir) + path.substring(mntDir.length());
    }

    /** The disk's last operation number: the highest opid of the box's file index. */
    public static int getOpid(String mntDir) {
        // The cast keeps only the low 32 bits, so a maximum above Integer.MAX_VALUE comes back
        // changed.
        return (int) DatabaseManager.db.getFsDiffDao().getMaxOpId();
    }

    public static boolean isUSBPath(String path) {
        // This is a plain prefix test, so "/mnt/usb1" and "/mnt/usbdisk" both match; null gives
        // false.
        return path != null && path.startsWith("/mnt/usb");
    }

    /** The default box folder of the user's pictures, named pic. */
    public static String getdefaltPath(String userName, String pic) {
        // The parts are joined with "/" as they are, so an empty mntDir gives "/<user>/<pic>".
        return AppConfig.mntDir + "/" + userName + "/" + pic;
    }

    /** The user's own folder on the box. */
    public static String getDefaultUserPath() {
        return AppConfig.mntDir + "/" + ((HybroadApplication) BaseApplication.getContext()).getUserName();
    }

    public static List<CloudObjectData> getAudioList(Order order) {
        return getFileType(FileType.Audio.ordinal(), order);
    }

    /** The box tasks the app sent that wait or run. */
    public static int getWaitOrRunningTaskCount() {
        return DatabaseManager.db.getOptTaskDao().getTaskWaitOrRunningCount();
    }

    /**
     * Merges a disk's diff database (from the box) into its database: each table's rows replace
     * those of the same key. Gives the merged files and folders.
     */
    public static List<CloudObjectData> UpdateDiffDatabase(File file, File fileDiff) {
        List<CloudObjectData> list = new ArrayList<>();
        // The disk's mount dir comes from the database file name: "sda1.db" gives "/mnt/sda1".
        // replace removes every ".db" in the name, not only the suffix.
        String mntDir = "/mnt/" + file.getName().replace(".db", "");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            // Attaching the diff file under the schema name diff lets one statement read from it
            // and write into main.
            db.execSQL("ATTACH DATABASE ? AS diff", new Object[]{fileDiff.getPath()});
            List<String> tables = new ArrayList<>();
            // The tables come from diff's own schema, so only tables present in the diff file are
            // merged.
            try (Cursor t = db.rawQuery("SELECT name FROM diff.sqlite_master WHERE type = 'table'", null)) {
                while (t.moveToNext()) {
                    tables.add(t.getString(0));
                }
            }
            for (String table : tables) {
                // INSERT OR REPLACE deletes any main row that conflicts on a primary or unique key
                // and inserts the diff row; rows without a conflict are simply added. SELECT *
                // inserts by position, so each main table needs columns in the same order as its
                // diff table.
                db.execSQL("INSERT OR REPLACE INTO main.\"" + table + "\" SELECT * FROM diff.\"" + table + "\"");
                // Reads the diff rows again to build the result. A table with a fileID column
                // yields files, one with a folder column yields folders, and fileID is checked
                // first. Rows of other tables add nothing.
                try (Cursor rows = db.rawQuery("SELECT * FROM diff.\"" + table + "\"", null)) {
                    while (rows.moveToNext()) {
                        if (rows.getColumnIndex("fileID") >= 0) {
                            list.add(getFileData(rows, mntDir));
                        } else if (rows.getColumnIndex("folder") >= 0) {
                            list.add(getFolderData(rows, mntDir));
                        }
                    }
                }
            }
            // Detaches before closing. If any statement throws, finally still closes the database,
            // the exception propagates, and the diff file is not deleted.
            db.execSQL("DETACH DATABASE diff");
        } finally {
            db.close();
        }
        // Runs only after a merge without exceptions. The result of delete is ignored, so a file
        // that cannot be deleted stays in place silently.
        fileDiff.delete();
        return list;
    }

}
