package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.order.store_order.view.LogisticsCaptureActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The waybill scan of the store's orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderWaybillTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** Shows a scanner a frame (NV21, 640 x 480) holding the code as a CODE 128 bar code, as its camera would. */
    static void showTheBarcode(com.lordera.qichechaoren_business.librarypublic.activity.CaptureActivity scan, String code) throws Exception {
        int width = 640;
        int height = 480;
        com.google.zxing.common.BitMatrix bars = new com.google.zxing.oned.Code128Writer()
                .encode(code, com.google.zxing.BarcodeFormat.CODE_128, width, 1);
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                frame[y * width + x] = (byte) (bars.get(x, 0) ? 0 : 255);
            }
        }
        scan.onPreviewFrame(frame, width, height);
    }

    /**
     * A scanner as the manifest lets it be started, without its scan line: the line repeats without
     * end, and the test's looper would draw its frames for ever (its message is let go unhandled).
     */
    static org.robolectric.android.controller.ActivityController<LogisticsCaptureActivity> openScanner() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LogisticsCaptureActivity.class);
        org.robolectric.android.controller.ActivityController<LogisticsCaptureActivity> scanner =
                Robolectric.buildActivity(LogisticsCaptureActivity.class, intent).create();
        java.lang.reflect.Field handler = LogisticsCaptureActivity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(scanner.get(), new android.os.Handler(android.os.Looper.getMainLooper()));
        return scanner.start().postCreate(null).resume().visible();
    }

    @Test
    public void waybillScanSignsForThePackageAndOpensItsOrder() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // the scanner has no starter in the program; it is opened here as the manifest allows
        org.robolectric.android.controller.ActivityController<LogisticsCaptureActivity> first = openScanner();
        final LogisticsCaptureActivity scan = first.get();
        showTheBarcode(scan, "YT3000000001"); // the one package sent of seed order 91005
        StubServerRule.waitUntil(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent detail = shadowOf(scan).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(91005L, detail.getLongExtra("orderId", -1));
        assertEquals("收货成功，该订单还有商品未到", ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertTrue(scan.isFinishing());
        assertEquals("已签收", OrderBuyingTest.stubCall("/superapi/borderprod/order/package/sku/list", "orderId=91005")
                .getAsJsonArray("packageList").get(0).getAsJsonObject().get("status").getAsString());

        // the same waybill again: the server's refusal, and the scanner closes
        first.pause().stop().destroy();
        org.robolectric.android.controller.ActivityController<LogisticsCaptureActivity> second = openScanner();
        final LogisticsCaptureActivity again = second.get();
        showTheBarcode(again, "YT3000000001");
        StubServerRule.waitUntil(again::isFinishing);
        assertEquals("该运单已签收", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        second.pause().stop().destroy();
    }
}
