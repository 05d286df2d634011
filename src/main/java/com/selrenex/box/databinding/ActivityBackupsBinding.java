/*
 * Holds typed references to the fifteen views of the activity_backups layout, plus the static
 * entry points that create a binding for it. Callers either inflate the layout with an inflate
 * overload or wrap an already inflated root with bind. Both routes end in the ViewDataBinding base
 * class, which resolves the views and returns the implementing subclass. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the ones that take it, so
 * each route has a single path. Every view field is final and set only once, in the constructor.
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

import com.selrenex.box.R;
import com.selrenex.box.ui.view.HyToggleButton;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract, with a protected constructor, so only a subclass that knows where each view sits in
 * the mapped array supplies the views.
 */
public abstract class ActivityBackupsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLinkman;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final RelativeLayout rlLinkman;

  @NonNull
  public final RelativeLayout rlLinkmanInfo;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlPicInfo;

  @NonNull
  public final HyToggleButton tgPic;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLinkmanInfo;

  @NonNull
  public final TextView tvLinkmanName;

  @NonNull
  public final TextView tvPicName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineLinkman;

  /**
   * Views arrive in alphabetical order of field name and are stored unchanged. _localFieldCount
   * tells the base class how many observable fields this binding tracks.
   */
  protected ActivityBackupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLinkman, ImageView imgPic, RelativeLayout rlLinkman,
      RelativeLayout rlLinkmanInfo, RelativeLayout rlPic, RelativeLayout rlPicInfo,
      HyToggleButton tgPic, TitleView ttv, RTextView tvConfirm, TextView tvInfo,
      TextView tvLinkmanInfo, TextView tvLinkmanName, TextView tvPicName, View vLine,
      View vLineLinkman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLinkman = imgLinkman;
    this.imgPic = imgPic;
    this.rlLinkman = rlLinkman;
    this.rlLinkmanInfo = rlLinkmanInfo;
    this.rlPic = rlPic;
    this.rlPicInfo = rlPicInfo;
    this.tgPic = tgPic;
    this.ttv = ttv;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvLinkmanInfo = tvLinkmanInfo;
    this.tvLinkmanName = tvLinkmanName;
    this.tvPicName = tvPicName;
    this.vLine = vLine;
    this.vLineLinkman = vLineLinkman;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root. With false, root only supplies
   * layout parameters, and root may be null.
   */
  @NonNull
  public static ActivityBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component, which may be null, and hands the layout id to
   * inflateInternal, which inflates and binds in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupsBinding>inflateInternal(inflater, R.layout.activity_backups, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root gets its layout parameters only when it is
   * later added to one.
   */
  @NonNull
  public static ActivityBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false here matches calling the three-argument overload with no container.
   */
  @NonNull
  @Deprecated
  public static ActivityBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupsBinding>inflateInternal(inflater, R.layout.activity_backups, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from activity_backups, for example by setContentView,
   * rather than a fresh inflation.
   */
  public static ActivityBackupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks the binding up by the activity_backups layout id, so the view passed in
   * must be the root of that layout.
   */
  @Deprecated
  public static ActivityBackupsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackupsBinding)bind(component, view, R.layout.activity_backups);
  }
}
