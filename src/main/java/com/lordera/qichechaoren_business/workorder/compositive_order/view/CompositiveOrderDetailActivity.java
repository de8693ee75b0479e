/*
 * Shows one work order's full detail and sends its bottom-bar actions to other screens or to
 * presenter calls. onCreate binds the views, sets up WorkOrderDetailPresenter and reads orderId
 * from the intent; onResume, FlagHolder events and every success callback call refreshUI, which
 * asks the presenter for the detail. The presenter answers through setWordDetail, which stores the
 * bean in data and then either carries out an action waiting behind a flag (finish service,
 * material pickup) or renders everything through setDetail and initStatusView. Collecting money is
 * a chain: the click asks whether an SMS code is needed or checks the online order, and the
 * presenter callbacks then pay directly, open the verification screen or open the receive-money
 * screen. The EventBus subscription lasts from initPresent to onDestroy.
 */
package com.lordera.qichechaoren_business.workorder.compositive_order.view;

import android.content.Intent;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.event.PlainEventD;
import com.lordera.qichechaoren_business.librarypublic.event.PlainEventS;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.view.CheckReportLicenseActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.ConstructionDetailFittingsListAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.view.DispatchActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.RemarkLayout;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.ConstructionServiceProgramListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOperateBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.CancelAfterVerificationActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewReceiveMoneyActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.OpenWorkOrderRecordListActivity;
import com.lordera.qichechaoren_business.workorder.view.BaseWorkOrderDetailView;
import com.lordera.qichechaoren_business.workorder.view.InspectReportCreateActivity;
import com.lordera.qichechaoren_business.workorder.view.InspectReportDetailActivity;

import holders.FlagHolder;

import workorder.presenter.WorkOrderDetailPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick switches on view id for every bottom-bar and form click. Apart from bt_test_b, the
 * click handlers read data without a null check, so the first detail load must have finished
 * before they are used.
 */
public class CompositiveOrderDetailActivity extends BaseWorkOrderDetailView implements View.OnClickListener {

    /**
     * Passed to the presenter constructor in initPresent.
     */
    private static final String TAG = "ConstructionOrderDetailActivity";

    @BindView(R.id.form_image_record)
    FormItem formImageRecord;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbar_right_tv;
    //客户来源、类型、单位
    @BindView(R.id.ll_client_source)
    LinearLayout llClientSource;
    @BindView(R.id.ll_client_type)
    LinearLayout llClientType;
    @BindView(R.id.ll_client_unit)
    LinearLayout llClientUnit;
    @BindView(R.id.tv_client_source)
    TextView tvClientSource;
    @BindView(R.id.tv_client_type)
    TextView tvClientType;
    @BindView(R.id.tv_client_unit)
    TextView tvClientUnit;
    @BindView(R.id.bt_construction_order_edit)
    Button bt_construction_order_edit;
    @BindView(R.id.bt_construction_order_invalid)
    Button bt_construction_order_invalid;
    @BindView(R.id.bt_construction_order_send)
    Button bt_construction_order_send;
    @BindView(R.id.bt_service_finish)
    Button mBtServiceFinish;
    @BindView(R.id.tv_quick_order_driven_distance)
    TextView tv_quick_order_driven_distance;//行驶距离

    @BindView(R.id.rv_service_program)
    RecyclerView rv_service_program;
    @BindView(R.id.ll_service_view)
    LinearLayout ll_service_view;
    @BindView(R.id.rv_fittings_program)
    RecyclerView rv_fittings_program;
    @BindView(R.id.ll_fittings_view)
    LinearLayout ll_fittings_view;
    @BindView(R.id.rv_appointment_time_list)
    RecyclerView rv_appointment_time_list;//时间线
    @BindView(R.id.layout_intention)
    RemarkLayout layout_intention;
    @BindView(R.id.rl_item_cost)
    RelativeLayout rl_item_cost;//实际费用

    @BindView(R.id.tv_construction_order_next_driven_distance)
    TextView tv_construction_order_next_driven_distance;//下次行驶里程

