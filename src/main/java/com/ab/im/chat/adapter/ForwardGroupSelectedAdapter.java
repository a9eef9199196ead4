/*
 * Binds the strip of contacts or groups already picked as forward targets, each with a delete
 * button. It uses the same name and avatar fallback and the same language-based role label as the
 * selection list, but shortens long names to fit.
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

public class ForwardGroupSelectedAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {
    public int language;

    public ForwardGroupSelectedAdapter(List<SecondNode> data) {
        super(R.layout.item_create_group_seleted_rv, data);
        // Taps on the delete button reach whichever item-child click listener is set on this
        // adapter.
        addChildClickViewIds(R.id.bt_delete);
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, SecondNode item) {
        CircleImageView civAvatar =
                (CircleImageView) holder.findView(R.id.iv_avatar);
        // Empty nickname or remark falls back to the group name, and an empty avatar to the group
        // avatar.
        String name = item.getNickNameOrRemark();
        String avatarUrl = item.getAvatar();
        if (TextUtils.isEmpty(name)) {
            name = item.getGroupName();
        }

        // Names longer than five characters keep their first four and get "...". For example,
        // Alexander becomes Alex..., while a five-character name is left whole.
        if(!TextUtils.isEmpty(name) && name.length()>5){
            name = name.substring(0,4)+"...";
        }
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = item.getGroupAvatar();
        }
        holder.setText(R.id.tv_name, "" + name);
        ImageLoader.getInstance()
                .loadUrl(avatarUrl)
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(civAvatar);

        // 显示角色名称
        String roleName = "";
        // Language 0 picks the role by system locale: zh uses getRoleName, other locales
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

        // Each row resets the label's visibility, so a recycled view never shows another item's
        // role.
        if (!TextUtils.isEmpty(roleName)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }

}
