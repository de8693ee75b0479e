/*
 * Lets a shop user confirm a car's plate and owner account, pick a work order type, and then opens
 * the matching new-order screen with the chosen user and car. A plate can be typed on a custom
 * keyboard, picked from a province popup, passed in with an inspection id, or returned by the
 * plate scanner. Once the code part reaches 6 or 7 characters, the plate is looked up through the
 * presenter. The results are merged with any phone-number results, deduplicated, and listed with a
 * "新用户" placeholder row appended last. The finish button asks the presenter for full user and car
 * details, and getFullUserAndCarSuc picks the target screen from the selected work type and fills
 * its intent from both the selected row and those details. The enabled state of the three buttons
 * is recomputed whenever the plate text, the plate switch or the work type changes.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qccr.utils.ScreenUtil;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.librarypublic.event.ClosePageEvent;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.SwitchButton;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.RVWorkTypeAdapter;
import com.lordera.qichechaoren_business.workorder.bean.WorkTypeBean;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.NewCompositiveOrderActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.NewConstructionOrderActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.CarInfoConfirmListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.CarInfoConfirmContract;

import workorder.presenter.CarInfoConfirmPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认车牌及车主账号，选择工单类型后跳转到对应的开单界面
 */
public class LicenseConfirmActivity extends BaseActivity implements View.OnClickListener, CarInfoConfirmContract.View {
    private static final String TAG = "LicenseConfirmActivity";
    private TextView toolbarTitle;
    private Toolbar mToolBar;
    private Activity mContext;
    private IconFontTextView mTvSaoMa;
    private RecyclerView mRv;
    private Button mButtonQuick;
    private Button mButtonConstruction;
    private RelativeLayout mRlCarLicenseProvince;
    private TextView mTvCarLicenseProvince;
    private EditText mEtLicenseCode;
    private CustomKeyboardView mKeyboardView;
    private PopupWindow mKeyBoardPopupWindow;
    private RelativeLayout mRlRootView;
    private CarInfoConfirmContract.Presenter mPresent;
    private boolean isQuick = false;
    private CarInfoConfirmListAdapter mAdapter;
    private FullUserAndCarBean fullUserAndCarBean;
    private SwitchButton mSbPlateNum;
    private TextView mTvPlateNum;
    private RelativeLayout mRlPlateEdit;
    private RelativeLayout rlBackground;
    private LinearLayout mLlButton;
    /**
     * Row last tapped or auto-selected; completeDataList keeps its check mark across list rebuilds
     * while an equal row is still present.
     */
    private UserInfoBean selectedBean;
    /**
     * Request parameters for the account lookups; each lookup replaces it with a fresh map instead
     * of changing the one last handed to the presenter.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Placeholder row for a new account; its plate is a single space, so the trim check in
     * buildIntentData treats it as having no plate unless the plate switch supplies one.
     */
    private UserInfoBean newUser = new UserInfoBean();
    /**
     * datasPlate and datasPhone hold the last plate and phone lookup results; datas is the merged
     * list handed to the adapter and is rebuilt in place from those two.
     */
    private List<UserInfoBean> datasPlate = new ArrayList<UserInfoBean>();
    private List<UserInfoBean> datasPhone = new ArrayList<UserInfoBean>();
    private List<UserInfoBean> datas = new ArrayList<UserInfoBean>();
    //扫描车牌的请求码
    private final int SCAN_REQUEST_CODE = 0x1024;
    /**
     * Inspection id from the starting intent, 0 when absent; a nonzero id makes fillData prefill
     * the plate, and the id is passed on to the order screen.
     */
    private long mInspectionId;
    private File imageFile;
    /**
     * Remote URL of the scanned plate photo, set asynchronously by uploadImage; it stays null
     * until an upload succeeds and is passed to the order screen as it is.
     */
    private String imgPath;
    private String localImgPath;
    private String provinceAddr;
    private String plateNo;
    private RVWorkTypeAdapter mRVWorkTypeAdapter;
    private RecyclerView mRvWorkOrderType;
    private Button mButtonFinish;

