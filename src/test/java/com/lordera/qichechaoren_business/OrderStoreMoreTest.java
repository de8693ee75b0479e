package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.order.store_order.view.InfoComplementActivity;
import com.lordera.qichechaoren_business.order.store_order.view.VerifiyScanCodeActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderDetailActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderManagerActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderReceivingManagerActivity;
import com.lordera.qichechaoren_business.order.store_order.view.VerifiyRecordFragment;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeConfirmActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The store's orders, further jobs: batch accept, verification, fee detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderStoreMoreTest {
    private Thread clock;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    /** Lets fake time pass for the pull-to-refresh scrollers (see OrderPurchaseTest). */
    @Before
    public void startClock() {
        clock = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Thread.sleep(5);
                    ShadowSystemClock.advanceBy(Duration.ofMillis(20));
                }
            } catch (InterruptedException stop) {
                // test over
            }
        });
        clock.setDaemon(true);
        clock.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        clock.interrupt();
        clock.join();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The view drawn on top at a point of the window, as a tap there would find it (the last drawn child first). */
    private static android.view.View topViewAt(android.view.View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != android.view.View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        for (int i = v instanceof android.view.ViewGroup ? ((android.view.ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            android.view.View hit = topViewAt(((android.view.ViewGroup) v).getChildAt(i), x, y);
            if (hit != null) {
                return hit;
            }
        }
        return v;
    }

    private static int appointStatus(long orderId) throws Exception {
        return OrderBuyingTest.stubCall("/superapi/corderprod/store/queryStoreInsteadOrderDetail", "orderId=" + orderId)
                .get("appointStatus").getAsInt();
    }

    /** Taps the receiving screen's menu, its batch entry, then the confirmation. */
    private static void batchAccept(OrderReceivingManagerActivity screen) throws Exception {
        Tap.tap(screen.findViewById(R.id.ll_more)); // the menu opens once the stand-in answers
        StubServerRule.waitUntil(() -> OrderPurchaseTest.shownWindowView(R.id.tv_batch_accept) != null // not the start's tip
                && OrderPurchaseTest.shownWindowView(R.id.tv_batch_accept).hasOnClickListeners());
        Tap.tap(OrderPurchaseTest.shownWindowView(R.id.tv_batch_accept));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));

    }

    @Test
    public void batchAcceptTakesEveryWaitingOrderThenHasNoneLeft() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToOrderReceivingManagerActivity();
        final OrderReceivingManagerActivity screen = Robolectric.buildActivity(OrderReceivingManagerActivity.class, intent).setup().get();
        StubServerRule.waitUntil(() -> OrderPurchaseTest.findText(OrderStoreTest.tab(screen, 100), "王先生 13600000011") != null);
        batchAccept(screen);
        StubServerRule.waitUntil(() -> appointStatus(91002) == 2);
        assertEquals(2, appointStatus(91001));
        // both tabs reload: nothing waits any more, the accepted tab lists them
        StubServerRule.waitUntil(() -> OrderPurchaseTest.findText(OrderStoreTest.tab(screen, 100), "王先生 13600000011") == null
                && OrderPurchaseTest.findText(OrderStoreTest.tab(screen, 101), "王先生 13600000011") != null);

        // with none waiting the stand-in refuses, and its message shows
        ShadowToast.reset();
        batchAccept(screen);
        StubServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该订单已处理，无法重复接单", ShadowToast.getTextOfLatestToast().replace("\n", ""));
    }

    private static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheFeesOfItsServices() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // the detail as the accepted tab's row starts it, for seed order 91003 (a wax, settled at 79.20)
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", 91003L).putExtra("orderType", 101);
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        final android.support.v7.widget.RecyclerView fees = detail.findViewById(R.id.rv_fee_detail);
        StubServerRule.waitUntil(() -> detail.findViewById(R.id.rl_fee_detail).isShown() && fees.getChildCount() == 2);
        android.view.View line = fees.getChildAt(1); // after the header
        assertEquals("打蜡", text(line, R.id.tv_server_name));
        assertEquals("1", text(line, R.id.tv_server_count));
        assertEquals("¥ 79.2", text(line, R.id.tv_server_price));
    }

    /** The shown view with the text in a window over the screens (a popup), the latest window first. */
    static android.view.View shownWindowText(String text) throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object wm = global.getMethod("getInstance").invoke(null);
        String[] names = (String[]) global.getMethod("getViewRootNames").invoke(wm);
        for (int i = names.length - 1; i >= 0; i--) {
            android.view.View found = OrderPurchaseTest.findText((android.view.View) global.getMethod("getRootView", String.class).invoke(wm, names[i]), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Shows the scanner's camera (the device, which the test stands in for) a QR code: the preview
     * surface comes up, then one NV21 frame holding the code reaches the camera's preview callback.
     */
    static void showTheCamera(VerifiyScanCodeActivity scan, String code) throws Exception {
        android.view.SurfaceView preview = scan.findViewById(R.id.preview_view);
        for (android.view.SurfaceHolder.Callback callback : new java.util.ArrayList<>(
                shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(preview.getHolder());
        }
        java.lang.reflect.Field field = com.lordera.qichechaoren_business.librarypublic.base.BaseCaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        android.hardware.Camera camera = (android.hardware.Camera) field.get(scan);
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height);
        com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(code, com.google.zxing.BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                frame[y * size.width + x] = (byte) (x < side && y < side && qr.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    @Test
    public void scanningTheCodeOfAnOrderThatNeedsItsCarAsksForThePlateThenVerifies() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToOrderReceivingManagerActivity()
                .putExtra("orderType", 101);
        final OrderReceivingManagerActivity screen = Robolectric.buildActivity(OrderReceivingManagerActivity.class, intent).setup().get();
        final String buyer = "钱先生 13600000013"; // seed order 91003, accepted, of the channel that needs the car
        // the row, scrolled to (other tests of this class may have accepted orders above it)
        final android.support.v7.widget.RecyclerView list = OrderStoreTest.tab(screen, 101).findViewById(R.id.recyclerView);
        final int[] at = {0};
        StubServerRule.waitUntil(() -> {
            if (OrderPurchaseTest.findText(list, buyer) != null) {
                return true;
            }
            if (list.getAdapter() != null && at[0] < list.getAdapter().getItemCount()) {
                list.scrollToPosition(at[0]++);
            }
            return false;
        });
        Tap.tap(OrderStoreTest.clickable(OrderPurchaseTest.row(OrderPurchaseTest.findText(list, buyer)), R.id.tv_order_vcode));
        // the stand-in says the order still needs its car: the scanner is told so
        StubServerRule.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent scanIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerifiyScanCodeActivity.class.getName(), scanIntent.getComponent().getClassName());
        org.junit.Assert.assertTrue(scanIntent.getBooleanExtra("KEY_IS_NEED_INFOCOMP", false));

        final VerifiyScanCodeActivity scan = Robolectric.buildActivity(VerifiyScanCodeActivity.class, scanIntent).setup().get();
        showTheCamera(scan, "80091003"); // the code of 钱先生's order
        StubServerRule.waitUntil(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(scan).getNextStartedActivity();
        assertEquals("80091003", confirm.getStringExtra("KEY_V_CODE"));
        assertEquals("91003", confirm.getStringExtra("key_order_no"));

        // the verification asks for the car first: it hands on to the car-information step
        final VcodeConfirmActivity verification = Robolectric.buildActivity(VcodeConfirmActivity.class, confirm).setup().get();
        StubServerRule.waitUntil(() -> shadowOf(verification).peekNextStartedActivity() != null);
        final InfoComplementActivity info = Robolectric.buildActivity(InfoComplementActivity.class,
                StoreHomeJobsTest.nextStarted(verification, InfoComplementActivity.class)).setup().get();
        android.widget.EditText plate = info.findViewById(R.id.et_car_num);
        // the screen's own check: a plate of 6 or 7 characters after the province
        plate.setText("A1234");
        org.junit.Assert.assertFalse(info.findViewById(R.id.tv_commit).isEnabled());
        Tap.tap(info.findViewById(R.id.rl_car_license_province));
        StubServerRule.waitUntil(() -> shownWindowText("浙") != null);
        Tap.tap(shownWindowText("浙"));
        plate.setText("A12345");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one tap per frame
        Tap.tap(info.findViewById(R.id.tv_commit));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife take taps again, here and in later tests
        Intent back = StoreHomeJobsTest.nextStarted(info, VcodeConfirmActivity.class);
        assertEquals("浙A12345", back.getStringExtra("KEY_TMALL_CAR_NO"));

        // back at the verification, the code is verified with the plate
        ShadowToast.reset();
        final VcodeConfirmActivity again = Robolectric.buildActivity(VcodeConfirmActivity.class, back).setup().get();
        StubServerRule.waitUntil(again::isFinishing);
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("浙A12345", OrderBuyingTest.stubCall("/superapi/corderprod/store/queryStoreInsteadOrderDetail", "orderId=91003")
                .get("plateNumber").getAsString());
    }

    @Test
    public void verificationHistoryTabCountsAndListsTheVerifiedServices() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent tabs = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToOrderManagerActivity();
        final OrderManagerActivity orders = Robolectric.buildActivity(OrderManagerActivity.class, tabs).setup().get();
        android.support.design.widget.TabLayout bar = orders.findViewById(R.id.order_manager_tabs);
        bar.getTabAt(bar.getTabCount() - 1).select(); // the last tab, 验证记录
        android.view.View page = null;
        for (android.support.v4.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            page = f instanceof VerifiyRecordFragment ? f.getView() : page;
        }
        final android.view.View history = page;
        // every verified code of the store (the seed's 小保养 of 12-03, and any a test before verified)
        final int sum = OrderBuyingTest.stubCall("/superapi/corderprod/merchant/yzHistory", "typeId=0").get("sumNum").getAsInt();
        StubServerRule.waitUntil(() -> text(history, R.id.tv_count).endsWith("总共验证" + sum + "单")
                && OrderPurchaseTest.findText(history, "小保养 X1") != null);
        // 项目类别: 保养, then its 小保养, lists the one verified 小保养
        Tap.tap(history.findViewById(R.id.tv_program_class));
        StubServerRule.waitUntil(() -> shownWindowText("保养") != null);
        Tap.tap(OrderPurchaseTest.row(shownWindowText("保养")));
        StubServerRule.waitUntil(() -> shownWindowText("小保养") != null);
        Tap.tap(OrderPurchaseTest.row(shownWindowText("小保养")));
        StubServerRule.waitUntil(() -> text(history, R.id.tv_count).endsWith("总共验证1单"));
        org.junit.Assert.assertNotNull(OrderPurchaseTest.findText(history, "小保养 X1"));
        // 操作日期 昨天: none verified yesterday, not the one of 12-03
        Tap.tap(history.findViewById(R.id.tv_handle_date));
        StubServerRule.waitUntil(() -> shownWindowText("昨天") != null);
        Tap.tap(OrderPurchaseTest.row(shownWindowText("昨天")));
        StubServerRule.waitUntil(() -> text(history, R.id.tv_count).endsWith("总共验证0单"));
        org.junit.Assert.assertTrue(history.findViewById(R.id.noDataErrorLayout).isShown());
        // the no-data view lies over the whole list: the 小保养 row listed before is nowhere to be seen
        android.view.View list = history.findViewById(R.id.recyclerView);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        java.util.Set<String> rowsSeen = new java.util.TreeSet<>();
        for (int y = at[1]; y < at[1] + list.getHeight(); y += 10) {
            for (int x = at[0]; x < at[0] + list.getWidth(); x += 10) {
                android.view.View seen = topViewAt(history, x, y);
                if (seen instanceof android.widget.TextView && OrderPurchaseTest.row(seen) != seen) {
                    rowsSeen.add(((android.widget.TextView) seen).getText().toString());
                }
            }
        }
        assertEquals("[]", rowsSeen.toString());
        assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) history.findViewById(R.id.noDataErrorLayout).getBackground()).getColor());
        // on this tab the toolbar's search opens the store's verification history
        Tap.tap(orders.findViewById(R.id.tv_toolbar_right));
        Intent search = shadowOf(orders).getNextStartedActivity();
        assertEquals("com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity", search.getComponent().getClassName());
        org.junit.Assert.assertTrue(search.getBooleanExtra("KEY_FROM_ORDER", false));
    }
}
