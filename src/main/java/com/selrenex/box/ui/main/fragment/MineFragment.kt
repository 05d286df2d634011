/*
 * Runs the "mine" tab: it shows the user's name, nickname and server-stored avatar, opens the
 * account, settings, help and legal screens, and logs the user out. Changing the avatar is a
 * chain: the dialog opens the camera or the gallery, onActivityResult sends that image to a square
 * crop, and the cropped file goes to modifyAvatar. modifyAvatar uploads it as Base64 and then
 * calls userAvatar to reload the picture. onResume refreshes the header and the "new" badge each
 * time the screen returns, and the EventBus registration in initView is paired with the
 * unregistration in onDestroy.
 */
package com.selrenex.box.ui.main.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Build
import android.os.Environment
import android.app.Activity
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.FraMineBinding
import com.selrenex.box.tools.BitmapUtils
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.dialog.UpHeaderDialog
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.box.ui.main.activity.MineNetActivity
import com.selrenex.box.ui.main.activity.WebViewActivity
import com.selrenex.box.ui.mine.activity.AboutActivity
import com.selrenex.box.ui.mine.activity.AgreementActivity
import com.selrenex.box.ui.mine.activity.FeedbackActivity
import com.selrenex.box.ui.mine.activity.MineCloudActivity
import com.selrenex.box.ui.mine.activity.MineCloudSettinsActivity
import com.selrenex.box.ui.mine.activity.MinePermissionListActivity
import com.selrenex.box.ui.mine.activity.MinePwdActivity
import com.selrenex.box.ui.mine.activity.MineUserinfoActivity
import com.selrenex.box.ui.mine.activity.PrivateLawActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.FileUtils
import com.selrenex.common.tools.SPUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 我的
 */
class MineFragment : BaseFragment<FraMineBinding>() {

    companion object {
        /**
         * Returns a fragment holding an empty argument Bundle, so arguments is never null for code
         * that reads it.
         */
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The three request codes tell onActivityResult which step of the camera/gallery, crop, upload
     * chain has just finished.
     */
    val RequestCode_Camera = 256
    val RequestCode_Ablum = 257
    private val RequestCode_OK = 258
    /**
     * Fixed external-storage paths: CAMERA receives the full camera shot and AVATAR receives the
     * cropped result; both files are deleted once an upload has been started.
     */
    val CAMERA = Environment.getExternalStorageDirectory().toString() + "/DemoBox/n2_camera.jpg"
    private val AVATAR = Environment.getExternalStorageDirectory().toString() + "/DemoBox/avatar.jpg"

    override fun getLayoutId(): Int {
        return R.layout.fra_mine
    }

    override fun initView() {
        EventBus.getDefault().register(this)
    }


    override fun handlerData() {
    }

    /**
     * Runs on every return to the screen, so a nickname changed in the user-info screen or a newly
     * uploaded avatar appears without recreating the fragment.
     */
    override fun onResume() {
        super.onResume()
        setHeadData()
        showNewTips()
    }

    /**
     * A curBoxVersion of 0 means no box version is known, so only the app check against the
     * constant 20230505 decides. Otherwise the badge hides only when both checks pass; for
     * example, curBoxVersion 5 with serBoxVersion 6 shows it even when the app is current.
     */
    fun showNewTips() {
        if (mApplication.curBoxVersion!=0){
            if (mApplication.curBoxVersion >= mApplication.serBoxVersion
                && 20230505 >= mApplication.serAppVersion){
                mBinding.tvAboutNew.visibility = View.GONE
            }else mBinding.tvAboutNew.visibility = View.VISIBLE
        }
        else {
            if (20230505 < mApplication.serAppVersion)mBinding.tvAboutNew.visibility = View.VISIBLE
            else mBinding.tvAboutNew.visibility = View.GONE
        }
    }

    override fun initClick() {
        mBinding.imgSettins.setOnClickListener {
            MineCloudSettinsActivity.startAction(requireContext())
        }

        mBinding.rlHelp.setOnClickListener {
            WebViewActivity.startAction(requireActivity(), "帮助手册", AppConfig.HELP)
        }

        mBinding.rlProductBook.setOnClickListener {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val content_url = Uri.parse(AppConfig.PRODUCT_BOOK)
            intent.data = content_url
            startActivity(intent)
        }

        //设置头像
        mBinding.imgHead.setOnClickListener {
            // The dialog only reports which source was chosen; the two callbacks below check
            // permissions and launch the matching picker.
            UpHeaderDialog.newInstance()
                .setBtnCall(object : UpHeaderDialog.OnBtnCall {
                    override fun selectPic() {

                        // When the permission is missing it is only requested; the camera is not
                        // launched in that branch, so the user must choose the option again after
                        // granting it.
                        if (ContextCompat.checkSelfPermission(
                                activity!!,
                                Manifest.permission.CAMERA
                            )
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                activity!!,
                                arrayOf(Manifest.permission.CAMERA), 1
                            )
                        } else {
                            //authority 需与清单文件中的一致
                            val imgUri: Uri
                            val out = File(CAMERA)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imgUri =
                                    FileProvider.getUriForFile(
                                        mContext!!,
                                        "com.selrenex.box.fileprovider",
                                        out
                                    )
                            } else {
                                imgUri = Uri.fromFile(out)
                            }
                            val getImageByCamera = Intent("android.media.action.IMAGE_CAPTURE");
                            getImageByCamera.putExtra("showActionIcons", false);
                            // EXTRA_OUTPUT makes the camera write the full image to CAMERA, and
                            // the result Intent then carries no image, which is why the Camera
                            // branch of onActivityResult reads the file path instead of data.
                            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
                            startActivityForResult(getImageByCamera, RequestCode_Camera)
                        }
                    }

                    override fun selectAlbum() {
                        // The gallery pick is gated on WRITE_EXTERNAL_STORAGE, the same
                        // permission-then-retry pattern as the camera branch, with request code 2.
                        if (ContextCompat.checkSelfPermission(
                                activity!!,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                activity!!,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2
                            )
                        } else {
                            val intent = Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                            startActivityForResult(intent, RequestCode_Ablum)
                        }
                    }
                })
                .show(requireActivity().supportFragmentManager, "")
        }

