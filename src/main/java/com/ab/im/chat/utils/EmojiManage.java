/*
 * Keeps one user's emoji state. Recently used small emojis are stored in a SharedPreferences file.
 * Liked stickers and used sticker packages are stored as JSON strings in MMKV, and both can be
 * refreshed from the server. One shared instance comes from getInstance, and init sets userKey,
 * which names the preferences file and prefixes every MMKV key. Network and storage work runs on
 * ThreadUtils IO threads. Results reach the UI through the single like-result listener and the
 * list of modify listeners, both called on the main thread.
 */
package com.ab.im.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.ab.base.utils.GsonUtils;
import com.ab.im.chat.R;
import com.ab.im.chat.api.StickersCollectGetListApi;
import com.ab.im.chat.api.StickersPackageUsedGetListApi;
import com.ab.im.chat.bean.BigEmojiPackage;
import com.ab.im.chat.bean.EmojiBean;
import com.ab.im.chat.bean.EmojiPackage;
import com.ab.im.chat.bean.EmojiPackageNav;
import com.ab.im.chat.bean.StickersBean;
import com.ab.im.chat.bean.StickersPackageBean;
import com.ab.im.chat.view.emoji.EmojiInputFilter;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.utils.MMKVUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表情管理
 */
public class EmojiManage {

    /**
     * Keys inside the per-user preferences file. The two update-time keys hold longs parsed from
     * the server time, and KEY_RECENT_USED holds a JSON array string.
     */
    private final static String KEY_PACKAGE_LAST_UPDATE_TIME = "emoji_key_package_last_update_time";
    private final static String KEY_MY_LIKE_LAST_UPDATE_TIME = "emoji_key_my_like_last_update_time";
    private final static String KEY_RECENT_USED = "emoji_key_recent_used";

    /**
     * My like stickers. this key add userUid as prefix.
     */
    private final static String KEY_MY_LIKE_STICKERS_LIST = "EmojiMyLikeList";

    /**
     * Stays null until initPrefs runs. The time setters and loadRecentUsedJson check for null and
     * then do nothing or return an empty string.
     */
    public SharedPreferences prefs;

    /**
     * Set by init. It builds the preferences file name and every MMKV key, so calling init with
     * another user switches all storage to that user.
     */
    public String userKey; // userUid

    /**
     * Page size for liked-sticker requests and local page slicing. Page n starts at index 34 * (n
     * - 1), so page 3 starts at 68.
     */
    public int pageSize = 34;

    //最近使用的表情
    public List<EmojiBean> recentEmojis;

    /**
     * One-based page cursor read only by fetchAllLikeStickers, which advances it. init resets it
     * to 1.
     */
    public int likePage = 1;

    // 数据监听
    public List<OnEmojiModifyListener> modifyListeners = new ArrayList<>();

    /**
     * Called on the main thread by notifyModifyListeners. Package add and remove call
     * onPackagesChanged, and liked-sticker add and remove call onStickersChanged.
     */
    public interface OnEmojiModifyListener {
        void onPackagesChanged();

        void onStickersChanged();
    }

    /**
     * 创建切换导航包
     *
     * @return 表情导航列表
     */
    public static List<EmojiPackage> createEmojiNavPackages() {
        // Builds two navigation entries with ids 1 and 2, each with its own icon and label.
        List<EmojiPackage> mNavPackages = new ArrayList<>();
        mNavPackages.add(new EmojiPackageNav(1, R.drawable.ic_emoji_symbol, "\u5c0f\u8868\u60c5"));
        mNavPackages.add(new EmojiPackageNav(2, R.drawable.ic_emoji_collect, "\u6211\u559c\u6b22\u7684\u5927\u8868\u60c5"));
        return mNavPackages;
    }

    /**
     * 只包含符号表情的导航包
     */
    public static List<EmojiPackage> createSymbolNavPackages() {
        // Builds only the id 1 entry, the same as the first entry of createEmojiNavPackages.
        List<EmojiPackage> mNavPackages = new ArrayList<>();
        mNavPackages.add(new EmojiPackageNav(1, R.drawable.ic_emoji_symbol, "\u5c0f\u8868\u60c5"));
        return mNavPackages;
    }

    /**
     * Holder idiom: instance is created when Holder is first initialized, on the first getInstance
     * call, and class initialization runs only once.
     */
    public static class Holder {
        public static final EmojiManage instance = new EmojiManage();
    }
    public static EmojiManage getInstance() {
        return Holder.instance;
    }

