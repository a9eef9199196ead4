/*
 * Walks the app's start screens under Robolectric against an ImServer started per test.
 * Robolectric records started activities without launching them, so each next screen is built from
 * the intent the previous one started. A fresh start shows a consent popup on the splash screen
 * and then opens the server setting; connect() points the domain tab at the server's HTTP port to
 * reach the login screen. Tests cover registration, a wrong password, an empty account caught
 * before any request, a restart with a saved login, a failed server check and a proxy type set
 * through its popup. Waits poll the main looper until a condition holds or 15 seconds pass.
 */
package com.ab.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.base.racing.models.BootErrorInfo;
import com.ab.base.view.ShowDialog;
import com.ab.im.SplashActivity;
import com.ab.im.activity.MainActivity;
import com.ab.login.activity.LoginActivity;
import com.ab.login.activity.ProxySettingActivity;
import com.ab.login.activity.RegisterModeSelectActivity;
import com.ab.login.activity.RegisterWithModeActivity;
import com.ab.login.activity.UrlCheckActivity;
import com.ab.login.activity.UrlSettingActivity;
import com.ab.login.databinding.ActivityUrlSettingBinding;
import com.ab.login.view.dialog.ProxyConfigPop;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welnetia.network.proxy.ProxyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.ab.im.App;
import server.ImServer;
import server.Store;

