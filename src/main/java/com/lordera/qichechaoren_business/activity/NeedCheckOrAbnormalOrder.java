/*
 * Shows a paged order list of one of three kinds, picked by the "activitytype" intent extra (211,
 * 212 or 213), each fetched from its own URL. loadData posts the page, size, type and server
 * parameters as a tagged request. parseResponse turns the reply into a HistoryListResponse,
 * addData merges its rows into historyItems, and updateLoadState decides whether another page may
 * be requested. Pull-to-refresh sets pageNo back to 1, the list's load-next callback increments
 * it, and choosing a type in the tab filter clears the list and reloads. For type 211, a contract
 * in the reply reveals a toolbar button that opens a dialog for dialing the contact.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.HistoryListAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.constant.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.request.HistoryRequest;
import com.lordera.qichechaoren_business.librarypublic.response.HistoryListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.SettleProjectRespone;
import com.lordera.qichechaoren_business.librarypublic.response.ToBeAuditOrderResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.AbnormalOrderResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.VcodeTypeFilterView;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ListStates;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc 服务单购买管理-异常订单列表   /   服务单购买管理-待审核订单列表
 */
public class NeedCheckOrAbnormalOrder extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, LoadingListView.OnLoadNextListener {


    /**
     * Static, so it is shared by every instance of this activity. It stays 0 until a 211 reply
     * carries a contract and then becomes 1, so the toolbar button is made visible only on the
     * first such reply.
     */
    private static int hasContract = 0;
    private String tabTitle;
    @Bind(R.id.expandtab_view)
    ExpandTabViewVcode expandtab_view;

    @Bind(R.id.toolbar_button)
    TextView toolbar_button;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filter views in tab order. A view's position here is the tab index that updateTabTitle finds
     * through indexOfTabView.
     */
    private ArrayList<View> tabViews = new ArrayList<>();

    @Bind(R.id.lv_history)
    LoadingListView mListView;

    @Bind(R.id.srl_comment)
    SwipeRefreshLayout srl_comment;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * 1-based page sent as "page". onRefresh and resetAndReload set it to 1, and onLoadNext
     * increments it. addData clears old rows only when it is 1.
     */
    int pageNo = 1;

    private HistoryListAdapter adapter;

    /**
     * The one list behind the adapter; addData passes this same list to the adapter both when
     * creating it and in setData.
     */
    private ArrayList<HistoryListInfo> historyItems = new ArrayList<>();

    /**
     * Sent as "type" and "server". orderType is replaced by the id chosen in the type filter.
     */
    String orderType = "0";
    String serverId = "0";

    // 211 异常订单列表, 212 待审核订单列表, 213 已结算订单列表
    private int activityType = 211;


