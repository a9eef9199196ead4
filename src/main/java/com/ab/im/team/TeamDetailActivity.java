/*
 * Shows one team's invite statistics and a paged member list. The user can share, copy the invite
 * code, rename the team, make it the default team, or create a group from its members. Team info
 * comes from loadTeamInfo, which is called at start, on every resume and after each successful
 * rename or default change. Members come from loadMembers, which reads the page counter that the
 * refresh layout's pull and load-more callbacks set. infoUpdated records any change made here, and
 * finish() hands it to the caller as RESULT_OK with "updateInfo".
 */
package com.ab.im.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.ab.im.R;
import cn.ab.im.databinding.ActivityTeamDetailBinding;

import com.ab.base.activity.BaseActivity;
import com.ab.base.activity.InviteActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.TeamCreateGroupApi;
import com.ab.base.http.api.TeamInfoApi;
import com.ab.base.http.api.TeamMemberListApi;
import com.ab.base.http.api.TeamUpdateApi;
import com.ab.base.http.model.TeamInfoModel;
import com.ab.base.utils.ClipboardUtils;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.im.pop.ChangeTeamNamePopup;
import com.ab.im.team.adapter.TeamMemberAdapter;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TeamDetailActivity extends BaseActivity<ActivityTeamDetailBinding> {
    public TeamMemberAdapter memberAdapter;
    public String teamId;
    /**
     * Set true by every successful change and never reset, so once set the result is sent on every
     * later finish.
     */
    public boolean infoUpdated = false;
    /**
     * Registered as a field initializer, because androidx requires registration before the
     * activity is started. The callback reloads team info only for RESULT_OK carrying "updateInfo"
     * true, and also marks this screen as changed.
     */
    public ActivityResultLauncher editResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if(data != null && data.getBooleanExtra("updateInfo", false)) {
                            infoUpdated = true;
                            loadTeamInfo();
                        }
                    }
                }
            });

    /**
     * page is 1-based and is shared by refresh, load-more and the request callbacks; each request
     * asks for pageSize (12) members.
     */
    public int page = 1, pageSize = 12;

    /**
     * Plain start: no result reaches the caller, even when infoUpdated is set on finish.
     */
    public static void start(Context context, String teamId) {
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("teamId", teamId);
        context.startActivity(intent);
    }

    /**
     * Use this when the caller needs to know about renames or default changes; the result arrives
     * through the caller's launcher.
     */
    public static void startForResult(Context context, String teamId, ActivityResultLauncher launcher) {
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("teamId", teamId);
        launcher.launch(intent);
    }

    @Override
    public void initView() {
        showRightTv(true);
        teamId = getIntent().getStringExtra("teamId");
        memberAdapter = new TeamMemberAdapter(R.layout.item_team_member);
        mBinding.teamInfoLayout.teamEndNumLabelTv.setText(R.string.team_current_month);
        mBinding.teamMemberRv.setAdapter(memberAdapter);
        // Inflated without a parent; the adapter shows this view only while it holds no items.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_chat_hist_no_data, null);
        TextView dataTV = view.findViewById(R.id.no_data_tv);
        dataTV.setText(R.string.common_no_data);
        dataTV.setTextColor(ContextCompat.getColor(this, R.color.color_text_level1));
        memberAdapter.setEmptyView(view);
        // onResume also calls loadTeamInfo, so later returns to the screen refresh the numbers
        // too.
        loadTeamInfo();
        loadMembers();
    }

    @Override
    public void onEvent() {
        click(mBinding.teamInfoLayout.teamShareTv, this::onShareClick);
        click(mBinding.teamInfoLayout.teamCopyIv, this::onCopyCodeClick);
        // The right title text acts as the set-default button; loadTeamInfo sets its label and
        // whether it is enabled.
        click(mTvRightSubTitle, this::onSetDefaultClick);
        click(mBinding.teamInfoLayout.teamNameEditTv, this::onEditNameClick);
        click(mBinding.teamDetailCreateGroupTv, this::onCreateGroupClick);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back if the request fails.
                page++;
                loadMembers();
            }
            // Reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSucceed replace the list instead of appending to it.
                page = 1;
                loadMembers();
            }
        });
    }

    private void onShareClick(View v) {
        InviteActivity.startInvite(this, teamId);
    }

    private void onCopyCodeClick(View v) {
        // Copies the code as currently displayed, i.e. whatever the last successful loadTeamInfo
        // wrote.
        ClipboardUtils.copyToClipboard(this, mBinding.teamInfoLayout.teamInviteCodeTv.getText().toString());
        ToastUtil.showMessage(R.string.copy_success);
    }

    private void onSetDefaultClick(View v) {
        setAsDefaultTeam();
    }

    private void onEditNameClick(View v) {
        // The displayed name becomes the popup's starting text.
        showChangeNamePopup(teamId, mBinding.teamInfoLayout.teamNameTv.getText().toString());
    }

    private void onCreateGroupClick(View v) {
        // Counts only the members loaded so far, not the server total; with one loaded member this
        // shows the tip and returns.
        if(memberAdapter.getData().size() < 2) {
            ToastUtil.showMessage(R.string.team_create_group_not_enough);
            return;
        }
        showCreateGroupPopup();
    }

    private void confirmCreateGroup() {
        createGroup();
    }

    /**
     * On success only a toast is shown; the displayed group count is not reloaded here and changes
     * on the next loadTeamInfo, e.g. on resume.
     */
    public final void createGroup() {
        HttpEngine.postWithOwner(this, new TeamCreateGroupApi().setTeamId(teamId), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                ToastUtil.showMessage(R.string.business_code_10000);
            }
        });
    }

    public final void loadTeamInfo() {
        HttpEngine.postWithOwner(this, new TeamInfoApi().setTeamId(teamId), new SimpleHttpCallback<HttpData<TeamInfoModel>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<TeamInfoModel> result) {
                // A response with null data leaves every view as it was.
                if(result.getData() != null) {
                    TeamInfoModel model = result.getData();
                    mBinding.teamInfoLayout.teamTotalTv.setText(String.valueOf(model.getTotalInviteNum()));
                    mBinding.teamInfoLayout.teamInviteCodeTv.setText(model.getInviteCode());
                    mBinding.teamInfoLayout.teamTodayNumTv.setText(String.valueOf(model.getTodayInviteNum()));
                    mBinding.teamInfoLayout.teamYesterdayNumTv.setText(String.valueOf(model.getYesterdayInviteNum()));
                    mBinding.teamInfoLayout.teamEndNumTv.setText(String.valueOf(model.getMouthInviteCount()));
                    mBinding.teamInfoLayout.teamNameTv.setText(model.getTeamName());
                    mBinding.teamInfoLayout.teamGroupNumberTv.setText(String.valueOf(model.getGroupNum()));
                    // 1 marks the default team: the button shows the default label and is
                    // disabled, so it cannot be sent again. Any other value enables it as "set
                    // default".
                    if(model.getIsDefaultTeam() == 1) {
                        mTvRightSubTitle.setText(R.string.team_default_name);
                        mTvRightSubTitle.setEnabled(false);
                    } else {
                        mTvRightSubTitle.setText(R.string.team_setting_default);
                        mTvRightSubTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                        mTvRightSubTitle.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * Sends page as it stands when called, so callers set page first (refresh sets 1, load-more
     * increments).
     */
    public void loadMembers() {
        HttpEngine.postWithOwner(this, new TeamMemberListApi()
                .setTeamId(teamId).setPageNumber(page).setPageSize(pageSize)
                , new SimpleHttpCallback<HttpData<TeamMemberListApi.TeamMemberListResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // Page 1 is never decremented. E.g. a failed load-more from 2 to 3 drops back to
                // 2, so the next load-more retries page 3.
                if(page > 1) {
                    page--;
                }
                // Both finish calls are made because either gesture may have started this request;
                // false marks the gesture as failed.
                mBinding.refreshLayout.finishRefresh(false);
                mBinding.refreshLayout.finishLoadMore(false);
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<TeamMemberListApi.TeamMemberListResult> httpData) {
                if(httpData.getData()!=null){
                    // Page 1 replaces the adapter's list and later pages append to it.
                    if(page == 1){
                        memberAdapter.setList(httpData.getData().getRecords());
                    }else{
                        memberAdapter.addData(httpData.getData().getRecords());
                    }
                    mBinding.refreshLayout.finishRefresh();
                    // Only an empty page ends load-more; a short page, e.g. 5 of 12, still allows
                    // another request. A null records list takes the else branch.
                    if(httpData.getData().getRecords() != null && httpData.getData().getRecords().isEmpty()) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * groupName is the team's current name, used as the popup's initial text.
     */
    public final void showChangeNamePopup(String teamId, String groupName) {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new ChangeTeamNamePopup(this, groupName)
                        .setOnConfirmClickListener(newName -> {
                            // Runs when the popup confirms, with the edited name.
                            updateTeamName(teamId, newName);
                        }))
                .show();
    }

    /**
     * Unlike the rename in CreateTeamActivity, success keeps this screen open and reloads its info
     * instead of finishing.
     */
    private void updateTeamName(String teamId, String teamName) {
        HttpEngine.postWithOwner(this, new TeamUpdateApi().setTeamId(teamId).setTeamName(teamName), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // Refresh the shown team info with the new name
                infoUpdated = true;
                loadTeamInfo();
                ToastUtil.showNotice(R.string.business_code_10000);
            }
        });
    }

    public final void showCreateGroupPopup() {
        CustomRightPrimaryPopup confirmPopup = new CustomRightPrimaryPopup(this
                , getString(R.string.tip)
                , getString(R.string.team_create_group_tip));
        new XPopup.Builder(this).asCustom(confirmPopup).show();
        // The listener is attached right after show() on the same popup object, on the main
        // thread, so it is in place before the user can tap confirm.
        confirmPopup.setOnConfirmClickListener(this::confirmCreateGroup);
    }

    public final void setAsDefaultTeam() {
        // The displayed state is reloaded on success so the button shows the new default state.
        HttpEngine.postWithOwner(this, new TeamUpdateApi().setTeamId(teamId).setIsDefaultTeam("1"), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // Marks the change so finish() reports it to the caller.
                infoUpdated = true;
                loadTeamInfo();
                ToastUtil.showMessage(R.string.set_success);
            }
        });
    }

    @Override
    public void finish() {
        // When nothing changed, setResult is never called and the caller gets Android's default
        // RESULT_CANCELED.
        if(infoUpdated) {
            Intent intent = new Intent();
            intent.putExtra("updateInfo", infoUpdated);
            setResult(Activity.RESULT_OK, intent);
        }
        // The result must be set before super.finish() for it to be delivered.
        super.finish();
    }

    @Override
    public void onResume() {
        // Reloads team info every time the screen returns to the foreground, e.g. after the invite
        // screen closes.
        super.onResume();
        loadTeamInfo();
    }
}
