/*
 * Shows the first level of a two-level car model picker, where each row has a category name and a
 * nested list of its models. Each bind attaches a new LinearLayoutManager and a new
 * WeexCarModelChildAdapter to the row's inner RecyclerView. The child adapter gets the row
 * position and the shared listener. A pick therefore reaches ICarModelItemListener with both
 * indexes; for example, the first model in the third group arrives as parent 2, child 0.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarBrandTopBean;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.holder.WeexCarModelParentHolder;

import java.util.List;

/**
 * @描述 两层搜车根据车型查找车型一级目录
 */
public class WeexCarModelParentAdapter extends RecyclerView.Adapter<WeexCarModelParentHolder> {
    private Context mContext;

    private List<CarBrandTopBean> dataList;
    /**
     * Shared by every child adapter built in onBindViewHolder. It is the only route by which a
     * child pick leaves these adapters.
     */
    private ICarModelItemListener carModelItemListener;


    public WeexCarModelParentAdapter(Context context, List<CarBrandTopBean> datas, ICarModelItemListener iCarModelItemListener) {
        this.mContext = context;
        this.dataList = datas;
        this.carModelItemListener = iCarModelItemListener;
    }

    @NonNull
    @Override
    public WeexCarModelParentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeexCarModelParentHolder(LayoutInflater.from(mContext).inflate(R.layout.item_car_model_parent_weex, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeexCarModelParentHolder holder, int position) {
        CarBrandTopBean carBrandTopBean = dataList.get(position);
        holder.tvName.setText(carBrandTopBean.getCarCategoryName());
        // The layout manager and child adapter are rebuilt on every bind. A recycled holder
        // therefore shows this row's models, not those of the row it last held.
        holder.rvChild.setLayoutManager(new LinearLayoutManager(mContext));
        // getCarCategoryROs may be null; the child adapter then shows no rows, because its
        // getItemCount treats null as empty.
        WeexCarModelChildAdapter carModelChildAdapter = new WeexCarModelChildAdapter(mContext, position, carBrandTopBean.getCarCategoryROs(), carModelItemListener);
        holder.rvChild.setAdapter(carModelChildAdapter);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0:dataList.size();
    }

    /**
     * Called on a model pick. parentPosition is the group row, and position is the index within
     * that group's getCarCategoryROs list.
     */
    public interface ICarModelItemListener {
        void onChildItemClick(int parentPosition, int position, CarBrandBean carBrandBean);
    }
}
