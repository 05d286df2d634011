/*
 * Turns lists of cloud file entries into local download tasks on a background thread. Each file
 * entry gets a local destination path, a database row and a download request to the transmit
 * manager. run walks the main list from last to first, then an optional second list in order, and
 * dispatches each entry by its runtime type. getDestPath builds destination names; for Rename it
 * probes candidate names with checkPath until one is free. Only the Transfer_GetFile type records
 * and starts a download, and types below 100 are rejected before any entry is read.
 */
package com.selrenex.box.thread;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.selrenex.box.R;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudFileData;
import com.selrenex.box.data.CloudFolderData;
import com.selrenex.box.data.CloudFolderFileData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.data.OperateType;
import com.selrenex.box.db.DBTools;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.tools.StringUtils;
import com.selrenex.box.tools.TimeUtils;
import com.selrenex.box.xmpp.XmppConstant;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The create a transport task thread
 */
public class CreateCommandThread extends Thread {
    private static final boolean IBUG = true;
    private final static String TAG = "CreateCommandThread";
    private final Context mContext;
    private final HybroadApplication mApplication;

    private final List<CloudObjectData> mList;

    private final int mType;
    /**
     * Destination prefix. getDestPath joins it to the file name with no separator added, so it
     * must end with '/' for the name to land inside the folder and for the local name to be cut
     * out correctly.
     */
    private final String mParam;
    private final String mLabel;
    /**
     * Second batch, handled after mList. It is skipped entirely when mOType is Jump, and its file
     * entries are named according to mOType.
     */
    private final List<CloudObjectData> mReList;
    private final OperateType mOType;

    private final String mTime;
    private final Handler mHandler;

    private final DBTools mDBTools;

    /**
     * The shorter constructors pass null for the second list and the operate type, so run never
     * reaches the second loop. They also pass null for whichever of param or label they do not
     * take.
     */
    public CreateCommandThread(Context context, int type, List<CloudObjectData> list, Handler h) {
        this(context, type, list, null, null, null, null, h);
    }

    public CreateCommandThread(Context context, int type, List<CloudObjectData> list, String param, Handler h) {
        this(context, type, list, null, null, param, null, h);
    }

    public CreateCommandThread(Context context, int type, List<CloudObjectData> list, Handler h, String labelStr) {
        this(context, type, list, null, null, null, labelStr, h);
    }

    /**
     * Constructors the CreateCommandThread objects.
     *
     * @param context
     * @param type    The command type
     * @param list
     * @param param   The destination path prefix used when new a DownLocal objects
     * @param h       The UI activity message handler.
     */
    public CreateCommandThread(Context context, int type, List<CloudObjectData> list,
                               List<CloudObjectData> reList, OperateType oType,
                               String param, String label, Handler h) {
        mContext = context;
        // The cast requires the application context to be a HybroadApplication. The transmit
        // manager and the string resources are reached through it later.
        mApplication = (HybroadApplication) mContext.getApplicationContext();
        mType = type;
        mList = list;
        mReList = reList;
        mOType = oType;
        mHandler = h;
        mParam = param;
        mLabel = label;
        if (type == XmppConstant.DataBase_Share) {
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            mTime = simpleDateFormat.format(now);
        } else {
            mTime = null;
        }

         mDBTools = DBTools.Companion.getInstance();
    }

    public void run() {
        if (mList == null) {
            Log.i(TAG, "mList == null");
            return;
        }

        // Only type constants of 100 or more can produce tasks; anything lower ends the thread
        // before any entry is touched.
        if (mType < 100) {
            Log.i(TAG, "mType = " + mType);
            return;
        }

        // Tasks for the main list are created in reverse list order. The folder test runs first,
        // so an entry that passes both instanceof checks takes the folder path.
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (mList.get(i) instanceof CloudFolderFileData) {
                createFolderFileCommand((CloudFolderFileData) mList.get(i));
            } else if (mList.get(i) instanceof CloudFileData) {
                createFileCommand((CloudFileData) mList.get(i));
            } else {
                Log.e(TAG, "data is wrong");
            }
        }

