/*
 * Exposes ten views of the activity_upload_to layout as typed final fields: a RecyclerView, a
 * SmartRefreshLayout, a TitleView, a select image, an info row and several text views. Instances
 * come from the static inflate overloads, which route to inflateInternal with
 * R.layout.activity_upload_to, or from bind, which wraps a view tree already inflated from that
 * layout. In both cases a subclass constructor supplies the views through the protected
 * constructor.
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
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUploadToBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvAddSafeBox;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvDic;

  @NonNull
  public final RTextView tvOptTo;

  @NonNull
  public final TextView tvTips;

  /**
   * Four RTextView parameters sit side by side (tvAddSafeBox, tvCancel, tvDic, tvOptTo), so
   * callers must keep this order. Swapping two of them would still compile but store the wrong
   * view in each field.
   */
  protected ActivityUploadToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlInfo,
      TitleView ttv, RTextView tvAddSafeBox, RTextView tvCancel, RTextView tvDic,
      RTextView tvOptTo, TextView tvTips) {
    // The base class receives the root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlInfo = rlInfo;
    this.ttv = ttv;
    this.tvAddSafeBox = tvAddSafeBox;
    this.tvCancel = tvCancel;
    this.tvDic = tvDic;
    this.tvOptTo = tvOptTo;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityUploadToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadToBinding>inflateInternal(inflater, R.layout.activity_upload_to, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the root to a container.
    return ViewDataBinding.<ActivityUploadToBinding>inflateInternal(inflater, R.layout.activity_upload_to, null, false, component);
  }

  public static ActivityUploadToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_upload_to.
    return (ActivityUploadToBinding)bind(component, view, R.layout.activity_upload_to);
  }
}