    /**
     * Must run before any storage call, because prefs and the MMKV keys all depend on userKey.
     */
    public void init(Context context, String userKey) {
        this.userKey = userKey;
        likePage = 1;

        initPrefs(context);
    }

    /**
     * The file name is the user key plus a suffix; user "u1" gives "u1_emoji_manager".
     */
    public final void initPrefs(Context context) {
        prefs = context.getSharedPreferences(userKey + "_emoji_manager", Context.MODE_PRIVATE);
    }

    /**
     * 获取最近使用的表情
     *
     * @return 最近使用的表情
     */
    public List<EmojiBean> getRecentEmojis() {
        // Loads lazily on the first call. Later calls return the same list instance, which
        // markRecentEmoji changes in place.
        if (recentEmojis == null) {
            recentEmojis = loadRecentEmojis();
        }
        return recentEmojis;
    }

    /**
     * 添加某一个表情到最近使用
     * 如果最近使用有这个表情，就把这个表情放在第一个，如果最近使用没有这个表情，就把最后一个表情去掉，把此表情放在第一个
     *
     * @param copy 表情
     */
    public void markRecentEmoji(EmojiBean copy) {
        // Same lazy load as getRecentEmojis, so marking works even if the list was never read.
        if (recentEmojis == null) {
            recentEmojis = loadRecentEmojis();
        }
        // Emojis are matched by their index field, not by object identity. If the emoji is already
        // first, nothing changes.
        if (recentEmojis.get(0).index != copy.index) {
            boolean exist = false;
            // A present emoji moves to the front without changing the size: marking C in [A,B,C,D]
            // gives [C,A,B,D].
            for (int i = 0; i < recentEmojis.size(); i++) {
                if (recentEmojis.get(i).index == copy.index) {
                    // 有表情，就把表情移到最前面。
                    recentEmojis.remove(i);
                    recentEmojis.add(0, copy);
                    exist = true;
                    break;
                }
            }
            // A new emoji drops the last entry and goes in front, so the size stays fixed: marking
            // X in [A,B,C,D] gives [X,A,B,C].
            if (!exist) {
                // 没有表情，把最后一个表情去掉，把表情放在最前面。
                recentEmojis.remove(recentEmojis.size() - 1);
                recentEmojis.add(0, copy);
            }
        }
    }

