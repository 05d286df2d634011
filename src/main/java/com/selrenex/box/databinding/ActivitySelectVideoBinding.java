/*
 * Gives typed access to the views of activity_select_video: a RecyclerView, a title bar, an
 * upload-target view, and an add button in a FrameLayout. The inflate overloads and the bind
 * overloads each pass that layout id to ViewDataBinding. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.selrenex.box.ui.view.UploadToView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvAddSafeBox;

  @NonNull
  public final UploadToView upTo;

  /**
   * Records each view in its final field. The component, root and local field count go to
   * ViewDataBinding as received.
   */
  protected ActivitySelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBtn, RecyclerView rcv, TitleView ttv, RTextView tvAddSafeBox,
      UploadToView upTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBtn = flBtn;
    this.rcv = rcv;
    this.ttv = ttv;
    this.tvAddSafeBox = tvAddSafeBox;
    this.upTo = upTo;
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form that fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only shapes layout parameters. A
    // null root provides neither.
    return ViewDataBinding.<ActivitySelectVideoBinding>inflateInternal(inflater, R.layout.activity_select_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place getRoot() somewhere for it to appear.
    return ViewDataBinding.<ActivitySelectVideoBinding>inflateInternal(inflater, R.layout.activity_select_video, null, false, component);
  }

  public static ActivitySelectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_select_video. The cast only narrows the
    // returned ViewDataBinding.
    return (ActivitySelectVideoBinding)bind(component, view, R.layout.activity_select_video);
  }
}
