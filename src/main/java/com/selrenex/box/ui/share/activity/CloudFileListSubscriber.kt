/*
 * Parses a cloud file listing for ShareFolderActivity and ends the matching refresh or load-more
 * state. A null offsetBean marks a first-page request, which also hides the skeleton screen. The
 * parsed page goes to handlerCloudList with 0 for a first page and 1 for a later page. A page
 * shorter than the activity's limit disables further loading.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

class CloudFileListSubscriber constructor(
    private val activity: ShareFolderActivity,
    private val offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?,
    disposable: CompositeDisposable?
) :
    MySubscriber<String>(activity, disposable) {

    override fun onComplete() {}
    override fun _onError(code: String?, msg: String?) {
        // No offset means a refresh of the first page, otherwise a load-more request
        if (null == offsetBean) {
            // The skeleton screen is hidden on both success and error of a first-page request, so
            // it never stays over the list.
            activity.skeletonScreen.hide()
            activity.mBinding.refresh.finishRefresh()
        } else {
            activity.mBinding.refresh.finishLoadMore()
        }
        ReminderToast.show(activity, HttpBoxErrorMsgUtils.getMsg("/fsnotify", code, msg))
    }

    override fun _onNext(t: String) {
        val bean = GsonUtils.fromJson(t, CloudFileBean::class.java)
        if (null == offsetBean) {
            val fileList = bean.fileList
            activity.handlerCloudList(fileList, 0)
            activity.skeletonScreen.hide()
            activity.mBinding.refresh.finishRefresh()
        } else {
            val fileList = bean.fileList
            activity.handlerCloudList(fileList, 1)
            activity.mBinding.refresh.finishLoadMore()
        }
        // A short page means there is nothing more to load
        if (bean.fileList.size < activity.limit) {
            activity.mBinding.refresh.setEnableLoadMore(false)
        }
    }
}
