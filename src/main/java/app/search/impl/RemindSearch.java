/*
 * Searches business reminders page by page and supplies the adapter that lists them. getResultData
 * sends the keyword, the fixed page size and the page number to the paged reminder endpoint. It
 * forwards the page's result list to the load callback. If the request fails, it calls the
 * callback's error method without logging.
 */
package app.search.impl;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.RemindListAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.RemindListBean;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ILoadCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ISearchResult;

import app.config.ApiUrls;
import app.config.AppConstants;

import java.io.IOException;
import java.util.HashMap;

/**
 * @Describe 搜索业务提醒结果
 */
public class RemindSearch implements ISearchResult {
    public static final String TAG = "RemindSearchResult";

    @Override
    public void getResultData(String keyWord, String pageIndex, final ILoadCallBack loadCallBack) {
        HashMap<String, String> param = new HashMap<>();
        // This endpoint expects the lowercase name keyword, and no store id is sent with it.
        param.put("keyword", keyWord);
        param.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        // The page index goes in as given, without String.valueOf. A null therefore stays null in
        // the map instead of becoming the text "null" as in the other searches.
        param.put("pageNo", pageIndex);
        new HttpRequest(TAG).request(2,
                ApiUrls.pagedRemindUrl, param, new JsonCallback<TwlResponse<RemindListBean>>() {
                    @Override
                    public void onResponse(TwlResponse<RemindListBean> response) throws IOException {
                        TwlResponse<RemindListBean> twlResponse = response;
                        RemindListBean page = twlResponse.getInfo();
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
        return new RemindListAdapter();
    }
}
