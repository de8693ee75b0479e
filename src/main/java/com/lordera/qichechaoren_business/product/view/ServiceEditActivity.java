/*
 * Shows an existing service product read-only or editable and submits edits through a presenter
 * chosen from the launching intent. initPresent picks the presenter, initUI asks it for the
 * product by id, and loadServiceDataSuc stores the returned bean and fills the inherited
 * create-screen views. KEY_SERVICE_TYPE 0 gives a disabled detail view with audit status, while
 * any other value leaves prices editable. On submit, updateService rebuilds the shared upload bean
 * from the views and sends it as JSON in the same params map. A successful update posts an
 * EventBus event and closes the screen.
 */
package com.lordera.qichechaoren_business.product.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.bean.ProductBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UploadProductRoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.product.ItemAttrProdRoListBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.product.IServiceEditContract;
import com.lordera.qichechaoren_business.product.R;
import com.lordera.qichechaoren_business.product.present.ServiceUpdatePresent;
import com.lordera.qichechaoren_business.product.present.ServiceUpdateAltPresent;
import com.lordera.qichechaoren_business.product.present.ServiceUpdateLegacyPresent;
import com.lordera.qichechaoren_business.product.present.ServiceUpdateVariantPresent;

import app.stub.RouteStub;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *   服务编辑页面
 */

public class ServiceEditActivity extends ServiceCreateActivity implements IServiceEditContract.IView {

    /**
     * Request tag passed to every presenter this screen creates.
     */
    private static final String TAG = "ServiceEditActivity";

    /**
     * Product loaded from the server; replaced wholesale by loadServiceDataSuc, and read later by
     * the view-filling and submit code.
     */
    private ProductBean                     mProductBean = new ProductBean();
    /**
     * Request parameters created in initUI and reused for both the load and the update, so
     * "productId" is still present when "productRo" is added on submit.
     */
    private Map<String, String>             params;
    /**
     * Set in initPresent; initUI and updateService call it, so initPresent has to have run before
     * either of them.
     */
    private IServiceEditContract.IPresent mPresent;

    /**
     * Calls the parent setup first so the inherited views exist, then starts the product load; the
     * views are filled only when the load callback arrives.
     */
    @Override
    protected void initUI() {
        super.initUI();
        llServiceInstruction.setVisibility(View.VISIBLE);
        params = new HashMap<String, String>();
        params.put("productId", getIntent().getStringExtra("KEY_PRODUCT_ID"));
        mPresent.loadServiceData(params);
    }

    /**
     * The inherited submit hook updates the existing product instead of creating one.
     */
    @Override
    void addSumbit() {
        updateService();
    }

    private void updateService() {
        // The upload bean is shared and kept between submits, so its attribute list is emptied
        // first; without this every retry would append the attributes again.
        getUploadProductRoBean().getSkuAttrProdRoList().clear();
        getUploadProductRoBean().setProductId(getProductBean().getProductId());
        // The price text is parsed as a double and converted to fen by yuanToFen, e.g. "12.5" is
        // parsed to 12.5 before the conversion; sale price below is handled the same way.
        getUploadProductRoBean().setMarketAmt(PriceUtil.yuanToFen(StringUtil.parseDoubleValue(etMarketServicePrice.getText().toString()).doubleValue()));
        getUploadProductRoBean().setProductName(typeTv.getText().toString());
        getUploadProductRoBean().setCategoryCode(mPCategoryCode);
        getUploadProductRoBean().setSaleAmt(PriceUtil.yuanToFen(StringUtil.parseDoubleValue(salePriceEt.getText().toString()).doubleValue()));
        // The tag is the service SKU id stored by initAllDatas. A null tag or non-numeric text
        // throws, is only logged, and the bean keeps whatever SKU id it already held.
        try {
            getUploadProductRoBean().setServiceSkuId(Integer.parseInt(typeTv.getTag().toString()));
        } catch (Exception e) {
            LogUtils.errorTag("PARSE_EXCEPTION",e.toString());
        }
        //赋值UloadRoBean 里面的SkuAttrProdRoList对象
        if (mAdapter.getDatas() != null) {
            for (ItemAttrProdRoListBean bean : mAdapter.getDatas()) {
                UploadProductRoBean.SkuAttrProdRoListBean attrProdRoListBean = new UploadProductRoBean.SkuAttrProdRoListBean();
                attrProdRoListBean.setAttrId(bean.getItemAttrId());
                attrProdRoListBean.setAttrName(bean.getItemAttrName());
                attrProdRoListBean.setAttrValueId(bean.getValueId());
                attrProdRoListBean.setAttrValue(bean.getValueName());
                getUploadProductRoBean().getSkuAttrProdRoList().add(attrProdRoListBean);
            }
        }
        // Same map as the load request, so the JSON goes out next to the productId from initUI and
        // overwrites the previous JSON on each submit.
        params.put("productRo",new Gson().toJson(getUploadProductRoBean()));
        mPresent.updateService(params);
    }

