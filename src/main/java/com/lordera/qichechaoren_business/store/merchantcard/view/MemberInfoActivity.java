/*
 * Collects the details needed to open a store card for a car owner: phone, name, plate, email,
 * address and a card type. Typing an 11-digit phone asks the presenter for an existing member, and
 * loadMemberInfo either fills the form from that member or clears it. Each edit and each card-type
 * pick reruns checkIsAllFill, which enables the open-card button only when every field passes
 * judgeMemberInfo. The button builds a parameter map for mPresent.managerCard, and the presenter's
 * jumpToNext callback opens CardManagerActivity. The bean field, scanPlateNo and the
 * TEMP_LICENSE_PLATE preference entry carry state between these steps and the scan and plate-list
 * screens.
 */
package com.lordera.qichechaoren_business.store.merchantcard.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lordera.qccr.utils.ScreenUtil;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.IMemberInfoContract;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.RVCardTypeAdapter;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardTypeBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import merchantcard.presenter.MemberInfoPresenter;

public class MemberInfoActivity extends BaseActivity implements View.OnClickListener, IMemberInfoContract.IView {
    /**
     * Preference key for an extra plate kept outside this screen; initData and goToCardManager
     * reset it to an empty string, loadMemberInfo appends it to the plate list, and saveMemberInfo
     * prefers it over the first stored car.
     */
    public static final String TEMP_LICENSE_PLATE = "TEMP_LICENSE_PLATE";
    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private EditText et_member_phone, et_member_name, et_member_email, et_member_address;
    private TextView et_member_license_plate;
    private Button bt_open_card;
    private IMemberInfoContract.IPresenter mPresent;
    /**
     * Request parameters for the member lookup; getMemberInfo replaces the whole map on each
     * lookup, so a plate put here by getAccountUnderPlateNum lasts only until the next phone
     * query.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Member returned by the phone lookup, or null when none was found or the form was reset;
     * several branches below treat null as "new member".
     */
    private AppUserInfoAndCarsBean bean;

    private RelativeLayout mRlCarLicenseProvince, mRlCarNumList;
    private View mViewLine;
    private TextView mTvCarLicenseProvince;
    private EditText mEtLicenseCode;
    private PopupWindow mKeyBoardPopupWindow;
    /**
     * Plate read by the plate scanner, set in onActivityResult and cleared in onResume or
     * loadMemberInfo; while it is non-blank the next onResume skips the phone refresh.
     */
    private String scanPlateNo = "";
    private IconFontTextView ivScan;
    private String lastPhone = "";

    private File imageFile;
    private String imgPath;
    private String localImgPath;

