// Server stand-in (the app's backend): groups, their members, roles, mutes, notices, join requests
// and group send (/biz/group/*, /biz/groupMember/listGroupManager, /biz/groupHair/*, /biz/robots/count).
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.im.proto.message.AdminGroupMessage;
import com.owen.im.proto.message.AvatarGroupMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.CreateGroupMessage;
import com.owen.im.proto.message.DelGroupMessage;
import com.owen.im.proto.message.DelGroupNotice;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.GroupSingleForbidMessage;
import com.owen.im.proto.message.GroupStatusMessage;
import com.owen.im.proto.message.GroupTipChatMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.InviteConfirmGroupMessage;
import com.owen.im.proto.message.KickGroupMessage;
import com.owen.im.proto.message.NameGroupMessage;
import com.owen.im.proto.message.NoticeGroupMessage;
import com.owen.im.proto.message.OutGroupMessage;
import com.owen.im.proto.message.TransferOwnerMessage;
import com.owen.im.proto.message.TextMessage;
import com.owen.im.proto.message.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * Groups kept in {@link Store}: the owner (role 2) and admins (role 1) may change the group, only
 * the owner may name admins, hand the group on or dissolve it, and every change goes to the members
 * as a group event (200–240) over TCP. Members muted one by one or by a whole-group mute have their
 * group chats refused with event 222. Join requests (when the group asks for approval) and group
 * send labels and records live in this class.
 */
public final class GroupRoutes {

    /** One application to join a group: 1 waiting, 2 refused, 3 agreed. */
    static final class JoinRequest {
        final String id;
        final String gid;
        final String uid;
        final String inviterUid;
        final int inviteType;
        final String desc;
        final long time = System.currentTimeMillis();
        int status = 1;

        JoinRequest(String id, String gid, String uid, String inviterUid, int inviteType, String desc) {
            this.id = id;
            this.gid = gid;
            this.uid = uid;
            this.inviterUid = inviterUid;
            this.inviteType = inviteType;
            this.desc = desc;
        }
    }

    /** A group send label: the users and groups one group send goes to. */
    static final class Label {
        final String id;
        final String owner;
        final String name;
        final List<String> userUids;
        final List<String> groupUids;

        Label(String id, String owner, String name, List<String> userUids, List<String> groupUids) {
            this.id = id;
            this.owner = owner;
            this.name = name;
            this.userUids = userUids;
            this.groupUids = groupUids;
        }
    }

    /**
     * One group send: what went out under a label and who it could not reach; done once made
     * (listed with status 2; 1 would be still sending).
     */
    static final class HairRecord {
        final long id;
        final Label label;
        final int mtype;
        final String body;
        final long sendTime = System.currentTimeMillis();
        final List<String> failed = new ArrayList<>();

        HairRecord(long id, Label label, int mtype, String body) {
            this.id = id;
            this.label = label;
            this.mtype = mtype;
            this.body = body;
        }
    }

    private final Store store;
    private final Tcp tcp;
    final List<JoinRequest> requests = new CopyOnWriteArrayList<>();
    final Map<String, Label> labels = new ConcurrentHashMap<>();
    final List<HairRecord> records = new CopyOnWriteArrayList<>();

    private GroupRoutes(Store store, Tcp tcp) {
        this.store = store;
        this.tcp = tcp;
    }

