/*
 * Base screen for the performance pages. It binds a shared layout and builds a tab strip, a
 * vertical list and two drop-down menus, and it leaves the title, layout, tab names, list rows and
 * any extra setup to subclasses through the abstract hooks. onCreate inflates the subclass layout,
 * binds the views, registers with EventBus and then runs init, which ends by calling customInit.
 * Picking a date range rewrites startTimeAfter and startTimeBefore and posts RefreshDataEvent, and
 * picking a commission type rewrites calType and posts RefreshDetailListEvent. Subclasses hand new
 * rows back through notifyDataSetChanged and end pull-to-refresh with finishRefresh.
 */
package com.lordera.qichechaoren_business.store.performance;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.DatePeriodDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.materialview.MaterialRefreshLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuBean;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.QCCRPopWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.performance.adapter.PerformanceAdapter;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.RefreshDataEvent;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.RefreshDetailListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;

/**
 * Implements View.OnClickListener so that onClick can route the three filter triggers registered
 * in init, telling them apart by view id.
 */
public abstract class AbstractPerformanceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_empty_1)
    View toolbarEmpty1;
    @BindView(R2.id.toolbar_empty_2)
    public View toolbarEmpty2;
    @BindView(R2.id.tab_view)
    public TabLayout tabLayout;
    @BindView(R2.id.rl_option_by_time)
    public RelativeLayout rlOptionByTime;
    @BindView(R2.id.rl_option_by_employee)
    public RelativeLayout rlOptionByEmployee;
    @BindView(R2.id.rl_option_fen_ge_xian)
    public View rlOptionFenGeXian;
    @BindView(R2.id.rl_option_fen_ge_xian_2)
    public View rlOptionFenGeXian2;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_option_employee)
    public TextView tvOptionEmployee;
    @BindView(R2.id.ll_option_by_filter)
    public LinearLayout llOptionByFilter;
    @BindView(R2.id.tv_option_time)
    TextView tvOptionTime;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.bt_return_top)
    View btReturnTop;
    /**
     * Created in init after the scroll listener is attached, which is fine because that listener
     * only reads it once scrolling happens.
     */
    protected LinearLayoutManager lm;
    @BindView(R2.id.refresh_layout)
    public MaterialRefreshLayout refreshLayout;
    protected PerformanceAdapter adapter;
    /**
     * A null value means no commission filter. getCalTypeSelected sets it from the performance
     * menu, and subclasses read it when they load data.
     */
    protected String calType = null;
    /**
     * The lower and upper bounds of the current date filter. initPopWindow first fills them from
     * default filter 4, and later a menu pick or the custom picker replaces both.
     */
    protected String startTimeAfter;
    protected String startTimeBefore;
    @BindView(R2.id.tv_employee)
    protected TextView tvEmployee;
    /**
     * Both pop-ups are built once in initPopWindow, so onClick and setRightDrawable depend on init
     * having run.
     */
    private QCCRPopWindow mDatePopWindow, mPerformancePopWindow;
    private DatePeriodDialog mDatePeriodDialog;
    /**
     * These default to today and tomorrow. Only a confirmed custom range in showPeriodPicker
     * overwrites them.
     */
    private LocalDate mStartDate = new LocalDate();
    private LocalDate mEndDate = new LocalDate().plusDays(1);
    /**
     * Holds the zero-based position of the tab the user last selected.
     */
    protected int currentTabIndex = 0;
    @BindView(R2.id.tv_option_performance)
    TextView tvOptionPerformance;
    @BindView(R2.id.layout_no_data)
    LinearLayout llNoData;

    /**
     * 首先初始化toolbar标题.
     *
     * @return 返回toolbar标题名称
     */
    public abstract int titleId();

    public abstract int layoutId();

    /**
     * 自定制初始化
     */
    public abstract void customInit();

    /**
     * Called with the zero-based tab position when the user changes tab. It is not called for the
     * first tab that init selects.
     */
    public abstract void tabSelected(int tabIndex);

    public abstract List<String> getTabNames();

    /**
     * Called in init to build the adapter, so it must already work before customInit runs.
     * notifyDataSetChanged calls it again several times, and a null or empty result there shows
     * the no-data layout.
     */
    public abstract List<IViewHolderBean> getData();

    /**
     * Double-brace initialised, so the list is an anonymous ArrayList subclass. The fourth entry
     * starts checked, and getCalTypeSelected maps any title other than the first three to a null
     * calType.
     */
    private List<PopMenuBean> openPerformanceMenus= new ArrayList<PopMenuBean>() {
        {
            add(new PopMenuBean("施工提成", false));
            add(new PopMenuBean("卡券提成", false));
            add(new PopMenuBean("销售提成", false));
            add(new PopMenuBean("全部提成", true));
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass layout must be set before ButterKnife.bind, otherwise the bound views would
        // not exist yet.
        setContentView(this.layoutId());
        ButterKnife.bind(this);
        // Registration is undone in onDestroy. Without that, EventBus would keep a reference to
        // the finished activity.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void init() {
        toolbarTitle.setText(titleId());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Turns pull-to-refresh off here; subclasses can turn it back on in customInit.
        refreshLayout.setIsRefresh(false);
        // getTabNames is called again on every check and loop pass, so it should return the same
        // list each time. A null or empty list leaves the tab strip empty.
        if (getTabNames() != null && getTabNames().size() > 0) {
            for (int i = 0; i < getTabNames().size(); i++) {
                // Only the first tab is added as selected. Because the listener below is attached
                // after the tabs, this initial selection does not reach tabSelected.
                if(i==0){
                    tabLayout.addTab(tabLayout.newTab().setText(getTabNames().get(i)), true);
                }else{
                    tabLayout.addTab(tabLayout.newTab().setText(getTabNames().get(i)), false);
                }

            }
        }
        // Records the new position before telling the subclass, so tabSelected can also read
        // currentTabIndex.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabIndex = tab.getPosition();
                tabSelected(currentTabIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The return-to-top button shows once the first visible row is past position 0,
                // and it is hidden again when row 0 is at the top.
                if (lm.findFirstVisibleItemPosition() > 0) {
                    btReturnTop.setVisibility(View.VISIBLE);
                } else {
                    btReturnTop.setVisibility(View.GONE);
                }
            }
        });
        btReturnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        lm=new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        // Builds the adapter with whatever getData returns at this point. Later updates go through
        // notifyDataSetChanged.
        adapter = new PerformanceAdapter(mContext,getData());
        recyclerView.setAdapter(adapter);
        initPopWindow();
        // These three views share onClick below. rlOptionByEmployee is not registered here.
        UiUtils.setViewsOnClickListener(this, new View[]{rlOptionByTime,tvOptionTime,tvOptionPerformance});
        // Runs last, so subclass setup sees bound views, the layout manager, the adapter and both
        // pop-ups already in place.
        customInit();
    }
    /**
     * Records which of the two date labels opened the shared date pop-up, so its dismiss listener
     * updates the arrow on the right label.
     */
    boolean isTimeOptionFirst=true;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_option_by_time) {
            isTimeOptionFirst=true;
            // The arrow is updated right after show, while isShowing is true, so the label gets
            // the rotated blue icon.
            mDatePopWindow.show(5, rlOptionByTime);
            setRightDrawable(mDatePopWindow, tvDate);
        }else if(v.getId() == R.id.tv_option_performance){
            mPerformancePopWindow.show(5, llOptionByFilter);
            setRightDrawable(mPerformancePopWindow, tvOptionPerformance);
        }else if(v.getId() == R.id.tv_option_time){
            isTimeOptionFirst=false;
            // The same date pop-up is reused, but here it is anchored under the filter bar and
            // tied to the short date label.
            mDatePopWindow.show(5, llOptionByFilter);
            setRightDrawable(mDatePopWindow, tvOptionTime);
        }
    }

    void initPopWindow() {
        // Menu titles come from this string array. The click handler maps a title back to its
        // array index, so the titles need to be distinct.
        final String[] dates = getResources().getStringArray(R.array.performance_date);
        //时间
        List<PopMenuBean> menuBeens1 = new ArrayList<>();
        // Array entries 6 and 7 are left out of the menu. Entry 4 is checked, which matches the
        // default buildDateFilter(4) used just below.
        menuBeens1.add(new PopMenuBean(dates[0], false));
        menuBeens1.add(new PopMenuBean(dates[1], false));
        menuBeens1.add(new PopMenuBean(dates[2], false));
        menuBeens1.add(new PopMenuBean(dates[3], false));
        menuBeens1.add(new PopMenuBean(dates[4], true));
        menuBeens1.add(new PopMenuBean(dates[5], false));
        menuBeens1.add(new PopMenuBean(dates[8], false));
        DateUtils.DateFilter dateFilterDefault=DateUtils.buildDateFilter(4);
        startTimeAfter=DateUtils.getStartTime(dateFilterDefault.getDateType(),dateFilterDefault.getDays());
        startTimeBefore=DateUtils.getEndTime(dateFilterDefault.getDateType());
        // The long label takes characters 0 to 10 and the short label takes 5 to 10 of each bound.
        // Each string must therefore have at least 11 characters, or substring throws. For a
        // "yyyy-MM-dd HH:mm:ss" bound, these give "yyyy-MM-dd " and "MM-dd ".
        tvDate.setText(startTimeAfter.substring(0,11)+"-"+startTimeBefore.substring(0,11));
        tvOptionTime.setText(startTimeAfter.substring(5,11)+"-"+startTimeBefore.substring(5,11));
        mDatePopWindow = createPopWindow(350, menuBeens1, new QCCRPopWindow.MultiItemClickAdapter<PopMenuBean>() {
            @Override
            public void onSingleItemClick(View view, PopMenuBean item, boolean initiativeChanged) {
                // If no array entry matches the title, index stays 0 and the first filter is
                // applied.
                int index = 0;
                for (int i = 0; i < dates.length; i++) {
                    if (dates[i].equals(item.getTitle())) {
                        index = i;
                        break;
                    }
                }
                // Only the title equal to the array's last element opens the custom range picker.
                // Any other index goes to buildDateFilter, and the bounds change and refresh
                // happen at once.
                if (index == dates.length - 1) {
                    showPeriodPicker();
                }else{
                    DateUtils.DateFilter dateFilter=DateUtils.buildDateFilter(index);
                    startTimeAfter=DateUtils.getStartTime(dateFilter.getDateType(),dateFilter.getDays());
                    startTimeBefore=DateUtils.getEndTime(dateFilter.getDateType());
                    EventBus.getDefault().post(new RefreshDataEvent());
                    tvDate.setText(startTimeAfter.substring(0,11)+"-"+startTimeBefore.substring(0,11));
                    tvOptionTime.setText(startTimeAfter.substring(5,11)+"-"+startTimeBefore.substring(5,11));
                }
                // When initiativeChanged is false, the picked item is marked checked, the list is
                // redrawn and the pop-up is closed, which fires the dismiss listener that resets
                // the arrow.
                if (!initiativeChanged) {
                    item.setChecked(true);
                    mDatePopWindow.notifyDataSetChanged();
                    mDatePopWindow.dismiss();
                }
            }
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(isTimeOptionFirst){
                    setRightDrawable(mDatePopWindow, tvDate);
                }else{
                    setRightDrawable(mDatePopWindow, tvOptionTime);
                }
            }
        });

        mPerformancePopWindow = createPopWindow(200, openPerformanceMenus, new QCCRPopWindow.MultiItemClickAdapter<PopMenuBean>() {
            @Override
            public void onSingleItemClick(View view, PopMenuBean item, boolean initiativeChanged) {
                // The label and calType change before the event is posted, so a subscriber reading
                // calType already sees the new value.
                tvOptionPerformance.setText(item.getTitle());
                getCalTypeSelected(item.getTitle());
                EventBus.getDefault().post(new RefreshDetailListEvent());
                if (!initiativeChanged) {
                    item.setChecked(true);
                    mPerformancePopWindow.notifyDataSetChanged();
                    mPerformancePopWindow.dismiss();
                }
            }
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setRightDrawable(mPerformancePopWindow, tvOptionPerformance);
            }
        });

    }

    /**
     * Maps the three named menu entries to codes by position: entry 0 gives "0", entry 1 gives "2"
     * and entry 2 gives "1". Any other title clears calType. An empty title leaves calType
     * unchanged.
     */
    private void getCalTypeSelected(@NonNull String selected) {
        if (!TextUtils.isEmpty(selected)) {
            if (selected.equals(openPerformanceMenus.get(0).getTitle())) {
                calType = "0";
            } else if (selected.equals(openPerformanceMenus.get(1).getTitle())) {
                calType = "2";
            } else if (selected.equals(openPerformanceMenus.get(2).getTitle())) {
                calType = "1";
            } else {
                calType = null;
            }
        }

    }


    /**
     * Does nothing when the pop-up has not been built yet.
     */
    private void setRightDrawable(PopupWindow popWindow, TextView textView) {
        if (popWindow != null) {
            Drawable rightDrawable;
            // While the pop-up is open, the blue arrow is turned 180 degrees to point up. Once it
            // closes, the grey down arrow returns.
            if (popWindow.isShowing()) {
                rightDrawable = rotate(ContextCompat.getDrawable(mContext, R.drawable.ic_down_3f78db), 180);
            } else {
                rightDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_down_999999);
                // A closed pop-up over an empty label leaves the label's drawables as they are.
                if (TextUtils.isEmpty(textView.getText())) return;
            }
            // Compound drawables are drawn only with bounds set, so the drawable is sized to its
            // minimum width and height.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, rightDrawable, null);
        }
    }

    private Drawable rotate(Drawable drawable, int orientation) {
        // The cast requires the resource to be a BitmapDrawable. The rotation is done by copying
        // the bitmap through a rotation Matrix.
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        Bitmap bMapRotate = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        return new BitmapDrawable(getResources(), bMapRotate);
    }


    private void showPeriodPicker() {
        // The picker starts with a range from one day before today up to today. It is created once
        // and reused, so later openings keep the dialog's own state.
        LocalDate onMonthAgo = new LocalDate().minusDays(1);
        LocalDate today = new LocalDate();
        if (mDatePeriodDialog == null) {
            mDatePeriodDialog = new DatePeriodDialog(this, onMonthAgo, today);
            mDatePeriodDialog.setTitle("自定义");
            mDatePeriodDialog.setPeriodType(2);
            mDatePeriodDialog.setPositiveButtonKeepOpen(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocalDate startDate = mDatePeriodDialog.getStartDate();
                    LocalDate endDate = mDatePeriodDialog.getEndDate();
                    // The whole-day gap is end minus start in milliseconds, divided by 86,400,000.
                    // For example, a start on day 1 and an end on day 92 give 91, which is
                    // rejected. An end on day 91 gives 90, which is accepted.
                    long dayIntervalMillis = endDate.toDate().getTime() - startDate.toDate().getTime();
                    long day = dayIntervalMillis / (1000L * 60 * 60 * 24);
                    if (day > 90) {
                        ToastUtil.showLongToast(mContext, "自定义最长可选90天");
                        // On a rejected range it returns before dismiss, so only a valid range
                        // closes the dialog.
                        return;
                    }
                    mStartDate = mDatePeriodDialog.getStartDate();
                    mEndDate = mDatePeriodDialog.getEndDate();
                    // Times are padded so the range runs from the start of the first day to the
                    // last second of the end day. This yields strings like "yyyy-MM-dd 00:00:00",
                    // which the substring labels below expect.
                    startTimeAfter = DateUtils2.formatLocalDate(mStartDate, "yyyy-MM-dd") + " 00:00:00";
                    startTimeBefore = DateUtils2.formatLocalDate(mEndDate, "yyyy-MM-dd") + " 23:59:59";
                    tvDate.setText(startTimeAfter.substring(0,11)+"-"+startTimeBefore.substring(0,11));
                    tvOptionTime.setText(startTimeAfter.substring(5,11)+"-"+startTimeBefore.substring(5,11));
                    EventBus.getDefault().post(new RefreshDataEvent());
                    mDatePeriodDialog.dismiss();
                }
            });
        }
        mDatePeriodDialog.show();
    }

    /**
     * 列表刷新
     */
    protected void notifyDataSetChanged() {
        // A non-empty result shows the list and hides the placeholder. A null or empty result
        // hides the list and leaves the adapter holding its old rows.
        if(getData()!=null&&getData().size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            recyclerView.removeAllViews();
            adapter.setData(getData());
        }else{
            recyclerView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * contentHeight is in dp and is converted to pixels: 350 for the date menu and 200 for the
     * performance menu. Both pop-ups share the same styling, icon and divider.
     */
    private QCCRPopWindow createPopWindow(int contentHeight, List<PopMenuBean> data, QCCRPopWindow.OnItemClickLisenter listener, PopupWindow.OnDismissListener dismissListener) {
        return new QCCRPopWindow.Builder<PopMenuBean>(this)
                .setSelectionMode(0)
                .setItemLayout(3)
                .setItemTextColor(R.color.text_666666)
                .setItemTextSelectedColor(R.color.app_blue)
                .setItemSelectedBg(R.color.white)
                .setContentHeight(UiUtils.dipToPx(this, contentHeight))
                .setMenuBeen(data)
                .setItemTextSize(14)
                .setItemSelectedIcon(R.mipmap.ic_selected)
                .setItemDecoration(new SimpleDividerItemDecoration(this))
                .setTopMarginEnabled(true)
                .setOnItemClickListener(listener)
                .setOnDismissListener(dismissListener)
                .build();
    }


    protected void finishRefresh() {
        // Both refresh and load-more are ended 1000 ms later, so the indicator stays visible for
        // at least that long after the call.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
            }
        }, 1000);
    }

    /**
     * Scrolls so that item n ends up in view. When n is at or above the first visible item, or
     * below the last visible one, scrollToPosition is used. When n is already on screen, the list
     * scrolls by that child's top so n moves to the top.
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views are indexed from the first visible item. For example, with first = 3,
            // last = 8 and n = 5, child 2 is used, and the list scrolls by its top offset.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }
}
