/*
 * Holds typed references to the views of the activity_mine_permission_list layout and offers
 * static factories that create or attach such a binding. The layout has one TitleView and five
 * rows, and each row has a LinearLayout, a title TextView, a sub TextView and a HyToggleButton.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id.
 * Every bind overload ends in ViewDataBinding.bind with the same id. Overloads without a component
 * use DataBindingUtil's default component. The subclass ActivityMinePermissionListBindingImpl
 * fills the final fields through the protected constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.HyToggleButton;
import com.selrenex.box.ui.view.TitleView;

/**
 * Left abstract: the view mapping and rebinding come from a subclass, and callers only touch the
 * public view fields.
 */
public abstract class ActivityMinePermissionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llStorage;

  /**
   * Fields are grouped by kind, not by row, which matches the constructor's parameter order.
   */
  @NonNull
  public final HyToggleButton tbCamera;

  @NonNull
  public final HyToggleButton tbContact;

  @NonNull
  public final HyToggleButton tbLocation;

  @NonNull
  public final HyToggleButton tbPhone;

  @NonNull
  public final HyToggleButton tbStorage;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraSub;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactSub;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationSub;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneSub;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStorageSub;

  /**
   * All five LinearLayouts, all five toggles and the ten TextViews share their types. A swapped
   * argument in a subclass would still compile but would put the wrong view in a field, so the
   * order must match.
   */
  protected ActivityMinePermissionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCamera, LinearLayout llContact, LinearLayout llLocation,
      LinearLayout llPhone, LinearLayout llStorage, HyToggleButton tbCamera,
      HyToggleButton tbContact, HyToggleButton tbLocation, HyToggleButton tbPhone,
      HyToggleButton tbStorage, TitleView ttv, TextView tvCamera, TextView tvCameraSub,
      TextView tvContact, TextView tvContactSub, TextView tvLocation, TextView tvLocationSub,
      TextView tvPhone, TextView tvPhoneSub, TextView tvStorage, TextView tvStorageSub) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCamera = llCamera;
    this.llContact = llContact;
    this.llLocation = llLocation;
    this.llPhone = llPhone;
    this.llStorage = llStorage;
    this.tbCamera = tbCamera;
    this.tbContact = tbContact;
    this.tbLocation = tbLocation;
    this.tbPhone = tbPhone;
    this.tbStorage = tbStorage;
    this.ttv = ttv;
    this.tvCamera = tvCamera;
    this.tvCameraSub = tvCameraSub;
    this.tvContact = tvContact;
    this.tvContactSub = tvContactSub;
    this.tvLocation = tvLocation;
    this.tvLocationSub = tvLocationSub;
    this.tvPhone = tvPhone;
    this.tvPhoneSub = tvPhoneSub;
    this.tvStorage = tvStorage;
    this.tvStorageSub = tvStorageSub;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityMinePermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the root-less one are where every inflate path ends. The layout id fixes
   * which XML is inflated, and the type argument covers the unchecked cast.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMinePermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinePermissionListBinding>inflateInternal(inflater, R.layout.activity_mine_permission_list, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload, which passes a null root and false.
   */
  @NonNull
  public static ActivityMinePermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false returns a detached tree that has no parent layout params.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMinePermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMinePermissionListBinding>inflateInternal(inflater, R.layout.activity_mine_permission_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The layout id is passed
   * along so the view can be matched to this layout.
   */
  @NonNull
  public static ActivityMinePermissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call returns a ViewDataBinding, so the cast narrows it to this class.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMinePermissionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMinePermissionListBinding)bind(component, view, R.layout.activity_mine_permission_list);
  }
}
