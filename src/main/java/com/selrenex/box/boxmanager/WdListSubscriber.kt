/*
 * Handles the reply to a watch-directory list request. The JSON body is parsed and reported to the
 * shared BoxAppManage callback under the command WDLIST. The watch list then decides whether to
 * create, add, delete or only confirm the watch for the user's home path, built as a slash plus
 * the application's userName. With isCheckRootPath set and several watches present, the home watch
 * is deleted when the local fs_diff table has no folder named after the user under the mount root.
 */
package com.selrenex.box.boxmanager

import com.google.gson.reflect.TypeToken
import com.selrenex.box.bean.BoxAppWdListBean
import com.selrenex.box.bean.BoxAppWdListWd
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.entity.FsDiffEntity
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

/**
 * isCheckRootPath matters only when several watches exist. It chooses between checking the home
 * folder against local data and reporting WD_EXIST to the callback.
 */
class WdListSubscriber(val isCheckRootPath: Boolean) : MySubscriber<String>() {


    override fun onComplete() {
    }

    /**
     * A failure reports FAILED for WDLIST with an empty message; the code and msg received here
     * are not passed on.
     */
    override fun _onError(code: String, msg: String) {
        BoxAppManage.boxAppManageCallback?.appRunState(BoxAppManageCallback.CallbackState.FAILED,"WDLIST","")

    }

    override fun _onNext(t: String) {

        val wdListBean: BoxAppWdListBean = GsonUtils.fromJson(t,object : TypeToken<BoxAppWdListBean>() {}.type)
        LogUtil.logd("wdList----------------")
        // Only error 0 is acted on, and any other value sends nothing to the callback. Success is
        // reported before the branches below, so a missing home watch later gives a FAILED right
        // after this SUCCESSED.
        if (wdListBean.error == 0) {
            BoxAppManage.boxAppManageCallback?.appRunState(BoxAppManageCallback.CallbackState.SUCCESSED,"WDLIST","")
            if (wdListBean.wd_list.isEmpty()) {
                //建立/homedirectory 监听
                BoxAppManage.getpartitionBypath("/" + BoxAppManage.mApplication.userName)
            } else {
                //检查是否存在/homedirectory
                if (wdListBean.wd_list.size == 1) {
                    // With exactly one watch, if it already is the home path, a watch for the
                    // second fixed path is added under the same uuid. Otherwise the home path is
                    // added under that uuid.
                    if (wdListBean.wd_list[0].rpath == "/" + BoxAppManage.mApplication.userName) {
                        BoxAppManage.wdAdd(wdListBean.wd_list[0].uuid, "/公共文件")
                    }else{
                        // homedirectory 目录不存在，建立/homedirectory
                        BoxAppManage.wdAdd(wdListBean.wd_list[0].uuid, "/" + BoxAppManage.mApplication.userName)
                    }
                } else {
                    LogUtil.logd("wdList----------------监听目录已存在")
                    var hasHome = false
                    var homeWd: BoxAppWdListWd? = null
                    // The first entry whose rpath equals the home path wins. For user alice with
                    // entries /a and /alice, only /alice matches.
                    for (item in wdListBean.wd_list) {
                        if (item.rpath == "/" + BoxAppManage.mApplication.userName) {
                            homeWd = item
                            hasHome = true
                            break
                        }
                    }
                    if (!hasHome) {
                        BoxAppManage.boxAppManageCallback?.appRunState(
                            BoxAppManageCallback.CallbackState.FAILED,
                            "WDLIST",
                            "用户目录不存在"
                        )
                        return
                    }else{
                        if (isCheckRootPath){
                            // An empty mntDir skips the check, and nothing more is reported on
                            // this path. The mount root is the fs_diff row with parent 0 named
                            // mntDir. If that row is absent, its id turns into the text null in
                            // the child lookup.
                            if (AppConfig.mntDir.isNotEmpty()) {
                                //文件监听回调，判断监听数据
                                val mntEntity: FsDiffEntity? =
                                    DatabaseManager.db.fsDiffDao.getMntFileIdAndName(AppConfig.mntDir)
                                val userEntity = DatabaseManager.db.fsDiffDao.getFileAndPidAndName(
                                    mntEntity?.id.toString(),
                                    BoxAppManage.mApplication.userName
                                )
                                // No child named userName under the mount root means the home
                                // folder is missing locally, so its watch is deleted.
                                if (userEntity == null) {
                                    // homeWd is non-null here, because hasHome is only set
                                    // together with it.
                                    BoxAppManage.wdDel(homeWd!!)
                                    return
                                }
                            }
                        }else{
                            BoxAppManage.boxAppManageCallback?.appRunState(
                                BoxAppManageCallback.CallbackState.SUCCESSED,
                                "WDLIST",
                                "",
                                BoxAppManageCallback.RunState.WD_EXIST
                            )
                        }
                    }

                }

            }
        }
    }
}
