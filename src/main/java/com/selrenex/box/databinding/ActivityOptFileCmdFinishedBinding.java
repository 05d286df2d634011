/*
 * Gives typed access to the views of the activity_opt_file_cmd_finished layout, and offers static
 * ways to get one: inflate that layout fresh, or bind a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_opt_file_cmd_finished. The object returned is a concrete subclass, because
 * this class is abstract, and that subclass's constructor passes the views it finds up to be
 * stored in the public final fields.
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

public abstract class ActivityOptFileCmdFinishedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvTips;

  /**
   * Only stores the views it is handed. _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected ActivityOptFileCmdFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, RelativeLayout rlTips, TitleView ttv,
      TextView tvDelAll, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.rlTips = rlTips;
    this.ttv = ttv;
    this.tvDelAll = tvDelAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityOptFileCmdFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set with DataBindingUtil.setDefaultComponent, or null if none was
    // set. With attachToRoot false, root only supplies layout parameters and the tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptFileCmdFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptFileCmdFinishedBinding>inflateInternal(inflater, R.layout.activity_opt_file_cmd_finished, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptFileCmdFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the returned tree is detached and the caller must attach
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptFileCmdFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOptFileCmdFinishedBinding>inflateInternal(inflater, R.layout.activity_opt_file_cmd_finished, null, false, component);
  }

  @NonNull
  public static ActivityOptFileCmdFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptFileCmdFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from this layout. The cast throws ClassCastException if the
    // binding produced for it is of another type.
    return (ActivityOptFileCmdFinishedBinding)bind(component, view, R.layout.activity_opt_file_cmd_finished);
  }
}
