/*
 * Shows one construction work order, loaded by the id in the launching intent, and offers the
 * actions that fit its status. refreshUI sends that id to WorkOrderDetailPresenter, whose
 * setWordDetail callback stores the QuickOrderBean in data; setDetail then fills every view, and
 * initStatusView picks which bottom buttons to show. Button taps in onClick either call the
 * presenter (needSmsCode, payWorkOrder, serviceFinish, queryOnlineOrderOrCancel) or open another
 * screen with data. Each success callback posts WorkOrderRefreshEvent and calls refreshUI again,
 * so the screen always redraws from a fresh server copy. The activity is registered on EventBus
 * from initPresent until onDestroy.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view;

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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.event.ReturnToOrderListEvent;
import com.lordera.qichechaoren_business.librarypublic.event.WorkOrderRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.view.CheckReportLicenseActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.ConstructionDetailFittingsListAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.RemarkLayout;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.ConstructionServiceProgramListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOperateBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.CancelAfterVerificationActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewReceiveMoneyActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.OpenWorkOrderRecordListActivity;
import com.lordera.qichechaoren_business.workorder.view.BaseWorkOrderDetailView;

import holders.FlagHolder;
import workorder.presenter.WorkOrderDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 施工单详情
 */
public class ConstructionOrderDetailActivity extends BaseWorkOrderDetailView implements View.OnClickListener {
    private static final String mTag = ConstructionOrderDetailActivity.class.getSimpleName();
    private Toolbar toolbar;
    private TextView toolbar_title;
    private TextView toolbar_right_tv;
    private ScrollView scrollView;
    /**
     * Visibility of these action buttons is reset and then set per order status by initStatusView
     * on every detail load.
     */
    private Button bt_construction_order_edit;
    private Button bt_construction_order_invalid;
    private Button bt_construction_order_send;
    private Button bt_receive_money;
    private Button bt_print;
    private ImageView bt_test_b;
    /**
     * The value -1 means the intent had no "orderId"; initView finishes the activity in that case.
     * Every presenter request in this class sends this id as a string.
     */
    private long orderId = -1;
    /**
     * Read from the "key_finish" extra. onBackPressed branches on it: null or blank returns to the
     * order list, and "key_finish_return_last" just closes this screen.
     */
    private String finishType;
    /**
     * Latest detail from the presenter, replaced on each setWordDetail. It is null until the first
     * response arrives, and only the service-finish handler and the bt_test_b listener check it
     * for null before use.
     */
    private QuickOrderBean data;
    private ConstructionServiceProgramListAdapter mAdapter;
    // 状态返显
    private TextView tv_construction_order_status;
    // 基本信息
    private TextView tv_construction_order_from;
    private TextView tv_construction_order_car_num;
    private TextView tv_construction_order_car_type;
    private TextView tv_construction_order_car_user;
    private TextView tv_construction_order_car_phone;
    private TextView tv_construction_order_car_gender;
    private TextView tv_construction_order_consultant;
    private TextView tv_construction_order_mechanic;
    private TextView tv_construction_order_completion_time;
    private TextView tv_construction_order_maintenance_time;
    // 里程数
    private TextView tv_quick_order_driven_distance;
    // 下次保养里程数
    private TextView tv_construction_order_next_driven_distance;
    // VIN码
    private TextView tv_construction_order_vin;
    /**
     * Service items and fittings each have their own RecyclerView and adapter; setDetail hides the
     * wrapping section when the matching list is null or empty.
     */
    private RecyclerView rv_service_program;
    private RecyclerView rv_fittings_program;
    // 燃油量
    private TextView tv_construction_order_oil_volume;
    // 工单编号
    private TextView tv_work_order_num;
    // 开工时间
    private TextView tv_open_order_time;
    // 服务折扣
    private TextView tv_award;

