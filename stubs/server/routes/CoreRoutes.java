// Server stand-in (the app's backend): boot, token, user info and the IM SDK's own endpoints.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMChatMessageList;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMOffLineMessage;
import com.owen.im.proto.message.ToMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * /biz/system/v2/getSystemConfig, /biz/sso/connect, the token refresh, /biz/user/userInfo, and the
 * paths of the IM SDK's own requests (com.owen.im.internal.connect.http.api): conversations,
 * history pages, recall, delete, send and forward by HTTP, pin, mute, read-all, group info for new
 * conversations, group members (friend info for new conversations is ContactRoutes').
 */
public final class CoreRoutes {

    private CoreRoutes() {
    }

    public static void register(Http http, Store store, Tcp tcp) {
        http.open("/biz/system/v2/getSystemConfig", req -> {
            Map<String, Object> config = new HashMap<>(store.systemConfig);
            config.put("tenantCode", store.tenantCode);
            return config;
        });
        http.open("/biz/sso/connect", req -> List.of("127.0.0.1:" + tcp.port()));
        http.open("/auth/account/v2/autoToken", req -> {
            Store.Token old = store.token(req.need("token"));
            if (old == null || (req.has("userUid") && !old.uid.equals(req.str("userUid")))
                    || System.currentTimeMillis() > old.expiresAt + store.refreshWindowMillis) {
                throw Http.fail(Http.TOKEN_INVALID, "token invalid, please log in again");
            }
            store.tokens.remove(old.token);
            return store.issueToken(old.uid).token;
        });
        http.auth("/biz/user/userInfo", req -> userInfo(user(store, req.str("userUid", req.uid()))));

        http.auth("/biz/dialog/syncList", req -> syncDialogs(store, req));
        http.auth("/biz/dialog/readAll", req -> {
            int read = 0;
            synchronized (store) {
                for (Store.Dialog d : store.dialogsOf(req.uid()).values()) {
                    read += d.unread;
                    d.unread = 0;
                    d.updateTime = System.currentTimeMillis();
                }
            }
            return String.valueOf(read);
        });
        http.auth("/biz/friend/friendMsgTop", req -> {
            String peer = req.need("friendUserUid");
            Store.Friend f = store.friend(req.uid(), peer);
            if (f == null) throw Http.fail(Http.NOT_FOUND, "not a friend");
            f.msgTop = req.integer("status", 0);
            pin(store, req.uid(), peer, 0, f.msgTop == 1);
            return null;
        });
        http.auth("/biz/group/groupMsgTop", req -> {
            String gid = req.need("groupId");
            memberOf(store, gid, req.uid());
            pin(store, req.uid(), gid, 1, req.integer("status", 0) == 1);
            return null;
        });
        http.auth("/biz/friend/friendMsgNoPromt", req -> {
            String peer = req.need("friendUserUid");
            Store.Friend f = store.friend(req.uid(), peer);
            if (f != null) f.msgNoPromt = req.integer("status", 0);
            mute(store, req.uid(), peer, Store.HELPERS.getOrDefault(peer, 0), req.integer("status", 0) == 1);
            return null;
        });
        http.auth("/biz/group/groupMsgNoPromt", req -> {
            String gid = req.need("groupId");
            memberOf(store, gid, req.uid());
            mute(store, req.uid(), gid, 1, req.integer("status", 0) == 1);
            return null;
        });
        http.auth("/biz/group/groupInfo", req -> {
            if (Store.HELPERS.containsKey(req.need("groupId"))) {
                // the app asks for its own conversations' info as for a group's (ids under 9 characters)
                Store.Dialog d = store.dialogsOf(req.uid()).get(req.str("groupId"));
                return Http.obj("groupId", req.str("groupId"), "groupName", HELPER_NAMES.get(req.str("groupId")), "groupAvatar", "",
                        "msgTop", d != null && d.pinnedTime > 0 ? 1 : 0, "msgNoPromt", d != null && d.dnd ? 1 : 0);
            }
            Store.Group g = group(store, req.need("groupId"));
            Store.Dialog d = store.dialogsOf(req.uid()).get(g.gid);
            return Http.obj("groupId", g.gid, "groupName", g.name, "groupAvatar", g.avatar,
                    "msgTop", d != null && d.pinnedTime > 0 ? 1 : 0, "msgNoPromt", d != null && d.dnd ? 1 : 0);
        });
        http.auth("/biz/group/getGroupInfo", req -> groupInfo(store, group(store, req.need("groupId")), req.uid()));
        http.auth("/biz/groupMember/getMemberByGidUid", req -> {
            Store.Group g = group(store, req.need("groupId"));
            String uid = req.str("userUid", req.uid());
            Store.Member m;
            synchronized (g) {
                m = g.members.get(uid);
            }
            if (m == null) throw Http.fail(Http.NOT_FOUND, "not a member of the group");
            return member(store, m, req.uid());
        });
        http.auth("/biz/groupMember/syncList", req -> {
            Store.Group g = group(store, req.need("groupId"));
            memberOf(store, g.gid, req.uid());
            long since = req.lng("lastSyncTime", 0);
            List<Store.Member> changed = new ArrayList<>();
            synchronized (g) {
                for (Store.Member m : g.members.values()) {
                    if (m.updateTime > since) changed.add(m);
                }
            }
            changed.sort((a, b) -> Long.compare(b.updateTime, a.updateTime));
            List<Object> records = new ArrayList<>();
            for (Store.Member m : page(changed, req, 500)) records.add(member(store, m, req.uid()));
            return Http.obj("records", records);
        });
        http.auth("/biz/group/activity/memberPointsList", req -> {
            Store.Group g = group(store, req.need("groupId"));
            List<Store.Member> members = new ArrayList<>();
            synchronized (g) {
                for (Store.Member m : g.members.values()) if (m.isDel == 0) members.add(m);
            }
            int size = Math.max(1, req.integer("pageSize", 500));
            List<Object> items = new ArrayList<>();
            for (Store.Member m : page(members, req, 500)) {
                items.add(Http.obj("memberUid", m.uid, "activityScore", m.activityScore, "dailyScore", m.dailyScore));
            }
            return Http.obj("currentPage", Math.max(1, req.integer("pageNumber", 1)), "pages", (members.size() + size - 1) / size, "items", items);
        });
        http.auth("/biz/robots/list", req -> {
            Store.Group g = group(store, req.need("groupId"));
            List<Object> robots = new ArrayList<>();
            synchronized (g) {
                for (Store.Member m : g.members.values()) {
                    Store.Account a = store.account(m.uid);
                    if (m.isDel == 0 && m.role == 3 && a != null) {
                        robots.add(Http.obj("userUid", Long.parseLong(a.uid), "robotName", a.nickname, "headPhoto", a.avatar));
                    }
                }
            }
            return robots;
        });

        http.auth("/biz/message/findSingleMessage", req -> historyPage(store, req, req.need("fromUid"), false));
        http.auth("/biz/message/findGroupMessage", req -> {
            memberOf(store, req.need("groupId"), req.uid());
            return historyPage(store, req, req.str("groupId"), true);
        });
        http.auth("/biz/message/sendMessage", req -> {
            IMChatMessage chat;
            try {
                chat = IMMessage.parseFrom(req.body).getChatMessage();
            } catch (InvalidProtocolBufferException e) {
                throw Http.fail(Http.PARAM_INVALID, "body is not an IMMessage");
            }
            IMChatMessageACK ack = tcp.acceptChat(req.uid(), chat);
            return Http.obj("chatMessageAck", Http.obj("msgId", ack.getMsgId(), "ackMsgId", ack.getAckMsgId(),
                    "sMsgId", ack.getSMsgId(), "sendTime", ack.getSendTime()));
        });
        http.auth("/biz/message/messageForwarding", req -> forward(store, tcp, req));
        http.auth("/biz/message/withdrawMessage", req -> {
            withdraw(store, tcp, req);
            return null;
        });
        http.auth("/biz/message/delHistoryMessage", req -> delete(store, tcp, req));
    }

    // ---- users

    static Store.Account user(Store store, String uid) {
        Store.Account a = store.account(uid);
        if (a == null) throw Http.fail(Http.NOT_FOUND, "user not found");
        return a;
    }

    public static Map<String, Object> userInfo(Store.Account a) {
        return Http.obj("userUid", a.uid, "userName", a.account, "nickname", a.nickname, "avatar", a.avatar,
                "headWearUrl", "", "roleId", 0, "roleName", "", "roleNameEn", "", "disableStatus", a.disableStatus,
                "showOfflineStatus", a.settings.getOrDefault("showOfflineStatus", 1),
                "hasSecurityCode", a.settings.containsKey("securityCode"));
    }

    // ---- groups

    static Store.Group group(Store store, String gid) {
        Store.Group g = store.group(gid);
        if (g == null) throw Http.fail(Http.NOT_FOUND, "group not found");
        return g;
    }

    static Store.Member memberOf(Store store, String gid, String uid) {
        Store.Member m = group(store, gid).member(uid);
        if (m == null) throw Http.fail(Http.NOT_ALLOWED, "not a member of the group");
        return m;
    }

    /** A member as the app's GroupMember reads it, with the viewer's remark for them. */
    public static Map<String, Object> member(Store store, Store.Member m, String viewer) {
        Store.Account a = store.account(m.uid);
        Store.Friend f = viewer == null ? null : store.friend(viewer, m.uid);
        return Http.obj("userUid", m.uid, "userName", a == null ? "" : a.account, "userNickname", a == null ? "" : a.nickname,
                "userAvatar", a == null ? "" : a.avatar, "remarks", f == null ? "" : f.remarks,
                "nicknameInGroup", m.nicknameInGroup, "role", m.role, "status", m.muteUntil > System.currentTimeMillis() ? 1 : 0,
                "disableStatus", a == null ? 0 : a.disableStatus, "activityScore", m.activityScore, "dailyScore", m.dailyScore,
                "roleName", "", "roleNameEn", "", "headWearUrl", "", "roleId", 0,
                "latestUpdateTime", m.updateTime, "isDel", m.isDel);
    }

    static int flag(Store.Group g, String key) {
        Object v = g.settings.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    static Map<String, Object> groupInfo(Store store, Store.Group g, String viewer) {
        Store.Member me = g.member(viewer);
        Store.Account a = store.account(viewer);
        Store.Dialog d = store.dialogsOf(viewer).get(g.gid);
        List<Object> members = new ArrayList<>();
        Object notice = null;
        synchronized (g) {
            for (Store.Member m : g.members.values()) {
                if (m.isDel == 0) members.add(member(store, m, viewer));
            }
            for (Store.Notice n : g.notices) {
                if (notice == null || n.topStatus == 1) {
                    Store.Account creator = store.account(n.creatorUid);
                    notice = Http.obj("content", n.content, "translateContent", "", "groupId", g.gid,
                            "noticeCreateNickName", creator == null ? "" : creator.nickname, "noticeId", n.noticeId,
                            "createTime", n.createTime, "status", n.readBy.contains(viewer) ? 1 : 0, "topStatus", n.topStatus);
                }
            }
        }
        Map<String, Object> info = Http.obj("groupId", g.gid, "groupName", g.name, "groupAvatar", g.avatar, "groupStatus", 1,
                "memberCount", members.size(), "userUid", viewer, "avatar", a == null ? "" : a.avatar,
                "userGroupRole", me == null ? 0 : me.role, "nicknameInGroup", me == null ? "" : me.nicknameInGroup,
                "msgNoPromt", d != null && d.dnd ? 1 : 0, "msgTop", d != null && d.pinnedTime > 0 ? 1 : 0,
                "isPrivateChat", flag(g, "isPrivateChat"), "isNeedVerify", flag(g, "isNeedVerify"), "isNetCall", flag(g, "isNetCall"),
                "isMessageInform", flag(g, "isMessageInform"), "isShowHistory", flag(g, "isShowHistory"),
                "groupInformStatus", flag(g, "groupInformStatus"), "isShowQrCode", flag(g, "isShowQrCode"),
                "closeSearchUser", flag(g, "closeSearchUser"), "isActiveEnabled", flag(g, "isActiveEnabled"),
                "canMsgTime", me == null ? 0 : me.muteUntil, "userInGroup", me == null ? 0 : 1, "groupMemberList", members);
        if (notice != null) info.put("groupNotice", notice);
        return info;
    }

    // ---- conversations

    /** The names of the server's own conversations ({@link Store#HELPERS}). */
    static final Map<String, String> HELPER_NAMES = Map.of("100001", "Group send", "100008", "Group notifications",
            "100002", "File helper", "100003", "Check-in helper");

    /**
     * A message the server keeps in one of the owner's own conversations ({@link Store#HELPERS}),
     * from the helper or from the owner: stored, made the conversation's last, and the owner's app
     * told to sync its conversations, which is where it takes these conversations from. A body of
     * its own (the JSON the app reads from history rows: join requests, group sends) is the row's
     * body and goes no further; a plain chat from the helper also reaches the owner as a chat.
     */
    public static Store.Message helperMessage(Store store, Tcp tcp, String owner, String helper, boolean fromHelper,
                                              IMChatMessage.Builder chat, String body) {
        IMChatMessage c = chat.setMsgId(store.nextId()).setFrom(fromHelper ? helper : owner).setTo(fromHelper ? owner : helper)
                .setCType(ChatType.SingleChat).setSMsgId(store.nextMsgId()).setSendTime(System.currentTimeMillis()).build();
        Store.Message m = store.addMessage(c);
        m.body = body;
        synchronized (store) {
            Store.Dialog d = store.touchDialog(owner, helper, Store.HELPERS.get(helper), m);
            if (fromHelper) d.unread++;
        }
        if (fromHelper && body == null) {
            IMMessage frame = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(c).build();
            if (!tcp.send(owner, frame)) store.queueOffline(owner, frame);
        }
        tcp.send(owner, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMOffLineMessage)
                .setOffLineMessage(IMOffLineMessage.newBuilder().setMsgId(store.nextId()).setSource(helper).setUserId(owner)).build());
        return m;
    }

    /**
     * The owner read one of their own conversations ({@link Store#HELPERS}): the app sends no read
     * receipts there, so fetching what it holds (its history, the join-request list) reads it.
     */
    static void readHelper(Store store, String owner, String helper) {
        synchronized (store) {
            Store.Dialog d = store.dialogsOf(owner).get(helper);
            if (d != null && d.unread > 0) {
                d.unread = 0;
                d.updateTime = System.currentTimeMillis();
            }
        }
    }

    static void pin(Store store, String owner, String peer, int type, boolean top) {
        synchronized (store) {
            Store.Dialog d = store.dialog(owner, peer, type);
            d.pinnedTime = top ? System.currentTimeMillis() : 0;
            d.updateTime = System.currentTimeMillis();
        }
    }

    static void mute(Store store, String owner, String peer, int type, boolean dnd) {
        synchronized (store) {
            Store.Dialog d = store.dialog(owner, peer, type);
            d.dnd = dnd;
            d.updateTime = System.currentTimeMillis();
        }
    }

    static Object syncDialogs(Store store, Http.Req req) {
        long since = req.lng("lastSyncTime", 0);
        List<Store.Dialog> list = new ArrayList<>();
        synchronized (store) {
            for (Store.Dialog d : store.dialogsOf(req.uid()).values()) {
                if (since > 0 ? d.updateTime > since : d.delFlag == 0) list.add(d);
            }
        }
        list.sort((a, b) -> Long.compare(b.dialogTime, a.dialogTime));
        List<Object> items = new ArrayList<>();
        for (Store.Dialog d : page(list, req, 100)) {
            String name = "";
            String avatar = "";
            if (d.type == 1) {
                Store.Group g = store.group(d.peerUid);
                if (g != null) {
                    name = g.name;
                    avatar = g.avatar;
                }
            } else if (HELPER_NAMES.containsKey(d.peerUid)) {
                name = HELPER_NAMES.get(d.peerUid);
            } else {
                Store.Account a = store.account(d.peerUid);
                Store.Friend f = store.friend(req.uid(), d.peerUid);
                if (a != null) {
                    name = f != null && !f.remarks.isEmpty() ? f.remarks : a.nickname;
                    avatar = a.avatar;
                }
            }
            Store.Message last = store.message(d.lastSMsgId);
            Map<String, Object> item = Http.obj("dialogType", d.type, "peerUid", d.peerUid, "userName", name, "avatar", avatar,
                    "dialogTime", d.dialogTime, "lastMsgId", d.lastSMsgId, "unReadCount", d.unread, "pinnedTime", d.pinnedTime,
                    "dnd", d.dnd, "delFlag", d.delFlag, "readTag", d.readTag);
            if (last != null && last.visibleTo(req.uid())) item.put("messageDialogHistory", row(last));
            items.add(item);
        }
        return Http.obj("totalCount", list.size(), "items", items);
    }

    /** One page of a newest-first list: pageNumber (1-based) and pageSize, else pageStart. */
    static <T> List<T> page(List<T> all, Http.Req req, int defaultSize) {
        int size = Math.max(1, req.integer("pageSize", defaultSize));
        int start = req.has("pageNumber") ? (Math.max(1, req.integer("pageNumber", 1)) - 1) * size : Math.max(0, req.integer("pageStart", 0));
        return start >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(start, Math.min(all.size(), start + size)));
    }

    // ---- history

    static Object historyPage(Store store, Http.Req req, String peer, boolean group) {
        if (Store.HELPERS.containsKey(peer)) readHelper(store, req.uid(), peer);
        List<Store.Message> all = store.history(req.uid(), peer, group);
        String before = req.str("sMsgId", "");
        if (!before.isEmpty()) all.removeIf(m -> m.sMsgId.compareTo(before) >= 0);
        List<Object> rows = new ArrayList<>();
        for (Store.Message m : page(all, req, 20)) rows.add(row(m));
        return Http.obj("total", all.size(), "rows", rows);
    }

    /**
     * A stored message as a history row (FindMessageBean.RowsBean), body as JSON of its fields;
     * status as the app stores it: 1 normal, 2 recalled (0 would be deleted).
     */
    public static Map<String, Object> row(Store.Message m) {
        IMChatMessage c = m.chat;
        return Http.obj("msgId", c.getMsgId(), "fromUid", c.getFrom(), "nick", c.getNick(), "icon", c.getIcon(),
                "toUid", c.getTo(), "isAck", c.getIsAck() ? 1 : 0, "isEncry", c.getIsEncry() ? 1 : 0,
                "body", m.body != null ? m.body : body(c).toString(), "snapchat", c.getSnapchat(), "sendTime", c.getSendTime(),
                "status", m.status == 2 ? "2" : "1", "ctype", c.getCTypeValue(), "referenceMsgId", c.getReferenceMsgId(),
                "isRead", false, "smsgId", m.sMsgId, "mtype", c.getMTypeValue(),
                "totalNeedReadCount", 0, "haveReadCount", 0, "roleName", "", "roleNameEn", "", "headWearUrl", "");
    }

    /** The chat's body message as a JSON object of its fields by their proto names. */
    public static JsonObject body(IMChatMessage chat) {
        try {
            Field f = IMChatMessage.class.getDeclaredField("body_");
            f.setAccessible(true);
            Object body = f.get(chat);
            return body instanceof GeneratedMessageLite ? (JsonObject) toJson(body) : new JsonObject();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement toJson(Object v) throws IllegalAccessException {
        if (v instanceof GeneratedMessageLite) {
            JsonObject o = new JsonObject();
            for (Field f : v.getClass().getDeclaredFields()) {
                String name = f.getName();
                if (Modifier.isStatic(f.getModifiers()) || !name.endsWith("_") || name.startsWith("bitField")) continue;
                f.setAccessible(true);
                Object x = f.get(v);
                if (x != null) o.add(name.substring(0, name.length() - 1), toJson(x));
            }
            return o;
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(toJson(x));
            return a;
        }
        if (v instanceof ByteString) return new JsonPrimitive(Base64.getEncoder().encodeToString(((ByteString) v).toByteArray()));
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    // ---- recall, delete, forward

    static void withdraw(Store store, Tcp tcp, Http.Req req) {
        Store.Message m = store.message(req.need("sMsgId"));
        if (m == null || !m.visibleTo(req.uid()) || (m.group && store.group(m.to()) == null)) {
            throw Http.fail(Http.NOT_FOUND, "message not found");
        }
        if (m.status == 2) throw Http.fail(Http.NOT_ALLOWED, "message already recalled");
        long age = System.currentTimeMillis() - m.sendTime();
        boolean own = m.from().equals(req.uid());
        if (own) {
            if (age > minutes(store, "messageRecallTime") * 60_000L) throw Http.fail(Http.NOT_ALLOWED, "message can no longer be recalled");
        } else {
            Store.Member me = m.group ? store.group(m.to()).member(req.uid()) : null;
            if (me == null || me.role < 1 || me.role > 2) throw Http.fail(Http.NOT_ALLOWED, "only the sender or a group admin can recall this message");
            if (age > minutes(store, "groupMangerMessageRecallTime") * 60_000L) throw Http.fail(Http.NOT_ALLOWED, "message can no longer be recalled");
        }
        m.status = 2;
        Store.Account sender = store.account(m.from());
        JsonObject ext = new JsonObject();
        ext.addProperty("uid", m.from());
        ext.addProperty("nick", sender == null ? "" : sender.nickname);
        IMChatMessage notice = IMChatMessage.newBuilder()
                .setMsgId(store.nextId())
                .setTo(m.to())
                .setCType(m.chat.getCType())
                .setMType(IMChatMessage.MessageType.BackMessage)
                .setBackDelMessage(BackDelMessage.newBuilder().setSMsgId(m.sMsgId).setExt(ext.toString()))
                .build();
        tcp.relay(tcp.stamp(req.uid(), notice), true);
    }

    static long minutes(Store store, String key) {
        Object v = store.systemConfig.get(key);
        return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(String.valueOf(v));
    }

    static Object delete(Store store, Tcp tcp, Http.Req req) {
        boolean both = req.integer("operationStatus", 1) == 2;
        String peer = req.need("receiveId");
        List<String> deleted = new ArrayList<>();
        for (String id : req.list("sMsgIdList")) {
            Store.Message m = store.message(id);
            if (m == null || !m.visibleTo(req.uid()) || !m.peerFor(req.uid()).equals(peer)) continue;
            if (!both) {
                m.deletedFor.add(req.uid());
            } else {
                Store.Member me = m.group ? store.group(m.to()) == null ? null : store.group(m.to()).member(req.uid()) : null;
                if (m.group && !m.from().equals(req.uid()) && (me == null || me.role < 1 || me.role > 2)) continue;
                if (m.group) {
                    m.deletedFor.addAll(store.group(m.to()).memberUids());
                } else {
                    m.deletedFor.add(m.from());
                    m.deletedFor.add(m.to());
                }
                IMChatMessage notice = IMChatMessage.newBuilder()
                        .setMsgId(store.nextId())
                        .setTo(m.to().equals(req.uid()) ? m.from() : m.to())
                        .setCType(m.chat.getCType())
                        .setMType(IMChatMessage.MessageType.BilateralDel)
                        .setBackDelMessage(BackDelMessage.newBuilder().setSMsgId(m.sMsgId))
                        .build();
                tcp.relay(tcp.stamp(req.uid(), notice), false);
            }
            deleted.add(id);
        }
        return Http.obj("delMsgIdList", deleted);
    }

    /** Sends each message to each target; per target the new server ids, or none and a failId. */
    static Object forward(Store store, Tcp tcp, Http.Req req) {
        IMChatMessageList list;
        try {
            list = IMChatMessageList.parseFrom(req.body);
        } catch (InvalidProtocolBufferException e) {
            throw Http.fail(Http.PARAM_INVALID, "body is not an IMChatMessageList");
        }
        List<List<String>> ids = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (ToMessage target : list.getToMessageList()) {
            List<IMChatMessage> chats = new ArrayList<>();
            boolean allowed = true;
            for (int j = 0; j < list.getIMChatMessageCount(); j++) {
                IMChatMessage chat = tcp.stamp(req.uid(), list.getIMChatMessage(j).toBuilder()
                        .setTo(target.getTo()).setToUid(target.getTo()).setCType(target.getChatType())
                        .setMsgId(j < target.getMsgIdCount() ? target.getMsgId(j) : store.nextId())
                        .build());
                allowed &= tcp.refusal(req.uid(), chat) == null;
                chats.add(chat);
            }
            List<String> sent = new ArrayList<>();
            if (allowed) {
                for (IMChatMessage chat : chats) {
                    tcp.relay(chat, true);
                    sent.add(chat.getSMsgId());
                }
            } else {
                failed.add(target.getTo());
            }
            ids.add(sent);
        }
        return Http.obj("sMsgId", ids, "failId", failed);
    }
}
