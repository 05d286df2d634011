package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.DragView;
import com.selrenex.box.ui.view.OptFileView;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;

/**
 * Only declares the fields and factories; ActivityExtendSubBindingImpl fills the fields from the
 * view tree and runs the binding cycle.
 */
public abstract class ActivityExtendSubBinding extends ViewDataBinding {
  @NonNull
  public final REditText editSearch;

  @NonNull
  public final FrameLayout flOpt;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final DragView imgUpload;

  @NonNull
  public final OptFileView optFile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvDir;

  @NonNull
  public final TitleView ttv;

  /**
   * Argument order matters because ActivityExtendSubBindingImpl passes each view by its slot in
   * the mapped array, so reordering these parameters would assign views to the wrong fields.
   */
  protected ActivityExtendSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editSearch, FrameLayout flOpt, ImageView imgSwitch, DragView imgUpload,
      OptFileView optFile, RecyclerView rcv, RecyclerView rcvDir, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.flOpt = flOpt;
    this.imgSwitch = imgSwitch;
    this.imgUpload = imgUpload;
    this.optFile = optFile;
    this.rcv = rcv;
    this.rcvDir = rcvDir;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityExtendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtendSubBinding>inflateInternal(inflater, R.layout.activity_extend_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtendSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtendSubBinding>inflateInternal(inflater, R.layout.activity_extend_sub, null, false, component);
  }

  public static ActivityExtendSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtendSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast unless view is the root of an inflated activity_extend_sub layout.
    return (ActivityExtendSubBinding)bind(component, view, R.layout.activity_extend_sub);
  }
}
