/*
 * Tests the wallet's repay screen under Robolectric against the stub server. The channel list
 * loads, amount edits are validated on the screen, and confirm goes through the pay SDK, whose
 * answer here is a cancel that leaves the bill unpaid. openRepay logs in, starts the screen with a
 * JSON bill in the DATA extra and waits for three channels. The last test instead sends a
 * cancelled WeChat pay response through that SDK's message channel to the callback activity and
 * checks the broadcast it sends.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.wallet.view.RepayActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Payment (librarypay): the cashier's repay channels and a credit repayment through the chosen
 * channel; the pay SDK's stand-in answers cancelled, and the screen shows that.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPayTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Started once per class; openRepay logs in through it before each test's screen is built.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The repay screen as the bill screen (BillRepayInfoFragment) starts it for one of its bills. */
    static RepayActivity openRepay(String billNo) throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // Amounts in the bill JSON are scaled by 100: stayAmount 900000 is shown as 9000 on the
        // screen, as the first test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepayActivity.class).putExtra(RepayActivity.DATA,
                "{\"no\":\"" + billNo + "\",\"stayAmount\":900000,\"totalAmount\":900000}");
        RepayActivity repay = Robolectric.buildActivity(RepayActivity.class, intent).setup().get();
        ListView channels = (ListView) repay.findViewById(R.id.lv_pay_select);
        // The screen is returned only after the server's three channels are shown.
        StubServerRule.waitUntil(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 3);
        return repay;
    }

    @Test
    public void repayingABillThroughAlipayEndsUnpaidAndConfirmCanBeTappedAgain() throws Exception {
        RepayActivity repay = openRepay("HB202612");
        assertEquals("可还9000元", ((TextView) repay.findViewById(R.id.tv_can_repay_money)).getText().toString());

        Tap.tap(repay.findViewById(R.id.bt_confirm));
        // A cancelled pay shows the failure toast, and confirm is enabled again with the screen
        // still open, so the user can retry.
        StubServerRule.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(repay.findViewById(R.id.bt_confirm).isEnabled());
        assertTrue(!repay.isFinishing());
    }

    @Test
    public void anAmountAboveTheBillOrAnUnconfirmedEditIsStoppedByTheScreen() throws Exception {
        RepayActivity repay = openRepay("HB202612");
        // The first tap switches the amount to edit mode, and confirm is refused with a toast
        // while editing.
        Tap.tap(repay.findViewById(R.id.tv_edit_repay_price));
        Tap.tap(repay.findViewById(R.id.bt_confirm));
        assertEquals("请确认本次还款金额", ShadowToast.getTextOfLatestToast());
        ((TextView) repay.findViewById(R.id.et_repay_price)).setText("9000.01");
        // Tapping the edit control again validates the amount: 9000.01 is one cent above the 9000
        // that can be repaid.
        Tap.tap(repay.findViewById(R.id.tv_edit_repay_price));
        assertEquals("还款金额不能大于最大可还金额", ShadowToast.getTextOfLatestToast());
        ((TextView) repay.findViewById(R.id.et_repay_price)).setText("0");
        // Zero is below the 0.01 minimum and is refused.
        Tap.tap(repay.findViewById(R.id.tv_edit_repay_price));
        assertEquals("还款金额不能小于0.01元", ShadowToast.getTextOfLatestToast());
        // After a refused amount the control still shows its finish label, so the screen stays in
        // edit mode.
        assertEquals("完成", ((TextView) repay.findViewById(R.id.tv_edit_repay_price)).getText().toString());
    }

    @Test
    public void choosingWeChatWithoutTheWeChatAppIsRefusedByTheScreen() throws Exception {
        RepayActivity repay = openRepay("HB202612");
        ListView channels = (ListView) repay.findViewById(R.id.lv_pay_select);
        // With row 1 chosen and no WeChat app installed, the screen refuses with a tip and does
        // not start a pay.
        Tap.item(channels, 1); // 微信支付
        Tap.tap(repay.findViewById(R.id.bt_confirm));
        StubServerRule.waitUntil(() -> repay.getString(R.string.not_installed_we_chat_app_tip)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(repay.findViewById(R.id.bt_confirm).isEnabled());
    }

    @Test
    public void weChatsCancelledPayAnswerReachesTheCallbackScreenWhichBroadcastsIt() throws Exception {
        // WeChat answers a pay at <package>.wxapi.WXPayEntryActivity, through its SDK's message channel
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        // ERR_USER_CANCEL is -2, the code the broadcast is expected to carry below.
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "wx70002";
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = new android.os.Bundle();
        // The response is packed into the bundle and sent as the WeChat app would, which starts
        // the entry activity named in targetClassName.
        resp.toBundle(args.bundle);
        com.tencent.mm.opensdk.channel.MMessageActV2.send(app, args);
        // and the WeChat app marks its answers with its token key
        Intent callback = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The package's wxapi entry resolves to an alias whose target is the librarypay activity.
        assertEquals(com.lordera.qichechaoren_business.librarypay.pay.wxapi.WXPayEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(callback, 0).activityInfo.targetActivity);

        android.app.Activity screen = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.librarypay.pay.wxapi.WXPayEntryActivity.class, callback).setup().get();
        // The last broadcast sent is the one the callback screen raised while it was being set up.
        Intent result = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("PAY_BROADCAST_WECHAT_RESULT", result.getAction());
        assertEquals(-2, result.getIntExtra("PAY_RESULT_CODE_PAY", 0));
        // The callback screen finishes itself once it has broadcast the result.
        assertTrue(screen.isFinishing());
    }
}
