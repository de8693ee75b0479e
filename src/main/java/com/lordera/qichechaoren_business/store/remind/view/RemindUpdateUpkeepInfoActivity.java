/*
 * Screen for picking a company and an upkeep date for a car reminder, backed by an
 * IRemindDetailContract presenter. onCreate looks up the views first, then wires the toolbar, the
 * three clickable controls and the presenter. Every tap goes through onClick, which routes by view
 * id to the submit request, the company popup or the date picker, and then reports the click to
 * the VdsAgent and ActionCollect hooks. The date picker writes its pick straight into
 * tv_upkeep_time. The submit request sends the store id and a fixed parameter type to the
 * presenter, whose replies arrive through the IView callbacks below.
 */
package com.lordera.qichechaoren_business.store.remind.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.IRemindDetailContract;
import com.lordera.qichechaoren_business.store.remind.bean.FeedbackQABean;
import com.lordera.qichechaoren_business.store.remind.bean.InsuranceCompanyBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindNumBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;

import app.remind.RemindDetailPresenter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 更新保养信息
 *
 */
public class RemindUpdateUpkeepInfoActivity extends BaseActivity implements View.OnClickListener, IRemindDetailContract.IView{

    private Toolbar mToolbar;
    private TextView mToolbarTitle; // 顶部栏的标题
    private PopupWindow mPopupWindow; // 公司列表弹框

