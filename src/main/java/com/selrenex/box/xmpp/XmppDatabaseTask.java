/*
 * Groups XMPP database commands of one type, hands them to the transmit manager, and matches each
 * server reply against the pending commands to decide when the whole batch has finished. Commands
 * are added with addNewCmd or addNewDB, then startTask supplies the application object and queues
 * the pending commands. Replies arrive through compliteCmdSuccessed or compliteCmdFailed, and each
 * one that matches removes one entry from mDatabaseCmd. When that list becomes empty, the result
 * goes either to an upper-layer listener or to follow-up refresh commands. Those follow-ups are
 * built from the mount directories gathered in mMntDir and tracked in mDbCmd, and
 * disposeRefreshCmd compares or re-downloads the per-disk database files.
 */
package com.selrenex.box.xmpp;

import android.util.Log;

import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudDiscData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.db.DBUpdateUtil;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.db.N2SQLiteHelper;
import com.selrenex.box.inface.RefreshDataFromDB;
import com.selrenex.box.inface.XMPPCallback;
import com.selrenex.box.tools.ExternalDiskManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理一组同类型的XMPP指令，验证返回结果并刷新数据库
 */
public class XmppDatabaseTask {

    private static final String TAG = "XmppDatabaseTask";
    private static final boolean DEBUG = true;

    /**
     * A value of -1 means no type has been fixed yet. The first addNewCmd or addNewDB call with a
     * positive type sets it, and later calls with a different type are ignored.
     */
    private int mCmdType = -1; //指令类型
    /**
     * Set to the list size after each addNewCmd. Removing entries when replies match does not
     * change it.
     */
    private int mCmdSize = 0;//指令的数量
    /**
     * Incremented once for each reply that compliteCmd matches inside compliteCmdSuccessed.
     */
    private int mSuccessCmdCount = 0;
    /**
     * Pending commands, each a JSON string, that startTask queues for sending. Each matching reply
     * removes one entry, and an empty list marks the batch as finished.
     */
    private List<String> mDatabaseCmd = new ArrayList<>();//对应返回指令 保存
    /**
     * Follow-up refresh commands built after the batch finishes, or added through addNewDB.
     * disposeRefreshCmd(String) matches them by path, and getCmdCount counts them, but startTask
     * does not send them.
     */
    private List<String> mDbCmd = new ArrayList<>();//对应返回指令 保存
    /**
     * Set by startTask or setApplication. Most methods dereference it, so it must be set before
     * any reply is processed.
     */
    private HybroadApplication mApplication;
    /**
     * Mount directories touched by matched replies. compliteCmd fills the set and
     * updateDataFromXmpp consumes and clears it. Because it is a set, a move inside one disk adds
     * the same directory twice but stores it once.
     */
    private Set<String> mMntDir = new HashSet<>();//刷新路径集合

    /**
     * Normalises the stored type: Rename is treated as Move and DelLabel as SetLabel. Since
     * startTask and compliteCmdSuccessed both compare against this value, a task holding Rename
     * commands is sent as Move and accepts replies typed Move.
     */
    private int getCmdType() {
        int cmdType = mCmdType;
        if (XmppConstant.DataBase_Rename == cmdType) {
            cmdType = XmppConstant.DataBase_Move;
        } else if (XmppConstant.DataBase_DelLabel == cmdType) {
            cmdType = XmppConstant.DataBase_SetLabel;
        }
        return cmdType;
    }

    /**
     * <b>描述: </> 将指令添加到任务队列中 <p> type 只能一个队列中包含就一种 <p>
     * @param type 指令类型
     * @param cmd  指令
     *             有json数据组成
     */
    public void addNewCmd(int type, String cmd) {
        Log.i(TAG, "addNewCmd -> type:" + type + "   cmd:" + cmd + "   mCmdType" + mCmdType);

        // Non-positive types and null commands are dropped silently. The -1 sentinel in mCmdType
        // relies on valid types being positive.
        if (type > 0  &&  cmd != null) {

            // The first accepted type fixes the task. A command of any other type is dropped
            // without error, so a mixed batch loses its later entries.
            if (mCmdType == -1) {
                mCmdType = type;
            } else if (mCmdType != type) {
                return;
            }
            mDatabaseCmd.add(cmd);
            mCmdSize = mDatabaseCmd.size();
        }
    }

    /**
     * <b>描述: </> 添加发送刷新数据库任务 <p>
     * @param type 指令
     * @param cmd  指令
     */
    public void addNewDB(int type, String cmd) {
        Log.i(TAG, "addNewCmd -> type:" + type + "   cmd:" + cmd);
        // Follows the same single-type rule as addNewCmd, but stores the command in mDbCmd, where
        // it only counts toward completion checks and is never sent by startTask.
        if (type > 0  &&  cmd != null) {

            if (mCmdType == -1) {
                mCmdType = type;
            } else if (mCmdType != type) {
                return;
            }
            mDbCmd.add(cmd);
        }
    }

