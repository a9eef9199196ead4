/*
 * Turns incoming chat messages into system notifications. loadAvatarAndNotify picks an avatar
 * source and loads it as a bitmap with Glide. On success or failure it hands the bitmap to
 * postNotification, which sets up a high-importance channel with no sound or vibration.
 * buildNotification then fills the builder with an intent to the matching chat screen, the
 * resolved title and the text from buildContentText. The singleton holds the small icon, which
 * must be set before posting, the language type that decides emoji masking, and a wake lock reused
 * across posts.
 */
package com.ab.im.utils;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.ab.im.R;

import com.ab.base.utils.NotificationManager;
import com.ab.im.chat.activity.GroupChatActivity;
import com.ab.im.chat.activity.SingleChatActivity;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.view.emoji.EmojiInputFilter;
import com.ab.im.mine.activity.SignInHelperActivity;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.ab.jimsdk.utils.NotificationUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.tool.TimeUtils;

import java.util.Locale;
import java.util.UUID;

public class NotificationHelper {
    /**
     * Created lazily on the first getInstance call and shared from then on.
     */
    public static NotificationHelper instance;
    /**
     * Also used as the wake lock tag in acquireWakeLock.
     */
    public String channelId = "com.ab.im.utils." + NotificationHelper.class.getName();
    public String channelName = "MessageReceiveNotify";
    public String channelDescription = "Notify message received";
    /**
     * Stays 0 until setSmallIcon is called, and is passed as is to the builder's small icon.
     */
    public int smallIcon;
    public PowerManager.WakeLock wakeLock;
    /**
     * Used only for text messages in buildContentText, to mask emoji when the language setting
     * calls for it.
     */
    public final EmojiInputFilter emojiFilter = new EmojiInputFilter(Utils.getApp(), 18.0F);
    /**
     * Holds -1 until the constructor reads MultiLanguageUtil, and refreshLanguage updates it
     * later. Values 1 and 2 keep emoji. Value 0 keeps them only when the default locale language
     * is "zh". Any other value masks them.
     */
    public int language = -1;
    /**
     * Voice (type 4) and video (type 2) notifications share this key, so the system can bundle
     * them.
     */
    public String groupKey = "group_media";

    public NotificationHelper() {
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /**
     * Mutes the stream when the ringer mode is not normal and unmutes it otherwise. It runs once
     * while the notification is built and again one second after posting.
     */
    public static void toggleSound(final Context context) {
        NotificationUtil.setStreamMuted(context, !NotificationUtil.isRingerNormal(context));
    }

    /**
     * Skips messages sent by the current user. Otherwise it starts an asynchronous bitmap load
     * whose callbacks post the notification. No notification is shown until Glide calls back.
     */
    @SuppressLint("CheckResult")
    public void loadAvatarAndNotify(final Context context, final MessageModel messageModel) {
        if (messageModel.isMeSend()) {
            return;
        }

        // Both onResourceReady and onLoadFailed end in showNotification. A failed avatar load
        // therefore still posts, using the default avatar drawable.
        CustomTarget<Bitmap> customTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                showNotification(NotificationHelper.this, context, messageModel, resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                showNotification(NotificationHelper.this, context, messageModel, ImageUtils.getBitmap(R.drawable.default_avatar));
            }

        };
        RequestBuilder<Bitmap> asBitmap = Glide.with(context).asBitmap();
        // Chat type 99 is the sign-in helper, which always uses a fixed drawable instead of a
        // looked-up avatar.
        if (messageModel.getChatType() == 99) {
            asBitmap.load(R.drawable.ic_item_ac_sign_in_records_rv).into(customTarget);
        } else {
            // If neither the group, the contact nor the message has an avatar, the default
            // avatar is loaded instead.
            Pair<String, String> extract = getSenderInfo(context, messageModel);
            // The avatar string goes through MessageExtUtils.resolveFilePath before it is handed
            // to Glide.
            if (!TextUtils.isEmpty(extract.second)) { //有头像
                asBitmap.load(MessageExtUtils.resolveFilePath(extract.second)).into(customTarget);
            } else {
                asBitmap.load(R.drawable.default_avatar).into(customTarget);
            }
        }
    }

    /**
     * Static bridge called from the anonymous Glide target. It passes the bitmap straight to
     * postNotification.
     */
    public static void showNotification(NotificationHelper helper, Context context, MessageModel m, Bitmap bitmap) {
        helper.postNotification(context, m, bitmap);
    }

