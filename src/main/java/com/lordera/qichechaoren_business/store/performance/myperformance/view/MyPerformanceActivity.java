/*
 * Shows the signed-in user's own performance in five tabs: overview, construction commission,
 * card/coupon commission, sales commission and a paged commission detail list. On init it reads
 * the starting tab, creates the presenter, then requests all four summaries and the first detail
 * page at once. Each presenter callback caches its bean in a field and rebuilds beanList only when
 * its tab is current, so switching tabs redraws from the cache without a new request.
 * Pull-to-refresh re-queries only the current tab, while load-more pages only the detail list.
 * pageNo and isLoadMoreForTab4 are shared by the refresh listener, both events and the detail
 * callback.
 */
package com.lordera.qichechaoren_business.store.performance.myperformance.view;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;

import app.config.AppConstants;

import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.materialview.MaterialRefreshLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.materialview.MaterialRefreshListener;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.performance.AbstractPerformanceActivity;
import com.lordera.qichechaoren_business.store.performance.bean.DetailListItemBean;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;
import com.lordera.qichechaoren_business.store.performance.bean.TabFormBean;
import com.lordera.qichechaoren_business.store.performance.bean.Title2InfoBean;
import com.lordera.qichechaoren_business.store.performance.bean.TitleBean;
import com.lordera.qichechaoren_business.store.performance.myperformance.IMyPerformanceContract;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.BasicFactsTotalRO;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.CommissionItemRO;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.ItemDataRO;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.MyPerformanceAllBean;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.RefreshDataEvent;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.RefreshDetailListEvent;
import com.lordera.qichechaoren_business.store.performance.pelrivio.bean.QueryCommissionDetailBean;

import app.myperformance.presenter.MyPerformancePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的业绩
 **/

public class MyPerformanceActivity extends AbstractPerformanceActivity implements AppBarLayout.OnOffsetChangedListener, IMyPerformanceContract.IView {

    /**
     * Rows the base class renders through getData. Each builder assigns a fresh list rather than
     * clearing this one, so a builder that exits early still leaves an empty list, not the
     * previous tab's rows.
     */
    private List<IViewHolderBean> beanList = new ArrayList<>();
    /**
     * Order must match the currentTabIndex cases 0 to 4 used in onRefresh, tabSelected and the
     * success callbacks.
     */
    private List<String> tabNames = new ArrayList<String>() {
        {
            add("概况");
            add("施工提成");
            add("卡券提成");
            add("销售提成");
            add("提成明细");
        }
    };
    /**
     * Created in customInit. The builders also read its newsTitle/newsContent fields for the
     * header explanation texts.
     */
    private MyPerformancePresenter mPresenter;

    /**
     * Latest summary per tab, or null until its response arrives. The builders treat null as an
     * empty list.
     */
    private MyPerformanceAllBean allBean;
    private MyPerformanceAllBean constructionBean;
    private MyPerformanceAllBean couponBean;
    private MyPerformanceAllBean saleBean;
    /**
     * Accumulates every loaded detail page: page 1 replaces it and later pages append to its
     * result list.
     */
    private QueryCommissionDetailBean commissionDetailBean;

    /***
     * 提成记录列表页 请求页码
     */
    private int pageNo = 1;

    /***
     * 提成记录列表页 是否还要上拉加载
     */
    private boolean isLoadMoreForTab4 = false;

