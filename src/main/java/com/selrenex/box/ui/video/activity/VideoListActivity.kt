/*
 * Shows the box's video files in a RecyclerView as a list or a grid, and lets the user select,
 * sort, search, upload and open them in a player. initView reads the saved layout and order from
 * SPUtils, builds the adapter and registers for EventBus events. handlerData then loads the data,
 * and initClick wires the buttons and the fs-diff progress callback. mList is the shared backing
 * list: getData and searchFile fill it away from the main thread, then hand it to the adapter, and
 * item clicks pass it to the player. Task callbacks find the affected item by name in the adapter
 * data and pass it to a per-command handler on the main thread.
 */
package com.selrenex.box.ui.video.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import asynctaskmanager.Asynctaskmanager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.ActivityVideoListBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.DiffPrgsDialog
import com.selrenex.box.ui.dialog.FileOrderDialog
import com.selrenex.box.ui.dialog.UpSelectDialog
import com.selrenex.box.ui.video.adapter.VideoListAdapter
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.loadsircallback.EmptyCallback
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Description：影视文件列表
 */
class VideoListActivity : BaseActivity<ActivityVideoListBinding>() {

    companion object {
        fun startAction(context: Context) {
            var intent = Intent(context, VideoListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Rebuilt on every setAdapter call. It is lateinit, so setAdapter (run from initView) must
     * come before onStart, the click handlers or any task callback touches it.
     */
    lateinit var mAdapter: VideoListAdapter

    /**
     * Kept so the progress button does not open a second dialog while one is already showing.
     */
    var prgsDialog: DiffPrgsDialog? = null

    var isList = true

    /**
     * Saved layout choice under "FILE_ORDER_TYPE". A value of 0 selects the list layout, and any
     * other value selects the grid with a column count chosen in setAdapter.
     */
    var adapterType = 0

    /**
     * Handed to the adapter and to DataHolder by reference, so whatever list this field holds at
     * that moment is what they show or play.
     */
    var mList = ArrayList<CloudObjectData>()

    /**
     * Sort order passed to FileOrderDialog. initView replaces it with the saved "FILE_ORDER"
     * value, which defaults to 1 when nothing is saved.
     */
    var mOrder = N2Database.Order.time.ordinal

    lateinit var loadService: LoadService<Any>

    override fun getLayoutId(): Int {
        return R.layout.activity_video_list
    }

    override fun initView() {
        mBinding.ttv.setTitle("影视")
        // Must be registered before getData, which switches this service between the empty view
        // and the content.
        loadService = LoadSir.getDefault().register(mBinding.rcv)
        adapterType = SPUtils.getInt("FILE_ORDER_TYPE", 0)
        mOrder = SPUtils.getInt("FILE_ORDER", 1)
        setAdapter(adapterType == 0)
        EventBus.getDefault().register(this)
        mBinding.optFile.isShowOpenPath = true
    }

    /**
     * Hands mList to the adapter again each time the activity becomes visible, so returning from
     * another screen shows what mList currently holds.
     */
    override fun onStart() {
        super.onStart()
        mAdapter.setList(mList)
    }

    override fun handlerData() {
        getData()
    }

    override fun initClick() {

        mBinding.ttv.getPrgs().setOnClickListener {
            if (!isDialogFragmentShowing(prgsDialog)) {
                prgsDialog = DiffPrgsDialog.newInstance()
                prgsDialog!!.show(supportFragmentManager, "")
            }
        }

        mBinding.tvSearch.setOnClickListener {
            val search = mBinding.editSearch.text.toString().trim()
            searchFile(search)
        }

        mBinding.ttv.getTvRight().paint.isFakeBoldText = true
        // The button's text doubles as the select-all state. checkPos rewrites the text so it
        // stays in step with manual selection.
        mBinding.ttv.getTvRight().setOnClickListener {
            if (mBinding.ttv.getTvRight().text == "全选") {
                mBinding.ttv.getTvRight().text = "全不选"
                mAdapter.setPositionAll(true)
            } else {
                mBinding.ttv.getTvRight().text = "全选"
                mAdapter.setPositionAll(false)
            }
        }

        mBinding.imgSwitch.setOnClickListener {
            showOrderDialog()
        }

        mBinding.imgAdd.setOnClickListener {
            // A touch that ended a drag of the floating button is not treated as a tap.
            if (mBinding.imgAdd.isDrag)
                return@setOnClickListener
            // Default upload target: the current user's "视频" folder on /mnt/usb1.
            val defaultPath = "/mnt/usb1/${mApplication.userName}/视频/"
            UpSelectDialog.newInstance(false, defaultPath).show(supportFragmentManager, "upSelectDialogMain")
        }
        mBinding.tvSelectCatalog.setOnClickListener {
            VideoSelectDicActivity.startAction(this)
        }

        // OptFileView pulls the current selection from the adapter when it needs it, rather than
        // being pushed each change.
        mBinding.optFile.setObtainSelectDataListener(
            object : OptFileView.ObtainSelectDataListener {
                override fun getSelectData(): List<CloudObjectData> {
                    return mAdapter.getSelectData()
                }
            }, lifecycleScope
        )

        // Both callbacks relaunch on Dispatchers.Main in lifecycleScope. UI work in the coroutines
        // therefore runs on the main thread and is cancelled with the activity.
        BoxAppManage.setBoxAppManageCallback(object : BoxAppManageCallback {
            override fun fsDiffFinish(state: BoxAppManageCallback.CallbackState, msg: String?, flag: String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    videoListFsDiffFinishCoroutine(msg, state)
                }
            }

            override fun fsDiffLoading(state: BoxAppManageCallback.CallbackState, percent: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    videoListFsDiffLoadingCoroutine(percent)
                }
            }

            override fun appRunState(callbackState: BoxAppManageCallback.CallbackState, runState: String, msg: String?, params: Any?) {

            }
        })

    }

    @Subscribe()
    fun optToData(evetBean: EventBean<Any>) {
        // launchWhenResumed holds events that arrive while the activity is paused and applies them
        // once it resumes.
        lifecycleScope.launchWhenResumed {
            mBinding.optFile.optToData(evetBean)
        }
    }

    /**
     * Replaces both the adapter and the layout manager. Both branches share mList, so switching
     * layout keeps the loaded items.
     */
    fun setAdapter(isList: Boolean) {
        if (isList) {
            mAdapter = VideoListAdapter(
                mList,
                mApplication.currentIp,
                0,
                R.layout.item_video_list,
                isList
            )
            mBinding.rcv.layoutManager = LinearLayoutManager(this)
            mBinding.rcv.adapter = mAdapter
        } else {
            var gridColumn = 4
            // Only non-list types reach here. For example, adapterType 2 gives 2 columns, 3 gives
            // 3, and anything else gives 4.
            gridColumn = when (adapterType) {
                0 -> 4
                1 -> 4
                2 -> 2
                3 -> 3
                else -> 4
            }
            mAdapter = VideoListAdapter(
                mList,
                mApplication.currentIp,
                gridColumn,
                R.layout.item_video_grid,
                isList
            )

            mBinding.rcv.layoutManager = GridLayoutManager(this, gridColumn)
            mBinding.rcv.adapter = mAdapter
        }
        // Precondition: every item is a CloudVideoData, or the cast throws. Before opening, the
        // whole list is stored in DataHolder under "VIDEOS_TO_DATA" and the position is passed, so
        // the player can use the same list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val info = (mAdapter.getItem(position) as CloudVideoData)
            var videoPath = DownloadUtil.getDownloadPath(this, mAdapter.getItem(position)!!)
            // Fall back to the box path when the file is not downloaded locally
            if (TextUtils.isEmpty(videoPath)) {
                videoPath =  N2Database.getFileAbsolutePath(info.getpId(), info.getName())
            }
            DataHolder.getInstance().setData("VIDEOS_TO_DATA", mList)
            VLCPlayActivity.startAction(this@VideoListActivity, videoPath, mAdapter.getItem(position)!!.getName(), position)
        }

        // The first long press enters selection mode with the pressed item selected. Later long
        // presses change nothing. Returning true consumes the press so no click follows.
        mAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                if (!mAdapter.isShowCheck) {
                    mAdapter.getItem(position)!!.setSelected(true)
                    mAdapter.setIsShowCheck(true)
                    mBinding.optFile.visibility = View.VISIBLE
                }
                return true
            }
        })

        mAdapter.setOnCheckPosition(object : VideoListAdapter.OnCheckPos {
            // Example: with 10 items, 10 selected shows "全不选", 3 selected shows "全选", and 0 hides
            // both the operation bar and the button.
            override fun checkPos(position: Int) {
                val count = mAdapter.getSelectCount()
                if (count == 0) {
                    mBinding.optFile.visibility = View.GONE
                    mBinding.ttv.getTvRight().visibility = View.GONE
                } else if (count == mAdapter.data.size) {
                    mBinding.optFile.visibility = View.VISIBLE
                    mBinding.ttv.getTvRight().visibility = View.VISIBLE
                    mBinding.ttv.getTvRight().text = "全不选"
                } else {
                    mBinding.optFile.visibility = View.VISIBLE
                    mBinding.ttv.getTvRight().visibility = View.VISIBLE
                    mBinding.ttv.getTvRight().text = "全选"
                }
            }
        })
    }

    fun showOrderDialog() {
        val fileOrderDialog = FileOrderDialog(this, adapterType, mOrder).apply {
            isShowEdit = true
            onClick = object : FileOrderDialog.OnClick {
                // Type -1 is the dialog's edit action and only enters selection mode. Every other
                // type is passed with the chosen order to applyOrder in a coroutine.
                override fun onClick(type: Int, order: N2Database.Order) {
                    if (type == -1) {
                        if (!mAdapter.isShowCheck) {
                            mAdapter.setIsShowCheck(true)
                        }
                    } else {
                        lifecycleScope.launch {
                            applyOrder(type, order)
                        }
                    }
                }
            }
        }.also {
            // Shown as a popup anchored under the switch button, without a dimmed background.
            XPopup.Builder(this)
                .atView(mBinding.imgSwitch)
                .isViewMode(true)
                .hasShadowBg(false)
                .asCustom(it).show()
        }
    }

    fun getData() {
        // Loading runs on IO. The empty/success switch and setList run after it on
        // lifecycleScope's main dispatcher.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                videoListGetDataCoroutine()
            }
            if (mList.isEmpty()) {
                loadService.showCallback(EmptyCallback::class.java)
            } else {
                loadService.showSuccess()
            }
            mAdapter.setList(mList)
        }
    }

    fun searchFile(search: String) {
        // An empty query restores the full list instead of searching.
        if (search.isEmpty()) {
            getData()
            return
        }

        lifecycleScope.launch {
            // This replaces mList with a new list instead of filling it, so onStart, the empty
            // check and the list handed to the player all use the search result until getData runs
            // again. The search runs on the list read again as getData reads it, since mList may
            // hold an earlier search's result.
            mList = withContext(Dispatchers.IO) {
                videoListGetDataCoroutine()
                searchFileList(search)
            }
            mAdapter.setList(mList)
        }
    }

    /**
     * A failure only shows a toast, and a null task is ignored. Otherwise the item is matched by
     * name; find takes the first match, and nothing happens when none matches.
     */
    override fun mqttOfflineTaskCallback(state: MqttMsgCallback.CallbackState, taskInfo: Offlinetask.taskinfo, optTask: OptTaskEntity?, msg: String) {
        if (state.equals(MqttMsgCallback.CallbackState.FAILED)) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@VideoListActivity, msg)
            }
            return
        }
        if (optTask == null) {
            return
        }

        when (taskInfo.cmd) {
            Offlinetask.taskinfo.cmd_e.MOVE -> lifecycleScope.launch {
                // This launch has no dispatcher argument, so the lookup runs on lifecycleScope's
                // main dispatcher.
                val item = mAdapter.data.find { it.name == optTask.name } ?: return@launch
                withContext(Dispatchers.Main) {
                    onOfflineMoveFinished(item)
                }
            }

            Offlinetask.taskinfo.cmd_e.REMOVE -> lifecycleScope.launch {
                val item = mAdapter.data.find { it.name == optTask.name } ?: return@launch
                withContext(Dispatchers.Main) {
                    onOfflineRemoveFinished(item)
                }
            }

            Offlinetask.taskinfo.cmd_e.EMOVE -> lifecycleScope.launch {
                val item = mAdapter.data.find { it.name == optTask.name  } ?: return@launch
                withContext(Dispatchers.Main) {
                    onOfflineSafeboxMoveFinished(item)
                }
            }

            else -> {}
        }
    }

    override fun mqttTaskCallback(state: MqttMsgCallback.CallbackState, taskInfo: Asynctaskmanager.taskinfo, optTaskEntity: OptTaskEntity, msg: String) {
        super.mqttTaskCallback(state, taskInfo, optTaskEntity, msg)
        if (state.equals(MqttMsgCallback.CallbackState.FAILED)) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@VideoListActivity, msg)
            }
            return
        }
        when (taskInfo.cmd) {

            // A finished move reloads the whole list only when the returned count is 0. Several
            // moves finishing close together then cause one reload rather than one per task.
            Asynctaskmanager.taskinfo.cmd_e.MOVE -> lifecycleScope.launch(Dispatchers.Main) {
                val waitOrRunningCount = withContext(Dispatchers.IO) {
                    getWaitOrRunningCountCoroutine()
                }
                if (waitOrRunningCount == 0) {
                    getData()
                }
            }

            Asynctaskmanager.taskinfo.cmd_e.REMOVE -> lifecycleScope.launch {
                val item = mAdapter.data.find { it.name == optTaskEntity.name  } ?: return@launch
                withContext(Dispatchers.Main) {
                    onTaskRemoveFinished(item)
                }
            }

            Asynctaskmanager.taskinfo.cmd_e.EMOVE -> lifecycleScope.launch {
                val item = mAdapter.data.find { it.name == optTaskEntity.name  } ?: return@launch
                withContext(Dispatchers.Main) {
                    onTaskSafeboxMoveFinished(item)
                }
            }

            else -> {}
        }
    }

    /**
     * RENAME reloads everything, because the item's name changes and a name lookup could no longer
     * find it. TRASHIN updates the matched item, while TRASHOUT and any other command do nothing.
     */
    override fun taskCallback(state: MqttMsgCallback.CallbackState, optTask: OptTaskEntity, msg: String) {
        if (state.equals(MqttMsgCallback.CallbackState.FAILED)) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@VideoListActivity, msg)
            }
            return
        }
        when (optTask.cmd) {

            "RENAME" -> lifecycleScope.launch(Dispatchers.Main) {
                getData()
            }

            "TRASHIN" -> lifecycleScope.launch {
                val item = mAdapter.data.find { it.name == optTask.name } ?: return@launch
                withContext(Dispatchers.Main) {
                    onVideoTaskFinished(item)
                }
            }

            "TRASHOUT" -> {

            }
        }

    }

    /**
     * Undoes the EventBus registration from initView and releases the operation bar.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.optFile.unregister()
        EventBus.getDefault().unregister(this)
    }
}
