/*
 * Runs a search screen where the user types a keyword or taps a saved one, then asks the presenter
 * for the first page of matching services. A successful result is forwarded to the search result
 * screen through the route service. Searched words are kept newest first in shared preferences as
 * a JSON array under the key from getHistoryKey, at most ten entries. onResume and the click
 * handlers rely on the adapter that initUI creates. pagedQueryServersSuc relies on the route
 * service obtained in initPresent.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view.service;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.SearchListAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FirstCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryServers;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectServiceContract;

import app.workorder.service.SelectServicePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchServiceActivity extends BaseActManagmentActivity implements View.OnClickListener, ISelectServiceContract.IView{

    protected EditText mEtSearch;
    private ImageView mIvBack;
    private ImageView mIvSearch;
    private RecyclerView mRvSearchHistory;
    private SearchListAdapter mAdapter;
    private TextView mTvSearchService;
    private TextView mTvSearchHistory;
    private ImageView mIvClearInput;
    private RelativeLayout mLayoutSearchServiceHistory;
    private TextView mTvNoData;
    /**
     * ll_clear_service_history wraps the clear-history control and is shown or hidden together
     * with the history list.
     */
    private LinearLayout mLlSearch, ll_clear_service_history;
    private TextView mTvClearServiceHistory;
    protected SelectServicePresenter mPresent;
    /**
     * Set in initPresent and used only to build the intent that opens the result screen.
     */
    private IOpenApiRouteList iOpenApiRouteList;
    @Override
    protected int getResId() {
        return R.layout.activity_search_service;
    }

    @Override
    protected void initPresent() {
        // The provider's route service is cast to IOpenApiRouteList, so it must implement that
        // interface or this line throws ClassCastException.
        iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        mPresent = new SelectServicePresenter(this, this.TAG);
        // The presenter receives this activity as its view, so its query results come back through
        // the IView callbacks below.
        mPresent.onCreate(this);
    }

    @Override
    protected void initUI() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvSearch = (ImageView) findViewById(R.id.iv_search);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mIvClearInput = (ImageView) findViewById(R.id.iv_clear_input);
        mLlSearch = (LinearLayout) findViewById(R.id.ll_search);
        ll_clear_service_history = (LinearLayout) findViewById(R.id.ll_clear_service_history);
        mTvSearchService = (TextView) findViewById(R.id.tv_search_service);
        mTvSearchHistory = (TextView) findViewById(R.id.tv_search_history);
        mTvClearServiceHistory = (TextView) findViewById(R.id.tv_clear_service_history);
        mTvNoData = (TextView) findViewById(R.id.tv_no_data);
        mLayoutSearchServiceHistory = (RelativeLayout) findViewById(R.id.layout_search_service_history);
        mRvSearchHistory = (RecyclerView) findViewById(R.id.rv_search_history);
        mIvBack.setOnClickListener(this);
        mTvSearchService.setOnClickListener(this);
        mTvClearServiceHistory.setOnClickListener(this);
        mRvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchListAdapter();
        mAdapter.setOnObjectClickListener(new OnObjectClickListener() {
            @Override
            public void onClick(Object o, int index) {
                // 点击历史记录：填入搜索框并重新搜索
                String text = (String) o;
                // Saving moves the tapped word to the front of the history instead of adding a
                // duplicate.
                if (!TextUtils.isEmpty(text)) {
                    saveSearchHistory(mContext, text);
                }
                mEtSearch.setText(text);
                // Places the caret after the inserted text.
                mEtSearch.setSelection(text.length());
                // sendSearch reads the search box, so setText must come before it.
                sendSearch();
            }
        });
        mRvSearchHistory.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The history may be null, so the check below treats null and an empty list alike.
        mAdapter.setDates(getSearchHistory(mContext));
        // Each getSearchHistory call reads and parses the stored JSON again. INVISIBLE keeps the
        // hidden views' layout space, unlike GONE, which is used for the no-data text.
        if (getSearchHistory(mContext) == null || getSearchHistory(mContext).size() == 0) {
            mTvNoData.setVisibility(View.VISIBLE);
            ll_clear_service_history.setVisibility(View.INVISIBLE);
            mRvSearchHistory.setVisibility(View.INVISIBLE);
        } else {
            mTvNoData.setVisibility(View.GONE);
            ll_clear_service_history.setVisibility(View.VISIBLE);
            mRvSearchHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            this.onBackPressed();
        } else if (id == R.id.tv_search_service) {//搜索服务
            // An empty keyword is not saved, but the search is still sent with an empty keyword.
            if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                saveSearchHistory(mContext, mEtSearch.getText().toString());
            }
            sendSearch();
        } else if (id == R.id.tv_clear_service_history) {
            // The stored value becomes an empty string rather than being removed, and the views
            // are hidden directly instead of being re-checked.
            clearSearchHistory(mContext);
            mAdapter.setDates(getSearchHistory(mContext));
            mTvNoData.setVisibility(View.VISIBLE);
            ll_clear_service_history.setVisibility(View.INVISIBLE);
            mRvSearchHistory.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void queryFirstCategoryFail() {
    }

    @Override
    public void queryFirstCategoryError() {
    }

    @Override
    public void queryFirstCategorySuc(List<FirstCategory> result) {

    }


    /**
     * The failure and error callbacks are empty, so a failed search leaves the screen as it was
     * and shows no message.
     */
    @Override
    public void pagedQueryServersFail() {

    }

    @Override
    public void pagedQueryServersError() {

    }

    @Override
    public void pagedQueryServersSuc(PagedQueryServers data) {
        //查询服务列表
        Intent intent = iOpenApiRouteList.jumpToSearchResultActivity();
        // The result list is copied into a raw ArrayList so it can be passed as a parcelable list
        // extra, which requires each element to be Parcelable.
        ArrayList dataList = new ArrayList<>(data.getResultList());
        // Search type 1 marks a service result list; pagedQueryItemSuc sends 2 for fittings.
        intent.putExtra("search_type", 1);
        // Passes on the caller's extras, with 2 and -1 used when the starting intent lacks them.
        intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE",2));
        intent.putExtra("workOrderType", getIntent().getIntExtra("workOrderType",-1));
        intent.putParcelableArrayListExtra("select_service_list", dataList);
        // The word is read when the result arrives, so any edit made while the query was running
        // is what gets sent.
        intent.putExtra("search_word", mEtSearch.getText().toString());
        startActivity(intent);
    }

    @Override
    public void addPagedQueryServersFail() {

    }

    @Override
    public void addPagedQueryServersError() {

    }

    @Override
    public void addPagedQueryServersSuc(PagedQueryServers data) {

    }

    @Override
    public void pagedQueryItemFail() {

    }

    @Override
    public void pagedQueryItemError() {

    }

    @Override
    public void pagedQueryItemSuc(PagedQueryFittings data) {
        //服务配件列表

        Intent intent = iOpenApiRouteList.jumpToSearchResultActivity();
        ArrayList dataList = new ArrayList<>(data.getResultList());
        // Same forwarding as pagedQueryServersSuc, but tagged with search type 2.
        intent.putExtra("search_type", 2);
        intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE",2));
        intent.putExtra("workOrderType", getIntent().getIntExtra("workOrderType",-1));
        intent.putParcelableArrayListExtra("select_service_list", dataList);
        intent.putExtra("search_word", mEtSearch.getText().toString());
        startActivity(intent);
    }

    /**
     * 保存搜索历史
     */
    public void saveSearchHistory(Context context, String searchHistory) {
        List<String> searchHistories = getSearchHistory(context);
        if (searchHistories == null) {
            searchHistories = new ArrayList<String>();
        }
        // The loop records the position of the entry equal to the new word. indexOf gives the
        // first match, and because each save removes the earlier copy there is at most one.
        int index = -1;
        for (String history : searchHistories) {
            if (searchHistory.equals(history)) {
                index = searchHistories.indexOf(history);
            }
        }
        if (index != -1) {
            // remove(int) removes by position, not by value.
            searchHistories.remove(index);
        }
        // Trims the oldest (last) entry only when exactly ten remain. For example, ten entries
        // plus a new word drop index 9 and insert at 0, staying at ten. A repeated word was
        // already removed, leaving nine, so nothing is trimmed.
        if (searchHistories.size() > 0 && searchHistories.size() == 10) {
            searchHistories.remove(searchHistories.size() - 1);
        }
        // The newest search always goes to index 0.
        searchHistories.add(0, searchHistory);
        SharedPrefsUtil.putString(context, getHistoryKey(), GsonUtils.toJson(searchHistories));
    }

    /**
     * 获取搜索历史
     */
    public List<String> getSearchHistory(Context context) {
        String searchHistory = SharedPrefsUtil.getString(context, getHistoryKey(), "");
        // Parsed into a raw ArrayList, so this cast is unchecked and the elements are whatever the
        // JSON array holds.
        return (List<String>) GsonUtils.fromJson(searchHistory, ArrayList.class);
    }

    /**
     * 清除搜索历史
     */
    public void clearSearchHistory(Context context) {
        SharedPrefsUtil.putString(context, getHistoryKey(), "");
    }

    /**
     * 搜索历史的存储键
     */
    protected String getHistoryKey() {
        // Returns one fixed key, so every instance shares one history unless a subclass overrides
        // this method.
        return "search_service_history_key";
    }

    /**
     * 执行搜索服务
     */
    protected void sendSearch() {
        // Always asks for page 1 with 20 items, using the current search box text as the keyword.
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", this.mEtSearch.getText().toString());
        params.put("pageSize",20);
        params.put("pageNum", 1);
        mPresent.pagedQueryServers(params);
    }
}
