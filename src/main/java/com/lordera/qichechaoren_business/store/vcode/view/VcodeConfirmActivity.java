/*
 * Confirms and redeems a verification code entered at the store, choosing among several
 * verification paths based on presenter callbacks. init reads the code and an optional order
 * number from the launching intent, then initData wires the buttons and asks the presenter whether
 * the code needs a fixed car, and the result arrives in checkNeedsFixedcarResult. Presenter
 * callbacks then either show a fragment, open a use-count dialog, run plain verification, or fill
 * in order details for orders whose tag has the 1024 bit set. For those orders, a two-step flow
 * collects a plate scan (delivered through onNewIntent) and a camera photo (through
 * onActivityResult), both stored in fields that the confirm button later sends. A separate
 * picture-selection path, started by openPicFile, writes GPS EXIF tags into the chosen images,
 * uploads them and returns the URLs through OpenPicListener.
 */
package com.lordera.qichechaoren_business.store.vcode.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.evvatro.superapi.utils.SuperUtils;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.activity.image.ShowPictureFileAtivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.VcodeDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vcode.IVcodeConfirmContract;
import com.lordera.qichechaoren_business.store.vcode.bean.OrderBean;
import com.lordera.qichechaoren_business.store.vcode.bean.VcodeTmallBean;
import com.lordera.qichechaoren_business.store.vcode.bean.VerifyCodeDetilBean;
import com.lordera.qichechaoren_business.store.vcode.fragment.PICCVcodeConfirmFragment;
import com.lordera.qichechaoren_business.store.vcode.presenter.VcodeConfirmPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 输入验证码后核销页
 *
 */
public class VcodeConfirmActivity extends ShowPictureFileAtivity<VcodeConfirmPresenter> implements IVcodeConfirmContract.IView {


    /**
     * Used as the log tag and as the request-queue tag that onDestroy cancels.
     */
    private static final String TAG = "VcodeConfirmActivity";

    private TextView toolbarTitle;
    private Toolbar mToolBar;
    /**
     * Code from the KEY_V_CODE extra; it must be present because toVerify and commonVerify call
     * trim on it.
     */
    private String mCode;
    private LinearLayout layoutNoData;
    private Button btResume;
    private ScrollView layoutInfo;
    private TextView tvValueOrderNum;
    private TextView tvValueServiceItem;
    private TextView tvValueSettlementPrice;
    private LinearLayout layoutWeiMin;
    private LinearLayout layoutCarNum;
    private TextView tvCarNum;
    private TextView tvNoteWeinsur;
    private TextView tvReScan;
    private TextView tvImgUpdate;
    private ImageView ivUpdate;
    private TextView tvCallPhone;
    private Button btConfirm;
    private TextView tvFirstSteep;
    private TextView tvSecondSteep;
    private IconFontTextView iconFirstSteep;
    private IconFontTextView iconSecondSteep;
    /**
     * Plate-scan image URL taken from onNewIntent and sent as carNumberUrl on confirm.
     */
    private String platImgPath;

    /**
     * Optional order number from key_order_no; it is sent as orderId only when it is not blank.
     */
    private String mOrderNo;

    /**
     * Order number of the queried order, set in queryOrderByVcode and used only in the confirm
     * map.
     */
    private String orderNo;
    /**
     * Plate read by the scan and received in onNewIntent; it stays null until a scan arrives and
     * is sent as plateNumber by toVerify.
     */
    private String plateNo;
    /**
     * A single bit (1 << 10) in the order tag bitmask; for example, tag 1025 gives 1025 & 1024 =
     * 1024 > 0 (set), while tag 1023 gives 0 (not set).
     */
    private static final long ORDER_TAG_WEI_MIN = 1024;
    /**
     * Plate number recorded on the order, as opposed to plateNo from the scan.
     */
    private String localPlateNo;
    /**
     * Decides whether the confirm button posts the extra car information before verifying.
     */
    private boolean isWeimin;
    /**
     * URL returned by the camera-photo upload; it stays null until an upload succeeds, and confirm
     * sends it as mileageUrl either way.
     */
    private String uploadImagePath;
    /**
     * Receives the URLs of images chosen through openPicFile; resultselectPics does nothing while
     * this is null.
     */
    private OpenPicListener mOpenPicListener;
    // 拍照临时图片
    private Uri mFileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/tmp.jpg"));


