/*
 * Drives the screen where the user fills in a vehicle inspection. Plate number, inspection id,
 * work order id, template id and car name come from the launching Intent. Three presenter requests
 * then load the inspection data, link the inspection to the work order and fetch employees, and
 * each answer arrives through its own callback. The loaded CheckInfoBean and employee list live in
 * fields that the three CheckListFragment tabs and the dialogs read through lazily created
 * getters. Choosing the inspector, remarks, batch-setting unchecked items to good and generating
 * the report each go through a presenter request or a child screen, and several of them end by
 * calling getData again.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.TipPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ActivityStack;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.FragmentWithTitleBean;
import com.lordera.qichechaoren_business.workorder.checkreport.adapter.BuildCheckViewPagerAdapter;
import com.lordera.qichechaoren_business.workorder.checkreport.adapter.RVUnbatchSetAdapter;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CheckInfoBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultCategoryROBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionSubItemBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.BuildCheckInfoContract;
import com.lordera.qichechaoren_business.workorder.checkreport.view.fragment.CheckListFragment;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ArtificerOptionActivity;

import app.checkreport.presenter.BuildCheckInfoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检测信息填报
 */

public class BuidCheckInfoActivity extends BaseCheckReportActivity implements View.OnClickListener, BuildCheckInfoContract.View {

    /**
     * Passed with REQ_CODE_REMARK to child screens; onActivityResult reloads the data for either
     * code. The other constants tag presenter requests so that fail(reqCode) can tell which one
     * failed.
     */
    public static final int REQ_CODE_SUB_ITEM_INPUT = 171;
    private static final int RES_CODE_BUILD_CHECK = 238;
    private static final int REQ_CODE_QUERY_DOFLATRESULT = 252;
    private static final int REQ_CODE_REMARK = 170;
    private static final int REQ_CODE_UNBATCH_LIST = 172;
    private static final int REQ_CODE_INTENT_SERVICE_CONSULTANT = 255;
    private static final int REQ_CODE_UPDATE_INSPECTION = 234;
    private static final int REQ_CODE_EMPLOYEE = 239;
    private static final int REQ_CODE_BATCH_SET = 251;
    private static final int REQ_CODE_DEPLOY_INSPECTION = 250;
    private final static int REQ_CODE_BIND = 235;


    private Toolbar mToolbar;
    private IconFontTextView mIfvClose;
    private TextView mToolbarTitle;
    private TextView mToolbarButton;
    private View mViewFenGeXian;
    private FormItem mFormCheckConsulant;
    private TabLayout mOrderManagerTabs;
    private ViewPager mVp;
    private LinearLayout mLlBottom;
    private TextView mTvRemark;
    private TextView mTvBatchSetWell;
    private Button mButtonBuildReport;
    private TextView mTvCarBrand;
    private TextView mTvSave;

