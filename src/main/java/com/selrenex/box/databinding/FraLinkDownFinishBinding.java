/*
 * Holds typed references to the twelve views of the fra_link_down_finish layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind, keyed by R.layout.fra_link_down_finish.
 * The subclass for that layout then fills the final fields through the protected constructor. The
 * no-component overloads supply DataBindingUtil's default component and defer to the
 * component-taking forms.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraLinkDownFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Root view of the layout. The subclass passes bindings[0] here, which is the slot that
   * mapBindings reserves for the root rather than for an id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlOpt;

  @NonNull
  public final RelativeLayout rlPath;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives views that the subclass has already located and cast. The argument order must match
   * the subclass call exactly: neighbouring parameters share types, so a swapped pair would still
   * compile but point fields at the wrong views.
   */
  protected FraLinkDownFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDel, ImageView imgPath, RecyclerView rcv, SmartRefreshLayout refresh,
      RelativeLayout rlDel, RelativeLayout rlOpt, RelativeLayout rlPath, RelativeLayout rlTips,
      TextView tvDel, TextView tvDelAll, TextView tvPath, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.imgPath = imgPath;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlDel = rlDel;
    this.rlOpt = rlOpt;
    this.rlPath = rlPath;
    this.rlTips = rlTips;
    this.tvDel = tvDel;
    this.tvDelAll = tvDelAll;
    this.tvPath = tvPath;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraLinkDownFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil and defers to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLinkDownFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraLinkDownFinishBinding>inflateInternal(inflater, R.layout.fra_link_down_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FraLinkDownFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLinkDownFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes get no LayoutParams
    // until the caller adds the view to a container.
    return ViewDataBinding.<FraLinkDownFinishBinding>inflateInternal(inflater, R.layout.fra_link_down_finish, null, false, component);
  }

  public static FraLinkDownFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraLinkDownFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fra_link_down_finish. The cast narrows the ViewDataBinding that
    // the base bind returns.
    return (FraLinkDownFinishBinding)bind(component, view, R.layout.fra_link_down_finish);
  }
}
