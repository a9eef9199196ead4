// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.common.AbsEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadEntity extends AbsEntity {
    private String url;
    private String filePath;
    private String keyTag = "";

    DownloadEntity(long id, String url, String keyTag, String filePath) {
        this.id = id;
        this.url = url;
        this.keyTag = keyTag == null ? "" : keyTag;
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getKeyTag() {
        return keyTag;
    }

    void setState(int state) {
        this.state = state;
    }

    void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("url", url).put("keyTag", keyTag).put("filePath", filePath)
                .put("state", state).put("fileSize", fileSize).put("currentProgress", currentProgress);
    }

    static DownloadEntity fromJson(JSONObject json) {
        DownloadEntity entity = new DownloadEntity(json.optLong("id"), json.optString("url"),
                json.optString("keyTag"), json.optString("filePath"));
        entity.state = json.optInt("state", STATE_STOP);
        entity.fileSize = json.optLong("fileSize");
        entity.currentProgress = json.optLong("currentProgress");
        return entity;
    }
}
