/*
 * Plays one video, or a list of videos, in the VLC-based view held by the binding, and lets the
 * user step or jump between items and attach a subtitle. For each selected item, getUrl builds a
 * raw file path and handlerUrl turns a path under /mnt into an HTTP URL on the LAN IP or the mftp
 * link. handlerDlnaUrl builds a separate URL that getDlnaUrl returns. The fields url, address,
 * path, dlnaUrl and curPos are shared state that these methods overwrite in that order before the
 * view gets setUrl and play. A chosen subtitle arrives through EventBus, is downloaded over mftp,
 * and is attached when the transfer callback reports success.
 */
package com.selrenex.box.ui.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.selrenex.box.R;
import com.selrenex.box.base.BaseActivity;
import com.selrenex.box.bean.EventBean;
import com.selrenex.box.bean.MftpTransferBean;
import com.selrenex.box.config.AppConfig;
import com.selrenex.box.data.CloudFileData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.data.CloudVideoData;
import com.selrenex.box.databinding.ActivityVlcpalyerBinding;
import com.selrenex.box.db.DataType;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.mftp.MftpInstrument;
import com.selrenex.box.mqtt.MqttMsgCallback;
import com.selrenex.box.tools.AppManager;
import com.selrenex.box.tools.DownloadUtil;
import com.selrenex.box.tools.GsonUtils;
import com.selrenex.box.tools.ReminderToast;
import com.selrenex.box.ui.common.activity.SelecFilePathActivity;
import com.selrenex.box.ui.video.adapter.VlcListAdapter;
import com.selrenex.common.netlisterner.utils.DataHolder;
import com.selrenex.common.tools.LogUtil;
import com.selrenex.common.tools.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.videolan.libvlc.interfaces.IMedia;

public class VLCPlayActivity extends BaseActivity<ActivityVlcpalyerBinding> {

    /**
     * Starts as the intent's Path. getUrl can replace it with a raw file path, and handlerUrl may
     * then rewrite it into an HTTP URL, so what it holds depends on which step ran last.
     */
    private String url = "";
    private String dlnaUrl = "";
    private List<CloudObjectData> mList = new ArrayList<>();
    private VlcListAdapter videoListAdapter;
    /**
     * Index into mList of the item playing. A value of -1 from the intent means no list is loaded
     * and only url is played.
     */
    private int curPos = 0;
    private String mName;
    //mftp播放地址
    String path = "";
    /**
     * address is the HTTP base and path the part after /mnt; handlerUrl resets both, and both are
     * passed with url to the view. path also keys the playback time saved in onStop.
     */
    String address = "";
    /**
     * The local path the chosen subtitle is downloaded to; the transfer callback matches on it to
     * find the subtitle download.
     */
    String subtitlePath = "";

    /**
     * Pass curPos -1 to play Path alone. Any other value reads the list held under VIDEOS_TO_DATA,
     * and when that list is non-empty its item at that index replaces Path.
     */
    public static void startAction(Context context, String path, String name, int curPos) {
        Intent intent = new Intent(context, VLCPlayActivity.class);
        intent.putExtra("Path", path);
        intent.putExtra("Name", name);
        intent.putExtra("curPos", curPos);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vlcpalyer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .statusBarAlpha(0.3f)
                .init();
        //获取数据
        url = getIntent().getStringExtra("Path");
        mName = getIntent().getStringExtra("Name");
        curPos = getIntent().getIntExtra("curPos", 0);

        EventBus.getDefault().register(this);

        // With curPos -1, mList stays the empty list from its initializer, so getUrl,
        // handlerDlnaUrl and setAdapter all take their empty-list branches.
        if (curPos != -1) {
            mList = (List<CloudObjectData>) DataHolder.getInstance().getData("VIDEOS_TO_DATA");
        }
        // getUrl must run before handlerUrl, which converts whatever url holds. No playback starts
        // here; onStart hands url, address and path to the view.
        getUrl();
        handlerUrl();
        handlerDlnaUrl();
        setAdapter();
        mBinding.vlcview.tv_title.setText(mName);
    }

    private void getUrl() {
        if (mList == null || mList.isEmpty()) {
            return;
        }

        // USB items are addressed by their own path and name. Other items prefer a local
        // downloaded copy and fall back to the absolute path the database builds from the parent
        // id and the name.
        if (mList.get(curPos).getCloudDiscType() != null && mList.get(curPos).getCloudDiscType().equals("USB")) {
            url = mList.get(curPos).getPath() + "/" + mList.get(curPos).getName();
        } else {
            String downloadPath = DownloadUtil.getDownloadPath(this, mList.get(curPos));
            if (!TextUtils.isEmpty(downloadPath)) {
                url = downloadPath;
            } else {
                CloudVideoData videoData = (CloudVideoData) mList.get(curPos);
                url = N2Database.getFileAbsolutePath(videoData.getpId(), videoData.getName());
            }
        }
    }

