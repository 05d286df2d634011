/*
 * Searches stored pictures by keyword and keeps a list of past search keys. initView wires the
 * listeners, builds both adapters, then loads the history. Tapping search saves the key to the
 * history table, switches from the history panel to the result list, and runs the query. Clearing
 * the box switches back and reloads the history. Database calls run on Dispatchers.IO inside
 * lifecycleScope, and each result is handed to its adapter through setList.
 */
package com.selrenex.box.ui.mapstorage.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.entity.HistoryEntity
import com.selrenex.box.databinding.FraSearchPicBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.db.N2Database
import com.selrenex.box.ui.cloud.adapter.SearchFileHistoryAdapter
import com.selrenex.box.ui.common.activity.ImageEyeActivity
import com.selrenex.box.ui.main.adapter.SearchFileAdapter
import com.selrenex.common.netlisterner.utils.DataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 搜索
 */
class SearchPicFragment : BaseFragment<FraSearchPicBinding>() {
    /**
     * Source of the history adapter's data; getHistoryData replaces it with the rows it loads, and
     * delete-all clears it.
     */
    var historyList: ArrayList<HistoryEntity> = arrayListOf()

    lateinit var historyAdapter: SearchFileHistoryAdapter
    lateinit var searchAdapter: SearchFileAdapter
    /**
     * Latest search results; each search replaces it with the query's list.
     */
    var mList = ArrayList<CloudObjectData>()

    override fun getLayoutId(): Int {
        return R.layout.fra_search_pic
    }

    /**
     * The adapters must be built before getHistoryData, because it calls historyAdapter.setList
     * when its load finishes.
     */
    override fun initView() {
        mBinding.ttv.setTitle("搜索")
        initListener()
        setHistoryAdapter()
        setSearchAdapter()
        getHistoryData()
    }

    override fun onResume() {
        super.onResume()
    }

    fun initListener() {
        // imgClear turns on delete mode for the history chips, and tvFinish turns it off; each
        // swaps which control is visible.
        mBinding.imgClear.setOnClickListener {
            mBinding.imgClear.visibility = View.GONE
            mBinding.llClear.visibility = View.VISIBLE
            historyAdapter.setIsShowDel(true)
            historyAdapter.notifyDataSetChanged()
        }

        mBinding.tvFinish.setOnClickListener {
            mBinding.imgClear.visibility = View.VISIBLE
            mBinding.llClear.visibility = View.GONE
            historyAdapter.setIsShowDel(false)
            historyAdapter.notifyDataSetChanged()
        }

        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear icon shows only while the box holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mBinding.imgEditClear.visibility = View.GONE
                } else {
                    mBinding.imgEditClear.visibility = View.VISIBLE
                }
            }
        })

        mBinding.imgEditClear.setOnClickListener {
            mBinding.editSearch.text.clear()
        }

        mBinding.tvSearch.setOnClickListener {
            // A key is saved only when its trimmed text is not empty, but the untrimmed text is
            // what gets stored, while the query uses the trimmed text.
            if (mBinding.editSearch.text.toString().trim().isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    DBTools.instance.putHistory(mBinding.editSearch.text.toString())

                }
            }

            mBinding.rlHistory.visibility = View.GONE
            mBinding.rcvResult.visibility = View.VISIBLE
            getSearchImgData(mBinding.editSearch.text.toString().trim())
        }

        // The list and delete mode are reset at once; the table rows are deleted afterwards on IO
        // without waiting.
        mBinding.tvDelAll.setOnClickListener {
            historyList.clear()
            historyAdapter.setIsShowDel(false)
            historyAdapter.setList(historyList)
            lifecycleScope.launch(Dispatchers.IO) {
                DatabaseManager.db.historyDao.deleteAll()
            }
        }

        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A second watcher on the same box: whenever it becomes empty, by typing or by
            // imgEditClear, history is reloaded and shown in place of the results.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    getHistoryData()
                    mBinding.rlHistory.visibility = View.VISIBLE
                    mBinding.rcvResult.visibility = View.GONE
                }
            }
        })

    }

    fun setHistoryAdapter() {
        historyAdapter = SearchFileHistoryAdapter(historyList)
        mBinding.rcvHistory.adapter = historyAdapter
        // History keys are laid out as chips in four vertical staggered columns.
        mBinding.rcvHistory.layoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)

        // Picking a chip only fills the box; the search runs when tvSearch is tapped.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.editSearch.setText(historyAdapter.getItem(position).key)
        }
        // A child click on a chip deletes that key from the table before removing it from the
        // list.
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = historyAdapter.getItem(position)
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    DatabaseManager.db.historyDao
                        .deleteKey(item.key)
                }
                // The item is looked up again after the IO step, because its position may have
                // changed meanwhile; if it is already gone, nothing is removed.
                val index = historyAdapter.data.indexOf(item)
                if (index >= 0) historyAdapter.removeAt(index)
            }
        }
    }

    fun getHistoryData() {
        lifecycleScope.launch {
            historyList = withContext(Dispatchers.IO) {
                DatabaseManager.db.historyDao.getData() as ArrayList<HistoryEntity>
            }
            historyAdapter.setList(historyList)
        }
    }

    fun setSearchAdapter() {
        mBinding.rcvResult.layoutManager = LinearLayoutManager(requireContext())
        // The current IP from the application is passed to the adapter, and isShowCheck false
        // hides the selection checkboxes.
        searchAdapter = SearchFileAdapter(mList, requireContext(), mApplication.currentIp)
        searchAdapter.isShowCheck = false
        mBinding.rcvResult.adapter = searchAdapter
        // The whole result list is stored in DataHolder under "PIC_TO_DATA", so the viewer can
        // open it at the tapped position.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            DataHolder.getInstance().setData("PIC_TO_DATA", searchAdapter.data)
            ImageEyeActivity.startAction(requireContext(), position)
        }
    }

    /**
     * Results reach the adapter on the main thread after the IO query returns.
     */
    fun getSearchImgData(key: String) {
        lifecycleScope.launch {
            mList = withContext(Dispatchers.IO) {
                N2Database.getSearchImageFile(key) as ArrayList<CloudObjectData>
            }
            searchAdapter.setList(mList)
        }
    }

    companion object {
        fun newInstance(): SearchPicFragment {
            // The fragment is given an empty arguments Bundle.
            val args = Bundle()
            val fragment = SearchPicFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun handlerData() {

    }
}
