/*
 * Lists the services held in the static FittingsServerCache, shows their count on a badge and
 * their summed price, and lets the user either go back to reselect services or confirm and move on
 * to a new construction or compositive order screen. The cache is the shared state. The list
 * adapter, badge, empty-state text and total are all recomputed from it here, both on startup and
 * on each ServiceSelectedEvent. initPresent registers with EventBus and builds the presenter.
 * initUI then calls that presenter, so it depends on initPresent having run first. The presenter
 * reports the employee-group request back through the three contract callbacks at the end.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view.service;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.event.ServiceSelectedEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.SelectedServiceListAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectedServiceContract;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.SelectedServicePopupWindow;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import zenvaro.FittingsServerCache;

import app.workorder.service.SelectedServicePresenter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click handler for the toolbar text, the confirm text and the cart icon, and as
 * the contract view that the presenter calls back.
 */
public class SelectedServiceActivity extends BaseActManagmentActivity implements View.OnClickListener, ISelectedServiceContract.IView {
    private SelectedServicePresenter mPresent;

    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private TextView mToolbarRightTv;
    /**
     * Public and locked closed in initUI, so the user cannot swipe it open on this screen.
     */
    public DrawerLayout mFindDrawer;


    private RecyclerView mRvSelectedServer;
    public SelectedServiceListAdapter mAdapter;
    private TextView tv_empty;

    private IOpenApiRouteList iOpenApiRouteList;
    private LinearLayout mSelectServiceBottom;
    private ImageView mIvSelected;
    private BadgeView mBvSelectedBadge;
    private TextView tv_selected_ok;
    private TextView tv_selected_money;
    /**
     * Work groups from the last successful presenter call, or null until that callback arrives.
     */
    public List<WorkGroupBean> info;
    /**
     * Name of the first server that failed a check, kept only so the toast can name it.
     */
    private String serverName;


    @Override
    protected int getResId() {
        return R.layout.activity_selected_service;
    }

    @Override
    protected void initPresent() {
        // Registered here and unregistered in onDestroy, so events stop reaching a destroyed
        // screen.
        EventBus.getDefault().register(this);
        iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        mPresent = new SelectedServicePresenter(this, TAG);
        mPresent.onCreate(this);
    }

    /**
     * POSTING runs the handler on the thread that posted the event. Because it touches views,
     * events must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ServiceSelectedEvent event) {
        updateSelectServiceBottom();
        if (FittingsServerCache.getServers().size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.GONE);
        }
        // The badge, total and empty text are refreshed on every event, but the list itself is
        // rebound only when the event asks for it.
        if (event.shouldRefresh()) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initUI() {
        mFindDrawer = (DrawerLayout) findViewById(R.id.find_drawer);
        mFindDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        mRvSelectedServer = (RecyclerView) findViewById(R.id.rv_selected_server);
        tv_empty = (TextView) findViewById(R.id.tv_empty);

        mSelectServiceBottom = (LinearLayout) findViewById(R.id.select_service_bottom);
        mIvSelected = (ImageView) findViewById(R.id.iv_selected);
        mBvSelectedBadge = (BadgeView) findViewById(R.id.bv_selected_badge);
        tv_selected_ok = (TextView) findViewById(R.id.tv_selected_ok);
        tv_selected_money = (TextView) findViewById(R.id.tv_selected_money);

        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbarRightTv.setText(R.string.selected_service_title_3);
        mToolbarRightTv.setOnClickListener(this);
        tv_selected_ok.setOnClickListener(this);
        mIvSelected.setOnClickListener(this);

        mToolbar.setBackgroundColor(Color.WHITE);
        mToolbarTitle.setText(R.string.selected_service_title_1);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectedServiceActivity.this.onBackPressed();
            }
        });

        mAdapter = new SelectedServiceListAdapter(this);
        mRvSelectedServer.setLayoutManager(new LinearLayoutManager(this));
        mRvSelectedServer.setAdapter(mAdapter);

        // The adapter is given the cache's list, the same one that later updates read from.
        mAdapter.setData(FittingsServerCache.getServers());

        if (FittingsServerCache.getServers().size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.GONE);
        }

        updateSelectServiceBottom();
        // The request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        mPresent.getEmployeeGroupByStoreIdByWorkMan(map);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reselect passes KEY_QUICK_EDIT_TYPE (default 2) and workOrderType (default -1) on to the
        // selection screen, then finishes this screen.
        if (id == R.id.toolbar_right_tv) {
            //重新选择
            Intent intent = iOpenApiRouteList.jumpToSelectServiceActivity();
            intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("workOrderType", getIntent().getIntExtra("workOrderType", -1));
            startActivity(intent);
            finish();
        } else if (id == R.id.tv_selected_ok) {
            // Confirm is blocked while any service's award exceeds its price. Otherwise the target
            // is the construction order screen, or the compositive one when workOrderType is 3.
            if (checkAwardAmountData()) {
                ToastUtil.showToast(getContext(), getString(R.string.selected_service_title_17, serverName));
            } else {
                Intent intent = iOpenApiRouteList.jumpToNewConstructionOrderActivity();
                if (isFromCompositiveOrder()) {
                    intent = iOpenApiRouteList.jumpToNewCompositiveOrderActivity();
                }
                intent.putExtra("SELECT_TYPE", 1);
                intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        } else if (id == R.id.iv_selected) {
            showSelectedPop();
        }
    }

    /**
     * Returns true at the first non-null server missing a worker id or worker name, and records
     * that server's name in serverName.
     */
    private boolean checkWorkerData() {
        boolean checkFlag = false;
        for (Server server : FittingsServerCache.getServers()) {
            if (server != null && (TextUtils.isEmpty(server.getWorkerId()) || TextUtils.isEmpty(server.getWorkerName()))) {
                checkFlag = true;
                serverName = server.getServerName();
                break;
            }
        }
        return checkFlag;
    }

