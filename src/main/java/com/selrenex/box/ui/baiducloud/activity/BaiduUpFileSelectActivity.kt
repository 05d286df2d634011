/*
 * Lists one directory of the device page by page and queues the chosen entries as upload tasks to
 * a cloud destination. cloudFileList posts an FSLIST request, and handlerCloudList appends each
 * returned page to mList, saving the page's last record in offset as the cursor for the next
 * request. The upload button sends selected items to downTask, which posts one CREATETASK request
 * per item in sequence. upPath is the destination prefix, and it changes when a
 * BAIDU_SELECT_FOLDER event arrives through EventBus. Tapping a folder opens another instance of
 * this screen for that folder.
 */
package com.selrenex.box.ui.baiducloud.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BaiduRequestBean
import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.ActivityBaiduUpFileSelectBinding
import com.selrenex.box.tools.FsListToCloudUtils
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.baiducloud.adapter.BaiduUpFileAdapter
import com.selrenex.box.ui.dialog.BaiduUpTipsDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Expects the extras userPath, isRoot and curDirName, which startAction puts on the intent.
 */
class BaiduUpFileSelectActivity : BaseActivity<ActivityBaiduUpFileSelectBinding>() {

    var curDirName:String = ""
    lateinit var mAdapter: BaiduUpFileAdapter
    /**
     * Tracks the state of the title bar's right button, flipped on each tap and pushed to the
     * adapter.
     */
    var isSelectAll = false
    /**
     * Destination prefix. downTask adds each item's name to it with no separator, so a value set
     * by selectPath is used exactly as received.
     */
    var upPath = "/apps/拾光坞/"
    /**
     * Device directory being listed. Requests ask for curPath + "/", and each task's source path
     * is curPath + "/" + name.
     */
    var curPath: String = "" // 当前路径
    var isRoot: Boolean = false
    /**
     * Paging cursor built from the last record of the previous page. Null means the next request
     * asks for the first page.
     */
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null
    /**
     * Holds every page loaded so far. The adapter is built on it and gets it again through setList
     * after each append.
     */
    var mList: ArrayList<CloudObjectData> = arrayListOf()
    /**
     * Page size. A page with fewer entries than this disables load-more.
     */
    var limit = 500
    lateinit var skeletonScreen: SkeletonScreen
    override fun getLayoutId(): Int {
        return R.layout.activity_baidu_up_file_select
    }

    override fun initView() {
        // String?.toString() returns the text "null" for a missing extra, so curPath never ends up
        // as a Kotlin null.
        curPath = intent.getStringExtra("userPath").toString()
        isRoot = intent.getBooleanExtra("isRoot", false)
        curDirName = intent.getStringExtra("curDirName").toString()
        mBinding.tvFolder.text = upPath
        mBinding.tvFolder.isSelected = true
        // Registered here and unregistered in onDestroy, so selectPath receives events only while
        // the activity exists.
        EventBus.getDefault().register(this)
        mBinding.ttv.tvRight.visibility =View.VISIBLE
        mBinding.ttv.tvRight.text = "全选"
        setAdapter()
        // Wraps the same adapter. cloudFileList shows it only for first-page requests, and both
        // callbacks hide it again.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_browser_file)
            .build()
    }

    companion object{
        /**
         * The extra keys must match the ones initView reads. updateItem calls this for subfolders,
         * so each level adds a new activity to the stack.
         */
        fun startAction(context: Context,userPath: String,isRoot:Boolean,curDirName:String) {
            val intent = Intent(context, BaiduUpFileSelectActivity::class.java)
            intent.putExtra("userPath", userPath)
            intent.putExtra("isRoot", isRoot)
            intent.putExtra("curDirName",curDirName)
            context.startActivity(intent)
        }
    }

    override fun handlerData() {
        // Clearing first leaves offset null, so the following call loads page one.
        refreshList()
        cloudFileList(offset)
    }

