/*
 * Runs the OIM SDK as account B against an ImServer started per test, with account A driven as a
 * bare socket client through ImWire. This lets each side be checked: what A sees on the wire, and
 * what B stores in its database and conversations. setUp makes the two accounts friends and issues
 * a token for each. connectB initializes logging, HttpEngine and OIM for B, registers a listener
 * recording status and error codes, then connects over TCP. await polls the main looper until a
 * check returns a value other than null or false, or fails after 15 seconds.
 */
package com.owen.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.ab.base.utils.SpManager;
import com.ab.jimsdk.http.HttpEngine;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.drasano.RecordTDHelper;
import com.hjq.http.EasyConfig;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.db.SqlMessage;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.ConnectListener;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.KickGroupMessage;
import com.owen.im.proto.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import server.ImServer;
import server.Store;

/**
 * The IM SDK (OIM) of account B against the server stand-in; account A is a bare peer on the same
 * framing.
 */
@RunWith(RobolectricTestRunner.class)
public class ImServerChatTest {

    private ImServer server;
    private Store.Account a;
    private Store.Account b;
    private String tokenA;
    private String tokenB;
    /**
     * Stays -1 until the listener reports a status; tests wait for it to become 1 before A
     * connects.
     */
    private final AtomicInteger status = new AtomicInteger(-1);
    /**
     * Stays 0 until onError fires, which lets wrongTokenIsRefused use zero as not answered yet.
     */
    private final AtomicInteger errorCode = new AtomicInteger();
    /**
     * peer is A's connection to the real server and silent is a server that never answers;
     * tearDown closes each one that was set.
     */
    private ImWire peer;
    private ImWire silent;

    @Before
    public void setUp() {
        server = ImServer.start(0, 0);
        Store store = server.store();
        a = store.createAccount("alice", "secret-a", "Alice");
        b = store.createAccount("bob", "secret-b", "Bob");
        store.befriend(a.uid, b.uid);
        tokenA = store.issueToken(a.uid).token;
        tokenB = store.issueToken(b.uid).token;
    }

    @After
    public void tearDown() {
        // Guarded because the connection manager may be null; disconnecting stops B's client
        // before the server goes away.
        if (OIM.getInstance().getConnectionManager() != null) OIM.getInstance().getConnectionManager().disconnect();
        if (peer != null) peer.close();
        if (silent != null) silent.close();
        server.stop();
    }

