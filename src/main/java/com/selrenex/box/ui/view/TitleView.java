/*
 * A title bar that inflates one layout into itself, keeps references to that layout's children
 * (back icon, title, right-side icons and texts, progress view, divider, background), and finishes
 * the hosting activity through AppManager when the back icon is tapped. The setX/getX pairs only
 * read or replace those stored references. The other public methods change the children's text,
 * visibility or colour.
 */
package com.selrenex.box.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrenex.box.R;
import com.selrenex.box.tools.AppManager;
import com.ruffian.library.widget.RTextView;

public class TitleView extends LinearLayout {


    ImageView imgBack;
    TextView tvTitle;
    ImageView imgRight;
    ImageView imgSubRight;
    RelativeLayout rlBg;
    TextView tvAdd;
    View vLIne;
    RTextView tvRight;
    TextView tvWifi;


    JProgressView prgs;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init() runs exactly once for each instance,
     * whichever constructor the inflater or the code calls.
     */
    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In the layout editor the parent drawing is skipped.
        if(isInEditMode()){
            return;
        }
        super.onDraw(canvas);
    }

    private void init() {
        // The layout is inflated with attachToRoot false. Its children are looked up on the
        // detached root before it is added as the single child at the end of init().
        RelativeLayout llTitle = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_view, this, false);
        imgBack = llTitle.findViewById(R.id.iv_head_back);
        tvTitle = llTitle.findViewById(R.id.tv_head_title);
        imgRight = llTitle.findViewById(R.id.iv_right);
        imgSubRight = llTitle.findViewById(R.id.iv_sub_right);
        tvAdd = llTitle.findViewById(R.id.tv_add);
        vLIne = llTitle.findViewById(R.id.v_line);
        tvRight = llTitle.findViewById(R.id.tv_right);
        tvWifi = llTitle.findViewById(R.id.tv_wifi);
        prgs = llTitle.findViewById(R.id.prgs);
        rlBg = llTitle.findViewById(R.id.rl_bg);

        // The cast requires the context to be an Activity. Any other context type throws
        // ClassCastException while the view is being constructed.
        Activity act = (Activity) getContext();
        imgBack.setOnClickListener(v -> AppManager.getAppManager().finishActivity(act));
        addView(llTitle);

    }

    public TextView getTvWifi() {
        return tvWifi;
    }

    /**
     * Stores the reference only. The inflated TextView stays in the hierarchy, and the view passed
     * in is not added.
     */
    public void setTvWifi(TextView tvWifi) {
        this.tvWifi = tvWifi;
    }

    /**
     * Makes the icon visible and then sets the drawable, so callers don't need to change
     * visibility themselves.
     */
    public void setRightImg(int img) {
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(img);
    }

    /**
     * bgColor is a colour resource id that ContextCompat resolves, not an ARGB value. Setting a
     * background colour also hides the divider line.
     */
    public void setRlBgColor(int bgColor) {
        rlBg.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
        vLIne.setVisibility(GONE);
    }

    /**
     * A null title leaves the current text unchanged instead of clearing it.
     */
    public void setTitle(String title) {
        if (title != null) {
            tvTitle.setText(title);
        }
    }


    public void isShowLine(boolean isShow) {
        if (isShow) {
            vLIne.setVisibility(VISIBLE);
        } else {
            vLIne.setVisibility(GONE);
        }
    }

    public JProgressView getPrgs() {
        return prgs;
    }

    public void setPrgs(JProgressView prgs) {
        this.prgs = prgs;
    }

    public ImageView getImgSubRight() {
        return imgSubRight;
    }

    public void setImgSubRight(ImageView imgSubRight) {
        this.imgSubRight = imgSubRight;
    }

    public View getvLIne() {
        return vLIne;
    }

    public void setvLIne(View vLIne) {
        this.vLIne = vLIne;
    }

    public RTextView getTvRight() {
        return tvRight;
    }

    public void setTvRight(RTextView tvRight) {
        this.tvRight = tvRight;
    }

    public TextView getTvAdd() {
        return tvAdd;
    }

    public void setTvAdd(TextView tvAdd) {
        this.tvAdd = tvAdd;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public void setImgRight(ImageView imgRight) {
        this.imgRight = imgRight;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public ImageView getImgBack() {
        return imgBack;
    }

    public void setImgBack(ImageView imgBack) {
        this.imgBack = imgBack;
    }

}
