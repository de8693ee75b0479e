/*
 * Screen for filling in and submitting a vehicle check report for an order: plate, current and
 * next mileage, next service date, check items and two photo slots. initView wires the views and
 * asks the presenter for the existing report by orderNo. onReportLoaded either fills the form from
 * that report or, when there is none, asks for the user's car info; the report error callbacks
 * fall back to two empty photo slots. Photos come back through onActivityResult into photoList,
 * whose slot indexes 0 and 1 match the two photo areas. Submitting runs a chain of presenter
 * callbacks: uploadPhotos, then onPhotosUploaded fills uploadReportBean from the form, then
 * onReportDetailsReady sends it as JSON, and onReportSubmitted closes the screen.
 */
package com.lordera.qichechaoren_business.serviceremind;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qccr.utils.ScreenUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.invoice.view.PhotoViewPagerActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CheckStatusListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.DetecReportBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UploaDetectReportBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserCarInfoBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.filter.DecimalInputFilter;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.PhotoPickerPopup;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.serviceremind.adapter.RvCheckItemAdapter;
import com.lordera.qichechaoren_business.serviceremind.adapter.RvCheckStatusAdapter;
import com.lordera.qichechaoren_business.serviceremind.presenter.ServiceRemindPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.joda.time.LocalTime;

/**
 * Implements the date picker callback (update), the photo picker's onTakePhoto and the presenter's
 * view callbacks. presenter must be set by initPresenter before initView runs, because initView
 * calls presenter.getDetecReport.
 */
