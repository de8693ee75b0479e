/*
 * Searches stock items page by page and supplies the adapter that lists them. getResultData posts
 * the keyword, the fixed page size and the page number to the item query endpoint. The response's
 * info page hands its result list to the load callback. A failed request only calls the callback's
 * error method.
 */
package app.search.impl;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.StockRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.StockGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ILoadCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ISearchResult;

import app.config.ApiUrls;
import app.config.AppConstants;

import java.io.IOException;
import java.util.HashMap;

/**
 * @Describe 搜索库存信息结果
 */
public class StockSearch implements ISearchResult {
    private static final String TAG = "StockSearchResult";

    @Override
    public void getResultData(String keyWord, String pageIndex, final ILoadCallBack loadCallBack) {
        HashMap<String, String> param = new HashMap<>();
        // The search text is sent under the name queryOption rather than keyWord, and no store id
        // accompanies it.
        param.put("queryOption", keyWord);
        param.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        param.put("pageNo", String.valueOf(pageIndex));
        new HttpRequest(TAG).request(2,
                ApiUrls.queryItemInfoForAppUrl, param, new JsonCallback<TwlResponse<StockGoodsBean>>() {
                    @Override
                    public void onResponse(TwlResponse<StockGoodsBean> response) throws IOException {
                        TwlResponse<StockGoodsBean> twlResponse = response;
                        // The info object is one page of goods; the callback receives its result
                        // list, not the page.
                        StockGoodsBean page = twlResponse.getInfo();
                        loadCallBack.callBack(page.getResultList());
                    }

                    @Override
                    public void onFailure(Exception e) {
                        loadCallBack.error();
                    }
                });
    }

    @Override
    public BaseRVAdapter createAdapter() {
        return new StockRVAdapter();
    }
}