        //个人信息
        mBinding.rlUserinfo.setOnClickListener {
            MineUserinfoActivity.startAction(requireActivity())
        }

        //修改密码
        mBinding.rlPwd.setOnClickListener {
            MinePwdActivity.startAction(requireActivity())
        }

        //网络配置
        mBinding.rlNet.setOnClickListener {
            MineNetActivity.startAction(requireActivity())
        }

        //云存储设置
        mBinding.rlSettings.setOnClickListener {
            MineCloudActivity.startAction(requireActivity())
        }

        //服务协议
        mBinding.rlAgreement.setOnClickListener {
            AgreementActivity.startAction(requireActivity())
        }

        //隐私政策
        mBinding.rlPrivate.setOnClickListener {
            val intent = Intent(mContext, PrivateLawActivity::class.java)
            startActivity(intent)
        }

        //意见反馈
        mBinding.rlFeedback.setOnClickListener {
            FeedbackActivity.startAction(requireActivity())
        }

        //关于
        mBinding.rlAbout.setOnClickListener {
            AboutActivity.startAction(requireActivity())
        }

        //PC端下载
        mBinding.rlWinDonwlink.setOnClickListener {
            // Copies the link instead of opening it and tells the user it is now on the clipboard.
            StringUtils.copyContentToClipboard(requireContext(),AppConfig.WIN_DOWNLINK)
            ReminderToast.show(requireContext(),"PC端下载链接已复制到手机的剪切板，可以在手机任意输入框粘贴")
        }

        //客服电话
        mBinding.rlServiceTel.setOnClickListener {
            // ACTION_DIAL only fills in the number in the dialer; the catch handles devices with
            // no dialer app by showing a toast asking the user to dial by hand.
            try {
                val dialIntent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"))
                startActivity(dialIntent)
            } catch (e: Exception) {
                ReminderToast.show(requireActivity(), "跳转失败，请手动拨打")
                e.printStackTrace()
            }
        }

        //更多产品
        mBinding.rlMoreProject.setOnClickListener {
            WebViewActivity.startAction(requireContext(), "更多产品", AppConfig.MORE_PRODUCT)
        }

