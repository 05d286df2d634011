/*
 * A floating overlay window that remote-controls a media player over HTTP and shows its controls
 * for a list of audio, video and image items. Building the view adds it to the WindowManager at
 * full screen and registers it with the application object. Each control posts a JSON body with a
 * "cmd" key, and an optional "params" array, to the application's TV URL. The result callbacks set
 * mPlayState and the icons. A successful play request leads, one second later, to a PLAYERGETINFO
 * fetch that fills curMediaInfo, which seek, volume, track and channel actions need. A one-second
 * Timer posts to a main-looper Handler that advances a local progress clock. setData must run
 * before any play control, because playback indexes mList with curPos.
 */
package com.selrenex.box.ui.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selrenex.box.R;
import com.selrenex.box.bean.HdmiPlayerInfoBean;
import com.selrenex.box.bean.HdmiPlayerInfoBeanMaininfo;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudAudioData;
import com.selrenex.box.data.CloudImageData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.data.CloudVideoData;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.tools.GsonUtils;
import com.selrenex.box.tools.ReminderToast;
import com.selrenex.box.tools.TimeUtils;
import com.selrenex.box.ui.dialog.ImgShareDialog;
import com.selrenex.common.http.HttpHelper;
import com.selrenex.common.http.MySubscriber;
import com.selrenex.common.http.RxHelper;
import com.selrenex.common.tools.LogUtil;
import com.selrenex.common.tools.SizeUtils;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class SuspendView extends RelativeLayout implements View.OnTouchListener, View.OnClickListener {

    private static final String TAG = "SuspendView";

    private static final boolean BUG = true;


    // 显示下一张图片
    private static final int SHOW_NEXT_PICTURE = 0x100;
    private static final int DELAYED_TIME = 5000;
    private static final int OBTAIN_DATA_FINISH = 0x110;

    private static final int HIDE_VIEW = 0x101;
    //记录当前的坐标位置
    float mStartX = 0, mStartY = 0;
    //在当前的位置，相对于button的左上角的坐标
    float mTouchX = 0, mTouchY = 0;
    /**
     * Largest distance in pixels a touch may move and still count as a tap. It is read from
     * ViewConfiguration in initView and checked in the ACTION_UP branch of onTouch.
     */
    private int mTouchSlop;
    private WindowManager mWindowManager;
    /**
     * Layout params of the overlay window. hideCtrolView, updateViewPosition and onTouch all
     * change them in place, and each change takes effect only through updateViewLayout.
     */
    private WindowManager.LayoutParams mWParams;
    /**
     * 视频播放布局 ---> start
     */
    private TextView tvName;
    private TextView tvPgrs;
    private SeekBar mTimeSeekView;
    private ImageView mCheckedTextViewStop;
    private ImageView mCheckedTextViewLastMusic;
    private ImageView mCheckedTextViewNextMusic;
    private ImageView mCheckedTextViewPlay;
    private SeekBar seekbarPlayVolume;

    private ImageView mCheckedTextViewBack;
    private RTextView mCheckedTextViewAudioTrack;
    private RTextView mCheckedTextViewStereo;

    private ImageView mImageViewSmall;
    private ImageView mImageViewBig;

    private RelativeLayout mLayoutBg;
    /**
     * 视频播放布局 ---> end
     */
    private RTextView mButton;
    private RelativeLayout rlPic;
    private RelativeLayout rlVideo;
    /**
     * Local playback clock. The handler adds 1000 on each one-second tick, and setCurrentTime and
     * a successful seek overwrite it. The value is the player's position in the same unit as
     * curMediaInfo times.
     */
    int mCurrentTime = 0;
    /**
     * Item length, copied from curMediaInfo in setCurrentTime. It divides the progress, so a value
     * of 0 makes the progress code throw, and the surrounding catch blocks absorb that.
     */
    int mTotalTime = 0;
    /**
     * 图片播放布局---->start
     */
    // 图片播放相关
    private ImageView imgPicLast;
    private ImageView imgPicNext;
    private ImageView imgPlayerModel;
    private ImageView imgPlayer;
    private TextView tvPicPlayerModel;
    /**
     * Latest PLAYERGETINFO reply. It stays null until the first fetch succeeds, and while it is
     * null setVolume, setAudioTrack, setAudioChannel and the seek-bar release all return early.
     */
    private HdmiPlayerInfoBeanMaininfo curMediaInfo;
    /**
     * Index of the current item in mList. It is -1 until setData sets it to 0, and playNext and
     * playBefore move it by one within the list bounds.
     */
    private int curPos = -1;
    private final ImgShareDialog.OnBtnClick mOnDismissResult;
    private OptFileView.ObtainSelectDataListener mObtainSelectDataListener;
    // 播放时每秒刷新一次进度
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Each tick advances the clock only while playing. In any other state the message
                // is dropped, and the Timer keeps running until stopTimer is called.
                case TIMER: {
                    if (mPlayState == PlayState.playing) {
                        try {
                            // The position advances locally rather than by asking the player each
                            // second. A later setCurrentTime, or a seek reply, brings it back in
                            // line with the device.
                            mCurrentTime += 1000;
                            if (mCurrentTime > mTotalTime) {
                                mCurrentTime = mTotalTime;
                            }
                            tvPgrs.setText(TimeUtils.parseString(mCurrentTime) + "/" + TimeUtils.parseString(mTotalTime));
                            // Example: 30000 of 120000 gives 30000*100/120000 = 25. When
                            // mTotalTime is 0 this division throws, and the catch ends the tick
                            // without touching the seek bar.
                            int pgrs = mCurrentTime * 100 / mTotalTime;
                            if (pgrs < 0) {
                                pgrs = 0;
                            } else if (pgrs > 100) {
                                pgrs = 100;
                            }
                            mTimeSeekView.setProgress(pgrs);
                            // Reaching 100 percent cancels the Timer. Only resume, a seek reply or
                            // an info fetch starts it again. Example: 59000 of 60000 becomes 60000
                            // on the next tick, which gives pgrs 100 and stops.
                            if (pgrs == 100) {
                                stopTimer();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                default:{
                    break;
                }
            }
        }
    };
    /**
     * Message code that the Timer task posts and mHandler matches.
     */
    private static final int TIMER = 100;
    /**
     * 图片播放布局---->end
     */
    Timer timer = null;
    /**
     * Set once the stop button has removed the window and is never cleared. The resume, seek and
     * info callbacks check it so no Timer restarts after stop.
     */
    private boolean mStopped = false;
    /**
     * Application object that supplies the base request map and the TV URL, and holds the
     * reference to this view that the stop button clears.
     */
    private HybroadApplication mAppliation;
    private List<CloudObjectData> mList = new ArrayList<>();

    /**
     * Construction has a visible effect: initView adds this view to the window manager right away,
     * so creating a SuspendView shows the overlay.
     */
    public SuspendView(HybroadApplication context, ImgShareDialog.OnBtnClick onDismissResult) {
        super(context);
        mOnDismissResult = onDismissResult;
        initView(context);
    }

    /**
     * 初始化View---->悬浮窗口的大小、位置
     */
    private void initView(HybroadApplication context) {
        mContext = context;
        ViewConfiguration config = ViewConfiguration.get(mContext);
        mTouchSlop = config.getScaledTouchSlop();
        mAppliation = context;
        // The application keeps this view as its current overlay. The stop branch of onClick sets
        // this back to null when the window is removed.
        context.setSuspendView(this);
        View view = inflate(mContext, R.layout.view_suspendview, this);
        mButton = view.findViewById(R.id.suspend_button);
        mCheckedTextViewStop = view.findViewById(R.id.chechedtextview_stop_play);
        mCheckedTextViewLastMusic = view.findViewById(R.id.checkedtextview_lastmusic);
        mCheckedTextViewNextMusic = view.findViewById(R.id.checkedtextview_nextmusic);
        mCheckedTextViewPlay = view.findViewById(R.id.checkedtextview_play);
        mCheckedTextViewBack = view.findViewById(R.id.checkedtextview_back);
        mCheckedTextViewAudioTrack = view.findViewById(R.id.checkedtextview_audio_track);
        mCheckedTextViewStereo = view.findViewById(R.id.checkedtextview_stereo);
        rlVideo = view.findViewById(R.id.rl_video);
        mLayoutBg = view.findViewById(R.id.view_suspend_layout_bg);
        tvName = view.findViewById(R.id.tv_name);
        tvPgrs = view.findViewById(R.id.tv_prgs);
        mTimeSeekView = view.findViewById(R.id.view_suspend_playtime);
        seekbarPlayVolume = view.findViewById(R.id.seekbar_playvolume);
        mImageViewSmall = view.findViewById(R.id.view_suspend_volume_small);
        mImageViewBig = view.findViewById(R.id.view_suspend_volume_big);
        rlPic = view.findViewById(R.id.rl_pic);
        imgPlayerModel = view.findViewById(R.id.img_model);
        imgPicLast = view.findViewById(R.id.img_pic_last);
        imgPicNext = view.findViewById(R.id.img_pic_next);
        tvPicPlayerModel = view.findViewById(R.id.tv_player_model);
        imgPlayer = view.findViewById(R.id.img_player);
        mWParams = new WindowManager.LayoutParams();
        // From API 26 onward, app overlays must use TYPE_APPLICATION_OVERLAY, and older releases
        // use TYPE_SYSTEM_ALERT. Both need the draw-over-other-apps permission, or addView below
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mWParams.format = PixelFormat.TRANSPARENT;
        // FLAG_NOT_FOCUSABLE keeps key focus with the window underneath. Touches inside this
        // window's bounds still arrive here.
        mWParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWParams.gravity = Gravity.CENTER;
        // The window starts full screen with the control panel visible. hideCtrolView later
        // shrinks it to WRAP_CONTENT around the floating button.
        mWParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        mWindowManager = (WindowManager) mAppliation.getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.addView(this, mWParams);
        // Measuring with UNSPECIFIED specs gives the children measured sizes before the first
        // layout pass, such as the mButton size that onTouch logs.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        measure(w, h);
        mCheckedTextViewStop.setOnClickListener(this);
        mCheckedTextViewLastMusic.setOnClickListener(this);
        mCheckedTextViewNextMusic.setOnClickListener(this);
        mCheckedTextViewPlay.setOnClickListener(this);
        mCheckedTextViewBack.setOnClickListener(this);
        mCheckedTextViewAudioTrack.setOnClickListener(this);
        mCheckedTextViewStereo.setOnClickListener(this);
        mImageViewSmall.setOnClickListener(this);
        mImageViewBig.setOnClickListener(this);
        imgPlayerModel.setOnClickListener(this);
        imgPicLast.setOnClickListener(this);
        imgPicNext.setOnClickListener(this);
        tvPicPlayerModel.setOnClickListener(this);
        imgPlayer.setOnClickListener(this);
        mCheckedTextViewBack.setOnClickListener(this);
        // The root and mButton share onTouch. Touches on mButton drag the collapsed window or
        // expand it, and the other branch handles the root.
        setOnTouchListener(this);
        mButton.setOnTouchListener(this);
        seekbarPlayVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekbarPlayVolume.getProgress();
                setVolume(progress);
            }
        });
        mTimeSeekView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                LogUtil.logd("onProgressChanged");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtil.logd("onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.logd("onStopTrackingTouch");
                if (curMediaInfo == null) {
                    return;
                }
                // Percent to player time. Example: progress 40 of total 300000 gives 40*300000/100
                // = 120000, which is sent as "120000". The seek bar is disabled between play() and
                // the next info reply.
                int pgrs = mTimeSeekView.getProgress();
                //点击的位置转换为当前时间
                int total_time = curMediaInfo.getTotal_time();
                int curruntTime = pgrs * total_time / 100;
                playerSeekto(String.valueOf(curruntTime));
            }
        });
        // During construction curPos still holds its initial -1, so this branch does not run.
        // Playback starts from the play buttons after setData.
        if (curPos != -1) {
            play(mList.get(curPos));
        }
    }

    /**
     * Clamps to 0..100 and turns off the matching step button at each end. Example: -3 becomes 0,
     * and the "small" button stops taking clicks. The seek bar then mirrors the value before it is
     * sent, and nothing is sent until curMediaInfo exists.
     */
    private void setVolume(int progress) {
        if (curMediaInfo == null) {
            return;
        }
        if (progress <= 0) {
            progress = 0;
            mImageViewSmall.setClickable(false);
        } else {
            mImageViewSmall.setClickable(true);
        }
        if (progress >= 100) {
            progress = 100;
            mImageViewBig.setClickable(false);
        } else {
            mImageViewBig.setClickable(true);
        }
        seekbarPlayVolume.setProgress(progress);
        playerSetVolume(String.valueOf(progress));

    }

    /**
     * Maps the channel code 0..3 to its label, in the same order that setAudioChannel cycles
     * through. Any other code gives an empty label.
     */
    private String getChStr(int ch) {
        String string = "";
        switch (ch) {
            case 0:
                string = "立体声";
                break;
            case 1:
                string = "左声道";
                break;
            case 2:
                string = "右声道";
                break;
            case 3:
                string = "反转立体声";
                break;
            default:
                break;
        }
        return string;
    }

    /**
     * Cycles the track index, wrapping to 0 only once it equals the reported total. Example: with
     * total 2, index 1 sends 2, and index 2 sends 0. The local curMediaInfo is not updated, so the
     * next press still starts from the last fetched index.
     */
    private void setAudioTrack() {
        if (curMediaInfo == null) {
            return;
        }
        int allAudioTrack = curMediaInfo.getAudio_track_total();
        int curAudioTrack = curMediaInfo.getAudio_track_idx();
        if (curAudioTrack == allAudioTrack) {
            curAudioTrack = 0;
        } else {
            curAudioTrack += 1;
        }
        playersetaudiotrack(String.valueOf(curAudioTrack));
    }

    /**
     * Cycles the channel code 0 → 1 → 2 → 3 → 0. Example: a reported 3 sends "0". As with tracks,
     * the new value is seen only after a later info fetch.
     */
    private void setAudioChannel() {
        if (curMediaInfo == null) {
            return;
        }

        int ch = curMediaInfo.getCh();
        if (ch == 3) {
            ch = 0;
        } else {
            ch += 1;
        }
        playerSetaudioChannel(String.valueOf(ch));
    }


    /**
     * 音频轨
     */
    private int getText(String op, int result) {
        // Upper-casing with a fixed locale makes the match independent of the device language. A
        // code that matches none of the branches returns the caller's result unchanged.
        op = op.toUpperCase(Locale.CHINESE);
        if ("LR".equals(op)) {
            result = R.string.vidio_mid;
        } else if ("LL".equals(op)) {
            result = R.string.vidio_left;
        } else if ("RR".equals(op)) {
            result = R.string.vidio_right;
        } else if ("RR".equals(op)) {
            result = R.string.vidio_right_left;
        } else if ("ENG".equals(op)) {
            result = R.string.caption_english;
        } else if ("CHE".equals(op)) {
            result = R.string.caption_chinese;
        } else if ("HUN".equals(op)) {
            result = R.string.caption_hungarian;
        }
        return result;
    }

    /**
     * Stops with a toast on the last item. Example: with 3 items and curPos 2, size equals
     * curPos+1, so nothing plays. Otherwise curPos moves before play, so later button presses
     * target the new item.
     */
    private void playNext() {
        if (mList.size() == curPos + 1) {
            ReminderToast.show(mContext, R.string.the_last_one);
            return;
        }
        curPos++;
        CloudObjectData fileInfo = mList.get(curPos);
        play(fileInfo);
    }

    /**
     * Mirrors playNext at the start of the list: at index 0 it shows a toast and leaves curPos
     * unchanged.
     */
    private void playBefore() {
        if (curPos == 0) {
            ReminderToast.show(mContext, R.string.the_first_one);
            return;
        }
        curPos--;
        CloudObjectData fileInfo = mList.get(curPos);
        play(fileInfo);
    }

    private void play(CloudObjectData info) {
        if (info == null) {
            return;
        }
        // Seeking stays off until playerGetinfo turns it back on, so the bar can't be dragged
        // while curMediaInfo still describes the previous item.
        mTimeSeekView.setEnabled(false);
        tvPgrs.setText(TimeUtils.parseString(0) + "/" + TimeUtils.parseString(0));
        mTimeSeekView.setProgress(0);
        tvName.setText(info.getName());
        updateView(info);
        if (info instanceof CloudAudioData || info instanceof CloudVideoData) {
            String path = "";
            // USB items build their path from the item's own path and name. Other items get an
            // absolute path from N2Database using the parent id and the name. Image items send no
            // request and only switch the panel.
            if ("USB".equals(info.getCloudDiscType())) {
                path = info.getPath() + "/" + info.getName();
            } else {
                path = N2Database.getFileAbsolutePath(info.getpId(), info.getName());
            }
            boardPlay(path);
        } else if (info instanceof CloudImageData) {


        }
    }

    //更新当前播放布局
    private void updateView(CloudObjectData info) {
        // Audio and video share the rlVideo control panel. Any other type, including images, shows
        // the rlPic panel instead.
        if (info instanceof CloudAudioData) {
            rlPic.setVisibility(GONE);
            rlVideo.setVisibility(VISIBLE);
        } else if (info instanceof CloudVideoData) {
            rlPic.setVisibility(GONE);
            rlVideo.setVisibility(VISIBLE);
        } else {
            rlPic.setVisibility(VISIBLE);
            rlVideo.setVisibility(GONE);
        }
    }

    /**
     * Collapses the window to the floating button. Top-left gravity makes x and y absolute
     * offsets. Example: an rlVideo 1080×1920 px at 3× density gives x = 1080-240 = 840 and y =
     * 1920-300 = 1620. This uses the panel size from before it is hidden.
     */
    private void hideCtrolView() {
        mWParams.gravity = Gravity.TOP | Gravity.LEFT;
        mLayoutBg.setVisibility(GONE);
        mButton.setVisibility(VISIBLE);
        mWParams.x = rlVideo.getWidth() - SizeUtils.dp2px(80);
        mWParams.y = rlVideo.getHeight() - SizeUtils.dp2px(100);
        mWParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindowManager.updateViewLayout(this, mWParams);
    }

    /**
     * "changing" marks a pause or resume request still waiting for its reply. Only boardPlay, the
     * resume and seek replies, and the img_player branch set "playing".
     */
    private enum PlayState {
        initialization,
        playing,
        pause,
        seek,
        changing
    }

    private PlayState mPlayState = PlayState.initialization;
    private Context mContext;

    /**
     * Keeps the caller's list by reference, points at its first item and resets the state. It does
     * not start playback. A play button, with the state still "initialization", plays
     * mList.get(0).
     */
    public void setData(List<CloudObjectData> list) {
        curPos = 0;
        mList = list;
        mPlayState = PlayState.initialization;
    }

    /**
     * 当触摸时，更新对象的位置
     */
    private void updateViewPosition(float x, float y) {
        // Subtracting the finger's offset inside the button keeps the grabbed point under the
        // finger. Example: raw 500,800 with a touch offset of 20,30 puts the window at 480,770.
        int paraX = (int) (x - mTouchX);
        int paraY = (int) (y - mTouchY);
        Log.i(TAG, "updateViewPosition -> paramX:" + paraX + "  paramY:" + paraY);
        // With top-left gravity, x and y count from the screen's top-left corner rather than as
        // offsets from the centre set in initView.
        mWParams.gravity = Gravity.TOP | Gravity.LEFT;
        mWParams.x = paraX;
        mWParams.y = paraY;
        mWindowManager.updateViewLayout(this, mWParams);

    }

    /**
     * Copies position and length from the last info reply, but only while playing. Example: 45000
     * of 90000 shows 50 percent. A null curMediaInfo, or a total of 0, throws inside the try, and
     * the update is skipped without a message.
     */
    public void setCurrentTime() {
        if (mPlayState == PlayState.playing) {
            try {
                mCurrentTime = curMediaInfo.getCur_time();
                mTotalTime = curMediaInfo.getTotal_time();
                if (mCurrentTime > mTotalTime) {
                    mCurrentTime = mTotalTime;
                }
                tvPgrs.setText(TimeUtils.parseString(mCurrentTime) + "/" + TimeUtils.parseString(mTotalTime));
                int pgrs = mCurrentTime * 100 / mTotalTime;
                if (pgrs < 0) {
                    pgrs = 0;
                } else if (pgrs > 100) {
                    pgrs = 100;
                }
                mTimeSeekView.setProgress(pgrs);
            } catch (Exception e) {
            }
        }
    }

    /**
     * On the floating button, DOWN records the start point and offset, MOVE drags the window, and
     * UP drops it. An UP that moved no more than mTouchSlop on both axes expands the controls.
     * Returning true keeps the MOVE and UP events coming to mButton.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.i(TAG, "onTouch");
        //获取相对屏幕的坐标，即以屏幕左上角为原点
        if (v == mButton) {
            Rect rect = new Rect();
            getWindowVisibleDisplayFrame(rect);
            int top = rect.top;
            int left = rect.left;
            int bottom = rect.bottom;
            int right = rect.right;
            Log.i(TAG, "top:" + top + "  left:" + left + "  bottom:" + bottom + "  right:" + right);
            Log.i(TAG, "width:" + mButton.getMeasuredWidth() + "  height:" + mButton.getMeasuredHeight());
            int statusBarHeight = top - 48;
            float x = event.getRawX();
            float y = event.getRawY();
            // Drag and tap checks both use this adjusted y, so the DOWN and UP positions compare
            // on the same basis.
            y = y - statusBarHeight;
            Log.i(TAG, "touchX:" + mTouchX + "  touchY:" + mTouchY + "  x:" + x + "  y:" + y);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = x;
                    mStartY = y;
                    // getX and getY are relative to mButton, unlike getRawX and getRawY, which
                    // updateViewPosition subtracts them from.
                    mTouchX = event.getX();
                    mTouchY = event.getY();
                    break;
                //手指按着移动，不区分横向移动还是纵向移动
                case MotionEvent.ACTION_MOVE:
                    updateViewPosition(x, y);
                    break;
                //当手指离开屏幕时
                case MotionEvent.ACTION_UP:
                    updateViewPosition(x, y);
                    // Clears the grab offset after the drop so a stale value can't shift the next
                    // drag before its DOWN sets it again.
                    mTouchX = mTouchY = 0;
                    // Tap test. Example: with a slop of 24 px, a finger that moved 10 px across
                    // and 5 px down counts as a tap and reopens the panel. A 30 px move only
                    // relocates the button.
                    if (Math.abs(x - mStartX) <= mTouchSlop && Math.abs(y - mStartY) <= mTouchSlop) {
                        mButton.setVisibility(GONE);
                        // The expanded size is set to the display's pixel size rather than
                        // MATCH_PARENT. Gravity and x,y keep whatever the last drag set.
                        mWParams.width = mWindowManager.getDefaultDisplay().getWidth();
                        mWParams.height = mWindowManager.getDefaultDisplay().getHeight();
                        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mLayoutBg.getLayoutParams();
                        mLayoutBg.setLayoutParams(layoutParams);
                        mLayoutBg.setVisibility(VISIBLE);
                        mWindowManager.updateViewLayout(this, mWParams);

                    }
                    break;
                default:
                    break;
            }
            return true;
        } else {
            // An ACTION_UP that reaches the root collapses the panel. Returning false leaves the
            // event to the view's own handling.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                hideCtrolView();
            }
        }

        return false;
    }

    /**
     * Each control dispatches by view id. Play, pause and stop requests change mPlayState through
     * the reply handlers. The track and channel buttons stay disabled until the next successful
     * info fetch re-enables them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chechedtextview_stop_play:
                // Stop removes the window and drops the application's reference first, then sends
                // the stop request. mStopped then keeps later replies from starting the Timer.
                mWindowManager.removeView(SuspendView.this);
                mAppliation.setSuspendView(null);
                playerStop();
                mStopped = true;
                stopTimer();
                break;
            case R.id.checkedtextview_lastmusic:
                playBefore();
                break;
            case R.id.checkedtextview_nextmusic:
                playNext();
                break;
            case R.id.checkedtextview_audio_track:
                // Disabled here to block repeated taps. Only a successful playerGetinfo sets it
                // enabled again.
                mCheckedTextViewAudioTrack.setEnabled(false);
                this.setAudioTrack();
                break;
            case R.id.checkedtextview_stereo:
                mCheckedTextViewStereo.setEnabled(false);
                this.setAudioChannel();
                break;
            case R.id.checkedtextview_play:
                Log.i(TAG, "mPlayState:" + mPlayState);
                if (mPlayState == PlayState.playing) {
                    // The state stays "changing" while the request is in flight. The result
                    // handlers of playerPause or playerResume set the final state. While
                    // "changing", this button matches no branch and taps on it do nothing.
                    mPlayState = PlayState.changing;
                    imgPlayer.setImageResource(R.drawable.ic_control_player);
                    mCheckedTextViewPlay.setImageResource(R.drawable.ic_control_player);
                    playerPause();
                } else if (mPlayState == PlayState.pause) {
                    mPlayState = PlayState.changing;
                    imgPlayer.setImageResource(R.drawable.ic_control_pause);
                    mCheckedTextViewPlay.setImageResource(R.drawable.ic_control_pause);
                    playerResume();
                } else if (mPlayState == PlayState.initialization) {
                    imgPlayer.setImageResource(R.drawable.ic_control_pause);
                    mCheckedTextViewPlay.setImageResource(R.drawable.ic_control_pause);
                    play(mList.get(curPos));
                }
                break;
            case R.id.checkedtextview_back:
                hideCtrolView();
                break;
            case R.id.view_suspend_volume_small: {
                // Steps down by 5 with a floor of 0. Example: 37 becomes 32, and 3 is raised to 5
                // and then becomes 0. At 0 the tap does nothing.
                int pgrs = seekbarPlayVolume.getProgress();
                if (pgrs == 0) {
                    return;
                }
                if (pgrs < 5) {
                    pgrs = 5;
                }
                pgrs -= 5;
                mImageViewBig.setClickable(true);
                seekbarPlayVolume.setProgress(pgrs);
                playerSetVolume(String.valueOf(pgrs));
                break;
            }
            case R.id.view_suspend_volume_big: {
                // Steps up by 5 with a ceiling of 100. Example: 97 is lowered to 95 and then
                // becomes 100. At 100 the tap does nothing.
                int pgrs = seekbarPlayVolume.getProgress();
                if (pgrs == 100) {
                    return;
                }
                if (pgrs > 95) {
                    pgrs = 95;
                }
                pgrs += 5;
                mImageViewSmall.setClickable(true);
                seekbarPlayVolume.setProgress(pgrs);
                playerSetVolume(String.valueOf(pgrs));
                break;
            }
            case R.id.img_pic_last:
                LogUtil.logd("onclick-> playBefore");
                playBefore();
                break;
            case R.id.img_pic_next:
                LogUtil.logd("onclick-> playNext");
                playNext();
                break;
            case R.id.img_player:
                Log.i(TAG, "mPlayState:" + mPlayState);
                // This button sets the state at once, before any reply arrives. Its "pause" branch
                // calls play for the current item, which sends PLAYERSTREAMPLAY again rather than
                // PLAYERRESUME.
                if (mPlayState == PlayState.playing) {
                    mPlayState = PlayState.pause;
                    imgPlayer.setImageResource(R.drawable.ic_control_player);
                    mCheckedTextViewPlay.setImageResource(R.drawable.ic_control_player);
                    playerPause();
                } else if (mPlayState == PlayState.pause) {
                    mPlayState = PlayState.playing;
                    imgPlayer.setImageResource(R.drawable.ic_control_pause);
                    mCheckedTextViewPlay.setImageResource(R.drawable.ic_control_pause);
                    play(mList.get(curPos));
                } else if (mPlayState == PlayState.initialization) {
                    imgPlayer.setImageResource(R.drawable.ic_control_pause);
                    mCheckedTextViewPlay.setImageResource(R.drawable.ic_control_pause);
                    play(mList.get(curPos));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Starts only when no Timer exists, so repeated calls share one Timer. The first tick fires at
     * once and then every 1000 ms. Example: right after a seek to 120000, the display shows
     * 121000.
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(TIMER);
                }
            };
            timer.schedule(task, 0, 1000);
        }
    }

    /**
     * A cancelled java.util.Timer can't schedule again, so the field is cleared to let startTimer
     * create a new one.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Sends PLAYERSTREAMPLAY with the file path as its one parameter. Body fields come from the
     * application's params map. A failed request shows the server's message and leaves the state
     * unchanged.
     */
    private void boardPlay(String path) {
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERSTREAMPLAY");
        paramsMap.put("params", new String[]{path});
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, message);
                    }

                    @Override
                    protected void _onNext(String result) {
                        mPlayState = PlayState.playing;
                        mCheckedTextViewPlay.setImageResource(R.drawable.ic_control_pause);
                        // The info fetch runs one second after the play reply. That fetch is what
                        // fills curMediaInfo, enables seeking and starts the Timer.
                        mCheckedTextViewPlay.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playerGetinfo();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Asks the player to stop. The state stays as it is, because the window is already gone when
     * the stop branch calls this.
     */
    private void playerStop() {
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERSTREAMSTOP");
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, message);
                    }

                    @Override
                    protected void _onNext(String result) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends PLAYERPAUSE. On failure the state returns to "playing" and both icons show pause
     * again. On success the Timer stops, so the local clock freezes at the paused position.
     */
    private void playerPause() {
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERPAUSE");
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, message);
                        mPlayState = PlayState.playing;
                        imgPlayer.setImageResource(R.drawable.ic_control_pause);
                        mCheckedTextViewPlay.setImageResource(R.drawable.ic_control_pause);
                    }

                    @Override
                    protected void _onNext(String result) {
                        mPlayState = PlayState.pause;
                        stopTimer();
                        mCheckedTextViewPlay.setImageResource(R.drawable.ic_control_player);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends PLAYERRESUME. On failure the state returns to "pause" with play icons. On success the
     * clock restarts from its frozen value, unless stop was pressed meanwhile.
     */
    private void playerResume() {
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERRESUME");
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, message);
                        mPlayState = PlayState.pause;
                        imgPlayer.setImageResource(R.drawable.ic_control_player);
                        mCheckedTextViewPlay.setImageResource(R.drawable.ic_control_player);
                    }

                    @Override
                    protected void _onNext(String result) {
                        mPlayState = PlayState.playing;
                        if (!mStopped) {
                            startTimer();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The Timer stops before sending, so the clock doesn't move while the request is pending. A
     * failure shows a fixed message and leaves the Timer stopped until another start call.
     */
    private void playerSeekto(String time) {
        stopTimer();
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERSEEKTO");
        paramsMap.put("params", new String[]{time});
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, "操作失败");
                    }

                    @Override
                    protected void _onNext(String result) {
                        mPlayState = PlayState.playing;
                        // time always comes from String.valueOf of an int, so this parse matches the
                        // value sent.
                        mCurrentTime = Integer.parseInt(time);
                        if (!mStopped) {
                            startTimer();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Volume arrives as a decimal string. All callers in this view pass values already limited to
     * 0..100. The reply is ignored, and errors only show a toast.
     */
    private void playerSetVolume(String volume) {
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERSETVOLUME");
        paramsMap.put("params", new String[]{volume});
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, message);
                    }

                    @Override
                    protected void _onNext(String result) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends PLAYERSETMUTE with its one string parameter. Errors show a toast, and a success
     * changes nothing locally.
     */
    private void playerSetmute(String volume) {
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERSETMUTE");
        paramsMap.put("params", new String[]{volume});
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, message);
                    }

                    @Override
                    protected void _onNext(String result) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the channel code chosen by setAudioChannel. The channel button's label and enabled
     * state change only on the next info fetch.
     */
    private void playerSetaudioChannel(String param) {
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERSETAUDIOCHANNEL");
        paramsMap.put("params", new String[]{param});
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, message);
                    }

                    @Override
                    protected void _onNext(String result) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the track index chosen by setAudioTrack. As with the channel, the label refreshes only
     * from a later info reply.
     */
    private void playersetaudiotrack(String param) {
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERSETAUDIOTRACK");
        paramsMap.put("params", new String[]{param});
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, message);
                    }

                    @Override
                    protected void _onNext(String result) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends PLAYERSETSUBTITLE with one string parameter. The outcome only affects the UI through
     * an error toast.
     */
    private void playersetsubtitle(String param) {
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERSETSUBTITLE");
        paramsMap.put("params", new String[]{param});
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, message);
                    }

                    @Override
                    protected void _onNext(String result) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches player state, parses it with Gson into HdmiPlayerInfoBean, and takes its main info
     * as curMediaInfo. This is the one place that enables the seek bar and the track and channel
     * buttons. It also syncs the clock and starts the Timer unless stopped.
     */
    private void playerGetinfo() {
        HashMap<String, Object> paramsMap = mAppliation.getParamsMap();
        paramsMap.put("cmd", "PLAYERGETINFO");
        String json = GsonUtils.toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        HttpHelper.getDefault()
                .postBody(mAppliation.getTvHttpUrl(), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onError(String code, String message) {
                        ReminderToast.show(mAppliation, message);
                    }

                    @Override
                    protected void _onNext(String result) {
                        HdmiPlayerInfoBean hdmiPlayerInfoBean = GsonUtils.fromJson(result, HdmiPlayerInfoBean.class);
                        curMediaInfo = hdmiPlayerInfoBean.getMaininfo();
                        // A total time of 0 puts the state back to "initialization", so
                        // setCurrentTime below skips its update, and the play button will send the
                        // item again.
                        if (curMediaInfo.getTotal_time() == 0) {
                            mPlayState = PlayState.initialization;
                        }
                        mTimeSeekView.setEnabled(true);
                        // The volume bar is set from the device's reported level without sending
                        // anything back, so no request follows this update.
                        seekbarPlayVolume.setProgress(curMediaInfo.getVolume());
                        setCurrentTime();
                        if (!mStopped) {
                            startTimer();
                        }
                        mCheckedTextViewStereo.setText(getChStr(curMediaInfo.getCh()));
                        mCheckedTextViewStereo.setEnabled(true);
                        // Label is the fixed prefix plus the reported track index. Example: index
                        // 1 shows the prefix followed by "1".
                        mCheckedTextViewAudioTrack.setText("音轨" + curMediaInfo.getAudio_track_idx());
                        mCheckedTextViewAudioTrack.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
