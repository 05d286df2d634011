/*
 * Gives typed access to the seven views of the fra_register_code layout: a phone row with its
 * input and clear icon, a code row with its input, and two RTextView controls. Callers get an
 * instance through inflate, which builds the tree from the layout, or through bind, which wraps a
 * tree that is already inflated. ViewDataBinding picks the concrete subclass from the layout id
 * and calls the protected constructor with the views it located. All fields are final and assigned
 * once, in that constructor.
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

public abstract class FraRegisterCodeBinding extends ViewDataBinding {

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
   * The subclass passes the views by position, and editCode and editPhone share a type. Reordering
   * these parameters would fill the wrong field without any compile error.
   */
  protected FraRegisterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FraRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the tree is
    // not added to it.
    return ViewDataBinding.<FraRegisterCodeBinding>inflateInternal(inflater, R.layout.fra_register_code, root, attachToRoot, component);
  }

  @NonNull
  public static FraRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraRegisterCodeBinding>inflateInternal(inflater, R.layout.fra_register_code, null, false, component);
  }

  public static FraRegisterCodeBinding bind(@NonNull View view) {
    // Wraps a view that must be the root of a fra_register_code tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraRegisterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete class comes from this layout id, so the cast to this type succeeds.
    return (FraRegisterCodeBinding)bind(component, view, R.layout.fra_register_code);
  }
}
