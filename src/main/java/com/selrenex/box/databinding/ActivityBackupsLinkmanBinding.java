/*
 * Holds typed references to the sixteen views of the activity_backups_linkman layout and the
 * static factories that produce a binding for it. A caller obtains an instance in one of two ways.
 * It can inflate the layout, optionally into a parent ViewGroup, or it can bind a root view that
 * was already inflated from that layout. Either way the work is delegated to ViewDataBinding,
 * which maps the views and returns the implementing subclass. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that accept one. The view fields are
 * final and assigned once, in the constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Only a subclass that extracts the views from the mapped array can construct this type, through
 * the protected constructor.
 */
public abstract class ActivityBackupsLinkmanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView imgLocal;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlCloud;

  /**
   * Typed as RLinearLayout, unlike the other rl fields, which are RelativeLayout. Code using it
   * must treat it as that type.
   */
  @NonNull
  public final RLinearLayout rlHeadInfo;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCloudTips;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvLocalTxt;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTvCloudTime;

  /**
   * Parameters follow the alphabetical order of the fields, each copied as is. _localFieldCount is
   * forwarded for the base class's observable-field tracking.
   */
  protected ActivityBackupsLinkmanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, ImageView imgCloud, ImageView imgLocal,
      ImageView ivHeadBack, ImageView ivRight, RelativeLayout rlCloud, RLinearLayout rlHeadInfo,
      RelativeLayout rlLocal, RelativeLayout rlTitle, TextView tvCloudTips, TextView tvDown,
      TextView tvHeadTitle, TextView tvLocal, TextView tvLocalTxt, TextView tvService,
      TextView tvTvCloudTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgCloud = imgCloud;
    this.imgLocal = imgLocal;
    this.ivHeadBack = ivHeadBack;
    this.ivRight = ivRight;
    this.rlCloud = rlCloud;
    this.rlHeadInfo = rlHeadInfo;
    this.rlLocal = rlLocal;
    this.rlTitle = rlTitle;
    this.tvCloudTips = tvCloudTips;
    this.tvDown = tvDown;
    this.tvHeadTitle = tvHeadTitle;
    this.tvLocal = tvLocal;
    this.tvLocalTxt = tvLocalTxt;
    this.tvService = tvService;
    this.tvTvCloudTime = tvTvCloudTime;
  }

  /**
   * When attachToRoot is true the inflated views join root. When it is false, root, which may be
   * null, only provides layout parameters.
   */
  @NonNull
  public static ActivityBackupsLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a binding component explicitly, null allowed, and lets inflateInternal inflate
   * activity_backups_linkman and build the binding together.
   */
  @NonNull
  @Deprecated
  public static ActivityBackupsLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupsLinkmanBinding>inflateInternal(inflater, R.layout.activity_backups_linkman, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters come only from the container it is later
   * added to.
   */
  @NonNull
  public static ActivityBackupsLinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null root and attachToRoot false, the same as the three-argument
   * form with no container.
   */
  @NonNull
  @Deprecated
  public static ActivityBackupsLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupsLinkmanBinding>inflateInternal(inflater, R.layout.activity_backups_linkman, null, false, component);
  }

  /**
   * Wraps views that already exist, for example after setContentView, using the default component.
   */
  public static ActivityBackupsLinkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolution goes by the activity_backups_linkman layout id, so view must be that layout's root
   * for the cast to hold.
   */
  @Deprecated
  public static ActivityBackupsLinkmanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBackupsLinkmanBinding)bind(component, view, R.layout.activity_backups_linkman);
  }
}
