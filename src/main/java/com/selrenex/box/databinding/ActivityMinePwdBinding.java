/*
 * Holds typed references to the views of the activity_mine_pwd layout: three RelativeLayout rows,
 * a TitleView, a plain TextView and two RTextViews. Each static inflate overload calls
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload calls
 * ViewDataBinding.bind with it. Overloads without a component use DataBindingUtil's default
 * component. The subclass ActivityMinePwdBindingImpl assigns the fields through the protected
 * constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMinePwdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlSafePwd;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvWxLink and tvWxTxt share the RTextView type, so only parameter order tells them apart.
   */
  @NonNull
  public final RTextView tvWxLink;

  @NonNull
  public final RTextView tvWxTxt;

  /**
   * Arguments are stored in declaration order. A subclass that swaps two of the same type still
   * compiles but binds the wrong views.
   */
  protected ActivityMinePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPwd, RelativeLayout rlSafePwd, RelativeLayout rlWx, TitleView ttv,
      TextView tvPhone, RTextView tvWxLink, RTextView tvWxTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPwd = rlPwd;
    this.rlSafePwd = rlSafePwd;
    this.rlWx = rlWx;
    this.ttv = ttv;
    this.tvPhone = tvPhone;
    this.tvWxLink = tvWxLink;
    this.tvWxTxt = tvWxTxt;
  }

  /**
   * Supplies the default component. With attachToRoot false, root only provides layout params.
   */
  @NonNull
  public static ActivityMinePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMinePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating ends either here or in the root-less overload. The layout id fixes which XML
    // is used.
    return ViewDataBinding.<ActivityMinePwdBinding>inflateInternal(inflater, R.layout.activity_mine_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the next overload passes a null root and false.
   */
  @NonNull
  public static ActivityMinePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMinePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMinePwdBinding>inflateInternal(inflater, R.layout.activity_mine_pwd, null, false, component);
  }

  @NonNull
  public static ActivityMinePwdBinding bind(@NonNull View view) {
    // Attaches to a view that already exists. That view must come from activity_mine_pwd for the
    // lookup by layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMinePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this class.
    return (ActivityMinePwdBinding)bind(component, view, R.layout.activity_mine_pwd);
  }
}
