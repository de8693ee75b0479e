/*
 * Shows one insurance policy fetched by id and lets the user void it after confirming in a dialog.
 * onCreate binds views and creates the presenter, sets up the toolbar, then reads the id from the
 * intent and requests the detail. The presenter calls back through the contract methods: a detail
 * result is stored and drawn by fillData, and a successful void posts a refresh event and fetches
 * the detail again so the screen shows the new status. The id and the last loaded bean are the
 * state shared between the request methods and the callbacks.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.linearlayout.KeyValueLinearLayout;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ISearchInsuranceContract;

import workorder.presenter.InsuranceSearchPresenter;

import java.util.HashMap;

/**
 * Acts as the contract's view: the presenter delivers detail and void results through the
 * overridden callbacks. The paged-query callbacks are part of the same contract and have empty
 * bodies here.
 */
public class InsuranceDetailActivity extends BaseActivity implements ISearchInsuranceContract.IView {

    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private TextView tv_button;
    private TextView tv_insurance_status;
    private KeyValueLinearLayout insuranceNo;
    private KeyValueLinearLayout plateNumber;
    private KeyValueLinearLayout companyName;
    private KeyValueLinearLayout createTime;
    private KeyValueLinearLayout endTime;
    private KeyValueLinearLayout adviserName;
    private TextView tv_commericalPrice;
    private TextView tv_compulsoryPrice;
    private TextView tv_taxPrice;
    private TextView tv_totalPrice;
    /**
     * Created in initView and reused for both the detail request and the void request.
     */
    private ISearchInsuranceContract.IPresent mPresenter;
    /**
     * Policy id read from the intent. It is sent under the key "id" for the detail request and
     * under "insuranceId" for the void request.
     */
    private int mId;
    /**
     * Last non-null detail received. fillData reads every value from it, so it must be set before
     * fillData runs.
     */
    private InsuranceItemBean mInsuranceItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views. initView must run before initData
        // because initData calls the presenter that initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_detail);
        initView();
        initUI();
        initData();
    }

    private void initData() {
        // If the intent has no "id" extra, mId is 0 and the detail request is sent with id "0".
        mId = getIntent().getIntExtra("id",0);
        getHttpData();
    }

    private void initUI() {
        mToolbarTitle.setText(R.string.title_insurance_detail);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getHttpData() {
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("id", String.valueOf(mId));
        mPresenter.insuranceDetail(parameter);
    }

    private void initView() {
        // TAG comes from BaseActivity and is passed together with this view. onCreate(this) is
        // called on the presenter before any request is made.
        mPresenter = new InsuranceSearchPresenter(this, TAG);
        mPresenter.onCreate(this);
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_button = (TextView) findViewById(R.id.tv_button);
        tv_insurance_status = (TextView) findViewById(R.id.tv_insurance_status);
        insuranceNo = (KeyValueLinearLayout) findViewById(R.id.insuranceNo);
        plateNumber = (KeyValueLinearLayout) findViewById(R.id.plateNumber);
        companyName = (KeyValueLinearLayout) findViewById(R.id.companyName);
        createTime = (KeyValueLinearLayout) findViewById(R.id.createTime);
        endTime = (KeyValueLinearLayout) findViewById(R.id.endTime);
        adviserName = (KeyValueLinearLayout) findViewById(R.id.adviserName);
        tv_commericalPrice = (TextView) findViewById(R.id.tv_commericalPrice);
        tv_compulsoryPrice =(TextView)findViewById(R.id.tv_compulsoryPrice);
        tv_taxPrice =(TextView)findViewById(R.id.tv_taxPrice);
        tv_totalPrice =(TextView)findViewById(R.id.tv_totalPrice);

        // The button is visible only when fillData decides the policy can still be voided. Tapping
        // it opens a confirmation dialog, and only the positive button sends the void request.
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogBuilder mAlertDialog=new AlertDialogBuilder(InsuranceDetailActivity.this).create();
                mAlertDialog.setTitle("提示");
                mAlertDialog.setMessage("确定要作废当前保险单吗?");
                // The cancel listener has an empty body, so choosing cancel sends no request.
                mAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                mAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        invaidInsurance();
                    }
                });
                mAlertDialog.show();
            }
        });
    }

    private void invaidInsurance(){
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("insuranceId",String.valueOf(mId));
        mPresenter.insuranceInvaid(parameter);
    }
    @Override
    public void pagedQuerySuccess(InsuranceListBean deliveryMode) {

    }

    /**
     * Copies the stored bean into the labels. The status code goes through switchStatusname, the
     * start time is reformatted as yyyy-MM-dd, the end time is shown exactly as received, and the
     * four prices go through PriceUtil.formatFenTrimmed.
     */
    private void fillData(){
        tv_insurance_status.setText(switchStatusname(mInsuranceItemBean.getStatus()));
        insuranceNo.getTv_value().setText(mInsuranceItemBean.getInsuranceNo());
        plateNumber.getTv_value().setText(mInsuranceItemBean.getPlateNumber());
        companyName.getTv_value().setText(mInsuranceItemBean.getCompanyName());
        createTime.getTv_value().setText(DateUtils2.formatDateString(mInsuranceItemBean.getStartTime(),"yyyy-MM-dd"));
        endTime.getTv_value().setText(mInsuranceItemBean.getEndTime());
        adviserName.getTv_value().setText(mInsuranceItemBean.getAdviserName());
        tv_commericalPrice.setText(PriceUtil.formatFenTrimmed(mInsuranceItemBean.getCommericalPrice()));
        tv_compulsoryPrice.setText(PriceUtil.formatFenTrimmed(mInsuranceItemBean.getCompulsoryPrice()));
        tv_taxPrice.setText(PriceUtil.formatFenTrimmed(mInsuranceItemBean.getTaxPrice()));
        tv_totalPrice.setText(PriceUtil.formatFenTrimmed(mInsuranceItemBean.getTotalPrice()));
        // isInvalid means the void button is hidden. For example, status 5 hides it. Status 4 with
        // editStatus 0 also hides it, while status 4 with editStatus 1 keeps it shown, as does
        // every status from 0 to 3.
        boolean isInvalid = false;
//        5代表已无效，4代表已支付，3代表已核保，2代表已报价，1代表待报价，0代表已删除
        if(mInsuranceItemBean.getStatus()==5) {
            isInvalid = true;
        }else if( (mInsuranceItemBean.getStatus()==4 && mInsuranceItemBean.getEditStatus() == 0 ) ){
            isInvalid =true;
       }

        tv_button.setVisibility(isInvalid?View.GONE:View.VISIBLE);
    }
    @Override
    public void pagedQueryFaild() {

    }

    @Override
    public void insuranceInvaidSuccess(boolean flag){
        // On success, other screens are told to refresh through EventBus, then the detail is
        // requested again. The reloaded status decides whether the button stays visible. A false
        // flag is handled the same way as a failed call.
        if(flag)
        {
            EventBusUtil.postEvent(new Event(EventCode.REFRESH_INSURANCE,""));
            getHttpData();
        }else {
            insuranceInvaidFaild();
        }
    }

    @Override
    public void insuranceInvaidFaild(){
        ToastUtil.showToast(this,"作废保险单失败");
    }

    @Override
    public void insuranceDetailSuccess(InsuranceItemBean insuranceDetailBean) {
        // A null result is ignored, which leaves the previous bean and the labels unchanged.
        if(insuranceDetailBean!=null){
            mInsuranceItemBean=insuranceDetailBean;
            fillData();
        }
    }
    /**
     * Maps status codes 0 through 5 to display text. Any other code leaves the status label blank.
     */
    private String switchStatusname(int status){
        String myStatus="";
        switch (status){
            case 0:
                myStatus="已删除"; break;
            case 1:
                myStatus="待报价"; break;
            case 2:
                myStatus="已报价"; break;
            case 3:
                myStatus="已核保"; break;
            case 4:
                myStatus="已支付"; break;
            case 5:
                myStatus="已无效"; break;
        }
        return myStatus;
    }
}
