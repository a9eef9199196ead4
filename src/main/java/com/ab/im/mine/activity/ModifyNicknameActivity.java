/*
 * Edits the user's nickname, which is passed in together with a user UID through the intent that
 * createIntent builds. A single text watcher strips apostrophes from input, updates the
 * "length/30" counter and enables Save only when the text is non-empty and differs from the
 * original. Saving posts the nickname with the UID. On a TRUE reply the screen returns RESULT_OK
 * with the new nickname; otherwise it shows a failure message.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.utils.ToastUtil;
import com.ab.im.mine.R;
import com.ab.im.mine.api.UpdateNicknameApi;
import com.ab.im.mine.databinding.ActivityModifyNicknameBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;

/**
 * 修改昵称
 */
public class ModifyNicknameActivity extends BaseActivity<ActivityModifyNicknameBinding> {

    /**
     * Read from the intent in initView. originalNickname is the baseline that decides whether Save
     * is enabled, and userUid is sent with the update.
     */
    public String originalNickname;
    public String userUid;

    /**
     * Builds the launch intent with the "nickname" and "userUid" extras that initView reads back.
     */
    public static Intent createIntent(Context context, String nickname, String userUid) {
        Intent intent = new Intent(context, ModifyNicknameActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("userUid", userUid);
        return intent;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_nickname_title));
        originalNickname = getIntent().getStringExtra("nickname");
        userUid = getIntent().getStringExtra("userUid");
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
        setRightTvText(getString(R.string.mine_save));
        setRightTvTextSize(14);
        // Save starts disabled, and only the watcher's afterTextChanged enables it.
        mTvRightSubTitle.setEnabled(false);
        mBinding.nicknameEdt.setText(originalNickname);
        // Guarded because the extra may be absent. When it is present, the caret is placed at the
        // end and the counter shows the starting length.
        if (originalNickname != null) {
            mBinding.nicknameEdt.setSelection(originalNickname.length());
            updateLengthHint(originalNickname.length());
        }
        // The 30-character cap here matches the 30 shown as the counter's limit.
        mBinding.nicknameEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    @Override
    public void onEvent() {
        mBinding.nicknameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the newly inserted slice is checked. If it contains an apostrophe, the
                // whole text is rewritten without apostrophes and the caret moves to the end, so
                // pasting "a'b" leaves "ab".
                String inputContent = s.subSequence(start, start + count).toString();
                if (!TextUtils.isEmpty(inputContent) && inputContent.contains("'")) {
                    String deleteSign = s.toString().replaceAll("'", "");
                    mBinding.nicknameEdt.setText(deleteSign);
                    mBinding.nicknameEdt.setSelection(mBinding.nicknameEdt.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Second pass on the Editable, so any apostrophe left over is removed before the
                // length and the save state are computed.
                if (s.toString().contains("'")) {
                    String deleteSign = s.toString().replaceAll("'", "");
                    s = s.replace(0, s.length(), deleteSign);
                }

                // With an original of "Tom", the text "Tom" keeps Save disabled, "Tom1" enables
                // it, and an empty field disables it.
                boolean canSave = !(s.length() <= 0 || s.toString().equals(originalNickname));
                mTvRightSubTitle.setEnabled(canSave);
                updateLengthHint(s.length());
            }
        });

        click(mTvRightSubTitle, this::onSaveClick);
        click(mBinding.nicknameClearIv, this::onClearClick);
    }

    private void onSaveClick(View v) {
        String nickName = mBinding.nicknameEdt.getText().toString();
        submitNickname(nickName);
    }

    private void onClearClick(View v) {
        // Clearing fires the watcher, which disables Save and sets the counter to 0.
        mBinding.nicknameEdt.setText("");
    }

    /**
     * Fills the template with the current length and the 30-character cap, for example "5" and
     * "30".
     */
    public final void updateLengthHint(int length) {
        mBinding.nicknameLengthTv.setText(
                getString(R.string.mine_modify_input_length_template, String.valueOf(length), String.valueOf(30))
        );
    }

    public final void submitNickname(String nickName) {
        UpdateNicknameApi api = new UpdateNicknameApi()
                .setNickname(nickName)
                .setUserUid(userUid);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // A null or false payload counts as failure: a message is shown and the screen
                // stays open for another try.
                if (data.getData() == null || !data.getData()) {
                    ToastUtil.showMessage(getString(R.string.common_operate_fail));
                    return;
                }
                // Returns the submitted nickname under the "nickName" extra. Note the capital N,
                // which differs from the "nickname" launch extra.
                Intent intent = new Intent();
                intent.putExtra("nickName", nickName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
