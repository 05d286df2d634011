/*
 * Holds the views of the fra_transfer_down_and_up_finish layout: a refreshable list, two tips rows
 * with an arrow icon and tips text, and a delete-all label. It also holds an rlOpt row plus path
 * and delete entries, each made of a RelativeLayout, an icon and a label. Callers reach them
 * through fourteen final fields that the protected constructor fills once from a concrete
 * subclass. The inflate overloads build the tree and binding together, and the bind overloads wrap
 * an existing tree. Forms without a component pass DataBindingUtil's default one, so all of them
 * end in ViewDataBinding with the same layout id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraTransferDownAndUpFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlOpt;

  @NonNull
  public final RelativeLayout rlPath;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlTips2;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow the alphabetical order of field names, not layout order, so a subclass must
   * pass each view in the matching position. Swapping two RelativeLayout or TextView arguments
   * still compiles but binds the wrong view.
   */
  protected FraTransferDownAndUpFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrows, ImageView imgDel, ImageView imgPath,
      RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlDel, RelativeLayout rlOpt,
      RelativeLayout rlPath, RelativeLayout rlTips, RelativeLayout rlTips2, TextView tvDel,
      TextView tvDelAll, TextView tvPath, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrows = imgArrows;
    this.imgDel = imgDel;
    this.imgPath = imgPath;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlDel = rlDel;
    this.rlOpt = rlOpt;
    this.rlPath = rlPath;
    this.rlTips = rlTips;
    this.rlTips2 = rlTips2;
    this.tvDel = tvDel;
    this.tvDelAll = tvDelAll;
    this.tvPath = tvPath;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraTransferDownAndUpFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTransferDownAndUpFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraTransferDownAndUpFinishBinding>inflateInternal(inflater, R.layout.fra_transfer_down_and_up_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FraTransferDownAndUpFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the tree is inflated detached, and the caller must add binding.getRoot() to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTransferDownAndUpFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraTransferDownAndUpFinishBinding>inflateInternal(inflater, R.layout.fra_transfer_down_and_up_finish, null, false, component);
  }

  public static FraTransferDownAndUpFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTransferDownAndUpFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FraTransferDownAndUpFinishBinding)bind(component, view, R.layout.fra_transfer_down_and_up_finish);
  }
}
