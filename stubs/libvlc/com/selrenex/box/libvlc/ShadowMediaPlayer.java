package com.selrenex.box.libvlc;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for libVLC's native media player (libvlc_media_player) behind MediaPlayer's native
 * methods, which can't run on this host: it decodes and renders media. It plays nothing. It keeps
 * the media it is given (MediaPlayer keeps it too, with its location as the app built it), its
 * state (playing, paused, stopped), its time and position, its rate, and sends the events libVLC
 * sends for each change: MediaChanged; Opening, Buffering and Playing when it starts; Paused;
 * Stopped; TimeChanged and PositionChanged when it is moved. It reads no media, so its length is
 * unknown: 0, as libVLC gives for a stream whose length it has not learnt, and its time does not
 * run on by itself.
 */
@Implements(MediaPlayer.class)
public class ShadowMediaPlayer extends ShadowVLCObject {
    @RealObject
    private MediaPlayer real;

    private IMedia media;
    private int state = IMedia.State.NothingSpecial;
    private long time;
    private float position;
    private float rate = 1f;

    @Implementation
    protected void nativeSetMedia(IMedia media) {
        this.media = media;
        state = IMedia.State.NothingSpecial;
        time = 0;
        position = 0;
        send(real, MediaPlayer.Event.MediaChanged, 0, 0);
    }

    @Implementation
    protected void nativePlay() {
        if (media == null || state == IMedia.State.Playing) return;
        if (state != IMedia.State.Paused) {
            send(real, MediaPlayer.Event.Opening, 0, 0);
            send(real, MediaPlayer.Event.Buffering, 0, 100f);
        }
        state = IMedia.State.Playing;
        send(real, MediaPlayer.Event.Playing, 0, 0);
    }

    @Implementation
    protected void pause() {
        if (state != IMedia.State.Playing) return;
        state = IMedia.State.Paused;
        send(real, MediaPlayer.Event.Paused, 0, 0);
    }

    @Implementation
    protected void nativeStop() {
        if (state != IMedia.State.Playing && state != IMedia.State.Paused) return;
        state = IMedia.State.Stopped;
        time = 0;
        position = 0;
        send(real, MediaPlayer.Event.Stopped, 0, 0);
    }

    @Implementation
    protected boolean isPlaying() {
        return state == IMedia.State.Playing;
    }

    @Implementation
    protected int getPlayerState() {
        return state;
    }

    @Implementation
    protected long getTime() {
        return time;
    }

    @Implementation
    protected long nativeSetTime(long time, boolean fast) {
        this.time = time;
        send(real, MediaPlayer.Event.TimeChanged, time, 0);
        return time;
    }

    @Implementation
    protected float getPosition() {
        return position;
    }

    @Implementation
    protected void nativeSetPosition(float position, boolean fast) {
        this.position = position;
        send(real, MediaPlayer.Event.PositionChanged, 0, position);
    }

    @Implementation
    protected long getLength() {
        return 0;
    }

    @Implementation
    protected float getRate() {
        return rate;
    }

    @Implementation
    protected void setRate(float rate) {
        this.rate = rate;
    }
}
