/*
 * Holds typed references to the views of the dialog_opt_offline_task layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.dialog_opt_offline_task. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated variant. The subclass passes the looked-up views to the protected constructor,
 * so callers read views such as rlWaiting or tvSaveFile directly from the returned object instead
 * of searching the tree.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogOptOfflineTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ProgressBar prgs;

  @NonNull
  public final ProgressBar progressbarWait;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlWaiting;

  @NonNull
  public final RTextView tvBackground;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvFindFile;

  @NonNull
  public final TextView tvJumpFile;

  @NonNull
  public final TextView tvReplaceFile;

  @NonNull
  public final TextView tvSaveFile;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views are stored in parameter order, so a subclass must pass them in exactly this sequence.
   */
  protected DialogOptOfflineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, ProgressBar prgs, ProgressBar progressbarWait, RelativeLayout rlProgress,
      RelativeLayout rlSelect, RelativeLayout rlWaiting, RTextView tvBackground,
      RTextView tvCancel, TextView tvFindFile, TextView tvJumpFile, TextView tvReplaceFile,
      TextView tvSaveFile, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.prgs = prgs;
    this.progressbarWait = progressbarWait;
    this.rlProgress = rlProgress;
    this.rlSelect = rlSelect;
    this.rlWaiting = rlWaiting;
    this.tvBackground = tvBackground;
    this.tvCancel = tvCancel;
    this.tvFindFile = tvFindFile;
    this.tvJumpFile = tvJumpFile;
    this.tvReplaceFile = tvReplaceFile;
    this.tvSaveFile = tvSaveFile;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOptOfflineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers without a custom DataBindingComponent take the
    // same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptOfflineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the top view.
    return ViewDataBinding.<DialogOptOfflineTaskBinding>inflateInternal(inflater, R.layout.dialog_opt_offline_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOptOfflineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptOfflineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view whose top-level layout params are not
    // resolved against any parent.
    return ViewDataBinding.<DialogOptOfflineTaskBinding>inflateInternal(inflater, R.layout.dialog_opt_offline_task, null, false, component);
  }

  public static DialogOptOfflineTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptOfflineTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type.
    return (DialogOptOfflineTaskBinding)bind(component, view, R.layout.dialog_opt_offline_task);
  }
}
