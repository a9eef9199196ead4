// Server stand-in (the app's backend): contacts — friends, friend requests, blacklist, subsets and
// user search.
package server.routes;

import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.FriendBlackMessage;
import com.owen.im.proto.message.FriendConfirmMessage;
import com.owen.im.proto.message.FriendDelMessage;
import com.owen.im.proto.message.FriendInviteMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMServerMessage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * /biz/friend/*, /biz/userGroup/*, /biz/userGroupUser/* and /biz/search/*: the friend list (full and
 * incremental), friend details, online friends, requests (send, list, sync, accept), delete,
 * blacklist, remarks, recommending a friend's card, subsets and moving friends between them, and
 * the user search. Friend events go to the other side over TCP: 101 request, 102 accepted, 103
 * deleted, 106 blacklist; a chat to a user who blacklisted the sender is refused with 106.
 */
public final class ContactRoutes {

    /** Code the app reads as "not friends" on the friend detail. */
    public static final int NOT_FRIENDS = 44004;

    /** One of a user's subsets (the app's SubsetEntity). */
    static final class Subset {
        final String ugUuid;
        String ugName;
        final int ugType;
        long ugOrder;
        int delFlag;
        long updateTime = System.currentTimeMillis();

        Subset(String ugUuid, String ugName, int ugType, long ugOrder) {
            this.ugUuid = ugUuid;
            this.ugName = ugName;
            this.ugType = ugType;
            this.ugOrder = ugOrder;
        }
    }

    private final Store store;
    private final Tcp tcp;
    /** owner uid → friend uid → description the owner wrote. */
    private final Map<String, Map<String, String>> descRemarks = new ConcurrentHashMap<>();
    /** owner uid → former friend uid → when the friendship ended (for incremental sync). */
    private final Map<String, Map<String, Long>> removed = new ConcurrentHashMap<>();
    /** owner uid → ugUuid → subset, deleted ones kept with delFlag 1. */
    private final Map<String, Map<String, Subset>> subsets = new ConcurrentHashMap<>();

    private ContactRoutes(Store store, Tcp tcp) {
        this.store = store;
        this.tcp = tcp;
    }

    public static void register(Http http, Store store, Tcp tcp) {
        ContactRoutes r = new ContactRoutes(store, tcp);
        // friends
        http.auth("/biz/friend/list", r::friendList);
        http.auth("/biz/friend/detailByUserUidAndFriendUserUid", r::friendDetail);
        http.auth("/biz/friend/onlineFriendIds", r::onlineFriendIds);
        http.auth("/biz/friend/friendRemarkDesc", r::remark);
        http.auth("/biz/friend/deleteFriend", r::deleteFriend);
        http.auth("/biz/friend/friendBlack", r::black);
        http.auth("/biz/friend/blackState", req -> store.blacklisted(req.uid(), req.need("friendUserUid")));
        http.auth("/biz/friend/friendBlackList", r::blackList);
        http.auth("/biz/friend/recommentFriend", r::recommend);
        // requests
        http.auth("/biz/friend/addFriend", r::addFriend);
        http.auth("/biz/friend/v2/friendReqList", r::requestList);
        http.auth("/biz/friend/syncReqList", r::requestSync);
        http.auth("/biz/friend/friendReqVerify", r::accept);
        // subsets
        http.auth("/biz/userGroup/selectUserGroup", r::subsetList);
        http.auth("/biz/userGroup/createUserGroup", r::createSubset);
        http.auth("/biz/userGroup/updateUserGroup", r::updateSubset);
        http.auth("/biz/userGroup/deleteUserGroup", r::deleteSubset);
        http.auth("/biz/userGroupUser/updateUserGroupUser", r::moveToSubset);
        // search
        http.auth("/biz/search/v1_0_11/searchUserByUserName", r::search);

        tcp.addChatRule((fromUid, chat) -> chat.getCType() != ChatType.GroupChat && store.blacklisted(chat.getTo(), fromUid)
                ? IMServerMessage.newBuilder()
                .setSMsgType(IMServerMessage.ServerMsgType.BlackFriendMessage)
                .setFrom(chat.getTo())
                .setTo(fromUid)
                .setFriendBlackMessage(FriendBlackMessage.newBuilder()
                        .setFUid(chat.getTo()).setMsgId(chat.getMsgId()).setSMsgId(chat.getSMsgId()).setType(1))
                .build()
                : null);
    }

    // ---- friends

