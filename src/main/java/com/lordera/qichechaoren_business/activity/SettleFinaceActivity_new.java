/*
 * Shows a store's settlement balance and a paged list of settlement items, with an ad banner on
 * top and a withdrawal flow. onCreate wires the views, reads the store id extra and posts message
 * 1 to the handler, which starts the spinner and calls onRefresh; that resets to page 1 and fires
 * the ad request and the first list request, or shows the error panel when offline. Each list
 * response updates the money header and the shared items list, then showEmptyState picks the empty
 * or error panel, sets the list footer and re-enables pull-to-refresh. The apply button fetches a
 * withdrawal summary, shows a confirm dialog, and on confirm sends the withdrawal request and
 * refreshes.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator.IndicatorVisibility;
import com.daimajia.slider.library.SliderLayout.PresetIndicators;
import com.daimajia.slider.library.SliderLayout.Transformer;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.SettleFinaceAdapter_new;
import com.lordera.qichechaoren_business.constant.Constant;
import com.lordera.qichechaoren_business.constant.HttpMethod;
import com.lordera.qichechaoren_business.handler.TwlJsonHttpResponseHandler;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.response.AdResponse;
import com.lordera.qichechaoren_business.librarypublic.response.ConfirmResponse;
import com.lordera.qichechaoren_business.librarypublic.response.SettleApplyMoneyResponse;
import com.lordera.qichechaoren_business.response.SettleFinaceResponse;
import com.lordera.qichechaoren_business.response.info.AdInfo.CommonListEntity;
import com.lordera.qichechaoren_business.response.info.SettleFinaceInfo;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleItemInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.utils.HttpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.widget.AlertDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingFooter;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;
import com.lordera.qichechaoren_business.widget.SliderLayout;

import org.apache.http.Header;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SettleFinaceActivity_new extends BaseActivity2 implements
		SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
		BaseSliderView.OnSliderClickListener, LoadingListView.OnLoadNextListener {

	/**
	 * Values of the flag in the settlement info: 0 enables the apply button, 1 disables it, and
	 * any other value leaves the button as it was.
	 */
	private static final Integer STATE_ENABLED = 0;
	private static final Integer STATE_DISABLED = 1;

	/**
	 * Sticky header shown once the list has scrolled past its first row; it starts GONE and is
	 * then toggled between VISIBLE and INVISIBLE by the scroll listener.
	 */
	LinearLayout scrollHeader;
	View shadowView;
	/**
	 * True while a withdrawal confirm dialog (action 3) is open, so a second tap on apply cannot
	 * stack another dialog; the dialog's dismiss listener clears it.
	 */
	boolean dialogShown;
	LinearLayout adContainer;
	private SliderLayout sliderLayout;
	ImageView adImage;
	TextView adLabel;
	ImageView adIcon;
	private TextView detailLink;
	
	private TextView faqLink;
	private LoadingListView listView;
	SwipeRefreshLayout refreshLayout;
	private View headerView;
	private View footerView;
	private LinearLayout emptyLayout;
	private LinearLayout loadingEmptyView;
	private LinearLayout errorEmptyView;
	private Button retryButton;
	private Button applyButton;
	/**
	 * orderCount and money are zeroed in setupViews and then copied from each list response whose
	 * info is present.
	 */
	Integer orderCount;
	Double money;
	private TextView moneyView;
	private LinearLayout bottomBar;
	private Toolbar toolbar;
	private TextView titleView;
	private SettleFinaceAdapter_new adapter;
	/**
	 * One list shared with the adapter: a page 1 response clears it, and later pages are appended
	 * to it.
	 */
	private ArrayList<SettleItemInfo> items;
	/**
	 * Starts at 1, is reset by onRefresh and is raised by onLoadNext before the next page is
	 * requested.
	 */
	private int pageNo = 1;
	/**
	 * Read from the intent with -1 as the default; the HTTP requests send UserSession.getStoreId()
	 * instead of this value.
	 */
	int storeId = -1;

	/**
	 * Taken from each settlement info and opened by the FAQ link; it stays null until the first
	 * list response arrives.
	 */
	private String faqUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settle_finace_layout_new);
		// setupViews must run before the message is posted, because onRefresh and the handler use
		// refreshLayout and the other views it binds.
		setupViews();
		Intent intent = getIntent();
		if (intent != null) {
			storeId = intent.getIntExtra("storeId", -1);
		}
		// The message is handled on the main looper after onCreate returns, so the first load
		// starts with the spinner already showing.
		handler.sendEmptyMessage(1);
	}

	private void initViews() {
		scrollHeader = (LinearLayout) findViewById(R.id.scroll_header);
		shadowView = scrollHeader.findViewById(R.id.header_shadow);
		listView = (LoadingListView) findViewById(R.id.item_list);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);

		// The header and footer are inflated without a parent and handed to the adapter, so the
		// apply button, the money text and the detail link scroll with the list rather than
		// staying fixed.
		headerView = View.inflate(this,
				R.layout.activity_settle_finace_header_layout_new, null);
		footerView = View.inflate(this,
				R.layout.activity_settle_finace_footer_layout_new, null);
		toolbar = (Toolbar) findViewById(R.id.common_tool_bar);
		titleView = (TextView) findViewById(R.id.header_title);
		applyButton = (Button) headerView.findViewById(R.id.apply_button);
		moneyView = (TextView) headerView.findViewById(R.id.project_money);
		detailLink = (TextView) headerView.findViewById(R.id.detail_link);
		emptyLayout = (LinearLayout) findViewById(R.id.no_data_container);
		loadingEmptyView = (LinearLayout) emptyLayout
				.findViewById(R.id.loading_empty_layout);
		errorEmptyView = (LinearLayout) emptyLayout
				.findViewById(R.id.error_empty_layout);
		retryButton = (Button) errorEmptyView.findViewById(R.id.reply_button);
		bottomBar = (LinearLayout) findViewById(R.id.bottom_input_bar_layout);
		adContainer = (LinearLayout) findViewById(R.id.ad_layout);
		sliderLayout = (SliderLayout) adContainer
				.findViewById(R.id.ad_slide_view);
		adImage = (ImageView) adContainer.findViewById(R.id.ad_image);
		adLabel = (TextView) adContainer.findViewById(R.id.ad_label);
		adIcon = (ImageView) adContainer.findViewById(R.id.ad_icon);
		faqLink = (TextView) findViewById(R.id.finace_faq);
	}

	private void setupViews() {
		initViews();
		titleView.setText(getResources().getString(R.string.settle_finace));
		titleView.setTextColor(getResources().getColor(R.color.white));
		toolbar.setBackgroundColor(getResources().getColor(R.color.blue));
		toolbar.setNavigationIcon(R.drawable.ic_back_selector);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		refreshLayout.setOnRefreshListener(this);
		
		// Hidden at first; the scroll listener shows it only after the first row leaves the
		// screen.
		scrollHeader.setVisibility(View.GONE);
		setScrollListener();
        emptyLayout.setVisibility(View.GONE);
        items = new ArrayList<SettleItemInfo>();
        listView.setFocusable(true);
        applyButton.setOnClickListener(this);
		bottomBar.setVisibility(View.GONE);
        retryButton.setOnClickListener(this);
        listView.setLoadNextListener(this);
		// Guard so the adapter is built once; updateList repeats the same check.
		if (adapter == null) {
			adapter = new SettleFinaceAdapter_new(this, headerView, footerView,
					items);
			listView.setAdapter(adapter);
		}
		((ImageView)loadingEmptyView.findViewById(R.id.empty_logo)).setBackgroundDrawable(getResources().getDrawable(R.drawable.empty_state_settle));
		dialogShown = false;
		orderCount = 0;
		money = 0D;
		// Ads start hidden with the placeholder icon showing; loadAds switches these only when the
		// server returns at least one ad.
		adContainer.setVisibility(View.GONE);
		adImage.setVisibility(View.GONE);
		adIcon.setVisibility(View.VISIBLE);
		adLabel.setVisibility(View.GONE);
		detailLink.setOnClickListener(this);
		faqLink.setOnClickListener(this);
	}

	private void setScrollListener() {
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// A firstVisibleItem above 0 means the top row has scrolled away, so the sticky
				// header and its shadow appear. At the top the header becomes INVISIBLE, which
				// keeps its space, and the shadow becomes GONE.
				if (firstVisibleItem > 0) {
					scrollHeader.setVisibility(View.VISIBLE);
					shadowView.setVisibility(View.VISIBLE);
				} else {
					scrollHeader.setVisibility(View.INVISIBLE);
					shadowView.setVisibility(View.GONE);
				}
			}
		});
	}

	private void showSettleInfo(SettleFinaceInfo info) {
		Integer flag = info.getFlag();
		if(flag == STATE_ENABLED){
			applyButton.setEnabled(true);
		}else if(flag == STATE_DISABLED){
			applyButton.setEnabled(false);
		}
		if (info.getMoney() == null) {
			moneyView.setText("0.00");
		} else {
			// Formats with two decimals, e.g. 12.5 becomes "12.50". The default locale is used, so
			// the decimal separator follows the device settings.
			String moneyText = String.format("%.2f",info.getMoney());
			moneyView.setText(moneyText);
		}
		faqUrl = info.getFaq();
	}

	private void updateList(SettleFinaceResponse infoResponse) {
		if (adapter == null) {
			adapter = new SettleFinaceAdapter_new(this, headerView, footerView,
					items);
			listView.setAdapter(adapter);
		}
		// With no usable response, the empty panel is shown only when nothing is loaded yet, so a
		// bad later page leaves the rows already shown in place.
		if (infoResponse == null || infoResponse.getInfo() == null) {
			if (items.size() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
			}
			return;
		}
		SettleFinaceInfo info = infoResponse.getInfo();
		List<SettleItemInfo> list = info.getInfo();
		// Page 1 replaces the list, so a refresh does not append duplicates to the old rows.
		if (pageNo == 1) {
			items.clear();
		}
		showSettleInfo(info);
		if (infoResponse == null) {
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
			items.addAll(list);
			adapter.setItems(items);
			adapter.notifyDataSetChanged();
			// Stops the pull spinner here. showEmptyState then calls setLoading(false), which also
			// re-enables the gesture.
			refreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onRefresh() {
		// The page is reset before the network check, so the next scroll after an offline refresh
		// still starts from page 2.
		pageNo = 1;
		boolean networkConnected = NetworkUtil.isNetworkConnected(this);
		if (!networkConnected) {
			// Offline: shows the error panel. showEmptyState also ends the footer paging and stops
			// the spinner.
			showEmptyState(null, 2);
			return;
		}
		loadAds();
		loadSettleList();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.apply_button:
			requestApplyInfo();
			break;
		// Retry button of the error panel. It does not reset pageNo, so it requests the same page
		// that was last asked for.
		case R.id.reply_button:
			refreshLayout.setRefreshing(true);
			boolean networkConnected = NetworkUtil.isNetworkConnected(this);
			if (!networkConnected) {
				showEmptyState(null, 2);
			} else {
				loadSettleList();
			}
			break;
		case R.id.detail_link:
			Intent intent = new Intent(this, SettleFinaceDetailActivity.class);
			intent.putExtra("activitytype", 4);
			startActivity(intent);
			break;
		// The single-ad image carries a Bundle tag set in showAds. The instanceof check skips the
		// click when no tag has been set yet.
		case R.id.ad_image:
			Object tag = v.getTag();
			if (tag instanceof Bundle) {
				Bundle bundle = (Bundle) tag;
				if (bundle != null) {
					Intent adIntent = new Intent(this, WebActivity.class);
					adIntent.putExtra("url", bundle.getString("url"));
					adIntent.putExtra("title", bundle.getString("title"));
					startActivity(adIntent);
				}
			}
			break;
		case R.id.finace_faq:
			Intent faqIntent = new Intent(this, WebActivity.class);
			// faqUrl is null until a settlement list response has been received.
			faqIntent.putExtra("url", faqUrl);
			startActivity(faqIntent);
			break;
		default:
			break;
		}

	}

	private void requestApplyInfo() {
		RequestParams params = new RequestParams();
		// Sends the session's store id, not the storeId field read from the intent.
		params.put("storeId", UserSession.getStoreId());
		HttpUtil.getInstance(context).get(
				HttpMethod.clearConfirmUrl, params,
				new TwlJsonHttpResponseHandler() {
					@Override
					public void handleFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						// The server's response text is shown as a toast as it arrives.
						ToastUtil.show(context, responseString);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject jsonObject) {
						// Failures that carry a JSON body only stop the spinner and show no
						// message.
						refreshLayout.setRefreshing(false);
					}

					@Override
					public void handleSuccess(int statusCode, Header[] headers,
							JSONObject jsonObject) {
						Gson gson = new Gson();
						SettleApplyMoneyResponse infoResponse = gson.fromJson(
								jsonObject.toString(),
								SettleApplyMoneyResponse.class);
						if (infoResponse != null
								&& infoResponse.getInfo() != null) {
							// Builds the dialog text from the order count and the price sum of the
							// summary. Action 3 marks the dialog as the withdraw confirmation.
							String messageString = String.format("订单总数 ：%d\n订单金额 ：%.2f",infoResponse
									.getInfo().getOrderNum(),infoResponse
									.getInfo().getPriceSum());
							showDialog(messageString, "提款确认", "确定", "取消", 3);
						}
					}
				});
	}

	private void confirmWithdraw(Integer storeId, String content) {
		RequestParams params = new RequestParams();
		params.put("storeId", UserSession.getStoreId());
		HttpUtil.getInstance(context).get(
				HttpMethod.clearAskUrl, params,
				new TwlJsonHttpResponseHandler() {
					@Override
					public void handleFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						ToastUtil.show(context, responseString);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject jsonObject) {
						refreshLayout.setRefreshing(false);
					}

					@Override
					public void handleSuccess(int statusCode, Header[] headers,
							JSONObject jsonObject) {
						// When handleResponse returns true the page is refreshed at once.
						// Otherwise the body is parsed as ConfirmResponse, and only a code of 0 or
						// more refreshes; a negative code changes nothing on screen.
						if (HttpUtil.getInstance(context).handleResponse(
								jsonObject.toString())) {
							onRefresh();
						} else {
							Gson gson = new Gson();
							ConfirmResponse response = gson.fromJson(
									jsonObject.toString(),
									ConfirmResponse.class);
							if (response.getCode() >= 0) {
								onRefresh();
							}
						}
					}
				});
	}

	private void loadSettleList() {
		// Turns on the spinner and disables the pull gesture, so no second refresh can start while
		// this request is open. showEmptyState turns both back.
		setLoading(true);
		RequestParams params = new RequestParams();
		params.put("storeId", UserSession.getStoreId());
		params.put("pageNo", pageNo);
		params.put("pageSize", Constant.pageSize);
		HttpUtil.getInstance(context).get(
				HttpMethod.clearListUrl, params,
				new TwlJsonHttpResponseHandler() {
					@Override
					public void handleFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						// A failed request shows the error panel and ends paging.
						showEmptyState(null, 2);
					}

					@Override
					public void handleSuccess(int statusCode, Header[] headers,
							JSONObject jsonObject) {
						if (HttpUtil.getInstance(context).handleResponse(
								jsonObject.toString())) {
							// When handleResponse returns true, no list is parsed: the
							// loading-empty panel shows unless rows are already loaded, and the
							// footer is set to TheEnd.
							showEmptyState(null, 1);
						} else {
							Gson gson = new Gson();
							SettleFinaceResponse response = gson.fromJson(
									jsonObject.toString(),
									SettleFinaceResponse.class);
							if (response != null && response.getInfo() != null) {
								// Copies the totals before updateList runs, which then also pushes
								// them into the header through showSettleInfo.
								money = response.getInfo().getMoney();
								orderCount = response.getInfo().getOrderCount();
							}
							updateList(response);
							showEmptyState(response, 1);
						}
					}
				});
	}

	final void showDialog(String message, String title, String confirmBtnText,
			String cancelBtnText, int action) {
		// Only the withdraw dialog (action 3) is de-duplicated; other actions may open several
		// dialogs.
		if (action == 3 && dialogShown) {
			return;
		}
		AlertDialog dialog = new AlertDialog(this).build();
		dialog.setCanceledOnTouchOutside(true);
		dialog.setMessageLeftAligned();
		dialog.setMessage(message).setCancelable(true).setTitle(title)
				.setPositiveButton(confirmBtnText, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The positive button sends the withdrawal only for action 3; for any
						// other action it does nothing.
						if (action != 4 && action == 3) {
							confirmWithdraw(storeId, null);
						}
					}
				});
		// With null cancel text the dialog has no negative button.
		if (cancelBtnText != null) {
			dialog.setNegativeButton(cancelBtnText, new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
		}
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (action == 3) {
					dialogShown = false;
				}
			}
		});
		// Set before show(), so a second call in the same frame already sees the flag.
		if (action == 3) {
			dialogShown = true;
		}
		dialog.show();
	}

	private void setLoading(boolean loading) {
		if (loading) {
			refreshLayout.setRefreshing(true);
			// The gesture is disabled while loading, so a user pull cannot fire onRefresh during a
			// request.
			refreshLayout.setEnabled(false);
		} else {
			refreshLayout.setRefreshing(false);
			refreshLayout.setEnabled(true);
		}
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Only message 1 is handled; it drives the first load from onCreate.
			case 1:
				refreshLayout.setRefreshing(true);
				onRefresh();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onLoadNext() {
		boolean networkConnected = NetworkUtil.isNetworkConnected(this);
		if (!networkConnected) {
			// Offline: pageNo is left unchanged, so the next scroll asks for the same page again.
			showEmptyState(null, 2);
		} else {
			pageNo++;
			loadSettleList();
		}
	}

	private void showEmptyState(SettleFinaceResponse response, int type) {
		// type 1: request answered, type 2: no network or request failed
		if (response != null && type != 2 && items.size() != 0) {
			emptyLayout.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.VISIBLE);
			switch (type) {
			case 1:
				loadingEmptyView.setVisibility(View.VISIBLE);
				errorEmptyView.setVisibility(View.GONE);
				break;

			case 2:
				loadingEmptyView.setVisibility(View.GONE);
				errorEmptyView.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
		// A full page leaves the footer Idle so more can load; a short or missing page ends
		// paging. With a pageSize of 10, a page of 10 items gives Idle and a page of 7 gives
		// TheEnd.
		if (response != null && response.getInfo() != null
				&& response.getInfo().getInfo().size() > 0) {
			if (response.getInfo().getInfo().size() == Constant.pageSize) {
				listView.setState(LoadingFooter.State.Idle);
			} else {
				listView.setState(LoadingFooter.State.TheEnd);
			}
		} else {
			listView.setState(LoadingFooter.State.TheEnd);
		}
		// Runs on every path, so each request's spinner is released here.
		setLoading(false);
	}

	private void loadAds() {
		RequestParams params = new RequestParams();
		HttpUtil.getInstance(context).get(
				HttpMethod.busiAdListUrl, params,
				new TwlJsonHttpResponseHandler() {
					@Override
					public void handleFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						// On failure the server text is shown and the ad area is hidden.
						ToastUtil.show(context, responseString);
						adContainer.setVisibility(View.GONE);
					}

					@Override
					public void handleSuccess(int statusCode, Header[] headers,
							JSONObject jsonObject) {
						if (HttpUtil.getInstance(context).handleResponse(
								jsonObject.toString())) {
							// When handleResponse returns true, no ads are parsed and the ad area
							// stays hidden.
							adContainer.setVisibility(View.GONE);
						} else {
							Gson gson = new Gson();
							AdResponse response = gson.fromJson(
									jsonObject.toString(),
									AdResponse.class);
							if (response != null && response.getInfo() != null
									&& response.getInfo().getCommonList().size() > 0) {
								// At least one ad: the image and the label show and the
								// placeholder icon is hidden, before showAds chooses between the
								// slider and a single image.
								adContainer.setVisibility(View.VISIBLE);
								adImage.setVisibility(View.VISIBLE);
								adIcon.setVisibility(View.GONE);
								adLabel.setVisibility(View.VISIBLE);
								showAds(response.getInfo().getCommonList());
							} else {
								adContainer.setVisibility(View.GONE);
							}
						}
					}
				});
	}

	private void showAds(List<CommonListEntity> commonList) {
		if (commonList == null || commonList.size() == 0) {
			adImage.setVisibility(View.VISIBLE);
			return;
		}
		adImage.setVisibility(View.GONE);
		// Clears the old slides first, so a refresh does not add the same ads to the slider again.
		sliderLayout.removeAllSliders();
		for (CommonListEntity entity : commonList) {
			BaseSliderView bannerTextSliderView = new DefaultSliderView(
					this);
			bannerTextSliderView.image(entity.getPath())
					.setScaleType(BaseSliderView.ScaleType.Fit)
					.setOnSliderClickListener(this);
			// Each slide carries its target url and title in its own Bundle, which onSliderClick
			// reads.
			bannerTextSliderView.bundle(new Bundle());
			bannerTextSliderView.getBundle().putString("url", entity.getUrl());
			bannerTextSliderView.getBundle().putString("title", entity.getTitle());
			sliderLayout.addSlider(bannerTextSliderView);
		}
		sliderLayout.setPresetTransformer(Transformer.Accordion);
		sliderLayout.setPresetIndicator(PresetIndicators.Center_Bottom);
		sliderLayout.setCustomAnimation(new DescriptionAnimation());
		// Each slide stays on screen for 4000 ms, i.e. 4 seconds, before the slider moves on.
		sliderLayout.setDuration(4000L);
		// a single ad is shown as a plain image instead of the slider
		if (commonList.size() == 1) {
			// Stops cycling and hides the slider and its indicator. The image gets the ad's url
			// and title as a Bundle tag, which onClick reads under R.id.ad_image.
			sliderLayout.stopAutoCycle();
			sliderLayout.setIndicatorVisibility(IndicatorVisibility.Invisible);
			sliderLayout.setVisibility(View.GONE);
			adImage.setVisibility(View.VISIBLE);
			CommonListEntity adInfo = commonList.get(0);
			Picasso.with(this)
					.load(adInfo.getPath()).into(adImage);
			Bundle bundle = new Bundle();
			bundle.putString("url", adInfo.getUrl());
			bundle.putString("title", adInfo.getTitle());
			adImage.setTag(bundle);
			adImage.setOnClickListener(this);
		}
	}

	@Override
	public void onSliderClick(BaseSliderView slider) {
		Intent intent = new Intent(this, WebActivity.class);
		// Opens the web page with the url and title stored in the tapped slide's Bundle by
		// showAds.
		intent.putExtra("url", slider.getBundle().getString("url"));
		intent.putExtra("title", slider.getBundle().getString("title"));
		startActivity(intent);
	}

}
