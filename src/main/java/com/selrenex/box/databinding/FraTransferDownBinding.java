/*
 * Holds the views of the fra_transfer_down layout: a list, two tips rows with an arrow icon and
 * tips text, and delete-all and opt-all labels. Unlike the finished-transfer binding, it has no
 * refresh container. The inflate overloads build the view tree and binding together, and the bind
 * overloads wrap a tree inflated earlier from the same layout. Forms without a component pass
 * DataBindingUtil's default component. Seven final fields are filled once by the protected
 * constructor, whose parameters follow field-name order.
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

public abstract class FraTransferDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlTips2;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvOptAll;

  @NonNull
  public final TextView tvTips;

  protected FraTransferDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrows, RecyclerView rcv, RelativeLayout rlTips, RelativeLayout rlTips2,
      TextView tvDelAll, TextView tvOptAll, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrows = imgArrows;
    this.rcv = rcv;
    this.rlTips = rlTips;
    this.rlTips2 = rlTips2;
    this.tvDelAll = tvDelAll;
    this.tvOptAll = tvOptAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraTransferDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTransferDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraTransferDownBinding>inflateInternal(inflater, R.layout.fra_transfer_down, root, attachToRoot, component);
  }

  @NonNull
  public static FraTransferDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTransferDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraTransferDownBinding>inflateInternal(inflater, R.layout.fra_transfer_down, null, false, component);
  }

  public static FraTransferDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTransferDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated tree instead of creating one, so no inflater is needed, and the
    // shared result is cast to this class.
    return (FraTransferDownBinding)bind(component, view, R.layout.fra_transfer_down);
  }
}
