/*
 * Screen for creating an acceptance report on a work item: the user picks one inspector, marks
 * agree or disagree, and enters a remark and photos in an embedded RemarkFragment. The intent's
 * VALIDATE_TYPE code (11 or 12) chooses TL or SA submission. Confirm first uploads the photos
 * through the fragment, whose onUploadComplete callback builds the request body and sends it to
 * the presenter; the success callback then closes the screen. The employee-group list is
 * prefetched on create and fetched again on demand, and the showEmployeeGroup flag decides whether
 * a fetch result opens the picker. checkButtonCanClick runs after each input change to keep the
 * confirm button's enabled state current.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.InspectReportBean;
import com.lordera.qichechaoren_business.workorder.checkreport.listener.OnRemarkUploadListenter;
import com.lordera.qichechaoren_business.workorder.checkreport.view.fragment.RemarkFragment;
import com.lordera.qichechaoren_business.workorder.contract.IInspectReportContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ArtificerOptionActivity;

import workorder.presenter2.InspectReportPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Des   : 鉴定报告创建
 */
public class InspectReportCreateActivity extends BaseActivity implements View.OnClickListener, OnRemarkUploadListenter, IInspectReportContract.IView {


    private IconFontTextView mTvToolbarRight;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private RemarkFragment remarkFragment;
    /**
     * Intent extra keys callers use to pass the work item id and the raw acceptance type code.
     */
    public static final String WORK_ID = "WORK_ID";
    public static final String VALIDATE_TYPE = "VALIDATE_TYPE";
    private IInspectReportContract.IPresenter mInspectReportPresenter;
    private RelativeLayout rl_inspect_man;
    private TextView tv_inspect_man_name;
    private RelativeLayout rl_inspect_result;
    private TextView tv_yes;
    private TextView tv_no;
    private Button btn_confirm;

    //验收状态1=>同意、2=>不同意
    private int validateStatus = 1;
    /**
     * Derived in onCreate from the intent's type code and sent as validateType; it also picks
     * which presenter submit method is called.
     */
    private int validateType = -1;//1=>TL验收2=>SA验收
    private static final int VALIDATE_STATUS_YES = 1;
    private static final int VALIDATE_STATUS_NO = 2;
    private static final int VALIDATE_TYPE_TL = 1;
    private static final int VALIDATE_TYPE_SA = 2;


    /**
     * Stays false during the prefetch in initUI, so that result is only cached; set true once the
     * inspector row is tapped, so a later fetch result opens the picker.
     */
    private boolean showEmployeeGroup = false;
    private static final int INTENT_WORK_MAN_REQUEST_CODE = 1;
    private static final int INTENT_SERVICE_CONSULTANT_REQUEST_CODE = 2;
    private static final int INTENT_RECEIVER_REQUEST_CODE = 3;
    /**
     * Cached employee groups passed to the picker; an empty list means nothing has been fetched
     * yet.
     */
    private List<WorkGroupBean> mEmployeeGroupList;

    private long mOrderId;
    private long workId;
    private int type;

