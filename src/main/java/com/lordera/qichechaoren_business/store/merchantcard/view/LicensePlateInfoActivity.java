/*
 * Lets a store user enter a car licence plate for a member card and manage the cars already bound
 * to that card. The member and car data arrive as JSON in the launch intent. The plate is split
 * into a one-character province prefix and the rest of the code. The prefix is picked from a popup
 * grid, the code is typed on a custom keyboard, and a scan screen can fill both. Each complete
 * entry is stored in the shared `params` map, and a draft plate is cached in preferences on pause.
 * Tapping a listed car asks the presenter to unbind it, and the presenter then calls `updateView`
 * to drop that car from the list.
 */
package com.lordera.qichechaoren_business.store.merchantcard.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qccr.utils.ScreenUtil;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.ILicensePlateContract;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.LicensePlateInfoAdapter;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import merchantcard.presenter.LicensePlatePresenter;

public class LicensePlateInfoActivity extends BaseActivity implements View.OnClickListener, ILicensePlateContract.IView {

    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private RecyclerView mRvChepaiList;
    private Toolbar mToolbar;

    private RelativeLayout rl_car_num_list;
    private RelativeLayout mRlCarLicenseProvince;
    private TextView mTvCarLicenseProvince;
    private View mViewLine;
    private EditText mEtLicenseCode;
    private CustomKeyboardView mKeyboardView;

    private PopupWindow mKeyBoardPopupWindow;

