/*
 * Wraps the activity_pic layout, which holds a PhotoView and a title bar, as a binding whose two
 * views are public final fields. Instances come from inflating R.layout.activity_pic through
 * ViewDataBinding.inflateInternal, or from binding a view already inflated from it. The short
 * overloads fill in the default component and delegate to the deprecated ones.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityPicBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView img;

  @NonNull
  public final TitleView ttv;

  /**
   * Stores the two views found by the subclass. Nothing else happens here.
   */
  protected ActivityPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView img, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the PhotoView layout is added to root at once. Otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicBinding>inflateInternal(inflater, R.layout.activity_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicBinding>inflateInternal(inflater, R.layout.activity_pic, null, false, component);
  }

  @NonNull
  public static ActivityPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_pic. Otherwise the cast throws ClassCastException.
    return (ActivityPicBinding)bind(component, view, R.layout.activity_pic);
  }
}
