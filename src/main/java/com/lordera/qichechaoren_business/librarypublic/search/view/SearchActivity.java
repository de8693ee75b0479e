/*
 * Search entry screen whose behaviour depends on the type string in the launching intent's
 * KEY_TYPE extra. It hosts a SearchHistoryFragment and sets a hint for that type. When the
 * keyboard search action fires or a history tag is tapped, it saves the query with spaces removed
 * and opens SearchResultActivity with the query and the same type. Each type keeps its history as
 * a JSON list in shared preferences under its own key, newest first, capped at ten by
 * saveSearchHistory. The screen finishes when a CLOSE_COMPANY_LIST event arrives, such as the one
 * the company dialog posts on confirm.
 */
package com.lordera.qichechaoren_business.librarypublic.search.view;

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

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchHistoryFragment.OnSearchHistoryListener {
    private static final String TAG = "OrderSearchActivity";

    /**
     * Each constant is a KEY_TYPE value, and each one chooses a hint, a preferences key and the
     * type forwarded to the result screen.
     */
    public static final String TYPE_ORDER_INFO = "TYPE_ORDER_INFO";//订单查询
    public static final String TYPE_WORK_ORDER_INFO = "TYPE_WORK_ORDER_INFO";//工单查询
    public static final String TYPE_CAR_INFO = "car_info";//车辆信息查询
    public static final String TYPE_CARD_INFO = "card_info";//卡券查询界面
    public static final String TYPE_SEARCH_STOCK = "TYPE_SEARCH_STOCK";//库存管理
    public static final String TYPE_BUSSINESS_REMIND = "TYPE_BUSSINESS_REMIND";   //拜访提醒搜索
    public static final String TYPE_ENTERPRISE_COOPERATION_PROJECT = "TYPE_ENTERPRISE_COOPERATION_PROJECT";   //企业合作搜索
    public static final String TYPE_SEARCH_INSURANCE = "TYPE_SEARCH_INSURANCE";   //保险搜索

    /**
     * One extra name is used both ways: it is read in onCreate and written into the intent for
     * SearchResultActivity.
     */
    public static final String KEY_TYPE = "key_type";
    private TextView tvCancel;//取消
    private SearchHistoryFragment fragmentSearchHistory;//搜索历史对应的fragment
    private EditText etSearch;//搜索框
    private TextView tvClearHistory;//清除历史记录
    private LinearLayout llFragmentLayout;//搜索历史记录容器
    /**
     * Set once in onCreate and switched on everywhere; none of the switches has a default, so an
     * unknown type gets no hint, no history key and no forwarded type.
     */
    private String type; //type不同代表搜索的是不同的内容

    private TextView tvNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search);
        // The intent must carry this extra, because switching on a null String in initView throws
        // NullPointerException.
        type = getIntent().getStringExtra(KEY_TYPE);
        initView();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        // Only this code is delivered to receiveEvent, so its switch handles just this one case.
        return new EventCode[]{EventCode.CLOSE_COMPANY_LIST};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case CLOSE_COMPANY_LIST:
                // Closes the search screen once the company dialog has confirmed a selection.
                finish();
                break;
        }
    }

    private void initView() {
        tvClearHistory = (TextView) findViewById(R.id.tv_clear_history);
        llFragmentLayout = (LinearLayout) findViewById(R.id.ll_fragment_layout);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);

        etSearch = (EditText) findViewById(R.id.et_search);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.VISIBLE);
        // The fragment is built with the same type and reports tag taps and empty or non-empty
        // history back through this activity.
        fragmentSearchHistory = SearchHistoryFragment.newInstance(type);
        fragmentSearchHistory.setOnSearchHistoryListener(this);
        switch (type) {
            case TYPE_ORDER_INFO:
                etSearch.setHint(R.string.order_search_placeholder);
                break;
            case TYPE_WORK_ORDER_INFO:
                etSearch.setHint(R.string.work_order_search_placeholder);
                break;
            case TYPE_CAR_INFO:
                etSearch.setHint(R.string.car_store_info_search_placeholder);
                break;
            case TYPE_CARD_INFO:
                etSearch.setHint(R.string.card_info_search_placeholder);
                break;
            case TYPE_SEARCH_STOCK:
                etSearch.setHint(R.string.search_stock_placeholder);
                break;
            case TYPE_BUSSINESS_REMIND:
                etSearch.setHint(R.string.search_remind);
                break;
            case TYPE_ENTERPRISE_COOPERATION_PROJECT:
                etSearch.setHint(R.string.search_company);
                break;
            case TYPE_SEARCH_INSURANCE:
                etSearch.setHint(R.string.search_insurance);
                break;
        }
        etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The listener takes the query from the keyboard's search action, not from a button.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // the default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // replaceAll with a single space removes spaces only, so "ab c" is saved and
                    // searched as "abc"; an empty box still saves an empty entry and opens the
                    // results screen.
                    saveSearchHistory(mContext, etSearch.getText().toString().replaceAll(" ", ""));
                    Intent intent = new Intent(mContext, SearchResultActivity.class);
                    intent.putExtra("KEY_SEARCH_KEY", etSearch.getText().toString().replaceAll(" ", ""));
                    // For every known type this forwards the same value it received; for an
                    // unknown type no KEY_TYPE is put on the intent.
                    switch (type) {
                        case TYPE_ORDER_INFO:
                            intent.putExtra(KEY_TYPE, TYPE_ORDER_INFO);
                            break;
                        case TYPE_WORK_ORDER_INFO:
                            intent.putExtra(KEY_TYPE, TYPE_WORK_ORDER_INFO);
                            break;
                        case TYPE_CAR_INFO:
                            intent.putExtra(KEY_TYPE, TYPE_CAR_INFO);
                            break;
                        case TYPE_CARD_INFO:
                            intent.putExtra(KEY_TYPE, TYPE_CARD_INFO);
                            break;
                        case TYPE_SEARCH_STOCK:
                            intent.putExtra(KEY_TYPE, TYPE_SEARCH_STOCK);
                            break;
                        case TYPE_BUSSINESS_REMIND:
                            intent.putExtra(KEY_TYPE, TYPE_BUSSINESS_REMIND);
                            break;
                        case TYPE_ENTERPRISE_COOPERATION_PROJECT:
                            intent.putExtra(KEY_TYPE, TYPE_ENTERPRISE_COOPERATION_PROJECT);
                            break;
                        case TYPE_SEARCH_INSURANCE:
                            intent.putExtra(KEY_TYPE, TYPE_SEARCH_INSURANCE);
                            break;
                    }
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        // Cancel and clear history both go to onClick, which tells them apart by view id.
        UiUtils.setViewsOnClickListener(this, new View[]{tvCancel, tvClearHistory});
        // commitAllowingStateLoss lets the add go ahead even after the state has been saved, at
        // the risk of losing the transaction on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment_layout, fragmentSearchHistory).commitAllowingStateLoss();
    }

    /**
     * 清空搜索历史
     *
     * @param context
     */
    public void clearSearchHistory(Context context) {
        // Writes an empty string under the type's key instead of removing it; saveSearchHistory
        // treats a null parse result as an empty list.
        switch (type) {
            case TYPE_ORDER_INFO:
                SharedPrefsUtil.putString(context, "KEY_ORDER_SEARCH_HISTORY", "");
                break;
            case TYPE_WORK_ORDER_INFO:
                SharedPrefsUtil.putString(context, "KEY_WORK_ORDER_SEARCH_HISTORY", "");
                break;
            case TYPE_CAR_INFO:
                SharedPrefsUtil.putString(context, "KEY_CAR_INFO_SEARCH_HISTORY", "");
                break;
            case TYPE_CARD_INFO:
                SharedPrefsUtil.putString(context, "KEY_CARD_INFO_SEARCH_HISTORY", "");
                break;
            case TYPE_SEARCH_STOCK:
                SharedPrefsUtil.putString(context, "KEY_STOCK_SEARCH_HISTORY", "");
                break;
            case TYPE_BUSSINESS_REMIND:
                SharedPrefsUtil.putString(context, "KEY_REMIND_SEARCH_HISTORY", "");
                break;
            case TYPE_ENTERPRISE_COOPERATION_PROJECT:
                SharedPrefsUtil.putString(context, "KEY_COMPANY_SEARCH_HISTORY", "");
                break;
            case TYPE_SEARCH_INSURANCE:
                SharedPrefsUtil.putString(context, "KEY_INSURANCE_SEARCH_HISTORY", "");
                break;
        }
    }

    /**
     * @title: 辅助功能：查询SharedPerference中的搜索历史记录
     */
    public List getSearchHistory(Context context) {
        // Stays null for an unknown type; for a known type, a missing key reads as the default
        // empty string.
        String historyJson = null;
        switch (type) {
            case TYPE_ORDER_INFO:
                historyJson = SharedPrefsUtil.getString(context, "KEY_ORDER_SEARCH_HISTORY", "");
                break;
            case TYPE_WORK_ORDER_INFO:
                historyJson = SharedPrefsUtil.getString(context, "KEY_WORK_ORDER_SEARCH_HISTORY", "");
                break;
            case TYPE_CAR_INFO:
                historyJson = SharedPrefsUtil.getString(context, "KEY_CAR_INFO_SEARCH_HISTORY", "");
                break;
            case TYPE_CARD_INFO:
                historyJson = SharedPrefsUtil.getString(context, "KEY_CARD_INFO_SEARCH_HISTORY", "");
                break;
            case TYPE_SEARCH_STOCK:
                historyJson = SharedPrefsUtil.getString(context, "KEY_STOCK_SEARCH_HISTORY", "");
                break;
            case TYPE_BUSSINESS_REMIND:
                historyJson = SharedPrefsUtil.getString(context, "KEY_REMIND_SEARCH_HISTORY", "");
                break;
            case TYPE_ENTERPRISE_COOPERATION_PROJECT:
                historyJson = SharedPrefsUtil.getString(context, "KEY_COMPANY_SEARCH_HISTORY", "");
                break;
            case TYPE_SEARCH_INSURANCE:
                historyJson = SharedPrefsUtil.getString(context, "KEY_INSURANCE_SEARCH_HISTORY", "");
                break;
        }
        // Returns a raw List parsed as ArrayList, which saveSearchHistory uses as a list of
        // strings.
        return GsonUtils.fromJson(historyJson, ArrayList.class);
    }

    /**
     * 保存搜索历史
     *
     * @param context
     * @param string
     */
    public void saveSearchHistory(Context context, String string) {
        // Example: with history [c, a, b], saving "a" finds it at 1, removes it to get [c, b],
        // skips the trim, then inserts at the front to get [a, c, b].
        List<String> saveList = getSearchHistory(context);

        if (saveList == null) {
            saveList = new ArrayList<>();
        }
        // The loop keeps the index of the last matching element, and indexOf gives the first
        // match; these agree because saving never stores a value twice.
        int pos = -1;
        for (String s : saveList) {
            if (string.equals(s)) {
                pos = saveList.indexOf(s);
            }
        }
        //如果已经储存了该数据，则清除原数据
        if (pos != -1) {
            saveList.remove(pos);
        }
        //如果listSize>0,且等于10,则清除最后一个
        if (saveList.size() > 0 && saveList.size() == 10) {
            saveList.remove(saveList.size() - 1);
        }
        // Putting the newest query at index 0 keeps the list ordered from most to least recent.
        saveList.add(0, string);
        // Writes back under the same per-type key getSearchHistory read from, so each type's
        // history stays separate.
        switch (type) {
            case TYPE_ORDER_INFO:
                SharedPrefsUtil.putString(context, "KEY_ORDER_SEARCH_HISTORY", GsonUtils.toJson(saveList));
                break;
            case TYPE_WORK_ORDER_INFO:
                SharedPrefsUtil.putString(context, "KEY_WORK_ORDER_SEARCH_HISTORY", GsonUtils.toJson(saveList));
                break;
            case TYPE_CAR_INFO:
                SharedPrefsUtil.putString(context, "KEY_CAR_INFO_SEARCH_HISTORY", GsonUtils.toJson(saveList));
                break;
            case TYPE_CARD_INFO:
                SharedPrefsUtil.putString(context, "KEY_CARD_INFO_SEARCH_HISTORY", GsonUtils.toJson(saveList));
                break;
            case TYPE_SEARCH_STOCK:
                SharedPrefsUtil.putString(context, "KEY_STOCK_SEARCH_HISTORY", GsonUtils.toJson(saveList));
                break;
            case TYPE_BUSSINESS_REMIND:
                SharedPrefsUtil.putString(context, "KEY_REMIND_SEARCH_HISTORY", GsonUtils.toJson(saveList));
                break;
            case TYPE_ENTERPRISE_COOPERATION_PROJECT:
                SharedPrefsUtil.putString(context, "KEY_COMPANY_SEARCH_HISTORY", GsonUtils.toJson(saveList));
                break;
            case TYPE_SEARCH_INSURANCE:
                SharedPrefsUtil.putString(context, "KEY_INSURANCE_SEARCH_HISTORY", GsonUtils.toJson(saveList));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the screen without searching.
        if (v.getId() == R.id.tv_cancel) {
            //点击了取消按钮
            finish();

        } else if (v.getId() == R.id.tv_clear_history) {
            //点击了清除历史记录
            clearSearchHistory(mContext);
            // After clearing the stored history, the history container is hidden and the no-data
            // text shown directly, without waiting for a callback from the fragment.
            llFragmentLayout.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTagClick(String tag) {
        // Putting the tag into the box first makes it go through the same space removal, saving
        // and navigation as a typed query; saving moves the tag to the front of the history.
        etSearch.setText(tag);
        saveSearchHistory(mContext, etSearch.getText().toString().replaceAll(" ", ""));
        Intent intent = new Intent(mContext, SearchResultActivity.class);
        intent.putExtra("KEY_SEARCH_KEY", etSearch.getText().toString().replaceAll(" ", ""));
        switch (type) {
            case TYPE_ORDER_INFO:
                intent.putExtra(KEY_TYPE, TYPE_ORDER_INFO);
                break;
            case TYPE_WORK_ORDER_INFO:
                intent.putExtra(KEY_TYPE, TYPE_WORK_ORDER_INFO);
                break;
            case TYPE_CAR_INFO:
                intent.putExtra(KEY_TYPE, TYPE_CAR_INFO);
                break;
            case TYPE_CARD_INFO:
                intent.putExtra(KEY_TYPE, TYPE_CARD_INFO);
                break;
            case TYPE_SEARCH_STOCK:
                intent.putExtra(KEY_TYPE, TYPE_SEARCH_STOCK);
                break;
            case TYPE_BUSSINESS_REMIND:
                intent.putExtra(KEY_TYPE, TYPE_BUSSINESS_REMIND);
                break;
            case TYPE_ENTERPRISE_COOPERATION_PROJECT:
                intent.putExtra(KEY_TYPE, TYPE_ENTERPRISE_COOPERATION_PROJECT);
                break;
            case TYPE_SEARCH_INSURANCE:
                intent.putExtra(KEY_TYPE, TYPE_SEARCH_INSURANCE);
                break;
        }
        startActivity(intent);
    }

    /**
     * Called by the history fragment through its listener when there is no history to show, to
     * swap the container for the no-data text.
     */
    @Override
    public void onNoData() {
        llFragmentLayout.setVisibility(View.GONE);
        tvNodata.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of onNoData, called when the fragment has history entries to display.
     */
    @Override
    public void onHaveData() {
        llFragmentLayout.setVisibility(View.VISIBLE);
        tvNodata.setVisibility(View.GONE);
    }
}
