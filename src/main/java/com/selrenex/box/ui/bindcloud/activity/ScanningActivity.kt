/*
 * Scans barcodes with the back camera, using a CameraX preview and ML Kit frame analysis, or from
 * one image picked in the gallery, then acts on the decoded text according to the "type" extra.
 * For type 0 the text is parsed into a box name and an invitation code, createRoster is posted,
 * and on success friends looks up the matching friend and opens ConnCloudActivity. For type 1 a
 * success toast is shown and the screen closes. The volatile scanEnable flag is shared between the
 * analyzer thread and the main thread: a hit clears it, stops the scan line and unbinds the
 * camera, while restartScanning sets it again and rebinds. preview() must run first, because every
 * later cameraProviderFuture.get() needs the lateinit future it assigns.
 */
package com.selrenex.box.ui.bindcloud.activity

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cn.mtjsoft.barcodescanning.ScanningManager
import cn.mtjsoft.barcodescanning.config.Config
import cn.mtjsoft.barcodescanning.extentions.getScreenHeight
import cn.mtjsoft.barcodescanning.extentions.getScreenWidth
import cn.mtjsoft.barcodescanning.interfaces.CustomTouchListener
import cn.mtjsoft.barcodescanning.utils.SoundPoolUtil

import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.reflect.TypeToken
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.UserFriendsListBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityScanningBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.bindcloud.dialog.ScanCodeErrorDialog
import com.selrenex.box.ui.dialog.InvitationCodeDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Desc :  二维码扫描页    type 0 扫码添加好友  1绑定设备
 */
class ScanningActivity : BaseActivity<ActivityScanningBinding>() {
    //初始化
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private var widthPixels: Int = 0
    /**
     * Used as the travel distance of the scan line: it moves two thirds of this height, so a 2400
     * px screen gives 1600 px.
     */
    private var heightPixels: Int = 0
    /**
     * Passed to ScanningManager's getBarcodeScanningClient for both camera frames and picked
     * images.
     */
    private var scanType: Int = 0
    /**
     * This and mCameraInfo stay null until bindPreview runs, so focus, zoom and torch calls, which
     * all go through ?., do nothing before the camera is bound.
     */
    private var mCameraControl: CameraControl? = null
    private var mCameraInfo: CameraInfo? = null
    /**
     * Kept current by the zoomState observer in bindPreview; the zoom gestures compute their next
     * ratio from it.
     */
    private var mZoomState: ZoomState? = null
    val TAG = "ScanningActivity"
    /**
     * Because a SynchronousQueue holds no tasks, each analysis task runs on an idle thread or on a
     * new one, up to 20 threads. Idle threads above the single core thread end after 3 seconds.
     */
    private val threadPoolExecutor =
        ThreadPoolExecutor(1, 20, 3L, TimeUnit.SECONDS, SynchronousQueue())
    /**
     * enableTorch only acts when this already matches the requested state, so the flash click
     * handler sets it before calling enableTorch.
     */
    private var torchState = 1//0:开  1:关

    /**
     * Added to or subtracted from the current zoom ratio on each zoom gesture, so a ratio of 1.0
     * becomes 1.1.
     */
    private val zoomStep = 0.1f//每次滑动变焦倍数
    /**
     * Read from the intent extra in initView. resultOk acts only on 0 or 1, so any other value
     * decodes a code without further effect.
     */
    var type = 0//0 扫码识别 1绑定

    @Volatile
    private var scanEnable = true//扫码成功立即设为false，平衡效率和准确性
    /**
     * Replaced in initView by ScanningManager's config. Its enabled flag decides how a frame that
     * holds several barcodes is resolved.
     */
    private var config = Config()
    /**
     * One instance is reused for every start and stop, so cancelling it always reaches the running
     * scan line animation.
     */
    private val animationSet = AnimatorSet()