    /**
     * Filled from the contract in a 211 reply and read by toolbar_button. The button is made
     * visible only once they have been set.
     */
    private String ownerName;
    private String ownerMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_chick_abnormal_order);
        // Binding has to come before initViews, because initViews uses the bound toolbar, tab
        // view, list and refresh layout.
        ButterKnife.bind(this);
        initViews();
    }

    void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // readIntent must run first, because initExpandTab and loadData both switch on
        // activityType.
        readIntent();
        initExpandTab();
        setListeners();
        loadData();
        // loadData has only queued the request at this point. Volley delivers replies on the main
        // thread after this method returns, so the reset comes before any reply is parsed.
        hasContract = 0;

    }


    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        // Drops any pending request carrying the tag set in sendRequest, so no reply is handled
        // after the views are unbound.
        RequestQueueUtil.getRequestQueue().cancelAll("NeedCheckOrAbnormalOrder");
        super.onDestroy();
    }


    /**
     * 读取Intent参数
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 211. A value outside 211 to 213 gives no tab title,
            // and loadData sends nothing.
            activityType = intent.getIntExtra("activitytype", 211);
        }
    }

    private void setListeners() {
        srl_comment.setOnRefreshListener(this);
        mListView.setLoadNextListener(this);

    }

    /**
     * Empties the list at once, then requests page 1.
     */
    final void resetAndReload() {
        // Unlike onRefresh, which keeps the old rows on screen until page 1 arrives, this clears
        // them before the new filter's request is sent.
        pageNo = 1;
        historyItems.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadData();
    }

    /**
     * 加载网络数据
     */
    private void loadData() {
        // Also disables the pull gesture until updateLoadState re-enables it, so a swipe cannot
        // start a second refresh while this request runs.
        showRefresh(true);
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));
        params.put("size", String.valueOf(ActConstants.PAGE_SIZE));
        params.put("type", orderType);
        if (serverId == null) {
            serverId = "0";
        }
        params.put("server", serverId);

        // Only 211 adds storeId. 212 and 213 post just the four shared parameters, and any other
        // type sends no request.
        switch (activityType) {
            case 211:
                params.put("storeId", String.valueOf(UserSession.getStoreId()));
                sendRequest(params, ApiUrls.ABNORMAL_ORDER_LIST);
                break;
            case 212:
                sendRequest(params, ApiUrls.TO_BE_AUDIT_ORDER_LIST);
                break;
            case 213:
                sendRequest(params, ApiUrls.SETTLE_PROJECT_LIST);
                break;
        }

    }

    /**
     * 发送网络请求
     */
    private void sendRequest(Map<String, String> params, String url) {
        // On success the reply goes through parse, add and load-state in that order. On a network
        // error only updateLoadState(null) runs, which stops the spinner and marks the list as
        // ended.
        HistoryRequest request = new HistoryRequest(Request.Method.POST,
                url, params,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        // parseResponse returns null on a parse failure or a server error code.
                        // addData ignores null, and updateLoadState then marks the list as ended.
                        HistoryListResponse historyListResponse = parseResponse(response);
                        addData(historyListResponse);
                        updateLoadState(historyListResponse);

                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                updateLoadState(null);
            }
        });
        // The same tag is cancelled in onDestroy.
        request.setTag("NeedCheckOrAbnormalOrder");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 添加数据
     */
    private void addData(HistoryListResponse response) {
        //第一页清空历史数据
        if (response != null && response.getInfo() != null && response.getInfo().size() > 0) {
            if (pageNo == 1) {
                historyItems.clear();
            }
            historyItems.addAll(response.getInfo());
            // The first non-empty reply creates the adapter on historyItems; later replies hand
            // the same list to setData.
            if (adapter == null) {
                adapter = new HistoryListAdapter(NeedCheckOrAbnormalOrder.this,
                        historyItems);
                mListView.setAdapter(adapter);
            } else {
                adapter.setData(historyItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 解析response
     */
    private HistoryListResponse parseResponse(String response) {
        // Returns the converted list, or null when Gson gives null or ResponseUtil.hasError
        // reports an error code for that type's reply.
        switch (activityType) {
            case 211://异常订单列表
                AbnormalOrderResponse abnormalOrderResponse = GsonUtils.fromJson(response,
                        AbnormalOrderResponse.class);
                if (abnormalOrderResponse != null && !ResponseUtil.hasError(
                        mContext, abnormalOrderResponse.getCode(), abnormalOrderResponse.getMsg())) {
                    // A 211 success without a contract still returns its rows; only the contact
                    // and its button wait for a contract.
                    if (abnormalOrderResponse.getInfo().getContract() != null) {
                        ownerName = abnormalOrderResponse.getInfo().getContract().getOwnerName();
                        ownerMobile = abnormalOrderResponse.getInfo().getContract().getOwnerMobile();
                        // Later pages or refreshes keep hasContract at 1 and skip setVisibility,
                        // but they still overwrite the name and mobile.
                        if (hasContract == 0) {
                            toolbar_button.setVisibility(View.VISIBLE);
                        }
                        hasContract = 1;
                    }
                    return abnormalOrderResponse.convertToHistoryResponse();
                }
                break;
            case 212://待审核订单列表
                ToBeAuditOrderResponse toBeAuditOrderResponse = GsonUtils.fromJson(response,
                        ToBeAuditOrderResponse.class);
                if (toBeAuditOrderResponse != null && !ResponseUtil.hasError(
                        mContext, toBeAuditOrderResponse.getCode(), toBeAuditOrderResponse.getMsg())) {

                    return toBeAuditOrderResponse.convertToHistoryResponse();
                }
                break;

            case 213://已结算订单列表
                SettleProjectRespone settleProjectRespone = GsonUtils.fromJson(response,
                        SettleProjectRespone.class);
                if (settleProjectRespone != null && !ResponseUtil.hasError(
                        mContext, settleProjectRespone.getCode(), settleProjectRespone.getMsg())) {
                    return settleProjectRespone.converToHistoryListResponse();
                }
                break;
        }
        return null;
    }

    /**
     * 初始化顶部布局
     */
    private void initExpandTab() {

        // This one view is both the popup content of the only tab and the key that updateTabTitle
        // uses to find that tab's index.
        final VcodeTypeFilterView typeFilterView = new VcodeTypeFilterView(this);

        tabViews.add(typeFilterView);

        ArrayList<String> mTextArray = new ArrayList<String>();
        switch (activityType) {
            case 211:
                mTextArray.add("  异常订单  ");
                break;
            case 212:
                mTextArray.add("  待审核订单  ");
                break;
            case 213:
                tabTitle = "  已结算订单  ";
                mTextArray.add(tabTitle);
                break;
        }


        //初始化控件

        expandtab_view.setValue(mTextArray, tabViews, getResources().
                getColor(R.color.app_title), -1, -1, R.layout
                .toggle_button_vcode);


        // Each selection retitles the tab, stores the chosen id as the "type" parameter and
        // reloads from page 1.
        typeFilterView.setOnSelectListener(new VcodeTypeFilterView.OnSelectListener() {

            @Override
            public void getValue(String showText, String id) {
                updateTabTitle(typeFilterView, "  订单类型  ", showText);
                orderType = id;
                resetAndReload();
            }
        });

    }

    /**
     * Always closes the popup. If the tab still shows Default and filterName is empty, the title
     * is left alone. Otherwise
     * it becomes filterName padded with two spaces on each side ("abc" gives "  abc  "), or
     * Default when filterName is empty.
     */
    final void updateTabTitle(View view, String Default, String filterName) {
        expandtab_view.closePopup();
        // If the view is not in tabViews the index is -1, and only the popup closes.
        int index = indexOfTabView(view);
        String showText;

        if (index >= 0) {
            // The comparison is exact, padding included. The tab starts as a type title such as "
            // 异常订单  ", not Default, so an empty choice at first still sets it to "  订单类型  ".
            if (expandtab_view.getTitle(index).equals(Default) && StringUtils.isEmpty(filterName)) {
                showText = Default;
            } else {
                if (!StringUtils.isEmpty(filterName)) {
                    showText = "  " + filterName + "  ";
                } else {
                    showText = Default;
                }
                expandtab_view.setTitle(showText, index);
            }

        }
    }

    /**
     * Matches by reference identity and returns the first match, or -1.
     */
    private int indexOfTabView(View view) {
        int indexOf = -1;
        for (int i = 0; i < tabViews.size(); i++) {
            View tv = tabViews.get(i);
            if (tv == view) {
                indexOf = i;
                break;
            }
        }
        return indexOf;
    }

    @Override
    public void onRefresh() {
        // Old rows stay visible until the reply arrives; addData replaces them only if page 1 is
        // non-empty.
        pageNo = 1;
        loadData();
    }

    /**
     * 更新加载更多布局等状态
     */
    private void updateLoadState(HistoryListResponse response) {
        // The no-data view depends on the total rows held, not on this page, so an empty later
        // page keeps the list visible.
        if (historyItems.size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
        } else {
            ll_nodata.setVisibility(View.GONE);
        }
        // A page of fewer than PAGE_SIZE rows, or a null or empty reply, sets TheEnd. A full page
        // keeps Idle even when it is the last one, so one more request comes back empty and then
        // sets TheEnd.
        if (response != null && response.getInfo() != null && response.getInfo().size() > 0) {
            // 判断是否还有下一页
            if (response.getInfo() != null && response.getInfo().size() >= ActConstants.PAGE_SIZE) {
                mListView.setState(ListStates.State.Idle);
            } else {
                mListView.setState(ListStates.State.TheEnd);
            }
        } else {
            mListView.setState(ListStates.State.TheEnd);
        }
        showRefresh(false);
    }

    @Override
    public void onLoadNext() {
        // pageNo is advanced before the request, so addData appends the reply rather than
        // clearing, because the page is no longer 1.
        pageNo++;
        loadData();
    }

    /**
     * 下拉刷新控制
     *
     * @param refresh 控制刷新
     */

    private void showRefresh(boolean refresh) {
        // While refreshing, the layout is disabled so the pull gesture cannot start an overlapping
        // load; the false branch restores it.
        if (refresh) {
            srl_comment.setRefreshing(true);
            srl_comment.setEnabled(false);
        } else {
            srl_comment.setRefreshing(false);
            srl_comment.setEnabled(true);
        }
    }

    @OnClick(R.id.toolbar_button)
    public void toolbar_button() {
        // Shows the contact stored from the last 211 contract; the Call button dials ownerMobile.
        String message = String.format("业务经理: %s\n联系方式:%s", ownerName, ownerMobile);
        showContactDialog(message, "联系业务经理", "呼叫", "取消", ownerMobile);
    }


    /**
     * The positive button dials phone, a null negtialText leaves out the negative button, and a
     * non-null one gets a listener that does nothing itself.
     */
    private void showContactDialog(String message, String title, String positiveText, String negtialText, final String phone) {
        AlertDialogBuilder contactDialogBuilder = new AlertDialogBuilder(this).builder();
        contactDialogBuilder.setCancelable(true);
        contactDialogBuilder.applyStyle();
        contactDialogBuilder.setMsg(message).setCanceledOnTouchOutside(true).setTitle(title).setPositiveButton(positiveText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        if (negtialText != null) {
            contactDialogBuilder.setNegativeButton(negtialText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        // Back or a touch outside the dialog cancels it, and this listener then dismisses it.
        contactDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        contactDialogBuilder.show();
    }


}
