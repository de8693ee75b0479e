/*
 * Starts a credit repayment by posting the caller's params to the start-repayment endpoint through
 * the inherited okRequest. It returns a TwlResponse<CreatRepayRecordBean> to the caller's
 * ICallBackV2, and logs failures under the model's tag before forwarding them.
 */
package com.lordera.qichechaoren_business.store.wallet.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.wallet.IRePayContract;
import com.lordera.qichechaoren_business.store.wallet.bean.CreatRepayRecordBean;

import java.io.IOException;
import java.util.Map;

public class RepayModel extends BaseRequestModel implements IRePayContract.IModel {
    public RepayModel(String tag) {
        super(tag);
    }


    @Override
    public void startCreditRepayment(Map<String, String> params, ICallBackV2<TwlResponse<CreatRepayRecordBean>> iCallBackV2) {
        okRequest.request(2, ApiUrls.startCreditRepaymentUrl, params, new JsonCallback<TwlResponse<CreatRepayRecordBean>>() {
            @Override
            public void onFailure(Exception e) {
                // The error is written to the log with this model's tag first, then forwarded
                // unchanged, so the caller still decides how to present it.
                Logger2.error(RepayModel.this.tag, "MemberCardDetailModel+getVipCardAndRechargeListByUserId+errorinfo:" + e.getMessage(), new Object[0]);
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CreatRepayRecordBean> response) throws IOException {
                // A successful response is handed on as it is, and any check of its contents is
                // left to the caller.
                iCallBackV2.onResponse(response);
            }
        });

    }
}