    /**
     * The order of the init calls matters. The presenter must exist before initData asks it for
     * the work type list, and views must be found before initWidget attaches listeners. fillData
     * runs last because setting the code text fires the text watcher, whose checkIsAllFill reads
     * the work type adapter created in initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_confirm);
        EventBus.getDefault().register(this);
        mInspectionId = getIntent().getLongExtra("KEY_INSPECTION_ID", 0);
        mContext = this;
        initPresent();
        provinceAddr = UserSession.getProvinceAbbre();
        // Falls back to "浙" when the session has no province abbreviation; initData then shows it
        // in the province box.
        if (TextUtils.isEmpty(provinceAddr)) {
            provinceAddr = "浙";
        }
        initView();
        initWidget();
        initData();
        fillData();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending presenter requests so none of them reports back to this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        mPresent.cancelRequest();
        super.onDestroy();
    }

    private void fillData() {
        // Only screens opened with an inspection id prefill the plate. The first character goes to
        // the province box and the rest to the code field, so "浙A12345" becomes "浙" and "A12345".
        // Setting the code text starts the lookup through the text watcher.
        if (mInspectionId != 0) {
            String plateNum = getIntent().getStringExtra("KEY_PLATE_NUM");
            if (!TextUtils.isEmpty(plateNum)) {
                mTvCarLicenseProvince.setText(plateNum.substring(0, 1));
                mEtLicenseCode.setText(plateNum.substring(1, plateNum.length()));
            }
        }
    }

    /**
     * Finishes this screen whenever a ClosePageEvent is posted; delivery happens on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClosePageEvent event) {
        finish();
    }

    private void initPresent() {
        mPresent = new CarInfoConfirmPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.confirm_car_info);
        mTvSaoMa = (IconFontTextView) findViewById(R.id.tv_sao_ma);
        mTvSaoMa.setText(R.string.icon_font_scan);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mButtonQuick = (Button) findViewById(R.id.button_quick);
        mButtonConstruction = (Button) findViewById(R.id.button_construction);
        mRlCarLicenseProvince = (RelativeLayout) findViewById(R.id.rl_car_license_province);
        mTvCarLicenseProvince = (TextView) findViewById(R.id.tv_car_license_province);
        mEtLicenseCode = (EditText) findViewById(R.id.et_license_code);
        mKeyboardView = (CustomKeyboardView) findViewById(R.id.keyboard_view);
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mSbPlateNum = (SwitchButton) findViewById(R.id.sb_plate_num);
        mTvPlateNum = (TextView) findViewById(R.id.tv_plate_num);
        mRlPlateEdit = (RelativeLayout) findViewById(R.id.rl_plate_edit);
        rlBackground = (RelativeLayout) findViewById(R.id.rl_background);
        mLlButton = (LinearLayout) findViewById(R.id.ll_button);
        mRvWorkOrderType = (RecyclerView) findViewById(R.id.rv_work_order_type);
        mButtonFinish = (Button) findViewById(R.id.button_finish);
    }

    private void initWidget() {
        UiUtils.setViewsOnClickListener(this, mButtonQuick, mButtonConstruction,
                mRlCarLicenseProvince, mTvSaoMa, mButtonFinish);
        initCityKeyboardPopupWindow();
        // Turning the switch on enables the plate fields and looks the plate up again. Turning it
        // off keeps only the phone results in datas and redraws the list with those and the
        // placeholder; datasPlate itself is not emptied.
        mSbPlateNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enablePlateLl(isChecked);
                checkIsAllFill();
                if (isChecked) {
                    requestPlateNum();
                } else {
                    clearPlateDatas();
                    completeDataList(null);
                }
            }
        });
        // Also fires for programmatic setText calls, such as the prefill in fillData and the scan
        // result in onActivityResult.
        mEtLicenseCode.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                //输入6/7位字符，发送请求获取账号列表
                requestPlateNum();
                checkIsAllFill();
            }
        });
        // Binds the custom keyboard to the code field; while it is showing, the bottom buttons are
        // hidden and the background is shaded.
        CustomKeyboardView.KeyboardBinder.bind(LicenseConfirmActivity.this, mKeyboardView, mEtLicenseCode);
        mKeyboardView.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean isShowing) {
                if (isShowing) {
                    //键盘弹起
                    mLlButton.setVisibility(View.GONE);
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.scan_shadow_back));
                } else {
                    //键盘收起
                    mLlButton.setVisibility(View.VISIBLE);
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.no_color));
                }
            }
        });
    }

    private void requestPlateNum() {
        // The length counted is the code part only, without the province character. A 6 or 7
        // character code such as "A12345" triggers a lookup of province plus code, here "浙A12345".
        // Any other length only empties the cached plate results; the displayed list changes on
        // the next completeDataList.
        if (VdsAgent.trackEditTextSilent(mEtLicenseCode).length() == 6
                || VdsAgent.trackEditTextSilent(mEtLicenseCode).length() == 7) {
            getAccountUnderPlateNum(mTvCarLicenseProvince.getText() + VdsAgent.trackEditTextSilent(mEtLicenseCode).toString());
        } else {
            datasPlate.clear();
        }
    }

    // ****************数据请求****************** //
    /**
     * 获取车牌号下所有账号列表
     */
    private void getAccountUnderPlateNum(String plateNumber) {
        // Asks for up to 1000 accounts under the full plate, province character included.
        params = new HashMap<>();
        params.put("limit", "1000");
        params.put("plateNumber", plateNumber);
        mPresent.listByPlateNumber(params);
    }