    public static void register(Http http, Store store, Tcp tcp) {
        GroupRoutes r = new GroupRoutes(store, tcp);
        tcp.addChatRule(r::muteRule);

        http.auth("/biz/group/createGroup", r::create);
        http.auth("/biz/group/list", r::list);
        http.auth("/biz/group/v2/list", r::list);
        http.auth("/biz/group/groupMemberInviteJoin", r::invite);
        http.auth("/biz/group/groupMemberApplyJoin", r::apply);
        http.auth("/biz/group/kickGroupMember", r::kick);
        http.auth("/biz/group/quitGroup", r::quit);
        http.auth("/biz/group/dissolutionGroup", r::dissolve);
        http.auth("/biz/group/groupTransferOwner", r::transfer);
        http.auth("/biz/group/groupAdminMember", r::admins);
        http.auth("/biz/groupMember/listGroupManager", r::managers);
        http.auth("/biz/group/groupName", r::rename);
        http.auth("/biz/group/groupNickName", r::nickname);
        http.auth("/biz/group/updateGroupAvatar", r::avatar);

        // switches: the setting each keeps and the event that tells the members
        http.auth("/biz/group/updateGroupNetCallStatus", req -> r.setSwitch(req, "isNetCall", req.integer("status", 0) == 0 ? 1 : 0, 234));
        http.auth("/biz/group/updateGroupMessageInformStatus", req -> r.setSwitch(req, "isMessageInform", req.integer("status", 0), 236));
        http.auth("/biz/group/isShowHistory", req -> r.setSwitch(req, "isShowHistory", req.integer("status", 0), 238));
        http.auth("/biz/group/groupPrivateChatStatus", req -> r.setSwitch(req, "isPrivateChat", req.integer("status", 0), 212));
        http.auth("/biz/group/groupQrcodeShow", req -> r.setSwitch(req, "isShowQrCode", req.integer("status", 0), 0));
        http.auth("/biz/group/joinGroupStatus", req -> r.setSwitch(req, "isNeedVerify", req.integer("status", 0), 213));
        http.auth("/biz/group/groupActivityShow", req -> r.setSwitch(req, "isActiveEnabled",
                "true".equals(req.str("isActiveEnabled")) || req.integer("isActiveEnabled", 0) == 1 ? 1 : 0, 0));

        // mutes
        http.auth("/biz/group/groupForbidSendMsg", r::muteAll);
        http.auth("/biz/group/saveGroupMemberForbid", r::muteMembers);
        http.auth("/biz/group/groupForbid", r::forbidState);
        http.auth("/biz/group/getGroupForbidState", r::forbidState);
        http.auth("/biz/group/findAllForbid", r::mutedMembers);

        // notices
        http.auth("/biz/group/createGroupNotice", r::createNotice);
        http.auth("/biz/group/updateGroupNotice", r::updateNotice);
        http.auth("/biz/group/delGroupNotice", r::deleteNotice);
        http.auth("/biz/group/groupNoticeOne", r::notice);
        http.auth("/biz/group/groupNoticeRead", r::readNotice);

        // join requests
        http.auth("/biz/group/groupMemberReqGroupId", req -> r.requestPage(req, req.need("groupId")));
        http.auth("/biz/group/groupMemberReqUserId", req -> r.requestPage(req, req.str("groupId", "")));
        http.auth("/biz/group/groupMemberReqVerifyBatch", r::verify);

        http.auth("/biz/robots/count", req -> {
            Store.Group g = CoreRoutes.group(store, req.need("groupId"));
            int n = 0;
            synchronized (g) {
                for (Store.Member m : g.members.values()) if (m.isDel == 0 && m.role == 3) n++;
            }
            return String.valueOf(n);
        });

        // group send
        http.auth("/biz/groupHair/createHairGroup", r::createLabel);
        http.auth("/biz/groupHair/sendHairMessage", r::sendHair);
        http.auth("/biz/groupHair/getMessageList", r::hairRecords);
        http.auth("/biz/groupHair/getGroupHairUserList", req -> r.hairMembers(req, false));
        http.auth("/biz/groupHair/getGroupHairErrorUserList", req -> r.hairMembers(req, true));
        http.auth("/biz/groupHair/deleteHairMessage", r::deleteHair);
    }

    // ---- helpers

    private String nick(String uid) {
        Store.Account a = store.account(uid);
        return a == null ? "" : a.nickname;
    }

