/*
 * Pages through insurance records matching the typed text and supplies the adapter that lists
 * them. getResultData sends the page size, the page number and the search text to the paged
 * insurance query. It then passes the page's result list to the load callback. On failure it only
 * calls the callback's error method.
 */
package app.search.impl;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.InsuranceRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceListBean;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ILoadCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ISearchResult;

import app.config.ApiUrls;
import app.config.AppConstants;

import java.io.IOException;
import java.util.HashMap;

/**
 * @Describe 查询保险信息列表
 */
public class InsuranceSearch implements ISearchResult {
    public static final String TAG = "InsuranceSearchResult";

    @Override
    public void getResultData(String keyWord, String pageIndex, final ILoadCallBack loadCallBack) {
        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        param.put("pageNo", String.valueOf(pageIndex));
        // The typed keyword is sent under the name plateNumber rather than keyWord, and no store
        // id is added to this request.
        param.put("plateNumber", keyWord);
        new HttpRequest(TAG).request(
                2,
                ApiUrls.storeInsurancePagedQueryUrl,
                param,
                new JsonCallback<TwlResponse<InsuranceListBean>>() {
                    @Override
                    public void onResponse(TwlResponse<InsuranceListBean> response) throws IOException {
                        TwlResponse<InsuranceListBean> twlResponse = response;
                        // The info object is the page itself; only its result list is forwarded to
                        // the callback.
                        InsuranceListBean page = twlResponse.getInfo();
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
        return new InsuranceRVAdapter();
    }
}