    /** OIM of account B, its HTTP through the app's HttpEngine to the stand-in, TCP to the given port. */
    private void connectB(String token, int tcpPort, InternalConfig internal) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        // Marks the active network as validated through the shadow, so code checking connectivity
        // sees a usable network.
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.versionName == null) info.versionName = "1.0.0";
        Utils.init(app);
        LoganHelper.createConfig(app).initLogan(true, new File(app.getFilesDir(), "logan").getAbsolutePath(),
                new File(app.getFilesDir(), "logan_v1").getAbsolutePath());
        RecordHelper.initConfig(app);
        RecordTDHelper.initConfig(app);
        HttpEngine.init(app, "http://127.0.0.1:" + server.httpPort());
        // no login kept from an earlier test: the app's token interceptor would send that user's token instead
        SpManager.getInstance().clearLoginInfo();
        EasyConfig.getInstance().addHeader("token", token);
        OIM.OIMConfig config = new OIM.OIMConfig.Builder().build();
        config.setInternalConfig(internal);
        OIM.getInstance().initWithConfig(app, config);
        OIM.getInstance().setUserConfig(new UserConfig.Builder().setToken(b.avatar).setUserName(b.nickname).setUserId(b.account).build());
        OIM.getInstance().getConnectionManager().addListener(new ConnectListener() {
            @Override
            public void onError(int code, String message) {
                errorCode.set(code);
            }

            @Override
            public void onStatusChanged(int s) {
                status.set(s);
            }
        });
        // Only the given port is offered, which lets a test point B at the real server or at the
        // silent one.
        OIM.getInstance().getConnectionManager().connectWithAddresses(b.uid, token, new String[]{"127.0.0.1:" + tcpPort});
    }

    private static <T> T await(Callable<T> check) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.call();
            // Returning the value lets a test await a stored row and then use it; Boolean.FALSE
            // counts the same as null.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met within 15 s");
    }

    private static IMMessage text(String msgId, String to, String content) {
        // A single-chat text from A with an ack requested; after each send the tests read the
        // server's IMChatMessageACK, which carries the sMsgId.
        return IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId(msgId).setTo(to).setIsAck(true)
                        .setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                        .setTextMessage(TextMessage.newBuilder().setContent(content)))
                .build();
    }

    private static int unread(String peerUid) {
        ConversationEntity c = OIM.getInstance().getConversationManager().getConversation(peerUid);
        // Returns -1 when B has no conversation with that peer yet, so a wait for a count cannot
        // pass early.
        return c == null ? -1 : c.getUnReadCount();
    }

    private static MsgBean stored(String targetId, String sMsgId) {
        SqlMessage messages = OIM.getInstance().imCore.getDbManager().getSqlMessage();
        // The per-peer message table may not exist before the first message arrives; returning
        // null then keeps await polling.
        return messages.isMsgTableExist(targetId) ? messages.getMsgBySmsgId(targetId, sMsgId) : null;
    }

    /** Holds B's handling of pushed frames, before the parser's lock, until the latch opens. */
    private static CountDownLatch holdFrames() {
        ImClient client = OIM.getInstance().imCore.getImClient();
        ImClient.IDispatcher dispatcher = client.getDispatcher();
        CountDownLatch latch = new CountDownLatch(1);
        // Wraps the client's current dispatcher: each pushed frame blocks on the latch in the
        // wrapper, then goes to the original. One countDown therefore releases all waiting frames.
        client.setDispatcher(message -> {
            try {
                latch.await();
                dispatcher.dispatch(message);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return latch;
    }

    @Test
    public void textArrivesIsStoredAndCountsUnread() throws Exception {
        connectB(tokenB, server.tcpPort(), new InternalConfig.Builder().build());
        await(() -> status.get() == 1);
        peer = ImWire.connect(server.tcpPort());
        // A authenticates by hand, and the ack code for this valid token must be 10000.
        assertEquals(10000, peer.auth(a.uid, tokenA).getAuthMessageAck().getCode());

        peer.send(text("m1", b.uid, "hello bob"));
        // The ack echoes A's msgId and adds the server's sMsgId, the key under which B stores the
        // message.
        IMChatMessageACK ack = peer.next(IMMessage.DataType.IMChatMessageACK).getChatMessageAck();
        assertEquals("m1", ack.getMsgId());
        MsgBean got = await(() -> stored(a.uid, ack.getSMsgId()));
        assertEquals("hello bob", TextMsgContent.from(got.getContent()).getContent());
        // The unread count for the conversation with A rises by one for each received text: 1 here
        // and 2 after the second text.
        await(() -> unread(a.uid) == 1);

        peer.send(text("m2", b.uid, "still there?"));
        String second = peer.next(IMMessage.DataType.IMChatMessageACK).getChatMessageAck().getSMsgId();
        await(() -> stored(a.uid, second));
        await(() -> unread(a.uid) == 2);

        // B replies through its message manager, and A receives the reply relayed with B as the
        // sender.
        MsgBean reply = MsgBean.obtainTextMsg(a.uid, 0, TextMsgContent.obtain("yes"));
        OIM.getInstance().getMessageManager().sendNewMessage(reply);
        IMChatMessage relayed = peer.next(IMMessage.DataType.IMChatMessage).getChatMessage();
        assertEquals(b.uid, relayed.getFrom());
        assertEquals("yes", relayed.getTextMessage().getContent());
        // B's row, found by client sequence, is awaited until its send status is 2; it must then
        // carry the sMsgId the server relayed to A.
        MsgBean sent = await(() -> {
            MsgBean m = OIM.getInstance().imCore.getDbManager().getSqlMessage().getMsgByClientSeq(a.uid, reply.getClientSeq());
            return m != null && m.getSendStatus() == 2 ? m : null;
        });
        assertEquals(relayed.getSMsgId(), sent.getsMsgId());
    }

    @Test
    public void wrongTokenIsRefused() throws Exception {
        connectB("not-a-token", server.tcpPort(), new InternalConfig.Builder().build());
        // Null keeps await polling until onError sets a code; the refused token must give 40061,
        // and the server must not list B as online.
        assertEquals(40061, (int) await(() -> errorCode.get() == 0 ? null : errorCode.get()));
        assertFalse(server.tcp().isOnline(b.uid));
    }

    @Test
    public void messageToOfflineUserArrivesAfterConnect() throws Exception {
        peer = ImWire.connect(server.tcpPort());
        peer.auth(a.uid, tokenA);
        // B is not connected yet, so the server has to keep this message and deliver it once B
        // connects.
        peer.send(text("m1", b.uid, "while you were away"));
        String sMsgId = peer.next(IMMessage.DataType.IMChatMessageACK).getChatMessageAck().getSMsgId();
        assertFalse(server.tcp().isOnline(b.uid));

        connectB(tokenB, server.tcpPort(), new InternalConfig.Builder().build());
        MsgBean got = await(() -> stored(a.uid, sMsgId));
        assertEquals("while you were away", TextMsgContent.from(got.getContent()).getContent());
    }

    @Test
    public void sendWithoutAckIsResentThenGoesByHttp() throws Exception {
        silent = ImWire.silentServer();
        InternalConfig.Builder internal = new InternalConfig.Builder();
        internal.heartbeatInterval = 200;
        // With retryCount 2 the silent server must see the message three times, the first send
        // plus two resends, as the loop below reads.
        internal.retryCount = 2;
        connectB(tokenB, silent.port(), internal.build());
        // B's auth frame reaches the silent server, which never answers it.
        assertNotNull(silent.next(IMMessage.DataType.IMAuthMessage));
        peer = ImWire.connect(server.tcpPort());
        peer.auth(a.uid, tokenA);

        MsgBean msg = MsgBean.obtainTextMsg(a.uid, 0, TextMsgContent.obtain("anyone?"));
        OIM.getInstance().getMessageManager().sendNewMessage(msg);
        for (int i = 0; i < 3; i++) {
            IMMessage copy = silent.next(IMMessage.DataType.IMChatMessage);
            assertNotNull("send " + (i + 1) + " of 3", copy);
            assertEquals("anyone?", copy.getChatMessage().getTextMessage().getContent());
        }
        // After the unanswered resends, the message still reaches A through the real server, so it
        // arrives carrying a server sMsgId.
        IMChatMessage delivered = peer.next(IMMessage.DataType.IMChatMessage).getChatMessage();
        assertEquals("anyone?", delivered.getTextMessage().getContent());
        MsgBean row = await(() -> {
            MsgBean m = OIM.getInstance().imCore.getDbManager().getSqlMessage().getMsgByClientSeq(a.uid, msg.getClientSeq());
            return m != null && m.getSendStatus() == 2 ? m : null;
        });
        assertEquals(delivered.getSMsgId(), row.getsMsgId());
        List<Store.Message> history = server.store().history(a.uid, b.uid, false);
        // The server's history holds exactly one copy, so the resends and the fallback did not
        // duplicate the message.
        assertEquals(1, history.size());
        assertEquals(delivered.getSMsgId(), history.get(0).sMsgId);
    }

    @Test
    public void textsHeldOverAReconnectCountOnceWhenTheSyncAnswersFirst() throws Exception {
        connectB(tokenB, server.tcpPort(), new InternalConfig.Builder().build());
        await(() -> status.get() == 1);
        peer = ImWire.connect(server.tcpPort());
        peer.auth(a.uid, tokenA);
        ImClient client = OIM.getInstance().imCore.getImClient();
        // Closing B's client drops its socket; once the server sees B offline, A's next three
        // texts are held for B.
        client.close();
        await(() -> !server.tcp().isOnline(b.uid));
        String[] held = new String[3];
        for (int i = 0; i < held.length; i++) {
            peer.send(text("h" + i, b.uid, "held " + i));
            held[i] = peer.next(IMMessage.DataType.IMChatMessageACK).getChatMessageAck().getSMsgId();
        }
        // on reconnecting, the sync writes the server's count (all 3) before B handles the held frames
        CountDownLatch frames = holdFrames();
        // On reconnect the sync runs while the latch keeps the held frames waiting, so the count
        // of 3 comes from the sync alone.
        client.connect();
        await(() -> unread(a.uid) == 3);
        // Releasing the held frames afterward must not add to the count the sync wrote.
        frames.countDown();
        for (String sMsgId : held) await(() -> stored(a.uid, sMsgId));
        // The assertions lock the same SqlConversation object the parser locks, so the count is
        // never read in the middle of an update.
        Object parserLock = OIM.getInstance().imCore.getDbManager().getSqlConversation();
        synchronized (parserLock) {
            assertEquals(3, unread(a.uid));
        }
        // A text sent after the sync still counts, taking unread from 3 to 4.
        peer.send(text("m4", b.uid, "after the sync"));
        String after = peer.next(IMMessage.DataType.IMChatMessageACK).getChatMessageAck().getSMsgId();
        await(() -> stored(a.uid, after));
        synchronized (parserLock) {
            assertEquals(4, unread(a.uid));
        }
    }

    @Test
    public void kickFromAGroupNotStoredHereTakesItsConversationOff() throws Exception {
        // The group exists only on the server; the queryGroup check below confirms that B has no
        // local row for it.
        Store.Group group = server.store().createGroup(a.uid, "Team", Arrays.asList(b.uid));
        connectB(tokenB, server.tcpPort(), new InternalConfig.Builder().build());
        await(() -> status.get() == 1);
        peer = ImWire.connect(server.tcpPort());
        peer.auth(a.uid, tokenA);
        peer.send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId("g1").setTo(group.gid).setIsAck(true)
                        .setCType(ChatType.GroupChat).setMType(IMChatMessage.MessageType.TextMessage)
                        .setTextMessage(TextMessage.newBuilder().setContent("hello team")))
                .build());
        peer.next(IMMessage.DataType.IMChatMessageACK);
        // The group text still gives B a conversation keyed by the group id.
        await(() -> OIM.getInstance().getConversationManager().getConversation(group.gid));
        assertNull(OIM.getInstance().imCore.getDbManager().getSqlGroup().queryGroup(group.gid));

        // The server pushes a kick frame with type value 204 that names B as the kicked uid and A
        // as the operator. B must then remove the conversation for this group it never stored.
        server.tcp().push(b.uid, IMServerMessage.newBuilder().setSMsgTypeValue(204)
                .setFrom(group.gid).setTo(group.gid).setKickGroupMessage(KickGroupMessage.newBuilder().setGid(group.gid)
                        .setUid(b.uid).setNick("Bob").setOperateUid(a.uid).setOperateNick("Alice"))
                .build());
        await(() -> OIM.getInstance().getConversationManager().getConversation(group.gid) == null);
    }
}
