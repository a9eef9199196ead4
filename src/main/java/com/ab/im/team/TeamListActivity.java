/*
 * Lets the user manage their teams: a paged list whose rows can be opened, deleted or made the
 * default, plus buttons to create a team and toggle edit mode. Data loads in onResume and through
 * pull-to-refresh or load-more, all via loadTeamList and the shared page counter. The create and
 * detail screens are both opened through createTeamLauncher, whose "updateInfo" result triggers a
 * refresh. Delete and set-default patch the loaded rows locally once the server confirms. On back,
 * the loaded rows are returned as the activity result that TeamHomeActivity's teamListLauncher
 * reads.
 */
package com.ab.im.team;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.ab.im.R;
import cn.ab.im.databinding.ActivityTeamManageBinding;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.TeamDeleteApi;
import com.ab.base.http.api.TeamListApi;
import com.ab.base.http.api.TeamUpdateApi;
import com.ab.base.http.model.TeamInfoModel;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.custom.xdivider.builder.XLinearBuilder;
import com.ab.im.team.adapter.TeamListAdapter;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamListActivity extends BaseActivity<ActivityTeamManageBinding> {


    public TeamListAdapter listAdapter;

    /**
     * Shared by the create screen and the detail screen. Only RESULT_OK with updateInfo true
     * refreshes the list. autoRefresh fires the refresh listener set in onEvent, which resets page
     * to 1.
     */
    public ActivityResultLauncher createTeamLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            if (intent.getBooleanExtra("updateInfo", false)) {
                                // 刷新团队列表
                                mBinding.refreshLayout.autoRefresh();
                            }
                        }
                    }
                }
            });

    private void onCreateTeamClick(View view) {
        // Opened through createTeamLauncher, so a result with updateInfo from the create screen
        // refreshes this list.
        CreateTeamActivity.start(this, "", "", createTeamLauncher);
    }

    /**
     * Page to request next, starting at 1 and shared by onResume, refresh and load-more. Only page
     * 1 replaces the rows; later pages are appended.
     */
    public int page = 1;
    public int pageSize = 12;

    @Override
    public void initView() {
        // The title's tag holds the edit state as a Boolean. Setting it here means the cast in
        // onEditClick never meets a null tag.
        mBinding.titleEditTv.setTag(false);
        listAdapter = new TeamListAdapter(R.layout.item_team_manage);
        mBinding.teamRv.setAdapter(listAdapter);
        mBinding.teamRv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(10f)
                .setColor(Color.TRANSPARENT)
                .build());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Toggles between two states kept in step. Tag false shows the edit label in the default color
     * with adapter mode 0; tag true shows the cancel label in the accent color with mode 1.
     */
    private void onEditClick(View view) {
        if ((Boolean) mBinding.titleEditTv.getTag()) {
            mBinding.titleEditTv.setText(R.string.common_edit);
            mBinding.titleEditTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            listAdapter.setMode(0);
            mBinding.titleEditTv.setTag(false);
        } else {
            mBinding.titleEditTv.setText(R.string.cancel);
            mBinding.titleEditTv.setTextColor(ContextCompat.getColor(this, R.color.color_4791FF));
            listAdapter.setMode(1);
            mBinding.titleEditTv.setTag(true);
        }
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.titleEditTv, this::onEditClick);
        click(mBinding.titleCreateTv, this::onCreateTeamClick);

        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Any child click other than the delete button is treated as the set-default
                // action.
                if (view.getId() == R.id.item_team_delete_tv) {
                    showDeleteDialog(listAdapter.getItem(position));
                } else {
                    // 默认
                    setDefaultTeam(listAdapter.getItem(position));
                }
            }
        });

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TeamInfoModel model = listAdapter.getItem(position);
                // The detail screen also returns through createTeamLauncher, so an updateInfo
                // result from it refreshes the list too.
                TeamDetailActivity.startForResult(TeamListActivity.this, model.getTeamId(), createTeamLauncher);
            }
        });

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadTeamList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadTeamList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView does not load data, so the first load happens here. Every later resume reloads
        // from the first page.
        page = 1;
        loadTeamList();
    }

    /**
     * setResult must run before super.onBackPressed finishes the activity, or the caller gets no
     * list. The back arrow routes here as well, so both exits return the rows.
     */
    @Override
    public void onBackPressed() {
        setResultTeamList();
        super.onBackPressed();
    }

    public final void setResultTeamList() {
        Intent intent = new Intent();
        // Sends only the rows loaded so far, not every page on the server. TeamHomeActivity
        // replaces its adapter rows with this list.
        intent.putExtra("teamList", (Serializable) listAdapter.getData());
        setResult(RESULT_OK, intent);
    }

    /**
     * Works like the list loader on the home screen, except that failures are reported through
     * HttpExceptionHandler and page 1 uses setList. A failed load-more rolls page back so the next
     * attempt asks for the same page, and an empty records list marks the end of data.
     */
    public final void loadTeamList() {
        TeamListApi api = new TeamListApi().setPageNumber(page).setPageSize(pageSize);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<TeamListApi.TeamListResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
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
                        listAdapter.setList(data.getData().getRecords());
                    } else {
                        listAdapter.addData(data.getData().getRecords());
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

    public final void showDeleteDialog(TeamInfoModel team) {
        // The confirm listener is attached after show(); only confirming sends the delete.
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(this, getString(R.string.team_delete), getString(R.string.team_delete_tip));
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
        popup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                deleteTeam(team);
            }
        });

    }

    /**
     * Deletes one team by sending a single-element id list. On a true result, the default team is
     * read before removal, then the deleted team's totalInviteNum is added to it. For example, a
     * default of 5 plus a deleted team's 3 shows 8. If the default is not in the list after
     * removal, no count changes. A false result shows the generic error toast.
     */
    public final void deleteTeam(TeamInfoModel team) {
        List<String> list = new ArrayList<>();
        list.add(team.getTeamId());
        TeamDeleteApi api = new TeamDeleteApi()
                .setTeamIds(list);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                if (data != null && data.getData()) {
                    TeamInfoModel model = listAdapter.getDefaultTeam();
                    listAdapter.remove(team);
                    // The index is looked up after removal, because removing a row above the
                    // default shifts the default's position.
                    int index = listAdapter.getData().indexOf(model);
                    if (index >= 0 && index < listAdapter.getItemCount()) {
                        //添加下级会员数量
                        model.setTotalInviteNum(model.getTotalInviteNum() + team.getTotalInviteNum());
                        listAdapter.notifyItemChanged(index, model);
                    }
                    ToastUtil.show(R.string.publish_delete_success);
                } else {
                    ToastUtil.show(R.string.business_code_99999);
                }
            }
        });
    }

    /**
     * Returns at once for a team already marked default, so no request is sent. On success this
     * team is flagged 1, the row returned by getDefaultTeam is flagged 0, and every row is redrawn
     * because two rows change.
     */
    public final void setDefaultTeam(TeamInfoModel team) {
        if (team.getIsDefaultTeam() == 1) {
            return;
        }
        TeamUpdateApi api = new TeamUpdateApi()
                .setTeamId(team.getTeamId())
                .setIsDefaultTeam("1");
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                team.setIsDefaultTeam(1);
                listAdapter.getDefaultTeam().setIsDefaultTeam(0);
                listAdapter.notifyDataSetChanged();
                ToastUtil.show(R.string.set_success);
            }
        });
    }


}
