/*
 * Shows the brands for a search screen in an alphabetically indexed list and lets the user pick
 * several brands to add as search words. onCreateView binds the views, creates a BrandPresenter
 * and asks it to load data with the argument given to newInstance; results come back through
 * showEmptyView, showDataView and initCommonBrandView. Tapping a row toggles that brand in
 * mSearchWordsBeans and enables or disables the reset and OK buttons. OK hands each selected brand
 * to the parent view, which must be set through setParentActivity before any click. onDestroy
 * cancels the pending request and then releases the view bindings.
 */
package com.lordera.qichechaoren_business.search.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.find.BrandPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.R2;
import com.lordera.qichechaoren_business.find.IFindBrandContract;
import com.lordera.qichechaoren_business.find.bean.BrandBean;
import com.lordera.qichechaoren_business.find.bean.BrandHotBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.search.IGoodsAndSearchContract;
import com.lordera.qichechaoren_business.search.adapter.SearchBrandAdapter;

import app.find.util.BrandComparator;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 搜索 品牌
 */
public class SearchBrandFragment extends BaseFragment implements IFindBrandContract.IFindView {

    @BindView(R2.id.rl_search_all)
    RelativeLayout mRlSearchAll;
    @BindView(R2.id.indexbar)
    IndexableLayout mIndexbar;
    @BindView(R2.id.tv_search_reset)
    TextView mTvSearchReset;
    @BindView(R2.id.tv_search_ok)
    TextView mTvSearchOk;
    @BindView(R2.id.ll_search_bottom)
    LinearLayout mLlSearchBottom;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;

    SearchBrandAdapter mBrandAdapter;
    IFindBrandContract.IFindPresenter mPresenter;
    Unbinder mUnbinder;
    @BindView(R2.id.view_empty)
    EmptyView mViewEmpty;
    @BindView(R2.id.ll_search_content)
    LinearLayout mLlSearchContent;

    private String mArgument;

    private static final String TAG = "SearchBrandFragment";// TAG
    private IGoodsAndSearchContract.IView mParentActivity;

    public void setParentActivity(IGoodsAndSearchContract.IView view) {
        mParentActivity = view;
    }

    public static final String ARGUMENT = "argument";

    /**
     * The argument travels in the arguments Bundle, which the system restores when it recreates
     * the fragment, and onCreate reads it back into mArgument.
     */
    public static SearchBrandFragment newInstance(String argument) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT, argument);
        SearchBrandFragment fragment = new SearchBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mArgument = args.getString(ARGUMENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_brand, null);
        // Must run right after inflation, because mIndexbar, mIvBack and the other bound fields
        // are null until ButterKnife.bind assigns them.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new BrandPresenter(this);
        mPresenter.loadData(2, mArgument);

        mIndexbar.setOverlayStyle_MaterialDesign(Color.RED);
        // Collator primary strength treats letters that differ only in case or accent as equal
        // when names are compared.
        mIndexbar.setCompareMode(Collator.PRIMARY);
        mIndexbar.setLayoutManager(new LinearLayoutManager(getActivity()));
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if setParentActivity was never called; the same
                // holds for the other parent calls in this class.
                mParentActivity.toggleDrawer();
            }
        });
        mRlSearchAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.clearSearchWord(2);
            }
        });
        return view;
    }

    @Override
    public void showEmptyView(String descr) {
        // The try block keeps a late callback from crashing, for example one that arrives after
        // unbind has set the bound views to null.
        try {
            mViewEmpty.setTip(descr);
            mViewEmpty.setVisibility(View.VISIBLE);
            mIndexbar.setVisibility(View.GONE);
            mTvSearchOk.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showDataView() {
        try {
            mViewEmpty.setVisibility(View.GONE);
            mIndexbar.setVisibility(View.VISIBLE);
            // Both buttons start disabled because nothing has been picked yet; onBrandClick
            // enables them once a brand is selected.
            mTvSearchOk.setEnabled(false);
            mTvSearchReset.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initHeaderBrandView(List<BrandHotBean> brands) {

    }

    @Override
    public void initCommonBrandView(List<BrandBean> brands) {
        // Sorts the caller's list in place with BrandComparator before it reaches the adapter.
        showDataView();
        //排序
        Collections.sort(brands, new BrandComparator());

        // 设置适配器
        mBrandAdapter = new SearchBrandAdapter(getActivity());
        // A new adapter is built on every load, so the previous adapter is dropped; BrandBean
        // objects picked during earlier loads remain in mSearchWordsBeans.
        mBrandAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<BrandBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, BrandBean entity) {
                onBrandClick(v, originalPosition, currentPosition, entity);
            }

            public void onBrandClick(View v, int originalPosition, int currentPosition, BrandBean entity) {
                // Selection is kept both in the BrandBean flag and in mSearchWordsBeans, and each
                // tap flips both together so they stay in step.
                if (entity.isSelected()) {
                    entity.setSelected(false);
                    mSearchWordsBeans.remove(entity);
                } else {
                    entity.setSelected(true);
                    mSearchWordsBeans.add(entity);
                }
                // Example: picking two brands and then unpicking one leaves size 1, so both
                // buttons stay enabled; unpicking the last one drops size to 0 and disables them.
                if (mSearchWordsBeans.size() > 0) {
                    mTvSearchOk.setEnabled(true);
                    mTvSearchReset.setEnabled(true);
                } else {
                    mTvSearchOk.setEnabled(false);
                    mTvSearchReset.setEnabled(false);
                }
                mBrandAdapter.notifyDataSetChanged();
            }
        });
        mIndexbar.setAdapter(mBrandAdapter);
        mBrandAdapter.setDatas(brands);
        mTvSearchOk.setEnabled(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending request is cancelled before unbind nulls the bound views that its callbacks
        // would touch.
        mPresenter.cancelRequest();
        mUnbinder.unbind();
    }


    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null once the fragment is detached.
        return getActivity();
    }


    /**
     * 用户的勾选
     */
    List<BrandBean> mSearchWordsBeans = new ArrayList<BrandBean>();


    @OnClick({R2.id.tv_search_reset, R2.id.tv_search_ok})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_search_reset) {
            // Does nothing when nothing is selected; otherwise flags are cleared and the list
            // redrawn before the selection list is emptied, since the loop needs its contents.
            if (mSearchWordsBeans.size() != 0) {
                for (BrandBean bean : mSearchWordsBeans) {
                    bean.setSelected(false);
                }
                mBrandAdapter.notifyDataSetChanged();
                mSearchWordsBeans.clear();
                mTvSearchOk.setEnabled(false);
            }
        } else if (view.getId() == R.id.tv_search_ok) {
            // Each selected brand becomes one SearchWordsBean with its name, the brand type tag
            // and its id as a string, so brand id 12 gives "12". The selection is not cleared
            // here, so another tap passes the same brands again.
            for (BrandBean bean : mSearchWordsBeans) {
                SearchWordsBean mUpdateSW = new SearchWordsBean(bean.getName(), "TYPE_SEARCH_WORD_BRAND", bean.getBrandId() + "");
                mParentActivity.addSearchWord(mUpdateSW);
            }
        }
    }
}
