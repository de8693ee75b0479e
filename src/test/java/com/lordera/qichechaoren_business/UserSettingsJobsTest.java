/*
 * Robolectric tests that drive the merchant app's settings screens against the stub server:
 * changing and first setting a login password, opening hours and contact phone on the account hub,
 * the rest (歇业) setting and its reason picker, the feedback, about, QR-code and push-notification
 * screens, and the gesture lock after a recreate. Each test logs in through StubServerRule,
 * reaches a screen with open (tap the entrance, then build the activity from the intent it
 * started), and polls for server answers with StubServerRule.waitUntil. Tests that change the
 * seeded account, such as its password or the store's rest state, change it back before they end.
 * After each test, tearDown clears the app's shared preferences, so flags a test stored there do
 * not reach the next test.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lordera.qichechaoren_business.activity.SettingActivity;
import com.lordera.qichechaoren_business.activity.Gesture.GestureSettingActivity;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;
import com.lordera.qichechaoren_business.userinfo.message.view.activity.MessageSettingActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.AboutUsActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.BusinessSettingActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.ChangePasswordActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.FeedBackActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.SetPasswordActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.ShareZxingBitmapActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.StoreConnectionActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the settings screens, started from the settings screen or the account hub. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsJobsTest {

    /**
     * Runs once, before any test of the class; every test relies on the stub server's seeded
     * accounts, such as 13800000000 with password 123456.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // commit writes the cleared preferences synchronously, so the clear is complete when the
        // next test starts reading them.
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void changePasswordChecksTheOldOneThenLogsOut() throws Exception {
        // The first submission gives a wrong old password (654321), which the server refuses with
        // 原密码错误 and no screen is started.
        ChangePasswordActivity change = open(settings("13800000000", "123456"), R.id.ll_change_account_pasw,
                ChangePasswordActivity.class);
        submitPasswords(change, "654321", "abc1234");
        StubServerRule.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity consumes the recorded intent, so the check after the correct
        // submission sees only the screen started by that one.
        assertEquals(null, shadowOf(change).getNextStartedActivity());
        submitPasswords(change, "123456", "abc1234");
        // peek leaves the intent in place for the assertion that follows.
        StubServerRule.waitUntil(() -> shadowOf(change).peekNextStartedActivity() != null);
        // A successful change logs the user out to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());

        // and back, so that the other tests keep the seed password
        HomeActivity home = StubServerRule.loginToHome("13800000000", "abc1234");
        // Logging in with abc1234 proves the new password was stored; the change screen is then
        // built directly from an intent rather than reached through the settings screen.
        ChangePasswordActivity back = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(home, ChangePasswordActivity.class)).setup().get();
        submitPasswords(back, "abc1234", "123456");
        // The screen finishing shows the restore back to 123456 went through.
        StubServerRule.waitUntil(back::isFinishing);
    }

    @Test
    public void firstPasswordIsSetOnceForAnAccountWithoutOne() throws Exception {
        // the other tests may have reset this user's password: log in by SMS code
        SettingActivity settings = open(UserAccountJobsTest.loginBySmsCode("13900000001"), R.id.ic_set, SettingActivity.class);
        // not_set in the password row shows the account has no login password yet, which is the
        // case SetPasswordActivity is for.
        StubServerRule.waitUntil(() -> settings.getString(R.string.not_set).equals(text(settings, R.id.tv_password_change)));
        SetPasswordActivity set = open(settings, R.id.ll_change_account_pasw, SetPasswordActivity.class);
        // empty fields: 提交 is off and neither delete icon shows
        assertFalse(set.findViewById(R.id.bt_submit).isEnabled());
        assertEquals(View.GONE, set.findViewById(R.id.v_delpwd).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.iv_confirm_del_password).getVisibility());
        ((EditText) set.findViewById(R.id.et_set_password)).setText("first_1");
        ((EditText) set.findViewById(R.id.et_confirm_password)).setText("first_2");
        // first_1 and first_2 differ, so the screen refuses on its own; the toast is asserted
        // without waiting, so no server round trip is involved.
        Tap.tap(set.findViewById(R.id.bt_submit));
        assertEquals(set.getString(R.string.password_not_same), ShadowToast.getTextOfLatestToast());
        // the confirmation's delete icon clears it and hides itself
        Tap.tap(set.findViewById(R.id.iv_confirm_del_password));
        assertEquals("", text(set, R.id.et_confirm_password));
        assertEquals(View.GONE, set.findViewById(R.id.iv_confirm_del_password).getVisibility());
        ((EditText) set.findViewById(R.id.et_confirm_password)).setText("first_1");
        // Matching entries (first_1 twice) are sent, and the screen finishes once the server
        // accepts.
        Tap.tap(set.findViewById(R.id.bt_submit));
        StubServerRule.waitUntil(set::isFinishing);

        // A second first-password request for the same account is refused by the server, since one
        // is now set.
        SetPasswordActivity again = Robolectric.buildActivity(SetPasswordActivity.class,
                new Intent(settings, SetPasswordActivity.class)).setup().get();
        ((EditText) again.findViewById(R.id.et_set_password)).setText("first_3");
        ((EditText) again.findViewById(R.id.et_confirm_password)).setText("first_3");
        Tap.tap(again.findViewById(R.id.bt_submit));
        StubServerRule.waitUntil(() -> "已设置过登录密码，请使用修改密码".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in with first_1, not the refused first_3, proves which password the server kept.
        StubServerRule.loginToHome("13900000001", "first_1");
    }

    @Test
    public void openingHoursAndContactPhoneAreStored() throws Exception {
        // accountHub logs in as 13800000000 and waits until the opening hours are filled in.
        AccountDetailActivity detail = accountHub();
        Tap.tap(detail.findViewById(R.id.rl_time));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // rb_start_button chooses the start time, so the picker's 9:00 becomes the start; the
        // expected 09:00-18:30 keeps 18:30 as the end.
        Tap.tap(dialog.findViewById(R.id.rb_start_button));
        TimePicker picker = dialog.findViewById(R.id.dp_time);
        picker.setHour(9);
        picker.setMinute(0);
        Tap.tap(dialog.findViewById(R.id.cb_saturday));
        Tap.tap(dialog.findViewById(R.id.btn_pos));
        // The hub shows the new hours only after the server has stored them, hence the wait.
        StubServerRule.waitUntil(() -> "09:00-18:30".equals(text(detail, R.id.tv_mytime)));

        Tap.tap(detail.findViewById(R.id.rl_phone));
        Intent started = shadowOf(detail).getNextStartedActivity();
        StoreConnectionActivity phone = Robolectric.buildActivity(StoreConnectionActivity.class, started).setup().get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("12345");
        // 12345 is too short for a mobile number and is refused locally.
        Tap.tap(phone.findViewById(R.id.bt_confirm));
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13811112222");
        ((EditText) phone.findViewById(R.id.et_areacode)).setText("021");
        ((EditText) phone.findViewById(R.id.et_tel)).setText("66667777");
        Tap.tap(phone.findViewById(R.id.bt_confirm));
        StubServerRule.waitUntil(phone::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        AccountDetailActivity again = accountHub();
        // The hub joins the mobile and the landline with a line break, and area code and landline
        // with a hyphen: 13811112222, then 021-66667777.
        assertEquals("13811112222\n021-66667777", text(again, R.id.tv_myconnect));
        // A fresh login and hub show the values the server returned, not what the first hub screen
        // kept.
        assertEquals("09:00-18:30", text(again, R.id.tv_mytime));
    }

    @Test
    public void aLandlineAloneIsStoredWhenItsAreaCodeIsTypedLast() throws Exception {
        AccountDetailActivity detail = accountHub();
        Tap.tap(detail.findViewById(R.id.rl_phone));
        // Mobile and area code are emptied first, so only a landline is entered, and its area code
        // is typed after the number.
        StoreConnectionActivity phone = Robolectric.buildActivity(StoreConnectionActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("");
        ((EditText) phone.findViewById(R.id.et_areacode)).setText("");
        ((EditText) phone.findViewById(R.id.et_tel)).setText("55556666");
        ((EditText) phone.findViewById(R.id.et_areacode)).setText("0571");
        // The confirm button must be enabled even though the area code was the last field typed.
        assertTrue(phone.findViewById(R.id.bt_confirm).isEnabled());
        Tap.tap(phone.findViewById(R.id.bt_confirm));
        StubServerRule.waitUntil(phone::isFinishing);

        // With no mobile, the stored contact is the landline alone, 0571-55556666, with no line
        // break.
        assertEquals("0571-55556666", text(accountHub(), R.id.tv_myconnect));
    }

    @Test
    public void restSettingPicksAReasonAndClosesTheStore() throws Exception {
        // Taken before the screen opens, as the set that StubServerRule.answered compares against.
        java.util.Set<Object> before = StubServerRule.volleyOut();
        AccountDetailActivity detail = accountHub();
        Tap.tap(detail.findViewById(R.id.rl_business));
        BusinessSettingActivity rest = Robolectric.buildActivity(BusinessSettingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        Tap.tap(rest.findViewById(R.id.bus_off_rb));
        // 提交 stays off until a reason is picked
        assertFalse(rest.findViewById(R.id.bt_commit).isEnabled());
        // the picker opens once the screen's request for the reasons has answered; the reason is picked
        // once the store's rest, asked when 歇业 is checked, has answered too, as that answer refills it
        StubServerRule.answered(before);
        // Taps the reason row again and again until a popup exists, since the picker does not open
        // before the reasons have arrived.
        StubServerRule.waitUntil(() -> {
            Tap.tap(rest.findViewById(R.id.rl_reason));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView reasons = popup.getContentView().findViewById(R.id.lv_reason);
        // The seed offers three reasons; index 1 is 节假日休息, as the assertion after confirming
        // shows.
        StubServerRule.waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 3);
        Tap.item(reasons, 1);
        Tap.tap(popup.getContentView().findViewById(R.id.tv_confirm));
        assertEquals("节假日休息", text(rest, R.id.tv_reason));
        Tap.tap(rest.findViewById(R.id.bt_commit));
        // The toast is the sign that the server stored the rest state.
        StubServerRule.waitUntil(() -> "设置成功，2秒后自动返回".equals(ShadowToast.getTextOfLatestToast()));

        // the home's 门店管理 says so too
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The home screen reads the store state anew after the login and labels it 已歇业.
        AppHomeJobsTest.waitForStoreLabel(home, "已歇业");
        AccountDetailActivity again = open(home, R.id.rl_user_head, AccountDetailActivity.class);
        // startsWith because the status may carry more text after 暂停营业.
        StubServerRule.waitUntil(() -> text(again, R.id.tv_business_status).startsWith("暂停营业"));
        // open again (the screen starts on "closed" now), so that the other tests see an open store
        Tap.tap(again.findViewById(R.id.rl_business));
        BusinessSettingActivity reopen = Robolectric.buildActivity(BusinessSettingActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        // The screen now opens with 歇业 checked, showing it reads the stored state.
        assertEquals(R.id.bus_off_rb, ((RadioGroup) reopen.findViewById(R.id.bus_type_rg)).getCheckedRadioButtonId());
        Tap.tap(reopen.findViewById(R.id.bus_on_rb));
        // The earlier success toast has the same text, so it is reset first; otherwise the wait
        // below would match it at once.
        ShadowToast.reset();
        Tap.tap(reopen.findViewById(R.id.bt_commit));
        StubServerRule.waitUntil(() -> "设置成功，2秒后自动返回".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 歇业's picker: a reason typed under 其他原因 stays in its box when the picker, closed and opened again, lists its reasons anew. */
    @Test
    public void restSettingKeepsATypedReasonWhenThePickerListsItsReasonsAgain() throws Exception {
        java.util.Set<Object> before = StubServerRule.volleyOut();
        AccountDetailActivity detail = accountHub();
        Tap.tap(detail.findViewById(R.id.rl_business));
        BusinessSettingActivity rest = Robolectric.buildActivity(BusinessSettingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        Tap.tap(rest.findViewById(R.id.bus_off_rb));
        StubServerRule.answered(before);
        StubServerRule.waitUntil(() -> {
            Tap.tap(rest.findViewById(R.id.rl_reason));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView reasons = popup.getContentView().findViewById(R.id.lv_reason);
        StubServerRule.waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 3);
        // Index 2 is the 其他原因 row, whose EditText takes a typed reason.
        Tap.item(reasons, 2);
        ((EditText) Tap.itemRow(reasons, 2).findViewById(R.id.et_reason)).setText("门店搬迁");
        // Cancel closes the picker without applying the reason.
        Tap.tap(popup.getContentView().findViewById(R.id.tv_cancel));
        // The reopened picker is checked through the same list reference, so the test expects the
        // same ListView to be shown again.
        Tap.tap(rest.findViewById(R.id.rl_reason));
        Tap.item(reasons, 2);
        // The typed text must survive the list being refilled.
        assertEquals("门店搬迁", ((EditText) Tap.itemRow(reasons, 2).findViewById(R.id.et_reason)).getText().toString());
        Tap.tap(popup.getContentView().findViewById(R.id.tv_confirm));
        // Confirming applies the typed text as the reason.
        assertEquals("门店搬迁", text(rest, R.id.tv_reason));
    }

    @Test
    public void feedbackAboutQrCodeAndPushSettingsOpenFromSettings() throws Exception {
        SettingActivity settings = settings("13800000000", "123456");
        FeedBackActivity feedback = open(settings, R.id.ll_feed_back, FeedBackActivity.class);
        // Submitting empty feedback is refused locally.
        Tap.tap(feedback.findViewById(R.id.tv_feed_back_commit));
        assertEquals("您还没有填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_feed_back_msg)).setText("希望增加批量核销");
        Tap.tap(feedback.findViewById(R.id.tv_feed_back_commit));
        StubServerRule.waitUntil(feedback::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());

        AboutUsActivity about = open(settings, R.id.ll_about_us, AboutUsActivity.class);
        // The about screen's label begins with the app name; anything after it is not checked.
        assertTrue(text(about, R.id.tv_app).startsWith(about.getString(R.string.app_name)));

        // Opening the share screen makes the app store its invite URL under QR_CODE_URL_KEY
        // followed by the user id.
        open(settings, R.id.ll_customer_server, ShareZxingBitmapActivity.class);
        StubServerRule.waitUntil(() -> ("https://qr.merchant.example/invite/" + UserSession.getUserId())
                .equals(SpUtil.getString("QR_CODE_URL_KEY" + UserSession.getUserId())));

        MessageSettingActivity push = open(settings, R.id.ll_message_notify, MessageSettingActivity.class);
        // While notifications are allowed, the status reads message_open.
        assertEquals(push.getString(R.string.message_open), text(push, R.id.tv_status));
        // notifications turned off for the app (app op 11, posting notifications)
        shadowOf((android.app.AppOpsManager) push.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(11,
                push.getApplicationInfo().uid, push.getPackageName(), android.app.AppOpsManager.MODE_IGNORED);
        // A new screen is built because the notification state is checked again when the screen is
        // created, after the app op was set to ignored.
        MessageSettingActivity off = open(settings, R.id.ll_message_notify, MessageSettingActivity.class);
        assertEquals(push.getString(R.string.message_close), text(off, R.id.tv_status));
    }

    @Test
    public void gestureLockSettingKeepsItsScreenWhenRecreated() throws Exception {
        // Logging in first gives the screen a signed-in session to show.
        StubServerRule.loginToHome("13800000000", "123456");
        // the lock was turned on on an earlier visit
        SpUtil.putBoolean("enablegeturestate", true);
        // nothing in the app starts this screen; it is opened as the manifest declares it
        org.robolectric.android.controller.ActivityController<GestureSettingActivity> gesture =
                Robolectric.buildActivity(GestureSettingActivity.class).setup();
        // turned, as a rotation does: the screen is built again from its saved state
        gesture.recreate();
        // After recreate, get returns the rebuilt instance, not the one first set up.
        GestureSettingActivity again = gesture.get();
        // The checkbox is restored as checked from the stored flag, and the edit section shows
        // with it.
        assertTrue(((CheckBox) again.findViewById(R.id.ck_enablegesture)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_edit).getVisibility());
        // Going through pause, stop and destroy must leave the stored flag on.
        gesture.pause().stop().destroy();
        assertTrue(SpUtil.getBoolean("enablegeturestate", false));
    }

    /**
     * Both new-password fields get the same value, so only the old-password check decides the
     * outcome.
     */
    private static void submitPasswords(ChangePasswordActivity change, String old, String fresh) {
        ((EditText) change.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) change.findViewById(R.id.et_new_pwd)).setText(fresh);
        ((EditText) change.findViewById(R.id.et_new_pwd_sure)).setText(fresh);
        Tap.tap(change.findViewById(R.id.bt_submit));
    }

    /**
     * Logs in and opens the settings screen, then waits until the password row has text, meaning
     * the account info has loaded.
     */
    private static SettingActivity settings(String user, String password) throws Exception {
        HomeActivity home = StubServerRule.loginToHome(user, password);
        SettingActivity settings = open(home, R.id.ic_set, SettingActivity.class);
        StubServerRule.waitUntil(() -> !"".equals(text(settings, R.id.tv_password_change)));
        return settings;
    }

    /**
     * Always the seeded 13800000000 account; the non-empty opening hours mean the hub has its data
     * from the server.
     */
    private static AccountDetailActivity accountHub() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        AccountDetailActivity detail = open(home, R.id.rl_user_head, AccountDetailActivity.class);
        StubServerRule.waitUntil(() -> !"".equals(text(detail, R.id.tv_mytime)));
        return detail;
    }

    /** Clicks the entrance and builds the screen from the intent that it started. */
    private static <T extends Activity> T open(Activity from, int entrance, Class<T> screen) {
        Tap.tap(from.findViewById(entrance));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here if the entrance started another screen, before anything is built from the
        // intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so its views and first
        // requests are in place.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Casts to TextView, which also covers EditText fields.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
