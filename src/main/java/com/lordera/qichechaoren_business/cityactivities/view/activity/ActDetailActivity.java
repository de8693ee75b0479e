/*
 * Shows one promotion's details: poster, service, sold and remaining counts, price, quantity,
 * purchase limit, time rules, description and a line chart of daily sales. onCreate binds views
 * and calls initData, which makes the presenter, configures the chart, reads ActDetailArgs from
 * RouteManager and, only when they exist, asks the presenter to load by promotion id. The
 * presenter answers through the ActDetailView methods: showDetail fills the views and draws the
 * chart, showErrorState passes an error type to the error layout. Requests tagged with the request
 * tag are cancelled in onDestroy.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.evvatro.routelibrary.RouteManager;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.cityactivities.contract.ActDetailPresenter;
import com.lordera.qichechaoren_business.cityactivities.contract.ActDetailView;
import com.lordera.qichechaoren_business.cityactivities.presenter.ActDetailPresenterImpl;
import com.lordera.qichechaoren_business.cityactivities.util.TextWidthUtil;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.TimeRuleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptScrollView;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.ActLineChart;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.LineSlideMarkerView;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.IntegerAxisFormatter;
import com.lordera.qichechaoren_business.librarypublic.args.act.ActDetailArgs;

import java.util.ArrayList;
import java.util.List;

/**活动详情页面
 *
 */
public class ActDetailActivity extends BaseActivity2 implements ActDetailView{

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    //海报
    @Bind(R.id.iv_poster)
    ImageView ivPoster;
    @Bind(R.id.tv_poster_title)
    TextView tvPosterTitle;
    //服务名称
    @Bind(R.id.tv_server_name)
    TextView tvServerName;
    //服务时间
    @Bind(R.id.tv_server_time)
    TextView tvServerTime;
    //已售
    @Bind(R.id.tv_saled)
    TextView tvSaled;
    //剩余
    @Bind(R.id.tv_surplus)
    TextView tvSurplus;

    @Bind(R.id.tv_act_price)
    TextView tvActPrice;
    @Bind(R.id.fl_act_price)
    FrameLayout flActPrice;

    @Bind(R.id.tv_act_num)
    TextView tvActNum;
    @Bind(R.id.fl_act_num)
    FrameLayout flActNum;

    @Bind(R.id.tv_act_limit)
    TextView tvActLimit;
    @Bind(R.id.fl_act_limit)
    FrameLayout flActLimit;

    @Bind(R.id.fl_act_cycle)
    FrameLayout flActCycle;

    @Bind(R.id.tv_act_desc)
    TextView tvActDesc;

    @Bind(R.id.sv_container)
    InterceptScrollView svContainer;

    @Bind(R.id.el_detail)
    ErrorLayout elDetail;

    //活动描述
    @Bind(R.id.tv_act_desc_title)
    TextView tvActDescTitle;
    @Bind(R.id.tv_act_cycle_time)
    TextView tvActCycleTime;

    @Bind(R.id.rl_chart)
    RelativeLayout rlChart;
    @Bind(R.id.chart)
    ActLineChart mChart;

    private final int defaultLimit = 1000;
    //销量统计列表
    List<ActDetailBean.SaleStatistic> saleStatistics = new ArrayList<>();

