/*
 * Default Authenticator that answers proxy credential requests. Settings set for the current
 * thread win; otherwise the active ProxyManager settings are used. setThreadProxyConfig must be
 * paired with clearThreadProxyConfig on the same thread, or the override stays for that thread's
 * later requests.
 */
package com.welnetia.network.proxy;

import android.text.TextUtils;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * 代理认证：当前线程设置了代理（如测试中的 SOCKS5）时用它的账号，否则用正在使用的代理的账号
 */
public class ThreadLocalAuthenticator extends Authenticator {

    private static final ThreadLocal<ProxyConfig> threadConfig = new ThreadLocal<>();

    public static void setThreadProxyConfig(ProxyConfig config) {
        threadConfig.set(config);
    }

    public static void clearThreadProxyConfig() {
        threadConfig.remove();
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        String protocol = getRequestingProtocol();
        boolean socks = protocol != null && protocol.startsWith("SOCKS");
        // Server (non-proxy) requests get null, while SOCKS requests are served whatever their
        // requestor type.
        if (!socks && getRequestorType() != RequestorType.PROXY) return null;
        ProxyConfig config = threadConfig.get();
        if (config == null) config = ProxyManager.getInstance().getCurrentConfig();
        // No username means no credentials are offered.
        if (config == null || TextUtils.isEmpty(config.username)) return null;
        String password = config.password == null ? "" : config.password;
        return new PasswordAuthentication(config.username, password.toCharArray());
    }
}
