/*
 * Browses a remote cloud-drive folder tree one page at a time and lets the user select entries to
 * pass on to a download screen. handlerData starts the first getList for curDir. Pull-to-refresh,
 * load-more, folder taps and back presses all lead back into getList, which appends each page to
 * mList, gives that list to the adapter and moves start forward. mList, start and curDir are
 * shared state, so each change of folder clears mList and sets start to 0 before fetching. List
 * errors either fetch a fresh token through getToken or offer to remove the account through
 * delUserNode.
 */
package com.selrenex.box.ui.baiducloud.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BaiduCloudListBean
import com.selrenex.box.bean.BaiduRequestBean
import com.selrenex.box.bean.BaiduUserInfoBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.databinding.ActivityBaiduFileBrowseBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.baiducloud.adapter.BaiduBrowserAdapter
import com.selrenex.box.ui.dialog.BaiduDownTipsDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.SPUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.eclipse.jetty.util.UrlEncoded
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BaiduFileBrowseActivity : BaseActivity<ActivityBaiduFileBrowseBinding>() {

    /**
     * Offset of the next page. After each page it is set to mList.size, so after two full pages of
     * 1000 it is 2000.
     */
    var start: Int = 0
    var baiduDir: String = ""
    /**
     * The same list object is held by the adapter. Clearing it must go together with resetting
     * start, or the next page would be requested at the wrong offset.
     */
    var mList: ArrayList<BaiduCloudListBean.ListDTO> = ArrayList()
    lateinit var mAdapter: BaiduBrowserAdapter
    /**
     * Remote path currently shown. Folder taps set it to the entry's path, and onBackPressed trims
     * its last segment.
     */
    var curDir: String = "/"
    /**
     * Page size sent to the list call. It is also the threshold for deciding that the last page
     * has arrived.
     */
    var limit: Int = 1000

    override fun getLayoutId(): Int {
        return R.layout.activity_baidu_file_browse
    }

    /**
     * setAdapter runs first because Skeleton.bind reads mAdapter, a lateinit property that throws
     * if it is read before it is assigned.
     */
    override fun initView() {
        mBinding.ttv.setTitle("百度网盘")
        mBinding.ttv.setRightImg(R.drawable.ic_black_transfer)
        // Matched by the unregister call in onDestroy. downTaskCallback only receives events
        // between these two calls.
        EventBus.getDefault().register(this)

        setAdapter(true)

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

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, BaiduFileBrowseActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun handlerData() {
        getList(curDir)
    }

    override fun initClick() {
        // Refresh restarts from offset 0 and turns load-more back on, since an earlier short or
        // empty page may have turned it off.
        mBinding.refresh.setOnRefreshListener {
            mList.clear()
            start = 0
            mBinding.refresh.setEnableLoadMore(true)
            getList(curDir)
        }

        // Load-more reuses the start offset left by the last page that arrived.
        mBinding.refresh.setOnLoadMoreListener {
            getList(curDir)
        }

        mBinding.ttv.getImgBack().setOnClickListener {
            onBackPressed()
        }

        mBinding.ttv.getImgRight().setOnClickListener {
            BaiduTransferActivity.startAction(this, 0)
        }

        mBinding.imgAdd.setOnClickListener {
            // A tap that ends a drag of the floating button does not open the upload picker.
            if (!mBinding.imgAdd.isDrag()) {
                BaiduUpFileSelectActivity.startAction(
                    this,
                    "${AppConfig.mntDir}/${mApplication.getUserName()}",
                    true,
                    ""
                )
            }
        }

        mBinding.rlSelectAll.setOnClickListener {
            val text = mBinding.tvSelectAll.text
            // The label text decides which way the toggle goes. Both "全选" and the partial form
            // "全选(3/10)" select everything and turn the label into "全不选(10/10)". "全不选" does not
            // contain "全选" as a substring, so that label takes the deselect branch.
            if (text.contains("全选")) {
                mAdapter.setPositionAll(true)
                mBinding.tvSelectAll.text = "全不选(${mAdapter.data.size}/${mAdapter.data.size})"
            } else {
                mAdapter.setPositionAll(false)
                mBinding.tvSelectAll.text = "全选"
            }
        }

        mBinding.rlDown.setOnClickListener {
            // One submission is capped at 500 selected entries. Anything above that shows a toast
            // and hands nothing off.
            if(mAdapter.getSelectCount() > 500){
                ReminderToast.show(this,"请提交小于500条任务")
                return@setOnClickListener
            }
            // When the stored flag is true, the confirmation dialog is skipped. Otherwise the
            // dialog's confirm stores its checkbox value as the flag. Both paths put the selected
            // items into DataHolder under the same key before starting the next screen.
            if (SPUtils.getBoolean("BAIDU_DOWN_TIPS", false)) {
                DataHolder.getInstance().setData("BAIDU_DOWN_TIPS", mAdapter.getSelectData())
                BaiduDownTipsActivity.startAction(this)
            } else {
                BaiduDownTipsDialog.newInstance()
                    .setBtnClick(object : BaiduDownTipsDialog.OnBtnClick {
                        override fun confirm(isTips: Boolean) {
                            SPUtils.put("BAIDU_DOWN_TIPS", isTips)
                            DataHolder.getInstance().setData("BAIDU_DOWN_TIPS", mAdapter.getSelectData())
                            BaiduDownTipsActivity.startAction(this@BaiduFileBrowseActivity)
                        }

                        override fun cancel() {

                        }
                    }).show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Only events keyed "BAIDU_DOWN_TASK" clear every selection and hide the bottom button bar.
     * Events with other keys are ignored.
     */
    @Subscribe
    fun downTaskCallback(eventBean: EventBean<String>) {
        if (eventBean.key.equals("BAIDU_DOWN_TASK")) {
            mAdapter.setPositionAll(false)
            mBinding.llBtn.visibility = View.GONE
        }
    }

    /**
     * Builds a new adapter over the same mList, using either the row layout or a 4-column grid.
     * The click and check listeners are attached again because they belong to the adapter
     * instance.
     */
    fun setAdapter(isList: Boolean) {
        if (isList) {
            mAdapter = BaiduBrowserAdapter(mList, R.layout.item_baidu_browser, isList)
            mBinding.rcv.layoutManager = LinearLayoutManager(this)
        } else {
            mAdapter = BaiduBrowserAdapter(mList, R.layout.item_baidu_browser_grid, isList)
            mBinding.rcv.layoutManager = GridLayoutManager(this, 4)
        }
        mBinding.rcv.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Only entries with isdir equal to 1 open as folders. Tapping a file does nothing
            // here.
            if (item.isdir == 1L) {
                curDir = item.path!!
                jumpFolder()
            }
        }

        mAdapter.setOnCheckPosition(object : BaiduBrowserAdapter.OnCheckPos {
            // Ignores position and works from the total checked count. With 0 checked the bar
            // hides. With all checked the label shows the deselect form. With 3 of 10 checked it
            // reads "全选(3/10)".
            override fun checkPos(position: Int) {
                val checkCount = mAdapter.getSelectCount()
                if (checkCount == 0) {
                    mBinding.llBtn.visibility = View.GONE
                } else {
                    if (checkCount == mAdapter.data.size) {
                        mBinding.llBtn.visibility = View.VISIBLE
                        mBinding.tvSelectAll.text = "全不选(${mAdapter.data.size}/${mAdapter.data.size})"
                    } else {
                        mBinding.llBtn.visibility = View.VISIBLE
                        mBinding.tvSelectAll.text = "全选(${checkCount}/${mAdapter.data.size})"
                    }
                }
            }

        })
    }

    /**
     * Resets paging, the list and the selection bar for the new curDir, then loads its first page.
     */
    fun jumpFolder() {
        mBinding.llBtn.visibility = View.GONE
        start = 0
        mList.clear()
        mBinding.refresh.setEnableLoadMore(true)
        getList(
            curDir
        )
    }

    lateinit var skeletonScreen: SkeletonScreen
    /**
     * The request URL carries the stored token, the URL-encoded folder, start and limit. The
     * skeleton shown here is hidden again either in _onError or after a page has been applied in
     * _onNext.
     */
    fun getList(dir: String) {
        mBinding.tvDir.text = dir
        skeletonScreen.show()
        HttpHelper.getDefault()["${AppConfig.BAIDU_FILE_URL}?method=list&access_token=${
            SPUtils.getString(
                "baidu_token",
                ""
            )
        }&dir=${UrlEncoded.encodeString(dir)}&start=${start}&limit=${limit}&dir=${
            UrlEncoded.encodeString(
                dir
            )
        }&web=1"]
            .compose(RxHelper.handleBaiduResult())
            .subscribe(object : MySubscriber<String>(HybroadApplication.getContext(), mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onError(code: String, msg: String) {
                    skeletonScreen.hide()
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()

                    // Code "111" only stores a new token through getToken. The list is fetched
                    // again on the next refresh or navigation.
                    if (code.equals("111")) {
                        getToken()
                    } else if (code.equals("-6")) {
                        // Codes "-6" and "6" each show a dialog whose confirm removes the account
                        // through delUserNode. Cancel just closes the dialog.
                        TipsDialog.newInstance(
                            "提示",
                            "身份验证失败，请重新登录百度云账号",
                            false
                        )
                            .addListener(object : TipsDialog.OnBtnClick {
                                override fun onConfirm() {
                                    delUserNode()
                                }

                                override fun onCancel() {
                                }

                            })
                            .show(supportFragmentManager, "")
                    } else if (code.equals("6")) {
                        TipsDialog.newInstance(
                            "提示",
                            "不允许接入用户数据，请重新登录百度云账号",
                            false
                        )
                            .addListener(object : TipsDialog.OnBtnClick {
                                override fun onConfirm() {
                                    delUserNode()
                                }

                                override fun onCancel() {
                                }
                            })
                            .show(supportFragmentManager, "")
                    } else {
                        // Any other error code shows the server message as a toast.
                        ReminderToast.show(this@BaiduFileBrowseActivity, msg)
                    }
                }

                override fun _onNext(s: String?) {
                    val data =
                        GsonUtils.fromJson<BaiduCloudListBean>(s, object : TypeToken<BaiduCloudListBean>() {}.type)
                    val dataList = data.list as ArrayList<BaiduCloudListBean.ListDTO>
                    // An empty page stops both indicators and turns off further loading. A
                    // non-empty page stops the indicator matching the request: refresh when start
                    // is 0, load-more otherwise.
                    if (dataList.size == 0) {
                        mBinding.refresh.finishRefresh()
                        mBinding.refresh.finishLoadMore()
                        mBinding.refresh.setEnableLoadMore(false)
                    } else {
                        if (start == 0) {
                            mBinding.refresh.finishRefresh()
                        } else {
                            mBinding.refresh.finishLoadMore()
                        }
                    }
                    // A page shorter than the limit means there is nothing more to load
                    if (dataList.size < limit) {
                        mBinding.refresh.finishLoadMore()
                        mBinding.refresh.setEnableLoadMore(false)
                    }
                    // Appends the page to the shared list, then hands that same list back to the
                    // adapter.
                    mList.addAll(dataList)
                    mAdapter.setList(mList)

                    skeletonScreen.hide()

                    // The next offset equals the number of items held. After a first page of 1000
                    // items, the next load-more requests start=1000.
                    start = mList.size
                }

            })
    }

    /**
     * POSTs a GETTOKEN command as JSON, with the user name as its only parameter. On success it
     * reads the "access" field and stores it as baidu_token, which later list and uinfo calls
     * read. A parse failure is only printed.
     */
    fun getToken(){
        val bean = BaiduRequestBean()
        bean.version = 1
        bean.username = mApplication.getUserName()
        bean.cmd = "GETTOKEN"
        bean.token = ""
        val params = ArrayList<Any>()
        params.add(mApplication.getUserName())
        bean.params = params
        val jsonStr: String = GsonUtils.toJson(bean)
        val requestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(
            mApplication.getBaiduUrl(),
            requestBody
        )
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@BaiduFileBrowseActivity, msg)
                }

                override fun _onNext(t: String) {
                    try {
                        val jsonObject = GsonUtils.fromJson(t, JsonObject::class.java)
                        val access = jsonObject["access"].asString
                        SPUtils.put("baidu_token", access)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Sends the same request shape with the DELETENODE command. On success and on error alike, the
     * stored token is set to empty and the activity finishes.
     */
    fun delUserNode() {
        val bean = BaiduRequestBean()
        bean.version = 1
        bean.username = mApplication.getUserName()
        bean.cmd = "DELETENODE"
        bean.token = ""
        val params = ArrayList<Any>()
        params.add(mApplication.getUserName())
        bean.params = params
        val jsonStr: String = GsonUtils.toJson(bean)
        val requestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(
                mApplication.getBaiduUrl(),
                requestBody
            )
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@BaiduFileBrowseActivity, msg)
                    SPUtils.put("baidu_token", "")
                    finish()
                }

                override fun _onNext(t: String) {
                    ReminderToast.show(this@BaiduFileBrowseActivity, "百度云账号退出")
                    SPUtils.put("baidu_token", "")
                    finish()
                }
            })
    }


    /**
     * Calls the uinfo method with the current token and saves vipType under BAIDU_VIP_TYPE. Code
     * "111" fetches a new token, as in getList; any other error shows the message.
     */
    fun getBaiduUserInfo() {
        HttpHelper.getDefault()["${AppConfig.BAIDU_FILE_URL}?method=uinfo&access_token=${
            SPUtils.getString(
                "baidu_token",
                ""
            )
        }"]
            .compose(RxHelper.handleBaiduResult())
            .subscribe(object : MySubscriber<String>(HybroadApplication.getContext()) {
                override fun _onError(code: String, msg: String) {

                    if (code.equals("111")) {
                        getToken()
                    } else {
                        ReminderToast.show(this@BaiduFileBrowseActivity, msg)
                    }
                }

                override fun _onNext(s: String?) {
                    val data =
                        GsonUtils.fromJson<BaiduUserInfoBean>(s, object : TypeToken<BaiduUserInfoBean>() {}.type)
                    SPUtils.put("BAIDU_VIP_TYPE", data.vipType)

                }

                override fun onComplete() {

                }

            })
    }

    // Inside a subfolder, back goes up one directory instead of closing the screen
    override fun onBackPressed() {
        // Trace: "/a/b" becomes "/a". "/a" becomes "", which is replaced by "/". At "/" the
        // default back behaviour closes the activity.
        if (curDir == "/") {
            super.onBackPressed()
        } else {
            curDir = curDir.substring(0, curDir.lastIndexOf("/"))
            if (curDir.isEmpty()) {
                curDir = "/"
                jumpFolder()
            } else {
                jumpFolder()
            }
        }
    }

    override fun onDestroy() {
        // Unregistering here stops EventBus from delivering download-task events to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
