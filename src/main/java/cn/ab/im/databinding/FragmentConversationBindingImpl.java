/*
 * Builds the conversation screen's binding. mapBindings walks the root once and places each view
 * with a listed id in its slot, and the private constructor hands those slots to the base class.
 * With no variables or observed fields, the binding's only state is the dirty flag: invalidateAll
 * sets it, and executeBindings clears it.
 */
package cn.ab.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ab.im.R;

/**
 * Has no variables or observed fields; only view references are provided. The root carries the id
 * conversation_root and is slot 0.
 */
public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 match the casts in the private constructor, and slot 0 is the root, which
        // is why mapBindings is given 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_conversation_avatar, 1);
        sViewsWithIds.put(R.id.fragment_conversation_name_tv, 2);
        sViewsWithIds.put(R.id.fragment_conversation_search_iv, 3);
        sViewsWithIds.put(R.id.fragment_conversation_add_iv, 4);
        sViewsWithIds.put(R.id.ll_loading, 5);
        sViewsWithIds.put(R.id.v_point_loading, 6);
        sViewsWithIds.put(R.id.tv_loading_first, 7);
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.fragment_conversation_rv, 9);
        sViewsWithIds.put(R.id.fragment_conversation_scroll_top_iv, 10);
    }

    public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before super() can receive its array, and that is why the work is
        // split across two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical parameter order, not slot
        // order, so bindings[4] (the add icon) comes before bindings[1] (the avatar); the leading
        // 0 is the observed field count.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ab.im.view.layoutmanager.CustomRecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The layout tag string is removed from the root so that setRootTag can store this binding
        // on it in its place.
        this.conversationRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which in this binding only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit that this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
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
        // Clearing the flag is the whole rebind, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
