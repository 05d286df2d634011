/*
 * Handles the reply to a partition-by-path lookup for one directory. A transport failure is
 * reported to the shared BoxAppManage callback. A reply with error 0 reports success and, when
 * partitions exist, registers the directory against the first partition's uuid.
 */
package com.selrenex.box.boxmanager

import com.google.gson.reflect.TypeToken
import com.selrenex.box.bean.BoxAppBypathBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetPartitionBypathSubscriber(private val dir: String) : MySubscriber<String>() {

    override fun _onError(code: String, msg: String) {
        BoxAppManage.boxAppManageCallback?.apply {
            appRunState(BoxAppManageCallback.CallbackState.FAILED, "GETPARTITION_BYPATH", msg)
        }
    }

    override fun _onNext(t: String) {
        val bypath = GsonUtils.fromJson<BoxAppBypathBean>(t, object : TypeToken<BoxAppBypathBean>() {}.type)
        if (bypath.error == 0) {
            BoxAppManage.boxAppManageCallback?.apply {
                appRunState(BoxAppManageCallback.CallbackState.SUCCESSED, "GETPARTITION_BYPATH", "")
            }
            if (bypath.partition_list.isNotEmpty()) {
                // wdAdd runs on a background coroutine instead of inside this callback, and an
                // empty partition list skips it entirely.
                GlobalScope.launch(Dispatchers.Default) {
                    BoxAppManage.wdAdd(bypath.partition_list[0].uuid, dir)
                }
            }
        }
    }

    override fun onComplete() {

    }
}
