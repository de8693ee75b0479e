/*
 * Shows the store's verification history as a paged list that can be filtered by time range and by
 * service type, or replaced by a search on one order number. Filter changes, searches, swipe
 * gestures, pull-to-refresh and load-more all set pageNum and the filter fields and then call
 * httpGetHistoryList, which picks the endpoint and parameters from isSearch and searchMsg. Its
 * callbacks add each page to responseInfoList behind one shared adapter, keep the page in response
 * or response2, and then call onLoad. onLoad uses those kept pages to decide whether the footer
 * may load more. Horizontal swipes over the list step through the four time tabs the same way
 * radio clicks do.
 */
package com.lordera.qichechaoren_business.store.vcode.view;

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

import app.config.ApiUrls;
import app.config.AppConstants;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.HistoryListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.HistoryListResponse2;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.ViewType;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingFooter;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vcode.presenter.HistoryItemAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own pull-to-refresh, toolbar-menu and load-next listener, and each of those routes
 * ends in httpGetHistoryList.
 */
public class VcodeHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, LoadingListView.OnLoadNextListener {
    private static final String TAG = "VcodeHistoryActivity";
    EditText et_search;
    /**
     * True from menuClick until tv_nosearch. It switches requests to the order endpoint once
     * searchMsg is set, turns off swipe tab switching, and forces the footer to TheEnd.
     */
    private boolean isSearch;
    ExpandTabViewVcode expandtab_view;
    TextView tv_search;
    RadioButton rb_today;
    RadioButton rb_week;
    RadioButton rb_month;
    RadioButton rb_alltime;
    RadioGroup radioGroup;
    RelativeLayout rl_search;
    View vLine;
    View v_line2;
    TextView tv_count;
    LinearLayout ll_item;
    FrameLayout flSearch;
    View vLine3;

    RelativeLayout rlHistory;
    ProgressBar progressBar;
    TextView tvLoding;
    LinearLayout ll_loding;
    LoadingListView mListView;
    SwipeRefreshLayout srl_comment;
    ImageView ivDelect;
    /**
     * These serve both as tab indices for mChooseItem (0 today through 3 all time, the order the
     * gestures walk) and as server timeType codes for CHOOSETIME (today=1, week=2, month=3,
     * all=0). The two mappings differ, as radioClick shows.
     */
    static final int HISTORY_ALL = 0, HISTORY_TODAY = 1, HISTORY_WEEK = 2, HISTORY_MONTH = 3;

    /**
     * timeType sent with history requests; it starts at HISTORY_TODAY to match the default today
     * tab.
     */
    int CHOOSETIME = 1;
    /**
     * Position of the selected time tab, 0 to 3 from left to right; onTouchEvent moves it by one
     * per swipe.
     */
    int mChooseItem = 0;

    /**
     * Popup views of the filter tab in tab order; getPositon maps a view back to its index.
     */
    ArrayList<View> mViewArray = new ArrayList<>();
    ImageView iv_nodata;
    TextView tv_nodata;
    TextView tv_reloading;
    LinearLayout ll_nodata;
    View v_back;
    Toolbar toolbar;
    TextView toolbarButton;
    ImageView tvNosearch;

    private boolean mIsFromOrder;

