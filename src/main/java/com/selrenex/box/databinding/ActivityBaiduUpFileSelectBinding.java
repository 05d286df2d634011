/*
 * Gives typed access to the nine views of the activity_baidu_up_file_select layout: a title bar, a
 * refreshable list inside a container, an upload-tips area with folder and tip text, and an upload
 * button. The constructor only stores the views it is given, so a subclass must find them in the
 * inflated tree first. The factory methods without a component fetch DataBindingUtil's default
 * component and forward to the overload that takes one. That overload calls inflateInternal or the
 * base bind with this layout's id.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBaiduUpFileSelectBinding extends ViewDataBinding {
  /**
   * Typed as RelativeLayout here, while the field of the same name in the path-select binding is a
   * FrameLayout, so code shared between the two screens cannot assume one container type.
   */
  @NonNull
  public final RelativeLayout flRcv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * A ruffian RRelativeLayout, so the styling that library adds is set through its own API.
   */
  @NonNull
  public final RRelativeLayout rlUpTxt;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvUpTips;

  /**
   * A ruffian RTextView; its styling is set through that library's API, not only through TextView.
   */
  @NonNull
  public final RTextView tvUpload;

  /**
   * View arguments come in field-name order and are stored one to one; a subclass's super call
   * must match this order exactly.
   */
  protected ActivityBaiduUpFileSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flRcv, RecyclerView rcv, SmartRefreshLayout refresh,
      RelativeLayout rlUp, RRelativeLayout rlUpTxt, TitleView ttv, TextView tvFolder,
      TextView tvUpTips, RTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRcv = flRcv;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlUp = rlUp;
    this.rlUpTxt = rlUpTxt;
    this.ttv = ttv;
    this.tvFolder = tvFolder;
    this.tvUpTips = tvUpTips;
    this.tvUpload = tvUpload;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to build layout params.
   */
  @NonNull
  public static ActivityBaiduUpFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduUpFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduUpFileSelectBinding>inflateInternal(inflater, R.layout.activity_baidu_up_file_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added to
   * one.
   */
  @NonNull
  public static ActivityBaiduUpFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduUpFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduUpFileSelectBinding>inflateInternal(inflater, R.layout.activity_baidu_up_file_select, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_baidu_up_file_select, since the lookup is
   * keyed by that layout id.
   */
  public static ActivityBaiduUpFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaiduUpFileSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBaiduUpFileSelectBinding)bind(component, view, R.layout.activity_baidu_up_file_select);
  }
}
