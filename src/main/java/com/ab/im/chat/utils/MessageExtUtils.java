/*
 * Turns chat message models into display text and sized images for a chat screen.
 * buildSystemMessageText picks a per-notice builder by display type; each builder fills a string
 * resource with quoted names from wrapInQuotes and colours those names through highlightText or
 * highlightNames. buildMessageText and buildMessageAltText choose the text to show, add clickable
 * link spans with linkifyUrls, then replace mention placeholders through highlightMention. The
 * image loaders pick a box from the source size and a min/max pair, size the ImageView to it, then
 * hand the URL to ImageLoader. The class keeps no mutable state; its only fields are pixel sizes
 * read once from resources.
 */
package com.ab.im.chat.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgCardContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgMergeContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.ab.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.ab.jimsdk.jetim.utils.AtMessageExtUtil;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.jimsdk.utils.NetFilePathConvertor;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.config.PictureMimeType;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.at.AtUser;
import com.owen.im.internal.tool.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless holder of static helpers, so any method can be called from any adapter without setup,
 * as long as the application context is available when the class first loads.
 */
public class MessageExtUtils {
    /**
     * Values are in pixels: getDimension scales the dp resources by screen density, and each one
     * is read once at class initialisation. maxImageWidth and minImageWidth are the bounds that
     * loadImageDefault and loadImageFittedDefault pass on.
     */
    public final static float maxImageWidth = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_225);
    public final static float minImageWidth = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_120);

    public final static float smallImageSize = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_85);
    public final static float tinyImageSize = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_25);

    /**
     * thumbImageMinSize and thumbImageSize are the min and max bounds that loadImageThumb and
     * loadImageThumbFitted pass on.
     */
    public final static float thumbImageSize = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_54);
    public final static float thumbImageMinSize = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_27);

    /**
     * iconImageSize is the minimum and avatarImageSize the maximum bound used by loadImageSmall.
     */
    public final static float avatarImageSize = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_80);
    public final static float iconImageSize = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_40);

    /**
     * Same as ellipsizeTextWithOffset with no offset, so the whole measured width of the view is
     * available for the text.
     */
    public static Pair<Boolean, String> ellipsizeTextEnd(TextView tv, String newMessage, String timeText, int limit) {
        return ellipsizeTextWithOffset(tv, newMessage, timeText, limit, 0);
    }

    /**
     * 计算裁剪最后一行字符串
     * 消息末尾保留最后 limit + 1 个字符并拼接时间文本，
     * 然后从前面的消息逐字裁剪，直到 "消息 + ... + 末尾" 能放进控件宽度减去偏移量
     */
    @SuppressLint("SetTextI18n")
    public static Pair<Boolean, String> ellipsizeTextWithOffset(TextView tv, String newMessage, String timeText, int limit, int offset) {
        // If the view is already laid out and its first line shows no ellipsis, the text fits as
        // is: the view is left untouched and false is returned with its current text. With no
        // layout yet, the code goes on and measures anyway.
        Layout layout = tv.getLayout();
        if (layout != null && layout.getEllipsisCount(0) == 0) {
            return new Pair<>(false, tv.getText().toString());
        }
        String lastWord = "";
        // A negative limit keeps no tail. Otherwise the tail is the last limit + 1 characters, or
        // empty when the message is no longer than limit. Example: limit 2 and a 12-character
        // message give substring(9), that is, its last 3 characters.
        if (limit > -1) {
            lastWord = newMessage.length() >
                    limit ?
                    newMessage.substring(newMessage.length() - limit - 1) :
                    "";
        }
        // The time text always follows the kept tail, so the result ends "...tail time".
        lastWord += timeText;

        // Room for the text is the measured width minus the offset. If the view has not been
        // measured this is zero or less, and the loop below trims the message down to one
        // character.
        int milWidth = tv.getMeasuredWidth() - offset;
        String ellipsized = "..." + lastWord;

        // Layout.getDesiredWidth measures the string on one unwrapped line with the view's own
        // paint, so the result matches what the TextView would draw.
        float textWidth = Layout.getDesiredWidth(newMessage + ellipsized, tv.getPaint());

        // Each pass drops the last character, trims whitespace and measures again, stopping once
        // the text fits or one character is left. Trimming can drop two characters in one pass:
        // removing the last letter from "good m" leaves "good ", which trims to "good". The tail
        // taken earlier is cut from the front part and reappears after the dots.
        while (textWidth > milWidth && newMessage.length() - 1 > 0) {
            newMessage = newMessage.substring(0, newMessage.length() - 1).trim();
            textWidth = Layout.getDesiredWidth(newMessage + ellipsized, tv.getPaint());
        }

        // Sets the text on the view as a side effect; the returned string is read back from the
        // view, so it is whatever the TextView holds after setText.
        tv.setText(newMessage + ellipsized);
        return new Pair<>(true, tv.getText().toString());
    }

    /**
     * Adds clickable spans to URL-like text in ssb in place. The method returns early unless the
     * content is a MsgTextContent with a non-empty URL list, but that list only acts as a gate:
     * the spans come from the regex below run over ssb itself.
     */
    public static void linkifyUrls(SpannableStringBuilder ssb, final MessageModel msgExt, final OnUrlMsgSpanClickListener urlClickListener, boolean fLinkify) {
        MsgBaseContent baseContent = msgExt.getMessageTypeBaseModel();
        MsgTextContent textContent = null;
        if (baseContent instanceof MsgTextContent) {
            textContent = (MsgTextContent) baseContent;
        }
        if (textContent == null || textContent.getUrls() == null || textContent.getUrls().isEmpty()) {
            return; // 不是文本消息或没有链接信息时直接返回
        }

        try {
            // 使用正则表达式匹配链接
            String protocolRegex = "(?:(https?|ftps?|sftp|smtp|imap|pop3|ldaps?|telnet|ssh|git|rsync|wss?):\\/\\/)?";
            // The host is one of: dotted labels ending in two or more letters, the word localhost,
            // four dot-separated groups of one to three digits, or a bracketed hex-and-colon
            // literal.
            String domainRegex = "((([a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}|localhost)|((\\d{1,3}\\.){3}\\d{1,3})|(\\[[0-9a-fA-F:]+\\]))";
            String portRegex = "(:\\d+)?";
            // The path is a slash followed by every non-whitespace character up to the next space,
            // so punctuation stuck to the end of a link is taken into the match.
            String pathRegex = "(\\/[\\S]*)?";

            String pattern = protocolRegex + domainRegex + portRegex + pathRegex;
            // The matcher reads ssb directly, so it sees the builder as it changes during the
            // loop.
            Matcher matcher = Pattern.compile(pattern).matcher(ssb);
            while (matcher.find()) {
                final int start = matcher.start();
                final int end = matcher.end();
                // Captured as a final local so the anonymous span can pass the matched text to the
                // listener when tapped.
                final String urlStr = matcher.group();
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (urlClickListener != null) {
                            urlClickListener.onUrlClick(urlStr);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Links in the user's own messages are white when fLinkify is set and the
                        // level-one text colour otherwise; links in received messages use the
                        // primary colour.
                        if (msgExt.isMeSend()) {
                            ds.setColor(ColorUtils.getColor(R.color.color_ffffff_ffffff));
                            if (!fLinkify) {
                                ds.setColor(ColorUtils.getColor(R.color.color_text_level1));
                            }
                        } else {
                            ds.setColor(ColorUtils.getColor(R.color.colorPrimary));
                        }
                        // Set after super.updateDrawState so the underline and the removed shadow
                        // override the defaults that call applies.
                        ds.setUnderlineText(true); // 设置下划线
                        ds.clearShadowLayer(); // 清除阴影效果
                    }
                };
                // The match is swapped for a copy of the same characters carrying the span, so the
                // builder's length and text do not change and the matcher's next find still lines
                // up. INCLUSIVE_EXCLUSIVE lets text typed at the start of the span join it.
                SpannableString urlSpannableString = new SpannableString(urlStr);
                urlSpannableString.setSpan(span, 0, urlStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.replace(start, end, "");
                ssb.insert(start, urlSpannableString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a display box from the source width and height and the given min/max bounds, sizes
     * iv (and mriv if given) to it, then loads url decoded at that size. There are three cases:
     * both sides below the minimum, a side ratio above 3, and everything else.
     */
    public static void loadImageScaled(ImageView iv, View mriv, String url, float width, float height, boolean isPicUrl, float minImageSize, float maxImageSize) {
        //宽高都小于最小尺寸时，宽度放大到最小尺寸，高度按比例放大且不超过最大尺寸
        if (width < minImageSize && height < minImageSize) {
            height = height * (minImageSize / width);
            width = minImageSize;

            // Only height is capped here, and width is not rescaled, so the ratio changes.
            // Example: 40×90 scales to 120×270, then height is cut to 225.
            if (height > maxImageSize) {
                height = maxImageSize;
            }
        } else if (((width * 3) < height) || ((height * 3) < width)) {  // 长宽比超过 3 倍
            iv.setScaleType(ImageView.ScaleType.CENTER);
            if (width >= height) {
                if (width > maxImageSize) {
                    height = height * (maxImageSize / width);
                    width = maxImageSize;
                }
            } else {
                if (height > maxImageSize) {
                    width = width * (maxImageSize / height);
                    height = maxImageSize;
                }
            }
        } else {
            // Ordinary ratios use FIT_XY, so the image fills the box exactly. Only a long side
            // above the maximum is reduced, scaling the other side with it; smaller images keep
            // their size. Example: 400×300 becomes 225×168.75.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            if (width >= height) {
                if (width > maxImageSize) { //大于最长边时才限制展示大小
                    height = height * (maxImageSize / width);
                    width = maxImageSize;
                }//小于时按原图展示
            } else {
                if (height > maxImageSize) {
                    width = width * (maxImageSize / height);
                    height = maxImageSize;
                }
            }
        }

        // The cast to int drops fractions, so 168.75 becomes 168. iv must already have
        // LayoutParams, since they are changed in place and not created.
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;

        iv.setLayoutParams(layoutParams);
        // mriv, when given, gets the same pixel size so an overlay or frame view stays matched to
        // the image.
        if (mriv != null) {
            ViewGroup.LayoutParams layoutParams2 = mriv.getLayoutParams();
            layoutParams2.width = layoutParams.width;
            layoutParams2.height = layoutParams.height;
            mriv.setLayoutParams(layoutParams2);
        }

        // overrideSize makes the loader decode at the box size and not at the source size; the
        // same drawable serves as both placeholder and error image.
        ImageLoader.getInstance().loadUrlWithConvertFlag(url, isPicUrl)
                .setPlaceholderResId(R.drawable.error_image_icon) // 加载中 图片
                .setErrorResId(R.drawable.error_image_icon) // 错误 图片
                .overrideSize((int) width, (int) height)
                .into(iv);
    }

    /**
     * Like loadImageScaled, but it crops long images, fits ordinary ones, rounds corners by
     * radiusSize and shows a separate broken-image drawable on error.
     */
    public static void loadImageFitted(ImageView iv, View mriv, String url, float width, float height, boolean isPicUrl, float minImageSize, float maxImageSize, float radiusSize) {
        //有一边小于最小尺寸时，短边放大到最小尺寸，长边按比例放大，两边都不超过最大尺寸
        if (width < minImageSize || height < minImageSize) {
            // Equal sides take the else branch, so a square smaller than the minimum becomes
            // minimum × minimum.
            if (width > height) {
                width = minImageSize / height * width;
                //宽大 高度设置为 minImageSize
                height = minImageSize;
            } else {
                height = minImageSize / width * height;
                width = minImageSize;
            }

            // The two caps are independent, so after capping the box can have a different ratio
            // from the source. The scale type set on the view before this call is kept in this
            // branch.
            if (width > (maxImageSize)) {
                width = maxImageSize;
            }

            if (height > (maxImageSize)) {
                height = maxImageSize;
            }
        } else if (((width * 3) < height) || ((height * 3) < width)) {  // 长宽比超过 3 倍
            // A side ratio above 3 uses CENTER_CROP, so the capped box is filled and the overflow
            // is cut off, not letterboxed.
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (width >= height) {
                if (width > maxImageSize) {
                    //宽已经是大边，高度按同样的比例缩小
                    height = height * (maxImageSize / width);
                    //设置大边的值为 maxImageSize
                    width = maxImageSize;
                }
            } else {
                //高大
                if (height > maxImageSize) {
                    width = width * (maxImageSize / height);
                    height = maxImageSize;
                }
            }
        } else {
            // FIT_CENTER keeps the aspect inside the box, so the whole image stays visible.
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (width >= height) {
                if (width > maxImageSize) { //大于最长边时才限制展示大小
                    height = height * (maxImageSize / width);
                    width = maxImageSize;
                }//小于时按原图展示
            } else {
                if (height > maxImageSize) {
                    width = width * (maxImageSize / height);
                    height = maxImageSize;
                }
            }
        }

        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;

        iv.setLayoutParams(layoutParams);

        if (mriv != null) {
            ViewGroup.LayoutParams layoutParams2 = mriv.getLayoutParams();
            layoutParams2.width = layoutParams.width;
            layoutParams2.height = layoutParams.height;
            mriv.setLayoutParams(layoutParams2);
        }

        // The placeholder and error image differ here: a failed load shows the broken-image
        // drawable, and both are drawn with the corner radius.
        ImageLoader.getInstance().loadUrlWithConvertFlag(url, isPicUrl)
                .setPlaceholderResId(R.drawable.error_image_icon) // 加载中 图片
                .setRadius(radiusSize)
                .setErrorResId(R.drawable.error_image_icon_broken) // 错误 图片
                .overrideSize((int) width, (int) height)
                .into(iv);

    }

    /**
     * Returns an empty builder when needShow is false or the system content is null; otherwise the
     * notice names the sender in quotes and colours the nickname when highLight is set.
     */
    public static SpannableStringBuilder buildGroupAvatarChangeText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        // The cast assumes the message carries MsgSystemContent; any other content type throws
        // ClassCastException here, which no code in this method catches.
        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null) {
            return new SpannableStringBuilder();
        }
        String showString = StringUtils.getString(R.string.chat_msg_group_change_avatar, wrapInQuotes(msgExt.getSenderNickName()));
        return highlightText(showString, msgExt.getSenderNickName(), highLight);
    }

    /**
     * Gives the same text as buildInviteByMeText: the quoted names of invited users other than the
     * sender, with those names coloured.
     */
    public static SpannableStringBuilder buildGroupInviteText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }

        List<String> userNames = new ArrayList<>();
        StringBuilder listShowTemp = new StringBuilder();

        //拼接名称列表
        for (int index = 0; index < msgSystemContent.getOperatedUsers().size(); index++) {
            MsgSystemContent.UserInfo userInfo = (MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(index);
            if (userInfo.getUid().equals(msgExt.getSenderId())) continue; //跳过发送者

            userNames.add(userInfo.getName());
            listShowTemp.append(wrapInQuotes(userInfo.getName()));
        }
        String showString = StringUtils.getString(R.string.chat_msg_group_invite_by_me, listShowTemp.toString());
        return highlightNames(showString, userNames, highLight);
    }

    public static SpannableStringBuilder buildGroupEnterText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();
        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }
        List<String> userNames = new ArrayList<>();
        StringBuilder listShowTemp = new StringBuilder();
        //拼接名称列表
        for (int index = 0; index < msgSystemContent.getOperatedUsers().size(); index++) {
            MsgSystemContent.UserInfo userInfo = (MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(index);
            if (userInfo.getUid().equals(msgExt.getSenderId())) continue; //跳过发送者

            // The current user is shown with the localised word for "you" and is not put in
            // userNames, so that word is never coloured.
            if (userInfo.getUid().equals(JIMSdk.getInstance().getConfigManager().getUserUid())) {
                listShowTemp.append(StringUtils.getString(R.string.chat_you));
            } else {
                userNames.add(userInfo.getName());
                listShowTemp.append(wrapInQuotes(userInfo.getName()));
            }
        }

        String leaveReason = "";
        // Display type 2154 selects the face-to-face text, 2153 the link text, and any other value
        // (2152 when called from buildSystemMessageText) the QR-code text.
        if (msgExt.getDisplayType() == 2154) {
            leaveReason = StringUtils.getString(R.string.chat_msg_group_enter_by_face, listShowTemp.toString());
        } else if (msgExt.getDisplayType() == 2153) {
            leaveReason = StringUtils.getString(R.string.chat_msg_group_enter_by_link, listShowTemp.toString());
        } else {
            leaveReason = StringUtils.getString(R.string.chat_msg_group_enter_by_qr, listShowTemp.toString());
        }

        return highlightNames(leaveReason, userNames, highLight);
    }

    //被其他用户邀请进群
    public static SpannableStringBuilder buildInviteByOtherNameText(MessageModel msgExt, boolean needShow, boolean highLight) {
        // Invitee list built as in buildGroupEnterText, placed after the quoted name of the sender
        // who invited them.
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }

        List<String> userNames = new ArrayList<>();
        // The sender goes first in userNames because the format puts the sender's name before the
        // invitee list, and highlightNames searches in list order.
        userNames.add(msgExt.getSenderNickName());
        StringBuilder listShowTemp = new StringBuilder();
        //拼接名称列表
        for (int index = 0; index < msgSystemContent.getOperatedUsers().size(); index++) {
            MsgSystemContent.UserInfo userInfo = (MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(index);
            if (userInfo.getUid().equals(msgExt.getSenderId())) continue; //跳过发送者

            if (userInfo.getUid().equals(JIMSdk.getInstance().getConfigManager().getUserUid())) {
                listShowTemp.append(StringUtils.getString(R.string.chat_you));
            } else {
                userNames.add(userInfo.getName());
                listShowTemp.append(wrapInQuotes(userInfo.getName()));
            }
        }
        String leaveReason = StringUtils.getString(R.string.chat_msg_group_invite_by_other, wrapInQuotes(msgExt.getSenderNickName()), listShowTemp.toString());
        return highlightNames(leaveReason, userNames, highLight);
    }

    /**
     * The text is a fixed resource string with no names; the content only has to be non-null.
     */
    public static SpannableStringBuilder buildGroupDeleteText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder showString = new SpannableStringBuilder();
        showString.append(StringUtils.getString(R.string.chat_msg_group_del));
        return showString;
    }

    /**
     * A fixed resource string; unlike most builders it does not read the message content at all.
     */
    public static SpannableStringBuilder buildGroupDeleteDoneText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder showString = new SpannableStringBuilder();
        showString.append(StringUtils.getString(R.string.chat_msg_group_del_already));

        return showString;
    }

    /**
     * isOpen picks the mute-on or mute-off text; either way the sender is quoted and is the only
     * name coloured.
     */
    public static SpannableStringBuilder buildGroupMuteText(MessageModel msgExt, boolean isOpen, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();
        if (msgSystemContent == null) {
            return new SpannableStringBuilder();
        }
        String showString = "";
        if (isOpen) {
            showString = StringUtils.getString(R.string.chat_msg_group_estoppel_open, wrapInQuotes(msgExt.getSenderNickName()));
        } else {
            showString = StringUtils.getString(R.string.chat_msg_group_estoppel_close, wrapInQuotes(msgExt.getSenderNickName()));
        }

        return highlightText(showString, msgExt.getSenderNickName(), highLight);
    }

    /**
     * A fixed resource string with no names, returned whenever needShow is true.
     */
    public static SpannableStringBuilder buildGroupMuteDoneText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder showString = new SpannableStringBuilder();
        showString.append(StringUtils.getString(R.string.chat_msg_group_estoppel_already));
        return showString;
    }

    /**
     * Mute notice for one member. isOpen picks mute versus unmute; isMySend means the current user
     * is the target, shown as "you", so no operated user is needed. buildSystemMessageText maps
     * 221, 2211, 2212 and 2213 to the four combinations.
     */
    public static SpannableStringBuilder buildSingleMuteText(MessageModel msgExt, boolean isOpen, boolean isMySend, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();
        if (msgSystemContent == null) {
            return new SpannableStringBuilder();
        }

        // When the target is someone else, the first operated user must exist, because both
        // branches below read index 0.
        if (!isMySend && (msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty())) {
            return new SpannableStringBuilder();
        }
        String showString = "";
        if (isOpen) {
            // Mute on: userNames holds target then sender, the same order in which the format
            // places them; when the target is the current user only the sender is coloured.
            List<String> userNames = new ArrayList<>();
            StringBuilder listShowTemp = new StringBuilder();
            if (isMySend) {
                listShowTemp.append(StringUtils.getString(R.string.chat_you));
            } else {
                userNames.add(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName());
                listShowTemp.append(wrapInQuotes(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName()));
            }
            userNames.add(msgExt.getSenderNickName());
            // An expire time of -1 selects the permanent-mute text; any other value is passed to
            // TimeFormatUtil.formatExpireTime and placed in the timed text.
            if (msgExt.getExpireTime() == -1) {
                showString = StringUtils.getString(R.string.chat_msg_group_estoppel_single_forever_open, listShowTemp.toString(), wrapInQuotes(msgExt.getSenderNickName()));
            } else {
                showString = StringUtils.getString(R.string.chat_msg_group_estoppel_single_open, listShowTemp.toString(), wrapInQuotes(msgExt.getSenderNickName()), TimeFormatUtil.formatExpireTime(msgExt.getExpireTime()));
            }

            return highlightNames(showString, userNames, highLight);
        } else {
            // Mute off: the format puts the sender before the target, so userNames is filled in
            // that order.
            List<String> userNames = new ArrayList<>();
            userNames.add(msgExt.getSenderNickName());
            StringBuilder listShowTemp = new StringBuilder();
            if (isMySend) {
                listShowTemp.append(StringUtils.getString(R.string.chat_you));
            } else {
                userNames.add(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName());
                listShowTemp.append(wrapInQuotes(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName()));
            }
            showString = StringUtils.getString(R.string.chat_msg_group_estoppel_single_close, wrapInQuotes(msgExt.getSenderNickName()), listShowTemp.toString());
            return highlightNames(showString, userNames, highLight);
        }
    }

    //系统消息 群拒绝入群
    public static SpannableStringBuilder buildJoinDeclinedText(MessageModel msgExt, boolean needShow, boolean highLight) {
        // Quoted names of declined users, excluding the sender, joined without separators and all
        // coloured.
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }

        List<String> userNames = new ArrayList<>();
        StringBuilder listShowTemp = new StringBuilder();

        //拼接名称列表
        for (int index = 0; index < msgSystemContent.getOperatedUsers().size(); index++) {
            MsgSystemContent.UserInfo userInfo = (MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(index);
            if (userInfo.getUid().equals(msgExt.getSenderId())) continue; //跳过发送者

            userNames.add(userInfo.getName());
            listShowTemp.append(wrapInQuotes(userInfo.getName()));

        }

        // The StringBuilder itself is the format argument; the %s conversion calls its toString.
        String leaveReason = StringUtils.getString(R.string.chat_decline_to_join_group_chat, listShowTemp);

        return highlightNames(leaveReason, userNames, highLight);
    }

    //系统消息 群申请
    public static SpannableStringBuilder buildJoinRequestText(MessageModel msgExt, boolean needShow, boolean highLight) {
        // Ignores needShow and highLight and colours nothing. It builds text only when the chat
        // type is 5 and there is at least one operated user.
        if (msgExt.getChatType() != 5) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }

        String showString = "";

        // More than one applicant uses the count text, which names the first applicant and the
        // total; a single applicant uses the shorter text.
        if (msgSystemContent.getOperatedUsers().size() > 1) {
            showString = StringUtils.getString(R.string.chat_join_group_req_num_more,
                    wrapInQuotes(msgExt.getSenderRealShowName()), wrapInQuotes(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName()),
                    msgSystemContent.getOperatedUsers().size(), wrapInQuotes(msgExt.getSenderNickName()));
        } else {
            showString = StringUtils.getString(R.string.chat_join_group_req_num,
                    wrapInQuotes(msgExt.getSenderRealShowName()), wrapInQuotes(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName()),
                    wrapInQuotes(msgExt.getSenderNickName()));
        }

        // Returned as plain text with no colour spans.
        return new SpannableStringBuilder(showString);
    }

    //系统消息 入群被阻隔
    public static SpannableStringBuilder buildInviteBlockedText(MessageModel msgExt, boolean needShow, boolean highLight) {
        // Names only the first operated user, quoted and coloured; other entries in the list are
        // not read.
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }

        String showString = StringUtils.getString(R.string.chat_cannot_be_invited_to_the_group_chat, wrapInQuotes(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName()));
        return highlightText(showString, ((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName(), highLight);
    }

    //群验证关闭
    public static SpannableStringBuilder buildJoinVerifyCloseText(MessageModel msgExt, boolean needShow, boolean highLight) {
        // If the sender is the current user the text says "you" with nothing coloured; otherwise
        // the sender's quoted nickname is shown and coloured.
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder showString = new SpannableStringBuilder();
        List<String> userNames = new ArrayList<>();
        StringBuilder listShowTemp = new StringBuilder();
        if (msgExt.getSenderId().equals(JIMSdk.getInstance().getConfigManager().getUserUid())) {
            listShowTemp.append(StringUtils.getString(R.string.chat_you));
        } else {
            userNames.add(msgExt.getSenderNickName());
            listShowTemp.append(wrapInQuotes(msgExt.getSenderNickName()));
        }
        String strShow = StringUtils.getString(R.string.chat_join_group_verify_close, listShowTemp);

        return highlightNames(strShow, userNames, highLight);
    }

    //群验证打开
    public static SpannableStringBuilder buildJoinVerifyOpenText(MessageModel msgExt, boolean needShow, boolean highLight) {
        // Same sender-or-"you" rule as buildJoinVerifyCloseText, with the text for verification
        // switched on.
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        List<String> userNames = new ArrayList<>();
        StringBuilder listShowTemp = new StringBuilder();
        if (msgExt.getSenderId().equals(JIMSdk.getInstance().getConfigManager().getUserUid())) {
            listShowTemp.append(StringUtils.getString(R.string.chat_you));
        } else {
            userNames.add(msgExt.getSenderNickName());
            listShowTemp.append(wrapInQuotes(msgExt.getSenderNickName()));
        }
        String strShow = StringUtils.getString(R.string.chat_join_group_verify_open, listShowTemp);

        return highlightNames(strShow, userNames, highLight);
    }

    //被移出群
    public static SpannableStringBuilder buildKickedByMeText(MessageModel msgExt, boolean needShow, boolean highLight) {
        // A fixed resource string; the content must only be non-null.
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null) {
            return new SpannableStringBuilder();
        }

        SpannableStringBuilder showString = new SpannableStringBuilder();
        showString.append(StringUtils.getString(R.string.chat_msg_group_kick_out_by_me));
        return showString;
    }

    //成员被其他人移出群
    public static SpannableStringBuilder buildKickedByOtherText(MessageModel msgExt, boolean needShow, boolean highLight) {
        // The format takes the removed member first and the sender second, so userNames follows
        // that order for highlightNames.
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }

        List<String> userNames = new ArrayList<>();
        userNames.add(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName());
        userNames.add(msgExt.getSenderNickName());

        String showString = StringUtils.getString(R.string.chat_msg_group_kick_out_by_other, wrapInQuotes(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName()), wrapInQuotes(msgExt.getSenderNickName()));
        return highlightNames(showString, userNames, highLight);
    }

    /**
     * The sender comes before the new owner (the first operated user), both in the format
     * arguments and in userNames.
     */
    public static SpannableStringBuilder buildOwnerChangeText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();
        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }

        List<String> userNames = new ArrayList<>();
        userNames.add(msgExt.getSenderNickName());
        userNames.add(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName());
        String owerChangeByOther = StringUtils.getString(R.string.chat_msg_group_owner_change, wrapInQuotes(msgExt.getSenderNickName()), wrapInQuotes(((MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(0)).getName()));
        return highlightNames(owerChangeByOther, userNames, highLight);
    }

    //群管理员新增或移除消息
    public static SpannableStringBuilder buildManagerChangeText(MessageModel msgExt, boolean isAddManager, boolean needShow, boolean highLight) {
        // The sender is quoted first, then the joined quoted list of affected users minus the
        // sender; isAddManager picks the add or remove text.
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }

        List<String> userNames = new ArrayList<>();
        userNames.add(msgExt.getSenderNickName());
        StringBuilder listShowTemp = new StringBuilder();
        //拼接名称列表
        for (int index = 0; index < msgSystemContent.getOperatedUsers().size(); index++) {
            MsgSystemContent.UserInfo userInfo = (MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(index);
            if (userInfo.getUid().equals(msgExt.getSenderId())) continue; //跳过发送者

            userNames.add(userInfo.getName());
            listShowTemp.append(wrapInQuotes(userInfo.getName()));
        }
        String showString = "";

        if (isAddManager) {
            //拼接字符串
            showString = StringUtils.getString(R.string.chat_msg_group_manager_add, wrapInQuotes(msgExt.getSenderNickName()), listShowTemp.toString());
        } else {
            showString = StringUtils.getString(R.string.chat_msg_group_manager_del, wrapInQuotes(msgExt.getSenderNickName()), listShowTemp.toString());
        }

        return highlightNames(showString, userNames, highLight);
    }

    /**
     * Quoted names of invited users, excluding the sender, joined without separators and all
     * coloured.
     */
    public static SpannableStringBuilder buildInviteByMeText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }

        List<String> userNames = new ArrayList<>();
        StringBuilder listShowTemp = new StringBuilder();

        //拼接名称列表
        for (int index = 0; index < msgSystemContent.getOperatedUsers().size(); index++) {
            MsgSystemContent.UserInfo userInfo = (MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(index);
            if (userInfo.getUid().equals(msgExt.getSenderId())) continue; //跳过发送者

            userNames.add(userInfo.getName());
            listShowTemp.append(wrapInQuotes(userInfo.getName()));
        }

        String showString = StringUtils.getString(R.string.chat_msg_group_invite_by_me, listShowTemp.toString());
        return highlightNames(showString, userNames, highLight);
    }

    /**
     * The sender's quoted name comes before the invitee list, so the sender heads userNames too.
     */
    public static SpannableStringBuilder buildInviteByOtherText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null || msgSystemContent.getOperatedUsers() == null || msgSystemContent.getOperatedUsers().isEmpty()) {
            return new SpannableStringBuilder();
        }

        List<String> userNames = new ArrayList<>();
        userNames.add(msgExt.getSenderNickName());
        StringBuilder listShowTemp = new StringBuilder();

        //拼接名称列表
        for (int index = 0; index < msgSystemContent.getOperatedUsers().size(); index++) {
            MsgSystemContent.UserInfo userInfo = (MsgSystemContent.UserInfo) msgSystemContent.getOperatedUsers().get(index);

            if (userInfo.getUid().equals(msgExt.getSenderId())) continue; //跳过发送者

            userNames.add(userInfo.getName());
            listShowTemp.append(wrapInQuotes(userInfo.getName()));
        }

        String showString = StringUtils.getString(R.string.chat_msg_group_invite_by_other, wrapInQuotes(msgExt.getSenderNickName()), listShowTemp.toString());
        return highlightNames(showString, userNames, highLight);
    }

    /**
     * Extra carries the new group name, which goes into the text as is and is not coloured; only
     * the sender's nickname is. A null extra gives an empty result.
     */
    public static SpannableStringBuilder buildGroupNameChangeText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();
        if (msgSystemContent == null || msgSystemContent.getExtra() == null) {
            return new SpannableStringBuilder();
        }

        String showString = StringUtils.getString(R.string.chat_msg_group_change_name, wrapInQuotes(msgExt.getSenderNickName()), msgSystemContent.getExtra());
        return highlightText(showString, msgExt.getSenderNickName(), highLight);
    }

    /**
     * Draws an upload-progress badge: a 16 dp square bitmap showing the check-box drawable with a
     * filled pie sector on top. The variable named radius is the side length of the bitmap.
     */
    public static Bitmap buildProgressIcon(Context mContext, long all, long uploaded) {
        int radius = ConvertUtils.dp2px(16);
        Bitmap completedBitmap = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888);
        Canvas completedCanvas = new Canvas(completedBitmap);

        Drawable drawable = ResourceUtils.getDrawable(R.drawable.ic_check_box_progress);
        drawable.setBounds(0, 0, radius, radius);
        drawable.draw(completedCanvas);

        // Progress stays in 0..1. A zero or negative total or uploaded amount gives 0, so no
        // sector is drawn; uploaded at or above the total gives 1. Example: 50 of 200 gives 0.25,
        // a 90° sector.
        float progress = 0.0f;
        if (all > 0 && uploaded > 0) {
            progress = uploaded < all ? (float) uploaded * 1.0f / (float) all : 1.0f;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        // The pie is inset 4 px on each side so the drawable's edge stays visible around it.
        RectF oval = new RectF(4, 4, radius - 4, radius - 4);
        paint.setStyle(Paint.Style.FILL);
        // The sweep starts at -90°, the top, and runs clockwise; useCenter true draws a filled
        // wedge, not an arc stroke.
        completedCanvas.drawArc(oval, -90, 360 * progress, true, paint);

        return completedBitmap;
    }

    /**
     * The sender's quoted nickname goes into the notice-edited text and is coloured when highLight
     * is set.
     */
    public static SpannableStringBuilder buildNoticeModifyText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null) {
            return new SpannableStringBuilder();
        }

        String showString = StringUtils.getString(R.string.chat_msg_group_notice_modify, wrapInQuotes(msgExt.getSenderNickName()));
        return highlightText(showString, msgExt.getSenderNickName(), highLight);
    }

    /**
     * Recall notice chosen by the back-message type. It reads neither needShow nor any display
     * flag; a content that is not MsgRecallContent gives an empty builder.
     */
    public static SpannableStringBuilder buildRecallText(MessageModel msgExt, boolean needShow, boolean highLight) {
        MsgBaseContent msgBaseContent = msgExt.getMessageTypeBaseModel();

        MsgRecallContent msgRecallContent = null;
        if (msgBaseContent instanceof MsgRecallContent) {
            msgRecallContent = (MsgRecallContent) msgBaseContent;
        }
        SpannableStringBuilder showString = new SpannableStringBuilder();

        if (msgRecallContent == null) {
            return showString;
        }

        // Types 1 and 2 are plain texts. 3 and 5 quote and colour the sender. 4 quotes the
        // operated nickname from the recall content. 6 names the sender and then the operated
        // nickname. Any other value shows the not-supported text.
        switch (msgExt.getBackMsgType()) {
            case 1: { //自己撤回
                showString.append(StringUtils.getString(R.string.chat_msg_withdraw_you));
            }
            break;

            case 2: { //对方撤回
                showString.append(StringUtils.getString(R.string.chat_msg_withdraw_other));
            }
            break;

            case 3: { //群成员撤回自己的消息
                showString.append(highlightText(StringUtils.getString(R.string.chat_msg_withdraw_somebody, wrapInQuotes(msgExt.getSenderNickName())), msgExt.getSenderNickName(), highLight));
            }
            break;

            case 4: {
                showString.append(highlightText(StringUtils.getString(R.string.chat_msg_withdraw_withdrawn, wrapInQuotes(msgRecallContent.getGroupOperatedNick())), msgRecallContent.getGroupOperatedNick(), highLight));
            }
            break;

            case 5: {
                showString.append(highlightText(StringUtils.getString(R.string.chat_msg_withdraw_be_withdrawn, wrapInQuotes(msgExt.getSenderNickName())), msgExt.getSenderNickName(), highLight));
            }
            break;

            case 6: { //管理员撤回了 某人的消息
                // userNames is sender then operated nickname, the order the format places them, so
                // highlightNames finds each after the previous one.
                showString.append(highlightNames(StringUtils.getString(R.string.chat_msg_withdraw_by_manager, wrapInQuotes(msgExt.getSenderNickName()), wrapInQuotes(msgRecallContent.getGroupOperatedNick())), ArrayUtils.asArrayList(msgExt.getSenderNickName(), msgRecallContent.getGroupOperatedNick()), highLight));
            }
            break;

            default: {
                showString.append(StringUtils.getString(R.string.chat_msg_not_support));
            }

        }
        return showString;
    }

    public static SpannableStringBuilder buildNoticeDeleteText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();
        if (msgSystemContent == null) {
            return new SpannableStringBuilder();
        }

        String showString = StringUtils.getString(R.string.chat_msg_group_notice_delete, wrapInQuotes(msgExt.getSenderNickName()));
        return highlightText(showString, msgExt.getSenderNickName(), highLight);
    }

    //按系统消息的展示类型生成提示文本
    public static SpannableStringBuilder buildSystemMessageText(MessageModel msgExt, boolean isOpenKey, boolean needShow, ClickableSpan bridgeClick) {
        // Messages flagged not to be shown return a single space, not an empty builder.
        if (!msgExt.isNeedShow()) {
            return new SpannableStringBuilder(" ");
        }

        // The caller's isOpenKey is passed into each builder's needShow slot and the caller's
        // needShow into its highLight slot. The black-list and not-friend cases take their flags
        // in different positions and are passed as shown.
        switch (msgExt.getDisplayType()) {
            case 105: {  //非好友
                return buildNotFriendText(msgExt, isOpenKey, needShow, bridgeClick);
            }

            case 106: {  //被拉黑
                return buildBlackText(msgExt, isOpenKey, true, needShow);
            }

            case 1061: {
                return buildBlackText(msgExt, isOpenKey, false, needShow);
            }

            case 200: {
                return buildInviteByOtherText(msgExt, isOpenKey, needShow);
            }

            case 2001: {
                return buildInviteByMeText(msgExt, isOpenKey, needShow);
            }

            case 203: {
                return buildQuitByOtherText(msgExt, isOpenKey, needShow);
            }

            case 2031: {
                return buildQuitByMeText(msgExt, isOpenKey, needShow);
            }

            // Types 204 and 2044 share one builder, as do 206 and 2061, and 2152 to 2154 below;
            // there buildGroupEnterText tells the variants apart by reading the display type
            // again.
            case 204:
            case 2044: {
                return buildKickedByOtherText(msgExt, isOpenKey, needShow);
            }

            case 2041: {
                return buildKickedByMeText(msgExt, isOpenKey, needShow);
            }

            case 205: {
                return buildGroupDeleteText(msgExt, isOpenKey, needShow);
            }

            case 206:
            case 2061: { //群主变更
                return buildOwnerChangeText(msgExt, isOpenKey, needShow);
            }

            case 207: {  //全员禁言
                return buildGroupMuteText(msgExt, true, isOpenKey, needShow);
            }

            case 2071: {  //全员解禁
                return buildGroupMuteText(msgExt, false, isOpenKey, needShow);
            }

            case 208: {
                return buildNoticeModifyText(msgExt, isOpenKey, needShow);
            }

            case 210: {  //修改群名称
                return buildGroupNameChangeText(msgExt, isOpenKey, needShow);
            }

            case 211: {  //新增管理员
                return buildManagerChangeText(msgExt, true, isOpenKey, needShow);
            }

            case 2111: {  //移除管理员
                return buildManagerChangeText(msgExt, false, isOpenKey, needShow);
            }

            case 213: {  //验证打开
                return buildJoinVerifyOpenText(msgExt, isOpenKey, needShow);
            }

            case 2131: {  //验证关闭
                return buildJoinVerifyCloseText(msgExt, isOpenKey, needShow);
            }

            case 214: {
                return buildJoinRequestText(msgExt, isOpenKey, needShow);
            }

            case 215: {
                return buildInviteByOtherNameText(msgExt, isOpenKey, needShow);
            }

            case 216: {
                return buildQuitDoneText(msgExt, isOpenKey, needShow);
            }

            case 217: {
                return buildGroupDeleteDoneText(msgExt, isOpenKey, needShow);
            }

            case 218: { //全员禁言结束
                return buildGroupMuteDoneText(msgExt, isOpenKey, needShow);
            }

            case 219: {
                return buildNoticeDeleteText(msgExt, isOpenKey, needShow);
            }

            case 220: {
                return buildHistoryOpenText(msgExt, isOpenKey, needShow);
            }

            case 2201: {
                return buildHistoryCloseText(msgExt, isOpenKey, needShow);
            }

            case 221: {
                return buildSingleMuteText(msgExt, true, false, isOpenKey, needShow);
            }

            case 2211: {
                return buildSingleMuteText(msgExt, false, false, isOpenKey, needShow);
            }

            case 2212: {
                return buildSingleMuteText(msgExt, true, true, isOpenKey, needShow);
            }

            case 2213: {
                return buildSingleMuteText(msgExt, false, true, isOpenKey, needShow);
            }

            case 230: {
                return buildInviteBlockedText(msgExt, isOpenKey, needShow);
            }

            case 231: {  //群头像变更
                return buildGroupAvatarChangeText(msgExt, isOpenKey, needShow);
            }

            case 232: {
                return buildScheduleDeleteText(msgExt, isOpenKey, needShow);
            }

            case 237: {
                return buildJoinDeclinedText(msgExt, isOpenKey, needShow);
            }

            case 507: {
                return buildMemberDisabledText(msgExt, isOpenKey, needShow);
            }

            case 2151: {
                return buildGroupInviteText(msgExt, isOpenKey, needShow);
            }

            case 2152:
            case 2153:
            case 2154: {
                return buildGroupEnterText(msgExt, isOpenKey, needShow);
            }

            // Unknown display types show a fixed not-supported text instead of being left blank.
            default: {
                return new SpannableStringBuilder(StringUtils.getString(R.string.chat_msg_system_not_support));
            }
        }
    }

    /**
     * A fixed resource string shown when the current user leaves; the content must only be
     * non-null.
     */
    public static SpannableStringBuilder buildQuitByMeText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();
        if (msgSystemContent == null) {
            return new SpannableStringBuilder();
        }

        SpannableStringBuilder showString = new SpannableStringBuilder();
        showString.append(StringUtils.getString(R.string.chat_msg_group_quit_by_me));
        return showString;
    }

    /**
     * Colours the first occurrence of highlight in text when force is true; with force false the
     * text is returned plain. A null text or highlight gives an empty builder.
     */
    public static SpannableStringBuilder highlightText(String text, String highlight, boolean force) {
        if (text == null || highlight == null) {
            return new SpannableStringBuilder();
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (force) {
            // The highlight must occur in text, since the index from indexOf is used as the span
            // start without a check. Later occurrences stay uncoloured.
            int start = text.indexOf(highlight);
            builder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * The leaving member's quoted nickname is shown and coloured.
     */
    public static SpannableStringBuilder buildQuitByOtherText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }

        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();
        if (msgSystemContent == null) {
            return new SpannableStringBuilder();
        }

        String leaveReason = StringUtils.getString(R.string.chat_msg_group_quit_by_other, wrapInQuotes(msgExt.getSenderNickName()));
        return highlightText(leaveReason, msgExt.getSenderNickName(), highLight);
    }

    /**
     * Colours each name from nameList in text when force is true. A null text or list gives an
     * empty builder.
     */
    public static SpannableStringBuilder highlightNames(String text, List<String> nameList, boolean force) {
        if (text == null || nameList == null) {
            return new SpannableStringBuilder();
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        if (force) {
            int pre = 0;
            int start = pre;
            String name;
            // Each name is coloured at the index found in that pass, and null names are skipped.
            // Each search starts just past the previous match. The list must
            // therefore follow the order in which the formatted string places the names.
            for (Iterator<String> iterator = nameList.iterator(); iterator.hasNext(); ) {
                name = iterator.next();
                if (name == null) {
                    continue;
                }
                // Example: text "A" removed "B" with names [A, B]: A is found at 1 and pre moves
                // to 2, then B is found after that. A repeated name colours successive
                // occurrences.
                start = text.indexOf(name, pre);
                pre = start + name.length();
                builder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * A fixed resource string with no names, returned whenever needShow is true.
     */
    public static SpannableStringBuilder buildQuitDoneText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder showString = new SpannableStringBuilder();
        showString.append(StringUtils.getString(R.string.chat_msg_group_quite_already));
        return showString;
    }

    //返回文件路径及其是否可用，本地文件不存在时换成网络路径
    public static Pair<Boolean, String> getFileLocalPath(MessageModel msgExt) {
        MsgBaseContent content = msgExt.getMessageTypeBaseModel();
        String path = content.getPrimaryPath();
        boolean pathIsExist = FileUtils.isFileExists(path);
        // Not finding the local file does not make the result unusable: any upload status other
        // than 1 is taken as ready to fetch from the network path.
        if (!pathIsExist) {
            path = resolveFilePath(content.getSourcePath());
            //上传状态为 1 时不可用
            pathIsExist = msgExt.getUploadFileStatus() != 1;
        }
        return new Pair<>(pathIsExist, path);
    }

    /**
     * Sender-or-"you" text as in buildJoinVerifyCloseText, saying new members can no longer see
     * history.
     */
    public static SpannableStringBuilder buildHistoryCloseText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        List<String> userNames = new ArrayList<>();
        StringBuilder listShowTemp = new StringBuilder();
        if (msgExt.getSenderId().equals(JIMSdk.getInstance().getConfigManager().getUserUid())) {
            listShowTemp.append(StringUtils.getString(R.string.chat_you));
        } else {
            userNames.add(msgExt.getSenderNickName());
            listShowTemp.append(wrapInQuotes(msgExt.getSenderNickName()));
        }
        String strShow = StringUtils.getString(R.string.chat_close_new_members_can_view_history, listShowTemp);

        return highlightNames(strShow, userNames, highLight);
    }

    /**
     * Returns (head picture URL, name). isRealId picks the card's user id over its nickname.
     * Content that is not a card gives empty strings for both.
     */
    public static Pair<String, String> getCardFields(MessageModel msgExt, boolean isRealId) {
        MsgBaseContent content = msgExt.getMessageTypeBaseModel();
        String userName = "";
        String userNick = "";
        String bizHeadPic = "";
        if (content instanceof MsgCardContent) {
            MsgCardContent contentCard = (MsgCardContent) content;
            userName = contentCard.getUserId();
            userNick = contentCard.getNickName();
            bizHeadPic = contentCard.getHeadPicUrl();
        }
        return new Pair<>(bizHeadPic, !isRealId ? userNick : userName);
    }

    /**
     * Sender-or-"you" text saying new members can see history.
     */
    public static SpannableStringBuilder buildHistoryOpenText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (!needShow) {
            return new SpannableStringBuilder();
        }
        List<String> userNames = new ArrayList<>();
        StringBuilder listShowTemp = new StringBuilder();
        if (msgExt.getSenderId().equals(JIMSdk.getInstance().getConfigManager().getUserUid())) {
            listShowTemp.append(StringUtils.getString(R.string.chat_you));
        } else {
            userNames.add(msgExt.getSenderNickName());
            listShowTemp.append(wrapInQuotes(msgExt.getSenderNickName()));
        }
        String strShow = StringUtils.getString(R.string.chat_open_new_members_can_view_history, listShowTemp);

        return highlightNames(strShow, userNames, highLight);
    }

    /**
     * Non-file content gives an empty name and size 0.
     */
    public static Pair<String, Long> getFileNameAndSize(MessageModel msgExt) {
        String fileName = "";
        long fileSize = 0L;
        MsgBaseContent content = msgExt.getMessageTypeBaseModel();
        if (content instanceof MsgFileContent) {
            MsgFileContent fileContent = (MsgFileContent) content;
            fileName = fileContent.getName();
            fileSize = fileContent.getSize();
        }
        return new Pair<>(fileName, fileSize);
    }

    //文件名及可读的文件大小
    public static Pair<String, String> getFileInfo(MessageModel msgExt) {
        // The size is formatted with two decimals in a fitting unit, so 1536 bytes reads as 1.50
        // KB in the library's format.
        Pair<String, Long> nameAndSize = getFileNameAndSize(msgExt);
        return new Pair<>(nameAndSize.first, ConvertUtils.byte2FitMemorySize(nameAndSize.second, 2));
    }

    //语音的本地路径及可播放的路径（本地文件不存在时为网络地址）
    public static Pair<String, String> getVoiceFileInfo(MessageModel msgExt) {
        // First is the primary path whether or not the file exists; second is the playable path
        // from getFileLocalPath, which may be a network path.
        Pair<Boolean, String> playPath = getFileLocalPath(msgExt);
        return new Pair<>(msgExt.getMessageTypeBaseModel().getPrimaryPath(), playPath.second);
    }

    /**
     * Reads neither needShow nor highLight for gating; it only needs system content with a
     * non-null extra. The sender is shown as "you" when it is the current user.
     */
    public static SpannableStringBuilder buildScheduleDeleteText(MessageModel msgExt, boolean needShow, boolean highLight) {
        MsgSystemContent msgSystemContent = (MsgSystemContent) msgExt.getMessageTypeBaseModel();

        if (msgSystemContent == null || msgSystemContent.getExtra() == null) {
            return new SpannableStringBuilder();
        }

        List<String> userNames = new ArrayList<>();
        StringBuilder listShowTemp = new StringBuilder();
        if (msgExt.getSenderId().equals(JIMSdk.getInstance().getConfigManager().getUserUid())) {
            listShowTemp.append(StringUtils.getString(R.string.chat_you));
        } else {
            userNames.add(msgExt.getSenderNickName());
            listShowTemp.append(wrapInQuotes(msgExt.getSenderNickName()));
        }
        String strShow = "";
        //值为 "0" 时使用关闭文案，否则把值带入开启文案
        if (msgSystemContent.getExtra().equals("0")) {
            strShow = StringUtils.getString(R.string.chat_msg_group_schedule_delete_close, listShowTemp);
        } else {
            strShow = StringUtils.getString(R.string.chat_msg_group_schedule_delete_open, listShowTemp, msgSystemContent.getExtra());
        }

        return highlightNames(strShow, userNames, highLight);
    }

    /**
     * Same pair as getFileNameAndSize but from a stored MsgBean: the name without cache suffix and
     * the size, or empty and 0 if there is no file content.
     */
    public static Pair<String, Long> getMsgBeanFileInfo(MsgBean quoteMessage) {
        long totalLength = 0;
        String letMessage = "";
        if (quoteMessage.getFileMsgContent() != null) {
            totalLength = quoteMessage.getFileMsgContent().getSize();
            letMessage = quoteMessage.getFileMsgContent().getNoCacheName();
        }
        return new Pair<>(letMessage, totalLength);
    }

    /**
     * isMySend chooses between the text for blocking someone and the text for being blocked; the
     * other flag decides whether an empty builder is returned.
     */
    public static SpannableStringBuilder buildBlackText(MessageModel msgExt, boolean needShow, boolean isMySend, boolean highLight) {
        if (needShow) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder showString = new SpannableStringBuilder();

        if (isMySend) {
            showString.append(StringUtils.getString(R.string.chat_single_black_by_self));
        } else {
            showString.append(StringUtils.getString(R.string.chat_single_black_by_other));
        }
        return showString;
    }

    /**
     * Returns the merged-forward title and up to four summary lines, each "name: label" from
     * formatQuoteLine.
     */
    public static Pair<String, List<String>> getMergeSummary(MessageModel msgExt) {
        String mTitle = "";
        List<String> mMergeSummary = new ArrayList<>();
        try {
            MsgMergeContent messageContent = (MsgMergeContent) msgExt.getMessageTypeBaseModel();
            if (messageContent != null) {
                mTitle = messageContent.getTitle();
                for (MsgBean quoteMessage : messageContent.getMsgBeans()) {
                    mMergeSummary.add(formatQuoteLine(quoteMessage));

                    // The check comes after the add, so the loop stops once size reaches 4.
                    // Example: six merged messages give four lines.
                    if (mMergeSummary.size() > 3) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Pair<>(mTitle, mMergeSummary);
    }

    /**
     * Builds the not-friend notice; when highlighting, the action word is coloured and, if a
     * bridgeClick is given, also made tappable.
     */
    public static SpannableStringBuilder buildNotFriendText(MessageModel msgExt, boolean needShow, boolean highLight, ClickableSpan bridgeClick) {
        if (needShow) {
            return new SpannableStringBuilder();
        }
        String leaveReason = StringUtils.getString(R.string.chat_single_not_friend);
        String highlightWord = StringUtils.getString(R.string.chat_single_not_friend_click);
        SpannableStringBuilder builder = highlightText(leaveReason, highlightWord, highLight);
        // The click span is attached only when the action word is found in the text, so a
        // translation without that word gives plain coloured text and no tap target.
        if (highLight && bridgeClick != null) {
            int start = leaveReason.indexOf(highlightWord);
            if (start >= 0) {
                builder.setSpan(bridgeClick, start, start + highlightWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Builds one summary line "sender: label". A contact remark for the sender's real uid replaces
     * the nickname when it is not empty.
     */
    public static String formatQuoteLine(MsgBean quoteMessage) {
        String mFromUid = quoteMessage.getFromNickName();

        String renameMember = DbManager.getInstance().getContactManager().getRemarks(quoteMessage.getFromRealUid());
        if (!TextUtils.isEmpty(renameMember)) {
            mFromUid = renameMember;
        }

        String letMessage = "";
        // Types 0 and 10 are converted to a MessageModel so their text, with mentions resolved, is
        // shown. Types 12 and 21 share the sticker label. Other known types show a fixed label and
        // unknown types the not-supported text.
        switch (quoteMessage.getMessageType()) {
            case 0:
            case 10: {
                MessageModel letMesBean = OIMMsgBeanConverterUtils.toMessageModel(quoteMessage);
                letMessage = getAtMessageText(letMesBean, false);
                break;
            }
            case 1: {
                letMessage = StringUtils.getString(R.string.chat_quote_content_image);
                break;
            }
            case 2: {
                letMessage = StringUtils.getString(R.string.chat_quote_content_video);
                break;
            }
            case 12: {
                letMessage = StringUtils.getString(R.string.chat_quote_content_stickers);
                break;
            }
            case 21: {
                letMessage = StringUtils.getString(R.string.chat_quote_content_stickers);
                break;
            }
            case 3: {
                letMessage = StringUtils.getString(R.string.chat_quote_content_geo);
                break;
            }
            case 4: {
                letMessage = StringUtils.getString(R.string.chat_quote_content_voice);
                break;
            }
            case 5: {
                letMessage = StringUtils.getString(R.string.chat_quote_content_file);
                break;
            }
            case 6: {
                letMessage = StringUtils.getString(R.string.chat_quote_content_card);
                break;
            }
            case 18:
                letMessage = StringUtils.getString(R.string.chat_quote_content_forward);
                break;
            default:
                letMessage = StringUtils.getString(R.string.chat_msg_not_support);
                break;
        }

        return mFromUid + ": " + letMessage;
    }

    /**
     * Shows the disabled-member text; the needShow flag decides whether an empty builder is
     * returned.
     */
    public static SpannableStringBuilder buildMemberDisabledText(MessageModel msgExt, boolean needShow, boolean highLight) {
        if (needShow) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(StringUtils.getString(R.string.member_user_disabled));
        return builder;
    }

    /**
     * Returns (is video, text) for a group call. Status 1 in a pop-up menu gives the sender's name
     * plus new-call text, otherwise the plain video or voice call label. Status 11 gives the
     * discarded text; any other status gives an empty string.
     */
    public static Pair<Boolean, String> getGroupCallInfo(MessageModel msgExt, MsgBizCallContent content, boolean isPopMenu) {
        boolean isVideoCall = content.isVideoCall();

        String message = "";

        switch (content.getStatus()) {
            case 1: {     //请求呼叫
                if (isPopMenu && isVideoCall) {
                    message = msgExt.getSenderRealShowName() + StringUtils.getString(R.string.chat_call_group_new_video);
                } else if (isPopMenu) {
                    message = msgExt.getSenderRealShowName() + StringUtils.getString(R.string.chat_call_group_new_voice);
                } else if (isVideoCall) {
                    message = StringUtils.getString(R.string.chat_pop_menu_video_call);
                } else {
                    message = StringUtils.getString(R.string.chat_pop_menu_audio_call);
                }
                break;
            }

            case 11: {
                if (isVideoCall) {
                    message = StringUtils.getString(R.string.chat_call_group_discard_video);
                } else {
                    message = StringUtils.getString(R.string.chat_call_group_discard_voice);
                }
                break;
            }
        }

        return new Pair<>(isVideoCall, message);
    }

    /**
     * A null or empty string becomes a pair of empty quotes, so formats always get a quoted
     * argument.
     */
    public static String wrapInQuotes(String str) {
        return "\"" + (TextUtils.isEmpty(str) ? "" : str) + "\"";
    }

    /**
     * Returns (false, "") when the content is null; the cast assumes call content. Rooms use
     * getGroupCallInfo and one-to-one chats use getCallStatusInfo.
     */
    public static Pair<Boolean, String> getBizCallInfo(MessageModel msgExt, boolean isRoom, boolean isPopMenu) {
        MsgBizCallContent content = (MsgBizCallContent) msgExt.getMessageTypeBaseModel();
        if (content == null) {
            return new Pair<>(false, "");
        }

        if (isRoom) {
            return getGroupCallInfo(msgExt, content, isPopMenu);
        }

        return getCallStatusInfo(msgExt, content);
    }

    //单聊通话状态
    public static Pair<Boolean, String> getCallStatusInfo(MessageModel msgExt, MsgBizCallContent content) {
        // Returns (is video, text) for a one-to-one call status; statuses not listed leave the
        // text empty.
        boolean isVideoCall = content.isVideoCall();

        // The duration is formatted up front but only statuses 5 and 7 append it.
        String timeStr = TimeUtils.formatDuration(content.getDuration());
        String message = "";
        switch (content.getStatus()) {
            // A call request shows text only on the receiving side; the caller's own request
            // message stays empty.
            case 1: {     //请求呼叫
                if (!msgExt.isMeSend()) {
                    if (isVideoCall) {
                        message = StringUtils.getString(R.string.chat_call_request_video);
                    } else {
                        message = StringUtils.getString(R.string.chat_call_request_voice);
                    }
                }
                break;
            }

            case 2: {
                if (msgExt.isMeSend()) {
                    message = StringUtils.getString(R.string.chat_call_cancel_self);
                } else {
                    message = StringUtils.getString(R.string.chat_call_cancel_other);
                }
                break;
            }

            case 3:
            case 12: {
                if (msgExt.isMeSend()) {
                    message = StringUtils.getString(R.string.chat_call_miss_self);
                } else {
                    message = StringUtils.getString(R.string.chat_call_miss_other);
                }
                break;
            }

            case 4: {
                if (msgExt.isMeSend()) {
                    message = StringUtils.getString(R.string.chat_call_refused_self);
                } else {
                    message = StringUtils.getString(R.string.chat_call_refused_other);
                }
                break;
            }

            // Statuses 5 and 7 add a space and the formatted duration after the label.
            case 5: {
                message = StringUtils.getString(R.string.chat_call_discard) + " " + timeStr;
                break;
            }

            case 7: {
                message = StringUtils.getString(R.string.chat_call_disconnect) + " " + timeStr;
                break;
            }

            case 8: {
                message = StringUtils.getString(R.string.chat_call_other_device_accept);
                break;
            }
        }

        return new Pair<>(isVideoCall, message);
    }

    //把 \v uid \v 形式的 @ 占位替换为显示文本
    public static void highlightMention(SpannableStringBuilder messageSpan, String atStr, String mentionUid, boolean isMySend) {
        // In java.util.regex, \v matches any vertical-whitespace character, so the uid has to sit
        // between two such characters; Pattern.quote makes the uid literal.
        Pattern pattern = Pattern.compile("\\v(" + Pattern.quote(mentionUid) + ")\\v");
        Matcher matcher = pattern.matcher(messageSpan);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            SpannableStringBuilder withSpan = new SpannableStringBuilder(atStr);

            // Mentions are coloured only in received messages; in the user's own messages they
            // keep the bubble's text colour.
            if (!isMySend) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary));
                withSpan.setSpan(foregroundColorSpan, 0, atStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            messageSpan.replace(start, end, "");
            messageSpan.insert(start, withSpan);
            // The display text usually differs in length from the placeholder, so the matcher is
            // rebuilt over the changed builder and the search restarts from the start each time.
            matcher = pattern.matcher(messageSpan);
        }
    }

    /**
     * Delegates to AtMessageExtUtil, passing the localised word for "me" for mentions of the
     * current user.
     */
    public static String getAtMessageText(MessageModel msgExt, boolean fromQuote) {
        String me = StringUtils.getString(R.string.chat_me);
        return AtMessageExtUtil.getAtText(msgExt, fromQuote, me);
    }

    /**
     * Returns an empty builder for a null message or for non-text content.
     */
    public static CharSequence buildMessageText(MessageModel msgExt, OnUrlMsgSpanClickListener urlClickListener, boolean fLinkify) {
        if (msgExt == null) {
            return new SpannableStringBuilder("");
        }
        MsgBaseContent baseContent = msgExt.getMessageTypeBaseModel();
        MsgTextContent textContent = null;
        if (baseContent instanceof MsgTextContent) {
            textContent = (MsgTextContent) baseContent;
        }

        if (textContent == null) {
            return new SpannableStringBuilder("");
        }
        // fLinkify forces the raw content; otherwise the display text is used, falling back to the
        // content when it is empty.
        String requestText = fLinkify ? textContent.getContent() : (TextUtils.isEmpty(textContent.getDisplayText()) ? textContent.getContent() : textContent.getDisplayText());

        //处理样式
        SpannableStringBuilder messageSpan = new SpannableStringBuilder(requestText);
        // Links are found before mentions are replaced, so link matching runs over the text while
        // it still holds mention placeholders.
        linkifyUrls(messageSpan, msgExt, urlClickListener, fLinkify);

        //包含at 需要识别@
        if (textContent.getAtUsers() != null && !textContent.getAtUsers().isEmpty()) {
            try {
                // Each mentioned user becomes "@name", or "@" plus the word for "me" when the uid
                // is the current user's. highlightMention builds its own coloured copy, so the
                // withSpan built here is not what ends up in the text.
                for (AtUser atUser : textContent.getAtUsers()) {
                    String atStr = "@" + atUser.getName();
                    if (JIMSdk.getInstance().getConfigManager().getUserUid().equals(atUser.getUid())) {
                        atStr = "@" + StringUtils.getString(R.string.chat_me);
                    }
                    SpannableStringBuilder withSpan = new SpannableStringBuilder(atStr);
                    if (!msgExt.isMeSend()) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary));
                        withSpan.setSpan(foregroundColorSpan, 0, atStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    MessageExtUtils.highlightMention(messageSpan, atStr, atUser.getUid(), msgExt.isMeSend());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return messageSpan;
    }

    /**
     * Same steps as buildMessageText, but without fLinkify it prefers the translation over the
     * content.
     */
    public static CharSequence buildMessageAltText(MessageModel msgExt, OnUrlMsgSpanClickListener urlClickListener, boolean fLinkify) {
        if (msgExt == null) {
            return new SpannableStringBuilder("");
        }
        MsgBaseContent baseContent = msgExt.getMessageTypeBaseModel();
        MsgTextContent textContent = null;
        if (baseContent instanceof MsgTextContent) {
            textContent = (MsgTextContent) baseContent;
        }

        if (textContent == null) {
            return new SpannableStringBuilder("");
        }
        String requestText = fLinkify ? textContent.getContent() : (TextUtils.isEmpty(textContent.getTranslation()) ? textContent.getContent() : textContent.getTranslation());

        //处理样式
        SpannableStringBuilder messageSpan = new SpannableStringBuilder(requestText);
        linkifyUrls(messageSpan, msgExt, urlClickListener, fLinkify);

        //包含at 需要识别@
        if (textContent.getAtUsers() != null && !textContent.getAtUsers().isEmpty()) {
            try {
                for (AtUser atUser : textContent.getAtUsers()) {
                    String atStr = "@" + atUser.getName();
                    if (JIMSdk.getInstance().getConfigManager().getUserUid().equals(atUser.getUid())) {
                        atStr = "@" + StringUtils.getString(R.string.chat_me);
                    }
                    SpannableStringBuilder withSpan = new SpannableStringBuilder(atStr);
                    if (!msgExt.isMeSend()) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary));
                        withSpan.setSpan(foregroundColorSpan, 0, atStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    MessageExtUtils.highlightMention(messageSpan, atStr, atUser.getUid(), msgExt.isMeSend());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return messageSpan;
    }

    /**
     * Scaled load with the icon size as minimum and the avatar size as maximum.
     */
    public static void loadImageSmall(ImageView iv, View mriv, String url, float width, float height, boolean needTransform) {
        loadImageScaled(iv, mriv, url, width, height, needTransform, iconImageSize, avatarImageSize);
    }

    /**
     * Returns (mentions me, mention text); the text is built in quote mode with the localised word
     * for "me".
     */
    public static Pair<Boolean, String> getAtInfo(MessageModel msgExt) {
        boolean isAt = AtMessageExtUtil.hasAtMe(msgExt);
        String atUserName = AtMessageExtUtil.getAtText(msgExt, true, StringUtils.getString(R.string.chat_me));
        return new Pair<>(isAt, atUserName);
    }

    /**
     * Scaled load bounded by the default chat-image widths.
     */
    public static void loadImageDefault(ImageView iv, View mriv, String url, float width, float height, boolean needTransform) {
        loadImageScaled(iv, mriv, url, width, height, needTransform, minImageWidth, maxImageWidth);
    }

    /**
     * Fitted load bounded by the default chat-image widths with the given corner radius.
     */
    public static void loadImageFittedDefault(ImageView iv, View mriv, String url, float width, float height, boolean needTransform, float cornerRadius) {
        loadImageFitted(iv, mriv, url, width, height, needTransform, minImageWidth, maxImageWidth, cornerRadius);
    }

    /**
     * Returns (is local file, path) for previewing image, video or voice content. Other content
     * leaves every path null and gives (false, null).
     */
    public static Pair<Boolean, String> getMediaPreviewPath(MessageModel msgExt, boolean fromLongPress) {
        MsgBaseContent content = msgExt.getMessageTypeBaseModel();
        String localPath = null;
        String largePath = null;
        String thumbPath = null;
        String netPath = null;

        if (content instanceof MsgImageContent) {
            MsgImageContent imgContent = (MsgImageContent) content;
            localPath = imgContent.getLocalPath();
            largePath = imgContent.getThumbLocalPath();
            thumbPath = imgContent.getThumbPath();
            netPath = imgContent.getOriginPath();
            // For images, largePath holds the thumb local path. A GIF already on disk there is
            // returned at once as local; a GIF known only by its origin path returns that network
            // path as not local.
            if (!TextUtils.isEmpty(largePath) && PictureMimeType.isUrlHasGif(largePath)) {
                //已下载的gif
                if (FileUtils.isFileExists(largePath)) {
                    return new Pair<>(true, largePath);
                }
            }
            if (!TextUtils.isEmpty(netPath) && PictureMimeType.isUrlHasGif(netPath)) {
                //未下载的gif
                return new Pair<>(false, netPath);
            }

        } else if (content instanceof MsgVideoContent) {
            MsgVideoContent videoContent = (MsgVideoContent) content;
            localPath = videoContent.getVideoLocalPath();
            largePath = videoContent.getVideoLocalPath();
            thumbPath = videoContent.getThumbOriginPath();
            netPath = videoContent.getVideoOriginPath();
        } else if (content instanceof MsgVoiceContent) {
            MsgVoiceContent voiceContent = (MsgVoiceContent) content;
            localPath = voiceContent.getLocalPath();
            largePath = voiceContent.getLocalPath();
            thumbPath = voiceContent.getOriginPath();
            netPath = voiceContent.getOriginPath();
        }
        boolean isExist = false;
        // A long press tries only the local path, otherwise the thumb path, and in that case
        // reports false.
        if (fromLongPress) {
            if (FileUtils.isFileExists(localPath)) {
                netPath = localPath;
                isExist = true;
            } else {
                netPath = thumbPath;
            }
        } else {
            // Otherwise local, then large, then a non-empty thumb path are tried. If all fail, the
            // network path set above is kept and false is returned.
            if (FileUtils.isFileExists(localPath)) {
                netPath = localPath;
                isExist = true;
            } else if (FileUtils.isFileExists(largePath)) {
                netPath = largePath;
                isExist = true;
            } else if (!TextUtils.isEmpty(thumbPath)) {
                netPath = thumbPath;
            }
        }
        return new Pair<>(isExist, netPath);
    }

    /**
     * Empty input gives "". A value starting with "http", which also covers "https", is returned
     * unchanged; anything else goes through NetFilePathConvertor.
     */
    public static String resolveFilePath(String netPath) {
        if (TextUtils.isEmpty(netPath)) {
            return "";
        }
        if (!netPath.startsWith("http")) {
            return NetFilePathConvertor.getInstance().convertPath(netPath);
        } else {
            return netPath;
        }
    }

    /**
     * Scaled load bounded by the thumbnail min and max sizes.
     */
    public static void loadImageThumb(ImageView iv, View mriv, String url, float width, float height, boolean needTransform) {
        loadImageScaled(iv, mriv, url, width, height, needTransform, MessageExtUtils.thumbImageMinSize, MessageExtUtils.thumbImageSize);
    }

    /**
     * Fitted load bounded by the thumbnail min and max sizes with the given corner radius.
     */
    public static void loadImageThumbFitted(ImageView iv, View mriv, String url, float width, float height, boolean needTransform, float cornerRadius) {
        loadImageFitted(iv, mriv, url, width, height, needTransform, MessageExtUtils.thumbImageMinSize, MessageExtUtils.thumbImageSize, cornerRadius);
    }

    /**
     * Callback for link taps from linkifyUrls; it receives the exact text the regex matched, which
     * may lack a scheme.
     */
    public interface OnUrlMsgSpanClickListener {
        void onUrlClick(String url);
    }
}
