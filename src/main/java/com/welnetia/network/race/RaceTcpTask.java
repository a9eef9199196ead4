/*
 * Times one ip:port by opening a direct TCP socket to it. Success means the connection was made
 * within 10000 ms, and the socket is closed at once. Each failure goes through updateConnectError
 * with code "20", and getFailureList returns the TCP list of the shared error entity. cancel sets
 * a flag and closes the socket from another thread, so a blocked connect returns.
 */
package com.welnetia.network.race;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * TCP 测速任务：能在超时内连上 ip:port 即为成功
 */
public class RaceTcpTask extends BaseRaceTask<RaceTcpResultEntity> {
    public final String host;
    public final String url;
    public volatile Socket socket;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public RaceTcpTask(String host, String url, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.host = host;
        this.url = url;
    }

    @Override
    public RaceTcpResultEntity execute() throws Exception {
        // Splitting at the last colon handles IPv6: "[::1]:443" gives ip "::1" and port 443.
        // Without a colon, index is -1 and substring throws, which is reported as an invalid
        // address.
        int index = url.lastIndexOf(':');
        final String ip;
        final int port;
        try {
            ip = url.substring(0, index).replace("[", "").replace("]", "");
            port = Integer.parseInt(url.substring(index + 1));
        } catch (Exception e) {
            throw updateConnectError("20", "TcpRace failed, invalid address, host= " + host + ", url= " + url);
        }
        // Proxy.NO_PROXY keeps the race off the default ProxySelector that ProxyManager may have
        // replaced.
        socket = new Socket(Proxy.NO_PROXY);
        try {
            // A cancel before connecting is thrown into the same catch, so it is reported as a
            // cancel.
            if (cancelled.get()) throw new SocketException("cancelled");
            socket.connect(new InetSocketAddress(ip, port), 10000);
        } catch (Exception e) {
            if (cancelled.get()) {
                // Cancels pass false to updateConnectError, unlike real failures.
                throw updateConnectError("20", "TcpRace failed, connection cancel, host= " + host + ", url= " + url, false);
            }
            // A port outside 0 to 65535 also lands here, thrown by InetSocketAddress.
            throw updateConnectError("20", "TcpRace failed, connection failed, host= " + host + ", url= " + url + ", e= " + e);
        } finally {
            // Closed whether or not connect worked, since only reachability is measured.
            socket.close();
        }
        RaceTcpResultEntity result = new RaceTcpResultEntity();
        result.setUrl(url);
        return result;
    }

    @Override
    public void cancel() {
        // The flag is set first, so the connect failure caused by closing the socket is reported
        // as a cancel.
        cancelled.set(true);
        Socket current = socket;
        if (current != null) {
            try {
                current.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public List<RaceFailure> getFailureList() {
        return connectError.getTcpFailure();
    }

    @Override
    public String getTag() {
        return url;
    }
}
