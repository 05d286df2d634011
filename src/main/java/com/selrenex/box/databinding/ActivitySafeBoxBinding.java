/*
 * Gives typed access to the views of the activity_safe_box layout, with one final field per view,
 * including the search box, the switch image, the refreshable list and the title bar. The inflate
 * overloads build a new view tree from that layout, and bind wraps a tree that already exists. In
 * both cases the shorter overloads pass the default binding component to the overload that takes
 * one. The constructor is protected and receives views that a subclass has already located.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.OptSafeBoxView;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySafeBoxBinding extends ViewDataBinding {
  @NonNull
  public final REditText editSearch;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final OptSafeBoxView optSafebox;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final TitleView ttv;

  /**
   * The views arrive already cast by the subclass and are stored in final fields, so each field
   * refers to the same view for the life of the binding. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ActivitySafeBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editSearch, ImageView imgSwitch, OptSafeBoxView optSafebox, RecyclerView rcv,
      SmartRefreshLayout refresh, RelativeLayout rlBtn, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgSwitch = imgSwitch;
    this.optSafebox = optSafebox;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlBtn = rlBtn;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivitySafeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safe_box, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding returned matches activity_safe_box. When
    // attachToRoot is false, root only supplies layout parameters to the new tree.
    return ViewDataBinding.<ActivitySafeBoxBinding>inflateInternal(inflater, R.layout.activity_safe_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safe_box, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ActivitySafeBoxBinding>inflateInternal(inflater, R.layout.activity_safe_box, null, false, component);
  }

  public static ActivitySafeBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySafeBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told which layout to expect, and this cast relies on that layout yielding
    // this binding type.
    return (ActivitySafeBoxBinding)bind(component, view, R.layout.activity_safe_box);
  }
}
