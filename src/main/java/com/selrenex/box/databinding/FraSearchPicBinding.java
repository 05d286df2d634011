/*
 * Gives typed, final references to fifteen views of the fra_search_pic layout. These include two
 * RecyclerViews, a TitleView from this app's ui.view package, and REditText and RRelativeLayout
 * from the ruffian widget library. Static inflate and bind methods resolve the layout through
 * ViewDataBinding, and FraSearchPicBindingImpl finds each view and feeds it to the protected
 * constructor. With no declared variables, screen code reads and drives these views directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class FraSearchPicBinding extends ViewDataBinding {
  /**
   * Declared with a fully qualified type although REditText is also imported. Both name the same
   * class, so the constructor parameter assigns directly.
   */
  @NonNull
  public final com.ruffian.library.widget.REditText editSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgEditClear;

  @NonNull
  public final LinearLayout llClear;

  /**
   * One of two RecyclerViews; the Impl fills rcvHistory from slot 14 and rcvResult from slot 15,
   * so the two lists are distinct views.
   */
  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RecyclerView rcvResult;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final com.ruffian.library.widget.RRelativeLayout rlSearch;

  /**
   * TitleView is an app class, so its behavior lives outside this binding.
   */
  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTips;

  /**
   * Held as a plain View, with no widget-specific API.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters are alphabetical by field name. The Impl reorders slots to match, for example
   * passing bindings[4] first for editSearch.
   */
  protected FraSearchPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editSearch, ImageView imgClear, ImageView imgEditClear, LinearLayout llClear,
      RecyclerView rcvHistory, RecyclerView rcvResult, RelativeLayout rlHead,
      RelativeLayout rlHistory, RRelativeLayout rlSearch, TitleView ttv, TextView tvDelAll,
      TextView tvFinish, TextView tvSearch, TextView tvTips, View vLine) {
    // The local field count goes to ViewDataBinding before any view is assigned. The Impl supplies
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.imgEditClear = imgEditClear;
    this.llClear = llClear;
    this.rcvHistory = rcvHistory;
    this.rcvResult = rcvResult;
    this.rlHead = rlHead;
    this.rlHistory = rlHistory;
    this.rlSearch = rlSearch;
    this.ttv = ttv;
    this.tvDelAll = tvDelAll;
    this.tvFinish = tvFinish;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
    this.vLine = vLine;
  }

  @NonNull
  public static FraSearchPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSearchPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_search_pic, optionally attaching to root, and returns the binding created for
    // that layout.
    return ViewDataBinding.<FraSearchPicBinding>inflateInternal(inflater, R.layout.fra_search_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FraSearchPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSearchPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller must insert the returned root into a container.
    return ViewDataBinding.<FraSearchPicBinding>inflateInternal(inflater, R.layout.fra_search_pic, null, false, component);
  }

  public static FraSearchPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraSearchPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on fra_search_pic; the cast assumes the view came from that layout.
    return (FraSearchPicBinding)bind(component, view, R.layout.fra_search_pic);
  }
}
