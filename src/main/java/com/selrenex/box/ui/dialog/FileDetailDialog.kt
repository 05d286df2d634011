/*
 * Shows read-only details of one cloud object in a dialog anchored to the bottom of the screen:
 * name, size, modification time, type label and a display path. newInstance puts the object and a
 * folder flag into the arguments, and initView reads them back before showData fills the views.
 * The path is filled in later by a lifecycle coroutine. USB entries build it from the object's own
 * path; the others look it up in N2Database on the IO dispatcher.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudFolderFileData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.DialogFileDetailBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileDetailDialog : BaseDialogFragment<DialogFileDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_file_detail
    }

    companion object {
        fun newInstance(fileData: CloudObjectData, isFolder: Boolean): FileDetailDialog {
            val args = Bundle()
            args.putSerializable("fileData", fileData)
            args.putBoolean("isFolder", isFolder)
            val fragment = FileDetailDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned from the arguments in initView, and reading it before that throws because it is
     * lateinit.
     */
    lateinit var fileData: CloudObjectData

    var isFolder = false

    override fun initView() {
        fileData = requireArguments().getSerializable("fileData") as CloudObjectData
        isFolder = requireArguments().getBoolean("isFolder", false)
        showData()
        mBinding.imgCancel.setOnClickListener {
            this.dismiss()
        }
        mBinding.imgCancel.setOnClickListener {
            this.dismiss()
        }
    }

    override fun handlerData() {
    }

    fun showData() {
        // Every ".hyencrypt_v2" in the name is removed, e.g. "a.txt.hyencrypt_v2" shows as
        // "a.txt".
        mBinding.tvName.text = fileData.name.replace(".hyencrypt_v2","")
        val info = StringUtils.fileSizeFormat(fileData.size)
        // A formatted size of exactly "0.00B" is shown as "--".
        mBinding.tvSize.text = if(info == "0.00B"){
            "--"
        }else{
            info
        }
        // Starts as the raw mtime, so that value is shown if the conversion or formatting throws.
        var time = fileData.mtime
        try {
            // mtime is in seconds, the formatter expects milliseconds
            time = TimeUtils.stampToDate((fileData.mtime.toLong() * 1000).toString())
        }catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.tvUpdateTime.text = time
        if (fileData is CloudFileData) {
            val data = fileData as CloudFileData

            // Type codes 1, 2 and 3 each get their own label; any other code falls back to the
            // document label.
            if (data.type == 1) {
                mBinding.tvType.text = "音频"
            } else if (data.type == 2) {
                mBinding.tvType.text = "视频"
            } else if (data.type == 3) {
                mBinding.tvType.text = "图片"
            } else {
                mBinding.tvType.text = "文档"
            }


        } else if (fileData is CloudFolderData) {
            mBinding.tvType.text = "文件夹"
            // When the isFolder flag is set, the folder's displayName replaces the name set
            // earlier.
            if (isFolder) {
                val cloudFolderFileData = fileData as CloudFolderFileData
                mBinding.tvName.text = cloudFolderFileData.displayName
            }
        }

        lifecycleScope.launch {
            if (fileData.cloudDiscType != null && fileData.cloudDiscType == "USB") {
                // The mount prefixes and then the first occurrence of the user name are removed,
                // e.g. "/mnt/usb1/docs" plus "a.txt" becomes "docs/a.txt".
                var path = fileData.path + "/" + fileData.name

                path = path.replace("/mnt/usb1/", "")
                path = path.replace("/mnt/usb2/", "")
                path = path.replaceFirst(mAppliation.userName, "")
                mBinding.tvPath.text = path
            } else {
                val data = fileData as CloudFileData
                // The database lookup runs on the IO dispatcher, and the result is assigned to the
                // view back on the lifecycle scope's main thread.
                var path = withContext(Dispatchers.IO) { N2Database.getFileAbsolutePath(data.getpId(), data.name) }

                // On this branch only the usb1 prefix is removed, followed by the first occurrence
                // of the user name.
                path = path.replace("/mnt/usb1/", "")
                path = path.replaceFirst(mAppliation.userName, "")
                mBinding.tvPath.text = path
            }
        }
    }

    override fun setWindow() {
        val window = dialog!!.window
        val displayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.windowAnimations = R.style.bottomSheet_animation
            // The window is placed at the bottom, centred, at 90% of the screen width; touching
            // outside it closes the dialog.
            params.width = (displayMetrics.widthPixels * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

}
