package com.ab.imsdk.contact.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * Node adapter helpers.
 */
public final class BaseNodeAdapterExtKt {

    private BaseNodeAdapterExtKt() {
    }

    /**
     * Toggles the expandable node at the data position. A position outside the data (a node looked
     * up after it left the list gives -1) or a node that cannot expand is ignored.
     *
     * @return the number of child rows inserted or removed
     */
    public static int expandOrCollapseExt(BaseNodeAdapter adapter, int position, boolean animate, boolean notify, Object parentPayload) {
        if (adapter == null || position < 0 || position >= adapter.getData().size()) {
            return 0;
        }
        BaseNode node = adapter.getData().get(position);
        if (!(node instanceof BaseExpandNode)) {
            return 0;
        }
        if (((BaseExpandNode) node).isExpanded()) {
            return adapter.collapse(position, animate, notify, parentPayload);
        }
        return adapter.expand(position, animate, notify, parentPayload);
    }
}
