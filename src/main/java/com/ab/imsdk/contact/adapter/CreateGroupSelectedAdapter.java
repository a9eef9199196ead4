/*
 * Binds the strip of already chosen people or groups. Each item has a delete button whose taps go
 * to the adapter's child click listener. Names and avatars fall back to the group fields as in the
 * picker rows, long names are shortened, and the role label follows the language type read at
 * construction.
 */
package com.ab.imsdk.contact.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.bean.SecondNode;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class CreateGroupSelectedAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {
    public int language;

    public CreateGroupSelectedAdapter(List<SecondNode> data) {
        super(R.layout.item_create_group_seleted_rv, data);
        // Registering the id is what routes delete-button taps to the child click listener.
        addChildClickViewIds(R.id.bt_delete);
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SecondNode item) {
        CircleImageView imageView = (CircleImageView) baseViewHolder.findView(R.id.iv_avatar);
        String name = item.getNickNameOrRemark();
        String avatar = item.getAvatar();
        if (TextUtils.isEmpty(name)) {
            name = item.getGroupName();
        }
        // Names longer than five characters keep the first four plus "...", e.g. "Alexander"
        // becomes "Alex..."; a five-character name stays whole.
        if (!TextUtils.isEmpty(name) && name.length() > 5) {
            name = name.substring(0, 4) + "...";
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = item.getGroupAvatar();
        }
        // A null name is shown as the text "null" rather than throwing.
        baseViewHolder.setText(R.id.tv_name, ""+name);
        // dialog type 1 shows the group avatar
        if (item.getDialogType() == 1) {
            ImageLoader.getInstance().loadUrl(avatar).setErrorResId(R.drawable.default_group_avatar).
                    setPlaceholderResId(R.drawable.default_group_avatar).setCenterCrop(true).into(imageView);
        } else {
            ImageLoader.getInstance().loadUrl(avatar).setErrorResId(R.drawable.default_avatar).
                    setPlaceholderResId(R.drawable.default_avatar).setCenterCrop(true).into(imageView);
        }

        // 0 follows the system locale, 1 and 2 use the Chinese role name
        String roleName;
        // Any language type other than 0, 1 or 2 uses the English role name.
        switch (language) {
            case 1:
            case 2:
                roleName = item.getRoleName();
                break;
            case 0: {
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleName = item.getRoleName();
                } else {
                    roleName = item.getRoleNameEn();
                }
                break;
            }
            default:
                roleName = item.getRoleNameEn();
                break;
        }

        if (!TextUtils.isEmpty(roleName)) {
            baseViewHolder.setVisible(R.id.tv_role_name, true);
            baseViewHolder.setText(R.id.tv_role_name, roleName);
        } else {
            baseViewHolder.setVisible(R.id.tv_role_name, false);
        }
    }
}