    /**
     * Pull-to-refresh is enabled only while the app bar is at offset 0, fully expanded. Any
     * collapse, even one pixel, disables it.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            refreshLayout.setIsRefresh(true);
        } else {
            refreshLayout.setIsRefresh(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so the listener is attached only while the
        // activity is resumed and never added twice.
        appbarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        appbarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void customInit() {
        // The extra must be 0 to 4, because getTabAt returns null for a position with no tab and
        // select() is called on the result.
        currentTabIndex = getIntent().getIntExtra("KEY_STAFF_CURRENT_ITEM", 0);

        tabLayout.getTabAt(currentTabIndex).select();

        mPresenter = new MyPerformancePresenter(this);
        // Asks the presenter to load the explanation texts; the builders pass whatever values
        // those presenter fields hold when they run.
        mPresenter.loadNewsDetails();

        //本页不需显示筛选 员工
        tvOptionEmployee.setVisibility(View.GONE);

        //上拉加载 下拉刷新
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                LogUtils.errorTag("xc", "onRefresh()", new Object[0]);
                // Only the current tab is re-queried. Tabs 0 to 3 turn load-more off. Tab 4
                // restarts paging at page 1 and turns it back on.
                switch (currentTabIndex) {
                    case 0:
                        getPerformanceAll();
                        refreshLayout.setLoadMore(false);
                        break;
                    case 1:
                        getPerformanceConstruction();
                        refreshLayout.setLoadMore(false);
                        break;
                    case 2:
                        getPerformanceCoupon();
                        refreshLayout.setLoadMore(false);
                        break;
                    case 3:
                        getPerformanceSale();
                        refreshLayout.setLoadMore(false);
                        break;
                    case 4:
                        pageNo = 1;
                        getPerformanceDetailList();
                        refreshLayout.setLoadMore(true);
                        break;
                }

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                LogUtils.errorTag("xc", "onRefreshLoadMore()", new Object[0]);

                // pageNo is raised before the request so queryUserCommissionDetailSuc sees the
                // page it asked for. For example, pageNo 2 becomes 3 and page 3 is fetched.
                if (isLoadMoreForTab4) {
                    pageNo++;
                    getPerformanceDetailList();
                } else {
                    ToastUtil.showLongToast(mContext, "没有更多了");
                    //延迟结束上拉加载状态 否则界面停在加载状态UI
                    refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishRefreshLoadMore();
                        }
                    }, 1000);
                }
            }
        });

        // Loads every tab up front so a later tab switch can draw from the cached beans. The
        // detail list starts from the field default pageNo 1.
        refreshAllData();
        getPerformanceDetailList();
    }

    /**
     * Four independent requests whose responses may return in any order. Each success callback
     * redraws only if its own tab is current.
     */
    private void refreshAllData() {
        getPerformanceAll();
        getPerformanceConstruction();
        getPerformanceCoupon();
        getPerformanceSale();
    }

    /**
     * Reloads all summaries and restarts the detail list from page 1. POSTING runs this on the
     * thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RefreshDataEvent event) {
        refreshAllData();

        pageNo = 1;
        getPerformanceDetailList();
        refreshLayout.setLoadMore(true);
    }

    /**
     * Reloads only the detail list from page 1; the cached summaries are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RefreshDetailListEvent event) {

        pageNo = 1;
        getPerformanceDetailList();
        refreshLayout.setLoadMore(true);
    }


    @NonNull
    private Map<String, String> getMapParams(String startTimeAfter, String startTimeBefore) {
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTimeAfter);
        map.put("endTime", startTimeBefore);

        List<Long> folks = new ArrayList<>();
        folks.add((long) UserSession.getUserId());

        map.put("memberIds", GsonUtils.toJson(folks));
        return map;
    }

    /***
     * 我的业绩 总共接口
     ***/
    private void getPerformanceAll() {
        Map<String, String> map = getMapParams(startTimeAfter, startTimeBefore);
        mPresenter.getPerformanceAll(map);
    }

    /***
     * 我的业绩 施工接口
     ***/
    private void getPerformanceConstruction() {
        Map<String, String> map = getMapParams(startTimeAfter, startTimeBefore);
        mPresenter.getPerformanceConstruction(map);
    }

    /***
     * 我的业绩 卡券接口
     ***/
    private void getPerformanceCoupon() {
        Map<String, String> map = getMapParams(startTimeAfter, startTimeBefore);
        mPresenter.getPerformanceCoupon(map);
    }

    /***
     * 我的业绩 销售接口
     ***/
    private void getPerformanceSale() {
        Map<String, String> map = getMapParams(startTimeAfter, startTimeBefore);
        mPresenter.getPerformanceSale(map);
    }

    /***
     * 我的业绩 提成明细接口
     ***/
    private void getPerformanceDetailList() {
        // Extends the common parameters with paging. calType is sent only when non-empty, and
        // pageNo is sent as text, so page 3 becomes "3".
        Map<String, String> map = getMapParams(startTimeAfter, startTimeBefore);
        if (!TextUtils.isEmpty(calType)) {
            map.put("calType", calType);
        }
        map.put("pageSize", "" + AppConstants.DEFAULT_PAGE_SIZE_INT);
        map.put("pageNo", "" + pageNo);
        mPresenter.queryUserCommissionDetail(map);
    }

