/*
 * Keeps proxy settings for each type, and which type is active, in a local key-value store named
 * network_proxy, and applies the active one process-wide. Creating the singleton loads the active
 * type, installs the thread-aware Authenticator and applies the settings. switchTo, and
 * updateConfig for the active type, apply them again. Applying either restores the ProxySelector
 * captured at creation or installs a selector that returns one proxy for every URI.
 * getOkHttpClientWithProxy instead gives a single OkHttp client its own proxy, with Basic
 * credentials for HTTP.
 */
package com.welnetia.network.proxy;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

/**
 * 代理设置：每种类型的设置与当前使用的类型保存在本地；使用 HTTP / SOCKS5 时替换默认的 ProxySelector，
 * 所有未指定代理的连接都经过它，NONE 恢复系统代理。
 */
public class ProxyManager {

    public enum ProxyType {
        NONE, HTTP, SOCKS5
    }

    private static volatile ProxyManager instance;
    private final SPUtils sp = SPUtils.getInstance("network_proxy");
    /**
     * Captured once, when the singleton is created; applying NONE always restores this selector,
     * replacing any set later by other code.
     */
    private final ProxySelector systemSelector = ProxySelector.getDefault();
    private volatile ProxyType currentType;

    public static ProxyManager getInstance() {
        if (instance == null) {
            synchronized (ProxyManager.class) {
                if (instance == null) {
                    instance = new ProxyManager();
                }
            }
        }
        return instance;
    }

    private ProxyManager() {
        // valueOf throws if the stored name is not a ProxyType constant.
        currentType = ProxyType.valueOf(sp.getString("type", ProxyType.NONE.name()));
        // Replaces the process-wide default Authenticator.
        Authenticator.setDefault(new ThreadLocalAuthenticator());
        apply();
    }

    public ProxyConfig getCurrentConfig() {
        return getConfig(currentType);
    }

    /**
     * NONE is never read from storage; missing keys give empty strings and port 0, which toProxy
     * treats as no proxy.
     */
    public ProxyConfig getConfig(ProxyType type) {
        if (type == ProxyType.NONE) {
            return new ProxyConfig(type, "", 0, "", "");
        }
        String key = type.name();
        return new ProxyConfig(type, sp.getString(key + "_host", ""), sp.getInt(key + "_port", 0),
                sp.getString(key + "_username", ""), sp.getString(key + "_password", ""));
    }

    /**
     * Saved for any type, but only an update to the active type takes effect at once; others wait
     * for switchTo.
     */
    public void updateConfig(ProxyType type, String host, int port, String username, String password) {
        String key = type.name();
        sp.put(key + "_host", host);
        sp.put(key + "_port", port);
        sp.put(key + "_username", username);
        sp.put(key + "_password", password);
        if (type == currentType) apply();
    }

    public void switchTo(ProxyType type) {
        // A null type is stored as NONE.
        currentType = type == null ? ProxyType.NONE : type;
        sp.put("type", currentType.name());
        apply();
    }

    /**
     * 使用指定代理的客户端；没有代理设置时原样返回
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client, ProxyConfig config) {
        // For example, HTTP with a host and port 8080 gives an HTTP proxy, while an empty host or
        // port 0 returns the client unchanged.
        Proxy proxy = toProxy(config);
        if (proxy == null) return client;
        OkHttpClient.Builder builder = client.newBuilder().proxy(proxy);
        // Only HTTP proxies get a header-based authenticator here; SOCKS5 credentials come from
        // the default Authenticator installed in the constructor.
        if (config.type == ProxyType.HTTP && !TextUtils.isEmpty(config.username)) {
            String credential = Credentials.basic(config.username, config.password == null ? "" : config.password);
            // OkHttp calls this on a 407 reply. If the request already carried
            // Proxy-Authorization, returning null ends the retries instead of sending the same
            // credentials again.
            builder.proxyAuthenticator((route, response) -> response.request().header("Proxy-Authorization") != null ? null
                    : response.request().newBuilder().header("Proxy-Authorization", credential).build());
        }
        return builder.build();
    }

    private void apply() {
        Proxy proxy = toProxy(getCurrentConfig());
        if (proxy == null) {
            // No usable proxy, so the captured system selector is put back.
            ProxySelector.setDefault(systemSelector);
            return;
        }
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Every URI, local ones included, goes through this proxy. The proxy is fixed when
                // apply runs, so changed settings take effect only through another apply.
                return Collections.singletonList(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    private static Proxy toProxy(ProxyConfig config) {
        // For example, HTTP with an empty host or with port 0 yields null, just like NONE.
        if (config == null || config.type == ProxyType.NONE || TextUtils.isEmpty(config.host) || config.port <= 0) {
            return null;
        }
        Proxy.Type type = config.type == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
        // SOCKS5 maps to Proxy.Type.SOCKS; createUnresolved does not look the host up here.
        return new Proxy(type, InetSocketAddress.createUnresolved(config.host, config.port));
    }
}
