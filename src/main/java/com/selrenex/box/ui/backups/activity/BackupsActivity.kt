/*
 * Backup screen for the current device and user. It shows the saved album-toggle state and
 * last-backup times from SPUtils, and turns switching the toggle on into a confirmation flow that
 * saves the flag and starts BackupUtils. A callback registered in handlerData rolls back the
 * toggle and the saved flag on any non-success result. Switching off clears the flag, the transmit
 * manager's backup list and the backupPicDao table.
 */
package com.selrenex.box.ui.backups.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityBackupsBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.tools.BackupUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.netlisterner.core.NetType
import com.selrenex.common.netlisterner.utils.NetworkUtils
import com.selrenex.common.tools.SPUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackupsActivity : BaseActivity<ActivityBackupsBinding>() {

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, BackupsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_backups
    }

    override fun initView() {
        mBinding.ttv.isShowLine(false)
        mBinding.ttv.setTitle("备份")
        mBinding.ttv.setRightImg(R.drawable.ic_backups_setting)
        mBinding.ttv.imgRight.setOnClickListener {
            BackupsSettingActivity.startAction(this@BackupsActivity)
        }

        mBinding.rlLinkman.setOnClickListener {
            BackupsLinkmanActivity.startAction(this@BackupsActivity)
        }

        // The album flag is keyed by iceboxJid and userName, so each device and account pair keeps
        // its own switch; every branch below writes this same key.
        val backState = SPUtils.getBoolean("N2_backup_album_${mApplication.iceboxJid}_${mApplication.userName}", false)
        mBinding.tgPic.setTaggleState(backState)

        // Neither time key has a device or user part, and they differ in letter case, so each must
        // be read exactly as spelled.
        val time = SPUtils.getString("n2_backup_album_time", "")
        mBinding.tvInfo.text = "上次备份时间:$time"

        val linkManTime = SPUtils.getString("N2_backup_contact_time", "")
        mBinding.tvLinkmanInfo.text = "上次备份时间:$linkManTime"
    }

    override fun handlerData() {
        // Registers on the shared BackupUtils instance; this callback is what dismisses the
        // loading dialog shown after confirming.
        BackupUtils.instance(mApplication)
            .backupCallback = object : BackupUtils.BackupCallback {
                override fun callback(state: BackupUtils.CallbackState?, tag: Int, msg: String?) {
                    // UI work is posted to Dispatchers.Main in lifecycleScope, so it runs on the
                    // main thread whichever thread calls back, and stops once the activity is
                    // destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        dialogDismiss()
                        // Any state other than SUCCESSED, null included, resets both the switch
                        // and the saved flag.
                        if (state != BackupUtils.CallbackState.SUCCESSED) {
                            mBinding.tgPic.setTaggleState(false)
                            SPUtils.put(
                                "N2_backup_album_${mApplication.iceboxJid}_${mApplication.userName}",
                                false
                            )

                            // Only tags 0, 1, 2, 4 and 5 show a toast; tag 3 or any other value
                            // rolls back silently.
                            when (tag) {
                                0 -> ReminderToast.show(this@BackupsActivity, "磁盘检测失败，请稍后")

                                1 -> ReminderToast.show(this@BackupsActivity, "应用未创建，请稍后")

                                2 -> ReminderToast.show(this@BackupsActivity, "磁盘数据未准备好，请稍后")

                                4 -> ReminderToast.show(this@BackupsActivity, "数据未同步完毕，请稍后")

                                5 -> ReminderToast.show(this@BackupsActivity, "数据对比失败，请重试")

                            }

                        }

                    }
                }
            }
    }

    override fun initClick() {
        // Turning on needs one or two confirmations before anything is saved; turning off acts at
        // once.
        mBinding.tgPic.setOnTaggleStateChangeListener { tg, sta ->

            if (sta) {
                TipsDialog.newInstance(
                    "开启手机自动备份", "由于手机系统原因，如把拾光坞APP转入后台，备份上传可能会被终止。建议备份时把拾光坞APP打开放置前端，并在手机端设置允许后台运行。", true, "取消", "立即开启"
                )
                    .addListener(object : TipsDialog.OnBtnClick {
                        override fun onConfirm() {
                            // On WIFI a single confirmation saves the flag and starts the backup;
                            // on any other network type a second dialog must also be confirmed.
                            if (NetworkUtils.getNetType() == NetType.WIFI) {
                                SPUtils.put(
                                    "N2_backup_album_${mApplication.iceboxJid}_${mApplication.userName}",
                                    true
                                )
                                // The flag is saved before appList runs, so a failing callback can
                                // still overwrite it with false.
                                BackupUtils.instance(mApplication).appList()
                                dialogLoading()
                            } else {
                                TipsDialog.newInstance("非WIFI网络", "确定备份么？")
                                    .addListener(object : TipsDialog.OnBtnClick {
                                        override fun onConfirm() {
                                            SPUtils.put(
                                                "N2_backup_album_${mApplication.iceboxJid}_${mApplication.userName}",
                                                true
                                            )
                                            BackupUtils.instance(mApplication).appList()
                                            dialogLoading()
                                        }

                                        override fun onCancel() {
                                            mBinding.tgPic.setTaggleState(false)
                                        }

                                    })
                                    .show(supportFragmentManager, "")
                            }
                        }

                        override fun onCancel() {
                            // Cancelling only resets the switch shown; this path never saved true,
                            // so the stored flag keeps its earlier value.
                            mBinding.tgPic.setTaggleState(false)
                        }

                    })
                    .show(supportFragmentManager, "")
            } else {
                SPUtils.put(
                    "N2_backup_album_${mApplication.iceboxJid}_${mApplication.userName}",
                    false
                )
                // After clearing the flag it calls mftpBackupRemoveAll, then deletes every
                // backupPicDao row on the IO dispatcher so the database call stays off the main
                // thread.
                mApplication.transmitManager.mftpBackupRemoveAll()
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        DatabaseManager.db.backupPicDao.deleteAll()
                    }
                }
            }
        }
    }
}