    @Override
    public int getLayoutId() {
        return R.layout.activity_vcode_confirm;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mCode = getIntent().getStringExtra("KEY_V_CODE");
        mOrderNo = getIntent().getStringExtra("key_order_no");
        // The intent is handed to the presenter before initData starts the first presenter query.
        presenter.setIntent(getIntent());
        initView();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 处理扫描结果
        platImgPath = intent.getStringExtra("KEY_YITU_PIC_URL");
        plateNo = intent.getStringExtra("KEY_PLATENO");
        LogUtils.errorTag(TAG, "onNewIntent（） plateNo = " + plateNo);

        // The car-number row is shown only for a non-empty plate, but step one is marked done even
        // when the plate is empty.
        layoutCarNum.setVisibility(TextUtils.isEmpty(plateNo)?View.GONE:View.VISIBLE);
        tvCarNum.setText(UiUtils.nullToEmpty(plateNo));
        steepDone(tvFirstSteep, iconFirstSteep);
    }

    @Override
    public void activityFinish() {
        finish();
    }

    /**
     * Keeps the listener and opens the selector limited to one picture; the selection comes back
     * in resultselectPics.
     */
    public void openPicFile(OpenPicListener mOpenPicListener) {
        this.mOpenPicListener = mOpenPicListener;
        showPictureSelector(1);
    }

    private boolean isSamePlate() {
        // Returns false whenever the order plate is unknown; the comparison is exact and
        // case-sensitive.
        return localPlateNo != null && localPlateNo.equals(plateNo);
    }

    @Override
    public void onDestroy() {
        // Pending requests tagged with TAG are cancelled before teardown, so their responses no
        // longer reach this activity.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * Must run before initData and onNewIntent, since both dereference these view fields.
     */
    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        layoutNoData = (LinearLayout) findViewById(R.id.layout_no_data);
        btResume = (Button) findViewById(R.id.bt_resume);
        layoutInfo = (ScrollView) findViewById(R.id.layout_info);
        tvValueOrderNum = (TextView) findViewById(R.id.tv_value_order_num);
        tvValueServiceItem = (TextView) findViewById(R.id.tv_value_service_item);
        tvValueSettlementPrice = (TextView) findViewById(R.id.tv_value_settlement_price);
        layoutWeiMin = (LinearLayout) findViewById(R.id.layout_wei_min);
        layoutCarNum = (LinearLayout) findViewById(R.id.ll_car_num);
        tvCarNum = (TextView) findViewById(R.id.tv_car_num);
        tvNoteWeinsur = (TextView) findViewById(R.id.tv_note_weinsur);
        tvReScan = (TextView) findViewById(R.id.tv_re_scan);
        tvImgUpdate = (TextView) findViewById(R.id.tv_img_update);
        ivUpdate = (ImageView) findViewById(R.id.iv_update);
        tvCallPhone = (TextView) findViewById(R.id.tv_call_phone);
        btConfirm = (Button) findViewById(R.id.bt_confirm);
        tvFirstSteep = (TextView) findViewById(R.id.tv_first_steep);
        tvSecondSteep = (TextView) findViewById(R.id.tv_second_steep);
        iconFirstSteep = (IconFontTextView) findViewById(R.id.icon_first_steep);
        iconSecondSteep = (IconFontTextView) findViewById(R.id.icon_second_steep);


    }

