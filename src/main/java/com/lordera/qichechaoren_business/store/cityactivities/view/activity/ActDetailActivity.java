/*
 * Shows the details of one promotion. onCreate looks up the views and initData creates the
 * presenter, sets up the toolbar and chart, and then asks for data using the intent extra
 * "keywithactid". The presenter answers through fillData, which fills in the texts, the sales
 * chart and the schedule, and starts a countdown on tvPosterTitle, or through setErrorState.
 * mSalestatistics is shared by fillData, bindDataForChart and the chart marker, which looks up
 * rows by their x index. onDestroy cancels queued requests that carry getTag() and stops the
 * countdown.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.TimeRuleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean.SaleStatistic;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptScrollView;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.ActLineChart;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.IntegerAxisFormatter;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.LineSlideMarkerView;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActDetailContract;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActDetailPresenter;
import app.schedule.PeriodConverter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**********************
 * @className: ActDetailActivity
 * @packageName: com.lordera.qichechaoren_business.store.cityactivities.view.activity
 * @description: 活动详情页
 *
 ***********************/
public class ActDetailActivity extends BaseActivity implements IActDetailContract.IView {

    /**
     * Returned by getTag and used as the request tag, so onDestroy can cancel every request that
     * carries it.
     */
    private static final String TAG = "ActDetailActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * 海报图片
     */
    ImageView ivPoster;
    /**
     * 活动开始/结束倒计时
     */
    TextView tvPosterTitle;
    /**
     * 报名门店数量
     */
    TextView tvTakeinNum;
    /**
     * 服务类别
     */
    TextView tvServerName;
    /**
     * 服务时间
     */
    TextView tvServerTime;
    /**
     * 服务类别下面以售xx份
     */
    TextView tvSaled;
    /**
     * 剩余xx份
     */
    TextView tvSurplus;
    /**
     * 活动价格
     */
    TextView tvActPrice;
    /**
     * 共计xx份
     */
    TextView tvActNum;
    /**
     * 每人限购
     */
    TextView tvActLimit;
    /**
     * 活动周期时间 (考虑多个时间段)
     */
    View rlActCycle;
    /**
     * 活动周期时间 (考虑多个时间段)
     */
    TextView tvActCycleTime;
    /**
     * 活动报名状态
     */
    TextView tvJoinStatus;
    /**
     * 我的结算价格
     */
    TextView tvActSettlePrice;
    /**
     * 本店售价
     */
    TextView tvActSalePrice;
    /**
     * Bound to R.id.ift_limit_que; fillData gives it a listener that opens the cycle note dialog
     * with the full cycle string.
     */
    IconFontTextView iftCycleNote;
    /**
     * 活动渠道部分
     */
    View flActPlatform;
    TextView tvActPlatform;

    /**
     * 活动描述部分
     */
    View llActDesc;
    TextView tvActDesc;
    /**
     * 活动详情布局
     */
    InterceptScrollView svContainer;
    ErrorLayout elDetail;
    RelativeLayout rlChart;
    /**
     * 活动推送通知
     */
    View flActPush;
    TextView tvActPush;

    /**
     * 图表区域
     */
    ActLineChart mChart;
    /**
     * Created in initData with this activity as both context and view.
     */
    private IActDetailContract.IPresenter mPresenter;

