/*
 * Bottom popup for editing an HTTP or socket proxy. onCreate fills the host, port, username and
 * password fields from the given ProxyConfig, and watchers on host and port keep confirm enabled
 * only while both hold text. Confirm and test build a new ProxyConfig from the fields, keeping the
 * original type, and pass it to the ActionListener; confirm and cancel then dismiss, while test
 * leaves the popup open. After the first layout it also follows global layout changes and shrinks
 * the popup while the soft keyboard is up.
 */
package com.ab.login.view.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.login.R;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public class ProxyConfigPop extends BottomPopupView {
    public ImageView cancelButton;
    public TextView titleView,confirmButton,testButton;
    public EditText pathInput,portInput,usernameInput,passwordInput;
    public ActionListener listener;
    /**
     * Source of the initial field values and of the proxy type. onCreate and buildConfig both read
     * it, so the popup needs the three-argument constructor with a non-null config.
     */
    public ProxyConfig config;

    public ProxyConfigPop(@NonNull Context context) {
        super(context);
    }

    public ProxyConfigPop(@NonNull Context context, ProxyConfig config, ActionListener listener) {
        super(context);
        this.config = config;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_proxy_config;
    }

    /**
     * Popup height before the keyboard shows, and whether the keyboard is shown.
     */
    public int initialHeight = 0;
    public boolean keyboardVisible = false;

    /**
     * Starts watching layout changes to follow the soft keyboard.
     */
    private void observeKeyboard() {
        // 记录初始高度
        initialHeight = getPopupImplView().getHeight();
        // initialHeight is read once, so it stays the unshrunk height that is restored when the
        // keyboard hides. The listener then fires on every layout change of the content view.
        getPopupContentView().getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
    }

    /**
     * Treats the keyboard as shown when it covers more than 15% of the screen.
     */
    private void onGlobalLayout() {
        Rect r = new Rect();
        getPopupContentView().getWindowVisibleDisplayFrame(r);
        int screenHeight = getPopupContentView().getRootView().getHeight();
        // Everything below the visible frame is taken as keyboard height. A 2000 px screen with a
        // visible bottom of 1200 gives 800, which exceeds 15% (300), so the keyboard counts as
        // shown.
        int keypadHeight = screenHeight - r.bottom;
        boolean isVisible = keypadHeight > screenHeight * 0.15;
        // Acts only when the shown state flips, so later layout passes, including the one
        // requestLayout triggers, do not shrink the popup again.
        if (isVisible != keyboardVisible) {
            keyboardVisible = isVisible;
            if (keyboardVisible) {
                // 键盘弹出，弹窗高度减去键盘高度的一半
                int newHeight = initialHeight - keypadHeight / 2;
                // With initialHeight 1000 and an 800 px keyboard, the popup becomes 600 tall;
                // hiding the keyboard puts back 1000.
                getPopupImplView().getLayoutParams().height = newHeight;
            } else {
                // 键盘隐藏，恢复弹窗的原始高度
                getPopupImplView().getLayoutParams().height = initialHeight;
            }
            getPopupImplView().requestLayout();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Deferred with post so the height is read after the popup is laid out rather than during
        // creation.
        post(this::observeKeyboard);
        titleView = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);
        testButton = findViewById(R.id.bt_test);
        pathInput = findViewById(R.id.et_path);
        portInput = findViewById(R.id.et_port);
        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_password);
        titleView.setText(StringUtils.getString((ProxyManager.ProxyType.HTTP == config.type ? R.string.url_setting_proxy_setting_use_http : R.string.url_setting_proxy_setting_use_socket)));
        pathInput.setText(config.host);
        // A port of 0 or below shows as an empty field, which keeps confirm disabled until a port
        // is typed.
        portInput.setText(config.port > 0 ? (""+config.port) : "");
        usernameInput.setText(config.username);
        passwordInput.setText(config.password);
        pathInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });
        portInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });
        // Global debouncing shares one window across these buttons, so a tap on one briefly
        // ignores taps on the others, such as confirm right after test.
        ClickUtils.applyGlobalDebouncing(cancelButton,v->{
            onCancelClicked(v);
        });
        ClickUtils.applyGlobalDebouncing(confirmButton,v->{
            onConfirmClicked(v);
        });
        ClickUtils.applyGlobalDebouncing(testButton,v->{
            onTestClicked(v);
        });
        // Sets the initial button state, since the watchers fire only on later edits.
        updateConfirmButton();
    }

    private void onCancelClicked(View v) {
        cancelAndDismiss();
    }

    private void onConfirmClicked(View v) {
        confirmAndDismiss();
    }

    private void onTestClicked(View v) {
        testConnection();
    }

    public final void cancelAndDismiss() {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    public final void confirmAndDismiss() {
        if (listener != null) {
            listener.onConfirm(buildConfig());
        }
        dismiss();
    }

    /**
     * The confirm button is enabled only when host and port are filled in.
     */
    public final void updateConfirmButton() {
        // Checks the raw text, so a field holding only spaces counts as filled.
        boolean isEmpty = TextUtils.isEmpty(pathInput.getText()) || TextUtils.isEmpty(portInput.getText());
        confirmButton.setEnabled(!isEmpty);
        confirmButton.setTextColor(ColorUtils.getColor(!isEmpty ? R.color.color_4791FF : R.color.color_4791FF_50));
    }

    /**
     * Hides the keyboard and passes the entered config to the listener for testing.
     */
    public final void testConnection() {
        // Focus is cleared and the keyboard hidden before the test callback runs, and the popup is
        // not dismissed.
        pathInput.clearFocus();
        portInput.clearFocus();
        usernameInput.clearFocus();
        passwordInput.clearFocus();
        KeyboardUtils.hideSoftInput(this);
        if (listener != null) {
            listener.onTest(buildConfig());
        }
    }

    /**
     * Builds a config from the inputs; an invalid port becomes 0.
     */
    public final ProxyConfig buildConfig() {
        String host = pathInput.getText().toString();
        String port = portInput.getText().toString();
        String username = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();
        int realPort = 0;
        try {
            // Empty or non-numeric text such as "80a" throws and leaves realPort at 0. No range
            // check follows, so "99999" passes through as is.
            realPort = Integer.parseInt(port);
        }catch (Exception ignore){}
        // The type always comes from the original config, since the popup has no field for
        // changing it.
        return new ProxyConfig(config.type,host,realPort,username,password);
    }

    /**
     * 操作
     */
    public interface ActionListener {
        void onCancel();
        void onConfirm(ProxyConfig config);
        void onTest(ProxyConfig config);
    }
}
