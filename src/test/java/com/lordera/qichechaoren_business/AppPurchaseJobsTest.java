package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvatro.routelibrary.Router;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.purchase.view.PurchaseManageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Purchasing against the stand-in backend: the hub, goods detail, cart and favourites. */
@RunWith(RobolectricTestRunner.class)
public class AppPurchaseJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** Opens the purchase hub the way a message or push link does (route "wholesale"). */
    static PurchaseManageActivity openHub(HomeActivity home) throws Exception {
        Router.route(UrlRoute.parse(home, "qccrsh://wholesale"));
        Intent hub = shadowOf(home).getNextStartedActivity();
        assertEquals(PurchaseManageActivity.class.getName(), hub.getComponent().getClassName());
        return Robolectric.buildActivity(PurchaseManageActivity.class, hub).setup().get();
    }

    @Test
    public void explore() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final PurchaseManageActivity hub = openHub(home);
        try {
            StubServerRule.waitUntil(() -> shows(hub, "全合成机油"));
        } finally {
            System.out.println("HUB " + texts(hub.getWindow().getDecorView()));
        }
    }
}