    /**
     * At most one countdown runs at a time: fillData cancels the old one before making a new one,
     * and onDestroy cancels whatever is left.
     */
    private CountDownTimerUtils downTimer;
    /**
     * Length of the chart's Y animation in milliseconds.
     */
    private final int ANIMATION_DURATION = 1000;
    /**
     * Chart rows read by the marker callback by x index; fillData replaces the list, and the
     * replacement may be null, in which case the chart stays hidden.
     */
    private List<SaleStatistic> mSalestatistics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below.
        setContentView(R.layout.activity_act_detail);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ivPoster = (ImageView) findViewById(R.id.iv_poster);
        tvPosterTitle = (TextView) findViewById(R.id.tv_poster_title);
        tvTakeinNum = (TextView) findViewById(R.id.tv_takein_num);
        tvServerName = (TextView) findViewById(R.id.tv_server_name);
        tvServerTime = (TextView) findViewById(R.id.tv_server_time);
        tvSaled = (TextView) findViewById(R.id.tv_saled);
        tvSurplus = (TextView) findViewById(R.id.tv_surplus);
        tvActPrice = (TextView) findViewById(R.id.tv_act_price);
        tvActNum = (TextView) findViewById(R.id.tv_act_num);
        tvActLimit = (TextView) findViewById(R.id.tv_act_limit);
        rlActCycle = findViewById(R.id.rl_act_cycle);
        tvActCycleTime = (TextView) findViewById(R.id.tv_act_cycle_time);
        tvJoinStatus = (TextView) findViewById(R.id.tv_join_status);
        tvActSettlePrice = (TextView) findViewById(R.id.tv_act_settle_price);
        tvActSalePrice = (TextView) findViewById(R.id.tv_act_sale_price);
        iftCycleNote = (IconFontTextView) findViewById(R.id.ift_limit_que);
        flActPlatform = findViewById(R.id.fl_act_platform);
        tvActPlatform = (TextView) findViewById(R.id.tv_act_platform);
        llActDesc = findViewById(R.id.ll_act_desc);
        tvActDesc = (TextView) findViewById(R.id.tv_act_desc);
        svContainer = (InterceptScrollView) findViewById(R.id.sv_container);
        elDetail = (ErrorLayout) findViewById(R.id.el_detail);
        rlChart = (RelativeLayout) findViewById(R.id.rl_chart);
        flActPush = findViewById(R.id.fl_act_push);
        tvActPush = (TextView) findViewById(R.id.tv_act_push);
        mChart = (ActLineChart) findViewById(R.id.chart);


