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
        if (v instanceof TextView && (v.isShown() || v.getWindowToken() == null) && v.getVisibility() == View.VISIBLE) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) v).getAdapter() != null) {
            // a list's rows as its adapter makes them, laid out or not
            android.widget.Adapter adapter = ((android.widget.AdapterView<?>) v).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                b.append(texts(adapter.getView(i, null, (ViewGroup) v)));
            }
        } else if (v instanceof ViewGroup) {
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

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around the text. */
    static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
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
        click(hub, "全合成机油");
        Intent detail = shadowOf(hub).getNextStartedActivity();
        System.out.println("DETAIL " + detail);
        final GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        try {
            StubServerRule.waitUntil(() -> shows(goods, "¥298"));
        } finally {
            System.out.println("GOODS " + texts(goods.getWindow().getDecorView()));
        }
        goods.findViewById(R.id.bt_cart).performClick();
        goods.findViewById(R.id.bt_confirm).performClick();
        StubServerRule.waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        goods.findViewById(R.id.ll_collect).performClick();
        StubServerRule.waitUntil(() -> !shows(goods, "已收藏"));
        System.out.println("GOODS2 " + texts(goods.getWindow().getDecorView()));
        goods.findViewById(R.id.iv_add_cart).performClick();
        Intent cartIntent = shadowOf(goods).getNextStartedActivity();
        System.out.println("CARTI " + cartIntent);
        final Activity cart = Robolectric.buildActivity(com.lordera.qichechaoren_business.cart.activity.CartActivity.class, cartIntent).setup().get();
        try {
            StubServerRule.waitUntil(() -> shows(cart, "静音轮胎"));
        } finally {
            System.out.println("CART " + texts(cart.getWindow().getDecorView()));
            android.widget.ListView lv = (android.widget.ListView) cart.findViewById(R.id.lv_cart);
            for (int i = 0; i < lv.getAdapter().getCount(); i++) System.out.println("ROW " + i + " " + texts(lv.getAdapter().getView(i, null, lv)));
        }
    }
}
