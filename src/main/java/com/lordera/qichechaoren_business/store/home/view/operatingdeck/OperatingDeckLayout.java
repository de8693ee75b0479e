/*
 * Builds a role-dependent shop workbench screen: the constructor picks two rows of shortcut
 * entries and a performance header for the given role string. It hands them, with the personal and
 * shop performance lists, to a DefaultOperatingDeck. buildView then asks that deck for up to four
 * sections and stacks the non-null ones vertically with 15dp gaps. Each refresh method runs only
 * after buildView. It swaps one section's items for the listener's replacement and rebuilds that
 * section in the same slot.
 */
package com.lordera.qichechaoren_business.store.home.view.operatingdeck;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.view.activity.OrderHandleActivity;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.PerformanceItemBean;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.RowItemInfo;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.RowTitleInfo;
import com.lordera.qichechaoren_business.store.merchantcard.view.MemberInfoActivity;
import com.lordera.qichechaoren_business.store.performance.myperformance.view.MyPerformanceActivity;
import com.lordera.qichechaoren_business.store.performance.pelrivio.view.PelriVioActivity;
import com.lordera.qichechaoren_business.store.performance.teltenix.view.TelteNixActivity;
import com.lordera.qichechaoren_business.store.remind.view.RemindListActivity;
import com.lordera.qichechaoren_business.store.vipcard.view.OpenCardRecordActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.CheckReportLicenseActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.OpenWorkOrderRecordListActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.SearchInsuranceActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.SearchStockActivity;
import com.lordera.qichechaoren_business.workorder.search_fittings.view.ChooseBrandActivity;

import java.util.ArrayList;
import java.util.List;

public class OperatingDeckLayout {
    Activity activity;
    /**
     * Assigned once in the constructor, always as a DefaultOperatingDeck, which is why the refresh
     * methods can cast it without a check.
     */
    AbstractOperatingDeck deck;
    IOpenApiRouteList openApiRoutes;
    /**
     * Consulted only by the two refresh methods, which pass it the current items and use its
     * return value as the new list.
     */
    OperatingDeckListenter listener;
    /**
     * Stays null until buildView runs; the refresh methods use that null as a sign that there is
     * nothing to rebuild yet.
     */
    LinearLayout rootLayout;
    /**
     * The four section views are kept so the refresh methods can find a section's index and decide
     * which 15dp margins apply; any of them may be null when the deck returns no section.
     */
    LinearLayout performanceView;
    LinearLayout dailyWorkView;
    LinearLayout dataSearchView;
    LinearLayout shopPerformanceView;

