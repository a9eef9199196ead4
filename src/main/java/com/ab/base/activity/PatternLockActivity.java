/*
 * Sets or checks the user's gesture pattern, in the mode given by the "type" extra. In set mode
 * the user draws the pattern twice, and a matching second drawing is saved through
 * PatternCipherUtil under userUid. In the other modes the stored pattern is loaded into
 * drawnPattern, and each completed drawing is compared against it. Wrong drawings raise a per-user
 * error count, and once it has reached 4 a password popup replaces drawing; its success, failure
 * (logout) or cancel outcomes mirror the verify branches. resetPattern turns a verifying screen
 * into set mode by clearing drawnPattern.
 */
package com.ab.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ab.base.R;
import com.ab.base.databinding.ActivityPatternLockBinding;
import com.ab.base.utils.PatternCipherUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.PatternPwdPopup;
import com.ab.base.view.custom.lockview.OnPatternChangeListener;
import com.ab.base.view.custom.lockview.PatternLockerView;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.utils.LoginUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 图案密码
 */
public class PatternLockActivity extends BaseActivity<ActivityPatternLockBinding> {
    // 100 设置图案，102 验证后关闭，104 验证后取消图案
    public int lockType;
    /**
     * In set mode this holds the first drawing awaiting confirmation; in the other modes it holds
     * the stored pattern to compare against.
     */
    public List<Integer> drawnPattern = new ArrayList<>();
    /**
     * Read when the activity object is constructed, so login info must already be present by then.
     */
    public String userUid = SpManager.getInstance().getLoginInfo().getUserUID();

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PatternLockActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, PatternLockActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // A missing extra defaults to set mode.
        lockType = getIntent().getIntExtra("type", 100);
        List<Integer> patternCipher = PatternCipherUtil.getPatternCipher(userUid);
        // Set mode starts empty so that the first drawing is taken as the new pattern rather than
        // compared.
        if (lockType != 100 && patternCipher != null) {
            drawnPattern.addAll(patternCipher);
        }
        if (lockType == 102) {
            // Mode 102 offers no cancel button, so leaving this screen depends on passing the
            // check.
            mBinding.cancelTv.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().loadResource(AppUtils.getAppIconId()).into(mBinding.patternLockLogo);
        int allowedErrorTimes = PatternCipherUtil.getPatternCipherErrorTimes(userUid);
        // A count already at 4 from earlier attempts goes straight to the password popup on
        // opening.
        if (allowedErrorTimes >= 4) {
            showPasswordPopup();
        }
        updateTitle();

    }