    private boolean checkAwardAmountData() {
        boolean checkFlag = false;
        for (Server server : FittingsServerCache.getServers()) {
            // The comparison is strict, so an award equal to the price passes: with a price of
            // 5000, an award of 5000 is accepted and an award of 5001 blocks confirmation.
            if (server != null && server.getAwardAmount() > server.getServerPrice()) {
                checkFlag = true;
                serverName = server.getServerName();
                break;
            }
        }
        return checkFlag;
    }

    /**
     * Redraws the bottom bar from the cache: the badge count, the icon state, whether confirm is
     * enabled, and the total.
     */
    public void updateSelectServiceBottom() {
        if (FittingsServerCache.getServers() != null) {
            mBvSelectedBadge.setText(FittingsServerCache.getServers().size() + "");
        }
        if (FittingsServerCache.getServers() != null && FittingsServerCache.getServers().isEmpty()) {
            mIvSelected.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_gray));
            // The click listener is removed while the cache is empty so the grey icon cannot open
            // an empty popup. The else branch restores it.
            mIvSelected.setOnClickListener(null);
            tv_selected_money.setText("0");
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            mBvSelectedBadge.setVisibility(View.INVISIBLE);
            tv_selected_ok.setEnabled(false);
        } else {
            mIvSelected.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_blue));
            mIvSelected.setOnClickListener(this);
            tv_selected_ok.setEnabled(true);
            // Null entries are skipped, so they add nothing to the total, though they still count
            // toward the badge number.
            long total = 0;
            for (Server server : FittingsServerCache.getServers()) {
                if (server == null) {
                    continue;
                }

                // Each service adds workHourPrice times workHour, divided by 10, minus its award.
                // For example, a workHourPrice of 8000, a workHour of 15 and an award of 2000 give
                // 8000*15/10 = 12000, minus 2000, which adds 10000.
                total += (server.getWorkHourPrice() * server.getWorkHour() / 10L) - server.getAwardAmount();
            }
            // The long total is passed to PriceUtil.formatFen for display.
            tv_selected_money.setText(PriceUtil.formatFen(total));
            mBvSelectedBadge.setVisibility(View.VISIBLE);

        }
    }

    private void showSelectedPop() {
        // The popup shows the same cache list. Its confirm listener repeats the tv_selected_ok
        // branch: the award check, then the choice between the construction and compositive order
        // screens.
        SelectedServicePopupWindow selectedServicePopupWindow = new SelectedServicePopupWindow(this, FittingsServerCache.getServers(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAwardAmountData()) {
                    ToastUtil.showToast(getContext(), getString(R.string.selected_service_title_17,
                            serverName));
                } else {
                    Intent intent = iOpenApiRouteList.jumpToNewConstructionOrderActivity();
                    if (isFromCompositiveOrder()) {
                        intent = iOpenApiRouteList.jumpToNewCompositiveOrderActivity();
                    }
                    intent.putExtra("SELECT_TYPE", 1);
                    intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        // Shown anchored to the recycler view.
        selectedServicePopupWindow.showAtBottom(mRvSelectedServer);

    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManSuc(List<WorkGroupBean> info) {
        // Only stores the result.
        this.info = info;

    }

    // workOrderType 3 marks a compositive order
    public boolean isFromCompositiveOrder() {
        return getIntent().getIntExtra("workOrderType", -1) == 3;
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManError() {

    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManFail() {

    }


}
