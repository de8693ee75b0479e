/*
 * A fragment form that collects store, applicant, address and reason details plus two optional
 * photos (ID card and business licence), checks them, and posts them as one JSON application.
 * Photos come back through onActivityResult and are shown in one of two slots. purPicSelected
 * picks the slot that a new photo fills, and picSide picks the slot that a delete or preview acts
 * on. Submission is a chain: uploadPurImage falls through to uploadIdCardImage when the licence
 * slot is empty, and that method falls through to submitApply when the ID slot is empty. When a
 * slot does hold an image, the result goes to that slot's upload callback object instead. The
 * fragment registers with EventBus in onCreateView and unregisters in onDestroyView, so onEvent
 * receives reason selections only while its view exists.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lordera.qichechaoren_business.accountpermission.bean.RequestApplyBaseBean;
import com.lordera.qichechaoren_business.accountpermission.bean.RequestApplyPurBean;
import com.lordera.qichechaoren_business.accountpermission.event.SelectionEvent;
import com.lordera.qichechaoren_business.accountpermission.page.OptionSelectPage;
import com.lordera.qichechaoren_business.activity.author.AuthorImageDetailActivity;
import com.lordera.qichechaoren_business.activity.author.AuthorRequestHelper;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.config.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import utils.ImageUploadUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.view.AreaPickerDialog;
import com.lordera.qichechaoren_business.order.data.AddressData;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own clicks for the address row and the photo rows through onClick; the confirm
 * button and the focus change on the licence field use separate listener objects.
 */
