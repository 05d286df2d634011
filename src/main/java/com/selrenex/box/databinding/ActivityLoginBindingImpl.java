/*
 * Concrete binding for the ActivityLoginBinding layout. The public constructor has mapBindings
 * collect the root and twenty id-bearing views into a 21-slot array, and the private constructor
 * casts each slot to the view type its superclass field expects. The layout has no variables and
 * the binding tracks no observable fields, so the only state is mDirtyFlags. invalidateAll sets
 * it, hasPendingBindings reports it and executeBindings clears it, each under synchronized(this).
 * Once the constructor finishes, the root view is linked to this binding so the binding can be
 * found again from the view.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here decide the casts below. R.id.fl is slot 9 and becomes the FrameLayout
     * argument, while R.id.tv_link_down is slot 20 and becomes one of the TextView arguments.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_logo, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.tv_logo, 3);
        sViewsWithIds.put(R.id.tv_slogan, 4);
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.tv_login_pwd, 6);
        sViewsWithIds.put(R.id.tv_login_code, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.fl, 9);
        sViewsWithIds.put(R.id.rl_other, 10);
        sViewsWithIds.put(R.id.view_left, 11);
        sViewsWithIds.put(R.id.tv_other_login, 12);
        sViewsWithIds.put(R.id.view_right, 13);
        sViewsWithIds.put(R.id.img_wx_login, 14);
        sViewsWithIds.put(R.id.ll_other, 15);
        sViewsWithIds.put(R.id.tv_forget_pwd, 16);
        sViewsWithIds.put(R.id.tv_reg, 17);
        sViewsWithIds.put(R.id.tv_wifi, 18);
        sViewsWithIds.put(R.id.tv_help, 19);
        sViewsWithIds.put(R.id.tv_link_down, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 for the root plus the twenty ids registered above, numbered 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not the slot numbers. A
        // reordered id or parameter would cast the wrong view, failing with ClassCastException
        // when the types differ or swapping two views when they match.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // mboundView0 is the root RelativeLayout. Its plain tag is cleared before setRootTag links
        // the root view to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that invalidateAll and executeBindings use, so it never sees
        // a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen as one locked step. A concurrent invalidateAll either lands
            // before it and is consumed, or lands after it and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
