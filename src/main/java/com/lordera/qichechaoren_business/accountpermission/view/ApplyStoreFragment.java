/*
 * Collects a store's application details, two photos and a region choice, then submits them as one
 * JSON form. Views are bound in onCreateView, which also registers on EventBus so option-page
 * choices arrive in onEvent. The isPurPic and picIndex fields route album, camera and preview
 * results to one of two photo slots. Submitting goes through submitApply: while titlePhotoPath is
 * empty it only starts the photo upload through uploadStoreImage. Once titlePhotoPath is set, it
 * builds a RequestApplyStoreBean from the fields, the chosen region ids and the option keys, and
 * posts it to ApiUrls.APPLY_STORE.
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
import com.lordera.qichechaoren_business.accountpermission.bean.MainBusinessBean;
import com.lordera.qichechaoren_business.accountpermission.bean.RequestApplyBaseBean;
import com.lordera.qichechaoren_business.accountpermission.bean.RequestApplyStoreBean;
import com.lordera.qichechaoren_business.accountpermission.bean.StoreTypeBean;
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
import com.lordera.qichechaoren_business.librarypublic.utils.filter.PasswordInputFilter;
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
 * A single onClick handles the address row, both photo slots, their preview areas and delete
 * icons. The confirm button and the option fields get their own listeners instead.
 */
