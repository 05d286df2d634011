/*
 * Exposes non-null, typed references to the 27 named views of the fra_mine layout: a user header,
 * rows of RelativeLayout entries with their icons, the about texts and a logout text. Callers
 * reach views through these fields. The inflate and bind factories pin the layout id to
 * R.layout.fra_mine and hand off to the data-binding library for the concrete instance. The root
 * view has no field here; callers reach it through getRoot().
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
import com.ruffian.library.widget.RTextView;

public abstract class FraMineBinding extends ViewDataBinding {
  /**
   * The first of seven ImageView fields. Because they share one type, their position in the
   * constructor is the only thing that matches each to the right view.
   */
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgMoreProject;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final ImageView imgProductBook;

  @NonNull
  public final ImageView imgServiceTel;

  @NonNull
  public final ImageView imgSettins;

  /**
   * Fifteen RelativeLayout fields follow. The subclass fills them from separate slots, and nothing
   * checks which slot belongs to which name, so each pairing must be kept by hand.
   */
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMoreProject;

  @NonNull
  public final RelativeLayout rlNet;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlProductBook;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlServiceTel;

  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final RelativeLayout rlUserinfo;

  @NonNull
  public final RelativeLayout rlWinDonwlink;

  /**
   * This field and tvAboutNew are RTextView rather than TextView, so their casts in the subclass
   * must use that type.
   */
  @NonNull
  public final RTextView tvAboout;

  @NonNull
  public final RTextView tvAboutNew;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; FraMineBindingImpl
   * passes 0. The 27 view parameters are stored in order. Reordering parameters of the same type,
   * for example two RelativeLayouts, would compile but bind the wrong rows.
   */
  protected FraMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, ImageView imgHelp, ImageView imgMoreProject, ImageView imgPermission,
      ImageView imgProductBook, ImageView imgServiceTel, ImageView imgSettins,
      RelativeLayout rlAbout, RelativeLayout rlAgreement, RelativeLayout rlFeedback,
      RelativeLayout rlHelp, RelativeLayout rlInfo, RelativeLayout rlMoreProject,
      RelativeLayout rlNet, RelativeLayout rlPermission, RelativeLayout rlPrivate,
      RelativeLayout rlProductBook, RelativeLayout rlPwd, RelativeLayout rlServiceTel,
      RelativeLayout rlSettings, RelativeLayout rlUserinfo, RelativeLayout rlWinDonwlink,
      RTextView tvAboout, RTextView tvAboutNew, TextView tvInfo, TextView tvLogout,
      TextView tvName) {
    // Must be the first statement. The view fields are final, so each is assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.imgHelp = imgHelp;
    this.imgMoreProject = imgMoreProject;
    this.imgPermission = imgPermission;
    this.imgProductBook = imgProductBook;
    this.imgServiceTel = imgServiceTel;
    this.imgSettins = imgSettins;
    this.rlAbout = rlAbout;
    this.rlAgreement = rlAgreement;
    this.rlFeedback = rlFeedback;
    this.rlHelp = rlHelp;
    this.rlInfo = rlInfo;
    this.rlMoreProject = rlMoreProject;
    this.rlNet = rlNet;
    this.rlPermission = rlPermission;
    this.rlPrivate = rlPrivate;
    this.rlProductBook = rlProductBook;
    this.rlPwd = rlPwd;
    this.rlServiceTel = rlServiceTel;
    this.rlSettings = rlSettings;
    this.rlUserinfo = rlUserinfo;
    this.rlWinDonwlink = rlWinDonwlink;
    this.tvAboout = tvAboout;
    this.tvAboutNew = tvAboutNew;
    this.tvInfo = tvInfo;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. root acts as the parent only when attachToRoot
    // is true; otherwise it supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_mine and returns the binding the library creates for
    // it, typed here as FraMineBinding.
    return ViewDataBinding.<FraMineBinding>inflateInternal(inflater, R.layout.fra_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit null parent and false attach flag leave attaching the root to the caller.
    return ViewDataBinding.<FraMineBinding>inflateInternal(inflater, R.layout.fra_mine, null, false, component);
  }

  @NonNull
  public static FraMineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fra_mine instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for this layout; the cast narrows its
    // ViewDataBinding result.
    return (FraMineBinding)bind(component, view, R.layout.fra_mine);
  }
}
