/*
 * Drives the purchase mall's browsing screens under Robolectric against the server that
 * StubServerRule starts once for the class. Each test logs in, opens a screen the way a buyer, a
 * route or a template link would, then polls with StubServerRule.waitUntil until the screen's
 * adapter shows the expected goods. The list readers create and bind one holder per adapter
 * position, so rows scrolled out of view are read as well. Gestures go through Tap, pullUp and
 * drawFrames, which run the paused main looper themselves. After each test, tearDown resets the
 * server's test state, the default EventBus and the shared preferences, so no login or stored flag
 * leaks into the next test.
 */
package com.lordera.qichechaoren_business;

import static com.lordera.qichechaoren_business.AppPurchaseJobsTest.openHub;
import static com.lordera.qichechaoren_business.AppPurchaseJobsTest.shows;
import static com.lordera.qichechaoren_business.AppPurchaseJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lordera.qichechaoren_business.find.view.CategoryListActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.purchase.view.PurchaseManageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browsing the purchase mall against the stand-in backend: categories and the goods lists they lead to. */
@RunWith(RobolectricTestRunner.class)
public class AppBrowseJobsTest {

    /**
     * Runs once, before the first test, so every test in the class talks to the same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        // Order matters here: the server's per-test state ends first, then the default EventBus is
        // dropped, so subscribers from this test's activities get no later posts.
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // commit() writes synchronously, unlike apply(), so the stored login and flags are gone
        // before the next test starts.
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The goods names of a category list in the order its list's adapter shows them. */
    static String rows(CategoryListActivity list) {
        // Holders are made fresh from the adapter rather than read from the laid-out children, so
        // items the RecyclerView has not laid out also appear.
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_list);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(holder, i);
            // Each row ends with '\n', so split("\n").length counts the rows: "a\nb\n" splits to
            // two. An empty adapter gives "", which split turns into one empty element.
            b.append(texts(holder.itemView)).append('\n');
        }
        return b.toString();
    }

    /** Opens the hub's find tab and a sub-category of it, the way a buyer does. */
    static CategoryListActivity openCategory(String name) throws Exception {
        // loginToHome returns the HomeActivity, and openHub goes from it to the purchase hub.
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        Tap.tap(hub.findViewById(R.id.rb_find));
        // Idling lets the tab switch's fragment transaction and its posted work run before the
        // fragments are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View tab = null;
        // The loop keeps the view of the last FindCategoryFragment it finds; tab stays null when
        // there is none.
        for (android.support.v4.app.Fragment f : hub.getSupportFragmentManager().getFragments()) {
            tab = f instanceof com.lordera.qichechaoren_business.find.view.FindCategoryFragment ? f.getView() : tab;
        }
        final android.view.View find = tab;
        // Waits for the top-level category and for the sub-category; the bars around name make it
        // match only as a whole '|'-bounded segment, not as part of a longer name.
        StubServerRule.waitUntil(() -> texts(find).contains("保养用品|") && texts(find).contains("|" + name + "|"));
        android.view.View child = AppPurchaseJobsTest.find(find, name);
        // The found view is the text itself; the loop climbs to the first clickable ancestor,
        // which is the view that takes the tap.
        while (!child.isClickable()) {
            child = (android.view.View) child.getParent();
        }
        Tap.tap(child);
        // The tap only records the started intent; the test checks its target and then builds the
        // activity itself, with setup() running create, start and resume.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
    }

    @Test
    public void findTabOpensACategoryWithItsGoods() throws Exception {
        CategoryListActivity list = openCategory("雨刮");
        StubServerRule.waitUntil(() -> rows(list).contains("无骨雨刮片 24寸"));
        // Exactly one row means this category holds only the wiper blade.
        assertEquals(1, rows(list).split("\n").length);
    }

    @Test
    public void categoryListSortsByPriceAndPagesOnPullUp() throws Exception {
        CategoryListActivity list = openCategory("机油");
        // eleven oils in the seed: the first page holds ten
        StubServerRule.waitUntil(() -> rows(list).split("\n").length == 10);
        // The first tap on the price tab puts the dearest oil first.
        Tap.tap(list.findViewById(R.id.ll_tab_price));
        StubServerRule.waitUntil(() -> rows(list).startsWith("全合成机油 0W-20 4L"));
        // The second tap reverses the order to cheapest first. With eleven oils and ten per page,
        // the dearest is no longer on page 1, which is what the assertFalse below checks.
        Tap.tap(list.findViewById(R.id.ll_tab_price));
        StubServerRule.waitUntil(() -> rows(list).startsWith("长效防冻液 2L"));
        assertFalse(rows(list).contains("全合成机油 0W-20 4L"));
        // pulling up asks for page 2, which holds the dearest oil; a short page ends the list
        pullUp(list);
        // Page 2 appends the dearest oil as the eleventh row, index 10.
        StubServerRule.waitUntil(() -> rows(list).split("\n").length == 11 && rows(list).split("\n")[10].startsWith("全合成机油 0W-20 4L"));
        pullUp(list);
        // The second pull adds nothing, because page 2 held only one item, fewer than a full page;
        // the list stays at eleven rows and the no-more toast shows.
        assertEquals(11, rows(list).split("\n").length);
        assertEquals(list.getString(R.string.no_more_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryFilterAsksForTheAttributeAndPriceRangeAndChecksTheRangeFirst() throws Exception {
        CategoryListActivity list = openCategory("机油");
        StubServerRule.waitUntil(() -> rows(list).split("\n").length == 10);
        // The filter tab opens a PopupWindow, taken from the application's shadow as the latest
        // one shown.
        Tap.tap(list.findViewById(R.id.tv_tab_select));
        android.view.View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Tap.tap(AppPurchaseJobsTest.find(pop, "5W-40"));
        ((android.widget.EditText) pop.findViewById(R.id.ed_price_min)).setText("400");
        ((android.widget.EditText) pop.findViewById(R.id.ed_price_max)).setText("100");
        Tap.tap(pop.findViewById(R.id.tv_confirm));
        // The range check runs on confirm without a request; idling lets the toast post.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("最低价不能大于最高价", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Still ten rows: a min above the max sends no filter, so the list is untouched.
        assertEquals(10, rows(list).split("\n").length);
        // 5W-40 between ¥100 and ¥350: the 1L bottle (¥99) falls out
        ((android.widget.EditText) pop.findViewById(R.id.ed_price_min)).setText("100");
        ((android.widget.EditText) pop.findViewById(R.id.ed_price_max)).setText("350");
        // The same popup is confirmed again with a valid range, so the attribute picked earlier
        // still applies.
        Tap.tap(pop.findViewById(R.id.tv_confirm));
        // Only the 5W-40 4L bottle is left once the 1L bottle falls below the minimum.
        StubServerRule.waitUntil(() -> rows(list).split("\n").length == 1 && rows(list).startsWith("全合成机油 5W-40 4L"));
    }

    /** The pull-up gesture on the page as laid out: down at the list's bottom, a drag of 600px up, release. */
    static void pullUp(CategoryListActivity list) throws Exception {
        RecyclerView rv = list.findViewById(R.id.rv_list);
        android.view.View page = list.findViewById(android.R.id.content);
        // Pending layout and loads run first, so the list has its final size before it is
        // measured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The oversized scroll is clamped to the end of the list, which puts its last row at the
        // bottom.
        rv.scrollBy(0, 100000);
        int[] at = new int[2];
        rv.getLocationInWindow(at);
        float x = at[0] + rv.getWidth() / 2f;
        // The gesture starts 10px above the list's bottom edge, horizontally centred, in window
        // coordinates.
        float y = at[1] + rv.getHeight() - 10;
        long now = android.os.SystemClock.uptimeMillis();
        // Events go to the content view rather than to the list, so the layouts above the list see
        // the gesture first, as touches on a device do.
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 60px apart and 10ms apart make the 600px drag; each event shares the down time
        // now.
        for (int step = 1; step <= 10; step++) {
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + step * 10, android.view.MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
        }
        // The release comes at now + 120ms, at the end point of the drag, y - 600.
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 120, android.view.MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    /** Clicks the nearest clickable view around the text, inside the given view. */
    static void clickIn(android.view.View root, String text) {
        android.view.View v = AppPurchaseJobsTest.find(root, text);
        // Climbs the parents until one is clickable; the text's own view is rarely the click
        // target.
        while (!v.isClickable()) {
            v = (android.view.View) v.getParent();
        }
        Tap.tap(v);
    }

    /** The texts of the views under root, shown or not. */
    static String rowTexts(android.view.View v) {
        // Each TextView adds its text and a '|'; there is no visibility check, so hidden views
        // count too. A group holding "速腾" and "朗逸" gives "速腾|朗逸|".
        String own = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() + "|" : "";
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                // Children are visited in order and recursively, so the texts read in depth-first
                // order.
                own += rowTexts(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return own;
    }

    @Test
    public void carPickShowsBrandsThenTheBrandsSeriesAndHandsThePickBack() throws Exception {
        // The login comes first, so the pick screen's brand request runs as a signed-in user.
        StubServerRule.loginToHome("13800000000", "123456");
        // the way a work order's car brand field starts it
        Intent intent = ((com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList)
                com.lordera.qichechaoren_business.jumproute.RouteServiceProvider.getRouteService()).jumpToCarBrandPickActivity();
        // The intent comes from the route service, as a work order's brand field starts it; the
        // test then adds the car_brand_pick_type_2 flag.
        intent.putExtra("car_brand_pick_type_2", true);
        com.lordera.qichechaoren_business.find.view.CarBrandPickActivity pick = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.find.view.CarBrandPickActivity.class, intent).setup().get();
        android.view.View brands = pick.findViewById(R.id.ll_root);
        StubServerRule.waitUntil(() -> texts(brands).contains("热门|") && texts(brands).contains("大众|"));
        clickIn(brands, "大众");
        android.view.View drawer = pick.findViewById(R.id.find_right_menu);
        // the drawer slides in frame by frame, which this host draws only when asked to
        drawFrames(pick, drawer::isShown);
        // rowTexts is used because it does not skip hidden views inside the sliding drawer.
        StubServerRule.waitUntil(() -> rowTexts(drawer).contains("速腾|") && rowTexts(drawer).contains("朗逸|"));
        // A4L is absent, so the drawer lists only the tapped brand's series.
        assertFalse(rowTexts(drawer).contains("A4L"));
        clickIn(drawer, "速腾");
        // Tapping a series sets RESULT_OK on the pick screen with the chosen series in the result
        // intent.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pick).getResultCode());
        com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean word =
                (com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean) shadowOf(pick).getResultIntent()
                        .getSerializableExtra("KEY_BUNDLE");
        // Name, id and parent ids are joined into one string, so a failure shows all three at
        // once.
        assertEquals("一汽-大众 速腾|102|10,102", word.getName() + "|" + word.getId() + "|"
                + shadowOf(pick).getResultIntent().getStringExtra("KEY_BUNDLE_PARENTIDS"));
    }

    /** Draws the screen's frames (16ms apart) until the condition holds, as the display does for a slide. */
    static void drawFrames(android.app.Activity a, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // The bitmap takes the decor view's size, so the window must already be laid out;
        // Bitmap.createBitmap rejects a zero width or height.
        final android.view.View screen = a.getWindow().getDecorView();
        final android.graphics.Canvas frame = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Each poll lets 16ms of posted main-looper work run, then draws the whole window once
        // into the off-screen canvas, so work done while drawing takes one step per frame; the
        // condition is read after that frame.
        StubServerRule.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            screen.draw(frame);
            return condition.call();
        });
    }

    /** Opens a goods list route the way a template link or message does. */
    static com.lordera.qichechaoren_business.goods.view.activity.GoodsListActivity openList(String url) throws Exception {
        // Logging in gives the HomeActivity that the route starts its screen from.
        com.lordera.qichechaoren_business.home.view.HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // UrlRoute.parse turns the URL and its params JSON into a route, and Router.route starts
        // the list screen from home; the started intent is then built into the activity.
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home, url));
        return Robolectric.buildActivity(com.lordera.qichechaoren_business.goods.view.activity.GoodsListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The goods names of a goods list, in the order its list's adapter makes them. */
    static String names(android.app.Activity list) {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(holder, i);
            // Only the tv_tire_name text of each bound row is kept, each followed by '|': two
            // goods give "a|b|".
            b.append(((android.widget.TextView) holder.itemView.findViewById(R.id.tv_tire_name)).getText()).append('|');
        }
        return b.toString();
    }

    @Test
    public void brandListRouteShowsTheBrandsGoodsBySales() throws Exception {
        // The params JSON carries the list title and the typeId that chooses the brand.
        android.app.Activity list = openList("qccrsh://brandList?params={\"title\":\"壳牌\",\"typeId\":201}");
        // sold best first; the promotion label leads the name
        StubServerRule.waitUntil(() -> names(list).equals("满减全合成机油 5W-30 4L|节能机油 0W-20 1L|高性能机油 5W-40 1L|柴机油 CI-4 4L|"
                + "全合成机油 0W-20 4L|半合成机油 10W-40 4L|"));
        // The toolbar shows the title from the route's params.
        assertEquals("壳牌", ((android.widget.TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** The login screen's test entrance opens the goods search, whose 品牌 drawer lists the brands of the catalogue's goods by initial. */
    @Test
    public void goodsSearchBrandDrawerListsTheCataloguesBrands() throws Exception {
        // This test reaches the search through the login screen without logging in, so it sets the
        // device id itself.
        StubServerRule.giveDeviceAnId();
        android.app.Activity login = Robolectric.buildActivity(com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity.class,
                new Intent().putExtra("LOGIN_BACK_TYPE", 1)).setup().get();
        Tap.tap(login.findViewById(R.id.gotoTestActivity));
        android.app.Activity entrance = Robolectric.buildActivity(com.lordera.qichechaoren_business.activity.GotoTestActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // The sixth row of the entrance screen's list starts the goods search.
        Tap.tap(Tap.row(entrance.findViewById(R.id.recyclerView), 5));
        android.app.Activity search = Robolectric.buildActivity(com.lordera.qichechaoren_business.search.activity.GoodsAndSearchActivity.class,
                shadowOf(entrance).getNextStartedActivity()).setup().get();
        // The brand tab opens the right-hand drawer, and with it the brand load.
        Tap.tap(search.findViewById(R.id.tv_select_brand));
        // the drawer's indexed list: each initial's title, then its brands
        StubServerRule.waitUntil(() -> brands(search).equals("B|博世|G|龟牌|M|米其林|美孚|Q|壳牌|"));
    }

    /** The goods search's 车型 drawer lists the car brands again when its view is made anew and the brands load again. */
    @Test
    public void goodsSearchCarDrawerListsTheBrandsAgainInARecreatedView() throws Exception {
        // the car brands are the signed-in user's
        StubServerRule.loginToHome("13800000000", "123456");
        // The login screen is opened after the login only as the way into the test entrance.
        android.app.Activity login = Robolectric.buildActivity(com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity.class,
                new Intent().putExtra("LOGIN_BACK_TYPE", 1)).setup().get();
        Tap.tap(login.findViewById(R.id.gotoTestActivity));
        android.app.Activity entrance = Robolectric.buildActivity(com.lordera.qichechaoren_business.activity.GotoTestActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        Tap.tap(Tap.row(entrance.findViewById(R.id.recyclerView), 5));
        com.lordera.qichechaoren_business.search.activity.GoodsAndSearchActivity search = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.search.activity.GoodsAndSearchActivity.class, shadowOf(entrance).getNextStartedActivity()).setup().get();
        Tap.tap(search.findViewById(R.id.tv_select_car));
        java.util.concurrent.Callable<String> carBrands = () -> {
            // Reads nothing until the car index bar exists and is VISIBLE, so an empty string
            // keeps waitUntil polling.
            android.view.View indexed = search.findViewById(R.id.search_right_menu).findViewById(R.id.indexbar_car_top);
            RecyclerView rv = indexed == null || indexed.getVisibility() != android.view.View.VISIBLE ? null
                    : (RecyclerView) ((android.view.ViewGroup) indexed).getChildAt(0);
            StringBuilder b = new StringBuilder();
            for (int i = 0; rv != null && rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
                rv.getAdapter().bindViewHolder(holder, i);
                b.append(texts(holder.itemView));
            }
            // Empty TextViews in a row leave runs of bars; collapsing them turns "B||博世|" into
            // "B|博世|".
            return b.toString().replaceAll("\\|+", "|");
        };
        StubServerRule.waitUntil(() -> carBrands.call().contains("大众|") && carBrands.call().contains("F|丰田|"));
        // The list shown before the view is recreated, kept for comparison.
        final String shown = carBrands.call();
        // the fragment stays while its view goes and is made again
        android.support.v4.app.Fragment drawer = search.getSupportFragmentManager().findFragmentById(R.id.search_right_menu);
        // commitNow runs each transaction at once: detach destroys the drawer's view but keeps the
        // fragment, and attach makes the view again.
        search.getSupportFragmentManager().beginTransaction().detach(drawer).commitNow();
        search.getSupportFragmentManager().beginTransaction().attach(drawer).commitNow();
        // The recreated view must show the same brands as before.
        StubServerRule.waitUntil(() -> carBrands.call().equals(shown));
    }

    private static String brands(android.app.Activity search) {
        // Looks for the brand index bar inside the drawer and takes its first child as the
        // RecyclerView.
        android.view.View indexed = search.findViewById(R.id.search_right_menu).findViewById(R.id.indexbar);
        RecyclerView rv = indexed == null ? null : (RecyclerView) ((android.view.ViewGroup) indexed).getChildAt(0);
        StringBuilder b = new StringBuilder();
        // The loop stops at once when the index bar or its adapter is missing, and then returns
        // "".
        for (int i = 0; rv != null && rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(holder, i);
            b.append(texts(holder.itemView));
        }
        return b.toString().replaceAll("\\|+", "|");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void specialAndProductListRoutesShowTheirGoodsAndAnUnknownSpecialShowsNone() throws Exception {
        // typeId 301 picks the special whose two goods are listed below.
        android.app.Activity special = openList("qccrsh://specialList?params={\"title\":\"冬季保养专区\",\"typeId\":301}");
        StubServerRule.waitUntil(() -> names(special).equals("满减全合成机油 5W-30 4L|长效防冻液 2L|"));
        // a category of the template: its sub-categories' goods, twelve on one page of twenty
        android.app.Activity product = openList("qccrsh://productList?params={\"title\":\"保养用品\",\"typeId\":1}");
        // Twelve names show that all twelve goods fit on one page of twenty.
        StubServerRule.waitUntil(() -> names(product).split("\\|").length == 12 && names(product).contains("无骨雨刮片 24寸"));
        // its sort tab: cheapest first
        java.lang.reflect.Field tabs = product.getClass().getDeclaredField("mViewArray");
        tabs.setAccessible(true);
        android.widget.ListView orders = ((java.util.List<android.view.View>) tabs.get(product)).get(0).findViewById(R.id.listView);
        // the sort tab opens its list, whose third row sorts by price, low first
        Tap.tap(((android.view.ViewGroup) product.findViewById(R.id.expandtab)).getChildAt(0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Row index 2 is the third entry, price from low to high.
        Tap.tap(Tap.itemRow(orders, 2));
        StubServerRule.waitUntil(() -> names(product).startsWith("无骨雨刮片 24寸|长效防冻液 2L|全合成机油 5W-30 1L|"));
        // typeId 999 names a special the server has no goods for.
        android.app.Activity none = openList("qccrsh://specialList?params={\"title\":\"下线专区\",\"typeId\":999}");
        // Waits for the list to be gone and the error layout to reach state 4.
        StubServerRule.waitUntil(() -> none.findViewById(R.id.recyclerView).getVisibility() == android.view.View.GONE
                && ((com.evvatro.widget.errorlayout.ErrorLayout) none.findViewById(R.id.el_goods)).getErrorState() == 4);
    }

    @Test
    public void goodsDetailsCombosOpenTheComboListWhoseTabsShowEachComboAndBuyIt() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        // Opens the details of the oil named here from the purchase hub.
        com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity goods = AppPurchaseJobsTest.openGoods(hub, "全合成机油");
        StubServerRule.waitUntil(() -> shows(goods, "机油保养套餐") && shows(goods, "机油双瓶装"));
        // The combo arrow starts the combo list; its intent is built into the activity below.
        Tap.tap(goods.findViewById(R.id.jump_to_combo_iv));
        Intent intent = shadowOf(goods).getNextStartedActivity();
        android.app.Activity combos = Robolectric.buildActivity(com.lordera.qichechaoren_business.combo.activity.ComboListActivity.class,
                intent).setup().get();
        // two oils and two antifreeze bottles: ¥434 apart, ¥380 together
        StubServerRule.waitUntil(() -> shows(combos, "机油保养套餐") && shows(combos, "套餐价 ¥380|原价 ¥434|立省 ¥54|已售 15 份|全合成机油 5W-30 4L|¥298 x1|长效防冻液 2L|¥68 x2|"));
        // the area holds one antifreeze bottle, so this combo (two bottles) is sold out and cannot be bought
        final android.support.v4.view.ViewPager pages = combos.findViewById(R.id.viewpager);
        // The buy button of the first combo's page is disabled.
        assertFalse(AppPurchaseJobsTest.find(page(pages, "机油保养套餐"), "立即购买").isEnabled());
        // its second tab slides in the other combo: two oils, ¥46 under their own price
        clickIn(combos.findViewById(R.id.order_manager_tabs), "机油双瓶装");
        // page() is null until the pager has made that page, so it is checked before anything
        // else. Its left edge equal to the pager's scrollX means the page has fully slid into
        // view.
        drawFrames(combos, () -> page(pages, "机油双瓶装") != null && page(pages, "机油双瓶装").getLeft() == pages.getScrollX()
                && texts(page(pages, "机油双瓶装")).contains("套餐价 ¥550|原价 ¥596|立省 ¥46|已售 3 份|全合成机油 5W-30 4L|¥298 x2|"));
        clickIn(page(pages, "机油双瓶装"), "立即购买");
        // The purchase opens through a URI, and the GOOD extra holds the chosen combo's JSON.
        Intent buy = shadowOf(combos).getNextStartedActivity();
        assertEquals("bqccr://order/LanroRexActivity", String.valueOf(buy.getData()));
        // packageId 7002 is the second combo's id, which this check compares against.
        org.junit.Assert.assertTrue(buy.getStringExtra("GOOD").contains("\"packageId\":\"7002\""));
    }

    /** The page of the pager whose texts name the combo. */
    static android.view.View page(android.support.v4.view.ViewPager pages, String combo) {
        // Searches only the pages the pager has made as children and returns the first whose texts
        // contain the combo name followed by '|'; otherwise it returns null.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (texts(pages.getChildAt(i)).contains(combo + "|")) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }
}
