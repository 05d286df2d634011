/*
 * Gives typed access to fourteen views of the fra_share_me_to layout. These are a
 * SmartRefreshLayout, a NestedScrollView, a RecyclerView, four RelativeLayouts, an
 * RRelativeLayout, two ImageViews, an RTextView and three TextViews. The constructor stores the
 * views handed to it by a concrete subclass, and the static inflate and bind factories create that
 * subclass through ViewDataBinding using the fra_share_me_to layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraShareMeToBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final RecyclerView rcv;

  /**
   * In FraShareMeToBindingImpl this is the root view of the layout, taken from bindings[0] rather
   * than found by an id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RRelativeLayout rlAddDir;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlMove;

  @NonNull
  public final RelativeLayout rlOpt;

  @NonNull
  public final NestedScrollView scl;

  /**
   * An RTextView from the same ruffian widget library as rlAddDir; it is stored as given, with no
   * listener attached here.
   */
  @NonNull
  public final RTextView tvAddDir;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must map each
   * looked-up view to the matching slot.
   */
  protected FraShareMeToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCopy, ImageView imgPath, RecyclerView rcv, SmartRefreshLayout refresh,
      RRelativeLayout rlAddDir, RelativeLayout rlContent, RelativeLayout rlCopy,
      RelativeLayout rlMove, RelativeLayout rlOpt, NestedScrollView scl, RTextView tvAddDir,
      TextView tvCopy, TextView tvMove, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCopy = imgCopy;
    this.imgPath = imgPath;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlAddDir = rlAddDir;
    this.rlContent = rlContent;
    this.rlCopy = rlCopy;
    this.rlMove = rlMove;
    this.rlOpt = rlOpt;
    this.scl = scl;
    this.tvAddDir = tvAddDir;
    this.tvCopy = tvCopy;
    this.tvMove = tvMove;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraShareMeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraShareMeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, and both pass
    // R.layout.fra_share_me_to.
    return ViewDataBinding.<FraShareMeToBinding>inflateInternal(inflater, R.layout.fra_share_me_to, root, attachToRoot, component);
  }

  @NonNull
  public static FraShareMeToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraShareMeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraShareMeToBinding>inflateInternal(inflater, R.layout.fra_share_me_to, null, false, component);
  }

  @NonNull
  public static FraShareMeToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraShareMeToBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing fra_share_me_to view; the cast depends on that layout id
    // mapping to this type.
    return (FraShareMeToBinding)bind(component, view, R.layout.fra_share_me_to);
  }
}
