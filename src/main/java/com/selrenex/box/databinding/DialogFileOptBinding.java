/*
 * Holds typed references to the views of the dialog_file_opt layout, the file operation dialog.
 * That layout has a header with icon, name, info and cancel; a row of share, copy, move and delete
 * entries; and a list of text actions. Callers get an instance from the static inflate or bind
 * methods. The data binding library returns DialogFileOptBindingImpl, which finds each view and
 * passes it to the protected constructor. The public final fields are then used directly to set
 * text and click handlers.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * 文件操作弹框
 */
public abstract class DialogFileOptBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final ImageView imgShare;

  /**
   * llOpt1 is a plain LinearLayout, while llOpt2 below is an RLinearLayout, so the two cannot be
   * swapped.
   */
  @NonNull
  public final LinearLayout llOpt1;

  @NonNull
  public final RLinearLayout llOpt2;

  /**
   * The four entry containers rlCopy, rlDel, rlMove and rlShare are RRelativeLayout, while rlHead
   * and rlInfo are plain RelativeLayout.
   */
  @NonNull
  public final RRelativeLayout rlCopy;

  @NonNull
  public final RRelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RRelativeLayout rlMove;

  @NonNull
  public final RRelativeLayout rlShare;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDel;

  /**
   * tvDetail, tvDownToMobile, tvOpenPath, tvRename and tvSafeBox are RTextView. The remaining text
   * fields are plain TextView.
   */
  @NonNull
  public final RTextView tvDetail;

  @NonNull
  public final RTextView tvDownToMobile;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvOpenPath;

  @NonNull
  public final RTextView tvRename;

  @NonNull
  public final RTextView tvSafeBox;

  @NonNull
  public final TextView tvShare;

  /**
   * Only assigns fields. The parameter order must match the order in which the subclass passes its
   * slots: the six ImageView parameters, for example, could be swapped without a compile error.
   */
  protected DialogFileOptBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imgCancel, @NonNull ImageView imgCopy,
      @NonNull ImageView imgDel, @NonNull ImageView imgIcon, @NonNull ImageView imgMove,
      @NonNull ImageView imgShare, @NonNull LinearLayout llOpt1, @NonNull RLinearLayout llOpt2,
      @NonNull RRelativeLayout rlCopy, @NonNull RRelativeLayout rlDel, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlInfo, @NonNull RRelativeLayout rlMove,
      @NonNull RRelativeLayout rlShare, @NonNull TextView tvCopy, @NonNull TextView tvDel,
      @NonNull RTextView tvDetail, @NonNull RTextView tvDownToMobile, @NonNull TextView tvInfo,
      @NonNull TextView tvMove, @NonNull TextView tvName, @NonNull RTextView tvOpenPath,
      @NonNull RTextView tvRename, @NonNull RTextView tvSafeBox, @NonNull TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgCopy = imgCopy;
    this.imgDel = imgDel;
    this.imgIcon = imgIcon;
    this.imgMove = imgMove;
    this.imgShare = imgShare;
    this.llOpt1 = llOpt1;
    this.llOpt2 = llOpt2;
    this.rlCopy = rlCopy;
    this.rlDel = rlDel;
    this.rlHead = rlHead;
    this.rlInfo = rlInfo;
    this.rlMove = rlMove;
    this.rlShare = rlShare;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
    this.tvDetail = tvDetail;
    this.tvDownToMobile = tvDownToMobile;
    this.tvInfo = tvInfo;
    this.tvMove = tvMove;
    this.tvName = tvName;
    this.tvOpenPath = tvOpenPath;
    this.tvRename = tvRename;
    this.tvSafeBox = tvSafeBox;
    this.tvShare = tvShare;
  }

  @NonNull
  public static DialogFileOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards; with attachToRoot true, the tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_file_opt and returns its binding. The cast holds
    // only while that layout is tied to this class.
    return ViewDataBinding.<DialogFileOptBinding>inflateInternal(inflater, R.layout.dialog_file_opt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileOptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this delegates to the overload that inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is not attached, and LayoutInflater ignores the layout_ attributes of its top view
    // because root is null.
    return ViewDataBinding.<DialogFileOptBinding>inflateInternal(inflater, R.layout.dialog_file_opt, null, false, component);
  }

  public static DialogFileOptBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and the layout id to the base class bind, then casts the
    // result.
    return (DialogFileOptBinding)bind(component, view, R.layout.dialog_file_opt);
  }
}
