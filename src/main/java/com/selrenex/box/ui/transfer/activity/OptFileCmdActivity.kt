/*
 * Shows the operation tasks that are still in progress by polling the local database once a second
 * and listing each row. Each Cursor row from optTaskDao is turned into an OptListBean by
 * optEntityToOptList, which attaches matching server task info from listTask. listTask() posts a
 * LISTTASK command to the asynctaskmanager endpoint and calls itself again two seconds after each
 * reply, so server task info refreshes separately from the database poll. handlerData starts both
 * loops, and the delete-all button clears tasks through the MQTT task manager and then the
 * database.
 */
package com.selrenex.box.ui.transfer.activity

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.OptListBean
import com.selrenex.box.bean.TaskBaseInfoBean
import com.selrenex.box.bean.TaskBaseInfoBeanTask
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.ActivityOptFileCmdBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.ui.transfer.adapter.OptFileCmdAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OptFileCmdActivity : BaseActivity<ActivityOptFileCmdBinding>() {

    companion object {
        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, OptFileCmdActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var mAdapter: OptFileCmdAdapter
    /**
     * Holds the rows shown by the adapter; each poll replaces it with a new list rather than
     * changing it in place.
     */
    var mList = ArrayList<OptListBean>()
    /**
     * Keeps the polling loop in getData running; it becomes false once a query returns no rows,
     * and nothing here sets it back to true.
     */
    var flag = true
    /**
     * Holds the tasks from the latest LISTTASK reply; rows converted before the first reply
     * arrives get no taskInfo.
     */
    var listTask = ArrayList<TaskBaseInfoBeanTask>()
    override fun getLayoutId(): Int {
        return R.layout.activity_opt_file_cmd
    }

    override fun initView() {
        mBinding.ttv.setTitle("操作任务")
        mBinding.ttv.setRightImg(R.drawable.ic_history)
        setAdapter()
    }

    override fun handlerData() {
        // listTask only starts an asynchronous request, so the first database pass can run before
        // any task info has arrived.
        listTask()
        getData()
    }

    override fun initClick() {
        mBinding.ttv.imgRight.setOnClickListener {
            OptFileCmdFinishedActivity.startAction(this)
        }

        mBinding.tvDelAll.setOnClickListener {

            // Remote removal is requested first, then local in-opt rows are deleted on the IO
            // dispatcher behind a loading dialog; a running poll will then find no rows, hide the
            // tips bar and stop.
            lifecycleScope.launch {
                dialogLoading()
                mApplication.mqttManage.taskManager.optTaskRemoveAll()
                withContext(Dispatchers.IO) {
                    DatabaseManager.db.optTaskDao.deleteInOpt()
                }
                dialogDismiss()
            }
        }
    }


    fun setAdapter() {
        mAdapter = OptFileCmdAdapter(mList)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        // The empty view is inflated against the root for layout params but not attached; the
        // adapter shows it when the list is empty.
        val view = layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(view)
    }

    fun getData() {
        lifecycleScope.launch {
            // lifecycleScope runs on the main thread, and only the cursor read moves to IO, so the
            // view updates after withContext happen on the main thread.
            while (flag) {
                // 在IO线程读取Cursor并转换为列表
                withContext(Dispatchers.IO) {
                    val list = ArrayList<OptListBean>()
                    val cursor = DatabaseManager.db.optTaskDao.getInOptDataCursor()
                    // A null cursor or empty result skips the loop, leaving the list empty, which
                    // ends polling below.
                    if (cursor?.moveToFirst() == true) {
                        do {
                            // Cursor结构与entity一致，可以转换为entity对象
                            val entity = optEntityToOptList(cursor)
                            list.add(entity)
                        } while (cursor.moveToNext())
                    }
                    cursor?.close()
                    mList = list
                }

                // For example, three in-progress rows give a tip with count 3, while zero rows
                // hide the tips bar and end the loop after this last adapter update, which shows
                // the empty view.
                if (mList.size != 0) {
                    mBinding.tvTips.text = "正在执行(" + mList.size + ")"
                } else {
                    // 如果数据为空，结束循环
                    flag = false
                    mBinding.rlTips.visibility = View.GONE
                }

                mAdapter.setList(mList)
                // 每秒检查一次数据变化
                delay(1000)
            }
        }
    }

    /**
     * 将OptEntity转换为OptListBean
     * 注意：Cursor中的数据结构与OptTaskEntity一致，可以直接映射
     */
    fun optEntityToOptList(cursor: Cursor): OptListBean {
        val data = OptTaskEntity()
        // Columns are looked up by name; if one is missing, getColumnIndexOrThrow throws, the
        // remaining fields keep their OptTaskEntity defaults, and the row is still returned.
        try {
            data.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
            data.taskId = cursor.getLong(cursor.getColumnIndexOrThrow("taskId"))
            data.appUrl = cursor.getString(cursor.getColumnIndexOrThrow("appUrl"))
            data.boxUrl = cursor.getString(cursor.getColumnIndexOrThrow("boxUrl"))
            data.cmdType = cursor.getInt(cursor.getColumnIndexOrThrow("cmdType"))
            data.cmd = cursor.getString(cursor.getColumnIndexOrThrow("cmd"))
            data.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"))
            data.params = cursor.getString(cursor.getColumnIndexOrThrow("params"))
            data.fileId = cursor.getString(cursor.getColumnIndexOrThrow("fileId"))
            data.name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            data.time = cursor.getString(cursor.getColumnIndexOrThrow("time"))
            data.fileType = cursor.getInt(cursor.getColumnIndexOrThrow("fileType"))
            data.encrypt = cursor.getInt(cursor.getColumnIndexOrThrow("encrypt"))
            data.errorMsg = cursor.getString(cursor.getColumnIndexOrThrow("errorMsg"))
            data.flag = cursor.getInt(cursor.getColumnIndexOrThrow("flag"))
            data.shareDirUsername = cursor.getString(cursor.getColumnIndexOrThrow("shareDirUsername"))
            data.shareDirName = cursor.getString(cursor.getColumnIndexOrThrow("shareDirName"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val opt = OptListBean()
        opt.optTaskEntity = data
        // Only entities with state 1 get task info, matched by comparing the server id string to
        // taskId written as decimal text, so taskId 42 matches id "42"; if ids repeat, the last
        // match wins.
        for (task in listTask) {
            if (opt.optTaskEntity.state == 1 &&
                task.id.equals(opt.optTaskEntity.taskId.toString())
            ) {
                opt.taskInfo = task
            }
        }
        return opt
    }


    fun listTask() {
        val paramsMap = mApplication.getParamsMap()
        paramsMap["cmd"] = "LISTTASK"
        // The first parameter is the current user name; the other values are sent as fixed
        // strings.
        paramsMap["params"] =
            arrayOf<String?>(mApplication.getUserName(), "100", "0", "2")

        // 将参数转换为JSON
        val json: String = GsonUtils.toJson(paramsMap)
        // 创建MediaType
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        // 创建RequestBody
        val body: RequestBody = json.toRequestBody(mediaType)

        // The reply passes through handleResultMftpHttp before reaching the subscriber; _onError
        // only logs and does not call listTask, so refreshing stops after a failed request.
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/asynctaskmanager"), body)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    LogUtil.logd("-----listTask " + msg)

                }

                override fun _onNext(t: String) {
                    LogUtil.logd("-----listTask " + t)
                    // Parsing and rescheduling run in lifecycleScope, so the two-second delay does
                    // not block the subscriber callback.
                    lifecycleScope.launch {

                        val entity =
                            GsonUtils.fromJson(
                                t,
                                TaskBaseInfoBean::class.java
                            ) as TaskBaseInfoBean
                        // The task_list from the reply replaces listTask as a whole, and rows
                        // converted after this point match against the new list.
                        listTask =
                            entity.task_list as java.util.ArrayList<TaskBaseInfoBeanTask>

                        // Both branches wait two seconds and then request again; the empty branch
                        // only adds a log line.
                        if (listTask.isNotEmpty()) {
                            delay(2000)
                            listTask()
                        } else {
                            LogUtil.logd("-----listTask isEmpty")
                            delay(2000)
                            listTask()
                        }
                    }
                }

            })
    }
}
