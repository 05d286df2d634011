/*
 * Shows the operation tasks stored as finished and lets the user delete them all. setAdapter binds
 * mList to the list view with an empty-state layout. getData reads finished tasks on the IO
 * dispatcher, replaces mList and passes it to the adapter. The delete-all button clears those
 * rows, then reloads through getData, so the count and list show the empty table.
 */
package com.selrenex.box.ui.transfer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.ActivityOptFileCmdFinishedBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.ui.transfer.adapter.OptFileCmdFinishedAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OptFileCmdFinishedActivity : BaseActivity<ActivityOptFileCmdFinishedBinding>() {

    /**
     * Created in setAdapter; getData and the delete handler call it, so it must be set before they
     * reach the adapter, or lateinit access throws.
     */
    lateinit var mAdapter: OptFileCmdFinishedAdapter
    /**
     * getData replaces this reference with a new list, so the adapter is handed each new list
     * through setList.
     */
    var mList = arrayListOf<OptTaskEntity>()

    override fun getLayoutId(): Int {
        return R.layout.activity_opt_file_cmd_finished
    }

    override fun initView() {
        mBinding.ttv.setTitle("操作完成任务")
        setAdapter();
    }

    override fun handlerData() {
        getData()
    }

    override fun initClick() {
        mBinding.tvDelAll.setOnClickListener {
            dialogLoading();
            // The database work runs on IO, and the coroutine then resumes on the main thread to
            // reload and hide the loading dialog.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    DatabaseManager.db.optTaskDao.deleteOptFinished()
                }
                getData()
                dialogDismiss()
            }
        }
    }

    fun setAdapter() {
        mAdapter = OptFileCmdFinishedAdapter(mList);
        mBinding.rcv.adapter = mAdapter;
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        val emptyView =
            layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView);
    }

    fun getData() {
        lifecycleScope.launch {
            mList = withContext(Dispatchers.IO) {
                DatabaseManager.db.optTaskDao.getFinishOptAll() as java.util.ArrayList<OptTaskEntity>
            }
            // An empty result hides the tips row; otherwise the label shows the count, so three
            // tasks give a label ending in (3).
            if (mList.size == 0) {
                mBinding.rlTips.visibility = View.GONE;
            } else {
                mBinding.tvTips.text = "已完成(" + mList.size + ")";
            }
            mAdapter.setList(mList);
        }
    }

    companion object {
        fun startAction(context: Context) {
            // The intent carries no extras, because the screen loads everything from the database.
            val intent = Intent(context, OptFileCmdFinishedActivity::class.java);
            context.startActivity(intent)
        }
    }

}
