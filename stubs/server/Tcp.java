// Server stand-in (the app's backend): the TCP IM half, netty with the app's framing.
package server;

import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.FriendMessage;
import com.owen.im.proto.message.GroupTipChatMessage;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMAuthMessageACK;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPongMessage;
import com.owen.im.proto.message.IMServerMessage;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;

/**
 * Frames are {@code IMMessage}s behind a varint32 length, as the app's
 * TCPChannelInitializerHandler writes them.
 * <ul>
 * <li>Auth: the token must be live and belong to the auth's userId; the ack carries code 10000,
 * or 40061 (unknown token) / 40035 (expired). Then the frames queued while the user was offline
 * follow as plain chat frames.</li>
 * <li>Ping → pong with the ping's msgId.</li>
 * <li>Chat: {@link #acceptChat} stamps a server id and time, acks the sender (msgId and ackMsgId
 * the client's msgId), stores it, and relays it to the receiver's connections (every member's for
 * a group chat) and the sender's other ones; receivers without a connection get it on their next
 * auth. A single chat needs a friendship (else server message 105), a group chat a group with the
 * sender in it (216 / 217); {@link #addChatRule} adds more refusals (mutes, blacklists, ...). A
 * chat to the file helper 100002 is a note to oneself: kept, and sent to the sender's other
 * connections only.</li>
 * <li>{@link #push} sends a server message (friend and group events) to a user's connections.</li>
 * </ul>
 */
public final class Tcp {

    /** Refuses a chat by answering the server message to send its sender instead, or null. */
    public interface ChatRule {
        IMServerMessage check(String fromUid, IMChatMessage chat);
    }

    private static final AttributeKey<String> UID = AttributeKey.valueOf("server.uid");

    private final Store store;
    private final NioEventLoopGroup boss = new NioEventLoopGroup(1);
    private final NioEventLoopGroup workers = new NioEventLoopGroup(2);
    private final Channel serverChannel;
    private final Map<String, Set<Channel>> online = new ConcurrentHashMap<>();
    private final List<ChatRule> rules = new CopyOnWriteArrayList<>();

    Tcp(Store store, int port) {
        this.store = store;
        try {
            serverChannel = bind(port);
        } catch (Exception e) {
            workers.shutdownGracefully();
            boss.shutdownGracefully();
            throw new IllegalStateException("tcp port " + port + ": " + e, e);
        }
    }

