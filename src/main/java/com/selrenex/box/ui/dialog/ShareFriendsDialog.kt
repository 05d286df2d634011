/*
 * Lets the user pick one friend from a list fetched from the server, then hands that friend's user
 * name to a CheckfileNameDialog to continue the share. Each onResume starts the roster request and
 * then rebuilds the adapter over the current frienList. When the response arrives, it replaces
 * frienList, is stored on the application object and is pushed into the adapter. Tapping a row
 * records its position in selPos. The share button reads the selected item, opens the follow-up
 * dialog and dismisses this one.
 */
package com.selrenex.box.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.bean.BoxRoster
import com.selrenex.box.bean.BoxRosterList
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.DialogShareFriendsBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.adapter.ShareFriendsAdapterAdapter
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

class ShareFriendsDialog : BaseDialogFragment<DialogShareFriendsBinding>() {
    companion object {
        fun newInstance(): ShareFriendsDialog {
            val args = Bundle()
            val fragment = ShareFriendsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in setAdapter; the roster callback writes into it, so it must exist by the time a
     * response is delivered.
     */
    lateinit var mAdapter: ShareFriendsAdapterAdapter
    /**
     * Passed unchanged to the follow-up dialog in share().
     */
    var mObtainSelectDataListener: OptFileView.ObtainSelectDataListener? = null
    var frienList: MutableList<BoxRosterList> = arrayListOf()
    override fun getLayoutId(): Int {
        return R.layout.dialog_share_friends
    }
    override fun initView() {

    }

    override fun handlerData() {
    }

    override fun onResume() {
        super.onResume()
        // The request starts before setAdapter runs. The new adapter begins with whatever
        // frienList held from an earlier response, or an empty list on first show.
        boxRoster()
        setAdapter()
    }

    override fun initClick() {
        mBinding.tvShare.setOnClickListener {
            share()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    //获取好友列表
    fun boxRoster(){
        // Sends the user name, the literal platform "android", the token and the box name; the
        // result passes through handleResultNew before reaching the subscriber.
        HttpHelper.getDefault().boxRoster(AppConfig.boxRoster,mAppliation.getUserName(),"android",mAppliation.token,mAppliation.getIceBoxName())
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable){
                override fun onComplete() {

                }

                override fun _onError(code: String, msg: String) {
                    // On error only the message is shown, and the current list is left as it was.
                    ReminderToast.show(requireActivity(), msg)
                }

                override fun _onNext(t: String) {
                    var response = GsonUtils.fromJson(t,BoxRoster::class.java)
                    // The cast assumes data is a mutable list. The same reference is handed to the
                    // application object and to the adapter.
                    frienList = response.data as MutableList<BoxRosterList>
                    mAppliation.boxRosterList = frienList
                    mAdapter.setList(frienList)
                }

            })
    }

    fun setAdapter(){
        mAdapter = ShareFriendsAdapterAdapter(frienList)
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rcv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selPos = position
            mAdapter.notifyDataSetChanged()
        }
    }

    fun share(){
        // With no row selected, the button does nothing and shows no message.
        if (mAdapter.selPos == -1) return
        var name = mAdapter.getItem(mAdapter.selPos).userName
        // A selected friend whose userName is empty is rejected with a toast asking the user to
        // choose a share target.
        if (name.isEmpty()) {
            ReminderToast.show(requireActivity(), "请选择分享对象")
            return
        }
        val checkfileNameDialog = CheckfileNameDialog(mContext)
        checkfileNameDialog.setObtainSelectDataListener(mObtainSelectDataListener)
        checkfileNameDialog.setOnCheckCallBack { file, checkName -> }
        checkfileNameDialog.setData(301, name)
        checkfileNameDialog.show()

        dismiss()
    }


    override fun setWindow() {
        val dialog = dialog!!
        val window = dialog.window

        val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics

        if (window != null) {
            var attributes: WindowManager.LayoutParams
            val view = window.decorView

            val width = view.width

            view.setPadding(0, 0, 0, 0)

            attributes = window.attributes
            attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            attributes.windowAnimations = R.style.bottomSheet_animation//设置弹出动画
            // Uses the same bottom-centred layout at 90% of the screen width as the other dialogs;
            // a screen 1080 px wide gives 972 px.
            attributes.width = (displayMetrics.widthPixels * 0.9).toInt()

            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT

            window.attributes = attributes

            window.setBackgroundDrawable(ColorDrawable(0x00000000))

            // Touching outside the window cancels the dialog without sharing.
            this.dialog!!.setCanceledOnTouchOutside(true)
        }
    }
}
