/*
 * Shows every photo of one year or month group in a four-column grid and lets the user select
 * them. The group is found by index in the host SelectPicActivity's mMonthList or mYearList, which
 * the year/month list fragment filled. The fragment borrows the activity's toolbar: the right
 * button toggles select-all, and the title shows the selected count. onDestroy gives the toolbar
 * back cleared and hidden.
 */
package com.selrenex.box.ui.transfer.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.PicItemBean
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.databinding.FraSelectAlbumPicDateBinding
import com.selrenex.box.ui.transfer.activity.SelectPicActivity
import com.selrenex.box.ui.transfer.adapter.SelectAlbumPicDateAdapter

class SelectPicYAndMMoreFragment : BaseFragment<FraSelectAlbumPicDateBinding>() {

    companion object {
        fun newInstance(pos: Int, type: Int): SelectPicYAndMMoreFragment {
            val bundle = Bundle()
            // Stored with putSerializable and read back with getInt in initView.
            bundle.putSerializable("pos", pos)
            bundle.putSerializable("type", type)
            val fra = SelectPicYAndMMoreFragment()
            fra.arguments = bundle
            return fra
        }
    }

    lateinit var act: SelectPicActivity
    lateinit var dateAdapter: SelectAlbumPicDateAdapter
    var pos = 0
    /**
     * Replaced by the activity's group list in getPicData, which must run before the adapter is
     * built around it.
     */
    var dataList = arrayListOf<PicItemBean>()

    /**
     * 0-年 1-月
     */
    var type = 1

    override fun getLayoutId(): Int {
        return R.layout.fra_select_album_pic_date
    }

    override fun initView() {
        act = requireActivity() as SelectPicActivity
        act.mBinding.ttv.tvRight.setText("全选")
        act.mBinding.ttv.tvRight.visibility = View.VISIBLE
        pos = requireArguments().getInt("pos")
        type = requireArguments().getInt("type")
        // getPicData must precede setAdapter, or the adapter would wrap the empty default list.
        // initListener can go first because its handler only reads dateAdapter when tapped.
        initListener()
        getPicData()
        setAdapter()
    }

    override fun handlerData() {
    }

    fun initListener() {
        act.mBinding.ttv.tvRight.setOnClickListener {
            // The button's current text decides the direction of the toggle, so the label doubles
            // as the select-all state.
            if (act.mBinding.ttv.tvRight.text.equals("全选")) {
                act.mBinding.ttv.tvRight.setText("全不选")
                dateAdapter.setSelectAll(true)
                // With everything selected, the count is the whole data size, e.g. 12 photos gives
                // 已选中12条.
                act.mBinding.ttv.setTitle("已选中" + dateAdapter.data.size.toString() + "条")
            } else {
                act.mBinding.ttv.tvRight.setText("全选")
                dateAdapter.setSelectAll(false)
                act.mBinding.ttv.setTitle("已选中0条")
            }
            // A full refresh makes every visible cell redraw its check state.
            dateAdapter.notifyDataSetChanged()
        }

    }

    fun setAdapter() {
        mBinding.rcv.layoutManager =
            GridLayoutManager(requireContext(), 4)
        dateAdapter = SelectAlbumPicDateAdapter(dataList, lifecycleScope)
        mBinding.rcv.adapter = dateAdapter
        dateAdapter.setOnCheckPosition(object : SelectAlbumPicDateAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                // A single item toggle recomputes the title from the adapter's own count.
                act.mBinding.ttv.setTitle("已选中" + dateAdapter.getSelectCount()
                    .toString() + "条")
            }

        })
    }

    fun getPicData() {
        if (type == 1) {
            // pos must be a valid index into the shared list, and the cast throws if itemList is
            // not an ArrayList.
            dataList = act.mMonthList[pos].itemList as ArrayList<PicItemBean>
        } else {
            dataList = act.mYearList[pos].itemList as ArrayList<PicItemBean>
        }
    }

    fun getCheckList(): ArrayList<LocalFileData> {
        return dateAdapter.getSelectAll()
    }

    override fun onDestroy() {
        // Clears the title, label and button visibility that this fragment set on the shared
        // toolbar.
        act.mBinding.ttv.setTitle("")
        act.mBinding.ttv.tvRight.text = ""
        act.mBinding.ttv.tvRight.visibility = View.GONE
        super.onDestroy()
    }

}
