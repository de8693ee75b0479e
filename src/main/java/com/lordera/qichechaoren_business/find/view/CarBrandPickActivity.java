/*
 * Hosts a car-brand picker screen, with FindCarFragment filling the main area and DrawerFragment
 * sitting in a drawer on the end edge. initView must run before initWidget, because initWidget
 * uses the toolbar views that initView looks up. TAG is passed to both fragments so they can tell
 * this activity is their host. operateDrawer is public so DrawerFragment can call back into it. It
 * toggles the drawer and, for a named bean, hands the category name and id to DrawerFragment to
 * load.
 */
package com.lordera.qichechaoren_business.find.view;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;

public class CarBrandPickActivity extends BaseActivity {
    public static final String TAG = "CarBrandPickActivity";
    private DrawerFragment mDrawerFragment;
    private DrawerLayout mFindDrawer;
    private FindCarFragment mFindCarFragment;
    private LinearLayout mLlRoot;
    private TextView toolbarTitle;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_brand_pick);
        initView();
        initWidget();
    }

    private void initWidget() {
        mFindCarFragment = FindCarFragment.newInstance(TAG);
        // The extra only affects a freshly built drawer. A drawer restored after recreation
        // replaces this new instance below and keeps the type held in its own arguments.
        if (getIntent().getBooleanExtra("car_brand_pick_type_2", false)) {
            mDrawerFragment = DrawerFragment.newInstance(TAG, 2);
        } else {
            mDrawerFragment = DrawerFragment.newInstance(TAG);
        }
        // After recreation the fragment manager has already re-added the fragments, so they are
        // reused here rather than adding a second copy to the same container.
        android.support.v4.app.Fragment restoredCar = getSupportFragmentManager().findFragmentById(R.id.ll_root);
        if (restoredCar instanceof FindCarFragment) {
            mFindCarFragment = (FindCarFragment) restoredCar;
        } else {
            // commitAllowingStateLoss lets the add go through even after state was saved, at the
            // cost of the add being lost if the activity is later restored from that saved state.
            getSupportFragmentManager().beginTransaction().add(R.id.ll_root, mFindCarFragment).commitAllowingStateLoss();
        }
        android.support.v4.app.Fragment restoredDrawer = getSupportFragmentManager().findFragmentById(R.id.find_right_menu);
        if (restoredDrawer instanceof DrawerFragment) {
            mDrawerFragment = (DrawerFragment) restoredDrawer;
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.find_right_menu, mDrawerFragment).commitAllowingStateLoss();
        }

        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarTitle.setText(R.string.car_brand_choose);
    }


    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mLlRoot = (LinearLayout) findViewById(R.id.ll_root);
        mFindDrawer = (DrawerLayout) findViewById(R.id.find_drawer);
    }

    //改变Drawer的状态
    public void operateDrawer(CarTypeBean carTypeBean) {
        // The drawer toggles on every call, and data loads only when the bean's name is non-empty.
        // For example, a category id of 12 reaches the drawer as "12".
        toggleDrawer();
        if (!TextUtils.isEmpty(carTypeBean.getName())) {
            mDrawerFragment.setCarBrandId(carTypeBean.getCarCategoryName(), carTypeBean.getCarCategoryId() + "");
        }
    }


    private void toggleDrawer() {
        // Only the drawer on the END edge is checked: if it is open it is closed, and otherwise it
        // is opened.
        if (mFindDrawer.isDrawerOpen(Gravity.END)) {
            mFindDrawer.closeDrawer(Gravity.END);
        } else {
            mFindDrawer.openDrawer(Gravity.END);
        }
    }

}
