/*
 * Holds typed references to the views of the activity_instrument layout, one final field per
 * identified view, so callers reach a widget by field instead of looking it up by id. Instances
 * come only from the static inflate and bind methods. These pass R.layout.activity_instrument to
 * the ViewDataBinding helpers, which create the binding and fill every field through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component, and
 * the deprecated ones take it as a plain Object. The fields never change after construction, so
 * each reference stays tied to the view tree it was built from.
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
 * Abstract, so the subclass supplies the view lookup and the rebinding cycle; its own state is
 * only the widget references below.
 */
public abstract class ActivityInstrumentBinding extends ViewDataBinding {
  /**
   * Each widget field is assigned once in the constructor and marked non-null, so callers may use
   * it without a check. The name follows the view id, e.g. R.id.rl_share ends up in rlShare.
   */
  @NonNull
  public final ImageView imgBaidu;

  @NonNull
  public final ImageView imgSambaEye;

  @NonNull
  public final RelativeLayout rlBaidu;

  @NonNull
  public final RelativeLayout rlBaiduLogout;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlClearFile;

  @NonNull
  public final RelativeLayout rlDuplicate;

  @NonNull
  public final RelativeLayout rlFormatting;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlLinkDown;

  @NonNull
  public final RelativeLayout rlReboot;

  @NonNull
  public final RelativeLayout rlResetIndexes;

  @NonNull
  public final RelativeLayout rlSambaInfo;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSmbReboot;

  @NonNull
  public final RelativeLayout rlSynDatabase;

  /**
   * The binding only holds this custom toggle's reference; it never reads or sets its state.
   */
  @NonNull
  public final HyToggleButton tbAssistSwitch;

  @NonNull
  public final HyToggleButton tbSamba;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvAssist;

  @NonNull
  public final TextView tvBaiduLogoutTips;

  @NonNull
  public final TextView tvBaiduTips;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvClearCacheTxt;

  @NonNull
  public final TextView tvClearFile;

  @NonNull
  public final TextView tvClearFileTxt;

  @NonNull
  public final TextView tvDuplicateTips;

  @NonNull
  public final TextView tvGoldTips;

  @NonNull
  public final TextView tvLinkDown;

  @NonNull
  public final TextView tvRebootTips;

  @NonNull
  public final RTextView tvSamba;

  @NonNull
  public final TextView tvSambaName;

  @NonNull
  public final TextView tvSambaPwd;

  @NonNull
  public final TextView tvSambaSetPwd;

  @NonNull
  public final TextView tvShareTips;

  @NonNull
  public final RTextView tvSmbReboot;

  @NonNull
  public final RTextView tvSynDatabase;

  /**
   * Takes the component, the root view and the count of observed local fields for the base class,
   * then one view per field in declaration order. Each view is stored by position, so a subclass
   * must keep this order exactly. Swapping two views of the same type would still compile but
   * point the fields at the wrong widgets.
   */
  protected ActivityInstrumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBaidu, ImageView imgSambaEye, RelativeLayout rlBaidu,
      RelativeLayout rlBaiduLogout, RelativeLayout rlClearCache, RelativeLayout rlClearFile,
      RelativeLayout rlDuplicate, RelativeLayout rlFormatting, RelativeLayout rlGold,
      RelativeLayout rlLinkDown, RelativeLayout rlReboot, RelativeLayout rlResetIndexes,
      RelativeLayout rlSambaInfo, RelativeLayout rlShare, RelativeLayout rlSmbReboot,
      RelativeLayout rlSynDatabase, HyToggleButton tbAssistSwitch, HyToggleButton tbSamba,
      TitleView ttv, RTextView tvAssist, TextView tvBaiduLogoutTips, TextView tvBaiduTips,
      TextView tvClearCache, TextView tvClearCacheTxt, TextView tvClearFile,
      TextView tvClearFileTxt, TextView tvDuplicateTips, TextView tvGoldTips, TextView tvLinkDown,
      TextView tvRebootTips, RTextView tvSamba, TextView tvSambaName, TextView tvSambaPwd,
      TextView tvSambaSetPwd, TextView tvShareTips, RTextView tvSmbReboot,
      RTextView tvSynDatabase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBaidu = imgBaidu;
    this.imgSambaEye = imgSambaEye;
    this.rlBaidu = rlBaidu;
    this.rlBaiduLogout = rlBaiduLogout;
    this.rlClearCache = rlClearCache;
    this.rlClearFile = rlClearFile;
    this.rlDuplicate = rlDuplicate;
    this.rlFormatting = rlFormatting;
    this.rlGold = rlGold;
    this.rlLinkDown = rlLinkDown;
    this.rlReboot = rlReboot;
    this.rlResetIndexes = rlResetIndexes;
    this.rlSambaInfo = rlSambaInfo;
    this.rlShare = rlShare;
    this.rlSmbReboot = rlSmbReboot;
    this.rlSynDatabase = rlSynDatabase;
    this.tbAssistSwitch = tbAssistSwitch;
    this.tbSamba = tbSamba;
    this.ttv = ttv;
    this.tvAssist = tvAssist;
    this.tvBaiduLogoutTips = tvBaiduLogoutTips;
    this.tvBaiduTips = tvBaiduTips;
    this.tvClearCache = tvClearCache;
    this.tvClearCacheTxt = tvClearCacheTxt;
    this.tvClearFile = tvClearFile;
    this.tvClearFileTxt = tvClearFileTxt;
    this.tvDuplicateTips = tvDuplicateTips;
    this.tvGoldTips = tvGoldTips;
    this.tvLinkDown = tvLinkDown;
    this.tvRebootTips = tvRebootTips;
    this.tvSamba = tvSamba;
    this.tvSambaName = tvSambaName;
    this.tvSambaPwd = tvSambaPwd;
    this.tvSambaSetPwd = tvSambaSetPwd;
    this.tvShareTips = tvShareTips;
    this.tvSmbReboot = tvSmbReboot;
    this.tvSynDatabase = tvSynDatabase;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only lends its
   * layout params, as with LayoutInflater.
   */
  @NonNull
  public static ActivityInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_instrument and returns its binding. The explicit type
   * argument fixes the return type, so no cast is needed here.
   */
  @Deprecated
  @NonNull
  public static ActivityInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityInstrumentBinding>inflateInternal(inflater, R.layout.activity_instrument, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment (see the overload below), so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ActivityInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityInstrumentBinding>inflateInternal(inflater, R.layout.activity_instrument, null, false, bindingComponent);
  }

  /**
   * Meant for a view already inflated from activity_instrument, such as an activity's content
   * view, since the lookup is keyed by that layout id.
   */
  @NonNull
  public static ActivityInstrumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstrumentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general ViewDataBinding for the layout id; the cast narrows it to
    // this type.
    return (ActivityInstrumentBinding)bind(bindingComponent, view, R.layout.activity_instrument);
  }
}
