/*
 * Binds TeamInfoModel items into rows through BaseQuickAdapter, styling the current default team
 * differently from the others. A mode field switches every row between showing the manage button
 * (0) and the delete button (1); setMode redraws all rows. While binding, the adapter records the
 * default team it meets so callers can read it back through getDefaultTeam.
 */
package com.ab.im.team.adapter;

import androidx.annotation.NonNull;

import cn.ab.im.R;

import com.ab.base.http.model.TeamInfoModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TeamListAdapter extends BaseQuickAdapter<TeamInfoModel, BaseViewHolder> {
    public TeamInfoModel defaultTeam;
    /**
     * 0 shows the manage button, 1 shows the delete button; other values leave whatever visibility
     * the recycled row already had.
     */
    public int mode = 0;//0 查看，1 删除

    public TeamListAdapter(int layoutResId) {
        super(layoutResId);
        // Registers both buttons so their taps reach the child click listener rather than the row
        // click.
        addChildClickViewIds(R.id.item_team_delete_tv, R.id.item_team_manage_tv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TeamInfoModel teamInfoModel) {
        if (teamInfoModel.getIsSystemCreate() == 1) {
            baseViewHolder.setText(R.id.item_team_manage_name_tv, R.string.team_default_name);
        } else {
            baseViewHolder.setText(R.id.item_team_manage_name_tv, teamInfoModel.getTeamName());
        }
        if (teamInfoModel.getIsDefaultTeam() == 1) {
            // Only updated when a default row is bound, so it reflects rows seen so far and keeps
            // its old value if no default team is bound.
            defaultTeam = teamInfoModel;
            // Each style property is set in both branches so recycled rows do not keep a previous
            // team's styling.
            baseViewHolder.setBackgroundResource(R.id.item_team_manage_root, R.drawable.bg_item_team);
            baseViewHolder.setBackgroundResource(R.id.item_team_manage_tv, R.drawable.shape_semicircle_blue_btn_normal);
            baseViewHolder.setTextColorRes(R.id.item_team_manage_tv, R.color.color_ffffff_ffffff);
            baseViewHolder.setText(R.id.item_team_manage_tv, R.string.team_current_default);
        } else {
            baseViewHolder.setBackgroundResource(R.id.item_team_manage_root, R.drawable.bg_item_team_grey);
            baseViewHolder.setBackgroundResource(R.id.item_team_manage_tv, R.drawable.selector_semicircle_green_btn);
            baseViewHolder.setTextColorRes(R.id.item_team_manage_tv, R.color.colorPrimary);
            baseViewHolder.setText(R.id.item_team_manage_tv, R.string.team_select_to_default);
        }
        baseViewHolder.setText(R.id.item_team_total_tv, String.valueOf(teamInfoModel.getTotalInviteNum()));

        // Toggles the two buttons so exactly one is visible in modes 0 and 1.
        if (mode == 0) {
            baseViewHolder.setVisible(R.id.item_team_manage_tv, true);
            baseViewHolder.setVisible(R.id.item_team_delete_tv, false);
        } else if (mode == 1) {
            baseViewHolder.setVisible(R.id.item_team_delete_tv, true);
            baseViewHolder.setVisible(R.id.item_team_manage_tv, false);
        }
    }

    public TeamInfoModel getDefaultTeam() {
        return defaultTeam;
    }

    /**
     * Redraws all rows because the mode affects the visibility of buttons in every row.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }
}
