/*
 * Settles a work order on account, charged either to a company picked in
 * OnAccountCompanySelectActivity or to the order's user. onCreate reads the order, the calculated
 * amounts and the pay request bean from the intent. initData then fills the price breakdown and
 * the car and owner rows, and fetches the order detail to learn userId. Tapping the company row
 * opens the selector for a result, which sets chargeId and the name shown in tvSelectedCompany.
 * Confirm checks that the id it needs is present, sends the request built by fillReceiveMoneyData,
 * and on success posts an event and opens the matching order detail screen.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.OnAccountCompanyBean;
import com.lordera.qichechaoren_business.librarypublic.event.PlainEventS;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.CompositiveOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayCalBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOperateBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderDetailModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderReceiveMoneyModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.QuickOrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OnAccountInfoActivity extends BaseActivity {
    /**
     * Used as the request tag for both models created here.
     */
    private static final String TAG = "OnAccountInfoActivity";
    /**
     * Identifies the company selector's result; onActivityResult ignores any other code.
     */
    private static final int REQUEST_CODE = 1;
    @BindView(R2.id.tv_construction_order_car_user)
    TextView tvConstructionOrderCarUser;
    @BindView(R2.id.tv_construction_order_car_phone)
    TextView tvConstructionOrderCarPhone;
    @BindView(R2.id.tv_construction_order_car_money)
    TextView tvConstructionOrderCarMoney;
    @BindView(R2.id.tv_construction_order_car_type)
    TextView tvConstructionOrderCarType;
    @BindView(R2.id.tv_orig_sale_cost)
    TextView tvOrigSaleCost;
    @BindView(R2.id.rl_award)
    RelativeLayout rl_award;
    @BindView(R2.id.tv_award)
    TextView tv_award;
    @BindView(R2.id.rl_vip_discount)
    RelativeLayout rlVipDiscount;
    @BindView(R2.id.tv_vip_card_discount)
    TextView tvVipCardDiscount;
    @BindView(R2.id.rl_times_discount)
    RelativeLayout rlTimesDiscount;
    @BindView(R2.id.rl_coupon_discount)
    RelativeLayout rl_coupon_discount;
    @BindView(R2.id.tv_coupon_total)
    TextView tv_coupon_total;
    @BindView(R2.id.tv_deduct_total)
    TextView tvDeductTotal;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.cb_personal)
    CheckBox cbPersonal;
    @BindView(R2.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R2.id.cb_company)
    CheckBox cbCompany;
    @BindView(R2.id.ll_company)
    LinearLayout llCompany;
    @BindView(R2.id.button_confirm)
    Button buttonConfirm;
    @BindView(R2.id.tv_selected_company)
    TextView tvSelectedCompany;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_work_order_num)
    TextView tvWorkOrderNum;
    /**
     * Amounts passed in the intent; when absent, the price rows keep whatever the layout shows.
     */
    private OrderPayCalBean mOrderPayCal;
    private WorkOrderReceiveMoneyModel model;
    /**
     * Pay request bean from the intent. fillReceiveMoneyData changes it in place and serializes it
     * as the request body, and its id keys the detail lookup in initData.
     */
    private WorkOperateBean mWorkOperateBean;
    /**
     * Id of the company picked in the selector; it stays 0 until onActivityResult sets it.
     */
    private long chargeId;
    /**
     * Set only by the detail callback in initData; 0 means that lookup has not succeeded, and
     * confirm rejects a personal charge in that state.
     */
    private long userId;
    private QuickOrderBean data;
    private static final int PERSONAL_TYPE = 1;
    private static final int COMPANY_TYPE = 2;
    /**
     * Holds PERSONAL_TYPE or COMPANY_TYPE and is sent as the request's charge type. It starts as
     * company, matching the checkboxes set at the end of initData.
     */
    int chargeType = COMPANY_TYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_account_info);
        ButterKnife.bind(this);
        toolbarTitle.setText(R.string.on_account_info_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        data = getIntent().getParcelableExtra("INTENT_WORK_ORDER_DETAIL_BEAN");
        mOrderPayCal = getIntent().getParcelableExtra("INTENT_WORK_ORDER_CALC_AMOUNT_RESP_BEAN");
        mWorkOperateBean = getIntent().getParcelableExtra("INTENT_WORK_ORDER_RECEIVE_MONEY_PARAM");
        // A coupon id of 0 becomes null before the bean is serialized, and Gson leaves null fields
        // out by default, so no coupon id is sent instead of a 0.
        if(mWorkOperateBean != null && mWorkOperateBean.getUserCouponId() != null && mWorkOperateBean.getUserCouponId() == 0){
            mWorkOperateBean.setUserCouponId(null);
        }

        // Kept in a field so onDestroy can cancel its pending pay request.
        model = new WorkOrderReceiveMoneyModel(TAG);
        initData();
    }

    @Override
    protected void onDestroy() {
        model.cancelRequest();
        super.onDestroy();
    }

    private void initData() {
        if (mOrderPayCal != null) {
            // Amounts are formatted with PriceUtil.formatFenTrimmed. The amount due and the amount
            // to pay are always filled in, but each adjustment row below is made visible only when
            // its value is positive, so a vip deduction of 0 leaves that row at its layout
            // visibility.
            tvOrigSaleCost.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCal.getShouldReceivable()));
            tvMoney.setText(PriceUtil.formatFenTrimmed(mOrderPayCal.getWillPay()));
            // The award is shown as a plain amount, while the three deductions get a "- ¥" prefix.
            if (mOrderPayCal.getAwardAmount() > 0) {
                rl_award.setVisibility(View.VISIBLE);
                tv_award.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCal.getAwardAmount()));
            }

            if (mOrderPayCal.getVipDeduction() > 0) {
                rlVipDiscount.setVisibility(View.VISIBLE);
                tvVipCardDiscount.setText("- ¥" + PriceUtil.formatFenTrimmed(mOrderPayCal.getVipDeduction()));
            }

            if (mOrderPayCal.getTimeCardDeduction() > 0) {
                rlTimesDiscount.setVisibility(View.VISIBLE);
                tvDeductTotal.setText("- ¥" + PriceUtil.formatFenTrimmed(mOrderPayCal.getTimeCardDeduction()));
            }
            if (mOrderPayCal.getCouponDeduction() > 0) {
                rl_coupon_discount.setVisibility(View.VISIBLE);
                tv_coupon_total.setText("- ¥" + PriceUtil.formatFenTrimmed(mOrderPayCal.getCouponDeduction()));
            }


        }

        if (data != null) {
            // Each field falls back to "-" through UiUtils.defaultIfEmpty.
            tvConstructionOrderCarUser.setText(UiUtils.defaultIfEmpty(data.getOwner(), "-"));
            tvConstructionOrderCarPhone.setText(UiUtils.defaultIfEmpty(data.getOwnerPhone(), "-"));
            tvConstructionOrderCarMoney.setText(UiUtils.defaultIfEmpty(data.getCarLevelName(), "-"));
            tvConstructionOrderCarType.setText(UiUtils.defaultIfEmpty(data.getCarName(), "-"));

            // The intent's order bean is used only for display. The user id for a personal charge
            // comes from a fresh detail lookup keyed by mWorkOperateBean's id, and that lookup
            // runs only when the order bean was passed. Errors are ignored and leave userId at 0.
            WorkOrderDetailModel model = new WorkOrderDetailModel(TAG);
            Map<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(mWorkOperateBean.getId()));
            model.getWordDetail(params, new ICallBackV2() {
                @Override
                public void onResponse(BaseResponse response) {
                    TwlResponse<QuickOrderBean> twlResponse = (TwlResponse<QuickOrderBean>) response;
                    handleUserInfo(twlResponse);
                }

                @Override
                public void onErrorResponse(Exception exception) {
                }

                public void handleUserInfo(TwlResponse<QuickOrderBean> twlResponse) {
                    // userId is set only on a successful response that has a body; otherwise it
                    // keeps its previous value.
                    if (!ResponseUtil.checkResponse(mContext, twlResponse)) {
                        if (twlResponse.getInfo() != null) {
                            userId = twlResponse.getInfo().getUserId();
                        }
                    }
                }
            });
        }

        // 默认选中企业
        chargeType = COMPANY_TYPE;
        // Company is preselected, so confirming without ever opening the selector stops at the
        // empty-company check.
        cbCompany.setChecked(true);
        cbPersonal.setChecked(false);

    }

    @OnClick({R2.id.ll_personal, R2.id.ll_company, R2.id.button_confirm})
    public void onClick(View view) {
        int id = view.getId();
        // Switching to personal only flips the checkboxes. A company picked earlier stays in
        // tvSelectedCompany and chargeId, but fillReceiveMoneyData sends userId instead.
        if (id == R.id.ll_personal) {
            chargeType = PERSONAL_TYPE;
            cbCompany.setChecked(false);
            cbPersonal.setChecked(true);
        } else if (id == R.id.ll_company) {
            // Tapping the company row reopens the selector every time, even when a company is
            // already picked; leaving it without a result keeps the previous choice.
            chargeType = COMPANY_TYPE;
            cbCompany.setChecked(true);
            cbPersonal.setChecked(false);
            Intent gotoIntent = new Intent(mContext, OnAccountCompanySelectActivity.class);
            startActivityForResult(gotoIntent, REQUEST_CODE);
        } else if (id == R.id.button_confirm) {
            // A company charge needs a picked company name on screen. A personal charge needs the
            // fetched user id.
            if (chargeType == COMPANY_TYPE && TextUtils.isEmpty(tvSelectedCompany.getText().toString().trim())) {
                ToastUtil.showToast(mContext, "请选择挂账企业");
                return;
            }
            if (chargeType == PERSONAL_TYPE && userId == 0) {
                ToastUtil.showToast(mContext, "用户信息获取失败，请稍后重试");
                return;
            }
            // The loading dialog is dismissed in both callbacks. A success that has no body closes
            // the dialog but stays on this screen.
            LoadingDialogUtils.showLoading(getContext());
            model.payWorkOrder(fillReceiveMoneyData(), new ICallBackV2() {
                @Override
                public void onResponse(BaseResponse response) {
                    TwlResponse<WorkOrderPayResultBean> twlResponse = (TwlResponse<WorkOrderPayResultBean>) response;
                    LoadingDialogUtils.dismissLoading();
                    if (!ResponseUtil.checkResponse(mContext, twlResponse)) {
                        if (twlResponse.getInfo() != null) {
                            ToastUtil.showToast(mContext, "挂账成功");
                            jumpToDetail(twlResponse.getInfo());
                        }
                    }
                }

                @Override
                public void onErrorResponse(Exception exception) {
                    LoadingDialogUtils.dismissLoading();
                }
            });
        }
    }

    private void jumpToDetail(WorkOrderPayResultBean bean) {
        // Posts a PlainEventS to EventBus subscribers before leaving this screen.
        EventBus.getDefault().post(new PlainEventS());

        // The key_receivemoney_form extra chooses the detail screen. A value of 2 opens
        // ConstructionOrderDetailActivity and 4 opens CompositiveOrderDetailActivity. Anything
        // else, including a missing extra read as 0, opens QuickOrderDetailActivity, which takes
        // the id under KEY_WORK_ID instead of orderId. Every branch finishes this activity.
        if (getIntent().getIntExtra("key_receivemoney_form", 0) == 2) {
            Intent intent = new Intent(mContext, ConstructionOrderDetailActivity.class);
            intent.putExtra("KEY_TO_RECORDLIST", true);
            intent.putExtra("orderId", bean.getId());
            startActivity(intent);
            finish();
        } else if (getIntent().getIntExtra("key_receivemoney_form", 0) == 4) {
            Intent intent = new Intent(mContext, CompositiveOrderDetailActivity.class);
            intent.putExtra("KEY_TO_RECORDLIST", true);
            intent.putExtra("orderId", bean.getId());
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(mContext, QuickOrderDetailActivity.class);
            intent.putExtra("KEY_WORK_ID", bean.getId());
            intent.putExtra("KEY_TO_RECORDLIST", true);
            startActivity(intent);
            finish();
        }


    }

    private Map<String, String> fillReceiveMoneyData() {

        // Sets pay type to the fixed value 75 and sets the charge type. chargeId is the selected
        // company id for COMPANY_TYPE and the fetched userId otherwise, each cast to int. For
        // example, personal with userId 5 sends chargeType 1 and chargeId 5. The whole bean goes
        // out as one JSON string under workOperateRO.
        mWorkOperateBean.setPayType(75);
        mWorkOperateBean.setChargeType(chargeType);
        if(chargeType == COMPANY_TYPE){
            mWorkOperateBean.setChargeId((int) chargeId);
        }else {
            mWorkOperateBean.setChargeId((int) userId);
        }
        Map<String, String> params = new HashMap<>();
        params.put("workOperateRO", new Gson().toJson(mWorkOperateBean));
        return params;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            OnAccountCompanyBean bean = data.getParcelableExtra("INTENT_ON_ACCOUNT_COMPANY_SELECTED_BEAN");
            // Only the id and the name are kept. chargeId feeds fillReceiveMoneyData, and the name
            // fills the row that confirm checks for a company charge.
            chargeId = bean.getId();
            tvSelectedCompany.setText(UiUtils.nullToEmpty(bean.getName()));
        }
    }
}