    public OperatingDeckLayout(Activity activity,
                               String buffaloRole,
                               List<PerformanceItemBean> personalPerformanceList,
                               List<PerformanceItemBean> shopPerformanceList,
                               OperatingDeckListenter listener) {
        // Has to be set before the switch, because every row builder ends up in buildDefaultRows,
        // which asks this route service for the license-confirm and order-manager intents.
        openApiRoutes = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        this.activity = activity;
        this.listener = listener;
        List<List<RowItemInfo>> rowItems = null;
        RowTitleInfo performance = null;
        // Switching on a String throws NullPointerException for a null role; the match is exact
        // and case-sensitive, so any unrecognised value falls through to the default rows.
        switch (buffaloRole) {
            case "SHOPKEEPER":
                rowItems = buildShopkeeperRows();
                // A missing preference reads as false, so a shopkeeper with no stored flag gets
                // the shop-performance header that opens TelteNixActivity, the same header BOSS
                // gets.
                if (!SpUtil.getBoolean(
                        "STAFF_ACCOUNT_KEY", false)) {
                    //非员工账号的店主, 显示店铺业绩
                    Intent intentBoss = new Intent(activity, TelteNixActivity.class);
                    performance = new RowTitleInfo(
                            activity.getString(R.string.work_bebch_title_yj),
                            activity.getString(R.string.work_bebch_yj_more),
                            intentBoss);
                } else {
                    //员工账号的店主, 显示我的业绩
                    Intent intent = new Intent(activity, MyPerformanceActivity.class);
                    performance = new RowTitleInfo(
                            activity.getString(R.string.work_bebch_title_tc),
                            activity.getString(R.string.work_bebch_tc_more),
                            intent);
                }
                break;
            case "RECEPTION":
                rowItems = buildReceptionRows();
                //接待角色显示我的业绩
                Intent intentReception = new Intent(activity, MyPerformanceActivity.class);
                performance = new RowTitleInfo(
                        activity.getString(R.string.work_bebch_title_tc),
                        activity.getString(R.string.work_bebch_tc_more),
                        intentReception);
                break;
            case "ARTISANS":
                rowItems = buildArtisanRows();
                //技师角色显示我的业绩
                Intent intentShifu = new Intent(activity, MyPerformanceActivity.class);
                performance = new RowTitleInfo(
                        activity.getString(R.string.work_bebch_title_tc),
                        activity.getString(R.string.work_bebch_tc_more),
                        intentShifu);
                break;
            case "BOSS":
                rowItems = buildBossRows();
                //老板角色显示店铺业绩
                Intent intentBoss = new Intent(activity, TelteNixActivity.class);
                performance = new RowTitleInfo(
                        activity.getString(R.string.work_bebch_title_yj),
                        activity.getString(R.string.work_bebch_yj_more),
                        intentBoss);
                break;
            case "ADVISORS":
                rowItems = buildAdvisorRows();
                //顾问角色显示我的业绩
                Intent intentAdvisor = new Intent(activity, MyPerformanceActivity.class);
                performance = new RowTitleInfo(
                        activity.getString(R.string.work_bebch_title_tc),
                        activity.getString(R.string.work_bebch_tc_more),
                        intentAdvisor);
                break;
            default:
                rowItems = buildDefaultRows();
                //其他角色显示我的业绩
                Intent intentDefault = new Intent(activity, MyPerformanceActivity.class);
                performance = new RowTitleInfo(
                        activity.getString(R.string.work_bebch_title_tc),
                        activity.getString(R.string.work_bebch_tc_more),
                        intentDefault);
        }
        // Every branch above assigns both values, so this guard fires only if a row builder is
        // changed to return null.
        if (rowItems == null || performance == null) {
            throw new NullPointerException("请初始化模板数据");
        }
        // Index 0 is the first shortcut row and index 1 the second; for BOSS the first entry is
        // null, and that null is passed straight to the deck.
        deck = new DefaultOperatingDeck(activity,
                rowItems.get(0),
                rowItems.get(1),
                personalPerformanceList,
                shopPerformanceList, performance);
    }

    /**
     * Starts from the default rows and blanks the first row, leaving the five default entries of
     * the second row (four records plus insurance search).
     */
    private List<List<RowItemInfo>> buildBossRows() {
        List<List<RowItemInfo>> outterRows = buildDefaultRows();
        //首行为空
        outterRows.set(0, null);
        return outterRows;
    }

    /**
     * 技师
     */
    private List<List<RowItemInfo>> buildArtisanRows() {
        // Result here: row one has the pending-work-order entry at the front, then the four
        // defaults, then fitting search (six entries), while row two keeps the five defaults.
        List<List<RowItemInfo>> outterRows = buildDefaultRows();
        List<RowItemInfo> rows = outterRows.get(0);
        Intent intentCarInfo = new Intent(activity, OpenWorkOrderRecordListActivity.class);
        // Opens the same work-order list as the default "work order record" entry, but with page
        // extra 1 instead of 0.
        intentCarInfo.putExtra(OpenWorkOrderRecordListActivity.KEY_CURRENT_PAGE, 1);
        rows.add(0, new RowItemInfo(
                R.id.ll_waiting_work_list,
                "待处理工单",
                R.mipmap.store_order_waiting_list,
                0,
                intentCarInfo));
        //配件查询
        addFittingSearchRow(rows);
        return outterRows;
    }

