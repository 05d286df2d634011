/*
 * Concrete binding for fra_timeline_all that finds the layout's views and hands them to the
 * parent's final fields. It has no variables of its own, but its rebind cycle forwards pending
 * work to the empty-state stub once that stub is inflated. The constructor maps ids to slots,
 * links the stub to this binding, tags the root and marks everything dirty. requestRebind later
 * leads to executeBindings, which clears the dirty flags under the lock.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class FraTimelineAllBindingImpl extends FraTimelineAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers index the array that mapBindings fills, and slot 0 is the root, so the
        // refresh layout is read from bindings[0]. For example, R.id.rcv maps to 2, and
        // bindings[2] becomes the rcv field.
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.rcv, 2);
        sViewsWithIds.put(R.id.opt_file, 3);
        sViewsWithIds.put(R.id.stub_empty, 4);
    }
    // all bits set: everything starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraTimelineAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 5 to hold slot 0 plus the four mapped slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FraTimelineAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrenex.box.ui.view.OptFileView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        this.refresh.setTag(null);
        // Lets the stub's inflated layout be linked to this binding, so executeBindings can reach
        // it later.
        this.stubEmpty.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with executeBindings, which reads and clears the flags as one step.
        synchronized(this) {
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
        // No variable is stored, and the method reports true for any id.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Until the stub is inflated, its binding is null and there is nothing to forward.
        // Afterwards, the nested binding is executed along with this one.
        if (this.stubEmpty.getBinding() != null) {
            executeBindingsOn(this.stubEmpty.getBinding());
        }
    }
}