        // Runs after every view is bound, because it uses the toolbar, the chart and the push row.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels this screen's pending network requests so their callbacks do not fill views
        // after destroy.
        RequestQueueUtil.getRequestQueue().cancelAll(getTag());
        // Stops the countdown so its ticks no longer write to tvPosterTitle.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        super.onDestroy();
    }

    private void initData() {
        mPresenter = new ActDetailPresenter(this, this);
        toolbarTitle.setText(R.string.act_detail);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The push notification row is always shown on this screen.
        flActPush.setVisibility(View.VISIBLE);

        // The chart is configured before the request is made, so bindDataForChart later works on a
        // ready chart.
        initChart();
        String activityId = getIntent().getStringExtra("keywithactid");
        // With no id no request is sent and the page keeps its layout defaults.
        if (!TextUtils.isEmpty(activityId)) {
            mPresenter.getActDetailData(activityId);
        }


    }

    /**
     * 初始化图表配置
     */
    private void initChart() {

        // Zoom and drag let the user scroll when there are more than seven days, which
        // bindDataForChart sets up with a minimum scale.
        mChart.setScaleEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setDrawGridBackground(false);
        // An empty description hides the chart's default description text.
        mChart.setDescription("");

        LineSlideMarkerView markerView = new LineSlideMarkerView(this, mChart);
        markerView.setRefreshContentProcess(new LineSlideMarkerView.RefreshContentProcess() {
            @Override
            public String refreshContent(BarLineChartBase chart, Entry e, Highlight highlight) {
                // getXIndex equals the loop index i in bindDataForChart, so it points at the same
                // row in mSalestatistics.
                SaleStatistic salestaticstic = mSalestatistics.get(highlight.getXIndex());
                // The marker shows sale time, serve count and profit, with the profit formatted
                // from fen and trailing zeros trimmed.
                return getString(R.string.act_detail_marker, salestaticstic.getSaletime(), salestaticstic.getServeCount(), PriceUtil.formatFenTrimmed(salestaticstic.getProfit()));
            }
        });

        mChart.setMarkerView(markerView);
        YAxis leftAxis = mChart.getAxisLeft();
        // The Y axis starts at 0, and setSpaceTop(20) leaves 20 percent headroom above the highest
        // value.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setSpaceTop(20);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(getResources().getColor(R.color.app_999));
        // Integer labels, since serve counts are whole numbers.
        leftAxis.setValueFormatter(new IntegerAxisFormatter());
        // Only the left Y axis is drawn.
        mChart.getAxisRight().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //x轴文字颜色
        xAxis.setTextColor(getResources().getColor(R.color.app_999));

        Legend legend = mChart.getLegend();
        // There is a single unnamed data set, so no legend is needed.
        legend.setEnabled(false);
    }

    /**
     * 图表绑定数据
     *
     * @param statistics
     */
    private void bindDataForChart(List<SaleStatistic> statistics) {
        // One entry per day. ratio is the number of days over a seven-day window; for example 14
        // days gives 2.0.
        int pushDays = statistics.size();
        final float ratio = pushDays * 1.0f / 7f;
        final ViewPortHandler viewPortHandler = mChart.getViewPortHandler();
        if (ratio > 1f) {
            // A minimum X scale equal to ratio keeps about seven days on screen; 14 days gives
            // scale 2.
            mChart.setScaleMinima(ratio, 1f);
            // Posted so the translation runs after layout, when the viewport sizes are known.
            mChart.post(new Runnable() {
                @Override
                public void run() {
                    // Shifts by (ratio - 1) times the content width to show the right end of the
                    // series; with 14 days and 700 px of content it moves by -700 px.
                    mChart.translateLeftAndRight( -(ratio - 1f) * (viewPortHandler.getChartWidth() - viewPortHandler.offsetLeft() - viewPortHandler.offsetRight()));
                }
            });

        }
        // Yesterday is formatted as MM.dd to compare against the labels built below.
        String yesterday = LocalDate.now().minusDays(1).toString("MM.dd");
        List<String> xLabels = new ArrayList<>();
        List<Entry> yValues = new ArrayList<>();
        // Splits sale time on '/' into at most two trimmed parts; "A / B" gives the label "B", and
        // text without '/' is used whole.
        Splitter splitter = Splitter.on('/').trimResults().limit(2);
        // Stays 0 if no label matches yesterday; if several labels match, the last one wins.
        int YesterdayPosition = 0;
        for (int i = 0; i < pushDays; i++) {
            SaleStatistic saleStatistic = statistics.get(i);
            List<String> dates = splitter.splitToList(saleStatistic.getSaletime());
            String xItem;
            if (dates.size() > 1) {
                xItem = dates.get(1);
            } else {
                xItem = dates.get(0);
            }

            xLabels.add(xItem);
            // Y is the serve count and x is the index i, matching xLabels and the marker lookup.
            yValues.add(new Entry(saleStatistic.getServeCount(), i));
            if (xItem.equals(yesterday)) {
                YesterdayPosition = i;
            }

        }

        LineDataSet set1;
        // The label is null because the legend is disabled.
        set1 = new LineDataSet(yValues, null);
        set1.setDrawValues(false);
        // The area under the line is filled with the fade_blue drawable.
        set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_blue));
        set1.setDrawFilled(true);

        int themeColor = mContext.getResources()
                .getColor(R.color.app_blue);

        set1.setColor(themeColor);
        set1.setCircleColor(themeColor);

        set1.setLineWidth(1f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(xLabels, dataSets);
        data.setValueTextSize(10f);

        // set data
        mChart.setData(data);
        // Highlights yesterday's point in data set 0 so its marker shows after loading.
        mChart.highlightValue(YesterdayPosition, 0);
        // The Y animation starts once the data has been set.
        mChart.animateY(ANIMATION_DURATION);
    }

    @Override
    public void fillData(final ActDetailBean act) {
        // The toolbar title changes from the default string to the promotion name.
        toolbarTitle.setText(act.getName());

        //商品广告图片
        ImageLoader.loadImage(this, act.getAdPicture(), ivPoster, false, R.drawable.act_store_defaut, R.drawable.act_store_defaut);

        //二级分类
        tvServerName.setText(act.getSecondCategoryName());
        tvSaled.setText(String.valueOf(act.getSoldNum()));
        // The remaining count is the total for sale minus the number sold.
        tvSurplus.setText(String.valueOf(act.getSaleNum() - act.getSoldNum()));
        // The list is stored before binding so the marker reads the same list that drew the chart.
        mSalestatistics = act.getStorePromotionSaleDetailROs();
        // A null or empty list hides the chart, so bindDataForChart only ever gets at least one
        // row.
        if (mSalestatistics == null || mSalestatistics.isEmpty()) {

            rlChart.setVisibility(View.GONE);
        } else {
            rlChart.setVisibility(View.VISIBLE);
            bindDataForChart(mSalestatistics);
        }

        List<String> channels = act.getPromotionChannelNames();
        if (channels != null && channels.size() > 0) {
            flActPlatform.setVisibility(View.VISIBLE);
            // Channel names are joined with PeriodConverter.joinWithDunhao.
            tvActPlatform.setText(PeriodConverter.joinWithDunhao(channels));
        } else {
            flActPlatform.setVisibility(View.GONE);

        }

        if (TextUtils.isEmpty(act.getDescription())) {
            llActDesc.setVisibility(View.GONE);
        } else {
            llActDesc.setVisibility(View.VISIBLE);
            tvActDesc.setText(act.getDescription());
        }


        tvActNum.setText(getString(R.string.act_detail_num, act.getSaleNum()));

        if (!TextUtils.isEmpty(act.getCycle())) {
            // Only the text before the first ':' of the cycle is shown here; the dialog gets the
            // full string.
            String cyle = act.getCycle().split(":")[0];
            tvActLimit.setText(getString(R.string.act_detail_cycle, cyle));
        }

        // With no push time a placeholder string is shown.
        if (TextUtils.isEmpty(act.getPushTime())) {
            tvActPush.setText(mContext.getString(R.string.act_push_time_no_set));
        } else {
            tvActPush.setText(act.getPushTime());
        }


        //活动周期时间 (考虑多个时间段)

        if (act.getTimeRules() != null && !act.getTimeRules().isEmpty()) {
            rlActCycle.setVisibility(View.VISIBLE);
            // Each time rule adds a "start~end" line, then a line of weekdays, with a blank line
            // between rules. For example two rules give
            // "09:00~12:00\nweeks\n\n14:00~18:00\nweeks".
            StringBuilder timesAndCycles = new StringBuilder();
            int timesCount = act.getTimeRules().size();
            for (int i = 0; i < timesCount; i++) {
                TimeRuleBean timeRuleBean = act.getTimeRules().get(i);
                timesAndCycles.append(timeRuleBean.getStartTime()).append("~").append(timeRuleBean.getEndTime());
                String weeksText = timeRuleBean.getWeeksText();
                // Without ready weekday text, the weeks value is turned into day names by
                // PeriodConverter and joined with commas.
                if (TextUtils.isEmpty(weeksText)) {
                    timesAndCycles.append("\n").append(Joiner.on(",").join(PeriodConverter.toChineseWeeks(timeRuleBean.getWeeks())));
                } else {
                    timesAndCycles.append("\n").append(weeksText);
                }
                // The separator goes only between rules, never after the last one.
                if (i != timesCount - 1) {
                    timesAndCycles.append("\n\n");
                }
            }
            tvActCycleTime.setText(timesAndCycles.toString());
        } else {
            rlActCycle.setVisibility(View.GONE);
        }

        //报名状态
        if (TextUtils.isEmpty(act.getStatusText())) {
            tvJoinStatus.setVisibility(View.GONE);
        } else {
            tvJoinStatus.setVisibility(View.VISIBLE);
            tvJoinStatus.setText(getString(R.string.act_status, act.getStatusText()));
        }
        // Times are millisecond timestamps. The server's "now" is used instead of the device
        // clock, both to pick the phase and to size the countdown.
        final DateTime startTime = new DateTime(act.getStartTime());
        final DateTime endTime = new DateTime(act.getEndTime());
        final DateTime nowTime = new DateTime(act.getNowTime());
        // fillData can run more than once, so any earlier countdown is stopped before a new one is
        // made.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        downTimer = new CountDownTimerUtils();
        // Three phases: before start, running, ended. For example now 1000, start 5000, end 9000
        // counts down 4000 ms to start, then 4000 ms more to end.
        if (nowTime.isBefore(startTime)) {
            // 先倒计时到开始，再倒计时到结束
            downTimer.setMillisInFuture(act.getStartTime() - act.getNowTime())
                    .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvPosterTitle.setText(mContext.getString(R.string.act_period_start, UiUtils.formatDuration(millisUntilFinished)));
                        }
                    }).setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                @Override
                public void onFinish() {
                    // The same timer is set up again for the running phase. It counts end minus
                    // start from the moment the first countdown finishes, then starts at once.
                    downTimer.cancel();
                    downTimer.setMillisInFuture(act.getEndTime() - act.getStartTime())
                            .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tvPosterTitle.setText(mContext.getString(R.string.act_period_end, UiUtils.formatDuration(millisUntilFinished)));
                                }
                            }).setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            // Cleared so onDestroy and later fillData calls skip the finished
                            // timer.
                            downTimer = null;
                            tvPosterTitle.setText(mContext.getString(R.string.act_end, endTime.toString("yyyy.MM.dd")));
                        }
                    }).start();

                }
            });


        } else if (nowTime.isBefore(endTime)) {
            downTimer.setMillisInFuture(act.getEndTime() - act.getNowTime())
                    .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvPosterTitle.setText(mContext.getString(R.string.act_period_end, UiUtils.formatDuration(millisUntilFinished)));
                        }
                    }).setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                @Override
                public void onFinish() {
                    downTimer = null;
                    tvPosterTitle.setText(mContext.getString(R.string.act_end, endTime.toString("yyyy.MM.dd")));
                }
            });


        } else {
            // The promotion is over, so no timer runs and the end date is shown right away.
            downTimer = null;
            tvPosterTitle.setText(mContext.getString(R.string.act_end, endTime.toString("yyyy.MM.dd")));
        }

        // Starts the timer set up by either of the first two branches; the ended branch has set it
        // to null.
        if (downTimer != null) {
            downTimer.start();
        }

        // Service period shown as start date, separator string, end date.
        tvServerTime.setText(startTime.toString("yyyy-MM-dd") + mContext.getString(R.string.to2) + endTime.toString("yyyy-MM-dd"));
        // Sponsor 2 hides the store count; otherwise status 2 or 3 picks the act_all_sign_up_num
        // wording over act_sign_up_num.
        if (act.getSponsor() == 2) {
            tvTakeinNum.setVisibility(View.GONE);
        } else {
            tvTakeinNum.setVisibility(View.VISIBLE);
            if (act.getStatus() == 2 || act.getStatus() == 3) {
                tvTakeinNum.setText(mContext.getString(R.string.act_all_sign_up_num, act.getEnrollStoreCount()));
            } else {
                tvTakeinNum.setText(mContext.getString(R.string.act_sign_up_num, act.getEnrollStoreCount()));
            }
        }
        // The listener captures this call's act, so each fillData call replaces it with the
        // current cycle.
        iftCycleNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PeriodConverter.showCycleNoteDialog(ActDetailActivity.this, act.getCycle());
            }
        });
        // A promotion price of 0 hides the price row; other prices are shown from fen with the
        // money unit appended.
        if (act.getPromotionPrice() == 0) {
            tvActPrice.setVisibility(View.GONE);
        } else {
            tvActPrice.setVisibility(View.VISIBLE);
            tvActPrice.setText(new StringBuilder(PriceUtil.formatFenTrimmed(act.getPromotionPrice())).append(getString(R.string.act_money_unit)));
        }
        // Settlement and store prices are always shown, using the same fen formatting and unit.
        tvActSettlePrice.setText(new StringBuilder(PriceUtil.formatFenTrimmed(act.getPromotionSettlementPrice())).append(getString(R.string.act_money_unit)));
        tvActSalePrice.setText(new StringBuilder(PriceUtil.formatFenTrimmed(act.getSellerPrice())).append(getString(R.string.act_money_unit)));


    }

    @Override
    public String getTag() {
        // Also used by onDestroy to cancel requests.
        return TAG;
    }

    @Override
    public void setErrorState(int type) {
        // 将页面状态映射为 ErrorLayout 的错误类型
        switch (type) {
            // Page states 0, 1, 2 and 3 map to ErrorLayout types 1, 3, 2 and 4; any other value
            // leaves the layout unchanged.
            case 0:
                elDetail.setErrorType(1);
                break;
            case 1:
                elDetail.setErrorType(3);
                break;
            case 2:
                elDetail.setErrorType(2);
                break;
            case 3:
                elDetail.setErrorType(4);
                break;
        }
    }
}