    /** The caller as a member of the group with at least the given role (1 admin, 2 owner). */
    private Store.Member rights(Http.Req req, Store.Group g, int role) {
        Store.Member me = g.member(req.uid());
        if (me == null) throw Http.fail(Http.NOT_ALLOWED, "not a member of the group");
        if (me.role < role || me.role == 3) {
            throw Http.fail(Http.NOT_ALLOWED, role == 2 ? "only the group owner may do this" : "only the group owner or an admin may do this");
        }
        return me;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    private void pushAll(Store.Group g, int type, IMServerMessage.Builder event, String... alsoTo) {
        event.setSMsgTypeValue(type).setFrom(g.gid).setTo(g.gid);
        IMServerMessage message = event.build();
        List<String> to = new ArrayList<>(g.memberUids());
        for (String uid : alsoTo) if (!to.contains(uid)) to.add(uid);
        for (String uid : to) tcp.push(uid, message);
    }

    private IMServerMessage muteRule(String fromUid, IMChatMessage chat) {
        if (chat.getCType() != ChatType.GroupChat) return null;
        Store.Group g = store.group(chat.getTo());
        Store.Member m = g == null ? null : g.member(fromUid);
        if (m == null || m.role == 1 || m.role == 2) return null;
        if (!g.muteAll && m.muteUntil <= System.currentTimeMillis()) return null;
        return IMServerMessage.newBuilder().setSMsgTypeValue(222)
                .setGroupTipChatMessage(GroupTipChatMessage.newBuilder().setGid(g.gid)).build();
    }

    private Map<String, Object> listEntry(Store.Group g, String viewer) {
        Store.Dialog d = store.dialogsOf(viewer).get(g.gid);
        return Http.obj("groupId", g.gid, "groupName", g.name, "groupAvatar", g.avatar, "groupStatus", 1,
                "leaveGroupStatus", g.member(viewer) == null ? 1 : 0,
                "msgNoPromt", d != null && d.dnd ? 1 : 0, "msgTop", d != null && d.pinnedTime > 0 ? 1 : 0);
    }

    /** Adds the users, tells the group (215) and each newcomer (200), and returns who was added. */
    private List<String> join(Store.Group g, List<String> uids, String inviterUid) {
        List<String> added = new ArrayList<>();
        for (String uid : uids) {
            if (store.account(uid) == null || g.member(uid) != null) continue;
            store.addMember(g, uid, 0);
            added.add(uid);
        }
        if (added.isEmpty()) return added;
        InviteConfirmGroupMessage.Builder invite = InviteConfirmGroupMessage.newBuilder()
                .setGid(g.gid).setGName(g.name).setGHeader(g.avatar).setUid(inviterUid).setNick(nick(inviterUid)).setStatus(1);
        for (String uid : added) invite.addInviteUid(user(uid));
        pushAll(g, 215, IMServerMessage.newBuilder().setInviteConfirmGroupMessage(invite));
        for (String uid : added) {
            tcp.push(uid, IMServerMessage.newBuilder().setSMsgTypeValue(200).setFrom(g.gid).setTo(g.gid)
                    .setCreateGroupMessage(CreateGroupMessage.newBuilder().setGid(g.gid).setGName(g.name).setGHeader(g.avatar)
                            .setUid(g.ownerUid).setNick(nick(g.ownerUid)).addInviteUid(user(uid))).build());
        }
        return added;
    }

    private UserInfo user(String uid) {
        return UserInfo.newBuilder().setUId(uid).setUNick(nick(uid)).build();
    }

    private static List<String> uidsOf(Http.Req req, String key) {
        List<String> uids = new ArrayList<>();
        JsonElement e = req.params.get(key);
        if (e == null || !e.isJsonArray()) return uids;
        for (JsonElement x : e.getAsJsonArray()) {
            if (x.isJsonObject()) {
                JsonElement uid = x.getAsJsonObject().get("userUid");
                if (uid != null && !uid.isJsonNull()) uids.add(uid.getAsString());
            } else if (x.isJsonPrimitive()) {
                uids.add(x.getAsString());
            }
        }
        return uids;
    }

    // ---- lifecycle

    private Object create(Http.Req req) {
        List<String> uids = uidsOf(req, "groupMemberParams");
        List<String> valid = new ArrayList<>();
        for (String uid : uids) if (store.account(uid) != null && !uid.equals(req.uid())) valid.add(uid);
        if (valid.isEmpty()) throw Http.fail(Http.PARAM_INVALID, "a group needs at least one other member");
        List<String> names = new ArrayList<>();
        names.add(nick(req.uid()));
        for (String uid : valid) if (names.size() < 3) names.add(nick(uid));
        Store.Group g = store.createGroup(req.uid(), String.join("、", names), valid);
        CreateGroupMessage.Builder created = CreateGroupMessage.newBuilder()
                .setGid(g.gid).setGName(g.name).setGHeader(g.avatar).setUid(req.uid()).setNick(nick(req.uid()));
        for (String uid : valid) created.addInviteUid(user(uid));
        pushAll(g, 200, IMServerMessage.newBuilder().setCreateGroupMessage(created));
        List<Object> members = new ArrayList<>();
        for (String uid : g.memberUids()) {
            Store.Member m = g.member(uid);
            Store.Account a = store.account(uid);
            members.add(Http.obj("userUid", uid, "userAvatar", a == null ? "" : a.avatar, "userNickname", nick(uid),
                    "nicknameInGroup", m.nicknameInGroup, "role", m.role));
        }
        return Http.obj("groupId", g.gid, "groupName", g.name, "groupAvatar", g.avatar, "groupMemberCount", members.size(),
                "maxMemberCount", 500, "groupMemberList", members);
    }

    private Object list(Http.Req req) {
        long since = req.lng("lastSyncTime", 0);
        List<Store.Group> mine = new ArrayList<>();
        for (Store.Group g : store.groups.values()) {
            Store.Member m;
            synchronized (g) {
                m = g.members.get(req.uid());
            }
            if (m != null && (m.isDel == 0 || (since > 0 && m.updateTime > since))) mine.add(g);
        }
        mine.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        int size = Math.max(1, req.integer("pageSize", 500));
        List<Object> rows = new ArrayList<>();
        for (Store.Group g : CoreRoutes.page(mine, req, 500)) rows.add(listEntry(g, req.uid()));
        return Http.obj("total", mine.size(), "pages", (mine.size() + size - 1) / size,
                "current", Math.max(1, req.integer("pageNumber", 1)), "rows", rows);
    }

    private Object invite(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        Store.Member me = rights(req, g, 0);
        List<String> uids = uidsOf(req, "groupMemberParams");
        if (uids.isEmpty()) throw Http.fail(Http.PARAM_INVALID, "no one to invite");
        if (CoreRoutes.flag(g, "isNeedVerify") == 1 && me.role == 0) {
            for (String uid : uids) {
                if (g.member(uid) == null && store.account(uid) != null) {
                    addRequest(g, uid, req.uid(), 1, req.str("inviteDesc", ""));
                }
            }
            return false;
        }
        return !join(g, uids, req.uid()).isEmpty();
    }

    private void addRequest(Store.Group g, String uid, String inviterUid, int type, String desc) {
        for (JoinRequest r : requests) {
            if (r.gid.equals(g.gid) && r.uid.equals(uid) && r.status == 1) return;
        }
        requests.add(new JoinRequest(store.nextId(), g.gid, uid, inviterUid, type, desc));
        // to the owner and admins as the app reads it: a row from 100008 whose body is its JoinGroupReqModel
        String asker = inviterUid.isEmpty() || type == 4 ? uid : inviterUid;
        Store.Account invitee = store.account(uid);
        JsonObject invited = new JsonObject();
        invited.addProperty("uId", uid);
        invited.addProperty("uNick", nick(uid));
        invited.addProperty("uHeader", invitee == null ? "" : invitee.avatar);
        JsonArray inviteUid = new JsonArray();
        inviteUid.add(invited);
        JsonObject body = new JsonObject();
        body.addProperty("nick", nick(asker));
        body.addProperty("uid", asker);
        body.addProperty("g_name", g.name);
        body.addProperty("gid", g.gid);
        body.addProperty("reason", desc);
        body.add("inviteUid", inviteUid);
        for (String uid2 : g.memberUids()) {
            Store.Member m = g.member(uid2);
            if (m != null && (m.role == 1 || m.role == 2)) {
                CoreRoutes.helperMessage(store, tcp, uid2, "100008", true,
                        IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.SystemMessage), body.toString());
            }
        }
    }

