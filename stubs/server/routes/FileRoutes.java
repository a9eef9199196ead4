// Server stand-in (the app's backend): uploads (temporary storage keys and the object store they
// open) and the sensitive-word list.
package server.routes;

import com.doo.lat.LatScheme;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * <ul>
 * <li>Object storage is of the COS kind (system config {@code oss_config_type} "3") with the region
 * given as this server's {@link #STORAGE} URL, so objects are put path-style to
 * {@code /cos/BUCKET/KEY}. {@code /zim-file/file/v1/getSTS} hands a logged-in user a temporary key
 * pair and token (30 minutes); a PUT must carry a COS sha1 authorization made with a live secret and
 * its token, else 403. The stored object is served back by GET at the same URL.</li>
 * <li>{@code /biz/sensitive/v2/update}: the words of {@link Store#sensitiveWords}, each under an id
 * it keeps for good and encrypted as LatM.dsw reads them; a word taken off the list comes back with
 * status 1.</li>
 * </ul>
 */
public final class FileRoutes {

    public static final String STORAGE = "/cos";
    public static final String BUCKET = "im";
    private static final long STS_VALIDITY_MILLIS = 30 * 60_000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class Sts {
        final String secret;
        final String token;
        final long expiresAt;

        Sts(String secret, String token, long expiresAt) {
            this.secret = secret;
            this.token = token;
            this.expiresAt = expiresAt;
        }
    }

    private final Store store;
    /** access key id → issued credentials. */
    private final Map<String, Sts> keys = new ConcurrentHashMap<>();
    /** object path (bucket/key) → file. */
    private final Map<String, Store.StoredFile> objects = new ConcurrentHashMap<>();
    /** word → its id, in order of first listing. */
    private final Map<String, Long> wordIds = new HashMap<>();

    private FileRoutes(Store store) {
        this.store = store;
    }

    public static void register(Http http, Store store, Tcp tcp) {
        FileRoutes r = new FileRoutes(store);
        store.systemConfig.put("oss_config_type", "3");
        store.systemConfig.put("oss_config_region_id", http.baseUrl() + STORAGE);
        store.systemConfig.put("oss_config_bucket_name", BUCKET);
        store.systemConfig.put("oss_config_end_point", http.baseUrl() + STORAGE);
        http.auth("/zim-file/file/v1/getSTS", req -> r.issue());
        http.raw(STORAGE + "/", r::object);
        http.auth("/biz/sensitive/v2/update", r::sensitive);
    }

    private Object issue() {
        String id = "AKID" + random(12);
        long expiresAt = System.currentTimeMillis() + STS_VALIDITY_MILLIS;
        Sts sts = new Sts(random(20), random(24), expiresAt);
        keys.put(id, sts);
        return Http.obj("credentials", Http.obj("accessKeyId", id, "accessKeySecret", sts.secret,
                "securityToken", sts.token, "expiration", Instant.ofEpochMilli(expiresAt).toString().replaceAll("\\.\\d+Z$", "Z")));
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    // ---- the object store

    private void object(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath.substring(STORAGE.length() + 1), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod();
            if (method.equals("PUT")) {
                byte[] body = ex.getRequestBody().readAllBytes();
                if (!authorized(ex, rawPath)) {
                    send(ex, 403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                objects.put(path, store.putFile(path.substring(path.lastIndexOf('/') + 1),
                        type == null ? "application/octet-stream" : type, body));
                ex.getResponseHeaders().set("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(body)) + "\"");
                send(ex, 200, null, new byte[0]);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                Store.StoredFile f = objects.get(path);
                if (f == null) {
                    send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
                } else if (method.equals("HEAD")) {
                    ex.getResponseHeaders().set("Content-Type", f.contentType);
                    ex.sendResponseHeaders(200, -1);
                } else {
                    send(ex, 200, f.contentType, f.bytes);
                }
            } else {
                send(ex, 405, null, new byte[0]);
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            ex.close();
        }
    }

    /** A COS sha1 authorization for this PUT, made with a live issued secret, and its token. */
    private boolean authorized(HttpExchange ex, String rawPath) throws GeneralSecurityException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) return false;
        Map<String, String> p = new HashMap<>();
        for (String pair : auth.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(pair.substring(0, i), pair.substring(i + 1));
        }
        Sts sts = p.get("q-ak") == null ? null : keys.get(p.get("q-ak"));
        String keyTime = p.get("q-key-time");
        if (sts == null || keyTime == null || !"sha1".equals(p.get("q-sign-algorithm"))
                || System.currentTimeMillis() > sts.expiresAt
                || !sts.token.equals(ex.getRequestHeaders().getFirst("x-cos-security-token"))) {
            return false;
        }
        String[] span = keyTime.split(";");
        long now = System.currentTimeMillis() / 1000;
        if (span.length != 2 || now < Long.parseLong(span[0]) - 60 || now > Long.parseLong(span[1])) return false;
        // The HTTP string signed here always has empty parameter and header parts, and the
        // authorization's q-url-param-list and q-header-list are never read; COS fills those parts
        // from the parameters and headers the lists name, so a signature that covers any header or
        // parameter gives 403 in this stub, unlike COS. This stub also puts q-key-time in the
        // string to sign, where COS uses q-sign-time.
        String httpString = "put\n" + rawPath + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n"
                + hex(MessageDigest.getInstance("SHA-1").digest(httpString.getBytes(StandardCharsets.UTF_8))) + "\n";
        String expected = hmacSha1Hex(hmacSha1Hex(sts.secret, keyTime), stringToSign);
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                String.valueOf(p.get("q-signature")).getBytes(StandardCharsets.UTF_8));
    }

    private static String hmacSha1Hex(String key, String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ---- sensitive words

    private Object sensitive(Http.Req req) {
        List<String> current = new ArrayList<>(store.sensitiveWords);
        List<Map<String, Object>> records = new ArrayList<>();
        String now = String.valueOf(System.currentTimeMillis());
        synchronized (wordIds) {
            for (String w : current) wordIds.putIfAbsent(w, (long) wordIds.size() + 1);
            for (Map.Entry<String, Long> e : wordIds.entrySet()) {
                records.add(Http.obj("id", e.getValue(), "wordText", LatScheme.encrypt(LatScheme.WORD, "", e.getKey()),
                        "status", current.contains(e.getKey()) ? 0 : 1, "updateTime", now, "sceneType", 0, "filterType", 0));
            }
        }
        records.sort((a, b) -> Long.compare((Long) a.get("id"), (Long) b.get("id")));
        int size = Math.max(1, req.integer("pageSize", 500));
        List<Map<String, Object>> page = CoreRoutes.page(records, req, 500);
        return Http.obj("updateTime", now, "page", Http.obj("total", records.size(), "size", size,
                "current", Math.max(1, req.integer("pageNumber", 1)), "pages", (records.size() + size - 1) / size,
                "records", page));
    }
}
