/*
 * Shows a web page by hosting BaseWebViewFragment, built from the title and URL passed as intent
 * extras, and routes back presses and activity results to that fragment.
 */
package com.lordera.qichechaoren_business.libraryweex.h5;

import android.content.Intent;
import android.os.Bundle;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.libraryweex.R;

public class BaseWebViewActivity extends BaseActivity {

    private BaseWebViewFragment baseWebViewFragment;

    private String mTittle, mUrl;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_view);
        mTittle = getIntent().getStringExtra("key_web_title");
        mUrl = getIntent().getStringExtra("key_web_url");
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up instead of adding a second copy.
        if (savedInstanceState != null) {
            baseWebViewFragment = (BaseWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        if (baseWebViewFragment == null) {
            baseWebViewFragment = BaseWebViewFragment.newInstance(mUrl, mTittle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, this.baseWebViewFragment).commitAllowingStateLoss();
        }
        // Runs for both a newly added fragment and a restored one.
        baseWebViewFragment.setShowLeftText(false);

    }

    /**
     * super.onBackPressed is not called, so going back is left entirely to the fragment's
     * onBackClicked.
     */
    @Override
    public void onBackPressed() {
        if(baseWebViewFragment != null) {
            baseWebViewFragment.onBackClicked();
        }
    }

    /**
     * Forwards results here so the fragment sees them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(baseWebViewFragment != null) {
            baseWebViewFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
