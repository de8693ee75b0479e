/*
 * Shows the fittings list kept by FittingsServerCache, with a bottom bar that counts the items,
 * totals their price and leads on to other screens. initUI binds the views, hands the cached list
 * to the adapter and draws the bottom bar. A SelectedItemsChangedEvent later redraws that bar and
 * the empty hint, and the rows too when the event asks for it. Confirming, from the bottom button
 * or the popup, first runs checkAwardAmountData and opens a new construction or compositive order
 * only when no item's award amount exceeds its sale total. EventBus registration in initPresent is
 * paired with unregistration in onDestroy.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view.fittings;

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

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.event.SelectedItemsChangedEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.SelectedFittingsListAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.SelectedFittingsPopupWindow;

import zenvaro.FittingsServerCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen over the fittings list returned by FittingsServerCache.getFittings(); the toolbar text
 * goes back to picking fittings, and the bottom bar confirms into a new construction or
 * compositive order.
 */
public class SelectedFittingsActivity extends BaseActManagmentActivity implements View.OnClickListener {

    private SelectedFittingsListAdapter mAdapter;

    private TextView mToolbarTitle;
    private TextView mToolbarRightTv;
    private Toolbar mToolbar;
    private RecyclerView mRvSelectedFittings;
    private TextView tv_empty;

    private LinearLayout mSelectServiceBottom;
    private ImageView mIvSelected;
    private BadgeView mIvSelectedBadge;
    private TextView tv_selected_money;
    private TextView tv_selected_ok;
    /**
     * Route service cast from RouteServiceProvider in initPresent; every onward Intent in this
     * screen is built from it.
     */
    private IOpenApiRouteList iOpenApiRouteList;
    /**
     * Name of the first fitting that failed checkAwardAmountData, kept only so the toast can show
     * it.
     */
    private String itemName;

    @Override
    protected int getResId() {
        return R.layout.activity_selected_fittings;
    }

    @Override
    protected void initPresent() {
        // Paired with unregister in onDestroy; without that call EventBus keeps a reference to the
        // closed screen and keeps delivering events to it.
        EventBus.getDefault().register(this);
        iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
    }

