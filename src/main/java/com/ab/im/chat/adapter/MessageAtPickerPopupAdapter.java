/*
 * Binds each row of the @-mention picker popup: an avatar, a display name and an optional role
 * label for one AtPickerVO. The name is looked up per row in the local contact database,
 * preferring a saved remark, then the group nickname, then the user nickname, and a remark that is
 * found is written back onto the item. The role label's language is fixed at construction from the
 * app language setting. Whether the label shows depends on both the constructor flag and the
 * global role-name preference.
 */
package com.ab.im.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ab.base.utils.SpManager;
import com.ab.im.chat.R;
import com.ab.im.chat.pop.MessageAtPickerPopup;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

public class MessageAtPickerPopupAdapter extends BaseQuickAdapter<MessageAtPickerPopup.AtPickerVO, BaseViewHolder> {
    /**
     * Constructor flag; when false the role label stays hidden even if a role name exists and the
     * preference allows it.
     */
    public boolean showRoleName;
    /**
     * Language type captured once in the constructor, so a language change after that is not seen
     * by this adapter instance.
     */
    public int language;

    public MessageAtPickerPopupAdapter(boolean show) {
        super(R.layout.item_pop_message_at_picker_rv);
        showRoleName = show;
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageAtPickerPopup.AtPickerVO atPickerVO) {
        ImageView avatarView = holder.getView(R.id.iv_avatar);
        // Clears the recycled view's old image before the asynchronous load so a reused row does
        // not briefly show another user's avatar.
        avatarView.setImageBitmap(null);
        // A uid of "-1" gets the bundled ic_chat_group_at_all drawable instead of a URL load with
        // the default avatar as placeholder and error image.
        if ("-1".equals(atPickerVO.getUserUid())) {
            ImageLoader.getInstance()
                    .loadResource(R.drawable.ic_chat_group_at_all)
                    .into(holder.getView(R.id.iv_avatar));
        } else {
            ImageLoader.getInstance()
                    .loadUrl(atPickerVO.getUserAvatar())
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .into(holder.getView(R.id.iv_avatar));
        }

        // Runs a database lookup on every bind; a missing contact gives an empty remark, so the
        // name falls through to the group nickname and then the user nickname.
        ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(atPickerVO.getUserUid());

        String remarks = contactEntity != null ? contactEntity.getRemarks() : "";
        if (!TextUtils.isEmpty(remarks)) {
            holder.setText(R.id.tv_name, remarks);
            // Stores the remark on the item so the item carries the same name this row shows.
            atPickerVO.setRemarks(remarks);
        } else if(!TextUtils.isEmpty(atPickerVO.getNicknameInGroup())){
            holder.setText(R.id.tv_name, atPickerVO.getNicknameInGroup());
        }else {
            holder.setText(R.id.tv_name, atPickerVO.getUserNickname());
        }

        String roleName;
        // Example: language 0 with a default locale of "en" takes the else branch and shows
        // getRoleNameEn(); any value other than 0, 1 or 2 also uses the English name.
        switch (language) {
            case 1:
            case 2: {
                roleName = atPickerVO.getRoleName();
                break;
            }
            // 0: follow the system language
            case 0: {
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleName = atPickerVO.getRoleName();
                } else {
                    roleName = atPickerVO.getRoleNameEn();
                }
                break;
            }
            default: {
                roleName = atPickerVO.getRoleNameEn();
                break;
            }
        }
        // An empty role name, or the preference turned off, hides the label whatever showRoleName
        // says.
        if (!TextUtils.isEmpty(roleName) && SpManager.getInstance().isRoleNameVisible()) {
            holder.setVisible(R.id.tv_role_name, showRoleName);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }
}
