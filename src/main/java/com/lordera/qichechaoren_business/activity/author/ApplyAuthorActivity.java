/*
 * Lets a store user apply for one of two permissions, chosen by the AUTHOR_TYPE intent extra. Type
 * 1 asks for an area picked with AreaPicker, an address detail and one photo; type 2 asks for a
 * reason, a licence number and a second photo. initViews adapts the form to the type and attaches
 * text watchers, and updateConfirmButton enables the button once that type's fields are filled.
 * Photos come back through onActivityResult into one of two slots, chosen by isPurchaseImage.
 * While a required image URL is still empty, submit only calls uploadImages, which writes the
 * picture to a temporary file and posts an upload; otherwise it sends the form map through
 * AuthorRequestHelper. A static previewBitmap hands the chosen image to the detail screen.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.order.data.AddressData;
import com.lordera.qichechaoren_business.utils.BitmapUtils;
import com.lordera.qichechaoren_business.utils.StringUtils;
import com.lordera.qichechaoren_business.view.AreaPicker;
import com.lordera.qichechaoren_business.widget.PhotoPopupWindow;
import com.lordera.qichechaoren_business.widget.AlertDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ApiUrls;
import utils.ImageUploadUtil;

public class ApplyAuthorActivity extends BaseActivity2 implements View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.tv_shop_add)
    TextView mTvShopAdd;
    @Bind(R.id.ll_reason)
    LinearLayout mLlReason;
    @Bind(R.id.ll_shop_id)
    LinearLayout mLlShopId;
    @Bind(R.id.line_shop_id)
    View mLine_ShopId;
    @Bind(R.id.line_reason)
    View mLine_reason;
    @Bind(R.id.rl_shop_address)
    RelativeLayout mRlShopAddress;
    @Bind(R.id.line_shop)
    View mLineShop;
    @Bind(R.id.ll_shop_address_detail)
    LinearLayout mLlShopAddressDetail;
    @Bind(R.id.rl_take_pic)
    RelativeLayout mRlTakePic;
    @Bind(R.id.img_upload)
    ImageView mImgUpload;
    @Bind(R.id.iv_del)
    ImageView mIvDel;
    @Bind(R.id.rl_purchase_pic)
    RelativeLayout mRlTakePic1;
    @Bind(R.id.img_upload1)
    ImageView mImgUpload1;
    @Bind(R.id.iv_del1)
    ImageView mIvDel1;
    @Bind(R.id.rl_show_pic)
    RelativeLayout mRlShowPic;
    @Bind(R.id.rl_show_pic1)
    RelativeLayout mRlShowPic1;
    @Bind(R.id.bt_confirm)
    Button mBtConfirm;
    @Bind(R.id.et_store_name)
    EditText mEtStoreName;
    @Bind(R.id.et_shop_id)
    EditText mEtShopLisence;
    @Bind(R.id.et_apply_name)
    EditText mEtApplyName;
    @Bind(R.id.et_apply_phone)
    EditText mEtApplyPhone;
    @Bind(R.id.et_reason)
    EditText mEtReason;
    @Bind(R.id.et_address_detail)
    EditText mEtAddressDetail;
    @Bind(R.id.tv_photo_tip)
    TextView mTvPhotoTip;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_address)
    TextView mTvAddress;

    /**
     * 1 means the management form and 2 the purchase form. Any other value, including 0 when the
     * extra is missing, adds neither form's fields, and updateConfirmButton never enables the
     * button for it.
     */
    int authorType;
    /**
     * Target size in pixels for decoding, scaling and saving photos, set from 180 x 92 dp in
     * initViews.
     */
    int imageWidth, imageHeight;

    List<AreaModelBean> areaList;
    AreaPicker areaPicker;

    PhotoPopupWindow photoPopup;

    /**
     * 相片
     */
    private Uri tmpPhotoUri = null;
    private Uri tmpCropUri = null;

    /**
     * -1 means that level was never chosen. submit sends the value as it is, so an unpicked city
     * goes out as "-1".
     */
    private long provinceId = -1;
    private long cityId = -1;
    private long districtId = -1;
    private String provinceName;
    private String cityName;
    private String districtName;

    /**
     * Local path of a camera photo for each slot. These start as empty strings rather than null so
     * that StringUtils.isEmpty can tell whether a camera file exists.
     */
    String uploadImgPath = "", uploadImgPath1 = "";
    String shopImgUrl, licenseImgUrl, shopLicenseCode, photoUrl;//照片的URL及营业执照号
    /**
     * Selects the slot that photo chooser results go to: false for the first photo (mImgUpload),
     * true for the second (mImgUpload1). It is set just before photoPopup is shown.
     */
    boolean isPurchaseImage;//是否采购权限照片

    private AddressData.GetAllAreaListListener areaListListener = new AreaListListener(this);
    private TextWatcher textWatcher = new AreaTextWatcher(this);
    ImageUploadUtil.UploadCallback uploadCallback = new ShopImageUploadCallback(this);

    ImageUploadUtil.UploadCallback uploadCallback1 = new LicenseImageUploadCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_manager);
        ButterKnife.bind(this);

        // Reuses the area tree cached in AddressData, which may be null or empty if nothing has
        // loaded it yet.
        areaList = AddressData.mAreaModulList;
        initViews();
        // authorType is only known after initViews reads the intent, so this check must stay below
        // that call. Only the management form needs the area list.
        if (authorType == 1) {
            if (areaList == null || areaList.size() == 0) {
                AddressData.GetAreaList(this, areaListListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recyclePreviewBitmap();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // Converted once so that decoding, scaling and saving all use the same pixel box.
        imageWidth = UiUtils.dipToPx(context, 180);
        imageHeight = UiUtils.dipToPx(context, 92);
        isPurchaseImage = false;
        mEtApplyName.addTextChangedListener(textWatcher);
        mEtApplyPhone.addTextChangedListener(textWatcher);
        // If the session already holds a store name, the field shows it and is made read-only;
        // otherwise the user types it.
        mEtStoreName.setText(UserSession.getStoreName());
        if (!StringUtils.isEmpty(UserSession.getStoreName())) {
            setupReadOnly(mEtStoreName);
        } else {
            setupEditable(mEtStoreName);
        }

        // Caps the phone field at 11 characters. checkInput still validates the number itself.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        mEtApplyPhone.setFilters(filters);

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is missing, which leaves the base layout unchanged.
            authorType = intent.getIntExtra("AUTHOR_TYPE", 0);
            if (authorType == 1) {//管理权限
                mToolbarTitle.setText("申请门店管理权限");
                mEtAddressDetail.addTextChangedListener(textWatcher);
                mTvAddress.addTextChangedListener(textWatcher);
            } else if (authorType == 2) {//采购权限
                mToolbarTitle.setText("申请采购权限");
                // The purchase form hides the address block and reveals the reason, licence number
                // and second photo rows, together with their dividers.
                mRlShopAddress.setVisibility(View.GONE);
                mLineShop.setVisibility(View.GONE);
                mLlShopAddressDetail.setVisibility(View.GONE);
                mLine_reason.setVisibility(View.VISIBLE);
                mLlReason.setVisibility(View.VISIBLE);
                mLlShopId.setVisibility(View.VISIBLE);
                mLine_ShopId.setVisibility(View.VISIBLE);
                mRlTakePic1.setVisibility(View.VISIBLE);
                mTvPhotoTip.setText("上传身份证");
                mEtReason.addTextChangedListener(textWatcher);

                // Only the purchase form asks the server for the current application state; the
                // answer arrives in queryCallback.
                checkApplyStatus();
            }
        }

        initListeners();
        // Both are fixed files in the external storage root. tmpPhotoUri is where a camera shot is
        // read back in onActivityResult. tmpCropUri is overwritten by every saveAndUpload before
        // the upload is posted.
        tmpPhotoUri =
                Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + "tmp" +
                        ".jpg"));
        tmpCropUri =
                Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + "ztmp" +
                        ".jpg"));
    }

    private void initListeners() {
        photoPopup = new PhotoPopupWindow(this);
        mRlTakePic.setOnClickListener(this);
        mRlShowPic.setOnClickListener(this);
        mRlTakePic1.setOnClickListener(this);
        mRlTakePic1.setOnClickListener(this);
        mRlShowPic1.setOnClickListener(this);
        mIvDel.setOnClickListener(this);
        mIvDel1.setOnClickListener(this);
        mBtConfirm.setOnClickListener(new ConfirmClickListener(this));
        mRlShopAddress.setOnClickListener(this);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new BackClickListener(this));

        // The picker is built only if the area list is already cached. Otherwise areaPicker stays
        // null and onClick ignores taps on the address row.
        if (null != areaList) {
            areaPicker = new AreaPicker(this, areaList);
            areaPicker.setDismissListener(new AreaDismissListener(this));
        }
    }

    /**
     * Reads the picker's three indices, where -1 means that level was not chosen, and fills the
     * ids and names down to the deepest chosen level. Levels below it keep whatever values they
     * held before. The names are joined without a separator, so province A, city B and district C
     * show as "ABC" in mTvAddress.
     */
    final void onAreaSelected() {
        areaPicker.onDismiss();
        // If no province was chosen, every id, name and the shown address stay as they were.
        if (areaPicker.provinceIndex == -1) {
            return;
        }
        String area = "";
        if (areaPicker.cityIndex == -1) {
            provinceId = areaList.get(areaPicker.provinceIndex).getId();
            this.provinceName = areaList.get(areaPicker.provinceIndex).getName();
            area = provinceName;
        } else if (areaPicker.areaIndex == -1) {
            provinceId = areaList.get(areaPicker.provinceIndex).getId();
            cityId =
                    areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getId();
            this.provinceName = areaList.get(areaPicker.provinceIndex).getName();
            cityName =
                    areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getName();
            area = provinceName + cityName;
        } else {
            this.provinceName = areaList.get(areaPicker.provinceIndex).getName();
            cityName =
                    areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getName();
            districtName =
                    areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getNext().get(areaPicker.areaIndex).getName();
            area = provinceName + cityName + districtName;
            provinceId = areaList.get(areaPicker.provinceIndex).getId();
            cityId =
                    areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getId();
            districtId =
                    areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getNext().get(areaPicker.areaIndex).getId();
        }
        // Setting the text also fires the text watcher that the management form attached to
        // mTvAddress.
        mTvAddress.setText(area);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择图片
        if (resultCode == RESULT_OK && requestCode == 2) {
            // Request code 2 is a gallery pick. The returned Uri is decoded straight to a bitmap
            // sized to imageWidth x imageHeight and no file path is stored, so uploadImages later
            // takes this image from the ImageView.
            if (data != null) {
                Uri uri = data.getData();
                getContentResolver();
                if (isPurchaseImage) {
                    mRlShowPic1.setVisibility(View.VISIBLE);
                    mRlTakePic1.setVisibility(View.GONE);
                } else {
                    mRlShowPic.setVisibility(View.VISIBLE);
                    mRlTakePic.setVisibility(View.GONE);
                }
                try {
                    Bitmap bitmap =
                            BitmapUtils.decodeUri(this, uri, imageWidth, imageHeight);
                    showBitmap(bitmap);
                } catch (IOException e) {
                    LogUtils.error("ApplyAuthorActivity", e.getMessage());
                }
            }
        }

        // Request code 1 is the camera. The picture is read from the fixed tmpPhotoUri file, and
        // its path is kept in the slot's path field as a fallback source for uploadImages.
        if (requestCode == 1
                && resultCode == RESULT_OK) {
            if (isPurchaseImage) {
                mRlShowPic1.setVisibility(View.VISIBLE);
                mRlTakePic1.setVisibility(View.GONE);
            } else {
                mRlShowPic.setVisibility(View.VISIBLE);
                mRlTakePic.setVisibility(View.GONE);
            }
            if (isPurchaseImage) {
                uploadImgPath1 = tmpPhotoUri.getPath();
                showImage(uploadImgPath1);
            } else {
                uploadImgPath = tmpPhotoUri.getPath();
                showImage(uploadImgPath);
            }
        }

        // 删除图片
        if (requestCode == 4147
                && resultCode == RESULT_OK && data != null) {
            // 4147 is the request code used when opening AuthorImageDetailActivity. A msg_del
            // value of true asks for the slot in currentPhotoIndex to be cleared.
            boolean isDel = data.getBooleanExtra("msg_del", false);
            if (isDel) {
                deleteImage();
            }
        }
    }

    /**
     * 上传照片
     */
    final void uploadImages() {
        // The image shown in each slot takes priority over the stored file path, because a gallery
        // pick sets only the ImageView. The cast assumes the drawable is a BitmapDrawable, which
        // is what setImageBitmap produces.
        Drawable mDrawable = mImgUpload.getDrawable();
        Bitmap bitmap = mDrawable == null ? null : ((BitmapDrawable) mDrawable).getBitmap();

        Drawable mDrawable1 = mImgUpload1.getDrawable();
        Bitmap bitmap1 = mDrawable1 == null ? null : ((BitmapDrawable) mDrawable1).getBitmap();

        if (bitmap != null) {
            uploadBitmap(bitmap, uploadCallback);
        } else if (!StringUtils.isEmpty(uploadImgPath)) {
            uploadFile(uploadImgPath, uploadCallback);
        } else if (authorType == 1) {
            ToastUtil.showToast(context, "请上传照片");
            mBtConfirm.setClickable(true);
        }

        // The second photo is needed only on the purchase form. It goes to uploadCallback1, which
        // keeps its result apart from the first photo's.
        if (authorType == 2) {
            if (bitmap1 != null) {
                uploadBitmap(bitmap1, uploadCallback1);
            } else if (!StringUtils.isEmpty(uploadImgPath1)) {
                uploadFile(uploadImgPath1, uploadCallback1);
            } else {
                ToastUtil.showToast(context, "请上传照片");
                mBtConfirm.setClickable(true);
            }
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(String uploadImgPath, ImageUploadUtil.UploadCallback callback) {
        // Decode and write errors are only logged, and the confirm button is left as it was.
        try {
            Bitmap bitmap =
                    BitmapUtils.decodeFile(uploadImgPath, imageWidth, imageHeight);

            saveAndUpload(bitmap, callback);
        } catch (Exception e) {
            LogUtils.error("ApplyAuthorActivity", e.getMessage());
        }
    }

    /**
     * 上传图片
     */
    private void uploadBitmap(Bitmap bitmap, ImageUploadUtil.UploadCallback callback) {
        try {
            // Rescales to the same box as file-based photos, so both paths save images of matching
            // size.
            bitmap = BitmapUtils.scale(bitmap, imageWidth, imageHeight);
            saveAndUpload(bitmap, callback);
        } catch (Exception e) {
            LogUtils.error("ApplyAuthorActivity", e.getMessage());
        }
    }

    /**
     * 载入图片
     */
    private void showImage(String url) {
        if (isPurchaseImage) {
            mImgUpload1.setImageBitmap(BitmapUtils.decodeFile(url,
                    imageWidth, imageHeight));
        } else {
            mImgUpload.setImageBitmap(BitmapUtils.decodeFile(url,
                    imageWidth, imageHeight));
        }
    }

    /**
     * PhotoPopupWindow里图片显示
     */
    private void showBitmap(Bitmap bitmap) {
        if (isPurchaseImage) {
            mImgUpload1.setImageBitmap(bitmap);
        } else {
            mImgUpload.setImageBitmap(bitmap);
        }
    }

    private void saveAndUpload(Bitmap bitmap, ImageUploadUtil.UploadCallback callback) throws IOException {
        // Every upload writes to the same tmpCropUri file, replacing whatever it held before.
        File f = new File(tmpCropUri.getPath());
        f.createNewFile();
        FileOutputStream fos = new FileOutputStream(f);
        // PNG is lossless, so the quality value has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos); //100--compress quality
        fos.close();
        // The upload starts 100 ms later on the main thread, through the title view's handler,
        // rather than inside this call.
        mToolbarTitle.postDelayed(new UploadTask(this, f,
                callback), 100);
    }

    /**
     * Left empty, so any request to change orientation, including one from a base class, has no
     * effect on this screen.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_shop_address:
                // Null unless the area list was already available when initListeners ran.
                if (areaPicker != null) {
                    areaPicker.showAt((View) v.getParent(), Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.iv_del:
                currentPhotoIndex = 0;
                showDeleteDialog();
                break;
            case R.id.rl_show_pic:// 显示大图
                Intent intent = new Intent(this, AuthorImageDetailActivity.class);
                // The shown bitmap is passed through the static previewBitmap, which other screens
                // read via getPreviewBitmap. If the slot is empty, the previous previewBitmap and
                // index stay as they were, and the detail screen still opens.
                Drawable drawable = mImgUpload.getDrawable();
                if (drawable != null) {
                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                    currentPhotoIndex = 0;
                }
                startActivityForResult(intent,
                        4147);
                break;
            case R.id.rl_take_pic:
                // Records which slot the next chooser result belongs to before the popup opens;
                // rl_purchase_pic below does the same for the second slot.
                isPurchaseImage = false;
                photoPopup.show((View) v.getParent());
                break;
            case R.id.iv_del1:
                currentPhotoIndex = 1;
                showDeleteDialog();
                break;
            case R.id.rl_show_pic1:// 显示大图
                Intent intent1 = new Intent(this, AuthorImageDetailActivity.class);
                Drawable drawable1 = mImgUpload1.getDrawable();
                if (drawable1 != null) {
                    previewBitmap = ((BitmapDrawable) drawable1).getBitmap();
                    currentPhotoIndex = 1;
                }
                startActivityForResult(intent1,
                        4147);
                break;
            case R.id.rl_purchase_pic:
                isPurchaseImage = true;
                photoPopup.show((View) v.getParent());
                break;
            default:
                break;
        }
    }

    private void showDeleteDialog() {
        // This method only builds and shows the dialog; what the confirm button does is left to
        // DeleteConfirmListener.
        AlertDialogBuilder dialog = new AlertDialogBuilder(this).builder();
        dialog.setCancelable(true);
        dialog.applyDefaultStyle();
        dialog.setMessage("是否删除该图片")
                .setCanceledOnTouchOutside(true).setTitle("温馨提示")
                .setPositiveButton("确定", new DeleteConfirmListener(this));
        dialog.setNegativeButton("取消", new DeleteCancelListener(this));
        dialog.show();
    }

    final void deleteImage() {
        // Index 0 is the first photo and any other value the second. Clearing the URL makes the
        // next submit upload that slot again.
        if (currentPhotoIndex == 0) {
            shopImgUrl = null;
            mImgUpload.setImageBitmap(null);
            mRlTakePic.setVisibility(View.VISIBLE);
            mRlShowPic.setVisibility(View.GONE);
        } else {
            licenseImgUrl = null;
            mImgUpload1.setImageBitmap(null);
            mRlTakePic1.setVisibility(View.VISIBLE);
            mRlShowPic1.setVisibility(View.GONE);
        }
    }

    /*
     * 弹出后选择删除或查看的图片
     */
    private static Bitmap previewBitmap;
    /**
     * Shared by the delete dialog and the detail screen. It is set when a delete icon is tapped or
     * a preview opens, and deleteImage reads it.
     */
    private int currentPhotoIndex = 0;

    /**
     * Returns the same Bitmap instance, not a copy. After this activity's onDestroy, that bitmap
     * is recycled and the field is null.
     */
    public static Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    /**
     * The field is static, so this clears the preview shared by every instance; it is called from
     * onDestroy.
     */
    private static void recyclePreviewBitmap() {
        if (previewBitmap != null) {
            previewBitmap.recycle();
            previewBitmap = null;
        }
    }

    /**
     * Checks in order and stops at the first failure with a toast: the store name is set, the
     * phone is a valid mobile number, and on the purchase form a licence number is entered. As a
     * side effect, it also stores the licence text in shopLicenseCode.
     */
    final boolean checkInput() {
        if (StringUtils.isEmpty(mEtStoreName.getText().toString())) {
            ToastUtil.showToast(context, "请输入门店名称");
            return false;
        }
        if (!StringUtils.isMobileNumber(mEtApplyPhone.getText().toString())) {
            ToastUtil.showToast(context, "请输入有效的手机号码");
            return false;
        }
        shopLicenseCode = mEtShopLisence.getText().toString();
        if (authorType == 2) {
            if (StringUtils.isEmpty(shopLicenseCode)) {
                ToastUtil.showToast(context, "请输入营业执照号");
                return false;
            }
        }
        return true;
    }

    final void submit() {

        Map<String, String> parms = new HashMap<String, String>();
        // On the management form, if there is no shop image URL yet, this call only starts the
        // upload and sends nothing.
        if (StringUtils.isEmpty(shopImgUrl) && authorType == 1) {
            LogUtils.debug("ApplyAuthorActivity", "mImgUrl = null  imgUpload");
            uploadImages();
        } else {
            shopLicenseCode = mEtShopLisence.getText().toString();
            // On the purchase form the shop image URL is not checked here, so the first photo is
            // optional. Without a licence image URL, the method uploads and returns.
            if (authorType == 2) {
                if (StringUtils.isEmpty(licenseImgUrl)) {
                    LogUtils.debug("ApplyAuthorActivity", "mLicenseImg = null  imgUpload");
                    uploadImages();
                    return;
                } else {
                    parms.put("licenseImg", licenseImgUrl);
                    parms.put("licenseCode", shopLicenseCode);
                }
            }
            // "" + getUserName() gives the text "null" when the session has no user name.
            parms.put("userAccount", "" + UserSession.getUserName());
            parms.put("storeName", mEtStoreName.getText().toString());
            parms.put("name", mEtApplyName.getText().toString());
            parms.put("phone", mEtApplyPhone.getText().toString());
            // "info" carries the reason on the purchase form and the address detail on the
            // management form; other types send no info.
            if (authorType == 2) {
                parms.put("info", mEtReason.getText().toString());
            } else if (authorType == 1) {
                parms.put("info", mEtAddressDetail.getText().toString());
            }


            if (!StringUtils.isEmpty(shopImgUrl)) {
                parms.put("img", shopImgUrl);
            }
            parms.put("type", authorType + "");// type Int: 1-管理员，2-采购员
            // Ids go out as numbers, with -1 where no level was picked, and names go out as empty
            // strings through nullToEmpty. For example, if only a province was ever picked, the
            // map gets cityId "-1" and cityName "".
            parms.put("provincesId", provinceId + "");
            parms.put("provincesName", StringUtils.nullToEmpty(provinceName));
            parms.put("cityId", cityId + "");
            parms.put("cityName", StringUtils.nullToEmpty(cityName));
            parms.put("areaId", districtId + "");
            parms.put("areaName", StringUtils.nullToEmpty(districtName));
            // The server's answer comes back through submitCallback.
            AuthorRequestHelper.submit(parms, this, submitCallback, ApiUrls.addBusinessInfoUrl);
        }
    }

    /**
     * 申请提交回调
     */
    AuthorRequestHelper.RequestCallback submitCallback = new SubmitResultCallback(this);

    /**
     * 查询申请状态
     */
    ICallBack queryCallback = new QueryResultCallback(this);

    /**
     * Called only from initViews for the purchase form, keyed by the session user name.
     */
    private void checkApplyStatus() {
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("userAccount", UserSession.getUserName());
        ModelPublic.checkPermission(AuthorRequestHelper.TAG, parms, queryCallback);
    }

    final void updateConfirmButton() {
        // Name and phone are always required. The management form also needs an address detail and
        // a picked area, while the purchase form needs a reason. For example, type 2 with name,
        // phone and reason filled enables the button even with no address.
        boolean isAppointBtnable = !StringUtils.isEmpty(mEtApplyName.getText().toString())
                && !StringUtils.isEmpty(mEtApplyPhone.getText().toString())
                && ((authorType == 1
                && !StringUtils.isEmpty(mEtAddressDetail.getText().toString())
                && !StringUtils.isEmpty(mTvAddress.getText().toString())) ||
                (authorType == 2 && !StringUtils.isEmpty(mEtReason.getText().toString())));
        // uploadImages also toggles setClickable, so enabling here restores both the enabled and
        // the clickable state.
        if (isAppointBtnable) {
            mBtConfirm.setEnabled(true);
            mBtConfirm.setClickable(true);
        } else {
            mBtConfirm.setClickable(false);
            mBtConfirm.setEnabled(false);
        }
    }

    // 设置为可编辑状态
    private void setupEditable(EditText editText) {
        // Replaces every filter on the field, including any length limit.
        editText.setFocusable(true);
        editText.setFilters(new InputFilter[]{new EditableInputFilter(this)});
    }

    // 设置为只读状态
    private void setupReadOnly(EditText editText) {
        // The text present now is handed to ReadOnlyInputFilter, so call this only after the
        // field's text has been set.
        editText.setFocusable(false);
        String etDesc = editText.getText().toString(); // 得到当前EditText里面的文本
        editText.setFilters(new InputFilter[]{new ReadOnlyInputFilter(this, etDesc)});
    }
}
