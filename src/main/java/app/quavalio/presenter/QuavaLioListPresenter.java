/*
 * Drives the coupon list screen by fetching one page of coupons at a time and gating entry to the
 * create screen. getQuavaLioList sends the fixed page size and the current pageNum, and passes on
 * to the view only responses that are non-null and not flagged by ResponseUtil.checkResponseCode.
 * addQuavaLio first requires a phone number in the session, then asks SafeValidateUtil.validate
 * whether extra verification is needed. If so, a verification dialog is shown and the create
 * screen opens only after the dialog's callback succeeds; otherwise the create screen opens at
 * once.
 */
package app.quavalio.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioListBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.SafeValidateUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.quavalio.IBCouponListContract;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioCreateActivity;
import com.lordera.qichechaoren_business.store.quavalio.model.QuavaLioListModel;

import app.config.AppConstants;

import java.util.HashMap;
import java.util.Map;

public class QuavaLioListPresenter implements IBCouponListContract.IBCouponListPresenter {

    private Activity activity;
    private IBCouponListContract.IBCouponListView view;
    private IBCouponListContract.IBCouponListModel model;
    /**
     * Pages start at 1. This class never advances pageNum, so the view sets it through setPageNum
     * before each getQuavaLioList.
     */
    private int pageNum = 1;

    public QuavaLioListPresenter(Activity activity, IBCouponListContract.IBCouponListView view) {
        this.activity = activity;
        this.view = view;
        model = new QuavaLioListModel(this.view.getTag());

    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void getQuavaLioList() {
        Map<String, String> params = new HashMap<>();
        // Both values are sent as strings. pageNo is read from the field when this call is made,
        // so a later setPageNum does not change a request already sent.
        params.put("pageSize", AppConstants.DEFAULT_PAGE_SIZE_INT + "");
        params.put("pageNo", pageNum + "");
        model.getQuavaLioList(params, new SimpleCallBack<TwlResponse<QuavaLioListBean>>() {

            @Override
            public void onResponse(TwlResponse<QuavaLioListBean> response) {
                if (response == null) {//response判空
                    return;
                }
                if(ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())){//错误码判断
                    return;
                }
                view.getQuavaLioList(response);
            }

        });
    }

    @Override
    public void share() {

    }

    @Override
    public void goToQuavaLioDetail() {

    }

    @Override
    public void addQuavaLio() {

        // This check comes first so that no validation request is sent for a user without a phone.
        // The phone is checked again in the callback because the dialog is built from it.
        if (TextUtils.isEmpty(UserSession.getPhone())) {
            ToastUtil.showLongToast(activity, R.string.b_coupon_create_no_phone);
            return;
        }

        SafeValidateUtil.validate(view.getTag(), (Context) activity, (ICallBack) new SimpleCallBack<TwlResponse<Boolean>>() {

            @Override
            public void onResponse(TwlResponse<Boolean> response) {

                if (response == null) {//response判空
                    return;
                }
                if(ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())){//错误码判断
                    return;
                }
                // A true info with a phone still present sends the user through the verification
                // dialog first. A false info, or a phone cleared in the meantime, opens the create
                // screen directly.
                if (response.getInfo() && !TextUtils.isEmpty(UserSession.getPhone())) {
                    SafeValidateUtil.createDialog(activity, UserSession.getPhone())
                            .setTag(view.getTag())
                            .setOnClickListener(new SafeValidateUtil.OnClickListener() {

                                @Override
                                public void onClick(SafeValidateUtil.VerifyDialog dialog) {
                                    // This listener only closes the dialog; the create screen is
                                    // reached only through the callback set below.
                                    if (dialog != null) {
                                        dialog.closeDialog();
                                    }
                                }

                            })
                            .setCallBack(new SimpleCallBack<BaseResponse>() {

                                @Override
                                public void onResponse(BaseResponse response) {
                                    if (response == null) {//response判空
                                        return;
                                    }
                                    if(ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())){//错误码判断
                                        return;
                                    }
                                    // No data is passed along, so the create screen starts empty
                                    // here, just as in the direct branch.
                                    JumpUtil.JumpToActivity(activity, QuavaLioCreateActivity.class, null);
                                }

                            }).show();
                } else {
                    JumpUtil.JumpToActivity(activity, QuavaLioCreateActivity.class, null);
                }
            }

        });
    }

}
