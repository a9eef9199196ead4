/*
 * Turns a list of Android permission strings into a localized, multi-line explanation with one
 * line per distinct display name. buildDescription gets each display name from
 * PermissionNameConvert.getPermissionName and the matching explanation from
 * getPermissionDescription. All text comes from string resources through StringUtils.
 */
package com.ab.jimsdk.permissions;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ab.imsdk.R;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class PermissionDescriptionConvert {

    /**
     * Only the first permission of each display name contributes its description, and later ones
     * with the same name are skipped. Example: [CAMERA, READ_EXTERNAL_STORAGE,
     * WRITE_EXTERNAL_STORAGE] gives two lines, camera then storage, each written as name, colon
     * resource, description.
     */
    public static String buildDescription(Context context, List<String> permissions) {
        StringBuilder descriptionBuilder = new StringBuilder();
        List<String> groupNameList = new ArrayList<>();
        for (String permission : permissions) {
            String groupName = PermissionNameConvert.getPermissionName(context,permission);
            if (groupNameList.contains(groupName)) {
                continue;
            }
            groupNameList.add(groupName);
            descriptionBuilder.append(groupName).append(StringUtils.getString(R.string.common_permission_colon)).append(getPermissionDescription(context,permission)).append("\n");
        }
        // trim drops the newline after the last entry, and an empty list yields an empty string.
        return descriptionBuilder.toString().trim();
    }

    /**
     * permission must be non-null, since a switch on a null String throws NullPointerException.
     * Any permission not listed returns the empty string. READ_MEDIA_AUDIO shares the microphone
     * text with RECORD_AUDIO.
     */
    public static @NonNull String getPermissionDescription(Context context, String permission) {
        String description = "";
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                description = StringUtils.getString(R.string.common_permission_description_storage);
                break;
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.USE_SIP:
            case Manifest.permission.ADD_VOICEMAIL:
            case Manifest.permission.READ_PHONE_NUMBERS:
            case Manifest.permission.ANSWER_PHONE_CALLS:
                description = StringUtils.getString(R.string.common_permission_description_phone);
                break;
            case Manifest.permission.CAMERA:
                description = StringUtils.getString(R.string.common_permission_description_camera);
                break;
            case Manifest.permission.RECORD_AUDIO:
            case Manifest.permission.READ_MEDIA_AUDIO:
                description = StringUtils.getString(R.string.common_permission_description_microphone);
                break;
        }
        return description;
    }

}
