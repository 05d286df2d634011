/*
 * Lets the user browse Baidu cloud folders from rootPath, then posts the chosen folder as a
 * BAIDU_SELECT_FOLDER EventBus event and closes. getList is the one loader: it shows and records
 * the directory, requests its listing with the stored token and replaces the adapter data with the
 * parsed result. Tapping a row opens that row's path. Back climbs one level until rootPath. A
 * folder made through the dialog reloads curDir. curDir may or may not end in "/", so comparisons
 * and joins strip the suffix first.
 */
package com.selrenex.box.ui.baiducloud.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BaiduCloudListBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.databinding.ActivityBaiduUpFolderBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.baiducloud.adapter.BaiduFolderBrowserAdapter
import com.selrenex.box.ui.dialog.NewBaiduFolderDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SPUtils
import org.eclipse.jetty.util.UrlEncoded
import org.greenrobot.eventbus.EventBus

class BaiduUpFolderActivity : BaseActivity<ActivityBaiduUpFolderBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_baidu_up_folder
    }

    lateinit var mAdapter: BaiduFolderBrowserAdapter

    /**
     * rootPath is where browsing starts and where back stops. curDir holds the directory last sent
     * to getList.
     */
    var rootPath = "/apps/拾光坞/"
    var curDir = "/apps/拾光坞/"

    override fun initView() {
        mBinding.ttv.setRightImg(R.drawable.ic_add_folder)
        setAdapter()
        getList(rootPath)
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.tvOptTo.setOnClickListener {
            // Posts the path with exactly one trailing slash: "/apps/a" and "/apps/a/" both post
            // "/apps/a/".
            EventBus.getDefault().post(EventBean("BAIDU_SELECT_FOLDER", curDir.removeSuffix("/") + "/"))
            finish()
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.ttv.imgRight.setOnClickListener {
            NewBaiduFolderDialog.newInstance()
                .addListener(object : NewBaiduFolderDialog.OnBtnClick {
                    override fun onConfirm(path: String) {
                        // The root curDir ends in "/", a tapped folder's path does not.
                        newFolder(curDir.removeSuffix("/") + "/" + path)
                    }

                    override fun onCancel() {

                    }

                }).show(supportFragmentManager, "")
        }
    }

    var mList: ArrayList<BaiduCloudListBean.ListDTO> = ArrayList()

    fun setAdapter() {
        mAdapter = BaiduFolderBrowserAdapter(mList)
        mBinding.rcv.setLayoutManager(LinearLayoutManager(this))
        mBinding.rcv.setAdapter(mAdapter)
        // The tapped row's path is used unchanged as the next directory to list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            curDir = item.path
            getList(curDir)
        }
    }

    /**
     * curDir is set before the request is sent, so it names the requested directory even if
     * loading fails. dir is URL-encoded because paths can hold non-ASCII names, as rootPath does.
     */
    fun getList(dir: String) {
        mBinding.tvDic.setText("${dir}")
        curDir = dir
        val strUrl: String =
            AppConfig.BAIDU_FILE_URL + "?method=list&access_token=" + SPUtils.getString(
                "baidu_token", ""
            ) + "&dir=" + UrlEncoded.encodeString(dir) + "&folder=1&web=1"

        HttpHelper.getDefault()[strUrl].compose(RxHelper.handleBaiduResult())
            .subscribe(object : MySubscriber<String>(HybroadApplication.getContext()) {
                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@BaiduUpFolderActivity, msg)
                }

                // Parses the response into BaiduCloudListBean and swaps its list into both mList
                // and the adapter. Errors only show a toast and leave the old list on screen.
                override fun _onNext(s: String) {
                    val data = GsonUtils.fromJson<BaiduCloudListBean>(
                        s,
                        object : TypeToken<BaiduCloudListBean>() {}.type
                    ) as BaiduCloudListBean
                    mList = data.list as ArrayList<BaiduCloudListBean.ListDTO>
                    mAdapter.setList(mList)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * dir is the full path to create and is sent with "1" to the create method. On success curDir
     * is reloaded so the new folder shows up.
     */
    fun newFolder(dir: String) {
        val token = SPUtils.getString("baidu_token", "")
        HttpHelper.getDefault()
            .baiduNewFolder(
                AppConfig.BAIDU_FILE_URL + "?method=create&access_token=" + token,
                dir,
                "1"
            ).compose(RxHelper.handleBaiduResult())
            .subscribe(object : MySubscriber<String>(HybroadApplication.getContext()) {
                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@BaiduUpFolderActivity, msg)
                }

                override fun _onNext(bean: String) {
                    getList(curDir)
                }

                override fun onComplete() {
                }
            })
    }

    override fun onBackPressed() {
        // At rootPath, written with or without its trailing slash, back closes the picker as
        // usual.
        if (curDir.removeSuffix("/") == rootPath.removeSuffix("/")) {
            super.onBackPressed()
        } else {
            // Cuts at the last slash, so "/apps/x/y" becomes "/apps/x". A curDir ending in "/"
            // loses only that slash, so "/apps/x/" becomes "/apps/x" and lists the same folder.
            curDir = curDir.substring(0, curDir.lastIndexOf("/"))
            // An empty result comes from a path with only a leading slash, for example "/a"
            // becomes "", and browsing resets to rootPath.
            if (curDir.isEmpty()) {
                curDir = rootPath
                getList(curDir)
            } else {
                getList(curDir)

            }
        }
    }

    companion object {
        /**
         * No extras are passed; the picked folder comes back only through the BAIDU_SELECT_FOLDER
         * event.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, BaiduUpFolderActivity::class.java)
            context.startActivity(intent)
        }
    }

}
