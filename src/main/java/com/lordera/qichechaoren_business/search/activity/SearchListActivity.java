/*
 * Shows a paged list of goods for a search word handed over through JumpUtil, with a sort tab and
 * a filter panel above a pull-to-refresh list. onCreate reads the word, builds the views and asks
 * the presenter for page 1. The presenter reports back through the view callbacks. The first goods
 * response starts a one-time category lookup by search word, and the categories become filter
 * group 0. Picking a category fetches its attributes, and each attribute becomes a further filter
 * group. Confirming the panel collects the checked values and reloads from page 1. pageNum, the
 * three sort strings, mCurrentCategoryId and the filters list shared with FilterAdapter decide
 * what each request asks for.
 */
package com.lordera.qichechaoren_business.search.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.config.AppConstants;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.bean.Filter;
import com.lordera.qichechaoren_business.goods.bean.FilterItem;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.goods.view.adapter.FilterAdapter;
import com.lordera.qichechaoren_business.goods.view.adapter.GoodsListAdapter;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsChildValueBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.CategoryIdBean;
import com.lordera.qichechaoren_business.librarypublic.response.GoodsListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.ViewCondition;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.search.ISearchContract;

import search.presenter.SearchGoodsListPresenter;
import search.presenter.SearchPresenter;
import store.area.AreaStoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索商品列表
 */
public class SearchListActivity extends BaseActivity implements View.OnClickListener, FilterAdapter.OnItemListener, ISearchContract.ISearchGoodsListView {
    /**
     * Views are bound by findViewById in onCreate before anything else uses them.
     */
    EditText   mEtSearch;//搜索内容
    ImageView mIvClearInput;//删除搜索内容
    ImageView mIvBack;//返回按钮
    ExpandTabViewVcode expandtab;
    RecyclerView recyclerView;
    PtrAnimationFrameLayout ptrClassicFrameLayout;
    ErrorLayout elGoods;

    /**
     * These codes go back to the caller; RESULT_BACK_FROM_SEARCHLIST, turned into a string, is
     * also the extra key under which the search word is returned.
     */
    public static final int RESULT_BACK_CLEAR = 0x314;//清空 返回
    public static final int RESULT_BACK_FROM_SEARCHLIST=0x315;//从搜索商品清单 返回到 搜索页面的标识
    private GoodsListAdapter mGoodsListAdapter;
    private List<Goods> mList;

    private static final String TAG = "SearchListActivity";
    /**
     * Index order matters: 0 is the sort view and 1 is the filter panel, matching the tab titles,
     * and getPositon looks views up by this index.
     */
    ArrayList<View> mViewArray = new ArrayList<View>();
    /**
     * Static, so it is shared by every instance; getIntentData overwrites it each time an instance
     * is created.
     */
    private static String mSearchWord = "";
    /**
     * Group 0 is the category group once categories have arrived, and later groups are attributes
     * whose item 0 is the "全部" entry with id -1. The same list object is handed to filterAdapter,
     * so edits show after notifyDataSetChanged.
     */
    private ArrayList<Filter>filters=new ArrayList<>();
    private ISearchContract.ISearchGoodsListPresenter mPresenter;
    /**
     * One-based page index; refresh, sort change and filter confirm reset it to 1, and load-more
     * increments it before requesting.
     */
    private int pageNum = 1;
    /**
     * Sent as the strings "true"/"false"; descOrAsc is "desc", "asc" or empty.
     */
    private String sortBySalNum = "false";
    private String sortByPrice = "false";
    private String descOrAsc = "";
    private FilterAdapter filterAdapter;
    private SearchGoodsTask mAsyncTask;//设置筛选条件task
    /**
     * Rebuilt by getParamToGoodsList and sent as JSON under "attributes" only while a category is
     * set.
     */
    private List<AttrsBean> checkedFilterList = new ArrayList<>();//用户选择的筛选项
    private List<CategoryIdBean> mCategoryList = new ArrayList<>();
    private List<AttrsBean> mAttrsList = new ArrayList<>();

