/*
 * Shows and edits the vehicle and owner section of a work-order form inside a host activity, and
 * reads the entered values back into a CommonOrderFragmentBean. The bean comes from the fragment
 * arguments in onCreate. initView runs from onCreateView and uses the bean's work-order type (1, 2
 * or 3) to choose visible fields, click handlers and the host's custom keyboard. fillData runs
 * from onActivityCreated and copies the bean into the views. Hosts call getFillData and the check
 * methods to collect and validate input. Edits to the main fields, the owner phone and the client
 * type post FormChangeEvent on EventBus. A 17-character VIN typed or scanned into the VIN field
 * posts StringHolder.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.Time;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.SwitchButton;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.VehicleBean;
import com.lordera.qichechaoren_business.workorder.checkreport.view.ScanActivity;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.NewCompositiveOrderActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.NewConstructionOrderActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.picker.DatePicker;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CarLevelBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CommonOrderFragmentBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.CreateOrderFragmentContract;

import holders.FormChangeEvent;

import lorbevio.model.StringHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The host activity's type must match the work-order type, because initView casts getActivity() to
 * the quick, construction or compositive order activity to get its keyboard view and click
 * listener.
 */
public class CreateOrderFragment extends BaseFragment implements View.OnClickListener,CreateOrderFragmentContract.View {
    private EditText mFormCarOwnerPhone;
    private Activity mContext;
    /**
     * Bundle key under which newInstance stores the bean and onCreate reads it back.
     */
    private static final String ARGUMENT = "CreateOrderFragment";
    private CommonOrderFragmentBean data;

    private FormItem mFormTripDistance;
    private FormItem mFormCarOwnerName;
    private FormItem mFormCarBrandChoose;
    private FormItem mFormInsuranceLimitDate;
    private FormItem mFormServiceConsultant3;
    private FormItem mFormAnnualInspectionDate;
    private FormItem mFormServiceConsultant5;
    private FormItem mFormServiceConsultant6;
    private FormItem mFormServiceConsultant7;
    private FormItem mFormCarPlateNum;
    private IconFontTextView ic_sao_ma;
    private DatePicker picker,picker3;
    private DatePicker picker2;
    private FormItem mFormCarOwnerSex;
    private FormItem form_engine_model;//发动机型号
    private FormItem form_save_company;//保险公司
    private FormItem form_client_source;//客户源头
    private FormItem form_client_type;//客户类型
    private FormItem form_client_unit;//客户单位
    private RelativeLayout rl_car_owner_phone;
    private TextView tv_car_owner_phone;
    private SwitchButton phoneSwitchbtn;
    private CustomKeyboardView mKeyboardView;
    private RelativeLayout rlBackground;
    private RelativeLayout rl_car_plate_num;
    /**
     * Request codes that onActivityResult uses to tell a car-brand pick result (255) from a scan
     * result (1).
     */
    private static final int REQ_CODE_CAR_BRAND = 255;
    private static final int REQ_CODE_SAO_VIN = 0x1;
    private TextView tv_fast_fill_detail;
    private OnFastFillDetailClickListener onFastFillDetailClickListener;
    /**
     * The listener is optional: the fast-fill click does nothing while it is null.
     */
    public void setOnFastFillDetailClickListener(OnFastFillDetailClickListener onFastFillDetailClickListener) {
        this.onFastFillDetailClickListener = onFastFillDetailClickListener;
    }

    /**
     * Creates the fragment with no arguments, so onCreate stores null and getData later falls back
     * to an empty bean.
     */
    public static CreateOrderFragment newInstance() {
        return new CreateOrderFragment();
    }

    public static CreateOrderFragment newInstance(CommonOrderFragmentBean data) {
        CreateOrderFragment mNewConstuctionOrderFragment = new CreateOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENT, data);
        mNewConstuctionOrderFragment.setArguments(bundle);
        return mNewConstuctionOrderFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the no-argument newInstance was used, so data stays null until
        // getData creates a default.
        CommonOrderFragmentBean data = getArguments() != null ? ((CommonOrderFragmentBean) getArguments().getParcelable(ARGUMENT)) : null;
        // The bean must be set here, before onCreateView, because initView already reads the
        // work-order type through getData.
        setData(data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false, so the view is returned to the fragment manager rather
        // than added to the container here.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.create_order_common, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fields are filled only after initView has run, so every view used by fillData already
        // exists.
        fillData();
    }

