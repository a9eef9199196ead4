/*
 * Implements every GroupGetInfoListener callback as a no-op, so callers can pass it where group
 * info results are ignored, or subclass it and override only the callbacks they need.
 */
package com.ab.jimsdk.jetim.callback.simple;

import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * 群信息获取回调的空实现
 */
public class SimpleGroupGetInfoListener implements GroupGetInfoListener {
    @Override
    public void onLocalInfo(GroupEntity info) {

    }

    @Override
    public void onSuccess(GroupEntity info) {

    }

    @Override
    public void onSuccessFrom(GroupEntity info, int newVersion) {

    }

    @Override
    public void onFail(int errCode, String errMsg) {

    }
}
