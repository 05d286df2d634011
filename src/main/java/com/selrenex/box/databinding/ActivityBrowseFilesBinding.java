/*
 * Binds the activity_browse_files layout to twelve non-null final view fields. The views include a
 * search box, a draggable add view, a switch image, file and directory RecyclerViews inside a
 * frame, an empty-state container with its text, a button row, an OptFileView, a CarpageView and a
 * title bar. Callers get an instance by inflating the layout with an inflate overload, or by
 * wrapping an existing tree with bind. Both paths give R.layout.activity_browse_files to
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default component.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.CarpageView;
import com.selrenex.box.ui.view.DragView;
import com.selrenex.box.ui.view.OptFileView;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;

public abstract class ActivityBrowseFilesBinding extends ViewDataBinding {
  /**
   * Marked non-null, so this view, like every field below, can be used without a null check.
   */
  @NonNull
  public final CarpageView carpage;

  @NonNull
  public final REditText editSearch;

  @NonNull
  public final FrameLayout flRcv;

  @NonNull
  public final DragView imgAdd;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final OptFileView optFile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvDir;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Subclasses pass twelve views in the same order as the fields. The two RecyclerView parameters,
   * rcv and rcvDir, sit next to each other and share a type, so swapping them would compile but
   * attach each list to the wrong view.
   */
  protected ActivityBrowseFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarpageView carpage, REditText editSearch, FrameLayout flRcv, DragView imgAdd,
      ImageView imgSwitch, LinearLayout llEmpty, OptFileView optFile, RecyclerView rcv,
      RecyclerView rcvDir, RelativeLayout rlBtn, TitleView ttv, TextView tvEmpty) {
    // Must come first; the base class records the root and sets up tracking for _localFieldCount
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carpage = carpage;
    this.editSearch = editSearch;
    this.flRcv = flRcv;
    this.imgAdd = imgAdd;
    this.imgSwitch = imgSwitch;
    this.llEmpty = llEmpty;
    this.optFile = optFile;
    this.rcv = rcv;
    this.rcvDir = rcvDir;
    this.rlBtn = rlBtn;
    this.ttv = ttv;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityBrowseFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the null-parent inflate, so the returned root is detached and must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseFilesBinding>inflateInternal(inflater, R.layout.activity_browse_files, null, false, component);
  }

  @NonNull
  public static ActivityBrowseFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root; attachToRoot true also adds
    // the root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseFilesBinding>inflateInternal(inflater, R.layout.activity_browse_files, root, attachToRoot, component);
  }

  public static ActivityBrowseFilesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_browse_files instead of creating a new tree. The
    // instance returned is cast from whatever binding ViewDataBinding builds for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowseFilesBinding)bind(component, view, R.layout.activity_browse_files);
  }
}
