/*
 * Shows car categories as a list inside a drawer and walks the user down through category levels.
 * CarDrawerPresenter loads each level and calls initCarBrandView or showEmptyView back on this
 * view. The host comes from the string argument: CarBrandPickActivity.TAG means that activity, and
 * any other value means a PurchaseFindFragment parent. closeSelf toggles the drawer through
 * whichever host it is. A final pick either returns the chosen car to CarBrandPickActivity as a
 * RESULT_OK intent, or records it in CarHistoryStore and opens GoodsAndSearchActivity with it as a
 * search word.
 */
package com.lordera.qichechaoren_business.find.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.find.CarDrawerPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.find.IFindDrawerContract;
import com.lordera.qichechaoren_business.find.adapter.CarTypeAdapter;
import com.lordera.qichechaoren_business.find.adapter.CarTypeChildAdapter;
import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarHistoryBean;
import com.lordera.qichechaoren_business.find.bean.CarParentBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.search.activity.GoodsAndSearchActivity;

import app.find.util.CarHistoryStore;

import java.util.List;

public class DrawerFragment extends BaseFragment implements IFindDrawerContract.IFindView {


    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    @BindView(R.id.view_empty)
    EmptyView mViewEmpty;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Created anew in every onCreateView, so state such as carType, which the back button reads,
     * lasts only as long as the current view.
     */
    CarDrawerPresenter mPresenter;
    /**
     * Bundle key for the host tag.
     */
    public static final String ARGUMENT = "argument";
    Unbinder mUnbinder;
    /**
     * Host tag taken from the arguments. It is compared with CarBrandPickActivity.TAG to choose
     * the host for closeSelf and to decide how a final pick is delivered.
     */
    private String mArgument;
    /**
     * 1 drills down to a carCategoryType 4 entry, and 2 finishes on the first tap. This is set
     * only by the two-argument newInstance and is kept in the arguments.
     */
    private int type = 1;

    public DrawerFragment() {
        // Required empty public constructor
    }

