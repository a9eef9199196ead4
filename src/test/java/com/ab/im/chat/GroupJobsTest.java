/*
 * Drives group features of the real app end to end under Robolectric, against an ImServer started
 * for each test with three accounts, where alice is friends with bob and carol. One account at a
 * time is logged into the app through MainActivity; the others act as raw ImWire clients or
 * through HTTP posts to the server's API. Outcomes are checked in the server's Store, in events
 * the raw clients receive, and in the app's views. Screens open one at a time: open closes the
 * previous screen, login logs out first, and tearDown closes everything. Because the app's network
 * work runs on other threads, waiting is done by polling the main looper in await and settle.
 */
package com.ab.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.ab.im.App;

import com.ab.base.http.api.QrCodeResolverApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.call.CallManager;
import com.ab.call.activityex.CallGroupVideoActivity;
import com.ab.call.service.CallKeepLiveService;
import com.ab.im.activity.MainActivity;
import com.ab.im.chat.activity.GroupActiveConfigActivity;
import com.ab.im.chat.activity.GroupApplyListActivity;
import com.ab.im.chat.activity.GroupChatActivity;
import com.ab.im.chat.activity.GroupChatManageActivity;
import com.ab.im.chat.activity.GroupChatSettingActivity;
import com.ab.im.chat.activity.GroupNickActivity;
import com.ab.im.chat.activity.GroupNoticeActivity;
import com.ab.im.chat.activity.GroupSendActivity;
import com.ab.base.utils.LiveDataBus;
import com.ab.imsdk.contact.util.GroupSendTransfer;
import com.ab.im.chat.activity.GroupProfileActivity;
import com.ab.im.chat.activity.GroupInfoActivity;
import com.ab.base.oss.SimpleUploadListener;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.im.chat.api.GroupApplyListApi;
import com.ab.im.chat.fragment.GroupApplyListFragment;
import com.ab.im.fragment.ConversationFragment;
import com.ab.im.mine.MineSession;
import com.ab.imsdk.contact.activity.ContactInviteNewActivity;
import com.ab.imsdk.contact.activity.ContactRemoveActivity;
import com.ab.imsdk.contact.bean.FirstNode;
import com.ab.imsdk.contact.bean.SecondNode;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.ab.jimsdk.model.BootInfo;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.lzf.easyfloat.EasyFloat;
import com.owen.im.ImWire;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.OIM;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.ImServer;
import server.Store;

