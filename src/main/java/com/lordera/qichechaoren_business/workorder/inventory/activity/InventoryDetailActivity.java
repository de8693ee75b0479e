/*
 * Shows one inventory count sheet and sends it back, either saved (status 2) or marked complete
 * (status 1). init reads the sheet id from the intent and asks the presenter to load it.
 * setInventoryDetail stores the returned bean in info and fills the header and the item list.
 * Tapping the person row asks the presenter for work groups, and
 * getEmployeeGroupByStoreIdByWorkManSuc opens a single-choice picker whose result arrives in
 * onActivityResult. commit builds the request from info and the picked person, and
 * updateInventorySuc closes the screen afterwards.
 */
package com.lordera.qichechaoren_business.workorder.inventory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.inventory.adapter.InventoryDetailAdapter;
import com.lordera.qichechaoren_business.workorder.inventory.bean.InventoryDetailBean;
import com.lordera.qichechaoren_business.workorder.inventory.bean.InventoryItemBean;
import com.lordera.qichechaoren_business.workorder.inventory.contract.InventoryDetailContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ArtificerOptionActivity;

import app.workorder.inventory.InventoryDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The generic parameter fixes the type of the presenter field used throughout. As the View side of
 * InventoryDetailContract, the class receives the presenter's answers through the overridden
 * callbacks below.
 */
public class InventoryDetailActivity extends BaseV2Activity<InventoryDetailPresenter> implements InventoryDetailContract.View {

