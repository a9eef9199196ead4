// Server stand-in (the app's backend): in-memory state shared by every route and the TCP half.
package server;

import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the server knows, in memory. Routes read and change it under {@code synchronized
 * (store)} when they touch more than one map; the maps themselves are concurrent. Feature route
 * files add fields here (or keep their own state in their route class) as their endpoints need.
 * <p>
 * Ids: user uids are 9 digits (the app treats ids shorter than 9 characters as groups), group ids
 * 7 digits, server message ids 16 digits that grow with time.
 */
public final class Store {

    public static final class Account {
        public final String uid;
        public String account;
        public String passwordHash;
        public String nickname;
        public String avatar = "";
        public String areaCode = "";
        public String phone = "";
        public String email = "";
        public int disableStatus;
        public final long createTime = System.currentTimeMillis();
        /** Per-user settings and flags that feature routes keep (privacy, translation, ...). */
        public final Map<String, Object> settings = new ConcurrentHashMap<>();

        Account(String uid) {
            this.uid = uid;
        }
    }

    public static final class Token {
        public final String token;
        public final String uid;
        public volatile long expiresAt;

        Token(String token, String uid, long expiresAt) {
            this.token = token;
            this.uid = uid;
            this.expiresAt = expiresAt;
        }

        public boolean expired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    /** One side of a friendship: {@code owner}'s view of {@code friendUid}. */
    public static final class Friend {
        public final String friendUid;
        public String remarks = "";
        public int msgTop;
        public int msgNoPromt;
        public String subsetId = "";
        public final long createTime = System.currentTimeMillis();
        public long updateTime = createTime;

        Friend(String friendUid) {
            this.friendUid = friendUid;
        }
    }

    public static final class FriendRequest {
        public final String id;
        public final String fromUid;
        public final String toUid;
        public String reason = "";
        /** 0 waiting, 1 accepted, 2 refused. */
        public int status;
        public final long createTime = System.currentTimeMillis();
        public long updateTime = createTime;

        FriendRequest(String id, String fromUid, String toUid) {
            this.id = id;
            this.fromUid = fromUid;
            this.toUid = toUid;
        }
    }

    public static final class Member {
        public final String uid;
        /** 0 member, 1 admin, 2 owner, 3 robot. */
        public int role;
        public String nicknameInGroup = "";
        /** Muted until this time (ms); 0 when not muted. */
        public long muteUntil;
        public int isDel;
        public long activityScore;
        public long dailyScore;
        public final long joinTime = System.currentTimeMillis();
        public long updateTime = joinTime;

        Member(String uid, int role) {
            this.uid = uid;
            this.role = role;
        }
    }

    public static final class Notice {
        public final String noticeId;
        public String content;
        public final String creatorUid;
        public final long createTime = System.currentTimeMillis();
        public int topStatus;
        public final Set<String> readBy = ConcurrentHashMap.newKeySet();

        Notice(String noticeId, String content, String creatorUid) {
            this.noticeId = noticeId;
            this.content = content;
            this.creatorUid = creatorUid;
        }
    }

    /** Guard {@link #members} and {@link #notices} with {@code synchronized (group)}. */
    public static final class Group {
        public final String gid;
        public String name;
        public String avatar = "";
        public String ownerUid;
        public boolean muteAll;
        public final long createTime = System.currentTimeMillis();
        /** Members in join order, removed ones kept with isDel 1 for incremental sync. */
        public final Map<String, Member> members = new LinkedHashMap<>();
        public final List<Notice> notices = new ArrayList<>();
        /** Group switches (private chat, join approval, history for new members, ...). */
        public final Map<String, Object> settings = new ConcurrentHashMap<>();

        Group(String gid) {
            this.gid = gid;
        }

        public synchronized Member member(String uid) {
            Member m = members.get(uid);
            return m == null || m.isDel == 1 ? null : m;
        }

        public synchronized List<String> memberUids() {
            List<String> uids = new ArrayList<>();
            for (Member m : members.values()) {
                if (m.isDel == 0) uids.add(m.uid);
            }
            return uids;
        }
    }

