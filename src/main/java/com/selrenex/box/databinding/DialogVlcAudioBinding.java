/*
 * Binds the dialog_vlc_audio layout, holding a RecyclerView, a TextView and a plain View as final
 * fields. The inflate overloads build the tree and the bind overloads wrap an existing one;
 * overloads without a component add the data binding default component and forward to those that
 * take one, which pass R.layout.dialog_vlc_audio to the ViewDataBinding helpers.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class DialogVlcAudioBinding extends ViewDataBinding {
  /**
   * rcv gets no adapter or layout manager in this class; the owner of the binding sets them before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  protected DialogVlcAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, TextView tvTitle, View vLine) {
    // Base state is stored before the three view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogVlcAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVlcAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing true for attachToParent adds the new root to parent; false only uses parent for
    // layout parameters.
    return ViewDataBinding.<DialogVlcAudioBinding>inflateInternal(inflater, R.layout.dialog_vlc_audio, parent, attachToParent, component);
  }

  @NonNull
  public static DialogVlcAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVlcAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogVlcAudioBinding>inflateInternal(inflater, R.layout.dialog_vlc_audio, null, false, component);
  }

  public static DialogVlcAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVlcAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_vlc_audio, or the cast fails.
    return (DialogVlcAudioBinding)bind(component, view, R.layout.dialog_vlc_audio);
  }
}