    /** The friend as the app's ContactEntity reads it; status 1 a friend, 0 a former one. */
    private Map<String, Object> contact(String owner, String friendUid, int status) {
        Store.Account a = store.account(friendUid);
        Store.Friend f = store.friend(owner, friendUid);
        return Http.obj("friendUserUID", friendUid,
                "userName", a == null ? "" : a.account,
                "nickname", a == null ? "" : a.nickname,
                "avatar", a == null ? "" : a.avatar,
                "remarks", f == null ? "" : f.remarks,
                "descRemark", f == null ? "" : descRemarks.getOrDefault(owner, Map.of()).getOrDefault(friendUid, ""),
                "onlineStatus", tcp.isOnline(friendUid) ? 1 : 0,
                "status", status,
                "userType", 0,
                "ugUuid", f == null ? "" : f.subsetId,
                "msgNoPromt", f == null ? 0 : f.msgNoPromt,
                "msgTop", f == null ? 0 : f.msgTop,
                "disableStatus", a == null ? 0 : a.disableStatus,
                "updateTime", f == null ? removed.getOrDefault(owner, Map.of()).getOrDefault(friendUid, 0L) : f.updateTime,
                "headWearUrl", "", "roleId", 0, "roleName", "", "roleNameEn", "");
    }

    /** One page of rows as {rows, total, pages, current}, taken by pageStart and pageSize. */
    private static Map<String, Object> page(Http.Req req, List<?> all) {
        int size = Math.max(1, req.integer("pageSize", 500));
        int number = Math.max(1, req.integer("pageNumber", 1));
        int start = Math.max(0, req.integer("pageStart", (number - 1) * size));
        List<?> rows = start >= all.size() ? List.of() : all.subList(start, Math.min(all.size(), start + size));
        return Http.obj("rows", new ArrayList<>(rows), "total", all.size(),
                "pages", (all.size() + size - 1) / size, "current", number);
    }

    /** Without lastSyncTime every friend; with it the friendships changed or ended since. */
    private Object friendList(Http.Req req) {
        String me = req.uid();
        long since = req.lng("lastSyncTime", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            List<Store.Friend> friends = new ArrayList<>(store.friendsOf(me).values());
            friends.sort(Comparator.comparingLong(f -> f.createTime));
            for (Store.Friend f : friends) {
                if (since == 0 || f.updateTime > since) rows.add(contact(me, f.friendUid, 1));
            }
            if (since > 0) {
                for (Map.Entry<String, Long> gone : removed.getOrDefault(me, Map.of()).entrySet()) {
                    if (gone.getValue() > since && store.friend(me, gone.getKey()) == null) {
                        rows.add(contact(me, gone.getKey(), 0));
                    }
                }
            }
        }
        return page(req, rows);
    }

    private Object friendDetail(Http.Req req) {
        String peer = req.need("friendUserUid");
        if (store.account(peer) == null) throw Http.fail(Http.NOT_FOUND, "user not found");
        if (store.friend(req.uid(), peer) == null) throw Http.fail(NOT_FRIENDS, "not friends");
        return contact(req.uid(), peer, 1);
    }

    private Object onlineFriendIds(Http.Req req) {
        List<String> ids = new ArrayList<>();
        for (String uid : store.friendsOf(req.uid()).keySet()) {
            if (tcp.isOnline(uid)) ids.add(uid);
        }
        ids.sort(null);
        return page(req, ids);
    }

    private Store.Friend friendOf(Http.Req req) {
        Store.Friend f = store.friend(req.uid(), req.need("friendUserUid"));
        if (f == null) throw Http.fail(NOT_FRIENDS, "not friends");
        return f;
    }

    private Object remark(Http.Req req) {
        Store.Friend f = friendOf(req);
        f.remarks = req.str("remark", "");
        descRemarks.computeIfAbsent(req.uid(), k -> new ConcurrentHashMap<>()).put(f.friendUid, req.str("descRemark", ""));
        f.updateTime = System.currentTimeMillis();
        return true;
    }

    /** Ends the friendship on both sides and tells the other side (103). */
    private Object deleteFriend(Http.Req req) {
        String me = req.uid();
        String peer = friendOf(req).friendUid;
        long now = System.currentTimeMillis();
        synchronized (store) {
            store.unfriend(me, peer);
            removed.computeIfAbsent(me, k -> new ConcurrentHashMap<>()).put(peer, now);
            removed.computeIfAbsent(peer, k -> new ConcurrentHashMap<>()).put(me, now);
        }
        tcp.push(peer, IMServerMessage.newBuilder()
                .setSMsgType(IMServerMessage.ServerMsgType.FriendDelMessage)
                .setFrom(me).setTo(peer)
                .setFriendDelMessage(FriendDelMessage.newBuilder().setUid(me).setFUid(peer))
                .build());
        return true;
    }

