/*
 * Binds the five named views of the activity_mine_nickname layout to public final fields. It also
 * offers static factories that inflate the layout or bind an existing tree through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityMineNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvTips;

  /**
   * Fields are filled by argument position, so callers must pass editInput, imgDel, rlInput, ttv
   * and tvTips in that order.
   */
  protected ActivityMineNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editInput, ImageView imgDel, RelativeLayout rlInput,
      TitleView ttv, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.imgDel = imgDel;
    this.rlInput = rlInput;
    this.ttv = ttv;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityMineNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout using root's layout parameters. root gains the view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMineNicknameBinding>inflateInternal(inflater, R.layout.activity_mine_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMineNicknameBinding>inflateInternal(inflater, R.layout.activity_mine_nickname, null, false, component);
  }

  public static ActivityMineNicknameBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the inflate overloads without a component
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_mine_nickname.
    return (ActivityMineNicknameBinding)bind(component, view, R.layout.activity_mine_nickname);
  }
}
