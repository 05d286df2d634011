/*
 * Shows the name, size, modified time, path and type of the one selected cloud object and offers
 * actions on it. The caller builds it with newInstance, must call setObtainSelectDataListener
 * before it is shown, and may add setBtnClick. initView reads the isUsb argument and fills the
 * details only when exactly one item is selected. Download, hide and delete only send a code to
 * onBtnClick and leave the dialog open. Share, move, copy and rename open another dialog or
 * activity and then close this one.
 */
package com.selrenex.box.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.DialogImgDetailBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.ui.common.activity.CloudOptToActivity
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件详情
 *
 */
class ImageDetailDialog : BaseDialogFragment<DialogImgDetailBinding>() {

    /**
     * Set only in initView when exactly one item is selected, so showData must not run in any
     * other case.
     */
    lateinit var fileData: CloudObjectData
    /**
     * This has no default, so it must be set before initView runs or reading it throws.
     */
    lateinit var mObtainSelectDataListener: OptFileView.ObtainSelectDataListener

    var clickType: Int = 0
    var onBtnClick: OnBtnClick? = null


    /**
     * A null listener throws here because of the !! operator.
     */
    fun setObtainSelectDataListener(dataListener: OptFileView.ObtainSelectDataListener?): ImageDetailDialog {
        mObtainSelectDataListener = dataListener!!
        return this
    }
    var isUsb: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_img_detail
    }

    override fun initView() {
        // This reads the flag that newInstance puts under the same key.
        isUsb = requireArguments().getBoolean("isUsb")
        // With no selection, or more than one, the detail fields keep the layout's default text.
        if (mObtainSelectDataListener.getSelectData().size == 1) {
            fileData = mObtainSelectDataListener.getSelectData()[0]
            showData()
        }

        mBinding.imgCancel.setOnClickListener {
            dismiss()
        }

        mBinding.rlDown.setOnClickListener {
            onBtnClick?.click(4)//下载
        }

        // The share dialog gets the same selection listener. When it reports type 1, that result
        // goes on to the caller as code 21.
        mBinding.rlShare.setOnClickListener {
            ImgShareDialog.newInstance().setObtainSelectDataListener(mObtainSelectDataListener)
                .setOnClickResult(object : ImgShareDialog.OnBtnClick {
                    override fun click(type: Int) {
                        LogUtil.logd("setOnClickResult type $type")
                        if(type == 1){
                            onBtnClick?.click(21)
                        }
                    }
                }).show(requireActivity().supportFragmentManager, "")

            dismiss()
        }

        mBinding.rlMove.setOnClickListener {
            // Copy uses the same call with 1 in place of 2, and both pass the isUsb flag from the
            // arguments.
            CloudOptToActivity.startAction(requireActivity(),2,isUsb,"",true,"")
            dismiss()
        }
        mBinding.rlRename.setOnClickListener {
            // The selection is read again when the button is clicked, not taken from fileData.
            if (mObtainSelectDataListener.getSelectData().size != 1) {
                ReminderToast.show(requireContext(), "请选择单个文件重命名")
                return@setOnClickListener
            }

            val oldName = mObtainSelectDataListener.getSelectData()[0].name
            FileRenameDialog.newInstance(oldName).show(requireActivity().supportFragmentManager, "")
            dismiss()
        }


        mBinding.rlCopy.setOnClickListener {
            CloudOptToActivity.startAction(requireActivity(),1,isUsb,"",true,"")
            dismiss()
        }
        mBinding.rlSafeBox.setOnClickListener {
            onBtnClick?.click(3)//添加到隐藏空间
        }
        mBinding.rlDel.setOnClickListener {
            onBtnClick?.click(1)//删除
        }

    }

    override fun handlerData() {
    }


    fun setBtnClick(onBtnClick: OnBtnClick): ImageDetailDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    fun showData() {
        // Every ".hyencrypt_v2" is removed from the name, so "a.jpg.hyencrypt_v2" is shown as
        // "a.jpg".
        mBinding.tvName.text = fileData.name.replace(".hyencrypt_v2", "")
        mBinding.tvSize.text = StringUtils.fileSizeFormat(fileData.size)
        // mtime is treated as seconds, so "120" becomes 120000 ms before formatting. If parsing
        // fails, the raw mtime string is shown.
        var time = fileData.mtime
        try {
            time =
                TimeUtils.stampToDate((fileData.mtime.toLong() * 1000).toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.tvUpdateTime.text = time

        // The path is set inside a lifecycle-bound coroutine, so it may appear after the other
        // fields.
        lifecycleScope.launch {
            if (fileData.cloudDiscType != null && fileData.cloudDiscType!! == "USB") {
                // For "/mnt/usb1/x" and "a.jpg", the joined "/mnt/usb1/x/a.jpg" becomes "x/a.jpg".
                // After that, the first match of the user name is removed.
                mBinding.tvPath.text = (fileData.path + "/" + fileData.name).replace("/mnt/usb1/","").replace("/mnt/usb2/","").replaceFirst(mAppliation.getUserName()!!,"")
            } else {
                var data = fileData as CloudFileData
                // The database lookup by parent id and name runs on the IO dispatcher, off the
                // main thread.
                val path = withContext(Dispatchers.IO){
                   N2Database.getFileAbsolutePath(data.getpId(), data.name)
                }

                mBinding.tvPath.text = path.replace("/mnt/usb1/","").replaceFirst(mAppliation.getUserName()!!,"")
            }


        }

        // Type code 1 is audio, 2 is video and 3 is image. Any other code is shown as a document.
        if (fileData is CloudFileData) {
            fileData as CloudFileData
            if ((fileData as CloudFileData).type == 1) {
                mBinding.tvType.text = "音频"
            } else if ((fileData as CloudFileData).type == 2) {
                mBinding.tvType.text = "视频"
            } else if ((fileData as CloudFileData).type == 3) {
                mBinding.tvType.text = "图片"
            } else {
                mBinding.tvType.text = "文档"
            }

        } else if (fileData is CloudFolderData) {
            mBinding.tvType.text = "文件夹"
        }
    }


    /**
     * The window is placed bottom-centred at 90% of the screen width, so a 1080 px screen gives
     * 972 px. It is as tall as its content, with a transparent background.
     */
    override fun setWindow() {
        val dialog = getDialog()!!
        val window = dialog.window
        val dm = requireActivity().resources.displayMetrics
        if (window != null) {
            val dw = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            lp.windowAnimations = R.style.bottomSheet_animation
            lp.width = (dm.widthPixels * 0.9).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            val dialog = getDialog()!!
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    interface OnBtnClick {
        /**
         * Code 21 is also sent after a share result of type 1.
         */
        fun click(clickType: Int) //1 删除 3 隐藏空间 4 下载
    }

    companion object {

        fun newInstance(isUsb: Boolean): ImageDetailDialog{
            val args = Bundle()
            args.putBoolean("isUsb", isUsb)


            val fragment = ImageDetailDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
