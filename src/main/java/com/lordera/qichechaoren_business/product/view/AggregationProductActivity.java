/*
 * Shows the current store's top-level product categories and opens a sub-product list for
 * whichever one is tapped. initUI uses mPresent, so initPresent must run before it. initUI wires
 * the toolbar, the list and the phone link, shows a loading dialog and asks the presenter for
 * categories using the store id. The presenter answers through loadProductListSuc,
 * loadProductListFail or loadProductListNetError, and each of them dismisses the dialog and shows
 * either the list or the error layout. The toolbar button and the verification callbacks open
 * service creation with service category 2.
 */
package com.lordera.qichechaoren_business.product.view;

import android.content.Intent;
import android.graphics.Rect;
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
import com.lordera.qichechaoren_business.product.adapter.AggregationProductListAdapter;
import com.lordera.qichechaoren_business.product.present.IMyProductPresent;
import com.lordera.qichechaoren_business.product.present.MyProductPresent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的商品列表
 */
public class AggregationProductActivity extends BaseActManagmentActivity implements IMyProductView {
    /**
     * The presenter gets this tag, and onDestroy uses it to cancel every queued request that
     * carries it.
     */
    private static final String TAG     = "ProductListActivity";

    /**
     * Work-hours text passed to the call dialog opened by tel().
     */
    public static String        WORK_TIME     = "工作时间: 9:00-21:00";
    public static String        TITLE_DEFULT  = "联系客服";

    Toolbar                     mToolBar;
    TextView                    mToolbarRightTv;
    TextView                    mToolbarTitle;
    RecyclerView                mProductRv;
    View                        mProductContentView;
    ErrorLayout                 mNoDataErrorLayout;

    /**
     * Created in initUI; it receives the category list and reports taps back through its item
     * click listener.
     */
    private AggregationProductListAdapter mAdapter;
    private IMyProductPresent   mPresent;

    TextView                    phone_tv;

    /**
     * Phone and mobile fields for the contact area; only mStoreMobile is assigned, in
     * loadProductListSuc.
     */
    private String              mBelongUserPhone;
    private String              mStoreMobile;

    private LinearLayout        mllAggContact;

    private LoadingDialog       mDialog;

    /**
     * Request parameters built once in initUI, holding only the session's store id as a string.
     */
    private Map<String, String> params;

    @Override
    protected void initUI() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mProductRv = (RecyclerView) findViewById(R.id.product_rv);
        mProductContentView = findViewById(R.id.product_content_view);
        mNoDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);

        phone_tv = (TextView) findViewById(R.id.phone_tv);
        mllAggContact = (LinearLayout) findViewById(R.id.ll_agg_contact);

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
                // Reports the click to the instrumentation agent before the activity handles it.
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
                // Opens service creation directly, the same screen that dontNeedVerify and
                // verifyCodeSuc lead to.
                goToServiceCreateActivity();
            }
        });

        mToolbarRightTv.setText(R.string.product_add);
        mToolbarTitle.setText(R.string.home_mystory);

        mProductRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mProductRv.setHasFixedSize(true);
        mAdapter = new AggregationProductListAdapter(mProductRv, R.layout.aggregation_product_rv_item);
        mProductRv.setAdapter(mAdapter);
        // Adds a 10 dp bottom offset under every row, converted to pixels by dipToPx, so rows are
        // spaced without margins in the item layout.
        mProductRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, UiUtils.dipToPx(mContext, 10));
            }
        });

        phone_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                tel();
            }
        });

        // A tap opens ProductListActivity, which reads the logo type and category code back under
        // these same extra keys.
        mAdapter.setOnAggregationProductItemClickListener(new AggregationProductListAdapter.OnAggregationProductItemClickListener() {
            @Override
            public void onClick(String category,int type) {
                Intent intent=new Intent(mContext,ProductListActivity.class);
                intent.putExtra("KEY_LOGO_TYPE",type);
                intent.putExtra("KEY_PRODUCT_CATEGORY",category);
                mContext.startActivity(intent);
            }
        });

        // The dialog is shown before the request so that whichever load callback fires can dismiss
        // it.
        mDialog.show();
        mPresent.getFirstCategoryByStore(params);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_aggregation_product;
    }

    @Override
    protected void initPresent() {
        mPresent = new MyProductPresent(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void loadProductListSuc(List<ItemCategoryProBean> list, List<SubProductListBean.ProductProdRoListBean> listProduct, String phone, final String storeMobile, String propName, int ocId) {
        // A null or empty phone clears the text; otherwise the number is wrapped in underline
        // markup so it reads as a link, e.g. 4001234567 becomes <u>4001234567</u>.
        phone_tv.setText(TextUtils.isEmpty(phone) ? null : Html.fromHtml("<u>" + phone + "</u>"));

        // A null store mobile is stored as an empty string so later reads need no null check.
        mStoreMobile = storeMobile == null ? "" : storeMobile;
        mDialog.dismiss();
        // A null or empty category list gets the same error type 4 as a failed load, and the list
        // area is hidden.
        if (list == null || list.isEmpty()) {
            mNoDataErrorLayout.setErrorType(4);
            mProductContentView.setVisibility(View.GONE);
        } else {
            mllAggContact.setVisibility(View.VISIBLE);
            // Type 1 is set whenever data exists, replacing any error state left by an earlier
            // load.
            mNoDataErrorLayout.setErrorType(1);
            mProductContentView.setVisibility(View.VISIBLE);
            // Removes the currently attached row views before the adapter gets the new list.
            mProductRv.removeAllViews();
            mAdapter.setData(list);

        }

    }

    @Override
    public void loadProductListFail(int total) {
        // Dismisses the dialog first so that a failed load never leaves it on screen.
        mDialog.dismiss();
        mNoDataErrorLayout.setErrorType(4);
        mProductContentView.setVisibility(View.GONE);
    }

    /**
     * 拨打电话
     */
    void tel() {
        // Dials whatever text phone_tv shows, which stays empty if no successful load supplied a
        // phone.
        CallPhoneManager.showCallDialog(mContext, phone_tv.getText().toString(), "联系销售负责人", WORK_TIME);
    }

    @Override
    public void loadProductListNetError(int total) {
        mDialog.dismiss();
        // Network errors use type 2, unlike the type 4 used for empty or failed loads.
        mNoDataErrorLayout.setErrorType(2);
        mProductContentView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancels queued requests tagged with TAG before the activity is torn down, so that late
        // responses do not reach this view.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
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
        // Service category 2 here, while ProductListActivity sends 1 together with a category
        // code.
        it.putExtra("KEY_SERVICE_CATRGORY", 2);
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
        // Verification failures only show a toast and leave the user on this screen.
        ToastUtil.showToast(mContext, R.string.verify_net_error_tip);
    }
}
