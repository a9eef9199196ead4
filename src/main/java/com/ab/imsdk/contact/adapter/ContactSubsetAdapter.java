/*
 * Shows contacts grouped into subsets as a two-level expandable list. ParentVO rows wrap a
 * SubsetEntity and hold ChildVO rows, each holding a contact and an online flag. getItemType maps
 * them to types 1 and 2, which match the view types of the two providers registered in the
 * constructor. Tapping a parent expands or collapses it; tapping a child passes its ChildVO to the
 * listener given at construction.
 */
package com.ab.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ab.imsdk.contact.R;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.SubsetEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ContactSubsetAdapter extends BaseNodeAdapter {

    /**
     * May be null; ChildProvider checks for that before forwarding a tap.
     */
    public OnChildClickedListener childClickListener;

    public interface OnChildClickedListener {
        void onChildClicked(ChildVO childVO);
    }

    public ContactSubsetAdapter(OnChildClickedListener childClickedListener) {
        this.childClickListener = childClickedListener;
        // Registered as full-span so parent rows take the whole width when a grid layout is used.
        this.addFullSpanNodeProvider(new ParentProvider());
        this.addNodeProvider(new ChildProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof ParentVO) {
            return 1;
        } else if (node instanceof ChildVO) {
            return 2;
        }
        return -1;
    }

    /**
     * Leaf row: getChildNode returns null, so it has nothing to expand.
     */
    public static class ChildVO extends BaseNode {
        public ContactEntity contact;
        public boolean online;

        public ChildVO(ContactEntity contact, boolean online) {
            this.contact = contact;
            this.online = online;
        }

        public ContactEntity getContact() {
            return contact;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public static boolean isOnline(ChildVO childVO) {
            return childVO.online;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

    /**
     * Equality and hash use only the subset, so two ParentVOs over equal subsets compare equal
     * whatever their children or expanded state.
     */
    public static class ParentVO extends BaseExpandNode {

        public SubsetEntity subset;
        public List<BaseNode> childNodes;

        public ParentVO() {
            setExpanded(false);
        }

        public SubsetEntity getSubset() {
            return subset;
        }

        public void setChildNode(List<BaseNode> childNode) {
            childNodes = childNode;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return childNodes;
        }

        /**
         * Unlike the other two constructors, this one does not call setExpanded, so the row keeps
         * the base class's default state.
         */
        public ParentVO(SubsetEntity subsetEntity) {
            this.subset = subsetEntity;
        }

        public ParentVO(SubsetEntity subsetEntity, List<BaseNode> childNodes) {
            setExpanded(false);
            this.subset = subsetEntity;
            this.childNodes = childNodes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ParentVO parentVO = (ParentVO) o;
            return Objects.equals(subset, parentVO.subset);
        }

        @Override
        public int hashCode() {
            return Objects.hash(subset);
        }
    }

    public static class ParentProvider extends BaseNodeProvider {

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
            // The default name appears only for the default subset with an empty name; a
            // non-default subset with an empty name shows empty text.
            ParentVO parentVO = (ParentVO) baseNode;
            // 分组名称 未命名显示默认
            baseViewHolder.setText(
                    R.id.tv_title,
                    (parentVO.getSubset().isDefaultSubset() && TextUtils.isEmpty(parentVO.getSubset().getUgName())
                        ? StringUtils.getString(R.string.contact_subset_default_name)
                        : parentVO.getSubset().getUgName()));
            // Online count comes from the subset and the total from the child list, e.g. 3 online
            // among 10 children shows "3/10"; the child list must be non-null here.
            baseViewHolder.setText(
                    R.id.tv_count,
                    parentVO.getSubset().getOnlineCount() + "/" + baseNode.getChildNode().size());
            // The arrow follows isExpanded at bind time, so it changes only when the row is bound
            // again.
            baseViewHolder.setBackgroundResource(
                    R.id.iv_arrow,
                    parentVO.isExpanded()
                            ? R.drawable.ic_contact_subset_arrow_expand
                            : R.drawable.ic_contact_subset_arrow_collapse);
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);
            BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), position, false, true, null);
        }

        @Override
        public int getItemViewType() {
            // Must equal what getItemType returns for ParentVO, or parent rows find no provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact_subset;
        }
    }

    public static class ChildProvider extends BaseNodeProvider {
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
            ChildVO childVO = (ChildVO) baseNode;
            // The key header is always hidden in subset rows.
            baseViewHolder.setGone(R.id.tv_key, true);

            // setGone(true) hides, so the online dot shows only when the flag is true.
            baseViewHolder.setGone(R.id.iv_online, !ChildVO.isOnline(childVO));

            baseViewHolder.setText(R.id.tv_contact_item_name, childVO.getContact().getNickNameOrRemark());
            CircleImageView imageView =
                    (CircleImageView) baseViewHolder.findView(R.id.contact_item_avatar);
            if (childVO.getContact().isStatusDisabled()) {
                imageView.setImageResource(R.drawable.ic_contact_disabled);
            } else {
                ImageLoader.getInstance().loadUrl(childVO.getContact().getAvatar())
                        .setErrorResId(R.drawable.default_avatar)
                        .setPlaceholderResId(R.drawable.default_avatar)
                        .setCenterCrop(true)
                        .into(imageView);
            }

            // Read on every bind here, whereas the other adapters read it once at construction.
            int language = MultiLanguageUtil.getInstance().getLanguageType();

            // 0 follows the system locale, 1 and 2 use the Chinese role name
            String roleName;
            // Any language type other than 0, 1 or 2 uses the English role name.
            switch (language) {
                case 1:
                case 2:
                    roleName = childVO.getContact().getRoleName();
                    break;
                case 0: {
                    if ("zh".equals(Locale.getDefault().getLanguage())) {
                        roleName = childVO.getContact().getRoleName();
                    } else {
                        roleName = childVO.getContact().getRoleNameEn();
                    }
                    break;
                }
                default:
                    roleName = childVO.getContact().getRoleNameEn();
                    break;
            }

            if (!TextUtils.isEmpty(roleName)) {
                baseViewHolder.setVisible(R.id.tv_role_name, true);
                baseViewHolder.setText(R.id.tv_role_name, roleName);
            } else {
                baseViewHolder.setVisible(R.id.tv_role_name, false);
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);
            // Returns when there is no adapter, when it is not a ContactSubsetAdapter, or when it
            // has no listener; only otherwise is the tapped ChildVO forwarded.
            if (getAdapter() == null
                    || !(getAdapter() instanceof ContactSubsetAdapter
                    && ContactSubsetAdapter.getChildClickListener((ContactSubsetAdapter) getAdapter()) != null)) {
                return;
            }
            ContactSubsetAdapter.getChildClickListener((ContactSubsetAdapter) getAdapter()).onChildClicked((ChildVO) data);
        }

        @Override
        public int getItemViewType() {
            // Must equal what getItemType returns for ChildVO.
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact;
        }
    }

    public static OnChildClickedListener getChildClickListener(ContactSubsetAdapter adapter) {
        return adapter.childClickListener;
    }
}
