/*
 * Lists the services the user can pick and hands the chosen one back through an EventBus event.
 * onCreate inflates and binds the views and runs initViews, which reads the product id passed in
 * by the previous page, sets up the toolbar, error layout and list, and calls loadServers.
 * loadServers shows the loading state and asks SelectServerPresenter for the list.
 * ServerListCallback then refills servers, marks the previously chosen entry and picks the
 * error-layout type. Tapping a row posts a ServerSelectedEvent and closes the page.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lordera.qichechaoren_business.store.cityactivities.common.event.ServerSelectedEvent;
import com.lordera.qichechaoren_business.cityactivities.model.SelectServerPresenter;
import com.lordera.qichechaoren_business.cityactivities.presenter.SelectServerListAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.CityServerBean;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.args.SingleDataArgs;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: 活动筛选服务
 */
public class SelectServerActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {
    /**
     * Passed to listAdapter when the adapter is built; ServerListCallback clears and refills this
     * same list in place instead of replacing it, then notifies the adapter.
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
        // Same tag that initViews gives to SelectServerPresenter.
        RequestQueueUtil.getRequestQueue().cancelAll("SelectServerActivity");
        super.onDestroy();
    }

    private void initViews() {
        presenter = new SelectServerPresenter("SelectServerActivity");

        toolbarTitle.setText(R.string.act_service_items);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new SelectServerBackListener(this));

        //上一页传过来的选择信息
        SingleDataArgs args = (SingleDataArgs) JumpUtil.getActivityData(SelectServerActivity.class);
        // With no args, selectedInfo stays empty and no row gets marked; getInfo must hold a
        // String, or the cast throws ClassCastException.
        if (args != null) {
            selectedInfo = (String) args.getInfo();
        }
        llHead.setVisibility(View.GONE);
        tvPhone.setText(CallPhoneManager.SERVICE_PHONE);
        // Underlines the support phone number.
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        elServer.setResources(4, 7, R.string.act_server_nodata);
        elServer.setIsButtonVisible(true);
        elServer.setonErrorClickListener(new ServerRetryListener(this));

        listAdapter = new SelectServerListAdapter(mContext, servers);
        lvServer.setAdapter(listAdapter);
        lvServer.setOnItemClickListener(this);

        loadServers();
    }

    /**
     * Called at startup and by the retry listener; each call shows the loading state first and
     * leaves the outcome to ServerListCallback.
     */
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
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        VdsAgent.onItemClick(this, adapterView, view, index, id);
        // ListView positions count header views, so the header count is subtracted: with one
        // header, tapping the first service gives index 1 and reads servers.get(0).
        CityServerBean server = servers.get(index - lvServer.getHeaderViewsCount());
        // The event carries the product id, both category ids and names, and the clear amount, and
        // is delivered to whatever subscribers are registered on the default EventBus.
        de.greenrobot.event.EventBus.getDefault().post(new ServerSelectedEvent(server.getProductId(), server.getFirstCategoryId(), server.getFirstCategoryName(),
                server.getSecondCategoryId(), server.getSecondCategoryName(), server.getProductClearAmt()));
        finish();
    }

    /**
     * The back arrow closes the screen.
     */
    private static class SelectServerBackListener implements View.OnClickListener {
        private final SelectServerActivity activity;

        SelectServerBackListener(SelectServerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * The retry button of the error layout reloads the whole list.
     */
    private static class ServerRetryListener implements ErrorLayout.OnErrorClickListener {
        private final SelectServerActivity activity;

        ServerRetryListener(SelectServerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view, int errorType) {
            activity.loadServers();
        }
    }

    /**
     * Replaces the rows with the servers that came back and marks the one passed in by the
     * previous page (once); a failure code or an empty list shows the empty state, a request that
     * did not get through the network-error state.
     */
    private static class ServerListCallback implements ICallBack<TwlResponse<List<CityServerBean>>> {
        private final SelectServerActivity activity;

        ServerListCallback(SelectServerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(TwlResponse<List<CityServerBean>> response) {
            // A true result from checkResponseCode counts as failure here: the empty state is
            // shown and the current rows are left untouched.
            if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                activity.elServer.setErrorType(4);
                return;
            }
            // A null info leaves the list cleared, which ends in the empty state below.
            activity.servers.clear();
            if (response.getInfo() != null) {
                activity.servers.addAll(response.getInfo());
            }
            if (!TextUtils.isEmpty(activity.selectedInfo)) {
                for (CityServerBean bean : activity.servers) {
                    if (activity.selectedInfo.equals(bean.getProductId())) {
                        bean.setIsSelect(true);
                        // Clearing selectedInfo makes the marking happen once, so only the first
                        // matching product is marked and a retry does not mark it again.
                        activity.selectedInfo = "";
                        break;
                    }
                }
            }
            // When rows arrived, the adapter is notified before the layout switches to type 1.
            if (activity.servers.isEmpty()) {
                activity.elServer.setErrorType(4);
            } else {
                activity.listAdapter.notifyDataSetChanged();
                activity.elServer.setErrorType(1);
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Any request failure shows the network-error type and keeps the rows that were
            // already loaded.
            activity.elServer.setErrorType(2);
        }
    }
}