    /** status "1" blacklists the friend, "0" takes them off; the friend hears of it (106). */
    private Object black(Http.Req req) {
        String me = req.uid();
        String peer = req.need("friendUserUid");
        if (store.account(peer) == null) throw Http.fail(Http.NOT_FOUND, "user not found");
        boolean on = "1".equals(req.str("status", "1"));
        Set<String> list = store.blacklist.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet());
        if (on) {
            list.add(peer);
        } else {
            list.remove(peer);
        }
        Store.Friend f = store.friend(me, peer);
        if (f != null) f.updateTime = System.currentTimeMillis();
        tcp.push(peer, IMServerMessage.newBuilder()
                .setSMsgType(IMServerMessage.ServerMsgType.BlackFriendMessage)
                .setFrom(me).setTo(peer)
                .setFriendBlackMessage(FriendBlackMessage.newBuilder().setFUid(me).setType(on ? 1 : 0))
                .build());
        return true;
    }

    private Object blackList(Http.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String uid : store.blacklist.getOrDefault(req.uid(), Set.of())) {
            if (store.account(uid) != null) rows.add(contact(req.uid(), uid, store.friend(req.uid(), uid) == null ? 0 : 1));
        }
        return rows;
    }

    /** Sends the friend's card as a chat from the user to each receiver (a user or a group). */
    private Object recommend(Http.Req req) {
        String me = req.uid();
        Store.Account card = store.account(req.need("friendUserId"));
        if (card == null) throw Http.fail(Http.NOT_FOUND, "user not found");
        Store.Account sender = store.account(me);
        List<Map<String, Object>> delivered = new ArrayList<>();
        for (com.google.gson.JsonElement e : req.params.has("receiveUsers") && req.params.get("receiveUsers").isJsonArray()
                ? req.params.getAsJsonArray("receiveUsers") : new com.google.gson.JsonArray()) {
            com.google.gson.JsonObject to = e.getAsJsonObject();
            String target = to.has("friendIdOrGroupId") ? to.get("friendIdOrGroupId").getAsString() : "";
            boolean group = to.has("chatType") && "GROUP_CHAT".equals(to.get("chatType").getAsString());
            IMChatMessage chat = tcp.stamp(me, IMChatMessage.newBuilder()
                    .setMsgId(store.nextId())
                    .setTo(target).setToUid(target)
                    .setCType(group ? ChatType.GroupChat : ChatType.SingleChat)
                    .setMType(IMChatMessage.MessageType.CardMessage)
                    .setCardMessage(CardMessage.newBuilder()
                            .setUserId(card.uid).setUserName(card.account).setNickName(card.nickname)
                            .setName(card.nickname).setHeadPicUrl(card.avatar))
                    .build());
            boolean ok = tcp.refusal(me, chat) == null;
            if (ok) tcp.relay(chat, true);
            Store.Account user = group ? null : store.account(target);
            Store.Group g = group ? store.group(target) : null;
            delivered.add(Http.obj("chatType", group ? "GROUP_CHAT" : "SINGLE_CHAT", "userIdOrGroupId", target,
                    "name", user != null ? user.nickname : g != null ? g.name : "", "userName", user != null ? user.account : "",
                    "status", ok));
        }
        return Http.obj("sendUserInfo", Http.obj("userId", me, "nickName", sender.nickname, "userName", sender.account),
                "userCardInfo", Http.obj("userId", card.uid, "nickName", card.nickname, "userName", card.account, "headPicUrl", card.avatar),
                "receiveUserMsgInfos", delivered);
    }

    // ---- requests

    /** Sends (or renews) a request and tells the other side (101). */
    private Object addFriend(Http.Req req) {
        String me = req.uid();
        String peer = req.need("friendUserUid");
        Store.Account target = store.account(peer);
        if (target == null) throw Http.fail(Http.NOT_FOUND, "user not found");
        if (peer.equals(me)) throw Http.fail(Http.NOT_ALLOWED, "cannot add yourself");
        if (store.areFriends(me, peer)) throw Http.fail(Http.NOT_ALLOWED, "already friends");
        Store.FriendRequest r = null;
        synchronized (store) {
            for (Store.FriendRequest x : store.friendRequests) {
                if (x.status == 0 && x.fromUid.equals(me) && x.toUid.equals(peer)) r = x;
            }
            if (r == null) {
                r = store.addFriendRequest(me, peer, req.str("reason", ""));
            } else {
                r.updateTime = System.currentTimeMillis();
            }
        }
        Store.Account sender = store.account(me);
        tcp.push(peer, IMServerMessage.newBuilder()
                .setSMsgType(IMServerMessage.ServerMsgType.FriendInviteMessage)
                .setFrom(me).setTo(peer)
                .setFriendInviteMessage(FriendInviteMessage.newBuilder()
                        .setUid(me).setFUid(peer).setNick(sender.nickname).setAvatarFileName(sender.avatar).setReason(r.reason))
                .build());
        return true;
    }

    /** The user's requests, sent and received, newest first. */
    private List<Store.FriendRequest> requestsOf(String uid) {
        List<Store.FriendRequest> out = new ArrayList<>();
        synchronized (store) {
            for (Store.FriendRequest r : store.friendRequests) {
                if (r.fromUid.equals(uid) || r.toUid.equals(uid)) out.add(r);
            }
        }
        out.sort(Comparator.comparingLong((Store.FriendRequest r) -> r.updateTime).reversed());
        return out;
    }

    private Object requestList(Http.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.FriendRequest r : requestsOf(req.uid())) {
            Store.Account from = store.account(r.fromUid);
            Store.Account to = store.account(r.toUid);
            rows.add(Http.obj("hashKey", r.id, "fromUserUid", r.fromUid, "beUserUid", r.toUid, "userUid", req.uid(),
                    "nickname", from == null ? "" : from.nickname, "fromUserAvatar", from == null ? "" : from.avatar,
                    "beUserNickname", to == null ? "" : to.nickname, "beUserAvatar", to == null ? "" : to.avatar,
                    "beStatus", r.status, "fromDisableStatus", from == null ? 0 : from.disableStatus,
                    "beDisableStatus", to == null ? 0 : to.disableStatus, "fromRoleId", 0, "beRoleId", 0,
                    "sendTime", Http.httpDate(r.createTime), "expireTime", "", "sendIp", "", "headWearUrl", ""));
        }
        return page(req, rows);
    }

    /** Requests received since lastSyncTime (their latestUpdateTime, in ms), oldest first. */
    private Object requestSync(Http.Req req) {
        long since = req.lng("lastSyncTime", 0);
        List<Store.FriendRequest> mine = requestsOf(req.uid());
        mine.sort(Comparator.comparingLong(r -> r.updateTime));
        List<Map<String, Object>> records = new ArrayList<>();
        for (Store.FriendRequest r : mine) {
            if (r.toUid.equals(req.uid()) && r.updateTime > since) {
                records.add(Http.obj("hashKey", r.id, "beStatus", r.status, "latestUpdateTime", String.valueOf(r.updateTime)));
            }
        }
        Map<String, Object> page = page(req, records);
        return Http.obj("records", page.get("rows"), "pages", page.get("pages"), "current", page.get("current"));
    }

    /** The user accepts the waiting request from friendUserUid; the requester hears of it (102). */
    private Object accept(Http.Req req) {
        String me = req.uid();
        String requester = req.need("friendUserUid");
        Store.FriendRequest found = null;
        synchronized (store) {
            for (Store.FriendRequest r : store.friendRequests) {
                if (r.status == 0 && r.fromUid.equals(requester) && r.toUid.equals(me)) found = r;
            }
            if (found == null) throw Http.fail(Http.NOT_FOUND, "no waiting request");
            long now = System.currentTimeMillis();
            for (Store.FriendRequest r : store.friendRequests) {
                boolean pair = (r.fromUid.equals(requester) && r.toUid.equals(me)) || (r.fromUid.equals(me) && r.toUid.equals(requester));
                if (pair && r.status == 0) {
                    r.status = 1;
                    r.updateTime = now;
                }
            }
            store.befriend(me, requester);
            removed.getOrDefault(me, new ConcurrentHashMap<>()).remove(requester);
            removed.getOrDefault(requester, new ConcurrentHashMap<>()).remove(me);
        }
        Store.Account accepter = store.account(me);
        tcp.push(requester, IMServerMessage.newBuilder()
                .setSMsgType(IMServerMessage.ServerMsgType.FriendConfirmMessage)
                .setFrom(me).setTo(requester)
                .setFriendConfirmMessage(FriendConfirmMessage.newBuilder()
                        .setUid(me).setFUid(requester).setStatus(1).setNick(accepter.nickname).setAvatarFileName(accepter.avatar))
                .build());
        return true;
    }

    // ---- subsets

    /** The user's subsets, the default one (ugType -1) made on first use. */
    private Map<String, Subset> subsetsOf(String uid) {
        return subsets.computeIfAbsent(uid, k -> {
            Map<String, Subset> m = new ConcurrentHashMap<>();
            Subset d = new Subset(store.nextId(), "", -1, 0);
            m.put(d.ugUuid, d);
            return m;
        });
    }

    private static Map<String, Object> subset(Subset s) {
        return Http.obj("ugUuid", s.ugUuid, "ugName", s.ugName, "ugType", s.ugType, "ugOrder", s.ugOrder,
                "delFlag", s.delFlag, "ugUpdateDateTime", String.valueOf(s.updateTime));
    }

    private Subset subsetOf(Http.Req req, String key) {
        Subset s = subsetsOf(req.uid()).get(req.need(key));
        if (s == null || s.delFlag == 1) throw Http.fail(Http.NOT_FOUND, "subset not found");
        return s;
    }

    /** Without lastSyncTime the live subsets; with it every subset changed since, deleted ones too. */
    private Object subsetList(Http.Req req) {
        long since = req.lng("lastSyncTime", 0);
        List<Subset> all = new ArrayList<>(subsetsOf(req.uid()).values());
        all.sort(Comparator.comparingLong(s -> s.ugOrder));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Subset s : all) {
            if (since == 0 ? s.delFlag == 0 : s.updateTime > since) out.add(subset(s));
        }
        return out;
    }

    private Object createSubset(Http.Req req) {
        String name = req.need("ugName");
        synchronized (this) {
            Map<String, Subset> mine = subsetsOf(req.uid());
            long order = 0;
            for (Subset s : mine.values()) {
                if (s.delFlag == 0) order = Math.max(order, s.ugOrder + 1);
            }
            Subset s = new Subset(store.nextId(), name, 0, order);
            mine.put(s.ugUuid, s);
            return subset(s);
        }
    }

    /** Renames (ugName) and/or moves (ugOrder: the others from that place on shift down one). */
    private Object updateSubset(Http.Req req) {
        synchronized (this) {
            Subset s = subsetOf(req, "ugUuid");
            long now = System.currentTimeMillis();
            if (req.has("ugName")) s.ugName = req.str("ugName");
            if (req.has("ugOrder")) {
                long order = req.lng("ugOrder", s.ugOrder);
                for (Subset o : subsetsOf(req.uid()).values()) {
                    if (o != s && o.delFlag == 0 && o.ugOrder >= order) {
                        o.ugOrder++;
                        o.updateTime = now;
                    }
                }
                s.ugOrder = order;
            }
            s.updateTime = now;
            return subset(s);
        }
    }

    /** Deletes a subset (not the default one); its friends go back to the default. */
    private Object deleteSubset(Http.Req req) {
        synchronized (this) {
            Subset s = subsetOf(req, "ugUuid");
            if (s.ugType == -1) throw Http.fail(Http.NOT_ALLOWED, "the default subset cannot be deleted");
            s.delFlag = 1;
            s.updateTime = System.currentTimeMillis();
            for (Store.Friend f : store.friendsOf(req.uid()).values()) {
                if (s.ugUuid.equals(f.subsetId)) {
                    f.subsetId = "";
                    f.updateTime = s.updateTime;
                }
            }
            return true;
        }
    }

    private Object moveToSubset(Http.Req req) {
        Subset s = subsetOf(req, "uguUgUuid");
        Store.Friend f = store.friend(req.uid(), req.need("uguUserUid"));
        if (f == null) throw Http.fail(NOT_FRIENDS, "not friends");
        f.subsetId = s.ugUuid;
        f.updateTime = System.currentTimeMillis();
        return true;
    }

    // ---- search

    /** The user with exactly this account name (or phone or mail); an empty list when none. */
    private Object search(Http.Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        Store.Account a = store.accountByName(req.str("userName", "").trim());
        if (a != null) {
            out.add(Http.obj("userUID", a.uid, "userName", a.account, "nickname", a.nickname, "avatar", a.avatar,
                    "headWearUrl", "", "roleId", 0, "roleName", "", "roleNameEn", "",
                    "added", store.friend(req.uid(), a.uid) != null));
        }
        return out;
    }
}
