/*
 * Gives typed access to the six views of the activity_mine_ver_code layout: a code input and the
 * row that holds it, a TitleView, two RTextView controls and a plain TextView. The inflate
 * overloads build the tree from that layout resource, and bind wraps a tree that is already
 * inflated. Either way ViewDataBinding selects the concrete subclass for this layout and passes
 * the views it found into the protected constructor. The fields are final, so they always point at
 * the views of the tree the binding was created for.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMineVerCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText editCode;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvCode;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its observer slots. The
   * concrete subclass passes 0 here.
   */
  protected ActivityMineVerCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, RelativeLayout rlCode, TitleView ttv, RTextView tvCode,
      RTextView tvConfirm, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.rlCode = rlCode;
    this.ttv = ttv;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityMineVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root, if
    // non-null, only supplies layout parameters.
    return ViewDataBinding.<ActivityMineVerCodeBinding>inflateInternal(inflater, R.layout.activity_mine_ver_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent at all, so the tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineVerCodeBinding>inflateInternal(inflater, R.layout.activity_mine_ver_code, null, false, component);
  }

  public static ActivityMineVerCodeBinding bind(@NonNull View view) {
    // The given view must be the root of an activity_mine_ver_code tree, and the default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineVerCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from this layout id, so the cast to this type matches.
    return (ActivityMineVerCodeBinding)bind(component, view, R.layout.activity_mine_ver_code);
  }
}
