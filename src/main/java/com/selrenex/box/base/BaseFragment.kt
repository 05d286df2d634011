/*
 * Base fragment with the same data-binding setup as the dialog variant, but without window sizing.
 * onAttach stores the context and application, then onCreateView inflates the layout and calls
 * initView, initClick and handlerData in that order. One loading popup field backs both
 * dialogLoading overloads and dialogDismiss. The overload that takes a title can also set whether
 * the back key or an outside touch closes the popup. quit runs mApplication.clearTask on the IO
 * dispatcher, shows the popup for two seconds, starts LoginActivity and stores false under
 * n2_auto_login, while onDestroy closes the popup and disposes the subscriptions.
 */
package com.selrenex.box.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import asynctaskmanager.Asynctaskmanager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.common.tools.SPUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask

/**
 * 描述: Fragment扩展
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), MqttMsgCallback {

    /**
     * Assigned in onCreateView before any hook runs; reading it before then throws.
     */
    lateinit var mBinding: VB
    lateinit var mContext: Context
    /**
     * Cast from the application context in onAttach; any other Application type throws
     * ClassCastException here.
     */
    lateinit var mApplication: HybroadApplication
    var timeJob: Job? = null
    var mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds only the most recent popup; older ones are dropped once they stop showing.
     */
    var loadingPopup: LoadingPopupView? = null

    protected abstract fun initView()
    open fun initClick() {}
    protected abstract fun handlerData()
    protected abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached to the container, because the fragment framework inserts the returned root
        // view.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Fixed order: views first, then listeners, then data loading.
        initView()
        initClick()
        handlerData()
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        this.mContext = context
        mApplication = context.applicationContext as HybroadApplication
        super.onAttach(context)
    }

    /**
     * 从资源文件 获取颜色
     */
    open fun getResColor(@ColorRes color: Int): Int {
        // Needs mContext, so it is valid only after onAttach has run.
        return ContextCompat.getColor(mContext, color)
    }

    /**
     * 从资源文件 获取Drawable
     */
    open fun getResDra(@DrawableRes drawable: Int): Drawable {
        // Throws NullPointerException rather than returning null when the drawable cannot be
        // loaded.
        return ContextCompat.getDrawable(mContext, drawable)!!
    }

    /**
     * 弹出加载框
     */
    fun dialogLoading() {
        // Returns early while a popup is visible, so a second call does not replace or stack it.
        if (loadingPopup != null && loadingPopup!!.isShow) {
            return
        }
        loadingPopup = XPopup.Builder(mContext)
            .asLoading("加载中...")

        loadingPopup?.
        show()
    }

    /**
     * 弹出加载框
     *
     * @param title 提示文字
     * @param isBackPressed 返回键是否可隐藏
     * @param isTouchOutside 点击外部是否可隐藏
     */
    fun dialogLoading(
        title: String,
        isBackPressed: Boolean = true,
        isTouchOutside: Boolean = true
    ) {
        if (loadingPopup != null && loadingPopup!!.isShow) {
            return
        }
        // Both flags are set on the builder before asLoading builds the popup, and each defaults
        // to true.
        loadingPopup = XPopup.Builder(mContext)
            .dismissOnBackPressed(isBackPressed)
            .dismissOnTouchOutside(isTouchOutside)
            .asLoading(title)

        loadingPopup?.show()
    }


    /**
     * 加载框隐藏
     */
    fun dialogDismiss() {
        // Dismisses without clearing the field; a later dialogLoading replaces it because isShow
        // is then false.
        if (loadingPopup != null) {
            loadingPopup!!.dismiss()
        }
    }

    /**
     * 判断 Dialog 是否正在显示
     *
     * @param dialog 要判断的 DialogFragment
     */
    fun isDialogFragmentShowing(dialog: DialogFragment?): Boolean {
        // True only when the fragment is non-null, its Dialog has been created and that Dialog is
        // showing. A null fragment, or one whose Dialog does not exist yet, gives false.
        return dialog?.dialog != null && dialog.dialog!!.isShowing
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogDismiss()
        // Guarded so that dispose is not repeated on an already disposed container.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    /**
     * 退出
     */
    fun quit() {
        // Runs in lifecycleScope, so destroying the fragment during the delay cancels the
        // coroutine and LoginActivity is then not started.
        lifecycleScope.launch {
            // withContext suspends until clearTask finishes on the IO dispatcher, then resumes on
            // the main thread before the popup is touched.
            withContext(Dispatchers.IO) {
                mApplication.clearTask()
            }
            // The popup appears only after clearTask has returned and stays up for 2000 ms.
            dialogLoading()
            delay(2000)
            dialogDismiss()
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // at this point.
            LoginActivity.startAction(requireActivity(), 0, false, "")
            // Written after LoginActivity is started, so the preference change follows the screen
            // switch.
            SPUtils.put("n2_auto_login", false)
        }
    }


    /**
     * mftp传输回调
     * @param state CallbackState 任务状态
     * @param transferType 传输类型
     */
    override fun mftpTransferCallback(
        state: MqttMsgCallback.CallbackState,
        transferType: Int,
        tag: String?,
        param: String?
    ) {
    }

    /**
     * mqtt任务回调
     * @param state CallbackState 任务状态
     * @param taskInfo 任务信息
     * @param optTaskEntity 任务对象
     * @param msg 消息
     */
    override fun mqttTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity: OptTaskEntity,
        msg: String
    ) {

    }

    /**
     * 任务回调
     * @param state CallbackState 任务状态
     * @param optTask 任务对象
     * @param msg 消息
     */
    override fun taskCallback(
        state: MqttMsgCallback.CallbackState,
        optTask: OptTaskEntity,
        msg: String
    ) {

    }

    /**
     * mqtt离线任务回调
     * @param state CallbackState 任务状态
     * @param taskInfo 任务信息
     * @param optTask 任务对象
     * @param msg 消息
     */
    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {

    }
}
