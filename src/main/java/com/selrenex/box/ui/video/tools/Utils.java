package com.selrenex.box.ui.video.tools;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.selrenex.box.ui.dialog.VlcAudioDialog;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

/**
 * The player's menu dialogs (VLCView): the playing media's tracks and the choice of audio track.
 */
public class Utils {
    /** Shows the length and each track of the media that the player holds. */
    public static void getVideoInfo(Context context, MediaPlayer player) {
        StringBuilder info = new StringBuilder("时长：" + player.getLength() / 1000 + " s");
        IMedia media = player.getMedia();
        if (media != null) {
            for (int i = 0; i < media.getTrackCount(); i++) {
                IMedia.Track track = media.getTrack(i);
                info.append("\n").append(track.codec);
                if (track instanceof IMedia.VideoTrack) {
                    IMedia.VideoTrack video = (IMedia.VideoTrack) track;
                    info.append(" ").append(video.width).append("x").append(video.height);
                    if (video.frameRateDen != 0) info.append(" ").append(video.frameRateNum / video.frameRateDen).append(" fps");
                } else if (track instanceof IMedia.AudioTrack) {
                    IMedia.AudioTrack audio = (IMedia.AudioTrack) track;
                    info.append(" ").append(audio.channels).append(" ch ").append(audio.rate).append(" Hz");
                }
            }
            media.release();
        }
        new AlertDialog.Builder(context).setTitle("信息").setMessage(info).setPositiveButton(android.R.string.ok, null).show();
    }

    /** The audio track list of the player's menu, on the activity that shows the player. */
    public static void dialogAudio(Context context, MediaPlayer player) {
        VlcAudioDialog dialog = VlcAudioDialog.Companion.newInstance();
        dialog.setData(player);
        dialog.show(((FragmentActivity) PlayerUtils.scanForActivity(context)).getSupportFragmentManager(), "");
    }
}
