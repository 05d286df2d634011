/*
 * Shows a bottom-anchored dialog with a QR code and shares it as an image to WeChat chats or
 * Moments. The "type" argument picks the mode. Mode 0 hides the invitation-code controls and shows
 * a download QR code cached as a file at downPath. Mode 1 fetches the box's invitation code from
 * the server, encodes the lowercased box name plus "-" plus the code, and lets the user change the
 * code. showQrCode stores the QR in the field bitmap; generateShareImg draws it into an off-screen
 * card, saves it as a JPEG, and the share handlers pass that path to sharePicToWx, which needs api
 * from initView.
 */
package com.selrenex.box.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.databinding.DialogMineCloudShareBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.FileUtils
import com.selrenex.common.tools.LogUtil
import com.ruffian.library.widget.RRelativeLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Hashtable

class MineCloudShareDialog : BaseDialogFragment<DialogMineCloudShareBinding>() {
    /**
     * Created and registered in initView and used by sharePicToWx; being lateinit, any share
     * before initView throws.
     */
    lateinit var api: IWXAPI
    /**
     * Read only by modifyInvitationCode for user name, token and box name; the other methods read
     * the same values through mAppliation.
     */
    lateinit var application: HybroadApplication

    /**
     * Read from the arguments in initView; a value other than 0 or 1 leaves the layout untouched
     * and loads no QR code, and the share handlers then take the mode-1 branch.
     */
    var type = 0 //0 官方 1 邀请码

    /**
     * Last QR code built by showQrCode; generateShareImg draws it into the share card, so it is
     * null until a mode-1 query or edit has run, or when createQRCodeBitmap fails.
     */
    var bitmap: Bitmap? = null

    /**
     * Code shown and encoded in mode 1; replaced by the server reply in queryBoxCode and used by
     * modifyInvitationCode to restore the view after a failed change.
     */
    var invitationcode = "6666"