    private void handlerUrl() {
        address = "";
        path = "";
        if (!TextUtils.isEmpty(url) && url.contains("/mnt")) {
            String nUrl = url.substring(url.indexOf("mnt") + 3, url.length());
            if (AppConfig.isLAN) {
                address = "http://" + mApplication.currentIp + "/";
                path = nUrl.substring(1);
                url = address + path;
            } else if (mApplication.mftpIsStart()) {
                // Off LAN, playback goes through the box link's mapped port, which uses the same
                // relative path.
                address = mApplication.getMftpHttpUrl("/");
                path = nUrl.substring(1);
                url = address + path;
                LogUtil.logd("loadMftp --- " + url);
            } else {
                // When the app is neither on the LAN nor on an active mftp link, address and path
                // stay empty and url keeps its /mnt file path.
                LogUtil.logd("AppConfig.SRV_START --- " + mApplication.mftpIsStart());
            }
        }
        LogUtil.logd("paly --- " + url);
    }

    private void handlerDlnaUrl() {
        if (mList == null || mList.isEmpty()) {
            return;
        }

        if (mList.get(curPos).getCloudDiscType() != null && mList.get(curPos).getCloudDiscType().equals("USB")) {
            dlnaUrl = mList.get(curPos).getPath() + "/" + mList.get(curPos).getName();
        } else {
            CloudFileData fileData = (CloudFileData) mList.get(curPos);
            dlnaUrl = N2Database.getFileAbsolutePath(fileData.getpId(), fileData.getName());
        }

        if (!TextUtils.isEmpty(dlnaUrl) && dlnaUrl.contains("/mnt")) {
            String nUrl = dlnaUrl.substring(dlnaUrl.indexOf("mnt") + 3);
            if (AppConfig.isLAN) {
                String ip = mApplication.currentIp;
                dlnaUrl = "http://" + ip + nUrl;
            }
        }
        LogUtil.logd("dlnapaly --- " + dlnaUrl);
    }

    @Override
    public void handlerData() {

    }

