// Server stand-in (the app's backend): the main screen's start-up syncs — system settings, role
// switches, role names and group activity rules.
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
 * ({@link #roles}) and /biz/group/activity/config/get ({@link #activityConfig}). The chat's
 * /biz/user/getUserAuthority answers one of the role switches ({@link #AUTHORITY_TYPES}). The
 * translation settings and the version check it also fetches are {@link MineRoutes}'; the
 * conversation list's own endpoints (sync, pin, read-all) are in {@link CoreRoutes}.
 */
public final class MainRoutes {

    /** The role switches the app reads (UserRoleAuthorityApi.UserRoleAuthorityBean). */
    public static final String[] SWITCHES = {"groupHairAssistant", "showGroupPersonNum", "createGroup", "upFile",
            "upImageVideoFile", "groupSecurity", "showTeam", "allowAddFriend", "deleteMessage", "showHeadLogo",
            "showRoleName", "remoteDeleteMessage", "showUserRead", "showFileAssistant"};
    /** GetUserAuthorityApi's authority types → the role switch each asks about. */
    public static final Map<String, String> AUTHORITY_TYPES = Map.of("UPIMAGEVIDEOFILE", "upImageVideoFile",
            "UPFILE", "upFile", "ADDFRIEND", "allowAddFriend", "CREATEGROUP", "createGroup");
    /** Upload limit in MB the upload switches carry as their value. */
    public static final String UPLOAD_LIMIT_MB = "100";

    /** uid → switch name → "true"/"false"; a switch not set here is "true". */
    public final Map<String, Map<String, String>> authority = new ConcurrentHashMap<>();
    /** Role names: maps with roleId, roleName, enName, showRoleName. */
    public final List<Map<String, Object>> roles = new CopyOnWriteArrayList<>();
    /**
     * The group activity rules (GroupActiveConfigurationApi.Result): points per action, the daily
     * cap, and the levels from the highest minimum score down, as the app looks a score up.
     */
    public volatile Map<String, Object> activityConfig = Http.obj("id", 1, "gid", 0, "dailyLimit", 50,
            "actions", List.of(Http.obj("actionType", "firstReadMessageOfDay", "score", 5),
                    Http.obj("actionType", "sendMessage", "score", 1)),
            "levels", List.of(Http.obj("level", "LV5", "alias", "Legend", "minScore", 1000),
                    Http.obj("level", "LV4", "alias", "Star", "minScore", 500),
                    Http.obj("level", "LV3", "alias", "Active", "minScore", 200),
                    Http.obj("level", "LV2", "alias", "Regular", "minScore", 50),
                    Http.obj("level", "LV1", "alias", "Newcomer", "minScore", 0)));

    private final Store store;

    private MainRoutes(Store store) {
        this.store = store;
    }

    public static void register(Http http, Store store, Tcp tcp) {
        MainRoutes r = new MainRoutes(store);
        http.auth("/biz/system/getSystemSetByuId", r::systemSettings);
        http.auth("/biz/user/getUserRoleAuthorityList", r::roleAuthority);
        http.auth("/biz/user/getUserAuthority", r::userAuthority);
        http.auth("/biz/system/getRoleConfig", req -> new ArrayList<>(r.roles));
        http.auth("/biz/group/activity/config/get", req -> r.activityConfig);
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

    /** Whether the user's role has the switch the authority type names on. */
    private Object userAuthority(Http.Req req) {
        Store.Account a = account(req);
        String name = AUTHORITY_TYPES.get(req.need("authorityType"));
        if (name == null) throw Http.fail(Http.PARAM_INVALID, "unknown authority type");
        return Boolean.parseBoolean(authority.getOrDefault(a.uid, Map.of()).getOrDefault(name, "true"));
    }
}
