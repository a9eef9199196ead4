/*
 * Renders a sectioned search result list. Item types 0–2 are section titles, 3–5 are rows for
 * contacts, groups and chat messages, and 6–8 are "more" footers. convert dispatches on the type
 * to the bind methods, and every row highlights the current keyword. Message rows are filled in on
 * first bind by fillMessageInfo from the local database or the login snapshot, and the result is
 * cached on the bean. Login info and language are read once, at construction.
 */
package com.ab.imsdk.contact.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.base.utils.SearchTextLightHelper;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.bean.SearchDataBean;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.conversation.SearchMessageBean;
import com.ab.jimsdk.jetim.utils.MessageExtUtils;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

/**
 * 搜索适配器
 */
public class SearchDataAdapter extends BaseMultiItemQuickAdapter<SearchDataBean, BaseViewHolder> {

    /**
     * Login snapshot read at construction. fillMessageInfo uses it to recognise a chat with the
     * current user, and it may be null, which that method checks.
     */
    public final LoginModel loginModel;
    /**
     * Language type captured once, so later changes to the setting are not seen by this instance;
     * pickLocalized interprets it.
     */
    public final int language;

    /**
     * Search term highlighted in rows. It must be non-null before contact rows bind, because
     * String.contains rejects null.
     */
    public String keyword;

    /**
     * Maps each item type to a layout: 0–2 share the title layout, 3 and 5 share the contact
     * layout, 4 uses the group layout and 6–8 the footer. A bean reporting any other type has no
     * layout.
     */
    public SearchDataAdapter(List<SearchDataBean> data) {
        super(data);
        loginModel = SpManager.getInstance().getLoginInfo();
        language = MultiLanguageUtil.getInstance().getLanguageType();
        addItemType(0, R.layout.item_search_data_title);
        addItemType(1, R.layout.item_search_data_title);
        addItemType(2, R.layout.item_search_data_title);
        addItemType(3, R.layout.item_search_contact);
        addItemType(4, R.layout.item_search);
        addItemType(5, R.layout.item_search_contact);
        addItemType(6, R.layout.item_search_footer);
        addItemType(7, R.layout.item_search_footer);
        addItemType(8, R.layout.item_search_footer);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearchDataBean list) {
        // Title and footer types only set a fixed string; a type outside 0–8 binds nothing.
        switch (list.getItemType()){
            case 0:
                holder.setText(R.id.tv_title, StringUtils.getString(R.string.contact_search_contacts));
                break;
            case 1:
                holder.setText(R.id.tv_title,StringUtils.getString(R.string.contact_group_chat));
                break;
            case 2:
                holder.setText(R.id.tv_title,StringUtils.getString(R.string.contact_chat_history));
                break;
            case 3:
                bindContactItem(list, holder);
                break;
            case 4:
                bindGroupItem(list, holder);
                break;
            case 5:
                bindMessageItem(list, holder);
                break;
            case 6:
                holder.setText(R.id.search_more, StringUtils.getString(R.string.contact_search_contacts_more));
                break;
            case 7:
                holder.setText(R.id.search_more, StringUtils.getString(R.string.contact_group_chat_more));
                break;
            case 8:
                holder.setText(R.id.search_more, StringUtils.getString(R.string.contact_chat_history_more));
                break;
        }
    }

    /**
     * Picks the Chinese text for language 1 or 2, and for 0 the device locale decides: a device
     * language of "zh" gives zh, "en" gives en. Any other language value gives en.
     */
    public final String pickLocalized(String zh, String en) {
        if (language == 1 || language == 2) return zh;
        // 0 表示跟随系统语言
        if (language == 0) return "zh".equals(Locale.getDefault().getLanguage()) ? zh : en;
        return en;
    }

