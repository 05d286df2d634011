/*
 * Counts the phone's contacts and the contacts in the cloud backup, and uploads the phone's
 * contacts as one vCard file. Once both contact permissions are granted, showContacts counts local
 * contacts, shows the last backup time saved in SPUtils, and requests a download of the remote
 * contacts.vcf if N2Database has an ID for it. Confirming the cloud dialog runs saveConstacts,
 * which exports vCards to contactsPath on the IO dispatcher and then requests an upload to the
 * same remote path. mftpTransferCallback receives both transfer results under the tag
 * "BackupLinkMan". It parses a downloaded file into the cloud count, or after an upload refreshes
 * the screen and stops the animation that saveConstacts started.
 */
package com.selrenex.box.ui.backups.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.ContactsContract.Contacts
import androidx.lifecycle.lifecycleScope

import com.selrenex.box.R
import com.selrenex.box.bean.LoadThePopUpBean
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityBackupsLinkmanBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.netlisterner.utils.ParseVcfUtil
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//联系人备份
class BackupsLinkmanActivity : BaseActivity<ActivityBackupsLinkmanBinding>() {

    /**
     * Set only by setAnim, so it stays null until the first backup attempt and stopAnim does
     * nothing before then.
     */
    var anim: AnimationDrawable? = null
    /**
     * Built in showContacts from the application download URL. exportContacts writes here and
     * getFile/putFile use it as the local end of the transfer. If showContacts has not run, it is
     * null, FileOutputStream throws, and exportContacts returns false.
     */
    var contactsPath: String? = null
    /**
     * Remote folder for this user and this device model; the file inside it is always
     * contacts.vcf, for both download and upload.
     */
    private var backupPath: String? = null
    /**
     * Replaced as a whole on each successful download; only its size is shown, in tvService.
     */
    private var contactVcfList = mutableListOf<ParseVcfUtil.ContactInfo>()

    override fun getLayoutId(): Int {
        return R.layout.activity_backups_linkman;
    }

