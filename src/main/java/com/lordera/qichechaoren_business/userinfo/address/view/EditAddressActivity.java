/*
 * Lets the user add a new delivery address or edit or delete an existing one, chosen by whether a
 * JSON address arrives under the "selected_address" extra. onCreate binds views, starts an
 * area-list fetch when the shared cache in AddressData is empty, runs init to wire listeners and
 * build the area picker, then runs getMyIntent to pick add or edit mode. The picker's dismissal
 * writes province, city and district ids and names into fields, and a text watcher enables submit
 * only when all four inputs have text. Submit validates and sends a parameter map through
 * AddressData. Its success callbacks call onConfirmClick, which returns the address as JSON with
 * result code 257 (added) or 258 (edited); a delete returns 259.
 */
package com.lordera.qichechaoren_business.userinfo.address.view;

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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import store.area.AreaStoreUtil;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.view.AreaPicker;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.address.AddressData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改收货地址
 */
public class EditAddressActivity extends BaseActivity implements View.OnClickListener {

    Button                            mBtSubmit;
    EditText                          mEtAddressDetail;
    EditText                          mEtName;
    EditText                          mEtPhone;
    LinearLayout                      mLlDel;
    ScrollView                        mScrollView;
    TextView                          mTvAr1;
    RelativeLayout                    mLlEaraselect;
    Toolbar                           mToolbar;
    TextView                          mToolbarTitle;
    TextView                          mTvArea;
    TextView                          mTvSelectDefault;
    /**
     * Non-null means edit mode; onConfirmClick also checks it to choose between result codes 257
     * and 258.
     */
    GoodAddressInfo.InfoEntity        mRecordAddress;
    /**
     * Re-checks the submit button on every change to name, phone, detail or area text.
     */
    TextWatcher mTextWatcher      = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkEnableConfirm();
        }
    };
    private Drawable  mDefaultDrawable_T;
    private Drawable  mDefaultDrawable_F;
    private boolean   mIsDefault;
    private boolean   mIsEdit;
    List<AreaModelBean> mAreaList;
    /**
     * -1 marks a level with no selection; updateAddress leaves out city or district when theirs is
     * -1, and showAreaPicker stops matching at the first -1.
     */
    private long mProvinceId = -1;
    private long mCityId = -1;
    private long mAreaId = -1;
    /**
     * Stays null until an area list is available, so showAreaPicker can do nothing before then.
     */
    AreaPicker mAreaPicker;

    /**
     * Handles an area list that arrives after init has run: initArea skipped the picker while the
     * list was null, so it is built here.
     */
    private AddressData.GetAllAreaListListener mGetAllAreaListListener = new AddressData.GetAllAreaListListener() {
        @Override public void suc() {
            mAreaList= AddressData.areaList;
            initArea();
        }
    };
    private String mCityName;
    private String mAreaName;
    private String mProvinceName;
    private AddressData.AddressDataChangeListener mAddressDataChangeListener = new AddressData.AddressDataChangeListener() {
        @Override public void failed() {

        }

        // Clearing the record makes onConfirmClick build a fresh entity and report 257 even when
        // called from the edit screen.
        @Override public void add(long addressId) {
            mRecordAddress = null;
            onConfirmClick(addressId);
        }

        @Override public void del() {
            // 259 is the code ManagerAddressActivity watches for a delete; no data intent is
            // attached.
            setResult(259);
            finish();
        }

        @Override public void setdefSuc() {

        }

        @Override public void update(long addressId) {
            onConfirmClick(addressId);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        mScrollView = (ScrollView) findViewById(R.id.scollview);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mTvAr1 = (TextView) findViewById(R.id.tv_ar1);
        mLlEaraselect = (RelativeLayout) findViewById(R.id.ll_earaselect);
        mTvArea = (TextView) findViewById(R.id.tv_area);
        mEtAddressDetail = (EditText) findViewById(R.id.et_address_detail);
        mTvSelectDefault = (TextView) findViewById(R.id.tv_select_default);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        mLlDel = (LinearLayout) findViewById(R.id.tv_del);
        mContext = this;
        // Reads the shared area cache; an empty or null list triggers a fetch whose listener
        // builds the picker later.
        mAreaList = AddressData.areaList;
        if (mAreaList == null || mAreaList.size() == 0) {
            AddressData.getAreaList(this, mGetAllAreaListListener);
        }
        // init must run before getMyIntent: init sets the edit title, and getMyIntent replaces it
        // only in add mode.
        init();
        getMyIntent();
    }

    private void getMyIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // In edit mode the whole entity is later updated and sent back, so other fields it
            // carries survive the edit.
            mRecordAddress =
                GsonUtils.fromJson(intent.getStringExtra("selected_address"), GoodAddressInfo.InfoEntity.class);
            if (null != mRecordAddress) { //编辑
                fillData(mRecordAddress);
                // The delete row gets a click listener only here, so deletion is possible only in
                // edit mode.
                mLlDel.setOnClickListener(this);
                mLlDel.setVisibility(View.VISIBLE);
                mIsEdit = true;
            } else {
                mToolbarTitle.setText("添加收货地址");
                // Add mode starts with the default flag off and the gray icon shown.
                setDefaultSelect(false);
                mLlDel.setVisibility(View.GONE);
                mIsEdit = false;
            }
        }
    }

    private void init() {
        mToolbarTitle.setText("编辑收货地址");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EditAddressActivity.this.finish();
            }
        });
        // Drawables must exist before setDefaultSelect uses them in getMyIntent.
        initParam();
        mTvSelectDefault.setOnClickListener(this);
        mBtSubmit.setOnClickListener(this);
        mLlEaraselect.setOnClickListener(this);
        mEtName.addTextChangedListener(mTextWatcher);
        mEtPhone.addTextChangedListener(mTextWatcher);
        mEtAddressDetail.addTextChangedListener(mTextWatcher);
        // Watching the area text means a picker choice, which sets this text, also re-checks the
        // submit button.
        mTvArea.addTextChangedListener(mTextWatcher);
        // Builds the picker now if the cache already held the area list.
        initArea();
        // Limits phone input to 11 characters; updateAddress still checks the format on submit.
        InputFilter[] filters = { new InputFilter.LengthFilter(11) };
        mEtPhone.setFilters(filters);

        mEtAddressDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // Scrolls to the bottom 100 ms after the detail field gains focus, bringing it
                    // and the submit button into view.
                    mEtAddressDetail.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    },100);
                }
            }
        });
    }

    private void initArea() {
        if (mAreaList != null) {
            mAreaPicker=new AreaPicker(this,mAreaList);
            mAreaPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override public void onDismiss() {
                    areaDismiss();
                }
            });
        }
    }

    /**
     * Reads the picker's recorded indices, where -1 means that level was not picked; with no
     * province picked nothing changes. Example: P=2, C=-1 sets the province from item 2, clears
     * city and district, and shows only the province name.
     */
    private void areaDismiss() {
        mAreaPicker.onDismiss();
        if(mAreaPicker.mRecordP!=-1){
            String pickerText = "";
            if(mAreaPicker.mRecordC==-1){//选择了省
                // Stale city and district values must be cleared, or a later submit would send a
                // city from a different province.
                mProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
                mProvinceName = mAreaList.get(mAreaPicker.mRecordP).getName();
                // 未选择市、区时清除之前的选择
                mCityId = -1;
                mCityName = null;
                mAreaId = -1;
                mAreaName = null;
                pickerText = mProvinceName;
            }else if(mAreaPicker.mRecordA==-1){//选择了地区
                mProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
                mCityId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getId();
                mProvinceName = mAreaList.get(mAreaPicker.mRecordP).getName();
                mCityName = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getName();
                // 未选择区时清除之前的选择
                mAreaId = -1;
                mAreaName = null;
                pickerText = mProvinceName + mCityName;
            }else {                             //地址都选择了
                mProvinceName = mAreaList.get(mAreaPicker.mRecordP).getName();
                mCityName = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getName();
                mAreaName = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getNext().get(mAreaPicker.mRecordA).getName();
                pickerText = mProvinceName + mCityName + mAreaName;
                mProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
                mCityId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getId();
                mAreaId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getNext().get(mAreaPicker.mRecordA).getId();
            }
            // Setting this text fires the watcher, which updates the submit button.
            mTvArea.setText(pickerText);
        }
    }

    private void initParam() {
        mDefaultDrawable_T= ContextCompat.getDrawable(this,R.mipmap.select_all_red);
        mDefaultDrawable_F= ContextCompat.getDrawable(this,R.mipmap.select_all_gray);
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are fixed
        // here to the intrinsic minimum size.
        mDefaultDrawable_T.setBounds(0,0,mDefaultDrawable_T.getMinimumWidth(),mDefaultDrawable_T.getMinimumHeight());
        mDefaultDrawable_F.setBounds(0,0,mDefaultDrawable_F.getMinimumWidth(),mDefaultDrawable_F.getMinimumHeight());
    }

    private void fillData(GoodAddressInfo.InfoEntity address) {
        if (null != address) {
            mEtName.setText(address.getName());
            // Moves the cursor to the end of the filled name.
            mEtName.setSelection(VdsAgent.trackEditTextSilent(mEtName).length());
            mEtPhone.setText(address.getPhone());
            // Only the ids are restored; the three names stay null until the user picks again, and
            // onConfirmClick sends them as they are.
            mProvinceId= address.getProvinceId();
            mCityId= address.getCityId();
            mAreaId= address.getAreaId();
            String addressDetail = address.getAddress();
            String address_text="";
            // The stored address is area text, a separator, then the detail, split at the first
            // "_" or, if there is none, the first "-". Example: "A_B_C" gives area "A" and detail
            // "B_C"; with neither separator the whole string fills both fields.
            if(addressDetail.contains("_")){
                int indexArea=addressDetail.indexOf("_");
                address_text=addressDetail.substring(0,indexArea);
                addressDetail=addressDetail.substring(indexArea+1,addressDetail.length());
            }else if(addressDetail.contains("-")){
                int indexArea=addressDetail.indexOf("-");
                address_text=addressDetail.substring(0,indexArea);
                addressDetail=addressDetail.substring(indexArea+1,addressDetail.length());
            }else{
                address_text=addressDetail;
            }
            mEtAddressDetail.setText(addressDetail);
            mTvArea.setText(address_text);
            setDefaultSelect(address.isDefault());
        }
    }

    /**
     * 设置默认选中
     */
    private void setDefaultSelect(boolean isDefaultSelect) {
        // Stores the flag read by updateAddress and onConfirmClick, then shows the red or gray
        // icon to match.
        mIsDefault = isDefaultSelect;
        if (mIsDefault) {
            mTvSelectDefault.setCompoundDrawables(mDefaultDrawable_T, null, null, null);
        } else {
            mTvSelectDefault.setCompoundDrawables(mDefaultDrawable_F, null, null, null);
        }
    }

    @Override protected void onDestroy() {
        // Dismisses the popup so its window does not outlive the activity.
        if(mAreaPicker!=null) {
            mAreaPicker.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Sends no data intent, so ManagerAddressActivity does not reload its list.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void checkEnableConfirm() {
        String name = VdsAgent.trackEditTextSilent(mEtName).toString().trim();
        String phone = VdsAgent.trackEditTextSilent(mEtPhone).toString().trim();
        // Name, phone and area are trimmed before the empty check; the detail text is checked
        // untrimmed.
        String detailAddress = VdsAgent.trackEditTextSilent(mEtAddressDetail).toString();
        String area = mTvArea.getText().toString().trim();
        if (StringUtil.isEmpty(name) || StringUtil.isEmpty(phone) || StringUtil.isEmpty(detailAddress)
                || StringUtil.isEmpty(area) ) {
            mBtSubmit.setEnabled(false);
            mBtSubmit.setClickable(false);
            mBtSubmit.setBackgroundResource(R.drawable.shape_gray);
        } else {
            mBtSubmit.setEnabled(true);
            mBtSubmit.setClickable(true);
            mBtSubmit.setBackgroundResource(R.drawable.selecter_red_button);
        }
    }

    /**
     * Runs only after the server reports success, with the id it returned. It copies the form into
     * the entity, stores the area and address under that id through AreaStoreUtil, and finishes
     * with the entity as JSON.
     */
    private void onConfirmClick(long addressId) {
        int resultCode = 0;
        if (mRecordAddress == null) {
            mRecordAddress = new GoodAddressInfo.InfoEntity();
            resultCode = 0;
        } else {
            resultCode = 1;
        }
        mRecordAddress.setIsDefault(mIsDefault);
        mRecordAddress.setAddressArea(mTvArea.getText().toString());
        mRecordAddress.setName(VdsAgent.trackEditTextSilent(mEtName).toString());
        mRecordAddress.setPhone(VdsAgent.trackEditTextSilent(mEtPhone).toString());
        // Uses the same "area_detail" layout that fillData splits, so the saved value round-trips
        // through an edit.
        String addressString = mTvArea.getText().toString()+"_"+VdsAgent.trackEditTextSilent(mEtAddressDetail).toString();
        mRecordAddress.setAddress(addressString);
        // Ids are narrowed from long to int; an unpicked level stays -1.
        int[] areaCodes={(int)mProvinceId,(int)mCityId,(int)mAreaId};
        String[] areaNames={mProvinceName,mCityName,mAreaName};
        AreaStoreUtil.getInstance().postAddressStore(areaCodes,areaNames,addressString,addressId);
        Intent intent = new Intent();
        intent.putExtra("selected_address", GsonUtils.toJson(mRecordAddress));
        // resultCode 0 (new entity) maps to 257 and 1 (existing record) to 258.
        if (resultCode != 0) {
            setResult(258, intent);
        }else{
            setResult(257, intent);
        }
        // mContext is this activity, set in onCreate.
        mContext.finish();
    }

    private void updateAddress(boolean isAdd) {
        // The phone check runs first, so a bad phone hides a missing province; either failure
        // shows a toast and sends nothing.
        if(!StringUtil.isPhoneNumber(VdsAgent.trackEditTextSilent(mEtPhone).toString())){
            ToastUtil.showToast(mContext, "请输入有效的手机号码");
            return;
        }else if(mProvinceId==-1){
            ToastUtil.showToast(mContext, "请选择正确的区域");
            return;
        }
        Map<String, String> parameter = new HashMap();
        parameter.put("province", String.valueOf(mProvinceId));
        // City and district keys are sent only when picked, so a province-only address has just
        // "province".
        if (mCityId != -1){
            parameter.put("city", String.valueOf(mCityId));
        }
        if (mAreaId != -1){
            parameter.put("district", String.valueOf(mAreaId));
        }
        parameter.put("name", VdsAgent.trackEditTextSilent(mEtName).toString());
        parameter.put("phone", VdsAgent.trackEditTextSilent(mEtPhone).toString());
        // The default flag goes to the server as "1" or "0".
        parameter.put("isDefault", String.valueOf(mIsDefault?1:0));
        parameter.put("detail", mTvArea.getText().toString()+"_"+VdsAgent.trackEditTextSilent(mEtAddressDetail).toString());
        if (isAdd) {
            AddressData.addAddress(mContext, parameter, mAddressDataChangeListener);
        } else {
            // Edit mode adds the record's id; mRecordAddress is non-null here because mIsEdit is
            // set only together with it.
            parameter.put("addressId", String.valueOf(mRecordAddress.getAddressId()));
            AddressData.updateAddress(mContext, parameter, mAddressDataChangeListener);
        }
    }

    /**
     * 删除地址
     */
    private void onDelClick() {
        // Nothing is sent until the positive button is pressed; on success the del callback
        // returns 259 and finishes.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mContext).create();
        alertDialogBuilder.setTitle("删除地址");
        alertDialogBuilder.setMessage("确定删除?");
        alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });

        alertDialogBuilder.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Map<String, String>  param = new HashMap<>();
                param.put("addressId", "" + mRecordAddress.getAddressId());
                AddressData.deleteAddress(mContext, param, mAddressDataChangeListener);
            }
        });
        alertDialogBuilder.show();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_select_default) {
            hideSoftInput();
            // Toggles the flag, then redraws the icon; the value is sent only on submit.
            mIsDefault = !mIsDefault;
            setDefaultSelect(mIsDefault);
        } else if (id == R.id.bt_submit) {
            // mIsEdit, set in getMyIntent, picks add or update; the server callbacks continue in
            // onConfirmClick.
            if (!mIsEdit) {
                updateAddress(true);
            } else {
                updateAddress(false);
            }
        } else if (id == R.id.tv_del) {
            onDelClick();
        } else if (id == R.id.ll_earaselect) {
            // Hides the keyboard first so the bottom popup is not covered.
            hideSoftInput();
            showAreaPicker(v);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) mEtName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow is called with flag 0.
        imm.hideSoftInputFromWindow(mEtName.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * Turns the stored ids back into picker indices so the picker opens on the current selection.
     * Matching stops at the first level whose id is -1 or not found, leaving lower indices -1.
     * Example: the province matches item 3, the city matches item 0, the district is -1, which
     * gives (3, 0, -1).
     */
    private void showAreaPicker(View view) {
        if(isFinishing() || mAreaPicker==null){
            return;
        }
        int pIndex=-1,cIndex=-1,aIndex=-1;
        for(int i=0;i<mAreaList.size();i++){
            if(mProvinceId==-1){
                break;
            }
            AreaModelBean modelBean =mAreaList.get(i);
            if(modelBean.getId()==mProvinceId){
                pIndex=i;
                for(int j=0;j<modelBean.getNext().size();j++){
                    if(mCityId==-1){
                        break;
                    }
                    AreaModelBean twoBean=modelBean.getNext().get(j);
                    if(twoBean.getId()==mCityId){
                        cIndex=j;
                        for(int k=0;k<twoBean.getNext().size();k++){
                            if(mAreaId==-1){
                                break;
                            }
                            AreaModelBean threeBean=twoBean.getNext().get(k);
                            if(threeBean.getId()==mAreaId){
                                aIndex=k;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        // Shown at the bottom, anchored to the parent of the clicked row.
        mAreaPicker.show(((View)view.getParent()), Gravity.BOTTOM,0,0, pIndex,cIndex,aIndex);
    }






}
