/*
 * Remote data access for the work-order checkout screen. Each method sends one request for cards,
 * payable amount, payment, list, coupon, pay calculation or award data, and returns the parsed
 * TwlResponse through the caller's ICallBackV2. All of them except orderPayByVolley use the
 * inherited okRequest client with a JsonCallback, and the callback's generic type decides how the
 * body is parsed; orderPayByVolley builds a Volley GsonRequest instead. The class adds no fields
 * of its own, so the methods do not depend on each other and can be called in any order. Responses
 * are passed on untouched, so any business-level success check is left to the caller.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseListResponse;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CalcAmountRespBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderCouponBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayCalBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserCardsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderReceiveMoneyContract;

import cytarix.InspectionUrls;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 类:结算单据界面
 */
public class WorkOrderReceiveMoneyModel extends BaseRequestModel implements WorkOrderReceiveMoneyContract.Model {
	/**
	 * The tag is handed to the base model, and is read back here as the log tag for failures and
	 * as the Volley request tag.
	 */
	public WorkOrderReceiveMoneyModel(String tag) {
		super(tag);
	}

	/**
	 * Fetches the user's cards. A failure is logged under tag with the exception message, then the
	 * same Exception object is forwarded to onErrorResponse. If getMessage() returns null, string
	 * concatenation prints "null" rather than throwing.
	 */
	@Override
	public void getCardsByWorkId(Map<String, String> params, final ICallBackV2<TwlResponse<UserCardsBean>> callBackV2) {
		okRequest.request(2, ApiUrls
				.userCardsUrl, params, new JsonCallback<TwlResponse<UserCardsBean>>() {
			@Override
			public void onFailure(Exception e) {
				LogUtils.errorTag(tag, "WorkOrderReceiveMoneyModel+getCardsByWorkId+errorinfo" +
						":" +
						e.getMessage());
				callBackV2.onErrorResponse(e);
			}

			@Override
			public void onResponse(TwlResponse<UserCardsBean> response) throws IOException {
				callBackV2.onResponse(response);
			}
		});
	}
	/**
	 * Asks the server to compute the payable amount. The JsonCallback type argument drives parsing
	 * into CalcAmountRespBean, so changing that type changes how the body is read.
	 */
	@Override
	public void calcPayAmount(Map<String, String> params, final ICallBackV2<TwlResponse<CalcAmountRespBean>> callBackV2){
		okRequest.request(2, ApiUrls
				.calcPayAmountUrl, params, new JsonCallback<TwlResponse<CalcAmountRespBean>>() {
			@Override
			public void onFailure(Exception e) {
				LogUtils.errorTag(tag, "WorkOrderReceiveMoneyModel+calcPayAmount+errorinfo" +
						":" +
						e.getMessage());
				callBackV2.onErrorResponse(e);
			}

			@Override
			public void onResponse(TwlResponse<CalcAmountRespBean> response) throws IOException {
				callBackV2.onResponse(response);
			}
		});
	}
	/**
	 * Submits payment of a work order, with the same log-then-forward failure path as
	 * getCardsByWorkId.
	 */
	@Override
	public void payWorkOrder(Map<String, String> params, final ICallBackV2<TwlResponse<WorkOrderPayResultBean>> callBackV2){
		okRequest.request(2, ApiUrls
				.payWorkOrderUrl, params, new JsonCallback<TwlResponse<WorkOrderPayResultBean>>() {
			@Override
			public void onFailure(Exception e) {
				LogUtils.errorTag(tag, "WorkOrderReceiveMoneyModel+payWorkOrder+errorinfo" +
						":" +e.getMessage());
				callBackV2.onErrorResponse(e);
			}

			@Override
			public void onResponse(TwlResponse<WorkOrderPayResultBean> response) throws IOException {
				callBackV2.onResponse(response);
			}
		});
	}
	/**
	 * Posts to borderPayUrl through okRequest. orderPayByVolley targets the same URL with the same
	 * OrderPayBean result, so the two are alternative transports for one endpoint.
	 */
	@Override
	public void orderPay(Map<String, String> params, final ICallBackV2<TwlResponse<OrderPayBean>> callBackV2){
		okRequest.request(2, ApiUrls
				.borderPayUrl, params, new JsonCallback<TwlResponse<OrderPayBean>>() {
			@Override
			public void onFailure(Exception e) {
				LogUtils.errorTag(tag, "WorkOrderReceiveMoneyModel+orderPay+errorinfo" +
						":" +e.getMessage());
				callBackV2.onErrorResponse(e);
			}

			@Override
			public void onResponse(TwlResponse<OrderPayBean> response) throws IOException {
				callBackV2.onResponse(response);
			}
		});
	}
	/**
	 * Volley variant of orderPay. The anonymous TypeToken subclass captures the full
	 * TwlResponse<OrderPayBean> type, which erasure would otherwise lose, leaving Gson unable to
	 * build the nested bean. Failures arrive as VolleyError and are forwarded without logging.
	 */
	@Override
	public void orderPayByVolley(Map<String, String> params, final ICallBackV2<TwlResponse<OrderPayBean>> callBack) {
		GsonRequest<TwlResponse<OrderPayBean>> gsonRequest = new GsonRequest<>(1,
				ApiUrls.borderPayUrl, params, new TypeToken<TwlResponse<OrderPayBean>>() {}.getType(), new
				Response.Listener<TwlResponse<OrderPayBean>>() { @Override public void onResponse
				(TwlResponse<OrderPayBean> response) { callBack.onResponse(response); } }, new Response.ErrorListener() {
			@Override public void onErrorResponse(VolleyError error) { callBack.onErrorResponse(error); } });
		// Tagging with the model's tag lets the request be cancelled through the queue together
		// with other requests under the same tag.
		gsonRequest.setTag(tag);
		// Adding the request to the shared queue is what sends it. The result comes only through
		// the listeners, not as a return value.
		RequestQueueUtil.getRequestQueue().add(gsonRequest);
	}
	/**
	 * Fetches a list whose items stay untyped Objects. Failures are forwarded without a log entry,
	 * as in getUserCoupon and getOrderPayCal.
	 */
	@Override
	public void getListByServer(Map<String, String> params, final ICallBackV2<TwlResponse<BaseListResponse<Object>>> callBackV2) {
		okRequest.request(2, ApiUrls
				.cooperationListUrl, params, new JsonCallback<TwlResponse<BaseListResponse<Object>>>() {
			@Override
			public void onFailure(Exception e) {
				callBackV2.onErrorResponse(e);
			}

			@Override
			public void onResponse(TwlResponse<BaseListResponse<Object>> response) throws IOException {
				callBackV2.onResponse(response);
			}
		});
	}
	/**
	 * The body is parsed straight into a List of OrderCouponBean, so the caller gets the list
	 * without a wrapper bean around it.
	 */
	@Override
	public void getUserCoupon(Map<String, String> params, final ICallBackV2<TwlResponse<List<OrderCouponBean>>> callBackV2){
		okRequest.request(2, ApiUrls
				.availableUserCouponUrl, params, new JsonCallback<TwlResponse<List<OrderCouponBean>>>() {
			@Override
			public void onFailure(Exception e) {
				callBackV2.onErrorResponse(e);
			}

			@Override
			public void onResponse(TwlResponse<List<OrderCouponBean>> response) throws IOException {
				callBackV2.onResponse(response);
			}
		});
	}