    /**
     * Empty or null means requests carry neither categoryId nor attributes.
     */
    private String mCurrentCategoryId;
    /**
     * Makes the category lookup run only once, after the first goods response.
     */
    private boolean executedGetCategorysByFakeCategoryId = false;
    /**
     * 进入搜索列表
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_good_list);

        mEtSearch = (EditText) findViewById(R.id.et_search);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvClearInput = (ImageView) findViewById(R.id.iv_clear_input);
        expandtab = (ExpandTabViewVcode) findViewById(R.id.expandtab);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ptrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);
        elGoods = (ErrorLayout) findViewById(R.id.el_goods);

        // The presenter gets TAG, the same tag that onDestroy passes to cancelAll.
        mPresenter = new SearchGoodsListPresenter(this, TAG);

        // getIntentData may call finish(), but execution continues, so initView and initData still
        // run with mSearchWord set to "".
        getIntentData();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels queued requests tagged TAG before the activity is torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * 清空输入框
     */
    void clearInput() {
        mEtSearch.setText("");
        // The flag is read and reset by initView of the next SearchListActivity, which then starts
        // with an empty input.
        SharedPrefsUtil.putBoolean(this, "SEARCHLIST_CLEAN_KEY", true);
        // Returns RESULT_BACK_CLEAR with the current word under the string key of
        // RESULT_BACK_FROM_SEARCHLIST.
        setResult(RESULT_BACK_CLEAR, new Intent().putExtra(String.valueOf(RESULT_BACK_FROM_SEARCHLIST), mSearchWord));
        finish();
    }

