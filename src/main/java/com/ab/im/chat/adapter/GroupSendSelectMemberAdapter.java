/*
 * Shows a capped grid of selected recipients' avatars, at most twelve cells, with an optional
 * trailing add cell. When the selection is large, the first cell carries a total-count badge.
 * setItems supplies the list and records its size as totalCount. getItemCount and onBindViewHolder
 * both work out the cell layout from items, totalCount and canAddMember. Taps go to the registered
 * OnItemClickListener with the cell position.
 */
package com.ab.im.chat.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.im.chat.R;
import com.ab.im.chat.bean.ContactSelectVO;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupSendSelectMemberAdapter extends RecyclerView.Adapter<GroupSendSelectMemberAdapter.ViewHolder> {

    public List<ContactSelectVO> items;
    /**
     * Size of the full list, shown in the badge even when fewer cells are displayed.
     */
    public int totalCount;

    /**
     * When true, the last visible cell becomes the add button instead of an avatar.
     */
    public boolean canAddMember;

    public OnItemClickListener onItemClickListener;

    public GroupSendSelectMemberAdapter(boolean canAddMember) {
        this.canAddMember = canAddMember;
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
    }

    /**
     * Set in the constructor from the stored language setting and used to pick which role name to
     * show.
     */
    public int languageType;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_group_send_select_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Resets recycled views; the role label is shown again only for contacts that have a role
        // name.
        holder.avatar.setImageBitmap(null);
        holder.roleNameText.setVisibility(View.GONE);
        // The badge appears only on cell 0, and only when more than eleven items are selected; for
        // example, 15 items show 15 on the first avatar.
        if (items != null && items.size() > 11) {
            if (position == 0) {
                holder.numberText.setVisibility(View.VISIBLE);
            } else {
                holder.numberText.setVisibility(View.GONE);
            }
        } else {
            holder.numberText.setVisibility(View.GONE);
        }
        holder.numberText.setText(totalCount + "");
        // With canAddMember the last cell is always the add icon, even when items fill all twelve
        // cells: 20 items give 11 avatars plus the add cell.
        if (position == getItemCount() - 1 && canAddMember) {
            holder.avatar.setImageResource(R.drawable.ic_member_add);
        } else {
            ContactSelectVO item = items.get(position);
            // 联系人
            if (item.type == ContactSelectVO.TYPE_CONTACT) {
                ImageLoader.getInstance().loadUrl(item.contact.getAvatar()).setPlaceholderResId(R.drawable.default_avatar).setErrorResId(R.drawable.default_avatar).into(holder.avatar);
                // Role names are read as already stored on the contact; this adapter does not look
                // them up.
                String roleName;
                if (languageType == 1 || languageType == 2) {
                    roleName = item.contact.getRoleName();
                } else if (languageType == 0) {
                    String locale = Locale.getDefault().getLanguage();
                    if ("zh".equals(locale)){
                        roleName = item.contact.getRoleName();
                    }else{
                        roleName = item.contact.getRoleNameEn();
                    }
                } else {
                    roleName = item.contact.getRoleNameEn();
                }
                if (!TextUtils.isEmpty(roleName)) {
                    holder.roleNameText.setVisibility(View.VISIBLE);
                    holder.roleNameText.setText(roleName);
                } else {
                    holder.roleNameText.setVisibility(View.GONE);
                }
            } else if (item.type == ContactSelectVO.TYPE_GROUP) {
                // 群组
                ImageLoader.getInstance().loadUrl(item.group.getGroupAvatar()).setPlaceholderResId(R.drawable.default_avatar).setErrorResId(R.drawable.default_avatar).into(holder.avatar);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // isAdd carries the adapter's canAddMember flag, not whether this cell is the
                    // add cell, so the listener must compare position with getItemCount() - 1
                    // itself.
                    onItemClickListener.onItemClick(position, canAddMember);
                }
            }
        });
    }

    public void setItems(List<ContactSelectVO> items) {
        this.items = items;
        this.totalCount = items == null ? 0 : items.size();
        notifyDataSetChanged();
    }

    public List<ContactSelectVO> getData() {
        // When items is null, a new empty list is returned on each call, so adding to it does not
        // change the adapter.
        return items == null ? new ArrayList<>() : items;
    }

    @Override
    public int getItemCount() {
        // An empty selection shows just the add cell, or nothing.
        if (items == null || items.isEmpty()) {
            return canAddMember ? 1 : 0;
        }
        // Capped at twelve cells; for example, 5 items with canAddMember give 6 cells, and 30
        // items without it give 12.
        return Math.min(12, canAddMember ? items.size() + 1 : items.size());
    }

    public interface OnItemClickListener {
        void onItemClick(int position, boolean isAdd);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText;
        public CircleImageView avatar;
        public TextView roleNameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.number_tv);
            avatar = itemView.findViewById(R.id.avatar);
            roleNameText = itemView.findViewById(R.id.tv_role_name);
        }
    }
}
