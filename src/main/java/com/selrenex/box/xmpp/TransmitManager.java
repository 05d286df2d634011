/*
 * Queues mftp file transfers in five independent lanes: local download, link download, upload,
 * thumbnail upload and photo backup. Each lane has an active map capped at a limit and a wait map,
 * both keyed by appUrl. Every public transfer call only submits a Runnable to one shared 20-thread
 * pool, so it returns at once and its effect lands later, with no guaranteed order between calls.
 * A start call either hands the file to mApplication.mMftpInstrument right away or parks its bean
 * in the wait map. A Finish or Remove call frees the slot and calls the lane's Next method, which
 * promotes one waiting bean and starts it. When mftpUpNext finds no upload waiting, it sets
 * mFreeFlag and kicks the backup lane, whose promotions run only while that flag is true.
 */
package com.selrenex.box.xmpp;

import android.content.Context;
import android.util.Log;

import com.selrenex.box.bean.MftpBean;
import com.selrenex.box.bean.MftpLinkBean;
import com.selrenex.box.config.AppConfig;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.db.DatabaseManager;
import com.selrenex.box.inface.TransmitManagerInterface;
import com.selrenex.box.state.TransferState;
import com.selrenex.common.tools.LogUtil;
import com.selrenex.common.tools.SPUtils;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransmitManager implements TransmitManagerInterface {


    private final String TAG = "TransmitManager";
    private final boolean DBG = true;
    /**
     * Cap on active entries in the backup lane; the eleventh mftpBackup call while ten are active
     * goes to mMftpBackupWait.
     */
    private final int MAX_BACKGROUNT_TRANSMIT_COUNT = 10;
    /**
     * Cap on active thumbnail uploads; a third request while two are active waits in
     * mMftpUpThumbWait.
     */
    private final int MAX_UP_THUMB_COUNT = 2;
    /**
     * The value 3 is only a starting point: the constructor overwrites it from preferences.
     * Because the field is static, every TransmitManager shares one cap, and the most recently
     * constructed instance sets it.
     */
    public static int MAX_MFTP_UP_FILE_COUNT = 3;
    /**
     * One cap value used by both the local and the link download lanes. Each lane counts its own
     * map, so up to three of each can run at once.
     */
    private final int MAX_MFTP_DOWN_FILE_COUNT = 3;
    /**
     * Fixed pool that runs every queued transfer step and every addTask send. A task sleeping for
     * AppConfig.MFTP_INTERVAL holds one of its threads for that time.
     */
    private ExecutorService mExecutorService;

    private HybroadApplication mApplication;
    private Context mContext;
    /** The XMPP link the box's commands (addTask) go out on. */
    private XmppManager mXmppManager;
    /**
     * Downloads handed to getFile and not yet finished or removed. Finish and Remove look entries
     * up by appUrl, so callers must pass the exact string used to start the download.
     */
    private ConcurrentHashMap<String, MftpBean> mMftpDown = new ConcurrentHashMap<>();
    /**
     * Downloads refused a slot because mMftpDown was full; mftpDownloadNext moves them over one at
     * a time.
     */
    private ConcurrentHashMap<String, MftpBean> mMftpDownWait = new ConcurrentHashMap<>();

    /**
     * Link-lane counterpart of mMftpDown. Its beans also carry the boxJid and local port used by
     * getLinkFile.
     */
    private ConcurrentHashMap<String, MftpLinkBean> mMftpLinkDown = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, MftpLinkBean> mMftpLinkDownWait = new ConcurrentHashMap<>();

    /**
     * Uploads handed to putFile; mftpGetUpTask reads from this map only.
     */
    private ConcurrentHashMap<String, MftpBean> mMftpUp = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, MftpBean> mMftpUpWait = new ConcurrentHashMap<>();

    /**
     * Thumbnail uploads, capped separately from regular uploads by MAX_UP_THUMB_COUNT.
     */
    private ConcurrentHashMap<String, MftpBean> mMftpUpThumb = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, MftpBean> mMftpUpThumbWait = new ConcurrentHashMap<>();
    
    /**
     * Photo backups, all sent with fileType "Backup".
     */
    private ConcurrentHashMap<String, MftpBean> mMftpBackup = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, MftpBean> mMftpBackupWait = new ConcurrentHashMap<>();


    private Object upThunbnailLock = new Object();
    private Object mBackgroundLock = new Object();
    /**
     * Set to true when mftpUpNext finds mMftpUpWait empty and to false while uploads are still
     * waiting. mftpBackupNext and transmitNextTask promote backups only while it is true. It
     * starts true, so backups can be promoted before any upload has run.
     */
    private boolean mFreeFlag = true;

    public TransmitManager(Context context, XmppManager xmppManager) {
        mXmppManager = xmppManager;
        // Reads the upload cap from the "UP_COUNT" preference, falling back to 3 when none is
        // stored.
        MAX_MFTP_UP_FILE_COUNT = SPUtils.getInt("UP_COUNT", 3);
        mContext = context;
        // The cast requires the passed Context to be the HybroadApplication itself; any other
        // Context throws ClassCastException here.
        mApplication = (HybroadApplication) context;
        mExecutorService = Executors.newFixedThreadPool(20);
    }

    /**
     * mftp网络--下载
     */
    public void mftpDownload(final String appUrl, final String boxUrl, final long fileId, final long fileSize, final int fileType) {
        // The whole decision runs on the pool, so the caller is not blocked by getFile or by the
        // failure sleep below.
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpDownload -> appUrl:" + appUrl);

                MftpBean bean = new MftpBean(appUrl, boxUrl, fileId, fileSize, String.valueOf(fileType), 0L);
                // Worked example: with two downloads active, this one starts now; with three
                // active, it goes to the wait map instead.
                if (mMftpDown.size() < MAX_MFTP_DOWN_FILE_COUNT) {
                    // A repeat request for an appUrl already downloading is dropped: nothing is
                    // started and no bean is stored.
                    if (!mMftpDown.containsKey(appUrl)) {
                        mMftpDown.put(appUrl, bean);
                        // A non-zero return is treated as a failed start; zero leaves the entry
                        // active until mftpDownFinish or mftpDownRemove.
                        int ret = mApplication.mMftpInstrument.getFile(appUrl, boxUrl, fileId, fileSize, String.valueOf(fileType));
                        if (ret != 0) {
                            // Records the Error state for this appUrl in db's download table, the
                            // same table mftpDownloadNext updates.
                            DatabaseManager.db.getTransferDownDao().updateState(appUrl, TransferState.Error.ordinal(), -1);
                            try {
                                // Holds this pool thread for MFTP_INTERVAL before freeing the
                                // slot, so the next queued download starts no sooner than that
                                // after a failure.
                                Thread.sleep(AppConfig.MFTP_INTERVAL);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Frees the failed entry from both maps and, through mftpDownloadNext,
                            // promotes the next waiting download.
                            mftpDownRemove(appUrl);
                        }
                    }
                } else {
                    // A repeat request for an appUrl that is already waiting is dropped, so the
                    // wait map never holds it twice.
                    if (!mMftpDownWait.containsKey(appUrl)) {
                        mMftpDownWait.put(appUrl, bean);
                    }
                }
                
                Log.i(TAG, "mMftpDown.size =  " + mMftpDown.size() + "mMftpDownWait.size = " +mMftpDownWait.size());
            }
        });
    }

    /**
     * Serves both cancelling and failure cleanup. It drops the appUrl from the active and wait
     * maps, then refills the lane; the refill is a separate pool task queued after the removal.
     */
    public void mftpDownRemove(final String appUrl) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpDownRemove -> appUrl:" + appUrl);
                mMftpDown.remove(appUrl);
                mMftpDownWait.remove(appUrl);
                mftpDownloadNext();
            }
        });
    }

    /**
     * Empties both maps but does not call mftpDownloadNext, so the lane stays idle until the next
     * mftpDownload.
     */
    public void mftpDownRemoveAll() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpDownRemoveAll -> appUrl:");
                mMftpDown.clear();
                mMftpDownWait.clear();
            }
        });
    }

    /**
     * Touches only the active map, since a running download is never in the wait map at the same
     * time.
     */
    public void mftpDownFinish(final String appUrl) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpDownFinish -> appUrl:" + appUrl);
                mMftpDown.remove(appUrl);
                mftpDownloadNext();
            }
        });
    }

    /**
     * mftp下一个下载任务
     */
    public void mftpDownloadNext() {
        // promote returns null when nothing is waiting or all three slots are still taken;
        // otherwise the bean is already counted as active before getFile runs.
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                MftpBean bean = promote(mMftpDown, mMftpDownWait, MAX_MFTP_DOWN_FILE_COUNT, "mftpDownloadNext");
                if (bean != null) {
                    int ret = mApplication.mMftpInstrument.getFile(bean.getAppUrl(), bean.getBoxUrl(), bean.getFileId(), bean.getFileSize(), bean.getFileType());
                    // On a failed start this path marks Error, sleeps and removes the entry, and
                    // removal calls mftpDownloadNext again. A wait list whose entries all fail
                    // therefore drains one entry per MFTP_INTERVAL.
                    if (ret != 0) {
                        DatabaseManager.db.getTransferDownDao().updateState(bean.getAppUrl(), TransferState.Error.ordinal(), -1);
                        try {
                            Thread.sleep(AppConfig.MFTP_INTERVAL);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        mftpDownRemove(bean.getAppUrl());
                    }
                } else {
                    Log.i(TAG, "mftpDownloadFinished ");
                }
            }
        });
    }

    
    /**
     * mftp外网功能--下载
     */
    public void mftpLinkDownload(final String boxJid,final String appUrl, final String boxUrl, final long fileId, final long fileSize
            , final int fileType) {
        // Same flow as mftpDownload, but it goes through getLinkFile and records errors in
        // DatabaseManager.linkDb.
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpLinkDownload -> appUrl:" + appUrl);
                // Uses AppConfig.LINK_LOCAL_PORT unless srvStartLinkMap holds a port for this
                // boxJid. The chosen port is stored in the bean, so a queued download later starts
                // with the port seen at this moment.
                int localPort = AppConfig.LINK_LOCAL_PORT;
                if(AppConfig.srvStartLinkMap.containsKey(boxJid)){
                    localPort = AppConfig.srvStartLinkMap.get(boxJid);
                }
                MftpLinkBean bean = new MftpLinkBean(appUrl, boxUrl, fileId, fileSize, String.valueOf(fileType), boxJid, localPort);
                if (mMftpLinkDown.size() < MAX_MFTP_DOWN_FILE_COUNT) {
                    if (!mMftpLinkDown.containsKey(appUrl)) {
                        mMftpLinkDown.put(appUrl, bean);
                        int ret = mApplication.mMftpInstrument.getLinkFile(boxJid,localPort,appUrl, boxUrl, fileId, fileSize, String.valueOf(fileType));
                        LogUtil.logd("ret ="+ ret);
                        if (ret != 0) {
                            // Link-lane failures go to linkDb's download table, not db's.
                            DatabaseManager.linkDb.getTransferDownDao().updateState(appUrl, TransferState.Error.ordinal(), -1);
                            try {
                                Thread.sleep(AppConfig.MFTP_INTERVAL);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            mftpLinkDownRemove(appUrl);
                        }
                    }
                } else {
                    if (!mMftpLinkDownWait.containsKey(appUrl)) {
                        mMftpLinkDownWait.put(appUrl, bean);
                    }
                }
                
                Log.i(TAG, "mMftpDown.size =  " + mMftpLinkDown.size() + "mMftpDownWait.size = " +mMftpLinkDownWait.size());
            }
        });
    }

    /**
     * Link-lane counterpart of mftpDownRemove: it clears the appUrl from both link maps and
     * promotes the next waiting link download.
     */
    public void mftpLinkDownRemove(final String appUrl) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpDownRemove -> appUrl:" + appUrl);
                mMftpLinkDown.remove(appUrl);
                mMftpLinkDownWait.remove(appUrl);
                mftpLinkDownloadNext();
            }
        });
    }

    /**
     * Clears only the link maps and promotes nothing afterwards.
     */
    public void mftpLinkDownRemoveAll() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpDownRemoveAll -> appUrl:");
                mMftpLinkDown.clear();
                mMftpLinkDownWait.clear();
            }
        });
    }

    /**
     * Frees the link slot and refills it from mMftpLinkDownWait.
     */
    public void mftpLinkDownFinish(final String appUrl) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpDownFinish -> appUrl:" + appUrl);
                mMftpLinkDown.remove(appUrl);
                mftpLinkDownloadNext();
            }
        });
    }

    /**
     * mftp下一个下载任务
     */
    public void mftpLinkDownloadNext() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // Locks mMftpLinkDown, so it never blocks promotions in the local download lane.
                MftpLinkBean bean = promote(mMftpLinkDown, mMftpLinkDownWait, MAX_MFTP_DOWN_FILE_COUNT, "mftpLinkDownloadNext");
                if (bean != null) {
                    // Reuses the boxJid and localPort captured when the bean was queued, not a
                    // fresh lookup in srvStartLinkMap.
                    int ret = mApplication.mMftpInstrument.getLinkFile(bean.getBoxJid(),bean.getLocalPort(),bean.getAppUrl(), bean.getBoxUrl(),
                            bean.getFileId(), bean.getFileSize(), bean.getFileType());
                    if (ret != 0) {
                        DatabaseManager.linkDb.getTransferDownDao().updateState(bean.getAppUrl(), TransferState.Error.ordinal(), -1);
                        try {
                            Thread.sleep(AppConfig.MFTP_INTERVAL);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        mftpLinkDownRemove(bean.getAppUrl());
                    }
                } else {
                    Log.i(TAG, "mftpDownloadFinished ");
                }
            }
        });
    }
    
    
    

    /**
     * mftp网络--上传
     */
    public void mftpUp(final String appUrl,final String boxUrl , final long fileId, final long fileSize, final String fileType, final long mtime) {
        // Upload entry point. Unlike the download lanes, it also deletes the upload table row of a
        // duplicate request.
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "fangbo_mftpUp -> appUrl:" + appUrl);
                MftpBean bean = new MftpBean(appUrl, boxUrl, fileId, fileSize, fileType, mtime);
                // The cap comes from the "UP_COUNT" preference read in the constructor; with the
                // default of 3, a fourth concurrent request waits.
                if (mMftpUp.size() < MAX_MFTP_UP_FILE_COUNT) {
                    if (!mMftpUp.containsKey(appUrl)) {
                        mMftpUp.put(appUrl, bean);
                      // Passes mtime through to putFile; non-zero means the upload did not start.
                      int ret =  	mApplication.mMftpInstrument.putFile(appUrl, boxUrl, fileId, fileSize, fileType, mtime);
                      if(ret != 0){
                    	  // Marks the row Error in db's upload table before the slot is freed.
                    	  DatabaseManager.db.getTransferUploadDao().updateState(appUrl, TransferState.Error.ordinal(),-1);
						  try {
							  Thread.sleep(AppConfig.MFTP_INTERVAL);
						  } catch (InterruptedException e) {
							  e.printStackTrace();
						  }
					    mftpUpRemove(appUrl);
                      }
                    } else {
                    	// A duplicate request for an active appUrl deletes the row with this
                    	// fileId. The cast to int keeps only the low 32 bits of the long id.
                    	DatabaseManager.db.getTransferUploadDao().delId((int)fileId);
                    }
                } else {
                    if (!mMftpUpWait.containsKey(appUrl)) {
                        mMftpUpWait.put(appUrl, bean);
                    } else {
                    	    // A duplicate of a waiting appUrl also has its row deleted by fileId,
                    	    // leaving the first queued bean in place.
                    	    DatabaseManager.db.getTransferUploadDao().delId((int)fileId);
                    }
                }
                Log.i(TAG, "mftpUp.size =  " + mMftpUp.size() + "mMftpUpWait.size = " +mMftpUpWait.size());
            }
        });
    }

    /**
     * Drops the appUrl from both upload maps. mftpUpNext then either promotes a waiting upload or,
     * if none waits, hands over to the backup lane.
     */
    public void mftpUpRemove(final String appUrl) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "fangbo_mftpUpRemove -> appUrl:" + appUrl);
                mMftpUp.remove(appUrl);
                mMftpUpWait.remove(appUrl);
                mftpUpNext();
            }
        });
    }


    /**
     * Empties both upload maps without changing mFreeFlag and without calling mftpUpNext, so
     * backups stay gated by whatever value the flag last had.
     */
    public void mftpUpRemoveAll() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpUpRemoveAll -> appUrl:");
                mMftpUp.clear();
                mMftpUpWait.clear();
            }
        });
    }

    /**
     * Frees the slot of a completed upload and continues through mftpUpNext, which may start the
     * backup lane.
     */
    public void mftpUpFinish(final String appUrl) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "fangbo_mftpUpFinish -> appUrl:" + appUrl);
                mMftpUp.remove(appUrl);
                mftpUpNext();
            }
        });
    }

    /**
     * Runs on the caller's thread, not the pool. It returns null for a waiting or unknown appUrl
     * and may not yet reflect start or finish calls whose tasks are still queued.
     */
    public MftpBean mftpGetUpTask(String appUrl) {
        return mMftpUp.get(appUrl);
    }

    /**
     * mftp下一个上传任务
     */
    public void mftpUpNext() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                MftpBean bean = null;
                // An empty wait list means no upload is pending, so backups may run. The flag is
                // set before transmitNextTask checks it.
                if (mMftpUpWait.size() == 0) {
                    Log.i(TAG, "mftpUpNext ");
                    mFreeFlag = true;
                    transmitNextTask();
                } else {
                    // The flag goes false whenever uploads are waiting, even when promote then
                    // returns null because all slots are taken.
                    mFreeFlag = false;
                    bean = promote(mMftpUp, mMftpUpWait, MAX_MFTP_UP_FILE_COUNT, "mftpUpNext");
                }
                if (bean != null) {
                    // Upload promotions pause before putFile, not only after a failure, so each
                    // promoted upload starts at least MFTP_INTERVAL after its slot was freed.
                    try {
                        Thread.sleep(AppConfig.MFTP_INTERVAL);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Worked example: with three active and one waiting, a finish leaves two
                    // active; promote lifts the waiting bean to make three, and it is then sent
                    // here.
                    int ret =  mApplication.mMftpInstrument.putFile(bean.getAppUrl(), bean.getBoxUrl(), bean.getFileId(), bean.getFileSize(), bean.getFileType(), bean.getMtime());
                    if(ret != 0){
                      DatabaseManager.db.getTransferUploadDao().updateState(bean.getAppUrl(), TransferState.Error.ordinal(),-1);
                      try {
						  Thread.sleep(AppConfig.MFTP_INTERVAL);
					  } catch (InterruptedException e) {
						  e.printStackTrace();
					  }
                      mftpUpRemove(bean.getAppUrl());
                    }
                }
            }
        });
    }


    /**
     * mftp网络--上传缩略图
     */
    public void mftpUpThumb(final String appUrl, final String boxUrl, final long fileId, final long fileSize, final String fileType) {
        // Thumbnail flow mirrors mftpUp with a cap of 2 and mtime 0. A failed start writes no
        // database state; it only sleeps and removes.
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpUpThumb -> appUrl:" + appUrl);
                MftpBean bean = new MftpBean(appUrl, boxUrl, fileId, fileSize, fileType, 0L);
                if (mMftpUpThumb.size() < MAX_UP_THUMB_COUNT) {
                    // A repeat request for an active thumbnail is dropped without touching any
                    // table.
                    if (!mMftpUpThumb.containsKey(appUrl)) {
                        mMftpUpThumb.put(appUrl, bean);
                        int ret = mApplication.mMftpInstrument.putFile(appUrl, boxUrl, fileId, fileSize, fileType, 0L);
                        if (ret != 0) {
                            try {
                                Thread.sleep(AppConfig.MFTP_INTERVAL);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            mftpUpThumbRemove(appUrl);
                        }
                    }
                } else {
                    if (!mMftpUpThumbWait.containsKey(appUrl)) {
                        mMftpUpThumbWait.put(appUrl, bean);
                    }
                }
                
                Log.i(TAG, "mMftpUpThumb.size =  " + mMftpUpThumb.size() + "mMftpUpThumbWait.size = " +mMftpUpThumbWait.size());
            }
        });
    }

    /**
     * Frees the thumbnail slot and promotes the next waiting thumbnail.
     */
    public void mftpUpThumbRemove(final String appUrl) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpUpThumbRemove -> appUrl:" + appUrl);
                mMftpUpThumb.remove(appUrl);
                mMftpUpThumbWait.remove(appUrl);
                mftpUpThumbNext();
            }
        });
    }


    /**
     * Clears both thumbnail maps and promotes nothing afterwards.
     */
    public void mftpUpThumbRemoveAll() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpUpThumbRemoveAll -> appUrl:");
                mMftpUpThumb.clear();
                mMftpUpThumbWait.clear();
            }
        });
    }

    /**
     * Frees the slot of a completed thumbnail upload and refills it from mMftpUpThumbWait.
     */
    public void mftpUpThumbFinish(final String appUrl) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpUpThumbFinish -> appUrl:" + appUrl);
                mMftpUpThumb.remove(appUrl);
                mftpUpThumbNext();
            }
        });
    }

    /**
     * mftp下一个缩略图上传任务
     */
    public void mftpUpThumbNext() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // With no thumbnail to promote the chain ends here; nothing else is started.
                MftpBean bean = promote(mMftpUpThumb, mMftpUpThumbWait, MAX_UP_THUMB_COUNT, "mftpUpThumbNext");
                if (bean == null) {
                    Log.i(TAG, "mftpUpThumbNext ");
                    
                } else {
                    // As in mftpUpNext, the promoted thumbnail is sent only after a pause of
                    // MFTP_INTERVAL.
                    try {
                        Thread.sleep(AppConfig.MFTP_INTERVAL);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    
                    int ret = mApplication.mMftpInstrument.putFile(bean.getAppUrl(), bean.getBoxUrl(), bean.getFileId(), bean.getFileSize(), bean.getFileType(), 0L);
                    // A failed thumbnail start goes through mftpUpThumbRemove, which calls this
                    // method again for the next waiting entry.
                    if (ret != 0) {
                        try {
                            Thread.sleep(AppConfig.MFTP_INTERVAL);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        mftpUpThumbRemove(bean.getAppUrl());
                    }
                }
            }
        });
    }
    
    /**
     * mftp网络--上传照片
     */
    public void mftpBackup(final String appUrl, final String boxUrl, final long fileId, final long fileSize, final long mtime) {
        // The bean's fileType is the literal "Backup"; isBackup below tests a JSON Type field
        // against the same literal.
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpBackup -> appUrl:" + appUrl);
                MftpBean bean = new MftpBean(appUrl, boxUrl, fileId, fileSize, "Backup", mtime);
                // A direct start does not check mFreeFlag, so up to ten backups can start even
                // while uploads are waiting; only promotion from the wait map is gated.
                if (mMftpBackup.size() < MAX_BACKGROUNT_TRANSMIT_COUNT) {
                    if (!mMftpBackup.containsKey(appUrl)) {
                        mMftpBackup.put(appUrl, bean);
                        int ret = mApplication.mMftpInstrument.putFile(appUrl, boxUrl, fileId, fileSize, "Backup", mtime);
                        if (ret != 0) {
                            // Records Error in the backup picture table for this appUrl before the
                            // slot is freed.
                            DatabaseManager.db.getBackupPicDao().updateState(appUrl, TransferState.Error.ordinal());
                            try {
                                Thread.sleep(AppConfig.MFTP_INTERVAL);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            mftpBackupRemove(appUrl);
                        }
                    }
                } else {
                    if (!mMftpBackupWait.containsKey(appUrl)) {
                        mMftpBackupWait.put(appUrl, bean);
                    }
                }
                Log.i(TAG, "mMftpBackup.size =  " + mMftpBackup.size() + "mMftpBackupWait.size = " +mMftpBackupWait.size());
            }
        });
    }

    /**
     * Frees a backup slot and tries mftpBackupNext, which promotes only while mFreeFlag is true.
     */
    public void mftpBackupRemove(final String appUrl) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpBackupRemove -> appUrl:" + appUrl);
                mMftpBackup.remove(appUrl);
                mMftpBackupWait.remove(appUrl);
                mftpBackupNext();
            }
        });
    }


    /**
     * Clears both backup maps without logging or promoting anything.
     */
    public void mftpBackupRemoveAll() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                mMftpBackup.clear();
                mMftpBackupWait.clear();
            }
        });
    }

    /**
     * Frees the slot of a completed backup and tries to refill it from mMftpBackupWait.
     */
    public void mftpBackupFinish(final String appUrl) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "mftpBackupFinish -> appUrl:" + appUrl);
                mMftpBackup.remove(appUrl);
                mftpBackupNext();
            }
        });
    }


    /**
     * mftp下一个照片上传任务
     */
    public void mftpBackupNext() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // While uploads are waiting the flag is false, so no backup is promoted and this
                // chain stops. It restarts only when mftpUpNext next finds mMftpUpWait empty and
                // calls transmitNextTask.
                if (mFreeFlag) {
                    MftpBean bean = promote(mMftpBackup, mMftpBackupWait, MAX_BACKGROUNT_TRANSMIT_COUNT, "mftpBackupNext");
                    if (bean == null) {
                        
                    } else {
                        try {
                            Thread.sleep(AppConfig.MFTP_INTERVAL);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        
                        // The stored fileType is always "Backup" and mtime is the value given to
                        // mftpBackup.
                        int ret = mApplication.mMftpInstrument.putFile(bean.getAppUrl(), bean.getBoxUrl(), bean.getFileId(), bean.getFileSize(), bean.getFileType(), bean.getMtime());
                        if (ret != 0) {
                            DatabaseManager.db.getBackupPicDao().updateState(bean.getAppUrl(), TransferState.Error.ordinal());
                            try {
                                Thread.sleep(AppConfig.MFTP_INTERVAL);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // On failure the lane refills through mftpBackupRemove, which again
                            // depends on mFreeFlag.
                            mftpBackupRemove(bean.getAppUrl());
                        }
                    }
                }
            }
        });
    }
    

    /**
     * 上传照片转移到网络上传
     */
    /**
     * Moves one waiting entry into the active map, under the active map's lock, while that map
     * holds fewer than limit entries; returns it, or null when none moves. ConcurrentHashMap
     * iteration has no insertion order, so the "first" waiting entry is whichever the map yields,
     * not the oldest request. The entry goes into the active map before it leaves the wait map,
     * so at no moment is it in neither map.
     */
    private <T> T promote(Map<String, T> active, Map<String, T> wait, int limit, String caller) {
        // Serializes promotions within one lane. Each lane passes its own active map as the
        // monitor, so different lanes never block each other here.
        synchronized (active) {
            Iterator<Map.Entry<String, T>> it = wait.entrySet().iterator();
            // Worked example: with limit 3 and three active entries, this returns null even if ten
            // are waiting; with an empty wait map it returns null at any count.
            if (!it.hasNext() || active.size() >= limit) {
                return null;
            }
            Map.Entry<String, T> entry = it.next();
            Log.i(TAG, caller + " -> appUrl:" + entry.getKey());
            active.put(entry.getKey(), entry.getValue());
            wait.remove(entry.getKey());
            return entry.getValue();
        }
    }

    /**
     * Called only from mftpUpNext after it set mFreeFlag to true; the flag is checked again here
     * before the backup lane is kicked.
     */
    private void transmitNextTask() {
        Log.i(TAG, "transmitNextTask");
        if (mFreeFlag) {
            mftpBackupNext();
        }
        // The sizes are read before the submitted mftpBackupNext runs, so they show the backup
        // lane before its promotion.
        Log.i(TAG, "mMftpBackup size:" + mMftpBackup.size() + "  mMftpBackupWait:" + mMftpBackupWait.size());
    }

    /**
     * A command for the box (ParseJson's message for pid) goes out on the XMPP link at once; its
     * answer comes back through XmppInteractiveManager, which calls finishTask.
     */
    @Override
    public void addTask(final int pid, final String msgBody) {
        // Each send is a separate pool task, so two addTask calls made in order may reach
        // sendMessageToXmpp in either order.
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                mXmppManager.sendMessageToXmpp(pid, msgBody);
            }
        });
    }

    @Override
    public void addBackgroundTask(final int pid, final String msgBody) {
        // Background commands get no separate queue or cap; they go out exactly like addTask.
        addTask(pid, msgBody);
    }

    /** Commands are not held after they went out, so an answer leaves nothing to clear. */
    @Override
    public void finishTask(final int pid, final String msgBody) {
        Log.i(TAG, "finishTask -> pid:" + pid);
    }

    /** Whether a transfer message (ParseJson.parseBackup) is a photo backup. */
    @Override
    public boolean isBackup(String sworksPath) {
        try {
            // Malformed JSON, or a message with no "Backup" Type, yields false rather than an
            // exception.
            return "Backup".equals(new JSONObject(sworksPath).optString("Type"));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void removeTask(final String absolutePath) {
        // Submits removal of the same key from both the local download and the upload lanes; the
        // link, thumbnail and backup lanes keep it. Each removal also promotes its lane's next
        // waiting entry, even when the key was not present.
        mftpDownRemove(absolutePath);
        mftpUpRemove(absolutePath);
    }

    @Override
    public void removeAllDownloadTask() {
        // Clears both download lanes, local and link, without promoting anything afterwards.
        mftpDownRemoveAll();
        mftpLinkDownRemoveAll();
    }

    @Override
    public void removeAllUploadTask() {
        // Clears only regular uploads; thumbnails and backups are cleared by their own methods.
        mftpUpRemoveAll();
    }

    @Override
    public void removeAllTask() {
        // Empties all five lanes. Each clear is its own pool task, so they may complete in any
        // order relative to each other and to other queued tasks.
        removeAllDownloadTask();
        removeAllUploadTask();
        removeThumbnail();
        stopBackgroundAblum();
    }

    @Override
    public void removeThumbnail() {
        mftpUpThumbRemoveAll();
    }

    @Override
    public void stopBackgroundAblum() {
        mftpBackupRemoveAll();
    }

    @Override
    public void stopAllDownloadTask() {
        // Waiting downloads are discarded, not kept for a later resume.
        removeAllDownloadTask();
    }

    @Override
    public void stopAllUploadTask() {
        // Waiting uploads are discarded along with the active map, exactly as in
        // removeAllUploadTask.
        removeAllUploadTask();
    }
}