    /**
     * 返回键
     */
    void back() {
        // The caller gets RESULT_OK with no data.
        setResult(RESULT_OK);
        finish();
    }
    /**
     * 点击输入框
     */
    void editTextClick() {
        // Empty input behaves like the clear button; otherwise the word goes back with
        // RESULT_BACK_FROM_SEARCHLIST.
        if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
            //如果为空
            clearInput();
        } else {
            setResult(RESULT_BACK_FROM_SEARCHLIST, new Intent().putExtra(String.valueOf(RESULT_BACK_FROM_SEARCHLIST), mSearchWord));
            finish();
        }
    }

    /**
     * 统一点击事件
     */
    @Override
    public void onClick(View v) {
        // In initView this listener is set only on iv_clear_input and iv_back.
        int id = v.getId();
        if (id == R.id.iv_clear_input) {
            clearInput();
        } else if (id == R.id.iv_back) {
            back();
        } else if (id == R.id.iv_back) {
            editTextClick();
        }
    }


    /**
     * 统一返回按钮 、 setResult
     */
    @Override
    public void onBackPressed() {
        // System back goes through back(), so the caller always gets RESULT_OK from it.
        back();//返回
    }

    private void getIntentData() {
        // The word is looked up by this activity's class; null or empty shows a toast and closes
        // the screen.
        mSearchWord = (String) JumpUtil.getActivityData(SearchListActivity.class);
        if (TextUtils.isEmpty(mSearchWord)) {
            mSearchWord = "";
            ToastUtil.showToast(this, "请输入关键字");
            finish();
        }
    }

    private void initView() {
        expandtabAdapt();
        mList = new ArrayList<>();
        mEtSearch.setText(mSearchWord);//在搜索回来后赋值
        mIvClearInput.setVisibility(View.GONE);
        // Puts the cursor after the text just set, whose length equals mSearchWord's length.
        mEtSearch.setSelection(mSearchWord.length());

        //如果点击了 清空
        if (SharedPrefsUtil.getBoolean(this, "SEARCHLIST_CLEAN_KEY", false)) {
            mEtSearch.setText("");
            SharedPrefsUtil.putBoolean(this, "SEARCHLIST_CLEAN_KEY", false);
        }

        // With the cursor hidden and every touch consumed below, the field acts as a button rather
        // than an editor.
        mEtSearch.setCursorVisible(false);
        //点击输入框
        mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_UP this screen closes and SearchActivity opens with the current word
                // under WORDS_KEY. Returning true for every action keeps the EditText from
                // handling the touch itself.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        finish();
                        Intent intent = new Intent(SearchListActivity.this, SearchActivity.class);
                        if (!TextUtils.isEmpty(mSearchWord)) {
                            intent.putExtra("WORDS_KEY", mSearchWord);
                        }
                        startActivity(intent);
                        break;
                }
                return true;
            }
        });

        //初始化recylerView
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mGoodsListAdapter = new GoodsListAdapter(recyclerView);
        mGoodsListAdapter.setData(mList);
        recyclerView.setAdapter(mGoodsListAdapter);


        mIvClearInput.setOnClickListener(this);//清空搜索内容
        mIvBack.setOnClickListener(this);//监听 返回按钮
        //商品点击
        mGoodsListAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                Intent intent = new Intent(SearchListActivity.this, GoodsDetailActivity.class);
                // position indexes mList, the list given to the adapter.
                intent.putExtra("INTENT_KEY", new GoodsDetailArgs(String.valueOf(mList.get(position).getId())));
                startActivity(intent);
            }
        });

        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onLoadBegin(final PtrFrameLayout frame) {
                // The page is advanced first, so the request asks for the next page.
                pageNum++;
                getGoodsListByCondition();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                getGoodsListByCondition();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View footer) {
                // Pull gestures are blocked while elGoods is in state 3, which initData sets
                // before the first response.
                return PtrHandlerUtils.canDoDownRefresh(frame, recyclerView, footer) && elGoods.getErrorState() != 3;
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                return PtrHandlerUtils.canDoUpLoad(frame, recyclerView, footer) && elGoods.getErrorState() != 3;
            }
        });

    }

    private void initData() {
        pageNum = 1;
        // The request is sent first; the loading state and hidden list then stay until a response
        // callback replaces them.
        getGoodsListByCondition();
        elGoods.setErrorType(3);//加载动画
        recyclerView.setVisibility(View.GONE);

    }

    /**
     * 切换
     */
    private void expandtabAdapt() {

        // These texts must match the equals checks in getValue exactly.
        List<String> viewConditionList = new ArrayList<String>();
        viewConditionList.add("销量从高到低");
        viewConditionList.add("价格从高到低");
        viewConditionList.add("价格从低到高");

        //初始化商品条件筛选
        final ViewCondition viewCondition = new ViewCondition(this, viewConditionList);
        // filter() also creates filterAdapter, so it must run before any callback touches that
        // adapter.
        final View filter = filter();
        mViewArray.add(viewCondition);
        mViewArray.add(filter);

        //标题栏
        final ArrayList<String> mTextArray = new ArrayList<>();
        // Adds the first tab title and sets the default sort before the tabs are built.
        descOrAsc(mTextArray);
        mTextArray.add("  筛选  ");

        //主要需要放的地方
        expandtab.setValue(mTextArray, mViewArray, getResources().getColor(R.color.white), -1, -1, R.layout.toggle_button_goodlist);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        viewCondition.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        filter.setLayoutParams(layoutParams2);
        viewCondition.setOnSelectListener(new ViewCondition.OnSelectListener() {
            @Override
            public void getValue(int position, String showText) {
                // Closes the popup and shows the chosen text as the tab title.
                onRefresh(viewCondition, showText);
                // Maps the chosen text to request flags; for example "价格从低到高" gives sortBySalNum
                // "false", sortByPrice "true" and descOrAsc "asc". Any other text clears all
                // three.
                if ("销量从高到低".equals(showText)) {
                    sortBySalNum = "true";
                    sortByPrice = "false";
                    descOrAsc = "desc";
                } else if ("价格从高到低".equals(showText)) {
                    sortBySalNum = "false";
                    sortByPrice = "true";
                    descOrAsc = "desc";
                } else if ("价格从低到高".equals(showText)) {
                    sortBySalNum = "false";
                    sortByPrice = "true";
                    descOrAsc = "asc";
                } else {
                    sortBySalNum = "false";
                    sortByPrice = "false";
                    descOrAsc = "";
                }
                // A new sort starts over from page 1.
                pageNum = 1;
                getGoodsListByCondition();
            }
        });

    }

    /**
     * 选择排序方式
     *
     * @param mTextArray
     */
    private void descOrAsc(ArrayList<String> mTextArray) {
        // The switch value is the literal 1, so case 1 always runs: the title becomes sales
        // high-to-low and the sort flags match it. A null list only skips adding the title.
        switch (1) {
            case 1:
                if (mTextArray != null) {
                    mTextArray.add("  销量从高到低  ");
                }
                sortBySalNum = "true";
                sortByPrice = "false";
                descOrAsc = "desc";
                break;
            case 2:
                if (mTextArray != null) {
                    mTextArray.add("  价格从高到底  ");
                }
                sortBySalNum = "false";
                sortByPrice = "true";
                descOrAsc = "desc";
                break;
            case 3:
                if (mTextArray != null) {
                    mTextArray.add("  价格从低到高  ");
                }
                sortBySalNum = "false";
                sortByPrice = "true";
                descOrAsc = "asc";
                break;

            default:
                if (mTextArray != null) {
                    mTextArray.add("  销量从高到低  ");
                }
                sortBySalNum = "true";
                sortByPrice = "false";
                descOrAsc = "desc";
                break;
        }
    }

    private LinearLayout filter() {
        LinearLayout filter = (LinearLayout) View.inflate(mContext, R.layout.view_filter, null);

        RecyclerView recyclerView1 = (RecyclerView) filter.findViewById(R.id.recyclerView);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) recyclerView1.getLayoutParams();
        // The list inside the panel spans the screen width and 60% of its height; for example a
        // 1920-pixel-high screen gives (int)(1920 * 0.6) = 1152.
        layoutParams1.width = UiUtils.getScreenWidth(this);
        layoutParams1.height = (int) (UiUtils.getScreenHeight(this) * 0.6);

        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        filterAdapter = new FilterAdapter(recyclerView1);
        // The adapter gets the filters list itself, not a copy made here.
        filterAdapter.setData(filters);
        filterAdapter.setOntemListener(this);
        recyclerView1.setAdapter(filterAdapter);

        //button点击事件
        filter.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup, then empties checkedFilterList so the task's onPreExecute
                // rebuilds it from the current checks.
                expandtab.onPressBack();
                //加载筛选后的查询
                pageNum = 1;
                checkedFilterList.clear();
                // A fresh task is created each time because an AsyncTask instance can be executed
                // only once.
                mAsyncTask = new SearchGoodsTask();
                mAsyncTask.execute(filters);

            }
        });

        //重置按钮
        filter.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset changes only the panel and the selection state; the goods list is not
                // reloaded until OK is pressed.
                pageNum = 1;
                checkedFilterList.clear();
                mCurrentCategoryId = "";
                int size = filters.size();
                if (size > 0) {
                    Filter categoryFilter = filters.get(0);
                    int categoryChildSize = categoryFilter.filterItem.size();
                    // With several categories, the attribute groups are dropped and no category
                    // stays checked, so mCurrentCategoryId remains "".
                    if (categoryChildSize > 1) {
                        filters.clear();
                        filters.add(categoryFilter);
                        for (int i = 0; i < categoryChildSize; i++) {
                            filters.get(0).filterItem.get(i).setCheck(false);
                        }
                    } else {
                        // With a single category, it stays current, and item 0 of every group is
                        // checked: the category itself, and "全部" in each attribute group.
                        mCurrentCategoryId = filters.get(0).filterItem.get(0).getId() + "";
                        for (int i = 0; i < size; i++) {
                            Filter filter = filters.get(i);
                            for (int j = 0; j < filter.filterItem.size(); j++) {
                                FilterItem filterItem = filter.filterItem.get(j);
                                if (j == 0) {
                                    filterItem.setCheck(true);
                                } else {
                                    filterItem.setCheck(false);
                                }

                            }
                        }
                    }
                }


                filterAdapter.notifyDataSetChanged();
            }
        });
        return filter;
    }

    private void getParamToGoodsList() {
        int size = filters.size();
        // Starts at 1 to skip the category group, which is sent separately as categoryId.
        for (int i = 1; i < size; i++) {//list数据
            AttrsBean listBean = new AttrsBean();
            listBean.setAttrNameId(filters.get(i).id);
            List<AttrsChildValueBean> value = new ArrayList<>();
            // When "全部" is checked, every value of the group is sent. Otherwise only checked
            // values with an id above 0 are sent. For example, items 全部(-1), 5 and 7 with only 7
            // checked send one value, "7".
            if (filters.get(i).filterItem.get(0).isCheck()) {
                for (int j = 1; j < filters.get(i).filterItem.size(); j++) {
                    FilterItem filterItem = filters.get(i).filterItem.get(j);
                    AttrsChildValueBean childValueBean = new AttrsChildValueBean();
                    childValueBean.setAttrValueId(filterItem.getId() + "");
                    LogUtils.errorTag(TAG, "第" + "qqqqq" + i + "个属性的值 = " + filterItem.getId());
                    value.add(childValueBean);
                }
            } else {
                for (int j = 1; j < filters.get(i).filterItem.size(); j++) {
                    FilterItem filterItem = filters.get(i).filterItem.get(j);
                    if (filterItem.getId() > 0) {
                        if (filterItem.isCheck()) {
                            AttrsChildValueBean childValueBean = new AttrsChildValueBean();
                            childValueBean.setAttrValueId(filterItem.getId() + "");
                            LogUtils.errorTag(TAG, "第" + i + "个属性的值 = " + filterItem.getId());
                            value.add(childValueBean);
                        }
                    }
                }
            }
            // Groups that yield no values are left out of the request.
            if (value.size() > 0) {
                listBean.setAttributeValueVOList(value);
                checkedFilterList.add(listBean);
            }
        }
    }

    /**
     * 刷新 popview
     *
     * @param view
     */
    private void onRefresh(View view, String showText) {
        expandtab.onPressBack();
        int position = getPositon(view);
        // The title is replaced only when the view is found in mViewArray and its title differs;
        // the new title gets two spaces on each side, like the initial titles.
        if (position >= 0 && !expandtab.getTitle(position).equals(showText))
            expandtab.setTitle("  " + showText + "  ", position);

        // The tab bar is redrawn 100 ms later.
        expandtab.postDelayed(new Runnable() {

            @Override
            public void run() {
                expandtab.invalidate();
            }
        }, 100);
    }

    private int getPositon(View tView) {
        for (int i = 0; i < mViewArray.size(); i++) {
            // Compares by reference; returns -1 when the view is not one of the tab views.
            if (mViewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置是否选中
     *
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        // Category clicks fetch the clicked category's attributes. All category checks are cleared
        // so that the toggle below leaves exactly the clicked one checked. mCategoryList and the
        // category items share one order, so childPosition fits both.
        if (groupPosition == 0) {
            CategoryIdBean cB = mCategoryList.get(childPosition);
            if (cB != null && !TextUtils.isEmpty(cB.getId())) {
                mCurrentCategoryId = cB.getId();
                getAttrsByCategoryId(mCurrentCategoryId);
            }
            for (FilterItem filterItem : filters.get(groupPosition).filterItem) {
                filterItem.setCheck(false);
            }
        } else if (childPosition == 0) {
            for (FilterItem filterItem : filters.get(groupPosition).filterItem) {
                filterItem.setCheck(false);
            }
        } else {
            // Checking a specific value unchecks "全部"; unchecking one leaves "全部" alone until the
            // count below finds none checked.
            if (!filters.get(groupPosition).filterItem.get(childPosition).isCheck()) {
                filters.get(groupPosition).filterItem.get(0).setCheck(false);
            }
        }

        filters.get(groupPosition).filterItem.get(childPosition).setCheck(!filters.get(groupPosition).filterItem.get(childPosition).isCheck());
        int mCurrentNum = 0;
        // Counts checked items from index 1. For example, unchecking the last checked value leaves
        // a count of 0, so item 0 ("全部", or the first category in group 0) is checked again.
        for (int i = 1; i < filters.get(groupPosition).filterItem.size(); i++) {
            if (filters.get(groupPosition).filterItem.get(i).isCheck()) {
                mCurrentNum++;
            }
        }
        if (mCurrentNum == 0) {
            filters.get(groupPosition).filterItem.get(0).setCheck(true);
        }
        filterAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the selected conditions on the main thread before the task runs, then reloads the goods list from page 1.
     */
    final class SearchGoodsTask extends AsyncTask<ArrayList<Filter>, Integer, List<AttrsBean>> {//定义线程

        /**
         * 在后台线程执行，将结果放到onPostExecute执行
         *
         * @param result
         */
        @SafeVarargs
        @Override
        protected final List<AttrsBean> doInBackground(ArrayList<Filter>... result) {
            // Runs on a worker thread, between onPreExecute and onPostExecute.
            return loadParams(result);
        }

        /**
         * 数据加载完成 刷新页面
         *
         * @param mList
         */
        @Override
        protected void onPostExecute(List<AttrsBean> mList) {
            // Runs on the UI thread after doInBackground finishes.
            refreshGoodsList(mList);
        }

        @Override
        protected void onPreExecute() {
            getParamToGoodsList();
        }

        @SafeVarargs
        protected final List<AttrsBean> loadParams(ArrayList<Filter>... result) {
            // checkedFilterList is filled in onPreExecute on the UI thread. The returned value is always null,
            // and refreshGoodsList ignores its argument and requests page 1 on the UI thread.
            return null;
        }

        protected void refreshGoodsList(List<AttrsBean> result) {
            // Filter results always start over from page 1.
            pageNum = 1;
            getGoodsListByCondition();
        }

    }


    /**
     * 商品列表请求
     */
    private void getGoodsListByCondition() {
        Map<String, String> map = new HashMap<String, String>();

        // Every request sends paging, sort, search word and location; the page size comes from
        // AppConstants.DEFAULT_PAGE_SIZE_INT.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        map.put("sortBySalNum", sortBySalNum);
        map.put("sortByPrice", sortByPrice);
        map.put("descOrAsc", descOrAsc);
        map.put("searchWord", mSearchWord);
        map.put("fake", "false");

        // Elements 1 and 2 of the stored area id array are sent as cityId and areaId.
        map.put("cityId", AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[1] + "");
        map.put("areaId", AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[2] + "");

        // attributes is sent only together with a category and may be an empty JSON array when
        // nothing is narrowed.
        if (!TextUtils.isEmpty(mCurrentCategoryId)) {
            map.put("categoryId", mCurrentCategoryId);
            map.put("attributes", GsonUtils.toJson(checkedFilterList));
        }
        mPresenter.getGoodsListByCondition(map);
    }

    private void getCategorysBySearchKey(String key) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("searchKey", key);
        mPresenter.getCategorysBySearchKey(map);
        if (!TextUtils.isEmpty(key)) {
            // A non-empty key is also saved to the search history through SearchPresenter.
            SearchPresenter.saveSearchHistory(this, key);
        }
    }

    private void getAttrsByCategoryId(String categoryId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("categoryId", categoryId);
        mPresenter.getAttrsByCategoryId(map);
    }

    @Override
    public void getGoodsListByCondition(GoodsListResponse response) {
        // The first response of any kind, even a -404, starts the category lookup for the search
        // word, and the flag keeps it from running again.
        if (!executedGetCategorysByFakeCategoryId) {
            getCategorysBySearchKey(mSearchWord);//先加载当前搜索的分类
            executedGetCategorysByFakeCategoryId = true;
        }
        int code = response.getCode();


        // Both indicators are stopped. On page 1 the list is hidden behind state 4; on later pages
        // the loaded rows stay.
        if (code == -404) {
            ptrClassicFrameLayout.loadComplete();//加载完成
            ptrClassicFrameLayout.refreshComplete();
            if (pageNum == 1) {
                elGoods.setErrorType(4);
                recyclerView.setVisibility(View.GONE);
            }
        } else {

            // No rows: page 1 shows the empty state (state 4), while later pages only show a
            // toast. The early return leaves mList unchanged.
            if (response.getInfo() == null || response.getInfo() == null || response.getInfo().size() == 0) {
                ptrClassicFrameLayout.loadComplete();//加载完成
                ptrClassicFrameLayout.refreshComplete();
                if (pageNum == 1) {
                    //没有数据
                    elGoods.setErrorType(4);
                    recyclerView.setVisibility(View.GONE);

                } else {
                    ToastUtil.showToast(mContext, "没有更多数据了");
                }
                return;
            }
            elGoods.setErrorType(1);
            recyclerView.setVisibility(View.VISIBLE);
            //刷新加载
            if (ptrClassicFrameLayout.getStatus() == 3) {
                mList.clear();
                ptrClassicFrameLayout.refreshComplete();
            } else if (ptrClassicFrameLayout.getStatus() == 5) {
                ptrClassicFrameLayout.loadComplete();
            }
            // Page 1 also clears the list, which covers reloads from sort or filter changes that
            // did not start with a pull.
            if (pageNum == 1) {
                mList.clear();
            }
            // New rows are appended, so page 2 follows page 1 in the list.
            mList.addAll(response.getInfo());
            // bga-adapter keeps its own list when handed an empty one (as in initView): hand it the filled list
            mGoodsListAdapter.setData(mList);
        }
    }

    @Override
    public void getCategorysByFakeCategoryId(TwlResponse<List<CategoryIdBean>> response) {

    }

    @Override
    public void getCategorysBySearchKey(TwlResponse<List<CategoryIdBean>> response) {
        // getCategorysBySearchKey(String) is called only behind the once-only flag, so filters is
        // normally still empty and the new category group lands at index 0.
        mCategoryList.clear();
        if (filters.size() > 0) {
            Filter filter = filters.get(0);
            filters.clear();
            filters.add(filter);//筛选的种类需要重新赋值
        }
        if (response.getInfo() != null && response.getInfo().size() > 0) {
            mCategoryList.addAll(response.getInfo());
            Filter filter = new Filter();
            filter.name = "类目";
            filter.id = "-1";
            List<FilterItem> mList = new ArrayList<>();
            for (CategoryIdBean mCategoryBean : mCategoryList) {
                FilterItem filterItem = new FilterItem();
                // Category ids must be numeric; a non-numeric id makes parseInt throw
                // NumberFormatException.
                filterItem.setId(Integer.parseInt(mCategoryBean.getId()));
                filterItem.setName(mCategoryBean.getCategoryName());
                // A lone category is checked in advance.
                if (mCategoryList.size() == 1) {
                    filterItem.setCheck(true);
                }
                mList.add(filterItem);
            }
            filter.filterItem = mList;
            filters.add(filter);
            filterAdapter.setData(filters);
            filterAdapter.notifyDataSetChanged();
            // A lone category also becomes current at once, so later list requests carry its
            // categoryId and its attributes are fetched without a click.
            if (mCategoryList.size() == 1) {
                CategoryIdBean cB = mCategoryList.get(0);
                if (cB != null && !TextUtils.isEmpty(cB.getId())) {
                    mCurrentCategoryId = cB.getId();
                    getAttrsByCategoryId(mCurrentCategoryId);
                }
            }
        }
    }

    @Override
    public void getAttrsByCategoryId(TwlResponse<List<AttrsBean>> response) {
        // An empty or null response still rebuilds, leaving only the category group.
        mAttrsList.clear();
        if (response.getInfo() != null && response.getInfo().size() > 0) {
            mAttrsList.addAll(response.getInfo());
        }
        notifyFilterAdapter();
    }

    /**
     * Keeps group 0 (the categories) and rebuilds the attribute groups after it. Each group starts
     * with a checked "全部" entry with id -1, which getParamToGoodsList reads as "all values"; for
     * example, values 3 and 4 become items 全部(-1, checked), 3 and 4.
     */
    private void notifyFilterAdapter() {
        if (filters.size() > 0) {
            Filter filter = filters.get(0);
            filters.clear();
            filters.add(filter);//筛选的种类需要重新赋值
        }

        for (AttrsBean attrsBean : mAttrsList) {
            Filter filter = new Filter();
            filter.name = attrsBean.getAttrName();
            filter.id = attrsBean.getAttrNameId();
            List<FilterItem> mList = new ArrayList<>();
            FilterItem filterItem1 = new FilterItem();
            filterItem1.setId(-1);
            filterItem1.setName("全部");
            filterItem1.setCheck(true);
            mList.add(filterItem1);
            for (AttrsChildValueBean mChildValue : attrsBean.getAttributeValueVOList()) {
                FilterItem filterItem = new FilterItem();
                // Attribute value ids must be numeric strings, or parseInt throws
                // NumberFormatException.
                filterItem.setId(Integer.parseInt(mChildValue.getAttrValueId()));
                filterItem.setName(mChildValue.getAttrValue());
                mList.add(filterItem);
            }
            filter.filterItem = mList;
            filters.add(filter);
        }
        // The same list object is handed back to the adapter, then redrawn.
        filterAdapter.setData(filters);
        filterAdapter.notifyDataSetChanged();
    }
}
