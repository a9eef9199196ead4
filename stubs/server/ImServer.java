// Server stand-in (the app's backend, which can't be had): one small program with an HTTP API and
// a TCP IM server on loopback ports, in-memory state, doing the real work.
package server;

import server.routes.CallRoutes;
import server.routes.ChatRoutes;
import server.routes.ContactRoutes;
import server.routes.AuthRoutes;
import server.routes.CoreRoutes;
import server.routes.FileRoutes;
import server.routes.GroupRoutes;
import server.routes.MineRoutes;
import server.routes.MainRoutes;

/**
 * The app's backend on 127.0.0.1: {@link Http} (the API, envelope {@code {code, message, data,
 * serverTime}}), {@link Tcp} (the IM connection) and the {@link Store} both share.
 * <p>
 * <b>Route files.</b> Each feature keeps its endpoints in
 * {@code stubs/server/routes/<Feature>Routes.java} (package {@code server.routes}) with
 * <pre>
 *     public static void register(Http http, Store store, Tcp tcp) {
 *         http.auth("/biz/friend/list", req -&gt; ...);   // logged-in user in req.user
 *         http.open("/auth/account/v4/login", req -&gt; ...);
 *     }
 * </pre>
 * and adds one line to {@link #registerRoutes}, below, where the others are. A handler reads
 * parameters with {@code req.str/need/integer/lng/list}, returns the answer's data (or null) and
 * refuses with {@code throw Http.fail(code, "message")}. State lives in {@link Store} (add fields
 * there, or keep a feature's own in its route class); events for users go out with
 * {@code tcp.push(uid, IMServerMessage)}, server-sent chats with
 * {@code tcp.relay(tcp.stamp(fromUid, chat), toSender)}, and chat refusals (mutes, blacklists)
 * with {@code tcp.addChatRule(...)}.
 * <p>
 * Run by hand: {@code ImServer [httpPort [tcpPort]]} (default 18080 and 18081); point the app's
 * server setting (domain tab) at {@code 127.0.0.1:httpPort}.
 */
public final class ImServer {

    private final Store store;
    private final Http http;
    private final Tcp tcp;

    private ImServer(Store store, Http http, Tcp tcp) {
        this.store = store;
        this.http = http;
        this.tcp = tcp;
    }

    /** Starts both halves on loopback; a port of 0 takes any free one. */
    public static ImServer start(int httpPort, int tcpPort) {
        Store store = new Store();
        Tcp tcp = new Tcp(store, tcpPort);
        Http http;
        try {
            http = new Http(store, httpPort);
        } catch (java.io.IOException e) {
            tcp.stop();
            throw new IllegalStateException("http port " + httpPort + ": " + e, e);
        }
        registerRoutes(http, store, tcp);
        http.start();
        return new ImServer(store, http, tcp);
    }

    /** Every route file, one line each. */
    private static void registerRoutes(Http http, Store store, Tcp tcp) {
        CoreRoutes.register(http, store, tcp);
        AuthRoutes.register(http, store, tcp);
        ContactRoutes.register(http, store, tcp);
        CallRoutes.register(http, store, tcp);
        MineRoutes.register(http, store, tcp);
        MainRoutes.register(http, store, tcp);
        ChatRoutes.register(http, store, tcp);
        GroupRoutes.register(http, store, tcp);
        server.routes.ScanRoutes.register(http, store, tcp);
        FileRoutes.register(http, store, tcp);
        server.routes.EnterpriseRoutes.register(http, store, tcp);
    }

    public int httpPort() {
        return http.port();
    }

    public int tcpPort() {
        return tcp.port();
    }

    public Store store() {
        return store;
    }

    public Http http() {
        return http;
    }

    public Tcp tcp() {
        return tcp;
    }

    public void stop() {
        http.stop();
        tcp.stop();
    }

    public static void main(String[] args) {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        int tcpPort = args.length > 1 ? Integer.parseInt(args[1]) : 18081;
        ImServer server = start(httpPort, tcpPort);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("server: http on 127.0.0.1:" + server.httpPort() + ", tcp on 127.0.0.1:" + server.tcpPort());
    }
}
