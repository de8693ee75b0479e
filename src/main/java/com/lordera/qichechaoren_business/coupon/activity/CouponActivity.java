/*
 * Shows a list of coupons fetched from the server, with a tappable hint header above them.
 * onCreate sets the layout, binds the views and calls initViews, which sets up the toolbar and
 * header, attaches a CouponAdapter over the coupons list and starts the request. The Volley
 * response replaces that list, hands it to the adapter and sets the ErrorLayout's type from
 * whether any entries arrived. onDestroy cancels any request still pending.
 */
package com.lordera.qichechaoren_business.coupon.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.base.BaseApplication;
import com.lordera.qichechaoren_business.bean.CouponBean;
import com.lordera.qichechaoren_business.coupon.adapter.CouponAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.api.ApiUrl;
import app.network.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponActivity extends BaseActivity2 {

    @Bind(R.id.toolbar_title) TextView toolbarTitle;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.mListView) ListView mListView;
    @Bind(R.id.el_coupon) ErrorLayout elCoupon;

    CouponAdapter adapter;
    ArrayList<CouponBean> coupons = new ArrayList<>();
    String tag;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Binding must follow setContentView because the lookups search the inflated layout, and
        // initViews relies on the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override protected void onDestroy() {
        // Cancels by the same tag set in requestCoupons, so a late response is not delivered to
        // listeners that touch the adapter and error layout.
        BaseApplication.requestQueue.cancelAll("CouponActivity");
        super.onDestroy();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.coupon);

        // Type 3 stays until refreshErrorLayout replaces it on success or failure.
        elCoupon.setErrorType(3);

        TextView headerView = new TextView(this);
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        UiUtils.dipToPx(this, 40));
        lp.setMargins(0, 0, UiUtils.dipToPx(this, 17), 0);
        headerView.setLayoutParams(lp);
        headerView.setText(R.string.coupon_instructions);
        headerView.setTextColor(Color.parseColor("#D81136"));
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F);
        headerView.setGravity(Gravity.CENTER);
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_hint_red);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set here;
        // otherwise the icon has zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        headerView.setCompoundDrawables(drawable, null, null, null);
        headerView.setCompoundDrawablePadding(UiUtils.dipToPx(this, 8));
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(CouponActivity.this, CouponReminderActivity.class));
            }
        });

        LinearLayout container = new LinearLayout(this);
        // The container is the ListView's direct child, so it takes AbsListView.LayoutParams,
        // while the TextView inside it uses LinearLayout params. Right gravity pushes the hint to
        // the right edge.
        container.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setGravity(Gravity.RIGHT);
        container.addView(headerView);
        // The header is added before setAdapter, as older Android versions require, and it takes
        // list position 0 ahead of the adapter's rows.
        mListView.addHeaderView(container);

        adapter = new CouponAdapter(this, coupons);
        mListView.setAdapter(adapter);

        requestCoupons();
    }

    private void requestCoupons() {
        Map<String, String> params = new HashMap<>();
        params.put("status", "0");
        params.put("type", "0");
        final GsonRequest<ArrayList<CouponBean>> request =
                new GsonRequest<>(Request.Method.POST, ApiUrl.COUPON_LIST, params,
                        new TypeToken<ArrayList<CouponBean>>() {
                        }.getType(), new Response.Listener<ArrayList<CouponBean>>() {
                    @Override public void onResponse(ArrayList<CouponBean> response) {
                        // The adapter sorts this same list object and may insert its placeholder
                        // into it.
                        coupons = response;
                        adapter.setCoupons(coupons);
                        refreshErrorLayout();
                    }
                }, new Response.ErrorListener() {
                    @Override public void onErrorResponse(VolleyError error) {
                        refreshErrorLayout();
                    }
                });
        request.setTag("CouponActivity");
        BaseApplication.requestQueue.add(request);
    }

    /**
     * A failed request leaves the initial empty list, which gives type 4, and a null response also
     * gives 4. Because the placeholder sits in this list, a response holding only non-status-1
     * coupons still counts as non-empty.
     */
    final void refreshErrorLayout() {
        if (coupons != null && coupons.size() > 0) {
            elCoupon.setErrorType(1);
        } else {
            elCoupon.setErrorType(4);
        }
    }
}
