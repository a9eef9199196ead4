// Server stand-in (the app's backend): the main screen's start-up syncs — system settings, role
// switches, role names, translation settings, group activity rules and the version check.
package server.routes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * What MainActivity fetches when a session starts: /biz/system/getSystemSetByuId (notification
 * switches, kept in the account's settings, on by default), /biz/user/getUserRoleAuthorityList (the
 * role switches, each "true" unless set in {@link #authority}), /biz/system/getRoleConfig
 * ({@link #roles}), /biz/userTranslate/all (the user's translation settings changed since
 * lastSyncTime), /biz/userTranslateDefault, /biz/group/activity/config/get ({@link #activityConfig},
 * no data while none is set) and /biz/system/v2/getLatestVersion (the newest release of the
 * platform when it is newer than the caller's version, else no data). The conversation list's own
 * endpoints (sync, pin, read-all) are in {@link CoreRoutes}.
 */
public final class MainRoutes {

    /** The role switches the app reads (UserRoleAuthorityApi.UserRoleAuthorityBean). */
    public static final String[] SWITCHES = {"groupHairAssistant", "showGroupPersonNum", "createGroup", "upFile",
            "upImageVideoFile", "groupSecurity", "showTeam", "allowAddFriend", "deleteMessage", "showHeadLogo",
            "showRoleName", "remoteDeleteMessage", "showUserRead", "showFileAssistant"};
    /** Upload limit in MB the upload switches carry as their value. */
    public static final String UPLOAD_LIMIT_MB = "100";

    /** uid → switch name → "true"/"false"; a switch not set here is "true". */
    public final Map<String, Map<String, String>> authority = new ConcurrentHashMap<>();
    /** Role names: maps with roleId, roleName, enName, showRoleName. */
    public final List<Map<String, Object>> roles = new CopyOnWriteArrayList<>();
    /** uid → the user's translation settings (GetTranslateConfigApi.Bean fields plus updateTime). */
    public final Map<String, List<Map<String, Object>>> translations = new ConcurrentHashMap<>();
    /** The group activity rules (GroupActiveConfigurationApi.Result), null while none is set. */
    public volatile Map<String, Object> activityConfig;
    /** platform → newest release (AppUpdateApi.UpdateResult fields). */
    public final Map<Integer, Map<String, Object>> releases = new ConcurrentHashMap<>();

    private final Store store;

    private MainRoutes(Store store) {
        this.store = store;
    }

    public static void register(Http http, Store store, Tcp tcp) {
        MainRoutes r = new MainRoutes(store);
        http.auth("/biz/system/getSystemSetByuId", r::systemSettings);
        http.auth("/biz/user/getUserRoleAuthorityList", r::roleAuthority);
        http.auth("/biz/system/getRoleConfig", req -> new ArrayList<>(r.roles));
        http.auth("/biz/userTranslate/all", r::translations);
        http.auth("/biz/userTranslateDefault", r::translateDefault);
        http.auth("/biz/group/activity/config/get", req -> r.activityConfig);
        http.auth("/biz/system/v2/getLatestVersion", r::latestVersion);
    }

    private Store.Account account(Http.Req req) {
        Store.Account a = store.account(req.str("userUid", req.uid()));
        if (a == null) throw Http.fail(Http.NOT_FOUND, "user not found");
        return a;
    }

    private Object systemSettings(Http.Req req) {
        Store.Account a = account(req);
        return Http.obj("userUid", a.uid,
                "isNewMsgNotify", a.settings.getOrDefault("isNewMsgNotify", 1),
                "isVoiceNotice", a.settings.getOrDefault("isVoiceNotice", 1),
                "isShakeNotice", a.settings.getOrDefault("isShakeNotice", 1));
    }

    private Object roleAuthority(Http.Req req) {
        Store.Account a = account(req);
        Map<String, String> set = authority.getOrDefault(a.uid, Map.of());
        Map<String, Object> bean = new java.util.LinkedHashMap<>();
        for (String name : SWITCHES) {
            String on = set.getOrDefault(name, "true");
            boolean upload = name.equals("upFile") || name.equals("upImageVideoFile");
            bean.put(name, Http.obj("value", upload ? UPLOAD_LIMIT_MB : on, "status", on));
        }
        return bean;
    }

    private Object translations(Http.Req req) {
        Store.Account a = account(req);
        long since = parseTime(req.str("lastSyncTime", ""));
        List<Object> changed = new ArrayList<>();
        for (Map<String, Object> t : translations.getOrDefault(a.uid, List.of())) {
            Object time = t.get("updateTime");
            if (!(time instanceof Number) || ((Number) time).longValue() > since) changed.add(t);
        }
        return changed;
    }

    private Object translateDefault(Http.Req req) {
        Store.Account a = account(req);
        Object saved = a.settings.get("translateDefault");
        return saved != null ? saved : Http.obj("userUid", a.uid);
    }

    private Object latestVersion(Http.Req req) {
        Map<String, Object> release = releases.get(req.integer("platform", 1));
        if (release == null) return null;
        String latest = String.valueOf(release.get("versionNumber"));
        return compareVersions(latest, req.str("version", "0")) > 0 ? release : null;
    }

    /** "1.10.2" against "1.9": numeric parts left to right, a missing part counting 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) return 0;
        String digits = parts[i].replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** The app sends the sync time as "yyyy-MM-dd HH:mm:ss" (or millis); empty means everything. */
    static long parseTime(String value) {
        if (value == null || value.isEmpty()) return 0;
        if (value.matches("\\d+")) return Long.parseLong(value);
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).parse(value).getTime();
        } catch (java.text.ParseException e) {
            throw Http.fail(Http.PARAM_INVALID, "bad lastSyncTime: " + value);
        }
    }
}
