/*
 * Maps Android permission strings to localized display names for the permission dialogs and
 * toasts. getPermissionName names a single permission, getPermissionGroupNames collapses a list
 * into distinct group names in first-seen order, and joinPermissionNames turns such a list into
 * one sentence fragment. Several permissions share one name, such as the six phone permissions,
 * which lets callers deduplicate by name. Names are read from string resources through
 * StringUtils.
 */
package com.ab.jimsdk.permissions;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.ab.imsdk.R;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNameConvert {


    /**
     * Null or empty input yields the unknown-permission string rather than an empty result, so
     * message templates still get a placeholder value. Names are joined with the localized comma
     * resource, so [camera, phone] becomes camera, comma, phone.
     */
    public static String joinPermissionNames(Context activity, List<String> permissionList) {
        if (permissionList == null || permissionList.isEmpty()) {
            return StringUtils.getString(R.string.common_permission_unknown);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String name : permissionList) {
            // The separator goes before every name except while the builder is still empty, so an
            // empty first name leaves the next name without a leading separator.
            if (stringBuilder.length() == 0) {
                stringBuilder.append(name);
            } else {
                stringBuilder.append(StringUtils.getString(R.string.common_permission_comma)).append(name);
            }
        }
        return stringBuilder.toString();
    }

    @NonNull
    public static String getPermissionName(Context context, String permission) {
    // 判空防崩溃（避免 null 引用导致的 NullPointerException）
        if (context == null) {
            return "";
        }
        if (permission == null) {
            return "";
        }

        // Permissions not listed here, such as ACCESS_MEDIA_LOCATION, keep the empty name. Unlike
        // getPermissionGroupNames, no API level is checked.
        String permissionName = "";
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                 permissionName = StringUtils.getString(R.string.common_permission_storage);
                break;
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                permissionName = StringUtils.getString(R.string.common_permission_all_file_access);
                break;
            // All six phone permissions map to the same phone name, which lets buildDescription
            // print the phone group only once.
            case Manifest.permission.READ_PHONE_STATE:
                permissionName = StringUtils.getString(R.string.common_permission_phone);
                break;
            case Manifest.permission.CALL_PHONE:
                permissionName = StringUtils.getString(R.string.common_permission_phone);
                break;
            case Manifest.permission.USE_SIP:
                permissionName = StringUtils.getString(R.string.common_permission_phone);
                break;
            case Manifest.permission.ADD_VOICEMAIL:
                permissionName = StringUtils.getString(R.string.common_permission_phone);
                break;
            case Manifest.permission.READ_PHONE_NUMBERS:
                permissionName = StringUtils.getString(R.string.common_permission_phone);
                break;
            case Manifest.permission.ANSWER_PHONE_CALLS:
                permissionName = StringUtils.getString(R.string.common_permission_phone);
                break;
            case Manifest.permission.CAMERA:
                permissionName = StringUtils.getString(R.string.common_permission_camera);
                break;
            case Manifest.permission.RECORD_AUDIO:
                permissionName = StringUtils.getString(R.string.common_permission_microphone);
                break;
            // READ_MEDIA_AUDIO gets its own music-and-audio name, separate from the microphone
            // name used for RECORD_AUDIO.
            case Manifest.permission.READ_MEDIA_AUDIO:
                permissionName = StringUtils.getString(R.string.common_permission_music_and_audio);
                break;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                permissionName = StringUtils.getString(R.string.common_permission_image_and_video);
                break;
        }
        return permissionName;
    }

    /**
     * Returns a new list, never null, holding each group name at most once in the order first met.
     * A null context or list gives an empty list. Elements must be non-null because the switch
     * throws on null. Example: [CAMERA, READ_PHONE_STATE, CALL_PHONE, CAMERA] gives [camera,
     * phone].
     */
    @NonNull
    public static List<String> getPermissionGroupNames(Context context, List<String> permissionList) {
        List<String> groupNameList = new ArrayList<>();
        if (context == null) {
            return groupNameList;
        }
        if (permissionList == null) {
            return groupNameList;
        }
        // Permissions outside the cases below add nothing, so the result can be empty even for a
        // non-empty input, and callers then fall back to a generic message.
        for (String permission : permissionList) {
            switch (permission) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        String storageGroupName = StringUtils.getString(R.string.common_permission_storage);
                    // The contains check keeps each name once, and READ and WRITE storage both
                    // resolve to the same storage name.
                    if (!groupNameList.contains(storageGroupName)) {
                        groupNameList.add(storageGroupName);
                    }
                    break;

                case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                    // All-files access is named only on Android 11 (API 30) and above. On older
                    // versions it adds nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String allFileAccessName = StringUtils.getString(R.string.common_permission_all_file_access);
                        if (!groupNameList.contains(allFileAccessName)) {
                            groupNameList.add(allFileAccessName);
                        }
                    }
                    break;

                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.ADD_VOICEMAIL:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                    String phoneGroupName = StringUtils.getString(R.string.common_permission_phone);
                    if (!groupNameList.contains(phoneGroupName)) {
                        groupNameList.add(phoneGroupName);
                    }
                    break;

                case Manifest.permission.CAMERA:
                    String cameraGroupName = StringUtils.getString(R.string.common_permission_camera);
                    if (!groupNameList.contains(cameraGroupName)) {
                        groupNameList.add(cameraGroupName);
                    }
                    break;

                case Manifest.permission.READ_MEDIA_AUDIO:
                    // Media permissions are named only from Android 13 (API 33). Below that they
                    // are skipped, so a list holding only READ_MEDIA_IMAGES returns an empty list
                    // on API 32.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String musicAndAudioGroupName = StringUtils.getString(R.string.common_permission_music_and_audio);
                        if (!groupNameList.contains(musicAndAudioGroupName)) {
                            groupNameList.add(musicAndAudioGroupName);
                        }
                    }
                    break;

                case Manifest.permission.RECORD_AUDIO:
                    String microphoneGroupName = StringUtils.getString(R.string.common_permission_microphone);
                    if (!groupNameList.contains(microphoneGroupName)) {
                        groupNameList.add(microphoneGroupName);
                    }
                    break;

                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.READ_MEDIA_VIDEO:
                case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String imageAndVideoGroupName = StringUtils.getString(R.string.common_permission_image_and_video);
                        if (!groupNameList.contains(imageAndVideoGroupName)) {
                            groupNameList.add(imageAndVideoGroupName);
                        }
                    }
                    break;
            }
        }
        return groupNameList;
    }

}
