/*
 * Entry screen for creating an activity. It offers a rules dialog, an ad image that opens a web
 * page, and two rows that each lead to ActCreateActivity. The activity itself is the single click
 * listener for all four views and tells them apart by view id. The two create rows differ only in
 * the "Type" parameter they pass: "time" or "amount".
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvatro.routelibrary.Router;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;

import java.util.HashMap;
import java.util.Map;

public class ActCreateManageActivity extends BaseActivity implements View.OnClickListener {


    TextView toolbarTitle;
    TextView toolbarButton;
    Toolbar toolbar;
    ImageView ivAd;
    RelativeLayout rlLimitTime;
    RelativeLayout rlLimitAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_create_manage);
        ivAd = (ImageView) findViewById(R.id.iv_ad);
        rlLimitTime = (RelativeLayout) findViewById(R.id.rl_limit_time);
        rlLimitAmount = (RelativeLayout) findViewById(R.id.rl_limit_amount);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarButton = (TextView) findViewById(R.id.toolbar_button);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        initdata();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets up the back arrow, the title and the toolbar button text. It then registers this
     * activity for every clickable view handled in onClick.
     */
    private void initdata() {

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        toolbarTitle.setText(R.string.act_create_title);
        toolbarButton.setText(R.string.act_instructions);
        toolbarButton.setOnClickListener(this);
        ivAd.setOnClickListener(this);
        rlLimitTime.setOnClickListener(this);
        rlLimitAmount.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A new map on each click, filled only by the two create branches. The other branches
        // leave it unused.
        Map<String, String> params = new HashMap<>();
        int id = v.getId();
        if (id == R.id.toolbar_button) {
            showRuleDialog();
        } else if (id == R.id.iv_ad) {
            // Opens the in-app web screen through its custom-scheme URI, passing the page address
            // as the "url" extra.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bqccr://public/WebActivity"));
            intent.putExtra("url", " http://static.example/static//bstatic/xicheuc1.html");
            startActivity(intent);
        } else if (id == R.id.rl_limit_time) {
            params.put("Type", "time");
            // Both create rows route to the same screen. The "Type" value alone decides which kind
            // of activity it creates.
            Router.route(new UrlRoute(this, ActCreateActivity.class, null, params));
        } else if (id == R.id.rl_limit_amount) {
            params.put("Type", "amount");
            Router.route(new UrlRoute(this, ActCreateActivity.class, null, params));
        }
    }

    /**
     * Shows the act_edit_rule text in the shared rule dialog from UiUtils.
     */
    public void showRuleDialog() {
        UiUtils.showEditRuleDialog(this, getString(R.string.act_edit_rule));
    }

}
