/*
 * Synchronises the signed-in user's friends, groups and subsets from the server into the local
 * database, and tells the UI through LiveDataBus channels when a list changes. syncAll resets the
 * page counters, builds per-user sync-time keys, starts all three syncs and registers a listener
 * for pushed friend events. Later steps read those static keys and counters, so syncAll must run
 * before any paging or finish method. A stored sync time of 0 means a full download; any other
 * value means an incremental one that can also delete. The friend chain ends by paging online
 * friend ids and rewriting every contact's online status.
 */
package com.ab.imsdk.contact;

import android.text.TextUtils;

import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.OnlineStatusHelper;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.api.ContactListApi;
import com.ab.imsdk.contact.api.FriendDetailApi;
import com.ab.imsdk.contact.api.GroupListApi;
import com.ab.imsdk.contact.api.OnlineFriendIdsApi;
import com.ab.imsdk.contact.api.SubsetListApi;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.db.entity.SubsetEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.utils.TimeCutUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.OIM;
import com.owen.im.internal.listener.FriendStatusChangeListener;
import com.owen.im.internal.tool.TimeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactInitializer {
    /**
     * Per-user SharedPreferences keys that hold the last sync time. Only syncAll sets them, and
     * they are read when a friend or group sync finishes.
     */
    public static String friendSyncKey;
    public static String groupSyncKey;
    /**
     * One-based page counters shared by the paging callbacks. syncAll resets each of them to 1
     * before starting a sync.
     */
    public static int friendPage = 1;
    public static long friendSyncBeginTime = 0;
    public static int groupPage = 1;
    /**
     * Scratch lists filled by one group page on the IO thread. They are written to the database
     * and cleared before that page's background task returns.
     */
    public static List<GroupListEntity> groupsToSave = new ArrayList<>();
    public static List<GroupListEntity> groupsToDelete = new ArrayList<>();
    /**
     * Server time taken at the start of each group page's background work. finishGroupSync stores
     * it as the next group sync time.
     */
    public static long lastSyncStamp = 0;
    public static int onlinePage = 1;
    /**
     * Ids the server reports as online. The set is rebuilt from page 1 on each online sync, and
     * refreshOnlineStatus checks every stored contact against it.
     */
    public static Set<String> onlineFriendIds = new HashSet<>();

    /**
     * The counters are reset before their fetches because fetchFriendPage and fetchGroupPage build
     * both the page number and the row offset from the current counter.
     */
    public static void syncAll(String uuid) {
        friendPage = 1;
        onlinePage = 1;
        // Example: uuid "u1" reads the long stored under "ContactList_lastSyncTime_u1". This is 0
        // if no sync has been stored, which triggers a full friend download.
        friendSyncKey = "ContactList_lastSyncTime_" + uuid;
        long timeStamp = SPUtil.getInstance().getLong(friendSyncKey, 0);
        fetchFriendPage(uuid, timeStamp);

        groupPage = 1;
        groupSyncKey = "GroupList_lastSyncTime_" + uuid;
        fetchGroupPage(uuid, SPUtil.getInstance().getLong(groupSyncKey, 0));

        fetchSubsets(uuid);

        // The listener's callbacks use the uuid captured here to fetch friend details.
        listenFriendEvents(uuid);
    }

    /**
     * Applies the friend events the IM server pushes (added, removed, changed) to the local
     * contact table, so the friends tab follows what the other side did.
     */
    public static void listenFriendEvents(String uuid) {
        OIM.getInstance().getMessageManager().setFriendStatusChangeListener(new FriendStatusChangeListener() {
            @Override
            public void onFriendAdded(String uid) {
                fetchFriendDetail(uid, uuid);
            }

            @Override
            public void onFriendRemoved(String uid) {
                // Removal drops the local contact and its conversation before the friends list is
                // told to reload.
                DbManager.getInstance().getContactManager().deleteContact(uid);
                OIM.getInstance().getMessageManager().deleteConversation(uid, false);
                LiveDataBus.get().with("updateFriendsList").postValue("");
            }

            @Override
            public void onFriendChanged(String uid) {
                // Only friends already stored locally are refetched; any other uid goes to the
                // apply path below.
                if (DbManager.getInstance().getContactManager().isContactExists(uid)) {
                    fetchFriendDetail(uid, uuid);
                } else {
                    // A request from someone not yet a friend: the main screen syncs the requests
                    // and shows their count.
                    LiveDataBus.get().with("syncFriendApply").postValue(true);
                }
            }
        });
    }

    /**
     * LiveData setValue must run on the main thread, so background code uses the OnMain wrappers
     * below instead of these two methods.
     */
    public static void postGroupListUpdate(String ownerUid) {
        LiveDataBus.get().with("updateGroupList").setValue(ownerUid);
    }

    public static void postSubsetListUpdate(String ownerUid) {
        LiveDataBus.get().with("updateSubsetList").setValue(ownerUid);
    }

    /** 在主线程通知群列表刷新 */
    public static void postGroupListUpdateOnMain(String ownerUid) {
        ThreadUtils.runOnUiThread(() -> postGroupListUpdate(ownerUid));
    }

    /** 在主线程通知分组列表刷新 */
    public static void postSubsetListUpdateOnMain(String ownerUid) {
        ThreadUtils.runOnUiThread(() -> postSubsetListUpdate(ownerUid));
    }

    /** 同步单个好友的详细信息 */
    public static void fetchFriendDetail(String friendUid, String currentUserUid) {
        FriendDetailApi api = new FriendDetailApi()
                .setFriendUserUid(friendUid)
                .setUserUid(currentUserUid);

        // A success with no data, or any failure, leaves the local contact as it was.
        HttpEngine.post(api, new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<ContactEntity> result) {
                if (result.getData() != null) {
                    ContactEntity contactEntity = result.getData();
                    contactEntity.generatePy();
                    OnlineStatusHelper.getInstance().setOnline(contactEntity.isOnline(), contactEntity.getFriendUserUID());
                    DbManager.getInstance().getContactManager().updateContact(contactEntity);
                    // A regular, non-system friend whose subset id is not stored locally triggers
                    // a subset resync, so the subset table can catch up with it.
                    if (!contactEntity.isUserTypeSystem() &&
                            !DbManager.getInstance().getSubsetManager().isSubsetExists(contactEntity.getUgUuid())) {
                        resyncSubsets(currentUserUid);
                    }
                    LiveDataBus.get().with("updateFriendsList").postValue("");
                }
            }

            @Override
            public void onFail(Exception e) {
                // 失败时不做处理
            }
        });
    }

    /** 更新本地群信息（名称、头像） */
    public static void updateGroupInfo(String groupId, String groupName, String groupAvatar) {
        // Nothing happens when the group is not stored locally. An empty name or avatar argument
        // keeps the stored value, so either one can be updated alone.
        GroupListEntity groupListEntity = DbManager.getInstance().getGroupListManager()
                .getGroupList(groupId);
        if (groupListEntity != null) {
            if (!TextUtils.isEmpty(groupName)) {
                groupListEntity.setGroupName(groupName);
            }
            if (!TextUtils.isEmpty(groupAvatar)) {
                groupListEntity.setGroupAvatar(groupAvatar);
            }
            DbManager.getInstance().getGroupListManager().updateGroupList(groupListEntity);
        }
    }

    /** 重新同步分组列表 */
    public static void resyncSubsets(String currentUserUid) {
        fetchSubsets(currentUserUid);
    }

    /**
     * Post-increment: with friendPage at 2 this returns 2 and leaves 3 for the next request. The
     * callers here ignore the returned value.
     */
    public static int nextFriendPage() {
        return friendPage++;
    }

    public static void loadFriendPage(String userId, long friendAt) {
        fetchFriendPage(userId, friendAt);
    }

    public static int getOnlinePage() {
        return onlinePage;
    }

    public static int nextOnlinePage() {
        return onlinePage++;
    }

    public static Set getOnlineFriendIds() {
        return onlineFriendIds;
    }

    public static void fetchOnlineFriendIdsPage(String userId) {
        fetchOnlineFriendIds(userId);
    }

    public static void finishOnlineSync() {
        refreshOnlineStatus();
    }

    public static void onFriendsFetched(String userId, ContactListApi.ContactsResult contactsResult) {
        onFriendSyncFinished(userId, contactsResult);
    }

    public static long getLastSyncStamp() {
        return lastSyncStamp;
    }

    /**
     * Returns the value it stored, so the call can be used inline.
     */
    public static long setLastSyncStamp(long serverTime) {
        lastSyncStamp = serverTime;
        return serverTime;
    }

    public static List getGroupsToDelete() {
        return groupsToDelete;
    }

    public static List getGroupsToSave() {
        return groupsToSave;
    }

    public static int nextGroupPage() {
        return groupPage++;
    }

    public static void loadGroupPage(String userId, long friendAt) {
        fetchGroupPage(userId, friendAt);
    }

    public static void completeGroupSync(long serverTime) {
        finishGroupSync(serverTime);
    }

    public static void notifySubsetChanged(String ownerUid) {
        postSubsetListUpdateOnMain(ownerUid);
    }

    public static void deleteGroup(String groupId) {
        DbManager.getInstance().getGroupListManager().deleteGroupList(groupId);
    }

    /**
     * Runs on an IO thread. Every stored contact gets status 1 if its id is in onlineFriendIds and
     * 0 otherwise, and the same flag is mirrored into OnlineStatusHelper, so contacts missing from
     * the set are marked offline.
     */
    public static void refreshOnlineStatus() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                List<ContactEntity> contactEntityList = DbManager.getInstance().getContactManager().getAllContacts();
                for (ContactEntity contactEntity : contactEntityList) {
                    if (getOnlineFriendIds().contains(contactEntity.getFriendUserUID())) {
                        DbManager.getInstance().getContactManager().updateContactStatus(contactEntity.getFriendUserUID(), 1);
                        OnlineStatusHelper.getInstance().setOnline(true, contactEntity.getFriendUserUID());
                    } else {
                        DbManager.getInstance().getContactManager().updateContactStatus(contactEntity.getFriendUserUID(), 0);
                        OnlineStatusHelper.getInstance().setOnline(false, contactEntity.getFriendUserUID());
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {

            }
        });
    }

    /**
     * Reads friendSyncKey, which only syncAll sets, then starts online-id paging at the current
     * onlinePage.
     */
    public static void onFriendSyncFinished(String userId, ContactListApi.ContactsResult contactsResult) {
        // Saves the server time at which the friend pages finished, so the next syncAll asks only
        // for changes after it.
        SPUtil.getInstance().put(friendSyncKey, TimeUtils.getServerTime());
        LiveDataBus.get().with("updateFriendsList").postValue("");

        fetchOnlineFriendIds(userId);
    }

    public static void fetchFriendPage(String userId, long friendAt) {
        if (friendPage == 1) {
            friendSyncBeginTime = System.currentTimeMillis();
        }
        // Page size is 500 with a zero-based row offset: page 1 starts at row 0 and page 3 starts
        // at row 1000.
        ContactListApi contactsApi = new ContactListApi()
                .setPageNumber(friendPage)
                .setPageSize(500)
                .setPageStart((friendPage - 1) * 500)
                .setUserUid(userId);
        // A zero sync time omits the filter, so the full friend list is requested.
        if (0 != friendAt) {
            contactsApi.setLastSyncTime(TimeCutUtils.format(friendAt));
        }
        HttpEngine.post(contactsApi, new SimpleHttpCallback<HttpData<ContactListApi.ContactsResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // On failure, and only when login info is present, the contact with the fixed id
                // "100002" gets the localised contact_file_helper string as its alias.
                if (SpManager.getInstance().getLoginInfo() != null) {
                    DbManager.getInstance().getContactManager().updateAlias("100002",
                            StringUtils.getString(R.string.contact_file_helper));
                }
            }

            @Override
            public void onSucceed(HttpData<ContactListApi.ContactsResult> result) {
                if (result.getData() != null) {
                    if (result.getData().getRows() != null && !result.getData().getRows().isEmpty()) {
                        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                            @Override
                            public Object doInBackground() throws Throwable {
                                List<ContactEntity> contactEntityInsertList = new ArrayList<>();
                                List<ContactEntity> contactEntityDeleteList = new ArrayList<>();
                                for (ContactEntity item : result.getData().getRows()) {
                                    // File-helper rows get the localised name in place of the
                                    // server's nickname.
                                    if (item.isUserFileHelper()) {
                                        item.setNickname(StringUtils.getString(R.string.contact_file_helper));
                                    }
                                    item.generatePy();
                                    // In an incremental sync, status 1 means the row is still a
                                    // friend and is saved; any other status removes the contact
                                    // and its conversation. A full sync saves every row.
                                    if (friendAt > 0) {
                                        if (item.getStatus() == 1) {
                                            contactEntityInsertList.add(item);
                                        } else {
                                            contactEntityDeleteList.add(item);
                                            OIM.getInstance().getMessageManager().deleteConversation(item.getFriendUserUID(), false);
                                        }
                                    } else {
                                        contactEntityInsertList.add(item);
                                    }
                                }
                                DbManager.getInstance().getContactManager().saveContacts(contactEntityInsertList);
                                DbManager.getInstance().getContactManager().deleteAll(contactEntityDeleteList);

                                return null;
                            }

                            @Override
                            public void onSuccess(Object result1) {
                                // The next page is requested only after this page is stored. A
                                // page of 100 or more rows asks for another page; fewer rows end
                                // the chain.
                                if (result.getData().getRows().size() >= 100) {
                                    nextFriendPage();
                                    loadFriendPage(userId, friendAt);
                                } else {
                                    onFriendsFetched(userId, result.getData());
                                }
                            }
                        });
                    } else {
                        // A page with no rows ends the friend sync at once.
                        onFriendsFetched(userId, result.getData());
                    }
                }
            }
        });
    }

    /**
     * Pages the same way as fetchFriendPage, but with the groupPage counter. Here friendAt carries
     * the group sync time that syncAll read from groupSyncKey.
     */
    public static void fetchGroupPage(String userId, long friendAt) {
        GroupListApi groupListApi = new GroupListApi()
                .setPageNumber(groupPage)
                .setPageSize(500)
                .setPageStart((groupPage - 1) * 500)
                .setUserUid(userId);
        if (0 != friendAt) {
            groupListApi.setLastSyncTime(TimeCutUtils.format(friendAt));
        }
        HttpEngine.post(groupListApi, new SimpleHttpCallback<HttpData<GroupListApi.GroupResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<GroupListApi.GroupResult> result) {
                if (result.getData() != null) {
                    if (result.getData().getRows() != null && !result.getData().getRows().isEmpty()) {
                        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                            @Override
                            public Object doInBackground() throws Throwable {
                                // Recorded at the start of every page, so after the last page it
                                // holds the server time from that page's processing.
                                setLastSyncStamp(TimeUtils.getServerTime());
                                // In an incremental sync, a group with groupStatus 2 or
                                // leaveGroupStatus 1 is queued for deletion only if it is stored
                                // locally; every other group is saved.
                                if (friendAt > 0) {
                                    for (GroupListEntity item : result.getData().getRows()) {
                                        if (item.getGroupStatus() == 2 ||
                                                item.getLeaveGroupStatus() == 1) {
                                            GroupListEntity checkEntity = DbManager.getInstance().getGroupListManager()
                                                    .getGroupList(item.getGroupId());
                                            if (checkEntity != null) {
                                                getGroupsToDelete().add(item);
                                            }
                                        } else {
                                            item.generatePy();
                                            getGroupsToSave().add(item);
                                        }
                                    }
                                } else {
                                    // A full sync just skips groups with those statuses, because
                                    // there is no local copy to remove.
                                    for (GroupListEntity item : result.getData().getRows()) {
                                        if (item.getGroupStatus() != 2 &&
                                                item.getLeaveGroupStatus() != 1) {
                                            item.generatePy();
                                            getGroupsToSave().add(item);
                                        }
                                    }
                                }
                                // Each group about to be saved also has its status pushed to the
                                // IM group info manager.
                                getGroupsToSave().forEach(item -> updateGroupStatus((GroupListEntity) item));

                                DbManager.getInstance().getGroupListManager().saveGroupLists(getGroupsToSave());
                                DbManager.getInstance().getGroupListManager().deleteAll(getGroupsToDelete());
                                // The static lists are shared across pages, so clearing them here
                                // stops the next page from saving or deleting these rows again.
                                getGroupsToSave().clear();
                                getGroupsToDelete().clear();

                                return null;
                            }

                            @Override
                            public void onSuccess(Object result1) {
                                // A full page of 500 rows requests the next page; a shorter page
                                // finishes with the stamp recorded above.
                                if (result.getData().getRows().size() >= 500) {
                                    nextGroupPage();
                                    loadGroupPage(userId, friendAt);
                                } else {
                                    completeGroupSync(getLastSyncStamp());
                                }
                            }

                            private void updateGroupStatus(GroupListEntity groupListEntity) {
                                OIM.getInstance().getGroupInfoManager().updateGroupStatus(groupListEntity.getGroupId(), groupListEntity.getGroupStatus());
                            }

                        });
                    } else {
                        // With no rows, the stamp is whatever an earlier page or sync left,
                        // starting from 0.
                        completeGroupSync(getLastSyncStamp());
                    }
                }
            }
        });
    }

    /**
     * Example: 500 ids on page 1 replace the set and fetch page 2; 120 ids on page 2 are added,
     * and then statuses are refreshed.
     */
    public static void fetchOnlineFriendIds(String userId) {
        OnlineFriendIdsApi onlineFriendIdsApi = new OnlineFriendIdsApi().setUserUid(userId);
        onlineFriendIdsApi.setPageNumber(onlinePage).setPageSize(500).setPageStart((onlinePage - 1) * 500).setUserUid(userId);
        HttpEngine.post(onlineFriendIdsApi, new SimpleHttpCallback<HttpData<OnlineFriendIdsApi.OnlineResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<OnlineFriendIdsApi.OnlineResult> result) {
                if (result.getData() != null && result.getData().getRows() != null && !result.getData().getRows().isEmpty()) {
                    // Only page 1 clears the set, so later pages add to it.
                    if (getOnlinePage() == 1) {
                        getOnlineFriendIds().clear();
                    }
                    getOnlineFriendIds().addAll(result.getData().getRows());
                    if (result.getData().getRows().size() >= 500) {
                        nextOnlinePage();
                        fetchOnlineFriendIdsPage(userId);
                    } else {
                        finishOnlineSync();
                    }
                } else {
                    // An empty page still refreshes statuses. If it is page 1 the set is not
                    // cleared first, so ids from an earlier sync remain.
                    finishOnlineSync();
                }
            }
        });
    }

    /**
     * A stamp of 0 leaves the stored group sync time unchanged. The group list is told to reload
     * in either case.
     */
    public static void finishGroupSync(long serverTime) {
        if (serverTime > 0) {
            SPUtil.getInstance().put(groupSyncKey, serverTime);
        }
        postGroupListUpdateOnMain("");
    }

    /**
     * Unlike friends and groups, subsets come in one unpaged request, with the sync time kept
     * under "SubsetList_lastSyncTime_" plus the uid.
     */
    public static void fetchSubsets(String currentUserUid) {
        String subsetLastSynckey = "SubsetList_lastSyncTime_" + currentUserUid;
        long timeStamp = SPUtil.getInstance().getLong(subsetLastSynckey, 0L);
        SubsetListApi api = new SubsetListApi()
                .setUserUid(currentUserUid);
        if (timeStamp != 0L) {
            api.setLastSyncTime(timeStamp);
        }
        HttpEngine.post(api, new SimpleHttpCallback<HttpData<List<SubsetEntity>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<SubsetEntity>> result) {
                LogUtil.dTag("ContactInitializer","onSucceed: " + result);
                if (result.getData() != null && !result.getData().isEmpty()) {
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                        @Override
                        public Object doInBackground() throws Throwable {
                            // In an incremental sync, delFlag 1 deletes a locally stored subset
                            // and clears it from contacts, and delFlag 0 updates it. Other delFlag
                            // values are ignored.
                            if (timeStamp != 0L) {
                                for (SubsetEntity subsetEntity : result.getData()) {
                                    if (subsetEntity.getDelFlag() == 1) {
                                        if (DbManager.getInstance().getSubsetManager().isSubsetExists(subsetEntity.getUgUuid())) {
                                            DbManager.getInstance().getSubsetManager().deleteSubset(subsetEntity.getUgUuid());
                                            DbManager.getInstance().getContactManager().clearSubset(subsetEntity.getUgUuid());
                                        }
                                    }
                                    if (subsetEntity.getDelFlag() == 0) {
                                        DbManager.getInstance().getSubsetManager().updateSubset(subsetEntity);
                                    }
                                }
                            } else {
                                // A full sync replaces the whole table. Only this branch stores a
                                // new subset sync time.
                                DbManager.getInstance().getSubsetManager().clearSubsets();
                                DbManager.getInstance().getSubsetManager().saveSubsets(result.getData());
                                SPUtil.getInstance().put(subsetLastSynckey, TimeUtils.getServerTime());
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(Object result) {

                        }
                    });
                }
                // The subset list is told to reload on any successful response, empty or not, and
                // the failure path below does the same.
                notifySubsetChanged("");
            }

            @Override
            public void onFail(Exception exception) {
                notifySubsetChanged("");
            }
        });
    }
}
