/*
 * Concrete binding for fragment_system_complain. The public constructor maps the view tree into an
 * array by ID, and the private one passes those views to the base class and then marks the binding
 * dirty. The layout declares no variables and observes no fields, so rebinding only tracks one
 * dirty bit, which executeBindings clears.
 */
package com.ab.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.R;

/**
 * Binding for fragment_system_complain with no variables; executeBindings only clears the dirty flag.
 */
public class FragmentSystemComplainBindingImpl extends FragmentSystemComplainBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the child ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.system_complain_content_edt, 1);
        sViewsWithIds.put(R.id.system_complain_content_num_tv, 2);
        sViewsWithIds.put(R.id.system_complain_email_edt, 3);
        sViewsWithIds.put(R.id.system_complain_photo_num_tv, 4);
        sViewsWithIds.put(R.id.system_complain_photo_rv, 5);
        sViewsWithIds.put(R.id.system_complain_submit_btn, 6);
        sViewsWithIds.put(R.id.system_complain_type_tv, 7);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentSystemComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7: the root plus the seven IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSystemComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, since nothing observable is bound. The casts rely on the
        // slot numbers above; for example, slot 5 must be the RecyclerView and slot 6 the submit
        // TextView.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Slot 0 is the NestedScrollView root. Its tag is cleared, and setRootTag then stores this
        // binding on the root view so it can be found from there.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, so hasPendingBindings is true until executeBindings
        // clears it.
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
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings sets it to 0. Each method touches it under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
