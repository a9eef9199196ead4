/*
 * Shows a centered dialog for editing one translated group-notice entry. Its title comes from
 * modifyVo.getContent(). When modifyVo.getSortOrder() is 0, the editor is pre-filled with
 * modifyVo.getHint(), whose length also becomes maxLength. A counter under the editor tracks the
 * typed length against the larger of maxLength and 1000. Save hands the trimmed text to the
 * onSaveListener and closes the dialog, while close only dismisses it.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.lxj.xpopup.core.CenterPopupView;

public class GroupNoticeTranslateEditPop extends CenterPopupView {
    public TextView closeView;
    public TextView saveView;
    public EditText contentEdit;
    public TextView titleView,countView;
    public TranslateModifyRvNoticeAdapter.ModifyVO modifyVo;
    /**
     * Stays 0 unless sortOrder is 0, so only a pre-filled entry can raise the limit above 1000.
     */
    public int maxLength=0;

    public interface onSaveListener{
        void onSave(String content);
    }
    public onSaveListener saveListener;
    public GroupNoticeTranslateEditPop(@NonNull Context context, TranslateModifyRvNoticeAdapter.ModifyVO modifyVo, onSaveListener saveListener) {
        super(context);
        this.modifyVo=modifyVo;
        if(this.modifyVo.getSortOrder()==0){
            maxLength=this.modifyVo.getHint().length();
        }
        this.saveListener=saveListener;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_translate_edit;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        titleView=(TextView) findViewById(R.id.tv_title);
        closeView=(TextView) findViewById(R.id.img_close);
        contentEdit=(EditText) findViewById(R.id.edt_content);
        countView=(TextView) findViewById(R.id.notice_count);
        saveView=(TextView) findViewById(R.id.tv_save);
        titleView.setText(modifyVo.getContent());
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        saveView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(saveListener!=null){
                    saveListener.onSave(contentEdit.getText().toString().trim());
                }
                dismiss();
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int count1=s.toString().length();
                // The denominator is maxLength when it exceeds 1000, else 1000. For example, a
                // 1200-character hint shows "n/1200", while a 300-character hint shows "n/1000".
                countView.setText(getResources().getString(R.string.group_notice_count,""+count1,maxLength>1000?""+maxLength:"1000"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A length filter is installed only when the hint is longer than 1000. Its cap equals the
        // hint length, so the pre-filled text set below still fits whole.
        if(maxLength>1000){
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // This runs after the watcher is attached so the counter shows the hint's length at once.
        // For any other sortOrder the editor starts empty and the counter is not set until the
        // first edit.
        if(modifyVo.getSortOrder()==0)
            contentEdit.setText(modifyVo.getHint());
    }

    public void setOnSaveListener(onSaveListener saveListener) {
        this.saveListener = saveListener;
    }

}
