/*
 * Gives typed access to the twenty-one views of the activity_share_me_to_folder layout: a title
 * row with back, right and switch images, a search REditText, three framed head images, two
 * RecyclerViews inside a SmartRefreshLayout, a DragView, an OptFileView, a FrameLayout and a
 * divider View. Instances come only from the static inflate or bind methods. Overloads without a
 * component fill in DataBindingUtil's default component and defer to the deprecated forms, which
 * pass R.layout.activity_share_me_to_folder to ViewDataBinding. The constructor stores each view
 * in the field of the same name.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.DragView;
import com.selrenex.box.ui.view.OptFileView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("deprecation")
public abstract class ActivityShareMeToFolderBinding extends ViewDataBinding {
  @NonNull
  public final REditText editSearch;

  @NonNull
  public final RFrameLayout flHeadOne;

  @NonNull
  public final RFrameLayout flHeadThr;

  @NonNull
  public final RFrameLayout flHeadTwo;

  @NonNull
  public final FrameLayout flOpt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHeadOne;

  @NonNull
  public final ImageView imgHeadThr;

  @NonNull
  public final ImageView imgHeadTwo;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * Typed as DragView, not ImageView, so ImageView methods are not reachable through this field.
   */
  @NonNull
  public final DragView imgUpload;

  @NonNull
  public final OptFileView optFile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvDir;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlTtv;

  @NonNull
  public final RTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters follow the alphabetical field order, so flHeadThr comes before flHeadTwo and
   * imgHeadThr before imgHeadTwo. Several share a type: three RFrameLayouts, six ImageViews, two
   * RecyclerViews and two RelativeLayouts. Passing them in the visual order one, two, three still
   * compiles but swaps the second and third heads.
   */
  protected ActivityShareMeToFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, REditText editSearch, RFrameLayout flHeadOne, RFrameLayout flHeadThr,
      RFrameLayout flHeadTwo, FrameLayout flOpt, ImageView imgBack, ImageView imgHeadOne,
      ImageView imgHeadThr, ImageView imgHeadTwo, ImageView imgRight, ImageView imgSwitch,
      DragView imgUpload, OptFileView optFile, RecyclerView rcv, RecyclerView rcvDir,
      SmartRefreshLayout refresh, RelativeLayout rlPic, RelativeLayout rlTtv, RTextView tvRight,
      TextView tvTitle, View vLine) {
    // The superclass must be set up with the root and field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.flHeadOne = flHeadOne;
    this.flHeadThr = flHeadThr;
    this.flHeadTwo = flHeadTwo;
    this.flOpt = flOpt;
    this.imgBack = imgBack;
    this.imgHeadOne = imgHeadOne;
    this.imgHeadThr = imgHeadThr;
    this.imgHeadTwo = imgHeadTwo;
    this.imgRight = imgRight;
    this.imgSwitch = imgSwitch;
    this.imgUpload = imgUpload;
    this.optFile = optFile;
    this.rcv = rcv;
    this.rcvDir = rcvDir;
    this.refresh = refresh;
    this.rlPic = rlPic;
    this.rlTtv = rlTtv;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityShareMeToFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the result is the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMeToFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityShareMeToFolderBinding>inflateInternal(inflater, R.layout.activity_share_me_to_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMeToFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMeToFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached and without parent layout params until the
    // caller adds it.
    return ViewDataBinding.<ActivityShareMeToFolderBinding>inflateInternal(inflater, R.layout.activity_share_me_to_folder, null, false, component);
  }

  public static ActivityShareMeToFolderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMeToFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_share_me_to_folder; binding a view from
    // another layout does not give this type.
    return (ActivityShareMeToFolderBinding)bind(component, view, R.layout.activity_share_me_to_folder);
  }
}
