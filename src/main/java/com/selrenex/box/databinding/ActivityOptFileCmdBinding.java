/*
 * Declares five view handles for the activity_opt_file_cmd layout: a list, a tips row with its
 * text, a title bar and a text view named tvDelAll. The inflate overloads inflate
 * R.layout.activity_opt_file_cmd through ViewDataBinding.inflateInternal. The bind overloads
 * attach to an existing tree from that layout. The short forms pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must supply the five views through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityOptFileCmdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  /**
   * rlTips is the RelativeLayout for R.id.rl_tips, and tvTips is its separate TextView field.
   */
  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns each view once; a subclass must pass the views in this alphabetical order.
   */
  protected ActivityOptFileCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, RelativeLayout rlTips, TitleView ttv, TextView tvDelAll, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.rlTips = rlTips;
    this.ttv = ttv;
    this.tvDelAll = tvDelAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityOptFileCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOptFileCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<ActivityOptFileCmdBinding>inflateInternal(inflater, R.layout.activity_opt_file_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptFileCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOptFileCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityOptFileCmdBinding>inflateInternal(inflater, R.layout.activity_opt_file_cmd, null, false, component);
  }

  public static ActivityOptFileCmdBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOptFileCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view is bound as activity_opt_file_cmd, and the cast narrows the
    // result to this type.
    return (ActivityOptFileCmdBinding)bind(component, view, R.layout.activity_opt_file_cmd);
  }
}