    @Override
    public void onEvent() {
        mBinding.lockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {
            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {
            }

            @Override
            public void onClear(PatternLockerView view) {
            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> patternList) {
                // 判断图案长度是否不够
                if (patternList.size() < 3) {
                    ToastUtil.show(R.string.pattern_lock_not_enough_length);
                    // Drawings of fewer than three points are rejected in every mode and do not
                    // raise the error count; updateStatus(true) marks them the same way other
                    // rejected drawings are marked here.
                    view.updateStatus(true);
                } else {
                    if (lockType == 100) {
                        onSetPattern(view, patternList);
                    } else {
                        onVerifyPattern(view, patternList);
                    }
                }
            }
        });
        click(mBinding.cancelTv, this::onCancelClick);
    }

    private void onCancelClick(View view) {
        this.finish();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Returns true only in mode 102, the same mode in which the cancel button is hidden.
        return lockType == 102;
    }

    /**
     * Removes the stored pattern and both error counters, then returns RESULT_OK to the caller.
     */
    public final void clearPatternAndFinish() {
        PatternCipherUtil.clearPatternCipher(userUid);
        PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
        PatternCipherUtil.clearPwdErrorTimes(userUid);
        setResult(RESULT_OK);
        this.finish();
    }

    public final void onSetPattern(PatternLockerView view, List<Integer> patternList) {
        // Example: drawing 0-1-2-5 is kept and the title asks for it again. Drawing 0-1-2-5 once
        // more saves it and finishes, while 0-1-2-4 shows a mismatch toast and keeps the first
        // drawing for another try.
        if (drawnPattern.isEmpty()) {// 第一次画图
            drawnPattern.addAll(patternList);
            mBinding.patternLockTitle.setText(getString(R.string.pattern_lock_draw_again));
        } else {// 第二次画图
            if (isSamePattern(drawnPattern, patternList)) {
                ToastUtil.show(R.string.pattern_lock_set_success);
                PatternCipherUtil.savePatternCipher(userUid, drawnPattern);
                setResult(RESULT_OK);
                this.finish();
            } else {
                ToastUtil.show(R.string.pattern_lock_pattern_different);
                view.updateStatus(true);
            }
        }
    }

    public final void onVerifyPattern(PatternLockerView view, List<Integer> patternList) {
        if (isSamePattern(drawnPattern, patternList)) {
            // A correct drawing resets the error count before any mode-specific action.
            PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
            if (lockType == 102) {
                PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
                this.finish();
            } else if (lockType == 104) {
                clearPatternAndFinish();
            } else {
                // Any other type falls through to resetPattern, which turns the screen into set
                // mode for a new pattern.
                resetPattern();
            }
        } else {
            // The count is read before it is incremented. Starting at 0, the first four wrong
            // drawings raise it to 4, and the fifth opens the password popup instead of counting
            // again.
            int allowErrorTime = PatternCipherUtil.getPatternCipherErrorTimes(userUid);
            if (allowErrorTime >= 4) {   // 需要输入用户名和密码
                LogUtil.dTag("PatternLockActivity", "handleUpdateOrCheckedPatternCipher: 错误了  " + allowErrorTime + "  次，该显示输入密码弹窗了");
                showPasswordPopup();
            } else {
                view.updateStatus(true);
                PatternCipherUtil.incrementPatternCipherErrorTimes(userUid);
            }
        }
    }

    public final void updateTitle() {
        String title;
        String titleDraw = getString(R.string.pattern_lock_draw_new);
        if (lockType == 100) {
            title = titleDraw;
        } else {
            title = getString(R.string.pattern_lock_draw);
        }
        mBinding.patternLockTitle.setText(title);
    }

    /**
     * Order matters: both lists must have the same length and the same point at each position, so
     * 0-1-2 does not match 2-1-0.
     */
    public final boolean isSamePattern(List<Integer> currentPattern, List<Integer> newPattern) {
        if (currentPattern.size() != newPattern.size()) {
            return false;
        }
        for (int i = 0; i < currentPattern.size(); i++) {
            if (currentPattern.get(i) != newPattern.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final void showPasswordPopup() {
        // 输入用户名和密码
        PatternPwdPopup patternPwdPopup = new PatternPwdPopup(this);
        // Touching outside cannot dismiss the popup, so the user has to confirm or cancel.
        new XPopup.Builder(this).isDarkTheme(true)
                .hasShadowBg(true).moveUpToKeyboard(true).dismissOnTouchOutside(false).asCustom(patternPwdPopup).show();
        patternPwdPopup.setPwdValidCallback(new PatternPwdPopup.PwdValidCallback() {
            @Override
            public void onSuccess() {
                // A correct password ends each mode the same way a correct drawing does.
                if (lockType == 104) {
                    clearPatternAndFinish();
                } else if (lockType == 102) {
                    PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
                    PatternLockActivity.this.finish();
                } else {
                    resetPattern();
                }
            }

            @Override
            public void onFail() {
                // 验证失败 登出重新登录
                PatternCipherUtil.clearPwdErrorTimes(userUid);
                PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
                // Both counters are cleared before the login listener's onLogout runs, so the next
                // session starts with no recorded errors.
                LoginUtils.getInstance().getLoginListener().onLogout(PatternLockActivity.this);
            }

            @Override
            public void onCancel() {
                // In mode 102, cancelling leaves the lock screen open.
                if (lockType != 102) {
                    PatternLockActivity.this.finish();
                }
            }
        });
    }

    public final void resetPattern() {
        // With set mode and an empty drawnPattern, the next drawing becomes the first of a new
        // pair; the error count is reset as well.
        lockType = 100;
        drawnPattern.clear();
        PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
    }
}
