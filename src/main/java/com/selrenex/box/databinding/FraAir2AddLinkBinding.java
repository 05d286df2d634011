/*
 * Gives typed access to the fra_air2_add_link layout: an input field, a button row, confirm and
 * open-file buttons, and a tips label. Inflation goes through inflateInternal with
 * R.layout.fra_air2_add_link, and binding an existing view goes through ViewDataBinding.bind with
 * the same id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * which is null unless one was set.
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

import com.selrenex.box.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class FraAir2AddLinkBinding extends ViewDataBinding {
  @NonNull
  public final REditText editInput;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final RTextView tvOpenFile;

  @NonNull
  public final TextView tvTips;

  protected FraAir2AddLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editInput, LinearLayout llBtn, RTextView tvConfirm, RTextView tvOpenFile,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.llBtn = llBtn;
    this.tvConfirm = tvConfirm;
    this.tvOpenFile = tvOpenFile;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraAir2AddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, a non-null
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAir2AddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAir2AddLinkBinding>inflateInternal(inflater, R.layout.fra_air2_add_link, root, attachToRoot, component);
  }

  @NonNull
  public static FraAir2AddLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAir2AddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAir2AddLinkBinding>inflateInternal(inflater, R.layout.fra_air2_add_link, null, false, component);
  }

  public static FraAir2AddLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAir2AddLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fra_air2_add_link hierarchy, because the
    // layout id tells the lookup which binding class to create.
    return (FraAir2AddLinkBinding)bind(component, view, R.layout.fra_air2_add_link);
  }
}