public class ServiceRemindActivity extends BaseActivity
		implements com.jzxiang.pickerview.SingleTimePickerDialog.OnDateSetListener, PhotoPickerPopup.OnTakePhotoListener, AuthorBaseActivity.ViewCallback {

	/**
	 * Midnight at the start of tomorrow in the default time zone, computed once when the class
	 * initialises and fixed for the rest of the process. For example, a class initialised during
	 * the afternoon of day D yields D+1 at 00:00.
	 */
	private static final org.joda.time.DateTime startOfDay = new org.joda.time.LocalDate().plusDays(1).toDateTime(new LocalTime(0, 0, 0, 0));

	/**
	 * These three beans are created eagerly, but their getters still recreate an empty bean if a
	 * setter has stored null.
	 */
	private DetecReportBean detecReportBean = new DetecReportBean();
	private UploaDetectReportBean uploadReportBean = new UploaDetectReportBean();
	private UserCarInfoBean userCarInfo = new UserCarInfoBean();
	@Bind(R.id.toolbar_title)
	TextView toolbarTitle;
	@Bind(R.id.toolbar_right_tv)
	TextView toolbarRightTv;
	@Bind(R.id.toolbar)
	Toolbar mToolBar;
	@Bind(R.id.iv_tip)
	ImageView ivTip;
	@Bind(R.id.et_license_code)
	EditText etLicenseCode;
	@Bind(R.id.rl_license_code)
	LinearLayout rlLicenseCode;
	@Bind(R.id.et_next_mileage)
	EditText etNextMileage;
	@Bind(R.id.tv_date)
	TextView tvDate;
	@Bind(R.id.ll_check_report_img)
	LinearLayout llCheckReportImg;
	@Bind(R.id.iv_check_report_img)
	ImageView ivCheckReportImg;
	@Bind(R.id.rl_check_report)
	RelativeLayout rlCheckReport;
	@Bind(R.id.ll_service_order)
	LinearLayout llServiceOrder;
	@Bind(R.id.iv_service_order)
	ImageView ivServiceOrder;
	@Bind(R.id.rl_service_order)
	RelativeLayout rlServiceOrder;
	@Bind(R.id.button_submit)
	Button buttonSubmit;
	@Bind(R.id.rv_check_item)
	RecyclerView rvCheckItem;
	@Bind(R.id.rv_check_status)
	RecyclerView rvCheckStatus;
	@Bind(R.id.tv_car_license_province)
	TextView tvCarLicenseProvince;
	@Bind(R.id.root_view)
	RelativeLayout rootView;
	@Bind(R.id.keyboard_view)
	CustomKeyboardView mKeyboardView;
	@Bind(R.id.rl_car_license_province)
	RelativeLayout rlCarLicenseProvince;
	@Bind(R.id.tv_upload_help)
	TextView tvUploadHelp;
	@Bind(R.id.ll_tip)
	LinearLayout llTip;
	@Bind(R.id.et_mileage)
	EditText etMileage;
	@Bind(R.id.tv_store_name)
	TextView tv_store_name;
	/**
	 * Holds the check items currently marked bad. The runnable set in showCheckItems fills it,
	 * rvCheckStatus displays it, and disableEditing locks it through setEditable.
	 */
	RvCheckStatusAdapter checkStatusAdapter;
	/**
	 * Province keyboard popup. It is created only when citykeyboard inflates to a LinearLayout;
	 * otherwise it stays null.
	 */
	PopupWindow keyboardPopup;
	private AuthorBaseActivity.Presenter presenter;
	private com.jzxiang.pickerview.SingleTimePickerDialog datePicker;
	/**
	 * The date the picker opens at. It is only changed by the picker callback update(...), which also
	 * writes it into tvDate, the text sent as the next upkeep date on submit.
	 */
	org.joda.time.DateTime selectedDate = startOfDay;
	private RvCheckItemAdapter checkItemAdapter;

	/**
	 * Once addPhotosFromReport has run, photoList holds two slots: index 0 for the check report
	 * photo and index 1 for the service order photo. Each slot carries the ids of its ImageView
	 * and its placeholder LinearLayout.
	 */
	private PhotoPickerPopup photoPicker;
	private ArrayList<PhotoBean> photoList;
	/**
	 * The file the camera writes to. onTakePhoto sets it, and onActivityResult reads it when
	 * request 1 returns.
	 */
	private Uri photoUri = null;

	/**
	 * Stays -1 until a photo area is tapped; pickPhoto and showPhoto then set it to 0 or 1.
	 * onActivityResult compares it with each PhotoBean's index to choose which slot gets the new
	 * photo, so while it is -1 no slot matches.
	 */
	private int currentPhotoIndex = -1;
	/**
	 * A shared request map. It holds orderNo for getDetecReport and gains userCarId and uid in
	 * onReportLoaded, so getUserCarInfo receives orderNo as well.
	 */
	private Map<String, String> params;
	private String orderNo;

	private LoadingDialog loadingDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_service_remind;
	}

	@Override
	protected void initView() {
		// photoList must exist before any report callback arrives, because addPhotosFromReport
		// appends to it.
		photoList = new ArrayList<>();
		setSupportActionBar(mToolBar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		toolbarTitle.setText(R.string.service_remind);
		mToolBar.setNavigationIcon(R.drawable.ic_back);
		mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		tvUploadHelp.setText(Html.fromHtml(getString(R.string.upload_rule)));
		// The empty check substitutes an empty string for a missing store name; String.format
		// would otherwise print a null argument as the text null.
		tv_store_name.setText(String.format(getString(R.string.by_store_name),
				TextUtils.isEmpty(UserSession.getStoreName()) ? "" : UserSession.getStoreName()));
		orderNo = getIntent().getStringExtra("KEY_ORDER_NO");
		loadingDialog = new LoadingDialog(mContext);
		initKeyboardPopup();
		initInputFilters();

		CustomKeyboardView.KeyboardHelper.attach(this, mKeyboardView, etLicenseCode);

		params = new HashMap<>();
		// The loading dialog opened here is closed by whichever report callback arrives:
		// onReportLoaded, onGetReportError or onGetReportFail.
		loadingDialog.show();
		params.put("orderNo", orderNo);
		presenter.getDetecReport(params);
		checkStatusAdapter = new RvCheckStatusAdapter();
		checkItemAdapter = new RvCheckItemAdapter();
		rvCheckItem.setAdapter(checkItemAdapter);
		rvCheckStatus.setAdapter(checkStatusAdapter);
		rvCheckItem.setLayoutManager(new LinearLayoutManagerUnScrollable(mContext));
		rvCheckStatus.setLayoutManager(new LinearLayoutManager(mContext));

		photoPicker = new PhotoPickerPopup(mContext);
		photoPicker.setOnTakePhotoListener(this);
		initDatePicker();
		mKeyboardView.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
			@Override
			public void show(boolean isShow) {
				if (!isShow) {
					return;
				}
				// Bottom padding is the keyboard height plus 4dp, so the last check items can
				// scroll above the keyboard. Hiding leaves the padding in place.
				rvCheckItem.setPadding(0, 0, 0, mKeyboardView.getHeight() + DimenUtil.dip2px(mContext, 4));
				rvCheckItem.requestLayout();
				rvCheckItem.invalidate();
			}
		});

		// This runs last so that disableEditing finds checkStatusAdapter already created.
		applyCheckReportStatus();
	}

	/**
	 * A status of 1 from the intent makes the form read-only and hides the tip bar. Any other
	 * value, including the default 0 when the extra is absent, leaves the form editable.
	 */
	private void applyCheckReportStatus() {
		switch (getIntent().getIntExtra("KEY_CHECK_REPORT_STATUS", 0)) {
			case 1:
				disableEditing();
				llTip.setVisibility(View.GONE);
				llTip.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popup_bottom_hide));
				break;
			default:
				break;
		}

	}

	/**
	 * Turns off both enabled and clickable on the plate, mileage and date inputs, locks the status
	 * list through its adapter, and hides submit. The photo areas remain tappable, and
	 * showPhotoViewer passes the same status on to the viewer.
	 */
	private void disableEditing() {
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
		checkStatusAdapter.setEditable(false);
		buttonSubmit.setVisibility(View.GONE);
	}

	/**
	 * The activity is registered as the callback, so a chosen date arrives in update.
	 */
	private void initDatePicker() {
		datePicker = new com.jzxiang.pickerview.SingleTimePickerDialog.Builder().setType(com.jzxiang.pickerview.data.Type.MONTH_DAY)
				.setToolBarTextColor(getResources().getColor(R.color.dialog_blue))
				.setThemeColor(getResources().getColor(R.color.white)).setCallBack(this)
				.build();
	}

	private void initInputFilters() {
		// setFilters replaces any filters declared in the layout. The 7-character limit also
		// applies to setText, so the keyboard popup's appends to the code are cut at 7 characters.
		etLicenseCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
		etMileage.setFilters(new InputFilter[]{new DecimalInputFilter(6, 2, -1)});
		etNextMileage.setFilters(new InputFilter[]{new DecimalInputFilter(6, 2, -1)});
	}

	@Override
	protected void initPresenter() {
		// The tag given here is the one onDestroy uses to cancel this screen's requests in the
		// shared queue.
		presenter = new ServiceRemindPresenter(mContext, "ServiceRemindActivity");
		presenter.attachView(this);
	}

	@Override
	protected void onDestroy() {
		ButterKnife.unbind(this);
		// Requests sent under the tag from initPresenter are cancelled here. By this point the
		// view fields are already null, because unbind ran first.
		RequestQueueUtil.getRequestQueue().cancelAll("ServiceRemindActivity");
		super.onDestroy();
	}


	/**
	 * Expects citykeyboard to be a LinearLayout whose first child is a GridLayout of key views. If
	 * the first child is not a GridLayout, the popup is still built but its keys get no listeners.
	 */
	private void initKeyboardPopup() {
		View view = getLayoutInflater().inflate(R.layout.citykeyboard, null);
		if (view instanceof LinearLayout) {
			LinearLayout viewGroup = (LinearLayout) view;
			if (viewGroup.getChildAt(0) instanceof GridLayout) {
				GridLayout gridLayout = (GridLayout) viewGroup.getChildAt(0);
				for (int i = 0; i < gridLayout.getChildCount(); i++) {
					final View child = gridLayout.getChildAt(i);
					if (child instanceof TextView) {
						TextView textView = (TextView) child;
						// Each key is one eighth of the screen width; for example, a 1080 px wide
						// screen gives 135 px keys.
						textView.setWidth(ScreenUtil.getDisplayMetrics(mContext).widthPixels / 8);
						textView.invalidate();
					}
					child.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							TextView textView = (TextView) v;
							// The first tap appends its key to whatever the province field already
							// shows and marks that field selected. Every later tap appends to the
							// licence code, since nothing in this class clears the selected state.
							// For example, with province X filled from a report, tapping K1 and
							// then K2 gives province XK1 and adds K2 to the code.
							if (!tvCarLicenseProvince.isSelected()) {
								tvCarLicenseProvince.setSelected(true);
								String oldText = tvCarLicenseProvince.getText().toString();
								tvCarLicenseProvince.setText(oldText + textView.getText().toString());
							} else {
								etLicenseCode.setText(etLicenseCode.getText().toString() + textView.getText().toString());
							}
						}
					});
				}
			}
			keyboardPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			keyboardPopup.setOutsideTouchable(true);
			// A background drawable is set because PopupWindow relies on one for outside touches
			// to dismiss it.
			ColorDrawable dw = new ColorDrawable(0xFF);
			keyboardPopup.setBackgroundDrawable(dw);
			keyboardPopup.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
		}
	}


	/**
	 * Opens the viewer at startIndex with request code 255. onActivityResult then empties the
	 * slots whose indexes come back under DELETE_INDEXS_KEY.
	 */
	@Override
	public void showPhotoViewer(int startIndex, ArrayList<PhotoBean> photoList) {
		Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
		intent.putExtra("KEY_CHECK_REPORT_STATUS",
				getIntent().getIntExtra("KEY_CHECK_REPORT_STATUS", 0));
		intent.putParcelableArrayListExtra("PHOTO_BEANS_KEY", photoList);
		intent.putExtra("CURRENT_INDEX_KEY", startIndex);
		startActivityForResult(intent, 255);
	}

	@OnClick({R.id.rl_car_license_province})
	void setPickCarInfo(View view) {
		switch (view.getId()) {
			case R.id.rl_car_license_province:
				// The custom keyboard is hidden first so it and the province popup are not shown
				// together. The popup is then anchored to the bottom of rootView.
				mKeyboardView.hideKeyboard();
				keyboardPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
				break;
		}

	}

	/**
	 * Index 0 is tied to the check report views and index 1 to the service order views, matching
	 * the indexes pickPhoto and showPhoto assign. With a report, the slots take its detection and
	 * service image values; without one, both take empty strings.
	 */
	private void addPhotosFromReport(DetecReportBean detecReportBean) {
		if (detecReportBean != null) {
			photoList.add(new PhotoBean(0,
					"", detecReportBean.getDetecImages(), R.id.iv_check_report_img, R.id.ll_check_report_img, null, null));
			photoList.add(new PhotoBean(1,
					"", detecReportBean.getServerImages(), R.id.iv_service_order, R.id.ll_service_order, null, null));
		} else {
			photoList.add(new PhotoBean(0,
					"", "", R.id.iv_check_report_img, R.id.ll_check_report_img, null, null));
			photoList.add(new PhotoBean(1,
					"", "", R.id.iv_service_order, R.id.ll_service_order, null, null));
		}

		refreshPhotoViews();
	}

	/**
	 * For each slot, the order of preference is: a local bitmap, then the network path loaded with
	 * Picasso, and otherwise the placeholder layout with the image hidden. A slot holding both a
	 * bitmap and a network path therefore shows the bitmap. Views are looked up under rootView by
	 * the ids stored in each PhotoBean.
	 */
	private void refreshPhotoViews() {
		for (PhotoBean photoBean : photoList) {
			ImageView imageView = (ImageView) rootView.findViewById(photoBean.getResIvId());
			LinearLayout linearLayout = (LinearLayout) rootView.findViewById(photoBean.getResLlId());
			if (photoBean.getLocalBitmap() != null) {
				linearLayout.setVisibility(View.GONE);
				imageView.setVisibility(View.VISIBLE);
				imageView.setImageBitmap(photoBean.getLocalBitmap());
			} else if (!TextUtils.isEmpty(photoBean.getNetWorkPath())) {
				linearLayout.setVisibility(View.GONE);
				imageView.setVisibility(View.VISIBLE);
				PicassoUtil.loadImage(mContext, photoBean.getNetWorkPath(), imageView);
			} else {
				imageView.setVisibility(View.GONE);
				linearLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/***
	 * 调用照相，默认保存在储存卡跟目录
	 */
	@Override
	public void onTakePhoto() {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		// The name joins ztmp_, a random number below 100 and the current milliseconds. For
		// example, 7 and 1234 give ztmp_71234.jpg.
		photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ztmp_" + new Random().nextInt(100) + System.currentTimeMillis() + ".jpg"));
		// The output extra makes the camera write the full image to photoUri, which is why request
		// 1 decodes from photoUri rather than from the returned data.
		intent.putExtra("output", photoUri);
		startActivityForResult(intent, 1);
	}

	/**
	 * button_submit is listed here but has no case below, so a submit tap does nothing in this
	 * method; handleClick handles it.
	 */
	@OnClick({R.id.ll_check_report_img, R.id.ll_service_order, R.id.button_submit})
	void pickPhoto(View v) {
		switch (v.getId()) {
			case R.id.ll_check_report_img:
				currentPhotoIndex = 0;
				photoPicker.show(rootView);
				break;
			case R.id.ll_service_order:
				currentPhotoIndex = 1;
				photoPicker.show(rootView);
				break;
		}
	}

	@OnClick({R.id.button_submit, R.id.rl_delete, R.id.tv_date, R.id.tv_upload_help})
	void handleClick(View view) {
		switch (view.getId()) {
			case R.id.button_submit:
				// Validation only checks the text fields. The loading dialog then stays open until
				// one of the upload callbacks dismisses it.
				if (validateInput()) {
					loadingDialog.show();
					presenter.uploadPhotos(photoList);
				}
				break;
			case R.id.rl_delete:
				llTip.setVisibility(View.GONE);
				llTip.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popup_bottom_hide));
				break;
			case R.id.tv_date:
				// Opens at selectedDate. The choice comes back through update(...).
				datePicker.show(selectedDate, getSupportFragmentManager(), "TIMEPICKERDIALOG");
				break;
			case R.id.tv_upload_help:
				Intent intent= new Intent(mContext, WebActivity.class);
				intent.putExtra("url","http://sale.example/bduanappstatic/jiancebaogao/index.shtml");
				mContext.startActivity(intent);
				break;
		}
	}

	/**
	 * Checks, in order, province, licence code, mileage, next mileage and date, and shows a toast
	 * only for the first empty one. For example, if both mileage and date are empty, only the
	 * mileage message appears. Returns true only when all five hold text.
	 */
	private boolean validateInput() {
		if (TextUtils.isEmpty(tvCarLicenseProvince.getText())) {
			ToastUtil.showToast(mContext, R.string.car_licenese_empty);
		} else if (TextUtils.isEmpty(etLicenseCode.getText())) {
			ToastUtil.showToast(mContext, R.string.car_licenese_code_empty);
		} else if (TextUtils.isEmpty(etMileage.getText())) {
			ToastUtil.showToast(mContext, R.string.milege_empty);
		} else if (TextUtils.isEmpty(etNextMileage.getText())) {
			ToastUtil.showToast(mContext, R.string.next_milege_empty);
		} else if (TextUtils.isEmpty(tvDate.getText())) {
			ToastUtil.showToast(mContext, R.string.date_empty);
		} else {
			return true;
		}
		return false;
	}

	@OnClick({R.id.iv_check_report_img, R.id.iv_service_order})
	void showPhoto(View v) {
		switch (v.getId()) {
			case R.id.iv_check_report_img:
				// Sets the slot index the same way pickPhoto does, then hands the index and the
				// whole list to the presenter for preview.
				currentPhotoIndex = 0;
				presenter.previewPhoto(currentPhotoIndex, photoList);
				break;
			case R.id.iv_service_order:
				currentPhotoIndex = 1;
				presenter.previewPhoto(currentPhotoIndex, photoList);
				break;
		}
	}

	// 2: picked from gallery, 1: taken with the camera, 255: returned from the photo viewer
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && requestCode == 2) {
			// A gallery result without data is ignored entirely, including the refresh at the end.
			if (data == null) return;
			Uri uri = data.getData();
			for (PhotoBean photoBean : photoList) {
				if (photoBean.getIndex() == currentPhotoIndex) {
					photoBean.setUri(uri);
					try {
						// Decoded with limits of a third and a fifth of the screen width, for
						// example 360 and 216 on a 1080 px screen. On IOException the Uri stays
						// set but the bitmap is null, so the slot falls back to its network image
						// or its placeholder.
						Bitmap bitmap = ImageUtils.decodeUri(mContext,
								uri, DimenUtil.getScreenWidth(mContext) / 3, DimenUtil.getScreenWidth(mContext) / 5);
						photoBean.setLocalBitmap(bitmap);
					} catch (IOException e) {
						photoBean.setLocalBitmap(null);
					}
				}
			}
		} else if (requestCode == 1 && resultCode == RESULT_OK) {
			for (PhotoBean photoBean : photoList) {
				if (photoBean.getIndex() == currentPhotoIndex) {
					// A camera photo is decoded from photoUri's path with limits of half and a
					// quarter of the screen width (540 and 270 on a 1080 px screen). The path is
					// stored on the slot.
					Bitmap bitmap = ImageUtils.decodeFile(
							photoUri.getPath(), DimenUtil.getScreenWidth(mContext) / 2, DimenUtil.getScreenWidth(mContext) / 4);
					photoBean.setLocalPath(photoUri.getPath());
					photoBean.setLocalBitmap(bitmap);
				}
			}
		} else if (requestCode == 255 && resultCode == RESULT_OK) {
			// Each slot whose index appears in the returned delete list loses its bitmap, path,
			// Uri and network path, so refreshPhotoViews then shows its placeholder.
			for (PhotoBean photoBean : photoList) {
				for (int index : data.getIntegerArrayListExtra("DELETE_INDEXS_KEY")) {
					if (photoBean.getIndex() == index) {
						photoBean.setLocalBitmap(null);
						photoBean.setLocalPath(null);
						photoBean.setUri(null);
						photoBean.setNetWorkPath(null);
					}
				}

			}
		}
		// Runs for every result not returned early, including cancelled ones, so the photo views
		// follow photoList after each return.
		refreshPhotoViews();
	}

	/**
	 * Type 0 refers to the check report photo; any other type, such as 1, refers to the service
	 * order photo. Also closes the loading dialog that submit opened.
	 */
	@Override
	public void showPhotoRequired(int type) {
		loadingDialog.dismiss();
		switch (type) {
			case 0:
				ToastUtil.showToast(mContext, R.string.please_input_free_check_report);
				break;
			default:
				ToastUtil.showToast(mContext, R.string.please_input_service_order);
				break;
		}
	}

	@Override
	public void onPhotosUploaded(List<PhotoBean> uploadedPhotos) {
		loadingDialog.dismiss();
		for (PhotoBean photoBean : uploadedPhotos) {
			if (photoBean.getIndex() == 0) {
				getUploadReportBean().setDetecImages(photoBean.getNetWorkPath());
			} else if (photoBean.getIndex() == 1) {
				getUploadReportBean().setServerImages(photoBean.getNetWorkPath());
			}
		}
		getUploadReportBean().setUserId(UserSession.getUserId());
		getUploadReportBean().setStoreId(UserSession.getStoreId());
		getUploadReportBean().setStoreName(UserSession.getStoreName());
		getUploadReportBean().setReportId(getDetecReportBean().getReportId());
		getUploadReportBean().setOrderNo(orderNo);
		getUploadReportBean().getStoreInfoRO().setStoreId(UserSession.getStoreId());
		getUploadReportBean().getStoreInfoRO().setStoreName(UserSession.getStoreName());
		getUploadReportBean().setNextUpkeepDate(tvDate.getText().toString());
		// The plate is sent as the province text followed by the code; for example, province P and
		// code 1234 give P1234.
		getUploadReportBean().getCarInfoRO().setLicense(String.format("%s%s",
				tvCarLicenseProvince.getText(),
				etLicenseCode.getText()));
		// Mileage becomes null when its field is empty, while next mileage is always sent as the
		// field's text.
		getUploadReportBean().getCarInfoRO().setMileage(
				TextUtils.isEmpty(etMileage.getText()) ? null : etMileage.getText().toString());
		getUploadReportBean().getCarInfoRO().setNextUpkeepDate(tvDate.getText().toString());
		getUploadReportBean().getCarInfoRO().setNextUpkeepMileage(
				etNextMileage.getText().toString());
		// When reportId is 0, the road date, category and car id come from userCarInfo and the
		// status comes from the intent. Otherwise all four come from the loaded report.
		if (getUploadReportBean().getReportId() == 0) {
			getUploadReportBean().getCarInfoRO().setRoadDate(getUserCarInfo().getRoadtime());
			getUploadReportBean().getCarInfoRO().setCarCategoryName(getUserCarInfo().getCarCategoryName());
			getUploadReportBean().getCarInfoRO().setCarId(getUserCarInfo().getId());
			getUploadReportBean().setStatus(getIntent().getIntExtra("KEY_CHECK_REPORT_STATUS", 0));
		} else {
			getUploadReportBean().getCarInfoRO().setRoadDate(getDetecReportBean().getCarInfoRO().getRoadDate());
			getUploadReportBean().getCarInfoRO().setCarCategoryName(getDetecReportBean().getCarInfoRO().getCarCategoryName());
			getUploadReportBean().getCarInfoRO().setCarId(getDetecReportBean().getCarInfoRO().getCarId());
			getUploadReportBean().setStatus(getDetecReportBean().getStatus());
		}
		getUploadReportBean().setNextUpkeepMileage(etNextMileage.getText().toString());
		// The submit chain continues in onReportDetailsReady once the presenter has turned the
		// check items into detail rows.
		presenter.buildReportDetails(checkItemAdapter.getData());
	}

	@Override
	public void onReportDetailsReady(List<UploaDetectReportBean.DetecReportDetailROsBean> photoUriList) {
		getUploadReportBean().setDetecReportDetailROs(photoUriList);
		// This new local map hides the params field, so orderNo, userCarId and uid are not sent
		// with the submit; the whole bean goes as one JSON string under detecReportRO.
		HashMap<String, String> params = new HashMap<>();
		params.put("detecReportRO", new Gson().toJson(getUploadReportBean()));
		presenter.submitReport(params);
	}

	@Override
	public void onPhotoUploadFailed(final int type) {
		loadingDialog.dismiss();
		// runOnUiThread lets the toast appear even if this callback arrives off the main thread.
		// showPhotoRequired then calls dismiss a second time.
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showPhotoRequired(type);
			}
		});

	}

	@Override
	public void update(org.joda.time.DateTime dateTime) {
		this.selectedDate = dateTime;
		tvDate.setText(formatDate(selectedDate));
	}

	private String formatDate(org.joda.time.DateTime dataTime) {
		// A null date gives an empty string, which validateInput treats as a missing date.
		return dataTime == null ? "" : dataTime.toString("yyyy-MM-dd");
	}

	public DetecReportBean getDetecReportBean() {
		if (detecReportBean == null) {
			detecReportBean = new DetecReportBean();
		}
		return detecReportBean;
	}

	public void setDetecReportBean(DetecReportBean detecReportBean) {
		this.detecReportBean = detecReportBean;
	}

	public UploaDetectReportBean getUploadReportBean() {
		if (uploadReportBean == null) {
			uploadReportBean = new UploaDetectReportBean();
		}
		return uploadReportBean;
	}

	public UserCarInfoBean getUserCarInfo() {
		if (userCarInfo == null) {
			userCarInfo = new UserCarInfoBean();
		}
		return userCarInfo;
	}

	public void setUserCarInfo(UserCarInfoBean userCarInfo) {
		this.userCarInfo = userCarInfo;
	}

	private void fillFromDetecReport(DetecReportBean detecReport) {
		fillLicensePlate(detecReport.getCarInfoRO().getLicense());
		etMileage.setText(String.valueOf(StringUtils.parseNumber(detecReport.getCarInfoRO().getMileage())));
		etNextMileage.setText(String.valueOf(StringUtils.parseNumber(detecReport.getCarInfoRO().getNextUpkeepMileage())));
		// The stored date text is copied as it is, and selectedDate is left unchanged, so the
		// picker still opens at startOfDay.
		tvDate.setText(detecReport.getCarInfoRO().getNextUpkeepDate());
		showCheckItems(detecReport.getDetecReportInfoROs());
	}

	@Override
	public void onGetUserCarInfoError() {

	}

	@Override
	public void onUserCarInfoLoaded(UserCarInfoBean userCarInfo) {
		// Stores the car info that onPhotosUploaded reads when reportId is 0.
		setUserCarInfo(userCarInfo);
		fillLicensePlate(userCarInfo.getPlateNumber());
		etMileage.setText(StringUtils.formatNumber(Double.valueOf(userCarInfo.getMileage())));
	}

	private void fillLicensePlate(String license) {
		// Splits a plate into its first character as the province and the rest as the code, with
		// the cursor at the end. A seven-character plate gives one character plus six; empty
		// plates and plates of two or fewer characters are ignored.
		if (!TextUtils.isEmpty(license) && license.length() > 2) {
			tvCarLicenseProvince.setText(license.substring(0, 1));
			etLicenseCode.setText(license.substring(1));
			etLicenseCode.setSelection(etLicenseCode.getText().toString().length());
		}
	}

	@Override
	public void onGetUserCarInfoFail() {

	}

	@Override
	public void onGetCheckStatusListError() {

	}

	@Override
	public void onCheckStatusListLoaded(List<CheckStatusListBean> checkStatusList) {
		showCheckItems(checkStatusList);
	}

	private void showCheckItems(final List<CheckStatusListBean> checkStatusList) {
		// A null list leaves the adapter and the listeners untouched.
		if (checkStatusList != null) {
			checkItemAdapter.setData(checkStatusList);
			// The listener runs on every layout pass and indents the list by 10 dp when it is more
			// than 10 dp wider than its first row. For example, a 1080 px list, a 1000 px row and
			// 10 dp at 30 px meet that test. This setPadding also sets the bottom padding to 0,
			// replacing any padding the keyboard listener added.
			rvCheckItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					if (rvCheckItem.getChildCount() > 0
							&& rvCheckItem.getWidth() > rvCheckItem.getChildAt(0).getWidth() + DimenUtil.dip2px(mContext, 10)) {
						rvCheckItem.setPadding(DimenUtil.dip2px(mContext, 10), 0, 0, 0);
					}
				}
			});
			checkItemAdapter.setOnCheckChangedListener(new Runnable() {
				@Override
				public void run() {
					// After any check change, each bad item is added to checkStatusAdapter and
					// every other item is removed. The tip bar then shows if any items remain and
					// hides otherwise.
					for (CheckStatusListBean bean : checkStatusList) {
						if (bean.itemIsBad()) {
							checkStatusAdapter.addAll(bean);
						} else {
							checkStatusAdapter.remove(bean);
						}
					}
					if (checkStatusAdapter.getData().size() > 0) {
						llTip.setVisibility(View.VISIBLE);
						llTip.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popup_bottom_show));
					} else {
						llTip.setVisibility(View.GONE);
						llTip.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popup_bottom_hide));
					}
					if (!checkStatusAdapter.getData().contains(null)) {
						checkStatusAdapter.notifyDataSetChanged();
					}
				}
			});
		}
	}

	@Override
	public void onGetCheckStatusListFail() {

	}

	@Override
	public void onGetReportError() {
		// The two empty photo slots are still created, so photo picking works without a report.
		loadingDialog.dismiss();
		// use the default photo list
		addPhotosFromReport(null);
	}

	@Override
	public void onReportLoaded(DetecReportBean detecReport) {
		loadingDialog.dismiss();
		// A null report counts as none yet. It gets empty slots and triggers a car info request
		// with userCarId and uid from the intent, each 0 when absent. Otherwise the report is kept
		// for onPhotosUploaded and used to fill the form.
		addPhotosFromReport(detecReport);
		if (detecReport == null) {
			params.put("userCarId",
					String.valueOf(getIntent().getLongExtra("KEY_USER_CAR_ID", 0L)));
			params.put("uid",
					String.valueOf(getIntent().getLongExtra("KEY_USER_ID", 0L)));
			presenter.getUserCarInfo(params);
		} else {
			setDetecReportBean(detecReport);
			fillFromDetecReport(detecReport);
		}
	}

	@Override
	public void onGetReportFail() {
		loadingDialog.dismiss();
		// use the default photo list
		addPhotosFromReport(null);
	}

	@Override
	public void onSubmitReportError() {

	}

	@Override
	public void onReportSubmitted(String errorInfo) {
		// errorInfo is not read; any call shows the success toast and closes the screen.
		ToastUtil.showToast(mContext, R.string.check_report_suc);
		finish();
	}

	@Override
	public void onSubmitReportFail() {

	}
}
