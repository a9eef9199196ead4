/*
 * Drives the contact screens end to end under Robolectric against an in-process ImServer, and
 * checks both what the screens show and what the server's Store records. Each test seeds the Store
 * directly, builds one user's session with login, opens screens through open, and sends another
 * user's actions with post. All waiting goes through await, which keeps idling the main looper and
 * polling a condition until it holds or fifteen seconds pass. Only one activity controller is
 * alive at a time: login, open and friendTabNames each close the previous one before building the
 * next.
 */
package com.ab.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.ab.im.App;

import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.activity.ContactInviteNewActivity;
import com.ab.imsdk.contact.activity.FriendManageActivity;
import com.ab.imsdk.contact.activity.NewFriendActivity;
import com.ab.imsdk.contact.activity.SearchActivity;
import com.ab.imsdk.contact.activity.SearchFriendActivity;
import com.ab.imsdk.contact.activity.SubsetManagerActivity;
import com.ab.imsdk.contact.api.ApplyListApi;
import com.ab.imsdk.contact.fragment.ContactTabFriendFragment;
import com.ab.imsdk.contact.fragment.FriendFragment;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.model.BootInfo;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.owen.im.OIM;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.TextMessage;
import com.welnetia.network.entity.RaceHttpResultEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.ImServer;
import server.Store;