    /**
     * Builds the overview rows: one header with the total formatted by PriceUtil, then one tab row
     * per item. Each item fills up to three name/value pairs from its dataLis.
     */
    private void testAll(MyPerformanceAllBean bean) {
        beanList = new ArrayList<>();

        // A null bean or total still clears the list and redraws, so stale rows from another tab
        // are not left on screen.
        if (bean == null || bean.getDataTotal() == null) {
            notifyDataSetChanged();
            return;
        }
        BasicFactsTotalRO dataTotal = bean.getDataTotal();
        List<CommissionItemRO> itemList = dataTotal.getItemList();

        beanList.add(new TitleBean().
                setTitleUnit("(元)").
                setValue(PriceUtil.formatFenTrimmed(dataTotal.getTotalAmount())).
                setTitle(dataTotal.getBasicName())
        .setTitleExplainTitle(mPresenter.newsTitle19)
        .setTitleExplainContent(mPresenter.newsContent19));

        if (itemList == null || itemList.size() <= 0) {
            ;
        } else {
            int k = 0;
            for (CommissionItemRO i : itemList) {

                TabFormBean tab = new TabFormBean().
                        setTabIconWebPath(i.getItemIcon()).
                        setTabName(i.getItemName()).
                        setTabValue(PriceUtil.formatFenTrimmed(i.getItemTotalAmount()));

                // The pairs are filled in order and stop at the first missing or null entry. A
                // null at index 0 leaves all three empty even if indexes 1 and 2 hold data, and a
                // fourth or later entry is ignored.
                if (i.getDataLis() == null || i.getDataLis().size() <= 0 || i.getDataLis().get(0) == null) {
                    ;
                } else {
                    tab.setFormOneTitle(i.getDataLis().get(0).getName()).
                            setFormOneValue(i.getDataLis().get(0).getValue());

                    if (i.getDataLis().size() <= 1 || i.getDataLis().get(1) == null) {
                        ;
                    } else {
                        tab.setFormSecondTitle(i.getDataLis().get(1).getName()).
                                setFormSecondValue(i.getDataLis().get(1).getValue());

                        if (i.getDataLis().size() <= 2 || i.getDataLis().get(2) == null) {
                            ;
                        } else {
                            tab.setFormThirdTitle(i.getDataLis().get(2).getName()).
                                    setFormThirdValue(i.getDataLis().get(2).getValue());
                        }
                    }
                }

                // Marks only the final item as last; with three items, k reaches 2 on the third
                // and sets it.
                if (k == itemList.size() - 1) {
                    tab.setLast(true);
                }

                beanList.add(tab);

                k++;
            }
        }
        notifyDataSetChanged();

    }

