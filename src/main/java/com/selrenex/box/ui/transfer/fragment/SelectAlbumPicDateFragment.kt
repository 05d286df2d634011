/*
 * Shows one album's pictures in a four-column grid and lets the user pick them. It drives the host
 * SelectPicActivity's title bar: the right button toggles select all or none, and the title shows
 * the picked count. initView must run its steps in order, because act is needed by the listener
 * and the data lookup, and dataList must be loaded before the adapter is built around it.
 * onDestroy clears the title bar it took over.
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
import java.util.ArrayList

class SelectAlbumPicDateFragment : BaseFragment<FraSelectAlbumPicDateBinding>() {
    lateinit var dateAdapter: SelectAlbumPicDateAdapter
    var dataList = arrayListOf<PicItemBean>()
    var albumName = ""

    companion object {
        fun newInstance(albumName: String): SelectAlbumPicDateFragment {
            val args = Bundle()
            // The value is stored as a Serializable but read back with getString, which works
            // because it is a String.
            args.putSerializable("albumName", albumName)
            val fragment = SelectAlbumPicDateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var act: SelectPicActivity
    override fun getLayoutId(): Int {
        return R.layout.fra_select_album_pic_date
    }

    override fun initView() {
        act = requireActivity() as SelectPicActivity
        act.mBinding.ttv.tvRight.text = "全选"
        act.mBinding.ttv.tvRight.visibility = View.VISIBLE
        albumName = requireArguments().getString("albumName", "")
        initListener()
        getPicData()
        setAdapter()
    }

    override fun handlerData() {
    }

    fun initListener() {
        act.mBinding.ttv.tvRight.setOnClickListener {
            // The button's own text holds the selection state: the select-all label means the next
            // tap selects everything.
            if (act.mBinding.ttv.tvRight.text == "全选") {
                act.mBinding.ttv.tvRight.text = "全不选"

                dateAdapter.setSelectAll(true)
                // After select all, the shown count is the full data size rather than a query of
                // the adapter.
                act.mBinding.ttv.setTitle("已选中${dateAdapter.data.size}条")
            } else {
                act.mBinding.ttv.tvRight.text = "全选"
                dateAdapter.setSelectAll(false)
                act.mBinding.ttv.setTitle("已选中0条")
            }
            dateAdapter.notifyDataSetChanged()
        }
    }

    fun setAdapter() {
        mBinding.rcv.layoutManager = GridLayoutManager(requireContext(), 4)
        // The adapter receives the current dataList object, so getPicData must have replaced it
        // first.
        dateAdapter = SelectAlbumPicDateAdapter(dataList, lifecycleScope)
        mBinding.rcv.adapter = dateAdapter
        dateAdapter.setOnCheckPosition(object : SelectAlbumPicDateAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                act.mBinding.ttv.setTitle("已选中${dateAdapter.getSelectCount()}条")
            }

        })
    }


    fun getPicData() {
        // Takes the activity's stored list for this album by reference, not a copy.
        dataList = act.albumMap[albumName] as ArrayList<PicItemBean>
    }

    fun getCheckList(): ArrayList<LocalFileData> {
        return dateAdapter.getSelectAll()
    }

    override fun onDestroy() {
        act.mBinding.ttv.setTitle("")
        act.mBinding.ttv.tvRight.text = ""
        act.mBinding.ttv.tvRight.visibility = View.GONE
        super.onDestroy()
    }
}
