/*
 * Offers final, typed fields for the views of layout activity_extend: a DragView, an OptFileView,
 * two RecyclerView fields and a TitleView. Static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal. Bind overloads wrap an existing view through the superclass
 * bind, and the returned subclass sets each field in the protected constructor.
 */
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
import com.selrenex.box.ui.view.DragView;
import com.selrenex.box.ui.view.OptFileView;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityExtendBinding extends ViewDataBinding {
  @NonNull
  public final DragView imgUpload;

  @NonNull
  public final OptFileView optFile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvDir;

  @NonNull
  public final TitleView ttv;

  /**
   * Each view is assigned once. Callers must pass views in this order, because the two
   * RecyclerView parameters share a type and a swap would not fail to compile.
   */
  protected ActivityExtendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragView imgUpload, OptFileView optFile, RecyclerView rcv, RecyclerView rcvDir,
      TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUpload = imgUpload;
    this.optFile = optFile;
    this.rcv = rcv;
    this.rcvDir = rcvDir;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the root returned has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves attaching the root to the caller.
    return ViewDataBinding.<ActivityExtendBinding>inflateInternal(inflater, R.layout.activity_extend, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the layout is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityExtendBinding>inflateInternal(inflater, R.layout.activity_extend, root, attachToRoot, bindingComponent);
  }

  public static ActivityExtendBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_extend, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to have come from activity_extend.
    return (ActivityExtendBinding)bind(bindingComponent, view, R.layout.activity_extend);
  }
}
