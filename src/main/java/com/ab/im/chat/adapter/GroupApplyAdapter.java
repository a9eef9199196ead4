/*
 * Shows group join requests: rows with status 1 get agree and refuse buttons, or, when applyType
 * is 2, every row gets a checkbox for batch handling. Selection lives in selectedRecords, keyed by
 * adapter position. toggleSelect, selectAll and clearSelection change it and redraw, and the
 * listener learns whether every row is selected. Each bind also builds a title whose two user
 * names open a contact screen when tapped, colours the group name, loads the avatar and shows the
 * role name in the current language.
 */
package com.ab.im.chat.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ab.base.utils.ClickSpan;
import com.ab.base.utils.IntentUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.api.GroupApplyListApi;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GroupApplyAdapter extends BaseQuickAdapter<GroupApplyListApi.Result.RecordsBean, BaseViewHolder> {

    public boolean showGroupName;
    public int applyType;
    public SelectModeChangeListener selectModeListener;
    public boolean selectMode;
    /**
     * Keys are adapter positions at the time of selection, and entries are not re-keyed when rows
     * move.
     */
    public SparseArray<GroupApplyListApi.Result.RecordsBean> selectedRecords = new SparseArray<>();
    public int languageType;
    /**
     * Read once at construction and used on every bind to turn role ids into names.
     */
    public HashMap<Integer, RoleConfigEntity> roleConfigs;

    public GroupApplyAdapter(int layoutResId, int applyType, boolean showGroupName) {
        super(layoutResId);
        this.showGroupName = showGroupName;
        this.applyType = applyType;
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigs = OIM.getInstance().getRoleConfigManager().getRoleConfigMap();
        // Only these views report through the item child-click listener.
        addChildClickViewIds(R.id.checkBox, R.id.item_group_apply_root, R.id.avatar, R.id.agree_btn, R.id.refuse_btn);
    }

    /**
     * Moves one position into or out of the selection, redraws only that row, then recomputes
     * selectMode and tells the listener.
     */
    public void toggleSelect(int position) {
        if (selectedRecords.indexOfKey(position) >= 0) {
            selectedRecords.remove(position);
        } else {
            selectedRecords.put(position, getItem(position));
        }
        notifyItemChanged(position);
        updateSelectMode();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupApplyListApi.Result.RecordsBean item) {
        // The position is looked up from the item so the checkbox matches this row's
        // selectedRecords key.
        int position = getItemPosition(item);
        // Type 2 rows show only the checkbox: status 1 shows ticked or unticked by selection, and
        // any other status shows a disabled box.
        if (applyType == 2) {
            helper.setGone(R.id.checkBox, false);
            helper.setGone(R.id.agree_or_refuse_group, true);
            helper.setGone(R.id.status_tv, true);
            if (item.getBeStatus() == 1) {
                if (selectedRecords.indexOfKey(position) >= 0) {
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_checked);
                } else {
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_check_box_uncheck);
                }
            } else {
                helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
            }
        } else {
            // Other types hide the checkbox. Status 1 shows agree and refuse, status 3 shows the
            // agreed label in the primary colour, and every other status shows refused in grey.
            helper.setGone(R.id.checkBox, true);
            if (item.getBeStatus() == 1) {
                helper.setGone(R.id.agree_or_refuse_group, false);
                helper.setGone(R.id.status_tv, true);
            } else {
                helper.setGone(R.id.agree_or_refuse_group, true);
                helper.setGone(R.id.status_tv, false);
                if (item.getBeStatus() == 3) {
                    helper.setText(R.id.status_tv, getContext().getString(R.string.group_apply_agreed));
                    helper.setTextColorRes(R.id.status_tv, R.color.colorPrimary);
                } else {
                    helper.setText(R.id.status_tv, getContext().getString(R.string.group_apply_refused));
                    helper.setTextColorRes(R.id.status_tv, R.color.color_999999);
                }
            }
        }
        helper.setGone(R.id.postscript_tv, TextUtils.isEmpty(item.getBeDesc()));
        helper.setGone(R.id.group_name_tv, showGroupName);
        String groupNameText = getContext().getString(R.string.group_apply_group_name_template, item.getGroupName());
        TextView groupNameTv = helper.findView(R.id.group_name_tv);
        // highlightGroupName returns null for an empty template or group name, and that is shown
        // as empty text.
        CharSequence groupNameSpan = highlightGroupName(groupNameText, item.getGroupName());
        groupNameTv.setText(groupNameSpan == null ? "" : groupNameSpan);

        TextView applyTv = helper.findView(R.id.apply_tv);
        // The invitee nickname fills the template first and the user nickname second, and
        // buildApplyTitle receives them in that order.
        String template = getContext().getString(R.string.group_apply_title_template, item.getBeInviteNickname(), item.getUserNickName());
        helper.setText(R.id.postscript_tv, getContext().getString(R.string.postscript_content_template, item.getBeDesc()));
        applyTv.setText(buildApplyTitle(item, template, item.getBeInviteNickname(), item.getUserNickName()));
        // Without LinkMovementMethod, the click spans in the title would not receive taps.
        applyTv.setMovementMethod(LinkMovementMethod.getInstance());

        ImageView imageView = helper.findView(R.id.avatar);
        // Cleared first so a recycled row does not show the previous avatar while the new one
        // loads.
        imageView.setImageBitmap(null);
        ImageLoader.getInstance().loadUrl(item.getBeUserAvatarFileName())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(imageView);
        // Role names are written onto the record on every bind. An unknown role id gives empty
        // names, which hides the label below.
        if (roleConfigs.get(item.getRoleId()) != null) {
            item.setRoleName(roleConfigs.get(item.getRoleId()).getRoleName());
            item.setRoleNameEn(roleConfigs.get(item.getRoleId()).getEnName());
        } else {
            item.setRoleName("");
            item.setRoleNameEn("");
        }
        String roleNameCurrentLanguage;
        // Types 1 and 2 use roleName. Type 0 follows the device locale, using roleName for zh and
        // roleNameEn otherwise, and any other type uses roleNameEn. Example: type 0 on a device
        // with language fr shows roleNameEn.
        switch (languageType) {
            case 1:
            case 2:
                roleNameCurrentLanguage = item.getRoleName();
                break;
            case 0:
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleNameCurrentLanguage = item.getRoleName();
                } else {
                    roleNameCurrentLanguage = item.getRoleNameEn();
                }
                break;
            default:
                roleNameCurrentLanguage = item.getRoleNameEn();
                break;
        }
        if (!TextUtils.isEmpty(roleNameCurrentLanguage)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleNameCurrentLanguage);
        } else {
            // setVisible(false) makes the label invisible but keeps its space, unlike the setGone
            // calls above.
            helper.setVisible(R.id.tv_role_name, false);
        }
    }

    /**
     * Marks two tappable ranges in the filled template. The first ownerName.length characters open
     * the contact screen for beInviteUserId, so the template must start with that name. The first
     * occurrence of inviteName opens it for userUid in the primary colour. Example: "Ann invited
     * Bob" with Ann and Bob gives ranges 0 to 3 and 12 to 15.
     */
    public final SpannableStringBuilder buildApplyTitle(GroupApplyListApi.Result.RecordsBean record, String template, String ownerName, String inviteName) {
        SpannableStringBuilder builder = new SpannableStringBuilder(template);
        builder.setSpan(new ClickSpan(getContext(), R.color.color_333333) {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
                intent.putExtra("userId", record.getBeInviteUserId());
                GroupApplyAdapter.this.getContext().startActivity(intent);
            }
        }, 0, ownerName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int inviteNameStartPosition = template.indexOf(inviteName);
        builder.setSpan(new ClickSpan(getContext(), R.color.colorPrimary) {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
                intent.putExtra("userId", record.getUserUid());
                GroupApplyAdapter.this.getContext().startActivity(intent);
            }
        }, inviteNameStartPosition, inviteNameStartPosition + inviteName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Colours the first occurrence of groupName inside text with the primary colour, and returns
     * null when either string is empty.
     */
    public final SpannableStringBuilder highlightGroupName(String text, String groupName) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(groupName)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int startPosition = text.indexOf(groupName);

        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), startPosition, startPosition + groupName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Copies into a new list in ascending position order, since SparseArray keeps its keys sorted.
     */
    public List<GroupApplyListApi.Result.RecordsBean> getSelectedRecords() {
        List<GroupApplyListApi.Result.RecordsBean> list = new ArrayList<>();
        for (int i = 0; i < selectedRecords.size(); i++) {
            list.add(selectedRecords.valueAt(i));
        }
        return list;
    }

    /**
     * This marks every current position selected (on type 2 lists only beStatus 1 positions) and
     * sets selectMode, but it does not notify
     * selectModeListener.
     */
    public void selectAll() {
        selectMode = true;
        for (int i = 0; i < getData().size(); i++) {
            // Example: a type 2 list of 5 rows with 4 at status 1 gets 4 selections and selectMode
            // true. A later toggleSelect then compares at most 4 against 5 and sets selectMode
            // false.
            if (applyType != 2 || getItem(i).getBeStatus() == 1) {
                selectedRecords.put(i, getItem(i));
            }
        }
        notifyDataSetChanged();
    }

    public final void notifySelectModeChanged() {
        if (selectModeListener != null) {
            selectModeListener.onSelectModeChanged(selectMode);
        }
    }

    public void setSelectModeListener(SelectModeChangeListener selectModeListener) {
        this.selectModeListener = selectModeListener;
    }

    /**
     * True only when the selection size equals the row count, e.g. 3 of 3 gives true and 2 of 3
     * false; the listener is told either way.
     */
    public final void updateSelectMode() {
        selectMode = getData().size() == selectedRecords.size();
        notifySelectModeChanged();
    }

    public void clearSelection() {
        selectMode = false;
        selectedRecords.clear();
        notifyDataSetChanged();
        // Unlike selectAll, this also tells the listener.
        notifySelectModeChanged();
    }

    public interface SelectModeChangeListener {
        void onSelectModeChanged(boolean selectMode);
    }
}
