/*
 * Lists cloud drive entries in a RecyclerView under a title bar that shows a right-hand text
 * button. The list is two fixed MineListBean items built in setAdapter, and tapping any item opens
 * MineCloudActivity no matter which one it is.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.MineListBean
import com.selrenex.box.databinding.ActivityMineSettinsBinding
import com.selrenex.box.ui.mine.adapter.MineListAdapter

class MineSettingsActivity : BaseActivity<ActivityMineSettinsBinding>() {


    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, MineSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_settins;
    }

    override fun initView() {
        mBinding.ttv.setTitle("设备管理")
        mBinding.ttv.tvRight.visibility = View.VISIBLE
        mBinding.ttv.tvRight.text = "添加"
        mBinding.ttv.isShowLine(false)
        mBinding.ttv.tvRight.setOnClickListener {

        }
        setAdapter()
    }

    override fun handlerData() {
    }

    override fun initClick() {

    }


    /**
     * Called once from initView. The items are hard-coded, so nothing here loads or refreshes
     * them; only the first carries a subtitle.
     */
    fun setAdapter() {
        val list = arrayListOf<MineListBean>(
            MineListBean("我的云盘1", "已设置为默认云盘", "", true),
            MineListBean("我的云盘2", "", "", true)
        );
        var mAdapter = MineListAdapter(list);
        mBinding.rcv.setAdapter(mAdapter)
        mBinding.rcv.setLayoutManager(LinearLayoutManager(this))

        // position is ignored, so both items lead to the same screen and no item data is passed
        // along.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            MineCloudActivity.startAction(this)
        }

    }

}
