/*
 * Declares the typed view handles for the activity_music_player layout, a screen with a seek bar,
 * time labels, playback buttons and a libVLC video surface, and the static methods that reach
 * them. The inflate overloads inflate R.layout.activity_music_player through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view tree already inflated from
 * that layout. The short overloads delegate to the longer ones with
 * DataBindingUtil.getDefaultComponent(). The subclass ActivityMusicPlayerBindingImpl fills all
 * sixteen final fields in its constructor, and callers then read them directly.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

import org.videolan.libvlc.util.VLCVideoLayout;

public abstract class ActivityMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayerLast;

  @NonNull
  public final ImageView imgPlayerList;

  @NonNull
  public final ImageView imgPlayerMode;

  @NonNull
  public final ImageView imgPlayerNext;

  @NonNull
  public final LinearLayout mediaController;

  /**
   * progressBar and seekBar are separate widgets, R.id.progressBar and R.id.seek_bar. Only seekBar
   * is a SeekBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final SeekBar seekBar;

  /**
   * timeCurrent and timeTotal are plain TextViews, so any time text shown in them is set by code
   * that holds this binding.
   */
  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeTotal;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvName;

  /**
   * A VLCVideoLayout from the libVLC Android library, the view type that library renders video
   * into.
   */
  @NonNull
  public final VLCVideoLayout videoLayout;

  /**
   * Parameters are in alphabetical order of field name, not layout order. The subclass must pass
   * the sixteen views in exactly this sequence, because adjacent ImageView parameters would swap
   * silently without any type error.
   */
  protected ActivityMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, ImageView imgBg, ImageView imgPlay, ImageView imgPlayerLast,
      ImageView imgPlayerList, ImageView imgPlayerMode, ImageView imgPlayerNext,
      LinearLayout mediaController, ProgressBar progressBar, LinearLayout rlBtn, SeekBar seekBar,
      TextView timeCurrent, TextView timeTotal, TitleView ttv, TextView tvName,
      VLCVideoLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.imgBg = imgBg;
    this.imgPlay = imgPlay;
    this.imgPlayerLast = imgPlayerLast;
    this.imgPlayerList = imgPlayerList;
    this.imgPlayerMode = imgPlayerMode;
    this.imgPlayerNext = imgPlayerNext;
    this.mediaController = mediaController;
    this.progressBar = progressBar;
    this.rlBtn = rlBtn;
    this.seekBar = seekBar;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
    this.ttv = ttv;
    this.tvName = tvName;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast at the call
    // site.
    return ViewDataBinding.<ActivityMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, the same as the four-argument overload with
    // a null root.
    return ViewDataBinding.<ActivityMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_music_player, null, false, component);
  }

  public static ActivityMusicPlayerBinding bind(@NonNull View view) {
    // Supplies the default component, as the parameterless inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which layout the view was inflated from, and the cast
    // narrows the result to this type.
    return (ActivityMusicPlayerBinding)bind(component, view, R.layout.activity_music_player);
  }
}
