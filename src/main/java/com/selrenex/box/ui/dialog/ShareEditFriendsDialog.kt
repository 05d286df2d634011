/*
 * A bottom dialog for editing which friends a path is shared with. It reads a title, a path and
 * the currently shared user names from its arguments, loads the box roster, preselects the friends
 * already shared with and removes the current user from both lists. On confirm it compares the
 * tapped selection with that original list and sends one add or delete command to the /eshell
 * endpoint per difference. The count field tracks unanswered commands: loading shows at the first
 * one, and the dialog closes and calls the listener after the last success. Any error also closes
 * it.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.bean.BoxRoster
import com.selrenex.box.bean.BoxRosterList
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.DialogShareEditFriendsBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.adapter.ShareEditFriendsAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ShareEditFriendsDialog : BaseDialogFragment<DialogShareEditFriendsBinding>() {

    companion object{
        /**
         * initView reads these three keys back through requireArguments, so the dialog must be
         * built here. Without arguments requireArguments throws, and a missing list fails the cast
         * to ArrayList.
         */
        fun newInstance(title: String, curPath: String, userList: ArrayList<String>): ShareEditFriendsDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("curPath", curPath)
            args.putStringArrayList("userList", userList)
            val fragment = ShareEditFriendsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Number of edit commands sent by submit and not yet answered. submit raises it once per
     * command, and each response lowers it.
     */
    var count = 0

    lateinit var mAdapter: ShareEditFriendsAdapter
    var onBtnClick: OnBtnClick? = null
    /**
     * Starts empty and is the list the adapter is first built with. It is replaced by the loaded
     * roster, which is then handed to the adapter through setList.
     */
    private var frienList: MutableList<BoxRosterList> = mutableListOf()
    /**
     * Set only after the roster is processed. Until then the adapter data is empty, so submit
     * would find no selected friends and send a delete for every name in userList.
     */
    private var rosterLoaded = false
    var title: String = ""
    var curPath: String = ""
    var userList: ArrayList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_edit_friends
    }

    override fun initView() {
        title = requireArguments().getString("title", "")
        curPath = requireArguments().getString("curPath", "")
        userList = requireArguments().getStringArrayList("userList") as ArrayList<String>
        mBinding.tvTitle.text = title
        setAdapter()
    }

    override fun handlerData() {
        boxRoster()
    }

    override fun initClick() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            submit()
        }
    }

    fun boxRoster() {
        HttpHelper.getDefault()
            .boxRoster(AppConfig.boxRoster, mAppliation.getUserName(),"android",mAppliation.token,mAppliation.getIceBoxName())
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(
                requireActivity(),
                mCompositeDisposable
            ) {
                override fun onComplete() {}
                override fun _onError(
                    code: String?,
                    msg: String?
                ) {
                    ReminderToast.show(requireActivity(),msg)
                }

                override fun _onNext(t: String) {
                    val bean = GsonUtils.fromJson(t, BoxRoster::class.java)
                    // The cast keeps the parsed list mutable, because the loop below removes the
                    // current user from it in place.
                    frienList = bean.data as MutableList<BoxRosterList>

                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            // Drop the current user from the shared users, preselect the rest, and hide the current user from the list
                            for (i in 0 until userList.size) {
                                // userList is changed in place, so submit later compares against
                                // the list without the current user and never sends a delete for
                                // them. For example, [me, a, b] becomes [a, b].
                                if (userList[i] == mAppliation.getUserName()) {
                                    userList.removeAt(i)
                                    break
                                }
                            }
                            // A name in userList with no matching roster entry can never be
                            // selected, so submit will send a delete for it.
                            for (user in userList) {
                                for (it in frienList) {
                                    if (user == it.userName) {
                                        it.isSelect = true
                                        break
                                    }
                                }
                            }
                            // Only the first matching entry is removed. The break stops the loop
                            // before the shifted indices are read.
                            for (i in 0 until frienList.size) {
                                if (frienList[i].userName == mAppliation.getUserName()) {
                                    frienList.removeAt(i)
                                    break
                                }
                            }
                        }
                        // Runs on the main thread, the same thread submit reads the lists on.
                        mAdapter.setList(frienList)
                        rosterLoaded = true
                    }
                }
            })
    }

    fun setAdapter() {
        mAdapter = ShareEditFriendsAdapter(frienList)
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rcv.adapter = mAdapter
        // A tap flips isSelect on the adapter's own item. submit reads these flags, not a separate
        // selection list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position).isSelect = !mAdapter.getItem(position).isSelect
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Worked example: userList [a, b] with b and c selected sends an add for c and a delete for a,
     * so count reaches 2.
     */
    fun submit(){
        if (!rosterLoaded) {
            return
        }
        val selectList = arrayListOf<BoxRosterList>()
        for (it in mAdapter.data){
            if (it.isSelect){
                selectList.add(it)
            }
        }
        // Add newly selected users
        outerLoop@ for (boxRosterList in selectList) {
            for (username in userList) {
                if (username == boxRosterList.userName) {
                    continue@outerLoop
                }
            }
            // The count is raised before each call, so the first call sees count 1 and is the only
            // one that shows the loading dialog.
            count++
            editShareUser(0,title,boxRosterList.userName)
        }
        // Remove users that are no longer selected
        for (username in userList) {
            var isExit = false
            for (boxRosterList in selectList){
                if (username == boxRosterList.userName){
                    isExit = true
                }
            }
            if (!isExit){
                count++
                editShareUser(1,title,username)
            }
        }
        // When the selection matches userList, no command is sent and the dialog closes without
        // calling the listener.
        if (count == 0){
            dismiss()
        }
    }

    /**
     * A type of 0 sends the add command; any other value sends the delete command. dir is the
     * share title, not curPath.
     */
    fun editShareUser(type: Int,dir: String,username: String){
        if (count == 1){
            dialogLoading()
        }
        LogUtil.logd("type = $type dir = $dir  username = $username")
        // Each call takes its own map from the application, and cmd and params are set on it.
        // _onNext later reads cmd back from this same map.
        val paramsMap = mAppliation.getParamsMap()
        if (type == 0) {
            paramsMap["cmd"] = "INNERSHAREUSERADD"
        } else {
            paramsMap["cmd"] = "INNERSHAREUSERDEL"
        }
        paramsMap["params"] = arrayOf(dir, username)
        val jsonParams = GsonUtils.toJson(paramsMap)
        val body = jsonParams.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        HttpHelper.getDefault()
            .postBody(mAppliation.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(
                requireActivity(),
                mCompositeDisposable
            ) {
                override fun onComplete() {

                }

                override fun _onError(
                    code: String?,
                    msg: String?
                ) {
                    // An error closes the loading dialog and this dialog even while other commands
                    // are still pending. The listener is not called in this case.
                    count--
                    dialogDismiss()
                    dismiss()
                    ReminderToast.show(requireActivity(), HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg))
                }

                override fun _onNext(t: String) {
                    // The share message runs on a background dispatcher and is not awaited. The
                    // count and dismiss logic below continues at once.
                    lifecycleScope.launch(Dispatchers.Default){
                        BoxAppManage.sendShareMsg(curPath,paramsMap["cmd"].toString(),username)
                    }
                    count--
                    if (count == 0){
                        onBtnClick?.finish()
                        dialogDismiss()
                        dismiss()
                    }
                }

            })
    }

    /**
     * This returns the dialog itself so it can be chained after newInstance.
     */
    fun addFinishListener(onBtnClick: OnBtnClick): ShareEditFriendsDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    interface OnBtnClick {
        fun finish()
    }

    /**
     * The dialog sits at the bottom centre, sized to 90% of the screen width by its content's
     * height. For example, a 1080 px wide screen gives 972 px.
     */
    override fun setWindow() {
        val window = dialog!!.window
        val dm = requireActivity().resources.displayMetrics
        if (window != null) {
            val decorView = window.decorView
            window.decorView.width * 1.0f
            decorView.setPadding(0, 0, 0, 0)
            val wl = window.attributes
            wl.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            wl.windowAnimations = R.style.bottomSheet_animation
            wl.width = (dm.widthPixels * 0.9).toInt()
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = wl
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }
}
