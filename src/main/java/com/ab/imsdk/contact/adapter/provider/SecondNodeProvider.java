/*
 * Binds one member row under a header: checkbox state, name, avatar and an optional role label all
 * come from a SecondNode. When the member's own name or avatar is empty, the group name or group
 * avatar is used instead. Which role text is shown depends on the roleType given at construction.
 * A tap on the row is passed to the listener if one is set.
 */
package com.ab.imsdk.contact.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.bean.SecondNode;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class SecondNodeProvider extends BaseNodeProvider {

    /**
     * Chooses which role-name field convert shows; see the switch in convert.
     */
    public int roleType;

    public SecondNodeProvider(int roleType) {
        this.roleType = roleType;
    }

    public onClickListener listener;

    @Override
    public int getItemViewType() {
        // Matches the type the adapter gives child nodes; RootNodeProvider uses 0.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_create_group_peason;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        SecondNode secondNode = (SecondNode) baseNode;
        // A disabled node always shows the disabled box, whatever its selected flag.
        if (!secondNode.isEnabled()) {
            baseViewHolder.setImageResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
        } else {
            if (secondNode.isSelected()) {
                baseViewHolder.setImageResource(R.id.checkBox, R.drawable.icon_selected);
            } else {
                baseViewHolder.setImageResource(R.id.checkBox, R.drawable.icon_unselected);
            }
        }

        CircleImageView ciContactAvatar;
        String nickNameOrRemark, avatar;
        ciContactAvatar = baseViewHolder.findView(R.id.contact_item_avatar);
        nickNameOrRemark = secondNode.getNickNameOrRemark();
        avatar = secondNode.getAvatar();

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the group
        // fields.
        if (TextUtils.isEmpty(nickNameOrRemark)) {
            nickNameOrRemark = secondNode.getGroupName();
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = secondNode.getGroupAvatar();
        }

        baseViewHolder.setText(R.id.tv_contact_item_name, "" + nickNameOrRemark);
        // Dialog type 1 loads with the group placeholder for both loading and error; any other
        // type uses the single-avatar placeholder.
        if (secondNode.getDialogType() == 1) {
            ImageLoader.getInstance().loadUrl(avatar)
                    .setPlaceholderResId(R.drawable.default_group_avatar)
                    .setErrorResId(R.drawable.default_group_avatar)
                    .setCenterCrop(true).into(ciContactAvatar);
        } else {
            ImageLoader.getInstance().loadUrl(avatar)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true).into(ciContactAvatar);
        }

        String roleName;
        // roleType 0 picks by device language: language "zh" gives getRoleName and "en" gives
        // getRoleNameEn. Types 1 and 2 always give getRoleName, and any other value gives
        // getRoleNameEn.
        switch (roleType) {
            case 0:
                //语言设置
                String currentLanguage = Locale.getDefault().getLanguage();
                if ("zh".equals(currentLanguage)) {
                    roleName = secondNode.getRoleName();
                } else {
                    roleName = secondNode.getRoleNameEn();
                }
                break;
            case 1:
            case 2:
                roleName = secondNode.getRoleName();
                break;
            default:
                roleName = secondNode.getRoleNameEn();
                break;
        }
        // An empty or null role name hides the label, rather than leaving the previous row's text
        // on a recycled view.
        if (!TextUtils.isEmpty(roleName)) {
            baseViewHolder.setVisible(R.id.tv_role_name, true);
            baseViewHolder.setText(R.id.tv_role_name, roleName);
        } else {
            baseViewHolder.setVisible(R.id.tv_role_name, false);
        }
    }


    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        if (listener != null) {
            listener.onNodeClick(data);
        }
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void onNodeClick(BaseNode node);
    }
}
