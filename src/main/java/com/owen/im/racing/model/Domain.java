/*
 * Holds one race endpoint as a host and a port, both kept as strings, and prints them joined by a
 * colon.
 */
package com.owen.im.racing.model;

import java.io.Serializable;

/**
 * 竞速的节点地址
 */
public class Domain implements Serializable {

    private String host;
    private String port;

    public Domain(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    @Override
    public String toString() {
        // Example: host "a" and port "80" print as "a:80"; a null field prints as "null".
        return host + ":" + port;
    }
}
