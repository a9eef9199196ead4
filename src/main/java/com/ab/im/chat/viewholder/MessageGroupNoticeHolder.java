/*
 * Builds the display text of a group-notice bubble from the notice's content and translation
 * fields. It picks the entry matching the device locale from a JSON map of translations and falls
 * back to English. extractNoticeText first tries to read the content as a JSON object that may
 * carry its own translation map. Depending on what parses, it returns plain content early or moves
 * on to the per-language lookup. setNoticeText writes the result into the filtered notice view,
 * and bind attaches only a click listener.
 */
package com.ab.im.chat.viewholder;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageGroupNoticeHandler;
import com.ab.im.chat.utils.TranslateLanguageHelper;
import com.ab.im.chat.view.emoji.EmojiInputFilter;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.model.message.GroupNoticeExtBean;

import java.lang.reflect.Type;
import java.util.Locale;

public class MessageGroupNoticeHolder extends BaseMessageHolder {
    public View longClickArea;
    public TextView noticeContentView;


    public MessageGroupNoticeHolder(@NonNull View itemView, boolean isMine, int viewType) {
        super(itemView,isMine);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        sendTimeView = itemView.findViewById(R.id.tv_time);
        tipView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        subtitleView = itemView.findViewById(R.id.tv_role_name);
        statusView = itemView.findViewById(R.id.item_message_text_status_iv);
        noticeContentView = itemView.findViewById(R.id.tv_notice_content);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);


        // 设置输入过滤器
        noticeContentView.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22)});


        if (!MessageHandlerUtils.hasHandler(viewType)){
            MessageHandlerUtils.registerHandler(viewType,new MessageGroupNoticeHandler(viewType));
        }
    }

    @Override
    public void setSelectable(boolean selectable) {
        // Always passes false, so notice text can't be selected.
        super.setSelectable(false);
    }


    /**
     * 解析数据
     * */
    public final String extractNoticeText(MessageModel message){
        // Stays "" when the message or its content model is null, or when the translation map
        // can't be parsed or holds no usable entry.
        String noticeText="";
        if (message!=null&&message.getMessageTypeBaseModel()!=null){
            // The cast requires that messages routed to this holder carry a MsgGroupNoticeContent.
            MsgGroupNoticeContent msgGroupNoticeContent=(MsgGroupNoticeContent) message.getMessageTypeBaseModel();
            String contentTranslate=msgGroupNoticeContent.getContentTranslate();
            String content=msgGroupNoticeContent.getContent();


            try {
                // Gson returns null for null or empty input, so the next line then throws, and
                // that case falls into the catch below like any parse failure.
                GroupNoticeExtBean.GroupNoticeExtInnerBean extBean = GsonFactory.getSingletonGson().fromJson(content,
                        GroupNoticeExtBean.GroupNoticeExtInnerBean.class);

               String translateContent=extBean.getTranslateContent();
               // A parsed content without its own translation returns its inner content directly.
               // Otherwise, the inner translation replaces the outer contentTranslate for the
               // lookup below.
               if (TextUtils.isEmpty(translateContent)){
                   noticeText=extBean.getContent();
                   return noticeText;
               }else {
                   contentTranslate=translateContent;
               }
            }catch (Exception e){
                // When content isn't parseable JSON and there is no outer translation, the raw
                // content string is shown as it is.
                if (TextUtils.isEmpty(contentTranslate)){
                    noticeText=content;
                    return noticeText;
                }
            }


            try {
                Gson gson = new Gson();
                Type type = new TypeToken<LinkedTreeMap<String, String>>() {}.getType();
                // The map's keys are language codes and its values are the notice text in each
                // language.
                LinkedTreeMap<String, String> informationMaps = gson.fromJson(contentTranslate, type);
                if (informationMaps != null) {
                    // 获取国家代码和语言代码，例如 "US" 和 "en"
                    String countryCode = Locale.getDefault().getCountry();
                    String language = Locale.getDefault().getLanguage();

                    // 获取本地化语言包键
                    String languageCode = TranslateLanguageHelper.getLanguageCode(countryCode,language);
                    // 判断是否为中文简体或繁体
                    boolean isChinese = "zh".equals(language);

                    // 如果是中文，使用详细的本地化标签
                    if (isChinese) {
                        String languageTag = Locale.getDefault().toLanguageTag(); // 使用更详细的本地化标签
                        // A Chinese tag such as "zh-CN" or "zh-Hans-CN" is cut to "zh" before the
                        // lookup by tag.
                        if (languageTag.length() >= 4) {
                            languageTag = languageTag.substring(0, 2); // 只取前两个字符作为 languageCode
                        }

                        // 使用本地化标签作为语言包键
                        languageCode = TranslateLanguageHelper.getLanguageCodeByTag(languageTag);
                    }
                    if (!TextUtils.isEmpty(languageCode)) {
                        noticeText = informationMaps.get(languageCode);
                        // Two codes have alternate keys. For example, with languageCode "no" and a
                        // map {"nor":"Hei","en":"Hi"}, get("no") is null, so "nor" gives "Hei".
                        switch (languageCode){
                            case "lb":
                                if (TextUtils.isEmpty(noticeText)){
                                    noticeText = informationMaps.get("lbb");
                                }
                                break;
                            case "no":
                                if (TextUtils.isEmpty(noticeText)){
                                    noticeText = informationMaps.get("nor");
                                }
                                break;
                        }

                    }

                    // When the locale's code is empty or missing from the map, the English entry
                    // is used. A map without "en" then yields null.
                    if (TextUtils.isEmpty(noticeText)) {
                        noticeText = informationMaps.get("en");
                    }
                }
            }catch (Exception e){
                // Any parse or lookup failure is swallowed, and whatever noticeText holds at that
                // point is returned.
                e.getMessage();
            }

        }
        return noticeText;
    }





    public void setNoticeText(MessageModel message) {
        noticeContentView.setText(""+extractNoticeText(message));
    }


    @Override
    public void bind(int position) {
        super.bind(position);
        // Only a click is bound, so long-pressing a notice triggers nothing from this holder.
        bindContentClick(longClickArea,position);
    }
}
