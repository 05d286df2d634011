/*
 * Gives typed access to the two views of the activity_share_to_friends layout, a FrameLayout and a
 * TitleView, through the usual inflate and bind entry points. The three-argument inflate, the
 * one-argument inflate and bind(View) each supply the default component and forward to their
 * deprecated counterparts. Those counterparts call inflateInternal or bind with
 * R.layout.activity_share_to_friends.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityShareToFriendsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TitleView ttv;

  protected ActivityShareToFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, TitleView ttv) {
    // The base class is set up with the root and field count before the two view references are
    // stored. Both fields are final, so they cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityShareToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareToFriendsBinding>inflateInternal(inflater, R.layout.activity_share_to_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached anywhere
    // until a caller adds it.
    return ViewDataBinding.<ActivityShareToFriendsBinding>inflateInternal(inflater, R.layout.activity_share_to_friends, null, false, component);
  }

  public static ActivityShareToFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareToFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_share_to_friends.
    return (ActivityShareToFriendsBinding)bind(component, view, R.layout.activity_share_to_friends);
  }
}