    public static final class Message {
        public final String sMsgId;
        public final IMChatMessage chat;
        public final boolean group;
        /** 0 normal, 2 withdrawn. */
        public volatile int status;
        /** Users who deleted it for themselves. */
        public final Set<String> deletedFor = ConcurrentHashMap.newKeySet();
        /** The history row's body when the server wrote it itself (join requests, group sends), else null. */
        public volatile String body;

        Message(IMChatMessage chat) {
            this.sMsgId = chat.getSMsgId();
            this.chat = chat;
            this.group = chat.getCTypeValue() == 1;
        }

        public String from() {
            return chat.getFrom();
        }

        public String to() {
            return chat.getTo();
        }

        public long sendTime() {
            return chat.getSendTime();
        }

        /** The conversation this message belongs to, seen by {@code uid}. */
        public String peerFor(String uid) {
            return group || from().equals(uid) ? to() : from();
        }

        public boolean visibleTo(String uid) {
            return !deletedFor.contains(uid) && (group || from().equals(uid) || to().equals(uid));
        }
    }

    /** {@code owner}'s conversation with {@code peerUid} (a user or a group). */
    public static final class Dialog {
        public final String peerUid;
        /** 0 one-to-one, 1 group. */
        public final int type;
        public int unread;
        public long pinnedTime;
        public boolean dnd;
        public int readTag;
        public int delFlag;
        public String lastSMsgId;
        public long dialogTime;
        public long updateTime = System.currentTimeMillis();

        Dialog(String peerUid, int type) {
            this.peerUid = peerUid;
            this.type = type;
        }
    }

    public static final class StoredFile {
        public final String id;
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String id, String name, String contentType, byte[] bytes) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The server's own conversations, peer id → dialog type: group send 3, join requests 5, file
     * helper 50 (notes to oneself), check-in helper 99.
     */
    public static final Map<String, Integer> HELPERS = Map.of("100001", 3, "100008", 5, "100002", 50, "100003", 99);

    /** The tenant code the system config hands out; the app signs and decrypts with it. */
    public volatile String tenantCode = "standin-tenant";
    public volatile long tokenTtlMillis = 7L * 24 * 3600 * 1000;
    /** How long an expired token may still be exchanged at the refresh route. */
    public volatile long refreshWindowMillis = 30L * 24 * 3600 * 1000;
    /** Values of /biz/system/v2/getSystemConfig besides url and tenantCode; routes may add keys. */
    public final Map<String, Object> systemConfig = new ConcurrentHashMap<>();

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, Token> tokens = new ConcurrentHashMap<>();
    /** owner uid → friend uid → friendship. */
    public final Map<String, Map<String, Friend>> friends = new ConcurrentHashMap<>();
    /** owner uid → uids the owner blacklisted. */
    public final Map<String, Set<String>> blacklist = new ConcurrentHashMap<>();
    public final List<FriendRequest> friendRequests = new ArrayList<>();
    public final Map<String, Group> groups = new ConcurrentHashMap<>();
    /** Every chat message in send order, and by server id. */
    public final List<Message> messages = new ArrayList<>();
    public final Map<String, Message> messagesById = new ConcurrentHashMap<>();
    /** owner uid → peer uid → conversation. */
    public final Map<String, Map<String, Dialog>> dialogs = new ConcurrentHashMap<>();
    /** uid → frames waiting for the user's next connection. */
    public final Map<String, Deque<IMMessage>> offline = new ConcurrentHashMap<>();
    /** account (name, phone or mail) → last verification code issued. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** The sensitive words /biz/sensitive/v2/update hands out, in plain text. */
    public final List<String> sensitiveWords = new CopyOnWriteArrayList<>();
    /** The enterprise route's HTTP-DNS account and the secret its keys and nav signs are made with. */
    public volatile String navUid = "standin-dns";
    public volatile String navAccessKey = "standin-ak";
    public volatile String navSecret = "standin-nav-secret";
    /** The enterprise ids the nav service knows (the app sends them in lower case). */
    public final Set<String> enterpriseIds = new CopyOnWriteArraySet<>(List.of("standin"));
    /** Reports of failed enterprise resolutions from /biz/dns/report. */
    public final List<String> dnsReports = new CopyOnWriteArrayList<>();

