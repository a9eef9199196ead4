/*
 * Shows a two-level list of group rows and their member rows, and keeps member tick flags in step
 * across groups. Row clicks from the two providers go to the onClickListener if one is set.
 * selectChildren and changeSelection set flags on nodes reached through firstNodes, and
 * notifySelectionChanged then rebuilds selectedNodes from getData(). Both lists must therefore
 * hold the same node objects for the counted selection to match the ticks.
 */
package com.ab.im.chat.adapter;

import android.text.TextUtils;

import com.ab.imsdk.contact.adapter.provider.RootNodeProvider;
import com.ab.imsdk.contact.adapter.provider.SecondNodeProvider;
import com.ab.imsdk.contact.bean.FirstNode;
import com.ab.imsdk.contact.bean.SecondNode;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public class ForwardNodeAdapter extends BaseNodeAdapter {
    /**
     * Used only for mirroring flags in selectChildren and changeSelection. It is separate from the
     * adapter data and is only ever appended to here.
     */
    public List<FirstNode> firstNodes = new ArrayList<>();
    /**
     * collectSelected clears and refills this same instance, so a list already given to the
     * listener or returned by getSelectedNodes changes on the next collection.
     */
    public List<SecondNode> selectedNodes = new ArrayList<>();
    public onClickListener listener;
    /**
     * Contacts in this set are left out of collectSelected even when ticked; membership follows
     * SecondNode equality.
     */
    public Set<SecondNode> ignoredNodes = new HashSet<>();
    public int language;

    public ForwardNodeAdapter() {
        super();
        RootNodeProvider rootNodeProvider = new RootNodeProvider();
        rootNodeProvider.setListener(new RootNodeProvider.onClickListener() {
            @Override
            public void onNodeClick(FirstNode nodeEntity) {
                if (listener != null)
                    listener.onFirstNodeClick(nodeEntity);
            }
        });
        // Group rows span the full width of a grid layout, while member rows use the normal
        // provider.
        addFullSpanNodeProvider(rootNodeProvider);
        language = MultiLanguageUtil.getInstance().getLanguageType();
        SecondNodeProvider provider = new SecondNodeProvider(language);
        provider.setListener(new SecondNodeProvider.onClickListener() {
            @Override
            public void onNodeClick(BaseNode baseNode) {
                if (listener != null)
                    listener.onSecondNodeClick(baseNode);
            }
        });
        addNodeProvider(provider);
    }

    /**
     * Without a listener nothing happens: selectedNodes is not rebuilt and the list is not
     * redrawn. Otherwise the listener gets the fresh selection before every row is redrawn, and
     * the elapsed time is logged.
     */
    public void notifySelectionChanged() {
        if (listener != null) {
            long timeMillis = System.currentTimeMillis();
            listener.onSelectionChanged(collectSelected());
            notifyDataSetChanged();
            Logger.logDefault("选择耗时: reFresh onSuccess timeMillis = " + (System.currentTimeMillis() - timeMillis));
        }
    }

    /**
     * Flattens the children of every displayed node that has any, then keeps SecondNode entries
     * that are ticked and not ignored, keeping only the first node per peer uid. Example: one
     * contact with uid u1 ticked under two groups is returned once.
     */
    public final List<SecondNode> collectSelected() {
        selectedNodes.clear();
        //用于去重,peeruid
        Set<String> duplicate = new HashSet<>();
        getData().stream()
                //一级列表数据
                .filter(firstNode -> firstNode != null && ((BaseNode) firstNode).getChildNode() != null && !firstNode.getChildNode().isEmpty())
                //打散所有二级列表数据
                .flatMap(firstNode -> firstNode.getChildNode().stream())
                .filter(baseNode -> baseNode instanceof SecondNode)
                .map(baseNode -> (SecondNode) baseNode)
                .filter(node -> !ignoredNodes.contains(node) && node.isSelected() && !duplicate.contains(node.getPeerUid()))
                .forEach(node -> {
                    selectedNodes.add(node);
                    duplicate.add(node.getPeerUid());
                });
        return selectedNodes;
    }

    public List<SecondNode> getSelectedNodes() {
        return selectedNodes;
    }

    /**
     * Sets the flag on the enabled, not status-disabled members of one group, copies it to equal
     * members in groups of the other type, then notifies. With maxCount -1 there is no cap;
     * otherwise only the first maxCount eligible rows change, e.g. 3 with 5 eligible rows changes
     * rows 1 to 3. A group with null or empty children returns without notifying.
     */
    public void selectChildren(FirstNode parentNode, boolean selected, int maxCount) {
        if (parentNode.getChildNode() != null && !parentNode.getChildNode().isEmpty()) {
            // Holds exactly the rows changed below, so the mirroring step touches only those.
            Set<SecondNode> duplicate = new HashSet<>();
            Stream<SecondNode> stream = parentNode.getChildNode().stream()
                    .filter(baseNode -> baseNode instanceof SecondNode)
                    .map(baseNode -> (SecondNode) baseNode)
                    .filter(node -> node.isEnabled() && !node.isStatusDisabled());

            // -1 means no limit on how many children get selected
            (maxCount != -1 ? stream.limit(maxCount) : stream).forEach(node -> {
                node.setSelected(selected);
                duplicate.add(node);
            });
            // mirror the selection into the first nodes of the other type
            if (parentNode.getType() == 0) {
                // A type 0 parent mirrors into every group of non-zero type, and any other parent
                // mirrors into type 0 groups; groups of the parent's own type are not visited.
                firstNodes.stream()
                        .filter(firstData -> firstData != null && firstData.getType() != 0 && firstData.getChildNode() != null && !firstData.getChildNode().isEmpty())
                        .forEach(nodeEntity -> setSelectedInChildren(duplicate, selected, nodeEntity));
            } else {
                firstNodes.stream()
                        .filter(firstData -> firstData != null && firstData.getType() == 0 && firstData.getChildNode() != null && !firstData.getChildNode().isEmpty())
                        .forEach(nodeEntity -> setSelectedInChildren(duplicate, selected, nodeEntity));
            }
            //发送选择改变回调
            notifySelectionChanged();
        }
    }

    /**
     * Sets the flag on the equal member in every group of firstNodes, so a contact listed under
     * several groups stays consistent. A node with an empty or null peer uid is ignored. With
     * refresh false, the caller must call notifySelectionChanged later to update the listener and
     * the view.
     */
    public void changeSelection(SecondNode secondNode, boolean selected, boolean refresh) {
        if (TextUtils.isEmpty(secondNode.getPeerUid()))
            return;
        long timeMillis = System.currentTimeMillis();

        firstNodes.stream()
                .filter(firstData -> firstData != null && firstData.getChildNode() != null && !firstData.getChildNode().isEmpty())
                .forEach(nodeEntity -> setChildSelected(secondNode, selected, nodeEntity));
        Logger.logDefault("选择耗时: selectChange timeMillis = " + (System.currentTimeMillis() - timeMillis));
        if (refresh)
            notifySelectionChanged();
    }

    /**
     * Matching relies on SecondNode equals and hashCode. The cast holds because the set only ever
     * contains SecondNode entries.
     */
    private static void setSelectedInChildren(Set<SecondNode> selectedSet, boolean selected, FirstNode nodeEntity) {
        nodeEntity.getChildNode().stream()
                .filter(selectedSet::contains)
                .forEach(node -> ((SecondNode) node).setSelected(selected));
    }

    private static void setChildSelected(SecondNode secondNode, boolean selected, FirstNode nodeEntity) {
        // indexOf uses equals, so only the first equal child in this group changes; a group
        // without one is skipped.
        int index = nodeEntity.getChildNode().indexOf(secondNode);
        if (index >= 0) {
            ((SecondNode) nodeEntity.getChildNode().get(index)).setSelected(selected);
        }
    }

    public void addFirstNodes(List<FirstNode> firstNodes) {
        this.firstNodes.addAll(firstNodes);
    }

    public void setIgnoredNodes(Set<SecondNode> ignoredNodes) {
        this.ignoredNodes = ignoredNodes;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> list, int i) {
        // View type 0 is a group row and 1 is a member row; any other node gets -1.
        if (list.get(i) instanceof FirstNode) {
            return 0;
        } else if (list.get(i) instanceof SecondNode) {
            return 1;
        }
        return -1;
    }

    public interface onClickListener {
        void onFirstNodeClick(FirstNode nodeEntity);

        void onSecondNodeClick(BaseNode nodeEntity);

        void onSelectionChanged(List<SecondNode> selectedNodes);
    }
}
