/*
 * Collects a vehicle check report for the work order whose number arrives in the launching intent,
 * then submits it through the presenter. Startup asks the presenter for a saved report: a found
 * one fills the form, otherwise the car's plate and mileage are fetched for a new report. The form
 * holds a province picker, a custom keyboard for the plate, mileage fields, a date picker, two
 * photo slots and check item lists. Submit runs in a chain of presenter callbacks: validate the
 * fields, upload photos, build the upload bean, convert the check items, serialize with Gson,
 * submit, then finish.
 */
package com.lordera.qichechaoren_business.store.serviceremind;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.filter.NumberRangeFilter;

import com.google.gson.Gson;
import com.jzxiang.pickerview.SingleTimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.lordera.qccr.utils.ScreenUtil;
import com.lordera.qichechaoren_business.librarypublic.activity.PhotoViewPagerActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CheckStatusListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.DetecReportBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UploaDetectReportBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserCarInfoBean;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.UpdateImgView;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.serviceremind.adapter.RvCheckItemAdapter;
import com.lordera.qichechaoren_business.store.serviceremind.adapter.RvCheckStatusAdapter;
import com.lordera.qichechaoren_business.workorder.view.WebActivity;

import app.dorribex.ServiceRemindPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Acts as the view for the presenter's callbacks, as the date picker's listener through update(),
 * and as the camera button's listener through btCameraClickListener().
 */
public class ServiceRemindActivity extends BaseActManagmentActivity implements SingleTimePickerDialog.OnDateSetListener, UpdateImgView.CameraOnClcikListener,IServiceRemindContract.IView {

    private static final String TAG = "ServiceRemindActivity";
    /**
     * 工单pos
     */
    LinearLayout llServiceOrder;
    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    ImageView ivTip;
    EditText etLicenseCode;
    LinearLayout rlLicenseCode;
    EditText etNextMileage;
    TextView tvDate;
    LinearLayout llCheckReportImg;
    /**
     * 免费检测pos
     */
    ImageView ivCheckReportImg;
    /**
     * 免费检测
     */
    RelativeLayout rlCheckReport;
    /**
     * 工单快照
     */
    ImageView ivServiceOrder;
    /**
     * 工单快照
     */
    RelativeLayout rlServiceOrder;
    Button buttonSubmit;
    RecyclerView rvCheckItem;
    RecyclerView rvCheckStatus;
    TextView tvCarLicenseProvince;
    /**
     * 外层布局
     */
    RelativeLayout rootView;
    CustomKeyboardView mKeyboardView;
    RelativeLayout rlCarLicenseProvince;
    TextView tvUploadHelp;
    LinearLayout llTip;
    EditText etMileage;
    TextView tv_store_name;

    /**
     * Loading dialog shown before the report query and before photo upload; each result callback
     * dismisses it.
     */
    private LoadingDialog mDialog;
    /**
     * Photo slots filled by initPhotosList, index 0 for the check report image and index 1 for the
     * service order image; all photo paths and bitmaps live here.
     */
    private ArrayList<PhotoBean> list;
    private PopupWindow mKeyBoardPopupWindow;
    /**
     * Request parameters shared by the report query and, when no report exists, the car info
     * request, which reuses the map that still holds orderNo.
     */
    private Map<String, String> params;
    /**
     * Request code for the photo viewer, whose result lists photo indexes to clear.
     */
    private static final int REQ_CODE_SHOW_PHOTOS = 255;
    /**
     * Instance fields are set after static ones, so this starts at MinTime; update() overwrites it
     * and the picker opens on it.
     */
    DateTime mStartDate = MinTime;
    private String orderNo;
    private IServiceRemindContract.IPresent mPresent;
    private RvCheckItemAdapter mRvCheckItemAdapter;
    private RvCheckStatusAdapter mRvCheckStatusAdapter;

    private UpdateImgView mUpdateImg;
    /**
     * Output file of the most recent camera capture, read back when request code 1 returns.
     */
    private Uri mFileUri = null;
    /**
     * Photo slot being picked or viewed: 0 for the check report, 1 for the service order, -1 until
     * a slot is tapped.
     */
    private int pickIndex = -1;
    private SingleTimePickerDialog mTimePickerDialog;
    /**
     * Tomorrow at 00:00:00 local time, fixed once when the class loads.
     */
    private final static DateTime MinTime = new LocalDate().plusDays(1).toDateTime(new LocalTime(0, 0, 0, 0));

