/*
 * Sends the two Huabei-related requests through the okRequest field inherited from
 * BaseRequestModel, using the same first argument 2 and differing only in URL and payload type.
 * Each JsonCallback forwards an exception to the caller's onErrorResponse and a parsed TwlResponse
 * to onResponse without inspecting or logging it. Callers therefore get a result only through
 * their callback, and they must check any business status inside the response themselves.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.HuabeiBalanceBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.IGetHuabeiBalanceContract;

import java.io.IOException;
import java.util.Map;

/*==============================================================================
文件名: GetHuabeiBalanceModel.java 
功能描述: 获取花呗账户余额接口处理类
============================================================================*/

public class GetHuabeiBalanceModel extends BaseRequestModel implements IGetHuabeiBalanceContract.IModel {

	/**
	 * The tag is handed to BaseRequestModel, which also provides the okRequest field used below.
	 */
	public GetHuabeiBalanceModel(String tag) {
		super(tag);
	}


	@Override
	public void getHuabeiBalance(Map<String, String> paramMap, final ICallBackV2<TwlResponse<HuabeiBalanceBean>> callBack) {
		// The result reaches callBack only through the two JsonCallback methods below, never as a
		// return value.
		okRequest.request(2, ApiUrls.huabeiBalanceUrl, paramMap, new JsonCallback<TwlResponse<HuabeiBalanceBean>>() {
			@Override
			public void onFailure(Exception e) {
				callBack.onErrorResponse(e);
			}

			@Override
			public void onResponse(TwlResponse<HuabeiBalanceBean> response) throws IOException {
				// The response is passed on untouched; a business-level failure inside it still
				// arrives here, not through onErrorResponse.
				callBack.onResponse(response);
			}
		});
    }
    @Override
    public void getOverdueSettlementCycleForHB(Map<String, String> paramMap,final ICallBackV2<TwlResponse<Long>> callBack) {
        // Same pattern as getHuabeiBalance, but against overdueSettlementCycleUrl with a Long
        // payload.
        okRequest.request(2, ApiUrls.overdueSettlementCycleUrl, paramMap, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
