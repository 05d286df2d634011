/*
 * Lists the folders the current user has shared under curPath. It either opens a folder for
 * browsing or, when flag is 1, lets the user pick one as the move or copy target for fromList.
 * Loading starts with an FSLIST request to /fsnotify. handlerCloudList turns each page into
 * CloudObjectData, appends it to shareDirList and sends one INNERSHAREUSERLIST request per folder;
 * each callback receives the folder and its index. The /eshell requests reuse
 * mApplication.paramsMap with cmd and params overwritten per call, and their replies go to
 * separate subscriber classes that are given this fragment. Long-press deletes a share by removing
 * each of its users, and task results, registered for in onResume, remove entries or reload the
 * list.
 */
package com.selrenex.box.ui.share.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import asynctaskmanager.Asynctaskmanager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.BrowserDirBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.bean.ShareMeToBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.FraShareMeToBinding
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.NewFolderDialog
import com.selrenex.box.ui.dialog.OptOfflineTaskDialog
import com.selrenex.box.ui.dialog.ShareEditFriendsDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.share.activity.ShareFolderActivity
import com.selrenex.box.ui.share.adapter.ShareMeToAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.RxHelper
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Screen of shared folders; initView reads flag and fromList with requireArguments, so instances
 * need the arguments that newInstance puts in.
 */
class ShareMeToFragment : BaseFragment<FraShareMeToBinding>() {


    /**
     * Wraps mList; its selPos stays -1 until a folder is picked, which the move and copy buttons
     * check.
     */
    lateinit var mAdapter: ShareMeToAdapter
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Every folder loaded so far across pages, in arrival order; refreshList empties it,
     * handlerCloudList appends each page, and its indices are what shareUserList passes on.
     */
    val shareDirList = ArrayList<CloudObjectData>()
    /**
     * Backing list of mAdapter, one ShareMeToBean per folder with its user list; handlerCloudList
     * empties it before the user lists are requested again.
     */
    val mList = ArrayList<ShareMeToBean>()
    /**
     * Paging cursor built from the last entry of the latest page; null means the next request
     * should start from the first page.
     */
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null
    /**
     * Root of the shared folders, set in initView; entries get it as their path, and the target,
     * browse and match paths are all built on it.
     */
    var curPath = ""
    /**
     * Page size for FSLIST, so each load-more asks for up to 500 more entries after offset.
     */
    var limit = 500
    /**
     * 1 puts the screen in target-picking mode; any other value makes a tap open the folder.
     */
    var flag = 0
    /**
     * Items to move or copy, handed to the operation dialog through DataHolder; empty when
     * newInstance gets no list.
     */
    var fromList = ArrayList<CloudObjectData>()

    override fun getLayoutId(): Int {
        return R.layout.fra_share_me_to
    }

    /**
     * Gates the new-folder button: true opens NewFolderDialog at curPath, false shows the firmware
     * tip dialog instead.
     */
    var isExistFolder = false
    override fun initView() {
        // flag must be set before setAdapter, which passes it to the adapter and whose tap handler
        // tests it.
        flag = requireArguments().getInt("flag")
        fromList =
            requireArguments().getSerializable("fromList") as ArrayList<CloudObjectData>

        // Made from mntDir, the user name and a fixed folder name; for user alice it reads
        // mntDir/alice/ followed by that folder name.
        curPath =
            AppConfig.mntDir + "/" + mApplication.getUserName() + "/" + "我的分享"

        // setAdapter must run before Skeleton.bind, which reads the lateinit mAdapter; the other
        // order throws UninitializedPropertyAccessException.
        setAdapter()
        // Ten shimmering placeholder rows over the list, shown by cloudFileList whenever a first
        // page is requested.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_browser_file)
            .build()

        // flag 1: pick a target folder for move/copy
        if (flag == 1)
            mBinding.rlOpt.visibility = View.VISIBLE
        else
            mBinding.rlOpt.visibility = View.GONE
    }

