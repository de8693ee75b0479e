/*
 * Screen for choosing service items for a work order, working on a copy of the cached services so
 * edits can be committed or discarded. On creation it registers for events, builds the presenter
 * and copies the cache's services into its selected set. It then loads first-level categories,
 * auto-requests the services of the first one, and requests again whenever another category is
 * checked. The bottom bar shows the selected count and total price. Confirming copies the selected
 * set back and opens the order screen; going back clears the selected set instead.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view.service;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.event.PositionEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.SelectServiceChildListAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.SelectServiceParentListAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FirstCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryServers;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.QueryCategoryRO;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.SelectServiceParentTypeBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectServiceContract;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.SelectedServicePopupWindow;

import zenvaro.FittingsServerCache;

import app.workorder.service.SelectServicePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加服务项目
 */
public class SelectServiceActivity extends BaseActManagmentActivity implements View.OnClickListener, ISelectServiceContract.IView {

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv_parent_list)
    RecyclerView rvParentList;
    @BindView(R2.id.rv_child_list)
    RecyclerView rvChildList;
    @BindView(R2.id.tv_selected_money)
    TextView tvSelectedMoney;
    @BindView(R2.id.tv_selected)
    TextView tvSelected;
    @BindView(R2.id.iv_selected)
    ImageView ivSelected;
    @BindView(R2.id.iv_selected_badge)
    BadgeView ivSelectedBadge;
    /**
     * Issues the category and service queries; results come back through the
     * ISelectServiceContract.IView callbacks below.
     */
    private SelectServicePresenter mPresent;
    /**
     * Rows for the left-hand category list, rebuilt from each successful category query.
     */
    private List<SelectServiceParentTypeBean> userTypeList = new ArrayList<>();
    private SelectServiceParentListAdapter parentListAdapter;
    private SelectServiceChildListAdapter mAdapter;
    private IOpenApiRouteList iOpenApiRouteList;
    private TextView tv_empty;
    private TextView tv_no_more;
    private String categoryCode;
    /**
     * Reset to 1 before every services request; nothing in this class advances it, so one page of
     * up to 200 items is shown per category.
     */
    private int pageNum = 1;

    private long categoryId;

    /**
     * Redraws the bottom bar from the cache's selected set: badge count, icon, click handler and
     * the summed price. For each non-null server it adds workHourPrice * workHour / 10 minus
     * awardAmount, e.g. price 5000, hours 15, award 500 gives 7500 - 500 = 7000, then formats the
     * sum with PriceUtil.formatFen.
     */
    public void updateSelectServiceBottom() {
        // The count is written before the empty check, so an empty set still gets "0" on a badge
        // that is then hidden.
        if (FittingsServerCache.getSelectedServers() != null)
            ivSelectedBadge.setText(FittingsServerCache.getSelectedServers().size() + "");
        if (FittingsServerCache.getSelectedServers() != null && FittingsServerCache.getSelectedServers().isEmpty()) {
            ivSelected.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_gray));
            // With nothing selected the icon stops opening the selected-items popup.
            ivSelected.setOnClickListener(null);
            tvSelectedMoney.setText("0");
            ivSelectedBadge.setVisibility(View.INVISIBLE);
        } else {
            ivSelected.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_blue));
            ivSelected.setOnClickListener(this);
            long money = 0;
            for (Server server : FittingsServerCache.getSelectedServers()) {
                if (server == null)
                    continue;
                money += server.getWorkHourPrice() * server.getWorkHour() / 10 - server.getAwardAmount();
            }
            tvSelectedMoney.setText(PriceUtil.formatFen(money));
            ivSelectedBadge.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getResId() {
        return R.layout.activity_select_service;
    }

    @Override
    protected void initPresent() {
        // Must be balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        mPresent = new SelectServicePresenter(this, TAG);
        mPresent.onCreate(this);
        // Starts the working selection from the services already on the order.
        FittingsServerCache.copyServersToSelected();
    }

    @Override
    public void onBackPressed() {
        // Discards the working selection; the toolbar navigation button also routes here, so both
        // exits drop uncommitted changes.
        FittingsServerCache.clearSelectedServers();
        super.onBackPressed();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        toolbar.setBackgroundColor(Color.WHITE);
        toolbarTitle.setText(R.string.select_service_title_1);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarRightTv.setVisibility(View.VISIBLE);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_search);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarRightTv.setCompoundDrawables(drawable, null, null, null);
        toolbarRightTv.setOnClickListener(this);

        tvSelected.setOnClickListener(this);
        // This listener is removed again by updateSelectServiceBottom below if nothing is
        // selected.
        ivSelected.setOnClickListener(this);

        // The child adapter gets the same selected list the bottom bar totals; onEvent redraws
        // both after a PositionEvent.
        mAdapter = new SelectServiceChildListAdapter(this, FittingsServerCache.getSelectedServers());

        rvChildList.setLayoutManager(new LinearLayoutManager(this));
        rvChildList.setAdapter(mAdapter);

        parentListAdapter = new SelectServiceParentListAdapter();
        rvParentList.setLayoutManager(new LinearLayoutManager(this));
        rvParentList.setAdapter(parentListAdapter);

        parentListAdapter.setItemCheckListener(new SelectServiceParentListAdapter.OnItemCheckListener() {

            @Override
            public void onCheckListener(SelectServiceParentTypeBean data) {
                // Null rows are ignored, so no spinner is shown and no request is made.
                if (data == null) {
                    return;
                }

                LoadingDialogUtils.showLoading(mContext);

                FirstCategory category = data.getT();

                // categoryCode must be stored before sendPagedQueryServers, which reads it.
                pageNum = 1;
                categoryId = category.getId();
                categoryCode = category.getCategoryCode();


                sendPagedQueryServers();
            }
        });
        // Run after the listeners are set so the empty case can clear the icon's handler.
        updateSelectServiceBottom();

        initData();
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * POSTING delivers on the thread that posted the event, and this handler touches views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PositionEvent event) {
        updateSelectServiceBottom();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Requests first-level categories; the filter object is sent as JSON under the single key
     * "queryCategoryRO". The spinner is dismissed by one of the queryFirstCategory callbacks.
     */
    private void initData() {

        LoadingDialogUtils.showLoading(mContext);

        QueryCategoryRO params = new QueryCategoryRO();
        params.setStoreType(1);
        params.setCategoryType("AC");
        params.setStatus(1);

        Map<String, Object> map = new HashMap<>();
        map.put("queryCategoryRO", new Gson().toJson(params));
        mPresent.queryFirstCategory(map);
    }

    /**
     * The popup lists the selected services and its button confirms the selection like tv_selected
     * does.
     */
    private void showSelectedPop() {
        SelectedServicePopupWindow servicePopupWindow = new SelectedServicePopupWindow(this, FittingsServerCache.getSelectedServers(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFinished();
            }
        });
        servicePopupWindow.showAtBottom(rvParentList);
    }

    /**
     * Asks for one page of services in the current category; the reply arrives in
     * pagedQueryServersSuc, Fail or Error.
     */
    private void sendPagedQueryServers() {
        Map<String, Object> map = new HashMap<>();
        map.put("firstCategoryCode", categoryCode);
        map.put("pageSize", 200);
        map.put("pageNum", pageNum);
        mPresent.pagedQueryServers(map);
    }

    /**
     * Dispatches the search, confirm and selected-icon clicks by view id.
     */
    @Override
    public void onClick(View v) {
        if (R.id.toolbar_right_tv == v.getId()) {
            Intent intent = iOpenApiRouteList.jumpToSearchServiceActivity();
            // Forwards this screen's extras to the search screen, defaulting to 2 and -1 when they
            // are absent.
            intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
            intent.putExtra("workOrderType",getIntent().getIntExtra("workOrderType",-1));
            startActivity(intent);
        } else if (R.id.tv_selected == v.getId()) {
            selectFinished();
        } else if (R.id.iv_selected == v.getId()) {
            showSelectedPop();
        }
    }


    /**
     * Commits the working selection to the cache and opens the order screen. Only the intent
     * chosen by isFromCompositiveOrder is started; it carries SELECT_TYPE 1 and the forwarded edit
     * type.
     */
    private void selectFinished() {

        FittingsServerCache.copySelectedServersToServers();
        Intent intent = iOpenApiRouteList.jumpToNewConstructionOrderActivity();
        if (isFromCompositiveOrder()) {
            intent = iOpenApiRouteList.jumpToNewCompositiveOrderActivity();
        }
        intent.putExtra("SELECT_TYPE", 1);
        intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
        // CLEAR_TOP brings an existing instance of the target back and finishes the activities
        // above it in the task, this one included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    @Override
    public void queryFirstCategoryFail() {

        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void queryFirstCategoryError() {

        LoadingDialogUtils.dismissLoading();
    }

    /**
     * Rebuilds the category rows, skipping null entries, and immediately requests services for the
     * first category. If the list is null or empty, userTypeList keeps its previous rows and no
     * services request is made.
     */
    @Override
    public void queryFirstCategorySuc(List<FirstCategory> categories) {

        LoadingDialogUtils.dismissLoading();
        if (categories != null && !categories.isEmpty()) {
            userTypeList.clear();

            for (FirstCategory category : categories) {
                if (category != null) {
                    SelectServiceParentTypeBean parentTypeBean = new SelectServiceParentTypeBean();
                    parentTypeBean.setT(category);
                    parentTypeBean.setName(category.getCategoryName());
                    userTypeList.add(parentTypeBean);
                }
            }

            if (categories.get(0) != null) {

                // Shown again just after the dismiss above, so the spinner stays up until the
                // services reply arrives.
                LoadingDialogUtils.showLoading(mContext);

                pageNum = 1;
                categoryId = categories.get(0).getId();
                categoryCode=categories.get(0).getCategoryCode();

                sendPagedQueryServers();
            }
        }

        if (userTypeList != null && !userTypeList.isEmpty() && userTypeList.get(0) != null) {
            // Marks the first row as checked to match the category whose services were just
            // requested.
            userTypeList.get(0).setChecked(true);
        }


        parentListAdapter.setData(userTypeList);
    }

    @Override
    public void pagedQueryServersFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void pagedQueryServersError() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * Replaces the child list with the returned page; a null reply or an empty or missing result
     * list clears it with setData(null).
     */
    @Override
    public void pagedQueryServersSuc(PagedQueryServers servers) {
        LoadingDialogUtils.dismissLoading();
        if (servers == null || servers.getResultList() == null || servers.getResultList().isEmpty()) {
            mAdapter.setData(null);

        } else {
            if (servers.getTotalSize() == servers.getResultList().size()) {

            }
            mAdapter.setData(servers.getResultList());

        }
    }

    @Override
    public void addPagedQueryServersFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void addPagedQueryServersError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void addPagedQueryServersSuc(PagedQueryServers servers) {
    }

    @Override
    public void pagedQueryItemFail() {

    }

    @Override
    public void pagedQueryItemError() {

    }

    @Override
    public void pagedQueryItemSuc(PagedQueryFittings fittings) {

    }

    /**
     * True only when the workOrderType extra is 3; a missing extra defaults to -1, giving false.
     */
    public boolean isFromCompositiveOrder() {
        return getIntent().getIntExtra("workOrderType", -1) == 3;
    }
}
