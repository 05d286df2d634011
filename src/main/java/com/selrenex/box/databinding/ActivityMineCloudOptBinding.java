/*
 * Binds the activity_mine_cloud_opt layout, the largest view set among the cloud screens here at
 * thirteen fields. These are mostly text views plus an image, a progress bar, a list, a header
 * panel and a divider. The RRelativeLayout and RTextView types come from the
 * com.ruffian.library.widget library, so those fields offer that library's API as well as the
 * standard one. Views are created by the inflate overloads or adopted by the bind overloads.
 * Either way ViewDataBinding routes them through the protected constructor into final fields that
 * stay fixed afterwards.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMineCloudOptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RRelativeLayout rlInfo;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvBtn;

  @NonNull
  public final RTextView tvBtn1;

  @NonNull
  public final TextView tvCloudName;

  @NonNull
  public final TextView tvCloudNameSub;

  @NonNull
  public final TextView tvCloudSize;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final RTextView tvWarning;

  /**
   * Typed only as View, so code that needs a more specific API on it must cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Order is the only thing matching arguments to fields: four TextView and three RTextView
   * parameters sit side by side, and a reordering among same-typed ones compiles yet binds the
   * wrong view.
   */
  protected ActivityMineCloudOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloud, ProgressBar progress, RecyclerView rcv, RRelativeLayout rlInfo,
      TitleView ttv, RTextView tvBtn, RTextView tvBtn1, TextView tvCloudName,
      TextView tvCloudNameSub, TextView tvCloudSize, TextView tvUser, RTextView tvWarning,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloud = imgCloud;
    this.progress = progress;
    this.rcv = rcv;
    this.rlInfo = rlInfo;
    this.ttv = ttv;
    this.tvBtn = tvBtn;
    this.tvBtn1 = tvBtn1;
    this.tvCloudName = tvCloudName;
    this.tvCloudNameSub = tvCloudNameSub;
    this.tvCloudSize = tvCloudSize;
    this.tvUser = tvUser;
    this.tvWarning = tvWarning;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityMineCloudOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is not null, root still supplies layout parameters for
    // the inflated tree without becoming its parent.
    return ViewDataBinding.<ActivityMineCloudOptBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCloudOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the tree goes.
    return ViewDataBinding.<ActivityMineCloudOptBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_opt, null, false, component);
  }

  public static ActivityMineCloudOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineCloudOptBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout does not yield this type, and the cast then fails.
    return (ActivityMineCloudOptBinding)bind(component, view, R.layout.activity_mine_cloud_opt);
  }
}
