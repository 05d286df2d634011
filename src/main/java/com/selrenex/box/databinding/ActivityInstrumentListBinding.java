/*
 * Holds typed references to the views of the activity_instrument_list layout: a title, a content
 * area with a tip and a RecyclerView, a selection row with a CheckBox, a tip and an RTextView, and
 * a placeholder stub. The stub is held as a ViewStubProxy rather than a view, because a ViewStub's
 * content exists only after inflation; callers go through the proxy to inflate it or reach its
 * binding. Instances come from the static inflate and bind methods, which are keyed by
 * R.layout.activity_instrument_list. These use DataBindingUtil's default component unless one is
 * passed.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityInstrumentListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAuto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Also the layout's root view, so it is the same view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSelect;

  /**
   * The proxy itself is always present, but its root view and binding stay null until the stub is
   * inflated; check isInflated() before using them.
   */
  @NonNull
  public final ViewStubProxy stubEmpty;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvAutoTips;

  @NonNull
  public final RTextView tvClear;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow field order and are stored by position; stubEmpty arrives already wrapped in
   * its proxy.
   */
  protected ActivityInstrumentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkAuto, LinearLayout llContent, RecyclerView rcv,
      RelativeLayout rlContent, RelativeLayout rlSelect, ViewStubProxy stubEmpty, TitleView ttv,
      TextView tvAutoTips, RTextView tvClear, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAuto = checkAuto;
    this.llContent = llContent;
    this.rcv = rcv;
    this.rlContent = rlContent;
    this.rlSelect = rlSelect;
    this.stubEmpty = stubEmpty;
    this.ttv = ttv;
    this.tvAutoTips = tvAutoTips;
    this.tvClear = tvClear;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityInstrumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstrumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_instrument_list under root and attaches the tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityInstrumentListBinding>inflateInternal(inflater, R.layout.activity_instrument_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInstrumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstrumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the tree comes back unattached and the caller must place
    // getRoot() itself.
    return ViewDataBinding.<ActivityInstrumentListBinding>inflateInternal(inflater, R.layout.activity_instrument_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInstrumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstrumentListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base class's binding for this layout id to this type; the view should come from
    // activity_instrument_list.
    return (ActivityInstrumentListBinding)bind(bindingComponent, view, R.layout.activity_instrument_list);
  }
}
