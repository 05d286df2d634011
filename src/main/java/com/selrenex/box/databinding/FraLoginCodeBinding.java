/*
 * Gives typed access to the seven identified views of fra_login_code: two edit texts, an image
 * view, two relative layouts and two RTextViews. Inflate overloads create the layout, and bind
 * overloads wrap an existing view from it. Every path ends in inflateInternal or bind with
 * R.layout.fra_login_code, and the subclass for that layout sets the fields once through the
 * protected constructor.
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
import com.ruffian.library.widget.RTextView;

public abstract class FraLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgPhoneDel;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RTextView tvCode;

  @NonNull
  public final RTextView tvNext;

  /**
   * The argument order must match the subclass call: slots 5, 2, 3, 4, 1, 6 and 7, in that
   * sequence.
   */
  protected FraLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, EditText editPhone, ImageView imgPhoneDel, RelativeLayout rlCode,
      RelativeLayout rlPhone, RTextView tvCode, RTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imgPhoneDel = imgPhoneDel;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FraLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent's layout parameters and attaches only when attachToRoot is
    // true.
    return ViewDataBinding.<FraLoginCodeBinding>inflateInternal(inflater, R.layout.fra_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static FraLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached with no parent-derived LayoutParams.
    return ViewDataBinding.<FraLoginCodeBinding>inflateInternal(inflater, R.layout.fra_login_code, null, false, component);
  }

  public static FraLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fra_login_code. The cast narrows the base bind result.
    return (FraLoginCodeBinding)bind(component, view, R.layout.fra_login_code);
  }
}
