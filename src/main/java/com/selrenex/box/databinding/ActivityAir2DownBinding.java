/*
 * Gives typed access to the ten views of activity_air2_down through final fields set once by the
 * constructor. Static factories inflate the layout or attach to a view already inflated from it.
 * Overloads without a component argument forward with DataBindingUtil's default component. The
 * component overloads pass R.layout.activity_air2_down to ViewDataBinding, which returns the
 * concrete subclass.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityAir2DownBinding extends ViewDataBinding {
  /**
   * Typed as REditText so callers use its API directly without a cast.
   */
  @NonNull
  public final REditText editInput;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgTransfer;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final RTextView tvOpenFile;

  @NonNull
  public final TextView tvTips;

  protected ActivityAir2DownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editInput, ImageView imgSettings, ImageView imgTransfer, ImageView ivHeadBack,
      LinearLayout llBtn, RelativeLayout rlTitle, RTextView tvConfirm, TextView tvHeadTitle,
      RTextView tvOpenFile, TextView tvTips) {
    // The subclass passes 0 as the field count because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.imgSettings = imgSettings;
    this.imgTransfer = imgTransfer;
    this.ivHeadBack = ivHeadBack;
    this.llBtn = llBtn;
    this.rlTitle = rlTitle;
    this.tvConfirm = tvConfirm;
    this.tvHeadTitle = tvHeadTitle;
    this.tvOpenFile = tvOpenFile;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityAir2DownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true; otherwise root only
    // informs layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAir2DownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAir2DownBinding>inflateInternal(inflater, R.layout.activity_air2_down, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAir2DownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAir2DownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from a parent are not applied; the caller attaches the
    // root afterwards.
    return ViewDataBinding.<ActivityAir2DownBinding>inflateInternal(inflater, R.layout.activity_air2_down, null, false, component);
  }

  public static ActivityAir2DownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAir2DownBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_air2_down; the cast narrows the result of the
    // base bind.
    return (ActivityAir2DownBinding)bind(component, view, R.layout.activity_air2_down);
  }
}