/**
 * Group jobs from the app's screens against the server stand-in. Alice owns the groups; Bob and
 * Carol are members, or ask to join (with Dave). The app holds one session at a time (logged in
 * through the main screen as one of them); the others are raw IM clients, or send their requests to
 * the stand-in's HTTP API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GroupJobsTest {

    /**
     * Started anew in setUp and stopped last in tearDown, so no group, token or connection carries
     * over between tests.
     */
    private ImServer server;
    /**
     * The server's data: assertions read groups and members here directly, and some tests change
     * it directly, such as group.settings.
     */
    private Store store;
    /**
     * Created in setUp along with bob and carol. alice is befriended with both, but bob and carol
     * are not friends with each other.
     */
    private Store.Account alice;
    private Store.Account bob;
    private Store.Account carol;
    /**
     * Set by login and null after logout. conversation() reads its first fragment, so it must be
     * set before any conversation lookup.
     */
    private ActivityController<MainActivity> main;
    /**
     * The one screen open besides the main screen. open() destroys it before building the next
     * one.
     */
    private ActivityController<?> screen;
    /**
     * Every raw client made by wire(), kept so tearDown can close each of them.
     */
    private final List<ImWire> wires = new ArrayList<>();
    /**
     * Shared by post() for the other accounts' API calls. tearDown shuts down its threads and
     * drops its pooled connections.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() {
        // The app's crash handler ends the process; here a crash in a background thread is printed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // Clears the app's saved preferences, so login and boot info saved in an earlier test
        // cannot leak into this one.
        com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
        server = ImServer.start(0, 0);
        store = server.store();
        alice = store.createAccount("alice", "secret-a", "Alice");
        bob = store.createAccount("bob", "secret-b", "Bob");
        carol = store.createAccount("carol", "secret-c", "Carol");
        // These friendships fill alice's invite list with bob and carol. login also waits until
        // every friend is in the contact database.
        store.befriend(alice.uid, bob.uid);
        store.befriend(alice.uid, carol.uid);
        Application app = RuntimeEnvironment.getApplication();
        // Grants the notification permission up front, so the app runs as if the user had allowed
        // notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The app reads its own version name. Here it is fixed to a plain value in the shadowed
        // package info.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        // Reports the active network as validated Wi-Fi with internet, so any connectivity check
        // in the app sees it online.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        // Logs out first, so the app disconnects before the raw clients and the server go away.
        logout();
        for (ImWire wire : wires) wire.close();
        // Releases OkHttp's dispatcher threads and pooled connections, so none outlive the server
        // stopped next.
        http.dispatcher().executorService().shutdown();
        http.connectionPool().evictAll();
        server.stop();
    }

    @Test
    public void aGroupCreatedOnTheInviteScreenIsListedForEveryMember() throws Exception {
        // Both raw clients connect before the group exists, so each of them receives its creation
        // event.
        ImWire bobWire = wire(bob);
        ImWire carolWire = wire(carol);
        login(alice);
        ContactInviteNewActivity invite = open(ContactInviteNewActivity.class);
        // The invite list loads the friends asynchronously, so the test waits until both rows
        // exist before selecting them.
        await(() -> node(invite, bob.uid) != null && node(invite, carol.uid) != null);
        invite.onChildSelect(node(invite, bob.uid));
        idle();
        // With only bob selected, the confirm button stays disabled.
        assertFalse("a group needs two friends besides its creator", invite.headerRightTv.isEnabled());
        invite.onChildSelect(node(invite, carol.uid));
        idle();
        assertEquals(2, invite.selectedNodes.size());
        assertTrue(invite.headerRightTv.isEnabled());

        // Creates the group on the server. The store had no groups before, so the first one that
        // appears is this one.
        invite.headerRightTv.performClick();
        await(() -> !store.groups.isEmpty());
        Store.Group group = store.groups.values().iterator().next();
        assertEquals(alice.uid, group.ownerUid);
        // Owner first, then the members in the order they were selected.
        assertEquals(List.of(alice.uid, bob.uid, carol.uid), group.memberUids());
        // The app, logged in as alice, must also receive the group onto its conversation list.
        await(() -> conversation(group.gid) != null);
        for (ImWire member : List.of(bobWire, carolWire)) {
            // Event type 200 is the one whose createGroupMessage carries the new group's id and
            // name.
            IMServerMessage created = event(member, 200);
            assertNotNull(created);
            assertEquals(group.gid, created.getCreateGroupMessage().getGid());
            assertEquals(group.name, created.getCreateGroupMessage().getGName());
        }
    }

    @Test
    public void aFriendInvitedFromTheGroupSettingsJoinsTheGroup() throws Exception {
        login(alice);
        // A group of alice and bob only, so carol can be invited.
        Store.Group group = madeByAlice(bob);
        GroupChatSettingActivity settings = open(GroupChatSettingActivity.class,
                GroupChatSettingActivity.createIntent(RuntimeEnvironment.getApplication(), group.gid, group.name, ""));
        // The add button starts the invite screen, and the intent it started is opened as the next
        // screen.
        settings.mBinding.groupInfoLayout.itemOperateAdd.performClick();
        ContactInviteNewActivity invite = open(ContactInviteNewActivity.class, shadowOf(settings).getNextStartedActivity());
        await(() -> node(invite, carol.uid) != null);
        invite.onChildSelect(node(invite, carol.uid));
        idle();
        invite.headerRightTv.performClick();
        // The invite screen finishes only after its request returns, so the store can then be
        // checked for carol.
        await(invite::isFinishing);
        assertNotNull(group.member(carol.uid));
    }

    @Test
    public void onlyTheOwnerOrAnAdminMayRenameTheGroup() throws Exception {
        // bob is logged in and is a plain member of the group made next, so his first rename must
        // be refused.
        login(bob);
        Store.Group group = madeByAlice(bob, carol);
        String name = group.name;
        GroupNickActivity rename = open(GroupNickActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupNickActivity.class)
                .putExtra("chatId", group.gid).putExtra("content", name).putExtra("isChangeGroupName", true));
        rename.mBinding.nicknameInput.setText("Bob's team");
        // After the name is edited, the confirm menu is shown.
        assertEquals(View.VISIBLE, rename.getRightTvMenu().getVisibility());

        // The server refuses the rename. Its message reaches the toast, the stored name stays the
        // same, and the screen stays open.
        rename.getRightTvMenu().performClick();
        await(() -> "only the group owner or an admin may do this".equals(MineSession.lastToast()));
        assertEquals(name, group.name);
        assertFalse(rename.isFinishing());

        // made an admin by Alice, the same member may rename it
        post(alice, "/biz/group/groupAdminMember", "{\"groupId\":\"" + group.gid + "\",\"groupMemberUidList\":[\""
                + bob.uid + "\"],\"operationType\":1}");
        MineSession.settle();
        // The same open screen is tapped again. Now the server accepts, so the stored name changes
        // and the screen closes.
        rename.getRightTvMenu().performClick();
        await(() -> "Bob's team".equals(group.name));
        await(rename::isFinishing);
    }

    @Test
    public void muteAllRefusesAMembersSend() throws Exception {
        ImWire bobWire = wire(bob);
        ImWire carolWire = wire(carol);
        login(alice);
        Store.Group group = madeByAlice(bob, carol);
        // The manage screen is opened with groupRole 2 as alice, the owner of the group.
        GroupChatManageActivity manage = open(GroupChatManageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupChatManageActivity.class).putExtra("chatId", group.gid).putExtra("groupRole", 2));
        // Lets the screen's first loads arrive, so the switch is tapped against its loaded state.
        settle();
        manage.mBinding.groupChatManagerAllShut.performClick();
        await(() -> group.muteAll);
        // bob's raw client receives event 207, whose status message has type 1 after the switch.
        assertEquals(1, event(bobWire, 207).getGroupStatusMessage().getType());

        // bob sends a group text straight over IM, without going through the app.
        bobWire.send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId("m1").setTo(group.gid).setCType(ChatType.GroupChat)
                        .setMType(IMChatMessage.MessageType.TextMessage).setTextMessage(TextMessage.newBuilder().setContent("hello")))
                .build());
        // The server answers the sender with event 222, which carries a group tip for this group.
        IMServerMessage refusal = event(bobWire, 222);
        assertNotNull(refusal);
        assertEquals(group.gid, refusal.getGroupTipChatMessage().getGid());
        // Nothing is stored in the history, and carol's client receives no chat message.
        assertTrue(store.history(bob.uid, group.gid, true).isEmpty());
        assertNull(carolWire.next(IMMessage.DataType.IMChatMessage));

        // the member's chat screen shows the mute in place of the input bar
        login(bob);
        GroupChatActivity chat = openChat(group);
        await(() -> chat.mBinding.chatBottomBar.privateChatTip.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chat.mBinding.chatBottomBar.chatArea.getVisibility());
        assertEquals(chat.getString(R.string.chat_group_estoppel), chat.mBinding.chatBottomBar.privateChatTip.getText().toString());
    }

    @Test
    public void kickingAMemberTakesTheGroupOffTheirList() throws Exception {
        ImWire carolWire = wire(carol);
        login(alice);
        Store.Group group = madeByAlice(bob, carol);
        // Opened with the owner's role, the removal list holds the two members other than alice.
        ContactRemoveActivity remove = open(ContactRemoveActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ContactRemoveActivity.class).putExtra("mChatId", group.gid).putExtra("mGroupRole", 2));
        await(() -> remove.contactAdapter.getData().size() == 2);
        // Stays -1 if carol is missing. row() then finds no holder and fails with an
        // AssertionError.
        int carolRow = -1;
        for (int i = 0; i < remove.contactAdapter.getData().size(); i++) {
            if (carol.uid.equals(remove.contactAdapter.getData().get(i).getFriendUserUID())) carolRow = i;
        }
        // Tapping the row selects it. The right text then opens a confirm popup, and its sure
        // button sends the kick.
        row(remove.mBinding.recyclerView, carolRow).performClick();
        idle();
        assertEquals(1, remove.contactAdapter.getSelectedEntities().size());
        remove.rightTextView.performClick();
        idle();
        tap(remove, R.id.pop_sure_tv);
        await(() -> group.member(carol.uid) == null);
        // carol's client receives event 204, which names her uid as the one removed.
        IMServerMessage kicked = event(carolWire, 204);
        assertNotNull(kicked);
        assertEquals(carol.uid, kicked.getKickGroupMessage().getUid());
        // Lets the screen's pending work finish before the session changes.
        settle();

        // Bob in the app: a group Alice makes with him comes onto his list, and leaves it when she removes him
        login(bob);
        // Now logged in as bob, who waits for this new group on his own list, then sees it leave
        // after alice removes him over HTTP.
        String gid = madeByAlice(bob).gid;
        post(alice, "/biz/group/kickGroupMember", "{\"groupId\":\"" + gid + "\",\"groupMemberUidList\":[\"" + bob.uid
                + "\"],\"delMemberMsg\":false}");
        await(() -> conversation(gid) == null);
    }

    @Test
    public void aNoticeFromTheOwnerShowsToTheMembers() throws Exception {
        ImWire carolWire = wire(carol);
        login(alice);
        Store.Group group = madeByAlice(bob, carol);
        GroupNoticeActivity notice = open(GroupNoticeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupNoticeActivity.class).putExtra("chatId", group.gid).putExtra("groupRole", 2));
        // Publishing opens a popup, and its bt_set_top button is what sends the notice.
        notice.mBinding.noticeInput.setText("Meeting at ten");
        notice.mBinding.tvPublishOriginal.performClick();
        idle();
        tap(notice, R.id.bt_set_top);
        await(() -> group.notices.size() == 1);
        assertEquals("Meeting at ten", group.notices.get(0).content);
        // carol's client receives event 208, which carries the notice text.
        IMServerMessage pushed = event(carolWire, 208);
        assertNotNull(pushed);
        assertEquals("Meeting at ten", pushed.getNoticeGroupMessage().getNotice());

        // As bob, the chat screen shows the notice in its notice bar.
        login(bob);
        GroupChatActivity chat = openChat(group);
        await(() -> "Meeting at ten".equals(chat.mBinding.tvGroupNotice.getText().toString()));
        assertEquals(View.VISIBLE, chat.mBinding.areaGroupNotice.getVisibility());
    }

    @Test
    public void aMembersLevelLabelOpensTheGroupsActivityRules() throws Exception {
        ImWire bobWire = wire(bob);
        login(alice);
        Store.Group group = madeByAlice(bob, carol);
        // Set directly in the store before the chat opens, so the app reads the group with this
        // setting already on.
        group.settings.put("isActiveEnabled", 1);
        GroupChatActivity chat = openChat(group);
        settle();
        bobWire.send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId("m1").setTo(group.gid).setCType(ChatType.GroupChat)
                        .setMType(IMChatMessage.MessageType.TextMessage).setTextMessage(TextMessage.newBuilder().setContent("hello")))
                .build());
        // A one-slot array, because the lambda cannot assign a local variable. It ends with the
        // last row whose sender is bob.
        int[] position = {-1};
        await(() -> {
            for (int i = 0; i < chat.adapter.getData().size(); i++) {
                if (bob.uid.equals(chat.adapter.getData().get(i).getSenderId())) position[0] = i;
            }
            return position[0] >= 0;
        });
        settle();
        // row() lays out bob's message row, and the role label inside it starts
        // GroupActiveConfigActivity.
        row(chat.mBinding.rvMsgData, position[0]).findViewById(R.id.item_message_text_role).performClick();
        Intent toRules = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupActiveConfigActivity.class.getName(), toRules.getComponent().getClassName());

        GroupActiveConfigActivity rules = open(GroupActiveConfigActivity.class, toRules);
        // The expected texts are the string resources formatted with 50 and 1, next to five rule
        // rows.
        assertEquals(5, rules.mBinding.rv.getAdapter().getItemCount());
        assertEquals(rules.getString(R.string.chat_daily_limit_score, "50"), rules.mBinding.tvUpperLimit.getText().toString());
        assertEquals(rules.getString(R.string.chat_group_speak_remarks, "1"), rules.mBinding.tvGroupSpeakTips.getText().toString());
    }

    @Test
    public void theActivitySwitchTurnedOnReadsBackOnFromTheStoredGroup() throws Exception {
        login(alice);
        Store.Group group = madeByAlice(bob, carol);
        // Opened with isActiveEnabled false; tapping the switch turns the setting on at the
        // server.
        GroupChatManageActivity manage = open(GroupChatManageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupChatManageActivity.class).putExtra("chatId", group.gid).putExtra("groupRole", 2).putExtra("isActiveEnabled", false));
        manage.mBinding.sbServerGroupActive.performClick();
        // Integer.valueOf(1).equals also holds while the key is still absent, where it yields
        // false instead of throwing.
        await(() -> Integer.valueOf(1).equals(group.settings.get("isActiveEnabled")));
        settle();
        // a slow network: the settings screen has only the stored group until the server's answer is let through
        CountDownLatch letThrough = new CountDownLatch(1);
        // The original client is kept so it can be restored in finally.
        OkHttpClient client = HttpClient.okHttpClient;
        // Holds every getGroupInfo request for up to 10 seconds or until released. An interrupt is
        // rethrown as InterruptedIOException, because an interceptor may only throw IOException.
        HttpClient.setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/getGroupInfo")) {
                try {
                    letThrough.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            GroupChatSettingActivity settings = open(GroupChatSettingActivity.class,
                    GroupChatSettingActivity.createIntent(RuntimeEnvironment.getApplication(), group.gid, group.name, ""));
            // groupEntity is filled from the stored group while the server's answer is still held.
            await(() -> settings.groupEntity != null);
            settings.mBinding.groupChatManagerLayout.performClick();
            // The manage intent carries the setting as true, taken from the stored group alone.
            assertTrue(shadowOf(settings).getNextStartedActivity().getBooleanExtra("isActiveEnabled", false));
        } finally {
            // Releases any held request and restores the client even when an assertion fails, so
            // no thread stays blocked into later tests.
            letThrough.countDown();
            HttpClient.setOkHttpClient(client);
        }
    }

    @Test
    public void joiningAGroupThatNeedsApprovalWaitsForIt() throws Exception {
        login(alice);
        Store.Group group = madeByAlice(bob);
        // Sets the group's join status to 1, the setting under which this test expects a join to
        // wait.
        post(alice, "/biz/group/joinGroupStatus", "{\"groupId\":\"" + group.gid + "\",\"status\":1}");
        // Gson.toJson on a String quotes and escapes it, so content is a JSON string that holds
        // {"groupId":...}. The answer's data is the scan code.
        String code = JsonParser.parseString(post(alice, "/biz/scan/createScanContent", "{\"type\":2,\"content\":"
                + new Gson().toJson("{\"groupId\":\"" + group.gid + "\"}") + "}")).getAsJsonObject().get("data").getAsString();

        // Carol scanned the group's code: its profile screen, as the scanner opens it for an outsider
        login(carol);
        // As carol, reads the code back. data.data is a JSON string of the group's details, parsed
        // into the GroupData the profile screen expects.
        String data = JsonParser.parseString(post(carol, "/biz/scan/readScanContent", "{\"content\":\"" + code + "\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("data").getAsString();
        GroupProfileActivity profile = open(GroupProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupProfileActivity.class).putExtra("groupInfo", new Gson().fromJson(data, QrCodeResolverApi.GroupData.class)));
        // Joining opens a popup with a text field, and the reason typed there is sent when sure is
        // tapped.
        profile.mBinding.joinGroupTv.performClick();
        idle();
        ((EditText) profile.getWindow().getDecorView().findViewById(R.id.pop_content_edt)).setText("let me in");
        tap(profile, R.id.pop_sure_tv);
        await(profile::isFinishing);
        assertEquals(profile.getString(R.string.group_join_waiting_agree_tip), MineSession.lastToast());
        assertNull(group.member(carol.uid));
    }

    @Test
    public void theOwnerSeesJoinRequestsAndDecidesThem() throws Exception {
        // dave is nobody's friend, so when he logs in later only the online wait in login matters.
        Store.Account dave = store.createAccount("dave", "secret-d", "Dave");
        ImWire carolWire = wire(carol);
        login(alice);
        Store.Group group = madeByAlice(bob);
        // Both applicants post over HTTP, so the app logged in as alice learns of them only
        // through the server.
        post(alice, "/biz/group/joinGroupStatus", "{\"groupId\":\"" + group.gid + "\",\"status\":1}");
        for (Store.Account applicant : List.of(carol, dave)) {
            post(applicant, "/biz/group/groupMemberApplyJoin", "{\"groupId\":\"" + group.gid + "\",\"applyDesc\":\"hello\"}");
        }
        // The conversation with id 100008 counts the join requests. The null check comes first
        // because the unread count is read from the same lookup.
        await(() -> conversation("100008") != null && conversation("100008").getConversationInfo().getUnreadCount() == 2);
        assertEquals(5, conversation("100008").getDialogType());
        ConversationFragment list = (ConversationFragment) main.get().fragments.get(0);
        ConversationInfoEx synced = conversation("100008");
        // dave applied last, so his nickname appears in the row's preview.
        assertTrue(list.conversationAdapter.getPreview(synced).toString().contains(dave.nickname));
        // and so it reads when the list is loaded again from the database
        list.reconnectAndRefresh();
        await(() -> conversation("100008") != synced
                && list.conversationAdapter.getPreview(conversation("100008")).toString().contains(dave.nickname));

        // the list behind the row (its rows are checked by the adapter's items)
        GroupApplyListActivity apply = open(GroupApplyListActivity.class);
        // Its adapter's rows are the pending requests.
        GroupApplyListFragment requests = applyList(apply);
        await(() -> requests.adapter.getData().size() == 2);
        // Copied, because the adapter's data may change while the requests are being decided.
        for (GroupApplyListApi.Result.RecordsBean request : new ArrayList<>(requests.adapter.getData())) {
            // Passes true for carol's request and false for dave's. The assertions after the loop
            // show carol admitted and dave not.
            requests.showVerifyPopup(request.getUserUid().equals(carol.uid), List.of(request));
            idle();
            tap(apply, R.id.pop_sure_tv);
            // Waits until the request's beStatus has left 1, its value before the decision.
            await(() -> request.getBeStatus() != 1);
        }
        assertNotNull(group.member(carol.uid));
        assertNull(group.member(dave.uid));
        // Once admitted, carol's client receives the group's creation event.
        assertEquals(group.gid, event(carolWire, 200).getCreateGroupMessage().getGid());
        // the two were read in the list: a new request counts alone
        post(store.createAccount("erin", "secret-e", "Erin"), "/biz/group/groupMemberApplyJoin", "{\"groupId\":\"" + group.gid + "\"}");
        await(() -> conversation("100008").getConversationInfo().getUnreadCount() == 1);

        // Dave finds his request refused in his own list
        login(dave);
        // dave sees his one request with beStatus 2.
        GroupApplyListFragment mine = applyList(open(GroupApplyListActivity.class));
        await(() -> mine.adapter.getData().size() == 1 && mine.adapter.getData().get(0).getBeStatus() == 2);
    }

    @Test
    public void membersMessagesShowAtOnceInTheOpenGroupChat() throws Exception {
        ImWire bobWire = wire(bob);
        ImWire carolWire = wire(carol);
        login(alice);
        Store.Group group = madeByAlice(bob, carol);
        GroupChatActivity chat = openChat(group);
        settle();
        // The msgId and text are built from each client's hashCode, so the two messages stay apart
        // and can be found again.
        for (ImWire member : List.of(bobWire, carolWire)) {
            member.send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                    .setChatMessage(IMChatMessage.newBuilder().setMsgId("m-" + member.hashCode()).setTo(group.gid)
                            .setCType(ChatType.GroupChat).setMType(IMChatMessage.MessageType.TextMessage)
                            .setTextMessage(TextMessage.newBuilder().setContent("hi from " + member.hashCode())))
                    .build());
        }
        await(() -> chat.adapter.getData().size() == 2);
        // Runs 500 ms of looper time, so work the adapter posted with a delay, such as scrolling,
        // takes place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> shown = new ArrayList<>();
        for (MessageModel m : chat.adapter.getData()) shown.add(m.getMessageTypeBaseModel().getDisplayText());
        assertTrue(shown.containsAll(List.of("hi from " + bobWire.hashCode(), "hi from " + carolWire.hashCode())));
        // Position 1 is the newer of the two rows, so the list must have been laid out down to it.
        assertNotNull("the newest row is not on the screen", chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(1));
    }

    @Test
    public void aCallAMemberStartsShowsAtOnceInTheOpenGroupChat() throws Exception {
        login(alice);
        Store.Group group = madeByAlice(bob, carol);
        GroupChatActivity chat = openChat(group);
        settle();
        // bob starts a group voice call over HTTP, and the open chat must show a message of type
        // 20 for it.
        String callId = JsonParser.parseString(post(bob, "/biz/call/create", "{\"friendIds\":[\"" + alice.uid
                + "\"],\"groupId\":\"" + group.gid + "\",\"callType\":\"Voice\",\"chatType\":\"GROUP_CHAT\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("callId").getAsString();
        try {
            await(() -> chat.adapter.getData().stream().anyMatch(m -> m.getMessageType() == 20));
        } finally {
            // Cancelled in finally, so the call ends whether or not the wait succeeded.
            post(bob, "/biz/call/cancel", "{\"callId\":\"" + callId + "\"}");
            settle();
        }
    }

    @Test
    public void theCallPanelHoldsTheRunningCallWhenAnEndedCallsInfoCameLate() throws Exception {
        login(alice);
        Store.Group group = madeByAlice(bob, carol);
        GroupChatActivity chat = openChat(group);
        settle();
        Application app = RuntimeEnvironment.getApplication();
        // Grants the call's audio and camera permissions, and answers a bind to
        // CallKeepLiveService with a binder from a service Robolectric built.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallKeepLiveService.class),
                Robolectric.buildService(CallKeepLiveService.class).create().get().onBind(new Intent(app, CallKeepLiveService.class)));
        // a slow network: the first call info the chat asks for comes back only when let through
        CountDownLatch asked = new CountDownLatch(1);
        // The interceptor calls proceed first and only then waits, so the server has already
        // answered but the app gets the answer late. Only the first getGroupNetCallInfo request
        // waits, because asked is at zero after it.
        CountDownLatch letThrough = new CountDownLatch(1);
        EasyConfig.getInstance().setClient(EasyConfig.getInstance().getClient().newBuilder().addInterceptor(chain -> {
            Response answer = chain.proceed(chain.request());
            if (chain.request().url().encodedPath().endsWith("/getGroupNetCallInfo") && asked.getCount() > 0) {
                asked.countDown();
                try {
                    letThrough.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
            return answer;
        }).build());
        try {
            // Bob's voice call: Carol refuses (the chat asks who is in it), then Bob hangs up and the call is over
            String voice = groupCall(group, "Voice");
            // carol's refusal makes the chat ask for the call's info, and that request is the one
            // held.
            post(carol, "/biz/call/reject", "{\"callId\":\"" + voice + "\"}");
            await(() -> asked.getCount() == 0);
            // bob then ends the call, and the wait is for the call message to reach status 11.
            post(bob, "/biz/call/hangUp", "{\"callId\":\"" + voice + "\"}");
            await(() -> chat.adapter.getData().stream().anyMatch(m -> m.getMessageType() == 20
                    && ((MsgBizCallContent) m.getMessageTypeBaseModel()).getStatus() == 11));
            // Lets the held info of the ended voice call arrive now, after the call is over.
            letThrough.countDown();
            settle();

            // Bob's video call: Carol answers, Alice answers from the incoming window and leaves
            String video = groupCall(group, "Video");
            // In the video call carol answers, so the call keeps running while alice joins and
            // leaves.
            post(carol, "/biz/call/accept", "{\"callId\":\"" + video + "\"}");
            await(() -> EasyFloat.isShow("pop_call_request_receive_tag"));
            // Tapping the incoming float starts the call screen, which is built from the intent
            // the chat started.
            EasyFloat.getFloatView("pop_call_request_receive_tag").findViewById(R.id.area).performClick();
            idle();
            ActivityController<CallGroupVideoActivity> call = Robolectric.buildActivity(CallGroupVideoActivity.class,
                    shadowOf(chat).getNextStartedActivity()).setup();
            call.get().getLlAnswer().performClick();
            // tv_during is shown once the call is joined. Hanging up then finishes the screen,
            // which is torn down by hand.
            await(() -> call.get().findViewById(R.id.tv_during).getVisibility() == View.VISIBLE);
            call.get().getBtHangUp().performClick();
            await(call.get()::isFinishing);
            call.pause().stop().destroy();

            // The panel must offer the running video call, not the voice call whose stale info
            // came in late.
            await(() -> chat.mBinding.areaCallPanel.getVisibility() == View.VISIBLE);
            chat.mBinding.areaCallPanel.getHeaderLayout().performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            chat.mBinding.areaCallPanel.getContentLayout().findViewById(R.id.bt_call_content_join).performClick();
            idle();
            // Joining from the panel must pick the video call and open the video call screen.
            assertEquals(video, CallManager.INSTANCE.getCallId());
            assertEquals(CallGroupVideoActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Releases the latch, the call manager and the float window even if an assertion
            // failed, so nothing carries into later tests.
            letThrough.countDown();
            CallManager.INSTANCE.release();
            EasyFloat.dismiss("pop_call_request_receive_tag");
        }
    }

    /** Bob's call of this type in the group, ringing Alice and Carol; its id. */
    private String groupCall(Store.Group group, String type) throws Exception {
        // Rings alice and carol in the group as bob, and returns data.callId from the answer.
        return JsonParser.parseString(post(bob, "/biz/call/create", "{\"friendIds\":[\"" + alice.uid + "\",\"" + carol.uid
                + "\"],\"groupId\":\"" + group.gid + "\",\"callType\":\"" + type + "\",\"chatType\":\"GROUP_CHAT\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("callId").getAsString();
    }

    @Test
    public void anotherUploadLeavesTheGroupAvatarAlone() throws Exception {
        login(alice);
        Store.Group group = madeByAlice(bob);
        // The info screen stays open while an unrelated upload runs through the shared
        // UploadManager.
        open(GroupInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class)
                .putExtra("chatId", group.gid).putExtra("groupName", group.name));
        settle();
        // The avatar before the upload; it must be unchanged afterwards.
        String avatar = group.avatar;
        // a chat picture uploaded through the same manager while the group's info screen is open
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> done = new ArrayList<>();
        // Records the tag of each successful upload, so the wait can match this file's name.
        UploadListener uploaded = new SimpleUploadListener() {
            @Override
            public void onSuccess(String tag, UploadResult result) {
                done.add(tag);
            }
        };
        // Loads the upload configuration before the upload is started.
        UploadManager.getInstance().loadConfig();
        UploadManager.getInstance().addListener(uploaded);
        try {
            // Uploaded with type 4 and the file name as its tag.
            UploadManager.getInstance().upload(picture.getPath(), 4, picture.getName());
            await(() -> done.contains(picture.getName()));
            settle();
        } finally {
            // Removed in finally, so the listener is not left on the singleton manager.
            UploadManager.getInstance().removeListener(uploaded);
        }
        // The info screen's listener on the same manager must not have taken this upload as the
        // group's avatar.
        assertEquals(avatar, group.avatar);
    }

    // ---- session

    @Test
    public void aTextGroupSendReachesItsMember() throws Exception {
        ImWire bobWire = wire(bob);
        login(alice);
        GroupSendActivity send = open(GroupSendActivity.class);
        // The recipients are set on the transfer singleton, and posting "groupSend" on the bus
        // makes the open screen read them.
        GroupSendTransfer.getInstance().setResults(List.of(new GroupSendTransfer.ResultModel(bob.uid, bob.nickname, "", "", "")));
        LiveDataBus.getInstance().with("groupSend").postValue("");
        idle();
        send.mBinding.textEdt.setText("to everyone");
        send.mBinding.sendTv.performClick();
        // The screen finishes once the send has gone out, and bob's raw client then holds a chat
        // message from alice.
        await(send::isFinishing);

        IMMessage got = bobWire.next(IMMessage.DataType.IMChatMessage);
        assertNotNull("Bob got no group send", got);
        assertEquals(alice.uid, got.getChatMessage().getFrom());
        assertEquals("to everyone", got.getChatMessage().getTextMessage().getContent());
    }

    /**
     * What the server setting and the login screen leave behind for a user, then the main screen,
     * which connects to the IM server and syncs the contacts.
     */
    private void login(Store.Account user) {
        // Logs out first, so a previous session, its screens and its connection are gone before a
        // new one starts.
        logout();
        Application app = RuntimeEnvironment.getApplication();
        String host = "127.0.0.1:" + server.httpPort();
        String url = "http://" + host;
        // the server's system config, as the start screen saves it
        Map<String, Object> system = new HashMap<>(store.systemConfig);
        system.put("tenantCode", store.tenantCode);
        RaceHttpResultEntity config = new Gson().fromJson(new Gson().toJson(system), RaceHttpResultEntity.class);
        config.setUrl(url);
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(config);
        // The only TCP address given is the local server's, so the app's IM connection goes there.
        boot.setTcpList(List.of("127.0.0.1:" + server.tcpPort()));
        SpManager.getInstance().setEnterpriseId(host);
        SpManager.getInstance().saveBootInfo(boot);
        HttpEngine.init(app, url);
        // A fresh token from the store is both saved as the login and added as the token header
        // for HTTP calls.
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
        // Building the main screen starts the connection and the contact sync that the two waits
        // check.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> server.tcp().isOnline(user.uid));
        // Holds at once for an account without friends, such as dave.
        await(() -> {
            for (String friend : store.friendsOf(user.uid).keySet()) {
                if (!DbManager.getInstance().getContactManager().isContactExists(friend)) return false;
            }
            return true;
        });
    }

    private void logout() {
        // Closes the open screen first, then the main screen, then disconnects IM even if no main
        // screen was open.
        close();
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
        OIM.getInstance().getConnectionManager().disconnect();
    }

    /**
     * A group Alice makes with the members, asking the stand-in as the invite screen does; the
     * app, logged in as Alice or a member, takes the creation event onto its conversation list.
     */
    private Store.Group madeByAlice(Store.Account... members) throws Exception {
        // Joins the members' uids into the param list; for bob and carol it gives
        // [{"userUid":"<bob>"},{"userUid":"<carol>"}]. alice is the creator and is not listed.
        StringBuilder params = new StringBuilder();
        for (Store.Account m : members) {
            params.append(params.length() == 0 ? "" : ",").append("{\"userUid\":\"").append(m.uid).append("\"}");
        }
        // Creates the group as alice over HTTP and reads data.groupId from the answer.
        String gid = JsonParser.parseString(post(alice, "/biz/group/createGroup", "{\"groupMemberParams\":[" + params + "]}"))
                .getAsJsonObject().getAsJsonObject("data").get("groupId").getAsString();
        // Waits for the app's own conversation list, so the logged-in account must be alice or one
        // of the members, or this times out.
        await(() -> conversation(gid) != null);
        return store.group(gid);
    }

    /** The conversation with this peer on the main screen's conversation list, or null. */
    private ConversationInfoEx conversation(String peer) {
        // Assumes the main screen's first fragment is the conversation list. While it is still
        // loading, any exception here is a RuntimeException that await treats as not yet ready.
        ConversationFragment list = (ConversationFragment) main.get().fragments.get(0);
        for (ConversationInfoEx c : list.conversationList) {
            if (peer.equals(c.getConversationInfo().getConversation().getConversationId())) return c;
        }
        return null;
    }

    private GroupChatActivity openChat(Store.Group group) {
        return open(GroupChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class)
                .putExtra("chatId", group.gid).putExtra("chatName", group.name).putExtra("chatAvatar", ""));
    }

    private <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Destroys the previous screen before setup runs the new one through create, start and
        // resume. idle() then runs the work it posted.
        close();
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screen = c;
        idle();
        return c.get();
    }

    private void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
            screen = null;
        }
    }

    /** A member outside the app: a raw IM client, logged in. */
    private ImWire wire(Store.Account user) throws InterruptedException {
        // Added to the list before authenticating, so tearDown closes it even if the auth
        // assertion fails.
        ImWire wire = ImWire.connect(server.tcpPort());
        wires.add(wire);
        // The auth acknowledgement must carry code 10000, or the test fails here.
        assertEquals(10000, wire.auth(user.uid, store.issueToken(user.uid).token).getAuthMessageAck().getCode());
        return wire;
    }

    /** The next group event of this type the client receives, or null. */
    private static IMServerMessage event(ImWire wire, int type) throws InterruptedException {
        // Reads server messages in order and drops those of other types, so a skipped event cannot
        // be read by a later call. It returns null as soon as next returns null.
        for (IMMessage m; (m = wire.next(IMMessage.DataType.IMServerMessage)) != null; ) {
            if (m.getServerMessage().getSMsgTypeValue() == type) return m.getServerMessage();
        }
        return null;
    }

    /** The first tab of the join-request screen. */
    private static GroupApplyListFragment applyList(GroupApplyListActivity screen) {
        // The first GroupApplyListFragment in the fragment manager's order; if there is none, the
        // test fails with an AssertionError.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupApplyListFragment) return (GroupApplyListFragment) f;
        }
        throw new AssertionError("no request list");
    }

    /** A request of a user outside the app to the stand-in; the answer's body. */
    private String post(Store.Account as, String path, String json) throws Exception {
        // Each call gets a fresh token for the given account from the store.
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.httpPort() + path)
                .header("token", store.issueToken(as.uid).token)
                .post(RequestBody.create(json, MediaType.get("application/json")))
                .build();
        // try-with-resources closes the response after its body has been read.
        try (Response response = http.newCall(request).execute()) {
            String body = response.body().string();
            // Fails with the body as its message unless the answer carries code 10000.
            assertTrue(body, body.contains("\"code\":10000"));
            return body;
        }
    }

    /** The friend's row in the invite list. */
    private static SecondNode node(ContactInviteNewActivity invite, String uid) {
        for (FirstNode parent : invite.nodeAdapter.firstNodes) {
            // Group rows with no children are skipped, and every child is cast to SecondNode.
            if (parent.getChildNode() == null) continue;
            for (BaseNode child : parent.getChildNode()) {
                SecondNode n = (SecondNode) child;
                if (uid.equals(n.getFriendUserUID())) return n;
            }
        }
        return null;
    }

    /** Taps the view with this id in the screen or a popup over it. */
    private static void tap(Activity screen, int id) {
        // Searches the activity window's decor view and fails if the id is not found.
        View view = screen.getWindow().getDecorView().findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolls, then measures and lays out at a fixed 480x800, so a view holder exists for the
        // position even without a real screen frame.
        rv.scrollToPosition(position);
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " not laid out");
        return holder.itemView;
    }

    /** Lets a screen's first answers come in and the delays they start run out. */
    private static void settle() {
        // Runs the main looper every 50 ms for one second of wall-clock time, then calls
        // MineSession.settle.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        MineSession.settle();
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now, without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(Callable<Boolean> check) {
        // Polls every 50 ms for up to 15 seconds. A RuntimeException counts as not yet ready, any
        // other exception fails at once, and running out of time fails with "timed out".
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                if (Boolean.TRUE.equals(check.call())) return;
            } catch (RuntimeException notYet) {
                // not there yet
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
