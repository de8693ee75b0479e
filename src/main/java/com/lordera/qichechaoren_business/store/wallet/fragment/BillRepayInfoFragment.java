/*
 * Shows one credit-bill cycle's amounts and its paged list of detail entries, in a settled-bill
 * layout or a not-yet-settled layout chosen by the tab argument. Every data request goes through
 * getBillinfoData, and results arrive through the IView callbacks refreshView and
 * refreshViewFaild. fillData then hides every section, reveals the ones the amounts call for, and
 * either replaces or appends the list page. Pull-to-refresh, load-more and REPAY_INFO_TIME events
 * set pageNo before each request. The repay button first asks for the earliest outstanding cycle:
 * a different cycle triggers a redirect dialog, and the same cycle opens RepayActivity. cycleNO,
 * pageNo, canLoad, mBillinfoBean and the adapter's list are shared by all of these paths.
 */
package com.lordera.qichechaoren_business.store.wallet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.IBillInfoCpntract;
import com.lordera.qichechaoren_business.store.wallet.adapter.BillinfoItemAdapter;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoBean;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoGetDetailByNo;
import com.lordera.qichechaoren_business.store.wallet.view.BillinfoDetailActivity;
import com.lordera.qichechaoren_business.store.wallet.view.RepayActivity;
import com.lordera.qichechaoren_business.store.wallet.view.RepaymentRecordActivity;

import app.config.AppConstants;
import wallet.BillInfoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 账单-已还款 未还款
 */

public class BillRepayInfoFragment extends BaseFragment implements View.OnClickListener, IBillInfoCpntract.IView {
    public static final String TAG = "BillRepayInfoFragment";
    /**
     * Argument key that initView reads for the cycle number sent as "cycleNo" in every bill
     * request.
     */
    public static final String CYCLE_NO = "CYCLE_NO";//账单编号
    public static final int REQUEST_CODE_DATE = 1;
    public static final int RESPONSE_EQUEST_CODE_DATE = 2;
    private ScrollView scroll_view;
    private RelativeLayout rl_bill_date;//账单日期
    private TextView tv_bill_date;//账单日期
    private LinearLayout ll_repayed_money;//已还款金额Layout
    private TextView tv_repayed_money;//已还款金额
    private LinearLayout ll_repay_all_money;//全部还款
    private LinearLayout ll_unrepay_money;//未还款金额
    private TextView tv_unrepay_money;//未还款金额
    private TextView tv_repay_last_date;//最后还款日
    private RelativeLayout rl_repayed_money;//已还款金额
    private TextView tv_rl_repayed_money;
    private LinearLayout ll_unrepay_money_item;//未还款金额
    private RelativeLayout rl_unrepay_money_stay_amount;//未还款金额
    private RelativeLayout rl_unrepay_money_interest_amount;//未还款利息
    private TextView tv_rl_unrepay_money_stay_amount;
    private TextView tv_rl_unrepay_money_interest_amount;
    private RelativeLayout rl_repayed_money_item;//已还款金额
    private TextView tv_rl_repayed_money_item;
    private TextView tv_total_repay_order;//本月共xx笔，xx元
    private TextView tv_time_title;
    private ListViewUnScrollable lv_repay_record;
    private TextView tv_repay;//还款按钮
    private EmptyView view_empty;//空白页面
    private LinearLayout ll_content;//填充页面
    private PtrAnimationFrameLayout ptrClassicFrameLayout;


    private IBillInfoCpntract.IPresent mPresenter;
    private View mView;
    /**
     * Read from the "HUABEI_BILL_TAB" argument and used by fillData's switch, which handles only 0
     * and 1. The redirect dialog can reset it to 0.
     */
    private int tab = 0; // 0 = 待还款， 1 = 未出账
    /**
     * Sent as the string "true" or "false" in the request and kept equal to tab == 0.
     */
    private boolean chargeStatus = true;
    /**
     * One-based page index. fillData treats page 1 as a fresh load that replaces the list.
     */
    private int pageNo = 1;

    /**
     * Last bill received. It stays null until refreshView runs; onClick checks it before
     * requesting the earliest cycle, whose success callback then reads it.
     */
    private BillinfoBean mBillinfoBean;
    private BillinfoItemAdapter mAdapter;
    /**
     * The list handed to the adapter. After a page-1 load it is the response's own list object,
     * and later pages are appended into it.
     */
    private List<BillinfoBean.BillinfoItemBean> billnfoItemBeanList = new ArrayList<>();

