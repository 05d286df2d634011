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
 * Holds the close icon, the two open buttons and the title of dialog_air2_open_file, each non-null
 * and assigned once.
 */
public abstract class DialogAir2OpenFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RTextView tvOpenMetalink;

  @NonNull
  public final RTextView tvOpenSeeds;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvOpenMetalink and tvOpenSeeds share the RTextView type and sit side by side. Swapping them
   * compiles but binds each field to the other button.
   */
  protected DialogAir2OpenFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, RTextView tvOpenMetalink, RTextView tvOpenSeeds, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.tvOpenMetalink = tvOpenMetalink;
    this.tvOpenSeeds = tvOpenSeeds;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, root serves only to resolve
   * layout parameters.
   */
  @NonNull
  public static DialogAir2OpenFileBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogAir2OpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAir2OpenFileBinding>inflateInternal(inflater, R.layout.dialog_air2_open_file, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root element's layout parameters are not applied until the view
   * joins a parent.
   */
  @NonNull
  public static DialogAir2OpenFileBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogAir2OpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAir2OpenFileBinding>inflateInternal(inflater, R.layout.dialog_air2_open_file, null, false, component);
  }

  /**
   * Only a root view inflated from dialog_air2_open_file is accepted.
   */
  public static DialogAir2OpenFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>You probably want to use {@link #bind(View)} instead.</p>
   */
  @Deprecated
  public static DialogAir2OpenFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAir2OpenFileBinding)bind(component, view, R.layout.dialog_air2_open_file);
  }
}
