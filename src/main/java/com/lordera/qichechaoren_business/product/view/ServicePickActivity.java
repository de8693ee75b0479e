/*
 * Lets the user drill through up to three levels of service categories and returns the chosen
 * third-level item to the caller. Each of the three RecyclerViews has its own adapter, and all
 * three report clicks to this activity tagged with a view code. Clicking a top item loads its
 * sub-categories, and clicking a sub item loads the third level through the presenter, whose
 * callbacks show and animate the next list. Picking a third-level item attaches the two parent
 * category codes remembered along the way and finishes with the result. When KEY_SERVICE_CATRGORY
 * is 1 the top level is skipped and the sub list is loaded for the category passed in.
 */
package com.lordera.qichechaoren_business.product.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.product.R;
import com.lordera.qichechaoren_business.product.ServicePickView;
import com.lordera.qichechaoren_business.product.adapter.RvGrandSonServiceAdapter;
import com.lordera.qichechaoren_business.product.adapter.ServiceAdapter;
import com.lordera.qichechaoren_business.product.present.IServicePickPresent;
import com.lordera.qichechaoren_business.product.present.ServicePickPresent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务选择页面
 */

public class ServicePickActivity extends BaseActManagmentActivity implements ServicePickView,ServiceAdapter.OnItemClickListener {

    /**
     * View codes that tell onItemClick which of the three lists raised the click.
     */
    public static final int SERVICE_RV_CODE         = 255;
    public static final int SUB_SERVICE_RV_CODE     = 254;
    private static final int GRAND_SON_SERVICE_RV_CODE = 253;
    private RecyclerView                 mRvGrandSon;
    private ServiceAdapter mAdapter;
    RecyclerView mAutoSubserviceRv;
    RecyclerView mAutoServiceRv;
    ErrorLayout noDataErrorLayout;
    TextView     toolbarTitle;
    Toolbar      mToolBar;
    TextView     toolbarRightTv;
    private ServiceAdapter                 mSubServiceAdapter;
    private IServicePickPresent mPresent;
    private RvGrandSonServiceAdapter mRvGrandSonAdapter;
    private static final String TAG = "ServicePickActivity";
    /**
     * Empty map used only for the top-level category request.
     */
    private Map<String, String> params;
    private LoadingDialog mDialog;
    /** 父级目录*/
    private String mPCategoryCode;
    /**
     * Code of the top-level category clicked; stays null when the screen starts at the sub level.
     */
    private String mPpCategoryCode;

    @Override
    protected int getResId() {
        return R.layout.activity_service_pick;
    }

