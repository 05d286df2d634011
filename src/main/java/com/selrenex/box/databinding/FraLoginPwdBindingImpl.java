/*
 * Binds the password-login layout to typed views. A static table maps ten view ids to slots 1–10
 * of an 11-slot array. mapBindings fills that array from the inflated tree, with slot 0 holding
 * the root, and the constructor casts each slot into the parent class's fields. No variables or
 * observed fields exist, so the dirty flag only records whether a rebind is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class FraLoginPwdBindingImpl extends FraLoginPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. Index 0 belongs to the root, so view
        // slots start at 1, and the highest slot, 10, must stay below the array size given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_username, 1);
        sViewsWithIds.put(R.id.edit_username, 2);
        sViewsWithIds.put(R.id.img_user_del, 3);
        sViewsWithIds.put(R.id.rl_pwd, 4);
        sViewsWithIds.put(R.id.edit_pwd, 5);
        sViewsWithIds.put(R.id.img_pwd_del, 6);
        sViewsWithIds.put(R.id.img_look, 7);
        sViewsWithIds.put(R.id.check_pwd, 8);
        sViewsWithIds.put(R.id.check_auto_login, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
    }

    public FraLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot in sViewsWithIds. A view added at slot 11 would
        // need this raised to 12, or the array would have no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked, which agrees with onFieldChange
        // returning false. Arguments follow the parent constructor's parameter order, not slot
        // order: the first is bindings[9] (check_auto_login) and the second is bindings[8]
        // (check_pwd). Swapping two views of the same type would still compile but wire the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            );
        // rlContent is slot 0, the root. Its tag is cleared here so that setRootTag can then
        // record this binding on the root view.
        this.rlContent.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only bit used, since nothing else can be dirtied. It replaces the
            // all-ones start value, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees
            // their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so callers get no signal that an
        // id is unknown.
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
            // Copying and then zeroing inside the lock means an invalidateAll arriving after this
            // point sets the flag again rather than being lost. The copied value goes unused
            // because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