    /**
     * Request code for the person picker; onActivityResult uses it to tell that result apart from
     * REQUEST_CHECK_CODE.
     */
    private static final int INTENT_SERVICE_CONSULTANT_REQUEST_CODE = 2;
    private InventoryDetailAdapter adapter;
    /**
     * Fields are bound with R2 ids because annotation values must be constants, while onClick
     * compares against R ids at run time.
     */
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.rl_show_people)
    RelativeLayout rl_show_people;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R2.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R2.id.tv_adviser_name)
    TextView tv_adviser_name;
    @BindView(R2.id.ll_bottom_bar)
    LinearLayout ll_bottom_bar;
    /**
     * Hidden in init; the actions are carried instead by tv_commit2 and tv_save, which are reached
     * only through onClick.
     */
    @BindView(R2.id.tv_commit)
    TextView tv_commit;
    @BindView(R2.id.tv_title_id)
    TextView tv_title_id;
    @BindView(R2.id.tv_title_time)
    TextView tv_title_time;
    @BindView(R2.id.tv_title_open_name)
    TextView tv_title_open_name;
    @BindView(R2.id.tv_title_opt_name)
    TextView tv_title_opt_name;
    @BindView(R2.id.tv_bar_title_sum1)
    TextView tv_bar_title_sum1;
    @BindView(R2.id.tv_bar_title_sum2)
    TextView tv_bar_title_sum2;
    @BindView(R2.id.tv_bar_title_sum3)
    TextView tv_bar_title_sum3;
    /**
     * Read from the INTENT_KEY extra. It is sent to the presenter on load and passed to
     * EventBus.getDefault().post after completion.
     */
    private String inventoryId;
    /**
     * Null until setInventoryDetail runs, and commit returns early while it is null. commit and
     * the picker result both change this same bean before it is serialized.
     */
    private InventoryDetailBean info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_receive_materiel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle("盘点单");
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        inventoryId = getIntent().getStringExtra("INTENT_KEY");
        ll_bottom_bar.setVisibility(View.VISIBLE);
        tv_commit.setVisibility(View.GONE);

        tv_title_id.setText("盘点编号");
        tv_title_time.setText("盘点日期");
        tv_title_open_name.setText("开单人");
        tv_title_opt_name.setText("盘点人");

        tv_bar_title_sum1.setText("实盘数量");
        tv_bar_title_sum2.setText("库存数量");
        tv_bar_title_sum3.setText("商品名称");
        // Removes any drawable the layout puts around the person title, and zero padding keeps the
        // text from being offset.
        tv_title_opt_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tv_title_opt_name.setCompoundDrawablePadding(0);

        // This only starts the load; the sheet is shown when setInventoryDetail receives the bean.
        presenter.queryInventoryById(inventoryId);

        rv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new InventoryDetailAdapter(context);
        rv_list.setAdapter(adapter);

        // The presenter's answer arrives in getEmployeeGroupByStoreIdByWorkManSuc, which opens the
        // picker.
        rl_show_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getEmployeeGroupByStoreIdByWorkMan();
            }
        });
    }

    @OnClick({R2.id.tv_commit2, R2.id.tv_save})
    public void onClick(View v) {
        int id = v.getId();
        // Completing asks for confirmation first, while saving commits straight away.
        if (id == R.id.tv_commit2) {
            new AlertDialogBuilder(this).create().setTitle("提示").setMessage("确定盘库工作已全部完成了吗？").setNegativeButton("", null).setPositiveButton("", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commit(1);
                }
            }).show();
        } else if (id == R.id.tv_save) {
            commit(2);
        }
    }

    /**
     * Does nothing until info has loaded. The status is written onto the header and onto every item
     * before serializing, so the JSON and the top-level "status" value agree. Status 1 means
     * complete and 2 means save, as chosen in onClick.
     */
    private void commit(int status) {
        if (info == null) {
            return;
        }
        // For example, tapping save on a sheet with two items sets status 2 on the header and on
        // both items. It then sends those two JSON strings together with the flat fields below,
        // including status 2.
        Map<String, Object> map = new HashMap<>();
        info.getInventoryRO().setStatus(status);
        for (InventoryItemBean bean : info.getInventoryItemROs()) {
            bean.setStatus(status);
        }
        map.put("inventoryRO", GsonUtils.toJson(info.getInventoryRO()));
        map.put("inventoryItemROs", GsonUtils.toJson(info.getInventoryItemROs()));
        map.put("source", 1);
        // The person name comes from the label and the id from its tag, and both are set by
        // setInventoryDetail or the picker. The tag stays null if neither has set it.
        map.put("inventoryPersonName", tv_name.getText().toString());
        map.put("inventoryPerson", tv_name.getTag());
        map.put("id", info.getInventoryRO().getId());
        map.put("inventoryNo", info.getInventoryRO().getInventoryNo());
        map.put("inventoryType", info.getInventoryRO().getInventoryType());
        map.put("status", status);
        map.put("storeId", UserSession.getStoreId());
        map.put("operator", UserSession.getUserId());
        map.put("sessionId", UserSession.getSessionId());
        presenter.updateInventory(map, status);
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManSuc(List<WorkGroupBean> workGroupBeans) {
        Intent intent = new Intent(this, ArtificerOptionActivity.class);
        intent.putExtra("INTENT_IS_SINGLE_CHOICE", true);
        // The cast requires the list to be an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", (ArrayList<? extends Parcelable>) workGroupBeans);
        startActivityForResult(intent, INTENT_SERVICE_CONSULTANT_REQUEST_CODE);
    }

    @Override
    public void setInventoryDetail(InventoryDetailBean info) {
        this.info = info;
        // A blank name leaves tv_name and its tag as they were, so a reload does not wipe a person
        // who was already picked.
        if (!StringUtil.isNullOrBlank(info.getInventoryRO().getInventoryPersonName())) {
            tv_name.setText(info.getInventoryRO().getInventoryPersonName());
            tv_name.setTag(info.getInventoryRO().getInventoryPerson());
        }
        tv_order_no.setText(info.getInventoryRO().getInventoryNo());
        tv_order_time.setText(info.getInventoryRO().getInventoryDate());
        tv_adviser_name.setText(info.getInventoryRO().getCreateName());
        // Clearing before adding makes a repeated load replace the rows rather than append to
        // them.
        adapter.clear();
        adapter.addList(info.getInventoryItemROs());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateInventorySuc(int status) {
        // Both outcomes close the screen. Only completion (1) hands inventoryId to EventBus.getDefault().post;
        // saving (2) just shows a toast.
        if (status == 2) {
            ToastUtil.showToast(context, "保存成功");
        } else if (status == 1) {
            EventBus.getDefault().post(inventoryId);
        }
        onCloseClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only the first element of the result list is used, which matches the single-choice
            // flag set when the picker was opened.
            if (requestCode == INTENT_SERVICE_CONSULTANT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
                List<WorkerBean> results = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
                // A missing result list only clears the label text; info and the tag are left
                // unchanged.
                if (results == null) {
                    tv_name.setText("");
                } else {
                    // The pick is written into info as well as the label so the two stay in step.
                    // If info is still null or the list is empty, the exception is caught below
                    // and only logged.
                    info.getInventoryRO().setInventoryPersonName(results.get(0).getName());
                    info.getInventoryRO().setInventoryPerson(results.get(0).getId());
                    tv_name.setText(results.get(0).getName());
                    tv_name.setTag(results.get(0).getId());
                }
            }
            //修改后刷新页面
            else if (requestCode == REQUEST_CHECK_CODE && resultCode == Activity.RESULT_OK) {
                    // The returned item carries the edited count, and the row index defaults to 0
                    // if absent. Only realityStock is copied onto that adapter row; the returned
                    // item's other fields are ignored.
                    InventoryItemBean itemBean = (InventoryItemBean) data.getSerializableExtra("INTENT_KEY");
                    int index = data.getIntExtra("CURRENT_INDEX_KEY", 0);
                    adapter.getDatasource().get(index).setRealityStock(itemBean.getRealityStock());
                    adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger2.logException(TAG, e);
        }
    }

    /**
     * Request code matched in onActivityResult for an edited item; it is public so it can be used
     * outside this class.
     */
    public static final int REQUEST_CHECK_CODE = 20000;
}
