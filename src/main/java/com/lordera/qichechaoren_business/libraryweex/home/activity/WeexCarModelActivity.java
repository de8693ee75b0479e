/*
 * Shows car selection as a side panel that holds two fragments in one container: the brand list,
 * added at start, and the model list, added on first use and then reused. The fragments drive
 * navigation through the page-change listener callbacks. Switching pages hides one fragment and
 * shows the other instead of replacing it. A CarBrandBean passed to gotoGoodsListPage is returned
 * to the caller under the same "key_car_type" key the intent may have supplied.
 */
package com.lordera.qichechaoren_business.libraryweex.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.WindowManager;

import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.home.fragment.WeexCarBrandFragment;
import com.lordera.qichechaoren_business.libraryweex.home.fragment.WeexCarModelFragment;
import com.lordera.qichechaoren_business.libraryweex.home.listener.ICarModelPageChangeListener;

/**
 * @Title: 车型页面(主页面)
 */

public class WeexCarModelActivity extends BaseActivity implements ICarModelPageChangeListener{
    private WeexCarBrandFragment homeFragment;
    private WeexCarModelFragment subFragment;
    private CarBrandBean mCarBrandBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_model_layout_weex);

        // The incoming selection is optional; without it, the brand fragment is created with null.
        if(getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("key_car_type")){
            mCarBrandBean = getIntent().getParcelableExtra("key_car_type");
        }
        //设置Activity弹出界面
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window spans the screen width minus 60 dp and the full height, pinned to the top and
        // end edges.
        lp.width = DeviceUtil.getScreenWidth(this) - UiUtils.dipToPx(60);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP | Gravity.END;
        getWindow().setAttributes(lp);
        initView();
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation, the fragment manager restores fragments by their tags, so the listener
        // is reattached to each one found. Returning early when the brand fragment already exists
        // avoids adding a second copy.
        subFragment = (WeexCarModelFragment) fm.findFragmentByTag("car_model");
        if (subFragment != null) {
            subFragment.setPageChangeListener(this);
        }
        homeFragment = (WeexCarBrandFragment) fm.findFragmentByTag("car_brand");
        if (homeFragment != null) {
            homeFragment.setPageChangeListener(this);
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        homeFragment = WeexCarBrandFragment.newInstance(mCarBrandBean);
        homeFragment.setPageChangeListener(this);
        transaction.add(R.id.weex_fragment_container, homeFragment, "car_brand");
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, at the cost of losing it if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void homePageBack() {
        // No result is set, so the caller receives RESULT_CANCELED.
        finish();

    }

    @Override
    public void subPageBack() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(subFragment);
        transaction.show(homeFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void gotoSubPage(CarTypeBean carTypeBean) {
        // The model fragment is created once and afterwards only given the new car type. The
        // "car_model" tag used when it is first added is the one initView looks up after
        // recreation.
        if (subFragment == null) {
            subFragment = WeexCarModelFragment.newInstance(carTypeBean);
            subFragment.setPageChangeListener(this);
        } else {
            subFragment.setCarTypeBean(carTypeBean);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(homeFragment);

        if (subFragment.isAdded()) {
            transaction.show(subFragment);
        } else {
            transaction.add(R.id.weex_fragment_container, subFragment, "car_model");
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void gotoGoodsListPage(CarBrandBean carBrandBean) {
        Intent intent = new Intent();
        intent.putExtra("key_car_type",carBrandBean);
        // setResult comes before finish, so the caller receives RESULT_OK together with the chosen
        // bean.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
