package com.ab.base.quickweb;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.ab.base.http.api.QuickWebGetDetailApi;
import com.ab.base.view.web.MyWebView;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The pages kept in the floating quick-web list, each with the web view that shows it, so that a
 * page reopened from the list comes back as it was left. Used on the main thread.
 */
public class QuickWebManager {
    private final List<QuickWebEntity> entities = new ArrayList<>();
    private final Map<QuickWebEntity, MyWebView> webViews = new HashMap<>();

    private QuickWebManager() {
    }

    private static class Holder {
        private static final QuickWebManager INSTANCE = new QuickWebManager();
    }

    public static QuickWebManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * A copy of the kept pages, oldest first.
     */
    public List<QuickWebEntity> getEntities() {
        return new ArrayList<>(entities);
    }

    public List<QuickWebEntity> getQuickWebList() {
        return getEntities();
    }

    /**
     * Adds the page to the list, or replaces the stored copy of the same page.
     */
    public void saveQuickWeb(QuickWebEntity entity) {
        if (entity == null) {
            return;
        }
        int index = entities.indexOf(entity);
        if (index >= 0) {
            entities.set(index, entity);
        } else {
            entities.add(entity);
        }
    }

    public void saveWebView(QuickWebEntity entity, MyWebView webView) {
        if (entity == null || webView == null) {
            return;
        }
        MyWebView old = webViews.put(entity, webView);
        if (old != null && old != webView) {
            destroy(old);
        }
    }

    public MyWebView getWebView(QuickWebEntity entity) {
        return entity == null ? null : webViews.get(entity);
    }

    /**
     * Replaces the stored copy of a kept page (e.g. with a new title); unknown pages are ignored.
     */
    public void updateQuickWeb(QuickWebEntity entity) {
        int index = entity == null ? -1 : entities.indexOf(entity);
        if (index >= 0) {
            entities.set(index, entity);
        }
    }

    public void updateEntity(QuickWebEntity entity) {
        updateQuickWeb(entity);
    }

    /**
     * Drops the page from the list. With closeWebView its web view is destroyed too; without, the
     * view stays alive for the screen that still shows it.
     */
    public void remove(QuickWebEntity entity, boolean closeWebView) {
        if (entity == null) {
            return;
        }
        entities.remove(entity);
        MyWebView webView = webViews.remove(entity);
        if (closeWebView && webView != null) {
            destroy(webView);
        }
    }

    public void clearAll() {
        entities.clear();
        for (MyWebView webView : webViews.values()) {
            destroy(webView);
        }
        webViews.clear();
    }

    /**
     * Empties the list; the web view of the excepted page, which is on screen, is left alive.
     */
    public void clearExcept(QuickWebEntity except) {
        entities.clear();
        Iterator<Map.Entry<QuickWebEntity, MyWebView>> iterator = webViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<QuickWebEntity, MyWebView> entry = iterator.next();
            if (!entry.getKey().equals(except)) {
                destroy(entry.getValue());
            }
            iterator.remove();
        }
    }

    /**
     * Refreshes the server side of the kept quick apps (name, picture, password switch) so the
     * list follows changes made elsewhere; the page, title, icon and id each one shows are kept.
     */
    public void requestAppDetail() {
        for (QuickWebEntity entity : getEntities()) {
            if (TextUtils.isEmpty(entity.getQaUuid())) {
                continue;
            }
            HttpEngine.post(new QuickWebGetDetailApi().setQaUuid(entity.getQaUuid()).setQaPwd(entity.getQaPwd()),
                    new SimpleHttpCallback<HttpData<QuickWebEntity>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<QuickWebEntity> result) {
                            QuickWebEntity detail = result == null ? null : result.getData();
                            if (detail != null) {
                                detail.setTitle(entity.getTitle());
                                detail.setUrl(entity.getUrl());
                                detail.setTagIcon(entity.getTagIcon());
                                detail.setId(entity.getId());
                                updateQuickWeb(detail);
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });
        }
    }

    private static void destroy(MyWebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }
}
