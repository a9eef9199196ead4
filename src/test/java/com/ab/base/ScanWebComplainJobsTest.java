/*
 * Robolectric tests that drive the QR scan screen, the QR and invite screens, the quick-app
 * popups, floating web pages and the complaint forms against an in-process ImServer. setUp starts
 * a new server for every test and stores boot info pointing HTTP and TCP at it. It then creates
 * two accounts and logs in as bob; tests switch accounts with logIn. Background HTTP work is
 * awaited with waitUntil, which keeps stepping the main looper. settle is called before taps that
 * could fall inside the previous tap's debounce window. Tests that float a page clear
 * QuickWebManager at the end, because that singleton outlives a single test.
 */
package com.ab.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ab.base.activity.InviteActivity;
import com.ab.base.activity.QrCodeActivity;
import com.ab.base.activity.ScanActivity;
import com.ab.base.activity.ScanLoginActivity;
import com.ab.base.activity.ScanTextActivity;
import com.ab.base.activity.complain.ComplainActivity;
import com.ab.base.activity.complain.ServerComplainFragment;
import com.ab.base.activity.complain.SystemComplainFragment;
import com.ab.base.http.api.QrCodeResolverApi;
import com.ab.base.oss.UploadManager;
import com.ab.base.utils.SpManager;
import com.ab.im.mine.MineSession;
import com.ab.base.quickweb.QuickWebEntity;
import com.ab.base.quickweb.QuickWebFloatPopHelper;
import com.ab.base.quickweb.QuickWebManager;
import com.ab.base.view.QuickWebFloatListPopup;
import com.ab.base.view.QuickWebManagerPopup;
import com.ab.base.view.QuickWebSetPopup;
import com.ab.base.view.QuickWebVerifyPswPopup;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.web.ChatLinkActivity;
import com.ab.base.view.web.WebViewActivity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.model.BootInfo;
import com.ab.mediapick.Gallery;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.drasano.RecordTDHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.http.EasyConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzf.easyfloat.EasyFloat;
import com.welnetia.network.entity.RaceHttpResultEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import server.ImServer;
import server.Store;
import server.routes.FileRoutes;
import server.routes.ScanRoutes;