    /***
     * 施工提成 卡券提成 销售提成 共用的列表数据构建
     ***/
    private void testConstruction(MyPerformanceAllBean bean, String newsTitle2, String newsContent2) {
        beanList = new ArrayList<>();

        if (bean == null || bean.getDataTotal() == null) {
            notifyDataSetChanged();
            return;
        }
        BasicFactsTotalRO dataTotal = bean.getDataTotal();
        List<CommissionItemRO> itemList = dataTotal.getItemList();
        List<ItemDataRO> headItemList = dataTotal.getHeadItemList();


        beanList.add(new TitleBean().
                setTitleUnit("(元)").
                setValue(PriceUtil.formatFenTrimmed(dataTotal.getTotalAmount())).
                setTitle(dataTotal.getBasicName())
                .setTitleExplainTitle(newsTitle2)
                .setTitleExplainContent(newsContent2));

        //增加头部信息
        if (headItemList == null || headItemList.size() <= 0) {
            ;
        } else {
            // The info row is added whenever headItemList is non-empty, even if its first entry is
            // null; in that case all three pairs stay empty.
            Title2InfoBean title2 = new Title2InfoBean();
            if (headItemList.get(0) == null) {
                ;
            } else {
                title2.setFormOneTitle(headItemList.get(0).getName()).
                        setFormOneValue(headItemList.get(0).getValue());
                if (headItemList.size() <= 1 || headItemList.get(1) == null) {
                    ;
                } else {
                    title2.setFormSecondTitle(headItemList.get(1).getName()).
                            setFormSecondValue(headItemList.get(1).getValue());
                    if (headItemList.size() <= 2 || headItemList.get(2) == null) {
                        ;
                    } else {
                        title2.setFormThirdTitle(headItemList.get(2).getName()).
                                setFormThirdValue(headItemList.get(2).getValue());
                    }
                }
            }
            beanList.add(title2);
        }
        //增加下面各个项目
        if (itemList == null || itemList.size() <= 0) {
            ;
        } else {
            int k = 0;
            for (CommissionItemRO i : itemList) {

                TabFormBean tab1 = new TabFormBean().
                        setTabIconWebPath(i.getItemIcon()).
                        setTabName(i.getItemName()).
                        setTabValue(PriceUtil.formatFenTrimmed(i.getItemTotalAmount()));

                if (i.getDataLis() == null || i.getDataLis().size() <= 0 || i.getDataLis().get(0) == null) {
                    ;
                } else {
                    tab1.setFormOneTitle(i.getDataLis().get(0).getName()).
                            setFormOneValue(i.getDataLis().get(0).getValue());

                    if (i.getDataLis().size() <= 1 || i.getDataLis().get(1) == null) {
                        ;
                    } else {
                        tab1.setFormSecondTitle(i.getDataLis().get(1).getName()).
                                setFormSecondValue(i.getDataLis().get(1).getValue());

                        if (i.getDataLis().size() <= 2 || i.getDataLis().get(2) == null) {
                            ;
                        } else {
                            tab1.setFormThirdTitle(i.getDataLis().get(2).getName()).
                                    setFormThirdValue(i.getDataLis().get(2).getValue());
                        }
                    }
                }

                if (k == itemList.size() - 1) {
                    tab1.setLast(true);
                }

                beanList.add(tab1);

                k++;
            }
        }

        notifyDataSetChanged();
    }

    private void testCoupon(MyPerformanceAllBean bean) {

        // Same builder as construction, but with the coupon explanation texts; construction is
        // passed its own pair by its callers.
        testConstruction(bean, mPresenter.newsTitle23, mPresenter.newsContent23);
    }

    private void testSale(MyPerformanceAllBean bean) {

        testConstruction(bean, mPresenter.newsTitle25, mPresenter.newsContent25);
    }

    /**
     * Builds one detail row per non-null result, skipping null entries. It receives the
     * accumulated bean, so it rebuilds every loaded page, not just the newest.
     */
    private void testDetailList(QueryCommissionDetailBean bean) {
        beanList = new ArrayList<>();
        if (bean == null || bean.getResultList() == null || bean.getResultList().size() <= 0) {
            notifyDataSetChanged();
            return;
        }

        for (QueryCommissionDetailBean.ResultListBean i : bean.getResultList()) {

            if (i == null) {
                ;
            } else {

                DetailListItemBean detail = new DetailListItemBean()
                        .setPerformTypeName(i.getCalTypeName())
                        .setCommissionColor(i.getCommissionColor())
                        .setReward(i.isReward())
                        .setDetailTypeStr(i.getOrderNoOrCard()).setPlatNum(i.getPlateNumber())
                        .setAmount(i.getAmount())
                        .setEndTimeStr("结算时间：" + i.getSettlementDate());

                beanList.add(detail);
            }
        }
        notifyDataSetChanged();
        // The list size here counts all loaded pages. On a later page it scrolls to the first row
        // of that page, assuming 20 rows per page: pageNo 3 with more than 20 rows moves to
        // position 40.
        if ((pageNo > 1) && (bean.getResultList().size() > 20)) {
            moveToPosition(lm, recyclerView, (pageNo - 1) * 20);
        }
    }


    @Override
    public String getViewTag() {
        // The simple class name, "MyPerformanceActivity".
        return MyPerformanceActivity.class.getSimpleName();
    }

    /**
     * This and the three callbacks below share one pattern: always cache the bean, but stop the
     * refresh animation and redraw only when their own tab is current.
     */
    @Override
    public void getPerformanceAllSuc(MyPerformanceAllBean bean) {
        allBean = bean;
        if (currentTabIndex == 0) {
            finishRefresh();
            testAll(allBean);
        }
    }

