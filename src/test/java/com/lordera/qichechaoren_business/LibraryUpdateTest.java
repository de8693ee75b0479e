package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.base.BaseApplication;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.update.UpdateAPKDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.update.UpdaterManager;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app update check against the stand-in's release (2.1.0, at least 2.0.0): the check that the
 * login and home screens make at start, and the one before a type 1 home entrance (门店管理), run by
 * an app installed at an older release.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryUpdateTest {

    /** The app installed at release 2.0.5: its package's version is set before it starts. */
    public static class Release205 extends BaseApplication {
        @Override
        public void onCreate() {
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).versionName = "2.0.5";
            super.onCreate();
        }
    }

    /** The app installed at release 1.9.0, below the minimum. */
    public static class Release190 extends BaseApplication {
        @Override
        public void onCreate() {
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).versionName = "1.9.0";
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startStandIn() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /**
     * Waits for an update dialog, which a check shows 100 ms after its answer. The login and the home
     * each run a check, so one or two may show; the one shown last is answered.
     */
    private static Dialog updateDialogShown() throws Exception {
        StubServerRule.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown(UpdateAPKDialog.class) != null;
        });
        return shown(UpdateAPKDialog.class);
    }

    /** The upgrade prompt of a type 1 entrance (a dialog with a message), whatever shows above it. */
    private static Dialog promptShown() throws Exception {
        StubServerRule.waitUntil(() -> shown(null) != null);
        return shown(null);
    }

    /** The last shown dialog of that class, or with a message when none is given. */
    private static Dialog shown(Class<? extends Dialog> kind) {
        Dialog last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && (kind != null ? kind.isInstance(dialog) : dialog.findViewById(R.id.txt_msg) != null)) {
                last = dialog;
            }
        }
        return last;
    }

    /**
     * The home's entrances, once they are loaded and the superapi SDK, which the app starts on an io
     * thread, sends this release's version in its User-Agent (the entrance's upgrade check reads it;
     * until the SDK's HeaderInterceptor is built again it sends the one of the test before).
     */
    private static RecyclerView entrances(HomeActivity home) throws Exception {
        RecyclerView entrances = (RecyclerView) home.findViewById(R.id.entrance_view);
        String version = home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionName;
        java.lang.reflect.Field headers = com.evvatro.superapi.interceptors.HeaderInterceptor.class.getDeclaredField("sMap");
        headers.setAccessible(true);
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4
                && String.valueOf(((java.util.Map<?, ?>) headers.get(null)).get("user-agent")).contains("/" + version + "("));
        return entrances;
    }

    private static View button(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    @Config(application = Release205.class)
    public void anOlderReleaseIsOfferedTheUpdateAndMayGoOnToTheEntrance() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        Dialog update = updateDialogShown();
        assertTrue(text(update, R.id.umeng_update_content), text(update, R.id.umeng_update_content).contains("工单支持批量派工"));
        assertEquals(View.VISIBLE, button(update, R.id.umeng_update_id_cancel).getVisibility());
        Tap.tap(button(update, R.id.umeng_update_id_cancel));

        RecyclerView entrances = entrances(home);
        shadowOf(home).clearNextStartedActivities();
        Tap.tap(Tap.row(entrances, 0).findViewById(R.id.ll));
        Dialog prompt = promptShown();
        assertEquals("发现新版本2.1.0，升级后可使用全部功能", text(prompt, R.id.txt_msg));
        Tap.tap(button(prompt, R.id.btn_neg));
        assertEquals(StoreManageActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(application = Release190.class)
    public void aReleaseBelowTheMinimumMustUpgrade() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        assertEquals(View.GONE, button(updateDialogShown(), R.id.umeng_update_id_cancel).getVisibility());

        RecyclerView entrances = entrances(home);
        shadowOf(home).clearNextStartedActivities();
        Tap.tap(Tap.row(entrances, 0).findViewById(R.id.ll));
        Dialog prompt = promptShown();
        assertEquals("当前版本已停止服务，请升级到2.1.0后使用", text(prompt, R.id.txt_msg));
        Tap.tap(button(prompt, R.id.btn_neg));
        assertNull(shadowOf(home).getNextStartedActivity());
        // the entrance asks again; its upgrade button opens the release's download address in a
        // browser, and Robolectric has none
        Tap.tap(Tap.row(entrances, 0).findViewById(R.id.ll));
        Tap.tap(button(promptShown(), R.id.btn_pos));
        assertEquals("请下载浏览器", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(application = Release205.class)
    public void theUpdateDownloadsThePackageIntoTheFilesDirAndStartsItsInstall() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        Dialog update = updateDialogShown();
        String url = UpdaterManager.updateResponse.getInfo().getUrl();
        assertEquals(System.getProperty("database_url") + "/download/store-app-2.1.0.apk", url);
        shadowOf(home).clearNextStartedActivities();
        Tap.tap(button(update, R.id.umeng_update_id_ok));

        StubServerRule.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals(home.getFilesDir(), apk.getParentFile());
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertEquals(3000, served.length);
        StubServerRule.waitUntil(() -> apk.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }
}
