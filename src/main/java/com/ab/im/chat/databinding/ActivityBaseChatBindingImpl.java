/*
 * Implements the binding for activity_base_chat, a layout with views but no data variables or
 * binding expressions. A static table gives every id'd view a slot number. mapBindings walks the
 * inflated tree once and fills an array by those slots, and the constructor hands each slot to the
 * matching field of ActivityBaseChatBinding. The dirty-flag methods follow ViewDataBinding's
 * rebind cycle, but executeBindings only clears the flag because there is nothing to bind.
 */
package com.ab.im.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ab.im.chat.R;

public class ActivityBaseChatBindingImpl extends ActivityBaseChatBinding {

    /**
     * There are no <include> layouts with ids, so no included-layout table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // LinearLayout, so the ids use slots 1 to 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.header_left_back_iv, 2);
        sViewsWithIds.put(R.id.ll_manage, 3);
        sViewsWithIds.put(R.id.ll_top_name, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_ip, 6);
        sViewsWithIds.put(R.id.iv_online, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.ll_top_button, 9);
        sViewsWithIds.put(R.id.iv_chat_schedule, 10);
        sViewsWithIds.put(R.id.iv_chat_setting, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.area_link, 13);
        sViewsWithIds.put(R.id.rv_link, 14);
        sViewsWithIds.put(R.id.bt_link_add, 15);
        sViewsWithIds.put(R.id.bt_link_setting, 16);
        sViewsWithIds.put(R.id.rl_chat_content_list_root, 17);
        sViewsWithIds.put(R.id.srl_msg, 18);
        sViewsWithIds.put(R.id.rv_msg_data, 19);
        sViewsWithIds.put(R.id.loading_view, 20);
        sViewsWithIds.put(R.id.area_group_notice, 21);
        sViewsWithIds.put(R.id.iv_group_notice, 22);
        sViewsWithIds.put(R.id.tv_group_notice, 23);
        sViewsWithIds.put(R.id.bt_group_notice_close, 24);
        sViewsWithIds.put(R.id.area_call_panel, 25);
        sViewsWithIds.put(R.id.scroll_bottom_iv, 26);
        sViewsWithIds.put(R.id.fl_multiple, 27);
        sViewsWithIds.put(R.id.v_line2, 28);
        sViewsWithIds.put(R.id.tv_multiple, 29);
        sViewsWithIds.put(R.id.chat_bottom_bar, 30);
        sViewsWithIds.put(R.id.bottom_multi_ll, 31);
        sViewsWithIds.put(R.id.merge_forward_tv, 32);
        sViewsWithIds.put(R.id.single_forward_tv, 33);
        sViewsWithIds.put(R.id.delete_tv, 34);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBaseChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 35 is the 34 id'd views plus the root in slot 0. mapBindings fills the
        // array by searching the tree for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Each argument takes the slot given by the static table, in the order the superclass
     * constructor expects. For example, areaCallPanel is bindings[25] because R.id.area_call_panel
     * maps to 25, and vLine is bindings[1]. Changing a slot number in the table without changing
     * it here would hand a field the wrong view or a ClassCastException.
     */
    private ActivityBaseChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ab.base.view.custom.expandablelayout.ExpandableLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (com.ab.im.chat.view.ChatBottomBar) bindings[30]
                , (android.widget.TextView) bindings[34]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[22]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (com.ab.base.view.custom.LoadingView) bindings[20]
                , (android.widget.TextView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[26]
                , (android.widget.TextView) bindings[33]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[28]
        );
        // The root comes from slot 0. Clearing its tag removes the layout marker that mapBindings
        // used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Flags the binding dirty and schedules a first pass. This replaces the all-ones starting
        // value of mDirtyFlags with a single bit.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever used, because the layout has no variables that would need bits of their
     * own.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
