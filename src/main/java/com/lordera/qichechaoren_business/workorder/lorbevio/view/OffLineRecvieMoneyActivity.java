/*
 * Collects how the remaining amount due on an order is settled offline, split across cash, two
 * transfer types, check, other, personal credit and business credit entry bars, and returns the
 * split to the calling screen. init reads the amount due and any earlier pay records from the
 * intent, refills the bars, subtracts those records from the balance and fetches the company list.
 * After that, willPay is the shared running balance. change() from the six editable bars and the
 * business dialog's onClose both adjust it, and changeWillPay then caps every bar at the new
 * balance. Pressing back packs the non-zero bars plus the business records into a result intent.
 * Before that, the personal dialog can send the owner's name and phone through the presenter.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.bean.OnAccountCompanyBean;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.OnAccountCompanyResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.SafeClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.maintenance.wigget.OfflineReciveMoneyEditBar;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayRecordROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.IOffLineReciveMoneyContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.enums.OfflineTypeEnum;
import com.lordera.qichechaoren_business.workorder.lorbevio.fragment.BusinessDialogFragment;

import workorder.presenter.OffLineReciveMoneyPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开单-线下收款
 */
public class OffLineRecvieMoneyActivity extends BaseV2Activity implements View.OnClickListener, OfflineReciveMoneyEditBar.EditValueChangeListener, IOffLineReciveMoneyContract.IView {

    @BindView(R2.id.tv_willpay)
    TextView tv_willpay;
    /**
     * Remaining amount still to be collected, seeded from the INTENT_KEY extra. init lowers it by
     * the restored records, and every bar edit or business dialog close moves it again.
     */
    private long willPay;

    @BindView(R2.id.orme_cashpay)
    OfflineReciveMoneyEditBar orme_cashpay;
    @BindView(R2.id.orme_alipay)
    OfflineReciveMoneyEditBar orme_alipay;
    @BindView(R2.id.orme_wxpay)
    OfflineReciveMoneyEditBar orme_wxpay;
    @BindView(R2.id.orme_checkpay)
    OfflineReciveMoneyEditBar orme_checkpay;
    @BindView(R2.id.orme_otherpay)
    OfflineReciveMoneyEditBar orme_otherpay;
    @BindView(R2.id.orme_personal_guazhang)
    OfflineReciveMoneyEditBar orme_personal_guazhang;
    @BindView(R2.id.orme_business_guazhang)
    OfflineReciveMoneyEditBar orme_business_gua_zhang;

    //用于下次进入时，回显已录入的金额
    public static final String KEY_ORDERPAY_RECORD = "key_orderpay_record";

    public static final String KEY_USERNAME = "key_username";
    /**
     * Customer user name from KEY_USERNAME. It is replaced after a successful personal info update
     * and handed back under KEY_USER_INFO when the screen closes.
     */
    private String username;

    //ui
    @BindView(R2.id.ll_body)
    LinearLayout ll_body;
    private Dialog mBusinessDialog;
    private Dialog mPersonalDialog;
    /**
     * Order detail from the intent. createPersonalDialog and the personal record in
     * getOrderPayRecordROs read from it, so both expect it to be present.
     */
    private QuickOrderBean mQuickOrderBean;

