/*
 * Drives a three-level car picker drawer. A brand request fills brandList, and a child request for
 * a chosen entry returns either series or models. backInitData shows a stored level again. Both
 * loaders send one parameter map through the shared HttpRequest and handle the reply in an
 * anonymous JsonCallback, which either shows an empty view with a message or names each entry and
 * hands the list to initCarBrandView. brandList, seriesList and carType are shared by the
 * callbacks and backInitData, so going back only works for a level that has already loaded
 * successfully.
 */
package app.find;

import android.content.Context;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.find.IFindDrawerContract;
import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarBrandChildBean;
import com.lordera.qichechaoren_business.find.bean.CarBrandTopBean;
import com.lordera.qichechaoren_business.find.bean.CarParentBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;

import app.config.ApiUrls;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarDrawerPresenter implements IFindDrawerContract.IFindPresenter {
    /**
     * Level codes that are compared with getCarCategoryType of returned entries and, shifted by
     * one, with the level passed to backInitData.
     */
    public static final int TYPE_BRAND = 2;
    public static final int TYPE_SERIES = 3;
    public static final int TYPE_MODEL = 4;
    /**
     * The last brand and series levels that loaded successfully, kept so backInitData can show
     * them again without a new request.
     */
    public List<CarParentBean> brandList = new ArrayList<>();
    public List<CarParentBean> seriesList = new ArrayList<>();
    /**
     * Category type of the first entry in the list last handed to the view.
     */
    public int carType;

    private static final String TAG = "FindDrawerPresenter";
    private Context context;
    private IFindDrawerContract.IFindView view;
    private HttpRequest request;

    /**
     * The view must already have a context, because the presenter reads it once here for every
     * later string lookup.
     */
    public CarDrawerPresenter(IFindDrawerContract.IFindView view) {
        this.view = view;
        context = this.view.getContext();
        request = new HttpRequest(TAG);
    }

    @Override
    public void loadCarBrandData(String carTypeId,final String parentName) {
        Map<String, String> params = new HashMap<>();
        params.put("carBrandId", carTypeId);
        // Any failure reported to the callback shows the retry message, while a reply that
        // checkResponse flags shows the no-data message.
        request.request(2, ApiUrls.carGroupManufacturerUrl, params, new JsonCallback<TwlResponse<List<CarBrandTopBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CarBrandTopBean>> obj) throws IOException {
                onBrandResponse(obj);
            }

            @Override
            public void onFailure(Exception e) {
                view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
            }

            public void onBrandResponse(TwlResponse<List<CarBrandTopBean>> tr) throws IOException {
                if (ResponseUtil.checkResponse(context, tr)) {
                    Logger2.errorTag(TAG, "code====>" + tr.getCode() + "msg====>" + tr.getMsg(), new Object[0]);
                    view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                } else {
                    List<CarBrandTopBean> carBrandTops = tr.getInfo();
                    List<CarParentBean> parentBeans = new ArrayList<>();
                    // Each child gets a display name of manufacturer plus category name, and a
                    // comma path of its parent id and its own id: parentId 7 and id 12 give
                    // "7,12".
                    for (CarBrandTopBean top : carBrandTops) {
                        for (CarBrandBean carBrandRO : top.getCarCategoryROs()) {
                            carBrandRO.setAllName(carBrandRO.getManufacturer() + " " + carBrandRO.getCarCategoryName());
                            carBrandRO.setParentIds(carBrandRO.getParentId() + "," + carBrandRO.getCarCategoryId());
                        }
                        // Every top group is wrapped with the same parentName and false, so the
                        // drawer gets one section per group.
                        parentBeans.add(new CarParentBean(parentName,false,top.getCarCategoryROs()));
                    }
                    // Only the first group's children are checked here, and when this returns
                    // early the previous brandList stays in place.
                    if (parentBeans.isEmpty() || parentBeans.get(0).getBrandChildren().isEmpty()) {
                        view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                        return;
                    }
                    brandList = parentBeans;
                    carType = brandList.get(0).getBrandChildren().get(0).getCarCategoryType();
                    view.initCarBrandView(brandList);
                }
            }
        });
    }

    @Override
    public void loadCarChildData(String carTypeId, final String parentName, final String parentIds) {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", carTypeId);
        request.request(2, ApiUrls.carModelsListUrl, params, new JsonCallback<TwlResponse<CarBrandChildBean>>() {
            @Override
            public void onResponse(TwlResponse<CarBrandChildBean> obj) throws IOException {
                onChildResponse(obj);
            }

            @Override
            public void onFailure(Exception e) {
                view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
            }

            public void onChildResponse(TwlResponse<CarBrandChildBean> tr) throws IOException {
                if (ResponseUtil.checkResponse(context, tr)) {
                    Logger2.errorTag(TAG, "code====>" + tr.getCode() + "msg====>" + tr.getMsg(), new Object[0]);
                    view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                } else {
                    List<CarParentBean> parentBeans = new ArrayList<>();
                    // The level is read from the first child alone, so the whole reply is treated
                    // as that level; a type other than series or model leaves the view unchanged.
                    switch (tr.getInfo().getCarCategoryROs().get(0).getCarCategoryType()) {
                        case TYPE_SERIES:
                            for (CarBrandBean carBrandRO : tr.getInfo().getCarCategoryROs()) {
                                // Children are named after the passed parentName rather than a
                                // manufacturer, and their path extends the caller's parentIds:
                                // "7,12" plus id 30 gives "7,12,30".
                                carBrandRO.setAllName(parentName + " " + carBrandRO.getCarCategoryName());carBrandRO.setParentIds(parentIds + "," + carBrandRO.getCarCategoryId());
                            }
                            parentBeans.add(new CarParentBean(parentName,false,tr.getInfo().getCarCategoryROs()));
                            // Series are stored for going back, but models in the next case are
                            // shown without being kept, so backInitData can never return to a
                            // model level.
                            seriesList = parentBeans;
                            carType = seriesList.get(0).getBrandChildren().get(0).getCarCategoryType();
                            view.initCarBrandView(seriesList);
                            break;
                        case TYPE_MODEL:
                            for (CarBrandBean carBrandRO : tr.getInfo().getCarCategoryROs()) {
                                carBrandRO.setAllName(parentName + " " + carBrandRO.getCarCategoryName());carBrandRO.setParentIds(parentIds + "," + carBrandRO.getCarCategoryId());
                            }
                            parentBeans.add(new CarParentBean(parentName,false,tr.getInfo().getCarCategoryROs()));
                            carType = parentBeans.get(0).getBrandChildren().get(0).getCarCategoryType();
                            view.initCarBrandView(parentBeans);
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
    public void backInitData(int currentCarType) {
        // The argument is the level being left, so subtracting one picks the level to return to.
        // Leaving series (3) shows brandList, leaving models (4) shows seriesList, and any other
        // value does nothing.
        switch (currentCarType - 1) {
            case TYPE_BRAND:
                carType = brandList.get(0).getBrandChildren().get(0).getCarCategoryType();
                view.initCarBrandView(brandList);
                break;
            case TYPE_SERIES:
                carType = seriesList.get(0).getBrandChildren().get(0).getCarCategoryType();
                view.initCarBrandView(seriesList);
                break;
        }
    }
}
