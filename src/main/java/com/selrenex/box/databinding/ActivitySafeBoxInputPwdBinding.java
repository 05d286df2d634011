/*
 * Gives typed access to the views of the activity_safe_box_input_pwd layout: one password field,
 * its delete and show icons, a confirm button, a forgotten-password text, an image, the input row
 * and the title bar. inflate creates the view tree from the layout, while bind attaches to a tree
 * that is already inflated. The overloads without a component fill in the default from
 * DataBindingUtil and then defer to the overloads that take one. Only a subclass can construct
 * this class, and it must supply every view already cast.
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

public abstract class ActivitySafeBoxInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNewPwd1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgNewPwd1Del;

  @NonNull
  public final ImageView imgNewPwd1Look;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvForgetSafePwd;

  /**
   * All eight views are required, and each is kept in a final public field. The int is forwarded
   * unchanged as the base class's count of observed fields.
   */
  protected ActivitySafeBoxInputPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editNewPwd1, ImageView img, ImageView imgNewPwd1Del,
      ImageView imgNewPwd1Look, RelativeLayout rlInput, TitleView ttv, RTextView tvConfirm,
      TextView tvForgetSafePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNewPwd1 = editNewPwd1;
    this.img = img;
    this.imgNewPwd1Del = imgNewPwd1Del;
    this.imgNewPwd1Look = imgNewPwd1Look;
    this.rlInput = rlInput;
    this.ttv = ttv;
    this.tvConfirm = tvConfirm;
    this.tvForgetSafePwd = tvForgetSafePwd;
  }

  @NonNull
  public static ActivitySafeBoxInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that never set a custom component still get a
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safe_box_input_pwd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafeBoxInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base class with this layout's id, so the result is always built from
    // activity_safe_box_input_pwd. With attachToRoot true, the new tree is also added to root.
    return ViewDataBinding.<ActivitySafeBoxInputPwdBinding>inflateInternal(inflater, R.layout.activity_safe_box_input_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeBoxInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safe_box_input_pwd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafeBoxInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivitySafeBoxInputPwdBinding>inflateInternal(inflater, R.layout.activity_safe_box_input_pwd, null, false, component);
  }

  public static ActivitySafeBoxInputPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySafeBoxInputPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed to the base bind decides which binding type is
    // created.
    return (ActivitySafeBoxInputPwdBinding)bind(component, view, R.layout.activity_safe_box_input_pwd);
  }
}
