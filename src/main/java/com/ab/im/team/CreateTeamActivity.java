/*
 * Lets the user either create a team or rename an existing one, and picks the mode by whether a
 * team name came in the launching intent. start packs teamId and teamName into the intent, and
 * initView reads them back to set the title and prefill the input. The title bar's confirm button
 * checks the typed name and posts a create or an update request. Either request, on success,
 * returns RESULT_OK with "updateInfo" set to true and closes, so the caller's result callback can
 * reload.
 */
package com.ab.im.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import cn.ab.im.R;
import cn.ab.im.databinding.ActivityCreateTeamBinding;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.TeamCreateApi;
import com.ab.base.http.api.TeamUpdateApi;
import com.ab.base.utils.ToastUtil;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;

public class CreateTeamActivity extends BaseActivity<ActivityCreateTeamBinding> {
    /**
     * Team to rename, passed through unchanged to the update request; it is unused in create mode.
     */
    public String teamId;
    /**
     * Original name from the intent, kept as the mode flag: empty means create, non-empty means
     * rename.
     */
    public String teamName;

    /**
     * The caller must pass a launcher it registered itself, because the "updateInfo" result is
     * delivered to that launcher's callback.
     */
    public static void start(Context context, String teamId, String teamName, ActivityResultLauncher launcher) {
        Intent intent = new Intent(context, CreateTeamActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("teamName", teamName);
        launcher.launch(intent);
    }

    @Override
    public void initView() {
        teamId = getIntent().getStringExtra("teamId");
        teamName = getIntent().getStringExtra("teamName");
        // No existing name means a new team is being created
        if(TextUtils.isEmpty(teamName)) {
            setTitle(getString(R.string.team_create_title));
        } else {
            setTitle(getString(R.string.team_update_title));
            mBinding.createTeamNameEdt.setText(teamName);
            // Places the caret after the prefilled name, e.g. a name "Sales" of length 5 puts it
            // at index 5, so typing appends.
            mBinding.createTeamNameEdt.setSelection(teamName.length());
            mBinding.createTeamNameEdt.requestFocus();
        }
        // The right title text is restyled as the confirm button that onEvent wires to
        // onConfirmClick.
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        setRightTvText(getString(R.string.ps_confirm));
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        setRightTvTextSize(14);
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        // This local shadows the field: it is the typed text, while this.teamName below is the
        // name the screen opened with.
        String teamName = mBinding.createTeamNameEdt.getText().toString();
        if (TextUtils.isEmpty(teamName)) {
            ToastUtil.showMessage(R.string.team_name_empty_tip);
            return;
        }
        // The mode comes from the original name, not from the typed text, so an unchanged name in
        // rename mode still sends an update request.
        if(TextUtils.isEmpty(this.teamName)) {
            createTeam(teamName);
        } else {
            updateTeamName(teamId, teamName);
        }
    }

    public final void createTeam(String teamName) {
        // The String data in the response is ignored; only the success callback matters.
        HttpEngine.postWithOwner(this, new TeamCreateApi().setTeamName(teamName), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                Intent intent = new Intent();
                intent.putExtra("updateInfo", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    public final void updateTeamName(String teamId, String teamName) {
        HttpEngine.postWithOwner(this, new TeamUpdateApi().setTeamId(teamId).setTeamName(teamName), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                Intent intent = new Intent();
                intent.putExtra("updateInfo", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
                // finish() does not stop this callback, so the notice is still shown after the
                // screen has been asked to close.
                ToastUtil.showNotice(R.string.business_code_10000);
            }
        });

    }

}
