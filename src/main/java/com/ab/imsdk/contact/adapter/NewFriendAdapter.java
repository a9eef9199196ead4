/*
 * Binds friend-request rows and chooses, per row, which side of the request to show. When the
 * logged-in user sent the request, the row shows the receiver's avatar, name and role with a
 * waiting status; otherwise it shows the sender and offers to accept. The current user id,
 * language type and role config map are captured once in the constructor and reused by every
 * convert call. Each bind reports the row to the exposure listener, writes role names from the
 * role map into the row bean, and wires the delete icon to the item click listener together with
 * the row's swipe layout.
 */
package com.ab.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.api.ApplyListApi;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class NewFriendAdapter extends BaseQuickAdapter<ApplyListApi.ApplyListResult.RowsBean, BaseViewHolder> implements View.OnClickListener {

    public List<ApplyListApi.ApplyListResult.RowsBean> rowsBeans;
    public OnItemClickListener itemClickListener;
    public onExposureListener exposureListener;
    public int languageType;
    public String currentUid;
    /**
     * Maps role id to role config and is taken once at construction, so roles added later are not
     * found and give empty role names.
     */
    public HashMap<Integer, RoleConfigEntity> roleConfigs;

    public NewFriendAdapter(int layoutResId, @Nullable List<ApplyListApi.ApplyListResult.RowsBean> rowsBeans) {
        super(layoutResId, rowsBeans);
        this.rowsBeans = rowsBeans;
        // Login info must be present when the adapter is built; this uid decides which side of
        // each request a row shows.
        this.currentUid = SpManager.getInstance().getLoginInfo().getUserUID();
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigs = OIM.getInstance().getRoleConfigManager().getRoleConfigMap();
        // Taps on these two views arrive through the base adapter's child click callback, not
        // through this class's OnItemClickListener.
        addChildClickViewIds(R.id.contact_item_new_friend_root, R.id.tv_item_new_friend_status);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, ApplyListApi.ApplyListResult.RowsBean rowsBean) {
        // Fires on every bind, so a row that scrolls back into view is reported again.
        if (exposureListener != null) {
            exposureListener.onExpose(rowsBean);
        }
        boolean isDisable = false;
        // The role comes from the other party: the receiver's role when the current user sent the
        // request, the sender's role otherwise. The names are written into the bean itself; a
        // missing config writes empty strings, which later hides the role-name view.
        if (rowsBean.getFromUserUid().equals(currentUid)) {
            if (roleConfigs.get(rowsBean.getBeRoleId()) != null) {
                rowsBean.setRoleName(roleConfigs.get(rowsBean.getBeRoleId()).getRoleName());
                rowsBean.setRoleNameEn(roleConfigs.get(rowsBean.getBeRoleId()).getEnName());
            }else{
                rowsBean.setRoleName("");
                rowsBean.setRoleNameEn("");
            }
        } else {
            if (roleConfigs.get(rowsBean.getFromRoleId()) != null) {
                rowsBean.setRoleName(roleConfigs.get(rowsBean.getFromRoleId()).getRoleName());
                rowsBean.setRoleNameEn(roleConfigs.get(rowsBean.getFromRoleId()).getEnName());
            }else{
                rowsBean.setRoleName("");
                rowsBean.setRoleNameEn("");
            }
        }
        // 0:待添加，1:已添加，其他:已过期
        if (rowsBean.getBeStatus() == 0) {
            // A pending request sent by the current user shows a disabled waiting label; a
            // received one shows an enabled accept label, the only enabled case.
            if (rowsBean.getFromUserUid().equals(currentUid)) {
                holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_wait_verification));
                holder.findView(R.id.tv_item_new_friend_status).setEnabled(false);
            }else{
                holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_pass_verification));
                holder.findView(R.id.tv_item_new_friend_status).setEnabled(true);
            }
        } else if (rowsBean.getBeStatus() == 1) {
            holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_added));
            holder.findView(R.id.tv_item_new_friend_status).setEnabled(false);
        } else {
            holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_apply_expire));
            holder.findView(R.id.tv_item_new_friend_status).setEnabled(false);
        }
        String avatar;
        String name;
        CircleImageView contactItemAvatar = holder.findView(R.id.avatar_contact_new_friend);
        // Clears the recycled image before the new avatar loads.
        contactItemAvatar.setImageBitmap(null);
        if(rowsBean.getFromUserUid().equals(currentUid)){
            avatar = rowsBean.getBeUserAvatar();
            name = rowsBean.getBeUserNickname();
            // Disable status 4 of the shown party replaces the avatar with the disabled icon and
            // the name with the disabled-member text.
            isDisable = rowsBean.getBeDisableStatus() == 4;
        }else{
            avatar = rowsBean.getFromUserAvatar();
            name = rowsBean.getNickname();
            isDisable = rowsBean.getFromDisableStatus() == 4;
        }
        if (isDisable) {
            // Show disabled image when isDisable is true
            contactItemAvatar.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance()
                    .loadUrl(avatar)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true)
                    .into(contactItemAvatar);
        }
        holder.setText(R.id.tv_contact_item_new_friend_name, isDisable ?
                StringUtils.getString(R.string.member_status_disabled) : name);
        // The listener is set again on every bind and replaces the one from the recycled row. The
        // position is looked up from the bean at click time, so it stays correct after rows above
        // it are removed.
        holder.findView(R.id.iv_contact_item_new_friend_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick((SwipeMenuLayout) holder.findView(R.id.contact_new_friend_swipe), getItemPosition(rowsBean));
                }
            }
        });
        // Same rule as in the role lookup: 1 and 2 use the Chinese name, 0 follows the device
        // language, anything else uses the English name.
        String showRole = null;
        if (languageType == 1 || languageType == 2) {
            //中文直接显示中文
            showRole = rowsBean.getRoleName();
        } else if (languageType == 0) {
            //根据系统语言判断
            String language = Locale.getDefault().getLanguage();
            if ("zh".equals(language)) {
                //中文直接显示中文
                showRole = rowsBean.getRoleName();
            } else {
                showRole = rowsBean.getRoleNameEn();
            }
        } else {
            //英文直接显示英文
            showRole = rowsBean.getRoleNameEn();
        }
        if (!TextUtils.isEmpty(showRole)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, showRole);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }

    public void setExposureListener(onExposureListener listener) {
        this.exposureListener = listener;
    }


    @Override
    public void onClick(View v) {

    }

    public interface OnItemClickListener {
        void onItemClick(SwipeMenuLayout swipeMenuLayout, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface onExposureListener {
        void onExpose(ApplyListApi.ApplyListResult.RowsBean rowsBean);
    }
}
