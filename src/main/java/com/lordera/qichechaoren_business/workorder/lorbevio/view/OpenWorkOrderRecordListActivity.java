/*
 * Shows a store's work-order records in six status tabs, with a filter bar for a pending-only
 * toggle, business type, open date and settle date. onCreate builds the views, starts two requests
 * (tab counts and service categories) and builds the two date popups. The tab pager is built only
 * later, in initTab, when the count response arrives; it is built again on each PlainEventS from
 * the EventBus. Filter choices are kept as string fields. Every change pushes all of them into the
 * fragment of the visible tab through setFragmentArguments; other tabs get them when they are
 * selected.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.config.ApiUrls;

import com.google.gson.Gson;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.event.PlainEventS;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.view.SearchActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenu4ThreeBean;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuBean;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuDataConverter;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.QCCRPop4ThreeWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.QCCRPopWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.FragmentWithTitleBean;
import com.lordera.qichechaoren_business.workorder.bean.ServiceTypeBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.QueryCategoryRO;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.OpenWorkOrderFragmentAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderRecordTabBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.LorbeVioModelImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenWorkOrderRecordListActivity extends BaseActivity {
    private static final String TAG = "OpenWorkOrder";
    private Toolbar mToolBar;
    private TabLayout mIntroduceOpenWorkOrderTabs;
    private LinearLayout mLlFilter;

    private TextView mTvWaitDeal;

    private TextView mTvBusinessType;
    private TextView mTvOpenOrderDate;
    private TextView mTvsettleOrderDate;

    /**
     * The two date popups are built in initPopWindow during onCreate. mServiceWindow stays null
     * until the category request returns a non-empty tree, and the business-type click checks for
     * that.
     */
    QCCRPopWindow mOpenOrderDateWindow;
    QCCRPopWindow mSettleOrderDateWindow;
    QCCRPop4ThreeWindow mServiceWindow;

    private ViewPager mIntroduceOpenWorkOrderPager;
    private OpenWorkOrderFragmentAdapter mPagerAdapter;
    private TextView toolbarTitle;
    // =============================== filter params ===============================
    String businessType;
    String startTimeAfter;
    String startTimeBefore;
    String endTimeAfter;
    String endTimeBefore;
    String waitDeal;
    private IconFontTextView mTvToolbarRight;
    /**
     * Created in initData with TAG, and its requests are cancelled in onDestroy.
     */
    private LorbeVioModelImpl lorbeVioModel;
    /**
     * Null until the first tab response is handled; setFragmentArguments treats null as "pager not
     * built yet".
     */
    List<FragmentWithTitleBean> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_work_order_record_list);
        initView();
        initData();
        initPopWindow();
        // initTab reads initPage, but initTab only runs from the tab callback that initData starts
        // above. If that response were delivered before this line, the pager would open on the
        // default tab 0.
        initPage = getIntent().getIntExtra(KEY_CURRENT_PAGE, 0);
    }
    /**
     * Intent extra that holds the pager index to open on, with 0 meaning the first tab ("all").
     */
    public static String KEY_CURRENT_PAGE = "KEY_CURRENT_PAGE";

    @Override
    protected void onDestroy() {
        // Cancels queued requests tagged with TAG and unregisters the EventBus subscription made
        // at the end of initView. It also cancels the model's requests, so callbacks cannot reach
        // views that are being destroyed.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        EventBus.getDefault().unregister(this);
        lorbeVioModel.cancelRequest();
        super.onDestroy();
    }

    /**
     * Any PlainEventS reloads the tab counts and so rebuilds all six fragments. MAIN delivery is
     * needed because initTab touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlainEventS event) {
        getOpenHistoryTab();
    }

    /**
     * Asks the model for the per-status record counts and turns them into a status-to-count map
     * for initTab. A failed request only logs and shows a toast, and the existing tabs, if any,
     * are left as they are.
     */
    private void getOpenHistoryTab() {
        lorbeVioModel.getOpenHistoryTab(new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleTabResponse((TwlResponse<List<OrderRecordTabBean>>) response);
            }

            @Override
            public void onErrorResponse(Exception exception) {
                Log.e(TAG, "OrderRecordTab===>" + exception.getMessage());
                Toast.makeText(OpenWorkOrderRecordListActivity.this, "开单记录获取失败", Toast.LENGTH_SHORT).show();
            }

            public void handleTabResponse(TwlResponse<List<OrderRecordTabBean>> response) {
                // A false result from checkResponse is treated as success here, the same way as in
                // initData. A null info list becomes an empty one, so every tab shows 0. If a
                // status appears twice, the later entry's number wins, because HashMap.put
                // overwrites.
                if (!ResponseUtil.checkResponse(mContext, response)) {
                    List<OrderRecordTabBean> data = response.getInfo();
                    if (data == null) {
                        data = new ArrayList<OrderRecordTabBean>();
                    }
                    Map<Integer, Integer> map = new HashMap<Integer, Integer>();
                    for (OrderRecordTabBean orderRecordTabBean : data) {
                        map.put(orderRecordTabBean.getStatus(), orderRecordTabBean.getNumber());
                    }
                    initTab(map);
                }
            }
        });
    }
    private int initPage;
    /**
     * Builds six tabs in the fixed order of status codes 0, 1, 2, 8, 15 and 6, each with a new
     * fragment for that status and its count. For example, the map {1:3, 8:2} gives tab counts 0,
     * 3, 0, 2, 0, 0. Codes missing from the map count as 0, and codes not in this list are
     * ignored.
     */
    private void initTab(Map<Integer, Integer> map) {
        mFragments = new ArrayList<>();


        FragmentWithTitleBean titleBean = new FragmentWithTitleBean();
        titleBean.setTitle(getString(R.string.wo_all));
        titleBean.setIntValue(getIntFromInteger(map.get(0)));
        titleBean.setmFragment(OpenWorkOrderRecordListFragment.newInstance(0));
        mFragments.add(titleBean);

        FragmentWithTitleBean titleBean2 = new FragmentWithTitleBean();
        titleBean2.setTitle(getString(R.string.wo_pending_work));
        titleBean2.setIntValue(getIntFromInteger(map.get(1)));
        titleBean2.setmFragment(OpenWorkOrderRecordListFragment.newInstance(1));
        mFragments.add(titleBean2);

        FragmentWithTitleBean titleBean3 = new FragmentWithTitleBean();
        titleBean3.setTitle(getString(R.string.wo_worked));
        titleBean3.setIntValue(getIntFromInteger(map.get(2)));
        titleBean3.setmFragment(OpenWorkOrderRecordListFragment.newInstance(2));
        mFragments.add(titleBean3);

        FragmentWithTitleBean titleBean4 = new FragmentWithTitleBean();
        titleBean4.setTitle(getString(R.string.wo_pending_settled));
        titleBean4.setIntValue(getIntFromInteger(map.get(8)));
        titleBean4.setmFragment(OpenWorkOrderRecordListFragment.newInstance(8));
        mFragments.add(titleBean4);

        FragmentWithTitleBean titleBean5 = new FragmentWithTitleBean();
        titleBean5.setTitle(getString(R.string.wo_refunded));
        titleBean5.setIntValue(getIntFromInteger(map.get(15)));
        titleBean5.setmFragment(OpenWorkOrderRecordListFragment.newInstance(15));
        mFragments.add(titleBean5);

        FragmentWithTitleBean titleBean6 = new FragmentWithTitleBean();
        titleBean6.setTitle(getString(R.string.wo_invalid));
        titleBean6.setIntValue(getIntFromInteger(map.get(6)));
        titleBean6.setmFragment(OpenWorkOrderRecordListFragment.newInstance(6));
        mFragments.add(titleBean6);

        // initTab runs again on every event, so old listeners are cleared first. Without this,
        // each rebuild would add one more page listener and setFragmentArguments would run several
        // times per swipe.
        mIntroduceOpenWorkOrderPager.clearOnPageChangeListeners();
        mPagerAdapter = new OpenWorkOrderFragmentAdapter(getSupportFragmentManager(), mFragments);
        mIntroduceOpenWorkOrderPager.setAdapter(mPagerAdapter);
        mIntroduceOpenWorkOrderTabs.setupWithViewPager(mIntroduceOpenWorkOrderPager);
        mIntroduceOpenWorkOrderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Fragment baseFragment = mPagerAdapter.getFragment(position);
                // Only the first and last tabs get a manual onResume when they are selected; the
                // middle tabs rely on their own lifecycle.
                if ((position == 0 || position == mPagerAdapter.getCount() - 1) && baseFragment != null) {
                    baseFragment.onResume();
                }
                // setFragmentArguments only updates the visible fragment. This is where a newly
                // selected tab picks up the filters that were changed while it was hidden.
                currentIndex = position;
                setFragmentArguments();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Replaces each tab's default view with the adapter's custom view, which shows the title
        // and count. It has to run after setupWithViewPager, because that call creates the tabs.
        int tabCount = mIntroduceOpenWorkOrderTabs.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            mIntroduceOpenWorkOrderTabs.getTabAt(i).setCustomView(mPagerAdapter.getTabView(i, LayoutInflater.from(this)));
        }
        // initPage comes straight from the intent. Any exception from setCurrentItem is only
        // printed, and the pager stays where it is.
        try {
            mIntroduceOpenWorkOrderPager.setCurrentItem(initPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Takes the index back from the pager rather than from initPage, so currentIndex always
        // matches the tab actually shown. The current filters are then pushed into the new
        // fragment.
        currentIndex = mIntroduceOpenWorkOrderPager.getCurrentItem();
        setFragmentArguments();
    }

    /**
     * Unboxes a count; a status absent from the response (null) becomes 0.
     */
    private int getIntFromInteger(Integer integer) {
        return integer != null ? integer : 0;
    }


    /**
     * Index into mFragments of the visible tab, kept in step with the pager by onPageSelected and
     * initTab.
     */
    private int currentIndex = 0;

    private void initData() {
        // Sends the tab-count request straight away. The category request below runs in parallel,
        // and their responses can arrive in either order.
        lorbeVioModel = new LorbeVioModelImpl(TAG);
        getOpenHistoryTab();


        // Asks for all service categories matching store type 1, category type "AC" and status 1.
        // The criteria are sent as one JSON string under the "queryCategoryRO" parameter.
        Map<String, String> params = new HashMap<>();
        QueryCategoryRO queryCategoryRO = new QueryCategoryRO();
        queryCategoryRO.setStoreType(1);
        queryCategoryRO.setCategoryType("AC");
        queryCategoryRO.setStatus(1);

        params.put("queryCategoryRO", new Gson().toJson(queryCategoryRO));
        new HttpRequest(TAG).request(2, ApiUrls.allServerCategoryQueryUrl, params, new JsonCallback<TwlResponse<List<ServiceTypeBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<ServiceTypeBean>> response) throws IOException {
                handleServiceTypeResponse(response);
            }

            public void handleServiceTypeResponse(TwlResponse<List<ServiceTypeBean>> response) throws IOException {
                // Here checkResponse returning true is the failure path: the info is logged and no
                // popup is built. Otherwise the category list is turned into a three-level menu
                // tree with an added "all" entry.
                if (ResponseUtil.checkResponse(OpenWorkOrderRecordListActivity.this, response)) {
                    Log.e(TAG, "ServiceTypeBean===>" + response.getInfo());
                } else {


                    // 构造数据
                    List<PopMenu4ThreeBean> serviceTypeList = PopMenuDataConverter.buildTreeWithAll(response.getInfo());

                    initServicePopWindow(serviceTypeList);
                }
            }


            @Override
            public void onFailure(Exception error) {
                // On a network failure the error is only logged, so mServiceWindow stays null and
                // tapping business type shows a toast instead.
                Log.e(TAG, "ServiceTypeBean===>" + error.getMessage());
            }
        });
    }


    /**
     * Builds the three-level business-type popup, which closes itself on selection. A null or
     * empty tree returns early and leaves mServiceWindow null, so the filter stays unavailable.
     */
    void initServicePopWindow(List<PopMenu4ThreeBean> mServiceItems) {
        if (mServiceItems == null || mServiceItems.isEmpty()) {
            return;
        }
        mServiceWindow = new QCCRPop4ThreeWindow.Builder<>(this)
                .setContentHeight(UiUtils.dipToPx(this, 300))
                .setWrapBgColor(R.color.white)
                .setItemLayout(3)
                .setItemTextColor(R.color.text_666666)
                .setItemTextSelectedColor(R.color.app_blue)
                .setRootBackground(R.color.app_background)
                .setLevel1ItemBg(R.color.white)
                .setLevel2ItemBg(R.color.white)
                .setLevel0SelectedBg(R.color.white)
                .setLevel1SelectedBg(R.color.white)
                .setLevel2SelectedBg(R.color.white)
                .setItemSelectedIcon(R.mipmap.ic_selected)
                .setMenus(mServiceItems)
                .setItemTextSize(14)
                .setItemSingleLine(true)
                .setItemDecoration(new SimpleDividerItemDecoration(this))
                .setWithMargin(false)
                .setShowRightBorder(true)
                .setDismissOnSelect(true)
                .setDismissListener(new QCCRPop4ThreeWindow.OnCustomDismissListener() {
                    @Override
                    protected void onCustomDismiss(PopMenu4ThreeBean selected) {
                        // Choosing the "全部" entry puts back the grey placeholder label; any other
                        // choice shows its title in blue. In both cases businessType takes the
                        // selected code, so the "all" entry's code is sent too.
                        if (selected.getTitle().equals("全部")) {
                            mTvBusinessType.setText("业务类型");
                            mTvBusinessType.setTextColor(getResources().getColor(R.color.app_333));
                        } else {
                            mTvBusinessType.setText(selected.getTitle());
                            mTvBusinessType.setTextColor(getResources().getColor(R.color.app_blue));
                        }
                        setRightDrawable(mServiceWindow, mTvBusinessType);
                        businessType = selected.getCode();
                        setFragmentArguments();
                    }
                }).build();
    }

    /**
     * Sends every filter to the visible tab's fragment only, in the order business type,
     * settle-date pair, open-date pair, then waitDeal. It does nothing until initTab has built
     * mFragments, so filters chosen before then wait until initTab pushes them.
     */
    private void setFragmentArguments() {
        if (mFragments == null) {
            return;
        }
        ((OpenWorkOrderRecordListFragment) mFragments.get(currentIndex).getFragment()).setParams(businessType, endTimeAfter,
                endTimeBefore, startTimeAfter, startTimeBefore, waitDeal);
    }

    /**
     * Builds the open-date and settle-date popups from the first eight entries of
     * order_handle_date, so the array must hold at least eight. Entry 7 starts checked and acts as
     * the "no date filter" choice whose title restores the placeholder label. Each popup gets its
     * own list so each keeps its own checked state.
     */
    void initPopWindow() {

        String[] stringArray = getResources().getStringArray(R.array.order_handle_date);

        List<PopMenuBean> dates = new ArrayList<>();
        dates.add(new PopMenuBean(stringArray[0], false));
        dates.add(new PopMenuBean(stringArray[1], false));
        dates.add(new PopMenuBean(stringArray[2], false));
        dates.add(new PopMenuBean(stringArray[3], false));
        dates.add(new PopMenuBean(stringArray[4], false));
        dates.add(new PopMenuBean(stringArray[5], false));
        dates.add(new PopMenuBean(stringArray[6], false));
        dates.add(new PopMenuBean(stringArray[7], true));

        List<PopMenuBean> dates1 = new ArrayList<>();
        dates1.add(new PopMenuBean(stringArray[0], false));
        dates1.add(new PopMenuBean(stringArray[1], false));
        dates1.add(new PopMenuBean(stringArray[2], false));
        dates1.add(new PopMenuBean(stringArray[3], false));
        dates1.add(new PopMenuBean(stringArray[4], false));
        dates1.add(new PopMenuBean(stringArray[5], false));
        dates1.add(new PopMenuBean(stringArray[6], false));
        dates1.add(new PopMenuBean(stringArray[7], true));


        mOpenOrderDateWindow = new QCCRPopWindow.Builder<PopMenuBean>(this)
                .setSelectionMode(0)
                .setItemLayout(3)
                .setItemTextColor(R.color.text_666666)
                .setItemTextSelectedColor(R.color.app_blue)
                .setItemSelectedBg(R.color.white)
                .setContentHeight(UiUtils.dipToPx(this, 300))
                .setMenuBeen(dates)
                .setItemTextSize(14)
                .setItemSelectedIcon(R.mipmap.ic_selected)
                .setItemDecoration(new SimpleDividerItemDecoration(this))
                .setTopMarginEnabled(true)
                .setOnItemClickListener(new QCCRPopWindow.MultiItemClickAdapter<PopMenuBean>() {
                    @Override
                    public void onSingleItemClick(View view, PopMenuBean item, boolean check) {
                        // The label is updated before the check test below, so tapping the item
                        // that is already checked still refreshes the label. It then returns
                        // without closing the popup or changing the filter.
                        if (stringArray[7].equals(item.getTitle())) {
                            mTvOpenOrderDate.setTextColor(getResources().getColor(R.color.app_333));
                            mTvOpenOrderDate.setText("开单日期");
                        } else {
                            mTvOpenOrderDate.setTextColor(getResources().getColor(R.color.app_blue));
                            mTvOpenOrderDate.setText(item.getTitle());
                        }
                        if (check) return;
                        item.setChecked(true);
                        mOpenOrderDateWindow.notifyDataSetChanged();
                        mOpenOrderDateWindow.dismiss();
                        // Finds where the chosen title sits in the string array, falling back to 0
                        // if it is not found. For example, choosing stringArray[3] gives index 3,
                        // and buildDateFilter(3) supplies the date type and day count used for
                        // both bounds.
                        int index = 0;
                        for (int i = 0; i < stringArray.length; i++) {
                            if (stringArray[i].equals(item.getTitle())) {
                                index = i;
                                break;
                            }
                        }
                        DateUtils.DateFilter dateFilter = DateUtils.buildDateFilter(index);
                        // The open-date popup writes only the startTime pair; the settle-date
                        // popup below writes the endTime pair.
                        startTimeAfter = DateUtils.getStartTime(dateFilter.getDateType(), dateFilter.getDays());
                        startTimeBefore = DateUtils.getEndTime(dateFilter.getDateType());

                        setFragmentArguments();
                    }
                })
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Puts the arrow back to closed, since the popup can also be dismissed
                        // without a choice.
                        setRightDrawable(mOpenOrderDateWindow, mTvOpenOrderDate);
                    }
                })
                .build();

        mSettleOrderDateWindow = new QCCRPopWindow.Builder<PopMenuBean>(this)
                .setSelectionMode(0)
                .setItemLayout(3)
                .setItemTextColor(R.color.text_666666)
                .setItemTextSelectedColor(R.color.app_blue)
                .setItemSelectedBg(R.color.white)
                .setContentHeight(UiUtils.dipToPx(this, 300))
                .setMenuBeen(dates1)
                .setItemTextSize(14)
                .setItemSelectedIcon(R.mipmap.ic_selected)
                .setItemDecoration(new SimpleDividerItemDecoration(this))
                .setTopMarginEnabled(true)
                .setOnItemClickListener(new QCCRPopWindow.MultiItemClickAdapter<PopMenuBean>() {
                    @Override
                    public void onSingleItemClick(View view, PopMenuBean item, boolean check) {
                        // Same flow as the open-date handler, but with the "结算日期" placeholder, and
                        // it writes endTimeAfter and endTimeBefore.
                        if (stringArray[7].equals(item.getTitle())) {
                            mTvsettleOrderDate.setTextColor(getResources().getColor(R.color.app_333));
                            mTvsettleOrderDate.setText("结算日期");
                        } else {
                            mTvsettleOrderDate.setTextColor(getResources().getColor(R.color.app_blue));
                            mTvsettleOrderDate.setText(item.getTitle());
                        }
                        if (check) return;
                        item.setChecked(true);
                        mSettleOrderDateWindow.notifyDataSetChanged();
                        mSettleOrderDateWindow.dismiss();
                        int index = 0;
                        for (int i = 0; i < stringArray.length; i++) {
                            if (stringArray[i].equals(item.getTitle())) {
                                index = i;
                                break;
                            }
                        }
                        DateUtils.DateFilter dateFilter = DateUtils.buildDateFilter(index);
                        // The settle-date range is built with the same DateUtils calls as the open
                        // date, so both filters share the same set of ranges.
                        endTimeAfter = DateUtils.getStartTime(dateFilter.getDateType(), dateFilter.getDays());
                        endTimeBefore = DateUtils.getEndTime(dateFilter.getDateType());
                        setFragmentArguments();

                    }
                })
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setRightDrawable(mSettleOrderDateWindow, mTvsettleOrderDate);
                    }
                })
                .build();
    }

    /**
     * Finds the toolbar and filter views and attaches their click handlers. The handlers use the
     * popups built later in onCreate, but they only run on user taps, after onCreate has finished.
     */
    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBar.setBackgroundColor(Color.WHITE);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarTitle.setText(R.string.open_order_record);
        mIntroduceOpenWorkOrderTabs = (TabLayout) findViewById(R.id.introduce_open_work_order_tabs);
        mIntroduceOpenWorkOrderPager = (ViewPager) findViewById(R.id.introduce_open_work_order_pager);

        mTvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        mTvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));
        mTvToolbarRight.setText(R.string.icon_font_search);
        mTvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared search screen with key_type "TYPE_WORK_ORDER_INFO", which is
                // the value it receives for this list.
                Intent intent = new Intent(OpenWorkOrderRecordListActivity.this, SearchActivity.class);
                intent.putExtra("key_type", "TYPE_WORK_ORDER_INFO");
                OpenWorkOrderRecordListActivity.this.startActivity(intent);
            }
        });

        mLlFilter = (LinearLayout) findViewById(R.id.ll_filter);
        mTvWaitDeal = (TextView) findViewById(R.id.tv_wait_deal);
        mTvWaitDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view tag is the on/off flag for the pending-only toggle. A null tag turns it
                // on and sets waitDeal to "true"; the next tap clears the tag and sets waitDeal to
                // "".
                if (v.getTag() == null) {
                    v.setTag("checked");
                    mTvWaitDeal.setTextColor(getResources().getColor(R.color.app_blue));
                    waitDeal = "true";
                }else{
                    v.setTag(null);
                    mTvWaitDeal.setTextColor(getResources().getColor(R.color.app_333));
                    waitDeal = "";
                }
                setFragmentArguments();
            }
        });
        mTvBusinessType = (TextView) findViewById(R.id.tv_business_type);
        mTvBusinessType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is shown under the filter bar, and the arrow is refreshed right after
                // show, so setRightDrawable sees isShowing as true.
                if (mServiceWindow != null) {
                    mServiceWindow.show(5, mLlFilter);
                    setRightDrawable(mServiceWindow, mTvBusinessType);
                } else {
                    Toast.makeText(OpenWorkOrderRecordListActivity.this, "业务类型获取失败 ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mTvOpenOrderDate = (TextView) findViewById(R.id.tv_open_order_date);
        mTvOpenOrderDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOpenOrderDateWindow.show(5, mLlFilter);
                setRightDrawable(mOpenOrderDateWindow, mTvOpenOrderDate);
            }
        });
        mTvsettleOrderDate = (TextView) findViewById(R.id.tv_settle_order_date);
        mTvsettleOrderDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSettleOrderDateWindow.show(5, mLlFilter);
                setRightDrawable(mSettleOrderDateWindow, mTvsettleOrderDate);
            }
        });

        // Registered last, after the views are found, so a PlainEventS can only reach initTab once
        // the pager and tabs exist.
        EventBus.getDefault().register(this);
    }

    /**
     * Sets the arrow on a filter label to match its popup: a blue up-arrow (the blue down icon
     * turned 180 degrees) while showing, and a grey down-arrow when closed. On close, the text
     * goes back to dark only for the two date placeholders. Empty text returns without changing
     * the drawable, and a null window (business type not yet loaded) does nothing.
     */
    private void setRightDrawable(PopupWindow window, TextView textView) {
        if (window == null) {
            return;
        }
        Drawable drawable = null;
        if (window.isShowing()) {
            drawable = rotate(ContextCompat.getDrawable(this, R.drawable.ic_down_3f78db), 180);
            textView.setTextColor(ContextCompat.getColor(this, R.color.app_blue));
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_down_999999);
            if (!TextUtils.isEmpty(textView.getText())) {
                if ("开单日期".equals(textView.getText()) || "结算日期".equals(textView.getText())) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.app_333));
                }
            } else {
                return;
            }

        }
        // setCompoundDrawables needs explicit bounds; this sets them to the drawable's intrinsic
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Assumes the source is a BitmapDrawable, because of the cast, and returns a new, filtered,
     * rotated copy. A 180-degree turn keeps the width and height the same.
     */
    private Drawable rotate(Drawable source, int degree) {
        Bitmap iconBitmap = ((BitmapDrawable) source).getBitmap();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        iconBitmap = Bitmap.createBitmap(iconBitmap, 0, 0, iconBitmap.getWidth(), iconBitmap.getHeight(), matrix, true);
        return new BitmapDrawable(getResources(), iconBitmap);
    }
}
