/*
 * Drives the second page of the car model picker, a drill-down from a chosen brand through levels
 * 3, 4 and 5. The brand comes from the arguments or from setCarTypeBean. getModelList asks
 * WeexCarModelPresenter for the level-2 groups, which come back in showModelData and fill the
 * parent adapter. Clicking a child row replaces the list with a level-3 WeexCarModelSubView in
 * weexSubRoot. Each onClickNext goes one level deeper, and at level 5 it opens the goods list and
 * saves the choice to history. subType tracks the current level, and the back button steps it up
 * one level, handing control to the host at level 2.
 */
package com.lordera.qichechaoren_business.libraryweex.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.weex.category.WeexCarModelPresenter;

import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarBrandTopBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCarModelParentAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCarModelContract;
import com.lordera.qichechaoren_business.libraryweex.home.listener.ICarModelPageChangeListener;
import com.lordera.qichechaoren_business.libraryweex.home.widget.WeexCarModelSubView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换车型第二个页面
 * 根据lev的不同分为
 * level= 2   3      4      5
 * 车辆品牌 品牌car 品牌car car
 */
public class WeexCarModelFragment extends BaseFragment implements WeexCarModelParentAdapter.ICarModelItemListener,
    IWeexCarModelContract.ICarModelView, WeexCarModelSubView.ICarModelSubViewListener {

  @BindView(R.id.weex_iv_back)
  ImageView weexIvBack;
  @BindView(R.id.weex_tv_brand)
  TextView weexTvBrand;
  @BindView(R.id.weex_rv_recycle)
  RecyclerView weexRvRecycle;
  @BindView(R.id.weex_view_empty)
  EmptyView weexEmptyView;
  @BindView(R.id.weex_ll_sub)
  LinearLayout weexSubRoot;

  private CarTypeBean carTypeBean;
  private LoadingDialog animDialog;

  private WeexCarModelPresenter modelPresenter;

  private WeexCarModelParentAdapter modelParentAdapter;
  private List<CarBrandTopBean> mModelList;

  /**
   * Each level's sub view is built on first use and later reused with setCurBrandBean, which swaps
   * in the new brand.
   */
  private WeexCarModelSubView subThree;
  private WeexCarModelSubView subFour;
  private WeexCarModelSubView subFive;
  private Unbinder unbinder;

  /**
   * 2动态生成 3动态生成 4动态生成 5选择结束
   */
  private int subType = 2;

  /**
   * Group index and row index of the currently selected child row, used to clear it on the next
   * click.
   */
  private int lastParentPosition = 0;
  private int lastChildPosition = 0;

  private ICarModelPageChangeListener pageChangeListener;

  public static WeexCarModelFragment newInstance(CarTypeBean carTypeBean) {

    WeexCarModelFragment fragment = new WeexCarModelFragment();
    // Arguments are always set here, even when carTypeBean is null; onCreate then reads back null
    // and getModelList does nothing.
    Bundle bundle = new Bundle();
    bundle.putParcelable("argument", carTypeBean);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * 父页面传递参数
   */
  public void setCarTypeBean(CarTypeBean carTypeBean) {
    this.carTypeBean = carTypeBean;
    // Before the view exists modelPresenter is still null, so the bean is only stored and initView
    // loads it later.
    getModelList();
  }

  public void setPageChangeListener(ICarModelPageChangeListener pageChangeListener) {
    this.pageChangeListener = pageChangeListener;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      carTypeBean = getArguments().getParcelable("argument");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragemnt_car_sub_layout_weex, container, false);
    unbinder = ButterKnife.bind(this, view);

    initView();
    return view;
  }

  private void initView() {
    mModelList = new ArrayList<>();
    animDialog = new LoadingDialog(getActivity());
    weexRvRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    modelParentAdapter = new WeexCarModelParentAdapter(getActivity(), mModelList, this);
    weexRvRecycle.setAdapter(modelParentAdapter);

    modelPresenter = new WeexCarModelPresenter(getActivity(), this);
    // Loads the brand taken from the arguments in onCreate, since the presenter now exists.
    getModelList();
  }

  private void getModelList() {
    if (carTypeBean != null && modelPresenter != null) {

      // A new brand restarts at level 2, so back from this page goes to the host.
      subType = 2;
      //绑定title
      weexTvBrand.setText(carTypeBean.getCarCategoryName());
      modelPresenter.qryModelData(carTypeBean.getCarCategoryId(), carTypeBean.getCarCategoryName());
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    unbinder.unbind();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pending presenter requests are cancelled only when the fragment itself is destroyed, not
    // when its view is.
    modelPresenter.cancelRequest();
  }

  @OnClick(R.id.weex_iv_back)
  public void onViewClicked() {

    // Back steps up one level: for example, subType 4 puts subThree back in the container and sets
    // subType to 3.
    switch (subType) {
      case 2:
        //lev= 2->首页
        pageChangeListener.subPageBack();
        break;
      case 3:
        //lev= 3->lev=2
        weexRvRecycle.setVisibility(View.VISIBLE);
        weexSubRoot.setVisibility(View.GONE);
        subType = 2;
        break;
      case 4:
        //lev= 4->lev=3
        showSubView(subThree);
        subType = 3;
        break;
      case 5:
        //lev= 5->lev=4
        showSubView(subFour);
        subType = 4;
        break;
      default:
        break;
    }
  }

  @Override
  public void showLoading() {

    animDialog.show();
  }

  @Override
  public void hideLoading() {

    animDialog.dismiss();
  }

  @Override
  public void showModelEmpty(String msg) {
    weexEmptyView.setTip(msg);
    weexRvRecycle.setVisibility(View.GONE);
    weexEmptyView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showModelData(List<CarBrandTopBean> modelList) {

    weexEmptyView.setVisibility(View.GONE);
    weexRvRecycle.setVisibility(View.VISIBLE);
    mModelList.clear();
    mModelList.addAll(modelList);
    // The selection indexes go back to 0 because the old indexes may not exist in the new groups.
    lastParentPosition = 0;
    lastChildPosition = 0;
    modelParentAdapter.notifyDataSetChanged();
    //延迟将列表滚动到顶部
    weexRvRecycle.postDelayed(new Runnable() {
      @Override
      public void run() {

        if (weexRvRecycle != null) {
          weexRvRecycle.scrollToPosition(0);
        }
      }
    }, 500);
  }

  /**
   * 三级处理item点击事件,转变lev2 lev3 item
   */
  @Override
  public void onChildItemClick(int lastPp, int lastCp, CarBrandBean clickBean) {

    // Clears the old row, then marks the clicked one. lastPp 1 and lastCp 2 select the third row
    // of the second group and are stored for the next click.
    mModelList.get(lastParentPosition).getCarCategoryROs().get(lastChildPosition).setSelected(false);
    mModelList.get(lastPp).getCarCategoryROs().get(lastCp).setSelected(true);
    modelParentAdapter.notifyDataSetChanged();
    lastParentPosition = lastPp;
    lastChildPosition = lastCp;
    //lev=3
    if (subThree == null) {
      subThree = new WeexCarModelSubView(getActivity(), 3, clickBean,
          this);
    } else {
      subThree.setCurBrandBean(clickBean);
    }

    showSubView(subThree);
    weexRvRecycle.setVisibility(View.GONE);
    weexSubRoot.setVisibility(View.VISIBLE);

    subType = 3;
  }

  private void showSubView(WeexCarModelSubView view) {

    // The container holds one level at a time. Android's addView throws if the child still has a
    // parent, so clearing first lets a cached sub view be added again.
    weexSubRoot.removeAllViews();
    weexSubRoot.addView(view);
  }

  /**
   * 子页面跳转，根据type不同跳转下一级菜单
   */
  @Override
  public void onClickNext(CarBrandBean clickBean) {

    // The switch reads the level currently shown, so the same callback opens level 4 from 3 and
    // level 5 from 4.
    switch (subType) {
      case 3:
        //lev =4
        if (subFour == null) {
          subFour = new WeexCarModelSubView(getActivity(), 4, clickBean,
              this);
        } else {
          subFour.setCurBrandBean(clickBean);
        }
        showSubView(subFour);
        subType = 4;

        break;
      case 4:
        //lev=5
        if (subFive == null) {
          subFive = new WeexCarModelSubView(
              getActivity(), 5, clickBean, this);
        } else {
          subFive.setCurBrandBean(clickBean);
        }
        showSubView(subFive);
        subType = 5;

        break;
      case 5:
        // At level 5 subType stays 5, so later clicks keep opening the goods list and saving
        // history.
        pageChangeListener.gotoGoodsListPage(clickBean);
        //保存记录
        modelPresenter.saveCarHistory(clickBean);
        break;
      default:
        break;
    }
  }
}
