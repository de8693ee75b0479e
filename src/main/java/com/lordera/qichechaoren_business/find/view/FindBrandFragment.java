/*
 * Shows brands in a list grouped under an alphabetical index bar, with a header section of hot
 * brands, and opens the combined goods search for a tapped brand. onCreateView binds the views,
 * configures the IndexableLayout, creates a BrandPresenter with this fragment as its view and asks
 * it to load data. Results come in through the IFindBrandContract.IFindView methods: showEmptyView
 * and showDataView toggle between the empty view and the index bar, and initHeaderBrandView and
 * initCommonBrandView build the two adapters. onDestroy cancels the presenter's request and then
 * releases the view bindings.
 */
package com.lordera.qichechaoren_business.find.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.find.BrandPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.find.IFindBrandContract;
import com.lordera.qichechaoren_business.find.adapter.BrandAdapter;
import com.lordera.qichechaoren_business.find.adapter.BrandHeaderAdapter;
import com.lordera.qichechaoren_business.find.bean.BrandBean;
import com.lordera.qichechaoren_business.find.bean.BrandHotBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.search.activity.GoodsAndSearchActivity;

import app.find.util.BrandComparator;

import java.util.Collections;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.PinyinUtil;

/**
 * @Description:品牌列表页面
 */

public class FindBrandFragment extends BaseFragment implements IFindBrandContract.IFindView {

    private static final String TAG = FindBrandFragment.class.getSimpleName();

    /**
     * Bundle key under which newInstance stores the argument that onCreate reads back.
     */
    public static final String ARGUMENT = "argument";
    private String mArgument;
    @BindView(R.id.indexbar)
    IndexableLayout mIndexbar;
    Unbinder mUnbinder;
    IFindBrandContract.IFindPresenter mPresenter;
    @BindView(R.id.view_empty)
    EmptyView mViewEmpty;
    BrandHeaderAdapter mHeaderBrandAdapter;
    BrandAdapter mBrandAdapter;

    /**
     * The argument goes into the arguments Bundle rather than a field, so the framework keeps it
     * when it re-creates the fragment.
     */
    public static FindBrandFragment newInstance(String arg) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT, arg);
        FindBrandFragment fragment = new FindBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was built without newInstance; mArgument
        // then stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mArgument = bundle.getString(ARGUMENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and left unattached, because onCreateView must return a
        // detached view for the framework to add.
        View view = inflater.inflate(R.layout.fragment_find_brand, null);

        // Binding must come before any use of mIndexbar or mViewEmpty, since those fields are null
        // until ButterKnife assigns them. The Unbinder is kept so onDestroy can clear them.
        mUnbinder = ButterKnife.bind(this, view);

        // The presenter holds this fragment as its view, so the view callbacks below are where its
        // results arrive.
        mPresenter = new BrandPresenter(this);
        mPresenter.loadData(1, "");

        mIndexbar.setOverlayStyle_MaterialDesign(Color.RED);
		mIndexbar.setCompareMode(0);
        // The index layout needs a layout manager for its inner list before it can display items.
        mIndexbar.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    @Override
    public void showEmptyView(String msg) {
        // If this runs after onDestroy has unbound the views, the fields are null; the resulting
        // exception is caught and printed rather than thrown.
        try {
            mViewEmpty.setTip(msg);
            mViewEmpty.setVisibility(View.VISIBLE);
            mIndexbar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDataView() {
        try {
            mViewEmpty.setVisibility(View.GONE);
            mIndexbar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initHeaderBrandView(List<BrandHotBean> data) {
        // The header takes its index label and title from string resources, and takes the
        // hot-brand list as its rows.
        mHeaderBrandAdapter = new BrandHeaderAdapter(getActivity(), getString(R.string.brand_index), getString(R.string.brand_index_title_hot), data);

        mIndexbar.addHeaderAdapter(mHeaderBrandAdapter);
    }

    @Override
    public void initCommonBrandView(List<BrandBean> data) {
        // Sorting changes the caller's list in place. The data list must be non-empty, because
        // data.get(0) is read after the sort. The result of PinyinUtil.getPingYin on that first
        // name must also be non-empty for substring(0, 1).
        showDataView();
        //更新索引数据
        Collections.sort(data, new BrandComparator());
        // Because the list is sorted first, data.get(0) is the first brand in sort order. The
        // adapter receives only the first character of that brand name's pinyin.
        mBrandAdapter = new BrandAdapter(getActivity(),PinyinUtil.getPingYin(data.get(0).getName()).substring(0, 1));

        mBrandAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<BrandBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, BrandBean entity) {
                //跳转到配件列表
                startBrandSearch(v, originalPosition, currentPosition, entity);
            }

            // The brand id becomes a String by concatenation, so id 12 becomes "12". The bean goes
            // under "KEY_BUNDLE" to the goods search screen.
            public void startBrandSearch(View view, int originalPosition, int currentPosition, BrandBean brand) {
                //跳转到配件列表(需要跳转到综合搜索页面综合tab)
                SearchWordsBean wordsBean = new SearchWordsBean(brand.getName(), "TYPE_SEARCH_WORD_BRAND", brand.getBrandId() + "");
                Intent intent = new Intent(getActivity(),GoodsAndSearchActivity.class);
                intent.putExtra("KEY_BUNDLE",wordsBean);
                startActivity(intent);
            }
        });

		mIndexbar.setAdapter(mBrandAdapter);//设置Adapter
		// The sorted list is handed over only after the adapter is attached to the index bar and
		// its click listener is set.
		mBrandAdapter.setDatas(data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request is cancelled first, and only then are the bound view fields cleared.
        mPresenter.cancelRequest();
        mUnbinder.unbind();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
