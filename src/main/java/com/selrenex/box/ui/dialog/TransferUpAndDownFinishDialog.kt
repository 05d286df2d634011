/*
 * Shows the result of a finished transfer: the file name, its formatted size with the date, and a
 * path. newInstance stores the serializable CloudUpAndDownFinishData and a type flag in the
 * arguments. initView restores both into fields, and the path click handler in initClick reads
 * them. For type 0 the shown path is stbPath, and tapping it opens BrowseFileHttpActivity on the
 * file's parent folder; for any other type appPath is shown, and tapping copies it to the
 * clipboard. setWindow docks the dialog at the bottom at 90% of the screen width.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.bean.BrowserDirBean
import com.selrenex.box.data.CloudUpAndDownFinishData
import com.selrenex.box.databinding.DialogTransferUpFinishBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.common.activity.BrowseFileHttpActivity

import java.util.ArrayList

/**
 * @Description 上传或下载完成
 */
class TransferUpAndDownFinishDialog: BaseDialogFragment<DialogTransferUpFinishBinding>() {

    companion object {
        //上传type为0否则为下载
        fun newInstance(data: CloudUpAndDownFinishData, type: Int): TransferUpAndDownFinishDialog {
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putInt("type", type)
            val dialog = TransferUpAndDownFinishDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
    /**
     * Assigned in initView and read by the path click handler, so that handler relies on initView
     * having run first.
     */
    lateinit var data: CloudUpAndDownFinishData
    /**
     * 0 selects the stbPath branch; every other value selects the appPath branch.
     */
    var type: Int = 0
    override fun getLayoutId(): Int = R.layout.dialog_transfer_up_finish

    override fun initView() {
        data=requireArguments().getSerializable("data") as CloudUpAndDownFinishData
        type=requireArguments().getInt("type")
        mBinding.tvName.text = data.name
        val size=StringUtils.fileSizeFormat(data.size)
        // The formatted size and uploadDate are joined by a single space.
        mBinding.tvInfo.text = "$size ${data.uploadDate}"
        mBinding.tvPath.text=if (type==0)data.stbPath else data.appPath
    }

    override fun initClick() {
        mBinding.imgCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvPath.setOnClickListener {
            if(type==0){
                val stbPath=data.stbPath
                // stbPath must be non-null and contain '/', otherwise this throws. Example:
                // '/mnt/usb1/a/b.txt' yields nextPath '/mnt/usb1/a'.
                val nextPath=stbPath!!.substring(0,stbPath.lastIndexOf("/"))
                val childName=data.name
                // Splitting '/mnt/usb1/a' gives '', 'mnt', 'usb1', 'a'. The leading empty piece is
                // skipped below, which leaves three breadcrumb entries, each built with 0.
                val dirArray=nextPath.split("/")
                val dirList= ArrayList<BrowserDirBean>()
                var isUsb=false
                // isUsb ends up false only for parents under the '/mnt/usb1' prefix and true for
                // every other path.
                if(nextPath.startsWith("/mnt/usb1")){
                    isUsb=false
                }else{
                    isUsb=true
                }
                dirArray.forEach{
                    if(it.isNotEmpty()){
                        dirList.add(BrowserDirBean(it,0))
                    }
                }
                // childName is forced non-null here, so a null data.name throws before the
                // activity starts.
                BrowseFileHttpActivity.startAction(requireActivity(), nextPath, dirList, false, childName!!,isUsb)

            }else{
                // For a non-zero type the app-side path goes to the clipboard, and a toast
                // confirms the copy.
                StringUtils.copyContentToClipboard(requireActivity(),data.appPath)
                ReminderToast.show(requireActivity(),"已复制到剪切板")
            }

        }
    }

    override fun handlerData() {

    }

    override fun setWindow() {
        val window = dialog!!.window
        val dm = requireActivity().resources.displayMetrics
        window?.let {
            val contentWidth = it.decorView.width
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            lp.windowAnimations = R.style.bottomSheet_animation
            // 90% of the screen width, e.g. 720 px gives 648 px; the height wraps the content.
            var mWidth = (dm.widthPixels * 0.9).toInt()
            lp.width = mWidth
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true) //触摸Dialog以外的地方是否关闭Dialog
        }
    }

}
