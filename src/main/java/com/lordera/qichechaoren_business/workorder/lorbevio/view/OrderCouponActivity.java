/*
 * Lists the coupons passed in the intent, marks the one whose id matches KEY_SELECT_ID, and
 * returns the coupon the user taps to the caller. A tap on a different coupon sets
 * RESULT_CODE_COUPON with that coupon under "INTENT_KEY" and closes the screen. A tap on the
 * already selected coupon closes it without setting any result. The right menu opens a help web
 * page.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.OrderCouponAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderCouponBean;

import java.util.ArrayList;

public class OrderCouponActivity extends BaseV2Activity {
    /**
     * Intent key for the currently selected coupon id, read as a long that defaults to -1 when
     * absent.
     */
    public final static String KEY_SELECT_ID = "key_select_id";
    /**
     * Result code set only when a coupon other than the selected one is tapped.
     */
    public final static int RESULT_CODE_COUPON = 40000;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    private ArrayList<OrderCouponBean> mUserCoupon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_coupon;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle("优惠券");
        final ArrayList<OrderCouponBean> list = getIntent().getParcelableArrayListExtra("INTENT_KEY");
        // With no id supplied this is -1, so no coupon counts as already selected unless one has
        // id -1.
        final long selectId = (getIntent().getLongExtra(KEY_SELECT_ID, -1));
        menu_right.setVisibility(View.VISIBLE);
        menu_right.setText(com.lordera.qichechaoren_business.userinfo.R.string.user_help);
        menu_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gets the web screen intent through the route service cast to IOpenApiRouteList,
                // then passes the page address under "url".
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToWebActivity();
                intent.putExtra("url", "http://sale.example/appstatic/redcostdec/reddec_backup.html");
                startActivity(intent);
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        OrderCouponAdapter adapter = new OrderCouponAdapter(context);
        // The adapter gets the selected id so it can mark the matching coupon.
        adapter.setSeletId(selectId);
        adapter.addList(list);
        rv_list.setAdapter(adapter);
        // Adds 10dp gaps in the background colour between coupons, including one before the first.
        rv_list.addItemDecoration(new DividerItemDecoration().setOrientation(1)
                .setDivider(new ColorDrawable(getResources().getColor(R.color.app_background)))
                .setShowFirstDivider(true)
                .setSpace(UiUtils.dipToPx(this, 10)));
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                Intent intent = new Intent();
                // A null item still returns RESULT_CODE_COUPON, but with no coupon extra.
                if (object != null) {
                    // Example: with selectId 5, tapping coupon 5 only closes the screen and the
                    // caller gets no RESULT_CODE_COUPON, while tapping coupon 7 returns coupon 7
                    // under "INTENT_KEY".
                    if (((OrderCouponBean) object).getUserCouponId() == selectId) {
                        onCloseClick();
                        return;
                    }
                    intent.putExtra("INTENT_KEY", (Parcelable) object);
                }
                setResult(RESULT_CODE_COUPON, intent);
                onCloseClick();
            }
        });
    }

}
