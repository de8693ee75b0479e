/*
 * Shows one merchant coupon's details and lets the user take it off. onCreate binds the views,
 * creates QuavaLioDetailPresenter and calls init, which sets up listeners and the chart and then
 * requests the detail. The presenter answers through getDetail, which fills the text fields, sets
 * the off button from a status index and draws a stacked bar chart of daily used and received
 * counts. The off button opens a confirmation dialog before the presenter is asked to take the
 * coupon off. The offQuavaLio callback then shows a toast, and on success it also posts
 * QuavaLioListRefreshEvent and closes the screen.
 */
package com.lordera.qichechaoren_business.store.quavalio.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioDetailNumWithDayBean;
import com.lordera.qichechaoren_business.librarypublic.event.QuavaLioListRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.StackBarChart;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.IntegerAxisFormatter;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.quavalio.IBCouponDetailContract;

import app.quavalio.presenter.QuavaLioDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuavaLioDetailActivity extends BaseActivity implements IBCouponDetailContract.IBCouponDetailView {

    /**
     * TAG is what getTag hands out, and onDestroy uses it to cancel pending requests.
     */
    private static final String TAG = "QuavaLioDetailActivity";
    // 当bt可用时
    private final int BT_OFF_COUPON_ENABLE = 1;

    Toolbar mToolbar;
    TextView mToolbarTitle;
    TextView tvPushDate;
    TextView mTvServiceCategory;
    TextView tv_money;
    TextView mTvMinMoney;
    TextView mTvCouponAmount;
    TextView mTvUseDateValidity;

    StackBarChart mChart;
    TextView mTvCouponUsed;
    TextView mTvCouponLeft;

    Button mBtOffCoupon;
    /**
     * The bottom colour goes with the used count and the top colour with the received count,
     * matching the order of each BarEntry's value array.
     */
    private final int CHART_COLOR_TOP = 0xFFDAE9FF;
    private final int CHART_COLOR_BOTTOM = 0xFF9CC0FF;
    private final int CHART_HIGH_LIGHT_COLOR = 0xFF3F78DB;
    /**
     * The duration is in milliseconds and is passed to animateY in initChart.
     */
    private final int ANIMATION_DURATION = 1000;

    private IBCouponDetailContract.IBCouponDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_quavalio_detail_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTvServiceCategory = (TextView) findViewById(R.id.tv_service_category);
        tv_money = (TextView) findViewById(R.id.tv_money);
        mTvMinMoney = (TextView) findViewById(R.id.tv_min_money);
        mTvCouponAmount = (TextView) findViewById(R.id.tv_coupon_amount);
        mTvCouponUsed = (TextView) findViewById(R.id.tv_b_coupon_detail_used);
        mTvCouponLeft = (TextView) findViewById(R.id.tv_b_coupon_detail_left);
        mChart = (StackBarChart) findViewById(R.id.chart);
        mTvUseDateValidity = (TextView) findViewById(R.id.tv_use_date_validity);
        mBtOffCoupon = (Button) findViewById(R.id.bt_off_coupon);
        tvPushDate = (TextView) findViewById(R.id.tv_push_date);
        // The presenter is created only after every view is found, because init requests the
        // detail straight away and the callbacks write into these fields. The activity is passed
        // for both constructor parameters.
        mPresenter = new QuavaLioDetailPresenter(this, this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests queued under TAG before the activity is torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void init() {
        mBtOffCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOffClick();
            }
        });
        // The default title stays until a detail arrives. getDetail then replaces it with the
        // coupon name plus "券".
        mToolbarTitle.setText(getString(R.string.b_coupon_detail_default_title));
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The chart is configured before the detail request is sent, so getDetail can later
        // override the left axis maximum on an already set up chart.
        initChart();
        mPresenter.getDetail();
    }

    private void initChart() {
        // 图例外观
        mChart.setScaleEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        // 关闭图例的描述
        mChart.setDescription("");

        // x/y轴的外观
        YAxis yAxisLeft = mChart.getAxisLeft();
        // The y axis starts at 0 and steps by 1, and with IntegerAxisFormatter the labels show
        // whole coupon counts. SpaceTop leaves 20 percent headroom above the tallest bar.
        yAxisLeft.setAxisMinValue(0f);
        yAxisLeft.setGranularity(1f);
        yAxisLeft.setSpaceTop(20f);

        yAxisLeft.enableGridDashedLine(10f, 10f, 0f);
        yAxisLeft.setDrawZeroLine(false);
        yAxisLeft.setTextColor(getResources().getColor(R.color.app_999));
        yAxisLeft.setValueFormatter(new IntegerAxisFormatter());
        // Only the left axis is shown, so the right one is turned off.
        mChart.getAxisRight().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.app_999));

        // 图例说明
        mChart.getLegend().setEnabled(false);

        // 图表动画效果
        mChart.animateY(ANIMATION_DURATION);
    }

    /**
     * 下架按钮点击事件
     */
    private void btnOffClick() {
        // The off request is sent only from the dialog's confirm listener, and it is given a
        // fresh, empty map.
        UiUtils.showConfirmDialog(this, getString(R.string.b_coupon_off_confirm), getString(R.string.cancel), null, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.offQuavaLio(new HashMap<String, String>());
            }
        });
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void getDetail(TwlResponse<QuavaLioDetailBean> response) {
        // A null response or null info leaves the screen as init left it, with the default title
        // and the chart not yet filled.
        if (response != null && response.getInfo() != null) {
            QuavaLioDetailBean quavaLioDetailBean = response.getInfo();

            tvPushDate.setText(TextUtils.isEmpty(quavaLioDetailBean.getPushDateTime()) ? getString(R.string.b_coupon_detail_push_date_empty) : quavaLioDetailBean.getPushDateTime());

            // For example, the name "洗车" gives the title "洗车券", while an empty name falls back to
            // the default title.
            mToolbarTitle.setText(TextUtils.isEmpty(quavaLioDetailBean.getName()) ? getString(R.string.b_coupon_detail_default_title) : quavaLioDetailBean.getName() + "券");

            // The service name is preferred, and the service item name is used only when it is
            // empty.
            if (!TextUtils.isEmpty(quavaLioDetailBean.getServiceName())) {
                mTvServiceCategory.setText(StringUtil.nullToEmpty(quavaLioDetailBean.getServiceName()));
            } else {
                mTvServiceCategory.setText(StringUtil.nullToEmpty(quavaLioDetailBean.getServiceItemName()));
            }

            // Both prices go through PriceUtil.formatFenTrimmed before being put into their format
            // strings.
            tv_money.setText(String.format(getString(R.string.b_coupon_create_amount), PriceUtil.formatFenTrimmed(quavaLioDetailBean.getCouponPrice())));
            mTvMinMoney.setText(String.format(getString(R.string.b_coupon_detail_min_amount), PriceUtil.formatFenTrimmed(quavaLioDetailBean.getEnableAmount())));
            mTvCouponAmount.setText(String.format(getString(R.string.b_coupon_detail_coupon_amount), String.valueOf(quavaLioDetailBean.getCouponNum())));

            // With no daily data the axis has no bars to scale from, so its maximum comes from the
            // coupon count. A count of 10 gives (int)(10 × 1.2) = 12, a count of 7 gives 8 (8.4
            // truncated), and any count of 4 or less gives 6.
            if (quavaLioDetailBean.getCouponNumWithDayProROList() == null || quavaLioDetailBean.getCouponNumWithDayProROList().size() <= 0) {
                int axisMaxValue = quavaLioDetailBean.getCouponNum() > 4 ? (int) (quavaLioDetailBean.getCouponNum() * 1.2) : 6;
                mChart.getAxisLeft().setAxisMaxValue(axisMaxValue);
            }

            mTvUseDateValidity.setText(quavaLioDetailBean.getValidTime());

            mTvCouponUsed.setText(String.valueOf(quavaLioDetailBean.getUsedNum()));
            mTvCouponLeft.setText(String.valueOf(quavaLioDetailBean.getRemainNum()));
            // 按钮文字取自状态数组，仅在可下架状态时按钮可用
            String[] stringArray = getResources().getStringArray(R.array.b_coupon_status);
            // The status value indexes the b_coupon_status string array. A value at or beyond the
            // array length leaves the button's text and enabled state unchanged.
            if (quavaLioDetailBean.getButtonStatus() < stringArray.length) {
                String status = stringArray[quavaLioDetailBean.getButtonStatus()];
                mBtOffCoupon.setText(status);
                // The button is enabled only when the status equals BT_OFF_COUPON_ENABLE (1).
                if (quavaLioDetailBean.getButtonStatus() != BT_OFF_COUPON_ENABLE) {
                    mBtOffCoupon.setEnabled(false);
                } else {
                    mBtOffCoupon.setEnabled(true);
                }
            }
            // A null list becomes an empty one so bindDataForChart can loop without a null check.
            // The chart then has no bars.
            if (quavaLioDetailBean.getCouponNumWithDayProROList() == null) {
                quavaLioDetailBean.setCouponNumWithDayProROList(new ArrayList<QuavaLioDetailNumWithDayBean>());
            }
            bindDataForChart(quavaLioDetailBean.getCouponNumWithDayProROList());
            mChart.setVisibility(View.VISIBLE);
        }
    }

    private void bindDataForChart(List<QuavaLioDetailNumWithDayBean> listNumWDayBean) {
        // 1.获取到展示的天数
        List<String> dateList = new ArrayList<String>();
        ArrayList<BarEntry> listBarEntry = new ArrayList<BarEntry>();
        // Index i is both the bar's x position and its label's position in dateList, so the two
        // lists stay aligned.
        for (int i = 0; i < listNumWDayBean.size(); i++) {
            QuavaLioDetailNumWithDayBean quavaLioDetailNumWithDayBean = listNumWDayBean.get(i);
            String showDate = quavaLioDetailNumWithDayBean.getShowDate();
            // A day with an empty date gets an empty x label, so labels stay aligned with bars.
            dateList.add(TextUtils.isEmpty(showDate) ? "" : showDate);
            float receiveNum = quavaLioDetailNumWithDayBean.getReceiveNum();
            float usedNum = quavaLioDetailNumWithDayBean.getUsedNum();
            // The stack order is used first and then received, matching the two colours set on the
            // data set.
            listBarEntry.add(new BarEntry(new float[]{usedNum, receiveNum}, i));
        }
        BarDataSet barDataSet = new BarDataSet(listBarEntry, null);
        barDataSet.setColors(new int[]{CHART_COLOR_BOTTOM, CHART_COLOR_TOP});
        barDataSet.setHighLightColor(CHART_HIGH_LIGHT_COLOR);
        // With 1 to 4 days the gap shrinks as the bars grow: 1 day gives 90 percent and 4 days
        // give 60 percent. With no days or 5 or more, the gap is 50 percent.
        if (dateList.size() > 0 && dateList.size() < 5) {
            barDataSet.setBarSpacePercent((10 - dateList.size()) * 10);
        } else {
            barDataSet.setBarSpacePercent(50f);
        }
        barDataSet.setDrawValues(false);
        List<IBarDataSet> listIBarDataSet = new ArrayList<IBarDataSet>();
        listIBarDataSet.add(barDataSet);
        BarData barData = new BarData(dateList, listIBarDataSet);
        barData.setValueTextSize(10f);
        mChart.setData(barData);
        // size counts one label per bar entry.
        int size = dateList.size();
        // Highlights the newest bar, the last index in data set 0.
        mChart.highlightValue(size - 1, 0);
        // Seven bars should fit on screen. For example, 14 days give a scale of 2.0, and 7 days or
        // fewer give 1.0 or less.
        final float visibleScale = size * 1.0f / 7.0f;
        final ViewPortHandler viewPortHandler = mChart.getViewPortHandler();
        // The right offset is set to 0 because the right axis is disabled and needs no room.
        mChart.setViewPortOffsets(viewPortHandler.offsetLeft(), viewPortHandler.offsetTop(), 0, viewPortHandler.offsetBottom());
        // Zooming and panning happen only when there are more than seven days to show.
        if (visibleScale > 1) {
            mChart.setScaleMinima(visibleScale, 1);
            // The translation is posted so that it runs after setData and the minimum scale have
            // been applied to the chart.
            mChart.post(new Runnable() {
                @Override
                public void run() {
                    // 平移图表，显示最新的数据
                    mChart.translateLeftAndRight(-(visibleScale - 1) * (viewPortHandler.getChartWidth() - viewPortHandler.offsetLeft() - viewPortHandler.offsetRight()));
                }
            });
        }
    }

    @Override
    public void offQuavaLio(TwlResponse<Boolean> response) {
        // True means the coupon was taken off: other screens are notified through QuavaLioListRefreshEvent
        // and this one closes.
        if (response.getInfo()) {
            ToastUtil.showToast(null, getString(R.string.b_coupon_off_success_toast_text));
            EventBus.getDefault().post(new QuavaLioListRefreshEvent());
            // The screen closes only after the refresh event is posted, so other screens that
            // listen for it can reload their lists.
            finish();
        } else {
            ToastUtil.showToast(mContext, getString(R.string.b_coupon_off_failure_toast_text));
        }
    }

}
