/*
 * Builds the profile tab from stored data only. refreshUserInfo merges the saved login with the
 * saved user profile into the four public fields, writes name, account, avatar and role to the
 * view, and ends with refreshEntries for the rows that follow settings. The click handlers read
 * those fields when tapped, so they pass whatever the last refresh stored. Refreshes also come
 * from LiveDataBus events tied to the view's lifecycle.
 */
package com.ab.im.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.ab.im.R;
import cn.ab.im.databinding.FragmentMeBinding;

import com.ab.base.activity.InviteActivity;
import com.ab.base.activity.QrCodeActivity;
import com.ab.base.activity.complain.ComplainActivity;
import com.ab.base.fragment.BaseFragment;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.mine.activity.AboutUsActivity;
import com.ab.im.mine.activity.BlackListActivity;
import com.ab.im.mine.activity.CollectListActivity;
import com.ab.im.mine.activity.LanguageSelectActivity;
import com.ab.im.mine.activity.ModifyPersonalInfoActivity;
import com.ab.im.mine.activity.PrivacySettingActivity;
import com.ab.im.mine.activity.SecurityActivity;
import com.ab.im.mine.activity.SignInActivity;
import com.ab.im.mine.activity.SystemSettingActivity;
import com.ab.im.mine.activity.TranslateDefaultSettingActivity;
import com.ab.im.team.TeamHomeActivity;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.blankj.utilcode.util.ClipboardUtils;

import java.util.Locale;

/**
 * "Me" tab: the logged-in user's card (avatar, nickname, account, role) and the entries to the
 * personal screens. What it shows is read from the stored login and user info, again on every
 * resume and whenever the tab comes back into view.
 */
public class MineFragment extends BaseFragment<FragmentMeBinding> {

