/*
 * Loads the child models under one parent model, labels each with an id path and a display name
 * taken from the caller, and passes the labelled result to the view. Each outcome, whether
 * transport failure, rejected reply, empty reply or data, ends in hideLoading after the matching
 * view call.
 */
package app.weex.category;

import android.content.Context;

import app.cache.ListUtils;
import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarBrandChildBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCarModelSubContract;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeexCarModelSubPresenter implements IWeexCarModelSubContract.ICarModelSubPresenter {
    private static final String TAG = "WeexCarModelSubPresenter";

    private Context context;
    private HttpRequest httpRequest;
    private IWeexCarModelSubContract.ICarModelSubView view;

    public WeexCarModelSubPresenter(Context context, IWeexCarModelSubContract.ICarModelSubView view) {
        this.context = context;
        this.view = view;
        httpRequest = new HttpRequest(TAG);
    }

    @Override
    public void qryCarModelSubData(int categoryId, String allNames, String allName) {
        view.showLoading();
        Map params = new HashMap();
        // The categoryId argument is sent under the key parentId.
        params.put("parentId", categoryId);
        httpRequest.request(2, ApiUrls.carModelsListUrl, params, new JsonCallback<TwlResponse<CarBrandChildBean>>() {
            @Override
            public void onResponse(TwlResponse<CarBrandChildBean> o) throws IOException {
                TwlResponse response = (TwlResponse) o;
                handleModelSubResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failure shows the retry text; a rejected or empty reply shows the
                // no-data text instead.
                view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
                view.hideLoading();
            }

            public void handleModelSubResponse(TwlResponse<CarBrandChildBean> response) throws IOException {
                if (ResponseUtil.checkResponse(context, response)) {
                    view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                    view.hideLoading();
                } else {
                    CarBrandChildBean result = response.getInfo();
                    // A null info object and an empty child list both count as no data, so the
                    // loop below never sees a null info.
                    if (result == null || ListUtils.isEmpty(result.getCarCategoryROs())) {
                        view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                        view.hideLoading();
                    } else {
                        List<CarBrandBean> carCategoryROs = response.getInfo().getCarCategoryROs();
                        for (CarBrandBean carModelInfo : carCategoryROs) {
                            // Each child's path is the caller's prefix, a comma and its own id;
                            // for example, prefix "12,345" and child 678 give "12,345,678".
                            carModelInfo.setParentIds(allNames + "," + carModelInfo.getCarCategoryId());
                            // Every child gets the same display name from the caller, unchanged.
                            carModelInfo.setAllName(allName);
                        }
                        // The same list is set back on result, so the view receives the labelled
                        // children inside the original info object.
                        result.setCarCategoryROs(carCategoryROs);
                        view.showCarModelSubData(response.getInfo());
                        view.hideLoading();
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
