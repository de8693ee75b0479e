/*
 * Loads one page of repayment records by posting the caller's params to the repayment page
 * endpoint through the inherited okRequest. It forwards the TwlResponse<RepaymentRecordBean> or
 * the failure to the caller's ICallBackV2.
 */
package com.lordera.qichechaoren_business.store.wallet.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.wallet.IRepaymentRecordContract;
import com.lordera.qichechaoren_business.store.wallet.bean.RepaymentRecordBean;

import java.io.IOException;
import java.util.Map;

public class RepaymentRecordModel extends BaseRequestModel implements IRepaymentRecordContract.IModel {
    public RepaymentRecordModel(String tag) {
        super(tag);
    }

    @Override
    public void pageQueryRepayments(Map<String, String> params, ICallBackV2<TwlResponse<RepaymentRecordBean>> iCallBackV2) {
        // Paging keys come in the params map supplied by the caller; nothing here adds or checks
        // them.
        okRequest.request(2, ApiUrls.pageQueryRepaymentsUrl, params, new JsonCallback<TwlResponse<RepaymentRecordBean>>() {
            @Override
            public void onFailure(Exception e) {
                // The failure message is logged under this model's tag before the exception is
                // passed on unchanged, so it is recorded even when the caller ignores the error.
                Logger2.error(RepaymentRecordModel.this.tag, "MemberCardDetailModel+getVipCardAndRechargeListByUserId+errorinfo:" + e.getMessage(), new Object[0]);
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<RepaymentRecordBean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }
}
