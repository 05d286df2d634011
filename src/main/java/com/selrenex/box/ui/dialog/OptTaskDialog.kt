/*
 * Turns a list of cloud files or folders into operation tasks for one command, then closes itself.
 * handlerData reads the list and the command arguments, and setData sizes the progress bar before
 * calling executeCmd. executeCmd converts each item with cloudToTask, stores it in the database
 * and passes it to the task manager, advancing the bar by one per item. The list itself comes from
 * DataHolder, not from the fragment arguments.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

import androidx.lifecycle.lifecycleScope

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.FileType
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.DialogOptTaskBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.TimeUtils
import com.selrenex.common.netlisterner.utils.DataHolder

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OptTaskDialog : BaseDialogFragment<DialogOptTaskBinding>() {

    var optList = ArrayList<CloudObjectData>()

    var cmd = ""

    var destDir = ""


    var prgsMax = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_opt_task
    }


    override fun initView() {


    }

    override fun handlerData() {
        // The list is read from DataHolder under "OPT_TASK_DATA", so the caller must store it
        // there before showing the dialog; newInstance only carries cmd and destDir.
        optList = DataHolder.getInstance().getData("OPT_TASK_DATA") as ArrayList<CloudObjectData>
        cmd = requireArguments().getString("cmd","")
        destDir = requireArguments().getString("destDir","")
        setData()

    }

    override fun initClick() {

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

    }

    fun setData(){
        // With an empty list no task is built and the dialog stays open until Cancel is tapped.
        if(optList.isEmpty()){
            ReminderToast.show(requireContext(),"操作数据为空")
            return
        }
        // The bar's maximum equals the item count, so three items give progress 1, 2, then 3.
        prgsMax = optList.size

        mBinding.prgs.max = prgsMax

        executeCmd()

    }


    fun executeCmd(){

        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                // Items are handled one after another on the IO dispatcher, so database inserts
                // and task-manager calls keep the list order.
                for (i in optList.indices){

                    val optTaskEntity = cloudToTask(optList[i], cmd, destDir)
                    val insert = DatabaseManager.db.optTaskDao.insert(optTaskEntity)
                    // The row id returned by insert is copied into the entity before it goes to
                    // the task manager, so the manager sees the stored row's id.
                    optTaskEntity.id = insert
                    mAppliation.mqttManage.taskManager.optTaskAdd(cmd,optTaskEntity)


                    // Progress view updates are switched back to the main thread.
                    withContext(Dispatchers.Main){
                        mBinding.prgs.progress = i + 1
                    }
                }
            }

            // Runs after the IO block has finished every item.
            dismiss()
        }


    }

    fun cloudToTask(cloudObj:CloudObjectData,cmd:String,destDir:String):OptTaskEntity{

        // USB items build their source path from their own path and name; all others look up the
        // absolute path by parent id and name.
        var boxUrl = if (cloudObj.cloudDiscType == "USB") cloudObj.path + "/" + cloudObj.name else N2Database.getFileAbsolutePath(cloudObj.getpId(), cloudObj.name)

        var destPath = ""

        when(cmd){
            "REMOVE", "REMOVE_RB", "COPY", "MOVE", "TRASHOUT" ->{
                destPath = "$destDir/${cloudObj.name}"
            }
            "RENAME"->{
                // For RENAME, destDir holds the new name, not a folder, so the result is the
                // item's folder plus the new name.
                destPath = if (cloudObj.cloudDiscType == "USB") cloudObj.path + "/" + destDir else N2Database.getFileFolderPath(cloudObj.getpId(), cloudObj.name) +"/"+ destDir
            }
            "TRASHIN"->{
                destPath = "$destDir/${cloudObj.name}"
                val fullNamePath = AppConfig.mntDir + "/公共文件"
                // A path under <mntDir>/公共文件/x is rewritten to <mntDir>/<userName>/公共文件/x.
                if (boxUrl.startsWith(fullNamePath)) {
                    // 公共文件路径替换为当前用户目录下的路径
                    boxUrl = boxUrl.replace(
                        fullNamePath,
                        AppConfig.mntDir + "/" + mAppliation.userName + "/公共文件"
                    )
                }
            }
            "DMOVE"->{
                val targetPath = destDir
                // destDir is joined without a separator, so it must already end with one.
                destPath = targetPath + DownloadUtil.handlerSafeBoxName(cloudObj.name)
            }
            "EMOVE"->{
                // EMOVE ignores destDir and targets the user's .safebox folder, adding the
                // .hyencrypt_v3 suffix to the name.
                val targetPath = AppConfig.mntDir + "/" + mAppliation.userName + "/.safebox"
                destPath = targetPath + "/" + cloudObj.name + ".hyencrypt_v3"
            }
        }

        // Folders are checked first. Files that are not image, audio or video count as Document,
        // and objects of any other kind stay Unknown. Enum ordinals are stored, so reordering
        // FileType changes the saved values.
        var fileType = FileType.Unknown.ordinal
        if (cloudObj is CloudFolderData){
            fileType = FileType.Folder.ordinal
        }else if (cloudObj is CloudFileData){
            if(cloudObj is CloudImageData){
                fileType = FileType.Image.ordinal
            }else if(cloudObj is CloudAudioData){
                fileType = FileType.Audio.ordinal
            }else if(cloudObj is CloudVideoData){
                fileType = FileType.Video.ordinal
            }else{
                fileType = FileType.Document.ordinal
            }
        }

        val optTaskEntity = OptTaskEntity()
        // appUrl holds the destination and boxUrl the source. A command not listed above leaves
        // appUrl empty.
        optTaskEntity.appUrl = destPath
        optTaskEntity.boxUrl = boxUrl
        optTaskEntity.name = cloudObj.name
        optTaskEntity.fileId = cloudObj.id.toString()
        optTaskEntity.time = TimeUtils.getCurTime()
        optTaskEntity.cmd = cmd
        optTaskEntity.state = 0
        optTaskEntity.fileType = fileType
        optTaskEntity.encrypt = 0
        return optTaskEntity
    }

    companion object{

        @JvmStatic
        fun newInstance(cmd:String,destPath:String): OptTaskDialog {
            val args = Bundle()
            val fragment = OptTaskDialog()
            args.putString("cmd", cmd)
            args.putString("destDir", destPath)
            fragment.arguments = args
            return fragment
        }
    }


    override fun setWindow() {
        val window: Window? = dialog!!.window
        val dm: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val decorView = window.decorView
            val params = window.attributes
            decorView.setPadding(0, 0, 0, 0)

            params.gravity = Gravity.CENTER_HORIZONTAL
            // The dialog is 80% of the screen width, so 1080 px gives 864.
            params.width = (dm.widthPixels * 0.8).toInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT

            window.attributes = params


            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog!!.setCanceledOnTouchOutside(true)

        }

    }

    interface OnBtnClick{
        fun onCancel()
        fun onConfirm()
    }
}
