/*
 * Shows a car's consumption record as two stacked lists: orders still waiting for service and
 * settled orders, both filtered by the selected order-type tab. When the view is created, it wires
 * the tabs, links its inner scroll view to the host activity's scroll view, registers a scroll
 * listener and sends both queries. Each query callback builds rows with initItem and adds them to
 * its own container. Each callback shows the empty view only when the other list's header is
 * already hidden. Settled orders load further pages as the inner scroll reaches the bottom, and
 * the next page number comes from the number of rows already shown. The host must be a
 * CarRecordActivity, because onCreate casts getActivity() to it.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import static app.config.AppConstants.DEFAULT_PAGE_SIZE_INT;

import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.carinfo.widget.ScrollViewWithChild;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderItemListBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderUserInfoModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.QuickOrderDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ===============Description===============
 * 车辆档案---消费记录
 */

public class OrderListFragment extends BaseFragment {

    /**
     * Bundle key for the string array passed to newInstance; element 0 is read as the car id.
     */
    public static final String ARGUMENT = "argument";

    @BindView(R2.id.ll_waiting_service)
    LinearLayout mLlWaitingService;
    @BindView(R2.id.tv_waiting_service)
    TextView mTvWaitingService;
    @BindView(R2.id.ll_current_pay)
    LinearLayout mLlCurrentPay;
    @BindView(R2.id.tv_current_pay)
    TextView mTvCurrentPay;
    @BindView(R2.id.scroll)
    ScrollViewWithChild mScrollview;
    @BindView(R2.id.rl_progress)
    RelativeLayout mRlProgress;
    @BindView(R2.id.tv_order_all)
    TextView mTvOrderAll;
    @BindView(R2.id.tv_order_fast)
    TextView mTvOrderFast;
    @BindView(R2.id.tv_order_work)
    TextView mTvOrderWork;
    @BindView(R2.id.ll_data)
    LinearLayout mLlData;
    @BindView(R2.id.empty)
    EmptyView mEmpty;
    @BindView(R2.id.tv_syn)
    TextView mTvSyn;

    private String[] mArgument;
    private String mCarId;
    private WorkOrderUserInfoModel mModel;
    /**
     * Set by the tabs to 0, 1, 2 or 4; 0 sends no workOrderType filter, and any other value is
     * sent as workOrderType.
     */
    private int mOrderType;
    CarRecordActivity mTopActivity;
    View mRootView;
    Unbinder unbinder;
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;
    /**
     * Stops a second load-more request from starting while one is still pending; both callbacks
     * clear it.
     */
    private boolean mLoadingMore;

