/*
 * Finds and holds the views of activity_baidu_file_browse for the abstract binding above. A static
 * table maps seventeen view ids to array slots 1 to 17; mapBindings fills an eighteen-slot array
 * by walking the root's tree, and slot 0 holds the root RelativeLayout. The private constructor
 * casts each slot and passes it to the superclass in that class's field-name order, then links the
 * empty-view stub, tags the root and schedules a first pass. With no variables or observed fields,
 * a binding pass only clears the dirty flag and runs the stub's own binding if it exists.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.DragView;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityBaiduFileBrowseBindingImpl extends ActivityBaiduFileBrowseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the views' order in the layout and must stay unique and below 18;
        // for example R.id.img_copy maps to 16, so imgCopy is read from bindings[16].
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.img_switch, 3);
        sViewsWithIds.put(R.id.tv_dir, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.fl_rcv, 6);
        sViewsWithIds.put(R.id.rcv, 7);
        sViewsWithIds.put(R.id.stub_empty, 8);
        sViewsWithIds.put(R.id.img_add, 9);
        sViewsWithIds.put(R.id.rl_btn, 10);
        sViewsWithIds.put(R.id.ll_btn, 11);
        sViewsWithIds.put(R.id.rl_select_all, 12);
        sViewsWithIds.put(R.id.img_select_all, 13);
        sViewsWithIds.put(R.id.tv_select_all, 14);
        sViewsWithIds.put(R.id.rl_down, 15);
        sViewsWithIds.put(R.id.img_copy, 16);
        sViewsWithIds.put(R.id.tv_copy, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBaiduFileBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: slot 0 for the root plus one for each of the seventeen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBaiduFileBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, not slot order: for example
        // bindings[16] (img_copy) is the fourth view argument, and bindings[1] (ttv) is the
        // fourteenth.
        super(bindingComponent, root, 0
            , (REditText) bindings[2]
            , (FrameLayout) bindings[6]
            , (DragView) bindings[9]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[5]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[12]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (TitleView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        // Slot 0 is the root; its tag is cleared so the marker that mapBindings reads does not
        // stay on the view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the stub report to this binding, so a binding created when the stub inflates is
        // reached by executeBindings.
        this.stubEmpty.setContainingBinding(this);
        // Stores this binding on the root view, so a later bind call on that root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until the
                // next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the flag may be written on another thread by invalidateAll while this
        // reads it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; nothing is stored for any id, and the method returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock means an invalidate that comes during the
        // pass sets the flag again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Null until the stub is inflated with a layout that has a binding; after that, its
            // pending bindings run in this pass.
            if (this.stubEmpty.getBinding() != null) {
                executeBindingsOn(stubEmpty.getBinding());
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
