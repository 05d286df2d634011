/*
 * Receives the fragment's cloud file list response, where a null offsetBean marks a refresh and
 * anything else marks a load-more. A success sets isExistFolder, parses the JSON into
 * CloudFileBean, hands fileList to handlerCloudList and closes the matching refresh indicator. An
 * error closes the same indicator, then shows either a firmware-compatibility tips dialog or a
 * toast. The skeleton screen is hidden only on the refresh path.
 */
package com.selrenex.box.ui.share.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

class ShareMeToFragmentCloudFileListSubscriber(
    private val offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?,
    private val fragment: ShareMeToFragment,
    activity: FragmentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {
    override fun onComplete() {

    }


    override fun _onError(code: String?, msg: String?) {
        if (offsetBean == null) {//刷新
            fragment.skeletonScreen.hide()
            fragment.mBinding.refresh.finishRefresh()
        } else {//加载更多
            fragment.mBinding.refresh.finishLoadMore()
        }
        // The comparison is literal, so a null msg falls through to the toast. Only a message of
        // exactly "6" clears isExistFolder and opens the dialog.
        if (msg.equals("6")) {
            fragment.isExistFolder = false
            TipsDialog.newInstance(
                "提示",
                "共享目录请求失败，可能是由于固件版本不兼容所致。\n" +
                        "\n为了解决这个问题，您可以采取以下步骤：\n" +
                        "\n1.检查固件版本：您可以在【我的】——【关于拾光坞】检查固件是否为最新;" +
                        "\n2.升级固件：如果您的固件版本提示需要更新，请按照APP提示进行更新固件，并等待设备重启;" +
                        "\n3.设备重启完成之后，请再次尝试请求当前页面;" +
                        "\n\n如果以上步骤无法解决问题，您可以关注【拾光坞云盘】微信公众号联系值班人员获得帮助。",
                false
            )
                .addListener(ShareMeToFragmentCloudFileListErrorDialogClick())
                .show(fragment.requireActivity().supportFragmentManager, "")
        } else {
            ReminderToast.show(
                fragment.requireActivity(),
                HttpBoxErrorMsgUtils.getMsg("/fsnotify", code, msg)
            )
        }
    }

    override fun _onNext(t: String) {
        fragment.isExistFolder = true
        val bean: CloudFileBean = GsonUtils.fromJson(t, CloudFileBean::class.java)
        if (offsetBean == null) {//刷新
            val list = bean.fileList
            // handlerCloudList receives 0 on the refresh path and 1 on the load-more path.
            fragment.handlerCloudList(list, 0)
            fragment.skeletonScreen.hide()
            fragment.mBinding.refresh.finishRefresh()
        } else {//加载更多
            val list = bean.fileList
            fragment.handlerCloudList(list, 1)
            fragment.mBinding.refresh.finishLoadMore()
        }
        // A page shorter than limit counts as the last one. With a limit of 20, a response of 12
        // files disables load-more, while a full page of 20 leaves it enabled.
        if (bean.fileList.size < fragment.limit) {
            fragment.mBinding.refresh.setEnableLoadMore(false)
        }
    }

}
