/*
 * Holds typed references to the sixteen views of the activity_video_list layout: a title, catalog
 * and search rows, a search field, a list, a DragView, an OptFileView and several text labels.
 * Instances come from the inflate overloads, which call inflateInternal with
 * R.layout.activity_video_list, or from bind over an existing view tree.
 * ActivityVideoListBindingImpl fills every field by casting the matching slot of its mapped view
 * array and passing it to the protected constructor.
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
import com.selrenex.box.ui.view.DragView;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final REditText editSearch;

  /**
   * Typed as DragView even though the name begins with img.
   */
  @NonNull
  public final DragView imgAdd;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * Fully qualified so the project's own OptFileView type needs no import.
   */
  @NonNull
  public final com.selrenex.box.ui.view.OptFileView optFile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlCatalog;

  @NonNull
  public final RelativeLayout rlSear;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final RTextView tvDic;

  @NonNull
  public final RTextView tvRoot;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RTextView tvSelectCatalog;

  @NonNull
  public final View vLine;

  /**
   * Parameters of the same type sit close together: three RelativeLayouts (rlBtn, rlCatalog,
   * rlSear), three RTextViews (tvDic, tvRoot, tvSelectCatalog) and two TextViews (tvBack,
   * tvSearch). The compiler cannot catch a swap among them. ActivityVideoListBindingImpl passes
   * slot 8 first for editSearch, then slot 14 for imgAdd, following this order.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editSearch, DragView imgAdd, ImageView imgSwitch,
      com.selrenex.box.ui.view.OptFileView optFile, RecyclerView rcv, RelativeLayout rlBtn,
      RelativeLayout rlCatalog, RelativeLayout rlSear, RRelativeLayout rlSearch, TitleView ttv,
      TextView tvBack, RTextView tvDic, RTextView tvRoot, TextView tvSearch,
      RTextView tvSelectCatalog, View vLine) {
    // The base class is set up before the sixteen final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgAdd = imgAdd;
    this.imgSwitch = imgSwitch;
    this.optFile = optFile;
    this.rcv = rcv;
    this.rlBtn = rlBtn;
    this.rlCatalog = rlCatalog;
    this.rlSear = rlSear;
    this.rlSearch = rlSearch;
    this.ttv = ttv;
    this.tvBack = tvBack;
    this.tvDic = tvDic;
    this.tvRoot = tvRoot;
    this.tvSearch = tvSearch;
    this.tvSelectCatalog = tvSelectCatalog;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is left unattached.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_video_list.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
