/*
 * Holds fixed references to the views of the dialog_share_edit_friends layout: a button row, a
 * tips container, a RecyclerView, cancel and confirm controls and a title. An instance comes from
 * one of two routes. The inflate overloads build a new view tree, and bind wraps a tree that is
 * already inflated. Both routes end in ViewDataBinding helpers. Overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent() and then call the deprecated
 * variants.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("unchecked")
public abstract class DialogShareEditFriendsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout llTips;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvCancel and tvConfirm share the RTextView type, so a call with them swapped would still
   * compile but would store each view in the other's field. Keep the argument order exactly as
   * declared.
   */
  protected DialogShareEditFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, RelativeLayout llTips, RecyclerView rcv, RTextView tvCancel,
      RTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.llTips = llTips;
    this.rcv = rcv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShareEditFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through. With attachToRoot true the inflated tree is added to
    // root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareEditFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareEditFriendsBinding>inflateInternal(inflater, R.layout.dialog_share_edit_friends, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareEditFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareEditFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the XML layout parameters
    // of its root are not resolved against any container.
    return ViewDataBinding.<DialogShareEditFriendsBinding>inflateInternal(inflater, R.layout.dialog_share_edit_friends, null, false, component);
  }

  public static DialogShareEditFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareEditFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (DialogShareEditFriendsBinding)bind(component, view, R.layout.dialog_share_edit_friends);
  }
}
