/*
 * Opens or edits a construction work order (work order type 2). A new order uses edit type 2, and
 * an existing order arrives as a QuickOrderBean with edit type 1. Car and owner data from the
 * intent seed a CreateOrderFragment that holds the shared car fields. This activity keeps the
 * chosen services, fittings, adviser, remarks and member cards. Requests go through
 * NewWorkOrderPresenter and return in the *Suc callbacks, while choices made on other screens come
 * back through the static FittingsServerCache when a PositionEvent or a new intent with
 * SELECT_TYPE arrives. fillUploadData packs the form into one JSON field for the create,
 * collect-payment or update request.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.librarypublic.event.PositionEvent;
import com.lordera.qichechaoren_business.librarypublic.event.FinishEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.BottomWheelView;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.OilBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FittingsUpload;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.ServerInfoByIdsBean;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.RemarkLayout;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.dialog.ConstructionOrderWarningDialog;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.picker.DatePicker;
import com.lordera.qichechaoren_business.workorder.maintenance.wigget.MakeMaintenanceBar;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.MemberInfoListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.AddOrderServerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.AddStoreWorkBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CommonOrderFragmentBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ExclusiveAdviserBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ArtificerOptionActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.CreateOrderFragment;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewQuickOrderActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewReceiveMoneyActivity;
import com.lordera.qichechaoren_business.workorder.search_fittings.view.ChooseBrandActivity;
import com.lordera.qichechaoren_business.workorder.view.BaseNewWorkOrderViewActivity;

import zenvaro.FittingsServerCache;

import holders.FormChangeEvent;

import lorbevio.model.StringHolder;
import lorbevio.model.VipCardSelection;

import workorder.presenter.NewWorkOrderPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新开建工单
 */
public class NewConstructionOrderActivity extends BaseNewWorkOrderViewActivity implements View.OnClickListener {

    /**
     * Opens ChooseBrandActivity with the VIN currently held by the order fragment.
     */
    TextView bt_search_fittings; // 寻找配件
    private TextView mToolbarTitle;
    /**
     * btn_confirm saves changes to an existing order and is shown in place of ll_bottom_bar; the
     * other two submit a new order and are enabled only when checkIsAllFill finds every required
     * field filled.
     */
    private Button mBtConstructionOrderEdit, mBtConstructionOrderInvalid, btn_confirm;
    /**
     * Given the order fragment each time one is created, first in initWidget and again in
     * fillDetail, so it always points at the fragment in the container.
     */
    private MakeMaintenanceBar mmb_maintenance;

    private TextView mToolbarRightTv;

    private Toolbar mToolbar;


    // 配件信息
    private FormItem mFormServiceConsultant9;
    /**
     * Remarks are copied into the upload bean only when the text is non-empty.
     */
    private RemarkLayout form_remark;
    /**
     * Hidden in initView; in new-order mode a text listener on it reruns checkIsAllFill whenever
     * its text becomes non-empty.
     */
    private RemarkLayout form_intention;

    /** ---------------------会员卡-------------------------- */
    private MemberInfoListAdapter mMemberInfoListAdapter;
    private RecyclerView mRvMembershipInfoList;
    private List<UserVipCardBean.MultiCardBean> multiCardCheckedList;
    private TextView tv_select_money;
    /**
     * The last member card response, kept so getServerInfoByIdsSuc can attach service details to
     * its times-card services; that callback needs this set first.
     */
    private UserVipCardBean userVipCardBean;

    /** 车牌省份的提示界面 **/
    private RelativeLayout rlBackground;
    private CustomKeyboardView mKeyboardView;
    /**
     * Province picker row of the editable plate; its text is joined with mEtLicenseCode to form
     * the plate sent in fillUploadData.
     */
    private RelativeLayout mRlCarLicenseProvince;
    private CustomKeyboardView mKeyboardViewPlateNum;
    private TextView mTvCarLicenseProvince;
    private EditText mEtLicenseCode;

    /**
     * Inspection order to link after a successful open; 0, the default when the extra is absent,
     * skips the binding.
     */
    private long mInspectionId;
    private DatePicker picker;

    /**
     * Route service used to build intents for screens in other modules, such as service and
     * fittings selection and order detail.
     */
    private IOpenApiRouteList iOpenApiRouteList;
    private LinearLayout root_view;

    private UserBean mUserBean;

    private CarUserBean mCarUserBean;

    /**
     * In edit mode this is the order taken from the intent; otherwise initWidget creates a blank
     * one through getQuickOrderBean, so the direct field reads in onClick and onNewIntent do not
     * meet null.
     */
    private QuickOrderBean mQuickOrderBean;

    /**
     * Created once and reused for every submit, so a field that fillUploadData sets only under a
     * condition keeps any value from an earlier submit.
     */
    private AddStoreWorkBean mAddStoreWorkBean;
    private FormItem mFormServiceConsultant1;
    private FormItem mFormServiceConsultant8;
    private LinearLayout ll_cards;
    /**
     * Work groups loaded by getEmployeeGroupByStoreIdSuc; the adviser picker opens only when this
     * is non-empty.
     */
    private List<WorkGroupBean> mEmployeeGroupList;

    /**
     * Working copies of the chosen services and fittings, refilled from FittingsServerCache after
     * selection screens change it and used for totals, validation and upload.
     */
    private List<Server> selectServers = new ArrayList<>();
    private List<Fittings> selectFittings = new ArrayList<>();

    private LinearLayout ll_bottom_bar;
    private RelativeLayout rl_plate_edit;

    private List<OilBean> oilBeanList;
    /**
     * Chosen oil meter code; -1 means none, and fillUploadData then leaves the oil meter out.
     */
    private int oilId = -1;

    /**
     * Request code that onActivityResult uses to recognise the adviser picker result.
     */
    private final static int INTENT_SERVICE_CONSULTANT_REQUEST_CODE = 2;
    /**
     * 1 edits an existing order and 2 creates a new one, read from KEY_QUICK_EDIT_TYPE with 2 as
     * the default.
     */
    private int orderEditType = 2;
    /**
     * Id of the order created by the open-order call; bindInspectionWorkOrder reads it, so it must
     * be stored before that call.
     */
    private Long mWorkId;

    public RelativeLayout getRlBackground() {
        return rlBackground;
    }

    public CustomKeyboardView getKeyboardView() {
        return mKeyboardView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_construction_order);
        // mContext must be set before initPresent, because the presenter is built with it.
        mContext = NewConstructionOrderActivity.this;
        this.workOrderType = 2;