    /**
     * Filled by initFragments in the fixed order all, done, unchecked, so a list index matches the
     * tab index that initVP uses.
     */
    private List<FragmentWithTitleBean> mFragments = new ArrayList<>();
    /**
     * Kept current by the page listener in initWidget; it starts at 0, so the first tab opens
     * first.
     */
    private int mSelectPage;
    private BuildCheckInfoContract.Presenter mPresenter;
    private String mPlateNum;
    private LoadingDialog mAnimDialog;
    /**
     * Defaults to 0 when the extra is missing, and bindInspectionWorkOrder then skips its request.
     */
    private long mInspectionId;
    /**
     * Stays null until the first successful load; read it through getCheckInfoBean, which never
     * returns null.
     */
    private CheckInfoBean mCheckInfoBean;
    private BuildCheckViewPagerAdapter mBuildCheckViewPagerAdapter;
    private ArrayList<WorkGroupBean> mEmployeeGroupList;
    private TipPopupWindow mTipPopupWindow;
    private long mWorkId;
    private long mTempletId;
    private String mCarName;
    private TipPopupWindow mDownPopupWindow;
    private ImageView mIvEdit;
    private ConstraintLayout mClCarEdit;
    /**
     * Copy of the work-order-detail flag, forwarded when the car info screen is reopened.
     */
    private boolean mFormWork;
    private LayoutInflater mLayoutInflater;
    private int mVpHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: extras are read before initUI shows them, views are found before
        // initUI touches them, and the presenter exists before networkRequest uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_check_info);
        mPlateNum = getIntent().getStringExtra("KEY_PLATE_NUM");
        mInspectionId = getIntent().getLongExtra("KEY_INSPECTION_ID", 0);
        mWorkId = getIntent().getLongExtra("KEY_WORK_ID", 0);
        mTempletId = getIntent().getLongExtra("KEY_TEMPLATE_ID", 0);
        mCarName = getIntent().getStringExtra("KEY_CAR_NAME");
        mFormWork = getIntent().getBooleanExtra("KEY_FROM_WORKORDER_DETAIL", false);
        mPresenter = new BuildCheckInfoPresenter(this);
        mAnimDialog = new LoadingDialog(this);
        mLayoutInflater = LayoutInflater.from(this);
        initView();
        initUI();
        initWidget();
        networkRequest();
    }

    @Override
    protected void onDestroy() {
        // Pending presenter requests are cancelled and any tip popup still on screen is dismissed
        // before the window goes away, since the 5 second auto-dismiss may not have run yet.
        if (mPresenter != null) {
            mPresenter.cancelRequest();
        }
        if (mTipPopupWindow != null && mTipPopupWindow.isShowing()) {
            mTipPopupWindow.dismiss();
        }
        if (mDownPopupWindow != null && mDownPopupWindow.isShowing()) {
            mDownPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    //网络请求
    private void networkRequest() {
        // The three requests start back to back without waiting on each other; only getData shows
        // the loading dialog.
        getData();
        bindInspectionWorkOrder();
        initEmployees();
    }

    /**
     * 获取员工
     */
    private void initEmployees() {
        // No parameters are added here; the result arrives in getEmployeeGroupByStoreIdSuc and is
        // kept for the inspector picker.
        Map<String, String> params = new HashMap<>();
        mPresenter.getEmployeeGroupByStoreId(params, REQ_CODE_EMPLOYEE);
    }

    /**
     * 关联检测工单
     */
    private void bindInspectionWorkOrder() {
        // Both ids must be non-zero. If KEY_WORK_ID was not passed, mWorkId is 0 and no link
        // request is sent.
        if (mInspectionId != 0 && mWorkId != 0) {
            Map<String, String> params = new HashMap<>();
            params.put("inspectionId", mInspectionId + "");
            params.put("storeOrderNo", mWorkId + "");
            mPresenter.bindInspectionWorkOrder(params, REQ_CODE_BIND);
        }
    }

    private void getData() {
        // The loading dialog is shown only for this request, and getCheckInfoDataSuc,
        // getCheckInfoDataFail or fail dismisses it.
        mAnimDialog.show();
        Map<String, String> params = new HashMap<>();
        // A missing inspection id is sent as the string "0".
        params.put("inspectionId", mInspectionId + "");
        mPresenter.getCheckInfoData(params, REQ_CODE_QUERY_DOFLATRESULT);
    }

    private void initWidget() {
        // One listener serves all these views, and onClick branches on the view id. The toolbar
        // title branch does nothing.
        UiUtils.setViewsOnClickListener(this, new View[]{mTvRemark, mTvBatchSetWell, mButtonBuildReport,
                mFormCheckConsulant, mToolbarButton, mToolbarTitle, mIfvClose, mTvSave});
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectPage = position;
            }
        });
    }

    private void initUI() {
        mToolbarButton.setText(R.string.historyreport);
        mToolbarButton.setTextColor(ContextCompat.getColor(mContext, R.color.app_blue));
        mToolbarTitle.setText(TextUtils.isEmpty(mPlateNum) ? "--" : mPlateNum);
        mTvCarBrand.setText(TextUtils.isEmpty(mCarName) ? "--" : mCarName);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The fragments are built before any data has loaded, so the first tab counts come from an
        // empty CheckInfoBean. initVP rewrites them after the load.
        mBuildCheckViewPagerAdapter = new BuildCheckViewPagerAdapter(getSupportFragmentManager(), initFragments());
        mVp.setAdapter(mBuildCheckViewPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive on either side of the current one.
        mVp.setOffscreenPageLimit(2);
        mVp.setCurrentItem(mSelectPage);
        mOrderManagerTabs.setupWithViewPager(mVp);
        // Custom tab views must be set after setupWithViewPager, because that call rebuilds the
        // tabs from the adapter. initVP later looks up tv_num inside these custom views.
        for (int i = 0, len = mOrderManagerTabs.getTabCount(); i < len; i++) {
            TabLayout.Tab tab = mOrderManagerTabs.getTabAt(i);
            if (tab != null) {
                // 给Tab设置自定义视图
                tab.setCustomView(mBuildCheckViewPagerAdapter.getTabView(i, LayoutInflater.from(this)));
            }
        }


        // Posting waits until the button is laid out, so the tip can be placed above it.
        mTvBatchSetWell.post(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mContext).inflate(R.layout.down_tip_layout, null);
                final TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText("仅批量设置未检测内容");
                mTipPopupWindow = new TipPopupWindow(view);
                mTipPopupWindow.showAbove(mTvBatchSetWell);
            }
        });

        // Closes the batch tip after 5000 ms if it is still showing.
        mTvBatchSetWell.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTipPopupWindow != null && mTipPopupWindow.isShowing()) {
                    try {
                        mTipPopupWindow.dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        }, 5000);

        //从工单详情进入
        if (getIntent().getBooleanExtra("KEY_FROM_WORKORDER_DETAIL", false)) {
            // Only when opened from work order detail: the close icon and its tip appear, and the
            // car info editor is not wired up.
            mIfvClose.setVisibility(View.VISIBLE);
            mIfvClose.post(new Runnable() {
                @Override
                public void run() {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.up_tip_layout, null);
                    mDownPopupWindow = new TipPopupWindow(view);
                    mDownPopupWindow.showBelow(mIfvClose);
                }
            });

            mIfvClose.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDownPopupWindow != null && mDownPopupWindow.isShowing()) {
                        try {
                            mDownPopupWindow.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
            }, 5000);
        } else {
            // FLAG_ACTIVITY_CLEAR_TOP means that if BuildCarInfoActivity is already in the task,
            // the activities above it, this one included, are closed and it comes back to front.
            mClCarEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BuildCarInfoActivity.class);
                    intent.putExtra("KEY_PLATE_NUM", mPlateNum);
                    intent.putExtra("KEY_TEMPLATE_ID", mTempletId);
                    intent.putExtra("KEY_INSPECTION_ID", mInspectionId);
                    intent.putExtra("KEY_FROM_WORKORDER_DETAIL", mFormWork);
                    // Before the data loads, this is the user id of the empty default bean.
                    intent.putExtra("KEY_SELECT_MEMBER_USERID", getCheckInfoBean().getUserId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });

            mIvEdit.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mIfvClose = (IconFontTextView) findViewById(R.id.ifv_close);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbarButton = (TextView) findViewById(R.id.toolbar_button);
        mViewFenGeXian = findViewById(R.id.view_fen_ge_xian);
        mFormCheckConsulant = (FormItem) findViewById(R.id.form_check_consulant);
        mOrderManagerTabs = (TabLayout) findViewById(R.id.order_manager_tabs);
        mVp = (ViewPager) findViewById(R.id.vp);
        mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);
        mTvBatchSetWell = (TextView) findViewById(R.id.tv_batch_set_well);
        mButtonBuildReport = (Button) findViewById(R.id.button_build_report);
        mTvCarBrand = (TextView) findViewById(R.id.tv_car_brand);
        mTvSave = (TextView) findViewById(R.id.tv_save);
        mClCarEdit = (ConstraintLayout) findViewById(R.id.cl_car_edit);
        mIvEdit = (ImageView) findViewById(R.id.iv_edit);
    }

    /**
     * Unchecked is derived as all minus done. For example, 20 items with 12 done gives 8. The
     * index given to newInstance, 0, 1 or 2, matches the tab position.
     */
    private List<FragmentWithTitleBean> initFragments() {
        mFragments.clear();
        FragmentWithTitleBean fragment = new FragmentWithTitleBean();
        fragment.setTitle(getString(R.string.all));
        fragment.setIntValue(getCheckInfoBean().getItemAllCount());
        Fragment f = CheckListFragment.newInstance(0);
        fragment.setmFragment(f);
        mFragments.add(fragment);
        fragment = new FragmentWithTitleBean();
        fragment.setTitle(getString(R.string.check_already));
        fragment.setIntValue(getCheckInfoBean().getItemDoneCount());
        f = CheckListFragment.newInstance(1);
        fragment.setmFragment(f);
        mFragments.add(fragment);
        fragment = new FragmentWithTitleBean();
        fragment.setTitle(getString(R.string.uncheck));
        fragment.setIntValue(getCheckInfoBean().getItemAllCount() - getCheckInfoBean().getItemDoneCount());
        f = CheckListFragment.newInstance(2);
        fragment.setmFragment(f);
        mFragments.add(fragment);

        return mFragments;
    }

    /**
     * Created on demand so that the picker gets a non-null list even before the employee request
     * returns.
     */
    public ArrayList<WorkGroupBean> getEmployeeGroupList() {
        if (mEmployeeGroupList == null) {
            mEmployeeGroupList = new ArrayList<>();
        }
        return mEmployeeGroupList;
    }

    public void setEmployeeGroupList(ArrayList<WorkGroupBean> employeeGroupList) {
        mEmployeeGroupList = employeeGroupList;
    }

    /**
     * Returns an empty bean before the first load, so callers such as initFragments and the click
     * handlers never get null.
     */
    public CheckInfoBean getCheckInfoBean() {
        if (mCheckInfoBean == null) {
            mCheckInfoBean = new CheckInfoBean();
        }
        return mCheckInfoBean;
    }

    public void setCheckInfoBean(CheckInfoBean checkInfoBean) {
        mCheckInfoBean = checkInfoBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_INTENT_SERVICE_CONSULTANT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<WorkerBean> selectList = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
                // An empty selection shows a toast and returns early, so no update request is
                // sent.
                if (selectList == null || selectList.size() == 0) {
                    ToastUtil.showToast(BuidCheckInfoActivity.this, R.string.choose_check_consultant);
                    return;
                } else {
                    //显示选择的员工
                    String names = StringUtil.joinDisplayNames(",", selectList);
                    mFormCheckConsulant.setTextInEt(names);
                    // The tag holds the id string built by the presenter. The build report button
                    // refuses to proceed while the tag is null.
                    mFormCheckConsulant.setTag(mPresenter.getIdString(selectList));
                    mPresenter.refreshSelectStatus(selectList, getEmployeeGroupList());
                }
                //更新检测人
                uploadEmployees(selectList);
            }
        } else if (requestCode == REQ_CODE_REMARK || requestCode == REQ_CODE_SUB_ITEM_INPUT) {
            // Both the remark screen and the sub-item input screen report success with
            // SubitemInputActivity.RESULT_CODE, and either one triggers a full reload.
            if (resultCode == SubitemInputActivity.RESULT_CODE) {
                getData();
            }
        }
    }


    //更新检测人
    private void uploadEmployees(ArrayList<WorkerBean> selectList) {
        // Joins the selected ids with commas and no trailing comma. For example, ids 5 and 8
        // become "5,8". The operator is the user of the current session.
        StringBuilder sb = new StringBuilder();
        int len = selectList.size();
        int lastIndex = len - 1;
        for (int i = 0; i < len; i++) {
            sb.append(selectList.get(i).getId());
            if (i != lastIndex) {
                sb.append(",");
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("adviserId", sb.toString());
        params.put("id", mInspectionId + "");
        params.put("operatorId", UserSession.getUserId() + "");
        mPresenter.updateInspection(params, REQ_CODE_UPDATE_INSPECTION);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_remark) {
            Intent intent = new Intent(this, RemarkActivity.class);
            intent.putExtra("inspectionId", mInspectionId);
            intent.putExtra("memo", getCheckInfoBean().getMemo());
            intent.putExtra("photoUrl", getCheckInfoBean().getPhotoUrl());
            startActivityForResult(intent, REQ_CODE_REMARK);
        } else if (id == R.id.tv_batch_set_well) {
            showBatchConfirmDialog();
        } else if (id == R.id.button_build_report) {
            // Both the displayed names and the id tag must be present. They come from the picker
            // or from the adviser fields of the loaded data.
            if (TextUtils.isEmpty(mFormCheckConsulant.getTextInEt()) || (mFormCheckConsulant.getTag() == null)) {
                ToastUtil.showToast(mContext, "请选择检测人");
                return;
            }
            showUncheckListDialog();
        } else if (id == R.id.form_check_consulant) {
            Intent intent = new Intent(this, ArtificerOptionActivity.class);
            intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", getEmployeeGroupList());
            startActivityForResult(intent, REQ_CODE_INTENT_SERVICE_CONSULTANT);
        } else if (id == R.id.toolbar_button) {//历史报告
            // The route service is cast to IOpenApiRouteList to get the car record Intent. The
            // user id is narrowed to int before it is sent.
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCarRecordActivity();
            intent.putExtra("plateNum", mPlateNum);
            intent.putExtra("currentPage", 2);//跳 到报告页
            intent.putExtra("carId", getCheckInfoBean().getCarId());
            intent.putExtra("userId", (int) getCheckInfoBean().getUserId());
            v.getContext().startActivity(intent);
        } else if (id == R.id.toolbar_title) {
        } else if (id == R.id.ifv_close) {
            // Confirming calls ActivityStack finishActivities(1), the same call the save button
            // makes without asking first.
            UiUtils.showDialog(this, "确认", "取消",
                    "是否退出操作", 0,
                    "退出后当前进程将不会保存，\n页面退回至工单详情", 0,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityStack.getInstance().finishActivities(1);
                        }
                    }, false);
        } else if (id == R.id.tv_save) {
            ActivityStack.getInstance().finishActivities(1);
        }
    }

    private void showUncheckListDialog() {
        // The presenter collects the unchecked sub-items from the category list. If there are
        // none, a plain confirm dialog appears; otherwise they are listed with a warning title and
        // a cancel button. Both paths end in buildReport.
        List<InspectionSubItemBean> list = mPresenter.getUncheckList(getCheckInfoBean().getCategoryROList());
        if (list.size() == 0) {
            UiUtils.showDialog(mContext, "确认", "取消",
                    "生成报告", 0,
                    "确认已检测完成并生成报告吗？", 0,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buildReport();
                        }
                    }, false);
            return;
        }
        showListDialog(list, new OnDialogClickListener() {
            @Override
            public void onClick(View dialogView, Dialog dialog) {
                buildReport();
            }
        }, true, "请注意以下项目还未检测，确认已检测完成并生成报告吗？");
    }

    /**
     * Called after the dialog has already been dismissed, with the clicked view and that dialog.
     */
    private interface OnDialogClickListener {
        void onClick(View dialogView, Dialog dialog);
    }

    /**
     * On success, deployInspectionSuc opens the report detail screen.
     */
    private void buildReport() {
        Map<String, String> params = new HashMap<>();
        params.put("inspectionId", mInspectionId + "");
        mPresenter.deployInspection(params, REQ_CODE_DEPLOY_INSPECTION);
    }

    /**
     * Shown without a cancel button and with the layout's own title. Confirming saves the batch,
     * and autobatchSaveItemSuc then reloads the data.
     */
    private void showUnbatchListDialog(List<InspectionSubItemBean> list) {
        showListDialog(list, new OnDialogClickListener() {
            @Override
            public void onClick(View dialogView, Dialog dialog) {
                Map<String, String> params = new HashMap<>();
                params.put("inspectionId", mInspectionId + "");
                mPresenter.autobatchSaveItem(params, REQ_CODE_BATCH_SET);
            }
        }, false, null);
    }

    /**
     * The cancel button and its divider are made visible only when isShowCancel is true. A null or
     * empty title keeps the layout's text.
     */
    private void showListDialog(List<InspectionSubItemBean> list, OnDialogClickListener listener, boolean isShowCancel,
                                String title) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_unbatch_list, null);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.rv_uncheck_list);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confim);
        View viewLine = dialogView.findViewById(R.id.view_line);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);

        if (isShowCancel) {
            viewLine.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // The dialog is created before the listeners are attached, because both buttons close it.
        final Dialog dialog = UiUtils.createCenterDialog(this, dialogView);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback cannot rely on
                // it still showing.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v, dialog);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RVUnbatchSetAdapter adapter = new RVUnbatchSetAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));

    }

    /**
     * Batch setting takes two confirmations. The user confirms here, the presenter fetches the
     * items that are not yet set, showUnbatchListDialog lists them, and a second confirm saves.
     */
    private void showBatchConfirmDialog() {
        //确认后获取未检测的项目
        UiUtils.showDialog(mContext, "确认", "取消",
                "批量设置良好", 0,
                "是否确认要将所有\n未检测内容批量设置良好？", 0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> params = new HashMap<>();
                        params.put("inspectionId", mInspectionId + "");
                        mPresenter.getUnbatchSetWellList(params, REQ_CODE_UNBATCH_LIST);
                    }
                }, false);
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public void getCheckInfoDataFail() {
        mAnimDialog.dismiss();
    }

    @Override
    public void getCheckInfoDataSuc(TwlResponse<CheckInfoBean> response) {
        // The first category is marked as selected. An empty category list leaves none selected.
        mAnimDialog.dismiss();
        CheckInfoBean checkInfoBean = response.getInfo();
        List<InspectionDoFlatResultCategoryROBean> categoryROList = checkInfoBean.getCategoryROList();
        if (categoryROList.size() > 0) {
            InspectionDoFlatResultCategoryROBean bean = categoryROList.get(0);
            bean.setSelect(true);
        }
        // The bean is stored before initVP runs, so the counts it reads through getCheckInfoBean
        // come from this response.
        setCheckInfoBean(checkInfoBean);
        mFormCheckConsulant.setTextInEt(StringUtil.joinStrings(",", checkInfoBean.getAdviserName()));
        // The loaded adviser id becomes the tag, which lets the build report check pass without
        // reopening the picker.
        mFormCheckConsulant.setTag(checkInfoBean.getAdviserId());
        initVP();
    }

    private void initVP() {
        //刷新数据到列表
        for (FragmentWithTitleBean bean : mFragments) {
            ((CheckListFragment) bean.getFragment()).notifyDataChange();
        }

        //重置TAB数字
        for (int i = 0, len = mOrderManagerTabs.getTabCount(); i < len; i++) {
            TabLayout.Tab tabAt = mOrderManagerTabs.getTabAt(i);
            if (tabAt != null && tabAt.getCustomView() != null) {
                TextView tv = (TextView) tabAt.getCustomView().findViewById(R.id.tv_num);
                // Maps each tab index to its count in the same way initFragments does: all, done,
                // and all minus done.
                int num = 0;
                if (i == 0) {
                    num = getCheckInfoBean().getItemAllCount();
                } else if (i == 1) {
                    num = getCheckInfoBean().getItemDoneCount();
                } else if (i == 2) {
                    num = getCheckInfoBean().getItemAllCount() - getCheckInfoBean().getItemDoneCount();
                }
                setTabNum(tv, num);
            }
        }
    }

    /**
     * Counts above 99 show as "99+"; for example, 150 displays "99+". A zero count hides the badge
     * but keeps its space.
     */
    private void setTabNum(TextView view, int num) {
        if (num > 0) {
            view.setVisibility(View.VISIBLE);
            view.setText(num > 99 ? "99+" : "" + num);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void fail(int reqCode) {
        // Only the data load shows the loading dialog, so only its failure needs to dismiss it
        // here.
        if (reqCode == REQ_CODE_QUERY_DOFLATRESULT) {
            mAnimDialog.dismiss();
        }
    }

    @Override
    public void getUnbatchSetWellListSuc(TwlResponse<List<InspectionSubItemBean>> response) {
        List<InspectionSubItemBean> unbatchSet = response.getInfo();
        // The returned list goes straight to the confirm list dialog.
        showUnbatchListDialog(unbatchSet);
    }

    @Override
    public void getEmployeeGroupByStoreIdSuc(TwlResponse<List<WorkGroupBean>> response) {
        List<WorkGroupBean> list = response.getInfo();
        // Stored for later, and handed to ArtificerOptionActivity as a parcelable list extra when
        // the inspector field is tapped.
        setEmployeeGroupList((ArrayList) list);
    }

    @Override
    public void autobatchSaveItemSuc(TwlResponse<Long> response) {
        // After the toast, the data is reloaded so the lists and tab counts reflect the items that
        // were just set.
        ToastUtil.showToast(this, "批量设置成功");
        //刷新数据
        getData();
    }

    @Override
    public void deployInspectionSuc(TwlResponse<Long> resopnse) {
        ToastUtil.showToast(this, "生成报告成功");
        // Opens the report detail screen for the same inspection and plate; this activity is not
        // finished.
        Intent intent = new Intent(this, CheckReportDetailActivity.class);
        intent.putExtra("KEY_INSPECTION_ID", mInspectionId);
        intent.putExtra("KEY_PLATE_NUM", mPlateNum);
        startActivity(intent);
    }

    @Override
    public void bindInspectionWorkOrderSuc(TwlResponse<Long> response) {
    }

    @Override
    public void updateInspectionSuc(TwlResponse<Long> resopnse) {
        ToastUtil.showToast(mContext, "更新检测人成功");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns the pager created in initView; it is null only before onCreate has run.
     */
    public ViewPager getVp() {
        return mVp;
    }
}
