/*
 * Lets the user confirm a vehicle by plate number and pick an inspection template, then either
 * start a new check report or resume an unfinished one. On creation the template list is requested
 * through the presenter. Plate entry (typed on the custom keyboard, picked in the province popup,
 * or returned by a scan) triggers a car-user lookup, and a successful lookup chains into a query
 * for that car's unfinished inspections. Tapping a template row or an unfinished row fills
 * mTempletId and mInspectionId, and the check button uses mInspectionId to decide which screen to
 * open. When opened from a work order, the plate comes from the intent and the lookup runs at
 * once.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qccr.utils.ScreenUtil;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.TipPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ActivityStack;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.adapter.BuildCheckRVAdapter;
import com.lordera.qichechaoren_business.workorder.checkreport.adapter.ContinueCheckRVAdapter;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionResultBNotEndViewBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionTempletROListBean;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.CheckReportLicenseContract;
import app.checkreport.presenter.CheckReportLicensePresenter;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckReportLicenseActivity extends BaseCheckReportActivity
        implements View.OnClickListener, CheckReportLicenseContract.View,
        SwipeItemClickListener {

    /**
     * Request code for the plate scan screen; onActivityResult matches on it to split the returned
     * plate.
     */
    private static final int REQ_CODE_SCAN_PLATE = 251;

    /**
     * The three codes below are passed to the presenter with its requests rather than to
     * startActivityForResult.
     */
    private static final int REQ_CODE_DELETE_INSPECTION = 250;

    private static final int REQ_CODE_VALID_TEMPLATE_LIST = 254;

    private static final int REQ_CODE_GET_CHECKLIST = 255;

    private ScrollView mSl;

    private Toolbar mToolBar;

    private TextView toolbarTitle;

    private IconFontTextView mIfvClose;

    private IconFontTextView mTvToolbarRight;

    private TextView mTvPlateNum;

    private RelativeLayout mRlCarLicenseProvince;

    private TextView mTvCarLicenseProvince;

    private View mViewLine;

    private EditText mEtLicenseCode;

    private TextView mTvLabel1;

    private SwipeMenuRecyclerView mRvContineCheckReportList;

    private TextView mTvLabel2;

    private RecyclerView mRvBuildCheckReportList;

    private LinearLayout mLlContent;

    private Button mButtonCheck;

    /**
     * Set true by hasSelectTemplate and recomputed in requestPlateNum; it gates isFill and decides
     * whether the keyboard listener may toggle the check button.
     */
    private boolean mIsChooseTemplate;

    private CustomKeyboardView mKeyboardView;

    private PopupWindow mKeyBoardPopupWindow;

    private LinearLayout mRoot;

    private LinearLayout mLlContinue;

    private LinearLayout mLlNew;

    private ContinueCheckRVAdapter mContinueCheckRVAdapter;

    private BuildCheckRVAdapter mBuildCheckRVAdapter;

    private CheckReportLicenseContract.Presenter mPresent;

    private LoadingDialog mAnimDialog;

    private ErrorLayout mNoDataErrorLayout;

    /**
     * Template of the chosen row: taken from a template row, or from the templet id of an
     * unfinished inspection row.
     */
    private long mTempletId;

    /**
     * Zero means a new report; a tap on a template row sets it to zero, and a tap on an unfinished
     * row sets it to that row's id.
     */
    private long mInspectionId;

    /**
     * Filled from the car-user lookup result and forwarded to the next screen.
     */
    private String mCarName;

    /**
     * Comes from the intent, is rebuilt from province plus code on the check click outside a work
     * order, or is replaced by a scan result.
     */
    private String mPlateNum;
    private String provinceAddr;

    /**
     * Adapter position of the last row swiped for deletion, read back when the delete succeeds.
     */
    private int mDeletePosition;
    private TipPopupWindow mTipPopupWindow;

    /**
     * True when the intent extra says the screen was opened from a work order detail; the plate is
     * then fixed and no province or code input is shown.
     */
    private boolean isFormWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adapters, presenter and dialog are built before the init calls because initUI attaches
        // the adapters and, in the work-order case, already starts a lookup that uses the dialog
        // and presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_report_license);
        mPlateNum = getIntent().getStringExtra("KEY_PLATE_NUM");
        isFormWork = getIntent().getBooleanExtra("KEY_FROM_WORKORDER_DETAIL", false);
        mContinueCheckRVAdapter = new ContinueCheckRVAdapter();
        mBuildCheckRVAdapter = new BuildCheckRVAdapter();
        mPresent = new CheckReportLicensePresenter(this);
        mAnimDialog = new LoadingDialog(this);
        initView();
        initUI();
        initWidget();

        // The loading dialog is dismissed when queryTempletListSuc or fail is called.
        mAnimDialog.showLoading();
        Map<String, String> params = new HashMap<>();
        mPresent.queryTempletList(params, REQ_CODE_VALID_TEMPLATE_LIST);
    }

    @Override
    protected void onDestroy() {
        if (mAnimDialog != null) {
            mAnimDialog = null;
        }
        if (mPresent != null) {
            // Cancels pending presenter requests before the activity is torn down.
            mPresent.cancelRequest();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_sao_ma) {
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPlateScanActivity();
            // Action type 3 is passed to the scan screen; its result comes back in
            // onActivityResult under REQ_CODE_SCAN_PLATE.
            intent.putExtra("PLATE_SCAN_RESULT_ACTION_TYPE", 3);
            startActivityForResult(intent, REQ_CODE_SCAN_PLATE);
        } else if (id == R.id.button_check) {//新建or继续检测
            if (!isFormWork){
                // Outside a work order the plate is the province label plus the typed code, e.g.
                // "浙" + "A12345" gives "浙A12345".
                mPlateNum = mTvCarLicenseProvince.getText().toString()+mEtLicenseCode.getText();
            }
            if (isFill()) {
                Intent startCheckIntent;
                // Chooses the target by mInspectionId: zero opens BuildCarInfoActivity for a new
                // report, and any other value opens BuidCheckInfoActivity to resume.
                if (isNewBuild()) {
                    startCheckIntent = new Intent(mContext,BuildCarInfoActivity.class);
                } else {//继续建单
                    startCheckIntent = new Intent(mContext,BuidCheckInfoActivity.class);
                }
                startCheckIntent.putExtra("KEY_CAR_NAME",mCarName);
                startCheckIntent.putExtra("KEY_TEMPLATE_ID",mTempletId);
                startCheckIntent.putExtra("KEY_INSPECTION_ID",mInspectionId);
                startCheckIntent.putExtra("KEY_PLATE_NUM",mPlateNum);
                startCheckIntent.putExtra("KEY_FROM_WORKORDER_DETAIL",isFormWork);
                startActivity(startCheckIntent);
            }
        } else if (id == R.id.ifv_close) {
            UiUtils.showDialog(this, "确认", "取消", "是否退出操作",
                    0, "退出后当前进程将不会保存，\n页面退回至工单详情",
                    0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Runs only when the user confirms the exit dialog.
                            ActivityStack.getInstance().finishActivities(1);
                        }
                    }, false);
        } else if (id == R.id.rl_car_license_province) {
            // Hides the plate keyboard first so it and the province popup are never open together.
            mKeyboardView.dismiss();
            mKeyBoardPopupWindow.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
            // Dims the whole window while the province popup shows; the popup's dismiss listener
            // restores alpha 1 and clears the dim flag.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * 填写没,是否选了模板
     */
    private boolean isFill() {
        //非工单内无车牌号 车牌号少于6位
        if (!isFormWork && mEtLicenseCode.getText().length() < 6) {
            // Only the typed code is counted, without the province; 5 characters fail here, while
            // 6 or more pass. In the work-order case this check is skipped.
            ToastUtil.showToast(mContext, "请填写车牌号");
            return false;
        } else if (!mIsChooseTemplate) {
            // A template is required in both modes, whether it was chosen from a template row or
            // from an unfinished row.
            ToastUtil.showToast(mContext, "请选择检测单模版");
            return false;
        }
        return true;
    }

    /**
     * 是否新建检测单
     */
    private boolean isNewBuild() {
        // True after a template row tap or when no row has been tapped yet; false after an
        // unfinished row tap.
        return mInspectionId == 0;
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    private void initWidget() {
        // The scan icon, check button, close icon and province row share onClick and are told
        // apart by view id.
        UiUtils.setViewsOnClickListener(this, new View[]{mTvToolbarRight, mButtonCheck, mIfvClose, mRlCarLicenseProvince});
        //选择新建检测模板
        mBuildCheckRVAdapter.setItemClickListener(new OnRecyclerViewItemClickListener<InspectionTempletROListBean>() {
            @Override
            public void onItemClick(View view, InspectionTempletROListBean bean) {
                // Picking a template means a new report, so the inspection id is reset and any
                // unfinished-row selection is cleared.
                mTempletId = bean.getId();
                mInspectionId = 0;
                mButtonCheck.setText(R.string.build_check);
                mContinueCheckRVAdapter.clearSelect();
                hasSelectTemplate();
            }
        });
        // Builds mKeyBoardPopupWindow, which the province row click relies on.
        initCityKeyboardPopupWindow();
        CustomKeyboardView.KeyboardBinder.bind(this, mKeyboardView, mEtLicenseCode);
        mKeyboardView.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean isShow) {
                // The check button is hidden while the plate keyboard is open and shown again when
                // it closes, but only once a template is chosen; before that it stays as it is.
                if (isShow) {
                    if (mIsChooseTemplate) {
                        mButtonCheck.setVisibility(View.GONE);
                    }
                    mRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.scan_shadow_back));
                } else {
                    if (mIsChooseTemplate) {
                        mButtonCheck.setVisibility(View.VISIBLE);
                    }
                    mRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.no_color));
                }
            }
        });
        // Each edit of the code runs requestPlateNum, so the lookup fires whenever the length
        // reaches 6 or 7.
        mEtLicenseCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //键盘输入监听
                requestPlateNum();
            }
        });
    }

    private void hasSelectTemplate() {
        // Removes focus from the code field when a row is picked, and shows the check button.
        mEtLicenseCode.clearFocus();
        mIsChooseTemplate = true;
        mButtonCheck.setVisibility(View.VISIBLE);
    }

    private void initUI() {
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.confirm_car_info);
        if (isFormWork) {
            mIfvClose.setVisibility(View.VISIBLE);
            // In the work-order case the plate is only displayed as text; the province row stays
            // hidden and isFill skips the length check.
            mTvPlateNum.setText(mPlateNum);
            //显示tip
            mIfvClose.post(new Runnable() {
                @Override
                public void run() {
                    View upTipLayout = LayoutInflater.from(mContext).inflate(
                            R.layout.up_tip_layout, null);
                    mTipPopupWindow = new TipPopupWindow(upTipLayout);
                    mTipPopupWindow.showBelow(mIfvClose);
                }
            });
            // Closes the tip after 5000 ms if it is still showing; any exception from dismiss is
            // swallowed.
            mIfvClose.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //5秒后消失
                    if (mTipPopupWindow != null && mTipPopupWindow.isShowing()) {
                        try {
                            mTipPopupWindow.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
            }, 5 * 1000);
            //获取数据
            getAccountUnderPlateNum(mPlateNum);
        } else {
            Drawable nav_up = getResources().getDrawable(R.drawable.ic_must);
            // setCompoundDrawables draws a drawable using its bounds, so the bounds are set to its
            // own minimum size first.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            mTvPlateNum.setCompoundDrawables(nav_up, null, null, null);
            mRlCarLicenseProvince.setVisibility(View.VISIBLE);
        }
        provinceAddr = UserSession.getProvinceAbbre();
        // Falls back to a fixed province abbreviation when the session has none.
        if (TextUtils.isEmpty(provinceAddr)) {
            //用户信息没有拿到则默认为用户注册地址为浙江省
            provinceAddr = "浙";
        }
        mTvCarLicenseProvince.setText(provinceAddr);
        //新建检测列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvBuildCheckReportList.setLayoutManager(linearLayoutManager);
        mRvBuildCheckReportList.setAdapter(mBuildCheckRVAdapter);
        // Nested scrolling is turned off on both lists because they sit inside the ScrollView.
        mRvBuildCheckReportList.setNestedScrollingEnabled(false);
        //继续检测列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        // Only the unfinished-inspections list gets swipe menus and uses this activity as its row
        // click listener.
        mRvContineCheckReportList.setSwipeItemClickListener(this);
        mRvContineCheckReportList.setSwipeMenuCreator(swipeMenuCreator);
        mRvContineCheckReportList.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mRvContineCheckReportList.setLayoutManager(linearLayoutManager1);
        mRvContineCheckReportList.setAdapter(mContinueCheckRVAdapter);
        mRvContineCheckReportList.setNestedScrollingEnabled(false);
    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mIfvClose = (IconFontTextView) findViewById(R.id.ifv_close);
        mTvToolbarRight = (IconFontTextView) findViewById(R.id.ic_sao_ma);
        mSl = (ScrollView) findViewById(R.id.sl);
        mTvPlateNum = (TextView) findViewById(R.id.tv_plate_num);
        mRlCarLicenseProvince = (RelativeLayout) findViewById(R.id.rl_car_license_province);
        mTvCarLicenseProvince = (TextView) findViewById(R.id.tv_car_license_province);
        mViewLine = findViewById(R.id.view_line);
        mEtLicenseCode = (EditText) findViewById(R.id.et_license_code);
        mTvLabel1 = (TextView) findViewById(R.id.tv_label1);
        mRvContineCheckReportList = (SwipeMenuRecyclerView) findViewById(R.id.rv_contine_check_report_list);
        mTvLabel2 = (TextView) findViewById(R.id.tv_label2);
        mRvBuildCheckReportList = (RecyclerView) findViewById(R.id.rv_build_check_report_list);
        mButtonCheck = (Button) findViewById(R.id.button_check);
        mKeyboardView = (CustomKeyboardView) findViewById(R.id.keyboard_view);
        mRoot = (LinearLayout) findViewById(R.id.root);
        mLlContinue = (LinearLayout) findViewById(R.id.ll_continue);
        mLlNew = (LinearLayout) findViewById(R.id.ll_new);
        mNoDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        mLlContent = (LinearLayout) findViewById(R.id.ll_content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Does nothing when there is no result data, for example when the scan screen returns
        // without one.
        if (null != data) {
            switch (requestCode) {
                case REQ_CODE_SCAN_PLATE:
                    mPlateNum = data.getStringExtra("KEY_PLATENO");//车牌full
                    // Splits the scanned plate: "浙A12345" gives province "浙" and code "A12345".
                    // Setting the code fires the text watcher, and a 6-character code starts the
                    // lookup.
                    mTvCarLicenseProvince.setText(mPlateNum.substring(0, 1));//输入省份简写
                    mEtLicenseCode.setText(mPlateNum.substring(1, mPlateNum.length()));//省份后的车牌号
                    // Puts the cursor at the end of the filled code.
                    mEtLicenseCode.setSelection(mEtLicenseCode.getText().length());//光标移至末尾
                    break;
            }
        }
    }

    /**
     * 初始化城市简写键盘
     */
    private void initCityKeyboardPopupWindow() {
        View customKeyboardView = getLayoutInflater().inflate(R.layout.citykeyboard,null);
        // Keys are styled and wired only when the inflated layout is a LinearLayout whose first
        // child is a GridLayout, and the popup is created only when the root is a LinearLayout.
        if (customKeyboardView instanceof LinearLayout){
            LinearLayout ll = (LinearLayout) customKeyboardView;
            if (ll.getChildAt(0) instanceof GridLayout){
                GridLayout gridLayout = (GridLayout) ll.getChildAt(0);
                for (int i = 0; i < gridLayout.getChildCount(); i++) {
                    View childAt = gridLayout.getChildAt(i);
                    if (childAt instanceof TextView){
                        TextView textView = (TextView) childAt;
                        // Each key gets one eighth of the screen width, e.g. 1080 px wide gives
                        // 135 px per key.
                        textView.setWidth(ScreenUtil.getDisplayMetrics(mContext).widthPixels/8);
                        textView.invalidate();
                    }
                    childAt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(v instanceof TextView){
                                String cityName = ((TextView) v).getText().toString();//简写省份
                                //判断字符串是否为“取消”，当前点击的省份是否是不是上次点击的省份,判断是否选择按钮，是则取消选择
                                if(!cityName.equalsIgnoreCase("取消") && !cityName.equalsIgnoreCase(mTvCarLicenseProvince.getText().toString())){
                                    //将选择的城市赋值
                                    mTvCarLicenseProvince.setText(cityName);
                                    //判断只有当车牌号没有输入时才弹出车牌号键盘
                                    if(TextUtils.isEmpty(mEtLicenseCode.getText().toString())){
                                        mEtLicenseCode.requestFocus();
                                        mKeyboardView.show();
                                    }
                                }
                                // The popup closes after any tap on a text key, and its dismiss
                                // listener removes the dimming.
                                mKeyBoardPopupWindow.dismiss();
                            }
                        }
                    });
                }
            }
            mKeyBoardPopupWindow = new PopupWindow(customKeyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outside touches close the popup; a background drawable is set along with this so the
            // outside touch is handled.
            mKeyBoardPopupWindow.setOutsideTouchable(true);
            ColorDrawable cd = new ColorDrawable(0x000000ff);
            mKeyBoardPopupWindow.setBackgroundDrawable(cd);
            mKeyBoardPopupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
            mKeyBoardPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                    lp.alpha = 1;
                    lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    mContext.getWindow().setAttributes(lp);
                }
            });
        }
    }

    private void requestPlateNum() {
        // Only 6 or 7 code characters start the lookup; the plate sent is the province plus the
        // code, e.g. "浙" + "A123456".
        if (mEtLicenseCode.getText().length() == 6 || mEtLicenseCode.getText().length() == 7) {
            //请求数据
            getAccountUnderPlateNum(mTvCarLicenseProvince.getText() + mEtLicenseCode.getText().toString());
        } else {
            //输入更改，清空数据
            mContinueCheckRVAdapter.setDatas(null);
            mIsChooseTemplate = mBuildCheckRVAdapter.isSelect();
        }
    }

    /**
     * 根据车牌号获取车牌用户
     *
     * @param plateNum 车牌号
     */
    private void getAccountUnderPlateNum(String plateNum) {
        // The loading dialog stays up until a failure callback or the success of the chained
        // unfinished-inspection query.
        mAnimDialog.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("plateNumber", plateNum);
        mPresent.getAccountUnderPlateNum(params);
    }

    @Override
    public void fail(int code) {
        // General failure path; it only closes the loading dialog.
        mAnimDialog.dismissLoading();
    }

    @Override
    public void getAccountUnderPlateNumFail() {
        mAnimDialog.dismissLoading();
    }

    @Override
    public void getAccountUnderPlateNumSuc(CarUserBean carUserBean) {
        //获取未完成的检测单
        mCarName = carUserBean.getCarName();
        Map<String, String> params = new HashMap<>();
        // The car id is sent as its decimal string.
        params.put("carId", String.valueOf(carUserBean.getCarId()));
        mPresent.queryUserInspectionNotEndByStore(params, REQ_CODE_GET_CHECKLIST);
    }

    @Override
    public void getAccountUnderPlateNumError() {
        mAnimDialog.dismissLoading();
    }

    @Override
    public void queryUserInspectzionNotEndByStoreSuc(TwlResponse<List<InspectionResultBNotEndViewBean>> listTwlResponse) {
        mAnimDialog.dismissLoading();
        List<InspectionResultBNotEndViewBean> info = listTwlResponse.getInfo();
        // The continue section is shown only for a non-empty result; an empty or null list leaves
        // its visibility and data as they were.
        if (info != null && info.size() > 0) {
            mLlContinue.setVisibility(View.VISIBLE);
            mContinueCheckRVAdapter.setDatas(info);
        }
    }

    @Override
    public void queryTempletListSuc(TwlResponse<List<InspectionTempletROListBean>> listTwlResponse) {
        mAnimDialog.dismissLoading();
        List<InspectionTempletROListBean> info = listTwlResponse.getInfo();
        // A non-empty list reveals the content, the scan icon and the new-report section;
        // otherwise only the error layout type is changed, and the content stays as it was.
        if (info != null && info.size() > 0) {
            mLlContent.setVisibility(View.VISIBLE);
            mNoDataErrorLayout.setErrorType(1);
            mTvToolbarRight.setVisibility(View.VISIBLE);
            mTvToolbarRight.setText(R.string.icon_font_scan);
            mLlNew.setVisibility(View.VISIBLE);
            mBuildCheckRVAdapter.setDatas(info);
        } else {
            mNoDataErrorLayout.setErrorType(4);
        }
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Every row gets one red delete item on its right side, with the width from margin_90
            // and the full height of the row.
            int width = getResources().getDimensionPixelSize(R.dimen.margin_90);

            // 删除按钮
            SwipeMenuItem deleteItem = new SwipeMenuItem(CheckReportLicenseActivity.this)
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_red))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(18)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * 滑动菜单监听
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the menu before acting so the row is back in place when the list changes.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int position = menuBridge.getAdapterPosition();
            // Remembered so deleteInspectiontSuc can remove the same row once the server confirms.
            mDeletePosition = position;
            menuBridge.getPosition();
            // Only the right-side menu, the delete item, sends the delete request, using the
            // inspection id of that row.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                long deleteId = mContinueCheckRVAdapter.getDatas().get(position).getId();
                Map<String, String> params = new HashMap<>();
                params.put("inspectionId", String.valueOf(deleteId));
                mPresent.deleteInspection(params, REQ_CODE_DELETE_INSPECTION);
            }
        }
    };

    @Override
    public void onItemClick(View view, int adapterPosition) {//继续检测
        // Resuming: this row is marked as the only selected one and the list is redrawn.
        InspectionResultBNotEndViewBean inspectionResultBNotEndViewBean = mContinueCheckRVAdapter.getDatas().get(adapterPosition);
        //清除选择的model
        for (InspectionResultBNotEndViewBean inspectionResultBNotEndViewBean1 : mContinueCheckRVAdapter.getDatas()) {
            inspectionResultBNotEndViewBean1.setSelect(false);
        }
        //选中
        inspectionResultBNotEndViewBean.setSelect(true);
        mContinueCheckRVAdapter.notifyDataSetChanged();
        // Both ids come from the row, so isNewBuild becomes false and the button opens the resume
        // screen.
        mTempletId = inspectionResultBNotEndViewBean.getTempletId();
        mInspectionId = inspectionResultBNotEndViewBean.getId();
        mButtonCheck.setText(R.string.continue_check);
        // Clears any template row selection so only one kind of choice is shown as selected.
        mBuildCheckRVAdapter.clearSelect();
        hasSelectTemplate();
    }

    @Override
    public void deleteInspectiontSuc(TwlResponse<Long> longTwlResponse) {
        // Removes the row at the remembered position from the adapter's list, and
        // notifyItemRemoved updates just that row.
        mContinueCheckRVAdapter.getDatas().remove(mDeletePosition);
        mContinueCheckRVAdapter.notifyItemRemoved(mDeletePosition);
    }

}
