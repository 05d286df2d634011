/*
 * Base dialog fragment that inflates a data-binding layout, hands setup to subclasses and then
 * sizes its own window. onAttach stores the context and application before onCreateView runs.
 * onCreateView then calls initView, initClick, handlerData and setWindow, in that order, on the
 * fresh binding. The two dialogLoading overloads and dialogDismiss share one loading popup, and
 * onDestroy closes that popup and disposes the RxJava subscriptions. The MQTT and transfer
 * callbacks are empty, so a subclass overrides only the ones it needs.
 */
package com.selrenex.box.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import asynctaskmanager.Asynctaskmanager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.mqtt.MqttMsgCallback
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import offlinetask.Offlinetask

/**
 * 描述: DialogFragment扩展
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), MqttMsgCallback {

    /**
     * Set in onCreateView before the subclass hooks run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    lateinit var mContext: Context
    /**
     * Assigned in onAttach by casting the application context; the cast throws if the Application
     * is not a HybroadApplication.
     */
    lateinit var mAppliation: HybroadApplication
    var timeJob: Job? = null
    /**
     * Disposed in onDestroy; an RxJava CompositeDisposable that is already disposed disposes
     * anything added to it afterwards at once.
     */
    var mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Null until the first dialogLoading call, and replaced by a new popup on any later call made
     * while no popup is showing.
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
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The hooks run in this fixed order, so handlerData can rely on views and listeners set up
        // by initView and initClick.
        initView()
        initClick()
        handlerData()
        // Runs after the hooks, and setWindow's dialog!! requires the Dialog to exist by the time
        // onCreateView is called.
        setWindow()
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        this.mContext = context
        mAppliation = context.applicationContext as HybroadApplication
        super.onAttach(context)
    }

    /**
     * 设置 window
     */
    open fun setWindow() {
        //	获取Dialog的 window
        val window = dialog!!.window

        //	获取屏幕 宽、高用
        val metric = requireActivity().resources.displayMetrics

        // With no window, nothing is resized and cancel-on-outside-touch is not enabled either.
        // Example: on a 1080 px wide screen the dialog is 972 px wide.
        if (window != null) {
            //	获取 decorView 宽度
            val decorViewWidth = window.decorView.width
            //	重设 Dialog 布局内边距
            window.decorView.setPadding(0, 0, 0, 0)
            //	重设 布局位置、大小
            val attr = window.attributes
            //	显示位置：水平居中
            attr.gravity = Gravity.CENTER_HORIZONTAL
            //	显示宽度：屏幕宽度的90%
            attr.width = (metric.widthPixels * 0.9).toInt()
            //	显示高度：自适应内容
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT

            //	修改 window 属性
            window.attributes = attr
            //	设置 window 背景全透明
            window.setBackgroundDrawable(ColorDrawable(0))

            //	点击空白处可取消
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * 从资源文件 获取颜色
     */
    open fun getResColor(@ColorRes color: Int): Int {
        // Resolves against the context stored in onAttach, so it must not be called before
        // attachment.
        return ContextCompat.getColor(mContext, color)
    }

    /**
     * 从资源文件 获取Drawable
     */
    open fun getResDra(@DrawableRes drawable: Int): Drawable {
        // The !! turns a missing drawable into a NullPointerException instead of returning null.
        return ContextCompat.getDrawable(mContext, drawable)!!
    }

    /**
     * 弹出加载框
     */
    fun dialogLoading() {
        // A popup already on screen is kept, so repeated calls do not stack loading dialogs. A
        // popup that has been dismissed is replaced instead.
        if (loadingPopup != null && loadingPopup!!.isShow) {
            return
        }

        // Built on mContext with a fixed label, using the XPopup Builder's default settings for
        // back-press and outside-touch dismissal.
        loadingPopup = XPopup.Builder(mContext)
            .asLoading("加载中...")

        loadingPopup?.
        show()
    }

    /**
     * 弹出加载框
     *
     * @param title 提示文字
     */
    fun dialogLoading(title: String) {
        if (loadingPopup != null && loadingPopup!!.isShow) {
            return
        }
        // Same as the no-argument version except that the caller supplies the label.
        loadingPopup = XPopup.Builder(mContext)
            .asLoading(title)
        loadingPopup?.show()
    }


    /**
     * 加载框隐藏
     */
    fun dialogDismiss() {
        // The reference is kept after dismiss, so the next dialogLoading sees isShow false and
        // builds a new popup.
        if (loadingPopup != null) {
            loadingPopup!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogDismiss()
        // The isDisposed check stops dispose from running a second time on the same container.
        if (!mCompositeDisposable.isDisposed) mCompositeDisposable.dispose()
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
