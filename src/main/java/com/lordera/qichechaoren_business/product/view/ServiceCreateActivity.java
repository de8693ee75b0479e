/*
 * Screen for creating a service product: the user picks a service category on a child screen,
 * enters a market price and a sale price, fills in the category's attributes, accepts the protocol
 * and submits. initUI wires every view and listener. Picking a service goes out through
 * pickService and comes back in onActivityResult, which stores the category code and the
 * sale-price limits and fills the attribute list. addSumbit validates the form, builds the shared
 * UploadProductRoBean, and hands its JSON to the presenter under "productRo". The presenter
 * reports back through the IProductContract.IView callbacks, and onDestroy cancels pending
 * requests by TAG.
 */
package com.lordera.qichechaoren_business.product.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.superapi.http.OKHttpUtils;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UploadProductRoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.product.ItemAttrProdRoListBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.product.IProductContract;
import com.lordera.qichechaoren_business.product.R;
import com.lordera.qichechaoren_business.product.adapter.ItemAttrProdRoListAdapter;
import com.lordera.qichechaoren_business.product.present.ServiceCreatePresent;

import app.stub.RouteStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract view so the presenter built in initPresent can call addServiceSuc,
 * addServiceFail and addServiceError on this screen.
 */
public class ServiceCreateActivity extends BaseActManagmentActivity implements
		IProductContract.IView {
	/**
	 * Used as the log tag and passed to the presenter; onDestroy also cancels the request queue
	 * and OkHttp calls by this same tag.
	 */
	private static final String TAG = "ServiceCreateActivity";

	/**
	 * 服务选择requestCode
	 */
	private static final int REQ_CODE_SERVICE_CODE = 0xff;

	/**
	 * 协议
	 */
	CheckBox cbProtocol;
	TextView tvProtocol;
	LinearLayout llProtocol;

	/**
	 * 按钮
	 */
	Button buttonSubmit;

	/**
	 * Holds the attribute rows for the chosen category; addSumbit reads the same data back when it
	 * builds the upload.
	 */
	protected ItemAttrProdRoListAdapter mAdapter;
	RecyclerView rvItemAttrProdRoList;

	private int selectType = -1;

	private IProductContract.IPresent mPresent;
	/**
	 * Created once in initUI and reused on every submit; each call to addSumbit overwrites the
	 * single "productRo" entry.
	 */
	private Map<String, String> params;

	TextView mToolbarTitle;
	TextView toolbarRightTv;
	Toolbar mToolBar;
	LinearLayout rootView;
	LinearLayout llServiceInstruction;
	TextView tvServiceInstrucion;
	TextView mTvName;
	TextView mTvInstrucion;
	View mViewLine;
    private int allowAdjustmentPrice;

	@Override
	protected void initUI() {
		mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		rootView = (LinearLayout) findViewById(R.id.root_view);
		llServiceInstruction = (LinearLayout) findViewById(R.id.ll_service_instruction);
		tvServiceInstrucion = (TextView) findViewById(R.id.tv_service_instrucion);

		ll_common_module = (LinearLayout) findViewById(R.id.ll_common_module);

		salePriceLl = (LinearLayout) findViewById(R.id.sale_price_ll);

		salePriceEt = (EditText) findViewById(R.id.sale_price_et);
		ll_clear_price = (LinearLayout) findViewById(R.id.ll_clear_price);
		ll_clear_price_unit = (LinearLayout) findViewById(R.id.ll_clear_price_unit);
		etMarketServicePrice = (EditText) findViewById(R.id.et_clear_service_price);
		currentServiceLl = (LinearLayout) findViewById(R.id.current_service_ll);
		tv_price_alert = (TextView) findViewById(R.id.tv_price_alert);
		view_header_status = findViewById(R.id.view_header_status);

		tvClearPrice = (TextView) findViewById(R.id.tv_clear_price);

		tvClearSalePrice = (TextView) findViewById(R.id.tv_clear_sale_price);

		tv_status = (TextView) findViewById(R.id.tv_status);

		tv_reason = (TextView) findViewById(R.id.tv_reason);
		rightIv = (ImageView) findViewById(R.id.right_iv);
		typeTv = (TextView) findViewById(R.id.type_tv);

		cbProtocol = (CheckBox) findViewById(R.id.cb_protocol);
		tvProtocol = (TextView) findViewById(R.id.tv_protocol);
		llProtocol = (LinearLayout) findViewById(R.id.ll_protocol);

		buttonSubmit = (Button) findViewById(R.id.button_submit);
		rvItemAttrProdRoList = (RecyclerView) findViewById(R.id.rv_itemAttrProdRoList);
		
		mTvName = (TextView) findViewById(R.id.tv_name);
		mTvInstrucion = (TextView) findViewById(R.id.tv_instrucion);
		mViewLine = findViewById(R.id.view_line);

		// The built-in title is hidden because mToolbarTitle shows the screen title.
		setSupportActionBar(mToolBar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		/**
		 * 设置导航按钮
		 */
		mToolBar.setNavigationIcon(R.drawable.ic_back);
		mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				// Reports the click to the GrowingIO agent before the back action runs; the other
				// listeners do the same.
				VdsAgent.onClick(this, v);
				onBackPressed();
			}
		});
		mToolbarTitle.setText(R.string.auto_service);
		service_add = findViewById(R.id.view_sevice_bottom_add);
		// Starts in add mode: the status header is hidden and the add footer is shown. The
		// attribute module stays hidden until initCommonModule gets a non-empty list.
		view_header_status.setVisibility(View.GONE);
		service_add.setVisibility(View.VISIBLE);
		ll_common_module.setVisibility(View.GONE);

		// 设置点击协议文字部分
		tvProtocol
				.setText(Html.fromHtml(getString(R.string.act_consent_protocol)));

		tvProtocol.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Gets the local-web intent from the route service and passes it an empty title
				// and the protocol page bundled in assets.
				Intent localWebIntent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLocalWebActivity();
				localWebIntent.putExtra("INTENT_KEY", new LocalWebArags("" ,"file:///android_asset/protocol.html") );
				startActivity(localWebIntent);
			}
		});
		setSupportActionBar(mToolBar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		/**
		 * 设置导航按钮
		 */
		mToolBar.setNavigationIcon(R.drawable.ic_back);
		mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				onBackPressed();
			}
		});

		params = new HashMap<String, String>();

		// The same watcher class serves both price fields; it moves focus to whichever field just
		// received text.
		etMarketServicePrice.addTextChangedListener(new RequestFocusWatcher());
		salePriceEt.addTextChangedListener(new RequestFocusWatcher());
		// 设置焦点监听
		etMarketServicePrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						ServiceCreateActivity.this.focus(v, hasFocus);
					}
				});

		salePriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						ServiceCreateActivity.this.focus(v, hasFocus);
					}
				});

		/**
		 * 选择服务
		 */
		currentServiceLl.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				pickService(view); // 服务类型
			}
		});

		// Re-checks the sale price against the selected service's limits on every edit, so the
		// alert tracks the text as it is typed.
		salePriceEt.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				super.afterTextChanged(editable);
				priceLimit(editable);

			}
		});

		/**
		 * 点击协议
		 */
		cbProtocol
				.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
					@Override
					@Instrumented
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						VdsAgent.onCheckedChanged(this, buttonView, isChecked);
						// Submitting is possible only while the protocol box is ticked; unticking
						// it disables the button again.
						buttonSubmit.setEnabled(isChecked);
					}
				});

		/**
		 * 提交服务
		 */
		buttonSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				addSumbit();
			}
		});


		// The adapter receives rootView as well as the context.
		mAdapter =new ItemAttrProdRoListAdapter(mContext,rootView);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		// Auto-measure plus a fixed size lets the list lay out inside the scrolling form.
		linearLayoutManager.setAutoMeasureEnabled(true);
		rvItemAttrProdRoList.setLayoutManager(linearLayoutManager);
		rvItemAttrProdRoList.setHasFixedSize(true);
		rvItemAttrProdRoList.setAdapter(mAdapter);
	}

	/**
	 * Limits are in hundredths of the entered unit, so the text is multiplied by 100 first. Limits
	 * of 5000 and 20000 with input "30" give 3000 < 5000, so the alert and line show; input "80"
	 * gives 8000 and hides them. If both limits are -1 there is no range, and empty text always
	 * hides the alert. Before any service is picked both limits are 0, so any positive price shows
	 * the alert. Unparsable text such as "." is logged and leaves the visibility unchanged.
	 */
	protected void priceLimit(Editable editable) {
		try {
			if (minSaleAmt == - 1 && minSaleAmt == maxSaleAmt) {
				tv_price_alert.setVisibility(View.GONE);
				mViewLine.setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(editable.toString())
					&& (Double.parseDouble(editable.toString())*100 < minSaleAmt
					|| Double.parseDouble(editable.toString())*100 > maxSaleAmt)) {
				tv_price_alert.setVisibility(View.VISIBLE);
				mViewLine.setVisibility(View.VISIBLE);
			} else {
				tv_price_alert.setVisibility(View.GONE);
				mViewLine.setVisibility(View.GONE);
			}
		} catch (NumberFormatException e) {
			LogUtils.errorTag(TAG, "服务项目的售价类型转换出错", new Object[0]);
		}

	}

	@Override
	protected int getResId() {
		return R.layout.activity_service_create;
	}

	@Override
	protected void initPresent() {
		// The presenter is given this view through onCreate and keeps a reference to call back
		// after addService.
		mPresent = new ServiceCreatePresent(mContext, TAG);
		mPresent.onCreate(this);
	}

	/**
	 * 有输入内容时让对应的输入框获取焦点
	 */
	final class RequestFocusWatcher extends SimpleTextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
			// Finds which field changed by matching the hash code of the edited Editable against
			// each field's own Editable. Empty text never moves focus.
			if (!TextUtils.isEmpty(s)) {
				if (s.hashCode() == etMarketServicePrice.getEditableText()
						.hashCode()) {
					etMarketServicePrice.requestFocus();
				} else if (s.hashCode() == salePriceEt.getEditableText()
						.hashCode()) {
					salePriceEt.requestFocus();
				}
			}
		}
	}

	LinearLayout ll_common_module;

	LinearLayout salePriceLl;
	EditText salePriceEt;
	LinearLayout ll_clear_price;
	LinearLayout ll_clear_price_unit;
	EditText etMarketServicePrice;
	LinearLayout currentServiceLl;
	/**
	 * 价格超出限制时提示
	 */
	TextView tv_price_alert;
	View view_header_status;
	TextView tvClearPrice;
	TextView tvClearSalePrice;
	TextView tv_status;
	TextView tv_reason;
	ImageView rightIv;
	TextView typeTv;
	View service_add;
	/**
	 * One bean is reused across submits; addSumbit clears its attribute list before refilling it,
	 * and the other fields are overwritten each time.
	 */
	private UploadProductRoBean mUploadProductRoBean =new UploadProductRoBean();
	
	
	
	/**
	 * Recreates the bean if setUploadProductRoBean stored null, so callers never get null.
	 */
	public UploadProductRoBean getUploadProductRoBean() {
		if (mUploadProductRoBean == null) {
			mUploadProductRoBean = new UploadProductRoBean();
		}
		return mUploadProductRoBean;
	}
	public void setUploadProductRoBean(UploadProductRoBean uploadProductRoBean) {
		this.mUploadProductRoBean = uploadProductRoBean;
	}
	

	/**
	 * 选择服务项目
	 * 
	 * @param view
	 */
	void pickService(View view) {
		// Ignores any view other than the service row. It forwards the category extras from this
		// screen's own intent, using 2 for the service category when that extra is missing.
		Intent intent;
		int id = view.getId();
		if (id != R.id.current_service_ll) {
			return;
		}
		intent = new Intent(mContext, ServicePickActivity.class);
		intent.putExtra("KEY_SERVICE_CATRGORY",
				this.getIntent()
						.getIntExtra("KEY_SERVICE_CATRGORY", 2));
		intent.putExtra("KEY_PRODUCT_CATEGORY",this.getIntent().getStringExtra("KEY_PRODUCT_CATEGORY"));
		this.startActivityForResult(intent, REQ_CODE_SERVICE_CODE);

	}

	/**
	 * Null until a service is picked; it is copied into the bean's category code on submit.
	 */
	String mPCategoryCode;// 父级服务编码
    /**
     * Set from the picked category in onActivityResult and read only by priceLimit.
     */
    protected double minSaleAmt;
    protected double maxSaleAmt;
	/**
	 * Gaining focus clears the hint and shows the unit label. Losing focus restores the hint and
	 * hides the label only when the field is empty, so an entered price keeps its unit visible.
	 */
	void focus(View view, boolean isFocused) {
		int id = view.getId();
		if (id == R.id.et_clear_service_price) {
			if (isFocused) {
				etMarketServicePrice.setHint(R.string.empty);
				ll_clear_price_unit.setVisibility(View.VISIBLE);
			} else {
				if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(etMarketServicePrice))) {
					etMarketServicePrice.setHint(R.string.clear_price_hint);
					ll_clear_price_unit.setVisibility(View.GONE);
				}
			}
		} else if (id == R.id.sale_price_et) {
			if (isFocused) {
				salePriceEt.setHint(R.string.empty);
				salePriceLl.setVisibility(View.VISIBLE);
			} else {
				if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(salePriceEt))) {
					salePriceLl.setVisibility(View.GONE);
					salePriceEt.setHint(R.string.cus_buy_price_hint);
				}
			}
		}
	}

	/**
	 * 提交添加请求
	 */
	void addSumbit() {
		if (isAllFinish()) {
			// Clearing first stops attributes from an earlier submit, or from a previously picked
			// category, being sent again.
			getUploadProductRoBean().getSkuAttrProdRoList().clear();
			// Both prices are parsed from the field text and converted with PriceUtil.yuanToFen
			// before they go into the bean.
			getUploadProductRoBean().setMarketAmt(PriceUtil.yuanToFen(StringUtil
					.parseDoubleValue(VdsAgent.trackEditTextSilent(etMarketServicePrice).toString()).doubleValue()));
			getUploadProductRoBean().setProductName(typeTv.getText().toString());
			getUploadProductRoBean().setCategoryCode(mPCategoryCode);
			getUploadProductRoBean().setSaleAmt(
					PriceUtil.yuanToFen(StringUtil.parseDoubleValue(VdsAgent.trackEditTextSilent(salePriceEt).toString()).doubleValue()));
			try {
				// The tag holds the picked category id set in onActivityResult. If parsing fails,
				// the error is only logged and the bean keeps its previous service SKU id.
				getUploadProductRoBean().setServiceSkuId(Integer.parseInt(typeTv.getTag().toString()));
			} catch (Exception e) {
				LogUtils.errorTag("PARSE_EXCEPTION", e.toString(), new Object[0]);
			}
			//通用属性
			if(mAdapter.getDatas()!=null) {
				for (ItemAttrProdRoListBean bean : mAdapter.getDatas()) {
					// A required attribute (isRequired == 1) with no value shows a toast naming it
					// and stops the submit. The bean fields set above stay filled, but nothing is
					// sent.
					if (bean.getIsRequired() == 1 && TextUtils.isEmpty(bean.getValueName())) {
						ToastUtil.showToast(mContext,"请选择"+bean.getItemAttrName());
						return;
					}
					UploadProductRoBean.SkuAttrProdRoListBean skuAttrProdRoListBean=new UploadProductRoBean.SkuAttrProdRoListBean();
					skuAttrProdRoListBean.setAttrId(bean.getItemAttrId());
					skuAttrProdRoListBean.setAttrName(bean.getItemAttrName());
					skuAttrProdRoListBean.setAttrValueId(bean.getValueId());
					skuAttrProdRoListBean.setAttrValue(bean.getValueName());
					getUploadProductRoBean().getSkuAttrProdRoList().add(skuAttrProdRoListBean);
				}
			}
			// HTML escaping is turned off so characters such as < > & in names and values appear
			// literally in the JSON.
			params.put("productRo", new GsonBuilder().disableHtmlEscaping().create().toJson(getUploadProductRoBean()));

			// The outcome comes back through addServiceSuc, addServiceFail or addServiceError.
			mPresent.addService(params);
		}
	}

	/**
	 * 判断是否都填写好了 服务类型、市场价、售价为必填
	 * 
	 * @return true填写好 false未填写
	 */
	protected boolean isAllFinish() {
		/**
		 * 服务类型未选择
		 */
		if (TextUtils.isEmpty(typeTv.getText())) {
			ToastUtil.showToast(mContext, R.string.service_type_error);
			return false;
		} else if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(etMarketServicePrice))) {
			ToastUtil.showToast(mContext, R.string.market_price_empty);
			return false;
		}else if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(salePriceEt))) {
			ToastUtil.showToast(mContext, R.string.sale_price_empty);
			return false;
		}
		return true;
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQ_CODE_SERVICE_CODE:
			// A null result, such as when the picker is left with back, keeps the previous
			// selection. The result code is not checked.
			if (null == data) {
				return;
			}
			ItemCategoryProBean itemCategoryProBean = (ItemCategoryProBean) data.getParcelableExtra("KEY_ITEM_CATEGORY_PRO_BEAN");
			typeTv.setText(itemCategoryProBean.getServiceSkuName());
			// The category id is stored as the tag so addSumbit can parse it into the service SKU
			// id.
			typeTv.setTag(itemCategoryProBean.getId());

			mPCategoryCode = itemCategoryProBean.getpCategoryCode();
			minSaleAmt = itemCategoryProBean.getMinSaleAmt();
			maxSaleAmt = itemCategoryProBean.getMaxSaleAmt();
			// Re-validates a price typed before this pick against the new limits.
			priceLimit(VdsAgent.trackEditTextSilent(salePriceEt));
			if (!TextUtils.isEmpty(itemCategoryProBean.getCategoryDesc())) {
				tvServiceInstrucion.setText(itemCategoryProBean.getCategoryDesc());
				llServiceInstruction.setVisibility(View.VISIBLE);
			} else {
				llServiceInstruction.setVisibility(View.GONE);
			}
			// Replaces the attribute rows with the new category's list, dropping any values chosen
			// for the previous category.
			initCommonModule(itemCategoryProBean.getItemAttrProdRoList());
			break;
		default:
			break;
		}
	}
	
	/**
	 * The adapter gets the list even when it is null; the module is shown only when the list has
	 * at least one entry.
	 */
	protected void initCommonModule(List<ItemAttrProdRoListBean> categoryAttributeBeanList) {
		mAdapter.setDatas(categoryAttributeBeanList);
		if (categoryAttributeBeanList != null && !categoryAttributeBeanList.isEmpty()) {
			ll_common_module.setVisibility(View.VISIBLE);
		}else {
			ll_common_module.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels both the request queue and OkHttp calls tagged with TAG before the screen goes
		// away.
		RequestQueueUtil.getRequestQueue().cancelAll(TAG);
		OKHttpUtils.cancelTag(TAG);
		super.onDestroy();
	}

	@Override
	public void addServiceFail() {

	}

	@Override
	public void addServiceSuc(String skuId) {
		// Posts a RouteStub event on the default EventBus and then closes the screen; the returned
		// skuId is not used here.
		EventBus.getDefault().post(new RouteStub());
		finish();
	}

	@Override
	public void addServiceError() {

	}

}
