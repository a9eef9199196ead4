/*
 * Binds rows of people or groups to choose from when starting a multi-person conversation. Each
 * bind draws the checkbox as disabled, selected or unselected, and stamps the adapter's node type
 * onto the item unless that type is -1. Person name and avatar fall back to the group's when
 * empty. The role label follows the language type read at construction.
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

/**
 * description: 发起多人会话选择人员
 */
public class CreateGroupPeasonAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

    /**
     * -1 means each item keeps its own type.
     */
    public int nodeType = -1;
    public int language;

    public CreateGroupPeasonAdapter(List<SecondNode> data, int nodeType) {
        super(R.layout.item_create_group_peason, data);
        this.nodeType = nodeType;
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SecondNode item) {
        // Disabled takes priority, so a disabled item that is also selected still draws the
        // disabled box.
        if (!item.isEnabled()) {
            baseViewHolder.setImageResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
        } else if (item.isSelected()) {
            baseViewHolder.setImageResource(R.id.checkBox, R.drawable.icon_selected);
        } else {
            baseViewHolder.setImageResource(R.id.checkBox, R.drawable.icon_unselected);
        }

        if (nodeType != -1) {
            // Writes into the item during binding, so every item bound by this adapter ends up
            // carrying the same type.
            item.setType(nodeType);
        }
        CircleImageView imageView = (CircleImageView) baseViewHolder.findView(R.id.contact_item_avatar);
        String name = item.getNickNameOrRemark();
        String avatar = item.getAvatar();
        // Falling back to the group's name and avatar lets one row layout serve both people and
        // groups.
        if (TextUtils.isEmpty(name)) {
            name = item.getGroupName();
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = item.getGroupAvatar();
        }
        // The concatenation turns a null name into the text "null" instead of throwing.
        baseViewHolder.setText(R.id.tv_contact_item_name, ""+name);
        // dialog type 1 shows the group avatar
        if (item.getDialogType() == 1) {
            // Only the placeholder and error image change with dialog type; the URL is the same
            // avatar value chosen above.
            ImageLoader.getInstance().loadUrl(avatar).setErrorResId(R.drawable.default_group_avatar).
                    setPlaceholderResId(R.drawable.default_group_avatar).setCenterCrop(true).into(imageView);
        } else {
            ImageLoader.getInstance().loadUrl(avatar).setErrorResId(R.drawable.default_avatar).
                    setPlaceholderResId(R.drawable.default_avatar).setCenterCrop(true).into(imageView);
        }

        // 角色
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