    /**
     * Contacts are read only if both permissions are granted. On denial only a toast appears and
     * the counts are never filled. Exceptions from the request are printed and swallowed.
     */
    override fun initView() {
        try {
            requestPermission(
                android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS
            ).request { allGranted, _, _ ->
                if (allGranted) {
                    showContacts()
                } else {
                    ReminderToast.show(this, "权限未开启，功能将不能正常运行")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun handlerData() {
    }

    /**
     * The cloud row asks for confirmation before backing up. The local row only opens the system
     * contacts app, where the user imports contacts.vcf by hand.
     */
    override fun initClick() {
        mBinding.ivRight.setOnClickListener {
            BackupsSettingActivity.startAction(this)
        }

        mBinding.ivHeadBack.setOnClickListener {
            finish()
        }

        mBinding.rlCloud.setOnClickListener {
            //备份到云端
            TipsDialog.newInstance("备份提示", "确定把联系人备份到云盘么？")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        saveConstacts()
                    }

                    override fun onCancel() {
                    }
                }).show(supportFragmentManager, "")
        }

        mBinding.rlLocal.setOnClickListener {
            //跳转到联系人页面
            TipsDialog.newInstance("提示", "请在联系页面导入 contacts.vcf 文件")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        try {
                            val intent = Intent()
                            // The stock contacts activity is targeted by explicit class name. If
                            // it does not exist on the device, startActivity throws and the catch
                            // shows a toast asking the user to import manually.
                            intent.setClassName(
                                "com.android.contacts",
                                "com.android.contacts.activities.PeopleActivity"
                            )
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ReminderToast.show(this@BackupsLinkmanActivity, "跳转失败，请自行导入");
                        }
                    }

                    override fun onCancel() {
                    }
                }).show(supportFragmentManager, "")
        }
    }


    /**
     * Runs after permission is granted and again 5 seconds after a successful upload. The remote
     * file is requested only when N2Database returns an ID above -1 for it. Otherwise the code
     * only logs, and tvService keeps its old value.
     */
    fun showContacts() {
        getLocalConstacts()
        //上次云盘备份时间
        val linkManTime = SPUtils.getString("N2_backup_contact_time", "")
        mBinding.tvTvCloudTime.text = "上次备份时间:$linkManTime"
        contactsPath = mApplication.getDownLoadURL() + "/contacts.vcf"
        backupPath =
            AppConfig.mntDir + "/" + mApplication.getUserName() + "/来自手机-" + Build.MODEL + "/联系人"
        lifecycleScope.launch {
            // The database lookup runs on the IO dispatcher; getFile is then called back on the
            // main thread.
            val id = withContext(Dispatchers.IO) {
                N2Database.getFileID(backupPath + "/" + "contacts.vcf")
            }
            if (id > -1) {
                contactsPath?.let {
                    mApplication.mMftpInstrument.getFile(
                        it, backupPath + "/" + "contacts.vcf",
                        -98L, 0, "BackupLinkMan"
                    )
                }
            } else {
                LogUtil.logd("本机联系人文件夹不存在")
            }

        }
    }

    /**
     * Reads the drawable again on each call, so anim always refers to imgBg's current
     * AnimationDrawable.
     */
    fun setAnim() {
        anim = mBinding.imgBg.drawable as AnimationDrawable
        anim?.start()
    }

    /**
     * Rewinds to frame 0 so the idle image is the first frame. Nothing happens if the animation is
     * not running.
     */
    fun stopAnim() {
        anim?.let {
            if (it.isRunning) {
                it.stop()
                it.selectDrawable(0)
            }
        }
    }

    /**
     * Halts the loading animation whenever the screen is no longer visible, including during an
     * upload.
     */
    override fun onStop() {
        super.onStop()
        stopAnim()
    }

    /**
     * Reassigned by getLocalConstacts to the list its IO block returns, which is this same object
     * after it is filled.
     */
    var localContactsList: ArrayList<ParseVcfUtil.ContactInfo> = arrayListOf()

    //获取本地联系人
    fun getLocalConstacts() {
        // Queries all contacts, then for each one a second query on the Phone table filtered by
        // CONTACT_ID. Only the number of entries is shown, in tvLocal, after returning to the main
        // thread.
        lifecycleScope.launch {
            localContactsList.clear()
            localContactsList = withContext(Dispatchers.IO) {
                try {
                    //获得手机中所有的联系人
                    var cur = contentResolver
                        .query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
                    //遍历手机中所有的联系人信息
                    if (cur != null) {
                        while (cur.moveToNext()) {
                            try {
                                val bean = ParseVcfUtil.ContactInfo()
                                //联系人是否有电话号码，0没电话
                                var hasPhoneNumber = cur.getString(
                                    cur.getColumnIndexOrThrow(
                                        ContactsContract.Contacts.HAS_PHONE_NUMBER
                                    )
                                )
                                // HAS_PHONE_NUMBER is "0" when the contact has no number.
                                // exportContacts skips the same rows, so the local count matches
                                // what a backup would contain.
                                if (hasPhoneNumber == "0") continue
                                //联系人在数据库中的id
                                var contactId = cur.getString(
                                    cur.getColumnIndexOrThrow(
                                        ContactsContract.Contacts._ID
                                    )
                                )
                                //从联系人ContentProvider取出当前遍历的联系人名字
                                var name = cur?.getString(
                                    cur.getColumnIndexOrThrow(
                                        ContactsContract.Contacts.DISPLAY_NAME
                                    )
                                )
                                bean.name = name
                                //根据联系人id从电话表里面查询出该联系人的电话号码（可能有多个）
                                val pCur = contentResolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "="
                                            + contactId, null, null
                                )
                                if (pCur != null) {
                                    try {
                                        // If a contact has several numbers, each one overwrites
                                        // the previous, so tel keeps the last. Dashes and spaces
                                        // are removed, e.g. "138-0000 1234" becomes "13800001234".
                                        while (pCur.moveToNext()) {
                                            var phone = pCur.getString(
                                                pCur.getColumnIndexOrThrow(
                                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                                )
                                            )
                                            phone = phone.replace("-", "")
                                            phone = phone.replace(" ", "")
                                            bean.tel = phone
                                        }
                                        pCur.close()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // Added even when the phone query returned null; tel then stays at
                                // its default.
                                localContactsList.add(bean)
                            } catch (e: Exception) {
                                // A failure on one contact skips only that contact; the loop goes
                                // on with the next row.
                                e.printStackTrace()
                            }
                        }
                        //关闭游标
                        cur.close();
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                localContactsList;
            }
            LogUtil.logd(localContactsList.size.toString())
            mBinding.tvLocal.text = localContactsList.size.toString()

        }

    }

    //保存联系人到云端
    fun saveConstacts() {
        // Export and upload run in sequence. The animation keeps running until
        // mftpTransferCallback reports the upload result, unless the export fails here.
        lifecycleScope.launch {
            setAnim()
            var result = withContext(Dispatchers.IO) {
                exportContacts()
            }
            LogUtil.logd("获取联系人结果 $result")
            if (!result) {
                ReminderToast.show(this@BackupsLinkmanActivity, "联系人导出失败")
                stopAnim()
                return@launch
            }

            // Same remote path that showContacts downloads from, so the refresh after upload reads
            // back this file.
            val iceBox = backupPath + "/" + "contacts.vcf"
            contactsPath?.let {
                mApplication.mMftpInstrument.putFile(
                    it,
                    iceBox,
                    -98L,
                    0,
                    "BackupLinkMan",
                    0
                )
            }


        }
    }


    /**
     * Concatenates the vCard of each contact that has a phone number into one file at
     * contactsPath. The vCard is read from CONTENT_VCARD_URI by LOOKUP_KEY and copied in 1024-byte
     * chunks. Opening the stream truncates any earlier file. Returns true once at least one vCard
     * was copied. It returns false with no such contacts, and on any exception even if some vCards
     * were already written.
     */
    fun exportContacts(): Boolean {
        var ret = false
        try {
            val cur = contentResolver.query(Contacts.CONTENT_URI, null, null, null, null)
            if (cur != null) {
                val lookupColumn = cur.getColumnIndex(Contacts.LOOKUP_KEY);
                val fout: FileOutputStream? = FileOutputStream(contactsPath)
                val data = ByteArray(1024)
                while (cur.moveToNext()) {
                    val hasPhoneNumber = cur.getString(
                        cur.getColumnIndex(Contacts.HAS_PHONE_NUMBER)
                    )
                    if (hasPhoneNumber == "0") continue
                    val name = cur.getString(
                        cur.getColumnIndex(Contacts.DISPLAY_NAME)
                    )
                    val  lookupKey = cur.getString(lookupColumn);
                    val uri =
                        Uri.withAppendedPath(Contacts.CONTENT_VCARD_URI, lookupKey);
                    // A contact whose vCard descriptor cannot be opened is skipped and does not
                    // fail the export.
                    val vcardFd = contentResolver.openAssetFileDescriptor(uri, "r") ?: continue
                    val fin: FileInputStream = vcardFd.createInputStream()
                    while (true) {
                        val len = fin.read(data)
                        if (len == -1) break
                        fout?.write(data, 0, len)
                    }
                    ret = true
                    fin.close()
                }
                fout?.close()
                cur.close()
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
            ret = false
        }
        return ret

    }

    /**
     * Per the inline comments, transferType 2 is a download and 3 an upload. Only the tag
     * "BackupLinkMan" used by getFile/putFile here is handled, so other transfers are ignored. UI
     * work goes through runOnUiThread or lifecycleScope, so the callback may arrive off the main
     * thread.
     */
    override fun mftpTransferCallback(
        state: MqttMsgCallback.CallbackState,
        transferType: Int,
        tag: String?,
        param: String?
    ) {
        when (transferType) {
            2 -> {
                //下载回调
                if (state == MqttMsgCallback.CallbackState.SUCCESSED) {
                    //下载成功
                    if (tag == "BackupLinkMan") {
                        // param is JSON; its appUrl field is read as the local path of the
                        // downloaded file.
                        val appUrl = GsonUtils.fromJson(param, LoadThePopUpBean::class.java).appUrl
                        val file = File(appUrl)
                        if (!file.exists()) {
                            LogUtil.logd("联系人文件 appUrl  = $appUrl" + " 不存在")
                        } else {
                            try {
                                // If parsing throws, the previous list and the shown cloud count
                                // stay unchanged.
                                contactVcfList = ParseVcfUtil.parseVcf(file.absolutePath)
                                LogUtil.logd("contactVcf " + contactVcfList.size)
                                runOnUiThread {
                                    mBinding.tvService.text = contactVcfList.size.toString()
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else if (state == MqttMsgCallback.CallbackState.FAILED) {
                    if (tag == "BackupLinkMan") {
                        runOnUiThread {
                            ReminderToast.show(this, "联系人下载失败");
                        }
                    }
                }
            }
            3 -> {
                //上传回调
                if (state == MqttMsgCallback.CallbackState.SUCCESSED) {
                    //上传成功
                    if (tag == "BackupLinkMan") {
                        // After a successful upload, this waits 5 seconds and then reruns
                        // showContacts. That reloads the local count and the last-backup label,
                        // and downloads the cloud copy again so tvService shows what was uploaded.
                        // The animation is also stopped when the upload fails.
                        lifecycleScope.launch {
                            // The delay runs in lifecycleScope, so it is cancelled if the activity
                            // is destroyed before the 5 seconds pass.
                            delay(5000)
                            withContext(Dispatchers.Main) {
                                showContacts()
                                stopAnim()
                            }
                        }
                    }
                } else if (state == MqttMsgCallback.CallbackState.FAILED) {
                    //上传失败
                    if (tag == "BackupLinkMan") {
                        runOnUiThread {
                            ReminderToast.show(this, "联系人备份失败")
                            stopAnim()
                        }
                    }
                }
            }

        }


    }

    companion object {

        /**
         * Starts the screen with a plain Intent that carries no extras.
         */
        fun startAction(context: Context) {
            var intent = Intent(context, BackupsLinkmanActivity::class.java);
            context.startActivity(intent)
        }
    }
}
