/*
 * Lists blocked contacts under index letters, each with an avatar, a display name, an optional
 * role label and a swipe-out remove button. Role names come from the role config map read in the
 * constructor and are written onto each contact while binding. The language type, also captured
 * there, then picks between them. Taps on the content and on remove go to the single
 * OnItemClickListener, and swiping can be disabled for the whole list.
 */
package com.ab.im.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ab.im.mine.R;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BlacklistAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {


    /**
     * Holds the list given to the constructor; convert looks up positions in it to decide whether
     * a row shows its index letter.
     */
    public List<ContactEntity> contacts;
    public OnItemClickListener itemClickListener;
    public boolean swipeDisabled;

    public BlacklistAdapter(int layoutResId, List<ContactEntity> data, boolean swipeDisabled) {
        super(layoutResId, data);
        contacts = data;
        this.swipeDisabled = swipeDisabled;
        language = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigs = OIM.getInstance().getRoleConfigManager().getRoleConfigs();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactEntity item) {
        // indexOf matches by equals and returns the first hit; the item must be in contacts,
        // because -1 would make the neighbour lookup below throw.
        int position1 = contacts.indexOf(item);
        // A roleId without a config gets empty names, which later hides the role label.
        if (roleConfigs.get(item.getRoleId()) != null) {
            item.setRoleName(roleConfigs.get(item.getRoleId()).getRoleName());
            item.setRoleNameEn(roleConfigs.get(item.getRoleId()).getEnName());
        } else {
            item.setRoleName("");
            item.setRoleNameEn("");
        }
        // The index letter shows on the first row and wherever the word differs from the previous
        // row's, so words A, A, B show it on rows 0 and 2 only.
        if (position1 == 0) {
            helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            if (contacts.get(position1).getWord().equals(contacts.get(position1 - 1).getWord())) {
                helper.getView(R.id.tv_key).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            }
        }
        helper.setText(R.id.tv_key, item.getWord());
        // 昵称
        helper.setText(R.id.tv_blacklist_item_name, item.getNickNameOrRemark());
        // 头像
        final CircleImageView avatar = (CircleImageView) helper.findView(R.id.blacklist_item_avatar);
        // Clearing the bitmap first keeps a recycled view from showing the previous contact's
        // avatar while the new one loads.
        avatar.setImageBitmap(null);
        // 当联系人状态为不可用时，显示禁用头像
        if (item.isStatusDisabled()) {
            avatar.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().loadUrl(item.getAvatar()).setPlaceholderResId(R.drawable.default_avatar).setErrorResId(R.drawable.default_avatar).setCenterCrop(true).into(avatar);
        }
        final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.findView(R.id.swipe_layout);
        //设置侧滑禁止
        swipeMenuLayout.setSwipeEnable(!swipeDisabled);
        // 点击事件
        helper.getView(R.id.area_content).setOnClickListener(v -> onContentClick(item, v));
        // 删除
        helper.getView(R.id.blacklist_remove_tv).setOnClickListener(v -> onRemoveClick(swipeMenuLayout, item, v));

        String roleName = "";
        // Type 0 follows the system locale and uses the Chinese name only when its language is
        // "zh". Types 1 and 2 always use the Chinese name, and every other type uses the English
        // one.
        switch (language) {
            case 0:
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleName = item.getRoleName();
                } else {
                    roleName = item.getRoleNameEn();
                }
                break;
            case 1:
            case 2://中文
                roleName = item.getRoleName();
                break;
            default:
                roleName = item.getRoleNameEn();
                break;
        }

        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);

        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }
    }

    /**
     * 内容点击事件
     */
    private void onContentClick(ContactEntity contactInfo, View view) {
        if (itemClickListener != null) {
            itemClickListener.onContentClick(contactInfo);
        }
    }
    /**
     * 删除点击事件
     */
    private void onRemoveClick(SwipeMenuLayout swipeMenuLayout, ContactEntity contactInfo, View view) {
        // The position is looked up at click time, so it reflects rows removed after this one was
        // bound.
        if (itemClickListener != null) {
            itemClickListener.onRemoveClick(swipeMenuLayout, getItemPosition(contactInfo));
        }
    }

    /**
     * language is read once at construction, so a later language switch is not seen by an existing
     * adapter.
     */
    public int language;
    public HashMap<Integer, RoleConfigEntity> roleConfigs;

    public interface OnItemClickListener {
        /**
         * 删除点击事件
         */
        void onRemoveClick(SwipeMenuLayout swipeMenuLayout, int position);

        void onContentClick(ContactEntity session);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
