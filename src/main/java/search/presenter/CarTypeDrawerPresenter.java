/*
 * Drives a three-level drill-down of car choices for a drawer view: first all brands flattened
 * from their groups, then the manufacturer categories of one brand, then the child models of one
 * category. Each load sends one request through the shared HttpRequest. A network failure shows a
 * retry message and an error response shows a no-data message. On success the level's list is kept
 * in a public field, carType is set, and the list goes to the view. backInitData later redisplays
 * a kept list without a new request, so it needs the matching load to have succeeded first.
 */
package search.presenter;

import android.content.Context;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarBrandChildBean;
import com.lordera.qichechaoren_business.find.bean.CarBrandTopBean;
import com.lordera.qichechaoren_business.find.bean.CarParentBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeGroupBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.search.ISearchCarTypeContract;

import app.config.ApiUrls;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarTypeDrawerPresenter implements ISearchCarTypeContract.IFindPresenter {
    /**
     * Passed to HttpRequest and also used as the log tag.
     */
    private static final String TAG = "FindDrawerPresenter";
    private Context context;
    private ISearchCarTypeContract.IFindView view;
    private HttpRequest request;
    /**
     * Cached lists for the three levels. Each is replaced whole on a successful load, never
     * appended, so backInitData shows exactly the last result of that level.
     */
    public List<CarTypeGroupBean> carTypeGroups = new ArrayList<>();
    public List<CarParentBean> serviceGroups = new ArrayList<>();
    public List<CarParentBean> childGroups = new ArrayList<>();
    /**
     * Level codes. carType holds TYPE_GROUP or a server-supplied category type, and the switches
     * compare those types against TYPE_CATEGORY and TYPE_SUB_CATEGORY.
     */
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_BRAND = 2;
    public static final int TYPE_CATEGORY = 3;
    public static final int TYPE_SUB_CATEGORY = 4;
    /**
     * Level currently shown. It is set on every successful load and on every handled back step.
     */
    public int carType;

    public CarTypeDrawerPresenter(ISearchCarTypeContract.IFindView view) {
        this.view = view;
        // The context is read once here and is used later only to resolve message strings.
        context = this.view.getContext();
        request = new HttpRequest(TAG);
    }

    @Override
    public void loadCarBrandData() {
        Map<String, String> params = new HashMap<>();
        request.request(2, ApiUrls.groupCarBrandListUrl, params, new JsonCallback<TwlResponse<List<CarTypeGroupBean>>>() {
            @Override
            public void onFailure(Exception e) {
                view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
            }

            @Override
            public void onResponse(TwlResponse<List<CarTypeGroupBean>> response) throws IOException {
                handleBrandResponse(response);
            }

            public void handleBrandResponse(TwlResponse<List<CarTypeGroupBean>> info) throws IOException{
                // A true result from checkResponse is treated as an error response, so the data
                // branch is the else.
                if (ResponseUtil.checkResponse(context, info)) {
                    Logger2.e(TAG, "code====>" + info.getCode() + "msg====>" + info.getMsg());
                    view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                } else {
                    // The brand level always sets carType to TYPE_GROUP, whatever the group
                    // contents are.
                    carTypeGroups = info.getInfo();
                    carType = TYPE_GROUP;
                    showCarBrands(carTypeGroups);
                }
            }
        });
    }

    @Override
    public void loadCarServiceData(String carBrandId, final String carBrand) {
        Map<String, String> params = new HashMap<>();
        params.put("carBrandId", carBrandId);
        request.request(2, ApiUrls.carGroupManufacturerUrl, params, new JsonCallback<TwlResponse<List<CarBrandTopBean>>>() {
            @Override
            public void onFailure(Exception e) {
                view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
            }

            @Override
            public void onResponse(TwlResponse<List<CarBrandTopBean>> response) throws IOException {
                handleServiceResponse(response);
            }

            public void handleServiceResponse(TwlResponse<List<CarBrandTopBean>> info) throws IOException{
                if (ResponseUtil.checkResponse(context, info)) {
                    Logger2.e(TAG, "code====>" + info.getCode() + "msg====>" + info.getMsg());
                    view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                } else {
                    List<CarParentBean> carBrandBeanslist = new ArrayList<>();
                    for (CarBrandTopBean carBrandBeen : info.getInfo()) {
                        for (CarBrandBean b : carBrandBeen.getCarCategoryROs()) {
                            // Display name is manufacturer, a space, then category name; for
                            // example "M1" and "C1" give "M1 C1".
                            b.setAllName(b.getManufacturer() + " " + b.getCarCategoryName());
                        }
                        // Every parent entry gets the same title, the carBrand passed by the
                        // caller, not a name from the response.
                        CarParentBean carTopBean = new CarParentBean(carBrand, false, carBrandBeen.getCarCategoryROs());
                        carBrandBeanslist.add(carTopBean);
                    }
                    // Only the first parent's children are checked. If they are empty, no-data is
                    // shown even when later parents have entries. This guard also keeps the
                    // get(0).get(0) below in range.
                    if (carBrandBeanslist.isEmpty() || carBrandBeanslist.get(0).getBrandChildren().isEmpty()) {
                        view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                        return;
                    }
                    serviceGroups = carBrandBeanslist;
                    // The level code comes from the first child of the first parent. It is a
                    // server value, not TYPE_BRAND.
                    carType = serviceGroups.get(0).getBrandChildren().get(0).getCarCategoryType();
                    view.initCarServiceAndChildView(serviceGroups);
                }
            }
        });
    }

    @Override
    public void loadCarServiceChildData(String brandId, final String carBrand) {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", brandId);
        request.request(2, ApiUrls.carModelsListUrl, params, new JsonCallback<TwlResponse<CarBrandChildBean>>() {
            @Override
            public void onFailure(Exception e) {
                view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
            }

            @Override
            public void onResponse(TwlResponse<CarBrandChildBean> response) throws IOException {
                handleServiceChildResponse(response);
            }

            public void handleServiceChildResponse(TwlResponse<CarBrandChildBean> info) throws IOException{
                if (ResponseUtil.checkResponse(context, info)) {
                    Logger2.e(TAG, "code====>" + info.getCode() + "msg====>" + info.getMsg());
                    view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                } else {
                    List<CarParentBean> newCarTopBeans = new ArrayList<>();
                    // The first entry's category type picks the branch for the whole list. Any
                    // type other than 3 or 4 matches no case, so nothing is shown and carType is
                    // unchanged.
                    switch (info.getInfo().getCarCategoryROs().get(0).getCarCategoryType()) {
                        case TYPE_CATEGORY:
                            for (CarBrandBean carCategory : info.getInfo().getCarCategoryROs()) {
                                carCategory.setAllName(carBrand + " " + carCategory.getCarCategoryName());
                            }
                            newCarTopBeans.add(new CarParentBean(carBrand, false, info.getInfo().getCarCategoryROs()));
                            // Only TYPE_CATEGORY results are cached in childGroups, so
                            // backInitData can return to them. TYPE_SUB_CATEGORY results below are
                            // shown but not cached.
                            childGroups = newCarTopBeans;
                            carType = childGroups.get(0).getBrandChildren().get(0).getCarCategoryType();
                            view.initCarServiceAndChildView(childGroups);
                            break;
                        case TYPE_SUB_CATEGORY:
                            for (CarBrandBean car : info.getInfo().getCarCategoryROs()) {
                                car.setAllName(carBrand + " " + car.getCarCategoryName());
                            }
                            newCarTopBeans.add(new CarParentBean(carBrand, false, info.getInfo().getCarCategoryROs()));
                            carType = newCarTopBeans.get(0).getBrandChildren().get(0).getCarCategoryType();
                            view.initCarServiceAndChildView(newCarTopBeans);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void cancelRequest() {
        request.cancleReqest();
    }

    @Override
    public void backInitData(int type) {
        // The caller passes the level it is leaving, and subtracting one selects the level to
        // show. For example 4 gives 3, which redisplays childGroups, and 2 gives 1, which
        // redisplays the brand list. Values 1 and 5 or above match no case and do nothing.
        switch (type - 1) {
            case TYPE_GROUP:
                carType = TYPE_GROUP;
                showCarBrands(carTypeGroups);
                break;
            case TYPE_BRAND:
                // Needs a prior successful loadCarServiceData. An empty serviceGroups would make
                // get(0) throw.
                carType = serviceGroups.get(0).getBrandChildren().get(0).getCarCategoryType();
                view.initCarServiceAndChildView(serviceGroups);
                break;
            case TYPE_CATEGORY:
                carType = childGroups.get(0).getBrandChildren().get(0).getCarCategoryType();
                view.initCarServiceAndChildView(childGroups);
                break;
        }

    }


    /**
     * 将各分组中的车型品牌合并为一个列表并展示
     */
    void showCarBrands(List<CarTypeGroupBean> carBrandTopList) {
        // Concatenates the groups' entries in group order, keeping each group's own order, into
        // one list for the brand view.
        List<CarTypeBean> list = new ArrayList<>();
        for (CarTypeGroupBean carBrandTopBean : carBrandTopList) {
            for (CarTypeBean carBrandBean : carBrandTopBean.getCarCategoryROs()) {
                list.add(carBrandBean);
            }
        }
        view.initCarBrandView(list);
    }

}