public class ApplyPurFragment extends BaseApplyFragment implements View.OnClickListener
{

  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.tv_top_tip) TextView mTvTopTip;
  @Bind(R.id.rl_shop_address) RelativeLayout mRlShopAddress;
  
  @Bind(R.id.rl_take_pic) RelativeLayout mRlIDCardTakePic;
  @Bind(R.id.img_upload) ImageView mImgIDCardUpload;
  @Bind(R.id.iv_del) ImageView mIvIDCardDel;
  @Bind(R.id.rl_purchase_pic) RelativeLayout mRlPurTakePic;
  @Bind(R.id.img_upload1) ImageView mImgPurUpload;
  @Bind(R.id.iv_del1) ImageView mIvPurDel;
  
  @Bind(R.id.rl_show_pic) RelativeLayout mRlIDCardShowPic;
  @Bind(R.id.rl_show_pic1) RelativeLayout mRlPurShowPic;
  @Bind(R.id.bt_confirm) Button mBtConfirm;
  @Bind(R.id.et_store_name) EditText mEtStoreName;
  @Bind(R.id.et_merchant_name) EditText mEtMerchantName;
  @Bind(R.id.tv_address) TextView mTvAddress;
  @Bind(R.id.et_apply_name) EditText mEtApplyName;
  @Bind(R.id.et_apply_phone) EditText mEtApplyPhone;
  @Bind(R.id.et_shop_verification_code) EditText mEtVerificationCode;
  @Bind(R.id.bt_verification_code) Button mBtVerificationCode;
  @Bind(R.id.et_store_address_detail) EditText mEtStoreAddressDetail;
  @Bind(R.id.rb_false) RadioButton mRbFalse;
  @Bind(R.id.rb_true) RadioButton mRbTrue;
  @Bind(R.id.et_marketer_name) EditText mEtMarketerName;
  @Bind(R.id.et_marketer_phone) EditText mEtMarketerPhone;
  @Bind(R.id.et_id_card) EditText mEtIdCard;
  @Bind(R.id.et_shop_id) EditText mEtShopLicense;

  @Bind(R.id.tv_reason) TextView mTvReason;

  /**
   * These names are filled by onAreaPicked and joined into the address text; a level that is not
   * picked keeps whatever name an earlier pick left in it.
   */
  private String provinceName;
  private String cityName;
  private String districtName;


  /**
   * Pixel size used both to decode and scale preview bitmaps and to prepare upload bitmaps; it is
   * set in initData from 180 by 92 dp.
   */
  int imageWidth;
  int imageHeight;
  AreaPickerDialog areaPopup;
  /**
   * Set by onClick just before the photo chooser opens, then read in onActivityResult,
   * displayImage and displayBitmap to decide which slot receives the image.
   */
  boolean purPicSelected;    // 当前是否选择的营业执照图片
  /**
   * Paths of camera captures; an empty string means there is none. The upload methods fall back to
   * these only when the slot's ImageView holds no bitmap.
   */
  String idCardImagePath = "";
  String purImagePath = "";
  /**
   * Province tree whose indices come from the area picker; each entry's getNext() gives the next
   * level down.
   */
  List<AreaModelBean> areaList;
  /**
   * Holds at most one index after onEvent runs, and it is handed to the option page as the current
   * selection.
   */
  private List<Integer> selectedReasons = new ArrayList<Integer>();


  /**
   * Values sent as the picture fields of the request, and only when they are non-empty;
   * clearPicture nulls the one for the slot being cleared.
   */
  String idCardPicPath;
  String purLicensePicPath;
  AuthorRequestHelper.RequestCallback requestCallback = new ApplyRequestCallback(this);
  /**
   * File Uris created in initData and null before it runs. idCardTmpUri is where a capture for
   * request 1 is read from; purTmpUri and idCardCropUri are the target paths passed to uploads.
   */
  private Uri idCardTmpUri = null;
  private Uri purTmpUri = null;
  private Uri idCardCropUri = null;

  /**
   * -1 means that level is not picked; submitApply sends these as strings, so an unpicked level
   * goes out as "-1".
   */
  private long provinceId = -1;
  private long cityId = -1;
  private long districtId = -1;
  ImageUploadUtil.UploadCallback purUploadCallback = new PurImageUploadCallback(this);

  /**
   * Prefers the bitmap currently shown in the ID slot, then the captured file path, and otherwise
   * moves straight on to submitApply. idCardCropUri must already exist, which requires that
   * initData has run.
   */
  final void uploadIdCardImage() {
    Bitmap bitmap = null;
    if (mImgIDCardUpload.getDrawable() != null) {
      // The cast assumes the ImageView's drawable is a BitmapDrawable, which holds when it was set
      // through setImageBitmap as in this class.
      bitmap = ((BitmapDrawable)mImgIDCardUpload.getDrawable()).getBitmap();
    }
    if (bitmap != null) {
      uploadImageByBitmap(idCardCropUri.getPath(), bitmap, idCardUploadCallback);
    } else if (!StringUtils.isEmpty(idCardImagePath)) {
      uploadImageByPath(idCardCropUri.getPath(), idCardImagePath, idCardUploadCallback);
    } else {
      submitApply();
    }
  }

  ImageUploadUtil.UploadCallback idCardUploadCallback = new IdCardImageUploadCallback(this);
  private AddressData.GetAllAreaListListener areaListListener = new AreaListLoadedListener(this);
  /**
   * 0 means the ID slot and 1 means the licence slot; the delete icons and the preview clicks set
   * it, and clearPicture reads it.
   */
  private int picSide = 0; // 当前是第几张照片被删除
  String extraText = "";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated without a parent, so layout params from any container are not applied
    // to its root.
    View view = inflater.inflate(R.layout.activity_account_permission_pur_apply, null);
    // Binding must come before initData, because initData and bindListeners use the bound views.
    ButterKnife.bind(this, view);
    // Registration lets onEvent receive SelectionEvent; onDestroyView undoes it.
    EventBus.getDefault().register(this);

    initData();
    return view;
  }

  @Override
  public void onDestroyView() {
    cancelCountDown();
    dismissProgressDialog();
    // Cancels pending requests tagged "AuthorData" so that no response arrives after the view and
    // its fields are gone.
    RequestQueueUtil.getRequestQueue().cancelAll("AuthorData");
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  private void initData() {
    mEtIdCard.setFilters(new InputFilter[]{new com.lordera.qichechaoren_business.librarypublic.utils.filter.PasswordInputFilter()});
    mEtShopLicense.setFilters(new InputFilter[]{new com.lordera.qichechaoren_business.librarypublic.utils.filter.PasswordInputFilter()});
    // Reuses the cached area list and starts a load only when that list is null or empty.
    // bindListeners, called below, creates the picker only if areaList is non-null at that moment.
    areaList = AddressData.mAreaModulList;
    if (areaList == null || areaList.size() == 0)
      AddressData.GetAreaList(getActivity(), areaListListener);
    mTvTopTip.setText(getString(R.string.my_apply_pur_top_tip));
    imageWidth = DimenUtil.dp2px(getActivity(), 180);
    imageHeight = DimenUtil.dp2px(getActivity(), 92);
    // 默认当前图片是身份证照
    purPicSelected = false;
    mEtStoreName.setText(UserSession.getStoreName());
    // A store name already held in the session is shown and locked; otherwise the user can type
    // one.
    if (!StringUtils.isEmpty(UserSession.getStoreName())){
		disableEdit(mEtStoreName);
	}else{
		enableEdit(mEtStoreName);
	}

    // Caps the phone field at 11 characters; checkInputs and validatePhoneNumber still test it
    // with isMobile.
    InputFilter[] filters = {new InputFilter.LengthFilter(11)};
    mEtApplyPhone.setFilters(filters);
    bindListeners();
    // Fixed file names in the external storage root, so each new capture replaces the previous
    // file at that path.
    idCardTmpUri =
        Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/tmp.jpg"));
    purTmpUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ztmp.jpg"));
    idCardCropUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ztmpid.jpg"));

  }

  private void bindListeners() {
    mToolbar.setVisibility(View.GONE);
    mRlIDCardTakePic.setOnClickListener(this);
    mRlIDCardShowPic.setOnClickListener(this);
    mRlPurTakePic.setOnClickListener(this);
    mRlPurTakePic.setOnClickListener(this);
    mRlPurShowPic.setOnClickListener(this);
    mIvIDCardDel.setOnClickListener(this);
    mIvPurDel.setOnClickListener(this);
    // Confirm uses its own listener object rather than the switch in onClick.
    mBtConfirm.setOnClickListener(new ConfirmClickListener(this));
    mRlShopAddress.setOnClickListener(this);
    // With no area list at this point, areaPopup stays null and the address-row case in onClick
    // skips showing it.
    if (areaList != null) {
      areaPopup = new AreaPickerDialog(getActivity(), areaList);
      areaPopup.setOnAreaSelectedListener(new AreaSelectedListener(this));
    }
    mEtShopLicense.setOnFocusChangeListener(new FocusChangeListener(this));
  }

  @OnClick (R.id.bt_verification_code) void BtVerificationCodeClick(){
    // Sends the typed phone number with type "COOPERATION" and passes the button to
    // sendVerificationCode.
    sendVerificationCode(mEtApplyPhone.getText().toString(),"COOPERATION",mBtVerificationCode);
  }

  /**
   * Reason indices in selectedReasons and in SelectionEvent are positions in this list.
   */
  private List reasonOptions = Arrays.asList(AccountPermissionTabActivity.purchaseTabTitles);
  @OnClick (R.id.tv_reason) void tvReasonClick(){
    // The page receives the current selection list, so a reason picked earlier appears as
    // selected.
    OptionSelectPage optionSelectPage = new OptionSelectPage(reasonOptions,selectedReasons,true,getString(R.string.my_account_permission_apply_reason_title));
    showOptionPage(optionSelectPage);
  }

  /**
   * EventBus calls this method by its name. Only the first selected index is kept, which replaces
   * any earlier reason, and it must be a valid position in reasonOptions.
   */
  public void onEvent(SelectionEvent event) {

    selectedReasons.clear();
    selectedReasons.add((int)event.getSelected()[0]);
    mTvReason.setText(String.valueOf(reasonOptions.get((int)event.getSelected()[0])));
  }

  /**
   * Picker indices are -1 for a level the user did not reach. For example, province 3 and city -1
   * set provinceId to that province's id, clear cityId and districtId to -1, and show only the
   * province name. Nothing changes if no province was picked.
   */
  final void onAreaPicked() {
    areaPopup.onDismiss();
    if (areaPopup.provinceIndex != -1 && areaList != null) {
      String address;
      if (areaPopup.cityIndex == -1) {// 只选了省
        provinceId = areaList.get(areaPopup.provinceIndex).getId();
        cityId = -1;
        districtId = -1;
        provinceName = areaList.get(areaPopup.provinceIndex).getName();
        address = provinceName ;
      } else if (areaPopup.districtIndex == -1) {// 只选了省市
        provinceId = areaList.get(areaPopup.provinceIndex).getId();
        cityId = areaList.get(areaPopup.provinceIndex).getNext().get(areaPopup.cityIndex).getId();
        districtId = -1;
        provinceName = areaList.get(areaPopup.provinceIndex).getName();
        cityName = areaList.get(areaPopup.provinceIndex).getNext().get(areaPopup.cityIndex).getName();
        address = provinceName + cityName ;
      } else {
        provinceName = areaList.get(areaPopup.provinceIndex).getName();
        cityName = areaList.get(areaPopup.provinceIndex).getNext().get(areaPopup.cityIndex).getName();
        districtName = areaList.get(areaPopup.provinceIndex).getNext().get(areaPopup.cityIndex).getNext().get(areaPopup.districtIndex).getName();
        address = provinceName + cityName + districtName ;
        provinceId = areaList.get(areaPopup.provinceIndex).getId();
        cityId = areaList.get(areaPopup.provinceIndex).getNext().get(areaPopup.cityIndex).getId();
        districtId = areaList.get(areaPopup.provinceIndex).getNext().get(areaPopup.cityIndex).getNext().get(areaPopup.districtIndex).getId();
      }

      // This text is what checkInputs tests when it checks that an address is present.
      mTvAddress.setText(address);

    }
  }

  @Override 
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 2 returns a content Uri in data; the image is decoded at preview size and shown in
    // whichever slot purPicSelected points to.
    if (resultCode == Activity.RESULT_OK && requestCode == 2) {
      if (data != null) {
        Uri dataRet = data.getData();
        if (purPicSelected) {
          mRlPurShowPic.setVisibility(View.VISIBLE);
          mRlPurTakePic.setVisibility(View.GONE);
        } else {
          mRlIDCardShowPic.setVisibility(View.VISIBLE);
          mRlIDCardTakePic.setVisibility(View.GONE);
        }
        try {
          Bitmap bitmap = ImageUtils.decodeUri(getActivity(), dataRet, imageWidth, imageHeight);
          displayBitmap(bitmap);
        } catch (IOException e) {
          LogUtil.e("ApplyPurFragment", e.getMessage());
        }
      }
    } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      if (purPicSelected) {//purPicSelected 标识是营业执照 还是身份证照
        mRlPurShowPic.setVisibility(View.VISIBLE);
        mRlPurTakePic.setVisibility(View.GONE);
      } else {
        mRlIDCardShowPic.setVisibility(View.VISIBLE);
        mRlIDCardTakePic.setVisibility(View.GONE);
      }
      if (purPicSelected) {
        purImagePath = idCardTmpUri.getPath();
        displayImage(purImagePath);
      } else {
        idCardImagePath = idCardTmpUri.getPath();
        displayImage(idCardImagePath);
      }
    }
    else if(requestCode == 4147 && resultCode == Activity.RESULT_OK){
      if(data != null){
        boolean isDel = data.getBooleanExtra("msg_del",false);
        if(isDel)
          clearPicture();
      }
    }
  }


  /**
   * Start of the submit chain. It uses the licence slot's bitmap, or else its captured path, or
   * moves on to the ID image when neither exists.
   */
  final void uploadPurImage() {
    Bitmap bitmap = null;
    if (mImgPurUpload.getDrawable() != null) {
      bitmap = ((BitmapDrawable)mImgPurUpload.getDrawable()).getBitmap();
    }
    if (bitmap != null) {
      uploadImageByBitmap(purTmpUri.getPath(), bitmap, purUploadCallback);
    } else if (!StringUtils.isEmpty(purImagePath)) {
      uploadImageByPath(purTmpUri.getPath(), purImagePath, purUploadCallback);
    } else {
      uploadIdCardImage();
    }
  }

  /**
   * 按路径上传图片
   */
  private void uploadImageByPath(String targetPath, String sourcePath,
      ImageUploadUtil.UploadCallback callback) {
    try {
      Bitmap bitmap = ImageUtils.decodeFile(sourcePath, imageWidth, imageHeight);
      uploadImage(mTvTopTip, targetPath, bitmap, callback);
    } catch (Exception e) {
      LogUtil.e("ApplyPurFragment", e.getMessage());
    }
  }

  /**
   * 按bitmap上传图片
   */
  private void uploadImageByBitmap(String targetPath, Bitmap sourceBitmap,
      ImageUploadUtil.UploadCallback callback) {
    try {
      Bitmap bitmap = ImageUtils.scaleBitmap(sourceBitmap, imageWidth, imageHeight);
      uploadImage(mTvTopTip, targetPath, bitmap, callback);
    } catch (Exception e) {
      LogUtil.e("ApplyPurFragment", e.getMessage());
    }
  }

  /**
   * Decodes the file at preview size into the slot that purPicSelected chooses.
   */
  private void displayImage(String path) {
    if (purPicSelected) {
      mImgPurUpload.setImageBitmap(ImageUtils.decodeFile(path, imageWidth, imageHeight));
    } else {
      mImgIDCardUpload.setImageBitmap(ImageUtils.decodeFile(path, imageWidth, imageHeight));
    }
  }

  private void displayBitmap(Bitmap bitmap) {
    if (purPicSelected) {
      mImgPurUpload.setImageBitmap(bitmap);
    } else {
      mImgIDCardUpload.setImageBitmap(bitmap);
    }
  }

  /**
   * The click is first passed to VdsAgent, then dispatched by view id.
   */
  @Override @Instrumented public void onClick(View v) {
    VdsAgent.onClick(this, v);
    switch (v.getId()) {
      case R.id.rl_shop_address:// 选择地址
        if (areaPopup != null)
          areaPopup.show((View)v.getParent(), Gravity.BOTTOM, 0, 0);
        break;
      case R.id.rl_take_pic:// 拍照
        // The slot flag is set before the chooser opens, so the photo that comes back in
        // onActivityResult lands in the right slot.
        purPicSelected = false;
        photoChooser.show((View)v.getParent());
        break;
      case R.id.rl_purchase_pic:// 拍照
        purPicSelected = true;
        photoChooser.show((View)v.getParent());
        break;
      case R.id.iv_del:
        // picSide is set before the dialog so that a confirmed delete clears this slot.
        picSide  = 0;
        showDeleteDialog();
        break;
      case R.id.iv_del1:
        picSide  = 1;
        showDeleteDialog();
        break;
      case R.id.rl_show_pic1:// 营业执照大图
        Intent purIntent = new Intent(getActivity(), AuthorImageDetailActivity.class);
        BitmapDrawable purDrawable =((BitmapDrawable) mImgPurUpload.getDrawable());
        // picSide changes only when the slot shows a drawable; the preview screen opens either
        // way.
        if (null != purDrawable) {
          setPreviewBitmap(purDrawable.getBitmap());
          picSide = 1 ;
        }
        startActivityForResult(purIntent,4147);
        break;
      case R.id.rl_show_pic:// 身份证大图
        Intent bigIntent = new Intent(getActivity(), AuthorImageDetailActivity.class);
        BitmapDrawable livingDrawable = ( (BitmapDrawable)mImgIDCardUpload.getDrawable());
        if (null != livingDrawable) {
          setPreviewBitmap(livingDrawable.getBitmap());
          picSide = 0 ;
        }
        startActivityForResult(bigIntent,4147);
        break;
      default:
        break;
    }
  }

  @Override
  protected void clearPicture() {
    if(picSide == 0) {
      idCardPicPath = null;
      mImgIDCardUpload.setImageBitmap(null);
      mRlIDCardTakePic.setVisibility(View.VISIBLE);
      mRlIDCardShowPic.setVisibility(View.GONE);
    }else{
      purLicensePicPath = null;
      mImgPurUpload.setImageBitmap(null);
      mRlPurTakePic.setVisibility(View.VISIBLE);
      mRlPurShowPic.setVisibility(View.GONE);
    }
  }


  /**
   * Checks fields in a fixed order: store name, applicant name, phone, address, address detail and
   * code. The first failure shows a toast and returns false. Marketer, ID, licence, reason and
   * photos are not checked.
   */
  final boolean checkInputs() {
    boolean checkOk = false;
    String storeName = mEtStoreName.getText().toString();
    String applyName = mEtApplyName.getText().toString();
    String applyPhone = mEtApplyPhone.getText().toString();
    String storeAddress = mTvAddress.getText().toString();
    String addressDetail = mEtStoreAddressDetail.getText().toString();
    String verificationCode = mEtVerificationCode.getText().toString();
    if (StringUtils.isEmpty(storeName)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_name_empty_hint));
      return checkOk;
    }
    if (StringUtils.isEmpty(applyName)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_manager_name_hint));
      return checkOk;
    }
    if (!StringUtils.isMobile(applyPhone)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_phone_invalid_hint));
      return checkOk;
    }
    if (StringUtils.isEmpty(storeAddress)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_address_hint));
      return checkOk;
    }
    if (StringUtils.isEmpty(addressDetail)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_address_detail_hint));
      return checkOk;
    }
    if (StringUtils.isEmpty(verificationCode)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_verification_code_hint));
      return checkOk;
    }

    checkOk = true;
    return checkOk;

  }

  /**
   * Builds the request from the form and posts it as JSON under "storeBusinessInfoRo"; the server
   * response goes to requestCallback.
   */
  final void submitApply() {
    Map<String, String> storeInfo = new HashMap<String, String>();
    RequestApplyPurBean applyInfo = new RequestApplyPurBean();
    RequestApplyBaseBean.StoreBusinessExtRo businessExtRo = new RequestApplyBaseBean.StoreBusinessExtRo("COOPERATION");
    applyInfo.setStoreName(mEtStoreName.getText().toString());
    applyInfo.setHeader(mEtApplyName.getText().toString());
    applyInfo.setHeaderMobilePhone(mEtApplyPhone.getText().toString());
    applyInfo.setVerificationCode(mEtVerificationCode.getText().toString());
    RequestApplyBaseBean.AddMerchantBusinessInfoRo addMerchantBusinessInfoRo = new RequestApplyBaseBean.AddMerchantBusinessInfoRo();
    addMerchantBusinessInfoRo.setManager(mEtApplyName.getText().toString());
    addMerchantBusinessInfoRo.setManagerMobilePhone(mEtApplyPhone.getText().toString());
    // The applicant's phone number fills the header, manager and merchant phone fields.
    addMerchantBusinessInfoRo.setMerchantPhone(mEtApplyPhone.getText().toString());
    // "YES" only when the true radio button is checked; with neither button checked, the value
    // sent is "NO".
    if (mRbTrue.isChecked()){
      addMerchantBusinessInfoRo.setChainsType("YES");
    }else{
      addMerchantBusinessInfoRo.setChainsType("NO");
    }

    // For example, provinceId 12 with no city gives provinceCode "12", cityCode "-1" and area
    // "-1".
    applyInfo.setProvinceCode(provinceId + "");
    applyInfo.setCityCode(cityId + "");
    applyInfo.setArea(districtId + "");
    applyInfo.setAddress(StringUtils.sanitize(mEtStoreAddressDetail.getText().toString()));
    if (!TextUtils.isEmpty(mEtMarketerName.getText().toString())) {
      applyInfo.setRecommendUserName(mEtMarketerName.getText().toString());
    }
    if (!TextUtils.isEmpty(mEtMarketerPhone.getText().toString())) {
      applyInfo.setRecommendUserPhone(mEtMarketerPhone.getText().toString());
    }
    if (!TextUtils.isEmpty(mEtMerchantName.getText().toString())) {
      addMerchantBusinessInfoRo.setMerchantName(mEtMerchantName.getText().toString());
    }

    // The licence text fills three request fields; each optional field is set only when it is
    // non-empty.
    if (!TextUtils.isEmpty(mEtShopLicense.getText().toString())) {
      applyInfo.setBusinessLicenceID(mEtShopLicense.getText().toString());
      applyInfo.setStoreLicense(mEtShopLicense.getText().toString());
      applyInfo.setCertificationId(mEtShopLicense.getText().toString());

    }
    if(!TextUtils.isEmpty(mEtIdCard.getText().toString())) {
      applyInfo.setCertificationID(mEtIdCard.getText().toString());
    }

    if(!TextUtils.isEmpty(mTvReason.getText().toString())) {
      applyInfo.setExtra(mTvReason.getText().toString());
    }


    if (!StringUtils.isEmpty(purLicensePicPath)) {
      applyInfo.setBusinessLicencePicture(purLicensePicPath);
    }
    if (!StringUtils.isEmpty(idCardPicPath)) {
      applyInfo.setCertificationPicture(idCardPicPath);
    }
    applyInfo.setAppp(true);
    applyInfo.setStoreBusinessExtRo(businessExtRo);
    applyInfo.setAddMerchantBusinessInfoRo(addMerchantBusinessInfoRo);

    storeInfo.put("storeBusinessInfoRo", GsonUtils.toJson(applyInfo));
    AuthorRequestHelper.submit(storeInfo, getActivity(), requestCallback, ApiUrls.STORE_APPLY_URL);
  }
  @Override
  boolean validatePhoneNumber(){
    boolean valid = false;
    if( !StringUtils.isMobile(mEtApplyPhone.getText().toString()) ){
      ToastUtil.show(getActivity(), getString(R.string.my_store_phone_invalid_hint));
    }else{
      valid = true;
    }
    return valid;
  }
}