    /**
     * 获取手机号下所有账号列表
     */
    private void getAccountUnderPhone(String phoneNumber) {
        params = new HashMap<>();
        params.put("ownerPhone", phoneNumber);
        params.put("limit", "1000");
        mPresent.listByOwnerPhone(params);
    }

    /**
     * 校验车牌号及工单类型是否填写完整
     */
    private void checkIsAllFill() {
        // With the switch on, the buttons need a 6 or 7 character code and a chosen work type.
        // With it off, only the work type is needed. A typeId of -1 from the adapter means no type
        // is chosen.
        if (mSbPlateNum.isChecked()) {
            setButtonEnabled(!TextUtils.isEmpty(VdsAgent.trackEditTextSilent(mEtLicenseCode)) &&
                    (VdsAgent.trackEditTextSilent(mEtLicenseCode).length() == 7
                            || VdsAgent.trackEditTextSilent(mEtLicenseCode).length() == 6)
                    && mRVWorkTypeAdapter.getSelectType().getTypeId() != -1);
        } else {
            setButtonEnabled(true && mRVWorkTypeAdapter.getSelectType().getTypeId() != -1);
        }
    }

    private void setButtonEnabled(boolean enabled) {
        // All three buttons always share one enabled state.
        mButtonQuick.setEnabled(enabled);
        mButtonConstruction.setEnabled(enabled);
        mButtonFinish.setEnabled(enabled);
    }

