/*
 * Lets the user confirm or edit a car and its users for one plate number, then create or update an
 * inspection before moving on to the next step. On start it loads the car and its users through
 * the presenter and fills the form. Adding or editing a user opens another screen, and on return
 * only the user list is reloaded, so the form's edits stay. The finish button runs a chain of
 * calls: validation, then a car-and-user update, then an inspection add or update, then a handoff
 * to BuidCheckInfoActivity. A loading dialog shared across these calls is shown before each
 * request and dismissed in its callbacks.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.TipPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.ActivityStack;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.adapter.RVPlateUserListAdapater;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CarCategoryVinBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.UserAndCarBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.VehicleBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.BuildCarInfoContract;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.picker.DatePicker;

import app.checkreport.presenter.BuildCarInfoPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the view side of BuildCarInfoContract and as click listener for its widgets and for
 * user rows in the list. Presenter callbacks come back through the contract methods below, and the
 * fields hold the state that the later steps of the chain read.
 */
public class BuildCarInfoActivity extends BaseCheckReportActivity implements View.OnClickListener, OnObjectClickListener<UserBean>, BuildCarInfoContract.View {

    private Button mButtonFinish;
    private Toolbar mToolBar;
    private IconFontTextView mIfvClose;
    private IconFontTextView mIfvScan;
    private TextView mToolBarTitle;
    private RecyclerView mRvPlateUsersInfos;
    private FormItem mFormTripDistance;
    private FormItem mFormVin;
    private FormItem mFormCarBrandChoose;
    private FormItem mFormInsuranceLimitDate;
    private FormItem mFormAnnualInspectionDate;
    private TextView mTvPlateNum;
    private RelativeLayout mRlAddUser;
    private RVPlateUserListAdapater mRVPlateUserListAdapater;
    private String mPlateNum;
    private BuildCarInfoContract.Presenter mPresenter;
    private DatePicker picker;
    private DatePicker picker2;
    private DatePicker picker3;
    private LoadingDialog mAnimDialog;
    private FormItem mFormOnroad;
    /**
     * mCarId and mInspectionId keep 0 until the server supplies real ids. A 0 here makes
     * updateCarInfo send a null car id and makes doInspection add rather than update.
     */
    private long mUserId;
    private String mPhotoUrl;
    private long mMemberUserId;
    private long mTempletId;
    private boolean mFormWork;
    private long mCarOwnId;
    private long mInspectionId;
    /**
     * Request codes used with startActivityForResult and the presenter. onActivityResult switches
     * on the first group, and the presenter calls are tagged with the others.
     */
    private static final int REQ_CODE_SAO_VIN = 234;
    private static final int RQE_CODE_VIN_2_CARTYPE = 251;
    private static final int REQ_CODE_CAR_BRAND = 250;
    private static final int REQ_CODE_ADD_CAR_USER = 254;
    private static final int REQ_CODE_UPDATE_CAR_USER = 253;
    private static final int REQ_CODE_ADD_INSPECTION = 255;
    private static final int REQ_CODE_UPDATE_INSPECTION = 239;
    private long mCarId;
    private long mSelectMemberUserId;
    private TipPopupWindow mTipPopupWindow;
    private int mSelectIndex;
    private String mCarName;
    /**
     * Passed as the action to the plate lookup so getAccountUnderPlateNumSuc sees a value other
     * than -1 and refreshes only the user list.
     */
    private static final int UPDATE_CAR_USER = 0xaa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.error("xc","BuildCarInfoActivity  onCreate");
        setContentView(R.layout.activity_build_car_info);
        // mSelectMemberUserId, read a few lines below, decides which user row starts selected once
        // the lookup returns.
        mPlateNum = getIntent().getStringExtra("KEY_PLATE_NUM");
        mTempletId = getIntent().getLongExtra("KEY_TEMPLATE_ID", 0);
        mInspectionId = getIntent().getLongExtra("KEY_INSPECTION_ID", 0);
        mFormWork = getIntent().getBooleanExtra("KEY_FROM_WORKORDER_DETAIL", false);
        mCarName = getIntent().getStringExtra("KEY_CAR_NAME");
        mSelectMemberUserId = getIntent().getLongExtra("KEY_SELECT_MEMBER_USERID",0);
        mRVPlateUserListAdapater = new RVPlateUserListAdapater();
        // The adapter, presenter and dialog must exist before initUI and action run, because those
        // attach the adapter and start the first request.
        mPresenter = new BuildCarInfoPresenter(this);
        mAnimDialog = new LoadingDialog(this);
        // initView must run first, since initUI and action dereference the views it looks up.
        initView();
        initUI();
        action();

    }

    /**
     * Wires the click handlers, starts the initial lookup with action -1 so the form is filled
     * from the server, and watches the VIN field.
     */
    private void action() {
        UiUtils.setViewsOnClickListener(this, mButtonFinish, mRlAddUser, mFormCarBrandChoose, mFormInsuranceLimitDate, mFormAnnualInspectionDate
                , mFormOnroad, mIfvScan, mIfvClose);
        mRVPlateUserListAdapater.setOnObjectClickListener(this);
        getAccountInfoByPlateNum(-1);
        mFormVin.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The lookup fires only when the text is exactly 17 characters long. A
                // 16-character VIN does nothing, and each edit that leaves 17 characters fires
                // again. The result arrives in getCarCategoryRosByVINCodeSuc.
                if (s.length() == 17) {

                    mPresenter.requestCarCategoryRosByVINCode(s.toString(), RQE_CODE_VIN_2_CARTYPE);
                }
            }
        });

    }

    /**
     * Shows the loading dialog and asks for the car and users under mPlateNum. The actionType
     * comes back unchanged in getAccountUnderPlateNumSuc and decides how much of the form is
     * refilled.
     */
    private void getAccountInfoByPlateNum(int actionType) {
        mAnimDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("plateNumber", mPlateNum);
        mPresenter.getAccountUnderPlateNum(params, actionType);
    }


    private void initUI() {
        mToolBarTitle.setText(R.string.build_car_info);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvPlateNum.setText(mPlateNum);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRvPlateUsersInfos.setLayoutManager(llm);
        mRvPlateUsersInfos.setAdapter(mRVPlateUserListAdapater);
        mRvPlateUsersInfos.setNestedScrollingEnabled(false);
        // android.text.format.Time has a 0-based month, hence month + 1 in the ranges below: a
        // month index of 4 becomes 5.
        Time t = new Time("GMT+8");
        t.setToNow(); // 取得系统时间。
        int year = t.year;
        int month = t.month;
        int date = t.monthDay;
        // Insurance expiry can be picked from today up to 100 years ahead.
        picker = new DatePicker(BuildCarInfoActivity.this, 0);
        picker.setRangeStart(year, month + 1, date);
        picker.setRangeEnd(year + 100, month + 1, date);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mFormInsuranceLimitDate.setTextInEt(year + "-" + month + "-" + day);
            }
        });
        // The on-road date looks back: from 30 years before today up to today.
        picker2 = new DatePicker(BuildCarInfoActivity.this, 0);
        picker2.setRangeStart(year - 30, month + 1, date);
        picker2.setRangeEnd(year, month + 1, date);
        picker2.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mFormOnroad.setTextInEt(year + "-" + month + "-" + day);
            }
        });
        // Annual inspection uses the same forward range as the insurance picker.
        picker3 = new DatePicker(BuildCarInfoActivity.this, 0);
        picker3.setRangeStart(year, month + 1, date);
        picker3.setRangeEnd(year + 100, month + 1, date);
        picker3.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mFormAnnualInspectionDate.setTextInEt(year + "-" + month + "-" + day);
            }
        });
        // The close icon and its tip appear only when the screen was opened from a work order
        // detail.
        if (getIntent().getBooleanExtra("KEY_FROM_WORKORDER_DETAIL", false)) {
            mIfvClose.setVisibility(View.VISIBLE);
            // Posting defers showing the popup until the anchor icon has been laid out, so
            // showBelow has a position to use.
            mIfvClose.post(new Runnable() {
                @Override
                public void run() {
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.up_tip_layout, null);
                    mTipPopupWindow = new TipPopupWindow(contentView);
                    mTipPopupWindow.showBelow(mIfvClose);
                }
            });
            // Hides the tip after 5000 ms if it is still up. The dismiss is wrapped in a try
            // because the window may no longer be attached by then.
            mIfvClose.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTipPopupWindow != null && mTipPopupWindow.isShowing()) {
                        try {
                            mTipPopupWindow.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
            }, 5000);
        }
    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mIfvClose = (IconFontTextView) findViewById(R.id.ifv_close);
        mToolBarTitle = (TextView) findViewById(R.id.toolbar_title);
        mRvPlateUsersInfos = (RecyclerView) findViewById(R.id.rv_plate_users_infos);
        mFormTripDistance = (FormItem) findViewById(R.id.form_trip_distance);
        mFormVin = (FormItem) findViewById(R.id.form_vin);
        mFormCarBrandChoose = (FormItem) findViewById(R.id.form_car_brand_choose);
        mFormInsuranceLimitDate = (FormItem) findViewById(R.id.form_insurance_limit_date);
        mFormAnnualInspectionDate = (FormItem) findViewById(R.id.form_annual_inspection_date);
        mButtonFinish = (Button) findViewById(R.id.button_finish);
        mRlAddUser = (RelativeLayout) findViewById(R.id.rl_add_user);
        mTvPlateNum = (TextView) findViewById(R.id.tv_plate_num);
        mFormOnroad = (FormItem) findViewById(R.id.form_onroad);
        mIfvScan = (IconFontTextView) findViewById(R.id.ifv_scan);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.error("xc","BuildCarInfoActivity  onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data returns here, including the user-screen codes, so the list is not
        // reloaded in that case.
        if (data == null)
            return;
        switch (requestCode) {
            case REQ_CODE_CAR_BRAND://品牌搜索

                SearchWordsBean searchWordsBean = (SearchWordsBean) data.getSerializableExtra("KEY_BUNDLE");
                mFormCarBrandChoose.setTextInEt(searchWordsBean.getName());
                // The tag carries the category ids that updateCarInfo later sends as cateIds. The
                // text alone is only what is shown.
                mFormCarBrandChoose.setTag(data.getStringExtra("KEY_BUNDLE_PARENTIDS"));
                break;
            case REQ_CODE_SAO_VIN:
                VehicleBean vehicleBean = data.getParcelableExtra("INTENT_KEY_VEHICLE");
                mFormVin.setTextInEt(vehicleBean.getVin());
                break;
            case REQ_CODE_ADD_CAR_USER:
            case REQ_CODE_UPDATE_CAR_USER:
                // Reloads with UPDATE_CAR_USER so the new or edited user appears while the typed
                // mileage, VIN and dates stay.
                getAccountInfoByPlateNum(UPDATE_CAR_USER);
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_add_user) {
            // A fresh UserBean holding only the current car id, so the add screen knows which car
            // the user belongs to.
            UserBean userBean = new UserBean();
            userBean.setCarId(mCarId);
            Intent intent = new Intent(mContext, AddCarUserActivity.class);
            intent.putExtra("KEY_ACTION_TYPE", REQ_CODE_ADD_CAR_USER);
            intent.putExtra("KEY_PLATE_NUM", mPlateNum);
            intent.putExtra("KEY_PLATE_USER_BEAN", userBean);
            startActivityForResult(intent, REQ_CODE_ADD_CAR_USER);
        } else if (id == R.id.button_finish) {

            // Validation gates the whole save chain that starts in updateCarInfo.
            if (checkFinishFill()) {
                updateCarInfo();
            }
        } else if (id == R.id.form_car_brand_choose) {
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCarBrandPickActivity();
            intent.putExtra("car_brand_pick_type_2", true);
            startActivityForResult(intent, REQ_CODE_CAR_BRAND);
        } else if (id == R.id.form_insurance_limit_date) {
            picker.show();
        } else if (id == R.id.form_onroad) {
            picker2.show();
        } else if (id == R.id.form_annual_inspection_date) {
            picker3.show();
        } else if (id == R.id.ifv_scan) {
            Intent intent = new Intent(mContext, ScanActivity.class);
            startActivityForResult(intent, REQ_CODE_SAO_VIN);
        } else if (id == R.id.ifv_close) {
            // The confirm action goes through ActivityStack.finishActivities(1) rather than
            // finish().
            UiUtils.showDialog(BuildCarInfoActivity.this, "确认", "取消", "是否退出操作", 0, "退出后当前进程将不会保存，\n页面退回至工单详情", 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityStack.getInstance().finishActivities(1);
                }
            }, false);
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: user selected,
     * mileage non-empty, VIN exactly 17 characters, car type non-empty. The date fields are
     * optional.
     */
    private boolean checkFinishFill() {
        if (mRVPlateUserListAdapater.getSelectBean() == null) {
            ToastUtil.showToast(mContext, "请选择用户");
            return false;
        }
        if (TextUtils.isEmpty(mFormTripDistance.getTextInEt())) {
            ToastUtil.showToast(mContext, "请输入行驶里程");
            return false;
        }
        if (TextUtils.isEmpty(mFormVin.getTextInEt()) || (mFormVin.getTextInEt().length() != 17)) {
            ToastUtil.showToast(mContext, "请填写VIN码");
            return false;
        }
        if (TextUtils.isEmpty(mFormCarBrandChoose.getTextInEt())) {
            ToastUtil.showToast(mContext, "请选择车型");
            return false;
        }
        return true;
    }

    /**
     * Builds a UserAndCarBean from the selected user and the form, serializes it with Gson into
     * the single "userAndCarRO" parameter and sends it. The reply arrives in updateCarAndUserSuc.
     */
    private void updateCarInfo() {
        Map<String, String> params = new HashMap<>();
        UserAndCarBean userAndCarBean = new UserAndCarBean();
        // A user id of 0 stands for a user not yet saved and is sent as null, not 0. The car id
        // below follows the same rule.
        userAndCarBean.getUserInfoRO().setId(mRVPlateUserListAdapater.getSelectBean().getId() == 0 ? null : mRVPlateUserListAdapater.getSelectBean().getId());
        userAndCarBean.getUserInfoRO().setOwner(mRVPlateUserListAdapater.getSelectBean().getRealName());
        userAndCarBean.getUserInfoRO().setOwnerPhone(mRVPlateUserListAdapater.getSelectBean().getRealPhone());
        UserAndCarBean.UserCarRO userCarRO = userAndCarBean.getUserCarRO();
        userCarRO.setPlateNumber(mPlateNum);
        userCarRO.setId(mCarId == 0 ? null : mCarId);
        userCarRO.setMileage(Integer.parseInt(mFormTripDistance.getTextInEt()));
        userCarRO.setVcode(mFormVin.getTextInEt());
        // With no tag set, an empty string is sent. Otherwise it is the "brandId,modelId" string
        // from the VIN lookup or the parent ids from the brand picker.
        userCarRO.setCateIds(String.valueOf(mFormCarBrandChoose.getTag() == null ? "" : mFormCarBrandChoose.getTag()));
        // Each picker date passes through StringUtil.appendTimeStart before being sent.
        userCarRO.setSafeTime(StringUtil.appendTimeStart(mFormInsuranceLimitDate.getTextInEt()));
        userCarRO.setRoadTime(StringUtil.appendTimeStart(mFormOnroad.getTextInEt()));
        userCarRO.setAnnualAuditTime(StringUtil.appendTimeStart(mFormAnnualInspectionDate.getTextInEt()));
        userAndCarBean.setOperator(UserSession.getUserId());
        userAndCarBean.setStoreId(UserSession.getStoreId());
        params.put("userAndCarRO", new Gson().toJson(userAndCarBean));
        mPresenter.updateCarAndUser(params, REQ_CODE_UPDATE_CAR_USER);
        mAnimDialog.show();

    }

    /**
     * Tapping a user row remembers that user as the one to select and opens the edit screen. On
     * return, onActivityResult reloads the list and getAccountUnderPlateNumSuc marks this user
     * selected.
     */
    @Override
    public void onClick(UserBean plateUserInfoBean, int index) {
        mSelectIndex = index;
        mSelectMemberUserId = plateUserInfoBean.getId();
        mCarOwnId = plateUserInfoBean.getId();
        mMemberUserId = plateUserInfoBean.getMemberUserId();
        Intent intent = new Intent(mContext, AddCarUserActivity.class);
        intent.putExtra("KEY_PLATE_NUM", mPlateNum);
        intent.putExtra("KEY_ACTION_TYPE", REQ_CODE_ADD_INSPECTION);
        intent.putExtra("KEY_PLATE_USER_BEAN", plateUserInfoBean);
        startActivityForResult(intent, REQ_CODE_UPDATE_CAR_USER);
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    /**
     * Stores the car id and name, then flags as selected each user whose id equals
     * mSelectMemberUserId, so at most the matching rows are flagged. The form fields are refilled
     * only for the initial load (action -1), so a later list refresh does not overwrite the user's
     * edits.
     */
    @Override
    public void getAccountUnderPlateNumSuc(CarUserBean plateUserInfoBean, int action) {
        mAnimDialog.dismiss();
        mCarId = plateUserInfoBean.getCarId();
        mCarName = plateUserInfoBean.getCarName();
        for (UserBean userBean : plateUserInfoBean.getUserROs()) {
            userBean.setSelect(userBean.getId() == mSelectMemberUserId);
        }
        mRVPlateUserListAdapater.setDatas(plateUserInfoBean.getUserROs());
        if (action == -1) {
            // A null mileage shows as an empty field, which checkFinishFill then rejects until the
            // user fills it.
            mFormTripDistance.setTextInEt(plateUserInfoBean.getMileage() == null ? "" : String.valueOf(plateUserInfoBean.getMileage()));
            mFormVin.setTextInEt(plateUserInfoBean.getVcode());
            mFormCarBrandChoose.setTextInEt(plateUserInfoBean.getCarName());
            mFormCarBrandChoose.setTag(plateUserInfoBean.getCateIds());

            mFormInsuranceLimitDate.setTextInEt(StringUtil.extractDate(plateUserInfoBean.getSafeTime()));
            mFormOnroad.setTextInEt(StringUtil.extractDate(plateUserInfoBean.getRoadTime()));
            mFormAnnualInspectionDate.setTextInEt(StringUtil.extractDate(plateUserInfoBean.getAnnualAuditTime()));
        }
    }

    @Override
    public void getAccountUnderPlateNumFail() {
        // The null checks matter because onDestroy sets mAnimDialog to null, and a late callback
        // could arrive afterwards.
        if (mAnimDialog != null)
            mAnimDialog.dismiss();


    }

    @Override
    public void getAccountUnderPlateNumError() {
        if (mAnimDialog != null)
            mAnimDialog.dismiss();

    }

    @Override
    public void fail(int action) {
        mAnimDialog.dismiss();
    }

    /**
     * Only the first match is used. A null or empty list returns without touching the car-type
     * field. For brand A, manufacturer B and model C, the field shows "A B C" and the tag becomes
     * the brand id and model id joined by a comma, for example "12,345".
     */
    @Override
    public void getCarCategoryRosByVINCodeSuc(TwlResponse<List<CarCategoryVinBean>> twlResponse) {
        if (twlResponse.getInfo() == null || twlResponse.getInfo().size() == 0)
            return;
        List<CarCategoryVinBean> list = twlResponse.getInfo();
        CarCategoryVinBean carCategoryVinBean = list.get(0);
        mFormCarBrandChoose.setTextInEt(carCategoryVinBean.getBrand().getCarCategoryName() + " " + carCategoryVinBean.getModels().getManufacturer() + " " + carCategoryVinBean.getModels().getCarCategoryName());
        mFormCarBrandChoose.setTag(list.get(0).getBrand().getCarCategoryId()+","+carCategoryVinBean.getModels().getCarCategoryId());
    }

    @Override
    public void addInspectionSuc(TwlResponse<Long> twlResponse) {
        ToastUtil.showToast(mContext, "创建检测单信息成功");
        // The returned id replaces mInspectionId, so it is forwarded to the next screen.
        mInspectionId = twlResponse.getInfo();
        startBuidCheckInfoActivity();
    }

    @Override
    public void updateInspectionSuc(TwlResponse<Long> twlResponse) {
        ToastUtil.showToast(mContext, "更新检测单信息成功");
        mInspectionId = twlResponse.getInfo();
        startBuidCheckInfoActivity();
    }

    /**
     * Continues the chain only when the server reports true. The car name is taken from the field
     * so the next screen gets what the user chose.
     */
    @Override
    public void updateCarAndUserSuc(TwlResponse<Boolean> twlResponse) {
        mAnimDialog.dismiss();
        if (twlResponse.getInfo()) {
            mCarName = mFormCarBrandChoose.getTextInEt();
            doInspection();
        }
    }

    /**
     * Validates again, then picks create or update: a 0 mInspectionId means no inspection exists
     * yet. The update branch also sends the id, the mileage and the operator. Both replies lead to
     * startBuidCheckInfoActivity.
     */
    private void doInspection() {

        if (checkFinishFill()) {
            Map<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(mRVPlateUserListAdapater.getSelectBean().getId()));
            // The owner and member ids are captured here because startBuidCheckInfoActivity
            // forwards them.
            mCarOwnId = mRVPlateUserListAdapater.getSelectBean().getId();
            mMemberUserId = mRVPlateUserListAdapater.getSelectBean().getMemberUserId();
            params.put("carId", String.valueOf(mCarId));
            params.put("templetId", String.valueOf(mTempletId));
            if (mInspectionId == 0) {
                mPresenter.addInspection(params, REQ_CODE_ADD_INSPECTION);

            } else {
                params.put("id", String.valueOf(mInspectionId));
                params.put("mileage", mFormTripDistance.getTextInEt());
                params.put("operatorId", String.valueOf(UserSession.getUserId()));
                mPresenter.updateInspection(params, REQ_CODE_UPDATE_INSPECTION);
            }
        }
    }

    /**
     * Forwards the state gathered by the chain and finishes this screen, so going back does not
     * return to it.
     */
    private void startBuidCheckInfoActivity() {
        Intent intent = new Intent(mContext, BuidCheckInfoActivity.class);
        intent.putExtra("KEY_INSPECTION_ID", mInspectionId);
        intent.putExtra("KEY_PLATE_NUM", mPlateNum);
        intent.putExtra("KEY_CAR_ID", mCarId);
        intent.putExtra("KEY_CAR_OWNER_ID", mCarOwnId);
        intent.putExtra("KEY_MEMBER_USER_ID", mMemberUserId);
        intent.putExtra("KEY_FROM_WORKORDER_DETAIL", mFormWork);
        intent.putExtra("KEY_TEMPLATE_ID", mTempletId);
        intent.putExtra("KEY_CAR_NAME", mCarName);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and cleared before super.onDestroy, and the presenter is asked
        // to cancel its pending requests.
        if (mAnimDialog != null) {
            mAnimDialog.dismiss();
            mAnimDialog = null;
        }
        if (mTipPopupWindow != null && mTipPopupWindow.isShowing())
            mTipPopupWindow.dismiss();
        if (mPresenter != null)
            mPresenter.cancelRequest();
        super.onDestroy();
    }
}
