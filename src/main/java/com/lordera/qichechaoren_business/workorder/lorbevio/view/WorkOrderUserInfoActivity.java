/*
 * Shows a store customer's profile in an Android activity and lets staff start an order for that
 * customer. It reads the car, user, uid and plate number from the launching intent, shows the
 * basic fields right away, and asks the UserInfoPresenter for the visit count, owner trace,
 * waiting services, consumption records and member cards. Results come back through the
 * UserInfoView callbacks, which fill in and reveal each section. Consumption records are paged
 * through the pull-to-load handler, which shares pageNo, pageParams and hasMoreData with the page
 * callbacks. The confirm button opens a quick-order or construction-order screen and forwards the
 * same intent extras to it.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.evvatro.ptr.PtrFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrWhiteFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.view.NewConstructionOrderActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.ConsumeRecordListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.WaitServiceListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CarUserBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.StoreCarOwnerTraceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserIntentionRo;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;

import config.AppConstants;

import contract.UserInfoContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.UserInfoPresenter;

import com.evvatro.ptr.handler.PtrHandlerUtils;
import ptr.RefreshLoadHandler;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import util.StringUtil;

/**
 * 用户信息界面
 */

public class WorkOrderUserInfoActivity extends BaseActivity implements View.OnClickListener, UserInfoContract
                                                                                                  .UserInfoView {

    /**
     * Passed to the presenter when it is built in initPresenter.
     */
    private static final String TAG = "WorkOrderUserInfoActivity";
    //标题
    private TextView titleView;
    //用户车辆详情
    private CarUserBean carUserBean;
    /**
     * Parcelable user read from the KEY_USERBEAN extra; getUserBean swaps in an empty bean if it
     * is missing.
     */
    private UserBean userBean;
    //toolbar
    private Toolbar toolbar;
    //下拉刷新布局
    private PtrWhiteFrameLayout refreshLayout;
    //用户名
    private TextView nameView;
    //用户电话
    private TextView phoneView;
    //行驶里程
    private TextView mileageView;
    //车型
    private TextView carModelView;
    //本店到访
    private TextView totalVisitView;
    //下次保养时间
    private TextView nextUpkeepTimeView;
    //会员信息
    private TextView membershipInfoView;
    //等待服务
    private RecyclerView serviceWaitRecycler;
    //近期消费
    private RecyclerView recentConsumeRecycler;
    /**
     * Created and attached in initPresenter, and detached in onDestroy.
     */
    private UserInfoContract.Presenter presenter;
    private Activity activity;
    //等待服务适配器
    private WaitServiceListAdapter waitServiceAdapter;
    //近期消费适配器
    private ConsumeRecordListAdapter consumeRecordAdapter;
    /**
     * The pull-to-load check tests this view, and the title swap reads its scroll offset.
     */
    private ScrollView scrollView;
    //品牌名称
    private View brandNameView;
    //车牌号
    private TextView carPlateNumView;
    //标签列表
    private FlexboxLayout tagLayout;
    //下单按钮
    private Button confirmButton;
    /**
     * Bottom dialog that offers both order types; dismissOrderDialog closes it.
     */
    private Dialog orderDialog;
    //等待服务的布局
    private LinearLayout waitServiceLayout;
    //近期消费布局
    private LinearLayout recentConsumeLayout;
    //用户爱好品牌
    private TextView loveBrandView;
    //用户意向项目
    private TextView userIntentionView;
    //用户标签父布局
    private LinearLayout userTagsLayout;
    //车牌号
    private String plateNum;
    //用户请求参数
    private Map<String, String> requestParams;
    /**
     * Current consumption-record page, starting at 1; load-more raises it before the request, and
     * a failed or errored page request lowers it again.
     */
    private int pageNo = 1;
    //分页参数
    private Map<String, String> pageParams = new HashMap<>();
    //加载更多标志--默认更多
    private boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: the beans must be set before loadData reads them, the views must be
        // bound before initViews uses them, and the presenter must exist before loadData sends
        // queries.
        setContentView(R.layout.activity_work_order_user_info);
        activity = this;
        setCarUserBean((CarUserBean)getIntent().getParcelableExtra("KEY_CAR_USER_BEAN"));
        setUserBean((UserBean)getIntent().getParcelableExtra("KEY_USERBEAN"));
        bindViews();
        initViews();
        initPresenter();
        loadData();
    }

    private void initPresenter() {
        // The presenter gets the activity as context and TAG.
        presenter = new UserInfoPresenter(activity, TAG);
        presenter.attachView(this);
    }

    /**
     * The empty user-detail callbacks leave the screen unchanged whatever queryUserDetail returns.
     */
    @Override
    public void onUserDetailFail() {

    }

    @Override
    public void onUserDetailSuccess() {

    }

    @Override
    public void onUserDetailError() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asks for waiting services on each start, so the list is refreshed when the user comes
        // back from an order screen; on the first start loadData has already asked once.
        loadServiceInfo();
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so the presenter drops its view reference while the
        // activity still exists.
        presenter.detachView();
        super.onDestroy();
    }

    private void loadData() {
        // The same uid map is passed to the detail, visit-count and owner-trace queries; a missing
        // KEY_UID extra is sent as "0".
        requestParams = new HashMap<>();
        requestParams.put("uid", String.valueOf(getIntent().getLongExtra("KEY_UID", 0)));
        presenter.queryUserDetail(requestParams);
        //车牌号
        plateNum = getIntent().getStringExtra("KEY_PLATE_NUM");
        // Each field below goes blank when the user id is 0 and the name is exactly "新用户", so a
        // placeholder user shows no details. Otherwise a mileage of 0 shows "-", and 1200 shows
        // "1200 公里".
        carPlateNumView.setText(plateNum);
        //用户名称
        nameView.setText(StringUtil.safeText(getUserBean().getId() == 0 && TextUtils
                .equals(getUserBean().getName(), "新用户") ?
                "": getUserBean().getName()));
        //用户手机号
        phoneView.setText(StringUtil.safeText(getUserBean().getId() == 0 && TextUtils
                .equals(getUserBean().getName(), "新用户") ?
                "" : getUserBean().getPhone()));
        //用户行驶里程
        mileageView.setText(StringUtil.safeText(getUserBean().getId() == 0 && TextUtils
                .equals(getUserBean().getName(), "新用户") ?
                "" : (getCarUserBean().getMileage() == 0 ?
                "-" : (getCarUserBean().getMileage() + " 公里"))));
        //车型
        carModelView.setText(StringUtil.safeText(getUserBean().getId() == 0 && TextUtils
                .equals(getUserBean().getName(), "新用户") ?
                "" : getCarUserBean().getCarName()));
        //下次保养时间
        nextUpkeepTimeView.setText(StringUtil.safeText(getUserBean().getId() == 0 && TextUtils
                .equals(getUserBean().getName(), "新用户") ?
                "" : (getCarUserBean().getNextKeepfitTime() == null ?
                null : getCarUserBean().getNextKeepfitTime().split(" ")[0])));
        // These are sent after the header fields are filled, and each one updates its own section
        // through its callback.
        presenter.queryVisitCount(requestParams);
        presenter.queryCarOwnerTrace(requestParams);
        loadServiceInfo();
        //近期消费记录分页查询
        pageParams.put("uid", String.valueOf(getIntent().getLongExtra
                ("KEY_UID", 0)));
        // pageParams is kept in the field because the refresh/load-more handler later changes only
        // its pageNo entry and sends it again.
        pageParams.put("isBalance", String.valueOf(true));
        pageParams.put("pageNo", String.valueOf(pageNo));
        pageParams.put("pageSize", String.valueOf(AppConstants.PAGE_SIZE));
        presenter.queryConsumeRecords(pageParams);
        //会员信息
        Map<String, String> map = new HashMap<>();
        // Member cards are only queried for a positive member user id, so non-members keep the
        // membership text from the layout.
        long memberUserId = getUserBean().getMemberUserId();
        if (memberUserId > 0) {
            map.put("userId", String.valueOf(memberUserId));
            presenter.queryMemberCards(map);
        }
    }

    private void loadServiceInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(getIntent().getLongExtra("KEY_UID", 0)));
        //是否查询服务中
        map.put("isService", String.valueOf(true));
        presenter.queryWaitService(map);
    }

    public CarUserBean getCarUserBean() {
        // Creates an empty bean on first access when the extra was absent, so callers never get
        // null; the order screens then receive this empty bean.
        if (carUserBean == null) {
            carUserBean = new CarUserBean();
        }

        return carUserBean;
    }

    public void setCarUserBean(CarUserBean carUserBean) {
        this.carUserBean = carUserBean;
    }

    public UserBean getUserBean() {
        if (userBean == null) {
            userBean = new UserBean();
        }

        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    //绑定视图
    private void bindViews() {
        //标题
        titleView = (TextView)findViewById(R.id.toolbar_title);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        // The title starts as the user-info string; the scroll listener in initViews changes it to
        // the plate number and back.
        titleView.setText(R.string.user_info);
        //下拉刷新
        refreshLayout = (PtrWhiteFrameLayout)findViewById(R.id.ptrClassicFrameLayout);
        //用户名
        nameView = (TextView)findViewById(R.id.tv_name);
        phoneView = (TextView)findViewById(R.id.tv_phone);
        mileageView = (TextView)findViewById(R.id.tv_mileage);
        carModelView = (TextView)findViewById(R.id.tv_car_model);
        totalVisitView = (TextView)findViewById(R.id.tv_total_visit);
        nextUpkeepTimeView = (TextView)findViewById(R.id.tv_next_upkeep_time);
        membershipInfoView = (TextView)findViewById(R.id.tv_membership_info);
        serviceWaitRecycler = (RecyclerView)findViewById(R.id.rv_service_wait);
        recentConsumeRecycler = (RecyclerView)findViewById(R.id.rv_recent_consume_record);
        scrollView = (ScrollView)findViewById(R.id.scollview);
        brandNameView = findViewById(R.id.view_brand_name);
        carPlateNumView = (TextView)findViewById(R.id.tv_car_plate_num);
        tagLayout = (FlexboxLayout)findViewById(R.id.flex_box_layout);
        confirmButton = (Button)findViewById(R.id.button_confirm);
        waitServiceLayout = (LinearLayout)findViewById(R.id.ll_wait_service_record);
        recentConsumeLayout = (LinearLayout)findViewById(R.id.ll_recent_consume_record);
        loveBrandView = (TextView)findViewById(R.id.tv_love_brand);
        userIntentionView = (TextView)findViewById(R.id.tv_user_intention);
        userTagsLayout = (LinearLayout)findViewById(R.id.ll_user_tags);
    }

    private void initViews() {
        //toolbar
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The confirm button is the only view sent to this activity's onClick.
        UiUtils.setViewsOnClickListener(this, new View[]{confirmButton});
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        waitServiceAdapter = new WaitServiceListAdapter();
        // Auto-measure together with nested scrolling turned off lets each RecyclerView grow to
        // full height inside the ScrollView, so the outer view does all the scrolling.
        linearLayoutManager.setAutoMeasureEnabled(true);
        serviceWaitRecycler.setLayoutManager(linearLayoutManager);
        serviceWaitRecycler.setAdapter(waitServiceAdapter);
        serviceWaitRecycler.setNestedScrollingEnabled(false);
        //近期消费
        LinearLayoutManager consumeLayoutManager = new LinearLayoutManager(activity);
        consumeRecordAdapter = new ConsumeRecordListAdapter();
        consumeLayoutManager.setAutoMeasureEnabled(true);
        recentConsumeRecycler.setLayoutManager(consumeLayoutManager);
        recentConsumeRecycler.setAdapter(consumeRecordAdapter);
        recentConsumeRecycler.setNestedScrollingEnabled(false);
        //刷新与加载更多
        refreshLayout.setPtrHandler(new RefreshLoadHandler() {
            //            刷新
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Goes back to the first page, and the handler that receives it appends the result
                // with addDatas.
                pageNo = 1;
                pageParams.put("pageNo", String.valueOf(pageNo));
                presenter.queryConsumeRecordPage(pageParams);
            }

            //加载更多
            @Override
            public void onLoadMore(PtrFrameLayout frame) {
                // Asks for the next page; if it fails, onConsumeRecordPageFail or
                // onConsumeRecordPageError lowers pageNo again, so the next pull asks for the same
                // page.
                pageNo += 1;
                pageParams.put("pageNo", String.valueOf(pageNo));
                presenter.queryConsumeRecordPage(pageParams);
            }

            @Override
            public boolean canRefresh(PtrFrameLayout frame, View content, View header) {
                // Always refuses pull-down refresh, so this handler only pages forward.
                return false;
            }

            @Override
            public boolean canLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Loading more is allowed only when the ScrollView is scrolled to the bottom, the
                // last page was full, and the consumption section is visible, which
                // onConsumeRecordsSuccess sets.
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, scrollView, footer) &&
                        hasMoreData && recentConsumeLayout.getVisibility() == View.VISIBLE;
            }

        });
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver
                .OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The title changes once the scroll passes the top of brandNameView. For example,
                // with that top at 300, scrollY 320 gives 20 and shows the plate number, while
                // scrollY 100 gives -200 and brings back the user-info title.
                int scrollY = scrollView.getScrollY();
                int hasPlatNumTop = scrollY - brandNameView.getTop();
                if (hasPlatNumTop >= 0) {
                    // Comparing first avoids calling setText again on every scroll event while the
                    // plate number is already shown.
                    if (!TextUtils.equals(titleView.getText(), carPlateNumView.getText())) {
                        titleView.setText(carPlateNumView.getText());
                    }
                } else {
                    titleView.setText(R.string.user_info);
                }
            }
        });
        //设置分割线
        serviceWaitRecycler.addItemDecoration(new LinearItemDecoration().setSpacing(10));
        recentConsumeRecycler.addItemDecoration(new LinearItemDecoration().setSpacing(10));
    }


    @Override
    public void onClick(View v) {
        //下单按钮
        if (v.getId() == R.id.button_confirm) {
            onOrderSourceClick();
        }
    }

    //根据进入来源选择下单方式
    private void onOrderSourceClick() {
        // A source of 170 opens a dialog offering both order types, 171 goes straight to quick
        // order and 172 to construction order; any other value, including the default 0, does
        // nothing.
        int downOrderType = getIntent().getIntExtra("KEY_WORK_ORDER_USER_INFO_SOURCE", 0);
        if (downOrderType == 170) {
            //显示两种下单方式的选择框
            View layout = LayoutInflater.from(activity).inflate(R.layout.open_work_order_list,
                    null);
            Button cancelButton = (Button)layout.findViewById(R.id.btn_cancel);
            Button workButton = (Button)layout.findViewById(R.id.button_work);
            Button quickButton = (Button)layout.findViewById(R.id.button_quick);
            //取消
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissOrderDialog();
                }
            });
            //快捷家修
            quickButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each dialog button closes the dialog before any navigation, so it is not
                    // left open behind the next screen.
                    dismissOrderDialog();
                    lorbeVio();
                }
            });
            //施工单
            workButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissOrderDialog();
                    openConstructionOrder();
                }
            });
            // A new dialog is built on each tap and stored in orderDialog so the button handlers
            // can close it.
            orderDialog = UiUtils.createBottomDialog(activity, layout);
            orderDialog.show();
        } else if (downOrderType == 171) {
            //进入快捷家修下单页面
            lorbeVio();
        } else if (downOrderType == 172) {
            //进入施工单下单页面
            openConstructionOrder();
        }
    }

    private void openConstructionOrder() {
        // The car bean passed on is the one from getCarUserBean, possibly an empty placeholder,
        // while the user bean is taken again from the original intent rather than from
        // getUserBean.
        Intent constuctionIntent = new Intent(activity,
                NewConstructionOrderActivity.class);
        //用户车辆详情
        constuctionIntent.putExtra("KEY_CAR_USER_BEAN", getCarUserBean());
        //车牌号
        constuctionIntent.putExtra("KEY_PLATE_NUM",
                getIntent().getStringExtra("KEY_PLATE_NUM"));
        constuctionIntent.putExtra("KEY_HAS_PLATE_NUM",
                getIntent().getBooleanExtra("KEY_HAS_PLATE_NUM", false));
        constuctionIntent.putExtra("KEY_USERBEAN",
                (Parcelable) getIntent().getParcelableExtra("KEY_USERBEAN"));
        constuctionIntent.putExtra("KEY_UID", getIntent().getLongExtra("KEY_UID", 0));
        //易途图片地址
        constuctionIntent.putExtra("KEY_YITU_PIC_URL_REMOTE",
                getIntent().getStringExtra("KEY_YITU_PIC_URL_REMOTE"));
        startActivity(constuctionIntent);
    }

    private void lorbeVio() {
        // Carries the same extras as openConstructionOrder, but opens the quick-order screen.
        Intent intent = new Intent(activity, NewQuickOrderActivity.class);
        //用户车辆详情
        intent.putExtra("KEY_CAR_USER_BEAN", getCarUserBean());
        //车牌号
        intent.putExtra("KEY_PLATE_NUM", getIntent().getStringExtra("KEY_PLATE_NUM"));
        intent.putExtra("KEY_HAS_PLATE_NUM",
                getIntent().getBooleanExtra("KEY_HAS_PLATE_NUM", false));
        intent.putExtra("KEY_USERBEAN",
                (Parcelable) getIntent().getParcelableExtra("KEY_USERBEAN"));
        intent.putExtra("KEY_UID", getIntent().getLongExtra("KEY_UID", 0));
        //易途图片地址
        intent.putExtra("KEY_YITU_PIC_URL_REMOTE",
                getIntent().getStringExtra("KEY_YITU_PIC_URL_REMOTE"));
        startActivity(intent);
    }

    /**
     * 关闭订单弹框
     */
    private void dismissOrderDialog() {
        // Checks for null and for isShowing so it can be called before any dialog exists or after
        // one has closed.
        if (orderDialog != null && orderDialog.isShowing()) {
            orderDialog.dismiss();
        }
    }

    @Override
    public void onVisitCountFail() {
    }

    @Override
    public void onVisitCountSuccess(Integer visitTime) {
        //本店到访次数，未到访显示-
        if (visitTime == 0) {
            totalVisitView.setText("-");
        } else {
            totalVisitView.setText(visitTime + "次");
        }
    }

    @Override
    public void onVisitCountError() {
    }

    @Override
    public void onMemberCardsFail() {
    }

    @Override
    public void onMemberCardsSuccess(UserVipCardBean userVipCardBean) {
        String split = "";
        // A line break is added after the stored-value text only when both card lists are
        // non-empty, so it is placed between the two parts.
        if ((userVipCardBean.getUserVipCardROs() != null &&
                userVipCardBean.getUserVipCardROs().size() != 0) &&
                (userVipCardBean.getUserTimesCardROs() != null &&
                        userVipCardBean.getUserTimesCardROs().size() != 0)) {
            split = "\n";
        }
        String vipCardMsg = "";
        //储值卡
        if (userVipCardBean.getUserVipCardROs() != null && userVipCardBean
                .getUserVipCardROs()
                .size() != 0) {
            // Only the first stored-value card is shown, with its balance formatted by
            // PriceUtil.formatFen.
            vipCardMsg = "[" + userVipCardBean.getUserVipCardROs().get(0).getName() +
                    "]剩余" + PriceUtil.formatFen(userVipCardBean.getUserVipCardROs().get(0)
                    .getBalance()) + "元" + split;
        }
        //次数卡
        String timesCardMsg = "";
        if (userVipCardBean.getUserTimesCardROs() != null) {
            StringBuilder timesCardBuffer = new StringBuilder();
            for (UserVipCardBean.UserTimesCardROsBean bean : userVipCardBean
                    .getUserTimesCardROs()) {
                // Each times card adds a line that starts with "\n". Removing the first one gives,
                // for cards B with 3 and C with 5 left, "[B]剩余3次\n[C]剩余5次".
                timesCardBuffer.append("\n").append("[").append(bean.getName()).append("]")
                        .append
                                ("剩余")
                        .append(bean.getTotalLeftTimes()).append("次");
            }
            // The split variable is reused here to hold the times-card text.
            split = !TextUtils.isEmpty(timesCardBuffer) ?
                    (timesCardBuffer.toString().replaceFirst("\n", "")) : "";
            timesCardMsg = timesCardMsg + split;
        }
        // When both lists are empty or null, this sets an empty string wrapped by
        // StringUtil.safeText.
        membershipInfoView.setText(StringUtil.safeText(vipCardMsg + timesCardMsg));
    }

    @Override
    public void onMemberCardsError() {

    }

    @Override
    public void onWaitServiceFail() {

    }

    //有等待服务，才会显示
    @Override
    public void onWaitServiceSuccess(List<WaitServiceDataBean.ResultListBean> resultList) {
        // The section is shown only once a result arrives, and setDatas replaces the previous
        // list, so repeated onStart queries do not pile up rows.
        waitServiceLayout.setVisibility(View.VISIBLE);
        waitServiceAdapter.setDatas(resultList);
    }

    @Override
    public void onWaitServiceError() {

    }

    @Override
    public void onConsumeRecordsFail() {

    }

    @Override
    public void onConsumeRecordsSuccess(List<WaitServiceDataBean.ResultListBean> resultList) {
        // The first page replaces the adapter data, while later pages are added in
        // onConsumeRecordPageSuccess.
        recentConsumeLayout.setVisibility(View.VISIBLE);
        consumeRecordAdapter.setDatas(resultList);
        //更新分页标识
        updateMoreFlag(resultList);
        // A short page shows the adapter's footer to mark the end of the list.
        if (resultList.size() < AppConstants.PAGE_SIZE) {
            consumeRecordAdapter.setFoot(true);
        } else {
            consumeRecordAdapter.setFoot(false);
        }
    }

    //更新分页标识
    private void updateMoreFlag(List<WaitServiceDataBean.ResultListBean> resultList) {
        // A page shorter than PAGE_SIZE means the end was reached. For example, with a page size
        // of 10, a page of 7 sets the flag to false and canLoadMore stops paging; exactly 10 keeps
        // it true.
        if (resultList.size() < AppConstants.PAGE_SIZE) {
            //无更多数据
            hasMoreData = false;
        } else {
            //有更多数据
            hasMoreData = true;
        }
    }

    @Override
    public void onConsumeRecordsError() {

    }

    @Override
    public void onCarOwnerTraceFail() {

    }

    @Override
    public void onCarOwnerTraceSuccess(StoreCarOwnerTraceBean storeCarOwnerTraceBean) {

        //标签
        if (storeCarOwnerTraceBean.getTagNames() != null &&
                storeCarOwnerTraceBean
                        .getTagNames().size() > 0) {
            //标签不为空，
            userTagsLayout.setVisibility(View.VISIBLE);
            // Each tag is inflated with attachToRoot false and then added by hand, so it takes
            // tagLayout's layout params.
            tagLayout.setVisibility(View.VISIBLE);
            for (String tag : storeCarOwnerTraceBean
                    .getTagNames()) {
                TextView projectTagText = (TextView)LayoutInflater.from(activity)
                        .inflate
                                (R.layout.tag_item_view, tagLayout, false);
                projectTagText.setText(tag);
                tagLayout.addView(projectTagText);
            }
        }
        //用户爱好品牌
        boolean loveBrandFlag = false;
        if (storeCarOwnerTraceBean.getLoveBrandList() != null && storeCarOwnerTraceBean
                .getLoveBrandList
                        ().size() > 0) {
            //过滤为空的数据
            for (String bean : storeCarOwnerTraceBean.getLoveBrandList()) {
                // The first pass only checks whether any brand is non-empty, so a list with only
                // blank entries leaves the brand view untouched.
                if (!TextUtils.isEmpty(bean)) {
                    loveBrandFlag = true;
                    break;
                }
            }
            if (loveBrandFlag) {
            userTagsLayout.setVisibility(View.VISIBLE);
            loveBrandView.setVisibility(View.VISIBLE);
            StringBuilder loveBrandBuffer = new StringBuilder();
            for (String loveBrand : storeCarOwnerTraceBean.getLoveBrandList()) {
                if (!TextUtils.isEmpty(loveBrand)) {
                    // Each brand is prefixed with "、" and the first one is removed, so ["X", "",
                    // "Y"] becomes "X、Y", placed after the brand_love string.
                    loveBrandBuffer.append("、").append(loveBrand);
                }
            }
            String loveBrandResult = loveBrandBuffer.toString().contains("、") ?
                    getString(R.string
                            .brand_love) + loveBrandBuffer.toString().replaceFirst("、", "") : "";
            loveBrandView.setText(loveBrandResult);
            }
        }
        //用户意向
        boolean userIntentionFlag = false;
        if (storeCarOwnerTraceBean.getUserIntentionList() != null && !storeCarOwnerTraceBean
                .getUserIntentionList().isEmpty()) {

            //过滤为空的数据
            for (UserIntentionRo bean : storeCarOwnerTraceBean
                    .getUserIntentionList()) {
                // Null entries and blank names are skipped, both in this check and in the join
                // below.
                if (bean != null && !TextUtils.isEmpty(bean.getName())) {
                    userIntentionFlag = true;
                    break;
                }
            }
            if (!userIntentionFlag) {
                userIntentionView.setVisibility(View.GONE);
                // Hides the intention view when every entry is blank; this is the method's last
                // section, so returning skips nothing else.
                return;
            }
            userTagsLayout.setVisibility(View.VISIBLE);
            userIntentionView.setVisibility(View.VISIBLE);
            StringBuilder userIntentionBuffer = new StringBuilder();
            for (UserIntentionRo userIntention : storeCarOwnerTraceBean
                    .getUserIntentionList()) {
                if (userIntention != null &&
                        !TextUtils
                                .isEmpty
                                        (userIntention.getName())) {
                    // Joined the same way as the brands, so ["P", null, "Q"] becomes "P、Q" after
                    // the user_intention string.
                    userIntentionBuffer.append("、").append(userIntention.getName());
                }
            }
            String userIntentionResult = userIntentionBuffer.toString().contains("、") ?
                    getString
                            (R.string.user_intention) + userIntentionBuffer.toString()
                            .replaceFirst("、", "") : "";
            userIntentionView.setText(userIntentionResult);
        }
    }

    @Override
    public void onCarOwnerTraceError() {

    }

    @Override
    public void onConsumeRecordPageFail() {
        // Ends the load-more animation before rolling back the page number; page 1 is never
        // lowered, so pageNo stays at 1 or above.
        refreshLayout.refreshComplete();
        if (pageNo > 1) {
            pageNo -= 1;
        }
    }

    @Override
    public void onConsumeRecordPageSuccess(List<WaitServiceDataBean.ResultListBean> resultList) {
        refreshLayout.refreshComplete();
        // Sets the footer and the more-data flag before appending, so the list and canLoadMore
        // both match this page.
        if (resultList.size() < AppConstants.PAGE_SIZE) {
            consumeRecordAdapter.setFoot(true);
        } else {
            consumeRecordAdapter.setFoot(false);
        }
        //更新分页标识
        updateMoreFlag(resultList);
        consumeRecordAdapter.addDatas(resultList);
    }

    @Override
    public void onConsumeRecordPageError() {
        // Treated the same as a failure: the loading indicator stops and a page above 1 is rolled
        // back, so it is asked for again.
        refreshLayout.refreshComplete();
        if (pageNo > 1) {
            pageNo -= 1;
        }
    }
}
