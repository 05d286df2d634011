/*
 * Shows the audio files stored in N2Database as a list or a grid, and lets the user sort, search,
 * select and act on them, keeping the rows in step with task results. initView reads the layout
 * type and sort order from SPUtils. setAdapter builds a MusicListAdapter over the shared mList.
 * getData refills mList from the database on IO and hands it to the adapter. Selection starts from
 * a long press or the order dialog, and the number of checked rows sets the visibility of optFile
 * and the select-all label. Task callbacks either remove one row by name or reload the whole list.
 */
package com.selrenex.box.ui.music.activity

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
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.ActivityMusicListBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.DiffPrgsDialog
import com.selrenex.box.ui.dialog.FileOrderDialog
import com.selrenex.box.ui.music.adapter.MusicListAdapter
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.loadsircallback.EmptyCallback
import com.selrenex.common.tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MusicListActivity : BaseActivity<ActivityMusicListBinding>() {
    /**
     * Replaced on every setAdapter call, so listeners and checked state belong to the newest
     * instance only; it must be assigned before getData or any click handler touches it, or the
     * lateinit access throws.
     */
    lateinit var mAdapter: MusicListAdapter
    /**
     * Every adapter built in setAdapter shares this one list, and getData clears and refills it in
     * place rather than replacing it.
     */
    var mList = ArrayList<CloudObjectData>()

    var isList = false
    lateinit var loadService: LoadService<Any>


    /**
     * Kept so a second tap on the progress button can check whether the earlier dialog is still
     * showing.
     */
    var prgsDialog: DiffPrgsDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_music_list
    }

    override fun initView() {
        mBinding.ttv.setTitle("音乐")
        loadService = LoadSir.getDefault().register(mBinding.rcv)
        // Type 0 selects the vertical list; any other stored type builds a grid, so setAdapter
        // receives true only for 0.
        adapterType = SPUtils.getInt("FILE_ORDER_TYPE", 0)
        // mOrder is used as an index into N2Database.Order.values(), and defaults to 1 when
        // nothing is stored.
        mOrder = SPUtils.getInt("FILE_ORDER", 1)
        setAdapter(adapterType == 0)
        // Paired with the unregister in onDestroy; events are delivered to optToData.
        EventBus.getDefault().register(this)
    }

    override fun handlerData() {
        getData()
    }

    override fun initClick() {
        mBinding.ttv.prgs.setOnClickListener {
            // Prevents a second progress dialog from stacking on top of one that is already open.
            if (!isDialogFragmentShowing(prgsDialog)) {
                prgsDialog = DiffPrgsDialog.newInstance()
                prgsDialog?.show(supportFragmentManager, "")
            }
        }
        mBinding.tvSearch.setOnClickListener {
            // The query is trimmed first, so input made only of spaces reloads the full list.
            searchFile(mBinding.editSearch.text.toString().trim())
        }

        mBinding.ttv.tvRight.getPaint().setFakeBoldText(true)
        mBinding.ttv.tvRight.setOnClickListener {
            // The branch is chosen by the label's current text, so checkPos must write exactly
            // these two strings for the toggle to stay correct.
            if (mBinding.ttv.tvRight.text.equals("全选")) {
                mBinding.ttv.tvRight.text = "全不选"
                mAdapter.setPositionAll(true)
            } else {
                mBinding.ttv.tvRight.text = "全选"
                mAdapter.setPositionAll(false)
            }
        }
        mBinding.imgSwitch.setOnClickListener {
            showOrderDialog()
        }
        // The listener reads the mAdapter field each time it is called, so after setAdapter swaps
        // adapters it still returns the current selection.
        mBinding.optFile.setObtainSelectDataListener(object : OptFileView.ObtainSelectDataListener {
            override fun getSelectData(): List<CloudObjectData> {
                return mAdapter.getSelectData()
            }
        }, lifecycleScope)

        // Registers this activity with BoxAppManage; run-state reports are ignored here.
        BoxAppManage.setBoxAppManageCallback(object : BoxAppManageCallback {
            override fun appRunState(
                callbackState: BoxAppManageCallback.CallbackState,
                runState: String,
                msg: String?,
                params: Any?
            ) {

            }

            override fun fsDiffFinish(
                state: BoxAppManageCallback.CallbackState,
                msg: String?,
                flag: String
            ) {
                // Callbacks are moved to Main before touching views. On failure, a toast is shown
                // only when there is a message. On success the ring hides and the list is reloaded.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (state == BoxAppManageCallback.CallbackState.FAILED) {
                        if (!msg.isNullOrEmpty()) {
                            ReminderToast.show(this@MusicListActivity, msg)
                        }
                    }
                    // Runs for both success and failure, with an empty string passed when msg is
                    // null.
                    DiffFinishWork(msg ?: "", state, this@MusicListActivity).run()
                }
            }

            override fun fsDiffLoading(
                state: BoxAppManageCallback.CallbackState,
                percent: Int,
            ) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The percent from the callback is passed through unchanged.
                    DiffLoadingWork(this@MusicListActivity, percent).run()
                }
            }

        })
    }

    /**
     * Loaded from SPUtils in initView and changed afterwards only by the order dialog.
     */
    var adapterType = 0
    /**
     * This starting value is overwritten in initView before the first load.
     */
    var mOrder = N2Database.Order.time.ordinal

    fun showOrderDialog() {
        val fileOrderDialog =
            FileOrderDialog(
                this,
                adapterType,
                mOrder
            )

        // The dialog opens with the current type and order, so it reflects what is on screen.
        fileOrderDialog.isShowEdit = true
        fileOrderDialog.onClick = object : FileOrderDialog.OnClick {
            override fun onClick(type: Int, order: N2Database.Order) {
                // -1 switches the list into selection mode
                if (type == -1) {
                    if (!mAdapter.isShowCheck) {
                        mAdapter.setIsShowCheck(true)
                    }
                } else {
                    // The type and order are stored before setAdapter runs, so the span choice
                    // uses the new type; for example, type 2 gives a two-column grid, then the
                    // list is reloaded in the new order.
                    lifecycleScope.launch {
                        adapterType = type
                        mOrder = order.ordinal
                        setAdapter(type == 0)
                        getData()
                    }
                }
            }

        }

        XPopup.Builder(this)
            .atView(mBinding.imgSwitch)
            .isViewMode(true)
            .hasShadowBg(false)
            .asCustom(fileOrderDialog)
            .show()
    }

    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        // launchWhenResumed suspends until the activity is resumed, so an event that arrives while
        // it is paused is applied on return.
        lifecycleScope.launchWhenResumed {
            mBinding.optFile.optToData(evetBean)
        }
    }

    /**
     * Builds a fresh adapter and layout manager over mList and then attaches click, long-press and
     * check listeners to it; anything checked on the old adapter is discarded.
     */
    fun setAdapter(isList: Boolean) {
        if (isList) {
            mAdapter =
                MusicListAdapter(
                    mList,
                    0,
                    R.layout.item_music_list,
                    true
                )
            mBinding.rcv.layoutManager = LinearLayoutManager(this)
            mBinding.rcv.adapter = mAdapter
        } else {
            // Span count by type: 1 gives 4, 2 gives 2, 3 gives 3, and any other value keeps 4.
            // The adapter and the GridLayoutManager receive the same count.
            var spanCount = 4
            when (adapterType) {
                0 -> spanCount = 4
                1 -> spanCount = 4
                2 -> spanCount = 2
                3 -> spanCount = 3
            }
            mAdapter =
                MusicListAdapter(
                    mList,
                    spanCount,
                    R.layout.item_music_grid,
                    false
                )
            mBinding.rcv.layoutManager = GridLayoutManager(this, spanCount)
            mBinding.rcv.adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, pos ->
            val data = mAdapter.getItem(pos) as CloudAudioData
            var path = DownloadUtil.getDownloadPath(this, data)

            // Prefer the downloaded copy, otherwise the path on the box
            path = if (TextUtils.isEmpty(path)) {
                N2Database.getFileAbsolutePath(data.getpId(), data.name)
            } else {
                path
            }

            // playFromPosition receives the tapped position together with the chosen path.
            lifecycleScope.launch {
                playFromPosition(pos, path)
            }

        }

        mAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                // The first long press enters selection mode with the pressed row already checked
                // and shows optFile. Later long presses while in selection mode change nothing,
                // and returning true stops the press from also counting as a click.
                if (!mAdapter.isShowCheck) {
                    mAdapter.getItem(position).setSelected(true)
                    mAdapter.setIsShowCheck(true)
                    mBinding.optFile.visibility = View.VISIBLE
                }
                return true
            }
        })

        mAdapter.setOnCheckPosition(object : MusicListAdapter.OnCheckPos {
            override fun checkPos(pos: Int) {
                // Example: with 10 rows, 10 checked shows the bar with the unselect-all label, 3
                // checked shows it with the select-all label, and 0 hides both the bar and the
                // label.
                val selectCount = mAdapter.getSelectCount()

                if (selectCount == 0) {
                    mBinding.optFile.visibility = View.GONE
                    mBinding.ttv.tvRight.visibility = View.GONE
                } else if (selectCount == mAdapter.data.size) {
                    mBinding.optFile.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.text = "全不选"
                } else {
                    mBinding.optFile.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.text = "全选"
                }
            }
        })
    }

    fun getData() {
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                // Reads the database off the main thread; mList, which the adapter shows, is
                // refilled back on it. The empty view or content is chosen after that.
                // mOrder must be a valid ordinal, or this index throws.
                N2Database.getAudioList(N2Database.Order.values()[mOrder])
            }
            // Cleared in place because the current adapter was built on this same list instance.
            mList.clear()
            mList.addAll(list)
            // An empty result shows the empty page instead of the RecyclerView; anything else
            // restores the content.
            if (mList.isEmpty()) loadService.showCallback(EmptyCallback::class.java) else
                loadService.showSuccess()
            // Runs after the loading view is switched, so the rows and the empty-or-content state
            // change in the same main-thread pass.
            mAdapter.setList(mList)
        }
    }

    fun searchFile(search: String) {
        // An empty query acts as clearing the search and reloads everything in the current order.
        if (search.isEmpty()) {
            getData()
        } else {
            lifecycleScope.launch {
                val list = withContext(Dispatchers.IO) {
                    // This is a case-sensitive substring match on the list read again as getData
                    // reads it, since setList leaves only the matches in mList.
                    N2Database.getAudioList(N2Database.Order.values()[mOrder])
                        .filter { it.name.contains(search) }
                }
                // Only the adapter receives the matches; the empty view is left as it was, even
                // when nothing matches.
                mAdapter.setList(list)
            }
        }

    }

    override fun mqttOfflineTaskCallback(

        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {
        // A failed task only shows its message and leaves the list untouched.
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@MusicListActivity, msg)
            }
            return
        }
        when (taskInfo.cmd) {
            Offlinetask.taskinfo.cmd_e.MOVE -> {
                // Without an entity there is no name to match, so nothing is removed.
                optTask ?: return
                lifecycleScope.launch {
                    // Rows are matched by name only, so when two shown files share a name the
                    // first one is removed. lifecycleScope launches on the main dispatcher by
                    // default, so this lookup already runs on Main.
                    val find = mAdapter.data
                        .firstOrNull { it.name == optTask.name } ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.remove(find)
                    }
                }

            }

            Offlinetask.taskinfo.cmd_e.REMOVE -> {
                // Same rule as MOVE: a null entity stops here, and only the first row with a
                // matching name is removed.
                optTask ?: return
                lifecycleScope.launch {
                    val find = mAdapter.data
                        .firstOrNull { it.name == optTask.name } ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.remove(find)
                    }
                }

            }

            Offlinetask.taskinfo.cmd_e.EMOVE -> {
                optTask ?: return
                // The lookup and the removal both run on Main.
                lifecycleScope.launch(Dispatchers.Main) {
                    val find = mAdapter.data
                        .firstOrNull { it.name == optTask.name } ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.remove(find)
                    }
                }

            }

            else -> {}
        }
    }

    override fun mqttTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity: OptTaskEntity,
        msg: String
    ) {
        // The base class handles the result first; this override only updates the list.
        super.mqttTaskCallback(state, taskInfo, optTaskEntity, msg)
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@MusicListActivity, msg)
            }
            return
        }

        when (taskInfo.cmd) {
            Asynctaskmanager.taskinfo.cmd_e.MOVE -> {
                // The count is read on IO and compared back on Main, where getData may then start
                // its own load.
                lifecycleScope.launch(Dispatchers.Main) {
                    val waitOrRunningCount = withContext(Dispatchers.IO) {
                        N2Database.getWaitOrRunningTaskCount()
                    }
                    // Reload only after the last pending task has finished
                    if (waitOrRunningCount == 0) {
                        getData()
                    }
                }
            }

            Asynctaskmanager.taskinfo.cmd_e.REMOVE -> {
                // Removes the first row whose name equals the finished task's name; if none
                // matches, nothing happens.
                lifecycleScope.launch {
                    val find = mAdapter.data
                        .firstOrNull { it.name == optTaskEntity.name } ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.remove(find)
                    }
                }

            }

            Asynctaskmanager.taskinfo.cmd_e.EMOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    val find = mAdapter.data
                        .firstOrNull { it.name == optTaskEntity.name } ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.remove(find)
                    }
                }
            }

            else -> {}
        }
    }

    override fun taskCallback(
        state: MqttMsgCallback.CallbackState,
        optTask: OptTaskEntity,
        msg: String
    ) {
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@MusicListActivity, msg)
            }
            return
        }
        // Commands are compared as plain strings; any command not listed here, like TRASHOUT,
        // leaves the list as it is.
        when (optTask.cmd) {
            "RENAME" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // A rename changes a name that rows are matched by, so the whole list is
                    // reloaded instead of patched.
                    getData()
                }
            }

            "TRASHIN" -> {
                lifecycleScope.launch {
                    // Moving a file to the trash removes its row by name, in the same way as a
                    // REMOVE task.
                    val find = mAdapter.data
                        .firstOrNull { it.name == optTask.name } ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.remove(find)
                    }
                }
            }

            "TRASHOUT" -> {

            }
        }
    }

    companion object {
        fun startAction(context: Context) {
            // Starts the screen with no extras; all state is read from SPUtils and the database.
            val intent = Intent(context, MusicListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both registrations from initClick and initView are released here, after the base class
        // teardown.
        mBinding.optFile.unregister()
        EventBus.getDefault().unregister(this)
    }

}
