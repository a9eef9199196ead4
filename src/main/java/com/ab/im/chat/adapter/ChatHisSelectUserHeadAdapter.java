/*
 * Shows the contacts chosen in a selection screen as a row of heads. Each head has an avatar, a
 * shortened name, an optional role label and a delete button. The role label's language depends on
 * the app language type, which is read once when the adapter is built.
 */
package com.ab.im.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.imsdk.contact.R;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class ChatHisSelectUserHeadAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    /**
     * Read once at construction, so a language change made later is not seen by this adapter
     * instance.
     */
    public int languageType = MultiLanguageUtil.getInstance().getLanguageType();

    public ChatHisSelectUserHeadAdapter(List<ContactEntity> data) {
        super(R.layout.item_create_group_seleted_rv, data);

        // Registering the delete button as a child click view makes the library's child-click
        // listener fire for it. The listener is set by the adapter's owner.
        addChildClickViewIds(R.id.bt_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactEntity item) {
        CircleImageView ivAvatar = (CircleImageView) helper.findView(R.id.iv_avatar);
        String nickName = item.getNickNameOrRemark();
        String realMemAvatar = item.getAvatar();

        String show = nickName;
        if (TextUtils.isEmpty(show)) {
            show = item.getNickNameOrRemark();
        }
        // Names longer than five characters keep their first four characters plus "...". For
        // example, "Alexander" becomes "Alex...", while a five-character name is shown whole.
        if (!TextUtils.isEmpty(show) && show.length() > 5) {
            show = show.substring(0, 4) + "...";
        }

        String avatar = realMemAvatar;
        // When the contact has no avatar URL, the head-wear URL is loaded in its place.
        if (TextUtils.isEmpty(avatar)) {
            avatar = item.getHeadWearUrl();
        }

        helper.setText(R.id.tv_name, "" + show);

        ImageLoader.getInstance().loadUrl(avatar)
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(ivAvatar);

        String roleName = "";
        // Language types 1 and 2 use the Chinese role name. Type 0 follows the device locale,
        // using the Chinese role name only for "zh" and the English one otherwise. Any other value
        // uses the English role name.
        switch (languageType) {
            case 1:
            case 2:
                roleName = item.getRoleName();
                break;
            case 0:// 跟随系统
                String language = Locale.getDefault().getLanguage();
                if ("zh".equals(language)) {
                    roleName = item.getRoleName();
                } else {
                    roleName = item.getRoleNameEn();
                }
                break;
            default:
                roleName = item.getRoleNameEn();
                break;
        }
        // The role label is hidden whenever the chosen role name is empty, so a recycled row never
        // keeps the previous contact's role.
        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }
    }
}
