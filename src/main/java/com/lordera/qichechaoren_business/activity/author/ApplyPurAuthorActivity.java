/*
 * Runs a purchase-authorization application form. The user enters store and applicant details,
 * picks a province/city/area, attaches an ID-card picture and a purchase-licence picture from
 * camera or gallery, and submits. purSelected decides which picture slot a camera or gallery
 * result fills, and picType decides which slot a delete clears. The region list comes from
 * AddressData's shared cache, or a fetch is started when that cache is empty. submitApply uploads
 * the licence picture while no licence URL is stored, and otherwise posts the form map through
 * AuthorRequestHelper.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.config.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.view.AreaPickerDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.PhotoPickerPopup;
import com.lordera.qichechaoren_business.order.data.AddressData;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.ImageUploadUtil;

/**
 * Extends ImageCache, whose inherited helpers (sendVerifyCode, setSavedBitmap,
 * showDeleteImageDialog, saveBitmapAndUpload, recycleBitmap, resetVerifyButton) this class calls.
 * The activity itself is the shared click listener for the picture rows, the delete icons and the
 * address row.
 */
public class ApplyPurAuthorActivity extends ImageCache implements View.OnClickListener {
    @Bind(R.id.toolbar)
    Toolbar    mToolbar;
    @Bind(R.id.toolbar_title)
    TextView   mToolbarTitle;
    @Bind(R.id.tv_top_tip)
    TextView   mTvTopTip;
    @Bind(R.id.et_store_name)
    EditText   mEtStoreName;
    @Bind(R.id.et_merchant_name)
    EditText   mEtMerchantName;
    @Bind(R.id.rl_shop_address)
    RelativeLayout mRlShopAddress;
    @Bind(R.id.tv_address)
    TextView   mTvAddress;
    @Bind(R.id.et_apply_name)
    EditText   mEtApplyName;
    @Bind(R.id.et_apply_phone)
    EditText   mEtApplyPhone;
    @Bind(R.id.et_shop_verification_code)
    EditText   mEtVerificationCode;
    @Bind(R.id.bt_verification_code)
    Button     mBtVerificationCode;
    @Bind(R.id.et_store_address_detail)
    EditText   mEtStoreAddressDetail;
    @Bind(R.id.bt_confirm)
    Button     mBtConfirm;
    @Bind(R.id.rl_take_pic)
    RelativeLayout mRlIDCardTakePic;
    @Bind(R.id.img_upload)
    ImageView  mImgIDCardUpload;
    @Bind(R.id.iv_del)
    ImageView  mIvIDCardDel;
    @Bind(R.id.rl_purchase_pic)
    RelativeLayout mRlPurTakePic;
    @Bind(R.id.img_upload1)
    ImageView  mImgPurUpload;
    @Bind(R.id.iv_del1)
    ImageView  mIvPurDel;
    @Bind(R.id.rl_show_pic)
    RelativeLayout mRlIDCardShowPic;
    @Bind(R.id.rl_show_pic1)
    RelativeLayout mRlPurShowPic;
    @Bind(R.id.rb_false)
    RadioButton mRbFalse;
    @Bind(R.id.rb_true)
    RadioButton mRbTrue;
    @Bind(R.id.et_marketer_name)
    EditText   mEtMarketerName;
    @Bind(R.id.et_marketer_phone)
    EditText   mEtMarketerPhone;
    /**
     * Created in initListeners. Each take-picture row shows it anchored to that row's parent.
     */
    PhotoPickerPopup picChooser;
    /**
     * Camera-file paths, empty until a photo is taken. uploadPurImage falls back to purImgPath
     * only when the licence view holds no bitmap.
     */
    String  idCardImgPath = "";
    String  purImgPath    = "";
    /**
     * Handed to AuthorRequestHelper.submit to receive the result of the final submit.
     */
    AuthorRequestHelper.RequestCallback netCallback = new ApplyResultCallback(ApplyPurAuthorActivity.this);
    /**
     * Remote picture URLs. submitApply keeps uploading instead of submitting while
     * businessLicenseUrl is empty, and onDeleteConfirmed clears the URL of the deleted slot.
     */
    String  businessLicenseUrl;
    String  idCardImgUrl;
    /**
     * initView points all three at fixed files in the external storage root. The camera branch of
     * onActivityResult reads tmpUri for both slots, and the licence upload uses purTmpUri's path
     * as its file name.
     */
    private Uri  tmpUri   = null;
    private Uri  purTmpUri = null;
    Uri  idTmpUri = null;
    /**
     * Set true by the licence row and false by the ID-card row. onActivityResult,
     * showImageFromPath and showBitmap use it to pick the target slot.
     */
    boolean purSelected;
    /**
     * Names of the chosen region levels, filled by onAreaPicked. A level never picked is passed
     * through nullToEmpty in submitApply.
     */
    private String   provinceName;
    private String   cityName;
    private String  areaName;
    @Bind(R.id.et_id_card)
    EditText   mEtIdCard;
    @Bind(R.id.et_shop_id)
    EditText   mEtShopLicense;
    @Bind(R.id.tv_reason)
    TextView   mTvReason;
    /**
     * -1 until onAreaPicked sets a level. submitApply sends the ids as strings, so an unpicked
     * level goes out as "-1".
     */
    private long     provinceId     = -1;
    private long     cityId         = -1;
    private long     areaId         = -1;
    /**
     * Nested list read through getNext(): provinces, then their cities, then those cities' areas.
     */
    List<AreaModelBean> areaList;
    AreaPickerDialog areaPicker;
    /**
     * The target preview and compress size, set in initView from 180×92 dp. On a screen where
     * dip2px scales by 2, this is 360×184 px.
     */
    int imgWidth;
    int imgHeight;
    /**
     * Each callback holds a reference to this activity. They are created once with the instance
     * and reused for every upload.
     */
    ImageUploadUtil.UploadCallback purUploadCallback = new PurImageUploadCallback(ApplyPurAuthorActivity.this);
    ImageUploadUtil.UploadCallback idUploadCallback = new IdCardUploadCallback(ApplyPurAuthorActivity.this);
    private AddressData.GetAllAreaListListener areaListListener = new AreaListCallback(ApplyPurAuthorActivity.this);
    // 0 = ID card picture, 1 = purchase licence picture
    private int picType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_permission_pur_apply);
        // Binding has to come before initView, because initView reads the bound views.
        ButterKnife.bind(this);
        // When the shared list is null, initListeners leaves areaPicker null and the address row
        // ignores taps. The fetch through areaListListener starts only after initView.
        areaList = AddressData.mAreaModulList;
        initView();
        if (areaList == null || areaList.size() == 0) {
            AddressData.GetAreaList(this, areaListListener);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases cached bitmaps and resets the verify button, then cancels queued requests
        // tagged with the same string this class passes to sendVerifyCode. All of this runs before
        // the superclass teardown.
        recycleBitmap();
        resetVerifyButton(mBtVerificationCode);
        RequestQueueUtil.getRequestQueue().cancelAll("ApplyPurAuthorActivity");
        super.onDestroy();
    }

    private void initView() {
        mTvTopTip.setText(getString(R.string.my_apply_pur_top_tip));
        imgWidth = DimenUtil.dip2px(context, 180);
        imgHeight = DimenUtil.dip2px(context, 92);
        purSelected = false;

        mEtStoreName.setText(UserSession.getStoreName());

        // A store name already in the session is locked. Otherwise the field stays editable, and
        // isInputValid rejects it while empty.
        if (!StringUtils.isEmpty(UserSession.getStoreName())) {
            disableEditText(mEtStoreName);
        } else {
            enableEditText(mEtStoreName);
        }

        // Caps input at 11 characters; isInputValid still runs StringUtils.isMobile on the value.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        mEtApplyPhone.setFilters(filters);

        mToolbarTitle.setText(getString(R.string.my_apply_pur_title));
        initListeners();
        // Fixed file names mean each new photo or upload file replaces the one before it.
        tmpUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/tmp.jpg"));
        purTmpUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ztmp.jpg"));
        idTmpUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ztmpid.jpg"));
    }

    private void initListeners() {
        picChooser = new PhotoPickerPopup(this);
        mRlIDCardTakePic.setOnClickListener(this);
        mRlIDCardShowPic.setOnClickListener(this);
        mRlPurTakePic.setOnClickListener(this);
        mRlPurTakePic.setOnClickListener(this);
        mRlPurShowPic.setOnClickListener(this);
        mIvIDCardDel.setOnClickListener(this);
        mIvPurDel.setOnClickListener(this);
        // Submit is handled by its own listener, not by the onClick switch below.
        mBtConfirm.setOnClickListener(new SubmitClickListener(this));
        mRlShopAddress.setOnClickListener(this);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // A picker is built only when the region list is already non-null at this point.
        if (areaList != null) {
            areaPicker = new AreaPickerDialog(this, areaList);
            areaPicker.setOnAreaSelectListener(new AreaSelectListener(this));
        }
    }

    /**
     * Copies the deepest chosen level into ids, names and the address label. A provinceIndex of -1
     * leaves all state untouched. Example: province 2, city 0, area -1 sets provinceId and cityId
     * from areaList[2] and its first city, and shows province plus city name. areaId and areaName
     * keep whatever values they had before.
     */
    final void onAreaPicked() {
        areaPicker.onDismiss();
        if (areaPicker.provinceIndex == -1) {
            return;
        }
        String address;
        // Province only: cityId, areaId and their names keep earlier values.
        if (areaPicker.cityIndex == -1) {
            provinceId = areaList.get(areaPicker.provinceIndex).getId();
            provinceName = areaList.get(areaPicker.provinceIndex).getName();
            address = provinceName;
        } else if (areaPicker.areaIndex == -1) {
            provinceId = areaList.get(areaPicker.provinceIndex).getId();
            cityId = areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getId();

            provinceName = areaList.get(areaPicker.provinceIndex).getName();
            cityName = areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getName();
            address = provinceName + cityName;
        } else {
            provinceName = areaList.get(areaPicker.provinceIndex).getName();
            cityName = areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getName();
            areaName = areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getNext().get(areaPicker.areaIndex).getName();
            address = provinceName + cityName + areaName;

            provinceId = areaList.get(areaPicker.provinceIndex).getId();

            cityId = areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getId();

            areaId = areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getNext().get(areaPicker.areaIndex).getId();
        }
        mTvAddress.setText(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This branch expects a Uri in data. The image is decoded straight to the preview size and
        // shown, and no path field is set, so a later upload reads the bitmap from the view.
        if (resultCode == RESULT_OK && requestCode == 2) {
            if (data == null) {
                return;
            }
            Uri picUri = data.getData();
            if (purSelected) {
                mRlPurShowPic.setVisibility(View.VISIBLE);
                mRlPurTakePic.setVisibility(View.GONE);
            } else {
                mRlIDCardShowPic.setVisibility(View.VISIBLE);
                mRlIDCardTakePic.setVisibility(View.GONE);
            }
            try {
            	Bitmap compressBitmap = ImageUtils.decodeUri(this, picUri, imgWidth, imgHeight);
                showBitmap(compressBitmap);
            } catch (IOException e) {
                LogUtil.e("ApplyPurAuthorActivity", e.getMessage());
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {// 拍照
            if (purSelected) {
                mRlPurShowPic.setVisibility(View.VISIBLE);
                mRlPurTakePic.setVisibility(View.GONE);
            } else {
                mRlIDCardShowPic.setVisibility(View.VISIBLE);
                mRlIDCardTakePic.setVisibility(View.GONE);
            }

            if (purSelected) {
                purImgPath = tmpUri.getPath();
                showImageFromPath(purImgPath);
            } else {
                idCardImgPath = tmpUri.getPath();
                showImageFromPath(idCardImgPath);
            }
        } else if (requestCode == 4147 && resultCode == RESULT_OK) {
            if (null == data) {
                return;
            }
            // The detail screen reports a delete through the "msg_del" extra. onDeleteConfirmed then
            // clears the slot named by picType.
            boolean isDelete = data.getBooleanExtra("msg_del", false);
            if (isDelete) {
                onDeleteConfirmed();
            }
        }
    }

    /**
     * Sends a code for whatever the phone field holds. No length or format check happens here.
     */
    @OnClick(R.id.bt_verification_code)
    void BtVerificationCodeClick() {
        sendVerifyCode("ApplyPurAuthorActivity",mEtApplyPhone.getText().toString(), mBtVerificationCode);
    }

    /**
     * Prefers the bitmap shown in the licence view and falls back to the camera path. With
     * neither, it shows the upload hint and sets confirm clickable so the user can try again.
     */
    final void uploadPurImage() {
        Bitmap bitmap = mImgPurUpload.getDrawable() == null ? null
                : ((BitmapDrawable) mImgPurUpload.getDrawable()).getBitmap();
        if (bitmap != null) {
            // The licence image is handed to the upload under purTmpUri's path as its file name.
            uploadImage(purTmpUri.getPath(), bitmap, purUploadCallback);
        } else if (!StringUtils.isEmpty(purImgPath)) {
            uploadImage(purTmpUri.getPath(), purImgPath, purUploadCallback);
        } else {
            ToastUtil.show(context, getString(R.string.my_upload_pur_img_hint));
            mBtConfirm.setClickable(true);
        }
    }

    /**
     * Both upload overloads catch compression or upload errors, log them, show a hint and make
     * confirm clickable again.
     */
    private void uploadImage(String fileName, String imagePath, ImageUploadUtil.UploadCallback callback) {
        try {
            Bitmap bitmap = ImageUtils.compressImage(imagePath, imgWidth, imgHeight);
            saveBitmapAndUpload(mToolbarTitle, fileName, bitmap, callback);
        } catch (Exception e) {
            LogUtil.e("ApplyPurAuthorActivity", e.getMessage());
            ToastUtil.show(context, getString(R.string.my_upload_pur_img_hint));
            mBtConfirm.setClickable(true);
        }
    }
    
    /**
     * Same handling as the path overload, but it compresses an in-memory bitmap instead of reading
     * a file.
     */
    private void uploadImage(String fileName, Bitmap bitmap, ImageUploadUtil.UploadCallback callback) {
        try {
            saveBitmapAndUpload(mToolbarTitle, fileName, ImageUtils.compressImage(bitmap, imgWidth, imgHeight), callback);
        } catch (Exception e) {
            LogUtil.e("ApplyPurAuthorActivity", e.getMessage());
            ToastUtil.show(context, getString(R.string.my_upload_pur_img_hint));
            mBtConfirm.setClickable(true);
        }
    }

    /**
     * Only the camera branch calls this. It compresses the file to the preview size before showing
     * it in the slot purSelected names.
     */
    private void showImageFromPath(String imgPath) {
        if (purSelected) {
        	Bitmap compressBitmap = ImageUtils.compressImage(imgPath, imgWidth, imgHeight);
        	mImgPurUpload.setImageBitmap(compressBitmap);
        } else {
        	Bitmap compressBitmap = ImageUtils.compressImage(imgPath, imgWidth, imgHeight);
        	mImgIDCardUpload.setImageBitmap(compressBitmap);
        }
    }

    /**
     * The gallery branch calls this with a bitmap it has already decoded.
     */
    private void showBitmap(Bitmap bitmap) {
        if (purSelected) {
        	mImgPurUpload.setImageBitmap(bitmap);
        } else {
        	mImgIDCardUpload.setImageBitmap(bitmap);
        }
    }
    
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are deliberately ignored.
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO analytics agent before the switch handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
        case R.id.rl_shop_address:
            if (areaPicker != null)
                areaPicker.show((View) v.getParent(), Gravity.BOTTOM, 0, 0);
            break;
        case R.id.rl_purchase_pic:
            // The flag must be set before the chooser opens, because the result arriving in
            // onActivityResult follows it.
            purSelected = true;
            picChooser.show((View) v.getParent());
            break;
        case R.id.rl_show_pic1:
            Intent intentPr = new Intent(this, AuthorImageDetailActivity.class);
            // picType changes only when a bitmap is cached here. With an empty slot it keeps its
            // last value, and onDeleteConfirmed uses that value if the detail screen reports a delete.
            BitmapDrawable drawable = (BitmapDrawable) mImgPurUpload.getDrawable();
            if (drawable != null) {
                setSavedBitmap(drawable.getBitmap());
                picType = 1;
            }
            startActivityForResult(intentPr, 4147);
            break;
        case R.id.iv_del1:
            // The delete icons set picType before the dialog so onDeleteConfirmed clears the matching
            // slot.
            picType = 1;
            showDeleteImageDialog();
            break;
        case R.id.rl_take_pic:
            // Same as the licence row, but it targets the ID-card slot.
            purSelected = false;
            picChooser.show((View) v.getParent());
            break;
        case R.id.rl_show_pic:
            Intent intent = new Intent(this, AuthorImageDetailActivity.class);
            // picType becomes 0 only when the ID-card view holds a drawable to cache.
            BitmapDrawable drawable1 = (BitmapDrawable) mImgIDCardUpload.getDrawable();
            if (drawable1 != null) {
                setSavedBitmap(drawable1.getBitmap());
                picType = 0;
            }
            startActivityForResult(intent, 4147);
            break;
        case R.id.iv_del:
            picType = 0;
            showDeleteImageDialog();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onDeleteConfirmed() {
        if (picType == 0) {
            idCardImgUrl = null;
            mImgIDCardUpload.setImageBitmap(null);
            mRlIDCardTakePic.setVisibility(View.VISIBLE);
            mRlIDCardShowPic.setVisibility(View.GONE);
        } else {
            businessLicenseUrl = null;
            mImgPurUpload.setImageBitmap(null);
            mRlPurTakePic.setVisibility(View.VISIBLE);
            mRlPurShowPic.setVisibility(View.GONE);
        }
    }

    /**
     * Checks six fields in a fixed order and toasts only the first failure, then returns false.
     * Example: an empty store name together with a bad phone shows only the store-name hint. The
     * address check reads the label text. Marketer, merchant, ID-number and licence-number fields
     * are not checked.
     */
    final boolean isInputValid() {
        String storeName = mEtStoreName.getText().toString();
        String applyName = mEtApplyName.getText().toString();
        String applyPhone = mEtApplyPhone.getText().toString();
        String address = mTvAddress.getText().toString();
        String addressDetail = mEtStoreAddressDetail.getText().toString();
        String verificationCode = mEtVerificationCode.getText().toString();

        if (StringUtils.isEmpty(storeName)) {
            ToastUtil.show(context, getString(R.string.my_store_name_empty_hint));
        } else if (StringUtils.isEmpty(applyName)) {
            ToastUtil.show(context, getString(R.string.my_store_manager_name_hint));
        } else if (!StringUtils.isMobile(applyPhone)) {
            ToastUtil.show(context, getString(R.string.my_store_phone_hint));
        } else if (StringUtils.isEmpty(address)) {
            ToastUtil.show(context, getString(R.string.my_store_address_hint));
        } else if (StringUtils.isEmpty(addressDetail)) {
            ToastUtil.show(context, getString(R.string.my_store_address_detail_hint));
        } else if (StringUtils.isEmpty(verificationCode)) {
            ToastUtil.show(context, getString(R.string.my_store_verification_code_hint));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. While businessLicenseUrl is empty, a call only starts the licence
     * upload and sends nothing. The form is posted only by a call made after that URL is set.
     */
    final void submitApply() {
        Map<String, String> params = new HashMap<>();
        if (StringUtils.isEmpty(businessLicenseUrl)) { // 未上传执照
            LogUtil.d("ApplyPurAuthorActivity", "mLicenseImgUrl = null  imgUpload");
            uploadPurImage();
        } else {
            params.put("storeName", mEtStoreName.getText().toString());
            params.put("header", mEtApplyName.getText().toString());
            params.put("headerMobilePhone", mEtApplyPhone.getText().toString());
            params.put("verificationCode", mEtVerificationCode.getText().toString());
            // mRbFalse is never read, so any state other than mRbTrue checked sends "NO".
            if (mRbTrue.isChecked()) {
                params.put("chainsType", "YES");
            } else {
                params.put("chainsType", "NO");
            }

            // Concatenating with "" turns -1 into "-1" for an unpicked level.
            params.put("provinceCode", provinceId + "");
            params.put("provincesName", StringUtils.nullToEmpty(provinceName));
            params.put("cityCode", cityId + "");
            params.put("cityName", StringUtils.nullToEmpty(cityName));
            params.put("area", areaId + "");
            params.put("areaName", StringUtils.nullToEmpty(areaName));

            params.put("address", StringUtils.nullToEmpty(mEtStoreAddressDetail.getText().toString()));
            if (!TextUtils.isEmpty(mEtMarketerName.getText().toString())) {
                params.put("recommendUserName", mEtMarketerName.getText().toString());
            }
            if (!TextUtils.isEmpty(mEtMarketerPhone.getText().toString())) {
                params.put("recommendUserPhone", mEtMarketerPhone.getText().toString());
            }
            if (!TextUtils.isEmpty(mEtMerchantName.getText().toString())) {
                params.put("merchantName", mEtMerchantName.getText().toString());
            }
            // The licence number goes out under three keys, and only when it is non-empty.
            // "certificationId" differs from "certificationID" below only in case, so the map
            // keeps them as two separate entries.
            if (!TextUtils.isEmpty(mEtShopLicense.getText().toString())) {
                params.put("businessLicenceID", mEtShopLicense.getText().toString());
                params.put("storeLicense", mEtShopLicense.getText().toString());
                params.put("certificationId", mEtShopLicense.getText().toString());
            }
            if (!TextUtils.isEmpty(mEtIdCard.getText().toString())) {
                params.put("certificationID", mEtIdCard.getText().toString());
            }
            if (!TextUtils.isEmpty(mTvReason.getText().toString())) {
                params.put("extra", mTvReason.getText().toString());
            }
            // The branch test guarantees this URL is non-empty here. The ID-card URL is optional
            // and is added only when it is set.
            params.put("businessLicencePicture", businessLicenseUrl);
            if (!StringUtils.isEmpty(idCardImgUrl)) {
                params.put("certificationPicture", idCardImgUrl);
            }
            params.put("isAppp", "true");
            // The activity is passed along with netCallback, which receives the response.
            AuthorRequestHelper.submit(params, this, netCallback, ApiUrls.APPLY_PUR_AUTHOR);
        }
    }
}
