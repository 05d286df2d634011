package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

/**
 * Holds the close icon, the two action buttons and the title of dialog_air2_down_tips, each
 * non-null and set once.
 */
public abstract class DialogAir2DownTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RTextView tvContinue;

  @NonNull
  public final RTextView tvLook;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContinue and tvLook are both RTextView and adjacent. Swapping them still compiles but wires
   * each field to the other button.
   */
  protected DialogAir2DownTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, RTextView tvContinue, RTextView tvLook, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.tvContinue = tvContinue;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated dialog view to root. False uses root only for layout
   * parameters.
   */
  @NonNull
  public static DialogAir2DownTipsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogAir2DownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAir2DownTipsBinding>inflateInternal(inflater, R.layout.dialog_air2_down_tips, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters on the root element take effect only after the
   * view is attached.
   */
  @NonNull
  public static DialogAir2DownTipsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogAir2DownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAir2DownTipsBinding>inflateInternal(inflater, R.layout.dialog_air2_down_tips, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_air2_down_tips.
   */
  public static DialogAir2DownTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>You probably want to use {@link #bind(View)} instead.</p>
   */
  @Deprecated
  public static DialogAir2DownTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAir2DownTipsBinding)bind(component, view, R.layout.dialog_air2_down_tips);
  }
}
