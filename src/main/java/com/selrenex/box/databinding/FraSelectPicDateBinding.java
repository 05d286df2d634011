/*
 * Holds references into the fra_select_pic_date layout: a RecyclerView, a VerticalSeekBar and a
 * TextView. Instances come only from the static inflate and bind factories. These pass this layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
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
import com.selrenex.box.ui.view.VerticalSeekBar;

public abstract class FraSelectPicDateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  /**
   * Of the project's VerticalSeekBar type; this class only stores the reference and sets up no
   * link between it and rcv.
   */
  @NonNull
  public final VerticalSeekBar rcvBar;

  @NonNull
  public final TextView tv;

  /**
   * The three views arrive in field order and are stored as is; nothing is inflated or looked up
   * here.
   */
  protected FraSelectPicDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, VerticalSeekBar rcvBar, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.rcvBar = rcvBar;
    this.tv = tv;
  }

  @NonNull
  public static FraSelectPicDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectPicDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added under root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FraSelectPicDateBinding>inflateInternal(inflater, R.layout.fra_select_pic_date, root, attachToRoot, component);
  }

  @NonNull
  public static FraSelectPicDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectPicDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraSelectPicDateBinding>inflateInternal(inflater, R.layout.fra_select_pic_date, null, false, component);
  }

  @NonNull
  public static FraSelectPicDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectPicDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraSelectPicDateBinding)bind(component, view, R.layout.fra_select_pic_date);
  }
}