        // initPresent must run before initView, because initView sends requests through mPresent.
        initPresent();
        // A missing extra stores null here; the lazy getter later replaces it with an empty
        // CarUserBean, so later reads never see null.
        setCarUserBean(getIntent().getParcelableExtra("KEY_CAR_USER_BEAN") == null ? null : (CarUserBean) getIntent().getParcelableExtra("KEY_CAR_USER_BEAN"));
        setUserBean(getIntent().getParcelableExtra("KEY_USERBEAN") == null ? null : (UserBean) getIntent().getParcelableExtra("KEY_USERBEAN"));
        // Read before initView, whose switch and fillDetail depend on this mode.
        orderEditType = getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2);
        initView();
    }

    private void initPresent() {
        // Clears selections left over from a previous order so the selection screens start from
        // this order's data.
        FittingsServerCache.clearAll();
        // Registration is paired with the unregister in onDestroy; without it the @Subscribe
        // handlers below never fire.
        EventBus.getDefault().register(this);
        iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        mPresent = new NewWorkOrderPresenter(mContext, TAG);
        mPresent.onCreate(NewConstructionOrderActivity.this);
        // 0 when the extra is absent, which bindInspectionWorkOrder treats as no inspection.
        mInspectionId = getIntent().getLongExtra("KEY_INSPECTION_ID", 0);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        root_view = (LinearLayout) findViewById(R.id.root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        // The right toolbar text opens the car's work order history, handled in onClick.
        mToolbarRightTv.setText(R.string.work_order_history_title);
        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        mFormServiceConsultant1 = (FormItem) findViewById(R.id.form_service_consultant_1);
        mFormServiceConsultant8 = (FormItem) findViewById(R.id.form_service_consultant_8);
        mFormServiceConsultant9 = (FormItem) findViewById(R.id.form_service_consultant_9);
        tv_select_money = (TextView) findViewById(R.id.tv_select_money);

        // 会员卡
        mRvMembershipInfoList = (RecyclerView) findViewById(R.id.rv_membership_info_list);
        ll_cards = (LinearLayout) findViewById(R.id.ll_cards);


        form_remark = (RemarkLayout) findViewById(R.id.layout_remark);

        mBtConstructionOrderEdit = (Button) findViewById(R.id.bt_construction_order_edit);
        mBtConstructionOrderInvalid = (Button) findViewById(R.id.bt_construction_order_invalid);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        ll_bottom_bar = (LinearLayout) findViewById(R.id.ll_bottom_bar);
        mKeyboardView = (CustomKeyboardView) findViewById(R.id.keyboard_view);
        rlBackground = (RelativeLayout) findViewById(R.id.rl_background);
        this.mKeyboardViewPlateNum = (CustomKeyboardView) findViewById(R.id.keyboard_view_plate_num);
        mRlCarLicenseProvince = (RelativeLayout) findViewById(R.id.rl_car_license_province);
        mTvCarLicenseProvince = (TextView) findViewById(R.id.tv_car_license_province);
        mEtLicenseCode = (EditText) findViewById(R.id.et_license_code);
        rl_plate_edit = (RelativeLayout) findViewById(R.id.rl_plate_edit);
        bt_search_fittings = (TextView) findViewById(R.id.bt_search_fittings);
        mmb_maintenance = (MakeMaintenanceBar) findViewById(R.id.mmb_maintenance);
        form_intention = (RemarkLayout) findViewById(R.id.layout_intention);
        form_intention.setVisibility(View.GONE);
        // Every listed view shares the single onClick handler below, which branches on the view
        // id.
        UiUtils.setViewsOnClickListener(this, new View[]{mToolbarRightTv, mFormServiceConsultant1, mFormServiceConsultant8, mFormServiceConsultant9, mBtConstructionOrderEdit, mBtConstructionOrderInvalid, btn_confirm, mRlCarLicenseProvince, bt_search_fittings});
        mToolbar.setBackgroundColor(Color.WHITE);
        // Prepares the province keyboard popup that onClick shows when the province row is tapped.
        initCityKeyboardPopupWindow(mTvCarLicenseProvince, mEtLicenseCode, mKeyboardViewPlateNum);
        // Hidden by default; fillDetail shows it only when the plate may be edited.
        rl_plate_edit.setVisibility(View.GONE);

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must come before checkIsAllFill and the switch, which read mFragment and the quick order
        // bean that initWidget creates.
        initWidget();
        mMemberInfoListAdapter = new MemberInfoListAdapter();
        // Member cards scroll horizontally with 10dp gaps and no divider after the last card.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        manager.setAutoMeasureEnabled(true);
        mRvMembershipInfoList.setLayoutManager(manager);
        mRvMembershipInfoList.addItemDecoration(new DividerItemDecoration().setOrientation(0).setSpace(UiUtils.dipToPx(mContext, 10)).showLastDivider(false));
        mRvMembershipInfoList.setAdapter(mMemberInfoListAdapter);


        // Time counts months from 0, so 1 is added; if today is day 5 of Time month 2, the range
        // starts on March 5, in the GMT+8 zone, and ends on 2030-12-31.
        picker = new DatePicker(this, 0);
        Time t = new Time("GMT+8");
        t.setToNow();
        picker.setRangeStart(t.year, t.month + 1, t.monthDay);
        picker.setRangeEnd(2030, 12, 31);
        /* 获取用户下所有维修工组数据 */
        Map<String, String> map = new HashMap<>();
        // The result arrives in getEmployeeGroupByStoreIdSuc and feeds the adviser picker.
        mPresent.getEmployeeGroupByStoreId(map);

        Map<String, String> map1 = new HashMap<>();
        // The result arrives in getOilMetersSuc, which sets oilId from the oil meter name already
        // shown.
        mPresent.getOilMeters(map1);

        // Sets the starting enabled state of the two submit buttons from the current form.
        checkIsAllFill();
        switch (orderEditType) {
            case 1:
                // Replaces the blank order that initWidget created with the order from the intent.
                setQuickOrderBean((QuickOrderBean) getIntent().getParcelableExtra("KEY_QUICK_ORDER_DETAIL_BEAN"));
                // Inner edit type 3 gets the new-order bottom bar and title; any other value gets
                // the single save button and the second title.
                if (mQuickOrderBean.getOrderEditType() == 3) {
                    btn_confirm.setVisibility(View.GONE);
                    ll_bottom_bar.setVisibility(View.VISIBLE);
                    mToolbarTitle.setText(R.string.new_construction_order_title_1);
                    // With a VIN and inspection items, the fittings for the finished inspection
                    // are requested; getItemsFinishInspectionSuc then replaces the chosen fittings
                    // with them.
                    if (!TextUtils.isEmpty(mQuickOrderBean.getVcode()) && mQuickOrderBean.getInspectionSubItemROList() != null && mQuickOrderBean.getInspectionSubItemROList().size() > 0) {
                        LoadingDialogUtils.showLoading(mContext);
                        Map<String, String> map2 = new HashMap<>();
                        map2.put("vinCode", mQuickOrderBean.getVcode());
                        map2.put("inspectionSubItemROList", GsonUtils.toJson(mQuickOrderBean.getInspectionSubItemROList()));
                        mPresent.getItemsFinishInspection(map2);
                    }
                } else {
                    btn_confirm.setVisibility(View.VISIBLE);
                    ll_bottom_bar.setVisibility(View.GONE);
                    mToolbarTitle.setText(R.string.new_construction_order_title_2);
                }
                // Rebuilds the fragment and form from the existing order, replacing what
                // initWidget set up.
                fillDetail();
                break;
            case 2: //新开建工单
                btn_confirm.setVisibility(View.GONE);
                ll_bottom_bar.setVisibility(View.VISIBLE);
                mToolbarTitle.setText(R.string.new_construction_order_title_1);
                // The result arrives in exclusiveAdviserSuc, which fills the adviser or falls back
                // to the logged-in user.
                exclusiveAdviser();
                long carId;
                if (orderEditType == 1) {
                    carId = mQuickOrderBean.getCarId();
                } else {
                    carId = getCarUserBean().getCarId();
                }
                // Member cards are requested only when both the user id from the intent and the
                // car id are non-zero.
                if (getIntent().getLongExtra("KEY_UID", 0) != 0 && carId != 0) {
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("userId", String.valueOf(getIntent().getLongExtra("KEY_UID", 0)));
                    map2.put("storeId", String.valueOf(UserSession.getStoreId()));
                    map2.put("carId", String.valueOf(carId));
                    getCardsByUid(map2);
                }
                form_intention.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!TextUtils.isEmpty(s)) {
                            checkIsAllFill();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Copies the user and car passed in the intent into the quick order bean, then builds the
     * fragment's fill data from both; the lazy getters let this run even when those extras were
     * missing.
     */
    private void initWidget() {

        getQuickOrderBean().setOwner(getUserBean().getName());
        getQuickOrderBean().setOwnerPhone(getUserBean().getPhone());
        getQuickOrderBean().setCarLevelName(getCarUserBean().getCarLevelName());
        getQuickOrderBean().setCarName(getCarUserBean().getCarName());
        // A null mileage becomes 0 rather than failing on unboxing.
        getQuickOrderBean().setMileage(getCarUserBean().getMileage() == null ? 0 : getCarUserBean().getMileage().intValue());
        getQuickOrderBean().setVcode(getCarUserBean().getVcode());
        getQuickOrderBean().setNextKeepfitMileage((int) getCarUserBean().getNextKeepfitMileage());
        getQuickOrderBean().setNextKeepfitTime(getCarUserBean().getNextKeepfitTime());
        getQuickOrderBean().setAnnualAuditTime(getCarUserBean().getAnnualAuditTime());
        getQuickOrderBean().setRoadTime(getCarUserBean().getRoadTime());
        getQuickOrderBean().setSafeTime(getCarUserBean().getSafeTime());
        CommonOrderFragmentBean fillData1 = new CommonOrderFragmentBean();
        // The plate comes straight from the intent extra here, unlike fillDetail, which takes it
        // from the order.
        fillData1.setCarPlateNum(getIntent().getStringExtra("KEY_PLATE_NUM"));
        fillData1.setCarOwnerPhone(getUserBean().getPhone());
        fillData1.setCarOwnerName(getUserBean().getName());
        fillData1.setCarLevel(getCarUserBean().getCarLevelName());
        fillData1.setCarLevelCode(getCarUserBean().getCarLevel());
        fillData1.setCarBrand(getCarUserBean().getCarName());
        fillData1.setCarOwnerSex(getUserBean().getGenderName());
        fillData1.setSexId(getUserBean().getGender());
        fillData1.setCateIds(getCarUserBean().getCateIds());
        fillData1.setMileage(getQuickOrderBean().getMileage());
        fillData1.setNextKeepfitTime(getQuickOrderBean().getNextKeepfitTime());
        fillData1.setRoadTime(getQuickOrderBean().getRoadTime());
        fillData1.setNextKeepfitMileage(getQuickOrderBean().getNextKeepfitMileage());
        fillData1.setVcode(getQuickOrderBean().getVcode());
        fillData1.setInsuranceLimitDate(getQuickOrderBean().getSafeTime()); //到期时间
        fillData1.setAnnualInspectionDate(getQuickOrderBean().getAnnualAuditTime());
        fillData1.setOilMeterName(getQuickOrderBean().getOilMeterName());
        fillData1.setWorkOrderType(2);
        fillData1.setOrderEditType(getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
        // Binds the plate keyboard, with its car row enabled, to the plate code EditText.
        mKeyboardViewPlateNum.setHasCarRow(true);
        CustomKeyboardView.KeyboardBinder.bind(mContext, mKeyboardViewPlateNum, mEtLicenseCode);
        // Darkens the backdrop while the plate keyboard is open and clears it when it closes.
        mKeyboardViewPlateNum.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean isShow) {
                if (isShow) {
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.scan_shadow_back));
                } else {
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.no_color));
                }
            }
        });

        // Added with add(); in edit mode fillDetail later swaps it with replace(), so only one
        // fragment stays in the container.
        mFragment = CreateOrderFragment.newInstance(fillData1);
        mFragment.setOnFastFillDetailClickListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_create_order_common, mFragment).commitAllowingStateLoss();

        mmb_maintenance.setFragment(mFragment);
    }

    /**
     * 用已有工单数据填充页面
     */
    private void fillDetail() {
        // Fill data here comes from the existing order rather than from the intent beans, apart
        // from the edit type and the plate check.
        CommonOrderFragmentBean fillData = new CommonOrderFragmentBean();
        // 满足条件时车牌号可修改
        if (getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2) == 1 && getQuickOrderBean().getChannel() == 1 && TextUtils.isEmpty(getIntent().getStringExtra("KEY_PLATE_NUM"))) {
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
        // The order stores the car level as a number, so it is turned into the string code the
        // fragment expects.
        fillData.setCarLevelCode(String.valueOf(getQuickOrderBean().getCarLevel()));
        fillData.setSexId(getQuickOrderBean().getGender());
        fillData.setCateIds(getQuickOrderBean().getCateIds());
        fillData.setMileage(getQuickOrderBean().getMileage());
        fillData.setNextKeepfitTime(getQuickOrderBean().getNextKeepfitTime());
        fillData.setRoadTime(getQuickOrderBean().getRoadTime());
        fillData.setNextKeepfitMileage(getQuickOrderBean().getNextKeepfitMileage());
        fillData.setVcode(getQuickOrderBean().getVcode());
        fillData.setOilMeterName(getQuickOrderBean().getOilMeterName());
        fillData.setInsuranceLimitDate(getQuickOrderBean().getSafeTime()); //到期时间
        fillData.setAnnualInspectionDate(getQuickOrderBean().getAnnualAuditTime());
        fillData.setWorkOrderType(2);
        fillData.setOrderEditType(getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
        // replace() removes the fragment that initWidget added before this one takes the
        // container.
        mFragment = CreateOrderFragment.newInstance(fillData);
        mFragment.setOnFastFillDetailClickListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_create_order_common, mFragment).commitAllowingStateLoss();

        mmb_maintenance.setFragment(mFragment);
        mFormServiceConsultant1.setTextInEt(getQuickOrderBean().getAdviserName());
        // The tag holds the adviser id; fillUploadData reads the adviser from the tag only when it
        // is a String or a WorkerBean.
        mFormServiceConsultant1.setTag(getQuickOrderBean().getAdviserId());

        // The order's services and fittings become the working selection and are written to the
        // cache, so the selection screens open with them already chosen.
        selectServers.clear();
        if (getQuickOrderBean().getOrderServerList() != null && !getQuickOrderBean().getOrderServerList().isEmpty()) {
            selectServers.addAll(getQuickOrderBean().getOrderServerList());
            mFormServiceConsultant8.setTextInEt("已选择" + selectServers.size() + "项");
            // 缓存数据
            FittingsServerCache.setServers(selectServers);
        }

        selectFittings.clear();
        if (getQuickOrderBean().getOrderItemList() != null && !getQuickOrderBean().getOrderItemList().isEmpty()) {
            selectFittings.addAll(getQuickOrderBean().getOrderItemList());
            mFormServiceConsultant9.setTextInEt("已选择" + selectFittings.size() + "件");
            FittingsServerCache.setFittings(selectFittings);
        }

        // editIsEnable returns true for a locked order, which disables the service and fitting
        // rows and card clicks.
        if (editIsEnable()) {
            mFormServiceConsultant8.setEnable(false);
            mFormServiceConsultant9.setEnable(false);
            mMemberInfoListAdapter.setItemClickable(false);
        } else {
            mFormServiceConsultant8.setEnable(true);
            mFormServiceConsultant9.setEnable(true);
            mMemberInfoListAdapter.setItemClickable(true);
        }

        // 计算总金额显示
        calculateSumMoney();

        form_remark.setEtContent(getQuickOrderBean().getRemarks());
        form_intention.setEtContent(getQuickOrderBean().getCustomerIntention());
        // 获取用卡
        long carId;
        // fillDetail runs only in edit mode 1, so the car id comes from the order here.
        if (orderEditType == 1) {
            carId = mQuickOrderBean.getCarId();
        } else {
            carId = getCarUserBean().getCarId();
        }
        // Cards are fetched only when the order has a user id and a car id.
        if (getQuickOrderBean().getUserId() != 0 && carId != 0) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", String.valueOf(getQuickOrderBean().getUserId()));
            map.put("storeId", String.valueOf(UserSession.getStoreId()));
            map.put("carId", String.valueOf(carId));
            getCardsByUid(map);
        }
    }

    /**
     * true:表示不可编辑
     * false: 表示可编辑
     */
    private boolean editIsEnable() {
        // Locked when the channel is 1, or when the source is 27 and the pay status is 2; for
        // example channel 0, source 27 and pay status 1 gives false, so the order can be edited.
        return getQuickOrderBean().getChannel() == 1 || (getQuickOrderBean().getSource() == 27 && getQuickOrderBean().getPayStatus() == 2);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reads extras from the new intent passed in, because getIntent() still returns the intent
        // that first launched the activity.
        super.onNewIntent(intent);
        if (intent.getIntExtra("KEY_QUICK_EDIT_TYPE", 2) == 1) {
            // mQuickOrderBean is never null here, since initWidget always creates it during
            // onCreate.
            if (mQuickOrderBean.getOrderEditType() == 3) {
                btn_confirm.setVisibility(View.GONE);
                ll_bottom_bar.setVisibility(View.VISIBLE);
                mToolbarTitle.setText(R.string.new_construction_order_title_1);
            } else {
                btn_confirm.setVisibility(View.VISIBLE);
                ll_bottom_bar.setVisibility(View.GONE);
                mToolbarTitle.setText(R.string.new_construction_order_title_2);
            }
        } else {
            btn_confirm.setVisibility(View.GONE);
            ll_bottom_bar.setVisibility(View.VISIBLE);
            mToolbarTitle.setText(R.string.new_construction_order_title_1);
        }
        // A missing SELECT_TYPE (-1) leaves the selections alone; 1 reloads services and 2 reloads
        // fittings from the cache, and any other value only recomputes the total and the button
        // state.
        if (-1 != intent.getIntExtra("SELECT_TYPE", -1)) {//更新选择后的服务项目列表
            if (1 == intent.getIntExtra("SELECT_TYPE", -1)) {
                updateSelectedServer();
            } else if (2 == intent.getIntExtra("SELECT_TYPE", -1)) {
                selectFittings.clear();
                selectFittings.addAll(FittingsServerCache.getFittings());
                mFormServiceConsultant9.setTextInEt("已选择" + selectFittings.size() + "件");
            }
            calculateSumMoney();
            checkIsAllFill();
        }
    }

    /**
     * 处理点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // One handler for all views registered in initView, branching on the view id.
        int id = view.getId();
        if (id == R.id.toolbar_right_tv) { //工单历史
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCarRecordActivity();
            // The user id comes from the order in edit mode and from KEY_UID otherwise, and is
            // passed as an int.
            intent.putExtra(NewQuickOrderActivity.USER_ID, orderEditType == 1 ? (int) mQuickOrderBean.getUserId() : (int) getIntent().getLongExtra("KEY_UID", 0));//用户ID
            intent.putExtra(NewQuickOrderActivity.PLATE_NUM, orderEditType == 1 ? mQuickOrderBean.getPlateNumber() :getIntent().getStringExtra("KEY_PLATE_NUM"));//车牌号
            intent.putExtra(NewQuickOrderActivity.CURRENT_PAGE, 0);
            intent.putExtra(NewQuickOrderActivity.CAR_ID, orderEditType == 1 ? mQuickOrderBean.getCarId() : (int) getCarUserBean().getCarId());//车辆id
            startActivity(intent);
        } else if (id == R.id.bt_construction_order_edit) {
            // Stock is short when a fitting's sale quantity exceeds its stock, for example 3 sold
            // against 2 in stock.
            boolean isExercise=false;
            if(selectFittings!=null && !selectFittings.isEmpty()){
                for(Fittings fittings: selectFittings){
                    if(fittings!=null && fittings.getSaleNum() > fittings.getStockNumber()){
                        isExercise=true;
                        break;
                    }
                }
            }
            if(isExercise){
                // With short stock the order is opened only after the user confirms in the warning
                // dialog, through this listener.
                ConstructionOrderWarningDialog.showWarningDialog(getContext(), selectFittings, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFragment.checkIsValid()) {
                            LoadingDialogUtils.showLoading(mContext);
                            // On success addStoreWorkOrderFromOpenOrderSuc opens the order detail
                            // and closes this screen.
                            mPresent.addStoreWorkOrderFromOpenOrder(fillUploadData());
                        }
                    }
                });
            }else{
                if (mFragment.checkIsValid()) {
                    LoadingDialogUtils.showLoading(mContext);
                    mPresent.addStoreWorkOrderFromOpenOrder(fillUploadData());
                }
            }

        } else if (id == R.id.bt_construction_order_invalid) {
            // The same stock check as above, but here short stock blocks the submit and the
            // dialog's button only closes it.
            boolean isExercise1 =false;
            if(selectFittings!=null && !selectFittings.isEmpty()){
                for(Fittings fittings: selectFittings){
                    if(fittings!=null && fittings.getSaleNum() > fittings.getStockNumber()){
                        isExercise1 =true;
                        break;
                    }
                }
            }

            if(isExercise1){
                UiUtils.showConfirmDialog(view.getContext(), "检测到该工单中有配件库存不足,请先在电脑端完成转入库后再操作", null, null, "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }else{
                if (mFragment.checkIsValid()) {
                    LoadingDialogUtils.showLoading(mContext);
                    // On success addStoreWorkOrderFromGatheringSuc opens the payment screen for
                    // the new order.
                    mPresent.addStoreWorkOrderFromGathering(fillUploadData());
                }
            }

        } else if (id == R.id.form_service_consultant_1) { //服务顾问
            // With no work groups loaded yet, the tap does nothing.
            if (getEmployeeGroupList().size() == 0) { //维修工组不能为空

            } else {
                selectServiceConsultant();
            }
        } else if (id == R.id.form_service_consultant_7) {
            if (oilBeanList == null || oilBeanList.isEmpty()) {

            } else {
                // A null entry is shown as the text "null" so that each index still matches
                // oilBeanList, which select uses to map the picked position back to a code.
                List<String> strings = new ArrayList<String>();
                for (OilBean oilBean : oilBeanList) {
                    if (oilBean == null) {
                        strings.add("null");
                    } else {
                        strings.add(oilBean.getParamName());
                    }
                }
                select((FormItem) view, strings);
            }
        } else if (id == R.id.form_service_consultant_8) { //服务项目选择
            Intent intent = iOpenApiRouteList.jumpToSelectServiceActivity();
            // Edit type 1 goes to the selection screen when the save button is showing or the
            // order's inner edit type is 3.
            if (btn_confirm.getVisibility() == View.VISIBLE || mQuickOrderBean.getOrderEditType() == 3) { //可编辑状态
                intent.putExtra("KEY_QUICK_EDIT_TYPE", 1);
            }
            startActivity(intent);
        } else if (id == R.id.form_service_consultant_9) { //配件选择
            Intent intent = iOpenApiRouteList.jumpToSelectFittingsActivity();
            if (btn_confirm.getVisibility() == View.VISIBLE || mQuickOrderBean.getOrderEditType() == 3) { //可编辑状态
                intent.putExtra("KEY_QUICK_EDIT_TYPE", 1);
            }
            // Sends the VIN the fragment holds now, which may differ from the one first loaded.
            intent.putExtra("INTENT_VIN_KEY", mFragment.getFillData().getVcode());
            startActivity(intent);
        } else if (id == R.id.btn_confirm) {

            // Saving needs at least one service or fitting; this is checked before the fragment
            // validation.
            if (selectServers.isEmpty() && selectFittings.isEmpty()) {
                ToastUtil.showLongToast(mContext, "服务项目或配件物料不能为空。");
            } else {
                // Uses the fragment's phone-checking validation variant, unlike the two new-order
                // buttons.
                if (mFragment.checkIsValidWithPhone11()) {
                    LoadingDialogUtils.showLoading(mContext);
                    mPresent.updateWorkOrder(fillUploadData());
                }
            }
        } else if (id == R.id.rl_car_license_province) { //车牌号键盘
            // Closes the plate keyboard first so that it and the province popup are not open
            // together.
            mKeyboardViewPlateNum.dismiss();
            mKeyBoardPopupWindow.showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
            // 弹出省份键盘时背景变暗
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Dims the whole window to half opacity behind the province popup.
            attributes.alpha = 0.5f;
            attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getWindow().setAttributes(attributes);
        } else if (id == R.id.bt_search_fittings) { //寻找配件
            Intent intent = new Intent(mContext, ChooseBrandActivity.class);
            intent.putExtra("INTENT_VIN_KEY", mFragment.getFillData().getVcode());
            intent.putExtra("KEY_FROM_WORKORDER_DETAIL", true);
            startActivity(intent);
        }
    }

    /**
     * 更新选中的服务项目列表
     */
    private void updateSelectedServer() {
        // Refills the list from the cache, which the service selection screen updates.
        selectServers.clear();
        selectServers.addAll(FittingsServerCache.getServers());
        mFormServiceConsultant8.setTextInEt("已选择" + selectServers.size() + "项");
    }

    @Override
    public void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> workGroupBeanList) {
        // Stores the groups that the adviser row needs before it will open the picker.
        LoadingDialogUtils.dismissLoading();
        setEmployeeGroupList(workGroupBeanList);
    }

    @Override
    public void getCardsByUidSuc(UserVipCardBean userVipCardBean) {
        // Kept for getServerInfoByIdsSuc, which adds service details to this response's times
        // cards.
        this.userVipCardBean = userVipCardBean;
        LoadingDialogUtils.dismissLoading();
        List<UserVipCardBean.MultiCardBean> cardBeanList = new ArrayList<>();
        // 获取计次会员卡
        if (mMemberInfoListAdapter.getTimeCards(this.userVipCardBean) != null) {
            cardBeanList.addAll(mMemberInfoListAdapter.getTimeCards(this.userVipCardBean));
        }
        // 获取会员卡
        if (mMemberInfoListAdapter.getVipCards(this.userVipCardBean) != null) {
            cardBeanList.addAll(mMemberInfoListAdapter.getVipCards(this.userVipCardBean));
        }

        mMemberInfoListAdapter.setData(cardBeanList);
        // The card section is hidden when neither kind of card exists.
        ll_cards.setVisibility(mMemberInfoListAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getServerInfoByIdsSuc(List<ServerInfoByIdsBean> result) {
        // Works only when the result is non-empty and the user has times cards; otherwise it only
        // dismisses the loading dialog.
        if (result.size() > 0 && userVipCardBean.getUserTimesCardROs() != null && userVipCardBean.getUserTimesCardROs().size() > 0) {
            for (UserVipCardBean.UserTimesCardROsBean userTimesCardROs : userVipCardBean.getUserTimesCardROs()) {
                List<UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean> userTimesCardServiceROs = userTimesCardROs.getUserTimesCardServiceROs();
                if (userTimesCardServiceROs != null && userTimesCardServiceROs.size() > 0) {
                    for (UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean userTimesCardServiceROs1 : userTimesCardServiceROs) {
                        for (ServerInfoByIdsBean serverInfoByIdsBean : result) {
                            // Each card service takes the result whose id equals its store server
                            // id; when several match, the last one wins.
                            if (serverInfoByIdsBean != null && serverInfoByIdsBean.getId() == userTimesCardServiceROs1.getStoreServerId()) {
                                userTimesCardServiceROs1.setServerInfoByIdsBean(serverInfoByIdsBean);
                            }
                        }
                    }

                }
            }
        }
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void addStoreWorkOrderFromGatheringSuc(Long workId) {
        LoadingDialogUtils.dismissLoading();
        Intent intent = new Intent(mContext, NewReceiveMoneyActivity.class);
        intent.putExtra("KEY_WORK_ID", workId);
        intent.putExtra("KEY_UID", getIntent().getLongExtra("KEY_UID", 0));
        intent.putExtra("key_receivemoney_form", 2);
        intent.putExtra("INTENT_WORK_ORDER_DETAIL_BEAN", getQuickOrderBean());
        startActivity(intent);
    }

    @Override
    public void addStoreWorkOrderFromOpenOrderSuc(Long workId) {
        // mWorkId is set before bindInspectionWorkOrder because that method reads it.
        super.addStoreWorkOrderFromOpenOrderSuc(workId);
        this.mWorkId = workId;
        bindInspectionWorkOrder();
        LoadingDialogUtils.dismissLoading();
        ToastUtil.showToast(mContext, "开单成功");
        Intent intent = iOpenApiRouteList.jumpToConstructionOrderDetailActivity();
        intent.putExtra("orderId", workId);
        intent.putExtra("KEY_UID", getIntent().getLongExtra("KEY_UID", 0));
        // Opens the new order's detail with status 1 and then closes this screen.
        intent.putExtra("KEY_WORK_ORDER_STATUS", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void updateWorkOrderSuc(Long workId) {
        LoadingDialogUtils.dismissLoading();
        ToastUtil.showToast(mContext, "保存成功");
        Intent intent = new Intent(mContext, ConstructionOrderDetailActivity.class);
        // CLEAR_TOP brings back an existing detail screen above which this one was opened, instead
        // of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", getQuickOrderBean().getId());
        startActivity(intent);
        finish();
    }

    @Override
    public void getOilMetersSuc(List<OilBean> oilBeans) {
        // Matches the oil meter name the fragment shows against each entry's name; the last match
        // sets oilId, and with no match it keeps its old value.
        oilBeanList = oilBeans;
        if (!TextUtils.isEmpty(mFragment.getFormOilMeter().getTextInEt())) {
            for (OilBean oilBean : oilBeans) {
                if (mFragment.getFormOilMeter().getTextInEt().equals(oilBean.getParamName())) {
                    oilId = oilBean.getParamCode();
                }
            }
        }

    }

    @Override
    public void exclusiveAdviserSuc(ExclusiveAdviserBean result) {
        super.exclusiveAdviserSuc(result);
        // With no adviser found, the logged-in account becomes the adviser and its id is stored as
        // a String tag.
        if (result == null || TextUtils.isEmpty(result.getAdviser())) {
            result = new ExclusiveAdviserBean();
            result.setAdviserId(UserSession.getUserId() + "");
            result.setAdviser(UserSession.getNickName());
        }
        // 获取不到服务顾问时使用当前登录账号
        mFormServiceConsultant1.setTextInEt(result.getAdviser());
        mFormServiceConsultant1.setTag(result.getAdviserId());
    }

    /**
     * Never returns null: a missing car bean is replaced by an empty one and kept.
     */
    public CarUserBean getCarUserBean() {
        if (mCarUserBean == null) {
            mCarUserBean = new CarUserBean();
        }
        return mCarUserBean;
    }

    public void setCarUserBean(CarUserBean carUserBean) {
        mCarUserBean = carUserBean;
    }

    /**
     * Never returns null: a missing user bean is replaced by an empty one and kept.
     */
    public UserBean getUserBean() {
        if (mUserBean == null) {
            mUserBean = new UserBean();
        }
        return mUserBean;
    }

    public void setUserBean(UserBean userBean) {
        mUserBean = userBean;
    }

    private void checkIsAllFill() {
        boolean isFill = false;
        // The buttons need an adviser, a plate, at least one service or fitting, mileage, car
        // brand, owner name and owner phone; the plate null check comes first, so the later
        // fragment getters run only once that item exists.
        if (!TextUtils.isEmpty(mFormServiceConsultant1.getTextInEt())
                && mFragment.getCarPlateNumItem() != null && !TextUtils.isEmpty(mFragment.getCarPlateNumItem().getTextInEt())
                && (!selectServers.isEmpty() || !selectFittings.isEmpty())
                && !TextUtils.isEmpty(mFragment.getFormTripDistance().getTextInEt())
                && !TextUtils.isEmpty(mFragment.getFormCarBrandChoose().getTextInEt())
                && !TextUtils.isEmpty(mFragment.getFormCarOwnerName().getTextInEt())
                && !TextUtils.isEmpty(mFragment.getFormCarOwnerPhone().getText().toString())) {
            isFill = true;
        }
        // Both new-order buttons share the same state.
        mBtConstructionOrderEdit.setEnabled(isFill);
        mBtConstructionOrderInvalid.setEnabled(isFill);
    }

    /**
     * Never returns null; a new order is created on first use and kept.
     */
    public QuickOrderBean getQuickOrderBean() {
        if (mQuickOrderBean == null) {
            mQuickOrderBean = new QuickOrderBean();
        }
        return mQuickOrderBean;
    }

    public void setQuickOrderBean(QuickOrderBean quickOrderBean) {
        mQuickOrderBean = quickOrderBean;
    }

    private Map<String, String> fillUploadData() {
        // Type 2 marks a construction order, matching workOrderType set in onCreate.
        getAddStoreWorkBean().setType(2);
        // An editable plate is sent as province text plus code, e.g. a province label followed by
        // A12345; otherwise the intent plate is used unless it is missing or the literal "无车牌", in
        // which case the bean keeps whatever plate it held before.
        if (rl_plate_edit.getVisibility() == View.VISIBLE) {
            getAddStoreWorkBean().setPlateNumber(mTvCarLicenseProvince.getText() + mEtLicenseCode.getText().toString());
        } else if (getIntent().getStringExtra("KEY_PLATE_NUM") != null && !getIntent().getStringExtra("KEY_PLATE_NUM").equals("无车牌")) {
            getAddStoreWorkBean().setPlateNumber(getIntent().getStringExtra("KEY_PLATE_NUM"));
        }
        getAddStoreWorkBean().setCarName(mFragment.getFillData().getCarBrand());
        getAddStoreWorkBean().setCateIds(mFragment.getFillData().getCateIds());
        getAddStoreWorkBean().setName(mFragment.getFillData().getCarOwnerName()); //车主姓名也要
        getAddStoreWorkBean().setOwnerPhone(mFragment.getFillData().getCarOwnerPhone());
        getAddStoreWorkBean().setGender(mFragment.getFillData().getSexId());
        getAddStoreWorkBean().setUsername(getUserBean().getUsername());
        // A WorkerBean tag comes from the adviser picker and a String tag from the default
        // adviser; a tag of any other type leaves the adviser fields unchanged.
        if (mFormServiceConsultant1.getTag() != null && mFormServiceConsultant1.getTag() instanceof WorkerBean) {
            getAddStoreWorkBean().setAdviserId(String.valueOf(((WorkerBean) mFormServiceConsultant1.getTag()).getId()));
            getAddStoreWorkBean().setAdviserName(((WorkerBean) mFormServiceConsultant1.getTag()).getName());
        }
        if (mFormServiceConsultant1.getTag() != null && mFormServiceConsultant1.getTag() instanceof String) {
            getAddStoreWorkBean().setAdviserId((String) mFormServiceConsultant1.getTag());
            getAddStoreWorkBean().setAdviserName(mFormServiceConsultant1.getTextInEt());
        }
        if (TextUtils.isEmpty(mFragment.getFillData().getRoadTime())) {
            getAddStoreWorkBean().setRoadTime(null);
        } else {
            // The fragment already gives the date with its midnight time part. An empty date is
            // sent as null.
            getAddStoreWorkBean().setRoadTime(mFragment.getFillData().getRoadTime());
        }
        // 当前里程
        try {
            getAddStoreWorkBean().setMileage(mFragment.getFillData().getMileage());
        } catch (Exception e) {
            getAddStoreWorkBean().setMileage(0L);
        }
        getAddStoreWorkBean().setNextKeepfitMileage(mFragment.getFillData().getNextKeepfitMileage());  //下次保养里程
        getAddStoreWorkBean().setPlateUrl(getIntent().getStringExtra("KEY_YITU_PIC_URL_REMOTE"));
        getAddStoreWorkBean().setVcode(mFragment.getFillData().getVcode());
        // Safe time and annual audit time are set only when non-empty, so an empty field keeps any
        // earlier value on the reused bean.
        if (!TextUtils.isEmpty(mFragment.getFillData().getInsuranceLimitDate())) {
            getAddStoreWorkBean().setSafeTime(mFragment.getFillData().getInsuranceLimitDate()); //到期时间
        }
        if (!TextUtils.isEmpty(mFragment.getFillData().getAnnualInspectionDate())) {
            getAddStoreWorkBean().setAnnualAuditTime(mFragment.getFillData().getAnnualInspectionDate());
        }
        // The oil meter is sent only after one has been matched or picked.
        if (oilId != -1) {
            getAddStoreWorkBean().setOilMeter(oilId);
        }


        // Each service is converted through AddOrderServerBean; null entries are skipped.
        List<AddOrderServerBean> addOrderServerBeans = new ArrayList<>();
        for (Server server : selectServers) {
            if (server != null) {
                addOrderServerBeans.add(AddOrderServerBean.newAddOrderServerBean(server));
            }
        }
        getAddStoreWorkBean().setAddOrderServerList(addOrderServerBeans);

        getAddStoreWorkBean().setAddOrderItemList(changeBean(selectFittings));

        if (!TextUtils.isEmpty(form_remark.getEtContent())) {
            getAddStoreWorkBean().setRemarks(form_remark.getEtContent());
        }

        // Only edits carry the order id; a new order is sent without one.
        if (orderEditType == 1) {
            getAddStoreWorkBean().setId(getQuickOrderBean().getId());
        }

        // The plate source comes from shared preferences, saved elsewhere.
        getAddStoreWorkBean().setWorkOrderPlateSource(SpUtil.getInt("KEY_WORKORDER_PLATE_SOURCE"));

        Map<String, String> map = new HashMap<>();
        // The whole bean travels as JSON under the one key addStoreWorkRO, which all three submit
        // calls receive.
        map.put("addStoreWorkRO", GsonUtils.toJson(getAddStoreWorkBean()));
        return map;
    }

    /**
     * Converts each non-null fitting into its upload form; a null or empty list gives an empty
     * list, never null.
     */
    private List<FittingsUpload> changeBean(List<Fittings> list) {
        List<FittingsUpload> fittingsUploads = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (Fittings fittings : list) {
                if (fittings != null) {
                    fittingsUploads.add(FittingsUpload.FittingsUpload(fittings));
                }
            }
        }
        return fittingsUploads;
    }

    /**
     * Returns the same bean on every call, so fields set by earlier submits stay until they are
     * overwritten.
     */
    public AddStoreWorkBean getAddStoreWorkBean() {
        if (mAddStoreWorkBean == null) {
            mAddStoreWorkBean = new AddStoreWorkBean();
        }
        return mAddStoreWorkBean;
    }

    /**
     * Never returns null; an empty list is created and kept until the groups load.
     */
    public List<WorkGroupBean> getEmployeeGroupList() {
        if (mEmployeeGroupList == null) {
            mEmployeeGroupList = new ArrayList<>();
        }
        return mEmployeeGroupList;
    }

    public void setEmployeeGroupList(List<WorkGroupBean> employeeGroupList) {
        mEmployeeGroupList = employeeGroupList;
    }

    /**
     * Opens the picker in single-choice mode with all loaded work groups; the choice comes back in
     * onActivityResult.
     */
    private void selectServiceConsultant() {
        Intent intent = new Intent(this, ArtificerOptionActivity.class);
        //是否单选
        intent.putExtra("INTENT_IS_SINGLE_CHOICE", true);
        //服务顾问数据
        intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", (ArrayList) getEmployeeGroupList());

        startActivityForResult(intent, INTENT_SERVICE_CONSULTANT_REQUEST_CODE);
    }

    /**
     * The picked position indexes oilBeanList directly, which is why the label list must keep one
     * entry per bean in the same order.
     */
    private void select(FormItem formInput, List<String> list) {
        BottomWheelView bottomWheel = new BottomWheelView(mContext, list);
        bottomWheel.showAtBottom(mContext.getWindow().getDecorView().getRootView());
        bottomWheel.setOnSelectConfirmClickListener(new BottomWheelView.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int position, String value) {
                formInput.setTextInEt(value);
                oilId = oilBeanList.get(position).getParamCode();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INTENT_SERVICE_CONSULTANT_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Only the first chosen worker is used; it becomes both the shown name and the
                    // WorkerBean tag that fillUploadData reads.
                    ArrayList<WorkerBean> artificerList = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
                    if (artificerList == null) {
                        // A null result clears only the shown name, and the buttons are not
                        // rechecked.
                        mFormServiceConsultant1.setTextInEt("");
                    } else {
                        mFormServiceConsultant1.setTextInEt(artificerList.get(0).getName());
                        mFormServiceConsultant1.setTag(artificerList.get(0));
                        checkIsAllFill();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 绑定验车工单和普通快修工单关联关系
     */
    private void bindInspectionWorkOrder() {
        // Links the two orders only when both the inspection id and the new order id are non-zero.
        if (mInspectionId != 0 && mWorkId != 0) {
            Map<String, String> map = new HashMap<>();
            map.put("inspectionId", String.valueOf(mInspectionId));
            map.put("storeOrderNo", String.valueOf(mWorkId));
            mPresent.bindInspectionWorkOrder(map);
        }
    }

    /**
     * 表单变化后重新校验是否填写完整
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final FormChangeEvent event) {
        // Any form change in the fragment rechecks whether the new-order buttons can be enabled.
        checkIsAllFill();
    }

    /**
     * 关闭页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final FinishEvent event) {
        finish();
    }

    /**
     * 事件总线到达处理会员卡点击事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(VipCardSelection event) {
        // Opens the member card detail for the tapped card with status 2, using the order's user
        // id in edit mode and KEY_UID otherwise.
        UserVipCardBean.MultiCardBean multiCardBean = event.getMultiCard();
        LogUtils.errorTag("onEvent", "CardSelectedEvent" + GsonUtils.toJson(multiCardBean), new Object[0]);
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToMemberCardDetailActivityV2();
        intent.putExtra("KEY_C_USER_ID", String.valueOf(orderEditType == 1 ? mQuickOrderBean.getUserId() : getIntent().getLongExtra("KEY_UID", 0)));
        intent.putExtra("KEY_USER_TIMES_CARD_ID", String.valueOf(multiCardBean.getId()));
        intent.putExtra("KEY_CARD_TYPE", multiCardBean.getCardType());
        intent.putExtra("KEY_CARD_DETAIL_STATUS", 2);
        startActivity(intent);
    }

    /**
     * 更新服务项目和配件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(final PositionEvent event) {
        // Position 1 reloads services and 2 reloads fittings from the cache; any position then
        // recomputes the total and the button state.
        if (1 == event.getPosition()) {  //服务项目通知服务列表更新
            LogUtils.errorTag("onEvent", "ServiceUpdateEvent = " + "服务项目通知", new Object[0]);
            updateSelectedServer();
        } else if (2 == event.getPosition()) {//配件通知更新
            selectFittings.clear();
            selectFittings.addAll(FittingsServerCache.getFittings());
            mFormServiceConsultant9.setTextInEt("已选择" + selectFittings.size() + "件");
        }
        calculateSumMoney();
        checkIsAllFill();
    }

    private void calculateSumMoney() {
        long sumMoney = 0;
        for (Server server : selectServers) {
            if (server != null) {
                // For each service the term is hours times hourly price divided by 10 minus the
                // award amount; with workHour 15, workHourPrice 2000 and award 100 it adds
                // 15*2000/10-100 = 2900.
                sumMoney = sumMoney + (server.getWorkHour() * server.getWorkHourPrice() / 10) - server.getAwardAmount();
            }
        }
        for (Fittings fittings : selectFittings) {
            if (fittings != null) {
                if (fittings.getSaleNum() == 0) {
                    // A zero quantity is changed to 1 on the fitting itself, so the upload also
                    // sends 1.
                    fittings.setSaleNum(1);
                }
                // Each fitting adds price times quantity minus its award amount; price 5000,
                // quantity 2 and award 0 add 10000.
                sumMoney = sumMoney + fittings.getSalePrice() * fittings.getSaleNum() - fittings.getAwardAmount();
            }
        }
        // The sum is shown through PriceUtil.formatFen.
        tv_select_money.setText(PriceUtil.formatFen(sumMoney));
    }

    /**
     * 按车架号查询车型
     *
     * @param barCodeInfoResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringHolder barCodeInfoResult) {
        // The event's text is sent as the VIN to look up matching car categories.
        mPresent.requestCarCategoryRosByVINCode(barCodeInfoResult.getText());
    }

    @Override
    public void getItemsFinishInspectionSuc(List<Fittings> result) {
        // Inspection results replace the chosen fittings; an empty result leaves the list empty
        // and does not update the row text or the cache.
        super.getItemsFinishInspectionSuc(result);
        selectFittings.clear();
        if (result != null && !result.isEmpty()) {
            selectFittings.addAll(result);
            mFormServiceConsultant9.setTextInEt("已选择" + selectFittings.size() + "件");
            FittingsServerCache.setFittings(selectFittings);
        }
    }
}