    /**
     * Route arguments read once in initData; null means nothing is loaded.
     */
    private ActDetailArgs args;
    private ActDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_detail);
        ButterKnife.bind(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        // The tag matches getRequestTag, so queued requests carrying it are cancelled before the
        // activity is destroyed.
        RequestQueueUtil.getRequestQueue().cancelAll("ActDetailActivity");
        super.onDestroy();
    }

    private void initData() {
        // The activity is passed as both constructor arguments.
        presenter = new ActDetailPresenterImpl(this, this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new DetailBackListener(this));

        args = (ActDetailArgs) RouteManager.getArgs(ActDetailActivity.class);
        //初始化linechart
        initChart();
        // The chart is set up before loading so drawChart, reached from showDetail, finds it
        // configured; without args the screen stays as laid out.
        if (args != null) {
            presenter.loadDetail(args.getPromotionId());
        }
    }

    private void initChart() {
        // Zoom and drag are on so a long sales list, scaled by drawChart, can be panned.
        mChart.setScaleEnabled(true);
        mChart.setDragEnabled(true);

        mChart.setDrawGridBackground(false);

        // no description text
        mChart.setDescription("");
        // enable marker 图标滚动点击事件监听
        LineSlideMarkerView mv = new LineSlideMarkerView(this, mChart);
        // The marker view refreshes its content through ChartRefreshProcess, constructed with this
        // activity.
        mv.setRefreshContentProcess(new ChartRefreshProcess(this));
        mChart.setMarkerView(mv);

        //Y 轴距0刻度点底部距离
        YAxis leftAxis = mChart.getAxisLeft();
        // The y axis starts at 0 and keeps 20 percent free space above the highest point; labels
        // use IntegerAxisFormatter.
        leftAxis.setAxisMinValue(0f);
        //Y轴距最大数据顶部距离
        leftAxis.setSpaceTop(20f);
        //Y轴分隔线为虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        leftAxis.setTextColor(getResources().getColor(R.color.app_999));
        leftAxis.setValueFormatter(new IntegerAxisFormatter());

        // Only the left axis is shown; the x axis sits at the bottom without grid lines and the
        // legend is off.
        mChart.getAxisRight().setEnabled(false);

        //x 轴属性
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.app_999));

        Legend l = mChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * 绘制销量统计图表
     */
    private void drawChart(List<ActDetailBean.SaleStatistic> saleStatistics) {
        // minScale is the count over seven: 14 entries give 2, so the chart is kept at least twice
        // zoomed on x and shows about seven points per screen; 7 or fewer give at most 1 and no
        // minimum is set.
        int length = saleStatistics.size();

        float   minScale = length * 1f / 7;

        final ViewPortHandler viewPortHandler = mChart.getViewPortHandler();
        //设置x轴放大倍数，7天为所有数据，minScale =1
        if (minScale > 1) {
            mChart.setScaleMinima(minScale, 1f);
            // ChartFitRunnable is posted to the chart's queue, so it runs after the current work
            // on the UI thread, with the same scale and viewport handler.
            mChart.post(new ChartFitRunnable(this,minScale,viewPortHandler));
        }
        // The day to highlight is yesterday, formatted MMdd to match the x labels.
        String todayStr = org.joda.time.LocalDate.now().minusDays(1).toString("MMdd");
        //x轴对应坐标
        List<String> xVals = new ArrayList<>();

        List<Entry> yVals = new ArrayList<>();

        int position = 0;
        // Splits on the first slash only, trimmed: "a / b/c" gives "a" and "b/c", and the label is
        // the second part; text with no slash is used whole.
        Splitter splitter = Splitter.on('/').trimResults().limit(2);
        for (int i = 0; i < length; i++) {
            ActDetailBean.SaleStatistic item = saleStatistics.get(i);

            List<String> list = splitter.splitToList(item.getSaletime());
            String xDay = "";
            if (list.size() > 1) {
                xDay = list.get(1);
            } else {
                xDay = list.get(0);
            }
            xVals.add(xDay);
            // Each y value is the item's serve count at x index i, so entries and labels stay
            // aligned by position.
            yVals.add(new Entry(item.getServeCount(), i));

            // A later match overwrites an earlier one; with no match, position stays 0 and the
            // first point is highlighted.
            if (xDay.equals(todayStr)) {
                position = i;
            }
        }

        // init a DataSet
        LineDataSet mLineDataSet = new LineDataSet(yVals, null);
        //label 不显示
        mLineDataSet.setDrawValues(false);
        //设置渐变
        mLineDataSet.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_red));
        //设置渐变背景
        mLineDataSet.setDrawFilled(true);
        //设置线和点的颜色
        int red = mContext.getResources().getColor(R.color.main_red);
        mLineDataSet.setColor(red);
        mLineDataSet.setCircleColor(red);

        //设置线宽
        mLineDataSet.setLineWidth(1f);
        // create a dataset and give it a type
        ArrayList<ILineDataSet> mDataSets = new ArrayList<ILineDataSet>();
        mDataSets.add(mLineDataSet);

        // One data set only, which is why highlightValue below uses data set index 0.
        LineData mLineData = new LineData(xVals, mDataSets);
        mLineData.setValueTextSize(10f);
        //添加数据
        mChart.setData(mLineData);
        //高亮点的位置
        mChart.highlightValue(position, 0);
        //动画显示
        mChart.animateY(1000);
    }


    @Override
    public String getRequestTag() {
        return "ActDetailActivity";
    }

    @Override
    public void showDetail(ActDetailBean bean) {
        // Fills the views from the bean in a fixed order; each optional part hides its view when
        // the bean lacks that value.
        toolbarTitle.setText(bean.getName());
        //海报
        PicassoUtil.loadImage(this, bean.getAdPicture(), ivPoster);
        tvPosterTitle.setText(bean.getRuntimeStatusText());

        tvServerName.setText(bean.getSecondCategoryName());
        tvServerTime.setText(getString(R.string.act_time_tip)+bean.getStartTimeText() + "-" + bean.getEndTimeText());
        tvSaled.setText(String.valueOf(bean.getSoldNum()));
        // Remaining is sale number minus sold number: 100 and 30 show 70.
        tvSurplus.setText(String.valueOf(bean.getSaleNum() - bean.getSoldNum()));


        saleStatistics = bean.getStorePromotionSaleDetailROs();

        // A null statistics list skips the chart, leaving it empty.
        if (saleStatistics != null) {
            drawChart(saleStatistics);
        }

        //活动描述
        if (TextUtils.isEmpty(bean.getDesc())) {
            // An empty or null description hides both the text and its title.
            tvActDesc.setVisibility(View.GONE);
            tvActDescTitle.setVisibility(View.GONE);
        } else {
            tvActDesc.setVisibility(View.VISIBLE);
            tvActDescTitle.setVisibility(View.VISIBLE);
            tvActDesc.setText(bean.getDesc());
        }


        //活动价格
        if (bean.getPromotionPrice() == 0) {
            // A price of 0 hides only the price text, not its frame; otherwise PriceUtil.formatFen
            // formats it and the money unit string is appended.
            tvActPrice.setVisibility(View.GONE);
        } else {
            tvActPrice.setVisibility(View.VISIBLE);
            String str = PriceUtil.formatFen(bean.getPromotionPrice());
            str += getString(R.string.act_money_unit);
            tvActPrice.setText(str);
        }

        // act_detail_num gets the sale number as its format argument.
        tvActNum.setText(getString(R.string.act_detail_num, bean.getSaleNum()));

        if (TextUtils.isEmpty(bean.getCycle())) {
            flActLimit.setVisibility(View.GONE);
        } else {
            flActLimit.setVisibility(View.VISIBLE);
            // Only the part before the first colon is shown: a cycle of "3:x" gives "3".
            String[] limit = bean.getCycle().split(":");
            tvActLimit.setText(getString(R.string.act_detail_cycle, limit[0]));
        }

        // Null and empty rule lists both hide the cycle row.
        if (bean.getTimeRules() == null){
            flActCycle.setVisibility(View.GONE);
        } else {
            if(bean.getTimeRules().isEmpty()){
                flActCycle.setVisibility(View.GONE);
            } else {
                flActCycle.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();

                int length = bean.getTimeRules().size();

                for (int i = 0; i < length; i++) {
                    TimeRuleBean timeRuleBean = (TimeRuleBean) bean.getTimeRules().get(i);
                    // Each rule becomes its start~end line, then a line of week names, with a
                    // blank line between rules but none after the last: two rules give time,
                    // weeks, blank, time, weeks.
                    sb.append(timeRuleBean.getStartTime()).append("~").append(timeRuleBean.getEndTime());
                    String weekStr = timeRuleBean.getWeeksText();
                    if (TextUtils.isEmpty(weekStr)){
                        // When the rule has no week text, its weeks are converted by
                        // TextWidthUtil.toWeekNames and joined with commas.
                        weekStr = Joiner.on(",").join(TextWidthUtil.toWeekNames(timeRuleBean.getWeeks()));
                    }
                    sb.append("\n").append(weekStr);

                    if (i != length -1){
                        sb.append("\n\n");
                    }
                }
                tvActCycleTime.setText(sb.toString());
            }

        }
    }

    @Override
    public void showErrorState(int errorType) {
        // Maps the presenter's error code to the error layout's type: 0 to 1, 1 to 3, 2 to 2; any
        // other code leaves the layout unchanged.
        switch (errorType) {
            case 0:
                elDetail.setErrorType(1);
                break;
            case 1:
                elDetail.setErrorType(3);
                break;
            case 2:
                elDetail.setErrorType(2);
                break;
            default:
                break;
        }
    }
}
