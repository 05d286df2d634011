/*
 * Declares the view handles for the activity_my_folder layout and the static methods that inflate
 * it or attach to an already inflated tree. Inflation goes through ViewDataBinding.inflateInternal
 * with R.layout.activity_my_folder. Binding goes through the runtime's bind with the same layout
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * ActivityMyFolderBindingImpl sets the eight final fields once in its constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.OptFileView;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMyFolderBinding extends ViewDataBinding {
  @NonNull
  public final REditText editSearch;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Same OptFileView type as ActivityMusicListBinding.optFile, but here the field and id are named
   * optView (R.id.opt_view).
   */
  @NonNull
  public final OptFileView optView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TitleView ttv;

  /**
   * tvDic and tvRoot are both RTextViews, so only the field name tells them apart; the subclass
   * takes tvDic from index 6 and tvRoot from index 5.
   */
  @NonNull
  public final RTextView tvDic;

  @NonNull
  public final RTextView tvRoot;

  /**
   * Stores the views as given. Parameters follow alphabetical field order, and the subclass call
   * must use the same order.
   */
  protected ActivityMyFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editSearch, ImageView imgSelect, OptFileView optView, RecyclerView rcv,
      RelativeLayout rlInfo, TitleView ttv, RTextView tvDic, RTextView tvRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgSelect = imgSelect;
    this.optView = optView;
    this.rcv = rcv;
    this.rlInfo = rlInfo;
    this.ttv = ttv;
    this.tvDic = tvDic;
    this.tvRoot = tvRoot;
  }

  @NonNull
  public static ActivityMyFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: when it is true the tree joins root, and when
    // it is false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFolderBinding>inflateInternal(inflater, R.layout.activity_my_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMyFolderBinding>inflateInternal(inflater, R.layout.activity_my_folder, null, false, component);
  }

  public static ActivityMyFolderBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_folder; the cast narrows the result to this type.
    return (ActivityMyFolderBinding)bind(component, view, R.layout.activity_my_folder);
  }
}
