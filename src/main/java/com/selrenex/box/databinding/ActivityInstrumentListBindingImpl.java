/*
 * Builds the activity_instrument_list binding from an inflated view tree. mapBindings fills ten
 * slots using the id table, and the constructor casts each slot into the parent's fields, wrapping
 * slot 9's ViewStub in a ViewStubProxy. The root is the RelativeLayout in slot 0, which becomes
 * rlContent. The binding has no variables, so a pass only clears the dirty flag. Once the stub's
 * layout has been inflated and bound, each pass is also forwarded to that child binding.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityInstrumentListBindingImpl extends ActivityInstrumentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 1 to 9; slot 0 is the root, so mapBindings is asked for 10 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.rcv, 4);
        sViewsWithIds.put(R.id.rl_select, 5);
        sViewsWithIds.put(R.id.check_auto, 6);
        sViewsWithIds.put(R.id.tv_auto_tips, 7);
        sViewsWithIds.put(R.id.tv_clear, 8);
        sViewsWithIds.put(R.id.stub_empty, 9);
    }

    public ActivityInstrumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInstrumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.rlContent.setTag(null);
        // Links the proxy to this binding, so the binding of the stub's inflated layout can be
        // tied to this one and driven from here.
        this.stubEmpty.setContainingBinding(this);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
        // getBinding stays null until the stub inflates a layout that has a binding. Only then is
        // the child's pending work run in the same pass, keeping it in step with this binding.
        if (this.stubEmpty.getBinding() != null) {
            executeBindingsOn(stubEmpty.getBinding());
        }
    }
    /**
     * Overwritten with 0x1 by invalidateAll in the constructor, since field initializers run
     * before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