        //退出登录
        mBinding.tvLogout.setOnClickListener {
            XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    "退出登录",
                    "您确定退出登录么？",
                    "取消",
                    "确定",
                    {
                        // stopTimer also runs as the first step of logout, so calling it twice
                        // here is expected.
                        mApplication.stopTimer()
                        logout()
                    }, null, false
                )
                .show();
        }

        mBinding.rlPermission.setOnClickListener {
            MinePermissionListActivity.startAction(requireActivity())
        }


    }

    fun userAvatar() {
        // Fetches the avatar for the current user name. The response JSON's "data" field is a
        // Base64 image, which is decoded with NO_WRAP into a Bitmap and loaded through Glide with
        // a circle crop. Errors are ignored, so the ic_mine_head placeholder stays.
        HttpHelper.getDefault().get(AppConfig.avatar + "?userName=" + mApplication.getUserName())
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun _onNext(t: String) {
                    val decodedString = Base64.decode(
                        GsonUtils.fromJson(
                            t,
                            JsonObject::class.java
                        ).get("data").asString, Base64.NO_WRAP
                    )
                    val decodedByte =
                        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    val options = RequestOptions().placeholder(R.drawable.ic_mine_head)//占位图
                        .circleCrop()
                    Glide.with(mContext!!).asBitmap().load(decodedByte)
                        .apply(options)
                        .into(mBinding.imgHead)
                }

                override fun _onError(code: String?, msg: String?) {

                }


                override fun onComplete() {

                }
            })
    }

    fun modifyAvatar(headFile: File) {
        // The file is read into Base64 synchronously, before the request is made, so the caller
        // can delete the file as soon as this returns.
        val head = FileUtils.fileToBase64(headFile.absolutePath)
        HttpHelper.getDefault().modifyAvatar(AppConfig.modifyAvatar, mApplication.getUserName(), "android", mApplication.token, head)
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun _onNext(t: String) {
                    // After a successful upload the picture is fetched again from the server
                    // rather than shown from the local file, so the header always shows what the
                    // server stored.
                    userAvatar()
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(
                        requireActivity(),
                        HttpErrorMsgUtils.getMsg(code, msg)
                    )
                }

                override fun onComplete() {

                }
            })

    }

    fun setHeadData() {
        // 设置数据
        val text = "用户名：" + mApplication.getUserName() +
                "\n昵称：" + if (mApplication.nickname.isNullOrEmpty()) "暂无" else mApplication.nickname

        mBinding.tvName.text = text

        userAvatar()
    }

    fun logout() {
        // The order matters. First the timer is stopped and clearTask runs off the main thread.
        // Then state "0" is published while both MQTT clients are still connected, and a 2-second
        // wait with a loading dialog gives it time to go out. Only after that are both clients
        // disconnected and set to null, before the screen moves to login.
        lifecycleScope.launch {
            mApplication.stopTimer()
            withContext(Dispatchers.IO) {
                mApplication.clearTask()
            }
            //发送 App 状态 0
            mApplication.mqttManage.sendBoxState("0")
            dialogLoading()
            delay(2000L)

            mApplication.mqttManage.getMqttPublicClient()?.disconnect()
            mApplication.mqttManage.setMqttPublicClient(null)

            mApplication.mqttManage.getMqttClient()?.disconnect()
            mApplication.mqttManage.setMqttClient(null)

            dialogDismiss()
            requireActivity().finish()
            LoginActivity.startAction(requireContext(), 0, false, "")
            // Turning off auto-login after the switch means LoginActivity will not sign the user
            // straight back in on the next launch.
            SPUtils.put("n2_auto_login", false)
        }
    }

    /**
     * Its body is empty; it exists so this class has a subscriber method for the EventBus
     * registration in initView.
     */
    @Subscribe()
    fun srvmapConnectRelease(event: EventBean<String>) {
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("sample_dev", "onResult ->requestCode:$requestCode resultCode:$resultCode")
        // Cancelled or failed steps (any result other than RESULT_OK) end the chain silently,
        // leaving any temporary files in place.
        if (resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            when (requestCode) {
                // The gallery URI is sent to the system crop action with a 1:1 aspect and 150x150
                // output. The crop is written to AVATAR rather than returned as data because
                // return-data is false. A null data Intent skips the crop.
                RequestCode_Ablum -> {

                    if (data != null) {
                        val uri = data.data
                        intent.action = "com.android.camera.action.CROP"
                        intent.setDataAndType(uri, "image/*")
                        intent.putExtra("crop", "true")
                        intent.putExtra("aspectX", 1)
                        intent.putExtra("aspectY", 1)
                        intent.putExtra("outputX", 150)
                        intent.putExtra("outputY", 150)
                        val outUri = Uri.fromFile(File(AVATAR))
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
                        intent.putExtra("return-data", false)
                        startActivityForResult(intent, RequestCode_OK)
                    }
                }
                RequestCode_Camera -> {
                    val inputUri = Uri.fromFile(File(CAMERA))
                    intent.action = "com.android.camera.action.CROP"
                    // The crop app gets a content URI for the camera file from BitmapUtils, plus a
                    // read grant, because it cannot open the file path directly.
                    intent.setDataAndType(
                        BitmapUtils.getImageContentUri(mContext, File(CAMERA)),
                        "image/*"
                    )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra("crop", "true")
                    intent.putExtra("aspectX", 1)
                    intent.putExtra("aspectY", 1)
                    intent.putExtra("outputX", 150)
                    intent.putExtra("outputY", 150)
                    intent.putExtra("return-data", false)
                    val outUri = Uri.fromFile(File(AVATAR))
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
                    startActivityForResult(intent, RequestCode_OK)
                }
                // RequestCode_OK means the crop finished. The upload starts only if AVATAR exists.
                // Deleting both temporary files right away works because modifyAvatar has already
                // read AVATAR into memory.
                RequestCode_OK -> {
                    val file = File(AVATAR)
                    if (file.exists()) {
                        modifyAvatar(file)
                    }

                    var tempFile = File(CAMERA)
                    if (tempFile.exists()) {
                        tempFile.delete()
                    }
                    tempFile = File(AVATAR)
                    if (tempFile.exists()) {
                        tempFile.delete()
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }
}
