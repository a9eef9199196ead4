/*
 * Binds each group entry to a row showing the group's name and its avatar, which is loaded
 * center-cropped and uses the default group avatar as placeholder and on error. getDefItemViewType
 * returns 0 for every position, so all rows use the single layout passed to the constructor.
 */
package com.ab.imsdk.contact.adapter;

import com.ab.imsdk.contact.R;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

public class GroupListAdapter extends BaseQuickAdapter<GroupListEntity, BaseViewHolder> {


    public GroupListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GroupListEntity groupListEntity) {
        holder.setText(R.id.item_contact_group_name_tv, groupListEntity.getGroupName());
        CircleImageView contactGroupItem = holder.findView(R.id.item_contact_group_avatar);
        ImageLoader.getInstance()
                .loadUrl(groupListEntity.getGroupAvatar())
                .setPlaceholderResId(R.drawable.default_group_avatar)
                .setErrorResId(R.drawable.default_group_avatar)
                .setCenterCrop(true).into(contactGroupItem);
    }

    @Override
    public int getDefItemViewType(int position) {
        return 0;
    }
}
