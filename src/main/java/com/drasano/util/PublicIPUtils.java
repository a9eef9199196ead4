/*
 * Scans network interfaces that are up and not loopback for an address to report. The first IPv4
 * address that is not site-local is returned at once. Otherwise the result is the first other
 * address seen, and it is empty when there is no candidate.
 */
package com.drasano.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机对外地址：网卡上的公网地址优先，其次局域网地址
 */
public class PublicIPUtils {

    private static final PublicIPUtils instance = new PublicIPUtils();

    public static PublicIPUtils getInstance() {
        return instance;
    }

    public String getPublicIp() throws Exception {
        String siteLocal = "";
        // A SocketException from getNetworkInterfaces or isUp is passed on to the caller.
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!networkInterface.isUp() || networkInterface.isLoopback()) continue;
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                // Loopback and link-local addresses, such as fe80:: ones, are never candidates.
                if (address.isLoopbackAddress() || address.isLinkLocalAddress()) continue;
                String host = address.getHostAddress();
                if (!address.isSiteLocalAddress() && address instanceof Inet4Address) return host;
                // Any address not returned above, whether site-local IPv4 or any IPv6, becomes the
                // fallback if none is held yet, so the first such address wins.
                if (siteLocal.isEmpty()) siteLocal = host;
            }
        }
        return siteLocal;
    }
}
