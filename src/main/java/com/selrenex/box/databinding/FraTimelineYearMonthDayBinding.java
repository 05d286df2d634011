/*
 * Holds the views of the fra_timeline_year_month_day layout: a list inside a pull-to-refresh
 * container, a content panel, and an empty-state view. Unlike the fra_timeline_all binding, the
 * empty view here is a plain View field, present from inflation rather than behind a stub. The
 * inflate overloads create the tree and binding together, and the bind overloads wrap an existing
 * tree. Overloads without a component supply DataBindingUtil's default one before calling
 * ViewDataBinding with the layout id. All fields are final and filled once by the protected
 * constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraTimelineYearMonthDayBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can change its visibility, but anything specific to its real
   * class needs a cast.
   */
  @NonNull
  public final View llEmpty;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlContent;

  protected FraTimelineYearMonthDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View llEmpty, RecyclerView rcv, SmartRefreshLayout refresh,
      RelativeLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlContent = rlContent;
  }

  @NonNull
  public static FraTimelineYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTimelineYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root at once; false uses root only for layout params.
    return ViewDataBinding.<FraTimelineYearMonthDayBinding>inflateInternal(inflater, R.layout.fra_timeline_year_month_day, root, attachToRoot, component);
  }

  @NonNull
  public static FraTimelineYearMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTimelineYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraTimelineYearMonthDayBinding>inflateInternal(inflater, R.layout.fra_timeline_year_month_day, null, false, component);
  }

  public static FraTimelineYearMonthDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTimelineYearMonthDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraTimelineYearMonthDayBinding)bind(component, view, R.layout.fra_timeline_year_month_day);
  }
}
