/*
 * Screen for adding a delivery address, or for editing one passed in as JSON under the
 * "selected_address" extra. onCreate binds the views, asks AddressData for the shared area list
 * when none is cached, wires listeners in initViews and then lets loadIntentAddress choose the
 * mode. The area picker turns its indexes into province, city and district IDs; showAreaPicker
 * maps those IDs back to positions, and submitAddress sends them, with -1 meaning a level is not
 * chosen. submitAddress passes a request map to AddressData with addressChangeListener, while
 * saveAndFinish returns the address to the caller as an activity result.
 */
package com.lordera.qichechaoren_business.order.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;
import com.lordera.qichechaoren_business.librarypublic.view.AreaPickerDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.order.data.AddressData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加地址，或者修改地址的activity
 */
public class EditAddressActivity extends BaseActivity2 implements View.OnClickListener {

	/**
	 * Set once in loadIntentAddress, true only when an address was parsed from the intent; onClick
	 * uses it to choose between add and update.
	 */
	private boolean editMode;
	@Bind(R.id.scollview) ScrollView mScrollView;
	@Bind(R.id.toolbar_title) TextView mToolbarTitle;
	@Bind(R.id.toolbar) Toolbar mToolbar;
	@Bind(R.id.et_name) EditText mEtName;
	@Bind(R.id.et_phone) EditText mEtPhone;
	@Bind(R.id.tv_ar1)TextView mTvAr1;
	@Bind(R.id.ll_earaselect) RelativeLayout mLlEaraselect;
	@Bind(R.id.tv_area) TextView mTvArea;
	@Bind(R.id.et_address_detail) EditText mEtAddressDetail;
	@Bind(R.id.tv_select_default) TextView mTvSelectDefault;//默认地址选择按钮
	@Bind(R.id.bt_submit) Button mBtSubmit;//提交按钮
	/**
	 * A single watcher instance is registered in initViews on the name, phone, detail and area
	 * views.
	 */
	TextWatcher textWatcher = new AddressTextWatcher(this);

