/*
 * Runs the order search entry screen. It hosts OrderSearchHistoryFragment in ll_fragment_layout
 * and receives its callbacks. A keyboard search or a tap on a history tag saves the keyword and
 * opens OrderSearchResultActivity. The keyword is passed with every space removed, together with
 * the INTENT_FROM value this screen was started with. History is kept in shared preferences as a
 * JSON list, newest first, holding at most ten entries. Clearing it, or a fragment report of no
 * data, hides the fragment area and shows the no-data view.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.order.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the order search layout
 */
public class OrderSearchActivity extends BaseActivity implements View.OnClickListener,
        OrderSearchHistoryFragment.OnSearchHistoryListener {


    private static final String TAG = "OrderSearchActivity";
    private OrderSearchHistoryFragment fragmentSearchHistory;
    private EditText etSearch;
    private TextView tvCancel;
    private LinearLayout llFragmentLayout;
    private TextView tvNodata;
    private TextView tvClearHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        initView();
    }

    private void initView() {
        tvClearHistory = (TextView) findViewById(R.id.tv_clear_history);
        llFragmentLayout = (LinearLayout) findViewById(R.id.ll_fragment_layout);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.VISIBLE);
        // A fragment the manager already holds in this container is reused, otherwise a new one is
        // made. Together with the isAdded check below, this keeps two history fragments from being
        // added.
        fragmentSearchHistory = (OrderSearchHistoryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.ll_fragment_layout);
        if (fragmentSearchHistory == null) {
            fragmentSearchHistory = OrderSearchHistoryFragment.newInstance();
        }
        // The listener is set whether the fragment is new or reused.
        fragmentSearchHistory.setOnSearchHistoryListener(this);
        etSearch.setHint(R.string.order_search_placeholder);
        etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // All spaces are removed, not only the ends, so "ab 12" is saved and searched
                    // as "ab12".
                    saveSearchHistory(mContext, etSearch.getText().toString().replaceAll(" ", ""));
                    Intent intent = new Intent(mContext, OrderSearchResultActivity.class);
                    intent.putExtra("KEY_SEARCH_KEY", etSearch.getText().toString()
                    .replaceAll(" ", ""));

                    intent.putExtra("INTENT_FROM",getIntent().getStringExtra("INTENT_FROM"));
                    mContext.startActivity(intent);
                    return true;
                }
                // Returning false leaves every other editor action to the default handling.
                return false;
            }
        });
        UiUtils.setViewsOnClickListener(this, tvCancel, tvClearHistory);
        if (!fragmentSearchHistory.isAdded()) {
            // commitAllowingStateLoss lets the add go through even if the activity state has
            // already been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment_layout,
                    fragmentSearchHistory).commitAllowingStateLoss();
        }
    }

    /**
     * 清除搜索记录
     */
    public void clearSearchHistory(Context context) {
        SharedPrefsUtil.putString(context, "KEY_ORDER_SEARCH_HISTORY", "");
    }

    /**
     * 获取搜索记录
     */
    public static List getSearchHistory(Context context) {
        String json = SharedPrefsUtil.getString(context, "KEY_ORDER_SEARCH_HISTORY", "");
        // The list is read as a raw ArrayList; saveSearchHistory treats its elements as strings.
        return GsonUtils.fromJson(json, ArrayList.class);
    }

    /**
     * 保存搜索关键字
     */
    public static void saveSearchHistory(Context context, String key) {
        List<String> searchHistory = getSearchHistory(context);
        // A null result from parsing is treated as empty history.
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }

        // An existing copy of the key is removed so the key can move to the front. For history [x,
        // k, y] and key k, the list becomes [x, y], then [k, x, y].
        int index = -1;
        for (String item : searchHistory) {
            if (key.equals(item)) {
                index = searchHistory.indexOf(item);
            }
        }
        if (index != -1) {
            searchHistory.remove(index);
        }
        // Caps the list at ten: a new key with ten stored entries drops the oldest (last) one, and
        // adding at the front brings it back to ten. A repeated key was already removed above, so
        // its list stays at nine before the add.
        if (searchHistory.size() > 0 && searchHistory.size() == 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        searchHistory.add(0, key);
        SharedPrefsUtil.putString(context, "KEY_ORDER_SEARCH_HISTORY",
                GsonUtils.toJson(searchHistory));
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.tv_clear_history) {
            // The screen switches to the no-data view right away, without waiting for the fragment
            // to report.
            clearSearchHistory(mContext);
            llFragmentLayout.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTagClick(String tag) {
        // The tapped tag is put in the field first, and the search then follows the same path as a
        // keyboard search.
        etSearch.setText(tag);
        saveSearchHistory(mContext, etSearch.getText().toString().replaceAll
                (" ", ""));
        Intent intent = new Intent(mContext, OrderSearchResultActivity.class);
        intent.putExtra("KEY_SEARCH_KEY", etSearch.getText().toString().replaceAll
                (" ", ""));
        intent.putExtra("INTENT_FROM",getIntent().getStringExtra("INTENT_FROM"));
        mContext.startActivity(intent);
    }

    @Override
    public void onNoData() {
        llFragmentLayout.setVisibility(View.GONE);
        tvNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHaveData() {
        llFragmentLayout.setVisibility(View.VISIBLE);
        tvNodata.setVisibility(View.GONE);
    }
}
