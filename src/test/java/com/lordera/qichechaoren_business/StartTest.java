/*
 * Drives the app's start screens one after another under Robolectric. Each step reads the intent a
 * screen started off its shadow, checks where it points, and builds the next activity from that
 * same intent. One server is started for the whole class, and tearDown wipes per-test state, so no
 * test may rely on preferences or event-bus state left by another. The login helpers fill both
 * fields of a newly built login screen and, in loginWith, tap its button.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.usercommon.activity.SplashActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.VersionGuideActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, through its own Application, screens and presenters, against the stand-in
 * backend: splash, version guide, login and the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test of the class, so every test talks to the same server.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the server's and the event bus's per-test state before the next test builds its
        // activities.
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // the app keeps its preferences in a static field, which outlives each test's Application
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void freshStartShowsGuideThenLogin() throws Exception {
        // With preferences cleared by tearDown, this start counts as a first one and must lead to
        // the version guide. getNextStartedActivity takes the intent off the shadow's queue.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(VersionGuideActivity.class.getName(), guide.getComponent().getClassName());

        // The guide is built from the very intent the splash started, so any extras it carries
        // reach the guide too.
        VersionGuideActivity guideActivity = Robolectric.buildActivity(VersionGuideActivity.class, guide).setup().get();
        Tap.tap(guideActivity.findViewById(R.id.tv_jump));
        Intent login = shadowOf(guideActivity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void laterStartsSkipTheGuideAndRestoreTheSavedLogin() throws Exception {
        // This first start is run only for its side effect: the test expects it to leave behind
        // what sends the second start straight to login.
        Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        final LoginActivity login = loginWith("13800000000", "123456");
        // Polling until login has started a screen means its response was handled, so the saved
        // login is in preferences before the third splash reads them.
        StubServerRule.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        SplashActivity third = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginWithRightPasswordOpensHomeWithStoreName() throws Exception {
        final LoginActivity login = loginWith("13800000000", "123456");
        StubServerRule.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        final HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The store name arrives from a later request, so it is polled for rather than read once
        // after setup.
        StubServerRule.waitUntil(() -> "车之美汽车服务中心".equals(
                ((TextView) homeActivity.findViewById(R.id.tv_store_name)).getText().toString()));
        // Waits on the home screen's config before the test returns and tearDown clears the server
        // and preferences.
        StubServerRule.waitForHomeConfig(homeActivity);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        final LoginActivity login = loginWith("13800000000", "654321");
        // The refusal arrives asynchronously as a toast, and its text is the server's message, not
        // an app string.
        StubServerRule.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", latestToastOnOneLine());
        // A null next intent shows that login started nothing, so the user stays on that screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyUserNameOrPasswordIsRefusedBeforeAnyRequest() throws Exception {
        // 登录 stays disabled while a field is empty; the keyboard's done key still asks to log in
        LoginActivity login = openLoginWith("", "123456");
        assertFalse(login.findViewById(R.id.bt_login).isEnabled());
        ((EditText) login.findViewById(R.id.et_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The same app string is expected for both empty cases: user name empty here, password
        // empty below.
        String refusal = login.getString(R.string.username_password_error);
        assertEquals(refusal, latestToastOnOneLine());
        // Resetting drops the first toast, so the next assertion can pass only if the done key
        // shows a new one.
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.et_uesr)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("");
        assertFalse(login.findViewById(R.id.bt_login).isEnabled());
        ((EditText) login.findViewById(R.id.et_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(refusal, latestToastOnOneLine());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The app's toasts wrap long text over lines. */
    private static String latestToastOnOneLine() {
        return ShadowToast.getTextOfLatestToast().replace("\n", "");
    }

    private static LoginActivity loginWith(String user, String password) {
        LoginActivity login = openLoginWith(user, password);
        Tap.tap(login.findViewById(R.id.bt_login));
        return login;
    }

    private static LoginActivity openLoginWith(String user, String password) {
        // Every test opens login with LOGIN_BACK_TYPE 1. The fields are filled only after setup,
        // once the views exist.
        Intent intent = new Intent().putExtra("LOGIN_BACK_TYPE", 1);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.et_uesr)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        return login;
    }
}