    private RVCardTypeAdapter mRVCardTypeAdapter;
    private RecyclerView rv_card_type;
    /**
     * Selected card type from the grid; stays null until the adapter calls onWorkTypeSelect.
     */
    private String cardType = "CARD_TYPE_MEMBER";
    private CustomKeyboardView mKeyboardView;
    private CardTypeBean selectCardTypeBean;
    /**
     * Type id remembered by saveMemberInfo so jumpToNext can pass it on after the presenter
     * answers.
     */
    private int cardManagerType = 0;
    /**
     * True once any card type has been picked; checkIsAllFill keeps the button disabled until
     * then.
     */
    private boolean isSelectWorkType = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system keyboard starts hidden because the plate code uses the custom keyboard view
        // bound in initWidget.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_member_info);
        ButterKnife.bind(this);
        // Order matters: initView finds the views that initWidget and initData use, and initData
        // creates the presenter that requestPhone calls.
        initView();
        initWidget();
        initData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.FINISH_MEMBERINFO_ACTIVITY};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        // Another screen can close this one by posting this event, which is the only code
        // registered above.
        if (event.getEventCode() == EventCode.FINISH_MEMBERINFO_ACTIVITY) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a fresh scan leaves scanPlateNo set; that pass
        // only clears it so the scanned plate is not replaced by a phone lookup. Any other resume
        // queries the member by phone again.
        if (!StringUtil.isNullOrBlank(scanPlateNo)) {
            scanPlateNo = "";
        } else {
            refreshLicensePlate();
        }
    }

    private void refreshLicensePlate() {
        requestPhone();
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        et_member_phone = (EditText) findViewById(R.id.et_member_phone);
        et_member_name = (EditText) findViewById(R.id.et_member_name);
        et_member_license_plate = (TextView) findViewById(R.id.et_member_license_plate);
        et_member_email = (EditText) findViewById(R.id.et_member_email);
        et_member_address = (EditText) findViewById(R.id.et_member_address);
        mRlCarLicenseProvince = (RelativeLayout) findViewById(R.id.rl_car_license_province);
        mTvCarLicenseProvince = (TextView) findViewById(R.id.tv_car_license_province);
        mViewLine = findViewById(R.id.view_line);
        mEtLicenseCode = (EditText) findViewById(R.id.et_license_code);
        mKeyboardView = (CustomKeyboardView) findViewById(R.id.keyboard_view);
        ivScan = (IconFontTextView) findViewById(R.id.iv_scan);
        mRlCarNumList = (RelativeLayout) findViewById(R.id.rl_car_num_list);
        bt_open_card = (Button) findViewById(R.id.bt_open_card);
        rv_card_type = (RecyclerView) findViewById(R.id.rv_card_type);
        bt_open_card.setOnClickListener(this);

        mRlCarNumList.setOnClickListener(this);
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPlateScanActivity();
                // Opens the plate scanner, and onActivityResult handles the result under the same
                // request code, 4.
                intent.putExtra("PLATE_SCAN_RESULT_ACTION_TYPE", 4);
                startActivityForResult(intent, 4);
            }
        });
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberInfoActivity.this.finish();
            }
        });
        mToolbarTitle.setText(R.string.memberinfo_title);
        // Starts in entry mode: province and code fields shown, the list of stored plates hidden.
        showEditCarNum(true);
        et_member_phone.addTextChangedListener(mSimpleTextWatcher);
        et_member_name.addTextChangedListener(mSimpleTextWatcher);
        // These watchers cover phone, name and the plate list text; the license-code field gets
        // its own watcher in initWidget.
        et_member_license_plate.addTextChangedListener(mSimpleTextWatcher);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private SimpleTextWatcher mSimpleTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Reruns the full form check on every keystroke in the watched fields so the open-card
            // button follows the input.
            checkIsAllFill();
        }
    };

    /**
     * 显示 输入车主车牌框 更换车牌
     *
     * @param show
     */
    public void showEditCarNum(boolean show) {
        // true shows the province and code entry and hides the stored-plate list; false does the
        // reverse. Either way the province resets to the default prefix.
        mRlCarNumList.setVisibility(show ? View.GONE : View.VISIBLE);
        mRlCarLicenseProvince.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvCarLicenseProvince.setText("浙");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The scanner returns a local image path and a plate string; the image is re-saved
                // through BitmapUtils and uploaded, and its URL lands in imgPath.
                localImgPath = data.getStringExtra("KEY_YITU_PIC_URL");
                final Bitmap bitmap = BitmapFactory.decodeFile(localImgPath);
                imageFile = BitmapUtils.saveBitmapToDcim(bitmap, 500);
                uploadImage();
                scanPlateNo = data.getStringExtra("KEY_PLATENO");
                // The first character becomes the province and the rest the code, so a plate like
                // "浙A12345" gives "浙" and "A12345".
                mTvCarLicenseProvince.setText(scanPlateNo.substring(0,1));
                // The code field's watcher rechecks the button state.
                mEtLicenseCode.setText(scanPlateNo.substring(1, scanPlateNo.length()));
            }
        }
    }

    private void uploadImage() {
        if (imageFile != null) {
            UpdateImgUtil.uploadImage(this, imageFile, new UpdateImgUtil.RequestImg()  {
                @Override
                public void getImgUrl(String url) {
                    // Runs when the upload finishes; the URL is only stored and logged here, and a
                    // failed upload leaves imgPath unchanged.
                    imgPath = url;
                    Logger2.errorTag("uploadImage success imgPath", "imgPath = " + imgPath);
                }

                @Override
                public void fail() {
                }
            });
        }
    }

    private void initWidget() {
        mRlCarLicenseProvince.setOnClickListener(this);
        initCityKeyboardPopupWindow();
        // Only ever called with true here, so the code field stays editable with the dark text
        // colours.
        enableLl(true);

        mEtLicenseCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // After each change the plate is stored in params once the code reaches 6 or 7
                // characters, and then the form is rechecked.
                requestPlateNum();
                checkIsAllFill();
            }
        });
        // Ties the custom keyboard to the code field so the field receives keys from it.
        CustomKeyboardView.KeyboardBinder.bind(this, mKeyboardView, mEtLicenseCode);

        mKeyboardView.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean isShow) {
            }
        });
    }

    private void enableLl(boolean willEnable) {
        mEtLicenseCode.setEnabled(willEnable);
        mEtLicenseCode.setClickable(willEnable);
        if (!willEnable) {
            // In both branches the arrow drawable takes its bounds from the required-mark
            // drawable's minimum size, so both icons render at the same size.
            Drawable redMust = ContextCompat.getDrawable(mContext, R.drawable.ic_must_gray);
            redMust.setBounds(0, 0, redMust.getMinimumWidth(), redMust.getMinimumHeight());
            mTvCarLicenseProvince.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));
            Drawable down = ContextCompat.getDrawable(mContext, R.drawable.ic_down_999999);
            down.setBounds(0, 0, redMust.getMinimumWidth(), redMust.getMinimumHeight());
            mTvCarLicenseProvince.setCompoundDrawables(null, null, down, null);
            mEtLicenseCode.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));
        } else {
            Drawable redMust = ContextCompat.getDrawable(mContext, R.drawable.ic_must);
            redMust.setBounds(0, 0, redMust.getMinimumWidth(), redMust.getMinimumHeight());
            mTvCarLicenseProvince.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
            Drawable down = ContextCompat.getDrawable(mContext, R.drawable.ic_down_999999);
            down.setBounds(0, 0, redMust.getMinimumWidth(), redMust.getMinimumHeight());
            mTvCarLicenseProvince.setCompoundDrawables(null, null, down, null);
            mEtLicenseCode.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
        }
    }

    private void initCityKeyboardPopupWindow() {
        // Builds the province picker once from a layout; the listeners and sizing below run only
        // when the layout's root is a LinearLayout whose first child is a GridLayout.
        View view = getLayoutInflater().inflate(R.layout.citykeyboard, null);
        if (view instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) view;
            if (linearLayout.getChildAt(0) instanceof GridLayout) {
                GridLayout gridLayout = (GridLayout) linearLayout.getChildAt(0);
                for (int childIndex = 0; childIndex < gridLayout.getChildCount(); childIndex++) {
                    View child = gridLayout.getChildAt(childIndex);
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        // Each cell gets one eighth of the screen width, e.g. 135 px on a 1080 px
                        // wide screen.
                        textView.setWidth(ScreenUtil.getDisplayMetrics(mContext).widthPixels / 8);
                        textView.invalidate();
                    }
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v instanceof TextView) {
                                String text = ((TextView) v).getText().toString();
                                // The cancel cell closes the picker without changing anything.
                                if (text.equalsIgnoreCase("取消")) {
                                    mKeyBoardPopupWindow.dismiss();
                                    return;
                                }
                                // Picking a new province with an empty code moves focus to the
                                // code field and opens the custom keyboard so entry can go on at
                                // once; re-picking the current province only closes the picker.
                                if (!text.equalsIgnoreCase(mTvCarLicenseProvince.getText().toString())) {
                                    mTvCarLicenseProvince.setText(text);
                                    if (TextUtils.isEmpty(mEtLicenseCode.getText().toString())) {
                                        mEtLicenseCode.requestFocus();
                                        mKeyboardView.show();
                                    }
                                }
                                mKeyBoardPopupWindow.dismiss();
                            }
                        }
                    });
                }
            }
            mKeyBoardPopupWindow = new PopupWindow(view,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // Outside-touchable lets a tap outside close the picker, which fires the dismiss
            // listener below.
            mKeyBoardPopupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x00ff);
            mKeyBoardPopupWindow.setBackgroundDrawable(dw);
            mKeyBoardPopupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
            mKeyBoardPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the dimming and the FLAG_NOT_TOUCH_MODAL flag that onClick sets when
                    // the picker opens, so the window goes back to full opacity and normal touch
                    // handling.
                    WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                    lp.alpha = 1f;
                    lp.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                    mContext.getWindow().setAttributes(lp);
                }
            });
        }
    }

    private void requestPlateNum() {
        // Only 6- or 7-character codes count as a full plate; the stored value is province plus
        // code, e.g. "浙" + "A12345".
        if (mEtLicenseCode.length() == 6 || mEtLicenseCode.length() == 7) {
            getAccountUnderPlateNum(mTvCarLicenseProvince.getText() + mEtLicenseCode.getText().toString());
        }
    }

    private void getAccountUnderPlateNum(String vehicle) {
        params.put("plateNumber", vehicle);
    }

    private void initData() {
        mPresent = new MemberInfoPresenter(mContext, TAG);
        mPresent.onCreate(this);
        // Clears any extra plate left over from an earlier session so loadMemberInfo starts from
        // the member's own cars.
        SpUtil.putString(TEMP_LICENSE_PLATE, "");

        et_member_phone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Second watcher on the phone field: each change that leaves 11 trimmed characters
                // starts a member lookup.
                requestPhone();
            }
        });

        // The adapter gets this activity as its listener and reports picks through
        // onWorkTypeSelect.
        mRVCardTypeAdapter = new RVCardTypeAdapter(initCardTypeList(), this);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setAutoMeasureEnabled(true);
        rv_card_type.setLayoutManager(manager);
        rv_card_type.setAdapter(mRVCardTypeAdapter);
    }

    @NonNull
    private ArrayList<CardTypeBean> initCardTypeList() {
        ArrayList<CardTypeBean> list = new ArrayList<>();
        // Type ids 3, 1 and 2 go with the three labels; saveMemberInfo stores the picked id, and
        // goToCardManager passes it to CardManagerActivity as CARD_MANAGER_TYPE.
        list.add(new CardTypeBean(3, getResources().getString(R.string.card_times)));
        list.add(new CardTypeBean(1, getResources().getString(R.string.card_discount)));
        list.add(new CardTypeBean(2, getResources().getString(R.string.card_vip)));
        return list;
    }

    private void requestPhone() {
        // A lookup runs only when the trimmed phone is exactly 11 characters; shorter or longer
        // input does nothing.
        if (et_member_phone.getText().toString().trim().length() == 11) {
            getMemberInfo(et_member_phone.getText().toString().trim());
        }
    }

    private void getMemberInfo(String phone) {
        lastPhone = phone;
        // A fresh map per lookup, so each query sends only ownerPhone; the presenter answers
        // through loadMemberInfo.
        params = new HashMap<>();
        params.put("ownerPhone", phone);
        mPresent.getUserInfoByPhoneNumber(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_open_card) {
            // The button is enabled only after onWorkTypeSelect has run, and that method stores
            // the bean right after the check.
            saveMemberInfo(selectCardTypeBean.getTypeId());
        } else if (id == R.id.rl_car_num_list) {
            // The stored-plate list opens only for a found member, and the member goes over as
            // JSON.
            if (bean != null) {
                Intent intent = new Intent(MemberInfoActivity.this, LicensePlateInfoActivity.class);
                intent.putExtra("CARD_MEMBER_INFO", new Gson().toJson(bean));
                startActivity(intent);
            }
        } else if (id == R.id.rl_car_license_province) {
            // Hides the custom keyboard first so it does not stay open under the province picker.
            mKeyboardView.dismiss();
            mKeyBoardPopupWindow.showAtLocation(mRlRootView, Gravity.BOTTOM, 0, 0);
            //设置Popupwindow显示位置（从底部弹出）
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Dims the window to half opacity while the picker is shown; the picker's dismiss
            // listener restores it.
            params.alpha = 0.5f;
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            getWindow().setAttributes(params);
        }
    }

    private void saveMemberInfo(int typeId) {
        // Stored for jumpToNext, which runs only after the presenter finishes managerCard.
        cardManagerType = typeId;
        HashMap<String, String> carParams = new HashMap<>();
        carParams.put("phone", et_member_phone.getText().toString().trim());
        carParams.put("name", et_member_name.getText().toString().trim());
        // When the plate-list text is visible and the member has cars, the extra plate in
        // preferences wins and the first car's plate is the fallback. Otherwise the plate is
        // province plus typed code.
        if (et_member_license_plate.getVisibility() == View.VISIBLE && bean != null && bean.getCars() != null && bean.getCars().size() > 0) {
            if (StringUtil.isNullOrBlank(SpUtil.getString(TEMP_LICENSE_PLATE))) {
                carParams.put("plateNumber", bean.getCars().get(0).getPlateNumber());
            } else {
                carParams.put("plateNumber", SpUtil.getString(TEMP_LICENSE_PLATE));
            }
        } else {
            carParams.put("plateNumber", mTvCarLicenseProvince.getText() + mEtLicenseCode.getText().toString().trim());
        }
        carParams.put("storeId", String.valueOf(UserSession.getStoreId()));
        // carId and carName are always sent empty; userId is added only for a member found by
        // phone.
        carParams.put("carId", "");
        carParams.put("carName", "");
        carParams.put("operator", String.valueOf(UserSession.getUserId()));
        if (bean != null) {
            carParams.put("userId", bean.getUserId());
        }
        carParams.put("email", et_member_email.getText().toString().trim());
        carParams.put("address", et_member_address.getText().toString().trim());
        mPresent.managerCard(carParams);
    }

    private void goToCardManager(int managerType, int memberId) {
        Intent intent = new Intent(MemberInfoActivity.this, CardManagerActivity.class);
        intent.putExtra("CARD_MANAGER_TYPE", managerType);
        // For a new member the bean is built from the form, with the id returned by the presenter
        // as userId.
        if (bean == null) {
            bean = new AppUserInfoAndCarsBean();
            bean.setOwnerPhone(et_member_phone.getText().toString().trim());
            bean.setOwnerName(et_member_name.getText().toString().trim());
            bean.setUserId(String.valueOf(memberId));
        }
        intent.putExtra("CARD_MEMBER_INFO", new Gson().toJson(bean));
        startActivity(intent);
        // Clears the extra plate after launching, so a later lookup does not append a stale plate.
        SpUtil.putString(TEMP_LICENSE_PLATE, "");
    }

    private boolean judgeMemberInfo() {
        String phone = et_member_phone.getText().toString().trim();
        // Returns true when something is invalid, so checkIsAllFill enables the button only on
        // false. Fails when the phone is not 11 characters, the name is blank, the plate list is
        // visible but empty, or in entry mode the code is blank, not 6 to 7 characters or not
        // starting with a letter. A non-blank email must also pass isEmail. Example: a 7-digit
        // phone returns true and the button stays disabled.
        return (StringUtil.isEmpty(phone) && !StringUtil.isPhoneNumber(phone)) ||
                phone.length() != 11 ||
                StringUtil.isNullOrBlank(et_member_name.getText().toString().trim()) ||
                (mRlCarNumList.getVisibility() == View.VISIBLE && StringUtil.isNullOrBlank(et_member_license_plate.getText().toString().trim())) ||
                (mRlCarLicenseProvince.getVisibility() == View.VISIBLE && StringUtil.isNullOrBlank(mEtLicenseCode.getText().toString().trim())) ||
                (mRlCarLicenseProvince.getVisibility() == View.VISIBLE && (mEtLicenseCode.length() < 6 || mEtLicenseCode.length() > 7)) ||
                (mRlCarLicenseProvince.getVisibility() == View.VISIBLE && !StringUtil.startsWithLetter(mEtLicenseCode.getText().toString().trim())) ||
                (!StringUtil.isNullOrBlank(et_member_email.getText().toString().trim()) && !StringUtil.isEmail(et_member_email.getText().toString().trim()));
    }

    @Override
    public void loadMemberInfo(AppUserInfoAndCarsBean bean, boolean getBoolean) {
        scanPlateNo = "";
        // getBoolean true means a member was found. If an extra plate is stored, the current bean
        // and the name, address and email fields are kept as they are.
        if (getBoolean) {
            String licensePlate = SpUtil.getString(TEMP_LICENSE_PLATE);
            if (StringUtil.isNullOrBlank(licensePlate)) {
                this.bean = bean;
                et_member_name.setText(this.bean.getOwnerName());
                et_member_address.setText(this.bean.getAddress());
                et_member_email.setText(this.bean.getEmail());
            }
            // With stored cars the screen shows the plate list; without cars it switches back to
            // province and code entry.
            if (this.bean.getCars().size() > 0) {
                showEditCarNum(false);
            } else {
                showEditCarNum(true);
            }
            ArrayList<AppUserInfoAndCarsBean.CarsBean> carsBeanList = new ArrayList<>();
            // The cars are copied into a new list before clear(), so the copy survives even when
            // this.bean and bean are the same object.
            carsBeanList.addAll(bean.getCars());
            this.bean.getCars().clear();
            this.bean.setCars(carsBeanList);
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < this.bean.getCars().size(); i++) {
                s.append(this.bean.getCars().get(i).getPlateNumber() + ",");
            }
            // The extra plate is appended after the member's plates, so cars A and B plus an extra
            // C give "A,B,C".
            if (!StringUtil.isNullOrBlank(licensePlate)) {
                s.append(licensePlate + ",");
            }
            if (s.length() > 0) {
                // Drops the trailing comma; when the list is empty the text field is left as it
                // was.
                s.deleteCharAt(s.length() - 1);
                et_member_license_plate.setText(s);
            }
        } else {
            // No member found: every field, the plate code and the province go back to their
            // defaults, and the screen returns to entry mode.
            this.bean = null;
            et_member_name.setText("");
            et_member_address.setText("");
            et_member_email.setText("");
            et_member_license_plate.setText("");
            mEtLicenseCode.setText("");
            mTvCarLicenseProvince.setText("浙");
            showEditCarNum(true);
        }
    }

    @Override
    public void jumpToNext(int memberId) {
        // Called by the presenter after managerCard succeeds; it closes the loading dialog and
        // goes on with the type id saved earlier.
        LoadingDialogUtils.dismissLoading();
        goToCardManager(cardManagerType, memberId);
    }

    @Override
    public void onWorkTypeSelect(CardTypeBean cardTypeBean) {
        // The flag is set before the check so this pick can enable the button right away.
        isSelectWorkType = true;
        checkIsAllFill();
        selectCardTypeBean = cardTypeBean;
    }

    private void checkIsAllFill() {
        if (isSelectWorkType && !judgeMemberInfo()) {
            setButtonEnabled(true);
        } else {
            setButtonEnabled(false);
        }
    }

    private void setButtonEnabled(boolean flag) {
        bt_open_card.setEnabled(flag);
    }

}