    /**
     * 接待
     */
    private List<List<RowItemInfo>> buildReceptionRows() {
        // Result: row one has the four defaults plus fitting search (five), and row two has the
        // five defaults plus inventory query (six).
        List<List<RowItemInfo>> outterRows = buildDefaultRows();
        //配件查询
        addFittingSearchRow(outterRows.get(0));
        List<RowItemInfo> innerRows = outterRows.get(1);
        Intent intent = new Intent(activity, SearchStockActivity.class);
        // The extra key is the work-order list's page constant, reused for the stock search
        // intent.
        intent.putExtra(OpenWorkOrderRecordListActivity.KEY_CURRENT_PAGE, 1);
        innerRows.add(new RowItemInfo(
                R.id.ll_inventory_query,
                "库存查询",
                R.mipmap.store_repertory_query,
                0,
                intent));
        return outterRows;
    }

    /**
     * 顾问
     */
    private List<List<RowItemInfo>> buildAdvisorRows() {
        // Result: row one gets business remind and then fitting search appended after the four
        // defaults (six entries), and row two is unchanged at five.
        List<List<RowItemInfo>> outterRows = buildDefaultRows();
        //第一行增加业务提醒
        List<RowItemInfo> rows = outterRows.get(0);
        Intent intent = new Intent(activity, RemindListActivity.class);
        rows.add(new RowItemInfo(
                R.id.ll_business_remind,
                activity.getString(R.string.title_bussiness_remind),
                R.mipmap.store_tips,
                0,
                intent));
        //配件查询
        addFittingSearchRow(rows);
        return outterRows;
    }

    /**
     * 店主
     */
    private List<List<RowItemInfo>> buildShopkeeperRows() {
        // The richest layout: row one matches the advisor's six entries, and row two grows from
        // five to seven with inventory query and staff deduction appended in that order.
        List<List<RowItemInfo>> outterRows = buildDefaultRows();
        //第一行增加业务提醒
        List<RowItemInfo> rows = outterRows.get(0);
        Intent intent = new Intent(activity, RemindListActivity.class);
        rows.add(new RowItemInfo(
                R.id.ll_business_remind,
                activity.getString(R.string.title_bussiness_remind),
                R.mipmap.store_tips,
                0,
                intent));
        //配件查询
        addFittingSearchRow(rows);
        //第二行增加库存查询
        List<RowItemInfo> innerRows = outterRows.get(1);
        Intent intentSearchStock = new Intent(activity, SearchStockActivity.class);
        intentSearchStock.putExtra(OpenWorkOrderRecordListActivity.KEY_CURRENT_PAGE, 1);
        innerRows.add(new RowItemInfo(
                R.id.ll_inventory_query,
                "库存查询",
                R.mipmap.store_repertory_query,
                0,
                intentSearchStock));
        // Staff deduction opens PelriVioActivity with the same page extra 1 used by the stock
        // search entry.
        Intent intentTechnicians = new Intent(activity, PelriVioActivity.class);
        intentTechnicians.putExtra(OpenWorkOrderRecordListActivity.KEY_CURRENT_PAGE, 1);
        innerRows.add(new RowItemInfo(
                R.id.ll_staff_deduct,
                "员工提成",
                R.mipmap.store_deduct,
                0,
                intentTechnicians));
        return outterRows;
    }

    /**
     * Always appends at the end of the given list, so a caller that adds other entries first
     * decides where fitting search lands.
     */
    private void addFittingSearchRow(List<RowItemInfo> rows) {
        Intent intent = new Intent(activity, ChooseBrandActivity.class);
        rows.add(
                new RowItemInfo(R.id.ll_fitting_search,
                        activity.getString(R.string.title_fit_search),
                        R.mipmap.icon_parts,
                        0,
                        intent));

    }

    /**
     * 添加保险查询
     */
    private void addInsuranceSearchRow(List<RowItemInfo> rows) {
        // Appended last in the default second row, so role-specific additions to that row come
        // after it.
        Intent intent = new Intent(activity, SearchInsuranceActivity.class);
        rows.add(new RowItemInfo(
                R.id.ll_insurance_search,
                activity.getString(R.string.title_insurance_search),
                R.mipmap.icon_insurance,
                0,
                intent));

    }