	/**
	 * Province-level tree: each province's getNext() holds its cities and each city's getNext()
	 * holds its districts, as the index walks in onAreaPicked and showAreaPicker show.
	 */
	List<AreaModelBean> areaList;
	private String areaName;
	private String cityName;
	private String districtName;
	/**
	 * -1 means no province has been picked; submitAddress refuses to send while it is -1, and a
	 * city or district of -1 is left out of the request.
	 */
	private long provinceId = -1;
	private long cityId = -1;
	private long districtId = -1;
	private Drawable checkedDrawable;
	private Drawable uncheckedDrawable;
	private boolean isDefault;
	/**
	 * The address being edited, parsed from the intent; it is null in add mode until saveAndFinish
	 * creates one.
	 */
	AddressResponse.InfoEntity address;
	private AddressData.GetAllAreaListListener areaListListener = new AreaListCallback(this);
	@Bind(R.id.tv_del) LinearLayout mLlDel;
	AddressData.AddressDataChangeListener addressChangeListener = new AddressChangeCallback(this);
	/**
	 * Built only when areaList was non-null when initViews ran; otherwise it stays null and
	 * showAreaPicker returns without showing anything.
	 */
	AreaPickerDialog areaPicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_address);
		ButterKnife.bind(this);
		mContext = this;
		areaList = AddressData.mAreaModulList;
		// A null or empty cached list triggers a request through AddressData with
		// areaListListener; initViews then sees whatever areaList holds at this point.
		if (areaList == null || areaList.size() == 0){
			AddressData.GetAreaList(this, areaListListener);
		}
		// initViews must run first: loadIntentAddress overwrites the title it sets for add mode,
		// and setDefaultState needs the drawables it creates.
		initViews();
		loadIntentAddress();
	}

	/**
	 * 判断是添加地址还是编辑地址。
	 */
	private void loadIntentAddress() {
		Intent intent = getIntent();
		if (intent != null){
			address = GsonUtils.fromJson(intent.getStringExtra("selected_address"),
					AddressResponse.InfoEntity.class);
			// A null result means add mode: new title, default unchecked, delete hidden. A parsed
			// address fills the form and shows the delete control.
			if (address != null){
				fillAddress(address);
				mLlDel.setOnClickListener(this);
				mLlDel.setVisibility(View.VISIBLE);
				editMode = true;
			} else {
				mToolbarTitle.setText("添加收货地址");
				setDefaultState(false);
				mLlDel.setVisibility(View.GONE);
				editMode = false;
			}

		}
	}

	private void initViews() {
		mToolbarTitle.setText("编辑收货地址");
		mToolbar.setNavigationIcon(R.drawable.ic_back);
		/* 编辑地址页面back按钮事件 */
		mToolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this));
		initDrawables();
		mTvSelectDefault.setOnClickListener(this);
		mBtSubmit.setOnClickListener(this);
		mLlEaraselect.setOnClickListener(this);
		mEtName.addTextChangedListener(textWatcher);
		mEtPhone.addTextChangedListener(textWatcher);
		mEtAddressDetail.addTextChangedListener(textWatcher);
		mTvArea.addTextChangedListener(textWatcher);
		if (areaList != null){
			areaPicker = new AreaPickerDialog(this, areaList);
			areaPicker.setOnAreaPickListener(new AreaPickListener(this));
		}
		InputFilter[] filters = {new InputFilter.LengthFilter(11)};
		mEtPhone.setFilters(filters);

		mEtAddressDetail.setOnFocusChangeListener(new AddressFocusListener(this));
	}

	/**
	 * Turns the picker's indexes (-1 for an unselected level) into IDs and names from areaList,
	 * and resets the deeper IDs to -1 so a coarser pick clears older ones. Example: provinceIndex
	 * 2, cityIndex 0, districtIndex -1 stores the third province's ID and the ID of that
	 * province's first city, sets districtId to -1, and shows the province name followed by the
	 * city name.
	 */
	final void onAreaPicked() {
		areaPicker.onDismiss();
		// With no province selected, nothing changes, including the area text.
		if (areaPicker.provinceIndex != -1){
			String area = "";
			if (areaPicker.cityIndex == -1){
				provinceId = areaList.get(areaPicker.provinceIndex).getId();
				cityId = -1;
				districtId = -1;
				areaName = areaList.get(areaPicker.provinceIndex).getName();
				area = areaName;
			} else {
				if (areaPicker.districtIndex == -1){
					provinceId = areaList.get(areaPicker.provinceIndex).getId();
					districtId = -1;
					cityId = areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getId();
					areaName = areaList.get(areaPicker.provinceIndex).getName();
					cityName = areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getName();
					area = areaName + cityName;
				} else {
					areaName = areaList.get(areaPicker.provinceIndex).getName();
					cityName = areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getName();
					districtName = areaList.get(areaPicker.provinceIndex).getNext()
							.get(areaPicker.cityIndex).getNext().get(areaPicker.districtIndex).getName();
					area = areaName + cityName + districtName;
					provinceId = areaList.get(areaPicker.provinceIndex).getId();
					cityId = areaList.get(areaPicker.provinceIndex).getNext().get(areaPicker.cityIndex).getId();
					districtId = areaList.get(areaPicker.provinceIndex).getNext()
							.get(areaPicker.cityIndex).getNext().get(areaPicker.districtIndex).getId();
				}
			}
			// Setting the area text also fires the shared text watcher registered on mTvArea.
			mTvArea.setText(area);
		}
	}

	private void initDrawables() {
		checkedDrawable = ContextCompat.getDrawable(this, R.mipmap.select_all_red);
		uncheckedDrawable = ContextCompat.getDrawable(this, R.mipmap.select_all_gray);
		// setCompoundDrawables draws nothing without bounds, so each drawable is given its minimum
		// size here.
		checkedDrawable.setBounds(0,0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
		uncheckedDrawable.setBounds(0,0,uncheckedDrawable.getMinimumWidth(), uncheckedDrawable.getMinimumHeight());
	}

	private void fillAddress(AddressResponse.InfoEntity address) {
		if (address == null) return;
		mEtName.setText(address.getName());
		mEtName.setSelection(mEtName.getText().length());
		mEtPhone.setText(address.getPhone());
		// The IDs are taken from the stored address, so a submit that is not preceded by a new
		// pick sends the original IDs.
		provinceId = address.getProvinceId();
		cityId = address.getCityId();
		districtId = address.getAreaId();
		String area;
		String detailStr = address.getAddress();
		// The stored string is split at the first underscore, or failing that at the first hyphen,
		// into area and detail. For example "A_B_C" gives area "A" and detail "B_C". With neither
		// separator, the whole string is shown both as the area and as the detail.
		if (detailStr.contains("_")){
			int index = detailStr.indexOf("_");
			area = detailStr.substring(0, index);
			detailStr = detailStr.substring(index + 1, detailStr.length());
		} else if (detailStr.contains("-")){
			int index = detailStr.indexOf("-");
			area = detailStr.substring(0, index);
			detailStr = detailStr.substring(index + 1, detailStr.length());
		} else {
			area = detailStr;
		}
		mEtAddressDetail.setText(detailStr);
		mTvArea.setText(area);
		setDefaultState(address.isDefault());
	}

	/**
	 * Keeps the isDefault field and the check icon in step; loadIntentAddress, fillAddress and
	 * onClick all go through here.
	 */
	private void setDefaultState(boolean isDefault) {
		this.isDefault = isDefault;
		if (isDefault){
			mTvSelectDefault.setCompoundDrawables(checkedDrawable,null,null,null);
		} else {
			mTvSelectDefault.setCompoundDrawables(uncheckedDrawable,null,null,null);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Reports RESULT_CANCELED before the default back handling closes the screen.
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}

	/**
	 * Enables submit only when name, phone, detail and area are all non-empty per
	 * StringUtils.isEmpty. Name, phone and area are trimmed before the check, but the detail text
	 * is checked as entered. The background switches between the red and gray drawables to match.
	 */
	final void updateSubmitButton() {
		String name = mEtName.getText().toString().trim();
		String phone = mEtPhone.getText().toString().trim();
		String address = mEtAddressDetail.getText().toString();
		String area = mTvArea.getText().toString().trim();
		if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(phone)
				&& !StringUtils.isEmpty(address) && !StringUtils.isEmpty(area)){
			mBtSubmit.setEnabled(true);
			mBtSubmit.setClickable(true);
			mBtSubmit.setBackgroundResource(R.drawable.selecter_red_button);
		} else {
			mBtSubmit.setEnabled(false);
			mBtSubmit.setClickable(false);
			mBtSubmit.setBackgroundResource(R.drawable.shape_gray);
		}
	}

	/**
	 * 根据是哪种模式（添加或者编辑），构造地址对象，放在intent里面，setResult，然后finish
	 */
	final void saveAndFinish() {
		// This local variable shadows the field and is derived only from whether address is null.
		boolean editMode = true;
		if (address == null){
			address = new AddressResponse.InfoEntity();
			editMode = false;
		}
		address.setIsDefault(isDefault);
		address.setAddressArea(mTvArea.getText().toString());
		address.setName(mEtName.getText().toString());
		address.setPhone(mEtPhone.getText().toString());
		// Area and detail are joined with an underscore, the form that fillAddress splits when the
		// address is loaded again.
		String detail = mTvArea.getText().toString() + "_" + mEtAddressDetail.getText().toString();
		address.setAddress(detail);
		Intent intent = new Intent();
		intent.putExtra("selected_address", GsonUtils.toJson(address));
		// 258 is returned when an existing address was updated and 257 when a new one was created;
		// ManagerAddressActivity's onActivityResult tests for 257.
		if (editMode){
			setResult(258, intent);
		} else {
			setResult(257, intent);
		}
		mContext.finish();
	}

	/**
	 * 提交（添加/编辑）地址
	 * @param mode0_false_1_true true 为新增地址，false 为修改地址
	 */
	private void submitAddress(boolean mode0_false_1_true) {
		// Checks run in order, phone format first and then province. Each failure shows a toast
		// and returns before any request is built.
		if (!StringUtils.isMobileNumber(mEtPhone.getText().toString())){
			ToastUtil.showToast(mContext, "请输入有效的手机号码");
			return;
		}
		if (provinceId == -1){
			ToastUtil.showToast(mContext, "请选择正确的区域");
			return;
		}
		Map<String, String> requestMap = new HashMap<>();
		requestMap.put("province", String.valueOf(provinceId));
		// Picking only a province sends just the province key, because a city or district of -1 is
		// skipped.
		if (cityId != -1){
			requestMap.put("city", String.valueOf(cityId));
		}
		if (districtId != -1){
			requestMap.put("district", String.valueOf(districtId));
		}

		requestMap.put("name", mEtName.getText().toString());
		requestMap.put("phone", mEtPhone.getText().toString());
		// The default flag is sent as "1" or "0".
		requestMap.put("isDefault", String.valueOf(isDefault ? 1 : 0));

		// Uses the same area_detail format as saveAndFinish.
		String detailStr = mTvArea.getText().toString() + "_" + mEtAddressDetail.getText().toString();
		requestMap.put("detail", detailStr);

		// onClick passes true in add mode. The update branch also adds addressId from the loaded
		// address, which is non-null whenever editMode is true.
		if (mode0_false_1_true){
			//新增地址
			AddressData.AddAddress(mContext, requestMap, addressChangeListener);
		} else {
			//修改地址
			requestMap.put("addressId", String.valueOf(address.getAddressId()));
			AddressData.UpdateAddress(mContext, requestMap, addressChangeListener);
		}
	}

	/**
	 * Only builds and shows the prompt; what happens on each button is left to the two listeners,
	 * each given this activity.
	 */
	private void confirmDelete() {
		AlertDialogBuilder dialog = new AlertDialogBuilder(mContext).create();
		dialog.setTitle("删除地址");
		dialog.setMessage("确定删除?");
		dialog.setNegativeButton("取消", new CancelDeleteListener(this));
		dialog.setPositiveButton("确定", new ConfirmDeleteListener(this));
		dialog.show();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int id = v.getId();
		switch (id){
			// The argument is the inverse of editMode: true adds a new address, false updates the
			// loaded one.
			case R.id.bt_submit:
				if (!editMode){
					submitAddress(true);
				} else {
					submitAddress(false);
				}
				break;
			case R.id.ll_earaselect:
				hideKeyboard();
				showAreaPicker(v);
				break;
			case R.id.tv_select_default:
				hideKeyboard();
				// The toggled state is shown at once but is only sent to the server on the next
				// submit.
				isDefault = !isDefault;
				setDefaultState(isDefault);
				break;
			case R.id.tv_del:
				confirmDelete();
				break;
			default:
				break;
		}
	}

	/**
	 * Any view's window token identifies the same window, so using mEtName's token closes the
	 * keyboard whichever field opened it.
	 */
	private void hideKeyboard() {
		((InputMethodManager)mEtName
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(mEtName.getWindowToken(), 0);
	}

	/**
	 * Maps the stored IDs back to list positions so the picker opens on the current choice. Each
	 * level is searched only inside the matched parent, and a level that is -1 or not found stays
	 * -1. Example: a province found at index 4 with cityId -1 opens at (4, -1, -1).
	 */
	private void showAreaPicker(View v) {
		int provincePosition = -1;
		int cityPosition = -1;
		int districtPosition = -1;
		if (isFinishing() || areaPicker == null) return;

		for (int provinceIndex = 0; provinceIndex < areaList.size(); provinceIndex++) {
			if (provinceId == -1) break;
			AreaModelBean bean = areaList.get(provinceIndex);
			if (bean.getId() == provinceId){
				provincePosition = provinceIndex;
				for (int cityIndex = 0; cityIndex < bean.getNext().size(); cityIndex++) {
					if (cityId == -1) break;
					AreaModelBean cityBean = bean.getNext().get(cityIndex);
					if (cityBean.getId() == cityId){
						cityPosition = cityIndex;
						for (int districtIndex = 0; districtIndex < cityBean.getNext().size(); districtIndex++) {
							if (districtId == -1) break;
							AreaModelBean districtBean = cityBean.getNext().get(districtIndex);
							if (districtBean.getId() == districtId){
								districtPosition = districtIndex;
								break;
							}
						}
						break;
					}
				}
				break;
			}
		}
		// The picker is anchored to the parent of the tapped row, at the bottom with no offset.
		areaPicker.show((View)v.getParent(), Gravity.BOTTOM, 0, 0,
				provincePosition, cityPosition, districtPosition);
	}
}
