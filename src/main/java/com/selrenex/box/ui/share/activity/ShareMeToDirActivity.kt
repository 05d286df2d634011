/*
 * Shows the folders and files another user has shared with the current user, reading the directory
 * at the "userPath" extra one page at a time. initView reads the extras, builds the adapter and a
 * skeleton placeholder, then asks for the first page. Pull-to-refresh clears the list and cursor,
 * and load-more sends the saved cursor. cloudFileList posts an FSLIST command to /fsnotify.
 * handlerCloudList saves the last returned entry as the cursor, converts the entries off the main
 * thread and appends them to mList, which the adapter shares. Tapping a folder opens
 * ShareFolderActivity one level deeper.
 */
package com.selrenex.box.ui.share.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BrowserDirBean
import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.ActivityShareMeToDirBinding
import com.selrenex.box.tools.FsListToCloudUtils
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.share.adapter.ShareToMeDirAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 分享给我的目录
 */
class ShareMeToDirActivity : BaseActivity<ActivityShareMeToDirBinding>() {
    lateinit var mAdapter: ShareToMeDirAdapter

    //拿到最后一个offset再次请求
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null
    /**
     * Backing list handed to the adapter in setAdapter; pages are appended here, and refreshList
     * clears it before a new first page is loaded.
     */
    var mList = ArrayList<CloudObjectData>()

