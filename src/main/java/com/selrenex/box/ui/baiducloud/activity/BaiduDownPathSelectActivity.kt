/*
 * Lets the user browse server directories one level at a time and pick a target directory, which
 * is then published on EventBus under "BAIDU_DOWN_PATH". Each level is its own instance of this
 * activity, started through startAction with the path to list. initView reads that path, builds
 * the adapter and skeleton, clears the paging state and asks for the first page. cloudFileList
 * posts an FSLIST request to /fsnotify, and handlerCloudList turns the last returned entry into
 * the cursor for the next page and appends the converted entries to the shared list. Creating a
 * folder sends MKDIR to /eshell and then reloads from the first page.
 */
package com.selrenex.box.ui.baiducloud.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.ActivityBaiduDownPathSelectBinding
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.FsListToCloudUtils
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.adapter.SelectFilePathAdapter
import com.selrenex.box.ui.dialog.NewFolderDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class BaiduDownPathSelectActivity:
    BaseActivity<ActivityBaiduDownPathSelectBinding>() {
    /**
     * Created in setAdapter over mList, so the adapter and this activity share the same backing
     * list.
     */
    lateinit var mAdapter: SelectFilePathAdapter
    /**
     * Cleared by refreshList and appended to by handlerCloudList, so it holds every page loaded
     * since the last reset.
     */
    var mList: ArrayList<CloudObjectData> = arrayListOf()
    /**
     * Paging cursor built from the last entry of the latest page; null means the next request is
     * for the first page.
     */
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null
    /**
     * Directory being listed; when empty, both picking it and creating a folder in it are refused.
     */
    private var curPath = ""
    var curDirName=""
    var isRoot = false
    /**
     * Page size sent with each request; a page shorter than this stops load-more, e.g. 500 asked
     * and 120 returned means no further pages.
     */
    var limit = 500
    lateinit var skeletonScreen:SkeletonScreen

    companion object {
        /**
         * Opens one directory level; the extra keys must match the ones initView reads.
         */
        fun startAction(
            context: Context,
            userPath: String,
            isRoot: Boolean,
            curDirName: String
        ) {
            val intent = Intent(context, BaiduDownPathSelectActivity::class.java)
            intent.putExtra("curPath",userPath)
            intent.putExtra("isRoot",isRoot)
            intent.putExtra("curDirName",curDirName)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_baidu_down_path_select;
    }

    override fun initView() {
        curPath = intent.getStringExtra("curPath").toString()
        isRoot = intent.getBooleanExtra("isRoot",false)
        curDirName = intent.getStringExtra("curDirName").toString()
        LogUtil.logd("curPath = $curPath")
        // Must run before Skeleton.bind below, which uses mAdapter; the lateinit field would throw
        // if it were not yet set.
        setAdapter()
        mBinding.ttv.setTitle("百度网盘")
        mBinding.ttv.setRightImg(R.drawable.ic_add_folder)
        // The placeholder is shown only while a first page loads and is hidden in both the success
        // and error callbacks.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_browser_file)
            .build()
        // Resetting the list and cursor before the null-offset request makes the first page start
        // from an empty list.
        refreshList()

        cloudFileList(null)
    }

    override fun handlerData() {
    }

    override fun initClick() {
        // Load-more is re-enabled because an earlier short page may have switched it off.
        mBinding.refresh.setOnRefreshListener {
            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        }

        // Passes the current cursor, so the server continues after the last entry already shown.
        mBinding.refresh.setOnLoadMoreListener {
            cloudFileList(offset)
        }

        mBinding.tvCancel.setOnClickListener {
            finish()

        }

        mBinding.tvOptTo.setOnClickListener {
            postPath()
        }

        mBinding.ttv.imgRight.setOnClickListener {
            if (curPath.isEmpty()){
                ReminderToast.show(this,"该目录不可新建文件夹")
            }else{
                // The dialog receives curPath, but addFolder uses the path the dialog hands back.
                NewFolderDialog.newInstance(curPath, true).setOnAddClickListener(object :NewFolderDialog.OnClick{
                    override fun onAdd(folderName: String, path: String) {
                       addFolder(path)

                    }

                }).show(supportFragmentManager, "");
            }
        }
    }

    /**
     * Only a non-empty curPath can be chosen; the choice goes out as an EventBus event and the
     * selection screens are then closed through AppManager.
     */
    fun postPath() {
        if (curPath.isEmpty()){
            ReminderToast.show(this,"请选择可操作的路径")
            return
        }

        var path = curPath
        LogUtil.logd("postPath = $path")
        EventBus.getDefault().post(EventBean("BAIDU_DOWN_PATH",path))
        AppManager.getAppManager()
            .finishGroupActivity(BaiduDownPathSelectActivity::class.java)
    }

    /**
     * Writes cmd and params into the map kept by the application, so those keys stay set in that
     * shared map after the call; on success the listing reloads from the first page so the new
     * folder appears.
     */
    fun addFolder(path: String) {
        val paramsMap: HashMap<String, Any?> = mApplication.paramsMap
        paramsMap["cmd"] = "MKDIR"
        paramsMap["params"] = arrayOf(path)
        val json = GsonUtils.toJson(paramsMap)
        val body = json.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(
                        this@BaiduDownPathSelectActivity,
                        HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
                    )
                }

                override fun _onNext(t: String) {
                    refreshList()
                    mBinding.refresh.setEnableLoadMore(true)
                    cloudFileList(null)
                }
            })
    }

    /**
     * Does not notify the adapter; the view changes only when the next page arrives and setList is
     * called.
     */
    fun refreshList() {
        mList.clear()
        offset = null
    }

    fun setAdapter() {
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        val currentIp = mApplication.currentIp
        mAdapter = SelectFilePathAdapter(mList, currentIp, curPath)
        mBinding.rcv.adapter = mAdapter
        mAdapter.setOnItemClickListener {
                adapter, view, position ->
            handlerItemClick(
                mAdapter.data.get(position) as CloudObjectData)
        }

    }

    /**
     * Disks open their mount directory and folders open path plus name; clicks on plain files do
     * nothing.
     */
    fun handlerItemClick(data: CloudObjectData) {
        if (data is CloudDiscData) {
            val path: String
            // On usb1 the user's own directory is opened instead of the mount root
            if (isUsb1(data.mntDir)) path = data.mntDir + "/"+mApplication.userName else path = data.mntDir

            BaiduDownPathSelectActivity.startAction(this, path, false,data.name)
        } else if (data is CloudFileData) {

        } else if (data is CloudFolderData) {

            // For example, path "/mnt/sda1" and name "docs" open "/mnt/sda1/docs".
            BaiduDownPathSelectActivity.startAction(this, data.path + "/" +data.name, false,data.name)
        }
    }

    /**
     * The match is a substring test anywhere in the path, not a prefix test.
     */
    fun isUsb1(path: String): Boolean {
        return path.contains("/mnt/usb1")
    }

    /**
     * The first page uses JsonparamDTO1 without base info; later pages use JsonparamDTO with
     * hasbaseinfo set and the cursor attached. Both variants ask for folders only, sorted by order
     * 1 in descending order.
     */
    fun cloudFileList(offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?) {
        var cloudFormatStatusBean = MftpHttpFiileListParamBean()

        cloudFormatStatusBean.version = 1
        cloudFormatStatusBean.username = mApplication.userName
        cloudFormatStatusBean.token = "123456"
        cloudFormatStatusBean.cmd = "FSLIST"
        cloudFormatStatusBean.params = arrayOf("");
        cloudFormatStatusBean.protobufparam = ""
        if (offsetBean==null){
            skeletonScreen.show()
            cloudFormatStatusBean.jsonparam = GsonUtils.toJson(MftpHttpFiileListParamBean.JsonparamDTO1().apply {
                path = curPath
                type = 0
                hasbaseinfo = false
                limit = this@BaiduDownPathSelectActivity.limit
                folderonly = true
                regonly = false
                withhidden = false
                order = 1
                desc = true
            })

        }else{
            cloudFormatStatusBean.jsonparam = GsonUtils.toJson(MftpHttpFiileListParamBean.JsonparamDTO().apply {
                path = curPath
                type = 0
                hasbaseinfo = true
                limit = this@BaiduDownPathSelectActivity.limit
                folderonly = true
                regonly = false
                withhidden = false
                order = 1
                desc = true
                // Reads the field rather than offsetBean; callers pass that same field, so both
                // hold the same cursor.
                baseinfo = this@BaiduDownPathSelectActivity.offset
            })

        }

        var json: String = GsonUtils.toJson(cloudFormatStatusBean)
        val body = json.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/fsnotify"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    // A null offsetBean marks a first-page request, so the matching refresh state
                    // is closed: the skeleton and pull-to-refresh for a first page, load-more
                    // otherwise.
                    if (offsetBean==null){
                        skeletonScreen.hide()
                        mBinding.refresh.finishRefresh()
                    }else{
                        mBinding.refresh.finishLoadMore()
                    }
                    ReminderToast.show(
                        this@BaiduDownPathSelectActivity, HttpBoxErrorMsgUtils
                            .getMsg("/fsnotify", code, msg)
                    )


                }

                override fun _onNext(t: String) {

                    var bean: CloudFileBean = GsonUtils.fromJson(t, CloudFileBean::class.java)
                    if (offsetBean==null){
                        handlerCloudList(bean.fileList,0)
                        skeletonScreen.hide()
                        mBinding.refresh.finishRefresh()
                    }else{

                        handlerCloudList(bean.fileList,1)
                        mBinding.refresh.finishLoadMore()
                    }

                    // A short page is taken as the end of the directory, so load-more stays off
                    // until the next refresh.
                    if (bean.fileList.size<limit){
                        mBinding.refresh.setEnableLoadMore(false)
                    }

                }
            })


    }

    /**
     * An empty page returns early, leaving the cursor and list unchanged.
     */
    fun handlerCloudList(fileList: MutableList<CloudFileListBean>, type: Int) {
        if (fileList.isEmpty()) {
            return
        }
        // The last entry of the page becomes the cursor for loading the next page
        val fileListBean = fileList.get(fileList.size - 1)
        // The cursor copies the name, type, size, times and id of the last entry so the server can
        // continue after it.
        offset = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO()
        offset!!.name = fileListBean.name
        offset!!.type = fileListBean.type.toInt()
        offset!!.size = fileListBean.size.toLong()
        offset!!.ctime = fileListBean.ctime.toLong()
        offset!!.mtime = fileListBean.mtime.toLong()
        offset!!.id = fileListBean.id.toLong()


        // The conversion runs on the IO dispatcher, and the list and adapter are changed back on
        // the main thread; the coroutine is tied to the activity lifecycle.
        lifecycleScope.launch {
            val converted = withContext(Dispatchers.IO) {
                FsListToCloudUtils.fsListToCloud(fileList,curPath)
            }
            mList.addAll(converted)
            // Hands the adapter mList itself, so the adapter's data and mList are the same list.
            mAdapter.setList(mList)

        }


    }
}
