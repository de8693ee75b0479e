/*
 * Shows a car brand picker with two tabs: an indexed list of brands topped by a "hot" section, and
 * a list of models picked before. On view creation it binds the views and shows the brand passed
 * in the arguments as the current choice. It then wires both adapters to lists it owns and asks
 * WeexCarBrandPresenter for brands and history. The presenter answers through the ICarBrandView
 * callbacks, which refill those same list instances. Navigation goes only through
 * ICarModelPageChangeListener: a brand row opens the sub page, a history row opens the goods list,
 * and back returns home. mIndex picks the tab, and changeTabs derives every panel's visibility
 * from mIndex and hasHistory.
 */
package com.lordera.qichechaoren_business.libraryweex.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.cache.ListUtils;
import app.weex.category.WeexCarBrandPresenter;

import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCarHistoryBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCarBrandAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCarHistorySearchAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCarBrandContract;
import com.lordera.qichechaoren_business.libraryweex.home.listener.ICarModelPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

/**
 * 更换车型
 */

public class WeexCarBrandFragment extends BaseFragment implements IWeexCarBrandContract.ICarBrandView {


    /**
     * ButterKnife.bind in onCreateView fills these fields and unbinder.unbind in onDestroyView
     * sets them back to null, so they hold views only between those two calls.
     */
    @BindView(R.id.weex_tv_all)
    TextView weexTvAll;
    @BindView(R.id.weex_tv_history)
    TextView weexTvHistory;
    @BindView(R.id.weex_rl_selected)
    RelativeLayout weexRlSelected;
    @BindView(R.id.weex_tv_text)
    TextView weexTvSelected;
    @BindView(R.id.weex_index_bar_car)
    IndexableLayout weexIndexBarCar;
    @BindView(R.id.weex_ll_history)
    LinearLayout weexLlHistory;
    @BindView(R.id.weex_rv_history)
    RecyclerView weexRvHistory;
    @BindView(R.id.view_empty)
    EmptyView viewEmpty;

    private LoadingDialog animDialog;

    private Unbinder unbinder;
    private WeexCarBrandPresenter carModelPresenter;
    private CarBrandBean mCarBrandBean;

    private WeexCarBrandAdapter weexCarBrandAdapter;
    /**
     * The adapters receive these exact list instances, so new data must be copied into them with
     * clear and addAll; assigning a new list would leave the adapters showing the old one.
     */
    private List<CarTypeBean> childList;
    private List<CarTypeBean> headerList;

    private List<WeexCarHistoryBean> historyList;
    private WeexCarHistorySearchAdapter mHistorySearchAdapter;

    /**
     * Every navigation call checks this for null first, so until the host sets it, clicks on
     * brands, history rows and back do nothing.
     */
    private ICarModelPageChangeListener pageChangeListener;

