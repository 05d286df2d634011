/*
 * Hosts five DocFragment pages in a ViewPager2 tied to a tab strip, indexed 0 to 4 in the same
 * order as mTitles and the list setTab builds. The sort, search and add buttons act on whichever
 * page is current, picked by a when over the tab or pager index. A BoxAppManage callback,
 * registered in initClick, shows sync progress on the title bar and in prgsDialog while it is
 * open, and reloads the current page on success. setTab, called from initView, must run before any
 * click or callback reads the lateinit fragment fields, or those reads throw
 * UninitializedPropertyAccessException.
 */
package com.selrenex.box.ui.main.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityDocBinding
import com.selrenex.box.ui.dialog.DiffPrgsDialog
import com.selrenex.box.ui.dialog.UpSelectDialog
import com.selrenex.box.ui.main.fragment.DocFragment
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter
import com.selrenex.box.ui.view.TitleView
import com.selrenex.common.tools.LogUtil
import com.ruffian.library.widget.REditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 文档
 */
class DocActivity : BaseActivity<ActivityDocBinding>() {


    companion object {
        fun startAction(context: Context) {
            // The intent carries no extras, because setTab builds the pages fresh with fixed
            // indexes.
            val intent = Intent(context, DocActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Holds the pages in tab order, so index i here must match mTitles[i] and the when branches
     * below.
     */
    private val mFragments = ArrayList<Fragment>()
    lateinit var allFragment: DocFragment
    lateinit var wordFragment: DocFragment
    lateinit var pptFragment: DocFragment
    lateinit var excelFragment: DocFragment
    lateinit var txtFragment: DocFragment
    /**
     * Kept so the sync callbacks can update the open dialog, and it is only dereferenced with !!
     * after isDialogFragmentShowing passes.
     */
    var prgsDialog: DiffPrgsDialog? = null


    private val mTitles = arrayOf("全部", "word", "ppt", "excel", "txt")

    override fun getLayoutId(): Int {
        return R.layout.activity_doc
    }

    override fun initView() {
        mBinding.ttv.setTitle("文档")
        mBinding.ttv.imgRight.visibility = View.VISIBLE
        setTab()
    }

    override fun initClick() {
        mBinding.ttv.prgs.setOnClickListener {
            // A new dialog is created only when none is showing, so repeated taps do not stack
            // copies, and a dismissed instance stays referenced until the next tap replaces it.
            if (!isDialogFragmentShowing(prgsDialog)) {
                prgsDialog = DiffPrgsDialog.newInstance()
                prgsDialog!!.show(supportFragmentManager, "")

            }
        }
        mBinding.imgSwitch.setOnClickListener {
            // The tab index chooses the page, and any index outside 0..4 falls back to the all
            // page.
            when (mBinding.tablayout.currentTab) {
                0 -> allFragment.showOrderDialog(mBinding.imgSwitch)
                1 -> wordFragment.showOrderDialog(mBinding.imgSwitch)
                2 -> pptFragment.showOrderDialog(mBinding.imgSwitch)
                3 -> excelFragment.showOrderDialog(mBinding.imgSwitch)
                4 -> txtFragment.showOrderDialog(mBinding.imgSwitch)
                else -> allFragment.showOrderDialog(mBinding.imgSwitch)
            }

        }
        mBinding.tvSearch.setOnClickListener {
            // The query is trimmed before it is handed over, so " a.doc " searches for "a.doc",
            // and the field is cleared afterwards whichever branch runs.
            when (mBinding.tablayout.currentTab) {
                0 -> {
                    allFragment.searchFile(mBinding.editSearch.text.toString().trim())
                    mBinding.editSearch.setText(null)
                }
                1 -> {
                    wordFragment.searchFile(mBinding.editSearch.text.toString().trim())
                    mBinding.editSearch.setText(null)

                }
                2 -> {
                    pptFragment.searchFile(mBinding.editSearch.text.toString().trim())
                    mBinding.editSearch.setText(null)
                }
                3 -> {
                    excelFragment.searchFile(mBinding.editSearch.text.toString().trim())
                    mBinding.editSearch.setText(null)
                }
                4 -> {
                    txtFragment.searchFile(mBinding.editSearch.text.toString().trim())
                    mBinding.editSearch.setText(null)
                }
                else -> {
                    allFragment.searchFile(mBinding.editSearch.text.toString().trim())
                    mBinding.editSearch.setText(null)
                }
            }
        }
        mBinding.imgAdd.setOnClickListener {
            // The upload dialog opens only while isDrag is false, and its target path is
            // AppConfig.mntDir plus the user name and the 文档 folder with a trailing slash, so user
            // "u1" gives mntDir + "/u1/文档/".
            if (!mBinding.imgAdd.isDrag) {
                val dirName = mApplication.getUserName()
                val path = "${AppConfig.mntDir}/${dirName}/文档/"
                UpSelectDialog.newInstance(false, path).show(supportFragmentManager, "upSelectDialogMain")
            }
        }
        BoxAppManage.setBoxAppManageCallback(object : BoxAppManageCallback {
            override fun fsDiffFinish(state: BoxAppManageCallback.CallbackState, msg: String?, flag: String) {
                // Each event is moved onto the main thread through lifecycleScope because it
                // touches views, and launches made after the activity is destroyed do not run
                // because that scope is cancelled.
                lifecycleScope.launch(Dispatchers.Main) {
                    LogUtil.logd("同步完毕 " + msg)
                    // On success the title bar progress is hidden, the dialog is closed and the
                    // current page reloaded. On any other state both bars turn the error color and
                    // the dialog switches to failure wording with a retry label, while the title
                    // bar progress stays visible.
                    if (state == BoxAppManageCallback.CallbackState.SUCCESSED) {
                        mBinding.ttv.prgs.visibility = View.GONE
                        if (isDialogFragmentShowing(prgsDialog)) {
                            prgsDialog!!.dismiss()
                        }
                        refreshPage()
                    } else {
                        mBinding.ttv.prgs.setProgressColor(getResColor(R.color.color_FF625F))
                        if (isDialogFragmentShowing(prgsDialog)) {
                            prgsDialog!!.mBinding.prgs.setProgressColor(getResColor(R.color.color_FF625F))
                            prgsDialog!!.mBinding.tvTips.text = "云盘文件同步失败"
                            prgsDialog!!.mBinding.tvConfirm.text = "重新刷新"
                            prgsDialog!!.mBinding.tvConfirm.helper.setBackgroundColorNormal(getResColor(R.color.color_FF625F))
                        }
                    }
                }
            }

            override fun fsDiffLoading(state: BoxAppManageCallback.CallbackState, percent: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Every progress event makes the bar visible again, so it reappears after an
                    // earlier success hid it, and percent goes unchanged to both progress views.
                    mBinding.ttv.prgs.visibility = View.VISIBLE
                    mBinding.ttv.prgs.progress = percent
                    if (isDialogFragmentShowing(prgsDialog)) {
                        prgsDialog!!.mBinding.prgs.progress = percent
                        prgsDialog!!.mBinding.tvTips.text = "云盘文件同步中"
                    }
                }
            }

            // Run state events are ignored here.
            override fun appRunState(
                callbackState: BoxAppManageCallback.CallbackState, runState: String, msg: String?, params: Any?
            ) {
            }
        })
    }

    fun refreshPage() {
        // Uses the pager position rather than the tab index, and a position outside 0..4 reloads
        // nothing.
        when (mBinding.vp.currentItem) {
            0 -> allFragment.getData()
            1 -> wordFragment.getData()
            2 -> pptFragment.getData()
            3 -> excelFragment.getData()
            4 -> txtFragment.getData()
        }
    }

    override fun handlerData() {
    }

    /**
     * Exposes the title bar view to outside code without handing over the whole binding.
     */
    val ttv: TitleView get() = mBinding.ttv

    /**
     * 设置TableLayout
     */
    private fun setTab() {
        // Clearing first keeps the list at five entries if setTab runs again, and the lateinit
        // fields are then pointed at the new instances.
        mFragments.clear()
        // The integer given to newInstance equals the page's list position and tab index.
        allFragment = DocFragment.newInstance(0)
        wordFragment = DocFragment.newInstance(1)
        pptFragment = DocFragment.newInstance(2)
        excelFragment = DocFragment.newInstance(3)
        txtFragment = DocFragment.newInstance(4)

        mFragments.add(allFragment)
        mFragments.add(wordFragment)
        mFragments.add(pptFragment)
        mFragments.add(excelFragment)
        mFragments.add(txtFragment)

        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding.vp.adapter = mAdapter
        // The tab strip is bound to the pager with mTitles, so the title count must match the
        // fragment count.
        mBinding.tablayout.setViewPager(mBinding.vp, mTitles)
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            //当页面被选中的时候回回调这个方法
            override fun onPageSelected(position: Int) {
                // Only positions 3 and 4 show the title bar's right text. Positions 0 to 2 make it
                // INVISIBLE, which keeps its space in the layout.
                when (position) {
                    0 -> {
                        mBinding.ttv.tvRight.visibility = View.INVISIBLE
                    }
                    1 -> {
                        mBinding.ttv.tvRight.visibility = View.INVISIBLE
                    }
                    2 -> {
                        mBinding.ttv.tvRight.visibility = View.INVISIBLE
                    }
                    3 -> {
                        mBinding.ttv.tvRight.visibility = View.VISIBLE
                    }
                    4 -> {
                        mBinding.ttv.tvRight.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Exposes the search field directly, in the same way ttv exposes the title bar.
     */
    val editSearch: REditText get() = mBinding.editSearch
}
