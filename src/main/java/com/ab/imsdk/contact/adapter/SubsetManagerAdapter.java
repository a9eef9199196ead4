/*
 * Lists contact subsets in one of two modes fixed at construction. Manager mode shows an editable
 * name, a delete button and a move handle, with drag reordering. Read-only mode shows the name and
 * a check mark on the selected subset. Edits, deletes and moves are only reported to
 * OnManagerActionListener; the adapter never renames or removes items itself. The dragging flag
 * pairs each drag start with its end.
 */
package com.ab.imsdk.contact.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ab.imsdk.contact.R;
import com.ab.jimsdk.db.entity.SubsetEntity;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.DraggableModuleFactory;

public class SubsetManagerAdapter extends BaseQuickAdapter<SubsetEntity, BaseViewHolder> implements DraggableModule {
    /**
     * Fixed at construction; drag setup in the constructor and the bind path in convert both
     * depend on it.
     */
    public boolean managerMode;
    /**
     * Uuid compared in read-only mode to place the check mark; null means no row is marked.
     */
    public String selectedUuid;

    /**
     * Set on an accepted drag start, and further starts are ignored while it is true. After a
     * reported move it stays true until setDragging(false) is called.
     */
    public boolean dragging ;

    public OnManagerActionListener listener;

    public interface OnManagerActionListener {

        void onEditFocused(int position, SubsetEntity subsetEntity, EditText editText);

        void onEditFinished(int position, SubsetEntity subsetEntity, EditText editText, String newName);

        void onDeleteRequested(int position, SubsetEntity subsetEntity);

        /**
         * toEntity is the item now beside the moved one, and isFirst/isLast tell whether it was
         * dropped at either end of the list.
         */
        void onItemMoved(int fromPosition, SubsetEntity fromEntity, int toPosition, SubsetEntity toEntity,
                         boolean isFirst, boolean isLast);
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter baseQuickAdapter) {
        // Module creation is delegated to DraggableModuleFactory with this adapter.
        return DraggableModuleFactory.addDraggableModule(this, baseQuickAdapter);
    }

    public SubsetManagerAdapter(boolean managerMode, String selectedUuid, OnManagerActionListener listener) {
        super(R.layout.item_ac_subset_manager_rv);
        this.managerMode = managerMode;
        this.selectedUuid = selectedUuid;
        this.listener = listener;

        // Dragging starts only from the bt_move handle; long press is disabled.
        if (managerMode) {
            getDraggableModule().setDragEnabled(true);
            getDraggableModule().setDragOnLongPressEnabled(false);
            getDraggableModule().setToggleViewId(R.id.bt_move);

            getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
                // Start position and entity captured at drag start and compared at drag end.
                public int fromPosition;
                public SubsetEntity fromEntity;

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    if(dragging)return;
                    // A negative position means the holder has no adapter position, so the drag is
                    // not tracked.
                    if (pos < 0) return;
                    setDragging(true);
                    fromEntity = getItem(pos);
                    fromPosition = pos;
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int pos, RecyclerView.ViewHolder toViewHolder, int toPos) {
                    // 拖拽实时刷新逻辑【此处不做处理】
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    if(!dragging)return;
                    // Dropped in place or at an invalid position: the flag is cleared and nothing
                    // is reported.
                    if (fromPosition == pos||pos<0) {
                        setDragging(false);
                        return;
                    }
                    if(listener==null){
                        setDragging(false);
                        return;
                    }
                    // 取目标位置旁边的条目作为移动参照
                    SubsetEntity toEntity = null;
                    // Picks the neighbour on the side the item came from. Moving from 5 to 2
                    // reports the item now at 3; moving from 1 to 4 also reports the item now at
                    // 3.
                    if (fromPosition > pos) {
                        toEntity = getItem(pos + 1);
                    } else {
                        toEntity = getItem(pos - 1);
                    }
                    // isLast compares against the current data size, so a drop at the bottom of a
                    // 6-item list (pos 5) reports true.
                    listener.onItemMoved(fromPosition, fromEntity, pos, toEntity, pos == 0, pos == getData().size() - 1);
                }
            });
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SubsetEntity entity) {
        // Mode is the same for every row of this adapter.
        if (managerMode) {
            bindEditableItem(baseViewHolder, entity);
        } else {
            bindReadOnlyItem(baseViewHolder, entity);
        }
    }

    public final void bindEditableItem(BaseViewHolder baseViewHolder, SubsetEntity entity) {
        baseViewHolder.setGone(R.id.tv, true);
        baseViewHolder.setGone(R.id.iv_selected, true);

        baseViewHolder.setGone(R.id.et, false);
        baseViewHolder.setGone(R.id.bt_move, false);

        // The default subset cannot be deleted. setVisible keeps the button's space, so rows stay
        // aligned.
        baseViewHolder.setVisible(R.id.bt_delete, !entity.isDefaultSubset());

        // A default subset with an empty name shows the localized default label instead of blank
        // text.
        baseViewHolder.setText(R.id.et,
                entity.isDefaultSubset() && TextUtils.isEmpty(entity.getUgName())
                    ? StringUtils.getString(R.string.contact_subset_default_name)
                    : entity.getUgName()
        );

        // Background and foreground are cleared on each bind. View.setForeground exists only from
        // API 23, hence the version check.
        baseViewHolder.getView(R.id.area).setBackground(null);
        if(Build.VERSION.SDK_INT>=23)
            baseViewHolder.getView(R.id.area).setForeground(null);

        // Without a listener the delete button and the name field get no handlers.
        if (listener != null) {
            // Debounced, so rapid taps produce a single delete request.
            ClickUtils.applySingleDebouncing(
                    baseViewHolder.getView(R.id.bt_delete),
                    view -> onDeleteClicked(entity, view)
            );

            EditText et = baseViewHolder.getView(R.id.et);

            // Gaining focus reports onEditFocused, and losing it reports onEditFinished with the
            // current text. The position is looked up by entity at event time, so it reflects
            // moves made since the bind.
            et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        listener.onEditFocused(getItemPosition(entity), entity, et);
                    } else {
                        listener.onEditFinished(getItemPosition(entity), entity, et, et.getText().toString());
                    }
                }
            });
        }
    }

    public final void bindReadOnlyItem(BaseViewHolder baseViewHolder, SubsetEntity entity) {
        // Edit controls are made invisible rather than gone, so they still take layout space in
        // read-only rows.
        baseViewHolder.setVisible(R.id.et, false);
        baseViewHolder.setVisible(R.id.bt_move, false);
        baseViewHolder.setVisible(R.id.bt_delete, false);

        baseViewHolder.setGone(R.id.tv, false);
        // The check mark is gone unless selectedUuid equals this entity's uuid.
        baseViewHolder.setGone(R.id.iv_selected, selectedUuid == null || !selectedUuid.equals(entity.getUgUuid()));

        baseViewHolder.setText(R.id.tv,
                entity.isDefaultSubset() && TextUtils.isEmpty(entity.getUgName())
                    ? StringUtils.getString(R.string.contact_subset_default_name)
                    : entity.getUgName()
        );
    }

    /**
     * Reached only through the handler set when a listener exists; the position is resolved at
     * click time.
     */
    private void onDeleteClicked(SubsetEntity entity, View view) {
        listener.onDeleteRequested(getItemPosition(entity), entity);
    }

}