/**
 * The start through the app's own screens against the server stand-in: splash, server setting,
 * registration and login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartAndLoginTest {

    private ImServer server;

    @Before
    public void setUp() {
        // SPUtils keeps its preferences across tests in one JVM: each test starts as a fresh install.
        SPUtils.getInstance().clear(true);
        server = ImServer.start(0, 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void freshStartAsksConsentThenOpensServerSetting() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent popup's agree button is polled for, since it need not be in the window right
        // after setup.
        View agree = waitForView(splash, com.ab.base.R.id.pop_sure_tv);
        agree.performClick();
        // Advances the main looper by three seconds so work the splash scheduled within that time
        // runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(UrlSettingActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void registeringAnAccountOpensTheMainScreen() {
        LoginActivity login = connect();
        // The register link is a ClickableSpan inside the text, so the first span is fetched and
        // its onClick is called directly.
        ClickableSpan register = ((Spanned) login.mBinding.tvRegister.getText())
                .getSpans(0, login.mBinding.tvRegister.length(), ClickableSpan.class)[0];
        register.onClick(login.mBinding.tvRegister);
        RegisterModeSelectActivity select = open(RegisterModeSelectActivity.class, nextStarted(login));
        select.mBinding.registerModeAccount.performClick();
        RegisterWithModeActivity reg = open(RegisterWithModeActivity.class, nextStarted(select));

        reg.mBinding.etAccount.setText("newuser1");
        reg.mBinding.inputPass.getEditText().setText("secret12");
        reg.mBinding.inputPassConfirm.getEditText().setText("secret12");
        // The login and register flows here tick tvAgree before btNext; the empty-account test
        // skips it and still gets the empty-account tip.
        reg.mBinding.tvAgree.performClick();
        reg.mBinding.btNext.performClick();

        Intent main = waitForStart(reg);
        // The main screen is started by an action string rather than a class, so the action is
        // compared; a restart from the splash starts MainActivity by component instead.
        assertEquals("com.ab.im.MainActivity", main.getAction());
        Store.Account account = server.store().accountByName("newuser1");
        assertNotNull(account);
        // The server's store now holds the new account, and it accepts the password that was
        // typed.
        assertTrue(server.store().checkPassword(account, "secret12"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStaysOnLogin() {
        server.store().createAccount("alice01", "right-pw", "Alice");
        LoginActivity login = connect();
        login.mBinding.etPhone.setText("alice01");
        login.mBinding.etPass.getEditText().setText("wrong-pw");
        login.mBinding.tvAgree.performClick();
        login.mBinding.btNext.performClick();

        // The toast must match the server's message word for word.
        waitUntil(() -> "account or password is incorrect".equals(latestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyAccountIsRefusedBeforeAnyRequest() {
        LoginActivity login = connect();
        login.mBinding.etPhone.setText("");
        login.mBinding.etPass.getEditText().setText("whatever");
        // The server goes away: a request would end in a network error, not the field's tip.
        server.stop();
        login.mBinding.btNext.performClick();
        // Two seconds of looper time let any posted toast show before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(StringUtils.getString(R.string.login_tips_empty_phone), latestToast());
        // The area code comes from the bundled country table, by the locale's country (US).
        assertEquals("+1", login.mBinding.tvPhoneCode.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void restartWithSavedLoginGoesStraightToMain() {
        server.store().createAccount("bob0001", "bob-secret", "Bob");
        LoginActivity login = connect();
        login.mBinding.etPhone.setText("bob0001");
        login.mBinding.etPass.getEditText().setText("bob-secret");
        login.mBinding.tvAgree.performClick();
        login.mBinding.btNext.performClick();
        assertEquals("com.ab.im.MainActivity", waitForStart(login).getAction());

        // A new splash on the same preferences finds the login saved above and starts MainActivity
        // by component.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForStart(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedServerCheckOffersItsErrors() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port from the OS; closing the socket at once leaves that
        // port with nothing listening, so the check is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        UrlSettingActivity setting = serverSetting();
        // Tab 1 takes a host:port in ipEt, the same tab that connect() uses.
        setting.mBinding.tab.getTabAt(1).select();
        setting.mBinding.ipEt.setText("127.0.0.1:" + closedPort);
        setting.mBinding.sure.performClick();

        Dialog[] offer = new Dialog[1];
        // The assignment inside the condition keeps the latest dialog so it can be clicked once it
        // is a showing ShowDialog; dialogs of any other type keep the wait going.
        waitUntil(() -> (offer[0] = ShadowDialog.getLatestDialog()) instanceof ShowDialog && offer[0].isShowing());
        // Its sure button opens the check screen, whose intent is then read from the setting
        // screen.
        offer[0].findViewById(com.ab.base.R.id.sure).performClick();
        UrlCheckActivity check = open(UrlCheckActivity.class, nextStarted(setting));
        // Both tries, https then http, refused.
        assertEquals(2, check.errorAdapter.getData().size());
        for (BootErrorInfo error : check.errorAdapter.getData()) {
            assertFalse(error.isSuccess());
            assertTrue(error.getUrl().contains("127.0.0.1:" + closedPort));
        }
    }

    @Test
    public void aProxyTypeConfirmedInItsPopupIsApplied() {
        UrlSettingActivity setting = serverSetting();
        setting.mBinding.btProxy.performClick();
        ProxySettingActivity proxy = open(ProxySettingActivity.class, nextStarted(setting));
        // The finally block resets ProxyManager, a singleton, to NONE so the HTTP proxy chosen
        // here does not carry over to later tests.
        try {
            proxy.mBinding.btUseHttp.performClick();
            // The popup's path field is found by id, then the view tree is walked up through
            // getParent to the ProxyConfigPop holding it, which gives access to its inputs and
            // confirm button.
            View input = waitForView(proxy, R.id.et_path);
            while (!(input instanceof ProxyConfigPop)) input = (View) input.getParent();
            ((ProxyConfigPop) input).pathInput.setText("127.0.0.1");
            ((ProxyConfigPop) input).portInput.setText("3128");
            // Two seconds of looper time run whatever the text changes scheduled before confirm is
            // pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ((ProxyConfigPop) input).confirmButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The screen's own confirm is pressed after the popup's; the assertions then read the
            // applied type and port from ProxyManager.
            proxy.mBinding.btConfirm.performClick();
            assertEquals(ProxyManager.ProxyType.HTTP, ProxyManager.getInstance().getCurrentConfig().type);
            assertEquals(3128, ProxyManager.getInstance().getCurrentConfig().port);
        } finally {
            ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.NONE);
        }
    }

    // ---- helpers

    /** A fresh start, consent given, the domain tab pointed at the stand-in: the login screen. */
    private LoginActivity connect() {
        UrlSettingActivity setting = serverSetting();
        ActivityUrlSettingBinding b = setting.mBinding;
        b.tab.getTabAt(1).select();
        b.ipEt.setText("127.0.0.1:" + server.httpPort());
        // The login screen is waited for rather than read at once, because it starts only after
        // the server check on this address answers.
        b.sure.performClick();
        return open(LoginActivity.class, waitForStart(setting));
    }

    /** A fresh start, consent given: the server setting. */
    private static UrlSettingActivity serverSetting() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForView(splash, com.ab.base.R.id.pop_sure_tv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return open(UrlSettingActivity.class, nextStarted(splash));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails with both class names when the intent targets another screen, instead of building
        // the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Some screens start the next activity through the application context rather than the
        // activity, so both shadows are checked.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started from " + activity.getClass().getSimpleName(), intent);
        return intent;
    }

    private static Intent waitForStart(Activity activity) {
        Intent[] found = new Intent[1];
        // Polls the same two places as nextStarted until one of them holds an intent.
        waitUntil(() -> {
            found[0] = shadowOf(activity).getNextStartedActivity();
            if (found[0] == null) found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null;
        });
        return found[0];
    }

    private static View waitForView(Activity activity, int id) {
        View[] found = new View[1];
        // Polls the activity window's decor view, since the view may be added after setup.
        waitUntil(() -> (found[0] = activity.getWindow().getDecorView().findViewById(id)) != null);
        return found[0];
    }

    /** The main looper runs while requests finish on their own threads. */
    private static void waitUntil(BooleanSupplier condition) {
        // Sleeping 20 ms between idles lets background threads post their results; the wait fails
        // after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Without a text from makeText, for example when the toast has its own view, the text is
        // dug out of that view tree instead.
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textIn(toast.getView());
    }

    private static String textIn(View view) {
        // Depth-first search that returns the text of the first TextView found, or null if there
        // is none.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
