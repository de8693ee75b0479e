/*
 * Robolectric tests cover a compositive order's photo records and the payment choices of the 收款
 * screen, against the server StubServerRule runs. Started screens are built by hand from the
 * intents their callers started. Results go back with receiveResult, and lifecycle steps are
 * driven through ActivityController pause and resume, because Robolectric keeps no real activity
 * stack. Setup and tearDown start the server once per class and reset per-test server state, the
 * event bus, preferences and the loading dialog after every test.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.activity.image.ImageShowActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.CompositiveOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.UpdatePictureFileActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.fragment.TimesCardFragment;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewReceiveMoneyActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.OrderCouponActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ServerOrFittingSelectActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Work-order jobs: a compositive order's photos; on 收款, a times card's services, the coupon choice and a member discount card. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderPhotoCardJobsTest {

    /**
     * Runs once before any test of the class, and the server serves all four tests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    /**
     * Runs after every test, so no test inherits another's login, preferences or open dialog.
     */
    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
        WorkOrderJobsTest.forgetLoadingDialog();
    }

    /** 图片记录 on a compositive order's detail: a picked picture is uploaded, stored on the order on leaving, and counted after; tapped again and deleted in the viewer, it leaves the list. */
    @Test
    public void pickedPhotoIsStoredOnTheOrder() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // A 60×60 JPEG written to the cache directory is the picture that gets picked.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "order.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The detail is opened through the route service's intent, with orderId 90010 added.
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCompositiveOrderDetailActivity();
        route.putExtra("orderId", 90010L);
        ActivityController<CompositiveOrderDetailActivity> controller = Robolectric.buildActivity(CompositiveOrderDetailActivity.class, route).setup();
        final CompositiveOrderDetailActivity detail = controller.get();
        // The plate 沪A12345 shows once the order has loaded.
        StubServerRule.waitUntil(() -> "沪A12345".equals(((TextView) detail.findViewById(R.id.tv_construction_order_car_num)).getText().toString()));
        final FormItem row = detail.findViewById(R.id.form_image_record);
        // The order has no photos yet, so the row is empty.
        assertEquals("", row.getTextInEt());
        Tap.tap(row);
        Intent toPhotos = WorkOrderJobsTest.nextStartedForResult(detail, UpdatePictureFileActivity.class);
        UpdatePictureFileActivity photos = Robolectric.buildActivity(UpdatePictureFileActivity.class, toPhotos).setup().get();
        RecyclerView list = photos.findViewById(R.id.rv_list);
        // Row 0 starts the pick; after one picture is uploaded, the list holds two rows, and row 1
        // is the picture.
        Tap.tap(Tap.row(list, 0));
        LibraryUploadTest.pickPicture(photos, picture);
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // leaving the photos saves them on the order; the detail reloads and counts them
        photos.finish();
        StubServerRule.waitUntil(photos::isFinishing);
        // The photo screen's result is handed back to the detail by hand, because Robolectric does
        // not deliver it.
        shadowOf(detail).receiveResult(toPhotos, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        // Pausing then resuming runs the detail's resume path, after which the row must count 1张.
        controller.pause().resume();
        StubServerRule.waitUntil(() -> "1张".equals(row.getTextInEt()));
        Tap.tap(row);
        Intent again = WorkOrderJobsTest.nextStartedForResult(detail, UpdatePictureFileActivity.class);
        String stored = again.getStringExtra("key_storeorder_urlinfo");
        // The stored URL must be database_url followed by /upload/files/<digits>/<digits>_0.jpg;
        // on failure the assert message is the URL itself.
        assertTrue(stored, stored.matches(System.getProperty("database_url") + "/upload/files/\\d+/\\d+_0\\.jpg"));

        // the stored picture opens in the viewer; marked and deleted there, it leaves the list
        UpdatePictureFileActivity photos2 = Robolectric.buildActivity(UpdatePictureFileActivity.class, again).setup().get();
        RecyclerView list2 = photos2.findViewById(R.id.rv_list);
        // Row 1 is the stored picture, and tapping it starts the viewer for a result.
        Tap.tap(Tap.row(list2, 1));
        Intent toViewer = shadowOf(photos2).getNextStartedActivityForResult().intent;
        ImageShowActivity viewer = Robolectric.buildActivity(ImageShowActivity.class, toViewer).setup().get();
        // The right menu icon, then the title, then the confirm dialog's positive button delete
        // the shown picture.
        Tap.tap(viewer.findViewById(R.id.menu_right_iv));
        Tap.tap(viewer.findViewById(R.id.tv_title));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the pager's next layout pass
        // The viewer's result goes back to the photo screen, which must then hold only its pick
        // row.
        shadowOf(photos2).receiveResult(toViewer, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        assertEquals(1, list2.getAdapter().getItemCount());
    }

    /** 收款 with the owner's times card: it pays the order's maintenance service and one unit of its oil (the card's fitting entry); unticking the service on the card's screen leaves the oil paid. */
    @Test
    public void timesCardServiceChosenOnItsScreen() throws Exception {
        final ConstructionOrderDetailActivity detail = WorkOrderDetailJobsTest.openDetail(90011L, "待结算");
        Tap.tap(detail.findViewById(R.id.bt_receive_money));
        ActivityController<NewReceiveMoneyActivity> moneyController = Robolectric.buildActivity(NewReceiveMoneyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        final NewReceiveMoneyActivity money = moneyController.get();
        final TextView willPay = money.findViewById(R.id.tv_willpay);
        // The times card covers the whole order at first: ¥0 is left to pay and ¥379 is deducted.
        StubServerRule.waitUntil(() -> "¥0".equals(willPay.getText().toString()));
        assertEquals("¥379", ((TextView) money.findViewById(R.id.tv_timecard_deduction)).getText().toString());

        ViewPager pager = money.findViewById(R.id.vp_cards);
        // The pager's first page is the times card fragment, whose list shows the owner's card.
        TimesCardFragment page = (TimesCardFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView cards = page.getView().findViewById(R.id.rl_list);
        View card = Tap.row(cards, 0);
        assertEquals("已抵扣：¥379", ((TextView) card.findViewById(R.id.tv_deduction)).getText().toString());
        Tap.tap(card);
        Intent select = shadowOf(money).getNextStartedActivity();
        // The money screen is paused while the select screen is in front, so resume() below stands
        // for coming back to it.
        moneyController.pause();
        ServerOrFittingSelectActivity pick = Robolectric.buildActivity(ServerOrFittingSelectActivity.class, select).setup().get();
        RecyclerView services = pick.findViewById(R.id.rv_server);
        View service = Tap.row(services, 0);
        assertEquals("小保养工时", ((TextView) service.findViewById(R.id.tv_name)).getText().toString());
        CheckBox tick = service.findViewById(R.id.cb);
        assertTrue(tick.isChecked());
        // Only the maintenance service is unticked, and the oil stays ticked on the card.
        Tap.tap(tick);
        RecyclerView fittings = pick.findViewById(R.id.rv_fitting);
        View fitting = Tap.row(fittings, 0);
        assertEquals("机油", ((TextView) fitting.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((CheckBox) fitting.findViewById(R.id.cb)).isChecked());
        Tap.tap(pick.findViewById(R.id.tv_confirm));
        assertTrue(pick.isFinishing());
        moneyController.resume();
        // With the service off the card, ¥80 must be paid and the deduction drops to ¥299, since
        // 379 − 299 = 80 is the service's share.
        StubServerRule.waitUntil(() -> "¥80".equals(willPay.getText().toString()));
        assertEquals("¥299", ((TextView) money.findViewById(R.id.tv_timecard_deduction)).getText().toString());
    }

    /** 收款's coupon row: the coupon list's 不使用 choice drops the coupon that the screen took first, and the amount is recalculated without it; the list then marks 不使用. */
    @Test
    public void couponDroppedOnTheCouponList() throws Exception {
        final ConstructionOrderDetailActivity detail = WorkOrderDetailJobsTest.openDetail(90003L, "待结算");
        // Order 90003 opens at ¥60 with a coupon already taken.
        final NewReceiveMoneyActivity money = WorkOrderJobsTest.openReceiveMoney(detail, "¥60");
        final TextView willPay = money.findViewById(R.id.tv_willpay);
        Tap.tap(money.findViewById(R.id.mmeb_quan));
        Intent toCoupons = WorkOrderJobsTest.nextStartedForResult(money, OrderCouponActivity.class);
        OrderCouponActivity coupons = Robolectric.buildActivity(OrderCouponActivity.class, toCoupons).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 of the two rows is the 不使用 choice.
        Tap.tap(Tap.row(list, 1));
        shadowOf(money).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // Without the coupon the order costs ¥80, so the coupon was worth 80 − 60 = 20.
        StubServerRule.waitUntil(() -> "¥80".equals(willPay.getText().toString()));
        assertEquals(View.GONE, money.findViewById(R.id.rl_coupon_deduction).getVisibility());
        Tap.tap(money.findViewById(R.id.mmeb_quan));
        OrderCouponActivity again = Robolectric.buildActivity(OrderCouponActivity.class,
                WorkOrderJobsTest.nextStartedForResult(money, OrderCouponActivity.class)).setup().get();
        // The reopened coupon list shows the selection mark on row 1.
        assertEquals(View.VISIBLE, Tap.row(again.findViewById(R.id.rv_list), 1).findViewById(R.id.iv_select).getVisibility());
    }

    /** 收款 with the owner's discount card picked from the card list: it pays the rest at its rate, the order settles and its detail shows the card's part. */
    @Test
    public void discountCardPickedFromTheListSettlesTheOrder() throws Exception {
        final ConstructionOrderDetailActivity detail = WorkOrderDetailJobsTest.openDetail(90012L, "待结算");
        final NewReceiveMoneyActivity money = WorkOrderJobsTest.openReceiveMoney(detail, "¥30");
        final TextView willPay = money.findViewById(R.id.tv_willpay);
        // The member cards list sits in the fragment hosted in fl_vips_body, and row 1 is the
        // discount card 八折卡.
        RecyclerView cards = money.getSupportFragmentManager().findFragmentById(R.id.fl_vips_body).getView().findViewById(R.id.rl_list);
        View card = Tap.row(cards, 1);
        assertEquals("八折卡", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        Tap.tap(card);
        // At 80%, the card pays ¥24 of ¥30, and ¥6 is shown as the remaining 20%, leaving ¥0 to
        // pay.
        StubServerRule.waitUntil(() -> "¥0".equals(willPay.getText().toString()));
        assertEquals("¥24", ((TextView) money.findViewById(R.id.tv_vip_deduction_zk)).getText().toString());
        assertEquals("¥6", ((TextView) money.findViewById(R.id.tv_vip_deduction_zk2)).getText().toString());

        Tap.tap(money.findViewById(R.id.tv_commit));
        // The money screen finishes once the settlement is accepted.
        StubServerRule.waitUntil(money::isFinishing);
        // A fresh detail reloads the order, which must now be 已完成 and show the card's ¥24 under
        // 折扣卡抵扣.
        final ConstructionOrderDetailActivity settled = Robolectric.buildActivity(ConstructionOrderDetailActivity.class, detail.getIntent()).setup().get();
        StubServerRule.waitUntil(() -> "已完成".equals(((TextView) settled.findViewById(R.id.tv_construction_order_status)).getText().toString()));
        assertEquals("折扣卡抵扣", ((TextView) settled.findViewById(R.id.tv_vip_card_title)).getText().toString());
        assertTrue(((TextView) settled.findViewById(R.id.tv_vip_card)).getText().toString().contains("24"));
    }
}
