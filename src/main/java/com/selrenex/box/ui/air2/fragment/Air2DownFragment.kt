/*
 * Lists download entries in a RecyclerView and offers two actions. Confirming opens a tips dialog,
 * and tapping the add-link label hides the label and shows the text input in its place. The
 * adapter is built in initView, so any later use of mAdapter depends on that call having run
 * first.
 */
package com.selrenex.box.ui.air2.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.databinding.FraAir2DownBinding
import com.selrenex.box.ui.air2.adapter.Air2DownAdapter
import com.selrenex.box.ui.dialog.Air2DownTipsDialog

class Air2DownFragment : BaseFragment<FraAir2DownBinding>() {

    companion object {
        fun newInstance(): Air2DownFragment {
            val args = Bundle()
            val fragment = Air2DownFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Late-initialized in setAdapter; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: Air2DownAdapter

    override fun getLayoutId(): Int = R.layout.fra_air2_down

    override fun initView() {
        setAdapter()
    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.tvConfirm.setOnClickListener {
            Air2DownTipsDialog.newInstance().show(requireActivity().supportFragmentManager, "")
        }

        mBinding.tvAddLink.setOnClickListener {
            // The swap goes only one way: nothing in this fragment shows the label again or hides
            // the input.
            mBinding.tvAddLink.visibility = View.GONE
            mBinding.editInput.visibility = View.VISIBLE
        }
    }

    fun setAdapter() {
        mAdapter = Air2DownAdapter(arrayListOf("", "", ""))
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireContext())
    }
}
