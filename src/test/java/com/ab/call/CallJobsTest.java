/*
 * Runs end-to-end call scenarios under Robolectric against an ImServer started fresh for each
 * test. The app is logged in as one account by loginApp, and a Peer plays the other account over
 * OkHttp and a raw Netty IM channel. Tests act through the app's views or through Peer's HTTP
 * posts. They then synchronise with waitUntil or Peer.next, which both pump the main looper so the
 * app's callbacks run while the test thread blocks. The CallRoutes timeouts are static, so setUp
 * restores them before each test, and tearDown releases every shared singleton before stopping the
 * server.
 */
package com.ab.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.ability.CallAbilityManager;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.call.activityex.CallGroupAudioActivity;
import com.ab.call.activityex.CallParentActivity;
import com.ab.call.activityex.CallSingleAudioActivity;
import com.ab.call.activityex.CallSingleVideoActivity;
import com.ab.call.entity.CallMemberExEntity;
import com.ab.call.service.CallKeepLiveService;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.JIMSdk;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.drasano.RecordTDHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.lzf.easyfloat.EasyFloat;
import com.owen.im.OIM;
import com.owen.im.internal.connect.core.handler.TCPChannelInitializerHandler;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.AudioAndVideoCallListener;
import com.owen.im.internal.listener.ConnectListener;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.ImServer;
import server.Store;
import server.routes.CallRoutes;

