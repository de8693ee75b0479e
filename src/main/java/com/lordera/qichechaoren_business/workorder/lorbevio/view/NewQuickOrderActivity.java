/*
 * Drives the screen for creating a quick work order or, when launched with edit type 1, editing an
 * existing one. Car and owner data arrive as Intent extras and go to a CreateOrderFragment. The
 * activity itself keeps the service consultant, the technicians, the remark, the picked service
 * items and the member cards. Pickers are other activities started for result. Their answers are
 * stored in the FormItem tags and in selectedBean, which fillUploadData turns into a single JSON
 * parameter for NewWorkOrderPresenter. The presenter answers through the ...Suc callbacks, some of
 * which move on to a detail or payment screen and finish. EventBus events trigger total
 * recalculation, required-field checks, VIN lookups and card detail pages.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeRO;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.ServerInfoByIdsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.MemberInfoListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.ServiceProjectListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.AddOrderServerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.AddStoreWorkBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CommonOrderFragmentBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ExclusiveAdviserBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServiceProPickDetailBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.view.BaseNewWorkOrderViewActivity;

import event.ServicePriceChangedEvent;
import lorbevio.model.StringHolder;
import lorbevio.model.VipCardSelection;

import holders.FormChangeEvent;

import workorder.presenter.NewWorkOrderPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A single onClick dispatches on view id for the views registered in initWidget. The activity is
 * also handed to the fragment as its fast-fill listener, which leads to onFastFillDetail.
 */
public class NewQuickOrderActivity extends BaseNewWorkOrderViewActivity implements View.OnClickListener {

    public RelativeLayout getRlBackground() {
        return rlBackground;
    }

    public CustomKeyboardView getKeyboardView() {
        return mKeyboardView;
    }

    /**
     * Holds the last card result from getCardsByUidSuc. getServerInfoByIdsSuc reads it, so that
     * callback relies on this one having run first.
     */
    private UserVipCardBean userVipCardBean;
    /**
     * Stays null until the service picker returns or an edited order is loaded. The total, the
     * fill check, the picker's preselection and the upload all read this one list.
     */
    private ArrayList<ServiceProPickDetailBean.ResultListBean> selectedBean;
    /**
     * Request codes that let onActivityResult tell the technician, consultant and service-item
     * pickers apart.
     */
    private static final int INTENT_WORK_MAN_REQUEST_CODE = 1;
    private static final int INTENT_SERVICE_CONSULTANT_REQUEST_CODE = 2;
    private final static int REQ_CODE_SERVICE_1 = 255;

    /**
     * Creates an empty bean on first access when no car bean came in the Intent, so initWidget can
     * read fields without a null check on the bean itself.
     */
    public CarUserBean getCarUserBean() {
        if (mCarUserBean == null) {
            mCarUserBean = new CarUserBean();
        }
        return mCarUserBean;
    }

    public void setCarUserBean(CarUserBean carUserBean) {
        this.mCarUserBean = carUserBean;
    }

    private CarUserBean mCarUserBean;

    /**
     * Lazily substitutes an empty UserBean in the same way, for when KEY_USERBEAN is absent.
     */
    public UserBean getUserBean() {
        if (mUserBean == null) {
            mUserBean = new UserBean();
        }
        return mUserBean;
    }

    public void setUserBean(UserBean userBean) {
        this.mUserBean = userBean;
    }

    private UserBean mUserBean;

    /**
     * Returns an empty order when none is set. fillUploadData also writes the mirrored server list
     * into this bean, even in create mode.
     */
    public QuickOrderBean getQuickOrderBean() {
        if (mQuickOrderBean == null) {
            mQuickOrderBean = new QuickOrderBean();
        }
        return mQuickOrderBean;
    }

    public void setQuickOrderBean(QuickOrderBean quickOrderBean) {
        this.mQuickOrderBean = quickOrderBean;
    }

    private QuickOrderBean mQuickOrderBean;

    private static final String TAG = "NewQuickOrderActivity";
    private static final String FRAG_TAG = "FRAG_TAG";

    private Activity mContext;
    private TextView mToolBarRight;
    private FormItem mFormServiceConsultant;
    private FormItem mFormWorkman;
    private Button mButtonGathering;
    private Button mButtonOpenOrder;
    private FormItem mFormRemark;
    private Button mButtonConfirm;
    private Toolbar mToolBar;
    private RelativeLayout mRlActionBar;
    private RecyclerView mRvServiceProject;
    private RecyclerView mRvMembershipInfoList;
    private TextView toolbarTitle;
    private ServiceProjectListAdapter mAdapter;
    private MemberInfoListAdapter mMemberInfoListAdapter;
    private RelativeLayout mRlCarLicenseProvince;
    private CustomKeyboardView mKeyboardView;
    private CustomKeyboardView mKeyboardViewPlateNum;
    private EditText mEtLicenseCode;
    private TextView mTvCarLicenseProvince;
    private RelativeLayout rlBackground, rl_plate_edit;
    private TextView tv_select_money;
    private LinearLayout ll_cards, root_view;

    /**
     * Set from the open-order success callback and read by bindInspectionWorkOrder. A value of 0
     * means no order has been created yet.
     */
    private long mWorkId;
    /**
     * Defaults to 0 when the extra is absent, and 0 turns bindInspectionWorkOrder into a no-op.
     */
    private long mInspectionId;
    /**
     * True only when KEY_QUICK_EDIT_TYPE is 1. The default of 2 means create mode.
     */
    private boolean mIsUpdate;


