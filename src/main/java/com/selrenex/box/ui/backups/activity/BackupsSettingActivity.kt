/*
 * Settings screen for phone backup. A toggle turns album backup on or off and stores the choice in
 * SPUtils under a key built from iceboxJid and userName. Turning it on asks for confirmation, and
 * asks again when not on WIFI, then stores true, calls BackupUtils.appList() and shows a loading
 * dialog. The result comes back through the callback that handlerData puts on the shared
 * BackupUtils instance; a failure resets both the switch and the stored flag. Two dialogs pick the
 * network type for picture and contact backup, and onDestroy removes the callback only if this
 * screen still owns it.
 */
package com.selrenex.box.ui.backups.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityBackupsSettingBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.tools.BackupUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.BackupsSignalDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.netlisterner.core.NetType
import com.selrenex.common.netlisterner.utils.NetworkUtils
import com.selrenex.common.tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackupsSettingActivity : BaseActivity<ActivityBackupsSettingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_backups_setting

    /**
     * Keeps the exact callback object this screen put on the shared BackupUtils, so onDestroy can
     * compare it by identity.
     */
    private var mBackupCallback: BackupUtils.BackupCallback? = null

    override fun onDestroy() {
        // Only clear the shared callback if it is still the one this screen set.
        val backupUtils = BackupUtils.instance(mApplication)
        // If another screen has since set its own callback, the reference check fails and that
        // callback stays registered. Clearing a match also stops the singleton from holding this
        // activity through the anonymous callback.
        if (mBackupCallback != null && backupUtils.backupCallback === mBackupCallback) {
            backupUtils.backupCallback = null
        }
        mBackupCallback = null
        super.onDestroy()
    }


    override fun initView() {
        mBinding.ttv.isShowLine(false)
        mBinding.ttv.setTitle("备份管理")
        mBinding.ttv.setRlBgColor(R.color.base_gray_bg2)

        mBinding.ttv.getTvRight().text = "说明"
        mBinding.ttv.getTvRight().setTextColor(getResColor(R.color.main_text))
        mBinding.ttv.getTvRight().visibility = View.VISIBLE

        // The switch starts from the flag stored for this iceboxJid and userName pair. It defaults
        // to false when nothing has been stored yet.
        mBinding.tbSwitch.setTaggleState(
            SPUtils.getBoolean(
                "N2_backup_album_" + (mApplication.iceboxJid) + "_" + mApplication.userName,
                false
            )
        )
        showAutoType()
    }

    override fun handlerData() {
        // Assigning here replaces any callback set earlier, because BackupUtils holds only one at
        // a time.
        BackupUtils.instance(mApplication).backupCallback = object : BackupUtils.BackupCallback {
            override fun callback(state: BackupUtils.CallbackState?, tag: Int, msg: String?) {
                // The work runs on Main so the dialog, switch and toast are touched on the main
                // thread. Because it uses lifecycleScope, it does not run once the activity is
                // destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    dialogDismiss()
                    // Any state other than SUCCESSED, null included, turns the switch off and
                    // stores false, so the screen and the saved flag agree. A tag outside 0, 1, 2,
                    // 4 and 5 (for example 3) still resets both, but shows no toast.
                    if (state != BackupUtils.CallbackState.SUCCESSED) {
                        mBinding.tbSwitch.setTaggleState(false)
                        SPUtils.put(
                            "N2_backup_album_" + mApplication.iceboxJid + "_" + mApplication.userName,
                            false
                        )
                        when (tag) {
                            0 -> {

                                ReminderToast.show(this@BackupsSettingActivity, "磁盘检测失败，请稍后")
                            }

                            1 -> {

                                ReminderToast.show(this@BackupsSettingActivity, "应用未创建，请稍后")
                            }

                            2 -> {
                                ReminderToast.show(this@BackupsSettingActivity, "磁盘数据未准备好，请稍后")
                            }

                            4 -> {

                                ReminderToast.show(this@BackupsSettingActivity, "数据未同步完毕，请稍后")
                            }

                            5 -> {
                                ReminderToast.show(this@BackupsSettingActivity, "数据对比失败，请重试")
                            }
                        }
                    }
                }
            }
        }
        // Reads the value back from the singleton so the field holds the same instance that
        // onDestroy compares against.
        mBackupCallback = BackupUtils.instance(mApplication).backupCallback
    }

    override fun initClick() {

        mBinding.ttv.getTvRight().setOnClickListener {
            BackupIllustrateActivity.startAction(this)
        }

        mBinding.tbSwitch.setOnTaggleStateChangeListener { v, checked ->

            if (checked) {
                TipsDialog.newInstance(
                    "开启手机自动备份",
                    "由于手机系统原因，如把拾光坞APP转入后台，备份上传可能会被终止。建议备份时把拾光坞APP打开放置前端，并在手机端设置允许后台运行。",
                    true,
                    "取消",
                    "立即开启",
                    true
                )
                    .addListener(object : TipsDialog.OnBtnClick {
                        override fun onConfirm() {
                            // Only WIFI goes straight ahead. Any other network type opens a second
                            // confirmation before the flag is stored and appList() is called.
                            if (NetworkUtils.getNetType() == NetType.WIFI) {
                                SPUtils.put(
                                    "N2_backup_album_" + mApplication.iceboxJid + "_" + mApplication.userName,
                                    true
                                )
                                BackupUtils.instance(mApplication).appList()
                                dialogLoading()
                            } else {
                                TipsDialog.newInstance(
                                    "非WIFI网络",
                                    "确定备份么？"
                                ).addListener(object : TipsDialog.OnBtnClick {
                                    override fun onConfirm() {
                                        SPUtils.put(
                                            "N2_backup_album_" + mApplication.iceboxJid + "_" + mApplication.userName,
                                            true
                                        )
                                        BackupUtils.instance(mApplication).appList()

                                        dialogLoading()
                                    }

                                    // Declining on a non-WIFI network only turns the switch off.
                                    // The flag was never written on this path, so the stored value
                                    // stays as it was.
                                    override fun onCancel() {
                                        mBinding.tbSwitch.setTaggleState(false)
                                    }
                                }).show(supportFragmentManager, "")
                            }
                        }

                        // Nothing was stored before confirmation, so cancelling only has to reset
                        // the visible switch.
                        override fun onCancel() {
                            mBinding.tbSwitch.setTaggleState(false)
                        }
                    })
                    .show(supportFragmentManager, "")
            } else {
                // Turning off stores false, clears the transfer manager's queued backups, and
                // deletes every backupPicDao row. The delete runs off the main thread on
                // Dispatchers.IO.
                SPUtils.put(
                    "N2_backup_album_" + mApplication.iceboxJid + "_" + mApplication.userName,
                    false
                )
                mApplication.transmitManager.mftpBackupRemoveAll()
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        DatabaseManager.db.backupPicDao.deleteAll()
                    }
                }
            }
        }

        mBinding.rlPicBackupsType.setOnClickListener {
            // The picture type defaults to 1, which showAutoType shows as WIFI only; 0 allows
            // mobile data too. After a selection the label is refreshed.
            BackupsSignalDialog.newInstance(SPUtils.getInt("BACKUP_PIC_TYPE", 1))
                .run {
                    setBtnClick(object : BackupsSignalDialog.OnBtnClick {
                        override fun selectType(type: Int) {
                            SPUtils.put("BACKUP_PIC_TYPE", type)
                            showAutoType()
                        }
                    })
                }
                .show(supportFragmentManager, "")
        }

        mBinding.rlLinkmanBackupsType.setOnClickListener {
            // The contact type uses its own key with a default of 0, unlike the picture default of
            // 1. Choosing a value stores it but updates no label on this screen.
            BackupsSignalDialog.newInstance(SPUtils.getInt("BACKUP_LIKN_TYPE", 0))
                .run {
                    setBtnClick(object : BackupsSignalDialog.OnBtnClick {
                        override fun selectType(type: Int) {
                            SPUtils.put("BACKUP_LIKN_TYPE", type)
                        }
                    })
                }
                .show(supportFragmentManager, "")
        }
        mBinding.rlWxShare.setOnClickListener {
            BackupWxTiipsActivity.startAction(this)
        }
    }


    /**
     * Only a stored value of exactly 0 shows the mobile-and-WIFI text. Any other value, including
     * the default 1 or an unexpected 2, shows WIFI only.
     */
    fun showAutoType() {
        if (SPUtils.getInt("BACKUP_PIC_TYPE", 1) == 0) {
            mBinding.tvAutoType.text = "使用4G/5G和wifi下备份"
        } else {
            mBinding.tvAutoType.text = "仅使用wifi下备份"
        }

    }

    companion object {
        /**
         * Starts this screen from any Context, with no extras. A non-activity Context would need
         * FLAG_ACTIVITY_NEW_TASK, which is not added here.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, BackupsSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