    public static OrderListFragment newInstance(String... argument) {
        OrderListFragment fragment = new OrderListFragment();
        // Arguments are stored only for a non-empty array, so with no strings getArguments() is
        // null and mCarId stays null.
        if (argument.length != 0) {
            Bundle args = new Bundle();
            args.putStringArray(ARGUMENT, argument);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModel = new WorkOrderUserInfoModel(TAG);
        Bundle arg = getArguments();
        if (arg != null) {
            mArgument = arg.getStringArray(ARGUMENT);
            // Index 0 exists when the arguments came from newInstance, which never stores an empty
            // array.
            mCarId = mArgument[0];
        }
        // Throws ClassCastException under any other host; initServiceAndConsume needs this
        // reference for getScrollView().
        mTopActivity = (CarRecordActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_orders, container, false);
        // Binding must come before the next two calls, which use the bound views; onDestroyView
        // releases it through unbinder.
        unbinder = ButterKnife.bind(this, mRootView);
        checkOrderTabListenter();
        initServiceAndConsume();
        return mRootView;
    }

    /**
     * 订单类型标签切换
     */
    private void checkOrderTabListenter() {
        // The work-order tab (type 2) is selected by default; the first load itself is started by
        // initServiceAndConsume.
        mOrderType = 2;
        mTvOrderWork.setSelected(true);
        mLlCurrentPay.removeAllViews();
        mLlWaitingService.removeAllViews();
        // Every tab handler follows the same order: clear all tab selections, set the type, select
        // itself, empty both containers, then query both lists again. Emptying matters because
        // initServiceOrderList only appends, and because paging counts the rows in mLlCurrentPay.
        mTvOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabStyleReset();
                mOrderType = 0;
                mTvOrderAll.setSelected(true);
                mLlCurrentPay.removeAllViews();
                mLlWaitingService.removeAllViews();
                getServiceOrderList();
                getConsumeOrderList();
            }
        });
        mTvOrderFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabStyleReset();
                mOrderType = 1;
                mTvOrderFast.setSelected(true);
                mLlCurrentPay.removeAllViews();
                mLlWaitingService.removeAllViews();
                getServiceOrderList();
                getConsumeOrderList();
            }
        });
        mTvOrderWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabStyleReset();
                mOrderType = 2;
                mTvOrderWork.setSelected(true);
                mLlCurrentPay.removeAllViews();
                mLlWaitingService.removeAllViews();
                getServiceOrderList();
                getConsumeOrderList();
            }
        });
        mTvSyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabStyleReset();
                mOrderType = 4;
                mTvSyn.setSelected(true);
                mLlCurrentPay.removeAllViews();
                mLlWaitingService.removeAllViews();
                getServiceOrderList();
                getConsumeOrderList();
            }
        });

    }

    private void tabStyleReset() {
        mTvOrderAll.setSelected(false);
        mTvOrderFast.setSelected(false);
        mTvOrderWork.setSelected(false);
        mTvSyn.setSelected(false);
    }


    /**
     * Sends no pageNo or pageSize, so whatever one call returns becomes the whole waiting-service
     * list.
     */
    private void getServiceOrderList() {
        Map<String, String> params = new HashMap<>();
        params.put("carId", mCarId);
        params.put("isService", String.valueOf(true));
        params.put("isBalance", String.valueOf(false));
        if (mOrderType != 0) {
            params.put("workOrderType", mOrderType + "");
        }
        mModel.pagedQueryUserBills4Car(params, new ICallBackV2<TwlResponse<WaitServiceDataBean>>() {
            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) {
                // Stops when checkResponseCode returns true, or when the view is gone, since
                // unbind nulls mLlData; a late callback therefore touches no views.
                if (ResponseUtil.checkResponseCode(getActivity(), response.getCode(),
                        response.getMsg()) || mLlData == null) {
                    return;
                }
                if (response.getInfo() != null && response.getInfo().getResultList() != null && response.getInfo().getResultList().size() != 0) {
                    mLlData.setVisibility(View.VISIBLE);
                    mEmpty.setVisibility(View.GONE);
                    mTvWaitingService.setVisibility(View.VISIBLE);
                    initServiceOrderList(response.getInfo().getResultList());
                } else {
                    mTvWaitingService.setVisibility(View.GONE);
                    // The two requests can finish in either order, so the empty view appears only
                    // once both headers are hidden. For example, an empty service reply while
                    // settled rows are shown keeps the data; a later empty settled reply then
                    // hides both and shows the empty view.
                    if (mTvCurrentPay.getVisibility() == View.GONE) {
                        mLlData.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onErrorResponse(Exception volleyError) {
                Logger2.error(TAG, volleyError.getMessage());
            }
        });
    }

    private void getConsumeOrderList() {
        Map<String, String> params = new HashMap<>();
        params.put("carId", mCarId);
        params.put("isService", String.valueOf(false));
        params.put("isBalance", String.valueOf(true));
        params.put("pageNo", "1");
        // Always the first page; later pages come from loadMoreConsumeOrderList.
        params.put("pageSize", String.valueOf(DEFAULT_PAGE_SIZE_INT));
        if (mOrderType != 0) {
            params.put("workOrderType", mOrderType + "");
        }

        mModel.pagedQueryUserBills4Car(params, new ICallBackV2<TwlResponse<WaitServiceDataBean>>() {
            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) {
                if (ResponseUtil.checkResponseCode(getActivity(), response.getCode(),
                        response.getMsg()) || mLlData == null) {
                    return;
                }
                // Hides the bottom progress area that the scroll listener may have shown.
                mRlProgress.setVisibility(View.INVISIBLE);
                if (response.getInfo() != null && response.getInfo().getResultList()
                        != null && response.getInfo().getResultList().size() != 0) {
                    mLlData.setVisibility(View.VISIBLE);
                    mEmpty.setVisibility(View.GONE);
                    mTvCurrentPay.setVisibility(View.VISIBLE);
                    initConsumeOrderList(response.getInfo().getResultList());
                } else {
                    mTvCurrentPay.setVisibility(View.GONE);
                    if (mTvWaitingService.getVisibility() == View.GONE) {
                        mLlData.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onErrorResponse(Exception volleyError) {
                Logger2.error(TAG, volleyError.getMessage());
                if (mRlProgress != null) mRlProgress.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void loadMoreConsumeOrderList() {
        if (mLoadingMore) {
            return;
        }
        // Loads more only when the row count is a nonzero exact multiple of the page size, meaning
        // every page so far came back full. With a page size of 10: 20 rows go on to page 3, 15
        // rows stop because the last page was short, and 0 or 5 rows stop.
        if (mLlCurrentPay.getChildCount() / DEFAULT_PAGE_SIZE_INT == 0
                || mLlCurrentPay.getChildCount() % DEFAULT_PAGE_SIZE_INT != 0) {
            mRlProgress.setVisibility(View.INVISIBLE);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("carId", mCarId);
        params.put("isService", String.valueOf(false));
        params.put("isBalance", String.valueOf(true));
        // Next page number is rows divided by page size, plus one; for example 20 rows with size
        // 10 gives page 3.
        params.put("pageNo", String.valueOf(mLlCurrentPay.getChildCount() / DEFAULT_PAGE_SIZE_INT + 1));
        params.put("pageSize", String.valueOf(DEFAULT_PAGE_SIZE_INT));
        if (mOrderType != 0) {
            params.put("workOrderType", mOrderType + "");
        }
        mLoadingMore = true;
        mModel.pagedQueryUserBills4Car(params, new ICallBackV2<TwlResponse<WaitServiceDataBean>>() {
            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) {
                // Cleared before the early return so that a rejected reply or a destroyed view
                // still allows later load-more attempts.
                mLoadingMore = false;
                if (ResponseUtil.checkResponseCode(getActivity(), response.getCode(),
                        response.getMsg()) || mLlData == null) {
                    return;
                }
                mRlProgress.setVisibility(View.INVISIBLE);
                if (response.getInfo() != null && response.getInfo().getResultList()
                        != null && response.getInfo().getResultList().size() != 0) {
                    // Appends the rows; a page with no rows adds nothing.
                    loadMoreConsumeOrderList(response.getInfo().getResultList());
                }
            }


            @Override
            public void onErrorResponse(Exception volleyError) {
                mLoadingMore = false;
                if (mRlProgress != null) mRlProgress.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Builds one order row. It is inflated against mLlWaitingService for layout params but not
     * attached, so the caller can add it to either container.
     */
    private View initItem(final WaitServiceDataBean.ResultListBean resultListBean) {
        View appView = LayoutInflater.from(getContext()).inflate(R.layout.item_consume_record,
                mLlWaitingService, false);
        LinearLayout llItem = (LinearLayout) appView.findViewById(R.id.ll_item);
        TextView mTvProTime = (TextView) appView.findViewById(R.id.tv_order_time);
        TextView mTvState = (TextView) appView.findViewById(R.id.tv_order_status);
        TextView mTvServicePro = (TextView) appView.findViewById(R.id.tv_ser_pro_desc);
        TextView mWuliao= (TextView) appView.findViewById(R.id.tv_wuliao_desc);
        TextView mTvTotalMoneyLabel = (TextView) appView.findViewById(R.id.tv_total_money_label);
        TextView mTvTotalMoney = (TextView) appView.findViewById(R.id.tv_total_money);
        StringBuilder words=new StringBuilder();//服务名称

        //订单状态
        mTvState.setVisibility(View.VISIBLE);
        mTvState.setText(resultListBean.getStatusName());

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                // Type 2 opens the construction order detail with extra "orderId"; type 1 opens
                // the quick order detail with extra "KEY_WORK_ID"; with any other type the click
                // does nothing.
                if (resultListBean.getType() == 2) {//施工单
                    intent = new Intent(getActivity(), ConstructionOrderDetailActivity.class);
                    intent.putExtra("orderId", resultListBean.getId());//施工id
                }
                else if(resultListBean.getType() == 1)//快修
                {
                    intent = new Intent(getActivity(), QuickOrderDetailActivity.class);
                    intent.putExtra("KEY_WORK_ID", resultListBean.getId());
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
        //订单时间
        mTvProTime.setText(resultListBean.getStartTime());

        //服务价格
        mTvTotalMoney.setText(PriceUtil.formatYuan(resultListBean.getSaleCost()));

        //快修服务&配件
        for(WaitServiceDataBean.ResultListBean.OrderServerListBean bean: resultListBean.getOrderServerList())
        {
            // Each name gets a leading ";" and the first character is removed afterwards; names A
            // and B build ";A;B" and then show as "A;B". With no names the builder stays empty and
            // the line is hidden.
            words.append(";").append(bean.getServerName());
        }
        if(!TextUtils.isEmpty(words))
        {
            words.replace(0,1,"");
            mTvServicePro.setText(Html.fromHtml("<font color='#666666'><b>服务项目：</b>"+words+"</font>"));
            mTvServicePro.setVisibility(View.VISIBLE);
        }
        else {
            mTvServicePro.setVisibility(View.GONE);
        }

        StringBuilder wuliaos=new StringBuilder();//配件物料
        for(OrderItemListBean bean: resultListBean.getOrderItemList())
        {
            // Same joining as the service names: items X and Y show as "X;Y", and with no items
            // the line is hidden.
            wuliaos.append(";").append(bean.getItemName());
        }

        if(!TextUtils.isEmpty(wuliaos))
        {
            wuliaos.replace(0,1,"");
            mWuliao.setText(Html.fromHtml("<font color='#666666'><b>配件物料：</b>"+wuliaos+"</font>"));
            mWuliao.setVisibility(View.VISIBLE);
        }
        else
        {
            mWuliao.setVisibility(View.GONE);
        }
        return appView;
    }

    /**
     * Only appends; the tab handlers empty mLlWaitingService before querying again.
     */
    private void initServiceOrderList(List<WaitServiceDataBean.ResultListBean> backlogCarOrderBeans) {
        for (WaitServiceDataBean.ResultListBean resultListBean : backlogCarOrderBeans) {
            View appView = initItem(resultListBean);
            mLlWaitingService.addView(appView);
        }
    }

    private void initConsumeOrderList(List<WaitServiceDataBean.ResultListBean> backlogCarOrderBeans) {
        // The first page replaces any rows already present, while loadMoreConsumeOrderList only
        // appends.
        if (mLlCurrentPay.getChildCount() != 0) {
            mLlCurrentPay.removeAllViews();
        }
        for (WaitServiceDataBean.ResultListBean resultListBean : backlogCarOrderBeans) {
            View appView = initItem(resultListBean);
            mLlCurrentPay.addView(appView);
        }
    }

    private void loadMoreConsumeOrderList(List<WaitServiceDataBean.ResultListBean> backlogCarOrderBeans) {
        for (WaitServiceDataBean.ResultListBean resultListBean : backlogCarOrderBeans) {
            View appView = initItem(resultListBean);
            mLlCurrentPay.addView(appView);
        }
    }


    private void initServiceAndConsume() {
        mScrollview.setScrollViewWithParent(mTopActivity.getScrollView());
        mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // On every scroll change at the bottom, shows progress and tries to load more. The
                // toast appears only when at least one full page is shown. When no page is due,
                // loadMoreConsumeOrderList hides the progress again.
                if (mScrollview.isScroll2Bottom()) {
                    mRlProgress.setVisibility(View.VISIBLE);
                    if ((mLlCurrentPay.getChildCount() / DEFAULT_PAGE_SIZE_INT) > 0) {
                        Toast.makeText(getActivity(), "加载更多", Toast.LENGTH_SHORT).show();
                    }
                    loadMoreConsumeOrderList();
                } else {
                    mRlProgress.setVisibility(View.INVISIBLE);
                }
            }
        };
        // The listener is kept in a field so that onDestroyView can remove this same instance.
        mScrollview.getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
        getServiceOrderList();
        getConsumeOrderList();
    }

    @Override
    public void onDestroyView() {
        ViewTreeObserver observer = mScrollview.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive throws on removal, hence the isAlive() check.
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(mScrollListener);
        }
        super.onDestroyView();
        // Unbinding nulls the bound views, and the callbacks' mLlData == null checks rely on that.
        unbinder.unbind();
    }
}