    /**
     * Checks the service type first and then the sale price, toasting only the first empty field
     * and returning false; both non-empty returns true.
     */
    @Override
    protected boolean isAllFinish(){
        boolean isFinish = false;
        if (TextUtils.isEmpty(typeTv.getText())){
            ToastUtil.showToast(mContext,R.string.service_type_error);
        }else if (TextUtils.isEmpty(salePriceEt.getText().toString())){
            // 销售价非空判断
            ToastUtil.showToast(mContext,R.string.sale_price_empty);
        }else {
            isFinish = true;
        }
        return isFinish;

    }

    /**
     * Edit types "4", "5" and "2" each select their own presenter. Any other type, or an absent or
     * empty one, selects the variant presenter. onCreate(this) binds this screen as the view.
     */
    @Override
    protected void initPresent() {
        String productEditType = getIntent().getStringExtra("KEY_PRODUCT_EDIT_TYPE");
        if(!TextUtils.isEmpty(productEditType)) {
            switch (productEditType) {
                case "4":
                    mPresent = new ServiceUpdateLegacyPresent(mContext, TAG);
                    break;
                case "5":
                    mPresent = new ServiceUpdatePresent(mContext, TAG);
                    break;
                case "2":
                    mPresent = new ServiceUpdateAltPresent(mContext, TAG);
                    break;
                default:
                    mPresent = new ServiceUpdateVariantPresent(mContext, TAG);
                    break;
            }
        }else {
            mPresent = new ServiceUpdateVariantPresent(mContext, TAG);
        }
        mPresent.onCreate(this);
    }

    /**
     * 禁用所有控件
     */
    private void disAbleAllTouch() {
        // Turns off service selection as well, then the price fields and attribute list.
        disableService();
        etMarketServicePrice.setEnabled(false);
        etMarketServicePrice.setClickable(false);

        salePriceEt.setEnabled(false);
        salePriceEt.setClickable(false);

        rvItemAttrProdRoList.setEnabled(false);
        rvItemAttrProdRoList.setClickable(false);

        //修改文字颜色
        UiUtils.setTextViewsColor(ContextCompat.getColor(mContext, R.color.text_999999), etMarketServicePrice, salePriceEt,typeTv,
                tvClearPrice, tvClearSalePrice,mTvName, mTvInstrucion);
    }

    /**
     * 禁用服务选择
     */
    private void disableService() {
        currentServiceLl.setEnabled(false);
        typeTv.setEnabled(false);
        typeTv.setClickable(false);
        rightIv.setVisibility(View.GONE);
    }

    /**
     * Recreates an empty bean if setProductBean was given null, so callers never get null here.
     */
    public ProductBean getProductBean() {
        if(mProductBean == null){
            mProductBean = new ProductBean();
        }
        return mProductBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.mProductBean = productBean;
    }

    @Override
    public void loadServiceDataFail() {

    }

    /**
     * Order matters: the bean and category code are stored before initAllDatas reads them, and the
     * price limits are set after the fields are filled so the check runs on the loaded sale price
     * with the new bounds.
     */
    @Override
    public void loadServiceDataSuc(ProductBean productBean) {
        setProductBean(productBean);
        mPCategoryCode = productBean.getCategoryCode();
        initAllDatas();
        //获取后台设置的最大售价和最小售价
        maxSaleAmt = productBean.getMaxSaleAmt();
        minSaleAmt = productBean.getMinSaleAmt();
        // 塞值后 在判断 是否大于最大售价 是小于最小售价
        priceLimit(salePriceEt.getText());
    }

    /**
     * Skipped for service type 0 (the default when the extra is absent), where the sale field
     * holds display text such as "¥ 12" instead of a plain number.
     */
    @Override
    protected void priceLimit(Editable s) {
        int unitType = getIntent().getIntExtra("KEY_SERVICE_TYPE", 0);
        if(unitType != 0) {
            super.priceLimit(s);
        }
    }

