/*
 * Binds team member records into rows through BaseQuickAdapter: nickname, a join time placed into
 * a localized template, and a circular avatar loaded from its URL. Rows have no click handling of
 * their own here.
 */
package com.ab.im.team.adapter;

import androidx.annotation.NonNull;

import cn.ab.im.R;

import com.ab.base.http.api.TeamMemberListApi;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberListApi.TeamMemberListResult.RecordsBean, BaseViewHolder> {
    public TeamMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TeamMemberListApi.TeamMemberListResult.RecordsBean teamMemberListResult) {
        baseViewHolder.setText(R.id.team_member_name_tv, teamMemberListResult.getNickname());
        // The join time is substituted into the team_invite_time_template string resource rather
        // than shown raw.
        baseViewHolder.setText(R.id.team_member_time_tv, getContext().getString(R.string.team_invite_time_template, teamMemberListResult.getJoinTime()));

        CircleImageView avatar = baseViewHolder.findView(R.id.team_member_avatar);
        // Loads the avatar from its URL into the circular view, with default_avatar set as the
        // placeholder image.
        ImageLoader.getInstance().loadUrl(teamMemberListResult.getAvatar()).setPlaceholderResId(R.drawable.default_avatar).into(avatar);
    }
}