	/**
	 * Fetches the order pay calculation as an OrderPayCalBean. No logging happens on failure.
	 */
	@Override
	public void getOrderPayCal(Map<String, String> params, final ICallBackV2<TwlResponse<OrderPayCalBean>> callBackV2) {
		okRequest.request(2, ApiUrls
				.orderPayCalUrl, params, new JsonCallback<TwlResponse<OrderPayCalBean>>() {
			@Override
			public void onFailure(Exception e) {
				callBackV2.onErrorResponse(e);
			}

			@Override
			public void onResponse(TwlResponse<OrderPayCalBean> response) throws IOException {
				callBackV2.onResponse(response);
			}
		});
	}

	/**
	 * Uses an InspectionUrls endpoint rather than ApiUrls, and the response body is a single
	 * Boolean.
	 */
	@Override
	public void updateAwardAmount(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBackV2) {
		okRequest.request(2, InspectionUrls.updateAwardAmountUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
			@Override
			public void onFailure(Exception e) {
				LogUtils.errorTag(tag, "ProDiscountModel+BaseModelImpl+errorinfo" + ":" +  e.getMessage());
				callBackV2.onErrorResponse(e);
			}

			@Override
			public void onResponse(TwlResponse<Boolean> response) throws IOException {
				callBackV2.onResponse(response);
			}
		});
	}
}
