/*
 * Shows the signed-in user's contact subsets from the local database, in one of two modes chosen
 * by the "isModify" extra: a manage mode (add, rename, drag to reorder, delete) or a move mode
 * where tapping a subset assigns one contact to it. Every change goes to the server through
 * HttpEngine first, and the local database is updated only when the response carries data. Most
 * successful changes then call fetchSubsets, which refills the database from the server and
 * redraws the list through reloadSubsetsFromDb. The adapter reports edits, drags and delete taps
 * back through a listener. A LiveDataBus "updateSubsetList" event also triggers a redraw.
 */
package com.ab.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.xdivider.builder.XLinearBuilder;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.adapter.SubsetManagerAdapter;
import com.ab.imsdk.contact.api.SubsetAddApi;
import com.ab.imsdk.contact.api.SubsetDeleteApi;
import com.ab.imsdk.contact.api.SubsetListApi;
import com.ab.imsdk.contact.api.SubsetModifyApi;
import com.ab.imsdk.contact.api.SubsetUpdateContactApi;
import com.ab.imsdk.contact.databinding.ActivitySubsetManageBinding;
import com.ab.imsdk.contact.pop.SubsetAddPopup;
import com.ab.imsdk.contact.pop.SubsetDeleteTipsPopup;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.SubsetEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class SubsetManagerActivity extends BaseActivity<ActivitySubsetManageBinding> {

    /**
     * Opens the manage mode; no contact id is passed, because the item click that would use it is
     * only registered in move mode.
     */
    public static void startModifyMode(Context context) {
        Intent intent = new Intent(context, SubsetManagerActivity.class);
        intent.putExtra("isModify", true);
        context.startActivity(intent);
    }

    /**
     * Opens the move mode for contactId; subsetId is handed to the adapter as the contact's
     * current subset.
     */
    public static void startMoveMode(Context context, String contactId, String subsetId) {
        Intent intent = new Intent(context, SubsetManagerActivity.class);
        intent.putExtra("isModify", false);
        intent.putExtra("contactId", contactId);
        intent.putExtra("selectedSubsetId", subsetId);
        context.startActivity(intent);
    }

    /**
     * Chooses the title, whether the finish button shows, whether dragging is enabled and whether
     * item clicks assign a subset.
     */
    public boolean modifyMode;
    public String userId;
    public String contactId;
    public String selectedSubsetId;
    public SubsetManagerAdapter adapter;
    /**
     * Set by the adapter when a name field gains focus, and read by dispatchTouchEvent to drop
     * that focus on an outside tap.
     */
    public EditText focusedEditText;
    /**
     * True only while reloadSubsetsFromDb refills the adapter, so rename and move callbacks that
     * the rebinding may fire are ignored.
     */
    public boolean refreshingList;

    @Override
    public void initView() {
        setViewHeight(mBinding.areaActionBar.area);
        // A missing extra defaults to false, so the screen falls back to move mode.
        modifyMode = getIntent().getBooleanExtra("isModify", false);
        contactId = getIntent().getStringExtra("contactId");
        selectedSubsetId = getIntent().getStringExtra("selectedSubsetId");
        // The user UID is sent as userUid with every request below.
        userId = SpManager.getInstance().getLoginInfo().getUserUID();
        mBinding.areaActionBar.headerTitleTv.setText(modifyMode ? R.string.contact_subset_manager : R.string.contact_subset_move);
        mBinding.areaActionBar.headerRightTv.setVisibility(modifyMode ? View.VISIBLE : View.GONE);

        // initAdapter must run before the reload, because reloadSubsetsFromDb writes straight into
        // adapter.
        initAdapter();
        reloadSubsetsFromDb();
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void onEvent() {
        click(mBinding.areaActionBar.headerLeftBackIv, this::onBackClick);
        click(mBinding.areaActionBar.headerRightTv, this::onFinishClick);
        click(mBinding.btAdd, this::onAddClick);

        // The observer is tied to this activity's lifecycle; the event's string payload is ignored
        // and only triggers a reload.
        LiveDataBus.getInstance().with("updateSubsetList", String.class).observe(this, this::onSubsetListUpdated);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onFinishClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        showAddPopup();
    }

    private void onSubsetListUpdated(String event) {
        reloadSubsetsFromDb();
    }

    /**
     * Registered only in move mode, so in manage mode a tap on a row never reassigns a contact.
     */
    private void onSubsetItemClick(BaseQuickAdapter adapter, View view, int position) {
        SubsetEntity entity = this.adapter.getItem(position);
        if (entity != null) {
            updateContactSubset(entity);
        }
    }

    public final void showAddPopup() {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new SubsetAddPopup(this)
                        .setOnConfirmClickListener(name -> addSubset(name)))
                .show();
    }

    /**
     * Enabling first clears the adapter's dragging flag; dragging is switched off while a move
     * request is pending so a second drag cannot start on stale orders.
     */
    public final void setDragEnabled(boolean enabled) {
        if (enabled) {
            adapter.setDragging(false);
            adapter.getDraggableModule().setDragEnabled(true);
        } else {
            adapter.getDraggableModule().setDragEnabled(false);
        }
    }

    /**
     * Stores the subset returned by the server, then refetches the whole list so orders match the
     * server.
     */
    private void addSubset(String name) {
        HttpEngine.post(
                new SubsetAddApi().setUserUid(userId).setUgName(name),
                new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SubsetEntity> result) {
                        if (result.getData() != null) {
                            DbManager.getInstance().getSubsetManager().updateSubset(result.getData());
                            fetchSubsets();
                            updateTitleColor();
                        } else {
                            // A response without data is routed to the same onFail path as a
                            // network error.
                            onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                        }
                    }
                }
        );
    }

    /**
     * On a true result the contact's subset is changed locally, a toast is shown and the screen is
     * closed through back navigation.
     */
    public final void updateContactSubset(final SubsetEntity subsetEntity) {
        HttpEngine.post(
                new SubsetUpdateContactApi()
                        .setUserUid(userId)
                        .setUguUgUuid(subsetEntity.getUgUuid())
                        .setUguUserUid(contactId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // As with delete, a false result is treated as a failure, the same as
                        // null, and nothing is applied locally.
                        if (result.getData() != null && result.getData()) {
                            DbManager.getInstance().getContactManager().updateContactSubset(contactId, subsetEntity.getUgUuid());
                            ToastUtil.show(R.string.business_code_10000);
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                        }
                    }
                }
        );
    }

    /**
     * Deletion only starts after the user confirms in the popup.
     */
    public final void showDeleteConfirm(final SubsetEntity subsetEntity) {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new SubsetDeleteTipsPopup(this)
                        .setOnConfirmClickListener(() -> deleteSubset(subsetEntity)))
                .show();
    }

    /**
     * On success the subset row is removed and the subset is cleared from contacts locally, then
     * the list is refetched.
     */
    private void deleteSubset(final SubsetEntity subsetEntity) {
        HttpEngine.post(
                new SubsetDeleteApi().setUserUid(userId).setUgUuid(subsetEntity.getUgUuid()),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null && result.getData()) {
                            DbManager.getInstance().getSubsetManager().deleteSubset(subsetEntity.getUgUuid());
                            DbManager.getInstance().getContactManager().clearSubset(subsetEntity.getUgUuid());
                            fetchSubsets();
                            updateTitleColor();
                        } else {
                            onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                        }
                    }
                }
        );
    }

    /**
     * A null or empty server list leaves the database untouched; success and failure both end in
     * reloadSubsetsFromDb, so the view always mirrors the database.
     */
    public final void fetchSubsets() {
        HttpEngine.post(
                new SubsetListApi().setUserUid(userId),
                new SimpleHttpCallback<HttpData<List<SubsetEntity>>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<SubsetEntity>> result) {
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            // Clearing before inserting drops subsets that no longer exist on the
                            // server.
                            DbManager.getInstance().getSubsetManager().clearSubsets();
                            for (SubsetEntity subsetEntity : result.getData()) {
                                DbManager.getInstance().getSubsetManager().updateSubset(subsetEntity);
                            }
                        }
                        reloadSubsetsFromDb();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        reloadSubsetsFromDb();
                    }
                }
        );
    }

    /**
     * Returns false for a null view or one that is not an EditText. The bounds are exclusive: a
     * field at window position (16, 200), 300 wide and 48 high, counts a touch as inside only for
     * 16 < x < 316 and 200 < y < 248, so y = 260 is outside.
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            final int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            final int left = location[0];
            final int top = location[1];
            final int bottom = top + view.getHeight();
            final int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Replaces the adapter data with every subset in the database and re-enables dragging in
     * manage mode.
     */
    public final void reloadSubsetsFromDb() {
        refreshingList = true;
        List<SubsetEntity> list = DbManager.getInstance().getSubsetManager().getAllSubsets();
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        if (modifyMode) {
            setDragEnabled(true);
        }
        refreshingList = false;
    }

    /**
     * Sends a rename only when the text really changed. An empty name restores the old one with a
     * toast. A default subset with no stored name is compared against the placeholder default
     * name, which counts as unchanged.
     */
    public final void renameSubsetRemote(int position, SubsetEntity entity, EditText editText, String name) {
        if (refreshingList) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(R.string.contact_subset_name_empty);
            editText.setText(entity.getUgName());
            return;
        }
        if (entity.isDefaultSubset()
                && TextUtils.isEmpty(entity.getUgName())
                && name.equals(StringUtils.getString(R.string.contact_subset_default_name))) {
            return;
        }
        if (name.equals(entity.getUgName())) {
            return;
        }
        // The order is sent as null so that only the name changes.
        HttpEngine.post(
                new SubsetModifyApi().setUserUid(userId).setUgUuid(entity.getUgUuid()).setUgOrder(null).setUgName(name),
                new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SubsetEntity> result) {
                        if (result.getData() != null) {
                            // The entity is updated in place and only its row is rebound, with no
                            // refetch.
                            DbManager.getInstance().getSubsetManager().updateSubsetName(entity.getUgUuid(), name);
                            entity.setUgName(name);
                            adapter.notifyItemChanged(position);
                            updateTitleColor();
                        } else {
                            onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Puts the previous name back in the field, using the placeholder for an
                        // unnamed default subset, the same way the early return above compares it.
                        editText.setText(entity.isDefaultSubset() && TextUtils.isEmpty(entity.getUgName())
                                ? StringUtils.getString(R.string.contact_subset_default_name)
                                : entity.getUgName());
                    }
                }
        );
    }

    public final void moveSubsetRemote(int from, SubsetEntity entity, int to, SubsetEntity target, boolean insertBefore, boolean insertAfter) {
        if (refreshingList) {
            return;
        }
        // New order: 0 when moved to the top, one past the target when placed after it, else the target's order
        long order = insertBefore ? 0 : target.getUgOrder();
        // If the target's order is 5, insertBefore gives 0, insertAfter gives 6 and neither gives
        // 5; when both flags are true, insertAfter wins.
        if (insertAfter) {
            order = target.getUgOrder() + 1;
        }
        HttpEngine.post(
                new SubsetModifyApi().setUserUid(userId).setUgUuid(entity.getUgUuid()).setUgOrder(order).setUgName(null),
                new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SubsetEntity> result) {
                        if (result.getData() != null) {
                            // The order saved locally is the one the server returns, not the value
                            // computed above.
                            DbManager.getInstance().getSubsetManager().updateSubsetOrder(entity.getUgUuid(), result.getData().getUgOrder());
                            fetchSubsets();
                            updateTitleColor();
                        } else {
                            onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The dragged item already sits at its new index in the adapter list, so
                        // removing it and reinserting it at from undoes the drag on screen.
                        adapter.getData().remove(entity);
                        adapter.getData().add(from, entity);
                        adapter.notifyDataSetChanged();
                        // Dragging was switched off by onItemMoved; on success it comes back
                        // through the reload in fetchSubsets.
                        setDragEnabled(true);
                    }
                }
        );
    }

    /**
     * In manage mode, recolors the finish text after any successful change; nothing in this class
     * sets it back.
     */
    public final void updateTitleColor() {
        if (modifyMode) {
            mBinding.areaActionBar.headerRightTv.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        }
    }

    /**
     * A press outside the focused field clears that focus and hides the keyboard. The event is
     * consumed, so that tap does not also reach the view under it. The hit test uses the window's
     * current focus, not focusedEditText.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (focusedEditText != null
                && ev.getAction() == MotionEvent.ACTION_DOWN
                && isTouchOutsideEditText(getCurrentFocus(), ev)) {
            focusedEditText.clearFocus();
            KeyboardUtils.hideSoftInputByToggle(this);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sets up the adapter with this activity's listener, which routes focus, delete, move and
     * rename events to the methods above.
     */
    public final void initAdapter() {
        adapter = new SubsetManagerAdapter(modifyMode, selectedSubsetId, new SubsetManagerAdapter.OnManagerActionListener() {
            @Override
            public void onEditFocused(int position, SubsetEntity entity, EditText editText) {
                focusedEditText = editText;
            }

            @Override
            public void onDeleteRequested(int position, SubsetEntity entity) {
                showDeleteConfirm(entity);
            }

            @Override
            public void onItemMoved(int fromPosition, SubsetEntity fromItem, int toPosition, SubsetEntity toItem, boolean insertBefore, boolean insertAfter) {
                // Dragging is turned off before the request is sent and turned back on by the
                // reload or by the rollback in onFail.
                setDragEnabled(false);
                moveSubsetRemote(fromPosition, fromItem, toPosition, toItem, insertBefore, insertAfter);
            }

            @Override
            public void onEditFinished(int position, SubsetEntity entity, EditText editText, String text) {
                renameSubsetRemote(position, entity, editText, text);
            }
        });
        if (!modifyMode) {
            adapter.setOnItemClickListener(this::onSubsetItemClick);
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Draws a divider 1 unit high, with 16 units of left padding, between rows.
        XLinearBuilder builder = new XLinearBuilder(this)
                .setSpacing(1.0F)
                .setColor(ColorUtils.getColor(R.color.color_f6f6f6_333333))
                .setLeftPadding(16.0F);
        mBinding.rv.addItemDecoration(builder.build());
    }
}
