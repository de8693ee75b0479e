/*
 * Loads the manufacturers and car models under one brand, gives each model a display name and an
 * id path, and hands the groups to the model view. qryModelData shows loading before the request
 * and hides it on each outcome. saveCarHistory records a chosen model in CarHistoryCache and reads
 * the allName and parentIds values that qryModelData sets.
 */
package app.weex.category;

import android.content.Context;

import app.cache.CarHistoryCache;
import app.cache.ListUtils;
import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarBrandTopBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCarHistoryBean;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCarModelContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeexCarModelPresenter implements IWeexCarModelContract.IModelPresenter {
    private static final String TAG = "WeexCarModelPresenter";
    private Context context;
    private HttpRequest httpRequest;
    private IWeexCarModelContract.ICarModelView view;

    public WeexCarModelPresenter(Context context, IWeexCarModelContract.ICarModelView view) {
        this.context = context;
        this.view = view;
        httpRequest = new HttpRequest(TAG);
    }

    @Override
    public void qryModelData(int categoryId, String shortCut) {
        view.showLoading();
        Map params = new HashMap();
        // The categoryId argument is sent under the key carBrandId.
        params.put("carBrandId", categoryId);
        httpRequest.request(2, ApiUrls.carGroupManufacturerUrl, params, new JsonCallback<TwlResponse<List<CarBrandTopBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CarBrandTopBean>> o) throws IOException {
                TwlResponse response = (TwlResponse) o;
                handleModelResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failure shows the retry text, while a rejected reply below shows the
                // no-data text.
                view.showModelEmpty(context.getResources().getString(R.string.net_error_retry));
                view.hideLoading();
            }

            public void handleModelResponse(TwlResponse<List<CarBrandTopBean>> response) throws IOException {
                if (ResponseUtil.checkResponse(context, response)) {
                    // A rejected reply shows the no-data text and hides loading in this branch,
                    // because the shared hideLoading call further down sits only in the other
                    // branch.
                    view.showModelEmpty(context.getResources().getString(R.string.net_no_data));
                    view.hideLoading();
                } else {
                    if (ListUtils.isEmpty(response.getInfo())) {
                        view.showModelEmpty(context.getResources().getString(R.string.net_no_data));
                    } else {
                        // tempData ends up holding the same group objects as the reply, in the
                        // same order, each with its models changed in place.
                        List<CarBrandTopBean> tempData = new ArrayList<>();
                        List<CarBrandTopBean> carBrandTopBeans = response.getInfo();
                        for (CarBrandTopBean carBrandTopBean : carBrandTopBeans) {
                            List<CarBrandBean> carCategoryROs = carBrandTopBean.getCarCategoryROs();
                            for (CarBrandBean carModelInfo : carCategoryROs) {
                                // The display name is the manufacturer and the model name joined
                                // by a space; for example, manufacturer M and model X give "M X".
                                carModelInfo.setAllName(carModelInfo.getManufacturer() + " " + carModelInfo.getCarCategoryName());
                                // The id path is the parent id, a comma and the model's own id;
                                // for example, parent 12 and model 345 give "12,345".
                                carModelInfo.setParentIds(carModelInfo.getParentId() + "," + carModelInfo.getCarCategoryId());
                            }
                            tempData.add(carBrandTopBean);
                        }
                        view.showModelData(tempData);
                    }
                    // Reached from both the empty and the filled branch, so loading is hidden once
                    // per accepted reply.
                    view.hideLoading();
                }
            }
        });
    }

    /**
     * Builds the history entry from allName plus a space plus the model name, along with the model
     * id and the parentIds path, then hands it to CarHistoryCache.addHistory.
     */
    public void saveCarHistory(CarBrandBean carBrandBean) {
        //保存数据
        WeexCarHistoryBean weexCarHistoryBean = new WeexCarHistoryBean(carBrandBean.getAllName() + " " + carBrandBean.getCarCategoryName(), carBrandBean.getCarCategoryId(), carBrandBean.getParentIds());
        CarHistoryCache.addHistory(weexCarHistoryBean);
    }

    @Override
    public void cancelRequest() {
        httpRequest.cancleReqest();
    }

}
