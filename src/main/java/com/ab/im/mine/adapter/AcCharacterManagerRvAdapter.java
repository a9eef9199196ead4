/*
 * Binds RecordVO rows into a list by copying each record's date, user and count strings into three
 * text views. A RecordVO's identity rests only on recordId. Two records with the same recordId are
 * equal and hash alike even when their date, user or count differ, which affects any diffing,
 * lookup or set built from them.
 */
package com.ab.im.mine.adapter;

import androidx.annotation.NonNull;

import com.ab.im.mine.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public class AcCharacterManagerRvAdapter extends BaseQuickAdapter<AcCharacterManagerRvAdapter.RecordVO, BaseViewHolder> {

    /**
     * Each getter returns its raw String field, so a null date, user or count reaches setText
     * unchanged.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, RecordVO item) {
        helper.setText(R.id.tv_record_date,item.getDate());
        helper.setText(R.id.tv_record_user,item.getUser());
        helper.setText(R.id.tv_record_count,item.getCount());
    }

    protected AcCharacterManagerRvAdapter() {
        super(0);
    }

    public static class RecordVO{
        public String recordId;
        public String date;
        public String user;
        public String count;

        public String getCount() {
            return count;
        }

        public String getDate() {
            return date;
        }

        public String getUser() {
            return user;
        }

        /**
         * Equality compares recordId alone, so two records that both have a null recordId also
         * count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RecordVO recordVO = (RecordVO) o;
            return java.util.Objects.equals(recordId, recordVO.recordId);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(recordId);
        }

        @Override
        public String toString() {
            return "RecordVO{" +
                    "id='" + recordId + '\'' +
                    ", date='" + date + '\'' +
                    ", user='" + user + '\'' +
                    ", count='" + count + '\'' +
                    '}';
        }
    }
}
