/*
 * Holds one row of the sensitive table: a word's text with its status, scene and filter type
 * codes, its update time as a string, and a server string. Lists of these are passed to
 * ISensitiveWordManager together with a server string for saving and reading.
 */
package com.ab.jimsdk.db.entity;

import androidx.annotation.Keep;

@Keep
public class SensitiveWordEntity {
    public static final String WCDB_TABLE_NAME = "sensitive";

    /**
     * Numeric id. There is no equals or hashCode override, so instances compare by reference even
     * when ids match.
     */
    long id;

    String wordText;

    int status;

    String server;

    String updateTime;

    int sceneType;

    int filterType;

    public int getFilterType() {
        return filterType;
    }

    public long getId() {
        return id;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getServer() {
        return server;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWordText() {
        return wordText;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWordText(String wordText) {
        this.wordText = wordText;
    }
}
