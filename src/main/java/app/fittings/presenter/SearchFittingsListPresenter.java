/*
 * Fetches vehicle and part data from the parts data center and passes each result to the view's
 * matching Suc or Failed callback. Each request goes through the model, and each reply follows the
 * same path: resultJson checks the outer reply, unwraps the inner one and returns its resultjson
 * text, which is then parsed with Gson into the request's own type. A network error is logged
 * under the view's tag before the Failed callback is called. The view supplies both the tag, used
 * by the model and the log, and the context used by the reply checks and the quota dialog.
 */
package app.fittings.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.AdapVehicleResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingPriceResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingsListResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.PriceAreaBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.ResultJsonBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.VehicleStructureResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.SearchFittingsListContract;
import com.lordera.qichechaoren_business.workorder.search_fittings.model.SearchFittingsListModel;

import java.util.List;
import java.util.Map;

import app.fittings.parser.ResponseParser;

/**
 * Presenter of the parts list of a vehicle (SearchFittingsListActivity): vehicle structure, parts
 * of a part group, part price, vehicles a part fits, price areas and related parts, all from the
 * parts data center. Each reply carries its data as the JSON text in resultjson; a reply that is
 * rejected, empty or unreadable ends in the matching Failed callback. Code 100031 (query quota
 * used up) is also told to the user.
 */
