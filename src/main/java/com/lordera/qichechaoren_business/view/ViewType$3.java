/*
 * Receives the type-list response requested by ViewType.requestData. When the response parses to a
 * non-empty info list, it stores the list as ViewType.goodTypes and calls bindData. The model,
 * target list and type captured at request time are handed back unchanged, so the asynchronous
 * binding fills the same list a direct call would have filled.
 */
package com.lordera.qichechaoren_business.view;

import com.lordera.qichechaoren_business.handler.TwlJsonHttpResponseHandler;
import com.lordera.qichechaoren_business.response.CommentGoodTypeListResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

class ViewType$3 extends TwlJsonHttpResponseHandler {
    final ViewType viewType;
    final int model;
    final ArrayList items;
    final int type;

    ViewType$3(ViewType viewType, int model, ArrayList items, int type) {
        this.viewType = viewType;
        this.model = model;
        this.items = items;
        this.type = type;
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommentGoodTypeListResponse mCommentGoodTypeListResponse = GsonUtils.fromJson(response.toString(), CommentGoodTypeListResponse.class);
        if(null != mCommentGoodTypeListResponse && null != mCommentGoodTypeListResponse.getInfo() && mCommentGoodTypeListResponse.getInfo().size() > 0) {
            // The first element of info is taken as the whole list of types; once it is set, later
            // requestData calls bind from it without a request.
            viewType.goodTypes = (List) mCommentGoodTypeListResponse.getInfo().get(0);
            viewType.model = model;
            viewType.bindData(items, type);
        }

    }
}
