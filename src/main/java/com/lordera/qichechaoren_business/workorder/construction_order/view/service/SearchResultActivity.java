/*
 * Shows search results for either services (search_type 1) or fittings (search_type 2), starting
 * from a list passed in the Intent, and appends further pages when the user pulls up. The
 * selection lives in the shared FittingsServerCache. It is backed up when the presenter is set up.
 * It is restored on back press, so leaving that way rolls changes back. Its backup is cleared
 * before jumping to the order screen, so changes are carried forward. The initial setup and every
 * PositionEvent from EventBus go through updateSelectServiceBottom, which redraws the badge, cart
 * icon and total. pageNum and canLoad are shared between the pull-up handler and the presenter's
 * paged-query callbacks.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view.service;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvatro.ptr.PtrClassicFrameLayout;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.event.PositionEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.SelectFittingsAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.SelectServiceChildListAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FirstCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryServers;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectServiceContract;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.SelectedFittingsPopupWindow;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.SelectedServicePopupWindow;

import zenvaro.FittingsServerCache;

import app.workorder.service.SelectServicePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseActManagmentActivity implements View.OnClickListener, ISelectServiceContract.IView {

    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private RecyclerView mRvSelectServer;
    private ImageView mIvSelected;
    private TextView mTvSelected;
    private TextView mTvSelectedMoney;
    private BadgeView mIvSelectedBadge;
    private IOpenApiRouteList iOpenApiRouteList;
    private int type;//1工时，2配件
    /**
     * Query text from the "search_word" extra, sent unchanged with every page request.
     */
    private String searchWord;

    private LinearLayout ll_select_server_view;
    private LinearLayout ll_select_fittings_view;
    private PtrClassicFrameLayout pl_select_server;
    private SelectServicePresenter mPresent;
    private TextView tv_all_price_title;
    /**
     * Gate for pull-up loading; set false once a page comes back empty or the loaded count reaches
     * the reported total.
     */
    private boolean canLoad = true;
    /**
     * Page number of the most recent request; the first pull-up raises it to 2 before asking, so
     * the Intent's list stands in for page 1.
     */
    private int pageNum = 1;

    /**
     * Service rows from the Intent, used only when type is 1 and handed to the adapter in
     * initData.
     */
    private List<Server> mServiceList;
    private SelectServiceChildListAdapter mServiceAdapter;

    private SelectFittingsAdapter mFittingsAdapter;
    /**
     * Fittings rows from the Intent, used only when type is 2.
     */
    private List<Fittings> mFittingsList;
    private View selectFittingsHeard;


    @Override
    protected int getResId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initPresent() {
        // Registered here and unregistered in onDestroy, so PositionEvent reaches this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        mPresent = new SelectServicePresenter(this, TAG);
        mPresent.onCreate(SearchResultActivity.this);
        // Snapshots both selections so that onBackPressed can put them back if the user leaves
        // without confirming.
        FittingsServerCache.backupServers();
        FittingsServerCache.backupFittings();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PositionEvent event) {
        updateSelectServiceBottom();
        if (mServiceAdapter != null) {
            mServiceAdapter.notifyDataSetChanged();
        }
        if (mFittingsAdapter != null) {
            mFittingsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initUI() {
        // -1 is the default for a missing extra; without a type the screen has nothing to show and
        // closes.
        type = getIntent().getIntExtra("search_type", -1);
        if (-1 == type) {
            finish();
            return;
        }
        if (1 == type) {
            // Both types read the same "select_service_list" key; only the element type differs,
            // and a missing list also closes the screen.
            mServiceList = getIntent().getParcelableArrayListExtra("select_service_list");
            if (mServiceList == null) {
                finish();
                return;
            }
        } else if (2 == type) {
            mFittingsList = getIntent().getParcelableArrayListExtra("select_service_list");
            if (mFittingsList == null) {
                finish();
                return;
            }

        }
        searchWord = getIntent().getStringExtra("search_word");

        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mRvSelectServer = (RecyclerView) findViewById(R.id.rv_select_server);

        ll_select_server_view = (LinearLayout) findViewById(R.id.ll_select_server_view);
        ll_select_fittings_view = (LinearLayout) findViewById(R.id.ll_select_fittings_view);
        mIvSelected = (ImageView) findViewById(R.id.iv_selected);
        mIvSelectedBadge = (BadgeView) findViewById(R.id.iv_selected_badge);
        mTvSelectedMoney = (TextView) findViewById(R.id.tv_selected_money);
        mTvSelected = (TextView) findViewById(R.id.tv_selected);
        pl_select_server = (PtrClassicFrameLayout) findViewById(R.id.pl_select_server);

        tv_all_price_title = (TextView) findViewById(R.id.tv_all_price_title);

        // Picks the label shown beside the total: the service wording for 1, the fittings wording
        // for 2.
        switch (type) {
            case 1:
                tv_all_price_title.setText(getResources().getString(R.string.select_service_title_11));
                break;
            case 2:
                tv_all_price_title.setText(getResources().getString(R.string.select_fittings_title_18));
                break;

        }

        mToolbar.setBackgroundColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mTvSelected.setOnClickListener(this);
        mIvSelected.setOnClickListener(this);

        // Pull-down refresh is off; pull-up loads the next page through addPagedQueryServers.
        pl_select_server.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                return false;
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout ptrFrameLayout, View content, View footer) {
                // Needs both the list to be at its end and canLoad still true, so no request is
                // made once the last page has arrived.
                return PtrHandlerUtils.checkContentCanBePulledUp(ptrFrameLayout, mRvSelectServer, footer) && canLoad;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {

            }

            @Override
            public void onLoadBegin(PtrFrameLayout ptrFrameLayout) {
                // Incremented before the request; onPageLoadFailed decrements it, so a retry asks
                // for the same page again.
                pageNum++;
                addPagedQueryServers();

            }
        });

        // Each adapter gets the cache's selected list at construction; the search rows themselves
        // are set later in initData.
        if (1 == type) {
            mToolbarTitle.setText(R.string.search_result_title_1);
            ll_select_server_view.setVisibility(View.VISIBLE);
            ll_select_fittings_view.setVisibility(View.GONE);
            mServiceAdapter = new SelectServiceChildListAdapter(this, FittingsServerCache.getSelectedServers());
            mRvSelectServer.setLayoutManager(new LinearLayoutManager(this));
            mRvSelectServer.setAdapter(mServiceAdapter);
        } else if (2 == type) {
            mToolbarTitle.setText(R.string.search_result_title_2);
            ll_select_server_view.setVisibility(View.GONE);
            ll_select_fittings_view.setVisibility(View.VISIBLE);
            mFittingsAdapter = new SelectFittingsAdapter(SearchResultActivity.this, FittingsServerCache.getSelectedFittings());
            mRvSelectServer.setLayoutManager(new LinearLayoutManager(this));
            mRvSelectServer.setAdapter(mFittingsAdapter);
            mFittingsAdapter.setHeaderView(selectFittingsHeard);
        }
        // Runs before initData so the bottom bar reflects the cache even before any rows are
        // bound.
        updateSelectServiceBottom();
        initData();
    }

    @Override
    public void onBackPressed() {
        // Puts back the snapshots taken in initPresent, discarding selections made on this screen.
        FittingsServerCache.restoreServers();
        FittingsServerCache.restoreFittings();
        super.onBackPressed();
    }

    /**
     * The two backends use different keys: services take "serverName"/"pageNum", fittings
     * "skuCodeOrName"/"pageNo", both with 20 per page.
     */
    private void addPagedQueryServers() {
        if (1 == type) {
            Map<String, Object> map = new HashMap<>();
            map.put("serverName", searchWord);
            map.put("pageSize", 20);
            map.put("pageNum", pageNum);
            mPresent.addPagedQueryServers(map);
        } else if (2 == type) {
            Map<String, Object> map = new HashMap<>();
            map.put("skuCodeOrName", searchWord);
            map.put("pageSize", 20);
            map.put("pageNo", pageNum);
            mPresent.pagedQueryItem(map);
        }
    }

    /**
     * Lists the current selection above the cart; its confirm action leads to the same jump as
     * tapping tv_selected.
     */
    private void showSelectedPop() {
        if (1 == type) {
            new SelectedServicePopupWindow(this, FittingsServerCache.getSelectedServers(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoSelectServiceActivity();
                }
            }).showAtBottom(mRvSelectServer);
        } else if (2 == type) {
            new SelectedFittingsPopupWindow(this, FittingsServerCache.getSelectedFittings(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoSelectFittingsActivity();
                }
            }).showAtBottom(mRvSelectServer);
        }
    }

    private void gotoSelectFittingsActivity() {
        // Drops the fittings snapshot from initPresent instead of restoring it, so the edits made
        // here travel to the order screen.
        FittingsServerCache.clearFittingsBackup();
        Intent intent = iOpenApiRouteList.jumpToNewConstructionOrderActivity();
        // workOrderType 3 sends the user to the compositive-order screen instead of the
        // construction-order one.
        if (isFromCompositiveOrder()) {
            intent = iOpenApiRouteList.jumpToNewCompositiveOrderActivity();
        }
        intent.putExtra("SELECT_TYPE", 2);
        // Forwards this screen's extras, defaulting KEY_QUICK_EDIT_TYPE to 2 and workOrderType to
        // -1 when absent.
        intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
        intent.putExtra("workOrderType", getIntent().getIntExtra("workOrderType", -1));
        // With CLEAR_TOP, an existing instance of the target in the task is brought forward and
        // the activities above it, this one included, are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void gotoSelectServiceActivity() {
        // Same as gotoSelectFittingsActivity, but for the server backup and SELECT_TYPE 1.
        FittingsServerCache.clearServerBackup();
        Intent intent = iOpenApiRouteList.jumpToNewConstructionOrderActivity();
        if (isFromCompositiveOrder()) {
            intent = iOpenApiRouteList.jumpToNewCompositiveOrderActivity();
        }
        intent.putExtra("SELECT_TYPE", 1);
        intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
        intent.putExtra("workOrderType", getIntent().getIntExtra("workOrderType", -1));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 是否是智能开单
     */
    public boolean isFromCompositiveOrder() {
        return getIntent().getIntExtra("workOrderType", -1) == 3;
    }

    @Override
    public void onClick(View v) {

        // tv_selected confirms and jumps for the current type, while iv_selected opens the popup;
        // iv_selected's listener is removed while the selection is empty.
        int id = v.getId();
        if (id == R.id.tv_selected) {
            if (1 == type) {
                gotoSelectServiceActivity();
            } else if (2 == type) {
                gotoSelectFittingsActivity();
            }
        } else if (id == R.id.iv_selected) {
            showSelectedPop();
        }
    }

    private void initData() {
        if (1 == type) {
            // Binds the Intent's rows; later pages are appended to the adapter's own list by the
            // success callbacks.
            mServiceAdapter.setData(mServiceList);
        } else if (2 == type) {
            mFittingsAdapter.setData(mFittingsList);
        }
    }

    public void updateSelectServiceBottom() {
        // Recomputes the count badge, cart icon and total from the cache; it is called at setup
        // and after every PositionEvent.
        if (1 == type) {
            if (FittingsServerCache.getSelectedServers() != null) {
                mIvSelectedBadge.setText("" + FittingsServerCache.getSelectedServers().size());
            }
            // An empty selection shows a grey cart, a total of "0", no badge and no popup
            // listener.
            if (FittingsServerCache.getSelectedServers() != null && FittingsServerCache.getSelectedServers().isEmpty()) {//点击选择跳转到的页面
                mIvSelected.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_gray));
                // Removing the listener keeps the popup from opening on an empty selection; the
                // else branch sets it again.
                mIvSelected.setOnClickListener(null);
                mTvSelectedMoney.setText("0");
                mIvSelectedBadge.setVisibility(View.INVISIBLE);
            } else {//点击购物车的图标弹出pop
                mIvSelected.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_blue));
                mIvSelected.setOnClickListener(this);
                long allPrice = 0;
                for (Server workTime : FittingsServerCache.getSelectedServers()) {
                    if (workTime != null) {
                        // The product is divided by 10 before the award is subtracted, e.g. price
                        // 5000, workHour 15, award 500: 5000*15/10 = 7500, minus 500 = 7000, then
                        // formatted by PriceUtil.formatFen.
                        allPrice = allPrice + workTime.getWorkHourPrice() * workTime.getWorkHour() / 10 - workTime.getAwardAmount();
                    }
                }
                mTvSelectedMoney.setText(PriceUtil.formatFen(allPrice));
                mIvSelectedBadge.setVisibility(View.VISIBLE);
            }
        } else if (2 == type) {
            if (FittingsServerCache.getSelectedFittings() != null) {
                mIvSelectedBadge.setText("" + FittingsServerCache.getSelectedFittings().size());
            }
            if (FittingsServerCache.getSelectedFittings() != null && FittingsServerCache.getSelectedFittings().isEmpty()) {//点击选择跳转到的页面
                mIvSelected.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_gray));
                mIvSelected.setOnClickListener(null);
                mTvSelectedMoney.setText("0");
                mIvSelectedBadge.setVisibility(View.INVISIBLE);
            } else {//点击购物车的图标弹出pop
                mIvSelected.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_blue));
                mIvSelected.setOnClickListener(this);
                long allPrice = 0;
                for (Fittings fittings : FittingsServerCache.getSelectedFittings()) {
                    if (fittings != null) {
                        if (fittings.getSaleNum() == 0) {
                            // A quantity of 0 is written back as 1 on the cached object itself, so
                            // the item keeps counting as one unit from then on.
                            fittings.setSaleNum(1);
                        }
                        // e.g. salePrice 1200, saleNum 0→1, award 200 gives 1200*1 - 200 = 1000
                        // added to the total.
                        allPrice = allPrice + fittings.getSalePrice() * fittings.getSaleNum() - fittings.getAwardAmount();
                    }
                }
                mTvSelectedMoney.setText(PriceUtil.formatFen(allPrice));
                mIvSelectedBadge.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The first-page and category callbacks are empty here; this screen's own requests go through
     * addPagedQueryServers and pagedQueryItem.
     */
    @Override
    public void queryFirstCategoryFail() {
    }

    @Override
    public void queryFirstCategoryError() {
    }

    @Override
    public void queryFirstCategorySuc(List<FirstCategory> list) {
    }

    @Override
    public void pagedQueryServersFail() {
    }

    @Override
    public void pagedQueryServersError() {
    }

    @Override
    public void pagedQueryServersSuc(PagedQueryServers list) {

    }

    @Override
    public void addPagedQueryServersFail() {
        onPageLoadFailed();
    }

    @Override
    public void addPagedQueryServersError() {
        onPageLoadFailed();
    }

    /**
     * Shared by all four failure callbacks: closes the loading dialog, ends the footer animation
     * and undoes the page increment from onLoadBegin.
     */
    private void onPageLoadFailed() {
        LoadingDialogUtils.dismissLoading();
        pl_select_server.loadComplete();
        pageNum--;
    }

    /**
     * 添加服务
     */
    @Override
    public void addPagedQueryServersSuc(PagedQueryServers list) {
        LoadingDialogUtils.dismissLoading();
        pl_select_server.loadComplete();
        // A null or empty page means nothing is left, so further pull-ups are blocked.
        if (list == null || list.getResultList() == null || (list.getResultList().isEmpty())) {
            canLoad = false;
        } else {
            // Compared before appending, so this tests the size after the append, e.g. total 45
            // with 40 shown and 5 new gives 45 and stops loading.
            if (list.getTotalSize() == mServiceAdapter.getData().size() + list.getResultList().size()) {
                canLoad = false;
            } else {
                canLoad = true;
            }
            // Appends in place to the adapter's list, which after initData is the list read from
            // the Intent.
            mServiceAdapter.getData().addAll(list.getResultList());
            mServiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pagedQueryItemFail() {
        onPageLoadFailed();
    }

    @Override
    public void pagedQueryItemError() {
        onPageLoadFailed();
    }

    /**
     * 添加配件
     */
    @Override
    public void pagedQueryItemSuc(PagedQueryFittings list) {
        LoadingDialogUtils.dismissLoading();
        pl_select_server.loadComplete();
        if (list == null || list.getResultList() == null || (list.getResultList().isEmpty())) {
            canLoad = false;
        } else {
            // Same last-page test as for services, using the fittings adapter's getDatas list.
            if (list.getTotalSize() == mFittingsAdapter.getDatas().size() + list.getResultList().size()) {
                canLoad = false;
            } else {
                canLoad = true;
            }
            mFittingsAdapter.getDatas().addAll(list.getResultList());
            mFittingsAdapter.notifyDataSetChanged();
        }
    }

}
