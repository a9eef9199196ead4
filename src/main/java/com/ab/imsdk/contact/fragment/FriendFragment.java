/*
 * Shows the contact list screen: a recycler whose adapter has a header with rows for new friends,
 * group applications and a file helper chat, plus title icons that open search screens. initView
 * builds the header through initHeader. initData then binds the title clicks and observes the
 * "showFileHelper" bus channel, which toggles the file helper row, so it relies on the header
 * fields initHeader assigns. The new-friend badge count lives in newFriendCount, and
 * setNewFriendCount works whether the header exists yet or not. Returning from the new-friend
 * screen with RESULT_OK posts on the "updateSubsetList" channel.
 */
package com.ab.imsdk.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.activity.NewFriendActivity;
import com.ab.imsdk.contact.activity.SearchActivity;
import com.ab.imsdk.contact.activity.SearchFriendActivity;
import com.ab.imsdk.contact.adapter.FrgFriendAdapter;
import com.ab.imsdk.contact.databinding.FragmentContactBinding;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendFragment extends BaseFragment<FragmentContactBinding> {
    public FrgFriendAdapter adapter;
    public TextView newFriendNumView;
    /**
     * Last count given to setNewFriendCount; initHeader reads it, so a value set before the view
     * is built still shows once the header exists.
     */
    public int newFriendCount;
    public LinearLayout fileHelperLayout;
    public View fileHelperDivider;

    public static FriendFragment newInstance() {
        FriendFragment fragment = new FriendFragment();
        return fragment;
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * fragment starts, as AndroidX requires; each result goes to onNewFriendResult.
     */
    public ActivityResultLauncher<Intent> newFriendLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onNewFriendResult(result)
    );

    /**
     * Only RESULT_OK posts; a cancelled or back-pressed return sends nothing. The empty string
     * carries no data, and the emission itself is the signal.
     */
    private static void onNewFriendResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            LiveDataBus.getInstance().getChannel("updateSubsetList").setValue("");
        }
    }

    public final void initHeader() {
        // The adapter gets a single placeholder item, so the list shows the header followed by one
        // row built from "default".
        List<String> friendBeanList = new ArrayList<>();
        friendBeanList.add("default");
        adapter = new FrgFriendAdapter(R.layout.item_frg_contact_rv,friendBeanList);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.header_contact_all,null);
        newFriendNumView = view.findViewById(R.id.tv_contact_top_item_new_friend_num);
        RelativeLayout newFriendLayout = view.findViewById(R.id.rl_new_friend);
        RelativeLayout groupHelper = view.findViewById(R.id.ll_group_helper);
        fileHelperDivider = view.findViewById(R.id.v_file);
        fileHelperLayout = view.findViewById(R.id.ll_file_helper);
        // SpManager.showFileAssistant is read once here; later changes reach these two views only
        // through the "showFileHelper" observer in initData.
        fileHelperLayout.setVisibility(SpManager.showFileAssistant?View.VISIBLE:View.GONE);
        fileHelperDivider.setVisibility(SpManager.showFileAssistant?View.VISIBLE:View.GONE);

        // 显示新的好友个数
        if (newFriendCount > 0) {
            // Counts above 99 are capped for display: 150 shows "99+" while 42 shows "42". Zero or
            // negative hides the badge.
            String newFriendCountStr = newFriendCount > 99 ? "99+" : String.valueOf(newFriendCount);
            newFriendNumView.setVisibility(View.VISIBLE);
            newFriendNumView.setText(newFriendCountStr);
        } else {
            newFriendNumView.setVisibility(View.GONE);
        }
        // Index 0 places this view first among the adapter's headers.
        adapter.addHeaderView(view,0);
        newFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newFriendIntent = new Intent(getActivity(), NewFriendActivity.class);
                newFriendLauncher.launch(newFriendIntent);
            }
        });
        fileHelperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFileHelper();
            }
        });
        groupHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The group application list is opened by an action string through IntentUtil
                // rather than by a class reference.
                Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.activity.GroupApplyListActivity");
                startActivity(intent);
            }
        });
        binding.fragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentRecyclerView.setAdapter(adapter);
    }

    public final void openFileHelper(){
        // Starts the file helper chat with a fixed chat id, a localized name and an empty avatar
        // string.
        Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.FileHelperChatActivity");
        intent.putExtra("chatId", "100002");
        intent.putExtra("chatName", StringUtils.getString(R.string.contact_file_helper));
        intent.putExtra("chatAvatar", "");
        startActivity(intent);
    }

    public void setNewFriendCount(int newFriendCount) {
        this.newFriendCount = newFriendCount;
        // The view is null until initHeader runs; in that case only the field is stored, and
        // initHeader applies it later.
        if (null != newFriendNumView) {
            if (newFriendCount > 0) {
                String count = newFriendCount > 99 ? "99+" : String.valueOf(newFriendCount);
                newFriendNumView.setVisibility(View.VISIBLE);
                newFriendNumView.setText(count);
            } else {
                newFriendNumView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void initView() {
        applyStatusBarPadding(binding.friendRoot);
        initHeader();
        // The add-friend icon is shown only when SpManager reports that adding friends is allowed;
        // its click is bound in initData.
        binding.titleRightIcon.setVisibility(SpManager.getInstance().isAllowAddFriend() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // The title icon opens friend search and the search image opens general search, both bound
        // through setClickDebounced.
        setClickDebounced(binding.titleRightIcon,this::onSearchFriendClick);
        setClickDebounced(binding.imgSearch,this::onSearchClick);
        // The observer is tied to this fragment's lifecycle, and each emission rereads the flag
        // instead of using the posted value.
        LiveDataBus.getInstance().getChannel("showFileHelper").observe(this,object -> {
            if (SpManager.showFileAssistant) {
                fileHelperLayout.setVisibility(View.VISIBLE);
                fileHelperDivider.setVisibility(View.VISIBLE);
            } else {
                fileHelperLayout.setVisibility(View.GONE);
                fileHelperDivider.setVisibility(View.GONE);
            }
        });
    }

    private void onSearchFriendClick(View view){
        SearchFriendActivity.start(getActivity());
    }

    private void onSearchClick(View view){
        SearchActivity.start(getActivity());
    }
}
