/*
 * Takes a single file handed in through the launching intent, either as a share (ACTION_SEND) or
 * as a data URI, and turns it into a local path. It then shows the file's name, size and type icon
 * so that UploadToView can upload it. initView and onNewIntent both read the flag extra and call
 * preReceivedFile. That method resolves the path off the main thread, then either shows the file
 * or, when mftpIsStart() is false, parks the path in mApplication.receiveFilePath and moves to
 * LogoActivity. A flag of 1 picks that parked path back up, and EventBus events reach the upload
 * view between initView and onDestroy.
 */
package com.selrenex.box.ui.common.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.FileType
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.databinding.ActivityReceiveFileUploadBinding
import com.selrenex.box.db.DataType
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.UriUtils
import com.selrenex.box.ui.login.activity.LogoActivity
import com.selrenex.box.ui.main.activity.MainActivity
import com.selrenex.box.ui.view.UploadToView
import com.selrenex.common.tools.LogUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ReceiveFileActivity : BaseActivity<ActivityReceiveFileUploadBinding>() {

    companion object {
        fun startAction(context: Context, flag: Int = 0) {
            val intent = Intent(context, ReceiveFileActivity::class.java)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }

    /**
     * Set by createFolder. Shared or streamed files are copied here, so it has to be set before
     * preReceivedFile runs.
     */
    var receivedFolderPath: String = ""

    /**
     * 0 means parse the launching intent and 1 means reuse mApplication.receiveFilePath; any other
     * value makes preReceivedFile do nothing.
     */
    var flag = 0

    /**
     * Local path of the received file, read by getLocalFile whenever the upload view asks for its
     * selection.
     */
    var filePath = ""
    var fileName = ""

    var fileType = 0

    override fun getLayoutId(): Int = R.layout.activity_receive_file_upload

    override fun initView() {
        LogUtil.logd("initView")
        mBinding.ttv.setTitle("拾光坞上传文件")
        EventBus.getDefault().register(this)

        // Runs before preReceivedFile so receivedFolderPath is already set when receiveFile copies
        // into it.
        createFolder()

        flag = intent.getIntExtra("flag", 0)
        preReceivedFile()
    }

    override fun handlerData() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // receiveFile reads the activity's intent property, so the new intent must replace the old
        // one before preReceivedFile runs again.
        setIntent(intent)
        LogUtil.logd("onNewIntent")
        flag = intent.getIntExtra("flag", 0)
        preReceivedFile()
    }

    override fun initClick() {
        mBinding.ttv.imgBack.setOnClickListener {
            // Same as onBackPressed: it returns to MainActivity with argument 3 and closes this
            // screen.
            MainActivity.startAction(this@ReceiveFileActivity, 3)
            finish()
        }
        // The upload view pulls its selection through this callback instead of being handed a
        // list.
        mBinding.upTo.setObtainSelectDataListener(object : UploadToView.ObtainSelectDataListener {
            override fun getSelectData(): List<LocalFileData> {
                return getLocalFile()
            }
        })
    }

    private fun getLocalFile(): ArrayList<LocalFileData> {
        val list = ArrayList<LocalFileData>()
        val item = LocalFileData()
        item.id = -92
        item.fileType = DataType.Unknow
        item.path = filePath
        item.name = fileName
        val file = File(filePath)
        // File.length() gives 0 for a path that does not exist, and the size is read on every
        // callback rather than cached.
        item.size = file.length()
        list.add(item)
        return list
    }


    fun createFolder() {
        // Rebuilt from the external storage root on each call; mkdirs also creates any missing
        // parent folders.
        receivedFolderPath =
            Environment.getExternalStorageDirectory().absolutePath + "/拾光坞/received"
        val file = File(receivedFolderPath)
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    fun preReceivedFile() {
        lifecycleScope.launch {
            // flag 0: read the file from the incoming intent; flag 1: use the path kept by the application
            when (flag) {
                0 -> {
                    dialogLoading("文件解析中...")
                    // Resolving or copying the file runs on Dispatchers.Default while the loading
                    // dialog is shown. lifecycleScope then resumes on the main thread for the UI
                    // calls that follow.
                    filePath = withContext(Dispatchers.Default) {
                        receiveFile()
                    }
                    dialogDismiss()
                }
                1 -> {
                    filePath = mApplication.receiveFilePath
                    // Cleared at once so that a later start with flag 1 does not show the same
                    // file again.
                    mApplication.receiveFilePath = ""
                    showReceiveFile(filePath)
                    // Skips the mftpIsStart() check below, which applies only to a path freshly
                    // read from the intent.
                    return@launch
                }
                else -> return@launch
            }
            // When this is false, the path is stored in the application and the screen is handed
            // to LogoActivity; a later start with flag 1 can read it back.
            if (mApplication.mftpIsStart()) {
                showReceiveFile(filePath)
            } else {
                mApplication.receiveFilePath = filePath
                LogUtil.logd(" mApplication.receiveFilePath = ${mApplication.receiveFilePath}")
                LogoActivity.startAction(this@ReceiveFileActivity)
                finish()
            }
        }
    }

    fun receiveFile(): String {
        if (intent == null)
            return ""
        val action = intent.action
        val type = intent.type
        // A share goes through readFileFromShare, which writes a copy into the received folder
        // when the URI maps to a real path.
        if (Intent.ACTION_SEND.equals(action, ignoreCase = true)) {
            val sendPath = readFileFromShare(receivedFolderPath, intent)
            LogUtil.logd("sendPath = $sendPath")
            return sendPath
        }
        // Other actions carry the file in data, with EXTRA_STREAM as the fallback. A path on disk
        // is used as is; otherwise the stream is copied into receivedFolderPath.
        var uri = intent.data
        if (uri == null) {
            uri = intent.getParcelableExtra(Intent.EXTRA_STREAM)
        }
        var openPath = UriUtils.uri2FileReal(this, uri)?.path
        if (openPath == null) {
            openPath = UriUtils.getPathFromInputStreamUri(this, uri, receivedFolderPath)
        }
        LogUtil.logd("openPath = $openPath")
        return openPath
    }

    fun readFileFromShare(fileDir: String, intent: Intent): String {
        val type = intent.type
        var sendPath = ""
        // Only EXTRA_STREAM is read, so a share without it returns an empty string.
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (uri != null) {
            try {
                val uriStr = UriUtils.uri2FileReal(this, uri)?.path
                if (uriStr == null) return UriUtils.getPathFromInputStreamUri(this, uri, fileDir) ?: ""
                // fileName keeps its leading slash, so for example "/storage/x/a.jpg" gives
                // "/a.jpg", and "$fileDir$fileName" becomes fileDir followed by "/a.jpg".
                val fileName = uriStr.substring(uriStr.lastIndexOf("/"))
                val file = File("$fileDir$fileName")
                val inputStream = contentResolver.openInputStream(uri)
                val fos = FileOutputStream(file)
                val buf = ByteArray(1024)
                var len = 0
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while (inputStream!!.read(buf).also { len = it } != -1) {
                    fos.write(buf, 0, len)
                }
                fos.flush()
                inputStream.close()
                fos.close()
                sendPath = file.path
            } catch (e: Exception) {
                // On any exception sendPath stays empty and the error is only printed.
                e.printStackTrace()
            }
        }
        return sendPath
    }

    @Subscribe
    fun optToData(eventBean: EventBean<Any>) {
        mBinding.upTo.optToData(eventBean)
    }

    @SuppressLint("SetTextI18n")
    fun showReceiveFile(filePath: String) {
        try {
            // Takes the text after the last slash, so "/a/b/c.mp4" gives "c.mp4". With no slash,
            // lastIndexOf returns -1 and the whole string is kept.
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        } catch (e: Exception) {
            e.printStackTrace()
            ReminderToast.show(this, "文件名获取失败")
            return
        }
        // The returned int is compared with FileType ordinals to pick an icon and a destination
        // folder under AppConfig.mntDir and the user name.
        val fileType = StringUtils.getFsDiffFileType(fileName)
        var toPath = ""
        when (fileType) {
            FileType.Image.ordinal -> {
                mBinding.imgFile.setImageResource(R.drawable.ic_cloud_pic)
                toPath = AppConfig.mntDir + "/" + mApplication.getUserName() + "/" + "图片/"
            }
            FileType.Video.ordinal -> {
                mBinding.imgFile.setImageResource(R.drawable.ic_cloud_video)
                toPath = AppConfig.mntDir + "/" + mApplication.getUserName() + "/" + "视频/"
            }
            FileType.Document.ordinal -> {
                mBinding.imgFile.setImageResource(R.drawable.ic_cloud_doc)
                toPath = AppConfig.mntDir + "/" + mApplication.getUserName() + "/" + "文档/"
            }
            FileType.Audio.ordinal -> {
                mBinding.imgFile.setImageResource(R.drawable.ic_cloud_audio)
                toPath = AppConfig.mntDir + "/" + mApplication.getUserName() + "/" + "音乐/"
            }
            FileType.Unknown.ordinal -> {
                mBinding.imgFile.setImageResource(R.drawable.ic_cloud_doc)
                toPath = AppConfig.mntDir + "/" + mApplication.getUserName() + "/" + "图片/"
            }
            else -> {
                mBinding.imgFile.setImageResource(R.drawable.ic_cloud_doc)
                // Types outside the listed ones upload to the user's root folder.
                toPath = AppConfig.mntDir + "/" + mApplication.getUserName() + "/"
            }
        }
        // The upload view uses this as its target directory.
        mBinding.upTo.setPath(toPath)
        mBinding.tvFileCount.text = fileName
        val file = File(filePath)
        mBinding.tvFileSize.text = "大小：${StringUtils.fileSizeFormat(file.length())}"
    }

    override fun onBackPressed() {
        MainActivity.startAction(this@ReceiveFileActivity, 3)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in initView so the destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this)
    }
}
