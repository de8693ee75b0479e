/*
 * Car type picker with two tabs: an indexed list of all car types topped by a hot header, and a
 * list of recent search history. onCreateView binds the views, configures the index layout,
 * creates a CarTypePresenter that loads car types, and prepares the history RecyclerView and its
 * adapter. Presenter results arrive through initCarTypeView and initHistoryView. showAllCar,
 * showHistory and showEmptyView switch which of the three containers is visible. When mArgument is
 * "CarBrandPickActivity", the tabs and recent-search row are hidden and a chosen car type goes to
 * that activity instead of the parent PurchaseFindFragment.
 */
package com.lordera.qichechaoren_business.find.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.find.CarTypePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.find.IFindCarTypeContract;
import com.lordera.qichechaoren_business.find.adapter.CarAdapter;
import com.lordera.qichechaoren_business.find.adapter.HistorySearchCarAdapter;
import com.lordera.qichechaoren_business.find.bean.CarHistoryBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.search.activity.GoodsAndSearchActivity;

import app.find.util.CarHistoryStore;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

/**
 * @Description:车型选择页面
 */

public class FindCarFragment extends BaseFragment implements IFindCarTypeContract.IFindView {

    private static final String TAG = FindCarFragment.class.getSimpleName();
    public static final String ARGUMENT = "argument";
    /**
     * Compared with "CarBrandPickActivity" in onViewCreated and on item clicks, to decide both the
     * layout and where a selection is sent.
     */
    private String mArgument;
    @BindView(R.id.indexbar_car)
    IndexableLayout         mIndexbarCar;
    @BindView(R.id.tab_car_all)
    TextView                mTabCarAll;
    @BindView(R.id.tab_car_history)
    TextView                mTabCarHistory;
    @BindView(R.id.rv_history)
    RecyclerView            mRvHistory;
    @BindView(R.id.ll_content_history)
    LinearLayout            mContentHistory;
    @BindView(R.id.view_empty)
    EmptyView               mViewEmpty;
    @BindView(R.id.tv_clear_history)
    TextView                mTvClearHistory;
    @BindView(R.id.rl_recent_search)
    RelativeLayout          mRlRecentSearch;
    @BindView(R.id.tab_car)
    LinearLayout            mLlTabCar;
    Unbinder mUnbinder;

    HistorySearchCarAdapter mHistorySearchAdapter;
    CarAdapter              mCarAdapter;
    CarTypePresenter mPresenter;

