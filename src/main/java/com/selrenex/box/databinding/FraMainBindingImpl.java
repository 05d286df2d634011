/*
 * Builds the concrete binding for the main screen layout. A static table assigns 24 view ids to
 * slots 1–24, and mapBindings fills a 25-slot array in which slot 0 is the root
 * SmartRefreshLayout. The constructor casts the slots into FraMainBinding's fields in that class's
 * parameter order and then marks everything dirty. Since no variables or observed fields exist,
 * executeBindings only consumes the dirty flag, and hasPendingBindings reports whether that flag
 * is set.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class FraMainBindingImpl extends FraMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 follow the order of the entries; 0 is kept for the root. Adding a view
        // means giving it slot 25 and raising the array size used in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.img_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_wifi, 4);
        sViewsWithIds.put(R.id.tv_memory, 5);
        sViewsWithIds.put(R.id.img_remind, 6);
        sViewsWithIds.put(R.id.v_red_point, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.rl_head_info, 9);
        sViewsWithIds.put(R.id.ll_syc_db, 10);
        sViewsWithIds.put(R.id.tv_syc_db, 11);
        sViewsWithIds.put(R.id.img_syc_db, 12);
        sViewsWithIds.put(R.id.img_change_disk, 13);
        sViewsWithIds.put(R.id.ll_back, 14);
        sViewsWithIds.put(R.id.tv_up, 15);
        sViewsWithIds.put(R.id.ll_downk, 16);
        sViewsWithIds.put(R.id.tv_down, 17);
        sViewsWithIds.put(R.id.ll_credits, 18);
        sViewsWithIds.put(R.id.tv_credits, 19);
        sViewsWithIds.put(R.id.ll_user_count, 20);
        sViewsWithIds.put(R.id.tv_user_count, 21);
        sViewsWithIds.put(R.id.rl_content, 22);
        sViewsWithIds.put(R.id.rcv, 23);
        sViewsWithIds.put(R.id.dv, 24);
    }

    public FraMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot (24, dv) plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FraMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Argument order is FraMainBinding's field order: first
        // bindings[24] (dv), then bindings[13] (img_change_disk), and bindings[0] lands in the
        // refresh parameter.
        super(bindingComponent, root, 0
            , (com.selrenex.box.ui.view.DragView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ruffian.library.widget.RLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // refresh comes from slot 0, the root. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.refresh.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so the pass it schedules never meets an unassigned
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones start value with the single bit in use. Any non-zero value
            // makes hasPendingBindings return true.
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
        // Accepts any id and value without storing anything, and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty; only invalidateAll
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and reset in one locked step, so an invalidation racing with this
            // pass is kept for the next one. The local copy is never read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
