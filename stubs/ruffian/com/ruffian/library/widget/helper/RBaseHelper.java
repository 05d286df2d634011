/*
 * Stand-in for the helper of the RView widgets (com.ruffian.library.widget, not served by the
 * registry): draws a view's background as a GradientDrawable from a solid colour or a gradient,
 * with corners and a border. They are given in code, or in the layout by the attributes
 * background_normal, corner_radius, border_width_normal and border_color_normal (declared in
 * res/values/stubs_ui.xml and read here by name, so the stand-in needs no R class).
 */
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RBaseHelper {
    protected final View mView;
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBackgroundColorNormal;
    private int mBorderWidth;
    private int mBorderColor;

    public RBaseHelper(View view, AttributeSet attrs) {
        mView = view;
        Context context = view.getContext();
        boolean given = false;
        TypedArray a = attribute(context, attrs, "corner_radius");
        if (a != null) {
            mBackground.setCornerRadius(a.getDimension(0, 0));
            a.recycle();
        }
        a = attribute(context, attrs, "border_width_normal");
        if (a != null) {
            mBorderWidth = a.getDimensionPixelSize(0, 0);
            a.recycle();
            given = true;
        }
        a = attribute(context, attrs, "border_color_normal");
        if (a != null) {
            mBorderColor = a.getColor(0, 0);
            a.recycle();
            given = true;
        }
        mBackground.setStroke(mBorderWidth, mBorderColor);
        a = attribute(context, attrs, "background_normal");
        if (a != null) {
            mBackgroundColorNormal = a.getColor(0, 0);
            mBackground.setColor(mBackgroundColorNormal);
            a.recycle();
            given = true;
        }
        if (given) {
            view.setBackground(mBackground);
        }
    }

    /** The layout's value of the attribute with this name, resolved, at index 0; null if not given. */
    protected static TypedArray attribute(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int id = attrs.getAttributeNameResource(i);
            if (id != 0 && name.equals(attrs.getAttributeName(i))) {
                return context.obtainStyledAttributes(attrs, new int[]{id});
            }
        }
        return null;
    }

    public int getBackgroundColorNormal() {
        return mBackgroundColorNormal;
    }

    public void setBackgroundColorNormal(int color) {
        mBackgroundColorNormal = color;
        mBackground.setColor(color);
        mView.setBackground(mBackground);
    }

    public RBaseHelper setBackgroundColorNormalArray(int[] colors) {
        mBackground.setColors(colors);
        mView.setBackground(mBackground);
        return this;
    }

    public RBaseHelper setGradientOrientation(GradientDrawable.Orientation orientation) {
        mBackground.setOrientation(orientation);
        mView.invalidate();
        return this;
    }
}
