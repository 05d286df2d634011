/*
 * Holds non-null, typed references to the 25 named views of the fra_main layout: header, status
 * rows, counters, refresh container, list and a DragView. Callers use these fields instead of
 * looking views up. The static inflate and bind factories fix the layout id to R.layout.fra_main
 * and hand the work to the data-binding library, which supplies the concrete binding. That
 * binding's constructor must pass the views in exactly the parameter order declared here.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.DragView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraMainBinding extends ViewDataBinding {
  @NonNull
  public final DragView dv;

  @NonNull
  public final ImageView imgChangeDisk;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgRemind;

  @NonNull
  public final ImageView imgSycDb;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCredits;

  @NonNull
  public final LinearLayout llDownk;

  @NonNull
  public final RLinearLayout llSycDb;

  @NonNull
  public final LinearLayout llUserCount;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcv;

  /**
   * In FraMainBindingImpl this is slot 0, the layout's root view, so it is also what getRoot()
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RRelativeLayout rlHeadInfo;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final RTextView tvMemory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSycDb;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final RTextView tvWifi;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vRedPoint;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the shown subclass
   * passes 0. The 25 view parameters map one for one onto the fields, in declaration order.
   * Several share a type (ImageView, LinearLayout, TextView), so a reordering would compile and
   * silently bind the wrong views.
   */
  protected FraMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragView dv, ImageView imgChangeDisk, ImageView imgHead, ImageView imgRemind,
      ImageView imgSycDb, LinearLayout llBack, LinearLayout llCredits, LinearLayout llDownk,
      RLinearLayout llSycDb, LinearLayout llUserCount, ProgressBar progress, RecyclerView rcv,
      SmartRefreshLayout refresh, RRelativeLayout rlContent, RelativeLayout rlHead,
      RRelativeLayout rlHeadInfo, TextView tvCredits, TextView tvDown, RTextView tvMemory,
      TextView tvName, TextView tvSycDb, TextView tvUp, TextView tvUserCount, RTextView tvWifi,
      View vRedPoint) {
    // The base constructor runs first, as Java requires, and takes the root and binding component
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dv = dv;
    this.imgChangeDisk = imgChangeDisk;
    this.imgHead = imgHead;
    this.imgRemind = imgRemind;
    this.imgSycDb = imgSycDb;
    this.llBack = llBack;
    this.llCredits = llCredits;
    this.llDownk = llDownk;
    this.llSycDb = llSycDb;
    this.llUserCount = llUserCount;
    this.progress = progress;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlContent = rlContent;
    this.rlHead = rlHead;
    this.rlHeadInfo = rlHeadInfo;
    this.tvCredits = tvCredits;
    this.tvDown = tvDown;
    this.tvMemory = tvMemory;
    this.tvName = tvName;
    this.tvSycDb = tvSycDb;
    this.tvUp = tvUp;
    this.tvUserCount = tvUserCount;
    this.tvWifi = tvWifi;
    this.vRedPoint = vRedPoint;
  }

  @NonNull
  public static FraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. As with LayoutInflater, root
    // supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit component. The generic type argument makes
    // inflateInternal's result a FraMainBinding without a cast at this call site.
    return ViewDataBinding.<FraMainBinding>inflateInternal(inflater, R.layout.fra_main, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the caller must attach the returned binding's root itself.
    return ViewDataBinding.<FraMainBinding>inflateInternal(inflater, R.layout.fra_main, null, false, component);
  }

  @NonNull
  public static FraMainBinding bind(@NonNull View view) {
    // For a view already inflated from fra_main, for example by a fragment, this wraps it instead
    // of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id tells the library which layout the view came from, so it can create
    // the matching binding; the cast then narrows the base type to this class.
    return (FraMainBinding)bind(component, view, R.layout.fra_main);
  }
}
