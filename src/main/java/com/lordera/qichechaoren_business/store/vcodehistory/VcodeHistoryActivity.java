/*
 * Shows a store's paged verification history list, filtered by a time tab (today, week, month,
 * all) and by a type picked from a dropdown tab, with a separate order-number search mode. Every
 * trigger (tab click, swipe, dropdown pick, search, pull-to-refresh, next page, reload) ends in
 * loadHistory, which posts to one of two endpoints and parses the reply into HistoryListResponse
 * or HistoryListResponse2. Rows accumulate in dataList, which HistoryItemAdapter shows, and
 * updateLoadState then sets the empty view and the list footer's paging state. The fields pageNo,
 * timeType, typeId, serverId, searching and searchNo are shared state that each trigger sets
 * before calling loadHistory.
 */
package com.lordera.qichechaoren_business.store.vcodehistory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.HistoryListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.HistoryListResponse2;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserInfoUtil;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.ViewType;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingFooter;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;
import com.lordera.qichechaoren_business.store.R;

import app.config.ApiUrls;
import com.lordera.qichechaoren_business.store.vcode.presenter.HistoryItemAdapter;
import config.Constants;
import request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own pull-to-refresh, toolbar-menu and next-page listener, so onRefresh,
 * onMenuItemClick and onLoadNext are entry points driven by those widgets.
 */
public class VcodeHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        Toolbar.OnMenuItemClickListener, LoadingListView.OnLoadNextListener {
    private static final String TAG = "VcodeHistoryActivity";

    /**
     * Server values for timeType; they differ from tab positions, since tab 3 (all time) sends 0
     * and tabs 0 to 2 send 1 to 3.
     */
    static final int TIME_TODAY = 1;
    static final int TIME_WEEK = 2;
    static final int TIME_MONTH = 3;
    static final int TIME_ALL = 0;
    /**
     * A true boolean extra under this key opens the screen on the all-time tab instead of today.
     */
    public static String SHOW_ALL_EXTRA = "showAll";
    ExpandTabViewVcode expandTabView;
    TextView toolbarButton;
    Toolbar toolbar;
    ImageView noSearchImage;
    EditText searchEdit;
    ImageView clearImage;
    TextView searchButton;
    RelativeLayout searchLayout;
    FrameLayout searchFrame;
    RadioButton todayRadio;
    RadioButton weekRadio;
    RadioButton monthRadio;
    RadioButton allTimeRadio;
    RadioGroup radioGroup;
    LinearLayout itemLayout;
    View line1;
    View line2;
    TextView countText;
    View line3;
    ProgressBar progressBar;
    TextView loadingText;
    LinearLayout loadingLayout;
    LoadingListView historyList;
    SwipeRefreshLayout refreshLayout;
    ImageView noDataImage;
    TextView noDataText;
    TextView reloadText;
    LinearLayout noDataLayout;
    View backView;
    RelativeLayout historyLayout;
    /**
     * The time filter sent on list requests; set together with tabIndex in onTabClick.
     */
    int timeType = TIME_TODAY;
    /**
     * Position of the selected time tab, kept within 0 to 3 by the swipe handling in onTouchEvent.
     */
    int tabIndex = 0;
    ArrayList<View> tabViews = new ArrayList<View>();
    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared against ACTION_UP to detect a
     * horizontal swipe.
     */
    float downX;
    float downY;
    private HistoryListResponse historyResponse;
    private HistoryListResponse2 historyResponse2;
    private HistoryItemAdapter adapter;
    /**
     * True while the search bar is open; it changes back-button, swipe and paging behaviour.
     */
    private boolean searching;
    private String searchNo;
    private String serverId;
    /**
     * One-based page number; reset to 1 by every filter change and advanced only by onLoadNext.
     */
    private int pageNo = 1;
    /**
     * The single list the adapter displays; it is cleared and appended in place, so the adapter
     * and this field share the same rows.
     */
    private ArrayList<HistoryListInfo> dataList = new ArrayList<HistoryListInfo>();

    private String typeId = "0"; // 0 全部的id

    /**
     * Reassigned at the start of every loadHistory call to whichever endpoint that request uses.
     */
    private String requestUrl = ApiUrls.yzHistoryUrl; // 商家历史列表接口地址

