/*
 * Exposes the five identified views of fra_link_down_transfer_down: a list, a tips container and
 * three text views. It offers the same inflate and bind entry points as the other layout bindings
 * here. Every factory ends in inflateInternal or bind, keyed by the layout id, leaving the
 * subclass for that layout to build the instance and set the fields through the protected
 * constructor.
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

public abstract class FraLinkDownTransferDownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvOptAll;

  @NonNull
  public final TextView tvTips;

  /**
   * The fields are final and set only here, so the view references stay fixed for the life of the
   * binding.
   */
  protected FraLinkDownTransferDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, RelativeLayout rlTips, TextView tvDelAll,
      TextView tvOptAll, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.rlTips = rlTips;
    this.tvDelAll = tvDelAll;
    this.tvOptAll = tvOptAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraLinkDownTransferDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the inflated root, and if attachToRoot is true the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLinkDownTransferDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through unchanged; the non-deprecated overload passes the
    // default one.
    return ViewDataBinding.<FraLinkDownTransferDownBinding>inflateInternal(inflater, R.layout.fra_link_down_transfer_down, root, attachToRoot, component);
  }

  @NonNull
  public static FraLinkDownTransferDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLinkDownTransferDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FraLinkDownTransferDownBinding>inflateInternal(inflater, R.layout.fra_link_down_transfer_down, null, false, component);
  }

  public static FraLinkDownTransferDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraLinkDownTransferDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout. The cast narrows the base binding result.
    return (FraLinkDownTransferDownBinding)bind(component, view, R.layout.fra_link_down_transfer_down);
  }
}
