/*
 * Gives typed access to the sixteen views of the activity_share_gold layout: a title row with back
 * image and title text, an info block with date and question images, several TextViews, an
 * RTextView, a tips row, an RRelativeLayout and a RecyclerView. Instances come only from the
 * static inflate or bind methods. Overloads without a component fill in DataBindingUtil's default
 * component and defer to the deprecated forms, which pass R.layout.activity_share_gold to
 * ViewDataBinding. The constructor stores the views it receives in the same order as the fields.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("deprecation")
public abstract class ActivityShareGoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgGoldQuestion;

  @NonNull
  public final LinearLayout llTips1;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ConstraintLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RRelativeLayout rlTotal;

  @NonNull
  public final TextView tvCurMonthGold;

  @NonNull
  public final TextView tvCurMonthGoldTxt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RTextView tvExchange;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGoldTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitAccountGold;

  /**
   * Parameters follow field order, and nine of them are plain TextView or ImageView, so a subclass
   * that swaps two, for example tvDate and tvExplain, still compiles but fills the wrong fields.
   */
  protected ActivityShareGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgDate, ImageView imgGoldQuestion, LinearLayout llTips1,
      RecyclerView rcv, ConstraintLayout rlInfo, RelativeLayout rlTitle, RRelativeLayout rlTotal,
      TextView tvCurMonthGold, TextView tvCurMonthGoldTxt, TextView tvDate, RTextView tvExchange,
      TextView tvExplain, TextView tvGoldTotal, TextView tvTitle, TextView tvWaitAccountGold) {
    // The superclass must be set up with the root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgDate = imgDate;
    this.imgGoldQuestion = imgGoldQuestion;
    this.llTips1 = llTips1;
    this.rcv = rcv;
    this.rlInfo = rlInfo;
    this.rlTitle = rlTitle;
    this.rlTotal = rlTotal;
    this.tvCurMonthGold = tvCurMonthGold;
    this.tvCurMonthGoldTxt = tvCurMonthGoldTxt;
    this.tvDate = tvDate;
    this.tvExchange = tvExchange;
    this.tvExplain = tvExplain;
    this.tvGoldTotal = tvGoldTotal;
    this.tvTitle = tvTitle;
    this.tvWaitAccountGold = tvWaitAccountGold;
  }

  @NonNull
  public static ActivityShareGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not handle one; the result is the same as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityShareGoldBinding>inflateInternal(inflater, R.layout.activity_share_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached and without parent layout params until the caller
    // adds it.
    return ViewDataBinding.<ActivityShareGoldBinding>inflateInternal(inflater, R.layout.activity_share_gold, null, false, component);
  }

  public static ActivityShareGoldBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_share_gold.
    return (ActivityShareGoldBinding)bind(component, view, R.layout.activity_share_gold);
  }
}