    public static FindCarFragment newInstance(String arg) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT, arg);
        FindCarFragment fragment = new FindCarFragment();
        fragment.setArguments(args);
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
        View view = inflater.inflate(R.layout.fragment_find_car, null);

        // Must run before the index layout and history list are touched below, because those
        // fields are null until bound.
        mUnbinder = ButterKnife.bind(this, view);

        // init view
        mIndexbarCar.setOverlayStyle_MaterialDesign(Color.RED);
        mIndexbarCar.setCompareMode(0);
        mIndexbarCar.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPresenter = new CarTypePresenter(this);
        // Called after the index layout has its overlay and layout manager set.
        mPresenter.loadCarTypeData();

        // Vertical and not reversed, so the first history entry is shown at the top.
        mRvHistory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Created empty here and filled later by initHistoryView. The clear-history handler reads
        // this adapter's list, so the adapter must exist before any click.
        mHistorySearchAdapter = new HistorySearchCarAdapter();
        mHistorySearchAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<CarHistoryBean>() {
            @Override
            public void onItemClick(View v, CarHistoryBean bean) {
                //跳转到配件list
                startHistorySearch(v, bean);
            }

            public void startHistorySearch(View view, CarHistoryBean carHistoryBean) {
                //跳转到配件列表(需要跳转到综合搜索页面综合tab)
                SearchWordsBean wordsBean = new SearchWordsBean(carHistoryBean.getCarCategoryName(), "TYPE_SEARCH_WORD_CAR", carHistoryBean.getCarCategoryId() + "");
                Intent intent = new Intent(getActivity(),GoodsAndSearchActivity.class);
                intent.putExtra("KEY_BUNDLE",wordsBean);
                startActivity(intent);
            }
        });
        mRvHistory.setAdapter(mHistorySearchAdapter);

        return view;
    }

    /**
     * 从 CarBrandPickActivity 打开时只显示车型列表.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // TextUtils.equals handles a null mArgument, so a fragment created without an argument
        // keeps the full UI. This runs after onCreateView, so the bound views are already
        // available.
        if(TextUtils.equals("CarBrandPickActivity", mArgument)) {
            setJustShowList();
        }

    }

    /**
     * Leaves only the car type list by hiding the recent-search row and the tab bar.
     */
    private void setJustShowList() {
        mRlRecentSearch.setVisibility(View.GONE);
        mLlTabCar.setVisibility(View.GONE);
    }

    @OnClick({R.id.tab_car_all,
              R.id.tab_car_history,
              R.id.tv_clear_history})
    public void onClick(View view) {
        // One handler serves the three bound views and tells them apart by id. Each tab turns
        // itself red and the other tab grey.
        if (view.getId() == R.id.tab_car_all) {
            mTabCarAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_red));
            mTabCarHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_666666));
            showAllCar();
        } else if (view.getId() == R.id.tab_car_history) {
            mTabCarHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_red));
            mTabCarAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_666666));
            // Unlike the all tab, this does not switch visibility itself. initHistoryView shows
            // the history, or the empty view when the list is null or empty.
            mPresenter.showHistory();
        }else if(view.getId() == R.id.tv_clear_history){
            // With nothing to clear, no confirmation dialog is shown.
            if(mHistorySearchAdapter.getCarHistoryBeans() == null || mHistorySearchAdapter.getCarHistoryBeans().size() ==0)
                return;
            new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确认清空车型记录？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list is cleared in place, the list is refreshed, and then the
                        // now-empty list is passed to CarHistoryStore. Keeping this order means
                        // the store receives the cleared list.
                        mHistorySearchAdapter.getCarHistoryBeans().clear();
                        mHistorySearchAdapter.notifyDataSetChanged();
                        CarHistoryStore.saveHistory(mHistorySearchAdapter.getCarHistoryBeans());
                    }
                })
                .create().show();
        }
    }

    @Override
    public void initCarTypeView(List<CarTypeBean> data,List<CarTypeBean> carTypeHotBeans) {


        // On null or empty data the empty view is shown with the no-data text, and no adapter is
        // built.
        if(data == null || data.size() ==0){
            showEmptyView(getResources().getString(R.string.net_no_data));
            return;
        }

        mCarAdapter = new CarAdapter(getActivity());
        mCarAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CarTypeBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CarTypeBean entity) {
                //跳转到配件列表
                startCarSearch(v, originalPosition, currentPosition, entity);
            }

            public void startCarSearch(View view, int originalPosition, int currentPosition, CarTypeBean carCategoryBean) {
                // Which host receives the choice depends on mArgument. The fragment must therefore
                // be hosted by CarBrandPickActivity or nested in PurchaseFindFragment to match, or
                // the cast throws ClassCastException.
                if(TextUtils.equals("CarBrandPickActivity", mArgument)) {
                    ((CarBrandPickActivity)getActivity()).operateDrawer(carCategoryBean);
                }else {
                    ((PurchaseFindFragment)getParentFragment()).operateDrawer(carCategoryBean);
                }
            }
        });

		mIndexbarCar.setAdapter(mCarAdapter);//设置Adapter
        mCarAdapter.setDatas(data);

        // The hot header uses the car adapter to draw its rows. Its index label is "热", its title
        // is "热门", and its rows come from carTypeHotBeans.
        SimpleHeaderAdapter<CarTypeBean> headerAdapter = new SimpleHeaderAdapter<>(mCarAdapter, "热", "热门", carTypeHotBeans);
        mIndexbarCar.addHeaderAdapter(headerAdapter);

		// Switches to the all-types view after loading, even if the history tab was showing
		// before.
		showAllCar();

    }

    @Override
    public void initHistoryView(List<CarHistoryBean> carHistoryBeans) {
        // An empty or null history shows the empty view and leaves the adapter's previous list in
        // place.
        if(carHistoryBeans == null || carHistoryBeans.size() == 0 ){
            showEmptyView(getResources().getString(R.string.net_no_data));
            return;
        }
        // The list is replaced and refreshed before the history container is made visible.
        mHistorySearchAdapter.setCarHistoryBeans(carHistoryBeans);
        mHistorySearchAdapter.notifyDataSetChanged();
        showHistory();
    }

    @Override
    public void showEmptyView(String msg) {
        try {
            mViewEmpty.setTip(msg);
            mViewEmpty.setVisibility(View.VISIBLE);
            mIndexbarCar.setVisibility(View.GONE);
            // Hides both the list and the history so that only the message shows.
            mContentHistory.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAllCar() {
        // Catches the exception raised when this runs after the views were unbound.
        try {
            mIndexbarCar.setVisibility(View.VISIBLE);
            mViewEmpty.setVisibility(View.GONE);
            mContentHistory.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void showHistory() {
        mContentHistory.setVisibility(View.VISIBLE);
        mIndexbarCar.setVisibility(View.GONE);
        mViewEmpty.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's request is cancelled before the bound view fields are cleared.
        mPresenter.cancelRequest();
        mUnbinder.unbind();
    }
}