    private Channel bind(int port) throws InterruptedException {
        return new ServerBootstrap()
                .group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline()
                                .addLast(new ProtobufVarint32FrameDecoder())
                                .addLast(new MessageToMessageDecoder<ByteBuf>() {
                                    @Override
                                    protected void decode(ChannelHandlerContext ctx, ByteBuf frame, List<Object> out) throws Exception {
                                        out.add(IMMessage.parseFrom(ByteBufUtil.getBytes(frame)));
                                    }
                                })
                                .addLast(new ProtobufVarint32LengthFieldPrepender())
                                .addLast(new ProtobufEncoder())
                                .addLast(new Reader());
                    }
                })
                .bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)).sync().channel();
    }

    public int port() {
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    void stop() {
        serverChannel.close().awaitUninterruptibly();
        for (Set<Channel> channels : online.values()) {
            for (Channel c : channels) c.close();
        }
        workers.shutdownGracefully(0, 1, TimeUnit.SECONDS).awaitUninterruptibly();
        boss.shutdownGracefully(0, 1, TimeUnit.SECONDS).awaitUninterruptibly();
    }

    public boolean isOnline(String uid) {
        Set<Channel> channels = online.get(uid);
        return channels != null && !channels.isEmpty();
    }

    public void addChatRule(ChatRule rule) {
        rules.add(rule);
    }

    /** Writes a frame to every connection of the user; false when there is none. */
    public boolean send(String uid, IMMessage frame) {
        return send(uid, frame, null);
    }

    private boolean send(String uid, IMMessage frame, Channel except) {
        Set<Channel> channels = online.get(uid);
        boolean sent = false;
        if (channels != null) {
            for (Channel c : channels) {
                if (c != except && c.isActive()) {
                    c.writeAndFlush(frame);
                    sent = true;
                }
            }
        }
        return sent;
    }

    /** Sends a server message (its id and time filled in when unset) to the user's connections. */
    public boolean push(String uid, IMServerMessage message) {
        IMServerMessage.Builder b = message.toBuilder();
        if (b.getSMsgId().isEmpty()) b.setSMsgId(store.nextMsgId());
        if (b.getSendTime() == 0) b.setSendTime(System.currentTimeMillis());
        return send(uid, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMServerMessage).setServerMessage(b.build()).build());
    }

    /**
     * Takes a chat from a user as the server does for TCP (see the class), here for the HTTP
     * fallback and for messages routes send on a user's behalf; a refusal goes to the user's
     * connections.
     */
    public IMChatMessageACK acceptChat(String fromUid, IMChatMessage chat) {
        IMMessage[] refusal = new IMMessage[1];
        IMChatMessageACK ack = acceptChat(fromUid, chat, null, refusal);
        if (refusal[0] != null) send(fromUid, refusal[0]);
        return ack;
    }

    private IMChatMessageACK acceptChat(String fromUid, IMChatMessage chat, Channel origin, IMMessage[] refusalOut) {
        IMChatMessage stamped = stamp(fromUid, chat);
        IMChatMessageACK ack = IMChatMessageACK.newBuilder()
                .setMsgId(chat.getMsgId())
                .setAckMsgId(chat.getMsgId())
                .setSMsgId(stamped.getSMsgId())
                .setCType(chat.getCType())
                .setSendTime(stamped.getSendTime())
                .setSessionId(chat.getSessionId())
                .build();
        IMServerMessage refusal = refusal(fromUid, stamped);
        if (refusal != null) {
            IMServerMessage.Builder r = refusal.toBuilder().setSMsgId(stamped.getSMsgId()).setSendTime(stamped.getSendTime());
            refusalOut[0] = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMServerMessage).setServerMessage(r.build()).build();
            return ack;
        }
        relay(stamped, true, origin);
        return ack;
    }

    /** Gives a chat its sender, a server id and time, and the sender's nick and icon when unset. */
    public IMChatMessage stamp(String fromUid, IMChatMessage chat) {
        Store.Account sender = store.account(fromUid);
        IMChatMessage.Builder b = chat.toBuilder()
                .setFrom(fromUid)
                .setSMsgId(store.nextMsgId())
                .setSendTime(System.currentTimeMillis());
        if (sender != null && b.getNick().isEmpty()) b.setNick(sender.nickname);
        if (sender != null && b.getIcon().isEmpty()) b.setIcon(sender.avatar);
        return b.build();
    }

    /**
     * Stores a stamped chat (read receipts excepted), updates each party's conversation and sends
     * it to the receivers, queued for those without a connection, and, when {@code toSender}, to
     * the sender's connections. No checks: routes use it for messages the server itself sends
     * (recall and delete notices, system messages).
     */
    public Store.Message relay(IMChatMessage stamped, boolean toSender) {
        return relay(stamped, toSender, null);
    }

    private Store.Message relay(IMChatMessage stamped, boolean toSender, Channel except) {
        String fromUid = stamped.getFrom();
        boolean group = stamped.getCType() == ChatType.GroupChat;
        String to = stamped.getTo();
        List<String> receivers = new ArrayList<>();
        if (group) {
            Store.Group g = store.group(to);
            for (String uid : g == null ? new ArrayList<String>() : g.memberUids()) {
                if (!uid.equals(fromUid)) receivers.add(uid);
            }
        } else if (!"100002".equals(to)) {
            receivers.add(to);
        }
        int type = group ? 1 : Store.HELPERS.getOrDefault(to, 0);
        Store.Message m = null;
        IMChatMessage.MessageType mType = stamped.getMType();
        if (mType == IMChatMessage.MessageType.HaveReadMessage) {
            store.dialog(fromUid, to, type).unread = 0;
        } else {
            boolean counts = mType != IMChatMessage.MessageType.BackMessage && mType != IMChatMessage.MessageType.DelMessage
                    && mType != IMChatMessage.MessageType.BilateralDel;
            m = store.addMessage(stamped);
            synchronized (store) {
                store.touchDialog(fromUid, to, type, m).unread = 0;
                for (String uid : receivers) {
                    Store.Dialog d = store.touchDialog(uid, group ? to : fromUid, type, m);
                    if (counts) d.unread++;
                }
            }
        }
        IMMessage frame = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(stamped).build();
        for (String uid : receivers) {
            if (!send(uid, frame)) store.queueOffline(uid, frame);
        }
        if (toSender) send(fromUid, frame, except);
        return m;
    }

    /** The server message refusing this chat (see the class), or null when it may go. */
    public IMServerMessage refusal(String fromUid, IMChatMessage chat) {
        String to = chat.getTo();
        if (chat.getCType() == ChatType.GroupChat) {
            Store.Group g = store.group(to);
            GroupTipChatMessage tip = GroupTipChatMessage.newBuilder().setGid(to).build();
            if (g == null) {
                return IMServerMessage.newBuilder().setSMsgType(IMServerMessage.ServerMsgType.NullGroupMessage).setGroupTipChatMessage(tip).build();
            }
            if (g.member(fromUid) == null) {
                return IMServerMessage.newBuilder().setSMsgType(IMServerMessage.ServerMsgType.MemberNoGroupMessage).setGroupTipChatMessage(tip).build();
            }
        } else if (!store.areFriends(fromUid, to) && !"100002".equals(to)) {
            return IMServerMessage.newBuilder().setSMsgType(IMServerMessage.ServerMsgType.NullFriendMessage)
                    .setFriendMessage(FriendMessage.newBuilder().setFUid(to).setMsgId(chat.getMsgId()).setSMsgId(chat.getSMsgId())).build();
        }
        for (ChatRule rule : rules) {
            IMServerMessage refusal = rule.check(fromUid, chat);
            if (refusal != null) return refusal;
        }
        return null;
    }

    private final class Reader extends SimpleChannelInboundHandler<IMMessage> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, IMMessage message) {
            Channel ch = ctx.channel();
            String uid = ch.attr(UID).get();
            switch (message.getDataType()) {
                case IMAuthMessage:
                    auth(ch, message.getAuthMessage());
                    break;
                case IMPingMessage:
                    ch.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPongMessage)
                            .setPongMessage(IMPongMessage.newBuilder()
                                    .setMsgId(message.getPingMessage().getMsgId())
                                    .setUserId(message.getPingMessage().getUserId()))
                            .build());
                    break;
                case IMChatMessage:
                    if (uid == null) {
                        ch.close();
                        return;
                    }
                    IMMessage[] refusal = new IMMessage[1];
                    IMChatMessageACK ack = acceptChat(uid, message.getChatMessage(), ch, refusal);
                    ch.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessageACK).setChatMessageAck(ack).build());
                    if (refusal[0] != null) ch.writeAndFlush(refusal[0]);
                    break;
                default:
                    // receipts (ChatToACK) and anything else need no answer
                    break;
            }
        }

        private void auth(Channel ch, IMAuthMessage auth) {
            Store.Token t = store.token(auth.getToken());
            long code = 10000;
            String text = "success";
            if (t == null || store.account(t.uid) == null || (!auth.getUserId().isEmpty() && !auth.getUserId().equals(t.uid))) {
                code = Http.TOKEN_INVALID;
                text = "token invalid, please log in again";
            } else if (t.expired()) {
                code = Http.TOKEN_EXPIRED;
                text = "token expired";
            }
            ch.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessageAck)
                    .setAuthMessageAck(IMAuthMessageACK.newBuilder()
                            .setMsgId(store.nextId())
                            .setAckMsgId(auth.getMsgId())
                            .setCode(code)
                            .setMessage(text)
                            .setSessionId(ch.id().asShortText())
                            .setUserId(t == null ? "" : t.uid))
                    .build());
            if (code != 10000) {
                return;
            }
            ch.attr(UID).set(t.uid);
            online.computeIfAbsent(t.uid, k -> ConcurrentHashMap.newKeySet()).add(ch);
            for (IMMessage frame : store.takeOffline(t.uid)) ch.writeAndFlush(frame);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            String uid = ctx.channel().attr(UID).get();
            if (uid != null) {
                Set<Channel> channels = online.get(uid);
                if (channels != null) channels.remove(ctx.channel());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
