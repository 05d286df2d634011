/*
 * Declares typed fields for nine views of the activity_mine_cloud_settins layout. These are two
 * RelativeLayout rows, two HyToggleButton switches, a TitleView and four text views, three of them
 * RTextView. Static factories either inflate that layout or bind a tree that already exists; both
 * resolve through ViewDataBinding to ActivityMineCloudSettinsBindingImpl in this package. That
 * subclass locates each view by id and passes it to the protected constructor. Code using the
 * binding reads and changes toggle state and text through these fields.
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
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMineCloudSettinsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEditName;

  @NonNull
  public final RelativeLayout rlLimitUpCount;

  /**
   * Both toggles share the HyToggleButton type, so it is the constructor's parameter order, not
   * the type, that decides which of tbDefault and tbMasterMap receives which view.
   */
  @NonNull
  public final HyToggleButton tbDefault;

  @NonNull
  public final HyToggleButton tbMasterMap;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvLimitUnCountSub;

  @NonNull
  public final RTextView tvLimitUpCount;

  @NonNull
  public final RTextView tvName;

  @NonNull
  public final RTextView tvNameTxt;

  /**
   * ActivityMineCloudSettinsBindingImpl supplies each argument as an entry of its bindings array
   * cast to the parameter's type, so the slot numbers there must stay in step with this parameter
   * list.
   */
  protected ActivityMineCloudSettinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlEditName, RelativeLayout rlLimitUpCount,
      HyToggleButton tbDefault, HyToggleButton tbMasterMap, TitleView ttv,
      TextView tvLimitUnCountSub, RTextView tvLimitUpCount, RTextView tvName, RTextView tvNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEditName = rlEditName;
    this.rlLimitUpCount = rlLimitUpCount;
    this.tbDefault = tbDefault;
    this.tbMasterMap = tbMasterMap;
    this.ttv = ttv;
    this.tvLimitUnCountSub = tvLimitUnCountSub;
    this.tvLimitUpCount = tvLimitUpCount;
    this.tvName = tvName;
    this.tvNameTxt = tvNameTxt;
  }

  @NonNull
  public static ActivityMineCloudSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id selects ActivityMineCloudSettinsBindingImpl as the concrete class that
    // inflateInternal returns.
    return ViewDataBinding.<ActivityMineCloudSettinsBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_settins, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCloudSettinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a parentless tree; root and attachToRoot are fixed to null and false.
    return ViewDataBinding.<ActivityMineCloudSettinsBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_settins, null, false, component);
  }

  public static ActivityMineCloudSettinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineCloudSettinsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view whose tree came from activity_mine_cloud_settins.
    return (ActivityMineCloudSettinsBinding)bind(component, view, R.layout.activity_mine_cloud_settins);
  }
}
