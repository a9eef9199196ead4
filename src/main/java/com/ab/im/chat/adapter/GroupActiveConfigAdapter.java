/*
 * Lists group activity levels from the list given at construction, each row showing the level and
 * its minimum score.
 */
package com.ab.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ab.base.http.api.GroupActiveConfigurationApi;
import com.ab.im.chat.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 群活跃度等级说明adapter
 */
public class GroupActiveConfigAdapter extends BaseQuickAdapter<GroupActiveConfigurationApi.Result.LevelsDTO, BaseViewHolder> {

    public GroupActiveConfigAdapter(@Nullable List<GroupActiveConfigurationApi.Result.LevelsDTO> data) {
        super(R.layout.item_group_active_config, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GroupActiveConfigurationApi.Result.LevelsDTO item) {
        baseViewHolder.setText(R.id.tv_level_name, item.getLevel());
        // Appending an empty string makes the score a String, so setText takes the text overload
        // rather than a value that could be read as a resource id.
        baseViewHolder.setText(R.id.tv_level_integral, item.getMinScore() + "");
    }
}
