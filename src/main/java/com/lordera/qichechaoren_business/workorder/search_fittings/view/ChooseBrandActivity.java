/*
 * Lets the user settle on one vehicle model and then opens the fittings search for it. The model
 * comes either from a 17-character VIN (typed, scanned or passed in from a work order) or from a
 * brand, series and model picked on a separate list screen. A complete VIN starts a presenter
 * query, and the presenter calls back with a single match, a list of matches for a dialog, an
 * error code, or a no-queries-left notice. Every path that picks a model stores it in
 * mVehicleListBean and writes its name into mTvBrand, whose watcher enables the check button that
 * then reads mVehicleListBean.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.ActivityStack;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.VehicleBean;
import com.lordera.qichechaoren_business.workorder.checkreport.view.ScanActivity;
import com.lordera.qichechaoren_business.workorder.search_fittings.adapter.RVVin4BrandAdapter;
import com.lordera.qichechaoren_business.workorder.search_fittings.adapter.FittingManager;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.BrandBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.CommonBrandBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.VehicleListResBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.ChooseBrandContract;

import app.fittings.presenter.ChooseBrandPresenter;

/**
 * 选择品牌界面
 */
public class ChooseBrandActivity extends BaseSearchFittingsActivity implements View.OnClickListener, OnObjectClickListener<VehicleListResBean.VehicleListBean>, ChooseBrandContract.View {
    /**
     * Intent extra key a caller uses to pass in a VIN; the VIN is only put into the input box when
     * the screen is opened from work order detail.
     */
    public static final String INTENT_VIN_KEY = "INTENT_VIN_KEY";
    private ChooseBrandContract.Presenter mPresenter;
    private static final String TAG = "ChooseBrandActivity";
    /**
     * Request codes that onActivityResult uses to tell a scan result apart from a brand-list
     * result.
     */
    private static final int REQ_CODE_SAO_VIN = 0xFE;
    private static final int REQ_CODE_BRAND_CHOOSE = 0xFF;
    private Toolbar mToolBar;
    private TextView mToolbarTitle;
    private ConstraintLayout mCVin;
    private ImageView mIvMust;
    private EditText mEtVin;
    private TextView mTvBrandLabel;
    private TextView mTvBrand;
    private ImageView mIvChooseBrand;
    private Button mButtonCheck;
    private RelativeLayout mCBrand;
    private IconFontTextView mIfvScan;
    private IconFontTextView mIfvClose;
    private TextView mTvVin;


    private VehicleListResBean.VehicleListBean mVehicleListBean; //临时存放选中的车型信息，待查询适配用

    /**
     * Loading indicator shown when a VIN query starts and dismissed by the presenter callbacks
     * below.
     */
    private LoadingDialog mAnimDialog;

