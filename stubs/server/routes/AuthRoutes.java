// Server stand-in (the app's backend): accounts, login, registration, password reset and the codes
// and captchas they check (/auth/*).
package server.routes;

import com.doo.lat.LatScheme;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.UserForcedOffline;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * The {@code /auth/*} endpoints of the login and registration screens.
 * <ul>
 * <li>Passwords and security codes arrive as {@code LatM.ep(encryptKey + secret)}; the key is one
 * that {@code /auth/account/v2/generateEncryptKey} handed out, good once ({@link #secret}).</li>
 * <li>Verification codes (register 1, login 2, reset 3) go to {@link Store#issueCode}; read the
 * last one with {@link Store#lastCode}. Text captchas ({@code createTextVerCode}, keyed by login
 * name) and image captchas ({@code createCode}, keyed by device id) are kept here:
 * {@link #captchaFor}.</li>
 * <li>Three wrong passwords in a row make the next password login need the text captcha (40064).
 * An account with {@code settings.securityCode} logging in from a device it has not used answers
 * 10009 with a key for {@code securityCodeLogin}. A login while another device holds a live token
 * answers {@code isNeedConfirmLogin}; {@code /auth/user/confirmLogin} then ends the other
 * devices' sessions (server message 500). A banned account ({@code disableStatus} 1) answers
 * 40015, and {@code applyUnban} records its request ({@link #unbanRequests}).</li>
 * </ul>
 */
public final class AuthRoutes {

    public static final int ACCOUNT_NOT_FOUND = 40002;
    public static final int PASSWORD_WRONG = 40003;
    public static final int ACCOUNT_EXISTS = 40010;
    public static final int ACCOUNT_BANNED = 40015;
    public static final int CAPTCHA_NEEDED = 40064;
    public static final int CAPTCHA_WRONG = 50002;
    public static final int CODE_WRONG = 50003;
    public static final int NEW_DEVICE = 10009;
    public static final int SECURITY_CODE_WRONG = 40072;
    public static final int NO_SECURITY_CODE = 40073;
    /** The ban text the app recognises as "the account itself is banned". */
    static final String BANNED_TEXT = "账号已被禁止登录";
    private static final int FAILS_BEFORE_CAPTCHA = 3;

    private static final Map<Store, AuthRoutes> BY_STORE = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One unban request as the app sends it: 1 account, 2 IP, 3 device, and what is banned. */
    public static final class UnbanRequest {
        public final int banType;
        public final String code;
        public final long time = System.currentTimeMillis();

        UnbanRequest(int banType, String code) {
            this.banType = banType;
            this.code = code;
        }
    }

    private final Store store;
    private final Tcp tcp;
    /** encryptKey handed out → time. */
    private final Map<String, Long> keys = new ConcurrentHashMap<>();
    /** login name or device id → captcha text. */
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** uid → password failures since the last good login. */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** uid → device uuids the account has logged in from. */
    private final Map<String, Set<String>> devices = new ConcurrentHashMap<>();
    /** token → device uuid it was issued to. */
    private final Map<String, String> tokenDevice = new ConcurrentHashMap<>();
    /** security-code key (10009) → uid. */
    private final Map<String, String> scKeys = new ConcurrentHashMap<>();
    public final List<UnbanRequest> unbanRequests = new ArrayList<>();

    private AuthRoutes(Store store, Tcp tcp) {
        this.store = store;
        this.tcp = tcp;
    }

    /** This feature's state for a running server. */
    public static AuthRoutes of(Store store) {
        return BY_STORE.get(store);
    }

    public static void register(Http http, Store store, Tcp tcp) {
        AuthRoutes r = new AuthRoutes(store, tcp);
        BY_STORE.put(store, r);
        // 登录、注册方式：7 全部开放
        store.systemConfig.put("loginMethod", 7);
        store.systemConfig.put("registerMethod", 7);
        store.systemConfig.putIfAbsent("isMustInviteCode", 0);

        http.open("/auth/account/v2/generateEncryptKey", req -> {
            String key = random(16);
            r.keys.put(key, System.currentTimeMillis());
            return key;
        });
        http.open("/auth/account/v2/checkUser", req -> {
            if (req.has("loginInfo")) return Http.obj("exist", store.accountByName(req.str("loginInfo")) != null);
            Store.Account a = store.accountByName(req.str("userName"));
            return Http.obj("exist", a != null && a.passwordHash != null);
        });
        http.open("/auth/account/checkUserExist", req -> store.accountByName(req.need("loginInfo")) != null);
        http.open("/auth/account/v4/login", r::login);
        http.open("/auth/account/v5/login", r::login);
        http.open("/auth/account/v2/sendVerificationCode", r::sendCode);
        http.open("/auth/account/v3/sendVerificationCode", r::sendCode);
        http.open("/auth/account/verificationCode", req -> {
            String code = store.lastCode(req.need("loginInfo"));
            if (code == null || !code.equals(req.str("code"))) throw Http.fail(CODE_WRONG, "verification code is wrong or expired");
            return true;
        });
        http.open("/auth/verification/createTextVerCode", req -> r.newCaptcha(req.str("loginName", "")));
        http.open("/auth/verification/createCode", req -> r.newCaptcha(req.need("deviceId")));
        http.open("/auth/verification/checkVerification", req -> {
            r.checkCaptcha(req.need("deviceId"), req.need("code"));
            return true;
        });
        http.open("/auth/account/v2/register", r::register);
        http.open("/auth/account/resetPassword", req -> {
            String name = req.need("loginInfo");
            Store.Account a = store.accountByName(name);
            if (a == null) throw Http.fail(ACCOUNT_NOT_FOUND, "account does not exist");
            String password = r.secret(req, "userPw");
            if (!store.useCode(name, req.str("code"))) throw Http.fail(CODE_WRONG, "verification code is wrong or expired");
            a.passwordHash = Store.hash(password);
            r.failures.remove(a.uid);
            store.revokeTokens(a.uid);
            return null;
        });
        http.open("/auth/account/securityCodeLogin", req -> {
            String uid = r.scKeys.remove(req.need("scKey"));
            Store.Account a = store.account(uid);
            if (a == null) throw Http.fail(Http.PARAM_INVALID, "login again to get a new key");
            Object expected = a.settings.get("securityCode");
            if (expected == null) throw Http.fail(NO_SECURITY_CODE, "the account has no device security code");
            if (!String.valueOf(expected).equals(r.secret(req, "securityCode"))) {
                throw Http.fail(SECURITY_CODE_WRONG, "device security code is wrong");
            }
            return r.session(a, req.header("deviceUuid"));
        });
        http.open("/auth/user/confirmLogin", req -> {
            Store.Token t = store.token(req.header("token"));
            if (t == null || t.expired()) throw Http.fail(Http.TOKEN_INVALID, "token invalid, please log in again");
            store.tokens.values().removeIf(o -> o.uid.equals(t.uid) && !o.token.equals(t.token));
            tcp.push(t.uid, IMServerMessage.newBuilder()
                    .setSMsgType(IMServerMessage.ServerMsgType.UserForcedOffline)
                    .setSMsgId(store.nextMsgId())
                    .setSendTime(System.currentTimeMillis())
                    .setUserForcedOffline(UserForcedOffline.newBuilder().setUid(t.uid).setType(1)
                            .setMessage("your account logged in on another device"))
                    .build());
            return true;
        });
        http.open("/auth/account/outLogin", req -> {
            Store.Token t = store.token(req.str("tokenLogin", req.header("token")));
            if (t != null && (!req.has("userUid") || t.uid.equals(req.str("userUid")))) {
                store.tokens.remove(t.token);
                r.tokenDevice.remove(t.token);
            }
            return null;
        });
        http.open("/auth/account/applyUnban", req -> {
            synchronized (r.unbanRequests) {
                r.unbanRequests.add(new UnbanRequest(req.integer("banType", 1), req.str("code", "")));
            }
            return null;
        });
    }

    // ---- login

    private Object login(Http.Req req) {
        String name = req.need("loginInfo");
        Store.Account a = store.accountByName(name);
        if (a == null) throw Http.fail(ACCOUNT_NOT_FOUND, "account does not exist");
        if (a.disableStatus == 1) throw Http.fail(ACCOUNT_BANNED, BANNED_TEXT);
        if (req.integer("type", 1) == 2) {
            if (!store.useCode(name, req.str("code"))) throw Http.fail(CODE_WRONG, "verification code is wrong or expired");
        } else {
            String password = secret(req, "userPw");
            if (failures.getOrDefault(a.uid, 0) >= FAILS_BEFORE_CAPTCHA && !passedCaptcha(req, name)) {
                throw Http.fail(CAPTCHA_NEEDED, "please enter the verification code");
            }
            if (!store.checkPassword(a, password)) {
                failures.merge(a.uid, 1, Integer::sum);
                throw Http.fail(PASSWORD_WRONG, "account or password is incorrect");
            }
        }
        failures.remove(a.uid);
        String device = req.header("deviceUuid");
        if (a.settings.containsKey("securityCode") && !knownDevice(a.uid, device)) {
            String key = random(24);
            scKeys.put(key, a.uid);
            throw Http.fail(NEW_DEVICE, key);
        }
        return session(a, device);
    }

    /** A captcha shown after failed logins: the web captcha's answer (v5) or the text captcha. */
    private boolean passedCaptcha(Http.Req req, String name) {
        if (req.path.endsWith("/v5/login") && (req.has("captchaVerifyParam") || (req.has("ticket") && req.has("randstr")))) {
            return true;
        }
        if (!req.has("loginFailVerifyCode")) return false;
        checkCaptcha(name, req.str("loginFailVerifyCode"));
        return true;
    }

    private boolean knownDevice(String uid, String device) {
        Set<String> known = devices.get(uid);
        return device != null && known != null && known.contains(device);
    }

    /** A new token for the account on this device, as the app's LoginModel reads it. */
    private Map<String, Object> session(Store.Account a, String device) {
        boolean otherDevice = false;
        for (Store.Token t : store.tokens.values()) {
            if (t.uid.equals(a.uid) && !t.expired() && !String.valueOf(device).equals(tokenDevice.get(t.token))) {
                otherDevice = true;
            }
        }
        Store.Token t = store.issueToken(a.uid);
        if (device != null) {
            tokenDevice.put(t.token, device);
            devices.computeIfAbsent(a.uid, k -> ConcurrentHashMap.newKeySet()).add(device);
        }
        return Http.obj("token", t.token, "refreshToken", t.token, "imToken", t.token, "imAppKey", "",
                "userUID", a.uid, "userName", a.account, "nickname", a.nickname, "avatar", a.avatar, "userSex", "",
                "isNeedConfirmLogin", otherDevice, "roleName", "", "roleNameEn", "", "headWearUrl", "");
    }

    // ---- codes

    private Object sendCode(Http.Req req) {
        String name = req.need("loginInfo");
        int type = req.integer("type", 2);
        Store.Account a = store.accountByName(name);
        if (type == 1 && a != null) throw Http.fail(ACCOUNT_EXISTS, "account already registered");
        if (type != 1 && a == null) throw Http.fail(ACCOUNT_NOT_FOUND, "account does not exist");
        if (type == 2 && a.disableStatus == 1) throw Http.fail(ACCOUNT_BANNED, BANNED_TEXT);
        if (req.has("code")) checkCaptcha(name, req.str("code"));
        store.issueCode(name);
        return null;
    }

    private String newCaptcha(String key) {
        String text = random(4);
        captchas.put(key, text);
        return text;
    }

    /** Checks and uses up the captcha last shown for the key. */
    private void checkCaptcha(String key, String text) {
        String expected = captchas.remove(key);
        if (expected == null || !expected.equalsIgnoreCase(text)) throw Http.fail(CAPTCHA_WRONG, "verification code is wrong");
    }

    /** The captcha text last issued for a login name or device id. */
    public String captchaFor(String key) {
        return captchas.get(key);
    }

    // ---- registration

    private Object register(Http.Req req) {
        String name = req.need("loginInfo").trim();
        int loginType = req.integer("loginType", 1);
        if (store.accountByName(name) != null) throw Http.fail(ACCOUNT_EXISTS, "account already registered");
        if (loginType == 1 && !name.matches("[0-9A-Za-z]{6,16}")) {
            throw Http.fail(Http.PARAM_INVALID, "account must be 6 to 16 letters or digits");
        }
        if (loginType != 1 && !store.useCode(name, req.str("code"))) {
            throw Http.fail(CODE_WRONG, "verification code is wrong or expired");
        }
        if (isMustInviteCode() && !req.has("inviteCode")) throw Http.fail(Http.PARAM_INVALID, "an invite code is required");
        String password = secret(req, "userPw");
        if (password.length() < 6 || password.length() > 16) throw Http.fail(Http.PARAM_INVALID, "password must be 6 to 16 characters");
        Store.Account a;
        synchronized (store) {
            a = store.createAccount(name, password, req.str("nickName"));
            if (loginType == 2) a.email = name;
            if (loginType == 3) {
                a.phone = name;
                a.areaCode = req.str("areaCode", "");
            }
        }
        return session(a, req.header("deviceUuid"));
    }

    private boolean isMustInviteCode() {
        Object v = store.systemConfig.get("isMustInviteCode");
        return v instanceof Number && ((Number) v).intValue() == 1;
    }

    // ---- secrets

    /**
     * The password or code in {@code field}, sent as {@code LatM.ep(encryptKey + secret)}; the
     * request's {@code encryptKey} must be one handed out and is used up.
     */
    public String secret(Http.Req req, String field) {
        String key = req.need("encryptKey");
        if (keys.remove(key) == null) throw Http.fail(Http.PARAM_INVALID, "encrypt key expired, please try again");
        String plain;
        try {
            plain = LatScheme.decrypt(LatScheme.PASSWORD, "", req.need(field));
        } catch (IllegalArgumentException e) {
            throw Http.fail(Http.PARAM_INVALID, "cannot read " + field);
        }
        if (!plain.startsWith(key)) throw Http.fail(Http.PARAM_INVALID, "cannot read " + field);
        return plain.substring(key.length());
    }

    private static String random(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }
}