    @Override
    public void getPerformanceConstructionSuc(MyPerformanceAllBean bean) {
        constructionBean = bean;
        if (currentTabIndex == 1) {
            finishRefresh();
            testConstruction(constructionBean, mPresenter.newsTitle21, mPresenter.newsContent21);
        }
    }

    @Override
    public void getPerformanceCouponSuc(MyPerformanceAllBean bean) {
        couponBean = bean;
        if (currentTabIndex == 2) {
            finishRefresh();
            testCoupon(couponBean);
        }
    }

    @Override
    public void getPerformanceSaleSuc(MyPerformanceAllBean bean) {
        saleBean = bean;
        if (currentTabIndex == 3) {
            finishRefresh();
            testSale(saleBean);
        }
    }

    @Override
    public void queryUserCommissionDetailSuc(QueryCommissionDetailBean bean) {
        // Page 1 replaces the cache even with a null bean. A later page appends into the existing
        // cached list, so commissionDetailBean and its result list must be non-null whenever
        // pageNo is above 1.
        if (currentTabIsPerformanceDetail()) {//当前是提成明细页时 关闭刷新动画
            finishRefresh();
        }
        //第一页直接赋值 后续页追加
        if (pageNo == 1) {
            commissionDetailBean = bean;
        } else if (bean != null && bean.getResultList() != null && bean.getResultList().size() > 0) {
            commissionDetailBean.getResultList().addAll(bean.getResultList());
        }

        // A null bean or result list leaves isLoadMoreForTab4 unchanged. Page 1 always allows
        // loading more, even when empty. A later page disables it only when it comes back empty,
        // so one empty request follows the last non-empty page.
        if (bean != null && bean.getResultList() != null) {
            //只用本次请求数据判断 是否需要上拉加载
            if (pageNo <= 1) {
                isLoadMoreForTab4 = true;
            } else if (bean.getResultList().size() == 0) {
                if (currentTabIsPerformanceDetail()) {
                    ToastUtil.showLongToast(mContext, "没有更多了");
                }
                isLoadMoreForTab4 = false;
            } else {
                isLoadMoreForTab4 = true;
            }
        }
        // Off the detail tab the data is only cached; tabSelected draws it when tab 4 is opened.
        if (currentTabIsPerformanceDetail()) {
            testDetailList(commissionDetailBean);
        }
    }

    private boolean currentTabIsPerformanceDetail() {
        // Index 4 is the fifth tab name, the commission detail.
        return currentTabIndex == 4;
    }

    @Override
    public void tabSelected(int postion) {
        switch (postion) {
            case 0:
                llOptionByFilter.setVisibility(View.GONE);
                rlOptionByTime.setVisibility(View.VISIBLE);

                refreshLayout.setIsRefresh(true);
                refreshLayout.setLoadMore(false);

                testAll(allBean);
                break;
            case 1:
                llOptionByFilter.setVisibility(View.GONE);
                rlOptionByTime.setVisibility(View.VISIBLE);

                refreshLayout.setIsRefresh(true);
                refreshLayout.setLoadMore(false);

                testConstruction(constructionBean, mPresenter.newsTitle21, mPresenter.newsContent21);
                break;
            case 2:
                llOptionByFilter.setVisibility(View.GONE);
                rlOptionByTime.setVisibility(View.VISIBLE);

                refreshLayout.setIsRefresh(true);
                refreshLayout.setLoadMore(false);

                testCoupon(couponBean);
                break;
            case 3:
                llOptionByFilter.setVisibility(View.GONE);
                rlOptionByTime.setVisibility(View.VISIBLE);

                refreshLayout.setIsRefresh(true);
                refreshLayout.setLoadMore(false);

                testSale(saleBean);
                break;
            case 4:
                llOptionByFilter.setVisibility(View.VISIBLE);
                rlOptionByTime.setVisibility(View.GONE);

                refreshLayout.setIsRefresh(true);
                refreshLayout.setLoadMore(true);

                testDetailList(commissionDetailBean);
                break;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_performance;
    }

    @Override
    public int titleId() {
        return R.string.my_performance_title_str;
    }

    @Override
    public List<String> getTabNames() {
        return tabNames;
    }

    @Override
    public List<IViewHolderBean> getData() {
        // Returns whichever list the last builder assigned, so the list should be read through
        // this method after each change rather than kept.
        return beanList;
    }

}