    public static String SHOW_ALL = "showAll";
    /**
     * 1-based page of the current query. Every filter change, search or refresh resets it to 1,
     * and onLoadNext raises it.
     */
    private int pageNum = 1;
    /**
     * Last page received from the order-search endpoint; response2 below is the last history page.
     * onLoad reads both to decide whether more pages exist.
     */
    private HistoryListResponse response;
    private HistoryListResponse2 response2;
    /**
     * Rows collected across pages. The adapter is built on this same list, so clearing or
     * appending here changes what the list shows after notifyDataSetChanged.
     */
    private ArrayList<HistoryListInfo> responseInfoList = new ArrayList<>();
    private HistoryItemAdapter adapter;
    private String searchMsg;
    /**
     * Sent as typeId: the first part of the selected filter id, with "-1" turned into "0" before
     * sending.
     */
    private String serverId = "0";
    /**
     * Second part of the filter id, sent as serverId only when not empty.
     */
    private String serverTwoId;
    /**
     * Endpoint of the latest request, rewritten on each call and logged together with the params
     * when a search response comes back null.
     */
    private String http = ApiUrls.yzHistoryUrl;
    /**
     * Created with TAG so onDestroy can cancel its pending calls.
     */
    private HttpRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcode_history);
        expandtab_view = (ExpandTabViewVcode) findViewById(R.id.expandtab_view);
        toolbarButton = (TextView) findViewById(R.id.toolbar_button);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvNosearch = (ImageView) findViewById(R.id.tv_nosearch);
        et_search = (EditText) findViewById(R.id.et_search);
        ivDelect = (ImageView) findViewById(R.id.iv_delect);
        tv_search = (TextView) findViewById(R.id.tv_search);
        rl_search = (RelativeLayout) findViewById(R.id.rl_search);
        flSearch = (FrameLayout) findViewById(R.id.fl_search);
        rb_today = (RadioButton) findViewById(R.id.rb_today);
        rb_week = (RadioButton) findViewById(R.id.rb_week);
        rb_month = (RadioButton) findViewById(R.id.rb_month);
        rb_alltime = (RadioButton) findViewById(R.id.rb_alltime);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        ll_item = (LinearLayout) findViewById(R.id.ll_item);
        vLine = findViewById(R.id.v_line);
        v_line2 = findViewById(R.id.v_line2);
        tv_count = (TextView) findViewById(R.id.tv_count);
        vLine3 = findViewById(R.id.v_line3);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvLoding = (TextView) findViewById(R.id.tv_loding);
        ll_loding = (LinearLayout) findViewById(R.id.ll_loding);
        mListView = (LoadingListView) findViewById(R.id.lv_history);
        srl_comment = (SwipeRefreshLayout) findViewById(R.id.srl_comment);
        iv_nodata = (ImageView) findViewById(R.id.iv_nodata);
        tv_nodata = (TextView) findViewById(R.id.tv_nodata);
        tv_reloading = (TextView) findViewById(R.id.tv_reloading);
        ll_nodata = (LinearLayout) findViewById(R.id.ll_nodata);
        v_back = findViewById(R.id.v_back);
        rlHistory = (RelativeLayout) findViewById(R.id.rl_history);
        // True when opened from an order. In that case init opens the search bar at once, and the
        // back key then leaves the screen instead of closing search.
        mIsFromOrder = getIntent().getBooleanExtra("KEY_FROM_ORDER", false);
        init();
    }

    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared on ACTION_UP to detect a horizontal
     * swipe.
     */
    float preX;
    float preY;

    /**
     * Wires the listeners, selects the starting time tab, sets up the toolbar and filter tab, then
     * starts the first history load. Order matters at the end: httpGetHistoryList runs while
     * isSearch is still false, so the history list loads before menuClick opens search for callers
     * coming from an order.
     */
    void init() {
        request = new HttpRequest(TAG);
        // The reload button is shown only after a failure; it repeats the request with the same
        // page and filters.
        tv_reloading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpGetHistoryList();
            }
        });
        ivDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
            }
        });
        tvNosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_nosearch();
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSearch();
            }
        });
        rb_today.setOnClickListener(timeOnClick);
        rb_week.setOnClickListener(timeOnClick);
        rb_month.setOnClickListener(timeOnClick);
        rb_alltime.setOnClickListener(timeOnClick);
        // Showing everything preselects the last tab. Its index is HISTORY_MONTH (3), the all-time
        // button, while the server code for all time is HISTORY_ALL (0).
        if (getIntent().getBooleanExtra(SHOW_ALL, false)) {//显示全部
            mChooseItem = HISTORY_MONTH;
            CHOOSETIME = HISTORY_ALL;
            rb_alltime.setChecked(true);
            setRadioButton(rb_alltime);
        } else {
            // Otherwise the field defaults already mean today (index 0, timeType 1), so only the
            // underline needs placing.
            setRadioButton(rb_today);
        }
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                    return true;
                }
                return false;
            }
        });

        expandtabAdapt();
        // The count starts at zero until a history page reports its sum.
        tv_count.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">0</font>单"));
        mListViewListener();
        httpGetHistoryList();
        if (mIsFromOrder) menuClick();//如果从订单进入,点击直接搜索
    }

    private void mListViewListener() {
        srl_comment.setOnRefreshListener(VcodeHistoryActivity.this);
        mListView.setLoadNextListener(this);
        // Passes list touches to the activity's onTouchEvent for tab swiping. Returning false
        // keeps the list scrolling and clickable.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                VcodeHistoryActivity.this.onTouchEvent(event);
                return false;
            }
        });
    }

    /**
     * Empties the shown list before the request so rows from the old query don't stay visible
     * while the new one loads. Every caller resets pageNum to 1 first.
     */
    private void reListViewAndFresh() {
        responseInfoList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        httpGetHistoryList();
    }

    /**
     * Submits the typed order number. A blank entry only shows a prompt dialog, whose button does
     * nothing, and leaves the list unchanged. A non-blank entry restarts at page 1 and hides the
     * time tabs, count, line and back overlay; tv_nosearch shows them again.
     */
    private void toSearch() {
        InputMethodManager inputMethodManager = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        // 隐藏软键盘
        searchMsg = et_search.getText().toString().trim();
        if (StringUtil.isNullOrBlank(searchMsg)) {
            UiUtils.showDialog(this, "重新搜索", "", "温馨提示", 0, "  请输入订单号", R.mipmap.ganth, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            pageNum = 1;
            reListViewAndFresh();
            ll_item.setVisibility(View.GONE);
            tv_count.setVisibility(View.GONE);
            v_line2.setVisibility(View.GONE);
            v_back.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending calls on both request paths so no callback touches views after the
        // activity is destroyed.
        request.cancleReqest();
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void httpGetHistoryList() {
        // Starts the spinner and disables pulling until onLoad, so a second pull can't overlap
        // this request.
        setSwipeRefreshState(true);
        final Map<String, String> params = new HashMap<String, String>();
        // Until an order number is submitted, search mode still loads the history list.
        final boolean searching = isSearch && !StringUtil.isNullOrBlank(searchMsg);
        // The two endpoints use different paging names (pageNo/pageSize versus page/num) and
        // different response types. Each branch's params must match the callback it is paired with
        // below.
        if (searching) {
            http = ApiUrls.yzHistoryOrderUrl;
            //根据订单号搜索
            params.put("storeId", String.valueOf(UserSession.getStoreId()));
            params.put("no", searchMsg);
            params.put("pageNo", String.valueOf(pageNum));
            params.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        } else {
            http = ApiUrls.yzHistoryUrl;
            //历史列表
            params.put("storeId", String.valueOf(UserSession.getStoreId()));
            params.put("timeType", String.valueOf(CHOOSETIME));
            // A "-1" from the filter is sent as "0". The field itself is rewritten, so later pages
            // of the same query use "0" too.
            if ("-1".equals(serverId)) {
                serverId = "0";
            }
            if (!StringUtil.isEmpty(serverTwoId))
                params.put("serverId", serverTwoId);
            params.put("typeId", serverId);
            params.put("page", String.valueOf(pageNum));
            params.put("num", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        }
        if (searching) {
            request.request(2, http, params, new JsonCallback<HistoryListResponse>() {
                @Override
                public void onResponse(HistoryListResponse response) throws IOException {
                    // Search results set their own empty-state text and image, and the history
                    // callback sets the others, so the last finished request decides what
                    // ll_nodata shows.
                    tv_nodata.setText("未搜索到相应订单号");
                    iv_nodata.setBackgroundResource(R.mipmap.img_no_data);
                    tv_reloading.setVisibility(View.GONE);
                    // When checkResponse returns true, the page is discarded. Both kept pages are
                    // cleared so onLoad sets TheEnd, and the list keeps its current rows.
                    if (ResponseUtil.checkResponse(VcodeHistoryActivity.this, response)) {
                        VcodeHistoryActivity.this.response = null;
                        VcodeHistoryActivity.this.response2 = null;
                        onLoad();
                    } else {
                        VcodeHistoryActivity.this.response = response;
                        // Logs a missing body or info through BuglyUtil2 with the endpoint and
                        // params; that empty page then falls through to onLoad.
                        if (VcodeHistoryActivity.this.response == null || VcodeHistoryActivity.this.response.getInfo() == null) {
                            BuglyUtil2.logResponse(http + " response or info is null with params " + String.valueOf(params), VcodeHistoryActivity.this.response);
                        }
                        // Only a non-empty page changes the list: page 1 replaces the rows and
                        // later pages append. An empty page 1 leaves the rows as they are, but
                        // callers that change the query have already cleared them.
                        if (VcodeHistoryActivity.this.response != null && VcodeHistoryActivity.this.response.getInfo() != null && VcodeHistoryActivity.this.response.getInfo().size() > 0) {
                            if (pageNum == 1) {
                                responseInfoList.clear();
                            }
                            responseInfoList.addAll(VcodeHistoryActivity.this.response.getInfo());
                            // The adapter is created once, on the first non-empty page, and reused
                            // afterward.
                            if (adapter == null) {
                                adapter = new HistoryItemAdapter(VcodeHistoryActivity.this, responseInfoList);
                                mListView.setAdapter(adapter);
                            } else {
                                adapter.setStoreList(responseInfoList);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        onLoad();
                    }
                }


                @Override
                public void onFailure(Exception error) {
                    onHttpHistoryFilure(error);
                }
            });
        } else {
            request.request(2, http, params, new JsonCallback<HistoryListResponse2>() {
                @Override
                public void onResponse(HistoryListResponse2 response) throws IOException {
                    tv_nodata.setText(getResources().getText(R.string.vcode_history_nodata));
                    iv_nodata.setBackgroundResource(R.mipmap.nodata);
                    tv_reloading.setVisibility(View.GONE);
                    if (ResponseUtil.checkResponse(VcodeHistoryActivity.this, response)) {
                        VcodeHistoryActivity.this.response = null;
                        VcodeHistoryActivity.this.response2 = null;
                        onLoad();
                    } else {
                        VcodeHistoryActivity.this.response2 = response;
                        // Same flow as the search branch, except the rows sit in info.list and the
                        // response also carries sumNum for the count line.
                        if (VcodeHistoryActivity.this.response2 != null && VcodeHistoryActivity.this.response2.getInfo() != null && VcodeHistoryActivity.this.response2.getInfo().getList() != null && VcodeHistoryActivity.this.response2.getInfo().getList().size() > 0) {
                            if (pageNum == 1) {
                                responseInfoList.clear();
                            }
                            responseInfoList.addAll(VcodeHistoryActivity.this.response2.getInfo().getList());

                            if (adapter == null) {
                                adapter = new HistoryItemAdapter(VcodeHistoryActivity.this, responseInfoList);
                                mListView.setAdapter(adapter);
                            } else {
                                adapter.setStoreList(responseInfoList);
                                adapter.notifyDataSetChanged();
                            }
                            if (VcodeHistoryActivity.this.response2.getInfo() != null) {
                                // sumNum is shown in red inside the count line; it is rewritten on
                                // each non-empty history page.
                                tv_count.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">" + VcodeHistoryActivity.this.response2.getInfo().getSumNum() + "</font>单"));
                            }
                        }
                        onLoad();
                    }
                }

                @Override
                public void onFailure(Exception error) {
                    onHttpHistoryFilure(error);
                }
            });
        }
    }

    /**
     * Shared by both request branches, so either endpoint's failure ends in the same error view.
     */
    private void onHttpHistoryFilure(Exception error) {
        tv_nodata.setText(getResources().getText(R.string.net_error));
        iv_nodata.setBackgroundResource(R.mipmap.ic_error);
        tv_reloading.setVisibility(View.VISIBLE);
        // The failure path shows the network-error state with a reload button, which repeats the
        // same request. Both cached responses are dropped, so onLoad ends paging and a failed page
        // is not skipped by the next load-more.
        response = null;
        response2 = null;
        onLoad();
        Logger2.warn(TAG, "httpGetHistoryList failed:" + error.getMessage());
    }

    private void expandtabAdapt() {
        // The single popup, at tab position 0. Its selection reports an id holding one or two
        // comma-separated ids.
        final ViewType viewType = new ViewType(this);
        mViewArray.add(viewType);

        ArrayList<String> mTextArray = new ArrayList<>();
        // Padded with two spaces on each side, the same padding onRefresh gives a status name.
        String serviceTitle = "  验证历史  ";
        mTextArray.add(serviceTitle);
        expandtab_view.setValue(mTextArray, mViewArray, getResources().getColor(R.color.app_title), -1, -1, R.layout.toggle_button_vcode);
        viewType.setOnSelectListener(new ViewType.OnSelectListener() {
            @Override
            public void getValue(String id, String showText, int position, String statusName) {
                // Retitles the tab and closes the popup before the id is parsed and the list
                // reloaded.
                onRefresh(viewType, showText, statusName);
                // E.g. id "5,12" gives serverId=5 (sent as typeId) and serverTwoId=12 (sent as
                // serverId). Id "5" gives serverTwoId="", so no serverId param is sent.
                String[] typeId = id.split(",");
                serverId = typeId[0];
                if (typeId.length > 1)
                    serverTwoId = typeId[1];
                else
                    serverTwoId = "";
                pageNum = 1;
                reListViewAndFresh();
            }
        });
    }

    /**
     * Unlike the no-argument onRefresh used for pull-to-refresh, this one closes the filter popup
     * and retitles its tab. The title is left alone when the view isn't found or already shows
     * showText. Otherwise a non-empty statusName, padded with two spaces, is used in place of
     * showText.
     */
    private void onRefresh(View view, String showText, String statusName) {
        expandtab_view.onPressBack();
        int position = getPositon(view);
        if (position >= 0 && !expandtab_view.getTitle(position).equals(showText)) {
            String textSon = !StringUtil.isEmpty(statusName) ? ("  " + statusName + "  ") : showText;
            expandtab_view.setTitle(textSon, position);
        }
    }

    /**
     * Linear search by reference; returns -1 when the view was never added.
     */
    private int getPositon(View tView) {
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.my_search) {
            menuClick();
        }
        // Other menu items are still reported as handled.
        return true;
    }

    /**
     * Enters search mode without reloading, so the current list stays until an order number is
     * submitted. It forces the keyboard open and sets the IME action to search so the editor
     * listener fires. It also slides the toolbar up by 50dp, converted to pixels, so the search
     * bar takes its place.
     */
    private void menuClick() {
        isSearch = true;
        rl_search.setVisibility(View.VISIBLE);
        et_search.requestFocus();
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        InputMethodManager inputMethodManager = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        toolbar.setTranslationY(-UiUtils.dipToPx(mContext, 50));
        v_back.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves search mode, undoing both menuClick and toSearch. It restores the toolbar position,
     * tabs, count and line, hides the keyboard, then reloads page 1 of history with the current
     * time and type filters.
     */
    void tv_nosearch() {
        isSearch = false;
        searchMsg = null;
        pageNum = 1;
        tv_count.setVisibility(View.VISIBLE);
        v_line2.setVisibility(View.VISIBLE);
        ll_item.setVisibility(View.VISIBLE);
        et_search.setText("");
        rl_search.setVisibility(View.GONE);
        v_back.setVisibility(View.GONE);
        toolbar.setTranslationY(0);

        InputMethodManager inputMethodManager1 = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager1.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        // 隐藏软键盘
        reListViewAndFresh();

    }

    /**
     * Shared by all four time buttons.
     */
    View.OnClickListener timeOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            radioClick(v);
        }
    };

    /**
     * Maps the clicked button to its tab index and server code. For example, rb_week gives
     * mChooseItem 1 and timeType 2, while rb_alltime gives index 3 and timeType 0. switchTime also
     * calls this, so a swipe reloads exactly like a tap.
     */
    void radioClick(View v) {
        setRadioButton((RadioButton) v);
        pageNum = 1;
        int id = v.getId();
        if (id == R.id.rb_today) {
            mChooseItem = HISTORY_ALL;
            CHOOSETIME = HISTORY_TODAY;
        } else if (id == R.id.rb_week) {
            mChooseItem = HISTORY_TODAY;
            CHOOSETIME = HISTORY_WEEK;
        } else if (id == R.id.rb_month) {
            mChooseItem = HISTORY_WEEK;
            CHOOSETIME = HISTORY_MONTH;
        } else if (id == R.id.rb_alltime) {
            mChooseItem = HISTORY_MONTH;
            CHOOSETIME = HISTORY_ALL;
        }
        reListViewAndFresh();
    }

    /**
     * Marks the chosen button with an underline drawable and clears the other three. setBounds is
     * needed because setCompoundDrawables draws with the drawable's own bounds instead of its
     * intrinsic size.
     */
    private void setRadioButton(RadioButton radiobutton) {
        rb_today.setCompoundDrawables(null, null, null, null);
        rb_week.setCompoundDrawables(null, null, null, null);
        rb_month.setCompoundDrawables(null, null, null, null);
        rb_alltime.setCompoundDrawables(null, null, null, null);
        Drawable drawable = this.getResources().getDrawable(R.mipmap.ic_vcode_line);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        radiobutton.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * Pull-to-refresh reloads page 1 without clearing rows first; the response replaces them only
     * if its page is non-empty.
     */
    @Override
    public void onRefresh() {
        ll_loding.setVisibility(View.VISIBLE);
        pageNum = 1;
        httpGetHistoryList();
    }

    /**
     * Runs after every finished request. It shows the empty view and resets the count to 0 when no
     * rows are held. The footer goes to TheEnd when neither kept page has rows or neither holds a
     * full DEFAULT_PAGE_SIZE_INT rows. Otherwise it goes Idle so scrolling can ask for the next
     * page, except while isSearch is set. E.g. a full history page with no search page fails both
     * checks and sets Idle.
     */
    private void onLoad() {
        ll_loding.setVisibility(View.GONE);
        if (responseInfoList.size() == 0) {
            tv_count.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">0</font>单"));
            ll_nodata.setVisibility(View.VISIBLE);
        } else {
            ll_nodata.setVisibility(View.GONE);
        }
        if (((response == null || response.getInfo() == null || response.getInfo().size() <= 0) && (response2 == null || response2.getInfo() == null || response2.getInfo().getList() == null || response2.getInfo().getList().size() <= 0))) {
            mListView.setState(LoadingFooter.State.TheEnd);
        } else if ((response == null || response.getInfo() == null || response.getInfo().size() < AppConstants.DEFAULT_PAGE_SIZE_INT) && (response2 == null || response2.getInfo() == null || response2.getInfo().getList() == null || response2.getInfo().getList().size() < AppConstants.DEFAULT_PAGE_SIZE_INT)) {
            mListView.setState(LoadingFooter.State.TheEnd);
        } else {
            if (isSearch)
                mListView.setState(LoadingFooter.State.TheEnd);
            else
                mListView.setState(LoadingFooter.State.Idle);
        }
        setSwipeRefreshState(false);
    }

    @Override
    public void onLoadNext() {
        pageNum++;
        httpGetHistoryList();
    }

    /**
     * Refreshing and enabled are always set opposite, so the pull gesture is available only when
     * no request is running.
     */
    private void setSwipeRefreshState(boolean refresh) {
        if (refresh) {
            srl_comment.setRefreshing(true);
            srl_comment.setEnabled(false);
        } else {
            srl_comment.setRefreshing(false);
            srl_comment.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes search mode. When opened from an order, the screen starts in search,
        // so back leaves the screen instead.
        if (!mIsFromOrder && isSearch)
            tv_nosearch();
        else
            super.onBackPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSearch)
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    preX = event.getRawX();
                    preY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    float nextX = event.getRawX();
                    float nextY = event.getRawY();

                    //向右滑
                    if (nextX - preX > 10 && mChooseItem > HISTORY_ALL && (Math.abs(nextX - preX) > Math.abs(nextY - preY))) {
                        --mChooseItem;
                        switchTime(mChooseItem);
                    }
                    //向左滑
                    else if (nextX - preX < -10 && mChooseItem < HISTORY_MONTH && (Math.abs(nextX - preX) > Math.abs(nextY - preY))) {
                        ++mChooseItem;
                        switchTime(mChooseItem);
                    }
                    break;
            }
        return false;
    }

    /**
     * 根据导航手势切换导航
     */
    private void switchTime(int i) {
        // Here the constants are tab indices, not server codes: 0 is today and 3 is all time.
        // setChecked updates the group, and radioClick sets the fields and reloads.
        switch (i) {
            case HISTORY_ALL:
                rb_today.setChecked(true);
                radioClick(rb_today);
                break;
            case HISTORY_TODAY:
                rb_week.setChecked(true);
                radioClick(rb_week);
                break;
            case HISTORY_WEEK:
                rb_month.setChecked(true);
                radioClick(rb_month);
                break;
            case HISTORY_MONTH:
                rb_alltime.setChecked(true);
                radioClick(rb_alltime);
                break;
        }
    }
}
