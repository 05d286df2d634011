/*
 * Holds typed references to the views of the dialog_file_order layout and offers static factories
 * that create the binding either by inflating that layout or by wrapping a view that already
 * exists. All four inflate overloads finish in ViewDataBinding.inflateInternal with
 * R.layout.dialog_file_order, and both bind overloads finish in ViewDataBinding.bind with the same
 * id. The two-argument entry points fill in DataBindingUtil's default component, so callers
 * normally use those. The concrete subclass looks up each view and passes it to the protected
 * constructor, which stores it once.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

/**
 * Every view field is final and assigned once in the constructor. If a view in the hierarchy is
 * replaced later, these references still point at the views found when the binding was created.
 */
public abstract class DialogFileOrderBinding extends ViewDataBinding {
  /**
   * The 32 view fields fall into groups that share a suffix: Ctime, Name, Size, Stime, TypeGrid,
   * TypeGridx2, TypeGridx3, TypeList and Edit. There are 12 ImageViews, 9 LinearLayouts, 9
   * TextViews and 2 plain Views, which together with the root fill the 33 slots the subclass maps.
   */
  @NonNull
  public final ImageView imgOrderCtime;

  @NonNull
  public final ImageView imgOrderCtimeSort;

  @NonNull
  public final ImageView imgOrderName;

  @NonNull
  public final ImageView imgOrderNameSort;

  @NonNull
  public final ImageView imgOrderSize;

  @NonNull
  public final ImageView imgOrderSizeSort;

  @NonNull
  public final ImageView imgOrderStime;

  @NonNull
  public final ImageView imgOrderStimeSort;

  @NonNull
  public final ImageView imgTypeGrid;

  @NonNull
  public final ImageView imgTypeGridx2;

  @NonNull
  public final ImageView imgTypeGridx3;

  @NonNull
  public final ImageView imgTypeList;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llOrderCtime;

  @NonNull
  public final LinearLayout llOrderName;

  @NonNull
  public final LinearLayout llOrderSize;

  @NonNull
  public final LinearLayout llOrderStime;

  @NonNull
  public final LinearLayout llTypeGrid;

  @NonNull
  public final LinearLayout llTypeGridx2;

  @NonNull
  public final LinearLayout llTypeGridx3;

  @NonNull
  public final LinearLayout llTypeList;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOrderCtime;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderSize;

  @NonNull
  public final TextView tvOrderStime;

  @NonNull
  public final TextView tvTypeGrid;

  @NonNull
  public final TextView tvTypeGridx2;

  @NonNull
  public final TextView tvTypeGridx3;

  @NonNull
  public final TextView tvTypeList;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. The views are positional and ordered alphabetically by field name, not by their
   * place in the layout, so a caller that passes them in another order sets the wrong fields with
   * no error as long as the types match.
   */
  protected DialogFileOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOrderCtime, ImageView imgOrderCtimeSort, ImageView imgOrderName,
      ImageView imgOrderNameSort, ImageView imgOrderSize, ImageView imgOrderSizeSort,
      ImageView imgOrderStime, ImageView imgOrderStimeSort, ImageView imgTypeGrid,
      ImageView imgTypeGridx2, ImageView imgTypeGridx3, ImageView imgTypeList, LinearLayout llEdit,
      LinearLayout llOrderCtime, LinearLayout llOrderName, LinearLayout llOrderSize,
      LinearLayout llOrderStime, LinearLayout llTypeGrid, LinearLayout llTypeGridx2,
      LinearLayout llTypeGridx3, LinearLayout llTypeList, TextView tvEdit, TextView tvOrderCtime,
      TextView tvOrderName, TextView tvOrderSize, TextView tvOrderStime, TextView tvTypeGrid,
      TextView tvTypeGridx2, TextView tvTypeGridx3, TextView tvTypeList, View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrderCtime = imgOrderCtime;
    this.imgOrderCtimeSort = imgOrderCtimeSort;
    this.imgOrderName = imgOrderName;
    this.imgOrderNameSort = imgOrderNameSort;
    this.imgOrderSize = imgOrderSize;
    this.imgOrderSizeSort = imgOrderSizeSort;
    this.imgOrderStime = imgOrderStime;
    this.imgOrderStimeSort = imgOrderStimeSort;
    this.imgTypeGrid = imgTypeGrid;
    this.imgTypeGridx2 = imgTypeGridx2;
    this.imgTypeGridx3 = imgTypeGridx3;
    this.imgTypeList = imgTypeList;
    this.llEdit = llEdit;
    this.llOrderCtime = llOrderCtime;
    this.llOrderName = llOrderName;
    this.llOrderSize = llOrderSize;
    this.llOrderStime = llOrderStime;
    this.llTypeGrid = llTypeGrid;
    this.llTypeGridx2 = llTypeGridx2;
    this.llTypeGridx3 = llTypeGridx3;
    this.llTypeList = llTypeList;
    this.tvEdit = tvEdit;
    this.tvOrderCtime = tvOrderCtime;
    this.tvOrderName = tvOrderName;
    this.tvOrderSize = tvOrderSize;
    this.tvOrderStime = tvOrderStime;
    this.tvTypeGrid = tvTypeGrid;
    this.tvTypeGridx2 = tvTypeGridx2;
    this.tvTypeGridx3 = tvTypeGridx3;
    this.tvTypeList = tvTypeList;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static DialogFileOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, the new hierarchy is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, builds the concrete binding for it and
    // returns that binding cast to this type.
    return ViewDataBinding.<DialogFileOrderBinding>inflateInternal(inflater, R.layout.dialog_file_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root element's layout_* attributes therefore have no parent
    // to be resolved against, and the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false is what makes this overload detached, unlike the
    // three-argument form.
    return ViewDataBinding.<DialogFileOrderBinding>inflateInternal(inflater, R.layout.dialog_file_order, null, false, component);
  }

  @NonNull
  public static DialogFileOrderBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from dialog_file_order, for example one a Fragment or
    // Dialog inflated itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout. The base bind chooses the concrete class
    // from the layout id.
    return (DialogFileOrderBinding)bind(component, view, R.layout.dialog_file_order);
  }
}
