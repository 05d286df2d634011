/*
 * Room data access for fs_diff, a local table of file-system entries. Each row has an id, a parent
 * id (0 for a top-level entry), a name, a label and an isDel flag. Lookups walk the tree by parent
 * and name, as WdListSubscriber does to find the mount root and then the user folder below it. The
 * image and picture-folder queries all filter on label 20. Methods returning a Cursor hand it to
 * the caller, who must close it.
 */
package com.selrenex.box.dao

import android.annotation.SuppressLint
import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selrenex.box.data.entity.FsDiffEntity

@Dao
interface FsDiffDao {

    /**
     * REPLACE overwrites any row with the same key, and one row id is returned per entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg upEntity: FsDiffEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(upEntity: FsDiffEntity)

    @Query("select max(opid) from fs_diff")
    fun getMaxOpId(): Long

    @Query("select * from fs_diff")
    fun getAll(): List<FsDiffEntity>

    /**
     * Only top-level rows (parent 0) match. When several share the name, limit 1 returns whichever
     * is found first.
     */
    @Query("select * from fs_diff where name= :name and parent = 0 limit 1")
    fun getMntFileIdAndName(name: String): FsDiffEntity?

    @Query("select * from fs_diff where name= :inode limit 1")
    fun getFileAndInode(inode: String): FsDiffEntity?

    @Query("select * from fs_diff where parent = :pid limit 1")
    fun getFolderAndPid(pid: String): FsDiffEntity?

    @Query("select * from fs_diff where parent = :pid and name = :name limit 1")
    fun getFileAndPidAndName(pid: String, name: String): FsDiffEntity?

    @Query("select * from fs_diff where label = :label ")
    fun getLabelList(label: String): Cursor?

    @Query("select * from fs_diff where label = :label and parent = :pid and name = :name limit 1")
    fun getLabel(pid: Int, name: String?, label: String): FsDiffEntity?

    @Query("select * from fs_diff where label = :fileType and isDel!=1 ")
    fun getFileTypeCursor(fileType: Int): Cursor?

    @Query("select * from fs_diff where label =20 and isDel!=1 group by substr(createTime,1,:dataKey)")
    fun getImgYearOrMonthCursor(dataKey: String): Cursor?


    @Query("select * from fs_diff where label =20 and isDel!=1 and substr(createTime,1,:dataKey)= :date order by createTime desc limit :limit")
    fun getImgYearOrMonthListCursor(dataKey: String, date: String, limit: Int): Cursor?

    //包含图片的文件夹
    @Query("select folder_pic.id,folder_pic.name,folder_pic.path, folder_pic.fileNum,folder_pic.mTime,folder_pic2.local_path from(SELECT id,name,path,sum(1) as fileNum,mTime from `fs_diff` where   parent=0 and path='pic' group by name ) as folder_pic left join  (select local_path,parent from `fs_diff` where  parent in (SELECT id from `fs_diff` where  parent=0 and path='pic' group by name ) and label=20 group by local_path,parent order by parent, id desc)  as folder_pic2 on  folder_pic.id=folder_pic2.parent")
    fun getContainPicFolder(): Cursor?

    //个别文件夹图片
    @Query("select *,count(1) as fileNum from `fs_diff` where   parent =:id and label=20 group by local_path LIMIT 1")
    fun getContainPicFolderPic(id: Long): Cursor?

    //个别文件夹图片
    @Query("select count(1) as fileNum from `fs_diff` where   parent =:id and label=20 group by local_path")
    fun getContainPicFolderPicCount(id: Long): Int

    /**
     * Works like getContainPicFolderPic but without the fileNum count column. Grouping gives one
     * label-20 row per distinct local_path, and only the first of those is returned.
     */
    @Query("select * from `fs_diff` where   parent =:id and label=20 group by local_path LIMIT 1")
    fun getContainPicFolderOnePic(id: Long): Cursor?


    @Query("select fs_diff.*,mnt_diff.local_path from `fs_diff` LEFT JOIN `mnt_diff` on mnt_diff.uuid = fs_diff.uuid where fs_diff.id not in (select fs_diff.id from `fs_diff` left join `mnt_diff` on fs_diff.uuid = mnt_diff.uuid where local_path is null )  GROUP BY fs_diff.uuid HAVING COUNT( fs_diff.uuid)>1")
    fun getDupList(): Cursor


    /**
     * Matches names containing the text anywhere and skips label 2 and rows with isDel 1. Results
     * sort by label, then by match rank: exact 0, prefix 1, inner 2, suffix 3, then by name.
     * Searching cat orders cat, catalog, bobcat-x, bobcat within one label. A % or _ in the text
     * acts as a wildcard.
     */
    @SuppressLint("Range")
    @Query("select * from fs_diff  where  name like '%'|| :name||'%' and label!=2 and isDel!=1 ORDER BY label,CASE  WHEN name = :name THEN 0  WHEN name LIKE :name || '%' THEN 1 WHEN name LIKE '%' || :name  THEN 3     ELSE 2 END,name")
    fun searchFile(name: String): Cursor?

    @Query("select * from fs_diff  where  path like  'pic' and isDel!=1   and label=20 and  name like '%'|| :name||'%'  ORDER BY label,CASE  WHEN name = :name THEN 0  WHEN name LIKE :name || '%' THEN 1 WHEN name LIKE '%' || :name  THEN 3     ELSE 2 END,name")
    fun searchPic(name: String): Cursor?

    @Query("delete from fs_diff")
    fun deleteAll()
}
