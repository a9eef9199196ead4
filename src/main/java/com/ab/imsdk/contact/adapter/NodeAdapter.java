/*
 * Drives a two-level grouped picker in which the same person can appear as a child under several
 * groups. Group rows and child rows are drawn by two providers, and their clicks are forwarded to
 * one onClickListener. Selection changes from selectChildren or onSelectChanged are copied onto
 * equal children in the groups registered through addFirstNodes. notifyRefresh then rebuilds the
 * selected list, removing duplicate peer uids and leaving out locked nodes, hands the list to the
 * listener and redraws. Copying only reaches groups registered through addFirstNodes.
 */
package com.ab.imsdk.contact.adapter;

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

public class NodeAdapter extends BaseNodeAdapter {
    /**
     * Groups used only for copying selection across groups; they are separate from the adapter's
     * display data.
     */
    public List<FirstNode> firstNodes = new ArrayList<>();
    /**
     * A reused result list: collectSelectedNodes clears and refills it, so any reference returned
     * earlier changes too.
     */
    public List<SecondNode> selectedNodes = new ArrayList<>();
    /**
     * Nodes in this set are left out of the collected result even when they are marked selected.
     */
    public Set<SecondNode> lockedNodes = new HashSet<>();
    public onClickListener clickListener;
    public int languageType;

    public NodeAdapter(boolean disableWelcomeMember) {
        RootNodeProvider rootNodeProvider = new RootNodeProvider();
        rootNodeProvider.setListener(new RootNodeProvider.onClickListener() {
            @Override
            public void onNodeClick(FirstNode firstNode) {
                if (clickListener != null) {
                    clickListener.onFirstNodeClick(firstNode);
                }
            }
        });
        // Full span lets group headers take a whole row when the list uses a grid.
        addFullSpanNodeProvider(rootNodeProvider);
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        SecondNodeProvider secondNodeProvider = new SecondNodeProvider(languageType);
        secondNodeProvider.setListener(new SecondNodeProvider.onClickListener() {
            @Override
            public void onNodeClick(BaseNode baseNode) {
                if (clickListener != null) {
                    clickListener.onSecondNodeClick(baseNode);
                }
            }
        });
        addNodeProvider(secondNodeProvider);
    }

