/*
 * Shows the user's bound clouds in a two-column grid and hands off to ConnCloudActivity once one
 * is chosen. friends() fetches the list on every onResume and on pull-to-refresh. A non-empty
 * result fills the adapter and may pick a cloud automatically through setDefaultLogin, while an
 * empty one redirects to BindCloudActivity. The isChange and selectType extras, read once in
 * initView, steer this flow: switching mode stops all transfers before connecting and never
 * auto-selects, and goBack behaves differently in each mode. Renaming, toggling the default and
 * unbinding go through dialogs opened by cloudMore, and each successful server change reloads the
 * list.
 */
package com.selrenex.box.ui.bindcloud.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.UserFriendsListBean
import com.selrenex.box.bean.UserFriendsListDataBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivitySelectCloudBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.bindcloud.adapter.SelectBoxAdapter
import com.selrenex.box.ui.dialog.CloudEditNameDialog
import com.selrenex.box.ui.dialog.SelectCloudMoreDialog
import com.selrenex.box.ui.dialog.UnbindTipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SPUtils
import com.selrenex.common.tools.SpannableStringUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class SelectCloudActivity : BaseActivity<ActivitySelectCloudBinding>() {

    /**
     * Built in setBoxAdapter, called from initView, so it exists before friends() first delivers
     * data in onResume.
     */
    lateinit var selectBoxAdapter: SelectBoxAdapter
    /**
     * Holds the rows from the last successful fetch; friends() replaces the reference and gives
     * the adapter that same list.
     */
    var boxList = arrayListOf<UserFriendsListDataBean>()

    /**
     * Set only when a row is tapped, just before it is passed to ConnCloudActivity.
     */
    lateinit var curCloud: UserFriendsListDataBean
    /**
     * Read from the "isChange" extra; when true, auto-selection is skipped and a tap first stops
     * all transfer work.
     */
    var isChange = false        // 是否切换并保存

    /**
     * Set once the single-cloud auto-jump has started, so a repeated friends() result (from a
     * resume or refresh before finish takes effect) does not launch ConnCloudActivity twice.
     */
    var isJump = false

    /**
     * Read from the "selectType" extra with a default of 0. It is forwarded to BindCloudActivity
     * when the list is empty, and a value of 1 disables auto-selection.
     */
    var selectType = 0        //2:退出的时候   3:注册后登录   1：注销的时候


    var recode = ""

    companion object {

        /**
         * Launches in switch or quick-switch mode; selectType is not put, so the screen reads it
         * as 0.
         */
        fun startAction(context: Context, isChange: Boolean) {
            val intent = Intent(context, SelectCloudActivity::class.java)
            intent.putExtra("isChange", isChange)
            context.startActivity(intent)
        }

        //退出登录的时候  selectType==1,  切换界面(是切换) isChange = true  快速切换界面(是切换) isChange = false
        //注册进入  selectType != 1
        fun startAction(context: Context, selectType:Int) {
            // Leaves "isChange" unset, so the screen reads it as false and runs in login mode.
            val intent = Intent(context, SelectCloudActivity::class.java)
            intent.putExtra("selectType",selectType)
            context.startActivity(intent)
        }

    }


    override fun getLayoutId(): Int = R.layout.activity_select_cloud

    override fun initView() {
        mBinding.tvHeadTitle.text = "云盘列表"
        isChange =  intent.getBooleanExtra("isChange", false)
        selectType =  intent.getIntExtra("selectType",0)

        setBoxAdapter()

        val tips = "云盘都连接失败？点击这里，去配置云盘"
        // Colors from index 8 to the end, which covers the "点击这里，去配置云盘" half of the tip, in the
        // main color.
        val tipsSpannable = SpannableStringUtils.getForegroundColorSpan(tips, 8, tips.length, getResColor(R.color.main_color))
        mBinding.tvConfigCloud1.text = tipsSpannable



    }

    override fun handlerData() {
    }

    override fun initClick() {

        // Only pull-to-refresh is used, because the whole list arrives in one response.
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setOnRefreshListener { friends() }

        //去配置云盘
        mBinding.tvConfigCloud1.setOnClickListener { BindCloudActivity.startAction(this) }

        mBinding.ivHeadBack.setOnClickListener { goBack() }

        //绑定其它云盘
        mBinding.tvAdd.setOnClickListener {
            var type = 0        //0 ：注册后登录绑定,1：切换保存绑定
            if (isChange) type = 1
            // Scanning needs both storage and camera permissions; if either is denied, only a
            // toast is shown and ScanningActivity is not opened.
            requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            ScanningActivity.startAction(this, type)
                        } else {
                            ReminderToast.show(this, "权限未开启，功能将不能正常运行")
                        }
                    }

        }
    }

    override fun onResume() {
        super.onResume()
        // This is the first fetch, since initView sends no request, and it also keeps the grid
        // current after returning from the binding, scanning or connecting screens.
        friends()
    }

    /**
     * 获取好友列表
     */
    fun friends() {
        // Builds the query from userName and token by plain concatenation, so the values go into
        // the URL without encoding here.
        HttpHelper.getDefault()
                .get(AppConfig.friends + "?userName=" + mApplication.userName + "&devtype=android&token=" + mApplication.token)
                .compose(RxHelper.handleResultNew<String>())
                .subscribe(object : MySubscriber<String?>(this, mCompositeDisposable) {
                    override fun _onNext(t: String?) {

                        // Stops the refresh spinner whether the list is empty or not.
                        mBinding.refresh.finishRefresh()

                        //1.解析云盘列表数据
                        val boxBean: UserFriendsListBean = GsonUtils.fromJson<Any>(t, object : TypeToken<UserFriendsListBean>() {}.type) as UserFriendsListBean

                        // An empty list means nothing is bound, so the user is sent to
                        // BindCloudActivity with the same selectType and this screen closes.
                        if (boxBean.data.isNotEmpty()) {
                            boxList = boxBean.data as ArrayList<UserFriendsListDataBean>
                            selectBoxAdapter.setList(boxList)
                            setDefaultLogin()
                        } else {
                            //去添加了
                            BindCloudActivity.startAction(this@SelectCloudActivity,selectType)

                            finish()
                        }
                    }

                    override fun _onError(code: String?, msg: String?) {
                        ReminderToast.show(this@SelectCloudActivity,"云盘列表获取失败:${HttpErrorMsgUtils.getMsg(code, msg)}")
                        mBinding.refresh.finishRefresh()
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * 仅一个云盘则默认选择该云盘
     */
    fun setDefaultLogin(bean: UserFriendsListDataBean? = null) {
        // In switch mode, or with selectType 1, the user must pick a cloud by hand.
        if(isChange)return
        if(selectType == 1)return

        // Example: a single cloud "Box@host" stores "box@host" as the default and jumps straight
        // to it. With several clouds, the stored default is matched ignoring case and the first
        // match is opened; with no match the grid simply stays.
        if(boxList.size == 1) {
            SPUtils.put("n2_cloud_default_cloud", boxList[0].jid.lowercase())
            if(!isJump){
                //直接连接
                isJump = true
                ConnCloudActivity.startAction(this, boxList[0],isChange)
                finish()
            }

        }else{
            for (cloud in boxList) {
                if(SPUtils.getString("n2_cloud_default_cloud", "").equals(cloud.jid,ignoreCase = true)){
                    ConnCloudActivity.startAction(this,cloud,isChange)
                    finish()
                    break
                }
            }
        }


    }

    fun setBoxAdapter() {
        // Receives the still-empty boxList and isChange; data arrives later through setList.
        selectBoxAdapter = SelectBoxAdapter(boxList, isChange)
        mBinding.rcv.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        mBinding.rcv.adapter = selectBoxAdapter
        // Only the more icon of a row opens the options dialog; other child views are ignored.
        selectBoxAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_more) {
                cloudMore(selectBoxAdapter.getItem(position))
            }
        }

        selectBoxAdapter.setOnItemClickListener { adapter, view, position ->

            lifecycleScope.launch {

                // The lowercased jid is compared with iceboxJid, so tapping the cloud that is
                // already connected does nothing.
                val curJid = mApplication.iceboxJid
                if (selectBoxAdapter.getItem(position).jid.lowercase() == curJid) {
                    return@launch
                }

                curCloud = selectBoxAdapter.getItem(position)
                //切换时需要停止上传下载任务
                if(isChange){
                    mApplication.lastBoxJid = curJid.lowercase()
                    withContext(Dispatchers.IO) {
                        mApplication.transmitManager.mftpUpRemoveAll()
                        mApplication.transmitManager.mftpBackupRemoveAll()
                        mApplication.transmitManager.mftpDownRemoveAll()
                        mApplication.transmitManager.mftpUpThumbRemoveAll()
                        mApplication.transmitManager.mftpLinkDownRemoveAll()
                        DatabaseManager.db.transferUploadDao.updateStopAll()
                        DatabaseManager.db.transferDownDao.updateStopAll()
                        DatabaseManager.linkDb.transferDownDao.updateStopAll()
                        mApplication.mMftpInstrument.cancel(0, 3)
                        mApplication.mMftpInstrument.cancel(0, 2)
                        mApplication.mMftpInstrument.cancel(0, 5)
                    }
                    // Runs after the IO block returns, back on the lifecycle scope's main thread.
                    mApplication.stopTimer()
                }

                // Reached only after the cleanup above finishes, so the new connection does not
                // start while old transfers are still being torn down.
                ConnCloudActivity.startAction(
                    this@SelectCloudActivity,
                    curCloud,
                    isChange
                )

                finish()

            }
        }

        selectBoxAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = selectBoxAdapter.getItem(position)
            cloudMore(item)
            // Returning true consumes the long press so no regular click follows.
            true
        }

    }

    /**
     * 更多
     */
    fun cloudMore(item: UserFriendsListDataBean) {
        // The label is fixed when the dialog opens, and option 1 also checks it to decide between
        // setting and clearing the default.
        var isDefaultCloud = "设为默认云盘"
        if(SPUtils.getString("n2_cloud_default_cloud", "").equals(item.jid,ignoreCase = true)){
            isDefaultCloud = "解除默认云盘"
        }
        val curJid = mApplication.iceboxJid
        // Uses the same lowercase comparison as the item click, so the dialog shows whether this
        // cloud is the connected one.
        val connState = if(item.jid.lowercase() == curJid) "已连接" else "连接设备"
        SelectCloudMoreDialog
            .newInstance(item.nick,connState,isDefaultCloud)
            .setBtnClick(object : SelectCloudMoreDialog.OnBtnClick {
                override fun selectType(type: Int) {
                    when (type) {
                        0 -> {          //修改昵称
                            val nickNameDialog = CloudEditNameDialog.newInstance(item.nick)
                            nickNameDialog.addListener(object : CloudEditNameDialog.OnBtnClick {
                                override fun onConfirm(input: String) {
                                    modifyNickName(item.jid, input)
                                }

                                override fun onCancel() {
                                }
                            }).show(supportFragmentManager, "")
                        }

                        1 -> {          //设为默认云盘
                            if(isDefaultCloud == "设为默认云盘"){
                                // Stores the jid as given, unlike setDefaultLogin, which stores it
                                // lowercased; reads compare ignoring case, so both forms match.
                                SPUtils.put("n2_cloud_default_cloud",item.jid)
                                // Re-submits the same list so the adapter redraws with the changed
                                // preference.
                                selectBoxAdapter.setList(boxList)
                            }else{
                                SPUtils.put("n2_cloud_default_cloud","")
                                selectBoxAdapter.setList(boxList)
                            }

                        }

                        2 -> {          //解绑
                            UnbindTipsDialog.newInstance()
                                    .addListener(object : UnbindTipsDialog.OnBtnClick {
                                        override fun onConfirm() {

                                            //提取盒子id
                                            var boxname = item.jid.substring(0, item.jid.indexOf("@"))
                                            removeRoster(boxname)

                                        }

                                        override fun onCancel() {}
                                    })
                                    .show(supportFragmentManager, "")

                        }

                        else -> {

                        }
                    }
                }
            })
            .show(supportFragmentManager, "")
    }

    /**
     * 修改云盘昵称
     */
    fun modifyNickName(boxJid: String, nickName: String) {


        // Checks run in order: space, too short, too long. The first failure shows its message and
        // no request is sent. Lengths count Kotlin chars, so "ab" passes and a 17-character name
        // fails.
        if(nickName.contains(" ")){
            ReminderToast.show(this, R.string.regis_sign_cloudname_error_space)
            return
        }
        if (nickName.count() < 2) {
            //如果长度小于2提示
            ReminderToast.show(this, R.string.login_sign_nick_small)
            return
        }
        if (nickName.count() > 16) {
            //如果长度大于了16提示
            ReminderToast.show(this, R.string.login_sign_nick_biggst)
            return
        }

        // Uses the last "@" here, unlike the unbind path, which uses the first.
        val boxName = boxJid.substring(0, boxJid.lastIndexOf("@"))

        //修改昵称
        dialogLoading()

        HttpHelper.getDefault()
                .modifyBoxRosterNick(
                        AppConfig.modifyBoxRosterNick,
                        mApplication.userName, "android", mApplication.token, boxName, nickName
                )
                .compose(RxHelper.handleResultNew<String>())
                .subscribe(object : MySubscriber<String?>(this, mCompositeDisposable) {
                    override fun onComplete() {
                    }

                    override fun _onError(code: String?, msg: String?) {
                        // Both outcomes dismiss the loading dialog opened before the request.
                        dialogDismiss()
                        ReminderToast.show(this@SelectCloudActivity,"修改云盘昵称失败 code =" + code)

                    }

                    override fun _onNext(t: String?) {
                        dialogDismiss()
                        // Reloads so the grid shows the new nickname from the server.
                        friends()
                    }
                })
    }

    /**
     * 返回
     */
    fun goBack() {
        // In switch mode, leaving just closes the screen. Otherwise the box state "0" is sent
        // through mqttManage, and the coroutine waits 500 ms before clearing the auto-login flag
        // and closing.
        if (isChange) {
            finish()
        } else {
            lifecycleScope.launch {
                mApplication.mqttManage.sendBoxState("0")
                delay(500)
                SPUtils.put("n2_auto_login", false)
                finish()
            }
        }
    }


    /**
     * Routes the system back button through goBack so both exits behave the same.
     */
    override fun onBackPressed() {
        goBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun removeRoster(boxname: String) {
        HttpHelper.getDefault()
                .removeRoster(
                        AppConfig.removeRoster,
                        mApplication.userName, "android", mApplication.token, mApplication.userName, boxname
                )
                .compose(RxHelper.handleResultNew<String>())
                .subscribe(object : MySubscriber<String>(this) {
                    override fun onComplete() {
                    }

                    override fun _onError(code: String?, msg: String?) {
                        ReminderToast.show(this@SelectCloudActivity,"解绑失败 code = " + code)
                    }

                    override fun _onNext(t: String) {
                        // On success the list is refetched; if the last cloud was removed,
                        // friends() then redirects to BindCloudActivity.
                        ReminderToast.show(this@SelectCloudActivity,"解绑成功")
                        friends()
                    }
                })

    }

}