    /**
     * Binds every view from the layout, then initViews wires listeners and issues the first
     * request, so all view fields must be set before initViews runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vcode_history);
        expandTabView = (ExpandTabViewVcode) findViewById(R.id.expandtab_view);
        toolbarButton = (TextView) findViewById(R.id.toolbar_button);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        noSearchImage = (ImageView) findViewById(R.id.tv_nosearch);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearImage = (ImageView) findViewById(R.id.iv_delect);
        searchButton = (TextView) findViewById(R.id.tv_search);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
        searchFrame = (FrameLayout) findViewById(R.id.fl_search);
        todayRadio = (RadioButton) findViewById(R.id.rb_today);
        weekRadio = (RadioButton) findViewById(R.id.rb_week);
        monthRadio = (RadioButton) findViewById(R.id.rb_month);
        allTimeRadio = (RadioButton) findViewById(R.id.rb_alltime);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        itemLayout = (LinearLayout) findViewById(R.id.ll_item);
        line1 = findViewById(R.id.v_line);
        line2 = findViewById(R.id.v_line2);
        countText = (TextView) findViewById(R.id.tv_count);
        line3 = findViewById(R.id.v_line3);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        loadingText = (TextView) findViewById(R.id.tv_loding);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_loding);
        historyList = (LoadingListView) findViewById(R.id.lv_history);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_comment);
        noDataImage = (ImageView) findViewById(R.id.iv_nodata);
        noDataText = (TextView) findViewById(R.id.tv_nodata);
        reloadText = (TextView) findViewById(R.id.tv_reloading);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_nodata);
        backView = findViewById(R.id.v_back);
        historyLayout = (RelativeLayout) findViewById(R.id.rl_history);
        initViews();
    }

    void initViews() {
        reloadText.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                // Each click handler reports the click to VdsAgent first, then does its own work.
                VdsAgent.onClick(this, v);
                loadHistory();
            }
        });
        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                searchEdit.setText("");
            }
        });
        // 退出搜索
        noSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                exitSearch();
            }
        });
        // 查询
        searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                doSearch();
            }
        });

        todayRadio.setOnClickListener(tabClickListener);
        weekRadio.setOnClickListener(tabClickListener);
        monthRadio.setOnClickListener(tabClickListener);
        allTimeRadio.setOnClickListener(tabClickListener);
        // Starting on the all-time tab needs both tabIndex and timeType set here, before the first
        // loadHistory at the end of this method reads them.
        if (getIntent().getBooleanExtra(SHOW_ALL_EXTRA, false)) {
            tabIndex = 3;
            timeType = TIME_ALL;
            allTimeRadio.setChecked(true);
            updateTabDrawables(allTimeRadio);
        } else {
            updateTabDrawables(todayRadio);
        }

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        // The keyboard's search key runs the same doSearch as the search button; other editor
        // actions are left to the default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    handled = true;
                }
                return handled;
            }
        });
        initTabs();
        // Shows a total of 0 until a list response supplies getSumNum.
        countText.setText(Html.fromHtml(String.format("&nbsp;总共验证<font color=\"#e62d46\">%s</font>单", 0)));
        initListeners();
        // First load, using the time tab chosen above and typeId "0".
        loadHistory();
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(this);
        historyList.setLoadNextListener(this);
        // The list consumes swipes, so its touch events are forwarded to onTouchEvent for tab
        // switching; returning false lets the list still scroll.
        historyList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                onTouchEvent(event);
                return false;
            }

        });
    }

    /**
     * Empties the shown rows at once, then reloads; callers set pageNo to 1 first, so the reply
     * starts a fresh list.
     */
    private void resetList() {
        dataList.clear();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadHistory();
    }

