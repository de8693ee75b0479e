/*
 * Shows a list of service items, pre-selects the ones the caller already chose, and returns the
 * user's picks as the activity result. onCreate reads the earlier selection, wires the views and
 * adapter, then asks the presenter for one page of servers. The success callback marks matching
 * items, totals their prices and gives the list to the adapter. Adapter clicks keep the confirm
 * button and total label in step, and confirm maps the selected positions back to beans. A
 * JobPickEvent on the EventBus also closes the screen, returning that event instead.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.ServiceProListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServiceProPickDetailBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ServiceProPickContract;

import workorder.presenter.ServiceProPickPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:服务对象选择页
 */
public class ServiceProPickActivity extends BaseActivity implements View.OnClickListener, ServiceProPickContract.View {

    private TextView toolbarTitle;
    private Toolbar mToolBar;
    private Activity mContext;
    private ServiceProPickContract.Presenter mPresent;
    private RecyclerView mRv;
    private ServiceProListAdapter mAdapter;
    private TextView mTvAllPrice;
    private Button mBtConfirm;
    /**
     * Total of the pre-selected items' prices, built only in pagedQueryServersSuc; after a click
     * the label shows the adapter's total instead.
     */
    long allPrice = 0;
    /**
     * Null when the caller passed no selection, which skips pre-selection.
     */
    private ArrayList<ServiceProPickDetailBean.ResultListBean> defaultSelectedBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_pro_pick);
        mContext = this;
        Intent intent = getIntent();
        defaultSelectedBean = intent.getParcelableArrayListExtra("SERVICE_OBJECT_SELECTED_KEY");
        // initView must run before initWidget, which uses the views, and initPresent before
        // getSerData, which needs mPresent.
        initView();
        initWidget();
        initPresent();
        getSerData();
        // Lets onEvent close this screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);

    }

    /**
     * Asks for page 1 with pageSize 200, so at most 200 items are requested; the answer arrives
     * through pagedQueryServersSuc or the fail and error callbacks.
     */
    private void getSerData() {
        Map<String, String> params = new HashMap<>();
        params.put("isFast", "1");
        params.put("status", "1");
        params.put("pageSize", "200");
        params.put("pageNum", "1");
        mPresent.pagedQueryServers(params);
    }

    private void initPresent() {
        mPresent = new ServiceProPickPresenter(mContext, TAG);
        mPresent.onCreate(this);

    }

    private void initWidget() {
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.service_pro_choose);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mAdapter = new ServiceProListAdapter();
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mAdapter);
        mAdapter.setDefaultJobCode(getIntent().getStringExtra("KEY_SELECT_CODE"));
        mAdapter.setOnItemClickListener(new ServiceProListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int clickPosition, List<String> selectedPosition, long allSelectedPrice) {
                // Confirm stays enabled only while at least one position is selected; a null or
                // empty list disables it.
                mBtConfirm.setEnabled(selectedPosition != null && selectedPosition.size() > 0);

                mTvAllPrice.setText(PriceUtil.formatFenCurrency(allSelectedPrice));

            }
        });
        mBtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAdapter!=null){
                    // Positions are held as strings and parsed back into indexes into the adapter
                    // data, so "2" gives the third item.
                    List<String> positions = mAdapter.getSelectedPosition();
                    LogUtils.errorTag("mBtConfirm onClick",positions.toString());
                    ArrayList<ServiceProPickDetailBean.ResultListBean> selectMessage = new ArrayList<>();
                    if(mAdapter.getDatas()!=null){
                        for (String s : positions) {
                            ServiceProPickDetailBean.ResultListBean simpleServiceDetailResp = mAdapter.getDatas().get(Integer.parseInt(s));
                            // A null item at a position is dropped, so the result can be shorter
                            // than the position list.
                            if(simpleServiceDetailResp!=null)
                            selectMessage.add(simpleServiceDetailResp);
                        }
                    }
                    LogUtils.errorTag("mBtConfirm onClick", GsonUtils.toJson(selectMessage));
                    Intent intent = new Intent();
                    // Uses the same key the screen reads its input from, so the caller can pass
                    // this list back later to restore the selection.
                    intent.putParcelableArrayListExtra("SERVICE_OBJECT_SELECTED_KEY",selectMessage);
                    setResult(Activity.RESULT_OK,intent);
                    finish();

                }
            }
        });

    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mTvAllPrice = (TextView) findViewById(R.id.tv_all_price);
        mBtConfirm = (Button) findViewById(R.id.bt_confirm);
    }



    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(JobPickEvent event) {
        Intent intent = new Intent();
        // Tags the event with the caller's JOB_PICK_POS_KEY, or 0 when it is missing, before it is
        // returned.
        event.setType(getIntent().getIntExtra("JOB_PICK_POS_KEY", 0));
        intent.putExtra("JOB_PICK_KEY", event);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void pagedQueryServersFail() {

    }

    @Override
    public void pagedQueryServersSuc(List<ServiceProPickDetailBean.ResultListBean> resultList) {
            // Pre-selection runs only when both lists are non-empty; otherwise the list is shown
            // as it is and the total label is left unchanged.
            if(defaultSelectedBean!=null&&defaultSelectedBean.size()>0&&resultList!=null&&resultList.size()>0){
                for (ServiceProPickDetailBean.ResultListBean resultListBean : defaultSelectedBean) {
                // contains and indexOf use ResultListBean.equals. The fetched instance is the one
                // marked, because the adapter shows the fetched list.
                if(resultList.contains(resultListBean)){
                    resultList.get(resultList.indexOf(resultListBean)).setSelected(true);
                    // The price is taken from the caller's bean, not from the fetched one.
                    allPrice += resultListBean.getServerPrice();
                    mBtConfirm.setEnabled(true);
                }
                }
                mTvAllPrice.setText(PriceUtil.formatFenCurrency(allPrice));
            }
        LogUtils.errorTag("dev","resultList = "+ GsonUtils.toJson(resultList));
        // Runs after the marking so the adapter gets the selected flags.
        mAdapter.setDatas(resultList);
    }

    @Override
    public void pagedQueryServersError() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

}
