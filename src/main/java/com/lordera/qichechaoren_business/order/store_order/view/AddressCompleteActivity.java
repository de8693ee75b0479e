/*
 * Screen for entering a new delivery address: name, phone, a region chosen from a province, city
 * and district picker, detail text and a default flag. Region ids arrive as intent extras and are
 * replaced when the picker closes, and the three text fields drive the save button through a
 * combined text stream. Saving posts the form to the address-add endpoint; on success it publishes
 * an InfoEntity on the default EventBus and closes. Opening the address list instead closes this
 * screen when that list returns RESULT_OK.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.config.ApiUrls;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.view.AreaPicker;
import com.lordera.qichechaoren_business.librarypublic.view.model.AddressData;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.R2;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func3;

public class AddressCompleteActivity extends BaseActivity {

    private static final String TAG = "AddressCompleteActivity";
    @BindView(R2.id.edit_name)
    EditText mEditName;
    @BindView(R2.id.edit_phone)
    EditText mEditPhone;
    @BindView(2131494786)
    TextView mTvProvice;
    @BindView(com.lordera.qichechaoren_business.R.style.Theme_Transparent)
    EditText mEditAddress;
    @BindView(R2.style.Base_Widget_AppCompat_SearchView_ActionBar)
    CheckBox mCbDefault;
    @BindView(R2.style.Base_Theme_AppCompat_Light_DarkActionBar)
    Button mBtnSave;
    @BindView(2131493803)
    LinearLayout mRootview;
    private List<AreaModelBean> mAreaList;
    AreaPicker mAreaPicker;
    @BindView(2131494504)
    IconFontTextView mTvBack;
    @BindView(2131494495)
    TextView mTvAddresslist;
    /**
     * Sentinel for an unset id; the region fields below use the same -1 literal to mean not
     * chosen.
     */
    public final static int INVALI_ID = -1;
    /**
     * Region ids of the current choice, each -1 while that level is unset; read by the save
     * request and copied into the posted InfoEntity.
     */
    long tempProvinceId = -1;
    long tempCityId = -1;
    long tempAreaId = -1;
    /**
     * Passed to startActivityForResult for the address list and matched again in onActivityResult.
     */
    private int requestCode = 200;
    /**
     * Region names concatenated into mTvProvice after a pick; they are set only in areaDismiss, so
     * until then the shown text comes from the address extra.
     */
    String tempProvinceName;
    String tempCityName = null;
    String tempAreaName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_complete);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String address = intent.getStringExtra("address");
        // Missing extras default to -1, so a screen started without ids sends no province, city or
        // district keys on save.
        tempProvinceId = getIntent().getLongExtra("tempProvinceId",-1L);
        tempCityId = getIntent().getLongExtra("tempCityId",-1L);
        tempAreaId = getIntent().getLongExtra("tempAreaId",-1L);
        mTvProvice.setText(address);
        // combineLatest re-runs validation whenever any of the three fields changes; textChanges
        // emits the current text on subscribe, so the button state is set once immediately, before
        // the user types.
        Observable.combineLatest(
                RxTextView.textChanges(mEditName),
                RxTextView.textChanges(mEditPhone),
                RxTextView.textChanges(mEditAddress),
                new Func3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence newName, CharSequence newPhone, CharSequence newAddress) {
                        return isFormValid(newName, newPhone, newAddress);
                    }

                    // All three must be non-empty and the phone must pass
                    // StringUtil.isPhoneNumber; for example, name and address filled but phone
                    // empty gives false and a disabled button.
                    public Boolean isFormValid(CharSequence newName, CharSequence newPhone, CharSequence newAddress) {
                        if (TextUtils.isEmpty(newName)) return false;
                        if (TextUtils.isEmpty(newPhone) || !StringUtil.isPhoneNumber(newPhone.toString())){
                            return false;
                        }
                        if (TextUtils.isEmpty(newAddress)) return false;
                        return true;
                    }
                }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean enabled) {
                updateSaveButton(enabled);
            }

            public void updateSaveButton(Boolean enabled) {
                if (enabled) {
                    mBtnSave.setEnabled(true);
                } else {
                    mBtnSave.setEnabled(false);

                }
            }
        });
        // Until the picker has been built, tapping the region text does nothing.
        initAreaPicker();
    }

    /**
     * Uses the shared AddressData.mAreaModulList when it is already filled; otherwise it requests
     * the list and builds the picker in the success callback, so the picker can appear only after
     * that load.
     */
    private void initAreaPicker() {
        mAreaList = AddressData.mAreaModulList;
        if (mAreaList == null || mAreaList.size() == 0) {
            AddressData.GetAreaList(this, new AddressData.GetAllAreaListListener() {
                @Override
                public void suc() {
                    mAreaList = AddressData.mAreaModulList;
                    initArea();
                }
            });
        } else {
            initArea();
        }
    }

    /**
     * A null list leaves mAreaPicker null. On each dismissal the chosen indices are copied into
     * the region fields first, then the picker's own onDismiss runs.
     */
    private void initArea() {
        if (mAreaList != null) {
            mAreaPicker = new AreaPicker(this, mAreaList);
            mAreaPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    areaDismiss();
                    mAreaPicker.onDismiss();
                }

            });
        }
    }

    private void areaDismiss() {
        // A record index of -1 means that level was not picked. Deeper indices are read only when
        // the shallower ones are set, so getNext() lookups use valid positions. Ids and names of
        // unpicked levels are reset to -1 and an empty name.
        if (mAreaPicker.mRecordP != -1) {
            if (mAreaPicker.mRecordC == -1) {
                tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
                tempProvinceName = mAreaList.get(mAreaPicker.mRecordP).getName();
                tempCityId = -1;
                tempAreaId = -1;
                tempCityName = "";
                tempAreaName = "";
            } else if (mAreaPicker.mRecordA == -1) {
                tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
                tempCityId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getId();
                tempProvinceName = mAreaList.get(mAreaPicker.mRecordP).getName();
                tempCityName = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getName();
                tempAreaId = -1;
                tempAreaName = "";
            } else {
                tempProvinceName = mAreaList.get(mAreaPicker.mRecordP).getName();
                tempCityName = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getName();
                tempAreaName = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getNext().get(mAreaPicker.mRecordA).getName();
                tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
                tempCityId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getId();
                tempAreaId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getNext().get(mAreaPicker.mRecordA).getId();

            }
            // Unpicked names are empty, so choosing only a province shows just its name, while a
            // full pick shows province, city and district joined without separators.
            mTvProvice.setText(tempProvinceName + tempCityName + tempAreaName);
        }

    }

    @OnClick({R2.id.tv_back,
            R2.id.btn_save,
            R2.id.tv_addresslist,
            R2.id.tv_provice,})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if(view.getId() == R.id.btn_save) {
            final Map<String, String> map = new HashMap<>();

            // Ids still at -1 are left out of the request rather than sent; for example, a
            // province-only pick sends province but neither city nor district.
            if (tempProvinceId != -1) {
                map.put("province", String.valueOf(tempProvinceId));
            }
            if (tempCityId != -1) {
                map.put("city", String.valueOf(tempCityId));

            }
            if (tempAreaId != -1) {
                map.put("district", String.valueOf(tempAreaId));
            }
            map.put("name", VdsAgent.trackEditTextSilent(mEditName).toString());
            map.put("phone", VdsAgent.trackEditTextSilent(mEditPhone).toString());
            // The checkbox state is sent as 1 when checked and 0 otherwise.
            map.put("isDefault", String.valueOf(mCbDefault.isChecked() ? 1 : 0));
            // detail joins the region text shown on screen with the typed street address.
            map.put("detail", mTvProvice.getText().toString() + VdsAgent.trackEditTextSilent(mEditAddress).toString());
            HttpRequest httpRequest = new HttpRequest(TAG);
            httpRequest.request(1, ApiUrls.addrAddUrl, map, new JsonCallback<TwlResponse<Long>>() {
                @Override
                public void onFailure(Exception e) {
                    Toast.makeText(AddressCompleteActivity.this, "保存地址失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(TwlResponse<Long> responseInfo) throws IOException {
                    handleSaveResponse(responseInfo);

                }
                public void handleSaveResponse(TwlResponse<Long> response) throws IOException {
                    // When checkResponse returns true a failure toast is shown and the screen
                    // stays open; the other branch builds the result from the server's reply.
                    if (ResponseUtil.checkResponse(AddressCompleteActivity.this, response)) {
                        Toast toast = Toast.makeText(AddressCompleteActivity.this, "保存地址失败", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                    } else {
                        GoodAddressInfo.InfoEntity result = new GoodAddressInfo.InfoEntity();
                        result.setAddressId(response.getInfo());//此处info为后台回调的id
                        // Ids may still be -1 for unpicked levels; subscribers receive them
                        // unchanged.
                        result.setProvinceId(tempProvinceId);
                        result.setCityId(tempCityId);
                        result.setAreaId(tempAreaId);
                        result.setAddress(mTvProvice.getText().toString() + VdsAgent.trackEditTextSilent(mEditAddress).toString());
                        result.setName(VdsAgent.trackEditTextSilent(mEditName).toString());
                        result.setPhone(VdsAgent.trackEditTextSilent(mEditPhone).toString());
                        // Delivered to subscribers of InfoEntity registered on the default bus,
                        // after which this screen closes.
                        EventBus.getDefault().post(result);
                        finish();
                    }
                }
            });

        } else if(view.getId() == R.id.tv_provice) {
            // 显示地址选择器
            // The picker exists only once the area list has arrived.
            if (mAreaPicker != null) {
                mAreaPicker.show(mRootview, Gravity.BOTTOM, 0, 0);
            }
        } else if(view.getId() == R.id.tv_addresslist) {
            // The route service is cast to IOpenApiRouteList to obtain the intent; the result
            // comes back in onActivityResult under requestCode.
            startActivityForResult(((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToSelectAddressActivity(),requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves the form open.
        if(requestCode == this.requestCode&&resultCode == RESULT_OK){//地址填写完毕
            finish();
        }
    }
}
