/*
 * Shows a coupon list passed as JSON in the launching Intent and returns the tapped row's position
 * as the result. onCreate binds the views, initToolbar wires navigation and item clicks, and
 * initData parses the extra, marks the coupon whose id matches select_coupon_id and installs a
 * CouponAdapter. A missing intent, a null parse result or an empty list shows the empty layout
 * instead. In that case no adapter is set, so clicks do nothing.
 */
package com.lordera.qichechaoren_business.order.coupon;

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

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.bean.CouponBean;
import com.lordera.qichechaoren_business.response.CouponListResponse;
import com.lordera.qichechaoren_business.utils.JsonUtils;
import com.lordera.qichechaoren_business.utils.StringUtils;

import java.util.List;

public class SelectCouponActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {


	@Bind(R.id.toolbar_title)
	TextView mToolbarTitle;
	@Bind(R.id.toolbar)
	Toolbar mToolbar;
	@Bind(R.id.lv_coupon)
	ListView mLvCoupon;
	@Bind(R.id.ll_empty)
	LinearLayout mLlEmpty;
	@Bind(R.id.tv_hint)
	TextView mTvHint;
	List<CouponBean> coupons;
	CouponAdapter adapter;
	/**
	 * Defaults to 0, which is also the id the adapter draws as a plain entry when its deadline is
	 * empty.
	 */
	int selectedCouponId = 0;
	private String remark;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		View contentView = View.inflate(mContext, R.layout.activity_coupon_select, null);
		// Binding the inflated tree before setContentView lets initToolbar and initData use the
		// fields right after.
		ButterKnife.bind(this, contentView);
		setContentView(contentView);
		initToolbar();
		initData();
	}

	private void initToolbar() {
		mToolbarTitle.setText("优惠券");
		mToolbar.setNavigationIcon(R.drawable.ic_back);
		mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
		mLvCoupon.setOnItemClickListener(this);
	}


	private void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			selectedCouponId = intent.getIntExtra("select_coupon_id", 0);
			String jsonCoupon = intent.getStringExtra("select_coupon");
			CouponListResponse response = JsonUtils.fromJson(jsonCoupon, CouponListResponse.class);

			if (response == null) {
				mLlEmpty.setVisibility(View.VISIBLE);
			} else {
				remark = response.getRemark();
				if (!StringUtils.isEmpty(remark)) {
					mTvHint.setText(remark);
					mTvHint.setVisibility(View.VISIBLE);
				} else {
					mTvHint.setVisibility(View.GONE);
				}

				if (response.getInfo() == null || response.getInfo().size() == 0) {

					mLlEmpty.setVisibility(View.VISIBLE);

				} else {
					coupons = response.getInfo();
					if (coupons != null) {
						for (CouponBean bean : coupons) {
							// Every bean whose id equals the passed id is marked. With the default
							// 0, an entry with id 0 starts selected.
							if (bean.getCouponId() == selectedCouponId) {
								bean.mIsSelected = true;
							}
						}
						adapter = new CouponAdapter(mContext, response.getInfo());
						mLvCoupon.setAdapter(adapter);
					}
				}
			}
		} else {
			mLlEmpty.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// adapter stays null when initData found nothing to show.
		if (adapter != null) {
			adapter.setSelected(position);
			Intent data = new Intent();
			// The result carries the list position, not the coupon id, so the caller must match it
			// against the same list it sent.
			data.putExtra("select_coupon", position);
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
