// Stand-in for EasyHttp (com.hjq.http): where request logs are written.
package com.hjq.http.config;

public interface ILogStrategy {

    void print(String tag, String message);

    void printError(String tag, String message);
}
