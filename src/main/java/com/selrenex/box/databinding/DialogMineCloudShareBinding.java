/*
 * Holds typed references to the 29 views of the dialog_mine_cloud_share layout. These include a
 * title, a cancel icon, an image view, several text and action views, and a share row of paired
 * layouts, icons and labels. The static inflate and bind overloads get the binding through
 * ViewDataBinding helpers keyed by that layout id, using DataBindingUtil's default component
 * unless one is passed. DialogMineCloudShareBindingImpl gathers the views and passes them to the
 * protected constructor, the only writer of the final fields.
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
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class DialogMineCloudShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgTv;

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
  public final RelativeLayout rlQq;

  /**
   * Unlike the other rl fields this is an RRelativeLayout, so its library methods are available
   * without a cast.
   */
  @NonNull
  public final RRelativeLayout rlS;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final RelativeLayout rlWb;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlWxFriend;

  /**
   * rtvAdd, rtvSzyqm and tvSave are typed RTextView, so the tv prefix on tvSave does not mean a
   * plain TextView here.
   */
  @NonNull
  public final RTextView rtvAdd;

  @NonNull
  public final RTextView rtvSzyqm;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTv;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final TextView tvYqm;

  @NonNull
  public final TextView tvYqmcode;

  /**
   * Argument order follows field order, alphabetical within each group. Many neighbours share a
   * type, such as the eight ImageView parameters, so a swap compiles and binds the wrong view.
   */
  protected DialogMineCloudShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCancel, ImageView imgCode, ImageView imgFamily,
      ImageView imgQq, ImageView imgTv, ImageView imgWb, ImageView imgWx, ImageView imgWxFriend,
      LinearLayout llShare, RelativeLayout rlFamily, RelativeLayout rlQq,
      RRelativeLayout rlS, RelativeLayout rlTv, RelativeLayout rlWb, RelativeLayout rlWx,
      RelativeLayout rlWxFriend, RTextView rtvAdd, RTextView rtvSzyqm, TextView tvFamily,
      TextView tvFriend, TextView tvQq, RTextView tvSave, TextView tvShare, TextView tvTips,
      TextView tvTitle, TextView tvTv, TextView tvWb, TextView tvYqm, TextView tvYqmcode) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgCode = imgCode;
    this.imgFamily = imgFamily;
    this.imgQq = imgQq;
    this.imgTv = imgTv;
    this.imgWb = imgWb;
    this.imgWx = imgWx;
    this.imgWxFriend = imgWxFriend;
    this.llShare = llShare;
    this.rlFamily = rlFamily;
    this.rlQq = rlQq;
    this.rlS = rlS;
    this.rlTv = rlTv;
    this.rlWb = rlWb;
    this.rlWx = rlWx;
    this.rlWxFriend = rlWxFriend;
    this.rtvAdd = rtvAdd;
    this.rtvSzyqm = rtvSzyqm;
    this.tvFamily = tvFamily;
    this.tvFriend = tvFriend;
    this.tvQq = tvQq;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTv = tvTv;
    this.tvWb = tvWb;
    this.tvYqm = tvYqm;
    this.tvYqmcode = tvYqmcode;
  }

  @NonNull
  public static DialogMineCloudShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMineCloudShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached and uses root only
    // for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mine_cloud_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineCloudShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMineCloudShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's own layout attributes for a parent are not applied until the
    // caller adds it.
    return ViewDataBinding.<DialogMineCloudShareBinding>inflateInternal(inflater, R.layout.dialog_mine_cloud_share, null, false, component);
  }

  public static DialogMineCloudShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMineCloudShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMineCloudShareBinding)bind(component, view, R.layout.dialog_mine_cloud_share);
  }
}
