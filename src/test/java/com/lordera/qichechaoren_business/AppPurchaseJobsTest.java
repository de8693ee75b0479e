/*
 * Drives the purchase hub and the screens it opens against the StubServerRule server: the hub's
 * home page, search and filters, goods detail with cart, coupons, favourites, promotions and
 * arrival notices, the cart's totals, edit mode and region picker, and the invoice list. Shared
 * helpers walk the view tree. texts() flattens visible TextViews into a '|'-joined string that
 * shows() and most assertions match against, find() returns the first TextView holding a text, and
 * click() climbs from it to a clickable ancestor. openHub waits for the stored purchase permission
 * before routing, and openGoods waits for the detail's buy bar and its follow-up answers, so buy
 * actions run on a settled page. Several tests share the seed user's cart across the run, so they
 * compare totals against a value read first and restore what they change.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvatro.routelibrary.Router;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.order.order_sure.view.LanroRexActivity;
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
        // Started once for the class, so every test logs in again against the same server and its
        // data, including the cart.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // commit() writes synchronously, so the stored permission and region are gone before the
        // next test's login.
        SpUtil.getPrefs().edit().clear().commit();
    }

    /**
     * Builds a pre-order string of the tree's TextView texts, each followed by '|'. A TextView
     * counts when it is VISIBLE and either shown or not attached to any window. Rows an adapter
     * makes without a window still count, but views hidden by an ancestor in a window are skipped.
     * For example, a title "A" above a price "¥1" gives "A|¥1|".
     */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && (v.isShown() || v.getWindowToken() == null) && v.getVisibility() == View.VISIBLE) {
            b.append(((TextView) v).getText()).append('|');
        }
        // An AdapterView's laid-out children are not walked, because the else-if skips them, so no
        // row is counted twice.
        if (v instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) v).getAdapter() != null) {
            // a list's rows as its adapter makes them, laid out or not
            android.widget.Adapter adapter = ((android.widget.AdapterView<?>) v).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView asks the adapter for a new row each time, so reading rows
                // this way does not reuse the list's own views.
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
        // A substring match on the whole flattened window, so an expected text can span several
        // adjacent views joined by '|'.
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** Opens the purchase hub the way a message or push link does (route "wholesale"). */
    static PurchaseManageActivity openHub(HomeActivity home) throws Exception {
        // the cart tab, the cart icon and the buy buttons wait for the purchase permission that the home's answer stores
        StubServerRule.waitUntil(() -> SpUtil.getIntWithDefault("KEY_PURCHASE_PERMISSION_STATUS", -1)
                == com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil.STATUS_APPROVED);
        // The started Intent is read at once from the home's shadow, so routing has to start the
        // hub synchronously from the home activity.
        Router.route(UrlRoute.parse(home, "qccrsh://wholesale"));
        Intent hub = shadowOf(home).getNextStartedActivity();
        assertEquals(PurchaseManageActivity.class.getName(), hub.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the hub's fragments exist when it is
        // returned.
        return Robolectric.buildActivity(PurchaseManageActivity.class, hub).setup().get();
    }

    /**
     * Depth-first in child order, matching by substring and returning the first TextView that
     * holds the text, or null if none does. A short name such as 全合成机油 therefore finds the first
     * of several goods whose names contain it.
     */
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
        // Climbs parents until it reaches a clickable view. If find returned null this throws a
        // NullPointerException, and so does a tree with no clickable ancestor once the climb
        // passes the root.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        Tap.tap(v);
    }

    /** Opens the goods detail from the hub's home page, the way a buyer does. */
    static GoodsDetailActivity openGoods(PurchaseManageActivity hub, String name) throws Exception {
        // laid out on the home page (the cart tab's list may show the name too)
        StubServerRule.waitUntil(() -> find(hub.getWindow().getDecorView(), name) != null);
        // The set is taken before the click and later handed to StubServerRule.answered, so that
        // wait covers the requests the detail page adds.
        java.util.Set<Object> before = StubServerRule.volleyOut();
        click(hub, name);
        // The Intent is read without waiting, so the click on the goods has to start the detail
        // synchronously.
        Intent detail = shadowOf(hub).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        // the page's own answer (after its goods tab's) shows the buy bar, which every buy action needs
        StubServerRule.waitUntil(() -> goods.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE);
        // then its addresses and the stock of the area, whose answer sets the buy bar again
        StubServerRule.answered(before);
        return goods;
    }

    @Test
    public void hubHomePageShowsTheTemplatesGoodsWithPrices() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        // Name and price follow each other in the flattened text, so one substring checks both
        // goods in their order with their prices.
        StubServerRule.waitUntil(() -> shows(hub, "全合成机油 5W-30 4L|¥298.0|无骨雨刮片 24寸|¥45.0|"));
    }

    @Test
    public void searchBoxOpensTheSearchPageWithHotAndBoxWords() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        StubServerRule.waitUntil(() -> shows(hub, "全合成机油"));
        View box = null;
        for (android.support.v4.app.Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.lordera.qichechaoren_business.purchase.view.PurchaseHomeFragment) {
                box = f.getView().findViewById(R.id.et_search);
            }
        }
        // The search box is driven by a single ACTION_UP touch event at (0,0) rather than a click,
        // and the next started activity must then be the search page.
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        Intent search = shadowOf(hub).getNextStartedActivity();
        final com.lordera.qichechaoren_business.search.activity.SearchActivity page = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.search.activity.SearchActivity.class, search).setup().get();
        // the hot words as tags and the box word as the hint
        StubServerRule.waitUntil(() -> shows(page, "机油|轮胎|") && "搜索机油".equals(String.valueOf(((TextView) page.findViewById(R.id.et_search)).getHint())));
        // a searched word opens the goods list of that word
        TextView word = (TextView) page.findViewById(R.id.et_search);
        // Setting the text alone brings up the suggestions checked next; the search itself only
        // runs on the editor action below.
        word.setText("防冻液");
        // the catalogue's names that hold the word are suggested
        StubServerRule.waitUntil(() -> page.findViewById(R.id.recyclerView_recommand_list).getVisibility() == View.VISIBLE
                && texts(page.findViewById(R.id.recyclerView_recommand_list)).equals("长效防冻液 2L|"));
        // IME_ACTION_SEARCH passed to onEditorAction acts as the keyboard's search key and starts
        // the list of that word.
        word.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Intent list = shadowOf(page).getNextStartedActivity();
        final Activity found = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.search.activity.SearchListActivity.class, list).setup().get();
        // its category (机油) and that category's attribute with its values, for the filter
        StubServerRule.waitUntil(() -> AppBrowseJobsTest.names(found).equals("长效防冻液 2L|") && "类目:机油,|粘度:全部,5W-30,5W-40,0W-20,|".equals(filters(found)));
    }

    @Test
    public void searchedWordOfTwoCategoriesOffersBothInTheFilter() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        StubServerRule.waitUntil(() -> shows(hub, "全合成机油"));
        View box = null;
        for (android.support.v4.app.Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.lordera.qichechaoren_business.purchase.view.PurchaseHomeFragment) {
                box = f.getView().findViewById(R.id.et_search);
            }
        }
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        final com.lordera.qichechaoren_business.search.activity.SearchActivity page = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.search.activity.SearchActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        TextView word = (TextView) page.findViewById(R.id.et_search);
        // The single character 液 occurs in goods of two categories, so the filter offers both and
        // no attribute group follows while neither is picked.
        word.setText("液");
        word.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        final Activity found = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.search.activity.SearchListActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // 长效防冻液 (机油) and 洗车液 (洗车用品): both categories are offered, neither picked, so no attribute group yet
        StubServerRule.waitUntil(() -> "类目:机油,洗车用品,|".equals(filters(found)));
    }

    @Test
    public void templateTitleOpensItsCategorysGoodsListInTheModulesOrder() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        StubServerRule.waitUntil(() -> hub.findViewById(R.id.title_layout) != null && find(hub.getWindow().getDecorView(), "全合成机油") != null);
        // the module's title row links to the goods list of category 11 (机油), sorted as the module's board says (price, low first)
        Tap.tap(hub.findViewById(R.id.title_layout));
        Intent list = shadowOf(hub).getNextStartedActivity();
        assertEquals(com.lordera.qichechaoren_business.goods.view.activity.GoodsListActivity.class.getName(), list.getComponent().getClassName());
        final Activity goods = Robolectric.buildActivity(com.lordera.qichechaoren_business.goods.view.activity.GoodsListActivity.class, list).setup().get();
        StubServerRule.waitUntil(() -> AppBrowseJobsTest.names(goods).equals("长效防冻液 2L|全合成机油 5W-30 1L|矿物机油 15W-40 4L|高性能机油 5W-40 1L|"
                + "节能机油 0W-20 1L|柴机油 CI-4 4L|半合成机油 10W-40 4L|满减全合成机油 5W-30 4L|全合成机油 5W-40 4L|长效机油 5W-30 5L|全合成机油 0W-20 4L|")
                && "类目:机油,|粘度:全部,5W-30,5W-40,0W-20,|".equals(filters(goods)));
        // The toolbar title of the opened list is the category's name.
        assertEquals("机油", ((TextView) goods.findViewById(R.id.toolbar_title)).getText().toString());
        // 粘度 0W-20 picked in its 筛选 panel: the two 0W-20 oils, not 长效防冻液 2L, which has no 粘度
        Tap.tap(find(goods.getWindow().getDecorView(), "  筛选  "));
        View panel = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView groups = panel.findViewById(R.id.recyclerView);
        // 粘度 is the second group, below 类目
        Tap.tap(find(Tap.row(groups, 1), "0W-20"));
        Tap.tap(panel.findViewById(R.id.ok));
        StubServerRule.waitUntil(() -> AppBrowseJobsTest.names(goods).equals("节能机油 0W-20 1L|全合成机油 0W-20 4L|"));
    }

    /** A goods list's filter groups as its 筛选 panel shows them: a group's name, then its items. */
    static String filters(Activity list) throws Exception {
        View tab = find(list.getWindow().getDecorView(), "  筛选  ");
        Tap.tap(tab);
        // The latest popup window is taken as the panel just opened by the tap above.
        View panel = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView groups = panel.findViewById(R.id.recyclerView);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            View group = Tap.row(groups, i);
            b.append(((TextView) group.findViewById(R.id.pname)).getText()).append(':');
            ViewGroup items = group.findViewById(R.id.gridLayout);
            // Only the grid's direct children are read, so every item of a group must be a child
            // of its gridLayout.
            for (int j = 0; j < items.getChildCount(); j++) {
                b.append(((TextView) items.getChildAt(j).findViewById(R.id.name)).getText()).append(',');
            }
            b.append('|');
        }
        Tap.tap(tab);
        return b.toString();
    }

    @Test
    public void goodsDetailAddsToTheCartAndTheCartShowsIt() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        GoodsDetailActivity goods = openGoods(hub, "全合成机油");
        // price, sales, the oil coupon of its category, the favourite state of the seed user and the parameters tab
        StubServerRule.waitUntil(() -> shows(goods, "全合成机油 5W-30 4L|长效保护|¥298|已售120件") && shows(goods, "机油满300减20")
                && shows(goods, "已收藏") && shows(goods, "|粘度|5W-30|"));
        // Two rounds each add one bottle through the buy window. The toast record is reset first
        // so each round waits for its own success toast and not the previous round's.
        for (int bottles = 1; bottles <= 2; bottles++) {
            org.robolectric.shadows.ShadowToast.reset();
            Tap.tap(goods.findViewById(R.id.bt_cart));
            Tap.tap(goods.findViewById(R.id.bt_confirm));
            StubServerRule.waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast(goods.getString(R.string.goods_hint_add_success)));
        }

        Tap.tap(goods.findViewById(R.id.iv_add_cart));
        Intent toCart = shadowOf(goods).getNextStartedActivity();
        Activity cart = Robolectric.buildActivity(com.lordera.qichechaoren_business.cart.activity.CartActivity.class, toCart)
                .setup().get();
        StubServerRule.waitUntil(() -> shows(cart, "静音轮胎 205/55R16|¥450|") && shows(cart, "全合成机油 5W-30 4L|¥298|2|"));
        // the two bottles (¥596) reach the goods' 满300减30, which the cart's total takes off as the order does
        final TextView price = cart.findViewById(R.id.tv_cart_price);
        // The tyre amount depends on earlier tests in the run, so its subtotal is read rather than
        // fixed. With 2 tyres it is 900, and the expected total is 900 + 596 - 30 = 1466.
        final int tyres = 450 * Integer.parseInt(((TextView) cartLine(cart, "静音轮胎").findViewById(R.id.et_cart_num)).getText().toString());
        StubServerRule.waitUntil(() -> price.getText().toString().equals("¥" + (tyres + 596 - 30)));
        // a third bottle (¥894) reaches its 满600减70
        Tap.tap(cartLine(cart, "全合成机油").findViewById(R.id.num_add));
        Tap.tap(cartLine(cart, "全合成机油").findViewById(R.id.fl_confirm_num));
        StubServerRule.waitUntil(() -> shows(cart, "全合成机油 5W-30 4L|¥298|3|")
                && price.getText().toString().equals("¥" + (tyres + 894 - 70)));
    }

    @Test
    public void sendAddressListsTheStoresAddressesByTheGoodsStockThereAndAPickedOneShows() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        GoodsDetailActivity goods = openGoods(hub, "全合成机油");
        // the store's one address (浦东新区, where the goods has 50) stands among those with stock
        java.lang.reflect.Field field = GoodsDetailActivity.class.getDeclaredField("sendAddressPopupWindow");
        field.setAccessible(true);
        final android.widget.PopupWindow window = (android.widget.PopupWindow) field.get(goods);
        final ViewGroup inStock = window.getContentView().findViewById(R.id.ll_send_address_y);
        // One row must appear among the addresses with stock before the check that none appears
        // among those without.
        StubServerRule.waitUntil(() -> inStock.getChildCount() == 1);
        assertEquals(0, ((ViewGroup) window.getContentView().findViewById(R.id.ll_send_address_n)).getChildCount());
        Tap.tap(goods.findViewById(R.id.fl_send_address));
        assertTrue(window.isShowing());
        assertEquals("示例路 88 号", ((TextView) inStock.getChildAt(0).findViewById(R.id.tv_goods_send_address)).getText().toString());
        Tap.tap(inStock.getChildAt(0));
        StubServerRule.waitUntil(() -> ((TextView) goods.findViewById(R.id.tv_send_address)).getText().toString().equals("Send to: 示例路 88 号"));
        // the cart sends from the address picked
        Tap.tap(hub.findViewById(R.id.rb_cart));
        StubServerRule.waitUntil(() -> "Address send: 示例路 88 号".equals(((TextView) cartView(hub).findViewById(R.id.tv_send_address)).getText().toString()));
    }

    @Test
    public void promotionOfTheGoodsShowsInTheDetailAndItsPopup() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        GoodsDetailActivity goods = openGoods(hub, "全合成机油");
        StubServerRule.waitUntil(() -> goods.findViewById(R.id.rl_promotions).getVisibility() == View.VISIBLE);
        // The promotion's condition text lists both tiers, separated by a comma.
        assertEquals("满300减30,满600减70", ((TextView) goods.findViewById(R.id.tv_promotions_condition)).getText().toString());
        // the goods has no gifts, so the gift row beside the promotion stays hidden
        assertEquals(View.GONE, goods.findViewById(R.id.rl_gift).getVisibility());
        // rl_gift_wrap, not the hidden gift row, is tapped; the private mPromotionsWindow is then
        // read to check that the popup is showing.
        Tap.tap(goods.findViewById(R.id.rl_gift_wrap));
        java.lang.reflect.Field field = GoodsDetailActivity.class.getDeclaredField("mPromotionsWindow");
        field.setAccessible(true);
        android.widget.PopupWindow window = (android.widget.PopupWindow) field.get(goods);
        assertTrue(window.isShowing());
        String shown = texts(window.getContentView());
        // Each tier and the activity time are checked as substrings of the flattened popup, so
        // other rows and their order do not matter.
        assertTrue(shown, shown.contains("活动时间：2026-12-01至2027-01-31|") && shown.contains("满300减30|") && shown.contains("满600减70|"));
    }

    @Test
    public void backClosesTheOpenBuyWindowAndKeepsTheGoodsDetail() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        GoodsDetailActivity goods = openGoods(hub, "全合成机油");
        Tap.tap(goods.findViewById(R.id.bt_cart));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.gnv_buy_window).getVisibility());
        // A down and an up of the back key, then the main looper is idled so a finish would be
        // processed before isFinishing is read.
        goods.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        goods.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue("the back key closed the goods detail", !goods.isFinishing());
        assertTrue(goods.findViewById(R.id.gnv_buy_window).getVisibility() != View.VISIBLE);
    }

    /** The button of the coupon popup's row, bound as the popup's list binds it. */
    static android.widget.Button ticketButton(GoodsDetailActivity goods, int row) {
        // Creates and binds a fresh holder for the row instead of reading laid-out children. The
        // button then reflects the adapter's current data even if the list has not laid out again
        // since the detail was asked again.
        android.support.v7.widget.RecyclerView rv = goods.getTicketPopupWindow().getContentView().findViewById(R.id.rv);
        android.support.v7.widget.RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(row));
        rv.getAdapter().bindViewHolder(holder, row);
        return holder.itemView.findViewById(R.id.btn_get);
    }

    /** My purchase's coupon count (as "N张"), on the 我的 tab of a hub opened from the home. */
    static PurchaseManageActivity myPurchase(HomeActivity home) throws Exception {
        // Opens a new hub on each call, so the count shown is what the server answers at that
        // moment.
        PurchaseManageActivity hub = openHub(home);
        Tap.tap(hub.findViewById(R.id.rb_order));
        // tv_coupon_count does not exist until the 我的 tab has made its view, hence the null check,
        // and a text ending in 张 means the count has been filled.
        StubServerRule.waitUntil(() -> hub.findViewById(R.id.tv_coupon_count) != null
                && ((TextView) hub.findViewById(R.id.tv_coupon_count)).getText().toString().endsWith("张"));
        return hub;
    }

    static int couponCount(PurchaseManageActivity hub) {
        // Strips the 张 suffix, so "3张" gives 3; any other non-digit text makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(((TextView) hub.findViewById(R.id.tv_coupon_count)).getText().toString().replace("张", ""));
    }

    @Test
    public void couponOfTheGoodsDetailIsReceivedThenShowsTakenAndJoinsMyCoupons() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final int before = couponCount(myPurchase(home));
        GoodsDetailActivity goods = openGoods(openHub(home), "全合成机油");
        StubServerRule.waitUntil(() -> shows(goods, "机油满300减20"));
        Tap.tap(goods.findViewById(R.id.rl_ticket));
        assertTrue(goods.getTicketPopupWindow().isShowing());
        // Row 0 of the ticket list is the oil category's coupon, read here from the laid-out row
        // before it is taken.
        android.widget.Button get = Tap.row(goods.getTicketPopupWindow().getContentView().<RecyclerView>findViewById(R.id.rv), 0)
                .findViewById(R.id.btn_get);
        assertEquals("领取", get.getText().toString());
        Tap.tap(get);
        StubServerRule.waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("领取成功"));
        // the detail is asked again and the coupon comes back taken
        StubServerRule.waitUntil(() -> "已领取".equals(ticketButton(goods, 0).getText().toString()) && !ticketButton(goods, 0).isEnabled());

        // My purchase counts it, and its coupon list (the valid ones, then the row that expands the expired) shows it with its dates
        PurchaseManageActivity hub = myPurchase(home);
        assertEquals(before + 1, couponCount(hub));
        Tap.tap(hub.findViewById(R.id.tv_coupon));
        Activity coupons = Robolectric.buildActivity(com.lordera.qichechaoren_business.userinfo.coupon.view.CouponActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        android.support.v7.widget.RecyclerView valid = coupons.findViewById(R.id.rv_valid);
        // The valid list holds the valid coupons plus one extra row that expands the expired ones,
        // hence the minus one. With before = 1 the wait needs 3 items.
        StubServerRule.waitUntil(() -> valid.getAdapter() != null && valid.getAdapter().getItemCount() - 1 == before + 1);
        View taken = null;
        // Scans the rows until one contains the category scope text. If none matches, taken stays
        // null and the next line throws.
        for (int i = 0; taken == null && i < valid.getAdapter().getItemCount(); i++) {
            View row = Tap.row(valid, i);
            taken = OrderPurchaseTest.findText(row, "机油类商品可用") != null ? row : null;
        }
        assertEquals("2026-12-01 至 2027-01-31", ((TextView) taken.findViewById(R.id.tv_scope_time)).getText().toString());
        assertEquals("20", ((TextView) taken.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void favouriteIsDroppedFromTheDetailAndTheFavouritesListFollows() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        // The seed user starts with this goods favourited; tapping ll_collect drops it and the
        // label turns back to 收藏.
        GoodsDetailActivity goods = openGoods(hub, "无骨雨刮片");
        StubServerRule.waitUntil(() -> shows(goods, "已收藏"));
        Tap.tap(goods.findViewById(R.id.ll_collect));
        StubServerRule.waitUntil(() -> ((TextView) goods.findViewById(R.id.tv_collect)).getText().toString().equals("收藏"));

        Tap.tap(hub.findViewById(R.id.rb_order));
        // The 我的 tab's count must fall to one goods before the favourites list is opened.
        StubServerRule.waitUntil(() -> hub.findViewById(R.id.tv_collect_count) != null
                && "1件".equals(((TextView) hub.findViewById(R.id.tv_collect_count)).getText().toString()));
        Tap.tap(hub.findViewById(R.id.tv_collect));
        Activity list = Robolectric.buildActivity(com.lordera.qichechaoren_business.favorites.view.FavoriteActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        StubServerRule.waitUntil(() -> "收藏商品(1)".equals(((TextView) list.findViewById(R.id.tv_title)).getText().toString())
                && shows(list, "|全合成机油 5W-30 4L|298|"));
        assertTrue(!shows(list, "无骨雨刮片"));
    }

    /** The cart line on the screen that shows the goods name, its group scrolled into view as a user scrolls to it. */
    static View cartLine(Activity a, String name) {
        android.widget.ListView groups = (android.widget.ListView) a.findViewById(R.id.lv_cart);
        for (int g = 0; g < groups.getCount(); g++) {
            groups.setSelection(g);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int c = 0; c < groups.getChildCount(); c++) {
                // Not every outer child has an inner goods list, so a null list is skipped rather
                // than searched.
                android.widget.ListView lines = groups.getChildAt(c).findViewById(R.id.lv_cart_goods);
                for (int i = 0; lines != null && i < lines.getChildCount(); i++) {
                    if (texts(lines.getChildAt(i)).contains(name)) {
                        return lines.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** The cart's total in yuan, as its bottom bar shows it. */
    static int total(PurchaseManageActivity hub) {
        // Strips '¥' and everything from the first dot, so "¥1466.00" gives 1466; a total with
        // other text would make parseInt throw.
        String text = ((TextView) cartView(hub).findViewById(R.id.tv_cart_price)).getText().toString();
        return Integer.parseInt(text.replace("¥", "").replaceAll("\\..*", ""));
    }

    static View cartView(PurchaseManageActivity hub) {
        android.support.v4.app.Fragment cart = cartFragment(hub);
        // Null until the cart tab has created its fragment and that fragment has made its view.
        return cart == null ? null : cart.getView();
    }

    static android.support.v4.app.Fragment cartFragment(PurchaseManageActivity hub) {
        // Returns the first CartFragment among the hub's fragments, or null before the cart tab
        // has been opened.
        for (android.support.v4.app.Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.lordera.qichechaoren_business.cart.view.fragment.CartFragment) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void cartChangesAnAmountAndChecksOut() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        Tap.tap(hub.findViewById(R.id.rb_cart));
        StubServerRule.waitUntil(() -> hub.findViewById(R.id.lv_cart) != null && shows(hub, "静音轮胎 205/55R16|¥450|2|"));
        // other tests of this run may have put more goods in the seed user's cart
        final int before = total(hub);
        Tap.tap(cartView(hub).findViewById(R.id.tv_cart_button));
        // The checkout only starts after the server answers about stock, so the next started
        // activity is peeked at until present.
        StubServerRule.waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(hub).getNextStartedActivity();
        // the stand-in found the selected line in stock, so the order confirmation opens
        assertEquals("bqccr://order/LanroRexActivity", String.valueOf(checkout.getData()));
        // the confirmation's goods row opens the list of the order's goods, each with its price
        assertEquals(LanroRexActivity.class.getName(), org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(checkout, 0).activityInfo.name);
        final LanroRexActivity sure = Robolectric.buildActivity(LanroRexActivity.class,
                checkout.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), LanroRexActivity.class.getName())).setup().get();
        StubServerRule.waitUntil(() -> ((RecyclerView) sure.findViewById(R.id.rv_good_list)).getAdapter().getItemCount() > 0);
        Tap.tap(sure.findViewById(R.id.ll_good_list));
        RecyclerView goods = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_pop_good_list);
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < goods.getAdapter().getItemCount(); i++) {
            lines.append(texts(Tap.row(goods, i)));
        }
        assertTrue(lines.toString(), lines.toString().contains("静音轮胎 205/55R16|My purchase goods price: 450.00|x2|"));

        // Raising the tyre amount from 2 to 3 and confirming it should add one tyre price, so the
        // total becomes before + 450.
        Tap.tap(cartLine(hub, "静音轮胎").findViewById(R.id.num_add));
        Tap.tap(cartLine(hub, "静音轮胎").findViewById(R.id.fl_confirm_num));
        // the stand-in stored the new amount and the cart reloads with its total
        StubServerRule.waitUntil(() -> shows(hub, "静音轮胎 205/55R16|¥450|3|") && total(hub) == before + 450);
    }

    @Test
    public void cartInEditModeMarksAGroupsGoodsForDeletionByTheGroupsCheckbox() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        Tap.tap(hub.findViewById(R.id.rb_cart));
        StubServerRule.waitUntil(() -> hub.findViewById(R.id.lv_cart) != null && shows(hub, "静音轮胎 205/55R16|¥450|"));
        View cart = cartView(hub);
        // toolbar_button switches the cart to edit mode, where tv_cart_button becomes the delete
        // button; the last line taps it again to return to buying.
        Tap.tap(cart.findViewById(R.id.toolbar_button));
        assertEquals(hub.getString(R.string.cart_delete), ((TextView) cart.findViewById(R.id.tv_cart_button)).getText().toString());
        // the group's checkbox marks its goods, and the delete asks to confirm them
        Tap.tap(Tap.itemRow((android.widget.ListView) cart.findViewById(R.id.lv_cart), 1).findViewById(R.id.iv_tag_select));
        assertTrue("the group's goods are marked for deletion", cartLine(hub, "静音轮胎").findViewById(R.id.iv_good_select).isSelected());
        Tap.tap(cart.findViewById(R.id.tv_cart_button));
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing());
        assertTrue(texts(ask.getWindow().getDecorView()).contains(hub.getString(R.string.cart_confirm_delete_goods)));
        // The dialog is dismissed without confirming, so the tyre line stays in the cart for the
        // other tests.
        ask.dismiss();
        Tap.tap(cart.findViewById(R.id.toolbar_button));
    }

    @Test
    public void cartRegionPickerOpensAtTheRegionInUseSoConfirmingKeepsIt() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        // forgetAreaStore runs in finally, so the region picked here is dropped even when an
        // assertion fails.
        try {
            Tap.tap(hub.findViewById(R.id.rb_cart));
            StubServerRule.waitUntil(() -> cartView(hub) != null);
            final Object fragment = cartFragment(hub);
            // mAreaPicker is private and is set only after an answer arrives; waiting for it keeps
            // openRegionPicker from running before the picker exists.
            java.lang.reflect.Field picker = fragment.getClass().getDeclaredField("mAreaPicker");
            picker.setAccessible(true);
            StubServerRule.waitUntil(() -> picker.get(fragment) != null);
            // pick 浙江省 杭州市 西湖区, the second province of the stand-in's area tree
            com.lordera.qichechaoren_business.librarypublic.widget.wheel.WheelView province = openRegionPicker(hub).findViewById(R.id.wl_province);
            // After the wheel is moved, message 3000 is sent to the LoopView's private handler and
            // the looper is idled 300 ms, so that message's work has run before confirm is tapped.
            province.setCurrentItem(1);
            java.lang.reflect.Field handler = com.lordera.qichechaoren_business.librarypublic.widget.loopview.LoopView.class.getDeclaredField("handler");
            handler.setAccessible(true);
            ((android.os.Handler) handler.get(province)).sendEmptyMessage(3000);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            Tap.tap(province.getRootView().findViewById(R.id.tv_confirm));
            StubServerRule.waitUntil(() -> "Address send: 浙江省杭州市西湖区".equals(((TextView) cartView(hub).findViewById(R.id.tv_send_address)).getText().toString()));
            // opened again and confirmed as it opens, the picker keeps the region in use
            Tap.tap(openRegionPicker(hub).findViewById(R.id.tv_confirm));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("Address send: 浙江省杭州市西湖区", ((TextView) cartView(hub).findViewById(R.id.tv_send_address)).getText().toString());
            // The stored area ids follow province, city and district order, matching the region
            // shown in the send-to line.
            assertEquals("[330000, 330100, 330106]", java.util.Arrays.toString(store.area.AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()));
        } finally {
            StubServerRule.forgetAreaStore();
        }
    }

    /** The cart's region picker, opened from its send-to line through the saved addresses' popup (or at once without any). */
    static View openRegionPicker(PurchaseManageActivity hub) {
        Tap.tap(cartView(hub).findViewById(R.id.fl_send_address));
        android.widget.PopupWindow shown = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (shown.getContentView().findViewById(R.id.bt_select_address) != null) {
            Tap.tap(shown.getContentView().findViewById(R.id.bt_select_address));
            shown = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        assertTrue(shown.isShowing());
        return shown.getContentView();
    }

    @Test
    public void soldOutGoodsTakesAnArrivalNoticeAfterTheFormsChecks() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        GoodsDetailActivity goods = openGoods(hub, "无骨雨刮片");
        // sold out: the arrival notice stands in place of the buy buttons
        StubServerRule.waitUntil(() -> shows(goods, "¥45") && goods.findViewById(R.id.ll_check_in).getVisibility() == View.VISIBLE
                && goods.findViewById(R.id.ll_buy_bt).getVisibility() == View.GONE);
        Tap.tap(goods.findViewById(R.id.bt_check_in));
        View form = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) form.findViewById(R.id.et_name)).setText("张师傅");
        ((TextView) form.findViewById(R.id.et_phone)).setText("12345");
        Tap.tap(form.findViewById(R.id.bt_commit));
        // Checked without waiting, so the phone check runs synchronously on the tap, before any
        // request.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(goods.getString(R.string.goods_detail_lack_stock_unvalid_phone)));
        ((TextView) form.findViewById(R.id.et_phone)).setText("13912345678");
        Tap.tap(form.findViewById(R.id.bt_commit));
        // no amount given: the form's own check stops it
        // (the app's toast breaks long texts)
        assertEquals(goods.getString(R.string.goods_hint_buy_amount), org.robolectric.shadows.ShadowToast.getTextOfLatestToast().replace("\n", ""));
        ((TextView) form.findViewById(R.id.et_buy_num)).setText("2");
        Tap.tap(form.findViewById(R.id.bt_commit));
        // With a name, a valid phone and an amount of 2 the notice is sent, and its success toast
        // is awaited.
        StubServerRule.waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast(goods.getString(R.string.goods_detail_lack_stock_success)));
    }

    @Test
    public void cartLinesAreUnselectedFromTheTotalAndDeletedInEditMode() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        // a line of this test's own, so that the seed's tyre line stays for the others
        GoodsDetailActivity goods = openGoods(hub, "全合成机油");
        StubServerRule.waitUntil(() -> shows(goods, "¥298"));
        Tap.tap(goods.findViewById(R.id.bt_cart));
        Tap.tap(goods.findViewById(R.id.bt_confirm));
        StubServerRule.waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast(goods.getString(R.string.goods_hint_add_success)));
        Tap.tap(hub.findViewById(R.id.rb_cart));
        StubServerRule.waitUntil(() -> hub.findViewById(R.id.lv_cart) != null && cartLine(hub, "全合成机油") != null
                && cartLine(hub, "静音轮胎") != null);
        final int before = total(hub);
        // For example, with 2 tyres the subtotal is 900; if before is 1198 (tyres plus one 298
        // bottle), unselecting the tyre line leaves 298.
        final int tyres = 450 * Integer.parseInt(((TextView) cartLine(hub, "静音轮胎").findViewById(R.id.et_cart_num)).getText().toString());
        Tap.tap(cartLine(hub, "静音轮胎").findViewById(R.id.iv_good_select));
        StubServerRule.waitUntil(() -> total(hub) == before - tyres);
        // selected again, as the other cart tests find it
        Tap.tap(cartLine(hub, "静音轮胎").findViewById(R.id.iv_good_select));
        StubServerRule.waitUntil(() -> total(hub) == before);

        // edit mode: pick the line, delete, confirm; the stand-in drops it and the cart reloads without it
        Tap.tap(cartView(hub).findViewById(R.id.toolbar_button));
        Tap.tap(cartLine(hub, "全合成机油").findViewById(R.id.iv_good_select));
        Tap.tap(cartView(hub).findViewById(R.id.tv_cart_button));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm text sits inside the dialog's button, so the climb reaches the first
        // clickable ancestor before the tap.
        View ok = find(confirm.getWindow().getDecorView(), hub.getString(R.string.confirm));
        while (!ok.isClickable()) {
            ok = (View) ok.getParent();
        }
        Tap.tap(ok);
        // The wait needs the oil line gone and the tyre line still there once the cart has loaded
        // again.
        StubServerRule.waitUntil(() -> cartLine(hub, "全合成机油") == null && cartLine(hub, "静音轮胎") != null);
        // back to buying: the cart's mode is kept for the whole process
        Tap.tap(cartView(hub).findViewById(R.id.toolbar_button));
        // getViewType is static on CartPresenter, so leaving it in edit mode would carry into the
        // next cart test run in the same process.
        assertEquals(cart.presenter.CartPresenter.VIEW_TYPE_NORMAL,
                cart.presenter.CartPresenter.getViewType());
    }

    @Test
    public void myPurchasePagesInvoicesListTheFinishedOrdersNotYetInvoiced() throws Exception {
        PurchaseManageActivity hub = openHub(StubServerRule.loginToHome("13800000000", "123456"));
        Tap.tap(hub.findViewById(R.id.rb_order));
        StubServerRule.waitUntil(() -> hub.findViewById(R.id.tv_invoice) != null);
        Tap.tap(hub.findViewById(R.id.tv_invoice));
        Activity menu = Robolectric.buildActivity(com.lordera.qichechaoren_business.store.invoice.view.InvoiceManagmentActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        Tap.tap(menu.findViewById(R.id.make_invoice_tv));
        Activity orders = Robolectric.buildActivity(com.lordera.qichechaoren_business.store.invoice.view.InvoiceListActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // the store's orders not yet invoiced (the store area's invoice data: two of four)
        final android.support.v7.widget.RecyclerView open = orders.findViewById(R.id.invoice_rv);
        // The list must hold exactly two rows once its adapter is set; any other count fails by
        // timing out.
        StubServerRule.waitUntil(() -> open.getAdapter() != null && open.getAdapter().getItemCount() == 2);
        // A row's order time label must appear, showing that the rows have been bound with their
        // data.
        StubServerRule.waitUntil(() -> shows(orders, "下单时间：2026-11-20 14:30:00|"));
    }
}
