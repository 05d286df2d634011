/*
 * Base activity for data-bound screens that wires setup, loading dialogs, permission requests and
 * message callbacks. onCreate binds the layout, registers the activity with AppManager, then runs
 * the initView, initClick and handlerData hooks in that order. The dialogLoading overloads and
 * dialogDismiss share the single loadingPopup field. onResume makes the front activity the
 * application's MQTT and XMPP listener, and every callback here is empty so subclasses override
 * only what they use. onDestroy disposes collected subscriptions and removes the activity from
 * AppManager.
 */
package com.selrenex.box.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import asynctaskmanager.Asynctaskmanager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.selrenex.box.R
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.inface.XMPPCallback
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.AppManager
import com.selrenex.box.ui.dialog.PermisionDialogFragment
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.common.tools.SPUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.permissionx.guolindev.request.PermissionBuilder
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), MqttMsgCallback, XMPPCallback {

    lateinit var mApplication: HybroadApplication
    lateinit var mBinding: VB

    /**
     * Scoped to this activity, so repeated getViewModel calls with the same class return the same
     * instance.
     */
    private lateinit var mActivityProvider: ViewModelProvider

    var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    var loadingPopup: LoadingPopupView? = null
    var timeJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the manifest's application class is not HybroadApplication.
        mApplication = application as HybroadApplication
        mActivityProvider = ViewModelProvider(this)
        // mBinding is assigned here, before any subclass hook runs, so initView, initClick and
        // handlerData can all use it.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())

        AppManager.getAppManager().addActivity(this)

        initView()
        initClick()
        handlerData()
    }

    abstract fun initView()

    abstract fun getLayoutId(): Int

    abstract fun handlerData()

    open fun initClick() {}

    protected fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return mActivityProvider[modelClass]
    }

    open fun getResColor(color: Int): Int {
        return ContextCompat.getColor(this, color)
    }

    open fun getResDra(drawable: Int): Drawable {
        // The !! throws NullPointerException when the resource id cannot be resolved to a
        // drawable.
        return ContextCompat.getDrawable(this, drawable)!!
    }

    fun dialogLoading() {
        // A null popup also passes this check, so the first call creates one. A call while a popup
        // is showing does nothing, so a single dialogDismiss closes it.
        if (loadingPopup?.isShow != true) {
            loadingPopup = XPopup.Builder(this).asLoading("加载中...")
            loadingPopup?.show()
        }
    }

    /**
     * Both flags default to true, so back press and outside touches close the popup unless the
     * caller passes false.
     */
    fun dialogLoading(title: String, isBackPressed : Boolean = true,isTouchOutside : Boolean = true) {
        if (loadingPopup?.isShow != true) {
            loadingPopup = XPopup.Builder(this).dismissOnBackPressed(isBackPressed).dismissOnTouchOutside(isTouchOutside).asLoading(title)
            loadingPopup?.show()
        }
    }

    fun dialogDismiss() {
        loadingPopup?.dismiss()
    }

    fun isDialogFragmentShowing(dialog: DialogFragment?) = dialog?.dialog?.isShowing == true


    fun quit() {
        // lifecycleScope cancels this coroutine if the activity is destroyed, for example during
        // the two-second delay. In that case the login screen is not started and the auto-login
        // flag is not reset.
        lifecycleScope.launch {
            // clearTask runs off the main thread, and the loading popup appears only after it
            // returns.
            withContext(Dispatchers.IO) {
                mApplication.clearTask()
            }

            dialogLoading()
            delay(2000)
            dialogDismiss()
            LoginActivity.startAction(this@BaseActivity,0,false,"")
            // The flag is written after the login screen has been launched, in the same coroutine.
            SPUtils.put("n2_auto_login", false)
        }
    }

    /**
     * The builder is only configured here. The caller must still start the request on it.
     */
    fun requestPermission(vararg permissions: String): PermissionBuilder {
        return PermissionX.init(this)
            .permissions(permissions.toList())
            .setDialogTintColor(getResColor(R.color.color_1972e8), getResColor(R.color.color_8ab6f5))
            .onExplainRequestReason(::explainRequestReason)
            .onForwardToSettings(::forwardToSettingsReason)
    }

    private fun explainRequestReason(scope: ExplainScope, deniedList: List<String>, beforeRequest: Boolean) {
        // Shown with the still-denied permissions when the user should be told why they are
        // needed.
        scope.showRequestReasonDialog(deniedList, "拾光坞App需要此权限才能继续运行", "允许", "拒绝")
    }

    private fun forwardToSettingsReason(scope: ForwardScope, deniedList: List<String>) {
        // Used for permissions denied permanently, which can then be granted only from system
        // settings.
        val dialog = PermisionDialogFragment("请打开以下权限，以保证App功能正常运行", deniedList)
        scope.showForwardToSettingsDialog(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Each resume replaces the previous registration, so only the most recently resumed
        // activity receives messages.
        mApplication.setMqttMsgCallback(this)
        // As the XMPP callback too, as the older AuthenticationActivity did.
        mApplication.setXMPPCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose, the composite disposes anything added to it instead of keeping it.
        if (mCompositeDisposable.isDisposed.not()) {
            mCompositeDisposable.dispose()
        }
        AppManager.getAppManager().removeActivity(this)
    }

    /**
     * Empty default for each MQTT callback, so screens override only the events they react to.
     */
    override fun mqttTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTask: OptTaskEntity,
        msg: String
    ) {}

    override fun taskCallback(state: MqttMsgCallback.CallbackState, optTask: OptTaskEntity, msg: String) {}

    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {}

    /**
     * This MQTT transfer callback shares its name with the XMPP one below and is told apart by
     * parameter types.
     */
    override fun mftpTransferCallback(
        state: MqttMsgCallback.CallbackState,
        transferType: Int,
        tag: String?,
        param: String?
    ) {}

    /** The box's XMPP answers; empty here, screens override the ones they handle. */
    override fun transferDownAllFinished(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun transferDownUpLoadAllFinished(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun mftpTransferCallback(state: XMPPCallback.CallbackState?, pid: Int, filePath: String?, msg: String?) {}
    override fun callback(state: XMPPCallback.CallbackState?, pid: Int, msg: String?) {}
    override fun authentication(state: XMPPCallback.CallbackState, msg: String?) {}
    override fun transfer(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun thunder(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun player(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun system(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun dataBase(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun updateData(data: CloudObjectData?) {}
    override fun updateData(uid: Int, datas: MutableList<CloudObjectData>?) {}
    override fun eshellCallback(uid: Int, pid: Int, msg: String?) {}
    override fun aria2(pid: Int, string: String?) {}
    override fun version2Callback(pid: Int, msg: String?) {}
}
