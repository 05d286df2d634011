/*
 * Handles one page of the cloud file list. A null offset means a refresh, and any other offset
 * means load-more. The chosen path adds the parsed entries to the activity, then stops the
 * matching refresh or load-more indicator. Errors stop the same indicator and show a mapped toast.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

class CloudFileListSubscriber(
    private val activity: BrowseFileHttpActivity,
    private val offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?,
    disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {

    override fun onComplete() {

    }

    override fun _onError(code: String, msg: String) {
        // The skeleton screen is hidden only on the refresh path. A failed load-more keeps the
        // rows already shown.
        if (offsetBean == null) {
            activity.skeletonScreen.hide()
            activity.mBinding.refresh.finishRefresh()
        } else {
            activity.mBinding.refresh.finishLoadMore()
        }
        ReminderToast.show(
            activity,
            HttpBoxErrorMsgUtils.getMsg("/fsnotify", code, msg)
        )

    }

    override fun _onNext(t: String) {
        val bean = GsonUtils.fromJson(t, CloudFileBean::class.java)
        if (offsetBean == null) {
            // Refresh passes mode 0 to handlerCloudList, and load-more passes mode 1.
            activity.handlerCloudList(bean.fileList, 0)
            activity.skeletonScreen.hide()
            activity.mBinding.refresh.finishRefresh()
        } else {
            activity.handlerCloudList(bean.fileList, 1)
            activity.mBinding.refresh.finishLoadMore()
        }
        // A short page means there is nothing more to load
        if (bean.fileList.size < activity.limit) {
            // For example, with limit 20, a page of 7 entries turns load-more off. A page of
            // exactly 20 leaves it on, so one more request may come back empty.
            activity.mBinding.refresh.setEnableLoadMore(false)
        }
    }
}
