/*
 * Requests for replenishing stock: batch in-storage, supplier list, warehouse list and stock-out
 * rules. Unlike the sibling models it does not extend BaseRequestModel. Its constructor builds one
 * HttpRequest from the tag, and every method sends through that same object and returns it, so
 * callers can hold it or call cancelRequest. The first two methods report to the older ICallBack
 * and wrap failures in VolleyError, while the last two use the typed ICallBackV2 and pass the raw
 * exception.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.StockOutRuleBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.SupplierRO;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WarehouseBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ReplenisStockModel {

    private String tag ;

    /**
     * Created once per model and shared by all four requests, so cancelRequest acts on the same
     * object each of them used.
     */
    private HttpRequest request;

    public ReplenisStockModel(String tag){
        this.tag = tag ;
        this.request = new HttpRequest(tag);
    }

    /**
     * Returns the shared request rather than a new one; the response parses as a Long.
     */
    public HttpRequest batchAddInStorage(Map<String, String> param, final ICallBack callBack){
        request.request(2, ApiUrls.instockUrl, param, new JsonCallback<TwlResponse<Long>>() {

            @Override
            public void onFailure(Exception e) {
                // The whole exception is concatenated, so its toString (class name and message) is
                // logged, not just the message as in the V2 methods.
                Logger2.errorTag(tag, "batchAddInStorage failed:" + e);
                // ICallBack takes a VolleyError, so the exception is wrapped before being passed
                // on.
                callBack.onErrorResponse(new VolleyError(e));
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
               callBack.onResponse(response);
            }
        });

        return request ;
    }

    public HttpRequest getSupplierList(Map<String, String> param, final ICallBack callBack){
        request.request(2, ApiUrls.suppliersByStoreIdUrl, param, new JsonCallback<TwlResponse<List<SupplierRO>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "getSupplierList failed:" + e);
                callBack.onErrorResponse(new VolleyError(e));
            }

            @Override
            public void onResponse(TwlResponse<List<SupplierRO>> response) throws IOException {
                callBack.onResponse(response);
            }
        });

        return request ;
    }

    /**
     * Typed callback variant: failures go through unwrapped, and the warehouse list arrives
     * already parsed.
     */
    public HttpRequest listByIncludeCabinet(Map<String, String> param, final ICallBackV2<TwlResponse<List<WarehouseBean>>> callBackV2){
        request.request(2, ApiUrls.warehouseListUrl, param, new JsonCallback<TwlResponse<List<WarehouseBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "listByIncludeCabinet+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<WarehouseBean>> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });

        return request ;
    }

     public HttpRequest getStockoutrule(Map<String, String> param, final ICallBackV2<TwlResponse<List<StockOutRuleBean>>> callBackV2){
        request.request(2, ApiUrls.stockoutRuleListUrl, param, new JsonCallback<TwlResponse<List<StockOutRuleBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "getStockoutrule+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<StockOutRuleBean>> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });

        return request ;
    }

    /**
     * Delegates to cancleReqest on the shared request; nothing else in the model is reset.
     */
    public void cancelRequest(){
        request.cancleReqest();
    }
}
