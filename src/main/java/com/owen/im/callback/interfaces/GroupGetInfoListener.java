package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * 群信息获取回调
 */
public interface GroupGetInfoListener {

    void onSuccess(GroupEntity groupEntity);

    void onLocalInfo(GroupEntity groupEntity);

    void onSuccessFrom(GroupEntity groupEntity, int from);

    void onFail(int code, String msg);
}