    companion object {
        // The "type" extra is read back by initView and defaults to 0 when it is absent.
        fun startAction(context: Context, type: Int) {
            context.startActivity(Intent(context, ScanningActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scanning

    override fun handlerData() {

    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        config = ScanningManager.getInstance().config
        widthPixels = getScreenWidth()
        heightPixels = getScreenHeight()
        SoundPoolUtil.getInstance().loadQrcodeCompletedWav(this)
        // The gestures can be registered before the camera exists, because their handlers only
        // reach the camera through the nullable fields.
        mBinding.getstureView.setCustomTouchListener(customTouchListener)
        preview()
    }

    override fun initClick() {
        mBinding.imgHeadBack.setOnClickListener { finish() }
        mBinding.tvPhoto.setOnClickListener {
            photo()
        }
        mBinding.ivFlash.setOnClickListener {
            // The state flips before enableTorch is called, because enableTorch checks torchState
            // against the request.
            if (torchState == 0) {//开
                torchState = 1
                mBinding.ivFlash.setImageResource(R.drawable.icon_off)
                enableTorch(false)
            } else {//关
                mBinding.ivFlash.setImageResource(R.drawable.icon_on)
                torchState = 0
                enableTorch(true)
            }
        }
    }

    private fun preview() {
        // Assigned here, before any other code calls get() on it. By the time the listener runs
        // the future is complete, so get() there does not block.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The main executor runs bindPreview, and so bindToLifecycle, on the main thread.
        cameraProviderFuture.addListener(
            Runnable { bindPreview(cameraProviderFuture.get()) },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Called once at start and again by restartScanning after unbindAll. Each call builds new
     * Preview and ImageAnalysis use cases and restarts the scan line.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        preview.setSurfaceProvider(mBinding.previewView.surfaceProvider)
        // With KEEP_ONLY_LATEST, frames that arrive while an earlier frame is still open are
        // dropped and only the newest is kept.
        val imageAnalysis =
            ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
        // Every frame must be closed before CameraX delivers the next one, so both the disabled
        // branch and the exception path close it. scanning closes it when ML Kit finishes.
        imageAnalysis.setAnalyzer(threadPoolExecutor) { imageProxy: ImageProxy ->
            try {
                if (scanEnable) scanning(imageProxy) else imageProxy.close()
            } catch (e: Exception) {
                e.printStackTrace()
                imageProxy.close()
            }
        }
        // A variable number of use-case can be passed here -
        // camera provides access to CameraControl & CameraInfo
        val camera: Camera =
            cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis, preview)
        mCameraControl = camera.cameraControl
        mCameraInfo = camera.cameraInfo
        // The first value can be null until the camera reports its zoom state; the observer below
        // fills it in on the main thread.
        mZoomState = mCameraInfo?.zoomState?.value
        mCameraInfo?.zoomState?.observe(this) { zoomState: ZoomState? -> mZoomState = zoomState }
        startScanLineAnimator()
    }

    /**
     * 启动扫描线动画
     */
    private fun startScanLineAnimator() {
        // The set is cancelled first so that a rebind via restartScanning does not layer a second
        // run over the first.
        animationSet.cancel()
        mBinding.ivScanLine.visibility = View.VISIBLE
        // Keyframes 0.2, 1, 1 and 0 make the line fade in, stay opaque through the middle of its
        // travel, and fade out at the bottom.
        val alphaAnimator =
            ObjectAnimator.ofFloat(mBinding.ivScanLine, "alpha", 0.2f, 1f, 1f, 0.0f)
        alphaAnimator.repeatCount = ValueAnimator.INFINITE
        val translationYAnimator =
            ObjectAnimator.ofFloat(
                mBinding.ivScanLine,
                "translationY",
                0.0f,
                heightPixels / 3f * 2
            )
        translationYAnimator.repeatCount = ValueAnimator.INFINITE
        animationSet.playTogether(alphaAnimator, translationYAnimator)
        // Sets the same 3000 ms on both child animators, so fade and travel stay in step on every
        // repeat.
        animationSet.duration = 3000
        animationSet.interpolator = AccelerateDecelerateInterpolator()
        animationSet.start()
    }

    /**
     * 停止扫描线动画
     */
    private fun stopScanLineAnimator() {
        animationSet.cancel()
        mBinding.ivScanLine.visibility = View.GONE
    }

    private fun photo() {
        val packageManager = application.packageManager
        // From Android 13 (TIRAMISU) the gallery opens without a check. Below that it opens only
        // when WRITE_EXTERNAL_STORAGE is granted; otherwise the permission is requested with
        // request code 1.
        val isGrant = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            packageManager.checkPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            application.packageName
        ) == PackageManager.PERMISSION_GRANTED
        if (isGrant) {
            // Opens the picker, and startActivityLauncher handles the chosen image.
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                startActivityLauncher.launch(this)
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    /**
     * Recovers GB2312 text read as ISO-8859-1. When every character fits ISO-8859-1, the string is
     * turned back into bytes and decoded as GB2312. Any other string is returned unchanged. Plain
     * ASCII passes through as is: "AB12" gives the bytes 41 42 31 32, which read the same in
     * GB2312.
     */
    fun recode(str: String): String {
        var decoded = ""
        try {
            val fitsIso = Charset.forName("ISO-8859-1").newEncoder().canEncode(str)
            if (fitsIso) {
                decoded =
                    String(str.toByteArray(charset("ISO-8859-1")), charset("GB2312"))
            } else {
                decoded = str
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // If the UnsupportedEncodingException branch is taken, the initial value of decoded is
        // returned.
        return decoded
    }

    /**
     * 相机扫码
     */
    private fun scanning(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        // A frame with no image is closed and skipped.
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        // The rotation is passed along so the scanner sees the frame upright.
        val image =
            InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        // process is asynchronous. The frame stays open until the complete listener closes it, so
        // no further frames are analyzed while one is being decoded.
        ScanningManager.getInstance().getBarcodeScanningClient(scanType)
            .process(image)
            .addOnSuccessListener { barcodes: MutableList<Barcode> ->
                if (barcodes.size == 1) {
                    //如果只存在一个，直接返回结果，不需要做任何的处理以及绘制矩形
                    SoundPoolUtil.getInstance().playQrcodeCompleted()
                    // The single barcode is drawn on the overlay and acted on 1000 ms later, so
                    // the frame stays visible during that delay.
                    mBinding.getstureView.addScanView(image,
                        barcodes) { }
                    resultOk(barcodes[0], 1000)
                } else if (barcodes.size > 1) {
                    SoundPoolUtil.getInstance().playQrcodeCompleted()
                    // When enabled, every barcode is drawn and nothing happens until the user taps
                    // one; the tap calls resultOk with no delay. Otherwise ScanningManager picks
                    // one, and nothing happens if it returns null.
                    if (config.enabled) {
                        //显示二维码的矩阵框或者启动点击、长按等
                        mBinding.getstureView.addScanView(
                            image,
                            barcodes
                        ) { barcode: Barcode -> resultOk(barcode) }
                    } else {
                        //只使用自带的策略处理
                        val barcode: Barcode? =
                            ScanningManager.getInstance().getRectMaxResult(barcodes)
                        if (barcode != null) {
                            mBinding.getstureView.addScanView(
                                image,
                                arrayListOf(barcode)
                            ) { }
                            resultOk(barcode, 1000)
                        }
                    }
                }
            }
            .addOnFailureListener { }
            .addOnCompleteListener { task: Task<List<Barcode>> ->
                if (task.isSuccessful) {
                    // Any non-empty result stops scanning, including the tap-to-choose case. The
                    // overlay then remains for the user to select from while no new frames arrive.
                    if (task.result.isNotEmpty()) {
                        scanEnable = false
                        stopScanLineAnimator()
                        cameraProviderFuture.get().unbindAll()
                    }
                }
                // Both the media image and the proxy are closed on every outcome, including
                // failure and empty results, so the analyzer can receive the next frame.
                mediaImage.close()
                imageProxy.close()
            }
    }

    /**
     * Decodes a picked image with the same scanner client. Results are acted on with no delay
     * because nothing is drawn on the overlay.
     */
    private fun scanningFile(uri: Uri) {
        try {
            // fromFilePath can throw IOException for an unreadable uri, which is handled by the
            // catch below.
            val image = InputImage.fromFilePath(baseContext, uri)
            ScanningManager.getInstance().getBarcodeScanningClient(scanType)
                .process(image)
                .addOnSuccessListener { barcodes: MutableList<Barcode> ->
                    if (barcodes.size == 1) {
                        //如果只存在一个，直接返回结果，不需要做任何的处理以及绘制矩形
                        SoundPoolUtil.getInstance().playQrcodeCompleted()
                        resultOk(barcodes[0], 0)
                    } else if (barcodes.size > 1) {
                        SoundPoolUtil.getInstance().playQrcodeCompleted()
                        val barcode: Barcode? =
                            ScanningManager.getInstance().getRectMaxResult(barcodes)
                        barcode?.run {
                            resultOk(this, 0)
                        }
                    }
                }
                .addOnFailureListener { e: Exception -> e.printStackTrace() }
                .addOnCompleteListener { task: Task<List<Barcode>> ->
                    if (!task.isSuccessful || task.result
                            .isEmpty()
                    ) {
                        ReminderToast.show(this, "二维码识别失败")
                        restartScanning()
                    }
                }
        } catch (e: IOException) {
            e.printStackTrace()
            ReminderToast.show(this, "图片识别失败")
            restartScanning()
        }
    }

    /**
     * The flag is set before rebinding so that the first new frames are analyzed.
     */
    private fun restartScanning() {
        scanEnable = true
        bindPreview(cameraProviderFuture.get())
    }

    private fun resultOk(barcode: Barcode?, timeMillis: Long = 0) {
        // Runs on the main thread in lifecycleScope, so a pending delay is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(timeMillis)
            barcode?.run {
                Log.e(TAG, "format: ${format}  rawValue: $rawValue")
                val result = rawValue
                // A barcode without a raw value shows an error toast and stops here.
                if (result == null) {
                    ReminderToast.show(this@ScanningActivity, R.string.error_qrcode)
                    return@launch
                }
                val recode = recode(result)
                LogUtil.logd("TAG", recode)
                // Type 1 shows the success toast and finishes without using the decoded text.
                when (type) {
                    0 -> sendCode(recode)
                    1 -> {
                        ReminderToast.show(this@ScanningActivity, "绑定成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val intent = result.data
            val uri = intent?.data
            try {
                // The camera is stopped before the picked image is decoded, so a live frame cannot
                // return a second result. A cancelled pick has no uri, and the camera is left as
                // it was.
                if (uri != null) {
                    scanEnable = false
                    stopScanLineAnimator()
                    cameraProviderFuture.get().unbindAll()
                    scanningFile(uri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Accepts two formats. Text with a colon takes the part between the first and last colon,
     * lowercases it with "_box" appended, and uses the fixed code "6666": "x:Abc:y" gives
     * "abc_box". Otherwise the text needs both "_box" and "-". Text that fits neither form is
     * ignored.
     */
    fun sendCode(recode: String) {
        if (recode.contains(":")) {
            try {
                // With only one colon the start passes the end: for "a:b" the start is 2 and the
                // end is 1. subSequence then throws, and the catch shows the error dialog.
                var boxname: CharSequence = recode.subSequence(recode.indexOf(":") + 1, recode.lastIndexOf(":"))
                boxname = ("${boxname}" + "_box").lowercase()
                createRoster(boxname.toString(), "6666")
            } catch (e: Exception) {
                XPopup.Builder(this)
                    .asCustom(ScanCodeErrorDialog(this))
                    .show()
                e.printStackTrace()
            }
        } else if (recode.contains("_box") && recode.contains("-")) {
            try {
                // The box name is the text before the first dash and the code is the text after
                // the last dash, so "Home_box-1234" gives "home_box" and "1234".
                var boxname = recode.substring(0, recode.indexOf("-")).lowercase()
                val code = recode.substring(recode.lastIndexOf("-") + 1)
                if (code.isNotEmpty()) {
                    createRoster(boxname, code)
                } else {
                    XPopup.Builder(this)
                        .asCustom(ScanCodeErrorDialog(this))
                        .show()
                }
            } catch (e: Exception) {
                XPopup.Builder(this)
                    .asCustom(ScanCodeErrorDialog(this))
                    .show()
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts the roster request. A success continues to friends with the same box name, and each
     * error code below is handled differently.
     */
    fun createRoster(boxname: String, inviterCode: String) {
        HttpHelper.getDefault().createRoster(
            AppConfig.createRoster,
            mApplication.userName,
            "android",
            mApplication.token,
            boxname,
            inviterCode
        )
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this@ScanningActivity) {
                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                    when (code) {
                        "1020" -> {
                            ReminderToast.show(this@ScanningActivity, msg)
                        }
                        "1021" -> {
                            // 1021 closes the screen without a message.
                            finish()
                            return
                        }
                        "1022" -> {
                            // 1022 asks for a code in a dialog and retries with the same box name,
                            // so this can repeat until the request succeeds or the dialog is
                            // dismissed.
                            ReminderToast.show(this@ScanningActivity, msg)
                            InvitationCodeDialog.newInstance()
                                .addListener(object : InvitationCodeDialog.OnBtnClick {
                                    override fun onSure(editStr: String) {
                                        createRoster(boxname, editStr)
                                    }
                                }).show(supportFragmentManager, "")
                            return
                        }
                        else -> ReminderToast.show(this@ScanningActivity, msg)
                    }
                    return
                }

                override fun _onNext(t: String) {
                    friends(boxname)
                }

            })
    }

    /**
     * Fetches the friend list with the user name and token in the query string. Any error closes
     * the screen.
     */
    fun friends(boxname: String) {
        HttpHelper.getDefault()
            .get(AppConfig.friends + "?userName=${mApplication.userName}&devtype=android&token=${mApplication.token}")
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this@ScanningActivity, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    finish()
                }

                override fun _onNext(t: String) {
                    val bean =
                        GsonUtils.fromJson<UserFriendsListBean>(
                            t,
                            object : TypeToken<UserFriendsListBean>() {}.type
                        )
                    // Opens ConnCloudActivity for the first friend whose jid starts with the box
                    // name and stops there. If none matches, nothing further happens.
                    bean.data.forEach {
                        if (it.jid.startsWith(boxname)) {

                            ConnCloudActivity.startAction(
                                this@ScanningActivity,
                                it,
                                false
                            )
                            finish()
                            return
                        }
                    }
                }
            })
    }


    /**
     * Created in a property initializer, so it exists before initView registers it.
     */
    private val customTouchListener =
        object : CustomTouchListener {
            override
            fun click(x: Float, y: Float) { //自动聚焦
                clickFocus(x, y)
            }

            override
            fun doubleClick(x: Float, y: Float) {
                // Switches between no zoom and the middle of the linear zoom range (0.5),
                // depending on whether any zoom is applied now.
                mZoomState?.run {
                    if (linearZoom > 0) {
                        mCameraControl?.setLinearZoom(0f)
                    } else {
                        mCameraControl?.setLinearZoom(0.5f)
                    }
                }
            }

            override
            fun longClick(x: Float, y: Float) {
            }

            override
            fun zoom() {
                mZoomState?.run {
                    //检查，变焦范围为1-最大值
                    if (zoomRatio < maxZoomRatio) {
                        var nextZoomRatio = zoomRatio + zoomStep
                        if (nextZoomRatio <= maxZoomRatio)
                            mCameraControl?.setZoomRatio(nextZoomRatio)
                        else
                            mCameraControl?.setZoomRatio(maxZoomRatio)
                    }
                }
            }

            override
            fun ZoomOut() {
                mZoomState?.run {
                    //检查，变焦范围为最小值-最大值
                    if (zoomRatio > minZoomRatio) {
                        var nextZoomRatio = zoomRatio - zoomStep
                        if (nextZoomRatio >= minZoomRatio)
                            mCameraControl?.setZoomRatio(nextZoomRatio)
                        else
                            mCameraControl?.setZoomRatio(minZoomRatio)
                    }
                }
            }
        }

    /**
     * 自动聚焦
     */
    private fun clickFocus(x: Float, y: Float) {
        // Taken from the preview view, so touch coordinates in view pixels map onto the preview
        // surface with rotation and crop applied.
        val factory =
            mBinding.previewView.meteringPointFactory
        val point = factory.createPoint(x, y)
        // FLAG_AF only drives autofocus at the tapped point. The focus region is cancelled after 3
        // seconds.
        val action =
            FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                .setAutoCancelDuration(3, TimeUnit.SECONDS)
                .build()
        mCameraControl?.startFocusAndMetering(action)?.addListener({
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * 闪光灯
     */
    private fun enableTorch(open: Boolean) {
        // The torch command is sent only when torchState already equals the requested state, 0 for
        // on and 1 for off.
        if (open) {
            if (torchState == 0)
                mCameraControl?.enableTorch(true)
        } else {
            if (torchState == 1)
                mCameraControl?.enableTorch(false)
        }
    }

    /**
     * shutdown lets a running analysis task finish and rejects any task submitted afterwards.
     */
    override fun onDestroy() {
        stopScanLineAnimator()
        enableTorch(false)
        super.onDestroy()
        threadPoolExecutor.shutdown()
    }
}