    /**
     * Dialog listing several VIN matches; it stays null until the first multi-match result, which
     * is why dismissDialog checks for null.
     */
    private Dialog mDialog;
    /**
     * VIN read from INTENT_VIN_KEY; it is null when the caller sets no such extra.
     */
    private String mVin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_brand);
        // The presenter and loading dialog are created before initAction, because initAction may
        // set a prefilled VIN that fires the VIN watcher, and that watcher uses both at once.
        mPresenter = new ChooseBrandPresenter(this);
        mAnimDialog = new LoadingDialog(this);
        mVin = getIntent().getStringExtra(INTENT_VIN_KEY);
        initView();
        initUI();
        initAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the fittings held by FittingManager each time this screen comes back to the
        // front, for example on return from the search list.
        FittingManager.clearFittings();
    }

    private void initAction() {
        UiUtils.setViewsOnClickListener(this, new View[]{mCBrand, mIfvScan, mButtonCheck, mIfvClose});
        mEtVin.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of 17 starts a query: typing the 17th character fires it,
                // an 18th does not, and deleting back to 17 fires it again. Text set by code, such
                // as a scan result or the prefilled VIN, also passes through here.
                boolean isCompleteVin = s.length() == 17;
                if (isCompleteVin) { //车架号必须为17位
                    mAnimDialog.show();
                    //只要有车架号，就优先查询车型
                    mPresenter.getVechieListByVin(s.toString());
                }
            }
        });

        mTvBrand.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while a model name is shown, so clearing mTvBrand, as
                // the scan result and the -2 failure do, disables it again.
                mButtonCheck.setEnabled(!TextUtils.isEmpty(s));
            }
        });

        //从工单过来，则显示车架号
        if (!TextUtils.isEmpty(mVin) && isFormWorkOrderDetail) {

            // This runs after the watcher is attached, so a 17-character VIN passed in triggers
            // the model lookup right away.
            mEtVin.setText(mVin);
        }
    }


    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mCVin = (ConstraintLayout) findViewById(R.id.c_vin);
        mTvVin = (TextView) findViewById(R.id.tv_vin);
        mEtVin = (EditText) findViewById(R.id.et_vin);
        mIvMust = (ImageView) findViewById(R.id.iv_must);
        mTvBrandLabel = (TextView) findViewById(R.id.tv_brand_label);
        mTvBrand = (TextView) findViewById(R.id.tv_brand);
        mIvChooseBrand = (ImageView) findViewById(R.id.iv_choose_brand);
        mButtonCheck = (Button) findViewById(R.id.button_check);
        mCBrand = (RelativeLayout) findViewById(R.id.c_brand);
        mIfvScan = (IconFontTextView) findViewById(R.id.ifv_scan);
        mIfvClose = (IconFontTextView) findViewById(R.id.ifv_close);
    }

    private void initUI() {

        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbarTitle.setText(R.string.choose_brand);
        // The close icon is shown only when the inherited work-order flag is set.
        mIfvClose.setVisibility(isFormWorkOrderDetail ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.c_brand) {

            Intent intent = new Intent(this, BrandListPickActivity.class);
            // Forwards the inherited work-order flag so the list screen receives it too.
            intent.putExtra("KEY_FROM_WORKORDER_DETAIL", isFormWorkOrderDetail); //传递从工单详情进入标识
            startActivityForResult(intent, REQ_CODE_BRAND_CHOOSE);
        } else if (id == R.id.ifv_scan) {

            startActivityForResult(new Intent(mContext, ScanActivity.class), REQ_CODE_SAO_VIN);

        } else if (id == R.id.button_check) {
            // Hands the stored model's fields to the fittings search; the button is only enabled
            // once mTvBrand holds a name, and each selection path sets that name together with
            // mVehicleListBean.
            SearchFittingsListActivity.startActivity(this, mVehicleListBean.getFamilyName(),
                    mVehicleListBean.getBrandCode(), mVehicleListBean.getBrandId(),
                    mVehicleListBean.getVehicleId(), mVehicleListBean.getVehicleName(), isFormWorkOrderDetail);
        } else if (id == R.id.ifv_close) {

            // Closes screens through the shared ActivityStack rather than finishing only this one.
            ActivityStack.getInstance().finishActivities(3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent, such as when the child screen finishes without setting a result,
        // leaves the current state unchanged; resultCode is not checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_SAO_VIN: //扫码返回
                VehicleBean vehicleBean = data.getParcelableExtra("INTENT_KEY_VEHICLE");
                // Setting the scanned VIN fires the VIN watcher, so a full-length VIN starts a new
                // lookup. The old model name is cleared, keeping the button disabled until a new
                // model arrives.
                mEtVin.setText(vehicleBean.getVin());
                mTvBrand.setText("");
                break;
            case REQ_CODE_BRAND_CHOOSE: //品牌列表返回
                BrandBean.BrandListBean brandBean = data.getParcelableExtra("KEY_BRAND");
                CommonBrandBean series = data.getParcelableExtra("KEY_SERIES");
                CommonBrandBean last = data.getParcelableExtra("KEY_LAST");
                // Builds a model record from three extras: the family name from the series, the
                // brand code and id from the brand, and the vehicle id and name from the
                // last-level pick. These are the same fields the check button reads.
                mVehicleListBean = new VehicleListResBean.VehicleListBean();
                mVehicleListBean.setFamilyName(series.getFamilyName());
                mVehicleListBean.setBrandCode(brandBean.getBrandCode());
                mVehicleListBean.setBrandId(brandBean.getBrandId());
                mVehicleListBean.setVehicleId(last.getVehicleId());
                mVehicleListBean.setVehicleName(last.getVehicleName());
                mTvBrand.setText(last.getVehicleName());
                break;
        }
    }

    @Override
    public void fail(int code) {
        // Code -1 only hides the loading indicator. Code -2 also clears the model name, which
        // disables the check button, and shows a data-error toast. Other codes do nothing here.
        switch (code) {
            case -1:
                mAnimDialog.dismiss();
                break;
            case -2: //数据异常
                mAnimDialog.dismiss();
                mTvBrand.setText("");
                ToastUtil.showToast(mContext, "数据异常");
                break;
        }
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public void getVechieOneListByVinSuc(VehicleListResBean vehieListResBean) {
        mAnimDialog.dismiss();
        // For a single match, the first list entry becomes the chosen model and any open match
        // dialog is closed.
        mVehicleListBean = vehieListResBean.getVehicleList().get(0);
        mTvBrand.setText(mVehicleListBean.getVehicleName());
        dismissDialog();

    }

    /**
     * 根据vin码匹配时，如匹配到多个车型名称，则放到列表中展示给用户选择
     *
     * @param vehieListResBean
     */
    @Override
    public void getVechieListByVinSuc(VehicleListResBean vehieListResBean) {
        mAnimDialog.dismiss();
        // The layout is inflated with no parent and wrapped in a centered dialog by UiUtils;
        // mDialog is replaced on each call.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_vin_list, null);
        RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.rv);
        TextView tvClose = (TextView) inflate.findViewById(R.id.tv_close);
        mDialog = UiUtils.createCenterDialog(this, inflate);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        RVVin4BrandAdapter brandAdapter = new RVVin4BrandAdapter();
        rv.setAdapter(brandAdapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        brandAdapter.setDatas(vehieListResBean.getVehicleList());
        // This activity is the row click listener, so a tap lands in onClick(VehicleListBean, int)
        // below.
        brandAdapter.setOnObjectClickListener(this);
    }

    private void dismissDialog() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(VehicleListResBean.VehicleListBean object, int index) {

        // A row tap in the match dialog stores the tapped model, shows its name (which enables the
        // check button) and closes the dialog.
        mVehicleListBean = object;
        mTvBrand.setText(mVehicleListBean.getVehicleName());
        dismissDialog();
    }

    @Override
    public void timesOrMoneyNotEnough() {
        mAnimDialog.dismiss();
        // Tells the user the remaining query count is used up and must be topped up before more
        // lookups.
        UiUtils.showDialog(mContext, "确认", "提示", "剩余可查询次数不足，请前往saas系统充值", false);
    }

}
