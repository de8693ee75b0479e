/*
 * Lists search results for a keyword and category passed in the launching Intent, with
 * pull-to-refresh and load-more paging. The category picks an ISearchResult from
 * SearchResultFactory, which supplies both the list adapter and the data request. Results return
 * through callBack or error. mPageNum and canLoad are shared between these paths. callBack
 * recomputes the next page from the item count and enables load-more only after a full page, while
 * a refresh clears the list and resets the page. The toolbar search icon reopens SearchActivity
 * for the same category.
 */
package com.lordera.qichechaoren_business.librarypublic.search.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.AppConstants;

import app.search.SearchResultFactory;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.EnterpriseCooperationProjectsAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;
import com.lordera.qichechaoren_business.librarypublic.search.fragment.CompanyDialogFragment;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ILoadCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ISearchResult;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import java.util.List;

/**
 * 显示搜索结果界面
 */
public class SearchResultActivity extends BaseActivity implements ILoadCallBack {

    private String type;
    private BaseRVAdapter mAdapter;
    /**
     * Built once in onCreate from type. bindAdapter takes the adapter from it and getData sends
     * requests through it.
     */
    ISearchResult mSerachResult;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    IconFontTextView mTvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout mPtrFrameLayout;
    @BindView(R.id.view_empty)
    EmptyView mEmptyView;
    /**
     * Page number sent with the next request. It starts at, and a refresh resets it to,
     * AppConstants.DEFAULT_FLAG_INT; callBack advances it.
     */
    private int mPageNum = AppConstants.DEFAULT_FLAG_INT;
    /**
     * Set only by callBack and error; gates pull-up loading in checkCanDoUpLoad.
     */
    private boolean canLoad;
    private String keyWords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search_result);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("key_type");
        keyWords = getIntent().getStringExtra("KEY_SEARCH_KEY");
        // Must precede initView and getData, both of which call into mSerachResult.
        mSerachResult = SearchResultFactory.create(type, this);
        initView();
        getData();
    }

    private void initView() {
        mToolbar.setBackgroundColor(Color.WHITE);
        mTvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));
        mTvToolbarRight.setText(R.string.icon_font_search);
        mToolbarTitle.setText(R.string.search_result_title);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchResultActivity.this, SearchActivity.class);
                // Forwards the current type for each listed category. Any other type opens
                // SearchActivity with no key_type extra.
                switch (type) {
                    case "TYPE_WORK_ORDER_INFO":
                        intent.putExtra("key_type", "TYPE_WORK_ORDER_INFO");
                        break;
                    case "TYPE_ORDER_INFO":
                        intent.putExtra("key_type", "TYPE_ORDER_INFO");
                        break;
                    case "car_info":
                        intent.putExtra("key_type", "car_info");
                        break;
                    case "card_info":
                        intent.putExtra("key_type", "card_info");
                        break;
                    case "TYPE_SEARCH_STOCK":
                        intent.putExtra("key_type", "TYPE_SEARCH_STOCK");
                        break;
                    case "TYPE_BUSSINESS_REMIND":
                        intent.putExtra("key_type", "TYPE_BUSSINESS_REMIND");
                        break;
                    case "TYPE_SEARCH_INSURANCE":
                        intent.putExtra("key_type", "TYPE_SEARCH_INSURANCE");
                        break;
                    case "TYPE_ENTERPRISE_COOPERATION_PROJECT":
                        intent.putExtra("key_type", "TYPE_ENTERPRISE_COOPERATION_PROJECT");
                        break;
                    default:
                        break;
                }
                startActivity(intent);
            }
        });
        bindAdapter();
    }

    private void bindAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = mSerachResult.createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Emptying the adapter makes getItemCount 0, so the next callBack replaces the
                // list with setDatas instead of appending.
                mAdapter.setDatas(null);
                mPageNum = AppConstants.DEFAULT_FLAG_INT;
                getData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                getData();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View header, View content) {
                return PtrHandlerUtils.canDoDownRefresh(frame, mRecyclerView, content);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View footer, View content) {
                // Load-more needs both the list scrolled to its end and the last page to have been
                // full.
                return PtrHandlerUtils.canDoUpLoad(frame, mRecyclerView, content) && canLoad;
            }
        });
        // The cast holds only because this type's adapter is an
        // EnterpriseCooperationProjectsAdapter; other types get no item click handling here.
        if (type.equals("TYPE_ENTERPRISE_COOPERATION_PROJECT")) {
            ((EnterpriseCooperationProjectsAdapter) mAdapter).setOnItemClickListener(new EnterpriseCooperationProjectsAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClickListener(int position, Object data) {
                    if (data == null) return;

                    if (data instanceof EnterpriseBean) {
                        showDetailDialog((EnterpriseBean) data);
                    }
                }
            });
        }
    }

    private void showDetailDialog(EnterpriseBean data) {
        // Closing the detail dialog also finishes this activity, returning past the result list.
        new CompanyDialogFragment().setData(data).setListener(new CompanyDialogFragment.onListener() {
            @Override
            public void onClose() {
                finish();
            }
        }).show(getSupportFragmentManager());
    }

    private void getData() {
        // The loading dialog shown here is dismissed in both callBack and error, so every request
        // must end in one of them.
        LoadingDialogUtils.showLoading(this);
        // The page is sent as a decimal string, e.g. 3 becomes "3".
        mSerachResult.getResultData(keyWords, mPageNum + "", this);
    }

    @Override
    public <T extends CommonItemBean> void callBack(List<T> items) {
        LoadingDialogUtils.dismissLoading();
        // Both completion calls are made whichever gesture started the request, so neither the
        // header nor the footer stays spinning.
        mPtrFrameLayout.loadComplete();
        mPtrFrameLayout.refreshComplete();
        if (items != null && !items.isEmpty()) {
            // Only a page exactly DEFAULT_PAGE_SIZE_INT long suggests more results; a shorter page
            // turns load-more off.
            if (items.size() == AppConstants.DEFAULT_PAGE_SIZE_INT) {
                canLoad = true;
            } else {
                canLoad = false;
            }
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // An empty adapter means a first load or a refresh, so the items replace the list;
            // otherwise they are appended as the next page.
            if (mAdapter.getItemCount() == 0) {
                mAdapter.setDatas(items);
            } else {
                mAdapter.addMoreDatas(items);
            }
            // Integer division gives the next page from the total shown, e.g. with a page size of
            // 10 and 25 items, 25 / 10 + 1 = 3.
            mPageNum = mAdapter.getItemCount() / AppConstants.DEFAULT_PAGE_SIZE_INT + 1;

        } else {
            // A null or empty page shows the empty view only when nothing is listed; an empty
            // extra page keeps the current items visible.
            if (mAdapter.getItemCount() == 0)
                error();
        }
    }

    @Override
    public void error() {
        LoadingDialogUtils.dismissLoading();
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        canLoad = false;
        mPtrFrameLayout.loadComplete();
        mPtrFrameLayout.refreshComplete();
    }
}
