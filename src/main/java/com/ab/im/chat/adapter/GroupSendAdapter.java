/*
 * Binds each group-send record to a swipeable list row. The row shows the record's label,
 * recipient count, recipient names, a content preview chosen by message type, the send status and
 * the error count. Each record's body is a JSON string that Gson parses into the body class for
 * its type, and the preview views are shown or hidden per type before they are filled. Recipient
 * names are looked up in the local contact and group database on every bind. showResend and
 * selectMode are read on each bind, and setShowResend refreshes all rows after it changes the
 * flag.
 */
package com.ab.im.chat.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ab.base.utils.GsonUtils;
import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.chat.R;
import com.ab.im.chat.api.GroupSendMessagesApi;
import com.ab.im.chat.utils.MessageFileIcons;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.internal.cache.file.FileUtil;

import java.util.List;

public class GroupSendAdapter extends BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder> {
    public String title;
    /**
     * Read on every bind to show or hide the resend button; change it through setShowResend so
     * rows already on screen refresh.
     */
    public boolean showResend = true;

    public boolean selectMode;

    public GroupSendAdapter(int layoutResId, String title, boolean selectMode, boolean showResend) {
        super(layoutResId);
        this.title = title == null ? "" : title;
        this.selectMode = selectMode;
        this.showResend = showResend;
        // Registers these child views with the base adapter's child-click callback, so the host
        // gets taps on the recipient list, error list, resend, image, file, play and remove
        // controls.
        addChildClickViewIds(R.id.recipients_all_tv, R.id.error_list_tv, R.id.send_again_tv, R.id.content_iv, R.id.file_view, R.id.player_iv, R.id.bt_remove);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupSendMessagesApi.Result.RecordsBean item) {
        helper.setVisible(R.id.send_again_tv, showResend);
        SwipeMenuLayout swipeMenuLayout = helper.findView(R.id.swipe_layout);
        // setSwipeEnable is called with the inverse of selectMode.
        swipeMenuLayout.setSwipeEnable(!selectMode);
        // An empty or null label falls back to the unnamed-tag string.
        helper.setText(R.id.item_label_tv, TextUtils.isEmpty(item.getLabel()) ? getContext().getString(R.string.chat_group_send_unnamed_tag) : item.getLabel());
        helper.setTextColor(R.id.item_label_tv, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        helper.setBackgroundResource(R.id.item_label_tv, R.drawable.shape_0abf83_solid_2);

        // The count comes from the record's totalCount, not from the size of the uid lists below.
        helper.setText(R.id.recipients_num_tv, getContext().getString(R.string.chat_group_send_recept_template, item.getTotalCount()));
        helper.setText(R.id.recipients_tv, buildRecipientNames(item.getUserUidList(), item.getGroupUidList()));

        // Set to sending here and overwritten by the status check after the type branch, so the
        // final text depends only on status.
        helper.setText(R.id.status_tv, getContext().getString(R.string.chat_group_send_status_sending));
        // mtype 0 is a text record: only content_tv is shown, and the body is parsed as TextBody.
        if (item.getMtype() == 0) {
            helper.setGone(R.id.content_iv, true);
            helper.setGone(R.id.player_iv, true);
            helper.setGone(R.id.file_group, true);
            helper.setGone(R.id.send_error_tv, true);
            helper.setGone(R.id.error_list_tv, true);
            helper.setGone(R.id.content_tv, false);
            helper.setGone(R.id.file_view, true);
            GroupSendMessagesApi.TextBody textBody = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.TextBody.class);
            helper.setText(R.id.content_tv, textBody.getContent());
        } else if (item.getMtype() == 1) {
            helper.setGone(R.id.player_iv, true);
            helper.setGone(R.id.file_group, true);
            helper.setGone(R.id.content_tv, true);
            helper.setGone(R.id.send_error_tv, true);
            helper.setGone(R.id.error_list_tv, true);
            helper.setGone(R.id.content_iv, false);
            helper.setGone(R.id.file_view, true);
            // 图片消息
            RoundedImageView imageView = helper.findView(R.id.content_iv);
            // Image records parse the body as ImageBody and load into content_iv with 8dp rounded
            // corners.
            GroupSendMessagesApi.ImageBody imageBody = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.ImageBody.class);
            String iImg = imageBody.getiImg();
            // Falls back to the name field when iImg is empty or holds the literal text null.
            if (TextUtils.isEmpty(iImg) || "null".equals(iImg)) {
                iImg = imageBody.getName();
            }
            ImageLoader.getInstance().loadUrl(iImg).setRadius(ConvertUtils.dp2px(8)).setCenterCrop(true).into(imageView);
        } else if (item.getMtype() == 2) {
            helper.setGone(R.id.file_group, true);
            helper.setGone(R.id.content_tv, true);
            helper.setGone(R.id.send_error_tv, true);
            helper.setGone(R.id.error_list_tv, true);
            helper.setGone(R.id.content_iv, false);
            helper.setGone(R.id.player_iv, false);
            helper.setGone(R.id.file_view, true);
            // 视频消息
            RoundedImageView imageView = helper.findView(R.id.content_iv);
            GroupSendMessagesApi.VideoBody videoBody = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.VideoBody.class);
            ImageLoader.getInstance().loadUrl(videoBody.getcImg()).setRadius(ConvertUtils.dp2px(8)).setCenterCrop(true).into(imageView);
        } else {
            helper.setGone(R.id.content_iv, true);
            helper.setGone(R.id.player_iv, true);
            helper.setGone(R.id.content_tv, true);
            helper.setGone(R.id.send_error_tv, true);
            helper.setGone(R.id.error_list_tv, true);
            helper.setGone(R.id.file_group, false);
            helper.setGone(R.id.file_view, false);

            // 文件消息
            GroupSendMessagesApi.FileBody fileBody = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.FileBody.class);
            helper.setImageResource(R.id.content_file_iv, MessageFileIcons.getFileIconRes(fileBody.getName()));
            helper.setText(R.id.content_file_suffix_tv, fileBody.getType());
            helper.setText(R.id.file_name_tv, fileBody.getName());
            helper.setText(R.id.file_size_tv, FileUtil.formatFileSize(fileBody.getSize()));
        }
        // Status 1 shows sending; every other value shows sent.
        if (item.getStatus() == 1) {
            // 发送中
            helper.setText(R.id.status_tv, getContext().getString(R.string.chat_group_send_status_sending));
        } else {
            helper.setText(R.id.status_tv, getContext().getString(R.string.chat_group_send_status_sent));
        }
        helper.setText(R.id.send_error_tv, getContext().getString(R.string.chat_group_send_error_template, item.getErrorCount()));
        // Unhides send_error_tv for every record, undoing the setGone calls in the type branches,
        // so the error count line is always visible; only error_list_tv depends on errorCount
        // being above zero.
        helper.setGone(R.id.send_error_tv, false);
        helper.setGone(R.id.error_list_tv, item.getErrorCount() <= 0);
    }

    /**
     * Joins the display names of user and group recipients with a full-width semicolon and returns
     * an empty string when both lists are null or empty. Example: contact Alexander plus group
     * Team gives Alexa；Team.
     */
    public final String buildRecipientNames(List<String> userUids, List<String> groupUids) {
        if ((userUids == null || userUids.isEmpty()) && (groupUids == null || groupUids.isEmpty())) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        if (userUids != null) {
            for (String uid : userUids) {
                try {
                    // A uid in the user list that is not a known contact is tried as a group id,
                    // and skipped if neither lookup finds it.
                    ContactEntity c = DbManager.getInstance().getContactManager().getContact(uid);
                    if (c != null) {
                        String whole = c.getNickNameOrRemark();
                        if (!TextUtils.isEmpty(whole)) {
                            // Names longer than five characters are cut to their first five, so
                            // Alexander becomes Alexa.
                            if (whole.length() > 5) {
                                whole = whole.substring(0, 5);
                            }
                        }
                        names.append(whole);
                        names.append("；");
                    } else {
                        GroupListEntity g = DbManager.getInstance().getGroupListManager().getGroupList(uid);
                        if (g != null) {
                            String whole = g.getGroupName();
                            if (!TextUtils.isEmpty(whole)) {
                                if (whole.length() > 5) {
                                    whole = whole.substring(0, 5);
                                }
                            }
                            names.append(whole);
                            names.append("；");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (groupUids != null) {
            for (String uid : groupUids) {
                try {
                    GroupListEntity g = DbManager.getInstance().getGroupListManager().getGroupList(uid);
                    if (g != null) {
                        String whole = g.getGroupName();
                        if (!TextUtils.isEmpty(whole)) {
                            if (whole.length() > 5) {
                                whole = whole.substring(0, 5);
                            }
                        }
                        names.append(whole);
                        names.append("；");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Drops the trailing separator; names is empty only when no uid resolved.
        if (!TextUtils.isEmpty(names)) {
            return names.substring(0, names.length() - 1);
        } else {
            return names.toString();
        }
    }

    public void setShowResend(boolean showResend) {
        this.showResend = showResend;
        // Rebinds every row so the new resend visibility applies at once.
        notifyDataSetChanged();
    }
}
