/*
 * Gives callers typed, final references to the views of layout activity_dlna_control, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in the superclass bind. The concrete binding these return fills every field
 * through the protected constructor.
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

import com.selrenex.box.R;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class ActivityDlnaControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final LinearLayout llAnalecta;

  @NonNull
  public final LinearLayout llChangedevices;

  @NonNull
  public final LinearLayout llMediaController;

  @NonNull
  public final LinearLayout llQuit;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RRelativeLayout rrl;

  @NonNull
  public final SeekBar sbMediacontrollerProgress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once in its final field. The concrete subclass passes views in exactly this
   * parameter order, cast from its mapped array, so swapping two parameters of the same type would
   * wire the wrong view to a field with no compile error.
   */
  protected ActivityDlnaControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgPlayPause, LinearLayout llAnalecta,
      LinearLayout llChangedevices, LinearLayout llMediaController, LinearLayout llQuit,
      RecyclerView rcvList, RelativeLayout rlControl, RelativeLayout rlTitle, RRelativeLayout rrl,
      SeekBar sbMediacontrollerProgress, TextView tvDeviceName, TextView tvTimeCurrent,
      TextView tvTimeTotal, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgPlayPause = imgPlayPause;
    this.llAnalecta = llAnalecta;
    this.llChangedevices = llChangedevices;
    this.llMediaController = llMediaController;
    this.llQuit = llQuit;
    this.rcvList = rcvList;
    this.rlControl = rlControl;
    this.rlTitle = rlTitle;
    this.rrl = rrl;
    this.sbMediacontrollerProgress = sbMediacontrollerProgress;
    this.tvDeviceName = tvDeviceName;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTitle = tvTitle;
  }

  public static ActivityDlnaControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the returned root view is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDlnaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add the binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityDlnaControlBinding>inflateInternal(inflater, R.layout.activity_dlna_control, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDlnaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDlnaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDlnaControlBinding>inflateInternal(inflater, R.layout.activity_dlna_control, root, attachToRoot, bindingComponent);
  }

  public static ActivityDlnaControlBinding bind(@NonNull View view) {
    // For a view already inflated from activity_dlna_control; uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDlnaControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The superclass bind builds or finds the binding for this view and layout id, and the result
    // is cast to this type, so the view is expected to come from activity_dlna_control.
    return (ActivityDlnaControlBinding)bind(bindingComponent, view, R.layout.activity_dlna_control);
  }
}
