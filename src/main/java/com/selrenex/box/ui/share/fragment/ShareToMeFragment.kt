/*
 * Shows the folders shared with the current user as a paged list, fetched with FSLIST requests
 * under the user's .share2me directory. initView builds the adapter and a skeleton placeholder.
 * handlerData and pull-to-refresh clear the state and request the first page, while load-more asks
 * for the next page using the saved offset cursor. Each successful response stores its last item
 * as the new cursor, then converts the entries on the IO dispatcher and appends them to
 * shareDirList, the list the adapter displays. A page shorter than limit turns load-more off until
 * the next refresh.
 */
package com.selrenex.box.ui.share.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.bean.ShareMeToBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.FraShareToMeBinding
import com.selrenex.box.tools.FsListToCloudUtils
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.share.activity.ShareMeToDirActivity
import com.selrenex.box.ui.share.adapter.ShareToMeAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *Describe: 共享给我的
 */
class ShareToMeFragment : BaseFragment<FraShareToMeBinding>() {
    companion object {
        fun newInstance(): ShareToMeFragment {
            val args = Bundle()
            val fragment = ShareToMeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fra_share_to_me

    lateinit var mAdapter: ShareToMeAdapter
    /**
     * Null means the next request is for the first page; otherwise it holds the name, type, size,
     * times and id of the last item received.
     */
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null //当前偏移项 下页操作需要
    lateinit var skeletonScreen: SkeletonScreen
    var shareDirList = arrayListOf<CloudObjectData> ()
    private val mList = arrayListOf<ShareMeToBean>()
    var curPath = ""
    /**
     * Page size sent with every request and compared with each response to decide whether more
     * pages may exist.
     */
    var limit = 500

    override fun initView() {
        curPath = AppConfig.mntDir + '/' + mApplication.userName + "/.share2me"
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
    }

    override fun handlerData() {
        refreshList()
        cloudFileList(null)
    }

    override fun initClick() {
        // Load-more is turned back on here because a short final page turns it off in
        // cloudFileList.
        mBinding.refresh.setOnRefreshListener {
            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        }
        //加载更多
        mBinding.refresh.setOnLoadMoreListener {
            cloudFileList(offset)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun setAdapter() {
        mAdapter = ShareToMeAdapter(shareDirList, mApplication)
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rcv.adapter = mAdapter
        // The tapped folder's full path is curPath plus its name, for example curPath/docs for an
        // item named docs.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ShareMeToDirActivity.startAction(
                requireActivity(),
                "${curPath}/${mAdapter.getItem(position).name}",
                mAdapter.getItem(position).name
            )
        }
    }

    //刷新列表
    fun refreshList() {
        // Clearing the cursor as well as both lists makes the next cloudFileList(null) start from
        // the top instead of appending after stale items.
        mList.clear()
        shareDirList.clear()
        offset = null
    }

    /**
     * A null offsetBean selects the first-page path: the skeleton is shown and JsonparamDTO1 is
     * sent without a baseinfo cursor. Otherwise JsonparamDTO carries the stored offset, so the
     * server continues after that item.
     */
    fun cloudFileList(offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?) {
        val mftpHttpFiileList = MftpHttpFiileListParamBean()
        mftpHttpFiileList.version = 1
        mftpHttpFiileList.username = mApplication.userName
        mftpHttpFiileList.token = "123456"
        mftpHttpFiileList.cmd = "FSLIST"
        mftpHttpFiileList.protobufparam = ""
        mftpHttpFiileList.params = arrayOf("")

        if (offsetBean == null) {
            skeletonScreen.show()
            val jsonparam1 = MftpHttpFiileListParamBean.JsonparamDTO1()
            jsonparam1.path = "${curPath}/"
            jsonparam1.type = 0
            jsonparam1.hasbaseinfo = true
            jsonparam1.limit = limit
            jsonparam1.folderonly = true
            jsonparam1.regonly = false
            jsonparam1.withhidden = false
            jsonparam1.order = 2
            //1按文件或文件夹名字排序 2按文件大小排序  3按时间排序
            jsonparam1.desc = true
            // 表示从大到小排序
            // false表示从小到大排序 只有注意排序字段，才有意义
            mftpHttpFiileList.jsonparam = GsonUtils.toJson(jsonparam1)
        } else {
            val jsonparam = MftpHttpFiileListParamBean.JsonparamDTO()
            jsonparam.path = "${curPath}/"
            jsonparam.type = 0
            jsonparam.hasbaseinfo = true
            jsonparam.limit = limit
            jsonparam.folderonly = true
            jsonparam.regonly = false
            jsonparam.withhidden = false
            jsonparam.order = 2
            //1按文件或文件夹名字排序 2按文件大小排序  3按时间排序
            jsonparam.desc = true
            // 表示从大到小排序
            // false表示从小到大排序 只有注意排序字段，才有意义
            jsonparam.baseinfo = offset
            mftpHttpFiileList.jsonparam = GsonUtils.toJson(jsonparam)
        }
        // The inner parameters are already a JSON string in jsonparam, so they are encoded a
        // second time inside this outer JSON body.
        val body = GsonUtils.toJson(mftpHttpFiileList).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/fsnotify"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {

                }

                // Only the indicator for the request that failed is closed: the skeleton and
                // refresh for a first page, the load-more footer otherwise. The toast is skipped
                // when msg equals "6".
                override fun _onError(code: String?, msg: String?) {
                    if (offsetBean == null) {
                        skeletonScreen.hide()
                        mBinding.refresh.finishRefresh()
                    } else {
                        mBinding.refresh.finishLoadMore()
                    }
                    if (!msg.equals("6")) {
                        ReminderToast.show(requireActivity(), msg)
                    }
                }

                override fun _onNext(t: String) {
                    val cloudFileBean = GsonUtils.fromJson(t, CloudFileBean::class.java)
                    if (offsetBean == null) {
                        handlerCloudList(cloudFileBean.fileList, 0)
                        skeletonScreen.hide()
                        mBinding.refresh.finishRefresh()
                    } else {
                        handlerCloudList(cloudFileBean.fileList, 1)
                        mBinding.refresh.finishLoadMore()
                    }
                    // With limit 500, a response of 320 entries means the last page was reached,
                    // so load-more is disabled; a full 500 leaves it on.
                    if (cloudFileBean.fileList.size < limit) {
                        //没有更多与更新
                        mBinding.refresh.setEnableLoadMore(false)
                    }
                }
            })
    }

    fun handlerCloudList(fileList: MutableList<CloudFileListBean>, type: Int) {
        // An empty page keeps the previous cursor and leaves the list untouched.
        if (fileList.isEmpty()) return
        val last = fileList[fileList.size - 1]
        // The cursor is copied from the last entry, converting its fields to the numeric types the
        // request expects. It is set before the coroutine runs, so a following load-more already
        // sees it.
        offset = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO()
        offset!!.name = last.name
        offset!!.type = last.type.toInt()
        offset!!.size = last.size.toLong()
        offset!!.ctime = last.ctime.toLong()
        offset!!.mtime = last.mtime.toLong()
        offset!!.id = last.id.toLong()

        // The conversion runs on the IO dispatcher and the append runs back on the lifecycle
        // scope's main thread. The whole accumulated list is then handed to the adapter, so new
        // pages extend earlier ones.
        lifecycleScope.launch {
            val converted = withContext(Dispatchers.IO) {
                FsListToCloudUtils.fsListToCloud(fileList, curPath)
            }
            shareDirList.addAll(converted)
            mAdapter.setList(shareDirList)
        }
    }

}