    /**
     * 勾选车牌号时，显示车牌号编辑框，不勾选时，不显示
     */
    private void enablePlateLl(boolean isChecked) {
        // Switch on shows the editor with dark text and the required-field icon; switch off hides
        // it, disables the code field and greys out the label, the province and the code.
        mRlPlateEdit.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mEtLicenseCode.setEnabled(isChecked);
        mEtLicenseCode.setClickable(isChecked);
        if (!isChecked) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_must_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvPlateNum.setCompoundDrawables(drawable, null, null, null);
            mTvPlateNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));
            mTvCarLicenseProvince.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));
            Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.ic_down_999999);
            drawableDown.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvCarLicenseProvince.setCompoundDrawables(drawableDown, null, null, null);
            mEtLicenseCode.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_must);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvPlateNum.setCompoundDrawables(drawable, null, null, null);
            mTvPlateNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
            mTvCarLicenseProvince.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
            Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.ic_down_999999);
            drawableDown.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvCarLicenseProvince.setCompoundDrawables(drawableDown, null, null, null);
            mEtLicenseCode.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));

        }

    }

    private void enablePhoneLl(boolean isChecked) {
    }

    private void initData() {
        // The placeholder name "新用户" is also how buildIntentData recognizes this row.
        newUser.setName("新用户");
        newUser.setPlateNumber(" ");
        mTvCarLicenseProvince.setText(provinceAddr);
        mAdapter = new CarInfoConfirmListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setAutoMeasureEnabled(true);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object dataBean) {
                selectedBean = (UserInfoBean) dataBean;
            }
        });
        // Starts the list with only the placeholder, which is checked.
        clearUserDatas();

        // Work types come from the presenter and are laid out three per row.
        mRVWorkTypeAdapter = new RVWorkTypeAdapter(mPresent.initWorkOrderTypeList(), this);
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 3);
        layoutManager3.setAutoMeasureEnabled(true);
        mRvWorkOrderType.setLayoutManager(layoutManager3);
        mRvWorkOrderType.setAdapter(mRVWorkTypeAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Hides the custom keyboard so only the province popup is showing, then dims the window to
        // half alpha; the popup's dismiss listener undoes the dimming.
        if (id == R.id.rl_car_license_province) {
            mKeyboardView.dismiss();
            mKeyBoardPopupWindow.showAtLocation(mRlRootView, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams params2 = getWindow().getAttributes();
            params2.alpha = 0.5f;
            params2.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getWindow().setAttributes(params2);
        } else if (id == R.id.tv_sao_ma) {
            // Stores 2 as the plate source and passes 3 as the action type before starting the
            // scanner for a result; the reply is handled in onActivityResult under
            // SCAN_REQUEST_CODE.
            SpUtil.putInt("KEY_WORKORDER_PLATE_SOURCE", 2);
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPlateScanActivity();
            intent.putExtra("PLATE_SCAN_RESULT_ACTION_TYPE", 3);
            mContext.startActivityForResult(intent, SCAN_REQUEST_CODE);
        } else if (id == R.id.button_finish) {
            getFullUserAndCar();
        }
    }

    /**
     * 请求用户车辆信息
     */
    private void getFullUserAndCar() {
        // Shows a loading dialog and sends the selected row's user and car ids, turned into
        // strings by concatenation; the view callback getFullUserAndCarSuc carries on with the
        // result.
        LoadingDialogUtils.showLoading(mContext);
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + mAdapter.getSelectItem().getUserId());
        params.put("carId", "" + mAdapter.getSelectItem().getCarId());
        mPresent.getFullUserAndCarSuc(params);
    }

    /**
     * 跳转到新增施工单界面
     */
    private void jumpToNewConstructionOrder() {
        Intent intentFinish = new Intent(mContext, NewConstructionOrderActivity.class);
        buildIntentData(intentFinish);
        startActivity(intentFinish);
    }

    private void jumpToNewCompositiveOrderActivity() {
        Intent intentFinish = new Intent(mContext, NewCompositiveOrderActivity.class);
        buildIntentData(intentFinish);
        startActivity(intentFinish);
    }

    /**
     * 跳转到新增快修单界面
     */
    private void jumpToNewQuickOrder() {
        Intent intentFinish = new Intent(mContext, NewQuickOrderActivity.class);
        buildIntentData(intentFinish);
        startActivity(intentFinish);

    }

    /**
     * Reads fullUserAndCarBean, so it only works after getFullUserAndCarSuc has stored it. Name,
     * phone, car name and category ids come from the selected row; gender, vcode, ecode and the
     * keep-fit, road, safety, annual-audit and underwriter fields come from the fetched details.
     */
    private void buildIntentData(Intent intent) {
        //往intent中携带数据
        UserInfoBean dataBean = mAdapter.getSelectItem();
        UserBean userBean = new UserBean();
        if (dataBean.getName() != null) {
            // The placeholder name is sent as an empty name, so the order screen receives an
            // unnamed user.
            userBean.setName(dataBean.getName().equals("新用户") ? "" : dataBean.getName());
        } else {
            userBean.setName("");
        }
        userBean.setPhone(dataBean.getPhone());
        userBean.setGender(fullUserAndCarBean.getGender());
        userBean.setGenderName(fullUserAndCarBean.getGenderName());
        CarUserBean carUserBean = new CarUserBean();
        carUserBean.setCateIds(dataBean.getCateIds());
        carUserBean.setCarName(dataBean.getCarName());
        carUserBean.setVcode(fullUserAndCarBean.getVcode());
        carUserBean.setCarId(mAdapter.getSelectItem().getCarId());
        carUserBean.setNextKeepfitMileage(fullUserAndCarBean.getNextKeepfitMileage());
        carUserBean.setNextKeepfitTime(fullUserAndCarBean.getNextKeepfitTime());
        carUserBean.setRoadTime(fullUserAndCarBean.getRoadTime());
        carUserBean.setSafeTime(fullUserAndCarBean.getSafeTime());
        carUserBean.setAnnualAuditTime(fullUserAndCarBean.getAnnualAuditTime());
        carUserBean.setUnderwriteCompany(fullUserAndCarBean.getUnderwriteCompany());
        carUserBean.setUnderwriteCompanyId(fullUserAndCarBean.getUnderwriteCompanyId());
        carUserBean.setEcode(fullUserAndCarBean.getEcode());
        // A null, empty or whitespace-only plate, such as the placeholder's single space, is sent
        // as "无车牌" with KEY_HAS_PLATE_NUM false.
        if (StringUtil.isEmpty(dataBean.getPlateNumber()) || StringUtil.isEmpty(dataBean.getPlateNumber().trim())) {
            intent.putExtra("KEY_HAS_PLATE_NUM", false);
            intent.putExtra("KEY_PLATE_NUM", "无车牌");
        } else {
            intent.putExtra("KEY_HAS_PLATE_NUM", true);
            intent.putExtra("KEY_PLATE_NUM", dataBean.getPlateNumber());
        }

        // For the placeholder with the plate switch on, the typed plate overrides the step above.
        // For example, province "浙" and code "A12345" send "浙A12345" with KEY_HAS_PLATE_NUM true.
        if (dataBean.getName() != null && dataBean.getName().equals("新用户") && mSbPlateNum.isChecked()) {//保留 车牌号
            intent.putExtra("KEY_HAS_PLATE_NUM", true);
            intent.putExtra("KEY_PLATE_NUM", mTvCarLicenseProvince.getText() + VdsAgent.trackEditTextSilent(mEtLicenseCode).toString());
        }

        intent.putExtra("KEY_USERBEAN", userBean);
        intent.putExtra("KEY_CAR_USER_BEAN", carUserBean);
        intent.putExtra("KEY_UID", mAdapter.getSelectItem().getUserId());
        // Null unless an upload of a scanned photo has succeeded before the jump.
        intent.putExtra("KEY_YITU_PIC_URL_REMOTE", imgPath);
        intent.putExtra("KEY_INSPECTION_ID", mInspectionId);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returns data is handled.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data != null) {
            localImgPath = data.getStringExtra("KEY_YITU_PIC_URL");
            // The scanned image is decoded and saved again through BitmapUtils, and that saved
            // file is uploaded. The plate is then split as in fillData, and setting the code text
            // fires the lookup.
            Bitmap bitmap = BitmapFactory.decodeFile(localImgPath);
            imageFile = BitmapUtils.saveBitmapToDcim(bitmap, 500);
            uploadImage();
            plateNo = data.getStringExtra("KEY_PLATENO");
            mTvCarLicenseProvince.setText(plateNo.substring(0, 1));
            mEtLicenseCode.setText(plateNo.substring(1,plateNo.length()));
        }
    }

    private void uploadImage() {
        // Nothing is uploaded when saving produced no file. On success the URL goes into imgPath;
        // on failure imgPath keeps its earlier value.
        if (imageFile != null) {
            UpdateImgUtil.uploadImage(this, imageFile, new UpdateImgUtil.RequestImg() {
                @Override
                public void getImgUrl(String url) {
                    imgPath = url;
                    Logger2.errorTag("uploadImage success imgPath", "imgPath = " + imgPath);
                }

                @Override
                public void fail() {
                }
            });
        }
    }

    /**
     * Builds the province picker from the citykeyboard layout. Keys are wired only when the root
     * is a LinearLayout whose first child is a GridLayout, and the popup is created only when the
     * root is a LinearLayout.
     */
    private void initCityKeyboardPopupWindow() {
        View popupWindowView = getLayoutInflater().inflate(
                R.layout.citykeyboard, null);
        if (popupWindowView instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) popupWindowView;
            if (linearLayout.getChildAt(0) instanceof GridLayout) {
                GridLayout layout = (GridLayout) linearLayout
                        .getChildAt(0);
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View childView = layout.getChildAt(i);
                    if (childView instanceof TextView) {
                        TextView childTextView = (TextView) childView;
                        // Each text key gets an eighth of the screen width, for example 135 px on
                        // a 1080 px wide screen.
                        childTextView.setWidth(ScreenUtil.getDisplayMetrics(mContext).widthPixels / 8);
                        childTextView.invalidate();
                    }
                    childView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (v instanceof TextView) {
                                String proviceLetter = ((TextView) v).getText()
                                        .toString();
                                // "取消", or a tap on the province already shown, only closes the
                                // popup. A different province replaces the shown one, and if the
                                // code is still empty the custom keyboard opens on the code field.
                                if (!proviceLetter
                                        .equalsIgnoreCase("取消")) {
                                    if (!proviceLetter
                                            .equalsIgnoreCase(mTvCarLicenseProvince
                                                    .getText().toString())) {
                                        mTvCarLicenseProvince.setText(proviceLetter);
                                        // A filled code is looked up again with the new province.
                                        requestPlateNum();
                                        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(mEtLicenseCode)
                                                .toString())) {
                                            mEtLicenseCode.requestFocus();
                                            mKeyboardView.show();
                                        }
                                    }
                                }
                                mKeyBoardPopupWindow.dismiss();
                            }
                        }
                    });
                }
            }
            int w = LinearLayout.LayoutParams.MATCH_PARENT;
            mKeyBoardPopupWindow = new PopupWindow(popupWindowView, w,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Outside touches are enabled, and a background drawable is set because PopupWindow on
            // older Android versions needs one before outside touches dismiss it.
            mKeyBoardPopupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0xFF);
            mKeyBoardPopupWindow.setBackgroundDrawable(dw);
            mKeyBoardPopupWindow
                    .setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
            mKeyBoardPopupWindow
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            // Restores full alpha and clears the dim flag that onClick set when
                            // the popup opened.
                            WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
                            params.alpha = 1.0f;
                            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                            mContext.getWindow().setAttributes(params);
                        }
                    });
        }
    }

    /**
     * 手机账号请求失败
     */
    @Override
    public void listByOwnerPhoneFail() {
        // Refills datas with only the plate results and does not call completeDataList, so the
        // adapter is not refreshed here.
        clearPhoneDatas();
    }

    /**
     * 车牌账号请求失败
     */
    @Override
    public void listByPlateNumberFail() {
        // Refills datas with only the phone results without refreshing the adapter.
        clearPlateDatas();
    }

    /**
     * 手机账号请求成功
     */
    @Override
    public void listByOwnerPhoneSuc(List<UserInfoBean> datas) {
        // The parameter datas shadows the field. It becomes datasPhone, then the field is reset to
        // the plate results and the phone results are merged in, so the results of both lookups
        // stay combined.
        datasPhone = datas;
        clearPhoneDatas();
        completeDataList(datasPhone);
    }


    /**
     * 车牌账号请求成功
     */
    @Override
    public void listByPlateNumberSuc(List<UserInfoBean> datas) {
        // Mirrors the phone callback: datas is reset to the phone results and the new plate
        // results are merged in.
        datasPlate = datas;
        clearPlateDatas();
        completeDataList(datasPlate);
    }

    /**
     * 获取到信息，跳转到另一个界面
     */
    @Override
    public void getFullUserAndCarSuc(FullUserAndCarBean fullUserAndCarBean) {
        // Stores the details for buildIntentData, then type id 1 opens NewQuickOrderActivity, 2
        // opens NewConstructionOrderActivity and 3 opens NewCompositiveOrderActivity; any other id
        // opens nothing.
        this.fullUserAndCarBean = fullUserAndCarBean;
        Logger2.errorTag("FullUserAndCarBean", "FullUserAndCarBean = " + GsonUtils.toJson(fullUserAndCarBean));
        int workOrderType = mRVWorkTypeAdapter.getSelectType().getTypeId();
        if (workOrderType == 1) {
            jumpToNewQuickOrder();
        } else if (workOrderType == 2) {
            jumpToNewConstructionOrder();
        } else if (workOrderType == 3) {
            jumpToNewCompositiveOrderActivity();
        }
    }

    /**
     * 清除所有车主信息
     */
    private void clearUserDatas() {
        // Leaves only the placeholder row, checked, and hands the list to the adapter.
        datas.clear();
        completeDataList(null);
    }

    /**
     * 清除车牌号下的所有账号信息
     */
    private void clearPlateDatas() {
        // Resets datas to the phone results only; datasPlate itself is not touched.
        datas.clear();
        datas.addAll(datasPhone);
    }

    /**
     * 清除手机号下的所有账号信息
     */
    private void clearPhoneDatas() {
        // Resets datas to the plate results only; datasPhone itself is not touched.
        datas.clear();
        datas.addAll(datasPlate);
    }

    /**
     * 请求完成后的处理
     */
    private void completeDataList(List<UserInfoBean> datas2) {
        // Merging deduplicates through a HashSet, which relies on the equals and hashCode of
        // UserInfoBean and does not keep the list order. A null or empty input leaves datas as it
        // is before the placeholder is appended.
        if (datas2 != null && datas2.size() > 0) {
            datas.addAll(datas2);
            //数据去重整理
            HashSet<UserInfoBean> set = new HashSet<UserInfoBean>(datas);
            datas.clear();
            datas.addAll(set);
        }
        // The placeholder goes in after deduplication, so datas holds at least one row for the
        // get(0) calls below.
        datas.add(newUser);
        //是否有选中过账号，checkbox的保留
        if (selectedBean != null) {
            // If an equal row is in the new list, it keeps the check. Otherwise the first row is
            // checked, while selectedBean keeps its old value.
            boolean hasSelectedBean = false;
            for (UserInfoBean dataBean : datas) {
                if (dataBean.equals(selectedBean)) {
                    //新数据列表中保留了选中的数据
                    hasSelectedBean = true;
                }
                dataBean.setSelect(dataBean.equals(selectedBean));
            }
            if (!hasSelectedBean) {
                //新的数据中不包含选中的账号，则置第一个账号为选中。
                datas.get(0).setSelect(true);
            }
        } else {
            //还没有选中过账号，默认第一个为选中状态。
            for (UserInfoBean dataBean : datas) {
                dataBean.setSelect(false);
            }
            // Example: a first lookup returns two accounts, so both are listed before the
            // placeholder, the first one is checked and it is remembered as selectedBean. When
            // only the placeholder is listed, it is checked but not remembered.
            datas.get(0).setSelect(true);
            if (!datas.get(0).equals(newUser)) {
                selectedBean = datas.get(0);
            }
        }
        // The adapter receives the shared datas list itself.
        mAdapter.setDatas(datas);
    }

    @Override
    public void onWorkTypeSelect(WorkTypeBean workTypeBean) {
        // Re-evaluates the button state after each work type change.
        checkIsAllFill();
    }
}
