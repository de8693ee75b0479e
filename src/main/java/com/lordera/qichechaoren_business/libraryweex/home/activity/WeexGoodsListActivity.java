/*
 * Hosts one goods-list fragment built from the category id and name in the launching intent, and
 * passes activity results on to it.
 */
package com.lordera.qichechaoren_business.libraryweex.home.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.home.fragment.WeexGoodsListFragment;

public class WeexGoodsListActivity extends BaseActivity {
    private WeexGoodsListFragment goodsListFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_view);
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up here; adding a new one would put a second copy in the container.
        if (savedInstanceState != null) {
            goodsListFragment = (WeexGoodsListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        if (goodsListFragment == null) {
            // A missing category_id extra gives 0 and a missing category_name gives null.
            goodsListFragment = WeexGoodsListFragment.newInstance(getIntent().getIntExtra("category_id", 0), getIntent().getStringExtra("category_name"));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, goodsListFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the activity.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(goodsListFragment != null){
            goodsListFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
