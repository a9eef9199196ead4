/*
 * Concrete binding for fragment_me, which has no variables or expressions. A static table maps
 * each view ID to a slot index. mapBindings walks the inflated tree once and fills a 30-slot
 * array, then the private constructor casts the slots into the parent's fields, with slot 0
 * holding the root NestedScrollView. mDirtyFlags records pending work: invalidateAll sets it and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package cn.ab.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ab.im.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Stays null because no included layouts are bound here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 29 must match the indices the private constructor reads, and slot 0 is kept
        // for the root. For example, R.id.ll_count maps to slot 10, which is cast to LinearLayout
        // and stored as llCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.v_status, 2);
        sViewsWithIds.put(R.id.fragment_me_bt_sign_in, 3);
        sViewsWithIds.put(R.id.fragment_me_qr_iv, 4);
        sViewsWithIds.put(R.id.fragment_me_system_tv, 5);
        sViewsWithIds.put(R.id.fragment_me_avatar, 6);
        sViewsWithIds.put(R.id.img_edit, 7);
        sViewsWithIds.put(R.id.tv_role_name, 8);
        sViewsWithIds.put(R.id.fragment_me_nickname_tv, 9);
        sViewsWithIds.put(R.id.ll_count, 10);
        sViewsWithIds.put(R.id.fragment_me_account_tv, 11);
        sViewsWithIds.put(R.id.fragment_me_copy_iv, 12);
        sViewsWithIds.put(R.id.fragment_me_team_ll, 13);
        sViewsWithIds.put(R.id.fragment_me_team_manage_tv, 14);
        sViewsWithIds.put(R.id.fragment_me_invite_tv, 15);
        sViewsWithIds.put(R.id.fragment_me_black_collect_ll, 16);
        sViewsWithIds.put(R.id.fragment_me_collect_tv, 17);
        sViewsWithIds.put(R.id.fragment_me_blacklist_tv, 18);
        sViewsWithIds.put(R.id.content_ll, 19);
        sViewsWithIds.put(R.id.fragment_me_translate_manager_tv, 20);
        sViewsWithIds.put(R.id.fragment_me_multi_ll, 21);
        sViewsWithIds.put(R.id.fragment_me_multi_tv, 22);
        sViewsWithIds.put(R.id.fragment_me_current_lan_tv, 23);
        sViewsWithIds.put(R.id.fragment_me_security_tv, 24);
        sViewsWithIds.put(R.id.fragment_me_privacy_tv, 25);
        sViewsWithIds.put(R.id.fragment_me_complain_tv, 26);
        sViewsWithIds.put(R.id.fragment_me_about_ll, 27);
        sViewsWithIds.put(R.id.fragment_me_about_tv, 28);
        sViewsWithIds.put(R.id.iv_has_update, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots cover the 29 mapped IDs plus the root at slot 0. The array size must exceed
        // the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is tracked. The arguments follow the
        // parent constructor's parameter order, not slot order: bindings[19] comes second because
        // contentLl is the second parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Resets the root's view tag. setRootTag then stores this binding on the root so that a
        // later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Since executeBindings changes no views,
        // the only visible effect is hasPendingBindings returning true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables with their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view depends on any value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
