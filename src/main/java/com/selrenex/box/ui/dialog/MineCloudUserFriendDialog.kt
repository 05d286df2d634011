/*
 * Shows a bottom-anchored dialog that lists the friends it was given and lets the user pick one
 * row and confirm. newInstance packs adminUsername and the list into the arguments, and initView
 * reads them back. initView then wires the confirm button and builds the adapter through
 * setAdapter. A row tap stores its position in the adapter. Confirm passes that row's name to the
 * callback set through setOnSetManager and closes the dialog. With no callback set, confirm only
 * closes it.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.bean.UserFriendsBean
import com.selrenex.box.databinding.DialogMineCloudUserFriendBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.mine.adapter.MineCloudUserAdapterAdapter

class MineCloudUserFriendDialog : BaseDialogFragment<DialogMineCloudUserFriendBinding>() {

    /**
     * Assigned only in setAdapter, which initView calls after wiring the confirm button; the
     * button reads it only on a click, so it is set by then.
     */
    lateinit var mAdapter: MineCloudUserAdapterAdapter
    var onBtnClick: OnBtnClick? = null
    var adminUsername:String = ""
    /**
     * Replaced in initView by the list from the arguments, and setAdapter builds the adapter on
     * whichever list this holds at that point.
     */
    var frienList= ArrayList<UserFriendsBean>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_mine_cloud_user_friend
    }

    override fun initView() {
        adminUsername=requireArguments().getString("adminUsername","")
        // Reads the list newInstance stored under this same key, so the dialog must be built
        // through newInstance.
        frienList= requireArguments().getSerializable("frienList") as ArrayList<UserFriendsBean>

        mBinding.tvComfirm.setOnClickListener {

            // selPos is -1 until a row is tapped; confirming before then shows a toast and keeps
            // the dialog open.
            if (mAdapter.selPos==-1){
                ReminderToast.show(requireContext(), "请选择管理员")
                return@setOnClickListener
            }
            // For example, tapping the third row sets selPos to 2, and confirm passes the name of
            // item 2.
            var username= mAdapter.getItem(mAdapter.selPos).name
            onBtnClick?.onSetManager(username)
            dismiss()
        }

        setAdapter()
    }

    override fun handlerData() {

    }

    fun setAdapter(){
        mAdapter= MineCloudUserAdapterAdapter(frienList,mAppliation )
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rcv.adapter = mAdapter
        // Each tap records the position and redraws every row so the adapter can show the new
        // choice.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selPos=position
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns the dialog itself so the call can be chained after newInstance.
     */
    fun setOnSetManager(onBtnClick: OnBtnClick):MineCloudUserFriendDialog{
        this.onBtnClick=onBtnClick
        return this
    }

    override fun setWindow() {
        val window: Window? = dialog!!.window
        val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val w: Int = window.getDecorView().width
            window.getDecorView().setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = window.getAttributes()
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            lp.windowAnimations = R.style.bottomSheet_animation
            // The dialog is 90% of the screen width: a 1080 px wide screen gives 972 px.
            lp.width = (displayMetrics.widthPixels * 0.9).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setAttributes(lp)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Tapping outside closes the dialog without calling onSetManager.
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    interface OnBtnClick{
        fun onSetManager(username:String);
    }

    companion object {
        /**
         * Stores both values in the arguments Bundle rather than in fields, so initView can read
         * them from there.
         */
        fun newInstance(adminUsername: String, frienList: ArrayList<UserFriendsBean>): MineCloudUserFriendDialog {
            val args = Bundle()
            args.putString("adminUsername",adminUsername)
            args.putSerializable("frienList",frienList)
            val fragment = MineCloudUserFriendDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
