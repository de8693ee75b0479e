/*
 * Drives the account screens under Robolectric against the stub server: login by SMS code,
 * password reset, the account detail hub with store name and avatar, and log out. The server
 * prints each SMS code it sends, so readSmsCodes copies everything written to System.out into one
 * buffer, and sentCode reads the newest code for an account from it. Tests that need a code first
 * note the current one, trigger the send, then wait for a different one. Password logins go
 * through StubServerRule.loginToHome. Server data persists across the class's tests, so a test
 * that changes it changes it back.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.activity.SettingActivity;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.StoreNameSettingActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.ResetPasswordActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs of the account screens: SMS-code login, password reset, the account hub, store name, log out. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountJobsTest {
    /**
     * The JVM's original stdout, saved before replacement, so that the copy still prints
     * everything.
     */
    private static final PrintStream OUT = System.out;
    /**
     * Never cleared, so it holds every code printed in this JVM; sentCode takes the last match for
     * that reason.
     */
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
    /**
     * Guards against replacing System.out twice, since other classes may also call readSmsCodes
     * through loginBySmsCode.
     */
    private static boolean capturing;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server must be running before any screen starts.
        StubServerRule.start();
        readSmsCodes();
    }

    /** The stand-in prints the SMS codes it sends; keep a copy to read them. */
    static synchronized void readSmsCodes() {
        if (capturing) {
            return;
        }
        capturing = true;
        // Each byte goes to the real stdout and, under the buffer's lock, into the copy. The
        // server's threads print while the test thread reads.
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                OUT.write(b);
                synchronized (PRINTED) {
                    PRINTED.write(b);
                }
            }
        }, true));
    }

    /** Logs in through the login screen with an SMS code and opens the home screen it starts. */
    static HomeActivity loginBySmsCode(String phone) throws Exception {
        // Called again here so a class that never ran this class's @BeforeClass still captures
        // codes.
        readSmsCodes();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("LOGIN_BACK_TYPE", 1)).setup().get();
        View register = login.findViewById(R.id.tv_register);
        // Tap refuses a view that is not shown, so the wait for it to become visible comes first.
        StubServerRule.waitUntil(() -> register.getVisibility() == View.VISIBLE);
        Tap.tap(register);
        ((EditText) login.findViewById(R.id.et_uesr)).setText(phone);
        // The code from an earlier test may still be the last one printed. Only a code different
        // from it counts as this send's.
        String before = sentCode(phone);
        Tap.tap(login.findViewById(R.id.tv_send_verife_code));
        StubServerRule.waitUntil(() -> sentCode(phone) != null && !sentCode(phone).equals(before));
        ((EditText) login.findViewById(R.id.et_password)).setText(sentCode(phone));
        Tap.tap(login.findViewById(R.id.bt_login));
        StubServerRule.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        // The login must start the home screen itself, not some other screen.
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // endTest comes first so no late answer lands after the EventBus is cleared.
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void smsCodeLoginOpensHomeWithTheStore() throws Exception {
        HomeActivity home = loginBySmsCode("13800000000");
        // The store name arrives in a later answer than the home screen itself.
        StubServerRule.waitUntil(() -> "车之美汽车服务中心".equals(text(home, R.id.tv_store_name)));
        // Waits for the home config as well, since an answer still on its way would reach this
        // home during the next test's set-up.
        StubServerRule.waitForHomeConfig(home);
    }

    @Test
    public void wrongSmsCodeShowsServerMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("LOGIN_BACK_TYPE", 1)).setup().get();
        View register = login.findViewById(R.id.tv_register);
        StubServerRule.waitUntil(() -> register.getVisibility() == View.VISIBLE);
        Tap.tap(register);
        ((EditText) login.findViewById(R.id.et_uesr)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("000000");
        // No code was requested, so the server rejects "000000".
        Tap.tap(login.findViewById(R.id.bt_login));
        // (a late answer of an earlier test's screen may toast before the login's own answer)
        StubServerRule.waitUntil(() -> ShadowToast.getLatestToast() != null
                && "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast().replace("\n", "")));
        // A rejected code must leave the login screen in place, starting nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordResetsItBySmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("LOGIN_BACK_TYPE", 1)).setup().get();
        Tap.tap(login.findViewById(R.id.tv_forgetpwd));
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.et_id)).setText("13900000001");
        String before = sentCode("13900000001");
        Tap.tap(reset.findViewById(R.id.bt_vcode));
        // The same wait-for-a-new-code pattern as loginBySmsCode, here for the reset screen's
        // code.
        StubServerRule.waitUntil(() -> sentCode("13900000001") != null && !sentCode("13900000001").equals(before));
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText("new_888");
        ((EditText) reset.findViewById(R.id.et_new_pwd_sure)).setText("new_889");
        Tap.tap(reset.findViewById(R.id.bt_submit));
        // With a code sent but not typed, the empty-code check fires before the password check.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.et_vcode)).setText(sentCode("13900000001"));
        Tap.tap(reset.findViewById(R.id.bt_submit));
        // "new_888" and "new_889" differ, so the screen stops on the mismatch before sending
        // anything.
        assertEquals("新密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.et_new_pwd_sure)).setText("new_888");
        Tap.tap(reset.findViewById(R.id.bt_submit));
        StubServerRule.waitUntil(reset::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password proves the server took the reset.
        StubServerRule.loginToHome("13900000001", "new_888");
    }

    @Test
    public void accountHubShowsStoreAndEditsItsName() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        Tap.tap(home.findViewById(R.id.rl_user_head));
        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Both name and address come from answers, so the wait is on both.
        StubServerRule.waitUntil(() -> "张店长".equals(text(detail, R.id.tv_name))
                && "示例路 88 号".equals(text(detail, R.id.tv_myaddress)));
        assertEquals("车之美汽车服务中心", text(detail, R.id.tv_store));
        assertEquals("08:30-18:30", text(detail, R.id.tv_mytime));

        Tap.tap(detail.findViewById(R.id.rl_store_name));
        StoreNameSettingActivity edit = Robolectric.buildActivity(StoreNameSettingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_store_name)).setText("车之美汽车服务中心（浦东店）超长超长超长超长");
        // The typed name has 22 characters, over the limit of 20, so the screen refuses it with a
        // toast and sends nothing.
        Tap.tap(edit.findViewById(R.id.bt_submit));
        assertEquals("长度不要超过20个字符", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_store_name)).setText("车之美浦东店");
        Tap.tap(edit.findViewById(R.id.bt_submit));
        // The screen finishes only after the server accepts the new name.
        StubServerRule.waitUntil(edit::isFinishing);

        // A fresh screen loads the name from the server again, so it shows what was saved, not
        // what was typed.
        AccountDetailActivity again = Robolectric.buildActivity(AccountDetailActivity.class,
                new Intent(home, AccountDetailActivity.class)).setup().get();
        StubServerRule.waitUntil(() -> "车之美浦东店".equals(text(again, R.id.tv_store)));
        // and back, so that the other tests see the seed name
        Tap.tap(again.findViewById(R.id.rl_store_name));
        StoreNameSettingActivity back = Robolectric.buildActivity(StoreNameSettingActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        ((EditText) back.findViewById(R.id.et_store_name)).setText("车之美汽车服务中心");
        // Restores the seed name, because the server's data persists for the rest of the class.
        Tap.tap(back.findViewById(R.id.bt_submit));
        StubServerRule.waitUntil(back::isFinishing);
    }

    @Test
    public void accountHubChangesTheAvatarFromTheAlbum() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        Tap.tap(home.findViewById(R.id.rl_user_head));
        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Tap.tap(detail.findViewById(R.id.rl_user_icon));
        // The avatar choice is a popup window, not a dialog, so it is found through the
        // application's latest popup.
        Tap.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.bt_gallery));
        Intent album = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Answers the album request with a content uri; the screen then asks for a crop of that
        // image.
        shadowOf(detail).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The crop returns a 20×20 bitmap in the "data" extra, which the screen uploads.
        shadowOf(detail).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        // The face becomes a server upload path only once the upload is answered, so the wait ends
        // with the saved link.
        StubServerRule.waitUntil(() -> String.valueOf(MemberInfoCache.getFace()).startsWith(System.getProperty("database_url") + "/upload/files/"));
        String face = MemberInfoCache.getFace();

        // a new login reads the member info back from the stand-in
        SpUtil.getPrefs().edit().clear().commit();
        // Preferences were cleared just before, so this login must load the face from the server
        // rather than keep the cached one.
        StubServerRule.loginToHome("13800000000", "123456");
        StubServerRule.waitUntil(() -> face.equals(MemberInfoCache.getFace()));
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        Tap.tap(home.findViewById(R.id.ic_set));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Tap.tap(settings.findViewById(R.id.bt_quit));
        // Log out asks for confirmation; the dialog's positive button carries it out.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // With the session cleared, reading userId gives 0.
        assertEquals(0, SpUtil.getInt("userId"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The last SMS code that the stand-in printed for the account, or null. */
    static String sentCode(String account) {
        String printed;
        synchronized (PRINTED) {
            // Copies and decodes the buffer under its lock, so it is read whole while other
            // threads print.
            printed = new String(PRINTED.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        }
        // Matches lines like "auth code for <account> (…): " followed by four to six digits, and
        // captures the digits.
        Matcher m = Pattern.compile("auth code for " + account + " \\([^)]*\\): (\\d{4,6})").matcher(printed);
        String code = null;
        // Keeps the last match, so the newest code for the account is returned.
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }
}
