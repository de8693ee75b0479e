/*
 * Shows the city service items loaded from the server and sends the one the user taps over
 * EventBus before closing. onCreate binds the views and calls intData, which sets up the toolbar,
 * hides the header, prepares the error layout and adapter, reads an optional product id to
 * pre-select, and starts httpGetData. The callback refills the shared list and moves the error
 * layout between states; tapping the error layout retries. Pending requests are cancelled in
 * onDestroy.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.librarypublic.args.SingleDataArgs;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.CityServerBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.ServerSelectedEvent;
import com.lordera.qichechaoren_business.store.cityactivities.model.ActModelImpl;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.SelectServerListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务项目
 */
public class SelectServerActivity extends BaseActivity implements AdapterView.OnItemClickListener {
		
		private static final String TAG = "SelectServerActivity";
		
		TextView toolbarTitle;
		Toolbar toolbar;
		TextView tvPhone;
		LinearLayout llHead;
		ListView lvServer;
		ErrorLayout elServer;
		
		List<CityServerBean> list = new ArrayList<>();
		private SelectServerListAdapter adapter;
		private String mOnceSelectedID = "";// 是否进入选中就展示选中状态
		
		private ActModelImpl mCityActivitiesModel;
		
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.activity_server_list);
				toolbarTitle = (TextView) this.findViewById(R.id.toolbar_title);
				toolbar = (Toolbar) this.findViewById(R.id.toolbar);
				tvPhone = (TextView) findViewById(R.id.tv_phone);
				llHead = (LinearLayout) findViewById(R.id.ll_head);
				lvServer = (ListView) findViewById(R.id.lv_server);
				elServer = (ErrorLayout) findViewById(R.id.el_server);
				intData();
		}
		
		@Override
		protected void onDestroy() {
				// Cancels outstanding requests tagged TAG, the same tag given to ActModelImpl in
				// intData.
				RequestQueueUtil.getRequestQueue().cancelAll(TAG);
				super.onDestroy();
		}
		
		private void intData() {
				mCityActivitiesModel = new ActModelImpl(TAG);
				toolbarTitle.setText(R.string.act_service_items);
				toolbar.setNavigationIcon(R.drawable.ic_back);
				toolbar.setNavigationOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								SelectServerActivity.this.finish();
						}
				});


				
				// Without arguments mOnceSelectedID stays empty and nothing is pre-selected.
				SingleDataArgs args = (SingleDataArgs) JumpUtil.getActivityData(SelectServerActivity.class);
				if (args != null) {
					mOnceSelectedID = (String) args.getInfo();
				}
				
				llHead.setVisibility(View.GONE);
				tvPhone.setText(CallPhoneManager.SERVICE_PHONE);
				tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
				
				elServer.setResources(4, 7, R.string.act_server_nodata);
				elServer.setIsButtonVisible(true);
				// Re-runs the whole request, so a failed or empty load can be retried.
				elServer.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
						@Override
						public void onClick(View view, int errorType) {
								httpGetData();
						}
				});
				
				//状态行布局初始化
				adapter = new SelectServerListAdapter(mContext, list);
				lvServer.setAdapter(adapter);
				lvServer.setOnItemClickListener(this);
				
				httpGetData();
		
		}
		
		private void httpGetData() {
				// Every request, retries included, starts at state 3; the callbacks then set 2 on
				// network error, 4 on a rejected or empty result, or 1 when rows are shown.
				elServer.setErrorType(3);
				mCityActivitiesModel.getCityServerList(new ICallBack<TwlResponse<List<CityServerBean>>>() {
						@Override
						public void onErrorResponse(VolleyError volleyError) {
								elServer.setErrorType(2);
						}
						
						@Override
						public void onResponse(TwlResponse<List<CityServerBean>> response) {
								// A true result takes the failure branch and leaves the old rows
								// in place.
								if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
										elServer.setErrorType(4);
								} else {
										list.clear();
										list.addAll(response.getInfo());
										
										// Only the first matching bean is marked, and the id is
										// then cleared so a reload does not mark it again.
										if (!TextUtils.isEmpty(mOnceSelectedID)) {
												for (CityServerBean bean : list) {
														if (bean.getProductId().equals(mOnceSelectedID)) {
																bean.setIsSelect(true);
																mOnceSelectedID = "";
																break;
														}
												}
										}
										if (list == null || list.size() <= 0) {
												elServer.setErrorType(4);
										} else {
												// The adapter is notified only when there are rows.
												adapter.notifyDataSetChanged();
												elServer.setErrorType(1);
										}
								}
						}
				});
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Subtracting the header count turns the row position into an index into list.
				CityServerBean bean = list.get(position - lvServer.getHeaderViewsCount());
				// Sends the product id, both category ids and names, and the clear amount of the
				// tapped item.
				EventBus.getDefault().post(new ServerSelectedEvent(bean.getProductId(), bean.getFirstCategoryId(), bean.getFirstCategoryName(), bean.getSecondCategoryId(), bean.getSecondCategoryName(),bean.getProductClearAmt()));
				this.finish();
		}
		
		
}
