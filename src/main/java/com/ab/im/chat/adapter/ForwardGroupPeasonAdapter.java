/*
 * Binds the selectable rows of contacts or groups when picking forward targets. Each row shows a
 * checkbox state, a name and avatar that fall back to group fields, and a role label chosen by the
 * app language setting.
 */
package com.ab.im.chat.adapter;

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

public class ForwardGroupPeasonAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

    /**
     * A value of -1 leaves item types untouched. Any other value is written onto each item as it
     * binds.
     */
    public int nodeType = -1;
    public int language;

    public ForwardGroupPeasonAdapter(List<SecondNode> data, int nodeType) {
        super(R.layout.item_create_group_peason, data);
        this.nodeType = nodeType;
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, SecondNode item) {
        // A disabled item shows the disabled box even if it is also selected.
        if (!item.isEnabled()) {
            holder.setImageResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
        } else if (item.isSelected()) {
            holder.setImageResource(R.id.checkBox, R.drawable.icon_selected);
        } else {
            holder.setImageResource(R.id.checkBox, R.drawable.icon_unselected);
        }

        if (nodeType != -1) {
            // Binding changes the item itself, not only the view.
            item.setType(nodeType);
        }

        CircleImageView civAvatar =
                (CircleImageView) holder.findView(R.id.contact_item_avatar);
        String name = item.getNickNameOrRemark();
        String avatarUrl = item.getAvatar();
        // When the personal name or avatar is empty, the group name or group avatar is used
        // instead, so one row layout serves both kinds of item.
        if (TextUtils.isEmpty(name)) {
            name = item.getGroupName();
        }
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = item.getGroupAvatar();
        }
        // String concatenation turns a null name into the text "null".
        holder.setText(R.id.tv_contact_item_name, "" + name);
        ImageLoader.getInstance()
                .loadUrl(avatarUrl)
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(civAvatar);

        // 显示角色名称
        String roleName = "";
        // Language 0 follows the system locale: zh uses getRoleName and any other language uses
        // getRoleNameEn. Values 1 and 2 use getRoleName. Value 3 and any unlisted value use
        // getRoleNameEn.
        switch (language) {
            case 0:
                // 按系统语言选择角色名称
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleName = item.getRoleName();
                } else {
                    roleName = item.getRoleNameEn();
                }
                break;
            case 1:
            case 2:
                roleName = item.getRoleName();
                break;
            case 3:
            default:
                roleName = item.getRoleNameEn();
                break;
        }
        // An empty role hides the label with setVisible, which keeps its space in the layout.
        if (!TextUtils.isEmpty(roleName)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }

}
