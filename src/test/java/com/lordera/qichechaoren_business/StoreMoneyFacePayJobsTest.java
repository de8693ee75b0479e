package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.activity.CaptureActivity;
import com.lordera.qichechaoren_business.librarypublic.activity.VerificationCaptureActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.lorrorio.view.PaymentListAcitvity;
import com.lordera.qichechaoren_business.store.lorrorio.view.ReceiveMoneyResultActivity;
import com.lordera.qichechaoren_business.store.lorrorio.view.ScanPaymentActivity;
import com.lordera.qichechaoren_business.store.lorrorio.view.StoreFaceToFacePayActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store area's face-to-face charge: scanning the payer's code, the charge's end and its record. */
@RunWith(RobolectricTestRunner.class)
public class StoreMoneyFacePayJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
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
     * Face-to-face pay from the home screen's entrance: an amount, the payer's scanned code; the
     * payer never confirms, so after polling the charge is cancelled and the result screen shows
     * it failed; the payment records list it failed.
     */
    @Test
    public void faceToFaceChargeIsNeverPaidAndEndsFailed() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final RecyclerView entrances = home.findViewById(R.id.entrance_view);
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4);
        // the entrance reads the member info that the home stores once it has its answer
        StubServerRule.waitUntil(MemberInfoCache::isHasTPRole);
        Tap.tap(Tap.row(entrances, 3).findViewById(R.id.ll));
        final StoreFaceToFacePayActivity pay = Robolectric.buildActivity(StoreFaceToFacePayActivity.class,
                started(home, StoreFaceToFacePayActivity.class)).setup().get();
        ((EditText) pay.findViewById(R.id.et_money)).setText("88.5");
        // a payer code that the stand-in refuses (12345) is answered without a crash: the scan screen stays, nothing is charged
        final ScanPaymentActivity refused = scanPayerCode(pay, "12345");
        final Handler decoding = (Handler) field(CaptureActivity.class, "decodeHandler").get(refused);
        final android.app.Dialog loading = ((com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog)
                field(ScanPaymentActivity.class, "mDialog").get(refused)).getDialog();
        StubServerRule.waitUntil(() -> {
            shadowOf(decoding.getLooper()).idle();
            return shadowOf(loading).hasBeenDismissed();
        });
        assertEquals(null, StoreHomeJobsTest.nextStarted(refused, ReceiveMoneyResultActivity.class));
        final ScanPaymentActivity scan = scanPayerCode(pay, "286512345678901234");
        final Handler decoder = (Handler) field(CaptureActivity.class, "decodeHandler").get(scan);
        final Intent[] ended = new Intent[1];
        StubServerRule.waitUntil(() -> {
            shadowOf(decoder.getLooper()).idle();
            StoreMoneyJobsTest.passTime(1000); // the screen asks the charge's state every 2 s and cancels it after 5 s
            return (ended[0] = StoreHomeJobsTest.nextStarted(scan, ReceiveMoneyResultActivity.class)) != null;
        });
        ReceiveMoneyResultActivity result = Robolectric.buildActivity(ReceiveMoneyResultActivity.class, ended[0]).setup().get();
        assertEquals(result.getString(R.string.face_pay_fail), StoreHomeJobsTest.text(result, R.id.tv_status));

        Tap.tap(pay.findViewById(R.id.toolbar_right_tv));
        PaymentListAcitvity records = Robolectric.buildActivity(PaymentListAcitvity.class,
                started(pay, PaymentListAcitvity.class)).setup().get();
        final RecyclerView rows = records.findViewById(R.id.rv);
        StubServerRule.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(records.getString(R.string.receive_money_fail),
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    /** The amount keeps two decimals however they are typed: a digit typed or digits pasted after the dot are refused. */
    @Test
    public void faceToFaceAmountTakesNoThirdDecimal() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final RecyclerView entrances = home.findViewById(R.id.entrance_view);
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4);
        StubServerRule.waitUntil(MemberInfoCache::isHasTPRole);
        Tap.tap(Tap.row(entrances, 3).findViewById(R.id.ll));
        final StoreFaceToFacePayActivity pay = Robolectric.buildActivity(StoreFaceToFacePayActivity.class,
                started(home, StoreFaceToFacePayActivity.class)).setup().get();
        EditText money = pay.findViewById(R.id.et_money);
        money.setText("88.50");
        money.getText().insert(3, "9");
        assertEquals("88.50", money.getText().toString());
        money.setText("88.");
        money.getText().insert(3, "125");
        assertEquals("88.", money.getText().toString());
        money.getText().insert(3, "12");
        assertEquals("88.12", money.getText().toString());
    }

    /** The intent of the screen of that class, once something has started it. */
    private static Intent started(android.app.Activity from, Class<?> cls) throws Exception {
        final Intent[] next = new Intent[1];
        StubServerRule.waitUntil(() -> (next[0] = StoreHomeJobsTest.nextStarted(from, cls)) != null);
        return next[0];
    }

    /** A camera frame (grey bytes) holding the text as a QR code. */
    private static byte[] qrFrame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] frame = new byte[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                frame[y * 240 + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    private static java.lang.reflect.Field field(Class<?> cls, String name) throws Exception {
        java.lang.reflect.Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** 扫码收款 on the face-pay screen, and the payer's code shown to the scan screen that it opens. */
    private static ScanPaymentActivity scanPayerCode(StoreFaceToFacePayActivity pay, String code) throws Exception {
        Tap.tap(pay.findViewById(R.id.button_scan));
        ScanPaymentActivity scan = Robolectric.buildActivity(ScanPaymentActivity.class,
                started(pay, ScanPaymentActivity.class)).setup().get();
        field(VerificationCaptureActivity.class, "mHandler").set(scan, new Handler(Looper.getMainLooper()));
        scan.onPreviewFrame(qrFrame(code), 240, 240);
        return scan;
    }
}
