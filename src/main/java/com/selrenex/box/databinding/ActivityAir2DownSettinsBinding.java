/*
 * Holds typed references to the twenty-five views of activity_air2_down_settins: eight
 * RelativeLayout fields, one TitleView, one RTextView and fifteen TextView fields. Static
 * factories either inflate the layout or attach to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the component-taking overloads,
 * which hand the layout id to ViewDataBinding to produce the concrete subclass. The constructor
 * only stores what it receives, so each field is final and fixed for the binding's lifetime.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract; obtain instances through inflate or bind so that the layout id and the concrete
 * subclass stay matched.
 */
public abstract class ActivityAir2DownSettinsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlInitTracker;

  @NonNull
  public final RelativeLayout rlLimit;

  @NonNull
  public final RelativeLayout rlReboot;

  @NonNull
  public final RelativeLayout rlSeedRadio;

  @NonNull
  public final RelativeLayout rlSeedTime;

  @NonNull
  public final RelativeLayout rlTracker;

  @NonNull
  public final RelativeLayout rlUpdateTracker;

  /**
   * ttv is the only TitleView in this layout's fields.
   */
  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvDownCount;

  @NonNull
  public final TextView tvDownCountTxt;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvDownTimeTxt;

  @NonNull
  public final TextView tvInitTracker;

  @NonNull
  public final TextView tvInitTrackerTxt;

  /**
   * Unlike the other text fields, tvLimitSpeed is typed RTextView, so it exposes that view's own
   * API.
   */
  @NonNull
  public final RTextView tvLimitSpeed;

  @NonNull
  public final TextView tvLimitSpeedSub;

  @NonNull
  public final TextView tvSeedRadioTxt;

  @NonNull
  public final TextView tvSeedTimeTxt;

  @NonNull
  public final TextView tvTorrentRate;

  @NonNull
  public final TextView tvTorrentTime;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final TextView tvTrackerTxt;

  @NonNull
  public final TextView tvUpdateTracker;

  @NonNull
  public final TextView tvUpdateTrackerTxt;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass views in
   * exactly this order. Many neighbouring parameters share the TextView type, so a swapped pair
   * would compile and quietly bind the wrong views.
   */
  protected ActivityAir2DownSettinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlClearCache, RelativeLayout rlInitTracker,
      RelativeLayout rlLimit, RelativeLayout rlReboot, RelativeLayout rlSeedRadio,
      RelativeLayout rlSeedTime, RelativeLayout rlTracker, RelativeLayout rlUpdateTracker,
      TitleView ttv, TextView tvDownCount, TextView tvDownCountTxt, TextView tvDownTime,
      TextView tvDownTimeTxt, TextView tvInitTracker, TextView tvInitTrackerTxt,
      RTextView tvLimitSpeed, TextView tvLimitSpeedSub, TextView tvSeedRadioTxt,
      TextView tvSeedTimeTxt, TextView tvTorrentRate, TextView tvTorrentTime, TextView tvTracker,
      TextView tvTrackerTxt, TextView tvUpdateTracker, TextView tvUpdateTrackerTxt) {
    // The subclass supplies the number of observable fields for the base class to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClearCache = rlClearCache;
    this.rlInitTracker = rlInitTracker;
    this.rlLimit = rlLimit;
    this.rlReboot = rlReboot;
    this.rlSeedRadio = rlSeedRadio;
    this.rlSeedTime = rlSeedTime;
    this.rlTracker = rlTracker;
    this.rlUpdateTracker = rlUpdateTracker;
    this.ttv = ttv;
    this.tvDownCount = tvDownCount;
    this.tvDownCountTxt = tvDownCountTxt;
    this.tvDownTime = tvDownTime;
    this.tvDownTimeTxt = tvDownTimeTxt;
    this.tvInitTracker = tvInitTracker;
    this.tvInitTrackerTxt = tvInitTrackerTxt;
    this.tvLimitSpeed = tvLimitSpeed;
    this.tvLimitSpeedSub = tvLimitSpeedSub;
    this.tvSeedRadioTxt = tvSeedRadioTxt;
    this.tvSeedTimeTxt = tvSeedTimeTxt;
    this.tvTorrentRate = tvTorrentRate;
    this.tvTorrentTime = tvTorrentTime;
    this.tvTracker = tvTracker;
    this.tvTrackerTxt = tvTrackerTxt;
    this.tvUpdateTracker = tvUpdateTracker;
    this.tvUpdateTrackerTxt = tvUpdateTrackerTxt;
  }

  @NonNull
  public static ActivityAir2DownSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and becomes the parent only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAir2DownSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_air2_down_settins must name the layout resource exactly as declared, or
    // this fails to compile.
    return ViewDataBinding.<ActivityAir2DownSettinsBinding>inflateInternal(inflater, R.layout.activity_air2_down_settins, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAir2DownSettinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAir2DownSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityAir2DownSettinsBinding>inflateInternal(inflater, R.layout.activity_air2_down_settins, null, false, component);
  }

  public static ActivityAir2DownSettinsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAir2DownSettinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_air2_down_settins for the base bind to return
    // a binding of this type.
    return (ActivityAir2DownSettinsBinding)bind(component, view, R.layout.activity_air2_down_settins);
  }
}
