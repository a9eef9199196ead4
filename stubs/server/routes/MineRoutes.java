// Server stand-in (the app's backend): the "Me" screens' endpoints — profile, password, device
// security code, settings, account closing, collections, check-in, teams, translation and updates.
package server.routes;

import com.doo.lat.LatScheme;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.UserAccountClose;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.TextMessage;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * The endpoints of the "Me" tab and the screens it opens.
 * <ul>
 * <li>Profile: {@code /biz/user/updateNickname|updateAvatar|updateUserName|setShowOffLineStatus}
 * change the logged-in account ({@code /biz/user/userInfo} shows them); {@code
 * /biz/system/setSystemSet} keeps the notification switches in the account's settings.</li>
 * <li>Password and device security code ({@code /auth/user/*}): secrets arrive as
 * {@code LatM.ep(encryptKey + secret)} as {@link AuthRoutes#secret} reads them; a password change
 * ends every session of the account. {@code /auth/account/accountClose} removes the account after
 * its password and tells its connections (server message 507).</li>
 * <li>Collections ({@code /biz/collect/*}): a user's copies of chat messages they could see, newest
 * first.</li>
 * <li>Check-in ({@code /biz/signInRecord/*}): once a day; the points are {@link SignConfig}'s daily
 * amount (or a random one in [min, max] in mode 1) plus the streak reward for the streak the day
 * reaches; each check-in is a record in the user's check-in helper conversation (100003).</li>
 * <li>Teams ({@code /biz/team/*}): every user has a default team (made by the system on first use)
 * and may create more; each team has an invite code, and an account whose settings hold
 * {@code inviteCode} (or that {@link #joinTeam} put in) belongs to that team. Deleting a team
 * moves its members to the owner's default team; the default team cannot be deleted.</li>
 * <li>Translation: per-conversation settings ({@code /biz/userTranslate/*}), the default setting
 * ({@code /biz/userTranslateDefault}), linked translation accounts ({@code /biz/translate/*}) and
 * {@code /biz/translate/translate}, which replaces the words of a small glossary by the target
 * language's word and leaves others as they are; {@code /biz/translate/channelConfig} lists its
 * {@link #CHANNELS} with the glossary's languages.</li>
 * <li>Updates: {@code /biz/system/v2/getLatestVersion} answers the newest release published with
 * {@link #publishRelease} (or the asking version when there is none); its package is served under
 * {@code /download/app/}.</li>
 * </ul>
 */
public final class MineRoutes {

    public static final int ALREADY_SIGNED = 60001;
    public static final int SIGN_IN_CLOSED = 60002;
    public static final int ALREADY_COLLECTED = 60010;
    public static final int USER_NAME_TAKEN = 40010;
    public static final int SECURITY_CODE_EXISTS = 40074;

    private static final Map<Store, MineRoutes> BY_STORE = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String DOWNLOAD = "/download/app/";

    /** Check-in rules, as /biz/signInRecord/signConfig hands them out. */
    public static final class SignConfig {
        /** 1 random amount, anything else a fixed one. */
        public volatile int signMode = 2;
        public volatile int signDayMoney = 10;
        public volatile int signMinMoney = 1;
        public volatile int signMaxMoney = 20;
        /** Streak length (days) → extra points on the day the streak reaches it. */
        public final Map<String, Long> continueReward = new ConcurrentHashMap<>(Map.of("3", 5L, "7", 20L));
        public volatile int signInSwitch = 1;
    }

    public static final class SignRecord {
        public final long time;
        public final LocalDate day;
        public final int dayMoney;
        public final int bonus;

        SignRecord(long time, LocalDate day, int dayMoney, int bonus) {
            this.time = time;
            this.day = day;
            this.dayMoney = dayMoney;
            this.bonus = bonus;
        }
    }

    public static final class Team {
        public final String teamId;
        public final String ownerUid;
        public final String inviteCode;
        public final int isSystemCreate;
        public final long createTime = System.currentTimeMillis();
        public volatile String name;
        public volatile int isDefault;
        public final List<String> groupIds = new ArrayList<>();

        Team(String teamId, String ownerUid, String inviteCode, String name, int isSystemCreate) {
            this.teamId = teamId;
            this.ownerUid = ownerUid;
            this.inviteCode = inviteCode;
            this.name = name;
            this.isSystemCreate = isSystemCreate;
        }
    }

    public static final class Collect {
        public final String collectId;
        public final Store.Message message;
        public final long createTime = System.currentTimeMillis();

        Collect(String collectId, Store.Message message) {
            this.collectId = collectId;
            this.message = message;
        }
    }

    /** A translation account a user can link. */
    public static final class TranslateAccount {
        public final String id;
        public final String username;
        public final String passwordHash;
        public volatile String boundUid;

        TranslateAccount(String id, String username, String passwordHash) {
            this.id = id;
            this.username = username;
            this.passwordHash = passwordHash;
        }
    }

    public static final class Release {
        public final String versionNumber;
        public final String updateDescription;
        public final boolean forceUpdate;
        /** 0 remind every time, 1 only in About. */
        public final int reminderType;
        public final byte[] apk;

        Release(String versionNumber, String updateDescription, boolean forceUpdate, int reminderType, byte[] apk) {
            this.versionNumber = versionNumber;
            this.updateDescription = updateDescription;
            this.forceUpdate = forceUpdate;
            this.reminderType = reminderType;
            this.apk = apk;
        }
    }

    private final Store store;
    private final Http http;
    public final SignConfig signConfig = new SignConfig();
    /** uid → check-in days, oldest first. */
    public final Map<String, List<SignRecord>> signIns = new ConcurrentHashMap<>();
    public final Map<String, Team> teams = new ConcurrentHashMap<>();
    /** uid → collections, oldest first. */
    public final Map<String, List<Collect>> collects = new ConcurrentHashMap<>();
    /** uid → conversation id → translation setting (the fields of GetTranslateConfigApi.Bean). */
    public final Map<String, Map<String, JsonObject>> translateConfigs = new ConcurrentHashMap<>();
    public final Map<String, TranslateAccount> translateAccounts = new ConcurrentHashMap<>();
    public final List<Release> releases = new ArrayList<>();

    private MineRoutes(Store store, Http http) {
        this.store = store;
        this.http = http;
    }

    /** This feature's state for a running server. */
    public static MineRoutes of(Store store) {
        return BY_STORE.get(store);
    }

    public static void register(Http http, Store store, Tcp tcp) {
        MineRoutes r = new MineRoutes(store, http);
        BY_STORE.put(store, r);

        // profile and settings
        http.auth("/biz/user/updateNickname", req -> {
            String nickname = req.need("nickname").trim();
            if (nickname.isEmpty() || nickname.length() > 30) throw Http.fail(Http.PARAM_INVALID, "nickname must be 1 to 30 characters");
            self(req).nickname = nickname;
            return true;
        });
        http.auth("/biz/user/updateAvatar", req -> {
            self(req).avatar = req.need("avatar");
            return req.user.avatar;
        });
        http.auth("/biz/user/updateUserName", r::updateUserName);
        http.auth("/biz/user/setShowOffLineStatus", req -> {
            Store.Account a = self(req);
            Object now = a.settings.getOrDefault("showOfflineStatus", 1);
            a.settings.put("showOfflineStatus", Integer.valueOf(1).equals(now) ? 0 : 1);
            return true;
        });
        http.auth("/biz/system/setSystemSet", req -> {
            Store.Account a = self(req);
            for (String key : new String[]{"isNewMsgNotify", "isVoiceNotice", "isShakeNotice"}) {
                if (req.has(key)) a.settings.put(key, "1".equals(req.str(key)) ? 1 : 0);
            }
            return null;
        });

        // password, security code, closing
        http.auth("/auth/user/checkUserPassword", req -> store.checkPassword(self(req), auth(store).secret(req, "password")));
        http.auth("/auth/user/resetPassword", req -> {
            Store.Account a = self(req);
            String password = auth(store).secret(req, "password");
            if (password.length() < 6 || password.length() > 16) throw Http.fail(Http.PARAM_INVALID, "password must be 6 to 16 characters");
            a.passwordHash = Store.hash(password);
            store.revokeTokens(a.uid);
            return true;
        });
        http.auth("/auth/user/security/saveSecurityCode", req -> {
            Store.Account a = self(req);
            if (a.settings.containsKey("securityCode")) throw Http.fail(SECURITY_CODE_EXISTS, "a device security code is already set");
            a.settings.put("securityCode", auth(store).secret(req, "securityCode"));
            return true;
        });
        http.auth("/auth/user/security/updateSecurityCode", req -> {
            Store.Account a = self(req);
            String original = auth(store).secret(req, "originalSecurityCode");
            String code = sameKeySecret(req, "securityCode");
            if (!String.valueOf(a.settings.get("securityCode")).equals(original)) {
                throw Http.fail(AuthRoutes.SECURITY_CODE_WRONG, "device security code is wrong");
            }
            a.settings.put("securityCode", code);
            return true;
        });
        http.auth("/auth/user/security/closeSecurityCode", req -> {
            Store.Account a = self(req);
            if (!a.settings.containsKey("securityCode")) throw Http.fail(AuthRoutes.NO_SECURITY_CODE, "the account has no device security code");
            if (req.has("password")) {
                if (!store.checkPassword(a, auth(store).secret(req, "password"))) {
                    throw Http.fail(AuthRoutes.PASSWORD_WRONG, "password is incorrect");
                }
            } else if (!String.valueOf(a.settings.get("securityCode")).equals(auth(store).secret(req, "originalSecurityCode"))) {
                throw Http.fail(AuthRoutes.SECURITY_CODE_WRONG, "device security code is wrong");
            }
            a.settings.remove("securityCode");
            return true;
        });
        http.auth("/auth/account/accountClose", req -> {
            Store.Account a = self(req);
            if (!store.checkPassword(a, auth(store).secret(req, "userPw"))) {
                throw Http.fail(AuthRoutes.PASSWORD_WRONG, "password is incorrect");
            }
            synchronized (store) {
                store.accounts.remove(a.uid);
                store.revokeTokens(a.uid);
                for (String friend : new ArrayList<>(store.friendsOf(a.uid).keySet())) store.unfriend(a.uid, friend);
            }
            tcp.push(a.uid, IMServerMessage.newBuilder().setSMsgType(IMServerMessage.ServerMsgType.UserAccountClose)
                    .setUserAccountClose(UserAccountClose.newBuilder().setUserId(a.uid)
                            .setCloseDateTime(System.currentTimeMillis()).setExt("the account was closed"))
                    .build());
            return true;
        });

        // collections
        http.auth("/biz/collect/save", r::collect);
        http.auth("/biz/collect/pageList", r::collectPage);
        http.auth("/biz/collect/delete", req -> {
            Collect c = r.findCollect(req);
            synchronized (r.collects) {
                r.collectsOf(req.uid()).remove(c);
            }
            return null;
        });
        http.auth("/biz/collect/details", req -> r.collectDetail(r.findCollect(req)));

        // check-in
        http.auth("/biz/signInRecord/signConfig", req -> r.signConfigAnswer());
        http.auth("/biz/signInRecord/sigInInfo", req -> r.signInfo(req.uid()));
        http.auth("/biz/signInRecord/sign", req -> {
            Map<String, Object> info = r.sign(req);
            // the check-in record goes to the check-in helper's conversation
            CoreRoutes.helperMessage(store, tcp, req.uid(), "100003", true, IMChatMessage.newBuilder()
                    .setMType(IMChatMessage.MessageType.TextMessage).setTextMessage(TextMessage.newBuilder().setContent(
                            "Checked in: +" + info.get("loyalty") + " points, day " + info.get("continuityDay") + " in a row")), null);
            return info;
        });
        http.auth("/biz/signInRecord/getMonthSignInRecord", r::monthRecords);
        http.auth("/biz/signInRecord/getMonthPointsDetails", r::monthPoints);

        // teams
        http.auth("/biz/team/home", req -> r.homeInfo(req.uid()));
        http.auth("/biz/team/teamList", r::teamList);
        http.auth("/biz/team/info", req -> r.teamInfo(r.ownTeam(req, req.need("teamId"))));
        http.auth("/biz/team/createTeam", r::createTeam);
        http.auth("/biz/team/update", r::updateTeam);
        http.auth("/biz/team/delete", r::deleteTeams);
        http.auth("/biz/team/memberList", r::memberList);
        http.auth("/biz/team/createGroup", r::createTeamGroup);
        http.auth("/biz/team/share", req -> r.share(r.ownTeam(req, req.need("teamId"))));
        http.auth("/biz/team/defaultShare", req -> r.share(r.defaultTeam(req.uid())));

        // translation
        http.auth("/biz/userTranslate/all", r::translateConfigList);
        http.auth("/biz/userTranslate/uploadConfig", r::uploadTranslateConfig);
        http.auth("/biz/userTranslateDefault", req -> self(req).settings.get("translateDefault"));
        http.auth("/biz/userTranslateDefault/upload", req -> {
            JsonObject config = new JsonObject();
            for (String key : new String[]{"sendChannel", "sendChannelName", "sendTargetLang", "sendTargetLangName",
                    "receiveChannel", "receiveChannelName", "receiveTargetLang", "receiveTargetLangName"}) {
                config.addProperty(key, req.str(key, ""));
            }
            config.addProperty("userUid", req.uid());
            self(req).settings.put("translateDefault", config);
            return new ArrayList<String>();
        });
        http.auth("/biz/translate/translate", req -> translate(req.str("content", ""), req.need("to")));
        http.auth("/biz/translate/channelConfig", req -> channels(req.str("currentLang", "en")));
        http.auth("/biz/translate/register", r::registerTranslateAccount);
        http.auth("/biz/translate/binding", r::bindTranslateAccount);
        http.auth("/biz/translate/unbinding", req -> {
            TranslateAccount t = r.translateAccounts.get(req.need("account"));
            if (t == null || !req.uid().equals(t.boundUid)) throw Http.fail(Http.NOT_FOUND, "no such linked account");
            t.boundUid = null;
            return true;
        });
        http.auth("/biz/translate/account/info", req -> {
            TranslateAccount t = r.boundAccount(req.uid());
            return t == null ? null : r.translateAccountInfo(t);
        });

        // updates
        http.open("/biz/system/v2/getLatestVersion", r::latestVersion);
        http.raw(DOWNLOAD, r::download);
    }

    private static AuthRoutes auth(Store store) {
        return AuthRoutes.of(store);
    }

    private static Store.Account self(Http.Req req) {
        return req.user;
    }

    /** The second secret of a request, under the encryptKey the first one used up. */
    private static String sameKeySecret(Http.Req req, String field) {
        String key = req.need("encryptKey");
        String plain;
        try {
            plain = LatScheme.decrypt(LatScheme.PASSWORD, "", req.need(field));
        } catch (IllegalArgumentException e) {
            throw Http.fail(Http.PARAM_INVALID, "cannot read " + field);
        }
        if (!plain.startsWith(key)) throw Http.fail(Http.PARAM_INVALID, "cannot read " + field);
        return plain.substring(key.length());
    }

    // ---- profile

    private Object updateUserName(Http.Req req) {
        String name = req.need("userName").trim();
        if (!name.matches("[0-9A-Za-z_]{4,20}")) throw Http.fail(Http.PARAM_INVALID, "account must be 4 to 20 letters, digits or _");
        synchronized (store) {
            Store.Account other = store.accountByName(name);
            if (other != null && other != req.user) throw Http.fail(USER_NAME_TAKEN, "the account is taken");
            req.user.account = name;
        }
        return true;
    }

    // ---- collections

    private List<Collect> collectsOf(String uid) {
        return collects.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private Object collect(Http.Req req) {
        String sMsgId = req.has("smsgId") ? req.str("smsgId") : req.need("msgId");
        Store.Message m = store.message(sMsgId);
        if (m == null || !m.visibleTo(req.uid()) || m.status == 2) throw Http.fail(Http.NOT_FOUND, "message not found");
        synchronized (collects) {
            List<Collect> list = collectsOf(req.uid());
            for (Collect c : list) {
                if (c.message == m) throw Http.fail(ALREADY_COLLECTED, "already collected");
            }
            Collect c = new Collect(store.nextId(), m);
            list.add(c);
            return true;
        }
    }

    private Object collectPage(Http.Req req) {
        List<Collect> all;
        synchronized (collects) {
            all = new ArrayList<>(collectsOf(req.uid()));
        }
        all.sort(Comparator.comparingLong((Collect c) -> c.createTime).reversed());
        int size = Math.max(1, req.integer("pageSize", 20));
        int page = Math.max(1, req.integer("pageNumber", 1));
        int start = req.has("pageStart") ? Math.max(0, req.integer("pageStart", 0)) : (page - 1) * size;
        List<Object> items = new ArrayList<>();
        for (int i = start; i < Math.min(all.size(), start + size); i++) items.add(collectItem(req.uid(), all.get(i)));
        return Http.obj("items", items, "totalCount", all.size(), "currentPage", page, "pageSize", size,
                "pages", (all.size() + size - 1) / size);
    }

    private Collect findCollect(Http.Req req) {
        String id = req.str("collectId");
        String msgId = req.str("msgId");
        synchronized (collects) {
            for (Collect c : collectsOf(req.uid())) {
                if ((id != null && id.equals(c.collectId)) || (id == null && c.message.sMsgId.equals(msgId))) return c;
            }
        }
        throw Http.fail(Http.NOT_FOUND, "collection not found");
    }

    /** As CollectGetListApi.Response.ItemsDTO reads it. */
    private Map<String, Object> collectItem(String viewer, Collect c) {
        Store.Message m = c.message;
        Store.Account from = store.account(m.from());
        Store.Friend f = store.friend(viewer, m.from());
        return Http.obj("collectId", c.collectId, "fromUid", m.from(), "nick", from == null ? "" : from.nickname,
                "friendRemark", f == null ? "" : f.remarks, "icon", from == null ? "" : from.avatar,
                "createTime", dateText(c.createTime), "body", CoreRoutes.body(m.chat).toString(),
                "ctype", m.chat.getCTypeValue(), "mtype", m.chat.getMTypeValue());
    }

    private Map<String, Object> collectDetail(Collect c) {
        Store.Message m = c.message;
        Store.Account from = store.account(m.from());
        return Http.obj("id", c.collectId, "userId", m.to(), "fromUid", m.from(), "nick", from == null ? "" : from.nickname,
                "icon", from == null ? "" : from.avatar, "sendTime", dateText(m.sendTime()), "createTime", dateText(c.createTime),
                "body", CoreRoutes.body(m.chat).toString(), "ctype", m.chat.getCTypeValue(), "mtype", m.chat.getMTypeValue());
    }

    private static String dateText(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(millis);
    }

    // ---- check-in

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private List<SignRecord> signsOf(String uid) {
        return signIns.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private Map<String, Object> signConfigAnswer() {
        return Http.obj("signMode", signConfig.signMode, "signDayMoney", signConfig.signDayMoney,
                "signMinMoney", signConfig.signMinMoney, "signMaxMoney", signConfig.signMaxMoney,
                "signContinueReward", http.gson.toJson(signConfig.continueReward), "signInSwitch", signConfig.signInSwitch,
                "signContinueRule", "", "signRandomRule", "");
    }

    /** Days in a row ending with {@code last}. */
    private static int streak(List<SignRecord> records, LocalDate last) {
        int n = 0;
        LocalDate want = last;
        for (int i = records.size() - 1; i >= 0; i--) {
            LocalDate d = records.get(i).day;
            if (d.equals(want)) {
                n++;
                want = want.minusDays(1);
            } else if (d.isBefore(want)) {
                break;
            }
        }
        return n;
    }

    private Map<String, Object> signInfo(String uid) {
        LocalDate today = day(System.currentTimeMillis());
        List<SignRecord> records;
        synchronized (signIns) {
            records = new ArrayList<>(signsOf(uid));
        }
        SignRecord todays = null;
        long total = 0;
        int month = 0;
        for (SignRecord s : records) {
            total += s.dayMoney + s.bonus;
            if (s.day.getYear() == today.getYear() && s.day.getMonthValue() == today.getMonthValue()) month++;
            if (s.day.equals(today)) todays = s;
        }
        int streak = streak(records, todays != null ? today : today.minusDays(1));
        return Http.obj("signTotalDay", String.valueOf(records.size()), "continuityDay", String.valueOf(streak),
                "signTotalLoyalty", String.valueOf(total), "loyalty", String.valueOf(todays == null ? 0 : todays.dayMoney + todays.bonus),
                "monthTotalDay", String.valueOf(month), "isSignIn", todays != null,
                "signTime", todays == null ? 0 : todays.time, "signModel", signConfig.signMode);
    }

    private Map<String, Object> sign(Http.Req req) {
        if (signConfig.signInSwitch != 1) throw Http.fail(SIGN_IN_CLOSED, "check-in is closed");
        long now = System.currentTimeMillis();
        LocalDate today = day(now);
        synchronized (signIns) {
            List<SignRecord> records = signsOf(req.uid());
            if (!records.isEmpty() && records.get(records.size() - 1).day.equals(today)) {
                throw Http.fail(ALREADY_SIGNED, "already checked in today");
            }
            int money = signConfig.signMode == 1
                    ? signConfig.signMinMoney + RANDOM.nextInt(Math.max(1, signConfig.signMaxMoney - signConfig.signMinMoney + 1))
                    : signConfig.signDayMoney;
            int streak = streak(records, today.minusDays(1)) + 1;
            Long bonus = signConfig.signMode == 1 ? null : signConfig.continueReward.get(String.valueOf(streak));
            records.add(new SignRecord(now, today, money, bonus == null ? 0 : bonus.intValue()));
        }
        return signInfo(req.uid());
    }

    private List<SignRecord> monthOf(Http.Req req) {
        LocalDate today = day(System.currentTimeMillis());
        int year = req.integer("year", today.getYear());
        int month = req.integer("month", today.getMonthValue());
        List<SignRecord> out = new ArrayList<>();
        synchronized (signIns) {
            for (SignRecord s : signsOf(req.uid())) {
                if (s.day.getYear() == year && s.day.getMonthValue() == month) out.add(s);
            }
        }
        return out;
    }

    private Object monthRecords(Http.Req req) {
        List<Object> items = new ArrayList<>();
        for (SignRecord s : monthOf(req)) {
            items.add(Http.obj("createTime", s.time, "signMoneyDay", String.valueOf(s.dayMoney),
                    "signMoneyAway", String.valueOf(s.bonus), "money", String.valueOf(s.dayMoney + s.bonus)));
        }
        return Http.obj("totalLoyalty", signInfo(req.uid()).get("signTotalLoyalty"), "signInRecords", items);
    }

    private Object monthPoints(Http.Req req) {
        List<Object> items = new ArrayList<>();
        long gained = 0;
        for (SignRecord s : monthOf(req)) {
            items.add(Http.obj("createTime", s.time, "remark", "check-in", "opeType", 9, "money", String.valueOf(s.dayMoney)));
            if (s.bonus > 0) {
                items.add(Http.obj("createTime", s.time, "remark", "check-in streak", "opeType", 9, "money", String.valueOf(s.bonus)));
            }
            gained += s.dayMoney + s.bonus;
        }
        return Http.obj("useIntegral", "0", "gainIntegral", String.valueOf(gained), "integralRecordVos", items);
    }

    // ---- teams

    private List<Team> teamsOf(String uid) {
        defaultTeam(uid);
        List<Team> out = new ArrayList<>();
        for (Team t : teams.values()) {
            if (t.ownerUid.equals(uid)) out.add(t);
        }
        out.sort(Comparator.comparingInt((Team t) -> -t.isDefault).thenComparingLong(t -> t.createTime));
        return out;
    }

    /** The user's default team, made by the system when the user has none. */
    public Team defaultTeam(String uid) {
        synchronized (teams) {
            Team any = null;
            for (Team t : teams.values()) {
                if (!t.ownerUid.equals(uid)) continue;
                if (t.isDefault == 1) return t;
                any = any == null || t.createTime < any.createTime ? t : any;
            }
            if (any != null) {
                any.isDefault = 1;
                return any;
            }
            Team t = newTeam(uid, "", 1);
            t.isDefault = 1;
            return t;
        }
    }

    private Team newTeam(String uid, String name, int system) {
        String code;
        do {
            code = randomCode(6);
        } while (teamByCode(code) != null);
        Team t = new Team(store.nextId(), uid, code, name, system);
        teams.put(t.teamId, t);
        return t;
    }

    public Team teamByCode(String code) {
        for (Team t : teams.values()) {
            if (t.inviteCode.equalsIgnoreCase(code)) return t;
        }
        return null;
    }

    /** Puts the account in the team whose invite code it registered with. */
    public boolean joinTeam(String uid, String inviteCode) {
        Store.Account a = store.account(uid);
        Team t = inviteCode == null ? null : teamByCode(inviteCode);
        if (a == null || t == null || t.ownerUid.equals(uid)) return false;
        a.settings.put("teamId", t.teamId);
        a.settings.put("teamJoinTime", System.currentTimeMillis());
        return true;
    }

    private Team teamOfMember(Store.Account a) {
        Object id = a.settings.get("teamId");
        if (id != null) return teams.get(String.valueOf(id));
        Object code = a.settings.get("inviteCode");
        return code == null ? null : teamByCode(String.valueOf(code));
    }

    private static long joinTime(Store.Account a) {
        Object t = a.settings.get("teamJoinTime");
        return t instanceof Number ? ((Number) t).longValue() : a.createTime;
    }

    private List<Store.Account> members(Team t) {
        List<Store.Account> out = new ArrayList<>();
        for (Store.Account a : store.accounts.values()) {
            if (teamOfMember(a) == t) out.add(a);
        }
        out.sort(Comparator.comparingLong(MineRoutes::joinTime));
        return out;
    }

    private Team ownTeam(Http.Req req, String teamId) {
        Team t = teams.get(teamId);
        if (t == null || !t.ownerUid.equals(req.uid())) throw Http.fail(Http.NOT_FOUND, "team not found");
        return t;
    }

    /** As TeamInfoModel reads it. */
    private Map<String, Object> teamInfo(Team t) {
        return teamInfo(t, List.of(t));
    }

    private Map<String, Object> teamInfo(Team shown, List<Team> counted) {
        LocalDate today = day(System.currentTimeMillis());
        int total = 0, todays = 0, yesterdays = 0, months = 0, groups = 0;
        for (Team t : counted) {
            for (Store.Account a : members(t)) {
                LocalDate d = day(joinTime(a));
                total++;
                if (d.equals(today)) todays++;
                if (d.equals(today.minusDays(1))) yesterdays++;
                if (d.getYear() == today.getYear() && d.getMonthValue() == today.getMonthValue()) months++;
            }
            groups += t.groupIds.size();
        }
        return Http.obj("teamId", shown.teamId, "teamName", shown.name, "inviteCode", shown.inviteCode,
                "isDefaultTeam", shown.isDefault, "isSystemCreate", shown.isSystemCreate, "groupNum", groups,
                "totalInviteNum", total, "todayInviteNum", todays, "yesterdayInviteNum", yesterdays, "mouthInviteCount", months);
    }

    /** The default team's name and code with the counts of all the user's teams. */
    private Object homeInfo(String uid) {
        return teamInfo(defaultTeam(uid), teamsOf(uid));
    }

    private static Map<String, Object> page(List<?> all, Http.Req req) {
        int size = Math.max(1, req.integer("pageSize", 12));
        int page = Math.max(1, req.integer("pageNumber", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return Http.obj("current", page, "hitCount", false, "orders", new ArrayList<>(),
                "pages", (all.size() + size - 1) / size, "records", all.subList(from, Math.min(all.size(), from + size)),
                "searchCount", true, "size", size, "total", all.size());
    }

    private Object teamList(Http.Req req) {
        List<Object> all = new ArrayList<>();
        for (Team t : teamsOf(req.uid())) all.add(teamInfo(t));
        return page(all, req);
    }

    private Object createTeam(Http.Req req) {
        String name = req.need("teamName").trim();
        if (name.isEmpty() || name.length() > 30) throw Http.fail(Http.PARAM_INVALID, "team name must be 1 to 30 characters");
        synchronized (teams) {
            Team old = defaultTeam(req.uid());
            Team t = newTeam(req.uid(), name, 0);
            if ("1".equals(req.str("isDefaultTeam"))) {
                old.isDefault = 0;
                t.isDefault = 1;
            }
            return t.teamId;
        }
    }

    private Object updateTeam(Http.Req req) {
        Team t = ownTeam(req, req.need("teamId"));
        if (req.has("teamName")) {
            String name = req.str("teamName").trim();
            if (name.isEmpty() || name.length() > 30) throw Http.fail(Http.PARAM_INVALID, "team name must be 1 to 30 characters");
            t.name = name;
        }
        if ("1".equals(req.str("isDefaultTeam"))) {
            synchronized (teams) {
                for (Team o : teams.values()) {
                    if (o.ownerUid.equals(t.ownerUid)) o.isDefault = o == t ? 1 : 0;
                }
            }
        }
        return null;
    }

    private Object deleteTeams(Http.Req req) {
        List<String> ids = req.list("teamIds");
        if (ids.isEmpty()) throw Http.fail(Http.PARAM_INVALID, "missing parameter: teamIds");
        synchronized (teams) {
            Team home = defaultTeam(req.uid());
            List<Team> gone = new ArrayList<>();
            for (String id : ids) {
                Team t = ownTeam(req, id);
                if (t == home) throw Http.fail(Http.NOT_ALLOWED, "the default team cannot be deleted");
                gone.add(t);
            }
            for (Team t : gone) {
                for (Store.Account a : members(t)) a.settings.put("teamId", home.teamId);
                home.groupIds.addAll(t.groupIds);
                teams.remove(t.teamId);
            }
        }
        return true;
    }

    private Object memberList(Http.Req req) {
        List<Object> all = new ArrayList<>();
        for (Store.Account a : members(ownTeam(req, req.need("teamId")))) {
            all.add(Http.obj("avatar", a.avatar, "joinTime", dateText(joinTime(a)), "nickname", a.nickname, "userUid", a.uid));
        }
        return page(all, req);
    }

    private Object createTeamGroup(Http.Req req) {
        Team t = ownTeam(req, req.need("teamId"));
        List<String> uids = new ArrayList<>();
        for (Store.Account a : members(t)) uids.add(a.uid);
        if (uids.size() < 2) throw Http.fail(Http.NOT_ALLOWED, "a team needs two members for a group");
        String name = t.name == null || t.name.isEmpty() ? req.user.nickname + "'s team" : t.name;
        Store.Group g = store.createGroup(req.uid(), name, uids);
        synchronized (teams) {
            t.groupIds.add(g.gid);
        }
        return g.gid;
    }

    /** As ShareInviteApi.ShareInviteResult reads it. */
    private Object share(Team t) {
        return Http.obj("friendNum", members(t).size(), "invitationCode", t.inviteCode,
                "registerHtml", http.baseUrl() + "/register.html");
    }

    private static String randomCode(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    // ---- translation

    private static final String[] CONFIG_FIELDS = {"dialogId", "channel", "channelName", "targetLang", "targetLangName",
            "receiveChannel", "receiveChannelName", "receiveTargetLang", "receiveTargetLangName"};

    private Object uploadTranslateConfig(Http.Req req) {
        String dialog = req.str("dialogId", "");
        Map<String, JsonObject> mine = translateConfigs.computeIfAbsent(req.uid(), k -> new ConcurrentHashMap<>());
        synchronized (mine) {
            JsonObject bean = mine.get(dialog);
            if (bean == null) {
                bean = new JsonObject();
                bean.addProperty("id", Long.parseLong(store.nextMsgId()));
            }
            for (String key : CONFIG_FIELDS) bean.addProperty(key, req.str(key, ""));
            bean.addProperty("userUid", req.uid());
            bean.addProperty("translateSwitch", req.integer("translateSwitch", 0));
            bean.addProperty("receiveTranslateSwitch", req.integer("receiveTranslateSwitch", 0));
            bean.addProperty("level", req.integer("level", 1));
            bean.addProperty("updateTime", System.currentTimeMillis());
            mine.put(dialog, bean);
            List<String> ids = new ArrayList<>();
            ids.add(bean.get("id").getAsString());
            return ids;
        }
    }

    /** Every setting of the user, or those changed since {@code lastSyncTime}. */
    private Object translateConfigList(Http.Req req) {
        long since = syncTime(req.str("lastSyncTime"));
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> mine = translateConfigs.computeIfAbsent(req.uid(), k -> new ConcurrentHashMap<>());
        synchronized (mine) {
            for (JsonObject bean : mine.values()) {
                if (bean.get("updateTime").getAsLong() >= since) out.add(bean.deepCopy());
            }
        }
        return out;
    }

    private static long syncTime(String text) {
        if (text == null || text.trim().isEmpty()) return 0;
        String t = text.trim();
        if (t.matches("\\d{10,}")) return Long.parseLong(t) * (t.length() == 10 ? 1000 : 1);
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.ROOT).parse(t).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    private TranslateAccount boundAccount(String uid) {
        for (TranslateAccount t : translateAccounts.values()) {
            if (uid.equals(t.boundUid)) return t;
        }
        return null;
    }

    private Object registerTranslateAccount(Http.Req req) {
        String name = req.need("account").trim();
        String password = req.need("password");
        if (password.length() < 6) throw Http.fail(Http.PARAM_INVALID, "password must be at least 6 characters");
        synchronized (translateAccounts) {
            if (translateAccounts.containsKey(name)) throw Http.fail(USER_NAME_TAKEN, "the account is taken");
            if (boundAccount(req.uid()) != null) throw Http.fail(Http.NOT_ALLOWED, "unlink the current account first");
            TranslateAccount t = new TranslateAccount(store.nextId(), name, Store.hash(password));
            t.boundUid = req.uid();
            translateAccounts.put(name, t);
            return translateAccountInfo(t);
        }
    }

    private Object bindTranslateAccount(Http.Req req) {
        TranslateAccount t = translateAccounts.get(req.need("account").trim());
        if (t == null || !t.passwordHash.equals(Store.hash(req.need("password")))) {
            throw Http.fail(AuthRoutes.PASSWORD_WRONG, "account or password is incorrect");
        }
        synchronized (translateAccounts) {
            if (t.boundUid != null && !t.boundUid.equals(req.uid())) throw Http.fail(Http.NOT_ALLOWED, "the account is linked to another user");
            if (boundAccount(req.uid()) != null && boundAccount(req.uid()) != t) throw Http.fail(Http.NOT_ALLOWED, "unlink the current account first");
            t.boundUid = req.uid();
        }
        return translateAccountInfo(t);
    }

    /** As CharacterAccountGetInfoApi.Response reads it: characters used of the allowance. */
    private Map<String, Object> translateAccountInfo(TranslateAccount t) {
        long used = 0;
        Object u = store.account(t.boundUid) == null ? null : store.account(t.boundUid).settings.get("translatedChars");
        if (u instanceof Number) used = ((Number) u).longValue();
        return Http.obj("id", t.id, "username", t.username, "grade", "1", "term_used", String.valueOf(used), "term", "1000000");
    }

    /** concept → language → word. Chinese and Japanese entries are matched inside the text. */
    private static final Map<String, Map<String, String>> GLOSSARY = new LinkedHashMap<>();

    private static void word(String concept, String en, String zh, String es, String fr, String de, String ja) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("en", en);
        m.put("zh", zh);
        m.put("es", es);
        m.put("fr", fr);
        m.put("de", de);
        m.put("ja", ja);
        GLOSSARY.put(concept, m);
    }

    static {
        word("hello", "hello", "你好", "hola", "bonjour", "hallo", "こんにちは");
        word("thanks", "thanks", "谢谢", "gracias", "merci", "danke", "ありがとう");
        word("yes", "yes", "是", "sí", "oui", "ja", "はい");
        word("no", "no", "不", "no", "non", "nein", "いいえ");
        word("good", "good", "好", "bueno", "bon", "gut", "良い");
        word("morning", "morning", "早上", "mañana", "matin", "morgen", "朝");
        word("night", "night", "晚上", "noche", "nuit", "nacht", "夜");
        word("friend", "friend", "朋友", "amigo", "ami", "freund", "友達");
        word("today", "today", "今天", "hoy", "aujourd'hui", "heute", "今日");
        word("tomorrow", "tomorrow", "明天", "mañana", "demain", "morgen", "明日");
        word("love", "love", "爱", "amor", "amour", "liebe", "愛");
        word("i", "I", "我", "yo", "je", "ich", "私");
        word("you", "you", "你", "tú", "tu", "du", "あなた");
        word("goodbye", "goodbye", "再见", "adiós", "au revoir", "tschüss", "さようなら");
        word("message", "message", "消息", "mensaje", "message", "nachricht", "メッセージ");
        word("team", "team", "团队", "equipo", "équipe", "team", "チーム");
    }

    /** The channels /biz/translate/translate translates with: id → name. */
    public static final Map<String, String> CHANNELS = Map.of("glossary", "Glossary");

    /**
     * Each channel with the glossary's languages as TranslateGetChannelAndLanguageListApi.Response
     * reads them, named in the asking app's language.
     */
    private static Object channels(String currentLang) {
        Locale shownIn = Locale.forLanguageTag(lang(currentLang));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> c : CHANNELS.entrySet()) {
            List<Object> langs = new ArrayList<>();
            for (String slug : GLOSSARY.get("hello").keySet()) {
                langs.add(Http.obj("name", Locale.forLanguageTag(slug).getDisplayLanguage(shownIn), "slug", slug, "target", true));
            }
            out.add(Http.obj("id", c.getKey(), "name", c.getValue(), "lang_table", langs));
        }
        return out;
    }

    /** The language code of a target such as "zh-CN" or "en_US". */
    private static String lang(String to) {
        String t = to.toLowerCase(Locale.ROOT);
        int cut = t.indexOf('-') >= 0 ? t.indexOf('-') : t.indexOf('_');
        return cut > 0 ? t.substring(0, cut) : t;
    }

    /**
     * Replaces each glossary word (any language) by the target language's word: whole words in
     * spaced scripts, longest match first inside Chinese and Japanese text. Other text is kept.
     */
    public static String translate(String text, String to) {
        String target = lang(to);
        if (text.isEmpty() || !GLOSSARY.get("hello").containsKey(target)) return text;
        List<String[]> pairs = new ArrayList<>();
        for (Map<String, String> m : GLOSSARY.values()) {
            for (Map.Entry<String, String> e : m.entrySet()) pairs.add(new String[]{e.getValue(), m.get(target), e.getKey()});
        }
        pairs.sort((a, b) -> b[0].length() - a[0].length());
        StringBuilder out = new StringBuilder();
        int i = 0;
        boolean noSpaces = "zh".equals(target) || "ja".equals(target);
        while (i < text.length()) {
            String hit = null;
            for (String[] p : pairs) {
                String w = p[0];
                if (!text.regionMatches(true, i, w, 0, w.length())) continue;
                boolean cjk = "zh".equals(p[2]) || "ja".equals(p[2]);
                boolean bounded = cjk || ((i == 0 || !Character.isLetter(text.charAt(i - 1)))
                        && (i + w.length() == text.length() || !Character.isLetter(text.charAt(i + w.length()))));
                if (bounded) {
                    hit = p[1];
                    i += w.length();
                    break;
                }
            }
            if (hit == null) {
                out.append(text.charAt(i++));
            } else {
                if (!noSpaces && out.length() > 0 && Character.isLetter(out.charAt(out.length() - 1))) out.append(' ');
                out.append(hit);
                if (!noSpaces && i < text.length() && Character.isLetter(text.charAt(i))) out.append(' ');
            }
        }
        return out.toString();
    }

    // ---- updates

    /** Makes {@code versionNumber} the newest release, its package served for download. */
    public synchronized Release publishRelease(String versionNumber, String description, boolean force, int reminderType, byte[] apk) {
        Release r = new Release(versionNumber, description, force, reminderType, apk);
        releases.add(r);
        return r;
    }

    private synchronized Object latestVersion(Http.Req req) {
        if (releases.isEmpty()) {
            return Http.obj("reminderType", 1, "storeUrl", "", "updateDescription", "",
                    "versionNumber", req.str("version", ""), "forceUpdate", false);
        }
        Release r = releases.get(releases.size() - 1);
        return Http.obj("reminderType", r.reminderType, "storeUrl", http.baseUrl() + DOWNLOAD + r.versionNumber + ".apk",
                "updateDescription", r.updateDescription, "versionNumber", r.versionNumber, "forceUpdate", r.forceUpdate);
    }

    private void download(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(DOWNLOAD.length());
        Release found = null;
        synchronized (this) {
            for (Release r : releases) {
                if ((r.versionNumber + ".apk").equals(name)) found = r;
            }
        }
        try {
            if (found == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, found.apk.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(found.apk);
            }
        } finally {
            ex.close();
        }
    }
}
