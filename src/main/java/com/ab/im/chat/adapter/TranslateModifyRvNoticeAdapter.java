/*
 * Binds a list of language options in one of two modes chosen at construction. In checkable mode a
 * single check icon appears only on checked rows. Otherwise every row shows an icon that switches
 * between a selected and an unselected drawable by the checked flag. The adapter only reads the
 * checked state; changing it takes setChecked on the item and a rebind of that row.
 */
package com.ab.im.chat.adapter;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public class TranslateModifyRvNoticeAdapter extends BaseQuickAdapter<TranslateModifyRvNoticeAdapter.ModifyVO, BaseViewHolder> {
    public boolean checkable;

    public TranslateModifyRvNoticeAdapter(boolean showCheckButton) {
        super(R.layout.item_translate_modify_rv_notice);
        checkable = showCheckButton;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ModifyVO vo) {
        holder.setText(R.id.tv_content, vo.getContent());

        // Example: checkable true and an unchecked item set ic_language_checked but pass false to
        // setVisible, so the row shows no icon.
        if (checkable) {
            holder.setImageResource(R.id.iv_selected, R.drawable.ic_language_checked);
            holder.setVisible(R.id.iv_selected, ModifyVO.getChecked(vo));
        } else {
            holder.setImageResource(R.id.iv_selected, ModifyVO.getChecked(vo) ? R.drawable.ic_language_selected : R.drawable.ic_language_unselected);
            // !checkable is always true in this branch, so the icon is always visible here.
            holder.setVisible(R.id.iv_selected, !checkable);
        }
    }

    public static class ModifyVO {
        public String id;
        public String content;
        /**
         * Read in convert through getChecked; set by the three-argument constructor or setChecked.
         */
        public boolean checked;

        public boolean enabled;
        public String hint;
        public int sortOrder;

        public static boolean getChecked(ModifyVO vo) {
            return vo.checked;
        }

        public ModifyVO(String id, String content) {
            this.id = id;
            this.content = content;
        }

        public ModifyVO(String id, String content, boolean needCheck) {
            this.id = id;
            this.content = content;
            this.checked = needCheck;
        }

        public ModifyVO() {
        }

        public String getContent() {
            return content;
        }

        public String getHint() {
            return hint;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash use only the id, so checked and content are ignored when
            // comparing.
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            ModifyVO vo = (ModifyVO) obj;
            return Objects.equals(id, vo.id);
        }

        public boolean getEnabled() {
            return enabled;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public String toString() {
            // Reports only id and content, not the checked state.
            return "ModifyVO{" +
                    "id='" + id + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
