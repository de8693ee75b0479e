/*
 * Shows the outcome of an application. Title, status, reason, icon and button text are read from
 * an ApplyResultArgs parcel passed under "INTENT_KEY". The action button always opens the login
 * screen and closes this one.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.route.jumpargs.ApplyResultArgs;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;

public class ApplyResultActivity extends BaseActivity2 {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.button_action)
    Button buttonAction;
    @Bind(R.id.tv_label)
    TextView tvLabel;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    ApplyResultArgs args;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_permission_apply_status);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        // Hides the action bar's own title so that only the custom toolbarTitle text view shows a
        // title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A default title is set first so the screen still has one when no args arrive;
        // fillFromArgs may replace it.
        toolbarTitle.setText(R.string.my_account_permission_tab_pur);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new ApplyResultNavigationListener(this));
        fillFromArgs();
    }

    private void fillFromArgs(){
        args = getIntent().getParcelableExtra("INTENT_KEY");
        // Without args, every view keeps its layout default apart from the title set above.
        if(args != null){
            toolbarTitle.setText(args.getTitle());
            tvStatus.setText(args.getStatus());
            tvReason.setText(args.getReason());
            // getImgSrc is used as a drawable resource id, so it must name a valid resource or the
            // image lookup fails.
            ivStatus.setImageResource(args.getImgSrc());
            buttonAction.setText(args.getButtonText());
        }
    }

    @OnClick(R.id.button_action)
    void buttonAction(){
        startActivity(new Intent(this,LoginActivity.class));
        // Finishing removes this screen from the back stack, so Back from the login screen does
        // not return to this result.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy clears the view fields while the activity is still
        // whole.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
