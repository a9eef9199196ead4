/*
 * Builds the concrete binding for activity_call_video by letting mapBindings walk the inflated
 * tree into an 11-slot array. Slot 0 holds the root FrameLayout and slots 1 to 10 hold the ids
 * listed in sViewsWithIds. The constructor hands those slots to the parent in its parameter order
 * and wraps the two included video areas in their own bindings. There are no variables or
 * expressions, so the dirty flag only records whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.ab.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ab.call.R;

public class ActivityCallVideoBindingImpl extends ActivityCallVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these slot numbers must match the
        // indexes read in the constructor and in bindAreaLarge and bindAreaSmall.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_large, 1);
        sViewsWithIds.put(R.id.area_small, 2);
        sViewsWithIds.put(R.id.area_request_hangup, 3);
        sViewsWithIds.put(R.id.bt_camera, 4);
        sViewsWithIds.put(R.id.bt_mic, 5);
        sViewsWithIds.put(R.id.bt_switch, 6);
        sViewsWithIds.put(R.id.bt_hangup, 7);
        sViewsWithIds.put(R.id.ll_hangup_answer, 8);
        sViewsWithIds.put(R.id.ll_hangup_white, 9);
        sViewsWithIds.put(R.id.ll_answer, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btHangup comes fifth but is slot 7, and
        // llAnswer, slot 10, comes before slots 8 and 9.
        super(bindingComponent, root, 0
            , bindAreaLarge(bindings), (android.widget.LinearLayout) bindings[3]
            , bindAreaSmall(bindings), (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, after which setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 1 is the included large video layout; this returns null instead of binding it when
     * mapBindings left that slot empty.
     */
    @Nullable
    private static ItemVideoSingleBinding bindAreaLarge(Object[] bindings) {
        Object test = bindings[1];
        if(test!=null) {
            return ItemVideoSingleBinding.bind(((View)bindings[1]));
        } else return null;
    }
    @Nullable
    private static ItemVideoSingleSmallBinding bindAreaSmall(Object[] bindings) {
        Object test = bindings[2];
        if(test!=null) {
            return ItemVideoSingleSmallBinding.bind(((View)bindings[2]));
        } else return null;
    }
}
