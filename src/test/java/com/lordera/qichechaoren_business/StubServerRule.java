package com.lordera.qichechaoren_business;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Test helper: the stand-in backend on the port that the build's database_url setting names
 * (surefire sets it), started anew for each test class from the seed data, and a wait that runs the main looper while the app's
 * request threads answer.
 */
final class StubServerRule {
    private static StubServer server;

    private StubServerRule() {
    }

    static synchronized void start() throws IOException {
        giveDeviceAnId();
        // Inside a test that opens screen after screen without the login below (a run over every
        // screen), a view animation moves on only when its view is drawn, as on a device, where a
        // covered screen is not drawn: Robolectric's own runner steps every animation of every
        // screen left open, and one of endless repeats (the scanner's scan line) never lets the
        // looper idle. Job tests log in below and keep Robolectric's runner, whose animations end.
        if (hasApplication()) {
            org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        }
        if (server != null) {
            // each test class starts from the seed data, whatever the classes before it changed
            server.stop();
            server = null;
        }
        String url = System.getProperty("database_url");
        int port = Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
        try {
            server = StubServer.start(port, Paths.get("stubs/stubserver/seed.json"));
        } catch (BindException alreadyRunningInThisJvm) {
            // another sandbox of this test run started it
        }
    }

    /**
     * Robolectric's device has no device id (AppUtil.getDeviceId asks the TelephonyManager, with
     * the READ_PHONE_STATE permission that the manifest requests): give it one. Robolectric resets
     * this with each test's Application, so the tests' start and login call it; outside a test's
     * Application (a @BeforeClass) there is nothing to set yet.
     */
    private static boolean hasApplication() {
        try {
            return org.robolectric.RuntimeEnvironment.getApplication() != null;
        } catch (RuntimeException noApplicationYet) {
            return false;
        }
    }

    static void giveDeviceAnId() {
        if (!hasApplication()) {
            return;
        }
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf((android.telephony.TelephonyManager) app.getSystemService(android.content.Context.TELEPHONY_SERVICE))
                .setDeviceId("860000000000001");
    }

    /**
     * Robolectric makes a new Application for each test in one JVM, but the app installs its
     * default EventBus once per process: clear it so the next test's start can install it again.
     */
    static void forgetDefaultEventBus() throws Exception {
        java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * ToastUtil keeps one Toast for the process; a test's Application outlives it in no other
     * test, so a test that shows toasts forgets it after itself.
     */
    static void forgetSharedToast() throws Exception {
        java.lang.reflect.Field field = com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil.class.getDeclaredField("toast");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * LocationClientUtil keeps one location client for the process, made with the Application of
     * the test that first asked: forget it, so that this test's client asks this test's device.
     */
    static void forgetLocationClient() throws Exception {
        java.lang.reflect.Field field = com.lordera.qichechaoren_business.librarypublic.utils.LocationClientUtil.class.getDeclaredField("locationClient");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** AreaStoreUtil keeps the delivery area for the process: forget it, so the next test starts from the default area. */
    static void forgetAreaStore() throws Exception {
        java.lang.reflect.Field field = store.area.AreaStoreUtil.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * ButterKnife blocks every bound click after one until the main looper runs the post that
     * enables them again, a post that never runs when the clicked view's screen has gone: enable
     * them for the next test.
     */
    static void forgetClickDebounce() throws Exception {
        java.lang.reflect.Field field = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        field.setAccessible(true);
        field.set(null, true);
    }

    /**
     * Logs in through the app's own login screen as a seed user and opens the home screen with the
     * intent that the login started, the way a job test begins.
     */
    static com.lordera.qichechaoren_business.home.view.HomeActivity loginToHome(String user, String password)
            throws Exception {
        giveDeviceAnId();
        forgetSharedToast();
        forgetClickDebounce();
        forgetLocationClient();
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
        android.content.Intent intent = new android.content.Intent().putExtra("LOGIN_BACK_TYPE", 1);
        final com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity login =
                org.robolectric.Robolectric.buildActivity(
                        com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity.class, intent)
                        .setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_uesr)).setText(user);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText(password);
        Tap.tap(login.findViewById(R.id.bt_login));
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        com.lordera.qichechaoren_business.home.view.HomeActivity home = org.robolectric.Robolectric.buildActivity(
                com.lordera.qichechaoren_business.home.view.HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitForHomeConfig(home);
        return home;
    }

    /**
     * Waits, as a user waits for the home to load, until the home has its config's answer (entrances,
     * purchase permission, banners, ad). An answer still on its way when a test ends would reach that
     * test's home during the next test's set-up, where the ad dialog it builds has no Application.
     */
    static void waitForHomeConfig(com.lordera.qichechaoren_business.home.view.HomeActivity home) throws Exception {
        final android.support.v7.widget.RecyclerView entrances = home.findViewById(R.id.entrance_view);
        waitUntil(() -> entrances.getAdapter() != null);
    }

    /** The Volley requests out now (a test's earlier screens may leave some that never end). */
    static java.util.Set<Object> volleyOut() throws Exception {
        java.lang.reflect.Field current = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
        current.setAccessible(true);
        java.util.Set<?> out = (java.util.Set<?>) current.get(com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil.getRequestQueue());
        synchronized (out) {
            return new java.util.HashSet<Object>(out);
        }
    }

    /**
     * Waits until no request of the app is out but those already out before (a Volley request
     * stays out until its answer is delivered on the main thread) and the screens have taken
     * every answer.
     */
    static void answered(final java.util.Set<Object> before) throws Exception {
        waitUntil(() -> {
            okhttp3.Dispatcher calls = com.evvatro.superapi.http.OKHttpUtils.getOkHttpClient().dispatcher();
            return before.containsAll(volleyOut()) && calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    /**
     * Ends a test with nothing of the app outstanding; each test class's @After calls it first.
     * Robolectric empties the main looper after a test and again as the next test sets up, but what
     * a request thread posts after that (a late answer) runs in the next test's set-up, before its
     * Application exists, on the screens that this test left open: a layout pass there calls the
     * screen's layout listeners (SoftKeyboardStateHelper), which ask for the display of an
     * Application that is not there yet. So this waits until every request of the app has been
     * answered and taken (no request here is left unanswered; one would fail at the wait's time-out),
     * then takes every window off (screens, dialogs, popups), so that whatever else comes late
     * (an image load, another client's answer) finds no view tree to lay out.
     */
    static void endTest() throws Exception {
        answered(java.util.Collections.emptySet());
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /**
     * Runs the main looper until the condition holds. A condition that can't be read yet (a row of a
     * list that an answer is refilling, which Tap refuses as not on the screen) is not met yet; at
     * the time-out its last refusal is the failure.
     */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            AssertionError refused = null;
            try {
                if (condition.call()) {
                    return;
                }
            } catch (AssertionError notYet) {
                refused = notYet;
            }
            if (System.currentTimeMillis() > end) {
                throw refused != null ? refused : new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