    /**
     * Runs as the builder callback of NotificationUtils.notify, so it runs once per post with the
     * id and tag chosen in postNotification.
     */
    private void buildNotification(MessageModel messageModel, final Context context, Pair<String, String> extract, int notifyId, Bitmap bitmap, String chatId, NotificationCompat.Builder builder) {
        final Intent intent;
        // Chat type 99 opens SignInHelperActivity, with the chat id also under "id". Type 1 opens
        // GroupChatActivity, and any other type opens SingleChatActivity. All three get the chat
        // id, name, avatar and notification id.
        if (messageModel.getChatType() == 99) { //签到
            intent = new Intent(context, SignInHelperActivity.class);
            intent.putExtra("id", messageModel.getChatId());
        } else if (messageModel.getChatType() == 1) { //群聊
            intent = new Intent(context, GroupChatActivity.class);
        } else {
            intent = new Intent(context, SingleChatActivity.class);
        }
        intent.putExtra("chatId", messageModel.getChatId());
        intent.putExtra("chatName", extract.first);
        intent.putExtra("chatAvatar", extract.second);
        // The PendingIntent built next gets a random request code. Intents that differ only in
        // extras would otherwise match, and FLAG_UPDATE_CURRENT would overwrite the extras of an
        // earlier notification from the same screen.
        intent.putExtra("notificationId", notifyId);
        // 构建 PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(context, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // The title is the name resolved by getSenderInfo and the large icon is the loaded bitmap.
        // Auto-cancel removes the notification once it is tapped.
        builder.setSmallIcon(smallIcon)
                .setLargeIcon(bitmap)
                .setContentTitle(extract.first)
                .setContentText(buildContentText(context, messageModel))
                .setContentIntent(pendingIntent)
                .setPriority(4)
                .setAutoCancel(true) // 设置点击后取消Notification
                .setOngoing(false);
        if (messageModel.getMessageType() == 4 || messageModel.getMessageType() == 2) { //语音、视频合并
            builder.setGroup(groupKey);
        }
        // The mute state is applied here and again one second later by postNotification. The id is
        // recorded under the chat id in the app's NotificationManager.
        NotificationUtil.setStreamMuted(context, !NotificationUtil.isRingerNormal(context));
        NotificationManager.getInstance().addNotificationId(chatId, notifyId);
    }

    /**
     * In group chats (type 1), the group name and avatar come from OIM by chat id. In other chats,
     * the contact is looked up by sender id. Empty results fall back to the message's own nickname
     * and avatar and may still be null. For example, a group with a name but no avatar yields the
     * group name with the sender's avatar.
     */
    public final Pair<String, String> getSenderInfo(Context context, MessageModel messageModel) {
        String chatName = null;
        String avatar = null;
        if (messageModel.getChatType() == 1) {
            GroupEntity groupEntity = OIM.getInstance().getGroupInfoManager().groupInfo(messageModel.getChatId());
            if (groupEntity != null) {
                chatName = groupEntity.getGroupName();
                avatar = groupEntity.getGroupAvatar();
            }
        } else {
            ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(messageModel.getSenderId());
            if (contactEntity != null) {
                chatName = contactEntity.getNickNameOrRemark();
                avatar = contactEntity.getAvatar();
            }
        }
        if (TextUtils.isEmpty(chatName)) {
            chatName = messageModel.getSenderNickName();
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = messageModel.getSenderAvatar();
        }
        return new Pair<>(chatName, avatar);
    }