    private String cycleNO = "";
    private boolean mUserVisibleHint = true;
    /**
     * Gates load-more in checkCanDoUpLoad. fillData recomputes it after each response, and
     * failures or empty bills clear it.
     */
    private boolean canLoad = true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_repayed_bill_info, container, false);
        // initView only posts the auto-refresh, so it runs after this method has assigned
        // mPresenter, which getBillinfoData calls.
        initView();
        mPresenter = new BillInfoPresenter(getActivity(), TAG);
        mPresenter.onCreate(this);
        return mView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 当前页面以可见
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.REPAY_INFO_TIME};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case REPAY_INFO_TIME:
                // The event payload is cast to a String. A blank or null value is still stored in
                // cycleNO but starts no request.
                cycleNO = (String) event.getData();
                if (!StringUtil.isNullOrBlank(cycleNO)) {
                    // A new cycle starts from page 1 so that fillData replaces the old cycle's
                    // list instead of appending to it.
                    pageNo = 1;
                    getBillinfoData();
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mUserVisibleHint = isVisibleToUser;

    }

    private void getBillinfoData() {
        // The loading dialog opened here is closed in fillData on success or in refreshViewFaild
        // on failure.
        LoadingDialogUtils.showLoading(getActivity());
        Map<String, String> params = new HashMap<>();
        // For example, tab 0 on its second page sends chargeStatus "true" and pageNo "2", with
        // pageSize taken from AppConstants.
        params.put("chargeStatus", String.valueOf(chargeStatus));
        params.put("containDetail", "true");
        params.put("bizChannel", "101");
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        params.put("cycleNo", cycleNO);
        mPresenter.getCreditSettlementCycle(params);
    }

    private void initView() {

        // Without arguments the defaults stay in force: tab 0, chargeStatus true and an empty
        // cycleNO. Any tab value other than 0 makes chargeStatus false.
        if (this.getArguments() != null) {
            tab = getArguments().getInt("HUABEI_BILL_TAB");
            chargeStatus = tab == 0 ? true : false;
            cycleNO = getArguments().getString(CYCLE_NO);
        }

        scroll_view = (ScrollView) mView.findViewById(R.id.scroll_view);
        rl_bill_date = (RelativeLayout) mView.findViewById(R.id.rl_bill_date);
        tv_bill_date = (TextView) mView.findViewById(R.id.tv_bill_date);

        ll_repayed_money = (LinearLayout) mView.findViewById(R.id.ll_repayed_money);
        tv_repayed_money = (TextView) mView.findViewById(R.id.tv_repayed_money);
        ll_repay_all_money = (LinearLayout) mView.findViewById(R.id.ll_repay_all_money);
        ll_unrepay_money = (LinearLayout) mView.findViewById(R.id.ll_unrepay_money);
        tv_unrepay_money = (TextView) mView.findViewById(R.id.tv_unrepay_money);
        tv_repay_last_date = (TextView) mView.findViewById(R.id.tv_repay_last_date);
        rl_repayed_money = (RelativeLayout) mView.findViewById(R.id.rl_repayed_money);
        tv_rl_repayed_money = (TextView) mView.findViewById(R.id.tv_rl_repayed_money);

        ll_unrepay_money_item = (LinearLayout) mView.findViewById(R.id.ll_unrepay_money_item);
        rl_unrepay_money_stay_amount = (RelativeLayout) mView.findViewById(R.id.rl_unrepay_money_stay_amount);
        rl_unrepay_money_interest_amount = (RelativeLayout) mView.findViewById(R.id.rl_unrepay_money_interest_amount);
        tv_rl_unrepay_money_stay_amount = (TextView) mView.findViewById(R.id.tv_rl_unrepay_money_stay_amount);
        tv_rl_unrepay_money_interest_amount = (TextView) mView.findViewById(R.id.tv_rl_unrepay_money_interest_amount);

        rl_repayed_money_item = (RelativeLayout) mView.findViewById(R.id.rl_repayed_money_item);
        tv_rl_repayed_money_item = (TextView) mView.findViewById(R.id.tv_rl_repayed_money_item);
        tv_total_repay_order = (TextView) mView.findViewById(R.id.tv_total_repay_order);
        tv_time_title = (TextView) mView.findViewById(R.id.tv_time_title);
        lv_repay_record = (ListViewUnScrollable) mView.findViewById(R.id.lv_repay_record);
        tv_repay = (TextView) mView.findViewById(R.id.tv_repay);
        view_empty = (EmptyView) mView.findViewById(R.id.view_empty);
        ll_content = (LinearLayout) mView.findViewById(R.id.ll_content);
        ptrClassicFrameLayout = (PtrAnimationFrameLayout) mView.findViewById(R.id.ptrClassicFrameLayout);

        tv_repay.setOnClickListener(this);
        rl_bill_date.setOnClickListener(this);

        mAdapter = new BillinfoItemAdapter(getActivity());
        lv_repay_record.setAdapter(mAdapter);
        lv_repay_record.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent it = new Intent(getActivity(), BillinfoDetailActivity.class);
                // The position indexes billnfoItemBeanList directly, so this list must stay the one
                // last passed to the adapter.
                it.putExtra("HUABEI_BILL_BIZ_SOURCE", billnfoItemBeanList.get(position).getBizSource());
                // The detail screen receives the tapped entry serialized with Gson, together with
                // its biz source.
                it.putExtra("HUABEI_BILL_DETAIL", new Gson().toJson(billnfoItemBeanList.get(position)));
                startActivity(it);
            }
        });
        // Both rows open the same repayment-record screen without any extras.
        ll_unrepay_money_item.setOnClickListener(jumpToRepaymentRecordListener());
        rl_repayed_money.setOnClickListener(jumpToRepaymentRecordListener());

        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Pullability is judged from lv_repay_record instead of the content view the
                // library passes in.
                return PtrHandlerUtils.checkContentCanBePulled(frame, lv_repay_record, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Load-more needs both a pullable list and canLoad, so it stays blocked after the
                // last page or after a failure.
                return PtrHandlerUtils.checkContentCanBePulled(frame, lv_repay_record, footer) && canLoad;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNo = 1;
                getBillinfoData();

            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // Advances the page by exactly one, for example from 1 to 2, before requesting the
                // next page.
                pageNo = ++pageNo;
                getBillinfoData();

            }


        });
        // Posting defers the auto-refresh until the view is attached and the presenter exists. The
        // null check covers the case where the layout lacks the view.
        ptrClassicFrameLayout.post(new Runnable() {

            @Override
            public void run() {
                if (ptrClassicFrameLayout != null) {
                    ptrClassicFrameLayout.autoRefresh();
                }
            }
        });

    }

    @NonNull
    private View.OnClickListener jumpToRepaymentRecordListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getmContext(), RepaymentRecordActivity.class);
                startActivity(intent);
            }
        };
    }

    /**
     * 隐藏下拉刷新、上拉加载
     */
    private void hidePtrClassicFrameLayout() {
        // Both completions are called because either a refresh or a load may be in progress.
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.loadComplete();

    }


    private void showNotOutOfAccount() {
        // Used for tab 1. It shows the unsettled-amount block and the totals line, and labels the
        // button for early repayment.
        ll_unrepay_money.setVisibility(View.VISIBLE);
        tv_total_repay_order.setVisibility(View.VISIBLE);
        tv_repay.setVisibility(View.VISIBLE);
        tv_repay.setText("提前还款");
    }

    /**
     * 待还款
     */
    private void showAccountedUnRepay() {
        // Used for tab 0 when an amount is still outstanding.
        rl_bill_date.setVisibility(View.VISIBLE);
        ll_unrepay_money_item.setVisibility(View.VISIBLE);
        tv_total_repay_order.setVisibility(View.VISIBLE);
        ll_repayed_money.setVisibility(View.VISIBLE);
        tv_repay.setVisibility(View.VISIBLE);
        tv_repay.setText("还款");
        // The interest row is shown only for a positive interest amount, and fillData sets its
        // text under the same condition.
        if (mBillinfoBean.getStayInterestAmount() > 0) {
            rl_unrepay_money_interest_amount.setVisibility(View.VISIBLE);
        } else {
            rl_unrepay_money_interest_amount.setVisibility(View.GONE);
        }

    }

    /**
     * 已还款
     */
    private void showAccountedRepayed() {
        // The repay button stays hidden here because hideAllView has already set it to GONE.
        rl_bill_date.setVisibility(View.VISIBLE);
        rl_repayed_money.setVisibility(View.VISIBLE);
        tv_total_repay_order.setVisibility(View.VISIBLE);
        ll_repay_all_money.setVisibility(View.VISIBLE);

    }

    /**
     * Resets the sections that the show methods can reveal, so each fillData starts from a blank
     * layout. The interest row and ll_content are set elsewhere.
     */
    private void hideAllView() {
        rl_bill_date.setVisibility(View.GONE);
        ll_repayed_money.setVisibility(View.GONE);
        ll_repay_all_money.setVisibility(View.GONE);
        ll_unrepay_money.setVisibility(View.GONE);
        rl_repayed_money.setVisibility(View.GONE);
        ll_unrepay_money_item.setVisibility(View.GONE);
        tv_total_repay_order.setVisibility(View.GONE);
        tv_repay.setVisibility(View.GONE);
        view_empty.setVisibility(View.GONE);

    }

    @Override
    public void refreshView(BillinfoBean billinfoBean) {
        // The bill is stored before drawing because later taps and the earliest-cycle check read
        // mBillinfoBean.
        this.mBillinfoBean = billinfoBean;
        fillData();

    }


    @Override
    public void refreshViewFaild() {
        // On failure the adapter is cleared, the empty view replaces the content, load-more is
        // disabled, and the dialog and pull gestures are ended.
        mAdapter.setList(null);
        view_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
        canLoad = false;
        LoadingDialogUtils.dismissLoading();
        hidePtrClassicFrameLayout();
    }

    @Override
    public void refreshOrderGoodsList(BillinfoGetDetailByNo detailByNo) {

    }

    /**
     * 获取当前华呗最早的账单-成功回调
     *
     * @param billinfoBean
     */
    @Override
    public void getEarliestCreditSettlementCycleForHBSuccess(BillinfoBean billinfoBean) {
        // A null result is handled like a failed request and only shows the failure toast.
        if (billinfoBean != null) {
            // Compares the earliest outstanding cycle's number with the shown bill's number. Equal
            // numbers go straight to RepayActivity, and a different number opens the redirect
            // dialog.
            if (!mBillinfoBean.getNo().equals(billinfoBean.getNo())) {
                showDialog(billinfoBean);
            } else {
                gotoRepayActvity();
            }
        } else {
            getEarliestCreditSettlementCycleForHBFaild();
        }
    }

    private void showDialog(final BillinfoBean billinfo) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getmContext());
        builder.create();
        builder.setTitle("提示");
        // The message names the earlier bill's year and month, taken from its settlement day.
        builder.setMessage("发现更早期逾期账单，请先还款" + DateUtils2.getYearMonthChinese(billinfo.getSettlementDay()) + "账单");
        builder.setPositiveButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting switches this fragment's cycle and bill to the earlier one.
                cycleNO = billinfo.getNo();
                mBillinfoBean = billinfo;
                // On tab 1 a HUABEI_CHANGE_TAB event carries the cycle number, and the fragment
                // marks itself as tab 0 without redrawing. On tab 0 it redraws the earlier bill
                // directly.
                if (tab == 1) {//未出账直接跳转已出账
                    EventBusUtil.postEvent(new Event(EventCode.HUABEI_CHANGE_TAB, cycleNO));
                    tab = 0;
                    chargeStatus = true;
                } else {
                    fillData();
                }

            }
        });
        builder.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        builder.show();
    }

    /**
     * 获取当前华呗最早的账单-失败回调
     */
    @Override
    public void getEarliestCreditSettlementCycleForHBFaild() {
        // Shown when the earliest-cycle lookup fails or returns nothing, so no repay screen is
        // opened.
        ToastUtil.showToast(getmContext(), "获取逾期账单信息失败,不能进行支付");
    }

    private void fillData() {
        // The dialog is dismissed, sections are hidden, pull gestures are ended and the view
        // scrolls to the top before the new bill is drawn.
        LoadingDialogUtils.dismissLoading();
        hideAllView();
        hidePtrClassicFrameLayout();
        scroll_view.smoothScrollTo(0, 0);

        // Content appears only when the bill has at least one detail entry. A bill with zero
        // entries shows the empty view even when its amounts are nonzero.
        if (mBillinfoBean != null && mBillinfoBean.getProdCreditSettlementCycleDetailRos() != null
                && mBillinfoBean.getProdCreditSettlementCycleDetailRos().size() > 0) {

            view_empty.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            // Both the header and the unsettled label show allStayAmount, formatted by PriceUtil.
            tv_repayed_money.setText(PriceUtil.formatFenTrimmed(mBillinfoBean.getAllStayAmount()));
            tv_unrepay_money.setText(PriceUtil.formatFenTrimmed(mBillinfoBean.getAllStayAmount()));
            tv_rl_repayed_money.setText(PriceUtil.formatFenTrimmed(mBillinfoBean.getAllRepaidAmount()));
            tv_rl_repayed_money_item.setText(PriceUtil.formatFenTrimmed(mBillinfoBean.getAllRepaidAmount()));
            tv_rl_unrepay_money_stay_amount.setText(PriceUtil.formatFenTrimmed(mBillinfoBean.getAllStayAmount()));
            if (mBillinfoBean.getStayInterestAmount() > 0) {
                tv_rl_unrepay_money_interest_amount.setText(PriceUtil.formatFenTrimmed(mBillinfoBean.getStayInterestAmount()));
            }
            // 总笔数
            tv_total_repay_order.setText("本月共" + mBillinfoBean.getTotalSize() + "笔, " + PriceUtil.formatFenTrimmed(mBillinfoBean.getAllTotalAmount()) + "元");

            switch (tab) {
                case 0:
                    tv_bill_date.setText(DateUtils2.getYearMonthChinese(mBillinfoBean.getSettlementDay()));

                    // A remaining amount of zero or less counts as repaid. For example, 0 gives
                    // the repaid layout and 1500 gives the unrepaid layout.
                    if (mBillinfoBean.getAllStayAmount() <= 0) { // 已还款
                        showAccountedRepayed();
                    } else {  //待还款
                        showAccountedUnRepay();
                        // The button revealed by showAccountedUnRepay is hidden again when
                        // allTotalAmount is 0.
                        if (mBillinfoBean.getAllTotalAmount() == 0) {
                            tv_repay.setVisibility(View.GONE);
                        }

                    }

                    break;
                case 1:
                    showNotOutOfAccount();
                    // Tab 1 titles the section with the settlement month and shows the latest
                    // repayment date.
                    tv_time_title.setText(DateUtils2.getMonth(mBillinfoBean.getSettlementDay()) + "月剩余应还");
                    tv_repay_last_date.setText("最后还款日 " + DateUtils2.getYearMonthDayChinese(mBillinfoBean.getLatestRepaymentDate()));
                    // Tab 1 hides the button based on totalAmount rather than allTotalAmount.
                    if (mBillinfoBean.getTotalAmount() == 0) {
                        tv_repay.setVisibility(View.GONE);
                    }

                    break;

            }

            /**
             * 账单详情处理
             */
            if (pageNo == 1
                    || mBillinfoBean.getTotalSize() == mBillinfoBean.getProdCreditSettlementCycleDetailRos().size()
                    || mAdapter.getCount() == 0) {
                // The response's list object becomes the shared list, so later appends modify it
                // in place.
                billnfoItemBeanList = mBillinfoBean.getProdCreditSettlementCycleDetailRos();
                mAdapter.setList(billnfoItemBeanList);
                canLoad = mBillinfoBean.getTotalSize() > mBillinfoBean.getProdCreditSettlementCycleDetailRos().size();
            } else {
                // Later pages are appended to the list already shown and loading more stays
                // enabled while items remain.
                billnfoItemBeanList.addAll(mBillinfoBean.getProdCreditSettlementCycleDetailRos());
                mAdapter.setList(billnfoItemBeanList);
                canLoad = billnfoItemBeanList.size() < mBillinfoBean.getTotalSize();
            }


        } else {
            // An empty or missing bill clears the list and disables load-more, whatever the page.
            mAdapter.setList(null);
            view_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            canLoad = false;
        }

    }

    @Override
    public void onClick(View view) {
        // Repaying is gated on a loaded bill, and the actual decision waits for the earliest-cycle
        // callback.
        if (view.getId() == R.id.tv_repay) {
            if (mBillinfoBean != null) {
                checkEarliestCreditSettlementCycle();
            }
        }
    }

    private void checkEarliestCreditSettlementCycle() {
        HashMap<String, String> map = new HashMap<>();
        // Uses the same bizChannel value as the bill request.
        map.put("bizChannel", "101");
        mPresenter.getEarliestCreditSettlementCycleForHB(map);
    }

    private void gotoRepayActvity() {
        Intent it = new Intent(getActivity(), RepayActivity.class);
        // RepayActivity receives the currently shown bill as Gson JSON under "data". After an
        // accepted redirect on tab 0, that is the earlier bill.
        it.putExtra("data", new Gson().toJson(mBillinfoBean));
        startActivity(it);
    }
}
