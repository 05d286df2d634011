/*
 * Binds the dialog_files_detail layout. It exposes a cancel ImageView, two RelativeLayouts, five
 * TextViews and two plain Views. The factories either inflate R.layout.dialog_files_detail and
 * build the matching binding, or attach a binding to an existing view. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated variants.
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
 * The ten view fields are final and assigned once. They name the Name and Size groups in pairs:
 * rlName with rlSize, tvName with tvSize, tvNameTxt with tvSizeTxt, and vLineName with vLineSize.
 */
public abstract class DialogFilesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTxt;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTxt;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vLineName;

  @NonNull
  public final View vLineSize;

  /**
   * The views are positional in alphabetical order. Because the Name and Size views share types,
   * the arguments tvName, tvNameTxt, tvSize and tvSizeTxt must keep exactly this order or the
   * fields swap without any error.
   */
  protected DialogFilesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, RelativeLayout rlName, RelativeLayout rlSize, TextView tvName,
      TextView tvNameTxt, TextView tvSize, TextView tvSizeTxt, TextView tvTips, View vLineName,
      View vLineSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.rlName = rlName;
    this.rlSize = rlSize;
    this.tvName = tvName;
    this.tvNameTxt = tvNameTxt;
    this.tvSize = tvSize;
    this.tvSizeTxt = tvSizeTxt;
    this.tvTips = tvTips;
    this.vLineName = vLineName;
    this.vLineSize = vLineSize;
  }

  @NonNull
  public static DialogFilesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated hierarchy is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses this layout id to create and return the concrete binding.
    return ViewDataBinding.<DialogFilesDetailBinding>inflateInternal(inflater, R.layout.dialog_files_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false detaches the result, and the layout_* attributes on the root element
    // are not resolved against a parent.
    return ViewDataBinding.<DialogFilesDetailBinding>inflateInternal(inflater, R.layout.dialog_files_detail, null, false, component);
  }

  @NonNull
  public static DialogFilesDetailBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from dialog_files_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast is correct only when the view's layout is dialog_files_detail.
    return (DialogFilesDetailBinding)bind(component, view, R.layout.dialog_files_detail);
  }
}
