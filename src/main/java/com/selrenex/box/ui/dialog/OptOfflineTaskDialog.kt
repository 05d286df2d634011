/*
 * Runs one batch of box-side file operations for a list of cloud objects passed in through
 * DataHolder under "OPT_TASK_DATA". The operations include copy, move, rename, remove, trash
 * in/out and the DMOVE/EMOVE moves. handlerData reads that list and the "cmd" and "destDir"
 * arguments, then setData and executeCmd turn each object into an OptTaskEntity through
 * cloudToTask. For COPY and MOVE, tasks whose destination already has a database record wait in
 * cmdExistList until the user picks replace, keep both or skip. All other commands are submitted
 * at once. taskSubmitToBox posts each task as JSON, and the dialog dismisses after every submit
 * call has been issued.
 */
package com.selrenex.box.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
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
import com.selrenex.box.databinding.DialogOptOfflineTaskBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.TimeUtils
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.RxHelper
import com.selrenex.common.netlisterner.utils.DataHolder
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OptOfflineTaskDialog : BaseDialogFragment<DialogOptOfflineTaskBinding>() {

    /**
     * Set to the size of optList in setData and used as the progress bar maximum.
     */
    var prgsMax = 0
    /**
     * Filled in handlerData by casting the DataHolder entry, so the entry must be stored before
     * the dialog builds its data.
     */
    var optList=ArrayList<CloudObjectData>()

    var cmd = ""
    var destDir = ""
    /**
     * Passed to every TaskSubmitToBoxSubscriber. The cancel button disposes it, and a disposed
     * CompositeDisposable also disposes anything added to it later.
     */
    var mDisposable = CompositeDisposable()

    /**
     * cmdList holds tasks with a free destination, or every built task for commands that get no
     * conflict check. cmdExistList holds COPY/MOVE tasks whose destination path already has a file
     * ID.
     */
    var cmdList = ArrayList<OptTaskEntity>()
    var cmdOtherList = ArrayList<OptTaskEntity>()
    var cmdExistList = ArrayList<OptTaskEntity>()

    companion object {
        // The keys "cmd" and "destDir" must match the keys read back in handlerData.
        @JvmStatic
        fun newInstance(cmd: String, destPath: String): OptOfflineTaskDialog =
            OptOfflineTaskDialog().apply {
                arguments = Bundle().apply {
                    putString("cmd", cmd)
                    putString("destDir", destPath)
                }
            }
    }

    override fun getLayoutId() = R.layout.dialog_opt_offline_task

    override fun initView() {
    }

    override fun handlerData() {
        // If the entry is missing, the non-null cast below throws instead of producing an empty
        // list.
        val data= DataHolder.getInstance().getData("OPT_TASK_DATA")
        optList = data as ArrayList<CloudObjectData>
        val arguments = requireArguments()
        cmd = arguments.getString("cmd", "")
        destDir = arguments.getString("destDir", "")
        // Runs last because executeCmd reads cmd and destDir.
        setData()
    }


    override fun initClick() {
        mBinding.tvCancel.setOnClickListener {
            // Stops pending request subscriptions so their results are not delivered to a dialog
            // that has closed.
            if (!mDisposable.isDisposed) {
                mDisposable.dispose()
            }
            dismiss()
        }

        mBinding.tvBackground.setOnClickListener {
            dismiss()
        }
        // Replace submits the free tasks and the conflicting tasks with their original
        // destinations, so each conflicting task targets the existing path.
        mBinding.tvReplaceFile.setOnClickListener {
            showRlView(mBinding.rlProgress)
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    cmdList.forEach {
                        taskSubmitToBox(it.cmd, it)
                    }
                    cmdExistList.forEach {
                        taskSubmitToBox(it.cmd, it)
                    }
                }
                dismiss()
            }
        }
        mBinding.tvSaveFile.setOnClickListener {
            showRlView(mBinding.rlProgress)
            lifecycleScope.launch {
                // Runs off the main thread because getDestPath queries N2Database once per
                // candidate name.
                withContext(Dispatchers.Default) {
                    // Same-named entries are kept under a new "_副本N" name
                    cmdExistList.forEach {
                        it.appUrl = getDestPath(it.name, destDir)
                    }
                }
                withContext(Dispatchers.IO) {
                    cmdList.forEach {
                        taskSubmitToBox(it.cmd, it)
                    }
                    cmdExistList.forEach {
                        taskSubmitToBox(it.cmd, it)
                    }
                }
                dismiss()
            }
        }
        // Skip submits only cmdList and drops every conflicting task. The progress maximum is
        // reduced to match.
        mBinding.tvJumpFile.setOnClickListener {
            mBinding.prgs.max = cmdList.size
            showRlView(mBinding.rlProgress)
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    cmdList.forEach {
                        taskSubmitToBox(it.cmd, it)
                    }
                }
                dismiss()
            }
        }
    }

    fun setData(){
        // An empty list shows a toast and returns without dismissing, so the dialog stays open in
        // its initial panel.
        if(optList.isEmpty()){
            ReminderToast.show(requireContext(),"操作数据为空")
            return
        }
        prgsMax = optList.size
        mBinding.prgs.max = prgsMax
        executeCmd()
    }

    fun executeCmd(){
        lifecycleScope.launch {
            // COPY and MOVE are the only commands checked for destination conflicts.
            if (cmd == "COPY" || cmd == "MOVE") {
                withContext(Dispatchers.Default){
                    cmdList.clear()
                    optList.forEach {
                        val task=cloudToTask(it, cmd, destDir)
                        if(task!=null) {
                            // A negative ID means no record exists at appUrl, so the destination
                            // counts as free. For example, copying "a.txt" with destDir "/d/"
                            // checks "/d/a.txt".
                            if (N2Database.getFileID(task.appUrl) < 0) {
                                cmdList.add(task)
                            } else {
                                cmdExistList.add(task)
                            }
                        }
                    }
                }
                // When any conflict exists, nothing is submitted yet. The select panel waits for
                // one of the three buttons.
                if (cmdExistList.size != 0) {
                    showRlView(mBinding.rlSelect, cmdExistList.size)
                } else {
                    showRlView(mBinding.rlProgress)
                    withContext(Dispatchers.IO) {
                        cmdList.forEach {
                            taskSubmitToBox(it.cmd, it)
                        }
                    }
                    dismiss()
                }
            }else{
                // Other commands skip the conflict check and submit each task in the same pass
                // that builds it.
                val rlProgress=mBinding.rlProgress
                showRlView(rlProgress)
                withContext(Dispatchers.Default){
                    optList.forEach {
                        cloudToTask(it, cmd, destDir)?.let { task ->
                            cmdList.add(task)
                            taskSubmitToBox(task.cmd, task)
                        }
                    }
                }
                dismiss()
            }
        }
    }

    /**
     * Shows exactly one of the three panels, chosen by view id. existCount only feeds the text of
     * the select panel, and an unknown id leaves visibility unchanged.
     */
    fun showRlView(rl: RelativeLayout, existCount: Int = 0) {
        when (rl.id) {
            R.id.rl_progress -> {
                mBinding.rlWaiting.visibility = View.GONE
                mBinding.rlSelect.visibility = View.GONE
                mBinding.rlProgress.visibility = View.VISIBLE
            }
            R.id.rl_select -> {
                mBinding.tvFindFile.text = "发现$existCount" + "个同名文件"
                mBinding.rlWaiting.visibility = View.GONE
                mBinding.rlSelect.visibility = View.VISIBLE
                mBinding.rlProgress.visibility = View.GONE
            }
            R.id.rl_waiting -> {
                mBinding.rlWaiting.visibility = View.VISIBLE
                mBinding.rlSelect.visibility = View.GONE
                mBinding.rlProgress.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Returns null when no source path can be resolved, and callers then skip that object. USB
     * objects join their own path and name; all others resolve through N2Database from parent ID
     * and name.
     */
    fun cloudToTask(cloudObj: CloudObjectData, cmd: String, destDir: String): OptTaskEntity? {
        var boxUrl = ""
        if(cloudObj.cloudDiscType!=null){
            boxUrl = if(cloudObj.cloudDiscType.equals("USB")){
                cloudObj.path+"/"+cloudObj.name
            }else{
                N2Database.getFileAbsolutePath(cloudObj.getpId(),cloudObj.name)
            }
        }else{
            boxUrl = N2Database.getFileAbsolutePath(cloudObj.getpId(),cloudObj.name)
        }
        if(boxUrl.isEmpty()) return null
        var destPath = ""
        // Most commands append the name straight onto destDir, so destDir needs a trailing "/".
        // For example, "/d/" plus "a.txt" gives "/d/a.txt". TRASHIN adds the slash itself. A
        // command not listed here leaves destPath empty.
        when (cmd) {
            "REMOVE" ->
                destPath = destDir + cloudObj.name
            "RENAME" -> {
                // For RENAME, destDir carries the new name and is placed in the object's current
                // folder. For example, a USB path "/u/f" with destDir "b.txt" gives "/u/f/b.txt".
                destPath = if (cloudObj.cloudDiscType != null && cloudObj.cloudDiscType.equals("USB")) {
                    cloudObj.path + "/" + destDir
                } else {
                    N2Database.getFileFolderPath(cloudObj.getpId(), cloudObj.name) + "/" + destDir
                }
            }
            "TRASHIN" ->{
                destPath = destDir + "/" + cloudObj.name
                // A source under mntDir + "/公共文件" is moved under mntDir + "/" + userName before
                // trashing. For example, mntDir/公共文件/x becomes mntDir/userName/公共文件/x.
                if (boxUrl.startsWith(AppConfig.mntDir + "/公共文件")) {
                    boxUrl = boxUrl.replace(AppConfig.mntDir + "/公共文件",
                        AppConfig.mntDir+"/"+mAppliation.userName+"/公共文件", false)
                }
            }
            "REMOVE_RB" -> {
                destPath = destDir + cloudObj.name
            }
            "COPY" -> {
                destPath = destDir + cloudObj.name
            }
            "MOVE" -> {
                destPath = destDir + cloudObj.name
            }
            "DMOVE" -> {
                destPath = destDir + DownloadUtil.handlerSafeBoxName(cloudObj.name)
            }
            "EMOVE" -> {
                // EMOVE ignores destDir. The target is always the user's ".safebox" folder, with
                // ".hyencrypt_v3" appended to the name.
                destPath = AppConfig.mntDir+"/"+mAppliation.userName+"/.safebox/"+cloudObj.name + ".hyencrypt_v3"
            }
            "TRASHOUT" -> {
                destPath = destDir + cloudObj.name
            }
        }
        // Subtypes of CloudFileData are tested most specific first. Any other file maps to
        // Document, and an object that is neither a file nor a folder maps to Unknown. The stored
        // value is the enum ordinal.
        val fileType=when(cloudObj){
            is CloudFileData -> {
                when(cloudObj){
                    is CloudImageData ->{
                        FileType.Image.ordinal
                    }
                    is CloudAudioData ->{
                        FileType.Audio.ordinal
                    }
                    is CloudVideoData ->{
                        FileType.Video.ordinal
                    }
                    else ->{
                        FileType.Document.ordinal
                    }
                }
            }
            is CloudFolderData -> {
                FileType.Folder.ordinal
            }
            else ->{
                FileType.Unknown.ordinal
            }
        }
        val optTaskEntity = OptTaskEntity()
        optTaskEntity.appUrl=destPath
        optTaskEntity.boxUrl=boxUrl
        optTaskEntity.name=cloudObj.name
        optTaskEntity.fileId=cloudObj.id.toString()
        optTaskEntity.time=TimeUtils.getCurTime()
        optTaskEntity.cmd=cmd
        // Every new task starts with state 0 and encrypt 0.
        optTaskEntity.state = 0
        optTaskEntity.fileType=fileType
        optTaskEntity.encrypt=0
        return optTaskEntity
    }

    fun taskSubmitToBox(cmd: String, optTaskEntity: OptTaskEntity) {
        val boxPath=optTaskEntity.boxUrl

        // mapRoot is the outer envelope carrying "ADDTASK". map carries the actual command and its
        // params.
        val mapRoot = mAppliation.paramsMap
        mapRoot["cmd"] = "ADDTASK"
        var map=mAppliation.paramsMap
        map["cmd"] = cmd
        var url = "/offlinetask"
        // RENAME, TRASHOUT and TRASHIN switch the endpoint to "/eshell"; all other commands use
        // "/offlinetask". RENAME is sent as MOVE and REMOVE_RB as REMOVE. TRASHOUT sends only the
        // name.
        when (cmd) {
            "REMOVE" -> {
                map["params"] = arrayOf(mAppliation.userName,boxPath)
            }
            "RENAME" -> {
                url="/eshell"
                map["cmd"] = "MOVE"
                val destinationPath=optTaskEntity.appUrl
                map["params"] = arrayOf(boxPath, destinationPath)
            }
            "TRASHOUT" -> {
                url="/eshell"
                map["params"] = arrayOf(optTaskEntity.name)
            }
            "TRASHIN" -> {
                url="/eshell"
                map["params"] = arrayOf(boxPath)
            }
            "REMOVE_RB" ->{
                map["cmd"] = "REMOVE"
                map["params"] = arrayOf(mAppliation.userName,boxPath)
            }
            "COPY" -> {
                val destinationPath=optTaskEntity.appUrl
                map["params"] = arrayOf(mAppliation.userName,boxPath, destinationPath)
            }
            "MOVE" -> {
                val destinationPath=optTaskEntity.appUrl
                map["params"] = arrayOf(mAppliation.userName,boxPath, destinationPath)
            }
            "DMOVE" ->{
                map["cmd"] = "DMOVE"
                val destinationPath=optTaskEntity.appUrl
                map["params"] = arrayOf(mAppliation.userName,boxPath, destinationPath)
            }
            "EMOVE" ->{
                map["cmd"] = "EMOVE"
                val destinationPath=optTaskEntity.appUrl
                map["params"] = arrayOf(mAppliation.userName,boxPath, destinationPath)
            }
            "MKDIR" -> {
                val destinationPath=optTaskEntity.appUrl
                map["params"] = arrayOf(mAppliation.userName,boxPath, destinationPath)
            }
            else -> {
            }
        }

        val json: String
        // eshell commands serialize map on its own. Offline-task commands are wrapped as mapRoot
        // with params set to the user name followed by map.
        when (cmd) {
            "RENAME", "TRASHIN" -> {
                json = GsonUtils.toJson(map)
            }
            "TRASHOUT" -> {
                json = GsonUtils.toJson(map)
            }
            else -> {
                val list = arrayListOf<Any?>()
                list.add(mAppliation.userName)
                list.add(map)
                mapRoot["params"] = list
                json = GsonUtils.toJson(mapRoot)
            }
        }
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The reply passes through handleResultMftpTaskHttp before TaskSubmitToBoxSubscriber
        // receives it along with the command, the task, this dialog and mDisposable.
        HttpHelper.getDefault().postBody(mAppliation.getMftpHttpUrl(url), body)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(TaskSubmitToBoxSubscriber(cmd, optTaskEntity, this, mDisposable))
    }

    // Builds a free "name_副本N.ext" path under the given directory
    fun getDestPath(name:String,path:String):String {
        // Tries suffixes _副本1, _副本2 and so on until N2Database has no record for the candidate
        // path. For example, "a.txt" in "/d/" gives "/d/a_副本1.txt", or "/d/a_副本2.txt" if the first
        // is taken. Names whose only dot is at index 0, such as ".cfg", get the suffix at the end.
        // The buffer is cleared after each taken name, and the loop has no upper bound.
        val sBuffer = StringBuffer()
        var diff = 1
        do {
            sBuffer.append(path)
            val index = name.lastIndexOf(".")
            if (index > 0) {
                val baseName = name.substring(0, index)
                sBuffer.append(baseName)
                sBuffer.append("_副本$diff")
                val extension = name.substring(index)
                sBuffer.append(extension)
            } else {
                sBuffer.append(name)
                sBuffer.append("_副本$diff")
            }
            val destPath = sBuffer.toString()
            val fileID = N2Database.getFileID(destPath)
            if (fileID < 0) {
                break
            } else {
                sBuffer.delete(0, sBuffer.length)
            }
            diff += 1
        } while (true)
        return sBuffer.toString()
    }

    override fun setWindow() {
        val dialog: Dialog = dialog!!
        val window: Window? = dialog.window
        val displayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.gravity = Gravity.CENTER_HORIZONTAL
            // The dialog width is 80% of the screen width, and its height wraps the content.
            params.width = (displayMetrics.widthPixels * 0.8).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            // A transparent background lets the layout draw its own frame, and a touch outside the
            // dialog closes it.
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    interface OnBtnClick {
        fun onConfirm()
        fun onCancel()
    }
}
