/*
 * Handles the string reply to a safe-box cloud file list request. A null offsetBean marks a
 * first-page refresh, and any other value marks a load-more page. A reply is parsed into
 * CloudFileBean and its list is handed to the activity. The matching refresh indicator is then
 * finished, and load-more is turned off once a page comes back short.
 */
package com.selrenex.box.ui.safebox.activity

import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

//加载保险箱云盘文件列表
class SafeBoxActivityCloudFileListSubscriber(
    private val activity: SafeBoxActivity,
    private val offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?,
    disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {

    /**
     * Nothing to do here, because all UI updates happen in _onNext and _onError.
     */
    override fun onComplete() {

    }

    /**
     * This ends the same indicator the request started. Error code "6" only disables further
     * load-more, while any other code shows a toast built from the code and message.
     */
    override fun _onError(code: String?, msg: String?) {
        if (offsetBean == null) {
            activity.skeletonScreen.hide()
            activity.mBinding.refresh.finishRefresh()
        } else {
            activity.mBinding.refresh.finishLoadMore()
        }
        if (code.equals("6")) {
            activity.mBinding.refresh.setEnableLoadMore(false)
        } else {
            ReminderToast.show(activity, HttpBoxErrorMsgUtils.getMsg("/fsnotify", code, msg))
        }
    }

    override fun _onNext(t: String) {
        val bean: CloudFileBean = GsonUtils.fromJson(t, CloudFileBean::class.java)
        if (offsetBean == null) {
            // Mode 0 is passed for a first-page refresh and mode 1 for an appended page.
            activity.handlerCloudList(bean.fileList, 0)
            activity.skeletonScreen.hide()
            activity.mBinding.refresh.finishRefresh()
        } else {
            activity.handlerCloudList(bean.fileList, 1)
            activity.mBinding.refresh.finishLoadMore()
        }
         //刷新完成，判断是否还有加载更多
        if (bean.fileList.size < activity.limit) {
            activity.mBinding.refresh.setEnableLoadMore(false)
        }
    }
}
