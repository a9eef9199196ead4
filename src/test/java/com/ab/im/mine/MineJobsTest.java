/*
 * Robolectric tests that drive the "mine" screens (profile edits, avatar upload, password and
 * device code changes, daily check-in, logout, default translation and the update check) and then
 * check both what the screens show and what the session's server stored. Each test gets a fresh
 * MineSession for alice01 with password oldpass1, started in setUp and stopped in tearDown. Tests
 * build one activity at a time and move between screens by taking the intent the previous screen
 * started from its shadow. Results are handed back by hand through receiveResult. The helpers
 * nextStarted, picker and find locate whatever the app opened next, waiting through waitUntil
 * until it appears.
 */
package com.ab.im.mine;

import static com.ab.im.mine.MineSession.settle;
import static com.ab.im.mine.MineSession.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ab.im.App;

import com.ab.base.http.api.UserInfoApi;
import com.ab.base.oss.UploadManager;
import com.ab.base.translate.TranslateEntity;
import com.ab.base.translate.TranslateManager;
import com.ab.base.utils.SpManager;
import com.ab.im.SplashActivity;
import com.ab.im.activity.MainActivity;
import com.ab.im.chat.pop.TranslatSelectPopup;
import com.ab.im.fragment.MineFragment;
import com.ab.im.mine.activity.AvatarPreviewActivity;
import com.ab.im.mine.activity.DeviceSecurityCodeActivity;
import com.ab.im.mine.activity.ModifyAccountActivity;
import com.ab.im.mine.activity.ModifyDeviceSecurityActivity;
import com.ab.im.mine.activity.AboutUsActivity;
import com.ab.im.mine.activity.ModifyNicknameActivity;
import com.ab.im.mine.activity.ModifyPersonalInfoActivity;
import com.ab.im.mine.activity.NewPwdActivity;
import com.ab.im.mine.activity.OriginPwdActivity;
import com.ab.im.mine.activity.PointRecordActivity;
import com.ab.im.mine.activity.SecurityActivity;
import com.ab.im.mine.activity.SignInActivity;
import com.ab.im.mine.activity.SystemSettingActivity;
import com.ab.im.mine.activity.TranslateDefaultSettingActivity;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.jetim.builder.MessageModelBuilder;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.jimsdk.utils.LoginUtils;
import com.ab.login.activity.LoginActivity;
import com.ab.mediapick.Gallery;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import server.routes.AuthRoutes;
import server.routes.MineRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineJobsTest {
    /**
     * Replaced in every setUp; tests read its app, account and server from here.
     */
    private MineSession session;
    /** The application's own login listener, which the session replaces. */
    private LoginUtils.LoginListening appListener;

    @Before
    public void setUp() {
        // Captured before MineSession.start because, as the field comment says, the session
        // replaces this listener; the logout test puts it back so the app's own logout path runs.
        appListener = LoginUtils.getInstance().getLoginListener();
        // These credentials matter later: the password tests type "oldpass1" and expect the server
        // to accept it.
        session = MineSession.start("alice01", "oldpass1", "Alice");
    }

    @After
    public void tearDown() {
        // Stopping each session leaves the next setUp to start its own from scratch.
        session.stop();
    }

    @Test
    @Config(application = App.class)
    public void newNicknameIsSavedAndShown() {
        UserInfoApi.UserInfo info = new UserInfoApi.UserInfo();
        info.setUserName("alice01");
        info.setNickname("Alice");
        info.setAvatar("");
        // The screen reads the profile from the "userInfo" extra and the account id from
        // "userUid"; personalInfo() builds the same screen for the other tests.
        ModifyPersonalInfoActivity personal = Robolectric.buildActivity(ModifyPersonalInfoActivity.class,
                new Intent(session.app, ModifyPersonalInfoActivity.class).putExtra("userInfo", info)
                        .putExtra("userUid", session.account.uid)).setup().get();

        personal.mBinding.nicknameLayout.performClick();
        // Taking the started intent consumes it, and the same intent is passed back to
        // receiveResult below as the request being answered.
        Intent toNickname = shadowOf(personal).getNextStartedActivityForResult().intent;
        ModifyNicknameActivity nickname = Robolectric.buildActivity(ModifyNicknameActivity.class, toNickname).setup().get();
        nickname.mBinding.nicknameEdt.setText("Alice Cooper");
        // Settle sits between typing and tapping save, so work queued by the text change runs
        // before the tap.
        settle();
        nickname.getRightTvMenu().performClick();
        // The screen has no final result code and intent to hand back until it is finishing.
        waitUntil(nickname::isFinishing);

        ShadowActivity result = shadowOf(nickname);
        // Robolectric does not deliver results between separately built activities, so the
        // nickname screen's result is fed into the personal screen here; the label checked next
        // depends on it.
        shadowOf(personal).receiveResult(toNickname, result.getResultCode(), result.getResultIntent());
        // The new name is checked in three places: the server's account, the personal screen and
        // the profile kept by SpManager.
        assertEquals("Alice Cooper", session.account.nickname);
        assertEquals("Alice Cooper", personal.mBinding.personalNicknameTv.getText().toString());
        assertEquals("Alice Cooper", SpManager.getInstance().getUserInfo().getNickname());

        // a text to Bob gets its sender filled in as the chat screen sends it
        MsgBean text = OIMMsgBeanConverterUtils.toMsgBean(MessageModelBuilder.getInstance().createTextMessage("hi", null));
        // Bob is created directly in the server's store; only his uid is needed, as the message
        // target.
        text.setTargetId(session.server.store().createAccount("bob01", "secret-b", "Bob").uid);
        // The sender name filled in here must already be the new nickname, not "Alice".
        OIM.getInstance().getMessageManager().fillSenderInfo(text);
        assertEquals("Alice Cooper", text.getFromNickName());
    }

    @Test
    public void newAccountNameIsSavedAndShown() {
        ModifyPersonalInfoActivity personal = personalInfo();
        personal.mBinding.accountLayout.performClick();
        Intent toAccount = shadowOf(personal).getNextStartedActivityForResult().intent;
        ModifyAccountActivity account = Robolectric.buildActivity(ModifyAccountActivity.class, toAccount).setup().get();
        account.mBinding.accountEdt.setText("alice_02");
        settle();
        account.getRightTvMenu().performClick();
        waitUntil(account::isFinishing);

        // Same manual hand-back of the account screen's result as in the nickname test.
        shadowOf(personal).receiveResult(toAccount, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        assertEquals("alice_02", session.account.account);
        assertEquals("alice_02", personal.mBinding.personalAccountTv.getText().toString());
    }

    @Test
    public void avatarPreviewShowsTheUploadedPicture() throws Exception {
        ModifyPersonalInfoActivity personal = personalInfo();
        // A 32x32 solid red PNG is written to the cache directory as the file to upload.
        File png = new File(session.app.getCacheDir(), "avatar.png");
        Bitmap picture = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The upload settings outlive a test in this JVM (see the comment in the crop test), so
        // they are loaded again for this session's server.
        UploadManager.getInstance().loadConfig();
        personal.uploadAvatarFile(png);
        // Waits until the server's avatar is set and the screen's own profile holds the same URL,
        // so both sides agree before the preview opens.
        waitUntil(() -> !session.account.avatar.isEmpty() && session.account.avatar.equals(personal.userInfo.getAvatar()));

        personal.mBinding.personalAvatar.performClick();
        Intent toPreview = shadowOf(personal).getNextStartedActivityForResult().intent;
        AvatarPreviewActivity preview = Robolectric.buildActivity(AvatarPreviewActivity.class, toPreview).setup().get();
        waitUntil(() -> preview.mBinding.ivPreview.getDrawable() != null);
    }

    @Test
    @Config(application = App.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedAvatarIsCroppedToASquareUploadedAndShown() throws Exception {
        // The default handler is JVM-wide; collecting every uncaught exception from any thread
        // lets the assertion below fail the test if a background step crashed.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // Camera and media permissions are granted up front so the picker flow is not stopped by a
        // permission request.
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        Gallery.install();
        // A photo-like picture: a blue middle square between red sides.
        Bitmap wide = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        // The fixed seed 5 makes the noisy picture the same on every run.
        Random noise = new Random(5);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 60; y++) {
                int base = noise.nextInt(40);
                // Columns 0 to 29 and 90 to 119 are red and columns 30 to 89 blue, so the blue
                // part is a 60x60 square matching the height; with base 12, x=10 gives
                // rgb(227,12,12) and x=60 gives rgb(12,12,227).
                wide.setPixel(x, y, x < 30 || x >= 90 ? Color.rgb(215 + base, base, base) : Color.rgb(base, base, 215 + base));
            }
        }
        Gallery.add(wide, "wide.png");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast below takes entry 2 of the main screen's fragments to be the MineFragment
        // opened by this tab.
        main.findViewById(cn.ab.im.R.id.rb_mine).performClick();
        settle();
        // The nickname row is tapped only after the stored user info exists.
        waitUntil(() -> SpManager.getInstance().getUserInfo() != null);
        ((MineFragment) main.fragments.get(2)).binding.fragmentMeNicknameTv.performClick();
        ModifyPersonalInfoActivity personal = Robolectric.buildActivity(ModifyPersonalInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settle();

        // The upload settings outlive a test in this JVM: load this session's server.
        UploadManager.getInstance().loadConfig();
        personal.mBinding.avatarLayout.performClick();
        // Picks the newest gallery entry, wide.png, added just above.
        Gallery.pickNewest(personal);
        waitUntil(() -> !session.account.avatar.isEmpty() && session.account.avatar.equals(personal.userInfo.getAvatar()));
        assertEquals(List.of(), uncaught);
        Bitmap uploaded;
        // Proxy.NO_PROXY makes the download go straight to the avatar URL, ignoring any configured
        // proxy.
        try (InputStream in = new URL(session.account.avatar).openConnection(Proxy.NO_PROXY).getInputStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        // A 60x60 result means the 120x60 picture was cut to a square on its shorter side.
        assertEquals(60, uploaded.getWidth());
        assertEquals(60, uploaded.getHeight());
        // Both sampled columns land in the blue band only if the square was taken from the middle:
        // x=1 and x=58 map to source columns 31 and 88, inside 30..89, while a crop from the left
        // edge would make x=1 red.
        assertTrue(isBlue(uploaded.getPixel(1, 30)) && isBlue(uploaded.getPixel(58, 30)));
        assertEquals(session.account.avatar, SpManager.getInstance().getUserInfo().getAvatar());
        // The screen's avatar view must end up showing a bitmap whose inside is blue too, i.e. the
        // cropped upload and not the raw wide picture.
        waitUntil(() -> personal.mBinding.personalAvatar.getDrawable() instanceof BitmapDrawable
                && isBlue(((BitmapDrawable) personal.mBinding.personalAvatar.getDrawable()).getBitmap().getPixel(20, 20)));
    }

    /**
     * The loose thresholds survive the noise and any re-encoding: blue pixels have blue at least
     * 215 and red at most 39, while red pixels fail because their red is at least 215.
     */
    private static boolean isBlue(int color) {
        return Color.blue(color) > 150 && Color.red(color) < 100;
    }

    private ModifyPersonalInfoActivity personalInfo() {
        UserInfoApi.UserInfo info = new UserInfoApi.UserInfo();
        info.setUserName("alice01");
        info.setNickname("Alice");
        info.setAvatar("");
        return Robolectric.buildActivity(ModifyPersonalInfoActivity.class,
                new Intent(session.app, ModifyPersonalInfoActivity.class).putExtra("userInfo", info)
                        .putExtra("userUid", session.account.uid)).setup().get();
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginTakes() {
        // The old-password screen is opened with the account uid as "userId".
        OriginPwdActivity origin = Robolectric.buildActivity(OriginPwdActivity.class,
                new Intent(session.app, OriginPwdActivity.class).putExtra("userId", session.account.uid)).setup().get();
        origin.mBinding.originPwdEdt.getEditText().setText("oldpass1");
        settle();
        origin.getRightTvMenu().performClick();
        // Peek leaves the intent in place; getNextStartedActivity on the next line then consumes
        // it.
        waitUntil(() -> shadowOf(origin).peekNextStartedActivity() != null);
        Intent next = shadowOf(origin).getNextStartedActivity();
        assertEquals(NewPwdActivity.class.getName(), next.getComponent().getClassName());

        NewPwdActivity newPwd = Robolectric.buildActivity(NewPwdActivity.class, next).setup().get();
        newPwd.mBinding.newPwdEdt.getEditText().setText("newpass22");
        newPwd.mBinding.newPwdAgainEdt.getEditText().setText("newpass22");
        settle();
        newPwd.getRightTvMenu().performClick();
        // The session records which activity logged out; a finished password change ends with a
        // logout from the new-password screen.
        waitUntil(() -> session.loggedOutFrom == newPwd);

        // After the change the old password is refused with AuthRoutes.PASSWORD_WRONG, and the new
        // one logs in with result 10000.
        assertEquals(AuthRoutes.PASSWORD_WRONG, session.login("alice01", "oldpass1"));
        assertEquals(10000, session.login("alice01", "newpass22"));
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        OriginPwdActivity origin = Robolectric.buildActivity(OriginPwdActivity.class,
                new Intent(session.app, OriginPwdActivity.class).putExtra("userId", session.account.uid)).setup().get();
        origin.mBinding.originPwdEdt.getEditText().setText("notmine99");
        settle();
        origin.getRightTvMenu().performClick();
        // The refusal is recognised only by the toast text from this string resource.
        String refused = origin.getString(R.string.mine_origin_pwd_error);
        waitUntil(() -> refused.equals(MineSession.lastToast()));

        // A refused old password must not open the next screen, close this one or change the
        // stored password.
        assertNull(shadowOf(origin).peekNextStartedActivity());
        assertFalse(origin.isFinishing());
        assertTrue(session.server.store().checkPassword(session.account, "oldpass1"));
    }

    @Test
    public void aRepeatedDeviceCodeThatDiffersShowsTheMismatchTipBelowTheFirstField() {
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class,
                new Intent(session.app, SecurityActivity.class).putExtra("userId", session.account.uid)).setup().get();
        waitUntil(() -> security.mBinding.deviceSecurityTv.getText().length() > 0);
        security.mBinding.deviceSecurityLl.performClick();
        DeviceSecurityCodeActivity code = Robolectric.buildActivity(DeviceSecurityCodeActivity.class,
                shadowOf(security).getNextStartedActivityForResult().intent).setup().get();
        code.mBinding.edtCode.getEditText().setText("246810");
        // The two codes differ only in their last digit.
        code.mBinding.edtAgainCode.getEditText().setText("246811");
        settle();
        assertEquals(View.VISIBLE, code.mBinding.tvConsistentTips.getVisibility());
        assertEquals(code.getString(R.string.mine_pwd_inconsistent), code.mBinding.tvConsistentTips.getText().toString());
        // The tip is checked to sit in the layout, with the first field above the repeat field.
        assertTrue(code.mBinding.edtCode.getTop() < code.mBinding.edtAgainCode.getTop());

        // Once both match, editing the first field shows the tip again and blocks the save.
        code.mBinding.edtAgainCode.getEditText().setText("246810");
        settle();
        // Once both fields match, the save menu becomes enabled.
        assertTrue(code.getRightTvMenu().isEnabled());
        code.mBinding.edtCode.getEditText().setText("135792");
        settle();
        assertEquals(View.VISIBLE, code.mBinding.tvConsistentTips.getVisibility());
        assertFalse(code.getRightTvMenu().isEnabled());
    }

    @Test
    public void checkInAddsTodayOnceAndRefusesASecond() {
        // The check-in screen is built without extras.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Tapping waits until the button is enabled and the running total has loaded, so the click
        // is not lost.
        waitUntil(() -> signIn.mBinding.btSignIn.isEnabled() && signIn.mBinding.tvCumulativeSignIn.getText().length() > 0);
        settle();

        signIn.mBinding.btSignIn.performClick();
        waitUntil(() -> !signIn.mBinding.btSignIn.isEnabled());
        // The server's sign-in records are kept per account uid; one entry is expected after the
        // first check-in.
        MineRoutes mine = MineRoutes.of(session.server.store());
        assertEquals(1, mine.signIns.get(session.account.uid).size());
        assertEquals("1", signIn.mBinding.tvCumulativeSignIn.getText().toString());

        // The success toast is formatted with "+10", the points this check-in is expected to
        // award.
        String signed = signIn.getString(R.string.mine_ac_sign_in_toast_success, "+10");
        assertEquals(signed, MineSession.lastToast());
        // signIn() is called directly because the button is now disabled, to send a second request
        // for the same day.
        signIn.signIn();
        // Any different toast means the second request has answered; the record count must still
        // be 1.
        waitUntil(() -> !signed.equals(MineSession.lastToast()));
        assertEquals(1, mine.signIns.get(session.account.uid).size());

        // the points' record lists the check-in with its points and label
        settle();
        signIn.mBinding.llPoints.performClick();
        // The points record screen is built from the intent the points row started.
        PointRecordActivity record = Robolectric.buildActivity(PointRecordActivity.class, nextStarted()).setup().get();
        // Row 0 is expected to be the check-in, shown with "+10" and the sign-in label.
        waitUntil(() -> record.adapter.getViewByPosition(0, R.id.tv_point_today_total) != null);
        assertEquals("+10", ((TextView) record.adapter.getViewByPosition(0, R.id.tv_point_today_total)).getText().toString());
        assertEquals(record.getString(R.string.mine_bt_sign_in),
                ((TextView) record.adapter.getViewByPosition(0, R.id.tv_point_bonus)).getText().toString());
    }

    @Test
    @Config(application = App.class)
    public void logoutOpensLoginAndARestartStaysThere() {
        // The default handler is JVM-wide and may still be the collecting one from another test;
        // this one only prints.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // Restoring the app's listener makes logout follow the app's own route to the login screen
        // rather than the session's.
        LoginUtils.getInstance().setLoginListener(appListener);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(cn.ab.im.R.id.rb_mine).performClick();
        settle();
        ((MineFragment) main.fragments.get(2)).binding.fragmentMeSystemTv.performClick();
        Intent toSetting = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemSettingActivity.class.getName(), toSetting.getComponent().getClassName());
        SystemSettingActivity setting = Robolectric.buildActivity(SystemSettingActivity.class, toSetting).setup().get();
        settle();

        setting.mBinding.systemSettingLogoutTv.performClick();
        // The confirm button lives in a popup added to the window, so it is searched from the
        // decor view.
        waitUntil(() -> setting.getWindow().getDecorView().findViewById(com.ab.base.R.id.pop_sure_tv) != null);
        setting.getWindow().getDecorView().findViewById(com.ab.base.R.id.pop_sure_tv).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logout must clear the stored login info and leave the server with no tokens.
        assertNull(SpManager.getInstance().getLoginInfo());
        assertTrue(session.server.store().tokens.isEmpty());

        // A fresh launch through the splash screen must send the user to login again, since no
        // login info remains.
        Intent launch = session.app.getPackageManager().getLaunchIntentForPackage(session.app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aDefaultTranslationIsSetUpFromTheServedChannelsAndTranslates() {
        TranslateDefaultSettingActivity setting = Robolectric.buildActivity(TranslateDefaultSettingActivity.class).setup().get();
        settle();
        setting.mBinding.llTranslateSettingChannel.performClick();
        // true selects the channel sheet; the language sheet is looked up with false.
        TranslatSelectPopup channels = picker(setting, true);
        waitUntil(() -> !channels.channelAdapter.getData().isEmpty());
        // The item listener is invoked directly to choose the first channel the server served.
        channels.channelAdapter.getOnItemClickListener().onItemClick(channels.channelAdapter, channels.recyclerView, 0);
        channels.confirmButton.performClick();
        settle();
        setting.mBinding.llTranslateSettingLanguage.performClick();
        TranslatSelectPopup languages = picker(setting, false);
        waitUntil(() -> !languages.languageAdapter.getData().isEmpty());
        // The sentinel -1 stays if no language has id "es"; otherwise the loop keeps the last
        // matching position.
        int spanish = -1;
        for (int i = 0; i < languages.languageAdapter.getData().size(); i++) {
            if ("es".equals(languages.languageAdapter.getData().get(i).getId())) spanish = i;
        }
        assertTrue("Spanish not offered", spanish >= 0);
        languages.languageAdapter.getOnItemClickListener().onItemClick(languages.languageAdapter, languages.recyclerView, spanish);
        languages.confirmButton.performClick();
        // The server keeps the choice under "translateDefault" as text; the check only looks for
        // the target language "es" in it.
        waitUntil(() -> String.valueOf(session.account.settings.get("translateDefault")).contains("\"receiveTargetLang\":\"es\""));
        assertEquals("Spanish", setting.mBinding.tvTranslateSettingLanguage.getText().toString());

        TranslateEntity chosen = new TranslateEntity();
        chosen.setTranslateChannelCode(setting.config.getReceiveChannel());
        chosen.setTranslateLanguageCode(setting.config.getReceiveTargetLang());
        // A one-element array lets the callback object write the result the test then reads.
        String[] translated = new String[1];
        TranslateManager.getInstance().addCallback(new TranslateManager.TranslateContentCallback() {
            @Override
            public void onError(String tag, Exception exception) {
            }

            @Override
            public void onSuccess(String tag, String result) {
                translated[0] = result;
            }

            @Override
            public void onResultError(String tag, ResultException exception) {
            }
        });
        // The request uses the channel and language saved on the screen, so the expected "hola
        // amigo" shows the saved default is what gets used.
        TranslateManager.getInstance().translate("received-1", session.account.uid, chosen, "hello friend", false);
        waitUntil(() -> translated[0] != null);
        assertEquals("hola amigo", translated[0]);
    }

    /** The channel or language sheet shown over the screen. */
    private static TranslatSelectPopup picker(Activity screen, boolean channelMode) {
        // The search result is stored inside the condition, so the popup found on the successful
        // check is the one returned.
        TranslatSelectPopup[] found = new TranslatSelectPopup[1];
        waitUntil(() -> (found[0] = find(screen.getWindow().getDecorView(), channelMode)) != null);
        return found[0];
    }

    /**
     * Depth-first over the view tree, checking a view before its children and returning the first
     * sheet in the requested mode, or null if none is attached.
     */
    private static TranslatSelectPopup find(View view, boolean channelMode) {
        if (view instanceof TranslatSelectPopup && ((TranslatSelectPopup) view).channelMode == channelMode) return (TranslatSelectPopup) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TranslatSelectPopup p = find(((ViewGroup) view).getChildAt(i), channelMode);
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void aboutSaysUpToDateThenDownloadsANewerRelease() throws Exception {
        // With no release published, the first check must report that the app is up to date.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.mBinding.btCheckUpdate.performClick();
        String latest = about.getString(R.string.mine_latest_version_tip);
        waitUntil(() -> latest.equals(MineSession.lastToast()));

        byte[] apk = "package of release 1.1.0".getBytes(StandardCharsets.UTF_8);
        // Publishing release 1.1.0 with these bytes gives the second check a newer version to
        // offer.
        MineRoutes.of(session.server.store()).publishRelease("1.1.0", "Faster start", false, 0, apk);
        settle();
        about.mBinding.btCheckUpdate.performClick();
        waitUntil(() -> about.getWindow().getDecorView().findViewById(com.ab.base.R.id.bt_ok) != null);
        // Install permission and media permissions are set before confirming, so the download is
        // not held up by a request.
        shadowOf(session.app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(session.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        about.getWindow().getDecorView().findViewById(com.ab.base.R.id.bt_ok).performClick();
        // The download is expected in the "apk" external files directory, named after the version.
        File downloaded = new File(about.getExternalFilesDir("apk"), "1.1.0.apk");
        // Equal length shows the download is complete; the byte comparison then checks its
        // content.
        waitUntil(() -> downloaded.length() == apk.length);
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void aModifiedDeviceCodeShowsTheMismatchTipOnlyWhileTheRepeatDiffers() {
        // A stored code makes the security screen offer modifying the code instead of setting a
        // new one.
        session.account.settings.put("securityCode", "482913");
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class,
                new Intent(session.app, SecurityActivity.class).putExtra("userId", session.account.uid)).setup().get();
        waitUntil(() -> security.hasDeviceSecurityCode);
        security.mBinding.deviceSecurityLl.performClick();
        // The modify option is found by its text; its parent view is what gets clicked.
        ArrayList<View> modify = new ArrayList<>();
        waitUntil(() -> {
            security.getWindow().getDecorView().findViewsWithText(modify,
                    security.getString(R.string.mine_modify_device_security_code_tips), View.FIND_VIEWS_WITH_TEXT);
            return !modify.isEmpty();
        });
        ((View) modify.get(0).getParent()).performClick();
        ModifyDeviceSecurityActivity screen = Robolectric.buildActivity(ModifyDeviceSecurityActivity.class, nextStarted()).setup().get();
        // Before any typing, the mismatch tip is hidden.
        assertEquals(View.GONE, screen.mBinding.tvAgainNewTips.getVisibility());

        screen.mBinding.edtOriginalCode.getEditText().setText("482913");
        screen.mBinding.edtNewCode.getEditText().setText("591724");
        // The repeat differs from the new code in its last digit, so the tip shows and save stays
        // disabled.
        screen.mBinding.edtAgainNewCode.getEditText().setText("591725");
        settle();
        assertEquals(View.VISIBLE, screen.mBinding.tvAgainNewTips.getVisibility());
        assertEquals(screen.getString(R.string.mine_pwd_inconsistent), screen.mBinding.tvAgainNewTips.getText().toString());
        assertFalse(screen.getRightTvMenu().isEnabled());

        screen.mBinding.edtAgainNewCode.getEditText().setText("591724");
        settle();
        assertEquals(View.GONE, screen.mBinding.tvAgainNewTips.getVisibility());
        assertTrue(screen.getRightTvMenu().isEnabled());
        screen.getRightTvMenu().performClick();
        waitUntil(screen::isFinishing);
        // Saving replaces the stored code with the new one.
        assertEquals("591724", session.account.settings.get("securityCode"));
    }

    @Test
    public void personalInfoOpensWithoutAStoredProfile() {
        // A plain activity acts as the host so the screen's own start method can be called with a
        // null profile.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ModifyPersonalInfoActivity.start(host, null, session.account.uid);
        ModifyPersonalInfoActivity personal = Robolectric.buildActivity(ModifyPersonalInfoActivity.class, nextStarted()).setup().get();
        // Without a stored profile, both labels are shown empty.
        assertEquals("", personal.mBinding.personalNicknameTv.getText().toString());
        assertEquals("", personal.mBinding.personalAccountTv.getText().toString());
    }

    /** The next activity the app starts, from any of its screens. */
    private static Intent nextStarted() {
        // The application's shadow records starts from every activity, so this finds the next
        // screen whichever one opened it.
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }
}
