/*
 * Gives typed access to the nine views of the activity_baidu_down_tips layout: a title bar, a
 * content container, an upload-tips area and text views for file count, file size and folder. The
 * constructor only stores the views it is given, so a subclass must find them in the inflated tree
 * first. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward to the overload that takes one. That overload calls inflateInternal or the
 * base bind with this layout's id.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityBaiduDownTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * Uses the RRelativeLayout type from the ruffian widget library; code must call that type's own
   * API, not just RelativeLayout's, to change the shapes and styles it adds.
   */
  @NonNull
  public final RRelativeLayout rlUpTxt;

  @NonNull
  public final TitleView ttv;

  /**
   * A ruffian RTextView, so its styling is set through that library's API, not only through
   * TextView.
   */
  @NonNull
  public final RTextView tvDown;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvUpTips;

  /**
   * Arguments after _localFieldCount arrive in field-name order and are stored one to one; their
   * order must match the subclass's super call, or views are assigned to the wrong fields.
   */
  protected ActivityBaiduDownTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RelativeLayout rlUp, RRelativeLayout rlUpTxt, TitleView ttv,
      RTextView tvDown, TextView tvFileCount, TextView tvFileSize, TextView tvFolder,
      TextView tvUpTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rlUp = rlUp;
    this.rlUpTxt = rlUpTxt;
    this.ttv = ttv;
    this.tvDown = tvDown;
    this.tvFileCount = tvFileCount;
    this.tvFileSize = tvFileSize;
    this.tvFolder = tvFolder;
    this.tvUpTips = tvUpTips;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to build layout params.
   */
  @NonNull
  public static ActivityBaiduDownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduDownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduDownTipsBinding>inflateInternal(inflater, R.layout.activity_baidu_down_tips, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout params until it is added
   * to one.
   */
  @NonNull
  public static ActivityBaiduDownTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduDownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduDownTipsBinding>inflateInternal(inflater, R.layout.activity_baidu_down_tips, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_baidu_down_tips, since the lookup is keyed
   * by that layout id.
   */
  public static ActivityBaiduDownTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaiduDownTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaiduDownTipsBinding)bind(component, view, R.layout.activity_baidu_down_tips);
  }
}
