/*
 * Shows the group activity level page. It reads the member's score from the intent and the level
 * and action rules cached by SpManager. It picks the level that matches the score and shows that
 * level's alias and the score. It fills the per-action score tips and the daily limit, and lists
 * every level in a RecyclerView with an inset divider. When no configuration is cached, only the
 * title is set and every other view keeps its layout default.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.GroupActiveConfigurationApi;
import com.ab.base.utils.SpManager;
import com.ab.base.view.custom.xdivider.builder.XLinearBuilder;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.GroupActiveConfigAdapter;
import com.ab.im.chat.databinding.ActivityGroupActiveConfigBinding;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class GroupActiveConfigActivity extends BaseActivity<ActivityGroupActiveConfigBinding> {
    public static void start(Context context,  long activityScore) {
        Intent intent = new Intent(context, GroupActiveConfigActivity.class);
        intent.putExtra("activityScore", activityScore);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        // Falls back to 0 when the extra is missing, which matches only a level whose minScore is
        // 0 or less.
        long activityScore = getIntent().getLongExtra("activityScore", 0);
        GroupActiveConfigurationApi.Result result = SpManager.getInstance().getGroupActiveConfig();
        setTitle(getString(R.string.chat_my_group_active_level));
        // Leaves early before anything else runs, so level, tips, limit and list all stay empty.
        if (result == null)
            return;
        String levelName = "";
        List<GroupActiveConfigurationApi.Result.LevelsDTO> levels = result.getLevels();
        // Returns the first level whose minScore is at most the score. With minScores [500, 200,
        // 0] and a score of 250, it returns index 1.
        int findLevelIndex = findLevelIndex(levels, activityScore);
        // A result of -1 comes from null levels or a score below every minimum; the name and score
        // views are then left untouched.
        if (findLevelIndex >= 0) {
            levelName = levels.get(findLevelIndex).getAlias();
            mBinding.tvLevelName.setText(levelName);
            mBinding.tvLevelNumber.setText(StringUtils.getString(R.string.chat_my_group_active_level_score, activityScore));
        }

        List<GroupActiveConfigurationApi.Result.ActionsDTO> actions = result.getActions();
        for (GroupActiveConfigurationApi.Result.ActionsDTO dto : actions) {
            String type = dto.getActionType();
            // Only the two listed action types update a view; any other type is passed over.
            switch (type) {
                case "firstReadMessageOfDay":
                    mBinding.tvGroupOnlineTips.setText(StringUtils.getString(R.string.chat_group_online_remarks,dto.getScore()+""));
                    break;
                case "sendMessage":
                    mBinding.tvGroupSpeakTips.setText(StringUtils.getString(R.string.chat_group_speak_remarks,dto.getScore()+""));
                    break;
            }
        }

        // The numbers are turned into strings with +"" before going in as format arguments.
        mBinding.tvUpperLimit.setText(StringUtils.getString(R.string.chat_daily_limit_score,result.getDailyLimit()+""));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets the whole level list, not only the matched level.
        GroupActiveConfigAdapter adapter = new GroupActiveConfigAdapter(levels);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                .setDrawable(ResourceUtils.getDrawable(R.drawable.shape_in_group_activie_line))
                .setLeftPadding(16)
                .setRightPadding(16)
                .build());
    }

    // 函数：查找 activityScore 所在的索引
    public int findLevelIndex(List<GroupActiveConfigurationApi.Result.LevelsDTO> levels, long activityScore) {
        if (levels == null) {
            return -1; // 数组为空，无法查找
        }
        // A linear scan where the first match wins. It finds the highest qualifying level only
        // when levels are ordered by descending minScore.
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getMinScore() <= activityScore) {
                return i; // 找到对应的等级
            }
        }
        return -1; // 未找到
    }
}
