/*
 * Runs MainActivity under Robolectric against an in-process ImServer, with three accounts: alice
 * is logged in and befriends the other two. setUp seeds the server, gives the device a validated
 * network, writes the boot, login and profile preferences, then opens the activity and waits until
 * its TCP client is online. Tests click views, let bob and carol act through HTTP calls to the
 * server, and poll with await, which idles the main looper between checks. tearDown closes the
 * activity, the IM connection and the server, then reports any crash caught on a background
 * thread.
 */
package com.ab.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ab.im.App;
import cn.ab.im.R;

import com.ab.base.http.api.UserInfoApi;
import com.ab.base.translate.TranslateManager;
import com.ab.base.utils.SpManager;
import com.ab.im.chat.activity.FileHelperChatActivity;
import com.ab.im.fragment.ConversationFragment;
import com.ab.im.fragment.MineFragment;
import com.ab.im.mine.activity.SignInActivity;
import com.ab.im.mine.activity.SignInHelperActivity;
import com.ab.imsdk.contact.fragment.FriendFragment;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.ab.jimsdk.model.BootInfo;
import com.ab.login.activity.LoginActivity;
import com.blankj.utilcode.util.SDKSPUtils;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.owen.im.OIM;
import com.owen.im.OIMCenter;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.TextMessage;
import com.welnetia.network.entity.RaceHttpResultEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.ImServer;
import server.Store;
import server.routes.CallRoutes;

