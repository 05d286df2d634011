/*
 * Maps activity_select_doc onto final fields for a list, title bar, upload-target view, and an add
 * button inside a FrameLayout. Static factories inflate the layout or bind an existing view
 * through ViewDataBinding using that layout id. Each one returns this type, so callers get every
 * view without searching by id.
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

public abstract class ActivitySelectDocBinding extends ViewDataBinding {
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
   * Protected constructor for subclasses. It passes the first three arguments to ViewDataBinding
   * and assigns the five views to their fields in order.
   */
  protected ActivitySelectDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivitySelectDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), the usual non-deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDocBinding>inflateInternal(inflater, R.layout.activity_select_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDocBinding inflate(@NonNull LayoutInflater inflater) {
    // A one-argument shortcut. It ends in an inflation with no parent and no attach, so getRoot()
    // still needs to be shown by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here makes the hierarchy stand alone rather than joining any
    // container.
    return ViewDataBinding.<ActivitySelectDocBinding>inflateInternal(inflater, R.layout.activity_select_doc, null, false, component);
  }

  public static ActivitySelectDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must come from activity_select_doc. The cast changes only the static type of
    // the library's returned binding.
    return (ActivitySelectDocBinding)bind(component, view, R.layout.activity_select_doc);
  }
}
