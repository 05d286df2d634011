/*
 * Maps all 48 id-bearing views of a dialog layout onto the fields of DialogImgDetailBinding and
 * keeps the dirty flag used by the rebind cycle. The public constructor has mapBindings fill a
 * 49-slot array from the root, using the slot numbers registered in the static block. The private
 * constructor casts each slot to its declared type, forwards the views, tags the root and calls
 * invalidateAll. executeBindings only takes and clears the flag, so no values are written to the
 * views.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class DialogImgDetailBindingImpl extends DialogImgDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings there are no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.img_cancel, 2);
        sViewsWithIds.put(R.id.v_tips, 3);
        sViewsWithIds.put(R.id.ll_opt1, 4);
        // From here to tv_del, apart from ll_opt2 at 17, the ids come in triples of rl, img and tv
        // sharing a suffix, for example rl_down, img_down and tv_down in slots 5, 6 and 7.
        sViewsWithIds.put(R.id.rl_down, 5);
        sViewsWithIds.put(R.id.img_down, 6);
        sViewsWithIds.put(R.id.tv_down, 7);
        sViewsWithIds.put(R.id.rl_share, 8);
        sViewsWithIds.put(R.id.img_share, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.rl_move, 11);
        sViewsWithIds.put(R.id.img_move, 12);
        sViewsWithIds.put(R.id.tv_move, 13);
        sViewsWithIds.put(R.id.rl_rename, 14);
        sViewsWithIds.put(R.id.img_rename, 15);
        sViewsWithIds.put(R.id.tv_rename, 16);
        sViewsWithIds.put(R.id.ll_opt2, 17);
        sViewsWithIds.put(R.id.rl_copy, 18);
        sViewsWithIds.put(R.id.img_copy, 19);
        sViewsWithIds.put(R.id.tv_copy, 20);
        sViewsWithIds.put(R.id.rl_safe_box, 21);
        sViewsWithIds.put(R.id.img_safe_box, 22);
        sViewsWithIds.put(R.id.tv_safe_box, 23);
        sViewsWithIds.put(R.id.rl_del, 24);
        sViewsWithIds.put(R.id.img_del, 25);
        sViewsWithIds.put(R.id.tv_del, 26);
        // From slot 27 each group is an rl id, its tv ids and a v_line id. The last group,
        // rl_update_time, has no v_line and ends at slot 48.
        sViewsWithIds.put(R.id.rl_folder_name, 27);
        sViewsWithIds.put(R.id.tv_folder_name, 28);
        sViewsWithIds.put(R.id.v_line_folder, 29);
        sViewsWithIds.put(R.id.rl_name, 30);
        sViewsWithIds.put(R.id.tv_name_txt, 31);
        sViewsWithIds.put(R.id.tv_name, 32);
        sViewsWithIds.put(R.id.v_line_name, 33);
        sViewsWithIds.put(R.id.rl_size, 34);
        sViewsWithIds.put(R.id.tv_size_txt, 35);
        sViewsWithIds.put(R.id.tv_size, 36);
        sViewsWithIds.put(R.id.v_line_size, 37);
        sViewsWithIds.put(R.id.rl_type, 38);
        sViewsWithIds.put(R.id.tv_type_txt, 39);
        sViewsWithIds.put(R.id.tv_type, 40);
        sViewsWithIds.put(R.id.v_line_type, 41);
        sViewsWithIds.put(R.id.rl_path, 42);
        sViewsWithIds.put(R.id.tv_path_txt, 43);
        sViewsWithIds.put(R.id.tv_path, 44);
        sViewsWithIds.put(R.id.v_line_path, 45);
        sViewsWithIds.put(R.id.rl_update_time, 46);
        sViewsWithIds.put(R.id.tv_update_time_txt, 47);
        sViewsWithIds.put(R.id.tv_update_time, 48);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView0;

    public DialogImgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 covers slot 0 for the root plus the highest registered slot, 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private DialogImgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, rl_del
        // from slot 24 is the twelfth view argument, cast to RRelativeLayout; rl_folder_name from
        // slot 27 is the fourteenth, cast to plain RelativeLayout; and tv_tips from slot 1 is the
        // thirty-eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[18]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[24]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[14]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[21]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[3]
            );
        // The root in slot 0 is held only here and is not passed to the superclass.
        this.mboundView0 = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind call on that view
        // reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly bit 0, the only flag in the mapping below, and replaces whatever was
            // there.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, and hasPendingBindings returns true until that
        // runs.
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
        // Accepts any variable id and reports success without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no field change is tracked and this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock that invalidateAll also takes means an invalidate
            // racing with this call either lands before the read or stays pending for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
