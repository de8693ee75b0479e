/*
 * Collects a car owner's name and phone for a plate, sends them through the presenter, and hands
 * the edited user back to the caller. onCreate reads the incoming UserBean, binds the views and
 * prefills both fields from it. Tapping finish checks both fields, then picks add or update from
 * the KEY_ACTION_TYPE extra and the stored car id. Either success callback calls returnResult,
 * which copies the entered values into the bean and finishes with that same action type as the
 * result code.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.UserAndCarBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.AddCarUserContract;

import app.checkreport.presenter.AddCarUserPresenter;

import java.util.HashMap;
import java.util.Map;

public class AddCarUserActivity extends BaseCheckReportActivity implements View.OnClickListener,
        AddCarUserContract.View {
    /**
     * Callers pass one of these two values as KEY_ACTION_TYPE, and returnResult echoes the
     * received value back as the result code.
     */
    public static final int RES_CODE_ADD_USER = 254;
    public static final int RES_CODE_UPDATE_USER = 255;
    /**
     * Request ids handed to the presenter with each call; they are not used as activity request
     * codes here.
     */
    private static final int REQ_CODE_ADD = 251;
    private static final int REQ_CODE_UPDATE = 250;
    private Toolbar mToolBar;
    private TextView mToolBarTitle;
    private FormItem mFormCarOwnerName;
    private FormItem mFormCarOwnerPhone;
    private Button mButtonFinish;
    private AddCarUserContract.Presenter mPresenter;
    private String mName;
    private String mPhone;
    /**
     * Always read through getPlateUserInfoBean, which replaces null with an empty bean.
     */
    private UserBean mPlateUserInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car_user);
        mPresenter = new AddCarUserPresenter(this);
        // Must run before initUI, which prefills the form from this bean; a missing extra leaves
        // it null until the getter creates an empty one.
        setPlateUserInfoBean((UserBean) getIntent().getParcelableExtra("KEY_PLATE_USER_BEAN"));
        initView();
        initUI();
        action();
    }

    private void action() {
        UiUtils.setViewsOnClickListener(this, mButtonFinish);
    }

    private void initUI() {
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mToolBarTitle.setText(R.string.build_car_info);
        mFormCarOwnerPhone.setTextInEt(getPlateUserInfoBean().getRealPhone());
        mFormCarOwnerName.setTextInEt(getPlateUserInfoBean().getRealName());
    }

    /**
     * Lazy creation means callers never get null, even when the intent carried no user.
     */
    public UserBean getPlateUserInfoBean() {
        if (mPlateUserInfoBean == null) {
            mPlateUserInfoBean = new UserBean();
        }
        return mPlateUserInfoBean;
    }

    public void setPlateUserInfoBean(UserBean plateUserInfoBean) {
        mPlateUserInfoBean = plateUserInfoBean;
    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBarTitle = (TextView) findViewById(R.id.toolbar_title);
        mFormCarOwnerName = (FormItem) findViewById(R.id.form_car_owner_name);
        mFormCarOwnerPhone = (FormItem) findViewById(R.id.form_car_owner_phone);
        mButtonFinish = (Button) findViewById(R.id.button_finish);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_finish) {
            mName = mFormCarOwnerName.getTextInEt();
            mPhone = mFormCarOwnerPhone.getTextInEt();
            // Name is checked before phone, so only the first missing field is reported, and
            // nothing is sent until both are non-empty.
            if (TextUtils.isEmpty(mName)) {
                ToastUtil.showToast(mContext, "请填写车主姓名");
            } else if (TextUtils.isEmpty(mPhone)) {
                ToastUtil.showToast(mContext, "请填写车主电话");
            } else {
                // A missing extra yields 0, which matches neither case, so nothing is submitted.
                switch (getIntent().getIntExtra("KEY_ACTION_TYPE", 0)) {
                    case RES_CODE_ADD_USER:
                        // Even in add mode, a bean that already has a car id is sent as an update.
                        if (getPlateUserInfoBean().getCarId() == 0) {
                            mPresenter.addCarAndUser(getUploadParams(), REQ_CODE_ADD);
                        } else {
                            mPresenter.updateCarAndUser(getUploadParams(), REQ_CODE_UPDATE);
                        }
                        break;
                    case RES_CODE_UPDATE_USER:
                        mPresenter.updateCarAndUser(getUploadParams(), REQ_CODE_UPDATE);
                        break;
                }
            }
        }
    }

    /**
     * Builds a single form entry, userAndCarRO, holding the whole car-and-owner object as JSON,
     * with operator and store taken from the current session.
     */
    private Map<String, String> getUploadParams() {
        Map<String, String> map = new HashMap<>();
        UserAndCarBean carBean = new UserAndCarBean();
        carBean.getUserCarRO().setPlateNumber(getIntent().getStringExtra("KEY_PLATE_NUM"));
        // A car id of 0 means no existing car and becomes null, which Gson leaves out of the JSON
        // by default; carId 0 sends no id, carId 12 sends id 12.
        carBean.getUserCarRO()
                .setId(getPlateUserInfoBean().getCarId() == 0 ? null : getPlateUserInfoBean().getCarId());
        carBean.getUserInfoRO().setOwner(mName);
        carBean.getUserInfoRO().setOwnerPhone(mPhone);
        // The user id follows the same rule: 0 becomes null and is omitted.
        carBean.getUserInfoRO().setId(getPlateUserInfoBean().getId() == 0 ? null : getPlateUserInfoBean().getId());
        carBean.setOperator(UserSession.getUserId());
        carBean.setStoreId(UserSession.getStoreId());
        map.put("userAndCarRO", new Gson().toJson(carBean));
        return map;
    }

    /**
     * Runs only after a successful add or update, so the caller receives the bean with the typed
     * name and phone under the "RES_CODE" extra.
     */
    private void returnResult() {
        getPlateUserInfoBean().setName(mName);
        getPlateUserInfoBean().setPhone(mPhone);
        Intent intent = new Intent();
        intent.putExtra("RES_CODE", getPlateUserInfoBean());
        // Reusing the incoming action type as the result code lets the caller tell an add from an
        // update.
        setResult(getIntent().getIntExtra("KEY_ACTION_TYPE", 0), intent);
        finish();
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public void fail(int requestId) {

    }

    @Override
    public void addCarAndUserSuc(TwlResponse<Boolean> response) {
        returnResult();
    }

    @Override
    public void updateCarAndUserSuc(TwlResponse<Boolean> response) {
        returnResult();
    }

}
