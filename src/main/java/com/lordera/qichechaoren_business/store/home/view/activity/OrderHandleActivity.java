/*
 * Shows the order management list in handling mode. onCreate sets the layout, then initView places
 * one OrderManageFragment, set up through its argument bundle, into the fl_content container.
 */
package com.lordera.qichechaoren_business.store.home.view.activity;

import android.os.Bundle;

import app.config.AppConstants;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.view.fragment.OrderManageFragment;

/**
 * @Description 订单处理的activity
 */
public class OrderHandleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_handle);
        initView();
    }

    private void initView() {

        OrderManageFragment orderManageFragment = new OrderManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.ORDER_MANAGE_TYPE_KEY,"ORDER_HANDLE");//ORDER_HANDLE为订单处理
        bundle.putBoolean(AppConstants.INCLUDE_TAB_ALL_ORDER_KEY,false);//不展示所有订单tab
        orderManageFragment.setArguments(bundle);
        // The arguments must be set before the fragment is added. commitAllowingStateLoss lets the
        // add go through even if the activity state was already saved, though such a transaction
        // may not be restored.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, orderManageFragment).commitAllowingStateLoss();
    }

}
