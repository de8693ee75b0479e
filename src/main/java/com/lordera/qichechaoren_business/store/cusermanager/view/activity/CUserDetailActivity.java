/*
 * Shows one customer's details. onCreate binds the views, creates the presenter and requests the
 * record for the user id passed in the launching intent. The presenter answers through
 * getCUserDetail, which fills the text views and shows a dash placeholder for empty values. The
 * pending request is cancelled in onDestroy.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.cusermanager.ICUserContract;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserDetailBean;

import app.usermanager.presenter.CUserDetailPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 此类描述的是:顾客详细信息
 */
public class CUserDetailActivity extends BaseActivity implements ICUserContract.ICUserDetailView {

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_user_group)
    TextView tvUserGroup;
    @BindView(R2.id.tv_car_numb)
    TextView tvCarNumb;
    @BindView(R2.id.tv_car_detail)
    TextView tvCarDetail;
    @BindView(R2.id.tv_travlled_distance)
    TextView tvTravlledDistance;

    /**
     * Created in onCreate before the detail request is sent; the view passes itself so the
     * presenter can call getCUserDetail back.
     */
    private ICUserContract.ICUserDetailPresenter presenter;

    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_user_detail);
        ButterKnife.bind(this);
        // Must exist before the request at the end of onCreate, since the request is sent through
        // it.
        presenter = new CUserDetailPresenter(CUserDetailActivity.this);
        toolbarTitle.setText(getString(R.string.store_c_user_detail_title));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // If the extra is absent this is null, and null is still put under "userId" because
        // HashMap accepts null values.
        userId = getIntent().getStringExtra("STORE_INTENT_C_USER_ID");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        presenter.getCUserDetail(params);

    }

    @Override
    protected void onDestroy() {
        // Guards the case where onCreate did not get as far as creating the presenter.
        if (presenter != null)
            presenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    public String getViewTag() {
        return TAG;
    }


    @Override
    public void getCUserDetail(TwlResponse<CUserDetailBean> response) {
        // When the response carries no info, nothing is updated and every view keeps its layout
        // text.
        CUserDetailBean bean = response.getInfo();
        if (bean != null) {
            tvName.setText(StringUtil.defaultIfEmpty(bean.getOwner(), "——"));
            tvPhone.setText(StringUtil.defaultIfEmpty(bean.getOwnerPhone(), "——"));
            tvCarNumb.setText(StringUtil.defaultIfEmpty(bean.getPlateNumber(), "——"));
            // The mileage is appended directly to the unit, so 1200 is shown as "1200KM".
            tvTravlledDistance.setText(bean.getMileage() + "KM");
            // Model and displacement are joined with no separator, so "A" and "1.6L" give "A1.6L";
            // if both are empty the placeholder is shown.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getModels())) {
                builder.append(bean.getModels());
            }
            if (!TextUtils.isEmpty(bean.getDisplacementModels())) {
                builder.append(bean.getDisplacementModels());
            }
            tvCarDetail.setText(StringUtil.defaultIfEmpty(builder.toString(), "——"));
            // With a null or empty tag list the group view is left untouched.
            if ((bean.getTagNameList() != null) && (bean.getTagNameList().size() > 0)) {
                StringBuilder builderTag = new StringBuilder();
                for (int i = 0; i < bean.getTagNameList().size(); i++) {
                    String name = bean.getTagNameList().get(i);
                    if (!TextUtils.isEmpty(name)) {
                        builderTag.append(name.trim());
                    }
                    // The separator is added after every entry but the last, even after an empty
                    // name. For example, ["VIP", "", " new "] becomes "VIP |  | new".
                    if (i != bean.getTagNameList().size() - 1) {
                        builderTag.append(" | ");
                    }
                }
                // Only an all-empty result falls back to the placeholder, as happens with a single
                // empty name.
                tvUserGroup.setText(StringUtil.defaultIfEmpty(builderTag.toString(), "——"));
            }
        }
    }
}
