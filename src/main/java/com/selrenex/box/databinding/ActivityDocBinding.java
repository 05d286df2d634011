/*
 * Provides final, typed fields for the views of layout activity_doc, including two REditText
 * views, a DragView, a SlidingTabLayout1, a TitleView and a ViewPager2. Every inflate overload
 * goes through ViewDataBinding.inflateInternal with R.layout.activity_doc, and both bind overloads
 * use the superclass bind. The concrete binding they produce fills the fields through the
 * protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout1;
import com.selrenex.box.R;
import com.selrenex.box.ui.view.DragView;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class ActivityDocBinding extends ViewDataBinding {
  @NonNull
  public final REditText editSearch;

  @NonNull
  public final REditText editSearch1;

  @NonNull
  public final DragView imgAdd;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final RelativeLayout rlSear;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final SlidingTabLayout1 tablayout;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Assigns each view to its final field once. The subclass relies on this exact parameter order
   * when casting from its slot array.
   */
  protected ActivityDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editSearch, REditText editSearch1, DragView imgAdd, ImageView imgSwitch,
      RelativeLayout rlSear, RRelativeLayout rlSearch, SlidingTabLayout1 tablayout, TitleView ttv,
      TextView tvSearch, View vLine, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.editSearch1 = editSearch1;
    this.imgAdd = imgAdd;
    this.imgSwitch = imgSwitch;
    this.rlSear = rlSear;
    this.rlSearch = rlSearch;
    this.tablayout = tablayout;
    this.ttv = ttv;
    this.tvSearch = tvSearch;
    this.vLine = vLine;
    this.vp = vp;
  }

  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and leaves the inflated root without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false mean the caller must add the root to a hierarchy itself.
    return ViewDataBinding.<ActivityDocBinding>inflateInternal(inflater, R.layout.activity_doc, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityDocBinding>inflateInternal(inflater, R.layout.activity_doc, root, attachToRoot, bindingComponent);
  }

  public static ActivityDocBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_doc, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the result of the superclass bind, so the view is expected to come from activity_doc.
    return (ActivityDocBinding)bind(bindingComponent, view, R.layout.activity_doc);
  }
}
