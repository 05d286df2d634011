/*
 * Concrete binding for activity_music_list: it finds each view by id and hands the views to the
 * ActivityMusicListBinding constructor. The static table sViewsWithIds gives each view id a slot
 * in an Object array. mapBindings walks the inflated tree and fills that array, with the root
 * layout in slot 0. The private constructor casts every slot into its field and marks the binding
 * dirty. executeBindings sets no view property, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityMusicListBindingImpl extends ActivityMusicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 must match the indexes cast in the private constructor; slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.rl_catalog, 2);
        sViewsWithIds.put(R.id.tv_root, 3);
        sViewsWithIds.put(R.id.tv_dic, 4);
        sViewsWithIds.put(R.id.tv_select_catalog, 5);
        sViewsWithIds.put(R.id.rl_sear, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
        sViewsWithIds.put(R.id.edit_search, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.img_switch, 11);
        sViewsWithIds.put(R.id.rcv, 12);
        sViewsWithIds.put(R.id.opt_file, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root in slot 0 plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; onFieldChange always returns false, so no observable
        // field is tracked. Each cast reads the slot its id was given, for example editSearch from
        // slot 8 (R.id.edit_search). A view of another type under that id makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.selrenex.box.ui.view.OptFileView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[7]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was on the root view once mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this same
        // object.
        setRootTag(root);
        // Must come after every field is set, because it schedules a rebind that may touch this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only bit this class
                // sets.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock as invalidateAll. A concurrent
        // invalidation is therefore either cleared here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
