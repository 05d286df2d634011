/*
 * Exposes the six identified views of the activity_docker layout, including a HyToggleButton
 * switch and three text views, as final fields set once by the constructor. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that has
 * already been inflated. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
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

import com.selrenex.box.R;
import com.selrenex.box.ui.view.HyToggleButton;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityDockerBinding extends ViewDataBinding {
  @NonNull
  public final HyToggleButton tbAssistSwitch;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvAssist;

  @NonNull
  public final TextView tvJid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Views must come in this parameter order; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected ActivityDockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HyToggleButton tbAssistSwitch, TitleView ttv, RTextView tvAssist, TextView tvJid,
      TextView tvName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbAssistSwitch = tbAssistSwitch;
    this.ttv = ttv;
    this.tvAssist = tvAssist;
    this.tvJid = tvJid;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ActivityDockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then nothing is attached and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDockerBinding>inflateInternal(inflater, R.layout.activity_docker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ActivityDockerBinding>inflateInternal(inflater, R.layout.activity_docker, null, false, component);
  }

  public static ActivityDockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDockerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_docker layout; the base result is cast to this
    // type.
    return (ActivityDockerBinding)bind(component, view, R.layout.activity_docker);
  }
}
