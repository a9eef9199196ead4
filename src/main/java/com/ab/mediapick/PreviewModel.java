/*
 * Holds one previewable item, a title, a URL and a checked flag, as public fields with read-only
 * getters; constructors that omit the flag leave it false.
 */
package com.ab.mediapick;

public class PreviewModel {
    public String title;
    public String url;

    public boolean checked;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public PreviewModel() {
    }

    public PreviewModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public PreviewModel(String title, String url, boolean checked) {
        this.title = title;
        this.url = url;
        this.checked = checked;
    }
}
