package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.video.view.VLCView;

/**
 * Holds the id-carrying views of activity_vlcpalyer, the root RelativeLayout and the VLCView, each
 * assigned once and never null.
 */
public abstract class ActivityVlcpalyerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final VLCView vlcview;

  /**
   * Both views must belong to the same inflated activity_vlcpalyer tree. _localFieldCount counts
   * the observable fields the binding listens to.
   */
  protected ActivityVlcpalyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, VLCView vlcview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.vlcview = vlcview;
  }

  /**
   * attachToRoot true adds the new view to root. False uses root only to resolve layout
   * parameters.
   */
  @NonNull
  public static ActivityVlcpalyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>You probably want to use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.</p>
   */
  @NonNull
  @Deprecated
  public static ActivityVlcpalyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVlcpalyerBinding>inflateInternal(inflater, R.layout.activity_vlcpalyer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters stay unresolved until the
   * view is attached.
   */
  @NonNull
  public static ActivityVlcpalyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>You probably want to use {@link #inflate(LayoutInflater)} instead.</p>
   */
  @NonNull
  @Deprecated
  public static ActivityVlcpalyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVlcpalyerBinding>inflateInternal(inflater, R.layout.activity_vlcpalyer, null, false, component);
  }

  /**
   * Only a root view inflated from activity_vlcpalyer can be bound here.
   */
  public static ActivityVlcpalyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>You probably want to use {@link #bind(View)} instead.</p>
   */
  @Deprecated
  public static ActivityVlcpalyerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVlcpalyerBinding)bind(component, view, R.layout.activity_vlcpalyer);
  }
}