    /**
     * Builds the body text from the message type. In group chats most types are prefixed with
     * "nickname: ". Types 16 and 20 may return spans rather than plain strings.
     */
    @SuppressLint("StringFormatInvalid")
    public final CharSequence buildContentText(Context context, MessageModel messageModel) {
        CharSequence notiContent = null;
        boolean group = messageModel.getChatType() == 1;
        switch (messageModel.getMessageType()) {
            // Types 0 and 10 are text. getAtInfo returns whether the message mentions the user,
            // plus the text to show. For a mention, the nickname is inserted at 0 first and the
            // colored label at 0 after it, giving "label nickname: text".
            case 0:
            case 10:
                Pair<Boolean, String> pair = MessageExtUtils.getAtInfo(messageModel);
                if (!messageModel.isMeSend() && pair.first) {
                    notiContent = new SpannableStringBuilder(pair.second);
                    String extra = StringUtils.getString(R.string.chat_quote_content_at_me) + " ";
                    SpannableStringBuilder extraSpan = new SpannableStringBuilder(extra);
                    extraSpan.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.contact_corner_mask_bg)), 0, extra.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (group) {
                        ((SpannableStringBuilder) notiContent).insert(0, messageModel.getSenderNickName() + ": ");
                    }
                    ((SpannableStringBuilder) notiContent).insert(0, extraSpan);
                } else {
                    notiContent = pair.second;
                    if (group) {
                        notiContent = messageModel.getSenderNickName() + ": " + notiContent;
                    }
                }
                // Masking with toString() turns a span into plain text, so the mention color is
                // lost whenever emoji are masked.
                if (language == 1 || language == 2) {
                } else if (language == 0) {
                    if (!"zh".equals(Locale.getDefault().getLanguage())) {
                        notiContent = emojiFilter.maskEmoji(notiContent.toString());
                    }
                } else {
                    notiContent = emojiFilter.maskEmoji(notiContent.toString());
                }
                break;
            // Image, voice, video, sticker (12, 21) and forward messages show only a localized
            // label.
            case 1:
                notiContent = group ? messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_image) : StringUtils.getString(R.string.chat_quote_content_image);
                break;
            case 4:
                notiContent = group ? messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_voice) : StringUtils.getString(R.string.chat_quote_content_voice);
                break;
            case 2:
                notiContent = group ? messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_video) : StringUtils.getString(R.string.chat_quote_content_video);
                break;
            // A file shows its label, a space and the file name from getFileNameAndSize. The size
            // is not used.
            case 5:
                Pair<String, Long> pairFile = MessageExtUtils.getFileNameAndSize(messageModel);
                notiContent = group ? messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_file) + " " + pairFile.first : StringUtils.getString(R.string.chat_quote_content_file) + " " + pairFile.first;
                break;
            // A card shows its label followed directly by the second card field, with no space
            // between them.
            case 6:
                Pair<String, String> pairCard = MessageExtUtils.getCardFields(messageModel, false);
                notiContent = group ? messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_card) + pairCard.second : StringUtils.getString(R.string.chat_quote_content_card) + pairCard.second;
                break;
            case 12:
            case 21:
                notiContent = group ? messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_stickers) : StringUtils.getString(R.string.chat_quote_content_stickers);
                break;
            case 8:
                notiContent = MessageExtUtils.buildRecallText(messageModel, group, false);
                break;
            // In a group, a group notice shows the colored label before the quoted nickname and
            // the "set group notice" text. Outside a group chat the result stays null.
            case 16:
                Spanned spanned = null;
                if (group) {
                    spanned = new SpannableStringBuilder().append("\"").append(messageModel.getSenderNickName()).append("\"").append(StringUtils.getString(R.string.chat_set)).append(StringUtils.getString(R.string.chat_group_notice));
                }
                String extra = StringUtils.getString(R.string.chat_quote_content_group_notice) + " ";
                SpannableStringBuilder extraSpan = new SpannableStringBuilder(extra);
                extraSpan.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.contact_corner_mask_bg)), 0, extra.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (group) {
                    ((SpannableStringBuilder) spanned).insert(0, extraSpan);
                }
                notiContent = spanned;
                break;
            // System messages (type 100) delegate fully to MessageExtUtils, which also handles the
            // group prefix.
            case 100:
                notiContent = MessageExtUtils.buildSystemMessageText(messageModel, group, false, null);
                break;
            case 18:
                notiContent = group ? messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_forward) : StringUtils.getString(R.string.chat_quote_content_forward);
                break;

            // Call messages use only the text half of the pair from getBizCallInfo.
            case 20:
                Pair<Boolean, String> packetPair = MessageExtUtils.getBizCallInfo(messageModel, group, true);
                notiContent = packetPair.second;
                break;
            // Any other type shows the unsupported-message label.
            default:
                notiContent = group ? messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_msg_not_support) : StringUtils.getString(R.string.chat_msg_not_support);
        }
        return notiContent;
    }

    /**
     * Creates the wake lock once, tagged with channelId. Its flags turn the screen on and keep it
     * on briefly after release. It is not reference counted, so repeated acquires never stack.
     */
    public final void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) Utils.getApp().getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return;
        }
        if (wakeLock == null) {
            int flags = PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE;
            wakeLock = powerManager.newWakeLock(flags, channelId);
            wakeLock.setReferenceCounted(false);
        }
        // Only acquire the WakeLock if the screen is not already on
        if (!powerManager.isInteractive()) {
            try {
                wakeLock.acquire(3000);
            } catch (Exception e) {
                // 获取失败时忽略
            }
        }
    }

    /**
     * Must be called before the first post. Otherwise the builder receives icon 0.
     */
    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    /**
     * notifyId is the low 32 bits of the server time, and the tag is the chat id, or "" when it is
     * null. Two messages in the same chat with the same server time share tag and id, so the later
     * one replaces the earlier.
     */
    public final void postNotification(final Context context, final MessageModel messageModel, Bitmap bitmap) {
        if (messageModel.isMeSend()) {
            return;
        }
        Pair<String, String> extract = getSenderInfo(context, messageModel);
        long serverTime = TimeUtils.getServerTime();
        String chatId = messageModel.getChatId() == null ? "" : messageModel.getChatId();
        int notifyId = (int) (serverTime);

        // The channel has high importance, but its sound and vibration pattern are set to null.
        // Sound is instead controlled through the stream mute in toggleSound.
        NotificationUtils.ChannelConfig channelConfig = new NotificationUtils.ChannelConfig(channelId, channelName, NotificationManagerCompat.IMPORTANCE_HIGH);
        channelConfig.setLightColor(Color.WHITE);
        channelConfig.setDescription(channelDescription);
        channelConfig.setVibrationPattern(null);
        channelConfig.setSound(null, null);
        channelConfig.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        NotificationUtils.notify(chatId, notifyId, channelConfig, builder -> buildNotification(messageModel, context, extract, notifyId, bitmap, chatId, builder));
        // Mute is re-applied one second later on the UI thread, after the system has handled the
        // post. The screen is then woken if it is off.
        ThreadUtils.runOnUiThreadDelayed(() -> toggleSound(context), 1000);
        acquireWakeLock();
    }

    /**
     * Call after the app language changes, so buildContentText uses the new setting for emoji
     * masking.
     */
    public void refreshLanguage() {
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }
}
