/*
 * Stores file transfer tasks (downloads and uploads), file operations and search history in the
 * local database, and reads and updates them, through the DAOs held by DatabaseManager. Calls
 * reach the database in two ways. Some methods launch the write on Dispatchers.IO in GlobalScope
 * and return at once, while the rest run the DAO call on the caller's thread. Progress and state
 * updates find a transfer row by its appUrl. Its pause column holds a TransferState ordinal:
 * Waiting on insert, Transfering after a progress update, and any value through the state setters.
 * Download rows for linked boxes go to the separate linkDb database.
 */
package com.selrenex.box.db

import com.selrenex.box.data.entity.HistoryEntity
import com.selrenex.box.data.entity.OptFileEntity
import com.selrenex.box.data.entity.TransferDownEntity
import com.selrenex.box.data.entity.TransferUploadEntity
import com.selrenex.box.state.TransferState
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every call goes to DatabaseManager, so the single instance only
 * serves as a shared entry point.
 */
class DBTools {
    companion object {
        val instance: DBTools by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DBTools()
        }
    }

    /**
     * Returns before the row is written, since the insert runs in a coroutine; a lookup made right
     * after this call may not see the row yet. Numeric ids are stored as strings, e.g. fileId 42L
     * becomes "42", and a null mntDir is stored as an empty string.
     */
    fun insertDownLocalData(appUrl: String, iceboxUrl: String, name: String, folderID: Int,
                            fileId: Long, mntDir: String?, size: Long, time: String,
                            cmdtype: Int, fileType: Int, songId: Int, albumId: Int, encrypt: Int,
                            httpUrl: String = ""
    ) {
        LogUtil.logd("down appUrl =$appUrl iceboxUrl = $iceboxUrl")
        GlobalScope.launch(Dispatchers.IO) {
            val entity = TransferDownEntity().apply {
                this.appUrl = appUrl
                this.boxUrl = iceboxUrl
                this.loadResult = 0
                // pause stores the enum ordinal, so reordering TransferState would change the
                // meaning of rows already saved.
                this.pause = TransferState.Waiting.ordinal
                this.name = name
                this.folderID = folderID.toString()
                this.fileId = fileId.toString()
                this.mntdir = mntDir ?: ""
                this.size = size.toString()
                this.time = time
                this.cmdType = cmdtype
                this.fileType = fileType
                this.songId = songId
                this.albumId = albumId
                this.encrypt = encrypt
                this.httpUrl = httpUrl

            }
            DatabaseManager.db.transferDownDao.insert(entity)
        }

    }

    /**
     * Sets the same fields as insertDownLocalData except httpUrl, takes an Int fileId, and adds
     * boxJid and localPort. It writes to linkDb, so these rows are not seen by the other download
     * methods here, which all use db.
     */
    fun insertLinkDownLocalData(appUrl: String, iceboxUrl: String, name: String, folderID: Int, fileId: Int, mntDir: String?, size: Long, time: String, cmdtype: Int, fileType: Int, songId: Int, albumId: Int, encrypt: Int,
                                boxJid:String,localPort:String
    ) {
        LogUtil.logd("down appUrl =$appUrl iceboxUrl = $iceboxUrl")
        GlobalScope.launch(Dispatchers.IO) {
            val entity = TransferDownEntity().apply {
                this.appUrl = appUrl
                this.boxUrl = iceboxUrl
                this.loadResult = 0
                this.pause = TransferState.Waiting.ordinal
                this.name = name
                this.folderID = folderID.toString()
                this.fileId = fileId.toString()
                this.mntdir = mntDir ?: ""
                this.size = size.toString()
                this.time = time
                this.cmdType = cmdtype
                this.fileType = fileType
                this.songId = songId
                this.albumId = albumId
                this.encrypt = encrypt
                this.boxJid = boxJid
                this.localPort = localPort
            }
            DatabaseManager.linkDb.transferDownDao.insert(entity)
        }
    }


    /**
     * The lock makes the lookup and the insert one step for callers of this instance, so two
     * threads adding the same appUrl at once produce one row. It does not cover writes to the
     * table made by other code.
     */
    @Synchronized
    fun insertUpLocalData(appUrl: String, iceboxUrl: String, name: String, folderID: Long, fileId: Long, mntDir: String, size: Long, time: String, cmdtype: Int, fileType: Int, songId: Int, albumId: Int, encrypt: Int,mtime: String
    ):List<TransferUploadEntity> {
        LogUtil.logd("insertUpLocalData appUrl =$appUrl iceboxUrl = $iceboxUrl")
        // Only insert a new upload task when none exists yet for this appUrl
        val transList =  DatabaseManager.db.transferUploadDao.getAppUrlAndTransfer(appUrl)
        // The lookup runs on the calling thread and the returned list is that pre-insert result,
        // so an empty list means a new row was inserted before this returned.
        if (transList!!.size==0){
            // The insert runs on the calling thread, so a lookup made right after this call
            // sees the new row.
            run {
                val entity = TransferUploadEntity().apply {
                    this.appUrl = appUrl
                    this.boxUrl = iceboxUrl
                    this.loadResult = 0
                    this.pause = TransferState.Waiting.ordinal
                    this.name = name
                    this.folderID = folderID.toString()
                    this.fileId = fileId.toString()
                    this.mntdir = mntDir
                    this.size = size.toString()
                    this.time = time
                    this.cmdType = cmdtype
                    this.fileType = fileType
                    this.songId = songId
                    this.albumId = albumId
                    this.encrypt = encrypt
                    this.mtime = mtime
                }
                DatabaseManager.db.transferUploadDao.insert(entity)
            }
        }
        return transList
    }


    /**
     * Runs on the calling thread and passes Transfering as the new state along with progress and
     * speed; use the NoState variant to leave the state as it is.
     */
    fun updateDownLocalData(appUrl: String, loadResult: Int,speed:Int){
        DatabaseManager.db.transferDownDao.update(appUrl, loadResult,TransferState.Transfering.ordinal,speed)
    }

    /**
     * Writes only progress and speed for the row with this appUrl, on the calling thread.
     */
    fun updateDownLocalDataNoState(appUrl: String, loadResult: Int,speed:Int){
        DatabaseManager.db.transferDownDao.update(appUrl, loadResult,speed)
    }

    /**
     * Upload counterpart of updateDownLocalData, also on the calling thread and also passing
     * Transfering as the state.
     */
    fun updateUpLocalData(appUrl: String, loadResult: Int,speed:Int){
        DatabaseManager.db.transferUploadDao.update(appUrl, loadResult,TransferState.Transfering.ordinal,speed)
    }

    fun updateUpLocalDataNoState(appUrl: String, loadResult: Int,speed:Int){
        DatabaseManager.db.transferUploadDao.update(appUrl, loadResult,speed)
    }

    /**
     * The write is queued on IO and this returns at once, so it is not ordered against the
     * synchronous progress updates above.
     */
    fun updateDownState(appUrl: String, isPause: Int) {
        LogUtil.logd(" updateDownLocalData appUrl" + appUrl + "   isPause:" + isPause)
        GlobalScope.launch(Dispatchers.IO) {
            DatabaseManager.db.transferDownDao.updateState(appUrl, isPause)
        }
    }

    /**
     * Queued on IO like updateDownState; the upload row's state changes some time after this
     * returns.
     */
    fun updateUpState(appUrl: String, isPause: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            DatabaseManager.db.transferUploadDao.updateState(appUrl, isPause)
        }
    }

    /**
     * The query runs on the calling thread; the DAO result is returned as an ArrayList.
     */
    fun getDownTransferState(isPause: Int): ArrayList<TransferDownEntity>? {
        return DatabaseManager.db.transferDownDao.getTransferState(isPause) as ArrayList<TransferDownEntity>
    }

    fun getDownTransferStatePause(isPause: Int): ArrayList<TransferDownEntity>? {
        return DatabaseManager.db.transferDownDao.getTransferStatePause(isPause) as ArrayList<TransferDownEntity>
    }
    fun getUpTransferStatePause(isPause: Int): ArrayList<TransferUploadEntity>? {
        return DatabaseManager.db.transferUploadDao.getTransferStatePause(isPause) as ArrayList<TransferUploadEntity>
    }

    fun getUpTransferState(isPause: Int): ArrayList<TransferUploadEntity>? {

        return DatabaseManager.db.transferUploadDao.getTransferState(isPause) as ArrayList<TransferUploadEntity>

    }

    // The lookup runs on the calling thread; an empty entity is returned when no row matches
    fun getTransferAppUrlFolderIDMntDir(name: String, folderID: String, mntDir: String):TransferDownEntity{
        return DatabaseManager.db.transferDownDao.getTransferAppUrlFolderIDMntDir(name,folderID,mntDir)
            ?: TransferDownEntity()
    }

    /**
     * History reads and writes run on the calling thread, and this class does no duplicate check
     * before inserting a key.
     */
    fun getHistory(): List<HistoryEntity> {
        return DatabaseManager.db.historyDao.getData()
    }

    fun putHistory(key:String){
        val entity = HistoryEntity()
        entity.key = key
        DatabaseManager.db.historyDao.insert(entity)
    }

    /**
     * Runs on the calling thread. Unlike the transfer inserts, it sets no progress, size or state,
     * only the file's identity, command, type, encryption flag and the params string.
     */
    fun insertOptFile(
        appUrl: String,
        iceboxUrl: String,
        name: String,
        folderID: Int,
        fileId: Long,
        mntDir: String?,
        time: String,
        cmdtype: Int,
        fileType: Int,
        encrypt: Int,
        params: String
    ) {
        val entity = OptFileEntity().apply {
            this.appUrl = appUrl
            this.boxUrl = iceboxUrl

            this.name = name
            this.folderID = folderID.toString()
            this.fileId = fileId.toString()
            this.mntdir = mntDir ?: ""
            this.time = time
            this.cmdType = cmdtype
            this.fileType = fileType
            this.encrypt = encrypt
            this.params = params
        }
        DatabaseManager.db.optFileDao.insert(entity)
    }

    /**
     * Returns before the row is deleted; this overload matches by directory, folder and name.
     */
    fun delDownTask(dir: String, folderID: Int,name: String){
        GlobalScope.launch(Dispatchers.IO) {
            DatabaseManager.db.transferDownDao.delFromPathAndName(dir, folderID,name)
        }
    }

    /**
     * Deletes the upload row of this local path, on the calling thread.
     */
    fun deleteUp(appUrl: String) {
        // A missing row ends the call with no change; otherwise the delete goes by the row's id
        // rather than by its appUrl.
        val entity = DatabaseManager.db.transferUploadDao.getAppUrl(appUrl) ?: return
        DatabaseManager.db.transferUploadDao.delId(entity.id)
    }

    /**
     * Also asynchronous, and matches by name alone, with no directory or folder condition.
     */
    fun delDownTask(name: String){
        GlobalScope.launch(Dispatchers.IO) {
            DatabaseManager.db.transferDownDao.delAndName(name)
        }
    }

}
