/*
 * Gives typed access to the six identified views of the activity_certificate layout as final
 * fields, each set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while the bind overloads wrap a view that
 * has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCertificateBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final RTextView tvCode;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ActivityCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, RelativeLayout rlCode, TitleView titleview, RTextView tvCode,
      RTextView tvConfirm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.rlCode = rlCode;
    this.titleview = titleview;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case nothing is attached and no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and attaches nothing, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, null, false, component);
  }

  public static ActivityCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_certificate layout; the base result is
    // cast to this type.
    return (ActivityCertificateBinding)bind(component, view, R.layout.activity_certificate);
  }
}
