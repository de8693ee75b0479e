/*
 * Shows one quick-service work order and carries out the actions allowed on it. Each time the
 * screen resumes it asks WorkOrderDetailPresenter for the order by workOrderId. The result comes
 * back through setWordDetail, which stores the bean, fills every view and picks which bottom
 * buttons show for the order's status. The buttons either open other screens with the stored bean
 * as an extra, or send requests to the presenter. Each success callback posts PlainEventS on
 * EventBus and reloads the detail. All handlers share the single stored bean, and back navigation
 * follows the key_finish extra.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.event.PlainEventD;
import com.lordera.qichechaoren_business.librarypublic.event.PlainEventS;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.view.CheckReportLicenseActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.DispatchActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.RemarkLayout;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.ServiceProgramListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOperateBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.view.BaseWorkOrderDetailView;

import workorder.presenter.WorkOrderDetailPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 快修快保详情
 */
public class QuickOrderDetailActivity extends BaseWorkOrderDetailView implements View.OnClickListener {


    /**
     * 订单状态
     */

    private TextView mTvConstructionOrderStatus;
    /**
     * 工单来源
     */
    private TextView mTvConstructionOrderFrom;
    /**
     * 车牌号
     */
    private TextView mTvConstructionOrderCarNum;
    /**
     * 车型
     */
    private TextView mTvConstructionOrderCarType;
    /**
     * 车主
     */
    private TextView mTvConstructionOrderCarUser;
    /**
     * 车主手机
     */
    private TextView mTvConstructionOrderCarPhone;
    /**
     * 性别
     */
    private TextView mTvConstructionOrderCarGender;
    /**
     * 服务顾问
     */
    private TextView mTvConstructionOrderConsultant;
    /**
     * 维修工
     */
    private TextView mTvConstructionOrderMechanic;
    /**
     * 维修完成时间
     */
    private TextView mTvConstructionOrderCompletionTime;
    /**
     * 下次保养时间
     */
    private TextView mTvConstructionOrderMaintenanceTime;
    /**
     * 行驶里程
     */
    private TextView tv_quick_order_driven_distance;
    /**
     * 下次保养里程
     */
    private TextView mTvConstructionOrderNextDrivenDistance;
    /**
     * VIN
     */
    private TextView mTvConstructionOrderVin;

    //安检时间
    private TextView tv_safe_time;

    //到期时间
    private TextView tv_road_time;

    //年审时间
    private TextView tv_annual_audit_time;

    /**
     * 机油油耗
     */
    private TextView mTvConstructionOrderOilVolume;
    /**
     * 合计
     */
    private TextView mTvConstructionOrderTotal;
    /**
     * 备注信息
     */
    private RemarkLayout mLlConstructionOrderRemark;
    /**
     * 编辑
     */
    private Button mBtQuickOrderEdit;
    /**
     * 工单无效化
     */
    private Button mBtQuickOrderInvalid;
    /**
     * 服务项目
     */
    private RecyclerView mRvServiceProgram;
    /**
     * 维修项目
     */
    private LinearLayout mLlConstructionOrderDetailHas;
    /**
     * 配件
     */
    private LinearLayout ll_fittings_view;

    /**
     * 工单号
     */
    private TextView mTvWorkOrderNum;
    /**
     * 开单时间
     */
    private TextView mTvOpenOrderTime;
    /**
     * 服务派工
     */
    private TextView mTvWorkDispatch;

    /**
     * 完成时间
     */
    private TextView mTvFinishTime;

    /**
     * 结算时间
     */
    private TextView mTvSettlementDate;

    private Button mBtReceiveMoney;

    private LinearLayout mLlBottomBar;

    /**
     * Latest order returned by the presenter; read only through getQuickOrderBean so handlers
     * never see null.
     */
    private QuickOrderBean mQuickOrderBean;
    /**
     * 服务完成
     */
    private Button mBtServiceFinish;
    private ServiceProgramListAdapter mAdapter;
    private LinearLayout ll_gender;