    /**
     * Hides the keyboard, then either prompts for an order number when the trimmed input is empty,
     * or restarts loading at page 1 with the entered number.
     */
    private void doSearch() {
        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        searchNo = searchEdit.getText().toString().trim();
        if (StringUtil.isEmpty(searchNo)) {
            UiUtils.showDialog(this, "重新搜索", "", "温馨提示", 0, "  请输入订单号", R.mipmap.ganth,
                    new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                        }
                    });
        } else {
            // This load takes the order-number endpoint only when searching is true; the summary
            // views are hidden because order results carry no total.
            pageNo = 1;
            resetList();
            itemLayout.setVisibility(View.GONE);
            countText.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            backView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels queued requests carrying TAG, the tag each request gets in loadHistory.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * Builds the request from the current filter state and handles the reply asynchronously; the
     * swipe gesture is disabled until updateLoadState re-enables it.
     */
    private void loadHistory() {
        setRefreshing(true);
        final Map<String, String> params = new HashMap<String, String>();
        // Until an order number is submitted, search mode still loads the history list.
        final boolean byOrderNo = searching && !StringUtil.isBlank(searchNo);
        // The two endpoints name paging differently: pageNo and pageSize here, page and num for
        // the history list.
        if (byOrderNo) {
            requestUrl = ApiUrls.yzHistoryOrderUrl;
            // {storeId, no, pageNo, pageSize}
            params.put("storeId", String.valueOf(UserInfoUtil.getStoreId()));
            params.put("no", searchNo);
            params.put("pageNo", String.valueOf(pageNo));
            params.put("pageSize", String.valueOf(Constants.PAGE_SIZE));
        } else {
            requestUrl = ApiUrls.yzHistoryUrl;
            params.put("storeId", String.valueOf(UserInfoUtil.getStoreId()));
            params.put("timeType", String.valueOf(timeType));
            if ("-1".equals(typeId)) {// 给接口传参时0表示全部
                typeId = "0";
            }
            // serverId is sent only when the dropdown selection carried a second part; an empty or
            // null value omits the key.
            if (!StringUtil.isBlank(serverId)) {
                params.put("serverId", serverId);
            }
            params.put("typeId", typeId);
            params.put("page", String.valueOf(pageNo));
            params.put("num", String.valueOf(Constants.PAGE_SIZE));
        }
        PostRequest request = new PostRequest(1, requestUrl, params, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // byOrderNo was fixed when the request was built, so the reply is parsed for the
                // mode it was sent in even if search mode changed meanwhile.
                if (byOrderNo) {
                    VcodeHistoryActivity.this.noDataText.setText("未搜索到相应订单号");
                    VcodeHistoryActivity.this.noDataImage.setBackgroundResource(R.mipmap.img_no_data);
                } else {
                    VcodeHistoryActivity.this.noDataText.setText(getResources().getText(R.string.vcode_history_nodata));
                    VcodeHistoryActivity.this.noDataImage.setBackgroundResource(R.mipmap.nodata);
                }
                reloadText.setVisibility(View.GONE);
                if (response != null) {
                    // When checkResponse returns true, both parsed replies are cleared and the
                    // list is left untouched, so the footer goes to TheEnd.
                    if (ResponseUtil.checkResponse(VcodeHistoryActivity.this, GsonUtils.fromJson(response, BaseResponse.class))) {
                        historyResponse = null;
                        historyResponse2 = null;
                        updateLoadState();
                        return;
                    }
                    if (byOrderNo) {
                        // Order search replies hold the rows directly in getInfo, unlike the list
                        // endpoint, which nests them in getInfo().getList().
                        historyResponse = GsonUtils.fromJson(response, HistoryListResponse.class);
                        if (historyResponse == null || historyResponse.getInfo() == null) {
                            // Logs the URL and params through BuglyUtil2 when the reply or its
                            // info is null.
                            BuglyUtil2.logResponse(requestUrl + " response or info is null with params " + String.valueOf(params), historyResponse);
                        }
                        // An empty page changes nothing in dataList; a stale list is emptied only
                        // when resetList ran before the request.
                        if (historyResponse != null && historyResponse.getInfo() != null && historyResponse.getInfo().size() > 0) {
                            // Page 1 replaces the rows (for example after pull-to-refresh, which
                            // does not clear first); later pages append.
                            if (pageNo == 1) {
                                dataList.clear();
                            }
                            ArrayList<HistoryListInfo> data = dataList;
                            dataList.addAll(historyResponse.getInfo());
                            // The adapter is created on the first non-empty page and reused
                            // afterwards with the same dataList.
                            if (adapter == null) {
                                adapter = new HistoryItemAdapter(VcodeHistoryActivity.this, dataList);
                                historyList.setAdapter(adapter);
                            } else {
                                adapter.setStoreList(dataList);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // If Gson yields null or an empty list, no rows are added and
                        // updateLoadState ends paging.
                        historyResponse2 = GsonUtils.fromJson(response, HistoryListResponse2.class);
                        if (historyResponse2 != null && historyResponse2.getInfo() != null && historyResponse2.getInfo().getList() != null && historyResponse2.getInfo().getList().size() > 0) {
                            if (pageNo == 1) {
                                dataList.clear();
                            }
                            dataList.addAll(historyResponse2.getInfo().getList());
                            if (adapter == null) {
                                adapter = new HistoryItemAdapter(VcodeHistoryActivity.this, dataList);
                                historyList.setAdapter(adapter);
                            } else {
                                adapter.setStoreList(dataList);
                                adapter.notifyDataSetChanged();
                            }
                            // 总 验证 单数
                            if (historyResponse2.getInfo() != null) {
                                countText.setText(Html.fromHtml(String.format("&nbsp;总共验证<font color=\"#e62d46\">%s</font>单", historyResponse2.getInfo()
                                        .getSumNum())));
                            }
                        }
                    }
                    // 更新历史纪录列表
                    updateLoadState();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VcodeHistoryActivity.this.noDataText.setText(getResources().getText(R.string.net_error));
                VcodeHistoryActivity.this.noDataImage.setBackgroundResource(R.mipmap.ic_error);
                reloadText.setVisibility(View.VISIBLE);
                historyResponse = null;
                historyResponse2 = null;
                // Both parsed responses are cleared, so updateLoadState() ends paging and a failed
                // page is not skipped; the empty view follows dataList, which still holds the rows
                // loaded before the failure.
                updateLoadState();
                LogUtil.error(TAG, "httpGetHistoryList failed:" + error);
            }
        });
        // The tag lets onDestroy cancel this request.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Sets up a single dropdown tab titled with the history label, whose ViewType selection
     * changes typeId and serverId and reloads from page 1.
     */
    private void initTabs() {
        final ViewType viewType = new ViewType(this);
        tabViews.add(viewType);
        ArrayList<String> list = new ArrayList<String>();
        list.add("  验证历史  ");
        expandTabView.setValue(list, tabViews, getResources().getColor(R.color.app_title), -1, -1, R.layout.toggle_button_vcode);
        viewType.setOnSelectListener(new ViewType.OnSelectListener() {
            @Override
            public void getValue(String showtext, String realtext, int position, String str) {
                updateTab(viewType, realtext, str);
                // The selection's show text packs typeId and an optional serverId separated by a
                // comma: "5,12" gives typeId "5" and serverId "12", while "5" gives serverId "".
                String[] split = showtext.split(",");
                typeId = split[0];
                if (split.length > 1) {
                    serverId = split[1];
                } else {
                    serverId = "";
                }
                pageNo = 1; // 重置页号
                resetList();
            }
        });
    }

    /**
     * Closes the open dropdown, then retitles the tab when realtext differs from its current
     * title, using str padded with two spaces on each side if str is not blank.
     */
    private void updateTab(View tab, String realtext, String str) {
        expandTabView.onPressBack();
        int index = indexOfTab(tab);
        if (index >= 0 && !expandTabView.getTitle(index).equals(realtext)) {
            if (!StringUtil.isBlank(str)) {
                realtext = "  " + str + "  ";
            }
            expandTabView.setTitle(realtext, index);
        }
    }

    /**
     * Matches by reference, not equals, and returns -1 when the view is not a registered tab.
     */
    private int indexOfTab(View tab) {
        int index = -1;
        for (int i = 0; i < tabViews.size(); i++) {
            if (tabViews.get(i) == tab) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Opens the search bar: sets searching, focuses the field with a search IME action, forces the
     * keyboard up and shifts the toolbar up by 50 dp. Nothing reloads until a search is submitted.
     * Every menu item counts as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.my_search) {
            searching = true;
            searchLayout.setVisibility(View.VISIBLE);
            searchEdit.requestFocus();
            searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED | InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            toolbar.setTranslationY(-UiUtils.dipToPx(mContext, 50));
            backView.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Undoes everything onMenuItemClick and doSearch changed, clearing searchNo so the reload by
     * resetList goes back to the time-filtered list at page 1.
     */
    void exitSearch() {
        searching = false;
        searchNo = null;
        pageNo = 1;
        countText.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        itemLayout.setVisibility(View.VISIBLE);
        searchEdit.setText("");
        searchLayout.setVisibility(View.GONE);
        backView.setVisibility(View.GONE);
        toolbar.setTranslationY(0.0F);
        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        resetList(); // 重新加载列表
    }

    /**
     * Maps the clicked radio button to its tab position and server timeType, for example rb_week
     * gives tabIndex 1 and timeType 2, then reloads from page 1.
     */
    void onTabClick(View v) {
        RadioButton radioButton = (RadioButton) v;
        updateTabDrawables(radioButton);
        pageNo = 1; // 重置页号
        int id = v.getId();
        if (id == R.id.rb_today) {
            tabIndex = 0;
            timeType = TIME_TODAY;
        } else if (id == R.id.rb_week) {
            tabIndex = 1;
            timeType = TIME_WEEK;
        } else if (id == R.id.rb_month) {
            tabIndex = 2;
            timeType = TIME_MONTH;
        } else if (id == R.id.rb_alltime) {
            tabIndex = 3;
            timeType = TIME_ALL;
        }
        resetList();
    }

    private void updateTabDrawables(RadioButton radioButton) {
        // clear all indicators, then show the line under the selected button
        todayRadio.setCompoundDrawables(null, null, null, null);
        weekRadio.setCompoundDrawables(null, null, null, null);
        monthRadio.setCompoundDrawables(null, null, null, null);
        allTimeRadio.setCompoundDrawables(null, null, null, null);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_vcode_line);
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // underline would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        radioButton.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * Shared by all four time radio buttons; selectTab calls onTabClick directly instead of going
     * through this listener.
     */
    View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            onTabClick(v);
        }
    };

    /**
     * Restarts at page 1 without clearing dataList, so the old rows stay visible until a non-empty
     * first page replaces them.
     */
    @Override
    public void onRefresh() {
        loadingLayout.setVisibility(View.VISIBLE);
        pageNo = 1;
        loadHistory();
    }

    /**
     * Runs after every finished request; it shows the empty view when dataList has no rows and
     * decides whether the footer allows another page.
     */
    private void updateLoadState() {
        loadingLayout.setVisibility(View.GONE);
        if (dataList.size() == 0) {
            countText.setText(Html.fromHtml(String.format("&nbsp;总共验证<font color=\"#e62d46\">%s</font>单", 0)));
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
        // Looks at the last parsed reply, not the whole list, to decide whether more pages may
        // exist.
        if ((historyResponse != null && historyResponse.getInfo() != null && historyResponse.getInfo().size() > 0)
                || (historyResponse2 != null && historyResponse2.getInfo() != null
                && historyResponse2.getInfo().getList() != null && historyResponse2.getInfo()
                .getList().size() > 0)) {
            // A full page (at least PAGE_SIZE rows) may have a successor, so the footer goes Idle
            // and may request the next one; a page of PAGE_SIZE minus one rows sets TheEnd.
            if ((historyResponse != null && historyResponse.getInfo() != null && historyResponse
                    .getInfo().size() >= Constants.PAGE_SIZE)
                    || (historyResponse2 != null && historyResponse2.getInfo() != null
                    && historyResponse2.getInfo().getList() != null && historyResponse2
                    .getInfo().getList().size() >= Constants.PAGE_SIZE)) {
                // Search mode never pages further, even after a full page.
                if (searching) {
                    historyList.setState(LoadingFooter.State.TheEnd);
                } else {
                    historyList.setState(LoadingFooter.State.Idle);
                }
            } else {
                historyList.setState(LoadingFooter.State.TheEnd);
            }
        } else {
            historyList.setState(LoadingFooter.State.TheEnd);
        }
        // Re-enables pull-to-refresh that loadHistory disabled.
        setRefreshing(false);
    }

    /**
     * Called by the list footer; pageNo is advanced before the request, so a successful reply is
     * appended as the next page.
     */
    @Override
    public void onLoadNext() {
        pageNo++;
        loadHistory();
    }

    /**
     * Disabling the layout while refreshing stops a second pull from starting another request
     * during a load.
     */
    private void setRefreshing(boolean refreshing) {
        if (refreshing) {
            refreshLayout.setRefreshing(true);
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
        }
    }

    /**
     * In search mode Back closes the search bar and reloads the list instead of leaving the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (searching) {
            exitSearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Turns a horizontal swipe into a change of time tab; vertical drags and search mode are
     * ignored, and false is returned so the list keeps its own scrolling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (searching) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                // Example: down at x 100, up at x 140 with y moved 5 gives dx 40, which is over 10
                // and larger than 5, so a right swipe moves from tab 2 to tab 1.
                if (currentX - downX > 10 && tabIndex > 0 && Math.abs(currentX - downX) > Math.abs(currentY - downY)) { // 右移动，选中左边page
                    tabIndex--;
                    selectTab(tabIndex);
                } else if (currentX - downX < -10 && tabIndex < 3
                        && Math.abs(currentX - downX) > Math.abs(currentY - downY)) { // 左移动，选中右边page
                    tabIndex++;
                    selectTab(tabIndex);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                break;
            }
        }
        return false;
    }

    /**
     * Checks the radio button for the index and runs the same reload as a tap on it; indexes
     * outside 0 to 3 do nothing.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                todayRadio.setChecked(true);
                onTabClick(todayRadio);
                break;
            case 1:
                weekRadio.setChecked(true);
                onTabClick(weekRadio);
                break;
            case 2:
                monthRadio.setChecked(true);
                onTabClick(monthRadio);
                break;
            case 3:
                allTimeRadio.setChecked(true);
                onTabClick(allTimeRadio);
                break;
        }
    }

}
