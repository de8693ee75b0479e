/*
 * Customer-management home screen. onCreate sets up the toolbar, clears the shared tag list and
 * requests the customer tags. Both the success callback and the error callback then call initView,
 * so the four-page tab pager is built only after the tag request ends, whatever its outcome. The
 * tag list is a public static field, and it stays null when the request fails or returns no info.
 * The request is cancelled in onDestroy.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.cusermanager.adapter.CUserManagerTabAdapter;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserTagBean;
import com.lordera.qichechaoren_business.store.cusermanager.model.PushModel;
import com.lordera.qichechaoren_business.store.cusermanager.view.fragment.CUserListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 此类描述的是:顾客管理首页
 */
public class CUserManagerActivity extends BaseActivity {

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.order_manager_tabs)
    TabLayout orderManagerTabs;
    @BindView(R2.id.order_manager_pager)
    ViewPager orderManagerPager;

    List<Fragment> mFragments;
    /**
     * Sets both the number of list pages and the offscreen page limit, so all pages stay alive
     * together.
     */
    static final int FRAGMENT_SIZE = 4;

    private CUserManagerTabAdapter tabAdapter;

    private PushModel pushModel;
    /**
     * Static, so it is shared by every instance; onCreate resets it so that a list from an earlier
     * screen is not reused.
     */
    public static ArrayList<CUserTagBean> cUserTagBeenList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_user_manager);
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.store_c_user_manager_title));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cUserTagBeenList = null;
        getCUserTagById();
    }

    /**
     * Runs from the request callbacks, not from onCreate, so the pager is empty until the tag
     * request completes.
     */
    private void initView() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < FRAGMENT_SIZE; i++) {
            Fragment likeGoodsFragment = new CUserListFragment();
            Bundle bundle = new Bundle();
            // Each page gets its index, 0 to 3, as its type; that index is the only difference
            // between the pages.
            bundle.putInt("STORE_KEY_C_USER_TYPE", i);
            likeGoodsFragment.setArguments(bundle);
            mFragments.add(likeGoodsFragment);
        }
        tabAdapter = new CUserManagerTabAdapter(getSupportFragmentManager(), mFragments);
        orderManagerPager.setAdapter(tabAdapter);
        orderManagerPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(orderManagerTabs));
        // A limit of 4 is more than the 3 neighbours any page can have, so no page is destroyed
        // while swiping.
        orderManagerPager.setOffscreenPageLimit(FRAGMENT_SIZE);
        orderManagerTabs.setupWithViewPager(orderManagerPager);
        orderManagerTabs.setTabsFromPagerAdapter(tabAdapter);
    }

    private void getCUserTagById() {
        // Kept in a field so that onDestroy can cancel the request.
        pushModel = new PushModel(TAG);
        HashMap<String, String> params = new HashMap<>();
        pushModel.getCUserTagById(params, new SimpleCallBack<TwlResponse<List<CUserTagBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CUserTagBean>> response) {
                // The info is read only when ResponseUtil.checkResponse returns false; the cast
                // assumes the returned list is an ArrayList.
                if (!ResponseUtil.checkResponse(CUserManagerActivity.this, response)) {
                    if (response.getInfo() != null) {
                        cUserTagBeenList = (ArrayList<CUserTagBean>) response.getInfo();
                    }
                }
                // Runs whatever the result, so the tabs appear even without tags.
                initView();
            }

            @Override
            public void onErrorResponse(Exception exception) {
                initView();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // pushModel is null only if onCreate never reached the tag request.
        if (pushModel != null)
            pushModel.cancelRequest();
        super.onDestroy();
    }

}