    /**
     * Every call builds fresh lists and fresh intents, so role builders can mutate the result
     * freely without affecting one another; row one holds four entries and row two five.
     */
    private List<List<RowItemInfo>> buildDefaultRows() {
        List<List<RowItemInfo>> topData = new ArrayList<>();
        List<RowItemInfo> topRowOne = new ArrayList<>();
        topData.add(topRowOne);
        // Both the license-confirm and order-manager intents come from the route service rather
        // than from explicit activity classes, and extras are added to whatever intent it returns.
        Intent licenseConfirmIntent = openApiRoutes.jumpToLicenseConfirmActivity();
        licenseConfirmIntent.putExtra("KEY_WORK_ORDER_USER_INFO_SOURCE", 172);
        topRowOne.add(new RowItemInfo(R.id.ll_superman_monitor, "超人检测",
                R.mipmap.store_monitor, 0, new Intent(
                activity, CheckReportLicenseActivity.class)));
        topRowOne.add(new RowItemInfo(R.id.ll_new_work_list, "新建工单",
                R.mipmap.store_all_order, 0, licenseConfirmIntent));
        topRowOne.add(new RowItemInfo(R.id.ll_apply_card, "办卡充值",
                R.mipmap.store_card_recharge, 0, new Intent(activity,
                MemberInfoActivity.class)));
        topRowOne.add(new RowItemInfo(R.id.ll_verification_receipt, "核销收货",
                R.mipmap.store_goods_take, 0, new Intent(activity,
                OrderHandleActivity.class)));
        List<RowItemInfo> topRowTwo = new ArrayList<>();
        topData.add(topRowTwo);
        Intent intentFinishList = new Intent(activity, OpenWorkOrderRecordListActivity.class);
        // Page extra 0 here; the artisan's pending-work-order entry opens the same activity with
        // 1.
        intentFinishList.putExtra(OpenWorkOrderRecordListActivity.KEY_CURRENT_PAGE, 0);
        topRowTwo.add(new RowItemInfo(R.id.ll_work_list, "工单记录",
                R.mipmap.store_order_list, 0, intentFinishList));

        Intent intentOrderManager = openApiRoutes.jumpToOrderManagerActivity();
        intentOrderManager.putExtra("orderType", 0);
        topRowTwo.add(new RowItemInfo(R.id.ll_order_list, "订单记录",
                R.mipmap.store_indent_list, 0, intentOrderManager));

        Intent intentCarInfo = new Intent(activity, OpenCardRecordActivity.class);
        // The same OpenCardRecordActivity backs two entries, told apart by TYPE: 1 for vehicle
        // info here and 0 for card records below.
        intentCarInfo.putExtra("TYPE", 1);
        topRowTwo.add(new RowItemInfo(R.id.ll_car_info, "车辆信息",
                R.mipmap.store_car_info, 0, intentCarInfo));
        Intent intent = new Intent(activity, OpenCardRecordActivity.class);
        intent.putExtra("TYPE", 0);
        topRowTwo.add(new RowItemInfo(R.id.ll_card_info, "办卡记录",
                R.mipmap.store_card_record, 0, intent));
        //保险查询
        addInsuranceSearchRow(topRowTwo);
        return topData;
    }

