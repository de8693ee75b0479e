/*
 * Fetches the full address list and reports one of three outcomes to the address view: an error
 * with a code and message, an empty list, or the list itself. Requests go through this presenter's
 * own HttpRequest, which cancelRequest can abort, and no loading state is shown or hidden here.
 */
package app.weex.category;

import android.content.Context;

import app.cache.ListUtils;
import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexAddressBean;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexAddressContract;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class WeexAddressPresenter implements IWeexAddressContract.IAddressPresenter {
    private static final String TAG = "WeexAddressPresenter";
    private Context context;
    private HttpRequest httpRequest;
    private IWeexAddressContract.IAddressView view;

    public WeexAddressPresenter(Context context, IWeexAddressContract.IAddressView view) {
        this.context = context;
        this.view = view;
        httpRequest = new HttpRequest(TAG);
    }

    @Override
    public void qryAllAddress() {
        // The request sends an empty parameter map, and the anonymous callback passes each reply
        // to handleAddressResponse.
        httpRequest.request(2, ApiUrls.addrAllUrl, new HashMap(), new JsonCallback<TwlResponse<List<WeexAddressBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<WeexAddressBean>> o) throws IOException {
                TwlResponse response = (TwlResponse) o;
                handleAddressResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failures report code -1 with the exception's message, which can be
                // null for exceptions built without one.
                view.getAddressError(-1, e.getMessage());
            }

            public void handleAddressResponse(TwlResponse<List<WeexAddressBean>> response) throws IOException {
                // A true result from ResponseUtil.checkResponse is treated as a rejected reply,
                // and the server's code and message go to the view unchanged.
                if (ResponseUtil.checkResponse(context, response)) {
                    view.getAddressError(response.getCode(), response.getMsg());
                } else {
                    // Only an info list that ListUtils.isEmpty rejects as empty reaches
                    // getAllAddress; otherwise the view is told the list is empty.
                    if (ListUtils.isEmpty(response.getInfo())) {
                        view.getAddressEmpty();
                    } else {
                        view.getAllAddress(response.getInfo());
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
