/*
 * Lists the saved addresses passed in as JSON under "addaddress_address" and opens
 * EditAddressActivity with request code 168. The toolbar plus opens it empty for a new address,
 * and a tapped row opens it with that item as "selected_address". When the edit screen returns,
 * onActivityResult requests the list again through addressListener. loadAddressList sets
 * addressResponse and adapter from the same list, so the row positions that onItemClick receives
 * index into addressResponse.
 */
package com.lordera.qichechaoren_business.order.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.order.adapter.AddressItemAdapter;
import com.lordera.qichechaoren_business.order.data.AddressData;

public class ManagerAddressActivity extends BaseActivity2 implements View.OnClickListener, AdapterView.OnItemClickListener {

	@Bind(R.id.toolbar_title) TextView mToolbarTitle;
	@Bind(R.id.tv_toolbar_right)
	IconFontTextView mIvToolBarRight;
	@Bind(R.id.tv_manager) TextView mTvManager;
	@Bind(R.id.toolbar) Toolbar mToolbar;
	@Bind(R.id.lv_content) ListView mLvContent;
	@Bind(R.id.ll_empty) LinearLayout mLlEmpty;
	/**
	 * May be null after parsing, in which case no adapter is set.
	 */
	AddressResponse addressResponse;
	AddressItemAdapter adapter;
	/**
	 * Recorded in onItemClick when an edit screen is opened.
	 */
	private int selectedPosition;
	private AddressData.GetAllAddressListener addressListener = new AddressListCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_manager);
		ButterKnife.bind(this);
		mContext = this;
		initViews();
		loadAddressList();
	}

	/**
	 * With no intent, only the empty view is shown. The adapter is created only for a non-null
	 * list, and the empty view also appears for a null or zero-size list.
	 */
	private void loadAddressList() {
		Intent intent = getIntent();
		if (intent == null) {
			mLlEmpty.setVisibility(View.VISIBLE);
			return;
		}
		addressResponse = GsonUtils.fromJson(intent.getStringExtra("addaddress_address"), AddressResponse.class);
		if (addressResponse != null && addressResponse.getInfo() != null) {
			adapter = new AddressItemAdapter(mContext, addressResponse.getInfo(), 1);
			mLvContent.setAdapter(adapter);
		}
		if (addressResponse == null || addressResponse.getInfo() == null || addressResponse.getInfo().size() == 0) {
			mLlEmpty.setVisibility(View.VISIBLE);
		}
	}

	private void initViews() {
		mToolbarTitle.setText("管理收货地址");
		mToolbar.setNavigationIcon(R.drawable.ic_back);
		/* 管理地址页面back按钮事件 */
		mToolbar.setNavigationOnClickListener(new BackClickListener(this));
		mTvManager.setVisibility(View.GONE);
		mIvToolBarRight.setVisibility(View.VISIBLE);
		// The plus sign comes from an icon-font string resource shown by IconFontTextView.
		mIvToolBarRight.setText(getString(R.string.icon_font_add));
		/* 顶部右边加号 点击事件，转到编辑地址activity */
		mIvToolBarRight.setOnClickListener(this);
		mTvManager.setVisibility(View.GONE);

		mLvContent.setOnItemClickListener(this);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int id = v.getId();
		switch (id) {
			case R.id.tv_toolbar_right:
				/*管理地址  顶部右侧加号*/
				startActivityForResult(new Intent(mContext, EditAddressActivity.class), 168);
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Back reports RESULT_OK, while the edit screen reports RESULT_CANCELED on back.
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result with data under request 168 reloads the list. Without data, only result codes
		// 259 and 257 reload it, and every other result leaves the list unchanged.
		if (requestCode == 168 && data != null) {
			//有返回数据时，重新请求地址列表，重新加载
			AddressData.GetAddress(mContext, addressListener);
		} else if (requestCode == 168 && resultCode == 259) {
			//重新请求地址列表，重新加载
			AddressData.GetAddress(mContext, addressListener);
		} else if (requestCode == 168 && resultCode == 257) {
			//添加新地址后，重新请求地址列表，重新加载
			AddressData.GetAddress(mContext, addressListener);
		}
	}

	@Override
	@Instrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VdsAgent.onItemClick(this, parent, view, position, id);
		// Clicks before an adapter exists are ignored, and the position is checked against the
		// list size before that item is serialized.
		if (adapter == null) return;
		Intent intent = new Intent(mContext, EditAddressActivity.class);
		if (addressResponse.getInfo() != null && addressResponse.getInfo().size() > position) {
			intent.putExtra("selected_address",
					GsonUtils.toJson(addressResponse.getInfo().get(position)));
			startActivityForResult(intent, 168);
			selectedPosition = position;
		}
	}
}
