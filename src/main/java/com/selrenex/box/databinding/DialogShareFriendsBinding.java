/*
 * Gives typed access to the views of the dialog_share_friends layout: a RecyclerView, a title and
 * two text views named tvCancel and tvShare. Callers either inflate the layout through the inflate
 * overloads or wrap an existing view with bind. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants, which do the work.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;

@SuppressWarnings("unchecked")
public abstract class DialogShareFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three of the arguments are plain TextViews, so their order must match the declaration, because
   * a swapped call still compiles. Each view is stored once in a final field.
   */
  protected DialogShareFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, TextView tvCancel, TextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tvCancel = tvCancel;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareFriendsBinding>inflateInternal(inflater, R.layout.dialog_share_friends, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout comes back unattached, so the caller must place the root in a dialog or container
    // itself.
    return ViewDataBinding.<DialogShareFriendsBinding>inflateInternal(inflater, R.layout.dialog_share_friends, null, false, component);
  }

  public static DialogShareFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of a different type for this view makes the cast throw ClassCastException.
    return (DialogShareFriendsBinding)bind(component, view, R.layout.dialog_share_friends);
  }
}
