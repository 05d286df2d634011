/*
 * Exposes the views of layout activity_dlnaactivity as typed final fields, among them a
 * RecyclerView, a SeekBar, a LoadingView, an RTextView and two plain View fields. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing view through the superclass bind. Either way, the concrete subclass sets every field
 * exactly once in the protected constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.widget.LoadingView;
import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityDlnaactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final LinearLayout llMediaController;

  @NonNull
  public final LoadingView loadview;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlDlna;

  @NonNull
  public final SeekBar sbMediacontrollerProgress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final RTextView tvFlush;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotal;

  /**
   * Typed only as View, so any view in the mapped slot is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Parameter order is the contract with the subclass, which casts each argument from a fixed
   * array slot. Reordering parameters of the same type would attach views to the wrong fields
   * silently.
   */
  protected ActivityDlnaactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlayPause, ImageView ivHeadBack, LinearLayout llMediaController,
      LoadingView loadview, RecyclerView rcvList, RelativeLayout rlDlna,
      SeekBar sbMediacontrollerProgress, TextView tvDeviceName, RTextView tvFlush,
      TextView tvHeadTitle, TextView tvTimeCurrent, TextView tvTimeTotal, View vLine, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayPause = imgPlayPause;
    this.ivHeadBack = ivHeadBack;
    this.llMediaController = llMediaController;
    this.loadview = loadview;
    this.rcvList = rcvList;
    this.rlDlna = rlDlna;
    this.sbMediacontrollerProgress = sbMediacontrollerProgress;
    this.tvDeviceName = tvDeviceName;
    this.tvFlush = tvFlush;
    this.tvHeadTitle = tvHeadTitle;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static ActivityDlnaactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDlnaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so no layout parameters come from a parent and
    // the caller attaches the root.
    return ViewDataBinding.<ActivityDlnaactivityBinding>inflateInternal(inflater, R.layout.activity_dlnaactivity, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDlnaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDlnaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the layout root is added to root; when false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityDlnaactivityBinding>inflateInternal(inflater, R.layout.activity_dlnaactivity, root, attachToRoot, bindingComponent);
  }

  public static ActivityDlnaactivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_dlnaactivity, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDlnaactivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the superclass bind is cast to this type, so the view should come from
    // activity_dlnaactivity.
    return (ActivityDlnaactivityBinding)bind(bindingComponent, view, R.layout.activity_dlnaactivity);
  }
}