    /**
     * Returns 0 for groups and 1 for children, and these values choose the provider that draws the
     * row; any other node type gets -1.
     */
    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 0;
        } else if (node instanceof SecondNode) {
            return 1;
        }
        return -1;
    }

    /**
     * Without a listener nothing happens, not even the redraw, so selection changes stay invisible
     * until something else refreshes.
     */
    public void notifyRefresh() {
        if (clickListener != null) {
            long start = System.currentTimeMillis();
            List<SecondNode> selectedNode = collectSelectedNodes();
            clickListener.onSelected(selectedNode);
            notifyDataSetChanged();
            long end = System.currentTimeMillis();
            Logger.logDefault("选择耗时: reFresh onSuccess timeMillis = " + (end - start));
        }
    }

    /**
     * Walks the children of every item in the display data, keeping selected, unlocked children
     * and skipping any whose peer uid was already kept. If one person is selected under two
     * groups, only the first occurrence is returned.
     */
    public final List<SecondNode> collectSelectedNodes() {
        selectedNodes.clear();
        Set<String> existingPeerUids = new HashSet<>(); // 用于避免重复
        getData().stream()
                .filter(node -> node != null && node.getChildNode() != null && !node.getChildNode().isEmpty()) // 筛选有子节点的节点
                .flatMap(node -> node.getChildNode().stream()) // 获取所有子节点并展平为一个流
                .filter(childNode -> childNode instanceof SecondNode) // 筛选出SecondNode实例
                .map(childNode -> (SecondNode) childNode) // 转换为SecondNode
                .filter(secondNode -> !lockedNodes.contains(secondNode) && secondNode.isSelected() && !existingPeerUids.contains(secondNode.getPeerUid())) // 筛选出被选中且不在锁定列表中的节点
                .forEach(secondNode -> {
                    selectedNodes.add(secondNode); // 添加到结果集中
                    existingPeerUids.add(secondNode.getPeerUid()); // 记录已经添加的 peerUid
                });
        return selectedNodes;
    }

    public List<SecondNode> getSelectedNodes() {
        return selectedNodes;
    }

    /**
     * Sets the selection of a group's enabled, non-disabled children whose state differs, copies
     * it onto equal children in other groups, then refreshes. A max of -1 means no limit;
     * otherwise only changed children count toward it, e.g. max 3 with five eligible unselected
     * children selects the first three in list order.
     */
    public void selectChildren(FirstNode firstNode, boolean selected, int max) {
        if (firstNode.getChildNode() == null || firstNode.getChildNode().isEmpty()) {
            return;
        }
        Set<SecondNode> needCheckSec = new HashSet<>(); // 需要选中的
        Stream<SecondNode> childStream = firstNode.getChildNode()
                .stream()
                .filter(node -> node instanceof SecondNode)
                .map(node -> (SecondNode) node)
                .filter(secondNode -> secondNode.isEnabled() && !secondNode.isStatusDisabled() && selected != secondNode.isSelected()); // 确保节点是启用状态且选择状态与要设置的状态不同
        // 如果有限制，则应用限制
        if (max != -1) {
            childStream = childStream.limit(max);
        }
        childStream.forEach(node -> {
            node.setSelected(selected);
            needCheckSec.add(node);
        });

        // A change in a type-0 group is copied to every registered group of another type, and a
        // change in any other group is copied only to type-0 groups, matching children through
        // SecondNode equality.
        if (firstNode.getType() == 0) {
            // 筛选有子节点的FirstNode
            firstNodes.stream().filter(item -> item != null && item.getType() != 0 && item.getChildNode() != null && !item.getChildNode().isEmpty()).forEach(firstNode1 -> {
                firstNode1.getChildNode().stream()
                        .filter(needCheckSec::contains) // 筛选出被选中的节点
                        .forEach(secondNode -> {
                            ((SecondNode) secondNode).setSelected(selected);
                        });
            });
            notifyRefresh();
        } else {
            // 筛选有子节点的FirstNode
            firstNodes.stream()
                    .filter(item -> item != null && item.getType() == 0 && item.getChildNode() != null && !item.getChildNode().isEmpty()) // 筛选有子节点的FirstNode
                    .forEach(firstNode2 -> {
                        firstNode2.getChildNode().stream()
                                .filter(needCheckSec::contains) // 筛选出被选中的节点
                                .forEach(secondNode -> {
                                    ((SecondNode) secondNode).setSelected(selected);
                                });
                    });
            notifyRefresh();
        }

    }

    /**
     * Copies one child's new state onto the equal child in every registered group, then refreshes.
     * A node without a peer uid is ignored completely, with no refresh.
     */
    public void onSelectChanged(SecondNode secondNode, boolean selected) {
        if (TextUtils.isEmpty(secondNode.getPeerUid())) {
            return;
        }
        long start = System.currentTimeMillis();
        firstNodes.stream()
                .filter(item -> item != null && item.getChildNode() != null && !item.getChildNode().isEmpty()) // 筛选有子节点的FirstNode
                .forEach(firstNode -> {
                    // 更新该分组中与之相等的节点的选中状态
                    int index = firstNode.getChildNode().indexOf(secondNode);
                    // indexOf finds only the first equal child in each group, so another equal
                    // child in the same group keeps its old state.
                    if (index >= 0) {
                        ((SecondNode) firstNode.getChildNode().get(index)).setSelected(selected);
                    }
                });

        long end = System.currentTimeMillis();
        Logger.logDefault("选择耗时: selectChange timeMillis = " + (end - start));

        notifyRefresh();
    }

    /**
     * 传入父节点数据，添加到父节点列表中
     */
    public void addFirstNodes(List<FirstNode> data) {
        // Appends without clearing, so calling it twice registers the same groups twice.
        this.firstNodes.addAll(data);
    }

    /**
     * Keeps the caller's set itself, so later changes to that set affect which nodes are
     * collected.
     */
    public void setLockedNodes(Set<SecondNode> lockedNodes) {
        this.lockedNodes = lockedNodes;
    }

    public void setClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface onClickListener {
        void onSelected(List<SecondNode> selectedNode);

        void onFirstNodeClick(FirstNode firstNode);

        void onSecondNodeClick(BaseNode baseNode);
    }
}
