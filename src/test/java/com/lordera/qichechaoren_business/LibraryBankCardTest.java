/*
 * Drives the settlement bank card flow end to end under Robolectric against the stub server. Each
 * test logs in, walks from the account detail screen to the card screen, passes the login-password
 * screen and fills the card input screen, then checks the toast and the next screen. Screens are
 * chained by next, which reads the intent one activity started and builds the target activity from
 * it, so each step depends on the previous screen having started exactly the expected activity.
 * Bottom-sheet pickers are driven by pickInSheet, which matches a row by its text in the latest
 * dialog. tearDown clears the server, event bus, shared toast and preferences so tests do not see
 * each other's state.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.activity.receivables.BankListActivity;
import com.lordera.qichechaoren_business.librarypublic.activity.receivables.ReceivablesCardActivity;
import com.lordera.qichechaoren_business.librarypublic.activity.receivables.ReceivablesInputActivity;
import com.lordera.qichechaoren_business.librarypublic.activity.receivables.ReceivablesLoginActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settlement bank card: from the account detail screen to the card, the login-password check,
 * the input with bank list and area picker, and the change stored by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryBankCardTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; every test below relies on its answers for login, the
        // password check, the bank list, the areas and the card change.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test, failing ones included, so that preferences and server state from
        // one test do not leak into the next.
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void changeTheCardThroughPasswordBankAndAreaAndSeeItOnTheAccount() throws Exception {
        ReceivablesCardActivity card = openCard();
        // Before any change, the card screen shows the bank of the card the server holds for the
        // seed user.
        assertEquals("中国工商银行", text(card, R.id.tv_bank_name));
        assertTrue(card.findViewById(R.id.bt_card_change).isEnabled());
        Tap.tap(card.findViewById(R.id.bt_card_change));
        ReceivablesLoginActivity login = next(card, ReceivablesLoginActivity.class);

        // Toasts left over from login are cleared so that the wait below only sees the toast
        // raised by this password check.
        ShadowToast.reset();
        // While the password field is empty, the next button stays disabled.
        assertFalse(login.findViewById(R.id.bt_next).isEnabled());
        ((EditText) login.findViewById(R.id.et_bank_password)).setText("654321");
        Tap.tap(login.findViewById(R.id.bt_next));
        // The password check is answered asynchronously, so the test polls for the toast instead
        // of asserting right after the tap.
        StubServerRule.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the user on this screen: no activity is started.
        assertNull(shadowOf(login).peekNextStartedActivity());
        ((EditText) login.findViewById(R.id.et_bank_password)).setText("123456");
        Tap.tap(login.findViewById(R.id.bt_next));
        // The correct password is answered asynchronously too, and the input screen is started
        // only after that answer.
        StubServerRule.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        ReceivablesInputActivity input = next(login, ReceivablesInputActivity.class);

        Tap.tap(input.findViewById(R.id.ll_bank));
        // getNextStartedActivity consumes the intent. The same intent is reused below as the
        // request when the bank list's result is fed back.
        Intent toBanks = shadowOf(input).getNextStartedActivity();
        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class, toBanks).setup().get();
        ListView list = (ListView) banks.findViewById(R.id.lv_bank);
        // The bank list fills from the server with four entries; list position 2 is the third
        // bank.
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        Tap.item(list, 2);
        // Robolectric does not deliver results between activities built separately, so the bank
        // list's result intent is handed to the input screen by hand.
        shadowOf(input).receiveResult(toBanks, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("招商银行", text(input, R.id.et_bank_name));

        Tap.tap(input.findViewById(R.id.ll_city));
        // Province and city are picked in two sheets shown one after the other; the address field
        // joins them with a single space.
        pickInSheet("浙江省");
        pickInSheet("杭州市");
        assertEquals("浙江省 杭州市", text(input, R.id.et_address));
        ((EditText) input.findViewById(R.id.et_bank_no)).setText("6225880000005678");
        // With the branch field still empty, submit stays disabled; filling the branch is what
        // enables it.
        assertFalse(input.findViewById(R.id.bt_submit).isEnabled());
        ((EditText) input.findViewById(R.id.et_branch_bank)).setText("西湖支行");
        assertTrue(input.findViewById(R.id.bt_submit).isEnabled());
        Tap.tap(input.findViewById(R.id.bt_submit));
        // A started activity marks a successful submit, and the toast is checked only after that.
        StubServerRule.waitUntil(() -> shadowOf(input).peekNextStartedActivity() != null);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        AccountDetailActivity account = next(input, AccountDetailActivity.class);
        // The account screen reloads the card from the server. Its cash line shows the new bank
        // and the last four digits of the typed number: 6225880000005678 gives 5678.
        StubServerRule.waitUntil(() -> text(account, R.id.tv_cash_info).equals("招商银行\n尾号5678"));
    }

    @Test
    public void aCardNumberTheServerRefusesShowsItsMessage() throws Exception {
        ReceivablesCardActivity card = openCard();
        Tap.tap(card.findViewById(R.id.bt_card_change));
        ReceivablesLoginActivity login = next(card, ReceivablesLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_bank_password)).setText("123456");
        Tap.tap(login.findViewById(R.id.bt_next));
        StubServerRule.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        ReceivablesInputActivity input = next(login, ReceivablesInputActivity.class);
        Tap.tap(input.findViewById(R.id.ll_bank));
        // The bank pick is answered directly with id and name extras, without opening the bank
        // list.
        shadowOf(input).receiveResult(shadowOf(input).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("id", 1).putExtra("name", "中国工商银行"));
        Tap.tap(input.findViewById(R.id.ll_city));
        // The same text is the province and the city here, so it is picked in two successive
        // sheets; the reset in pickInSheet keeps the second call from matching the first sheet.
        pickInSheet("上海市");
        pickInSheet("上海市");
        ((EditText) input.findViewById(R.id.et_bank_no)).setText("1234");
        ((EditText) input.findViewById(R.id.et_branch_bank)).setText("浦东支行");
        // Cleared so that the wait below catches only the toast raised by the submit.
        ShadowToast.reset();
        Tap.tap(input.findViewById(R.id.bt_submit));
        StubServerRule.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The message comes from the server refusing the four-digit card number, and no next
        // screen is started.
        assertEquals("银行卡号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).peekNextStartedActivity());
    }

    @Test
    public void aProvinceLeftWithoutItsCityKeepsTheAreaThatIsShown() throws Exception {
        ReceivablesCardActivity card = openCard();
        Tap.tap(card.findViewById(R.id.bt_card_change));
        ReceivablesLoginActivity login = next(card, ReceivablesLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_bank_password)).setText("123456");
        Tap.tap(login.findViewById(R.id.bt_next));
        StubServerRule.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        ReceivablesInputActivity input = next(login, ReceivablesInputActivity.class);
        Tap.tap(input.findViewById(R.id.ll_bank));
        shadowOf(input).receiveResult(shadowOf(input).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("id", 1).putExtra("name", "中国工商银行"));
        Tap.tap(input.findViewById(R.id.ll_city));
        pickInSheet("浙江省");
        pickInSheet("杭州市");
        // another province is picked, then its city list is cancelled
        Tap.tap(input.findViewById(R.id.ll_city));
        // Only the province is picked. pickInSheet resets the dialog record, so the wait below
        // sees the city sheet that follows.
        pickInSheet("上海市");
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null && find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上海市") != null);
        // Cancelling the city sheet must leave the province and city confirmed earlier in the
        // address field.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel));
        assertEquals("浙江省 杭州市", text(input, R.id.et_address));
        ((EditText) input.findViewById(R.id.et_bank_no)).setText("6225880000005678");
        ((EditText) input.findViewById(R.id.et_branch_bank)).setText("西湖支行");
        ShadowToast.reset();
        Tap.tap(input.findViewById(R.id.bt_submit));
        StubServerRule.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // next asserts that the account screen was the activity started after the submit.
        next(input, AccountDetailActivity.class);
    }

    /** Home, the user head, then the account's receivables row: the card screen its starter opens. */
    private static ReceivablesCardActivity openCard() throws Exception {
        // Logs in with the seed user's phone and password and returns the home screen.
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        Tap.tap(home.findViewById(R.id.rl_user_head));
        AccountDetailActivity account = next(home, AccountDetailActivity.class);
        // Waits until the account screen has loaded the current card, whose line contains the
        // tail-number text, before opening the card screen.
        StubServerRule.waitUntil(() -> text(account, R.id.tv_cash_info).contains("尾号"));
        Tap.tap(account.findViewById(R.id.rl_gather_info));
        return next(account, ReceivablesCardActivity.class);
    }

    /**
     * Waits until the latest dialog shows a view with exactly this text, taps that view, then
     * clears the dialog record.
     */
    private static void pickInSheet(String name) throws Exception {
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null && find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), name) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Tap.tap(find(sheet.getWindow().getDecorView(), name));
        // Without this reset, the next call's wait could match the sheet that was just tapped
        // instead of the one the tap opens.
        ShadowDialog.reset();
    }

    /**
     * Depth-first search of the view tree for the first TextView, subclasses included, whose whole
     * text equals the given string; returns null when nothing matches.
     */
    private static View find(View view, String text) {
        // Matching is exact, so padded or partial text does not match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Consumes the next intent the given activity started, asserts that it targets the expected
     * class, and builds that activity through its full setup. If nothing was started, the intent
     * is null and getComponent throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException when the view is not a TextView, and NullPointerException when
        // the id is not in the layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
