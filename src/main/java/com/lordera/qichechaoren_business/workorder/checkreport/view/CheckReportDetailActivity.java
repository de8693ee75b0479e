/*
 * Shows the inspection report for one vehicle. The inspection id and plate number come from the
 * launching intent, the presenter is asked for the flat result, and the success callback fills the
 * header, item list, remark, photo grid and health score. The fetched bean is kept in a field. The
 * finish button turns that bean into a QuickOrderBean, with the codes of the sub-items whose
 * options have type 2 or 3, and opens NewConstructionOrderActivity. A loading dialog is shown
 * before the query and dismissed in both the success and failure callbacks.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ActivityStack;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.adapter.RVCheckReportDetailAdapter;
import com.lordera.qichechaoren_business.workorder.checkreport.adapter.RVPhotoAdapter;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultItemBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultItemStatusBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionViewFlatResultBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.CheckReportDetailContract;
import com.lordera.qichechaoren_business.workorder.construction_order.view.NewConstructionOrderActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.InspectionSubItemRO;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;

import app.checkreport.presenter.CheckReportDetailPresenter;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckReportDetailActivity extends BaseCheckReportActivity implements CheckReportDetailContract.View {
    private Toolbar mToolBar;
    private TextView mToolBarTitle;
    private ImageView mIvBrand;
    private TextView mTvPlateNum;
    private TextView mTvMilegeLabel;
    private TextView mTvMilege;
    private View mViewLine;
    private TextView mTvCheckLabel;
    private TextView mTvCheckName;
    private RecyclerView mRvReportDetail;
    private Button mButtonFinish;
    private CheckReportDetailContract.Presenter mPresenter;
    /**
     * Defaults to 0 when the intent has no id. It is sent as the query's "inspectionResultId" and
     * passed on to the order screen.
     */
    private long mInspectionId;
    private TextView mTvRemark;
    private TextView mTvDes;
    private RVCheckReportDetailAdapter mRVCheckReportDetailAdapter;
    /**
     * Null until the first successful query. Read through the lazy getter so order building never
     * sees null here.
     */
    private InspectionViewFlatResultBean inspectionViewFlatResultBean;
    private LinearLayout mLlRemark;
    private RecyclerView mRvPhoto;
    /**
     * Starts as the intent's plate number and is replaced by the server's plate once the result
     * arrives.
     */
    private String mPlateNum;
    private LoadingDialog mAnimDialog;
    /**
     * Ten dp in pixels. It must be set before initUI, whose item decoration reads it.
     */
    private int mSpace;
    private ImageView mIvValue;
    private TextView mTvValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_report_detail);
        // Read before action() runs, because the query parameter is built from this value.
        mInspectionId = getIntent().getLongExtra("KEY_INSPECTION_ID", 0L);
        mPlateNum=getIntent().getStringExtra("KEY_PLATE_NUM");
        // The presenter and dialog must exist before action(), which shows the dialog and calls
        // the presenter.
        mPresenter = new CheckReportDetailPresenter(this);
        mAnimDialog=new LoadingDialog(this);
        mSpace=UiUtils.dipToPx(mContext,10);
        // Views are bound first, because initUI, the click listener and the result callbacks all
        // use these fields.
        initView();
        initUI();
        action();
        // The order bean is built at click time, from whatever result is stored at that moment.
        mButtonFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewConstructionOrderActivity.class);
                intent.putExtra("KEY_INSPECTION_ID", mInspectionId);
                intent.putExtra("KEY_QUICK_EDIT_TYPE", 1);
                intent.putExtra("KEY_PLATE_NUM",mPlateNum);
                intent.putExtra("KEY_QUICK_ORDER_DETAIL_BEAN", createOrderBean());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Asks the presenter to cancel its pending request before the activity is torn down.
        mPresenter.cancelRequest();
        super.onDestroy();
    }

    /**
     * Copies owner, server list and car details from the stored result into a new QuickOrderBean.
     * The car id and both mileages are cast to int before being set.
     */
    private QuickOrderBean createOrderBean() {
        QuickOrderBean detailBean = new QuickOrderBean();
        InspectionViewFlatResultBean.UserCarROBean userCarRO = getInspectionViewFlatResultBean().getUserCarRO();
        detailBean.setOwner(getInspectionViewFlatResultBean().getOwnerName());
        detailBean.setOwnerPhone(getInspectionViewFlatResultBean().getOwnerPhone());
        detailBean.setUserId(getInspectionViewFlatResultBean().getOwnerId());
        detailBean.setOrderServerList(getInspectionViewFlatResultBean().getServerList());
        detailBean.setOrderEditType(3);
        detailBean.setCarId((int)userCarRO.getId());
        detailBean.setPlateNumber(userCarRO.getPlateNumber());
        detailBean.setCateIds(userCarRO.getCateIds());
        detailBean.setCarName(userCarRO.getCarName());
        detailBean.setMileage((int)userCarRO.getMileage());
        detailBean.setNextKeepfitMileage((int)userCarRO.getNextKeepfitMileage());
        detailBean.setNextKeepfitTime(userCarRO.getNextKeepfitTime());
        detailBean.setVcode(userCarRO.getVcode());
        detailBean.setRoadTime(userCarRO.getRoadTime());
        detailBean.setSafeTime(userCarRO.getSafeTime());
        detailBean.setAnnualAuditTime(userCarRO.getAnnualAuditTime());
        // The sub-item list holds codes from both the warning and error groups, built below.
        detailBean.setInspectionSubItemROList(getInspectionSubItemROS());
        return detailBean;
    }

    @NonNull
    private List<InspectionSubItemRO> getInspectionSubItemROS() {
        //选择检测项
        List<InspectionSubItemRO> inspectionSubItemROS = new ArrayList<>();
        InspectionViewFlatResultBean viewFlatResultBean = getInspectionViewFlatResultBean();
        List<InspectionDoFlatResultItemBean> warnList = viewFlatResultBean.getWarnList();
        List<InspectionDoFlatResultItemBean> errorList = viewFlatResultBean.getErrorList();
        for (InspectionDoFlatResultItemBean bean : warnList) {
            List<InspectionDoFlatResultItemBean.SubItemROListBean> subItemROList = bean.getSubItemROList();
            for (InspectionDoFlatResultItemBean.SubItemROListBean rListBean : subItemROList) {
                if (isAbnormal(rListBean)){
                    InspectionSubItemRO subItemRO = new InspectionSubItemRO();
                    subItemRO.setSubItemCode(rListBean.getSubItemCode());
                    inspectionSubItemROS.add(subItemRO);
                }
            }
        }
        // Handled after the warnings, so error codes come after warning codes in the result.
        for (InspectionDoFlatResultItemBean bean : errorList) {
            List<InspectionDoFlatResultItemBean.SubItemROListBean> subItemROList = bean.getSubItemROList();
            for (InspectionDoFlatResultItemBean.SubItemROListBean rListBean : subItemROList) {
                if (isAbnormal(rListBean)){
                    InspectionSubItemRO subItemRO = new InspectionSubItemRO();
                    subItemRO.setSubItemCode(rListBean.getSubItemCode());
                    inspectionSubItemROS.add(subItemRO);
                }
            }
        }
        return inspectionSubItemROS;
    }

    /**
     * Returns true as soon as any option has type 2 or 3. Returns false for a null or empty option
     * list, or when no option matches. Example: option types [1, 3] skip the first option and
     * return true on the second.
     */
    private boolean isAbnormal(InspectionDoFlatResultItemBean.SubItemROListBean rListBean) {
        List<InspectionDoFlatResultItemBean.SubItemROListBean.OptionROListBean> optionROList = rListBean.getOptionROList();
        if (optionROList == null || optionROList.size() == 0) {
            return false;
        } else {
            for (InspectionDoFlatResultItemBean.SubItemROListBean.OptionROListBean bean : optionROList) {
                int optionType = bean.getOptionType();
                switch (optionType) {
                    case 2:
                        return true;
                    case 3:
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the dialog, then sends a one-entry map with the id as a decimal string, e.g. 1024
     * becomes "1024". The dialog is closed by fail or queryViewFlatResultSuc.
     */
    private void action() {
        mAnimDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("inspectionResultId", String.valueOf(mInspectionId));
        mPresenter.queryViewFlatResult(map);
    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBarTitle = (TextView) findViewById(R.id.toolbar_title);
        mIvBrand = (ImageView) findViewById(R.id.iv_brand);
        mTvPlateNum = (TextView) findViewById(R.id.tv_plate_num);
        mTvMilegeLabel = (TextView) findViewById(R.id.tv_milege_label);
        mTvMilege = (TextView) findViewById(R.id.tv_milege);
        mViewLine = findViewById(R.id.view_line);
        mTvCheckLabel = (TextView) findViewById(R.id.tv_check_label);
        mTvCheckName = (TextView) findViewById(R.id.tv_check_name);
        mRvReportDetail = (RecyclerView) findViewById(R.id.rv_report_detail);
        mButtonFinish = (Button) findViewById(R.id.button_finish);
        mLlRemark = (LinearLayout) findViewById(R.id.ll_remark);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);
        mTvDes = (TextView) findViewById(R.id.tv_des);
        mRvPhoto = (RecyclerView) findViewById(R.id.rv_photo);
        mIvValue = (ImageView) findViewById(R.id.iv_value);
        mTvValue = (TextView) findViewById(R.id.tv_value);
    }

    /**
     * Sets up the report list with an empty adapter that queryViewFlatResultSuc fills later.
     * Auto-measure lets the list size itself to its content.
     */
    private void initUI() {
        mRVCheckReportDetailAdapter = new RVCheckReportDetailAdapter();
        mToolBar.setNavigationIcon(R.drawable.ic_back);//设置返回键图标
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolBarTitle.setText(R.string.check_report);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        mRvReportDetail.setLayoutManager(layoutManager);
        mRvReportDetail.setAdapter(mRVCheckReportDetailAdapter);
        mRvReportDetail.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row, the last one included, gets a bottom gap of mSpace pixels.
                outRect.bottom = mSpace;
            }
        });

    }

    /**
     * Identifies this view with the TAG field it inherits.
     */
    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public void fail(int requestCode) {
        mAnimDialog.dismiss();
    }

    @Override
    public void queryViewFlatResultSuc(TwlResponse<InspectionViewFlatResultBean> response) {
        mAnimDialog.dismiss();
        setInspectionViewFlatResultBean(response.getInfo());
        InspectionViewFlatResultBean resultBean = inspectionViewFlatResultBean;
        InspectionViewFlatResultBean.UserCarROBean userCarRO = resultBean.getUserCarRO();
        // Overwrites the intent's plate, so a later order uses the server's plate number.
        mPlateNum=userCarRO.getPlateNumber();
        mTvPlateNum.setText(StringUtil.formatMiddleDot(userCarRO.getPlateNumber()));
        mTvMilege.setText(userCarRO.getMileage() + "KM");
        mTvCheckName.setText(resultBean.getAdviserName());
        ImageLoader.loadImageSimple(this, userCarRO.getPlateUrl(), mIvBrand);
        // The presenter turns the result bean into the status rows the list adapter displays.
        List<InspectionDoFlatResultItemStatusBean> inspectionDoFlatResultItemStatusBeans = mPresenter.getInspectionDoFlatResultItemStatusBeans(resultBean);
        mRVCheckReportDetailAdapter.setDatas(inspectionDoFlatResultItemStatusBeans);
        //Remark
        if(TextUtils.isEmpty(resultBean.getMemo())){
            mLlRemark.setVisibility(View.GONE);
        }else {
            mTvDes.setText(String.format("：%s", resultBean.getMemo()));
            mLlRemark.setVisibility(View.VISIBLE);
        }
        // Photos are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mRvPhoto.setLayoutManager(gridLayoutManager);
        mRvPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // set() replaces whatever offsets super wrote, leaving only a 5 dp bottom gap
                // under each photo.
                outRect.set(0,0,0, UiUtils.dipToPx(mContext,5));
            }
        });
        mRvPhoto.setAdapter(new RVPhotoAdapter(resultBean.getPhotoUrl()));
        //健康值
        fillValue(resultBean.getHealthValue());
    }

    /**
     * Shows the score image and text. The exact value 100 gets 24sp text and a 42 dp top margin,
     * and values below 10 get a 50 dp left margin. Other values keep the current layout params.
     * The casts need mTvValue to sit in a FrameLayout.
     */
    private void fillValue(int healthValue) {
        mIvValue.setVisibility(View.VISIBLE);
        if(healthValue==100){
            mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
            FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) mTvValue.getLayoutParams();
            llp.topMargin=UiUtils.dipToPx(mContext,42);
            mTvValue.setLayoutParams(llp);
        }
        if(healthValue<10){
            FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) mTvValue.getLayoutParams();
            llp.leftMargin=UiUtils.dipToPx(mContext,50);
            mTvValue.setLayoutParams(llp);
        }
        mTvValue.setText(String.valueOf(healthValue));
        // Images are chosen by score: 80 and up is good, 60 to 79 is follow, below 60 is urgent.
        // Example: 75 changes no margin and shows img_follow. A negative value gets the left
        // margin and the urgent image.
        if(healthValue>=80){
            mIvValue.setImageResource(R.drawable.img_good);
        }else if(healthValue>=60){
            mIvValue.setImageResource(R.drawable.img_follow);
        }else {
            mIvValue.setImageResource(R.drawable.img_urgent);
        }
    }

    /**
     * Creates and keeps an empty bean when none is stored, so callers never get null, though the
     * bean is empty before the query succeeds.
     */
    public InspectionViewFlatResultBean getInspectionViewFlatResultBean() {
        if (inspectionViewFlatResultBean == null) {
            inspectionViewFlatResultBean = new InspectionViewFlatResultBean();
        }
        return inspectionViewFlatResultBean;
    }

    /**
     * Stores the given bean as is. If null is passed, the next get call creates an empty one.
     */
    public void setInspectionViewFlatResultBean(InspectionViewFlatResultBean inspectionViewFlatResultBean) {
        this.inspectionViewFlatResultBean = inspectionViewFlatResultBean;
    }

    /**
     * Both the toolbar back arrow and the system back key end up here. Instead of the default back
     * handling, it calls ActivityStack's finishActivities with a count of 1.
     */
    @Override
    public void onBackPressed() {
        ActivityStack.getInstance().finishActivities(1);
    }
}
