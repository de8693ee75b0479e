package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.workorder.construction_order.view.NewConstructionOrderActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.LicenseConfirmActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The work-order jobs (issue 10) against the stand-in backend, started the way the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** 新建工单 on the home deck: plate lookup, pick an account and 施工单, then create the order. */
    @Test
    public void newOrderFromPlateCreatesConstructionOrder() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLicenseConfirmActivity();
        route.putExtra("KEY_WORK_ORDER_USER_INFO_SOURCE", 172);
        final LicenseConfirmActivity confirm = Robolectric.buildActivity(LicenseConfirmActivity.class, route).setup().get();
        ((EditText) confirm.findViewById(R.id.et_license_code)).setText("A12345");
        final RecyclerView accounts = confirm.findViewById(R.id.rv);
        StubServerRule.waitUntil(() -> accounts.getAdapter().getItemCount() == 3);
        RecyclerView types = confirm.findViewById(R.id.rv_work_order_type);
        types.measure(0, 0);
        types.layout(0, 0, 900, 300);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        confirm.findViewById(R.id.button_finish).performClick();
        StubServerRule.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(NewConstructionOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("沪A12345", next.getStringExtra("KEY_PLATE_NUM"));

        final NewConstructionOrderActivity order = Robolectric.buildActivity(NewConstructionOrderActivity.class, next).setup().get();
        StubServerRule.waitUntil(() -> true);
        order.findViewById(R.id.bt_construction_order_edit).performClick();
        StubServerRule.waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent detail = shadowOf(order).getNextStartedActivity();
        assertEquals("开单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.getLongExtra("orderId", 0) > 0);
    }
}
