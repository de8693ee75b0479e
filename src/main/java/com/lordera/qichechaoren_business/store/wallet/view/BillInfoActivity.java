/*
 * Shows one credit bill cycle as two tabs, each a BillRepayInfoFragment that is given its tab
 * index and the cycle number. The cycle number comes from the CYCLE_NO extra in onCreate, or from
 * a HUABEI_CHANGE_TAB event while the screen is open. In both cases initData rebuilds the
 * fragments, the adapter and the tab bindings from scratch, then selects the tab held in tabIndex.
 */
package com.lordera.qichechaoren_business.store.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.adapter.BillInfoTabFragmentAdapter;
import com.lordera.qichechaoren_business.store.wallet.fragment.BillRepayInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class BillInfoActivity extends BaseActivity {
    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private TabLayout tablayout;
    private ViewPager viewPager;
    /**
     * Tab titles, added in this order, so index 0 is this tab and index 1 is the other.
     */
    public static final String TAB_REPAYED = "已出账";
    public static final String TAB_UN_REPAY = "未出账";
    private BillInfoTabFragmentAdapter mFragmentAdapter;
    private String cycleNO;
    private ViewPager.OnPageChangeListener mTabPageListener;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.HUABEI_CHANGE_TAB};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        if (event.getEventCode() == EventCode.HUABEI_CHANGE_TAB) {
            // The event data must be the new cycle number as a String; any other type makes this
            // cast throw.
            cycleNO = (String) event.getData();
            tabIndex = 0;
            // The posted selection runs after this handler returns, so it applies after initData
            // below has rebuilt the pager. tabIndex is reset first so that the rebuild itself also
            // lands on the first tab.
            tablayout.post(new Runnable() {
                @Override
                public void run() {
                    tablayout.getTabAt(0).select();
                }
            });
            initData();
        }
    }

    public static final String CYCLE_NO = "CYCLE_NO";
    /**
     * Tab shown after each rebuild: 0 selects the first page, and any other value selects the
     * second.
     */
    public int tabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_info);
        initView();
        cycleNO = getIntent().getStringExtra(CYCLE_NO);
        initData();
    }

    private List<String> tabNames = new ArrayList<>();

    public List<Fragment> mFragments;

    private void initData() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.bill_info);
        //viewpager
        if (mFragments != null) {
            mFragments.clear();
        }
        // The titles are emptied before refilling, so repeated rebuilds from receiveEvent keep
        // exactly two tabs instead of appending more.
        tabNames.clear();
        tabNames.add(TAB_REPAYED);
        tabNames.add(TAB_UN_REPAY);
        mFragments = new ArrayList<>();
        for (int i = 0, length = tabNames.size(); i < length; i++) {
            BillRepayInfoFragment fragment = new BillRepayInfoFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its page index under HUABEI_BILL_TAB plus the current cycle
            // number, so fragments from a rebuild carry the new cycle.
            if (i == 0) {
                bundle.putInt("HUABEI_BILL_TAB", 0);
            } else if (i == 1) {
                bundle.putInt("HUABEI_BILL_TAB", 1);
            }
            bundle.putString(CYCLE_NO, cycleNO);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mFragmentAdapter = new BillInfoTabFragmentAdapter(getSupportFragmentManager(), tabNames, mFragments);

        viewPager.setAdapter(mFragmentAdapter);
        // The listener from a previous build is removed first; without this, each event would add
        // one more listener to the same pager.
        if (mTabPageListener != null) {
            viewPager.removeOnPageChangeListener(mTabPageListener);
        }
        mTabPageListener = new TabLayout.TabLayoutOnPageChangeListener(tablayout);
        viewPager.addOnPageChangeListener(mTabPageListener);
        // A limit of 1 keeps the neighbouring page alive, which with only two pages keeps both
        // fragments created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0, false);
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabsFromPagerAdapter(mFragmentAdapter);
        switchTab(tabIndex);
    }

    /**
     * 切换到tab
     *
     * @param targetTab
     */
    private void switchTab(int targetTab) {
        // Any value other than 0 falls through to the second page, so for example 5 selects index
        // 1.
        if (targetTab == 0) {
            viewPager.setCurrentItem(0); // 设置第1页
            tablayout.getTabAt(0).select();
        } else {
            //未出账
            viewPager.setCurrentItem(1); // 设置第2页
            tablayout.getTabAt(1).select();
        }

    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
