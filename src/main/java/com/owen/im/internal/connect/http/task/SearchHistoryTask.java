/*
 * Runs one local message-history query for a chat target and posts the resulting list to the
 * callback on the UI thread. The type field chooses the query: 2 for images and video, 3 for
 * files, and anything else for keyword history in reverse. The setters must be called before the
 * task runs, because run() reads the fields directly.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.callback.interfaces.SearchResultCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;

public class SearchHistoryTask implements Runnable
{
    public IMCore imCore;
    /**
     * 单聊或群聊的目标id
     */
    public String targetId;
    public int offset;
    public String keyword;
    public int pageSize;
    /**
     * The default of 1 falls through to the keyword-history branch.
     */
    public int type = 1;
    public SearchResultCallback callback;
    public Set<String> filterTypes;

    public SearchHistoryTask(IMCore imCore, String targetId, int offset, SearchResultCallback callback) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.offset = offset;
        this.callback = callback;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setFilterTypes(Set<String> filterTypes)
    {
        this.filterTypes = filterTypes;
    }

    @Override
    public void run()
    {
        List<MsgBean> beans;
        if (type == 2)
        {
            //如果偏移位置为0，则直接查询指定类型的文件
            if (offset > 0)
            {
                // With a positive offset, this branch pages through results. A pageSize of zero or
                // less defaults to 40, whereas an offset of 0 loads every image and video message
                // for the target.
                beans = this.imCore.getDbManager().getSqlMessage().getChatImageAndVideo(this.targetId, offset, pageSize > 0 ? pageSize : 40, filterTypes);
            } else
            {
                beans = this.imCore.getDbManager().getSqlMessage().getAllChatImageAndVideo(this.targetId, filterTypes);
            }
        } else if (type == 3)
        {
            //如果偏移位置为0，则直接查询指定类型的文件
            if (offset > 0)
            {
                // Paged file results go through the keyword query queryHistory. An offset of 0
                // uses getChatFileAll instead, which takes no keyword.
                beans = this.imCore.getDbManager().queryHistory(this.targetId, this.keyword, this.offset, pageSize > 0 ? pageSize : 40, filterTypes);
            } else
            {
                beans = this.imCore.getDbManager().getSqlMessage().getChatFileAll(this.targetId, filterTypes);
            }
        } else
        {
            // The default page size here is 12; for example, a pageSize of 0 requests 12 rows
            // starting at offset.
            beans = this.imCore.getDbManager().queryHistoryReverse(this.targetId, this.keyword, this.offset, pageSize > 0 ? pageSize : 12, filterTypes);
        }
        // The result is posted even when it is null or empty. The null check on callback happens
        // on the UI thread.
        ThreadUtils.runOnUiThread(() -> notifyResult(beans));
    }

    private void notifyResult(List<MsgBean> objects) {
        if (null != this.callback) {
            this.callback.onResult(objects);
        }
    }

    /**
     * With SOURCE retention, this annotation is discarded at compile time and cannot be read at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

}
