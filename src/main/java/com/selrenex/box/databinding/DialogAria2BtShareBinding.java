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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

/**
 * Holds the input field, the three buttons, the title and the subtitle of dialog_aria2_bt_share.
 * All are final and non-null.
 */
public abstract class DialogAria2BtShareBinding extends ViewDataBinding {
  @NonNull
  public final REditText editInput;

  @NonNull
  public final RTextView tvCancer;

  @NonNull
  public final RTextView tvPermanent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final RTextView tvTemporary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order. tvCancer, tvPermanent and tvTemporary are all RTextView,
   * and tvTitle and tvSubtitle are both TextView, so a swapped argument compiles and binds the
   * wrong view.
   */
  protected DialogAria2BtShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editInput, RTextView tvCancer, RTextView tvPermanent, TextView tvSubtitle,
      RTextView tvTemporary, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.tvCancer = tvCancer;
    this.tvPermanent = tvPermanent;
    this.tvSubtitle = tvSubtitle;
    this.tvTemporary = tvTemporary;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated dialog view to root. False uses root only for layout
   * parameters.
   */
  @NonNull
  public static DialogAria2BtShareBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogAria2BtShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAria2BtShareBinding>inflateInternal(inflater, R.layout.dialog_aria2_bt_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the root element wait until the view is
   * attached.
   */
  @NonNull
  public static DialogAria2BtShareBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogAria2BtShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAria2BtShareBinding>inflateInternal(inflater, R.layout.dialog_aria2_bt_share, null, false, component);
  }

  /**
   * The view has to be the root of an inflated dialog_aria2_bt_share.
   */
  public static DialogAria2BtShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>You probably want to use {@link #bind(View)} instead.</p>
   */
  @Deprecated
  public static DialogAria2BtShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAria2BtShareBinding)bind(component, view, R.layout.dialog_aria2_bt_share);
  }
}