    private final AtomicLong uidSeq = new AtomicLong(300000000L);
    private final AtomicLong gidSeq = new AtomicLong(5000000L);
    private final AtomicLong idSeq = new AtomicLong();
    private long lastMsgId;

    public Store() {
        systemConfig.put("projectName", "IM");
        systemConfig.put("loginMethod", 0);
        systemConfig.put("registerMethod", 0);
        systemConfig.put("messageRecallTime", 2);
        systemConfig.put("groupMangerMessageRecallTime", 1440);
        systemConfig.put("groupMessageInterval", 0);
        systemConfig.put("allowAddFriends", "1");
        systemConfig.put("allowBeCreateGroup", "1");
        systemConfig.put("showUserRead", "1");
        systemConfig.put("maxGroupCount", "500");
        systemConfig.put("verifyAppVersion", true);
        systemConfig.put("checkEnglishSymbol", false);
    }

    // ---- ids

    /** A fresh id for requests, notices, files and frames. */
    public String nextId() {
        return Long.toString(System.currentTimeMillis(), 36) + Long.toString(idSeq.incrementAndGet(), 36);
    }

    /** Server message ids: 16 digits, strictly growing. */
    public synchronized String nextMsgId() {
        long id = Math.max(System.currentTimeMillis() * 1000, lastMsgId + 1);
        lastMsgId = id;
        return Long.toString(id);
    }

    // ---- accounts and tokens

    public static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized Account createAccount(String account, String password, String nickname) {
        if (accountByName(account) != null) throw new IllegalStateException("account exists: " + account);
        Account a = new Account(Long.toString(uidSeq.incrementAndGet()));
        a.account = account;
        a.passwordHash = hash(password);
        a.nickname = nickname == null || nickname.isEmpty() ? account : nickname;
        accounts.put(a.uid, a);
        // every account has its file helper conversation (notes to oneself) from the start
        dialog(a.uid, "100002", HELPERS.get("100002")).dialogTime = a.createTime;
        return a;
    }

    public Account account(String uid) {
        return uid == null ? null : accounts.get(uid);
    }

    /** By account name, phone or mail. */
    public Account accountByName(String name) {
        if (name == null || name.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (name.equals(a.account) || name.equals(a.phone) || name.equals(a.email)) return a;
        }
        return null;
    }

    public boolean checkPassword(Account a, String password) {
        return a != null && password != null && hash(password).equals(a.passwordHash);
    }

    public Token issueToken(String uid) {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        Token t = new Token(sb.toString(), uid, System.currentTimeMillis() + tokenTtlMillis);
        tokens.put(t.token, t);
        return t;
    }

    public Token token(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Lets a token run out now (tests of the refresh path). */
    public void expire(String token) {
        Token t = tokens.get(token);
        if (t != null) t.expiresAt = System.currentTimeMillis() - 1;
    }

    /** Drops every token of the user (logout, password change, account closed). */
    public void revokeTokens(String uid) {
        tokens.values().removeIf(t -> t.uid.equals(uid));
    }

    // ---- verification codes

    public String issueCode(String account) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(account, code);
        return code;
    }

    public String lastCode(String account) {
        return codes.get(account);
    }

    /** True once for the code last issued to the account. */
    public boolean useCode(String account, String code) {
        return code != null && codes.remove(account, code);
    }

    // ---- friends

    public Map<String, Friend> friendsOf(String uid) {
        return friends.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
    }

    public Friend friend(String owner, String friendUid) {
        return friendsOf(owner).get(friendUid);
    }

    public boolean areFriends(String a, String b) {
        return friend(a, b) != null && friend(b, a) != null;
    }

