/*
 * Holds typed references to the four views of the activity_instrument_duplicate_check_load layout:
 * a ProgressBar, a TitleView, an RTextView and a TextView, each stored once by the protected
 * constructor. The static inflate and bind methods obtain the binding through ViewDataBinding's
 * helpers, keyed by this layout id. Overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityInstrumentDuplicateCheckLoadBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pgs;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  /**
   * Views arrive in field order and are stored by position, so a caller must pass pgs, ttv,
   * tvConfirm and tvInfo in that order.
   */
  protected ActivityInstrumentDuplicateCheckLoadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pgs, TitleView ttv, RTextView tvConfirm, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pgs = pgs;
    this.ttv = ttv;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only lends its layout params;
   * the component is the default one.
   */
  @NonNull
  public static ActivityInstrumentDuplicateCheckLoadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstrumentDuplicateCheckLoadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityInstrumentDuplicateCheckLoadBinding>inflateInternal(inflater, R.layout.activity_instrument_duplicate_check_load, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityInstrumentDuplicateCheckLoadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstrumentDuplicateCheckLoadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityInstrumentDuplicateCheckLoadBinding>inflateInternal(inflater, R.layout.activity_instrument_duplicate_check_load, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from activity_instrument_duplicate_check_load. The overload below
   * narrows the base class's result to this type with a cast.
   */
  @NonNull
  public static ActivityInstrumentDuplicateCheckLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstrumentDuplicateCheckLoadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityInstrumentDuplicateCheckLoadBinding)bind(bindingComponent, view, R.layout.activity_instrument_duplicate_check_load);
  }
}
