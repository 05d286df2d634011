/*
 * Assigns the views of an inflated layout with its own header row (back icon, title text,
 * container) and action texts to typed fields; no expressions are bound. The public constructor
 * collects views into slots through mapBindings. The private constructor casts each slot for the
 * parent class, then marks the binding dirty and requests a rebind. One dirty flag, guarded by the
 * object lock, is shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

/** The binding of activity_connectin_could: a layout with no variables, so it only holds its views. */
public class ActivityConnectinCouldBindingImpl extends ActivityConnectinCouldBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids are mapped to slots 1 through 10. Slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_head_title, 1);
        sViewsWithIds.put(R.id.iv_head_back, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.tv_reset, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.img_bg, 9);
        sViewsWithIds.put(R.id.tv_device, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConnectinCouldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids in 1..10. This is always the highest slot plus one, so
        // it must grow with each new put.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConnectinCouldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the parent's fields, not slots: slot 9 (the background ImageView) goes first,
        // and slot 10 falls in the middle. 0 observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Called only after all views are assigned, so the rebind it schedules is safe to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only dirty bit, which stays on until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id reports success and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags atomically. No expressions remain, so this is the whole binding pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
