/*
 * Drives the screen that creates or edits a combined work order: it reads the car owner and car
 * from the launching Intent, embeds a CreateOrderFragment for the shared vehicle and owner form,
 * and keeps its own state for the chosen services and fittings, total price, adviser, photos and
 * dropdown ids. Network work goes through a NewWorkOrderPresenter, whose *Suc callbacks fill
 * lookup lists and finish submissions. Selection screens hand their results back through the
 * static FittingsServerCache, which onNewIntent or a PositionEvent reads. Every form change reruns
 * checkIsAllFill, which gates the two bottom buttons, and each submit path serialises the state
 * with fillUploadData.
 */
package com.lordera.qichechaoren_business.workorder.compositive_order.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.OnAccountCompanyBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.librarypublic.event.FinishEvent;
import com.lordera.qichechaoren_business.librarypublic.event.PositionEvent;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.OnAccountCompanyResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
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
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.bean.OilBean;
import com.lordera.qichechaoren_business.workorder.compositive_order.bean.ParamRO;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FittingsUpload;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.ServerInfoByIdsBean;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.RemarkLayout;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.dialog.ConstructionOrderWarningDialog;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.picker.DateTimePicker;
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
 * 开单页
 */
public class NewCompositiveOrderActivity extends BaseNewWorkOrderViewActivity implements View.OnClickListener {