    /**
     * 初始化所有数据
     */
    private void initAllDatas() {
        // Read without a default, so it may be null; both switches below guard against switching
        // on null.
        String productEditType = getIntent().getStringExtra("KEY_PRODUCT_EDIT_TYPE");
        //隐藏分割线
        mViewLine.setVisibility(View.GONE);
        // Type 0 builds the read-only detail view: prices shown with a "¥ " prefix, sale price row
        // and clear buttons hidden, every input disabled and greyed.
        if(getIntent().getIntExtra("KEY_SERVICE_TYPE",0) == 0 ){
            service_add.setVisibility(View.GONE);
            mToolbarTitle.setText(R.string.service_detail);
            etMarketServicePrice.setHint(R.string.store_price_hint);

            tvClearPrice.setText(R.string.store_market_price);
            tvClearSalePrice.setText(R.string.store_sale_price);
            String salePrice = PriceUtil.formatFenTrimmed(getProductBean().getSaleAmt());
            salePriceEt.setText( String.format("¥ %s",salePrice));

            salePriceLl.setVisibility(View.GONE);

            String marketPrice = PriceUtil.formatFenTrimmed(getProductBean().getMarketAmt());
            etMarketServicePrice.setText( String.format("¥ %s",marketPrice));

            //隐藏 清空价格按钮
            ll_clear_price_unit.setVisibility(View.GONE);

            rightIv.setVisibility(View.GONE);
            disAbleAllTouch();
            mAdapter.setDisAble(false);
            mAdapter.setTextColorDisable(false);
            // Null becomes "" so the switch cannot throw; "5" shows the rejected header in red,
            // "2" the in-review header in blue, other values show no header.
            switch (productEditType == null ? "" : productEditType) {
                case "5":
                    // 审核不通过
                    auditFail();
                    break;
                case "2":
                    auditIngStatus();
                    break;
                default:
                    break;
            }
        }else {
            // Editable branch: type "4" also locks the attribute adapter, and the service choice
            // is always fixed since an existing product's type cannot change.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("KEY_PRODUCT_EDIT_TYPE"))) {
                switch (productEditType) {
                    case "4":
                        mAdapter.setDisAble(false);
                        break;
                    default:
                        break;
                }
            }
            service_add.setVisibility(View.VISIBLE);
            tv_price_alert.setVisibility(View.GONE);

            disableService();
            mToolbarTitle.setText(R.string.service_edit);
            salePriceEt.setText(PriceUtil.formatFenTrimmed(getProductBean().getSaleAmt()));
            // Focuses the sale price and opens the keyboard there, then puts the market price
            // cursor after its text.
            salePriceEt.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(salePriceEt, 0);
            etMarketServicePrice.setText(PriceUtil.formatFenTrimmed(getProductBean().getMarketAmt()));
            etMarketServicePrice.setSelection(etMarketServicePrice.length());
        }
        typeTv.setText(getProductBean().getProductName());
        // Stored for updateService, which parses it back into the SKU id sent with the update.
        typeTv.setTag(getProductBean().getServiceSkuId());
        initCommonModule(getProductBean().getItemAttrList());
        tvServiceInstrucion.setText(getProductBean().getProductDesc());

    }

    /**
     * Shows the status text and reason from the loaded bean in red; auditIngStatus below does the
     * same in blue.
     */
    private void auditFail() {
        view_header_status.setVisibility(View.VISIBLE);
        tv_status.setText(getProductBean().getProductStatusDesc());
        tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.app_red));
        tv_reason.setText(getProductBean().getReason());
    }

    private void auditIngStatus() {
        view_header_status.setVisibility(View.VISIBLE);
        tv_status.setText(getProductBean().getProductStatusDesc());
        tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.app_blue));
        tv_reason.setText(getProductBean().getReason());
    }

    @Override
    public void loadServiceDataError() {

    }

    @Override
    public void atSucUpdateServiceFail() {

    }

    /**
     * Posts the event on the default bus before finishing, so subscribers are told of the change
     * as this screen closes.
     */
    @Override
    public void atSucUpdateServiceSuc(TwlResponse<String> response) {
        EventBus.getDefault().post(new RouteStub());
        finish();
    }

    @Override
    public void atSucUpdateServiceError() {
    }
}
