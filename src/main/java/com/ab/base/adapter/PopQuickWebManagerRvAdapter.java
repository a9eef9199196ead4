/*
 * Binds each quick web app in the grid, and an entry whose uuid equals ICON_ADD is drawn as the
 * add tile from a local drawable. Relative picture paths are prefixed with the saved base URL. The
 * manageMode flag shared with convert decides the delete buttons, and setManageMode redraws every
 * item so the change shows at once.
 */
package com.ab.base.adapter;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.ab.base.quickweb.QuickWebEntity;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Grid of quick web apps: picture and name per app, plus the add tile (uuid "ICON_ADD"). In
 * manage mode the apps the user may delete show a delete button.
 */
public class PopQuickWebManagerRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {
    public static final String ICON_ADD = "ICON_ADD";

    private boolean manageMode;

    public PopQuickWebManagerRvAdapter() {
        super(R.layout.item_pop_quick_web_manager_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuickWebEntity item) {
        // The add tile is told apart by its uuid alone; any entry with uuid ICON_ADD is drawn this
        // way.
        boolean isAdd = ICON_ADD.equals(item.getQaUuid());
        if (isAdd) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_complain_add);
            holder.setText(R.id.tv_name, "");
        } else {
            ImageLoader.getInstance().loadUrl(resolveUrl(item.getQaAppPic()))
                    .setPlaceholderResId(R.drawable.ic_pop_quick)
                    .setErrorResId(R.drawable.ic_pop_quick)
                    .setCenterCrop(true)
                    .into(holder.getView(R.id.iv_icon));
            holder.setText(R.id.tv_name, item.getTitle());
        }
        // setGone hides the button when the value is true. For example, with manage mode on, a
        // deletable app gives false and shows the button, while the add tile is hidden in every
        // mode.
        holder.setGone(R.id.bt_delete, !manageMode || isAdd || !item.isDeletable());
    }

    private static String resolveUrl(String path) {
        // Null and absolute addresses pass through unchanged, and startsWith also matches https. A
        // path such as /img/a.png is appended to the base URL as it is, with no slash added or
        // removed.
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return SpManager.getInstance().getBaseUrl() + path;
    }

    public boolean isManageMode() {
        return manageMode;
    }

    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        // Every row's delete button depends on the mode, so all items are rebound, not just one.
        notifyDataSetChanged();
    }
}
