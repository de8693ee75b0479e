/*
 * Sends a work order photo update to ApiUrls.updateWorkOrderPhotosUrl with the caller's parameter
 * map and relays the outcome to the caller's ICallBackV2. It logs under the tag passed to the
 * constructor and forwards each response or exception unchanged.
 */
package com.lordera.qichechaoren_business.workorder.compositive_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.compositive_order.contract.UpdatePictureFileContract;

import java.io.IOException;
import java.util.Map;

public class UpdatePictureFileModel extends BaseRequestModel implements UpdatePictureFileContract.Model {

    public UpdatePictureFileModel(String tag) {
        super(tag);
    }

    @Override
    public void updateWorkOrderPhotos(Map<String, String> map, final ICallBackV2<TwlResponse<Object>> callBack) {
        // The map is sent as given, and the callback runs once per request, on either the failure
        // path or the response path.
        okRequest.request(1, ApiUrls.updateWorkOrderPhotosUrl, map, new JsonCallback<TwlResponse<Object>>() {

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "updateWorkOrderPhotos" + e.getMessage());
                // The exception is forwarded after logging, so the caller decides how to report
                // it; callBack must not be null.
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Object> object) throws IOException {
                Logger2.debugTag(tag, "updateWorkOrderPhotos");
                // The whole TwlResponse is passed on without checking its contents, so any status
                // handling belongs to the receiver.
                callBack.onResponse(object);
            }
        });
    }
}
