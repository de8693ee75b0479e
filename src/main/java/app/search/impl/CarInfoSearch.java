/*
 * Searches a store's cars and cards page by page and supplies the adapter that renders them.
 * getResultData builds form parameters from the keyword, the page number, the fixed page size and
 * the session's store id. It posts them to the car-and-card endpoint and hands the page's result
 * list to the load callback. On failure it logs the message and reports through the callback's
 * error method. createAdapter returns a new CarInfoRVAdapter on each call.
 */
package app.search.impl;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.CarInfoRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.AppUserCarAndCardROV4Bean;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ILoadCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ISearchResult;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

import app.config.ApiUrls;
import app.config.AppConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 搜车牌信息结果
 */
public class CarInfoSearch implements ISearchResult {
    private static final String TAG = "CarInfoSearchResult";

    @Override
    public void getResultData(String keyWord, String pageIndex, final ILoadCallBack loadCallBack) {
        // String.valueOf turns a null page index into the text "null". keyWord is stored as given,
        // so a null keyword stays null in the map.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        requestParams.put("pageNo", String.valueOf(pageIndex));
        requestParams.put("storeId", String.valueOf(UserSession.getStoreId()));
        requestParams.put("keyWord", keyWord);
        new HttpRequest(TAG).request(
                2,
                ApiUrls.carAndCardsV4Url, requestParams, new JsonCallback<TwlResponse<AppUserCarAndCardROV4Bean>>() {
                    @Override
                    public void onResponse(TwlResponse<AppUserCarAndCardROV4Bean> response) throws IOException {
                        TwlResponse<AppUserCarAndCardROV4Bean> twlResponse = response;
                        loadCallBack.callBack(twlResponse.getInfo().getResultList());
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Logger2.errorTag(TAG, "OpenCardRecordModel+getCarUserCardsConsumeInfo+errorinfo:" + e.getMessage(), new Object[0]);
                        loadCallBack.error();
                    }
                });
    }

    @Override
    public BaseRVAdapter createAdapter() {
        return new CarInfoRVAdapter();
    }
}