    /**
     * 加载最近使用的表情列表
     *
     * @return 表情列表
     */
    public final List<EmojiBean> loadRecentEmojis() {
        List<EmojiBean> emojis = new ArrayList<>();
        // 从sharedpreference 中读取最近使用的表情,因为存的时候转化成了json 放的是String 类型。
        // 如果值为空，返回默认的表情
        String recentUsedJson = loadRecentUsedJson();
        // An empty or missing value, including when prefs is null, gives the seven defaults
        // instead of an empty list.
        if (TextUtils.isEmpty(recentUsedJson)) {
            return defaultRecentEmojis();
        }
        try {
            // 如果值不为空，构建一个jsonArray
            JSONArray array = new JSONArray(recentUsedJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                long resId = object.getLong("resId");
                int index = object.getInt("index");
                // Each stored object must have "resId" and "index" keys. resId is read as a long
                // and narrowed to int, and the middle constructor argument is always 1.
                EmojiBean emoji = new EmojiBean((int) resId, 1, index);
                emojis.add(emoji);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return emojis;
    }

    /**
     * 从本地文件获取最近使用表情的value
     *
     * @return 最近使用表情的value
     */
    public final String loadRecentUsedJson() {
        if (prefs == null) return "";
        return prefs.getString(KEY_RECENT_USED, "");
    }

    /**
     * 获取默认的表情数据
     *
     * @return 默认的表情数据
     */
    public final List<EmojiBean> defaultRecentEmojis() {
        List<EmojiBean> emojis = new ArrayList<>();
        // Takes the first seven drawables of EmojiInputFilter.emojiDrawables, with index values 0
        // to 6 matching their positions.
        for (int i = 0; i < 7; i++) {
            EmojiBean copy = new EmojiBean(EmojiInputFilter.emojiDrawables[i], 1, i);
            emojis.add(copy);
        }
        return emojis;
    }

    // 保存最近使用的表情
    public void saveRecentEmojis() {
        // Writes only if the list was loaded in this session. loadRecentEmojis later reads each
        // stored object by its resId and index keys, and commit writes synchronously.
        if (recentEmojis != null) {
            String saveValue = GsonUtils.getGson().toJson(recentEmojis);
            prefs.edit().putString(KEY_RECENT_USED, saveValue).commit();
        }
    }

    /**
     * Only one listener is held; setting a new one replaces the old one.
     */
    public void setLikeResultListener(OnGetLikeEmojiResult listener) {
        this.likeResultListener = listener;
    }

    /**
     * 获取列表的监听器
     */
    public interface OnGetLikeEmojiResult {
        /**
         * Receives the local page slice; isRefresh is true when the page is 1.
         */
        void onPageLoaded(List<StickersBean> data, boolean isRefresh);

        /**
         * Receives the page re-read from the cache after a remote refresh.
         */
        void onStickersAppended(List<StickersBean> list);

        /**
         * Receives the whole cached list when the remote refresh fails.
         */
        void onStickersReplaced(List<StickersBean> data);
    }

    public OnGetLikeEmojiResult likeResultListener;

    /**
     * 从云端进行同步，找到已经使用的表情包的列表，覆盖保存的表情包
     */
    public void syncUsedPackages() {
        // Runs on an IO thread, and its onSuccess does nothing, so callers get no result.
        // fetchUsedPackages is the variant with a completion callback.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                try {
                    // execute blocks; it is acceptable here because doInBackground already runs on
                    // an IO thread. A last update time of 0 asks for the full list.
                    HttpData<JsonArray> result = EasyHttp.get(ApplicationLifecycle.getInstance())
                            .api(new StickersPackageUsedGetListApi()
                                    .setUserUid(userKey)
                                    .setLastUpdateTime(0)).execute(new ResponseClass<HttpData<JsonArray>>() {
                            });
                    // The local cache is overwritten only on a successful response with data.
                    // Failures and exceptions leave the stored packages unchanged.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        Type type = new TypeToken<List<StickersPackageBean>>() {
                        }.getType();
                        List<StickersPackageBean> stickerPackList = GsonUtils.getGson().fromJson(result.getData(), type);
                        List<BigEmojiPackage> list = new ArrayList<>();
                        for (StickersPackageBean stickerPack : stickerPackList) {
                            list.add(new BigEmojiPackage(stickerPack));
                        }
                        // save to local storage
                        setPackageUpdateTime(result.getServerTime());
                        saveUsedPackages(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * 从云端获取最新的数据
     */
    public void syncAllLikeStickers() {
        // Moves the blocking, recursive fetchAllLikeStickers off the calling thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                fetchAllLikeStickers();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }


    // 获取我收藏的表情包
    public void fetchAllLikeStickers() {
        // Pages through all liked stickers using the likePage field. With pageSize 34, page 1 asks
        // from start 0 and page 2 from start 34. The loop continues until a page comes back empty,
        // and then the server time is saved.
        try {
            HttpData<StickersCollectGetListApi.Response> result = EasyHttp.get(ApplicationLifecycle.getInstance())
                    .api(new StickersCollectGetListApi()
                            .setUserUid(userKey)
                            .setLastUpdateTime(0)
                            .setPageNumber(likePage)//从1开始计数
                            .setPageSize(pageSize)
                            .setPageStart(pageSize * (likePage - 1))).execute(new ResponseClass<HttpData<StickersCollectGetListApi.Response>>() {
                    });
            if (result != null && result.isSuccess() && result.getData() != null && result.getData().getRows() != null) {
                List<StickersBean> likeStickers = new ArrayList<>(result.getData().getRows());
                // Page 1 overwrites the whole cache, so stickers the server no longer returns are
                // dropped. Later pages are merged into that fresh list.
                if (likePage == 1) {
                    saveLikeStickers(likeStickers);
                } else {
                    mergeLikeStickers(likeStickers);
                }
                // Recursion depth equals the number of non-empty pages. Any failure ends the loop
                // without saving the update time.
                if (result.getData().getRows().size() > 0) {
                    likePage += 1;
                    fetchAllLikeStickers();
                } else {
                    saveLikeUpdateTime(result.getServerTime());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one page and blocks, so it must be called from a background thread. completion runs
     * on that same thread with (success, page had rows). The likePage parameter hides the field of
     * the same name.
     */
    public void fetchLikeStickersPage(Utils.Consumer<Pair<Boolean, Boolean>> completion,
                                      int likePage, int pageSize, int pageStart) {
        try {
            HttpData<StickersCollectGetListApi.Response> result = EasyHttp.get(ApplicationLifecycle.getInstance())
                    .api(new StickersCollectGetListApi()
                            .setUserUid(userKey)
                            .setLastUpdateTime(0)
                            .setPageNumber(likePage)//从1开始计数
                            .setPageSize(pageSize)
                            .setPageStart(pageStart)).execute(new ResponseClass<HttpData<StickersCollectGetListApi.Response>>() {
                    });
            if (result != null && result.isSuccess() && result.getData() != null && result.getData().getRows() != null) {
                List<StickersBean> likeStickers = new ArrayList<>(result.getData().getRows());
                // Uses the same rule as fetchAllLikeStickers: page 1 replaces the cache and other
                // pages merge into it.
                if (likePage == 1) {
                    saveLikeStickers(likeStickers);
                } else {
                    mergeLikeStickers(likeStickers);
                }
                // An empty page means the end of the list, so only then is the like update time
                // stored.
                if (result.getData().getRows().isEmpty()) { // 获取完毕本轮数量
                    saveLikeUpdateTime(result.getServerTime());
                }
                if (completion != null) {
                    // The second value is true when rows came back. loadLikeStickersPage uses it
                    // to decide whether to post again.
                    completion.accept(new Pair<>(true, likeStickers.isEmpty() ? false : true));
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on a non-success response, null data or rows, or an exception, and always
        // reports (false, false).
        if (completion != null) {
            completion.accept(new Pair<>(false, false));
        }
    }

    // 保存表情包的最近更新时间
    public final void setPackageUpdateTime(String serverTime) {
        // Does nothing without prefs or with an empty time. A parse failure is ignored and the
        // previous stored value is kept.
        if (prefs == null) return;

        if (!TextUtils.isEmpty(serverTime)) {
            try {
                long latest = TimeUtils.parseServerTime(serverTime);
                prefs.edit().putLong(KEY_PACKAGE_LAST_UPDATE_TIME, latest).commit();
            } catch (Exception e) {
            }
        }
    }

    // 保存我所喜欢的表情更新时间
    public final void saveLikeUpdateTime(String serverTime) {
        // Same handling as setPackageUpdateTime, but writes the liked-stickers timestamp key.
        if (prefs == null) return;

        if (!TextUtils.isEmpty(serverTime)) {
            try {
                long latest = TimeUtils.parseServerTime(serverTime);
                prefs.edit().putLong(KEY_MY_LIKE_LAST_UPDATE_TIME, latest).commit();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 保存已使用的表情包列表
     *
     * @param usedPackages 已使用的表情包列表
     */
    public void saveUsedPackages(List<BigEmojiPackage> usedPackages) {
        // Overwrites the whole stored list under the key userKey + "_EmojiPackageUsedList", for
        // example "u1_EmojiPackageUsedList".
        String saveValue = GsonUtils.getGson().toJson(usedPackages);
        MMKVUtil.getMmkv().putString(userKey + "_" + "EmojiPackageUsedList", saveValue);
    }

    /**
     * 保存收藏的表情列表
     *
     * @param stickers 收藏的表情列表
     */
    public void saveLikeStickers(List<StickersBean> stickers) {
        // Overwrites the whole liked list under userKey + "_EmojiMyLikeList".
        String saveValue = GsonUtils.getGson().toJson(stickers);
        MMKVUtil.getMmkv().putString(userKey + "_" + KEY_MY_LIKE_STICKERS_LIST, saveValue);
    }

    // 合并喜欢的表情列表
    public void mergeLikeStickers(List<StickersBean> category) {
        // Matching uses StickersBean.equals through indexOf. Matched items are replaced where they
        // sit and new ones are appended: cache [A,B] merged with [B',C] gives [A,B',C].
        List<StickersBean> likeList = loadLikeStickers();

        for (StickersBean sticker : category) {
            int idx = likeList.indexOf(sticker);
            if (idx < 0) {
                likeList.add(sticker);
            } else {
                likeList.set(idx, sticker);
            }
        }
        saveLikeStickers(likeList);
    }

    /**
     * 查询已使用的表情包的列表
     */
    public List<BigEmojiPackage> loadUsedPackages() {
        // After deserializing, every item gets id copied from its package bean and displayType set
        // to 3 before the list is returned.
        String packageList = MMKVUtil.getMmkv().getString(userKey + "_" + "EmojiPackageUsedList", "");
        if (!TextUtils.isEmpty(packageList)) {
            Type type = new TypeToken<List<BigEmojiPackage>>() {
            }.getType();
            List<BigEmojiPackage> itemList = GsonUtils.getGson().fromJson(packageList, type);
            for (BigEmojiPackage item : itemList) {
                item.id = item.getPackageBean().getId();
                item.displayType = 3;
            }
            return itemList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 查询收藏的表情列表
     */
    public List<StickersBean> loadLikeStickers() {
        // Returns a newly parsed list each call, so callers may change it and then save. With
        // nothing stored it returns an empty list.
        String packageList = MMKVUtil.getMmkv().getString(userKey + "_" + KEY_MY_LIKE_STICKERS_LIST, "");
        if (!TextUtils.isEmpty(packageList)) {
            Type type = new TypeToken<List<StickersBean>>() {
            }.getType();
            return GsonUtils.getGson().fromJson(packageList, type);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Works in two phases on an IO thread. First it posts the requested page sliced from the
     * cache. Then it fetches that page remotely, which rewrites the cache, and posts again based
     * on the result.
     */
    public void loadLikeStickersPage(int likePage) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                final List<StickersBean> result = new ArrayList<>();
                // The start index uses pageSize, so page 2 starts at 34.
                int pageStart = pageSize * (likePage - 1);

                final String packageList = MMKVUtil.getMmkv().getString(userKey + "_" + KEY_MY_LIKE_STICKERS_LIST, "");
                if (!TextUtils.isEmpty(packageList)) {
                    Type type = new TypeToken<List<StickersBean>>() {
                    }.getType();
                    List<StickersBean> likeList = GsonUtils.getGson().fromJson(packageList, type);

                    // Takes at most pageSize items from pageStart. A start at or beyond the end
                    // gives an empty slice.
                    if (pageStart < likeList.size()) {
                        for (int i = pageStart; i < likeList.size(); i++) {
                            result.add(likeList.get(i));
                            if (result.size() >= pageSize) {
                                break;
                            }
                        }
                    }
                }

                // reload from local
                postLikeResultOnUi(false, true, likePage == 1, result);

                // try refresh from remote
                fetchLikeStickersPage(new Utils.Consumer<Pair<Boolean, Boolean>>() {
                    @Override
                    public void accept(Pair<Boolean, Boolean> obj) {
                        // On failure with a cache present, the whole cached list, not just the
                        // page, is posted through onStickersReplaced.
                        if (obj.first == false) { // refresh failed
                            if (!TextUtils.isEmpty(packageList)) {// reload local cache
                                Type type = new TypeToken<List<StickersBean>>() {
                                }.getType();
                                List<StickersBean> likeList = GsonUtils.getGson().fromJson(packageList, type);
                                postLikeResultOnUi(true, true, likePage == 1, likeList);
                            }
                        }
                        // Stops after a failure or an empty remote page, so no second page result
                        // is posted.
                        if (obj.second == false) { //no data
                            return;
                        }
                        // reload from local
                        final String newPackageList = MMKVUtil.getMmkv().getString(userKey + "_" + KEY_MY_LIKE_STICKERS_LIST, "");
                        if (!TextUtils.isEmpty(newPackageList)) {
                            result.clear();
                            Type type = new TypeToken<List<StickersBean>>() {
                            }.getType();
                            List<StickersBean> likeList = GsonUtils.getGson().fromJson(newPackageList, type);

                            if (pageStart < likeList.size()) {
                                for (int i = pageStart; i < likeList.size(); i++) {
                                    result.add(likeList.get(i));
                                    if (result.size() >= pageSize) {
                                        break;
                                    }
                                }
                            }
                        }
                        // Goes to onStickersAppended. If the cache is now empty, result still
                        // holds the earlier local slice.
                        postLikeResultOnUi(false, false, likePage == 1, result);
                    }
                }, likePage, pageSize + 20, pageStart);

                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Chooses the callback. clearResult leads to onStickersReplaced; otherwise isLocal leads to
     * onPageLoaded, and anything else to onStickersAppended. Nothing happens when no listener is
     * set.
     */
    public final void dispatchLikeResult(boolean clearResult, boolean isLocal, boolean isRefresh, final List<StickersBean> category) {
        if (likeResultListener != null) {
            if (clearResult) {
                likeResultListener.onStickersReplaced(category);
            } else {
                if (isLocal) {
                    likeResultListener.onPageLoaded(category, isRefresh);
                } else { // append
                    likeResultListener.onStickersAppended(category);
                }
            }
        }
    }

    /**
     * Moves dispatchLikeResult onto the main thread, so it can be called from IO threads.
     */
    public final void postLikeResultOnUi(final boolean clearResult, final boolean isLocal, final boolean isRefresh, final List<StickersBean> category) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dispatchLikeResult(clearResult, isLocal, isRefresh, category);
            }
        });
    }

    // 添加表情
    public void addLikeSticker(final StickersBean copy) {
        // Adds to the front only if no equal item exists, saves in either case, and then notifies
        // sticker listeners. This changes only the local cache.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                List<StickersBean> likeList = loadLikeStickers();
                if (!likeList.contains(copy)) {
                    likeList.add(0, copy);
                }
                saveLikeStickers(likeList);

                notifyModifyListeners(false);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    // 删除表情
    public void removeLikeSticker(final StickersBean copy, boolean notify) {
        // Removes the first equal item, if any, and saves. Listeners are told only when notify is
        // true.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                List<StickersBean> likeList = loadLikeStickers();
                likeList.remove(copy);
                saveLikeStickers(likeList);

                if (notify) {
                    notifyModifyListeners(false);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    // 添加已使用的表情包
    public void addUsedPackage(final BigEmojiPackage copy) {
        // Appends the package to the end if no equal package exists, saves, and notifies package
        // listeners.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                List<BigEmojiPackage> usedList = loadUsedPackages();
                if (!usedList.contains(copy)) {
                    usedList.add(copy);
                }
                saveUsedPackages(usedList);

                notifyModifyListeners(true);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    // 删除已使用的表情包
    public void removeUsedPackage(final BigEmojiPackage copy) {
        // Removes the first equal package, saves, and always notifies package listeners.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                List<BigEmojiPackage> usedList = loadUsedPackages();
                usedList.remove(copy);
                saveUsedPackages(usedList);

                notifyModifyListeners(true);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * 添加监听
     */
    public void addOnEmojiModifyListener(OnEmojiModifyListener listener) {
        // Uses equals to avoid registering the same listener twice.
        if (!modifyListeners.contains(listener)) {
            modifyListeners.add(listener);
        }
    }

    /**
     * 删除监听
     */
    public void removeOnEmojiModifyListener(OnEmojiModifyListener listener) {
        modifyListeners.remove(listener);
    }

    public void clearModifyListeners() {
        modifyListeners.clear();
    }

    // 在主线程回调监听，通知表情包或收藏表情的变化
    public final void notifyModifyListeners(final boolean isPackage) {
        // Posts to the main thread. isPackage chooses onPackagesChanged or onStickersChanged for
        // every registered listener.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (OnEmojiModifyListener listener : modifyListeners) {
                    if (isPackage) {
                        listener.onPackagesChanged();
                    } else {
                        listener.onStickersChanged();
                    }
                }
            }
        });
    }

    /**
     * 获取已使用的表情包, 从网络获取
     *
     * @param complete 获取已使用的表情包 回调
     */
    public void fetchUsedPackages(final Utils.Consumer<Boolean> complete) {
        // Sends the same request and saves to the same cache as syncUsedPackages. complete is
        // called on the IO thread from inside doInBackground, or through onFail and onCancel if
        // the task itself fails or is cancelled.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                try {
                    HttpData<JsonArray> result = EasyHttp.get(ApplicationLifecycle.getInstance())
                            .api(new StickersPackageUsedGetListApi()
                                    .setUserUid(userKey)
                                    .setLastUpdateTime(0)).execute(new ResponseClass<HttpData<JsonArray>>() {
                            });
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        Type type = new TypeToken<List<StickersPackageBean>>() {
                        }.getType();
                        // Unlike syncUsedPackages, this reports the outcome through complete; a
                        // non-success response reports false.
                        List<StickersPackageBean> stickerPackList = GsonUtils.getGson().fromJson(result.getData(), type);
                        List<BigEmojiPackage> list = new ArrayList<>();
                        for (StickersPackageBean stickerPack : stickerPackList) {
                            list.add(new BigEmojiPackage(stickerPack));
                        }
                        // save to local storage
                        setPackageUpdateTime(result.getServerTime());
                        saveUsedPackages(list);
                        if (complete != null) {
                            complete.accept(true);
                        }
                    } else if (complete != null) {
                        complete.accept(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (complete != null) {
                        complete.accept(false);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }

            // Reports false when a throwable ends the task; exceptions inside doInBackground are
            // already caught above.
            @Override
            public void onFail(Throwable t) {
                if (complete != null) {
                    complete.accept(false);
                }
            }

            @Override
            public void onCancel() {
                // Reports false when the task is cancelled before completing.
                if (complete != null) {
                    complete.accept(false);
                }
            }
        });
    }
}
