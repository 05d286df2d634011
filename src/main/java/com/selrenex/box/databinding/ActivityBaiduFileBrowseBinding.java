/*
 * Gives typed access to the seventeen views of the activity_baidu_file_browse layout: a search
 * field, a refreshable list with an empty-view stub, a draggable add button and a bottom bar of
 * select-all and copy controls. The abstract class only stores the views passed to its
 * constructor; the subclass below finds them and hands them in. The factory methods without a
 * component fetch DataBindingUtil's default component and forward to the overload that takes one.
 * That overload calls inflateInternal or the base bind with this layout's id.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.DragView;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBaiduFileBrowseBinding extends ViewDataBinding {
  /**
   * A ruffian REditText, so styling that library adds is set through its API, not through EditText
   * alone.
   */
  @NonNull
  public final REditText editSearch;

  @NonNull
  public final FrameLayout flRcv;

  /**
   * Holds the project's DragView class, not a plain ImageView; code that uses it depends on that
   * class's behaviour.
   */
  @NonNull
  public final DragView imgAdd;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlSelectAll;

  /**
   * Holds a ViewStub wrapper; the empty view and any binding of its own only exist once the stub
   * has been inflated.
   */
  @NonNull
  public final ViewStubProxy stubEmpty;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Parameters are ordered by field name, not by where the views sit in the layout; the subclass
   * passes each view in this order, so adding a field means changing both signatures in step.
   */
  protected ActivityBaiduFileBrowseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, REditText editSearch, FrameLayout flRcv, DragView imgAdd,
      ImageView imgCopy, ImageView imgSelectAll, ImageView imgSwitch, LinearLayout llBtn,
      RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlBtn, RelativeLayout rlDown,
      RelativeLayout rlSelectAll, ViewStubProxy stubEmpty, TitleView ttv, TextView tvCopy,
      TextView tvDir, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.flRcv = flRcv;
    this.imgAdd = imgAdd;
    this.imgCopy = imgCopy;
    this.imgSelectAll = imgSelectAll;
    this.imgSwitch = imgSwitch;
    this.llBtn = llBtn;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlBtn = rlBtn;
    this.rlDown = rlDown;
    this.rlSelectAll = rlSelectAll;
    this.stubEmpty = stubEmpty;
    this.ttv = ttv;
    this.tvCopy = tvCopy;
    this.tvDir = tvDir;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to build layout params.
   */
  @NonNull
  public static ActivityBaiduFileBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduFileBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduFileBrowseBinding>inflateInternal(inflater, R.layout.activity_baidu_file_browse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityBaiduFileBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduFileBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduFileBrowseBinding>inflateInternal(inflater, R.layout.activity_baidu_file_browse, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_baidu_file_browse, because the lookup is
   * keyed by that layout id.
   */
  public static ActivityBaiduFileBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaiduFileBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaiduFileBrowseBinding)bind(component, view, R.layout.activity_baidu_file_browse);
  }
}