    /**
     * POSTING runs the handler on the thread that posted the event, and the handler touches views,
     * so the event must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SelectedItemsChangedEvent event) {
        updateSelectFittingsBottom();

        if (FittingsServerCache.getFittings().size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.GONE);
        }

        // Only a true event.shouldRefresh() redraws the rows; otherwise just the bottom bar and the
        // empty hint change.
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
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mRvSelectedFittings = (RecyclerView) findViewById(R.id.rv_selected_fittings);
        tv_empty = (TextView) findViewById(R.id.tv_empty);

        mSelectServiceBottom = (LinearLayout) findViewById(R.id.select_service_bottom);
        mIvSelected = (ImageView) findViewById(R.id.iv_selected);
        mIvSelectedBadge = (BadgeView) findViewById(R.id.iv_selected_badge);
        tv_selected_money = (TextView) findViewById(R.id.tv_selected_money);
        tv_selected_ok = (TextView) findViewById(R.id.tv_selected_ok);

        // The right-hand toolbar text is the way back to picking more fittings; see the
        // toolbar_right_tv branch in onClick.
        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbarRightTv.setText(R.string.selected_fittings_title_2);
        mToolbarRightTv.setOnClickListener(this);

        tv_selected_ok.setOnClickListener(this);
        mToolbar.setBackgroundColor(Color.WHITE);
        mToolbarTitle.setText(R.string.selected_fittings_title_1);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mAdapter = new SelectedFittingsListAdapter(this);
        mRvSelectedFittings.setLayoutManager(new LinearLayoutManager(this));
        mRvSelectedFittings.setAdapter(mAdapter);
        // onEvent later calls notifyDataSetChanged on this adapter to redraw the rows after
        // changes.
        mAdapter.setData(FittingsServerCache.getFittings());
        if (FittingsServerCache.getFittings().size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.GONE);
        }
        // Besides drawing the bar, this turns zero quantities into 1 before any confirm click can
        // run checkAwardAmountData.
        updateSelectFittingsBottom();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_right_tv) {
            // Returns to the picker and forwards KEY_QUICK_EDIT_TYPE (default 2) and workOrderType
            // (default -1) so the picker keeps the same mode, then finishes this screen. CLEAR_TOP
            // removes any activities above an existing picker instance in the task.
            Intent intent = iOpenApiRouteList.jumpToSelectFittingsActivity();
            intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE",
                    2));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("workOrderType", getIntent().getIntExtra("workOrderType", -1));
            startActivity(intent);
            finish();
        } else if (id == R.id.tv_selected_ok) {
            // Confirm is blocked while any item's award amount exceeds its sale total, and
            // itemName then names that item in the toast. Unlike the toolbar branch, this branch
            // neither finishes the screen nor forwards workOrderType.
            if (checkAwardAmountData()) {
                ToastUtil.showToast(getContext(), getString(R.string.selected_service_title_17, itemName));
            } else {
                Intent intent = iOpenApiRouteList.jumpToNewConstructionOrderActivity();
                if (isFromCompositiveOrder()) {
                    intent = iOpenApiRouteList.jumpToNewCompositiveOrderActivity();
                }
                intent.putExtra("SELECT_TYPE", 2);
                intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } else if (id == R.id.iv_selected) {
            // Reached only when the list is non-empty, because updateSelectFittingsBottom sets
            // this listener in that case and clears it for an empty list.
            showSelectedPop();
        }
    }

    /**
     * Scans in list order, skips nulls, and stops at the first fitting whose award amount is above
     * price times quantity. Example: price 500, quantity 2 and award 1200 give 1200 > 1000, so it
     * returns true and stores that item's name in itemName. An award of exactly 1000 passes.
     */
    private boolean checkAwardAmountData() {
        for (Fittings p : FittingsServerCache.getFittings()) {
            // 成本价过高,抛个toast提示
            if (p != null && p.getAwardAmount() > p.getSalePrice() * p.getSaleNum()) {
                itemName = p.getItemName();
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the badge count, icon, total and button state from the cache on every call, so it
     * can run after any change to the list.
     */
    public void updateSelectFittingsBottom() {
        if (FittingsServerCache.getFittings() != null) mIvSelectedBadge.setText("" + FittingsServerCache.getFittings().size());
        // a.如果未选择,设置成默认颜色文案,badge不可见,按钮不能点击
        if (FittingsServerCache.getFittings() != null && FittingsServerCache.getFittings().isEmpty()) {
            mIvSelected.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_gray));
            mIvSelected.setOnClickListener(null);
            tv_selected_money.setText("0");
            mIvSelectedBadge.setVisibility(View.INVISIBLE);
            tv_selected_ok.setEnabled(false);
        }

        // b.如果已勾选,需要设置已勾选颜色文案,badge可见,按钮可以点击
        else {
            mIvSelected.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_blue));
            mIvSelected.setOnClickListener(this);
            tv_selected_ok.setEnabled(true);
            // The total is the sum over non-null items of price times quantity minus award amount.
            // Example: item A at 1500 x 2 with award 300 gives 2700, and item B at 800 with
            // quantity 0 is set to 1 and gives 800, so 3500 goes to PriceUtil.formatFen.
            long totalMoney = 0;
            for (Fittings f : FittingsServerCache.getFittings()) {
                if (f == null) continue;
                if (f.getSaleNum() == 0) {
                    // Writes back into the cached item, so a zero quantity becomes 1 for every
                    // later reader, including checkAwardAmountData.
                    f.setSaleNum(1);
                }
                long totalServiceMoney = f.getSalePrice() * f.getSaleNum() - f.getAwardAmount();
                totalMoney += totalServiceMoney;
            }
            tv_selected_money.setText(PriceUtil.formatFen(totalMoney));
            mIvSelectedBadge.setVisibility(View.VISIBLE);
        }
    }

    private void showSelectedPop() {
        // The popup gets the same cached list and a confirm listener that repeats the bottom
        // button's logic, so a change to one confirm path should be matched in the other.
        SelectedFittingsPopupWindow pop = new SelectedFittingsPopupWindow(SelectedFittingsActivity.this, FittingsServerCache.getFittings(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkAwardAmountData()) {
                            ToastUtil.showToast(getContext(), getString(R.string.selected_service_title_17, itemName));
                        } else {
                            Intent intent = iOpenApiRouteList.jumpToNewConstructionOrderActivity();
                            if (isFromCompositiveOrder()) {
                                intent = iOpenApiRouteList.jumpToNewCompositiveOrderActivity();
                            }
                            intent.putExtra("SELECT_TYPE", 2);
                            intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
                });
        pop.showAtBottom(mRvSelectedFittings);
    }

    public boolean isFromCompositiveOrder() {
        // A workOrderType of 3 switches confirm to the compositive order screen; a missing extra
        // reads as -1 and keeps the construction order screen.
        return getIntent().getIntExtra("workOrderType", -1) == 3;
    }

}
