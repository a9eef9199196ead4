/*
 * setUp clears SPUtils storage, marks the shadow network as validated with internet, starts an
 * ImServer and points the nav config at the server. Each test builds the setting screen, types an
 * id into its field and clicks confirm. It then uses MineSession.waitUntil to wait either for the
 * next started activity or for a toast.
 */
package com.ab.base.racing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.ab.base.utils.SpManager;
import com.ab.im.mine.MineSession;
import com.ab.jimsdk.model.BootInfo;
import com.ab.login.activity.LoginActivity;
import com.ab.login.activity.UrlSettingActivity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welnetia.network.NavHttpConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

import cn.ab.im.App;
import server.ImServer;
import server.Store;

/**
 * The enterprise tab of the server setting screen: the id goes through the stand-in's HTTP-DNS
 * (/resolve) and nav service (/nav) to its node config, which is raced and saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class EnterpriseResolutionTest {

    private ImServer server;

    @Before
    public void setUp() {
        // Exceptions on background threads are printed instead of reaching the default handler, so
        // a failure there still shows in the output.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // clear(true) commits synchronously, keeping boot info and the enterprise id from an
        // earlier test out of these asserts.
        SPUtils.getInstance().clear(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        server = ImServer.start(0, 0);
        Store store = server.store();
        // The nav list holds one entry, the server's base URL, together with the store's uid,
        // access key and secret.
        NavHttpConfigManager.getInstance().setNavConfig(List.of(server.http().baseUrl()), store.navUid, store.navAccessKey, store.navSecret);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static UrlSettingActivity submitEnterpriseId(String id) {
        UrlSettingActivity setting = Robolectric.buildActivity(UrlSettingActivity.class).setup().get();
        setting.mBinding.et.setText(id);
        setting.mBinding.sure.performClick();
        return setting;
    }

    @Test
    public void enterpriseIdResolvesToTheStandInsNodesAndOpensLogin() {
        server.store().enterpriseIds.add("acme42");
        // Typed as Acme42 while the store holds acme42; the saved id checked below is lowercase,
        // so the input is expected to be lower-cased.
        UrlSettingActivity setting = submitEnterpriseId("Acme42");

        Intent[] next = new Intent[1];
        // The lambda stores the intent it finds in next[0]; the one-element array is what makes it
        // writable from inside the lambda.
        MineSession.waitUntil(() -> (next[0] = shadowOf(setting).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        BootInfo saved = SpManager.getInstance().getBootInfo();
        assertEquals(List.of("127.0.0.1:" + server.tcpPort()), saved.getTcpList());
        assertEquals("127.0.0.1:" + server.tcpPort(), saved.getTcpAddress());
        assertEquals(server.http().baseUrl(), saved.getConfigInfo().getUrl());
        assertEquals(server.store().tenantCode, saved.getConfigInfo().getTenantCode());
        assertEquals("acme42", SpManager.getInstance().getEnterpriseId());
        // Resolving through an enterprise id is expected to leave the direct-connect flag off.
        assertFalse(SpManager.getInstance().isDirectConnect());
    }

    @Test
    public void unknownEnterpriseIdIsRefusedByTheNavAndSavesNothing() {
        UrlSettingActivity setting = submitEnterpriseId("nobody7");

        // The expected toast is the localized not-exist message with (0101) appended.
        String refused = StringUtils.getString(com.ab.base.R.string.boot_server_id_not_exist) + "(0101)";
        MineSession.waitUntil(() -> refused.equals(MineSession.lastToast()));
        // A refused id must save no boot info, leave the enterprise id empty and start no
        // activity.
        assertNull(SpManager.getInstance().getBootInfo());
        assertTrue(TextUtils.isEmpty(SpManager.getInstance().getEnterpriseId()));
        assertNull(shadowOf(setting).getNextStartedActivity());
    }
}
