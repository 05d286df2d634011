/*
 * Holds typed references to the 24 views of the dialog_img_share layout, so callers reach its
 * icons, labels and share rows without looking them up by id. The inflate overloads inflate that
 * layout, and the bind overloads wrap a tree already inflated from it. Both get the binding
 * through ViewDataBinding helpers, using DataBindingUtil's default component unless one is passed.
 * The concrete object is DialogImgShareBindingImpl, which collects the views in one pass and hands
 * them to the protected constructor, the only place the final fields are set.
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

/**
 * Adds no bindable variables to ViewDataBinding; its own state is only the view references below,
 * which never change after construction.
 */
public abstract class DialogImgShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final ImageView imgLinkDown;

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
  public final RelativeLayout rlLinkDown;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlTv;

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
  public final TextView tvLinkDown;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTv;

  @NonNull
  public final TextView tvWb;

  /**
   * Takes the views in a fixed order: images first, then llShare, the row layouts and the labels,
   * each group alphabetical. Neighbours of the same type, such as imgQq and imgTv, would still
   * compile if swapped, so callers must keep this order. _localFieldCount goes to the superclass
   * to size its tracking of observable fields.
   */
  protected DialogImgShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, ImageView imgFamily, ImageView imgLinkDown, ImageView imgQq,
      ImageView imgTv, ImageView imgWb, ImageView imgWx, ImageView imgWxFriend,
      LinearLayout llShare, RelativeLayout rlFamily, RelativeLayout rlLinkDown,
      RelativeLayout rlQq, RelativeLayout rlTv, RelativeLayout rlWb, RelativeLayout rlWx,
      RelativeLayout rlWxFriend, TextView tvFamily, TextView tvFriend, TextView tvLinkDown,
      TextView tvQq, TextView tvShare, TextView tvTitle, TextView tvTv, TextView tvWb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgFamily = imgFamily;
    this.imgLinkDown = imgLinkDown;
    this.imgQq = imgQq;
    this.imgTv = imgTv;
    this.imgWb = imgWb;
    this.imgWx = imgWx;
    this.imgWxFriend = imgWxFriend;
    this.llShare = llShare;
    this.rlFamily = rlFamily;
    this.rlLinkDown = rlLinkDown;
    this.rlQq = rlQq;
    this.rlTv = rlTv;
    this.rlWb = rlWb;
    this.rlWx = rlWx;
    this.rlWxFriend = rlWxFriend;
    this.tvFamily = tvFamily;
    this.tvFriend = tvFriend;
    this.tvLinkDown = tvLinkDown;
    this.tvQq = tvQq;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTv = tvTv;
    this.tvWb = tvWb;
  }

  @NonNull
  public static DialogImgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_img_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImgShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root whose parent layout attributes stay unapplied
    // until the caller adds it somewhere.
    return ViewDataBinding.<DialogImgShareBinding>inflateInternal(inflater, R.layout.dialog_img_share, null, false, component);
  }

  public static DialogImgShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImgShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_img_share.
    return (DialogImgShareBinding)bind(component, view, R.layout.dialog_img_share);
  }
}
