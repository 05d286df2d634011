/*
 * Gives typed access to the views of the activity_login_and_register layout: a frame container, a
 * segmented tab bar and three text views, two of them RTextView. An instance comes from the
 * inflate overloads, which build the view tree from that layout, or from bind, which wraps a tree
 * that is already inflated. Both paths end in ViewDataBinding, which picks the concrete subclass
 * by the layout id and passes the located views into the protected constructor. Each field is
 * final and set once there.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityLoginAndRegisterBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final SegmentTabLayout tab;

  @NonNull
  public final RTextView tvConfigCloud;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final RTextView tvWxLogin;

  /**
   * Only the concrete subclass calls this. _localFieldCount goes to the superclass, which uses it
   * to size its tracking of observable fields.
   */
  protected ActivityLoginAndRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, SegmentTabLayout tab, RTextView tvConfigCloud, TextView tvForgetPwd,
      RTextView tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.tab = tab;
    this.tvConfigCloud = tvConfigCloud;
    this.tvForgetPwd = tvForgetPwd;
    this.tvWxLogin = tvWxLogin;
  }

  @NonNull
  public static ActivityLoginAndRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil. That is the globally registered
    // DataBindingComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root, when given,
    // only provides layout parameters for the new root view.
    return ViewDataBinding.<ActivityLoginAndRegisterBinding>inflateInternal(inflater, R.layout.activity_login_and_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAndRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the tree is inflated with a null root and attachToRoot false, so it is not
    // attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAndRegisterBinding>inflateInternal(inflater, R.layout.activity_login_and_register, null, false, component);
  }

  public static ActivityLoginAndRegisterBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_login_and_register, because the
    // layout id decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAndRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the superclass chooses the subclass from the same layout id that is
    // passed here.
    return (ActivityLoginAndRegisterBinding)bind(component, view, R.layout.activity_login_and_register);
  }
}
