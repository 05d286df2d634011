/*
 * Declares the typed view fields of the feedback layout and the static ways to obtain a binding
 * for it. The inflate overloads create the layout and return its binding. The bind overloads
 * attach a binding to a view tree that already exists. The overloads without a component argument
 * forward to those with one, using the default component from DataBindingUtil. The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

/** Holds the views of R.layout.activity_feedback. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Views are final and non-null. They are set once in the constructor and never replaced.
   */
  @NonNull
  public final EditText editInput;

  @NonNull
  public final EditText editLink;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvType;

  /**
   * A subclass passes the found views in this exact order. _localFieldCount goes to the parent as
   * the number of observed fields.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput,
      EditText editLink,
      RecyclerView rcv,
      TitleView ttv,
      TextView tvConfirm,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.editLink = editLink;
    this.rcv = rcv;
    this.ttv = ttv;
    this.tvConfirm = tvConfirm;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_feedback under root and returns its binding. With attachToRoot
    // true the inflated view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout parameters from a parent are not
    // applied to the root view.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that must be the root of an activity_feedback
    // layout, and casts the result to this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
