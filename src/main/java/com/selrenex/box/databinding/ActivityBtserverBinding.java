/*
 * Holds typed references to nine views of the activity_btserver layout. A concrete subclass finds
 * the views and passes them to the protected constructor, which stores each one once. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout's resource id, and
 * bind wraps a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component first.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityBtserverBinding extends ViewDataBinding {
  @NonNull
  public final REditText editInput;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final com.selrenex.box.ui.view.TitleView ttv;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RTextView tvOpenFile;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * is stored unchanged in the field of the same name, with no null check.
   */
  protected ActivityBtserverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editInput, LinearLayout llBtn, RecyclerView rl,
      com.selrenex.box.ui.view.TitleView ttv, TextView tvClear, RTextView tvConfirm,
      TextView tvNumber, RTextView tvOpenFile, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.llBtn = llBtn;
    this.rl = rl;
    this.ttv = ttv;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.tvOpenFile = tvOpenFile;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityBtserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters, and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBtserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBtserverBinding>inflateInternal(inflater, R.layout.activity_btserver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBtserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBtserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached view that has no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityBtserverBinding>inflateInternal(inflater, R.layout.activity_btserver, null, false, component);
  }

  @NonNull
  public static ActivityBtserverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBtserverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_btserver, the layout id
    // passed here.
    return (ActivityBtserverBinding)bind(component, view, R.layout.activity_btserver);
  }
}
