/*
 * Gives typed access to the two views of the activity_web_view_tbs layout: a TitleView and a
 * WebView from the com.tencent.smtt.sdk package rather than the platform WebView. The inflate
 * overloads build the tree from that layout, and bind wraps a tree that is already inflated. Both
 * go through ViewDataBinding, which picks the concrete subclass by the layout id and fills the
 * final fields through the protected constructor.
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
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebViewTbsBinding extends ViewDataBinding {

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final WebView webview;

  /**
   * Only the concrete subclass calls this; _localFieldCount is forwarded to size the superclass's
   * observer tracking.
   */
  protected ActivityWebViewTbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView ttv, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttv = ttv;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebViewTbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewTbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWebViewTbsBinding>inflateInternal(inflater, R.layout.activity_web_view_tbs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewTbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewTbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewTbsBinding>inflateInternal(inflater, R.layout.activity_web_view_tbs, null, false, component);
  }

  public static ActivityWebViewTbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewTbsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_web_view_tbs tree; the cast matches because the class
    // is chosen from this layout id.
    return (ActivityWebViewTbsBinding)bind(component, view, R.layout.activity_web_view_tbs);
  }
}
