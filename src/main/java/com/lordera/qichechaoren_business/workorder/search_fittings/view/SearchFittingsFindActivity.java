/*
 * Lets the user type a part keyword, keeps a most-recent-first search history of up to ten entries
 * in shared preferences, and searches the previously chosen vehicle for matching parts. The
 * FittingsFindBean passed in the launch intent supplies the brand and vehicle identifiers; without
 * it sendSearch does nothing. A search can start from the keyboard search action, the search text
 * button or a tap on a history row, and each path saves non-empty text to history before calling
 * sendSearch. A successful reply is unwrapped through three nested JSON layers, the list activity
 * is opened with the result, and this screen finishes.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.ApiUrls;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.SearchListAdapter;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingsFindBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingsListResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.ResultJsonBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.fittings.parser.ResponseParser;

/**
 * 搜索配件查找零件
 */
public class SearchFittingsFindActivity extends BaseSearchFittingsActivity implements View.OnClickListener {

    /**
     * Used both as the HttpRequest tag and as the log tag in onFailure.
     */
    private static final String TAG = "SearchFittingsFindActivity";
    /**
     * Extra key shared by startActivity, which writes the bean, and onCreate, which reads it back.
     */
    public static final String INTENT_KEY_FIND_BEAN = "INTENT_KEY_FIND_BEAN";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_input)
    ImageView ivClearInput;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search_service)
    TextView tvSearchService;
    @BindView(R.id.tv_search_history)
    TextView tvSearchHistory;
    @BindView(R.id.tv_clear_service_history)
    TextView tvClearServiceHistory;
    @BindView(R.id.ll_clear_service_history)
    LinearLayout llClearServiceHistory;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_search_service_history)
    RelativeLayout layoutSearchServiceHistory;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;
    /**
     * History list adapter; its rows are refilled from preferences in onResume and again right
     * after clearing.
     */
    private SearchListAdapter mAdapter;
    /**
     * Vehicle context for the search; null when the launching intent lacks the extra, which makes
     * sendSearch return early.
     */
    private FittingsFindBean bean;
    /**
     * Only the latest request is kept, since sendSearch replaces it on each search, so onDestroy
     * cancels just that one.
     */
    HttpRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_fittings_find);
        // Binding must follow setContentView so the views exist, and precede init, which uses
        // them.
        ButterKnife.bind(this);
        bean = getIntent().getParcelableExtra(INTENT_KEY_FIND_BEAN);
        init();
    }

    private void init() {
        ivBack.setOnClickListener(this);
        tvSearchService.setOnClickListener(this);
        tvClearServiceHistory.setOnClickListener(this);

        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchListAdapter();
        // Tapping a history row acts like typing that text and searching: the entry moves to the
        // front of history, the box is filled with the cursor at the end, then the search runs.
        mAdapter.setOnObjectClickListener(new OnObjectClickListener<String>() {
            @Override
            public void onClick(String object, int index) {
                if (!TextUtils.isEmpty(object)) {
                    saveSearchHistory(object);
                }
                etSearch.setText(object);
                etSearch.setSelection(object.length());
                sendSearch();
            }
        });
        rvSearchHistory.setAdapter(mAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false so the
                // editor's default handling still runs.
                boolean consume = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(SearchFittingsFindActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索历史保存
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        // Saving happens before the request, so even a search that fails or finds
                        // nothing stays in history.
                        saveSearchHistory(etSearch.getText().toString());
                    }
                    sendSearch();
                    consume = true;
                }
                return consume;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume because history lives in preferences, not in memory; each
        // getSearchHistory call here re-reads and re-parses it.
        mAdapter.setDates(getSearchHistory());
        // Empty history shows the no-data text and hides the clear row and list with INVISIBLE,
        // which keeps their space in the layout.
        if (getSearchHistory() == null || getSearchHistory().size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            llClearServiceHistory.setVisibility(View.INVISIBLE);
            rvSearchHistory.setVisibility(View.INVISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            llClearServiceHistory.setVisibility(View.VISIBLE);
            rvSearchHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_search_service) {
            // 搜索历史保存
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                saveSearchHistory(etSearch.getText().toString());
            }
            sendSearch();
        } else if (id == R.id.tv_clear_service_history) {
            //清除历史记录
            clearSearchHistory();
            // The reload yields an empty list because getSearchHistory treats the stored empty
            // string as no history; the views are then set to the empty state directly rather than
            // waiting for onResume.
            mAdapter.setDates(getSearchHistory());
            tvNoData.setVisibility(View.VISIBLE);
            llClearServiceHistory.setVisibility(View.INVISIBLE);
            rvSearchHistory.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Moves s to the front of history, dropping an earlier copy, and keeps at most ten entries.
     * Example: with ten entries a to j, saving k drops j and stores k, a to i; saving c instead
     * removes c, leaving nine, so nothing is trimmed and c goes first.
     */
    public void saveSearchHistory(String s) {
        List<String> searchList = getSearchHistory();
        if (searchList == null) {
            searchList = new ArrayList<>();
        }
        int matchPosion = -1;
        // indexOf gives the first equal entry's position, so one copy is removed even if several
        // match; this method itself never stores a duplicate.
        for (String str : searchList) {
            if (s.equals(str)) {
                matchPosion = searchList.indexOf(str);
            }
        }
        if (matchPosion != -1) {
            searchList.remove(matchPosion);
        }
        // 最多保存 10 条，满了去掉最旧的一条
        if (searchList.size() > 0 && searchList.size() == 10) {
            searchList.remove(searchList.size() - 1);
        }
        searchList.add(0, s);
        // The whole list is written back as one JSON array string under getHistoryKey.
        SpUtil.putString(getHistoryKey(), GsonUtils.toJson(searchList));

    }

    /**
     * Returns an empty list when nothing or an empty string is stored, as after
     * clearSearchHistory; otherwise the stored JSON array is parsed into a raw ArrayList on each
     * call.
     */
    public List<String> getSearchHistory() {
        String jsonStr = SpUtil.getString(getHistoryKey());
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(jsonStr)) {
            list = GsonUtils.fromJson(jsonStr, ArrayList.class);
        }
        return list;
    }

    public void clearSearchHistory() {
        SpUtil.putString(getHistoryKey(), "");
    }


    /**
     * Preference key for this screen's history; a subclass can override it to keep a separate
     * history.
     */
    protected String getHistoryKey() {
        return "SEARCH_FITTINGS_FIND_HISTORY_KEY";
    }

    /**
     * 通过关键字查询配件
     */
    private void sendSearch() {
        // Without the bean there are no vehicle identifiers to send, so the action quietly does
        // nothing and no loading dialog appears.
        if (bean == null) {
            return;
        }
        LoadingDialogUtils.showLoading(mContext);
        Map<String, Object> params = new HashMap<>();
        params.put("brandCode", bean.getBrandCode());
        params.put("vehicleId", bean.getVehicleId());
        // The keyword is read from the box at send time, which is why history taps set the text
        // before calling here.
        params.put("partName", etSearch.getText().toString());
        params.put("templateCode", "/api/datacenter/searchPartsByKeyWord");
        request = new HttpRequest(TAG);
        // Both callbacks dismiss the loading dialog shown above before doing anything else.
        request.request(2, ApiUrls.carPartInfoUrl, params, new JsonCallback<TwlResponse<String>>() {
            @Override
            public void onResponse(TwlResponse<String> response) throws IOException {
                LoadingDialogUtils.dismissLoading();
                // First layer: the outer reply must succeed and carry info, which is itself a JSON
                // string.
                if (isJsonStringFail(response)) {
                    return;
                }
                // Second layer: that string decodes to another TwlResponse whose info holds
                // resultJSON, again a string.
                Type typefff = new TypeToken<TwlResponse<ResultJsonBean<String>>>() {
                }.getType();
                TwlResponse<ResultJsonBean<String>> newResult
                        = GsonUtils.fromJsonType(response.getInfo(), typefff);
                if (isJsonFail(newResult)) {
                    return;
                }
                // Third layer: resultJSON decodes to the parts list; a null parse leaves this
                // screen open with no message.
                FittingsListResponse data = GsonUtils.fromJson(newResult.getInfo().getResultJSON(), FittingsListResponse.class);
                if (data != null) {
                    // The keyword passed on is re-read from the box, which the user could have
                    // edited while the request ran.
                    SearchFittingsListActivity.startActivity(mContext, etSearch.getText().toString(), bean.getCarSeriesName(), bean.getBrandCode(),
                            bean.getBrandId(), bean.getVehicleId(), bean.getVehicleName(), 2, data);

                    // Finishing removes this screen, so going back from the list skips it.
                    finish();
                }
            }

            @Override
            public void onFailure(Exception e) {
                LoadingDialogUtils.dismissLoading();
                // Failures are only logged; the user sees the dialog close with no message.
                Logger2.errorTag(TAG, "searchPartsByKeyWord+errorInfo:" +
                        e.getMessage());
            }

        });
    }

    /**
     * Launches this screen with the bean that sendSearch later needs.
     */
    public static void startActivity(Context mContext, FittingsFindBean bean) {
        Intent intent = new Intent(mContext, SearchFittingsFindActivity.class);
        intent.putExtra(SearchFittingsFindActivity.INTENT_KEY_FIND_BEAN, bean);
        mContext.startActivity(intent);
    }

    /**
     * @param info
     * @return true请求错误  false正常
     */
    private boolean isJsonFail(TwlResponse<ResultJsonBean<String>> info) {
        // The account-expired code is checked before the shared check so it gets its own handling
        // and still reports failure.
        if (info != null && info.getCode() == 100031) {
            ResponseParser.handleAccountExpired(mContext);// 账号过期
            return true;
        }

        // Otherwise the reply fails when the shared check rejects it, or when it has no inner info
        // or an empty resultJSON to parse.
        return ResponseUtil.checkResponse(mContext, info) || info.getInfo() == null || TextUtils.isEmpty(info.getInfo().getResultJSON());
    }

    /**
     * @param info
     * @return true请求错误  false正常
     */
    private boolean isJsonStringFail(TwlResponse<String> info) {
        // Fails when the shared check rejects the reply or its info string is missing, so the next
        // parse has something to read.
        return ResponseUtil.checkResponse(mContext, info) || info.getInfo() == null;
    }

    @Override
    protected void onDestroy() {
        // request stays null until the first search is sent.
        if (request != null) {
            request.cancleReqest();
        }
        super.onDestroy();
    }
}
