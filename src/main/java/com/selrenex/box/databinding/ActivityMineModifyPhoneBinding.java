/*
 * Exposes the views of the activity_mine_modify_phone layout as public final fields and gives
 * static ways to create the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those inflate the layout
 * through ViewDataBinding. bind attaches to a view tree that already exists. The fields are set
 * once in the constructor, which subclasses call with views already found by index.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMineModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imgNewPwd2Del;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvCode;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views must be
   * passed in this parameter order, because they are assigned to the fields by position.
   */
  protected ActivityMineModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, EditText editInput, ImageView imgNewPwd2Del, RelativeLayout rlCode,
      RelativeLayout rlInput, TitleView ttv, RTextView tvCode, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editInput = editInput;
    this.imgNewPwd2Del = imgNewPwd2Del;
    this.rlCode = rlCode;
    this.rlInput = rlInput;
    this.ttv = ttv;
    this.tvCode = tvCode;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityMineModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself. When it is true, the view is added to root.
    return ViewDataBinding.<ActivityMineModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_mine_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout parameters.
    return ViewDataBinding.<ActivityMineModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_mine_modify_phone, null, false, component);
  }

  public static ActivityMineModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mine_modify_phone. The layout id passed
    // here selects which binding is built.
    return (ActivityMineModifyPhoneBinding)bind(component, view, R.layout.activity_mine_modify_phone);
  }
}
