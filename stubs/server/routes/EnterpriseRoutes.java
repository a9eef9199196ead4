// Server stand-in (the app's backend): the enterprise route's HTTP-DNS and navigation service.
package server.routes;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.welnetia.network.proto.Nav;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * What com.welnetia.network.NavHttpConfigManager asks when the app is given an enterprise id:
 * <ul>
 * <li>{@code GET /resolve?name=ID&type=AAAA&uid&ak&key&ts&short=1} (HTTP-DNS): the key must be
 * sha256(uid + secret + ts + name + ak) for {@link Store#navUid}, {@link Store#navAccessKey} and
 * {@link Store#navSecret}, else 403. Every name resolves to this server's nav service: its loopback
 * address as text, hex-encoded in AAAA records, each "NN" (its order) plus 15 bytes of the text,
 * padded with zero bytes, as DecoderUtil.ipv6Decode joins them.</li>
 * <li>{@code POST /nav}: a Nav.NavMessage auth whose sign must be sha256(appkey + timestamp + sn +
 * nonce + secret) and whose appkey one of {@link Store#enterpriseIds}; else an auth ack with a
 * non-zero code. The ack's navEncryptStr is the enterprise's node config (this server's HTTP node
 * with its http:// scheme, as it speaks no TLS, and its TCP address) under AES/ECB keyed by the
 * first 16 bytes of SHA-1(nonce + secret), Base64, as DecoderUtil.decryptAes reads it.</li>
 * <li>{@code /zlcpig}: the node check IDNodeCache runs on the HTTP nodes (200 = available).</li>
 * <li>{@code /biz/dns/report}: the app's reports of resolutions that led nowhere, kept in
 * {@link Store#dnsReports}.</li>
 * </ul>
 */
public final class EnterpriseRoutes {

    private static final int BYTES_PER_RECORD = 15;

    private EnterpriseRoutes() {
    }

    public static void register(Http http, Store store, Tcp tcp) {
        http.raw("/resolve", ex -> resolve(ex, http, store));
        http.raw("/nav", ex -> nav(ex, http, store, tcp));
        http.open("/zlcpig", req -> null);
        http.open("/biz/dns/report", req -> {
            store.dnsReports.add(req.params.toString());
            return null;
        });
    }

    private static void resolve(HttpExchange ex, Http http, Store store) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String name = q.getOrDefault("name", "");
        String expected = sha256(store.navUid + store.navSecret + q.get("ts") + name + store.navAccessKey);
        if (!"/resolve".equals(ex.getRequestURI().getPath()) || name.isEmpty() || !store.navUid.equals(q.get("uid"))
                || !store.navAccessKey.equals(q.get("ak")) || !expected.equals(q.get("key"))) {
            send(ex, 403, "application/json", "[]".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] address = ("127.0.0.1:" + http.port()).getBytes(StandardCharsets.UTF_8);
        JsonArray records = new JsonArray();
        for (int i = 0; i * BYTES_PER_RECORD < address.length; i++) {
            StringBuilder hex = new StringBuilder(String.format("%02d", i + 1));
            for (int j = i * BYTES_PER_RECORD; j < (i + 1) * BYTES_PER_RECORD; j++) {
                hex.append(String.format("%02x", j < address.length ? address[j] : 0));
            }
            StringBuilder record = new StringBuilder();
            for (int k = 0; k < hex.length(); k += 4) record.append(k == 0 ? "" : ":").append(hex, k, k + 4);
            records.add(record.toString());
        }
        send(ex, 200, "application/json", records.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void nav(HttpExchange ex, Http http, Store store, Tcp tcp) throws IOException {
        Nav.NavMessage request;
        try {
            request = Nav.NavMessage.parseFrom(ex.getRequestBody().readAllBytes());
        } catch (IOException e) {
            request = null;
        }
        if (!"/nav".equals(ex.getRequestURI().getPath()) || !"POST".equals(ex.getRequestMethod()) || request == null
                || request.getDataType() != Nav.NavMessage.DataType.navAuth || !request.hasAuth()) {
            send(ex, 400, "text/plain", "a navAuth message is expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Nav.Auth auth = request.getAuth();
        Nav.AuthAck.Builder ack = Nav.AuthAck.newBuilder();
        String sign = sha256(auth.getAppkey() + auth.getTimestamp() + auth.getSn() + auth.getNonce() + store.navSecret);
        if (!sign.equals(auth.getSign())) {
            ack.setCode(Http.SIGN_INVALID).setMessage("sign invalid");
        } else if (!store.enterpriseIds.contains(auth.getAppkey())) {
            ack.setCode(Http.NOT_FOUND).setMessage("enterprise id not found");
        } else {
            Map<String, Object> httpNodes = Http.obj("ipList", List.of(Http.obj("ip", http.baseUrl(), "sort", 1)));
            Map<String, Object> tcpNodes = Http.obj("ipList", List.of(Http.obj("ip", "127.0.0.1:" + tcp.port(), "sort", 1)));
            String config = http.gson.toJson(Http.obj("ping_interval_second", 300, "appKey", auth.getAppkey(),
                    "endpoints", Http.obj("http", httpNodes, "tcp", tcpNodes)));
            ack.setCode(0).setMessage("success").setData(Nav.NavData.newBuilder().setNavEncryptStr(encrypt(config, auth.getNonce() + store.navSecret)));
        }
        Nav.NavMessage reply = Nav.NavMessage.newBuilder().setDataType(Nav.NavMessage.DataType.navAuthAck).setAuthAck(ack).build();
        send(ex, 200, "application/x-protobuf", reply.toByteArray());
    }

    private static String encrypt(String text, String keyText) {
        try {
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(keyText.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
