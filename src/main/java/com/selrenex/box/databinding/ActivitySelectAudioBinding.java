/*
 * Maps the views of activity_select_audio onto final fields: a RecyclerView, a TitleView, an
 * UploadToView, and an RTextView inside a FrameLayout. The static inflate and bind methods all
 * pass that layout id to ViewDataBinding, so one object hands the screen's code every named view.
 * Overloads without a component fill in DataBindingUtil's default component before delegating.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.selrenex.box.ui.view.UploadToView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivitySelectAudioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvAddSafeBox;

  @NonNull
  public final UploadToView upTo;

  /**
   * Only subclasses can call this constructor, and it simply records each view. The binding
   * component, root and local field count pass straight to the superclass.
   */
  protected ActivitySelectAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBtn, RecyclerView rcv, TitleView ttv, RTextView tvAddSafeBox,
      UploadToView upTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBtn = flBtn;
    this.rcv = rcv;
    this.ttv = ttv;
    this.tvAddSafeBox = tvAddSafeBox;
    this.upTo = upTo;
  }

  @NonNull
  public static ActivitySelectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivitySelectAudioBinding>inflateInternal(inflater, R.layout.activity_select_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The returned binding's getRoot() must still
    // be placed in the window or in a container.
    return ViewDataBinding.<ActivitySelectAudioBinding>inflateInternal(inflater, R.layout.activity_select_audio, null, false, component);
  }

  public static ActivitySelectAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_select_audio and casts the library's result
    // to this binding type.
    return (ActivitySelectAudioBinding)bind(component, view, R.layout.activity_select_audio);
  }
}
