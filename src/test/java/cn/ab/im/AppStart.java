/*
 * Drives the app screen by screen inside Robolectric. A local ImServer starts, the shadow network
 * is marked as validated Wi-Fi, and a listener records the IM status in imState. Each loop turn
 * handles one activity by its type, and next() then builds whichever activity the current one
 * started. The screen counter and imState are shared between the loop, show and the listener.
 * server.stop runs only when the loop ends without an exception.
 */
package cn.ab.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.base.view.ShowDialog;
import com.ab.im.SplashActivity;
import com.ab.im.activity.MainActivity;
import com.ab.login.activity.LoginActivity;
import com.ab.login.activity.RegisterWithModeActivity;
import com.ab.login.activity.UrlSettingActivity;
import com.owen.im.OIM;
import com.owen.im.internal.listener.SimpleConnectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ImServer;

/**
 * Starts the app from its launcher activity against the server stand-in, as a person would: consent,
 * then the stand-in's address in the server setting, then on the login screen an account the new stand-in
 * doesn't hold yet, so the app offers to register it; registered, the app opens the main screen. Prints what
 * each screen shows and saves a screenshot of it in target/screens; on the main screen, once the IM connection
 * is up, it prints the connection state the app reports. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final String ACCOUNT = "demo001";
    private static final String PASSWORD = "demo-pass1";

    /**
     * Numbers the screenshots in order; it is incremented before use, so the first file is 01.
     */
    private int screen;
    /**
     * Stays -1 until the listener reports a status, and is printed as -1 if none ever arrives.
     */
    private int imState = -1;

    @Test
    public void start() throws Exception {
        // Integer.getInteger falls back to 0 when the property is unset or not a number.
        ImServer server = ImServer.start(Integer.getInteger("httpPort", 0), Integer.getInteger("tcpPort", 0));
        // The device's network, validated: the IM client waits for one before it connects.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Registered before the first activity is built, so status changes from the very start are
        // recorded.
        OIM.getInstance().getConnectionManager().addListener(new SimpleConnectListener() {
            @Override
            public void onConnectStatusChanged(int status) {
                imState = status;
            }
        });
        // setup() drives the splash activity through its lifecycle until it is visible.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Handles at most eight screens; a null from next() ends the walk early.
        for (int i = 0; i < 8 && activity != null; i++) {
            // Lets about two seconds of posted main-thread work run before the screen is read.
            waitFor(activity, 2000);
            // 0 connecting, 1 connected, 2 failed, as the conversation list shows it.
            for (int t = 0; t < 150 && activity instanceof MainActivity && imState != 1; t++) waitFor(activity, 100);
            // Reached after up to 150 waits of about 100 ms each, roughly 15 s, for status 1. If
            // that time ran out, the state printed may still be 0, 2 or -1.
            if (activity instanceof MainActivity) System.out.println("== IM connection state: " + imState);
            show(activity);
            // If the consent view is absent, nothing is clicked and the loop simply waits for
            // whatever activity the splash starts next.
            if (activity instanceof SplashActivity) {
                View agree = activity.getWindow().getDecorView().findViewById(com.ab.base.R.id.pop_sure_tv);
                if (agree != null) agree.performClick();
            } else if (activity instanceof UrlSettingActivity) {
                UrlSettingActivity setting = (UrlSettingActivity) activity;
                // Switches to the tab at index 1 before the host and HTTP port are typed into
                // ipEt.
                setting.mBinding.tab.getTabAt(1).select();
                setting.mBinding.ipEt.setText("127.0.0.1:" + server.httpPort());
                setting.mBinding.sure.performClick();
            } else if (activity instanceof LoginActivity) {
                LoginActivity login = (LoginActivity) activity;
                login.mBinding.etPhone.setText(ACCOUNT);
                login.mBinding.etPass.getEditText().setText(PASSWORD);
                login.mBinding.tvAgree.performClick();
                login.mBinding.btNext.performClick();
                // The account is new: the app asks whether to register it.
                waitFor(activity, 3000);
                // If the newest dialog is not a ShowDialog, nothing is confirmed and next() is
                // left to find whatever was started.
                Dialog offer = ShadowDialog.getLatestDialog();
                if (offer instanceof ShowDialog) offer.findViewById(com.ab.base.R.id.sure).performClick();
            } else if (activity instanceof RegisterWithModeActivity) {
                RegisterWithModeActivity register = (RegisterWithModeActivity) activity;
                register.mBinding.inputPass.getEditText().setText(PASSWORD);
                register.mBinding.inputPassConfirm.getEditText().setText(PASSWORD);
                register.mBinding.tvAgree.performClick();
                register.mBinding.btNext.performClick();
            } else if (activity instanceof MainActivity) {
                // The main screen ends the flow; breaking here skips next(), so no further
                // activity is built.
                break;
            }
            // Null when nothing starts within next()'s 15 seconds, which ends the loop.
            activity = next(activity);
        }
        server.stop();
    }

    /** The activity the current one starts, within a few seconds, or null. */
    private static Activity next(Activity from) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Activities started through the activity itself are checked first, then those started
            // through the application context.
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                // An explicit component names the class directly; otherwise the package manager's
                // resolution of the intent supplies it.
                String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
                // Builds the named class with the same intent, so its extras reach the new
                // activity.
                return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            }
            waitFor(from, 50);
        }
        return null;
    }

    /**
     * Each pass advances the main looper by 20 ms of simulated time and sleeps 20 ms of real time,
     * so posted work and background threads both make progress. Because this is a do-while, there
     * is always at least one pass, even for 0.
     */
    private static void waitFor(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getName() + ": " + String.join(" | ", texts));
        // Before layout the decor view can measure 0, and 720x1280 is used in that case.
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the third screen, a LoginActivity, is saved as 03-LoginActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++screen, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
