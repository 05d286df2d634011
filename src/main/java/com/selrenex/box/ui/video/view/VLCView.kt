/*
 * Wraps a LibVLC media player in a touch-driven video screen. It handles playback controls, a
 * percent seek bar, screen-orientation switching and swipe gestures for seek, brightness and
 * volume. initView and initGesture run from the init block and create every view, the LibVLC
 * instance and the player. The player must then get setUrl before play, and stop and release come
 * last. Player events update the overlay views from one listener set in initClick. Delayed work is
 * posted as numbered messages to a main-looper handler, so removeCallbacksAndMessages in release
 * stops pending hides and screen updates.
 */
package com.selrenex.box.ui.video.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.selrenex.box.R
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.db.DataType
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.ImgShareDialog
import com.selrenex.box.ui.dialog.VideoPopDialog
import com.selrenex.box.ui.dialog.VlcSubtitleDialog
import com.selrenex.box.ui.video.activity.VLCPlayActivity
import com.selrenex.box.ui.video.tools.PlayerUtils
import com.selrenex.box.ui.video.tools.Utils
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils
import com.ruffian.library.widget.RTextView

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.net.URLEncoder
import java.util.Formatter
import java.util.Locale
import java.util.Timer

import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.VLCVideoLayout

/**
 * Implements the gesture, touch and double-tap listener interfaces on itself, so one
 * GestureDetector built with `this` delivers scrolls and confirmed single taps back into this
 * view.
 */
