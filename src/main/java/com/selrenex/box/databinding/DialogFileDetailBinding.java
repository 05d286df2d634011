/*
 * Holds typed references to the views of the dialog_file_detail layout, so callers can fill in and
 * wire up the file detail dialog without looking views up by id. The static inflate methods build
 * a new view tree from that layout, and the bind methods wrap a tree that already exists. Both
 * paths end in the data binding library, which returns the concrete subclass
 * DialogFileDetailBindingImpl. That subclass finds each view and passes it to the protected
 * constructor here. Callers then read the public final fields directly; no variable has to be set
 * first.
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

import com.selrenex.box.R;

/**
 * 文件详情弹框 信息
 */
public abstract class DialogFileDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout rlFolderName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPath;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUpdateTime;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTxt;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPathTxt;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTxt;

  /**
   * tvTips is the only text view in this class that has no paired row layout or divider line.
   */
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

  /**
   * Only stores the views it is given. The subclass must pass them in exactly this parameter
   * order: many share a type, so a swap would still compile but leave a field pointing at the
   * wrong view. _localFieldCount is handed unchanged to the base class.
   */
  protected DialogFileDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imgCancel, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout rlFolderName, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPath, @NonNull RelativeLayout rlSize, @NonNull RelativeLayout rlType,
      @NonNull RelativeLayout rlUpdateTime, @NonNull TextView tvFolderName, @NonNull TextView tvName,
      @NonNull TextView tvNameTxt, @NonNull TextView tvPath, @NonNull TextView tvPathTxt,
      @NonNull TextView tvSize, @NonNull TextView tvSizeTxt, @NonNull TextView tvTips,
      @NonNull TextView tvType, @NonNull TextView tvTypeTxt, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUpdateTimeTxt, @NonNull View vLineFolder, @NonNull View vLineName,
      @NonNull View vLinePath, @NonNull View vLineSize, @NonNull View vLineType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgIcon = imgIcon;
    this.rlFolderName = rlFolderName;
    this.rlName = rlName;
    this.rlPath = rlPath;
    this.rlSize = rlSize;
    this.rlType = rlType;
    this.rlUpdateTime = rlUpdateTime;
    this.tvFolderName = tvFolderName;
    this.tvName = tvName;
    this.tvNameTxt = tvNameTxt;
    this.tvPath = tvPath;
    this.tvPathTxt = tvPathTxt;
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
  }

  @NonNull
  public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload. With
    // attachToRoot true, the new tree is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_file_detail and returns the binding for its root
    // view. The cast to this type holds only while that layout id is the one tied to this class.
    return ViewDataBinding.<DialogFileDetailBinding>inflateInternal(inflater, R.layout.dialog_file_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so this goes through the overload that inflates with a null root and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout_ attributes of the top view, so the
    // caller or dialog decides its size.
    return ViewDataBinding.<DialogFileDetailBinding>inflateInternal(inflater, R.layout.dialog_file_detail, null, false, component);
  }

  public static DialogFileDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new tree,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and the layout id to the base class bind, then casts the
    // returned binding to this class.
    return (DialogFileDetailBinding)bind(component, view, R.layout.dialog_file_detail);
  }
}
