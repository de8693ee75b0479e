/*
 * Shows the second-level model list under one parent category row. Each row has a name and a check
 * icon driven by the bean's selected flag. WeexCarModelParentAdapter builds one instance per
 * parent row, passing that row's position. Each click reports the parent position, the child
 * position and the bean to the shared ICarModelItemListener, so the receiver can find the item in
 * both lists.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.holder.WeexCarModelChildHolder;

import java.util.List;

/**
 * @描述 两层搜车根据车型查找车型二级目录
 */
public class WeexCarModelChildAdapter extends RecyclerView.Adapter<WeexCarModelChildHolder> {
    private Context mContext;

    /**
     * Index of the owning parent row. It is fixed at construction and echoed back in every click
     * callback.
     */
    private int parentPosition;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<CarBrandBean> dataList;
    private WeexCarModelParentAdapter.ICarModelItemListener iCarModelItemListener;

    public WeexCarModelChildAdapter(Context context, int parentPosition, List<CarBrandBean> datas, WeexCarModelParentAdapter.ICarModelItemListener iCarModelItemListener) {
        this.mContext = context;
        this.parentPosition = parentPosition;
        this.dataList = datas;
        this.iCarModelItemListener = iCarModelItemListener;
    }

    @Override
    @NonNull
    public WeexCarModelChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeexCarModelChildHolder(LayoutInflater.from(mContext).inflate(R.layout.item_car_model_child_weex, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeexCarModelChildHolder holder, final int position) {
        final CarBrandBean carBrandBean = dataList.get(position);
        holder.tvName.setText(carBrandBean.getCarCategoryName());
        holder.ivSelected.setVisibility(carBrandBean.isSelected() ? View.VISIBLE : View.GONE);
        // The position and bean are captured when the row is bound. A click reports the values
        // from this row's latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, clicks are ignored.
                if (iCarModelItemListener != null) {
                    iCarModelItemListener.onChildItemClick(parentPosition, position, carBrandBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