public class SearchFittingsListPresenter
        extends BasePresenter<SearchFittingsListContract.IView, SearchFittingsListContract.IModel>
        implements SearchFittingsListContract.IPresenter {

    /**
     * Reply code of the data center when the store's query quota is used up.
     */
    private static final int CODE_QUOTA_USED_UP = 100031;

    public SearchFittingsListPresenter(SearchFittingsListContract.IView view) {
        super(view);
        // The view's tag given to the model is the same tag that logError writes under.
        this.model = new SearchFittingsListModel(view.getViewTag());
    }

    /**
     * The resultjson text of an accepted reply, or null when the reply is rejected, carries no
     * data or reports the quota used up.
     */
    private String resultJson(TwlResponse<String> response) {
        // A true result from checkResponse stops here with null, which each caller turns into its
        // Failed callback.
        if (ResponseUtil.checkResponse(view.getmContext(), response)) {
            return null;
        }
        // The outer info is itself the JSON of a second response; a null here means it was missing
        // or unreadable.
        TwlResponse<ResultJsonBean<String>> inner = ResponseParser.parse(response);
        if (inner == null) {
            return null;
        }
        // The quota code is checked on the inner reply, not the outer one: an outer reply that
        // passes checkResponse but whose inner code is 100031 shows the top-up dialog and still
        // ends in the Failed callback.
        if (inner.getCode() == CODE_QUOTA_USED_UP) {
            ResponseParser.handleAccountExpired(view.getmContext());
            return null;
        }
        // An empty resultjson text is treated like a missing one, so it never reaches Gson.
        String json = inner.getInfo() == null ? null : inner.getInfo().getResultJSON();
        return TextUtils.isEmpty(json) ? null : json;
    }

    /**
     * Writes one error line under the view's tag, naming the request; a null exception is logged
     * with the message null.
     */
    private void logError(String request, Exception e) {
        Logger2.errorTag(view.getViewTag(), "SearchFittingsListPresenter+" + request + "+errorInfo:"
                + (e == null ? null : e.getMessage()));
    }

    @Override
    public void getVehicleStructure(Map<String, String> parameter) {
        // Each onResponse in this class has the same shape: a null json or a null Gson result goes
        // to the Failed callback, anything else to the Suc callback.
        model.getVehicleStructure(parameter, new ICallBackV2<TwlResponse<String>>() {
            @Override
            public void onResponse(TwlResponse<String> response) {
                String json = resultJson(response);
                VehicleStructureResponse data = json == null ? null
                        : GsonUtils.fromJson(json, VehicleStructureResponse.class);
                if (data == null) {
                    view.getVehicleStructureFailed();
                } else {
                    view.getVehicleStructureSuc(data);
                }
            }

            // Network and transport failures arrive here and end in the same Failed callback as a
            // rejected or unreadable reply, so the view cannot tell the two apart.
            @Override
            public void onErrorResponse(Exception e) {
                logError("getVehicleStructure", e);
                view.getVehicleStructureFailed();
            }
        });
    }

    @Override
    public void getFittingsByVehicleStructure(Map<String, String> parameter) {
        model.getFittingsByVehicleStructure(parameter, new ICallBackV2<TwlResponse<String>>() {
            @Override
            public void onResponse(TwlResponse<String> response) {
                String json = resultJson(response);
                FittingsListResponse data = json == null ? null
                        : GsonUtils.fromJson(json, FittingsListResponse.class);
                if (data == null) {
                    view.getFittingsByVehicleStructureFailed();
                } else {
                    view.getFittingsByVehicleStructureSuc(data);
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                logError("getFittingsByVehicleStructure", e);
                view.getFittingsByVehicleStructureFailed();
            }
        });
    }

    @Override
    public void getAdapVehicle(Map<String, String> parameter) {
        model.getAdapVehicle(parameter, new ICallBackV2<TwlResponse<String>>() {
            @Override
            public void onResponse(TwlResponse<String> response) {
                String json = resultJson(response);
                AdapVehicleResponse data = json == null ? null
                        : GsonUtils.fromJson(json, AdapVehicleResponse.class);
                // Unlike the other requests, a parsed reply with a null or empty vehicle list also
                // counts as failure, so getAdapVehicleSuc only ever receives a non-empty list.
                if (data == null || data.getVehicleList() == null || data.getVehicleList().isEmpty()) {
                    view.getAdapVehicleFailed();
                } else {
                    view.getAdapVehicleSuc(data.getVehicleList());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                logError("getAdapVehicle", e);
                view.getAdapVehicleFailed();
            }
        });
    }

    @Override
    public void getPriceAreaList(Map<String, String> parameter) {
        model.getPriceAreaList(parameter, new ICallBackV2<TwlResponse<String>>() {
            @Override
            public void onResponse(TwlResponse<String> response) {
                String json = resultJson(response);
                // The resultjson here is a bare JSON array, so a TypeToken gives Gson the element
                // type; for example the text [] parses to an empty list.
                List<PriceAreaBean> areas = json == null ? null
                        : GsonUtils.<List<PriceAreaBean>>fromJsonType(json,
                                new TypeToken<List<PriceAreaBean>>() {
                                }.getType());
                // Only a null list fails; an empty list is still passed to getPriceAreaListSuc.
                if (areas == null) {
                    view.getPriceAreaListFailed();
                } else {
                    view.getPriceAreaListSuc(areas);
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                logError("getPriceAreaList", e);
                view.getPriceAreaListFailed();
            }
        });
    }

    @Override
    public void getFittingPrice(Map<String, String> parameter) {
        model.getFittingPrice(parameter, new ICallBackV2<TwlResponse<String>>() {
            @Override
            public void onResponse(TwlResponse<String> response) {
                String json = resultJson(response);
                FittingPriceResponse data = json == null ? null
                        : GsonUtils.fromJson(json, FittingPriceResponse.class);
                if (data == null) {
                    view.getFittingPriceFailed();
                } else {
                    view.getFittingPriceSuc(data);
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                logError("getFittingPrice", e);
                view.getFittingPriceFailed();
            }
        });
    }

    @Override
    public void getRelativeFittingsList(Map<String, String> parameter) {
        model.getRelativeFittingsList(parameter, new ICallBackV2<TwlResponse<String>>() {
            @Override
            public void onResponse(TwlResponse<String> response) {
                String json = resultJson(response);
                // Related parts are read into FittingsListResponse, the same type as
                // getFittingsByVehicleStructure; the two differ only in the model call and the
                // view callbacks.
                FittingsListResponse data = json == null ? null
                        : GsonUtils.fromJson(json, FittingsListResponse.class);
                if (data == null) {
                    view.getRelativeFittingsListFailed();
                } else {
                    view.getRelativeFittingsListSuc(data);
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                logError("getRelativeFittingsList", e);
                view.getRelativeFittingsListFailed();
            }
        });
    }
}