/**
 * Adding, accepting and deleting friends between Alice and Bob through the contact screens, against
 * the server stand-in. The app holds one session at a time: a test logs it in as one user, acts,
 * then logs it in as the other; what the other user does outside the app goes to the stand-in's
 * HTTP API as a second client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ContactJobsTest {

    private ImServer server;
    private Store store;
    private Store.Account alice;
    private Store.Account bob;
    /**
     * The one screen left running between steps; close tears it down and nulls it, and tearDown
     * relies on that to end whatever the last step opened.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() {
        // The app's crash handler ends the process; here a crash in a background thread is printed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // Preferences outlive a test in the sandbox, and the stand-in's uids repeat: start clean.
        com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
        // The test never fixes the ports itself; every URL and TCP address below reads them back
        // through httpPort and tcpPort.
        server = ImServer.start(0, 0);
        store = server.store();
        // Accounts are created fresh for each test, and every check compares by the uid the Store
        // assigned rather than by name.
        alice = store.createAccount("alice", "secret-a", "Alice");
        bob = store.createAccount("bob", "secret-b", "Bob");
        // A validated network, which the IM client waits for before it connects.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are attached to whichever network the shadow reports as active, so a
        // query on the current network sees internet, validated and Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        // The screen goes first, then the IM socket, and the server is stopped last, after the
        // client has been told to disconnect.
        close();
        OIM.getInstance().getConnectionManager().disconnect();
        server.stop();
    }

    @Test
    public void searchingAUserAndSendingARequestShowsItInTheirNewFriendList() {
        login(alice);
        SearchFriendActivity search = open(SearchFriendActivity.class);
        search(search, "bob");
        // Exactly one result is expected because, of the two accounts, only Bob's matches the
        // query.
        await(() -> search.searchResults.size() == 1);
        View row = row(search.mBinding.contactSearchFriendRv, 0);
        assertEquals("Bob", text(row, R.id.item_contact_friend_search_name_tv));
        assertEquals(View.GONE, search.mBinding.contactSearchFriendUserNotExistTv.getVisibility());

        row.findViewById(R.id.item_contact_friend_search_add_tv).performClick();
        // Sending the request is asynchronous, so the test polls the server-side list before
        // reading its first entry.
        await(() -> !store.friendRequests.isEmpty());
        assertEquals(alice.uid, store.friendRequests.get(0).fromUid);
        assertEquals(bob.uid, store.friendRequests.get(0).toUid);

        // Logging in as Bob replaces Alice's session, so his request list can only come from the
        // server.
        login(bob);
        NewFriendActivity requests = open(NewFriendActivity.class);
        await(() -> requests.applyList.size() == 1);
        ApplyListApi.ApplyListResult.RowsBean request = requests.applyList.get(0);
        assertEquals(alice.uid, request.getFromUserUid());
        View requestRow = row(requests.mBinding.rvContactNewFriend, 0);
        assertEquals("Alice", text(requestRow, R.id.tv_contact_item_new_friend_name));
        // The status view is what the accept test taps; here it must still be enabled because
        // nothing has answered the request.
        assertTrue(requestRow.findViewById(R.id.tv_item_new_friend_status).isEnabled());
    }

    @Test
    public void searchingAnUnknownNameShowsTheEmptyResult() {
        login(alice);
        SearchFriendActivity search = open(SearchFriendActivity.class);
        search(search, "nobody-here");
        // The empty hint only appears once the search reply has come back, so its visibility is
        // the condition to wait on.
        await(() -> search.mBinding.contactSearchFriendUserNotExistTv.getVisibility() == View.VISIBLE);
        assertTrue(search.searchResults.isEmpty());
        assertEquals(0, search.mBinding.contactSearchFriendRv.getAdapter().getItemCount());
    }

    @Test
    public void acceptingAddsEachToTheOthersFriendTab() {
        // The request is seeded straight into the Store, so this test covers only the accepting
        // side.
        store.addFriendRequest(alice.uid, bob.uid, "");

        login(bob);
        NewFriendActivity requests = open(NewFriendActivity.class);
        await(() -> requests.applyList.size() == 1);
        row(requests.mBinding.rvContactNewFriend, 0).findViewById(R.id.tv_item_new_friend_status).performClick();
        // The local database gaining Alice is the device-side effect of the accept; the server
        // state is checked once that has happened.
        await(() -> DbManager.getInstance().getContactManager().isContactExists(alice.uid));
        assertTrue(store.areFriends(alice.uid, bob.uid));
        assertEquals(List.of("Alice"), friendTabNames());

        // Alice's fresh login syncs her contacts from the server, so her tab shows Bob without any
        // push having to reach her.
        login(alice);
        assertEquals(List.of("Bob"), friendTabNames());
    }

    @Test
    public void aRequestDeletedFromTheListStaysGoneWhenTheListIsReopened() {
        store.addFriendRequest(alice.uid, bob.uid, "");
        login(bob);
        NewFriendActivity requests = open(NewFriendActivity.class);
        await(() -> requests.applyList.size() == 1);
        row(requests.mBinding.rvContactNewFriend, 0).findViewById(R.id.iv_contact_item_new_friend_delete).performClick();
        // The removal is checked without waiting, so the delete tap has to clear the in-memory
        // list at once.
        assertTrue(requests.applyList.isEmpty());

        NewFriendActivity reopened = open(NewFriendActivity.class);
        okhttp3.Dispatcher calls = EasyConfig.getInstance().getClient().dispatcher();
        // The reopened screen reloads from the server; waiting until the HTTP client has no
        // running or queued calls, then idling, ensures the reply has been applied before the
        // empty list is checked.
        await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        idle();
        assertTrue(reopened.applyList.isEmpty());
    }

    @Test
    public void theRequesterIsToldOfTheAcceptOverTheConnection() throws Exception {
        store.addFriendRequest(alice.uid, bob.uid, "");
        login(alice);
        // This confirms that Alice's tab starts empty, so the Bob entry checked later can only
        // have come from the accept.
        assertTrue(friendTabNames().isEmpty());

        // Bob accepts as an outside client; Alice is not logged in again, so her device can only
        // learn of it over the open IM connection.
        post(bob, "/biz/friend/friendReqVerify", "{\"userUid\":\"" + bob.uid + "\",\"friendUserUid\":\"" + alice.uid + "\"}");
        await(() -> DbManager.getInstance().getContactManager().isContactExists(bob.uid));
        assertEquals(List.of("Bob"), friendTabNames());
    }

    @Test
    public void deletingRemovesTheFriendOnBothSides() {
        // befriend seeds a finished friendship in the Store, with no request step.
        store.befriend(alice.uid, bob.uid);
        login(bob);
        assertEquals(List.of("Alice"), friendTabNames());

        login(alice);
        assertEquals(List.of("Bob"), friendTabNames());
        FriendManageActivity manage = manage(alice, bob);
        // The delete is called on the activity directly rather than through its controls.
        manage.deleteFriend();
        await(() -> !DbManager.getInstance().getContactManager().isContactExists(bob.uid));
        assertFalse(store.areFriends(alice.uid, bob.uid));
        assertTrue(friendTabNames().isEmpty());

        // Bob's login resyncs from the server, after which his local database must hold no entry
        // for Alice.
        login(bob);
        assertTrue(friendTabNames().isEmpty());
        assertNull(DbManager.getInstance().getContactManager().getContact(alice.uid));
    }

    @Test
    public void aFriendDeletedElsewhereLeavesTheOpenSession() throws Exception {
        store.befriend(alice.uid, bob.uid);
        login(alice);
        assertEquals(List.of("Bob"), friendTabNames());

        // The deletion is made from Bob's side, so Alice's open session must react to a pushed
        // event.
        post(bob, "/biz/friend/deleteFriend", "{\"userUid\":\"" + bob.uid + "\",\"friendUserUid\":\"" + alice.uid + "\"}");
        await(() -> !DbManager.getInstance().getContactManager().isContactExists(bob.uid));
        assertTrue(friendTabNames().isEmpty());
    }

    @Test
    public void friendAvatarsLoadAgainOnceTheListComesToRest() {
        store.befriend(alice.uid, bob.uid);
        login(alice);
        assertEquals(List.of("Bob"), friendTabNames());
        // friendTabNames leaves its host activity in the controller, which is where the friend
        // list lives now.
        FragmentActivity host = (FragmentActivity) controller.get();
        RecyclerView rv = host.findViewById(R.id.rv_friend);
        rv.smoothScrollBy(0, 200);
        // Glide requests for the host are expected to be paused as soon as the scroll starts.
        assertTrue(Glide.with(host).isPaused());
        // Advancing the main looper's clock by one second lets the smooth scroll run out, so the
        // list reaches the idle state at which loading resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, rv.getScrollState());
        assertFalse(Glide.with(host).isPaused());
    }

    @Test
    public void aBlacklistedFriendsMessagesAreRefused() {
        store.befriend(alice.uid, bob.uid);
        login(alice);
        FriendManageActivity manage = manage(alice, bob);
        // A tap on the off switch asks first; the switch follows the server's answer.
        manage.mBinding.friendManageBlacklistSwitch.performClick();
        // Idling shows the confirmation popup; until it is confirmed the switch must stay off.
        idle();
        assertFalse(manage.mBinding.friendManageBlacklistSwitch.isChecked());
        // The confirm button belongs to the base module's popup, found through the activity
        // window's decor view.
        manage.getWindow().getDecorView().findViewById(com.ab.base.R.id.pop_sure_tv).performClick();
        await(() -> manage.mBinding.friendManageBlacklistSwitch.isChecked());
        assertTrue(store.blacklisted(alice.uid, bob.uid));

        // A plain text message from Bob to Alice, used to ask the server how it would treat that
        // send.
        IMChatMessage chat = IMChatMessage.newBuilder().setMsgId("m1").setTo(alice.uid).setCType(ChatType.SingleChat)
                .setMType(IMChatMessage.MessageType.TextMessage).setTextMessage(TextMessage.newBuilder().setContent("hi"))
                .build();
        // The chat is stamped for Bob as sender, and refusal gives back what the server would
        // answer him: a blacklist message while blocked, and null once unblocked (see the end of
        // this test).
        IMServerMessage refusal = server.tcp().refusal(bob.uid, server.tcp().stamp(bob.uid, chat));
        assertNotNull(refusal);
        assertEquals(IMServerMessage.ServerMsgType.BlackFriendMessage, refusal.getSMsgType());
        assertEquals(alice.uid, refusal.getFriendBlackMessage().getFUid());

        // Turning the switch off is awaited with no popup tap, so this direction needs no
        // confirmation.
        manage.mBinding.friendManageBlacklistSwitch.performClick();
        await(() -> !manage.mBinding.friendManageBlacklistSwitch.isChecked());
        assertNull(server.tcp().refusal(bob.uid, server.tcp().stamp(bob.uid, chat)));
    }

    @Test
    public void movingAFriendIntoAnotherSubset() throws Exception {
        store.befriend(alice.uid, bob.uid);
        // The subset is created before login so that login's sync brings it down; two subsets then
        // means the one the account already had plus Work.
        post(alice, "/biz/userGroup/createUserGroup", "{\"userUid\":\"" + alice.uid + "\",\"ugName\":\"Work\"}");
        login(alice);
        await(() -> DbManager.getInstance().getSubsetManager().getAllSubsets().size() == 2);

        // With isModify false and a contactId, the screen acts as a picker that moves that
        // contact.
        SubsetManagerActivity move = open(SubsetManagerActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), SubsetManagerActivity.class)
                        .putExtra("isModify", false).putExtra("contactId", bob.uid));
        // The list order isn't relied on, so the Work row is found by name.
        int work = -1;
        for (int i = 0; i < move.adapter.getData().size(); i++) {
            if ("Work".equals(move.adapter.getData().get(i).getUgName())) work = i;
        }
        String workUuid = move.adapter.getData().get(work).getUgUuid();
        row(move.mBinding.rv, work).performClick();
        await(() -> workUuid.equals(DbManager.getInstance().getContactManager().getContact(bob.uid).getUgUuid()));
        // The move must also reach the server's friend record, where it appears as subsetId.
        assertEquals(workUuid, store.friend(alice.uid, bob.uid).subsetId);
    }

    @Test
    public void renamingASubsetShowsTheNewName() throws Exception {
        post(alice, "/biz/userGroup/createUserGroup", "{\"userUid\":\"" + alice.uid + "\",\"ugName\":\"Work\"}");
        login(alice);
        await(() -> DbManager.getInstance().getSubsetManager().getAllSubsets().size() == 2);
        // With isModify true the screen lists the subsets as editable names.
        SubsetManagerActivity manager = open(SubsetManagerActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), SubsetManagerActivity.class).putExtra("isModify", true));
        // Only two subsets exist, so if the first is not Work, the second is.
        int work = "Work".equals(manager.adapter.getData().get(0).getUgName()) ? 0 : 1;
        String uuid = manager.adapter.getData().get(work).getUgUuid();
        android.widget.EditText name = row(manager.mBinding.rv, work).findViewById(R.id.et);
        // The rename is sent when the field loses focus, so the text is set between gaining and
        // losing focus.
        name.requestFocus();
        name.setText("Office");
        name.clearFocus();
        // The subset is looked up by its uuid, which stays the same across the rename.
        await(() -> "Office".equals(DbManager.getInstance().getSubsetManager().getSubsetByName(uuid).getUgName()));
        assertEquals("Office", text(row(manager.mBinding.rv, work), R.id.et));
    }

    @Test
    public void friendRequestsArrivingShowTheNewFriendBadge() throws Exception {
        Store.Account carol = store.createAccount("carol", "secret-c", "Carol");
        login(alice);
        com.ab.im.activity.MainActivity main = open(com.ab.im.activity.MainActivity.class);
        // The pushes reach Alice only over her IM connection, so her being online is awaited
        // before the requests are sent.
        await(() -> server.tcp().isOnline(alice.uid));
        post(bob, "/biz/friend/addFriend", "{\"userUid\":\"" + bob.uid + "\",\"friendUserUid\":\"" + alice.uid + "\"}");
        post(carol, "/biz/friend/addFriend", "{\"userUid\":\"" + carol.uid + "\",\"friendUserUid\":\"" + alice.uid + "\"}");
        TextView badge = main.navigationFragment.binding.contactNum;
        // Two requests from two different users must show the badge with the count 2.
        await(() -> badge.getVisibility() == View.VISIBLE && "2".equals(badge.getText().toString()));
    }

    @Test
    public void localSearchFindsAFriendByName() {
        store.befriend(alice.uid, bob.uid);
        login(alice);
        SearchActivity search = open(SearchActivity.class);
        search.mBinding.search.setText("Bob");
        // Tapping the search icon, not typing, starts the local search.
        search.mBinding.searchIv.performClick();
        await(() -> search.mBinding.rvData.getVisibility() == View.VISIBLE && !search.adapter.getData().isEmpty());
        boolean found = false;
        for (com.ab.imsdk.contact.bean.SearchDataBean item : search.adapter.getData()) {
            // Result items may carry no contact entity, so those are skipped while looking for
            // Bob's.
            found |= item.getContactEntity() != null && bob.uid.equals(item.getContactEntity().getFriendUserUID());
        }
        assertTrue(found);
    }

    @Test
    public void creatingAGroupWithAFriend() {
        store.befriend(alice.uid, bob.uid);
        login(alice);
        ContactInviteNewActivity invite = open(ContactInviteNewActivity.class);
        // node gives null until the invite list has loaded, which is what this polls on.
        await(() -> node(invite, bob.uid) != null);
        // Selection goes through the activity's handler directly instead of a row tap.
        invite.onChildSelect(node(invite, bob.uid));
        idle();
        assertEquals(1, invite.selectedNodes.size());

        invite.createGroup();
        await(() -> !store.groups.isEmpty());
        Store.Group group = store.groups.values().iterator().next();
        assertEquals(alice.uid, group.ownerUid);
        // The owner is listed first, then the invited friend.
        assertEquals(List.of(alice.uid, bob.uid), group.memberUids());
    }

    @Test
    public void recommendingAFriendSendsTheCardAndClosesThePicker() {
        Store.Account carol = store.createAccount("carol", "secret-c", "Carol");
        store.befriend(alice.uid, bob.uid);
        store.befriend(alice.uid, carol.uid);
        login(alice);
        FriendManageActivity manage = manage(alice, bob);
        manage.mBinding.friendManageRecommendTv.performClick();
        com.ab.im.chat.activity.ContactsSelectActivity page =
                open(com.ab.im.chat.activity.ContactsSelectActivity.class, shadowOf(manage).getNextStartedActivity());
        // subsetNodes is read only after the page's load counter reaches this value, so its child
        // nodes are filled in.
        await(() -> page.loadCount == 3);
        for (com.ab.imsdk.contact.bean.FirstNode subset : page.subsetNodes) {
            for (com.chad.library.adapter.base.entity.node.BaseNode n : subset.getChildNode()) {
                // Carol is picked out by peer uid; Bob, the friend being recommended, is left
                // unselected.
                if (carol.uid.equals(((com.ab.imsdk.contact.bean.SecondNode) n).getPeerUid())) {
                    page.toggleChildSelect((com.ab.imsdk.contact.bean.SecondNode) n);
                }
            }
        }
        page.confirmButton.performClick();
        idle();
        // The first confirm opens a dialog, and the dialog's own confirm sends the card.
        page.getWindow().getDecorView().findViewById(R.id.bt_confirm).performClick();
        await(page::isFinishing);
        // The first stored message from Alice to Carol must be a card carrying Bob's user id.
        IMChatMessage card = store.history(alice.uid, carol.uid, false).get(0).chat;
        assertEquals(bob.uid, card.getCardMessage().getUserId());
    }

    @Test
    public void aGroupMemberWithoutAGroupNicknameShowsTheirProfile() {
        Store.Account carol = store.createAccount("carol", "secret-c", "Carol");
        // Carol is only a group member and no friend of Alice, and no group nickname is set for
        // her.
        Store.Group group = store.createGroup(alice.uid, "Team", List.of(carol.uid));
        login(alice);
        com.ab.imsdk.contact.activity.ContactDetailActivity detail = open(com.ab.imsdk.contact.activity.ContactDetailActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), com.ab.imsdk.contact.activity.ContactDetailActivity.class)
                        .putExtra("userId", carol.uid).putExtra("groupId", group.gid));
        // With no group nickname, the detail screen's remark line falls back to Carol's profile
        // name.
        await(() -> "Carol".equals(detail.mBinding.contactDetailRemarkTv.getText().toString()));
    }

    /** The friend's row in the invite list. */
    private static com.ab.imsdk.contact.bean.SecondNode node(ContactInviteNewActivity invite, String uid) {
        // The search walks each subset's children, skips subsets whose child list is null, and
        // returns null when the uid is absent, which await treats as not loaded yet.
        for (com.ab.imsdk.contact.bean.FirstNode parent : invite.nodeAdapter.firstNodes) {
            if (parent.getChildNode() == null) continue;
            for (com.chad.library.adapter.base.entity.node.BaseNode child : parent.getChildNode()) {
                com.ab.imsdk.contact.bean.SecondNode n = (com.ab.imsdk.contact.bean.SecondNode) child;
                if (uid.equals(n.getFriendUserUID())) return n;
            }
        }
        return null;
    }

    // ---- session

    /**
     * What the server setting, the login screen and the main screen leave behind for a user: boot
     * info, token, login and user info, the contact database, the IM connection and the contact
     * sync with its friend-event listener.
     */
    private void login(Store.Account user) {
        // The previous user's screen and socket are dropped first, so nothing from the last
        // session answers for the new one.
        close();
        OIM.getInstance().getConnectionManager().disconnect();
        Application app = RuntimeEnvironment.getApplication();
        // The same host string serves as the enterprise id and as the key of the contact database.
        String host = "127.0.0.1:" + server.httpPort();
        String url = "http://" + host;
        // the server's system config, as the start screen saves it
        Map<String, Object> system = new HashMap<>(store.systemConfig);
        system.put("tenantCode", store.tenantCode);
        RaceHttpResultEntity config = new Gson().fromJson(new Gson().toJson(system), RaceHttpResultEntity.class);
        config.setUrl(url);
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(config);
        boot.setTcpList(List.of("127.0.0.1:" + server.tcpPort()));
        SpManager.getInstance().setEnterpriseId(host);
        SpManager.getInstance().saveBootInfo(boot);
        HttpEngine.init(app, url);
        // Each login issues a new token from the Store, and the same token goes to the HTTP
        // header, the saved login and the IM configuration.
        String token = store.issueToken(user.uid).token;
        LoginModel login = new LoginModel();
        login.setUserUID(user.uid);
        login.setUserName(user.account);
        login.setNickname(user.nickname);
        login.setToken(token);
        EasyConfig.getInstance().addHeader("token", token);
        SpManager.getInstance().saveLoginInfo(login);
        SpManager.getInstance().saveUserInfo(new Gson().fromJson(
                "{\"userUid\":\"" + user.uid + "\",\"userName\":\"" + user.account + "\",\"nickname\":\"" + user.nickname + "\"}",
                UserInfoApi.UserInfo.class));
        // The database is opened per host and uid, so each user's contacts are kept apart.
        DbManager.getInstance().init(app, host, user.uid);
        OIM.getInstance().setUserConfig(new UserConfig.Builder().setToken(user.avatar).setUserName(user.nickname)
                .setUserId(user.account).build());
        JIMSdk.getInstance().getConfigManager().setContext(app).setUserUid(user.uid).setUserName(user.account)
                .setNickname(user.nickname).setToken(token).setTcpServers(new String[]{"127.0.0.1:" + server.tcpPort()})
                .setBaseUrl(url).apply();
        // Being online on the server's TCP side is the signal that the IM client, configured just
        // above, has connected.
        await(() -> server.tcp().isOnline(user.uid));
        ContactInitializer.syncAll(user.uid);
        String syncKey = "ContactList_lastSyncTime_" + user.uid;
        // The sync stamps this preference when it finishes, so a value above zero means the
        // contact list has been written.
        await(() -> com.blankj.utilcode.util.SPUtil.getInstance().getLong(syncKey, 0) > 0);
        // The local friend uids must equal the Store's friends of this user, so a user with no
        // friends waits for an empty set.
        await(() -> localFriends().equals(new java.util.TreeSet<>(store.friendsOf(user.uid).keySet())));
        // Only then are the subsets awaited, because the contacts name the subsets they belong to.
        await(ContactJobsTest::subsetsSynced);
    }

    /** The subset sync has saved the subsets the friends are listed under. */
    private static boolean subsetsSynced() {
        // An empty subset table counts as not synced even when there are no contacts.
        if (DbManager.getInstance().getSubsetManager().getAllSubsets().isEmpty()) return false;
        for (ContactEntity c : DbManager.getInstance().getContactManager().getAllContacts()) {
            String ug = c.getUgUuid();
            // Contacts with a null or empty subset id are not checked; any other id must already
            // exist locally.
            if (ug != null && !ug.isEmpty() && !DbManager.getInstance().getSubsetManager().isSubsetExists(ug)) return false;
        }
        return true;
    }

    private static java.util.Set<String> localFriends() {
        java.util.Set<String> uids = new java.util.TreeSet<>();
        // A TreeSet collects the uids so the result can be compared with the Store's keys as a
        // set.
        for (ContactEntity c : DbManager.getInstance().getContactManager().getAllContacts()) uids.add(c.getFriendUserUID());
        return uids;
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        return open(type, new android.content.Intent(RuntimeEnvironment.getApplication(), type));
    }

    private <T extends android.app.Activity> T open(Class<T> type, android.content.Intent intent) {
        close();
        // setup runs the activity through create, start and resume, and the idle after it runs the
        // work those posted to the main thread.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        idle();
        return c.get();
    }

    /**
     * The friend's management screen as the detail screen opens it, once its own blacklist query is
     * answered: an answer arriving after a change would set the switch back.
     */
    private FriendManageActivity manage(Store.Account me, Store.Account friend) {
        FriendManageActivity manage = open(FriendManageActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), FriendManageActivity.class)
                .putExtra("friendUserId", friend.uid).putExtra("friendUserNickName", friend.nickname)
                .putExtra("userId", me.uid).putExtra("isFriend", true));
        okhttp3.Dispatcher requests = EasyConfig.getInstance().getClient().dispatcher();
        // The screen asks the server for its blacklist state on opening; waiting until the HTTP
        // client is empty, then idling, keeps that reply from arriving after a test has changed
        // the switch.
        await(() -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0);
        idle();
        return manage;
    }

    private void close() {
        if (controller != null) {
            // The controller is taken down in lifecycle order, and nulling it makes a second close
            // a no-op.
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /** The names the friends tab of the contacts page lists. */
    private List<String> friendTabNames() {
        close();
        // A bare FragmentActivity hosts the contacts page, so no other screen logic runs around
        // it.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller = host;
        FriendFragment page = FriendFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The friend tab is created as a child fragment after the page attaches; it counts as
        // ready once its adapter is set and its list is visible.
        await(() -> friendTab(page) != null && friendTab(page).binding.rvFriend.getVisibility() == View.VISIBLE);
        ContactTabFriendFragment tab = friendTab(page);
        List<String> names = new java.util.ArrayList<>();
        for (ContactEntity c : tab.contactList) names.add(c.getNickNameOrRemark());
        RecyclerView rv = tab.binding.rvFriend;
        for (int i = 0; i < names.size(); i++) {
            // Each listed name is also checked against the text its rendered row shows, so the
            // data and the screen must agree.
            assertEquals(names.get(i), text(row(rv, i), R.id.tv_contact_item_name));
        }
        return names;
    }

    private static ContactTabFriendFragment friendTab(FriendFragment page) {
        if (!page.isAdded()) return null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            // A tab whose adapter is still null has not set up its view yet and is passed over.
            if (f instanceof ContactTabFriendFragment && ((ContactTabFriendFragment) f).adapter != null) {
                return (ContactTabFriendFragment) f;
            }
        }
        return null;
    }

    // ---- helpers

    private static void search(SearchFriendActivity activity, String name) {
        activity.mBinding.contactSearchFriendEdt.setText(name);
        // Sending the search action is what pressing the keyboard's search key would do.
        activity.mBinding.contactSearchFriendEdt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        // The list is measured and laid out by hand at a fixed 480 by 800, so the scrolled-to row
        // has a bound view holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(
                position + headerCount(rv.getAdapter()));
        if (holder == null) throw new AssertionError("row " + position + " not laid out");
        return holder.itemView;
    }

    private static int headerCount(RecyclerView.Adapter<?> adapter) {
        // Only BaseQuickAdapter lists carry headers here; any other adapter counts as having none.
        return adapter instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount() : 0;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A request of another client (a user outside the app) to the stand-in. */
    private void post(Store.Account as, String path, String json) throws Exception {
        // A new OkHttpClient with its own freshly issued token keeps this request apart from the
        // app's client and its headers.
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.httpPort() + path)
                .header("token", store.issueToken(as.uid).token)
                .post(RequestBody.create(json, MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The call counts as accepted only if the body contains this code; otherwise the test
            // fails, and the response is closed either way.
            assertTrue(response.body().string().contains("\"code\":10000"));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(Callable<Boolean> check) {
        // Every wait shares this fifteen-second deadline, after which the test fails with a
        // timeout.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // The main looper is idled before each check, so callbacks posted by background
            // replies have run before the condition is read.
            idle();
            try {
                // A false or null result both keep the loop waiting.
                if (Boolean.TRUE.equals(check.call())) return;
            } catch (RuntimeException notYet) {
                // not there yet
            } catch (Exception e) {
                // A checked exception from the condition fails the test at once instead of being
                // retried.
                throw new AssertionError(e);
            }
            try {
                // The short sleep gives background threads, such as the HTTP and IM clients, time
                // to make progress between checks.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
