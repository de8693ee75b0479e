/*
 * Shows one coupon's details and lets the user take the coupon off. onCreate inflates the layout,
 * binds the views, creates the presenter with this activity as its view, configures the chart and
 * asks the presenter to load the detail. The presenter answers through onDetailLoaded, which fills
 * the text fields, sets the off button from the returned status and builds a stacked bar chart of
 * used and received counts per day. The button opens a confirm dialog. onCouponOffResult reports
 * the outcome and, on success, posts CouponCreatedEvent and closes the screen. onDestroy cancels
 * requests by the tag from getTag.
 */
package com.lordera.qichechaoren_business.quavalio.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.quavalio.detail.QuavaLioDetailPresenter;
import com.lordera.qichechaoren_business.quavalio.detail.QuavaLioDetailView;
import com.lordera.qichechaoren_business.quavalio.presenter.QuavaLioDetailPresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioDetailNumWithDayBean;
import com.lordera.qichechaoren_business.librarypublic.event.CouponCreatedEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.IntegerAxisFormatter;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.StackBarChart;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class QuavaLioDetailActivity extends BaseActivity2 implements QuavaLioDetailView {
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_service_category)
    TextView mTvServiceCategory;
    @Bind(R.id.tv_min_money)
    TextView mTvMinMoney;
    @Bind(R.id.tv_coupon_amount)
    TextView mTvCouponAmount;
    @Bind(R.id.tv_b_coupon_detail_used)
    TextView mTvCouponUsed;
    @Bind(R.id.tv_b_coupon_detail_left)
    TextView mTvCouponLeft;
    @Bind(R.id.chart)
    StackBarChart mChart;
    @Bind(R.id.tv_use_date_validity)
    TextView mTvUseDateValidity;
    @Bind(R.id.bt_off_coupon)
    Button mBtOffCoupon;

    /**
     * Button status that keeps the off button enabled; any other in-range status disables it.
     */
    private final int defaultIndex = 1;
    /**
     * Stack segment colors: colorUsed fills the first value of each bar and colorReceive the
     * second, matching the value order built in setupBarChart.
     */
    private final int colorReceive = 0xFFFFDEDF;
    private final int colorUsed = 0xFFFFAAAA;
    /**
     * Color of the highlighted bar, which setupBarChart puts on the last day.
     */
    private final int colorHighlight = 0xFFF42F34;
    /**
     * Duration in milliseconds of the chart's Y-axis grow-in animation.
     */
    private final int animDuration = 1000;


    QuavaLioDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quavalio_detail_view);
        // Must run before initViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        presenter = new QuavaLioDetailPresenterImpl(this, this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Drops pending requests issued under this activity's tag, so their callbacks do not reach
        // a destroyed screen.
        RequestQueueUtil.getRequestQueue().cancelAll(getTag());
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mToolbarTitle.setText(getString(R.string.b_coupon_detail_default_title));
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new DetailBackClickListener(this));
        initChart();
        // The load starts only after initChart, so data arriving later lands on a chart that is
        // already configured.
        presenter.loadDetail();
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        //允许缩放和拖动
        mChart.setScaleEnabled(true);
        mChart.setDragEnabled(true);
        //不绘制网格背景
        mChart.setDrawGridBackground(false);
        //是否显示阴影
        mChart.setDrawBarShadow(false);
        //不显示描述
        mChart.setDescription("");
        YAxis leftAxis = mChart.getAxisLeft();
        // Bars start at zero, and the top of the axis gets 20 percent extra headroom above the
        // range.
        leftAxis.setAxisMinValue(0);
        leftAxis.setSpaceTop(20);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(getResources().getColor(R.color.app_999));
        leftAxis.setValueFormatter(new IntegerAxisFormatter());
        // Only the left axis carries values; the right one is hidden.
        mChart.getAxisRight().setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.app_999));
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        mChart.animateY(animDuration);

    }

    @OnClick(R.id.bt_off_coupon)
    void btnOffClick() {
        // The arguments are the message, the cancel label, no extra cancel action, no confirm
        // label and the listener run on confirm. Taking the coupon off goes only through that
        // listener.
        DimenUtil.showConfirmDialog(this, getString(R.string.b_coupon_off_confirm), getString(R.string.cancel),
                (View.OnClickListener) null, (String) null, new OffCouponConfirmListener(this));
    }

    @Override
    public String getTag() {
        // Fixed string that onDestroy passes to cancelAll, so requests meant to be cancelled with
        // this screen need the same tag.
        return "QuavaLioDetailActivity";
    }

    @Override
    public void onDetailLoaded(TwlResponse<QuavaLioDetailBean> response) {
        // A null response or a missing info returns early and leaves every view unchanged.
        if (response == null) {
            return;
        }
        if (response.getInfo() == null) {
            return;
        }
        final QuavaLioDetailBean quavaLioDetailBean = response.getInfo();
        // An empty or null name falls back to the default title already set in initViews.
        mToolbarTitle.setText(TextUtils.isEmpty(quavaLioDetailBean.getName()) ? getString(R.string.b_coupon_detail_default_title) : quavaLioDetailBean.getName());
        mTvServiceCategory.setText(StringUtils.toDisplayText(quavaLioDetailBean.getServiceItemName()));
        mTvMinMoney.setText(String.format(getString(R.string.b_coupon_detail_min_amount), PriceUtil.formatFenTrimmed(quavaLioDetailBean.getEnableAmount())));
        mTvCouponAmount.setText(String.format(getString(R.string.b_coupon_detail_coupon_amount), String.valueOf(quavaLioDetailBean.getCouponNum())));
        // With no daily data the chart has nothing to scale the axis to, so the maximum is fixed.
        // More than 4 coupons gives the count times 1.2, truncated: 10 becomes 12 and 5 becomes 6.
        // Four or fewer gives 6.
        if (quavaLioDetailBean.getCouponNumWithDayProROList() == null || quavaLioDetailBean.getCouponNumWithDayProROList().size() <= 0) {
            mChart.getAxisLeft().setAxisMaxValue(quavaLioDetailBean.getCouponNum() > 4 ? (int) (quavaLioDetailBean.getCouponNum() * 1.2) : 6);
        }
        mTvUseDateValidity.setText(quavaLioDetailBean.getValidTime());
        mTvCouponUsed.setText(String.valueOf(quavaLioDetailBean.getUsedNum()));
        mTvCouponLeft.setText(String.valueOf(quavaLioDetailBean.getRemainNum()));
        //开始处理按钮
        String[] couponStatus = getResources().getStringArray(R.array.b_coupon_status);
        // The status is used as an index into the b_coupon_status array; a status at or past the
        // array's end leaves the button's text and enabled state as they were.
        if (quavaLioDetailBean.getButtonStatus() < couponStatus.length) {
            //状态在规定范围内
            String buttonContent = couponStatus[quavaLioDetailBean.getButtonStatus()];
            mBtOffCoupon.setText(buttonContent);
            if (quavaLioDetailBean.getButtonStatus() != defaultIndex) {
                //当前不可更改
                mBtOffCoupon.setEnabled(false);
            } else {
                mBtOffCoupon.setEnabled(true);
            }
        }
        //开始处理图表
        if (quavaLioDetailBean.getCouponNumWithDayProROList() == null) {
            quavaLioDetailBean.setCouponNumWithDayProROList(new ArrayList<QuavaLioDetailNumWithDayBean>());
        }
        setupBarChart(quavaLioDetailBean.getCouponNumWithDayProROList());
        // The chart is made visible even when the list was empty.
        mChart.setVisibility(View.VISIBLE);

    }

    /**
     * 设置柱状图实体
     */
    private void setupBarChart(List<QuavaLioDetailNumWithDayBean> dataList) {

        // Builds one bar per day in list order, with x index i and the label from getShowDate,
        // which is empty when missing. Each bar is a stack of the used count, then the received
        // count.
        List<String> labels = new ArrayList<>();// X轴上的值
        ArrayList<BarEntry> yVals = new ArrayList<>();// Y轴上的值
        QuavaLioDetailNumWithDayBean bean;
        float receiveNum;
        float useNum;
        for (int i = 0; i < dataList.size(); i++) {
            bean = dataList.get(i);
            String showDate = bean.getShowDate();
            labels.add(TextUtils.isEmpty(showDate) ? "" : showDate);
            receiveNum = bean.getReceiveNum();
            useNum = bean.getUsedNum();
            //数据填充添加入集合
            BarEntry barEntry = new BarEntry(new float[]{useNum, receiveNum}, i);
            yVals.add(barEntry);
        }
        // The label is null because the legend is disabled in initChart.
        BarDataSet dataSet = new BarDataSet(yVals, null);
        // stacked堆积图
        // 设置颜色
        dataSet.setColors(new int[]{colorUsed, colorReceive});
        // 设置突出显示的颜色
        dataSet.setHighLightColor(colorHighlight);
        // Fewer bars get more spacing so they stay slim: 1 day gives (10 - 1) * 10 = 90 percent
        // and 4 days give 60. No days, or 5 and more, use 50.
        if (labels.size() > 0 && labels.size() < 5) {
            //根据个数来控制比例
            dataSet.setBarSpacePercent((10 - labels.size()) * 10);
        } else {
            dataSet.setBarSpacePercent(50);
        }
        //不显示柱内值
        dataSet.setDrawValues(false);
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData barData = new BarData(labels, dataSets);
        barData.setValueTextSize(10f);
        mChart.setData(barData);
        // showSize - 1 picks the last day's bar in data set 0 for the highlight.
        int showSize = labels.size();
        //默认高亮最后一条数据
        mChart.highlightValue(showSize - 1, 0);
        //如果数据条数大于7条，则滚动
        float scaleX = showSize * 1.0f / 7;
        ViewPortHandler viewPortHandler = mChart.getViewPortHandler();
        // Keeps the current left, top and bottom offsets but sets the right offset to zero, so
        // bars run to the chart's right edge.
        mChart.setViewPortOffsets(viewPortHandler.offsetLeft(), viewPortHandler.offsetTop(), 0f, viewPortHandler.offsetBottom());
        // scaleX is the day count divided by 7. A chart of 14 days gets a minimum zoom of 2,
        // showing 7 bars at a time and scrolling for the rest. Seven days or fewer give at most 1,
        // and the chart is not zoomed.
        if (scaleX > 1) {
            //数据较多时允许横向滚动
            mChart.setScaleMinima(scaleX, 1);
            // The remaining viewport work is posted to run later on the UI thread, after this call
            // and the new data and minimum scale have been applied.
            mChart.post(new ChartReadyRunnable(this, scaleX, viewPortHandler));
        }
    }

    @Override
    public void onCouponOffResult(TwlResponse<Boolean> response) {
        // getInfo is unboxed here, so the response and its info must be non-null, unlike in
        // onDetailLoaded.
        if (!response.getInfo()) {
            ToastUtil.show(mContext, getString(R.string.b_coupon_off_failure_toast_text));
        } else {
            // The posted CouponCreatedEvent reaches QuavaLioListActivity.onEvent, which refreshes
            // the list before this screen finishes.
            ToastUtil.show(null, getString(R.string.b_coupon_off_success_toast_text));
            //需要通知优惠券列表页刷新数据
            EventBus.getDefault().post(new CouponCreatedEvent());
            finish();
        }
    }
}
