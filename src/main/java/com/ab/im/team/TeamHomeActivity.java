/*
 * Shows the user's team dashboard: a header with the current team's name, invite code and invite
 * counts, plus a paged list of the user's teams. initView reads the stored login, builds the
 * adapter and sends two requests: loadHomeInfo for the header and loadTeamList for page 1.
 * Pull-to-refresh and load-more drive loadTeamList through the shared page counter. loadHomeInfo
 * also stores teamId, which renaming and group creation send back to the server. Renames and
 * default-team changes patch the loaded rows in place rather than reloading, and returning from
 * TeamListActivity replaces the rows with that screen's list.
 */
package com.ab.im.team;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.ab.im.R;
import cn.ab.im.databinding.ActivityTeamHomeBinding;

import com.ab.base.activity.BaseActivity;
import com.ab.base.activity.InviteActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.TeamCreateGroupApi;
import com.ab.base.http.api.TeamHomeInfoApi;
import com.ab.base.http.api.TeamListApi;
import com.ab.base.http.api.TeamUpdateApi;
import com.ab.base.http.model.TeamInfoModel;
import com.ab.base.utils.ClipboardUtils;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.im.pop.ChangeTeamNamePopup;
import com.ab.im.team.adapter.TeamAdapter;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TeamHomeActivity extends BaseActivity<ActivityTeamHomeBinding> {

    /**
     * Backing list handed to the adapter in initView; all later reads and writes here go through
     * adapter.getData() instead of this field.
     */
    public List<TeamInfoModel> teamList = new ArrayList<>();
    public TeamAdapter adapter;
    public LoginModel loginModel;

    /**
     * Page to request next, starting at 1. Refresh resets it to 1 so the response replaces the
     * rows, and any higher page is appended. Each request asks for pageSize (12) records.
     */
    public int page = 1;
    public int pageSize = 12;
    /**
     * Opened by onTeamListClick. TeamListActivity sets RESULT_OK with its loaded rows under the
     * "teamList" extra when the user goes back, and those rows replace this adapter's rows. Any
     * other result code, or a missing intent, leaves the list unchanged.
     */
    public ActivityResultLauncher teamListLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            List<TeamInfoModel> list = (List<TeamInfoModel>) intent.getSerializableExtra("teamList");
                            adapter.setData(list);
                        }
                    }
                }
            });

    /**
     * Id of the team shown in the header. Only a loadHomeInfo success with data sets it, so it is
     * null before that, and the rename and create-group requests send whatever value it holds.
     */
    public String teamId;

    private void onBackClick(View view) {
        finish();
    }


    private void onTeamListClick(View view) {
        Intent intent = new Intent(this, TeamListActivity.class);
        teamListLauncher.launch(intent);
    }

    private void onTeamNameClick(View view) {
        // The header's current text is passed as the popup's starting name.
        showChangeNameDialog(teamId, mBinding.teamNameTv.getText().toString());
    }

    private void onShareClick(View view) {
        InviteActivity.startInvite(this, "");
    }

    private void onTeamCodeClick(View view) {
        ClipboardUtils.copyToClipboard(this, mBinding.teamCodeTv.getText().toString());
        ToastUtil.show(R.string.copy_success);
    }

    private void onCreateGroupClick(View view) {
        // Counts only the rows loaded so far. With one team loaded, the tip toast is shown and no
        // dialog opens; two or more open the confirmation.
        if (adapter.getData().size() < 2) {
            ToastUtil.show(R.string.team_create_group_not_enough);
            return;
        }
        showCreateGroupDialog();
    }

    /**
     * Sends the new name, and only after the server accepts it updates the header text and the
     * first loaded row whose team id matches. A team on a page not yet loaded is left alone, and
     * failures go to HttpExceptionHandler without changing the screen.
     */
    private void updateTeamName(String teamId, final String name) {
        TeamUpdateApi api = new TeamUpdateApi()
                .setTeamId(teamId)
                .setTeamName(name);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                mBinding.teamNameTv.setText(name);
                List<TeamInfoModel> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    TeamInfoModel model = list.get(i);
                    if (teamId.equals(model.getTeamId())) {
                        model.setTeamName(name);
                        // Only row i is redrawn, and the loop stops at the first match.
                        adapter.notifyItemChanged(i, model);
                        break;
                    }
                }
                ToastUtil.showMessage(R.string.business_code_10000);
            }
        });
    }

    private void createGroup() {
        requestCreateGroup();
    }

    /**
     * Starts the screen with no extras; all of its data is fetched in initView.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TeamHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Must be read before loadHomeInfo below, which takes the user UID from it.
        loginModel = SpManager.getInstance().getLoginInfo();
        // The adapter must exist before either request is sent, because their callbacks and the
        // launcher result write into it.
        adapter = new TeamAdapter(teamList);
        mBinding.teamRv.setAdapter(adapter);
        adapter.setOnDetailClickListener(new TeamAdapter.OnDetailClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The position indexes the adapter's current data, so the detail screen gets the
                // id of the row that was tapped.
                TeamDetailActivity.start(TeamHomeActivity.this, adapter.getData().get(pos).getTeamId());
            }

            @Override
            public void onSetDefaultClick(int pos) {
                setDefaultTeam(adapter.getItem(pos));
            }
        });
        mBinding.refreshLayout.setEnableRefresh(true);//启用刷新
        mBinding.refreshLayout.setEnableLoadMore(true);//启用加载
        loadHomeInfo();
        loadTeamList();
    }

    /**
     * Fills the header from the server's data for the user. Failures are ignored, so the header
     * keeps its previous text. When isSystemCreate is 1, the localized default name is shown
     * instead of the server's name. teamId is refreshed on each successful call, including the one
     * setDefaultTeam triggers.
     */
    public final void loadHomeInfo() {
        TeamHomeInfoApi api = new TeamHomeInfoApi().setUserUid(loginModel.getUserUID());
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<TeamInfoModel>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSucceed(HttpData<TeamInfoModel> data) {
                if (data.getData() != null) {
                    TeamInfoModel model = data.getData();
                    mBinding.teamTotalTv.setText(String.valueOf(model.getTotalInviteNum()));
                    if (model.getIsSystemCreate() == 1) {
                        mBinding.teamNameTv.setText(R.string.team_default_name);
                    } else {
                        mBinding.teamNameTv.setText(model.getTeamName());
                    }
                    mBinding.teamCodeTv.setText(model.getInviteCode());
                    mBinding.teamTodayTv.setText(String.valueOf(model.getTodayInviteNum()));
                    mBinding.teamYestodayTv.setText(String.valueOf(model.getYesterdayInviteNum()));
                    mBinding.teamMonthTv.setText(String.valueOf(model.getMouthInviteCount()));
                    mBinding.teamGroupCountTv.setText(String.valueOf(model.getGroupNum()));
                    teamId = model.getTeamId();
                }
            }
        });
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.fragmentTeamListTv, this::onTeamListClick);
        click(mBinding.teamNameLayout, this::onTeamNameClick);
        click(mBinding.fragmentTeamShareTv, this::onShareClick);
        click(mBinding.teamCodeTv, this::onTeamCodeClick);
        click(mBinding.fragmentTeamCreateGroupTv, this::onCreateGroupClick);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadTeamList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and is rolled back in onFail, so a failed
                // load retries the same page on the next load-more.
                page++;
                loadTeamList();
            }
        });
    }

    /**
     * One request serves both refresh and load-more, so both indicators are finished on success
     * and on failure. Only an empty records list marks the end of data. With pageSize 12, a page
     * of 5 still leaves load-more enabled; the next page, returning 0, calls
     * finishLoadMoreWithNoMoreData. A null records list ends load-more normally.
     */
    public final void loadTeamList() {
        TeamListApi api = new TeamListApi().setPageNumber(page).setPageSize(pageSize);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<TeamListApi.TeamListResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // Page 1 is not decremented, so a failed refresh leaves page at 1. No error is
                // shown to the user here.
                if (page > 1) {
                    page--;
                }
                mBinding.refreshLayout.finishRefresh(false);
                mBinding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSucceed(HttpData<TeamListApi.TeamListResult> data) {
                if (data.getData() != null) {
                    if (page == 1) {
                        adapter.setData(data.getData().getRecords());
                    } else {
                        adapter.addData(data.getData().getRecords());
                    }
                    mBinding.refreshLayout.finishRefresh();
                    if (data.getData().getRecords() != null && data.getData().getRecords().isEmpty()) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }


    /**
     * teamId is captured as a parameter, so the rename targets the team shown when the popup
     * opened, even if loadHomeInfo changes the field before the user confirms.
     */
    public final void showChangeNameDialog(String teamId, String name) {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new ChangeTeamNamePopup(this, name)
                        .setOnConfirmClickListener(newName -> updateTeamName(teamId, newName)))
                .show();
    }

    /**
     * The confirm listener is attached after show(). Confirming calls createGroup, which reads
     * teamId at that moment.
     */
    public final void showCreateGroupDialog() {
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(this,
                getString(R.string.tip),
                getString(R.string.team_create_group_tip));
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
        popup.setOnConfirmClickListener(() -> createGroup());
    }


    /**
     * Asks the server to create a group for teamId. Success only shows a toast; nothing on screen
     * is reloaded, including the group count in the header.
     */
    public final void requestCreateGroup() {
        TeamCreateGroupApi api = new TeamCreateGroupApi()
                .setTeamId(teamId);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                ToastUtil.show(R.string.business_code_10000);
            }
        });
    }

    /**
     * Marks the given team as default on the server. On success the header is reloaded so it and
     * teamId match the server's current team. Every loaded row then gets isDefaultTeam 1 if its id
     * equals the chosen team's id and 0 otherwise, and the whole list is redrawn.
     */
    public final void setDefaultTeam(TeamInfoModel model) {
        TeamUpdateApi api = new TeamUpdateApi()
                .setTeamId(model.getTeamId())
                .setIsDefaultTeam("1");
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // 刷新首页团队信息
                loadHomeInfo();
                // 更新默认团队状态
                if (adapter.getData() != null) {
                    for (TeamInfoModel teamInfoModel : adapter.getData()) {
                        teamInfoModel.setIsDefaultTeam(teamInfoModel.getTeamId().equals(model.getTeamId()) ? 1 : 0);
                    }
                    adapter.notifyDataSetChanged();
                }
                ToastUtil.show(R.string.set_success);
            }
        });
    }
}
