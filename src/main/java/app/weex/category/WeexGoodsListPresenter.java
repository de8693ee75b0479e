/*
 * Loads goods matching the conditions in a map the caller builds, and shows either the returned
 * goods group or an empty view. The map is sent exactly as given, so the caller chooses every key.
 * Loading is shown before the request and hidden first in each outcome.
 */
package app.weex.category;

import android.content.Context;

import app.cache.ListUtils;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.libraryweex.base.UrlConstants;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexGoodsGroupBean;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexGoodsListContract;

import java.io.IOException;
import java.util.Map;

public class WeexGoodsListPresenter implements IWeexGoodsListContract.IPresenter {

    private static final String TAG = "WeexGoodsListPresenter";
    private Context context;
    private HttpRequest httpRequest;
    private IWeexGoodsListContract.IView view;

    public WeexGoodsListPresenter(Context context, IWeexGoodsListContract.IView view) {
        this.context = context;
        httpRequest = new HttpRequest(TAG);
        this.view = view;
    }


    @Override
    public void loadGoodsList(Map<String, Object> map) {
        view.showLoading();
        // The caller's map goes straight into the request, so its keys and values must already be
        // in the form the goods URL expects.
        httpRequest.request(1, UrlConstants.GOODS_BY_CONDITION_URL, map, new JsonCallback<TwlResponse<WeexGoodsGroupBean>>() {
            @Override
            public void onResponse(TwlResponse<WeexGoodsGroupBean> o) throws IOException {
                TwlResponse response = (TwlResponse) o;
                handleGoodsResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failure logs the exception message, hides loading and shows the retry
                // text.
                Logger2.errorTag(TAG, e.getMessage());
                view.hideLoading();
                view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
            }

            public void handleGoodsResponse(TwlResponse<WeexGoodsGroupBean> response) throws IOException {
                // Loading is hidden before any branch, so every reply path leaves it off.
                view.hideLoading();
                if (ResponseUtil.checkResponse(context, response)) {
                    // A rejected reply shows the no-data text, the same as an empty result.
                    view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                } else {
                    // A null info and an info whose data list ListUtils.isEmpty rejects both count
                    // as empty, so showGoodsData only receives a group with data.
                    if (response.getInfo() == null || ListUtils.isEmpty(response.getInfo().getData())) {
                        view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                    } else {
                        view.showGoodsData(response.getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void cancelRequest() {
        httpRequest.cancleReqest();
    }
}