    /**
     * <b>描述: </> 完成指令集合验证
     * @param cmd 返回数据
     * @return 如果验证成功true 验证失败false
     */
    private boolean compliteCmd(String cmd) {
        Log.i(TAG, "compliteCmd ->  type:" + mCmdType + "  cmd:" + cmd);

        // Each branch parses the reply and scans the pending commands for the first one whose key
        // fields equal the reply's. It removes that entry and records the affected mount
        // directory. Returning right after remove(i) keeps the loop index valid. If nothing
        // matches, or parsing throws, the method returns false.
        try {
            JSONObject resultJsonObject = null;
            // Switches on the raw mCmdType rather than getCmdType(), which is why Rename and
            // DelLabel have their own case labels here.
            switch (mCmdType) {

                case XmppConstant.DataBase_Share:
                case XmppConstant.DataBase_ChangeOwner:
                    // Share and ChangeOwner replies match only when both Path and ToUser are
                    // equal. A reply or pending command that lacks either key throws
                    // JSONException, which the catch turns into false.
                    resultJsonObject = new JSONObject(cmd);
                    String resultPath = resultJsonObject.getString("Path");
                    String resultToUser = resultJsonObject.getString("ToUser");
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String path = jsonObject.getString("Path");
                        String toUser = jsonObject.getString("ToUser");
                        if (resultPath != null && resultToUser != null
                                && resultPath.equals(path) && resultToUser.equals(toUser)) {
                            // Only the first matching entry is removed, so two identical pending
                            // commands each need their own reply.
                            mDatabaseCmd.remove(i); //移除验证成功的指令
                            mMntDir.add(ParseAppCommand.getMntDir(resultPath));
                            return true;
                        }
                    }
                    break;
                case XmppConstant.DataBase_Move:
                case XmppConstant.DataBase_Copy:
                case XmppConstant.DataBase_Rename:
                    resultJsonObject = new JSONObject(cmd);
                    String resultSource = resultJsonObject.getString("Source");
                    String resultDestination = resultJsonObject.getString("Destination");
                    // For Move, and for Rename normalised to Move, the local STB path is rewritten
                    // before matching. This means the update runs even when no pending command
                    // matches. Copy skips this step.
                    if (getCmdType() == XmppConstant.DataBase_Move) {
                        N2SQLiteHelper sqLiteHelper = N2SQLiteHelper.getIntance(mApplication.getApplicationContext());
                        sqLiteHelper.updataSTBPath(resultSource, resultDestination);
                    }
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String source = jsonObject.getString("Source");
                        String destination = jsonObject.getString("Destination");
                        if (resultSource != null && resultDestination != null
                                && resultSource.equals(source) && resultDestination.equals(destination)) {
                            mDatabaseCmd.remove(i); //移除验证成功的指令
                            // Both the destination and source mount directories are recorded. For
                            // example, a move from one disk to another will later refresh both
                            // disks.
                            mMntDir.add(ParseAppCommand.getMntDir(resultDestination));
                            mMntDir.add(ParseAppCommand.getMntDir(resultSource));
                            return true;
                        }
                    }
                    break;
                case XmppConstant.DataBase_Delete:
                case XmppConstant.DataBase_MakeDir:
                case XmppConstant.DataBase_Backup:
                case XmppConstant.DataBase_UnBackup:
                case XmppConstant.DataBase_Encrypt:
                case XmppConstant.DataBase_UnDelete:
                    // These path-only operations match on Path alone.
                    resultJsonObject = new JSONObject(cmd);
                    resultPath = resultJsonObject.getString("Path");
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String path = jsonObject.getString("Path");
                        if (resultPath != null  &&  resultPath.equals(path)) {

                            mDatabaseCmd.remove(i); //移除验证成功的指令
                            mMntDir.add(ParseAppCommand.getMntDir(resultPath));
                            return true;
                        }
                    }
                    break;
                case XmppConstant.DataBase_SetLabel:
                case XmppConstant.DataBase_DelLabel:
                    resultJsonObject = new JSONObject(cmd);
                    // Label operations match only when both Path and Label are equal.
                    resultPath = resultJsonObject.getString("Path");
                    String resultLabel = resultJsonObject.getString("Label");
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String path = jsonObject.getString("Path");
                        String label = jsonObject.getString("Label");
                        if (resultPath != null && resultLabel != null
                                && resultPath.equals(path) && resultLabel.equals(label)) {
                            mDatabaseCmd.remove(i); //移除验证成功的指令
                            mMntDir.add(ParseAppCommand.getMntDir(resultPath));
                            return true;
                        }
                    }
                    break;
                case XmppConstant.DataBase_Decrypt:
                    resultJsonObject = new JSONObject(cmd);
                    resultPath = resultJsonObject.getString("Path");
                    // Decrypt matches on Path alone, but the reply must also carry
                    // DecryptFilePath. Both the decrypted file's mount directory and the source
                    // mount directory are recorded.
                    String resultDecryptPath = resultJsonObject.getString("DecryptFilePath");
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String path = jsonObject.getString("Path");
                        if (resultPath != null && resultDecryptPath != null
                                && resultPath.equals(path)) {
                            mDatabaseCmd.remove(i); //移除验证成功的指令
                            mMntDir.add(ParseAppCommand.getMntDir(resultDecryptPath));
                            mMntDir.add(ParseAppCommand.getMntDir(resultPath));
                            return true;
                        }
                    }
                    break;
                case XmppConstant.DataBase_CleanTrash:
                    resultJsonObject = new JSONObject(cmd);
                    resultPath = resultJsonObject.getString("Path");

                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String path = jsonObject.getString("Path");
                        if (resultPath != null && resultPath.equals(path)) {

                            mDatabaseCmd.remove(i); //移除验证成功的指令
                            // An empty Path records no mount directory. updateDataFromXmpp later
                            // treats an empty path as a request to refresh every disk.
                            if (resultPath.length() > 0) {
                                mMntDir.add(ParseAppCommand.getMntDir(resultPath));
                            }
                            return true;
                        }
                    }
                    break;
                case XmppConstant.DataBase_GetUsers:
                case XmppConstant.DataBase_GetSafeKey:
                case XmppConstant.DataBase_SetSafeKey:
                case XmppConstant.DataBase_GetDiskSpaceInfo:
                    // For query-style commands, any reply finishes the whole batch. The pending
                    // list is cleared without parsing the reply.
                    mDatabaseCmd.clear();
                    return true;
                case XmppConstant.DataBase_Refresh:
                    resultJsonObject = new JSONObject(cmd);
                    resultDestination = resultJsonObject.getString("Destination");
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String destination = jsonObject.getString("Destination");
                        if (resultDestination != null  && resultDestination.equals(destination)) {
                            mDatabaseCmd.remove(i); //移除验证成功的指令
                            // A matched Refresh reply is passed straight to disposeRefreshCmd with
                            // callBack true, so the local database comparison happens during
                            // matching. Its return value is not used.
                            disposeRefreshCmd(cmd, true);
                            return true;
                        }
                    }
                    break;
                case XmppConstant.DataBase_SetEncryptionKey:
                    // Reports a match but leaves the pending list unchanged.
                    return true;
                default:
                    break;
            }
        } catch (JSONException e) {
            // JSON errors are logged and fall through to the false result.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * <b>描述: </> 验证失败 移除发送指令
     */
    private boolean compliteCmdFailed(String cmd) {
        Log.i(TAG, "compliteCmdFail ->  type:" + mCmdType + "  cmd:" + cmd);

        // Mirrors compliteCmd for failed replies. It only drops the matching entry: no mount
        // directory is recorded and no local path is rewritten.
        try {
            JSONObject resultJsonObject = null;
            switch (mCmdType) {
                case XmppConstant.DataBase_Share:
                case XmppConstant.DataBase_ChangeOwner:
                    resultJsonObject = new JSONObject(cmd);
                    String resultPath = resultJsonObject.getString("Path");
                    String resultToUser = resultJsonObject.getString("ToUser");
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String path = jsonObject.getString("Path");
                        String toUser = jsonObject.getString("ToUser");
                        if (resultPath != null && resultToUser != null
                                && resultPath.equals(path) && resultToUser.equals(toUser)) {

                            mDatabaseCmd.remove(i); //移除验证失败的指令
                            return true;
                        }
                    }
                    break;
                case XmppConstant.DataBase_Move:
                case XmppConstant.DataBase_Rename:
                case XmppConstant.DataBase_Copy:
                    resultJsonObject = new JSONObject(cmd);
                    String resultSource = resultJsonObject.getString("Source");
                    String resultDestination = resultJsonObject.getString("Destination");
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String source = jsonObject.getString("Source");
                        String destination = jsonObject.getString("Destination");
                        if (resultSource != null && resultDestination != null
                                && resultSource.equals(source) && resultDestination.equals(destination)) {

                            mDatabaseCmd.remove(i); //移除验证失败的指令
                            return true;
                        }
                    }
                    break;
                // Unlike the success path, Decrypt and CleanTrash failures are matched by Path
                // alone.
                case XmppConstant.DataBase_Delete:
                case XmppConstant.DataBase_Encrypt:
                case XmppConstant.DataBase_Decrypt:
                case XmppConstant.DataBase_MakeDir:
                case XmppConstant.DataBase_Backup:
                case XmppConstant.DataBase_UnBackup:
                case XmppConstant.DataBase_UnDelete:
                case XmppConstant.DataBase_CleanTrash:
                    resultJsonObject = new JSONObject(cmd);
                    resultPath = resultJsonObject.getString("Path");
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String path = jsonObject.getString("Path");
                        if (resultPath != null && resultPath.equals(path)) {

                            mDatabaseCmd.remove(i); //移除验证失败的指令
                            return true;
                        }
                    }
                    break;
                case XmppConstant.DataBase_SetLabel:
                case XmppConstant.DataBase_DelLabel:
                    resultJsonObject = new JSONObject(cmd);
                    resultPath = resultJsonObject.getString("Path");
                    String resultLabel = resultJsonObject.getString("Label");
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String path = jsonObject.getString("Path");
                        String label = jsonObject.getString("Label");
                        if (resultPath != null && resultLabel != null
                                && resultPath.equals(path) && resultLabel.equals(label)) {

                            mDatabaseCmd.remove(i); //移除验证失败的指令
                            return true;
                        }
                    }
                    break;
                case XmppConstant.DataBase_GetUsers:
                case XmppConstant.DataBase_GetSafeKey:
                case XmppConstant.DataBase_SetSafeKey:
                case XmppConstant.DataBase_GetDiskSpaceInfo:
                    // Any failure reply for a query-style command ends the batch, just as a
                    // success reply does.
                    mDatabaseCmd.clear();
                    return true;
                case XmppConstant.DataBase_Refresh:
                    resultJsonObject = new JSONObject(cmd);
                    resultDestination = resultJsonObject.getString("Destination");
                    for (int i = 0; i < mDatabaseCmd.size(); i++) {
                        JSONObject jsonObject = new JSONObject(mDatabaseCmd.get(i));
                        String destination = jsonObject.getString("Destination");
                        if (resultDestination != null && resultDestination.equals(destination)) {
                            // A failed refresh is retried. The matched entry is replaced by a
                            // fresh refresh command for the same mount directory and device, which
                            // is appended and queued. The list therefore does not become empty and
                            // the batch stays open until a later reply arrives.
                            mDatabaseCmd.remove(i); //移除验证失败的指令
                            //重新发送刷新数据库指令
                            String mntDir = ParseAppCommand.getMntDir(resultDestination);
                            // The device value for the retry is read from the failure reply
                            // itself.
                            int device = ParseAppCommand.getDevice(resultJsonObject);
                            String reFreshDatebase =
                                    mApplication.getXmppInteractiveManager().reFreshDatebase(device, mntDir, false);
                            mDatabaseCmd.add(reFreshDatebase);
                            mApplication.getTransmitManager().addTask(XmppConstant.DataBase_Refresh,
                                    reFreshDatebase);
                            return true;
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * <b>描述: </> 回调上层 <p>
     * @param cmd    返回的UI 数据
     * @param status 当前指令结果
     */
    private boolean callBackMessage(String cmd, XMPPCallback.CallbackState status) {
        Log.i(TAG, "callBackMessage->cmd:" + cmd);

        //根据回调类型回调
        boolean successed = false;
        // Returns true only when a listener received the result. A false result tells the callers
        // to run updateDataFromXmpp instead.
        if (mCmdType == XmppConstant.DataBase_GetDiskSpaceInfo
                || mCmdType == XmppConstant.DataBase_GetSafeKey
                || mCmdType == XmppConstant.DataBase_SetSafeKey
                || mCmdType == XmppConstant.DataBase_SetEncryptionKey) {

            XMPPCallback xmppCallback = mApplication.getXmppInteractiveManager().getXmppCallback();
            // If no XMPP callback is registered, nothing is delivered and false is returned even
            // for these types.
            if (xmppCallback != null) {
                xmppCallback.dataBase(status, cmd);
                successed = true;
            }
        } else if ((mCmdType == XmppConstant.DataBase_GetUsers
                || mCmdType == XmppConstant.DataBase_GetSafeKey)
                && mApplication.getRefreshDataFromDB() != null) {

            //刷新数据主页面数据
            if (status == XMPPCallback.CallbackState.SUCCESSED) {
                // Maps the XMPP callback state onto the UI refresh state: SUCCESSED becomes
                // success, and anything else becomes fail.
                mApplication.getRefreshDataFromDB().refreshUIData(mCmdType, RefreshDataFromDB.RefreshState.success, cmd);
            } else {
                mApplication.getRefreshDataFromDB().refreshUIData(mCmdType, RefreshDataFromDB.RefreshState.fail, cmd);
            }
            successed = true;
        }

        return successed;
    }

    /**
     * <b>描述: </> 验证成功之后更新数据库
     * @param cmd 服务器回复指令处理多条数据
     */
    private void updateDataFromXmpp(String cmd) {

        // Refresh batches need no follow-up here, because their replies were already handled by
        // disposeRefreshCmd during matching.
        if (mCmdType == XmppConstant.DataBase_Refresh) {
            return;
        } else if (mCmdType == XmppConstant.DataBase_CleanTrash) {

            try {
                // For CleanTrash, an empty Path queues one refresh per known disk and tracks each
                // in mDbCmd. A CleanTrash with a non-empty path sends nothing and only reaches the
                // final clear.
                JSONObject jsonObject = new JSONObject(cmd);
                String resultPath = jsonObject.getString("Path");

                    //路径为空时刷新所有磁盘
                    if (resultPath == null || resultPath.length() < 1) {
                        List<CloudObjectData> list = N2Database.getDiskData();
                        for (int i = 0; i < list.size(); i++) {

                            String reFreshDatebase = mApplication.getXmppInteractiveManager().reFreshDatebase(
                                    XmppConstant.DataBase_CleanTrash, list.get(i).getMntDir(), false);
                            mDbCmd.add(reFreshDatebase);
                            mApplication.getTransmitManager().addTask(XmppConstant.DataBase_Refresh,
                                    reFreshDatebase);
                        }
                        // Returning early skips clearing mMntDir, which is empty in this case
                        // because compliteCmd records nothing for an empty path.
                        return;
                    }


            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if ((XmppConstant.DataBase_Delete == mCmdType
                || XmppConstant.DataBase_Move == getCmdType() ||
                XmppConstant.DataBase_Copy == mCmdType) &&
                !mApplication.mftpIsStart()) {
            // Delete, Move (including Rename) and Copy batches trigger refreshes only while
            // mftpIsStart() is false. One refresh is rooted at "/", then one is sent per recorded
            // mount directory. Each is stored in mDbCmd so that disposeRefreshCmd(String) can
            // match its reply.
            String reFreshDatebase =
                    mApplication.getXmppInteractiveManager()
                            .reFreshDatebase(mCmdType, "/", false);
            mDbCmd.add(reFreshDatebase);
            mApplication.getTransmitManager().addTask(XmppConstant.DataBase_Refresh, reFreshDatebase);
            for (String mntdir : mMntDir) {
                String mntDirRefresh =
                        mApplication.getXmppInteractiveManager()
                                .reFreshDatebase(mCmdType, mntdir, false);
                mDbCmd.add(mntDirRefresh);
                mApplication.getTransmitManager().addTask(XmppConstant.DataBase_Refresh, mntDirRefresh);
            }
        }
        // Cleared so the next batch on this task starts without stale directories.
        mMntDir.clear();
    }

    /**
     * <b>描述: </> 处理 DB post发过去的数据库返回
     * 1 相同的数据无需更新数据库
     * 2 不同的数据重新下载数据，并更新发。
     * 3 添加顺序 恢复刷新数据
     * @param cmd 指令的字符串形式
     */
    private boolean disposeRefreshCmd(String cmd) {

        Log.i(TAG, "disposeRefreshCmd-> cmd:" + cmd);
        // Handles refresh replies that did not match mDatabaseCmd. It looks for the mDbCmd entry
        // with the same app path and removes it. If more than one follow-up is still pending, the
        // reply is processed without the callback; otherwise the callback is used. For example,
        // with three follow-ups pending, the first reply leaves two and runs with callBack false,
        // and the second reply leaves one and runs with callBack true.
        boolean result = false;
        try {
            // A null reply skips all processing and returns false.
            if (cmd != null) {

                JSONObject jsonObject = new JSONObject(cmd);
                String reqPath = ParseAppCommand.getAppPath(XmppConstant.DataBase_Refresh, jsonObject);
                // A reply with no path skips matching and is processed with callBack true.
                if (reqPath != null) {
                    for (int i = 0; i < mDbCmd.size(); i++) {
                        JSONObject dbJsonObject = new JSONObject(mDbCmd.get(i));
                        String dbReqPath = ParseAppCommand.getAppPath(XmppConstant.DataBase_Refresh, dbJsonObject);
                        if (reqPath.equals(dbReqPath)) {
                            mDbCmd.remove(i);
                            if (mDbCmd.size() > 1) {
                                return disposeRefreshCmd(cmd, false);
                            }
                            break;
                        }
                    }
                }
                return disposeRefreshCmd(cmd, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 处理刷新文件数据指令
     * 如果指令返回Sucess 则下载优盘
     * 如果指令返回Same 则无需更新数据
     * @param cmd      返回的json数据
     * @param callBack 是否回调应用层
     */
    private boolean disposeRefreshCmd(String cmd, boolean callBack) throws JSONException {

        Log.i(TAG, "disposeRefreshCmd ->cmd:" + cmd + "  state:" + callBack);

        // Reading Response throws JSONException to the caller when the key is missing.
        JSONObject jsonObject = new JSONObject(cmd);
        String response = jsonObject.getString("Response");
        boolean state = false;
        // Same means the box database is unchanged. The UI refresher gets the same state, and the
        // XMPP callback is notified. A LoginBox device is reported through authentication with the
        // path, and other devices through dataBase. This branch returns true whatever follows.
        if ("Same".equals(response)) {

            String resultPath = ParseAppCommand.getAppPath(XmppConstant.DataBase_Refresh, jsonObject);
            int device = ParseAppCommand.getDevice(jsonObject);

            if (mApplication.getRefreshDataFromDB() != null) {
                mApplication.getRefreshDataFromDB().refreshUIData(XmppConstant.DataBase_Refresh,
                        RefreshDataFromDB.RefreshState.same, ParseAppCommand.getData(XmppConstant.DataBase_Refresh, jsonObject));

            }
            if (mApplication.getXmppInteractiveManager().getXmppCallback() != null) {
                if (XmppConstant.Authentication_LoginBox == ParseAppCommand.getDevice(jsonObject)) {
                    mApplication.getXmppInteractiveManager().getXmppCallback()
                            .authentication(XMPPCallback.CallbackState.SUCCESSED,
                                    ParseAppCommand.getAppPath(XmppConstant.DataBase_Refresh, jsonObject));
                } else {
                    mApplication.getXmppInteractiveManager().getXmppCallback().dataBase(XMPPCallback.CallbackState.SUCCESSED, cmd);
                }
            }
            // The diff or re-download step runs only when callBack is set, a path is present and
            // the device equals the DataBase_Move constant.
            if (callBack && resultPath != null && device == XmppConstant.DataBase_Move) {
                if (XmppConstant.DataBaseNotify_DiskScanCompleted == device) {
                    N2Database.setDiscChange();
                }
                // composeDiffDatabase returning false triggers a full re-download through
                // reDownloadDatabase.
                boolean reDownload =
                        DBUpdateUtil.composeDiffDatabase(device, resultPath, mApplication.getXmppInteractiveManager().getXmppCallback());
                if (!reDownload) {
                    reDownloadDatabase(cmd);
                }
            }
            return true;
        } else {

            String resultPath = ParseAppCommand.getAppPath(XmppConstant.DataBase_Refresh, jsonObject);
            Log.i(TAG, "disposeRefreshCmd ->resultPath:" + resultPath);

            if (resultPath != null) {
                //direct_disk 刷新某个磁盘,自动下载优盘数据
                if (resultPath.endsWith("/disks.db") && mApplication.getXmppInteractiveManager().getXmppCallback() != null) {
                    if ("Success".equals(jsonObject.getString("Response"))) {

                        int device = ParseAppCommand.getDevice(jsonObject);
                        Log.i(TAG, "device:" + device);

                        if (XmppConstant.DataBaseNotify_DiskScanCompleted == device || XmppConstant.System_RebuildDatabase == device) {
                            downloadNewDisk(device);
                        } else if (XmppConstant.DataBaseNotify_DiskCopyCompleted == device || XmppConstant.SystemNotify_TDScanFinish == device) {


                            refreshAllDB(device);
                        } else if (XmppConstant.SystemNotify_DiskChange == device) {
                            ExternalDiskManager.clean(false);
                        }
                        N2Database.setDiscChange();
                        mApplication.getXmppInteractiveManager().getXmppCallback().dataBase(XMPPCallback.CallbackState.SUCCESSED, cmd);
                    } else if ("Failed".equals(jsonObject.getString("Response"))) {
                        mApplication.getXmppInteractiveManager().getXmppCallback().dataBase(XMPPCallback.CallbackState.FAILED, cmd);
                    }
                    state = true;
                } else {

                    // Any other path is a per-disk database. With callBack set, the diff receives
                    // the XMPP callback; without it, the two-argument diff is used. Both branches
                    // re-download when the diff returns false.
                    if (callBack) {
                        int device = ParseAppCommand.getDevice(jsonObject);
                        if (XmppConstant.DataBaseNotify_DiskScanCompleted == device) {
                            N2Database.setDiscChange();
                        }
                        boolean reDownload =
                                DBUpdateUtil.composeDiffDatabase(device, resultPath, mApplication.getXmppInteractiveManager().getXmppCallback());
                        if (!reDownload) {
                            reDownloadDatabase(cmd);
                        }
                    } else {

                        boolean reDownload =
                                DBUpdateUtil.composeDiffDatabase(ParseAppCommand.getDevice(jsonObject), resultPath);
                        if (!reDownload) {
                            reDownloadDatabase(cmd);
                        }

                    }
                    state = true;
                }
            }
        }
        // In this branch, false is returned only when the reply carries no path. Every
        // path-bearing reply sets state to true.
        return state;
    }

    /**
     * <b>Description: </> 重新下载数据库
     */
    private void reDownloadDatabase(String cmd) {
        try {
            JSONObject jsonObject = new JSONObject(cmd);
            int type = ParseAppCommand.getType(jsonObject);
            // Only replies whose type field is Refresh are re-downloaded; other types return at
            // once.
            if (XmppConstant.DataBase_Refresh != type) {

                return;
            }
            String dbPath = ParseAppCommand.getAppPath(type, jsonObject);
            String mntDir = ParseAppCommand.getMntDir(dbPath);
            int device = ParseAppCommand.getDevice(jsonObject);
            String alias = N2Database.getAlias(mntDir);
            // The local file name comes from the mount directory's alias with spaces removed. For
            // example, an alias of "My Disk" gives DBPath plus "/MyDisk.db".
            dbPath = N2Database.getDBPath() + "/" + alias.replace(" ", "") + ".db";
            ParseJson parseJson = new ParseJson(mApplication.getApplicationContext(), mApplication);
            // The command string is kept so its reply can be matched. The message itself goes out
            // separately through sendMessageXpp with the same arguments.
            String reFreshDatebase =
                    parseJson.parse(XmppConstant.DataBase_Refresh, dbPath, mntDir, "0", device + "");

            // Refresh tasks track the command in mDatabaseCmd, where compliteCmd matches it. Other
            // tasks track it in mDbCmd, where disposeRefreshCmd(String) matches it.
            if (mCmdType == XmppConstant.DataBase_Refresh) {
                mDatabaseCmd.add(reFreshDatebase);
            } else {
                mDbCmd.add(reFreshDatebase);
            }
            mApplication.getXmppInteractiveManager().sendMessageXpp(XmppConstant.DataBase_Refresh, dbPath, mntDir, "0", device + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * <b>描述: </> 判断磁盘是否需要下载数据库
     * 下载优盘不要调用次方法， 会覆盖其他数据
     * <p>
     * @param type 过滤下载哪种数据
     */
    private void downloadNewDisk(int type) {

        Log.i(TAG, "downloadNewDisk->type:" + type);

        // Builds a separate task with one Refresh command for each ready disk, or for each disk
        // when rebuilding, whose local .db file does not exist yet. Paths containing "Removable"
        // are skipped. The batch is sent only if it holds at least one command.
        List<CloudObjectData> list = N2Database.getDiskData();
        if (list != null) {

            XmppDatabaseTask xmppDatabaseTask = new XmppDatabaseTask();
            for (int i = 0; i < list.size(); i++) {
                // Casting each entry to CloudDiscData throws ClassCastException if getDiskData
                // returns any other kind of entry.
                CloudDiscData data = (CloudDiscData) list.get(i);
                if (data.getReadyState() || type == XmppConstant.System_RebuildDatabase) {
                String mntDir = data.getMntDir();
                String alias = data.getAlias();
                String path = N2Database.getDBPath() + "/" + alias.replaceAll(" ", "") + ".db";
                Log.e(TAG, "--->mira-----path--contains----Removable???---------" + path);
                if (!path.contains("Removable")) {
                    Log.i(TAG, "downloadNewDisk->mntDir:" + mntDir);
                    File file = new File(path);
                    // An existing file is taken as already downloaded, so this method never
                    // overwrites one.
                    if (!file.exists()) {
                        Log.i(TAG, "downloadNewDisk->download mntDir:" + mntDir);
                        String cmd = mApplication.getXmppInteractiveManager().reFreshDatebase(type, mntDir, false);
                        // addNewCmd with the Refresh type fixes the new task's type on its first
                        // call.
                        xmppDatabaseTask.addNewCmd(XmppConstant.DataBase_Refresh, cmd);
                    }
                }
                }
            }
            if (xmppDatabaseTask.getCmdCount() > 0) {
                mApplication.getXmppInteractiveManager().sendMessageXmpp(xmppDatabaseTask);
            }
        }
    }

    private void refreshAllDB(int type) {

        // Unlike downloadNewDisk, this queues a refresh for every listed disk, whether or not it
        // is ready and whether or not a local file exists.
        List<CloudObjectData> list = N2Database.getDiskData();
        XmppDatabaseTask xmppDatabaseTask = new XmppDatabaseTask();
        for (int i = 0; i < list.size(); i++) {
            CloudObjectData data = list.get(i);
            String mntDir = data.getMntDir();
            Log.i(TAG, "downloadNewDisk->mntDir:" + mntDir);
            String cmd = mApplication.getXmppInteractiveManager().reFreshDatebase(type, mntDir, false);
            xmppDatabaseTask.addNewCmd(XmppConstant.DataBase_Refresh, cmd);
        }
        if (xmppDatabaseTask.getCmdCount() > 0) {
            mApplication.getXmppInteractiveManager().sendMessageXmpp(xmppDatabaseTask);
        }
    }

    /**
     * <b>描述: </> 将任务放到传输管理类中 <p>
     * @param appliation 应用全局变量
     */
    public void startTask(HybroadApplication appliation) {
        // A null application returns at once, queueing nothing and leaving mApplication unchanged.
        if (appliation == null) {
            //空指针异常
            return;
        }
        mApplication = appliation;
        for (int i = 0; i < mDatabaseCmd.size(); i++) {
            // Each pending command is queued under the normalised type, so Rename commands go out
            // as Move. Entries in mDbCmd are not queued here.
            mApplication.getTransmitManager().addTask(getCmdType(), mDatabaseCmd.get(i));
        }
    }

    /**
     * 当收到type能识别的信息是
     * @param type 信息类型
     * @param cmd  返回的信息格式json
     */
    public boolean compliteCmdSuccessed(int type, String cmd) {

        Log.i(TAG, "compliteCmdSuccessed ->  type:" + type + "  cmd:" + cmd);
        // Accepts replies of the task's normalised type, plus Copy replies for any task. Other
        // types fall through to the else branch, where only Refresh replies are handled. A Refresh
        // task itself takes the first branch, because its type equals getCmdType().
        if ((type == getCmdType() || type == XmppConstant.DataBase_Copy)) {

            if (compliteCmd(cmd)) {

                mSuccessCmdCount++;
                // The batch finishes only when this reply removed the last pending entry.
                if (mDatabaseCmd.size() == 0) {
                    // For file operations, a reply that touches a USB path triggers usbRefresh and
                    // returns early, skipping both the listener callback and the database update.
                    if (type == XmppConstant.DataBase_MakeDir
                            || type == XmppConstant.DataBase_Delete
                            || type == XmppConstant.DataBase_Copy
                            || type == XmppConstant.DataBase_Move) {
                        try {
                            JSONObject json = new JSONObject(cmd);
                            String path, SourcePre, DestinationPre;
                            String Source, Destination;
                            if (type == XmppConstant.DataBase_Copy) {
                                path = json.getString("Destination");
                                if (N2Database.isUSBPath(path)) {
                                    mApplication.getXmppInteractiveManager().usbRefresh(type);
                                    return true;
                                }
                            } else if (type == XmppConstant.DataBase_Move) {
                                // Splits Source and Destination at the last '/'. For example,
                                // "/mnt/a/x.txt" to "/mnt/a/y.txt" gives equal prefixes "/mnt/a"
                                // with different names, so it is treated as a rename. The same
                                // name with different prefixes is treated as a move.
                                SourcePre = json.getString("Source").subSequence(0, json.getString("Source").lastIndexOf("/")).toString();
                                DestinationPre = json.getString("Destination").subSequence(0, json.getString("Destination").lastIndexOf("/")).toString();
                                Source = json.getString("Source").subSequence(json.getString("Source").lastIndexOf("/") + 1, json.getString("Source").length()).toString();
                                Destination = json.getString("Destination").subSequence(json.getString("Destination").lastIndexOf("/") + 1, json.getString("Destination").length()).toString();
                                //同一目录下，名字不一样
                                if (!Source.equals(Destination) && SourcePre.equals(DestinationPre)) {
                                    if (N2Database.isUSBPath(DestinationPre)) {
                                        mApplication.getXmppInteractiveManager().usbRefresh(XmppConstant.DataBase_Rename);
                                        return true;
                                    }
                                    //名字一样，目录不一样
                                } else if (Source.equals(Destination) && !SourcePre.equals(DestinationPre)) {
                                    if (N2Database.isUSBPath(DestinationPre)) {
                                        mApplication.getXmppInteractiveManager().usbRefresh(type);
                                        return true;
                                    }
                                }
                            } else {
                                path = json.getString("Path");
                                if (N2Database.isUSBPath(path)) {
                                    mApplication.getXmppInteractiveManager().usbRefresh(type);
                                    return true;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // When no listener takes the result, follow-up refreshes are built instead.
                    if (!callBackMessage(cmd, XMPPCallback.CallbackState.SUCCESSED)) {

                        //没有回调上层时更新数据库
                        updateDataFromXmpp(cmd);
                    }
                }
                // True means this reply matched, even if other commands in the batch are still
                // pending.
                return true;
            }
        } else {
            // Refresh replies that did not match by type are routed to the path-based follow-up
            // handling.
            if (type == XmppConstant.DataBase_Refresh) {
                if (disposeRefreshCmd(cmd)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * <b>描述: </> 由这个类进行验证错误时验证错误 <p>
     * @param type 已知type
     * @param cmd  对应的cmd
     */
    public boolean compliteCmdFailed(int type, String cmd) {

        // Only the exact normalised type is accepted here; Copy gets no extra allowance, unlike
        // the success path. After the last entry is removed, FAILED goes to a listener, or
        // follow-up refreshes are built. A failed refresh re-adds an entry, so it does not finish
        // the batch.
        if ((type == getCmdType()) && compliteCmdFailed(cmd)) {
            if (mDatabaseCmd.size() == 0) {
                if (!callBackMessage(cmd, XMPPCallback.CallbackState.FAILED)) {
                    updateDataFromXmpp(cmd);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * <b>描述: </> 获取命令类型 <p>
     */
    public int getType() {
        // Returns the normalised type, so a Rename task reports Move and a DelLabel task reports
        // SetLabel.
        return getCmdType();
    }

    /**
     * <b>描述: </> 获取命令个数 <p>
     */
    public int getCmdCount() {
        // Counts both pending lists. downloadNewDisk and refreshAllDB use it to avoid sending an
        // empty batch.
        return mDbCmd.size() + mDatabaseCmd.size();
    }

    /**
     * <b>描述: </> 设置应用全局变量 <p>
     */
    public void setApplication(HybroadApplication appliation) {
        // Lets a task receive replies without going through startTask. Unlike startTask, it does
        // not reject null.
        mApplication = appliation;
    }
}
