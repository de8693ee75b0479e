/*
 * Shows a drill-down list of car categories on the search screen and passes a picked leaf entry to
 * the host as a search word. onCreateView binds the views, sets up the indexed brand list and asks
 * a new CarTypeDrawerPresenter for brand data. The IFindView callbacks then fill either the
 * indexed brand list (initCarBrandView) or the child list (initCarServiceAndChildView). Tapping a
 * brand asks the presenter for its services. Tapping an entry of category type 4 hands a
 * SearchWordsBean to the host, and any other entry asks the presenter for the next level. Each
 * show method leaves exactly one of the indexed list, the child list and the empty view visible.
 */
package com.lordera.qichechaoren_business.search.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.find.adapter.CarAdapter;
import com.lordera.qichechaoren_business.find.adapter.CarTypeAdapter;
import com.lordera.qichechaoren_business.find.adapter.CarTypeChildAdapter;
import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarParentBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.search.IGoodsAndSearchContract;
import com.lordera.qichechaoren_business.search.ISearchCarTypeContract;

import search.presenter.CarTypeDrawerPresenter;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class SearchCarFragment extends BaseFragment implements ISearchCarTypeContract.IFindView {

    private static final String TAG = "SearchCarFragment";


    @BindView(R.id.indexbar_car_top)
    IndexableLayout mIndexbarCarTop;
    @BindView(R.id.rv_car_child)
    RecyclerView mRvCarChild;
    @BindView(R.id.view_empty)
    EmptyView mViewEmpty;
    Unbinder mUnbinder;
    @BindView(R.id.rl_search_all)
    RelativeLayout mRlSearchAll;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_search_title)
    TextView mTvSearchTitle;

    /**
     * The click handlers use the host without a null check, so this must be called before the user
     * can tap anything.
     */
    public void setParentActivity(IGoodsAndSearchContract.IView parentActivity) {
        mParentActivity = parentActivity;
    }

    private IGoodsAndSearchContract.IView mParentActivity;

    /**
     * A new presenter is assigned on every onCreateView. The listeners read this field at click
     * time, so they reach the newest presenter.
     */
    CarTypeDrawerPresenter mPresenter;
    /**
     * This field outlives the view, so a recreated view can reuse the adapter (see onCreateView
     * and initCarBrandView).
     */
    CarAdapter mCarAdapter;

    public static final String ARGUMENT = "argument";
    private String mArgument;

    /**
     * The argument is stored in the arguments Bundle so it is still there when the system
     * recreates the fragment; onCreate reads it back.
     */
    public static SearchCarFragment newInstance (String argument) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, argument);
        SearchCarFragment fragment = new SearchCarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mArgument = bundle.getString(ARGUMENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container's layout params are not applied
        // to its root.
        View view = inflater.inflate(com.lordera.qichechaoren_business.goods.R.layout.fragment_search_car, null);
        mUnbinder = ButterKnife.bind(this, view);
        mIndexbarCarTop.setOverlayStyle_MaterialDesign(Color.RED);
        mIndexbarCarTop.setCompareMode(0);
        mIndexbarCarTop.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // A recreated view gets the adapter that initCarBrandView made for the view before it.
        if (mCarAdapter != null) {
            mIndexbarCarTop.setAdapter(mCarAdapter);
        }
        // Each new view gets its own presenter and starts loading brand data at once. The back
        // button below reads this presenter's carType.
        mPresenter = new CarTypeDrawerPresenter(this);
        mPresenter.loadCarBrandData();

        mRlSearchAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.clearSearchWord(3);
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // carType 1 hands control back to the host's drawer toggle. carType 2, 3 and 4
                // each pass their own value to backInitData. Any other value is ignored.
                switch (mPresenter.carType) {
                    case 1:
                        mParentActivity.toggleDrawer();
                        break;
                    case 2:
                        mPresenter.backInitData(mPresenter.carType);
                        break;
                    case 3:
                        mPresenter.backInitData(mPresenter.carType);
                        break;
                    case 4:
                        mPresenter.backInitData(mPresenter.carType);
                        break;
                    default:
                        break;
                }
            }
        });
        return view;
    }


    @Override
    public void initCarBrandView(List<CarTypeBean> carTypeBeens) {
        // A null list and an empty list both show the no-data tip in place of the brand list.
        if (carTypeBeens != null && carTypeBeens.size() != 0) {
            mRlSearchAll.setVisibility(View.VISIBLE);
            mTvSearchTitle.setText(getResources().getString(com.lordera.qichechaoren_business.goods.R.string.find_tab_car));
            // The adapter and its listener are created only on the first call. Later calls only
            // swap the data, so the layout keeps the same adapter (a recreated view is handed it in
            // onCreateView).
            if (mCarAdapter == null) {
                mCarAdapter = new CarAdapter(getActivity());
                mCarAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CarTypeBean>() {
                    @Override
                    public void onItemClick(View v, int originalPosition, int currentPosition, CarTypeBean entity) {
                        onCarCategoryClick(v, originalPosition, currentPosition, entity);
                    }

                    public void onCarCategoryClick(View v, int originalPosition, int currentPosition, CarTypeBean entity) {
                        // The category id is passed as a decimal string made by concatenation; for
                        // example, id 57 becomes "57".
                        mPresenter.loadCarServiceData(entity.getCarCategoryId() + "", entity.getName());
                    }
                });
                mIndexbarCarTop.setAdapter(mCarAdapter);
            }
            // setDatas replaces the adapter's whole data set on every call, not just the first
            // one.
            mCarAdapter.setDatas(carTypeBeens);
            showCarBrand();
        } else {
            showEmptyView(getResources().getString(com.lordera.qichechaoren_business.goods.R.string.net_no_data));
        }
    }

    @Override
    public void initCarServiceAndChildView(final List<CarParentBean> carParentBeen) {
        // A null or empty list shows the no-data tip and hides both lists.
        if (carParentBeen != null && carParentBeen.size() != 0) {
            // A fresh LinearLayoutManager is set on every call and replaces the previous one.
            mRvCarChild.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The search-all row appears only at brand level. It is hidden here, and
            // initCarBrandView shows it again.
            mRlSearchAll.setVisibility(View.GONE);
            // The first child of the first parent decides the adapter. Type 2 gets the grouped
            // CarTypeAdapter over all parents, and any other type gets the flat
            // CarTypeChildAdapter. The first parent needs at least one child, or get(0) throws
            // IndexOutOfBoundsException.
            if (carParentBeen.get(0).getBrandChildren().get(0).getCarCategoryType() == 2) {
                mTvSearchTitle.setText(carParentBeen.get(0).getName());
                CarTypeAdapter adapter = new CarTypeAdapter(getActivity(), carParentBeen);
                adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object data) {
                        onCarBrandClick(view, (CarBrandBean) data);
                    }

                    public void onCarBrandClick(View view, CarBrandBean carBrandBean) {
                        int carType = carBrandBean.getCarCategoryType();
                        // Type 4 ends the drill-down. The entry's full name, the
                        // "TYPE_SEARCH_WORD_CAR" tag and its id as a string become a search word
                        // for the host. Any other type asks the presenter for the next level.
                        if (carType == 4) {
                            SearchWordsBean searchWordsBean = new SearchWordsBean(carBrandBean.getAllName(),
                                    "TYPE_SEARCH_WORD_CAR", "" + carBrandBean.getCarCategoryId());
                            mParentActivity.addSearchWord(searchWordsBean);
                        } else {
                            mPresenter.loadCarServiceChildData(carBrandBean.getCarCategoryId() + "",carBrandBean.getAllName());
                        }
                    }
                });
                mRvCarChild.setAdapter(adapter);
            } else {
                mTvSearchTitle.setText(carParentBeen.get(0).getName());
                CarTypeChildAdapter adapter = new CarTypeChildAdapter();
                adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object data) {
                        onCarBrandClick(view, (CarBrandBean) data);
                    }

                    public void onCarBrandClick(View view, CarBrandBean carBrandBean) {
                        // Same rule as in the grouped list: type 4 adds a search word, and any
                        // other type loads the next level.
                        int carType = carBrandBean.getCarCategoryType();
                        if (carType == 4) {
                            SearchWordsBean searchWordsBean = new SearchWordsBean(carBrandBean.getAllName(),
                                    "TYPE_SEARCH_WORD_CAR", "" + carBrandBean.getCarCategoryId());
                            mParentActivity.addSearchWord(searchWordsBean);
                        } else {
                            mPresenter.loadCarServiceChildData(carBrandBean.getCarCategoryId() + "", carBrandBean
                                    .getAllName());
                        }
                    }
                });
                // This branch shows only the first parent's children and ignores any later parents
                // in the list.
                adapter.setCategoryChildBeens(carParentBeen.get(0).getBrandChildren());
                mRvCarChild.setAdapter(adapter);
            }
            showCarServiceAndChild();
        } else {
            showEmptyView(getActivity().getResources().getString(com.lordera.qichechaoren_business.goods.R.string.net_no_data));
        }
    }

    @Override
    public void showEmptyView(String resource) {
        // Any exception is printed and swallowed, for example the NullPointerException raised once
        // unbind has set these views to null, so a late callback does not propagate it.
        try {
            mViewEmpty.setTip(resource);
            mViewEmpty.setVisibility(View.VISIBLE);
            mIndexbarCarTop.setVisibility(View.GONE);
            mRvCarChild.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCarBrand() {
        // Same catch as showEmptyView. This shows the indexed brand list and hides the empty view
        // and the child list.
        try {
            mIndexbarCarTop.setVisibility(View.VISIBLE);
            mViewEmpty.setVisibility(View.GONE);
            mRvCarChild.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCarServiceAndChild() {
        // Same catch as showEmptyView. This shows the child list and hides the indexed list and
        // the empty view.
        try {
            mIndexbarCarTop.setVisibility(View.GONE);
            mViewEmpty.setVisibility(View.GONE);
            mRvCarChild.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending request, then clears the bound view fields. unbind
        // throws IllegalStateException if it is run a second time on the same binding.
        mPresenter.cancelRequest();
        mUnbinder.unbind();
    }
}
