/*
 * Shows product parameters in a RecyclerView as one "name：value" line per entry, each in an
 * inflated adapter_goods_parament view. The list is held by reference. setData swaps it without
 * notifying, so the caller must call a notify method for the view to redraw.
 */
package com.lordera.qichechaoren_business.goods.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodStandardBean;

import java.util.List;

/**
 * 描述:商品参数列表Adapter
 */
public class GoodsParametersGridAdapter extends RecyclerView.Adapter<GoodsParametersGridAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never reached.
     */
    private List<GoodStandardBean> mParameterList;

    public GoodsParametersGridAdapter(List<GoodStandardBean> parameterList) {
        mParameterList = parameterList;
    }

    public void setData(List<GoodStandardBean> parameterList) {
        mParameterList = parameterList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_parament,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodStandardBean parameterBean = mParameterList.get(position);
        // Joins name and value with a full-width colon; for example name "Size" and value "17"
        // become "Size：17".
        holder.tvVal.setText(String.format("%s：%s",parameterBean.getName(),parameterBean.getValue()));
    }

    @Override
    public int getItemCount() {
        return mParameterList == null ? 0 : mParameterList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvVal;

        ViewHolder(View view) {
            super(view);
            tvVal = view.findViewById(R.id.tv_val);
        }
    }
}
