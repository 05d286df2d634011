package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

/**
 * Holds the views of activity_video_select_dic that carry an id. Each field is final, never null,
 * and set exactly once by the constructor.
 */
public abstract class ActivityVideoSelectDicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvOptTo;

  /**
   * _localFieldCount is the number of observable fields this binding tracks. The view arguments
   * must come from one inflated activity_video_select_dic tree.
   */
  protected ActivityVideoSelectDicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, TitleView ttv, RTextView tvCancel, RTextView tvOptTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.ttv = ttv;
    this.tvCancel = tvCancel;
    this.tvOptTo = tvOptTo;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityVideoSelectDicBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityVideoSelectDicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSelectDicBinding>inflateInternal(inflater, R.layout.activity_video_select_dic, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters declared on the layout's root element are not applied
   * until a caller adds the view to a parent.
   */
  @NonNull
  public static ActivityVideoSelectDicBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityVideoSelectDicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSelectDicBinding>inflateInternal(inflater, R.layout.activity_video_select_dic, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_video_select_dic.
   */
  public static ActivityVideoSelectDicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>You probably want to use {@link #bind(View)} instead.</p>
   */
  @Deprecated
  public static ActivityVideoSelectDicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoSelectDicBinding)bind(component, view, R.layout.activity_video_select_dic);
  }
}
