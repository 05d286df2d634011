/*
 * Runs a file-search screen with a search box, a history of past search terms kept in a database,
 * and five tabbed SearchFileFragment pages that show results. When the box is empty, the history
 * panel shows. Searching stores the term on a background coroutine, swaps the history panel for
 * the result panel, selects the first tab and asks that tab's fragment to load. The OptFileView
 * bar works on the current tab: the activity hands it the selected items from that tab's fragment
 * and removes items from that fragment's adapter when the bar reports an action on them.
 */
package com.selrenex.box.ui.cloud.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.entity.HistoryEntity
import com.selrenex.box.databinding.ActivitySearchFileBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.ui.cloud.adapter.SearchFileHistoryAdapter
import com.selrenex.box.ui.cloud.fragment.SearchFileFragment
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter
import com.selrenex.box.ui.view.OptFileView
import com.ruffian.library.widget.REditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchFileActivity : BaseActivity<ActivitySearchFileBinding>() {

    /**
     * Rows shown by historyAdapter; getHistoryData replaces this reference with a freshly loaded
     * list and hands the new list to the adapter.
     */
    var historyList: ArrayList<HistoryEntity> = arrayListOf()
    private val mFragments = ArrayList<Fragment>()
    /**
     * Tab titles in the same order as the fragments added in setTab, so index i labels
     * mFragments[i] and matches the currentTab values used in the when blocks below.
     */
    private val mTitles = arrayOf(
        "全部",
        "文档",
        "图片",
        "视频",
        "音乐"
    )
    lateinit var historyAdapter: SearchFileHistoryAdapter
    /**
     * Set only in setTab, so reading any of these fragments before initView has run throws an
     * uninitialized lateinit error.
     */
    lateinit var allFragment: SearchFileFragment
    lateinit var docFragment: SearchFileFragment
    lateinit var picFragment: SearchFileFragment
    lateinit var videoFragment: SearchFileFragment
    lateinit var audioFragment: SearchFileFragment


    override fun getLayoutId(): Int {
        return R.layout.activity_search_file
    }

    override fun initView() {
        // Pairs with unregister in onDestroy; optToData receives events only between the two
        // calls.
        EventBus.getDefault().register(this)
        // Must run before getHistoryData, which calls historyAdapter.setList.
        setHistoryAdapter()
        setTab()
    }

    override fun onResume() {
        super.onResume()


    }

    override fun initClick() {
        mBinding.ivHeadBack.setOnClickListener {
            finish()
        }
        mBinding.imgClear.setOnClickListener {
            // Deletes every history row off the main thread, then reloads, so the adapter shows
            // whatever the table returns afterwards.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    DatabaseManager.db.historyDao.deleteAll()
                }
                getHistoryData()
            }
        }
        mBinding.imgEditClear.setOnClickListener {
            mBinding.editSearch.text.clear()
        }
        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // An empty box returns to the history panel, and INVISIBLE keeps the result panel's
            // space while hiding it. Text only reveals the clear button; results appear only after
            // search().
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isEmpty()) {
                    mBinding.imgEditClear.visibility = View.GONE
                    mBinding.rlHistory.visibility = View.VISIBLE
                    mBinding.rlResult.visibility = View.INVISIBLE
                } else {
                    mBinding.imgEditClear.visibility = View.VISIBLE
                }
            }

        })

        // Returning false lets the default handling of the editor action continue after search()
        // runs.
        mBinding.editSearch.setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH ->
                    search()
            }
            false
        }

        // Leaves delete mode by hiding the per-item delete marks and bringing back the clear icon.
        mBinding.tvFinish.setOnClickListener {
            mBinding.imgClear.visibility = View.VISIBLE
            mBinding.llClear.visibility = View.GONE
            historyAdapter.setIsShowDel(false)
            historyAdapter.notifyDataSetChanged()
        }

        // Unlike imgClear, this empties the in-memory list and the adapter at once and deletes the
        // rows in the background without reloading.
        mBinding.tvDelAll.setOnClickListener {
            historyList.clear()
            historyAdapter.setIsShowDel(false)
            historyAdapter.setList(historyList)
            lifecycleScope.launch(Dispatchers.IO) {
                DatabaseManager.db.historyDao.deleteAll()
            }
        }

        mBinding.tvSearch.setOnClickListener {
            search()
        }

        mBinding.opt.setObtainSelectDataListener(object : OptFileView.ObtainSelectDataListener{
            // Takes the selection from the fragment at the current tab index; an index outside
            // 0..4 leaves the empty list.
            override fun getSelectData(): List<CloudObjectData> {
                var list: List<CloudObjectData> = ArrayList()
                when(mBinding.tablayout.currentTab){
                    0 -> {
                        list= allFragment.mAdapter.getSelectData()
                    }
                    1 -> {
                        list= docFragment.mAdapter.getSelectData()
                    }
                    2 -> {
                        list= picFragment.mAdapter.getSelectData()
                    }
                    3 -> {
                        list= videoFragment.mAdapter.getSelectData()
                    }
                    4 -> {
                        list= audioFragment.mAdapter.getSelectData()
                    }
                }
                return list
            }
        }, lifecycleScope)

        mBinding.opt.setCheckCallBackListener(object : OptFileView.OnCheckCallBack{
            // Removes the items the bar acted on from the current tab's adapter only, and hides
            // the bar when that tab has none left. An empty list changes nothing.
            override fun check(list: List<CloudObjectData>, type: String) {
                if (list.isNotEmpty()){
                    when(mBinding.tablayout.currentTab){
                        0 -> {
                            allFragment.mAdapter.data.removeAll(list)
                            if (allFragment.mAdapter.data.isEmpty()){
                                mBinding.opt.visibility = View.GONE
                            }
                            allFragment.mAdapter.notifyDataSetChanged()
                        }
                        1 -> {
                            docFragment.mAdapter.data.removeAll(list)
                            if (docFragment.mAdapter.data.isEmpty()){
                                mBinding.opt.visibility = View.GONE
                            }
                            docFragment.mAdapter.notifyDataSetChanged()
                        }
                        2 -> {
                            picFragment.mAdapter.data.removeAll(list)
                            if (picFragment.mAdapter.data.isEmpty()){
                                mBinding.opt.visibility = View.GONE
                            }
                            picFragment.mAdapter.notifyDataSetChanged()
                        }
                        3 -> {
                            videoFragment.mAdapter.data.removeAll(list)
                            if (videoFragment.mAdapter.data.isEmpty()){
                                mBinding.opt.visibility = View.GONE
                            }
                            videoFragment.mAdapter.notifyDataSetChanged()
                        }
                        4 -> {
                            audioFragment.mAdapter.data.removeAll(list)
                            if (audioFragment.mAdapter.data.isEmpty()){
                                mBinding.opt.visibility = View.GONE
                            }
                            audioFragment.mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    /**
     * Loads the saved history into the adapter.
     */
    override fun handlerData() {
        getHistoryData()
    }

    fun search() {
        // Only a term that is non-blank after trimming is stored, but the stored text is
        // untrimmed. The panels still switch for blank input; for example, "  " shows the results
        // and passes "" to allFragment.
        if (mBinding.editSearch.text.toString().trim().isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                DBTools.instance.putHistory(mBinding.editSearch.text.toString())
            }
        }
        mBinding.rlHistory.visibility = View.GONE
        mBinding.rlResult.visibility = View.VISIBLE
        // Always resets to the first tab, so only allFragment is queried here; showData reloads
        // whichever tab is current.
        mBinding.tablayout.currentTab = 0
        allFragment.getSearchFileData(mBinding.editSearch.text.toString().trim())
    }
    companion object {
        /**
         * Launches this activity with a plain explicit intent that carries no extras.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, SearchFileActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * These getters hand the bound views to code outside the activity.
     */
    val editSearch: REditText
        get() = mBinding.editSearch

    val tvResult: TextView
        get() = mBinding.tvResult

    val optView: OptFileView
        get() = mBinding.opt

    /**
     * Passes every EventBean posted to the default bus while this activity is registered to the
     * bar.
     */
    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        mBinding.opt.optToData(evetBean)
    }

    fun setHistoryAdapter() {
        // Built on the current historyList; later setList calls swap its data.
        historyAdapter = SearchFileHistoryAdapter(historyList)
        mBinding.rcvHistory.setAdapter(historyAdapter)
        // A vertical staggered grid with four spans, so history keys are laid out in four columns.
        mBinding.rcvHistory.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        // Tapping a history key only fills the box; it does not start a search.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.editSearch.setText(historyAdapter.getItem(position).key)
        }
        // A child click deletes that key from the database first, then removes the row at that
        // position once the IO call has returned.
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            lifecycleScope.launch() {
                withContext(Dispatchers.IO) {
                    DatabaseManager.db.historyDao.deleteKey(historyAdapter.getItem(position).key)
                }
                historyAdapter.removeAt(position)
            }
        }

    }

    fun getHistoryData() {
        lifecycleScope.launch {
            // Loads all rows on IO and casts the result to ArrayList; a null result makes the !!
            // throw inside the coroutine before the adapter is updated.
            historyList = withContext(Dispatchers.IO) {
                DatabaseManager.db.historyDao.getData() as ArrayList<HistoryEntity>?
            }!!
            historyAdapter.setList(historyList)
        }
    }

    private fun setTab() {
        // Clearing first means a repeated call rebuilds the page list instead of appending to it.
        mFragments.clear()
        // Each fragment receives a filter string through newInstance, and the first receives an
        // empty one; this order must match mTitles.
        allFragment = SearchFileFragment.newInstance("")
        docFragment = SearchFileFragment.newInstance("4")
        picFragment = SearchFileFragment.newInstance("3")
        videoFragment = SearchFileFragment.newInstance("2")
        audioFragment = SearchFileFragment.newInstance("1")
        mFragments.add(allFragment)
        mFragments.add(docFragment)
        mFragments.add(picFragment)
        mFragments.add(videoFragment)
        mFragments.add(audioFragment)

        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding.vp.setAdapter(mAdapter)
        // The tab strip follows the pager and takes its labels from mTitles.
        mBinding.tablayout.setViewPager(mBinding.vp, mTitles)
        mBinding.vp.currentItem = 0
    }

    fun showData() {
        // Reloads the current tab with the trimmed text; an index outside 0..4 does nothing.
        when (mBinding.tablayout.currentTab) {
            0 -> {
                allFragment.getSearchFileData(mBinding.editSearch.text.toString().trim())
            }
            1 -> {
                docFragment.getSearchFileData(mBinding.editSearch.text.toString().trim())
            }
            2 -> {
                picFragment.getSearchFileData(mBinding.editSearch.text.toString().trim())
            }
            3 -> {
                videoFragment.getSearchFileData(mBinding.editSearch.text.toString().trim())
            }
            4 -> {
                audioFragment.getSearchFileData(mBinding.editSearch.text.toString().trim())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus delivery to optToData and tells the bar to unregister, after super.onDestroy.
        EventBus.getDefault().unregister(this)
        mBinding.opt.unregister()
    }

}
