/*
 * Builds the activity_instrument binding from an already inflated view tree. A static table gives
 * each identified view a slot, mapBindings walks the tree once to fill a 38-entry array, and the
 * private constructor hands each slot, cast to its widget type, to the parent constructor. The
 * binding holds no variables or observed fields, so the rebinding cycle has nothing to compute.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the dirty flag
 * under the object's lock. A rebind request therefore ends with the flag reset and the views
 * untouched.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityInstrumentBindingImpl extends ActivityInstrumentBinding  {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 holds the root, so the entries
     * start at 1. The numbers must agree with the indexes read in the private constructor, e.g.
     * R.id.rl_share is put at 2 and bindings[2] becomes rlShare.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.rl_share, 2);
        sViewsWithIds.put(R.id.tv_share_tips, 3);
        sViewsWithIds.put(R.id.rl_gold, 4);
        sViewsWithIds.put(R.id.tv_gold_tips, 5);
        sViewsWithIds.put(R.id.rl_syn_database, 6);
        sViewsWithIds.put(R.id.tv_syn_database, 7);
        sViewsWithIds.put(R.id.rl_duplicate, 8);
        sViewsWithIds.put(R.id.tv_duplicate_tips, 9);
        sViewsWithIds.put(R.id.rl_link_down, 10);
        sViewsWithIds.put(R.id.tv_link_down, 11);
        sViewsWithIds.put(R.id.rl_reset_indexes, 12);
        sViewsWithIds.put(R.id.rl_formatting, 13);
        sViewsWithIds.put(R.id.rl_clear_cache, 14);
        sViewsWithIds.put(R.id.tv_clear_cache, 15);
        sViewsWithIds.put(R.id.tv_clear_cache_txt, 16);
        sViewsWithIds.put(R.id.rl_clear_file, 17);
        sViewsWithIds.put(R.id.tv_clear_file, 18);
        sViewsWithIds.put(R.id.tv_clear_file_txt, 19);
        sViewsWithIds.put(R.id.tv_samba, 20);
        sViewsWithIds.put(R.id.tb_samba, 21);
        sViewsWithIds.put(R.id.rl_samba_info, 22);
        sViewsWithIds.put(R.id.tv_samba_name, 23);
        sViewsWithIds.put(R.id.tv_samba_pwd, 24);
        sViewsWithIds.put(R.id.img_samba_eye, 25);
        sViewsWithIds.put(R.id.tv_samba_set_pwd, 26);
        sViewsWithIds.put(R.id.rl_smb_reboot, 27);
        sViewsWithIds.put(R.id.tv_smb_reboot, 28);
        sViewsWithIds.put(R.id.tv_assist, 29);
        sViewsWithIds.put(R.id.tb_assist_switch, 30);
        sViewsWithIds.put(R.id.rl_reboot, 31);
        sViewsWithIds.put(R.id.tv_reboot_tips, 32);
        sViewsWithIds.put(R.id.rl_baidu, 33);
        sViewsWithIds.put(R.id.tv_baidu_tips, 34);
        sViewsWithIds.put(R.id.img_baidu, 35);
        sViewsWithIds.put(R.id.rl_baidu_logout, 36);
        sViewsWithIds.put(R.id.tv_baidu_logout_tips, 37);
    }
    /**
     * Root LinearLayout from slot 0; the parent has no field for it, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count is 38: the root at 0 plus the 37 ids in the table. mapBindings fills the
     * array from root's subtree before the private constructor runs.
     */
    public ActivityInstrumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the slots in the parent's parameter order, not in slot order: ttv is the nineteenth
     * view argument but reads slot 1. A slot holding a view of another class would throw
     * ClassCastException here. The 0 passed up means no local observable fields are tracked.
     */
    private ActivityInstrumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[30]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[21]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[28]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which the mapping relied on; setRootTag then records this
        // binding on the root so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns the single flag bit 0x1 instead of OR-ing it in, since there is nothing finer to
     * track; requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers take, so a concurrent invalidateAll is seen;
     * with no included bindings there is nothing else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables to hold, it stores nothing and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Returning false tells the base class no rebind is needed; with zero local fields there are
     * no observables to report on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags together under the lock. With no expressions, clearing them is
     * all a pass does, e.g. the 0x1 left by construction becomes 0 and hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but this initializer runs after the super call and before the
     * constructor body, so invalidateAll overwrites it with 0x1 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
