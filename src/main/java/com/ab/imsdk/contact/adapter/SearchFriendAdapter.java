/*
 * Binds each friend-search result to a row: role names are resolved from a role config map read at
 * construction, then nickname, add-button state, avatar and the localized role name are set. Taps
 * on the row root and the add button are registered as child clicks, so they reach the adapter's
 * child click listener.
 */
package com.ab.imsdk.contact.adapter;

import android.text.TextUtils;

import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.api.SearchFriendApi;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchFriendAdapter extends BaseQuickAdapter<SearchFriendApi.SearchResult,BaseViewHolder> {
    /**
     * Holds the same list reference that was handed to the base adapter.
     */
    public List<SearchFriendApi.SearchResult> searchResults;

    public int language;
    /**
     * Role configuration snapshot keyed by role id, read once; later changes are not seen.
     */
    public HashMap<Integer, RoleConfigEntity> roleConfigs;

    public SearchFriendAdapter(int layoutResId, @Nullable List<SearchFriendApi.SearchResult> data) {
        super(layoutResId, data);
        this.searchResults = data;
        language = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigs = OIM.getInstance().getRoleConfigManager().getRoleConfigMap();
        addChildClickViewIds(R.id.contact_root,R.id.item_contact_friend_search_add_tv);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SearchFriendApi.SearchResult item) {
        // Role names are rewritten on the item at every bind. An unknown role id gives empty
        // strings, which hides the role view below.
        if (roleConfigs.get(item.getRoleId()) != null) {
            item.setRoleName(roleConfigs.get(item.getRoleId()).getRoleName());
            item.setRoleNameEn(roleConfigs.get(item.getRoleId()).getEnName());
        } else {
            item.setRoleName("");
            item.setRoleNameEn("");
        }
        helper.setText(R.id.item_contact_friend_search_name_tv,item.getNickname());
        // An added result gets a disabled button with the "added" label. Otherwise the button is
        // re-enabled, which a recycled row needs.
        if(item.isAdded()){
            helper.setEnabled(R.id.item_contact_friend_search_add_tv,false);
            helper.setText(R.id.item_contact_friend_search_add_tv,getContext().getString(R.string.contact_friend_added));
        } else{
            helper.setEnabled(R.id.item_contact_friend_search_add_tv,true);
            helper.setText(R.id.item_contact_friend_search_add_tv,getContext().getString(R.string.contact_search_add_friend));
        }

        CircleImageView searchHead = helper.findView(R.id.item_contact_friend_search_avatar);
        // 先清除旧图片，避免复用问题
        searchHead.setImageBitmap(null);
        ImageLoader.getInstance().loadUrl(item.getAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(searchHead);
        String roleName;
        // Same rule as SearchDataAdapter.pickLocalized: languages 1 and 2 use Chinese, 0 follows
        // the device locale ("zh" gives Chinese), and any other value uses English.
        if (language == 1 || language == 2) {
            roleName = item.getRoleName();
        } else if (language == 0) {
            // 跟随系统语言
            roleName = "zh".equals(Locale.getDefault().getLanguage()) ? item.getRoleName() : item.getRoleNameEn();
        } else {
            roleName = item.getRoleNameEn();
        }
        // The role view is hidden when the chosen name is empty, so recycled rows do not show a
        // stale role.
        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }
    }
}