    /**
     * Order id taken from the KEY_WORK_ID extra (0 when absent) and sent as the "id" value in
     * every request this screen makes.
     */
    private long workOrderId;
    private boolean toRecordList;
    private Button mBtWorkDispatch;
    private Toolbar mToolBar;
    private TextView toolbarTitle;
    private ScrollView scrollView;
    /**
     * Value of the key_finish extra; onBackPressed uses it to choose between going to the record
     * list and simply closing.
     */
    private String finishType;
    private Activity mContext;

    private static final String TAG = "QuickOrderDetailActivity";

    private TextView tv_vip_card_title;
    private TextView tv_vip_card;
    private TextView tv_vip_award;
    private TextView tv_server_cost;
    private TextView tv_item_card;
    private TextView tv_award;
    private TextView tv_all_award;
    private TextView tv_item_coupon;
    private TextView tv_item_deposit_deduction;
    private Button bt_print;
    private TextView tv_item_plus_server_cost;
    private ImageView bt_test_b;
    private TextView tv_item_business_cooperation;
    TextView tvInvalidReason;
    LinearLayout llInvalidReason;


    /**
     * Views are bound and configured here, but no data is requested until onResume, which always
     * follows onCreate. So workOrderId can be read last without the first request missing it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_order_detail);
        mContext = this;
        workOrderType = 1; //快修快保
        initPresent();
        initView();
        initWidget();
        workOrderId = getIntent().getLongExtra("KEY_WORK_ID", 0);
        toRecordList = getIntent().getBooleanExtra("KEY_TO_RECORDLIST", false);

    }

    /**
     * The new intent only selects the branch. The id paid for is still the workOrderId read from
     * the intent in onCreate, because getIntent is not replaced here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String key_from = intent.getStringExtra("KEY_FROM");
        // Returning with KEY_FROM equal to KEY_FROM_V_CODE skips the SMS check in needSmsCodeSuc
        // and pays straight away. payWorkOrderSuc then reloads the detail.
        if ("KEY_FROM_V_CODE".equals(key_from)) {
            //从V码页面返回,立即支付
            Map<String, String> map = new HashMap<>();
            map.put("id", String.valueOf(workOrderId));
            mPresent.payWorkOrder(map);
        }
    }

    /**
     * Reloading on every resume makes changes made in the edit, dispatch or receive-money screens
     * show when the user comes back to this one.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUI();
    }

    /**
     * Shows the loading dialog and requests the order detail; setWordDetail dismisses the dialog
     * when the detail arrives.
     */
    private void refreshUI() {
        LoadingDialogUtils.showLoading(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(workOrderId));
        mPresent.getWordDetail(map);
    }

    /**
     * The presenter must exist before onResume triggers refreshUI, and before any click handler
     * calls it.
     */
    private void initPresent() {
        mPresent = new WorkOrderDetailPresenter(mContext, "QuickOrderDetailActivity");
        mPresent.onCreate(this);
    }

