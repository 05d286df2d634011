/*
 * Shows a bottom sheet of actions for the files or folders selected elsewhere. The selection is
 * read through the ObtainSelectDataListener, and its count and first item set the header text.
 * Most buttons send a numeric action code to OnBtnClick and close the sheet. Copy and move also
 * open CloudOptToActivity, rename opens FileRenameDialog, and details opens one of two detail
 * dialogs. The listener and the public flags must be set after newInstance and before the dialog
 * shows, because initView reads them once; isUsb alone comes from the arguments bundle.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogFileOptBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.ui.common.activity.CloudOptToActivity
import com.selrenex.box.ui.view.OptFileView

/**
 *@describe 文件操作弹窗
 */
class FileOptDialog : BaseDialogFragment<DialogFileOptBinding>() {

    /**
     * These flags are read once in initView, so set them before show; changing them later does not
     * update the views.
     */
    var isShowDown = false
    var isShowOpenPath = false
    var isUsb = false
    var isFolder = false
    var isPublicFolder = false //分享目录
    /**
     * Because this is lateinit and read by initView and several click handlers, calling show
     * before setObtainSelectDataListener throws UninitializedPropertyAccessException.
     */
    lateinit var mObtainSelectDataListener: OptFileView.ObtainSelectDataListener
    fun setObtainSelectDataListener(dataListener: OptFileView.ObtainSelectDataListener): FileOptDialog {
        this.mObtainSelectDataListener = dataListener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_file_opt
    }

    var onBtnClick: OnBtnClick? = null
    /**
     * When this is false, the rename item stays visible but is greyed out, and its click handler
     * returns without acting.
     */
    var renameEnable: Boolean = true //是否可重命名

