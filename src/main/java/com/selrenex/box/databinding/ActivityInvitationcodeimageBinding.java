/*
 * Holds typed references to the views of the activity_invitationcodeimage layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. So every path ends in
 * inflateInternal or the base bind, with the same layout id. The seven view fields are final and
 * set once in the constructor, which a concrete subclass calls with the views it located.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class ActivityInvitationcodeimageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgYqmcode;

  @NonNull
  public final RRelativeLayout rlSs;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvAppazff;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYqm;

  @NonNull
  public final TextView tvYqmcode;

  /**
   * Takes the view references in the order subclasses pass them. The first three arguments go
   * straight to ViewDataBinding, where _localFieldCount sets how many observable fields the
   * binding can track.
   */
  protected ActivityInvitationcodeimageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgYqmcode, RRelativeLayout rlSs, TextView tvApp,
      TextView tvAppazff, TextView tvTitle, TextView tvYqm, TextView tvYqmcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgYqmcode = imgYqmcode;
    this.rlSs = rlSs;
    this.tvApp = tvApp;
    this.tvAppazff = tvAppazff;
    this.tvTitle = tvTitle;
    this.tvYqm = tvYqm;
    this.tvYqmcode = tvYqmcode;
  }

  @NonNull
  public static ActivityInvitationcodeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationcodeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationcodeimageBinding>inflateInternal(inflater, R.layout.activity_invitationcodeimage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationcodeimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationcodeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, so the caller
    // must add its root view to a hierarchy itself.
    return ViewDataBinding.<ActivityInvitationcodeimageBinding>inflateInternal(inflater, R.layout.activity_invitationcodeimage, null, false, component);
  }

  public static ActivityInvitationcodeimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationcodeimageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for the layout id passed here, so the
    // view should come from activity_invitationcodeimage.
    return (ActivityInvitationcodeimageBinding)bind(component, view, R.layout.activity_invitationcodeimage);
  }
}
