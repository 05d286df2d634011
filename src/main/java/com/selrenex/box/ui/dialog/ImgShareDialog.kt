/*
 * Shows a bottom-anchored share sheet for the files chosen in OptFileView and sends one of them to
 * WX, copies an encoded download link to the clipboard, hands video/audio lists to a floating
 * SuspendView, or reports a button press through OnBtnClick. mList is taken from
 * mObtainSelectDataListener in initView and refreshed by some buttons. When the file is not yet on
 * the device, download() queues a transfer and records appDownUrl and shareType.
 * mftpTransferCallback then reruns shareWx or shareFriend once the matching transfer succeeds.
 * Callbacks arrive only while the dialog is registered as the application's mqttMsgCallback, from
 * onResume until onDestroy.
 */
package com.selrenex.box.ui.dialog

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.bean.LoadThePopUpBean
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.databinding.DialogImgShareBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DataType
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.tools.WxShareUtils
import com.selrenex.box.ui.video.tools.GZipUtil
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.box.ui.view.SuspendView
import com.selrenex.common.tools.LogUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImgShareDialog : BaseDialogFragment<DialogImgShareBinding>() {

    /**
     * The file being shared, set before a share or a download; the exec* senders read its name for
     * the message title and description.
     */
    private var data: CloudObjectData? = null
    /**
     * Not read or written by any method of this class.
     */
    private var mCurrentShareImageName: String? = null
    /**
     * Source of the selected items; initView and several buttons read getSelectData() from it, so
     * it must be set (via setObtainSelectDataListener) before the dialog is shown.
     */
    var mObtainSelectDataListener: OptFileView.ObtainSelectDataListener? = null
    lateinit var mCheckfileNameDialog: CheckfileNameDialog
    private val TAG = "SharePopWindow"
    /**
     * Snapshot of the selection; shareWx uses it as cached, while the TV button and shareFriend
     * reload it first.
     */
    private var mList: List<CloudObjectData> = ArrayList()
    private val QQ_APP_ID: String = "YOUR_QQ_APP_ID"
    /**
     * Holds the fileId from the last transfer callback, whatever its state or URL.
     */
    var appDownFileId: Long = 0
    private var mIfUserCancleShare: Boolean = false
    private val THUMB_SIZE = 150
    private val WEICHAT_FRIEND = 0x10002
    private val WEICHAT_HANDLER = 0x10001
    private val WEIBO_HANDLER = 0x10000
    /**
     * Records which branch shareWx took for a non-image file ("Audio", "Video" or "Other").
     */
    private var ifCurrentShareWXType: String = ""

    /**
     * Created and registered in initView; shareFriend replaces it with a freshly created and
     * registered instance.
     */
    lateinit var api : IWXAPI
    /**
     * Volatile because download() writes it on a Dispatchers.Default coroutine and
     * mftpTransferCallback reads it on the main thread; "0" reruns shareWx, any other value reruns
     * shareFriend.
     */
    @Volatile
    var shareType : String = ""

    /**
     * Receives click(1) from the family button; also passed to SuspendView.
     */
    var onBtnClick: OnBtnClick? = null

    /**
     * Returns this so the setters can be chained after newInstance().
     */
    fun setOnClickResult(onResult: OnBtnClick): ImgShareDialog {
        onBtnClick = onResult
        return this
    }

    fun setObtainSelectDataListener(obtainSelectDataListener: OptFileView.ObtainSelectDataListener): ImgShareDialog {
        mObtainSelectDataListener = obtainSelectDataListener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_img_share
    }

    /**
     * The WX api must exist before initListener wires buttons that query it, and the listener must
     * already be set because the selection is read here.
     */
    override fun initView() {
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false)
        api.registerApp("YOUR_WX_APP_ID")

        mCheckfileNameDialog = CheckfileNameDialog(context)
        mCheckfileNameDialog.setObtainSelectDataListener(mObtainSelectDataListener)

        // A null listener makes this cast fail at runtime.
        mList = mObtainSelectDataListener?.getSelectData() as List<CloudObjectData>
        initListener()
    }

    /**
     * Wires every row of the sheet; most paths end in dismiss(), so later toasts rely on mContext
     * and requireContext() still being valid.
     */
    fun initListener(){
        mBinding.also {
            it.imgCancel.setOnClickListener {
                dismiss()
            }
            // The install check runs on each tap, so shareWx is only reached with WX present.
            it.rlWx.setOnClickListener {
                if (!api.isWXAppInstalled) {
                    ReminderToast.show(mContext, R.string.please_install_wx)
                    return@setOnClickListener
                }
                shareWx()
            }
            // shareFriend repeats this install check after it rebuilds the api.
            it.rlWxFriend.setOnClickListener {
                if (!api.isWXAppInstalled) {
                    ReminderToast.show(mContext, R.string.please_install_wx)
                    return@setOnClickListener
                }
                shareFriend()
            }
            it.rlQq.setOnClickListener {

            }
            it.rlWb.setOnClickListener {
                
            }
            // Leaves the action to the host through OnBtnClick and only closes the sheet.
            it.rlFamily.setOnClickListener {
                onBtnClick?.click(1)
                dismiss()
            }
            // Dismisses first, then reloads the selection so the floating view gets what is
            // selected at tap time, not the list cached by initView.
            it.rlTv.setOnClickListener {
                dismiss()
                mObtainSelectDataListener?.let { listener ->
                    mList = listener.getSelectData()
                }
                // 程序悬浮窗
                if (checkData()) {
                    // Only one floating view is kept on the application; if one already exists the
                    // tap does nothing more.
                    if (mAppliation.suspendView == null) {
                        // From API 23 the overlay permission is checked; without it the user is
                        // sent to the system overlay settings for this package and no view is
                        // created on this tap.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!Settings.canDrawOverlays(mContext)) {
                                ReminderToast.show(mContext, R.string.security_exception_tip)
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.fromParts("package", mContext.packageName, null)
                                )
                                mContext.startActivity(intent)
                                return@setOnClickListener
                            }
                        }
                        // On this manufacturer a second, reflective app-op check is needed; if it
                        // fails, the vendor permission editor is opened and no view is created on
                        // this tap.
                        if ("Xiaomi" == Build.MANUFACTURER) {
                            if (!isMiuiFloatWindowOpAllowed()) {
                                openMiuiPermission()
                                return@setOnClickListener
                            }
                        }
                        // The view is built with the application, not this dialog, so it outlives
                        // the dismissed sheet.
                        val mSuspendView = SuspendView(mAppliation, onBtnClick)
                        mSuspendView.setData(mList)
                        mAppliation.suspendView = mSuspendView
                    }
                }
            }
            // Builds a shareable link for exactly one selected CloudFileData; any other selection
            // shows a toast and closes the sheet.
            it.rlLinkDown.setOnClickListener {
                val list = mObtainSelectDataListener!!.getSelectData()
                if (list.size != 1) {
                    ReminderToast.show(requireContext(), "请选择一个文件")
                    dismiss()
                    return@setOnClickListener
                }
                if (list[0] !is CloudFileData) {
                    ReminderToast.show(requireContext(), "只能分享文件")
                    dismiss()
                    return@setOnClickListener
                }
                // Items on a "USB" disc get their link fields from the item itself; all other
                // items go through N2Database below.
                if (list[0].cloudDiscType != null) {
                    if (list[0].cloudDiscType == "USB") {
                        val cloudData = list[0] as CloudFileData
                        val absolutePath = cloudData.path
                        val mp = HashMap<String, String>()
                        // For USB items fileID is the current time in seconds, not the item id,
                        // and both mtime and stime come from cTime.
                        mp["fileID"] = (System.currentTimeMillis() / 1000).toString()
                        val boxJID = mAppliation.iceboxJid
                        mp["boxJID"] = boxJID
                        val owner: String = mAppliation.userName
                        mp["owner"] = owner
                        val mtime: String = cloudData.cTime
                        mp["mtime"] = mtime
                        val stime: String = cloudData.cTime
                        mp["stime"] = stime
                        val shareTime = (System.currentTimeMillis() / 1000).toString()
                        mp["shareTime"] = shareTime
                        val size = cloudData.size.toString()
                        mp["size"] = size
                        // The path is the item's folder path joined with its name, e.g. path
                        // "/mnt/usb" and name "a.txt" give "/mnt/usb/a.txt".
                        mp["path"] = "$absolutePath/${cloudData.name}"
                        val type = cloudData.type.toString()
                        mp["type"] = type
                        val name = cloudData.name
                        mp["name"] = name
                        val gson = Gson()
                        val json = gson.toJson(mp)
                        val downLink = "start:$json:end"
                        LogUtil.logd(downLink)
                        val compressedLink = GZipUtil.compress(downLink, "UTF-8")
                        var strPackageUrl = Base64.encodeToString(compressedLink, Base64.NO_WRAP)
                        strPackageUrl = "N1Cloud://$strPackageUrl"
                        LogUtil.logd(strPackageUrl)
                        StringUtils.copyContentToClipboard(requireActivity(), strPackageUrl)
                        ReminderToast.show(requireContext(), "已复制到剪切板")
                        dismiss()
                        return@setOnClickListener
                    }
                }

                // Non-USB path: the selection is read again and its first entry cast; the checks
                // above have already ensured it is a single CloudFileData.
                val cloudData = mObtainSelectDataListener!!.getSelectData()[0] as CloudFileData
                val absolutePath = N2Database.getFileAbsolutePath(
                    cloudData.getpId(),
                    cloudData.name
                )
                val mp = HashMap<String, String>()
                // Here fileID is the stored item id and mtime is the item's own mtime, unlike the
                // USB branch.
                mp["fileID"] = cloudData.id.toString()
                val boxJID = mAppliation.iceboxJid
                mp["boxJID"] = boxJID
                val owner: String = mAppliation.userName
                mp["owner"] = owner
                val mtime: String = cloudData.mtime
                mp["mtime"] = mtime
                val stime: String = cloudData.cTime
                mp["stime"] = stime
                val shareTime = (System.currentTimeMillis() / 1000).toString()
                mp["shareTime"] = shareTime
                val size = cloudData.size.toString()
                mp["size"] = size
                // The path comes from N2Database, resolved from the item's parent id and name.
                mp["path"] = absolutePath
                val type = cloudData.type.toString()
                mp["type"] = type
                val name = cloudData.name
                mp["name"] = name
                val gson = Gson()
                val json = gson.toJson(mp)
                val downLink = "start:$json:end"
                LogUtil.logd(downLink)
                val compressedLink = GZipUtil.compress(downLink, "UTF-8")
                var strPackageUrl = Base64.encodeToString(compressedLink, Base64.NO_WRAP)

                strPackageUrl = "N1Cloud://$strPackageUrl"
                LogUtil.logd(strPackageUrl)
                StringUtils.copyContentToClipboard(requireActivity(), strPackageUrl)

                ReminderToast.show(requireContext(), "已复制到剪切板")
                dismiss()
            }
        }
    }

    override fun handlerData() {

    }

    enum class CurrentShareEvent{
        WEIBO, WEIXIN, PENGYOUQUAN, QQ, ELSE
    }
    /**
     * Callback used by the family button, which passes 1; SuspendView also receives this listener.
     */
    interface OnBtnClick {
        fun click(type: Int)
    }

    /**
     * Re-registers on each resume so transfer callbacks reach this dialog again after it returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mAppliation.mqttMsgCallback = this
    }

    /**
     * 设置窗口大小，适配手机
     */
    override fun setWindow() {
        // Called while the dialog exists; the width is 90% of the screen width, e.g. a 1080 px
        // wide display gives 972 px, with the height wrapping the content.
        val dialog = dialog!!
        //调整dialog背景大小
        val window = dialog.window
        val dm = requireActivity().resources.displayMetrics
        if (window != null) {
            val decorView = window.decorView
            // Not read afterwards; the width comes from the display metrics instead.
            val wDialogWidth = decorView.width
            decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            //底部
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            //动画
            params.windowAnimations = R.style.bottomSheet_animation
            //大小
            params.width = (dm.widthPixels * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            // The transparent window background lets the layout's own background and margins show,
            // and tapping outside cancels the sheet.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Sends one file to a WX chat: images are shared at once when a download path is known, other
     * files must be under 26214400 bytes and present on disk, and anything not local is downloaded
     * with shareType "0" so the transfer callback calls this method again.
     */
    fun shareWx() {
        if (mList.size > 1) {
            ReminderToast.show(mContext, "微信仅支持分享一个文件")
            return
        }
        // An empty mList reaches mList[0] here, because only the size > 1 case returns above.
        if (mList[0] !is CloudFileData) {
            ReminderToast.show(mContext, mContext.resources.getString(R.string.share_nonsupport))
            dismiss()
            return
        }
        val cloudData = mList[0] as CloudFileData
        data = cloudData
        // A null path is treated as "not downloaded yet".
        val path = DownloadUtil.getDownloadPath(mContext, cloudData)
        // For images only the null check is made; the file's existence is not checked, and the
        // sheet closes right after the send request.
        if (cloudData is CloudImageData) {
            if (path != null) {
                execWeixinShareImage(path)
                dismiss()
            } else {
                download(cloudData, "0")
            }
        } else {
            val size = cloudData.size
            // The size limit uses the stored item size before any download, so an oversized file
            // is never downloaded.
            if (size >= 26214400L) {
                ReminderToast.show(mContext, R.string.share_to_weixin_less10M)
            } else {
                // The file type picks the sender and its thumbnail; every non-image type is sent
                // as a WXFileObject.
                if (path == null || !File(path).exists()) {
                    download(cloudData, "0")
                } else if (cloudData is CloudAudioData) {
                    ifCurrentShareWXType = "Audio"
                    execWeixinShareAudio(path)
                } else if (cloudData is CloudVideoData) {
                    ifCurrentShareWXType = "Video"
                    execWeixinShareVideo(path)
                } else {
                    ifCurrentShareWXType = "Other"
                    execWeixinShareOther(path)
                }
            }
        }
    }

    /**
     * Shares one image to the WX timeline scene; other file types get the unsupported toast, and
     * an image with no local path is downloaded with shareType "1" so the transfer callback
     * returns here.
     */
    fun shareFriend() {
        mObtainSelectDataListener?.let{
            mList = mObtainSelectDataListener!!.getSelectData()
        }
        mList?.let {
            if (mList!!.size > 0) {
                if (mList!!.size > 1) {
                    ReminderToast.show(mContext, "微信仅支持分享一个文件")
                    return
                }
                // The api is created and registered again here, replacing the one from initView
                // before it is used.
                val wxapi = WXAPIFactory.createWXAPI(mContext,
                    "YOUR_WX_APP_ID", false)
                api = wxapi
                api.registerApp("YOUR_WX_APP_ID")
                if (!api.isWXAppInstalled) {
                    ReminderToast.show(mContext, R.string.please_install_wx)
                    return
                }
                if (mList!!.size > 1) {
                    // 提示只能选择一个文件
                    ReminderToast.show(mContext, R.string.pleae_selelct_olny_on)
                } else {
                    // Only CloudFileData is accepted; anything else closes the sheet after the
                    // toast.
                    if (mList!!.get(0) !is CloudFileData) {
                        // 提示只能选择文件
                        ReminderToast.show(mContext,
                            mContext.resources.getString(R.string.share_nonsupport))
                        dismiss()
                        return
                    }
                    val cloudData = mList!![0] as CloudFileData
                    val path = DownloadUtil.getDownloadPath(mContext, cloudData)
                    // data is set only for images, so the timeline message gets the image's name
                    // as its title.
                    if (cloudData is CloudImageData) {
                        data = cloudData
                        if (path != null) {
                            execFriendShareImage(path)
                        } else {
                            download(cloudData, "1")
                        }
                    } else {
                        ReminderToast.show(mContext,
                            mContext.getResources().getString(R.string.share_nonsupport))
                    }
                }
                return
            }
        }
    }
    
    /**
     * Timeline scene; files of 26214400 bytes or more get the size toast instead, and
     * File.length() is 0 for a missing file, so such a path still goes to excWxPic.
     */
    fun execFriendShareImage(appPath: String?) {
        val sendFile = File(appPath!!)
        if (sendFile.length() < 26214400L) {
            excWxPic(SendMessageToWX.Req.WXSceneTimeline, appPath)
        } else {
            ReminderToast.show(requireActivity(), R.string.share_to_weixin_less10M)
        }
    }


    /**
     * Same size rule as execFriendShareImage but sent to the chat scene.
     */
    fun execWeixinShareImage(appPath: String?) {
        val sendFile = File(appPath!!)
        if (sendFile.length() < 26214400L) {
            excWxPic(SendMessageToWX.Req.WXSceneSession, appPath)
        } else {
            ReminderToast.show(requireActivity(), R.string.share_to_weixin_less10M)
        }
    }

    /**
     * Validates the selection for the floating view: it must be non-empty and every item must be
     * CloudVideoData or CloudAudioData, otherwise a toast explains why and false is returned.
     */
    fun checkData(): Boolean {
        if (mList == null || mList!!.size == 0) {
            ReminderToast.show(mContext, R.string.no_media_files_Share)
            Log.e("Tag", "checkData-> err: list = null or list.size = 0")
            return false
        }
        // One item uses the "no media" toast; for several items the first non-media entry triggers
        // the "same media" toast.
        if (mList!!.size == 1) {
            if ((mList!![0] !is CloudVideoData && mList!![0] !is CloudAudioData)) {
                ReminderToast.show(mContext, R.string.no_media_files_Share)
                return false
            }
        } else {
            for (bean in mList!!) {
                if (bean !is CloudVideoData && bean !is CloudAudioData) {
                    ReminderToast.show(mContext, R.string.plase_select_same_media_file)
                    return false
                }
            }
        }
        // By this point mList[0] is video or audio, so the else branch is not reached with a list
        // that passed the checks above.
        var mDataType: DataType? = null
        if (mList!![0] is CloudVideoData) {
            mDataType = DataType.Video
        } else if (mList!![0] is CloudAudioData) {
            mDataType = DataType.Audio
        } else {
            ReminderToast.show(mContext, R.string.no_media_files_Share)
            return false
        }
        return true
    }

    /**
     * Builds a WXImageObject message titled with data's name (no title if data is null) and sends
     * it with the given scene; nothing here checks whether the send succeeded.
     */
    fun excWxPic(wxScene: Int, filePath: String) {
        val wxImageObject = WXImageObject()
        val msg = WXMediaMessage()
        data?.let {
            msg.description = data!!.name
            msg.title = data!!.name
        }
        msg.mediaObject = wxImageObject

        // When both WxShareUtils checks pass the path is turned into a shareable URI by
        // WxShareUtils.getFileUri; otherwise the raw file path is handed to WX.
        if (WxShareUtils.checkVersionValid(context, api) && WxShareUtils.checkAndroidNotBelowN()) {
            wxImageObject.imagePath = WxShareUtils.getFileUri(mAppliation, File(filePath))
        } else {
            wxImageObject.imagePath = filePath
        }

        val req = SendMessageToWX.Req()
        // The transaction is "img" plus the current milliseconds, e.g. "img1234".
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = wxScene
        api.sendReq(req)
    }

    /**
     * Sends a local audio file as a WXFileObject with a fixed mp3 thumbnail; checkArgs() must pass
     * before sendReq, and a failure shows the size toast; data must already be set, since its name
     * is read with !!.
     */
    fun execWeixinShareAudio(appPath: String) {
        val msg = WXMediaMessage()
        val thumbBmp =
            BitmapFactory.decodeResource(mContext.resources, R.drawable.icon_default_mp3)
        // The decoded thumbnail is compressed to PNG and then recycled, so thumbBmp must not be
        // used after this.
        msg.thumbData = bmpToByteArray(thumbBmp, true)

        val music = WXFileObject()
        // Same choice between URI and raw path as in excWxPic.
        if (WxShareUtils.checkVersionValid(context, api) && WxShareUtils.checkAndroidNotBelowN()) {
            music.filePath = WxShareUtils.getFileUri(mAppliation, File(appPath))
        } else {
            music.filePath = appPath
        }
        msg.mediaObject = music
        msg.title = data!!.name
        msg.description = data!!.name
        val req = SendMessageToWX.Req()
        val transaction = buildTransaction("music")
        req.transaction = transaction
        req.message = msg
        // No scene is set on this request, so the SDK's default scene applies.
        val state = req.checkArgs()
        Log.i(TAG, "state :$state")
        if (state) {
            api.sendReq(req)
        } else {
            ReminderToast.show(mContext, R.string.share_to_weixin_less10M)
        }
    }

    /**
     * Same flow as execWeixinShareAudio but with the mp4 thumbnail and a "video" transaction
     * prefix.
     */
    fun execWeixinShareVideo(appPath: String) {
        val mVideo = WXMediaMessage()
        val thumbBmp =
            BitmapFactory.decodeResource(mContext.resources, R.drawable.icon_default_mp4)
        mVideo.thumbData = bmpToByteArray(thumbBmp, true)
        val videoObj = WXFileObject()
        mVideo.mediaObject = videoObj
        if (WxShareUtils.checkVersionValid(context, api) && WxShareUtils.checkAndroidNotBelowN()) {
            videoObj.filePath = WxShareUtils.getFileUri(mAppliation, File(appPath))
        } else {
            videoObj.filePath = appPath
        }
        mVideo.title = data!!.name
        mVideo.description = data!!.name
        val req = SendMessageToWX.Req()
        val transaction = buildTransaction("video")
        req.transaction = transaction
        req.message = mVideo
        val state = req.checkArgs()
        Log.i(TAG, "state :$state")
        if (state) {
            api.sendReq(req)
        } else {
            ReminderToast.show(mContext, R.string.share_to_weixin_less10M)
        }
    }

    /**
     * Generic file share: same flow as the audio and video senders but without a thumbnail and
     * with a "file" transaction prefix.
     */
    fun execWeixinShareOther(appPath: String) {
        val otherVideo = WXMediaMessage()
        val mVideo = WXFileObject()
        if (WxShareUtils.checkVersionValid(context, api) && WxShareUtils.checkAndroidNotBelowN()) {
            mVideo.filePath = WxShareUtils.getFileUri(mAppliation, File(appPath))
        } else {
            mVideo.filePath = appPath
        }
        otherVideo.mediaObject = mVideo
        otherVideo.title = data!!.name
        otherVideo.description = data!!.name
        val req = SendMessageToWX.Req()
        val transaction = buildTransaction("file")
        req.transaction = transaction
        req.message = otherVideo
        val state = req.checkArgs()
        Log.i(TAG, "state :$state")
        if (state) {
            api.sendReq(req)
        } else {
            ReminderToast.show(mContext, R.string.share_to_weixin_less10M)
        }
    }

    /**
     * Produces a per-request id: a null type gives just the millisecond count, otherwise the type
     * is prefixed, e.g. "music1234".
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    /**
     * Returns true only when the reflective AppOpsManager.checkOp call returns MODE_ALLOWED for
     * this package and the calling uid; any reflection or invocation error is logged and gives
     * false.
     */
    private fun isMiuiFloatWindowOpAllowed(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val manager =
                mContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            try {
                // Not used afterwards; the method is looked up directly on the manager's runtime
                // class.
                val clazz: Class<*> = Class.forName(manager.javaClass.name)
                val method: Method = manager.javaClass.getDeclaredMethod("checkOp",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java)
                val property = method.invoke(manager,
                    24,
                    Binder.getCallingUid(),
                    mContext.packageName) as Int
                Log.i(TAG, "0 invoke $property")
                if (property == AppOpsManager.MODE_ALLOWED) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // (flags and 1) shl 27 equals 134217728 exactly when bit 0 of applicationInfo.flags is
            // set, so below API 19 the result depends only on that bit.
            if (((mContext.applicationInfo.flags and 1) shl 27
                ) == 134217728
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 开启小米权限设置页面
     *
     */
    private fun openMiuiPermission() {
        // Opens the vendor app-permission editor for this package; the target component depends on
        // the UI version read from a system property.
        Log.i(TAG, "openMiuiPermission")
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        var ui: String? = ""
        try {
            // SystemProperties is reached by reflection; on failure ui stays "", so the non-"V5"
            // branch is used.
            val clazz = Class.forName("android.os.SystemProperties")
            val method =
                clazz.getDeclaredMethod("get", String::class.java, String::class.java)
            ui = method.invoke(clazz, "ro.miui.ui.version.name", null as String?) as String?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The "V5" editor takes the app uid, which needs the package info; if the lookup fails,
        // pInfo is null and the !! throws.
        if ("V5" == ui) {
            val pInfo = try {
                mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
            intent.setClassName("com.miui.securitycenter",
                "com.miui.securitycenter.permission.AppPermissionsEditor")
            intent.putExtra("extra_package_uid", pInfo!!.applicationInfo.uid)
        } else {
            intent.setClassName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
            intent.putExtra("extra_pkgname", mContext.packageName)
        }
        mContext.startActivity(intent)
    }


    /* wx */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        // Encodes the bitmap as PNG into memory; with needRecycle set, the bitmap is recycled
        // after encoding, so callers must not reuse it.
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The URL of the transfer started by the latest download(); mftpTransferCallback acts only on
     * success events carrying this same URL.
     */
    @Volatile
    var appDownUrl: String = ""

    /**
     * Shows the loading dialog, then on a background coroutine derives the transfer URL and local
     * path, inserts a transfer row when none exists for that URL, and starts the download;
     * completion is reported through mftpTransferCallback.
     */
    private fun download(data: CloudFileData, type: String) {
        dialogLoading()
        lifecycleScope.launch(Dispatchers.Default) {
            // URL form is downLoadURL + id + "^" + time + "^" + name, e.g. id 42 and name "a.jpg"
            // give "<downLoadURL>42^<time>^a.jpg"; USB items use mtime as is, others convert it
            // with TimeUtils.timeToStampYMDHMSS.
            val appUrl = if (data.cloudDiscType != null && data.cloudDiscType == "USB") {
                "${mAppliation.downLoadURL}${data.id}^${data.mtime}^${data.name}"
            } else {
                "${mAppliation.downLoadURL}${data.id}^${TimeUtils.timeToStampYMDHMSS(data.mtime)}^${data.name}"
            }
            // The local target mirrors the link builder: folder path plus name for USB,
            // N2Database's absolute path otherwise.
            val filePath = if (data.cloudDiscType != null && "USB" == data.cloudDiscType)
                "${data.path}/${data.name}"
            else
                N2Database.getFileAbsolutePath(data.getpId(), data.name)
            // Any type not matched below is recorded as Document.
            var fileType = DataType.Document.ordinal
            if (data is CloudAudioData) {
                fileType = DataType.Audio.ordinal
            } else if (data is CloudImageData) {
                fileType = DataType.Image.ordinal
            } else if (data is CloudVideoData) {
                fileType = DataType.Video.ordinal
            }
            // When a transfer row for appUrl already exists, no new row is inserted and the
            // recorded transfer is started again.
            val bean =
                DatabaseManager.db.transferDownDao.getAppUrlAndTransfer(appUrl)

            // Both fields are set before the transfer starts, so a success callback cannot arrive
            // before they hold this request's values.
            appDownUrl = appUrl
            shareType = type
            // Only the new row is written with status 202 and zero counters; an existing row keeps
            // its stored values.
            if (bean == null) {
                DBTools.instance.insertDownLocalData(
                    appUrl,
                    filePath,
                    data.name,
                    data.folderID,
                    data.id,
                    data.mntDir,
                    data.size,
                    TimeUtils.getCurTime(),
                    202,
                    fileType,
                    0,
                    0,
                    0
                )
            }
            // The download starts in both cases.
            mAppliation.transmitManager.mftpDownload(
                appUrl,
                filePath,
                data.id,
                data.size,
                data.type
            )
        }
    }

    /**
     * Called for transfer events while this dialog is the registered callback; param is parsed as
     * LoadThePopUpBean, but only the state and appUrl decide whether anything happens.
     */
    override fun mftpTransferCallback(
        state: MqttMsgCallback.CallbackState,
        transferType: Int,
        tag: String?,
        param: String?
    ) {
        // A null or malformed param makes the parse or the field reads below fail.
        val loadThePopUpBean = Gson().fromJson(param, LoadThePopUpBean::class.java)
        val fileId = loadThePopUpBean.fileId
        appDownFileId = fileId
        val progress = loadThePopUpBean.progress
        val appUrl = loadThePopUpBean.appUrl
        val loadThePopUpBeanLength = loadThePopUpBean.length
        val fileSize = loadThePopUpBean.size
        // Work moves to the main thread because it touches the dialog and shows toasts.
        lifecycleScope.launch(Dispatchers.Main) {
            // Events for other transfers, or ones that did not succeed, leave the loading dialog
            // shown; a match closes it and retries the share that started the download.
            if (state == MqttMsgCallback.CallbackState.SUCCESSED && appDownUrl == appUrl) {
                dialogDismiss()
                if (shareType == "0"){
                    shareWx()
                }else{
                    shareFriend()
                }
            }
        }

    }

    companion object {
        /**
         * Creates the dialog with an empty argument Bundle; the listeners are set through the
         * chained setters.
         */
        fun newInstance(): ImgShareDialog {
            val args = Bundle()
            val fragment = ImgShareDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clears the application's callback only if it still points at this dialog, so a callback
     * registered later by another screen is kept.
     */
    override fun onDestroy() {
        if (mAppliation.mqttMsgCallback === this) {
            mAppliation.mqttMsgCallback = null
        }
        super.onDestroy()
    }

}