    private List<PerformanceItemBean> createSamplePerformanceItems() {
        List<PerformanceItemBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new PerformanceItemBean(1, "营业额" + i, "2000.00"));
        }
        return list;
    }

    private List<PerformanceItemBean> createShortSamplePerformanceItems() {
        List<PerformanceItemBean> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(new PerformanceItemBean(1, "营业额" + i, "2000.00"));
        }
        return list;
    }

    public void setSummaryTexts(String title, String content) {
        // The instanceof test alone already rejects a null deck; titles are forwarded only for a
        // DefaultOperatingDeck, and anything else is silently ignored.
        if (deck != null && deck instanceof DefaultOperatingDeck) {
            ((DefaultOperatingDeck) deck).setDialogTitle(title);
            ((DefaultOperatingDeck) deck).setDialogContent(content);
        }
    }

    /**
     * 创建
     */
    public LinearLayout buildView() {
        rootLayout = new LinearLayout(activity);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // The root gets FrameLayout params: full width, with height wrapping the stacked sections.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(params);
        rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_background));

        // All four sections are created before any is added, so each margin rule below can look at
        // whether its neighbour exists.
        performanceView = deck.createPerformance();
        dailyWorkView = deck.createDailyWork();
        dataSearchView = deck.createDataSearch();
        shopPerformanceView = deck.createShopPerformance();
        if (performanceView != null) {
            rootLayout.addView(performanceView);
        }
        if (dailyWorkView != null) {
            rootLayout.addView(dailyWorkView);
            // Margins are set after addView because the LinearLayout turns the child's params into
            // LinearLayout.LayoutParams on add, which makes the cast valid; the 15dp top gap
            // appears only when a performance section sits above.
            if (performanceView != null) {
                ((LinearLayout.LayoutParams) dailyWorkView.getLayoutParams())
                        .setMargins(0, UiUtils.dipToPx(activity, 15), 0, 0);
            }
        }
        if (dataSearchView != null) {
            rootLayout.addView(dataSearchView);
            // The gap depends on dailyWorkView, not on whatever is directly above: with
            // performance present but daily work null, data search sits flush under performance
            // with no top margin.
            if (dailyWorkView != null) {
                ((LinearLayout.LayoutParams) dataSearchView.getLayoutParams())
                        .setMargins(0, UiUtils.dipToPx(activity, 15), 0, 0);
            }
        }
        if (shopPerformanceView != null) {
            rootLayout.addView(shopPerformanceView);
            // The shop performance section gets 15dp above and below, but only when a data search
            // section exists; otherwise it gets no margins at all.
            if (dataSearchView != null) {
                ((LinearLayout.LayoutParams) shopPerformanceView.getLayoutParams())
                        .setMargins(0, UiUtils.dipToPx(activity, 15), 0,
                                UiUtils.dipToPx(activity, 15));
            }
        }
        return rootLayout;
    }

    public void refreshDailyWork() {
        // Does nothing before buildView or when the deck produced no daily-work section, so the
        // listener is not called in those cases.
        if (rootLayout != null && dailyWorkView != null) {
            List<RowItemInfo> olds = ((DefaultOperatingDeck) deck).getDailyWorkItems();
            ((DefaultOperatingDeck) deck).setDailyWorkItems(listener.dailyWorkInfo(olds));

            // The index is read before removal so the rebuilt view goes back into the same slot;
            // with performance at 0 and daily work at 1, the new view is inserted at 1 and the
            // order stays the same.
            int oldindex = rootLayout.indexOfChild(dailyWorkView);
            rootLayout.removeView(dailyWorkView);

            dailyWorkView = deck.createDailyWork();
            rootLayout.addView(dailyWorkView, oldindex);
            // The new view has fresh params, so the margin from buildView is applied again under
            // the same rule: 15dp only when performance exists.
            if (performanceView != null) {
                ((LinearLayout.LayoutParams) dailyWorkView.getLayoutParams())
                        .setMargins(0, UiUtils.dipToPx(activity, 15), 0, 0);
            }

        }
    }

    public void refreshDataSearch() {
        // Same flow as refreshDailyWork: get the old items, let the listener return replacements,
        // then rebuild only this section.
        if (rootLayout != null && dataSearchView != null) {
            List<RowItemInfo> olds = ((DefaultOperatingDeck) deck).getDataSearchItems();
            ((DefaultOperatingDeck) deck).setDataSearchItems(listener.dataSearchInfo(olds));

            int oldindex = rootLayout.indexOfChild(dataSearchView);
            rootLayout.removeView(dataSearchView);

            dataSearchView = deck.createDataSearch();
            rootLayout.addView(dataSearchView, oldindex);
            // Applies buildView's rule again: the top gap depends on whether a daily-work section
            // exists, not on the performance section.
            if (dailyWorkView != null) {
                ((LinearLayout.LayoutParams) dataSearchView.getLayoutParams())
                        .setMargins(0, UiUtils.dipToPx(activity, 15), 0, 0);
            }
        }
    }

}
