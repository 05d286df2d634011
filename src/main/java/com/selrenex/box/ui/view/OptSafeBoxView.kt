/*
 * Bottom action bar for the safe-box list (move, delete, rename), built on OptFileView. initView
 * inflates the layout, binds the rows, creates the name-check dialog, resolves the application and
 * host activity, and wires the click listeners. Results from other screens or dialogs come back
 * through optToData as EventBean keys suffixed with the activity's hash code, which route to
 * rename or to removal from the safe box. Both paths put the current selection into DataHolder
 * under "OPT_TASK_DATA" and then show OptOfflineTaskDialog with an operation code and an argument.
 */
package com.selrenex.box.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.selrenex.box.R
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.CloudOptToActivity
import com.selrenex.box.ui.dialog.CheckfileNameDialog
import com.selrenex.box.ui.dialog.FileDelDialog
import com.selrenex.box.ui.dialog.FileRenameDialog
import com.selrenex.box.ui.dialog.OptOfflineTaskDialog
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.LogUtil

/**
 * 保险柜页面底部操作类型View （移动、重命名、删除）
 */
open class OptSafeBoxView : OptFileView {
    private val TAG = "OptSafeBoxView"

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs ,defStyleAttr)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    lateinit var rlDown:RelativeLayout
    override lateinit var rlMove:RelativeLayout
    override lateinit var rlDel:RelativeLayout
    lateinit var rlRename:RelativeLayout
    override fun initView() {
        val relativeLayout = LayoutInflater.from(context).inflate(
            R.layout.view_opt_safebox,
            this,
            true
        ) as RelativeLayout
        rlDown= relativeLayout.findViewById(R.id.rl_down)
        rlMove= relativeLayout.findViewById(R.id.rl_move)
        rlDel= relativeLayout.findViewById(R.id.rl_del)
        rlRename= relativeLayout.findViewById(R.id.rl_rename)

        mCheckfileNameDialog = CheckfileNameDialog(context)
        mAppliation = context.applicationContext as HybroadApplication
        initListener()
        // The context must be a FragmentActivity, because the task dialogs are shown through its
        // supportFragmentManager.
        act = context as FragmentActivity
    }

    override fun optToData(evetBean: EventBean<Any>) {
        var key = evetBean?.key
        // The hash-code suffix means only events tagged for this host activity are handled. Events
        // for other activities are ignored.
        if (key == "OPT_TO_RENAME"+act.hashCode()) {
            var rename = evetBean.value.toString()

            LogUtil.logd("OptSafeBoxView rename = ${rename}  ")
            var list = mObtainSelectDataListener?.getSelectData()
            exceRename(list!!, rename)
        }else if (key == "OPT_TO_PATH_DECRYPT"+act.hashCode()) {
            var decrypt = evetBean.value.toString()

            LogUtil.logd("OptSafeBoxView decrypt = ${decrypt} ")
            exceRemoveFromSaftyBox(decrypt)
        }
    }


    override fun initListener() {

        rlMove.setOnClickListener {
            CloudOptToActivity.startAction(context, 3,false,"",true,"")
        }

        // The delete dialog's cancel callback does nothing. Deletion runs only through confirm.
        rlDel.setOnClickListener {
            var fileDelDialog = FileDelDialog.newInstance().setBtnClick(object : FileDelDialog.OnBtnClick{
                override fun confirm() {
                    executeDelete()
                }

                override fun cancel() {

                }

            })
            fileDelDialog .show((context as AppCompatActivity?)!!.getSupportFragmentManager(), "")
        }

        rlRename.setOnClickListener {
            // When renameEnable is false, the rename row ignores taps without any feedback.
            if (renameEnable == false){
                return@setOnClickListener
            }
            val list = mObtainSelectDataListener?.getSelectData()
            // Renaming needs exactly one selected item. Zero or several items only show a toast.
            if (list!!.size != 1) {
                ReminderToast.show(context, "请选择单个文件重命名")
                return@setOnClickListener
            }

            var list1 = mObtainSelectDataListener?.getSelectData()
            var oldName = list1!![0].name
            // The stored safe-box name goes through handlerSafeBoxName before it is passed to the
            // rename dialog.
            oldName = DownloadUtil.handlerSafeBoxName(oldName)

            var fileRenameDialog = FileRenameDialog.newInstance(oldName)
            fileRenameDialog .show((context as AppCompatActivity?)!!.getSupportFragmentManager(), "")
        }

    }

    fun exceRemoveFromSaftyBox(path: String) {
        var list = mObtainSelectDataListener?.getSelectData()
        // The task dialog gets the selection from DataHolder, not from its arguments, so it must
        // be stored before the dialog is shown.
        DataHolder.getInstance().setData("OPT_TASK_DATA", list)
        OptOfflineTaskDialog.newInstance( "DMOVE", path)
            .show(act.supportFragmentManager, "")

    }
    override fun exceRename(list: List<CloudObjectData>, rename: String) {
        if (list.size != 1) {
            ReminderToast.show(context,"请选择单个文件")
            LogUtil.logd("List = NULL or list.size != 1")
            return
        }

        // The encrypted suffix is added back to the user's input, so "notes" becomes
        // "notes.hyencrypt_v3".
        val newName = rename + ".hyencrypt_v3"
        // The suffix contains no slash, so this check rejects exactly those inputs that themselves
        // contain "/".
        if (newName.contains("/")){
            ReminderToast.show(context,"不能包含/")
            return
        }
        var list = mObtainSelectDataListener?.getSelectData()
        DataHolder.getInstance().setData("OPT_TASK_DATA", list)
        OptOfflineTaskDialog.newInstance( "RENAME", newName)
            .show(act.supportFragmentManager, "")

        // This toast appears as soon as the task dialog opens, not when the rename finishes.
        ReminderToast.show(context, R.string.renaming)
    }

    override fun unregister() {
        super.unregister()
    }

}
