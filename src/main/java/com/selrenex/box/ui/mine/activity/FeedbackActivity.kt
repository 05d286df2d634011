/*
 * Collects a feedback form and posts it with up to nine images as one multipart request. Tapping
 * an image slot stores its index in selPos and opens the EasyPhotos album with request code 101.
 * onActivityResult passes the first chosen photo to Luban, whose success callback writes the
 * compressed file path into that slot of the adapter. The send button checks that content and
 * contact are filled in, then commit() builds the form from the text fields and every filled slot,
 * and finishes the screen once the server accepts it.
 */
package com.selrenex.box.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityFeedbackBinding
import com.selrenex.box.tools.GlideEngine
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.mine.adapter.FeedbackAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    private lateinit var mAdapter: FeedbackAdapter
    /**
     * Index of the image slot tapped last, -1 until any is tapped; the asynchronous compression
     * callback reads it, so it must be set before the album opens.
     */
    var selPos = -1

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {
        mBinding.ttv.setTitle("建议与反馈")
        mBinding.ttv.isShowLine(false)
        // Pre-fills the contact field with the stored mobile number, so the contact check passes
        // unless the user clears it.
        mBinding.editLink.setText(mApplication.mobile)
        setAdapter()
    }


    override fun handlerData() {
    }

    override fun initClick() {
        // Lets the user pick the feedback type from a bottom list; the chosen text shows in tvType
        // and is later sent as adviceType.
        mBinding.tvType.setOnClickListener {
            XPopup.Builder(this).hasShadowBg(true)
                .asBottomList("请选择一项", arrayOf("遇到问题", "产品建议")
                ) { position, text ->
                    mBinding.tvType.text = text

                }.show()
        }
        //发送
        mBinding.tvConfirm.setOnClickListener {
            //判空
            if (mBinding.editInput.text.toString().isEmpty()) {
                ReminderToast.show(this, R.string.advice_context_is_null)
            } else if (mBinding.editLink.text.toString().isEmpty()) {
                ReminderToast.show(this, R.string.advice_nub_is_null)
            } else if (mBinding.editLink.text.toString().isNotEmpty()) {
                commit()
            } else ReminderToast.show(this, R.string.advice_text_writenum)

        }
    }

    fun setAdapter() {
        // Nine placeholder entries give the horizontal list nine image slots; commit() uploads
        // only non-empty entries, so a slot counts as filled once setData stores a path in it.
        val list: MutableList<String> = mutableListOf()
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        mAdapter = FeedbackAdapter(list)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selPos = position
            // Code 101 must match the check in onActivityResult, where the picked photo comes
            // back.
            EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .start(101)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101 && data != null) {
                val resultPhotos =
                    data.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)
                val selectedOriginal =
                    data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)
                // Only the first returned photo is used, since each tap fills a single slot.
                val path = resultPhotos!![0].path
                this.compressByAutomatic(path, 80, 200)
            }
        }
    }


    fun compressByAutomatic(path: String, quality: Int, mIgnoreSize: Int) {
        // Compresses the picked image; the filter skips empty paths and .gif files, and
        // mIgnoreSize is passed to Luban as its ignore threshold.
        Luban.with(mApplication)
            .load(File(path))
            .ignoreBy(mIgnoreSize)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                    .endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    Log.d(
                        "compressPic",
                        "压缩成功   path =  " + file.absolutePath + " result.length = " + file.length() / 1024
                    )
                    // Replaces the placeholder at selPos with the compressed file path, so
                    // commit() now treats this slot as filled.
                    mAdapter.setData(selPos, file.absolutePath)
                }

                override fun onError(e: Throwable) {
                    LogUtil.logd("压缩文件异常")
                    e.printStackTrace()
                }
            }).launch()
    }

    fun commit() {
        val muttlBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userName", mApplication.userName)
            .addFormDataPart("devtype", "android")
            .addFormDataPart("token", mApplication.token)
            .addFormDataPart("adviceType", mBinding.tvType.text.toString())
            .addFormDataPart(
                "adviceContact",
                mBinding.editLink.text.toString().trim()
            )/*联系方式*/
            .addFormDataPart(
                "adviceContent",
                mBinding.editInput.text.toString().trim()
            )/*反馈内容*/
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i].isNotEmpty()) {
                val file = File(mAdapter.data[i])
                val requestDraftBody =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                // Every image uses the same part name, files, with its slot index as the filename:
                // photos in slots 2 and 5 are sent as files/2 and files/5.
                muttlBody.addFormDataPart("files", i.toString(), requestDraftBody)
            }
        }
        val body = muttlBody.build()
        HttpHelper
            .getDefault()
            .postUpLoadFile(AppConfig.sendAdvice, body)
            .compose<String>(RxHelper.handleResultNew<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun _onNext(s: String) {
                    // Closes the screen after a successful upload; on error the form stays open
                    // and shows the server message, so the user can retry.
                    finish()
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@FeedbackActivity, msg)
                }

                override fun onComplete() {

                }
            })
    }


    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }

    }
}
