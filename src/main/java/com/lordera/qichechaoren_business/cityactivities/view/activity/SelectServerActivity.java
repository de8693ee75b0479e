package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.cityactivities.common.event.ServerSelectedEvent;
import com.lordera.qichechaoren_business.cityactivities.model.SelectServerPresenter;
import com.lordera.qichechaoren_business.cityactivities.presenter.SelectServerListAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.CityServerBean;
import com.lordera.qichechaoren_business.librarypublic.utils.CommonConstants;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestManager;
import com.lordera.qichechaoren_business.librarypublic.args.SingleDataArgs;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: 活动筛选服务
 */
public class SelectServerActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {
    /**
     * onItemClick indexes this list with the adapter position, so its order must match the rows
     * shown.
     */
    List<CityServerBean> servers = new ArrayList<>();
    private SelectServerPresenter presenter;
    //已选择信息
    String selectedInfo = "";

    SelectServerListAdapter listAdapter;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_head)
    LinearLayout llHead;
    @Bind(R.id.lv_server)
    ListView lvServer;
    @Bind(R.id.el_server)
    ErrorLayout elServer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_list);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancels requests under the same tag given to SelectServerPresenter in initViews.
        RequestManager.getRequestQueue().cancelAll("SelectServerActivity");
        super.onDestroy();
    }

    private void initViews() {
        presenter = new SelectServerPresenter("SelectServerActivity");

        toolbarTitle.setText(R.string.act_service_items);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new SelectServerBackListener(this));

        //上一页传过来的选择信息
        SingleDataArgs args = (SingleDataArgs) JumpUtil.getActivityData(SelectServerActivity.class);
        if (args != null) {
            selectedInfo = (String) args.getInfo();
        }
        // The header stays hidden, though its phone text is still set.
        llHead.setVisibility(View.GONE);
        tvPhone.setText(CommonConstants.SERVICE_PHONE);
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        elServer.setEmptyConfig(4, 7, R.string.act_server_nodata);
        elServer.setIsButtonVisible(true);
        elServer.setonErrorClickListener(new ServerRetryListener(this));

        listAdapter = new SelectServerListAdapter(mContext, servers);
        lvServer.setAdapter(listAdapter);
        lvServer.setOnItemClickListener(this);

        loadServers();
    }

    final void loadServers() {
        //加载中动画
        elServer.setErrorType(3);
        presenter.getServers(new ServerListCallback(this));
    }

    /**
     * 点击Item事件
     */
    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        VdsAgent.onItemClick(this, adapterView, view, index, l);
        // Positions include list headers. Subtracting them gives the index into servers.
        CityServerBean server = servers.get(index - lvServer.getHeaderViewsCount());
        // The event carries the tapped server's product id, category ids and names, and clear
        // amount. The page closes right after.
        de.greenrobot.event.EventBus.getDefault().post(new ServerSelectedEvent(server.getProductId(), server.getFirstCategoryId(), server.getFirstCategoryName(),
                server.getSecondCategoryId(), server.getSecondCategoryName(), server.getProductClearAmt()));
        finish();
    }
}
