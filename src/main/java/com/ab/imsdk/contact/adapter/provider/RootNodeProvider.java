/*
 * Binds the header row of a two-level selectable list. Each bind recomputes the header's selected
 * flag from its SecondNode children, then sets the title, the select icon, the arrow icon and the
 * child list's visibility from the FirstNode. A tap on the select icon goes to the listener set
 * through setListener. A tap on the arrow or the title expands or collapses the header through the
 * adapter extension. Because the flag is written during binding, the header reflects its
 * children's state only after it is rebound.
 */
package com.ab.imsdk.contact.adapter.provider;

import android.view.View;

import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.adapter.BaseNodeAdapterExtKt;
import com.ab.imsdk.contact.bean.FirstNode;
import com.ab.imsdk.contact.bean.SecondNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class RootNodeProvider extends BaseNodeProvider {

    /**
     * Must be set through setListener before the select icon can be tapped, since the click
     * handler calls it directly.
     */
    public onClickListener listener;

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_create_group_new_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        FirstNode firstNode = (FirstNode) baseNode;
        baseViewHolder.setText(R.id.tv_title, firstNode.getTitle());

        // A one-element array holds the count because the lambda below cannot assign to a local
        // variable.
        int[] num = {0};
        if (firstNode.getChildNode() != null && !firstNode.getChildNode().isEmpty()) {
            firstNode.getChildNode().forEach(baseNode1 -> {
                SecondNode node = (SecondNode) baseNode1;
                 if (node.isSelected()) {
                     num[0]++;
                 }
            });
             // The header is selected only when every child is: 3 children with 2 selected gives 3
             // != 2, so the header is unselected. A null or empty child list skips this and keeps
             // the stored flag.
             firstNode.setSelected(firstNode.getChildNode().size() == num[0]);
        }

        if (firstNode.isSelected()) {
            baseViewHolder.setImageResource(R.id.img_select, R.drawable.icon_selected);
        } else {
            baseViewHolder.setImageResource(R.id.img_select, R.drawable.icon_unselected);
        }

        baseViewHolder.setVisible(R.id.rec_list, firstNode.isShowChiled());

        if (firstNode.isShowChiled()) {
            baseViewHolder.setImageResource(R.id.img_arrow, R.drawable.icon_select_up);
        } else {
            baseViewHolder.setImageResource(R.id.img_arrow, R.drawable.icon_select_down);
        }

        baseViewHolder.getView(R.id.img_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNodeClick(firstNode);
            }
        });

        baseViewHolder.getView(R.id.img_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time rather than at bind time, because expanding
                // or collapsing other headers shifts positions.
                BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), getAdapter().getData().indexOf(firstNode), false, true, null);
            }
        });
        baseViewHolder.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), getAdapter().getData().indexOf(firstNode), false, true, null);
            }
        });
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener{
        void onNodeClick(FirstNode node);
    }
}
