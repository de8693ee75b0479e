/*
 * Shows the result of a vehicle-licence scan or a VIN scan so the user can check and edit it, then
 * returns it to the caller. init reads either a VehicleInfo or a ResultInfo extra, decodes its GBK
 * bytes into the form fields, shows the local photo and starts uploading it. checkAllCorrect
 * guards the submit button. Submitting uploads the photo first if no web URL is stored yet, then
 * saveVinInfo posts the typed and recognized VIN with the photo URL, and submit hands a
 * VehicleBean back through setResult. The fields vehicleInfo, resultInfo, imgWebPath and
 * distinguishVin carry state between these steps.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.VehicleBean;
import com.ym.cc.vehicle.vo.VehicleInfo;
import com.ym.cc.vin.vo.ResultInfo;

import app.config.ApiUrls;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 车辆验证
 */
public class ScanResultActivity extends BaseActivity {

    public static final String TAG = ScanResultActivity.class.getSimpleName();
    /**
     * 本地图片路径
     */
    private static final String IMG_LOCAL_PATH_VEHICLE = "sdcard/avehicletest.jpg";
    /**
     * Each scan mode reads its photo from a fixed path. init and the submit button pick the path
     * by which extra was supplied, not by the image path the scan object reports.
     */
    private static final String IMG_LOCAL_PATH_VIN = "sdcard/abctemp.jpg";
    /**
     * Extra key under which submit returns the VehicleBean to the caller.
     */
    public static final String INTENT_KEY_VEHICLE = "INTENT_KEY_VEHICLE";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.form_plate_num)
    FormItem formPlateNum;
    @BindView(R.id.form_car_level)
    FormItem formCarLevel;
    @BindView(R.id.form_vin_code)
    FormItem formVinCode;
    @BindView(R.id.form_engine_num)
    FormItem formEngineNum;
    @BindView(R.id.tv_hint_error)
    TextView tvHintError;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    /**
     * Parsed licence data. In VIN-only mode it stays null until submit creates one.
     */
    VehicleBean bean;
    /**
     * Server URL of the uploaded photo. It stays empty until an upload callback fills it, and that
     * decides whether submitting must upload again.
     */
    String imgWebPath;
    private HttpRequest okRequest = new HttpRequest(TAG);
    private VehicleInfo vehicleInfo;
    private ResultInfo resultInfo;
    /**
     * VIN as it was recognized, sent beside the edited field value so the server receives both.
     */
    String distinguishVin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        // Binding must come before init, because init touches every bound view.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Checks only the fields shown for the current mode and shows or hides the error hint. In
     * licence mode the plate must be 1 to 8 characters, the VIN exactly 17 and the engine number
     * non-empty. In VIN mode only the 17-character VIN counts, and with neither extra the check
     * passes. For example, a 16-character VIN returns false and shows the hint.
     */
    private boolean checkAllCorrect() {
        LogUtils.errorTag("xc", "null != vehicleInfo = " + (null != vehicleInfo) + "; null != resultInfo = " + (null != resultInfo), new Object[0]);
        if (null != vehicleInfo) {
            if (TextUtils.isEmpty(formPlateNum.getTextInEt()) || formPlateNum.getTextInEt().length() > 8 || TextUtils.isEmpty(formVinCode.getTextInEt()) ||
                    formVinCode.getTextInEt().length() != 17 || TextUtils.isEmpty(formEngineNum.getTextInEt())) {
                tvHintError.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            if (null != resultInfo) {
                LogUtils.errorTag("xc", TextUtils.isEmpty(formVinCode.getTextInEt()) + ";" + formVinCode.getTextInEt(), new Object[0]);
                if (TextUtils.isEmpty(formVinCode.getTextInEt()) || formVinCode.getTextInEt().length() != 17) {
                    tvHintError.setVisibility(View.VISIBLE);
                    return false;
                }
            }
        }
        tvHintError.setVisibility(View.GONE);
        return true;
    }

    private void init() {
        toolbarTitle.setText("确认车牌号");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Uploads first when no URL exists yet, so the save request carries a picture URL. If the
        // early upload from init already finished, saving goes straight ahead.
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAllCorrect()) {
                    if (TextUtils.isEmpty(imgWebPath)) {
                        if (null != vehicleInfo) {
                            updateImageClickSubmitBtn(IMG_LOCAL_PATH_VEHICLE);
                        } else if (null != resultInfo) {
                            updateImageClickSubmitBtn(IMG_LOCAL_PATH_VIN);
                        }
                    } else {
                        saveVinInfo();
                    }
                }
            }
        });
        // vehicleInfo takes precedence: if both extras are present, only the licence branch runs.
        if (null != getIntent()) {
            vehicleInfo = (VehicleInfo) getIntent().getSerializableExtra("vehicleInfo");
            resultInfo = (ResultInfo) getIntent().getSerializableExtra("resultInfo");
            if (null != vehicleInfo) {
                try {
                    if (!TextUtils.isEmpty(vehicleInfo.getImgPath())) {
                        // Caching is turned off so a new image at the same fixed path is not
                        // served from memory or disk cache.
                        Glide.with(mContext)
                                .load(IMG_LOCAL_PATH_VEHICLE)
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                .into(image);
                        image.setVisibility(View.VISIBLE);
                        // Starts the upload early; the URL arrives later in imgWebPath through the
                        // callback.
                        updateImage(IMG_LOCAL_PATH_VEHICLE);
                    }
                    // The recognition bytes are GBK text, and only the part up to and including
                    // the first '}' is parsed as JSON. For example, '{"a":1}xyz' keeps just
                    // '{"a":1}'. With no '}', indexOf gives -1 and the substring is empty.
                    String VehicleInfo = new String(vehicleInfo.getCharInfo(), "gbk");
                    LogUtils.errorTag("xc", "VehicleInfo = " + VehicleInfo.substring(0, VehicleInfo.indexOf("}") + 1), new Object[0]);
                    bean = GsonUtils.fromJson(VehicleInfo.substring(0, VehicleInfo.indexOf("}") + 1), VehicleBean.class);
                    if (bean != null) {
                        distinguishVin = bean.getVin();
                        formPlateNum.setTextInEt(UiUtils.nullToEmpty(bean.get_$CardNo86()));
                        formCarLevel.setTextInEt(UiUtils.nullToEmpty(bean.getVehicleType()));
                        formVinCode.setTextInEt(UiUtils.nullToEmpty(bean.getVin()));
                        formEngineNum.setTextInEt(UiUtils.nullToEmpty(bean.getEnginePN()));
                    }
                } catch (Exception e) {
                    // recognition data could not be read; fields stay empty
                }
            } else if (null != resultInfo) {
                // VIN-only mode hides the fields this scan does not fill, which matches
                // checkAllCorrect checking only the VIN here.
                formPlateNum.setVisibility(View.GONE);
                formCarLevel.setVisibility(View.GONE);
                formEngineNum.setVisibility(View.GONE);
                try {
                    if (!TextUtils.isEmpty(resultInfo.getImgPath())) {
                        Glide.with(mContext)
                                .load(IMG_LOCAL_PATH_VIN)
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                .into(image);
                        image.setVisibility(View.VISIBLE);
                        updateImage(IMG_LOCAL_PATH_VIN);
                    }
                    // Takes the first 17 characters as the VIN. Shorter text throws, the catch
                    // swallows it and the field stays empty.
                    distinguishVin = new String(resultInfo.getCharInfo(), "gbk").substring(0, 17);
                    LogUtils.errorTag("xc", "resultInfo = " + distinguishVin, new Object[0]);
                    formVinCode.setTextInEt(UiUtils.nullToEmpty(distinguishVin));
                } catch (Exception e) {
                    // recognition data could not be read; fields stay empty
                }
            }
            // Runs once so the error hint reflects the prefilled values before any tap.
            checkAllCorrect();
        }
    }

    /**
     * Builds the activity result. The edited VIN replaces the recognized one and the photo URL is
     * attached. In VIN mode the bean is created here, because init never parsed one.
     */
    private void submit() {
        Intent intent = new Intent();
        if (null != formVinCode.getTextInEt()) {
            if (null == bean) {
                bean = new VehicleBean();
            }
            bean.setVin(formVinCode.getTextInEt());
        }
        bean.setImgWebPath(imgWebPath);
        intent.putExtra(INTENT_KEY_VEHICLE, bean);
        LogUtils.errorTag("xc", "imgWebPath = " + bean.getImgWebPath(), new Object[0]);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Upload started at launch. It only stores the URL; a failure shows a toast and leaves
     * imgWebPath empty, so submitting uploads again.
     */
    private void updateImage(String path) {
        UpdateImgUtil.uploadImage(mContext, new File(path), new UpdateImgUtil.RequestImg() {
            @Override
            public void getImgUrl(final String imgUrl) {
                imgWebPath = imgUrl;
            }

            @Override
            public void fail() {
                ToastUtil.showLongToast(mContext, "上传图片出错");
            }
        });
    }

    /**
     * Upload started on submit. On success it stores the URL and continues to saveVinInfo; on
     * failure it shows a toast and the screen stays open.
     */
    private void updateImageClickSubmitBtn(String path) {
        UpdateImgUtil.uploadImage(mContext, new File(path), new UpdateImgUtil.RequestImg() {
            @Override
            public void getImgUrl(final String imgUrl) {
                imgWebPath = imgUrl;
                saveVinInfo();
            }

            @Override
            public void fail() {
                ToastUtil.showLongToast(mContext, "上传图片出错");
            }
        });
    }

    /**
     * Posts the typed VIN, photo URL and recognized VIN while the loading dialog is shown.
     */
    private void saveVinInfo() {
        LoadingDialogUtils.showLoading(mContext);
        Map<String, String> map = new HashMap<>();
        map.put("writeVin", formVinCode.getTextInEt());
        map.put("picUrl", imgWebPath);
        map.put("distinguishVin", distinguishVin);
        okRequest.request(2, ApiUrls.saveVinInfoUrl, map, new JsonCallback<Long>() {

            @Override
            public void onResponse(Long response) throws IOException {
                onSaveSuccess(response);
            }

            // A failed save takes the same dismiss-and-submit path as a successful one, so the
            // result is returned either way.
            @Override
            public void onFailure(Exception e) {
                LoadingDialogUtils.dismissLoading();
                submit();
            }

            // The response value is not used; success only closes the dialog and returns the
            // result.
            public void onSaveSuccess(Long response) throws IOException {
                LoadingDialogUtils.dismissLoading();
                submit();
            }
        });
    }

    /**
     * Back closes without setResult, so the caller receives Android's default cancelled result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels okRequest, which was created with TAG, before the superclass teardown.
        okRequest.cancleReqest();
        super.onDestroy();
    }
}
