/*
 * Loads grouped car brands for a brand picker and flattens them into two lists: brands from every
 * ordinary group, and brands from the group whose shortcut equals a fixed literal. getCarBrandList
 * shows the loading state until a reply or failure arrives. getCarHistory reads previously chosen
 * cars from CarHistoryCache without any network call.
 */
package app.weex.category;

import android.content.Context;
import android.text.TextUtils;

import app.cache.CarHistoryCache;
import app.cache.ListUtils;
import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeGroupBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCarBrandContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeexCarBrandPresenter implements IWeexCarBrandContract.ICarBrandPresenter {
    private static final String TAG = "WeexCarBrandPresenter";

    private Context context;
    private HttpRequest httpRequest;
    private IWeexCarBrandContract.ICarBrandView view;

    public WeexCarBrandPresenter(Context context, IWeexCarBrandContract.ICarBrandView view) {
        this.context = context;
        this.view = view;
        httpRequest = new HttpRequest(TAG);
    }

    @Override
    public void getCarBrandList() {
        view.showLoading();
        // No parameters are sent; the whole grouped list comes back in one reply.
        httpRequest.request(2, ApiUrls.groupCarBrandListUrl, new HashMap(), new JsonCallback<TwlResponse<List<CarTypeGroupBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CarTypeGroupBean>> o) throws IOException {
                TwlResponse response = (TwlResponse) o;
                handleCarTypeResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failure shows the retry text before loading is hidden.
                view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
                view.hideLoading();

            }

            public void handleCarTypeResponse(TwlResponse<List<CarTypeGroupBean>> response) throws IOException {
                // A rejected reply and an empty list both end in showEmptyView, the first with the
                // retry text and the second with the no-data text.
                if (ResponseUtil.checkResponse(context, response)) {
                    view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
                } else {
                    if (ListUtils.isEmpty(response.getInfo())) {
                        view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                    } else {
                        showCarTypes(response.getInfo());
                    }
                }
                // hideLoading runs after every reply branch, including the rejected one.
                view.hideLoading();
            }
        });
    }

    @Override
    public void cancelRequest() {
        httpRequest.cancleReqest();
    }

    /**
     * Walks each group and its brands in order, so both output lists keep server order; for
     * example, groups A[a1,a2] and the matching group [h1] give result [a1,a2] and hotCars [h1].
     */
    private void showCarTypes(List<CarTypeGroupBean> info) {
        List<CarTypeBean> result = new ArrayList<>();
        List<CarTypeBean> hotCars = new ArrayList<>();
        for (CarTypeGroupBean carTypeGroupBean : info) {
            List<CarTypeBean> carCategoryROs = carTypeGroupBean.getCarCategoryROs();
            for (CarTypeBean carTypeBean : carCategoryROs) {
                // TextUtils.equals accepts a null shortcut, and a group without one counts as
                // ordinary.
                if (!TextUtils.equals(carTypeGroupBean.getShortCut(), "热门")) {
                    result.add(carTypeBean);
                } else {
                    // Only brands from the matching group get the group's shortcut copied onto
                    // them; ordinary brands keep whatever shortcut they arrived with.
                    carTypeBean.setShortCut(carTypeGroupBean.getShortCut());
                    hotCars.add(carTypeBean);
                }
            }

        }
        view.showCarBrandList(result, hotCars);
    }

    /**
     * History is served at once from the cache, with no loading state and no request.
     */
    @Override
    public void getCarHistory() {
        //获取缓存中的历史选车数据
        view.showCarHistory(CarHistoryCache.getHistory());
    }
}
