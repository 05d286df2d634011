/*
 * Gives typed access to the R.layout.fra_cloud_new screen. Its views fall into repeated groups of
 * icon, info container, title text and info text for the internal-disk, public-file and safe-box
 * entries, plus a search row, a progress bar, a RecyclerView and a NestedScrollView. The protected
 * constructor stores 24 views passed in by a subclass. The static inflate and bind overloads hand
 * the layout id to ViewDataBinding, which creates that subclass.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class FraCloudNewBinding extends ViewDataBinding {
  /**
   * All view fields are final and marked non-null, so replacing a view in the layout needs a
   * matching change to the constructor parameters and to the subclass that supplies them.
   */
  @NonNull
  public final ImageView imgInternalDisk;

  @NonNull
  public final ImageView imgPublicFile;

  @NonNull
  public final ImageView imgSafeBox;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSyn;

  @NonNull
  public final LinearLayout llInternalInfo;

  @NonNull
  public final LinearLayout llPublicFileInfo;

  @NonNull
  public final LinearLayout llSafeBoxInfo;

  @NonNull
  public final ProgressBar pgrInternalDisk;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Five fields use RRelativeLayout from an external widget library rather than the platform
   * RelativeLayout, so the casts that feed them must use that same type.
   */
  @NonNull
  public final RRelativeLayout rlInfo;

  @NonNull
  public final RRelativeLayout rlInternalDisk;

  @NonNull
  public final RRelativeLayout rlPublicFile;

  @NonNull
  public final RRelativeLayout rlSafeBox;

  @NonNull
  public final RRelativeLayout rlSearch;

  /**
   * sl is declared with a fully qualified type, as no import covers NestedScrollView.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView sl;

  @NonNull
  public final TextView tvInternalDisk;

  @NonNull
  public final TextView tvInternalInfo;

  @NonNull
  public final TextView tvPublicFile;

  @NonNull
  public final TextView tvPublicFileInfo;

  @NonNull
  public final TextView tvSafeBox;

  @NonNull
  public final TextView tvSafeBoxInfo;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTips;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout. A subclass
   * must pass each view in exactly this order, because neighbouring parameters share a type and a
   * swap would still compile.
   */
  protected FraCloudNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgInternalDisk, ImageView imgPublicFile, ImageView imgSafeBox, ImageView imgSearch,
      ImageView imgSyn, LinearLayout llInternalInfo, LinearLayout llPublicFileInfo,
      LinearLayout llSafeBoxInfo, ProgressBar pgrInternalDisk, RecyclerView rcv,
      RRelativeLayout rlInfo, RRelativeLayout rlInternalDisk, RRelativeLayout rlPublicFile,
      RRelativeLayout rlSafeBox, RRelativeLayout rlSearch, androidx.core.widget.NestedScrollView sl,
      TextView tvInternalDisk, TextView tvInternalInfo, TextView tvPublicFile,
      TextView tvPublicFileInfo, TextView tvSafeBox, TextView tvSafeBoxInfo, TextView tvSearch,
      TextView tvSearchTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInternalDisk = imgInternalDisk;
    this.imgPublicFile = imgPublicFile;
    this.imgSafeBox = imgSafeBox;
    this.imgSearch = imgSearch;
    this.imgSyn = imgSyn;
    this.llInternalInfo = llInternalInfo;
    this.llPublicFileInfo = llPublicFileInfo;
    this.llSafeBoxInfo = llSafeBoxInfo;
    this.pgrInternalDisk = pgrInternalDisk;
    this.rcv = rcv;
    this.rlInfo = rlInfo;
    this.rlInternalDisk = rlInternalDisk;
    this.rlPublicFile = rlPublicFile;
    this.rlSafeBox = rlSafeBox;
    this.rlSearch = rlSearch;
    this.sl = sl;
    this.tvInternalDisk = tvInternalDisk;
    this.tvInternalInfo = tvInternalInfo;
    this.tvPublicFile = tvPublicFile;
    this.tvPublicFileInfo = tvPublicFileInfo;
    this.tvSafeBox = tvSafeBox;
    this.tvSafeBoxInfo = tvSafeBoxInfo;
    this.tvSearch = tvSearch;
    this.tvSearchTips = tvSearchTips;
  }

  @NonNull
  public static FraCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FraCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; the binding
    // is returned either way.
    return ViewDataBinding.<FraCloudNewBinding>inflateInternal(inflater, R.layout.fra_cloud_new, root, attachToRoot, component);
  }

  @NonNull
  public static FraCloudNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FraCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached.
    return ViewDataBinding.<FraCloudNewBinding>inflateInternal(inflater, R.layout.fra_cloud_new, null, false, component);
  }

  public static FraCloudNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FraCloudNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns it as ViewDataBinding,
    // hence the cast.
    return (FraCloudNewBinding)bind(component, view, R.layout.fra_cloud_new);
  }
}
