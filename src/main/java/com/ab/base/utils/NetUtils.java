/*
 * String checks for server addresses the user types. formatUrl supplies a default scheme. isIp
 * strips scheme, path and port, then tests whether the remaining host is an IPv4 or IPv6 literal.
 */
package com.ab.base.utils;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Pattern;

public class NetUtils {
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    private static final Pattern IPV6 = Pattern.compile("^[0-9a-fA-F:]+:[0-9a-fA-F:.]*$");

    /**
     * Puts http:// in front of an address typed without a scheme and trims spaces.
     */
    public static String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        String lower = trimmed.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return trimmed;
        }
        return "http://" + trimmed;
    }

    /**
     * Whether the host of the address (with or without scheme, port and path) is an IP address.
     */
    public static boolean isIp(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = url.trim();
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        int slash = host.indexOf('/');
        if (slash >= 0) {
            host = host.substring(0, slash);
        }
        // A bracketed host such as [::1]:8080 is IPv6 with a port, and only the part inside the
        // brackets is checked.
        if (host.startsWith("[")) {
            int end = host.indexOf(']');
            return end > 0 && IPV6.matcher(host.substring(1, end)).matches();
        }
        if (IPV6.matcher(host).matches() && host.indexOf(':') != host.lastIndexOf(':')) {
            return true;
        }
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        return IPV4.matcher(host).matches();
    }
}