    /**
     * Saved report from the query, or an empty bean when none was found; a reportId of 0 marks a
     * new report when building the upload.
     */
    private DetecReportBean mBean = new DetecReportBean();
    /**
     * Request body that uploadImagesSuc and convertUploadDatasSuc fill just before submitting.
     */
    private UploaDetectReportBean mUploaDetectReportBean = new UploaDetectReportBean();
    /**
     * Car details fetched for a new report; their registration date, category and car id go into
     * the upload when reportId is 0.
     */
    private UserCarInfoBean mUserCarInfoBean = new UserCarInfoBean();

    @Override
    protected int getResId() {
        return R.layout.activity_service_remind;
    }

    @Override
    protected void initPresent() {
        // The presenter gets the same TAG that onDestroy cancels requests with.
        mPresent = new ServiceRemindPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    /**
     * Relies on mPresent already being made by initPresent, since it queries the report near the
     * end.
     */
    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        ivTip = (ImageView) findViewById(R.id.iv_tip);
        etLicenseCode = (EditText) findViewById(R.id.et_license_code);
        rlLicenseCode = (LinearLayout) findViewById(R.id.rl_license_code);
        etNextMileage = (EditText) findViewById(R.id.et_next_mileage);
        tvDate = (TextView) findViewById(R.id.tv_date);
        llCheckReportImg = (LinearLayout) findViewById(R.id.ll_check_report_img);
        ivCheckReportImg = (ImageView) findViewById(R.id.iv_check_report_img);
        rlCheckReport = (RelativeLayout) findViewById(R.id.rl_check_report);
        llServiceOrder = (LinearLayout) findViewById(R.id.ll_service_order);
        ivServiceOrder = (ImageView) findViewById(R.id.iv_service_order);
        rlServiceOrder = (RelativeLayout) findViewById(R.id.rl_service_order);
        buttonSubmit = (Button) findViewById(R.id.button_submit);
        rvCheckItem = (RecyclerView) findViewById(R.id.rv_check_item);
        rvCheckStatus = (RecyclerView) findViewById(R.id.rv_check_status);
        tvCarLicenseProvince = (TextView) findViewById(R.id.tv_car_license_province);
        rootView = (RelativeLayout) findViewById(R.id.root_view);
        mKeyboardView = (CustomKeyboardView) findViewById(R.id.keyboard_view);
        rlCarLicenseProvince = (RelativeLayout) findViewById(R.id.rl_car_license_province);
        tvUploadHelp = (TextView) findViewById(R.id.tv_upload_help);
        llTip = (LinearLayout) findViewById(R.id.ll_tip);
        etMileage = (EditText) findViewById(R.id.et_mileage);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);