    private Object apply(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        if (g.member(req.uid()) != null) return "3";
        String inviter = req.str("inviteUserId", "");
        if (CoreRoutes.flag(g, "isNeedVerify") == 1) {
            addRequest(g, req.uid(), inviter, req.integer("inviteType", 4), req.str("applyDesc", ""));
            return "1";
        }
        join(g, Collections.singletonList(req.uid()), inviter.isEmpty() ? req.uid() : inviter);
        return "3";
    }

    private Object kick(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        Store.Member me = rights(req, g, 1);
        boolean delMsg = "true".equals(req.str("delMemberMsg"));
        List<String> kicked = new ArrayList<>();
        for (String uid : req.list("groupMemberUidList")) {
            Store.Member m = g.member(uid);
            if (m == null || uid.equals(req.uid())) continue;
            if (m.role == 2 || (m.role == 1 && me.role != 2)) throw Http.fail(Http.NOT_ALLOWED, "cannot remove the owner or another admin");
            synchronized (g) {
                m.isDel = 1;
                m.updateTime = System.currentTimeMillis();
            }
            kicked.add(uid);
            pushAll(g, 204, IMServerMessage.newBuilder().setKickGroupMessage(KickGroupMessage.newBuilder()
                    .setGid(g.gid).setUid(uid).setNick(nick(uid)).setOperateUid(req.uid()).setOperateNick(nick(req.uid()))
                    .setMsgDel(delMsg)), uid);
        }
        return kicked;
    }

    private Object quit(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        Store.Member me = rights(req, g, 0);
        if (me.role == 2) throw Http.fail(Http.NOT_ALLOWED, "the owner must hand the group on or dissolve it");
        synchronized (g) {
            me.isDel = 1;
            me.updateTime = System.currentTimeMillis();
        }
        pushAll(g, 203, IMServerMessage.newBuilder().setOutGroupMessage(OutGroupMessage.newBuilder()
                .setGid(g.gid).setUid(req.uid()).setNick(nick(req.uid()))), req.uid());
        return true;
    }