    /**
     * Initial load; clearing state first makes cloudFileList(null) start with empty lists and no
     * cursor.
     */
    override fun handlerData() {

        refreshList()
        cloudFileList(null)
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment for task results on every resume, so the three callbacks below
        // reach it.
        mApplication.setMqttMsgCallback(this)
    }

    override fun initClick() {

        mBinding.tvAddDir.setOnClickListener {
            // When true a new folder can be created under curPath; otherwise the tip dialog only
            // informs, as both of its buttons do nothing.
            if (isExistFolder) {
                NewFolderDialog.newInstance(curPath, true)
                    .setOnAddClickListener(ShareMeToFragmentNewFolderClick(this@ShareMeToFragment))
                    .show(requireActivity().supportFragmentManager, "")
            } else {
                TipsDialog.newInstance(
                    "提示",
                    "共享目录请求失败，可能是由于固件版本不兼容所致。\n\n为了解决这个问题，您可以采取以下步骤：\n\n" +
                            "1.检查固件版本：您可以在【我的】——【关于星河匣】检查固件是否为最新;\n" +
                            "2.升级固件：如果您的固件版本提示需要更新，请按照APP提示进行更新固件，并等待设备重启;\n" +
                            "3.设备重启完成之后，请再次尝试请求当前页面;\n\n" +
                            "如果以上步骤无法解决问题，您可以关注【星河匣网盘】微信公众号联系值班人员获得帮助。",
                    false
                ).addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {

                    }

                    override fun onCancel() {

                    }

                }).show(requireActivity().supportFragmentManager, "")
            }


        }
        // Pull-to-refresh drops all loaded pages and the cursor, turns load-more back on and
        // reloads the first page.
        mBinding.refresh.setOnRefreshListener {

            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        }

        mBinding.refresh.setOnLoadMoreListener {
            // Load-more passes the current cursor; if no page has arrived yet, offset is null and
            // a first-page request is sent without clearing the lists.
            cloudFileList(offset)
        }
        mBinding.rlMove.setOnClickListener {
            // Move needs a picked target; with selPos -1 only a toast is shown.
            if (mAdapter.selPos == -1) {
                ReminderToast.show(requireActivity(), "请选择目录")
                return@setOnClickListener
            }
            // The target ends with a slash: picking folder docs gives curPath/docs/.
            val name = mAdapter.getItem(mAdapter.selPos).cloudObjectData.name
            // fromList travels through DataHolder under OPT_TASK_DATA; the dialog gets only the
            // operation name and target path as arguments.
            DataHolder.getInstance().setData("OPT_TASK_DATA", fromList);
            OptOfflineTaskDialog.newInstance(
                "MOVE",
                curPath + "/" + name + "/"
            ).show(requireActivity().supportFragmentManager, "")
        }
        // Same as move, with COPY as the operation.
        mBinding.rlCopy.setOnClickListener {
            if (mAdapter.selPos == -1) {
                ReminderToast.show(requireActivity(), "请选择目录")
                return@setOnClickListener
            }
            val name = mAdapter.getItem(mAdapter.selPos).cloudObjectData.name
            DataHolder.getInstance().setData("OPT_TASK_DATA", fromList);
            OptOfflineTaskDialog.newInstance(
                "COPY",
                curPath + "/" + name + "/"
            ).show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * Binds the adapter and its tap, child-tap and long-press listeners; flag decides whether a
     * tap selects a target or opens the folder.
     */
    fun setAdapter() {
        mAdapter = ShareMeToAdapter(mList, mApplication, flag)
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rcv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (flag == 1) {
                // Only the position is stored; notifyDataSetChanged redraws every row so the rows
                // can reflect the new selPos.
                mAdapter.selPos = position
                mAdapter.notifyDataSetChanged()

            } else {
                val mDirList = ArrayList<BrowserDirBean>()
                // Browsing starts with a single HDD0 entry as the directory trail.
                mDirList.add(BrowserDirBean("HDD0", 1))
                // Opens the tapped folder at curPath plus its name and passes the folder's user
                // list and the current user name.
                ShareFolderActivity.startAction(
                    requireActivity(),
                    curPath + "/" + mAdapter.getItem(position).cloudObjectData.name,
                    mDirList,
                    true,
                    "我分享的",
                    mAdapter.getItem(position).userlist.user_list as ArrayList<String>,
                    0,
                    mApplication.getUserName(),
                    mAdapter.getItem(position).cloudObjectData.name
                )
            }

        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_edit) {
                val itemCloudData = mAdapter.getItem(position).cloudObjectData
                val itemUserList = mAdapter.getItem(position).userlist
                val name = itemCloudData.name
                ShareEditFriendsDialog.newInstance(
                    name,
                    itemCloudData.path + "/" + itemCloudData.name,
                    itemUserList.user_list as ArrayList<String>
                ).addFinishListener(ShareMeToFragmentEditFriendsFinish(this@ShareMeToFragment)).show(requireActivity().supportFragmentManager, "")
            }
        }
        mAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                // Confirming deletes the share by removing every user the folder is shared with.
                TipsDialog.newInstance(
                    "删除该文件夹",
                    "确定删除" + mAdapter.getItem(position).cloudObjectData.name + "文件夹么？"
                ).addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        delFolder(mAdapter.getItem(position))
                    }

                    override fun onCancel() {
                    }
                }).show(requireActivity().supportFragmentManager, "")
                // Returning true consumes the long click, so the item click does not fire after
                // the delete dialog is shown.
                return true
            }
        })
    }

    /**
     * Sends one INNERSHAREUSERDEL per user; a folder shared with three users yields three
     * requests, and an empty user list sends none and shows no loading dialog.
     */
    fun delFolder(shareBean: ShareMeToBean) {
        for (s in shareBean.userlist.user_list) {
            delUser(
                shareBean.cloudObjectData.name,
                s,
                shareBean.cloudObjectData
            )

        }
    }

    /**
     * Counts delUser calls; the loading dialog opens only on the call that brings it to 1.
     */
    var count = 0
    fun delUser(dir: String, username: String, data: CloudObjectData) {
        // For three users count goes 1, 2, 3, and only the first call shows the loading dialog.
        count++
        if (count == 1) {
            dialogLoading()
        }
        LogUtil.logd(" dir = " + dir + "  username = " + username)
        // The map comes from mApplication, and cmd and params are overwritten for this request
        // before it is serialized.
        val map = mApplication.paramsMap
        map["cmd"] = "INNERSHAREUSERDEL"
        // params are the folder name and the user to drop, in that order.
        map["params"] = arrayOf<String>(
            dir,
            username
        )
        val json = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The subscriber receives the folder data along with the fragment, activity and disposable
        // container.
        HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/eshell"),
            body
        ).compose(RxHelper.handleResultMftpHttp())
            .subscribe(
                ShareMeToFragmentDelUserSubscriber(
                    this@ShareMeToFragment,
                    data,
                    requireActivity(),
                    mCompositeDisposable
                )
            )
    }

    /**
     * Sends MKDIR for the given path; unlike the other requests here, the reply goes through
     * RxHelper.handleResult.
     */
    fun addFolder(path: String) {
        val map = mApplication.paramsMap
        map["cmd"] = "MKDIR"
        map["params"] = arrayOf<String>(path)
        val json = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/eshell"),
            body
        ).compose(RxHelper.handleResult())
            .subscribe(
                ShareMeToFragmentAddFolderSubscriber(
                    this@ShareMeToFragment,
                    requireActivity(),
                    mCompositeDisposable
                )
            )
    }

    /**
     * Resets paging state; callers follow it with cloudFileList(null) to load the first page
     * again.
     */
    fun refreshList() {
        mList.clear()
        shareDirList.clear()
        offset = null
    }

    /**
     * Requests folders only under curPath/, at most limit entries, order 2 descending, without
     * hidden entries. A null argument means a first page: the skeleton shows and JsonparamDTO1
     * without baseinfo is sent. Otherwise JsonparamDTO carries the cursor.
     */
    fun cloudFileList(
        offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?
    ) {
        val bean = MftpHttpFiileListParamBean()
        bean.version = 1
        bean.username = mApplication.getUserName()
        bean.token = "123456"
        bean.cmd = "FSLIST"
        bean.protobufparam = ""
        bean.params = arrayOf<String>("")
        if (offsetBean == null) {
            skeletonScreen.show()
            val jsonParam = MftpHttpFiileListParamBean.JsonparamDTO1()
            jsonParam.path = "$curPath/"
            jsonParam.type = 0
            jsonParam.hasbaseinfo = true
            jsonParam.limit = limit
            jsonParam.folderonly = true
            jsonParam.regonly = false
            jsonParam.withhidden = false
            jsonParam.order = 2
            jsonParam.desc = true
            bean.jsonparam = GsonUtils.toJson(jsonParam)
        } else {
            val jsonParam = MftpHttpFiileListParamBean.JsonparamDTO()
            jsonParam.path = "$curPath/"
            jsonParam.type = 0
            jsonParam.hasbaseinfo = true
            jsonParam.limit = limit
            jsonParam.folderonly = true
            jsonParam.regonly = false
            jsonParam.withhidden = false
            jsonParam.order = 2
            jsonParam.desc = true
            jsonParam.baseinfo = offset
            bean.jsonparam = GsonUtils.toJson(jsonParam)
        }

        val json = GsonUtils.toJson(bean)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // offsetBean goes to the subscriber together with the fragment.
        HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/fsnotify"),
            body
        ).compose(RxHelper.handleResultMftpHttp())
            .subscribe(
                ShareMeToFragmentCloudFileListSubscriber(
                    offsetBean,
                    this@ShareMeToFragment,
                    requireActivity(),
                    mCompositeDisposable
                )
            )
    }

    /**
     * An empty page returns before touching offset, so the cursor stays on the previous page's
     * last entry.
     */
    fun handlerCloudList(
        fileList: List<CloudFileListBean>,
        type: Int,
    ) {

        if (fileList.isEmpty()) return
        // If a page ends with entry x with id 57, the next load-more sends baseinfo named x with
        // id 57 and x's type, size and times.
        val endFile = fileList[fileList.size - 1]

        // the last entry is the paging offset for the next request
        offset = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO()
        offset!!.name = endFile.name
        offset!!.type = endFile.type.toInt()
        offset!!.size = endFile.size.toLong()
        offset!!.ctime = endFile.ctime.toLong()
        offset!!.mtime = endFile.mtime.toLong()
        offset!!.id = endFile.id.toLong()


        lifecycleScope.launch {


            // Conversion runs on the IO dispatcher; each entry becomes a CloudObjectData with path
            // curPath and disc type USB.
            val page = withContext(Dispatchers.IO) {
                val page = ArrayList<CloudObjectData>()
                for (file in fileList) {
                    val data = CloudObjectData()
                    data.name = file.name
                    data.path = curPath
                    data.cTime = file.ctime
                    data.mtime = file.mtime
                    data.cloudDiscType = "USB"
                    page.add(data)
                }
                page
            }
            // Back on the main context, the page is appended, mList is emptied, and user lists are
            // requested for every folder loaded so far, not just this page: a second full page
            // after a first one sends 1000 requests.
            shareDirList.addAll(page)
            mList.clear()
            for (i in shareDirList.indices) {
                // i is the folder's index in shareDirList, which ShareUserListCallback receives
                // along with the folder.
                shareUserList(shareDirList[i], i)
            }

        }
    }

    /**
     * Asks for one folder's users with INNERSHAREUSERLIST on its full path, such as curPath/docs;
     * the reply goes to ShareUserListCallback with the folder and index i.
     */
    fun shareUserList(cloudObjectData: CloudObjectData, i: Int) {
        val path = cloudObjectData.path + "/" + cloudObjectData.name
        val map = mApplication.paramsMap
        map["cmd"] = "INNERSHAREUSERLIST"
        map["params"] = arrayOf<String>(path)
        val json = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/eshell"),
            body
        ).compose(RxHelper.handleResultMftpHttp())
            .subscribe(
                ShareUserListCallback(
                    this@ShareMeToFragment,
                    cloudObjectData,
                    i,
                    requireActivity(),
                    mCompositeDisposable
                )
            )

    }

    /**
     * Offline task results: a failure shows msg and stops, and a success without optTask is
     * ignored. COPY shows a toast. MOVE and REMOVE remove the first entry whose path plus slash
     * plus name equals optTask.boxUrl, and no match leaves the list as it is.
     */
    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }
        if (optTask == null) return
        when (taskInfo.cmd) {
            Offlinetask.taskinfo.cmd_e.COPY -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), "复制成功")
                }
            }

            Offlinetask.taskinfo.cmd_e.MOVE -> {
                lifecycleScope.launch {
                    val item =
                        mAdapter.data.firstOrNull {
                            it.cloudObjectData.path + "/" + it.cloudObjectData.name == optTask.boxUrl
                        } ?: return@launch
                    withContext(Dispatchers.Main) { mAdapter.remove(item) }
                }
            }

            Offlinetask.taskinfo.cmd_e.REMOVE -> {
                lifecycleScope.launch {
                    val item =
                        mAdapter.data.firstOrNull {
                            it.cloudObjectData.path + "/" + it.cloudObjectData.name == optTask.boxUrl
                        } ?: return@launch
                    withContext(Dispatchers.Main) { mAdapter.remove(item) }
                }
            }

            else -> {}
        }
    }

    /**
     * Async task results, handled like the offline ones after the base class has handled them;
     * optTaskEntity cannot be null here, so there is no null check.
     */
    override fun mqttTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity: OptTaskEntity,
        msg: String,
    ) {
        super.mqttTaskCallback(state, taskInfo, optTaskEntity, msg)
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }

        when (taskInfo.cmd) {
            Asynctaskmanager.taskinfo.cmd_e.COPY -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), "复制成功")
                }
            }

            Asynctaskmanager.taskinfo.cmd_e.MOVE -> {
                lifecycleScope.launch {
                    val item =
                        mAdapter.data.firstOrNull {
                            it.cloudObjectData.path + "/" + it.cloudObjectData.name == optTaskEntity.boxUrl
                        } ?: return@launch
                    withContext(Dispatchers.Main) { mAdapter.remove(item) }
                }
            }

            Asynctaskmanager.taskinfo.cmd_e.REMOVE -> {
                lifecycleScope.launch {
                    val item =
                        mAdapter.data.firstOrNull {
                            it.cloudObjectData.path + "/" + it.cloudObjectData.name == optTaskEntity.boxUrl
                        } ?: return@launch
                    withContext(Dispatchers.Main) { mAdapter.remove(item) }
                }
            }

            else -> {}
        }
    }

    /**
     * Results matched by command name: RENAME reloads from the first page, TRASHIN removes the
     * entry whose path and name match boxUrl, and TRASHOUT and other commands change nothing.
     */
    override fun taskCallback(state: MqttMsgCallback.CallbackState, optTask: OptTaskEntity, msg: String) {
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }
        when (optTask.cmd) {
            "RENAME" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The reload runs on Main because it clears the adapter's list and shows the
                    // skeleton.
                    refreshList()
                    mBinding.refresh.setEnableLoadMore(true)
                    cloudFileList(null)
                }
            }

            "TRASHIN" -> {
                lifecycleScope.launch {
                    val item =
                        mAdapter.data.firstOrNull {
                            it.cloudObjectData.path + "/" + it.cloudObjectData.name == optTask.boxUrl
                        } ?: return@launch
                    withContext(Dispatchers.Main) { mAdapter.remove(item) }
                }
            }

            "TRASHOUT" ->
            {

            }

            else -> {}
        }
    }

    companion object {

        /**
         * Puts flag and fromList into the arguments that initView reads; fromList defaults to an
         * empty list, so browse-only callers pass just flag.
         */
        fun newInstance(
            flag: Int,
            fromList: ArrayList<CloudObjectData> = ArrayList<CloudObjectData>(),
        ): ShareMeToFragment {
            val args = Bundle()
            args.putInt("flag", flag)
            args.putSerializable("fromList", fromList)
            val fragment = ShareMeToFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