    /**
     * Replaces the bean and writes it into the existing views. It needs a created view and is
     * meant for calls after onCreateView.
     */
    public void refreshData(CommonOrderFragmentBean data){
        setData(data);
        fillData();

    }

    private void fillData() {

        // A mileage of 0 or less leaves the field blank instead of showing "0".
        if (getData().getMileage() > 0) {
            mFormTripDistance.setTextInEt(getData().getMileage() + "");
        }
        mFormCarBrandChoose.setTextInEt(getData().getCarBrand());
        mFormCarOwnerName.setTextInEt(getData().getCarOwnerName());
        mFormCarOwnerPhone.setText(getData().getCarOwnerPhone());
        // Sex is only applied when a label is present. Then sexId 1 checks the first radio button
        // and 0 checks the second, which mirrors the tags the radio listener sets.
        if (!StringUtil.isEmpty(getData().getCarOwnerSex())) {
            mFormCarOwnerSex.setTextInEt(getData().getCarOwnerSex());
            mFormCarOwnerSex.setTag(getData().getSexId());
            if (getData().getSexId() == 1) {
                mFormCarOwnerSex.getmRadioButtonOne().setChecked(true);
            } else if (getData().getSexId() == 0) {
                mFormCarOwnerSex.getmRadioButtonTwo().setChecked(true);
            }
        }

        // Cate ids are stored as the brand field's tag, so getFillData returns them with the brand
        // name even though they are not shown.
        mFormCarPlateNum.setTextInEt(UiUtils.nullToEmpty(getData().getCarPlateNum()));
        mFormCarBrandChoose.setTag(getData().getCateIds());
        mFormCarOwnerSex.setVisibility(isQuickOrder() ? View.GONE : View.VISIBLE);

        // The plate row is hidden when the bean's isNeedEditPlatNum is true.
        rl_car_plate_num.setVisibility(getData().isNeedEditPlatNum() ? View.GONE : View.VISIBLE);
        mFormServiceConsultant5.setVisibility(isQuickOrder() ? View.GONE : View.VISIBLE);
        mFormServiceConsultant7.setVisibility(isQuickOrder() ? View.GONE : View.VISIBLE);

        // Trip distance gets the required marker on every order type except quick orders.
        if (!isQuickOrder()) {
            mFormTripDistance.setMustDrawable(getResources().getDrawable(R.drawable.ic_must));
        }
        //保险到期时间
        mFormInsuranceLimitDate.setTextInEt(!TextUtils.isEmpty(getData().getInsuranceLimitDate()) && getData().getInsuranceLimitDate().length() >= 10
                ? getData().getInsuranceLimitDate().substring(0, 10)
                : "");
        //上路时间
        mFormServiceConsultant3.setTextInEt(!TextUtils.isEmpty(getData().getRoadTime()) && getData().getRoadTime().length() >= 10
                ? getData().getRoadTime().substring(0, 10) : "");
        //年检到期时间
        mFormAnnualInspectionDate.setTextInEt(!TextUtils.isEmpty(getData().getAnnualInspectionDate()) && getData().getAnnualInspectionDate().length() >= 10
                ? getData().getAnnualInspectionDate().substring(0, 10)
                : "");
        // A next mileage of 0 or less is shown as blank, matching how getFillData maps blank back
        // to 0.
        mFormServiceConsultant5.setTextInEt(getData().getNextKeepfitMileage() > 0 ? getData().getNextKeepfitMileage() + "" : "");
        mFormServiceConsultant6.setTextInEt(UiUtils.nullToEmpty(getData().getVcode()));
        // Gaining focus arms the VIN watcher from initView, so a VIN filled in from the bean
        // before the user touches the field does not post a search event.
        mFormServiceConsultant6.getmEt().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    carBrandNeedSearch = true;
                }
            }
        });
        mFormServiceConsultant7.setTextInEt(UiUtils.nullToEmpty(getData().getOilMeterName()));
        form_engine_model.setTextInEt(UiUtils.nullToEmpty(getData().getEcode()));
        // Ids for the insurer, client source, client type and client unit ride along as view tags
        // beside their display text.
        form_save_company.setTag(getData().getUnderwriteCompanyId());
        form_save_company.setTextInEt(UiUtils.nullToEmpty(getData().getUnderwriteCompany()));
        form_client_source.setTextInEt(UiUtils.nullToEmpty(getData().getUserSourceName()));
        form_client_source.setTag(getData().getUserSourceId());

        form_client_type.setTextInEt(UiUtils.nullToEmpty(getData().getCustomerTypeName()));
        form_client_type.setTag(getData().getCustomerType());
        // Customer type 0 checks the first button and 1 checks the second. That fires the radio
        // listener, which re-tags the field with a Long and toggles the client unit field.
        if (getData().getCustomerType() == 0) {
            form_client_type.getmRadioButtonOne().setChecked(true);
        } else if (getData().getCustomerType() == 1) {
            form_client_type.getmRadioButtonTwo().setChecked(true);
        }

        form_client_unit.setTextInEt(UiUtils.nullToEmpty(getData().getBusinessCustomerName()));
        form_client_unit.setTag(getData().getBusinessCustomerId());
    }

    /**
     * Builds a fresh bean from the current views rather than updating the stored one. Fields that
     * are not read here, such as client source and the ids of insurer and unit, stay at the bean's
     * defaults.
     */
    public CommonOrderFragmentBean getFillData() {
        CommonOrderFragmentBean data = new CommonOrderFragmentBean();

        data.setCarBrand(mFormCarBrandChoose.getTextInEt());
        // A blank trip distance becomes 0. The field is limited to 6 characters in initView, so a
        // number of at most 999999 fits in an int.
        data.setMileage(StringUtil.isEmpty(mFormTripDistance.getTextInEt()) ? 0 : Integer.valueOf(mFormTripDistance.getTextInEt()));
        data.setCarOwnerName(mFormCarOwnerName.getTextInEt());
        // The phone is copied except in a quick order with the phone switch off, where the field
        // was cleared and disabled.
        if (!isQuickOrder()||( isQuickOrder()&&phoneSwitchbtn.isChecked())){
            data.setCarOwnerPhone(mFormCarOwnerPhone.getText().toString());
        }
        data.setCarOwnerSex(mFormCarOwnerSex.getTextInEt());

        // The host intent's KEY_HAS_PLATE_NUM extra defaults to true. Only an explicit false
        // stores a null plate instead of the field's text.
        if (mContext != null && !mContext.getIntent().getBooleanExtra("KEY_HAS_PLATE_NUM",true)) {
            data.setCarPlateNum(null);
        }else{
            data.setCarPlateNum(mFormCarPlateNum.getTextInEt());
        }

        data.setCateIds((String) mFormCarBrandChoose.getTag());
        // The sex tag is only set by fillData or the radio listener. Until one of them runs, sexId
        // keeps the bean's default.
        if (mFormCarOwnerSex.getTag() != null) {
            data.setSexId((Integer) mFormCarOwnerSex.getTag());
        }
        // The picked or loaded dates are yyyy-MM-dd text. getFullDate appends midnight, so the
        // output of this call is "yyyy-MM-dd 00:00:00".
        data.setRoadTime(getFullDate(mFormServiceConsultant3.getTextInEt()));
        data.setInsuranceLimitDate(getFullDate(mFormInsuranceLimitDate.getTextInEt()));
        // Falls back to 0 when the field is blank or cannot be parsed.
        data.setNextKeepfitMileage(StringUtil.parseInt(mFormServiceConsultant5.getTextInEt(), 0));
        data.setAnnualInspectionDate( getFullDate(mFormAnnualInspectionDate.getTextInEt()));
        data.setVcode(mFormServiceConsultant6.getTextInEt());

        data.setEcode(form_engine_model.getTextInEt());
        data.setUnderwriteCompany(form_save_company.getTextInEt());
        data.setCustomerType((Long)form_client_type.getTag());
        return data;
    }

    /**
     * An empty or null input gives "" rather than a bare time suffix.
     */
    private String getFullDate(String dataStr) {
        return !TextUtils.isEmpty(dataStr) ? dataStr+" 00:00:00" : "";
    }
    /**
     * Validates the owner phone format and then the owner name. Each failure shows a toast and
     * returns false.
     */
    public boolean checkIsValid(){

        // In a quick order with the phone switch off, the phone is ignored and only the name rule
        // applies.
        if (isQuickOrder()&&!phoneSwitchbtn.isChecked()) {
            return  checkAll();
        }
        // An empty phone passes. Only non-empty text must satisfy StringUtil.isPhoneNumber.
        if (!TextUtils.isEmpty(mFormCarOwnerPhone.getText().toString()) && !StringUtil.isPhoneNumber(mFormCarOwnerPhone.getText().toString())) {
            ToastUtil.showToast(mContext, R.string.car_owner_phone_error);
            return false;
        }
        return checkAll();
    }

    /**
     * Same flow as checkIsValid, but the phone only needs a length of exactly 11. For example, a
     * 10-digit entry fails while any 11 characters pass.
     */
    public boolean checkIsValidWithPhone11(){
        if (isQuickOrder()&&!phoneSwitchbtn.isChecked()) {
            return  checkAll();
        }
        if (!TextUtils.isEmpty(mFormCarOwnerPhone.getText().toString())&&mFormCarOwnerPhone.getText().toString().length()!=11) {
            ToastUtil.showToast(mContext, R.string.car_owner_phone_error);
            return false;
        }
        return checkAll();
    }
    /**
     * Accepts an empty name and rejects one longer than 6 characters. For example, a 7-character
     * name shows the name error and returns false.
     */
    public boolean checkAll(){
        boolean isValid = true;
        if (!TextUtils.isEmpty(mFormCarOwnerName.getTextInEt()) &&mFormCarOwnerName.getTextInEt().length()>6) {
            ToastUtil.showToast(mContext, R.string.car_owner_name_error);
            isValid = false;
        }

        return isValid;
    }
    /**
     * These accessors expose the views themselves, so hosts can read them or attach their own
     * behaviour.
     */
    public FormItem getCarPlateNumItem() {
        return mFormCarPlateNum;
    }

    public FormItem getFormTripDistance() {
        return mFormTripDistance;
    }

    public FormItem getFormCarOwnerName() {
        return mFormCarOwnerName;
    }

    public EditText getFormCarOwnerPhone() {
        return mFormCarOwnerPhone;
    }

    public FormItem getFormCarBrandChoose() {
        return mFormCarBrandChoose;
    }

    public FormItem getForm_client_type() {
        return form_client_type;
    }

    public FormItem getForm_client_unit() {
        return form_client_unit;
    }

    public FormItem getFormOilMeter() {
        return mFormServiceConsultant7;
    }

    /**
     * Looks up every view, then configures them by work-order type. It reads getData, so the bean
     * must already be set by onCreate.
     */
    private void initView(View contentView) {
        rl_car_plate_num = ((RelativeLayout) contentView.findViewById(R.id.rl_car_plate_num));
        mFormCarPlateNum = ((FormItem) contentView.findViewById(R.id.form_car_plate_num));

        tv_fast_fill_detail = contentView.findViewById(R.id.tv_fast_fill_detail);
        mFormTripDistance = (FormItem) contentView.findViewById(R.id.form_trip_distance);
        mFormCarBrandChoose = (FormItem) contentView.findViewById(R.id.form_car_brand_choose);
        mFormCarOwnerName = (FormItem) contentView.findViewById(R.id.form_car_owner_name);
        mFormCarOwnerPhone =  contentView.findViewById(R.id.et_car_owner_phone);
        phoneSwitchbtn = contentView.findViewById(R.id.sb_plate_num);
        rl_car_owner_phone =  contentView.findViewById(R.id.rl_car_owner_phone);
        tv_car_owner_phone =  contentView.findViewById(R.id.tv_car_owner_phone);
        mFormCarOwnerSex = (FormItem) contentView.findViewById(R.id.form_car_owner_sex);
        mFormInsuranceLimitDate = (FormItem) contentView.findViewById(R.id.form_insurance_limit_date);
        mFormServiceConsultant3 = (FormItem) contentView.findViewById(R.id.form_service_consultant_3);
        mFormAnnualInspectionDate = (FormItem) contentView.findViewById(R.id.form_annual_inspection_date);
        mFormServiceConsultant5 = (FormItem) contentView.findViewById(R.id.form_service_consultant_5);
        // The next-mileage field accepts digits only, which keeps the value parseable in
        // getFillData.
        mFormServiceConsultant5.getmEt().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mFormServiceConsultant7 = (FormItem) contentView.findViewById(R.id.form_service_consultant_7);
        mFormServiceConsultant6 = (FormItem) contentView.findViewById(R.id.form_service_consultant_6);
        ic_sao_ma = (IconFontTextView) contentView.findViewById(R.id.ic_sao_ma);
        form_engine_model = (FormItem) contentView.findViewById(R.id.form_engine_model);
        form_save_company = (FormItem) contentView.findViewById(R.id.form_save_company);
        form_client_source = (FormItem) contentView.findViewById(R.id.form_client_source);
        form_client_type = (FormItem) contentView.findViewById(R.id.form_client_type);
        form_client_unit = (FormItem) contentView.findViewById(R.id.form_client_unit);


        mFormTripDistance.setLengthLimit(6);
        // Engine model, insurer, client source and client type are shown only for order type 3.
        if (isCompositiveOrder()) {
            form_engine_model.setVisibility(View.VISIBLE);//发动机型号
            form_save_company.setVisibility(View.VISIBLE);//保险公司
            form_client_source.setVisibility(View.VISIBLE);//客户源头
            form_client_type.setVisibility(View.VISIBLE);//客户类型
        } else {
            form_engine_model.setVisibility(View.GONE);//发动机型号
            form_save_company.setVisibility(View.GONE);//保险公司
            form_client_source.setVisibility(View.GONE);//客户源头
            form_client_type.setVisibility(View.GONE);//客户类型
        }
        // The client unit starts hidden. The client-type listener shows it only when the second
        // option is checked.
        form_client_unit.setVisibility(View.GONE);//客户单位
        // Posts the VIN for lookup once it reaches 17 characters, but only after
        // carBrandNeedSearch was set by focusing the field or by starting a scan.
        mFormServiceConsultant6.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // a complete VIN has 17 characters
                if (carBrandNeedSearch&&s.length()==17){
                    EventBus.getDefault().post(new StringHolder(s.toString()));
                }
            }
        });
        // For construction and compositive orders, clicks on these fields go to the host activity,
        // so the host must be that activity class or the cast fails.
        if (isConstructionOrder()) {
            mFormServiceConsultant7.setOnClickListener((NewConstructionOrderActivity) getActivity());
        } else if (isCompositiveOrder()) {
            form_save_company.setOnClickListener((NewCompositiveOrderActivity) getActivity());
            form_client_source.setOnClickListener((NewCompositiveOrderActivity) getActivity());
            form_client_unit.setOnClickListener((NewCompositiveOrderActivity) getActivity());
            mFormServiceConsultant7.setOnClickListener((NewCompositiveOrderActivity) getActivity());
        }
        // The remaining clickable fields are routed to this fragment's onClick.
        UiUtils.setViewsOnClickListener(this, mFormCarBrandChoose, mFormInsuranceLimitDate, mFormServiceConsultant3,
                mFormAnnualInspectionDate, mFormServiceConsultant5, ic_sao_ma, tv_fast_fill_detail);
        // The shared watcher posts a FormChangeEvent after every edit to these four fields.
        mFormTripDistance.addTextChangedListener(simpleTextWatcher);
        mFormCarOwnerName.addTextChangedListener(simpleTextWatcher);
        mFormCarOwnerPhone.addTextChangedListener(simpleTextWatcher);
        mFormCarBrandChoose.addTextChangedListener(simpleTextWatcher);

        // Time.month is zero-based, hence the +1 in each range. For example, a current month value
        // of 0 gives month 1 to the picker.
        Time t = new Time("GMT+8");
        t.setToNow();
        // The insurance-expiry picker allows dates from today up to 100 years ahead.
        picker = new DatePicker(getActivity(), 0);
        picker.setRangeStart(t.year, t.month + 1, t.monthDay);
        picker.setRangeEnd(t.year + 100, t.month + 1, t.monthDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mFormInsuranceLimitDate.setTextInEt(year + "-" + month + "-" + day);
            }
        });

        picker2 = new DatePicker(getActivity(), 0);
        picker2.setRangeStart(t.year - 30, t.month + 1, t.monthDay);
        picker2.setRangeEnd(t.year, t.month + 1, t.monthDay);
        picker2.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mFormServiceConsultant3.setTextInEt(year + "-" + month + "-" + day);
            }
        });
        // Same forward range as the first picker, for the annual inspection date.
        picker3 = new DatePicker(getActivity(), 0);
        picker3.setRangeStart(t.year, t.month + 1, t.monthDay);
        picker3.setRangeEnd(t.year + 100, t.month + 1, t.monthDay);
        picker3.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mFormAnnualInspectionDate.setTextInEt(year + "-" + month + "-" + day);
            }
        });

        // The phone switch is hidden unless the order is a quick order.
        phoneSwitchbtn.setVisibility(View.GONE);
        if (isQuickOrder()) {
            phoneSwitchbtn.setVisibility(View.VISIBLE);
            // Each host supplies the keyboard view and a background layout. For any other order
            // type both stay null.
            mKeyboardView=(( NewQuickOrderActivity) getActivity()).getKeyboardView();
            rlBackground=(( NewQuickOrderActivity) getActivity()).getRlBackground();
        } else if (isConstructionOrder()) {
            mKeyboardView=(( NewConstructionOrderActivity) getActivity()).getKeyboardView();
            rlBackground=(( NewConstructionOrderActivity) getActivity()).getRlBackground();
        }else if (isCompositiveOrder()){
            mKeyboardView=(( NewCompositiveOrderActivity) getActivity()).getKeyboardView();
            rlBackground=(( NewCompositiveOrderActivity) getActivity()).getRlBackground();
        }
        // Hosts that supply no keyboard leave the VIN field on the system keyboard.
        if (mKeyboardView != null) {
        mKeyboardView.setHasCarRow(false);
        // Binds the host's custom keyboard to the VIN edit text, with the car row turned off.
        CustomKeyboardView.KeyboardBinder.bind(getActivity(),mKeyboardView,mFormServiceConsultant6.getmEt());

        // While the keyboard popup is shown, the host background is shaded. It is reset to
        // R.color.no_color when the popup hides.
        mKeyboardView.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean isShow) {
                if (isShow){
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext,R.color.scan_shadow_back));
                }else{
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext,R.color.no_color));
                }
            }
        });
        }

        // Keeps the sex label and its numeric tag in step: 1 for the first button and 0 for the
        // second, the same codes fillData reads.
        mFormCarOwnerSex.getmRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == mFormCarOwnerSex.getmRadioButtonOne().getId()) {//男
                    mFormCarOwnerSex.setTextInEt("男");
                    mFormCarOwnerSex.setTag(1);
                } else if (checkedId == mFormCarOwnerSex.getmRadioButtonTwo().getId()) {//女
                    mFormCarOwnerSex.setTextInEt("女");
                    mFormCarOwnerSex.setTag(0);
                }
            }
        });
        // Stores the client type as a Long tag (0L or 1L), because getFillData casts the tag to
        // Long. Checking the second option reveals the client unit field.
        form_client_type.getmRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == form_client_type.getmRadioButtonOne().getId()) {//个人客户
                    form_client_type.setTextInEt("个人客户");
                    form_client_type.setTag(0L);
                    form_client_unit.setVisibility(View.GONE);
                } else if (checkedId == form_client_type.getmRadioButtonTwo().getId()) {//企业客户
                    form_client_type.setTextInEt("企业客户");
                    form_client_type.setTag(1L);
                    form_client_unit.setVisibility(View.VISIBLE);
                }
                // Any change of client type notifies listeners, even though the field has no text
                // watcher.
                EventBus.getDefault().post(new FormChangeEvent());

            }
        });

        // Turning the switch on re-enables the phone field and restores its watcher. Turning it
        // off greys the field out and clears it.
        phoneSwitchbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    mFormCarOwnerPhone.addTextChangedListener(simpleTextWatcher);
                    rl_car_owner_phone.setBackgroundResource(R.color.app_white);
                    tv_car_owner_phone.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333));
                    mFormCarOwnerPhone.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
                    mFormCarOwnerPhone.setEnabled(true);
                }else {
                    // The watcher is removed before the text is cleared, so clearing the phone
                    // does not post a FormChangeEvent.
                    mFormCarOwnerPhone.removeTextChangedListener(simpleTextWatcher);
                    mFormCarOwnerPhone.setText(null);
                    rl_car_owner_phone.setBackgroundColor(Color.parseColor("#fbfbfb"));
                    tv_car_owner_phone.setTextColor(ContextCompat.getColor(mContext,R.color.app_ccc));
                    mFormCarOwnerPhone.setTextColor(ContextCompat.getColor(mContext, R.color.app_ccc));
                    mFormCarOwnerPhone.setEnabled(false);
                }
            }
        });
    }

    public interface OnFastFillDetailClickListener{
        void onFastFillDetail();
    }
    /**
     * Work-order type 1 is the quick order, 2 the construction order and 3 the compositive order.
     * These three checks select every type-specific branch in this class.
     */
    private boolean isQuickOrder() {
        return getData().getWorkOrderType() == 1;
    }

    private boolean isCompositiveOrder() {
        return getData().getWorkOrderType() == 3;
    }

    private boolean isConstructionOrder() {
        return getData().getWorkOrderType() == 2;
    }
    /**
     * Gate for the VIN lookup event. It starts false and becomes true only on VIN focus or when a
     * scan starts.
     */
    private boolean carBrandNeedSearch = false;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.form_car_brand_choose) {
            // Opens the car-brand picker through the route service with the car_brand_pick_type_2
            // flag. The result comes back with code 255.
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCarBrandPickActivity();
            intent.putExtra("car_brand_pick_type_2", true);
            startActivityForResult(intent, REQ_CODE_CAR_BRAND);
        } else if (id == R.id.form_service_consultant_3) {
            picker2.show();
        } else if (id == R.id.form_insurance_limit_date) {
            picker.show();
        } else if (id == R.id.form_annual_inspection_date) {
            picker3.show();
        } else if (id == R.id.ic_sao_ma) {
            // Arms the VIN lookup before scanning, so the VIN that onActivityResult writes can
            // post its StringHolder.
            carBrandNeedSearch = true;
            startActivityForResult(new Intent(getActivity(), ScanActivity.class), REQ_CODE_SAO_VIN);
        } else if (id == R.id.tv_fast_fill_detail) {
            if(onFastFillDetailClickListener!=null){
                onFastFillDetailClickListener.onFastFillDetail();
            }
        }
    }

    /**
     * Lazily creates an empty bean when none was supplied, so callers never see null.
     */
    public CommonOrderFragmentBean getData() {
        return data == null ? (data = new CommonOrderFragmentBean()) : data;
    }

    public void setData(CommonOrderFragmentBean data) {
        this.data = data;
    }


    /**
     * Field-initialised watcher shared by several fields. The phone switch adds it to and removes
     * it from the phone field.
     */
    SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            EventBus.getDefault().post(new FormChangeEvent());
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are applied only on RESULT_OK with non-null data. The brand name is shown and
        // the parent ids become the field's tag.
        if (requestCode == REQ_CODE_CAR_BRAND && resultCode == Activity.RESULT_OK && data != null) {
            SearchWordsBean mBean = (SearchWordsBean) data.getSerializableExtra("KEY_BUNDLE");
            mFormCarBrandChoose.setTextInEt(mBean.getName());
            mFormCarBrandChoose.setTag(data.getStringExtra("KEY_BUNDLE_PARENTIDS"));
        } else if (requestCode == REQ_CODE_SAO_VIN && resultCode == Activity.RESULT_OK && data != null) {

            // A null VIN from the scan becomes "". Writing it into the VIN field can trigger the
            // 17-character lookup, since scanning armed the flag.
            String vin = UiUtils.nullToEmpty((((VehicleBean) data.getParcelableExtra("INTENT_KEY_VEHICLE")).getVin()));
            mFormServiceConsultant6.setTextInEt(vin );
            // Only compositive orders take the scanned engine model, and only when it is
            // non-empty.
            if (isCompositiveOrder() && !TextUtils.isEmpty(((VehicleBean) data.getParcelableExtra("INTENT_KEY_VEHICLE")).getEnginePN())) {
                form_engine_model.setTextInEt(((VehicleBean) data.getParcelableExtra("INTENT_KEY_VEHICLE")).getEnginePN());
            }
        }
    }

    @Override
    public void getCarLevelSuc(List<CarLevelBean> carLevelBeans) {
    }

    @Override
    public void getCarLevelFail() {

    }


    @Override
    public void getCarLevelError() {

    }
}
