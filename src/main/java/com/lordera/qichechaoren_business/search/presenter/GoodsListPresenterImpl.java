/*
 * Forwards each goods-list request to SearchGoodsListModel with a SimpleCallBack that screens the
 * answer before it reaches SearchResultView. The goods page is always reported back when it fails
 * or carries an error code, while the fake-count and attribute answers pass through isUsable and
 * are otherwise dropped. The view and model are set once in the constructor and shared by all
 * three callbacks.
 */
package com.lordera.qichechaoren_business.search.presenter;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.CategoryIdBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.GoodsListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.search.contract.GoodsListPresenter;
import com.lordera.qichechaoren_business.search.contract.SearchResultView;
import com.lordera.qichechaoren_business.search.model.SearchGoodsListModel;

import java.util.List;
import java.util.Map;

/**
 * {@link GoodsListPresenter} on {@link SearchGoodsListModel}; every request carries the tag given
 * here, so the screen cancels them with that tag. A goods page that fails (network or error code)
 * reaches the view with code -404; failed category and attribute requests are dropped.
 */
public class GoodsListPresenterImpl implements GoodsListPresenter {

    private final SearchResultView view;
    private final SearchGoodsListModel model;

    public GoodsListPresenterImpl(SearchResultView view, String tag) {
        this.view = view;
        this.model = new SearchGoodsListModel(tag);
    }

    @Override
    public void requestGoods(Map<String, String> params) {
        model.getGoodsListByCondition(params, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast expects this call to deliver a GoodsListResponse; a null response
                // returns early, so the view is not told anything in that case.
                GoodsListResponse goods = (GoodsListResponse) response;
                if (goods == null) {
                    return;
                }
                // When checkResponseCode returns true, the response is kept but its code is
                // rewritten to -404, so an error code from the server and a network failure look
                // the same to onGoodsLoaded.
                if (ResponseUtil.checkResponseCode(null, goods.getCode(), goods.getMsg())) {
                    goods.setCode(-404);
                }
                view.onGoodsLoaded(goods);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure still reaches the view, as an empty response with code -404.
                GoodsListResponse goods = new GoodsListResponse();
                goods.setCode(-404);
                view.onGoodsLoaded(goods);
            }
        });
    }

    @Override
    public void requestFakeCount(Map<String, String> params) {
        model.getCategorysByFakeCategoryId(params, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                // Only a usable answer reaches onFakeCountLoaded; otherwise this request ends
                // without a call to the view.
                if (isUsable(response)) {
                    view.onFakeCountLoaded((TwlResponse<List<CategoryIdBean>>) response);
                }
            }
        });
    }

    @Override
    public void requestCategories(Map<String, String> params) {
        // Asks for the attributes of the category and hands a usable answer to onAttrsLoaded, not
        // to onCategoriesLoaded.
        model.getAttrsByCategoryId(params, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                if (isUsable(response)) {
                    view.onAttrsLoaded((TwlResponse<List<AttrsBean>>) response);
                }
            }
        });
    }

    /**
     * True only for a non-null response for which checkResponseCode returns false; both category
     * requests use it, so they drop bad answers in the same way.
     */
    private static boolean isUsable(BaseResponse response) {
        return response != null
                && !ResponseUtil.checkResponseCode(null, response.getCode(), response.getMsg());
    }
}
