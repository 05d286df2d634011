/*
 * Exposes the single title bar view of layout activity_backup_wx_tiips. A subclass constructor
 * passes it in once the view is found. The inflate methods create that layout, either inside a
 * given parent or detached, and bind attaches to a view already made from it. Overloads without a
 * component use the library default.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityBackupWxTiipsBinding extends ViewDataBinding {
  @NonNull
  public final TitleView ttv;

  /**
   * The title view is stored as given, in a final field.
   */
  protected ActivityBackupWxTiipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityBackupWxTiipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupWxTiipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBackupWxTiipsBinding>inflateInternal(inflater, R.layout.activity_backup_wx_tiips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupWxTiipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupWxTiipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return ViewDataBinding.<ActivityBackupWxTiipsBinding>inflateInternal(inflater, R.layout.activity_backup_wx_tiips, null, false, component);
  }

  public static ActivityBackupWxTiipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupWxTiipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_backup_wx_tiips.
    return (ActivityBackupWxTiipsBinding)bind(component, view, R.layout.activity_backup_wx_tiips);
  }
}
