/*
 * A password input control built as a LinearLayout that inflates an EditText together with an eye
 * toggle and a clear icon. init applies an optional background attribute, wires the clicks, and
 * installs a text watcher. On each edit the watcher restores the normal text color, reports the
 * text, and shows or hides the clear and eye icons depending on whether text is present. The eye
 * switches between plain text and the masked PointerPasswordTransformationMethod, and reports the
 * new state. isCorrectFormat checks the trimmed length and marks errors in red; the next edit
 * clears that red. showClear and setFollowInput adjust the watcher's behavior and take effect from
 * the next edit.
 */
package com.ab.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ab.base.R;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.SpaceInputFilter;
import com.blankj.utilcode.util.StringUtils;

public class EditTextShowAndHideBtn extends LinearLayout {

    private EditText password;
    /**
     * True while text is shown in plain form. It starts false to match the masked transformation
     * set at the end of init.
     */
    private boolean isShow = false;
    private ImageView mEyeIv, mClearIv;
    /**
     * When false, the watcher stops touching the clear icon, which keeps whatever visibility it
     * last had.
     */
    private boolean mShowClear = true;
    /**
     * When true, the eye icon is visible only while the field holds text.
     */
    private boolean mFollowInput = false;

    public EditTextShowAndHideBtn(Context context) {
        // With no attributes, init's getResourceId fallback keeps the grey input background.
        this(context, null);
    }

    public EditTextShowAndHideBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @SuppressLint("NewApi")
    private void init(AttributeSet attrs) {
        TypedArray typeArr = getContext().obtainStyledAttributes(attrs,
                R.styleable.EditTextShowAndHideBtn);
        int defBg = R.drawable.bg_input_grey;
        if (typeArr != null) {
            // Falls back to bg_input_grey when the attribute is absent.
            defBg = typeArr.getResourceId(R.styleable.EditTextShowAndHideBtn_editTextBackground, defBg);
        }
        setBackground(ContextCompat.getDrawable(getContext(), defBg));
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot is true, so the returned view is this layout and the inflated children are
        // added directly inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_show_hide, this, true);
        password = view.findViewById(R.id.et_password);
        // This default hint can be replaced later with setHint.
        password.setHint(StringUtils.getString(R.string.hint_pass));
        mEyeIv = view.findViewById(R.id.show);
        mClearIv = view.findViewById(R.id.iv_clear);
        mClearIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                password.setText("");
            }
        });
        mEyeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is flipped first, so the listener receives the new value. For example,
                // from masked, a tap passes true.
                changeShow(!isShow);
                if (showChangeListener != null) {
                    showChangeListener.change(isShow);
                }
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resets the text to normal on every edit. This undoes the red set by
                // isCorrectFormat or isError as soon as the user types.
                password.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                if (inputChangeListener != null) {
                    inputChangeListener.change(s.toString());
                }
                if (mShowClear) {
                    // For example, typing "a" shows the clear icon, and deleting back to "" hides
                    // it again.
                    if (s.toString().length() > 0) {
                        mClearIv.setVisibility(View.VISIBLE);
                    } else {
                        mClearIv.setVisibility(View.GONE);
                    }
                }
                if (mFollowInput) {
                    if (s.toString().length() > 0) {
                        mEyeIv.setVisibility(View.VISIBLE);
                    } else {
                        mEyeIv.setVisibility(View.GONE);
                    }
                }
            }
        });
        password.setTransformationMethod(new PointerPasswordTransformationMethod());
    }

    public EditText getEditText() {
        return password;
    }

    /**
     * Clearing the text triggers the watcher, which hides the clear icon when that is enabled.
     */
    public void change() {
        password.setText("");
    }

    private ShowChangeListener showChangeListener;
    private InputChangeListener inputChangeListener;

    public void setInputChangeListener(InputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }

    public void setShowChangeListener(ShowChangeListener showChangeListener) {
        this.showChangeListener = showChangeListener;
    }

    public void showClear(boolean show) {
        mShowClear = show;
    }

    public void setFollowInput(boolean followInput) {
        mFollowInput = followInput;
        // Enabling hides the eye at once, and it reappears with the next non-empty text. Disabling
        // leaves the current visibility unchanged.
        if (followInput) {
            mEyeIv.setVisibility(GONE);
        }
    }

    public interface ShowChangeListener {
        void change(boolean show);
    }

    public void changeShow(boolean show) {
        if (show) {
            isShow = true;
            mEyeIv.setImageResource(R.drawable.ic_eye);
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            isShow = show;
            mEyeIv.setImageResource(R.drawable.ic_eye_off);
            password.setTransformationMethod(new PointerPasswordTransformationMethod());
        }
        // Puts the cursor at the trimmed length. For "abc  " that is position 3, not 5.
        password.setSelection(password.getText().toString().trim().length());
    }

    public interface InputChangeListener {
        void change(String input);
    }

    /**
     * Reports the source's length but returns '•' for every index, so any text drawn through it is
     * masked.
     */
    public class PasswordCharSequence implements CharSequence {

        private CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source;
        }

        @Override
        public int length() {
            return mSource.length();
        }

        @Override
        public char charAt(int index) {
            return '•';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end);
        }
    }

    public boolean isCorrectFormat() {
        // Checks the trimmed text for 6 to 16 characters, excluding line terminators. For example,
        // "abc12" (5) fails and "abc123" passes.
        boolean isEnter = getPassword().matches("^.{6,16}$");
        if (!isEnter) {
            ToastUtil.showText(StringUtils.getString(R.string.login_account_lenght_error_tip));
            // The red stays until the next text change, when the watcher restores the normal
            // color.
            password.setTextColor(getContext().getResources().getColor(R.color.color_FF504e));
        }
        return isEnter;
    }

    public String getPassword() {
        if (password != null) {
            return password.getText().toString().trim();
        }
        // password is assigned in init, so this empty fallback only matters if that lookup found
        // nothing.
        return "";
    }

    public void setMaxLength(int lenth) {
        if (password != null) {
            // Replaces every existing filter, including any set in the layout. The length limit
            // counts characters.
            password.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(lenth),
                    new SpaceInputFilter()});
        }
    }

    public void isError() {
        password.setTextColor(getContext().getResources().getColor(R.color.color_FF504e));
    }

    public void setHint(String hint) {
        if (password != null) {
            password.setHint(hint);
        }
    }

    public void setPassMode(boolean isPass) {
        // Clears the text first, so no content carries over between modes. In plain mode the eye
        // is hidden because there is nothing to toggle.
        password.setText("");
        if (isPass) {
            password.setTransformationMethod(new PointerPasswordTransformationMethod());
            mEyeIv.setVisibility(VISIBLE);
        } else {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeIv.setVisibility(GONE);
        }
    }

}