    private void initData() {
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.vcode_confirm);
        // Both steps start in the ready style with their icons hidden; steepDone later advances
        // each step on its own.
        steepReady(tvFirstSteep, iconFirstSteep);
        steepReady(tvSecondSteep, iconSecondSteep);
        // Characters at indices 5 to 8 get a fixed color; if the resource string is shorter than 9
        // characters, setSpan throws and the text is shown unstyled.
        SpannableString spannableString = new SpannableString(
                getString(R.string.vcode_node_weinsur));
        try {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ea8c00")), 5, 9,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
        }
        tvNoteWeinsur.setText(spannableString);
        tvReScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvReScan.setText("重新扫描");
                // The scan result is read back in onNewIntent from KEY_PLATENO and
                // KEY_YITU_PIC_URL.
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPlateScanActivity();
                intent.putExtra("PLATE_SCAN_RESULT_ACTION_TYPE", 2);
                startActivity(intent);
            }
        });
        tvImgUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvImgUpdate.setText("重新上传");
                // The camera writes the full-size image to mFileUri, and request code 1 matches
                // the case handled in onActivityResult.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);//指定存储路径，这样就可以保存原图了
                startActivityForResult(intent, 1);

            }
        });
        tvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneManager.callServicePhone(mContext);
            }
        });
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches end in toVerify with the scanned plate; flagged orders first post
                // the scan and photo data, and any step not yet done leaves its value null in the
                // map.
                if (isWeimin) {
                    Map<String, String> map = new HashMap<>();
                    map.put("mileageUrl", uploadImagePath);
                    map.put("orderCarNumber", localPlateNo);
                    map.put("ocrCarNumber", plateNo);
                    map.put("carNumberUrl", platImgPath);
                    map.put("orderNo", orderNo);
                    presenter.saveOrderVerInfo(map);
                    toVerify();
                } else {
                    toVerify();
                }
            }
        });

        btResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // plateNo has not been set yet at this point, so the row starts hidden until a scan
        // arrives.
        layoutCarNum.setVisibility(TextUtils.isEmpty(plateNo)?View.GONE:View.VISIBLE);

        //查询是否verity
        presenter.checkNeedsFixedCar(mCode);


    }

    @Override
    public void checkNeedsFixedcarResult(Boolean verify) {
        if (verify) {
            String carNumber = getIntent().getStringExtra("KEY_TMALL_CAR_NO");
            String carNumberUrl = getIntent().getStringExtra("KEY_TMALL_CAR_PIC");
            if (StringUtil.isNullOrBlank(carNumber)) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToInfoComplementActivity();
                intent.putExtra("KEY_V_CODE", mCode);
                context.startActivity(intent);
                finish();
            } else {
                Map<String, Object> param = new HashMap<>();
                param.put("smsCode", mCode);
                param.put("plateNumber", carNumber);
                if (!StringUtil.isNullOrBlank(carNumberUrl)) {
                    param.put("plateNumberImg", carNumberUrl);
                }

                presenter.verifyWholeOrder(param);
            }
        } else {
            presenter.queryCardVerifyInfo(mCode);
        }
    }

    /**
     * 展示PICC核销页面
     *
     * @param bean
     */
    @Override
    public void showPICCView(VerifyCodeDetilBean bean) {
        // Replaces the content of fl_body with a fragment built from the returned detail bean.
        replaceFragment(R.id.fl_body, PICCVcodeConfirmFragment.newInstance(bean));
    }

    private void toVerify() {
        // Starts from an empty map, so only the common keys added by toVerify(Map) are sent.
        toVerify(new HashMap<String, String>());
    }

    @Override
    public void toVerify(Map<String, String> param) {
        // Adds keys to the caller's map in place; plateNumber is null if no scan has arrived, and
        // orderId is added only when mOrderNo is not blank.
        param.put("smsCode", mCode.trim());
        param.put("plateNumber", plateNo);
        param.put("storeId", String.valueOf(UserSession.getStoreId()));
        if (!StringUtil.isNullOrBlank(mOrderNo)) {
            param.put("orderId", mOrderNo);
        }
        presenter.toVerify(param);
    }

    @Override
    public void setTmallStoreAndVerify(VcodeTmallBean vcodeTmallBean) {
        //天猫n次核销
        VcodeDialog vcodeDialog = new VcodeDialog(getContext());
        // The user picks a use count from 1 to getLeftNum, defaulting to 1; for example, with 3
        // left the choices are 1 to 3. Confirming calls tmallVerify with that count, while
        // cancelling closes the activity, and the dialog cannot be dismissed any other way.
        vcodeDialog.initView().setMaxValue(vcodeTmallBean.getLeftNum())
                .setMinValue(Long.valueOf(1L)).setDefaultNum(1).setCancelable(false)
                .setListener(new VcodeDialog.onClickListener() {
                    @Override
                    public void onClick(int useNum) {
                        presenter.tmallVerify(mCode, useNum);
                    }

                    @Override
                    public void onCancelClick() {
                        finish();
                    }
                })
                .show();
    }

    /**
     * 核销失败时的提示弹窗
     */
    @Override
    public void showTmallCodeDialog(String msg) {
        // Only the first action has a listener here; it opens order management with orderType 0.
        UiUtils.showDialog(mContext
                , "去核销"
                , "取消"
                , "核销失败"
                , msg
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToOrderManagerActivity();
                        intent.putExtra("orderType", 0);
                        startActivity(intent);
                    }
                }
        );
    }


    @Override
    protected void resultselectPics(List<LocalMedia> resultList) {
        if (mOpenPicListener != null) {
            List<File> fileList = new ArrayList<File>();
            for (LocalMedia localMedia : resultList) {
                fileList.add(new File(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath()));

                ExifInterface exif;
                try {
                    exif = new ExifInterface(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
                    if (!StringUtil.isNullOrBlank(SuperUtils.getPosition())) {
                        // The position string is "latitude,longitude"; for example, "31.2,121.5"
                        // gives latitude 31.2 N and longitude 121.5 E. The reference letter comes
                        // from the sign, so exactly 0 is written as W or S.
                        String[] latLong = SuperUtils.getPosition().split(",");
                        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, gpsInfoConvert(Double.valueOf(latLong[1])));
                        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, Double.valueOf(latLong[1]) > 0 ? "E" : "W");
                        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, gpsInfoConvert(Double.valueOf(latLong[0])));
                        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, Double.valueOf(latLong[0]) > 0 ? "N" : "S");
                        // The tags are saved into the file itself before upload, so the uploaded
                        // image carries them.
                        exif.saveAttributes();
                        LogUtils.debug(exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
                    } else {
                        ToastUtil.showToast(context, "定位信息获取失败");
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.logException(TAG, e);
                    ToastUtil.showToast(mContext, com.lordera.qichechaoren_business.userinfo.R.string.icon_upload_error);
                    return;
                }
            }

            // The loading dialog cannot be cancelled, and each upload callback dismisses it.
            LoadingDialogUtils.showLoadingCancelable(mContext, false);
            LogUtils.debugTag(TAG, "----------图片开始上传------------");
            UpdateImgUtil.uploadImages(this, fileList, new UpdateImgUtil.RequestImgs() {
                @Override
                public void getImgUrls(List<String> imgUrls) {
                    LoadingDialogUtils.dismissLoading();
                    LogUtils.debugTag(TAG, "图片上传成功 ========>" + imgUrls.toString());
                    for (String imgUrl : imgUrls) {
                        mOpenPicListener.onOpen(imgUrl);
                    }

                }

                @Override
                public void fail() {
                    LoadingDialogUtils.dismissLoading();
                    ToastUtil.showToast(mContext, com.lordera.qichechaoren_business.userinfo.R.string.icon_upload_error);
                }
            });
        }
    }

    private String gpsInfoConvert(double gpsInfo) {
        // Converts signed decimal degrees into the EXIF rational form "d/1,m/1,s/1", dropping the
        // sign (which the REF tag carries) and the fractional seconds. For example, 31.2345 gives
        // 31 degrees, 0.2345 × 60 = 14.07 minutes, and 0.07 × 60 = 4.2 seconds, so the result is
        // "31/1,14/1,4/1".
        String dms = Location.convert(Math.abs(gpsInfo), Location.FORMAT_SECONDS);
        String[] splits = dms.split(":");
        // Takes the part before the dot as whole seconds; when there is no dot, split returns the
        // whole value, which is then used as is.
        String[] secnds = splits[2].split("\\.");
        String seconds;
        if (secnds.length == 0) {
            seconds = splits[2];
        } else {
            seconds = secnds[0];
        }
        String gpsStr = splits[0] + "/1," + splits[1] + "/1," + seconds + "/1";
        return gpsStr;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 (camera) loads a photo: its EXIF rotation is read, and the bitmap is
        // loaded scaled to fit 800 × 800. Any other request code with RESULT_OK leaves photo null,
        // which hides the preview.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            int orientation = 0;
            Bitmap photo = null;
            switch (requestCode) {
                case 1:
                    if (mFileUri == null) {
                        return;
                    }
                    orientation = BitmapUtils.readExifRotation(mFileUri.getPath());
                    photo = BitmapUtils.loadScaledBitmap(mFileUri.getPath(), 800.0F, 800.0F);
                    break;

            }
            if (photo != null) {
                // Step two is marked done as soon as the photo loads, before its upload has
                // finished.
                steepDone(tvSecondSteep, iconSecondSteep);
                ivUpdate.setVisibility(View.VISIBLE);
                ivUpdate.setImageBitmap(photo);
                uploadImage(photo, orientation);
            } else {
                ivUpdate.setVisibility(View.GONE);
            }
        }
    }

    private void uploadImage(Bitmap photo, int rotation) {
        // Compresses and rotates the photo, saves it to DCIM and uploads it. Success stores the
        // URL for the confirm map, while failure only shows a toast and leaves uploadImagePath
        // unchanged.
        if (photo == null) {
            return;
        }
        photo = BitmapUtils.compressAndRotate(photo, 500, rotation);
        File photoFile = BitmapUtils.saveBitmapToDcim(photo, 500);
        UpdateImgUtil.uploadImage(VcodeConfirmActivity.this, photoFile, new UpdateImgUtil.RequestImg() {
            @Override
            public void getImgUrl(String imgUrl) {
                LogUtils.verboseTag(TAG, "uploadImage: " + imgUrl);
                uploadImagePath = imgUrl;
            }

            @Override
            public void fail() {
                ToastUtil.showToast(VcodeConfirmActivity.this, com.lordera.qichechaoren_business.store.R.string.icon_upload_error);
            }
        });
    }


    @Override
    public void queryOrderByVcode(OrderBean orderBean) {
        // A null bean is ignored. A flagged order awaiting verification fills the details and
        // stores its plate both in localPlateNo and in SpUtil under KEY_PLAT_NO. A flagged order
        // in any other state shows the no-data layout, and an unflagged order goes straight to
        // common verification.
        if (orderBean != null) {
            isWeimin = (orderBean.getOrderTag() & ORDER_TAG_WEI_MIN) > 0;
            LogUtils.errorTag("queryOrderByVcode", "isWeimin = " + isWeimin);
            if (isWeimin) {
                if (orderBean.isWaitHeXiao()) {
                    layoutNoData.setVisibility(View.GONE);
                    layoutInfo.setVisibility(View.VISIBLE);
                    btConfirm.setVisibility(View.VISIBLE);
                    orderNo = orderBean.getOrderNo();
                    tvValueOrderNum.setText(UiUtils.nullToEmpty(orderBean.getOrderNo()));
                    tvValueSettlementPrice.setText(PriceUtil.formatFenCurrency(orderBean.getTotalSprice()));
                    if (orderBean.getOrderServerList() != null && orderBean.getOrderServerList().size() > 0) {
                        // Services are listed one per line as "name xcount"; for example, A with 1
                        // and B with 2 gives "A x1\nB x2", with no newline after the last entry.
                        StringBuilder stringBuilder = new StringBuilder();
                        int i = 0;
                        for (OrderBean.OrderServer orderServer : orderBean.getOrderServerList()) {
                            stringBuilder.append(orderServer.getServerName()).append(" ").append("x").append(orderServer.getSaleNum());
                            if (i < orderBean.getOrderServerList().size() - 1) {
                                stringBuilder.append("\n");
                            }
                            i++;
                        }
                        tvValueServiceItem.setText(stringBuilder.toString());
                    }
                    localPlateNo = orderBean.getPlateNumber();
                    SpUtil.putString("KEY_PLAT_NO", orderBean.getPlateNumber());
                    LogUtils.errorTag("localPlatNo", "localPlatNo = " + orderBean.getPlateNumber());
                    if (isWeimin) {
                        layoutWeiMin.setVisibility(View.VISIBLE);
                    } else {
                        layoutWeiMin.setVisibility(View.GONE);
                    }
                } else {
                    layoutNoData.setVisibility(View.VISIBLE);
                    layoutInfo.setVisibility(View.GONE);
                }
            } else {
                commonVerify();
            }

        }
    }

    @Override
    public void queryOrderByVcodeFaild() {
        // A failed order lookup falls back to the same verification used for unflagged orders.
        commonVerify();
    }

    private void commonVerify() {
        // Sends the same common keys as toVerify except plateNumber, and uses toVerifyForNormal
        // instead.
        Map<String, String> param = new HashMap<>();
        param.put("smsCode", mCode.trim());
        param.put("storeId", String.valueOf(UserSession.getStoreId()));
        if (!StringUtil.isNullOrBlank(mOrderNo)) {
            param.put("orderId", mOrderNo);
        }
        presenter.toVerifyForNormal(param);
    }

    /**
     * Receives each uploaded image URL from resultselectPics, one call per URL.
     */
    public interface OpenPicListener {
        public void onOpen(String url);
    }


    private void steepDoing(TextView tvStep, IconFontTextView iconStep) {
        // In-progress style: orange text and circle, with the note icon shown.
        tvStep.setTextColor(getResources().getColor(R.color.steep_doing));
        tvStep.setBackgroundResource(R.drawable.shape_circle_orange);
        iconStep.setTextColor(getResources().getColor(R.color.steep_doing));
        iconStep.setText(getString(R.string.icon_font_note));
        iconStep.setVisibility(View.VISIBLE);

    }

    private void steepDone(TextView tvStep, IconFontTextView iconStep) {
        // Done style: green text and circle, with the check icon shown.
        tvStep.setTextColor(getResources().getColor(R.color.steep_done));
        tvStep.setBackgroundResource(R.drawable.shape_circle_green);
        iconStep.setTextColor(getResources().getColor(R.color.steep_done));
        iconStep.setText(getString(R.string.icon_font_correct));
        iconStep.setVisibility(View.VISIBLE);

    }

    private void steepReady(TextView tvStep, IconFontTextView iconStep) {
        // Sets only the text color and hides the icon; it does not reset the background set by the
        // other two styles.
        tvStep.setTextColor(getResources().getColor(R.color.steep_ready));
        iconStep.setVisibility(View.GONE);
    }
}
