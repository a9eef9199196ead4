/*
 * Parcelable page entry that pairs server values with values set when the page is opened; getUrl
 * and getTitle fall back from the page values to the server ones. Equality and hashing both go
 * through identity(), so lookups in lists and maps match entries by a single key string and ignore
 * every other field.
 */
package com.ab.base.quickweb;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

/**
 * A quick web app: the qa* fields come from the server (name, address, picture, password switch
 * and password); url, title, id and tagIcon describe a page opened in the app (a chat link or a
 * quick app) and kept in the floating list. Two entities are the same page when their server
 * uuid, or else their id, or else their url match.
 */
public class QuickWebEntity implements Parcelable {
    private String qaUuid;
    private String qaName;
    private String qaAppUrl;
    private String qaAppPic;
    private String qaPwd;
    /**
     * 1 means the password switch is on; any other value counts as off.
     */
    private int qaPwdOpen;
    private int appType;
    private int sort;
    /**
     * deletable and editable follow the same rule: only 1 reads as true.
     */
    private int deletable;
    private int editable;

    private String id;
    private String url;
    private String title;
    private String tagIcon;

    public QuickWebEntity() {
    }

    /**
     * Must read in the exact order writeToParcel writes, which is five strings, five ints and then
     * four strings; a new field has to go at the same place in both.
     */
    protected QuickWebEntity(Parcel in) {
        qaUuid = in.readString();
        qaName = in.readString();
        qaAppUrl = in.readString();
        qaAppPic = in.readString();
        qaPwd = in.readString();
        qaPwdOpen = in.readInt();
        appType = in.readInt();
        sort = in.readInt();
        deletable = in.readInt();
        editable = in.readInt();
        id = in.readString();
        url = in.readString();
        title = in.readString();
        tagIcon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qaUuid);
        dest.writeString(qaName);
        dest.writeString(qaAppUrl);
        dest.writeString(qaAppPic);
        dest.writeString(qaPwd);
        dest.writeInt(qaPwdOpen);
        dest.writeInt(appType);
        dest.writeInt(sort);
        dest.writeInt(deletable);
        dest.writeInt(editable);
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(tagIcon);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<QuickWebEntity> CREATOR = new Creator<QuickWebEntity>() {
        @Override
        public QuickWebEntity createFromParcel(Parcel in) {
            return new QuickWebEntity(in);
        }

        @Override
        public QuickWebEntity[] newArray(int size) {
            return new QuickWebEntity[size];
        }
    };

    public String getQaUuid() {
        return qaUuid;
    }

    public void setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
    }

    public String getQaName() {
        return qaName;
    }

    public String getQaAppUrl() {
        return qaAppUrl;
    }

    public String getQaAppPic() {
        return qaAppPic;
    }

    public String getQaPwd() {
        return qaPwd;
    }

    public boolean isQaPwdOpen() {
        return qaPwdOpen == 1;
    }

    /**
     * Same test as isQaPwdOpen: both report the password switch, not whether qaPwd holds any text.
     */
    public boolean hasPassword() {
        return isQaPwdOpen();
    }

    public boolean isPasswordProtected() {
        return isQaPwdOpen();
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isDeletable() {
        return deletable == 1;
    }

    public void setDeletable(int deletable) {
        this.deletable = deletable;
    }

    public boolean isEditable() {
        return editable == 1;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The page address: the one set when opened, else the quick app's address.
     */
    public String getUrl() {
        return TextUtils.isEmpty(url) ? qaAppUrl : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The page title: the one set when opened, else the quick app's name.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title) ? qaName : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    /**
     * Checks uuid, then id, then url, and takes the first one that is set; for example, uuid a
     * with id b gives qa:a. The prefixes keep a uuid from matching an equal id: uuid 5 gives qa:5,
     * while id 5 gives id:5.
     */
    private String identity() {
        if (!TextUtils.isEmpty(qaUuid)) {
            return "qa:" + qaUuid;
        }
        if (!TextUtils.isEmpty(id)) {
            return "id:" + id;
        }
        // url goes through getUrl, so an empty url falls back to qaAppUrl; when nothing is set at
        // all, every such entity yields url:null and they all count as equal.
        return "url:" + getUrl();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuickWebEntity)) {
            return false;
        }
        return identity().equals(((QuickWebEntity) o).identity());
    }

    @Override
    public int hashCode() {
        // The hash follows the identity fields, so setting qaUuid, id or url on an entity already
        // used as a map key leaves it stored under its old hash.
        return Objects.hashCode(identity());
    }

    @Override
    public String toString() {
        return "QuickWebEntity{qaUuid=" + qaUuid + ", qaName=" + qaName + ", appType=" + appType
                + ", id=" + id + ", url=" + getUrl() + ", title=" + getTitle() + '}';
    }
}
