/*
 * Shows one stock-out order taken from the launching Intent, loads its item rows through the
 * presenter and submits who received them. init reads the order and hides the body and commit
 * button, then asks for the detail. setStockItemApplyDetail fills the header and adapter, shows
 * the empty view, or closes the screen. Tapping the worker row fetches employee groups and opens a
 * single-choice picker. onActivityResult stores the chosen worker's name and id on tv_name and
 * enables commit. After the dialog confirms, commit() sends the adapter rows, and receiveStockSuc
 * closes the screen, posting the order on EventBus if every row is fully out.
 */
package com.lordera.qichechaoren_business.workorder.inventory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.inventory.adapter.ReceiveMaterielAdapter;
import com.lordera.qichechaoren_business.workorder.inventory.bean.OutStockBean;
import com.lordera.qichechaoren_business.workorder.inventory.bean.OutStockItemBean;
import com.lordera.qichechaoren_business.workorder.inventory.contract.ReceiveMaterielContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ArtificerOptionActivity;

import app.workorder.inventory.ReceiveMaterielPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReceiveMaterielActivity extends BaseV2Activity<ReceiveMaterielPresenter> implements ReceiveMaterielContract.View {

    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.rl_show_people)
    RelativeLayout rl_show_people;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_commit)
    TextView tv_commit;
    @BindView(R2.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R2.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R2.id.tv_adviser_name)
    TextView tv_adviser_name;
    @BindView(R2.id.cl_body)
    CoordinatorLayout cl_body;
    @BindView(R2.id.empty_view)
    EmptyView empty_view;

    /**
     * Its datasource is the shared row list: rows are replaced on load, have outNum edited from
     * onActivityResult, are serialized in commit and are checked in receiveStockSuc.
     */
    private ReceiveMaterielAdapter receiveMaterielAdapter;
    /**
     * Both the detail request and the submission key on this order's orderId, and the header text
     * comes from it.
     */
    private OutStockBean mData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_receive_materiel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle("出库单");
        // The cast expects an OutStockBean under this key; the detail request on the next lines
        // dereferences it immediately.
        mData = (OutStockBean) getIntent().getSerializableExtra("INTENT_KEY");
        // The body and button stay hidden until the detail arrives, and the button stays disabled
        // until onActivityResult gets a worker.
        cl_body.setVisibility(View.GONE);
        tv_commit.setVisibility(View.GONE);
        tv_commit.setEnabled(false);

        // The answer comes back through setStockItemApplyDetail.
        presenter.getStockItemApplyDetail(mData.getOrderId());
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        receiveMaterielAdapter = new ReceiveMaterielAdapter(context);
        rv_list.setAdapter(receiveMaterielAdapter);

        rl_show_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter answers through getEmployeeGroupByStoreIdByWorkManSuc, which opens
                // the picker.
                presenter.getEmployeeGroupByStoreIdByWorkMan();
            }
        });
    }

    @OnClick(R2.id.tv_commit)
    public void onClick(View view) {
        // The check on the id keeps this handler tied to tv_commit alone, since the binding calls
        // it with whatever view was clicked.
        if (view.getId() == R.id.tv_commit) {
            new AlertDialogBuilder(this).create()
                    .setTitle("提示")
                    .setMessage("确定领料工作已全部完成吗？")
                    .setNegativeButton("", null)
                    .setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Submission only happens through this positive button, never straight
                            // from the click.
                            commit();
                        }
                    }).show();
        }
    }

    private void commit() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", mData.getOrderId());
        // The tag holds the Long worker id set in onActivityResult; commit is enabled only once a
        // worker was picked there.
        param.put("receiveItemUserId", tv_name.getTag());
        param.put("receiveItemUserName", tv_name.getText().toString());
        // The rows go as a JSON string, including any outNum values changed through
        // REQUEST_CHECK_CODE results.
        param.put("outDetailList", GsonUtils.toJson(receiveMaterielAdapter.getDatasource()));
        presenter.receiveStock(param);
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManSuc(List<WorkGroupBean> workGroupBeans) {
        Intent mIntent = new Intent(this, ArtificerOptionActivity.class);
        mIntent.putExtra("INTENT_IS_SINGLE_CHOICE", true);
        // The cast requires the presenter to hand over an ArrayList at runtime; another List type
        // would throw here.
        mIntent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", (ArrayList<? extends Parcelable>) workGroupBeans);
        // The picker's answer returns to onActivityResult under this request code.
        startActivityForResult(mIntent, INTENT_SERVICE_CONSULTANT_REQUEST_CODE);
    }

    @Override
    public void setStockItemApplyDetail(List<OutStockItemBean> outStockItemBeans) {
        // A null list shows the empty view; an empty list toasts and closes; otherwise the rows
        // are replaced.
        if (outStockItemBeans == null) {
            empty_view.setVisibility(View.VISIBLE);
            cl_body.setVisibility(View.GONE);
            tv_commit.setVisibility(View.GONE);
        } else {
            cl_body.setVisibility(View.VISIBLE);
            tv_commit.setVisibility(View.VISIBLE);
            tv_order_no.setText(mData.getStoreOrderNo());
            tv_order_time.setText(mData.getOrderTime());
            tv_adviser_name.setText(mData.getAdviserName());
            if (outStockItemBeans.size() == 0) {
                ToastUtil.showToast(context, "无可出库配件");
                onCloseClick();
            } else {
                // Clearing first makes a repeated load replace the rows instead of appending to
                // them.
                receiveMaterielAdapter.clear();
                receiveMaterielAdapter.addList(outStockItemBeans);
                receiveMaterielAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void receiveStockSuc() {
        // Post the order only when every item has been taken out in full
        boolean isAllDone = true;
        for (OutStockItemBean bean : receiveMaterielAdapter.getDatasource()) {
            // For example, pending 5 with outNum 3 makes isAllDone false, so no event is posted,
            // though the screen still closes.
            if (bean.getPendingItemNum() != bean.getOutNum()) {
                isAllDone = false;
                break;
            }
        }
        if (isAllDone) {
            // Subscribers receive the same OutStockBean that came in with the Intent.
            EventBus.getDefault().post(mData);
        }
        onCloseClick();
    }

    /**
     * onActivityResult handles this code for an edited row; being public lets code outside this
     * class start that request with it.
     */
    public static final int REQUEST_CHECK_CODE = 20000;
    private static final int INTENT_SERVICE_CONSULTANT_REQUEST_CODE = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // The null check on data applies only to this branch; the REQUEST_CHECK_CODE branch
            // reads data directly, relying on the catch below.
            if (requestCode == INTENT_SERVICE_CONSULTANT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
                List<WorkerBean> workerBeans = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
                // A null result clears the name and disables commit, but the tag keeps any earlier
                // worker id.
                if (workerBeans == null) {
                    tv_name.setText("");
                    tv_commit.setEnabled(false);

                } else {
                    // Only the first worker is used, which matches the single-choice flag sent to
                    // the picker.
                    tv_name.setText(workerBeans.get(0).getName());
                    tv_name.setTag(Long.valueOf(workerBeans.get(0).getId()));
                    tv_commit.setEnabled(true);
                }
            } else if (requestCode == REQUEST_CHECK_CODE && resultCode == Activity.RESULT_OK) {
                OutStockItemBean rematerielAndQuantityBean = (OutStockItemBean) data.getSerializableExtra("INTENT_KEY");
                // The row index defaults to 0 when absent; that row's outNum takes the returned
                // bean's realityStock.
                int index = data.getIntExtra("CURRENT_INDEX_KEY", 0);
                receiveMaterielAdapter.getDatasource().get(index).setOutNum(rematerielAndQuantityBean.getRealityStock());
                receiveMaterielAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any failure in result handling, such as an empty worker list or a missing extra, is
            // only logged and the result is dropped.
            LogUtils.logException(TAG, e);
        }
    }
}
