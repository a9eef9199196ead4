/*
 * Shows a single-choice list of ModifyVO options, marking the selected one with a check icon and
 * the primary text color. The selection is held in one field and compared by id, so a separate
 * ModifyVO with the same id counts as selected. setSelected redraws the whole list.
 */
package com.ab.im.chat.adapter;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Objects;

public class TranslateModifyRvAdapter extends BaseQuickAdapter<TranslateModifyRvAdapter.ModifyVO, BaseViewHolder> {

    public ModifyVO selected;

    public TranslateModifyRvAdapter(List<ModifyVO> list) {
        super(R.layout.item_translate_modify_rv, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ModifyVO vo) {
        holder.setText(R.id.tv_content, vo.getContent());

        // equals compares ids only, so the content text does not affect matching; a null selection
        // unmarks every row.
        if (selected != null && selected.equals(vo)) {
            // Passing false to setGone makes the check icon visible for the selected row.
            holder.setGone(R.id.iv_selected, false);
            holder.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.colorPrimary));
        } else {
            holder.setGone(R.id.iv_selected, true);
            holder.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.color_333333));
        }
    }

    public ModifyVO getSelected() {
        return selected;
    }

    public void setSelected(ModifyVO vo) {
        this.selected = vo;
        // Refreshes the whole list because both the old and the new selected rows need rebinding
        // and their positions are not tracked.
        notifyDataSetChanged();
    }

    public static class ModifyVO {
        public String id;
        public String content;

        public ModifyVO(String id, String content) {
            this.id = id;
            this.content = content;
        }

        public ModifyVO() {
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity is the id alone, and two options with null ids are equal.
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            ModifyVO vo = (ModifyVO) obj;
            return Objects.equals(id, vo.id);
        }

        @Override
        public int hashCode() {
            // The hash uses only the id, matching equals.
            return Objects.hash(id);
        }

        @Override
        public String toString() {
            return "ModifyVO{" +
                    "id='" + id + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
