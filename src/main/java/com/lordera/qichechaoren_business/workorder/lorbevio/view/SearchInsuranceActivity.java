/*
 * Shows three tabs of insurance lists, each backed by its own InsuranceTabFragment built with a
 * numeric type. onCreate finds the views first, then builds the tab names, the fragments and the
 * adapter, and links the TabLayout to the ViewPager. A toolbar icon opens SearchActivity with the
 * extra key_type set to TYPE_SEARCH_INSURANCE.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.combo.adapter.TabFragmentAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.search.view.SearchActivity;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.fragment.InsuranceTabFragment;

import workorder.presenter.InsuranceSearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchInsuranceActivity extends BaseActivity {

    private TextView toolbarTitle;
    private IconFontTextView tvToolbarRight;
    private Toolbar toolbar;
    private TabLayout search_insurance_tabs;
    private ViewPager search_insurance_pager;
    private TabFragmentAdapter mFragmentAdapter;
    /**
     * Tab labels, filled in initData; index i here pairs with fragment i in mFragmentList, so the
     * order of the adds decides each tab's type.
     */
    private List<String> mTabNames= new ArrayList<>();
    private ArrayList<Fragment> mFragmentList;
    private InsuranceSearchPresenter mPresenter;
    /**
     * After initData's loop this holds only the last fragment created, not all of them.
     */
    private InsuranceTabFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_insurance);
        // initView must run first, because initData uses search_insurance_pager and
        // search_insurance_tabs, which stay null until initView looks them up.
        initView();
        initData();
    }

    private void initData() {
        mFragmentList = new ArrayList<>();
        // Carried across loop iterations, so an index with no case below keeps the previous tab's
        // type; a fourth tab name would reuse 5.
        int type = 0;
        //名称
        mTabNames.add("全部");
        mTabNames.add("已支付");
        mTabNames.add("已无效");
        for (int i = 0; i < mTabNames.size(); i++) {
            // Maps tab position to fragment type: index 0 gives -1, 1 gives 4, 2 gives 5.
            switch (i) {
                case 0:
                    type=-1;
                    break;
                case 1:
                    type=4;
                    break;
                case 2:
                    type=5;
                    break;
            }
            mFragment = InsuranceTabFragment.newInstance(type);
            mFragmentList.add(mFragment);
        }
        mFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mTabNames,
                mFragmentList);//给ViewPager设置适配器
        search_insurance_pager.setAdapter(mFragmentAdapter);
        search_insurance_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener (search_insurance_tabs));
        // 设置viewpager保留界面不重新加载的页面数量
        search_insurance_pager.setOffscreenPageLimit(mTabNames.size());
        search_insurance_tabs.setupWithViewPager(search_insurance_pager);// 将TabLayout和ViewPager关联起来。
        search_insurance_tabs.setTabsFromPagerAdapter(mFragmentAdapter);
        // The first page shown is the tab whose fragment was built with type -1.
        search_insurance_pager.setCurrentItem(0);

    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        tvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.WHITE);
        search_insurance_tabs = (TabLayout) findViewById(R.id.search_insurance_tabs);
        search_insurance_pager = (ViewPager) findViewById(R.id.search_insurance_pager);
        tvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));
        tvToolbarRight.setText(R.string.icon_font_search);
        toolbarTitle.setText(R.string.title_search_insurance);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // key_type is the only extra passed, and startActivity is used rather than a
                    // result call, so nothing comes back to this screen.
                    Intent searchIntent = new Intent(SearchInsuranceActivity.this, SearchActivity.class);
                    searchIntent.putExtra("key_type", "TYPE_SEARCH_INSURANCE");
                    startActivity(searchIntent);
            }
        });

    }
}
