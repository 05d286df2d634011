/*
 * Shows the caller's MineListBean list in a vertical RecyclerView under a hard disk title. As on
 * the capacity screen, startAction stores the list in the intent and initView reads it back before
 * setAdapter runs.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.MineListBean
import com.selrenex.box.databinding.ActivityMineCloudHardDiskBinding
import com.selrenex.box.ui.mine.adapter.MineListAdapter

class MineCloudHardDiskActivity : BaseActivity<ActivityMineCloudHardDiskBinding>() {

    private var list:ArrayList<MineListBean> = ArrayList()

    override fun getLayoutId() = R.layout.activity_mine_cloud_hard_disk

    override fun initView() {
        mBinding.ttv.setTitle("硬盘")
        mBinding.ttv.isShowLine(false)

        // This must run before setAdapter, which wraps this list; without the list extra from
        // startAction, the cast to a non-null ArrayList throws.
        list =  intent.getSerializableExtra("list") as ArrayList<MineListBean>

        setAdapter()
    }

    override fun handlerData() {
    }

    override fun initClick() {
    }

    fun setAdapter(){
        val mAdapter = MineListAdapter(list)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    companion object{
        fun startAction(context: Context, list:ArrayList<MineListBean>) {
            val intent = Intent(context, MineCloudHardDiskActivity::class.java)
            // Stored under the key list, the same key that initView reads back as a Serializable.
            intent.putExtra("list",list)
            context.startActivity(intent)
        }
    }


}
