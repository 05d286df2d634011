/*
 * Plays one audio item or a list of cloud or USB audio items through LibVLC, and shows the track
 * name, elapsed and total time, a 0–100 seek bar and a spinning disc image. initView reads the
 * intent, builds the player and runs getUrl, handlerUrl, setUrl and play in that order; next and
 * last repeat the same chain after moving curPos. Player events from the listener set in initClick
 * drive the seek bar, the time labels and automatic advance at end of track. mUrl, path and
 * address are shared state passed between these steps, and onDestroy releases the player and
 * LibVLC.
 */
package com.selrenex.box.ui.music.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.SeekBar
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.ActivityMusicPlayerBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.LogUtil
import java.net.URLEncoder
import java.util.Formatter
import java.util.Locale
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

class MusicPlayerActivity : BaseActivity<ActivityMusicPlayerBinding>() {

    private val TAG = "MusicPlayerActivity"

    private val ENABLE_SUBTITLES = true
    lateinit var mLibVLC: LibVLC
    lateinit var mMediaPlayer: MediaPlayer

    lateinit var mFormatBuilder: StringBuilder
    lateinit var mFormatter: Formatter
    var rotationYAnimator: ObjectAnimator? = null
    var mDragging = false

    /**
     * Shared playlist taken from DataHolder; it stays empty when the activity is opened for a
     * single item, and next and last then do nothing.
     */
    var mList: List<CloudObjectData> = mutableListOf()
    var mUrl = ""
    /**
     * path and address are written by handlerUrl and read again by setUrl to rebuild an http URL,
     * so handlerUrl must run before setUrl.
     */
    var path = ""
    var address = ""
    private var USE_TEXTURE_VIEW = false
    /**
     * Index into mList, or -1 when only the single url and name from the intent are played.
     */
    var curPos = 0

    private val UPDATE_FULL_SCREEN = 1
    private var UPDATE_SCREEN = 0
    var curScalePos = 0
    var videoScaleArr = arrayOf(
        MediaPlayer.ScaleType.SURFACE_BEST_FIT, MediaPlayer.ScaleType.SURFACE_FIT_SCREEN, MediaPlayer.ScaleType.SURFACE_FILL,
        MediaPlayer.ScaleType.SURFACE_16_9, MediaPlayer.ScaleType.SURFACE_4_3,/** Original views*/
        MediaPlayer.ScaleType.SURFACE_ORIGINAL)

