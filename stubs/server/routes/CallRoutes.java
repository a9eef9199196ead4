// Server stand-in (the app's backend): voice and video calls, /biz/call/*, their signalling as chat
// messages of type 20 (NetCallMessage) over the TCP half, and the room's stream list that the RTC
// engine stand-in (com.ab.call.engine.zego.ZegoEngineImpl) asks for.
package server.routes;

import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.NetCallMessage;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * Calls between friends (one-to-one) and in groups.
 * <p>
 * Signal statuses (NetCallMessage.status): 1 calling, 2 cancelled, 3 not answered, 4 rejected,
 * 5 hung up, 6 accepted, 7 connection lost, 9 invited, 10 joined, 11 group call over, 12 busy.
 * callType 1 voice, 2 video; chatType 1 one-to-one, 2 group. A one-to-one signal goes from the
 * caller to the callee; 1 goes to the callee only, 6 to the caller only, the end statuses to both
 * as the call record (duration in ms), which the app stores. In a group, 1 and 11 are the records
 * for every member; the others (invites, joins, leaves with the member in operationUsers) go to
 * every member's connections, and the app keeps those of its own call. Records wait for members
 * without a connection; the other signals are only for those connected.
 * <p>
 * Calls need enableAudioAndVideoCalls 1 in the system config; in a group with isNetCall 1 only
 * the owner and admins start one.
 * <p>
 * An invitee who neither answers nor refuses within {@link #ringTimeoutSeconds} gets 3; a member
 * in the room whose heartbeat stops for {@link #heartbeatTimeoutMillis} drops out with 7. A group
 * call ends (11) when no more than one member is left in it or invited to it.
 */
public final class CallRoutes {

    public static final int CALLING = 1;
    public static final int CANCELLED = 2;
    public static final int NO_ANSWER = 3;
    public static final int REJECTED = 4;
    public static final int HUNG_UP = 5;
    public static final int ACCEPTED = 6;
    public static final int DISCONNECTED = 7;
    public static final int INVITED = 9;
    public static final int JOINED = 10;
    public static final int GROUP_OVER = 11;
    public static final int BUSY = 12;

    /** Seconds an invitee rings before the call counts as not answered. */
    public static volatile int ringTimeoutSeconds = 60;
    /** A member in the room without a heartbeat for this long has lost the connection. */
    public static volatile long heartbeatTimeoutMillis = 30_000;

    private static final SecureRandom RANDOM = new SecureRandom();

    private enum State { RINGING, IN_CALL, LEFT }

    private static final class Party {
        final String uid;
        final String token = randomHex();
        State state;
        /** Logged in to the media room (confirmJoin). */
        boolean inRoom;
        long lastBeat = System.currentTimeMillis();

        Party(String uid, State state) {
            this.uid = uid;
            this.state = state;
        }
    }

    private static final class Call {
        final String callId = randomHex();
        final String roomId = "room-" + randomHex();
        final boolean group;
        final int callType;
        /** The group id, or the callee for a one-to-one call. */
        final String chatId;
        final String initiator;
        final Map<String, Party> parties = new LinkedHashMap<>();
        long acceptedAt;
        boolean over;
        final List<ScheduledFuture<?>> timers = new ArrayList<>();

        Call(boolean group, int callType, String chatId, String initiator) {
            this.group = group;
            this.callType = callType;
            this.chatId = chatId;
            this.initiator = initiator;
        }

        List<String> uids(State state) {
            List<String> out = new ArrayList<>();
            for (Party p : parties.values()) {
                if (p.state == state) out.add(p.uid);
            }
            return out;
        }

        int duration() {
            return acceptedAt == 0 ? 0 : (int) (System.currentTimeMillis() - acceptedAt);
        }
    }

    private final Store store;
    private final Tcp tcp;
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "server-call-timer");
        t.setDaemon(true);
        return t;
    });

    private CallRoutes(Store store, Tcp tcp) {
        this.store = store;
        this.tcp = tcp;
    }

    public static void register(Http http, Store store, Tcp tcp) {
        CallRoutes c = new CallRoutes(store, tcp);
        store.systemConfig.putIfAbsent("enableAudioAndVideoCalls", 1);
        store.systemConfig.putIfAbsent("video_source_config", "1");
        store.systemConfig.putIfAbsent("video_source_config_zg_appId", "1000001");
        http.auth("/biz/call/create", c::create);
        http.auth("/biz/call/cancel", req -> c.leave(req, CANCELLED));
        http.auth("/biz/call/reject", req -> c.leave(req, REJECTED));
        http.auth("/biz/call/ringTimeout", req -> c.leave(req, NO_ANSWER));
        http.auth("/biz/call/hangUp", req -> c.leave(req, HUNG_UP));
        http.auth("/biz/call/ring", req -> {
            synchronized (c) {
                c.party(c.call(req), req.uid());
                return true;
            }
        });
        http.auth("/biz/call/accept", c::accept);
        http.auth("/biz/call/join", c::join);
        http.auth("/biz/call/invite", c::invite);
        http.auth("/biz/call/callInfo", req -> {
            synchronized (c) {
                Call call = c.call(req);
                return c.info(call, c.party(call, req.uid()));
            }
        });
        http.auth("/biz/call/confirmJoin", req -> {
            synchronized (c) {
                Party p = c.party(c.call(req), req.uid());
                if (p.state != State.IN_CALL) throw Http.fail(Http.NOT_ALLOWED, "not in this call");
                p.inRoom = true;
                p.lastBeat = System.currentTimeMillis();
                return true;
            }
        });
        http.auth("/biz/call/heartbeat", req -> {
            synchronized (c) {
                c.party(c.call(req), req.uid()).lastBeat = System.currentTimeMillis();
                return true;
            }
        });
        http.auth("/biz/call/getGroupNetCallInfo", c::groupCallInfo);
        http.open("/rtc/room/streams", c::roomStreams);
        c.timer.scheduleWithFixedDelay(c::checkHeartbeats, 1, 1, TimeUnit.SECONDS);
    }

    // ---- endpoints

    private synchronized Object create(Http.Req req) {
        String me = req.uid();
        if (!"1".equals(String.valueOf(store.systemConfig.get("enableAudioAndVideoCalls")))) {
            throw Http.fail(Http.NOT_ALLOWED, "calls are turned off");
        }
        if (busy(me)) throw Http.fail(Http.NOT_ALLOWED, "already in a call");
        int callType = "Video".equalsIgnoreCase(req.str("callType")) ? 2 : 1;
        List<String> invitees = new ArrayList<>();
        Call call;
        if ("GROUP_CHAT".equals(req.str("chatType"))) {
            Store.Group g = store.group(req.need("groupId"));
            if (g == null || g.member(me) == null) throw Http.fail(Http.NOT_ALLOWED, "not a member of this group");
            if (CoreRoutes.flag(g, "isNetCall") == 1 && g.member(me).role != 1 && g.member(me).role != 2) {
                throw Http.fail(Http.NOT_ALLOWED, "only the group's owner and admins can start a call");
            }
            if (groupCall(g.gid) != null) throw Http.fail(Http.NOT_ALLOWED, "the group already has a call");
            for (String uid : req.list("friendIds")) {
                if (!uid.equals(me) && g.member(uid) != null && !invitees.contains(uid)) invitees.add(uid);
            }
            if (invitees.isEmpty()) throw Http.fail(Http.PARAM_INVALID, "no members to call");
            call = new Call(true, callType, g.gid, me);
        } else {
            List<String> ids = req.list("friendIds");
            if (ids.isEmpty() || store.account(ids.get(0)) == null) throw Http.fail(Http.PARAM_INVALID, "no one to call");
            String callee = ids.get(0);
            if (!store.areFriends(me, callee)) throw Http.fail(Http.NOT_ALLOWED, "not friends");
            invitees.add(callee);
            call = new Call(false, callType, callee, me);
        }
        Party self = new Party(me, State.IN_CALL);
        call.parties.put(me, self);
        for (String uid : invitees) call.parties.put(uid, new Party(uid, State.RINGING));
        calls.put(call.callId, call);
        if (!call.group && busy(call.chatId, call)) {
            // answered first, so that the app knows the call before it is over
            schedule(call, 1000, () -> end(call, BUSY));
        } else {
            if (call.group) {
                record(call, CALLING, invitees);
            } else {
                send(call, CALLING, invitees, List.of(call.chatId));
            }
            ringTimer(call, invitees);
        }
        return info(call, self);
    }

    /** cancel, reject, ringTimeout and hangUp: the member stops taking part with that status. */
    private synchronized Object leave(Http.Req req, int status) {
        Call call = call(req);
        Party p = party(call, req.uid());
        if (!call.group) {
            if (status == HUNG_UP && call.acceptedAt == 0) {
                status = p.uid.equals(call.initiator) ? CANCELLED : REJECTED;
            }
            if (status == NO_ANSWER && call.acceptedAt != 0) throw Http.fail(Http.NOT_ALLOWED, "the call was answered");
            end(call, status);
            return true;
        }
        if (status == NO_ANSWER && p.uid.equals(call.initiator)) {
            for (String uid : call.uids(State.RINGING)) drop(call, call.parties.get(uid), NO_ANSWER);
        } else {
            drop(call, p, status);
        }
        return true;
    }

    private synchronized Object accept(Http.Req req) {
        Call call = call(req);
        Party p = party(call, req.uid());
        if (p.state != State.RINGING) throw Http.fail(Http.NOT_ALLOWED, "no call to answer");
        p.state = State.IN_CALL;
        p.lastBeat = System.currentTimeMillis();
        if (call.acceptedAt == 0) call.acceptedAt = System.currentTimeMillis();
        if (call.group) {
            toGroup(call, ACCEPTED, List.of(p.uid));
        } else {
            send(call, ACCEPTED, List.of(p.uid), List.of(call.initiator));
        }
        return true;
    }

    private synchronized Object join(Http.Req req) {
        Call call = call(req);
        if (!call.group) throw Http.fail(Http.NOT_ALLOWED, "not a group call");
        Store.Group g = store.group(call.chatId);
        if (g == null || g.member(req.uid()) == null) throw Http.fail(Http.NOT_ALLOWED, "not a member of this group");
        if (busy(req.uid(), call)) throw Http.fail(Http.NOT_ALLOWED, "already in a call");
        Party p = call.parties.get(req.uid());
        if (p == null || p.state == State.LEFT) {
            p = new Party(req.uid(), State.IN_CALL);
            call.parties.put(p.uid, p);
        }
        p.state = State.IN_CALL;
        p.lastBeat = System.currentTimeMillis();
        if (call.acceptedAt == 0) call.acceptedAt = System.currentTimeMillis();
        toGroup(call, JOINED, List.of(p.uid));
        return info(call, p);
    }

    private synchronized Object invite(Http.Req req) {
        Call call = call(req);
        if (!call.group) throw Http.fail(Http.NOT_ALLOWED, "not a group call");
        if (party(call, req.uid()).state != State.IN_CALL) throw Http.fail(Http.NOT_ALLOWED, "not in this call");
        Store.Group g = store.group(call.chatId);
        List<String> invitees = new ArrayList<>();
        for (String uid : req.list("friendIds")) {
            Party p = call.parties.get(uid);
            if (g != null && g.member(uid) != null && (p == null || p.state == State.LEFT) && !busy(uid, call)) {
                call.parties.put(uid, new Party(uid, State.RINGING));
                invitees.add(uid);
            }
        }
        if (invitees.isEmpty()) throw Http.fail(Http.PARAM_INVALID, "no members to invite");
        toGroup(call, INVITED, invitees);
        ringTimer(call, invitees);
        return true;
    }

    private synchronized Object groupCallInfo(Http.Req req) {
        Call call = groupCall(req.need("groupId"));
        Map<String, Object> out = new LinkedHashMap<>();
        if (call == null) return out;
        List<Map<String, Object>> users = new ArrayList<>();
        for (String uid : call.uids(State.IN_CALL)) {
            Store.Account a = store.account(uid);
            users.add(Http.obj("userId", uid, "nickname", a == null ? "" : a.nickname, "avatar", a == null ? "" : a.avatar));
        }
        out.put("callId", call.callId);
        out.put("callType", call.callType);
        out.put("receiveUser", users);
        return out;
    }

    /** The RTC engine's room: the members logged in to it, for a member holding the room's token. */
    private synchronized Object roomStreams(Http.Req req) {
        String roomId = req.need("roomId");
        for (Call call : calls.values()) {
            if (!call.roomId.equals(roomId) || call.over) continue;
            Party p = call.parties.get(req.need("userId"));
            if (p == null || !p.token.equals(req.str("token"))) break;
            List<String> streams = new ArrayList<>();
            for (Party x : call.parties.values()) {
                if (x.state == State.IN_CALL && x.inRoom) streams.add(x.uid);
            }
            return streams;
        }
        throw Http.fail(Http.NOT_ALLOWED, "not in this room");
    }

    // ---- call state

    private Call call(Http.Req req) {
        Call call = calls.get(req.need("callId"));
        if (call == null || call.over) throw Http.fail(Http.NOT_FOUND, "the call is over");
        return call;
    }

    private Party party(Call call, String uid) {
        Party p = call.parties.get(uid);
        if (p == null) throw Http.fail(Http.NOT_ALLOWED, "not in this call");
        return p;
    }

    private Call groupCall(String gid) {
        for (Call call : calls.values()) {
            if (call.group && !call.over && call.chatId.equals(gid)) return call;
        }
        return null;
    }

    private boolean busy(String uid) {
        return busy(uid, null);
    }

    /** Ringing or in another live call. */
    private boolean busy(String uid, Call except) {
        for (Call call : calls.values()) {
            if (call == except || call.over) continue;
            Party p = call.parties.get(uid);
            if (p != null && p.state != State.LEFT) return true;
        }
        return false;
    }

    /** A group member leaves (or is no longer invited); the call ends when one or none is left. */
    private void drop(Call call, Party p, int status) {
        if (p.state == State.LEFT) return;
        p.state = State.LEFT;
        p.inRoom = false;
        toGroup(call, status, List.of(p.uid));
        if (call.uids(State.IN_CALL).size() + call.uids(State.RINGING).size() <= 1) {
            end(call, GROUP_OVER);
        }
    }

    private void end(Call call, int status) {
        if (call.over) return;
        int duration = call.duration();
        call.over = true;
        for (ScheduledFuture<?> f : call.timers) f.cancel(false);
        List<String> left = new ArrayList<>(call.parties.keySet());
        for (Party p : call.parties.values()) {
            p.state = State.LEFT;
            p.inRoom = false;
        }
        calls.remove(call.callId);
        if (call.group) {
            record(call, status, left, duration);
        } else {
            record(call, status, List.of(call.chatId), duration);
        }
    }

    private void ringTimer(Call call, List<String> invitees) {
        schedule(call, ringTimeoutSeconds * 1000L, () -> {
            for (String uid : invitees) {
                Party p = call.parties.get(uid);
                if (call.over || p == null || p.state != State.RINGING) continue;
                if (call.group) {
                    drop(call, p, NO_ANSWER);
                } else {
                    end(call, NO_ANSWER);
                }
            }
        });
    }

    private void schedule(Call call, long delayMillis, Runnable action) {
        call.timers.add(timer.schedule(() -> {
            synchronized (CallRoutes.this) {
                action.run();
            }
        }, delayMillis, TimeUnit.MILLISECONDS));
    }

    private void checkHeartbeats() {
        long now = System.currentTimeMillis();
        synchronized (this) {
            for (Call call : new ArrayList<>(calls.values())) {
                for (Party p : new ArrayList<>(call.parties.values())) {
                    if (call.over || p.state != State.IN_CALL || !p.inRoom || now - p.lastBeat <= heartbeatTimeoutMillis) continue;
                    if (call.group) {
                        drop(call, p, DISCONNECTED);
                    } else {
                        end(call, DISCONNECTED);
                    }
                }
            }
        }
    }

    /** The answer of create, callInfo and join: the call, the member's room token and the others. */
    private Map<String, Object> info(Call call, Party p) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Party x : call.parties.values()) {
            if (x.state == State.LEFT || (!call.group && x == p)) continue;
            Store.Account a = store.account(x.uid);
            users.add(Http.obj("userUid", x.uid, "nickname", a == null ? "" : a.nickname, "avatar", a == null ? "" : a.avatar));
        }
        return Http.obj("callId", call.callId, "roomId", call.roomId, "token", p.token,
                "timeOut", ringTimeoutSeconds, "receiveUserInfo", users);
    }

    // ---- signalling

    private IMChatMessage signal(Call call, int status, Collection<String> operated, int duration) {
        NetCallMessage.Builder net = NetCallMessage.newBuilder()
                .setCallId(call.callId)
                .setRoomId(call.roomId)
                .setRoomCreateUser(call.initiator)
                .setCallType(call.callType)
                .setChatType(call.group ? 2 : 1)
                .setStatus(status)
                .setDuration(duration)
                .setTimeout(ringTimeoutSeconds)
                .addAllOperationUsers(operated);
        if (call.group) net.addAllRoomUsers(call.uids(State.IN_CALL));
        IMChatMessage chat = IMChatMessage.newBuilder()
                .setMsgId(store.nextId())
                .setTo(call.chatId)
                .setCType(call.group ? ChatType.GroupChat : ChatType.SingleChat)
                .setMType(IMChatMessage.MessageType.NetCallMessage)
                .setNetCallMessage(net)
                .build();
        return tcp.stamp(call.initiator, chat);
    }

    /** A signal that is no record: to the given users' connections only. */
    private void send(Call call, int status, Collection<String> operated, Collection<String> to) {
        IMMessage frame = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(signal(call, status, operated, 0)).build();
        for (String uid : to) tcp.send(uid, frame);
    }

    private void toGroup(Call call, int status, Collection<String> operated) {
        Store.Group g = store.group(call.chatId);
        send(call, status, operated, g == null ? call.parties.keySet() : g.memberUids());
    }

    private void record(Call call, int status, Collection<String> operated) {
        record(call, status, operated, 0);
    }

    /**
     * A call record: to both sides (every member of a group); the end of a call is kept for those
     * without a connection until they connect. The history holds no call signals; the app keeps
     * the records it receives.
     */
    private void record(Call call, int status, Collection<String> operated, int duration) {
        IMMessage frame = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(signal(call, status, operated, duration)).build();
        Store.Group g = call.group ? store.group(call.chatId) : null;
        Collection<String> to = g != null ? g.memberUids() : List.of(call.chatId, call.initiator);
        for (String uid : to) {
            if (!tcp.send(uid, frame) && status != CALLING) store.queueOffline(uid, frame);
        }
    }

    private static String randomHex() {
        byte[] b = new byte[12];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