    private RelativeLayout rl_company;
    private TextView tv_company;
    private RelativeLayout rl_upkeep_time;
    private TextView tv_upkeep_time;
    private TextView tv_button;
    private RelativeLayout mRlRootView;	// 根布局
    /**
     * Anchor view for the company popup, which is shown at its bottom edge.
     */
    private RelativeLayout rl_main; //弹层下移动父试图
    private IRemindDetailContract.IPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_upkeep);
        // initView must run first, because initUI dereferences the toolbar, title and clickable
        // views that initView looks up and would otherwise throw a NullPointerException on them.
        initView();
        initUI();

    }
    private void initUI() {
        // The presenter is created before any listener is attached, so a click can never reach
        // submitCarInsurance while mPresenter is still null.
        mPresenter = new RemindDetailPresenter(this, TAG);
        mPresenter.onCreate(this);
        mToolbarTitle.setText("更新保险信息");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_button.setOnClickListener(this);
        rl_company.setOnClickListener(this);
        rl_upkeep_time.setOnClickListener(this);
        creatCompanyPop();
    }

    private void getCompanyList(){
        HashMap<String, String> paramsMap =new HashMap<>();
        mPresenter.updateCarInsurance(paramsMap);
    }
    private void initView() {
        rl_main = (RelativeLayout) findViewById(R.id.rl_main);
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        rl_company = (RelativeLayout) findViewById(R.id.rl_company);
        tv_company = (TextView) findViewById(R.id.tv_company);
        rl_upkeep_time = (RelativeLayout) findViewById(R.id.rl_upkeep_time);
        tv_upkeep_time = (TextView) findViewById(R.id.tv_upkeep_time);
        tv_button = (TextView) findViewById(R.id.tv_button);
    }

    /**
     * Shared by every click and filled once by the static initializer below when the class loads,
     * before any onClick can run.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory lF = new Factory("RemindUpdateUpkeepInfoActivity.java", RemindUpdateUpkeepInfoActivity.class);
        // Describes this class's onClick(View v) as a method-execution join point, so that each
        // click only needs a cheap Factory.makeJP call to build its JoinPoint.
        onClickJoinPoint = lF.makeSJP("method-execution", lF.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.store.remind.view.RemindUpdateUpkeepInfoActivity", "android.view.View", "v", "", "void"), 107);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The two hooks wrap the dispatch: VdsAgent sees the click first, and the finally block
        // hands the join point to ActionCollect even when a handler throws.
        VdsAgent.onClick(this, v);
        JoinPoint lJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            // Ids other than the three handled ones fall through with no action, but the
            // after-click report still runs.
            int id = v.getId();
            if (id == R.id.tv_button) {//提交信息
                submitCarInsurance();
            } else if (id == R.id.rl_company) {//选择公司
                showPopwindow();
            } else if (id == R.id.rl_upkeep_time) {//保养时间
                selectTime();
            }
        } finally {
            ActionCollect.getInstance().onAfterClick(lJoinPoint);
        }
    }

    private void showPopwindow() {
        // While no popup has been created, nothing is shown and the window is not dimmed.
        if (mPopupWindow != null) {
            PopupWindow popupWindow = mPopupWindow;
            RelativeLayout mainLayout = rl_main;
            if (!(popupWindow instanceof PopupWindow)) {
                popupWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
            } else {
                VdsAgent.showAtLocation(popupWindow, mainLayout, Gravity.BOTTOM, 0, 0);
            }
            // Dims the window to 60% opacity behind the popup, and dismissPopwindow restores full
            // opacity.
            setWindowBackgroundAlpha(0.6f);
        }
    }

    private void dismissPopwindow() {
        mPopupWindow.dismiss();
        setWindowBackgroundAlpha(1.0f);
    }
    /**
     * 提交
     */
    private void submitCarInsurance(){
        // storeId comes from the logged-in session and is sent as a decimal string, and paramType
        // is passed on unchanged as the literal "104".
        HashMap<String, String> paramsMap =new HashMap<>();

        paramsMap.put("storeId", String.valueOf(UserSession.getStoreId()));
        paramsMap.put("paramType","104");
        mPresenter.getStoreAndAllParamByParamType(paramsMap);
    }

    private void creatCompanyPop() {
    }

    // 设置添加屏幕的背景透明度
    private void setWindowBackgroundAlpha(float alpha) {
        // WindowManager only applies a changed alpha after setAttributes, so the params are read,
        // edited and written back; 0.6 dims the window and 1.0 restores it.
        Window lWindow = ((Activity)getContext()).getWindow();
        WindowManager.LayoutParams lLayoutParams = lWindow.getAttributes();
        lLayoutParams.alpha = alpha;
        lWindow.setAttributes(lLayoutParams);
    }

    @Override
    public void updateRemindStatusSuccess(boolean result) {

    }

    @Override
    public void addStoreFeedbackSuccess(boolean result) {
    }

    @Override
    public void getRemindNumROSuccess(RemindNumBean remindNumBean) {

    }

    @Override
    public void getRemindDetailSuccess(RemindDetailBean remindDetailBean) {

    }

    @Override
    public void getRemindDetailFaile() {

    }

    @Override
    public void addRemindSuccess() {

    }

    @Override
    public void addRemindRemarkFaile() {

    }

    @Override
    public void getStoreAndAllParamByParamTypeSuccess(List<InsuranceCompanyBean> insuranceCompanyBeens) {
    }

    @Override
    public void updateCarInsuranceSuccess(Boolean updateCarInsuranceVo) {
    }

    @Override
    public void addRemindRemarkSuccess(Boolean b ) {
    }

    @Override
    public void queryFeedbackQuestionSuccess(FeedbackQABean faqListROs) {

    }

    @Override
    public void getFullUserAndCarSuccess(FullUserAndCarBean fullUserAndCarBean) {

    }

    private void selectTime() {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(RemindUpdateUpkeepInfoActivity.this, new TimePickerView.OnTimeSelectListener() {
                @Override//选择之后的处理
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // A null date is ignored and the previous text stays; otherwise the day is
                    // written as a four-digit year, month and day joined by hyphens.
                    if(date != null){
                        tv_upkeep_time.setText(DateUtils2.formatDate(date, "yyyy-MM-dd"));
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        // The picker opens on the current date, and with the type flags above it shows only year,
        // month and day columns, so the user never chooses the time part of the picked Date.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);//当前选择时间
        pvTime.show();
    }
}