/** QR codes, quick apps and complaints of com.ab.base against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanWebComplainJobsTest {
    /**
     * A new server is started in setUp and stopped in tearDown, so no store data is shared between
     * tests.
     */
    private ImServer server;
    private Application app;
    private Store.Account alice;
    private Store.Account bob;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Utils.init runs before the logging helpers and managers below, which are set up against
        // the same application.
        Utils.init(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        // Log directories go under the app's own files directory, which Robolectric provides for
        // each test.
        LoganHelper.createConfig(app).initLogan(true, new File(app.getFilesDir(), "logan").getAbsolutePath(),
                new File(app.getFilesDir(), "logan_v1").getAbsolutePath());
        RecordHelper.initConfig(app);
        RecordTDHelper.initConfig(app);
        // The ports are read back later through httpPort() and tcpPort(), so nothing in the tests
        // depends on the values passed here.
        server = ImServer.start(0, 0);
        // The server's system config is copied, given the tenant code, and round-tripped through
        // Gson into RaceHttpResultEntity. Keys must match that entity's field names, and Gson
        // ignores keys with no matching field.
        Map<String, Object> config = new HashMap<>(server.store().systemConfig);
        config.put("tenantCode", server.store().tenantCode);
        Gson gson = new Gson();
        RaceHttpResultEntity info = gson.fromJson(gson.toJson(config), RaceHttpResultEntity.class);
        // The URL is replaced with the server's HTTP base, so every request built from the boot
        // info reaches this server.
        info.setUrl(server.http().baseUrl());
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(info);
        boot.setTcpList(List.of("127.0.0.1:" + server.tcpPort()));
        SpManager.getInstance().saveBootInfo(boot);
        // "ent-1001" is checked again in serverComplaintGoesToTheCurrentServer as the complaint's
        // target.
        SpManager.getInstance().setEnterpriseId("ent-1001");
        HttpEngine.init(app, server.http().baseUrl());
        alice = server.store().createAccount("alice01", "secret1", "Alice");
        bob = server.store().createAccount("bob01", "secret2", "Bob");
        // The camera permission is granted once in setUp, so the scan screen can be opened by any
        // test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // bob is the account logged in by default; tests that need another account call logIn
        // again, before the screens they build.
        logIn(bob);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The login record and token header as the login screen leaves them. */
    private void logIn(Store.Account account) {
        // Every call issues a new token from the store, so switching accounts also switches the
        // token sent in the header.
        String token = server.store().issueToken(account.uid).token;
        LoginModel login = new LoginModel();
        login.setToken(token);
        login.setUserUID(account.uid);
        login.setUserName(account.account);
        login.setNickname(account.nickname);
        SpManager.getInstance().saveLoginInfo(login);
        EasyConfig.getInstance().addHeader("token", token);
    }

    /**
     * Polls for up to 20 seconds of wall time. Each round advances the main looper by 100 ms and
     * sleeps 10 ms for real, so callbacks posted by background HTTP threads get run on the main
     * thread.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed, so the
                // loop cannot spin on.
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the click debouncing of the previous tap run out. */
    private static void settle() throws InterruptedException {
        // Waits both ways, 1.1 seconds of real time and 2 seconds of looper time. A debounce is
        // thus outlived whichever clock it measures.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Popups are looked for among the decor view's children from the last added backwards. The
     * most recently shown popup of the type is found first, and null means none is showing.
     */
    private static <T> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    /** Feeds one camera frame to the scan screen and waits for the screen it opens. */
    private static Intent scan(ScanActivity scanner, Bitmap frame) {
        // The frame goes straight to the decoder view, skipping the camera, so any bitmap can be
        // "scanned".
        scanner.mBinding.zxing.decodeQRCode(frame);
        waitUntil(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        // peek waits without consuming; get then takes the intent off the queue, so a later peek
        // in the same test sees only newer starts.
        return shadowOf(scanner).getNextStartedActivity();
    }

    @Test
    public void myQrScannedByAnotherAccountOpensMyContactPage() {
        // The QR is generated while the alice account is logged in, then scanned after switching
        // back to bob. That makes the scanner a different account from the one the code belongs
        // to.
        logIn(alice);
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        QrCodeActivity.startAccountQr(me, alice.uid, alice.nickname, "", alice.account);
        QrCodeActivity mine = Robolectric.buildActivity(QrCodeActivity.class,
                shadowOf(me).getNextStartedActivity()).setup().get();
        // The QR image is set asynchronously, so the test waits until the view actually holds a
        // bitmap.
        waitUntil(() -> mine.mBinding.qrCode.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) mine.mBinding.qrCode.getDrawable()).getBitmap();

        logIn(bob);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Intent contact = scan(scanner, shown);

        assertEquals("com.ab.imsdk.contact.activity.ContactDetailActivity", contact.getAction());
        // Resolving the intent checks that the action is declared for an activity of that name in
        // the manifest, not just that the string was set.
        assertEquals("com.ab.imsdk.contact.activity.ContactDetailActivity",
                app.getPackageManager().resolveActivity(contact, 0).activityInfo.name);
        assertEquals(alice.uid, contact.getStringExtra("userId"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void plainTextQrOpensTheTextScreen() {
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // 300 is the edge length in pixels of the generated QR bitmap.
        Intent text = scan(scanner, QRCodeEncoder.syncEncodeQRCode("meet at gate 4", 300));

        assertEquals(ScanTextActivity.class.getName(), text.getComponent().getClassName());
        ScanTextActivity screen = Robolectric.buildActivity(ScanTextActivity.class, text).setup().get();
        assertEquals("meet at gate 4", screen.mBinding.textTv.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrPictureFromTheAlbumIsCompressedAndRead() throws Exception {
        Gallery.install();
        Gallery.add(QRCodeEncoder.syncEncodeQRCode("parcel locker 12", 600), "locker.png");
        // The media permissions let the album picker open without a request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Settles before the album tap so a debounce still running from setup cannot swallow the
        // click.
        settle();
        scanner.mBinding.albumLl.performClick();
        Gallery.pickNewest(scanner);
        waitUntil(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Intent text = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScanTextActivity.class.getName(), text.getComponent().getClassName());
        ScanTextActivity screen = Robolectric.buildActivity(ScanTextActivity.class, text).setup().get();
        assertEquals("parcel locker 12", screen.mBinding.textTv.getText().toString());
    }

    @Test
    public void groupQrOpensTheProfileForOutsidersAndTheChatForMembers() {
        // Only alice is a member, so the same QR leads to the chat for her and to the group
        // profile for bob.
        Store.Group group = server.store().createGroup(alice.uid, "Hikers", List.of(alice.uid));
        logIn(alice);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        QrCodeActivity.startGroupQr(chat, group.gid, group.name, "");
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        waitUntil(() -> qr.mBinding.qrCode.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) qr.mBinding.qrCode.getDrawable()).getBitmap();

        Intent member = scan(Robolectric.buildActivity(ScanActivity.class).setup().get(), shown);
        assertEquals("com.ab.im.chat.GroupChatActivity", member.getAction());
        assertEquals(group.gid, member.getStringExtra("chatId"));

        logIn(bob);
        Intent outsider = scan(Robolectric.buildActivity(ScanActivity.class).setup().get(), shown);
        assertEquals("com.ab.im.chat.GroupProfileActivity", outsider.getAction());
        // The outsider's intent carries the resolved group and the account that shared the code as
        // a serializable extra.
        QrCodeResolverApi.GroupData data = (QrCodeResolverApi.GroupData) outsider.getSerializableExtra("groupInfo");
        assertEquals(group.gid, data.getGroupInfo().getGid());
        assertEquals(alice.uid, data.getShareUserUid());
    }

    @Test
    public void desktopLoginQrConfirmedOnThePhoneLogsTheDesktopIn() throws Exception {
        ScanRoutes scanRoutes = ScanRoutes.of(server.store());
        // The store records a pending desktop login whose code is turned into the QR below. Its
        // status, uid and token fields are what the assertions read after the phone confirms.
        ScanRoutes.WebLogin desktop = scanRoutes.startWebLogin("desk-1");
        Intent confirm = scan(Robolectric.buildActivity(ScanActivity.class).setup().get(),
                QRCodeEncoder.syncEncodeQRCode(scanRoutes.webLoginCode(desktop), 300));

        ScanLoginActivity screen = Robolectric.buildActivity(ScanLoginActivity.class, confirm).setup().get();
        settle();
        screen.mBinding.btConfirm.performClick();
        waitUntil(screen::isFinishing);
        // After confirmation the store marks the login with status 1, binds it to the scanning
        // account, and issues a token that resolves to that same account.
        assertEquals(1, desktop.status);
        assertEquals(bob.uid, desktop.uid);
        assertEquals(bob.uid, server.store().token(desktop.token).uid);
    }

    @Test
    public void serverQrInServerModeSetsTheServerAndOpensLogin() {
        Activity urlSetting = Robolectric.buildActivity(Activity.class).setup().get();
        // The true flag starts the scanner in the server-scanning mode used by this test and the
        // next one.
        ScanActivity.startForScanServer(urlSetting, true);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, shadowOf(urlSetting).getNextStartedActivity()).setup().get();
        // The QR carries the server's HTTP address; a confirmation popup must be accepted before
        // anything is saved.
        scanner.mBinding.zxing.decodeQRCode(QRCodeEncoder.syncEncodeQRCode(ScanRoutes.serverCode(server.http()), 300));
        waitUntil(() -> popup(scanner, CustomRightPrimaryPopup.class) != null);
        popup(scanner, CustomRightPrimaryPopup.class).findViewById(R.id.pop_sure_tv).performClick();

        waitUntil(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        assertEquals("com.ab.im.login.LoginActivity", shadowOf(scanner).getNextStartedActivity().getAction());
        assertTrue(SpManager.getInstance().isDirectConnect());
        // In direct-connect mode the enterprise id becomes the server's host and HTTP port, and
        // the TCP list points at its TCP port.
        assertEquals("127.0.0.1:" + server.httpPort(), SpManager.getInstance().getEnterpriseId());
        assertEquals(List.of("127.0.0.1:" + server.tcpPort()), SpManager.getInstance().getBootInfo().getTcpList());
    }

    @Test
    public void invalidQrPopupInServerModeKeepsScanningOffWhileItIsOpen() throws Exception {
        Activity urlSetting = Robolectric.buildActivity(Activity.class).setup().get();
        ScanActivity.startForScanServer(urlSetting, true);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, shadowOf(urlSetting).getNextStartedActivity()).setup().get();
        // Plain text is not a server code, so in server mode it brings up the error popup instead
        // of the text screen.
        Bitmap frame = QRCodeEncoder.syncEncodeQRCode("meet at gate 4", 300);
        scanner.mBinding.zxing.decodeQRCode(frame);
        waitUntil(() -> popup(scanner, CustomRightPrimaryPopup.class) != null);
        CustomRightPrimaryPopup invalid = popup(scanner, CustomRightPrimaryPopup.class);

        settle();
        // The same frame is decoded again while the popup is open. assertSame then checks that the
        // topmost popup is still the first one, so no second popup was added on top.
        scanner.mBinding.zxing.decodeQRCode(frame);
        settle();
        assertSame(invalid, popup(scanner, CustomRightPrimaryPopup.class));
    }

    @Test
    public void inviteQrOpensTheRegisterPageWithTheInviteCode() {
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        // null is passed as the second argument; the test then reads the code and share URL back
        // from the invite screen.
        InviteActivity.startInvite(me, null);
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        waitUntil(() -> invite.mBinding.inviteQrIv.getDrawable() instanceof BitmapDrawable);
        String code = invite.mBinding.inviteCodeTv.getText().toString();
        assertFalse(code.isEmpty());

        Intent page = scan(Robolectric.buildActivity(ScanActivity.class).setup().get(),
                ((BitmapDrawable) invite.mBinding.inviteQrIv.getDrawable()).getBitmap());
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(invite.shareUrl, page.getStringExtra("content"));
        // The share URL carries the displayed code and the server parameter exactly as "ent-****",
        // not the enterprise id set in setUp.
        assertTrue(invite.shareUrl.contains("code=" + code + "&server=ent-****"));
    }

    /** The quick-app grid as the conversation list shows it, once its list has arrived. */
    private static QuickWebManagerPopup showQuickApps(Activity host, int tiles) {
        // The grid's data includes the add tile, so an account with no quick apps has one tile and
        // one with a single app has two.
        QuickWebManagerPopup manager = new QuickWebManagerPopup(host);
        new XPopup.Builder(host).asCustom(manager).show();
        waitUntil(() -> manager.adapter.getData().size() == tiles);
        return manager;
    }

    /** The tile at the position, once the grid has laid it out. */
    private static View tile(QuickWebManagerPopup manager, int position) {
        // RecyclerView binds holders during layout, so a tile's holder can be missing right after
        // the data arrives.
        waitUntil(() -> manager.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return manager.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds a quick app through the grid's add tile and its form. */
    private static void addQuickApp(Activity host, String name, String url, String password) throws Exception {
        // With no apps yet the only tile, at position 0, is the add tile.
        QuickWebManagerPopup manager = showQuickApps(host, 1);
        tile(manager, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuickWebSetPopup form = popup(host, QuickWebSetPopup.class);
        form.nameEdit.setText(name);
        form.urlEdit.setText(url);
        // A null password leaves the switch off, which creates an app without a lock.
        if (password != null) {
            form.pswSwitch.setChecked(true);
            form.pswEdit.setText(password);
        }
        form.saveButton.performClick();
        // The count reaching 2 means the save went through the server and the grid reloaded with
        // the new app.
        waitUntil(() -> manager.adapter.getData().size() == 2);
        // Dismissing and settling leave no popup or debounce behind for the next showQuickApps in
        // the test.
        manager.dismiss();
        settle();
    }

    @Test
    public void createdQuickAppIsListedAndOpensItsPage() throws Exception {
        // ScanTextActivity only serves as a host activity for the popups; its text is not used.
        ScanTextActivity host = Robolectric.buildActivity(ScanTextActivity.class).setup().get();
        addQuickApp(host, "Docs", "https://docs.example.org/start", null);

        QuickWebManagerPopup manager = showQuickApps(host, 2);
        // The new app sits at position 0, ahead of the add tile.
        assertEquals("Docs", manager.adapter.getData().get(0).getTitle());
        tile(manager, 0).performClick();
        // Runs the work the tap posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("https://docs.example.org/start", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Docs", web.mBinding.tvCenterTitle.getText().toString());
    }

    @Test
    public void lockedQuickAppOpensOnlyWithItsPassword() throws Exception {
        ScanTextActivity host = Robolectric.buildActivity(ScanTextActivity.class).setup().get();
        addQuickApp(host, "Bank", "https://bank.example.org", "s3cret");

        QuickWebManagerPopup manager = showQuickApps(host, 2);
        tile(manager, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuickWebVerifyPswPopup lock = popup(host, QuickWebVerifyPswPopup.class);
        // A wrong password must show a toast, keep the popup showing and start no activity.
        lock.pswEdit.setText("guess");
        lock.sureView.performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(lock.isShow());
        assertNull(shadowOf(host).getNextStartedActivity());

        // Settles before the second attempt so the earlier tap's debounce cannot swallow the
        // second one.
        settle();
        lock.pswEdit.setText("s3cret");
        lock.sureView.performClick();
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("https://bank.example.org", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void floatedPageIsListedAndReopensWhereItWas() {
        // The controllers are kept so the web screen can be driven to destroy and the host back to
        // resume, the same sequence the system would run.
        ActivityController<ScanTextActivity> hostScreen = Robolectric.buildActivity(ScanTextActivity.class).setup();
        QuickWebEntity docs = new QuickWebEntity();
        docs.setUrl("https://docs.example.org/a");
        docs.setTitle("Docs");
        WebViewActivity.startWithEntity(hostScreen.get(), docs);
        ActivityController<WebViewActivity> webScreen = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(hostScreen.get()).getNextStartedActivity()).setup();
        WebViewActivity web = webScreen.get();
        // Floating must finish the web screen and show the floating pop, while its web view stays
        // alive for reuse.
        WebViewActivity.floatFrom(web);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
        assertTrue(QuickWebFloatPopHelper.INSTANCE.isFloatPopShowing());
        // The web screen is fully destroyed, so the reuse checked below cannot come from the old
        // activity still being alive.
        webScreen.pause().stop().destroy();
        hostScreen.resume();

        EasyFloat.getFloatView("pop_quick_web_tag").findViewById(R.id.area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuickWebFloatListPopup list = popup(hostScreen.get(), QuickWebFloatListPopup.class);
        // The comparison uses QuickWebEntity equality, so the listed entity must equal the one
        // started.
        assertEquals(List.of(docs), list.adapter.getData());
        list.openEntity(list.adapter.getItem(0));
        WebViewActivity again = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(hostScreen.get()).getNextStartedActivity()).setup().get();
        // The reopened screen shows the same WebView instance, the one kept by QuickWebManager,
        // not a newly loaded one.
        assertSame(web.webView, again.webView);
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
        // The floating pop and QuickWebManager's singleton list are process-wide, so both are
        // cleared to keep later tests from seeing this page.
        QuickWebManager.getInstance().clearAll();
    }

    @Test
    public void quickAppIsEditedAndDeletedInManageMode() throws Exception {
        ScanTextActivity host = Robolectric.buildActivity(ScanTextActivity.class).setup().get();
        addQuickApp(host, "Docs", "https://docs.example.org/start", null);
        QuickWebManagerPopup manager = showQuickApps(host, 2);
        // In manage mode a tap on a tile opens its edit form instead of the page.
        manager.manageButton.performClick();
        tile(manager, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuickWebSetPopup form = popup(host, QuickWebSetPopup.class);
        assertEquals("Docs", form.nameEdit.getText().toString());
        form.nameEdit.setText("Manuals");
        form.saveButton.performClick();
        // The rename is checked in the grid and then in the server's stored quick apps, so the
        // edit reached the server.
        waitUntil(() -> "Manuals".equals(manager.adapter.getData().get(0).getTitle()));
        ScanRoutes scan = ScanRoutes.of(server.store());
        assertEquals("Manuals", scan.quickApps.get(0).qaName);

        settle();
        // Settles before tapping the tile's delete button so the earlier tap's debounce cannot
        // swallow it.
        tile(manager, 0).findViewById(R.id.bt_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popup(host, CustomRightPrimaryPopup.class).findViewById(R.id.pop_sure_tv).performClick();
        // One remaining tile means only the add tile is left; the store's list must be empty too.
        waitUntil(() -> manager.adapter.getData().size() == 1);
        assertTrue(scan.quickApps.isEmpty());
    }

    @Test
    public void chatLinkLoadsItsAddressAndFloats() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // "tag-7" is expected to come back as the id of the entity created when the link floats.
        ChatLinkActivity.startWithTitle(chat, 1, "https://news.example.org/today", "News", "", "tag-7");
        ChatLinkActivity link = Robolectric.buildActivity(ChatLinkActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("https://news.example.org/today", shadowOf(link.webView).getLastLoadedUrl());
        assertEquals("News", link.mBinding.tvTitle.getText().toString());
        ChatLinkActivity.doShowFloatWindow(link);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(link.isFinishing());
        // Floating a chat link adds an entity to QuickWebManager whose id is the tag given when
        // the screen was started.
        assertEquals("tag-7", QuickWebManager.getInstance().getEntities().get(0).getId());
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
        QuickWebManager.getInstance().clearAll();
    }

    /** The complaint screen about a user, on the given tab, once that tab's page exists. */
    private static ComplainActivity openComplaint(String aboutUid, int tab) {
        Activity contact = Robolectric.buildActivity(Activity.class).setup().get();
        ComplainActivity.start(contact, aboutUid, "0");
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class,
                shadowOf(contact).getNextStartedActivity()).setup().get();
        // false switches tabs without the smooth-scroll animation, so the page is selected at
        // once.
        complain.mBinding.complainVp.setCurrentItem(tab, false);
        // The pager creates tab fragments when needed, so the test waits until the chosen tab's
        // fragment exists and is visible.
        waitUntil(() -> complain.pageAdapter.fragments[tab] != null && complain.pageAdapter.fragments[tab].isVisible());
        return complain;
    }

    /** A picture as the picker hands it back. */
    private LocalMedia picture(String name) throws Exception {
        File file = new File(app.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each picture is a QR of its own name, so "first" and "second" give different file
            // contents.
            QRCodeEncoder.syncEncodeQRCode(name, 200).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return LocalMedia.generateLocalMedia(app, file.getPath());
    }

    @Test
    public void complaintIsRefusedUntilCompleteAndThenReachesTheServer() throws Exception {
        // The upload configuration is loaded before any complaint that must store a picture.
        UploadManager.getInstance().loadConfig();
        ComplainActivity complain = openComplaint(alice.uid, 0);
        SystemComplainFragment form = (SystemComplainFragment) complain.pageAdapter.fragments[0];
        View submit = form.binding.systemComplainSubmitBtn;
        form.binding.systemComplainEmailEdt.setText("bob@example.org");
        // An email alone does not enable submitting; the picture and the content below are both
        // needed.
        assertFalse(submit.isEnabled());

        // The picture is placed in the form directly, bypassing the picker. The adapter and the
        // count are updated by hand to match what a pick would do.
        form.selectedMedia.add(picture("proof"));
        form.pictureAdapter.setMedia(form.selectedMedia);
        form.updatePhotoCount(1);
        form.binding.systemComplainContentEdt.setText("spam links sent to me");
        assertTrue(submit.isEnabled());
        submit.performClick();

        ScanRoutes scan = ScanRoutes.of(server.store());
        // Submitting uploads the picture and then posts the complaint, so the test waits for the
        // server to record the feedback.
        waitUntil(() -> !scan.feedback.isEmpty());
        JsonObject sent = scan.feedback.get(0);
        assertEquals("spam links sent to me", sent.get("ufbComment").getAsString());
        assertEquals("bob@example.org", sent.get("ufbUserEmail").getAsString());
        assertEquals(alice.uid, sent.get("ufbToUserId").getAsString());
        assertEquals(bob.uid, sent.get("fromUid").getAsString());
        // The image URL must point at the server's storage path, which shows the upload finished
        // before the complaint was sent.
        assertTrue(sent.get("ufbImages").getAsString().startsWith(server.http().baseUrl() + "/cos/"));
        waitUntil(complain::isFinishing);
    }

    @Test
    public void complaintWhosePictureCannotBeStoredEndsWithAFailureNotASpinner() throws Exception {
        // The object storage is down: every put is answered 503.
        server.http().raw(FileRoutes.STORAGE + "/", ex -> {
            // A length of -1 sends the 503 status with no body.
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        UploadManager.getInstance().loadConfig();
        ComplainActivity complain = openComplaint(alice.uid, 0);
        SystemComplainFragment form = (SystemComplainFragment) complain.pageAdapter.fragments[0];
        form.selectedMedia.add(picture("proof"));
        form.pictureAdapter.setMedia(form.selectedMedia);
        form.updatePhotoCount(1);
        form.binding.systemComplainContentEdt.setText("spam links sent to me");
        form.binding.systemComplainEmailEdt.setText("bob@example.org");
        form.binding.systemComplainSubmitBtn.performClick();
        // The loading dialog shows as soon as the click is handled, before the upload has failed.
        assertTrue(form.loadingDialog.isShowing());

        waitUntil(() -> !form.loadingDialog.isShowing());
        // Once the dialog closes, a failure message must have been shown, no feedback stored, and
        // the screen left open.
        assertEquals(app.getString(R.string.complaint_fail), MineSession.lastToast());
        assertTrue(ScanRoutes.of(server.store()).feedback.isEmpty());
        assertFalse(complain.isFinishing());
    }

    @Test
    public void serverComplaintGoesToTheCurrentServer() throws Exception {
        UploadManager.getInstance().loadConfig();
        // Tab 1 holds the server complaint form.
        ComplainActivity complain = openComplaint(alice.uid, 1);
        ServerComplainFragment form = (ServerComplainFragment) complain.pageAdapter.fragments[1];
        form.selectedMedia.add(picture("proof"));
        form.photoAdapter.setMedia(form.selectedMedia);
        form.showPhotoCount(1);
        form.binding.serviceComplainContentEdt.setText("server keeps dropping messages");
        form.binding.serviceComplainEmailEdt.setText("bob@example.org");
        form.binding.serviceComplainSubmitBtn.performClick();

        ScanRoutes scan = ScanRoutes.of(server.store());
        waitUntil(() -> !scan.serverFeedback.isEmpty());
        JsonObject sent = scan.serverFeedback.get(0);
        assertEquals("server keeps dropping messages", sent.get("ufbComment").getAsString());
        // The complaint is addressed to the enterprise id saved in setUp.
        assertEquals("ent-1001", sent.get("ufbTo").getAsString());
        waitUntil(complain::isFinishing);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void complaintWithTwoPickedPicturesIsStoredWithBothAndTheScreenCloses() throws Exception {
        Gallery.install();
        UploadManager.getInstance().loadConfig();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ComplainActivity complain = openComplaint(alice.uid, 0);
        SystemComplainFragment form = (SystemComplainFragment) complain.pageAdapter.fragments[0];
        settle();
        // Tapping the first photo slot starts the picker. The test then answers through the
        // picker's result callback instead of a real selection.
        form.binding.systemComplainPhotoRv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_complain_iv).performClick();
        waitUntil(() -> shadowOf(complain).peekNextStartedActivity() != null);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(List.of(picture("first"), picture("second"))));
        form.binding.systemComplainContentEdt.setText("abusive pictures sent to me");
        form.binding.systemComplainEmailEdt.setText("bob@example.org");
        settle();
        form.binding.systemComplainSubmitBtn.performClick();

        ScanRoutes scan = ScanRoutes.of(server.store());
        waitUntil(complain::isFinishing);
        // A successful submit shows no toast at all.
        assertNull(ShadowToast.getLatestToast());
        // The stored complaint lists both pictures as comma-separated URLs, and the two must
        // differ, so neither picture replaced the other.
        String[] urls = scan.feedback.get(0).get("ufbImages").getAsString().split(",");
        assertEquals(2, urls.length);
        assertFalse(urls[0].equals(urls[1]));
        for (String url : urls) assertTrue(url.startsWith(server.http().baseUrl() + "/cos/"));
    }
}