class VLCView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr),
    GestureDetector.OnGestureListener, View.OnTouchListener, GestureDetector.OnDoubleTapListener {
    lateinit var mVideoLayout: VLCVideoLayout
    private val TAG = "VLCView"
    lateinit var mMediaPlayer: MediaPlayer
    lateinit var mLibVLC: LibVLC
    lateinit var root: RelativeLayout
    /**
     * True while the control, title and center-play overlays are visible; onSingleTapConfirmed
     * flips it, and autoHideOpt only schedules a hide while it is true.
     */
    var isShowControl = true
    lateinit var dialog: VideoPopDialog
    lateinit var img_more: ImageView
    lateinit var tv_title: TextView
    lateinit var rl_play: RelativeLayout
    lateinit var rl_root: RelativeLayout
    lateinit var fl_video: FrameLayout
    lateinit var progressBar: ProgressBar
    lateinit var error_text: TextView
    lateinit var time_current: TextView
    lateinit var time_total: TextView
    lateinit var img_back: ImageView
    lateinit var rl_control: RelativeLayout
    lateinit var menu: LinearLayout
    lateinit var subtitle: TextView
    lateinit var audio: TextView
    lateinit var info: TextView
    lateinit var mProgress: SeekBar
    lateinit var playPause: ImageView
    lateinit var full_screen: ImageView
    lateinit var img_list: ImageView
    lateinit var rl_title: RelativeLayout
    lateinit var rcv_list: RecyclerView
    lateinit var act: VLCPlayActivity
    var screen_width: Int = 0
    var screen_height: Int = 0
    var curScalePos = 0
    private val ENABLE_SUBTITLES = true

    private var USE_TEXTURE_VIEW = false
    lateinit var timer: Timer
    var onBtnClick: OnBtnClick? = null
    lateinit var tv_play_next: ImageView
    lateinit var tv_play_last: ImageView
    lateinit var tv_LastTime: RTextView
    lateinit var tv_dlna: TextView
    /**
     * Set only while the user holds the seek bar, so progress updates pushed by PositionChanged
     * events do not turn into seeks.
     */
    var mDragging = false
    /**
     * Message codes for mHandler; they must stay distinct, because removeMessages(AUTO_HIDE)
     * cancels by code.
     */
    internal var UPDATE_SCREEN = 0
    /**
     * Returns this so the listener can be set in the same expression that builds the view.
     */
    fun setOnClickResult(onResult: OnBtnClick): VLCView {
        this.onBtnClick = onResult
        return this
    }

    /**
     * Narrows the dialog callback interface to one click(type) method, so one object can serve
     * both the dialog and this view.
     */
    interface OnBtnClick : ImgShareDialog.OnBtnClick {
        override fun click(type: Int)
    }

    lateinit var mAppliation: HybroadApplication
    internal val UPDATE_FULL_SCREEN = 1
    internal val AUTO_HIDE = 2
    internal val SURFACE_VIEW = 4
    var surfaceView: SurfaceView? = null
    /**
     * Bound to the main looper, so handled messages and the PixelCopy callback in screenshot run
     * on the UI thread.
     */
    private val mHandler: VLCViewHandler = VLCViewHandler(this, Looper.getMainLooper())

    /**
     * Must run before initClick and before any player call, because it creates mLibVLC,
     * mMediaPlayer and the formatter that stringForTime reuses.
     */
    fun initView() {
        root = LayoutInflater.from(context).inflate(R.layout.vlc_view, this, true) as RelativeLayout
        dialog = VideoPopDialog.newInstance()
        img_more = root.findViewById(R.id.img_more)
        tv_title = root.findViewById(R.id.tv_title)
        rl_play = root.findViewById(R.id.rl_play)
        mVideoLayout = root.findViewById(R.id.video_layout)
        rl_root = root.findViewById(R.id.rl_root)
        fl_video = root.findViewById(R.id.fl_video)
        progressBar = root.findViewById(R.id.progressBar)
        error_text = root.findViewById(R.id.error_text)
        time_current = root.findViewById(R.id.time_current)
        time_total = root.findViewById(R.id.time_total)
        img_back = root.findViewById(R.id.img_back)
        rl_control = root.findViewById(R.id.rl_control)
        menu = root.findViewById(R.id.menu)
        subtitle = root.findViewById(R.id.subtitle)
        audio = root.findViewById(R.id.audio)
        info = root.findViewById(R.id.info)
        mProgress = root.findViewById(R.id.mediacontroller_progress)
        playPause = root.findViewById(R.id.play_pause)
        full_screen = root.findViewById(R.id.full_screen)
        img_list = root.findViewById(R.id.img_list)
        rcv_list = root.findViewById(R.id.rcv_list)
        rl_title = root.findViewById(R.id.rl_title)
        ll_center_play = root.findViewById(R.id.ll_center_play)
        tv_play_next = root.findViewById(R.id.tv_play_next)
        tv_play_last = root.findViewById(R.id.tv_play_last)
        tv_LastTime = root.findViewById(R.id.tv_last_time)

        // The hosting context must be a VLCPlayActivity; any other context makes this cast throw
        // ClassCastException during construction.
        act = context as VLCPlayActivity
        mAppliation = act.application as HybroadApplication

        // The bar works in percent, so 37 maps to setPosition(0.37f) on drag, and a player
        // position of 0.42 maps back to 42.
        mProgress.max = 100
        mProgress.requestFocus()

        full_screen_width = this.resources.displayMetrics.widthPixels
        full_screen_height = this.resources.displayMetrics.heightPixels

        Log.d(TAG, "full_screen_width:" + full_screen_width + " full_screen_height:" + full_screen_height)

        // Each option carries a leading colon and sets a 5000 ms cache for network, file, live and
        // stream-output muxing, and lists the decoder modules to try in order.
        val options = ArrayList<String>()
        val cache = 5 * 1000

        options.add(":network-caching=$cache")
        options.add(":file-caching=$cache")
        options.add(":live-caching=$cache")
        options.add(":sout-mux-caching=$cache")
        options.add(":codec=mediacodec,iomx,all")
        mLibVLC = LibVLC(context, options)
        mMediaPlayer = MediaPlayer(mLibVLC)

        // One builder is shared by every stringForTime call and is cleared each time, so formatted
        // results are copied out with toString before the next call.
        mFormatBuilder = StringBuilder()
        mFormatter = Formatter(mFormatBuilder, Locale.getDefault())

        timer = Timer()
        initClick()
    }

    /**
     * Wires every button and the player event listener; it needs the player from initView, so it
     * runs last there.
     */
    fun initClick() {
        img_more.setOnClickListener {
            // A fresh listener is added to the same dialog instance on each tap of the more
            // button.
            dialog.addListener(VLCViewPopDialogListener(this)).show(act.supportFragmentManager, "")
        }
        mProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(bar: SeekBar) {
                Log.d("TAG", "onProgressChanged")
                mDragging = true
            }

            // Only user drags seek; the 0..100 progress becomes a 0..1 player position.
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromuser: Boolean) {
                if (mDragging) {
                    Log.d("TAG", "onProgressChanged:" + progress)
                    this@VLCView.seekTo(progress.toFloat() / 100.toFloat())
                }
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                Log.d("TAG", "onStopTrackingTouch")
                mDragging = false
            }
        })

        img_back.setOnClickListener {
            act.finish()
        }

        // Toggles between the playlist and the title with center play button; isShowList records
        // which of the two is showing.
        img_list.setOnClickListener {
            isShowList = if (isShowList) {
                rcv_list.visibility = View.GONE
                tv_title.visibility = View.VISIBLE
                rl_play.visibility = View.VISIBLE
                false
            } else {
                rcv_list.visibility = View.VISIBLE
                tv_title.visibility = View.GONE
                rl_play.visibility = View.GONE
                true
            }
            LogUtil.logd("isShowList = $isShowList")
        }

        full_screen.setOnClickListener {
            setFullScreen()
        }
        info.setOnClickListener {
            Utils.getVideoInfo(context, mMediaPlayer)
        }

        audio.setOnClickListener {
            if (mMediaPlayer.getAudioTracks() != null){
                Utils.dialogAudio(context, mMediaPlayer)
            }
        }
        subtitle.setOnClickListener {
            val vlcSubtitleDialog = VlcSubtitleDialog.newInstance()
            vlcSubtitleDialog.setData(mMediaPlayer)
            vlcSubtitleDialog.show(act.supportFragmentManager, "")
        }
        playPause.setOnClickListener {
            // isSelected marks the button as in the playing state, so it mirrors whether play or
            // pause was last requested.
            if (mMediaPlayer.isPlaying) {mMediaPlayer.pause();playPause.isSelected = false }
            else {mMediaPlayer.play();playPause.isSelected = true }
        }

        // All player state changes arrive here, and each branch only updates overlay views or
        // posts handler messages.
        mMediaPlayer.setEventListener { event ->
            if (event.type == MediaPlayer.Event.Opening) {
                Log.d(TAG, "VLC Opening")
                val hideLastTime = HideLastTimeRunnable(this@VLCView)
                // The resume time is stored in SPUtils under the media path in milliseconds; 0
                // means there is none, so no seek happens and no label is shown.
                val videosTime = SPUtils.getLong(path, 0)
                LogUtil.logd("vlc------ videosTime = $videosTime")
                if (videosTime != 0L) {
                    tv_LastTime.visibility = View.VISIBLE
                    seekTo(videosTime)
                    tv_LastTime.text = "上次播至：" + stringForTime(videosTime)
                    // hideLastTime is posted 2 s after the immediate seek above, which is issued
                    // while the media is still opening.
                    mHandler.postDelayed(hideLastTime, 2000)
                }
                autoHideOpt()
                progressBar.visibility = View.VISIBLE
                rl_play.visibility = View.GONE
            } else if (event.type == MediaPlayer.Event.Buffering) {
                Log.d(TAG, "VLC Buffering：" + event.buffering)
                // The spinner stays up until the buffer reports 100 percent, and any lower value
                // shows it again.
                if (event.buffering >= 100f) {
                    progressBar.visibility = View.GONE
                } else progressBar.visibility = View.VISIBLE
            } else if (event.type == MediaPlayer.Event.Playing) {
                // Keeps the library's own video surface so screenshot can read it later; the
                // SURFACE_VIEW message follows 1 s after playback starts.
                surfaceView = mVideoLayout.findViewById(org.videolan.R.id.surface_video)
                mHandler.sendEmptyMessageDelayed(SURFACE_VIEW, 1000)
                Log.d(TAG, "VLC Playing")
                Log.d(TAG, "mMediaPlayer.getTitle()：" + mMediaPlayer.getTitle())
            } else if (event.type == MediaPlayer.Event.EndReached) {
                Log.d(TAG, "VLC EndReached")
                // Advancing to the next item is left to the activity.
                act.next()
            } else if (event.type == MediaPlayer.Event.MediaChanged) {
                Log.d(TAG, "VLC MediaChanged")
            } else if (event.type == MediaPlayer.Event.TimeChanged) {
                Log.d(TAG, "VLC TimeChanged：" + event.timeChanged)
                time_current.text = stringForTime(event.timeChanged)
            } else if (event.type == MediaPlayer.Event.PositionChanged) {
                Log.d(TAG, "VLC PositionChanged：" + event.positionChanged)
                // The player reports a fraction from 0 to 1, for example 0.255, which is truncated
                // to progress 25.
                mProgress.progress = (event.positionChanged * 100).toInt()
            } else if (event.type == MediaPlayer.Event.Stopped) {
                Log.d(TAG, "VLC Stopped")
                progressBar.visibility = View.GONE
            } else if (event.type == MediaPlayer.Event.SeekableChanged) {
                Log.d(TAG, "VLC SeekableChanged")
            } else if (event.type == MediaPlayer.Event.PausableChanged) {
                Log.d(TAG, "VLC PausableChanged")
            } else if (event.type == MediaPlayer.Event.Vout) {
                Log.d(TAG, "VLC Vout" + event.voutCount)
                // The audio and subtitle buttons only appear once the player has video output and
                // reports track lists.
                if(mMediaPlayer.getAudioTracks() != null)
                    audio.visibility = View.VISIBLE
                if(mMediaPlayer.getSpuTracks() != null)
                    subtitle.visibility = View.VISIBLE
                mHandler.sendEmptyMessageDelayed(UPDATE_SCREEN, 100)
            } else if (event.type == MediaPlayer.Event.ESAdded) {
                Log.d(TAG, "VLC ESAdded")
            } else if (event.type == MediaPlayer.Event.ESDeleted) {
                Log.d(TAG, "VLC ESDeleted")
            } else if (event.type == MediaPlayer.Event.ESSelected) {
                Log.d(TAG, "VLC ESSelected")
            } else if (event.type == MediaPlayer.Event.LengthChanged) {
                Log.d(TAG, "VLC LengthChanged" + event.lengthChanged)
                time_total.text = stringForTime(event.timeChanged)
            } else if (event.type == MediaPlayer.Event.EncounteredError) {
                // On error, the spinner and center play button are hidden, the error text is shown
                // and the play button drops its playing state.
                Log.d(TAG, "VLC EncounteredError")
                progressBar.visibility = View.GONE
                rl_play.visibility = View.GONE
                error_text.visibility = View.VISIBLE
                error_text.text = "播放错误"
                playPause.isSelected = false
            }
        }
    }

    /**
     * Removing the pending AUTO_HIDE first means only one hide is ever queued, and it fires 3 s
     * after the latest call.
     */
    fun autoHideOpt(){
        if (isShowControl) {
            mHandler.removeMessages(AUTO_HIDE)
            mHandler.sendEmptyMessageDelayed(AUTO_HIDE, 3000)
        }
    }

    /**
     * Toggles between portrait and landscape. The screen-update message is posted 100 ms later,
     * after the orientation request has been issued. System bars are reset and then set again for
     * the new orientation.
     */
    fun setFullScreen() {
        if (isFullScreen) {
            isFullScreen = false
            mHandler.sendEmptyMessageDelayed(UPDATE_SCREEN, 100)
            act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            full_screen.isSelected = false
            rl_play.visibility = View.GONE

            ImmersionBar.with(context as AppCompatActivity).reset().init()
            //竖屏只隐藏导航栏
            ImmersionBar.with(context as AppCompatActivity).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).fitsSystemWindows(true).statusBarColor(
                R.color.black
            ).statusBarAlpha(0.3f).init()
        } else {
            isFullScreen = true
            mHandler.sendEmptyMessageDelayed(UPDATE_FULL_SCREEN, 100)
            act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            full_screen.isSelected = true
            rl_play.visibility = View.GONE
            //横屏隐藏导航栏和状态栏
            ImmersionBar.with(context as AppCompatActivity).reset().hideBar(BarHide.FLAG_HIDE_BAR).init()
        }
    }

    var path: String = ""
    var duration: String = ""
    /**
     * Attaches the player's video views to mVideoLayout before loading the media. For an http or
     * https url, the request address is rebuilt as address plus the encoded path, and the rest of
     * url is not used. Any failure while building or setting the media is printed and leaves the
     * previous media in place.
     */
    fun setUrl(url: String, address: String, path: String) {
        this.path = path
        mMediaPlayer.attachViews(mVideoLayout, null, ENABLE_SUBTITLES, USE_TEXTURE_VIEW)
        var nameEnCode: String
        var newUrl = url
        try {
            var media: Media
            if (url.contains("http://") || url.contains("https://")) {
                nameEnCode = URLEncoder.encode(path, "UTF-8")
                // URLEncoder encodes spaces as "+", so "a b/c.mp4" becomes "a+b%2Fc.mp4" and then
                // "a%20b%2Fc.mp4".
                nameEnCode = nameEnCode.replace("+", "%20")
                LogUtil.logd("nameEnCode = $nameEnCode \nurl = $url")
                newUrl = address + nameEnCode
                media = Media(mLibVLC, Uri.parse(newUrl))
            } else
                media = Media(mLibVLC, url)
            LogUtil.logd("vlcplay url = $url  \n newUrl = $newUrl")

            // The two flags enable hardware decoding and force it for this media.
            media.setHWDecoderEnabled(true, true)
            mMediaPlayer.setMedia(media)
            // LibVLC objects are reference counted and the player keeps its own reference, so the
            // local one is released straight away.
            media.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun play() {
        playPause.isSelected = true
        mMediaPlayer.play()
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so after stop the view needs a new timer
     * before any timed task.
     */
    fun stop() {
        timer.cancel()
        mMediaPlayer.stop()
        mMediaPlayer.detachViews()
    }

    /**
     * The player is released before the LibVLC instance it was built from. Pending handler work is
     * then dropped, so no delayed hide or screen update touches released objects.
     */
    fun release() {
        mMediaPlayer.release()
        mLibVLC.release()
        mHandler.removeCallbacksAndMessages(null);
    }

    fun isPlaying(): Boolean {
        return mMediaPlayer.isPlaying()
    }

    val mediaLength: Long
        get() = mMediaPlayer.getLength()

    /**
     * Derived from length times fraction; for example 200000 ms × 0.25 gives 50000 ms.
     */
    fun getCurrentPosition():Long = (mMediaPlayer.getLength() * mMediaPlayer.getPosition()).toLong()

    fun getRate(): Float {
        return mMediaPlayer.rate
    }
    fun setRate(rate: Float) {
        mMediaPlayer.setRate(rate)
    }
    fun getPosition(): Float {
        return mMediaPlayer.getPosition()
    }
    fun getCurTime(): Long {
        return mMediaPlayer.getTime()
    }
    /**
     * Takes a fraction of the length from 0 to 1; the Long overload below takes an absolute time
     * in milliseconds.
     */
    fun seekTo(position: Float) {
        mMediaPlayer.setPosition(position)
    }
    fun seekTo(time : Long) {
        mMediaPlayer.setTime(time)
    }

    lateinit var mFormatBuilder: StringBuilder
    lateinit var mFormatter: Formatter
    /**
     * Hours appear only when nonzero: 3725000 ms gives 1:02:05, while 65000 ms gives 01:05.
     */
    private fun stringForTime(time: Long): String {
        val totalSeconds = time / 1000

        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        // Clears the shared builder, because the Formatter appends to it on every call.
        mFormatBuilder.setLength(0)
        return if (hours > 0) mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        else mFormatter.format("%02d:%02d", minutes, seconds).toString()
    }

    private var full_screen_width = 0
    private var full_screen_height = 0
    private var isFullScreen = false
    private var isShowList = false
    /**
     * The six surface scale modes in a fixed order, with best fit first and original size last.
     */
    var videoScaleArr = arrayOf(
        MediaPlayer.ScaleType.SURFACE_BEST_FIT, MediaPlayer.ScaleType.SURFACE_FIT_SCREEN,
        MediaPlayer.ScaleType.SURFACE_FILL, MediaPlayer.ScaleType.SURFACE_16_9,
        MediaPlayer.ScaleType.SURFACE_4_3, MediaPlayer.ScaleType.SURFACE_ORIGINAL
    )

    private val mIsGestureEnabled = true

    private var mEnableInNormal = false

    private var mCanChangePosition = true

    private var mCanSlide = true
    private var mCurPlayState = 0

    private val mIsDoubleTapTogglePlayEnabled = true

    private lateinit var gestureView: FrameLayout
    private lateinit var mIcon: ImageView
    private lateinit var mProgressPercent: ProgressBar
    private lateinit var mTextPercent: TextView
    private lateinit var mCenterContainer: LinearLayout
    private var mChangePosition = false
    private var mChangeBrightness = false
    private var mChangeVolume = false
    lateinit var mGestureDetector: GestureDetector
    lateinit var mAudioManager: AudioManager
    /**
     * Baseline volume and brightness captured in onDown; swipe deltas are measured from the
     * gesture start, so they are added to these values rather than to live readings.
     */
    private var mStreamVolume = 0
    private var mBrightness = 0f
    /**
     * Marks the first scroll of a gesture, which alone decides whether the gesture seeks, changes
     * brightness or changes volume.
     */
    private var mFirstTouch = false
    /**
     * The seek target chosen by a horizontal swipe, applied on ACTION_UP; 0 means no seek is
     * pending.
     */
    private var mSeekPosition: Long = 0

    /**
     * Kotlin runs initializers and init blocks in source order, so a field with an initializer
     * declared below this block would overwrite what initView set; ll_center_play is lateinit for
     * that reason.
     */
    init {
        this.initView()
        this.initGesture()
    }

    fun initGesture() {
        mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mGestureDetector = GestureDetector(context, this)
        this.setOnTouchListener(this)
        initGestureView()
    }
    fun initGestureView() {
        // Inflated without attaching, then added last, so the gesture overlay is the top child and
        // draws over the video.
        gestureView = LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_gesture_control_view, this, false) as FrameLayout
        mIcon = gestureView.findViewById(R.id.iv_icon)
        mProgressPercent = gestureView.findViewById(R.id.pro_percent)
        mTextPercent = gestureView.findViewById(R.id.tv_percent)
        mCenterContainer = gestureView.findViewById(R.id.center_container)
        addView(gestureView)
    }
    /**
     * Returning true on ACTION_DOWN keeps the detector receiving the rest of the gesture. When not
     * playing, when gestures are off, or for a touch at the edge, no baseline is taken, and
     * onScroll makes the same checks.
     */
    override fun onDown(e: MotionEvent): Boolean {
        if (!isPlaying() || !mIsGestureEnabled || PlayerUtils.isEdge(getContext(), e)) return true
        //每次按下的时候更新当前亮度和音量
        mStreamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val activity = PlayerUtils.scanForActivity(getContext())
        // The window's screenBrightness is read as the baseline, and 0f is used when the window or
        // its attributes are null.
        mBrightness = if (activity.window != null && activity.window.attributes != null) {
            activity.window.attributes.screenBrightness
        } else {
            0f
        }
        mFirstTouch = true
        mChangePosition = false
        mChangeBrightness = false
        mChangeVolume = false
        return true
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    /**
     * e1 is the down event of the gesture and e2 the current one, so deltaX and deltaY are the
     * total travel since the finger went down.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (!isPlaying() || !mIsGestureEnabled || !mCanSlide || PlayerUtils.isEdge(getContext(), e1)) return true
        val deltaX = e1!!.x - e2!!.x
        val deltaY = e1.y - e2.y
        if (mFirstTouch) {
            // A first scroll that is mostly horizontal chooses seeking; a mostly vertical one
            // chooses volume on the right half and brightness on the left. With a 1080 px screen,
            // a finger at x = 800 changes volume.
            mChangePosition = (Math.abs(distanceX) >= Math.abs(distanceY))
            if (!mChangePosition) {
                //半屏宽度
                val halfScreen = PlayerUtils.getScreenWidth(getContext(), true) / 2
                if (e2.x > halfScreen) {
                    mChangeVolume = true
                } else {
                    mChangeBrightness = true
                }
            }
            if (mChangePosition) {
                //根据用户设置是否可以滑动调节进度来决定最终是否可以滑动调节进度
                mChangePosition = mCanChangePosition
            }
            // The center indicator is only shown once a gesture mode has been chosen.
            if (mChangePosition || mChangeBrightness || mChangeVolume) {
                startSlide()
            }
            mFirstTouch = false
        }
        if (mChangePosition) {
            slideToChangePosition(deltaX)
        } else if (mChangeBrightness) {
            slideToChangeBrightness(deltaY)
        } else if (mChangeVolume) {
            slideToChangeVolume(deltaY)
        }
        return true
    }

    /**
     * 滑动改变视频进度
     */
    protected fun slideToChangePosition(deltaX: Float) {
        var deltaX = deltaX
        // Negating makes a rightward swipe positive. A full-width swipe adds 120000 ms, so 540 px
        // on a 1080 px view seeks 60000 ms ahead.
        deltaX = -deltaX
        val width = measuredWidth
        val duration = mediaLength
        val currentPosition = getCurrentPosition()
        //滑过整个控件宽度最多调节两分钟

        var position = (currentPosition + deltaX / width * 120000).toLong()
        // The target is clamped to the media length. A negative target becomes 1 rather than 0,
        // because ACTION_UP only seeks when mSeekPosition > 0.
        if (position > duration) {
            position = duration
        }
        if (position < 0) {
            position = 1
        }
        onPositionChange(position, currentPosition, duration)
        mSeekPosition = position
    }

    /**
     * 滑动改变亮度
     */
    protected fun slideToChangeBrightness(deltaY: Float) {
        // Stops silently when no Activity can be found from the context.
        val activity = PlayerUtils.scanForActivity(getContext()) ?: return
        val window = activity.window
        val params = window.attributes
        val height = measuredHeight
        // A window brightness of -1 means no override is set, so it is treated as the middle value
        // 0.5.
        if (mBrightness == -1f) {
            mBrightness = 0.5f
        }
        // Swiping half the view height covers the full 0 to 1 range; for example, swiping 480 px
        // up on a 1920 px view adds 0.5.
        var brightness = deltaY * 2 / height * 1.0f + mBrightness
        if (brightness < 0) {
            brightness = 0f
        }
        if (brightness > 1.0f) {
            brightness = 1.0f
        }
        //当前百分比
        val percent = (brightness * 100).toInt()
        params.screenBrightness = brightness
        window.attributes = params
        onBrightnessChange(percent)
    }

    /**
     * 滑动改变声音大小
     */
    protected fun slideToChangeVolume(deltaY: Float) {
        // Volume is set through AudioManager in steps from 0 up to the stream maximum, without
        // showing the system volume UI.
        val streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val height = measuredHeight
        // With a maximum of 15 on a 1920 px view, swiping 640 px up adds 10 steps, so 3 becomes
        // 13, shown as 86%.
        val deltaV = deltaY * 2 / height * streamMaxVolume
        var index = mStreamVolume + deltaV
        if (index > streamMaxVolume) {
            index = streamMaxVolume.toFloat()
        }
        if (index < 0) {
            index = 0f
        }
        //当前百分比
        val percent = (index / streamMaxVolume * 100).toInt()
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index.toInt(), 0)
        onVolumeChange(percent)
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Installed as this view's own touch listener, so every event reaches the detector first.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return mGestureDetector.onTouchEvent(event)
    }

    /**
     * Android calls this only when the touch listener returned false. ACTION_UP applies any
     * pending swipe seek once and clears it, while ACTION_CANCEL drops it without seeking.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mGestureDetector.onTouchEvent(event)) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    stopSlide()
                    if (mSeekPosition > 0) {
                        seekTo(mSeekPosition)
                        mSeekPosition = 0
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    stopSlide()
                    mSeekPosition = 0
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Resetting alpha to 1 undoes a fade that stopSlide may have left, so a quick second swipe
     * shows the indicator fully.
     */
    fun startSlide() {
        mCenterContainer.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mCenterContainer.alpha = 1f
        }
    }

    /**
     * 手势结束
     */
    fun stopSlide() {
        // Fades the indicator over 300 ms and sets it to GONE only when the animation ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            mCenterContainer.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mCenterContainer.visibility = View.GONE
                }
            }).start()
        }
    }

    /**
     * The icon shows the direction relative to the current time, and the text reads as target over
     * length, for example 02:10/45:00.
     */
    fun onPositionChange(slidePosition: Long, currentPosition: Long, duration: Long) {
        mProgressPercent.visibility = View.GONE
        if (slidePosition > currentPosition) {
            mIcon.setImageResource(R.drawable.dkplayer_ic_action_fast_forward)
        } else {
            mIcon.setImageResource(R.drawable.dkplayer_ic_action_fast_rewind)
        }
        mTextPercent.text = String.format("%s/%s", stringForTime(slidePosition), stringForTime(duration))
    }

    fun onBrightnessChange(percent: Int) {
        mProgressPercent.visibility = View.VISIBLE
        mIcon.setImageResource(R.drawable.dkplayer_ic_action_brightness)
        mTextPercent.text = "$percent%"
        mProgressPercent.progress = percent
    }

    /**
     * Zero percent switches to the muted icon, and any higher value shows the volume-up icon.
     */
    fun onVolumeChange(percent: Int) {
        mProgressPercent.visibility = View.VISIBLE
        if (percent <= 0) {
            mIcon.setImageResource(R.drawable.dkplayer_ic_action_volume_off)
        } else {
            mIcon.setImageResource(R.drawable.dkplayer_ic_action_volume_up)
        }
        mTextPercent.text = "$percent%"
        mProgressPercent.progress = percent
    }

    /**
     * Hides the gesture overlay for any play state value.
     */
    fun onPlayStateChanged(playState: Int) {
        gestureView.visibility = View.GONE
    }

    /**
     * A confirmed single tap arrives only after the double-tap timeout, so a double tap never
     * toggles the controls. Showing them also restarts the 3 s auto-hide.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (isShowControl) {
            isShowControl = false
            rl_control.visibility = View.GONE
            rl_title.visibility = View.GONE
            ll_center_play.visibility = View.GONE
            rl_play.visibility = View.GONE

        } else {
            isShowControl = true
            rl_control.visibility = View.VISIBLE
            rl_title.visibility = View.VISIBLE
            ll_center_play.visibility = View.VISIBLE
            rl_play.visibility = View.VISIBLE
            autoHideOpt()
        }
        return true
    }

    /**
     * Double taps are consumed without any action.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    lateinit var ll_center_play: LinearLayout

    /**
     * Returns true for video, audio or image data; any other type shows a toast and returns false.
     */
    fun checkData(tvData: CloudObjectData): Boolean {
        var type: DataType
        if (tvData is CloudVideoData) {
            type = DataType.Video
        } else if (tvData is CloudAudioData) {
            type = DataType.Audio
        } else if (tvData is CloudImageData) {
            type = DataType.Image
        } else {
            ReminderToast.show(context, R.string.no_media_files_Share)
            return false
        }
        return true
    }

    private fun isMiuiFloatWindowOpAllowed(): Boolean {
        // From KitKat on, checkOp is called through reflection with a fixed op code, the calling
        // uid and the package name. A result of 0 is AppOpsManager.MODE_ALLOWED, and any
        // reflection failure gives false. On older systems the infix bit calls bind left to right,
        // giving ((flags and FLAG_SYSTEM) shl 27) == (1 shl 27), which is true only for a system
        // app.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val manager: AppOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            try {
                Class.forName(manager.javaClass.name)
                val clazz: Class<*> = manager.javaClass
                val method: Method = clazz.getDeclaredMethod("checkOp", Int::class.java, Int::class.java, String::class.java)
                val property = method.invoke(manager, 24, Binder.getCallingUid(), context.packageName) as Int
                Log.i(TAG, "0 invoke $property")
                0 == property
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            (context.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM shl 27) == 1 shl 27
        }
    }


    private fun openMiuiPermission() {
        Log.i(TAG, "openMiuiPermission")
        val localIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
        var miuiVersion = ""
        // Reads a system property through reflection on the hidden SystemProperties class; if that
        // fails, the value stays empty and the else branch below is used.
        try {
            val spClazz = Class.forName("android.os.SystemProperties")
            val method = spClazz.getDeclaredMethod("get", String::class.java, String::class.java)
            miuiVersion = (method.invoke(spClazz, "ro.miui.ui.version.name", null)) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the exact value "V5" chooses the editor that takes the app uid; every other value
        // opens the one that takes the package name.
        if ("V5" == miuiVersion) {
            var pInfo: PackageInfo? = null
            try {
                pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            localIntent.setClassName("com.miui.securitycenter", "com.miui.securitycenter.permission.AppPermissionsEditor")
            localIntent.putExtra("extra_package_uid", pInfo!!.applicationInfo.uid)
        } else {
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
            localIntent.putExtra("extra_pkgname", context.packageName)
        }
        context.startActivity(localIntent)
    }

    /**
     * Does nothing unless the surface is valid. The destination bitmap is cut from a blank RGB_565
     * bitmap. For a 1080×1920 view: shorter side 1080, crop 540×450, starting at x 360, y 20.
     * createBitmap throws if that region passes the source edge.
     */
    fun screenshot(view: SurfaceView?) {
        //只有 Surface 有效时才截图
        if (view?.holder?.surface?.isValid == true) {
            val outWidth = view!!.width
            val outHeight = view.height
            var mScreenBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.RGB_565)
            val width = if (outWidth < outHeight) outWidth else outHeight
            val cropWidth = width/2;
            val cropHeight = (cropWidth/1.2).toInt();
            mScreenBitmap = Bitmap.createBitmap(mScreenBitmap, outWidth/3, 20, cropWidth, cropHeight, null, false);
            mScreenBitmap!!.setHasAlpha(true)
            // PixelCopy needs API 24, so on older systems nothing is captured. The result arrives
            // asynchronously on mHandler, and only SUCCESS saves the bitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                PixelCopy.request(view!!, mScreenBitmap!!, object: PixelCopy.OnPixelCopyFinishedListener {
                    override fun onPixelCopyFinished(copyResult: Int) {
                        if (copyResult == PixelCopy.SUCCESS) {
                            saveBitmapToAlbum(mScreenBitmap!!)
                            Log.i("gyx", "SUCCESS ")
                        } else {
                            Log.i("gyx", "FAILED")
                        }
                    }
                }, mHandler)
            }
        }
    }

    /**
     * Writes only when external storage is mounted, and creates the fixed preview folder on first
     * use.
     */
    fun saveBitmapToAlbum(bitmap: Bitmap){
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ) {
            val sdCardDir = Environment.getExternalStorageDirectory().toString() + "/拾光坞/预览图"
            val dirFile = File(sdCardDir)  //目录转化成文件夹
            if (!dirFile.exists()) {              //如果不存在，那就建立这个文件夹
                dirFile.mkdirs()
            }                      //文件夹有啦
            // Every dot is removed, so "movie.mp4" is saved as "moviemp4" with no extension. A
            // second capture of the same video overwrites the earlier file.
            val videoName = act.getVideoName().replace(".","")
            // The JPEG is written at quality 90, and use closes the stream even if compress
            // throws. I/O errors are printed and not passed to the caller.
            val file = File(sdCardDir, videoName)//在图片文件夹中建立文件
            try {
                // 获取 FileOutputStream
                FileOutputStream(file).use { fos ->
                    // 将 bitmap 压缩成 JPEG 编码，质量为90%存储
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
