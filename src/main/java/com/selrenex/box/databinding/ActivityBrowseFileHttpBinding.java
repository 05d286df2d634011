/*
 * Declares non-null references to the ten views of the activity_browse_file_http layout: a search
 * box, a view switch image, a directory RecyclerView, a refreshable file RecyclerView with a
 * vertical seek bar, a draggable upload view, an options frame with an OptFileView, and a title
 * bar. ActivityBrowseFileHttpBindingImpl extends it and supplies the views from the inflated tree.
 * Callers obtain an instance through an inflate overload, which builds the tree, or bind, which
 * adopts one. Every path passes R.layout.activity_browse_file_http to ViewDataBinding.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.DragView;
import com.selrenex.box.ui.view.OptFileView;
import com.selrenex.box.ui.view.TitleView;
import com.selrenex.box.ui.view.VerticalSeekBar;
import com.ruffian.library.widget.REditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBrowseFileHttpBinding extends ViewDataBinding {
  @NonNull
  public final REditText editSearch;

  @NonNull
  public final FrameLayout flOpt;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final DragView imgUpload;

  @NonNull
  public final OptFileView optFile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final VerticalSeekBar rcvBar;

  @NonNull
  public final RecyclerView rcvDir;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleView ttv;

  /**
   * ActivityBrowseFileHttpBindingImpl calls this with _localFieldCount 0 and passes the views in
   * field-name order rather than layout order. For example, editSearch is the first argument but
   * comes from slot 2, while ttv is the last argument and comes from slot 1.
   */
  protected ActivityBrowseFileHttpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, REditText editSearch, FrameLayout flOpt, ImageView imgSwitch,
      DragView imgUpload, OptFileView optFile, RecyclerView rcv, VerticalSeekBar rcvBar,
      RecyclerView rcvDir, SmartRefreshLayout refresh, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.flOpt = flOpt;
    this.imgSwitch = imgSwitch;
    this.imgUpload = imgUpload;
    this.optFile = optFile;
    this.rcv = rcv;
    this.rcvBar = rcvBar;
    this.rcvDir = rcvDir;
    this.refresh = refresh;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityBrowseFileHttpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseFileHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned with no parent, so the caller attaches it, for example through
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityBrowseFileHttpBinding>inflateInternal(inflater, R.layout.activity_browse_file_http, null, false, component);
  }

  @NonNull
  public static ActivityBrowseFileHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseFileHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying a parent applies its layout params to the root; attachToRoot true also inserts the
    // root into that parent.
    return ViewDataBinding.<ActivityBrowseFileHttpBinding>inflateInternal(inflater, R.layout.activity_browse_file_http, root, attachToRoot, component);
  }

  public static ActivityBrowseFileHttpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseFileHttpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding build the matching binding class, which this cast then
    // narrows.
    return (ActivityBrowseFileHttpBinding)bind(component, view, R.layout.activity_browse_file_http);
  }
}
