/*
 * Describes a health-check request whose fields client_version and _t are sent under those exact
 * names, and a Bean carrying tcpPort, cm and webSocketPort from the reply.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * Does not implement IRequestType, so its body type comes from the HTTP library's global setting.
 */
public class HealthApi implements IRequestApi {

    private String client_version;
    private long _t;

    @NonNull
    @Override
    public String getApi() {
        return Api.health;
    }

    public static final class Bean {

        private String tcpPort;
        private String cm;
        private String webSocketPort;

        @Override
        public String toString() {
            return "Bean{" +
                    "tcpPort='" + tcpPort + '\'' +
                    ", cm='" + cm + '\'' +
                    ", webSocketPort='" + webSocketPort + '\'' +
                    '}';
        }
    }
}
