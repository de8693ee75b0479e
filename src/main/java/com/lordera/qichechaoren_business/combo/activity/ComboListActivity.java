/*
 * Lists the combos of one goods item as tabs, each backed by a ComboDetailFragment. onCreate reads
 * goodsId and the preferred tab from the intent, sets up the toolbar, then requests the package
 * list. A successful reply goes to fillData, which builds titles and fragments, wires them into
 * the ViewPager and TabLayout and selects the tab. Every request carries TAG so onDestroy can
 * cancel whatever is still pending.
 */
package com.lordera.qichechaoren_business.combo.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.ListUtil;
import com.lordera.qichechaoren_business.combo.adapter.ComboListFragmentAdapter;
import com.lordera.qichechaoren_business.combo.fragment.ComboDetailFragment;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.combo.ComboListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.combo.ComboListTitleBean;
import com.lordera.qichechaoren_business.librarypublic.response.ComboListResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComboListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.order_manager_tabs)
    TabLayout mOrderManagerTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private List<String> mTitles;
    private List<Fragment> mFragments;

    private String goodsId;
    private int mSelectedTab;
    private ComboListFragmentAdapter mTabFragmentAdapter;
    /**
     * Serves both as the log tag and as the request tag that onDestroy cancels by.
     */
    private final String TAG = "ComboListActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo_list_layout);
        ButterKnife.bind(this);
        getIntentData();
        initView();
        // Runs last because it sends goodsId, which getIntentData sets, and its reply fills views
        // bound above.
        httpComboList();
    }

    @Override
    protected void onDestroy() {
        // Dropping queued requests tagged TAG keeps any late reply from reaching fillData once the
        // activity is going away.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(getString(R.string.combo_list_title));
        mViewpager.setOffscreenPageLimit(0);
    }


    private void getIntentData() {
        if (getIntent() != null) {
            // Both extras are read only when GOODS_ID is non-empty; otherwise goodsId stays null
            // and mSelectedTab stays 0.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("GOODS_ID"))) {
                goodsId = getIntent().getStringExtra("GOODS_ID");
                mSelectedTab = getIntent().getIntExtra("COMBO_LIST_SELETC_TAB", 0);
            }
        }
    }

    private void fillData(ComboListBean bean) {
        // When the reply says there is no package, no adapter is set and the pager stays empty.
        if (!bean.isHasPackage()) {
            return;
        }

        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();

        //tab标题
        List<ComboListTitleBean> titles = bean.getTitle();
        if (!ListUtil.isListEmpty(titles)) {
            for (int i = 0; i < titles.size(); i++) {
                ComboListTitleBean comboListTitleBean = titles.get(i);
                if (comboListTitleBean == null) return;

                // Each title yields one fragment whose COMBO_ID is that title's packageId;
                // ComboDetailActivity never sets FROM_COMBO_LIST, so only fragments created here
                // carry it.
                ComboDetailFragment fragment = new ComboDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("COMBO_ID", comboListTitleBean.getPackageId());
                bundle.putBoolean("FROM_COMBO_LIST",true);
                fragment.setArguments(bundle);
                mFragments.add(fragment);

                // Titles are added in the same order as fragments, so mTitles index i labels
                // mFragments index i.
                mTitles.add(comboListTitleBean.getText());
            }
            // Up to four tabs share the width; e.g. 3 titles give fixed mode and 5 give
            // scrollable.
            mOrderManagerTabs.setTabMode(mTitles.size() <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
            mTabFragmentAdapter = new ComboListFragmentAdapter(getSupportFragmentManager(), mTitles, mFragments);

            mViewpager.setAdapter(mTabFragmentAdapter);
            mViewpager.setOffscreenPageLimit(1);

            // Links tab clicks and page swipes both ways, and needs the adapter already set so the
            // tabs match its pages.
            mOrderManagerTabs.setupWithViewPager(mViewpager);
            mOrderManagerTabs.setTabsFromPagerAdapter(mTabFragmentAdapter);

            //设置选中tab
            mViewpager.setCurrentItem(mSelectedTab);

            // Added after the initial setCurrentItem, so only later page changes reach this
            // listener, not the starting selection.
            mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    Fragment fragment = mTabFragmentAdapter.getFragment(position);
                    // onResume is called by hand only for the first and last pages; with a single
                    // tab, position 0 is both, and a null fragment from the adapter is skipped.
                    if (position == 0 || position == (mTabFragmentAdapter.getCount() - 1)) {
                        if (null != fragment) {
                            fragment.onResume();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

            });

        }
    }

    private void httpComboList() {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // The whole body is parsed as ComboListResponse; the map holds only goodsId, which is null
        // when the intent lacked it.
        GsonRequest<ComboListResponse> gsonRequest = new GsonRequest<>(1,
                ApiUrls.goodsPackageListsUrl,
                params,
                new TypeToken<ComboListResponse>() {
                }.getType(),
                new Response.Listener<ComboListResponse>() {
                    @Override
                    public void onResponse(ComboListResponse response) {
                        // fillData runs only when checkResponse returns false; otherwise nothing
                        // more happens here.
                        if (!ResponseUtil.checkResponse(mContext,response))
                            fillData(response.getInfo());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged, so the tabs stay empty and this activity shows
                        // no message.
                        LogUtils.warnTag(TAG, "httpComboList failed:" + error);
                    }
                });
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }
}
