/*
 * Processes one page of a file-system diff and drives repeated fsDiff requests that store it in
 * the local database. It compares each reply's cur_opversion with the version saved in SPUtils
 * under a key tied to iceboxJid; a mismatch clears stored diffs, saves the new version and asks
 * again. With matching versions, a non-empty diff_list is inserted and fsDiff is called again, so
 * the loop runs until an empty page ends it with fsDiffFinish.
 */
package com.selrenex.box.boxmanager

import com.google.gson.reflect.TypeToken
import com.selrenex.box.bean.FsDiffBean
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.SPUtils

import io.reactivex.disposables.CompositeDisposable

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FsDiffSubscriber(
    private val flag: String,
    private val isCheckRootPath: Boolean,
    private val maxOpId: Ref.LongRef, compositeDisposable: CompositeDisposable?
) : MySubscriber<String>(compositeDisposable) {
    override fun _onNext(t: String) {
        val fsDiffBean: FsDiffBean =
            GsonUtils.fromJson(t, object : TypeToken<FsDiffBean>() {}.type)
        if (fsDiffBean.error == 0) {
            val opVersionKey = "CUR_OPVERSION"
            val storedOpVersion = SPUtils.getString(
                "$opVersionKey${BoxAppManage.mApplication.iceboxJid}",
                "0"
            )
            if (storedOpVersion == fsDiffBean.cur_opversion) {
                if (fsDiffBean.diff_list.isNotEmpty()) {
                    GlobalScope.launch {//同步差异
                        withContext(Dispatchers.IO) {
                            // The insert completes before progress is reported and the next fsDiff
                            // request is sent.
                            BoxAppManage.insertFsDiff(fsDiffBean.diff_list)
                        }
                        if (flag == "0" || flag == "1") {
                            BoxAppManage.callFsPercent(
                                maxOpId.element,
                                fsDiffBean.cur_opid
                            )
                        }
                        BoxAppManage.fsDiff(isCheckRootPath, flag)
                    }
                } else {//无差异
                    if (isCheckRootPath) {//检查根文件夹
                        GlobalScope.launch(Dispatchers.Default) {
                            BoxAppManage.wdList(true)
                        }
                    }
                    // Only flags 0 and 1 set diffState and receive progress updates.
                    if (flag == "0" || flag == "1") {
                        BoxAppManage.diffState = true
                    }
                    BoxAppManage.boxAppManageCallback?.fsDiffFinish(
                        BoxAppManageCallback.CallbackState.SUCCESSED,
                        flag,
                        flag
                    )
                }
            } else {//版本不一致
                // Rows stored under the old version are deleted before the version key is updated
                // and diffs are requested again.
                DatabaseManager.db.fsDiffDao.deleteAll()
                SPUtils.put(
                    "$opVersionKey${BoxAppManage.mApplication.iceboxJid}",
                    fsDiffBean.cur_opversion
                )
                BoxAppManage.fsDiff(isCheckRootPath, flag)
            }
        }
    }

    override fun _onError(code: String?, msg: String?) {
        // For other flags an error ends the loop without any report.
        if (flag == "0" || flag == "1") {
            BoxAppManage.diffState = true
            BoxAppManage.boxAppManageCallback?.fsDiffFinish(
                BoxAppManageCallback.CallbackState.FAILED,
                msg,
                flag
            )
        }
    }

    override fun onComplete() {

    }


}
