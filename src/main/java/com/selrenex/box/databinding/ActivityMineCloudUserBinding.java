/*
 * Binding for the activity_mine_cloud_user layout that holds twenty views in final fields. Several
 * views come paired with a Residual-suffixed counterpart of the same type: rcv and rcvResidual,
 * rlTips and rlTipsResidual, and tvRole, tvSize, tvUser and tvManager with theirs. The inflate
 * overloads build the tree from that layout, while the bind overloads attach to one that exists.
 * ViewDataBinding then constructs the subclass, which resolves every view and passes them in one
 * constructor call. The fields never change afterwards, so any code that fills both lists or text
 * sets works on stable view instances.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMineCloudUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Separate from rcv, so each list needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rcvResidual;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlResidualTab;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlTipsResidual;

  @NonNull
  public final RTextView rtvInvitefriends;

  @NonNull
  public final RTextView rtvManagemembers;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerResidual;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleResidual;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeResidual;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserResidual;

  /**
   * Ten of the twenty parameters are TextView and four are RelativeLayout, so swapping two
   * same-typed arguments compiles without error but stores a view in the wrong field; keep this
   * order in step with the subclass that calls it.
   */
  protected ActivityMineCloudUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, RecyclerView rcv, RecyclerView rcvResidual,
      RelativeLayout rl, RelativeLayout rlResidualTab, RelativeLayout rlTips,
      RelativeLayout rlTipsResidual, RTextView rtvInvitefriends, RTextView rtvManagemembers,
      TitleView ttv, TextView tvManager, TextView tvManagerResidual, TextView tvName,
      TextView tvRole, TextView tvRoleResidual, TextView tvSize, TextView tvSizeResidual,
      TextView tvType, TextView tvUser, TextView tvUserResidual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rcv = rcv;
    this.rcvResidual = rcvResidual;
    this.rl = rl;
    this.rlResidualTab = rlResidualTab;
    this.rlTips = rlTips;
    this.rlTipsResidual = rlTipsResidual;
    this.rtvInvitefriends = rtvInvitefriends;
    this.rtvManagemembers = rtvManagemembers;
    this.ttv = ttv;
    this.tvManager = tvManager;
    this.tvManagerResidual = tvManagerResidual;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvRoleResidual = tvRoleResidual;
    this.tvSize = tvSize;
    this.tvSizeResidual = tvSizeResidual;
    this.tvType = tvType;
    this.tvUser = tvUser;
    this.tvUserResidual = tvUserResidual;
  }

  @NonNull
  public static ActivityMineCloudUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root when attachToRoot is true; otherwise root, if present, only provides
    // layout parameters.
    return ViewDataBinding.<ActivityMineCloudUserBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCloudUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree inflated with a null parent.
    return ViewDataBinding.<ActivityMineCloudUserBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_user, null, false, component);
  }

  public static ActivityMineCloudUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineCloudUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree from activity_mine_cloud_user; a view from another
    // layout does not resolve to this type and the cast fails.
    return (ActivityMineCloudUserBinding)bind(component, view, R.layout.activity_mine_cloud_user);
  }
}
