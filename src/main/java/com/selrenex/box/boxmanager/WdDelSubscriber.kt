/*
 * Handles the reply to deleting the app's watch directory. Any reply reaching _onNext is reported
 * as success whatever its body, and it restarts setup by looking up the partition for the user's
 * directory, which leads on to wdAdd. Failures are reported and logged.
 */
package com.selrenex.box.boxmanager

import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

/**
 * 应用监听目录删除
 */
class WdDelSubscriber : MySubscriber<String>() {


    override fun _onError(code: String, msg: String) {
        BoxAppManage.boxAppManageCallback?.apply {
            appRunState(BoxAppManageCallback.CallbackState.FAILED, "WDDEL", "")
        }
        LogUtil.logd("删除应用监听目录失败")
    }

    override fun _onNext(t: String) {
        BoxAppManage.boxAppManageCallback?.apply {
            appRunState(BoxAppManageCallback.CallbackState.SUCCESSED, "WDDEL", "")
        }
        //删除成功，开启上传目录自动扫描
        LogUtil.logd("删除应用监听目录成功")
        BoxAppManage.getpartitionBypath("/${BoxAppManage.mApplication.userName}")
    }

    override fun onComplete() {
    }
}
