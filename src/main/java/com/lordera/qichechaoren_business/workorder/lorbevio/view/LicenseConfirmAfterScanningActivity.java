/*
 * Shows the licence plate a scan produced so the user can confirm or correct it, then moves on to
 * the work-order user info screen. onCreate splits the scanned plate into a province character and
 * a number part, then calls initViews, initPresenter, initListeners and initData in that order.
 * Each edit of the number, and each new province picked from the popup keyboard, runs
 * queryShownPlate and queryByPlate and sends the plate to the presenter. The presenter answers
 * through showCarUser or showNewUser, which replace carUserBean and the adapter's user list. The
 * confirm button reads that state, and when a plate photo exists it compresses and uploads the
 * photo before navigating.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvatro.nebulaapi.utils.TrackUtils;
import com.lordera.qccr.utils.ScreenUtil;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.UserAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;

import com.squareup.picasso.Picasso;

import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import utils.ImageUploadUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.LicenseConfirmContract;

import presenter.LicenseConfirmPresenter;

public class LicenseConfirmAfterScanningActivity extends BaseActivity implements View.OnClickListener, LicenseConfirmContract.ContractView {
	
	/**
	 * Extra key under which the uploaded photo's URL is handed to WorkOrderUserInfoActivity.
	 */
	private static final String KEY_YITU_PIC_URL_REMOTE = "KEY_YITU_PIC_URL_REMOTE";
	
	/**
	 * The number part of the plate, without the province character; it stays null when the scan
	 * was shorter than 7 characters.
	 */
	private String plateNumber;
	private String imagePath;
	private String scanPlateNo;
	private String province;
	private TextView titleView;
	private Toolbar toolbar;
	private RecyclerView userRecycler;
	private Button confirmButton;
	private RelativeLayout provinceLayout;
	private TextView provinceView;
	private View lineView;
	private EditText plateEdit;
	private CustomKeyboardView keyboardView;
	private PopupWindow popupWindow;
	private RelativeLayout rootLayout;
	private ImageView plateImageView;
	/**
	 * One map is reused for every lookup; queryByPlate overwrites its single "plateNumber" entry
	 * each time.
	 */
	private Map<String, String> queryParams = new HashMap<>();
	private LicenseConfirmContract.Presenter presenter;
	/**
	 * Null means no car user matched; getCarUserBean creates an empty one on demand.
	 */
	private CarUserBean carUserBean;
	private RelativeLayout backgroundLayout;
	private UserAdapter userAdapter;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_license_confirm_after_scan);
		
		imagePath = getIntent().getStringExtra("KEY_YITU_PIC_URL");
		scanPlateNo = getIntent().getStringExtra("KEY_PLATENO");
		
		province = UserSession.getProvinceAbbre();
		// Example: a scan of "浙A12345" (7 characters) gives province "浙" and plateNumber "A12345".
		// An empty or shorter scan keeps the session province and leaves the number empty.
		if (!TextUtils.isEmpty(scanPlateNo) && scanPlateNo.length() >= 7) {
			province = scanPlateNo.substring(0, 1);
			plateNumber = scanPlateNo.substring(1, scanPlateNo.length());
		}
		
		// Used when neither the scan nor the session supplies a province.
		if (TextUtils.isEmpty(province)) {
			province = "浙";
		}
		
		// initListeners must follow initViews and initPresenter, because the text watcher it adds
		// calls the presenter. initData comes last so that setting the plate text fires that
		// watcher.
		initViews();
		initPresenter();
		initListeners();
		initData();
		
		//显示车牌图片
		if (!TextUtils.isEmpty(imagePath)) {
			// A failure thrown by the load call is only logged, so the screen still opens without
			// the photo.
			try {
				Picasso.with(this)
						.load(new File(imagePath))
						.into(plateImageView);
			} catch (Exception e) {
				LogUtils.e("PicassoUtil", "picasso load failed:" + e);
			}
		}
	}
	
	
	private void initListeners() {
		UiUtils.setViewsOnClickListener(this, confirmButton, provinceLayout);
		initKeyboard();

		// Every edit re-runs the lookup. queryShownPlate sends it only when the number has a valid
		// length.
		plateEdit.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				queryShownPlate();
			}
		});

		CustomKeyboardView.KeyboardBinder.bind(this, keyboardView, plateEdit);
		// While the plate keyboard is open, the confirm button is hidden and the background is
		// shaded; closing it reverses both.
		keyboardView.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
			@Override
			public void show(boolean isShow) {
				if(isShow){
					confirmButton.setVisibility(View.GONE);
					backgroundLayout.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.scan_shadow_back));
				}else{
					confirmButton.setVisibility(View.VISIBLE);
					backgroundLayout.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.no_color));
				}
			}
		});
	}
	
	
	private void queryShownPlate() {
		String number = plateEdit.getText().toString();
		// Only 6 or 7 characters are sent. Example: province "浙" plus "A12345" (6) queries
		// "浙A12345", while "A1234" (5) sends nothing.
		if (number.length() == 6 || number.length() == 7) {
			queryByPlate(provinceView.getText() + number);
		}
	}

	private void queryByPlate(String plate) {
		queryParams.put("plateNumber", plate);
		presenter.queryCarUser(queryParams);
	}
	
	
	private void initPresenter() {
		// attachView lets the presenter call back showCarUser, showNewUser and showError;
		// onDestroy detaches it.
		presenter = new LicenseConfirmPresenter(mActivity, TAG);
		presenter.attachView(this);
	}
	
	
	private void initData() {
		// The province is set before the number because setting the number fires the watcher,
		// which builds the query from provinceView.
		provinceView.setText(province);
		plateEdit.setText(plateNumber);
		// Puts the cursor after any prefilled number so typing appends to it.
		plateEdit.setSelection(plateEdit.getText().length());
		
		
		userAdapter = new UserAdapter();
		final LinearLayoutManager manager = new LinearLayoutManager(mActivity);
		manager.setAutoMeasureEnabled(true);
		userRecycler.setLayoutManager(manager);
		userRecycler.setAdapter(userAdapter);
		
		//默认显示新用户
		UserBean userBean = new UserBean();
		userBean.setName("新用户");
		List<UserBean> userBeans = new ArrayList<>();
		userBeans.add(userBean);
		userBeans.get(0).setSelect(true);
		userAdapter.setData(userBeans);
		
	}
	
	
	private void initViews() {
		titleView = (TextView) findViewById(R.id.toolbar_title);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		titleView.setText(R.string.license_confirm);
		
		userRecycler = (RecyclerView) findViewById(R.id.rv);
		
		confirmButton = (Button) findViewById(R.id.button_confirm);
		provinceLayout = (RelativeLayout) findViewById(R.id.rl_car_license_province);
		provinceView = (TextView) findViewById(R.id.tv_car_license_province);
		lineView = findViewById(R.id.view_line);
		plateEdit = (EditText) findViewById(R.id.et_license_code);
		keyboardView = (CustomKeyboardView) findViewById(R.id.keyboard_view);
		rootLayout = (RelativeLayout) findViewById(R.id.rl_root_view);
		plateImageView = (ImageView) findViewById(R.id.iv_plate_num);
		backgroundLayout = (RelativeLayout) findViewById(R.id.rl_background);
	}
	
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.button_confirm) {
			// The submitted plate is the shown province followed by the typed number.
			String submPlateNo = provinceView.getText() + plateEdit.getText().toString();
			//类型 1:准确反馈 2:错误反馈
			Map<String, String> map = new HashMap<>();
			map.put("scan_plate_num", scanPlateNo);
			map.put("submit_plate_num", submPlateNo);
			// TextUtils.equals accepts null, so a missing scan result yields "2".
			map.put("compare_result", TextUtils.equals(scanPlateNo, submPlateNo) ? "1" : "2");
			TrackUtils.onEvent("biz", "sdk_scan_accurate_result", map);
			
			//若没有车牌图片,则直接跳转到下一个界面
			if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
				Intent intent = new Intent(mActivity, WorkOrderUserInfoActivity.class);
				
				intent.putExtra("KEY_UID", userAdapter.getSelectedUser().getId());
				// getCarUserBean never returns null, so this extra is an empty bean when no match
				// was found.
				intent.putExtra("KEY_CAR_USER_BEAN", getCarUserBean());
				intent.putExtra("KEY_PLATE_NUM", provinceView.getText() + plateEdit.getText().toString());
				intent.putExtra("KEY_HAS_PLATE_NUM", true);
				intent.putExtra("KEY_USERBEAN", userAdapter.getSelectedUser());
				intent.putExtra("KEY_WORK_ORDER_USER_INFO_SOURCE", getIntent().getIntExtra("KEY_WORK_ORDER_USER_INFO_SOURCE", 0));
				
				startActivity(intent);
			} else {
				//有车牌图片,需要先上传
				compressAndUpload();
			}
			
		} else if (id == R.id.rl_car_license_province) {
			// The plate keyboard is closed first so only the province popup shows. The window is
			// dimmed to half alpha, and the popup's dismiss listener restores it.
			keyboardView.hideKeyboard();
			popupWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.alpha = 0.5f;
			params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			getWindow().setAttributes(params);
		}
		
	}
	
	
	/**
	 * 压缩并上传图片
	 */
	private void compressAndUpload() {
		File srcFile = new File(imagePath);
		// The compressed copy sits next to the source, named after the current time in
		// milliseconds, e.g. "<dir>/1700000000000.jpg".
		String compressImagePath = srcFile.getParent() + File.separator + System.currentTimeMillis() + ".jpg";
		try {
			BitmapUtils.compressFile(imagePath, compressImagePath, 800, true);
			final File compressFile = new File(compressImagePath);
			// On success this opens the same screen with the same extras as the no-photo path,
			// plus the uploaded URL.
			ImageUploadUtil.upload(mActivity, compressFile, new ImageUploadUtil.UploadCallback() {
				@Override
				public void onSuccess(String imgUrl) {
					Intent intent = new Intent(mActivity, WorkOrderUserInfoActivity.class);
					intent.putExtra("KEY_UID", userAdapter.getSelectedUser().getId());
					intent.putExtra("KEY_CAR_USER_BEAN", getCarUserBean());
					intent.putExtra("KEY_PLATE_NUM", provinceView.getText() + plateEdit.getText().toString());
					intent.putExtra("KEY_HAS_PLATE_NUM", true);
					intent.putExtra("KEY_USERBEAN", userAdapter.getSelectedUser());
					intent.putExtra("KEY_WORK_ORDER_USER_INFO_SOURCE", getIntent().getIntExtra("KEY_WORK_ORDER_USER_INFO_SOURCE", 0));
					intent.putExtra(KEY_YITU_PIC_URL_REMOTE, imgUrl);
					startActivity(intent);
				}

				@Override
				public void onFailure() {

				}
			});

		} catch (IOException e) {
			// A compression IOException keeps the user on this screen and shows a toast.
			e.printStackTrace();
			ToastUtil.showToast(mActivity, "图片压缩失败");
		}
	}


	
	
	//初始化键盘
	private void initKeyboard() {
		// The province popup is built only when the inflated root is a LinearLayout whose first
		// child is a GridLayout of keys. Otherwise popupWindow stays unset.
		View popupView = getLayoutInflater().inflate(R.layout.citykeyboard, null);
		if (popupView instanceof LinearLayout) {
			LinearLayout layout = (LinearLayout) popupView;
			if (layout.getChildAt(0) instanceof GridLayout) {
				GridLayout gridLayout = (GridLayout) layout.getChildAt(0);
				for (int i = 0; i < gridLayout.getChildCount(); i++) {
					View view = gridLayout.getChildAt(i);
					if (view instanceof TextView) {
						TextView textview = (TextView) view;
						// Each key gets one eighth of the screen width, e.g. 135 px on a 1080 px
						// wide display.
						textview.setWidth(ScreenUtil.getDisplayMetrics(mActivity).widthPixels / 8);
						textview.invalidate();
					}
					// Every grid child gets a listener, but only TextView keys react.
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (v instanceof TextView) {
								String text = ((TextView) v).getText().toString();
								// Tapping "取消" or the province already shown changes nothing.
								// A new province queries a 6- or 7-character number again. Picking
								// one while the number is empty moves focus to the plate field and
								// opens its keyboard.
								if (!text.equalsIgnoreCase("取消")
										&& !text.equalsIgnoreCase(provinceView.getText().toString())) {
									provinceView.setText(text);
									queryShownPlate();
									if (TextUtils.isEmpty(plateEdit.getText().toString())) {
										plateEdit.requestFocus();
										keyboardView.showKeyboard();
									}
								}
								// Any text key, including "取消", closes the popup.
								popupWindow.dismiss();
							}
						}
					});
				}
			}
			//设置popupWindow相关属性及样式
			popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
					.WRAP_CONTENT);
			// Touches outside the popup close it, and the background drawable is set alongside.
			popupWindow.setOutsideTouchable(true);
			ColorDrawable colorDrawable = new ColorDrawable(0xff);
			popupWindow.setBackgroundDrawable(colorDrawable);
			popupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// Undoes the dimming that onClick applied when it opened the popup: alpha goes
					// back to 1 and FLAG_DIM_BEHIND is cleared.
					WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
					params.alpha = 1f;
					params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
					mActivity.getWindow().setAttributes(params);
				}
			});
		}
	}
	
	
	/**
	 * Created on demand so the intent extras always carry a bean.
	 */
	public CarUserBean getCarUserBean() {
		if (carUserBean == null) {
			carUserBean = new CarUserBean();
		}
		return carUserBean;
	}
	
	
	public void setCarUserBean(CarUserBean carUserBean) {
		this.carUserBean = carUserBean;
	}
	
	
	@Override
	public void showNewUser() {
		// Drops any earlier match so a later confirm does not pass a stale car user.
		setCarUserBean(null);
		List<UserBean> userBeans = new ArrayList<>();
		UserBean userBean = new UserBean();
		userBean.setName("新用户");
		userBeans.add(userBean);
		userBeans.get(0).setSelect(true);
		userAdapter.setData(userBeans);
	}
	
	
	@Override
	public void showError() {
		
	}
	
	
	@Override
	public void showCarUser(CarUserBean carUserBean) {
		// The "新用户" entry is appended after the returned users, but index 0 is selected. The first
		// returned user is therefore preselected, or the placeholder when the list is empty.
		setCarUserBean(carUserBean);
		//默认显示新用户
		UserBean userBean = new UserBean();
		userBean.setName("新用户");
		carUserBean.getUserROs().add(userBean);
		carUserBean.getUserROs().get(0).setSelect(true);
		userAdapter.setData(carUserBean.getUserROs());
	}
	
	
	@Override
	protected void onDestroy() {
		// The presenter is detached before the activity is torn down, so it holds no view
		// reference after destruction.
		presenter.detachView();
		super.onDestroy();
	}
}
