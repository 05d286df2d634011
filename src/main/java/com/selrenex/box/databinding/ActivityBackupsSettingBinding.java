/*
 * Holds typed references to the fourteen views of the activity_backups_setting layout, among them
 * three HyToggleButton switches and a TitleView. It also holds the static factories that create a
 * binding for that layout. A binding comes either from inflating the layout or from binding an
 * existing root view of it. Both routes go through the ViewDataBinding base class, which finds the
 * views and returns the implementing subclass. Each overload without a component supplies
 * DataBindingUtil's default component and forwards to its counterpart that takes one. The view
 * fields are final and assigned exactly once in the constructor.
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

import com.selrenex.box.R;
import com.selrenex.box.ui.view.HyToggleButton;
import com.selrenex.box.ui.view.TitleView;

/**
 * Construction goes only through the protected constructor, used by the subclass that pulls each
 * view from the mapped array.
 */
public abstract class ActivityBackupsSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLinkmanBackupsType;

  @NonNull
  public final RelativeLayout rlPicBackupsType;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RelativeLayout rlWxShare;

  @NonNull
  public final HyToggleButton tbLinkmanSwitch;

  @NonNull
  public final HyToggleButton tbSwitch;

  @NonNull
  public final HyToggleButton tbWxSwitch;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvAutoType;

  @NonNull
  public final TextView tvLinkmanAutoType;

  @NonNull
  public final TextView tvLinkmanAutoTypeTips;

  @NonNull
  public final TextView tvPicAutoTypeTips;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvWxShareTips;

  /**
   * Arguments come in alphabetical field order and are stored without change. _localFieldCount
   * goes to the base class as the number of observable fields to track.
   */
  protected ActivityBackupsSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlLinkmanBackupsType, RelativeLayout rlPicBackupsType,
      RelativeLayout rlSwitch, RelativeLayout rlWxShare, HyToggleButton tbLinkmanSwitch,
      HyToggleButton tbSwitch, HyToggleButton tbWxSwitch, TitleView ttv, TextView tvAutoType,
      TextView tvLinkmanAutoType, TextView tvLinkmanAutoTypeTips, TextView tvPicAutoTypeTips,
      TextView tvSwitch, TextView tvWxShareTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLinkmanBackupsType = rlLinkmanBackupsType;
    this.rlPicBackupsType = rlPicBackupsType;
    this.rlSwitch = rlSwitch;
    this.rlWxShare = rlWxShare;
    this.tbLinkmanSwitch = tbLinkmanSwitch;
    this.tbSwitch = tbSwitch;
    this.tbWxSwitch = tbWxSwitch;
    this.ttv = ttv;
    this.tvAutoType = tvAutoType;
    this.tvLinkmanAutoType = tvLinkmanAutoType;
    this.tvLinkmanAutoTypeTips = tvLinkmanAutoTypeTips;
    this.tvPicAutoTypeTips = tvPicAutoTypeTips;
    this.tvSwitch = tvSwitch;
    this.tvWxShareTips = tvWxShareTips;
  }

  /**
   * With attachToRoot true, the inflated views are added to root. With false, root, possibly null,
   * serves only for layout parameters.
   */
  @NonNull
  public static ActivityBackupsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply the binding component, null included. inflateInternal then inflates
   * activity_backups_setting and creates the binding in one call.
   */
  @NonNull
  @Deprecated
  public static ActivityBackupsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupsSettingBinding>inflateInternal(inflater, R.layout.activity_backups_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no container, so the root's layout parameters come from whatever parent later
   * receives it.
   */
  @NonNull
  public static ActivityBackupsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies a null root and attachToRoot false, matching the three-argument overload with no
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityBackupsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupsSettingBinding>inflateInternal(inflater, R.layout.activity_backups_setting, null, false, component);
  }

  /**
   * Binds views already inflated from activity_backups_setting, using the default component.
   */
  public static ActivityBackupsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup uses the activity_backups_setting layout id, so view has to be that layout's root
   * for the cast to succeed.
   */
  @Deprecated
  public static ActivityBackupsSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBackupsSettingBinding)bind(component, view, R.layout.activity_backups_setting);
  }
}
