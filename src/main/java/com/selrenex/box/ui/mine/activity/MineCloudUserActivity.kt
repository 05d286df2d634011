/*
 * Shows the members bound to the current box with the storage each uses, and lists leftover
 * directories on the box's USB disk that match no member. initView starts three independent
 * requests: admin() for the admin's name, userAvatar() for the header picture, and boxRoster(),
 * which chains into duList() so that frienList and frienResidualList are both filled before either
 * list view is built. Removing a user goes through removeRoster() and, when files are deleted too,
 * remove(); each success reloads everything through boxRoster(true). adminUsername, flag and the
 * two lists are shared by the request callbacks and the click handlers, and the views they show
 * depend on which response arrives last.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BoxRoster
import com.selrenex.box.bean.DuListBean
import com.selrenex.box.bean.UserFriendsBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityMineCloudUserBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.MineCloudShareDialog
import com.selrenex.box.ui.dialog.MineCloudUserFriendDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.mine.adapter.MineCloudUserAdapter
import com.selrenex.box.ui.mine.adapter.MineCloudUserResidualAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Its title's right button toggles a management mode in which both lists show their delete
 * controls.
 */
class MineCloudUserActivity : BaseActivity<ActivityMineCloudUserBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_mine_cloud_user

    companion object {
        /**
         * Only opens the screen; it takes no extras, because everything it shows is loaded from
         * the server and the box on start.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, MineCloudUserActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * True while management mode is on. The title button flips it, and admin() forces it back to
     * false when the user is not the admin.
     */
    private var flag: Boolean = false

    override fun initView() {
        mBinding.ttv.setTitle("用户管理")
        mBinding.ttv.isShowLine(false)

        // admin() and userAvatar() do not wait for each other or for the roster. Only boxRoster()
        // opens the loading dialog, which duList() or an error later dismisses.
        admin()
        userAvatar()
        boxRoster(false)

        mBinding.tvName.text = mApplication.userName
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.ttv.tvRight.setOnClickListener {
            // The new value is the opposite of the old one, so repeated taps alternate between
            // setManager() and cancelManager().
            flag = if (!flag) {
                setManager()
                true
            } else {
                cancelManager()
                false
            }
        }
        mBinding.rtvManagemembers.setOnClickListener {
            // Only the admin can open the member picker. It receives the current frienList, and
            // picking someone hands the admin role to that user through modifyAdmin().
            if (adminUsername == mApplication.userName) {
                MineCloudUserFriendDialog.newInstance(adminUsername, frienList)
                    .setOnSetManager(object : MineCloudUserFriendDialog.OnBtnClick {
                        override fun onSetManager(username: String) {
                            modifyAdmin(username)
                        }
                    }).show(supportFragmentManager, "")
            }
        }
        mBinding.rtvInvitefriends.setOnClickListener {
            // The admin gets the invite dialog. For anyone else admin() shows this button only
            // when no admin exists, with the label "成为管理员", so a tap here claims the role for the
            // current user.
            if (adminUsername == mApplication.userName) {
                val fra = MineCloudShareDialog.newInstance(1)
                fra.show(supportFragmentManager, "")
            } else {
                modifyAdmin(mApplication.userName)
            }
        }
    }

    /**
     * Both adapters stay null until duList() first succeeds, which is why every use of them is
     * null-safe.
     */
    var mAdapter: MineCloudUserAdapter? = null
    var mAdapterResidual: MineCloudUserResidualAdapter? = null

    /**
     * Stays empty until admin() answers, and also when the server reports that the box has no
     * admin.
     */
    var adminUsername = ""
    /**
     * Holds the members from the roster, enriched by duList() with their disk usage. It is cleared
     * and refilled in place on every reload.
     */
    val frienList = java.util.ArrayList<UserFriendsBean>()
    /**
     * Holds the disk directories that match no roster member (isVisible false). duList() rebuilds
     * it on each reload.
     */
    val frienResidualList = java.util.ArrayList<UserFriendsBean>()

    /**
     * A new adapter is built on each call, so it always receives the current adminUsername. This
     * is why admin() calls this method again when it answers after the roster has loaded.
     */
    fun setAdapter(isShowManager: Boolean) {
        mAdapter = MineCloudUserAdapter(frienList, adminUsername)
        mAdapter?.isShowManger = isShowManager
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this)

        // Each delete goes through two confirmations: a yes/no dialog, then a bottom list that
        // chooses whether the user's files are kept.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            TipsDialog.newInstance("提示", "确定删除该用户么？").addListener(object : TipsDialog.OnBtnClick {
                override fun onConfirm() {
                    // The box name is the part of iceboxJid before the first "@". For example,
                    // "box01@server" gives "box01". iceboxJid must contain "@", because indexOf
                    // returns -1 otherwise and substring throws.
                    val boxName = mApplication.iceboxJid.substring(
                        0,
                        mApplication.iceboxJid.indexOf("@", 0, false)
                    )
                    XPopup.Builder(this@MineCloudUserActivity)
                        .hasShadowBg(true)
                        .asBottomList(
                            null, arrayOf("只删除用户，保留文件", "删除用户及用户文件"),
                            object : OnSelectListener {
                                override fun onSelect(posi: Int, text: String?) {
                                    // Option 0 only unbinds the user, which is possible only for
                                    // items still marked visible. Option 1 also deletes the user's
                                    // directory.
                                    when (posi) {
                                        0 -> {
                                            val item = mAdapter?.getItem(position)
                                            if (item != null && item.isVisible) {
                                                // Tag 0 tells removeRoster() to stop after unbinding
                                                // and reload the lists.
                                                removeRoster(boxName, 0, item.name)
                                            } else {
                                                ReminderToast.show(this@MineCloudUserActivity, "该用户已解绑")
                                            }
                                        }
                                        1 -> {
                                            mAdapter?.getItem(position)?.let {
                                                if (it.isVisible) {
                                                    // Tag 1 makes removeRoster() go on to delete the
                                                    // user's directory through remove().
                                                    removeRoster(boxName, 1, it.name)
                                                } else {
                                                    // An item that is no longer bound has only its
                                                    // directory left, so the directory is deleted
                                                    // without any roster call.
                                                    it.name?.let { it1 -> remove(it1) }
                                                }
                                            }
                                        }
                                        else -> {
                                        }
                                    }

                                }
                            }
                        ).show()
                }

                override fun onCancel() {
                }

            }).show(supportFragmentManager, "")
        }
    }

    /**
     * When the list is empty, the section and its header are hidden and no new adapter is made.
     * Any earlier mAdapterResidual stays attached but hidden.
     */
    fun setAdapterResidual(isShowManager: Boolean) {
        if (frienResidualList.isEmpty()) {
            mBinding.rlResidualTab.visibility = View.GONE
            mBinding.rcvResidual.visibility = View.GONE
        } else {
            mBinding.rlResidualTab.visibility = View.VISIBLE
            mBinding.rcvResidual.visibility = View.VISIBLE

            mAdapterResidual = MineCloudUserResidualAdapter(frienResidualList)
            mAdapterResidual?.isShowManger = isShowManager

            mBinding.rcvResidual.adapter = mAdapterResidual
            mBinding.rcvResidual.layoutManager = LinearLayoutManager(this)

            mAdapterResidual?.setOnItemChildClickListener { adapter, view, position ->
                TipsDialog.newInstance("提示", "确定删除该残留目录么？").addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // A residual directory has no roster entry, so removing it means deleting
                        // the directory on the disk.
                        mAdapterResidual?.getItem(position)?.let {
                            it.name?.let {
                                remove(it)
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                }).show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Turns management on for both lists. notifyDataSetChanged is needed because the adapters read
     * isShowManger when rows are bound.
     */
    fun setManager() {
        mBinding.ttv.tvRight.text = "取消"
        mBinding.ttv.tvRight.visibility = View.VISIBLE

        mBinding.tvManager.visibility = View.VISIBLE
        mBinding.tvManagerResidual.visibility = View.VISIBLE

        mAdapter?.isShowManger = true
        mAdapter?.notifyDataSetChanged()
        mAdapterResidual?.isShowManger = true
        mAdapterResidual?.notifyDataSetChanged()
    }

    /**
     * Reverses setManager(). admin() also calls it, to take a non-admin out of management mode.
     */
    fun cancelManager() {
        mBinding.ttv.tvRight.text = "管理"
        mBinding.ttv.tvRight.visibility = View.VISIBLE

        mBinding.tvManager.visibility = View.GONE
        mBinding.tvManagerResidual.visibility = View.GONE

        mAdapter?.isShowManger = false
        mAdapter?.notifyDataSetChanged()

        mAdapterResidual?.isShowManger = false
        mAdapterResidual?.notifyDataSetChanged()

    }

    /**
     * Loads the current user's avatar. Failures are ignored, so the placeholder from the layout
     * stays in place.
     */
    fun userAvatar() {
        HttpHelper.getDefault()
            .get(AppConfig.avatar + "?userName=" + mApplication.userName)
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                }

                override fun _onNext(t: String) {
                    // The JSON "data" field holds the image as Base64. Flag 2 is Base64.NO_WRAP.
                    val decodedString =
                        Base64.decode(
                            GsonUtils.fromJson(
                                t,
                                JsonObject::class.java
                            ).get("data").asString, 2
                        )
                    // decodeByteArray returns null when the bytes are not a decodable image.
                    val decodedByte =
                        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    val options = RequestOptions().placeholder(R.drawable.ic_default_head).circleCrop()
                    Glide.with(this@MineCloudUserActivity).asBitmap().load(decodedByte).apply(
                        options
                    ).into(mBinding.ivHead)
                }
            })
    }

    /**
     * isShowManager is passed through to duList(), so the rebuilt lists open in management mode or
     * not as the caller asks. Removals pass true so the user stays in delete mode.
     */
    fun boxRoster(isShowManager: Boolean) {
        dialogLoading()
        HttpHelper.getDefault()
            .boxRoster(
                AppConfig.boxRoster,
                mApplication.userName,
                "android",
                mApplication.token,
                mApplication.iceBoxName
            )
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineCloudUserActivity, msg)
                    dialogDismiss()
                }

                override fun _onNext(t: String) {
                    // Every roster user starts out visible. Their space is filled in later by
                    // duList() when a disk directory has the same name.
                    val bean = GsonUtils.fromJson(t, BoxRoster::class.java)
                    val boxRosterList = bean.data
                    frienList.clear()
                    for (i in boxRosterList.indices) {
                        val userBean = UserFriendsBean()
                        userBean.name = boxRosterList[i].userName
                        userBean.avatar = boxRosterList[i].avatar
                        userBean.isVisible = true
                        frienList.add(userBean)
                    }
                    // The lists are not drawn here. duList() draws them once the disk usage has
                    // been merged in.
                    duList(isShowManager)
                }
            })
    }

    /**
     * Sends the "DULIST" shell command for /mnt/usb1 to the box's /eshell endpoint. It writes into
     * the shared mApplication.paramsMap, replacing any earlier "cmd" and "params".
     */
    fun duList(isShowManager: Boolean) {
        val map = mApplication.paramsMap
        map["cmd"] = "DULIST"
        map["params"] = arrayOf("/mnt/usb1")
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(
                mApplication.getMftpHttpUrl("/eshell"), body
            )
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineCloudUserActivity, msg)
                    dialogDismiss()
                }

                override fun _onNext(t: String) {
                    val bean = GsonUtils.fromJson(t, DuListBean::class.java)
                    // Example: with roster [alice] and directories [alice, bob, 公共文件], alice gets
                    // alice's size, bob becomes a residual entry, and 公共文件 is skipped.
                    val list = bean.du_list
                    frienResidualList.clear()
                    // Directories that belong to no bound user, apart from shared and system ones, are residual
                    for (i in list.indices) {
                        // The three Chinese names and "ARDOWNLOAD" must match exactly. lost+found,
                        // System Volume Information, System and $RECYCLE.bin match in any letter
                        // case.
                        if (list[i].dir != "公共文件" && list[i].dir != "ARDOWNLOAD" && list[i].dir
                            != "一键拷贝" && !list[i].dir.equals(
                                "lost+found",
                                ignoreCase = true
                            ) && !list[i].dir.equals(
                                "System Volume Information",
                                ignoreCase = true
                            )
                            && !list[i].dir.equals("System", ignoreCase = true) && !list[i].dir.equals(
                                "\$RECYCLE.bin",
                                ignoreCase = true
                            )
                        ) {
                            var isExitDuList = false
                            // Names must match exactly. The loop stops at the first match, so if
                            // the roster repeats a name, only its first entry gets the size.
                            for (j in frienList.indices) {
                                if (frienList[j].name == list[i].dir) {
                                    frienList[j].isVisible = true
                                    frienList[j].space = list[i].sz_m
                                    isExitDuList = true
                                    break
                                }
                            }
                            if (!isExitDuList) {
                                val userBean = UserFriendsBean()
                                userBean.name = list[i].dir
                                userBean.space = list[i].sz_m
                                userBean.isVisible = false
                                frienResidualList.add(userBean)
                            }
                        }
                    }
                    // The loading dialog from boxRoster() is closed only after both lists are
                    // ready, and the adapters are rebuilt with the requested manager flag.
                    dialogDismiss()
                    setAdapter(isShowManager)
                    setAdapterResidual(isShowManager)
                }
            })
    }

    /**
     * The server's "data" field holds the admin's user name, or is empty when the box has none.
     */
    fun admin() {
        HttpHelper.getDefault()
            .get(AppConfig.admin + "?userName=" + mApplication.userName + "&devtype=android&token=" + mApplication.token + "&boxName=" + mApplication.iceBoxName)
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(
                        this@MineCloudUserActivity,
                        HttpErrorMsgUtils.getMsg(code, msg)
                    )
                }

                override fun _onNext(t: String) {
                    adminUsername = GsonUtils.fromJson(
                        t,
                        JsonObject::class.java
                    ).get("data").asString
                    LogUtil.logd("adminusername--------------$adminUsername")
                    // For the admin, the title button starts as "管理" and both member actions are
                    // shown.
                    if (adminUsername == mApplication.userName) {
                        mBinding.ttv.tvRight.visibility = View.VISIBLE
                        mBinding.ttv.tvRight.text = "管理"
                        mBinding.tvType.text = "管理员"
                        mBinding.rtvInvitefriends.text = "邀请好友"
                        mBinding.rtvInvitefriends.visibility = View.VISIBLE
                        mBinding.rtvManagemembers.visibility = View.VISIBLE
                    } else {
                        // A non-admin is forced out of management mode and the title button is
                        // hidden, so flag is reset to match.
                        cancelManager()
                        flag = false
                        mBinding.ttv.tvRight.visibility = View.GONE
                        mBinding.tvType.text = "普通成员"
                        if (adminUsername == "") {
                            mBinding.rtvInvitefriends.visibility = View.VISIBLE
                            mBinding.rtvInvitefriends.text = "成为管理员"
                        } else {
                            mBinding.rtvInvitefriends.visibility = View.GONE
                        }

                        mBinding.rtvManagemembers.visibility = View.GONE
                    }
                    // This runs only if the roster answered first. The adapter is rebuilt with the
                    // new adminUsername while keeping its current manager state.
                    mAdapter?.let { setAdapter(it.isShowManger) }
                }
            })
    }

    /**
     * admin is the user name that should become the admin. This is the current user when claiming
     * the role, or another member when handing it over.
     */
    fun modifyAdmin(admin: String) {
        HttpHelper.getDefault()
            .modifyAdmin(
                AppConfig.modifyAdmin,
                mApplication.userName,
                "android",
                mApplication.token,
                mApplication.iceBoxName,
                admin
            )
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineCloudUserActivity, msg)
                }

                override fun _onNext(t: String) {
                    // The labels below are set to the admin state at once. The admin() call
                    // started just above then sets them again from the new admin name, which
                    // corrects them when the role was handed to someone else.
                    admin()
                    ReminderToast.show(this@MineCloudUserActivity, "设置管理员成功")
                    mBinding.tvType.text = "管理员"
                    mBinding.rtvInvitefriends.text = "邀请好友"
                    mBinding.rtvInvitefriends.visibility = View.VISIBLE
                    mBinding.rtvManagemembers.visibility = View.VISIBLE
                }
            })
    }

    /**
     * tag decides what follows a successful unbind: 1 deletes the user's directory and keeps the
     * loading dialog open until remove() finishes; any other value closes it and reloads.
     */
    fun removeRoster(boxName: String, tag: Int, name: String) {
        dialogLoading("解绑中...")
        HttpHelper.getDefault()
            .removeRoster(
                AppConfig.removeRoster,
                mApplication.userName,
                "android",
                mApplication.token,
                name,
                boxName
            )
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@MineCloudUserActivity, msg)
                }

                override fun _onNext(t: String) {
                    if (tag == 1) {
                        remove(name)
                    } else {
                        dialogDismiss()
                        // boxRoster(true) reopens the loading dialog and redraws the lists in
                        // management mode.
                        boxRoster(true)
                    }
                }
            })
    }

    /**
     * Sends the "REMOVE" shell command for /mnt/usb1/<name> to the box. It is used both for
     * residual directories and for the files of users removed with option 1. Like duList(), it
     * overwrites the shared paramsMap.
     */
    fun remove(name: String) {
        val map = mApplication.paramsMap
        map["cmd"] = "REMOVE"
        // name is placed into the path as it is. For example, "bob" gives "/mnt/usb1/bob".
        map["params"] = arrayOf("/mnt/usb1/$name")
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(
                mApplication.getMftpHttpUrl("/eshell"), body
            )
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@MineCloudUserActivity, msg)
                }

                override fun _onNext(t: String) {
                    dialogDismiss()
                    // Reloading rebuilds both lists, so a deleted directory disappears from the
                    // residual list or from its user's entry. The name is also passed on to
                    // BoxAppManage.appDelete.
                    boxRoster(true)
                    BoxAppManage.appDelete(name)
                }
            })
    }
}
