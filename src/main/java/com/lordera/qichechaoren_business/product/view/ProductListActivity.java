/*
 * Lists the products of one category, whose code and logo type arrive as intent extras from the
 * category screen. initUI builds the request parameters from the session store id and that
 * category code, shows a loading dialog and asks the presenter to load. The presenter answers
 * through the load callbacks, which switch between the product list and the error layout and pass
 * the contact phone and name to the adapter. The activity registers with the event bus in onCreate
 * and reloads with the same parameters whenever a ProductRefreshEvent is posted. onDestroy
 * unregisters and cancels pending work through the request queue, the HTTP client and the
 * presenter.
 */
package com.lordera.qichechaoren_business.product.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.superapi.http.OKHttpUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;
import com.lordera.qichechaoren_business.librarypublic.bean.SubProductListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.SafeClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.product.IMyProductView;
import com.lordera.qichechaoren_business.product.R;
import com.lordera.qichechaoren_business.product.adapter.ProductListAdapter;
import com.lordera.qichechaoren_business.product.present.IMyProductPresent;
import com.lordera.qichechaoren_business.product.present.MyProductPresent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.ProductRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 子商品列表
 */
public class ProductListActivity extends BaseActManagmentActivity implements IMyProductView {
    /**
     * The same tag goes to the presenter, the request-queue cancel and the HTTP-client cancel in
     * onDestroy.
     */
    private static final String TAG       = "ProductListActivity";

    /**
     * Work-hours text passed to the call dialog opened by tel().
     */
    public static String WORK_TIME      = "工作时间: 9:00-21:00";
    public static String TITLE_DEFULT   = "联系客服";
    private static final int PAGE_SIZE = 10;

    Toolbar                     mToolBar;
    TextView                    mToolbarRightTv;
    TextView                    mToolbarTitle;
    RecyclerView                mProductRv;
    View                        mProductContentView;
    ErrorLayout                 mNoDataErrorLayout;

    private ProductListAdapter  mAdapter;
    private IMyProductPresent   mPresent;

    TextView phone_tv;

    private String mBelongUserPhone;
    private String mStoreMobile;

    /**
     * Contact row, shown only after a load returns at least one product.
     */
    private LinearLayout        mLlContact;

    private LoadingDialog       mDialog;

