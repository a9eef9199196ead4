/*
 * Concrete binding for fragment_contact_tab_group that has no variables. It maps the root and one
 * list by id, then keeps only a pending-pass flag. invalidateAll sets that flag and
 * executeBindings clears it, without changing any view.
 */
package com.ab.imsdk.contact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.imsdk.contact.R;

public class FragmentContactTabGroupBindingImpl extends FragmentContactTabGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv_group needs an id entry, at slot 1. The root always occupies slot 0, giving the
        // 2 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rv_group, 1);
    }

    public FragmentContactTabGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContactTabGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Marks a first pass as pending right after construction.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no change notification reaches this method, so it never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set before the constructor body runs, and invalidateAll then reduces the field
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
