/*
 * Implements the receive-material model as thin wrappers over the shared okRequest client. Each
 * method sends its parameter map to one ApiUrls endpoint and relays the outcome to the caller's
 * ICallBackV2. A parsed TwlResponse goes to onResponse unchanged and without any status check, so
 * reading the server result is left to the caller. A failure is logged under the model's tag and
 * then forwarded to onErrorResponse. The calls are asynchronous, and the callback is the only way
 * results come back.
 */
package com.lordera.qichechaoren_business.workorder.inventory.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.inventory.bean.CheckCodeBean;
import com.lordera.qichechaoren_business.workorder.inventory.bean.InventoryDetailBean;
import com.lordera.qichechaoren_business.workorder.inventory.bean.OutStockItemBean;
import com.lordera.qichechaoren_business.workorder.inventory.contract.ReceiveMaterielContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ReceiveMaterielModel extends BaseRequestModel implements ReceiveMaterielContract.Model {

    /**
     * The tag is handed to BaseRequestModel and appears in every failure log line of this model.
     */
    public ReceiveMaterielModel(String tag) {
        super(tag);
    }

    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> mParams, final ICallBackV2<TwlResponse<List<WorkGroupBean>>> callBack) {
        // Posts the String-valued map to the employee group endpoint. The parsed response reaches
        // the callback as it is, including an empty or unsuccessful one.
        okRequest.request(2, ApiUrls.employeeGroupUrl, mParams, new JsonCallback<TwlResponse<List<WorkGroupBean>>>() {
            @Override
            public void onFailure(Exception e) {
                // This method logs only e.getMessage() with a fixed prefix, while the other
                // methods log the whole exception. The qualified ReceiveMaterielModel.this reaches
                // the outer instance's tag, because a plain this here would refer to the anonymous
                // callback.
                Logger2.errorTag(ReceiveMaterielModel.this.tag, "CardManagerModel+getEmployeeGroupByStoreId+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void getStockItemApplyDetail(Map<String, String> mParams, final ICallBackV2<TwlResponse<List<OutStockItemBean>>> callBack) {
        // Loads the item lines of a stock apply request from the receive item detail endpoint and
        // returns them as a list.
        okRequest.request(2, ApiUrls.receiveItemDetailUrl, mParams, new JsonCallback<TwlResponse<List<OutStockItemBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.logException(ReceiveMaterielModel.this.tag, e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<OutStockItemBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void queryInventoryById(Map<String, Object> params, final ICallBackV2<TwlResponse<InventoryDetailBean>> callBack) {
        // This method and the ones after it take Object-valued maps, so values such as numbers can
        // go in without first turning them into strings.
        okRequest.request(2, ApiUrls.inventoryByIdUrl, params, new JsonCallback<TwlResponse<InventoryDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.logException(ReceiveMaterielModel.this.tag, e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<InventoryDetailBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void receiveStock(Map<String, Object> params, final ICallBackV2<TwlResponse<Object>> callBack) {
        // The payload is typed as Object, so callers get no structured data beyond the TwlResponse
        // wrapper itself.
        okRequest.request(2, ApiUrls.receiveStockItemUrl, params, new JsonCallback<TwlResponse<Object>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.logException(ReceiveMaterielModel.this.tag, e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Object> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void updateInventory(Map<String, Object> params, final ICallBackV2<TwlResponse<Object>> callBack) {
        // Sends the update map to the inventory add-or-update endpoint and forwards the untyped
        // response.
        okRequest.request(2, ApiUrls.addOrUpdateInventoryUrl, params, new JsonCallback<TwlResponse<Object>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.logException(ReceiveMaterielModel.this.tag, e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Object> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void queryItemBatch(Map<String, Object> params, final ICallBackV2<TwlResponse<CheckCodeBean>> callBack) {
        // Fetches the batch data for an inventory as a single CheckCodeBean rather than as a list.
        okRequest.request(2, ApiUrls.queryItemBatchUrl, params, new JsonCallback<TwlResponse<CheckCodeBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.logException(ReceiveMaterielModel.this.tag, e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CheckCodeBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
