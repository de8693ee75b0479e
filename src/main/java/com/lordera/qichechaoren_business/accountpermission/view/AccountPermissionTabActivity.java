/*
 * Hosts a two-page pager whose pages come from a fragment list, switched either by swiping or by
 * two buttons for purchase and store. The selected state of the buttons mirrors the current page:
 * each button click moves the pager and then marks one button selected and the other not. The
 * class also holds static lookup tables that pair the display names of store types and main
 * businesses with their codes. onCreate must bind the views before initViews runs, since the bound
 * fields stay null until ButterKnife fills them.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountpermission.adapter.AccountPermissionTabAdapter;
import com.lordera.qichechaoren_business.accountpermission.bean.MainBusinessBean;
import com.lordera.qichechaoren_business.accountpermission.bean.StoreTypeBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.view.CustomViewPager;

import java.util.List;

public class AccountPermissionTabActivity extends BaseActivity2 {

    public static final String[] purchaseTabTitles = {"轮胎采购","机油采购","全车件采购","其他"};
    public static final String[] storeTypeTips = {"成为优途认证门店","提供汽车维修服务","提供洗车、美容服务","其他"};
    public static final String[] storeTypeNames = {"快修快保店","维修厂","4S店","洗车美容","轮胎"};
    /**
     * Each entry takes its name from storeTypeNames at the same index, so the two arrays must stay
     * in the same order and length; for example, storeTypes[2] pairs storeTypeNames[2] with the
     * code "4S_SHOP".
     */
    public static final StoreTypeBean[] storeTypes = {
            new StoreTypeBean(storeTypeNames[0],"REPAIR_SHOP"),
            new StoreTypeBean(storeTypeNames[1],"REPAIR_FACTORY"),
            new StoreTypeBean(storeTypeNames[2],"4S_SHOP"),
            new StoreTypeBean(storeTypeNames[3],"BEAUTY_SERVICE"),
            new StoreTypeBean(storeTypeNames[4],"TYRE")
    };
    public static final String[] mainBusinessNames = {"洗车美容","轮胎","维修保养","钣金喷漆","精品装饰","改装升级","救援服务","保险理赔","车务代办"};
    /**
     * The ids follow position: mainBusinesses[i] has id i+1 and name mainBusinessNames[i]. For
     * example, index 0 gives id "1", and index 8 gives id "9". Adding a name means adding the
     * matching entry here.
     */
    public static final MainBusinessBean[] mainBusinesses = {
        new MainBusinessBean("1",mainBusinessNames[0]),
        new MainBusinessBean("2",mainBusinessNames[1]),
        new MainBusinessBean("3",mainBusinessNames[2]),
        new MainBusinessBean("4",mainBusinessNames[3]),
        new MainBusinessBean("5",mainBusinessNames[4]),
        new MainBusinessBean("6",mainBusinessNames[5]),
        new MainBusinessBean("7",mainBusinessNames[6]),
        new MainBusinessBean("8",mainBusinessNames[7]),
        new MainBusinessBean("9",mainBusinessNames[8])
    };

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.but_pur)
    Button mButPur;
    @Bind(R.id.but_store)
    Button mButStore;
    @Bind(R.id.viewpager)
    CustomViewPager mViewpager;

    /**
     * Built once per activity instance and handed to the pager adapter in initViews; the pager
     * indexes follow this list's order.
     */
    private List<Fragment> fragments = new TabFragmentList(this);

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_permission_tab);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        // The pager opens on page 0, the purchase page, so its button starts out selected to
        // match.
        mButPur.setSelected(true);
        mViewpager.setAdapter(new AccountPermissionTabAdapter(getSupportFragmentManager(),fragments));
        mViewpager.setOffscreenPageLimit(2);//缓存2个页面。切换时不用重新加载数据
        // Swipes change the page without going through the button handlers, so this listener is
        // the path that keeps the buttons in step on a swipe.
        mViewpager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    @OnClick(R.id.but_pur)
    void btnPurClick(){
        // Page 0 is the purchase page, and page 1 is the store page.
        mViewpager.setCurrentItem(0);
        setTabSelected(true,false);
    }

    /**
     * Both flags are always set, so callers that pass opposite values leave exactly one tab shown
     * as selected.
     */
    final void setTabSelected(boolean selPurIsSelected,boolean selStoreIsSelected){
        mButPur.setSelected(selPurIsSelected);
        mButStore.setSelected(selStoreIsSelected);
    }

    @OnClick(R.id.but_store)
    void btnStoreClick(){
        mViewpager.setCurrentItem(1);
        setTabSelected(false,true);
    }

}