        // The second list runs in forward order and passes mOType on, so its files can get Rename
        // copy names.
        if (mReList != null && mOType != OperateType.Jump) {
            for (int i = 0; i < mReList.size(); i++) {
                if (mReList.get(i) instanceof CloudFolderFileData) {
                    createFolderFileCommand((CloudFolderFileData) mReList.get(i));
                } else if (mReList.get(i) instanceof CloudFileData) {
                    createFileCommand((CloudFileData) mReList.get(i), mOType);
                } else {
                    Log.e(TAG, "data is wrong");
                }
            }
        }
    }

    // get current time, formatted with R.string.format_time_ss
    private String getCurrentTime() {
        // A new formatter is built on each call from the format_time_ss resource. The result
        // becomes the task's creation time in insertDownLocalData.
        String format = mApplication.getResources().getString(R.string.format_time_ss);
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    // get the name formated: FileName + "^" + ID + "^" + MTime + Suffix
    private String getName(CloudObjectData data) {
        if (data == null) return "";

        StringBuilder sb = new StringBuilder();

        if (data instanceof CloudFileData) {
            CloudFileData file = (CloudFileData) data;
            String preFilName = StringUtils.getFileName(data.getName());  // 文件名
            String tail = StringUtils.getFileNameSuffix(data.getName());

            // USB entries keep their mtime as given, while other entries pass it through
            // timeToStampYMDHMSS. Any entry that is not a CloudFileData yields an empty string.
            if (file.getCloudDiscType() != null && file.getCloudDiscType().equals("USB")) {
                sb.append(preFilName).append("^").append(data.getId())
                        .append("^").append(data.getMtime())
                        .append(tail);

            } else {
                sb.append(preFilName).append("^").append(data.getId())
                        .append("^").append(TimeUtils.timeToStampYMDHMSS(data.getMtime()))
                        .append(tail);
            }
        }
        return sb.toString();
    }

    /**
     * Reports whether path is already taken. For Transfer_GetFile it checks the local file system.
     * For other types it looks the path up in N2Database as a folder or file ID, chosen by entry
     * type, where an ID of zero or less means absent.
     */
    private boolean checkPath(CloudObjectData data, String path) {
        if (XmppConstant.Transfer_GetFile == mType) {
            File file = new File(path);
            if (file.exists()) return true;
            else return false;
        }
        if (data instanceof CloudFolderData) {
            long folderExist = N2Database.getFolderID(path);
            if (folderExist <= 0) return false;
        } else {
            long fileExist = N2Database.getFileID(path);
            if (fileExist <= 0) return false;
        }
        return true;
    }

    private String getDestPath(CloudObjectData data, OperateType oType) {
        StringBuffer sBuffer = new StringBuffer();
        // Example with mParam "/sdcard/d/" and name "a.txt": the first candidate is
        // "/sdcard/d/a_副本1.txt". If checkPath finds it taken, the buffer is cleared and
        // "a_副本2.txt" is tried, and so on until a free name breaks the loop. The loop has no upper
        // bound.
        if (oType == OperateType.Rename) {
            int index = 1;
            while (true) {
                sBuffer.append(mParam);
                String fileName = data.getName();

                int dotIndex = fileName.lastIndexOf(".");
                // A name that already holds the copy marker is cut at it. "a_副本1.txt" yields
                // candidates "a_副本1.txt", "a_副本2.txt" and so on, rather than stacking markers.
                int copyIndex = fileName.indexOf("_副本");
                // dotIndex > 0 makes a name like ".cfg" count as having no extension, so it
                // becomes ".cfg_副本1".
                if (dotIndex > 0) {
                    // 文件名
                    if (copyIndex > 0)
                        sBuffer.append(fileName.substring(0, copyIndex));
                    else
                        sBuffer.append(fileName.substring(0, dotIndex));
                    sBuffer.append("_副本" + index);
                    // 扩展名
                    sBuffer.append(fileName.substring(dotIndex));
                } else {
                    sBuffer.append(fileName);
                    sBuffer.append("_副本" + index);
                }

                if (!checkPath(data, sBuffer.toString())) break;

                sBuffer.delete(0, sBuffer.length());
                index++;
            }
        } else {
            // Other operate types keep the original name under mParam and do not check for an
            // existing file.
            sBuffer.append(mParam);
            sBuffer.append(data.getName());
        }

        Log.i(TAG, "getDesPath:" + sBuffer.toString());

        return sBuffer.toString();
    }

    public void createFileCommand(CloudFileData data) {
        String boxPath;
        // USB entries build the source path from their own path and name. Other entries resolve it
        // from the database by parent ID and name, and an empty or null result drops the entry.
        if ("USB".equals(data.getCloudDiscType())) {
            boxPath = data.getPath() + "/" + data.getName();
        } else {
            boxPath = N2Database.getFileAbsolutePath(data.getpId(), data.getName());
        }

        if (TextUtils.isEmpty(boxPath)) {
            Log.e(TAG, "createFileCommand:boxPath == null");
            return;
        }


        if (mType == XmppConstant.Transfer_GetFile) {
            // A rejected name is logged and produces no task or database row.
            if (!isPlainFileName(data.getName())) {
                Log.e(TAG, "createFileCommand: invalid name:" + data.getName());
                return;
            }
            // Replace takes getDestPath's plain branch, so the destination is mParam followed by
            // the unchanged name.
            String appPath = getDestPath(data, OperateType.Replace);
            // The local name is the text after the last '/': "/sdcard/d/a.txt" gives "a.txt".
            String localFileName = appPath.substring(appPath.lastIndexOf("/") + 1);

            Log.e(TAG, "----->tang ----GetFile-USB-Data-info-insert-N2SQLiteHelper-----" + localFileName + ";;" +
                    data.getFolderID() + ";;" + data.getMntDir() + ";;" + data.getSize() + ";;" + data.getType() + ";ends;");

            // The database row is inserted before the download request is handed to the transmit
            // manager.
            mDBTools.insertDownLocalData(appPath, boxPath, localFileName, data.getFolderID(),
                    data.getId(),
                    data.getMntDir(), data.getSize(), getCurrentTime(),
                    mType, data.getType(), 0, 0, mType == XmppConstant.Transfer_GetDecryptFile ? 1 : 0, "");

            mApplication.getTransmitManager().mftpDownload(appPath, boxPath, data.getId(), data.getSize(), data.getType());
        }
    }

    /**
     * Variant used for the second list. The name check applies to every type and the destination
     * follows oType, so Rename gets the first free copy name. The task itself is still created
     * only for Transfer_GetFile.
     */
    private void createFileCommand(CloudFileData data, OperateType oType) {
        String boxPath;
        if (data.getCloudDiscType() != null && data.getCloudDiscType().equals("USB")) {
            boxPath = data.getPath() + "/" + data.getName();
        } else {
            boxPath = N2Database.getFileAbsolutePath(data.getpId(), data.getName());
        }

        if (boxPath.isEmpty()) {
            Log.e(TAG, " path = null:" + data.toString());
            return;
        }

        if (!isPlainFileName(data.getName())) {
            Log.e(TAG, " invalid name:" + data.getName());
            return;
        }

        // For Rename this may call checkPath several times before it returns.
        String appPath = getDestPath(data, oType);

        if (mType == XmppConstant.Transfer_GetFile) {
            String localFileName = appPath.substring(appPath.lastIndexOf("/") + 1);
            mDBTools.insertDownLocalData(appPath, boxPath, localFileName, data.getFolderID(),
                    data.getId(),
                    data.getMntDir(), data.getSize(), getCurrentTime(),
                    mType, data.getType(),  0, 0,
                    mType == XmppConstant.Transfer_GetDecryptFile ? 1 : 0, "");

            mApplication.getTransmitManager().mftpDownload(appPath, boxPath, data.getId(), data.getSize(), data.getType());
        }
    }

    private void createFolderFileCommand(CloudFolderFileData data) {

    }

    // a single path component, so that it stays inside the destination folder
    private static boolean isPlainFileName(String name) {
        // Rejects null, empty, "." and "..", and any name containing '/' or a NUL character. For
        // example, "../x" and "a/b" fail, while "a.txt" passes.
        return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.indexOf('/') < 0 && name.indexOf('\0') < 0;
    }
}
