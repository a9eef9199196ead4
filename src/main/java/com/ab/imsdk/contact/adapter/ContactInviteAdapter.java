/*
 * Drives a contact picker with checkboxes for inviting people to a group chat. Three lists hold
 * state shared by the methods. Disabled entries are pre-marked, also added to the selection, and
 * cannot be toggled. Selected entries flip on each toggle call, and collectInvitees returns the
 * selection minus the disabled ones. toggleSelectionWithLimit refuses to add past 20 selected
 * entries while the limit is on, and convert paints each checkbox from the disabled and selected
 * lists.
 */
package com.ab.imsdk.contact.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ab.base.utils.ToastUtil;
import com.ab.imsdk.contact.R;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * description: 群聊 通讯录 邀请适配器
 */

public class ContactInviteAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    /**
     * When false, convert hides the key header on every row.
     */
    public boolean showKeyIndex = false;
    /**
     * Used only to fetch the message shown when the selection limit is hit.
     */
    public Activity activity;
    /**
     * Membership tests and removals on these lists go through ContactEntity equals.
     */
    public List<ContactEntity> disabledEntities = new CopyOnWriteArrayList<>();
    public List<ContactEntity> selectedEntities = new CopyOnWriteArrayList<>();
    /**
     * One reused output list: callers of collectInvitees all get this same instance, so a later
     * call rewrites what an earlier caller holds.
     */
    public List<ContactEntity> inviteeResult = new CopyOnWriteArrayList<>();
    public boolean limitEnabled = true; //是否enable限制， 默认true
    public int language;

    public ContactInviteAdapter(int layoutResId, boolean showKey, Activity activity) {
        super(layoutResId);
        showKeyIndex = showKey;
        this.activity = activity;
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    /**
     * A null or empty argument keeps the previous disabled set rather than clearing it. Disabled
     * entries also join the selection without duplicates, so they count toward the 20 limit;
     * collectInvitees drops them again.
     */
    public void setDisabledEntities(List<ContactEntity> disabledEntities) {
        if (disabledEntities == null || disabledEntities.isEmpty()) {
            return;
        }
        this.disabledEntities.clear();
        this.disabledEntities.addAll(disabledEntities);
        for (ContactEntity entity: disabledEntities) {
            if (!selectedEntities.contains(entity)) {
                selectedEntities.add(entity);
            }
        }
    }

    public void toggleSelectionWithLimit(ContactEntity entity) {
        if (entity == null) {
            return;
        }

        // The limit only blocks adding: with 20 selected, tapping a new entry shows the message
        // and returns, while tapping a selected one removes it, leaving 19.
        if (limitEnabled && !selectedEntities.contains(entity) && selectedEntities.size() >= 20) {
            ToastUtil.show(activity.getString(R.string.contact_group_call_num));
            return;
        }

        if (disabledEntities.contains(entity)) {
            return;
        }
        // remove returns false when the entry is absent, so one call toggles: present means
        // removed, absent means added.
        if (!selectedEntities.remove(entity)) {
            selectedEntities.add(entity);
        }
        // An entity not in the adapter's data is still toggled, but no row is refreshed.
        int position = getData().indexOf(entity);
        if (position < 0) {
            return;
        }
        notifyItemChanged(position);
    }

    /**
     * Same toggle without the size limit; passing notify false lets a caller change many entries
     * and refresh the list itself afterwards.
     */
    public void toggleSelection(ContactEntity entity, boolean notify) {
        if (entity == null) {
            return;
        }
        if (disabledEntities.contains(entity)) {
            return;
        }
        if (!selectedEntities.remove(entity)) {
            selectedEntities.add(entity);
        }
        if (notify) {
            int position = getData().indexOf(entity);
            if (position < 0) {
                return;
            }
            notifyItemChanged(position);
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ContactEntity entity) {
        ((ImageView)baseViewHolder.getView(R.id.contact_item_avatar)).setImageBitmap(null);
        if (showKeyIndex) {
            // The key header rule matches ContactAdapter: hidden only when this row's word equals
            // the previous row's.
            int position = getData().indexOf(entity);
            if (position == 0) {
                baseViewHolder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            } else {
                if (getData().get(position).getWord().equals(getData().get(position-1).getWord())) {
                    baseViewHolder.getView(R.id.tv_key).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
                }
            }
            baseViewHolder.setText(R.id.tv_key, entity.getWord());
        } else {
            baseViewHolder.getView(R.id.tv_key).setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.tv_contact_item_name,entity.getNickNameOrRemark());

        CircleImageView imageView = (CircleImageView) baseViewHolder.findView(R.id.contact_item_avatar);
        ImageLoader.getInstance().loadUrl(entity.getAvatar()).setErrorResId(R.drawable.default_avatar).
                setPlaceholderResId(R.drawable.default_avatar).setCenterCrop(true).into(imageView);

        // Disabled wins over selected, since setDisabledEntities also puts every disabled entry
        // into the selection.
        if (disabledEntities.contains(entity)) {
            baseViewHolder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
        } else if (selectedEntities.contains(entity)) {
            baseViewHolder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_checked);
        } else {
            baseViewHolder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_uncheck);
        }

        // 0 follows the system locale, 1 and 2 use the Chinese role name
        String roleName;
        // Any language type other than 0, 1 or 2 uses the English role name.
        switch (language) {
            case 1:
            case 2:
                roleName = entity.getRoleName();
                break;
            case 0: {
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleName = entity.getRoleName();
                } else {
                    roleName = entity.getRoleNameEn();
                }
                break;
            }
            default:
                roleName = entity.getRoleNameEn();
                break;
        }

        if (!TextUtils.isEmpty(roleName)) {
            baseViewHolder.setVisible(R.id.tv_role_name, true);
            baseViewHolder.setText(R.id.tv_role_name, roleName);
        } else {
            baseViewHolder.setVisible(R.id.tv_role_name, false);
        }
    }

    /**
     * Refills inviteeResult from the current selection, so each call returns each invitee once.
     */
    public List<ContactEntity> collectInvitees() {
        inviteeResult.clear();
        // Keeps selection order and skips disabled entries, e.g. selected [A, B, C] with B
        // disabled yields [A, C].
        for (ContactEntity inviteeIm: selectedEntities) {
            if (disabledEntities.contains(inviteeIm)) {
                continue;
            }
            inviteeResult.add(inviteeIm);
        }
        return inviteeResult;
    }

    /**
     * Returns the live list, disabled entries included; changes made through it affect checkbox
     * drawing and later toggles.
     */
    public List<ContactEntity> getSelectedEntities() {
        return selectedEntities;
    }

    /**
     *
     * @param enabled enable限制是否生效
     */

    public void setLimitEnabled(boolean enabled) {
        // With the limit off, toggleSelectionWithLimit adds entries past 20 the same way
        // toggleSelection does.
        this.limitEnabled = enabled;
    }
}