/**
 * The main screen of a logged-in user (Alice) against the server stand-in; her friends Bob and Carol
 * write to her as other clients of the stand-in (its HTTP send path). Her notes to the file helper,
 * check-ins and group sends are listed in those helpers' conversations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MainScreenTest {

    /**
     * A fresh server is started in each setUp. Its store holds accounts, tokens and history, and
     * tests read these directly.
     */
    private ImServer server;
    private Store.Account alice;
    private Store.Account bob;
    private Store.Account carol;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Keeps only the first uncaught exception, because compareAndSet succeeds only from null.
     * tearDown rethrows it, so a failure on a background thread fails the test that caused it.
     */
    private final AtomicReference<Throwable> crash = new AtomicReference<>();

    @Before
    public void setUp() {
        // The app's crash handler would end the test JVM; a crash on any thread fails the test.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.compareAndSet(null, e));
        // The real ports are read back through httpPort() and tcpPort() below, so no test
        // hard-codes a port.
        server = ImServer.start(0, 0);
        Store store = server.store();
        alice = store.createAccount("alice", "secret-a", "Alice");
        bob = store.createAccount("bob", "secret-b", "Bob");
        carol = store.createAccount("carol", "secret-c", "Carol");
        store.befriend(alice.uid, bob.uid);
        store.befriend(alice.uid, carol.uid);

        // A device on a validated network (the IM client waits for one), notifications allowed.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        // What the server setting and the login screen leave behind.
        String url = "http://127.0.0.1:" + server.httpPort();
        // The config is copied into a mutable map so tenantCode can be added. It then goes through
        // Gson and back to become a RaceHttpResultEntity; Gson drops any key that the entity does
        // not declare.
        Map<String, Object> system = new HashMap<>(store.systemConfig);
        system.put("tenantCode", store.tenantCode);
        RaceHttpResultEntity config = new Gson().fromJson(new Gson().toJson(system), RaceHttpResultEntity.class);
        // The URL is set after the conversion so that HTTP calls from the app point at this test's
        // server.
        config.setUrl(url);
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(config);
        // The only TCP address in the boot info is this server's TCP port.
        boot.setTcpList(List.of("127.0.0.1:" + server.tcpPort()));
        SpManager.getInstance().setEnterpriseId("127.0.0.1:" + server.httpPort());
        SpManager.getInstance().saveBootInfo(boot);
        HttpEngine.init(app, url);
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setUserName(alice.account);
        login.setNickname(alice.nickname);
        // The token is issued by the store, so the server accepts it. The same token goes into
        // EasyConfig's default headers so that requests made through that library carry it.
        login.setToken(store.issueToken(alice.uid).token);
        EasyConfig.getInstance().addHeader("token", login.getToken());
        SpManager.getInstance().saveLoginInfo(login);
        // her profile as the main screen keeps it: an earlier class's (kept in the JVM's preferences) names another user
        SpManager.getInstance().saveUserInfo(new Gson().fromJson("{\"userUid\":\"" + alice.uid + "\"}", UserInfoApi.UserInfo.class));

        // Everything above must be written before this call, because setup() runs the activity
        // through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Tests start only once the server sees alice's TCP connection, so messages the tests send
        // can reach the client.
        await(() -> server.tcp().isOnline(alice.uid));
    }

    @After
    public void tearDown() {
        // controller is null if setUp failed before building it. The translate test replaces
        // controller, so only the latest activity is closed here.
        if (controller != null) controller.pause().stop().destroy();
        // OIM is a process-wide instance, so its connection is closed before the next test starts
        // a server on new ports.
        OIM.getInstance().getConnectionManager().disconnect();
        server.stop();
        // The crash is thrown only after cleanup, so the server is stopped even when a background
        // crash fails the test.
        if (crash.get() != null) throw new AssertionError("crash on a background thread", crash.get());
    }

    @Test
    public void showsTheThreeTabs() {
        for (int id : new int[]{R.id.rb_msg, R.id.rb_contact, R.id.rb_mine}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // Index 0 of fragments is the messages tab. Index 1 holds the contacts tab and index 2 the
        // mine tab, as the casts in other tests show.
        assertTrue(activity.fragments.get(0).isVisible());
        activity.findViewById(R.id.rb_contact).performClick();
        // Runs the posted fragment switch before the visibility checks.
        idle();
        assertEquals(1, activity.currentTab);
        assertTrue(activity.fragments.get(1).isVisible());
        assertFalse(activity.fragments.get(0).isVisible());
    }

    @Test
    public void newMessageComesFirstWithItsUnreadCount() throws Exception {
        // Carol writes first and her row is awaited, so bob's later messages must move his row
        // above an existing one.
        send(carol, "from carol");
        await(() -> row(carol.uid) != null);
        send(bob, "hi alice");
        send(bob, "are you there?");
        // Two messages from bob should give an unread count of 2 on the top row.
        await(() -> first().getConversationInfo().getConversation().getConversationId().equals(bob.uid)
                && first().getConversationInfo().getUnreadCount() == 2);
        View item = rowView(0);
        assertEquals("2", text(item, R.id.item_conversation_unread_tip_tv));
        assertEquals("are you there?", text(item, R.id.item_conversation_content_tv));
    }

    @Test
    public void pinnedConversationStaysFirst() throws Exception {
        send(bob, "pin me");
        await(() -> row(bob.uid) != null);
        // Carol's newer message puts her first, so bob sits at index 1 when his pin view is
        // clicked.
        send(carol, "newer");
        await(() -> first().getConversationInfo().getConversation().getConversationId().equals(carol.uid));

        rowView(1).findViewById(R.id.view_top_set).performClick();
        await(() -> first().getConversationInfo().getConversation().getConversationId().equals(bob.uid)
                && first().getConversationInfo().isTop());
        send(carol, "newest");
        // Waiting for carol's row to show the newest text makes sure the list has been redrawn
        // before the order is checked.
        await(() -> "newest".equals(lastText(row(carol.uid))));
        assertEquals(bob.uid, first().getConversationInfo().getConversation().getConversationId());
    }

    @Test
    public void deletingRemovesTheConversation() throws Exception {
        send(bob, "delete me");
        await(() -> row(bob.uid) != null);
        rowView(0).findViewById(R.id.view_delete).performClick();
        await(() -> row(bob.uid) == null);
    }

    @Test
    public void rowIsRedrawnAfterReadMuteAndMarkUnread() throws Exception {
        send(bob, "hi alice");
        await(() -> row(bob.uid) != null && row(bob.uid).getConversationInfo().getUnreadCount() == 1);
        // Each step fetches rowView(0) again, because the holder may be rebound after each change.
        // Bob's conversation is the only row.
        rowView(0).findViewById(R.id.view_clear_unread).performClick();
        await(() -> rowView(0).findViewById(R.id.item_conversation_unread_tip_tv).getVisibility() == View.GONE);
        rowView(0).findViewById(R.id.view_mute_on).performClick();
        await(() -> rowView(0).findViewById(R.id.view_mute_off).getVisibility() == View.VISIBLE);
        rowView(0).findViewById(R.id.view_marked_unread).performClick();
        await(() -> rowView(0).findViewById(R.id.item_conversation_unread_tip_tv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void muteHoldsThroughASyncAfterThePeerWritesAgain() throws Exception {
        send(bob, "hi alice");
        await(() -> row(bob.uid) != null);
        rowView(0).findViewById(R.id.view_mute_on).performClick();
        await(() -> row(bob.uid).getConversationInfo().isMute());
        send(bob, "still there?");
        await(() -> "still there?".equals(lastText(row(bob.uid))));
        // Keeps the current row object so the wait below can tell when the sync has replaced it,
        // which an identity check detects.
        ConversationInfoEx before = row(bob.uid);
        OIM.getInstance().getConversationManager().syncFromServer();
        await(() -> row(bob.uid) != before);
        assertTrue(row(bob.uid).getConversationInfo().isMute());
        assertEquals(View.VISIBLE, rowView(0).findViewById(R.id.view_mute_off).getVisibility());
    }

    @Test
    public void callThatRangOutIsPreviewedAsTheChatShowsIt() throws Exception {
        send(bob, "call me");
        await(() -> row(bob.uid) != null);
        // ringTimeoutSeconds is static and lowered to 1 so the call rings out quickly. The finally
        // block puts it back to 60 so later tests are not affected.
        CallRoutes.ringTimeoutSeconds = 1;
        try {
            // Bob starts a voice call to alice through the server, not through the app.
            post(bob, "/biz/call/create", "{\"friendIds\":[\"" + alice.uid + "\"],\"callType\":\"Voice\",\"chatType\":\"SINGLE_CHAT\"}");
            String missed = StringUtils.getString(R.string.chat_call_miss_other);
            await(() -> missed.equals(text(rowView(0), R.id.item_conversation_content_tv)));
        } finally {
            CallRoutes.ringTimeoutSeconds = 60;
        }
    }

    @Test
    public void meTabShowsNicknameAndAccount() {
        // Nickname "Alice" and account "alice" come from the login info saved in setUp.
        activity.findViewById(R.id.rb_mine).performClick();
        idle();
        MineFragment mine = (MineFragment) activity.fragments.get(2);
        assertTrue(mine.isVisible());
        assertEquals("Alice", mine.binding.fragmentMeNicknameTv.getText().toString());
        assertEquals("alice", mine.binding.fragmentMeAccountTv.getText().toString());
    }

    @Test
    public void loginConfirmedElsewhereTakesTheUserToLogin() throws Exception {
        // Alice confirms a login on another device: the stand-in pushes forced-offline (500).
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.httpPort() + "/auth/user/confirmLogin")
                .header("token", server.store().issueToken(alice.uid).token)
                .post(RequestBody.create("{}", MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":10000"));
        }
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> {
            // getNextStartedActivity removes intents one at a time, so the loop keeps reading
            // until a LoginActivity intent appears. Any other intents read before it are lost.
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null && next.get().getComponent() != null
                    && LoginActivity.class.getName().equals(next.get().getComponent().getClassName());
        });
        // Being sent to login also clears the stored login info.
        assertNull(SpManager.getInstance().getLoginInfo());
        // The login screen tells why (the stand-in's forced-offline type 1: the password text).
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next.get()).setup();
        idle();
        // The notice is looked up in the window's decor view rather than in the activity layout.
        TextView notice = login.get().getWindow().getDecorView().findViewById(com.ab.base.R.id.pop_content);
        assertEquals(activity.getString(com.ab.base.R.string.offline_pwd_change), notice.getText().toString());
        login.pause().stop().destroy();
    }

    @Test
    public void notesToTheFileHelperAreKeptShownAndListed() throws Exception {
        activity.findViewById(R.id.rb_contact).performClick();
        idle();
        ((FriendFragment) activity.fragments.get(1)).openFileHelper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The target class is set explicitly, so the test does not depend on which component the
        // started intent named.
        ActivityController<FileHelperChatActivity> chat = Robolectric.buildActivity(FileHelperChatActivity.class,
                started.setClass(activity, FileHelperChatActivity.class)).setup();
        ((EditText) chat.get().findViewById(R.id.bottom_input_edt)).setText("buy milk");
        chat.get().findViewById(R.id.bottom_send_iv).performClick();
        // The note must first be stored on the server, in alice's history with id 100002, before
        // the chat view is checked.
        await(() -> !server.store().history(alice.uid, "100002", false).isEmpty());
        await(() -> chat.get().adapter.getData().size() == 1
                && "buy milk".equals(chat.get().adapter.getData().get(0).getMessageTypeBaseModel().getDisplayText()));
        chat.pause().stop().destroy();

        // listed with the note once it is sent
        activity.findViewById(R.id.rb_msg).performClick();
        // Clicking back to the messages tab needs no idle() here, because await idles the looper
        // before each check.
        await(() -> "buy milk".equals(lastText(row("100002"))));
        assertEquals(50, row("100002").getDialogType());
    }

    @Test
    public void checkInsAndGroupSendsHaveTheirHelperConversations() throws Exception {
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
        // Sign-in is clicked only once the button is enabled.
        await(() -> signIn.get().mBinding.btSignIn.isEnabled());
        signIn.get().mBinding.btSignIn.performClick();
        await(() -> row("100003") != null);
        signIn.pause().stop().destroy();
        assertEquals(99, row("100003").getDialogType());
        // The helper row's position is looked up in conversationList, because its place in the
        // list is not fixed.
        rowView(conversations().conversationList.indexOf(row("100003"))).findViewById(R.id.area_content).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInHelperActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<SignInHelperActivity> helper = Robolectric.buildActivity(SignInHelperActivity.class, started).setup();
        // historyCount above 0 shows that the history request has answered.
        await(() -> helper.get().adapter.getData().size() == 1 && helper.get().historyCount > 0);
        String helperId = started.getStringExtra("id");
        // While the screen is open, its historyCallback is the one registered under the helper id.
        assertSame(helper.get().historyCallback, OIMCenter.getInstance().getHistoryCallback(helperId));
        helper.pause().stop().destroy();
        // leaving the screen takes its history callback off the IM centre
        assertNull(OIMCenter.getInstance().getHistoryCallback(helperId));
        // read there, and so on the server: a full sync (as on a new device) keeps it read
        await(() -> row("100003").getConversationInfo().getUnreadCount() == 0 && row("100003").getConversationInfo().getReadTag() == 0);
        ConversationInfoEx read = row("100003");
        // The key combines a prefix with the current login token, so it targets this login's sync
        // time only.
        SDKSPUtils.getInstance().put("conversation_lastSyncTime_" + SpManager.getInstance().getLoginInfo().getToken(), 0L);
        OIM.getInstance().getConversationManager().syncFromServer();
        // Identity check: the sync has replaced the row object.
        await(() -> row("100003") != read);
        assertEquals(0, row("100003").getConversationInfo().getUnreadCount());

        // a group send Alice makes (as her other devices do) ends her group-send helper's conversation
        String label = JsonParser.parseString(post("/biz/groupHair/createHairGroup", "{\"userUidList\":[\"" + bob.uid
                + "\"],\"label\":\"\"}")).getAsJsonObject().get("data").getAsString();
        // body is a JSON string whose content is itself JSON, because Gson encodes the inner text
        // as a quoted string.
        post("/biz/groupHair/sendHairMessage", "{\"labelId\":\"" + label + "\",\"mtype\":0,\"body\":"
                + new Gson().toJson("{\"content\":\"party at 8\"}") + "}");
        await(() -> "party at 8".equals(lastText(row("100001"))));
        assertEquals(3, row("100001").getDialogType());
    }

    @Test
    public void translateSettingChangedElsewhereReachesTheNextStart() throws Exception {
        // the start's translate sync is done; then Alice sets one up on another device
        await(() -> !SPUtil.getInstance().getBoolean(alice.uid + "translateFirst", true));
        // Sets a French receive translation for the dialog with bob, from outside the app.
        post("/biz/userTranslate/uploadConfig", "{\"dialogId\":\"" + bob.uid + "\",\"receiveTargetLang\":\"fr\",\"receiveTranslateSwitch\":1}");
        Thread.sleep(1100); // the next start comes in a later second than the change
        // The old activity is closed first, and the new one is stored in controller so tearDown
        // closes it.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> TranslateManager.getInstance().getSavedTranslateEntity(alice.uid, bob.uid) != null
                && "fr".equals(TranslateManager.getInstance().getSavedTranslateEntity(alice.uid, bob.uid).getTranslateLanguageCode()));
    }

    @Test
    public void conversationAvatarsLoadAgainOnceTheListComesToRest() {
        RecyclerView rv = conversations().binding.fragmentConversationRv;
        // A smooth scroll leaves the list in a non-idle scroll state, so Glide is expected to be
        // paused.
        rv.smoothScrollBy(0, 200);
        assertTrue(Glide.with(activity).isPaused());
        // Advancing the main looper's clock by one second lets the smooth scroll finish, and the
        // idle state should resume Glide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, rv.getScrollState());
        assertFalse(Glide.with(activity).isPaused());
    }

    // ---- helpers

    private ConversationFragment conversations() {
        return (ConversationFragment) activity.fragments.get(0);
    }

    /**
     * Returns null on an empty list. Callers inside await then hit a NullPointerException, which
     * await treats as a "not yet" result.
     */
    private ConversationInfoEx first() {
        List<ConversationInfoEx> list = conversations().conversationList;
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Linear search by conversation id. It returns null when no row matches, for example after a
     * delete.
     */
    private ConversationInfoEx row(String peerUid) {
        for (ConversationInfoEx c : conversations().conversationList) {
            if (c.getConversationInfo().getConversation().getConversationId().equals(peerUid)) return c;
        }
        return null;
    }

    private static String lastText(ConversationInfoEx c) {
        // Null-safe: it returns null when there is no row or no last message.
        return c == null || c.getMsgBean() == null ? null : c.getMsgBean().getMessageTypeBaseModel().getDisplayText();
    }

    /** The list row of the conversation at this index (after the header). */
    private View rowView(int index) {
        RecyclerView rv = conversations().binding.fragmentConversationRv;
        // The header count is added because adapter positions include the header, so index 0 is
        // the first conversation.
        int position = conversations().conversationAdapter.getHeaderLayoutCount() + index;
        rv.scrollToPosition(position);
        // scrollToPosition only asks for a layout; idle() runs it so the holder exists.
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // AssertionError is an Error, not a RuntimeException, so inside an await check it fails
        // the test at once instead of being retried.
        if (holder == null) throw new AssertionError("row " + index + " not laid out");
        return holder.itemView;
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the id is not a TextView; inside await that counts as "not
        // yet".
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A text from {@code from} to Alice through the stand-in's HTTP send path. */
    private void send(Store.Account from, String content) throws Exception {
        // A protobuf chat frame to alice with a random UUID msgId, so each call is a separate
        // message. It is posted as raw bytes under the sender's token.
        IMMessage frame = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString()).setTo(alice.uid)
                        .setIsAck(true).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                        .setTextMessage(TextMessage.newBuilder().setContent(content)))
                .build();
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.httpPort() + "/biz/message/sendMessage")
                .header("token", server.store().issueToken(from.uid).token)
                .post(RequestBody.create(frame.toByteArray(), MediaType.get("application/octet-stream")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":10000"));
        }
    }

    /** A request of Alice's from outside the app (another of her devices); the answer's body. */
    private String post(String path, String json) throws Exception {
        return post(alice, path, json);
    }

    /** A request of this user's from outside the app; the answer's body. */
    private String post(Store.Account as, String path, String json) throws Exception {
        // Each call issues a fresh token for the given account.
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.httpPort() + path)
                .header("token", server.store().issueToken(as.uid).token)
                .post(RequestBody.create(json, MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            // The body is used as the failure message, so a rejected request shows the server's
            // reply.
            assertTrue(body, body.contains("\"code\":10000"));
            return body;
        }
    }

    private static void idle() {
        // Runs only the main-looper tasks that are due now. Network and IM threads are not waited
        // for, which is why await polls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(Callable<Boolean> check) {
        // Deadline of 15 s, checked in rounds of about 50 ms plus the check's cost, so at most
        // about 300 rounds.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                // Only an exact TRUE ends the wait; false or null keeps polling.
                if (Boolean.TRUE.equals(check.call())) return;
            } catch (RuntimeException notYet) {
            } catch (Exception e) {
                // Checked exceptions from the check are not retried and fail the test at once.
                throw new AssertionError(e);
            }
            try {
                // The sleep gives background threads, such as the server and the IM client, time
                // to move on.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met within 15 s");
    }
}