    private Object dissolve(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 2);
        IMServerMessage.Builder event = IMServerMessage.newBuilder().setDelGroupMessage(DelGroupMessage.newBuilder()
                .setGid(g.gid).setUid(req.uid()).setNick(nick(req.uid())));
        pushAll(g, 205, event);
        synchronized (g) {
            for (Store.Member m : g.members.values()) {
                m.isDel = 1;
                m.updateTime = System.currentTimeMillis();
            }
        }
        store.groups.remove(g.gid);
        return true;
    }

    private Object transfer(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        Store.Member me = rights(req, g, 2);
        Store.Member next = g.member(req.need("ownerUid"));
        if (next == null || next == me) throw Http.fail(Http.PARAM_INVALID, "the new owner must be another member");
        synchronized (g) {
            me.role = 0;
            next.role = 2;
            g.ownerUid = next.uid;
            me.updateTime = next.updateTime = System.currentTimeMillis();
        }
        pushAll(g, 206, IMServerMessage.newBuilder().setTransferOwnerMessage(TransferOwnerMessage.newBuilder()
                .setGid(g.gid).setUid(next.uid).setNick(nick(next.uid)).setOldUid(me.uid).setOldNick(nick(me.uid))));
        return true;
    }

    private Object admins(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 2);
        int op = req.integer("operationType", 1);
        for (String uid : req.list("groupMemberUidList")) {
            Store.Member m = g.member(uid);
            if (m == null || m.role == 2 || m.role == 3) continue;
            synchronized (g) {
                m.role = op == 1 ? 1 : 0;
                m.updateTime = System.currentTimeMillis();
            }
            pushAll(g, 211, IMServerMessage.newBuilder().setAdminGroupMessage(AdminGroupMessage.newBuilder()
                    .setGid(g.gid).setUid(uid).setNick(nick(uid)).setOperateUid(req.uid()).setOperateNick(nick(req.uid()))
                    .setType(op == 1 ? 1 : 2)));
        }
        return true;
    }

    private Object managers(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 0);
        List<Object> list = new ArrayList<>();
        for (String uid : g.memberUids()) {
            Store.Member m = g.member(uid);
            if (m == null || m.role != 1) continue;
            Store.Account a = store.account(uid);
            list.add(Http.obj("userUid", uid, "userAvatar", a == null ? "" : a.avatar, "userNickname", nick(uid),
                    "nicknameInGroup", m.nicknameInGroup, "role", m.role));
        }
        return list;
    }

    private Object rename(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 1);
        String name = req.need("groupName").trim();
        if (name.isEmpty()) throw Http.fail(Http.PARAM_INVALID, "the group name is empty");
        g.name = name;
        pushAll(g, 210, IMServerMessage.newBuilder().setNameGroupMessage(NameGroupMessage.newBuilder()
                .setGid(g.gid).setGName(name).setUid(req.uid()).setNick(nick(req.uid()))));
        return true;
    }

    private Object nickname(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        Store.Member me = rights(req, g, 0);
        synchronized (g) {
            me.nicknameInGroup = req.str("nickName", "");
            me.updateTime = System.currentTimeMillis();
        }
        return true;
    }

    private Object avatar(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 1);
        g.avatar = req.str("avatar", "");
        pushAll(g, 231, IMServerMessage.newBuilder().setAvatarGroupMessage(AvatarGroupMessage.newBuilder()
                .setGid(g.gid).setGAvatar(g.avatar).setUid(req.uid()).setNick(nick(req.uid()))));
        return true;
    }

    private Object setSwitch(Http.Req req, String key, int value, int event) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 1);
        g.settings.put(key, value);
        if (event != 0) {
            pushAll(g, event, IMServerMessage.newBuilder().setGroupStatusMessage(GroupStatusMessage.newBuilder()
                    .setGid(g.gid).setUid(req.uid()).setNick(nick(req.uid())).setType(value)));
        }
        return true;
    }

    // ---- mutes

    private Object muteAll(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 1);
        g.muteAll = req.integer("status", 0) == 1;
        pushAll(g, 207, IMServerMessage.newBuilder().setGroupStatusMessage(GroupStatusMessage.newBuilder()
                .setGid(g.gid).setUid(req.uid()).setNick(nick(req.uid())).setStatus(1).setType(g.muteAll ? 1 : 0)));
        return true;
    }

    /** operationType 1 mutes for expireTime minutes (-1 for good), 0 lifts the mute. */
    private Object muteMembers(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        Store.Member me = rights(req, g, 1);
        boolean mute = req.integer("operationType", 1) == 1;
        long minutes = req.lng("expireTime", 0);
        long now = System.currentTimeMillis();
        long until = !mute ? 0 : minutes < 0 ? Long.MAX_VALUE / 2 : now + minutes * 60_000L;
        for (String uid : req.list("forbidUidList")) {
            Store.Member m = g.member(uid);
            if (m == null || m.role == 2 || (m.role == 1 && me.role != 2)) continue;
            synchronized (g) {
                m.muteUntil = until;
                m.updateTime = now;
            }
            pushAll(g, 221, IMServerMessage.newBuilder().setGroupSingleForbidMessage(GroupSingleForbidMessage.newBuilder()
                    .setGid(g.gid).setFromUid(req.uid()).setFromNick(nick(req.uid())).setToUid(uid).setToNick(nick(uid))
                    .setStatus(mute ? 1 : 0).setExpireTime(mute ? (minutes < 0 ? -1 : until) : 0)));
        }
        return Http.obj("startTime", format(now), "endTime", mute ? format(Math.min(until, now + 100L * 365 * 24 * 3600_000L)) : format(now),
                "startTimeMilli", now, "endTimeMilli", until, "isGroupChat", 1, "isGroupForbid", g.muteAll ? 1 : 0);
    }

    private Object forbidState(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        Store.Member me = rights(req, g, 0);
        long now = System.currentTimeMillis();
        boolean timed = me.muteUntil > now;
        long end = Math.min(me.muteUntil, now + 100L * 365 * 24 * 3600_000L);
        return Http.obj("allForbid", g.muteAll ? 1 : 0, "timedForbid", timed ? 1 : 0,
                "startTime", format(timed ? me.updateTime : now), "endTime", format(timed ? end : now));
    }

    private Object mutedMembers(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 0);
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (String uid : g.memberUids()) {
            Store.Member m = g.member(uid);
            if (m == null || m.muteUntil <= now) continue;
            Store.Account a = store.account(uid);
            list.add(Http.obj("forbidUserUid", uid, "forbidUserNickName", nick(uid), "forbidUserIcon", a == null ? "" : a.avatar,
                    "roleName", "", "roleNameEn", "", "headWearUrl", "", "roleId", 0,
                    "startTime", format(m.updateTime), "endTime", format(Math.min(m.muteUntil, now + 100L * 365 * 24 * 3600_000L))));
        }
        return list;
    }

    // ---- notices

    private Store.Notice findNotice(Store.Group g, String noticeId) {
        synchronized (g) {
            for (Store.Notice n : g.notices) if (n.noticeId.equals(noticeId)) return n;
        }
        throw Http.fail(Http.NOT_FOUND, "notice not found");
    }

    private Map<String, Object> noticeJson(Store.Group g, Store.Notice n, String viewer) {
        return Http.obj("content", n.content, "translateContent", "", "groupId", g.gid,
                "noticeCreateNickName", nick(n.creatorUid), "noticeId", n.noticeId, "createTime", n.createTime,
                "status", 1, "topStatus", n.topStatus, "readStatus", n.readBy.contains(viewer) ? 1 : 0);
    }

    private void pushNotice(Store.Group g, Store.Notice n, String by, boolean send) {
        pushAll(g, 208, IMServerMessage.newBuilder().setNoticeGroupMessage(NoticeGroupMessage.newBuilder()
                .setGid(g.gid).setUid(by).setNick(nick(by)).setNotice(n.content).setNoticeId(n.noticeId)
                .setIsTop(n.topStatus).setIsSendMsg(send ? 1 : 0)));
    }

    private Object createNotice(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 1);
        String content = req.need("content");
        Store.Notice n = store.addNotice(g, content, req.uid());
        n.topStatus = req.integer("top", 0);
        n.readBy.add(req.uid());
        boolean send = req.integer("sendMessage", 0) == 1;
        pushNotice(g, n, req.uid(), send);
        if (send) {
            IMChatMessage chat = IMChatMessage.newBuilder().setMsgId(store.nextId()).setTo(g.gid).setCType(ChatType.GroupChat)
                    .setMType(IMChatMessage.MessageType.GroupNotice)
                    .setGroupNotice(GroupNotice.newBuilder().setContent(content).setNoticeId(n.noticeId)).build();
            tcp.relay(tcp.stamp(req.uid(), chat), true);
        }
        return Http.obj("noticeId", n.noticeId);
    }

    private Object updateNotice(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 1);
        Store.Notice n = findNotice(g, req.need("noticeId"));
        n.content = req.need("content");
        n.topStatus = req.integer("isTop", n.topStatus);
        n.readBy.clear();
        n.readBy.add(req.uid());
        pushNotice(g, n, req.uid(), req.integer("isRemind", 0) == 1);
        return Http.obj("noticeId", n.noticeId);
    }

    private Object deleteNotice(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 1);
        Store.Notice n = findNotice(g, req.need("noticeId"));
        synchronized (g) {
            g.notices.remove(n);
        }
        pushAll(g, 219, IMServerMessage.newBuilder().setDelGroupNotice(DelGroupNotice.newBuilder()
                .setGid(g.gid).setGName(g.name).setUid(req.uid()).setNick(nick(req.uid()))));
        return true;
    }

    private Object notice(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 0);
        return noticeJson(g, findNotice(g, req.need("noticeId")), req.uid());
    }

    private Object readNotice(Http.Req req) {
        Store.Group g = CoreRoutes.group(store, req.need("groupId"));
        rights(req, g, 0);
        findNotice(g, req.need("noticeId")).readBy.add(req.uid());
        return true;
    }

    // ---- join requests

    /**
     * Requests of one group (the caller must manage it), or of every group the caller manages;
     * the caller's own applications are listed too, so the applicant sees them agreed or refused.
     * Listing them reads the caller's join-request conversation (100008).
     */
    private Object requestPage(Http.Req req, String gid) {
        CoreRoutes.readHelper(store, req.uid(), "100008");
        List<JoinRequest> visible = new ArrayList<>();
        String status = req.str("beStatus", "");
        for (JoinRequest r : requests) {
            Store.Group g = store.group(r.gid);
            if (g == null || (!gid.isEmpty() && !gid.equals(r.gid))) continue;
            Store.Member me = g.member(req.uid());
            if ((me == null || (me.role != 1 && me.role != 2)) && !r.uid.equals(req.uid())) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf(r.status))) continue;
            visible.add(r);
        }
        Collections.reverse(visible);
        int size = Math.max(1, req.integer("pageSize", 15));
        List<Object> rows = new ArrayList<>();
        for (JoinRequest r : CoreRoutes.page(visible, req, 15)) {
            Store.Group g = store.group(r.gid);
            Store.Account a = store.account(r.uid);
            rows.add(Http.obj("memreqUuid", r.id, "batchId", r.id, "groupId", r.gid, "groupName", g == null ? "" : g.name,
                    "userUid", r.uid, "userNickName", nick(r.uid), "userAvatarFileName", a == null ? "" : a.avatar,
                    "beInviteUserId", r.inviterUid, "beInviteNickname", nick(r.inviterUid), "beInviteType", String.valueOf(r.inviteType),
                    "beInviteTime", format(r.time), "beDesc", r.desc, "beStatus", r.status, "num", 1, "roleId", 0,
                    "roleName", "", "roleNameEn", "", "headWearUrl", "", "beUserAvatarFileName", ""));
        }
        return Http.obj("total", visible.size(), "pages", (visible.size() + size - 1) / size,
                "current", Math.max(1, req.integer("pageNumber", 1)), "size", size, "records", rows);
    }

    /** verfiyStatus 1 agrees, 2 refuses; each result is {beStatus, <request id>: done}. */
    private Object verify(Http.Req req) {
        boolean agree = "1".equals(req.str("verfiyStatus"));
        List<Object> results = new ArrayList<>();
        JsonElement params = req.params.get("memreqParams");
        JsonArray list = params != null && params.isJsonArray() ? params.getAsJsonArray() : new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : JsonParser.parseString(e.getAsString()).getAsJsonObject();
            String id = o.has("memreqUuid") ? o.get("memreqUuid").getAsString() : "";
            JoinRequest found = null;
            for (JoinRequest r : requests) if (r.id.equals(id)) found = r;
            Map<String, Object> result = Http.obj();
            boolean done = false;
            if (found != null && found.status == 1) {
                Store.Group g = store.group(found.gid);
                Store.Member me = g == null ? null : g.member(req.uid());
                if (me != null && (me.role == 1 || me.role == 2)) {
                    found.status = agree ? 3 : 2;
                    if (agree) join(g, Collections.singletonList(found.uid), found.inviterUid.isEmpty() ? req.uid() : found.inviterUid);
                    done = true;
                }
            }
            result.put("beStatus", found == null ? "1" : String.valueOf(found.status));
            result.put(id, done);
            results.add(result);
        }
        return results;
    }

    // ---- group send

    private Object createLabel(Http.Req req) {
        List<String> users = req.list("userUidList");
        List<String> groups = req.list("groupUidList");
        if (users.isEmpty() && groups.isEmpty()) throw Http.fail(Http.PARAM_INVALID, "no receivers");
        Label label = new Label(store.nextMsgId(), req.uid(), req.str("label", ""), users, groups);
        labels.put(label.id, label);
        return label.id;
    }

    /** Sends the body (the app's JSON for text, image, video or file) from the caller to every receiver. */
    private Object sendHair(Http.Req req) {
        Label label = labels.get(req.need("labelId"));
        if (label == null || !label.owner.equals(req.uid())) throw Http.fail(Http.NOT_FOUND, "label not found");
        int mtype = req.integer("mtype", 0);
        String body = req.str("body", "");
        HairRecord record = new HairRecord(System.currentTimeMillis(), label, mtype, body);
        List<String> targets = new ArrayList<>(label.userUids);
        targets.addAll(label.groupUids);
        for (String to : targets) {
            boolean group = label.groupUids.contains(to);
            IMChatMessage.Builder chat = IMChatMessage.newBuilder().setMsgId(store.nextId()).setTo(to)
                    .setCType(group ? ChatType.GroupChat : ChatType.SingleChat);
            String text = body;
            try {
                JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                if (o.has("content")) text = o.get("content").getAsString();
            } catch (RuntimeException ignored) {
                // not JSON: sent as it is
            }
            chat.setMType(IMChatMessage.MessageType.forNumber(mtype) == null ? IMChatMessage.MessageType.TextMessage
                    : IMChatMessage.MessageType.forNumber(mtype));
            chat.setTextMessage(TextMessage.newBuilder().setContent(text));
            IMChatMessage stamped = tcp.stamp(req.uid(), chat.build());
            if (tcp.refusal(req.uid(), stamped) != null) {
                record.failed.add(to);
                continue;
            }
            tcp.relay(stamped, true);
        }
        records.add(record);
        // the group-send helper's conversation ends with this send, its body as the app sent it
        CoreRoutes.helperMessage(store, tcp, req.uid(), "100001", false, IMChatMessage.newBuilder().setMType(
                IMChatMessage.MessageType.forNumber(mtype) == null ? IMChatMessage.MessageType.TextMessage : IMChatMessage.MessageType.forNumber(mtype)), body);
        return String.valueOf(record.id);
    }

    private Object hairRecords(Http.Req req) {
        List<HairRecord> mine = new ArrayList<>();
        for (HairRecord r : records) if (r.label.owner.equals(req.uid())) mine.add(r);
        Collections.reverse(mine);
        int size = Math.max(1, req.integer("pageSize", 20));
        List<Object> rows = new ArrayList<>();
        for (HairRecord r : CoreRoutes.page(mine, req, 20)) {
            rows.add(Http.obj("id", r.id, "labelId", Long.parseLong(r.label.id), "label", r.label.name, "mtype", r.mtype,
                    "body", r.body, "sendTime", format(r.sendTime), "status", 2, "errorCount", r.failed.size(),
                    "totalCount", r.label.userUids.size() + r.label.groupUids.size(),
                    "userUidList", r.label.userUids, "groupUidList", r.label.groupUids));
        }
        return Http.obj("total", mine.size(), "pages", (mine.size() + size - 1) / size, "size", size,
                "current", Math.max(1, req.integer("pageNumber", 1)), "records", rows);
    }

    private Object hairMembers(Http.Req req, boolean failedOnly) {
        HairRecord record = null;
        String taskId = req.str("taskId", "");
        for (HairRecord r : records) if (String.valueOf(r.id).equals(taskId) && r.label.owner.equals(req.uid())) record = r;
        Label label = record != null ? record.label : labels.get(req.str("labelId", ""));
        if (label == null || !label.owner.equals(req.uid())) throw Http.fail(Http.NOT_FOUND, "group send not found");
        List<Object> all = new ArrayList<>();
        for (String uid : label.userUids) {
            if (!failedOnly || (record != null && record.failed.contains(uid))) {
                all.add(Http.obj("memberUid", uid, "chatType", 0, "id", uid, "labelId", label.id));
            }
        }
        for (String gid : label.groupUids) {
            if (!failedOnly || (record != null && record.failed.contains(gid))) {
                all.add(Http.obj("memberUid", gid, "chatType", 1, "id", gid, "labelId", label.id));
            }
        }
        int size = Math.max(1, req.integer("pageSize", 50));
        return Http.obj("total", all.size(), "pages", (all.size() + size - 1) / size, "size", size,
                "current", Math.max(1, req.integer("pageNumber", 1)), "records", CoreRoutes.page(all, req, 50));
    }

    private Object deleteHair(Http.Req req) {
        String id = req.need("id");
        for (HairRecord r : records) {
            if (String.valueOf(r.id).equals(id)) {
                if (!r.label.owner.equals(req.uid())) throw Http.fail(Http.NOT_ALLOWED, "not your group send");
                records.remove(r);
                return true;
            }
        }
        return false;
    }
}