    //骨架屏
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Directory being listed, taken from the "userPath" extra; requests send it with a trailing
     * "/", and folder clicks append "/name" to it.
     */
    var curPath = ""
    /**
     * Page size sent with every request; a reply shorter than this is taken as the last page.
     */
    var limit = 500
    var curDirName = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_share_me_to_dir
    }

    override fun initView() {
        mBinding.ttv.setTitle("分享给我的")
        // toString() turns a missing extra into the text "null" rather than a Kotlin null.
        curPath = intent.getStringExtra("userPath").toString()
        curDirName = intent.getStringExtra("curDirName").toString()
        LogUtil.logd("curPath = $curPath")
        setAdapter()
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_browser_file)
            .build()
        // A null cursor requests the first page and shows the skeleton until the reply or error
        // arrives.
        cloudFileList(null)
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.refresh.setOnRefreshListener {
            refreshList()
            // Re-enabled here because a short page turns load-more off, and a fresh listing may
            // have more pages again.
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        }

        mBinding.refresh.setOnLoadMoreListener {
            // Sends the cursor saved by handlerCloudList from the last entry of the previous page.
            cloudFileList(offset)
        }
    }


    fun setAdapter() {
        mAdapter = ShareToMeDirAdapter(mList, mApplication, curDirName)
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        mBinding.rcv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val folderData: CloudObjectData = mAdapter.getItem(position)
            // Only folder entries react to taps; file entries are ignored.
            if (folderData is CloudFolderData) {
                val list = java.util.ArrayList<BrowserDirBean>()
                list.add(BrowserDirBean("HDD0", 1))
                ShareFolderActivity.startAction(
                    this@ShareMeToDirActivity,
                    "$curPath/${folderData.name}",
                    list, true, "分享给我的", arrayListOf(mApplication.userName, curDirName),
                    tag = 1,
                    shareDirUsername = curDirName,
                    shareDirName = mAdapter.getItem(position).name,
                )
            }
        }
    }

    fun refreshList() {
        // Clearing the cursor makes the next handlerCloudList call start pagination over.
        mList.clear()
        offset = null
    }


    /**
     * Builds the request in two shapes: with no offsetBean it serialises JsonparamDTO1, which has
     * no baseinfo, and otherwise JsonparamDTO, whose baseinfo carries the cursor. The inner JSON
     * is serialised into bean.jsonparam as a string before the outer bean is serialised.
     */
    fun cloudFileList(offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?) {
        var bean = MftpHttpFiileListParamBean()
        bean.version = 1
        bean.username = mApplication.userName
        bean.token = "123456"
        bean.cmd = "FSLIST"
        bean.protobufparam = ""
        bean.params = arrayOf("")
        if (offsetBean == null) {
            skeletonScreen.show()
            var jsonParam = MftpHttpFiileListParamBean.JsonparamDTO1()
            jsonParam.path = "$curPath/"
            jsonParam.type = 0
            jsonParam.hasbaseinfo = true
            jsonParam.limit = limit
            jsonParam.folderonly = false
            jsonParam.regonly = false
            jsonParam.withhidden = false
            jsonParam.order = 1
            jsonParam.desc = true
            bean.jsonparam = GsonUtils.toJson(jsonParam)
        } else {
            var jsonParam = MftpHttpFiileListParamBean.JsonparamDTO()
            jsonParam.path = "$curPath/"
            jsonParam.type = 0
            jsonParam.hasbaseinfo = true
            jsonParam.limit = limit
            jsonParam.folderonly = false
            jsonParam.regonly = false
            jsonParam.withhidden = false
            jsonParam.order = 1
            jsonParam.desc = true
            // Reads the offset field rather than offsetBean; load-more passes that same field, so
            // both hold the same value there.
            jsonParam.baseinfo = offset
            bean.jsonparam = GsonUtils.toJson(jsonParam)
        }
        var json = GsonUtils.toJson(bean)
        val requestBody: RequestBody = json.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onNext(t: String) {
                    var bean = GsonUtils.fromJson(t, CloudFileBean::class.java)
                    // The offsetBean seen when the request was sent decides whether the refresh or
                    // the load-more indicator is finished.
                    if (offsetBean == null) {
                        handlerCloudList(bean.fileList, 0)
                        skeletonScreen.hide()
                        mBinding.refresh.finishRefresh()
                    } else {
                        handlerCloudList(bean.fileList, 1)
                        mBinding.refresh.finishLoadMore()
                    }
                    // For example, a reply of 480 entries with limit 500 turns load-more off,
                    // while exactly 500 keeps it on, and the next request starts after the 500th
                    // entry.
                    if (bean.fileList.size < limit) {
                        mBinding.refresh.setEnableLoadMore(false)
                    }
                }

                override fun _onError(code: String?, msg: String?) {
                    if (offsetBean == null) {
                        skeletonScreen.hide()
                        mBinding.refresh.finishRefresh()
                    } else {
                        mBinding.refresh.finishLoadMore()
                    }
                    ReminderToast.show(
                        this@ShareMeToDirActivity, HttpBoxErrorMsgUtils.getMsg(
                            "/fsnotify", code, msg
                        )
                    )
                }

            })

    }

    /**
     * The type argument is not read here. An empty page returns early, so offset and mList stay as
     * they were.
     */
    fun handlerCloudList(fileList: List<CloudFileListBean>, type: Int) {
        if (fileList.isEmpty()) {
            return
        }
        // The last entry's name, type, size, times and id become the cursor. The numeric fields go
        // through toInt/toLong, so a value that is not a valid number throws here.
        var cloudFileListBean = fileList[fileList.size - 1]
        offset = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO()
        offset?.name = cloudFileListBean.name
        offset?.type = cloudFileListBean.type.toInt()
        offset?.size = cloudFileListBean.size.toLong()
        offset?.ctime = cloudFileListBean.ctime.toLong()
        offset?.mtime = cloudFileListBean.mtime.toLong()
        offset?.id = cloudFileListBean.id.toLong()

        // Conversion runs on the IO dispatcher, and the results are appended back on the main
        // thread inside the activity's lifecycle scope.
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                FsListToCloudUtils.fsListToCloud(fileList, curPath)
            }
            mList.addAll(list)
            mAdapter.setList(mList)
        }
    }

    companion object {
        /**
         * Puts in the two extras that initView reads.
         */
        fun startAction(context: Context, userPath: String, curDirName: String) {
            val intent = Intent(context, ShareMeToDirActivity::class.java)
            intent.putExtra("userPath", userPath)
            intent.putExtra("curDirName", curDirName)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
