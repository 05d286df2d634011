/*
 * Binds the dialog_share layout to twenty-four typed fields. These are seven ImageViews, one
 * LinearLayout, seven RelativeLayouts, eight TextViews and a plain View, vLine. The abstract class
 * only stores the views and offers static inflate and bind entry points. DialogShareBindingImpl
 * finds the views in the inflated tree and feeds them to the protected constructor. Callers then
 * wire click handling on fields such as rlQq or imgCancel and set text on tvName or tvInfo
 * themselves, since no binding expressions fill them.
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

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgWb;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView imgWxFriend;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlFamily;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlWb;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlWxFriend;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final View vLine;

  /**
   * Parameters are grouped by type and sorted by name within each group: ImageViews, then the
   * LinearLayout, then the RelativeLayouts, then the TextViews, then vLine. The subclass must pass
   * array entries in this same order.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, ImageView imgFamily, ImageView imgIcon, ImageView imgQq, ImageView imgWb,
      ImageView imgWx, ImageView imgWxFriend, LinearLayout llShare, RelativeLayout rlFamily,
      RelativeLayout rlHead, RelativeLayout rlInfo, RelativeLayout rlQq, RelativeLayout rlWb,
      RelativeLayout rlWx, RelativeLayout rlWxFriend, TextView tvFamily, TextView tvFriend,
      TextView tvInfo, TextView tvName, TextView tvQq, TextView tvShare, TextView tvTitle,
      TextView tvWb, View vLine) {
    // Passes _localFieldCount through to ViewDataBinding; DialogShareBindingImpl supplies 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgFamily = imgFamily;
    this.imgIcon = imgIcon;
    this.imgQq = imgQq;
    this.imgWb = imgWb;
    this.imgWx = imgWx;
    this.imgWxFriend = imgWxFriend;
    this.llShare = llShare;
    this.rlFamily = rlFamily;
    this.rlHead = rlHead;
    this.rlInfo = rlInfo;
    this.rlQq = rlQq;
    this.rlWb = rlWb;
    this.rlWx = rlWx;
    this.rlWxFriend = rlWxFriend;
    this.tvFamily = tvFamily;
    this.tvFriend = tvFriend;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvWb = tvWb;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_share, and the returned object is built with all twenty-four views already
    // looked up.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is returned detached, leaving placement, such as setting it as a
    // dialog's content, to the caller.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing dialog_share view tree; the cast relies on the layout id matching the
    // view.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
