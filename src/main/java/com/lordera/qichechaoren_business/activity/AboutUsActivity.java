/*
 * Shows an about screen: a toolbar with a back arrow and a title, plus a line with the app name
 * and its version. Views are looked up by hand in bindViews and filled in setupViews, which relies
 * on those fields, so the two must run in that order after setContentView.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import android.view.View;

public class AboutUsActivity extends BaseActivity2 {

    private TextView toolbarTitle, tvAppName;
    private Toolbar toolbar;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        bindViews();
        setupViews();
    }

    private void bindViews() {
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        // The title view is searched inside the toolbar, not the whole layout, so it must be a
        // child of the toolbar view.
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvAppName = (TextView) findViewById(R.id.tv_app);
    }

    private void setupViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new AboutUsBackListener(this));
        toolbarTitle.setText(R.string.user_about_us);
        // The name and version are joined with no separator; for example, an app name "X" and
        // version "1.2" would show as "X1.2". The version is read with mContext, which is
        // inherited from the base activity.
        tvAppName.setText(getResources().getString(R.string.app_name) + AppInfoUtils.getVersionName(mContext));
    }

    /**
     * The toolbar's back arrow: closes the screen.
     */
    private static class AboutUsBackListener implements View.OnClickListener {
        private final AboutUsActivity activity;

        AboutUsBackListener(AboutUsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Finishing is the whole back behaviour here: the screen simply closes and returns to
            // whatever started it.
            activity.finish();
        }
    }
}
