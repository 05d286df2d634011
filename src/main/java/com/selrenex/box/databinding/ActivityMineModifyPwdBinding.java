/*
 * Holds the views of the activity_mine_modify_pwd layout as public final fields and provides the
 * static factories that produce the binding. Every factory ends in ViewDataBinding. inflate builds
 * a new tree from the layout, and bind wraps a tree that is already inflated. The overloads
 * without a component use DataBindingUtil's default one and forward to the overloads that take a
 * component.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMineModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final EditText editInputVer;

  @NonNull
  public final ImageView imgNewPwd1Del;

  @NonNull
  public final ImageView imgNewPwd2Del;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlInputVer;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvCode;

  /**
   * The views are assigned by position, so a subclass must pass them in exactly this order.
   * Swapping two EditText arguments would still compile but would point editInput at the wrong
   * field.
   */
  protected ActivityMineModifyPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCode, EditText editInput, EditText editInputVer,
      ImageView imgNewPwd1Del, ImageView imgNewPwd2Del, RelativeLayout rlCode,
      RelativeLayout rlInput, RelativeLayout rlInputVer, TitleView ttv, RTextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editInput = editInput;
    this.editInputVer = editInputVer;
    this.imgNewPwd1Del = imgNewPwd1Del;
    this.imgNewPwd2Del = imgNewPwd2Del;
    this.rlCode = rlCode;
    this.rlInput = rlInput;
    this.rlInputVer = rlInputVer;
    this.ttv = ttv;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ActivityMineModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mine_modify_pwd. root supplies layout parameters, and it receives the view
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityMineModifyPwdBinding>inflateInternal(inflater, R.layout.activity_mine_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so no parent layout parameters apply and nothing is
    // attached.
    return ViewDataBinding.<ActivityMineModifyPwdBinding>inflateInternal(inflater, R.layout.activity_mine_modify_pwd, null, false, component);
  }

  public static ActivityMineModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check, so the view must come from activity_mine_modify_pwd.
    return (ActivityMineModifyPwdBinding)bind(component, view, R.layout.activity_mine_modify_pwd);
  }
}
