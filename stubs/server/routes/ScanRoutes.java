// Server stand-in (the app's backend): QR codes (making and reading them), the desktop login by QR,
// quick apps and feedback.
package server.routes;

import com.doo.lat.LatScheme;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * <ul>
 * <li>{@code /biz/scan/createScanContent}: type 1 the caller's own code, type 2 a group's (content
 * {@code {"groupId"}}, members only); the content is {@code {"t", "uid"|"gid", "by"}} encrypted
 * under {@link LatScheme#QR}, so only this server reads it back.</li>
 * <li>{@code /biz/scan/readScanContent}: what a scanned text is, as QrCodeResolverApi.Result reads
 * it: 1 a user ({@code data} the FriendData JSON), 2 a group (GroupData), 3 a desktop login
 * (PcLoginData), 101 a web address, 100 any other text (the text itself).</li>
 * <li>Desktop login: the desktop side asks {@code /auth/web/login/createScanEwm} (deviceUuid) for a
 * login code to show, the phone confirms (step 1) or cancels (step 2) it at
 * {@code /auth/web/login/scanEwmLogin}, and the desktop polls {@code /auth/web/login/checkScanEwm}
 * (ewmKey) for the status (0 waiting, 1 confirmed with a token, 2 cancelled).</li>
 * <li>{@code /biz/quickApps/*}: each user's own quick apps (appType 1); one with its password
 * switch on is listed without the password and opened by {@code getQuickAppById} with it
 * ({@link #PASSWORD_WRONG} otherwise).</li>
 * <li>{@code /biz/feedback/addFeedBack} keeps complaints in {@link #feedback}; the complaint server
 * of ServerComplainApi ({@code /feedback/addFeedBack} at its host, answering {@code code} 200)
 * keeps them in {@link #serverFeedback}.</li>
 * </ul>
 */
public final class ScanRoutes {

    public static final int FRIEND = 1;
    public static final int GROUP = 2;
    public static final int PC_LOGIN = 3;
    public static final int TEXT = 100;
    public static final int WEB = 101;
    public static final int PASSWORD_WRONG = 40019;

    private static final Map<Store, ScanRoutes> BY_STORE = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    /** A desktop waiting for a phone to confirm its login code. */
    public static final class WebLogin {
        public final String ewmKey;
        public final String deviceUuid;
        /** 0 waiting, 1 confirmed, 2 cancelled. */
        public volatile int status;
        public volatile String uid;
        public volatile String token;

        WebLogin(String ewmKey, String deviceUuid) {
            this.ewmKey = ewmKey;
            this.deviceUuid = deviceUuid;
        }
    }

    public static final class QuickApp {
        public final String qaUuid;
        public final String ownerUid;
        public String qaName;
        public String qaAppUrl;
        public String qaAppPic;
        public int qaPwdOpen;
        public String qaPwd;
        public int sort;

        QuickApp(String qaUuid, String ownerUid) {
            this.qaUuid = qaUuid;
            this.ownerUid = ownerUid;
        }
    }

    private final Store store;
    public final Map<String, WebLogin> webLogins = new ConcurrentHashMap<>();
    /** Quick apps in creation order. */
    public final List<QuickApp> quickApps = new CopyOnWriteArrayList<>();
    /** Each complaint's parameters as sent. */
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    public final List<JsonObject> serverFeedback = new CopyOnWriteArrayList<>();

    private ScanRoutes(Store store) {
        this.store = store;
    }

    /** This feature's state for a running server. */
    public static ScanRoutes of(Store store) {
        return BY_STORE.get(store);
    }

    public static void register(Http http, Store store, Tcp tcp) {
        ScanRoutes r = new ScanRoutes(store);
        BY_STORE.put(store, r);
        http.auth("/biz/scan/createScanContent", r::createContent);
        http.auth("/biz/scan/readScanContent", req -> r.read(req.need("content"), req.uid()));

        http.open("/auth/web/login/createScanEwm", req -> {
            WebLogin login = r.startWebLogin(req.need("deviceUuid"));
            return Http.obj("ewmKey", login.ewmKey, "deviceUuid", login.deviceUuid, "content", r.webLoginCode(login));
        });
        http.auth("/auth/web/login/scanEwmLogin", req -> r.confirmWebLogin(req));
        http.open("/auth/web/login/checkScanEwm", req -> {
            WebLogin login = r.webLogins.get(req.need("ewmKey"));
            if (login == null) throw Http.fail(Http.NOT_FOUND, "login code expired");
            return Http.obj("status", login.status, "userUid", login.uid, "token", login.token);
        });

        http.auth("/biz/quickApps/selectQuickApps", r::listQuickApps);
        http.auth("/biz/quickApps/createQuickApp", req -> {
            QuickApp app = new QuickApp(UUID.randomUUID().toString().replace("-", ""), req.uid());
            r.edit(app, req);
            app.sort = r.quickApps.size();
            r.quickApps.add(app);
            return quickApp(app, true);
        });
        http.auth("/biz/quickApps/updateQuickApp", req -> quickApp(r.edit(r.own(req), req), true));
        http.auth("/biz/quickApps/deleteQuickApp", req -> r.quickApps.remove(r.own(req)));
        http.auth("/biz/quickApps/getQuickAppById", req -> {
            QuickApp app = r.own(req);
            if (app.qaPwdOpen == 1 && !app.qaPwd.equals(req.str("qaPwd"))) throw Http.fail(PASSWORD_WRONG, "wrong password");
            return quickApp(app, true);
        });

        http.auth("/biz/feedback/addFeedBack", req -> {
            if (!req.has("ufbContentGroup")) throw Http.fail(Http.PARAM_INVALID, "missing parameter: ufbContentGroup");
            req.params.addProperty("fromUid", req.uid());
            r.feedback.add(req.params);
            return null;
        });
        http.raw("/feedback/addFeedBack", r::serverComplaint);
    }

    // ---- QR codes

    private Object createContent(Http.Req req) {
        JsonObject code = new JsonObject();
        code.addProperty("by", req.uid());
        if (req.integer("type", 1) == 2) {
            String gid = JsonParser.parseString(req.need("content")).getAsJsonObject().get("groupId").getAsString();
            CoreRoutes.memberOf(store, gid, req.uid());
            code.addProperty("t", GROUP);
            code.addProperty("gid", gid);
        } else {
            code.addProperty("t", FRIEND);
            code.addProperty("uid", req.uid());
        }
        return LatScheme.encrypt(LatScheme.QR, "", code.toString());
    }

    /** A desktop's login waiting for a phone. */
    public WebLogin startWebLogin(String deviceUuid) {
        WebLogin login = new WebLogin(store.nextId(), deviceUuid);
        webLogins.put(login.ewmKey, login);
        return login;
    }

    /**
     * The QR text that points the app at this server (ScanActivity's server mode): type 1 of
     * appId "zim", its address as the encrypted content.
     */
    public static String serverCode(Http http) {
        JsonObject code = new JsonObject();
        code.addProperty("type", 1);
        code.addProperty("appId", "zim");
        code.addProperty("content", LatScheme.encrypt(LatScheme.QR, "", "127.0.0.1:" + http.port()));
        return code.toString();
    }

    /** The QR text a desktop shows for its login. */
    public String webLoginCode(WebLogin login) {
        JsonObject code = new JsonObject();
        code.addProperty("t", PC_LOGIN);
        code.addProperty("ewmKey", login.ewmKey);
        return LatScheme.encrypt(LatScheme.QR, "", code.toString());
    }

    private Object read(String content, String viewer) {
        JsonObject code = null;
        try {
            code = JsonParser.parseString(LatScheme.decrypt(LatScheme.QR, "", content)).getAsJsonObject();
        } catch (RuntimeException notOurs) {
            // any other text
        }
        if (code == null) {
            String text = content.trim();
            boolean web = text.matches("(?i)https?://\\S+");
            return Http.obj("code", web ? WEB : TEXT, "data", web ? text : content);
        }
        int type = code.get("t").getAsInt();
        Object data;
        if (type == FRIEND) {
            Store.Account a = CoreRoutes.user(store, code.get("uid").getAsString());
            data = Http.obj("isFriend", store.friend(viewer, a.uid) != null, "userInfo",
                    Http.obj("avatar", a.avatar, "nickName", a.nickname, "uid", a.uid, "userName", a.account));
        } else if (type == GROUP) {
            data = groupData(CoreRoutes.group(store, code.get("gid").getAsString()), code.get("by").getAsString(), viewer);
        } else {
            WebLogin login = webLogins.get(code.get("ewmKey").getAsString());
            if (login == null || login.status != 0) throw Http.fail(Http.NOT_FOUND, "login code expired");
            data = Http.obj("ewmKey", login.ewmKey, "deviceUuid", login.deviceUuid);
        }
        return Http.obj("code", type, "data", GSON.toJson(data));
    }

    private Object groupData(Store.Group g, String sharer, String viewer) {
        List<Object> members = new ArrayList<>();
        int n = 0;
        for (String uid : g.memberUids()) {
            Store.Account a = store.account(uid);
            Store.Member m = g.member(uid);
            if (a == null || m == null) continue;
            members.add(Http.obj("serialNumber", ++n, "nickName", a.nickname, "userUid", uid,
                    "userAvatarFileName", a.avatar, "role", String.valueOf(m.role)));
        }
        Map<String, Object> info = Http.obj("gid", g.gid, "gName", g.name, "avatar", g.avatar, "groupMemberCount", members.size(),
                "isNeedVerify", CoreRoutes.flag(g, "isNeedVerify"), "maxMemberCount", 500, "gStatus", 0,
                "groupStatus", 1, "estoppelStatus", g.muteAll ? 1 : 0);
        return Http.obj("groupInfo", info, "groupMemberList", members, "shareUserUid", sharer,
                "isOnGroup", g.member(viewer) != null, "showGroupCountOfAdm", String.valueOf(members.size()));
    }

    private Object confirmWebLogin(Http.Req req) {
        WebLogin login = webLogins.get(req.need("ewmKey"));
        if (login == null || login.status != 0 || !login.deviceUuid.equals(req.str("deviceUuid"))) {
            throw Http.fail(Http.NOT_FOUND, "login code expired");
        }
        int step = req.integer("step", 0);
        if (step == 1) {
            login.uid = req.uid();
            login.token = store.issueToken(req.uid()).token;
            login.status = 1;
        } else if (step == 2) {
            login.status = 2;
        } else {
            throw Http.fail(Http.PARAM_INVALID, "step must be 1 or 2");
        }
        return true;
    }

    // ---- quick apps

    static Map<String, Object> quickApp(QuickApp app, boolean withPassword) {
        return Http.obj("qaUuid", app.qaUuid, "qaName", app.qaName, "qaAppUrl", app.qaAppUrl, "qaAppPic", app.qaAppPic,
                "qaPwdOpen", app.qaPwdOpen, "qaPwd", withPassword ? app.qaPwd : null, "appType", 1, "sort", app.sort,
                "deletable", 1, "editable", 1);
    }

    private QuickApp own(Http.Req req) {
        String uuid = req.need("qaUuid");
        for (QuickApp app : quickApps) {
            if (app.qaUuid.equals(uuid) && app.ownerUid.equals(req.uid())) return app;
        }
        throw Http.fail(Http.NOT_FOUND, "quick app not found");
    }

    private QuickApp edit(QuickApp app, Http.Req req) {
        String name = req.need("qaName");
        String url = req.need("qaAppUrl");
        int pwdOpen = req.integer("qaPwdOpen", 0);
        if (pwdOpen == 1 && !req.has("qaPwd")) throw Http.fail(Http.PARAM_INVALID, "missing parameter: qaPwd");
        synchronized (app) {
            app.qaName = name;
            app.qaAppUrl = url;
            app.qaAppPic = req.str("qaAppPic");
            app.qaPwdOpen = pwdOpen;
            app.qaPwd = pwdOpen == 1 ? req.str("qaPwd") : null;
        }
        return app;
    }

    private Object listQuickApps(Http.Req req) {
        List<QuickApp> mine = new ArrayList<>();
        for (QuickApp app : quickApps) {
            if (app.ownerUid.equals(req.uid())) mine.add(app);
        }
        int size = Math.max(1, req.integer("pageSize", 20));
        int pageNumber = Math.max(1, req.integer("pageNumber", 1));
        List<Object> items = new ArrayList<>();
        for (int i = (pageNumber - 1) * size; i < Math.min(mine.size(), pageNumber * size); i++) {
            items.add(quickApp(mine.get(i), false));
        }
        return Http.obj("items", items, "totalCount", mine.size(), "currentPage", pageNumber, "pageSize", size,
                "pages", (mine.size() + size - 1) / size);
    }

    // ---- the complaint server

    private void serverComplaint(HttpExchange ex) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!body.has("ufbTo") || !body.has("ufbContentGroup")) {
                answer.addProperty("code", 400);
                answer.addProperty("msg", "ufbTo and ufbContentGroup are required");
            } else {
                serverFeedback.add(body);
                answer.addProperty("code", 200);
                answer.addProperty("msg", "success");
            }
        } catch (RuntimeException e) {
            answer.addProperty("code", 400);
            answer.addProperty("msg", "body is not a JSON object");
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }
}
