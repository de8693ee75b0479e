/*
 * Shows a two-pane category browser: a vertical list of top-level categories beside a three-column
 * staggered grid of the selected category's sub-categories. onCreateView creates the presenter and
 * starts its load, then init builds both adapters and wires their clicks. The top adapter is
 * handed the presenter's topCategories list. Tapping a top item tells the presenter and refills
 * the grid from that item's subset list. Tapping a sub-category opens CategoryListActivity with
 * its id and name. The presenter's request is cancelled when the view is torn down.
 */
package com.lordera.qichechaoren_business.find.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.find.CategoryPresenter;

import butterknife.Unbinder;

import com.lordera.qichechaoren_business.find.IFindCategoryContract;
import com.lordera.qichechaoren_business.find.adapter.CategoryChildAdapter;
import com.lordera.qichechaoren_business.find.adapter.CategoryTopAdapter;
import com.lordera.qichechaoren_business.find.bean.CategoryChildBean;
import com.lordera.qichechaoren_business.find.bean.CategoryTopBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;

import java.util.List;

/**
 * 发现-品类页面
 */
public class FindCategoryFragment extends BaseFragment implements IFindCategoryContract.IFindView
{
    private static final String TAG     = "FindCategoryFragment";
    /**
     * Bundle key under which newInstance stores the argument and onCreate reads it back.
     */
    public static final String  ARGUMENT        = "argument";

    /**
     * Null when the fragment was created without an arguments bundle or without this key.
     */
    private String         mArgument;
    private Unbinder        mUnbinder;
    private CategoryPresenter mCategoryPresenter;
    EmptyView mViewEmpty;
    RecyclerView mRvTop;
    RecyclerView mRvChild;
    View mBack;

    private CategoryTopAdapter mCategoryTopAdapter;
    private CategoryChildAdapter mCategoryChildAdapter;

    public FindCategoryFragment()
    {
        // Required empty public constructor
    }

    /**
     * Passing the value through setArguments rather than a field lets the framework restore it
     * when it recreates the fragment with the empty constructor.
     */
    public static FindCategoryFragment newInstance(String ARGUMENT_) {
        FindCategoryFragment fragment = new FindCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FindCategoryFragment.ARGUMENT, ARGUMENT_);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A fragment built with the plain constructor has no arguments, so mArgument then stays
        // null.
        if (bundle != null) {
            mArgument = bundle.getString(ARGUMENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_find_category,null);
        mCategoryPresenter = new CategoryPresenter(this);
        mBack = view.findViewById(R.id.tv_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Back finishes the whole hosting activity, not just this tab.
                getActivity().finish();
            }
        });
        mViewEmpty = (EmptyView) view.findViewById(R.id.view_empty);
        mRvTop = (RecyclerView) view.findViewById(R.id.rv_top);
        mRvChild = (RecyclerView) view.findViewById(R.id.rv_child);
        // The load starts before init builds the adapters, so any view callback arriving before
        // then finds null adapters, which the null checks in initTopCategory and initChildCategory
        // skip.
        mCategoryPresenter.loadCategoryData();
        init();
        return view;
    }

    private void init()
    {
        mRvTop.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is constructed over the presenter's topCategories list rather than an empty
        // one.
        mCategoryTopAdapter = new CategoryTopAdapter(mCategoryPresenter.topCategories);
        mRvTop.setAdapter(mCategoryTopAdapter);
        // Three columns laid out top to bottom.
        mRvChild.setLayoutManager(new StaggeredGridLayoutManager(3,OrientationHelper.VERTICAL));
        mCategoryTopAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override public void onItemClick(View view, Object data)
            {
                selectTopCategory(view, (CategoryTopBean) data);
            }

            // The presenter records the selection first; the grid is then filled from that item's
            // subset, and a null or empty subset shows the empty view instead.
            public void selectTopCategory(View view,CategoryTopBean data){
                mCategoryPresenter.selectTopCategory(data);
                initChildCategory(data.getSubsetCategory());
            }
        });
        mCategoryChildAdapter = new CategoryChildAdapter();
        mRvChild.setAdapter(mCategoryChildAdapter);
        mCategoryChildAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override public void onItemClick(View view, Object data)
            {
                openChildCategory(view, (CategoryChildBean) data);
            }
            public void openChildCategory(View view , CategoryChildBean data){
                // The target screen receives the category id and name under these two extra keys.
                Intent intent=new Intent(getActivity(), CategoryListActivity.class);
                intent.putExtra("KEY_CATEGORYID",data.getExtCategoryId());
                intent.putExtra("KEY_CATEGORYNAME",data.getExtCategoryName());
                startActivity(intent);
            }

        });

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Stops the presenter's pending request once the views this fragment drives are being
        // destroyed.
        mCategoryPresenter.cancelRequest();
    }

    @Override
    public void initTopCategory(List<CategoryTopBean> list)
    {
        if (mCategoryTopAdapter != null) {
            // The list is assigned only while the adapter holds none; when it already has one, for
            // example the presenter's list given at construction, the passed list is ignored and
            // only a refresh runs.
            if (mCategoryTopAdapter.getCategoryTopBeans() == null) {
                mCategoryTopAdapter.setCategoryTopBeans(list);
            }
            mCategoryTopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initChildCategory(List<CategoryChildBean> clist)
    {
        // For a null or empty list the adapter keeps its old rows but the grid is hidden behind
        // the empty view with the no-data text.
        if (clist==null||clist.size()==0){
            showChildEmptyView(getResources().getString(R.string.net_no_data));
            return;
        }
        if (mCategoryChildAdapter != null) {
            mCategoryChildAdapter.setCategoryChildBeens(clist);
            mCategoryChildAdapter.notifyDataSetChanged();
        }
        showChildView();
    }

    @Override
    public void notifyTopCategory()
    {
        if (mCategoryTopAdapter != null) {
            mCategoryTopAdapter.notifyDataSetChanged();
        }
    }

    @Override public void showChildEmptyView(String msg)
    {
        // With no top categories the left list is hidden too, leaving only the empty view;
        // otherwise it stays visible so another category can be picked.
        if (mCategoryTopAdapter.getCategoryTopBeans()==null||mCategoryTopAdapter.getCategoryTopBeans().size()==0){
            mRvTop.setVisibility(View.GONE);
        }else{
            mRvTop.setVisibility(View.VISIBLE);
        }
        mViewEmpty.setVisibility(View.VISIBLE);
        mViewEmpty.setTip(msg);
        mRvChild.setVisibility(View.GONE);
    }

    @Override public void showChildView()
    {
        // Restores all three views to the normal state after an empty view was shown.
        mViewEmpty.setVisibility(View.GONE);
        mRvChild.setVisibility(View.VISIBLE);
        mRvTop.setVisibility(View.VISIBLE);

    }

    /**
     * Returns the hosting activity, which is null while the fragment is not attached.
     */
    @Override public Context getContext()
    {
        return getActivity();
    }
}
