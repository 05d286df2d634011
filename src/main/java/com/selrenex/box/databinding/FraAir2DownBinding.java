/*
 * Exposes the sixteen named views of the fra_air2_down layout as final fields: an input field, a
 * RecyclerView, four relative containers, confirm and add-link buttons, six labels and two divider
 * views. FraAir2DownBindingImpl fills these fields by index from the array that mapBindings
 * builds. The static inflate and bind overloads create instances for R.layout.fra_air2_down. Each
 * field is set once in the constructor and never reassigned.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FraAir2DownBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RRelativeLayout rlAddLink;

  @NonNull
  public final RRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RRelativeLayout rlUpTxt;

  @NonNull
  public final RTextView tvAddLink;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvSelectInfo;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvUpTips;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Parameters come in the same order as the fields. FraAir2DownBindingImpl relies on that order
   * when it picks each view from its bindings array, so reordering them here means reordering the
   * casts there too.
   */
  protected FraAir2DownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, RecyclerView rcv, RRelativeLayout rlAddLink, RRelativeLayout rlContent,
      RelativeLayout rlInfo, RRelativeLayout rlUpTxt, RTextView tvAddLink, RTextView tvConfirm,
      TextView tvFolder, TextView tvSelectInfo, TextView tvTips1, TextView tvTips2, TextView tvTips3,
      TextView tvUpTips, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.rcv = rcv;
    this.rlAddLink = rlAddLink;
    this.rlContent = rlContent;
    this.rlInfo = rlInfo;
    this.rlUpTxt = rlUpTxt;
    this.tvAddLink = tvAddLink;
    this.tvConfirm = tvConfirm;
    this.tvFolder = tvFolder;
    this.tvSelectInfo = tvSelectInfo;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvUpTips = tvUpTips;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static FraAir2DownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() may be null, and the four-argument overload accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAir2DownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAir2DownBinding>inflateInternal(inflater, R.layout.fra_air2_down, root, attachToRoot, component);
  }

  @NonNull
  public static FraAir2DownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAir2DownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root-less variant: the returned hierarchy is detached, and its root has no parent-derived
    // layout params until it is added somewhere.
    return ViewDataBinding.<FraAir2DownBinding>inflateInternal(inflater, R.layout.fra_air2_down, null, false, component);
  }

  public static FraAir2DownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAir2DownBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fra_air2_down; the layout id selects
    // which binding class the lookup produces.
    return (FraAir2DownBinding)bind(component, view, R.layout.fra_air2_down);
  }
}
