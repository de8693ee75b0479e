/*
 * A panel that lists the child options of one brand, such as displacement or year, and passes a
 * tapped option to its listener. Construction inflates the layout, puts an adapter over a shared
 * list, creates the presenter and loading dialog, sets the title and then queries at once. The
 * presenter calls back through the view contract to show loading, fill the list or show an empty
 * state. setCurBrandBean swaps the brand and queries again.
 */
package com.lordera.qichechaoren_business.libraryweex.home.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.weex.category.WeexCarModelSubPresenter;

import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarBrandChildBean;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexCarModelSubAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCarModelSubContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：车型品牌的子界面（排量或年份）
 */
public class WeexCarModelSubView extends LinearLayout implements IOnItemClickListener<CarBrandBean>, IWeexCarModelSubContract.ICarModelSubView {
    /**
     * The constructor adds the page type to this, giving WeexCarModelSubView_3 for a displacement
     * page.
     */
    private String TAG = "WeexCarModelSubView_";
    private Context mContext;
    private TextView tvTitle;
    private RecyclerView rvRecycle;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<CarBrandBean> dataList;
    private WeexCarModelSubAdapter carModelSubAdapter;
    /**
     * Index of the selected row; it goes back to 0 on each new data load.
     */
    private int lastPosition;
    private @CarModelType
    int pageType;//1.品牌,2车型,3排量,4年份
    private WeexCarModelSubPresenter carModelSubPresenter;
    private LoadingDialog animDialog;
    private CarBrandBean mCurBrandBean;//当前品牌
    private EmptyView emptyView;
    private LinearLayout llView;
    private ICarModelSubViewListener carModelSubViewListener;

    public WeexCarModelSubView(Context context, @CarModelType int type, CarBrandBean curBrandBean, ICarModelSubViewListener listener) {
        super(context);
        mContext = context;
        pageType = type;
        mCurBrandBean = curBrandBean;
        carModelSubViewListener = listener;
        TAG += pageType;
        // initView ends by querying, so the brand, type and listener must be assigned before this
        // call.
        initView();
    }

    private void initView() {
        // Inflated with a null root, so the layout's own root layout params are not applied before
        // it is added as a child.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_car_model_sub_layout_weex, null);
        tvTitle = (TextView) view.findViewById(R.id.weex_tv_sub_title);
        rvRecycle = (RecyclerView) view.findViewById(R.id.weex_rv_sub_recycle);

        llView = (LinearLayout) view.findViewById(R.id.weex_ll_sub_view);
        emptyView = (EmptyView) view.findViewById(R.id.weex_sub_empty);

        addView(view);
        dataList = new ArrayList<>();
        // Passing this lets the adapter send item taps to onItemClick.
        carModelSubAdapter = new WeexCarModelSubAdapter(mContext, dataList, this);
        rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecycle.setAdapter(carModelSubAdapter);
        carModelSubPresenter = new WeexCarModelSubPresenter(mContext, this);
        animDialog = new LoadingDialog(mContext);
        // Title and query come last because both need the views and the presenter created above.
        setTitle();
        qryData();
    }

    private void qryData() {
        // With a null brand nothing is requested and the list stays as it was.
        if (carModelSubPresenter != null && mCurBrandBean != null) {
            carModelSubPresenter.qryCarModelSubData(mCurBrandBean.getCarCategoryId(), mCurBrandBean.getParentIds(), mCurBrandBean.getAllName());
        }
    }

    private void setTitle() {
        // Types 1, 2 and 5 set no title text here.
        if (pageType == 3) {//1.品牌,2车型,3排量,4年份
            tvTitle.setText("排量");
        } else if (pageType == 4) {
            tvTitle.setText("年份");
        }
        tvTitle.setVisibility(pageType == 5 ? GONE : VISIBLE);//类型5不显示标题
    }

    public void setCurBrandBean(CarBrandBean curBrandBean) {
        this.mCurBrandBean = curBrandBean;
        // Queries for the new brand; the list changes only when the presenter calls back.
        qryData();
    }

    @Override
    public void onItemClick(int position, CarBrandBean model) {
        // Clears the old selection before setting the new one; for example, tapping row 2 while
        // row 0 is selected unselects 0, selects 2 and stores 2.
        dataList.get(lastPosition).setSelected(false);
        dataList.get(position).setSelected(true);
        lastPosition = position;
        // A full refresh redraws both the old and the new selected rows.
        carModelSubAdapter.notifyDataSetChanged();

        if (carModelSubViewListener != null) {
            // The listener gets the chosen bean with its selected flag already set.
            carModelSubViewListener.onClickNext(dataList.get(position));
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
    public void showCarModelSubData(CarBrandChildBean bean) {
        // Replaces the contents in place and moves the selection index back to the first row;
        // selected flags stay as the received beans have them.
        dataList.clear();
        dataList.addAll(bean.getCarCategoryROs());
        lastPosition = 0;
        carModelSubAdapter.notifyDataSetChanged();

        // Switches from any earlier empty state back to the list.
        emptyView.setVisibility(GONE);
        llView.setVisibility(VISIBLE);
    }

    @Override
    public void showEmptyView(String msg) {
        // Hides the list container and shows the message; dataList keeps its earlier contents.
        emptyView.setTip(msg);
        emptyView.setVisibility(VISIBLE);
        llView.setVisibility(GONE);
    }

    /**
     * Implemented by the host to go on to the next step with the chosen bean.
     */
    public interface ICarModelSubViewListener {

        void onClickNext(CarBrandBean brandBean);
    }
}
