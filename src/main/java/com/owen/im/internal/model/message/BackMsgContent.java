package com.owen.im.internal.model.message;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.BackDelMessage;

import java.util.List;

/**
 * 撤回通知的内容. 消息 content 保存 BackDelMessage; ext 为 json 时, 其中 uid/nick 是被撤回消息的发送者
 * (管理员撤回他人消息时与操作者不同).
 */
public class BackMsgContent {

    private String sMsgId;
    private boolean groupOperate;
    private String groupOperatedId;
    private String groupOperatedNick;
    private boolean selfBeOperated;
    private boolean selfRoleOwner;
    private boolean show;

    public BackMsgContent() {
    }

    public static BackMsgContent obtain(String sMsgId, boolean groupOperate, String groupOperatedId,
                                        String groupOperatedNick, boolean selfBeOperated,
                                        boolean selfRoleOwner, boolean show) {
        BackMsgContent content = new BackMsgContent();
        content.sMsgId = sMsgId;
        content.groupOperate = groupOperate;
        content.groupOperatedId = groupOperatedId;
        content.groupOperatedNick = groupOperatedNick;
        content.selfBeOperated = selfBeOperated;
        content.selfRoleOwner = selfRoleOwner;
        content.show = show;
        return content;
    }

    /**
     * 从撤回消息解析; content 不是 BackDelMessage 时返回 null
     *
     * @param selfUid 当前登录用户
     */
    public static BackMsgContent fromJson(MsgBean bean, String selfUid, IMCore imCore) {
        if (bean == null) {
            return null;
        }
        BackDelMessage message;
        try {
            message = BackDelMessage.parseFrom(bean.getContentByte());
        } catch (Exception e) {
            return null;
        }
        BackMsgContent content = new BackMsgContent();
        content.sMsgId = message.getSMsgId();
        content.selfRoleOwner = !TextUtils.isEmpty(selfUid) && selfUid.equals(bean.getFromRealUid());
        String ext = message.getExt();
        if (!TextUtils.isEmpty(ext)) {
            try {
                JsonObject object = JsonParser.parseString(ext).getAsJsonObject();
                if (object.has("uid")) {
                    content.groupOperatedId = object.get("uid").getAsString();
                }
                if (object.has("nick")) {
                    content.groupOperatedNick = object.get("nick").getAsString();
                }
            } catch (Exception ignore) {
            }
        }
        content.groupOperate = !TextUtils.isEmpty(content.groupOperatedId)
                && !content.groupOperatedId.equals(bean.getFromRealUid());
        content.selfBeOperated = !TextUtils.isEmpty(selfUid) && selfUid.equals(content.groupOperatedId);
        if (bean.getMessage_mode() != 1 || content.selfRoleOwner || content.selfBeOperated) {
            content.show = true;
        } else {
            content.show = isInformed(message.getInformSwitch(), message.getInformUidList(), selfUid);
        }
        return content;
    }

    /**
     * 0 通知所有人, 1 只通知列表中的成员, 其他值不通知
     */
    public static boolean isInformed(int informSwitch, List<String> informUids, String selfUid) {
        if (informSwitch == 0) {
            return true;
        }
        return informSwitch == 1 && informUids != null && informUids.contains(selfUid);
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public boolean isGroupOperate() {
        return groupOperate;
    }

    public String getGroupOperatedId() {
        return groupOperatedId;
    }

    public String getGroupOperatedNick() {
        return groupOperatedNick;
    }

    public boolean isSelfBeOperated() {
        return selfBeOperated;
    }

    public boolean isSelfRoleOwner() {
        return selfRoleOwner;
    }

    public boolean isShow() {
        return show;
    }

    @Override
    public String toString() {
        return "BackMsgContent{sMsgId='" + sMsgId + "', groupOperate=" + groupOperate
                + ", groupOperatedId='" + groupOperatedId + "', show=" + show + '}';
    }
}
