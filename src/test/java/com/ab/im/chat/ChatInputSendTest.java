package com.ab.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import com.ab.base.http.api.UserInfoApi;
import com.ab.base.racing.direct.DirectManager;
import com.ab.base.utils.SpManager;
import com.ab.im.chat.activity.SingleChatActivity;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.drasano.RecordTDHelper;
import com.hjq.http.EasyConfig;
import com.owen.im.OIM;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.core.handler.TCPChannelInitializerHandler;
import com.owen.im.internal.listener.SimpleConnectListener;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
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
import server.ImServer;
import server.Store;

/**
 * The one-to-one chat screen of Alice, logged in and connected to the server stand-in, with Bob
 * connected as a second client: what is typed in the input bar and sent reaches Bob; an empty
 * input sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatInputSendTest {

    private ImServer server;
    private Store.Account alice;
    private Store.Account bob;
    private final BlockingQueue<IMMessage> bobReceived = new LinkedBlockingQueue<>();
    private NioEventLoopGroup bobLoop;
    private Channel bobChannel;
    private ActivityController<SingleChatActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = ImServer.start(0, 0);
        Store store = server.store();
        alice = store.createAccount("alice", "secret-a", "Alice");
        bob = store.createAccount("bob", "secret-b", "Bob");
        store.befriend(alice.uid, bob.uid);
        String aliceToken = store.issueToken(alice.uid).token;

        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        LoganHelper.createConfig(app).initLogan(true, new File(app.getFilesDir(), "logan").getAbsolutePath(),
                new File(app.getFilesDir(), "logan_v1").getAbsolutePath());
        RecordHelper.initConfig(app);
        RecordTDHelper.initConfig(app);
        LoginModel login = new LoginModel();
        login.setToken(aliceToken);
        login.setUserUID(alice.uid);
        login.setUserName(alice.account);
        login.setNickname(alice.nickname);
        SpManager.getInstance().saveLoginInfo(login);
        SpManager.getInstance().saveUserInfo(GsonUtils.fromJson(
                GsonUtils.toJson(java.util.Map.of("userUid", alice.uid, "nickname", alice.nickname, "userName", alice.account)),
                UserInfoApi.UserInfo.class));
        JIMSdk.getInstance().getConfigManager().setContext(app).setUserUid(alice.uid).setNickname(alice.nickname)
                .setToken(aliceToken).setBaseUrl(server.http().baseUrl());
        HttpEngine.init(app, server.http().baseUrl());
        EasyConfig.getInstance().addHeader("token", aliceToken);
        AtomicReference<BootInfo> boot = new AtomicReference<>();
        DirectManager.getInstance().getBootInfo2(app, server.http().baseUrl(), boot::set);
        waitUntil(() -> boot.get() != null);
        DbManager.getInstance().init(app, "127.0.0.1", alice.uid);

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        OIM.OIMConfig config = new OIM.OIMConfig.Builder().build();
        config.setInternalConfig(new InternalConfig.Builder().build());
        OIM.getInstance().initWithConfig(app, config);
        OIM.getInstance().setUserConfig(new UserConfig.Builder().setToken(alice.avatar).setUserName(alice.nickname)
                .setUserId(alice.account).build());
        AtomicInteger status = new AtomicInteger(-1);
        OIM.getInstance().getConnectionManager().addListener(new SimpleConnectListener() {
            @Override
            public void onConnectStatusChanged(int s) {
                status.set(s);
            }
        });
        OIM.getInstance().getConnectionManager().connectWithAddresses(alice.uid, aliceToken,
                new String[]{"127.0.0.1:" + server.tcpPort()});
        waitUntil(() -> status.get() == 1);

        connectBob(store.issueToken(bob.uid).token);

        Intent intent = new Intent(app, SingleChatActivity.class)
                .putExtra("chatId", bob.uid).putExtra("chatName", bob.nickname).putExtra("chatAvatar", "");
        controller = Robolectric.buildActivity(SingleChatActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        OIM.getInstance().getConnectionManager().disconnect();
        if (bobChannel != null) bobChannel.close().syncUninterruptibly();
        if (bobLoop != null) bobLoop.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
        server.stop();
    }

    private void connectBob(String token) throws Exception {
        bobLoop = new NioEventLoopGroup(1);
        bobChannel = new Bootstrap().group(bobLoop).channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(), new TCPChannelInitializerHandler.IMMessageDecoder(),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(),
                                new SimpleChannelInboundHandler<IMMessage>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, IMMessage msg) {
                                        bobReceived.add(msg);
                                    }
                                });
                    }
                }).connect("127.0.0.1", server.tcpPort()).sync().channel();
        bobChannel.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(IMAuthMessage.newBuilder().setMsgId("auth-bob").setUserId(bob.uid).setToken(token)).build()).sync();
        IMMessage ack = nextFrame(IMMessage.DataType.IMAuthMessageAck, 10_000);
        assertNotNull(ack);
        assertEquals(10000, ack.getAuthMessageAck().getCode());
    }

    private IMMessage nextFrame(IMMessage.DataType type, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            IMMessage m = bobReceived.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (m != null && m.getDataType() == type) return m;
        }
        return null;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void typeAndSend(String text) {
        SingleChatActivity activity = controller.get();
        EditText input = activity.findViewById(R.id.bottom_input_edt);
        input.setText(text);
        activity.findViewById(R.id.bottom_send_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textFromInputBarReachesTheOtherAccount() throws Exception {
        typeAndSend("hello bob");

        IMMessage frame = nextFrame(IMMessage.DataType.IMChatMessage, 15_000);
        assertNotNull("Bob got no chat frame", frame);
        IMChatMessage chat = frame.getChatMessage();
        assertEquals(alice.uid, chat.getFrom());
        assertEquals(bob.uid, chat.getTo());
        assertEquals(IMChatMessage.MessageType.TextMessage, chat.getMType());
        assertEquals("hello bob", chat.getTextMessage().getContent());
        EditText input = controller.get().findViewById(R.id.bottom_input_edt);
        assertEquals("", input.getText().toString());
    }

    @Test
    public void emptyInputSendsNothing() throws Exception {
        typeAndSend("");

        assertNull(nextFrame(IMMessage.DataType.IMChatMessage, 3_000));
        assertEquals(0, server.store().history(alice.uid, bob.uid, false).size());
    }
}
