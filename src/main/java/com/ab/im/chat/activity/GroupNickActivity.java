/*
 * Lets the user edit either a group's name or their own nickname in that group, with the mode
 * picked by a boolean in the launching intent. start packs the chat id, current text and mode into
 * extras and opens the screen for a result. initView unpacks them into the fields and sets up the
 * title bar, and onEvent wires the clicks and a text watcher that keeps a character counter
 * current. Saving posts the mode's modify request; on success it updates the local group cache,
 * returns the new text under "content" with RESULT_OK and closes.
 */
package com.ab.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.api.GroupNameModifyApi;
import com.ab.im.chat.api.GroupNickNameModifyApi;
import com.ab.im.chat.databinding.ActivityGroupNickBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.owen.im.OIM;

/**
 * 功能介绍：修改群昵称或群名称
 */
public class GroupNickActivity extends BaseActivity<ActivityGroupNickBinding> {

    /**
     * Group chat id sent with every modify request and used as the key for the local cache update.
     */
    public String chatId;
    /**
     * Text shown when the screen opened; it is prefilled into the input and, in group-name mode,
     * compared against edits to decide whether saving is offered.
     */
    public String content;
    /**
     * True selects group-name mode and false selects group-nickname mode; it is set from the
     * intent and read by the watcher and saveNickname.
     */
    public boolean changeGroupName = false;

    /**
     * Callers that want the saved text read the "content" extra of the result for request code
     * 102.
     */
    public static void start(Activity activity, String chatId, String content, boolean changeName) {
        Intent intent = new Intent(activity, GroupNickActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("content", content);
        intent.putExtra("isChangeGroupName", changeName);
        activity.startActivityForResult(intent, 102);
    }

    /**
     * In group-name mode the save button starts hidden and only the watcher shows it. In nickname
     * mode it stays visible and enabled, so the user can save without editing.
     */
    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        content = getIntent().getStringExtra("content");
        changeGroupName = getIntent().getBooleanExtra("isChangeGroupName", false);
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        setRightTvText(getString(R.string.menu_save));
        setRightTvTextSize(14);
        mTvRightSubTitle.setEnabled(true);
        if (changeGroupName) {
            setTitle(getString(R.string.group_change_name));
            mBinding.noticeTitle.setText(getString(R.string.group_name_tips));
            mTvRightSubTitle.setVisibility(View.GONE);
        } else {
            setTitle(getString(R.string.group_nick_title));
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mTvRightSubTitle, this::onSaveClick);

        // The counter gets the current length and the fixed 30 as strings, so content "abc" fills
        // in "3" and "30". A null or empty content shows 0.
        if (!TextUtils.isEmpty(content) && content.length() > 0) {
            mBinding.nicknameInput.setText(content);
            mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count,
                    content.length() + "", "30"));
        } else {
            mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count,
                    "0", "30"));
        }

        mBinding.nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                int length = str.length();
                // Save is shown only for a non-empty name that differs from the original. With
                // content "abc", typing "abcd" shows it, while clearing the field or going back to
                // "abc" hides it.
                if (changeGroupName) {
                    if (length > 0 && !TextUtils.equals(content, str)) {
                        mTvRightSubTitle.setVisibility(View.VISIBLE);
                    } else {
                        mTvRightSubTitle.setVisibility(View.GONE);
                    }
                } else {
                    // Nicknames may not contain single quotes; strip them from the input
                    String cs = s.subSequence(start, count + start).toString();
                    // Only the inserted chunk s[start, start+count) is checked; typing ' after
                    // "ab" gives start 2 and count 1. When the chunk holds a quote, every quote in
                    // the whole text is removed and the cursor is moved to the end, because
                    // setText would otherwise move it away from the edit point.
                    if (!TextUtils.isEmpty(cs) && cs.contains("'")) {
                        String newContent = s.toString().replaceAll("'", "");
                        mBinding.nicknameInput.setText(newContent);
                        mBinding.nicknameInput.setSelection(mBinding.nicknameInput.getText().length());
                    }
                }
                mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count,
                        length + "", "30"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * An empty field submits the account nickname from the SDK config instead of a blank value.
     */
    private void onSaveClick(View view) {
        String nick = mBinding.nicknameInput.getText().toString();
        if (TextUtils.isEmpty(nick)) {
            nick = JIMSdk.getInstance().getConfigManager().getUserInfo().getNickname();
        }
        saveNickname(nick);
    }

    /**
     * An empty name does nothing. The loading dialog is hidden on both failure and success; a
     * failure leaves the screen open with no result set, after super.onFail passes the error to
     * the base callback.
     */
    public final void saveNickname(String nickname) {
        if (!TextUtils.isEmpty(nickname)) {
            showLoadingDialog("");
            if (changeGroupName) {
                HttpEngine.postWithOwner(this, new GroupNameModifyApi()
                        .setUserId(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setChatId(chatId)
                        .setGroupName(nickname), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> booleanHttpData) {
                        // The local group cache is changed only after the server accepts the new
                        // name, and before the result goes back to the caller.
                        OIM.getInstance().getGroupInfoManager().updateGroupName(chatId, nickname);
                        hideDialog();
                        ToastUtil.showToast(getResources().getString(R.string.save_success));
                        Intent data = new Intent();
                        data.putExtra("content", nickname);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            } else {
                HttpEngine.postWithOwner(this, new GroupNickNameModifyApi()
                        .setUserId(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setChatId(chatId)
                        .setNickName(nickname), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> booleanHttpData) {
                        // Same order as the group-name branch: the local nickname is updated only
                        // on success, then the result is returned and the screen closes.
                        OIM.getInstance().getGroupInfoManager().updateGroupNickName(chatId, nickname);
                        hideDialog();
                        ToastUtil.showToast(getResources().getString(R.string.save_success));
                        Intent data = new Intent();
                        data.putExtra("content", nickname);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            }
        }
    }
}
