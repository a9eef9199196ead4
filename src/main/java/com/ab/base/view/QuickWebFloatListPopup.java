/*
 * Shows the web pages currently held by QuickWebManager in a full-screen list, so the user can
 * reopen one, close one, or clear them all. While the list is open the floating entry from
 * QuickWebFloatPopHelper is hidden. On dismiss it is shown again only if the manager still has
 * entries. Clearing takes two taps, since the clear button only swaps itself for a confirm button.
 * Both single removal and clear-all leave alone the entity shown by a WebViewActivity on top of
 * the stack.
 */
package com.ab.base.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.R;
import com.ab.base.adapter.PopQuickWebFloatListRvAdapter;
import com.ab.base.quickweb.QuickWebEntity;
import com.ab.base.quickweb.QuickWebFloatPopHelper;
import com.ab.base.quickweb.QuickWebManager;
import com.ab.base.view.custom.xdivider.builder.XLinearBuilder;
import com.ab.base.view.web.WebViewActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * page: 一键访问，正在访问的网页列表弹窗.
 */

public class QuickWebFloatListPopup extends FullScreenPopupView {

    public View area;

    public View subArea;

    public RecyclerView recyclerView;

    public View clearButton;

    public View clearConfirmButton;

    public PopQuickWebFloatListRvAdapter adapter;

    public QuickWebFloatListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_float_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Views must be looked up before initRecyclerView runs below, because that method uses
        // recyclerView directly.
        area = findViewById(R.id.area);

        subArea = findViewById(R.id.subarea);

        recyclerView = findViewById(R.id.rv);

        clearButton = findViewById(R.id.bt_clear);

        clearConfirmButton = findViewById(R.id.bt_clear_confirm);

        // Each creation starts with the clear button shown and the confirm button hidden, so any
        // clear needs a first tap and then a confirming tap.
        clearButton.setVisibility(View.VISIBLE);

        clearConfirmButton.setVisibility(View.GONE);

        initRecyclerView();

        // Taps on the outer and inner areas both close the popup, and single debouncing drops
        // rapid repeat taps on each view.
        ClickUtils.applySingleDebouncing(area, view -> {
            dismiss();
        });

        ClickUtils.applySingleDebouncing(subArea, view -> {
            dismiss();
        });

        ClickUtils.applySingleDebouncing(clearButton, view -> {
            onClearClick(view);
        });

        ClickUtils.applySingleDebouncing(clearConfirmButton, view -> {
            onClearConfirmClick(view);
        });
    }

    @Override
    public void onShow() {
        super.onShow();

        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(false);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

        // The float is re-shown over the current top activity only when the manager still lists
        // entries, so after the last entry is removed it stays hidden.
        if (!QuickWebManager.getInstance().getEntities().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The field adapter is used rather than the lambda parameter of the same name, and a null
        // item is ignored.
        QuickWebEntity entity = this.adapter.getItem(position);

        if (entity != null) {
            openEntity(entity);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the close button is registered as a child click view in initRecyclerView, so this
        // id check filters out nothing else today.
        if (view.getId() == R.id.bt_close) {
            QuickWebEntity entity = this.adapter.getItem(position);

            if (entity != null) {
                removeEntity(entity);
            }
        }
    }

    /**
     * The first tap only swaps the buttons; nothing is cleared until the confirm button is tapped.
     */
    private void onClearClick(View view) {
        clearButton.setVisibility(View.GONE);

        clearConfirmButton.setVisibility(View.VISIBLE);
    }

    private void onClearConfirmClick(View view) {
        clearAll();
    }

    public final void clearAll() {
        QuickWebEntity exceptEntity = null;

        // If a WebViewActivity is on top, its entity is kept open while the rest are closed.
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            exceptEntity = ((WebViewActivity) ActivityUtils.getTopActivity()).getQuickWebEntity();
        }

        // 首先关闭正在访问的网页
        if (exceptEntity != null) {
            QuickWebManager.getInstance().clearExcept(exceptEntity);
        } else {
            QuickWebManager.getInstance().clearAll();
        }

        // After clearing, the float is hidden and the popup dismissed; onDismiss then shows the
        // float again if the manager still reports entities.
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);

        dismiss();
    }

    public final void removeEntity(QuickWebEntity entity) {
        QuickWebEntity exceptEntity = null;

        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            exceptEntity = ((WebViewActivity) ActivityUtils.getTopActivity()).getQuickWebEntity();
        }

        // 当前正在展示的网页不在此处关闭
        boolean predictClose = exceptEntity == null || !exceptEntity.equals(entity) ? true : false;
        QuickWebManager.getInstance().remove(entity, predictClose);

        // The adapter keeps its own list, set once at creation, so the entity must be removed here
        // as well as from the manager.
        adapter.remove(entity);

        adapter.notifyDataSetChanged();

        // Removing the last entry hides the float and closes the list.
        if (QuickWebManager.getInstance().getEntities().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);

            dismiss();
        }
    }

    public final void initRecyclerView() {
        adapter = new PopQuickWebFloatListRvAdapter();


        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        adapter.addChildClickViewIds(R.id.bt_close);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.addItemDecoration(new XLinearBuilder(getContext()).setSpacing(12.0F).setColor(0).build());

        // The list is filled once from the manager; later changes to the manager show up here only
        // through removeEntity.
        adapter.setList(QuickWebManager.getInstance().getEntities());
    }

    public final void openEntity(QuickWebEntity entity) {
        // Tapping the page already shown on top just closes the list. Otherwise the top
        // WebViewActivity is finished and a new one is started with the chosen entity. The top
        // activity is looked up again after the finish call.
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            WebViewActivity webViewActivity = (WebViewActivity) ActivityUtils.getTopActivity();

            QuickWebEntity currentEntity = webViewActivity.getQuickWebEntity();

            if (currentEntity != null && currentEntity.equals(entity)) {
                dismiss();

                return;
            } else {
                webViewActivity.finish();
            }
        }

        WebViewActivity.startWithEntity(ActivityUtils.getTopActivity(), entity);

        dismiss();
    }
}
