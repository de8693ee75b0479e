/*
 * Lets the user pick a goods category in two steps on the search screen and turns the chosen
 * subcategory into a search word for the host. onCreateView binds the views, builds a
 * CategoryPresenter, asks it for top categories and then wires both lists in init. Tapping a top
 * entry marks it in the presenter and fills the two-column child grid with its subcategories, or
 * shows the empty view when it has none. setParentActivity must be called first, because the back
 * button, the all row and child clicks all use the host without a null check.
 */
package com.lordera.qichechaoren_business.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.find.CategoryPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.find.IFindCategoryContract;
import com.lordera.qichechaoren_business.find.adapter.CategoryChildAdapter;
import com.lordera.qichechaoren_business.find.adapter.CategoryTopAdapter;
import com.lordera.qichechaoren_business.find.bean.CategoryChildBean;
import com.lordera.qichechaoren_business.find.bean.CategoryTopBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.search.IGoodsAndSearchContract;

import java.util.List;

public class SearchCategoryFragment extends BaseFragment implements IFindCategoryContract.IFindView {

    private static final String TAG = "SearchCategoryFragment";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_category_all)
    RelativeLayout mCategoryAll;
    @BindView(R.id.top_bar)
    RelativeLayout mTopBar;
    @BindView(R.id.rv_top)
    RecyclerView mRvTop;
    @BindView(R.id.rv_child)
    RecyclerView mRvChild;
    @BindView(R.id.view_empty)
    EmptyView mViewEmpty;


    private CategoryPresenter mCategoryPresenter;
    private CategoryChildAdapter mCategoryChildAdapter;
    private CategoryTopAdapter mCategoryTopAdapter;

    public void setParentActivity(IGoodsAndSearchContract.IView parentActivity) {
        mParentActivity = parentActivity;
    }

    private IGoodsAndSearchContract.IView mParentActivity;

    public static final String ARGUMENT = "argument";
    private String mArgument;

    public static SearchCategoryFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, argument);
        SearchCategoryFragment fragment = new SearchCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mArgument = bundle.getString(ARGUMENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.lordera.qichechaoren_business.goods.R.layout.fragment_search_category, null);
        mUnbinder = ButterKnife.bind(this, view);
        mCategoryPresenter = new CategoryPresenter(this);
        // Loading starts before init creates the adapters. initTopCategory and notifyTopCategory
        // do nothing while mCategoryTopAdapter is still null.
        mCategoryPresenter.loadCategoryData();
        // init must run after the presenter exists, because it builds the top adapter over
        // mCategoryPresenter.topCategories.
        init();
        return view;
    }

    private Unbinder mUnbinder;


    private void init() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.toggleDrawer();
            }
        });
        mCategoryAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row passes 1; SearchCarFragment passes 3 for its own all row.
                mParentActivity.clearSearchWord(1);
            }
        });
        //top
        mRvTop.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The top adapter is built directly on the presenter's topCategories list, not on a copy
        // made here.
        mCategoryTopAdapter = new CategoryTopAdapter(mCategoryPresenter.topCategories);
        mRvTop.setAdapter(mCategoryTopAdapter);
        //child
        mRvChild.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        mCategoryTopAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                onCategoryTopClick(view, (CategoryTopBean) data);
            }

            public void onCategoryTopClick(View view, CategoryTopBean categoryTopBean) {
                // Records the selection in the presenter first, then shows that entry's
                // subcategories. A null or empty subset shows the empty tip instead.
                mCategoryPresenter.selectTopCategory(categoryTopBean);
                initChildCategory(categoryTopBean.getSubsetCategory());
            }
        });

        mCategoryChildAdapter = new CategoryChildAdapter();
        mCategoryChildAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                onCategoryChildClick(view, (CategoryChildBean) data);
            }

            public void onCategoryChildClick(View view, CategoryChildBean categoryChildBean) {
                // The search word is built from the subcategory's name, the
                // "TYPE_SEARCH_WORD_CATEGORY" tag and its id as a string; for example, id 12
                // becomes "12".
                SearchWordsBean searchWordsBean = new SearchWordsBean(categoryChildBean.getExtCategoryName(),
                        "TYPE_SEARCH_WORD_CATEGORY", "" + categoryChildBean.getExtCategoryId());
                mParentActivity.addSearchWord(searchWordsBean);
            }
        });
        mRvChild.setAdapter(mCategoryChildAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound before the request is cancelled. A callback that then reaches the show
        // methods meets null views, and their catch blocks absorb the error.
        mUnbinder.unbind();
        mCategoryPresenter.cancelRequest();
    }

    @Override
    public void initTopCategory(List<CategoryTopBean> categoryTopBeen) {
        if (mCategoryTopAdapter != null) {
            // The passed list is stored only if the adapter has none yet. Otherwise the adapter
            // keeps the list it was built with in init and is just refreshed.
            if (mCategoryTopAdapter.getCategoryTopBeans() == null) {
                mCategoryTopAdapter.setCategoryTopBeans(categoryTopBeen);
            }
            mCategoryTopAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initChildCategory(List<CategoryChildBean> categoryChildBeens) {
        // A null or empty list hides the child grid and shows the no-data tip. The top list is
        // left as it is.
        if (categoryChildBeens != null && categoryChildBeens.size() != 0) {
            if (mCategoryChildAdapter != null) {
                mCategoryChildAdapter.setCategoryChildBeens(categoryChildBeens);
                mCategoryChildAdapter.notifyDataSetChanged();
            }
            showChildView();
        } else {
            showChildEmptyView(getResources().getString(com.lordera.qichechaoren_business.goods.R.string.net_no_data));
        }
    }

    @Override
    public void notifyTopCategory() {
        if (mCategoryTopAdapter != null) {
            mCategoryTopAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showChildEmptyView(String resource) {
        // Any exception, such as a NullPointerException after unbind, is printed and swallowed.
        try {
            mViewEmpty.setVisibility(View.VISIBLE);
            mViewEmpty.setTip(resource);
            // Only the child grid is hidden. The top list stays visible so the user can pick
            // another category.
            mRvChild.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showChildView() {
        try {
            mViewEmpty.setVisibility(View.GONE);
            mRvChild.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }

}