    @Subscribe
    public void addSubtitle(EventBean<String> eventBean) {
        // Every EventBean<String> posted on the bus reaches this method; events with any other key
        // are ignored.
        if (eventBean.getKey().equals("SELECT_FILE_PATH_ADD_SUBTITLE")) {

            String boxPath = eventBean.getValue();
            // The subtitle keeps its file name but is saved under the app's download location. For
            // example, /mnt/sda1/sub.srt is saved as that location plus sub.srt.
            String name = boxPath.substring(boxPath.lastIndexOf("/") + 1);
            //app上的路径
            String appPath = mApplication.getDownLoadURL() + name;
            this.subtitlePath = appPath;
            LogUtil.logd("appPath = " + appPath + "----boxPath = " + boxPath);

            // Closes the file picker screens so this player is in front again before the download
            // starts.
            AppManager.getAppManager().finishGroupActivity(SelecFilePathActivity.class);
            // The download request waits one second on the player view's handler. appPath is
            // captured by the Runnable, while subtitlePath is read again later in the callback.
            mBinding.vlcview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mApplication.mMftpInstrument.getFile(appPath, boxPath, -96L, 0L, DataType.Document.ordinal() + "");
                }
            }, 1000);
        }
    }

    @Override
    public void mftpTransferCallback(MqttMsgCallback.CallbackState callback_action, int transferType, String docId, String callback_parameter) {
        // Only successful downloads count; uploads and failed transfers are ignored.
        if (transferType == MftpInstrument.CMD_DOWN && callback_action == MqttMsgCallback.CallbackState.SUCCESSED) {
            Type type = new TypeToken<MftpTransferBean>() {
            }.getType();

            MftpTransferBean mftpTransferBean = GsonUtils.fromJson(callback_parameter, type);
            // Other downloads report here too, so the app-side URL is compared with subtitlePath
            // to pick out the subtitle.
            if (mftpTransferBean.getAppUrl().equals(subtitlePath)) {
                // addSlave and the toast are posted to the UI thread. The true argument asks VLC
                // to select the added subtitle track.
                runOnUiThread(() -> {
                    boolean added = mBinding.vlcview.mMediaPlayer.addSlave(IMedia.Slave.Type.Subtitle, subtitlePath, true);
                    ReminderToast.show(this, "字幕设置" + (added ? "成功" : "失败"));
                });

            }
        }
    }

    /**
     * 隐藏底部虚拟按键
     */
    public void hideNavKey() {
        // From KitKat on, the immersive sticky flag keeps the navigation bar hidden after the user
        // swipes it into view for a moment.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);   // hide navigation bar
        }

    }

    private void setAdapter() {
        // With no list, the playlist button and the centre play control are hidden, which leaves
        // single-file playback.
        if (mList == null || mList.size() == 0) {
            LogUtil.logd("mlist is null");
            mBinding.vlcview.img_list.setVisibility(View.GONE);
            mBinding.vlcview.ll_center_play.setVisibility(View.GONE);
        } else {
            videoListAdapter = new VlcListAdapter(mList, mApplication.currentIp);
            mBinding.vlcview.rcv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.vlcview.rcv_list.setAdapter(videoListAdapter);
            // A tap builds the same raw path as getUrl for the tapped item, then runs the same
            // convert, set and play steps as next and last. The title view is not changed here.
            videoListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    curPos = position;
                    mBinding.vlcview.stop();
                    if (videoListAdapter.getItem(position).getCloudDiscType() != null && videoListAdapter.getItem(position).getCloudDiscType().equals("USB")) {
                        url = videoListAdapter.getItem(position).getPath() + "/" + videoListAdapter.getItem(position).getName();
                    } else {
                        String downloadPath = DownloadUtil.getDownloadPath(VLCPlayActivity.this, videoListAdapter.getItem(position));
                        if (!TextUtils.isEmpty(downloadPath)) {
                            url = downloadPath;
                        } else {
                            CloudFileData videoData = (CloudFileData) videoListAdapter.getItem(position);
                            url = N2Database.getFileAbsolutePath(videoData.getpId(), videoData.getName());
                        }
                    }
                    handlerUrl();
                    handlerDlnaUrl();
                    mBinding.vlcview.setUrl(url, address, path);
                    mBinding.vlcview.play();
                }
            });
        }
    }

    /**
     * Expects a loaded, non-empty list; with a null or empty mList the get call fails.
     */
    public CloudObjectData getCurData() {
        return mList.get(curPos);
    }

    @Override
    public void initClick() {
        mBinding.vlcview.tv_play_next.setOnClickListener(v -> next());
        mBinding.vlcview.tv_play_last.setOnClickListener(v -> last());
    }

    public String getDlnaUrl() {
        return dlnaUrl;
    }

    /**
     * Returns the name from the intent. next and last update only the title view, not mName.
     */
    public String getVideoName() {
        return mName;
    }

    public void next() {
        if (mList == null || mList.isEmpty()) {
            return;
        }

        // At the last index a toast is shown and the current video keeps playing; curPos advances
        // only when another item exists.
        if (mList.size() - 1 == curPos) {
            ReminderToast.show(this, "没有下一个视频了");
            return;
        }

        curPos += 1;
        getUrl();
        // getUrl has already rebuilt url for the new index. After stop, the converted url, address
        // and path reach the view through setUrl before play.
        mBinding.vlcview.stop();
        handlerUrl();
        handlerDlnaUrl();
        mBinding.vlcview.setUrl(url, address, path);
        mBinding.vlcview.play();
        // The adapter was built from mList, so curPos indexes the same item in both.
        mBinding.vlcview.tv_title.setText(videoListAdapter.getItem(curPos).getName());
    }


    public void last() {
        if (mList == null || mList.isEmpty()) {
            return;
        }

        // At index 0 there is no previous item, and curPos stays 0.
        if (curPos == 0) {
            ReminderToast.show(this, "没有上一个视频了");
            return;
        }
        //curPos对应的视频播放
        curPos -= 1;
        getUrl();
        mBinding.vlcview.stop();
        handlerUrl();
        handlerDlnaUrl();
        mBinding.vlcview.setUrl(url, address, path);
        mBinding.vlcview.play();
        mBinding.vlcview.tv_title.setText(videoListAdapter.getItem(curPos).getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //Free the player's resources
        mBinding.vlcview.release();
        // This pairs with the register in initView, so the bus stops delivering subtitle events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on first show and on every return to the foreground, so the item curPos points at
        // is set again and played each time the activity becomes visible.
        mBinding.vlcview.setUrl(url, address, path);
        //Play video
        mBinding.vlcview.play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //stop playing video
        SPUtils.put(path, mBinding.vlcview.getCurTime());
        LogUtil.logd("vlc------ getCurTime = " + mBinding.vlcview.getCurTime());
        mBinding.vlcview.stop();
    }
}