    /**
     * The gender, repair-item and parts sections are hidden for this order type; only the
     * service-item list is used.
     */
    private void initWidget() {
        ll_gender.setVisibility(View.GONE);
        mLlConstructionOrderDetailHas.setVisibility(View.GONE);
        ll_fittings_view.setVisibility(View.GONE);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.quick_order_detail);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Auto-measure lets the list size itself to its rows, since it sits inside a ScrollView
        // rather than scrolling by itself.
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRvServiceProgram.setLayoutManager(linearLayoutManager);
        mAdapter = new ServiceProgramListAdapter();
        mRvServiceProgram.setAdapter(mAdapter);
        // The six action buttons share the onClick below. The license-check image gets its own
        // listener in initView.
        UiUtils.setViewsOnClickListener(this, mBtQuickOrderEdit, mBtReceiveMoney, mBtServiceFinish, mBtWorkDispatch, mBtQuickOrderInvalid, bt_print);
    }


    private void initView() {
        // Read here because onBackPressed needs it later. A null or blank value means back opens
        // the record list.
        finishType = getIntent().getStringExtra("key_finish");
        scrollView = findViewById(R.id.scroll_view);
        toolbarTitle = findViewById(R.id.toolbar_title);
        mToolBar = findViewById(R.id.toolbar);
        mTvConstructionOrderStatus = findViewById(R.id.tv_construction_order_status);
        mTvConstructionOrderFrom = findViewById(R.id.tv_construction_order_from);
        mTvConstructionOrderCarNum = findViewById(R.id.tv_construction_order_car_num);
        mTvConstructionOrderCarType = findViewById(R.id.tv_construction_order_car_type);
        mTvConstructionOrderCarUser = findViewById(R.id.tv_construction_order_car_user);
        mTvConstructionOrderCarPhone = findViewById(R.id.tv_construction_order_car_phone);
        mTvConstructionOrderCarGender = findViewById(R.id.tv_construction_order_car_gender);
        mTvConstructionOrderConsultant = findViewById(R.id.tv_construction_order_consultant);
        mTvConstructionOrderMechanic = findViewById(R.id.tv_construction_order_mechanic);
        mTvConstructionOrderCompletionTime = findViewById(R.id.tv_construction_order_completion_time);
        mTvConstructionOrderMaintenanceTime = findViewById(R.id.tv_construction_order_maintenance_time);
        tv_quick_order_driven_distance = findViewById(R.id.tv_quick_order_driven_distance);
        mTvConstructionOrderNextDrivenDistance = findViewById(R.id.tv_construction_order_next_driven_distance);
        mTvConstructionOrderVin = findViewById(R.id.tv_construction_order_vin);
        mTvConstructionOrderOilVolume = findViewById(R.id.tv_construction_order_oil_volume);
        mTvConstructionOrderTotal = findViewById(R.id.tv_construction_order_total);
        mLlConstructionOrderRemark = findViewById(R.id.ll_construction_order_remark);
        mBtQuickOrderEdit = findViewById(R.id.bt_quick_order_edit);
        mBtQuickOrderInvalid = findViewById(R.id.bt_quick_order_invalid);
        mRvServiceProgram = findViewById(R.id.rv_service_program);
        mLlConstructionOrderDetailHas = findViewById(R.id.ll_construction_order_detail_has);
        ll_fittings_view = findViewById(R.id.ll_fittings_view);
        mTvWorkOrderNum = findViewById(R.id.tv_work_order_num);
        mTvOpenOrderTime = findViewById(R.id.tv_open_order_time);
        mTvWorkDispatch = findViewById(R.id.tv_work_dispatch);
        mTvFinishTime = findViewById(R.id.tv_finish_time);
        mTvSettlementDate = findViewById(R.id.tv_settlement_date);
        mBtReceiveMoney = findViewById(R.id.bt_receive_money);
        mBtWorkDispatch = findViewById(R.id.bt_work_dispatch);
        mLlBottomBar = findViewById(R.id.ll_bottom_bar);
        mBtServiceFinish = findViewById(R.id.bt_service_finish);
        bt_print = findViewById(R.id.bt_print);
        ll_gender = findViewById(R.id.ll_gender);

        tv_safe_time = findViewById(R.id.tv_safe_time);
        tv_road_time = findViewById(R.id.tv_road_time);
        tv_annual_audit_time = findViewById(R.id.tv_annual_audit_time);

        tv_server_cost = findViewById(R.id.tv_server_cost);
        tv_item_plus_server_cost = findViewById(R.id.tv_item_plus_server_cost);
        tv_award = findViewById(R.id.tv_award);
        tv_vip_card_title = findViewById(R.id.tv_vip_card_title);
        tv_vip_award = findViewById(R.id.tv_vip_award);
        tv_vip_card = findViewById(R.id.tv_vip_card);
        tv_item_card = findViewById(R.id.tv_item_card);
        tv_all_award = findViewById(R.id.tv_all_award);
        tv_item_coupon = findViewById(R.id.tv_item_coupon);
        tv_item_business_cooperation = findViewById(R.id.tv_item_business_cooperation);
        tv_item_deposit_deduction = findViewById(R.id.tv_item_deposit_deduction);
        bt_test_b = findViewById(R.id.bt_test_b);
       tvInvalidReason = findViewById(R.id.tv_invalid_reason);
       llInvalidReason = findViewById(R.id.ll_invalid_reason);

        // Opens the license check for the current plate. setWordDetail hides this button when the
        // plate is empty, so a plate is normally present when it is tapped.
        bt_test_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent checkReportLicense = new Intent(mContext, CheckReportLicenseActivity.class);
                checkReportLicense.putExtra("KEY_PLATE_NUM", getQuickOrderBean().getPlateNumber());
                checkReportLicense.putExtra("KEY_FROM_WORKORDER_DETAIL", true);
                startActivity(checkReportLicense);
            }
        });
    }

    /**
     * Every branch reads the stored bean. Before the first detail arrives this is an empty
     * QuickOrderBean created on demand, not null.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Edit passes the whole bean plus edit type 1, so NewQuickOrderActivity opens on the
        // existing order. onResume reloads the detail on return.
        if (viewId == R.id.bt_quick_order_edit) {
            //编辑
            Intent intent = new Intent(mContext, NewQuickOrderActivity.class);
            intent.putExtra("KEY_QUICK_ORDER_DETAIL_BEAN", getQuickOrderBean());
            intent.putExtra("KEY_QUICK_EDIT_TYPE", 1);
            intent.putExtra("KEY_PLATE_NUM", getQuickOrderBean().getPlateNumber());
            startActivity(intent);
        } else if (viewId == R.id.bt_quick_order_invalid) {
            //无效化
            setInvalid(workOrderId);
        } else if (viewId == R.id.bt_receive_money) {
            //收款
            if (getQuickOrderBean().getChannel() == 1) {
                //线下工单收款
                Map<String, String> map = new HashMap<>();
                WorkOperateBean workOperateBean = new WorkOperateBean();
                workOperateBean.setId(workOrderId);
                map.put("workOperateRO", new Gson().toJson(workOperateBean));
                mPresent.needSmsCode(map);
            } else {
                // With no online order number there is nothing to check online, so the
                // receive-money screen opens at once.
                if (TextUtils.isEmpty(getQuickOrderBean().getOrderNo())) {
                    goToReceiveMoney();
                } else { //线上工单查询是否在线支付
                    LoadingDialogUtils.showLoading(mContext);
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", getQuickOrderBean().getUserId() + "");
                    map.put("orderNo", getQuickOrderBean().getOrderNo());
                    // The online order is checked first. Its finish callback,
                    // queryOnlineOrderOrCancelFinish, then opens the receive-money screen.
                    mPresent.queryOnlineOrderOrCancel(map);
                }

            }
        } else if (viewId == R.id.bt_work_dispatch) {
            //服务派工
            if (getQuickOrderBean().getChannel() == 1 && !TextUtils.isEmpty(getQuickOrderBean().getPlateNumber()) && !TextUtils.isEmpty(getQuickOrderBean().getAdviserName()) && !TextUtils.isEmpty(getQuickOrderBean().getWorkerName())) {//线下旧工单调用旧派工接口
                // Channel 1 needs a plate, an adviser and a worker to take this path. If any is
                // missing it drops to the later branches.
                Map<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(workOrderId));
                mPresent.dispatchWorkOrderOld(map);

            } else if (getQuickOrderBean().getChannel() == 2 && !TextUtils.isEmpty(getQuickOrderBean().getAdviserName()) && !TextUtils.isEmpty(getQuickOrderBean().getWorkerName())) { //线上工单
                Map<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(workOrderId));
                // Channel 2 needs only an adviser and a worker, and uses the same old dispatch
                // request as channel 1.
                mPresent.dispatchWorkOrderOld(map);


            } else if (getQuickOrderBean().getChannel() == 1 && TextUtils.isEmpty(getQuickOrderBean().getAdviserName())) { //线下旧工单需要优先补全服务顾问
                // Only channel 1 orders with no adviser reach this dialog. Its confirm button
                // opens the same edit screen as the edit button.
                UiUtils.showConfirmDialog(v.getContext(), "该工单缺少服务顾问,请先在编辑页面添加服务顾问后再操作。", "取消", null, "去编辑", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //编辑
                        Intent intent = new Intent(mContext, NewQuickOrderActivity.class);
                        intent.putExtra("KEY_QUICK_ORDER_DETAIL_BEAN", getQuickOrderBean());
                        intent.putExtra("KEY_QUICK_EDIT_TYPE", 1);
                        intent.putExtra("KEY_PLATE_NUM", getQuickOrderBean().getPlateNumber());
                        startActivity(intent);
                    }
                });
            } else {
                // Everything else lands here. For example, channel 1 with an adviser but an empty
                // worker fails the first branch (worker empty), the second (channel is not 2) and
                // the third (adviser set), so the dispatch screen opens with workOrderType 1.
                Intent intent = new Intent(mContext, DispatchActivity.class);
                intent.putExtra("KEY_WORKER_ORDER_DETAIL_BEAN", getQuickOrderBean());
                intent.putExtra("workOrderType", 1);
                startActivity(intent);
            }
        } else if (viewId == R.id.bt_service_finish) {
            // 服务完成
            UiUtils.showConfirmDialog(v.getContext(), "确认已完成服务了吗", "取消", null, "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is sent only after the user confirms. Cancel passes a null
                    // listener, so it sends nothing.
                    Map<String, String> map = new HashMap<>();
                    map.put("id", String.valueOf(workOrderId));
                    mPresent.serviceFinish(map);
                }
            });
        } else if (viewId == R.id.bt_print) {
            //打印
            printPopupByOrderStatus(getQuickOrderBean().getId());
        }
    }

    /**
     * Used by two paths: directly for orders without an online order number, and after the online
     * order check finishes.
     */
    private void goToReceiveMoney() {
        Intent intent = new Intent(mContext, NewReceiveMoneyActivity.class);
        intent.putExtra("KEY_WORK_ID", getQuickOrderBean().getId());
        intent.putExtra("INTENT_WORK_ORDER_DETAIL_BEAN", getQuickOrderBean());
        startActivity(intent);
    }


    /**
     * Lazily creates an empty bean, so lookups made before the first load get default values
     * instead of throwing.
     */
    public QuickOrderBean getQuickOrderBean() {
        if (mQuickOrderBean == null) {
            mQuickOrderBean = new QuickOrderBean();
        }
        return mQuickOrderBean;
    }

    public void setQuickOrderBean(QuickOrderBean quickOrderBean) {
        this.mQuickOrderBean = quickOrderBean;
    }

    /**
     * Steps run in order: scroll to the top, close the loading dialog, store the bean, then set
     * the buttons. initStatusView reads channel and isCanInvalid from the stored bean, so the
     * store must come before it.
     */
    @Override
    public void setWordDetail(QuickOrderBean wordOrderDetailBean) {
        scrollToUp(scrollView);
        LoadingDialogUtils.dismissLoading();
        setQuickOrderBean(wordOrderDetailBean);
        QuickOrderBean workOrderDetailBean = wordOrderDetailBean;
        initStatusView(workOrderDetailBean.getStatus());
        // The license-check button needs a plate number to pass on, so it is hidden when the plate
        // is empty.
        bt_test_b.setVisibility(TextUtils.isEmpty(workOrderDetailBean.getPlateNumber()) ? View.GONE : View.VISIBLE);
        // A null service list leaves the adapter's previous rows in place rather than clearing
        // them.
        if (workOrderDetailBean.getOrderServerList() != null) {
            mAdapter.setDatas(workOrderDetailBean.getOrderServerList());
        }
        mTvConstructionOrderStatus.setText(checkStringWithEmpty(workOrderDetailBean.getStatusName()));
        mTvConstructionOrderFrom.setText(checkStringWithEmpty(StringUtil.getFormattedString(R.string.wo_order_source, workOrderDetailBean.getChannelName())));
        mTvConstructionOrderCarNum.setText(checkStringWithEmpty(workOrderDetailBean.getPlateNumber()));
        mTvConstructionOrderCarType.setText(checkStringWithEmpty(workOrderDetailBean.getCarName()));
        mTvConstructionOrderCarUser.setText(checkStringWithEmpty(workOrderDetailBean.getOwner()));
        mTvConstructionOrderCarPhone.setText(checkStringWithEmpty(workOrderDetailBean.getOwnerPhone()));
        mTvConstructionOrderCarGender.setText(checkStringWithEmpty(workOrderDetailBean.getGenderName()));
        mTvConstructionOrderConsultant.setText(checkStringWithEmpty(workOrderDetailBean.getAdviserName()));
        mTvConstructionOrderMechanic.setText(checkStringWithEmpty(workOrderDetailBean.getWorkerName()));
        mTvConstructionOrderCompletionTime.setText(checkStringWithEmpty(workOrderDetailBean.getPlanTime()));
        mTvConstructionOrderMaintenanceTime.setText(checkStringWithEmpty(workOrderDetailBean.getNextKeepfitTime()));
        tv_quick_order_driven_distance.setText(checkStringWithEmpty(String.valueOf(workOrderDetailBean.getMileage())));
        mTvConstructionOrderNextDrivenDistance.setText(checkStringWithEmpty(String.valueOf(workOrderDetailBean.getNextKeepfitMileage())));
        mTvConstructionOrderVin.setText(checkStringWithEmpty(workOrderDetailBean.getVcode()));

        tv_safe_time.setText(checkStringWithEmpty(workOrderDetailBean.getSafeTime()));
        tv_road_time.setText(checkStringWithEmpty(workOrderDetailBean.getRoadTime()));
        tv_annual_audit_time.setText(checkStringWithEmpty(workOrderDetailBean.getAnnualAuditTime()));
        mTvConstructionOrderOilVolume.setText(checkStringWithEmpty(workOrderDetailBean.getOilMeterName()));
        mTvWorkOrderNum.setText(StringUtil.getFormattedString(R.string.wo_order_no, workOrderDetailBean.getWorkNo()));
        mTvOpenOrderTime.setText(StringUtil.getFormattedString(R.string.wo_start_time, workOrderDetailBean.getStartTime()));
        // Dispatch, finish and settlement times each show only when present, which follows how far
        // the order has progressed.
        if (TextUtils.isEmpty(workOrderDetailBean.getDispatchTime())) {
            mTvWorkDispatch.setVisibility(View.GONE);
        } else {
            mTvWorkDispatch.setVisibility(View.VISIBLE);
            mTvWorkDispatch.setText(StringUtil.getFormattedString(R.string.construction_order_detail_title_26, workOrderDetailBean.getDispatchTime()));
        }
        if (TextUtils.isEmpty(workOrderDetailBean.getFinishTime())) {
            mTvFinishTime.setVisibility(View.GONE);
        } else {
            mTvFinishTime.setVisibility(View.VISIBLE);
            mTvFinishTime.setText(StringUtil.getFormattedString(R.string.construction_order_detail_title_27, workOrderDetailBean.getFinishTime()));
        }
        if (TextUtils.isEmpty(workOrderDetailBean.getEndTime())) {
            mTvSettlementDate.setVisibility(View.GONE);
        } else {
            mTvSettlementDate.setVisibility(View.VISIBLE);
            mTvSettlementDate.setText(StringUtil.getFormattedString(R.string.construction_order_detail_title_28, workOrderDetailBean.getEndTime()));
        }


        // Card type 1 is labelled as a discount card; any other value, including 0, is labelled as
        // a stored-value card.
        if (workOrderDetailBean.getUserVipCardType() == 1) {
            tv_vip_card_title.setText("折扣卡抵扣");
        } else {
            tv_vip_card_title.setText("储值卡抵扣");
        }

        tv_vip_award.setText(PriceUtil.formatFenCurrency(workOrderDetailBean.getVipAwardAmount()));
        tv_server_cost.setText(PriceUtil.formatFenCurrency(workOrderDetailBean.getServerCost()));
        tv_item_plus_server_cost.setText(PriceUtil.formatFenCurrency(workOrderDetailBean.getSaleCost()));
        // The award and total-deduction lines get a "- " prefix before the formatted amount; the
        // other amounts are shown unsigned.
        tv_award.setText("- " + PriceUtil.formatFenCurrency(workOrderDetailBean.getAwardAmount()));
        tv_vip_card.setText(PriceUtil.formatFenCurrency(workOrderDetailBean.getVipCardDeductAmount()));
        tv_item_card.setText(PriceUtil.formatFenCurrency(workOrderDetailBean.getTimesCardDeductAmount()));

        tv_item_coupon.setText(PriceUtil.formatFenCurrency(workOrderDetailBean.getCouponCost()));

        tv_item_business_cooperation.setText(PriceUtil.formatFenCurrency(workOrderDetailBean.getBusinessCooperationDeduction()));
        tv_item_deposit_deduction.setText(PriceUtil.formatFenCurrency(workOrderDetailBean.getDepositDeduction()));
        tv_all_award.setText("- " + PriceUtil.formatFenCurrency(workOrderDetailBean.getTotalDeductAmount()));

        // The payable total is recomputed here from the sale cost minus seven deductions, not
        // taken from getTotalDeductAmount. For example, sale 10000 with vip card 2000, coupon 500
        // and the rest 0 gives 10000 - 2000 - 500 = 7500 passed to the formatter. The result can
        // be negative if the deductions exceed the sale cost.
        mTvConstructionOrderTotal.setText(PriceUtil.formatFenCurrency(workOrderDetailBean.getSaleCost()
                - workOrderDetailBean.getVipCardDeductAmount()
                - workOrderDetailBean.getTimesCardDeductAmount()
                - workOrderDetailBean.getAwardAmount()
                - workOrderDetailBean.getCouponCost()
                - workOrderDetailBean.getBusinessCooperationDeduction()
                - workOrderDetailBean.getDepositDeduction()
                - workOrderDetailBean.getVipAwardAmount()));

        // The remark block shows only when there is text; setEtContent fills it.
        if (TextUtils.isEmpty(workOrderDetailBean.getRemarks())) {
            mLlConstructionOrderRemark.setVisibility(View.GONE);
        } else {
            mLlConstructionOrderRemark.setVisibility(View.VISIBLE);
            mLlConstructionOrderRemark.setEtContent(workOrderDetailBean.getRemarks());
        }

        //无效工单显示无效理由
        if(TextUtils.isEmpty(workOrderDetailBean.getInvalidReason())){
            llInvalidReason.setVisibility(View.GONE);
        }else{
            llInvalidReason.setVisibility(View.VISIBLE);
            tvInvalidReason.setText(workOrderDetailBean.getInvalidReason());
        }
    }

    /**
     * Resets every action button to hidden and then shows only those allowed for the status. A
     * reload therefore never leaves a button from the previous status on screen. The status is
     * also stored in the superclass field workOrderStatus.
     */
    private void initStatusView(int workOrderStatus) {
        this.workOrderStatus = workOrderStatus;
        mLlBottomBar.setVisibility(View.VISIBLE);
        // Invalidation is offered only for channel 2 orders that the server marks as
        // invalidatable, whatever the status.
        if (getQuickOrderBean().getChannel() == 2 && getQuickOrderBean().isCanInvalid()) {
            mBtQuickOrderInvalid.setVisibility(View.VISIBLE);
        } else {
            mBtQuickOrderInvalid.setVisibility(View.GONE);
        }
        mBtQuickOrderEdit.setVisibility(View.GONE);
        mBtWorkDispatch.setVisibility(View.GONE);
        mBtServiceFinish.setVisibility(View.GONE);
        mBtReceiveMoney.setVisibility(View.GONE);
        switch (workOrderStatus) {
            //待开工
            case 1:
                mBtQuickOrderEdit.setVisibility(View.VISIBLE);
                mBtWorkDispatch.setVisibility(View.VISIBLE);
                break;
            //工作中
            case 2:
                mBtQuickOrderEdit.setVisibility(View.VISIBLE);
                mBtServiceFinish.setVisibility(View.VISIBLE);
                break;
            //待结算
            case 3:
                mBtReceiveMoney.setVisibility(View.VISIBLE);
                break;
            //已服务完成
            case 8:
                mBtReceiveMoney.setVisibility(View.VISIBLE);
                break;
            // Any status not listed here, and status 9, shows none of the four action buttons.
            // Print stays visible for every status.
            case 9:
                mTvSettlementDate.setVisibility(View.VISIBLE);
                break;
            default:
        }
        bt_print.setVisibility(View.VISIBLE);
    }

    /**
     * Both dispatch callbacks do the same thing: toast, post PlainEventS on EventBus, and reload
     * so the buttons follow the new status.
     */
    @Override
    public void dispatchWorkSuc() {
        ToastUtil.showToast(mContext, getString(R.string.work_dispatch_wuc));
        EventBus.getDefault().post(new PlainEventS());
        refreshUI();
    }


    @Override
    public void dispatchWorkOldSuc() {
        ToastUtil.showToast(mContext, getString(R.string.work_dispatch_wuc));
        EventBus.getDefault().post(new PlainEventS());
        refreshUI();
    }

    /**
     * True opens the verification screen with the order id. False pays at once with the same id. A
     * null Boolean would throw when unboxed in the if.
     */
    @Override
    public void needSmsCodeSuc(Boolean needSms) {
        if (needSms) {
            //需要短信验证码
            Intent intent = new Intent(mContext, CancelAfterVerificationActivity.class);
            intent.putExtra("key_receivemoney_form", 1);
            intent.putExtra("KEY_WORK_ID", getQuickOrderBean().getId());
            startActivity(intent);
        } else {
            //直接支付
            Map<String, String> map = new HashMap<>();
            map.put("id", String.valueOf(workOrderId));
            mPresent.payWorkOrder(map);

        }
    }

    /**
     * The pay result bean is not read; success only notifies listeners and reloads the detail.
     */
    @Override
    public void payWorkOrderSuc(WorkOrderPayResultBean workOrderPayResultBean) {
        EventBus.getDefault().post(new PlainEventS());
        refreshUI();
    }

    /**
     * The returned status type is ignored; the reload fetches the new status instead.
     */
    @Override
    public void serviceFinishSuc(Integer statusType) {
        ToastUtil.showToast(mContext, R.string.construction_order_detail_title_29);
        EventBus.getDefault().post(new PlainEventS());
        refreshUI();
    }

    /**
     * After invalidation the reload hides the invalidate button once the server reports the order
     * can no longer be invalidated.
     */
    @Override
    public void invalidWorkOrderSuc(Integer statusType) {
        ToastUtil.showToast(mContext, getString(R.string.set_invalid_suc));
        EventBus.getDefault().post(new PlainEventS());
        refreshUI();
    }

    /**
     * Runs after the online order check started from the receive-money button.
     */
    @Override
    protected void queryOnlineOrderOrCancelFinish() {
        goToReceiveMoney();
    }

    /**
     * Requests are cancelled before the superclass teardown runs.
     */
    @Override
    protected void onDestroy() {
        mPresent.cancelRequest();
        super.onDestroy();
    }

    /**
     * The toolbar back arrow also comes here. A null or blank finishType posts PlainEventD, then
     * opens the record list at page 0. CLEAR_TOP with SINGLE_TOP reuses an existing record list
     * and removes the activities above it, and this screen then finishes.
     */
    @Override
    public void onBackPressed() {
        if (StringUtil.isNullOrBlank(finishType)) {
            EventBus.getDefault().post(new PlainEventD());
            Intent intent = new Intent(mContext, OpenWorkOrderRecordListActivity.class);
            intent.putExtra(OpenWorkOrderRecordListActivity.KEY_CURRENT_PAGE, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
            finish();
        } else if ("key_finish_return_last".equals(finishType)) {
            finish();
        }

    }
}
