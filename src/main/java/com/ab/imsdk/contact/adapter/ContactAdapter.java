/*
 * Binds contact rows in an alphabetised list, filling in each contact's role names from the role
 * config map before drawing the row. A key header is shown only where a row's word differs from
 * the previous row's. Each row gets a name, an avatar or a fixed icon for disabled contacts, and a
 * role label chosen by language type. The language type and the role config map are both fetched
 * once, in the constructor.
 */
package com.ab.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ab.imsdk.contact.R;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ContactAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    public int language;
    /**
     * Same list handed to the base adapter; convert indexes it to find a row's neighbour, so it
     * has to be the list the adapter displays.
     */
    public List<ContactEntity> entities;
    /**
     * Role id to role config, fetched once at construction; convert looks up each contact's role
     * id here.
     */
    public HashMap<Integer, RoleConfigEntity> roleConfigs;

    public ContactAdapter(int layoutResId, List<ContactEntity> data) {
        super(layoutResId, data);
        entities = data;
        language = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigs = OIM.getInstance().getRoleConfigManager().getRoleConfigs();
    }

    @Override
    public int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ContactEntity contactEntity) {
        // Writes the role names back onto the entity itself, so a contact whose role id has no
        // config ends up with empty names and no role label below.
        if (roleConfigs.get(contactEntity.getRoleId()) != null) {
            contactEntity.setRoleName(roleConfigs.get(contactEntity.getRoleId()).getRoleName());
            contactEntity.setRoleNameEn(roleConfigs.get(contactEntity.getRoleId()).getEnName());
        } else {
            contactEntity.setRoleName("");
            contactEntity.setRoleNameEn("");
        }

        // Position is found by equals in the backing list; row n shows its header only if its word
        // differs from row n-1's, e.g. words A, A, B show headers on rows 0 and 2.
        int position = entities.indexOf(contactEntity);

        if (position == 0) {
            baseViewHolder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            // A null word always shows the header; a non-null word equal to the previous row's
            // word hides it.
            if (entities.get(position).getWord() != null &&
                    entities.get(position).getWord().equals(entities.get(position-1).getWord())) {
                baseViewHolder.getView(R.id.tv_key).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            }
        }
        baseViewHolder.setText(R.id.tv_key, contactEntity.getWord());
        baseViewHolder.setText(R.id.tv_contact_item_name,contactEntity.getNickNameOrRemark());

        CircleImageView imageView = (CircleImageView) baseViewHolder.findView(R.id.contact_item_avatar);
        // Disabled contacts get a fixed icon instead of a loaded avatar; otherwise the default
        // avatar serves as both placeholder and error image.
        if (contactEntity.isStatusDisabled()) {
            imageView.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().loadUrl(contactEntity.getAvatar()).setErrorResId(R.drawable.default_avatar).
                    setPlaceholderResId(R.drawable.default_avatar).setCenterCrop(true).into(imageView);
        }

        // 0 follows the system locale, 1 and 2 use the Chinese role name
        String roleName;
        // Any language type other than 0, 1 or 2 falls to the English role name, as does type 0 on
        // a device whose language is not "zh".
        switch (language) {
            case 1:
            case 2:
                roleName = contactEntity.getRoleName();
                break;
            case 0: {
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleName = contactEntity.getRoleName();
                } else {
                    roleName = contactEntity.getRoleNameEn();
                }
                break;
            }
            default:
                roleName = contactEntity.getRoleNameEn();
                break;
        }

        // A null or empty role name hides the label instead of showing a blank one.
        if (!TextUtils.isEmpty(roleName)) {
            baseViewHolder.setVisible(R.id.tv_role_name, true);
            baseViewHolder.setText(R.id.tv_role_name, roleName);
        } else {
            baseViewHolder.setVisible(R.id.tv_role_name, false);
        }
    }

}
