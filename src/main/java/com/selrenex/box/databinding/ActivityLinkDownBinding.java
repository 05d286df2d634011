/*
 * Exposes the twelve views of the activity_link_down layout as public final fields, among them an
 * REditText, a confirm RTextView and several image and text views. It also supplies static
 * factories that inflate the layout or bind a view already built from it. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which
 * call inflateInternal or the base bind with R.layout.activity_link_down.
 * ActivityLinkDownBindingImpl is the subclass that finds the views and feeds them to the protected
 * constructor.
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
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityLinkDownBinding extends ViewDataBinding {
  @NonNull
  public final REditText editInput;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgTransfer;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RRelativeLayout rlUpTxt;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvDownTips;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow the field order, not the order of views in the layout.
   * ActivityLinkDownBindingImpl relies on this order when it casts its bindings array entries into
   * these slots.
   */
  protected ActivityLinkDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editInput, ImageView imgCopy, ImageView imgTransfer, ImageView ivHeadBack,
      LinearLayout llBtn, RelativeLayout rlTitle, RRelativeLayout rlUpTxt, RTextView tvConfirm,
      TextView tvDownTips, TextView tvFolder, TextView tvHeadTitle, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.imgCopy = imgCopy;
    this.imgTransfer = imgTransfer;
    this.ivHeadBack = ivHeadBack;
    this.llBtn = llBtn;
    this.rlTitle = rlTitle;
    this.rlUpTxt = rlUpTxt;
    this.tvConfirm = tvConfirm;
    this.tvDownTips = tvDownTips;
    this.tvFolder = tvFolder;
    this.tvHeadTitle = tvHeadTitle;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityLinkDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's choice of parent and attachment: root supplies layout parameters, and
    // attachToRoot decides whether the new views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkDownBinding>inflateInternal(inflater, R.layout.activity_link_down, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkDownBinding>inflateInternal(inflater, R.layout.activity_link_down, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_link_down instead of inflating a new one;
   * the default component is supplied here.
   */
  public static ActivityLinkDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinkDownBinding)bind(component, view, R.layout.activity_link_down);
  }
}
