/*
 * Shows the avatars of the first five group members, at most, on a settings screen. Each avatar
 * has a role label resolved from the shared role configuration map and chosen by the stored
 * language setting. The constructor copies the leading members into the adapter's own list once.
 * Binding reads only that list, so members later added to or removed from the source list do not
 * appear.
 */
package com.ab.im.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.im.chat.R;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GroupSettingMemberAdapter extends RecyclerView.Adapter<GroupSettingMemberAdapter.MemberViewHolder> {
    public int languageType;
    public ArrayList<GroupMember> members = new ArrayList<>();
    /**
     * Only read in the constructor, so changing it afterwards does not change how many members are
     * kept.
     */
    public int maxDisplayCount = 5;
    public HashMap<Integer, RoleConfigEntity> roleConfigMap;

    public GroupSettingMemberAdapter(List<GroupMember> messages) {
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigMap = OIM.getInstance().getRoleConfigManager().getRoleConfigMap();
        // Example: 8 members keep members 0 to 4, 3 members keep all three, and an empty list
        // keeps none.
        if (messages.size() > 0) {
            if (messages.size() >= maxDisplayCount) {
                for (int i = 0; i < maxDisplayCount; i++) {
                    members.add(messages.get(i));
                }
            } else {
                members.addAll(messages);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        // Resets recycled views: in this adapter operateIcon is always hidden and the avatar
        // always shown.
        holder.avatar.setImageBitmap(null);
        holder.operateIcon.setVisibility(View.GONE);
        holder.avatar.setVisibility(View.VISIBLE);
        GroupMember member = members.get(position);
        ImageLoader.getInstance().loadUrl(member.getUserAvatar()).setPlaceholderResId(R.drawable.default_avatar).setErrorResId(R.drawable.default_avatar).setCenterCrop(true).into(holder.avatar);
        // Stores the resolved role names on the GroupMember object, emptying them when the roleId
        // is not configured.
        if (roleConfigMap.get(member.getRoleId()) != null) {
            member.setRoleName(roleConfigMap.get(member.getRoleId()).getRoleName());
            member.setRoleNameEn(roleConfigMap.get(member.getRoleId()).getEnName());
        } else {
            member.setRoleName("");
            member.setRoleNameEn("");
        }
        String roleName;
        // Types 1 and 2 pick the role name, 0 follows the device language (zh gives the role
        // name), and any other value picks the English name.
        if (languageType == 1 || languageType == 2) {
            roleName = member.getRoleName();
        } else if (languageType == 0) {
            String locale = Locale.getDefault().getLanguage();
            if ("zh".equals(locale)) {
                roleName = member.getRoleName();
            } else {
                roleName = member.getRoleNameEn();
            }
        } else {
            roleName = member.getRoleNameEn();
        }
        // An empty role name hides the label so a recycled row shows no stale role.
        if (!TextUtils.isEmpty(roleName)) {
            holder.roleNameText.setVisibility(View.VISIBLE);
            holder.roleNameText.setText(roleName);
        } else {
            holder.roleNameText.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_layout, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {


        public CircleImageView avatar;
        public AppCompatImageView operateIcon;
        public TextView roleNameText;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.item_message_text_avatar);
            operateIcon = itemView.findViewById(R.id.item_operate);
            roleNameText = itemView.findViewById(R.id.tv_role_name);
        }
    }
}