    companion object {
        // Passing curPos -1 plays url alone under name; any other value makes initView read the
        // list stored under "AUDIO_TO_DATA" and show the name at that index.
        fun startAction(context: Context, url: String, name: String, curPos: Int) {
            val intent = Intent(context, MusicPlayerActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("curPos", curPos)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_music_player
    }

    override fun initView() {
        mUrl = intent.getStringExtra("url").toString()
        curPos = intent.getIntExtra("curPos", 0)
        var name = intent.getStringExtra("name").toString()

        mBinding.seekBar.max = 100
        mBinding.seekBar.requestFocus()

        if (curPos == -1) {
            mBinding.tvName.text = name
        } else {
            mList = DataHolder.getInstance().getData("AUDIO_TO_DATA") as ArrayList<CloudObjectData>
            if (mList.isNotEmpty()) {
                mBinding.tvName.text = mList[curPos].name
            } else {
                ReminderToast.show(this, "未获取到数据")
            }
        }

        val options = ArrayList<String>()
        // Caching time in milliseconds, applied to network, file, live and stream-output caching
        // alike.
        val cachetime = 5000
        options.add(":network-caching=$cachetime")
        options.add(":file-caching=$cachetime")
        options.add(":live-caching=$cachetime")
        options.add(":sout-mux-caching=$cachetime")
        options.add(":codec=mediacodec,iomx,all")

        // The player must exist before initClick attaches its event listener to it.
        mLibVLC = LibVLC(this, options)
        mMediaPlayer = MediaPlayer(mLibVLC)

        mFormatBuilder = StringBuilder()
        // The formatter appends into mFormatBuilder, which stringForTime clears before each use.
        mFormatter = Formatter(mFormatBuilder, Locale.getDefault())

        // getUrl replaces the intent URL with a list-derived one when a list is present,
        // handlerUrl may turn a /mnt path into an http URL, and only then is the media set and
        // started.
        getUrl()
        handlerUrl()
        setUrl(mUrl)
        play()

        discAnim()
    }

    fun discAnim() {
        // One full turn every 10 seconds, repeated without end; pause, resume and cancel elsewhere
        // keep it in step with playback.
        rotationYAnimator = ObjectAnimator.ofFloat(mBinding.imgBg, "rotation", 0f, 360f)
        rotationYAnimator?.duration = 10000
        rotationYAnimator?.repeatCount = ObjectAnimator.INFINITE
        rotationYAnimator?.start()
    }

    override fun handlerData() {
    }

    override fun initClick() {

        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // PositionChanged events also set the progress, which calls this method again; the
            // mDragging check limits seeking to user drags, so the player's own updates do not
            // seek back into it. For example, progress 37 seeks to position 0.37.
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromuser: Boolean) {
                if (mDragging) {
                    Log.d("TAG", "onProgressChanged:$progress")
                    seekTo(progress.toFloat() / 100)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                Log.d("TAG", "onProgressChanged")
                mDragging = true
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                Log.d("TAG", "onStopTrackingTouch")
                mDragging = false
            }

        })

        mBinding.imgPlay.setOnClickListener {
            if (mMediaPlayer.isPlaying) {
                pause()
            } else {
                mMediaPlayer.play()
                mBinding.imgPlay.setImageDrawable(getResDra(R.drawable.ic_music_stop))
                rotationYAnimator?.resume()
            }
        }

        // The disc is resumed even when next returns early at the end of the list.
        mBinding.imgPlayerNext.setOnClickListener {
            next()
            rotationYAnimator?.resume()
        }
        mBinding.imgPlayerLast.setOnClickListener {
            last()
            rotationYAnimator?.resume()
        }

        mMediaPlayer.setEventListener { event ->
            if (event.type == MediaPlayer.Event.Opening) {  // 准备打开视频源
                Log.d(TAG, "VLC Opening")
                mBinding.seekBar.visibility = View.VISIBLE
            } else if (event.type == MediaPlayer.Event.Buffering) {  // 视频缓冲百分比
                Log.d(TAG, "VLC Buffering：" + event.buffering)
            } else if (event.type == MediaPlayer.Event.Playing) { // 开始播放视频
                Log.d(TAG, "VLC Playing")
                Log.d(TAG, "mMediaPlayer.getTitle()：" + mMediaPlayer.title)
                // Total length is read when playback starts, e.g. 125000 ms is shown as "02:05".
                mBinding.timeTotal.text = stringForTime(mMediaPlayer.length)
            } else if (event.type == MediaPlayer.Event.EndReached) { // 到达视频结尾
                Log.d(TAG, "VLC EndReached")
                // Playback advances on its own to the next list item, and stops there after the
                // last one because next shows a toast and returns.
                next()
            } else if (event.type == MediaPlayer.Event.MediaChanged) {
                Log.d(TAG, "VLC MediaChanged") // 当前视频源发生变化
            } else if (event.type == MediaPlayer.Event.TimeChanged) { // 视频播放进度发生变化
                Log.d(TAG, "VLC TimeChanged：" + event.timeChanged)
                mBinding.timeCurrent.text = stringForTime(event.timeChanged)
            } else if (event.type == MediaPlayer.Event.PositionChanged) { // 视频进度条百分比发生变化
                Log.d(TAG, "VLC PositionChanged：" + event.positionChanged)
                // Position is a fraction from 0 to 1, so 0.37 shows as 37 on the 0–100 bar.
                mBinding.seekBar.progress = (event.positionChanged * 100).toInt()
            } else if (event.type == MediaPlayer.Event.Stopped) { // 停止
                Log.d(TAG, "VLC Stopped")
                mBinding.progressBar.visibility = View.GONE
            } else if (event.type == MediaPlayer.Event.SeekableChanged) {  // 视频是否可以进行跳转
                Log.d(TAG, "VLC SeekableChanged")
            } else if (event.type == MediaPlayer.Event.PausableChanged) {  // 视频是否可以暂停
                Log.d(TAG, "VLC PausableChanged")
            } else if (event.type == MediaPlayer.Event.Vout) {  // 视频轨道个数发生变化（0 为没轨道，1 有轨道）
                Log.d(TAG, "VLC Vout" + event.voutCount)
                mMediaPlayer.audioTracks
                mMediaPlayer.spuTracks
                // Applies the scale type through mHandler 100 ms later, using message code
                // UPDATE_SCREEN.
                mHandler.sendEmptyMessageDelayed(UPDATE_SCREEN, 100)
            } else if (event.type == MediaPlayer.Event.ESAdded) {
                Log.d(TAG, "VLC ESAdded")
            } else if (event.type == MediaPlayer.Event.ESDeleted) {
                Log.d(TAG, "VLC ESDeleted")
            } else if (event.type == MediaPlayer.Event.ESSelected) {
                Log.d(TAG, "VLC ESSelected")
            } else if (event.type == MediaPlayer.Event.LengthChanged) {  // 视频总时长发生变化
                Log.d(TAG, "VLC LengthChanged" + event.lengthChanged)
            } else if (event.type == MediaPlayer.Event.EncounteredError) { // 播放错误
                Log.d(TAG, "VLC EncounteredError")
                mBinding.progressBar.visibility = View.GONE
                mBinding.tvName.text = "播放错误"
                rotationYAnimator?.cancel()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun getUrl() {
        // With no list, mUrl keeps the value taken from the intent.
        if (mList.isEmpty()) {
            return
        }
        // USB items are played straight from their folder path plus file name; other items use a
        // downloaded copy when DownloadUtil returns one, otherwise the path that N2Database gives
        // for the item's getpId() and name.
        if (mList[curPos].cloudDiscType != null && mList[curPos].cloudDiscType == "USB") {
            mUrl = mList[curPos].path + "/" + mList[curPos].name
        } else {
            val downloadUrl = DownloadUtil.getDownloadPath(this, mList[curPos])
            if (!TextUtils.isEmpty(downloadUrl)) {
                mUrl = downloadUrl
            } else {
                val curPlaydata = mList[curPos] as CloudAudioData
                val filePath = N2Database.getFileAbsolutePath(curPlaydata.getpId(), curPlaydata.name)
                mUrl = filePath
            }
        }
    }

    private fun handlerUrl() {
        // Only local "/mnt" paths are rewritten. For "/mnt/a/b.mp3", vlcurl is "/a/b.mp3" and path
        // becomes "a/b.mp3". If neither LAN nor the box link's mapped port is available, mUrl is
        // left unchanged.
        if (!TextUtils.isEmpty(mUrl) && mUrl.contains("/mnt")) {
            // Takes everything after the first "mnt", keeping the leading slash that substring(1)
            // below removes.
            val vlcurl = mUrl.substring(mUrl.indexOf("mnt") + 3, mUrl.length)
            if (AppConfig.isLAN) {
                address = "http://" + mApplication.currentIp + "/"
                path = vlcurl.substring(1)
                mUrl = "$address$path"
            } else {
                if (mApplication.mftpIsStart()) {
                    address = mApplication.getMftpHttpUrl("/")
                    path = vlcurl.substring(1)
                    mUrl = "$address$path"
                    LogUtil.logd("loadMftp --- $mUrl")
                } else {
                    LogUtil.logd("AppConfig.SRV_START --- " + mApplication.mftpIsStart())
                }
            }
        }
        LogUtil.logd("paly --- $mUrl")
    }

    fun setUrl(url: String) {
        // Views are attached again on each call because stop, called before this in next and last,
        // detaches them.
        mMediaPlayer.attachViews(mBinding.videoLayout, null, ENABLE_SUBTITLES, USE_TEXTURE_VIEW)
        try {
            val media: Media
            var newUrl = url
            // For http URLs only the path saved by handlerUrl is encoded and appended to address.
            // For example, path "song one.mp3" encodes to "song+one.mp3" and is sent as
            // "song%20one.mp3"; local paths are passed through unchanged.
            if (newUrl.contains("http://") || url.contains("https://")) {
                var nameEnCode = URLEncoder.encode(path, "UTF-8")
                //这里用encode 系统会自动将空格编码成加号，再替换成百分号编码就可以播放了
                nameEnCode = nameEnCode.replace("+", "%20")
                LogUtil.logd("nameEnCode = " + nameEnCode + " \nurl = " + url)
                newUrl = address + nameEnCode
                media = Media(mLibVLC, Uri.parse(newUrl))
            } else {
                media = Media(mLibVLC, newUrl)
            }
            LogUtil.logd("vlcplay url = " + url + "  \n newUrl = " + newUrl)
            mMediaPlayer.media = media
            // The player keeps its own reference to the media once it is assigned, so this local
            // handle is released at once.
            media.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始播放
     */
    fun play() {
        mBinding.imgPlay.setImageDrawable(getResDra(R.drawable.ic_music_stop))
        mMediaPlayer.play()
    }

    fun stop() {
        // Also detaches the views, so setUrl has to run before the next play.
        mBinding.imgPlay.setImageDrawable(getResDra(R.drawable.ic_music_player))
        mMediaPlayer.stop()
        mMediaPlayer.detachViews()
    }

    fun pause() {
        mMediaPlayer.pause()
        mBinding.imgPlay.setImageDrawable(getResDra(R.drawable.ic_music_player))
        rotationYAnimator?.pause()
    }

    fun release() {
        // Releases the player before the LibVLC instance it was created from, and drops pending
        // scale messages so mHandler does not touch a released player.
        mMediaPlayer.release()
        mLibVLC.release()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 是否正在播放
     */
    fun isPlaying(): Boolean {
        return mMediaPlayer.isPlaying
    }

    /**
     * 获取当前视频总时长
     */
    fun getDuration(): Long {
        return mMediaPlayer.length
    }

    /**
     * 获取当前播放进度
     */
    fun getCurrentPosition(): Long {
        // Derived from length times the 0–1 position, e.g. 200000 ms × 0.25 gives 50000 ms.
        return (mMediaPlayer.length * mMediaPlayer.position).toLong()
    }

    fun getRate(): Float {
        return mMediaPlayer.rate
    }

    fun setRate(rate: Float) {
        mMediaPlayer.rate = rate
    }

    /**
     * 跳转指定播放位置
     *
     * @param position 范围:0~1
     */
    fun seekTo(position: Float) {
        // Values from 0 to 1 are a fraction of the length; the seek bar passes progress / 100.
        mMediaPlayer.position = position
    }

    /**
     * 跳转指定时间
     *
     * @param time
     */
    fun seekTo(time: Long) {
        // Time is in milliseconds, as used by the player's time property.
        mMediaPlayer.time = time
    }

    override fun onStop() {
        super.onStop()
        // Pausing on stop also stops the disc animation and shows the play icon, so playback does
        // not go on in the background.
        pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
        rotationYAnimator?.cancel()
    }

    /**
     * Both message codes apply the same scale type from videoScaleArr at index curScalePos;
     * returning false lets the Handler go on to its own handleMessage too.
     */
    private val mHandler =
        Handler { msg ->
            if (msg.what == UPDATE_SCREEN) {
                mMediaPlayer.setVideoScale(videoScaleArr[curScalePos])
            } else if (msg.what == UPDATE_FULL_SCREEN) {
                mMediaPlayer.setVideoScale(videoScaleArr[curScalePos])
            }
            false
        }

    fun next() {
        if (mList.isEmpty()) {
            return
        }
        // At the last index a toast is shown and curPos is left unchanged.
        if ((mList.size - 1) == curPos) {
            ReminderToast.show(this, "没有下一个了")
            return
        }
        // curPos moves before getUrl so the URL is built for the new item; stop comes before
        // setUrl so the old media is stopped and the views detached before new ones are attached.
        curPos++
        getUrl()
        stop()
        handlerUrl()
        setUrl(mUrl)
        play()
        mBinding.tvName.text = mList[curPos].name
    }

    private fun last() {
        if (mList.isEmpty()) {
            return
        }
        // At index 0 a toast is shown and curPos is left unchanged; otherwise the same URL chain
        // as in next runs for the item before.
        if (curPos == 0) {
            ReminderToast.show(this, "没有上一个了")
            return
        }
        curPos--
        getUrl()
        stop()
        handlerUrl()
        setUrl(mUrl)
        play()
        mBinding.tvName.text = mList[curPos].name
    }

    private fun stringForTime(timeMs: Long): String {
        // Splits milliseconds into hours, minutes and seconds. For example, 3725000 ms gives 3725
        // s, so 1 hour, 2 minutes and 5 seconds, shown as "1:02:05"; under one hour only minutes
        // and seconds are shown, so 125000 ms gives "02:05".
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        // Clearing the shared builder is needed because the Formatter appends, and without it each
        // call would add to the text of the previous one.
        mFormatBuilder.setLength(0)
        return if (hours > 0) mFormatter.format("%d:%02d:%02d", hours, minutes, seconds)
            .toString() else mFormatter.format(
            "%02d:%02d",
            minutes,
            seconds
        ).toString()
    }
}