    private WorkerBean mWorkerBean;
    /**
     * Makes onResume hand mRemark and mPhotoUrls to the fragment only once.
     */
    private boolean isFirstEnter = true;
    String mRemark;
    String mPhotoUrls;
    String urlArrayStr;
    private ArrayList<String> picUrls;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_report_create);
        mOrderId = getIntent().getLongExtra("key_storeorder_id", -1);

        workId = getIntent().getLongExtra(WORK_ID, -1);
        type = getIntent().getIntExtra(VALIDATE_TYPE, -1);
        // Maps the caller's code to validateType: 11 gives 1 (TL) and 12 gives 2 (SA). Any other
        // code leaves -1, and httpAddInsectReport then calls neither presenter submit method.
        if (11 == type) {
            validateType = VALIDATE_TYPE_TL;
        } else if (12 == type) {
            validateType = VALIDATE_TYPE_SA;
        }

        // initView must run first, because initUI attaches listeners to the views it looks up.
        initView();
        initUI();
    }

    private void initUI() {
        // The presenter is created and bound to this view before any request is made through it.
        mInspectReportPresenter = new InspectReportPresenter(mContext, TAG);
        mInspectReportPresenter.onCreate(this);
        mToolbar.setBackgroundColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbarTitle.setText(R.string.inspect_report_create);

        rl_inspect_man.setOnClickListener(this);
        tv_yes.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);


        //查询门店员工角色列表
        httpGetEmployeeGroup();

        //初始化Fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment starts with an empty remark and a limit of 6 photos, and replaces whatever
        // is in fl_container; commit() applies the transaction asynchronously.
        remarkFragment = RemarkFragment.newInstance("");
        remarkFragment.setUploadListenter(this);
        int maxPhotoSize = 6;
        remarkFragment.setMAX_PHOTO_SIZE(maxPhotoSize);
        transaction.replace(R.id.fl_container, remarkFragment);
        transaction.commit();
    }

    private void httpGetEmployeeGroup() {
        // The request carries no caller parameters; the params map is sent empty.
        HashMap<String, String> params = new HashMap<>();
        mInspectReportPresenter.getEmployeeGroupByStoreId(params);
    }

    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        rl_inspect_man = (RelativeLayout) findViewById(R.id.rl_inspect_man);
        tv_inspect_man_name = (TextView) findViewById(R.id.tv_inspect_man_name);
        rl_inspect_result = (RelativeLayout) findViewById(R.id.rl_inspect_result);
        tv_yes = (TextView) findViewById(R.id.tv_yes);
        tv_no = (TextView) findViewById(R.id.tv_no);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Sets the fragment's remark title and size, and re-evaluates the confirm button after
        // every remark edit, because a disagree verdict needs a non-blank remark.
        remarkFragment.getTvRemarkTitle().setText("验收备注");
        remarkFragment.getTvRemarkTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        remarkFragment.getEdRemark().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                checkButtonCanClick();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_inspect_man) {
            // Tapping the inspector row arms the picker. With no cached groups, a loading dialog
            // is shown and the fetch is repeated; getEmployeeGroupByStoreIdSuc then opens the
            // picker.
            showEmployeeGroup = true;
            if (getEmployeeGroupList().size() == 0) {
                LoadingDialogUtils.showLoading(mContext);
                httpGetEmployeeGroup();
            } else {
                selectServiceConsultant();
            }
        } else if (id == R.id.tv_yes) {
            // Sets the verdict to agree (1) or disagree (2), then restyles both options and
            // re-checks the button.
            validateStatus = 1;
            switchBackgroud();
        } else if (id == R.id.tv_no) {
            validateStatus = 2;
            switchBackgroud();
        } else if (id == R.id.btn_confirm) {
            // Validates again at tap time. Nothing happens unless an inspector is chosen and, for
            // disagree, a remark is present.
            if (checkButtonCanClick()) {

                LoadingDialogUtils.showLoading(mContext);

                //上传图片
                remarkFragment.upload();

            }
        }
    }

    /**
     * Builds the form body from the chosen inspector, verdict, type and work id, plus the remark
     * only when it is not blank.
     */
    private void httpAddInsectReport(List<PhotoBean> photoBeans) {
        HashMap<String, String> body = new HashMap<>();
        body.put("validatePersonName", tv_inspect_man_name.getText().toString().trim());//验收人名称
        if (!StringUtil.isNullOrBlank(remarkFragment.getRemarkInfo())) {
            body.put("validateRemark", remarkFragment.getRemarkInfo());//备注
        }
        body.put("validateStatus", String.valueOf(validateStatus));//验收状态1=>同意、2=>不同意
        body.put("validateType", String.valueOf(validateType));//1=>TL验收2=>SA验收
        body.put("id", String.valueOf(workId));//验收作业的Id
        // The inspector id comes from the WorkerBean that initServiceConsultant stored as the name
        // view's tag.
        body.put("validatePersonId", String.valueOf(((WorkerBean) tv_inspect_man_name.getTag()).getId()));

        //图片
        StringBuilder sb = new StringBuilder();
        // Joins uploaded network paths with commas and trims the trailing one: paths a and b give
        // "a,b," and then "a,b". With no photos, photoUrl is omitted.
        if (photoBeans != null && photoBeans.size() != 0) {
            for (PhotoBean photoBean : photoBeans) {
                sb.append(photoBean.getNetWorkPath());
                sb.append(",");
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
            body.put("photoUrl", sb.toString());
        }


        // Sends to the TL or SA endpoint according to validateType.
        if (validateType == VALIDATE_TYPE_TL) {
            mInspectReportPresenter.inspectTLWorkOrder(body);
        } else if (validateType == VALIDATE_TYPE_SA) {
            mInspectReportPresenter.inspectSAWorkOrder(body);
        }
    }

    /**
     * Highlights the chosen verdict and resets the other option to the plain style. It ends by
     * re-checking the confirm button, since the remark requirement depends on the verdict.
     */
    private void switchBackgroud() {

        if (validateStatus == VALIDATE_STATUS_YES) {
            tv_yes.setBackgroundResource(R.drawable.shape_app_solid_e3ebfa);
            tv_yes.setTextColor(getResources().getColor(R.color.app_blue));

            tv_no.setBackgroundResource(R.drawable.shape_white_1dp);
            tv_no.setTextColor(getResources().getColor(R.color.app_333));
        } else if (validateStatus == VALIDATE_STATUS_NO) {
            tv_yes.setBackgroundResource(R.drawable.shape_white_1dp);
            tv_yes.setTextColor(getResources().getColor(R.color.app_333));

            tv_no.setBackgroundResource(R.drawable.shape_app_solid_e3ebfa);
            tv_no.setTextColor(getResources().getColor(R.color.app_blue));
        }
        checkButtonCanClick();
    }

    /**
     * 是否可以点击
     */
    private boolean checkButtonCanClick() {
        // Also writes the result into the button's enabled state. Example: with inspector name
        // "Li" and agree, it returns true even with a blank remark. With disagree and a blank
        // remark it returns false. With no inspector it always returns false.
        String name = tv_inspect_man_name.getText().toString().trim();
        String remark = remarkFragment.getRemarkInfo();
        boolean enable = false;
        if (!StringUtil.isNullOrBlank(name)) {
            if (validateStatus == VALIDATE_STATUS_NO && !StringUtil.isNullOrBlank(remark)) {
                enable = true;
            } else if (validateStatus == VALIDATE_STATUS_YES) {
                enable = true;
            }

        }
        btn_confirm.setEnabled(enable);
        return enable;
    }


    /**
     * 跳转员工选择界面
     */
    private void selectServiceConsultant() {
        // Opens the single-choice picker with the cached groups only after the row was tapped; the
        // result returns under request code 2.
        if (showEmployeeGroup) {
            Intent intent = new Intent(this, ArtificerOptionActivity.class);
            intent.putExtra("INTENT_IS_SINGLE_CHOICE", true);//是单选
            intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", (ArrayList) getEmployeeGroupList());
            startActivityForResult(intent, INTENT_SERVICE_CONSULTANT_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's request code is handled; other results are ignored here.
        if (requestCode == INTENT_SERVICE_CONSULTANT_REQUEST_CODE) {//服务顾问
            initServiceConsultant(resultCode, data);
        }
    }

    private void initServiceConsultant(int resultCode, Intent data) {
        // Cancelling or returning no data leaves the current selection as it is.
        if (RESULT_OK == resultCode && data != null) {
            ArrayList<WorkerBean> serviceTypeList = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
            //为null时清空已显示的验收人
            if (serviceTypeList == null) {
                tv_inspect_man_name.setText("");
                return;
            }

            // Only the first picked worker is used. The bean is kept as the view's tag so
            // httpAddInsectReport can read its id.
            mWorkerBean = serviceTypeList.get(0);
            tv_inspect_man_name.setText(serviceTypeList.get(0).getName());
            tv_inspect_man_name.setTag(serviceTypeList.get(0));
            checkButtonCanClick();
        }
    }

    public void setEmployeeGroupList(List<WorkGroupBean> employeeGroupList) {
        mEmployeeGroupList = employeeGroupList;
    }

    /**
     * Lazily creates an empty list, so callers never receive null and can use size 0 to mean
     * "fetch first".
     */
    public List<WorkGroupBean> getEmployeeGroupList() {
        if (mEmployeeGroupList == null) {
            mEmployeeGroupList = new ArrayList<>();
        }
        return mEmployeeGroupList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushes the initial remark and photo values into the fragment on the first resume only,
        // not on later returns to this screen.
        if (isFirstEnter) {
            remarkFragment.setRemarkInfoAndPhotoUrls(mRemark, mPhotoUrls);
            isFirstEnter = false;
        }
    }

    /**
     * 获取门店员工分组成功
     */
    @Override
    public void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> workGroupBean) {
        // Caches the fetched groups and calls selectServiceConsultant, which opens the picker only
        // if the user already tapped the inspector row.
        LoadingDialogUtils.dismissLoading();
        setEmployeeGroupList(workGroupBean);
        selectServiceConsultant();
    }

    /**
     * 获取门店员工分组失败
     */
    @Override
    public void getEmployeeGroupByStoreIdFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getEmployeeGroupByStoreIdError() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * SA验收提交成功
     */
    @Override
    public void inspectSAWorkOrderSuccess(Integer carLogId) {
        // A successful submit dismisses the dialog, confirms with a toast and closes the screen; a
        // failed one keeps the screen open so the user can retry.
        LoadingDialogUtils.dismissLoading();
        ToastUtil.showToast(mContext, "提交成功");
        finish();
    }

    /**
     * SA验收提交失败
     */
    @Override
    public void inspectSAWorkOrderFaild() {
        LoadingDialogUtils.dismissLoading();
        ToastUtil.showToast(mContext, "提交失败");
    }

    /**
     * TL验收提交成功
     */
    @Override
    public void inspectTLWorkOrderSuccess(Integer carLogId) {
        LoadingDialogUtils.dismissLoading();
        ToastUtil.showToast(mContext, "提交成功");
        finish();
    }

    /**
     * TL验收提交失败
     */
    @Override
    public void inspectTLWorkOrderFaild() {
        LoadingDialogUtils.dismissLoading();
        ToastUtil.showToast(mContext, "提交失败");
    }

    /**
     * This screen does not request validate logs, so these contract callbacks have empty bodies.
     */
    @Override
    public void getValidateCarLogsSuccess(List<InspectReportBean> inspectReportBeanList) {

    }

    @Override
    public void getValidateCarLogsFaild() {

    }

    @Override
    public void getValidateCarLogSize(int size) {

    }

    @Override
    public void onUploadStart() {

    }

    @Override
    public void onUploadComplete(List<PhotoBean> photoBeans) {
        // Runs after all photos are uploaded, and passes their network paths on to the submit
        // request.
        httpAddInsectReport(photoBeans);
    }

    @Override
    public void onUploadFail(int type) {
        // Posts to the UI thread before touching the dialog and toast, so this callback can be
        // invoked from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissLoading();
                ToastUtil.showToast(mContext, "图片上传失败");
            }
        });
    }
}