    override fun initClick() {
        mBinding.ttv.tvRight.setOnClickListener {
            if (isSelectAll){
                isSelectAll = false
                mAdapter.setPositionAll(isSelectAll)
                mBinding.ttv.tvRight.text = "全选"
            }else{
                isSelectAll = true
                mAdapter.setPositionAll(isSelectAll)
                mBinding.ttv.tvRight.text = "全不选"
            }
        }
        // A short page turned load-more off, so a pull-to-refresh turns it back on before loading
        // page one again.
        mBinding.refresh.setOnRefreshListener {
            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(offset)
        }
        mBinding.refresh.setOnLoadMoreListener {
            // Passes the cursor taken from the last page loaded.
            cloudFileList(offset)
        }
        mBinding.tvUpload.setOnClickListener {
            val selectList = mAdapter.getSelectData()
            if (selectList.isEmpty()){
                ReminderToast.show(this@BaiduUpFileSelectActivity,"请选择文件")
                return@setOnClickListener
            }
            // More than 500 selected items are rejected; exactly 500 is allowed.
            if (mAdapter.getSelectCount() > 500){
                ReminderToast.show(this@BaiduUpFileSelectActivity,"请提交小于500条任务")
                return@setOnClickListener
            }
            // Once the tips dialog is confirmed with isTips true, later uploads skip the dialog.
            // Cancel sends no tasks.
            if (SPUtils.getBoolean("BAIDU_UP_TIPS",false)){
                dialogLoading("任务处理中...")
                // Starts the chain at index 0. downTask calls itself for each following item and
                // dismisses this loading dialog at the end.
                downTask(selectList,0)
            }else{
                BaiduUpTipsDialog.newInstance().setBtnClick(object :
                    BaiduUpTipsDialog.OnBtnClick{
                    override fun confirm(isTips: Boolean) {
                        SPUtils.put("BAIDU_UP_TIPS",isTips)
                        dialogLoading("任务处理中...")
                        downTask(selectList,0)
                    }

                    override fun cancel() {

                    }
                }).show(supportFragmentManager, "")
            }

        }
        mBinding.tvFolder.setOnClickListener {
            // The chosen folder comes back as an EventBus event handled by selectPath.
            BaiduUpFolderActivity.startAction(this@BaiduUpFileSelectActivity)
        }
    }

    /**
     * Events with any other key are ignored.
     */
    @Subscribe
    fun selectPath(eventBean: EventBean<String>) {
        if (eventBean.key.equals("BAIDU_SELECT_FOLDER")){
            upPath = eventBean.value
            mBinding.tvFolder.text = upPath
        }
    }

