/*
 * Hosts the store order tabs: a TabLayout tied to a ViewPager holding three TabFragment pages and
 * a verification-record page, opened at the page chosen by the orderType extra. onCreate sets up
 * the views, then the pages, then the presenter, and only then asks it for the category tree. The
 * result is stored and served through the IProgramCategoryList getter. The toolbar search icon
 * opens order search, or the verification history reached through the route service when the last
 * page is showing, as tracked by a page listener.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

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

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.adapter.TabFragmentAdapter;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderManageContract;

import app.order.presenter.OrderManagePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderManagerActivity extends BaseActivity implements OrderManageContract.View, IProgramCategoryList {
    private static final String TAG = "OrderManagerActivity";

    /**
     * Matches the four pages built in initData and serves as the offscreen limit, so every page
     * stays created while the user swipes.
     */
    private static final int FRAGMENT_SIZE = 4;

    TextView toolbarTitle;
    IconFontTextView tvToolbarRight;
    List<Fragment> mFragments;
    Toolbar toolbar;
    TabLayout orderManagerTabs;
    ViewPager orderManagerPager;
    TabFragmentAdapter fragmentAdapter;
    private OrderManageContract.Presenter mPresent;
    private List<ProgramCategoryBean> mProgramCategorylist;
    /**
     * True only while the last page is selected. It starts false, which matches the first page
     * shown.
     */
    private boolean mIsVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_manager);
        initView();
        initData();
        initPresent();
        HashMap<String, String> map = new HashMap<>();
        // Called after initPresent because mPresent is null until then; the map is passed empty.
        mPresent.getCategoryTree(map);
    }

    /**
     * 初始view
     */
    void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        tvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.WHITE);
        orderManagerTabs = (TabLayout) findViewById(R.id.order_manager_tabs);
        orderManagerPager = (ViewPager) findViewById(R.id.order_manager_pager);
        tvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));
        tvToolbarRight.setText(R.string.icon_font_search);
        toolbarTitle.setText(R.string.title_order_manager);

        // 添加Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //搜索按钮去查询搜索结果
        tvToolbarRight.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent intent;
                // The last page is the verification record list, so from there search opens the
                // verification history activity supplied by the route service, flagged as coming
                // from the order screen. Every other page opens OrderSearchActivity for order
                // info.
                if (!mIsVerify) {
                    intent = new Intent(OrderManagerActivity.this, OrderSearchActivity.class);
                    intent.putExtra("key_type", "TYPE_ORDER_INFO");
                } else {
                    intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVcodeHistoryActivity();
                    intent.putExtra("KEY_FROM_ORDER",true);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化数据
     */
    void initData() {
        // Defaults to 0, which shows the first page.
        int showIndex = getIntent().getIntExtra("orderType", 0);

        mFragments = new ArrayList<>();
        // j runs from 0 to 4, but 1 is skipped and 4 becomes the verification page. That gives
        // four pages: TabFragment with orderType 0, 2 and 3, then VerifiyRecordFragment.
        for (int j = 0; j < 5; ++j) {
            if(j==1){
                //取消待接单
            }else if(j==4){
                //核销历史
                Fragment mFragment = VerifiyRecordFragment.newInstance();
                mFragments.add(mFragment);
            }else{
                Fragment mFragment = new TabFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("orderType", j);
                mFragment.setArguments(bundle);
                mFragments.add(mFragment);
            }
        }
        //设置数据
        fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mFragments);
        // Registered before setAdapter and setCurrentItem, so the jump below also updates
        // mIsVerify. The check relies on the verification page being last in mFragments.
        orderManagerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                mIsVerify = position == mFragments.size() - 1;
            }
        });
        orderManagerPager.setAdapter(fragmentAdapter);
        //设置tab和ViewPager同步联动点击左右时候
        orderManagerPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(orderManagerTabs));
        //设置TabLayout setupWithViewPager(too)其实就是判断pagerAdapter不为空就setAdapter(),并设置Listenner，关联TabLayout和ViewPager
        orderManagerPager.setOffscreenPageLimit(FRAGMENT_SIZE);
        orderManagerTabs.setupWithViewPager(orderManagerPager);

        // The extra is mapped rather than used as a page index. 7 opens page 1, whose TabFragment
        // has orderType 2, and 51 opens page 2 with orderType 3. Any other value leaves the pager
        // on page 0.
        switch (showIndex) {
            //显示全部
            case 0:
                orderManagerPager.setCurrentItem(0);
                break;
            //待接单
            case 7:
                orderManagerPager.setCurrentItem(1);
                break;
            //派工中
            case 51:
                orderManagerPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /***
     * 初始化present
     */
    private void initPresent() {
        // The presenter receives this view and TAG and is started here, so onCreate can request
        // the category tree right afterwards.
        mPresent = new OrderManagePresenter(this, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void getCategoryTreeSuc(List<ProgramCategoryBean> programCategorylist) {
        setProgramCategorylist(programCategorylist);
    }

    @Override
    public void getCategoryTreeFail() {

    }

    @Override
    public void getCategoryTreeError() {

    }

    @Override
    public void haveSetAuthoritySuc(Boolean haveAuthority) {

    }

    @Override
    public void batchAcceptConfirmSuc(Boolean isSuc) {

    }

    @Override
    public List<ProgramCategoryBean> getProgramCategorylist() {
        // Replaces a missing list, including one set to null, with an empty one, so callers never
        // get null, even before the tree arrives.
        if (mProgramCategorylist == null) {
            mProgramCategorylist = new ArrayList<>();
        }
        return mProgramCategorylist;
    }

    @Override
    public void setProgramCategorylist(List<ProgramCategoryBean> programCategorylist) {
        mProgramCategorylist = programCategorylist;
    }
}
