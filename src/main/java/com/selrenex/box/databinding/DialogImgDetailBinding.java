/*
 * Exposes the 48 views of the dialog_img_detail layout as final typed fields and provides static
 * inflate and bind entry points for that layout. A concrete subclass passes every view to the
 * protected constructor, which stores each one in the field of the same name. The inflate
 * overloads route through inflateInternal with the layout id and can attach the result to a
 * parent, while bind wraps a view that was already inflated. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.ruffian.library.widget.RRelativeLayout;

public abstract class DialogImgDetailBinding extends ViewDataBinding {
  /**
   * The eight ImageView fields come first. The fields, like the constructor parameters, run in
   * alphabetical order, which is also the order in which a subclass must pass the views.
   */
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final ImageView imgRename;

  @NonNull
  public final ImageView imgSafeBox;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llOpt1;

  @NonNull
  public final LinearLayout llOpt2;

  /**
   * Seven rl fields are typed RRelativeLayout and six are plain RelativeLayout. Each declared type
   * must match the view in the layout, because the subclass casts to it before the call and a
   * mismatch throws ClassCastException during construction.
   */
  @NonNull
  public final RRelativeLayout rlCopy;

  @NonNull
  public final RRelativeLayout rlDel;

  @NonNull
  public final RRelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlFolderName;

  @NonNull
  public final RRelativeLayout rlMove;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPath;

  @NonNull
  public final RRelativeLayout rlRename;

  @NonNull
  public final RRelativeLayout rlSafeBox;

  @NonNull
  public final RRelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUpdateTime;

  /**
   * The 19 TextView fields include pairs such as tvName and tvNameTxt that differ only by the Txt
   * suffix and must not be swapped in the argument list.
   */
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTxt;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPathTxt;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSafeBox;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTxt;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTxt;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUpdateTimeTxt;

  /**
   * The last six fields are typed only as View, so no widget-specific calls are available on them
   * without a cast.
   */
  @NonNull
  public final View vLineFolder;

  @NonNull
  public final View vLineName;

  @NonNull
  public final View vLinePath;

  @NonNull
  public final View vLineSize;

  @NonNull
  public final View vLineType;

  @NonNull
  public final View vTips;

  /**
   * After the three base arguments come 48 views. Two views of the same type passed in swapped
   * order would still compile, so only the declared types guard the order.
   */
  protected DialogImgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, ImageView imgCopy, ImageView imgDel, ImageView imgDown, ImageView imgMove,
      ImageView imgRename, ImageView imgSafeBox, ImageView imgShare, LinearLayout llOpt1,
      LinearLayout llOpt2, RRelativeLayout rlCopy, RRelativeLayout rlDel, RRelativeLayout rlDown,
      RelativeLayout rlFolderName, RRelativeLayout rlMove, RelativeLayout rlName,
      RelativeLayout rlPath, RRelativeLayout rlRename, RRelativeLayout rlSafeBox,
      RRelativeLayout rlShare, RelativeLayout rlSize, RelativeLayout rlType,
      RelativeLayout rlUpdateTime, TextView tvCopy, TextView tvDel, TextView tvDown,
      TextView tvFolderName, TextView tvMove, TextView tvName, TextView tvNameTxt, TextView tvPath,
      TextView tvPathTxt, TextView tvRename, TextView tvSafeBox, TextView tvShare, TextView tvSize,
      TextView tvSizeTxt, TextView tvTips, TextView tvType, TextView tvTypeTxt, TextView tvUpdateTime,
      TextView tvUpdateTimeTxt, View vLineFolder, View vLineName, View vLinePath, View vLineSize,
      View vLineType, View vTips) {
    // The base constructor runs first with the component, root and local field count; only after
    // it returns are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgCopy = imgCopy;
    this.imgDel = imgDel;
    this.imgDown = imgDown;
    this.imgMove = imgMove;
    this.imgRename = imgRename;
    this.imgSafeBox = imgSafeBox;
    this.imgShare = imgShare;
    this.llOpt1 = llOpt1;
    this.llOpt2 = llOpt2;
    this.rlCopy = rlCopy;
    this.rlDel = rlDel;
    this.rlDown = rlDown;
    this.rlFolderName = rlFolderName;
    this.rlMove = rlMove;
    this.rlName = rlName;
    this.rlPath = rlPath;
    this.rlRename = rlRename;
    this.rlSafeBox = rlSafeBox;
    this.rlShare = rlShare;
    this.rlSize = rlSize;
    this.rlType = rlType;
    this.rlUpdateTime = rlUpdateTime;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvFolderName = tvFolderName;
    this.tvMove = tvMove;
    this.tvName = tvName;
    this.tvNameTxt = tvNameTxt;
    this.tvPath = tvPath;
    this.tvPathTxt = tvPathTxt;
    this.tvRename = tvRename;
    this.tvSafeBox = tvSafeBox;
    this.tvShare = tvShare;
    this.tvSize = tvSize;
    this.tvSizeTxt = tvSizeTxt;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.tvTypeTxt = tvTypeTxt;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateTimeTxt = tvUpdateTimeTxt;
    this.vLineFolder = vLineFolder;
    this.vLineName = vLineName;
    this.vLinePath = vLinePath;
    this.vLineSize = vLineSize;
    this.vLineType = vLineType;
    this.vTips = vTips;
  }

  @NonNull
  public static DialogImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; if false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogImgDetailBinding>inflateInternal(inflater, R.layout.dialog_img_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<DialogImgDetailBinding>inflateInternal(inflater, R.layout.dialog_img_detail, null, false, component);
  }

  public static DialogImgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime uses the layout id to choose the binding class for the given view, and the
    // result is cast to this type.
    return (DialogImgDetailBinding)bind(component, view, R.layout.dialog_img_detail);
  }
}