    private LinearLayoutManager mLayoutManager;
    private LicensePlateInfoAdapter mLicensePlateInfoAdapter;
    private AppUserInfoAndCarsBean mBean;
    /**
     * Shared request map reused by every unbind request and by plate entry; keys are overwritten,
     * never cleared, so values from earlier calls stay in later requests.
     */
    private Map<String, String> params = new HashMap<>();
    private String plateNo;
    /**
     * Position in `mBean.getCars()` of the car most recently sent for unbinding; -1 until a car is
     * tapped. `updateView` reads it to know which entry to drop.
     */
    private int removeBeanIndex = -1;
    private ILicensePlateContract.IPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_plate_info);
        // Order matters: `initWidget` uses views found in `initView`. `initData` runs after the
        // text watcher is attached, so restoring a cached plate also triggers `requestPlateNum`.
        initView();
        initWidget();
        initData();
    }


    private void initView() {
        mRlRootView = findViewById(R.id.rl_root_view);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mToolbar = findViewById(R.id.toolbar);
        mRvChepaiList = findViewById(R.id.rv_chepai_list);

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.license_plate_title);

        rl_car_num_list = findViewById(R.id.rl_car_num_list);
        mRlCarLicenseProvince = findViewById(R.id.rl_car_license_province);
        mTvCarLicenseProvince = findViewById(R.id.tv_car_license_province);
        mViewLine = findViewById(R.id.view_line);
        mEtLicenseCode = findViewById(R.id.et_license_code);
        mKeyboardView = findViewById(R.id.keyboard_view);
        // `ivScan` is declared further down the class; it is assigned here before listeners are
        // attached.
        ivScan = findViewById(R.id.iv_scan);

        mLayoutManager = new LinearLayoutManager(this);
        mRvChepaiList.setLayoutManager(mLayoutManager);
        mRvChepaiList.setHasFixedSize(true);

        // `initListener` below replaces this listener, so a scan tap opens the scanner rather than
        // reaching `onClick`.
        ivScan.setOnClickListener(this);
        rl_car_num_list.setOnClickListener(this);
        mRlCarLicenseProvince.setOnClickListener(this);
        initListener();

    }

    private void initListener() {
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPlateScanActivity();
                // Request code 5 is both passed as an extra and used for `startActivityForResult`,
                // and `onActivityResult` only accepts results carrying that code.
                mIntent.putExtra("PLATE_SCAN_RESULT_ACTION_TYPE", 5);
                startActivityForResult(mIntent, 5);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful scan result that carries data; a cancelled scan or any other
        // request code changes nothing.
        if (requestCode == 5 && resultCode == RESULT_OK && null != data) {
            this.localImgPath = data.getStringExtra("KEY_YITU_PIC_URL");
            Bitmap localBitmap = BitmapFactory.decodeFile(this.localImgPath);
            // The scanned image is decoded from its local path, saved again through `BitmapUtils`
            // with argument 500, and then uploaded in the background.
            imageFile = BitmapUtils.saveBitmapToDcim(localBitmap, 500);
            uploadImage();
            plateNo = data.getStringExtra("KEY_PLATENO");
            // The first character of the scanned plate becomes the province prefix and the
            // remainder becomes the code. For example, "XA12345" gives "X" and "A12345". Setting
            // the code text fires the watcher, so the plate also lands in `params`.
            mTvCarLicenseProvince.setText(plateNo.substring(0, 1));
            mEtLicenseCode.setText(plateNo.substring(1, plateNo.length()));
            // Caches the scanned plate at once, without waiting for `onPause`.
            saveTempLicensePlate();
        }
    }

    private String localImgPath;
    /**
     * Uploads asynchronously; `imgPath` is filled only when the callback delivers a URL. On
     * failure `imgPath` keeps its previous value.
     */
    private void uploadImage() {
        if (imageFile != null) {
            UpdateImgUtil.uploadImage(this, imageFile, new UpdateImgUtil.RequestImg() {

                @Override
                public void fail() {

                }

                @Override
                public void getImgUrl(String imgUrl) {
                    LicensePlateInfoActivity.this.imgPath = imgUrl;
                    Logger2.error("uploadImage success imgPath", "imgPath = " + imgPath);
                }
            });
        }
    }

    private File imageFile;
    private String imgPath;
    private IconFontTextView ivScan;

    private void initWidget() {
        // The presenter gets this activity as its view; it later calls `updateView` through the
        // contract.
        mPresenter=new LicensePlatePresenter(this,TAG);
        mPresenter.onCreate(this);
        // The popup must exist before `onClick` can show it.
        initCityKeyboardPopupWindow();
        // Starts the code field enabled and styled in the dark text colour.
        enableLl(true);

        mEtLicenseCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, whether typed, restored from cache or filled by a scan.
                requestPlateNum();
            }
        });

        // Connects the custom keyboard to the code field so its key presses edit that field.
        CustomKeyboardView.KeyboardBinder.bind(this, mKeyboardView, mEtLicenseCode);
        mKeyboardView.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean isShow) {
            }
        });
    }

    private void initData() {
        String mExtraString = getIntent().getStringExtra("CARD_MEMBER_INFO");
        Gson mGson = new Gson();
        // Gson returns null for a null extra, which leaves `mBean` null and skips the car list
        // setup below.
        mBean = mGson.fromJson(mExtraString, AppUserInfoAndCarsBean.class);

        //如果有缓存,加载缓存的车牌
        String mTempPlate = SpUtil.getString("TEMP_LICENSE_PLATE");
        if (!StringUtil.isNullOrBlank(mTempPlate)) {
            // Restores a cached draft plate by the same split as a scan: first character is the
            // prefix, the rest is the code.
            mTvCarLicenseProvince.setText(mTempPlate.substring(0, 1));
            mEtLicenseCode.setText(mTempPlate.substring(1, mTempPlate.length()));
        }

        if (mBean != null && mBean.getCars() != null && mBean.getCars().size() > 0) {

            if (mBean.getCars().size() > 0) {
                mRvChepaiList.setVisibility(View.VISIBLE);
                mLicensePlateInfoAdapter = new LicensePlateInfoAdapter(this, mBean.getCars());
                mRvChepaiList.setAdapter(mLicensePlateInfoAdapter);
                //解绑会员卡车辆
                mLicensePlateInfoAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object index) {
                        // The adapter passes the tapped position as an `Object`, and it is unboxed
                        // to an index here.
                        unbindCar(view, (Integer) index);
                    }

                    public void unbindCar(View view, Integer index) {
                        // Remembered so that `updateView` can drop this car once the presenter
                        // reports back.
                        removeBeanIndex = index;
                        params.put("carId", mBean.getCars().get(index).getCarId());
                        params.put("userId", mBean.getUserId());
                        params.put("storeId", String.valueOf(UserSession.getStoreId()));
                        mPresenter.unBindCardAndCar(params);
                    }
                });
            } else {
                mRvChepaiList.setVisibility(View.GONE);
            }

        }
    }

    private void requestPlateNum() {
        // Counts only the code field, not the prefix. A 6-character code plus the one-character
        // prefix makes a 7-character plate, and a 7-character code makes an 8-character plate.
        if (mEtLicenseCode.length() == 6 || mEtLicenseCode.length() == 7) {
            getAccountUnderPlateNum(mTvCarLicenseProvince.getText() + mEtLicenseCode.getText().toString());
        }
    }

    private void getAccountUnderPlateNum(String plateNumber) {
        // Only records the plate in the shared map; no request is sent from here.
        params.put("plateNumber", plateNumber);
    }

    /**
     * Toggles whether the code field can be edited. Disabled mode uses grey text (999999) and
     * enabled mode uses dark text (333333); both attach the same down-arrow icon to the prefix.
     */
    private void enableLl(boolean isEnableEtPlate) {
        mEtLicenseCode.setEnabled(isEnableEtPlate);
        mEtLicenseCode.setClickable(isEnableEtPlate);
        if (!isEnableEtPlate) {
            Drawable mCarEditGrayDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_must_gray);
            mCarEditGrayDrawable.setBounds(0, 0, mCarEditGrayDrawable.getMinimumWidth(), mCarEditGrayDrawable.getMinimumHeight());
            mTvCarLicenseProvince.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));

            Drawable mCarDowmGrayDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_down_999999);
            // The arrow's bounds use the minimum size of the "must" drawable, not the arrow's own
            // size.
            mCarDowmGrayDrawable.setBounds(0, 0, mCarEditGrayDrawable.getMinimumWidth(), mCarEditGrayDrawable.getMinimumHeight());
            mTvCarLicenseProvince.setCompoundDrawables(null, null, mCarDowmGrayDrawable, null);
            mEtLicenseCode.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));
        } else {
            Drawable mCarEditDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_must);
            mCarEditDrawable.setBounds(0, 0, mCarEditDrawable.getMinimumWidth(), mCarEditDrawable.getMinimumHeight());
            mTvCarLicenseProvince.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));

            Drawable mCarDowmDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_down_999999);
            mCarDowmDrawable.setBounds(0, 0, mCarEditDrawable.getMinimumWidth(), mCarEditDrawable.getMinimumHeight());
            mTvCarLicenseProvince.setCompoundDrawables(null, null, mCarDowmDrawable, null);
            mEtLicenseCode.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
        }
    }

    /**
     * Builds the popup for choosing the plate's province prefix.
     */
    private void initCityKeyboardPopupWindow() {
        LayoutInflater mCityKeyboardLi = getLayoutInflater();
        View mCityKeyboardView = mCityKeyboardLi.inflate(R.layout.citykeyboard, null);

        // The popup is built only when the layout's root is a `LinearLayout`. If it is not,
        // `mKeyBoardPopupWindow` stays null.
        if (mCityKeyboardView instanceof LinearLayout) {
            LinearLayout mLlContent = (LinearLayout) mCityKeyboardView;
            if (mLlContent.getChildAt(0) instanceof GridLayout) {
                GridLayout mGlContent = (GridLayout) mLlContent.getChildAt(0);
                for (int i = 0; i < mGlContent.getChildCount(); i++) {
                    View mView = mGlContent.getChildAt(i);
                    if (mView instanceof TextView) {
                        TextView mTv = (TextView) mView;
                        // One eighth of the screen width per key, giving eight keys per row. For
                        // example, a 1080-pixel-wide screen gives keys 135 pixels wide.
                        mTv.setWidth(ScreenUtil.getDisplayMetrics(mContext).widthPixels / 8);
                        mTv.invalidate();
                    }
                    mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v instanceof TextView) {
                                TextView mTv = (TextView) v;
                                String mTvString = mTv.getText().toString();
                                // A tap on the cancel key, or on the prefix already shown, changes
                                // nothing; the popup still closes.
                                if (!mTvString.equalsIgnoreCase("取消")
                                        && !mTvString.equalsIgnoreCase(mTvCarLicenseProvince.getText().toString())) {
                                    mTvCarLicenseProvince.setText(mTvString);
                                    // When the code is still empty, focus moves to it and the
                                    // custom keyboard opens so typing can continue.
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
            mKeyBoardPopupWindow = new PopupWindow(mCityKeyboardView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outside touches dismiss the popup. A background drawable is set as well, which
            // `PopupWindow` needs on older Android versions to act on outside touches.
            mKeyBoardPopupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0xFF);
            mKeyBoardPopupWindow.setBackgroundDrawable(dw);
            mKeyBoardPopupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
            // Undoes the window dimming applied in `onClick`, however the popup was dismissed.
            mKeyBoardPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                    lp.alpha = 1f;
                    lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    mContext.getWindow().setAttributes(lp);
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both the car-number row and the province row open the prefix popup.
        if (viewId == R.id.rl_car_num_list || viewId == R.id.rl_car_license_province) {
            // Hides the custom keyboard first so it is not left open under the popup.
            mKeyboardView.dismiss();
            mKeyBoardPopupWindow.showAtLocation(mRlRootView, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the activity to half opacity while the popup shows; the popup's dismiss
            // listener restores it.
            lp.alpha = 0.5f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the draft plate whenever the screen leaves the foreground, so `initData` can
        // restore it next time.
        saveTempLicensePlate();
    }


    private void saveTempLicensePlate() {
        // A blank code leaves any earlier cached plate in place. Otherwise the cache holds the
        // prefix plus the trimmed code.
        if (!StringUtil.isNullOrBlank(mEtLicenseCode.getText().toString().trim())) {
            SpUtil.putString("TEMP_LICENSE_PLATE",
                    mTvCarLicenseProvince.getText() + mEtLicenseCode.getText().toString().trim());
        }
    }

    @Override
    public void updateView() {
        // Rebuilds the car list without the entry at `removeBeanIndex`. For example, cars A, B, C
        // with index 1 become A, C.
        List<AppUserInfoAndCarsBean.CarsBean> mList = new ArrayList<>();
        List<AppUserInfoAndCarsBean.CarsBean> carsList = mBean.getCars();
        for (int i = 0; i < carsList.size(); i++) {
            if (removeBeanIndex > -1 && i != removeBeanIndex) {
                mList.add(carsList.get(i));
            }
        }
        // Stores the shortened list back into `mBean`, so later indices from the adapter match the
        // positions used in `unbindCar`.
        mBean.setCars(mList);
        mLicensePlateInfoAdapter.setList(mList);
        mLicensePlateInfoAdapter.notifyDataSetChanged();
    }
}