    public synchronized void befriend(String a, String b) {
        friendsOf(a).putIfAbsent(b, new Friend(b));
        friendsOf(b).putIfAbsent(a, new Friend(a));
    }

    public synchronized void unfriend(String a, String b) {
        friendsOf(a).remove(b);
        friendsOf(b).remove(a);
    }

    public boolean blacklisted(String owner, String uid) {
        Set<String> s = blacklist.get(owner);
        return s != null && s.contains(uid);
    }

    public synchronized FriendRequest addFriendRequest(String fromUid, String toUid, String reason) {
        FriendRequest r = new FriendRequest(nextId(), fromUid, toUid);
        r.reason = reason == null ? "" : reason;
        friendRequests.add(r);
        return r;
    }

    // ---- groups

    public synchronized Group createGroup(String ownerUid, String name, List<String> memberUids) {
        Group g = new Group(Long.toString(gidSeq.incrementAndGet()));
        g.name = name;
        g.ownerUid = ownerUid;
        g.members.put(ownerUid, new Member(ownerUid, 2));
        for (String uid : memberUids) {
            if (!uid.equals(ownerUid)) g.members.put(uid, new Member(uid, 0));
        }
        groups.put(g.gid, g);
        return g;
    }

    public Group group(String gid) {
        return gid == null ? null : groups.get(gid);
    }

    /** Adds a member to the group, or brings a removed one back, with the given role. */
    public Member addMember(Group g, String uid, int role) {
        synchronized (g) {
            Member m = g.members.get(uid);
            if (m == null || m.isDel == 1) {
                m = new Member(uid, role);
                g.members.put(uid, m);
            }
            m.updateTime = System.currentTimeMillis();
            return m;
        }
    }

    public Notice addNotice(Group g, String content, String creatorUid) {
        Notice n = new Notice(nextId(), content, creatorUid);
        synchronized (g) {
            g.notices.add(n);
        }
        return n;
    }

    // ---- messages and conversations

    public synchronized Message addMessage(IMChatMessage chat) {
        Message m = new Message(chat);
        messages.add(m);
        messagesById.put(m.sMsgId, m);
        return m;
    }

    public Message message(String sMsgId) {
        return sMsgId == null ? null : messagesById.get(sMsgId);
    }

    /** Messages of {@code uid}'s conversation with {@code peer}, newest first. */
    public synchronized List<Message> history(String uid, String peer, boolean group) {
        List<Message> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.group == group && m.visibleTo(uid) && m.peerFor(uid).equals(peer)) out.add(m);
        }
        return out;
    }

    public Map<String, Dialog> dialogsOf(String uid) {
        return dialogs.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
    }

    public synchronized Dialog dialog(String owner, String peer, int type) {
        return dialogsOf(owner).computeIfAbsent(peer, k -> new Dialog(peer, type));
    }

    /** Makes a message the last of the owner's conversation (restoring a deleted one). */
    public synchronized Dialog touchDialog(String owner, String peer, int type, Message m) {
        Dialog d = dialog(owner, peer, type);
        d.delFlag = 0;
        d.lastSMsgId = m.sMsgId;
        d.dialogTime = m.sendTime();
        d.updateTime = System.currentTimeMillis();
        return d;
    }

    /** Queues a frame for a user who has no connection. */
    public void queueOffline(String uid, IMMessage frame) {
        Deque<IMMessage> q = offline.computeIfAbsent(uid, k -> new ArrayDeque<>());
        synchronized (q) {
            q.add(frame);
        }
    }

    public List<IMMessage> takeOffline(String uid) {
        Deque<IMMessage> q = offline.get(uid);
        if (q == null) return new ArrayList<>();
        synchronized (q) {
            List<IMMessage> out = new ArrayList<>(q);
            q.clear();
            return out;
        }
    }

    // ---- files

    public StoredFile putFile(String name, String contentType, byte[] bytes) {
        StoredFile f = new StoredFile(nextId(), name, contentType, bytes);
        files.put(f.id, f);
        return f;
    }
}
