/*
 * Runs the work-order search entry screen. The user can press the keyboard's search action or tap
 * a history tag; either way the query, with spaces stripped, goes into a shared-preferences
 * history list and is sent to WorkOrderSearchResultActivity under the extra "KEY_SEARCH_KEY". The
 * history is stored as JSON under "KEY_WORK_ORDER_SEARCH_HISTORY", and
 * WorkOrderSearchHistoryFragment reads that same key to draw its tags. The fragment reports back
 * through HistoryListener, and the activity then shows either the fragment container or the
 * no-data text. The static helpers keep the list newest first, with no duplicates and at most ten
 * entries.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.workorder.R;

import com.lordera.qichechaoren_business.utils.JsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderSearchActivity extends BaseActivity implements View.OnClickListener, WorkOrderSearchHistoryFragment.HistoryListener {

    private static final String TAG = "OrderSearchActivity";
    private RelativeLayout layoutSearchHistory;
    private TextView tvSearchHistory;
    private TextView tvClearHistory;
    private LinearLayout llFragmentLayout;
    private WorkOrderSearchHistoryFragment historyFragment;
    private EditText etSearch;
    private TextView tvCancel;
    private TextView tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_search);
        initViews();
    }

    private void initViews() {
        layoutSearchHistory = (RelativeLayout) findViewById(R.id.layout_search_history);
        tvSearchHistory = (TextView) findViewById(R.id.tv_search_history);
        tvClearHistory = (TextView) findViewById(R.id.tv_clear_history);
        llFragmentLayout = (LinearLayout) findViewById(R.id.ll_fragment_layout);
        tvNoData = (TextView) findViewById(R.id.tv_nodata);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.VISIBLE);
        // After the activity is recreated, the fragment manager has already restored the fragment
        // into this container, so it is looked up first and a new one is created only when none is
        // found.
        historyFragment = (WorkOrderSearchHistoryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.ll_fragment_layout);
        if (historyFragment == null) {
            historyFragment = WorkOrderSearchHistoryFragment.newInstance();
        }
        // The listener is set before the fragment is added, so its first onResume callbacks
        // already reach this activity.
        historyFragment.setListener(this);

        etSearch.setHint(R.string.work_order_search_placeholder);
        etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Spaces are removed, so "AB 12" and "AB12" become the same history entry and
                    // the same query; returning true consumes the search action.
                    saveSearchHistory(mContext, etSearch.getText().toString().replaceAll(" ", ""));
                    Intent intent = new Intent(mContext, WorkOrderSearchResultActivity.class);
                    intent.putExtra("KEY_SEARCH_KEY", etSearch.getText().toString().replaceAll(" ", ""));
                    mContext.startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        UiUtils.setViewsOnClickListener(this, new View[]{tvCancel, tvClearHistory});

        // Prevents a second copy from being added when a restored fragment is already attached to
        // the container.
        if (!historyFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ll_fragment_layout, historyFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 清除搜索记录
     */
    public void clearSearchHistory(Context context) {
        // Overwrites the stored JSON with an empty string; the tags on screen are not redrawn
        // here, which is why onClick hides the container itself.
        SharedPrefsUtil.putString(context, "KEY_WORK_ORDER_SEARCH_HISTORY", "");
    }

    /**
     * 获取搜索记录
     */
    public static List getSearchHistory(Context context) {
        String searchHistoryJson = SharedPrefsUtil.getString(context, "KEY_WORK_ORDER_SEARCH_HISTORY", "");
        // Parsing uses the raw ArrayList class, so the element types depend on JsonUtils; callers
        // treat a null result as no history.
        List searchHistoryList = (List) JsonUtils.fromJson(searchHistoryJson, ArrayList.class);
        return searchHistoryList;
    }

    /**
     * 保存到搜索记录
     *
     * @param context 上下文
     * @param search  搜索关键字
     */
    public static void saveSearchHistory(Context context, String search) {
        List<String> sh = getSearchHistory(context);
        if (sh == null) {
            sh = new ArrayList<>();
        }
        int flag = -1;
        for (String s : sh) {
            if (search.equals(s)) {
                flag = sh.indexOf(s);
            }
        }
        if (flag != -1) {
            sh.remove(flag);
        }
        // Caps the list at ten. A full list of ten with a new term drops its oldest (last) entry
        // to nine before the insert. A repeated term was already removed above, so the list is at
        // nine and nothing is trimmed.
        if (sh.size() > 0 && sh.size() == 10) {
            sh.remove(sh.size() - 1);
        }
        // Inserting at index 0 keeps the newest search first, which is the order the fragment
        // displays.
        sh.add(0, search);
        SharedPrefsUtil.putString(context, "KEY_WORK_ORDER_SEARCH_HISTORY", JsonUtils.toJson(sh));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            finish();
        } else if (v.getId() == R.id.tv_clear_history) {
            // Clears the stored history, then switches to the no-data view directly, because the
            // fragment only re-reads preferences in onResume.
            clearSearchHistory(mContext);
            llFragmentLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onHistorySelected(String search) {
        etSearch.setText(search);
        // Reads the text back from the field and strips spaces, as the keyboard path does; saving
        // again moves the picked entry to the front of the history.
        saveSearchHistory(mContext, etSearch.getText().toString().replaceAll(" ", ""));
        Intent intent = new Intent(mContext, WorkOrderSearchResultActivity.class);
        intent.putExtra("KEY_SEARCH_KEY", etSearch.getText().toString().replaceAll(" ", ""));
        mContext.startActivity(intent);
    }

    @Override
    public void onHistoryEmpty() {
        llFragmentLayout.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHistoryShown() {
        llFragmentLayout.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
    }
}
