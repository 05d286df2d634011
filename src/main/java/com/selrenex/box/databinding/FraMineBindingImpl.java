/*
 * Creates the concrete binding for the fra_mine layout. A static table puts 27 view ids in slots
 * 1–27 of a 28-slot array that mapBindings fills, with slot 0 holding the ScrollView root. The
 * constructor passes slots to FraMineBinding in that class's parameter order and keeps the root in
 * its own private field, because the parent declares none for it. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, and no variables or observed fields feed into it.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class FraMineBindingImpl extends FraMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 27 in entry order; slot 0 is the root. A new view would take slot 28 and
        // require the array size in the public constructor to become 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.rl_info, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.img_settins, 5);
        sViewsWithIds.put(R.id.rl_net, 6);
        sViewsWithIds.put(R.id.rl_userinfo, 7);
        sViewsWithIds.put(R.id.rl_settings, 8);
        sViewsWithIds.put(R.id.rl_pwd, 9);
        sViewsWithIds.put(R.id.rl_product_book, 10);
        sViewsWithIds.put(R.id.img_product_book, 11);
        sViewsWithIds.put(R.id.rl_help, 12);
        sViewsWithIds.put(R.id.img_help, 13);
        sViewsWithIds.put(R.id.rl_service_tel, 14);
        sViewsWithIds.put(R.id.img_service_tel, 15);
        sViewsWithIds.put(R.id.rl_feedback, 16);
        sViewsWithIds.put(R.id.rl_win_donwlink, 17);
        sViewsWithIds.put(R.id.rl_about, 18);
        sViewsWithIds.put(R.id.tv_aboout, 19);
        sViewsWithIds.put(R.id.tv_about_new, 20);
        sViewsWithIds.put(R.id.rl_permission, 21);
        sViewsWithIds.put(R.id.img_permission, 22);
        sViewsWithIds.put(R.id.rl_agreement, 23);
        sViewsWithIds.put(R.id.rl_private, 24);
        sViewsWithIds.put(R.id.rl_more_project, 25);
        sViewsWithIds.put(R.id.img_more_project, 26);
        sViewsWithIds.put(R.id.tv_logout, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FraMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 equals the highest slot, 27 (tv_logout), plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FraMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The order follows FraMineBinding's parameters, not slots: bindings[1]
        // (img_head) comes first, then bindings[13] (img_help), and tv_name's slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept locally because the parent class has no field for it. Its tag is
        // cleared so that setRootTag can then store this binding on the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the pass it schedules sees the whole binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only dirty bit and replaces the all-ones start value. hasPendingBindings
            // stays true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Ignores both arguments and returns true for every id, so an unknown variable is
            // never reported.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a concurrent invalidateAll from
            // being lost; the copied value is not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
