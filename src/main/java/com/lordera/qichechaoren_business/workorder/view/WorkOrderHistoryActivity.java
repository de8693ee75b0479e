/*
 * Lists a vehicle's past work orders in three tabs, using the plate number from KEY_PLATE_NUM as a
 * header. Each tab holds a WorkOrderHistoryFragment whose arguments carry an orderType (2, 1, or
 * none for the all tab) and the KEY_UID user id. The orderType extra picks the tab shown first: 0
 * opens tab 2, 1 opens tab 0, 2 opens tab 1, and any other value leaves the pager on tab 0.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.combo.adapter.TabFragmentAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.workorder.R;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderHistoryActivity extends BaseActivity {
    private static final String TAG = "WorkOrderHistoryActivity";
    private TabLayout orderManagerTabs;
    private ViewPager orderManagerPager;
    private TabFragmentAdapter fragmentAdapter;

    /**
     * Filled once in initData, in the same order as the fragments, so title i labels fragment i.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments;

    /**
     * Must equal the number of titles added in initData (three) so each tab gets a label.
     */
    static final int FRAGMENT_SIZE = 3;

    private TextView toolbarTitle;
    private Toolbar toolbar;
    private TextView tvCarPlateNum;
    private String plateNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_history);
        // Read before initView because initView writes it into tvCarPlateNum.
        plateNum = getIntent().getStringExtra("KEY_PLATE_NUM");
        initView();
        initData();
    }

    void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.WHITE); //设置标题栏背景颜色为白色
        findViewById(R.id.tv_toolbar_right).setVisibility(View.GONE);//隐藏右侧文本控件
        orderManagerTabs = ((TabLayout) findViewById(R.id.order_manager_tabs));
        orderManagerPager = ((ViewPager) findViewById(R.id.order_manager_pager));
        tvCarPlateNum = ((TextView) findViewById(R.id.tv_car_plate_num));
        tvCarPlateNum.setText(plateNum);
        toolbarTitle.setText(R.string.work_order_history_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    void initData(){
        // When the extra is missing it defaults to 1, so the first tab (orderType 2) is shown.
        int orderType = getIntent().getIntExtra("orderType", 1);

        mTitles.add("施工单");
        mTitles.add("快捷单");
        mTitles.add("全部");

        mFragments = new ArrayList<>();
        for (int i = 0; i < FRAGMENT_SIZE; i++) {
            Fragment fragment = new WorkOrderHistoryFragment();

            Bundle bundle = new Bundle();
            // Tab 0 gets orderType 2 and tab 1 gets orderType 1. Tab 2 gets no orderType, so that
            // fragment sees the key as absent.
            switch (i){
                case 0:
                    bundle.putInt("orderType",2);
                    break;
                case 1:
                    bundle.putInt("orderType",1);
                    break;
                case 2:
                    break;
            }

            // A missing KEY_UID is passed on as 0.
            bundle.putLong("KEY_UID", getIntent().getLongExtra("KEY_UID", 0));
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mTitles, mFragments);
        orderManagerPager.setAdapter(fragmentAdapter);
        orderManagerPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(orderManagerTabs));
        //防止加载第三个页面时，第一页的数据被清除
        orderManagerPager.setOffscreenPageLimit(3);
        orderManagerTabs.setupWithViewPager(orderManagerPager);
        // Maps the incoming type to a tab index; for example orderType 2 opens index 1, the
        // fragment built with orderType 1.
        switch (orderType){
            case 0:
                orderManagerPager.setCurrentItem(2);
                break;
            case 1:
                orderManagerPager.setCurrentItem(0);
                break;
            case 2:
                orderManagerPager.setCurrentItem(1);
                break;
        }
    }
}
