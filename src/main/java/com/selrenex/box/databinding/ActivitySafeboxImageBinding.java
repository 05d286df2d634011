/*
 * Holds typed references to the views with ids in activity_safebox_image and offers static ways to
 * obtain them. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view tree that already exists. Each overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
 * takes the component as Object, so both paths end in the same library call with the same layout
 * id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.OptPicView;
import com.selrenex.box.ui.view.ProgressButton;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivitySafeboxImageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btOpenImage;

  @NonNull
  public final OptPicView optPic;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager2 vp;

  protected ActivitySafeboxImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btOpenImage, OptPicView optPic, TitleView ttv, TextView tvCount,
      ViewPager2 vp) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks; this class
    // only forwards it.
    super(_bindingComponent, _root, _localFieldCount);
    // The five fields are assigned once here from the views the subclass found, and being final
    // they never change afterwards.
    this.btOpenImage = btOpenImage;
    this.optPic = optPic;
    this.ttv = ttv;
    this.tvCount = tvCount;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySafeboxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeboxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given but attachToParent is false, LayoutInflater uses parent only to build
    // layout params for the root.
    return ViewDataBinding.<ActivitySafeboxImageBinding>inflateInternal(inflater, R.layout.activity_safebox_image, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySafeboxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeboxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivitySafeboxImageBinding>inflateInternal(inflater, R.layout.activity_safebox_image, null, false, component);
  }

  public static ActivitySafeboxImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeboxImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for view, and the cast relies
    // on view having been inflated from activity_safebox_image.
    return (ActivitySafeboxImageBinding)bind(component, view, R.layout.activity_safebox_image);
  }
}
