/*
 * Shows a bottom sheet for choosing a group member to @-mention. It lists allItems, which come
 * from the constructor or setItems(). Typing in the search box narrows the list: remark names are
 * matched locally first, and only if none match is the group searched remotely. Tapping a row
 * passes that entry to the OnPickerListener and closes the sheet. The keyword field records the
 * current search, so late remote replies are dropped and setItems() can re-apply the filter.
 * Dismissing clears the search for the next showing.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.utils.SpManager;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.MessageAtPickerPopupAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageAtPickerPopup extends BottomPopupView {
    public OnPickerListener pickerListener;
    public View closeView;
    public EditText searchEdit;
    public RecyclerView recyclerView;
    public String keyword;
    public MessageAtPickerPopupAdapter adapter;
    /**
     * The full member list, replaced as a whole by the constructor and setItems(), and never
     * filtered in place.
     */
    public List<AtPickerVO> allItems = new CopyOnWriteArrayList<>();
    public String groupId;

    /**
     * Holds the current search matches, either local remark hits or remote results, and is what
     * the adapter shows while a keyword is active.
     */
    public List<AtPickerVO> filteredItems = new CopyOnWriteArrayList<>();
    public int pendingIndex = 0;
    public int popupOffset = 0;

    public MessageAtPickerPopup(@NonNull Context context, List<AtPickerVO> list, String groupId, OnPickerListener listener) {
        super(context);
        pickerListener = listener;
        filteredItems.clear();
        allItems.clear();
        this.groupId = groupId;
        allItems.addAll(list);
    }

    public static class AtPickerVO {
        public String userUid;
        public String userAvatar;
        public String userNickname;
        public String nicknameInGroup; // 此人在本群中的个人昵称
        public String userSendName; // 此人发消息显示名称-默认取备注,若无备注则取昵称
        public String roleName; //--在群中的角色名称
        public String roleNameEn; //--在群中的角色名称英文
        public String headWearUrl; //当前装扮,URL
        public String remarks; // 备注名称

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public String getDisplayName() {
            // Remarks win, then the in-group nickname, then the account nickname. For example,
            // remarks "" with nicknameInGroup "Bob" gives "Bob", and with both empty it gives
            // userNickname.
            return TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup) : remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        @Override
        public String toString() {
            return "AtPickerVO{" +
                    "userUid='" + userUid + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userSendName='" + userSendName + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", remarks='" + remarks + '\'' +
                    '}';
        }

        public AtPickerVO(){}
        public AtPickerVO(String userUid, String userAvatar, String userNickname) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            userSendName = userNickname; // 默认为尚无备注
        }
        public AtPickerVO(String userUid, String userAvatar, String userNickname, String roleName, String roleNameEn, String headWearUrl) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            userSendName = userNickname; // 默认为尚无备注
            this.roleName = roleName;
            this.roleNameEn = roleNameEn;
            this.headWearUrl = headWearUrl;
        }

        public AtPickerVO(String userUid, String userAvatar, String userNickname, String userSendName, String nicknameInGroup, String roleName, String roleNameEn, String headWearUrl) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            this.nicknameInGroup = nicknameInGroup;
            this.userSendName = userSendName;
            this.roleName = roleName; //--在群中的角色名称
            this.roleNameEn = roleNameEn; //--在群中的角色名称英文
            this.headWearUrl = headWearUrl; //当前装扮,URL
        }
    }

    public interface OnPickerListener {
        void onPick(AtPickerVO vo);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // After dismissing, this re-applies the content view's size limits from the same max
        // width, max height, popup width and popupOffset used by this sheet.
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(),
                getMaxWidth(), getMaxHeight(), getPopupWidth(), popupOffset, null);
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 70% of the screen height, truncated to int; for example, a 2000 px
        // screen gives 1400 px.
        return (int)(ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_at_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeView = (View) findViewById(R.id.bt_close);
        searchEdit = (EditText) findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.rv);
        // Without a groupId there is nothing to search remotely, so the search box is hidden and
        // only the given list is shown.
        searchEdit.setVisibility(TextUtils.isEmpty(groupId)?GONE:VISIBLE);

        // This must run before the text watcher and the final setList below, because both use the
        // adapter it creates.
        setupRecyclerView();

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0) {
                    keyword = "";
                    // Clearing the box restores the unfiltered list without any search.
                    adapter.setList(allItems);
                } else {
                    keyword = editable.toString();
                    searchMembers(editable.toString());
                }
            }
        });

        adapter.setList(allItems);
    }

    public final void searchMembers(String keyword){
        filteredItems.clear();
        for(int i = 0; i< allItems.size(); i++) {
            AtPickerVO vo = allItems.get(i);
            // Only non-empty remarks are tested here, with a case-sensitive substring match.
            // Entries without remarks can be found only through the remote search below.
            if(!TextUtils.isEmpty(vo.getRemarks()) && vo.getRemarks().contains(keyword)) {
                filteredItems.add(vo);
            }
        }
        if(filteredItems.size()>0){
            adapter.setList(filteredItems);
        }else{
            // The remote search runs only when no remark matched. Its results replace
            // filteredItems when the callback fires, not when this method returns.
            OIM.getInstance().getGroupMemberManager().searchGroupMembers(groupId, keyword, new SearchMemberCallback() {
                @Override
                public void onResult(List<GroupMember> list) {
                    // Compares the keyword this search was started with against the latest typed
                    // keyword. If the user typed on, the reply is stale and is ignored.
                    if(!keyword.equals(MessageAtPickerPopup.this.keyword)) return;
                    filteredItems.clear();
                    for(GroupMember groupMember:list){
                        // Members with role 3 are left out of the remote results.
                        if(groupMember.getRole() == 3) continue;
                        // Remote hits use the eight-argument constructor, so remarks stays null
                        // and getDisplayName falls back to the in-group or account nickname.
                        filteredItems.add(new MessageAtPickerPopup.AtPickerVO(groupMember.getUserUid(),groupMember.getUserAvatar(),groupMember.getUserNickname(),
                                groupMember.getRealSendName(),groupMember.getNicknameInGroup(),groupMember.getRoleName(), groupMember.getRoleNameEn(),groupMember.getHeadWearUrl()));
                    }
                    // Only a reply for the current keyword is shown, and it replaces earlier
                    // results.
                    adapter.setList(filteredItems);
                }
            });
        }
    }

    public final void setupRecyclerView() {
        boolean isUseRoleName = SpManager.getInstance().isShowRoleName();
        adapter = new MessageAtPickerPopupAdapter(isUseRoleName);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the adapter's current data rather than allItems, so the position
                // matches the filtered list when a search is active.
                AtPickerVO vo = (AtPickerVO) MessageAtPickerPopup.this.adapter.getData().get(position);
                if(vo==null) return;

                // With no listener set, a tap neither reports the pick nor closes the sheet.
                if(pickerListener != null) {
                    pickerListener.onPick(vo);
                    dismiss();
                }
            }
        });
    }

    /**
     * Replaces the member list at any time. Before onCreate the adapter is null, so the list is
     * only stored and is shown when onCreate calls setList.
     */
    public void setItems(List<AtPickerVO> list) {
        filteredItems.clear();
        allItems.clear();
        allItems.addAll(list);
        if(TextUtils.isEmpty(keyword)) {
            if(adapter != null) adapter.setList(allItems);
        } else {
            // With a search active, the filter is re-run against the new list so the visible
            // results stay consistent with the keyword.
            if(adapter != null) searchMembers(keyword);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        keyword = "";
        // Emptying the box fires afterTextChanged with an empty text, which resets the adapter to
        // allItems, so the next showing starts unfiltered.
        searchEdit.setText("");
    }
}
