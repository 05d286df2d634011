/*
 * Gives typed access to the nineteen views with ids in activity_search_file. These include an
 * REditText, several RelativeLayouts, a RecyclerView, a SlidingTabLayout1 beside a ViewPager2, and
 * an OptFileView. Callers create it through the inflate overloads or attach it to an existing tree
 * through bind. Every path without a component supplies DataBindingUtil.getDefaultComponent() and
 * reaches a deprecated overload. That overload passes R.layout.activity_search_file to
 * ViewDataBinding, which builds the view tree or finds the binding for it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout1;
import com.selrenex.box.R;
import com.selrenex.box.ui.view.OptFileView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class ActivitySearchFileBinding extends ViewDataBinding {
  /**
   * The fields are public final and set only in the constructor, so screens read them directly and
   * cannot replace them.
   */
  @NonNull
  public final REditText editSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgEditClear;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final OptFileView opt;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final SlidingTabLayout1 tablayout;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTips;

  /**
   * vLine is typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The nineteen view parameters follow alphabetical order of field name, from editSearch to vp. A
   * subclass must pass its views in this order whatever slots it found them in; for example rlHead
   * comes eighth even if it was found first.
   */
  protected ActivitySearchFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editSearch, ImageView imgClear, ImageView imgEditClear, ImageView ivHeadBack,
      LinearLayout llClear, OptFileView opt, RecyclerView rcvHistory, RelativeLayout rlHead,
      RelativeLayout rlHistory, RelativeLayout rlResult, RRelativeLayout rlSearch,
      SlidingTabLayout1 tablayout, TextView tvDelAll, TextView tvFinish, TextView tvResult,
      TextView tvSearch, TextView tvTips, View vLine, ViewPager2 vp) {
    // The local field count is forwarded untouched so ViewDataBinding can size its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.imgEditClear = imgEditClear;
    this.ivHeadBack = ivHeadBack;
    this.llClear = llClear;
    this.opt = opt;
    this.rcvHistory = rcvHistory;
    this.rlHead = rlHead;
    this.rlHistory = rlHistory;
    this.rlResult = rlResult;
    this.rlSearch = rlSearch;
    this.tablayout = tablayout;
    this.tvDelAll = tvDelAll;
    this.tvFinish = tvFinish;
    this.tvResult = tvResult;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
    this.vLine = vLine;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent and attachToParent values are forwarded as given, so attaching follows the usual
    // LayoutInflater rules.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id names which layout to inflate, and the result is cast to this type by the
    // generic parameter.
    return ViewDataBinding.<ActivitySearchFileBinding>inflateInternal(inflater, R.layout.activity_search_file, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToParent false, the root has no layout params from a container
    // until the caller adds it to one.
    return ViewDataBinding.<ActivitySearchFileBinding>inflateInternal(inflater, R.layout.activity_search_file, null, false, component);
  }

  public static ActivitySearchFileBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil currently holds; bind does not check it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding choose the binding class for view. The cast holds only if
    // the view came from activity_search_file.
    return (ActivitySearchFileBinding)bind(component, view, R.layout.activity_search_file);
  }
}
