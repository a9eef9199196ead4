/*
 * Hosts the main screen after login and starts the per-user services the rest of the app relies
 * on. initView reads the stored login and user data, sets up the local database, the IM SDKs and
 * the downloader, and adds the bottom navigation and three tab fragments. It then sends many
 * server requests; their callbacks write results into preferences, MMKV or the database, and some
 * refresh the tabs. If the launch intent names a conversation, initView also opens that chat.
 * onEvent wires tab clicks, the call ability and friend-request badge events, and the push service
 * is bound on resume and unbound on destroy.
 */
package com.ab.im.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.ab.im.R;
import cn.ab.im.databinding.ActivityMainBinding;

import com.ab.base.ability.CallAbilityManager;
import com.ab.base.activity.BaseActivity;
import com.ab.base.activity.PatternLockActivity;
import com.ab.base.helper.TextFilter;
import com.ab.base.http.api.AppUpdateApi;
import com.ab.base.http.api.GetRoleConfigApi;
import com.ab.base.http.api.GetTranslateConfigApi;
import com.ab.base.http.api.GroupActiveConfigurationApi;
import com.ab.base.http.api.SystemSettingApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.http.api.UserRoleAuthorityApi;
import com.ab.base.message.MessageTranslateManage;
import com.ab.base.quickweb.QuickWebManager;
import com.ab.base.service.UpdateFactory;
import com.ab.base.service.UpdateStrategy;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.PatternCipherUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.call.CallAbilityFactory;
import com.ab.im.chat.activity.GroupChatActivity;
import com.ab.im.chat.activity.SingleChatActivity;
import com.ab.im.chat.utils.EmojiManage;
import com.ab.im.chat.utils.TimeFormatUtil;
import com.ab.im.fragment.ConversationFragment;
import com.ab.im.fragment.MineFragment;
import com.ab.im.fragment.NavigationFragment;
import com.ab.im.mine.api.GetDefaultTranslateConfigApi;
import com.ab.im.mine.bean.DefaultTranslateConfigBean;
import com.ab.im.utils.MsgNotificationExtUtil;
import com.ab.imsdk.contact.ContactInitializer;
import com.ab.imsdk.contact.api.ApplyListSyncApi;
import com.ab.imsdk.contact.fragment.FriendFragment;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.FriendApplyEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.utils.ConvertMIMSDKConversationUtil;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.service.MsgPushService;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.QueueMod;
import com.arialyy.aria.core.config.DownloadConfig;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.cache.storage.ExternalStorage;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.owen.im.internal.listener.AudioAndVideoCallListener;
import com.owen.im.internal.listener.NotifyPushMessageListener;
import com.owen.im.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Filled by initFragments in a fixed order: index 0 is ConversationFragment, 1 is
     * FriendFragment and 2 is MineFragment. Callbacks in this class cast entries by these indices,
     * so reordering the list breaks those casts.
     */
    public ArrayList<Fragment> fragments;
    /**
     * The fragment now shown in main_tab_content. switchTab hides it before showing the next one,
     * and it stays null until the first switchTab.
     */
    public Fragment currentFragment;
    /**
     * Index into fragments of the selected tab. refreshConversationOnTabClick compares it with 0
     * to detect a second click on the message tab.
     */
    public int currentTab = 0;
    /**
     * Set and cleared only by the serviceConnection callbacks. startPushService binds only while
     * it is false, and unbindMsgPushService acts only while it is true.
     */
    public boolean serviceConnected = false;
    public String defaultCode = "0";
    /**
     * Resolved in initView from the login uid, replaced by the stored UserInfo uid when that one
     * is non-empty. It keys the per-user preferences, database and requests below.
     */
    public String userUid;
    /**
     * Page counter for syncFriendApplies, starting at 1. resetFriendApplySync puts it back to 1,
     * and each full page raises it by one.
     */
    public int pageNumber = 1;
    /**
     * Records requested per friend-apply page. A page that comes back with at least this many
     * records is taken to mean more pages may follow.
     */
    public int pageSize = 100;
    public UpdateStrategy updateStrategy;
    /**
     * Collects records across all pages of one friend-apply sync. They are saved to the database
     * in one call and the list is cleared once the last page arrives.
     */
    public List<FriendApplyEntity> pendingApplies = new ArrayList<>();
    /**
     * Created together with the activity, so onEvent can register its page listener on it.
     * initView only replaces it if it is null.
     */
    public NavigationFragment navigationFragment = new NavigationFragment();


    /**
     * Runs the setup in a fixed order. The database is initialized before the friend-apply sync
     * and emoji setup read it, and the fragments list is filled before any request callback
     * indexes into it.
     */
    @Override
    public void initView() {
        // 配置 Aria 下载组件。
        configureDownloader();
        // 从存储中加载登录和用户信息。
        MainActivity activity = this;
        // Every field falls back to an empty string when no login is stored, including the uid
        // sent by the UserInfoApi request further down.
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        String url = SpManager.getInstance().getEnterpriseId();
        String userName = loginModel == null ? "" : loginModel.getUserName();
        String userImage = loginModel == null ? "" : loginModel.getAvatar();
        String nickName = loginModel == null ? "" : loginModel.getNickname();
        String token = loginModel == null ? "" : loginModel.getToken();
        // Starts as the login uid. The stored UserInfo below can replace it, while the UserInfoApi
        // request further down still sends the login uid.
        userUid = loginModel == null ? "" : loginModel.getUserUID();
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Each non-empty field of the cached UserInfo overrides the matching login value. For
        // example, an empty cached avatar keeps the login avatar, while a non-empty cached
        // nickname replaces the login nickname.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getUserName())) {
                userName = userInfo.getUserName();
            }
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                userImage = userInfo.getAvatar();
            }
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                nickName = userInfo.getNickname();
            }
            if (!TextUtils.isEmpty(userInfo.getUserUid())) {
                userUid = userInfo.getUserUid();
            }
        }
        if (TextUtils.isEmpty(token)) {
            // Only used when the login model gives no token; the saved IM SDK token becomes the
            // token passed to the JIM config.
            token = SpManager.getInstance().getImSdkToken(); // Use saved token
        }

        // start PatternCipher
        if (!TextUtils.isEmpty(userUid) && PatternCipherUtil.hasPatternCipher(userUid)) {
            // When this user has a stored pattern, the lock screen is started from the top
            // activity with request code 102. Setup below continues without waiting for the
            // result.
            PatternLockActivity.start(ActivityUtils.getTopActivity(), 102);
        }

        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            url = url.replace("http://", "").replace("https://", "");
        }
        // 初始化数据库。
        DbManager.getInstance().init(this, url, userUid);

        // Both bootInfo and its config and TCP list are dereferenced below without null checks, so
        // boot info must already be stored before this activity starts.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();

        // 将导航管理器添加到底部选项卡中。
        if (navigationFragment == null) {
            navigationFragment = new NavigationFragment();
        }
        // Puts the navigation fragment into main_bottom_tab. The commit runs asynchronously, and
        // switchTab's executePendingTransactions later flushes it.
        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        manager.add(R.id.main_bottom_tab, navigationFragment);
        manager.commit();

        // 初始化选项卡的内容（消息、联系人、我）。
        initFragments();
        // Copies the TCP server list into an array in the same order; for example, two list
        // entries give an array of length 2 for setTcpServers.
        List<String> tcpUrls = bootInfo.getTcpList();
        String[] tcpSrvsArray = new String[tcpUrls.size()];
        for (int i = 0; i < tcpUrls.size(); i++) {
            String path = tcpUrls.get(i);
            tcpSrvsArray[i] = path;
        }
        // 配置 JImSdk 的各种设置。
        JIMSdk.getInstance().getConfigManager().setContext(getApplicationContext()).setUserUid(userUid).setUserName(userName).setNickname(nickName).setAvatar(userImage).setToken(token).setTcpServers(tcpSrvsArray).setBaseUrl(SpManager.getInstance().getBaseUrl()).setNotifyEnabled(SpManager.getInstance().isOpenNotify(userUid)).setVoiceEnabled(SpManager.getInstance().isOpenVoice(userUid)).setShakeEnabled(SpManager.getInstance().isOpenShock(userUid)).setStoragePath(ExternalStorage.getDirPath(getApplicationContext(), "Cim")).apply();

        // 初始化 OIM 用户配置。
        UserConfig userConfig = new UserConfig.Builder().setToken(userImage).setUserName(nickName).setUserId(userName).build();
        // The OIM config takes the avatar in the token slot, the nickname as user name and the
        // login user name as user id. loadRoleConfig rebuilds it with the same mapping plus role
        // names.
        OIM.getInstance().setUserConfig(userConfig);

        // 加载过滤规则
        TextFilter.loadSensitiveWords();
        // 同步联系人到数据库, sync contacts to DB
        ContactInitializer.syncAll(userUid);
        // 加载翻译配置, Loading translation configuration
        MessageTranslateManage.getInstance().loadTranslateEntity(userUid, "");

        // 检查是否应验证更新, Check if updates should be verified
        if (bootInfo.getConfigInfo().isVerifyAppVersion()) {
            // The version check runs only when boot config asks for it and sends the current app
            // version name.
            HttpEngine.postWithOwner(this, new AppUpdateApi().setVersion(AppUtils.getAppVersionName()), new SimpleHttpCallback<HttpData<AppUpdateApi.UpdateResult>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                }

                // A strategy is created only when the server returns update data. It is kept in a
                // field so onActivityResult can pass results such as install-permission screens
                // back to it.
                @Override
                public void onSucceed(HttpData<AppUpdateApi.UpdateResult> result) {
                    // Create update policy
                    if (result.getData() != null) {
                        updateStrategy = UpdateFactory.create(activity);
                        // Handle update, execute update processing
                        updateStrategy.update(result.getData());
                    }
                }
            });
        }


        // 从服务器加载用户信息, Loading user info from the server
        HttpEngine.postWithOwner(this, new UserInfoApi().setUserUid(loginModel == null ? "" : loginModel.getUserUID()), new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {

            }

            // Caches the fetched info, so later getUserInfo reads (including loadRoleConfig's) see
            // it. It then asks the conversation tab at index 0 to redraw the user header.
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                // save UserInfo to local
                SpManager.getInstance().saveUserInfo(result.getData());
                ((ConversationFragment) fragments.get(0)).refreshUserInfo();
            }
        });

        // 从服务器加载系统设置, Loading system settings from the server
        HttpEngine.postWithOwner(this, new SystemSettingApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<SystemSettingApi.SystemSettingInfo>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<SystemSettingApi.SystemSettingInfo> result) {
                // Save system settings to shared preferences
                if (result.getData() != null) {
                    // Each flag counts as enabled only when its value is 1, so 0 or any other
                    // number is stored as disabled. Values are saved per uid for the next launch
                    // and applied to the running SDK notify settings at once.
                    SystemSettingApi.SystemSettingInfo newSettings = result.getData();
                    SpManager.getInstance().setOpenNotify(userUid, newSettings.getIsNewMsgNotify() == 1);
                    SpManager.getInstance().setOpenVoice(userUid, newSettings.getIsVoiceNotice() == 1);
                    SpManager.getInstance().setOpenShock(userUid, newSettings.getIsShakeNotice() == 1);
                    JIMSdk.getInstance().getConfigManager().getNotifySettings().setNotifyEnabled(newSettings.getIsNewMsgNotify() == 1);
                    JIMSdk.getInstance().getConfigManager().getNotifySettings().setVoiceEnabled(newSettings.getIsVoiceNotice() == 1);
                    JIMSdk.getInstance().getConfigManager().getNotifySettings().setShakeEnabled(newSettings.getIsShakeNotice() == 1);
                }
            }
        });

        // 从服务器加载用户权限
        loadUserRoleAuthority();

        // 从服务器加载翻译配置
        loadTranslateConfig();

        // 从服务器中加载默认源语和目标语
        loadDefaultTranslateConfig();

        // 从服务器中加载角色配置
        loadRoleConfig();

        // 加载待处理的好友请求
        resetFriendApplySync();

        // Loads group enable/disable configuration
        loadGroupActiveConfig();

        // check Notification permission
        checkNotificationPermission();

        // initEmoji
        EmojiManage.getInstance().init(getApplicationContext(), userUid);
        // sync my used packages
        EmojiManage.getInstance().syncUsedPackages();
        // sync all love stickers
        EmojiManage.getInstance().syncAllLikeStickers();

        // set NotifyPushMessageListener
        OIM.getInstance().getMessageManager().setNotifyPushMessageListener(new NotifyPushMessageListener() {
            @Override
            public void onPushMessage(MsgBean msgBean, boolean isGroupBul) {
                MessageModel bean = OIMMsgBeanConverterUtils.toMessageModel(msgBean);
                MsgNotificationExtUtil.showNotification(bean, bean.getChatId(), bean.isMeSend());
            }
        });

        // Opens a chat only when the launch intent carries all of sessionId, converId and
        // chatType; otherwise initView ends here.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null == bundle || !intent.hasExtra("sessionId") || !intent.hasExtra("converId") || !intent.hasExtra("chatType")) {
            return;
        }
        String converId = bundle.getString("converId", "");
        // The "1" default applies only when the stored value is null, since the key's presence was
        // checked above.
        String chatType = bundle.getString("chatType", "1");
        if (TextUtils.isEmpty(converId) || TextUtils.isEmpty(chatType)) {
            return;
        }
        boolean isGroupConversation = false;
        // "1" selects a single chat and "2" a group chat. Any other value stops here without
        // opening anything.
        if (chatType.equals("1")) {
            isGroupConversation = false;
        } else if (chatType.equals("2")) {
            isGroupConversation = true;
        } else {
            return;
        }
        // Returns the display name as first and the avatar as second. A null result means the
        // conversation could not be resolved, so no chat is opened.
        Pair<String, String> result = ConvertMIMSDKConversationUtil.getConversationInfo(isGroupConversation, converId);
        if (result == null) {
            return;
        }
        // Adds name and avatar to the original bundle, so the chat activity receives the incoming
        // extras plus these two.
        bundle.putString("chatName", result.first);
        bundle.putString("senderAvatar", result.second);
        Intent newIntent;
        if (isGroupConversation) {
            newIntent = new Intent(this, GroupChatActivity.class);
        } else {
            newIntent = new Intent(this, SingleChatActivity.class);
        }
        newIntent.putExtras(bundle);
        // The chat starts on top of this activity, which stays underneath in the back stack.
        startActivity(newIntent);
    }

    /**
     * Skips super, so nothing goes into outState and the framework saves no fragment or view state
     * for this activity.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Registers the UI listeners. The badge and tab handlers read fragments, which initView fills
     * through initFragments.
     */
    @Override
    public void onEvent() {
        // set listener for tab changed event
        navigationFragment.setPageChangeListener(new NavigationFragment.PageChangeListener() {
            @Override
            public void onMsgTabClick(RadioGroup radioGroup, int i) {
                // Receives the view id of the clicked radio button, not a tab index;
                // refreshConversationOnTabClick compares it against rb_msg.
                refreshConversationOnTabClick(i);
            }

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Also receives a radio button id, which selectTabByViewId maps to a tab index.
                selectTabByViewId(i);
            }
        });
        // initCallAbility
        initCallAbility();
        // listen to the new friend request event triggered by LiveDataBus
        LiveDataBus.get().withType("updateFriendApplyNum", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable final Boolean aBoolean) {
                // Only a true event recounts. The unread count is read from the database, then the
                // friend tab at index 1 and the contact badge are updated on the UI thread.
                if (aBoolean) {
                    final int unreadCount = DbManager.getInstance().getFriendApplyManager().getUnreadCount();
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((FriendFragment) fragments.get(1)).setNewFriendCount(unreadCount);
                            navigationFragment.setContactNumBadge(unreadCount);
                        }
                    });

                }
            }
        });

        // a friend request arrived over the connection: sync the requests, which sets the badges
        LiveDataBus.get().with("syncFriendApply").observe(this, value -> resetFriendApplySync());

        // QuickWebManager requestAppDetail
        QuickWebManager.getInstance().requestAppDetail();
    }

    @Override
    public void onResume() {
        // Runs on every resume. startPushService's connected flag keeps an already bound service
        // from being bound again.
        super.onResume();
        // start and bind push service
        startPushService();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results are forwarded to the update strategy only when an update check has created one
        // and it exposes a listener.
        super.onActivityResult(requestCode, resultCode, data);
        // forward the result to UpdateStrategy
        if (updateStrategy != null && updateStrategy.getActivityResultListener() != null) {
            updateStrategy.getActivityResultListener().onActivityResult(requestCode, resultCode, data);
        }
    }

    // start push server
    public void startPushService() {
        // Sets the notification icon before starting the service, then both starts and binds it.
        // The started state keeps the service running independently of this binding.
        if (!serviceConnected && serviceConnection != null) {
            // setPushNofityIcon
            MsgPushService.setNotificationId(R.mipmap.ic_launcher_logo);
            ServiceUtils.startService(MsgPushService.class);
            ServiceUtils.bindService(MsgPushService.class, serviceConnection, Service.BIND_AUTO_CREATE);
        }

    }

    /**
     * The callbacks only toggle serviceConnected; the returned binder is not kept or used.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onBindingDied(ComponentName name) {
            // Defers to the interface default and leaves serviceConnected unchanged.
            ServiceConnection.super.onBindingDied(name);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceConnected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceConnected = false;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding runs after super.onDestroy and depends on the connected flag checked inside.
        unbindMsgPushService();
    }

    /**
     * 解绑并停止消息推送服务, Unbind and stop the message push service
     */
    public final void unbindMsgPushService() {
        // Acts only after onServiceConnected has set the flag. The binding is released before
        // stopService so the service is neither bound nor started afterwards.
        if (serviceConnected) {
            if (serviceConnection != null) {
                ServiceUtils.unbindService(serviceConnection);
                ServiceUtils.stopService(MsgPushService.class);
            }
        }
    }

    /**
     * 更新 首页导航栏 红点数
     */
    private void selectNavigationTab(int index) {
        // The argument goes straight to the message badge; registerUnreadCountListener passes the
        // total unread count here.
        navigationFragment.setMsgNumBadge(index);
    }

    /**
     * 监听未读消息数, 更新首页导航栏红点数
     */
    public void registerUnreadCountListener() {
        MainActivity activity = this;
        // Each unread total the conversation manager delivers is sent to the message badge through
        // selectNavigationTab.
        OIM.getInstance().getConversationManager().getAllUnreadCount(i -> activity.selectNavigationTab(i));
    }


    /**
     * 初始化 Fragments
     */
    public final void initFragments() {
        // Initial capacity 3 matches the three tabs. The add order below is the index contract
        // other methods rely on.
        fragments = new ArrayList<>(3);
        fragments.add(ConversationFragment.newInstance());
        fragments.add(FriendFragment.newInstance());
        //我的
        fragments.add(MineFragment.newInstance());

        // Shows the conversation tab first, which sets currentTab to 0 and currentFragment to the
        // conversation fragment.
        switchTab(0);
    }

    /**
     * 初始化 Ability
     */
    public final void initCallAbility() {
        // Defaults used when boot info or its video config is missing.
        String source = "";
        long appId = 0;
        try {
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            source = bootInfo.getConfigInfo().getVideo_source_config();
            // A missing config or a non-numeric app id throws here. The catch then leaves source
            // "" and appId 0 for the factory.
            appId = Long.parseLong(bootInfo.getConfigInfo().getVideo_source_config_zg_appId());
        } catch (Exception ignored) {
        }
        // The factory picks the call implementation from the source and app id.
        CallAbilityManager.OnCallAbilityListener callAbilityListener = CallAbilityFactory.INSTANCE.getCallAbilityListener(source, appId);
        // The same listener object is registered with OIM and with CallAbilityManager. The cast
        // requires the factory's listener to also implement AudioAndVideoCallListener, or it
        // throws ClassCastException.
        OIM.getInstance().getMessageManager().setAudioAndVideoCallListener((AudioAndVideoCallListener) callAbilityListener);
        CallAbilityManager.getInstance().bindOnCallAbilityListener(callAbilityListener);
    }

    /**
     * Fragments 切换方法
     */
    public final void switchTab(int tab) {
        // Records the tab before the lookup below, which reads currentTab.
        currentTab = tab;
        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            manager.hide(currentFragment);
        }
        // Fragments are tagged with their class name when first added, so later visits find the
        // attached instance. For example, the first switchTab(1) misses and uses fragments.get(1);
        // switching back to 1 later finds it by tag and only shows it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragments.get(currentTab).getClass().getName());
        if (fragment == null) {
            fragment = fragments.get(tab);
        }
        currentFragment = fragment;
        // Flushes earlier commits, such as the previous add, so isAdded below is accurate. The
        // transaction being built here is not committed yet.
        getSupportFragmentManager().executePendingTransactions();
        {
            if (!fragment.isAdded()) {
                // The tag set here is the one findFragmentByTag searches for on later switches.
                manager.add(R.id.main_tab_content, fragment, fragment.getClass().getName());
            } else {
                manager.show(fragment);
            }
        }
        manager.commit();
    }

    /**
     * 选中对应的 tab -> fragment
     */
    public final void selectTabByViewId(int viewId) {
        // Maps the navigation radio ids to tabs 0, 1 and 2; any other id changes nothing.
        switch (viewId) {
            case R.id.rb_msg: {
                switchTab(0);
            }
            break;
            case R.id.rb_contact: {
                switchTab(1);
            }
            break;
            case R.id.rb_mine: {
                switchTab(2);
            }
            break;
        }
    }

    /**
     * 再次点击消息 tab 时, 回到会话首个未读消息
     */
    public final void refreshConversationOnTabClick(int tab) {
        // Scrolls only when the message tab is clicked while tab 0 is already selected; a click
        // that switches to it does nothing here.
        if (tab == R.id.rb_msg && currentTab == 0) {
            //回到会话首个未读消息
            ((ConversationFragment) fragments.get(0)).scrollToFirstUnread();
        }
    }

    /**
     * 刷新 消息会话 图标
     */
    public static void notifyDisplayChanged() {
        // refresh the icon of the download file and voice
        LiveDataBus.get().with("updateChatUpFile").setValue("");
        // refresh Team
        LiveDataBus.get().with("showTeam").setValue("");

        // Let the config take effect
        boolean shouldRefresh = SpManager.defaultFlag != SpManager.showFileAssistant;
        // Posts the file-helper refresh only when the flag changed since the last post. For
        // example, with defaultFlag false and showFileAssistant true it posts and stores true, and
        // the next call returns early. These setValue calls must run on the main thread.
        if (!shouldRefresh) {
            return;
        }
        SpManager.defaultFlag = SpManager.showFileAssistant;
        // refresh FileHelper
        LiveDataBus.get().with("showFileHelper").setValue("");
    }

    /**
     * reset FriendApplySync, reacquire
     */
    public void resetFriendApplySync() {
        // Starting again from page 1 makes the next request begin at record 0.
        pageNumber = 1;
        syncFriendApplies();
    }

    /**
     * sync FriendApply list
     */
    public final void syncFriendApplies() {

        // Per-user key holding the latestUpdateTime of the last synced record. Until a sync has
        // saved one, an empty string is sent.
        String preferenceKey = "/biz/friend/syncReqList" + userUid;
        String lastSyncTime = SPUtil.getInstance().getString(preferenceKey, "");

        // pageStart is pageSize × (pageNumber − 1): page 1 starts at 0 and page 3 at 200.
        HttpEngine.postWithOwner(this, new ApplyListSyncApi().setPageNumber(pageNumber).setPageSize(pageSize).setPageStart(pageSize * (pageNumber - 1)).setUserUid(userUid).setLastSyncTime(lastSyncTime), new SimpleHttpCallback<HttpData<ApplyListSyncApi.ApplyListResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSucceed(HttpData<ApplyListSyncApi.ApplyListResult> data) {
                Gson gson = new Gson();
                String toJson = gson.toJson(data);
                if (data.getData() != null && data.getData().getRecords() != null) {
                    for (int i = 0; i < data.getData().getRecords().size(); i++) {
                        // Sets isRead to 0 on every received record before it is queued for
                        // saving.
                        data.getData().getRecords().get(i).setIsRead(0);
                    }
                    pendingApplies.addAll(data.getData().getRecords());

                    // Fetches again only after a full page. With pageSize 100, a page of 100
                    // records requests the next page, while 37 records or an empty list finishes
                    // the sync.
                    boolean canRetry = (data.getData().getRecords() != null && !data.getData().getRecords().isEmpty() && data.getData().getRecords().size() >= pageSize);
                    if (canRetry) {
                        pageNumber++;
                        // The recursive call re-reads the same saved sync time, since that time is
                        // written only after the last page.
                        syncFriendApplies();
                    } else {
                        // update to DB
                        DbManager.getInstance().getFriendApplyManager().saveFriendApplies(pendingApplies);
                        // Cleared after saving so the next sync starts with an empty buffer. The
                        // badges are then set from the database count, not from the number of
                        // records received.
                        pendingApplies.clear();
                        final int unreadCount = DbManager.getInstance().getFriendApplyManager().getUnreadCount();
                        ((FriendFragment) fragments.get(1)).setNewFriendCount(unreadCount);
                        navigationFragment.setContactNumBadge(unreadCount);
                        // updateSyncTime
                        if (data.getData().getRecords().size() > 0) {
                            // The latestUpdateTime of the last record on the final page becomes
                            // the next lastSyncTime. If the final page is empty, for example right
                            // after a full page of 100, the saved time stays as it was.
                            SPUtil.getInstance().put(preferenceKey, data.getData().getRecords().get(data.getData().getRecords().size() - 1).getLatestUpdateTime());
                        }
                    }

                }

            }
        });
    }

    /**
     * Skips when no login is stored. On success, saves the role authority and triggers a display
     * refresh on the main thread.
     */
    public final void loadUserRoleAuthority() {
        LoginModel saveAuthen = SpManager.getInstance().getLoginInfo();
        if (saveAuthen == null) {
            return;
        }
        HttpEngine.postWithOwner(this, new UserRoleAuthorityApi().setUserUid(saveAuthen.getUserUID()), new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> data) {
                if (data != null && data.getData() != null) {
                    SpManager.getInstance().saveRoleAuthority(data.getData());
                    notifyUserAuthorityChanged();
                }
            }
        });
    }

    /**
     * 翻译配置 更新
     */
    public final void loadTranslateConfig() {
        LoginModel saveAuthen = SpManager.getInstance().getLoginInfo();
        if (saveAuthen == null) {
            return;
        }

        // The first translate sync sends no time and fetches everything. Later syncs send the
        // time the last successful sync was requested. The first flag and that time are saved
        // only after a successful save.
        boolean isFirst = SPUtil.getInstance().getBoolean(saveAuthen.getUserUID() + "translateFirst", true);
        // The time is captured before the request, so changes made while it is in flight fall
        // inside the next sync window.
        String syncTime = TimeFormatUtil.getCurrentTime();
        GetTranslateConfigApi configApi = new GetTranslateConfigApi().setUserUid(saveAuthen.getUserUID());
        if (!isFirst) {
            String time = SPUtil.getInstance().getString(saveAuthen.getUserUID() + "translateSyncTime", "");
            configApi.setLastSyncTime(time);
        }
        HttpEngine.postWithOwner(this, configApi, new SimpleHttpCallback<HttpData<ArrayList<GetTranslateConfigApi.Bean>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // A failure leaves both saved keys untouched, so the next call repeats the same
                // window.
                e.getMessage();
            }

            @Override
            public void onSucceed(HttpData<ArrayList<GetTranslateConfigApi.Bean>> data) {
                if (data != null && data.getData() != null) {
                    SpManager.getInstance().saveTranslateConfigs(data.getData());
                    // Both keys are prefixed with the login uid, so each account keeps its own
                    // first-sync flag and time.
                    SPUtil.getInstance().put(saveAuthen.getUserUID() + "translateFirst", false);
                    SPUtil.getInstance().put(saveAuthen.getUserUID() + "translateSyncTime", syncTime);
                }
            }
        });
    }

    /**
     * 翻译配置 默认源语和目标语
     */
    public final void loadDefaultTranslateConfig() {
        // Stores the default source and target languages as JSON in MMKV under
        // "TranslateDefaultConfig_" plus the uid.
        HttpEngine.postWithOwner(this, new GetDefaultTranslateConfigApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<DefaultTranslateConfigBean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                e.getMessage();
            }

            @Override
            public void onSucceed(HttpData<DefaultTranslateConfigBean> data) {
                if (data != null && data.getData() != null) {
                    // Reads userUid when the callback runs, not when the request was sent.
                    String userId = userUid;
                    MMKVUtil.getDefault().putString("TranslateDefaultConfig_" + userId, GsonFactory.getSingletonGson().toJson(data.getData()));
                }
            }
        });
    }


    /**
     * 获取角色
     */
    public final void loadRoleConfig() {
        // Fetched with a GET and stored through OIM's role config manager.
        HttpEngine.getWithOwner(this, new GetRoleConfigApi(), new SimpleHttpCallback<HttpData<List<RoleConfigEntity>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                e.getMessage();
            }

            @Override
            public void onSucceed(HttpData<List<RoleConfigEntity>> data) {
                if (data != null && data.getData() != null) {
                    // Saving and the user lookup run on an IO thread through ThreadUtils.
                    // onSuccess does nothing afterwards.
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                        @Nullable
                        @Override
                        public Object doInBackground() throws Throwable {
                            OIM.getInstance().getRoleConfigManager().saveRoleConfigs(data.getData());
                            // 使用数据库中的角色配置更新当前用户配置
                            UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
                            if (userInfo != null) {
                                // Looks up the role by the cached user's roleId. The OIM config is
                                // replaced only when that role exists and is marked to show its
                                // name.
                                RoleConfigEntity entity = OIM.getInstance().getRoleConfigManager().getRoleConfig(userInfo.getRoleId());
                                if (entity != null && entity.getShowRoleName()) {
                                    String token = userInfo.getAvatar();
                                    String userName = userInfo.getNickname();
                                    String userId = userInfo.getUserName();
                                    String roleName = entity.getRoleName();
                                    String roleEnName = entity.getEnName();

                                    // 为 OIM 创建并设置用户配置
                                    UserConfig userConfig = new UserConfig.Builder().setToken(token).setUserName(userName).setUserId(userId).setAppKey(roleName)
                                            .setNickname(roleEnName).build();
                                    // Uses the same token, user name and user id mapping as
                                    // initView, and adds the role name in the appKey slot and the
                                    // English role name in the nickname slot.
                                    OIM.getInstance().setUserConfig(userConfig);
                                }

                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(@Nullable Object result) {
                        }
                    });

                }
            }
        });
    }

    //加载群组 启/禁用 状态配置
    public final void loadGroupActiveConfig() {
        // Stores the group enable/disable result in SpManager for other screens to read; a failure
        // or empty data keeps the previous value.
        HttpEngine.get(new GroupActiveConfigurationApi(), new SimpleHttpCallback<HttpData<GroupActiveConfigurationApi.Result>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<GroupActiveConfigurationApi.Result> data) {
                if (data != null && data.getData() != null) {
                    GroupActiveConfigurationApi.Result result = data.getData();
                    SpManager.getInstance().setGroupActiveConfig(result);
                }
            }
        });
    }

    /**
     * 配置 Aria 下载组件参数
     */
    public final void configureDownloader() {
        // 1. 获取 Application Context
        Context context = getApplicationContext();
        // Falls back to the application instance held by Utils when no application context is
        // available.
        if (context == null) {
            context = Utils.getApp();
        }

        // 2. 获取 DownloadConfig
        DownloadConfig downloadConfig = Aria.get(context).getDownloadConfig();

        // 3. 设置配置参数
        downloadConfig.setUseHeadRequest(false)                     // 关闭下载前的head请求
                .setMaxSpeed(0)                         // 设置下载最大速度
                .setUseBlock(true)                             // 设置是否使用分块下载
                .setThreadNum(5)                        // 设置默认下载线程数
                .setMaxTaskNum(5)                           // 设置任务队列中允许存在的最大任务数量
                .setReTryNum(5)                             // 下载失败的重试次数
                .setReTryInterval(1000)                     // 下载失败的重试间隔
                .setConnectTimeOut(5000)                    // 设置连接超时时间
                .setIOTimeOut(10000)                         // 设置输入输出流读取超时时间
                .setBuffSize(8192)                               // 设置buff大小
                .setConvertSpeed(false)                           // 设置是否转换下载速度单位
                .setQueueMod(QueueMod.NOW.getTag())         // 设置队列模式
                .setUpdateInterval(250L);                        // 设置轮询进度的时间间隔

    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Back on the main screen sends the user to the home screen instead of finishing, so this
        // activity stays alive in its task.
        try {
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            mHomeIntent.addCategory(Intent.CATEGORY_DEFAULT);

            // 检查是否有活动可以处理 Intent
            if (mHomeIntent.resolveActivity(getPackageManager()) != null) {
                // NEW_TASK is set because the launcher activity runs in its own task.
                mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mHomeIntent);
            } else {
                // 如果没有活动可以处理，回退到原来的方式
                moveTaskToBack(true);
            }
        } catch (Exception e) {
            // 出现异常时回退到原来的方式
            moveTaskToBack(true);
        }
        // Returning true marks the back press as handled in every path.
        return true;
    }

    public final void notifyUserAuthorityChanged() {
        // notifyDisplayChanged calls LiveData setValue, which must run on the main thread, so it
        // is posted there.
        ThreadUtils.runOnUiThread(() -> notifyDisplayChanged());
    }


    //通知权限

    public final void checkNotificationPermission() {
        // The popup appears only while POST_NOTIFICATIONS is not granted; once it is granted,
        // initView shows nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            showNotificationPermissionPopup();
        }
    }

    /**
     * 通知权限 弹框
     */
    public final void showNotificationPermissionPopup() {
        // Arguments are the ignore and open button texts, the title and the explanation message.
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(this, getString(R.string.float_ingore), getString(R.string.float_open), getString(R.string.tip), getString(R.string.notification_permission_tip));
        // 显示通知权限弹框
        new XPopup.Builder(this).asCustom(customRightPrimaryPopup).show();
        // The listener is set after show, which still works because it runs only when the user
        // taps confirm.
        customRightPrimaryPopup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Requests POST_NOTIFICATIONS through XXPermissions; a grant needs no further
                // action here.
                XXPermissions.with(MainActivity.this).permission(Manifest.permission.POST_NOTIFICATIONS).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // A permanent denial and a one-time denial show different toasts.
                        if (doNotAskAgain) {
                            ToastUtil.show(R.string.notification_permission_never);
                        } else {
                            ToastUtil.show(R.string.notification_peimission_denied);
                        }
                    }
                });
            }
        });

    }

}
