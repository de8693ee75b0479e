/*
 * Lets the user pick workers from grouped lists passed in the intent, and returns the checked
 * workers to the caller. The groups are flattened into one UIConfigList, which both this activity
 * and the RecyclerView adapter read and change. Single-choice mode hides the confirm and reset
 * buttons. Multi-choice mode shows a select-all toggle, which the adapter keeps in sync through
 * onRefresh. Confirm returns the checked WorkerBeans with RESULT_OK and finishes.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.ArtificerOptionAdapter;
import com.lordera.qichechaoren_business.workorder.adapter.UIConfigList;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.ArrayList;
import java.util.List;

public class ArtificerOptionActivity extends BaseActivity implements View.OnClickListener, ArtificerOptionAdapter.OnRefreshListener {

    /**
     * Key for the input ArrayList of WorkGroupBean.
     */
    public static final String INTENT_SERVICE_TYPE_DATA = "INTENT_SERVICE_TYPE_DATA";
    /**
     * Key for the ArrayList of checked WorkerBean returned on confirm.
     */
    public static final String INTENT_SERVICE_TYPE_RESULT_KEY = "INTENT_SERVICE_TYPE_RESULT_KEY";
    public static final String INTENT_IS_SINGLE_CHOICE = "INTENT_IS_SINGLE_CHOICE";
    private RecyclerView rvServiceType;
    private Button btConfirm;
    private Button btReset;

    private ArtificerOptionAdapter adapter;
    private boolean isSingleChoice;

    /**
     * Shared selection model: any bulk change to it must be followed by notifyDataSetChanged so
     * the list redraws.
     */
    private UIConfigList defaultUIConfigs=new UIConfigList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artificer_option_view);

        initView();
        initData();


    }

    private void initView() {
        rvServiceType = (RecyclerView) findViewById(R.id.rv_service_type);
        btConfirm = (Button) findViewById(R.id.bt_confirm);
        btReset = (Button) findViewById(R.id.bt_reset);
        // mIvSelectAll and mRlAll are declared further down; initView must run before initData
        // uses them.
        mIvSelectAll = (ImageView) findViewById(R.id.iv_select_all);
        mRlAll = (RelativeLayout) findViewById(R.id.rl_all);
    }

    private void initData() {
        if (getIntent() == null) {
            return;
        }
        // Defaults to false, which means multi-choice.
        isSingleChoice=getIntent().getBooleanExtra(INTENT_IS_SINGLE_CHOICE,false);
        if (isSingleChoice) {
            btConfirm.setVisibility(View.GONE);
            btReset.setVisibility(View.GONE);
        }else {
            mRlAll.setVisibility(View.VISIBLE);
            // The listener is attached before the adapter exists, and initData can return early,
            // which is why adapter is null-checked.
            mIvSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !mIvSelectAll.isSelected();
                    mIvSelectAll.setSelected(selected);
                    defaultUIConfigs.setAllChecked(selected);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
            });
        }



        ArrayList<WorkGroupBean> datas= getIntent()
                .getParcelableArrayListExtra(INTENT_SERVICE_TYPE_DATA);
        // With no data the method returns early, so the list stays empty and reset and confirm
        // never get click listeners.
        if (datas == null) {
            return;
        }
        ArrayList<WorkGroupBean> data = getIntent()
                .getParcelableArrayListExtra(INTENT_SERVICE_TYPE_DATA);
        if (data == null) {
            return;
        }
        // True only if every worker in every group is selected. No groups, or groups with no
        // workers, leave it true, so the toggle starts selected.
        boolean selectAll = true;
        for (WorkGroupBean groupBean : data) {
            for (WorkerBean workerBean : groupBean.getWorkList()) {
                if (!workerBean.isSelect()) {
                    selectAll = false;
                }

            }

        }
        mIvSelectAll.setSelected(selectAll);


        List<WorkGroupBean> list = new ArrayList<>();
        // Flattens all groups into the shared model that the adapter is built on.
        defaultUIConfigs.addAllChildrenFromCaregoryList(((List<WorkGroupBean>)data));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvServiceType.setLayoutManager(layoutManager);
        adapter = new ArtificerOptionAdapter(this, defaultUIConfigs);
        adapter.setOnRefreshListener(this);
        adapter.setSingleChoice(isSingleChoice);
        rvServiceType.setAdapter(adapter);
        btReset.setOnClickListener(this);
        btConfirm.setOnClickListener(this);

    }
    @Override
    public void onRefresh() {
        // Called by the adapter after selection changes, so the toggle reflects whether all
        // workers are now checked.
        mIvSelectAll.setSelected(defaultUIConfigs.isSelectAll());

    }
    private RelativeLayout mRlAll;
    private ImageView mIvSelectAll;
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.bt_reset) {
            // The intent extra decides what reset does: true checks every worker, while false or
            // absent unchecks every worker. The toggle is updated to match in both cases.
            if (getIntent().getBooleanExtra("KEY_FROM_STAFF_COMMISSION", false)) {
                defaultUIConfigs.setAllChecked(true);
                adapter.notifyDataSetChanged();
                mIvSelectAll.setSelected(true);
            } else {
                defaultUIConfigs.setAllChecked(false);
                adapter.notifyDataSetChanged();
                mIvSelectAll.setSelected(false);
            }

        } else if (viewId == R.id.bt_confirm) {
            // Collects the currently checked workers from the shared model and returns them under
            // INTENT_SERVICE_TYPE_RESULT_KEY.
            ArrayList<WorkerBean> checkedDatas = defaultUIConfigs.getCheckedDatas();
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(INTENT_SERVICE_TYPE_RESULT_KEY , checkedDatas);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public boolean isSingleChoice() {
        return isSingleChoice;
    }
}
