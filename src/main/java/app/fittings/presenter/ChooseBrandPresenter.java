/*
 * Looks up the vehicles matching a VIN and routes the result to the view according to how many
 * come back. getVechieListByVin builds its own request map, passes it to the model, and parses the
 * reply through ResponseParser into a VehicleListResBean. More than one vehicle goes to
 * getVechieListByVinSuc and exactly one to getVechieOneListByVinSuc. No bean, a null or empty
 * list, or data that cannot be parsed all end in fail(-2).
 */
package app.fittings.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.ResultJsonBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.VehicleListResBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.ChooseBrandContract;
import com.lordera.qichechaoren_business.workorder.search_fittings.model.ChooseBrandModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.fittings.parser.ResponseParser;

public class ChooseBrandPresenter extends BasePresenter<ChooseBrandContract.View, ChooseBrandContract.Model> implements ChooseBrandContract.Presenter {

    public ChooseBrandPresenter(ChooseBrandContract.View mView) {
        super(mView);
        this.model = new ChooseBrandModel(mView.getViewTag());
    }

    @Override
    public void searchPriceByCarBrandId(Map<String, String> requestMap) {

    }

    @Override
    public void getVechieListByVin(String vinCode) {
        // Both keys are fixed here, so callers supply only the VIN; templateCode carries the API
        // path of the VIN query.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("vinCode", vinCode);
        requestMap.put("templateCode", "/api/datacenter/queryCarDataByVinCode");
        model.getVechieListByVin(requestMap, new ICallBackV2() {


            @Override
            public void onResponse(BaseResponse response) {
                handleResponse(((TwlResponse) response));
            }

            public void handleResponse(TwlResponse<String> response) {

                // Tested before ResponseUtil screening, unlike in the other presenters, so a
                // 100031 reply reaches timesOrMoneyNotEnough even if checkResponse would reject
                // it; the null check guards the getCode call.
                if (response != null && response.getCode() == 100031) {// 次数不足或者业务币不足
                    view.timesOrMoneyNotEnough();
                    return;
                }
                if (ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.fail(-1);
                    return;
                }

                try {
                    TwlResponse<ResultJsonBean<String>> twlResponse = ResponseParser.parse(response);

                    String json = twlResponse.getInfo() == null ? null : twlResponse.getInfo().getResultJSON();
                    if (twlResponse.getCode() == 100031) {// 次数不足或者业务币不足
                        view.timesOrMoneyNotEnough();
                    } else {

                        Type type = new TypeToken<VehicleListResBean>() {
                        }.getType();
                        VehicleListResBean vehicleListResBean = (VehicleListResBean) new Gson().fromJson(json, type);
                        // A null bean (from an absent info part), a null list and an empty list
                        // all count as no match.
                        if (vehicleListResBean != null && vehicleListResBean.getVehicleList() != null && vehicleListResBean.getVehicleList().size() != 0) {
                            // For example, a list of 3 vehicles goes to the multi-vehicle callback
                            // and a list of 1 to the single-vehicle one.
                            if (vehicleListResBean.getVehicleList().size() > 1) {
                                view.getVechieListByVinSuc(vehicleListResBean);
                            } else {
                                view.getVechieOneListByVinSuc(vehicleListResBean);
                            }

                        } else {
                            view.fail(-2);
                        }

                    }

                } catch (Exception e) {
                    // Parse and Gson errors produce the same fail(-2) as an empty result, so the
                    // view cannot tell them apart.
                    view.fail(-2);
                    Logger2.error(view.getViewTag(), e.getMessage());
                }

            }

            @Override
            public void onErrorResponse(Exception exception) {
                // Request errors are reported as fail(-1) without logging.
                view.fail(-1);
            }
        });

    }
}
