/*
 * Lets the user look up an address with the Baidu map suggestion search and pick one to send back
 * to the calling screen. onCreate wires the views, creates the SuggestionSearch through initSearch
 * and sends a first query. Each later edit of the search box calls getSuggestionList, and answers
 * arrive in onGetSuggestionResult, which replaces the adapter's list. Picking a row returns the
 * chosen suggestion and the typed text under result code 0xfe, then closes the screen. Every query
 * is limited to the city passed in KEY_CITY_NAME, or to 杭州 when that extra is empty or missing,
 * and onDestroy releases the search object.
 */
package com.lordera.qichechaoren_business.librarypublic.activity;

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
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.SearchAddressListAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressActivity extends BaseActivity implements View.OnClickListener, OnGetSuggestionResultListener {
    private static final String TAG = SearchAddressActivity.class.getSimpleName();
    private RecyclerView rvAddressList;
    private View viewsearch;
    private EditText et_search;
    private ImageView iv_clear_input;
    private IconFontTextView ic_back;
    private Activity mActivity;
    private SearchAddressListAdapter mAdapter;
    private SuggestionSearch mSearch;
    /**
     * Result code set when an address is picked, so the caller must check for 0xfe (254), not
     * RESULT_OK.
     */
    private static final int RES_CODE_STORE_ADDRESS = 0xfe;   //修改门店
    private String city;
    /**
     * Backing list handed to the adapter; new results are swapped in through setDatas rather than
     * by editing this list here.
     */
    private List<SuggestionResult.SuggestionInfo> mDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        mActivity = this;
        rvAddressList = (RecyclerView) findViewById(R.id.rv_address_list);
        viewsearch = findViewById(R.id.view_search);
        et_search = (EditText) viewsearch.findViewById(R.id.et_search);
        iv_clear_input = (ImageView) viewsearch.findViewById(R.id.iv_clear_input);
        ic_back = (IconFontTextView) viewsearch.findViewById(R.id.ic_back);
        // Null when the extra is absent; each query then falls back to 杭州 through
        // TextUtils.isEmpty.
        city = getIntent().getStringExtra("KEY_CITY_NAME");
        // Must run before the text watcher is added and before the first query below, since both
        // use mSearch.
        initSearch();
        et_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A query goes out on every change, including when the box is cleared, and the
                // text is passed through as typed; an IllegalArgumentException from the SDK is
                // only logged in getSuggestionList.
                getSuggestionList(s.toString());
                // The clear button shows only while there is text to clear.
                if (TextUtils.isEmpty(s)) {
                    iv_clear_input.setVisibility(View.GONE);
                } else {
                    iv_clear_input.setVisibility(View.VISIBLE);
                }
            }
        });

        UiUtils.setViewsOnClickListener(this, iv_clear_input, ic_back);
        mDatas = new ArrayList<>();
        mAdapter = new SearchAddressListAdapter(mDatas, mActivity);
        mAdapter.setOnSearchAddressListener(new SearchAddressListAdapter.OnSearchAddressListener() {
            @Override
            public void pickAddress(SuggestionResult.SuggestionInfo suggestionInfo) {
                Intent intent = new Intent();
                intent.putExtra("KEY_ADDRESS_ITEM",suggestionInfo);
                // The raw typed text goes back as well, so the caller gets the user's own wording
                // beside the picked suggestion.
                intent.putExtra("KEY_INPUT_ADDRESS_DEATIL",et_search.getText().toString());
                setResult(RES_CODE_STORE_ADDRESS,intent);
                finish();
            }
        });
        rvAddressList.setLayoutManager(new LinearLayoutManager(mContext));
        rvAddressList.setAdapter(mAdapter);
        // This is the first query, sent before any typing. It uses the KEY_ADDRESS extra as the
        // keyword, or the city (else "杭州") if that extra is empty, so the list opens already filled.
        try{
            mSearch.requestSuggestion(new SuggestionSearchOption().city(
                    TextUtils.isEmpty(city) ? "杭州" : city).keyword(TextUtils.isEmpty(getIntent().getStringExtra("KEY_ADDRESS")) ? (TextUtils.isEmpty(city) ? "杭州" : city) : getIntent().getStringExtra("KEY_ADDRESS")).citylimit(true));
        }catch (IllegalArgumentException e){
            Logger2.errorTag("BaiduMap", e.getMessage());
        }

    }

    /**
     * 初始化百度地图
     */
    private void initSearch(){
        mSearch= SuggestionSearch.newInstance();
        mSearch.setOnGetSuggestionResultListener(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK search object before the activity itself is torn down.
        mSearch.destroy();
        super.onDestroy();
    }

    /**
     * 搜索联想
     */
    private void getSuggestionList(String s) {
        try{
            mSearch.requestSuggestion(new SuggestionSearchOption().city(
                    TextUtils.isEmpty(city) ? "杭州" : city).keyword(s).citylimit(true));
        }catch (IllegalArgumentException e){
            Logger2.errorTag("BaiduMap", e.getMessage());
        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null answer is ignored, which leaves the last list on screen.
        if (suggestionResult != null){
            // The whole list is replaced by each answer rather than merged.
            mAdapter.setDatas(suggestionResult.getAllSuggestions());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_clear_input) {
            // Clearing the text also fires afterTextChanged, which hides this button and sends a
            // query with an empty keyword.
            et_search.setText("");
        } else if (id == R.id.ic_back) {
            onBackPressed();
        }
    }
}
