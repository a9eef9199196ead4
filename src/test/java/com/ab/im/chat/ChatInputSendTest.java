package com.ab.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.http.api.UserInfoApi;
import com.ab.base.racing.direct.DirectManager;
import com.ab.base.utils.SpManager;
import com.ab.base.view.web.ChatLinkActivity;
import com.ab.im.chat.activity.SingleChatActivity;
import com.ab.im.chat.bean.StickersBean;
import com.ab.im.chat.activity.ChatHistoryActivity;
import com.ab.im.chat.fragment.TextMsgHistoryFragment;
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

import com.ab.base.audio.VoicePlayer;
import com.ab.base.oss.UploadManager;
import com.ab.im.chat.activity.ContactsSelectActivity;
import com.ab.im.chat.activity.FileDetailActivity;
import com.ab.im.chat.activity.FileSelectorActivity;
import com.ab.im.chat.activity.SingleChatManageActivity;
import com.ab.im.chat.adapter.MessageMenuPopupAdapter;
import com.ab.im.chat.pop.MessageMenuPopUp;
import com.ab.im.chat.utils.MessageMenu;
import com.ab.im.chat.view.ChatBottomBar;
import com.ab.im.mine.MineSession;
import com.ab.imsdk.contact.ContactInitializer;
import com.ab.imsdk.contact.bean.FirstNode;
import com.ab.imsdk.contact.bean.SecondNode;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.ab.jimsdk.utils.XORCipherUtil;
import com.ab.lame.ShadowMicrophone;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.GameStickersMessage;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.TextMessage;
import com.owen.im.proto.message.VoiceMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Implementation;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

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
import server.routes.FileRoutes;