    public final void bindContactItem(SearchDataBean searchDataBean, BaseViewHolder helper) {
        ContactEntity contactEntity = searchDataBean.getContactEntity();
        String nickName = contactEntity.getRemarks();
        String userName = contactEntity.getUserName();

        //有备注时按模板同时展示备注和昵称，否则只展示昵称
        String nameText = TextUtils.isEmpty(nickName)
                ? contactEntity.getNickname()
                : getContext().getString(R.string.contact_search_friend_nick_remark_template, nickName, contactEntity.getNickname());
        // The name line highlights every occurrence of the keyword, whether the text is remark
        // plus nickname or the nickname alone.
        helper.setText(R.id.tv_search_name, SearchTextLightHelper.highlightAllMatches(getContext(), nameText, keyword));

        //名称中包含关键词时不再高亮账号，否则高亮展示账号
        String accountText = getContext().getString(R.string.contact_account_template, contactEntity.getUserName());
        // The match is case-sensitive: for name "Anna" and keyword "ann" the name does not contain
        // it, so the account line is shown with its first match highlighted. When the name does
        // match, the account line uses the nick template without highlight.
        if (nameText.contains(keyword)) {
            //名称中包含关键词
            helper.setText(R.id.tv_search_account, getContext().getString(R.string.contact_nick_template, userName));
        } else {
            //名称中不包含关键词
            helper.setText(R.id.tv_search_account, SearchTextLightHelper.highlightFirstMatch(getContext(), accountText, keyword));
        }

        CircleImageView searchHead = helper.findView(R.id.im_search_head);
        // 先清除旧图片，避免复用问题
        searchHead.setImageBitmap(null);
        // Placeholder and error image are both the default avatar, so a missing or failed URL
        // still shows a head.
        ImageLoader.getInstance().loadUrl(contactEntity.getAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(searchHead);

        // The role view is hidden when the localized name is empty, so a recycled row never keeps
        // a previous contact's role.
        String roleName = pickLocalized(contactEntity.getRoleName(), contactEntity.getRoleNameEn());
        helper.setVisible(R.id.tv_role_name, !TextUtils.isEmpty(roleName));
        if (!TextUtils.isEmpty(roleName)) {
            helper.setText(R.id.tv_role_name, roleName);
        }
    }

    /**
     * Group rows highlight only the first match in the group name and have no role or account
     * line.
     */
    public final void bindGroupItem(SearchDataBean searchDataBean, BaseViewHolder helper) {
        GroupListEntity groupListEntity = searchDataBean.getGroupListEntity();
        helper.setText(R.id.tv_search_name, SearchTextLightHelper.highlightFirstMatch(getContext(),groupListEntity.getGroupName(),keyword));
        CircleImageView searchHead = helper.findView(R.id.im_search_head);
        // 先清除旧图片，避免复用问题
        searchHead.setImageBitmap(null);
        ImageLoader.getInstance().loadUrl(groupListEntity.getGroupAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(searchHead);
    }

    public final void bindMessageItem(SearchDataBean searchDataBean, BaseViewHolder helper) {
        CircleImageView searchHead = helper.findView(R.id.im_search_head);
        SearchMessageBean msg = searchDataBean.getSearchMessageBean();

        // Must run before msg's name, avatar and disabled flag are read below, since it fills
        // them. If the local lookup fails the fields keep their earlier values and the lookup is
        // retried on the next bind.
        fillMessageInfo(searchDataBean.getSearchMessageBean());
        // 先清除旧图片，避免复用问题
        searchHead.setImageBitmap(null);
        // 单聊且联系人已禁用时显示禁用头像
        if (!msg.isGroup() && msg.isContactDisabled()) {
            // A disabled single-chat peer gets a fixed icon and no avatar request is made.
            searchHead.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().loadUrl(msg.getGroupAvatar())
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true)
                    .into(searchHead);
        }
        // The chat name is shown without highlight; only the summary below is highlighted.
        helper.setText(R.id.tv_search_name,msg.getGroupName());

        // Summary text depends on message type (see buildMessageSummary); its first keyword match
        // is highlighted.
        String contentText = buildMessageSummary(msg);
        helper.setText(R.id.tv_search_account,SearchTextLightHelper.highlightFirstMatch(getContext(),contentText,keyword));

        // Looks up a contact by the chat id whatever the group flag, and hides the role view when
        // none is found.
        ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(msg.getmMsgBean().getChatId());
        if (contactEntity != null) {
            String roleName = pickLocalized(contactEntity.getRoleName(), contactEntity.getRoleNameEn());
            helper.setVisible(R.id.tv_role_name, !TextUtils.isEmpty(roleName));
            if (!TextUtils.isEmpty(roleName)) {
                helper.setText(R.id.tv_role_name, roleName);
            }
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }
    }

    /**
     * Only stores the term; rows already bound keep their old highlight until rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Resolves display name, avatar and disabled state for a message row once per bean. Beans
     * without a message are skipped, and initialized is set only after a successful lookup, so a
     * later bind retries a miss.
     */
    public final void fillMessageInfo(SearchMessageBean searchMessageBean){
        if (searchMessageBean == null || searchMessageBean.getmMsgBean() == null) {
            return;
        }
        if (searchMessageBean.isInitialized()) {
            return;
        }

        // 本地查不到时不标记 initialized，下次绑定时再查
        String groupId = searchMessageBean.getmMsgBean().getChatId();
        // Group chats take name and avatar from the group table; the disabled flag is not touched
        // here.
        boolean group = searchMessageBean.getmMsgBean().isGroup();
        if (group) {
            GroupListEntity groupEntity = DbManager.getInstance().getGroupListManager().getGroupList(groupId);
            if (groupEntity == null) return;
            searchMessageBean.setGroupName(groupEntity.getGroupName());
            searchMessageBean.setGroupAvatar(groupEntity.getGroupAvatar());
            searchMessageBean.setInitialized(true);
            return;
        }

        // 单聊。会话对象是自己时，从登录态直接取。
        if (loginModel != null && groupId.equals(loginModel.getUserUID())) {
            searchMessageBean.setGroupName(loginModel.getNickname());
            searchMessageBean.setGroupAvatar(loginModel.getAvatar());
            // 自己永远不应该显示禁用图标
            searchMessageBean.setContactDisabled(false);
            searchMessageBean.setInitialized(true);
            return;
        }

        // Other single chats use the contact's nickname or remark and record whether the contact
        // is disabled.
        ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(groupId);
        if (contactEntity == null) return;
        searchMessageBean.setGroupName(contactEntity.getNickNameOrRemark());
        searchMessageBean.setGroupAvatar(contactEntity.getAvatar());
        // 记录对端是否已禁用
        boolean disabled = contactEntity.isStatusDisabled();
        searchMessageBean.setContactDisabled(disabled);
        searchMessageBean.setInitialized(true);
    }

    /**
     * 组装搜索消息行的展示文案。
     */
    public final String buildMessageSummary(SearchMessageBean searchMessageBean) {
        // A null bean yields an empty summary.
        if (searchMessageBean == null) {
            return "";
        }
        MessageModel messageModel = searchMessageBean.getmMsgBean();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Type 0 uses MessageExtUtils' text summary, 1 image, 2 video, 4 voice, 5 file, and every
        // other type (3 included) the not-supported string. The isGroup/isMe test picks the same
        // text on both branches of each case.
        switch (searchMessageBean.getmMsgBean().getMessageType()) {
            case 0:
                if (messageModel.isGroup() && !searchMessageBean.isMe()) {
                    builder.append(MessageExtUtils.getSummary(messageModel,null,searchMessageBean.isMe()));
                } else{
                    builder.append(MessageExtUtils.getSummary(messageModel,null,searchMessageBean.isMe()));
                }
                break;
            case 1:
                if (messageModel.isGroup() && !searchMessageBean.isMe()) {
                    builder.append(StringUtils.getString(R.string.chat_quote_content_image));
                } else{
                    builder.append(StringUtils.getString(R.string.chat_quote_content_image));
                }
                break;
            case 2:
                if (messageModel.isGroup() && !searchMessageBean.isMe()) {
                    builder.append(StringUtils.getString(R.string.chat_quote_content_video));
                } else{
                    builder.append(StringUtils.getString(R.string.chat_quote_content_video));
                }
                break;
            case 4:
                if (messageModel.isGroup() && !searchMessageBean.isMe()) {
                    builder.append(StringUtils.getString(R.string.chat_quote_content_voice));
                } else{
                    builder.append(StringUtils.getString(R.string.chat_quote_content_voice));
                }
                break;
            case 5:
                if (messageModel.isGroup() && !searchMessageBean.isMe()) {
                    builder.append(StringUtils.getString(R.string.chat_quote_content_file));
                } else{
                    builder.append(StringUtils.getString(R.string.chat_quote_content_file));
                }
                break;
            default:
                if (messageModel.isGroup() && !searchMessageBean.isMe()){
                    builder.append(StringUtils.getString(R.string.chat_msg_not_support));
                }else{
                    builder.append(StringUtils.getString(R.string.chat_msg_not_support));
                }
                break;
        }
        // toString drops any spans, so callers receive plain text to highlight themselves.
        return builder.toString();
    }

}
