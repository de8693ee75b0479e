/*
 * Lists the user's purchase orders in four tabs (all, waiting for payment, waiting for shipment,
 * waiting for receipt). initData builds one PurchaseOrderFragment per tab, passing the tab index
 * as "purchaseOrderType". It then hands the fragments to a pager adapter, links the pager to the
 * TabLayout, and opens the tab named by the intent's "purchaseOrderType" extra.
 */
package com.lordera.qichechaoren_business.order.purchase_order.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.purchase_order.adapter.PurchaseOrderTabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderActivity extends BaseActivity {

    /**
     * These values are both the tab positions in the pager and the "purchaseOrderType" argument
     * each fragment receives.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_WAIT_FOR_PAY = 1;
    public static final int TAB_WAIT_FOR_SHIP = 2;
    public static final int TAB_WAIT_FOR_RECEIVE = 3;

    TextView toolbarTitle;
    Toolbar toolbar;
    TabLayout orderManagerTabs;
    ViewPager myPurchaseOrderPager;


    List<Fragment> mFragments; //fragment的集合
    PurchaseOrderTabFragmentAdapter fragmentAdapter;//fragment适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchase_order);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        orderManagerTabs = (TabLayout) findViewById(R.id.order_manager_tabs);
        myPurchaseOrderPager = (ViewPager) findViewById(R.id.my_purchase_order_pager);
        initData();

    }

    private void initData() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("我的采购订单");

        // Missing extra opens the "all" tab; the value is passed straight to setCurrentItem below.
        int pager = getIntent().getIntExtra("purchaseOrderType", TAB_ALL);

        mFragments = new ArrayList<>();
        // The loop index is the order type, so the fragment order must match the TAB_ constants.
        for (int i = 0; i < 4; i++) {
            PurchaseOrderFragment orderFragment = new PurchaseOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("purchaseOrderType", i);
            orderFragment.setArguments(bundle);
            mFragments.add(orderFragment);
        }

        fragmentAdapter = new PurchaseOrderTabFragmentAdapter(getSupportFragmentManager(), mFragments);

        myPurchaseOrderPager.setAdapter(fragmentAdapter);
        myPurchaseOrderPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(orderManagerTabs));
        // Keeps one page on each side of the current tab alive, so its fragment is not rebuilt
        // when the user swipes back.
        myPurchaseOrderPager.setOffscreenPageLimit(1);
        orderManagerTabs.setupWithViewPager(myPurchaseOrderPager);
        orderManagerTabs.setTabsFromPagerAdapter(fragmentAdapter);
        // Called after the adapter and tabs are set up so the pager and the selected tab both move
        // to the requested page.
        myPurchaseOrderPager.setCurrentItem(pager);
    }
}
