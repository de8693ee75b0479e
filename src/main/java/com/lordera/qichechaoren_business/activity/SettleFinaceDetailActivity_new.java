/*
 * Loads and shows the detail of one settlement, identified by the clearId extra of the launching
 * intent. onCreate finds the views, hides the status container and posts a delayed message that
 * shows the spinner and calls onRefresh. onRefresh checks the network and then calls
 * requestDetail. A successful response is parsed with Gson; fillDetail rebuilds the list rows and
 * the header, and showState chooses between the list, the normal-state layout and an error layout
 * with a retry button. Swipe-to-refresh and retry both go back through onRefresh, which resets
 * pageIndex to 1, so each load replaces the list rather than appending to it.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.SettleFinaceDetailAdapter_new;
import com.lordera.qichechaoren_business.constant.HttpMethod;
import com.lordera.qichechaoren_business.handler.TwlJsonHttpResponseHandler;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.response.SettleFinaceDetailResponse;
import com.lordera.qichechaoren_business.response.info.SettleDetailAdapterItem;
import com.lordera.qichechaoren_business.response.info.SettleDetailInfoItem_C;
import com.lordera.qichechaoren_business.response.info.SettleItemDetailInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.utils.HttpUtil;
import com.lordera.qichechaoren_business.utils.StringUtil;

import org.apache.http.Header;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SettleFinaceDetailActivity_new extends BaseActivity2 implements
		SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

	/**
	 * 顶部栏
	 */
	private Toolbar toolbar;

	private TextView titleText;

	/**
	 * 结算详情
	 */
	private RelativeLayout updateTimeLayout;
	private TextView updateTimeText;
	private RelativeLayout settleTimeLayout;
	private TextView settleTimeText;
	private TextView settleMoneyText;
	private TextView settleCountText;

	private ListView listView;

	private SettleFinaceDetailAdapter_new detailAdapter;

	/**
	 * Rows for the adapter, each holding up to two entries from the response; the same list object
	 * is handed to the adapter on creation and again through setItems.
	 */
	private ArrayList<SettleDetailAdapterItem> detailItems;

	/**
	 * Set from the intent extra, or -1 when the extra is absent; it stays null if there is no
	 * intent. It is sent as the request parameter and stamped onto every entry in fillDetail.
	 */
	private Integer clearId;

	/**
	 * Set to 1 in initData and in every onRefresh, and fillDetail clears the rows only when it is
	 * 1, so every load starts from an empty list.
	 */
	private int pageIndex;

	/**
	 * Header inflated without a parent; it holds the status, time, money and count views and is
	 * given to the adapter rather than added to the activity layout.
	 */
	private View updateTimeView;

	/**
	 * 主界面，故障提示
	 */
	private LinearLayout contentContainer;
	private LinearLayout normalStateLayout;
	private LinearLayout errorStateLayout;
	private Button retryButton;

	SwipeRefreshLayout refreshLayout;

	/**
	 * Message 1 shows the refresh spinner and starts a load, the same path the retry button takes.
	 */
	private Handler messageHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				refreshLayout.setRefreshing(true);
				onRefresh();
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settle_detail_new);
		Intent orderIntent = getIntent();
		if (orderIntent != null) {
			// Falls back to -1 when the extra is missing.
			clearId = orderIntent.getIntExtra("clearId", -1);
		}
		initData();
		// Starts the first load about 100 ms after creation, with the spinner already showing.
		messageHandler.sendEmptyMessageDelayed(1, 100);
	}

	private void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		titleText = (TextView) findViewById(R.id.txt_title);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
		listView = (ListView) findViewById(R.id.listview_settle_detail);

		updateTimeView = View.inflate(this, R.layout.layout_settle_state, null);
		updateTimeLayout = (RelativeLayout) updateTimeView.findViewById(R.id.layout_update_time);
		updateTimeText = (TextView) updateTimeView.findViewById(R.id.txt_update_time);
		settleTimeLayout = (RelativeLayout) updateTimeView.findViewById(R.id.layout_settle_time);
		settleTimeText = (TextView) updateTimeView.findViewById(R.id.txt_settle_time);
		settleMoneyText = (TextView) updateTimeView.findViewById(R.id.txt_settle_money);
		settleCountText = (TextView) updateTimeView.findViewById(R.id.txt_settle_count);

		contentContainer = (LinearLayout) findViewById(R.id.content_container);
		normalStateLayout = (LinearLayout) contentContainer.findViewById(R.id.layout_normal_state);
		errorStateLayout = (LinearLayout) contentContainer.findViewById(R.id.layout_error_state);
		retryButton = (Button) errorStateLayout.findViewById(R.id.btn_retry);
	}

	private void initData() {
		initViews();

		titleText.setText(getResources().getString(R.string.activity_label_settleDetail));
		toolbar.setNavigationIcon(R.drawable.sel_left_btn);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		refreshLayout.setOnRefreshListener(this);
        detailItems = new ArrayList<SettleDetailAdapterItem>();

		retryButton.setOnClickListener(this);
		// Stays hidden until showState decides whether the normal or the error layout is needed.
		contentContainer.setVisibility(View.GONE);
		pageIndex = 1;
    }

    private void fillDetail(SettleFinaceDetailResponse detailResponse) {
		// If the response or its info is null, neither the rows, the header nor the spinner are
		// touched here; showState then shows the status container.
		if (detailResponse != null && detailResponse.getInfo() != null) {
			SettleItemDetailInfo infoItem = detailResponse.getInfo();
			List<SettleDetailInfoItem_C> detailInfos = infoItem.getlist(this);
			if (pageIndex == 1) {
				detailItems.clear();
			}
			if (detailInfos != null) {
				// Packs entries two per row: with 5 entries the rows are (0,1), (2,3) and (4), so
				// the last row has no second bean.
				int i = 0;
				while (i < detailInfos.size()) {
					SettleDetailAdapterItem item = new SettleDetailAdapterItem();
					SettleDetailInfoItem_C detailInfo1 = detailInfos.get(i);
					detailInfo1.setClearId(clearId);
					item.setBean1(detailInfo1);
					if (i + 1 < detailInfos.size()) {
						SettleDetailInfoItem_C detailInfo2 = detailInfos.get(i + 1);
						detailInfo2.setClearId(clearId);
						item.setBean2(detailInfo2);
					}
					i = i + 2;
					detailItems.add(item);
				}
			}

			// The first successful load creates the adapter with the header view; later loads
			// reuse it and only refresh its data.
			if (detailAdapter == null) {
				detailAdapter = new SettleFinaceDetailAdapter_new(this, updateTimeView, detailItems);
				listView.setAdapter(detailAdapter);
			} else {
				detailAdapter.setItems(detailItems);
				detailAdapter.notifyDataSetChanged();
			}
			updateStatus(infoItem);
			refreshLayout.setRefreshing(false);
		}
	}

	private void updateStatus(SettleItemDetailInfo infoItem) {
		// Status 2 shows the update time and hides the settle time, 3 does the reverse; any other
		// value leaves both layouts as they were.
		switch (infoItem.getmStatus()) {
			case 2:
				updateTimeLayout.setVisibility(View.VISIBLE);
				settleTimeLayout.setVisibility(View.GONE);
				updateTimeText.setText(StringUtil.formatTime(infoItem.getmUpdateTime()));
				break;
			case 3:
				updateTimeLayout.setVisibility(View.GONE);
				settleTimeLayout.setVisibility(View.VISIBLE);
				settleTimeText.setText(StringUtil.formatTime(infoItem.getmSettleTime()));
				break;
		}
		// %d only accepts an integral value, so getSettleCount must return one; money is prefixed
		// with the yen sign and a space, so 120.50 shows as "¥ 120.50".
		String count = String.format("%d", infoItem.getSettleCount());
		String money = String
						.format("%s %s", "\u00a5", infoItem.getSettleMoney());
		settleMoneyText.setText(money);
		settleCountText.setText(count);
	}

	/**
	 * 请求结算详情接口
	 */
	private void requestDetail() {
		RequestParams params = new RequestParams();
		params.put("clearId", clearId);
		HttpUtil.getInstance(this.context).get(HttpMethod.clearInfoUrl, params, new TwlJsonHttpResponseHandler() {

			@Override
			public void handleFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				showState(null, 2);
			}

			@Override
			public void handleSuccess(int statusCode, Header[] headers, JSONObject resObj) {
				// When the shared helper reports it handled the response, nothing is parsed and
				// the normal-state layout is shown.
				boolean handled = HttpUtil.getInstance(SettleFinaceDetailActivity_new.this.context)
						.handleResponse(resObj.toString());
				if (!handled) {
					// Any exception while parsing or filling the list ends in the error layout.
					try {
						Gson gson = new Gson();
						SettleFinaceDetailResponse detailResponse = gson.fromJson(resObj.toString(),
								SettleFinaceDetailResponse.class);
						fillDetail(detailResponse);
						showState(detailResponse, 1);
					} catch (Exception e) {
						showState(null, 2);
					}
				} else {
					showState(null, 1);
				}
			}
		});
	}

	/**
	 * state 1: the request returned, 2: no network or the request failed
	 */
	final void showState(SettleFinaceDetailResponse detailInfo, int state) {
		// With info present the container is hidden so the list shows; otherwise state 1 shows the
		// normal layout and state 2 the error layout, and any other state leaves both as they
		// were.
		if (detailInfo != null && detailInfo.getInfo() != null) {
			contentContainer.setVisibility(View.GONE);
		} else {
			contentContainer.setVisibility(View.VISIBLE);
			switch (state) {
				case 1:
					errorStateLayout.setVisibility(View.GONE);
					normalStateLayout.setVisibility(View.VISIBLE);
					break;
				case 2:
					errorStateLayout.setVisibility(View.VISIBLE);
					normalStateLayout.setVisibility(View.GONE);
					break;
			}
		}
		// Every outcome ends the loading state: the spinner stops and swiping is enabled again.
		setLoading(false);
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		// Without a network the error layout is shown straight away and no request is sent.
		if (!NetworkUtil.isNetworkAvailable(this)) {
			showState(null, 2);
			return;
		}
		requestDetail();
	}

	/**
	 * While loading, swipe is disabled so a second pull cannot start another request.
	 */
	private void setLoading(boolean loading) {
		if (loading) {
			refreshLayout.setRefreshing(true);
			refreshLayout.setEnabled(false);
		} else {
			refreshLayout.setRefreshing(false);
			refreshLayout.setEnabled(true);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_retry:
			// Shows the spinner first, then reloads through the same path as a swipe.
			refreshLayout.setRefreshing(true);
			onRefresh();
			break;
		}
	}

}
