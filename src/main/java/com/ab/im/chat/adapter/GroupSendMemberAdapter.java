/*
 * Binds a selected contact or group to a list row showing its name and avatar. For contacts it
 * also resolves the role from the shared role configuration map and shows the role name in the
 * language picked by the stored language setting. The mode given at construction decides whether
 * the error text is hidden.
 */
package com.ab.im.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.bean.ContactSelectVO;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Locale;

public class GroupSendMemberAdapter extends BaseQuickAdapter<ContactSelectVO, BaseViewHolder> {
    public int mode;
    /**
     * Read once at construction, so a later language change takes effect only in a new adapter.
     */
    public int languageType;
    public HashMap<Integer, RoleConfigEntity> roleConfigMap;

    public GroupSendMemberAdapter(int layoutResId, int mode) {
        super(layoutResId);
        this.mode = mode;
        this.languageType = MultiLanguageUtil.getInstance().getLanguageType();
        this.roleConfigMap = OIM.getInstance().getRoleConfigManager().getRoleConfigMap();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactSelectVO item) {
        CircleImageView icon = (CircleImageView) helper.findView(R.id.avatar);
        // Clears the recycled avatar so the previous row's image is not shown while the new one
        // loads.
        icon.setImageBitmap(null);

        // Mode 0 hides error_tv; any other mode shows it.
        helper.setGone(R.id.error_tv, mode == 0);

        // 联系人
        if (item.type == ContactSelectVO.TYPE_CONTACT) {
            helper.setText(R.id.name_tv, item.contact.getNickNameOrRemark());
            ImageLoader.getInstance().loadUrl(item.contact.getAvatar())
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .into(icon);

            // Writes the role names onto the contact object itself, clearing them to empty when
            // the roleId has no entry, so other code holding the same ContactSelectVO sees them.
            if (roleConfigMap.get(item.contact.getRoleId()) != null) {
                item.contact.setRoleName(roleConfigMap.get(item.contact.getRoleId()).getRoleName());
                item.contact.setRoleNameEn(roleConfigMap.get(item.contact.getRoleId()).getEnName());
            } else {
                item.contact.setRoleName("");
                item.contact.setRoleNameEn("");
            }
            String roleName;
            // Types 1 and 2 use the role name. Type 0 follows the device language, where zh gives
            // the role name and anything else the English name. Any other value uses the English
            // name.
            if (languageType == 1 || languageType == 2) {
                roleName = item.contact.getRoleName();
            } else if (languageType == 0) {
                String locale = Locale.getDefault().getLanguage();
                if ("zh".equals(locale)){
                    roleName = item.contact.getRoleName();
                }else{
                    roleName = item.contact.getRoleNameEn();
                }
            } else {
                roleName = item.contact.getRoleNameEn();
            }
            // An empty role name hides the label so no stale text remains from a recycled row.
            if (!TextUtils.isEmpty(roleName)) {
                helper.setVisible(com.ab.imsdk.contact.R.id.tv_role_name, true);
                helper.setText(com.ab.imsdk.contact.R.id.tv_role_name, roleName);
            } else {
                helper.setVisible(com.ab.imsdk.contact.R.id.tv_role_name, false);
            }
        } else if (item.type == ContactSelectVO.TYPE_GROUP) {
            // 群组
            helper.setText(R.id.name_tv, item.group.getGroupName());
            ImageLoader.getInstance().loadUrl(item.group.getGroupAvatar()).setPlaceholderResId(R.drawable.default_avatar).setErrorResId(R.drawable.default_avatar).into(icon);
            // Groups have no role, so the label is hidden to clear any value left by a recycled
            // contact row.
            helper.setVisible(com.ab.imsdk.contact.R.id.tv_role_name, false);
        }
    }
}
