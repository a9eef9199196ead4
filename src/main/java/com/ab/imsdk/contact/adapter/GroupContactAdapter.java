/*
 * Binds group member rows for a member list that can also act as a picker. Three shared lists hold
 * all members, members that cannot be toggled, and members currently checked. setDisabledMembers
 * also adds the disabled members to the checked list, toggleMemberChecked flips membership, and
 * convert reads both lists to pick the checkbox icons. selectMode decides what each row shows: 0
 * shows role and optional activity level badges, 1 hides the badge, and 2 and 3 show the checkbox
 * with its state. The activity level table is read once from SpManager at construction, and the
 * role name language follows languageType.
 */
package com.ab.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ab.base.http.api.GroupActiveConfigurationApi;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.R;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.internal.connect.db.model.GroupMember;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class GroupContactAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {

    public List<GroupMember> allMembers = new CopyOnWriteArrayList<>();
    /**
     * Members shown as locked: toggleMemberChecked ignores them and convert gives them the
     * disabled checkbox icon.
     */
    public List<GroupMember> disabledMembers = new CopyOnWriteArrayList<>();
    /**
     * Membership checks use contains and remove, so they depend on how GroupMember defines equals.
     */
    public List<GroupMember> checkedMembers = new CopyOnWriteArrayList<>();
    
    /**
     * 0 shows role badges, 1 hides them, and 2 and 3 hide the badge and show the checkbox with its
     * checked, unchecked or disabled icon.
     */
    public int selectMode = 0;
    public boolean showLevel = false;
    public int languageType = MultiLanguageUtil.getInstance().getLanguageType();
    /**
     * Read once at construction, so later changes stored in SpManager are not seen here; a null
     * config leaves every level alias empty.
     */
    public final GroupActiveConfigurationApi.Result activeConfig;

    public GroupContactAdapter(int layoutResId, boolean showLevel) {
        super(layoutResId);
        this.showLevel = showLevel;
        //初始化活跃配置
        activeConfig = SpManager.getInstance().getGroupActiveConfig();
    }

    /**
     * Replaces the disabled set and makes every disabled member count as checked, so those members
     * stay selected without being toggleable. A null or empty list returns early and leaves the
     * previous disabled set in place. No redraw is triggered, so call this before the rows are
     * shown or refresh afterwards.
     */
    public void setDisabledMembers(List<GroupMember> newDisabledMembers) {
        if (newDisabledMembers == null || newDisabledMembers.isEmpty()) {
            return;
        }
        
        disabledMembers.clear();
        disabledMembers.addAll(newDisabledMembers);
        

        for (GroupMember member : newDisabledMembers) {
            if (!checkedMembers.contains(member)) {
                checkedMembers.add(member);
            }
        }
    }

    public void toggleMemberChecked(GroupMember member) {
        if (member == null) {
            return;
        }

        if (disabledMembers.contains(member)) {
            return;
        }

        // remove returns false when the member was not checked, so this one call both unchecks a
        // checked member and checks an unchecked one.
        if (!checkedMembers.remove(member)) {
            checkedMembers.add(member);
        }

        // Full redraw so that convert re-reads checkedMembers for every visible row.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, GroupMember item) {
        // 显示用户名
        holder.setText(R.id.tv_contact_item_name, item.getRealShowName());
        // 加载头像
        CircleImageView contactAvatar = holder.findView(R.id.contact_item_avatar);
        // Clears the image left by a recycled row so the old avatar is not shown while the new one
        // loads.
        contactAvatar.setImageBitmap(null);
        ImageLoader.getInstance()
                .loadUrl(item.getUserAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(contactAvatar);
        // 设置选择框可见性
        TextView checkBox = holder.findView(R.id.checkBox);
        if (checkBox != null) {
            checkBox.setVisibility(
                    (selectMode == 2 || selectMode == 3)
                            ? View.VISIBLE
                            : View.GONE
            );
        }
        TextView tv_contact_role = (TextView) holder.findView(R.id.tv_contact_role);
        if (tv_contact_role != null) {
            // Stays empty when there is no config or no level matches, and the badge then shows
            // only the role text.
            String levelAlias = "";
            if(activeConfig != null){
                List<GroupActiveConfigurationApi.Result.LevelsDTO> levels = activeConfig.getLevels();
                int levelIndex = findLevelIndex(levels,item.getActivityScore());
                if(levelIndex != -1){
                    levelAlias = levels.get(levelIndex).getAlias();
                }
            }
            // 根据选择模式设置角色标签
            if (selectMode == 0) {
                // 默认模式，根据用户角色设置标签
                if (item.getRole() == 1) {
                    tv_contact_role.setVisibility(View.VISIBLE);
                    // With showLevel on, the alias and a space come before the role label, e.g. an
                    // alias "L3" gives "L3 " followed by the admin string.
                    tv_contact_role.setText(String.format("%s%s",showLevel ? levelAlias + " ":"",getContext().getResources().getString(R.string.contact_group_admin)));
                    tv_contact_role.setBackgroundResource(R.drawable.bg_primary_conner_4);
                    tv_contact_role.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                } else if (item.getRole() == 2) {
                    tv_contact_role.setVisibility(View.VISIBLE);
                    tv_contact_role.setText(String.format("%s%s",showLevel ? levelAlias + " ":"",getContext().getResources().getString(R.string.contact_group_master)));
                    tv_contact_role.setBackgroundResource(R.drawable.bg_ff9327_conner_4);
                    tv_contact_role.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                } else if(showLevel) {
                    tv_contact_role.setVisibility(View.VISIBLE);
                    tv_contact_role.setText(levelAlias);
                    tv_contact_role.setBackgroundResource(R.drawable.bg_ffece5_conner_4);
                    tv_contact_role.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }else {
                    // 普通成员
                    tv_contact_role.setVisibility(View.GONE);
                }
            } else if (selectMode == 1) {
                // 不显示角色标签
                tv_contact_role.setVisibility(View.GONE);
            } else if (selectMode == 2 || selectMode == 3) {
                // 选择模式，不显示角色标签但显示选择状态
                tv_contact_role.setVisibility(View.GONE);

                // 设置选择状态图标
                if (disabledMembers.contains(item)) {
                    // disabled状态的成员，显示禁用状态
                    holder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
                } else if (checkedMembers.contains(item)) {
                    holder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_checked);
                } else {
                    holder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_uncheck);
                }
            }
        }
        String showRole = null;
        // Values 1 and 2 pick the Chinese role name, 0 follows the device language, and anything
        // else uses the English name.
        if (languageType == 1 || languageType == 2) {
            //中文直接显示中文
            showRole = item.getRoleName();
        } else if (languageType == 0) {
            //根据系统语言判断
            String language = Locale.getDefault().getLanguage();
            if ("zh".equals(language)) {
                //中文直接显示中文
                showRole = item.getRoleName();
            } else {
                showRole = item.getRoleNameEn();
            }
        } else {
            //英文直接显示英文
            showRole = item.getRoleNameEn();
        }
        // Hides the role-name view when the chosen name is null or empty, so a recycled row does
        // not keep an old name.
        if (!TextUtils.isEmpty(showRole)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, showRole);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }

    /**
     * Returns the index of the first level whose minimum score is at or below the score, so list
     * order decides the match. For levels with minimum scores 100, 50 and 0 and a score of 70, the
     * loop passes index 0 and returns 1. A null list or no match gives -1.
     */
    public int findLevelIndex(List<GroupActiveConfigurationApi.Result.LevelsDTO> levels, long activityScore) {
        if (levels == null) {
            return -1;
        }
        // 返回第一个最低分不超过活跃分数的等级
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getMinScore()<= activityScore) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers affect rendering.
     */
    public List<GroupMember> getDisabledMembers() {
        return disabledMembers;
    }

    public List<GroupMember> getCheckedMembers() {
        return checkedMembers;
    }

    /**
     * Does not redraw; call notifyDataSetChanged afterwards for visible rows to change.
     */
    public void setSelectMode(int mode) {
        this.selectMode = mode;
    }
}