    /**
     * Built in initUI with the store id and category code, then reused unchanged for every refresh
     * triggered by onEvent.
     */
    private Map<String,String>  params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must be paired with the unregister in onDestroy; otherwise the bus keeps
        // delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initUI() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mProductRv = (RecyclerView) findViewById(R.id.product_rv);
        mProductContentView = findViewById(R.id.product_content_view);
        mNoDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);

        phone_tv = (TextView) findViewById(R.id.phone_tv);
        mLlContact = (LinearLayout) findViewById(R.id.ll_contact);

        mDialog = new LoadingDialog(mContext);

        params = new HashMap<>();
        params.put("storeId", String.valueOf(UserSession.getStoreId()));

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        // The add button is hidden for every account; the staff-account check below leads to the
        // same state.
        mToolbarRightTv.setVisibility(View.GONE);

        if (SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
            mToolbarRightTv.setVisibility(View.GONE);
        }

        mToolbarRightTv.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens service creation with this list's category, bypassing the verification
                // callbacks.
                goToServiceCreateActivity();
            }
        });

        mToolbarRightTv.setText(R.string.product_add);
        mToolbarTitle.setText(R.string.home_mystory);

        mProductRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mProductRv.setHasFixedSize(true);
        mAdapter = new ProductListAdapter(mProductRv, R.layout.product_rv_item);
        // Logo type from the category screen, 0 when the extra is missing, used by the adapter
        // when drawing rows.
        mAdapter.setLogoType(getIntent().getIntExtra("KEY_LOGO_TYPE",0));
        mProductRv.setAdapter(mAdapter);
        mProductRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10 dp bottom offset under every row, converted to pixels by dipToPx.
                outRect.set(0, 0, 0, UiUtils.dipToPx(mContext, 10));
            }
        });

        // The dialog is shown before the request so that whichever load callback fires can dismiss
        // it.
        mDialog.show();
        // getStringExtra returns null when the extra is absent, and HashMap stores that null as
        // the value.
        params.put("categoryCode",getIntent().getStringExtra("KEY_PRODUCT_CATEGORY"));
        mPresent.loadDatas(params);


        phone_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                tel();
            }
        });
    }

    @Override
    protected int getResId() {
        return R.layout.activity_my_product_list;
    }

    @Override
    protected void initPresent() {
        mPresent = new MyProductPresent(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void loadProductListSuc(List<ItemCategoryProBean> list, List<SubProductListBean.ProductProdRoListBean> listProduct, String phone, final String storeMobile, String propName, int ocId) {
        // A null or empty phone clears the text; otherwise the number is wrapped in underline
        // markup so it reads as a link.
        phone_tv.setText(TextUtils.isEmpty(phone) ? null : Html.fromHtml("<u>" + phone + "</u>"));

        // A null store mobile is stored as an empty string so later reads need no null check.
        mStoreMobile = storeMobile == null ? "" : storeMobile;
        mDialog.dismiss();
        // Unlike the category screen, emptiness is judged on the product list; null or empty gets
        // error type 4 and the content is hidden.
        if (listProduct == null || listProduct.isEmpty()) {
            mNoDataErrorLayout.setErrorType(4);
            mProductContentView.setVisibility(View.GONE);
        } else {
            mLlContact.setVisibility(View.VISIBLE);
            mNoDataErrorLayout.setErrorType(1);
            mProductContentView.setVisibility(View.VISIBLE);
            // Removes the currently attached row views before the adapter gets the new list.
            mProductRv.removeAllViews();
            mAdapter.setData(listProduct);
            // The same phone and propName are handed to the adapter as the salesperson's phone and
            // name for every row.
            mAdapter.setSalerPhone(phone);
            mAdapter.setSalerName(propName);
        }

    }


    @Override
    public void loadProductListFail(int total) {
        mDialog.dismiss();
        mNoDataErrorLayout.setErrorType(4);
        mProductContentView.setVisibility(View.GONE);
    }

    @Override
    public void loadProductListNetError(int total) {
        // Network errors use type 2, unlike the type 4 used for empty or failed loads.
        mDialog.dismiss();
        mNoDataErrorLayout.setErrorType(2);
        mProductContentView.setVisibility(View.GONE);
    }

    /**
     * POSTING runs the handler on whatever thread posted the event, and the refresh shows no
     * loading dialog, though each load callback still calls dismiss on it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ProductRefreshEvent event){
        // Reuses params, so a refresh always reloads the same store and category as the first
        // load.
        mPresent.loadDatas(params);
    }

    /**
     * 拨打电话
     */

    void tel() {
        // Dials whatever text phone_tv shows, which stays empty if no successful load supplied a
        // phone.
        CallPhoneManager.showCallDialog(mContext,phone_tv.getText().toString(),"联系销售负责人",WORK_TIME);
    }




    @Override
    protected void onDestroy() {
        // Cancels queued requests tagged with TAG and unregisters from the bus before the activity
        // is torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        EventBus.getDefault().unregister(this);
        OKHttpUtils.cancelTag(TAG);
        // mPresent is checked for null before the presenter's own requests are cancelled.
        if (mPresent != null) {
            mPresent.cancelRequest();
        }
        super.onDestroy();
    }

    @Override
    public void needVerifyFail() {

    }

    @Override
    public void needVerify() {

    }

    @Override
    public void dontNeedVerify() {
        // When no verification is needed, service creation opens at once; verifyCodeSuc does the
        // same after a passed check.
        goToServiceCreateActivity();
    }

    private void goToServiceCreateActivity() {
        Intent it = new Intent(mContext, ServiceCreateActivity.class);
        // Service category 1 plus this list's category code, compared with category 2 and no code
        // from the aggregation screen.
        it.putExtra("KEY_SERVICE_CATRGORY", 1);
        it.putExtra("KEY_PRODUCT_CATEGORY",getIntent().getStringExtra("KEY_PRODUCT_CATEGORY"));
        startActivity(it);
    }

    @Override
    public void getVerifyCodeSuc(String filePath) {

    }

    @Override
    public void getVerifyCodeFail() {
        ToastUtil.showToast(mContext, R.string.get_verify_code_fail);
    }

    @Override
    public void verifyCodeSuc() {
        goToServiceCreateActivity();
    }

    @Override
    public void verifyCodeFail() {
        // Verification failures only show a toast and leave the user on this list.
        ToastUtil.showToast(mContext, R.string.verify_net_error_tip);
    }
}