    /**
     * Shown whenever btn_confirm is hidden and hidden whenever it is shown, both in initWidget and
     * in onNewIntent, so only one of the two submit areas is visible at a time.
     */
    @BindView(R2.id.ll_bottom_bar)
    LinearLayout ll_bottom_bar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar_right_tv)
    TextView mToolbarRightTv;

    /**
     * Starts the open-order path through openOrder. checkIsAllFill enables it only when every
     * required field is set.
     */
    @BindView(R2.id.bt_construction_order_edit)
    Button mBtConstructionOrderEdit;
    /**
     * Starts the collect-payment path through receipt. It is enabled under the same rule as the
     * open-order button.
     */
    @BindView(R2.id.bt_construction_order_invalid)
    Button mBtConstructionOrderInvalid;

    /**
     * Service adviser field. checkIsAllFill tests its text, while its tag carries the id. The tag
     * is a String from exclusiveAdviserSuc, whatever getAdviserId returns in fillDetail, or a
     * WorkerBean from the ArtificerOptionActivity result, and fillUploadData reads both the String
     * and WorkerBean forms.
     */
    @BindView(R2.id.form_service_consultant_1)
    FormItem mFormServiceConsultant1;

    @BindView(R2.id.form_service_consultant_8)
    FormItem mFormServiceConsultant8; //服务项目
    @BindView(R2.id.form_service_consultant_9)
    FormItem mFormServiceConsultant9; //配件物料
    /**
     * Shows the order total computed by calculateSumMoney, formatted with PriceUtil.formatFen.
     */
    @BindView(R2.id.tv_select_money)
    TextView tv_select_money;

    /**
     * Save button used when editing an existing order. It calls updateWorkOrder instead of
     * creating a new order.
     */
    @BindView(R2.id.btn_confirm)
    Button btn_confirm;
    /**
     * Expected pick-up time. The DateTimePicker fills it, and checkIsAllFill requires it.
     */
    @BindView(R2.id.form_estimated_get_car_time)
    FormItem form_estimated_get_car_time;
    @BindView(R2.id.form_maintain_type)
    FormItem form_maintain_type;
    @BindView(R2.id.form_image_record)
    FormItem form_image_record;


    /**
     * Province cell of the editable plate row. Tapping it opens the province keyboard popup.
     */
    @BindView(R2.id.rl_car_license_province)
    RelativeLayout mRlCarLicenseProvince;

    @BindView(R2.id.et_license_code)
    EditText mEtLicenseCode;
    @BindView(R2.id.keyboard_view_plate_num)
    CustomKeyboardView mKeyboardViewPlateNum;
    @BindView(R2.id.tv_car_license_province)
    TextView mTvCarLicenseProvince;

    /**
     * Container for the member card list. getCardsByUidSuc makes it visible only while the adapter
     * holds at least one card.
     */
    @BindView(R2.id.ll_cards)
    LinearLayout ll_cards;
    @BindView(R2.id.rv_membership_info_list)
    RecyclerView mRvMembershipInfoList;
    @BindView(R2.id.keyboard_view)
    CustomKeyboardView mKeyboardView;

    /**
     * Its background turns to the shadow color while the plate keyboard popup shows and back to
     * no_color when the popup hides.
     */
    @BindView(R2.id.rl_background)
    RelativeLayout rlBackground;
    /**
     * Editable plate row. It is hidden by default and shown only by fillDetail's plate condition.
     * When it is visible, fillUploadData builds the plate number from its province label and code
     * field.
     */
    @BindView(R2.id.rl_plate_edit)
    RelativeLayout rl_plate_edit;
    @BindView(R2.id.root_view)
    LinearLayout root_view;
    @BindView(R2.id.form_remark)
    RemarkLayout form_remark;

    @BindView(R2.id.bt_search_fittings)
    TextView bt_search_fittings;

    /**
     * Customer intention box. initView hides it, but fillDetail still loads its text and new-order
     * mode attaches a watcher to it.
     */
    @BindView(R2.id.layout_intention)
    RemarkLayout layout_intention;

    /**
     * Gets the embedded fragment in initWidget and again in fillDetail after the fragment is
     * replaced, so it follows the current instance.
     */
    @BindView(R2.id.mmb_maintenance)
    MakeMaintenanceBar mmb_maintenance;

    public RelativeLayout getRlBackground() {
        return rlBackground;
    }

    public CustomKeyboardView getKeyboardView() {
        return mKeyboardView;
    }

    /**
     * Mode read from KEY_QUICK_EDIT_TYPE. Value 2, the default, builds a new order. Value 1 loads
     * an existing QuickOrderBean from the Intent and edits it. fillUploadData sends the order id
     * only in mode 1.
     */
    private int orderEditType = 2;

    /**
     * Request code for the adviser picker. The photo screen uses the literal 1, so the two must
     * stay distinct for onActivityResult to tell the results apart.
     */
    private static final int INTENT_SERVICE_CONSULTANT_REQUEST_CODE = 2;

    /**
     * May be null after onCreate. Code reads it through getCarUserBean, which substitutes an empty
     * bean, so initWidget does not dereference null.
     */
    private CarUserBean mCarUserBean;
    private UserBean mUserBean;
    //检查单id
    private long mInspectionId;
    /**
     * Work id returned by a successful open-order call. It must be set before
     * bindInspectionWorkOrder runs.
     */
    private Long mWorkId;
    /**
     * Built once in initDatePickerByGetCarTime and reused each time the pick-up field is tapped.
     */
    private DateTimePicker picker;

    /**
     * Route service used to build the Intents for the service, fittings and card detail screens.
     */
    private IOpenApiRouteList iOpenApiRouteList;

    /**
     * Order state. In new-order mode it is seeded from the car and user beans; in edit mode it is
     * replaced by the bean from the Intent. Most reads go through getQuickOrderBean, which creates
     * an empty bean when none exists.
     */
    private QuickOrderBean mQuickOrderBean;
    /**
     * Upload bean reused across submissions. Any field that fillUploadData sets only under a
     * condition keeps its value from an earlier attempt.
     */
    private AddStoreWorkBean mAddStoreWorkBean;
    /**
     * Local copies of the chosen services and fittings. They are refilled from FittingsServerCache
     * after each selection, and the price sum, the stock check and the upload all read them.
     */
    private List<Server> selectServers = new ArrayList<>();
    private List<Fittings> selectFittings = new ArrayList<>();
    private UserVipCardBean userVipCardBean;
    private MemberInfoListAdapter mMemberInfoListAdapter;
    //员工组list
    private List<WorkGroupBean> mEmployeeGroupList;
    //油标集合
    private List<OilBean> oilBeanList;
    //客户来源
    private List<ParamRO> clientSourceList;
    //保养类型
    private List<ParamRO> maintainTypeList;
    //保险公司
    private List<ParamRO> safeCompanyList;
    //企业集合
    private List<OnAccountCompanyBean> companyList;
    //油量ID
    private int oilId = -1;
    //客户来源ID
    private long clientSourceId = -1;
    //保养类型id
    private long mainTainId = -1;
    //保险公司id
    private long safeCompanyId = -1;
    //联系公司id
    private long clientCompanyId = -1;
    //图片
    String urlArrayStr;

    /**
     * Order matters here. mContext must be set before initPresent builds the presenter with it,
     * and the presenter, both beans and orderEditType must exist before initView, because
     * initWidget reads all of them and fires requests at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_compositive_order);
        ButterKnife.bind(this);
        mContext = this;
        workOrderType = 3;
        initPresent();
        // A missing extra leaves the field null. The lazy getters then supply empty beans.
        setCarUserBean(getIntent().getParcelableExtra("KEY_CAR_USER_BEAN") == null ? null : (CarUserBean) getIntent().getParcelableExtra("KEY_CAR_USER_BEAN"));
        setUserBean(getIntent().getParcelableExtra("KEY_USERBEAN") != null ? (UserBean) getIntent().getParcelableExtra("KEY_USERBEAN") : null);
        orderEditType = getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2);
        initView();
    }


    /**
     * FittingsServerCache is used only through static calls, so it is reset first, before this
     * screen or its selectors read or fill it. The EventBus registration here is paired with the
     * unregister in onDestroy.
     */
    private void initPresent() {
        FittingsServerCache.reset();
        EventBus.getDefault().register(this);
        iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        mPresent = new NewWorkOrderPresenter(mContext, TAG);
        mPresent.onCreate(this);
        // Defaults to 0 when the extra is absent. bindInspectionWorkOrder treats 0 as no
        // inspection to link.
        mInspectionId = getIntent().getLongExtra("KEY_INSPECTION_ID", 0);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this activity
        // once it is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Registers this activity as the click listener of the listed views, and onClick dispatches by
     * view id. The plate edit row starts hidden; only fillDetail may show it.
     */
    private void initView() {
        layout_intention.setVisibility(View.GONE);
        mToolbarRightTv.setText(R.string.work_order_history_title);
        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbar.setBackgroundColor(Color.WHITE);
        initCityKeyboardPopupWindow(mTvCarLicenseProvince, mEtLicenseCode, mKeyboardViewPlateNum);
        rl_plate_edit.setVisibility(View.GONE);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        UiUtils.setViewsOnClickListener(this, new View[]
                {mToolbarRightTv, mFormServiceConsultant1, mFormServiceConsultant8, mFormServiceConsultant9, mBtConstructionOrderEdit,
                        mBtConstructionOrderInvalid, btn_confirm, mRlCarLicenseProvince,
                        form_estimated_get_car_time, form_maintain_type, form_image_record, bt_search_fittings});
        initWidget();
    }

    /**
     * 初始化时间选择器
     */
    private void initDatePickerByGetCarTime() {
        // Months in android.text.format.Time are zero based, so month + 1 gives the calendar
        // month. The selectable range runs from today to the same day 100 years later, in
        // 30-minute steps.
        Time today = new Time("GMT+8");
        today.setToNow();
        picker = new DateTimePicker(mContext, 3);
        picker.setDateRangeStart(today.year, today.month + 1, today.monthDay);
        picker.setDateRangeEnd(today.year + 100, today.month + 1, today.monthDay);
        picker.setMinuteStep(30);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayHourMinutePickListener() {
            @Override
            public void onDatePicked(String year, String month, String day, String hour, String minute) {
                // Produces text of the form year-month-day hour:minute:00, with the seconds fixed
                // at zero. It then rechecks the form because this field is required.
                form_estimated_get_car_time.setTextInEt(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                checkIsAllFill();
            }
        });
    }

    /**
     * Seeds mQuickOrderBean from the car and user beans, then copies those values into a
     * CommonOrderFragmentBean that configures the embedded form. It then sets up the plate
     * keyboard and the card list and fires the lookups for adviser groups, oil meters, client
     * sources, maintenance types, insurers and companies. Last, it applies the layout for
     * new-order or edit mode.
     */
    private void initWidget() {
        //初始化quickorderbean
        getQuickOrderBean().setOwner(getUserBean().getName());
        getQuickOrderBean().setOwnerPhone(getUserBean().getPhone());
        getQuickOrderBean().setCarLevelName(getCarUserBean().getCarLevelName());
        getQuickOrderBean().setCarName(getCarUserBean().getCarName());
        // A null mileage becomes 0. The next service mileage is narrowed with an int cast.
        getQuickOrderBean().setMileage(getCarUserBean().getMileage() == null ? 0 : getCarUserBean().getMileage().intValue());
        getQuickOrderBean().setVcode(getCarUserBean().getVcode());
        getQuickOrderBean().setNextKeepfitMileage((int) getCarUserBean().getNextKeepfitMileage());
        getQuickOrderBean().setNextKeepfitTime(getCarUserBean().getNextKeepfitTime());
        getQuickOrderBean().setAnnualAuditTime(getCarUserBean().getAnnualAuditTime());
        getQuickOrderBean().setRoadTime(getCarUserBean().getRoadTime());
        getQuickOrderBean().setSafeTime(getCarUserBean().getSafeTime());

        //保险公司名称 id
        getQuickOrderBean().setUnderwriteCompany(getCarUserBean().getUnderwriteCompany());
        getQuickOrderBean().setUnderwriteCompanyId(getCarUserBean().getUnderwriteCompanyId());
        getQuickOrderBean().setEcode(getCarUserBean().getEcode());
        CommonOrderFragmentBean mCommonOrderFragmentBean = new CommonOrderFragmentBean();
        // The plate number comes from the Intent extra, not from the car bean.
        mCommonOrderFragmentBean.setCarPlateNum(getIntent().getStringExtra("KEY_PLATE_NUM"));
        mCommonOrderFragmentBean.setCarOwnerPhone(getUserBean().getPhone());
        mCommonOrderFragmentBean.setCarOwnerName(getUserBean().getName());
        mCommonOrderFragmentBean.setCarLevel(getCarUserBean().getCarLevelName());
        mCommonOrderFragmentBean.setCarLevelCode(getCarUserBean().getCarLevel());
        mCommonOrderFragmentBean.setCarBrand(getCarUserBean().getCarName());
        mCommonOrderFragmentBean.setCarOwnerSex(getUserBean().getGenderName());
        mCommonOrderFragmentBean.setSexId(getUserBean().getGender());
        mCommonOrderFragmentBean.setCateIds(getCarUserBean().getCateIds());
        mCommonOrderFragmentBean.setMileage(getQuickOrderBean().getMileage());
        mCommonOrderFragmentBean.setNextKeepfitTime(getQuickOrderBean().getNextKeepfitTime());
        mCommonOrderFragmentBean.setRoadTime(getQuickOrderBean().getRoadTime());
        mCommonOrderFragmentBean.setNextKeepfitMileage(getQuickOrderBean().getNextKeepfitMileage());
        mCommonOrderFragmentBean.setVcode(getQuickOrderBean().getVcode());
        mCommonOrderFragmentBean.setInsuranceLimitDate(getQuickOrderBean().getSafeTime());
        mCommonOrderFragmentBean.setAnnualInspectionDate(getQuickOrderBean().getAnnualAuditTime());
        mCommonOrderFragmentBean.setOilMeterName(getQuickOrderBean().getOilMeterName());
        mCommonOrderFragmentBean.setWorkOrderType(workOrderType);
        mCommonOrderFragmentBean.setOrderEditType(getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
        mCommonOrderFragmentBean.setUnderwriteCompanyId(getQuickOrderBean().getUnderwriteCompanyId());
        mCommonOrderFragmentBean.setUnderwriteCompany(getQuickOrderBean().getUnderwriteCompany());
        mCommonOrderFragmentBean.setEcode(getQuickOrderBean().getEcode());
        initDatePickerByGetCarTime();

        // The plate keyboard shows an extra car row and is bound to the plate EditText. While its
        // popup is up, the background gets the shadow color.
        mKeyboardViewPlateNum.setHasCarRow(true);
        CustomKeyboardView.KeyboardBinder.bind(mContext, mKeyboardViewPlateNum, mEtLicenseCode);
        mKeyboardViewPlateNum.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean isshow) {
                if (isshow)
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.scan_shadow_back));
                else
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.no_color));
            }
        });
        // First fragment instance; fillDetail replaces it in edit mode. commitAllowingStateLoss
        // only schedules the transaction, so the fragment's views may not exist yet when
        // checkIsAllFill runs below. That method tests the plate item for null before reading it.
        mFragment = CreateOrderFragment.newInstance(mCommonOrderFragmentBean);
        mFragment.setOnFastFillDetailClickListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_create_order_common,
                mFragment).commitAllowingStateLoss();

        mmb_maintenance.setFragment(mFragment);
        mMemberInfoListAdapter = new MemberInfoListAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        llm.setAutoMeasureEnabled(true);
        mRvMembershipInfoList.setLayoutManager(llm);
        // Horizontal card row with 10 dp gaps and no divider after the last card.
        mRvMembershipInfoList.addItemDecoration(new DividerItemDecoration().setOrientation(0).setSpace(UiUtils.dipToPx(mContext, 10)).showLastDivider(false));
        mRvMembershipInfoList.setAdapter(mMemberInfoListAdapter);
        Map<String, String> groupMap = new HashMap<>();
        // Both calls pass empty maps. Their results arrive in getEmployeeGroupByStoreIdSuc and
        // getOilMetersSuc.
        mPresent.getEmployeeGroupByStoreId(groupMap);
        Map<String, String> oilMap = new HashMap<>();
        mPresent.getOilMeters(oilMap);
        //查询客户来源
        queryClientList("[11]");
        //查询保养类型
        queryMaintainTypeList("[12]");
        //查询保险公司
        querySafeCompanyList();
        //请求联系公司
        requestCompany();

        // Sets the initial enabled state of both bottom buttons from whatever is filled at this
        // point.
        checkIsAllFill();
        // Mode 2 shows the bottom bar and fetches the exclusive adviser and the member cards. Mode
        // 1 loads the order from the Intent and shows either the bottom bar, when the order's edit
        // type is 3, or the single save button.
        switch (orderEditType) {
            case 2:
                btn_confirm.setVisibility(View.GONE);
                ll_bottom_bar.setVisibility(View.VISIBLE);
                mToolbarTitle.setText(R.string.new_compositive_order_title_1);
                exclusiveAdviser();
                long carId;
                if (orderEditType == 1)
                    carId = mQuickOrderBean.getCarId();
                else
                    carId = getCarUserBean().getCarId();
                // Member cards are requested only when both the KEY_UID extra and the car id are
                // nonzero. Otherwise the card area is left as it is.
                if (getIntent().getLongExtra("KEY_UID", 0) == 0 || carId == 0) {
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", String.valueOf(getIntent().getLongExtra("KEY_UID", 0)));
                    map.put("storeId", String.valueOf(UserSession.getStoreId()));
                    map.put("carId", String.valueOf(carId));
                    getCardsByUid(map);
                }
                // Text that becomes empty does not trigger a recheck, so clearing the box leaves
                // the button state unchanged.
                layout_intention.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!TextUtils.isEmpty(s)) {
                            checkIsAllFill();
                        }
                    }
                });
                break;
            case 1:
                // Replaces the seeded bean with the one passed in. mQuickOrderBean is dereferenced
                // right after, so this mode needs the KEY_QUICK_ORDER_DETAIL_BEAN extra.
                setQuickOrderBean((QuickOrderBean) getIntent().getParcelableExtra("KEY_QUICK_ORDER_DETAIL_BEAN"));
                if (mQuickOrderBean.getOrderEditType() == 3) {
                    btn_confirm.setVisibility(View.GONE);
                    ll_bottom_bar.setVisibility(View.VISIBLE);
                    mToolbarTitle.setText(R.string.new_compositive_order_title_1);
                } else {
                    btn_confirm.setVisibility(View.VISIBLE);
                    ll_bottom_bar.setVisibility(View.GONE);
                    mToolbarTitle.setText(R.string.new_compositive_order_title_2);
                }
                fillDetail();
                break;
        }
    }

    /**
     * Rebuilds the embedded form from the loaded order and copies its dropdown ids into the fields
     * that fillUploadData sends back. It restores the chosen services, fittings, remarks, photos
     * and pick-up time, recomputes the total and requests the member cards.
     */
    private void fillDetail() {
        CommonOrderFragmentBean mCommonOrderFragmentBean = new CommonOrderFragmentBean();
        // The editable plate row appears only when editing, the order channel is 1 and the Intent
        // carried no plate number. The fragment gets the same decision through setNeedEditPlatNum.
        if (getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2) == 1
                && getQuickOrderBean().getChannel() == 1
                && TextUtils.isEmpty(getIntent().getStringExtra("KEY_PLATE_NUM"))) {
            rl_plate_edit.setVisibility(View.VISIBLE);
            mCommonOrderFragmentBean.setNeedEditPlatNum(true);
        } else {
            rl_plate_edit.setVisibility(View.GONE);
            mCommonOrderFragmentBean.setNeedEditPlatNum(false);
        }
        mCommonOrderFragmentBean.setCarPlateNum(getQuickOrderBean().getPlateNumber());
        mCommonOrderFragmentBean.setCarLevel(getQuickOrderBean().getCarLevelName());
        mCommonOrderFragmentBean.setCarBrand(getQuickOrderBean().getCarName());
        mCommonOrderFragmentBean.setCarOwnerName(getQuickOrderBean().getOwner());
        mCommonOrderFragmentBean.setCarOwnerPhone(getQuickOrderBean().getOwnerPhone());
        mCommonOrderFragmentBean.setCarOwnerSex(getQuickOrderBean().getGenderName());
        mCommonOrderFragmentBean.setCarLevelCode(String.valueOf(getQuickOrderBean().getCarLevel()));
        mCommonOrderFragmentBean.setSexId(getQuickOrderBean().getGender());
        mCommonOrderFragmentBean.setCateIds(getQuickOrderBean().getCateIds());
        mCommonOrderFragmentBean.setMileage(getQuickOrderBean().getMileage());
        mCommonOrderFragmentBean.setNextKeepfitTime(getQuickOrderBean().getNextKeepfitTime());
        mCommonOrderFragmentBean.setRoadTime(getQuickOrderBean().getRoadTime());
        mCommonOrderFragmentBean.setNextKeepfitMileage(getQuickOrderBean().getNextKeepfitMileage());
        mCommonOrderFragmentBean.setVcode(getQuickOrderBean().getVcode());
        mCommonOrderFragmentBean.setOilMeterName(getQuickOrderBean().getOilMeterName());
        mCommonOrderFragmentBean.setInsuranceLimitDate(getQuickOrderBean().getSafeTime());
        mCommonOrderFragmentBean.setAnnualInspectionDate(getQuickOrderBean().getAnnualAuditTime());
        mCommonOrderFragmentBean.setWorkOrderType(workOrderType);
        mCommonOrderFragmentBean.setOrderEditType(getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
        mCommonOrderFragmentBean.setEcode(getQuickOrderBean().getEcode());
        //保险公司名称 公司id
        mCommonOrderFragmentBean.setUnderwriteCompany(getQuickOrderBean().getUnderwriteCompany());
        mCommonOrderFragmentBean.setUnderwriteCompanyId(getQuickOrderBean().getUnderwriteCompanyId());
        mCommonOrderFragmentBean.setUserSourceId(getQuickOrderBean().getUserSourceId());
        mCommonOrderFragmentBean.setUserSourceName(getQuickOrderBean().getUserSourceName());
        mCommonOrderFragmentBean.setCustomerType(getQuickOrderBean().getCustomerType());
        mCommonOrderFragmentBean.setCustomerTypeName(getQuickOrderBean().getCustomerTypeName());
        mCommonOrderFragmentBean.setBusinessCustomerId(getQuickOrderBean().getBusinessCustomerId());
        mCommonOrderFragmentBean.setBusinessCustomerName(getQuickOrderBean().getBusinessCustomerName());
        //保险公司id
        safeCompanyId = getQuickOrderBean().getUnderwriteCompanyId();
        //客户来源id
        clientSourceId = getQuickOrderBean().getUserSourceId();
        //联系公司
        clientCompanyId = getQuickOrderBean().getBusinessCustomerId();

        // replace swaps out the fragment that initWidget added, and the maintenance bar is then
        // pointed at the new instance.
        mFragment = CreateOrderFragment.newInstance(mCommonOrderFragmentBean);
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_create_order_common,
                mFragment).commitAllowingStateLoss();
        mmb_maintenance.setFragment(mFragment);
        mFormServiceConsultant1.setTextInEt(getQuickOrderBean().getAdviserName());
        mFormServiceConsultant1.setTag(getQuickOrderBean().getAdviserId());
        selectServers.clear();
        // A null or empty server list leaves the count label and the cache untouched. A non-empty
        // list is also written to FittingsServerCache.
        if (getQuickOrderBean().getOrderServerList() != null && !getQuickOrderBean().getOrderServerList().isEmpty()) {
            selectServers.addAll(getQuickOrderBean().getOrderServerList());
            mFormServiceConsultant8.setTextInEt("已选择" + selectServers.size() + "项");
            FittingsServerCache.setServers(selectServers);
        }
        // Channel 1 orders lock both the service picker and the fittings picker; other channels
        // unlock them.
        if (getQuickOrderBean().getChannel() == 1)
            mFormServiceConsultant8.setEnable(false);
        else
            mFormServiceConsultant8.setEnable(true);

        selectFittings.clear();
        if (getQuickOrderBean().getOrderItemList() != null && !getQuickOrderBean().getOrderItemList().isEmpty()) {
            selectFittings.addAll(getQuickOrderBean().getOrderItemList());
            mFormServiceConsultant9.setTextInEt("已选择" + selectFittings.size() + "件");
            FittingsServerCache.setFittings(selectFittings);
        }

        if (getQuickOrderBean().getChannel() == 1)
            mFormServiceConsultant9.setEnable(false);
        else
            mFormServiceConsultant9.setEnable(true);
        //计算总价格
        calculateSumMoney();
        form_remark.setEtContent(getQuickOrderBean().getRemarks());
        layout_intention.setEtContent(getQuickOrderBean().getCustomerIntention());
        form_estimated_get_car_time.setTextInEt(getQuickOrderBean().getExpectedLiftTime());
        form_maintain_type.setTextInEt(getQuickOrderBean().getRepairTypeName());
        mainTainId = getQuickOrderBean().getRepairTypeId();
        LogUtils.error("xc", "getQuickOrderBean().getWorkPhotoUrl() = " + getQuickOrderBean().getWorkPhotoUrl());
        if (!TextUtils.isEmpty(getQuickOrderBean().getWorkPhotoUrl())) {
            urlArrayStr = getQuickOrderBean().getWorkPhotoUrl();
            // Photo URLs are kept as one comma-separated string. The label shows how many pieces
            // the split gives; for example, three URLs joined by two commas show 3张.
            String[] urls = getQuickOrderBean().getWorkPhotoUrl().split(",");
            form_image_record.setTextInEt(urls.length + "张");
        }


        // In edit mode the car id comes from the loaded order. Cards are requested for the order's
        // user only when both ids are nonzero.
        long carId;
        if (orderEditType == 1)
            carId = mQuickOrderBean.getCarId();
        else
            carId = getCarUserBean().getCarId();
        if (getQuickOrderBean().getUserId() == 0 || carId == 0) {
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", String.valueOf(getQuickOrderBean().getUserId()));
            map.put("storeId", String.valueOf(UserSession.getStoreId()));
            map.put("carId", String.valueOf(carId));
            getCardsByUid(map);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getIntExtra("KEY_QUICK_EDIT_TYPE", 2) == 1) {
            if (mQuickOrderBean.getOrderEditType() == 3) {
                btn_confirm.setVisibility(View.GONE);
                ll_bottom_bar.setVisibility(View.VISIBLE);
                mToolbarTitle.setText(R.string.new_compositive_order_title_1);
            } else {
                btn_confirm.setVisibility(View.VISIBLE);
                ll_bottom_bar.setVisibility(View.GONE);
                mToolbarTitle.setText(R.string.new_compositive_order_title_2);
            }
        } else {
            btn_confirm.setVisibility(View.GONE);
            ll_bottom_bar.setVisibility(View.VISIBLE);
            mToolbarTitle.setText(R.string.new_compositive_order_title_1);
        }
        if (-1 != intent.getIntExtra("SELECT_TYPE", -1)) {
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
     * Dispatches clicks by view id. Some handled ids, such as form_service_consultant_7,
     * form_client_source, form_save_company and form_client_unit, are not in the list registered
     * in initView. The fragment is handed this activity as a listener through
     * setOnFastFillDetailClickListener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.toolbar_right_tv == id) {
            goToCarRecordActivity(orderEditType, mQuickOrderBean, getCarUserBean());

        } else if (R.id.bt_construction_order_edit == id) {
            openOrder();

        } else if (R.id.bt_construction_order_invalid == id) {
            receipt();

        } else if (R.id.form_service_consultant_1 == id) {
            // With no adviser groups loaded yet, the picker is not opened.
            if (getEmployeeGroupList().size() == 0) {
                return;
            }
            selectServiceConsultant();

        } else if (R.id.form_service_consultant_7 == id) {
            if (oilBeanList == null || oilBeanList.isEmpty())
                return;
            // A null entry gets the label "null", so every label keeps the index of its source
            // entry. selectOil later uses that index to look up the id; the client source,
            // maintenance, insurer and company branches below follow the same pattern.
            List<String> oilList = new ArrayList<>();
            for (OilBean oilBeans : oilBeanList) {
                if (oilBeans != null)
                    oilList.add(oilBeans.getParamName());
                else
                    oilList.add("null");
            }
            selectOil((FormItem) v, oilList);

        } else if (R.id.form_service_consultant_8 == id) {
            selectServers();

        } else if (R.id.form_service_consultant_9 == id) {
            selectFittings();

        } else if (R.id.btn_confirm == id) {
            // Saving an edit needs at least one service or fitting and the fragment's phone check
            // before updateWorkOrder is called. updateWorkOrderSuc dismisses the loading dialog.
            if (selectServers.isEmpty() && selectFittings.isEmpty()) {
                ToastUtil.showLongToast(mContext, "服务项目或配件物料不能为空。");
            } else if (mFragment.checkIsValidWithPhone11()) {
                LoadingDialogUtils.showLoading(mContext);
                mPresent.updateWorkOrder(fillUploadData());
            }

        } else if (R.id.rl_car_license_province == id) {
            // The plate keyboard is dismissed first so the two keyboards are not shown together,
            // and the window is then dimmed to half alpha.
            mKeyboardViewPlateNum.dismiss();
            mKeyBoardPopupWindow.showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            // FLAG_DIM_BEHIND is added to the window's flags; the dismiss listener clears it again.
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getWindow().setAttributes(lp);

        } else if (R.id.form_client_source == id) {
            if (clientSourceList == null || clientSourceList.isEmpty())
                return;
            List<String> clientSourceSList = new ArrayList<>();
            for (ParamRO clientSourceBean : clientSourceList) {
                if (clientSourceBean != null)
                    clientSourceSList.add(clientSourceBean.getParamName());
                else
                    clientSourceSList.add("null");
            }
            selectClientSource((FormItem) v, clientSourceSList);

        } else if (R.id.form_maintain_type == id) {
            if (maintainTypeList == null || maintainTypeList.isEmpty())
                return;
            List<String> maintainSList = new ArrayList<>();
            for (ParamRO paramRO : maintainTypeList) {
                if (paramRO != null)
                    maintainSList.add(paramRO.getParamName());
                else
                    maintainSList.add("null");
            }
            selectMainTainType((FormItem) v, maintainSList);

        } else if (R.id.form_save_company == id) {
            if (safeCompanyList == null || safeCompanyList.isEmpty())
                return;
            List<String> safeCompanySList = new ArrayList<>();
            for (ParamRO paramRO : safeCompanyList) {
                if (paramRO != null)
                    safeCompanySList.add(paramRO.getParamName());
                else
                    safeCompanySList.add("null");
            }
            selectSafeCompany((FormItem) v, safeCompanySList);

        } else if (R.id.form_client_unit == id) {
            if (companyList == null || companyList.isEmpty())
                return;
            List<String> clientSList = new ArrayList<>();
            for (OnAccountCompanyBean company : companyList) {
                if (company != null)
                    clientSList.add(company.getName());
                else
                    clientSList.add("null");
            }
            selectCompany((FormItem) v, clientSList);

        } else if (R.id.form_estimated_get_car_time == id) {
            picker.show();

        } else if (R.id.form_image_record == id) {
            // Request code 1 routes the result to the photo branch of onActivityResult. The store
            // order id is attached only when it is positive.
            Intent intent = new Intent(mContext, UpdatePictureFileActivity.class);
            if (getQuickOrderBean().getStoreOrderId() > 0)
                intent.putExtra("key_storeorder_id", getQuickOrderBean().getStoreOrderId());
            intent.putExtra("key_storeorder_urlinfo", urlArrayStr);
            startActivityForResult(intent, 1);

        } else if (R.id.bt_search_fittings == id) {
            // Passes the VIN from the fragment form to the brand search screen.
            Intent intent = new Intent(mContext, ChooseBrandActivity.class);
            intent.putExtra("INTENT_VIN_KEY", mFragment.getFillData().getVcode());
            intent.putExtra("KEY_FROM_WORKORDER_DETAIL", true);
            startActivity(intent);
        }
    }

    /**
     * Started without a result; the choice comes back through FittingsServerCache, which
     * onNewIntent or the PositionEvent handler reads. Edit type 1 is passed when the save button
     * is visible or the order's edit type is 3. selectServers follows the same rules.
     */
    private void selectFittings() {
        Intent intent = iOpenApiRouteList.jumpToSelectFittingsActivity();
        if (btn_confirm.getVisibility() == View.VISIBLE || mQuickOrderBean.getOrderEditType() == 3)
            intent.putExtra("KEY_QUICK_EDIT_TYPE", 1);
        intent.putExtra("workOrderType", workOrderType);
        startActivity(intent);
    }

    private void selectServers() {
        Intent intent = iOpenApiRouteList.jumpToSelectServiceActivity();
        if (btn_confirm.getVisibility() == View.VISIBLE || mQuickOrderBean.getOrderEditType() == 3)
            intent.putExtra("KEY_QUICK_EDIT_TYPE", 1);
        intent.putExtra("workOrderType", workOrderType);
        startActivity(intent);
    }

    /**
     * Blocks the collect-payment path when any fitting's sale quantity exceeds its stock, for
     * example saleNum 3 against stockNumber 2; the dialog only informs. Otherwise, after the
     * fragment's validity check, the order is created for payment and
     * addStoreWorkOrderFromGatheringSuc opens the payment screen.
     */
    private void receipt() {
        //是否有配件的销售数量超过库存
        boolean shortOfStock = false;
        if (selectFittings != null && !selectFittings.isEmpty()) {
            for (Fittings fittings : selectFittings) {
                if (fittings != null && fittings.getSaleNum() > fittings.getStockNumber()) {
                    shortOfStock = true;
                    break;
                }
            }
        }
        if (shortOfStock) {
            UiUtils.showConfirmDialog(mContext, "检测到该工单中有配件库存不足,请先在电脑端完成转入库后再操作",
                    null, null, "我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
            return;
        }

        if (mFragment.checkIsValid()) {
            LoadingDialogUtils.showLoading(mContext);
            mPresent.addStoreWorkOrderFromGathering(fillUploadData());
        }
    }

    /**
     * Uses the same stock check as receipt, but a shortage only shows a warning listing the
     * fittings. The dialog's click listener then continues with the same validity check and
     * request. A successful request lands in addStoreWorkOrderFromOpenOrderSuc.
     */
    private void openOrder() {
        //是否有配件的销售数量超过库存
        boolean shortOfStock = false;
        if (selectFittings != null && !selectFittings.isEmpty()) {
            for (Fittings fittings : selectFittings) {
                if (fittings != null && fittings.getSaleNum() > fittings.getStockNumber()) {
                    shortOfStock = true;
                    break;
                }
            }
        }
        if (shortOfStock) {
            ConstructionOrderWarningDialog.showWarningDialog(getContext(), selectFittings, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFragment.checkIsValid()) {
                        LoadingDialogUtils.showLoading(mContext);
                        mPresent.addStoreWorkOrderFromOpenOrder(fillUploadData());
                    }
                }
            });
            return;
        }
        if (mFragment.checkIsValid()) {
            LoadingDialogUtils.showLoading(mContext);
            mPresent.addStoreWorkOrderFromOpenOrder(fillUploadData());
        }
    }

    /**
     * Copies the current state into the reused AddStoreWorkBean and returns it as JSON under the
     * addStoreWorkRO key. All three submit paths send this map.
     */
    private Map<String, String> fillUploadData() {
        getAddStoreWorkBean().setType(4);
        // The plate number comes from the editable row, as province label plus typed code, when
        // that row is visible. Otherwise it comes from the Intent plate, unless that plate is
        // absent or equals the no-plate marker, in which case no plate is set.
        if (rl_plate_edit.getVisibility() == View.VISIBLE)
            getAddStoreWorkBean().setPlateNumber(mTvCarLicenseProvince.getText() + VdsAgent.trackEditTextSilent(mEtLicenseCode).toString());
        else if (getIntent().getStringExtra("KEY_PLATE_NUM") != null
                && !getIntent().getStringExtra("KEY_PLATE_NUM").equals("无车牌")) {
            getAddStoreWorkBean().setPlateNumber(getIntent().getStringExtra("KEY_PLATE_NUM"));
        }
        getAddStoreWorkBean().setCarName(mFragment.getFillData().getCarBrand());
        getAddStoreWorkBean().setCateIds(mFragment.getFillData().getCateIds());
        getAddStoreWorkBean().setName(mFragment.getFillData().getCarOwnerName());
        getAddStoreWorkBean().setOwnerPhone(mFragment.getFillData().getCarOwnerPhone());
        getAddStoreWorkBean().setGender(mFragment.getFillData().getSexId());
        getAddStoreWorkBean().setUsername(getUserBean().getUsername());
        // A WorkerBean tag comes from the picker result and supplies both id and name. A String
        // tag is the id itself, and the name is then taken from the field text.
        if (mFormServiceConsultant1.getTag() != null && mFormServiceConsultant1.getTag() instanceof WorkerBean) {
            getAddStoreWorkBean().setAdviserId(String.valueOf(((WorkerBean) mFormServiceConsultant1.getTag()).getId()));
            getAddStoreWorkBean().setAdviserName(((WorkerBean) mFormServiceConsultant1.getTag()).getName());
        }
        if (mFormServiceConsultant1.getTag() != null && mFormServiceConsultant1.getTag() instanceof String) {
            getAddStoreWorkBean().setAdviserId((String) mFormServiceConsultant1.getTag());
            getAddStoreWorkBean().setAdviserName(mFormServiceConsultant1.getTextInEt());
        }
        // An empty road time is sent as null. Otherwise the fragment's date with its time part.
        if (TextUtils.isEmpty(mFragment.getFillData().getRoadTime()))
            getAddStoreWorkBean().setRoadTime(null);
        else
            getAddStoreWorkBean().setRoadTime(mFragment.getFillData().getRoadTime());
        // Any exception while reading the mileage falls back to 0.
        try {
            getAddStoreWorkBean().setMileage(mFragment.getFillData().getMileage());
        } catch (Exception e) {
            getAddStoreWorkBean().setMileage(0L);
        }
        getAddStoreWorkBean().setNextKeepfitMileage(mFragment.getFillData().getNextKeepfitMileage());
        getAddStoreWorkBean().setPlateUrl(getIntent().getStringExtra("KEY_YITU_PIC_URL_REMOTE"));
        getAddStoreWorkBean().setVcode(mFragment.getFillData().getVcode());
        if (!TextUtils.isEmpty(mFragment.getFillData().getInsuranceLimitDate()))
            getAddStoreWorkBean().setSafeTime(mFragment.getFillData().getInsuranceLimitDate());
        if (!TextUtils.isEmpty(mFragment.getFillData().getAnnualInspectionDate()))
            getAddStoreWorkBean().setAnnualAuditTime(mFragment.getFillData().getAnnualInspectionDate());
        // An id of -1 means nothing was chosen, so the oil meter, insurer, client source and
        // maintenance type are sent only once an id is known.
        if (oilId != -1)
            getAddStoreWorkBean().setOilMeter(oilId);
        List<AddOrderServerBean> addOrderServiceListBeans = new ArrayList<>();
        // Null services are skipped; each of the others is converted with
        // AddOrderServerBean.newAddOrderServerBean.
        for (Server server : selectServers) {
            if (server == null)
                continue;
            addOrderServiceListBeans.add(AddOrderServerBean.newAddOrderServerBean(server));
        }
        getAddStoreWorkBean().setAddOrderServerList(addOrderServiceListBeans);
        getAddStoreWorkBean().setAddOrderItemList(changeBean(selectFittings));
        if (!TextUtils.isEmpty(form_remark.getEtContent()))
            getAddStoreWorkBean().setRemarks(form_remark.getEtContent());
        // Only edit mode sets the order id on the upload bean.
        if (orderEditType == 1)
            getAddStoreWorkBean().setId(getQuickOrderBean().getId());
        getAddStoreWorkBean().setWorkOrderPlateSource(SpUtil.getInt("KEY_WORKORDER_PLATE_SOURCE"));
        getAddStoreWorkBean().setEcode(mFragment.getFillData().getEcode());
        getAddStoreWorkBean().setUnderwriteCompany(mFragment.getFillData().getUnderwriteCompany());
        if (safeCompanyId != -1)
            getAddStoreWorkBean().setUnderwriteCompanyId(safeCompanyId);
        if (clientSourceId != -1)
            getAddStoreWorkBean().setUserSourceId(clientSourceId);
        getAddStoreWorkBean().setCustomerType(mFragment.getFillData().getCustomerType());
        // The company id is sent only for customer type 1, the same type for which checkClientType
        // requires a company.
        if (mFragment.getFillData().getCustomerType() == 1)
            getAddStoreWorkBean().setBusinessCustomerId(clientCompanyId);
        getAddStoreWorkBean().setExpectedLiftTime(form_estimated_get_car_time.getTextInEt());
        if (mainTainId != -1)
            getAddStoreWorkBean().setRepairTypeId(mainTainId);
        if (!TextUtils.isEmpty(urlArrayStr))
            getAddStoreWorkBean().setWorkPhotoUrl(urlArrayStr);
        Map<String, String> postMap = new HashMap<>();
        postMap.put("addStoreWorkRO", GsonUtils.toJson(getAddStoreWorkBean()));
        return postMap;
    }

    /**
     * Replaces the local list with the cache contents and updates the count label. Each caller
     * then recomputes the price and rechecks the form.
     */
    private void updateSelectedServer() {
        selectServers.clear();
        selectServers.addAll(FittingsServerCache.getServers());
        mFormServiceConsultant8.setTextInEt("已选择" + selectServers.size() + "项");
    }

    /**
     * 获取服务顾问
     */
    @Override
    public void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> groupList) {
        LoadingDialogUtils.dismissLoading();
        setEmployeeGroupList(groupList);
    }

    /**
     * Keeps the result for getServerInfoByIdsSuc. Times cards are listed before VIP cards, and the
     * card row is hidden when the merged list is empty.
     */
    @Override
    public void getCardsByUidSuc(UserVipCardBean result) {
        this.userVipCardBean = result;
        LoadingDialogUtils.dismissLoading();
        List<UserVipCardBean.MultiCardBean> multiCardBeanList = new ArrayList<>();
        if (mMemberInfoListAdapter.getTimeCards(userVipCardBean) != null)
            multiCardBeanList.addAll(mMemberInfoListAdapter.getTimeCards(userVipCardBean));
        if (mMemberInfoListAdapter.getVipCards(userVipCardBean) != null)
            multiCardBeanList.addAll(mMemberInfoListAdapter.getVipCards(userVipCardBean));
        mMemberInfoListAdapter.setData(multiCardBeanList);
        ll_cards.setVisibility(mMemberInfoListAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Attaches each server info to every times-card service whose storeServerId equals its id.
     * This relies on userVipCardBean having been set by an earlier getCardsByUidSuc. An empty
     * result changes nothing but still dismisses the loading dialog.
     */
    @Override
    public void getServerInfoByIdsSuc(List<ServerInfoByIdsBean> result) {

        if (result.size() > 0 && userVipCardBean.getUserTimesCardROs() != null && userVipCardBean.getUserTimesCardROs().size() > 0) {
            for (UserVipCardBean.UserTimesCardROsBean userTimesCardROsBean : userVipCardBean.getUserTimesCardROs()) {
                List<UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean> userTimesCardServiceROs = userTimesCardROsBean.getUserTimesCardServiceROs();
                if (userTimesCardServiceROs != null && userTimesCardServiceROs.size() > 0)
                    for (UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean serviceROsBean : userTimesCardServiceROs) {
                        for (ServerInfoByIdsBean serverInfoByIdsBean : result) {
                            if (serverInfoByIdsBean != null && serverInfoByIdsBean.getId() == serviceROsBean.getStoreServerId()) {
                                serviceROsBean.setServerInfoByIdsBean(serverInfoByIdsBean);
                            }
                        }
                    }
            }
        }
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * Opens the payment screen for the new work id, passing the user id, form code 2 and the quick
     * order bean. Unlike the open-order path, this activity stays open.
     */
    @Override
    public void addStoreWorkOrderFromGatheringSuc(Long workId) {
        LoadingDialogUtils.dismissLoading();
        Intent receiptIntent = new Intent(mContext, NewReceiveMoneyActivity.class);
        receiptIntent.putExtra("KEY_WORK_ID", workId);
        receiptIntent.putExtra("KEY_UID", getIntent().getLongExtra("KEY_UID", 0));
        receiptIntent.putExtra("key_receivemoney_form", 2);
        receiptIntent.putExtra("INTENT_WORK_ORDER_DETAIL_BEAN", getQuickOrderBean());
        startActivity(receiptIntent);
    }

    /**
     * Stores the work id before bindInspectionWorkOrder reads it, then opens the detail screen
     * with status 1 and finishes this activity.
     */
    @Override
    public void addStoreWorkOrderFromOpenOrderSuc(Long aLong) {
        super.addStoreWorkOrderFromOpenOrderSuc(aLong);
        mWorkId = aLong;
        bindInspectionWorkOrder();
        LoadingDialogUtils.dismissLoading();
        ToastUtil.showShortToast(mContext, "开单成功");
        Intent intent = new Intent(mContext, CompositiveOrderDetailActivity.class);
        intent.putExtra("orderId", aLong);
        intent.putExtra("KEY_UID", getIntent().getLongExtra("KEY_UID", 0));
        intent.putExtra("KEY_WORK_ORDER_STATUS", 1);
        startActivity(intent);
        finish();
    }

    /**
     * Reopens the detail screen for the edited order with FLAG_ACTIVITY_CLEAR_TOP, which removes
     * activities above an existing instance of it, then finishes this activity.
     */
    @Override
    public void updateWorkOrderSuc(Long aLong) {
        LoadingDialogUtils.dismissLoading();
        ToastUtil.showShortToast(mContext, "保存成功");
        Intent intent = new Intent(mContext, CompositiveOrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", getQuickOrderBean().getId());
        startActivity(intent);
        finish();
    }

    /**
     * Recovers oilId by matching the fragment's oil meter text against each param name. If several
     * names match, the last one wins. An empty text leaves oilId at -1 or at its earlier value.
     */
    @Override
    public void getOilMetersSuc(List<OilBean> oilBeanList) {
        this.oilBeanList = oilBeanList;
        if (!TextUtils.isEmpty(mFragment.getFormOilMeter().getTextInEt())) {
            for (OilBean oilBean : oilBeanList) {
                if (mFragment.getFormOilMeter().getTextInEt().equals(oilBean.getParamName())) {
                    oilId = oilBean.getParamCode();
                }
            }
        }
    }

    @Override
    public void queryClientListSuc(List<ParamRO> result) {
        super.queryClientListSuc(result);
        clientSourceList = result;
    }

    @Override
    public void queryMaintainTypeListSuc(List<ParamRO> result) {
        super.queryMaintainTypeListSuc(result);
        maintainTypeList = result;
    }

    /**
     * Unlike the client source and maintenance type lookups, this one does not call the base
     * implementation.
     */
    @Override
    public void querySafeCompanyListSuc(List<ParamRO> result) {
        safeCompanyList = result;
    }

    /**
     * Falls back to the logged-in user as adviser when no exclusive adviser comes back or its name
     * is empty. The adviser id goes into the tag as a String.
     */
    @Override
    public void exclusiveAdviserSuc(ExclusiveAdviserBean result) {
        super.exclusiveAdviserSuc(result);
        if (result == null || TextUtils.isEmpty(result.getAdviser())) {
            result = new ExclusiveAdviserBean();
            result.setAdviserId(UserSession.getUserId() + "");
            result.setAdviser(UserSession.getNickName());
        }
        mFormServiceConsultant1.setTextInEt(result.getAdviser());
        mFormServiceConsultant1.setTag(result.getAdviserId());
    }

    /**
     * Creates and keeps an empty bean on first access, so callers always get a non-null value.
     * getUserBean works the same way.
     */
    public CarUserBean getCarUserBean() {
        if (mCarUserBean == null)
            mCarUserBean = new CarUserBean();

        return mCarUserBean;
    }

    public void setCarUserBean(CarUserBean carUserBean) {
        this.mCarUserBean = carUserBean;
    }

    public UserBean getUserBean() {
        if (mUserBean == null)
            mUserBean = new UserBean();
        return mUserBean;
    }

    public void setUserBean(UserBean userBean) {
        this.mUserBean = userBean;
    }

    /**
     * Both bottom buttons are enabled only when all of these are set: the adviser, the plate, at
     * least one service or fitting, trip distance, car brand, owner name and phone, a client type
     * other than -1, and the pick-up time; checkClientType must also pass. The && chain tests the
     * client type tag for null and -1 before checkClientType unboxes it.
     */
    private void checkIsAllFill() {
        boolean isAll = false;
        if (!TextUtils.isEmpty(mFormServiceConsultant1.getTextInEt()) && mFragment.getCarPlateNumItem() != null
                && !TextUtils.isEmpty(mFragment.getCarPlateNumItem().getTextInEt()) && (!selectServers.isEmpty() || !selectFittings.isEmpty())
                && !TextUtils.isEmpty(mFragment.getFormTripDistance().getTextInEt()) && !TextUtils.isEmpty(mFragment.getFormCarBrandChoose().getTextInEt())
                && !TextUtils.isEmpty(mFragment.getFormCarOwnerName().getTextInEt())
                && !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(mFragment.getFormCarOwnerPhone()).toString())
                && mFragment.getForm_client_type().getTag() != null && (long) mFragment.getForm_client_type().getTag() != -1
                && !TextUtils.isEmpty(form_estimated_get_car_time.getTextInEt()) && checkClientType())
            isAll = true;
        mBtConstructionOrderEdit.setEnabled(isAll);
        mBtConstructionOrderInvalid.setEnabled(isAll);
    }

    /**
     * Type 1 needs a client company name, type 0 needs nothing, and any other tag fails. The casts
     * unbox the tag as a Long, so they need a non-null tag; checkIsAllFill tests for null first.
     */
    private boolean checkClientType() {
        if (mFragment.getForm_client_type() != null && (long) mFragment.getForm_client_type().getTag() == 1)
            return !TextUtils.isEmpty(mFragment.getForm_client_unit().getTextInEt());
        else if (mFragment.getForm_client_type() != null && (long) mFragment.getForm_client_type().getTag() == 0)
            return true;
        return false;
    }

    public QuickOrderBean getQuickOrderBean() {
        if (mQuickOrderBean == null) {
            mQuickOrderBean = new QuickOrderBean();
        }
        return mQuickOrderBean;
    }

    public void setQuickOrderBean(QuickOrderBean mQuickOrderBean) {
        this.mQuickOrderBean = mQuickOrderBean;
    }

    /**
     * Converts fittings for upload and skips nulls. A null or empty input gives an empty list
     * rather than null.
     */
    private List<FittingsUpload> changeBean(List<Fittings> fittings) {
        List<FittingsUpload> fittingsUploads = new ArrayList<>();
        if (null == fittings || fittings.isEmpty())
            return fittingsUploads;
        for (Fittings fitting : fittings) {
            if (fitting != null)
                fittingsUploads.add(FittingsUpload.FittingsUpload(fitting));
        }
        return fittingsUploads;
    }

    public AddStoreWorkBean getAddStoreWorkBean() {
        if (null == mAddStoreWorkBean) {
            mAddStoreWorkBean = new AddStoreWorkBean();
        }
        return mAddStoreWorkBean;
    }

    public List<WorkGroupBean> getEmployeeGroupList() {
        if (null == mEmployeeGroupList)
            mEmployeeGroupList = new ArrayList<>();
        return mEmployeeGroupList;
    }

    public void setEmployeeGroupList(List<WorkGroupBean> employeeGroupList) {
        this.mEmployeeGroupList = employeeGroupList;
    }

    /**
     * Opens the worker picker in single-choice mode over the loaded groups. The result returns
     * under request code 2.
     */
    private void selectServiceConsultant() {
        Intent intent = new Intent(this, ArtificerOptionActivity.class);
        intent.putExtra("INTENT_IS_SINGLE_CHOICE", true);
        intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", (ArrayList<? extends Parcelable>) getEmployeeGroupList());
        startActivityForResult(intent, INTENT_SERVICE_CONSULTANT_REQUEST_CODE);
    }

    /**
     * On confirm, writes the chosen label into the tapped field and stores the id of the entry at
     * the same position in the source list. The other wheel helpers below work the same way.
     */
    private void selectOil(final FormItem formItem, final List<String> mItems) {
        BottomWheelView oilWheelView = new BottomWheelView(mContext, mItems);
        oilWheelView.showAtBottom(mContext.getWindow().getDecorView().getRootView());
        oilWheelView.setOnSelectConfirmClickListener(new BottomWheelView.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int selectPos, String content) {
                formItem.setTextInEt(content);
                oilId = oilBeanList.get(selectPos).getParamCode();
            }
        });
    }

    private void selectClientSource(final FormItem formItem, final List<String> mItems) {
        BottomWheelView oilWheelView = new BottomWheelView(mContext, mItems);
        oilWheelView.showAtBottom(mContext.getWindow().getDecorView().getRootView());
        oilWheelView.setOnSelectConfirmClickListener(new BottomWheelView.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int selectPos, String content) {
                formItem.setTextInEt(content);
                clientSourceId = clientSourceList.get(selectPos).getId();
            }
        });
    }

    private void selectMainTainType(final FormItem formItem, final List<String> mItems) {
        BottomWheelView oilWheelView = new BottomWheelView(mContext, mItems);
        oilWheelView.showAtBottom(mContext.getWindow().getDecorView().getRootView());
        oilWheelView.setOnSelectConfirmClickListener(new BottomWheelView.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int selectPos, String content) {
                formItem.setTextInEt(content);
                mainTainId = maintainTypeList.get(selectPos).getId();
            }
        });
    }

    private void selectSafeCompany(final FormItem formItem, final List<String> mItems) {
        BottomWheelView oilWheelView = new BottomWheelView(mContext, mItems);
        oilWheelView.showAtBottom(mContext.getWindow().getDecorView().getRootView());
        oilWheelView.setOnSelectConfirmClickListener(new BottomWheelView.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int selectPos, String content) {
                formItem.setTextInEt(content);
                safeCompanyId = safeCompanyList.get(selectPos).getId();
            }
        });
    }

    /**
     * Unlike the other wheel helpers, this one rechecks the form, because client type 1 requires a
     * company.
     */
    private void selectCompany(final FormItem formItem, final List<String> mItems) {
        BottomWheelView oilWheelView = new BottomWheelView(mContext, mItems);
        oilWheelView.showAtBottom(mContext.getWindow().getDecorView().getRootView());
        oilWheelView.setOnSelectConfirmClickListener(new BottomWheelView.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int selectPos, String content) {
                formItem.setTextInEt(content);
                clientCompanyId = companyList.get(selectPos).getId();
                checkIsAllFill();
            }
        });
    }

    /**
     * For request 2, a null list clears the adviser text; otherwise the first worker becomes the
     * adviser and its WorkerBean goes into the tag. For request 1, the new comma-separated URL
     * string is stored and the returned count is shown. Results that are not OK, or that carry no
     * data, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == INTENT_SERVICE_CONSULTANT_REQUEST_CODE) && (resultCode == Activity.RESULT_OK) && data != null) {
            ArrayList<WorkerBean> selectWorkGroupList = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
            if (null == selectWorkGroupList)
                mFormServiceConsultant1.setTextInEt("");
            else {
                mFormServiceConsultant1.setTextInEt(selectWorkGroupList.get(0).getName());
                mFormServiceConsultant1.setTag(selectWorkGroupList.get(0));
                checkIsAllFill();
            }
        } else if ((requestCode == 1) && (resultCode == Activity.RESULT_OK) && data != null) {
            urlArrayStr = data.getStringExtra("update_picture_result_key");
            int listSize = data.getIntExtra("update_picture_num_result_key", 0);
            form_image_record.setTextInEt(listSize + "张");
        }
    }

    /**
     * 绑定检查单与工单
     */
    private void bindInspectionWorkOrder() {
        // Links the records only when both an inspection id and a work id exist; 0 in either means
        // there is nothing to bind.
        if (mInspectionId == 0 || mWorkId == 0)
            return;
        Map<String, String> map = new HashMap<>();
        map.put("inspectionId", String.valueOf(mInspectionId));
        map.put("storeOrderNo", String.valueOf(mWorkId));
        mPresent.bindInspectionWorkOrder(map);
    }

    /**
     * 请求联系公司
     */
    private void requestCompany() {
        // Loads the first page of 100 companies for the client unit wheel. When checkResponse
        // returns true the list is left as before, and an error only dismisses the loading dialog.
        LoadingDialogUtils.showLoading(mContext);
        Map<String, String> companyMap = new HashMap<>();
        companyMap.put("pageNo", "1");
        companyMap.put("pageSize", "100");
        ModelPublic.getCompanyList(companyMap, new ICallBackV2<TwlResponse<OnAccountCompanyResponse>>() {
            @Override
            public void onResponse(TwlResponse<OnAccountCompanyResponse> response) {
                LoadingDialogUtils.dismissLoading();
                if (ResponseUtil.checkResponse(mContext, response))
                    return;
                OnAccountCompanyResponse onAccountCompanyResponse = response.getInfo();
                if (onAccountCompanyResponse != null)
                    companyList = onAccountCompanyResponse.getResultList();
            }

            @Override
            public void onErrorResponse(Exception error) {
                LoadingDialogUtils.dismissLoading();
            }
        }, TAG);
    }

    /**
     * 订阅公共事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FormChangeEvent event) {
        // Each FormChangeEvent reruns the completeness check so the bottom buttons follow the
        // form.
        checkIsAllFill();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        // Closes this screen whenever any FinishEvent is posted while it is registered.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(VipCardSelection cardSelection) {
        // POSTING delivers on the poster's thread. Opens the detail screen for the selected card,
        // using the loaded order's user id in edit mode and the Intent's user id otherwise, with
        // detail status 2.
        UserVipCardBean.MultiCardBean multiCardBean = cardSelection.getMultiCard();
        LogUtils.error("onEvent", "CardSelectedEvent" + GsonUtils.toJson(multiCardBean));
        IOpenApiRouteList openApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        Intent intent = openApiRouteList.jumpToMemberCardDetailActivityV2();
        intent.putExtra("KEY_C_USER_ID",
                String.valueOf(orderEditType == 1 ? mQuickOrderBean.getUserId() : getIntent().getLongExtra("KEY_UID", 0)));
        intent.putExtra("KEY_USER_TIMES_CARD_ID", String.valueOf(multiCardBean.getId()));
        intent.putExtra("KEY_CARD_TYPE", multiCardBean.getCardType());
        intent.putExtra("KEY_CARD_DETAIL_STATUS", 2);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PositionEvent event) {
        // Performs the same sync as the SELECT_TYPE handling in onNewIntent: position 1 reloads
        // services and 2 reloads fittings. Every position then recomputes the total and rechecks
        // the form. POSTING runs this on the poster's thread, and these lines update views.
        if (1 == event.getPosition()) {
            LogUtils.error("onEvent", "ServiceUpdateEvent = 服务项目通知");
            updateSelectedServer();
        } else if (2 == event.getPosition()) {
            selectFittings.clear();
            selectFittings.addAll(FittingsServerCache.getFittings());
            mFormServiceConsultant9.setTextInEt("已选择" + selectFittings.size() + "件");
        }
        calculateSumMoney();
        checkIsAllFill();
    }

    /**
     * Each service adds workHourPrice × workHour / 10 minus its award, and each fitting adds
     * salePrice × saleNum minus its award. For example, price 8000 and workHour 15 give 120000 /
     * 10 = 12000, and an award of 2000 leaves 10000. A fitting at 3500 × 2 with no award adds
     * 7000, so the total is 17000. Integer division drops any remainder.
     */
    private void calculateSumMoney() {
        long money = 0;
        for (Server mServer : selectServers) {
            if (mServer == null)
                continue;
            long mAllServerMoney = mServer.getWorkHourPrice() * mServer.getWorkHour() / 10;
            money = money + mAllServerMoney - mServer.getAwardAmount();
        }
        for (Fittings mFitting : selectFittings) {
            if (mFitting == null)
                continue;
            // A zero sale quantity is rewritten to 1 on the shared Fittings object, so the upload
            // built from selectFittings also carries 1.
            if (mFitting.getSaleNum() == 0)
                mFitting.setSaleNum(1);
            long mAllFittingMoney = mFitting.getSalePrice() * mFitting.getSaleNum();
            money = money + mAllFittingMoney - mFitting.getAwardAmount();
        }
        tv_select_money.setText(PriceUtil.formatFen(money));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringHolder event) {
        // Requests the car categories for the VIN text carried by the event.
        mPresent.requestCarCategoryRosByVINCode(event.getText());
    }
}