    // 订单合计
    private TextView tv_construction_order_total;
    // 配件
    private LinearLayout ll_fittings_view;
    // 项目
    private LinearLayout ll_service_view;
    // 接车备注
    private RemarkLayout ll_construction_order_remark;
    private Button mBtServiceFinish;
    /**
     * Created lazily by getWorkOperateBean and reused by both pay paths; each path sets its id to
     * orderId right before serializing it.
     */
    private WorkOperateBean mWorkOperateBean;
    private TextView tv_vip_card_title, tv_vip_award, tv_vip_card;
    private LinearLayout mLlBottomBar;
    private ConstructionDetailFittingsListAdapter mFittingsAdapter;
    private RecyclerView rv_appointment_time_list;
    private RelativeLayout rl_item_cost;
    /**
     * All of these are filled in setDetail; the money fields receive amounts formatted from fen by
     * PriceUtil.formatFenCurrency.
     */
    private TextView tv_safe_time, tv_road_time, tv_annual_audit_time, tv_server_cost, tv_item_cost,//配件
            tv_item_plus_server_cost, tv_item_card, tv_item_coupon, tv_item_business_cooperation, tv_item_deposit_deduction,
            tv_all_award;
    /**
     * Shown only when the order carries a non-empty invalid reason.
     */
    TextView tvInvalidReason;
    LinearLayout llInvalidReason;
    private RemarkLayout layout_intention;
    /**
     * The dispatch, finish and settlement time lines are each hidden when the matching time string
     * in data is empty.
     */
    private TextView mTvWorkDispatch;
    private TextView mTvFinishTime;
    private TextView mTvSettlementDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mContext is assigned before initPresent because the presenter is built with it.
        // initPresent runs before initView, so the presenter exists even when initView finishes
        // early.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_order_detail);
        mContext = this;
        // Field of the base view; the same value 2 is passed as "workOrderType" to
        // DispatchActivity.
        workOrderType = 2;
        initPresent();
        initView();
    }

    /**
     * Registration lets onEvent(FlagHolder) receive posts. onCreate(this) attaches this activity
     * as the presenter's view, so that callbacks such as setWordDetail and payWorkOrderSuc come
     * back here. onDestroy undoes both.
     */
    protected void initPresent() {
        EventBus.getDefault().register(this);
        mPresent = new WorkOrderDetailPresenter(mContext, "ConstructionOrderDetailActivity");
        mPresent.onCreate(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String from = intent.getStringExtra("KEY_FROM");
        if ("KEY_FROM_V_CODE".equals(from)) {
            getWorkOperateBean().setId(orderId);
            Map<String, String> map = new HashMap<>();
            map.put("workOperateRO", GsonUtils.toJson(getWorkOperateBean()));
            mPresent.payWorkOrder(map);
        }
    }

    @Override
    public void onBackPressed() {
        if (StringUtil.isNullOrBlank(finishType)) {
            // CLEAR_TOP with SINGLE_TOP brings an existing list activity forward and removes the
            // activities above it, rather than stacking a new list. Page 0 selects its first tab
            // index.
            EventBus.getDefault().post(new ReturnToOrderListEvent());
            Intent intent = new Intent(mContext, OpenWorkOrderRecordListActivity.class);
            intent.putExtra(OpenWorkOrderRecordListActivity.KEY_CURRENT_PAGE, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
            finish();
            return;
        }
        if ("key_finish_return_last".equals(finishType)) {
            finish();
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder holder) {
        if (holder != null && holder.getFlag()) {
            refreshUI();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids of the views registered in initView. Taps on the toolbar, its
        // title and the right text view fall through with no action.
        int id = v.getId();
        if (id == R.id.toolbar_right_tv) {

        } else if (id == R.id.bt_receive_money) {//需要直接收款
            // For channel 1 orders, the presenter first asks whether an SMS code is needed, and
            // needSmsCodeSuc picks the next step. Other channels go to the receive-money screen,
            // but only after an online-order query when an order number exists.
            if (data.getChannel() == 1) {
                Map<String, String> map = new HashMap<String, String>();
                WorkOperateBean workOperateBean = new WorkOperateBean();
                workOperateBean.setId(orderId);
                map.put("workOperateRO", new Gson().toJson(workOperateBean));
                mPresent.needSmsCode(map);
            } else {
                if (TextUtils.isEmpty(data.getOrderNo())) {
                    goToReceiveMoney();
                } else {
                    // This loading dialog covers the query; when it completes,
                    // queryOnlineOrderOrCancelFinish opens the receive-money screen.
                    LoadingDialogUtils.showLoading(mContext);
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", data.getUserId() + "");
                    map.put("orderNo", data.getOrderNo());
                    mPresent.queryOnlineOrderOrCancel(map);
                }
            }

            //点击编辑
        } else if (id == R.id.bt_construction_order_edit) {
            goToNewConstruction();
            //作废
        } else if (id == R.id.bt_construction_order_invalid) {
            setInvalid(orderId);
            //点击派工
        } else if (id == R.id.bt_construction_order_send) {//快捷订单 未接车
            // This button also serves as the receive-car button. setDetail labels it "接车" under
            // this same condition, so the label and the action stay in step. The result of
            // receiverCar comes back in receiveCarSuc.
            if (data.getChannel() == 1 && TextUtils.isEmpty(data.getReceiveCarTime())) {
                receiverCar(data.getStoreOrderId());
                //快捷订单 未设置服务顾问
            } else if (data.getChannel() == 1 && TextUtils.isEmpty(data.getAdviserName())) {
                UiUtils.showConfirmDialog(v.getContext(), "该工单缺少服务顾问,请先在编辑页面添加服务顾问后再操作。", "取消", null,
                        "去编辑",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToNewConstruction();
                            }
                        });
            } else if ((data.getOrderServerList() == null || data.getOrderServerList().isEmpty()) && (data.getOrderItemList() == null ||
                    data.getOrderItemList().isEmpty())) {
                UiUtils.showConfirmDialog(v.getContext(), "请至少选择一个服务或配件。", "取消", null,
                        "去选择",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToNewConstruction();
                            }
                        });
            } else {
                // The whole detail bean is passed along, so DispatchActivity gets a copy of the
                // order without loading it again.
                Intent intent = new Intent(mContext, DispatchActivity.class);
                intent.putExtra("KEY_WORKER_ORDER_DETAIL_BEAN", data);
                intent.putExtra("workOrderType", 2);
                startActivity(intent);
            }

        } else if (id == R.id.bt_service_finish) {
            if (data == null) {
                return;
            }
            // Finishing is blocked while any fitting sells more than it has in stock. For example,
            // saleNum 3 against stockNumber 2 counts as a shortfall, while 2 against 2 does not.
            ArrayList<Fittings> list = new ArrayList<>();
            // 是否有销售数量超过库存的配件
            boolean isHaveStockNum = false;
            // Channel 1 orders skip the stock check entirely, so they always go straight to the
            // confirmation dialog.
            if (data.getOrderItemList() != null && !data.getOrderItemList().isEmpty() && data.getChannel() != 1) {
                for (Fittings value : data.getOrderItemList()) {
                    if (value != null && value.getSaleNum() > value.getStockNumber()) {
                        isHaveStockNum = true;
                        break;
                    }
                }
            }
            if (isHaveStockNum) {
                // The first loop stops at the first shortfall, so this second pass is what
                // collects every short item for the replenish screen.
                for (Fittings value : data.getOrderItemList()) {
                    if (value != null && value.getSaleNum() > value.getStockNumber()) {
                        list.add(value);
                    }
                }
                Intent intent = new Intent(mContext, ReplenishStockActivity.class);
                intent.putExtra("INTENT_FITTINGS_LIST", list);
                startActivity(intent);
            } else {
                // Only after confirmation is serviceFinish sent with the order id; on success,
                // serviceFinishSuc reloads the detail and the new status changes the buttons.
                UiUtils.showConfirmDialog(v.getContext(), "确认已完成服务了吗", "取消", null, "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("id", String.valueOf(orderId));
                        mPresent.serviceFinish(map);
                    }
                });
            }
        } else if (id == R.id.bt_print) {//打印
            // Uses the id from the loaded bean, not orderId, so it relies on data having been
            // loaded.
            printPopupByOrderStatus(data.getId());

        }
    }

    /**
     * 去编辑
     */
    private void goToNewConstruction() {
        // Used by the edit button and by both dispatch-guard dialogs. Edit type 1 together with
        // the current bean and plate number tells the edit screen which order to prefill.
        Intent intent = new Intent(mContext, NewConstructionOrderActivity.class);
        intent.putExtra("KEY_QUICK_ORDER_DETAIL_BEAN", data);
        intent.putExtra("KEY_QUICK_EDIT_TYPE", 1);
        intent.putExtra("KEY_PLATE_NUM", data.getPlateNumber());
        startActivity(intent);
    }


    /**
     * 去收款
     */
    private void goToReceiveMoney() {
        // Form value 2 matches the value that needSmsCodeSuc passes to the verification screen,
        // and both send the work id from data.
        Intent intent = new Intent(mContext, NewReceiveMoneyActivity.class);
        intent.putExtra("key_receivemoney_form", 2);
        intent.putExtra("KEY_WORK_ID", data.getId());
        intent.putExtra("INTENT_WORK_ORDER_DETAIL_BEAN", data);
        startActivity(intent);
    }

    @Override
    public void setWordDetail(final QuickOrderBean data) {
        // Closes the loading dialog opened by refreshUI before storing the new bean and redrawing
        // everything from it.
        LoadingDialogUtils.dismissLoading();
        this.data = data;
        setDetail();
    }


    @Override
    public void serviceFinishSuc(Integer o) {
        // The refresh event lets other screens reload their lists, and refreshUI reloads this
        // screen so the status and buttons reflect the finished service.
        ToastUtil.showToast(mContext, getString(R.string.construction_order_detail_title_29));
        EventBus.getDefault().post(new WorkOrderRefreshEvent());
        refreshUI();
    }

    @Override
    public void invalidWorkOrderSuc(Integer o) {
        // Same follow-up as service finish; setInvalid in the base view is what starts this
        // request.
        ToastUtil.showToast(mContext, getString(R.string.set_invalid_suc));
        EventBus.getDefault().post(new WorkOrderRefreshEvent());
        refreshUI();
    }


    public WorkOperateBean getWorkOperateBean() {
        if (mWorkOperateBean == null) {
            mWorkOperateBean = new WorkOperateBean();
        }
        return mWorkOperateBean;
    }

    @Override
    public void needSmsCodeSuc(Boolean aBoolean) {
        if (aBoolean) {
            Intent intent = new Intent(mContext, CancelAfterVerificationActivity.class);
            intent.putExtra("key_receivemoney_form", 2);
            intent.putExtra("KEY_WORK_ID", data.getId());
            startActivity(intent);
        } else {
            getWorkOperateBean().setId(orderId);
            Map<String, String> map = new HashMap<>();
            map.put("workOperateRO", GsonUtils.toJson(getWorkOperateBean()));
            mPresent.payWorkOrder(map);

        }
    }

    @Override
    public void payWorkOrderSuc(WorkOrderPayResultBean workOrderPayResultBean) {
        // The pay result bean is not read; the follow-up is the same list refresh and reload as
        // the other success callbacks.
        EventBus.getDefault().post(new WorkOrderRefreshEvent());
        refreshUI();
    }


    @Override
    public void receiveCarSuc(boolean isSuccess) {
        // Base handling runs first. On success, the reload lets setDetail re-evaluate
        // receiveCarTime for the send button's label and action, and on failure the user gets a
        // retry toast.
        super.receiveCarSuc(isSuccess);
        if (isSuccess) {
            refreshUI();
        } else {
            ToastUtil.showLongToast(mContext, "操作失败，请重试。");
        }

    }

    private void initView() {
        // Some views are looked up before the orderId check, so the toolbar is usable even if the
        // activity closes right away.
        scrollView = findViewById(R.id.scroll_view);
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar_title.setText(R.string.construction_order_detail_title_1);

        // Opaque white in ARGB form.
        toolbar.setBackgroundColor(0xFFFFFFFF);
        orderId = getIntent().getLongExtra("orderId", -1L);
        finishType = getIntent().getStringExtra("key_finish");
        // Calling finish() inside onCreate makes Android skip onStart and onResume, so refreshUI
        // never sends a request with id -1.
        if (-1 == orderId) {
            finish();
            return;
        }
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_right_tv = (TextView) findViewById(R.id.toolbar_right_tv);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_construction_order_status = (TextView) findViewById(R.id.tv_construction_order_status);
        tv_construction_order_from = (TextView) findViewById(R.id.tv_construction_order_from);
        tv_construction_order_car_num = (TextView) findViewById(R.id.tv_construction_order_car_num);
        tv_quick_order_driven_distance = (TextView) findViewById(R.id.tv_quick_order_driven_distance);
        tv_construction_order_car_type = (TextView) findViewById(R.id.tv_construction_order_car_type);
        tv_construction_order_car_user = (TextView) findViewById(R.id.tv_construction_order_car_user);
        tv_construction_order_car_phone = (TextView) findViewById(R.id.tv_construction_order_car_phone);
        tv_construction_order_car_gender = (TextView) findViewById(R.id.tv_construction_order_car_gender);
        tv_construction_order_consultant = (TextView) findViewById(R.id.tv_construction_order_consultant);
        tv_construction_order_mechanic = (TextView) findViewById(R.id.tv_construction_order_mechanic);
        tv_construction_order_completion_time = (TextView) findViewById(R.id.tv_construction_order_completion_time);
        tv_construction_order_maintenance_time = (TextView) findViewById(R.id.tv_construction_order_maintenance_time);
        tv_construction_order_next_driven_distance = (TextView) findViewById(R.id.tv_construction_order_next_driven_distance);
        tv_construction_order_vin = (TextView) findViewById(R.id.tv_construction_order_vin);
        rv_service_program = (RecyclerView) findViewById(R.id.rv_service_program);
        rv_fittings_program = (RecyclerView) findViewById(R.id.rv_fittings_program);
        tv_construction_order_oil_volume = (TextView) findViewById(R.id.tv_construction_order_oil_volume);
        tv_construction_order_total = (TextView) findViewById(R.id.tv_construction_order_total);
        tv_work_order_num = (TextView) findViewById(R.id.tv_work_order_num);
        tv_open_order_time = (TextView) findViewById(R.id.tv_open_order_time);
        mTvWorkDispatch = findViewById(R.id.tv_work_dispatch);
        mTvFinishTime = findViewById(R.id.tv_finish_time);
        mTvSettlementDate = findViewById(R.id.tv_settlement_date);
        ll_fittings_view = (LinearLayout) findViewById(R.id.ll_fittings_view);
        ll_service_view = (LinearLayout) findViewById(R.id.ll_service_view);
        ll_construction_order_remark = (RemarkLayout) findViewById(R.id.ll_construction_order_remark);
        bt_construction_order_edit = (Button) findViewById(R.id.bt_construction_order_edit);
        bt_construction_order_invalid = (Button) findViewById(R.id.bt_construction_order_invalid);
        bt_construction_order_send = (Button) findViewById(R.id.bt_construction_order_send);
        bt_receive_money = (Button) findViewById(R.id.bt_receive_money);
        mBtServiceFinish = (Button) findViewById(R.id.bt_service_finish);
        bt_print = (Button) findViewById(R.id.bt_print);
        tvInvalidReason = findViewById(R.id.tv_invalid_reason);
        llInvalidReason = findViewById(R.id.ll_invalid_reason);
        layout_intention = (RemarkLayout) findViewById(R.id.layout_intention);
        // Every view passed here routes its clicks to onClick, including the toolbar views, which
        // have no action there.
        UiUtils.setViewsOnClickListener(this, bt_construction_order_edit, bt_construction_order_invalid, bt_construction_order_send,
                bt_receive_money, mBtServiceFinish, toolbar_title, toolbar_right_tv, toolbar, bt_print);
        mLlBottomBar = (LinearLayout) findViewById(R.id.ll_bottom_bar);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Auto-measure lets each RecyclerView take the height of its content inside the
        // ScrollView.
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_service_program.setLayoutManager(manager);
        mAdapter = new ConstructionServiceProgramListAdapter();
        rv_service_program.setAdapter(mAdapter);

        // A second manager is needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setAutoMeasureEnabled(true);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_fittings_program.setLayoutManager(manager1);
        mFittingsAdapter = new ConstructionDetailFittingsListAdapter(mContext);
        rv_fittings_program.setAdapter(mFittingsAdapter);
        tv_safe_time = findViewById(R.id.tv_safe_time);
        tv_road_time = findViewById(R.id.tv_road_time);
        tv_annual_audit_time = findViewById(R.id.tv_annual_audit_time);
        tv_server_cost = findViewById(R.id.tv_server_cost);
        rl_item_cost = findViewById(R.id.rl_item_cost);
        tv_item_cost = findViewById(R.id.tv_item_cost);
        tv_item_plus_server_cost = findViewById(R.id.tv_item_plus_server_cost);
        tv_award = findViewById(R.id.tv_award);
        tv_vip_card_title = findViewById(R.id.tv_vip_card_title);
        tv_vip_award = findViewById(R.id.tv_vip_award);
        tv_vip_card = findViewById(R.id.tv_vip_card);
        tv_item_card = findViewById(R.id.tv_item_card);
        tv_all_award = findViewById(R.id.tv_all_award);
        rv_appointment_time_list = findViewById(R.id.rv_appointment_time_list);
        tv_item_coupon = findViewById(R.id.tv_item_coupon);
        tv_item_business_cooperation = findViewById(R.id.tv_item_business_cooperation);
        tv_item_deposit_deduction = findViewById(R.id.tv_item_deposit_deduction);
        bt_test_b = findViewById(R.id.bt_test_b);


        rl_item_cost.setVisibility(View.VISIBLE);
        // Opens CheckReportLicenseActivity for the plate number, flagged as launched from a
        // work-order detail. The null check covers taps before the first detail arrives, and
        // setDetail hides this button when the plate is empty.
        bt_test_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    Intent intent = new Intent(mContext, CheckReportLicenseActivity.class);
                    intent.putExtra("KEY_PLATE_NUM", data.getPlateNumber());
                    intent.putExtra("KEY_FROM_WORKORDER_DETAIL", true);
                    startActivity(intent);
                }
            }
        });

    }

    private void setDetail() {
        // Called only from setWordDetail. It returns the scroll position to the top, so each
        // reload starts from the header.
        scrollToUp(scrollView);
        initStatusView(data.getStatus());
        // Same condition as the send branch in onClick, so the label always names the action a tap
        // will perform.
        if (data.getChannel() == 1 && TextUtils.isEmpty(data.getReceiveCarTime())) {
            bt_construction_order_send.setText("接车");
        } else {
            bt_construction_order_send.setText("派工");
        }
        bt_test_b.setVisibility(TextUtils.isEmpty(data.getPlateNumber()) ? View.GONE : View.VISIBLE);
        // An adapter is given new rows only when its list is non-empty; otherwise the section is
        // hidden and the adapter keeps whatever it held before.
        if (data.getOrderServerList() != null && !data.getOrderServerList().isEmpty()) {
            mAdapter.setDatas(data.getOrderServerList());
            ll_service_view.setVisibility(View.VISIBLE);

        } else {
            ll_service_view.setVisibility(View.GONE);
        }
        if (data.getOrderItemList() != null && !data.getOrderItemList().isEmpty()) {
            mFittingsAdapter.setDatas(data.getOrderItemList());
            ll_fittings_view.setVisibility(View.VISIBLE);
        } else {
            ll_fittings_view.setVisibility(View.GONE);
        }
        tv_construction_order_status.setText(checkStringWithEmpty(data.getStatusName()));
        tv_construction_order_from.setText(checkStringWithEmpty(StringUtil.getFormattedString(R.string.wo_order_source, data.getChannelName())));
        tv_construction_order_car_num.setText(checkStringWithEmpty(data.getPlateNumber()));
        tv_construction_order_car_type.setText(checkStringWithEmpty(data.getCarName()));
        tv_construction_order_car_user.setText(checkStringWithEmpty(data.getOwner()));
        tv_construction_order_car_phone.setText(checkStringWithEmpty(data.getOwnerPhone()));
        tv_construction_order_car_gender.setText(checkStringWithEmpty(data.getGenderName()));
        tv_construction_order_consultant.setText(checkStringWithEmpty(data.getAdviserName()));
        tv_construction_order_mechanic.setText(checkStringWithEmpty(data.getWorkerName()));
        // Keeps only the first 10 characters, so a "yyyy-MM-dd HH:mm:ss" value shows as
        // "yyyy-MM-dd". Strings that are empty or shorter than 10 characters become "".
        tv_construction_order_completion_time.setText(checkStringWithEmpty(
                !TextUtils.isEmpty(data.getPlanTime())
                        && data.getPlanTime().length() >= 10 ? data.getPlanTime().substring(0, 10) : ""));
        tv_construction_order_maintenance_time.setText(checkStringWithEmpty(
                !TextUtils.isEmpty(data.getNextKeepfitTime()) && data.getNextKeepfitTime().length() >= 10 ? data.getNextKeepfitTime().substring(0, 10) : ""));
        // Mileage is shown even when it is 0, while the next-service mileage shows "-" unless it
        // is above 0.
        tv_quick_order_driven_distance.setText(checkStringWithEmpty(String.valueOf(data.getMileage())));
        tv_construction_order_next_driven_distance.setText(data.getNextKeepfitMileage() > 0 ? checkStringWithEmpty(String.valueOf(data.getNextKeepfitMileage())) : "-");
        tv_construction_order_vin.setText(checkStringWithEmpty(data.getVcode()));
        tv_construction_order_oil_volume.setText(checkStringWithEmpty(data.getOilMeterName()));
        tv_safe_time.setText(checkStringWithEmpty(data.getSafeTime()));
        tv_road_time.setText(checkStringWithEmpty(data.getRoadTime()));
        tv_annual_audit_time.setText(checkStringWithEmpty(data.getAnnualAuditTime()));
        tv_work_order_num.setText(StringUtil.getFormattedString(R.string.wo_order_no, data.getWorkNo()));
        tv_open_order_time.setText(StringUtil.getFormattedString(R.string.wo_start_time, data.getStartTime()));
        if (!TextUtils.isEmpty(data.getDispatchTime())) {
            mTvWorkDispatch.setText(StringUtil.getFormattedString(R.string.construction_order_detail_title_26, data.getDispatchTime()));
            mTvWorkDispatch.setVisibility(View.VISIBLE);
        } else {
            mTvWorkDispatch.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getFinishTime())) {
            mTvFinishTime.setText(StringUtil.getFormattedString(R.string.construction_order_detail_title_27, data.getFinishTime()));
            mTvFinishTime.setVisibility(View.VISIBLE);
        } else {
            mTvFinishTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getEndTime())) {
            mTvSettlementDate.setText(StringUtil.getFormattedString(R.string.construction_order_detail_title_28, data.getEndTime()));
            mTvSettlementDate.setVisibility(View.VISIBLE);
        } else {
            mTvSettlementDate.setVisibility(View.GONE);
        }
        //折扣卡Type 1.折扣卡 其他.储值卡
        if (data.getUserVipCardType() == 1) {
            tv_vip_card_title.setText("折扣卡抵扣");
        } else {
            tv_vip_card_title.setText("储值卡抵扣");
        }
        tv_vip_award.setText(PriceUtil.formatFenCurrency(data.getVipAwardAmount()));
        tv_server_cost.setText(PriceUtil.formatFenCurrency(data.getServerCost()));
        tv_item_cost.setText(PriceUtil.formatFenCurrency(data.getItemCost()));
        tv_item_plus_server_cost.setText(PriceUtil.formatFenCurrency(data.getSaleCost()));
        // The discount amount is shown as a negative by prefixing "- " to the formatted fen value.
        tv_award.setText("- " + PriceUtil.formatFenCurrency(data.getAwardAmount()));


        tv_vip_card.setText(PriceUtil.formatFenCurrency(data.getVipCardDeductAmount()));
        tv_item_card.setText(PriceUtil.formatFenCurrency(data.getTimesCardDeductAmount()));
        tv_item_coupon.setText(PriceUtil.formatFenCurrency(data.getCouponCost()));
        tv_item_business_cooperation.setText(PriceUtil.formatFenCurrency(data.getBusinessCooperationDeduction()));
        tv_item_deposit_deduction.setText(PriceUtil.formatFenCurrency(data.getDepositDeduction()));
        tv_all_award.setText("- " + PriceUtil.formatFenCurrency(data.getTotalDeductAmount()));
        // The payable total is worked out here from the individual fen amounts rather than read
        // from one field. For example, sale 10000 minus vip card 2000, award 500 and coupon 1000,
        // with the rest 0, gives 6500, shown as that amount in yuan.
        tv_construction_order_total.setText(PriceUtil.formatFenCurrency(data.getSaleCost()
                - data.getVipCardDeductAmount() - data.getTimesCardDeductAmount() - data.getAwardAmount() - data.getCouponCost()
                - data.getBusinessCooperationDeduction() - data.getDepositDeduction() - data.getVipAwardAmount()));

        // The remark block is hidden for a null or empty remark, so no empty box is shown.
        if (TextUtils.isEmpty(data.getRemarks())) {
            ll_construction_order_remark.setVisibility(View.GONE);
        } else {
            ll_construction_order_remark.setVisibility(View.VISIBLE);
            ll_construction_order_remark.setEtContent(data.getRemarks());
        }

        if (TextUtils.isEmpty(data.getInvalidReason())) {
            llInvalidReason.setVisibility(View.GONE);
        } else {
            llInvalidReason.setVisibility(View.VISIBLE);
            tvInvalidReason.setText(data.getInvalidReason());
        }
    }

    /**
     * 根据不同的状态,显示不同的底部栏
     */
    private void initStatusView(int workOrderStatus) {
        // Stores the status in the base view's field before choosing buttons. Every action button
        // is hidden first, and then the status decides which ones appear: 1 shows edit and
        // dispatch, 2 shows edit and service finish, and 3 and 8 show receive money. Any other
        // status leaves only print and, where allowed, invalidate.
        this.workOrderStatus = workOrderStatus;
        mLlBottomBar.setVisibility(View.VISIBLE);
        // Invalidate depends only on channel 2 and the server's canInvalid flag, not on the
        // status.
        if (data.getChannel() == 2 && data.isCanInvalid()) {
            bt_construction_order_invalid.setVisibility(View.VISIBLE);
        } else {
            bt_construction_order_invalid.setVisibility(View.GONE);
        }
        bt_receive_money.setVisibility(View.GONE);
        mBtServiceFinish.setVisibility(View.GONE);

        bt_construction_order_edit.setVisibility(View.GONE);
        bt_construction_order_send.setVisibility(View.GONE);
        switch (workOrderStatus) {
            case 1:
                mLlBottomBar.setVisibility(View.VISIBLE);
                bt_construction_order_edit.setVisibility(View.VISIBLE);
                bt_construction_order_send.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLlBottomBar.setVisibility(View.VISIBLE);
                bt_construction_order_edit.setVisibility(View.VISIBLE);
                mBtServiceFinish.setVisibility(View.VISIBLE);
                break;
            case 3:
                bt_receive_money.setVisibility(View.VISIBLE);
                mLlBottomBar.setVisibility(View.VISIBLE);
                break;
            case 8:
                mLlBottomBar.setVisibility(View.VISIBLE);
                bt_receive_money.setVisibility(View.VISIBLE);
                break;
        }
        // Print is visible for every status.
        bt_print.setVisibility(View.VISIBLE);
    }

    private void refreshUI() {
        // The dialog stays up until setWordDetail dismisses it. This method runs on resume, on a
        // true FlagHolder event and after each successful action.
        LoadingDialogUtils.showLoading(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(orderId));
        mPresent.getWordDetail(map);
    }

    @Override
    protected void queryOnlineOrderOrCancelFinish() {
        // Base-view hook that runs when the online-order query from the receive-money branch of
        // onClick has finished.
        goToReceiveMoney();
    }

    @Override
    protected void onDestroy() {
        // Pairs with initPresent: the presenter's pending requests are cancelled and EventBus
        // registration is removed before the base teardown.
        mPresent.cancelRequest();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
