/*
 * Declares the typed view handles for the activity_music_list layout and the static methods that
 * create or attach them. Each inflate overload inflates R.layout.activity_music_list through
 * ViewDataBinding.inflateInternal. Each bind overload attaches to a view tree already inflated
 * from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivityMusicListBindingImpl is a subclass whose
 * constructor fills every final field once, after which callers read the views straight from the
 * public fields.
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
import com.selrenex.box.ui.view.OptFileView;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMusicListBinding extends ViewDataBinding {
  @NonNull
  public final REditText editSearch;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final OptFileView optFile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlCatalog;

  /**
   * rlSear and rlSearch are two separate views, R.id.rl_sear and R.id.rl_search. rlSear is a plain
   * RelativeLayout, while rlSearch is the library's RRelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlSear;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final TitleView ttv;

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
   * Stores each view handle exactly as passed. The subclass passes the views in this parameter
   * order, so adding or removing a view means changing this signature and that call together.
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editSearch, ImageView imgSwitch, OptFileView optFile, RecyclerView rcv,
      RelativeLayout rlCatalog, RelativeLayout rlSear, RRelativeLayout rlSearch, TitleView ttv,
      RTextView tvDic, RTextView tvRoot, TextView tvSearch, RTextView tvSelectCatalog, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgSwitch = imgSwitch;
    this.optFile = optFile;
    this.rcv = rcv;
    this.rlCatalog = rlCatalog;
    this.rlSear = rlSear;
    this.rlSearch = rlSearch;
    this.ttv = ttv;
    this.tvDic = tvDic;
    this.tvRoot = tvRoot;
    this.tvSearch = tvSearch;
    this.tvSelectCatalog = tvSelectCatalog;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning. When it is true, the inflated tree is added to
    // root. When it is false, root only supplies layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null root and attachToRoot false, so the tree
    // has no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, null, false, component);
  }

  public static ActivityMusicListBinding bind(@NonNull View view) {
    // Uses the default component, the same as the parameterless inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime binds the view as activity_music_list. The cast narrows
    // the ViewDataBinding it returns to this type, so the view must come from that layout.
    return (ActivityMusicListBinding)bind(component, view, R.layout.activity_music_list);
  }
}