    /**
     * The presenter is used here, so initPresent must already have run.
     */
    @Override
    protected void initUI() {
        initView();
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.service_pick);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServicePickActivity.this.onBackPressed();
            }
        });
        params = new HashMap<>();
        mDialog = new LoadingDialog(mContext);
        // The dialog is dismissed by loadAutoService or loadServiceFail for the top-level request,
        // or right away in the sub-level-only branch.
        mDialog.show();
        // The extra defaults to 2, so only an explicit 1 skips the top list; in that branch
        // mAdapter is never created.
        if(getIntent().getIntExtra("KEY_SERVICE_CATRGORY",2) == 1){
            Map<String, String> param = new HashMap<>();
            param.put("categoryCode",getIntent().getStringExtra("KEY_PRODUCT_CATEGORY"));
            mPresent.loadSubService(param);
            mDialog.dismiss();
            mAutoServiceRv.setVisibility(View.GONE);
        }else {
            mPresent.loadAutoServiceCatgory(params);
            mAdapter = new ServiceAdapter(mAutoServiceRv, R.layout.service_item);
            mAdapter.setListener(this,SERVICE_RV_CODE);
            mAutoServiceRv.setLayoutManager(new LinearLayoutManager(mContext));
            mAutoServiceRv.setHasFixedSize(true);
            mAutoServiceRv.setAdapter(mAdapter);
        }

        mSubServiceAdapter = new ServiceAdapter(mAutoSubserviceRv, R.layout.service_item);
        mSubServiceAdapter.setListener(this,SUB_SERVICE_RV_CODE);
        mAutoSubserviceRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAutoSubserviceRv.setHasFixedSize(true);
        mAutoSubserviceRv.setAdapter(mSubServiceAdapter);
        // 第三级
        mRvGrandSonAdapter = new RvGrandSonServiceAdapter(mRvGrandSon, R.layout.service_item);
        // The third-level list gets no fixed-size flag, unlike the other two.
        mRvGrandSonAdapter.setListener(this,GRAND_SON_SERVICE_RV_CODE);
        mRvGrandSon.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGrandSon.setAdapter(mRvGrandSonAdapter);
    }


    @Override
    protected void initPresent() {
        mPresent = new ServicePickPresent(mContext, TAG);
        mPresent.onCreate(this);
    }

    /**
     * Callback for the top-level request; also closes the loading dialog opened in initUI.
     */
    @Override
    public void loadAutoService(List<ItemCategoryProBean> itemCategoryProBeanList) {
        mDialog.dismiss();
        mAdapter.setOpenDefalut(true);
        mAdapter.setData(itemCategoryProBeanList);
    }

    @Override
    public void loadServiceFail() {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(2);
        ToastUtil.showToast(mContext, R.string.load_service_fail);
    }

    /**
     * Reveals the sub list with the enter animation each time a new level-two set arrives.
     */
    @Override
    public void loadSubServiceSuc(List<ItemCategoryProBean> categoryProBeanList) {
        mAutoSubserviceRv.setVisibility(View.VISIBLE);
        mSubServiceAdapter.setOpenDefalut(true);
        mSubServiceAdapter.setData(categoryProBeanList);
        Animation animation  = AnimationUtils.loadAnimation(mContext ,R.anim.enter_next);
        mAutoSubserviceRv.startAnimation(animation);

    }

    @Override
    public void loadSubServiceFail() {
        ToastUtil.showToast(mContext, R.string.load_sub_service_fail);
    }

    /**
     * A new top-level pick clears the sub-level code and hides the third list so stale choices are
     * not carried into the result.
     */
    @Override
    public void onItemClick(ItemCategoryProBean itemCategory,int viewCode) {
        Map<String, String> params = new HashMap<>();
        switch (viewCode){
            case ServicePickActivity.SERVICE_RV_CODE:
                params.put("categoryCode", itemCategory.getCategoryCode());
                mPresent.loadSubService(params);
                mPpCategoryCode = itemCategory.getCategoryCode();
                mPCategoryCode = null;
                mRvGrandSon.setVisibility(View.GONE);

            break;
            case ServicePickActivity.SUB_SERVICE_RV_CODE:
                params.put("categoryCode", itemCategory.getCategoryCode());
                mPresent.getServiceSkuByCategoryCode(params);
                mPCategoryCode = itemCategory.getCategoryCode();
            break;
            case GRAND_SON_SERVICE_RV_CODE:
                // 点击第三级item 时带上品类编码作为结果返回
                Intent intent  = new Intent();
                // Both parent codes are copied into the picked item, e.g. top code and sub code
                // from the two earlier clicks, before it is returned with result code 0.
                itemCategory.setPpCategoryCode(mPpCategoryCode);
                itemCategory.setpCategoryCode(mPCategoryCode);
                intent.putExtra("KEY_ITEM_CATEGORY_PRO_BEAN",itemCategory);
                setResult(0,intent);
                finish();
            break;
            default:
            break;
       }
    }

    /**
     * Shows the third-level list, filled from the SKU-by-category response, with the same enter
     * animation.
     */
    @Override
    public void getServiceSkuByCategoryCodeSuc(List<ItemCategoryProBean> itemCategoryProBeanList) {
        mRvGrandSon.setVisibility(View.VISIBLE);
        mRvGrandSonAdapter.setData(itemCategoryProBeanList);
        Animation animation  = AnimationUtils.loadAnimation(mContext ,R.anim.enter_next);
        mRvGrandSon.startAnimation(animation);
    }

    @Override
    public void getServiceSkuByCategoryCodeFail() {

    }

    /**
     * Cancels requests queued under this screen's tag and any presenter requests before
     * destruction, so late responses do not reach a finished activity.
     */
    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        if(mPresent != null ){
            mPresent.cancelRequest();
        }
        super.onDestroy();
    }

    /**
     * Binds the layout views; it has to run before anything in initUI touches them.
     */
    private void initView() {
        mRvGrandSon = (RecyclerView) findViewById(R.id.rv_grand_son);
        mAutoSubserviceRv = (RecyclerView) findViewById(R.id.auto_subservice_rv);
        mAutoServiceRv = (RecyclerView) findViewById(R.id.auto_service_rv);
        noDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
    }

}
