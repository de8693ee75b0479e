/*
 * Binds each product to a row whose price line, action toolbar and service count depend on its
 * status string, and wires the row, edit and delete taps. All rows share one icon chosen by the
 * logoType set through setLogoType, while the saler name and phone set through their setters are
 * passed to ServiceEditActivity when a row is tapped. Delete first asks for confirmation in an
 * AlertDialogBuilder dialog, then sends the productId through ProductModelImpl. Results are
 * signalled by posting a RouteStub on the default EventBus, and network failures by a toast.
 */
package com.lordera.qichechaoren_business.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.google.common.base.Strings;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.SubProductListBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.product.R;
import com.lordera.qichechaoren_business.product.common.SubProductItemEnum;
import com.lordera.qichechaoren_business.product.model.IMyProductModel;
import com.lordera.qichechaoren_business.product.model.ProductModelImpl;
import com.lordera.qichechaoren_business.product.view.ServiceEditActivity;
import app.stub.RouteStub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 商品管理列表
 */

public class ProductListAdapter extends BGARecyclerViewAdapter<SubProductListBean.ProductProdRoListBean> {


	/**
	 * Saler name and phone are only forwarded as intent extras on a row tap, and stay null until
	 * their setters run.
	 */
	private String salerName;
	/**
	 * One icon selector for every row, applied through SubProductItemEnum.valueOf.
	 */
	private int logoType;
	private String salerPhone;
	public ProductListAdapter(RecyclerView recyclerView, int itemLayoutId) {
		super(recyclerView, itemLayoutId);

	}

