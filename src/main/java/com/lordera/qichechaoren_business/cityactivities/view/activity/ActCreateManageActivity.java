/*
 * Entry screen for creating an activity: it shows a guide image, an instructions button and two
 * choices, time-limited or amount-limited. onCreate sets the layout, binds the views, then
 * initViews wires the four clickable views to the one onClick, which opens a web page, shows the
 * rule tip, or routes to ActCreateActivity with a Type value.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.routelibrary.Router;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActCreateActivity;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;

import java.util.HashMap;
import java.util.Map;

/** 创建活动管理
 */
public class ActCreateManageActivity extends BaseActivity2 implements  View.OnClickListener{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_ad)
    ImageView ivAd;
    @Bind(R.id.rl_limit_time)
    RelativeLayout rlLimitTime;
    @Bind(R.id.rl_limit_amount)
    RelativeLayout rlLimitAmount;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_button)
    TextView toolbarButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_create_manage);
        ButterKnife.bind(this);

        initViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initViews() {
        //返回默认点击事件
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation arrow finishes this screen through CreateManageBackListener.
        toolbar.setNavigationOnClickListener(new CreateManageBackListener(this));
        //标题
        toolbarTitle.setText(R.string.act_create_title);

        //toolbarButton按钮
        toolbarButton.setText(R.string.act_instructions);
        // All four views share onClick, which tells them apart by view id.
        toolbarButton.setOnClickListener(this);

        ivAd.setOnClickListener(this);
        rlLimitTime.setOnClickListener(this);
        rlLimitAmount.setOnClickListener(this);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to VdsAgent before any branch runs, so every tap is passed on even
        // when the id falls through to default.
        VdsAgent.onClick(this, v);
        // A fresh map per click; only the two limit branches fill it, with one Type entry that
        // ActCreateActivity receives through the UrlRoute.
        Map<String,String> map = new HashMap<>();
        switch (v.getId()){
            //指引广告图，进入h5
            case R.id.iv_ad:
                // Opens WebActivity with the page address in the "url" extra.
                Intent in = new Intent(this, WebActivity.class);
                in.putExtra("url"," http://static.carshop.example/static//bstatic/xicheuc1.html");
                startActivity(in);
                break;
            //右上角按钮
            case R.id.toolbar_button:
                //活动规则
                showRule();
                break;
            //限时抢购 分2个
            case R.id.rl_limit_time:
                // The two rows differ only in Type: "time" here, "amount" below; the target class
                // and the null third argument are the same.
                map.put("Type","time");
                Router.route(new UrlRoute(this, ActCreateActivity.class, null, map));
                break;
            case R.id.rl_limit_amount:
                map.put("Type","amount");
                Router.route(new UrlRoute(this, ActCreateActivity.class, null, map));
                break;
            default:
        }
    }

    /**
     * 活动规则
     */
    public void showRule(){
        // Shows the rule string from resources through DimenUtil.showTip, with this activity as
        // context.
        DimenUtil.showTip(this,getString(R.string.act_edit_rule));
    }

    /**
     * The back arrow closes the screen.
     */
    private static class CreateManageBackListener implements View.OnClickListener {
        private final ActCreateManageActivity activity;

        CreateManageBackListener(ActCreateManageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
}
