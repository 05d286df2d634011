/*
 * Holds typed references to the views of the activity_mine_userinfo layout. The layout has four
 * RelativeLayout rows (email, phone, unsubscribe, username), a TextView for each of them, and a
 * TitleView. Every static inflate overload passes R.layout.activity_mine_userinfo to
 * ViewDataBinding.inflateInternal, and every bind overload passes it to ViewDataBinding.bind.
 * Overloads that take no component use DataBindingUtil's default component. The views reach the
 * fields through the protected constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

/**
 * Abstract: a subclass builds the view array and calls the constructor with typed views.
 */
public abstract class ActivityMineUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlUnsubscribe;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUnsubscribe;

  @NonNull
  public final TextView tvUsername;

  /**
   * Four RelativeLayouts and four TextViews share their types. A subclass that passes them out of
   * this order still compiles but fills the wrong fields.
   */
  protected ActivityMineUserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlEmail, RelativeLayout rlPhone,
      RelativeLayout rlUnsubscribe, RelativeLayout rlUsername, TitleView ttv, TextView tvEmail,
      TextView tvPhone, TextView tvUnsubscribe, TextView tvUsername) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmail = rlEmail;
    this.rlPhone = rlPhone;
    this.rlUnsubscribe = rlUnsubscribe;
    this.rlUsername = rlUsername;
    this.ttv = ttv;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvUnsubscribe = tvUnsubscribe;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityMineUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied. With attachToRoot false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a root ends here, and the layout id fixes the XML.
    return ViewDataBinding.<ActivityMineUserinfoBinding>inflateInternal(inflater, R.layout.activity_mine_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the next overload passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is a detached tree that its caller must attach or set as content.
    return ViewDataBinding.<ActivityMineUserinfoBinding>inflateInternal(inflater, R.layout.activity_mine_userinfo, null, false, component);
  }

  @NonNull
  public static ActivityMineUserinfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. It must come from activity_mine_userinfo, since that
    // layout id is passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this class.
    return (ActivityMineUserinfoBinding)bind(component, view, R.layout.activity_mine_userinfo);
  }
}