    /**
     * Set by showQrCode to the file it writes the QR image to.
     */
    private var qrcodePath = ""
    /**
     * Set only by showDownQrCode, so it stays empty in mode 1; the mode-0 share handlers check
     * that the file exists before sharing.
     */
    var downPath = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_mine_cloud_share
    }

    override fun initView() {
        // The cast throws ClassCastException if the application object is not a
        // HybroadApplication.
        application = requireContext().applicationContext as HybroadApplication
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false)
        api.registerApp("YOUR_WX_APP_ID")
        // requireArguments throws if the dialog was not created with arguments, as newInstance
        // does; a missing key reads as 0, the download-code mode.
        type = requireArguments().getInt("type")
        when (type) {
            0 -> {
                mBinding.tvYqm.visibility = View.GONE
                mBinding.tvYqmcode.visibility = View.GONE
                mBinding.rtvSzyqm.visibility = View.GONE
                mBinding.rtvAdd.visibility = View.GONE
                mBinding.tvTips.visibility = View.VISIBLE
                showDownQrCode()
            }

            1 -> {
                // In mode 1 the code text and QR image stay empty until the server replies.
                queryBoxCode()
            }
        }
        // Listeners read type at click time, so registering them after the mode is set is enough.
        initListener()
    }

    /**
     * 通过 view 生成 bitmap
     */
    private fun createBitmapByView(view: View): Bitmap {
        // Renders a view that was never attached to a window: it is measured against the screen
        // size, laid out at the origin, then drawn onto a white canvas.
        val windowManager = requireActivity().windowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.EXACTLY)
        // Width is forced to the screen width, while height may grow only up to the screen height,
        // so taller content is cut off.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightPixels, View.MeasureSpec.AT_MOST)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        // Without this layout pass a detached view keeps width and height 0, and createBitmap
        // would throw for a zero size.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Example: a card measured at 1080 x 900 gives a 1080 x 900 ARGB bitmap of 1080*900*4 =
        // 3,888,000 bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // JPEG has no alpha, so the white fill keeps transparent parts of the card white instead
        // of black.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 保存图片到系统相册
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap): String {
        // The file name is fixed, so each save overwrites the previous image in this folder.
        val appDir = File(mAppliation.downLoadURL, "InviterQrcode")
        LogUtil.logd("app-------------$appDir")

        if (!appDir.exists()) {
            // mkdir creates just this one level, so the parent path must already exist for the
            // write below to succeed.
            appDir.mkdir()
        }
        val fileName = "InviterQRCode.jpg"
        var filePath: String
        val file = File(appDir, fileName)
        // The path is chosen before writing and cleared in the catch block, so callers get a path
        // only when the write and media-store calls finished.
        filePath = file.absolutePath
        try {
            val fos = FileOutputStream(file)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            } finally {
                fos.close()
            }
            // insertImage adds a copy to the media store, while the broadcast asks the scanner to
            // index the original file as well.
            MediaStore.Images.Media.insertImage(
                requireActivity().contentResolver,
                file.absolutePath, fileName, null
            )
            requireActivity().sendBroadcast(
                (Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(File(file.path))
                ))
            )
        } catch (e: Exception) {
            // An empty string is the failure signal; every caller checks isEmpty.
            filePath = ""
            e.printStackTrace()
        }
        return filePath
    }

    fun initListener() {
        // 保存图片
        mBinding.rtvAdd.setOnClickListener {
            // Each tap renders and saves the card again from the current invitationcode and
            // bitmap.
            val path = generateShareImg()
            if (path.isEmpty()) {
                ReminderToast.show(requireActivity(), "保存失败")
            } else {
                ReminderToast.show(requireActivity(), "保存成功")
            }
        }

        // 设置邀请码
        mBinding.rtvSzyqm.setOnClickListener {
            // The edit dialog is pre-filled with the code currently shown.
            val invitationdialog = InvitationCodeDialog.newInstance(mBinding.tvYqmcode.text.toString())
            invitationdialog.addListener(object : InvitationCodeDialog.OnBtnClick {
                override fun onSure(editstr: String) {
                    // Returning without dismissing keeps the edit dialog open for another try.
                    if (editstr == "") {
                        ReminderToast.show(requireActivity(), "请输入邀请码")

                        return
                    }
                    // Only the length is checked, so any four characters such as "ab12" pass.
                    if (editstr.length != 4) {
                        ReminderToast.show(requireActivity(), "邀请码只能是4位数")
                    } else {
                        // The new QR is shown before the server confirms; if the change fails,
                        // modifyInvitationCode puts back the previous invitationcode and its QR.
                        showQrCode(editstr)
                        modifyInvitationCode(editstr)
                        mBinding.tvYqmcode.text = editstr
                        invitationdialog.dismiss()
                    }
                }

            }).show(requireActivity().supportFragmentManager, "")
        }

        mBinding.imgCancel.setOnClickListener {
            dismiss()
        }

        // 分享微信库
        mBinding.rlWx.setOnClickListener {
            // Mode 0 shares the cached download QR file; any other mode first builds a fresh card
            // image from the invitation code.
            if (type == 0) {
                val tmp = File(downPath)
                if (tmp.exists()) {
                    // Scene 0 is sent to a WeChat chat.
                    sharePicToWx(downPath, 0)
                } else {
                    ReminderToast.show(requireContext(), "二维码获取失败")
                }
            } else {
                val sharePath = generateShareImg()
                if (sharePath.isEmpty()) {
                    ReminderToast.show(requireContext(), "二维码获取失败")
                } else {
                    val tmp = File(sharePath)
                    if (tmp.exists()) {
                        sharePicToWx(sharePath, 0)
                    } else {
                        ReminderToast.show(requireContext(), "二维码获取失败")
                    }
                }
            }
        }

        // 分享朋友圈
        mBinding.rlWxFriend.setOnClickListener {
            if (type == 0) {
                val tmp = File(downPath)
                if (tmp.exists()) {
                    // Scene 1 is posted to WeChat Moments.
                    sharePicToWx(downPath, 1)
                } else {
                    ReminderToast.show(requireContext(), "二维码获取失败")
                }
            } else {
                val sharePath = generateShareImg()
                if (sharePath.isEmpty()) {
                    ReminderToast.show(requireContext(), "二维码获取失败")
                } else {
                    val tmp = File(sharePath)
                    if (tmp.exists()) {
                        sharePicToWx(sharePath, 1)
                    } else {
                        ReminderToast.show(requireContext(), "二维码获取失败")
                    }
                }
            }
        }

        // 分享QQ
        mBinding.rlQq.setOnClickListener {
        }

        // 分享微博
        mBinding.rlWb.setOnClickListener {
        }

        // 家庭收藏
        mBinding.rlFamily.setOnClickListener {
        }

        mBinding.rlTv.setOnClickListener {
        }

        mBinding.tvSave.setOnClickListener {
        }
    }

    fun getFileUri(file: File): String {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(requireActivity(), "com.selrenex.box.fileprovider", file)
        // WeChat runs in another process and needs this read grant to open the content URI passed
        // as the image path.
        requireActivity().grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri.toString()
    }

    private fun buildTransaction(type: String?): String? {
        // For "img" the id is "img" followed by the current millisecond count; a null prefix gives
        // the count alone.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    @SuppressLint("MissingInflatedId")
    fun generateShareImg(): String {
        // Inflated with no parent, so the layout is used only as a template for drawing and is
        // never shown.
        val view = LayoutInflater.from(requireActivity()).inflate(
            R.layout.activity_invitationcodeimage,
            null, false
        )
        val rl_ss = view.findViewById<RRelativeLayout>(R.id.rl_ss)
        val img_yqmcode = view.findViewById<ImageView>(R.id.img_yqmcode)
        val tv_yqmcode = view.findViewById<TextView>(R.id.tv_yqmcode)
        // The card text comes from the field invitationcode, while its QR image comes from the
        // field bitmap set by showQrCode.
        tv_yqmcode.text = invitationcode

        img_yqmcode.setImageBitmap(bitmap)
        // This local shadows the field bitmap; from here on the name refers to the rendered card.
        val bitmap = createBitmapByView(rl_ss)
        return saveBitmapToAlbum(bitmap)
    }

    /**
     * 分享图片到微信
     */
    fun sharePicToWx(filePath: String, reqType: Int) {
        // The image path handed to the SDK is the content URI string, not the raw file path.
        val uri = getFileUri(File(filePath))
        val wxMediaMessage = WXMediaMessage()
        val imageObject = WXImageObject()
        val request = SendMessageToWX.Req()
        request.transaction = buildTransaction("img")
        imageObject.imagePath = uri
        wxMediaMessage.mediaObject = imageObject
        wxMediaMessage.description = "拾光坞"
        wxMediaMessage.title = "拾光坞"
        request.message = wxMediaMessage
        request.scene = reqType

        // checkArgs validates the request in the SDK; a false result shows a failure toast and
        // sends nothing.
        if (request.checkArgs()) {
            api.sendReq(request)
        } else {
            ReminderToast.show(requireActivity(), "分享失败")
        }
    }

    override fun handlerData() {

    }

    fun showQrCode(edit: String) {
        val boxName: String = mAppliation.getIceBoxName()
        val lowerBoxName: String
        lowerBoxName = boxName.lowercase()
        // Example: box name "BoxA" and code "1234" give the content "boxa-1234".
        val qrname = lowerBoxName + "-" + edit
        // The QR is 400 x 400 pixels in black on white.
        bitmap = createQRCodeBitmap(qrname, 400, 400, "UTF-8", "M", Color.BLACK, Color.WHITE, 1234)
        mBinding.imgCode.setImageBitmap(bitmap)

        // save
        qrcodePath = mAppliation.downLoadURL + "qrCode_login.png"
        val dirFile = File(qrcodePath)
        if (!dirFile.exists()) {
            // Missing parent folders are created before the stream is opened.
            dirFile.parentFile?.mkdirs()
        }
        try {
            // use closes the stream even if compress throws.
            FileOutputStream(dirFile).use { out ->
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    fun showDownQrCode() {
        // The user name is part of the file name, so each account keeps its own cached download
        // code.
        downPath = mAppliation.downLoadURL + "/" + mAppliation.userName + "appDownQrCode.png"

        val tmp = File(downPath)
        // A cached file is loaded with Glide, avoiding a new encode on each opening.
        if (tmp.exists()) {
            Glide.with(this@MineCloudShareDialog)
                .load(tmp)
                .into(mBinding.imgCode)
        } else {
            var bitmap = createQRCodeBitmap(
                "http://download.example/app/android/app.apk",
                400,
                400,
                "UTF-8",
                "M",
                Color.BLACK,
                Color.WHITE,
                1234
            )

            mBinding.imgCode.setImageBitmap(bitmap)

            // The file write runs on the IO dispatcher in the fragment's lifecycle scope, while
            // the image is already shown on the main thread.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val ret = FileUtils.saveBitmapFile(bitmap, downPath)
                    LogUtil.logd("saveBitmapFile ret = $ret")
                }
            }
        }
    }

    /**
     * 生成 二维码
     *
     * @param content              二维码内容
     * @param width                二维码宽度
     * @param height               二维码高度
     * @param characterSet         字符集
     * @param errorCorrectionLevel 容错级别（未使用）
     * @param colorBlack           二维码条块的颜色
     * @param colorWhite           二维码背景的颜色
     * @param edityqm              未使用
     * @return 二维码 Bitmap，失败时为 null
     */
    fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        characterSet: String?,
        errorCorrectionLevel: String?,
        colorBlack: Int,
        colorWhite: Int,
        edityqm: Int
    ): Bitmap? {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            // Null or empty content returns no bitmap instead of calling the encoder.
            return null
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null
        }
        try {
            /** 1.设置二维码相关配置 */
            val hst = Hashtable<EncodeHintType, String>()
            if (characterSet != null) {
                // The charset hint tells the encoder which encoding to use for the content bytes.
                hst[EncodeHintType.CHARACTER_SET] = characterSet
            }

            /** 2.通过QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst)

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            val pixels = IntArray(width * height)
            // Pixels are stored row by row: point (x, y) goes to index y*width + x, so in a
            // 400-wide code (3, 2) lands at 803.
            for (y in 0..<height) {
                for (x in 0..<width) {
                    //    bitMatrix.get(x,y) 方法返回true的时候，是黑块

                    if (bitMatrix[x, y]) {
                        // 黑色色块像素设置
                        pixels[y * width + x] = colorBlack
                    } else {
                        // 白色色块像素设置
                        pixels[y * width + x] = colorWhite
                    }
                }
            }


            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals the width, matching the row-major layout filled above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    override fun setWindow() {
        // dialog!! throws if this runs before the dialog is created.
        val window = dialog!!.window
        val dm = requireActivity().resources.displayMetrics
        if (window != null) {
            val view = window.decorView
            val width = view.width
            view.setPadding(0, 0, 0, 0)
            val wlp = window.attributes
            // 显示在底部
            val gravity = Gravity.BOTTOM or Gravity.CENTER
            wlp.gravity = gravity
            // 动画
            wlp.windowAnimations = R.style.bottomSheet_animation
            // 宽度
            val p = dm.widthPixels * 0.9
            // Example: on a 1080-pixel-wide screen the dialog is 972 pixels wide.
            wlp.width = p.toInt()

            // 高度
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The attributes are assigned back because the window applies changes only when set.
            window.attributes = wlp
            // 背景透明
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            // 可取消
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    fun modifyInvitationCode(editstr: String) {
        // Sends the user name, platform, token, box name and new code to the modifybox endpoint.
        HttpHelper.getDefault().modifybox(
            AppConfig.modifybox, application.userName,
            "android", application.token, application.getIceBoxName(), editstr
        ).compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(requireActivity()) {
                override fun onComplete() {}

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(requireActivity(), msg)
                    // On failure the shown code and QR go back to the last code held in
                    // invitationcode.
                    mBinding.tvYqmcode.text = invitationcode
                    showQrCode(invitationcode)
                }

                override fun _onNext(data: String) {
                    ReminderToast.show(requireActivity(), "设置成功")
                    // On success the code is read back from the server, which updates
                    // invitationcode and redraws the QR.
                    queryBoxCode()
                }
            })
    }

    fun queryBoxCode() {
        // Query values are joined into the URL by plain string concatenation.
        HttpHelper.getDefault().get(
            AppConfig.queryBoxCode + "?userName=" + mAppliation.userName + "&" + "devtype=" + "android" + "&token=" + mAppliation.token + "&" + "boxName=" + mAppliation.getIceBoxName()
        ).compose(RxHelper.handleResultNew()).subscribe(object : MySubscriber<String>() {
            override fun onComplete() {}

            override fun _onError(code: String, msg: String) {
                // The reply can arrive after the dialog is gone, when requireActivity and the
                // binding would fail.
                if (!isAdded) return
                ReminderToast.show(requireActivity(), msg)
            }

            override fun _onNext(data: String) {
                if (!isAdded) return
                val dataObject = GsonUtils.fromJson(data, JsonObject::class.java)
                // The reply is parsed as a JSON object whose "data" member holds the code string.
                invitationcode = dataObject["data"].asString

                mBinding.tvYqmcode.text = invitationcode
                showQrCode(invitationcode)
            }
        })
    }

    companion object {
        fun newInstance(type: Int): MineCloudShareDialog {
            val args = Bundle()
            // Stores the mode under "type", the key initView reads with requireArguments.
            args.putInt("type", type)
            val dialog = MineCloudShareDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
