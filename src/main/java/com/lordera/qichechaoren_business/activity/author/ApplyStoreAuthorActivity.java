/*
 * Runs the store-authentication application screen: it collects store details, an address from an
 * area picker, option choices and two pictures (a business licence and a purchase slip), then
 * posts them as one JSON form field. Option pages are opened after `selectType` is set, and the
 * selection comes back as an EventBus SelectionEvent that onEvent routes by that value. Picture
 * clicks set `isPurchasePic` before the photo popup opens, and onActivityResult uses it to decide
 * which slot receives the gallery (request 2) or camera (request 1) image. `currentPicIndex`, set
 * by the view and delete clicks, tells onDeleteConfirmed which slot to clear. submitApply first
 * uploads the purchase picture through purUploadCallback when `purImageUrl` is empty, and only
 * builds and sends the request once that URL holds a value.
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
import com.lordera.qichechaoren_business.accountpermission.bean.MainBusinessBean;
import com.lordera.qichechaoren_business.accountpermission.bean.RequestApplyBaseBean;
import com.lordera.qichechaoren_business.accountpermission.bean.RequestApplyStoreBean;
import com.lordera.qichechaoren_business.accountpermission.bean.StoreTypeBean;
import com.lordera.qichechaoren_business.accountpermission.event.SelectionEvent;
import com.lordera.qichechaoren_business.accountpermission.page.OptionSelectPage;
import com.lordera.qichechaoren_business.accountpermission.view.AccountPermissionTabActivity;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.config.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.filter.PasswordInputFilter;
import com.lordera.qichechaoren_business.librarypublic.view.AreaPickerDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.PhotoPickerPopup;
import com.lordera.qichechaoren_business.order.data.AddressData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import utils.ImageUploadUtil;

/**
 * 门店认证申请Activity
 */
public class ApplyStoreAuthorActivity extends AuthorBaseActivity implements View.OnClickListener {

