/*
 * Queries stock goods by posting the caller's map to a single item-info URL through the inherited
 * okRequest. The StockGoodsBean response or the exception is relayed to the caller's callback with
 * no logging and no changes.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.StockGoodsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ISearchStockContract;

import java.io.IOException;
import java.util.Map;

/***
 *   库存商品获取数据的model
 */

public class SearchStockModel extends BaseRequestModel implements ISearchStockContract.IModel {


    public SearchStockModel(String tag) {
        super(tag);
    }

    @Override
    public void queryItemInfoForApp(Map<String, String> map, final ICallBackV2<TwlResponse<StockGoodsBean>> iCallBackV2) {
        // Search terms and paging come entirely from map, and an empty map is sent as it is.
        okRequest.request(2, ApiUrls.queryItemInfoForAppUrl, map, new JsonCallback<TwlResponse<StockGoodsBean>>() {
            @Override
            public void onFailure(Exception errorinfo) {
                iCallBackV2.onErrorResponse(errorinfo);
            }

            @Override
            public void onResponse(TwlResponse<StockGoodsBean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }
}
