/*
 * Shows and edits settings for the current cloud box: its nickname, whether it is the default box,
 * a master-map flag and the upload concurrency. initView copies stored SPUtils values into the
 * toggles and labels and builds the picker. The toggle and picker listeners write back to the same
 * SPUtils keys, so the screen shows the new values the next time it opens. pvOptions is lateinit,
 * so the upload-count click handler relies on setPickerView having run in initView first. A rename
 * goes from a dialog callback into modifyNickName, which checks the name locally, calls the
 * server, and updates the shown name only on success.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityMineCloudSettinsBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.MineCloudRenameDialog
import com.selrenex.box.xmpp.TransmitManager
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.RxHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.SPUtils

class MineCloudSettinsActivity : BaseActivity<ActivityMineCloudSettinsBinding>() {

    var rename: String = ""
    lateinit var pvOptions: OptionsPickerView<Any>
    /**
     * Picker choices held as text. The index the picker reports is used directly to look up an
     * entry in this list.
     */
    private val options1Items = arrayListOf<String>()

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, MineCloudSettinsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_cloud_settins
    }

    override fun initView() {
        mBinding.ttv.setTitle("设置")
        mBinding.ttv.isShowLine(false)
        mBinding.tvName.text = mApplication.boxNickName

        defaultCloud()

        mBinding.tbMasterMap.setTaggleState(SPUtils.getBoolean("FLOW_MASTER_MAP", false))
        // When nothing is stored, the default of 3 matches the first picker option.
        mBinding.tvLimitUnCountSub.text = "并发数:" + SPUtils.getInt("UP_COUNT", 3)

        setPickerView()
    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.rlEditName.setOnClickListener {
            MineCloudRenameDialog.newInstance()
                .setRenameCall(object : MineCloudRenameDialog.OnCloudRenameCallback {
                    override fun call(name: String) {
                        modifyNickName(mApplication.iceboxJid, name)
                    }
                })
                .show(supportFragmentManager, "")
        }

        mBinding.tbDefault.setOnTaggleStateChangeListener { view, state ->
            if (state) {
                // Storing this box's jid marks it as default. defaultCloud later compares this
                // same key against iceboxJid.
                SPUtils.put("n2_cloud_default_cloud", mApplication.iceboxJid)
            } else {
                // Clearing the key means no box is recorded as default.
                SPUtils.put("n2_cloud_default_cloud", "")
            }
        }

        mBinding.tbMasterMap.setOnTaggleStateChangeListener { view, state ->
            SPUtils.put("FLOW_MASTER_MAP", state)
        }

        mBinding.rlLimitUpCount.setOnClickListener {
            pvOptions.show()
        }
    }

    /** 判断默认网盘 */
    fun defaultCloud() {
        val defaultjid = SPUtils.getString("n2_cloud_default_cloud", "")
        // The toggle is on only when the stored jid equals the current iceboxJid exactly.
        if (mApplication.iceboxJid == defaultjid) {
            mBinding.tbDefault.setTaggleState(true)
        } else {
            mBinding.tbDefault.setTaggleState(false)
        }
    }

    /** 修改云盘昵称 */
    fun modifyNickName(boxJid: String, nickName: String) {
        // Checks run in order, and only the first failure is shown. For example, "a b" is rejected
        // for its space before its length is checked.
        if (nickName.contains(" ")) {
            ReminderToast.show(this, R.string.regis_sign_cloudname_error_space)
        } else if (nickName.length < 2) {
            ReminderToast.show(this, R.string.login_sign_nick_small)
        } else if (nickName.length > 16) {
            ReminderToast.show(this, R.string.login_sign_nick_biggst)
        } else {
            // Keeps the text before the last '@'. For example, "box1@host" becomes "box1".
            val boxName = boxJid.substring(0, boxJid.lastIndexOf("@"))
            // Both _onError and _onNext dismiss the loading dialog.
            dialogLoading()
            HttpHelper.getDefault().modifyBoxRosterNick(
                AppConfig.modifyBoxRosterNick,
                mApplication.userName,
                "android",
                mApplication.token,
                boxName,
                nickName
            )
                .compose(RxHelper.handleResultNew())
                .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                    override fun onComplete() {

                    }

                    override fun _onError(code: String, msg: String) {
                        dialogDismiss()
                        ReminderToast.show(this@MineCloudSettinsActivity, msg)
                    }

                    override fun _onNext(t: String) {
                        dialogDismiss()
                        // The app-wide and on-screen nickname change only after the server reports
                        // success.
                        mApplication.boxNickName = nickName
                        mBinding.tvName.text = nickName
                    }
                })
        }
    }

    /** 获取数据 */
    private fun getOptionData() {
        // Entries are appended on every call, so this must run once. setPickerView is its only
        // caller.
        options1Items.add("3")
        options1Items.add("5")
        options1Items.add("10")
    }

    /** 弹出框 */
    fun setPickerView() {
        getOptionData()
        pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                val countText = options1Items[options1]
                val upCount = Integer.parseInt(countText)
                // Updates the in-memory limit at once and also stores it under UP_COUNT, which
                // initView reads for the label.
                TransmitManager.MAX_MFTP_UP_FILE_COUNT = upCount
                SPUtils.put("UP_COUNT", upCount)
                mBinding.tvLimitUnCountSub.text = "并发数:$upCount"
            }).build()
        pvOptions.setPicker(options1Items)
    }
}