    @Bind(R.id.et_store_name)
    EditText mEtStoreName;
    @Bind(R.id.et_apply_name)
    EditText mEtApplyName;
    @Bind(R.id.et_apply_phone)
    EditText mEtApplyPhone;
    @Bind(R.id.tv_shop_type)
    TextView mTvShopType;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.et_store_address_detail)
    EditText mEtStoreAddressDetail;
    @Bind(R.id.tv_main_business)
    TextView mTvMainBusiness;
    @Bind(R.id.et_shop_verification_code)
    EditText mEtVerificationCode;//验证码
    @Bind(R.id.et_store_area)
    EditText mEtStoreArea;//门店面积
    @Bind(R.id.et_merchant_name)
    EditText mEtMerchantName;
    @Bind(R.id.et_shop_id)
    EditText mEtShopLicense;//营业执照
    @Bind(R.id.bt_confirm)
    Button mBtConfirm;
    @Bind(R.id.img_upload1)
    ImageView mImgPurUpload;//进货单图片（点击小图放大）
    @Bind(R.id.rl_purchase_pic)
    RelativeLayout mRlPurTakePic;//进货单拍照弹出
    @Bind(R.id.iv_del1)
    ImageView mIvPurDel;
    @Bind(R.id.rl_show_pic1)
    RelativeLayout mRlPurShowPic;
    @Bind(R.id.rl_shop_address)
    RelativeLayout mRlShopAddress;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.img_upload)
    ImageView mImgIDCardUpload;//营业执照拍照上传（点击小图放大）
    @Bind(R.id.rl_take_pic)
    RelativeLayout mRlIDCardTakePic;
    @Bind(R.id.iv_del)
    ImageView mIvIDCardDel;
    @Bind(R.id.rl_show_pic)
    RelativeLayout mRlIDCardShowPic;
    @Bind(R.id.bt_verification_code)
    Button mBtVerificationCode;
    @Bind(R.id.tv_reason)
    TextView mTvReason;
    @Bind(R.id.tv_top_tip)
    TextView mTvTopTip;
    @Bind(R.id.rb_true)
    RadioButton mRbTrue;
    @Bind(R.id.rb_false)
    RadioButton mRbFalse;

    /**
     * Assigned only from a camera result (request 1); a gallery pick shows the bitmap but leaves
     * this path unchanged.
     */
    String idCardPicPath = "";//营业执照完整路径
    /**
     * Fallback source for submitPurchaseImage when the purchase ImageView holds no drawable.
     */
    String purPicPath = "";//进货单图片完整路径

    //选择提示
    private List reasonNames = Arrays.asList(AccountPermissionTabActivity.storeTypeTips);
    /**
     * Fixed-size list views over static arrays; an index from a SelectionEvent is used both here
     * and in the matching storeTypes or mainBusinesses array, so each pair must stay in the same
     * order.
     */
    private List shopTypeNames = Arrays.asList(AccountPermissionTabActivity.storeTypeNames);
    private List mainBusinessNames = Arrays.asList(AccountPermissionTabActivity.mainBusinessNames);

    //选择类型（0店铺 1主营业务 2申请原因）
    private int selectType = 0;
    /**
     * Stays "" until a shop type is picked, and is then sent as the request's type.
     */
    private String storeTypeKey = "";//存到后台的店铺类型：keyName
    /**
     * Built in onEvent as ids each followed by a comma, for example "3,7," for two choices.
     */
    private String mainBusinessIds = "";//存到后台的主营业务 ID
    /**
     * Passed to OptionSelectPage so reopening a page shows the previous choice, and rebuilt from
     * each SelectionEvent.
     */
    private List<Integer> selectedMainBusinessIndexes = new ArrayList<>();
    private List<Integer> selectedShopTypeIndexes = new ArrayList<>();
    private List<Integer> selectedReasonIndexes = new ArrayList<>();

    /**
     * Receives the outcome of the final submit made through AuthorRequestHelper.
     */
    AuthorRequestHelper.RequestCallback mCallback = new SubmitCallback(this);//申请认证回调

    /**
     * Camera output location; request 1 reads the captured picture from this path, not from the
     * result Intent.
     */
    private Uri shopStoreUri = null;//拍照临时存储
    /**
     * Only its path is used, as the file name under which the purchase picture is saved for
     * upload.
     */
    private Uri purCropUri = null;//进货单临时存储
    Uri idCardCropUri = null;//营业执照临时存储

    AreaPickerDialog areaPicker;
    List<AreaModelBean> areaList;//地区List
    PhotoPickerPopup picturePopup;
    /**
     * Target size in pixels for every decode and scale, computed in initViews from 180 by 92 dp.
     */
    int imageWidth;
    int imageHeight;

    /**
     * Set by the rl_purchase_pic and rl_take_pic clicks just before the popup opens; it must still
     * hold that value when onActivityResult runs.
     */
    boolean isPurchasePic;//true为进货单图片 false为营业执照

    String provinceName;//省名
    String cityName;//城市名
    String areaName;//区名
    /**
     * Each code stays -1 until onAreaSelected sets it, and submitApply sends it as text, so a
     * level never set goes out as "-1".
     */
    long provinceCode = -1;//省编号（-1未选择）
    long cityCode = -1;//市编号（-1未选择）
    long areaCode = -1;//区编号（-1未选择）
    /**
     * Cleared by onDeleteConfirmed; submitApply sends it as the licence picture only when it is
     * non-empty.
     */
    String idCardImageUrl;//营业执照图片url
    /**
     * Gate for submitApply: while empty, a submit uploads the purchase picture instead of sending
     * the application.
     */
    String purImageUrl;//进货单图片url

    /**
     * Set by the view and delete clicks, then read by onDeleteConfirmed.
     */
    private int currentPicIndex = 0;//0营业执照 1进货单
    private String tempPath = "";

    /**
     * setContentView must precede ButterKnife.bind, and EventBus registration must precede any
     * option page, or the SelectionEvent would find no receiver.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_permission_store_apply);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; staying registered would keep delivering events
        // to a finished activity.
        EventBus.getDefault().register(this);
        initViews();
        //获取全部地区List
        if (areaList == null || areaList.size() == 0) {
            // initViews copied the cached area list and has already requested it through
            // loadConfig with loadCallback; this adds a second request with areaListListener when
            // the cache was still null or empty.
            AddressData.GetAreaList(this, areaListListener);
        }
    }


    /**
     * Resets the verification-code button through the base-class helper, releases bitmaps, and
     * cancels Volley requests tagged "ApplyStoreAuthorActivity" so their callbacks do not reach
     * this screen after it is gone.
     */
    @Override
    protected void onDestroy() {
        resetVerifyButton(mBtVerificationCode);
        recycleBitmap();
        RequestQueueUtil.getRequestQueue().cancelAll("ApplyStoreAuthorActivity");
        // Unregistered before super.onDestroy so no event is handled during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * areaList must be assigned before initListeners runs, because the area picker is created only
     * when that list is non-null.
     */
    private void initViews() {
        mEtShopLicense.setFilters(new InputFilter[]{new PasswordInputFilter()});
        areaList = AddressData.mAreaModulList;
        mTvTopTip.setText(getString(R.string.my_apply_store_top_tip));
        loadConfig();
        imageWidth = DimenUtil.dp2px(context, 180);
        imageHeight = DimenUtil.dp2px(context, 92);
        isPurchasePic = false;
        mEtStoreName.setText(UserSession.getStoreName());
        // A store name already held in the session is shown locked; otherwise the field stays
        // editable.
        if (!StringUtils.isEmpty(UserSession.getStoreName())) {
            disableEditText(mEtStoreName);
        } else {
            enableEditText(mEtStoreName);
        }
        // Replaces any filters set in XML on the phone field, capping input at 11 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        mEtApplyPhone.setFilters(filters);
        mToolbarTitle.setText(getString(R.string.my_store_author_apply_title));
        initListeners();

        //设置图片文件名
        shopStoreUri = Uri.fromFile(new File(Environment
                .getExternalStorageDirectory() + "/tmp.jpg"));
        purCropUri = Uri.fromFile(new File(Environment
                .getExternalStorageDirectory() + "/ztmp.jpg"));
        idCardCropUri = Uri.fromFile(new File(Environment
                .getExternalStorageDirectory() + "/ztmpid.jpg"));
    }

    /**
     * Routes the picture and address rows through this activity's onClick, while submit and
     * navigation get their own listener classes.
     */
    private void initListeners() {
        picturePopup = new PhotoPickerPopup(this);
        picturePopup = new PhotoPickerPopup(this);
        //重新拍照按钮点击
        mRlIDCardTakePic.setOnClickListener(this);
        mRlIDCardShowPic.setOnClickListener(this);
        mRlPurTakePic.setOnClickListener(this);
        mRlPurTakePic.setOnClickListener(this);
        mRlPurShowPic.setOnClickListener(this);
        //删除照片按钮点击
        mIvIDCardDel.setOnClickListener(this);
        mIvPurDel.setOnClickListener(this);
        //申请认证按钮点击
        mBtConfirm.setOnClickListener(new SubmitClickListener(this));
        //门店地址点击
        mRlShopAddress.setOnClickListener(this);
        //navigation栏初始化
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // With no cached area list, areaPicker stays null and the address row's click does
        // nothing.
        if (areaList != null) {
            areaPicker = new AreaPickerDialog(ApplyStoreAuthorActivity.this, areaList);
            areaPicker.setOnSelectListener(new AreaSelectListener(this));
        }
    }

    /**
     * A picker index of -1 means that level was not chosen. Example: provinceIndex 2, cityIndex 0
     * and areaIndex -1 take the middle branch, setting provinceCode and cityCode and showing
     * province plus city names. Nothing changes when provinceIndex is -1.
     */
    final void onAreaSelected() {
        if (areaPicker != null) {
            areaPicker.onDismiss();
            if (areaPicker.provinceIndex != -1) {
                String address;
                // The shallower branches leave the deeper codes and names at their earlier values
                // rather than resetting them.
                if (areaPicker.cityIndex == -1) {
                    provinceCode = areaList.get(areaPicker.provinceIndex).getId();
                    provinceName = areaList.get(areaPicker.provinceIndex).getName();
                    address = provinceName;
                } else if (areaPicker.areaIndex == -1) {
                    provinceCode = areaList.get(areaPicker.provinceIndex).getId();
                    cityCode = areaList.get(areaPicker.provinceIndex).getNext()
                            .get(areaPicker.cityIndex).getId();
                    provinceName = areaList.get(areaPicker.provinceIndex).getName();
                    cityName = areaList.get(areaPicker.provinceIndex).getNext()
                            .get(areaPicker.cityIndex).getName();
                    address = provinceName + cityName;
                } else {
                    provinceName = areaList.get(areaPicker.provinceIndex).getName();
                    cityName = areaList.get(areaPicker.provinceIndex).getNext()
                            .get(areaPicker.cityIndex).getName();
                    areaName = areaList.get(areaPicker.provinceIndex).getNext()
                            .get(areaPicker.cityIndex).getNext().get(areaPicker.areaIndex).getName();
                    address = provinceName + cityName + areaName;
                    provinceCode = areaList.get(areaPicker.provinceIndex).getId();
                    cityCode = areaList.get(areaPicker.provinceIndex).getNext()
                            .get(areaPicker.cityIndex).getId();
                    areaCode = areaList.get(areaPicker.provinceIndex).getNext()
                            .get(areaPicker.cityIndex).getNext().get(areaPicker.areaIndex).getId();
                }
                mTvAddress.setText(address);
            }
        }
    }

    /**
     * Request 2 is a gallery pick whose image arrives as a Uri in `data`, request 1 is a camera
     * capture read from shopStoreUri, and 4147 is the image-detail screen, which can ask for a
     * delete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 2) {// 获取本地图库的图片信息
            if (data != null) {
                Uri uri = data.getData();
                // The slot is switched to its show layout before decoding, so a failed decode
                // leaves it visible with no new image.
                if (isPurchasePic) {
                    mRlPurShowPic.setVisibility(View.VISIBLE);
                    mRlPurTakePic.setVisibility(View.GONE);
                } else {
                    mRlIDCardShowPic.setVisibility(View.VISIBLE);
                    mRlIDCardTakePic.setVisibility(View.GONE);
                }
                // Decoding at imageWidth by imageHeight keeps the bitmap small; an IOException is
                // only logged.
                try {
                    Bitmap bm = ImageUtils.decodeUri(
                            ApplyStoreAuthorActivity.this, uri, imageWidth, imageHeight);
                    // 显示图片
                    showBitmap(bm);
                } catch (IOException e) {
                    LogUtil.error(ApplyStoreAuthorActivity.class.getSimpleName(), e.getMessage());
                }
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {// 拍照获取的图片
            if (isPurchasePic) {
                mRlPurShowPic.setVisibility(View.VISIBLE);
                mRlPurTakePic.setVisibility(View.GONE);
            } else {
                mRlIDCardShowPic.setVisibility(View.VISIBLE);
                mRlIDCardTakePic.setVisibility(View.GONE);
            }
            if (isPurchasePic) {
                purPicPath = shopStoreUri.getPath();
                showPicture(purPicPath);
            } else {
                idCardPicPath = shopStoreUri.getPath();
                showPicture(idCardPicPath);
            }
        } else if (requestCode == 4147 && resultCode == RESULT_OK) {
            // A delete request acts on whichever slot currentPicIndex named when the detail screen
            // opened.
            if (data != null && data.getBooleanExtra("msg_del", false)) {
                onDeleteConfirmed();
            }
        }
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.bt_verification_code)
    void BtVerificationCodeClick() {
        // Sends the phone text as typed, without the isPhoneNumber check that isInputValid
        // applies, and hands the button to the base-class sender under the tag "AuthorData".
        sendVerifyCode("AuthorData",
                mEtApplyPhone.getText().toString(), mBtVerificationCode);
    }

    /**
     * 申请原因选择
     */
    @OnClick(R.id.tv_reason)
    void tvReasonClick() {
        // selectType must be set before the page opens, since onEvent reads it to decide where the
        // returned indexes go. The true flag is passed for the two pages whose result onEvent
        // reads only from indexes[0].
        selectType = 2;
        showSelectPage(new OptionSelectPage(reasonNames, selectedReasonIndexes, true,
                getString(R.string.my_account_permission_apply_reason_title)));
    }

    /**
     * 店铺类型选择
     */
    @OnClick(R.id.tv_shop_type)
    void tvShopTypeClick() {
        selectType = 0;
        showSelectPage(new OptionSelectPage(shopTypeNames, selectedShopTypeIndexes, true,
                getString(R.string.my_account_permission_store_type_title)));
    }

    /**
     * 主营业务
     */
    @OnClick(R.id.tv_main_business)
    void tvMainBusinessClick() {
        // The false flag is passed for the one page whose every returned index onEvent reads,
        // joining them into names and ids.
        selectType = 1;
        showSelectPage(new OptionSelectPage(mainBusinessNames, selectedMainBusinessIndexes, false,
                getString(R.string.my_account_permission_business_title)));
    }

    /**
     * Picks the source in order: the bitmap shown in the purchase slot, then the camera path,
     * otherwise a toast. Each failure path re-enables the confirm button so the user can try
     * again; success is reported through purUploadCallback.
     */
    final void submitPurchaseImage() {
        Bitmap bm = null;
        if (mImgPurUpload.getDrawable() == null) {
            bm = null;
        } else {
            // The cast holds because ImageView.setImageBitmap wraps the bitmap in a
            // BitmapDrawable.
            bm = ((BitmapDrawable) (mImgPurUpload.getDrawable())).getBitmap();
        }
        if (bm != null) {
            uploadBitmap(purCropUri.getPath(), bm, purUploadCallback);
        } else if (!StringUtils.isEmpty(purPicPath)) {
            uploadPicPath(purCropUri.getPath(), purPicPath, purUploadCallback);
        } else {
            ToastUtil.show(ApplyStoreAuthorActivity.this, getString(R.string.my_upload_store_img_hint));
            mBtConfirm.setClickable(true);
        }
    }

    /**
     * Decodes the file at display size, then saves it under picName and uploads it; any exception,
     * including a bad decode, ends with a toast and a re-enabled confirm button.
     */
    private void uploadPicPath(String picName, final String picPath, ImageUploadUtil.UploadCallback callback) {
        try {
            saveBitmapAndUpload(mTvTopTip, picName,
                    ImageUtils.decodeFile(picPath, imageWidth, imageHeight), callback);
        } catch (Exception e) {
            LogUtil.error(ApplyStoreAuthorActivity.class.getSimpleName(), e.getMessage());
            ToastUtil.show(ApplyStoreAuthorActivity.this, getString(R.string.my_upload_store_img_hint));
            mBtConfirm.setClickable(true);
        }
    }

    /**
     * Scales the in-memory bitmap to imageWidth by imageHeight before saving and uploading, with
     * the same failure handling as uploadPicPath.
     */
    private void uploadBitmap(String picName, Bitmap bm, ImageUploadUtil.UploadCallback callback) {
        try {
            saveBitmapAndUpload(mTvTopTip, picName,
                    ImageUtils.scaleBitmap(bm, imageWidth, imageHeight), callback);
        } catch (Exception e) {
            LogUtil.error(ApplyStoreAuthorActivity.class.getSimpleName(), e.getMessage());
            ToastUtil.show(ApplyStoreAuthorActivity.this, getString(R.string.my_upload_store_img_hint));
            mBtConfirm.setClickable(true);
        }
    }

    /**
     * Decodes the file at display size into whichever slot isPurchasePic selects.
     */
    private void showPicture(String path) {
        if (isPurchasePic) {
            mImgPurUpload.setImageBitmap(ImageUtils
                    .decodeFile(path, imageWidth, imageHeight));
        } else {
            mImgIDCardUpload.setImageBitmap(ImageUtils
                    .decodeFile(path, imageWidth, imageHeight));
        }
    }

    private void showBitmap(Bitmap bitmap) {
        if (isPurchasePic) {
            mImgPurUpload.setImageBitmap(bitmap);
        } else {
            mImgIDCardUpload.setImageBitmap(bitmap);
        }
    }

    /**
     * The VdsAgent call records the click for GrowingIO analytics before the normal handling runs.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rl_shop_address://省市区选择
                // areaPicker is null when no area list was cached at init, so the row is inert.
                if (areaPicker != null) {
                    areaPicker.showAt((View) v.getParent(), Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_purchase_pic://拍摄或选取进货单图片
                isPurchasePic = true;
                picturePopup.show((View) v.getParent());
                break;
            case R.id.rl_show_pic1://查看进货单大图并编辑
                Intent detail = new Intent(this, AuthorImageDetailActivity.class);
                BitmapDrawable drawable = (BitmapDrawable) mImgPurUpload.getDrawable();
                // currentPicIndex is updated only when the slot has a drawable; with an empty slot
                // it keeps its earlier value, which a later delete result will use.
                if (drawable != null) {
                    Bitmap bitmap = drawable.getBitmap();
                    // The bitmap is handed over through the base class, not through the Intent,
                    // before the detail screen opens.
                    setSavedBitmap(bitmap);
                    currentPicIndex = 1;
                }
                startActivityForResult(detail, 4147);
                break;
            case R.id.iv_del1://删除进货单图片
                // Setting the index before the dialog matters, because the confirmed delete reads
                // it.
                currentPicIndex = 1;
                showDeleteImageDialog();
                break;
            case R.id.rl_take_pic://拍摄或选取营业执照图片
                isPurchasePic = false;
                picturePopup.show((View) v.getParent());
                break;
            case R.id.rl_show_pic://查看营业执照大图并编辑
                Intent detail1 = new Intent(this, AuthorImageDetailActivity.class);
                BitmapDrawable drawable1 = (BitmapDrawable) mImgIDCardUpload.getDrawable();
                if (drawable1 != null) {
                    Bitmap bitmap = drawable1.getBitmap();
                    setSavedBitmap(bitmap);
                    currentPicIndex = 0;
                }
                startActivityForResult(detail1, 4147);
                break;
            case R.id.iv_del://删除营业执照图片
                currentPicIndex = 0;
                showDeleteImageDialog();
                break;
        }
    }

    /**
     * Clears the URL and image of the slot named by currentPicIndex and shows its take-picture row
     * again, so the next submit re-uploads as needed.
     */
    @Override
    protected void onDeleteConfirmed() {
        if (currentPicIndex == 0) {
            idCardImageUrl = null;
            mImgIDCardUpload.setImageBitmap(null);
            mRlIDCardTakePic.setVisibility(View.VISIBLE);
            mRlIDCardShowPic.setVisibility(View.GONE);
        } else {
            purImageUrl = null;
            mImgPurUpload.setImageBitmap(null);
            mRlPurTakePic.setVisibility(View.VISIBLE);
            mRlPurShowPic.setVisibility(View.GONE);
        }
    }

    /**
     * Checks fields in a fixed order and toasts only the first failure; empty name and empty
     * address, for example, show just the name message. Merchant name, licence number, reason and
     * pictures are not checked here.
     */
    final boolean isInputValid() {
        boolean isVaild = false;
        String storeName = mEtStoreName.getText().toString();
        String managerName = mEtApplyName.getText().toString();
        String address = mTvAddress.getText().toString();
        String addressDetail = mEtStoreAddressDetail.getText().toString();
        String verificationCode = mEtVerificationCode.getText().toString();
        String shopType = mTvShopType.getText().toString();
        String mainBusiness = mTvMainBusiness.getText().toString();
        String storeArea = mEtStoreArea.getText().toString();
        String phoneNumber = mEtApplyPhone.getText().toString();
        if (StringUtils.isEmpty(storeName)) {
            ToastUtil.show(context, getString(R.string.my_store_name_empty_hint));
        } else if (StringUtils.isEmpty(managerName)) {
            ToastUtil.show(context, getString(R.string.my_store_manager_name_hint));
        } else if (!StringUtils.isPhoneNumber(phoneNumber)) {
            ToastUtil.show(context, getString(R.string.my_store_phone_invalid_hint));
        } else if (StringUtils.isEmpty(address)) {
            ToastUtil.show(context, getString(R.string.my_store_address_hint));
        } else if (StringUtils.isEmpty(addressDetail)) {
            ToastUtil.show(context, getString(R.string.my_store_address_detail_hint));
        } else if (StringUtils.isEmpty(verificationCode)) {
            ToastUtil.show(context, getString(R.string.my_store_verification_code_hint));
        } else if (StringUtils.isEmpty(shopType)) {
            ToastUtil.show(context, getString(R.string.my_store_type_hint));
        } else if (StringUtils.isEmpty(mainBusiness)) {
            ToastUtil.show(context, getString(R.string.my_main_business_hint));
        } else if (StringUtils.isEmpty(storeArea)) {
            ToastUtil.show(context, getString(R.string.my_store_area_hint));
        } else {
            isVaild = true;
        }
        return isVaild;
    }

    /**
     * In the upload branch the map stays unused and no application is sent in this call.
     */
    final void submitApply() {
        Map<String, String> params = new HashMap<>();
        if (StringUtils.isEmpty(purImageUrl)) {
            LogUtil.debug("ApplyStoreAuthorActivity", "mImgUrl = null  imgUpload");
            submitPurchaseImage();
        } else {
            RequestApplyStoreBean bean = new RequestApplyStoreBean();
            bean.setStoreId((long) UserSession.getStoreId());
            RequestApplyBaseBean.StoreBusinessExtRo examineModel =
                    new RequestApplyBaseBean.StoreBusinessExtRo("AUTHENTICATION");
            bean.setStoreName(mEtStoreName.getText().toString());
            bean.setHeader(mEtApplyName.getText().toString());
            bean.setHeaderMobilePhone(mEtApplyPhone.getText().toString());
            bean.setVerificationCode(mEtVerificationCode.getText().toString());//设置验证码
            RequestApplyBaseBean.AddMerchantBusinessInfoRo aBean = new RequestApplyBaseBean.AddMerchantBusinessInfoRo();
            aBean.setManager(mEtApplyName.getText().toString());
            aBean.setManagerMobilePhone(mEtApplyPhone.getText().toString());
            aBean.setMerchantPhone(mEtApplyPhone.getText().toString());
            // "NO" is also sent when neither radio button is checked.
            if (mRbTrue.isChecked()) {
                aBean.setChainsType("YES");
            } else {
                aBean.setChainsType("NO");
            }
            // String concatenation turns an unset code into "-1".
            bean.setProvinceCode(provinceCode + "");
            bean.setCityCode(cityCode + "");
            bean.setArea(areaCode + "");
            bean.setAddress(StringUtils.formatText(
                    mEtStoreAddressDetail.getText().toString()));

            bean.setType(storeTypeKey);
            bean.setMainBiz(mainBusinessIds);
            // The area text is parsed with 0L passed as the fallback value.
            examineModel.setBusiness_area(StringUtils.parseLong(
                    mEtStoreArea.getText().toString(), 0L));
            if (!TextUtils.isEmpty(mEtMerchantName.getText().toString())) {
                aBean.setMerchantName(mEtMerchantName.getText().toString());
            }
            // Once a licence number is submitted, the field is locked, and the same text fills
            // three request fields.
            if (!TextUtils.isEmpty(mEtShopLicense.getText().toString())) {
                mEtShopLicense.setEnabled(false);
                mEtShopLicense.setClickable(false);
                bean.setBusinessLicenceID(mEtShopLicense.getText().toString());
                bean.setStoreLicense(mEtShopLicense.getText().toString());
                bean.setCertificationId(mEtShopLicense.getText().toString());
            }
            if (!TextUtils.isEmpty(mTvReason.getText().toString())) {
                bean.setExtra(mTvReason.getText().toString());
            }
            // purImageUrl is non-empty in this branch, so the purchase picture is always attached.
            bean.setTitlePhotoPath(purImageUrl);
            if (!StringUtils.isEmpty(idCardImageUrl)) {
                bean.setBusinessLicencePicture(idCardImageUrl);
            }
            bean.setAppp(true);
            bean.setStoreBusinessExtRo(examineModel);
            bean.setAddMerchantBusinessInfoRo(aBean);
            // The whole bean travels as one JSON string under the key "storeBusinessInfoRo".
            params.put("storeBusinessInfoRo", GsonUtils.toJson(bean));

            AuthorRequestHelper.submit(params, this, mCallback, ApiUrls.STORE_APPLY);
        }
    }

    /**
     * EventBus (greenrobot) finds this handler by its onEvent name. Cases 0 and 2 read only
     * indexes[0], so an empty index array would throw. Case 1 example: indexes {1,3} give names
     * "n1,n3" and ids "id1,id3,". A null business bean still adds its name but no id.
     */
    public void onEvent(SelectionEvent event) {
        if (event != null) {
            long[] indexes = event.getSelectedIndexes();
            switch (selectType) {
                case 0: {
                    selectedShopTypeIndexes.clear();
                    selectedShopTypeIndexes.add((int) indexes[0]);
                    mTvShopType.setText(String.valueOf(shopTypeNames.get((int) indexes[0])));
                    // storeTypes must be parallel to shopTypeNames; a null entry leaves the
                    // previous storeTypeKey in place.
                    StoreTypeBean typeBean = AccountPermissionTabActivity.storeTypes[(int) indexes[0]];
                    if (typeBean != null) {
                        storeTypeKey = typeBean.getKeyName();
                    }
                    break;
                }
                case 1: {
                    selectedMainBusinessIndexes.clear();
                    StringBuilder selectName = new StringBuilder();
                    StringBuilder selectID = new StringBuilder();
                    long position;
                    for (int i = 0; i < indexes.length; i++) {
                        position = indexes[i];
                        selectedMainBusinessIndexes.add((int) position);
                        MainBusinessBean mainBusinessBean = AccountPermissionTabActivity.mainBusinesses[(int) position];
                        if (mainBusinessBean != null) {
                            selectID.append(mainBusinessBean.getId());
                            selectID.append(",");
                        }
                        selectName.append(mainBusinessNames.get((int) position));
                        if (i != indexes.length - 1) {
                            selectName.append(",");
                        }
                    }
                    mainBusinessIds = selectID.toString();
                    mTvMainBusiness.setText(selectName.toString());
                    break;
                }
                case 2: {
                    selectedReasonIndexes.clear();
                    selectedReasonIndexes.add((int) indexes[0]);
                    mTvReason.setText(String.valueOf(reasonNames.get((int) indexes[0])));
                    break;
                }
            }
        }
    }


    /**
     * Instance initializers run before the constructor body, so these callbacks exist before
     * onCreate calls loadConfig.
     */
    AddressData.GetAllAreaListListener loadCallback = new AreaListLoadListener(this);
    ImageUploadUtil.UploadCallback purUploadCallback = new PurPicUploadCallback(this);
    ImageUploadUtil.UploadCallback idCardUploadCallback = new IdCardPicUploadCallback(this);

    //省市区选择数据请求回调
    private AddressData.GetAllAreaListListener areaListListener = new AreaListLoadListener(
            this);

    /**
     * Called from initViews; the area list arrives asynchronously through loadCallback.
     */
    private void loadConfig() {
        AddressData.GetAreaList(this, loadCallback);
    }
}