    private IOffLineReciveMoneyContract.IPresent mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_recviemoney;
    }

    @Override
    public void init(Bundle state) {
        // The presenter gets this view and the tag, and its updateUserInfo result comes back
        // through updateUserInfoSuccess or updateUserInfoFailed.
        mPresenter = new OffLineReciveMoneyPresenter(this, TAG);
        mPresenter.onCreate(this);


        setTitle("线下收款");

        // The business bar takes no typing. A tap hides the keyboard, moves focus to ll_body so
        // the edited field loses focus, and opens the company split dialog.
        orme_business_gua_zhang.setEditMode(false);
        orme_business_gua_zhang.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (isSoftShowing()) {
                    hideSoft();
                }
                ll_body.requestFocus();
                showBusinessDialog();
            }
        });

        // Making the body focusable in touch mode lets the requestFocus call in the business bar's
        // click handler take focus away from the edit bars.
        ll_body.setFocusable(true);
        ll_body.setFocusableInTouchMode(true);

        menu_back.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extras or the key are missing, willPay stays at 0.
            willPay = bundle.getLong("INTENT_KEY", 0);
        }

        mQuickOrderBean = getIntent().getParcelableExtra("INTENT_WORK_ORDER_DETAIL_BEAN");

        username = getIntent().getStringExtra(KEY_USERNAME);
        // A blank name or one starting with "twl" locks the personal bar, and tapping it opens the
        // info dialog. Any other name lets the amount be typed directly.
        if (StringUtil.isNullOrBlank(username) || username.startsWith("twl")) {
            //手机号未更新，默认显示车辆信息等
            orme_personal_guazhang.setEditMode(false);
            orme_personal_guazhang.setShowInfo(true);
            orme_personal_guazhang.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {//绑定username
                    OffLineRecvieMoneyActivity.this.showPersonalDialog();
                }
            });
        } else {
            orme_personal_guazhang.setEditMode(true);
            orme_personal_guazhang.setShowInfo(false);
        }
        tv_willpay.setText("¥" + PriceUtil.formatFenTrimmed(willPay));

        List<OrderPayRecordROBean> orderPayRecordROBeanList = getIntent().getParcelableArrayListExtra(KEY_ORDERPAY_RECORD);
        if (orderPayRecordROBeanList != null) {
            // First pass: totalPay sums every restored record of any type. Business records are
            // also totalled and copied into mCompanyData and mOrderPayRecordROBeanList, so the
            // dialog and the result list keep them.
            long totalPay = 0;
            long totalUsedBusinessPay = 0;
            for (OrderPayRecordROBean orderPayRecordROBean : orderPayRecordROBeanList) {
                totalPay = totalPay + orderPayRecordROBean.getTradeAmount();
                if (orderPayRecordROBean.getPayType() == OfflineTypeEnum.business.getState()) {
                    totalUsedBusinessPay += orderPayRecordROBean.getTradeAmount();
                    OnAccountCompanyBean onAccountCompanyBean = new OnAccountCompanyBean();
                    onAccountCompanyBean.setName(orderPayRecordROBean.getCompanyName());
                    onAccountCompanyBean.setMoney(PriceUtil.fenToYuan(orderPayRecordROBean.getTradeAmount()));
                    mCompanyData.add(onAccountCompanyBean);
                    mOrderPayRecordROBeanList.add(orderPayRecordROBean);
                }
            }
            // Second pass fills each bar from its record. The business bar gets the combined
            // business total, so business records of 3000 and 2000 show 5000 on that one bar.
            for (OrderPayRecordROBean orderPayRecordROBean : orderPayRecordROBeanList) {
                OfflineTypeEnum offlineTypeEnum = OfflineTypeEnum.stateOf(orderPayRecordROBean.getPayType());
                switch (offlineTypeEnum) {
                    case people:
                        orme_personal_guazhang.setCurValue(PriceUtil.fenToYuan(orderPayRecordROBean.getTradeAmount()));
                        break;
                    case cash:
                        orme_cashpay.setCurValue(PriceUtil.fenToYuan(orderPayRecordROBean.getTradeAmount()));
                        break;
                    case check:
                        orme_checkpay.setCurValue(PriceUtil.fenToYuan(orderPayRecordROBean.getTradeAmount()));
                        break;
                    case aliTransfer:
                        orme_alipay.setCurValue(PriceUtil.fenToYuan(orderPayRecordROBean.getTradeAmount()));
                        break;
                    case wxTransfer:
                        orme_wxpay.setCurValue(PriceUtil.fenToYuan(orderPayRecordROBean.getTradeAmount()));
                        break;
                    case other:
                        orme_otherpay.setCurValue(PriceUtil.fenToYuan(orderPayRecordROBean.getTradeAmount()));
                        break;
                    case business:
                        orme_business_gua_zhang.setCurValue(PriceUtil.fenToYuan(totalUsedBusinessPay));
                        break;
                    default:
                        break;
                }
            }
            // Example: an amount due of 10000 with restored records of 3000 cash and 5000 business
            // leaves willPay at 2000.
            willPay -= totalPay;
        }
        changeWillPay(willPay);
        // The business bar gets no listener here. The business bar's changes are
        // applied in showBusinessDialog instead.
        orme_cashpay.setEditValueChangeListener(this);
        orme_alipay.setEditValueChangeListener(this);
        orme_wxpay.setEditValueChangeListener(this);
        orme_checkpay.setEditValueChangeListener(this);
        orme_otherpay.setEditValueChangeListener(this);
        orme_personal_guazhang.setEditValueChangeListener(this);
        // The request is asynchronous. Until it returns, the business dialog lists only companies
        // restored from earlier records.
        getCompanyList();
    }


    @Override
    @OnClick(R2.id.menu_back)
    public void onClick(View v) {
        int id = v.getId();
        // Every back press returns the current split under INTENT_KEY and the user name with
        // RESULT_OK. No path here closes the screen while discarding the edits.
        if (id == R.id.menu_back) {
            hideSoft();
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("INTENT_KEY", getOrderPayRecordROs());
            intent.putExtra("KEY_USER_INFO", username);
            setResult(Activity.RESULT_OK, intent);
            onCloseClick();

        }
    }

    /**
     * 输入框值变化的监听反馈
     *
     * @param curValue 当前输入框的值
     * @param change   当前输入框的值变化量
     */
    @Override
    public void change(double curValue, long change) {
        // A reported change of 3000 turns willPay 10000 into 7000, and a negative change adds the
        // amount back.
        willPay = willPay - change;
        changeWillPay(willPay);
    }

    /**
     * 更新各输入框的最大输入量，防止一味的凑数
     *
     * @param willPay 剩余应收金额
     */
    private void changeWillPay(long willPay) {
        // All seven bars, including the one just edited, get the same cap: the remaining balance
        // converted with fenToYuan.
        orme_cashpay.setMaxMoney(PriceUtil.fenToYuan(willPay));
        orme_alipay.setMaxMoney(PriceUtil.fenToYuan(willPay));
        orme_wxpay.setMaxMoney(PriceUtil.fenToYuan(willPay));
        orme_checkpay.setMaxMoney(PriceUtil.fenToYuan(willPay));
        orme_otherpay.setMaxMoney(PriceUtil.fenToYuan(willPay));
        orme_personal_guazhang.setMaxMoney(PriceUtil.fenToYuan(willPay));
        orme_business_gua_zhang.setMaxMoney(PriceUtil.fenToYuan(willPay));
    }

    //企业挂账
    private List<OnAccountCompanyBean> mCompanyData = new ArrayList<>();
    /**
     * Business pay records as last set by the business dialog or restored in init. They are
     * appended unchanged to the result list.
     */
    private List<OrderPayRecordROBean> mOrderPayRecordROBeanList = new ArrayList<>();

    /**
     * 查询企业列表
     */
    private void getCompanyList() {
        // Only page 1 with up to 100 companies is requested, and no further page is fetched here.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "100");
        ModelPublic.getCompanyList(params, new ICallBackV2() {
            @Override
            public void onErrorResponse(Exception exception) {
                // On failure only the loading indicator is dismissed, so mCompanyData keeps
                // whatever was restored.
                LoadingDialogUtils.dismissLoading();
            }

            public void onResponse(BaseResponse response) {
                handleCompanyResponse((TwlResponse<OnAccountCompanyResponse>) response);
            }
        }, TAG);
    }

    private void handleCompanyResponse(TwlResponse<OnAccountCompanyResponse> response) {
        // The body runs only when checkResponse returns false.
        if (!ResponseUtil.checkResponse(mContext, response)) {
            OnAccountCompanyResponse onAccountCompanyResponse = response.getInfo();
            if (onAccountCompanyResponse != null) {
                List<OnAccountCompanyBean> mCompanyDataClone = onAccountCompanyResponse.getResultList();
                if (mCompanyDataClone != null && mCompanyDataClone.size() > 0) {
                    if (mCompanyData != null) {
                        // Amounts from already known companies are copied onto fetched entries
                        // with the same name, so restored business amounts survive the refresh.
                        // Example: restored company A with 50 and a fetched A with no amount yield
                        // a fetched A holding 50.
                        for (OnAccountCompanyBean onAccountCompanyBean : mCompanyDataClone) {
                            for (OnAccountCompanyBean companyBean : mCompanyData) {
                                if (onAccountCompanyBean.getName().equals(companyBean.getName())) {
                                    onAccountCompanyBean.setMoney(companyBean.getMoney());
                                }
                            }
                        }
                    }
                    // The fetched list replaces mCompanyData, so restored companies missing from
                    // the fetched page drop out. A null or empty result leaves the list untouched.
                    mCompanyData.clear();
                    mCompanyData.addAll(mCompanyDataClone);
                }
            }
        }
    }

    private void showBusinessDialog() {
        // When no companies are known, the tap does nothing.
        if (mCompanyData.size() > 0) {
            // The dialog gets the company list with its current amounts and uses the remaining
            // balance as its cap.
            new BusinessDialogFragment().setData(mCompanyData).setMaxVal(willPay).setListener(new BusinessDialogFragment.onListener() {
                @Override
                public void onClose(List<OrderPayRecordROBean> orderPayRecordROBeans, long orderPayCount) {
                    // The dialog's records replace the earlier business records outright.
                    mOrderPayRecordROBeanList = orderPayRecordROBeans;
                    //使用了商家挂账，则收款剩余减去
                    long curOrderPay = PriceUtil.yuanToFen(orme_business_gua_zhang.getCurValue());
                    orme_business_gua_zhang.setCurValue(PriceUtil.fenToYuan(orderPayCount));
                    // Only the difference from the previous business total is applied. Going from
                    // 2000 to 5000 lowers willPay by 3000, and going from 2000 to 1000 raises it
                    // by 1000.
                    willPay -= orderPayCount - curOrderPay;
                    changeWillPay(willPay);
                }
            }).show(getSupportFragmentManager());
        }
    }

    private void showPersonalDialog() {
        // The dialog is built once and reused, so its fields keep what was typed between openings.
        if (mPersonalDialog == null) {
            createPersonalDialog();
        }

        // The field is typed Dialog, so the first branch is taken whenever the dialog exists.
        if (mPersonalDialog instanceof Dialog) {
            VdsAgent.showDialog(mPersonalDialog);
        } else {
            mPersonalDialog.show();
        }

    }

    private void createPersonalDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_personal_gua_zhang, null);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_license_plate = inflate.findViewById(R.id.tv_license_plate);
        TextView tv_car_model = inflate.findViewById(R.id.tv_car_model);
        EditText tv_name = inflate.findViewById(R.id.tv_name);
        EditText tv_phone = inflate.findViewById(R.id.tv_phone);

        // Plate and model are shown as text. Name and phone are prefilled into editable fields and
        // can be changed before submitting.
        tv_license_plate.setText(mQuickOrderBean.getPlateNumber());
        tv_car_model.setText(mQuickOrderBean.getCarName());
        tv_name.setText(mQuickOrderBean.getOwner());
        tv_phone.setText(mQuickOrderBean.getOwnerPhone());

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPersonalDialog != null) {
                    mPersonalDialog.dismiss();
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and phone must both be non-empty after trimming, or nothing is sent. The id
                // sent is the order's user id.
                if (!StringUtil.isEmpty(tv_name.getText().toString().trim()) &&
                        !StringUtil.isEmpty(tv_phone.getText().toString().trim())
                ) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", String.valueOf(mQuickOrderBean.getUserId()));
                    map.put("name", tv_name.getText().toString().trim());
                    map.put("phone", tv_phone.getText().toString().trim());
                    // The dialog stays open until updateUserInfoSuccess dismisses it on success.
                    mPresenter.updateUserInfo(map);
                } else {
                    ToastUtil.showToast(mContext, "信息不完整");
                }
            }
        });

        mPersonalDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        mPersonalDialog.setContentView(inflate);
        Window window = mPersonalDialog.getWindow();
        // The dialog is anchored bottom-left at full width. Its height is 60 percent of the
        // screen, so a screen 2000 pixels tall gives 1200, and y shifts it by -20.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(window.getAttributes());
        lp.height = UiUtils.getScreenHeight(this) * 6 / 10;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.x = 0;
        lp.y = -20;
        window.setAttributes(lp);
    }

    private ArrayList<OrderPayRecordROBean> getOrderPayRecordROs() {
        // The result is built in a fixed order: cash, the two transfers, check, other, personal,
        // then the stored business records. Bars holding 0 are left out.
        ArrayList<OrderPayRecordROBean> orderPayRecordROBeanList = new ArrayList<>();
        if (orme_cashpay.getCurValue() != 0) {
            orderPayRecordROBeanList.add(new OrderPayRecordROBean(OfflineTypeEnum.cash.getState(), PriceUtil.yuanToFen(orme_cashpay.getCurValue())));
        }
        if (orme_alipay.getCurValue() != 0) {
            orderPayRecordROBeanList.add(new OrderPayRecordROBean(OfflineTypeEnum.aliTransfer.getState(), PriceUtil.yuanToFen(orme_alipay.getCurValue())));
        }
        if (orme_wxpay.getCurValue() != 0) {
            orderPayRecordROBeanList.add(new OrderPayRecordROBean(OfflineTypeEnum.wxTransfer.getState(), PriceUtil.yuanToFen(orme_wxpay.getCurValue())));
        }
        if (orme_checkpay.getCurValue() != 0) {
            orderPayRecordROBeanList.add(new OrderPayRecordROBean(OfflineTypeEnum.check.getState(), PriceUtil.yuanToFen(orme_checkpay.getCurValue())));
        }
        if (orme_otherpay.getCurValue() != 0) {
            orderPayRecordROBeanList.add(new OrderPayRecordROBean(OfflineTypeEnum.other.getState(), PriceUtil.yuanToFen(orme_otherpay.getCurValue())));
        }
        if (orme_personal_guazhang.getCurValue() != 0) {
            OrderPayRecordROBean personalRecord = new OrderPayRecordROBean();
            personalRecord.setPayType(OfflineTypeEnum.people.getState());
            personalRecord.setTradeAmount(PriceUtil.yuanToFen(orme_personal_guazhang.getCurValue()));
            // Only the personal record carries a relate id, which is the order's user id.
            personalRecord.setRelateId(mQuickOrderBean.getUserId());
            orderPayRecordROBeanList.add(personalRecord);
        }
        if (mOrderPayRecordROBeanList != null && mOrderPayRecordROBeanList.size() > 0) {
            orderPayRecordROBeanList.addAll(mOrderPayRecordROBeanList);
        }
        return orderPayRecordROBeanList;
    }

    @Override
    public void updateUserInfoSuccess(boolean b, String value) {
        if (b) {
            ToastUtil.showToast(mContext, "提交成功");
            getOrderPayRecordROs();
            // The new name is what onClick will return, and the bar is unlocked for direct entry.
            username = value;
            orme_personal_guazhang.setShowInfo(false);
            orme_personal_guazhang.setEditMode(true);
            // Clearing the listener stops taps from reopening the dialog once the info is set.
            orme_personal_guazhang.setOnClickListener(null);
            mPersonalDialog.dismiss();
        } else {
            ToastUtil.showToast(mContext, "提交失败");
        }
    }

    @Override
    public void updateUserInfoFailed() {
        // Same toast as the false case above, and the dialog stays open for another try.
        ToastUtil.showToast(mContext, "提交失败");

    }
}
