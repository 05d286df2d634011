/*
 * Finds and holds the views of activity_baidu_down_path_select for the abstract binding above. A
 * static table maps each view id to a slot in an array; mapBindings walks the root's tree and
 * fills nine slots, slot 0 being the root RelativeLayout. The private constructor casts each slot
 * to its view type and passes it to the superclass, then links the empty-view stub, tags the root
 * and schedules a first binding pass. The layout has no variables or observable fields, so a
 * binding pass only clears the dirty flag and runs any pending pass on the stub's own binding.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityBaiduDownPathSelectBindingImpl extends ActivityBaiduDownPathSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the array size passed to mapBindings (9); for
        // example R.id.rcv maps to 5, so rcv is read from bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.tv_dir, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.fl_rcv, 4);
        sViewsWithIds.put(R.id.rcv, 5);
        sViewsWithIds.put(R.id.stub_empty, 6);
        sViewsWithIds.put(R.id.tv_opt_to, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBaiduDownPathSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus one for each of the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBaiduDownPathSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (TitleView) bindings[1]
            , (RTextView) bindings[8]
            , (TextView) bindings[2]
            , (RTextView) bindings[7]
            );
        // Slot 0 is the root; its tag is cleared so the marker that mapBindings reads does not
        // stay on the view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the stub report to this binding, so a binding created when the stub inflates is
        // attached here and reached by executeBindings.
        this.stubEmpty.setContainingBinding(this);
        // Stores this binding on the root view, so a later bind call on the same root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables exist, so bit 0x1 is the only flag used; setting it makes
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because requestRebind and invalidateAll may change the flag on another thread
        // while this runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored for any id, and the method returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change and this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so an invalidate that comes after this
        // point sets the flag again and schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // getBinding stays null until the stub is inflated with a layout that has a binding;
            // after that, its pending bindings run as part of this pass.
            if (this.stubEmpty.getBinding() != null) {
                executeBindingsOn(stubEmpty.getBinding());
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
