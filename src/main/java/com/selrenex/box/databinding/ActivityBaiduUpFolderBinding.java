/*
 * Gives typed, non-null references to the views of the activity_baidu_up_folder layout, so an
 * activity can reach its list, info panel, title bar and text buttons without looking up ids. A
 * caller gets an instance in one of two ways: an inflate overload builds the view tree, or bind
 * wraps a tree that already exists. Each path ends in a ViewDataBinding helper given this layout's
 * resource id. Overloads without a component argument use DataBindingUtil's default component;
 * those that take one are deprecated.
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
import com.ruffian.library.widget.RTextView;

public abstract class ActivityBaiduUpFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvAddSafeBox;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvDic;

  @NonNull
  public final RTextView tvOptTo;

  @NonNull
  public final TextView tvTips;

  /**
   * Subclasses pass views they have already found in the inflated tree, and each is stored once in
   * a final field, so the references cannot change for the life of the binding. The base
   * constructor must run first; _localFieldCount tells it how many observable fields to track.
   */
  protected ActivityBaiduUpFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, RelativeLayout rlInfo, TitleView ttv, RTextView tvAddSafeBox,
      RTextView tvCancel, RTextView tvDic, RTextView tvOptTo, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.rlInfo = rlInfo;
    this.ttv = ttv;
    this.tvAddSafeBox = tvAddSafeBox;
    this.tvCancel = tvCancel;
    this.tvDic = tvDic;
    this.tvOptTo = tvOptTo;
    this.tvTips = tvTips;
  }

  /**
   * The two-argument overload passes a null parent and attachToRoot false. The returned root is
   * therefore attached to nothing, and the caller must place it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityBaiduUpFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduUpFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduUpFolderBinding>inflateInternal(inflater, R.layout.activity_baidu_up_folder, null, false, component);
  }

  /**
   * Giving a parent lets the inflater use that parent's layout params for the root; passing
   * attachToRoot as true also adds the root to the parent.
   */
  @NonNull
  public static ActivityBaiduUpFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduUpFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduUpFolderBinding>inflateInternal(inflater, R.layout.activity_baidu_up_folder, root, attachToRoot, component);
  }

  /**
   * Builds a binding over a view that was already inflated from activity_baidu_up_folder, without
   * inflating a new tree.
   */
  public static ActivityBaiduUpFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaiduUpFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaiduUpFolderBinding)bind(component, view, R.layout.activity_baidu_up_folder);
  }
}
