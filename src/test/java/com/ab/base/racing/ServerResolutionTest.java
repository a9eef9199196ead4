/*
 * Each test first clears saved preferences, sets up the logging helpers and starts an ImServer.
 * The direct-connect tests call DirectManager, and direct() spins the main looper until its
 * callback delivers boot info. The race tests build node lists or RaceHttpTask objects themselves,
 * then check which node wins and what is recorded in the ConnectErrorEntity. silent and held hold
 * a listening socket that accepts connections but never replies; tearDown closes them along with
 * the server.
 */
package com.ab.base.racing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ab.base.racing.direct.DirectManager;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.drasano.RecordTDHelper;
import com.google.gson.Gson;
import com.welnetia.network.ConnectConfigManager;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.race.RaceHttpTask;
import com.welnetia.network.race.RaceWithTcp;
import com.welnetia.network.race.base.EnhancedRaceResult;
import com.welnetia.network.race.base.RaceExecutor;
import com.welnetia.network.race.base.RaceTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import server.ImServer;

/** Finding the server: direct connect to the stand-in, and the HTTP node race. */
@RunWith(RobolectricTestRunner.class)
public class ServerResolutionTest {

    private ImServer server;
    /**
     * Accepts connections but never writes, so a request to it hangs; it is null except in the
     * race test.
     */
    private ServerSocket silent;
    /**
     * Accepted sockets are kept open so the client never sees a close. The list is guarded by its
     * own monitor because the acceptor thread adds to it.
     */
    private final List<Socket> held = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        SPUtils.getInstance().clear(true);
        LoganHelper.createConfig(app).initLogan(true, new File(app.getFilesDir(), "logan").getAbsolutePath(),
                new File(app.getFilesDir(), "logan_v1").getAbsolutePath());
        RecordHelper.initConfig(app);
        RecordTDHelper.initConfig(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        server = ImServer.start(0, 0);
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
        if (silent != null) silent.close();
        synchronized (held) {
            for (Socket s : held) s.close();
        }
    }

    /** A loopback port nobody listens on. */
    private static int closedPort() throws IOException {
        // Binds an ephemeral loopback port and closes it at once, so connections to that number
        // are refused unless something reuses it in the meantime.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    private static BootInfo direct(String host) {
        AtomicReference<BootInfo> result = new AtomicReference<>();
        // The AtomicReference makes the value visible to this loop whichever thread runs the
        // callback.
        DirectManager.getInstance().getBootInfo(RuntimeEnvironment.getApplication(), host, result::set);
        long end = System.currentTimeMillis() + 40_000;
        while (result.get() == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no boot info within 40 s");
            // Runs posted main-thread work on each pass, in case the callback is delivered through
            // the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return result.get();
    }

    /** Node lists as the enterprise navigation hands them out. */
    private static RaceOssResultEntity oss(String httpIpList) {
        // Only the HTTP ipList is filled in; the TCP list is left empty.
        String json = "{\"endpoints\":{\"http\":{\"ipList\":" + httpIpList + "},\"tcp\":{\"ipList\":[]}}}";
        return new Gson().fromJson(json, RaceOssResultEntity.class);
    }

    @Test
    public void directConnectGivesConfigAndTheTcpList() {
        String host = "127.0.0.1:" + server.httpPort();
        BootInfo info = direct(host);

        assertNotNull(info.getConfigInfo());
        assertEquals("http://" + host, info.getConfigInfo().getUrl());
        assertEquals(server.store().tenantCode, info.getConfigInfo().getTenantCode());
        assertEquals(List.of("127.0.0.1:" + server.tcpPort()), info.getTcpList());
        assertEquals("127.0.0.1:" + server.tcpPort(), info.getTcpAddress());
        BootInfo saved = SpManager.getInstance().getBootInfo();
        assertEquals("http://" + host, saved.getConfigInfo().getUrl());
    }

    @Test
    public void directConnectToARefusingPortGivesNoConfigAndSavesNothing() throws IOException {
        // A refusing port still yields a BootInfo, just with a null config and TCP list, so
        // direct() returns instead of timing out.
        BootInfo info = direct("127.0.0.1:" + closedPort());

        assertNull(info.getConfigInfo());
        assertNull(info.getTcpList());
        assertNull(SpManager.getInstance().getBootInfo());
    }

    @Test
    public void refusingNodeGroupFallsThroughToTheNext() throws IOException {
        String live = "127.0.0.1:" + server.httpPort();
        String refused = "127.0.0.1:" + closedPort();
        // The node with sort 1 is the refusing one and sort 2 the live one, so the race must get
        // past the first to reach the second.
        RaceOssResultEntity oss = oss("[{\"ip\":\"" + refused + "\",\"sort\":1},{\"ip\":\"" + live + "\",\"sort\":2}]");
        ConnectErrorEntity errors = new ConnectErrorEntity();

        RaceHttpResultEntity result = ConnectConfigManager.getInstance().raceHttp(new RaceWithTcp("standin", oss, errors), oss, errors);

        // The failure list is put in the message, so a null result shows why it failed.
        assertNotNull(String.valueOf(errors.getHttpFailure()), result);
        assertEquals("http://" + live, result.getUrl());
        assertEquals(server.store().tenantCode, result.getTenantCode());
        assertTrue(errors.getHttpFailure().stream().anyMatch(f -> f.getTag().equals("http://" + refused)));
    }

    @Test
    public void httpRacePicksTheLiveNodeAndCancelsTheDeadOne() throws Exception {
        silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Keeps accepting, so each connection stays open and silent; the loop ends when close() in
        // tearDown makes accept throw.
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Socket s = silent.accept();
                    synchronized (held) {
                        held.add(s);
                    }
                }
            } catch (IOException ignored) {
            }
        });
        acceptor.start();
        ConnectErrorEntity errors = new ConnectErrorEntity();
        RaceHttpTask dead = new RaceHttpTask("HttpRace", new NetRaceEntity("127.0.0.1:" + silent.getLocalPort(), "ip"), 2, errors);
        RaceHttpTask live = new RaceHttpTask("HttpRace", new NetRaceEntity("127.0.0.1:" + server.httpPort(), "ip"), 1, errors);
        List<RaceTask<RaceHttpResultEntity>> tasks = List.of(dead, live);

        long start = System.currentTimeMillis();
        // The race has a 10-second overall limit, and its failure list is the same one held by
        // errors.
        EnhancedRaceResult<RaceHttpResultEntity> result = new RaceExecutor<>("HttpRace", tasks, 10, TimeUnit.SECONDS, errors.getHttpFailure()).executeRace();

        assertNotNull(result.getFailures() + " " + errors.getHttpFailure(), result.getFastestResult());
        assertEquals("http://127.0.0.1:" + server.httpPort(), result.getFastestResult().getUrl());
        // Eight seconds is below the 10 s limit, so the race must return on the first success
        // rather than wait for the silent node.
        assertTrue("the race waited for the dead node", System.currentTimeMillis() - start < 8_000);
        // Either the dead task never created its call, or that call was cancelled once the live
        // node won.
        assertTrue(dead.call == null || dead.call.isCanceled());
    }
}
