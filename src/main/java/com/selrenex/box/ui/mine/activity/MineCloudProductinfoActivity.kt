/*
 * Displays a fixed list of label/value rows passed in by the caller. startAction puts the rows
 * into the "list" extra, and initView reads them back and hands them to a MineListAdapter. No
 * request is made, so the screen shows only what the caller supplied.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.MineListBean
import com.selrenex.box.databinding.ActivityMineCloudProductinfoBinding
import com.selrenex.box.ui.mine.adapter.MineListAdapter
import java.io.Serializable

class MineCloudProductinfoActivity : BaseActivity<ActivityMineCloudProductinfoBinding>() {
    private var list: ArrayList<MineListBean> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_cloud_productinfo
    }

    override fun initView() {
        mBinding.ttv.setTitle("产品型号")
        mBinding.ttv.isShowLine(false)
        // The activity must be started with a "list" extra, as startAction does. Otherwise this
        // cast fails in initView.
        list = intent.getSerializableExtra("list") as ArrayList<MineListBean>
        setAdapter()
    }

    override fun handlerData() {
    }

    override fun initClick() {
    }
    /**
     * The row list must already be read from the intent, because the adapter is built from it
     * once.
     */
    fun setAdapter(){
        val mAdapter=MineListAdapter(list)
        mBinding.rcv.adapter=mAdapter
        mBinding.rcv.layoutManager=LinearLayoutManager(this)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

        }
    }

    companion object {
        fun startAction(context:Context, list:ArrayList<MineListBean>){
            context.startActivity(Intent(context,MineCloudProductinfoActivity::class.java).putExtra("list", list as Serializable))
        }
    }
}