public class ApplyStoreFragment extends BaseApplyFragment
  implements View.OnClickListener {

  @Bind(R.id.toolbar)
  Toolbar mToolbar;

  @Bind(R.id.rl_shop_address)
  RelativeLayout mRlShopAddress;

  @Bind(R.id.rl_take_pic)
  RelativeLayout mRlIDCardTakePic;
  @Bind(R.id.img_upload)
  ImageView mImgIDCardUpload;
  @Bind(R.id.iv_del)
  ImageView mIvIDCardDel;
  @Bind(R.id.rl_show_pic)
  RelativeLayout mRlIDCardShowPic;

  @Bind(R.id.rl_purchase_pic)
  RelativeLayout mRlPurTakePic;
  @Bind(R.id.img_upload1)
  ImageView mImgPurUpload;
  @Bind(R.id.iv_del1)
  ImageView mIvPurDel;
  @Bind(R.id.rl_show_pic1)
  RelativeLayout mRlPurShowPic;

  @Bind(R.id.bt_confirm)
  Button mBtConfirm;

  @Bind(R.id.et_store_name)
  EditText mEtStoreName;
  @Bind(R.id.et_apply_name)
  EditText mEtApplyName;
  @Bind(R.id.et_apply_phone)
  EditText mEtApplyPhone;
  @Bind(R.id.rb_false)
  RadioButton mRbFalse;
  @Bind(R.id.rb_true)
  RadioButton mRbTrue;
  @Bind(R.id.tv_address)
  TextView mTvAddress;
  @Bind(R.id.et_store_address_detail)
  EditText mEtStoreAddressDetail;
  @Bind(R.id.et_shop_verification_code)
  EditText mEtVerificationCode;
  @Bind(R.id.bt_verification_code)
  Button mBtVerificationCode;

  @Bind(R.id.tv_top_tip)
  TextView mTvTopTip;

  @Bind(R.id.tv_shop_type)
  TextView mTvShopType;
  @Bind(R.id.tv_main_business)
  TextView mTvMainBusiness;
  @Bind(R.id.et_store_area)
  EditText mEtStoreArea;
  @Bind(R.id.et_merchant_name)
  EditText mEtMerchantName;
  @Bind(R.id.et_shop_id)
  EditText mEtShopLicense;
  @Bind(R.id.tv_reason)
  TextView mTvReason;


  /**
   * titlePhotoPath decides what submitApply does: while it is empty, submitApply only uploads.
   * Both paths are set to null by clearPic for their slot.
   */
  String licensePicPath;
  String titlePhotoPath;
  /**
   * These hold the file path of a camera photo for each slot. An empty string means no camera
   * photo.
   */
  String idCardPicPath = "";
  String purPicPath = "";
  /**
   * The three option lists come from AccountPermissionTabActivity arrays. Selections are kept as
   * indexes into these lists, and the same indexes pick entries from that activity's storeTypes
   * and mainBusinesses arrays.
   */
  private List reasonOptions = Arrays.asList(AccountPermissionTabActivity.storeTypeTips);
  private List shopTypeOptions = Arrays.asList(AccountPermissionTabActivity.storeTypeNames);
  private List<String> businessOptions =
      Arrays.asList(AccountPermissionTabActivity.mainBusinessNames);
  /**
   * areaPicker is created only if areaList is non-null when initListeners runs, so the address row
   * does nothing while it is null.
   */
  AreaPickerDialog areaPicker;
  List<AreaModelBean> areaList;
  /**
   * Target decode size for both photos, set in initViews from DimenUtil.dp2px with 180 and 92.
   */
  int imageHeight;
  int imageWidth;
  /**
   * Which slot the next album or camera result belongs to: true for the purchase picture, false
   * for the ID card.
   */
  boolean isPurPic;
  /**
   * Tells onEvent which option page produced a SelectionEvent: 0 is shop type, 1 is main business,
   * 2 is reason.
   */
  private int pickerType = 0;
  /**
   * These values are sent in the request: the store type's key name and a comma-separated list of
   * main business ids.
   */
  private String shopTypeKey = "";
  private String mainBizIds = "";
  /**
   * Previous choices, handed to OptionSelectPage so that it can show them when it reopens.
   */
  private List<Integer> businessSelected = new ArrayList<>();
  private List<Integer> shopTypeSelected = new ArrayList<>();
  private List<Integer> reasonSelected = new ArrayList<>();
  AuthorRequestHelper.DefaultCallback submitCallback = new ApplyApi(this);
  /**
   * File URIs under external storage. tmpPhotoUri is read after a camera result, and
   * tmpPurPhotoUri's path is used as the upload key.
   */
  private Uri tmpPhotoUri = null;
  private Uri tmpPurPhotoUri = null;
  Uri tmpIdPhotoUri = null;
  /**
   * A value of -1 means that level of the region was not picked, and it is sent as "-1" in that
   * case.
   */
  private long provinceId = -1;
  private long areaId = -1;
  private long cityId = -1;
  private String provinceName;
  private String cityName;
  private String districtName;

  ImageUploadUtil.UploadCallback purUploadCallback = new PurPicCallback(this);


  ImageUploadUtil.UploadCallback idUploadCallback = new IdPicCallback(this);

  private AddressData.GetAllAreaListListener areaListCallback = new AreaListCallback(this);
  /**
   * Which slot clearPic empties: 0 is the ID card slot, any other value is the purchase slot.
   */
  private int picIndex = 0;
  String lastPicPath = "";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // ButterKnife.bind must run before initViews, which dereferences the bound fields. Registering
    // here is what lets onEvent receive SelectionEvent.
    View rootView = inflater.inflate(R.layout.activity_account_permission_store_apply, null);
    ButterKnife.bind(this, rootView);
    EventBus.getDefault().register(this);
    initViews();
    // areaList was just read from AddressData's cached list in initViews, so the area list is only
    // requested when that cache is null or empty.
    if (areaList == null || areaList.size() == 0) {
      AddressData.GetAreaList(getActivity(), areaListCallback);
    }
    return rootView;
  }

  /**
   * Undoes onCreateView: it cancels queued requests with this tag and unregisters from EventBus,
   * so later selection events no longer reach this fragment.
   */
  @Override
  public void onDestroyView() {
    releaseResources();
    cancelTasks();
    RequestQueueUtil.getRequestQueue().cancelAll("ApplyStoreAuthorActivity");
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @SuppressWarnings("deprecation")
  private void initViews() {
    mEtShopLicense.setFilters(new InputFilter[] {new PasswordInputFilter()});
    // Read from the cache before initListeners, because initListeners builds the area picker only
    // when this list is non-null.
    areaList = AddressData.mAreaModulList;
    mTvTopTip.setText(getString(R.string.my_apply_store_top_tip));
    imageHeight = DimenUtil.dp2px(getActivity(), 180);
    imageWidth = DimenUtil.dp2px(getActivity(), 92);
    isPurPic = false;
    // The store name is shown from the session, and the field is locked when the session already
    // has a non-empty name.
    mEtStoreName.setText(UserSession.getStoreName());
    if (!StringUtils.isEmpty(UserSession.getStoreName())) {
      lockEditText(mEtStoreName);
    } else {
      unlockEditText(mEtStoreName);
    }
    // Caps the phone field at 11 characters; checkInput still validates the format with
    // isMobilePhone.
    InputFilter[] filters = {new InputFilter.LengthFilter(11)};
    mEtApplyPhone.setFilters(filters);

    //绑定事件到view上
    initListeners();
    // These paths sit at the root of external storage. After a camera result, both slots read
    // tmpPhotoUri.
    tmpPhotoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/tmp.jpg"));
    tmpPurPhotoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ztmp.jpg"));
    tmpIdPhotoUri =
        Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ztmpid.jpg"));
  }

  private void initListeners() {
    mToolbar.setVisibility(View.GONE);

    mRlIDCardTakePic.setOnClickListener(this);
    mRlIDCardShowPic.setOnClickListener(this);

    mRlPurTakePic.setOnClickListener(this);
    mRlPurTakePic.setOnClickListener(this);
    mRlPurShowPic.setOnClickListener(this);

    mIvIDCardDel.setOnClickListener(this);
    mIvPurDel.setOnClickListener(this);

    mBtConfirm.setOnClickListener(new ConfirmClickListener(this));

    mRlShopAddress.setOnClickListener(this);

    // If the area list is still null here, no picker is built and the address row click is
    // ignored.
    if (areaList != null) {
      areaPicker = new AreaPickerDialog(getActivity(), areaList);
      areaPicker.setOnPickListener(new AreaPickCallback(this));
    }
    mEtShopLicense.setOnFocusChangeListener(new FocusChangeListener(this));
  }

  /**
   * Turns the picker's three indexes into ids, names and the address text. For example,
   * provinceIndex 3 with cityIndex -1 stores entry 3's id and name, sets cityId and areaId to -1,
   * and shows only the province name. A provinceIndex of -1 leaves the earlier selection
   * unchanged.
   */
  @SuppressWarnings("deprecation")
  final void applyAreaSelection() {
    areaPicker.onDismiss();
    if (areaPicker.provinceIndex != -1) {
      // A -1 index means nothing was picked at that level. In the province-only and province-city
      // branches, the unpicked levels are reset to -1.
      if (areaPicker.cityIndex == -1) {
        //只有省
        provinceId = areaList.get(areaPicker.provinceIndex).getId();
        cityId = -1;
        areaId = -1;
        provinceName = areaList.get(areaPicker.provinceIndex).getName();
        mTvAddress.setText(provinceName);
      } else {
        if (areaPicker.districtIndex == -1) {
          //省市
          provinceId = areaList.get(areaPicker.provinceIndex).getId();
          areaId = -1;
          cityId = areaList.get(areaPicker.provinceIndex).getNext()
              .get(areaPicker.cityIndex).getId();
          provinceName = areaList.get(areaPicker.provinceIndex).getName();
          cityName = areaList.get(areaPicker.provinceIndex).getNext()
              .get(areaPicker.cityIndex).getName();
          mTvAddress.setText(provinceName + cityName);
        } else {
          //省市区
          provinceName = areaList.get(areaPicker.provinceIndex).getName();
          cityName = areaList.get(areaPicker.provinceIndex).getNext()
              .get(areaPicker.cityIndex).getName();
          districtName =
              areaList.get(areaPicker.provinceIndex).getNext()
                  .get(areaPicker.cityIndex).getNext().get(areaPicker.districtIndex)
                  .getName();
          mTvAddress.setText(provinceName + cityName + districtName);

          provinceId = areaList.get(areaPicker.provinceIndex).getId();
          cityId = areaList.get(areaPicker.provinceIndex).getNext()
              .get(areaPicker.cityIndex).getId();
          areaId = areaList.get(areaPicker.provinceIndex)
              .getNext().get(areaPicker.cityIndex).getNext()
              .get(areaPicker.districtIndex).getId();
        }
      }
    }
  }

  /**
   * Both photo results switch the slot chosen by isPurPic from its take-picture area to its
   * preview area before the image is loaded.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 2: picked from the album, 1: taken with the camera, 4147: returned from the image detail page
    if (resultCode == Activity.RESULT_OK && requestCode == 2) {
      if (data != null) {
        Uri originalUri = data.getData();
        // isPurPic was set by the onClick case that opened the picture popup, so this shows the
        // slot the user tapped.
        if (isPurPic) {
          mRlPurShowPic.setVisibility(View.VISIBLE);
          mRlPurTakePic.setVisibility(View.GONE);
        } else {
          mRlIDCardShowPic.setVisibility(View.VISIBLE);
          mRlIDCardTakePic.setVisibility(View.GONE);
        }
        try {
          // The album image is decoded straight from its URI and scaled to imageHeight by
          // imageWidth. If decoding throws, the error is only logged, and the slot has already
          // switched to its preview area.
          Bitmap bitmap = ImageUtils.decodeUri(this.getActivity(), originalUri, imageHeight, imageWidth);
          showPicBitmap(bitmap);
        } catch (IOException e) {
          LogUtil.error("ApplyStoreAuthorActivity", e.getMessage());
        }
      }
    } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      if (isPurPic) {
        mRlPurShowPic.setVisibility(View.VISIBLE);
        mRlPurTakePic.setVisibility(View.GONE);
      } else {
        mRlIDCardShowPic.setVisibility(View.VISIBLE);
        mRlIDCardTakePic.setVisibility(View.GONE);
      }
      // Both slots read the same tmpPhotoUri after a camera result. Only the path field that
      // receives it differs, and the bitmap is then decoded from that path.
      if (isPurPic) {
        purPicPath = tmpPhotoUri.getPath();
        showPicFromPath(purPicPath);
      } else {
        idCardPicPath = tmpPhotoUri.getPath();
        showPicFromPath(idCardPicPath);
      }
    } else if (requestCode == 4147 && resultCode == Activity.RESULT_OK && data != null) {
      // The detail page reports a deletion through the "msg_del" extra. clearPic then empties the
      // slot recorded in picIndex when the preview was opened.
      boolean issDel = data.getBooleanExtra("msg_del", false);
      if (issDel) {
        clearPic();
      }
    }
  }

  /**
   * Requests an "AUTHENTICATION" code for whatever is currently typed in the phone field, passing
   * the button along to the base class method.
   */
  @OnClick(R.id.bt_verification_code) void BtVerificationCodeClick() {
    //获取验证码
    sendVerificationCode(mEtApplyPhone.getText().toString(), "AUTHENTICATION", mBtVerificationCode);
  }

  /**
   * Each option field sets pickerType before opening its page, so onEvent can route the result.
   * The third argument is true for the reason and shop type pages, whose handlers read only the
   * first index, and false for main business, whose handler reads every index.
   */
  @OnClick(R.id.tv_reason) void tvReasonClick() {
    pickerType = 2;
    showOptionPage(new OptionSelectPage(reasonOptions, reasonSelected, true,
        getString(R.string.my_account_permission_apply_reason_title)));
  }

  @OnClick(R.id.tv_shop_type) void tvShopTypeClick() {
    //门店类型
    pickerType = 0;
    showOptionPage(new OptionSelectPage(shopTypeOptions, shopTypeSelected, true,
        getString(R.string.my_account_permission_store_type_title)));
  }

  @OnClick(R.id.tv_main_business) void tvMainBusinessClick() {
    //经营范围
    pickerType = 1;
    showOptionPage(new OptionSelectPage(businessOptions, businessSelected, false,
        getString(R.string.my_account_permission_business_title)));
  }

  //图片上传阶段
  @SuppressWarnings("deprecation") final void uploadStoreImage() {
    // Uploads the purchase picture under the key tmpPurPhotoUri's path. It prefers the bitmap
    // already shown in mImgPurUpload and falls back to decoding purPicPath. If neither exists, it
    // shows a hint and makes the confirm button clickable again.
    Bitmap uploadBitmap;
    if (mImgPurUpload.getDrawable() == null) {
      uploadBitmap = null;
    } else {
      uploadBitmap = ((BitmapDrawable) mImgPurUpload.getDrawable()).getBitmap();
    }

    //验证图片是否需要上传
    if (uploadBitmap != null) {
      // A shown bitmap is rescaled to imageHeight by imageWidth before upload, by
      // uploadBitmapImage.
      uploadBitmapImage(tmpPurPhotoUri.getPath(), uploadBitmap, purUploadCallback);
    } else if (!StringUtils.isEmpty(purPicPath)) {
      uploadImageFile(tmpPurPhotoUri.getPath(), purPicPath, purUploadCallback);
    } else {
      // Nothing to upload, so the request stops here and the user can tap confirm again.
      ToastUtil.show(getActivity(), getString(R.string.my_upload_store_img_hint));
      mBtConfirm.setClickable(true);
    }
  }

  /**
   * Decodes the file at the target size and uploads it, with mTvTopTip passed as the anchor view.
   * Any exception, including a decode failure, is only logged.
   */
  private void uploadImageFile(String key, String path, ImageUploadUtil.UploadCallback callback) {
    try {
      uploadImage(mTvTopTip, key, ImageUtils.decodeFile(path, imageHeight, imageWidth), callback);
    } catch (Exception ex) {
      LogUtil.error("ApplyStoreAuthorActivity", ex.getMessage());
    }
  }

  private void uploadBitmapImage(final String key, Bitmap bitmap, final ImageUploadUtil.UploadCallback callback) {
    try {
      uploadImage(mTvTopTip, key, ImageUtils.scaleBitmap(bitmap, imageHeight, imageWidth), callback);
    } catch (Exception ex) {
      LogUtil.error("ApplyStoreAuthorActivity", ex.getMessage());
    }
  }

  /**
   * Decodes the file at the stored size into whichever slot isPurPic selects.
   */
  private void showPicFromPath(String picPath) {
    if (isPurPic) {
      mImgPurUpload.setImageBitmap(
          ImageUtils.decodeFile(picPath, imageHeight, imageWidth));
    } else {
      mImgIDCardUpload.setImageBitmap(
          ImageUtils.decodeFile(picPath, imageHeight, imageWidth));
    }
  }

  private void showPicBitmap(Bitmap bitmap) {
    if (isPurPic) {
      mImgPurUpload.setImageBitmap(bitmap);
    } else {
      mImgIDCardUpload.setImageBitmap(bitmap);
    }
  }

  /**
   * Clicks pass through VdsAgent first and are then dispatched by view id.
   */
  @SuppressWarnings("deprecation") @Override @Instrumented public void onClick(View v) {
    VdsAgent.onClick(this, v);
    switch (v.getId()) {
      case R.id.rl_shop_address:
        if (areaPicker != null) {
          areaPicker.show((View) v.getParent(), Gravity.BOTTOM, 0, 0);
        }
        break;
      case R.id.rl_take_pic:
        // isPurPic is set before the popup opens, because onActivityResult reads it to choose the
        // slot.
        isPurPic = false;
        selectPicPopup.show((View) v.getParent());
        break;
      case R.id.rl_show_pic:
        // picIndex is updated only when the slot has an image, but the detail page opens in either
        // case, and a later deletion result clears the slot in picIndex.
        Intent intent = new Intent(getActivity(), AuthorImageDetailActivity.class);
        BitmapDrawable bd = (BitmapDrawable) mImgIDCardUpload.getDrawable();
        if (bd != null) {
          setPreviewBitmap(bd.getBitmap());
          picIndex = 0;
        }
        startActivityForResult(intent, 4147);
        break;
      // The delete icons set picIndex first, so clearPic acts on the matching slot once deletion
      // is confirmed.
      case R.id.iv_del:
        picIndex = 0;
        showDeleteDialog();
        break;
      case R.id.rl_purchase_pic:
        isPurPic = true;
        selectPicPopup.show((View) v.getParent());
        break;
      case R.id.rl_show_pic1:
        Intent intent1 = new Intent(getActivity(), AuthorImageDetailActivity.class);
        BitmapDrawable bd1 = (BitmapDrawable) mImgPurUpload.getDrawable();
        if (bd1 != null) {
          setPreviewBitmap(bd1.getBitmap());
          picIndex = 1;
        }
        startActivityForResult(intent1, 4147);
        break;
      case R.id.iv_del1:
        picIndex = 1;
        showDeleteDialog();
        break;
      default:
        break;
    }
  }

  /**
   * Index 0 clears licensePicPath and the ID card image. Any other index clears titlePhotoPath and
   * purPicPath. Either way the slot's take-picture area is shown again and its preview is hidden.
   */
  @Override protected void clearPic() {
    if (picIndex == 0) {
      licensePicPath = null;
      mImgIDCardUpload.setImageBitmap(null);
      mRlIDCardTakePic.setVisibility(View.VISIBLE);
      mRlIDCardShowPic.setVisibility(View.GONE);
    } else {
      titlePhotoPath = null;
      purPicPath = "";
      mImgPurUpload.setImageBitmap(null);
      mRlPurTakePic.setVisibility(View.VISIBLE);
      mRlPurShowPic.setVisibility(View.GONE);
    }
  }

  /**
   * Checks fields in a fixed order and toasts only the first failure. For example, a filled store
   * name with an empty manager name toasts the manager hint and returns false. Merchant name, shop
   * license and reason are optional here.
   */
  final boolean checkInput() {
    boolean res = false;
    String storeName = mEtStoreName.getText().toString();
    String applyName = mEtApplyName.getText().toString();
    String address = mTvAddress.getText().toString();
    String addressDetail = mEtStoreAddressDetail.getText().toString();
    String verificationCode = mEtVerificationCode.getText().toString();
    String storeType = mTvShopType.getText().toString();
    String mainBusiness = mTvMainBusiness.getText().toString();
    String storeArea = mEtStoreArea.getText().toString();
    String phone = mEtApplyPhone.getText().toString();

    if (StringUtils.isEmpty(storeName)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_name_empty_hint));
    } else if (StringUtils.isEmpty(applyName)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_manager_name_hint));
    } else if (!StringUtils.isMobilePhone(phone)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_phone_invalid_hint));
    } else if (StringUtils.isEmpty(address)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_address_hint));
    } else if (StringUtils.isEmpty(addressDetail)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_address_detail_hint));
    } else if (StringUtils.isEmpty(verificationCode)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_verification_code_hint));
    } else if (StringUtils.isEmpty(storeType)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_type_hint));
    } else if (StringUtils.isEmpty(mainBusiness)) {
      ToastUtil.show(getActivity(), getString(R.string.my_main_business_hint));
    } else if (StringUtils.isEmpty(storeArea)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_area_hint));
    } else {
      res = true;
    }
    return res;
  }

  /**
   * Shows the invalid-phone toast and returns false when the phone field fails isMobilePhone, and
   * returns true otherwise.
   */
  @Override
  boolean checkPhone() {
    boolean res = true;
    String phone = mEtApplyPhone.getText().toString();
    if (!StringUtils.isMobilePhone(phone)) {
      ToastUtil.show(getActivity(), getString(R.string.my_store_phone_invalid_hint));
      res = false;
    }
    return res;
  }

  /**
   * This runs in two stages: while titlePhotoPath is empty it only starts the photo upload, and
   * the request is built and sent only when titlePhotoPath already has a value.
   */
  final void submitApply() {
    Map<String, String> params = new HashMap<>();

    if (StringUtils.isEmpty(titlePhotoPath)) {
      LogUtil.debug("ApplyStoreAuthorActivity", "mImgUrl = null  imgUpload", new Object[0]);
      uploadStoreImage();
    } else {
      RequestApplyStoreBean storeBusinessInfoRo = new RequestApplyStoreBean();

      RequestApplyBaseBean.StoreBusinessExtRo storeBusinessExtRo =
          new RequestApplyBaseBean.StoreBusinessExtRo("AUTHENTICATION");
      storeBusinessInfoRo.setStoreName(mEtStoreName.getText().toString());
      storeBusinessInfoRo.setHeader(mEtApplyName.getText().toString());
      storeBusinessInfoRo.setHeaderMobilePhone(mEtApplyPhone.getText().toString());

      storeBusinessInfoRo.setVerificationCode(mEtVerificationCode.getText().toString());

      RequestApplyBaseBean.AddMerchantBusinessInfoRo addMerchantBusinessInfoRo =
          new RequestApplyBaseBean.AddMerchantBusinessInfoRo();
      addMerchantBusinessInfoRo.setManager(mEtApplyName.getText().toString());
      addMerchantBusinessInfoRo.setManagerMobilePhone(mEtApplyPhone.getText().toString());
      addMerchantBusinessInfoRo.setMerchantPhone(mEtApplyPhone.getText().toString());
      // The "Yes" radio button maps to chainsType "YES"; every other state, including neither
      // button checked, sends "NO".
      if (mRbTrue.isChecked()) {
        addMerchantBusinessInfoRo.setChainsType("YES");
      } else {
        addMerchantBusinessInfoRo.setChainsType("NO");
      }

      // The ids are concatenated as strings, so an unpicked level is sent as "-1".
      storeBusinessInfoRo.setProvinceCode(provinceId + "");
      storeBusinessInfoRo.setCityCode(cityId + "");
      storeBusinessInfoRo.setArea(areaId + "");
      storeBusinessInfoRo.setAddress(
          StringUtils.toSafeString(mEtStoreAddressDetail.getText().toString()));

      storeBusinessInfoRo.setType(shopTypeKey);
      storeBusinessInfoRo.setMainBiz(mainBizIds);
      // A non-numeric or empty area falls back to 0 through toLong's default.
      storeBusinessExtRo.setBusiness_area(StringUtils.toLong(mEtStoreArea.getText().toString(), 0L));

      // Optional fields are set only when non-empty. The shop license text fills three separate
      // request fields.
      if (!TextUtils.isEmpty(mEtMerchantName.getText().toString())) {
        addMerchantBusinessInfoRo.setMerchantName(mEtMerchantName.getText().toString());
      }
      if (!TextUtils.isEmpty(mEtShopLicense.getText().toString())) {
        storeBusinessInfoRo.setBusinessLicenceID(mEtShopLicense.getText().toString());
        storeBusinessInfoRo.setStoreLicense(mEtShopLicense.getText().toString());
        storeBusinessInfoRo.setCertificationId(mEtShopLicense.getText().toString());
      }


      if (!TextUtils.isEmpty(mTvReason.getText().toString())) {
        storeBusinessInfoRo.setExtra(mTvReason.getText().toString());
      }

      storeBusinessInfoRo.setTitlePhotoPath(titlePhotoPath);
      if (!StringUtils.isEmpty(licensePicPath)) {
        storeBusinessInfoRo.setBusinessLicencePicture(licensePicPath);
      }
      storeBusinessInfoRo.setAppp(true);
      storeBusinessInfoRo.setStoreBusinessExtRo(storeBusinessExtRo);
      storeBusinessInfoRo.setAddMerchantBusinessInfoRo(addMerchantBusinessInfoRo);
      String jsonBusinessInfoRo = GsonUtils.toJson(storeBusinessInfoRo);
      params.put("storeBusinessInfoRo", jsonBusinessInfoRo);
      AuthorRequestHelper
          .submit(params, getActivity(), submitCallback, ApiUrls.APPLY_STORE);
    }
  }

  /**
   * Applies the indexes from the option page opened last, using pickerType. The single-choice
   * cases read only selectedArray[0], so they expect at least one index.
   */
  @SuppressWarnings("deprecation") public void onEvent(SelectionEvent event) {
    if (event != null) {
      long[] selectedArray = event.getSelectedIndexes();
      switch (pickerType) {
        case 0:
          shopTypeSelected.clear();
          // Shop type replaces the previous choice. Its key comes from storeTypes at the same
          // index, and a null entry keeps the previous key.
          shopTypeSelected.add((int) selectedArray[0]);
          mTvShopType.setText(String.valueOf(shopTypeOptions.get((int) selectedArray[0])));
          StoreTypeBean storeTypeBean = AccountPermissionTabActivity.storeTypes[(int) selectedArray[0]];
          if (storeTypeBean != null) {
            shopTypeKey = storeTypeBean.getKeyName();
          }
          break;
        case 1:
          businessSelected.clear();
          StringBuilder biz = new StringBuilder();
          StringBuilder bizIds = new StringBuilder();
          int len = selectedArray.length;
          // For selectedArray {0, 2} this gives display text "N0,N2" with no trailing comma, and
          // mainBizIds "I0,I2," with a trailing comma. A null bean drops its id but still shows
          // its name.
          for (int i = 0; i < len; i++) {
            long biId = selectedArray[i];
            businessSelected.add((int) biId);
            MainBusinessBean bean = AccountPermissionTabActivity.mainBusinesses[(int) biId];
            if (bean != null) {
              bizIds.append(bean.getId()).append(",");
            }
            biz.append(businessOptions.get((int) biId));
            if (i != len - 1) {
              biz.append(",");
            }
          }
          mainBizIds = bizIds.toString();
          mTvMainBusiness.setText(biz.toString());
          break;
        case 2:
          // Reason keeps one index and shows its text, which submitApply sends as the extra field
          // when non-empty.
          reasonSelected.clear();
          reasonSelected.add((int) selectedArray[0]);
          mTvReason.setText(String.valueOf(reasonOptions.get((int) selectedArray[0])));
        default:
          break;
      }
    }
  }
}
