package com.lordera.qichechaoren_business.cityactivities.presenter;

import android.content.Context;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Request;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.bean.OldActListBean;
import com.lordera.qichechaoren_business.cityactivities.contract.ActListPresenter;
import com.lordera.qichechaoren_business.cityactivities.contract.ActListView;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.Constants;

/**
 * Loads the first page of the platform activities that the store can join (the list whose rows
 * carry the sign-up buttons) under the list's request tag.
 */
public class ActListPresenterImpl implements ActListPresenter {

    private Context context;
    private String tag;
    private ActListView view;

    public ActListPresenterImpl(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void attachView(ActListView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", "1");
        params.put("pageSize", String.valueOf(Constants.PAGE_SIZE));
        GsonRequest<TwlResponse<List<OldActListBean>>> request = new GsonRequest<>(Request.Method.POST,
                ApiUrls.joinedPromotionUrl, params, new TypeToken<TwlResponse<List<OldActListBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<OldActListBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<OldActListBean>> response) {
                if (ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())) {
                    view.showLoadFailed();
                } else {
                    view.showActivities(response.getInfo());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.showLoadFailed();
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