        list = new ArrayList<>();
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        rlCarLicenseProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the plate keyboard before the province popup opens so the two do not
                // overlap.
                mKeyboardView.dismiss();
                mKeyBoardPopupWindow.showAtLocation(rootView,
                        Gravity.BOTTOM, 0, 0);
            }
        });
        llServiceOrder.setOnClickListener(imageUpClick);
        llCheckReportImg.setOnClickListener(imageUpClick);
        buttonSubmit.setOnClickListener(imageUpClick);
        // A view keeps one click listener, so the submit button ends up with otherClick, which
        // validates and starts the upload.
        buttonSubmit.setOnClickListener(otherClick);
        tvUploadHelp.setOnClickListener(otherClick);
        findViewById(R.id.rl_delete).setOnClickListener(otherClick);
        tvDate.setOnClickListener(otherClick);
        ivCheckReportImg.setOnClickListener(showPhotoClick);
        ivServiceOrder.setOnClickListener(showPhotoClick);
        toolbarTitle.setText(R.string.service_remind);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvUploadHelp.setText(Html.fromHtml(getString(R.string.upload_rule)));
        // Fills the store name into the format string, with an empty name when the session has
        // none.
        tv_store_name.setText(String.format(getString(R.string.by_store_name), TextUtils.isEmpty(UserSession.getStoreName()) ? "" : UserSession.getStoreName()));
        orderNo = getIntent().getStringExtra("KEY_ORDER_NO");
        mDialog = new LoadingDialog(mContext);
        initCityKeyboardPopupWindow();
        initFilters();
        // Ties the custom keyboard to the plate code field, so plate text comes from
        // mKeyboardView.
        CustomKeyboardView.KeyboardBinder.bind(this, mKeyboardView, etLicenseCode);
        params = new HashMap<>();
        // The dialog is shown before the query and dismissed by whichever query callback runs.
        mDialog.show();
        params.put("orderNo", orderNo);
        mPresent.queryDetecReportByOrderNo(params);
        mRvCheckStatusAdapter = new RvCheckStatusAdapter();
        mRvCheckItemAdapter = new RvCheckItemAdapter();
        rvCheckItem.setAdapter(mRvCheckItemAdapter);
        rvCheckStatus.setAdapter(mRvCheckStatusAdapter);
        // The check item list cannot scroll, so its height follows its content; initCarStatusData
        // then copies that height to the status list.
        rvCheckItem.setLayoutManager(new LinearLayoutManagerUnScrollable(mContext));
        rvCheckStatus.setLayoutManager(new LinearLayoutManager(mContext));
        mUpdateImg = new UpdateImgView(mContext);
        mUpdateImg.setCameraListener(this);
        initTimePicker();
        // Hides submit while the custom keyboard is up and shows it again when the keyboard
        // closes.
        mKeyboardView.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean isShow) {
                if (isShow) {
                    buttonSubmit.setVisibility(View.GONE);
                } else {
                    buttonSubmit.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs last so it can disable the status adapter created above.
        judgeTouchAble();

    }

    /**
     * A status of 1 from the intent opens the screen read-only with the tip bar hidden; a missing
     * extra reads as 0 and leaves everything editable.
     */
    private void judgeTouchAble() {
        int status = getIntent().getIntExtra("KEY_CHECK_REPORT_STATUS",0);
        switch (status){
            case 1:
                disAbleTouch();
                llTip.setVisibility(View.GONE);
                llTip.setAnimation(AnimationUtils
                        .loadAnimation(mContext, R.anim.popup_bottom_hide));
                break;
            default:
                break;
        }
    }

    /**
     * 不可以点击
     */
    private void disAbleTouch() {
        rlCarLicenseProvince.setEnabled(false);
        rlCarLicenseProvince.setClickable(false);
        tvCarLicenseProvince.setClickable(false);

        etLicenseCode.setEnabled(false);
        etLicenseCode.setClickable(false);

        etMileage.setEnabled(false);
        etMileage.setClickable(false);

        etNextMileage.setEnabled(false);
        etNextMileage.setClickable(false);

        tvDate.setEnabled(false);
        tvDate.setClickable(false);

        // The status adapter gets its own flag because list rows are not covered by the view calls
        // above.
        mRvCheckStatusAdapter.setEnable(false);

        // With submit hidden no upload can start, though the photo thumbnails still open the
        // viewer.
        buttonSubmit.setVisibility(View.GONE);

    }

    private void initTimePicker() {
        // Month and day wheels; picks come back through update().
        mTimePickerDialog = new SingleTimePickerDialog.Builder()
                .setType(Type.MONTH_DAY)
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.dialog_blue))
                .setThemeColor(getResources().getColor(R.color.white))
                .setCallBack(this)

                .build();
    }

    /**
     * 输入限制
     */
    private void initFilters() {
        // The plate code holds at most 7 characters; the province character is kept apart in
        // tvCarLicenseProvince.
        etLicenseCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        etMileage.setFilters(new InputFilter[]{new NumberRangeFilter(6, 2, -1d)});
        etNextMileage.setFilters(new InputFilter[]{new NumberRangeFilter(6, 2, -1d)});
    }

    @Override
    protected void onDestroy() {
        // Cancels every request in the shared queue tagged with TAG so no response reaches a
        // destroyed screen.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();

    }

    /**
     * Builds the province popup only when the inflated root is a LinearLayout whose first child is
     * a GridLayout; for any other layout the cells get no listeners or widths.
     */
    private void initCityKeyboardPopupWindow() {

        View popupWindow = getLayoutInflater().inflate(
                R.layout.citykeyboard, null);
        if (popupWindow instanceof LinearLayout) {
            LinearLayout rowContainer = (LinearLayout) popupWindow;
            if (rowContainer.getChildAt(0) instanceof GridLayout) {
                GridLayout container = (GridLayout) rowContainer.getChildAt(0);
                for (int i = 0; i < container.getChildCount(); i++) {
                    View childView = container.getChildAt(i);
                    if (childView instanceof TextView) {
                        TextView tvChild = (TextView) childView;
                        // Eight cells fit across the screen, e.g. a 1080 px wide display gives
                        // each cell 135 px.
                        tvChild.setWidth(ScreenUtil.getDisplayMetrics(mContext).widthPixels / 8);
                        tvChild.invalidate();
                    }
                    // Every child gets this listener, but only TextView cells react to it.
                    childView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (view instanceof TextView) {
                                TextView tvValue = (TextView) view;
                                String value = tvValue.getText().toString();
                                // The cancel cell and a tap on the province already shown change
                                // nothing; any other value replaces the province.
                                if (!value.equalsIgnoreCase("取消") && !value.equalsIgnoreCase(tvCarLicenseProvince.getText().toString())) {
                                    tvCarLicenseProvince.setText(value);
                                    // Moves on to the plate keyboard only while the code field is
                                    // empty, so a plate already typed keeps the keyboard closed.
                                    if (TextUtils.isEmpty(etLicenseCode.getText().toString())) {
                                        etLicenseCode.requestFocus();
                                        mKeyboardView.show();
                                    }

                                }
                                // The popup closes on every TextView tap, cancel included.
                                mKeyBoardPopupWindow.dismiss();
                            }
                        }
                    });
                }
            }

            mKeyBoardPopupWindow = new PopupWindow(popupWindow,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outside touches can close the popup; a background drawable is set along with it.
            mKeyBoardPopupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0xFF);
            mKeyBoardPopupWindow.setBackgroundDrawable(dw); // 设置背景
            mKeyBoardPopupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        }
    }

    /**
     * Presenter callback after convertDatas; opens the viewer on the tapped photo and passes the
     * report status so the viewer can match the read-only mode.
     */
    @Override
    public void convertPhotoSuc(int index, ArrayList<PhotoBean> list) {
        Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
        intent.putExtra("KEY_CHECK_REPORT_STATUS",getIntent().getIntExtra("KEY_CHECK_REPORT_STATUS",0));
        intent.putParcelableArrayListExtra("PHOTO_BEANS_KEY", list);
        intent.putExtra("CURRENT_INDEX_KEY", index);
        startActivityForResult(intent, REQ_CODE_SHOW_PHOTOS);
    }

    /**
     * Adds the two photo slots to list, taking network paths from the saved report when one exists
     * or empty paths otherwise. It adds to list without clearing it, so it runs once per query
     * result.
     */
    private void initPhotosList(DetecReportBean bean) {
        if (bean != null) {
            list.add(new PhotoBean(0, "", bean.getDetecImages(),
                    R.id.iv_check_report_img, R.id.ll_check_report_img, null, null));
            list.add(new PhotoBean(1, "", bean.getServerImages(),
                    R.id.iv_service_order, R.id.ll_service_order, null, null));
        } else {
            list.add(new PhotoBean(0, "", "",
                    R.id.iv_check_report_img, R.id.ll_check_report_img, null, null));
            list.add(new PhotoBean(1, "", "",
                    R.id.iv_service_order, R.id.ll_service_order, null, null));
        }
        refreshPhotos();
    }

    /**
     * For each slot, a local bitmap wins over a network path; with neither, the thumbnail hides
     * and the upload prompt shows.
     */
    private void refreshPhotos() {
        for (PhotoBean bean : list) {
            // Views are found by the ids stored in each PhotoBean, so slot 0 maps to the check
            // report views and slot 1 to the service order views.
            ImageView imageView = (ImageView) rootView.findViewById(bean.getResIvId());
            LinearLayout llImagViewUp = (LinearLayout) rootView.findViewById(bean.getResLlId());
            if (bean.getLocalBitmap() != null) {
                llImagViewUp.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(bean.getLocalBitmap());
            } else if (!TextUtils.isEmpty(bean.getNetWorkPath())) {
                llImagViewUp.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.loadImageSimple(mContext, bean.getNetWorkPath(), imageView);
            } else {
                imageView.setVisibility(View.GONE);
                llImagViewUp.setVisibility(View.VISIBLE);

            }
        }

    }

    @Override
    public void btCameraClickListener() {
        Intent getImageByCamera = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // The file sits in external storage as "ztmp_" plus a number from 0 to 99 plus the current
        // millis, so captures do not reuse a name.
        mFileUri = Uri.fromFile(new File(Environment
                .getExternalStorageDirectory() + "/"
                + "ztmp_" + new Random().nextInt(100) + System.currentTimeMillis() + ".jpg"));
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                mFileUri);
        // Request code 1 is the camera branch in onActivityResult.
        startActivityForResult(getImageByCamera, 1);
    }

    /**
     * Checks province, plate code, mileage, next mileage and date in that order, toasts the first
     * empty one and returns true only when all five hold text. Photos are not checked here; the
     * photo_unfinish callback reports those.
     */
    private boolean isAllFinish() {
        boolean isCheckNextMileage = false;
        if (TextUtils.isEmpty(tvCarLicenseProvince.getText())) {
            ToastUtil.showToast( mContext, R.string.car_licenese_empty);
        } else if (TextUtils.isEmpty(etLicenseCode.getText())) {
            ToastUtil.showToast(mContext, R.string.car_licenese_code_empty);
        } else if (TextUtils.isEmpty(etMileage.getText())) {
            ToastUtil.showToast(mContext, R.string.milege_empty);
        } else if (TextUtils.isEmpty(etNextMileage.getText())) {
            ToastUtil.showToast(mContext, R.string.next_milege_empty);
        } else if (TextUtils.isEmpty(tvDate.getText())) {
            ToastUtil.showToast(mContext, R.string.date_empty);
        } else {
            isCheckNextMileage = true;
        }
        return isCheckNextMileage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 returns a picked image URI, which goes to the slot chosen by pickIndex.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            for (PhotoBean bean : list) {
                if (bean.getIndex() == pickIndex) {
                    bean.setUri(uri);
                    Bitmap picture;
                    try {
                        // Orientation is read before decoding so compressAndRotate can turn the
                        // image upright.
                        int rotation = BitmapUtils.getMediaOrientation(mContext, uri);
                        // The image is decoded near 800 by 800 before compressing to keep memory
                        // low.
                        picture = BitmapUtils.decodeSampledUri(mContext, uri,
                                800, 800);

                        bean.setLocalBitmap(BitmapUtils.compressAndRotate(picture,
                                500, rotation));
                    } catch (IOException e) {
                        // A failed decode leaves the slot with no local bitmap, so refreshPhotos
                        // falls back to its network path or the upload prompt.
                        bean.setLocalBitmap(null);

                    }
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            for (PhotoBean bean : list) {
                if (bean.getIndex() == pickIndex) {
                    // The camera wrote into mFileUri, so the path is read back from there rather
                    // than from data.
                    int rotation = BitmapUtils.readExifRotation(mFileUri.getPath());
                    Bitmap bitmap =
                            BitmapUtils.loadScaledBitmap(mFileUri.getPath(),
                                    800.0f, 800.0f);
                    // Keeps the file path as well as the bitmap, so the slot holds both its local
                    // path and its preview.
                    bean.setLocalPath(mFileUri.getPath());
                    bean.setLocalBitmap(BitmapUtils.compressAndRotate(bitmap,
                            500, rotation));
                }
            }
        } else if (requestCode == REQ_CODE_SHOW_PHOTOS && resultCode == Activity.RESULT_OK) {
            // Clears every field of each slot whose index the viewer returned as deleted, so
            // refreshPhotos shows the upload prompt there again.
            for (PhotoBean bean : list) {
                for (int intdex : data.getIntegerArrayListExtra("DELETE_INDEXS_KEY")) {
                    if (bean.getIndex() == intdex) {
                        bean.setLocalBitmap(null);
                        bean.setLocalPath(null);
                        bean.setUri(null);
                        bean.setNetWorkPath(null);
                    }
                }

            }
        }
        // Runs after every result, cancelled ones too, so the thumbnails always match list.
        refreshPhotos();
    }

    @Override
    public void photo_unfinish(int photo_index) {
        mDialog.dismiss();
        switch (photo_index) {
            case 0:
                ToastUtil.showToast(mContext, R.string.please_input_free_check_report);
                break;
            case 1:
            default:
                ToastUtil.showToast(mContext, R.string.please_input_service_order);
                break;
        }
    }

    @Override
    public void uploadImagesSuc(List<PhotoBean> list) {
        mDialog.dismiss();
        for (PhotoBean bean : list) {
            if (bean.getIndex() == 0) {
                getUploaDetectReportBean().setDetecImages(bean.getNetWorkPath());
            } else if (bean.getIndex() == 1) {
                getUploaDetectReportBean().setServerImages(bean.getNetWorkPath());
            }
        }
        getUploaDetectReportBean().setUserId(UserSession.getUserId());
        getUploaDetectReportBean().setStoreId(UserSession.getStoreId());
        getUploaDetectReportBean().setStoreName(UserSession.getStoreName());
        getUploaDetectReportBean().setReportId(getDetecReportBean().getReportId());
        getUploaDetectReportBean().setOrderNo(orderNo);
        getUploaDetectReportBean().getStoreInfoRO().setStoreId(UserSession.getStoreId());
        getUploaDetectReportBean().getStoreInfoRO().setStoreName(UserSession.getStoreName());
        // The submitted date is the text shown in tvDate, written by update() when the picker is
        // used or by fillDatas when a saved report is loaded.
        getUploaDetectReportBean().setNextUpkeepDate(tvDate.getText().toString());
        // The plate is joined back from its two views, e.g. province "X" and code "AB123" give
        // "XAB123".
        getUploaDetectReportBean().getCarInfoRO().setLicense(String.format("%s%s", tvCarLicenseProvince.getText(), etLicenseCode.getText()));
        // An empty mileage is sent as null, while next mileage below is sent as the field's text
        // even when empty.
        getUploaDetectReportBean().getCarInfoRO().setMileage(TextUtils.isEmpty(etMileage.getText()) ? null : etMileage.getText().toString());
        getUploaDetectReportBean().getCarInfoRO().setNextUpkeepDate(tvDate.getText().toString());
        getUploaDetectReportBean().getCarInfoRO().setNextUpkeepMileage(etNextMileage.getText().toString());
        // A reportId of 0 means no saved report was loaded, so car details come from the fetched
        // car info and status from the intent; otherwise the saved report supplies both.
        if (getUploaDetectReportBean().getReportId() == 0) {
            getUploaDetectReportBean().getCarInfoRO().setRoadDate(getUserCarInfoBean().getRoadtime());
            getUploaDetectReportBean().getCarInfoRO().setCarCategoryName(getUserCarInfoBean().getCarCategoryName());
            getUploaDetectReportBean().getCarInfoRO().setCarId(getUserCarInfoBean().getId());
            getUploaDetectReportBean().setStatus(getIntent().getIntExtra("KEY_CHECK_REPORT_STATUS",0));

        } else {
            getUploaDetectReportBean().getCarInfoRO().setRoadDate(getDetecReportBean().getCarInfoRO().getRoadDate());
            getUploaDetectReportBean().getCarInfoRO().setCarCategoryName(getDetecReportBean().getCarInfoRO().getCarCategoryName());
            getUploaDetectReportBean().getCarInfoRO().setCarId(getDetecReportBean().getCarInfoRO().getCarId());
            getUploaDetectReportBean().setStatus(getDetecReportBean().getStatus());

        }
        getUploaDetectReportBean().setNextUpkeepMileage(etNextMileage.getText().toString());
        // The check items go to the presenter for conversion; convertUploadDatasSuc continues the
        // submit.
        mPresent.convertUploadDatas(mRvCheckItemAdapter.getDatas());

    }

    @Override
    public void convertUploadDatasSuc(List<UploaDetectReportBean.DetecReportDetailROsBean> roBeans) {
        getUploaDetectReportBean().setDetecReportDetailROs(roBeans);
        HashMap<String, String> params = new HashMap<>();
        Gson gson = new Gson();
        String dataStr = gson.toJson(getUploaDetectReportBean());
        params.put("detecReportRO", dataStr);
        mPresent.submitCheckReportInfo(params);

    }

    @Override
    public void uploadImagesFail(final int photoIndex) {
        mDialog.dismiss();
        // Posts the toast to the UI thread since this callback may come from another thread.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The failing photo index is put into the failure message.
                ToastUtil.showToast(mContext, String.format(mContext.getString(R.string.upload_fail), photoIndex));
            }
        });
    }

    @Override
    public void update(DateTime startDate) {
        mStartDate = startDate;
        tvDate.setText(getStringFromdate(mStartDate));
    }

    private String getStringFromdate(DateTime startDate) {
        // A null date shows as an empty field, which isAllFinish then reports as missing.
        return startDate == null ? "" : startDate.toString("yyyy-MM-dd");
    }

    View.OnClickListener imageUpClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Picks the target slot before showing the picker, since the camera or gallery result
            // is routed by pickIndex.
            int id = view.getId();
            if (id == R.id.ll_check_report_img) {
                pickIndex = 0;
                mUpdateImg.show(rootView);
            } else if (id == R.id.ll_service_order) {
                pickIndex = 1;
                mUpdateImg.show(rootView);
            }
        }
    };
    View.OnClickListener otherClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            int id = view.getId();
            if (id == R.id.button_submit) {
                if (isAllFinish()) {
                    mDialog.show();
                    mPresent.uploadImages(list);
                }
            } else if (id == R.id.tv_upload_help) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", "http://sale.example/bduanappstatic/jiancebaogao/index.shtml");
                mContext.startActivity(intent);
            } else if (id == R.id.rl_delete) {
                llTip.setVisibility(View.GONE);
                llTip.setAnimation(AnimationUtils
                        .loadAnimation(mContext, R.anim.popup_bottom_hide));
            } else if (id == R.id.tv_date) {
                // Opens on mStartDate, which is tomorrow until a date is picked.
                mTimePickerDialog.show(mStartDate, getSupportFragmentManager(), "TIMEPICKERDIALOG");
            }
        }
    };
    View.OnClickListener showPhotoClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tapping a shown thumbnail marks its slot and asks the presenter to prepare the list
            // for the viewer, which arrives in convertPhotoSuc.
            int id = view.getId();
            if (id == R.id.iv_check_report_img) {
                pickIndex = 0;
                mPresent.convertDatas(pickIndex, list);
            } else if (id == R.id.iv_service_order) {
                pickIndex = 1;
                mPresent.convertDatas(pickIndex, list);
            }

        }
    };

    /**
     * The getters below create an empty bean when the field is null, so callers never get null
     * even after a setter stored null.
     */
    public DetecReportBean getDetecReportBean() {
        if (mBean == null) {
            mBean = new DetecReportBean();
        }
        return mBean;
    }

    public void setDetecReportBean(DetecReportBean detecReportBean) {
        mBean = detecReportBean;
    }

    public UploaDetectReportBean getUploaDetectReportBean() {
        if (mUploaDetectReportBean == null) {
            mUploaDetectReportBean = new UploaDetectReportBean();
        }
        return mUploaDetectReportBean;
    }

    public void setUploaDetectReportBean(UploaDetectReportBean uploaDetectReportBean) {
        mUploaDetectReportBean = uploaDetectReportBean;
    }

    public UserCarInfoBean getUserCarInfoBean() {
        if (mUserCarInfoBean == null) {
            mUserCarInfoBean = new UserCarInfoBean();
        }
        return mUserCarInfoBean;
    }

    public void setUserCarInfoBean(UserCarInfoBean userCarInfoBean) {
        mUserCarInfoBean = userCarInfoBean;
    }

    @Override
    public void queryDetecReportByOrderNoSuc(DetecReportBean bean) {
        mDialog.dismiss();
        initPhotosList(bean);
        // No saved report: the car is looked up with the user car id and user id from the intent,
        // each 0 when missing.
        if (bean == null) {
            params.put("userCarId", String.valueOf(getIntent().getLongExtra("KEY_USER_CAR_ID", 0)));
            params.put("uid", String.valueOf(getIntent().getLongExtra("KEY_USER_ID", 0)));
            mPresent.getCarInfo(params);
        } else {
            setDetecReportBean(bean);
            fillDatas(bean);

        }
    }

    /**
     * Fills the form from a saved report: plate, both mileages as parsed numbers, the saved date
     * and the check item lists.
     */
    private void fillDatas(DetecReportBean bean) {

        setCarInfo(bean.getCarInfoRO().getLicense());
        etMileage.setText(String.valueOf(StringUtil.parseDoubleValue(bean.getCarInfoRO().getMileage())));
        etNextMileage.setText(String.valueOf(StringUtil.parseDoubleValue(bean.getCarInfoRO().getNextUpkeepMileage())));
        tvDate.setText(bean.getCarInfoRO().getNextUpkeepDate());
        initCarStatusData(bean.getDetecReportInfoROs());
    }

    @Override
    public void queryDetecReportByOrderNoFail() {
        mDialog.dismiss();
        initPhotosList(null);
    }

    @Override
    public void queryDetecReportByOrderNoError() {
        mDialog.dismiss();
        initPhotosList(null);
    }

    @Override
    public void getCarInfoSuc(UserCarInfoBean bean) {
        setUserCarInfoBean(bean);
        setCarInfo(bean.getPlateNumber());
        etMileage.setText(StringUtil.formatDouble(Double.valueOf(bean.getMileage())));


    }

    /**
     * Plates of three or more characters split into the first character as province and the rest
     * as code, e.g. "XAB123" shows "X" and "AB123". Shorter or empty values leave both views as
     * they were.
     */
    private void setCarInfo(String licenseCode) {
        if (!TextUtils.isEmpty(licenseCode) && licenseCode.length() > 2) {
            tvCarLicenseProvince.setText(licenseCode.substring(0, 1));
            etLicenseCode.setText(licenseCode.substring(1));
            // The cursor goes to the end of the code so typing continues after it.
            etLicenseCode.setSelection(etLicenseCode.getText().toString().length());
        }
    }

    @Override
    public void getCarInfoFail() {

    }

    @Override
    public void getCarInfoError() {

    }

    @Override
    public void getCarStatusSuc(final List<CheckStatusListBean> items) {
        initCarStatusData(items);

    }

    /**
     * A null list leaves both adapters unchanged.
     */
    private void initCarStatusData(final List<CheckStatusListBean> items) {
        if (items != null) {
            mRvCheckItemAdapter.setDatas(items);
            // After layout, the status list takes the item list's height with width 0 and weight 2
            // so it fills its share beside the item list. The listener is removed on API 16 and
            // up; below that it stays and runs on each layout.
            rvCheckItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                            rvCheckItem.getHeight(), 2.0f);
                    rvCheckStatus.setLayoutParams(layoutParams);
                    if (Build.VERSION.SDK_INT >= 16) {
                        rvCheckItem.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
            mRvCheckItemAdapter.setOnCheckItemClickListner(new RvCheckItemAdapter.ICheckItemClickListner() {
                @Override
                public void onClick(int index) {
                    // Tapping check item n shows that item's detection entries in the status list,
                    // with an entry animation.
                    mRvCheckStatusAdapter.setDatas(items.get(index).getVehicleDetectionRo());
                    rvCheckStatus.startAnimation(AnimationUtils
                            .loadAnimation(mContext, R.anim.enter_next));
                }
            });
        }
    }

    @Override
    public void getCarStatusFail() {

    }

    @Override
    public void getCarStatusError() {

    }

    @Override
    public void submitCheckReportInfoSuc(String data) {
        // Success ends the screen; the fail and error callbacks below do nothing, so the form
        // stays open for another try.
        ToastUtil.showToast(mContext, R.string.check_report_suc);
        finish();
    }

    @Override
    public void submitCheckReportInfoFail() {

    }

    @Override
    public void submitCheckReportInfoError() {

    }
}
