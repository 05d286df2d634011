/*
 * Gives typed access to the eight views of the activity_baidu_down_path_select layout, found
 * either by inflating that layout or by binding a view that was already inflated from it. The
 * abstract class only stores the views passed to its constructor; the subclass below finds them in
 * the view tree and hands them in. The factory methods with no component argument fetch
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * calls inflateInternal or the base bind with this layout's resource id, so every path ends on the
 * same layout.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBaiduDownPathSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRcv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Holds a ViewStub wrapper, not the empty view itself; that view and any binding it has only
   * exist once the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy stubEmpty;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final RTextView tvOptTo;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount tells the base
   * class how many observable fields to track, and the subclass below passes 0.
   */
  protected ActivityBaiduDownPathSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRcv, RecyclerView rcv, SmartRefreshLayout refresh,
      ViewStubProxy stubEmpty, TitleView ttv, RTextView tvCancel, TextView tvDir,
      RTextView tvOptTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRcv = flRcv;
    this.rcv = rcv;
    this.refresh = refresh;
    this.stubEmpty = stubEmpty;
    this.ttv = ttv;
    this.tvCancel = tvCancel;
    this.tvDir = tvDir;
    this.tvOptTo = tvOptTo;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root is still used
   * to build layout params for the new root view.
   */
  @NonNull
  public static ActivityBaiduDownPathSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduDownPathSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduDownPathSelectBinding>inflateInternal(inflater, R.layout.activity_baidu_down_path_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until
   * something adds it to one.
   */
  @NonNull
  public static ActivityBaiduDownPathSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduDownPathSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduDownPathSelectBinding>inflateInternal(inflater, R.layout.activity_baidu_down_path_select, null, false, component);
  }

  /**
   * The view passed in should be the root inflated from activity_baidu_down_path_select, since the
   * lookup uses that layout id.
   */
  public static ActivityBaiduDownPathSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaiduDownPathSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBaiduDownPathSelectBinding)bind(component, view, R.layout.activity_baidu_down_path_select);
  }
}
