/*
 * Holds the four views of permission_dialog_layout as final fields: a message TextView, two
 * Buttons and a LinearLayout. Static methods inflate that layout or attach to a view that is
 * already inflated. Every public overload without a component fills in DataBindingUtil's default
 * and delegates to a deprecated overload. As a result, the real inflate and bind logic sits in
 * just two methods.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public abstract class PermissionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final Button positiveBtn;

  protected PermissionDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, Button negativeBtn, LinearLayout permissionsLayout,
      Button positiveBtn) {
    // Passes the local field count straight up to the superclass; the view fields below are set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionDialogLayoutBinding>inflateInternal(inflater, R.layout.permission_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<PermissionDialogLayoutBinding>inflateInternal(inflater, R.layout.permission_dialog_layout, null, false, component);
  }

  public static PermissionDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view to this layout's binding class through the library's mapper for that layout id.
    return (PermissionDialogLayoutBinding)bind(component, view, R.layout.permission_dialog_layout);
  }
}
