/*
 * Builds a tabbed screen with two contract-list fragments, one per signing status, in a ViewPager
 * linked to a TabLayout. initData gives each fragment its index as the tab argument and opens the
 * page named by the incoming extra. When a result with request code 1 comes back as OK, it
 * switches to the tab named in the result and asks every fragment to fetch its list again.
 */
package com.lordera.qichechaoren_business.store.eltaren.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.adapter.TabFragmentAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.store.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two EltaRenFragment pages and selects one from the
 * "KEY_ELECTRONIC_CONTRACT_MANAGER_TAB" extra.
 */
public class EltaRenManagerActivity extends BaseActivity {
    /**
     * Sets both the number of fragments built and the offscreen page limit, so neither page is
     * destroyed while the user swipes between them.
     */
    private static final int FRAGMENT_SIZE = 2;
    /**
     * The tab titles are added in the same order as the fragments, so title index 0 pairs with tab
     * argument 0.
     */
    private static final String TAB_WAIT = "待我签署";
    private static final String TAB_FINISHED = "已完成签署";
    TabLayout tablayout;
    ViewPager viewPager;
    TextView toolbarTitle;
    Toolbar toolbar;
    TabFragmentAdapter fragmentAdapter;
    List<Fragment> mFragments;
    List<String> mTabNames = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_contract_manager);
        initView();
        initData();
    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tablayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        toolbarTitle.setText(R.string.electronic_contract);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
    }

    private void initData() {
        // The extra defaults to 0, which opens the first page.
        int tab = getIntent().getIntExtra("KEY_ELECTRONIC_CONTRACT_MANAGER_TAB", 0);
        mTabNames.add(TAB_WAIT);
        mTabNames.add(TAB_FINISHED);
        mFragments = new ArrayList<>();
        Fragment fragment = null;
        for (int i = 0; i < FRAGMENT_SIZE; i++) {//这种方式只能实例化两个，因为两个页面只需要tab来区分
            fragment = new EltaRenFragment();
            Bundle bundle = new Bundle();
            // Each fragment's tab argument equals its page index, which is the index that
            // switchTab selects.
            if(i == 0){
                bundle.putInt("KEY_ELECTRONIC_CONTRACT_MANAGER_TAB",0);
            }else if(i == 1){
                bundle.putInt("KEY_ELECTRONIC_CONTRACT_MANAGER_TAB",1);
            }
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mTabNames, mFragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        viewPager.setOffscreenPageLimit(FRAGMENT_SIZE);
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabsFromPagerAdapter(fragmentAdapter);
        // Runs only after the adapter is attached, since setCurrentItem needs pages to select.
        switchTab(tab);
    }

    private void switchTab(int tab) {
        // Any value other than 1, including unexpected ones, falls back to page 0.
        if(tab == 1){
            viewPager.setCurrentItem(1);
        }else{
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores any other request code, a cancelled result, or a result with no data intent.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK && data != null){
            int tab = data.getIntExtra("KEY_ELECTRONIC_CONTRACT_MANAGER_TAB", 0);
            switchTab(tab);
            EltaRenFragment fragment;
            for (int i = 0; i < fragmentAdapter.getCount(); i++) {
                // The cast holds because initData fills the adapter only with
                // EltaRenFragment.
                fragment = (EltaRenFragment) fragmentAdapter.getItem(i);
                // Each fragment requests its current mCurrentPage, which is not reset here, so
                // only a fragment already on its first page has its rows replaced.
                fragment.getEContract();
            }
        }
    }

}
