/*
 * Shows teams of employees passed in through the intent and lets the user pick employees from
 * them. The picks are returned to the caller as a result with duplicates removed. The list
 * adapter, the select-all icon and the reset and confirm buttons all read and write one shared
 * model, defaultUIConfigs, so a change made through any of them shows up in the others. onCreate
 * must call initView before initData, because initData uses the views that initView looks up.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeRO;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.ArtificerOptionAdapter;
import com.lordera.qichechaoren_business.workorder.adapter.UIConfigList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择技师(比如洗车专员, 钣金, 喷涂...,保养员, 美容..., 钣金)
 */
public class WorkOrderArtificerOptionActivity extends BaseActivity implements View.OnClickListener, ArtificerOptionAdapter.OnRefreshListener {

    /**
     * Intent keys: the first carries the input team list, the second carries the returned employee
     * list, and the third is a boolean flag that defaults to false when absent.
     */
    public static final String INTENT_SERVICE_TYPE_DATA = "INTENT_SERVICE_TYPE_DATA";
    public static final String INTENT_SERVICE_TYPE_RESULT_KEY = "INTENT_SERVICE_TYPE_RESULT_KEY";
    public static final String INTENT_IS_SINGLE_CHOICE = "INTENT_IS_SINGLE_CHOICE";

    private RecyclerView rvServiceType;
    private Button btConfirm; //确定按钮
    private Button btReset; //重置按钮
    private ArtificerOptionAdapter adapter;
    /**
     * Single model holding every team and employee and its checked state; the adapter is built on
     * this same instance.
     */
    private UIConfigList defaultUIConfigs = new UIConfigList();
    private boolean isSingleChoice;
    private ImageView mIvSelectAll;
    private RelativeLayout mRlAll;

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
        mIvSelectAll = (ImageView) findViewById(R.id.iv_select_all);
        mRlAll = (RelativeLayout) findViewById(R.id.rl_all);
    }


    private void initData() {
        if (getIntent() == null) {
            return;
        }
        // In single-choice mode confirm and reset are hidden and the select-all icon gets no click
        // listener.
        isSingleChoice = getIntent().getBooleanExtra(INTENT_IS_SINGLE_CHOICE, false);
        if (isSingleChoice) {
            btConfirm.setVisibility(View.GONE);
            btReset.setVisibility(View.GONE);
        } else {
            mIvSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the icon and applies the new state to every employee, then redraws
                    // the whole list so each checkbox matches the model.
                    boolean isSelected = !mIvSelectAll.isSelected();
                    mIvSelectAll.setSelected(isSelected);
                    defaultUIConfigs.setAllEmployeeChecked(isSelected);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // Without team data the method returns before the adapter is created and before the
        // buttons get their listeners.
        if (getIntent().getParcelableArrayListExtra(INTENT_SERVICE_TYPE_DATA) == null) {
            return;
        }
        List<EmployeeTeamRO> serviceTypes = getIntent().getParcelableArrayListExtra(INTENT_SERVICE_TYPE_DATA);

        if (serviceTypes == null) {
            return;
        }
        // Keeps only non-null teams that have at least one employee; for example, [A with 2
        // employees, B with none, null] becomes [A].
        List<EmployeeTeamRO> serviceTypesTemp = new ArrayList<>();
        if (serviceTypes.size() > 0) {
            for (EmployeeTeamRO employeeTeamRO : serviceTypes) {
                if (employeeTeamRO != null && employeeTeamRO.getEmployeeROs() != null && employeeTeamRO.getEmployeeROs().size() > 0) {
                    serviceTypesTemp.add(employeeTeamRO);
                }
            }
        }
        // The icon starts selected only if every employee in the kept teams is already selected;
        // with no kept teams the loop never runs, so it stays true.
        boolean isSelectAll = true;
        for (EmployeeTeamRO ro : serviceTypesTemp) {
            for (EmployeeRO e : ro.getEmployeeROs()) {
                if (!e.isSelect()) {
                    isSelectAll = false;
                }
            }
        }
        mIvSelectAll.setSelected(isSelectAll);
        defaultUIConfigs.addAllChildrenFromEmployeeList(serviceTypesTemp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvServiceType.setLayoutManager(linearLayoutManager);
        adapter = new ArtificerOptionAdapter(this, defaultUIConfigs);
        // The adapter calls onRefresh back into this activity, which is how single checkbox
        // changes reach the select-all icon.
        adapter.setOnRefreshListener(this);
        adapter.setSingleChoice(isSingleChoice);
        rvServiceType.setAdapter(adapter);

        btReset.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Recomputes the select-all state from the model rather than toggling it, so the icon
        // matches whatever the adapter has just changed.
        mIvSelectAll.setSelected(defaultUIConfigs.isSelectEmployeeAll());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_reset) { //重置全部选中项
            // Clears the model first, then redraws the list and clears the icon so that all three
            // agree.
            defaultUIConfigs.setAllEmployeeChecked(false);
            adapter.notifyDataSetChanged();
            mIvSelectAll.setSelected(false);
        } else if (v.getId() == R.id.bt_confirm) { //确定这次的选中项
            //获取所有选中的员工
            ArrayList<EmployeeRO> checkedEmployeeDatas = defaultUIConfigs.getCheckedEmployeeDatas();
            //去重
            Set<EmployeeRO> sets = new HashSet<>();
            // The set removes repeats while the list keeps the first occurrence of each in its
            // original order; for example, [e1, e2, e1] becomes [e1, e2], as judged by
            // EmployeeRO's equals and hashCode.
            ArrayList<EmployeeRO> checkedEmployeeDatasTemp = new ArrayList<>();
            for (EmployeeRO checkedEmployeeData : checkedEmployeeDatas) {
                if (sets.add(checkedEmployeeData)) {
                    checkedEmployeeDatasTemp.add(checkedEmployeeData);
                }
            }

            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(INTENT_SERVICE_TYPE_RESULT_KEY, checkedEmployeeDatasTemp);
            // The caller reads the list under INTENT_SERVICE_TYPE_RESULT_KEY once it receives
            // RESULT_OK.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public boolean isSingleChoice() {
        return isSingleChoice;
    }
}
