/*
 * Provides the requests behind the fitting search screens: part groups of a vehicle structure,
 * parts within a group, part price with OE data, matching vehicles, related parts and price areas.
 * Each method writes its own templateCode into the caller's params map and then sends a type-2
 * request to the shared business URL. Responses go unchanged to callBack.onResponse, and failures
 * are logged and go to callBack.onErrorResponse. The methods share no state beyond the inherited
 * request object and tag, so they can be called in any order.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.SearchFittingsListContract;

import java.io.IOException;
import java.util.Map;

public class SearchFittingsListModel extends BaseRequestModel implements
		SearchFittingsListContract.IModel {

	public SearchFittingsListModel(String tag){
		super(tag);
	}
	/**
	 * Unlike the brand models, these methods write into the caller's map, so it must be non-null
	 * and mutable; an unmodifiable map makes put throw UnsupportedOperationException.
	 */
	@Override
	public void getVehicleStructure(Map<String, String> params, final ICallBackV2<TwlResponse<String>> callBack) {
		String url = ApiUrls.apiBusiness1Url;
        // put replaces any templateCode the caller already set, so the endpoint is fixed by the
        // method called, whatever the map held. The caller's map is changed by this as well, so
        // reusing one map for another method's call is safe only because that method overwrites
        // the key again.
        params.put("templateCode","/api/datacenter/getPartGroupList");
		okRequest.request(2, url, params,
				new JsonCallback<TwlResponse<String>>() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger2.errorTag(tag,"SearchFittingsListModel+getVehicleStructure+errorInfo:" + e.getMessage());
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<String> response) throws IOException {
                        callBack.onResponse(response);
                    }
                });
	}

	@Override
	public void getFittingsByVehicleStructure(Map<String, String> params, final ICallBackV2<TwlResponse<String>> callBack) {
		String url = ApiUrls.apiBusiness1Url;
        // Selects the parts-by-part-group endpoint; the caller supplies the group identifier and
        // other filters in the same map.
        params.put("templateCode","/api/datacenter/getPartsListByPartGroupId");
		okRequest.request(2, url, params,
                new JsonCallback<TwlResponse<String>>() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger2.errorTag(tag,"SearchFittingsListModel+getFittingsByVehicleStructure+errorInfo:" + e.getMessage());
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<String> response) throws IOException {
                        callBack.onResponse(response);
                    }
                });
	}

	@Override
	public void getFittingPrice(Map<String, String> params, final ICallBackV2<TwlResponse<String>> callBack) {
		String url = ApiUrls.apiBusiness1Url;
        // The price and OE lookup shares the URL and the callback flow with every other method
        // here, so only this templateCode tells it apart.
        params.put("templateCode","/api/datacenter/getPartPriceAndOe");
		okRequest.request(2, url, params,
                new JsonCallback<TwlResponse<String>>() {
                    @Override
                    public void onFailure(Exception e) {
                        // Each log text names its own method, which is the only way to tell these
                        // failures apart in the log, since they share the URL and the tag.
                        Logger2.errorTag(tag,"SearchFittingsListModel+getFittingPrice+errorInfo:" + e.getMessage());
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<String> response) throws IOException {
                        callBack.onResponse(response);
                    }
                });
	}

	@Override
	public void getAdapVehicle(Map<String, String> params, final ICallBackV2<TwlResponse<String>> callBack) {
		String url = ApiUrls.apiBusiness1Url;
        // Selects the matching-vehicle list endpoint; every other key in the map is sent as given.
        params.put("templateCode","/api/datacenter/getAdapVehicleList");

		okRequest.request(2, url, params,
                new JsonCallback<TwlResponse<String>>() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger2.errorTag(tag,"SearchFittingsListModel+getAdapVehicle+errorInfo:" + e.getMessage());
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<String> response) throws IOException {
                        callBack.onResponse(response);
                    }
                });
	}

	@Override
	public void getRelativeFittingsList(Map<String, String> params, final ICallBackV2<TwlResponse<String>> callBack) {
		String url = ApiUrls.apiBusiness1Url;
        // Selects the related-parts endpoint.
        params.put("templateCode","/api/datacenter/getRelativeParts");
		okRequest.request(2, url, params,
                new JsonCallback<TwlResponse<String>>() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger2.errorTag(tag,"SearchFittingsListModel+getRelativeFittingsList+errorInfo:" + e.getMessage());
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<String> response) throws IOException {
                        callBack.onResponse(response);
                    }
                });
	}

	@Override
	public void getPriceAreaList(Map<String, String> params, final ICallBackV2<TwlResponse<String>> callBack) {
		String url = ApiUrls.apiBusiness1Url;
        // Selects the price-area query endpoint.
        params.put("templateCode","/api/datacenter/queryCarPriceArea");

		okRequest.request(2, url, params,
                new JsonCallback<TwlResponse<String>>() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger2.errorTag(tag,"SearchFittingsListModel+getPriceAreaList+errorInfo:" + e.getMessage());
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<String> response) throws IOException {
                        callBack.onResponse(response);
                    }
                });
	}
}
