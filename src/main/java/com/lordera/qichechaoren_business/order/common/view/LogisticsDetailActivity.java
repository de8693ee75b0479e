/*
 * Shows one order's logistics as a header (image, status, tracking number, company) above a list
 * of tracking entries. onCreate binds the views and then initData wires the toolbar and adapter.
 * The data comes either as a ready-made bean in the launching intent or from an OrderModel request
 * keyed by order id or logistics number. Both paths end in updateUI, which refills the shared
 * mLogisticsList behind the adapter and then sets the ErrorLayout state from that list's size.
 */
package com.lordera.qichechaoren_business.order.common.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.order.LogisticsDetailBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.common.adapter.LogisticsAdapter;
import com.lordera.qichechaoren_business.order.common.model.OrderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单物流详情
 */
public class LogisticsDetailActivity extends BaseActivity {
    /**
     * Intent extra key for a LogisticsDetailBean passed in ready-made; when it is present,
     * initData makes no network request at all.
     */
    public static final String KEY_LOGISTICS_DETAIL = "KEY_LOGISTICS_DETAIL";
    /**
     * 未同步
     */
    private static final int STATUS_NOSYNC = 0;
    /**
     * 物流中
     */
    private static final int STATUS_ING = 1;
    /**
     * 已签收
     */
    private static final int STATUS_SUC = 2;

    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView ivPic;
    TextView tvStatusTitle;
    TextView tvStatus;
    TextView tvInfoDetail;
    TextView tvNum;
    ListView lvContent;
    ErrorLayout elLogistics;
    private OrderModel mOrderModel;

    private String mOrderId;
    private String mLogisticsNo;

    //物流信息的list
    List<LogisticsDetailBean.DataEntity> mLogisticsList = new ArrayList<>();
    /**
     * Built once in initData over mLogisticsList; later updates mutate that same list instance and
     * call notifyDataSetChanged, so the list field must not be reassigned.
     */
    private LogisticsAdapter mLogisticsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_information);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ivPic = (ImageView) findViewById(R.id.iv_pic);
        tvStatusTitle = (TextView) findViewById(R.id.tv_status_title);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvInfoDetail = (TextView) findViewById(R.id.tv_info_detail);
        tvNum = (TextView) findViewById(R.id.tv_num);
        lvContent = (ListView) findViewById(R.id.lv_content);
        elLogistics = (ErrorLayout) findViewById(R.id.el_logistics);
        // Must run after every findViewById above, because initData dereferences toolbar,
        // toolbarTitle and lvContent straight away.
        initData();
    }


    private void initData() {
        mOrderModel = new OrderModel(this);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.logistics_title);

        // The adapter is attached before any data is loaded, so updateUI only has to fill the list
        // and notify.
        mLogisticsAdapter = new LogisticsAdapter(mContext, mLogisticsList);
        lvContent.setAdapter(mLogisticsAdapter);
        mOrderId = getIntent().getStringExtra("orderId");
        mLogisticsNo = getIntent().getStringExtra("logisticsNo");
        // A parcelled bean takes priority; otherwise a fetch starts if either id extra is
        // non-null. With neither, nothing loads and the ErrorLayout is left in whatever state the
        // layout gives it.
        LogisticsDetailBean logisticsDetailBean = getIntent().getParcelableExtra(KEY_LOGISTICS_DETAIL);
        if (logisticsDetailBean != null) {
            updateUI(logisticsDetailBean);
        } else if (mOrderId != null || mLogisticsNo != null) {
            getHttpLogisticsData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mOrderModel is created in initData, which onCreate always calls, so it is non-null here.
        mOrderModel.onDestory();
    }

    private void getHttpLogisticsData() {
        OrderModel.LogisticsInfoCallBack callBack = new OrderModel.LogisticsInfoCallBack() {
            @Override
            public void onSuccess(TwlResponse<LogisticsDetailBean> response) {
                if (response != null) {
                    // When checkResponseCode returns true the payload is not applied and only the
                    // empty state is re-evaluated from the current list; a null response changes
                    // nothing on screen.
                    if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                        decideEmptyLaoutState();
                    } else {
                        updateUI(response.getInfo());
                    }
                }
            }

            @Override
            public void onError() {
                // The list is untouched on error, so the empty-state type is shown only if nothing
                // had been loaded before.
                decideEmptyLaoutState();
            }
        };

        // The boolean extra picks the lookup: true queries by mLogisticsNo, while the default
        // false queries by mOrderId.
        if(getIntent().getBooleanExtra("GET_LOGISTICS_BY_LOGISTICSNO_KEY", false)){
            mOrderModel.httpOrderLogisticsInfoByNo(mLogisticsNo, callBack);
        }else{
            mOrderModel.httpOrderLogisticsInfo(mOrderId, callBack);
        }

    }

    private void updateUI(LogisticsDetailBean bean) {
        if (bean != null) {
            //更新头部物流信息
            updateHead(bean);
            // A null data list keeps the previous entries, even though the header has already been
            // refreshed from the new bean.
            if (bean.getData() != null) {
                mLogisticsList.clear();
                mLogisticsList.addAll(bean.getData());
                mLogisticsAdapter.notifyDataSetChanged();
            }
        }
        decideEmptyLaoutState();
    }

    private void updateHead(LogisticsDetailBean bean) {
        ImageLoader.loadImageSimple(mContext, bean.getImg(), ivPic);
        // Status values other than 0, 1 or 2 match no case and leave both status texts as they
        // were.
        switch (bean.getStatus()) {
            case STATUS_NOSYNC:
                tvStatusTitle.setText("抱歉,物流信息暂未同步过来");
                tvStatus.setText("");
                break;
            case STATUS_ING:
                tvStatusTitle.setText("物流状态:");
                tvStatus.setText("派送中");
                break;
            case STATUS_SUC:
                tvStatusTitle.setText("物流状态:");
                tvStatus.setText("已签收");
                break;
        }
        tvNum.setText(bean.getNo());
        tvInfoDetail.setText(bean.getCompany());
    }

    private void decideEmptyLaoutState() {
        // Depends only on list size: an empty list sets type 4 and any entries set type 1, so a
        // failed fetch after earlier data still shows that earlier data.
        if (mLogisticsList.size() <= 0) {
            elLogistics.setErrorType(4);
        } else {
            elLogistics.setErrorType(1);
        }
    }
}
