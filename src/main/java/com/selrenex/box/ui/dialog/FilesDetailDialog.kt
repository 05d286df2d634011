/*
 * Shows a centered summary of a list of cloud objects: how many there are and their combined size.
 * newInstance stores the list as a Serializable and an isFolder flag in the arguments. initView
 * reads them back before filling the labels, so both sides must use the same keys. The close icon
 * only dismisses, and there is no callback.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.DialogFilesDetailBinding
import com.selrenex.box.tools.StringUtils

class FilesDetailDialog : BaseDialogFragment<DialogFilesDetailBinding>() {
    /**
     * Assigned in initView from the arguments, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileList: ArrayList<CloudObjectData>
    var isFolder: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.dialog_files_detail
    }

    override fun initView() {
        // The unchecked cast relies on newInstance having stored an ArrayList under this key.
        // requireArguments throws if the fragment has no arguments.
        fileList = requireArguments().getSerializable("fileList") as ArrayList<CloudObjectData>
        isFolder = requireArguments().getBoolean("isFolder", false)

        mBinding.imgCancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvName.text = "共${fileList.size}个文件"
        // The sum is kept in a Long, so sizes 100 and 250 give 350. An empty list leaves it at 0.
        var sizes: Long = 0
        for (e in fileList) {
            sizes += e.size
        }
        val formatSize = StringUtils.fileSizeFormat(sizes)
        // A formatted result of exactly "0.00B" is shown as "--" instead.
        mBinding.tvSize.text = if (formatSize == "0.00B") "--" else formatSize
    }

    override fun handlerData() {
    }

    /**
     * Same sizing as the other dialogs, 90% of screen width, but centered rather than anchored to
     * the bottom.
     */
    override fun setWindow() {
        val window = dialog!!.window
        val dm = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.windowAnimations = R.style.bottomSheet_animation
            layoutParams.width = (dm.widthPixels * 0.9).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        /**
         * The keys "fileList" and "isFolder" must match those read in initView.
         */
        fun newInstance(fileList: ArrayList<CloudObjectData>, isFolder: Boolean): FilesDetailDialog {
            val args = Bundle()
            args.putSerializable("fileList", fileList)
            args.putBoolean("isFolder", isFolder)

            val fragment = FilesDetailDialog()
            fragment.arguments = args

            return fragment
        }
    }
}
