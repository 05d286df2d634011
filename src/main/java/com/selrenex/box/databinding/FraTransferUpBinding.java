/*
 * Holds the views of the fra_transfer_up layout: a list with the same tips rows, arrow icon, and
 * delete-all and opt-all labels found in the download binding. It adds a backup row made of an
 * icon, name and count labels, a ProgressBar, and the imgBackupSwitch and imgBackupDel images.
 * rlRoot is exposed as a field of its own. The inflate overloads create the tree and binding, and
 * the bind overloads wrap an existing tree. Forms without a component pass DataBindingUtil's
 * default one, so all of them reach ViewDataBinding with R.layout.fra_transfer_up. Fifteen final
 * fields are filled once by the protected constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;

public abstract class FraTransferUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final ImageView imgBackupDel;

  @NonNull
  public final ImageView imgBackupSwitch;

  /**
   * A plain ProgressBar; this class sets neither its range nor its current value.
   */
  @NonNull
  public final ProgressBar prgsBackup;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlBackup;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlTips2;

  @NonNull
  public final ImageView transferUplaodImageviewBackupIcon;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvBackupName;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvOptAll;

  @NonNull
  public final TextView tvTips;

  /**
   * Fifteen parameters of several repeated types follow field-name order. A swapped ImageView or
   * TextView argument compiles but binds the wrong view.
   */
  protected FraTransferUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrows, ImageView imgBackupDel, ImageView imgBackupSwitch,
      ProgressBar prgsBackup, RecyclerView rcv, RelativeLayout rlBackup, RelativeLayout rlRoot,
      RelativeLayout rlTips, RelativeLayout rlTips2, ImageView transferUplaodImageviewBackupIcon,
      TextView tvBackupCount, TextView tvBackupName, TextView tvDelAll, TextView tvOptAll,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrows = imgArrows;
    this.imgBackupDel = imgBackupDel;
    this.imgBackupSwitch = imgBackupSwitch;
    this.prgsBackup = prgsBackup;
    this.rcv = rcv;
    this.rlBackup = rlBackup;
    this.rlRoot = rlRoot;
    this.rlTips = rlTips;
    this.rlTips2 = rlTips2;
    this.transferUplaodImageviewBackupIcon = transferUplaodImageviewBackupIcon;
    this.tvBackupCount = tvBackupCount;
    this.tvBackupName = tvBackupName;
    this.tvDelAll = tvDelAll;
    this.tvOptAll = tvOptAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraTransferUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTransferUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraTransferUpBinding>inflateInternal(inflater, R.layout.fra_transfer_up, root, attachToRoot, component);
  }

  @NonNull
  public static FraTransferUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTransferUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the tree comes back detached and the caller attaches binding.getRoot().
    return ViewDataBinding.<FraTransferUpBinding>inflateInternal(inflater, R.layout.fra_transfer_up, null, false, component);
  }

  public static FraTransferUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTransferUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraTransferUpBinding)bind(component, view, R.layout.fra_transfer_up);
  }
}
