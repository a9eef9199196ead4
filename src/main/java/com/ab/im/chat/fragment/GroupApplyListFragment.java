/*
 * Shows a paged list of group membership requests and lets the user agree to or refuse them, one
 * at a time or in bulk, then updates each row from the server's verdict. initView reads the
 * arguments, builds the adapter and starts the first load, and initData then wires clicks and
 * callbacks onto that adapter, so initView has to run first. The field page is shared by
 * loadApplyList and handleListResult: each successful non-empty result advances it, and a refresh
 * resets it to 1. Verdicts travel from showVerifyPopup to submitVerify, then through
 * GroupApplyVerifyResultDeserializer into applyVerifyResults.
 */
package com.ab.im.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.custom.RecycleViewDivider;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.GroupApplyAdapter;
import com.ab.im.chat.api.GroupApplyListApi;
import com.ab.im.chat.api.GroupApplyListByUserIdApi;
import com.ab.im.chat.api.GroupApplyVerifyApi;
import com.ab.im.chat.databinding.FragmentGroupAidAllBinding;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupApplyListFragment extends BaseFragment<FragmentGroupAidAllBinding> {
    /**
     * Read from the "type" argument, defaulting to 1; type 1 hides the bulk action bar and sends
     * beStatus true in the list request.
     */
    public int applyType;
    public GroupApplyAdapter adapter;
    /**
     * Paging state: page is the next page to fetch, starting at 1, with pageSize records per
     * request.
     */
    public int pageSize=15;
    public int page=1;
    /**
     * Mirrors the header checkbox; it is flipped by toggleSelectAll and overwritten by the
     * adapter's select-mode callback.
     */
    public boolean selectAll=false;
    /**
     * Evaluated once when the fragment is constructed; it is the empty string when no user info is
     * stored, and every request sends it.
     */
    public String userUid= SpManager.getInstance().getUserInfo()!=null?SpManager.getInstance().getUserInfo().getUserUid():"";
    public String groupId;
    /**
     * Packs groupId and type into the arguments bundle, which initView reads back.
     */
    public static GroupApplyListFragment newInstance(String groupId,int type) {
        Bundle args = new Bundle();
        GroupApplyListFragment f=new GroupApplyListFragment();
        args.putInt("type", type);
        args.putString("groupId", groupId);
        f.setArguments(args);
        return f;
    }
    @Override
    public void initData() {
        // The header checkbox and the two bulk buttons act on the adapter's current selection
        // rather than on a single row.
        setClickDebounced(binding.checkboxLl,this::onCheckboxClick);
        setClickDebounced(binding.refuseBtn,this::onRefuseClick);
        setClickDebounced(binding.agreeBtn,this::onAgreeClick);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id= view.getId();
                // Tapping either the checkbox or the whole row toggles that row's selection.
                if (id==R.id.checkBox||id==R.id.item_group_apply_root){
                    GroupApplyListFragment.this.adapter.toggleSelect(position);
                }else if (id==R.id.agree_btn){
                    // A single-row action is wrapped in a one-element list so that it goes through
                    // the same confirm popup and request as a bulk action.
                    List<GroupApplyListApi.Result.RecordsBean>beans=new ArrayList<>();
                    beans.add(GroupApplyListFragment.this.adapter.getItem(position));
                    showVerifyPopup(true,beans);
                } else if (id==R.id.refuse_btn) {
                    List<GroupApplyListApi.Result.RecordsBean>beans=new ArrayList<>();
                    beans.add(GroupApplyListFragment.this.adapter.getItem(position));
                    showVerifyPopup(false,beans);
                }else if (id==R.id.avatar){
                    // Opens contact details through an action-string intent, passing the invited
                    // user's id from the tapped record.
                    Intent intent= IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
                    intent.putExtra("userId",GroupApplyListFragment.this.adapter.getItem(position).getBeInviteUserId());
                    startActivity(intent);
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current page, which the last successful non-empty result
                // has already advanced.
                loadApplyList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes handleListResult replace the list instead of appending to
                // it.
                page=1;
                loadApplyList();
            }
        });

        adapter.setSelectModeListener(new GroupApplyAdapter.SelectModeChangeListener() {
            @Override
            public void onSelectModeChanged(boolean selectMode) {
                // Keeping selectAll in step with the adapter means the next header tap toggles
                // from the state the user actually sees.
                selectAll=selectMode;
                if (selectMode){
                    binding.checkBox.setBackgroundResource(R.drawable.ic_checkbox_checked);
                }else {
                    binding.checkBox.setBackgroundResource(R.drawable.ic_check_box_uncheck);
                }
            }
        });
    }

    @Override
    public void initView() {
        groupId = getArguments().getString("groupId");
        applyType = getArguments().getInt("type",1);
        // The third argument is true only when a group id was supplied.
        adapter=new GroupApplyAdapter(R.layout.item_group_aid,applyType,!TextUtils.isEmpty(groupId));
        binding.rv.addItemDecoration(new RecycleViewDivider(getContext(), 1,R.drawable.divider_chat,true));
        binding.rv.setAdapter(adapter);
        // The empty view is inflated with its text hidden, so an empty list shows only that
        // layout.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_hist_no_data,null);
        TextView tv = (TextView)view.findViewById(R.id.no_data_tv);
        if (null!=tv){
            tv.setVisibility(View.GONE);
        }
        adapter.setEmptyView(view);
        if (applyType==1){
            binding.bottomLl.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        // reset the unread count of conversation 100008
        ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversation("100008");
        // The conversation may not exist locally, so its unread mark is only cleared when it is
        // found.
        if (null != conversation) {
            OIM.getInstance().getConversationManager().setUnreadMark(conversation, 0, true);
        }
        loadApplyList();
    }

    private void onCheckboxClick(View view) {
        toggleSelectAll();
    }

    private void onRefuseClick(View view) {
        verifySelected(false);
    }

    private void onAgreeClick(View view) {
        verifySelected(true);
    }

    public final void fillGroupNames(HttpData<GroupApplyListApi.Result> result,boolean isLocalData){
        // Names are only rewritten for local data, and loadApplyList always passes true; each
        // record takes the group name from the local database and keeps the server's name when
        // there is no local entry.
        if (isLocalData && result.getData().getRecords() != null){
            for (GroupApplyListApi.Result.RecordsBean bean: result.getData().getRecords()){
                GroupListEntity groupListEntity = DbManager.getInstance().getGroupListManager().getGroupList(bean.getGroupId());
                bean.setGroupName(groupListEntity==null?bean.getGroupName():groupListEntity.getGroupName());
            }
        }
    }

    public final void submitVerify(boolean status, List<GroupApplyVerifyApi.MemReq> groups) {
        HttpEngine.postWithOwner(this, new GroupApplyVerifyApi()
                .setVerfiyStatus(status)
                .setVerfiyUserId(userUid)
                .setMemreqParams(groups), new SimpleHttpCallback<HttpData<JsonElement>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<JsonElement> response) {
                // A null payload shows a failure toast and leaves every row unchanged.
                if (response.getData() == null) {
                    ToastUtil.show(getResString(R.string.common_operate_fail));
                    return;
                }
                // The payload is a JSON array of objects, each keyed by request id, so a custom
                // deserializer maps each object to a Result.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(GroupApplyVerifyApi.Result.class,new GroupApplyVerifyResultDeserializer());
                List<GroupApplyVerifyApi.Result> ss = gsonBuilder.create().fromJson(response.getData(), new TypeToken<ArrayList<GroupApplyVerifyApi.Result>>() {
                }.getType());
                applyVerifyResults(ss);
            }
        });
    }

    public final void toggleSelectAll() {
        // Flips the flag first, then applies it to both the header icon and every row's selection.
        selectAll = !selectAll;
        if (selectAll) {
            binding.checkBox.setBackgroundResource(R.drawable.ic_checkbox_checked);
            adapter.selectAll();
        } else {
            binding.checkBox.setBackgroundResource(R.drawable.ic_check_box_uncheck);
            adapter.clearSelection();
        }
    }

    public final void loadApplyList() {
        HttpEngine.postWithOwner(this, new GroupApplyListByUserIdApi()
                        .setUserUid(userUid)
                        .setBeStatus(applyType == 1)
                        .setGroupId(groupId)
                        .setPageNumber(page)
                        .setPageSize(pageSize),
                new SimpleHttpCallback<HttpData<GroupApplyListApi.Result>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                        // On failure page stays the same, so the next pull retries the same page.
                        finishRefreshAndLoad();
                    }

                    @Override
                    public void onSucceed(HttpData<GroupApplyListApi.Result> response) {
                        if (response.getData() == null) {
                            return;
                        }
                        handleListResult(response, true);
                    }
                });
    }

    public final void finishRefreshAndLoad() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public final void handleListResult(HttpData<GroupApplyListApi.Result> response, boolean isRefresh) {
        // Page 1 replaces the list and hides the bulk bar when it comes back empty; later pages
        // append to it.
        if (page == 1) {
            if (response.getData() != null) {
                fillGroupNames(response,isRefresh);
                adapter.setList(response.getData().getRecords());
                if (response.getData().getRecords() == null || response.getData().getRecords().isEmpty()) {
                    binding.bottomLl.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.GONE);
                }
            }
        } else {
            if (response.getData() != null) {
                fillGroupNames(response,isRefresh);
                adapter.addData(response.getData().getRecords());
            }
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // An empty record list marks the end and leaves page unchanged; anything else advances it,
        // including null records. For example, page 1 returning 15 records sets page to 2, and if
        // page 2 then returns an empty list, no more data is shown and page stays at 2.
        if (response.getData() != null && response.getData().getRecords() != null && response.getData().getRecords().isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            binding.refreshLayout.finishLoadMore();
        }
    }

    public final void applyVerifyResults(List<GroupApplyVerifyApi.Result> results) {
        List<GroupApplyListApi.Result.RecordsBean> data = adapter.getData();
        // Indexes the loaded rows by request id for lookup; if two rows share an id, the later one
        // wins.
        Map<String, GroupApplyListApi.Result.RecordsBean> recordsBeanMap = new HashMap<>();
        for (GroupApplyListApi.Result.RecordsBean bean: data){
            recordsBeanMap.put(bean.getMemreqUuid(),bean);
        }
        for (GroupApplyVerifyApi.Result r : results) {
            GroupApplyListApi.Result.RecordsBean bean = recordsBeanMap.get(r.getMemreqUuid());
            // Only ids present in the list whose result is true get the returned status, and each
            // changed row is redrawn individually.
            if (bean != null && r.isResult()) {
                int index =adapter.getItemPosition(bean);
                bean.setBeStatus(Integer.parseInt(r.getBeStatus()));
                adapter.notifyItemChanged(index);
            }
        }
        // The selection is cleared even when no row matched.
        adapter.clearSelection();
    }

    public final void showVerifyPopup(boolean agree, List<GroupApplyListApi.Result.RecordsBean> selected) {
        CustomRightPrimaryPopup confirmPopup = new CustomRightPrimaryPopup(getActivity(), "", getResources().getString(agree ? R.string.group_apply_agree_pop_content : R.string.group_apply_refuse_pop_content));
        new XPopup.Builder(getActivity()).hasNavigationBar(false).asCustom(confirmPopup).show();
        confirmPopup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // On confirm, one request entry is built per selected record, holding its group id
                // and request id.
                List<GroupApplyVerifyApi.MemReq> req =new ArrayList<>();
                for (GroupApplyListApi.Result.RecordsBean bean: selected){
                    req.add(new GroupApplyVerifyApi.MemReq(bean.getGroupId(),bean.getMemreqUuid()));
                }
                submitVerify(agree,req);
            }
        });
    }

    public final void verifySelected(boolean agree) {
        List<GroupApplyListApi.Result.RecordsBean> selected = adapter.getSelectedRecords();
        // A null or empty selection shows a toast and opens no popup.
        if (selected == null || selected.isEmpty()) {
            ToastUtil.showRes(R.string.multi_mode_no_data_select);
            return;
        }
        showVerifyPopup(agree,selected);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_aid_all;
    }

    /**
     * Reads "beStatus" as a string; every other key is a request id mapped to its boolean result.
     */
    public class GroupApplyVerifyResultDeserializer implements JsonDeserializer<GroupApplyVerifyApi.Result> {
        @Override
        public GroupApplyVerifyApi.Result deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Each array element must be a JSON object; getAsJsonObject throws for anything else.
            JsonObject jsonObject = json.getAsJsonObject();
            GroupApplyVerifyApi.Result result = new GroupApplyVerifyApi.Result();
            if (jsonObject.get("beStatus") != null) {
                result.setBeStatus(jsonObject.get("beStatus").getAsString());
            }
            // Every key other than "beStatus" overwrites the id and result, so only one entry per
            // object survives. For example, {"beStatus":"2","abc":true} yields beStatus "2", id
            // "abc" and result true.
            for (Map.Entry<String, JsonElement> entrySet : jsonObject.entrySet()) {
                if (!entrySet.getKey().equals("beStatus")) {
                    result.setMemreqUuid(entrySet.getKey());
                    result.setResult(entrySet.getValue().getAsBoolean());
                }
            }
            return result;
        }
    }
}