    override fun initView() {

        // This overwrites any value assigned to isUsb directly, so the bundle value written by
        // newInstance takes precedence.
        isUsb = requireArguments().getBoolean("isUsb")
        mBinding.tvDownToMobile.visibility = if (isShowDown) View.VISIBLE else View.GONE
        mBinding.tvOpenPath.visibility = if (isShowOpenPath) View.VISIBLE else View.GONE
        //公共文件夹不显示分享按钮
        mBinding.rlShare.visibility = if (isPublicFolder) View.GONE else View.VISIBLE

        //重命名按钮
        if (renameEnable) mBinding.tvRename.setTextColor(getResColor(R.color.base_black_text))
        else mBinding.tvRename.setTextColor(getResColor(R.color.base_gray_text))


        // The folder case is checked first, so a single selected folder still shows the count text
        // rather than its name and details. An empty selection that is not a folder leaves both
        // texts as laid out.
        if (isFolder) {
            mBinding.tvName.text = "选中" + mObtainSelectDataListener.getSelectData().size + "个文件夹"
            mBinding.tvInfo.text = ""
        } else if (mObtainSelectDataListener.getSelectData().size > 1) {
            mBinding.tvName.text = "选中" + mObtainSelectDataListener.getSelectData().size + "个文件"
            mBinding.tvInfo.text = ""
        } else if (mObtainSelectDataListener.getSelectData().size == 1) {
            // mtime is treated as seconds, so "60" becomes 60000 ms before formatting. If parsing
            // or formatting throws, the raw mtime text is shown instead.
            var date = mObtainSelectDataListener.getSelectData()[0].mtime
            try {
                date = TimeUtils.stampToDate((date.toLong() * 1000).toString())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val size =
                StringUtils.fileSizeFormat(mObtainSelectDataListener.getSelectData()[0].size)
            val info = "$size $date"
            mBinding.tvName.text = mObtainSelectDataListener.getSelectData()[0].name
            mBinding.tvInfo.text = info
        }
        initListener()
    }

    fun initListener() {
        mBinding.imgCancel.setOnClickListener { dismiss() }
        //打开文件路径
        mBinding.tvOpenPath.setOnClickListener {
            onBtnClick?.click(8)
            dismiss()
        }
        //分享
        mBinding.rlShare.setOnClickListener {
            onBtnClick?.click(21)
            dismiss()
        }
        //复制
        mBinding.rlCopy.setOnClickListener {
            onBtnClick?.click(9)
            // Copy sends its code before opening the target picker, while move opens the picker
            // first. Both pass isUsb, with 1 for copy and 2 for move.
            CloudOptToActivity.startAction(requireActivity(), 1, isUsb, "", true,"")
            dismiss()
        }
        //移动
        mBinding.rlMove.setOnClickListener {
            CloudOptToActivity.startAction(requireActivity(), 2, isUsb, "", true,"")
            onBtnClick?.click(7)
            dismiss()
        }

        //删除
        mBinding.rlDel.setOnClickListener {
            onBtnClick?.click(1)
            dismiss()
        }
        //重命名
        mBinding.tvRename.setOnClickListener {
            if (!renameEnable) return@setOnClickListener

            // Rename works only on exactly one item. The new name comes back later through
            // FileRenameDialog's event, not through this dialog.
            if (mObtainSelectDataListener.getSelectData().size != 1) {
                ReminderToast.show(requireContext(), "请选择单个文件重命名")
                return@setOnClickListener
            }
            val name = mObtainSelectDataListener.getSelectData()[0].name
            // The rename dialog is shown on the activity's fragment manager, so it is not tied to
            // this sheet, which is dismissed on the next line.
            FileRenameDialog.newInstance(name).show(requireActivity().supportFragmentManager, "")
            dismiss()
        }
        //存入保险箱
        mBinding.tvSafeBox.setOnClickListener {
            onBtnClick?.click(3)
            dismiss()
        }
        //下载到手机
        mBinding.tvDownToMobile.setOnClickListener {
            onBtnClick?.click(4)
            dismiss()
        }

        //相关信息
        mBinding.tvDetail.setOnClickListener {
            // Unlike the other items, this one does not dismiss the sheet, and an empty selection
            // does nothing.
            val selectedSize = mObtainSelectDataListener.getSelectData().size
            if (selectedSize == 1) {
                FileDetailDialog.newInstance(
                    mObtainSelectDataListener.getSelectData()[0],
                    isFolder
                ).show(
                    requireActivity().supportFragmentManager,
                    ""
                )
            } else if (selectedSize > 1) {
                // The selection is copied into a new ArrayList for the multi-item details dialog.
                FilesDetailDialog.newInstance(ArrayList(mObtainSelectDataListener.getSelectData()), isFolder)
                    .show(
                        requireActivity().supportFragmentManager,
                        ""
                    )
            }
        }
    }

    /**
     * Nothing is loaded here; all view state is built in initView.
     */
    override fun handlerData() {

    }

    //1：删除    3：存入保险箱  4：下载到手机 7：移动 8：打开路径  9:复制   21：分享
    interface OnBtnClick {
        fun click(clickType: Int)
    }

    /**
     * Returns this so that calls can be chained after newInstance.
     */
    fun setBtnClick(onBtnClick: OnBtnClick): FileOptDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    companion object {
        fun newInstance(isUsb: Boolean): FileOptDialog {
            val args = Bundle()
            args.putBoolean("isUsb", isUsb)
            val fragment = FileOptDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setWindow() {
        val dialog = dialog!!
        val window = dialog.window
        val outMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val windowParams = window.attributes // 获取dialog当前的参数值
            windowParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            windowParams.windowAnimations = R.style.bottomSheet_animation
            // The sheet is 90% of the screen width, so a 1080 px screen gives 972 px. It is
            // anchored to the bottom edge, and its height fits the content.
            windowParams.width = (outMetrics.widthPixels * 0.9).toInt() // 宽度
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
            window.attributes = windowParams
            // The default window background is replaced with a transparent one, so only the
            // layout's own drawing is visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val cancelable = this.dialog!!
            cancelable.setCanceledOnTouchOutside(true)
        }
    }
}