    /**
     * Extra keys for the car record page opened from the toolbar. They are public, static and not
     * final.
     */
    public static String PLATE_NUM = "plateNum";
    public static String CURRENT_PAGE = "currentPage";
    public static String CAR_ID = "carId";
    public static String USER_ID = "userId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_quick_order);
        mContext = this;
        workOrderType = 1;
        mInspectionId = getIntent().getLongExtra("KEY_INSPECTION_ID", 0);
        // For example, an Intent without KEY_QUICK_EDIT_TYPE reads as 2, so mIsUpdate is false and
        // the screen builds a new order.
        mIsUpdate = getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2)
                ==
                1;
        // Registered before the views and the fragment exist, so their events reach the @Subscribe
        // methods below. onDestroy pairs this call with unregister.
        EventBus.getDefault().register(this);
        // A missing extra stores null here. getCarUserBean later replaces it with an empty bean.
        setCarUserBean(null == getIntent().getParcelableExtra("KEY_CAR_USER_BEAN") ? null
                :
                (CarUserBean) getIntent().getParcelableExtra("KEY_CAR_USER_BEAN"));
        setUserBean(null == getIntent().getParcelableExtra("KEY_USERBEAN") ? null
                :
                (UserBean) getIntent().getParcelableExtra("KEY_USERBEAN"));
        // The presenter is built before initView and initWidget, so every handler and callback
        // wired there finds mPresent already set.
        initPresent();
        initView();
        initWidget();
    }

    private void initPresent() {
        // TAG is passed to the presenter, and the presenter's own onCreate is then called with
        // this activity.
        mPresent = new NewWorkOrderPresenter(this, TAG);
        mPresent.onCreate(this);
    }


    private void initView() {
        // Only looks up views. It must run before initWidget, which dereferences every one of
        // these fields.
        root_view = (LinearLayout) findViewById(R.id.root_view);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBarRight = (TextView) findViewById(R.id.toolbar_button);
        mFormServiceConsultant = (FormItem) findViewById(R.id.form_service_consultant);
        mFormWorkman = (FormItem) findViewById(R.id.form_workman);
        mButtonGathering = (Button) findViewById(R.id.button_gathering);
        mButtonOpenOrder = (Button) findViewById(R.id.button_open_order);
        mFormRemark = (FormItem) findViewById(R.id.form_remark);
        mButtonConfirm = (Button) findViewById(R.id.button_confirm);
        mRlActionBar = (RelativeLayout) findViewById(R.id.rl_action_bar);
        mRvServiceProject = (RecyclerView) findViewById(R.id.rv);
        mKeyboardView = (CustomKeyboardView) findViewById(R.id.keyboard_view);
        mKeyboardViewPlateNum = (CustomKeyboardView) findViewById(R.id.keyboard_view_plate_num);
        rlBackground = (RelativeLayout) findViewById(R.id.rl_background);
        mRlCarLicenseProvince = (RelativeLayout) findViewById(R.id.rl_car_license_province);
        mTvCarLicenseProvince = (TextView) findViewById(R.id.tv_car_license_province);
        mEtLicenseCode = (EditText) findViewById(R.id.et_license_code);
        rl_plate_edit = (RelativeLayout) findViewById(R.id.rl_plate_edit);
        tv_select_money = (TextView) findViewById(R.id.tv_select_money);
        mRvMembershipInfoList = (RecyclerView) findViewById(R.id.rv_membership_info_list);
        ll_cards = (LinearLayout) findViewById(R.id.ll_cards);
    }

    private void initWidget() {
        initCityKeyboardPopupWindow(mTvCarLicenseProvince, mEtLicenseCode, mKeyboardViewPlateNum);
        //设置车牌view的visibility
        rl_plate_edit.setVisibility(View.GONE);
        // Seeds the fragment for create mode from the plate extra and the owner and car beans.
        // Missing beans give empty values rather than null beans.
        CommonOrderFragmentBean fillData = new CommonOrderFragmentBean();
        fillData.setCarPlateNum(getIntent().getStringExtra("KEY_PLATE_NUM"));
        fillData.setCarOwnerPhone(getUserBean().getPhone());
        fillData.setCarOwnerName(getUserBean().getName());
        fillData.setCarLevel(getCarUserBean().getCarLevelName());
        fillData.setCarLevelCode(getCarUserBean().getCarLevel());
        fillData.setCarBrand(getCarUserBean().getCarName());
        fillData.setCarOwnerSex(getUserBean().getGenderName());
        fillData.setSexId(getUserBean().getGender());
        fillData.setCateIds(getCarUserBean().getCateIds());
        // A null mileage becomes 0. Otherwise the boxed value is narrowed with intValue.
        fillData.setMileage(
                null == getCarUserBean().getMileage() ? 0 : getCarUserBean().getMileage().intValue());
        fillData.setVcode(getCarUserBean().getVcode());
        fillData.setAnnualInspectionDate(getCarUserBean().getAnnualAuditTime());
        fillData.setInsuranceLimitDate(getCarUserBean().getSafeTime());
        fillData.setRoadTime(getCarUserBean().getRoadTime());
        // In create mode the fragment never edits the plate. In edit mode fillDetail may turn
        // plate editing on.
        fillData.setNeedEditPlatNum(false);
        fillData.setOrderEditType(
                getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
        // The fragment goes into ll_create_order_common under FRAG_TAG. In edit mode fillDetail
        // replaces it right away with one built from the order data.
        mFragment = CreateOrderFragment.newInstance(fillData);
        mFragment.setOnFastFillDetailClickListener(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_create_order_common, mFragment, FRAG_TAG)
                .commitAllowingStateLoss();
        //初始化 toolbar 布局
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolBarRight.setText(R.string.work_order_history_title);
        mToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The car record screen comes from the route service. In edit mode the ids come
                // from the loaded order, otherwise from KEY_UID and the car bean.
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService())
                        .jumpToCarRecordActivity();
                // The user id is narrowed from long to int for this extra. Ids that do not fit in
                // an int would wrap.
                intent.putExtra(USER_ID, mIsUpdate ? (int) mQuickOrderBean.getUserId()
                        : (int) getIntent().getLongExtra("KEY_UID", 0));
                intent.putExtra(PLATE_NUM, mIsUpdate ? mQuickOrderBean.getPlateNumber()
                        : getIntent().getStringExtra("KEY_PLATE_NUM"));
                intent.putExtra(CURRENT_PAGE, 0);
                intent.putExtra(CAR_ID, mIsUpdate ? mQuickOrderBean.getCarId() : (int) getCarUserBean().getCarId());
                startActivity(intent);
            }
        });

        //绑定点击事件
        UiUtils.setViewsOnClickListener(this, mFormServiceConsultant, mButtonGathering,
                mButtonOpenOrder, mButtonConfirm, mRlCarLicenseProvince, mFormWorkman);
        // Tapping any row opens the service picker. The current selection is passed along, which
        // is null before the first pick.
        mAdapter = new ServiceProjectListAdapter();

        mAdapter.setOnItemClickListener(new ServiceProjectListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(mContext, ServiceProPickActivity.class);
                intent.putExtra("SERVICE_OBJECT_SELECTED_KEY", selectedBean);
                // 选择项目
                startActivityForResult(intent, REQ_CODE_SERVICE_1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setAutoMeasureEnabled(true);
        mRvServiceProject.setLayoutManager(layoutManager);
        mRvServiceProject.setAdapter(mAdapter);
        // Seeds the list with one blank item so a row exists to tap before anything is picked.
        // Picker results or fillDetail replace it.
        List<ServiceProPickDetailBean.ResultListBean> listBeen = new ArrayList<>();
        ServiceProPickDetailBean.ResultListBean serverObjectBean = new ServiceProPickDetailBean.ResultListBean();
        listBeen.add(serverObjectBean);
        mAdapter.setDatas(listBeen);

        // The plate keyboard includes its car row and is bound to the licence code field. Its show
        // listener shades rlBackground while the keyboard is up and clears it afterwards.
        mKeyboardViewPlateNum.setHasCarRow(true);
        CustomKeyboardView.KeyboardBinder.bind(mContext, mKeyboardViewPlateNum, mEtLicenseCode);
        mKeyboardViewPlateNum.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean show) {
                if (show) {
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.scan_shadow_back));
                } else {
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.no_color));
                }
            }
        });
        mMemberInfoListAdapter = new MemberInfoListAdapter();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager2.setAutoMeasureEnabled(true);
        mRvMembershipInfoList.setLayoutManager(layoutManager2);
        // The horizontal member card list has 10 dp spacing between cards and no divider after the
        // last one.
        mRvMembershipInfoList.addItemDecoration(new DividerItemDecoration().setOrientation(LinearLayoutManager.HORIZONTAL)
                .setSpace(UiUtils.dipToPx(mContext, 10)).showLastDivider(false));
        mRvMembershipInfoList.setAdapter(mMemberInfoListAdapter);

        // Edit mode shows the confirm button and loads the order passed in the Intent. Create mode
        // shows the action bar with the gathering and open-order buttons, and fetches the default
        // consultant.
        if (mIsUpdate) { //编辑页面
            mButtonConfirm.setVisibility(View.VISIBLE);
            toolbarTitle.setText(R.string.quick_order_edit);
            setQuickOrderBean((QuickOrderBean) getIntent().getParcelableExtra("KEY_QUICK_ORDER_DETAIL_BEAN"));
            fillDetail();
        } else { //添加页面
            mRlActionBar.setVisibility(View.VISIBLE);
            toolbarTitle.setText(R.string.create_quick_order);
            //拿取专属服务顾问
            exclusiveAdviser();
            // mIsUpdate is always false in this branch, so carId comes from the car bean. An
            // absent car bean gives that empty bean's car id.
            long carId = mIsUpdate ? mQuickOrderBean.getCarId() : getCarUserBean().getCarId();
            // 根据车辆ID查询会员卡
            if (getIntent().getLongExtra("KEY_UID", 0) != 0 && carId != 0) {
                Map<String, String> params = new HashMap<>();
                params.put("userId", String.valueOf(getIntent().getLongExtra("KEY_UID", 0)));
                params.put("storeId", String.valueOf(UserSession.getStoreId()));
                params.put("carId", String.valueOf(carId));
                getCardsByUid(params);
            }
        }
    }

    private void fillDetail() {
        CommonOrderFragmentBean fillData = new CommonOrderFragmentBean();
        // The plate editor appears only when three things hold: the screen is in edit mode, the
        // order's channel is 1, and no plate came in the Intent. fillUploadData then reads the
        // plate from this editor.
        if (mIsUpdate && (getQuickOrderBean().getChannel() == 1) && TextUtils.isEmpty(getIntent().getStringExtra("KEY_PLATE_NUM"))) {
            rl_plate_edit.setVisibility(View.VISIBLE);
            fillData.setNeedEditPlatNum(true);
        } else {
            rl_plate_edit.setVisibility(View.GONE);
            fillData.setNeedEditPlatNum(false);
        }
        fillData.setCarPlateNum(getQuickOrderBean().getPlateNumber());
        fillData.setCarLevel(getQuickOrderBean().getCarLevelName());
        fillData.setCarBrand(getQuickOrderBean().getCarName());
        fillData.setCarOwnerName(getQuickOrderBean().getOwner());
        fillData.setCarOwnerPhone(getQuickOrderBean().getOwnerPhone());
        fillData.setCarOwnerSex(getQuickOrderBean().getGenderName());

        // The order stores the car level as a number, while the fragment expects a string code.
        fillData.setCarLevelCode(String.valueOf(getQuickOrderBean().getCarLevel()));
        fillData.setSexId(getQuickOrderBean().getGender());
        fillData.setCateIds(getQuickOrderBean().getCateIds());
        fillData.setMileage(getQuickOrderBean().getMileage());
        fillData.setVcode(getQuickOrderBean().getVcode());
        fillData.setInsuranceLimitDate(getQuickOrderBean().getSafeTime());
        fillData.setAnnualInspectionDate(getQuickOrderBean().getAnnualAuditTime());
        fillData.setRoadTime(getQuickOrderBean().getRoadTime());
        fillData.setOrderEditType(getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
        // replace, not add, so the fragment added in initWidget under the same tag is swapped out.
        mFragment = CreateOrderFragment.newInstance(fillData);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ll_create_order_common, mFragment, FRAG_TAG)
                .commitAllowingStateLoss();

        //设置专属服务顾问
        mFormServiceConsultant.setTextInEt(getQuickOrderBean().getAdviserName());
        // The consultant tag holds the adviser id, which fillUploadData reads back through its
        // String branch.
        mFormServiceConsultant.setTag(getQuickOrderBean().getAdviserId());
        //服务项目
        String artificerName = "";
        String artificerId = "";
        long serviceCost = 0;
        // When the order has no services, selectedBean stays null and the blank seed row and the
        // total text are left as they were.
        if (getQuickOrderBean().getOrderServerList() != null &&
                getQuickOrderBean().getOrderServerList().size() > 0) {
            ArrayList<ServiceProPickDetailBean.ResultListBean> newList = new ArrayList<>();
            if (null != getQuickOrderBean().getOrderServerList() && getQuickOrderBean().getOrderServerList().size() > 0 &&
                    getQuickOrderBean().getOrderServerList().get(0) != null) {
                // Only the first service's worker name and id fill the technician field. Workers
                // on the other services are not shown.
                artificerName = getQuickOrderBean().getOrderServerList().get(0).getWorkerName();
                artificerId = getQuickOrderBean().getOrderServerList().get(0).getWorkerId();
            }
            // Prices are summed in fen. For example, services of 1500 and 2500 give 4000, which is
            // passed to PriceUtil.formatFen.
            for (Server item : getQuickOrderBean().getOrderServerList()) {
                serviceCost += item.getServerPrice();
                ServiceProPickDetailBean.ResultListBean serviceProjectItem = new ServiceProPickDetailBean.ResultListBean();
                serviceProjectItem.setServerPrice(item.getServerPrice());
                serviceProjectItem.setId(item.getStoreServerId());
                serviceProjectItem.setServerName(item.getServerName());
                serviceProjectItem.setWorkHour(item.getWorkHour());
                serviceProjectItem.setWorkHourPrice(item.getWorkHourPrice());
                newList.add(serviceProjectItem);
            }
            // Each order service is rebuilt as a picker item carrying its price, store server id,
            // name and work hours, so the picker and the upload see the same shape as after a
            // fresh pick.
            selectedBean = newList;
            mAdapter.setDatas(selectedBean);
            tv_select_money.setText(PriceUtil.formatFen(serviceCost));
        }

        //设置技师
        mFormWorkman.setTextInEt(artificerName);
        mFormWorkman.setTag(artificerId);
        //设置备注
        mFormRemark.setTextInEt(getQuickOrderBean().getRemarks());
        // mIsUpdate is true here, so the car id comes from the loaded order, and the user id below
        // comes from the order rather than from KEY_UID.
        long carId = mIsUpdate ? mQuickOrderBean.getCarId() : getCarUserBean().getCarId();
        // 根据车辆ID查询会员卡
        if (getQuickOrderBean().getUserId() != 0 && carId != 0) {
            Map<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(getQuickOrderBean().getUserId()));
            params.put("storeId", String.valueOf(UserSession.getStoreId()));
            params.put("carId", String.valueOf(carId));
            getCardsByUid(params);
        }
    }

    /**
     * 立即获取车辆信息
     */
    @Override
    public void onFastFillDetail() {
        // Without a plate extra there is nothing to look up, so no loading dialog is shown and no
        // request is sent.
        if (TextUtils.isEmpty(getIntent().getStringExtra("KEY_PLATE_NUM"))) {
            return;
        }
        LoadingDialogUtils.showLoading(mContext);
        Map<String, String> params = new HashMap<>();
        params.put("plateNumber", getIntent().getStringExtra("KEY_PLATE_NUM"));
        mPresent.quickQueryUserCarInfo(params);

    }


    /**
     * Created once and reused by every fillUploadData call. Fields that a later call does not set
     * keep the values from the earlier call.
     */
    private AddStoreWorkBean mAddStoreWorkBean;

    public AddStoreWorkBean getAddStoreWorkBean() {
        if (mAddStoreWorkBean == null) {
            mAddStoreWorkBean = new AddStoreWorkBean();
        }
        return mAddStoreWorkBean;
    }

    @Override
    public void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> datas) {
        LoadingDialogUtils.dismissLoading();
        setEmployeeGroupList(datas);
        selectServiceConsultant();
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManSuc(List<EmployeeTeamRO> datas) {
        // The worker flow mirrors the consultant flow: cache the team list, then open the
        // technician picker.
        super.getEmployeeGroupByStoreIdByWorkManSuc(datas);
        setEmployeeTeamList(datas);
        selectWorker();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The first tap fetches the store's groups behind a loading dialog, and the success
        // callback opens the picker. Later taps open it straight from the cache.
        if (id == R.id.form_service_consultant) {
            if (getEmployeeGroupList().size() == 0) {
                LoadingDialogUtils.showLoading(mContext);
                HashMap<String, String> params = new HashMap<>();
                mPresent.getEmployeeGroupByStoreId(params);
            } else {
                selectServiceConsultant();
            }
        } else if (id == R.id.button_gathering) {
            // Collecting payment requires a technician. Fragment validation runs before the remark
            // check, and the loading dialog appears only after both pass.
            if (TextUtils.isEmpty(mFormWorkman.getTextInEt().toString())) {
                ToastUtil.showLongToast(mContext, "必须选择技工才可以收款！");
            } else {
                if (!mFragment.checkIsValid())
                    return;
                if (!checkIsValid())
                    return;
                LoadingDialogUtils.showLoading(mContext);
                mPresent.addStoreWorkOrderFromGathering(fillUploadData());
            }
        } else if (id == R.id.button_open_order) {
            if (!mFragment.checkIsValid())
                return;
            if (!checkIsValid())
                return;
            LoadingDialogUtils.showLoading(mContext);
            mPresent.addStoreWorkOrderFromOpenOrder(fillUploadData());
        } else if (id == R.id.button_confirm) {
            // Edit mode validates through the fragment's checkIsValidWithPhone11 instead of
            // checkIsValid, then sends an update instead of a new order.
            if (!mFragment.checkIsValidWithPhone11())
                return;
            if (!checkIsValid())
                return;
            LoadingDialogUtils.showLoading(mContext);
            mPresent.updateWorkOrder(fillUploadData());
        } else if (id == R.id.rl_car_license_province) {
            // The plate keyboard is dismissed first so it does not stay open under the province
            // popup.
            mKeyboardViewPlateNum.dismiss();
            mKeyBoardPopupWindow.showAtLocation(root_view, Gravity.BOTTOM, 0, 0);

            // Dims the window to 0.5 alpha behind the popup. FLAG_DIM_BEHIND is added to the
            // window's flags, and the dismiss listener clears it again.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.5f;//设置透明度
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;//背景黑暗度
            getWindow().setAttributes(params);
        } else if (id == R.id.form_workman) {
            // This uses the same lazy fetch as the consultant, but against the team list and the
            // worker endpoint.
            if (getEmployeeTeamList().size() == 0) {
                LoadingDialogUtils.showLoading(mContext);
                HashMap<String, String> params = new HashMap<>();
                mPresent.getEmployeeGroupByStoreIdByWorkMan(params);
            } else {
                selectWorker();
            }
        }
    }

    /**
     * 校验参数
     */
    private boolean checkIsValid() {
        // The remark is optional. Only text longer than 140 characters is rejected, and empty text
        // passes.
        if (!TextUtils.isEmpty(mFormRemark.getTextInEt()) && mFormRemark.getTextInEt().length() > 140) {
            ToastUtil.showToast(mContext, R.string.remark_error);
            return false;
        }
        return true;
    }

    private Map<String, String> fillUploadData() {
        // A WorkerBean tag comes from the consultant picker, and both its id and its name are
        // used.
        if (null != mFormServiceConsultant.getTag() && mFormServiceConsultant.getTag() instanceof WorkerBean) {
            getAddStoreWorkBean().setAdviserId(String.valueOf(((WorkerBean) mFormServiceConsultant.getTag()).getId()));
            getAddStoreWorkBean().setAdviserName(((WorkerBean) mFormServiceConsultant.getTag()).getName());
        }
        //设置专属服务顾问id
        if (null != mFormServiceConsultant.getTag() && mFormServiceConsultant.getTag() instanceof String) {
            getAddStoreWorkBean().setAdviserId((String) mFormServiceConsultant.getTag());
            getAddStoreWorkBean().setAdviserName(mFormServiceConsultant.getTextInEt());
        }

        //技工
        String artificerName = "";
        String artificerId = "";
        // The tag is joined into comma lists by prefixing every entry with a comma and stripping
        // the first one. For example, ids 3 and 7 build ",3,7", which becomes "3,7", while an
        // empty list stays "".
        if (null != mFormWorkman.getTag() && mFormWorkman.getTag() instanceof List) {
            List<WorkerBean> list = (List<WorkerBean>) mFormWorkman.getTag();
            StringBuilder newArtificerId = new StringBuilder();
            StringBuilder newArtificerName = new StringBuilder();
            for (WorkerBean workerBean : list) {
                newArtificerId.append(",").append(workerBean.getId());
                newArtificerName.append(",").append(workerBean.getName());
            }
            artificerId = newArtificerId.toString().contains(",") ? newArtificerId.toString().replaceFirst(",", "") : "";
            artificerName = newArtificerName.toString().contains(",") ? newArtificerName.toString().replaceFirst(",", "") : "";
        }
        //技工id
        if (null != mFormWorkman.getTag() && mFormWorkman.getTag() instanceof String) {
            artificerId = (String) mFormWorkman.getTag();
            artificerName = mFormWorkman.getTextInEt();
        }
        List<AddOrderServerBean> serverList = new ArrayList();

        List<Server> serverList2 = new ArrayList<>();

        // A null selection is treated as empty, which produces an order with no service rows.
        for (ServiceProPickDetailBean.ResultListBean item : selectedBean != null ? selectedBean
                : new ArrayList<ServiceProPickDetailBean.ResultListBean>()) {
            // Each picked item yields two rows: an upload row for AddStoreWorkBean and a Server
            // row that is mirrored into the QuickOrderBean. Both carry the item's price in cents
            // and its store server id.
            AddOrderServerBean newServerList = new AddOrderServerBean();
            Server newServerList2 = new Server();
            newServerList.getServerPrice().setCent(item.getServerPrice());
            newServerList.setStoreServerId(item.getId());
            newServerList.getWorkHourPrice().setCent(item.getServerPrice());
            newServerList.setWorkHour(10);
            newServerList2.setAwardAmount(0L);
            newServerList2.setWorkHourPrice(item.getServerPrice());
            newServerList2.setWorkHour(10);
            newServerList2.setStoreServerId(item.getId());

            // The same joined technician ids and names are put on every service row. They are
            // skipped when blank.
            if (!TextUtils.isEmpty(artificerId)) {
                newServerList.setWorkerId(artificerId);
            }
            if (!TextUtils.isEmpty(artificerName)) {
                newServerList.setWorkerName(artificerName);
            }
            serverList.add(newServerList);
            serverList2.add(newServerList2);
        }
        LogUtils.errorTag("xc", "  params  serverList = " + GsonUtils.toJson(serverList));
        getAddStoreWorkBean().setAddOrderServerList(serverList);
        getQuickOrderBean().setOrderServerList(serverList2);
        getAddStoreWorkBean().setPlateUrl(getIntent().getStringExtra("KEY_YITU_PIC_URL_REMOTE"));
        getAddStoreWorkBean().setPhone(getQuickOrderBean().getPhone());
        // A visible plate editor wins, with the province text joined directly to the code.
        // Otherwise the plate extra is used unless it is null or equals the fixed literal it is
        // compared against. Failing both, the plate from an earlier call stays on the reused bean.
        if (rl_plate_edit.getVisibility() == View.VISIBLE) {
            getAddStoreWorkBean().setPlateNumber(mTvCarLicenseProvince.getText() + mEtLicenseCode.getText().toString());
        } else if (getIntent().getStringExtra("KEY_PLATE_NUM") != null && !getIntent().getStringExtra("KEY_PLATE_NUM").equals("无车牌")) {
            getAddStoreWorkBean().setPlateNumber(getIntent().getStringExtra("KEY_PLATE_NUM"));
        }

        // The car and owner fields are read back from the fragment's current fill data, so edits
        // made in the fragment reach the upload.
        getAddStoreWorkBean().setGender(mFragment.getFillData().getSexId());
        getAddStoreWorkBean().setCarName(mFragment.getFillData().getCarLevel());
        getAddStoreWorkBean().setCarLevel(mFragment.getFillData().getCarLevelCode());
        getAddStoreWorkBean().setCateIds(mFragment.getFillData().getCateIds());
        getAddStoreWorkBean().setRemarks(mFormRemark.getTextInEt());
        getAddStoreWorkBean().setOwnerPhone(mFragment.getFillData().getCarOwnerPhone());
        getAddStoreWorkBean().setName(mFragment.getFillData().getCarOwnerName());
        getAddStoreWorkBean().setMileage(mFragment.getFillData().getMileage());
        getAddStoreWorkBean().setType(1);
        // Only edit mode sets the order id, which the update request needs. Create mode takes the
        // next maintenance mileage from the car bean instead of the order.
        if (mIsUpdate) {
            getAddStoreWorkBean().setId(getQuickOrderBean().getId());
            getAddStoreWorkBean().setNextKeepfitMileage(getQuickOrderBean().getNextKeepfitMileage());
        } else {
            getAddStoreWorkBean().setNextKeepfitMileage(getCarUserBean().getNextKeepfitMileage());
        }
        getAddStoreWorkBean().setRemarks(mFormRemark.getTextInEt());
        getAddStoreWorkBean().setOwnerPhone(mFragment.getFillData().getCarOwnerPhone());
        getAddStoreWorkBean().setUsername(getUserBean().getUsername());
        getAddStoreWorkBean().setWorkOrderPlateSource(SpUtil.getInt("KEY_WORKORDER_PLATE_SOURCE"));
        getAddStoreWorkBean().setVcode(mFragment.getFillData().getVcode());
        // Blank dates are not written, so an earlier value on the reused bean, or the bean's
        // default, is kept.
        if (!TextUtils.isEmpty(mFragment.getFillData().getInsuranceLimitDate())) {
            getAddStoreWorkBean().setSafeTime(mFragment.getFillData().getInsuranceLimitDate());
        }
        if (!TextUtils.isEmpty(mFragment.getFillData().getAnnualInspectionDate())) {
            getAddStoreWorkBean().setAnnualAuditTime(mFragment.getFillData().getAnnualInspectionDate());
        }
        if (!TextUtils.isEmpty(mFragment.getFillData().getRoadTime())) {
            getAddStoreWorkBean().setRoadTime(mFragment.getFillData().getRoadTime());
        }
        LogUtils.debugTag(TAG, getAddStoreWorkBean().toString());
        Map<String, String> params = new HashMap<>();
        // The whole bean is sent as one JSON string under the single key addStoreWorkRO.
        params.put("addStoreWorkRO", new Gson().toJson(getAddStoreWorkBean()));

        return params;
    }

    private void selectServiceConsultant() {
        Intent intent = new Intent(this, ArtificerOptionActivity.class);
        intent.putExtra("INTENT_IS_SINGLE_CHOICE", true);
        // The cast requires the cached list to be an ArrayList of Parcelable items. The lazy
        // getter guarantees this, but a list stored through the setter must be one as well.
        intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA",
                (ArrayList<? extends Parcelable>) getEmployeeGroupList());
        startActivityForResult(intent, INTENT_SERVICE_CONSULTANT_REQUEST_CODE);
    }

    private void selectWorker() {
        Intent intent = new Intent(this, WorkOrderArtificerOptionActivity.class);
        intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA",
                (ArrayList<? extends Parcelable>) getEmployeeTeamList());
        startActivityForResult(intent, INTENT_WORK_MAN_REQUEST_CODE);
    }

    /**
     * Caches the technician teams. It is filled by the worker success callback and read by onClick
     * and selectWorker.
     */
    private List<EmployeeTeamRO> mEmployeeTeamList;

    public List<EmployeeTeamRO> getEmployeeTeamList() {
        if (mEmployeeTeamList == null) {
            mEmployeeTeamList = new ArrayList<>();
        }
        return mEmployeeTeamList;
    }

    public void setEmployeeTeamList(List<EmployeeTeamRO> employeeTeamList) {
        this.mEmployeeTeamList = employeeTeamList;
    }

    private List<WorkGroupBean> mEmployeeGroupList;

    /**
     * Caches the consultant groups in the same way for onClick and selectServiceConsultant.
     */
    public List<WorkGroupBean> getEmployeeGroupList() {
        if (mEmployeeGroupList == null) {
            mEmployeeGroupList = new ArrayList<>();
        }
        return mEmployeeGroupList;
    }

    public void setEmployeeGroupList(List<WorkGroupBean> employeeGroupList) {
        this.mEmployeeGroupList = employeeGroupList;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Technician picks are joined into comma strings. A null result list clears the visible
        // text but leaves the old tag.
        if (requestCode == INTENT_WORK_MAN_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<EmployeeRO> dataList =
                    data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
            if (dataList == null) {
                mFormWorkman.setTextInEt("");
                return;
            }
            String artificerName = "";
            String artificerId = "";
            StringBuilder newArtificerName = new StringBuilder();
            StringBuilder newArtificerId = new StringBuilder();
            // For example, Li (id 4) and Wang (id 9) give the text "Li,Wang" and the tag "4,9".
            for (EmployeeRO groupRO : dataList) {
                newArtificerName.append(",").append(groupRO.getFullName());
                newArtificerId.append(",").append(groupRO.getId());
            }
            artificerName = newArtificerName.toString().contains(",") ? newArtificerName.toString()
                    .replaceFirst(",",
                            "") : "";
            artificerId = newArtificerId.toString().contains(",") ? newArtificerId.toString()
                    .replaceFirst(",",
                            "") : "";
            mFormWorkman.setTextInEt(artificerName);
            mFormWorkman.setTag(artificerId);

        } else if (requestCode == INTENT_SERVICE_CONSULTANT_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<WorkerBean> selectedList = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
            if (null == selectedList) {
                mFormServiceConsultant.setTextInEt("");
                return;
            }
            // Only the first picked consultant is used. The whole WorkerBean goes into the tag for
            // fillUploadData.
            mFormServiceConsultant.setTextInEt(selectedList.get(0).getName());
            mFormServiceConsultant.setTag(selectedList.get(0));
        } else if (requestCode == REQ_CODE_SERVICE_1 && resultCode == RESULT_OK && data != null
                && data.getParcelableArrayListExtra("SERVICE_OBJECT_SELECTED_KEY") != null) {
            // The picked list replaces the current selection and the adapter data, and the total
            // is recomputed from it.
            selectedBean = data.getParcelableArrayListExtra("SERVICE_OBJECT_SELECTED_KEY");
            LogUtils.errorTag("selectedBean", GsonUtils.toJson(selectedBean));
            mAdapter.setDatas(selectedBean);
            calculateSumMoney();
        }
        // This runs after every result, including cancelled pickers and unknown codes, so the
        // button states always match the current fields.
        checkIsAllFill();
    }

    private void checkIsAllFill() {
        boolean isValid = true;

        // The checks stop at the first missing value: consultant text, car brand, a non-empty
        // service selection, then owner name.
        if (TextUtils.isEmpty(mFormServiceConsultant.getTextInEt())) {
            isValid = false;
        } else if (TextUtils.isEmpty(mFragment.getFormCarBrandChoose().getTextInEt())) {
            isValid = false;
        } else if (selectedBean == null || selectedBean.size() == 0) {
            isValid = false;
        } else if (TextUtils.isEmpty(mFragment.getFormCarOwnerName().getTextInEt())) {
            isValid = false;
        }

        // Only the gathering and open-order buttons are toggled. The confirm button used in edit
        // mode is never disabled here.
        mButtonGathering.setEnabled(isValid);
        mButtonOpenOrder.setEnabled(isValid);
    }

    @Override
    public void addStoreWorkOrderFromOpenOrderSuc(final Long workId) {
        super.addStoreWorkOrderFromOpenOrderSuc(workId);
        // The id must be stored before bindInspectionWorkOrder, which skips the request while it
        // is 0.
        mWorkId = workId;
        bindInspectionWorkOrder();
        LoadingDialogUtils.dismissLoading();
        ToastUtil.showToast(mContext, getString(R.string.add_work_order_suc));
        // Opens the new order's detail page with status 1 and closes this screen.
        Intent intent = new Intent(mContext, QuickOrderDetailActivity.class);
        intent.putExtra("KEY_WORK_ID", workId);
        intent.putExtra("KEY_UID", getIntent().getLongExtra("KEY_UID", 0));
        intent.putExtra("KEY_WORK_ORDER_STATUS", 1);
        NewQuickOrderActivity.this.startActivity(intent);
        finish();
    }

    @Override
    public void addStoreWorkOrderFromGatheringSuc(Long workId) {
        LoadingDialogUtils.dismissLoading();
        // The dialog is dismissed and shown again, so loading stays visible while the order detail
        // is fetched for the payment screen.
        LoadingDialogUtils.showLoading(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(workId));
        mPresent.getWordDetail(params);
    }

    @Override
    public void setWordDetail(QuickOrderBean bean) {
        LoadingDialogUtils.dismissLoading();
        // The fetched order replaces the local one. The payment screen receives its id and the
        // bean itself.
        setQuickOrderBean(bean);
        Intent intent = new Intent(mContext, NewReceiveMoneyActivity.class);
        intent.putExtra("KEY_WORK_ID", getQuickOrderBean().getId());
        intent.putExtra("INTENT_WORK_ORDER_DETAIL_BEAN", getQuickOrderBean());
        NewQuickOrderActivity.this.startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before unregistering, so presenter callbacks do not
        // arrive after this activity is gone.
        mPresent.cancelRequest();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void updateWorkOrderSuc(final Long workId) {
        LoadingDialogUtils.dismissLoading();
        Intent intent = new Intent(mContext, QuickOrderDetailActivity.class);
        // With CLEAR_TOP, if a detail page is already in the task, the activities above it are
        // cleared before it is shown again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("KEY_WORK_ID", getQuickOrderBean().getId());
        NewQuickOrderActivity.this.startActivity(intent);
        finish();
    }

    @Override
    public void getCardsByUidSuc(UserVipCardBean userVipCardBean) {
        // The bean is stored for getServerInfoByIdsSuc. Time cards are listed before VIP cards,
        // and null groups are skipped.
        this.userVipCardBean = userVipCardBean;
        LoadingDialogUtils.dismissLoading();
        List<UserVipCardBean.MultiCardBean> list = new ArrayList<>();
        if (mMemberInfoListAdapter.getTimeCards(this.userVipCardBean) != null) {
            list.addAll(mMemberInfoListAdapter.getTimeCards(this.userVipCardBean));
        }
        if (mMemberInfoListAdapter.getVipCards(this.userVipCardBean) != null) {
            list.addAll(mMemberInfoListAdapter.getVipCards(this.userVipCardBean));
        }
        mMemberInfoListAdapter.setData(list);
        // The card section is shown only when at least one card was returned.
        ll_cards.setVisibility(mMemberInfoListAdapter.getItemCount() > 0 ? View.VISIBLE : View
                .GONE);
    }

    @Override
    public void getServerInfoByIdsSuc(List<ServerInfoByIdsBean> serverInfoByIdsList) {
        // Attaches server details to each time-card service whose storeServerId matches an id in
        // the result. This is a nested scan over cards, services and results.
        if (serverInfoByIdsList.size() > 0 && userVipCardBean.getUserTimesCardROs() != null
                && userVipCardBean.getUserTimesCardROs().size() > 0) {
            for (UserVipCardBean.UserTimesCardROsBean userTimesCardROsBean : userVipCardBean.getUserTimesCardROs()) {
                List<UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean> userTimesCardServiceROs = userTimesCardROsBean.getUserTimesCardServiceROs();
                if (userTimesCardServiceROs != null && userTimesCardServiceROs.size() > 0) {
                    for (UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean userTimesCardServiceROsBean : userTimesCardServiceROs) {
                        for (ServerInfoByIdsBean serverInfoByIdsBean : serverInfoByIdsList) {
                            if (null != serverInfoByIdsBean && serverInfoByIdsBean.getId() == userTimesCardServiceROsBean.getStoreServerId()) {
                                userTimesCardServiceROsBean.setServerInfoByIdsBean(serverInfoByIdsBean);
                            }
                        }
                    }
                }
            }
        }
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void exclusiveAdviserSuc(ExclusiveAdviserBean adviserBean) {
        super.exclusiveAdviserSuc(adviserBean);
        //默认设置当前登陆的人
        if (null == adviserBean || TextUtils.isEmpty(adviserBean.getAdviser())) {
            adviserBean = new ExclusiveAdviserBean();
            adviserBean.setAdviserId(UserSession.getUserId() + "");
            adviserBean.setAdviser(UserSession.getNickName());
        }
        mFormServiceConsultant.setTextInEt(adviserBean.getAdviser());
        mFormServiceConsultant.setTag(adviserBean.getAdviserId());
    }

    /**
     * 问诊绑定快速工单
     */
    private void bindInspectionWorkOrder() {
        // Binding only happens when this screen was opened from an inspection and an order was
        // actually created. The work id is sent as storeOrderNo.
        if (mInspectionId == 0 || mWorkId == 0)
            return;
        Map<String, String> params = new HashMap<>();
        params.put("inspectionId", String.valueOf(mInspectionId));
        params.put("storeOrderNo", String.valueOf(mWorkId));
        mPresent.bindInspectionWorkOrder(params);
    }

    /**
     * POSTING runs this on whichever thread posts the event. It opens the card detail for the user
     * of the current mode.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(VipCardSelection event) {
        UserVipCardBean.MultiCardBean multiCard = event.getMultiCard();
        LogUtils.errorTag("onEvent", "CardSelectedEvent" + GsonUtils.toJson(multiCard));
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService())
                .jumpToMemberCardDetailActivityV2();
        // 传递 user_id
        intent.putExtra("KEY_C_USER_ID", String.valueOf(mIsUpdate ? mQuickOrderBean.getUserId() : getIntent().getLongExtra("KEY_UID", 0)));
        intent.putExtra("KEY_USER_TIMES_CARD_ID", String.valueOf(multiCard.getId()));
        intent.putExtra("KEY_CARD_TYPE", multiCard.getCardType());
        intent.putExtra("KEY_CARD_DETAIL_STATUS", 2);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringHolder stringHolder) {
        // Text posted by another component is sent to the presenter as a VIN code for a car
        // category lookup.
        mPresent.requestCarCategoryRosByVINCode(stringHolder.getText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FormChangeEvent event) {
        //只要表单填写都要判断 必填字段是否填写完全
        checkIsAllFill();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServicePriceChangedEvent event) {
        // Recomputes the total from selectedBean whenever a service price change is announced.
        calculateSumMoney();
    }

    private void calculateSumMoney() {
        //重新计算金额
        long total = 0;
        // A null or empty selection displays a total of 0. Otherwise the fen prices are summed, as
        // in fillDetail.
        if (selectedBean != null && selectedBean.size() > 0) {
            for (ServiceProPickDetailBean.ResultListBean bean : selectedBean) {
                total += bean.getServerPrice();
            }
        }
        tv_select_money.setText(PriceUtil.formatFen(total));
    }

}