    //车辆信息
    @BindView(R.id.tv_work_order_num)
    TextView tv_work_order_num;
    @BindView(R.id.tv_open_order_time)
    TextView tv_open_order_time;
    @BindView(R.id.tv_construction_order_car_num)
    TextView tv_construction_order_car_num;
    @BindView(R.id.tv_construction_order_car_type)
    TextView tv_construction_order_car_type;
    @BindView(R.id.tv_construction_order_car_user)
    TextView tv_construction_order_car_user;
    @BindView(R.id.tv_construction_order_car_phone)
    TextView tv_construction_order_car_phone;
    @BindView(R.id.tv_construction_order_car_gender)
    TextView tv_construction_order_car_gender;
    @BindView(R.id.tv_construction_order_status)
    TextView tv_construction_order_status;
    @BindView(R.id.tv_construction_order_from)
    TextView tv_construction_order_from;

    @BindView(R.id.ll_construction_order_remark)
    RemarkLayout ll_construction_order_remark;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tv_construction_order_consultant)
    TextView tv_construction_order_consultant;
    @BindView(R.id.tv_construction_order_mechanic)
    TextView tv_construction_order_mechanic;
    @BindView(R.id.tv_construction_order_completion_time)
    TextView tv_construction_order_completion_time;
    @BindView(R.id.tv_construction_order_maintenance_time)
    TextView tv_construction_order_maintenance_time;

    @BindView(R.id.tv_construction_order_vin)
    TextView tv_construction_order_vin;
    @BindView(R.id.tv_construction_order_oil_volume)
    TextView tv_construction_order_oil_volume;
    //作废原因
    @BindView(R.id.ll_invalid_reason)
    LinearLayout llInvalidReason;
    @BindView(R.id.tv_invalid_reason)
    TextView tvInvalidReason;

    //维修类型
    @BindView(R.id.ll_maintain_type)
    LinearLayout llMaintainType;
    @BindView(R.id.tv_maintain_type)
    TextView tvMaintainType;
    //发动机号
    @BindView(R.id.ll_engine_numb)
    LinearLayout llEngineNumb;
    @BindView(R.id.tv_engine_numb)
    TextView tvEngineNumb;
    //保险公司
    @BindView(R.id.ll_safe_company)
    LinearLayout llSafeCompany;
    @BindView(R.id.tv_safe_company)
    TextView tvSafeCompany;
    //取车时间
    @BindView(R.id.ll_get_car_time)
    LinearLayout llGetCarTime;
    @BindView(R.id.tv_get_car_time)
    TextView tvGetCarTime;

    @BindView(R.id.tv_safe_time)
    TextView tv_safe_time;
    @BindView(R.id.tv_road_time)
    TextView tv_road_time;
    @BindView(R.id.tv_annual_audit_time)
    TextView tv_annual_audit_time;

    /**
     * Adapter for the service list; setDetail fills it only when the order has services.
     */
    private ConstructionServiceProgramListAdapter mAdapter;
    /**
     * Adapter for the parts list; filled the same way from getOrderItemList.
     */
    private ConstructionDetailFittingsListAdapter mFittingsAdapter;
    /**
     * Latest detail from the presenter. It is null until the first setWordDetail and is replaced
     * on every refresh.
     */
    private QuickOrderBean data;
    /**
     * -1 is the "no id passed" sentinel. initView finishes the activity when the intent carries no
     * id. Otherwise this id, not data, is used for every reload, so requests work before any
     * detail has arrived.
     */
    private long orderId = -1;  //订单id
    /**
     * Comma-joined photo string returned by the picture screen; onActivityResult also copies it
     * into data.
     */
    String urlArrayStr;

    /**
     * 专用于费用明细显示
     */
    @BindView(R.id.tv_item_cost)
    TextView tv_item_cost;//配件成本
    @BindView(R.id.tv_item_plus_server_cost)
    TextView tv_item_plus_server_cost;//配件加工时费用
    @BindView(R.id.tv_server_cost)
    TextView tv_server_cost;//工时
    @BindView(R.id.tv_award)
    TextView tv_award;//活动奖励
    @BindView(R.id.tv_vip_award)
    TextView tv_vip_award;//会员奖励
    @BindView(R.id.tv_all_award)
    TextView tv_all_award;//奖励
    @BindView(R.id.tv_item_card)
    TextView tv_item_card;//次卡折抵
    @BindView(R.id.tv_item_deposit_deduction)
    TextView tv_item_deposit_deduction;//押金抵扣
    @BindView(R.id.tv_item_coupon)
    TextView tv_item_coupon;//优惠券折抵
    @BindView(R.id.tv_item_business_cooperation)
    TextView tv_item_business_cooperation;//商家合作抵扣
    @BindView(R.id.tv_construction_order_total)
    TextView tv_construction_order_total;//总计
    @BindView(R.id.tv_vip_card_title)
    TextView tv_vip_card_title;//会员卡抵扣标题
    @BindView(R.id.tv_vip_card)
    TextView tv_vip_card;//会员卡抵扣
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;
    @BindView(R.id.tv_work_dispatch)
    TextView mTvWorkDispatch;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mLlBottomBar;
    //底部按钮
    @BindView(R.id.bt_print)
    Button bt_print;
    @BindView(R.id.bt_get_goods_finish)
    Button btGetGoodsFinish;
    @BindView(R.id.bt_check)
    Button btCheck;
    @BindView(R.id.bt_receive_money)
    Button bt_receive_money;

    @BindView(R.id.tv_settlement_date)
    TextView mTvSettlementDate;

    @BindView(R.id.tv_not_accepted_tip)
    TextView tvNotAcceptedTip;
    @BindView(R.id.form_check_report)
    FormItem formCheckReport;

    @BindView(R.id.bt_test_b)
    ImageView bt_test_b;
    /**
     * Set by the finish-service button. setWordDetail consumes it and clears it only when the
     * fresh detail has status 2.
     */
    private boolean isClickFinishServiceBtn = false;
    /**
     * Set by the material-pickup button. setWordDetail clears it only when the fresh status is not
     * 10. While the status stays 10 the flag stays set, so every later refresh, including
     * onResume, shows the pickup warning again.
     */
    private boolean isRefreshGetGoodsFinish;
    /**
     * Read from the "key_finish" extra. It decides where onBackPressed goes.
     */
    private String finishType;
    private WorkOperateBean mWorkOperateBean;

    /**
     * Created lazily so that onNewIntent and needSmsCodeSuc serialize the same instance. Each of
     * them sets the id to orderId first.
     */
    public WorkOperateBean getWorkOperateBean() {
        if (mWorkOperateBean == null) {
            mWorkOperateBean = new WorkOperateBean();
        }
        return mWorkOperateBean;
    }

    /**
     * ButterKnife must bind before initView touches any view. mContext must be set before
     * initPresent, because the presenter receives it in its constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compositive_order_detail);
        ButterKnife.bind(this);
        mContext = this;
        workOrderType = 2;
        initPresent();
        initView();
    }

    /**
     * Registers with EventBus before the first request, so FlagHolder events can trigger reloads.
     * onDestroy unregisters it. mPresent.onCreate(this) attaches this activity as the presenter's
     * view.
     */
    protected void initPresent() {
        EventBus.getDefault().register(this);
        mPresent = new WorkOrderDetailPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    /**
     * Runs after the presenter exists. If orderId is missing it finishes and returns before any
     * listener or adapter is set up. onDestroy can still cancel requests and unregister, because
     * the presenter was already created.
     */
    private void initView() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar_title.setText(R.string.compositive_order_detail_title);
        //标题栏背景色
        toolbar.setBackgroundColor(Color.WHITE);
        orderId = getIntent().getLongExtra("orderId", -1);
        finishType = getIntent().getStringExtra("key_finish");
        if (-1 == orderId) {
            finish();
            return;
        }
        // These rows start visible. setDetail hides each one again when its value is empty, and it
        // hides formCheckReport when there are no report records.
        UiUtils.setViewsVisibility(View.VISIBLE, new View[]{llEngineNumb, llSafeCompany,
                llClientSource, llClientUnit,
                llGetCarTime, llMaintainType, formCheckReport, formImageRecord});
        // Every view listed here goes to this activity's onClick, which branches on the view id.
        UiUtils.setViewsOnClickListener(this, new View[]{
                bt_construction_order_edit, bt_construction_order_invalid, bt_construction_order_send,
                bt_receive_money, mBtServiceFinish, toolbar_title, toolbar_right_tv, toolbar,
                bt_print, btGetGoodsFinish, btCheck, formImageRecord, formCheckReport, tvNotAcceptedTip});

        // Each RecyclerView gets its own LayoutManager, because one manager instance can be
        // attached to only one RecyclerView. Auto-measure lets the lists size to their content
        // inside the ScrollView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_service_program.setLayoutManager(linearLayoutManager);
        mAdapter = new ConstructionServiceProgramListAdapter();
        rv_service_program.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager_1 = new LinearLayoutManager(mContext);
        linearLayoutManager_1.setAutoMeasureEnabled(true);
        linearLayoutManager_1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_fittings_program.setLayoutManager(linearLayoutManager_1);
        mFittingsAdapter = new ConstructionDetailFittingsListAdapter(mContext);
        rv_fittings_program.setAdapter(mFittingsAdapter);
        //显示费用明细
        rl_item_cost.setVisibility(View.VISIBLE);
        // Opens the license check screen for the order's plate. setDetail hides this button when
        // the plate is empty, and the null check covers taps made before the first load.
        bt_test_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != data) {
                    Intent intent = new Intent(mContext, CheckReportLicenseActivity.class);
                    intent.putExtra("KEY_PLATE_NUM", data.getPlateNumber());
                    intent.putExtra("KEY_FROM_WORKORDER_DETAIL", true);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Called when the activity is brought back with a new intent. Only an intent whose KEY_FROM is
     * "KEY_FROM_V_CODE" continues the payment, using the shared WorkOperateBean keyed by orderId.
     * Any other intent only runs the super call. getIntent() is not replaced here, so orderId and
     * finishType keep their original values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //从验证码核销页返回时继续支付工单
        if ("KEY_FROM_V_CODE".equals(intent.getStringExtra("KEY_FROM"))) {
            getWorkOperateBean().setId(orderId);
            Map<String, String> params = new HashMap<String, String>();
            params.put("workOperateRO", GsonUtils.toJson(getWorkOperateBean()));
            mPresent.payWorkOrder(params);
        }
    }

    /**
     * Reloads on every resume. This covers the first display after onCreate and every return from
     * the edit, dispatch, report and payment screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUI();
    }

    /**
     * Cancels pending presenter requests before unregistering from EventBus and destroying the
     * activity.
     */
    @Override
    protected void onDestroy() {
        mPresent.cancelRequest();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so refreshUI can show the loading dialog. Null events and
     * events whose flag is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder event) {
        if (event != null && event.getFlag()) {
            refreshUI();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Picks one of three payment paths. Channel 1 asks the server whether an SMS code is
        // needed, and needSmsCodeSuc continues. Other channels that have an online order number
        // first query that order, and queryOnlineOrderOrCancelFinish continues. Otherwise the
        // receive-money screen opens at once.
        if (id == R.id.bt_receive_money) {
            if (1 == data.getChannel()) {
                Map<String, String> params = new HashMap<String, String>();
                WorkOperateBean bean = new WorkOperateBean();
                bean.setId(orderId);
                // This path builds a fresh bean with only the id instead of using
                // getWorkOperateBean.
                params.put("workOperateRO", new Gson().toJson(bean));
                mPresent.needSmsCode(params);
            } else if (!TextUtils.isEmpty(data.getOrderNo())) {
                //有线上订单号时先查询线上订单状态
                LoadingDialogUtils.showLoading(mContext);
                Map<String, String> mapHttp = new HashMap<String, String>();
                mapHttp.put("userId", "" + data.getUserId());
                mapHttp.put("orderNo", data.getOrderNo());
                mPresent.queryOnlineOrderOrCancel(mapHttp);
            } else {
                goToReceiveMoney();
            }
        } else if (id == R.id.bt_construction_order_edit) {
            goToNewCompositive();
        } else if (id == R.id.bt_construction_order_invalid) {
            setInvalid(orderId);
        } else if (id == R.id.bt_construction_order_send) {
            // Dispatch needs at least one service or one part. For example, if both lists are null
            // or empty, a dialog asks the user to pick one and offers a way to the edit screen,
            // and return stops the dispatch.
            if ((null == data.getOrderServerList() || data.getOrderServerList().isEmpty())
                &&  (null == data.getOrderItemList() || data.getOrderItemList().isEmpty())) {
                UiUtils.showConfirmDialog(view.getContext(), "请至少选择一个服务或配件。", "取消", null,
                        "去选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToNewCompositive();
                            }
                        });
                return;
            }

            // Hands the whole detail bean to the dispatch screen, with workOrderType 3.
            Intent intent = new Intent(mContext, DispatchActivity.class);
            intent.putExtra("KEY_WORKER_ORDER_DETAIL_BEAN", data);
            intent.putExtra("workOrderType", 3);
            startActivity(intent);
        } else if (id == R.id.bt_service_finish) {
            // Does not call the server directly. It sets the flag and reloads, so setWordDetail
            // can decide on the freshly loaded status.
            isClickFinishServiceBtn = true;
            refreshUI();
        } else if (id == R.id.bt_print) {
            printPopupByOrderStatus(data.getId());
        } else if (id == R.id.bt_get_goods_finish) {//领料完成
            // Uses the same flag-then-reload pattern. setWordDetail checks whether the fresh
            // status is still 10.
            isRefreshGetGoodsFinish = true;
            refreshUI();
        } else if (id == R.id.bt_check) {
            // Passes the order id and its current status as VALIDATE_TYPE to the report creation
            // screen.
            Intent intent = new Intent(mContext, InspectReportCreateActivity.class);
            intent.putExtra("WORK_ID", data.getId());
            intent.putExtra("VALIDATE_TYPE", data.getStatus());
            startActivity(intent);
        } else if (id == R.id.form_image_record) {
            // Request code 1 is the one onActivityResult matches. It passes the current photo URL
            // string so the picture screen starts from the existing list.
            Intent intent = new Intent(mContext, UpdatePictureFileActivity.class);
            intent.putExtra("key_storeorder_id", data.getStoreOrderId());
            intent.putExtra("key_storeorder_urlinfo", data.getWorkPhotoUrl());
            startActivityForResult(intent, 1);
        } else if (id == R.id.form_check_report || id == R.id.tv_not_accepted_tip) {
            Intent intent = new Intent(mContext, InspectReportDetailActivity.class);
            intent.putExtra("ORDER_ID", data.getStoreOrderId());
            startActivity(intent);
        }
    }

    /**
     * Used by the edit button and by the dispatch dialog's "go select" action. It opens the order
     * editor in edit mode 1 with the plate and the current bean.
     */
    private void goToNewCompositive() {
        Intent intent = new Intent(mContext, NewCompositiveOrderActivity.class);
        intent.putExtra("KEY_QUICK_EDIT_TYPE", 1);
        intent.putExtra("KEY_PLATE_NUM", data.getPlateNumber());
        intent.putExtra("KEY_QUICK_ORDER_DETAIL_BEAN", data);
        startActivity(intent);
    }

    /**
     * Final step of every payment path that does not need an SMS code. It passes form 4, the work
     * id and the full bean to the receive-money screen.
     */
    private void goToReceiveMoney() {
        Intent intent;
        intent = new Intent(mContext, NewReceiveMoneyActivity.class);
        intent.putExtra("key_receivemoney_form", 4);
        intent.putExtra("KEY_WORK_ID", data.getId());
        intent.putExtra("INTENT_WORK_ORDER_DETAIL_BEAN", data);
        startActivity(intent);
    }

    /**
     * The parameter shadows the field, so the bean is reached through this.data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picture screen's result. The count label and the bean's photo URL are
        // updated locally, so reopening the picture screen passes the new list; nothing is sent to
        // the server here.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                urlArrayStr = data.getStringExtra("update_picture_result_key");
                int pictureSize = data.getIntExtra("update_picture_num_result_key", 0);
                Logger2.errorTag("xc", "urlArrayStr = " + urlArrayStr + ";pictureSize = " + pictureSize);
                formImageRecord.setTextInEt(pictureSize + "张");
                this.data.setWorkPhotoUrl(urlArrayStr);
            }
        }
    }

    @Override
    public void setWordDetail(QuickOrderBean data) {
        LoadingDialogUtils.dismissLoading();
        this.data = data;
        if (isRefreshGetGoodsFinish&&this.data.getStatus()==10) {
            UiUtils.showConfirmDialog(mContext, "领料未完成，请先去库房完成领料后再试。", "取消", null,
                    "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //仅关闭对话框
                        }
                    });
        } else {
            isRefreshGetGoodsFinish = false;
            if (isClickFinishServiceBtn && this.data.getStatus() == 2) {
                //点击完工后先检查是否可以完工
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", String.valueOf(orderId));
                // The finish flag is cleared only in this branch. When the status is not 2 it
                // stays set while the detail renders normally.
                mPresent.checkFinishWorkOrder(params);
                isClickFinishServiceBtn = false;
            } else {
                setDetail();
            }
        }
    }

    @Override
    public void serviceFinishSuc(Integer value) {
        ToastUtil.showToast(mContext, getString(R.string.construction_order_detail_title_29));
        EventBus.getDefault().post(new PlainEventS());
        //再次进入本页面刷新
        refreshUI();
    }

    @Override
    public void invalidWorkOrderSuc(Integer code) {
        ToastUtil.showToast(mContext, getString(R.string.set_invalid_suc));
        EventBus.getDefault().post(new PlainEventS());
        //再次进入本页面刷新
        refreshUI();
    }

    @Override
    public void checkFinishWorkOrderSuc(boolean isValid) {
        if (isValid) {
            if (null != data) {
                //申请完工前需要确认
                UiUtils.showConfirmDialog(mContext, "确认已完成服务了吗", "取消", null,
                        "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //申请完工
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("id", String.valueOf(orderId));
                                mPresent.serviceFinish(params);
                            }
                        });
            }
        } else {
            //存在需退库配件
            UiUtils.showConfirmDialog(mContext, "存在需退库配件，请先完成退库后再进行完工。", "取消", null,
                    "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //仅关闭对话框
                        }
                    });
        }
    }

    @Override
    public void needSmsCodeSuc(Boolean isNeedSmsCode) {
        if (isNeedSmsCode) {
            //true:需要验证码输入
            Intent intent = new Intent(mContext, CancelAfterVerificationActivity.class);
            intent.putExtra("key_receivemoney_form", 2);
            intent.putExtra("KEY_WORK_ID", data.getId());
            startActivity(intent);
        } else {
            //false:不需要验证码输入
            getWorkOperateBean().setId(orderId);
            Map<String, String> parmas = new HashMap<String, String>();
            parmas.put("workOperateRO", GsonUtils.toJson(getWorkOperateBean()));
            mPresent.payWorkOrder(parmas);
        }
    }

    @Override
    public void payWorkOrderSuc(WorkOrderPayResultBean bean) {
        EventBus.getDefault().post(new PlainEventS());
        //再次进入本页面刷新
        refreshUI();
    }

    @Override
    protected void queryOnlineOrderOrCancelFinish() {
        goToReceiveMoney();
    }

    /**
     * Rebuilds every section from data. Buttons are set first through initStatusView, then the
     * lists, customer and vehicle fields, times, costs and optional rows.
     */
    private void setDetail() {
        //置顶ScrollView
        scrollToUp(scrollView);
        initStatusView(data.getStatus());
        //无车牌号时隐藏验车报告入口
        bt_test_b.setVisibility(TextUtils.isEmpty(data.getPlateNumber())?View.GONE:View.VISIBLE);
        //服务
        if (null != data.getOrderServerList() && !data.getOrderServerList().isEmpty()) {
            mAdapter.setDatas(data.getOrderServerList());
            ll_service_view.setVisibility(View.VISIBLE);
        } else {
            ll_service_view.setVisibility(View.GONE);
        }
        //配件
        if (null != data.getOrderItemList() && !data.getOrderItemList().isEmpty()) {
            mFittingsAdapter.setDatas(data.getOrderItemList());
            ll_fittings_view.setVisibility(View.VISIBLE);
        } else {
            ll_fittings_view.setVisibility(View.GONE);
        }

        //设置客户信息
        tv_construction_order_status.setText(checkStringWithEmpty(data.getStatusName()));
        tv_construction_order_from.setText(checkStringWithEmpty(StringUtil.getFormattedString(R.string.wo_order_source, new Object[]{data.getChannelName()})));
        tv_construction_order_car_num.setText(checkStringWithEmpty(data.getPlateNumber()));
        tv_construction_order_car_type.setText(checkStringWithEmpty(data.getCarName()));
        tv_construction_order_car_user.setText(checkStringWithEmpty(data.getOwner()));
        tv_construction_order_car_phone.setText(checkStringWithEmpty(data.getOwnerPhone()));
        tv_construction_order_car_gender.setText(checkStringWithEmpty(data.getGenderName()));

        tv_construction_order_consultant.setText(checkStringWithEmpty(data.getAdviserName()));
        tv_construction_order_mechanic.setText(checkStringWithEmpty(data.getWorkerName()));

        // Date fields keep only their first ten characters, so a "yyyy-MM-dd HH:mm:ss" value shows
        // only its date part. Values shorter than ten characters, or empty, are passed on as "".
        tv_construction_order_completion_time.setText(checkStringWithEmpty(
                !TextUtils.isEmpty(data.getPlanTime()) && data.getPlanTime().length() >= 10 ?
                        data.getPlanTime().substring(0, 10) : ""));
        tv_construction_order_maintenance_time.setText(checkStringWithEmpty(
                !TextUtils.isEmpty(data.getNextKeepfitTime()) && data.getNextKeepfitTime().length() >= 10 ?
                        data.getNextKeepfitTime().substring(0, 10)
                        : ""));
        // String.valueOf never gives an empty string, so a mileage of 0 shows "0". Next-service
        // mileage of 0 or less shows "-".
        tv_quick_order_driven_distance.setText(checkStringWithEmpty(String.valueOf(data.getMileage())));
        tv_construction_order_next_driven_distance.setText(data.getNextKeepfitMileage() > 0 ? checkStringWithEmpty(String.valueOf(data.getNextKeepfitMileage())) : "-");
        tv_construction_order_vin.setText(checkStringWithEmpty(data.getVcode()));
        tv_construction_order_oil_volume.setText(checkStringWithEmpty(data.getOilMeterName()));

        //年检，保险，承保时间显示设定
        tv_safe_time.setText(checkStringWithEmpty(data.getSafeTime()));
        tv_road_time.setText(checkStringWithEmpty(data.getRoadTime()));
        tv_annual_audit_time.setText(checkStringWithEmpty(data.getAnnualAuditTime()));

        tv_work_order_num.setText(StringUtil.getFormattedString(R.string.wo_order_no, new Object[]{data.getWorkNo()}));
        tv_open_order_time.setText(StringUtil.getFormattedString(R.string.wo_start_time, new Object[]{data.getStartTime()}));
        if (!TextUtils.isEmpty(data.getDispatchTime())) {
            mTvWorkDispatch.setText(StringUtil.getFormattedString(R.string.construction_order_detail_title_26, new Object[]{data.getDispatchTime()}));
            mTvWorkDispatch.setVisibility(View.VISIBLE);
        } else {
            mTvWorkDispatch.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getFinishTime())) {
            mTvFinishTime.setText(StringUtil.getFormattedString(R.string.construction_order_detail_title_27, new Object[]{data.getFinishTime()}));
            mTvFinishTime.setVisibility(View.VISIBLE);
        } else {
            mTvFinishTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getEndTime())) {
            mTvSettlementDate.setText(StringUtil.getFormattedString(R.string.construction_order_detail_title_28, new Object[]{data.getEndTime()}));
            mTvSettlementDate.setVisibility(View.VISIBLE);
        } else {
            mTvSettlementDate.setVisibility(View.GONE);
        }
        //显示费用
        //会员卡抵扣显示,1折扣卡,其他储值卡
        if (data.getUserVipCardType() == 1) {
            tv_vip_card_title.setText("折扣卡抵扣");
        } else {
            tv_vip_card_title.setText("储值卡抵扣");
        }
        //会员奖励
        tv_vip_award.setText(PriceUtil.formatFenCurrency(data.getVipAwardAmount()));
        tv_server_cost.setText(PriceUtil.formatFenCurrency(data.getServerCost()));
        tv_item_cost.setText(PriceUtil.formatFenCurrency(data.getItemCost()));
        //配件加工时费用
        tv_item_plus_server_cost.setText(PriceUtil.formatFenCurrency(data.getSaleCost()));
        //活动奖励
        tv_award.setText("- " + PriceUtil.formatFenCurrency(data.getAwardAmount()));
        //会员卡抵扣
        tv_vip_card.setText(PriceUtil.formatFenCurrency(data.getVipCardDeductAmount()));

        tv_item_card.setText(PriceUtil.formatFenCurrency(data.getTimesCardDeductAmount()));
        tv_item_coupon.setText(PriceUtil.formatFenCurrency(data.getCouponCost()));
        tv_item_business_cooperation.setText(PriceUtil.formatFenCurrency(data.getBusinessCooperationDeduction()));
        tv_item_deposit_deduction.setText(PriceUtil.formatFenCurrency(data.getDepositDeduction()));
        tv_all_award.setText("- " + PriceUtil.formatFenCurrency(data.getTotalDeductAmount()));
        //工单总价
        tv_construction_order_total.setText(PriceUtil.formatFenCurrency(data.getSaleCost()
                - data.getVipCardDeductAmount() - data.getTimesCardDeductAmount()
                - data.getAwardAmount() - data.getCouponCost()
                - data.getBusinessCooperationDeduction() - data.getDepositDeduction()
                - data.getVipAwardAmount()));
        if (TextUtils.isEmpty(data.getRemarks())) {
            ll_construction_order_remark.setVisibility(View.GONE);
        } else {
            ll_construction_order_remark.setVisibility(View.VISIBLE);
            ll_construction_order_remark.setEtContent(data.getRemarks());
        }

        // These calls override the visibility initView set, so a row stays visible only when its
        // value is non-empty.
        setTextAndVisibility(data.getInvalidReason(), llInvalidReason, tvInvalidReason);
        setTextAndVisibility(data.getEcode(), llEngineNumb, tvEngineNumb);
        setTextAndVisibility(data.getUnderwriteCompany(), llSafeCompany, tvSafeCompany);
        setTextAndVisibility(data.getUserSourceName(), llClientSource, tvClientSource);
        setTextAndVisibility(data.getCustomerTypeName(), llClientType, tvClientType);
        setTextAndVisibility(data.getBusinessCustomerName(), llClientUnit, tvClientUnit);
        setTextAndVisibility(data.getExpectedLiftTime(), llGetCarTime, tvGetCarTime);
        setTextAndVisibility(data.getRepairTypeName(), llMaintainType, tvMaintainType);
        //设置图片记录数量
        if (!TextUtils.isEmpty(data.getWorkPhotoUrl())) {
            Logger2.errorTag("xc", "data.getWorkPhotoUrl() = " + data.getWorkPhotoUrl());
            String[] strings = data.getWorkPhotoUrl().split(",");
            formImageRecord.setTextInEt(strings.length + "张");
        }
        //设置验车报告
        if (data.getValidateCarRecordNum() > 0) {
            formCheckReport.setVisibility(View.VISIBLE);
            formCheckReport.setTextInEt(data.getValidateCarRecordNum() + "条报告");
        } else {
            formCheckReport.setVisibility(View.GONE);
        }

    }

    /**
     * A null or empty value hides the row. Its old text is not cleared, only hidden.
     */
    private void setTextAndVisibility(String data, LinearLayout linearLayout, TextView textView) {
        if (!TextUtils.isEmpty(data)) {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setText(data);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 根据工单状态值，设置底部按钮的显示
     */
    private void initStatusView(int status) {
        // Stores the status in the base-class field.
        this.workOrderStatus = status;
        mLlBottomBar.setVisibility(View.VISIBLE);
        if (data.getChannel() == 2 && data.isCanInvalid()) {
            bt_construction_order_invalid.setVisibility(View.VISIBLE);
        } else {
            bt_construction_order_invalid.setVisibility(View.GONE);
        }
        tvNotAcceptedTip.setVisibility(View.GONE);
        bt_receive_money.setVisibility(View.GONE);
        mBtServiceFinish.setVisibility(View.GONE);
        bt_construction_order_edit.setVisibility(View.GONE);
        bt_construction_order_send.setVisibility(View.GONE);
        btGetGoodsFinish.setVisibility(View.GONE);
        btCheck.setVisibility(View.GONE);
        // Example: status 2 shows edit and finish service, and also the not-accepted tip when
        // inspection records exist. A status with no case shows only print, plus void when that is
        // allowed.
        switch (status) {
            case 1:
                bt_construction_order_edit.setVisibility(View.VISIBLE);
                bt_construction_order_send.setVisibility(View.VISIBLE);
                break;
            case 2:
                bt_construction_order_edit.setVisibility(View.VISIBLE);
                mBtServiceFinish.setVisibility(View.VISIBLE);
                if (data.getValidateCarRecordNum() > 0) {
                    tvNotAcceptedTip.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                bt_receive_money.setVisibility(View.VISIBLE);
                break;
            case 8:
                bt_receive_money.setVisibility(View.VISIBLE);
                break;
            case 10:
                bt_construction_order_edit.setVisibility(View.VISIBLE);
                btGetGoodsFinish.setVisibility(View.VISIBLE);
                break;
            // Statuses 11 and 12 share the same case and show only the inspection button.
            case 11:
            case 12:
                btCheck.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        //打印
        bt_print.setVisibility(View.VISIBLE);
    }

    /**
     * Every reload goes through here. The loading dialog shown here is dismissed in setWordDetail.
     */
    private void refreshUI() {
        LoadingDialogUtils.showLoading(getContext());
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(orderId));
        mPresent.getWordDetail(params);
    }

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
