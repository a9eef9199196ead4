/*
 * Bottom sheet for editing a contact's remark and description and saving them to the server. The
 * four-argument constructor supplies the host activity, the current values and the friend id.
 * onCreate fills both fields, keeps live character counters and strips apostrophes from the remark
 * as the user types. Tapping finish calls submitRemark, which posts the values with the logged-in
 * user id. On success it updates the local contact record, closes the sheet and reports the new
 * values to the optional RemarkModifyListener.
 */
package com.ab.imsdk.contact.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.api.UpdateRemarkApi;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.lxj.xpopup.core.BottomPopupView;

public class RemarkPop extends BottomPopupView {
    public TextView remarkNumTv, desNumTv, finishTv;
    public EditText remarkEdt, desEdt;
    public String remark;
    public String des;
    public String userId;
    /**
     * Used for the loading dialog and the finishing check; only the four-argument constructor sets
     * it.
     */
    public BaseActivity activity;
    public RemarkModifyListener modifyListener;

    public RemarkPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_set_remark;
    }

    public RemarkPop(BaseActivity activity, String remark, String des, String userId) {
        super(activity);
        this.activity = activity;
        this.remark = remark;
        this.des = des;
        this.userId = userId;
    }

    public final void submitRemark(){
        // The loading dialog stays up until one of the two callbacks hides it.
        activity.showLoadingDialog("");
        // Both values are read once here, so the success callback stores exactly what was sent
        // even if the fields change while the request runs.
        final String remark = remarkEdt.getText().toString();
        final String des = desEdt.getText().toString();
        HttpEngine.post(
                new UpdateRemarkApi()
                        .setRemark(remark)
                        .setDescRemark(des)
                        .setFriendUserUid(userId)
                        .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // The local database is updated only after the server accepts the change.
                        // The database call takes description before remark, while the listener
                        // receives remark first.
                        com.ab.base.utils.ToastUtil.show(R.string.contact_update_remark_success);
                        //更新本地的备注 des
                        DbManager.getInstance().getContactManager().updateContactInfo(userId, des, remark);
                        dismiss();
                        // Hiding the loading dialog is skipped when the activity is already
                        // finishing; the sheet itself is dismissed either way.
                        if (!activity.isFinishing()){
                            activity.hideDialog();
                        }
                        if (modifyListener != null) {
                            modifyListener.onRemarkModified(remark, des);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the sheet stays open with the typed text, so the user can
                        // submit again.
                        if (!activity.isFinishing()){
                            activity.hideDialog();
                        }
                        com.ab.base.utils.ToastUtil.show(R.string.contact_update_remark_fail);
                    }
                }
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        remarkNumTv = findViewById(R.id.remark_input_num_tv);
        desNumTv = findViewById(R.id.des_input_num_tv);
        finishTv = findViewById(R.id.contact_set_remarks_finish_tv);
        remarkEdt = findViewById(R.id.contact_set_remarks_edt);
        desEdt = findViewById(R.id.contact_set_remarks_des_edt);
        // A null or empty remark counts as zero, so setSelection gets a valid position at the end
        // of the text.
        int remarkLength = 0;
        if (!TextUtils.isEmpty(remark)) {
            remarkLength = remark.length();
        }
        remarkEdt.setText(remark);
        remarkEdt.setSelection(remarkLength);
        remarkNumTv.setText(getContext().getString(R.string.contact_remark_num_template, String.valueOf(remarkLength)));
        desEdt.setText(des);
        int desLength = 0;
        if (!TextUtils.isEmpty(des)) {
            desLength = des.length();
        }
        desEdt.setSelection(desLength);
        desNumTv.setText(getContext().getString(R.string.contact_des_num_template, String.valueOf(desLength)));
        remarkEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the slice just inserted is checked. For example, typing ' into "ab" gives a
                // slice of "'", so the whole text is rewritten without apostrophes and the cursor
                // moves to the end.
                String editStr = s.subSequence(start, start + count).toString();
                if (!TextUtils.isEmpty(editStr) && editStr.contains("'")) {
                    String remarkStr = s.toString();
                    remarkStr = remarkStr.replaceAll("'", "");
                    // setText fires this watcher again, but the new text has no apostrophe, so the
                    // nested call only refreshes the counter.
                    remarkEdt.setText(remarkStr);
                    remarkEdt.setSelection(remarkEdt.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Strips any remaining apostrophes directly in the Editable before counting, so
                // the counter shows the cleaned length.
                if (editable.toString().contains("'")) {
                    String remarkStr = editable.toString();
                    remarkStr = remarkStr.replaceAll("'", "");
                    editable = editable.replace(0, editable.length(), remarkStr);
                }
                remarkNumTv.setText(getContext().getString(R.string.contact_remark_num_template, String.valueOf(editable.length())));
            }
        });
        desEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The description field has no character filtering, only the live counter.
                desNumTv.setText(getContext().getString(R.string.contact_des_num_template, String.valueOf(editable.length())));
            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRemark();
            }
        });
    }


    /**
     * Optional; when it is unset, a save still completes without a callback.
     */
    public void setRemarkModifyListener(RemarkModifyListener listener) {
        this.modifyListener = listener;
    }

    public interface RemarkModifyListener {
        void onRemarkModified(String newRemark, String newDes);
    }
}
