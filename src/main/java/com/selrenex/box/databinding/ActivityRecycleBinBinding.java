/*
 * Defines the typed view set of the activity_recycle_bin layout: a CarpageView, a search field, a
 * button area, a tab strip, a title bar and a ViewPager2. Inflating or binding goes through
 * ViewDataBinding with R.layout.activity_recycle_bin. ActivityRecycleBinBindingImpl fills these
 * fields by looking the views up by id and passing them to the protected constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout1;
import com.selrenex.box.R;
import com.selrenex.box.ui.view.CarpageView;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;

public abstract class ActivityRecycleBinBinding extends ViewDataBinding {
  @NonNull
  public final CarpageView carpage;

  @NonNull
  public final REditText editSearch;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final SlidingTabLayout1 tab;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final ViewPager2 vp;

  /**
   * ActivityRecycleBinBindingImpl calls this with views from its bindings array. The order of the
   * array indices differs from the parameter order, so carpage arrives from index 6 but is the
   * first argument.
   */
  protected ActivityRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarpageView carpage, REditText editSearch, RelativeLayout rlBtn, SlidingTabLayout1 tab,
      TitleView ttv, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carpage = carpage;
    this.editSearch = editSearch;
    this.rlBtn = rlBtn;
    this.tab = tab;
    this.ttv = ttv;
    this.vp = vp;
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null.
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the caller must attach the returned tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, null, false, component);
  }

  @NonNull
  public static ActivityRecycleBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleBinBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of activity_recycle_bin. The cast fails with ClassCastException for
    // a binding of another type.
    return (ActivityRecycleBinBinding)bind(component, view, R.layout.activity_recycle_bin);
  }
}
