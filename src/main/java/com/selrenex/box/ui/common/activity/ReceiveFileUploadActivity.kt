/*
 * Shows one file passed in through an intent and lets the user upload it with the embedded
 * UploadToView. Both initView and onNewIntent read the flag and filePath extras and then call
 * showReceiveFile. That method derives the file name, picks an icon and a destination folder under
 * AppConfig.mntDir for the user, and fills the name and size labels. The upload view pulls the
 * file to send through the localFile getter and gets EventBus events through optToData, so the
 * activity registers in initView and unregisters in onDestroy. Leaving by the back key or the
 * title back icon opens MainActivity with 3 and finishes this screen.
 */
package com.selrenex.box.ui.common.activity

import android.content.Context
import android.content.Intent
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
import com.selrenex.box.ui.main.activity.MainActivity
import com.selrenex.box.ui.view.UploadToView
import com.selrenex.common.tools.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class ReceiveFileUploadActivity : BaseActivity<ActivityReceiveFileUploadBinding>() {
    /**
     * Taken from the "flag" extra, and 0 when the extra is absent.
     */
    var flag = 0
    var filePath = ""
    var fileType: Int = 0
    /**
     * Set by showReceiveFile and read by localFile, so showReceiveFile must run before the upload
     * view asks for data.
     */
    var fileName=""

    override fun getLayoutId(): Int {
        return R.layout.activity_receive_file_upload
    }

    override fun initView() {
        LogUtil.logd("initView")
        mBinding.ttv.setTitle("示例盒上传文件")
        EventBus.getDefault().register(this)
        flag = intent.getIntExtra("flag", 0)
        filePath = "${intent.getStringExtra("filePath")}"
        showReceiveFile()
    }

    override fun handlerData() {
    }

    /**
     * Runs when this activity is reused with a new intent. It re-reads the extras and redraws, so
     * the labels and localFile follow the latest file.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.logd("onNewIntent")
        flag = intent.getIntExtra("flag", 0)
        filePath = "${intent.getStringExtra("filePath")}"
        showReceiveFile()
    }

    override fun initClick() {
        mBinding.ttv.imgBack.setOnClickListener {
            MainActivity.startAction(this, 3)
            finish()
        }

        mBinding.upTo.mObtainSelectDataListener =
            object : UploadToView.ObtainSelectDataListener {
                override fun getSelectData(): MutableList<LocalFileData> {
                    return localFile
                }
            }

    }

    /**
     * Builds a new one-item list on every access from the current filePath and fileName. The size
     * is read from disk at that moment, and File.length() gives 0 for a missing file.
     */
    private val localFile: MutableList<LocalFileData>
        get() {
            val list: MutableList<LocalFileData> = ArrayList()
            val data = LocalFileData()
            data.id =-92L
            data.fileType = DataType.Unknow
            data.path = filePath!!
            data.name=fileName
            data.size = File(filePath).length()
            list.add(data)
            return list
        }

    /**
     * Passes each EventBean to the upload view. Events arrive only while this activity is
     * registered, between initView and onDestroy.
     */
    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        mBinding.upTo.optToData(evetBean)
    }

    fun showReceiveFile() {
        try{
            // Keeps the text after the last slash, so "/storage/a/b.jpg" gives "b.jpg". A path
            // with no slash makes lastIndexOf return -1, and the whole path is kept.
            fileName=filePath.substring(filePath.lastIndexOf("/") + 1)
        }catch (e:Exception){
            e.printStackTrace()
            ReminderToast.show(this,"文件名获取失败")
            return
        }

        // The type index is compared with FileType ordinals to choose the icon and a category
        // folder under the user's directory. An index that matches none of them points the upload
        // at the user directory itself.
        var type = StringUtils.getFsDiffFileType(fileName)
        var upPath = ""
        if (type == FileType.Image.ordinal) {
            mBinding.imgFile.setImageResource(R.drawable.ic_cloud_pic)
            upPath = AppConfig.mntDir + "/" + mApplication.userName + "/" + "图片" + "/"
        } else if (type == FileType.Video.ordinal) {
            mBinding.imgFile.setImageResource(R.drawable.ic_cloud_video)
            upPath = AppConfig.mntDir + "/" + mApplication.userName + "/" + "视频" + "/"
        } else if (type==FileType.Document.ordinal){
            mBinding.imgFile.setImageResource(R.drawable.ic_cloud_doc)
            upPath = AppConfig.mntDir + "/" + mApplication.userName + "/" + "文档" + "/"
        } else if (type==FileType.Audio.ordinal){
            mBinding.imgFile.setImageResource(R.drawable.ic_cloud_audio)
            upPath = AppConfig.mntDir + "/" + mApplication.userName + "/" + "音乐" + "/"
        } else if (type==FileType.Unknown.ordinal){
            mBinding.imgFile.setImageResource(R.drawable.ic_cloud_doc)
            upPath = AppConfig.mntDir + "/" + mApplication.userName + "/" + "图片" + "/"
        } else {
            mBinding.imgFile.setImageResource(R.drawable.ic_cloud_doc)
            upPath = AppConfig.mntDir + "/" + mApplication.userName + "/"
        }
        mBinding.upTo.setPath(upPath)

        mBinding.tvFileCount.text = fileName
        mBinding.tvFileSize.text = "大小：" + StringUtils.fileSizeFormat(File(filePath).length())

    }

    override fun onBackPressed() {
        MainActivity.startAction(this, 3)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * The extra keys must match the ones read in initView and onNewIntent, and flag defaults
         * to 0.
         */
        fun startAction(context: Context,flag: Int = 0, filePath: String) {
            context.run {
                Intent(this, ReceiveFileUploadActivity::class.java).apply {
                    putExtra("flag", flag)
                    putExtra("filePath", filePath)
                }.also {
                    startActivity(it)
                }
            }
        }
    }
}