    /**
     * Start empty, so clicks before the first refresh pass empty strings rather than null;
     * refreshUserInfo keeps them non-null.
     */
    public String userUid = "";
    public String userName = "";
    public String nickname = "";
    public String avatar = "";

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        applyStatusBarPadding(binding.vStatus);
        refreshUserInfo();
        // Both observers use the view's lifecycle owner, so they stop with the view and do not
        // pile up when it is recreated. updateUserInfo redraws everything, showTeam only the entry
        // rows.
        LiveDataBus.get().with("updateUserInfo").observe(getViewLifecycleOwner(), data -> refreshUserInfo());
        LiveDataBus.get().with("showTeam").observe(getViewLifecycleOwner(), data -> refreshEntries());
    }

    @Override
    public void initData() {
        // The avatar, the edit icon and the nickname all open the same personal-info screen.
        setClickDebounced(binding.fragmentMeAvatar, v -> openPersonalInfo());
        setClickDebounced(binding.imgEdit, v -> openPersonalInfo());
        setClickDebounced(binding.fragmentMeNicknameTv, v -> openPersonalInfo());
        setClickDebounced(binding.fragmentMeCopyIv, this::copyAccount);
        // The lambda reads the fields at tap time, so the QR screen gets the values from the
        // latest refresh.
        setClickDebounced(binding.fragmentMeQrIv, v -> QrCodeActivity.startAccountQr(getActivity(), userUid, nickname, avatar, userName));
        setClickDebounced(binding.fragmentMeBtSignIn, v -> SignInActivity.start(getActivity()));
        // The token is read from storage on each tap and is empty when no login is stored.
        setClickDebounced(binding.fragmentMeSystemTv, v -> SystemSettingActivity.launch(getActivity(), getToken(), userUid));
        setClickDebounced(binding.fragmentMeTeamManageTv, v -> TeamHomeActivity.start(getActivity()));
        setClickDebounced(binding.fragmentMeInviteTv, v -> InviteActivity.startInvite(getActivity(), null));
        setClickDebounced(binding.fragmentMeCollectTv, v -> CollectListActivity.start(getActivity()));
        setClickDebounced(binding.fragmentMeBlacklistTv, v -> BlackListActivity.start(getActivity(), userUid));
        setClickDebounced(binding.fragmentMeTranslateManagerTv, v -> TranslateDefaultSettingActivity.start(getActivity()));
        setClickDebounced(binding.fragmentMeMultiLl, v -> LanguageSelectActivity.start(getActivity()));
        setClickDebounced(binding.fragmentMeSecurityTv, v -> SecurityActivity.start(getActivity(), userUid));
        setClickDebounced(binding.fragmentMePrivacyTv, v -> PrivacySettingActivity.start(getActivity()));
        // Type "2" is neither a person nor a group: a complaint about the service itself.
        setClickDebounced(binding.fragmentMeComplainTv, v -> ComplainActivity.start(getActivity(), "", "2"));
        setClickDebounced(binding.fragmentMeAboutLl, v -> AboutUsActivity.start(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until binding exists and isDataLoaded is set, so the first display relies on the
        // call in initView.
        if (binding != null && isDataLoaded) {
            refreshUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible again; hiding it does nothing.
        if (!hidden && binding != null && isDataLoaded) {
            refreshUserInfo();
        }
    }

    /**
     * The login gives the values first; a non-empty field of the stored user profile replaces it.
     */
    public final void refreshUserInfo() {
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // Without a stored login, the fields keep their previous values.
        if (loginModel != null) {
            userUid = nonNull(loginModel.getUserUID());
            userName = nonNull(loginModel.getUserName());
            nickname = nonNull(loginModel.getNickname());
            avatar = nonNull(loginModel.getAvatar());
        }
        String roleName = "";
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // A non-empty profile value wins. Example: login nickname A with an empty profile
            // nickname stays A; profile nickname B gives B.
            if (!TextUtils.isEmpty(userInfo.getUserUid())) {
                userUid = userInfo.getUserUid();
            }
            if (!TextUtils.isEmpty(userInfo.getUserName())) {
                userName = userInfo.getUserName();
            }
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                nickname = userInfo.getNickname();
            }
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                avatar = userInfo.getAvatar();
            }
            boolean chinese = "zh".equals(MultiLanguageUtil.getInstance().getLocale().getLanguage());
            // Uses the English role name unless the app language is zh or the English name is
            // empty; in either of those cases getRoleName is shown.
            roleName = chinese || TextUtils.isEmpty(userInfo.getRoleNameEn()) ? userInfo.getRoleName() : userInfo.getRoleNameEn();
        }
        binding.fragmentMeNicknameTv.setText(nickname);
        binding.fragmentMeAccountTv.setText(userName);
        ImageLoader.getInstance().loadUrl(avatar).setPlaceholderResId(R.drawable.default_avatar).into(binding.fragmentMeAvatar);
        // Shown only when the setting allows it and a role name exists; with no stored profile
        // roleName stays empty, so the label is hidden.
        boolean showRole = SpManager.getInstance().isShowRoleName() && !TextUtils.isEmpty(roleName);
        binding.tvRoleName.setText(roleName);
        binding.tvRoleName.setVisibility(showRole ? View.VISIBLE : View.GONE);
        // Every full refresh also redraws the entry rows.
        refreshEntries();
    }

    /**
     * Entries that follow settings: the team entry (role authority), the update badge and the
     * current language.
     */
    public final void refreshEntries() {
        binding.fragmentMeTeamLl.setVisibility(SpManager.getInstance().isShowTeam() ? View.VISIBLE : View.GONE);
        binding.ivHasUpdate.setVisibility(SpManager.getInstance().isAppCheckUpdateHasNewVersion() ? View.VISIBLE : View.GONE);
        Locale locale = MultiLanguageUtil.getInstance().getLocale();
        // Names the language in that language itself, e.g. French as français, because the locale
        // is also its own display locale.
        binding.fragmentMeCurrentLanTv.setText(locale.getDisplayName(locale));
    }

    public final void openPersonalInfo() {
        // Passes the stored profile as it is read now, which is null when none is saved.
        ModifyPersonalInfoActivity.start(getActivity(), SpManager.getInstance().getUserInfo(), userUid);
    }

    public final void copyAccount(View view) {
        // An empty account means no copy and no toast.
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        ClipboardUtils.copyText(userName);
        ToastUtil.show(R.string.copy_success);
    }

    public final String getToken() {
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // Empty when no login is stored.
        return loginModel == null ? "" : loginModel.getToken();
    }

    public static String nonNull(String value) {
        // Turns null into an empty string; any other value passes through unchanged.
        return value == null ? "" : value;
    }
}
