/*
 * Runs the search entry screen: a text box with typed suggestions, a search-history fragment, a
 * hint word and a set of hot-word tags. onCreate finds the views, creates a SearchPresenter, then
 * init wires the listeners and asks the presenter for the hint and hot words. The presenter
 * answers through the ISearchView callbacks. Those callbacks toggle between the history panel and
 * the suggestion list and fill the hint and the tags. A search submitted from the keyboard, a
 * suggestion, a history tag or a hot tag goes through executeSearch. That method saves the word to
 * history, starts SearchListActivity for a result, and closes this screen.
 */
package com.lordera.qichechaoren_business.search.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.search.RecommendWordBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.FlowLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.TagAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.TagFlowLayout;
import com.lordera.qichechaoren_business.search.ISearchContract;
import com.lordera.qichechaoren_business.search.adapter.CommandListAdapter;
import com.lordera.qichechaoren_business.search.bean.SearchBoxWordBean;
import com.lordera.qichechaoren_business.search.bean.SearchHotWordsListBean;
import com.lordera.qichechaoren_business.search.fragment.SearchHistoryFragment;

import search.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchActivity extends BaseActivity implements View.OnClickListener, ISearchContract.ISearchView, CommandListAdapter.CommandListItemClickListener, SearchHistoryFragment.OnSearchHistoryListener {

    /**
     * 搜索来源页面tesg
     */
    public static final int REQ_SEARCH_LIST = 0x911;

    /**
     * 指定结果搜索
     */
    public static final String WORDS_KEY = "WORDS_KEY";

    /**
     * Passed to the presenter's constructor along with this view.
     */
    private static final String TAG = "SearchActivity";

    /**
     * onClick 埋点切面的静态连接点
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * These view fields are assigned by findViewById in onCreate and stay null until then.
     */
    EditText mEtSearch;
    TextView mTvCancel;
    ImageView mIvClearInput;
    TextView mTvClearHistory;
    TextView mTvNodata;
    RelativeLayout mLayoutSearchHistory;
    RecyclerView mRecyclerViewRecommendList;
    TagFlowLayout mFlowLayout;
    LinearLayout mLlFragmentLayout;
    private ISearchContract.ISearchPresenter mPresenter;

    /**
     * The adapter holds this same list instance, so responses refill it in place (clear then
     * addAll). Assigning a new list here would leave the adapter showing stale data.
     */
    List<RecommendWordBean> mRecommendWordBeanList = new ArrayList<>();

    /**
     * Created on the first non-empty suggestion response. Later responses only call
     * notifyDataSetChanged.
     */
    private CommandListAdapter mCommandListAdapter;

    /**
     * Declared in the activity_search layout and looked up in init, which also registers this
     * activity as its listener.
     */
    SearchHistoryFragment mFragmentSearchHistory;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SearchActivity.java", SearchActivity.class);
        // Describes onClick as taking one View argument named v and returning void. The single
        // static part is reused to build a join point on every click.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.search.activity.SearchActivity",
                        "android.view.View", "v", "", "void"), 205);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_search);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mIvClearInput = (ImageView) findViewById(R.id.iv_clear_input);
        mTvClearHistory = (TextView) findViewById(R.id.tv_clear_history);
        mTvNodata = (TextView) findViewById(R.id.tv_nodata);
        mLayoutSearchHistory = (RelativeLayout) findViewById(R.id.layout_search_history);
        mRecyclerViewRecommendList = (RecyclerView) findViewById(R.id.recyclerView_recommand_list);
        mLlFragmentLayout = (LinearLayout) findViewById(R.id.ll_fragment_layout);
        mFlowLayout = (TagFlowLayout) findViewById(R.id.tag_flow_layout);
        // Created before init because init immediately calls getBoxWords and getHotWords on it.
        mPresenter = new SearchPresenter(this, TAG);
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen loses the foreground.
        hideInput(mEtSearch);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for REQ_SEARCH_LIST are handled. RESULT_OK closes this screen as well. Code
        // 788 hands the data to the presenter and empties the box. Code 789 hands the data over
        // and puts the returned word into the box.
        if (requestCode == REQ_SEARCH_LIST) {
            if (resultCode == RESULT_OK) {
                finish();
            } else if (resultCode == 788) {
                mPresenter.setIntentData(data);
                clearInput();
            } else if (resultCode == 789) {
                mPresenter.setIntentData(data);
                if (data != null) {
                    // The extra's key is the text "789", produced by String.valueOf.
                    String str = data.getStringExtra(String.valueOf(789));
                    if (!TextUtils.isEmpty(str)) {
                        mEtSearch.setText(str);
                        // Puts the cursor after the last character; for "oil", setSelection(3).
                        mEtSearch.setSelection(str.length());
                    }
                }
            }
        }
    }

    private void init() {
        // The prefill happens before the text watcher is added below, so it does not trigger a
        // suggestion request.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(WORDS_KEY))) {
            mEtSearch.setText(getIntent().getStringExtra(WORDS_KEY));
        }
        mTvCancel.setVisibility(View.VISIBLE);
        // Returns the fragment declared in activity_search under this id. If the layout lacks it,
        // setListener fails with a NullPointerException.
        mFragmentSearchHistory = (SearchHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_search_history);
        mFragmentSearchHistory.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewRecommendList.setLayoutManager(layoutManager);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Keyboard, suggestion and history-tag searches all store false under
                    // SEARCHLIST_CLEAN_KEY before searching.
                    SharedPrefsUtil.putBoolean(SearchActivity.this, "SEARCHLIST_CLEAN_KEY", false);
                    String key = VdsAgent.trackEditTextSilent(mEtSearch).toString();//获取edit中输入信息
                    // An empty or blank box falls back to the presenter's box word, so pressing
                    // search with only the hint showing searches the hint.
                    if (StringUtil.isEmpty(key)) {
                        key = mPresenter.getSearchBoxWords();
                    }
                    executeSearch(key);//搜索逻辑
                    // Returning true consumes the search action; any other action returns false
                    // and gets the default handling.
                    return true;
                }
                return false;
            }
        });
        mTvCancel.setOnClickListener(this);
        mIvClearInput.setOnClickListener(this);
        mTvClearHistory.setOnClickListener(this);

        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims before testing, so input made only of spaces counts as empty.
                String str = s.toString().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    mIvClearInput.setVisibility(View.VISIBLE);
                    // Every change that leaves non-blank text sends a new suggestion request; the
                    // response arrives in getRecommendWords(TwlResponse).
                    getRecommendWords(str);
                } else {
                    mIvClearInput.setVisibility(View.GONE);
                    // Empty text brings back the history panel and hides the suggestion list.
                    mLayoutSearchHistory.setVisibility(View.VISIBLE);
                    mRecyclerViewRecommendList.setVisibility(View.GONE);
                }

            }
        });
        // Requests focus and forces the soft keyboard open so the user can type straight away.
        mEtSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_NOT_ALWAYS);
        // The results come back asynchronously through getBoxWords(SearchBoxWordBean) and
        // getHotWords(List).
        mPresenter.getBoxWords();
        mPresenter.getHotWords();
    }

    private void hideInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    void clearInput() {
        // Setting empty text fires the text watcher's empty branch, which hides the clear icon and
        // shows history again.
        mEtSearch.setText("");
    }

    void clearHistory() {
        // Updates the panels directly after clearing the stored history instead of waiting for an
        // onNoData callback.
        SearchPresenter.clearSearchHistory(this);
        mLlFragmentLayout.setVisibility(View.GONE);
        mTvNodata.setVisibility(View.VISIBLE);
    }

    void back() {
        // When the presenter marks the screen as opened from the list, the list's key is searched
        // again; otherwise the screen just closes. If that key trims to empty, executeSearch does
        // nothing, the flag is still reset, and the screen stays open.
        if(mPresenter.isFromSearchList()){
            executeSearch(mPresenter.getSearchKeyFromSearchListActivity());
            mPresenter.setFromSearchList(false);
        }else {
            finish();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to GrowingIO, builds the join point, and dispatches on the view id.
        // The finally block calls onAfterClick even when a handler throws. Any Throwable is then
        // rethrown unchanged.
        try {
            VdsAgent.onClick(this, view);
            // 点击事件埋点
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                int id = view.getId();
                if (id == R.id.iv_clear_input) {
                    clearInput();
                } else if (id == R.id.tv_clear_history) {
                    clearHistory();
                } else if (id == R.id.tv_cancel) {
                    back();
                }
            } finally {
                ActionCollect.getInstance().onAfterClick(point);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw statement only keeps the method's control flow
            // complete.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same path as the cancel button.
        back();
    }


    @Override
    public void onTagClick(String word) {
        SharedPrefsUtil.putBoolean(this, "SEARCHLIST_CLEAN_KEY", false);
        executeSearch(word);
    }

    private void executeSearch(String str) {
        // str must be non-null because trim is called on it. A blank word does nothing: no history
        // entry, no navigation, and the screen stays open.
        str = str.trim();
        if (!TextUtils.isEmpty(str)) {
            // History is saved before navigating, so the word is stored even though this activity
            // finishes right after.
            SearchPresenter.saveSearchHistory(this, str);//保存搜索历史
            JumpUtil.JumpToActivityForResult(SearchActivity.this, SearchListActivity.class, REQ_SEARCH_LIST, str);
            finish();
        }
    }


    @Override
    public void onHaveData() {
        mLlFragmentLayout.setVisibility(View.VISIBLE);
        mTvNodata.setVisibility(View.GONE);
    }

    @Override
    public void onNoData() {
        mLlFragmentLayout.setVisibility(View.GONE);
        mTvNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnItemClick(String word) {
        SharedPrefsUtil.putBoolean(this, "SEARCHLIST_CLEAN_KEY", false);
        executeSearch(word);
    }

    /**
     * 获取模糊搜索词
     */
    private void getRecommendWords(String words) {
        Map<String, String> params = new HashMap<>();
        // The typed text is sent to the presenter under the key "searchWord".
        params.put("searchWord", words);
        mPresenter.getRecommendWords(params);
    }

    @Override
    public void getRecommendWords(TwlResponse<List<RecommendWordBean>> response) {
        // A null or empty list changes nothing, so whichever panel was visible stays as it is.
        if (response.getInfo() != null && response.getInfo().size() > 0) {
            mLayoutSearchHistory.setVisibility(View.GONE);
            mRecyclerViewRecommendList.setVisibility(View.VISIBLE);
            mRecommendWordBeanList.clear();
            mRecommendWordBeanList.addAll(response.getInfo());
            if (mCommandListAdapter == null) {
                mCommandListAdapter = new CommandListAdapter(this, mRecommendWordBeanList);
                mCommandListAdapter.setItemClickListener(this);
                mRecyclerViewRecommendList.setAdapter(mCommandListAdapter);
            }else {
                mCommandListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getBoxWords(SearchBoxWordBean bean) {
        if (bean != null) {
            // The hint colour and text are set only when a box-word bean arrives; a null bean
            // leaves the layout's hint.
            mEtSearch.setHintTextColor(Color.parseColor("#999999"));
            mEtSearch.setHint(bean.getShowWord());
        }
    }

    @Override
    public void getHotWords(final List<SearchHotWordsListBean> hotWords) {
        // The adapter and the click listener share the same hotWords list, so a tag's position
        // maps directly to its word.
        TagAdapter tagAdapter = new TagAdapter<SearchHotWordsListBean>(hotWords) {

            @Override
            public View getView(FlowLayout parent, int position, SearchHotWordsListBean bean) {
                // Inflated with the flow layout as parent for its layout params, but not attached;
                // the flow layout adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this.mContext).inflate(R.layout.search_item_view, mFlowLayout, false);
                // Max width is half of the screen width, less 40. For example, 1080
                // gives (1080 - 40) / 2 = 520.
                tv.setMaxWidth((UiUtils.getScreenWidth(SearchActivity.this.mContext) - 40) / 2);
                tv.setText(bean.getWord());
                return tv;
            }
        };
        mFlowLayout.setAdapter(tagAdapter);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Returning true marks the tap as handled after starting the search.
                executeSearch(hotWords.get(position).getWord());
                return true;
            }
        });
    }

    /**
     * 不声明受检异常地重新抛出
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is unchecked and erased
        // at runtime. Any Throwable, including a checked exception, therefore leaves this method
        // unchanged without being declared.
        throw (T) thrown;
    }

}