    /**
     * Leaves type at its default of 1, since no "type" key is stored.
     */
    public static DrawerFragment newInstance(String parameter1) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT, parameter1);
        DrawerFragment fragment = new DrawerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static DrawerFragment newInstance(String parameter1, int type) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT, parameter1);
        DrawerFragment fragment = new DrawerFragment();
        // The type goes into the arguments so onCreate can restore it after the fragment is
        // recreated. The field is also set so the value holds before onCreate runs.
        args.putInt("type", type);
        fragment.setArguments(args);
        fragment.type = type;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mArgument = bundle.getString(ARGUMENT);
            // When the key is absent, as with the one-argument newInstance, this falls back to 1.
            type = bundle.getInt("type", 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are ignored; the
        // fragment manager attaches the returned view afterwards.
        View view = inflater.inflate(R.layout.fragment_drawer, null);
        // The returned Unbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new CarDrawerPresenter(this);
        return view;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // carType is the presenter's current level. At 2, the top level, back closes the drawer;
        // at 3 or 4 the presenter steps back from that level; any other value does nothing.
        switch (mPresenter.carType) {
            case 2:
                closeSelf();
                break;
            case 3:
                mPresenter.backInitData(mPresenter.carType);
                break;
            case 4:
                mPresenter.backInitData(mPresenter.carType);
                break;
        }
    }

    //设置CarBrand对应的数据
    public void setCarBrandId(String title, String id) {
        // Needs onCreateView to have run first, since both mPresenter and mTvTitle are set there.
        // The id arrives as a string, for example "12" from CarBrandPickActivity.operateDrawer.
        mPresenter.loadCarBrandData(id, title);
        mTvTitle.setText(title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the fragment drops its views once they are destroyed.
        mUnbinder.unbind();
    }

    @Override
    public void initCarBrandView(List<CarParentBean> carParentBeenList) {
        // A null or empty list shows the empty view with the no-data text and leaves the list
        // adapter unchanged.
        if (carParentBeenList == null || carParentBeenList.size() == 0) {
            showEmptyView(getActivity().getResources().getString(R.string.net_no_data));
        } else {
            mRvCar.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The title and level both come from the first parent, so a non-empty list needs a
            // first parent with at least one child.
            mTvTitle.setText(carParentBeenList.get(0).getName());
            int carType = carParentBeenList.get(0).getBrandChildren().get(0).getCarCategoryType();
            // Level 2 gets the grouped adapter over all parents; any other level shows only the
            // first parent's children as a flat list.
            if (carType == 2) {
                CarTypeAdapter carTypeAdapter = new CarTypeAdapter(getActivity(), carParentBeenList);
                carTypeAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<CarBrandBean>() {
                    @Override
                    public void onItemClick(View v, CarBrandBean carBrandBean) {
                        handleItemClick(v, carBrandBean);
                    }

                    public void handleItemClick(View v, CarBrandBean carBrandBean) {
                        // With type 2 any tap here is final. For example, a carCategoryId of 57
                        // becomes the search word id "57", carried together with the car's full
                        // name.
                        if(2 == type){
                            closeSelf();
                            SearchWordsBean carWord = new SearchWordsBean(carBrandBean.getAllName(), "TYPE_SEARCH_WORD_CAR", carBrandBean.getCarCategoryId()+"");
                            // When the host is CarBrandPickActivity, the pick goes back as that
                            // activity's result with its parent ids, and the activity finishes.
                            // History is written only on the search path.
                            if(TextUtils.equals(CarBrandPickActivity.TAG, mArgument)) {
                                Intent intent = new Intent();
                                intent.putExtra("KEY_BUNDLE", carWord);
                                intent.putExtra("KEY_BUNDLE_PARENTIDS", carBrandBean.getParentIds());
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }else{
                                CarHistoryStore.addToHistory(new CarHistoryBean(carBrandBean.getAllName(), carBrandBean.getCarCategoryId()));
                                Intent tempIntent = new Intent(getActivity(), GoodsAndSearchActivity.class);
                                tempIntent.putExtra("KEY_BUNDLE", carWord);
                                startActivity(tempIntent);
                            }
                        }else {
                            // With the default type 1, only a level-4 entry is final and goes to
                            // search. Other levels ask the presenter for the next level, passing
                            // the id, name and parent ids.
                            int carCategoryType = carBrandBean.getCarCategoryType();
                            if (carCategoryType == 4) {
                                CarHistoryStore.addToHistory(new CarHistoryBean(carBrandBean.getAllName(), carBrandBean.getCarCategoryId()));
                                SearchWordsBean carWord = new SearchWordsBean(carBrandBean.getAllName(), "TYPE_SEARCH_WORD_CAR", carBrandBean.getCarCategoryId()+"");
                                Intent intent = new Intent(getActivity(), GoodsAndSearchActivity.class);
                                intent.putExtra("KEY_BUNDLE", carWord);
                                startActivity(intent);
                            } else {
                                mPresenter.loadCarChildData(carBrandBean.getCarCategoryId() + "", carBrandBean.getAllName(), carBrandBean.getParentIds());
                            }
                        }
                    }
                });
                mRvCar.setAdapter(carTypeAdapter);
            } else {
                CarTypeChildAdapter carTypeChildAdapter = new CarTypeChildAdapter();
                carTypeChildAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<CarBrandBean>() {
                    @Override
                    public void onItemClick(View v, CarBrandBean carBrandBean) {
                        handleItemClick(v, carBrandBean);
                    }

                    public void handleItemClick(View v, CarBrandBean carBrandBean) {
                        // In the flat list the choice rests on the entry's own level, not on type:
                        // level 4 is final, and anything else loads its children.
                        int carCategoryType = carBrandBean.getCarCategoryType();
                        if (carCategoryType == 4) {
                            // The drawer is toggled shut first, before the result is returned or
                            // the search screen opens.
                            closeSelf();
                            SearchWordsBean carWord = new SearchWordsBean(carBrandBean.getAllName(), "TYPE_SEARCH_WORD_CAR", carBrandBean.getCarCategoryId()+"");
                            if(TextUtils.equals(CarBrandPickActivity.TAG, mArgument)) {
                                Intent intent = new Intent();
                                intent.putExtra("KEY_BUNDLE", carWord);
                                intent.putExtra("KEY_BUNDLE_PARENTIDS", carBrandBean.getParentIds());
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }else{
                                CarHistoryStore.addToHistory(new CarHistoryBean(carBrandBean.getAllName(), carBrandBean.getCarCategoryId()));
                                Intent tempIntent = new Intent(getActivity(), GoodsAndSearchActivity.class);
                                tempIntent.putExtra("KEY_BUNDLE", carWord);
                                startActivity(tempIntent);
                            }
                        } else {
                            mPresenter.loadCarChildData(carBrandBean.getCarCategoryId() + "", carBrandBean.getAllName(), carBrandBean.getParentIds());
                        }
                    }
                });
                carTypeChildAdapter.setCategoryChildBeens(carParentBeenList.get(0).getBrandChildren());
                mRvCar.setAdapter(carTypeChildAdapter);
            }
        }
    }

    @Override
    public void showEmptyView(String s) {
        // Any exception, such as one from views already cleared by unbind, is printed rather than
        // thrown.
        try {
            mViewEmpty.setTip(s);
            mViewEmpty.setVisibility(View.VISIBLE);
            mRvCar.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so this is null while the fragment is detached.
        return getActivity();
    }


    /**
     * Casts the host without a check, so when mArgument is not CarBrandPickActivity.TAG the parent
     * fragment must be a PurchaseFindFragment. The bean is built from an empty string;
     * CarBrandPickActivity.operateDrawer toggles the drawer whatever the bean holds and loads only
     * for a non-empty name.
     */
    public void closeSelf() {
        // 回调Activity改变Drawer的状态
        if(TextUtils.equals(CarBrandPickActivity.TAG, mArgument)){
            ((CarBrandPickActivity)getActivity()).operateDrawer(new CarTypeBean(""));
        }else{
            ((PurchaseFindFragment) getParentFragment()).operateDrawer(new CarTypeBean(""));
        }
    }
}
