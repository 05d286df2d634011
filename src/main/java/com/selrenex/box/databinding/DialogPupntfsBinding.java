/*
 * Gives typed access to the dialog_pupntfs layout: an EditText, a LinearLayout, two RTextViews and
 * a title TextView. Callers obtain an instance through one of the static inflate overloads or bind
 * it to an existing view, then read or set text through editAdd directly. Each overload without a
 * component falls back to DataBindingUtil.getDefaultComponent().
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogPupntfsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAdd;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once; because the fields are final, a binding cannot be pointed at a
   * different view tree after construction.
   */
  protected DialogPupntfsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAdd, LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAdd = editAdd;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPupntfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload so the layout id is named in a single inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPupntfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPupntfsBinding>inflateInternal(inflater, R.layout.dialog_pupntfs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPupntfsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPupntfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; top-level layout params come into effect only once a parent is
    // given.
    return ViewDataBinding.<DialogPupntfsBinding>inflateInternal(inflater, R.layout.dialog_pupntfs, null, false, component);
  }

  public static DialogPupntfsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPupntfsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from dialog_pupntfs; the layout id passed here
    // must match that view.
    return (DialogPupntfsBinding)bind(component, view, R.layout.dialog_pupntfs);
  }
}
