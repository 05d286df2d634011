/*
 * Binds the dialog_vlc_subtitle layout, keeping an ImageView, a RecyclerView, an RTextView from
 * the com.ruffian widget library and a TextView in final fields. Static inflate methods create the
 * view tree and static bind methods wrap an existing one; the overloads without a component
 * argument supply the data binding default component and delegate to the overloads that take one,
 * which pass R.layout.dialog_vlc_subtitle to the ViewDataBinding helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract: create it through inflate or bind.
 */
public abstract class DialogVlcSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  /**
   * rcv has no adapter set in this class; the caller provides it.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RTextView tvAddSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected DialogVlcSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, RecyclerView rcv, RTextView tvAddSubtitle, TextView tvTitle) {
    // The base constructor stores root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.rcv = rcv;
    this.tvAddSubtitle = tvAddSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVlcSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVlcSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true needs a non-null parent, since the root is added to it.
    return ViewDataBinding.<DialogVlcSubtitleBinding>inflateInternal(inflater, R.layout.dialog_vlc_subtitle, parent, attachToParent, component);
  }

  @NonNull
  public static DialogVlcSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVlcSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root is returned free for the caller to place.
    return ViewDataBinding.<DialogVlcSubtitleBinding>inflateInternal(inflater, R.layout.dialog_vlc_subtitle, null, false, component);
  }

  public static DialogVlcSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVlcSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of dialog_vlc_subtitle.
    return (DialogVlcSubtitleBinding)bind(component, view, R.layout.dialog_vlc_subtitle);
  }
}
