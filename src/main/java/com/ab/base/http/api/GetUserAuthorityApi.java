/*
 * Builds the request asking whether a user holds one permission, and lists the permission type
 * strings it accepts. authorityType and userUid are set through chainable setters and sent as a
 * JSON body to the path constant held in Api.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GetUserAuthorityApi implements IRequestApi, IRequestType {
    private String authorityType;
    private String userUid;



    @NonNull
    @Override
    public String getApi() {
        return Api.getUserAuthority;
    }


    public GetUserAuthorityApi setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
        return this;
    }

    /**
     * Writes the same field as setAuthorityType, so whichever of the two is called last decides
     * the value sent.
     */
    public GetUserAuthorityApi setAuthorityKey(String authorityKey) {
        return setAuthorityType(authorityKey);
    }

    public GetUserAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



    // 权限类型:
    // UPIMAGEVIDEOFILE; // 上传图片,视频权限
    // UPFILE;  // 上传文件权限
    // ADDFRIEND; // 加好友
    // CREATEGROUP; // 建群
    public static class AuthorityType {
        /**
         * SOURCE retention keeps Type out of compiled classes; it only lets lint restrict an
         * annotated String to the four constants listed below.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({
                TYPE_UPLOAD_IMAGEVIDEO,
                TYPE_UPLOAD_FILE,
                TYPE_ADD_FRIEND,
                TYPE_CREATE_GROUP,
        })
        public @interface Type {}

        public final static String TYPE_UPLOAD_IMAGEVIDEO= "UPIMAGEVIDEOFILE";
        public final static String TYPE_UPLOAD_FILE= "UPFILE";
        public final static String TYPE_ADD_FRIEND= "ADDFRIEND";
        public final static String TYPE_CREATE_GROUP = "CREATEGROUP";

    }
}