/**
 * One-to-one voice calls of the app (one account) against the server stand-in; the other account
 * is a client on the same HTTP API and IM connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallJobsTest {

    /**
     * EasyFloat tag of the incoming-call popup, which shows the caller's nickname and opens the
     * call page when its area is clicked; tests poll it with EasyFloat.isShow and tearDown
     * dismisses it.
     */
    private static final String INCOMING_FLOAT = "pop_call_request_receive_tag";
    /**
     * EasyFloat tag of the minimised running-call window, which shows the elapsed time in
     * tv_status.
     */
    private static final String CALL_FLOAT = "pop_call_tag";

    /**
     * Started per test; its HTTP base URL and TCP port are read back from it rather than fixed, so
     * the app and every Peer reach it only through those getters.
     */
    private ImServer server;
    private Store.Account alice;
    private Store.Account bob;
    /**
     * Tokens come from the store in setUp and serve both the app's login and the Peer's IM
     * authentication and HTTP token header for the same account.
     */
    private String tokenA;
    private String tokenB;
    /**
     * Activity built at the end of loginApp; openCallPage reads the call-page intent the app
     * started through its shadow.
     */
    private Activity host;
    /**
     * Stays null in tests that never create the main Peer, so tearDown closes it only when set;
     * extra Peers are closed by try-with-resources.
     */
    private Peer peer;

    @Before
    public void setUp() {
        // These static fields outlive each test, and unansweredCallRingsOut and
        // silentPartyDropsWithConnectionLost lower them, so every test starts from 60 s of ringing
        // and a 30 s heartbeat timeout.
        CallRoutes.ringTimeoutSeconds = 60;
        CallRoutes.heartbeatTimeoutMillis = 30_000;
        server = ImServer.start(0, 0);
        Store store = server.store();
        alice = store.createAccount("alice", "secret-a", "Alice");
        bob = store.createAccount("bob", "secret-b", "Bob");
        // Alice and Bob are friends in every test; Carol is created and befriended only in the
        // tests that need her.
        store.befriend(alice.uid, bob.uid);
        tokenA = store.issueToken(alice.uid).token;
        tokenB = store.issueToken(bob.uid).token;
    }

    @After
    public void tearDown() {
        // CallManager.INSTANCE is a process-wide singleton, so it is released first to keep a call
        // left by one test from leaking into the next.
        CallManager.INSTANCE.release();
        // Dismissing both popups by tag keeps a window left open by a failed test from satisfying
        // the next test's isShow checks.
        EasyFloat.dismiss(INCOMING_FLOAT);
        EasyFloat.dismiss(CALL_FLOAT);
        // The connection manager is null when loginApp never ran, as in the tests driven only by
        // Peers, hence the guard.
        if (OIM.getInstance().getConnectionManager() != null) OIM.getInstance().getConnectionManager().disconnect();
        if (peer != null) peer.close();
        // Stopped last, after the app and the Peer have closed their connections to it.
        server.stop();
    }

    @Test
    public void callerSeesAnswerThenHangsUpWithRecord() throws Exception {
        // The app is Alice, the caller, and Bob is the Peer.
        loginApp(alice, tokenA, bob);
        peer = new Peer(bob, tokenB);

        // false asks for an audio call, which the signal below carries as callType 1.
        CallAbilityManager.getInstance().startSingleCall(bob.uid, "Bob", "", false);
        CallSingleAudioActivity page = openCallPage();
        // Blocks until Bob's IM channel receives the CALLING signal; the looper pumping inside
        // next lets the app's create request and page updates run meanwhile.
        NetCall ring = peer.next(CallRoutes.CALLING);
        assertEquals(alice.uid, ring.chat.getFrom());
        assertEquals(1, ring.net().getCallType());
        // Before an answer, the caller's page shows the waiting-for-the-other-side text.
        assertEquals(StringUtils.getString(R.string.call_wait_for_answer_other), text(page, R.id.tv_request_mode));
        // The app learns the call id from the server asynchronously, so the test waits until
        // CallManager holds the same id the signal carried.
        waitUntil("call created", () -> ring.net().getCallId().equals(CallManager.INSTANCE.getCallId()));

        // Bob accepts over HTTP, and the app must react to the resulting signal to switch the page
        // to running.
        assertEquals(10000, peer.post("/biz/call/accept", ring.net().getCallId()).get("code").getAsInt());
        waitUntil("call running", () -> isRunning(page));
        // the callee's side: in the room with the caller's stream
        assertEquals(10000, peer.post("/biz/call/confirmJoin", ring.net().getCallId()).get("code").getAsInt());
        // Alice's uid appears among the room's streams once the app has joined the media room.
        waitUntil("caller's stream", () -> peer.streams(ring.net()).contains(alice.uid));

        // minimised to the floating window, which shows the running time and opens the call again
        page.findViewById(R.id.bt_zoom).performClick();
        waitUntil("floating window", () -> EasyFloat.isShow(CALL_FLOAT));
        View floating = EasyFloat.getFloatView(CALL_FLOAT);
        // The elapsed time is expected as two digits, a colon and two digits, for example 00:03;
        // the looper clock advanced by waitUntil makes it tick.
        waitUntil("running time", () -> ((TextView) floating.findViewById(R.id.tv_status)).getText().toString().matches("\\d\\d:\\d\\d"));
        floating.findViewById(R.id.area).performClick();
        // Clicking the floating window starts the same call page again; the test reads that intent
        // instead of building a second activity.
        assertEquals(CallSingleAudioActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(EasyFloat.isShow(CALL_FLOAT));

        page.getBtHangUp().performClick();
        // The HUNG_UP signal's sMsgId is later used to find the record the app stored.
        NetCall record = peer.next(CallRoutes.HUNG_UP);
        waitUntil("page closed", page::isFinishing);
        assertEquals(StringUtils.getString(R.string.call_tips_hangup_self), lastToast());
        // From Alice's side the record belongs to the conversation keyed by Bob's uid.
        assertEquals(CallRoutes.HUNG_UP, storedRecord(bob.uid, record).getStatus());
    }

    @Test
    public void calleeAnswersFromIncomingScreenAndCallerHangsUp() throws Exception {
        // Roles swap here: the app is Bob, the callee, and Alice is the Peer who creates the call.
        loginApp(bob, tokenB, alice);
        peer = new Peer(alice, tokenA);

        JsonObject created = peer.create(bob.uid);
        // The call id comes from the create response's data object, not from a signal.
        String callId = created.getAsJsonObject("data").get("callId").getAsString();
        waitUntil("incoming call", () -> EasyFloat.isShow(INCOMING_FLOAT));
        View incoming = EasyFloat.getFloatView(INCOMING_FLOAT);
        assertEquals("Alice", ((TextView) incoming.findViewById(R.id.tv_nickname)).getText().toString());

        // Clicking the popup's area opens the call page as callee.
        incoming.findViewById(R.id.area).performClick();
        CallSingleAudioActivity page = openCallPage();
        // As callee, the page shows the hang-up and answer row and the audio waiting text.
        assertEquals(View.VISIBLE, page.getLlHangupAnswer().getVisibility());
        assertEquals(StringUtils.getString(R.string.call_wait_for_answer_self_audio), text(page, R.id.tv_request_mode));

        page.getLlAnswer().performClick();
        // The app's answer reaches the caller as an ACCEPTED signal.
        peer.next(CallRoutes.ACCEPTED);
        waitUntil("call running", () -> isRunning(page));

        // The caller ends the call over HTTP; the app must close its page on the HUNG_UP signal
        // that follows.
        assertEquals(10000, peer.post("/biz/call/hangUp", callId).get("code").getAsInt());
        NetCall record = peer.next(CallRoutes.HUNG_UP);
        waitUntil("page closed", page::isFinishing);
        assertEquals(CallRoutes.HUNG_UP, storedRecord(alice.uid, record).getStatus());
    }

    @Test
    public void calleeRejectingEndsTheCallerAsRejected() throws Exception {
        loginApp(alice, tokenA, bob);
        peer = new Peer(bob, tokenB);

        CallAbilityManager.getInstance().startSingleCall(bob.uid, "Bob", "", false);
        CallSingleAudioActivity page = openCallPage();
        NetCall ring = peer.next(CallRoutes.CALLING);
        waitUntil("call created", () -> ring.net().getCallId().equals(CallManager.INSTANCE.getCallId()));

        // A reject from the callee must end the caller's page without it ever running.
        assertEquals(10000, peer.post("/biz/call/reject", ring.net().getCallId()).get("code").getAsInt());
        NetCall record = peer.next(CallRoutes.REJECTED);
        waitUntil("page closed", page::isFinishing);
        assertFalse(isRunning(page));
        assertEquals(CallRoutes.REJECTED, storedRecord(bob.uid, record).getStatus());
    }

    @Test
    public void callerCancelsBeforeAnswer() throws Exception {
        loginApp(alice, tokenA, bob);
        peer = new Peer(bob, tokenB);

        CallAbilityManager.getInstance().startSingleCall(bob.uid, "Bob", "", false);
        CallSingleAudioActivity page = openCallPage();
        NetCall ring = peer.next(CallRoutes.CALLING);
        waitUntil("call created", () -> ring.net().getCallId().equals(CallManager.INSTANCE.getCallId()));

        // The same hang-up button before an answer produces a CANCELLED signal, not HUNG_UP.
        page.getBtHangUp().performClick();
        NetCall record = peer.next(CallRoutes.CANCELLED);
        waitUntil("page closed", page::isFinishing);
        assertEquals(CallRoutes.CANCELLED, storedRecord(bob.uid, record).getStatus());
    }

    @Test
    public void unansweredCallRingsOut() throws Exception {
        // Shortened so the server gives up ringing after 1 s; setUp restores the value for the
        // next test.
        CallRoutes.ringTimeoutSeconds = 1;
        loginApp(bob, tokenB, alice);
        peer = new Peer(alice, tokenA);

        peer.create(bob.uid);
        waitUntil("incoming call", () -> EasyFloat.isShow(INCOMING_FLOAT));
        // NO_ANSWER comes only from the server's ring timeout, since nobody acts on the call here.
        NetCall record = peer.next(CallRoutes.NO_ANSWER);
        // The app removes the incoming popup when the call ends without an answer.
        waitUntil("incoming call gone", () -> !EasyFloat.isShow(INCOMING_FLOAT));
        assertEquals(CallRoutes.NO_ANSWER, storedRecord(alice.uid, record).getStatus());
    }

    @Test
    public void callToSomeoneInAnotherCallEndsBusy() throws Exception {
        // No app login in this test; all three accounts are Peers over HTTP and IM.
        Store.Account carol = server.store().createAccount("carol", "secret-c", "Carol");
        server.store().befriend(carol.uid, bob.uid);
        server.store().befriend(carol.uid, alice.uid);
        peer = new Peer(alice, tokenA);
        // Alice rings Bob, and the call stays unanswered so Bob counts as in a call.
        assertEquals(10000, peer.create(bob.uid).get("code").getAsInt());
        try (Peer third = new Peer(carol, server.store().issueToken(carol.uid).token)) {
            assertEquals(10000, third.create(bob.uid).get("code").getAsInt());
            // Carol's call to Bob ends with a BUSY signal whose recipient field is Bob.
            assertEquals(bob.uid, third.next(CallRoutes.BUSY).chat.getTo());
            // a caller already in a call cannot start another
            assertEquals(10003, peer.create(carol.uid).get("code").getAsInt());
        }
    }

    /**
     * Same caller flow as the audio test, but with true to ask for video, which the signal carries
     * as callType 2.
     */
    @Test
    public void videoCallShowsTheOtherSideAndSwitchesTheCamera() throws Exception {
        loginApp(alice, tokenA, bob);
        peer = new Peer(bob, tokenB);

        CallAbilityManager.getInstance().startSingleCall(bob.uid, "Bob", "", true);
        CallSingleVideoActivity page = openCallPage(CallSingleVideoActivity.class);
        NetCall ring = peer.next(CallRoutes.CALLING);
        assertEquals(2, ring.net().getCallType());
        waitUntil("call created", () -> ring.net().getCallId().equals(CallManager.INSTANCE.getCallId()));
        peer.post("/biz/call/accept", ring.net().getCallId());
        peer.post("/biz/call/confirmJoin", ring.net().getCallId());
        // Waits both for the running page and for Bob's member entry to reach STATUS_NORMAL, after
        // which his renderer is placed.
        waitUntil("bob's video", () -> isRunning(page) && memberStatus(bob.uid) == CallMemberExEntity.STATUS_NORMAL);
        ViewGroup large = page.findViewById(R.id.area_large).findViewById(R.id.renderer);
        // The large area's renderer container holds the single remote member's texture renderer as
        // its first child.
        assertEquals(CallManager.INSTANCE.getCallSingleMember().getVideoTextureRenderer(), large.getChildAt(0));

        assertTrue(CallManager.INSTANCE.getMCallEngine().isCameraOpen());
        // The camera button toggles the engine's camera off and shows the camera-off toast.
        page.findViewById(R.id.bt_camera).performClick();
        assertFalse(CallManager.INSTANCE.getMCallEngine().isCameraOpen());
        assertEquals(StringUtils.getString(R.string.call_tips_camera_off), lastToast());

        page.getBtHangUp().performClick();
        assertEquals(CallRoutes.HUNG_UP, storedRecord(bob.uid, peer.next(CallRoutes.HUNG_UP)).getStatus());
        waitUntil("page closed", page::isFinishing);
    }

    @Test
    public void groupCallWithInviteRejectAndLastLeave() throws Exception {
        Store.Account carol = server.store().createAccount("carol", "secret-c", "Carol");
        // Alice owns the group and Bob and Carol are members, so Carol can be invited into the
        // call later.
        Store.Group g = server.store().createGroup(alice.uid, "Team", List.of(bob.uid, carol.uid));
        loginApp(alice, tokenA, bob);
        peer = new Peer(bob, tokenB);
        try (Peer third = new Peer(carol, server.store().issueToken(carol.uid).token)) {
            // members(bob, alice) lists Alice too, yet the signal below names only Bob among the
            // users rung.
            CallAbilityManager.getInstance().startGroupCall(g.gid, members(bob, alice), false);
            CallGroupAudioActivity page = openCallPage(CallGroupAudioActivity.class);
            NetCall ring = peer.next(CallRoutes.CALLING);
            assertEquals(List.of(bob.uid), ring.net().getOperationUsersList());
            // A group call counts as running for the caller right away, without waiting for an
            // answer.
            waitUntil("caller in the call", () -> isRunning(page));
            // The add-member button is visible to the caller during a group call.
            assertEquals(View.VISIBLE, page.findViewById(R.id.bt_add).getVisibility());
            String callId = ring.net().getCallId();

            peer.post("/biz/call/accept", callId);
            peer.post("/biz/call/confirmJoin", callId);
            // Two tiles here are Alice and Bob once Bob has joined the room.
            waitUntil("bob connected", () -> tiles(page) == 2 && memberStatus(bob.uid) == CallMemberExEntity.STATUS_NORMAL);

            // Inviting Carol from the running call sends her an INVITED signal naming only her.
            CallAbilityManager.getInstance().addGroupCallMembers(callId, members(carol));
            NetCall invite = third.next(CallRoutes.INVITED);
            assertEquals(List.of(carol.uid), invite.net().getOperationUsersList());
            // Carol gets a tile at once, with STATUS_WAITING while she rings.
            waitUntil("carol ringing", () -> tiles(page) == 3 && memberStatus(carol.uid) == CallMemberExEntity.STATUS_WAITING);
            third.post("/biz/call/reject", callId);
            // After her reject Carol leaves CallManager's member list (memberStatus gives -1)
            // while her tile is still shown, and the tile is removed later, so the two waits must
            // run in this order.
            waitUntil("carol shown as gone", () -> memberStatus(carol.uid) == -1 && tiles(page) == 3);
            waitUntil("carol's tile removed", () -> tiles(page) == 2);

            // Bob was the only other member in the room, and his hang-up ends the whole call as
            // GROUP_OVER.
            peer.post("/biz/call/hangUp", callId);
            NetCall over = peer.next(CallRoutes.GROUP_OVER);
            waitUntil("page closed", page::isFinishing);
            // Group call records are stored under the group id, not under a user.
            assertEquals(CallRoutes.GROUP_OVER, storedRecord(g.gid, over).getStatus());
        }
    }

    @Test
    public void memberJoinsRunningGroupCall() throws Exception {
        Store.Account carol = server.store().createAccount("carol", "secret-c", "Carol");
        Store.Group g = server.store().createGroup(alice.uid, "Team", List.of(bob.uid, carol.uid));
        peer = new Peer(alice, tokenA);
        // Alice starts the group call over HTTP and joins its room before the app ever logs in.
        String callId = peer.post("/biz/call/create", groupVoiceCall(g)).getAsJsonObject("data").get("callId").getAsString();
        peer.post("/biz/call/confirmJoin", callId);
        JsonObject info = new JsonObject();
        info.addProperty("groupId", g.gid);
        // The running call for the group is looked up by group id; its receiveUser list names
        // Alice first.
        JsonObject running = peer.post("/biz/call/getGroupNetCallInfo", info).getAsJsonObject("data");
        assertEquals(callId, running.get("callId").getAsString());
        assertEquals(alice.uid, running.getAsJsonArray("receiveUser").get(0).getAsJsonObject().get("userId").getAsString());

        // The app is Carol, with Alice as her stored contact.
        loginApp(carol, server.store().issueToken(carol.uid).token, alice);
        CallAbilityManager.getInstance().joinGroupCall(false, g.gid, callId);
        CallGroupAudioActivity page = openCallPage(CallGroupAudioActivity.class);
        // Joining a running call reaches Alice as a JOINED signal naming Carol.
        assertEquals(List.of(carol.uid), peer.next(CallRoutes.JOINED).net().getOperationUsersList());
        waitUntil("in the call", () -> isRunning(page));
        waitUntil("alice's stream", () -> memberStatus(alice.uid) == CallMemberExEntity.STATUS_NORMAL);
        assertEquals(3, tiles(page));

        page.getBtHangUp().performClick();
        // Carol's hang-up is signalled to Alice as HUNG_UP naming only Carol.
        assertEquals(List.of(carol.uid), peer.next(CallRoutes.HUNG_UP).net().getOperationUsersList());
        waitUntil("page closed", page::isFinishing);
    }

    /** Alice's request for a voice call in group g, ringing Bob. */
    private JsonObject groupVoiceCall(Store.Group g) {
        // The request rings only Bob even in a larger group, and the group id ties the call to
        // group g.
        JsonObject body = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(bob.uid);
        body.add("friendIds", ids);
        body.addProperty("groupId", g.gid);
        body.addProperty("callType", "Voice");
        body.addProperty("chatType", "GROUP_CHAT");
        return body;
    }

    @Test
    public void incomingGroupCallShowsWhoIsCalling() throws Exception {
        // Only Bob is added to this group, so Alice's request rings him alone.
        Store.Group g = server.store().createGroup(alice.uid, "Team", List.of(bob.uid));
        loginApp(bob, tokenB, alice);
        peer = new Peer(alice, tokenA);
        assertEquals(10000, peer.post("/biz/call/create", groupVoiceCall(g)).get("code").getAsInt());

        waitUntil("incoming call", () -> EasyFloat.isShow(INCOMING_FLOAT));
        View incoming = EasyFloat.getFloatView(INCOMING_FLOAT);
        assertEquals("Alice", ((TextView) incoming.findViewById(R.id.tv_nickname)).getText().toString());
        // The test also expects the caller's nickname in OIM's group member store for this group.
        assertEquals("Alice", OIM.getInstance().getGroupMemberManager().getGroupMember(g.gid, alice.uid).getUserNickname());
    }

    @Test
    public void silentPartyDropsWithConnectionLost() throws Exception {
        // Neither Peer posts a heartbeat, so the 500 ms timeout is what ends the call.
        CallRoutes.heartbeatTimeoutMillis = 500;
        peer = new Peer(alice, tokenA);
        try (Peer callee = new Peer(bob, tokenB)) {
            String callId = peer.create(bob.uid).getAsJsonObject("data").get("callId").getAsString();
            callee.post("/biz/call/accept", callId);
            peer.post("/biz/call/confirmJoin", callId);
            callee.post("/biz/call/confirmJoin", callId);
            // Both parties receive DISCONNECTED for the call, callee first as awaited here.
            NetCall lost = callee.next(CallRoutes.DISCONNECTED);
            assertEquals(callId, lost.net().getCallId());
            assertEquals(CallRoutes.DISCONNECTED, peer.next(CallRoutes.DISCONNECTED).net().getStatus());
            // A heartbeat for the dropped call no longer gets the 10000 code the other requests
            // return.
            assertEquals(10004, peer.post("/biz/call/heartbeat", callId).get("code").getAsInt());
        }
    }

    // ---- the app's session

    /** Logged in as {@code me}, connected to the IM server, with the call ability bound as the main screen binds it. */
    private void loginApp(Store.Account me, String token, Store.Account friend) {
        // Robolectric reports no validated network unless told to, so the active network is given
        // a validated capability.
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        // Robolectric denies permissions unless granted, so microphone and camera are granted
        // before any call page opens.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Utils, Logan and the record helpers are initialised with the application before any app
        // code that uses them runs.
        Utils.init(app);
        LoganHelper.createConfig(app).initLogan(true, new File(app.getFilesDir(), "logan").getAbsolutePath(),
                new File(app.getFilesDir(), "logan_v1").getAbsolutePath());
        RecordHelper.initConfig(app);
        RecordTDHelper.initConfig(app);

        // Stores login and user info in SpManager, where the call code looks up the current user.
        LoginModel login = new LoginModel();
        login.setToken(token);
        login.setUserUID(me.uid);
        login.setUserName(me.account);
        login.setNickname(me.nickname);
        SpManager.getInstance().saveLoginInfo(login);
        JsonObject user = new JsonObject();
        user.addProperty("userUid", me.uid);
        user.addProperty("userName", me.account);
        user.addProperty("nickname", me.nickname);
        user.addProperty("avatar", "");
        SpManager.getInstance().saveUserInfo(new Gson().fromJson(user, UserInfoApi.UserInfo.class));
        // Every HTTP request the app makes goes to the test server and carries this account's
        // token header.
        HttpEngine.init(app, server.http().baseUrl());
        EasyConfig.getInstance().addHeader("token", token);

        // The app database is opened per uid, and the friend saved as a contact gives the app a
        // nickname to show for them.
        DbManager.getInstance().init(app, "127.0.0.1", me.uid);
        ContactEntity contact = new ContactEntity();
        contact.setFriendUserUID(friend.uid);
        contact.setNickname(friend.nickname);
        DbManager.getInstance().getContactManager().saveContacts(List.of(contact));

        // Holds the last status the connection listener reported; -1 means none yet.
        AtomicInteger status = new AtomicInteger(-1);
        // OIM is initialised before the listener is added, since the connection manager is reached
        // through it.
        OIM.getInstance().initWithConfig(app, new OIM.OIMConfig.Builder().build());
        OIM.getInstance().getConnectionManager().addListener(new ConnectListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onStatusChanged(int s) {
                status.set(s);
            }
        });
        // Points the IM client at the server's TCP port and HTTP base URL, with voice and shake
        // disabled.
        JIMSdk.getInstance().getConfigManager().setContext(app).setUserUid(me.uid).setUserName(me.account)
                .setNickname(me.nickname).setAvatar("").setToken(token)
                .setTcpServers(new String[]{"127.0.0.1:" + server.tcpPort()}).setBaseUrl(server.http().baseUrl())
                .setVoiceEnabled(false).setShakeEnabled(false).apply();
        // The test treats connection status 1 as connected and goes on only after it is reported.
        waitUntil("IM connected", () -> status.get() == 1);

        // Activity whose shadow openCallPage later reads for the intents the app started.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // the system would create the keep-alive service the call page binds to
        CallKeepLiveService service = Robolectric.buildService(CallKeepLiveService.class).create().get();
        // Any bindService call for the keep-alive service receives this service's binder directly.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallKeepLiveService.class),
                service.onBind(new Intent(app, CallKeepLiveService.class)));
        // The server's system config holds the app id as a string, so it is parsed to a long for
        // the factory.
        long appId = Long.parseLong((String) server.store().systemConfig.get("video_source_config_zg_appId"));
        // The factory returns the listener for the configured video source.
        CallAbilityManager.OnCallAbilityListener listener = CallAbilityFactory.INSTANCE.getCallAbilityListener(
                (String) server.store().systemConfig.get("video_source_config"), appId);
        // The same object serves as OIM's incoming-call listener and as the ability the app's
        // start and join calls go through; the cast requires the factory's result to implement
        // both.
        OIM.getInstance().getMessageManager().setAudioAndVideoCallListener((AudioAndVideoCallListener) listener);
        CallAbilityManager.getInstance().bindOnCallAbilityListener(listener);
    }

    /** The call page the app asked for, created. */
    private CallSingleAudioActivity openCallPage() {
        return openCallPage(CallSingleAudioActivity.class);
    }

    private <T extends Activity> T openCallPage(Class<T> page) {
        // Takes the next started intent off the queue, so each call can be asserted only once;
        // null means the app started no page.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("no call page started", started);
        assertEquals(page.getName(), started.getComponent().getClassName());
        // The page is built from the exact intent the app sent, so its extras reach the activity.
        return Robolectric.buildActivity(page, started).setup().get();
    }

    private static int tiles(Activity page) {
        // Tile count of the group call page, read from its RecyclerView adapter.
        return ((RecyclerView) page.findViewById(R.id.rv_group)).getAdapter().getItemCount();
    }

    /**
     * Returns -1 when the uid is not in CallManager's members, which tests use to detect a
     * member's removal.
     */
    private static int memberStatus(String uid) {
        for (CallMemberExEntity m : CallManager.INSTANCE.getCallMembers()) {
            if (m.getId().equals(uid)) return m.getStatus();
        }
        return -1;
    }

    /**
     * Builds one DTO per account in argument order, each with an empty avatar.
     */
    private static ArrayList<CallMemberDTO> members(Store.Account... accounts) {
        ArrayList<CallMemberDTO> out = new ArrayList<>();
        for (Store.Account a : accounts) {
            CallMemberDTO m = new CallMemberDTO();
            m.setId(a.uid);
            m.setName(a.nickname);
            m.setAvatar("");
            out.add(m);
        }
        return out;
    }

    private static boolean isRunning(CallParentActivity<?> page) {
        // Running means CallManager is on a call, the duration view is shown and the waiting
        // animation is hidden; all three are required.
        return CallManager.INSTANCE.isOnCall()
                && page.findViewById(R.id.tv_during).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.animation_view).getVisibility() == View.GONE;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The call record the app stored for the conversation with {@code peerUid}. */
    private static BizCallEvent storedRecord(String peerUid, NetCall record) {
        // A one-element array lets the lambda store the found message for use after the wait.
        MsgBean[] found = new MsgBean[1];
        // Polls the app's message table for the signal's sMsgId in the conversation with peerUid
        // until the app has written it.
        waitUntil("record stored", () -> (found[0] = OIM.getInstance().imCore.getDbManager().getSqlMessage()
                .getMsgBySmsgId(peerUid, record.chat.getSMsgId())) != null);
        // The stored record is expected to have message type 20, and its content is parsed as a
        // BizCallEvent.
        assertEquals(20, found[0].getMessageType());
        return new Gson().fromJson(found[0].getContent(), BizCallEvent.class);
    }

    /** The text of the last toast (ToastUtils shows its text in a view of its own). */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns an empty string when no toast has been shown.
        if (toast == null) return "";
        String text = ShadowToast.getTextOfLatestToast();
        // Toasts with a custom view have no text of their own, so the text is searched for in the
        // view.
        return text != null ? text : textIn(toast.getView());
    }

    private static String textIn(View view) {
        // Depth-first; returns the first non-empty text found, or an empty string.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = textIn(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) return t;
            }
        }
        return "";
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    private static void waitUntil(String what, BooleanSupplier condition) {
        // The 20 s limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            // Each round advances the main looper's clock by 100 ms, so app timers such as the
            // call duration fire; the short sleep lets OkHttp and Netty threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    // ---- the other account

    private static final class NetCall {
        /**
         * A received call signal; net() gives its call payload, and chat keeps the sender,
         * recipient and sMsgId.
         */
        final IMChatMessage chat;

        NetCall(IMChatMessage chat) {
            this.chat = chat;
        }

        com.owen.im.proto.message.NetCallMessage net() {
            return chat.getNetCallMessage();
        }
    }

    /** A second account: the app's HTTP API without signing, and its IM connection. */
    private final class Peer implements AutoCloseable {
        private final String uid;
        private final String token;
        private final OkHttpClient http = new OkHttpClient();
        /**
         * Filled on the Netty I/O thread; seen holds signals already drained and is touched only
         * on the test thread.
         */
        private final BlockingQueue<IMChatMessage> calls = new LinkedBlockingQueue<>();
        private final List<IMChatMessage> seen = new ArrayList<>();
        /**
         * A single I/O thread is enough for one connection.
         */
        private final NioEventLoopGroup group = new NioEventLoopGroup(1);
        private final Channel channel;

        Peer(Store.Account account, String token) throws InterruptedException {
            this.uid = account.uid;
            this.token = token;
            channel = new Bootstrap().group(group).channel(NioSocketChannel.class).handler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel ch) {
                    // Inbound frames are split by varint length and decoded to IMMessage; outbound
                    // messages are protobuf-encoded with a varint length prefix.
                    ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(), new TCPChannelInitializerHandler.IMMessageDecoder(),
                            new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(),
                            new SimpleChannelInboundHandler<IMMessage>() {
                                @Override
                                protected void channelRead0(ChannelHandlerContext ctx, IMMessage msg) {
                                    // Only chat messages that carry a call payload are queued;
                                    // everything else is dropped.
                                    if (msg.getDataType() == IMMessage.DataType.IMChatMessage && msg.getChatMessage().hasNetCallMessage()) {
                                        calls.add(msg.getChatMessage());
                                    }
                                }
                            });
                }
            }).connect("127.0.0.1", server.tcpPort()).sync().channel();
            // Authentication is the first message on the channel, and the send is awaited.
            channel.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                    .setAuthMessage(IMAuthMessage.newBuilder().setMsgId("auth").setUserId(account.uid).setToken(token)).build()).sync();
            long end = System.currentTimeMillis() + 10_000;
            // Waits up to 10 s for the server to mark the account online, so signals sent right
            // after construction are not missed.
            while (!server.tcp().isOnline(account.uid)) {
                if (System.currentTimeMillis() > end) fail("peer not online");
                Thread.sleep(20);
            }
        }

        /**
         * Requests a single-chat voice call to one callee as this account.
         */
        JsonObject create(String callee) {
            JsonObject body = new JsonObject();
            JsonArray ids = new JsonArray();
            ids.add(callee);
            body.add("friendIds", ids);
            body.addProperty("callType", "Voice");
            body.addProperty("chatType", "SINGLE_CHAT");
            return post("/biz/call/create", body);
        }

        JsonObject post(String path, String callId) {
            JsonObject body = new JsonObject();
            body.addProperty("callId", callId);
            return post(path, body);
        }

        JsonObject post(String path, JsonObject body) {
            // Every request is a JSON POST carrying this Peer's token header.
            Request request = new Request.Builder().url(server.http().baseUrl() + path).header("token", token)
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
            try (Response response = http.newCall(request).execute()) {
                return JsonParser.parseString(response.body().string()).getAsJsonObject();
            } catch (IOException e) {
                // Wrapped unchecked so tests and lambdas can call post without declaring
                // IOException.
                throw new UncheckedIOException(e);
            }
        }

        /** The users in the call's media room, as the RTC engine asks for them. */
        List<String> streams(com.owen.im.proto.message.NetCallMessage call) {
            JsonObject body = new JsonObject();
            body.addProperty("roomId", call.getRoomId());
            body.addProperty("userId", uid);
            // The room token comes from the call's callInfo and is sent along with the room id and
            // this Peer's uid.
            body.addProperty("token", post("/biz/call/callInfo", call.getCallId()).getAsJsonObject("data").get("token").getAsString());
            List<String> out = new ArrayList<>();
            JsonObject answer = post("/rtc/room/streams", body);
            // A reply without data gives an empty list.
            if (answer.has("data")) answer.getAsJsonArray("data").forEach(e -> out.add(e.getAsString()));
            return out;
        }

        /** The next call signal with the status, while the app's main looper runs. */
        NetCall next(int status) {
            // Signals already drained are checked first, in arrival order, so a signal with
            // another status stays for a later call; for example, with HUNG_UP queued before
            // ACCEPTED, next(ACCEPTED) returns ACCEPTED and keeps HUNG_UP.
            long end = System.currentTimeMillis() + 20_000;
            while (System.currentTimeMillis() < end) {
                for (IMChatMessage m : seen) {
                    if (m.getNetCallMessage().getStatus() == status) {
                        // Removing inside the loop is followed at once by a return, so the
                        // iteration never continues.
                        seen.remove(m);
                        return new NetCall(m);
                    }
                }
                IMChatMessage m;
                while ((m = calls.poll()) != null) seen.add(m);
                // The looper is pumped while waiting, so app-side work that triggers the signal
                // can happen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            throw new AssertionError("no call signal with status " + status);
        }

        @Override
        public void close() {
            // Closes the channel before shutting the event loop down, with no quiet period and at
            // most 1 s to finish.
            channel.close().syncUninterruptibly();
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
        }
    }
}
