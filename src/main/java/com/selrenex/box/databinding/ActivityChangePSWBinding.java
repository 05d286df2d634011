/*
 * Gives callers typed, final references to sixteen views of the activity_change_p_s_w layout. A
 * concrete subclass finds these views and passes them to the protected constructor. Instances come
 * from the static inflate and bind methods, and each of those ends in a ViewDataBinding call that
 * carries this layout's resource id. The overloads without a component argument fill in
 * DataBindingUtil's default component before delegating, so the deprecated forms hold the real
 * work.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityChangePSWBinding extends ViewDataBinding {
  /**
   * The fields ending in 1 and 2 form matching sets. Each has its own EditText, a RelativeLayout
   * and two ImageViews, so a change to one set usually needs the same change to the other.
   */
  @NonNull
  public final EditText editNewPwd1;

  @NonNull
  public final EditText editNewPwd2;

  @NonNull
  public final ImageView imgNewPwd1Del;

  @NonNull
  public final ImageView imgNewPwd1Look;

  @NonNull
  public final ImageView imgNewPwd2Del;

  @NonNull
  public final ImageView imgNewPwd2Look;

  @NonNull
  public final LinearLayout llPwdStrength;

  /**
   * Typed as the library's RRelativeLayout, not the platform RelativeLayout used by rlNewPwd1 and
   * rlNewPwd2. A subclass must pass a view of exactly this type.
   */
  @NonNull
  public final RRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlNewPwd1;

  @NonNull
  public final RelativeLayout rlNewPwd2;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final RTextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPwdBetter;

  @NonNull
  public final TextView tvPwdMiddle;

  @NonNull
  public final TextView tvPwdWeak;

  /**
   * Parameters come in alphabetical field order and are stored without checks. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityChangePSWBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNewPwd1, EditText editNewPwd2, ImageView imgNewPwd1Del,
      ImageView imgNewPwd1Look, ImageView imgNewPwd2Del, ImageView imgNewPwd2Look,
      LinearLayout llPwdStrength, RRelativeLayout rlContent, RelativeLayout rlNewPwd1,
      RelativeLayout rlNewPwd2, TitleView titleview, RTextView tvChange, TextView tvName,
      TextView tvPwdBetter, TextView tvPwdMiddle, TextView tvPwdWeak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNewPwd1 = editNewPwd1;
    this.editNewPwd2 = editNewPwd2;
    this.imgNewPwd1Del = imgNewPwd1Del;
    this.imgNewPwd1Look = imgNewPwd1Look;
    this.imgNewPwd2Del = imgNewPwd2Del;
    this.imgNewPwd2Look = imgNewPwd2Look;
    this.llPwdStrength = llPwdStrength;
    this.rlContent = rlContent;
    this.rlNewPwd1 = rlNewPwd1;
    this.rlNewPwd2 = rlNewPwd2;
    this.titleview = titleview;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvPwdBetter = tvPwdBetter;
    this.tvPwdMiddle = tvPwdMiddle;
    this.tvPwdWeak = tvPwdWeak;
  }

  @NonNull
  public static ActivityChangePSWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, the root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePSWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_change_p_s_w and returns the binding tied to it, cast to
    // this type.
    return ViewDataBinding.<ActivityChangePSWBinding>inflateInternal(inflater, R.layout.activity_change_p_s_w, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePSWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePSWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a root view that has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityChangePSWBinding>inflateInternal(inflater, R.layout.activity_change_p_s_w, null, false, component);
  }

  @NonNull
  public static ActivityChangePSWBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePSWBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_change_p_s_w, the layout id passed here.
    return (ActivityChangePSWBinding)bind(component, view, R.layout.activity_change_p_s_w);
  }
}