    fun setAdapter(){
        mBinding.rcv.setLayoutManager(
            LinearLayoutManager(
                this@BaiduUpFileSelectActivity
            )
        )
        mAdapter = BaiduUpFileAdapter(
            mList, mApplication.currentIp,curPath
        )
        mBinding.rcv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            updateItem(mAdapter.getItem(position), position)
        }
        mAdapter.setOnCheckPosition(object :
            BaiduUpFileAdapter.OnCheckPos{
            override fun checkPos(position: Int) {
            }
        })

    }

    /**
     * Only folders open a new level. The child path is the item's own path plus "/" plus its name,
     * so path "/a" with name "b" gives "/a/b". The local curPath shadows the field.
     */
    fun updateItem(data: CloudObjectData, pos: Int) {
        // 只有文件夹才进入下一级
        if (data !is CloudFileData && data is CloudFolderData) {
            val curPath = data.path
            val curName = data.name
            startAction(this@BaiduUpFileSelectActivity,"${curPath}/${curName}",false,curName)
        }
    }

    /**
     * Sends one request at a time and starts the next index only from the callback of the current
     * one. Three items run as calls 0, 1 and 2, each posting, and call 3 takes the end branch.
     * That branch clears the selection, closes the loading dialog and offers to open the transfer
     * list.
     */
    fun downTask(selectList: List<CloudObjectData>, pos: Int) {
        if (pos == selectList.size) {
            mAdapter.setPositionAll(false)
            dialogDismiss()
            TipsDialog.newInstance("提示", "添加至上传队列成功,是否跳转到传输列表").addListener(object :
                TipsDialog.OnBtnClick {
                override fun onConfirm() {
                    BaiduTransferActivity.startAction(this@BaiduUpFileSelectActivity, 0)
                }

                override fun onCancel() {}
            }).show(supportFragmentManager, "")
            return
        }

        val disk = selectList[pos]
        // With upPath "/dest/" and name "a.txt", the destination is "/dest/a.txt". The type is "1"
        // for a folder and "0" for anything else.
        val partition  = upPath+disk.getName()
        val type = if (disk is CloudFolderData) "1" else "0"
        val dirPath = curPath+"/"+disk.getName()
        val baiduBean = BaiduRequestBean()
        baiduBean.setVersion(1)
        baiduBean.setUsername(mApplication.getUserName())
        baiduBean.setCmd("CREATETASK")
        baiduBean.setToken("")
        // The server reads these positionally: user name, "0", source path, destination path,
        // type.
        val params = ArrayList<Any>()
        params.add(mApplication.getUserName())
        params.add("0")
        params.add(dirPath)
        params.add(partition)
        params.add(type)
        baiduBean.setParams(params)
        val json = GsonUtils.toJson(baiduBean)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getBaiduUrl(), body).compose(RxHelper.handleResult()).subscribe(object : MySubscriber<String>(
            this@BaiduUpFileSelectActivity,
            mCompositeDisposable
        ) {
            override fun onComplete() {
            }

            override fun _onError(code: String, msg: String) {
                // A failed item still moves on to the next one, so one error never stops the rest
                // of the batch.
                downTask(selectList,pos+1)
                ReminderToast.show(this@BaiduUpFileSelectActivity, msg)
            }

            override fun _onNext(t: String) {
                downTask(selectList,pos+1)
            }
        })
    }

    /**
     * Resets the paging state. The list on screen changes only when the next page calls setList.
     */
    fun refreshList() {
        mList.clear()
        offset = null
    }
    fun cloudFileList(offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? ){
        val mftpParams = MftpHttpFiileListParamBean()
        mftpParams.setVersion(1)
        mftpParams.setUsername(mApplication.getUserName())
        mftpParams.setToken("123456")
        mftpParams.setCmd("FSLIST")
        mftpParams.setProtobufparam("")
        mftpParams.setParams(arrayOf(""))
        // The first-page parameters carry no cursor. The next-page parameters add the saved cursor
        // through setBaseinfo.
        val firstPageParam = MftpHttpFiileListParamBean.JsonparamDTO1()
        val nextPageParam =  MftpHttpFiileListParamBean.JsonparamDTO()
        if (offsetBean == null ){
            skeletonScreen.show()
            firstPageParam.setPath(curPath+"/")
            firstPageParam.setType(0)
            firstPageParam.setHasbaseinfo(true)
            firstPageParam.setLimit(limit)
            firstPageParam.setFolderonly(false)
            firstPageParam.setRegonly(false)
            firstPageParam.setWithhidden(false)
            firstPageParam.setOrder(1)
            firstPageParam.setDesc(true)
            val json = GsonUtils.toJson(firstPageParam)
            mftpParams.setJsonparam(json)
        }else{
            nextPageParam.setPath(curPath+"/")
            nextPageParam.setType(0)
            nextPageParam.setHasbaseinfo(true)
            nextPageParam.setLimit(limit)
            nextPageParam.setFolderonly(false)
            nextPageParam.setRegonly(false)
            nextPageParam.setWithhidden(false)
            nextPageParam.setOrder(1)
            nextPageParam.setDesc(true)
            nextPageParam.setBaseinfo(offset)
            val json = GsonUtils.toJson(nextPageParam)
            mftpParams.setJsonparam(json)
        }
        // The inner parameters were already serialized into jsonparam, so they travel as a JSON
        // string inside the outer JSON.
        val json = GsonUtils.toJson(mftpParams)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/fsnotify"), body).compose(
            RxHelper.handleResultMftpHttp()).subscribe(object : MySubscriber<String>(
            this@BaiduUpFileSelectActivity,
            mCompositeDisposable
        ) {
            override fun onComplete() {

            }

            // Ends whichever indicator this request started: refresh for page one, load-more for
            // later pages.
            override fun _onError(code: String, msg: String) {
                if (offsetBean == null){
                    skeletonScreen.hide()
                    mBinding.refresh.finishRefresh()
                }else{
                    mBinding.refresh.finishLoadMore()
                }
                ReminderToast.show(this@BaiduUpFileSelectActivity, HttpBoxErrorMsgUtils.getMsg("/fsnotify",code,msg))
            }

            override fun _onNext(t: String) {
                val cloudFileBean = GsonUtils.fromJson(t, CloudFileBean::class.java)
                if (offsetBean == null){
                    handlerCloudList(cloudFileBean.getFileList(), 0)
                    skeletonScreen.hide()
                    mBinding.refresh.finishRefresh()
                }else{
                    handlerCloudList(cloudFileBean.getFileList(), 1)
                    mBinding.refresh.finishLoadMore()
                }
                // With limit 500, a reply of 120 entries disables load-more. A full page of 500
                // leaves it on, so the next request may return nothing.
                if (cloudFileBean.getFileList().size <  limit){
                    mBinding.refresh.setEnableLoadMore(false)
                }
            }
        })
    }
    fun handlerCloudList(fileList: List<CloudFileListBean>, type: Int) {
        // An empty page returns before offset changes, so the old cursor stays in place.
        if (fileList.isEmpty()) return
        // 以最后一条记录作为下一页的分页起点
        val last = fileList[fileList.size - 1]
        // The cursor copies name, type, size, times and id from the last record into the numeric
        // fields of the request's baseinfo.
        offset = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO()
        offset!!.setName(last!!.getName())
        offset!!.setType(last.getType().toInt())
        offset!!.setSize(last.getSize().toLong())
        offset!!.setCtime(last.getCtime().toLong())
        offset!!.setMtime(last.getMtime().toLong())
        offset!!.setId(last.getId().toLong())
        // Conversion runs on the IO dispatcher and the append runs back on the main thread. offset
        // is already updated at this point, so a load-more started meanwhile uses the new cursor.
        lifecycleScope.launch {
            val list: MutableList<CloudObjectData> = withContext(Dispatchers.IO) {
                FsListToCloudUtils.fsListToCloud(fileList,curPath)
            }
            mList.addAll(list)
            mAdapter.setList(mList)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
