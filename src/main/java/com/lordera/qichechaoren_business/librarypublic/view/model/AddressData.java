/*
 * Loads the area list from the server and keeps the result in a static list that any caller can
 * read. `GetAreaList` queues a tagged request; on a usable reply it replaces `mAreaModulList` and
 * calls the listener's `suc()`. On failure it only logs, so the listener never hears about errors.
 * `onDestory` cancels any request still in the queue under the same tag.
 */
package com.lordera.qichechaoren_business.librarypublic.view.model;

import android.content.Context;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.response.AreaListResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class AddressData {
	/**
	 * Null until the first successful reply, then replaced as a whole by each later one; it is
	 * shared by every caller.
	 */
	public static List<AreaModelBean> mAreaModulList;
	private static final String TAG = "AddressData";

	public static void GetAreaList(final Context context,final GetAllAreaListListener listener) {

		Map<String, String> params = new HashMap<String, String>();

		GsonRequest<AreaListResponse> request = new GsonRequest<AreaListResponse>(0, ApiUrls.areaListCheckAccessUrl, params, new TypeToken<AreaListResponse>(){}.getType(), new Response.Listener<AreaListResponse>() {
			@Override
			public void onResponse(AreaListResponse response) {
				// A null reply ends the call silently, and the listener is not told.
				if (response == null) {
					return;
				}
				// A missing info list is only logged; the reply still goes through the checks
				// below.
				if(response.getInfo()==null){
					BuglyUtil2.logResponse(ApiUrls.areaListCheckAccessUrl+" info is null with params " + params,response);
				}
				// When `checkResponse` returns true the reply is treated as handled and nothing is
				// stored.
				if (ResponseUtil.checkResponse(context, response)) {
					return;
				}

				if (response.getCode() < 0){
                    return;
                }
				// Stored only after every check has passed, so a failed call leaves the previous
				// list in place.
				mAreaModulList = response.getInfo();
				if (null!=listener){
					listener.suc();
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				BuglyUtil2.logRequest(ApiUrls.areaListCheckAccessUrl+" response is error with params "+params,error.toString());
				Logger2.warnTag(TAG, "httpSubmit failed:" + error);
			}
		});

		// The tag is what `onDestory` matches on to cancel this request.
		request.setTag(TAG);
		RequestQueueUtil.getRequestQueue().add(request);
	}

	public static void onDestory() {
		RequestQueueUtil.getRequestQueue().cancelAll(TAG);
	}

	public interface AddressDataChangeListener {
		void add();
		void del();
		void update();
		void setdefSuc();
		void failed();
	}


    public interface GetAllAddressListener {
        public void suc(GoodAddressInfo goodAddressInfo);

        public void failed();
    }

	public interface GetAllAreaListListener{
		public void suc();
	}

}
