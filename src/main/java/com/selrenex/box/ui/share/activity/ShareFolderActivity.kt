/*
 * Shows one folder of a shared directory on the box as a paged list or grid, and lets the user
 * open, download, select, sort, search, upload into and create folders. initView reads the launch
 * extras, builds both adapters, binds the skeleton and requests the first page with
 * cloudFileList(null). CloudFileListSubscriber passes each page to handlerCloudList, which stores
 * the page's last entry as the offset cursor and hands the rows to HandleCloudListTask; load-more
 * sends that cursor back. MQTT and task callbacks either remove the affected row or reset the list
 * and fetch it again, and EventBus events are accepted only when their key carries this instance's
 * hashCode. curPath, offset and mList are the state shared by these paths.
 */
package com.selrenex.box.ui.share.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import asynctaskmanager.Asynctaskmanager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BrowserDirBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.LoadThePopUpBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.ActivityShareMeToFolderBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DataType
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.db.N2Database
import com.selrenex.box.db.N2Database.Order
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.CallOtherOpenFile
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.ui.common.adapter.BrowerDirAdapter
import com.selrenex.box.ui.dialog.DownloadDialog
import com.selrenex.box.ui.dialog.FileOrderDialog
import com.selrenex.box.ui.dialog.NewFolderDialog
import com.selrenex.box.ui.dialog.UpSelectDialog
import com.selrenex.box.ui.main.adapter.CloudHttpFileListAdapter
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.app.BaseApplication
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils

