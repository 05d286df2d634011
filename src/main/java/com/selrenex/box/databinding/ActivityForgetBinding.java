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
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgPhoneDel;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final RTextView tvCode;

  @NonNull
  public final RTextView tvNext;

  /**
   * Assigns each located view to its final field; none is replaced later, so each field refers to
   * the same view for the binding's lifetime.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, EditText editPhone, ImageView imgPhoneDel, RelativeLayout rlCode,
      RRelativeLayout rlContent, RelativeLayout rlPhone, TitleView titleview, RTextView tvCode,
      RTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imgPhoneDel = imgPhoneDel;
    this.rlCode = rlCode;
    this.rlContent = rlContent;
    this.rlPhone = rlPhone;
    this.titleview = titleview;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root gives the inflated view its layout
    // parameters without adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its layout_ attributes are not
    // applied until it is added somewhere.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses the view tree as it stands; view must be the root of an activity_forget layout
    // for the cast to succeed.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