/**
 * The one-to-one chat screen of Alice, logged in and connected to the server stand-in, with Bob
 * connected as a second client: what is typed in the input bar and sent reaches Bob (an @ with its
 * user); an empty input sends nothing; the image and file entries open their pickers once the
 * stand-in grants the rights; a picked image is uploaded and Bob can fetch it; a recall
 * within the allowed time leaves the recall notice on both sides, a late one is refused; a message
 * forwarded to a group reaches its members; a link arriving in the open chat opens the link screen.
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
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        SPUtils.getInstance().clear(true);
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
        DirectManager.getInstance().getBootInfo(app, server.http().baseUrl(), boot::set);
        waitUntil(() -> boot.get() != null);
        UploadManager.getInstance().loadConfig();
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
        openChat();
    }

    private void openChat() {
        Application app = RuntimeEnvironment.getApplication();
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
    @Config(qualifiers = "h1000dp")
    public void sentMessagesShowOneUnderAnotherWithTheirText() throws Exception {
        typeAndSend("first line");
        typeAndSend("second line");
        MessageModel first = rowOf(nextChat(IMChatMessage.MessageType.TextMessage, 15_000).getSMsgId());
        View secondRow = rowView(rowOf(nextChat(IMChatMessage.MessageType.TextMessage, 15_000).getSMsgId()));
        RecyclerView list = controller.get().findViewById(R.id.rv_msg_data);
        RecyclerView.ViewHolder firstHolder = list.findViewHolderForAdapterPosition(controller.get().adapter.getData().indexOf(first));
        assertNotNull("the earlier row left the list", firstHolder);
        View firstRow = firstHolder.itemView;
        assertTrue("rows overlap or leave the list", firstRow.getTop() >= 0 && firstRow.getBottom() <= secondRow.getTop()
                && secondRow.getBottom() <= list.getHeight());
        for (View row : List.of(firstRow, secondRow)) {
            TextView text = row.findViewById(R.id.item_message_text_content_tv);
            assertTrue("text drawn outside its row", text.getTop() >= 0 && text.getBottom() <= row.getHeight());
        }
        assertEquals("first line", ((TextView) firstRow.findViewById(R.id.item_message_text_content_tv)).getText().toString());
        assertEquals("second line", ((TextView) secondRow.findViewById(R.id.item_message_text_content_tv)).getText().toString());
    }

    @Test
    public void emptyInputSendsNothing() throws Exception {
        typeAndSend("");

        assertNull(nextFrame(IMMessage.DataType.IMChatMessage, 3_000));
        assertEquals(0, server.store().history(alice.uid, bob.uid, false).size());
    }

    /** The next chat frame Bob gets of the type, skipping other chat frames. */
    private IMChatMessage nextChat(IMChatMessage.MessageType type, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        for (IMMessage m; System.currentTimeMillis() < end; ) {
            m = nextFrame(IMMessage.DataType.IMChatMessage, end - System.currentTimeMillis());
            if (m != null && m.getChatMessage().getMType() == type) return m.getChatMessage();
        }
        return null;
    }

    /** Alice's row for the server message id, once the list shows it. */
    private MessageModel rowOf(String sMsgId) throws InterruptedException {
        AtomicReference<MessageModel> row = new AtomicReference<>();
        waitUntil(() -> {
            for (MessageModel m : controller.get().adapter.getData()) if (sMsgId.equals(m.getsMsgId())) row.set(m);
            return row.get() != null;
        });
        return row.get();
    }

    private View rowView(MessageModel row) {
        RecyclerView list = controller.get().findViewById(R.id.rv_msg_data);
        int position = controller.get().adapter.getData().indexOf(row);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row not laid out", holder);
        return holder.itemView;
    }

    /** Long-presses the row's content, as the user opens its menu; the menu shown. */
    private MessageMenuPopUp longPress(MessageModel row) {
        View content = find(rowView(row), View::hasOnLongClickListeners);
        assertNotNull(content);
        content.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MessageMenuPopUp) MessageMenu.getInstance().getPopup();
    }

    private static List<Integer> items(MessageMenuPopUp menu) {
        List<Integer> out = new ArrayList<>();
        for (MessageMenuPopupAdapter.MenuVO item : menu.adapter.getData()) out.add(item.itemType);
        return out;
    }

    private static void choose(MessageMenuPopUp menu, int action) {
        int position = items(menu).indexOf(action);
        assertTrue("menu lacks " + action, position >= 0);
        menu.adapter.getOnItemClickListener().onItemClick(menu.adapter, menu.recyclerView, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    private static void tap(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emojiTappedInThePanelIsSent() throws Exception {
        SingleChatActivity activity = controller.get();
        tap(activity, R.id.bottom_emoji_iv);
        ChatBottomBar bar = activity.findViewById(R.id.chat_bottom_bar);
        assertTrue("first tap shows no panel", bar.emojiPanel.isShown());
        RecyclerView grid = activity.findViewById(R.id.rv_content);
        grid.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String emoji = ((EditText) activity.findViewById(R.id.bottom_input_edt)).getText().toString();
        assertFalse("the emoji went nowhere", emoji.isEmpty());
        tap(activity, R.id.bottom_send_iv);

        IMChatMessage chat = nextChat(IMChatMessage.MessageType.TextMessage, 15_000);
        assertNotNull("Bob got no emoji", chat);
        assertEquals(emoji, chat.getTextMessage().getContent());
    }

    @Test
    public void rowsPickedInMultiSelectAreDeletedTogether() throws Exception {
        List<MessageModel> rows = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            typeAndSend("row " + i);
            rows.add(rowOf(nextChat(IMChatMessage.MessageType.TextMessage, 15_000).getSMsgId()));
        }
        // A row received from Bob, sent from his client.
        bobChannel.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId("bob-1").setTo(alice.uid).setCType(ChatType.SingleChat)
                        .setMType(IMChatMessage.MessageType.TextMessage).setTextMessage(TextMessage.newBuilder().setContent("from bob")))
                .build()).sync();
        rows.add(rowOf(nextFrame(IMMessage.DataType.IMChatMessageACK, 15_000).getChatMessageAck().getSMsgId()));
        choose(longPress(rows.get(0)), 295);
        for (MessageModel row : rows.subList(1, rows.size())) rowView(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows, controller.get().adapter.getSelectedMessages());

        tap(controller.get(), R.id.delete_tv);
        tap(controller.get(), R.id.pop_message_delete_content_sure_tv);
        waitUntil(() -> controller.get().adapter.getData().isEmpty());
    }

    @Test
    public void tickingAnotherRowsBoxInMultiSelectSelectsItToo() throws Exception {
        typeAndSend("first pick");
        MessageModel first = rowOf(nextChat(IMChatMessage.MessageType.TextMessage, 15_000).getSMsgId());
        typeAndSend("second pick");
        MessageModel second = rowOf(nextChat(IMChatMessage.MessageType.TextMessage, 15_000).getSMsgId());
        choose(longPress(first), 295);

        touch(rowView(second).findViewById(R.id.checkBox), false);
        assertEquals(List.of(first, second), controller.get().adapter.getSelectedMessages());
    }

    @Test
    public void fileAndCardRowsFromBobOpenOnATapAndShowTheMenuOnALongPress() throws Exception {
        MessageModel file = fromBob(IMChatMessage.newBuilder().setMsgId("bob-file").setMType(IMChatMessage.MessageType.FileMessage)
                .setFileMessage(FileMessage.newBuilder().setName("route-plan.pdf").setSize(48_000)
                        .setPath(server.http().baseUrl() + FileRoutes.STORAGE + "/route-plan.pdf")));
        MessageModel card = fromBob(IMChatMessage.newBuilder().setMsgId("bob-card").setMType(IMChatMessage.MessageType.CardMessage)
                .setCardMessage(CardMessage.newBuilder().setUserId(bob.uid).setNickName(bob.nickname)));

        touch(rowView(file).findViewById(R.id.tv_file_name), false);
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("tapping the file name opened nothing", opened);
        assertEquals(FileDetailActivity.class.getName(), opened.getComponent().getClassName());
        touch(rowView(card).findViewById(R.id.tv_card), false);
        opened = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("tapping the card opened nothing", opened);
        assertEquals(bob.uid, opened.getStringExtra("userId"));

        Object before = MessageMenu.getInstance().getPopup();
        touch(rowView(file).findViewById(R.id.tv_file_name), true);
        assertNotSame("no menu on a long press", before, MessageMenu.getInstance().getPopup());
        assertTrue(MessageMenu.getInstance().getPopup().isShow());
    }

    @Test
    public void voiceFromBobPlaysThroughTheEarpieceFromItsMenu() throws Exception {
        MessageModel voice = fromBob(IMChatMessage.newBuilder().setMsgId("bob-voice").setMType(IMChatMessage.MessageType.VoiceMessage)
                .setVoiceMessage(VoiceMessage.newBuilder().setName(server.http().baseUrl() + FileRoutes.STORAGE + "/hello.mp3").setLength(3)));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
        choose(longPress(voice), 308);
        // Playback follows the earpiece tip after 2 s; nothing was played in this chat before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500));
        assertTrue("voice does not play", VoicePlayer.getInstance().isPlaying());
    }

    /** Bob's message sent from his client, as Alice's row once the list shows it. */
    private MessageModel fromBob(IMChatMessage.Builder message) throws Exception {
        bobChannel.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(message.setTo(alice.uid).setCType(ChatType.SingleChat)).build()).sync();
        return rowOf(nextFrame(IMMessage.DataType.IMChatMessageACK, 15_000).getChatMessageAck().getSMsgId());
    }

    /** A finger down at the middle of the view as the screen shows it, lifted at once or after a long press. */
    private void touch(View view, boolean hold) {
        assertTrue("nothing to touch", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        controller.get().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold ? 1_000 : 50));
        controller.get().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void clearedHistoryLeavesTheChatEmpty() throws Exception {
        sendThreeAndClearHistory();
        assertStaysEmpty();
    }

    @Test
    public void clearedChatReopenedStaysEmptyUntilANewMessage() throws Exception {
        sendThreeAndClearHistory();
        controller.pause().stop().destroy();
        openChat();
        assertStaysEmpty();
        bobChannel.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId("bob-new").setTo(alice.uid).setCType(ChatType.SingleChat)
                        .setMType(IMChatMessage.MessageType.TextMessage).setTextMessage(TextMessage.newBuilder().setContent("new one")))
                .build()).sync();
        rowOf(nextFrame(IMMessage.DataType.IMChatMessageACK, 15_000).getChatMessageAck().getSMsgId());
        assertEquals(1, controller.get().adapter.getData().size());
    }

    private void sendThreeAndClearHistory() throws Exception {
        for (int i = 1; i <= 3; i++) {
            typeAndSend("old " + i);
            assertNotNull(nextChat(IMChatMessage.MessageType.TextMessage, 15_000));
        }
        waitUntil(() -> controller.get().adapter.getData().size() == 3);
        tap(controller.get(), R.id.iv_chat_setting);
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(controller.get()).getNextStartedActivityForResult();
        ActivityController<SingleChatManageActivity> manage = Robolectric.buildActivity(SingleChatManageActivity.class, settings.intent).setup();
        try {
            tap(manage.get(), R.id.chat_delete_history_tv);
            tap(manage.get(), R.id.pop_sure_tv);
            waitUntil(() -> manage.get().historyCleared);
            manage.get().finish();
            shadowOf(controller.get()).receiveResult(settings.intent, shadowOf(manage.get()).getResultCode(),
                    shadowOf(manage.get()).getResultIntent());
        } finally {
            manage.pause().stop().destroy();
        }
    }

    @Test
    public void chatSettingsWithAStrangerCloseTheirLoadingDialog() throws Exception {
        Store.Account carol = server.store().createAccount("carol", "secret-c", "Carol");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SingleChatManageActivity.class).putExtra("chatId", carol.uid);
        ActivityController<SingleChatManageActivity> manage = Robolectric.buildActivity(SingleChatManageActivity.class, open).setup();
        try {
            // Carol is no friend and has no cached row, so the friend detail comes back empty.
            waitUntil(() -> !manage.get().isShowDialog());
        } finally {
            manage.pause().stop().destroy();
        }
    }

    private void assertStaysEmpty() {
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue("cleared messages listed again", controller.get().adapter.getData().isEmpty());
        }
    }

    @Test
    @Config(shadows = ShadowMp3MetadataRetriever.class, qualifiers = "h1000dp")
    public void recordedVoiceIsEncodedSentAndPlays() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The microphone hears a 440 Hz tone.
        ShadowMicrophone.sound = n -> (int) (8000 * Math.sin(2 * Math.PI * 440 * n / 44100.0));
        SingleChatActivity activity = controller.get();
        tap(activity, R.id.bottom_send_audio);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View button = activity.findViewById(R.id.record_button);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2_000);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 2_000, MotionEvent.ACTION_UP, 10, 10, 0));
        // The app runs on as the recorder stops: it hands the file on 200 ms after release.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        IMChatMessage chat = nextChat(IMChatMessage.MessageType.VoiceMessage, 30_000);
        assertNotNull("Bob got no voice", chat);
        String url = chat.getVoiceMessage().getName();
        assertTrue(url, url.startsWith(server.http().baseUrl() + FileRoutes.STORAGE + "/"));
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        byte[] served;
        try (InputStream in = conn.getInputStream()) {
            served = in.readAllBytes();
        }
        assertTrue("no MP3 frame", served.length > 1000 && (served[0] & 0xFF) == 0xFF && (served[1] & 0xE0) == 0xE0);
        // The host's player for the recorded file (32 kbps CBR).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(served.length / 4, 0));
        MessageModel row = rowOf(chat.getSMsgId());
        assertEquals(4, row.getMessageType());
        String length = ((TextView) rowView(row).findViewById(R.id.item_audio_length)).getText().toString();
        assertTrue("held 2 s, shown " + length, length.matches("[23]\""));
        assertEquals(length, chat.getVoiceMessage().getLength() + "\"");
        find(rowView(row), View::hasOnLongClickListeners).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("voice does not play", VoicePlayer.getInstance().isPlaying());
    }

    @Test
    public void mentionFromInputBarGoesOutWithItsUser() throws Exception {
        EditText input = controller.get().findViewById(R.id.bottom_input_edt);
        input.setText("hi ");
        input.setSelection(3);
        ((ChatBottomBar) controller.get().findViewById(R.id.chat_bottom_bar)).insertAt(bob.uid, bob.nickname, true);
        input.append("look");
        controller.get().findViewById(R.id.bottom_send_iv).performClick();

        IMChatMessage chat = nextChat(IMChatMessage.MessageType.AtMessage, 15_000);
        assertNotNull("Bob got no @ message", chat);
        assertEquals(1, chat.getAtMessage().getAtInfoCount());
        assertEquals(bob.uid, chat.getAtMessage().getAtInfo(0).getUId());
        assertEquals(bob.nickname, chat.getAtMessage().getAtInfo(0).getUNick());
        assertEquals("hi \u000B" + bob.uid + "\u000B look", chat.getAtMessage().getContent());
        assertTrue(texts(rowView(rowOf(chat.getSMsgId()))).contains("hi @" + bob.nickname + " look"));
    }

    @Test
    public void pickedImageIsUploadedAndServedToBob() throws Exception {
        BufferedImage picture = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(3);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) picture.setRGB(x, y, random.nextInt());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(picture, "png", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        media.setWidth(40);
        media.setHeight(30);
        media.setSize(file.length());

        controller.get().sendSelectedMedia(new ArrayList<>(List.of(media)));

        IMChatMessage chat = nextChat(IMChatMessage.MessageType.ImageMessage, 30_000);
        assertNotNull("Bob got no image", chat);
        String thumb = chat.getImageMessage().getIImg();
        assertTrue(thumb, thumb.startsWith(server.http().baseUrl() + FileRoutes.STORAGE + "/"));
        assertTrue(chat.getImageMessage().getName().startsWith(server.http().baseUrl() + FileRoutes.STORAGE + "/"));
        HttpURLConnection conn = (HttpURLConnection) new URL(thumb).openConnection(Proxy.NO_PROXY);
        byte[] served;
        try (InputStream in = conn.getInputStream()) {
            served = in.readAllBytes();
        }
        try (InputStream plain = XORCipherUtil.decryptStream(new ByteArrayInputStream(served), served.length)) {
            BufferedImage fetched = ImageIO.read(plain);
            assertNotNull("served bytes are no picture", fetched);
            assertEquals(40, fetched.getWidth());
            assertEquals(30, fetched.getHeight());
        }
        MessageModel row = rowOf(chat.getSMsgId());
        assertEquals(1, row.getMessageType());
        assertNotNull(rowView(row).findViewById(R.id.item_message_image_iv));
    }

    @Test
    public void anUploadedImageResentGoesOutOnce() throws Exception {
        BufferedImage picture = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "again.png");
        ImageIO.write(picture, "png", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        media.setWidth(20);
        media.setHeight(20);
        media.setSize(file.length());
        controller.get().sendSelectedMedia(new ArrayList<>(List.of(media)));
        MessageModel row = rowOf(nextChat(IMChatMessage.MessageType.ImageMessage, 30_000).getSMsgId());

        controller.get().resendDirect(row);

        assertNotNull("the resent image did not go out", nextChat(IMChatMessage.MessageType.ImageMessage, 30_000));
        assertNull("the resent image went out twice", nextChat(IMChatMessage.MessageType.ImageMessage, 10_000));
    }

    @Test
    public void imageAndFileEntriesOpenTheirPickersOnceTheRightsAreChecked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        ChatBottomBar bar = controller.get().findViewById(R.id.chat_bottom_bar);

        bar.imageMenuIcon.performClick();
        waitUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        bar.fileMenuIcon.performClick();
        waitUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals(FileSelectorActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recallInTimeLeavesTheNoticeOnBothSides() throws Exception {
        typeAndSend("take this back");
        IMChatMessage sent = nextChat(IMChatMessage.MessageType.TextMessage, 15_000);
        assertNotNull(sent);

        choose(longPress(rowOf(sent.getSMsgId())), 292);
        tap(controller.get(), R.id.pop_message_withdraw_content_sure_tv);

        IMChatMessage back = nextChat(IMChatMessage.MessageType.BackMessage, 15_000);
        assertNotNull("Bob got no recall", back);
        assertEquals(sent.getSMsgId(), back.getBackDelMessage().getSMsgId());
        waitUntil(() -> {
            for (MessageModel m : controller.get().adapter.getData()) {
                if (sent.getSMsgId().equals(m.getsMsgId())) return false;
            }
            return notice(sent.getSMsgId()) != null;
        });
        assertTrue(texts(rowView(notice(sent.getSMsgId()))).contains(controller.get().getString(R.string.chat_msg_withdraw_you)));
        assertEquals(2, server.store().message(sent.getSMsgId()).status);
    }

    @Test
    public void collectingASentTextIsConfirmed() throws Exception {
        typeAndSend("keep this");
        IMChatMessage sent = nextChat(IMChatMessage.MessageType.TextMessage, 15_000);
        assertNotNull(sent);

        choose(longPress(rowOf(sent.getSMsgId())), 294);
        String done = controller.get().getString(R.string.chat_toast_collect_success);
        waitUntil(() -> done.equals(MineSession.lastToast()));
    }

    private MessageModel notice(String sMsgId) {
        for (MessageModel m : controller.get().adapter.getData()) {
            if (m.getMessageTypeBaseModel() instanceof MsgRecallContent
                    && sMsgId.equals(((MsgRecallContent) m.getMessageTypeBaseModel()).getMsgId())) return m;
        }
        return null;
    }

    @Test
    public void recallPastTheAllowedTimeIsRefused() throws Exception {
        // Sent from Alice's account three minutes ago, before this screen opened; the window is 2.
        IMChatMessage old = server.tcp().stamp(alice.uid, IMChatMessage.newBuilder().setMsgId("old-1").setTo(bob.uid)
                .setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("said long ago")).build());
        old = old.toBuilder().setSendTime(old.getSendTime() - 3 * 60_000L).build();
        server.tcp().relay(old, false);
        controller.pause().stop().destroy();
        openChat();
        MessageModel row = rowOf(old.getSMsgId());

        MessageMenuPopUp menu = longPress(row);
        assertTrue(items(menu).contains(291));
        assertFalse("late recall offered", items(menu).contains(292));
        menu.dismiss();

        // A confirm left open past the time goes to the server, which refuses it.
        controller.get().showWithdrawConfirm(row);
        tap(controller.get(), R.id.pop_message_withdraw_content_sure_tv);
        String refused = controller.get().getString(R.string.chat_message_toast_withdraw_fail);
        waitUntil(() -> refused.equals(MineSession.lastToast()));
        assertEquals(0, server.store().message(old.getSMsgId()).status);
        assertTrue(controller.get().adapter.getData().contains(row));
        assertNull(nextChat(IMChatMessage.MessageType.BackMessage, 2_000));
    }

    @Test
    public void forwardToAGroupReachesItsMembers() throws Exception {
        Store.Group team = server.store().createGroup(alice.uid, "Team", List.of(bob.uid));
        ContactInitializer.syncAll(alice.uid);
        waitUntil(() -> DbManager.getInstance().getGroupListManager().getGroupList(team.gid) != null);
        typeAndSend("pass it on");
        IMChatMessage sent = nextChat(IMChatMessage.MessageType.TextMessage, 15_000);
        assertNotNull(sent);

        choose(longPress(rowOf(sent.getSMsgId())), 290);
        Intent pick = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ContactsSelectActivity.class.getName(), pick.getComponent().getClassName());
        ActivityController<ContactsSelectActivity> select = Robolectric.buildActivity(ContactsSelectActivity.class, pick).setup();
        ContactsSelectActivity page = select.get();
        try {
            waitUntil(() -> page.loadCount == 3);
            SecondNode group = null;
            for (FirstNode root : page.groupNodes) {
                for (BaseNode child : root.getChildNode()) {
                    if (team.gid.equals(((SecondNode) child).getPeerUid())) group = (SecondNode) child;
                }
            }
            assertNotNull("group not offered", group);
            page.toggleChildSelect(group);
            page.confirmButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            tap(page, R.id.pop_message_forward_content_sure_tv);

            IMChatMessage forwarded = nextChat(IMChatMessage.MessageType.TextMessage, 15_000);
            assertNotNull("Bob got nothing in the group", forwarded);
            assertEquals(ChatType.GroupChat, forwarded.getCType());
            assertEquals(team.gid, forwarded.getTo());
            assertEquals(alice.uid, forwarded.getFrom());
            assertEquals("pass it on", forwarded.getTextMessage().getContent());
            waitUntil(page::isFinishing);
        } finally {
            select.pause().stop().destroy();
        }
        assertEquals(1, server.store().history(alice.uid, team.gid, true).size());
    }

    @Test
    public void chatHistoryFindsASentText() throws Exception {
        typeAndSend("Also bring the spare keys");
        IMChatMessage sent = nextChat(IMChatMessage.MessageType.TextMessage, 15_000);
        assertNotNull(sent);
        String plan = "Pack the lantern and two ropes before we set off for the hills at dawn on Saturday, says Ann.";
        typeAndSend(plan);
        assertNotNull(nextChat(IMChatMessage.MessageType.TextMessage, 15_000));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatHistoryActivity.class).putExtra("chatId", bob.uid);
        ActivityController<ChatHistoryActivity> history = Robolectric.buildActivity(ChatHistoryActivity.class, open).setup();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            TextMsgHistoryFragment text = (TextMsgHistoryFragment) history.get().getSupportFragmentManager().getFragments()
                    .stream().filter(f -> f instanceof TextMsgHistoryFragment).findFirst().orElse(null);
            assertNotNull("the text tab is not shown", text);
            text.binding.chatHistorySearchEdt.setText("keys");
            text.binding.searchIv.performClick();
            waitUntil(() -> text.adapter.getData().size() == 1);
            assertEquals(sent.getSMsgId(), text.adapter.getData().get(0).getsMsgId());
            // A match near the end of a 25-character text shows its last 25 characters behind "...".
            waitUntil(() -> text.adapter.getViewByPosition(0, R.id.item_chat_history_content_tv) != null);
            assertEquals("...Also bring the spare keys",
                    ((TextView) text.adapter.getViewByPosition(0, R.id.item_chat_history_content_tv)).getText().toString());
            // A match at the start of a long text cuts nothing: the text shows once, whole.
            text.binding.chatHistorySearchEdt.setText(plan.substring(0, 30));
            text.binding.chatHistorySearchEdt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitUntil(() -> text.adapter.getData().size() == 1 && !sent.getSMsgId().equals(text.adapter.getData().get(0).getsMsgId()));
            waitUntil(() -> text.adapter.getViewByPosition(0, R.id.item_chat_history_content_tv) != null);
            assertEquals(plan, ((TextView) text.adapter.getViewByPosition(0, R.id.item_chat_history_content_tv)).getText().toString());
        } finally {
            history.pause().stop().destroy();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void linkArrivingInTheOpenChatOpensTheLinkScreen() throws Exception {
        String message = "look at https://example.com/trail now";
        MessageModel row = fromBob(IMChatMessage.newBuilder().setMsgId("bob-link")
                .setMType(IMChatMessage.MessageType.TextMessage).setTextMessage(TextMessage.newBuilder().setContent(message)));
        TextView text = rowView(row).findViewById(R.id.item_message_text_content_tv);
        assertEquals(message, text.getText().toString());

        // A finger on the link, where the text is laid out with real fonts.
        int offset = message.indexOf("example");
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        float x = text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the link opens nothing", opened);
        assertEquals(ChatLinkActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void ownFileCardVoiceAndRecordRowsLeaveTheirBubbleUncovered() throws Exception {
        String storage = server.http().baseUrl() + FileRoutes.STORAGE;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
        for (IMChatMessage.Builder message : List.of(
                IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.FileMessage)
                        .setFileMessage(FileMessage.newBuilder().setName("notes.txt").setSize(2_000).setPath(storage + "/notes.txt")),
                IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.CardMessage)
                        .setCardMessage(CardMessage.newBuilder().setUserId(bob.uid).setNickName(bob.nickname)),
                IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.ForwardMessage).setForwardMessage(ForwardMessage.newBuilder()
                        .setTitle("Chat history").addMessageList(server.tcp().stamp(bob.uid, IMChatMessage.newBuilder().setMsgId("rec-1")
                                .setMType(IMChatMessage.MessageType.TextMessage).setTextMessage(TextMessage.newBuilder().setContent("see you at nine")).build()))),
                IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.VoiceMessage)
                        .setVoiceMessage(VoiceMessage.newBuilder().setName(storage + "/hello.mp3").setLength(3)))) {
            // Sent from Alice's account, so her client shows it as her own row.
            IMChatMessage sent = server.tcp().stamp(alice.uid, message.setMsgId("mine-" + message.getMType()).setTo(bob.uid)
                    .setCType(ChatType.SingleChat).build());
            server.tcp().relay(sent, true);
            MessageModel row = rowOf(sent.getSMsgId());
            View item = rowView(row), bubble = item.findViewById(R.id.area_long_click);
            Rect area = new Rect(bubble.getLeft(), bubble.getTop(), bubble.getRight(), bubble.getBottom());
            for (int id : new int[]{R.id.item_message_text_avatar, R.id.item_message_text_nickname_tv, R.id.item_message_text_status_iv,
                    R.id.item_message_text_time_tv, R.id.tv_time}) {
                View v = item.findViewById(id);
                assertFalse(message.getMType() + ": " + item.getResources().getResourceEntryName(id) + " covers the bubble",
                        v != null && v.getWidth() > 0 && v.getHeight() > 0 && area.intersects(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
            }
            touch(bubble, false);
            assertTrue(message.getMType() + ": a tap at the bubble's centre missed it",
                    shadowOf(controller.get()).getNextStartedActivity() != null || VoicePlayer.getInstance().isPlaying());
            Object before = MessageMenu.getInstance().getPopup();
            touch(bubble, true);
            assertNotSame(message.getMType() + ": no menu on a long press", before, MessageMenu.getInstance().getPopup());
            MessageMenu.getInstance().getPopup().dismiss();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void gameStickersSentFromTheChatPlayTheirAnimationAndReachBob() throws Exception {
        for (int type = 1; type <= 2; type++) {
            StickersBean game = new StickersBean();
            game.setId("-1000" + type);
            game.setType(type);
            game.setResult("1");
            controller.get().sendSticker(game);
            IMChatMessage chat = nextChat(IMChatMessage.MessageType.GameStickersMessage, 15_000);
            assertEquals(type, chat.getGameStickersMessage().getType());
            Drawable sticker = rowView(rowOf(chat.getSMsgId())).findViewById(R.id.item_message_image_iv).getBackground();
            assertTrue("no running animation", sticker instanceof AnimationDrawable && ((AnimationDrawable) sticker).isRunning());
        }
    }

    @Test
    public void diceFromBobWithoutAResultShowsThePlaceholderOnceItsAnimationEnds() throws Exception {
        MessageModel dice = fromBob(IMChatMessage.newBuilder().setMsgId("bob-dice").setMType(IMChatMessage.MessageType.GameStickersMessage)
                .setGameStickersMessage(GameStickersMessage.newBuilder().setType(2)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_500));
        Drawable shown = ((ImageView) rowView(dice).findViewById(R.id.item_message_image_iv)).getDrawable();
        assertEquals(R.drawable.placeholder_default, shadowOf(shown).getCreatedFromResId());
    }

    /**
     * Stand-in for the host's media metadata reader (MediaMetadataRetriever) on MP3 files: where no
     * metadata was set, a file's duration is summed from its MPEG audio frame headers.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class ShadowMp3MetadataRetriever extends ShadowMediaMetadataRetriever {

        private static final int[] KBPS_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
        private static final int[] KBPS_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
        private static final int[] RATES = {44100, 48000, 32000};

        private String path;

        @Override
        @Implementation
        protected void setDataSource(String path) {
            super.setDataSource(path);
            this.path = path;
        }

        @Override
        @Implementation
        protected String extractMetadata(int keyCode) {
            String value = super.extractMetadata(keyCode);
            if (value != null || keyCode != MediaMetadataRetriever.METADATA_KEY_DURATION || path == null) return value;
            byte[] b;
            try {
                b = Files.readAllBytes(Paths.get(path));
            } catch (IOException e) {
                return null;
            }
            // Layer III frames one after another, after an ID3v2 tag if there is one.
            int i = b.length > 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3'
                    ? 10 + ((b[6] & 0x7F) << 21 | (b[7] & 0x7F) << 14 | (b[8] & 0x7F) << 7 | (b[9] & 0x7F)) : 0;
            long samples = 0;
            int rate = 0;
            while (i + 4 <= b.length && (b[i] & 0xFF) == 0xFF && (b[i + 1] & 0xE6) == 0xE2) {
                int version = (b[i + 1] >> 3) & 3; // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
                int kbpsIndex = (b[i + 2] >> 4) & 15;
                int rateIndex = (b[i + 2] >> 2) & 3;
                if (version == 1 || kbpsIndex == 0 || kbpsIndex == 15 || rateIndex == 3) break;
                int kbps = (version == 3 ? KBPS_V1 : KBPS_V2)[kbpsIndex];
                rate = RATES[rateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
                samples += version == 3 ? 1152 : 576;
                i += (version == 3 ? 144 : 72) * kbps * 1000 / rate + ((b[i + 2] >> 1) & 1);
            }
            return rate == 0 ? null : String.valueOf(samples * 1000 / rate);
        }
    }
}