import java.io.File
import java.io.Serializable
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import offlinetask.Offlinetask

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShareFolderActivity : BaseActivity<ActivityShareMeToFolderBinding>() {

    /**
     * 0 selects the linear list; 1, 2 and 3 select grids of 4, 2 and 3 columns, and any other
     * value falls back to 4 columns. It is read from SPUtils key FILE_ORDER_TYPE.
     */
    var adapterType = 0 //显示类型
    lateinit var mAdapter: CloudHttpFileListAdapter //云文件夹文件列表适配器
    lateinit var mDirAdapter: BrowerDirAdapter  //顶部路径 适配器
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Paging cursor built from the last entry of the latest page. While it is null, the next
     * request is sent as a first page.
     */
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null
    var filename = "" //下载文件名
    var appDocUrl = "" //文件下载url
    /**
     * Handed to the adapter when it is built. refreshList clears it before a fresh first page is
     * loaded.
     */
    var mList = ArrayList<CloudObjectData>() //文件列表出参
    /**
     * Folder path kept without a trailing slash. "/" is appended wherever it is sent as a request
     * path or upload target.
     */
    var curPath = "" //当前路径
    /**
     * Breadcrumb entries for the top path bar. Opening a USB subfolder copies them and appends one
     * entry for the new activity.
     */
    var mDirList = ArrayList<BrowserDirBean>() //顶部路径urllist
    var isList = true //显示类型
    /**
     * Ordinal of N2Database.Order. initView overwrites it from SPUtils key FILE_ORDER with a
     * default of 1, and cloudFileList maps it to a server order code.
     */
    var mOrder = Order.nameAsc.ordinal //排序类型
    /**
     * Page size sent as the jsonparam limit on every list request.
     */
    var limit = 500 //分页
    var isRoot = false //是否是根目录
    var curDirName = "" //当前文件夹名称
    /**
     * Usernames of the members who can see the folder. The count goes into the title, and the
     * first three get avatars.
     */
    var userList = ArrayList<String>() //共享成员
    var shareDirUsername = "" //共享文件夹所属
    var shareDirName = "" //共享文件夹名称
    var tag = 0 //共享文件夹类型
    /**
     * Overwritten with the task id from every transfer callback.
     */
    var fileId = 0L //下载文件id
    lateinit var dialog: DownloadDialog

    override fun getLayoutId(): Int {
        return R.layout.activity_share_me_to_folder
    }

    /**
     * The order of steps matters here. setBrowserAdapter reads adapterType and curPath, so the
     * extras must be read first. The skeleton wraps mAdapter, so it is built after
     * setBrowserAdapter. cloudFileList(null) calls skeletonScreen.show(), so it must come last.
     */
    override fun initView() {
        dialog = DownloadDialog.newInstance()
        curPath = intent.getStringExtra("userPath") + ""
        // Expects the extras written by startAction. If the list extra is missing, the unchecked
        // cast throws.
        mDirList = intent.getSerializableExtra("dirList") as ArrayList<BrowserDirBean>
        isRoot = intent.getBooleanExtra("isRoot", false)
        curDirName = intent.getStringExtra("curDirName") + ""
        userList = intent.getStringArrayListExtra("userList") as ArrayList<String>
        tag = intent.getIntExtra("tag", 0)
        shareDirUsername = intent.getStringExtra("shareDirUsername") + ""
        shareDirName = intent.getStringExtra("shareDirName") + ""
        adapterType = SPUtils.getInt("FILE_ORDER_TYPE", 0)
        mOrder = SPUtils.getInt("FILE_ORDER", 1)
        LogUtil.logd("curPath = $curPath")
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)

        setDirAdapter()
        setBrowserAdapter()

        //骨架屏 加载动画
        skeletonScreen = Skeleton.bind(mBinding.rcv).adapter(mAdapter).shimmer(true)
            .angle(20).frozen(false).duration(1200).count(10).load(R.layout.item_skeleton_browser_file)
            .build()
        cloudFileList(null)
    }

    override fun handlerData() {
        setHeadImg()
    }

    /**
     * Shows one avatar per member, up to three, whatever the size of the list. For example, five
     * members give the title count 5 but only three avatar frames. An empty list leaves the frames
     * as laid out.
     */
    fun setHeadImg(){
        mBinding.tvTitle.text = "有${userList.size}位亲友可查看"
        if (userList.size == 1){
            mBinding.flHeadOne.visibility = View.VISIBLE
            mBinding.flHeadTwo.visibility = View.GONE
            mBinding.flHeadThr.visibility = View.GONE
            setHead(userList[0],mBinding.imgHeadOne)
        }else if (userList.size == 2){
            mBinding.flHeadOne.visibility = View.VISIBLE
            mBinding.flHeadTwo.visibility = View.VISIBLE
            mBinding.flHeadThr.visibility = View.GONE
            setHead(userList[0],mBinding.imgHeadOne)
            setHead(userList[1],mBinding.imgHeadTwo)
        }else if (userList.size>=3){
            mBinding.flHeadOne.visibility = View.VISIBLE
            mBinding.flHeadTwo.visibility = View.VISIBLE
            mBinding.flHeadThr.visibility = View.VISIBLE
            setHead(userList[0],mBinding.imgHeadOne)
            setHead(userList[1],mBinding.imgHeadTwo)
            setHead(userList[2],mBinding.imgHeadThr)
        }
    }

    /**
     * Takes the first roster entry whose userName matches and uses its avatar, which is stored as
     * Base64 text. The decoded bitmap is loaded through Glide with a circle crop, and the default
     * head drawable is the placeholder and error image.
     */
    fun setHead(username:String,img:ImageView){
        var head =""
        for (bean in mApplication.boxRosterList){
            if (username == bean.userName){
                head = bean.avatar
                break;
            }
        }

        val imageBytes = Base64.decode(head, Base64.NO_WRAP)
        // BitmapFactory returns null when the bytes are not a decodable image.
        val decodeImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        //圆形
        val requestOptions = RequestOptions().circleCrop()
        Glide.with(BaseApplication.getContext())
            .asBitmap()
            .load(decodeImage)
            .placeholder(R.drawable.ic_default_head)
            .error(R.drawable.ic_default_head)
            .apply(requestOptions)
            .into(img)
    }


    override fun initClick() {
        dialog.addListener(object : DownloadDialog.OnBtnClick {
            override fun onCancel(dialog: DownloadDialog) {
                // Cancelling the download dialog runs CancelDownloadTask on the IO dispatcher.
                lifecycleScope.launch(IO) {
                    CancelDownloadTask(this@ShareFolderActivity).run()
                }
            }
        })
        // Pull-to-refresh drops the cursor and the list, turns load-more back on and asks for a
        // first page.
        mBinding.refresh.setOnRefreshListener {
            //刷新加载
            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        }

        mBinding.refresh.setOnLoadMoreListener {
            //加载更多
            cloudFileList(offset)
        }

        mBinding.imgBack.setOnClickListener {
            finish()
        }

        mBinding.editSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit. Clearing the field reloads the full listing, and any other
                // text searches the rows already loaded.
                searchFile(s.toString())
            }

        })

        mBinding.imgUpload.setOnClickListener {
            //上传文件
            if (!mBinding.imgUpload.isDrag){
                UpSelectDialog.newInstance(false,"$curPath/").show(supportFragmentManager,"upSelectDialogCloud")
            }
        }

        mBinding.imgSwitch.setOnClickListener {
            //切换布局
            showOrderDialog()
        }

        //新建文件夹
        mBinding.imgRight.setOnClickListener {
            NewFolderDialog.newInstance(curPath, true)
                .setOnAddClickListener(NewFolderClickListener(this@ShareFolderActivity))
                .show(
                    supportFragmentManager,
                    ""
                )
        }

        //全选
        mBinding.tvRight.setOnClickListener {
            // The toggle is decided by the label text. "全选" and "全选(2/4)" both contain it, but
            // "全不选(4/4)" does not, so that label takes the deselect branch.
            if (mBinding.tvRight.text.contains("全选")){
                mBinding.tvRight.text = "全不选(${mAdapter.data.size}/${mAdapter.data.size})"
                mAdapter.setPositionAll(true)
                mBinding.optFile.visibility = View.VISIBLE
                // The download button's state is set from the negation of getIsExistFolder().
                mBinding.optFile.isShowDownBtn(!mAdapter.getIsExistFolder())
            }else{
                mBinding.tvRight.text = "全选"
                mAdapter.setPositionAll(false)
                mBinding.optFile.visibility = View.GONE
            }
        }

        // The operation bar pulls the current selection from the adapter whenever it needs it,
        // rather than holding a copy.
        mBinding.optFile.setObtainSelectDataListener(object : OptFileView.ObtainSelectDataListener {
            override fun getSelectData(): List<CloudObjectData> {
                return mAdapter.getSelectData()
            }
        }, lifecycleScope)
    }

    //展示文件排序弹框
    fun showOrderDialog(){
        // In the dialog callback, pos -1 means the edit entry was tapped, which only turns on
        // checkbox mode. Any other pos applies the chosen order in a coroutine.
        val dialog = FileOrderDialog(this, adapterType, mOrder)
        dialog.isShowEdit = true
        dialog.onClick = object : FileOrderDialog.OnClick {
            override fun onClick(pos: Int, order: Order) {
                if (pos == -1) {//列表点击事件
                    if (!mAdapter.isShowCheck) mAdapter.setIsShowCheck(true)
                    return
                }
                lifecycleScope.launch {
                    applyOrder(this@ShareFolderActivity, pos, order)
                }
            }
        }

        XPopup.Builder(this)
            .atView(mBinding.imgSwitch)
            .isViewMode(true)
            .hasShadowBg(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Keys end with this.hashCode(), so only events aimed at this instance are handled.
     * launchWhenResumed holds the work until the activity is resumed.
     */
    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        when(evetBean.key){
            "OPT_TO_MOVE${this.hashCode()}","OPT_TO_COPY${this.hashCode()}"->{
                lifecycleScope.launchWhenResumed {
                    mBinding.optFile.optToData(evetBean)
                }
            }
            "OPT_TO_RENAME${this.hashCode()}"->{
                lifecycleScope.launchWhenResumed {
                    checkNameAndOptToData(this@ShareFolderActivity, evetBean)
                }
            }
        }
    }

    //搜索文件
    fun searchFile(search:String){
        if (search.isEmpty()){
            //刷新加载
            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        }else{
            lifecycleScope.launch {
                var list = withContext(Dispatchers.Default){
                    searchMatchingObjects(this@ShareFolderActivity, search)
                }
                mAdapter.setList(list)
            }
        }
    }

    //设置云文件列表适配器
    fun setBrowserAdapter() {
        // Creates a new mAdapter each time it is called. For example, adapterType 3 gives a
        // 3-column GridLayoutManager with item_browser_grid, and 0 gives a vertical list with
        // item_browser.
        isList = adapterType == 0
        if (isList) {
            mBinding.rcv.layoutManager = LinearLayoutManager(this)
            mAdapter = CloudHttpFileListAdapter(mList, mApplication.currentIp, isList, 0,curPath, R.layout.item_browser)
            mBinding.rcv.adapter = mAdapter
        } else {
            val spanCount = when (adapterType) {
                1 -> 4
                2 -> 2
                3 -> 3
                else -> 4
            }
            mBinding.rcv.layoutManager = GridLayoutManager(this, spanCount)
            mAdapter =
                CloudHttpFileListAdapter(mList, mApplication.currentIp, isList, spanCount,curPath, R.layout.item_browser_grid)
            mBinding.rcv.adapter = mAdapter
        }
        //列表多选回调
        mAdapter.setOnCheckPosition(object : CloudHttpFileListAdapter.OnCheckPos {
            // Syncs the top bar with the selection count. For 4 rows: 0 selected hides the bar and
            // shows the new-folder icon; 2 selected shows "全选(2/4)"; 4 selected shows "全不选(4/4)".
            override fun checkPos(pos: Int) {
                val count = mAdapter.getSelectCount()
                mBinding.optFile.isShowDownBtn(!mAdapter.getIsExistFolder())
                if (count ==0){
                    mBinding.optFile.visibility = View.GONE
                    mBinding.imgRight.visibility = View.VISIBLE
                    mBinding.tvRight.visibility = View.GONE
                }else if (count == mAdapter.data.size){
                    mBinding.optFile.visibility = View.VISIBLE
                    mBinding.imgRight.visibility = View.GONE
                    mBinding.tvRight.visibility = View.VISIBLE
                    mBinding.tvRight.text = "全不选(${mAdapter.data.size}/${mAdapter.data.size})"
                } else{
                    mBinding.optFile.visibility = View.VISIBLE
                    mBinding.imgRight.visibility = View.GONE
                    mBinding.tvRight.visibility = View.VISIBLE
                    mBinding.tvRight.text = "全选($count/${mAdapter.data.size})"
                }
            }
        })

        //点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            updateItem(mAdapter.getItem(position), position)
        }

        //长按多选
        mAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            // The first long press selects the pressed row and enters checkbox mode. Once that
            // mode is on, a long press changes nothing. Either way it returns true, so the event
            // is consumed.
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int): Boolean {
                if (!mAdapter.isShowCheck) {
                    mAdapter.getItem(pos).isSelected = true
                    mAdapter.setIsShowCheck(true)
                    mBinding.optFile.visibility = View.VISIBLE
                    mBinding.imgRight.visibility = View.GONE
                    mBinding.tvRight.visibility = View.VISIBLE
                    mBinding.tvRight.text = "全选(${mAdapter.getSelectCount()}/${mAdapter.data.size})"
                    mBinding.optFile.isShowDownBtn(!mAdapter.getIsExistFolder())
                }
                return true
            }
        })
    }

    /**
     * Horizontal breadcrumb bar. Its click listener is empty, so tapping an entry does nothing.
     */
    fun setDirAdapter() {
        mBinding.rcvDir.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDirAdapter = BrowerDirAdapter(mDirList)
        mBinding.rcvDir.adapter = mDirAdapter

        //顶部路径点击事件
        mDirAdapter.setOnItemClickListener { _, _, _ -> }
    }

    //更新云文件列表item
    fun updateItem(data: CloudObjectData, pos: Int) {
        //文件
        if (data is CloudFileData) {
            if (data is CloudImageData){//图片
                lifecycleScope.launch {
                    openImage(this@ShareFolderActivity, pos)
                }
            }else if (data is CloudVideoData){//视频
                // Path and name are joined with "/". For example, path "/a" and name "b.mp4" give
                // "/a/b.mp4".
                val appUrl = data.path+"/"+data.name
                lifecycleScope.launch {
                    playVideo(this@ShareFolderActivity, pos, appUrl, data)
                }

            }else if (data is CloudAudioData){//音频
                val appUrl = data.path+"/"+data.name
                lifecycleScope.launch {
                    playAudio(this@ShareFolderActivity, pos, appUrl)
                }
            }else{
                val file = mAdapter.getItem(pos)
                val path = DownloadUtil.getDownloadPath(this,file)
                if (!TextUtils.isEmpty(path)){
                    val callOtherOpenFile = CallOtherOpenFile()
                    path?.let { callOtherOpenFile.openFile(this, File(it)) }
                }else{
                    val suf = StringUtils.getPathType(file.path+"/"+file.name)
                    if (StringUtils.isOfficeSuffix(suf)){
                        // Keeps the name of the file whose download starts next.
                        filename = (file as CloudFileData).name
                        download(file)
                    }
                }
            }
        } else if (data is CloudFolderData && "USB" == data.cloudDiscType) { //USB分区文件夹
            //文件夹地址
            val path = data.path
            val dirName = data.name
            val dirNew = ArrayList<BrowserDirBean>()
            dirNew.addAll(mDirList)
            dirNew.add(BrowserDirBean(dirName,0))
            val dirPath = "$path/$dirName"
            // Opens the subfolder in a new instance and leaves this one on the back stack. The new
            // instance gets the extended breadcrumb list, isRoot false, and the same members, tag
            // and share owner.
            startAction(this,dirPath,dirNew,false,dirName,userList,tag,shareDirUsername,shareDirName)
        }
    }

    /**
     * 添加文件夹
     * @param path 文件夹路径
     */
    fun addFolder(path: String) {
        // Sends an MKDIR command with the new path to /eshell. AddFolderSubscriber handles the
        // response and is tied to mCompositeDisposable.
        val paramsMap = mApplication.getParamsMap()
        paramsMap["cmd"] = "MKDIR"
        paramsMap["params"] = arrayOf(path)
        val json = GsonUtils.toJson(paramsMap)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val baseResponse = HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/eshell"),
            body
        ).compose(RxHelper.handleResult())
        baseResponse.subscribe(AddFolderSubscriber(this,mCompositeDisposable))
    }

    //刷新列表
    fun refreshList() {
        // Must run before cloudFileList(null), so the new first page replaces the list instead of
        // being added to it.
        mList.clear()
        offset = null
    }

    /**获取云端文件列表
     * @param offsetBean 列表偏移量
     */
    fun cloudFileList(offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?) {
        // Turns mOrder into a server order code and a desc flag. For example, Order.name gives
        // order 1 with desc true. Any ordinal not listed keeps order 1 with desc false.
        var order = 1
        var desc = false
        when (mOrder) {
            Order.nameAsc.ordinal -> { //文件名升序
                order = 1
                desc = false
            }
            Order.name.ordinal -> { //文件名降序
                order = 1
                desc = true
            }
            Order.sizeASC.ordinal -> { //文件大小升序
                order = 4
                desc = true
            }
            Order.size.ordinal -> { //文件大小降序
                order = 4
                desc = false
            }
            Order.timeASC.ordinal -> { //修改时间升序
                order = 3
                desc = true
            }
            Order.time.ordinal -> { //修改时间降序
                order = 3
                desc = false
            }
        }
        val bean = MftpHttpFiileListParamBean()
        bean.version = 1
        bean.username = mApplication.getUserName()
        bean.token = "123456"
        bean.cmd = "FSLIST"
        bean.protobufparam = ""
        bean.params = arrayOf("")
        //第一次请求
        if (offsetBean == null) {
            skeletonScreen.show()
            val jsonparamDTO = MftpHttpFiileListParamBean.JsonparamDTO1()
            jsonparamDTO.path = "$curPath/"
            jsonparamDTO.type = 0
            jsonparamDTO.isHasbaseinfo = true
            jsonparamDTO.limit = limit
            jsonparamDTO.isFolderonly = false
            jsonparamDTO.isRegonly = false
            jsonparamDTO.isWithhidden = false
            jsonparamDTO.order = order
            jsonparamDTO.isDesc = desc
            bean.jsonparam = GsonUtils.toJson(jsonparamDTO)
        } else { //第N请求
            val jsonparamDTO = MftpHttpFiileListParamBean.JsonparamDTO()
            jsonparamDTO.path = "$curPath/"
            jsonparamDTO.type = 0
            jsonparamDTO.isHasbaseinfo = true
            jsonparamDTO.limit = limit
            jsonparamDTO.isFolderonly = false
            jsonparamDTO.isRegonly = false
            jsonparamDTO.isWithhidden = false
            jsonparamDTO.order = order
            jsonparamDTO.isDesc = desc
            // Reads the field offset, not the offsetBean parameter; on load-more both hold the
            // same cursor.
            jsonparamDTO.baseinfo = offset
            bean.jsonparam = GsonUtils.toJson(jsonparamDTO)
        }

        val json = GsonUtils.toJson(bean)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val baseResponse = HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/fsnotify"),
            body
        ).compose(RxHelper.handleResultMftpHttp())
        // The subscriber is given offsetBean, so it can tell a first page from a later one.
        baseResponse.subscribe(CloudFileListSubscriber(this,offsetBean,mCompositeDisposable))
    }

    //处理云文件列表
    fun handlerCloudList(fileList: List<CloudFileListBean>,type: Int) {
        // A null or empty page leaves offset unchanged and adds nothing. That last cursor is kept
        // and sent again on the next load-more.
        if (!fileList.isNullOrEmpty()) { //返回数组不为空
            // The cursor is built from the last entry's name, type, size, ctime, mtime and id. For
            // example, a page ending with id 42 sends id 42 on the next request.
            val endFile = fileList[fileList.size - 1] //最后一条文件
            offset = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO()
            offset!!.name = endFile.name
            offset?.type = endFile.type.toInt()
            offset?.size = endFile.size.toLong()
            offset?.ctime = endFile.ctime.toLong()
            offset?.mtime = endFile.mtime.toLong()
            offset?.id = endFile.id.toLong()
            lifecycleScope.launch {
                HandleCloudListTask(type, this@ShareFolderActivity, fileList.toMutableList()).run()
            }
        }
    }

    /**
     * A failure only shows the message, and a null optTask is ignored. Rows are removed for MOVE
     * and REMOVE. EMOVE also resets the select-all state through removeDatumAndResetSelectAll.
     */
    override fun mqttOfflineTaskCallback(state:MqttMsgCallback.CallbackState,taskInfo:Offlinetask.taskinfo,optTask: OptTaskEntity?,msg:String) {
        if (state == MqttMsgCallback.CallbackState.FAILED){
            lifecycleScope.launch(Main) {
                ReminderToast.show(this@ShareFolderActivity, msg)
            }
            return
        }
        if (optTask == null) return
        when(taskInfo.cmd){//操作类型
            Offlinetask.taskinfo.cmd_e.MOVE ->{
                lifecycleScope.launch(Main) {
                    // Items are matched by "path/name" against the task's boxUrl; only the first
                    // match is handled. The scan and the item update both run on Main.
                    for (data in mAdapter.data) {
                        val appUrl = data.path + "/" + data.name//文件路径
                        if (appUrl == (optTask.boxUrl)) {
                            withContext(Main) {
                                removeDatum(this@ShareFolderActivity, data)
                            }
                            break
                        }
                    }
                }
            }
            Offlinetask.taskinfo.cmd_e.EMOVE ->{
                lifecycleScope.launch(Main) {
                    for (data in mAdapter.data) {
                        val appUrl = data.path + "/" + data.name//文件路径
                        if (appUrl == (optTask.boxUrl)) {
                            withContext(Main) {
                                removeDatumAndResetSelectAll(this@ShareFolderActivity, data)

                            }
                            break
                        }
                    }
                }
            }
            // The scan runs on the scope's default Main dispatcher, and the removal switches to
            // Main explicitly. Only the first row whose path/name equals boxUrl is removed.
            Offlinetask.taskinfo.cmd_e.REMOVE ->{
                lifecycleScope.launch {
                    for (data in mAdapter.data) {
                        val appUrl = data.path + "/" + data.name//文件路径
                        if (appUrl == (optTask.boxUrl)) {
                            withContext(Main) {
                                removeDatum(this@ShareFolderActivity, data)
                            }
                            break
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The base handling runs first. Failures then show the message and stop.
     */
    override fun mqttTaskCallback(state:MqttMsgCallback.CallbackState,taskInfo:Asynctaskmanager.taskinfo, optTaskEntity: OptTaskEntity, msg:String) {
        super.mqttTaskCallback(state,taskInfo, optTaskEntity, msg)
        if (state == MqttMsgCallback.CallbackState.FAILED){
            lifecycleScope.launch(Main) {
                ReminderToast.show(this@ShareFolderActivity, msg)
            }
            return
        }
        when(taskInfo.cmd){//操作类型
            Asynctaskmanager.taskinfo.cmd_e.MOVE ->{
                // A completed MOVE reloads the list only when countWaitOrRunningTasks, run on IO,
                // reports 0. This way a batch of moves refreshes once, after the last one, instead
                // of after each move.
                lifecycleScope.launch(Main) {
                    val waitOrRunningCount = withContext(IO) {
                        countWaitOrRunningTasks()
                    }
                    if (waitOrRunningCount==0){
                        //刷新加载
                        refreshList()
                        mBinding.refresh.setEnableLoadMore(true)
                        cloudFileList(null)
                    }
                }
            }
            // Here EMOVE only removes the row, while REMOVE also resets the select-all state. This
            // is the reverse of the offline-task mapping above.
            Asynctaskmanager.taskinfo.cmd_e.EMOVE ->{
                lifecycleScope.launch(Main) {
                    for (data in mAdapter.data) {
                        val appUrl = data.path + "/" + data.name//文件路径
                        if (appUrl == (optTaskEntity.boxUrl)) {
                            withContext(Main) {
                                removeDatum(this@ShareFolderActivity, data)
                            }
                            break
                        }
                    }
                }
            }
            Asynctaskmanager.taskinfo.cmd_e.REMOVE ->{
                lifecycleScope.launch {
                    for (data in mAdapter.data) {
                        val appUrl = data.path + "/" + data.name//文件路径
                        if (appUrl == (optTaskEntity.boxUrl)) {
                            withContext(Main) {
                                removeDatumAndResetSelectAll(this@ShareFolderActivity, data)
                            }
                            break
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * TRASHIN removes the first row matching boxUrl. RENAME resets paging and reloads from the
     * first page. TRASHOUT and any other command change nothing.
     */
    override fun taskCallback(state:MqttMsgCallback.CallbackState,optTask:OptTaskEntity,msg:String) {
        if (state == MqttMsgCallback.CallbackState.FAILED){
            lifecycleScope.launch(Main) {
                ReminderToast.show(this@ShareFolderActivity, msg)
            }
            return
        }
        when(optTask.cmd){
            "TRASHOUT"->{//回收站还原

            }
            "TRASHIN"->{//移到回收站
                lifecycleScope.launch {
                    for (data in mAdapter.data) {
                        val appUrl = data.path + "/" + data.name//文件路径
                        if (appUrl == (optTask.boxUrl)) {
                            withContext(Main) {
                                removeDatum(this@ShareFolderActivity, data)
                            }
                            break
                        }
                    }
                }
            }
            "RENAME"->{//重命名
                lifecycleScope.launch(Main) {
                    //刷新加载
                    refreshList()
                    mBinding.refresh.setEnableLoadMore(true)
                    cloudFileList(null)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the EventBus registration made in initView.
        mBinding.optFile.unregister()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Parses the JSON param into LoadThePopUpBean and forwards the state, appUrl and progress (0
     * to 100) to onMftpTransferState on Main. The local offset shadows the paging cursor field and
     * leaves it unchanged.
     */
    override fun mftpTransferCallback(state: MqttMsgCallback.CallbackState, transferType: Int, tag: String?, param: String?) {
        val transferBean = Gson().fromJson(param,LoadThePopUpBean::class.java)
        fileId = transferBean.fileId//下载任务ID
        //下载使用 和上传区分开
        val percent = transferBean.progress//0~100
        val filePath = transferBean.appUrl//下载文件的appUrl
        val offset = transferBean.length
        val fileSize = transferBean.size
        lifecycleScope.launch(Main) {
            onMftpTransferState(state, this@ShareFolderActivity, filePath, percent)
        }
    }

    /**
     * Runs on the Default dispatcher. The local path is getDownLoadURL() plus the file name; for
     * example, if that returns "/dl/" and the name is "a.docx", appPath is "/dl/a.docx". USB files
     * use path/name as the box URL and other files use path alone. A null box URL is looked up
     * through N2Database and written back to data.path.
     */
    private fun download(data: CloudFileData) {
        lifecycleScope.launch(Default) {
            val appPath = mApplication.getDownLoadURL() + data.name//下载地址
            var boxUrl = if (data.cloudDiscType != null && "USB" == data.cloudDiscType){
                data.path +"/"+data.name
            }else{
                data.path
            }

            if (boxUrl == null){
                boxUrl = N2Database.getFileAbsolutePath(data.getpId(), data.name)
                data.path = boxUrl
            }
            val fileType = DataType.Document.ordinal
            val dataType = when (data) {
                is CloudAudioData -> DataType.Audio.ordinal
                is CloudImageData -> DataType.Image.ordinal
                is CloudVideoData -> DataType.Video.ordinal
                else -> fileType
            }
            // A download record already stored for the same appPath counts as a duplicate, so only
            // the duplicate notice is shown on Main.
            val transferDown = DatabaseManager.db.transferDownDao.getAppUrlAndTransfer(appPath)
            if (transferDown != null) {
                launch(Main) {
                    ShowDuplicateDownloadTask(this@ShareFolderActivity).run()
                }
            } else {
                // The download row is stored before mftpDownload starts, so a later tap on the
                // same file finds it and is treated as a duplicate.
                DBTools.instance.insertDownLocalData(
                    appPath,
                    boxUrl!!,
                    data.name,
                    data.folderID,
                    data.id,
                    data.mntDir,
                    data.size,
                    TimeUtils.getCurTime(),
                    202,
                    dataType,
                    0,
                    0,0)
                mApplication.transmitManager.mftpDownload(
                    appPath,
                    boxUrl,
                    data.id,
                    data.size,
                    data.type
                )
                // appDocUrl is set before the download dialog is shown on Main.
                appDocUrl = appPath
                launch(Main) {
                    ShowDownloadDialogTask(this@ShareFolderActivity).run()
                }
            }
        }
    }

    override fun onBackPressed() {
        // With checkboxes showing, Back clears the selection, leaves checkbox mode and restores
        // the new-folder icon. Only the next Back closes the activity.
        if (mAdapter.isShowCheck) {
            mAdapter.setPositionAll(false)
            mAdapter.setIsShowCheck(false)
            mBinding.optFile.visibility = View.GONE
            mBinding.imgRight.visibility = View.VISIBLE
            mBinding.tvRight.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    companion object{
        /**
         * Writes the extras that initView reads back. Keys and types must match on both sides, and
         * dirList is put as a Serializable to match getSerializableExtra.
         */
        fun startAction(
            context: Context,
            userPath: String,
            dirList: ArrayList<BrowserDirBean>,
            isRoot: Boolean,
            curDirName: String,
            userList: ArrayList<String>,
            tag: Int,
            shareDirUsername: String,
            shareDirName: String
        ) {
            val intent = Intent(context, ShareFolderActivity::class.java)
            intent.putExtra("userPath", userPath)
            intent.putExtra("dirList", dirList as Serializable)
            intent.putExtra("isRoot", isRoot)
            intent.putExtra("curDirName", curDirName)
            intent.putStringArrayListExtra("userList", userList)
            intent.putExtra("tag", tag)
            intent.putExtra("shareDirUsername", shareDirUsername)
            intent.putExtra("shareDirName", shareDirName)
            context.startActivity(intent)
        }
    }
}
