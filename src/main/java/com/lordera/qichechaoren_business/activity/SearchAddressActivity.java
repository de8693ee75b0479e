/*
 * Lets the user pick an address by typing into a search box and choosing from keyword suggestions
 * limited to one city. onCreate looks up the widgets and creates the suggestion search with this
 * activity as its result listener. It then fires a first query built from the intent's city and
 * address extras. Each text change sends a new query, and each non-null result replaces the
 * adapter's suggestions. Tapping a suggestion returns it, with the typed text, under
 * RESULT_CODE_SELECT and closes the screen, while onDestroy releases the search object.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.AddressSuggestionAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择详细地址
 */


public class SearchAddressActivity extends BaseActivity implements View.OnClickListener, OnGetSuggestionResultListener {

    private RecyclerView addressList;
    private SuggestionSearch suggestionSearch;
    /**
     * The adapter is built over this list and later gets new data through setSuggestions.
     */
    private List<SuggestionResult.SuggestionInfo> suggestionInfos;
    private AddressSuggestionAdapter adapter;
    /**
     * Read from KEY_CITY_NAME; when it is empty, every query falls back to 杭州.
     */
    private String cityName;
    private EditText searchInput;
    private Activity activity;
    private static final String TAG = "SearchAddressActivity";
    private IconFontTextView backIcon;
    private ImageView clearView;
    private View searchView;
    /**
     * Result code sent back with a chosen suggestion; it equals 254 and is not RESULT_OK.
     */
    private static final int RESULT_CODE_SELECT = 0xFE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        this.activity = this;
        this.addressList = (RecyclerView) findViewById(R.id.rv_address_list);
        this.searchView = findViewById(R.id.view_search);
        this.searchInput = (EditText) searchView.findViewById(R.id.et_search);
        this.clearView = (ImageView) searchView.findViewById(R.id.iv_clear_input);
        this.backIcon = (IconFontTextView) searchView.findViewById(R.id.ic_back);
        this.cityName = getIntent().getStringExtra("KEY_CITY_NAME");
        // initSearch must run before the watcher and the first query below, because both use
        // suggestionSearch.
        initSearch();
        this.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Every edit sends a new query, including clearing the box.
                searchSuggestion(editable.toString());
                // The clear icon is visible only while the box holds text.
                if (TextUtils.isEmpty(editable)) {
                    clearView.setVisibility(View.GONE);
                } else {
                    clearView.setVisibility(View.VISIBLE);
                }
            }
        });

        UiUtils.setViewsOnClickListener(this, clearView, backIcon);
        this.suggestionInfos = new ArrayList<>();
        adapter = new AddressSuggestionAdapter(suggestionInfos, activity);
        adapter.setOnItemClickListener(new AddressSuggestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SuggestionResult.SuggestionInfo suggestionInfo) {
                Intent intent = new Intent();
                // Two extras go back: the chosen suggestion and the raw text as typed, which can
                // be a partial keyword rather than the suggestion itself.
                intent.putExtra("KEY_ADDRESS_ITEM",suggestionInfo);
                intent.putExtra("KEY_INPUT_ADDRESS_DEATIL",searchInput.getText().toString());
                setResult(RESULT_CODE_SELECT,intent);
                finish();
            }
        });
        addressList.setLayoutManager(new LinearLayoutManager(mContext));
        addressList.setAdapter(adapter);
        // The first query uses KEY_ADDRESS as the keyword when present, else the city name, else
        // 杭州. For example, with city 上海 and no address, both the city and the keyword are 上海. An
        // IllegalArgumentException from the search is only logged, so the list stays empty.
        try {
            suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                    .city(TextUtils.isEmpty(cityName) ? "杭州" : cityName)
                    .keyword(TextUtils.isEmpty(getIntent().getStringExtra("KEY_ADDRESS")) ? (TextUtils.isEmpty(cityName) ? "杭州" : cityName) : getIntent().getStringExtra("KEY_ADDRESS"))
                    .citylimit(true));
        } catch (IllegalArgumentException e) {
            LogUtils.w("BaiduMap", e.getMessage());
        }
    }

    private void initSearch() {
        suggestionSearch = SuggestionSearch.newInstance();
        // Results arrive through onGetSuggestionResult on this activity.
        suggestionSearch.setOnGetSuggestionResultListener(SearchAddressActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Frees the search object created in initSearch before the activity goes away.
        suggestionSearch.destroy();
        super.onDestroy();
    }

    private void searchSuggestion(String s) {
        try {
            // citylimit(true) keeps suggestions inside the chosen city, or 杭州 when none was given.
            suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                    .city(TextUtils.isEmpty(cityName) ? "杭州" : cityName)
                    .keyword(s)
                    .citylimit(true));
        } catch (IllegalArgumentException e) {
            LogUtils.w("BaiduMap", e.getMessage());
        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null result is ignored, so the previous suggestions stay on screen; otherwise the full
        // new list replaces them.
        if (suggestionResult != null) {
            adapter.setSuggestions(suggestionResult.getAllSuggestions());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_clear_input:
                // Emptying the text fires the watcher, which hides this icon and sends a new
                // query.
                this.searchInput.setText("");
                break;
            case R.id.ic_back:
                onBackPressed();
                break;
        }
    }
}