	@Override
	protected void fillData(BGAViewHolderHelper helper, int position, final SubProductListBean.ProductProdRoListBean item) {
		LinearLayout llProduct = helper.getView(R.id.ll);
		ImageView productIv = helper.getView(R.id.product_iv);
		TextView productNameTV = helper.getView(R.id.tv_product_name);
		TextView priceTV = helper.getView(R.id.tv_price_desc);
		TextView skuTV = helper.getView(R.id.tv_tag);
		TextView reasonTV = helper.getView(R.id.reason_tv);
		final Button editBtn = helper.getView(R.id.edit_button);
		final Button deleteBtn = helper.getView(R.id.delete_button);
		final Context context = productIv.getContext();
		// SKU tags become one spannable line built by UiUtils.buildTagSpannable from each
		// attribute's value and parsed colour; with no attributes the tag view is hidden.
		if (item.getSkuAttrRoList() != null && item.getSkuAttrRoList().size() > 0) {
			List<String> valueList = new ArrayList<>();
			List<Integer> colorList = new ArrayList<>();
			int size = item.getSkuAttrRoList().size();
			for (SubProductListBean.ProductProdRoListBean.SkuAttrRoListBean skuAttrBean : item.getSkuAttrRoList()) {
				valueList.add(skuAttrBean.getAttrValue());
				// Color.parseColor throws IllegalArgumentException on a colour string it cannot
				// parse.
				colorList.add(Color.parseColor(skuAttrBean.getColor()));
			}
			skuTV.setVisibility(View.VISIBLE);
			// size equals the number of colours collected, so toArray fills the array exactly.
			skuTV.setText(UiUtils.buildTagSpannable(context,-1,"",valueList,colorList.toArray(new Integer[size]),null,1), TextView.BufferType.SPANNABLE);
		}else {
			skuTV.setVisibility(View.GONE);
		}
		productNameTV.setText(item.getProductName());

		// Status 5 shows the status text in red with the delete button and toolbar; status 4 shows
		// the settlement price and service count; status 2 shows the status text in blue and hides
		// the toolbar and count. Statuses other than these change none of these views.
		switch (item.getProductStatus()) {
			case "5":
				deleteBtn.setVisibility(View.VISIBLE);
				priceTV.setText(item.getProductStatusDesc());
				priceTV.setTextColor(ContextCompat.getColor(mContext, R.color.app_red));
				helper.getView(R.id.dotline).setVisibility(View.VISIBLE);
				helper.getView(R.id.tool_rl).setVisibility(View.VISIBLE);
				helper.getView(R.id.servercount_tv).setVisibility(View.GONE);
				break;
			case "4":
				priceTV.setText(Html.fromHtml(Strings.nullToEmpty(String.format("<font color='#666666'>结算价：</font><font color='#F42F34'>¥ %s</font>", PriceUtil.formatFenTrimmed(item.getClearAmt())))));
				// Accounts flagged by the STAFF_ACCOUNT_KEY preference get no toolbar on status 4
				// rows.
				if (SpUtil.getBoolean("STAFF_ACCOUNT_KEY",false)) {
					helper.getView(R.id.tool_rl).setVisibility(View.GONE);
					helper.getView(R.id.dotline).setVisibility(View.GONE);
				}else {
					helper.getView(R.id.tool_rl).setVisibility(View.VISIBLE);
					helper.getView(R.id.dotline).setVisibility(View.VISIBLE);
					reasonTV.setVisibility(View.GONE);
					deleteBtn.setVisibility(View.GONE);
				}
				helper.getView(R.id.servercount_tv).setVisibility(View.VISIBLE);
				// The service count is substituted into the server_count_tip format string.
				helper.setText(R.id.servercount_tv,String.format(mContext.getString(R.string.server_count_tip),item.getCount()));
				break;
			case "2":
				priceTV.setText(item.getProductStatusDesc());
				priceTV.setTextColor(ContextCompat.getColor(mContext, R.color.app_blue));
				helper.getView(R.id.tool_rl).setVisibility(View.GONE);
				helper.getView(R.id.dotline).setVisibility(View.GONE);
				helper.getView(R.id.servercount_tv).setVisibility(View.GONE);
				break;

		}
		helper.setText(R.id.reason_tv,item.getReason());
		productIv.setImageResource(SubProductItemEnum.valueOf(logoType));
		// This runs after the switch, so it overrides the status 4 hiding: the reason view shows
		// whenever the reason is non-empty, and a recycled row never keeps an old reason.
		if (TextUtils.isEmpty(item.getReason())) {
			reasonTV.setVisibility(View.GONE);
		}else {
			reasonTV.setVisibility(View.VISIBLE);
		}
		editBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
//价格需协商 不让修改
				if(item.getAllowAdjPrice()==0&&TextUtils.equals(item.getProductStatus(),"4")){
					ToastUtil.showToast(mContext,R.string.price_update_not_allow);
				} else {
					Intent intent = new Intent(mContext, ServiceEditActivity.class);
					intent.putExtra("KEY_SERVICE_TYPE",255);
					intent.putExtra("KEY_PRODUCT_ID",item.getProductId());
					intent.putExtra("KEY_PRODUCT_EDIT_TYPE",item.getProductStatus());
					mContext.startActivity(intent);
				}
			}
		});
		deleteBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				AlertDialogBuilder builder = new AlertDialogBuilder(v.getContext()).create();
				builder.setTitle(R.string.warning);
				builder.setMessage(R.string.delete_alert);
				builder.setNegativeButton("取消", new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
					}
				});
				builder.setPositiveButton("确定", new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						deleteProItem(item.getProductId());
					}
				});
				builder.show();
			}
		});
		// A row tap opens the same editor without the service type extra but with the saler name
		// and phone.
		llProduct.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				Intent intent = new Intent(mContext, ServiceEditActivity.class);
				intent.putExtra("KEY_SALER_NAME",salerName);
				intent.putExtra("KEY_SALER_PHONE",salerPhone);
				intent.putExtra("KEY_PRODUCT_EDIT_TYPE",item.getProductStatus());
				intent.putExtra("KEY_PRODUCT_ID",item.getProductId());
				mContext.startActivity(intent);
			}
		});
	}

	/**
	 * 删除商品
	 * @param productId 商品id
	 */
	private void deleteProItem(String productId) {
		// A new model, tagged with the string ProductListActivity, is built for each delete.
		IMyProductModel myProductModel = new ProductModelImpl("ProductListActivity");
		Map<String, String> params = new HashMap<>();
		params.put("productId",productId);

		myProductModel.deleteProduct(params, new ICallBack<BaseResponse>() {


			@Override
			public void onResponse(BaseResponse response) {
				// checkResponseCode sees the code and message first; when it passes, a RouteStub
				// is posted only for code -3000209, and when it fails one is always posted.
				if (ResponseUtil.checkResponseCode(mContext,response.getCode(),response.getMsg())){
					if (null != response) {
						if (response.getCode() == -3000209) {
							EventBus.getDefault().post(new RouteStub());
						}
					}
				}else {
					EventBus.getDefault().post(new RouteStub());
				}
			}

			@Override
			public void onErrorResponse(VolleyError volleyError) {
				// A network-level failure only shows a toast; no event is posted.
				ToastUtil.showToast(mContext,R.string.delete_error);
			}
		});
	}

	public void setSalerName(String salerName) {
		this.salerName = salerName;
	}

	public void setSalerPhone(String salerPhone) {
		this.salerPhone = salerPhone;
	}

	/**
	 * All rows use this selector, but only rows bound afterwards pick it up.
	 */
	public void setLogoType(int serviceCategroy) {
		logoType = serviceCategroy;
	}
}