    public static WeexCarBrandFragment newInstance(CarBrandBean carTypeBean) {

        WeexCarBrandFragment fragment = new WeexCarBrandFragment();
        // With a null brand no arguments are set, so setSelectedText finds none and hides the
        // selected-brand bar.
        if (carTypeBean != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("carType", carTypeBean);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    public void setPageChangeListener(ICarModelPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Becomes true only after showCarHistory receives a non-empty list; on the history tab it
     * decides between the history list and the empty view.
     */
    private boolean hasHistory = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragemnt_car_brand_layout_weex, container, false);
        // Binding must come before initView, because initView reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        childList = new ArrayList<>();
        headerList = new ArrayList<>();

        animDialog = new LoadingDialog(getActivity());
        setSelectedText();
        // mIndex starts at 0 here, so the first render shows the brand list and hides the history
        // panel and the empty view.
        changeTabs();

        weexIndexBarCar.setOverlayStyle_MaterialDesign(Color.RED);
        weexIndexBarCar.setCompareMode(0);
        weexIndexBarCar.setLayoutManager(new LinearLayoutManager(getActivity()));
        weexCarBrandAdapter = new WeexCarBrandAdapter(getActivity());
        weexCarBrandAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, Object entity) {
                // The index layout reports an originalPosition of -1 for rows in the hot header
                // section; resetSelected relies on that to tell header rows from child rows.
                handleCarTypeClick(v, originalPosition, currentPosition, (CarTypeBean) entity);
            }

            public void handleCarTypeClick(View v, int originalPosition, int currentPosition, CarTypeBean entity) {
                // The row selection moves only when a listener is set; otherwise the click has no
                // effect at all.
                if (pageChangeListener != null) {
                    pageChangeListener.gotoSubPage(entity);
                    //手动切换选中item
                    resetSelected(originalPosition, currentPosition);
                }
            }
        });
        weexIndexBarCar.setAdapter(weexCarBrandAdapter);
        // The adapter starts on the empty childList and later shows whatever showCarBrandList
        // copies into it.
        weexCarBrandAdapter.setDatas(childList);

        historyList = new ArrayList<>();
        weexRvHistory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mHistorySearchAdapter = new WeexCarHistorySearchAdapter(getActivity(), historyList, new IOnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {

                handleHistoryClick(position, (WeexCarHistoryBean) data);
            }

            public void handleHistoryClick(int position, WeexCarHistoryBean history) {

                // The bean built for the goods list carries only the history entry's category id,
                // name and parent ids.
                CarBrandBean carBean = new CarBrandBean();
                carBean.setCarCategoryId(history.getCarCategoryId());
                carBean.setCarCategoryName(history.getCarCategoryName());
                carBean.setParentIds(history.getParentIds());
                if (pageChangeListener != null) {
                    pageChangeListener.gotoGoodsListPage(carBean);
                }
            }
        });
        weexRvHistory.setAdapter(mHistorySearchAdapter);

        carModelPresenter = new WeexCarBrandPresenter(getActivity(), this);
        // Both requests start together, and their answers arrive separately through
        // showCarBrandList and showCarHistory.
        carModelPresenter.getCarBrandList();
        carModelPresenter.getCarHistory();
    }

    /**
     * mIndex is 0 for the brand tab and 1 for the history tab. mLastIndex and isHeader remember
     * which list and index hold the selected row, so that row can be cleared on the next click.
     */
    private int mIndex = 0;
    private int mLastIndex = 0;
    private boolean isHeader = false;

    /**
     * Clears the old selection, then marks the clicked row. For a header click with
     * originalPosition -1 and currentPosition 3, headerList index 2 is selected, giving mLastIndex
     * 2 and isHeader true. For a child click with originalPosition 5, childList index 5 is
     * selected and isHeader becomes false.
     */
    private void resetSelected(int originalPosition, int currentPosition) {
        if (isHeader) {
            headerList.get(mLastIndex).setSelected(false);
        } else {
            childList.get(mLastIndex).setSelected(false);
        }

        if (originalPosition == -1) {
            headerList.get(currentPosition - 1).setSelected(true);

            mLastIndex = currentPosition - 1;
            isHeader = true;
        } else {
            childList.get(originalPosition).setSelected(true);
            mLastIndex = originalPosition;
            isHeader = false;
        }

        // The whole adapter is refreshed because the old and new selections can sit in different
        // sections.
        weexCarBrandAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.weex_tv_all)
    public void onWeexTvAllClicked() {


        // Re-tapping the active tab skips changeTabs.
        if (mIndex != 0) {
            mIndex = 0;
            changeTabs();
        }
    }

    @OnClick(R.id.weex_tv_history)
    public void onWeexTvHistoryClicked() {

        if (mIndex != 1) {
            mIndex = 1;
            changeTabs();
        }
    }

    @OnClick(R.id.weex_iv_back)
    public void onViewClicked() {

        if (pageChangeListener != null) {
            pageChangeListener.homePageBack();
        }
    }

    private void changeTabs() {
        weexTvAll.setSelected(mIndex == 0);
        weexTvHistory.setSelected(mIndex == 1);
        weexIndexBarCar.setVisibility(mIndex == 0 ? View.VISIBLE : View.GONE);
        // On the history tab, exactly one of the history list and the empty view is shown, chosen
        // by hasHistory.
        weexLlHistory.setVisibility(mIndex == 1 && hasHistory ? View.VISIBLE : View.GONE);
        viewEmpty.setVisibility(mIndex == 1 && !hasHistory ? View.VISIBLE : View.GONE);
    }

    private void setSelectedText() {
        if (getArguments() != null && getArguments().containsKey("carType")) {
            mCarBrandBean = getArguments().getParcelable("carType");
            // With an empty allName, only the category name follows the prefix. Otherwise allName
            // "X" and name "Y" give "已选择：X Y".
            if (ListUtils.isEmptyText(mCarBrandBean.getAllName())) {
                weexTvSelected.setText("已选择：" + mCarBrandBean.getCarCategoryName());
            } else {
                weexTvSelected.setText("已选择：" + mCarBrandBean.getAllName() + " " + mCarBrandBean.getCarCategoryName());
            }

            weexRlSelected.setVisibility(View.VISIBLE);
        } else {
            weexRlSelected.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyView(String msg) {

        // All three panels are set directly here without reading mIndex, so the empty view shows
        // whichever tab is active.
        weexIndexBarCar.setVisibility(View.GONE);
        weexLlHistory.setVisibility(View.GONE);
        viewEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCarBrandList(List<CarTypeBean> childList, List<CarTypeBean> headerList) {

        this.childList.clear();
        this.headerList.clear();
        this.childList.addAll(childList);
        this.headerList.addAll(headerList);

        // The header section uses "热" as its index letter and "热门" as its title, and it shows the
        // rows in this.headerList.
        weexIndexBarCar.addHeaderAdapter(new SimpleHeaderAdapter<>(weexCarBrandAdapter, "热", "热门", this.headerList));

        weexCarBrandAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCarHistory(List<WeexCarHistoryBean> historyList) {

        // An empty result only clears hasHistory and leaves earlier rows in historyList; nothing
        // here reapplies the panel visibility.
        if (ListUtils.isEmpty(historyList)) {
            hasHistory = false;
        } else {
            hasHistory = true;
            this.historyList.clear();
            this.historyList.addAll(historyList);
            mHistorySearchAdapter.notifyDataSetChanged();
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
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding sets every bound view field to null and detaches the click listeners.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
