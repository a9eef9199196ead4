package com.ab.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ab.base.activity.QrCodeActivity;
import com.ab.base.activity.ScanActivity;
import com.ab.base.activity.ScanTextActivity;
import com.ab.base.activity.complain.ComplainActivity;
import com.ab.base.activity.complain.SystemComplainFragment;
import com.ab.base.oss.UploadManager;
import com.ab.base.utils.SpManager;
import com.ab.base.view.QuickWebManagerPopup;
import com.ab.base.view.QuickWebSetPopup;
import com.ab.base.view.web.WebViewActivity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.http.EasyConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.welnetia.network.entity.RaceHttpResultEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import server.ImServer;
import server.Store;
import server.routes.ScanRoutes;

/** QR codes, quick apps and complaints of com.ab.base against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanWebComplainJobsTest {
    private ImServer server;
    private Application app;
    private Store.Account alice;
    private Store.Account bob;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        server = ImServer.start(0, 0);
        Map<String, Object> config = new HashMap<>(server.store().systemConfig);
        config.put("tenantCode", server.store().tenantCode);
        Gson gson = new Gson();
        RaceHttpResultEntity info = gson.fromJson(gson.toJson(config), RaceHttpResultEntity.class);
        info.setUrl(server.http().baseUrl());
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(info);
        boot.setTcpList(List.of("127.0.0.1:" + server.tcpPort()));
        SpManager.getInstance().saveBootInfo(boot);
        SpManager.getInstance().setEnterpriseId("ent-1001");
        HttpEngine.init(app, server.http().baseUrl());
        alice = server.store().createAccount("alice01", "secret1", "Alice");
        bob = server.store().createAccount("bob01", "secret2", "Bob");
        logIn(bob);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The login record and token header as the login screen leaves them. */
    private void logIn(Store.Account account) {
        String token = server.store().issueToken(account.uid).token;
        LoginModel login = new LoginModel();
        login.setToken(token);
        login.setUserUID(account.uid);
        login.setUserName(account.account);
        login.setNickname(account.nickname);
        SpManager.getInstance().saveLoginInfo(login);
        EasyConfig.getInstance().addHeader("token", token);
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the click debouncing of the previous tap run out. */
    private static void settle() throws InterruptedException {
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static <T> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    /** Feeds one camera frame to the scan screen and waits for the screen it opens. */
    private static Intent scan(ScanActivity scanner, Bitmap frame) {
        scanner.mBinding.zxing.decodeQRCode(frame);
        waitUntil(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        return shadowOf(scanner).getNextStartedActivity();
    }

    @Test
    public void myQrScannedByAnotherAccountOpensMyContactPage() {
        logIn(alice);
        QrCodeActivity.startAccountQr(app, alice.uid, alice.nickname, "", alice.account);
        QrCodeActivity mine = Robolectric.buildActivity(QrCodeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitUntil(() -> mine.mBinding.qrCode.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) mine.mBinding.qrCode.getDrawable()).getBitmap();

        logIn(bob);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Intent contact = scan(scanner, shown);

        assertEquals("com.ab.imsdk.contact.activity.ContactDetailActivity", contact.getAction());
        assertEquals("com.ab.imsdk.contact.activity.ContactDetailActivity",
                app.getPackageManager().resolveActivity(contact, 0).activityInfo.name);
        assertEquals(alice.uid, contact.getStringExtra("userId"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void plainTextQrOpensTheTextScreen() {
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Intent text = scan(scanner, QRCodeEncoder.syncEncodeQRCode("meet at gate 4", 300));

        assertEquals(ScanTextActivity.class.getName(), text.getComponent().getClassName());
        ScanTextActivity screen = Robolectric.buildActivity(ScanTextActivity.class, text).setup().get();
        assertEquals("meet at gate 4", screen.mBinding.textTv.getText().toString());
    }

    @Test
    public void createdQuickAppIsListedAndOpensItsPage() throws Exception {
        ScanTextActivity host = Robolectric.buildActivity(ScanTextActivity.class).setup().get();
        QuickWebManagerPopup manager = new QuickWebManagerPopup(host);
        new XPopup.Builder(host).asCustom(manager).show();
        waitUntil(() -> manager.adapter.getData().size() == 1);

        manager.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuickWebSetPopup form = popup(host, QuickWebSetPopup.class);
        form.nameEdit.setText("Docs");
        form.urlEdit.setText("https://docs.example.org/start");
        form.saveButton.performClick();
        waitUntil(() -> manager.adapter.getData().size() == 2);
        manager.dismiss();

        QuickWebManagerPopup again = new QuickWebManagerPopup(host);
        new XPopup.Builder(host).asCustom(again).show();
        waitUntil(() -> again.adapter.getData().size() == 2);
        assertEquals("Docs", again.adapter.getData().get(0).getTitle());
        settle();
        again.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("https://docs.example.org/start", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Docs", web.mBinding.tvCenterTitle.getText().toString());
    }

    @Test
    public void complaintWithoutContentIsRefusedAndAFilledOneReachesTheServer() throws Exception {
        UploadManager.getInstance().loadConfig();
        ComplainActivity.start(app, alice.uid, "0");
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SystemComplainFragment form = (SystemComplainFragment) complain.pageAdapter.createFragment(0);
        View submit = form.binding.systemComplainSubmitBtn;
        assertFalse(submit.isEnabled());

        File picture = new File(app.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QRCodeEncoder.syncEncodeQRCode("proof", 200).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(app, picture.getPath());
        form.selectedMedia.add(media);
        form.pictureAdapter.setMedia(form.selectedMedia);
        form.updatePhotoCount(1);
        form.binding.systemComplainContentEdt.setText("spam links sent to me");
        form.binding.systemComplainEmailEdt.setText("bob@example.org");
        assertTrue(submit.isEnabled());
        submit.performClick();

        ScanRoutes scan = ScanRoutes.of(server.store());
        waitUntil(() -> !scan.feedback.isEmpty());
        JsonObject sent = scan.feedback.get(0);
        assertEquals("spam links sent to me", sent.get("ufbComment").getAsString());
        assertEquals(alice.uid, sent.get("ufbToUserId").getAsString());
        assertEquals(bob.uid, sent.get("fromUid").getAsString());
        assertTrue(sent.get("ufbImages").getAsString().startsWith(server.http().baseUrl() + "/cos/"));
        waitUntil(complain::isFinishing);
        assertNotNull(sent);
    }
}
