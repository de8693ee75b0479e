/*
 * Popup list of car brands in which each row shows the brand name and marks the selected brands,
 * reusing the base adapter's row layout and holder.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.view.View;

import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCarBrandBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.holder.WeexCategoryPopBaseHolder;

import java.util.List;

public class WeexCategoryPopBrandAdapter extends WeexCategoryPopBaseAdapter<WeexCarBrandBean> {


    public WeexCategoryPopBrandAdapter(Context mContext, List<WeexCarBrandBean> listData,
                                       IOnItemClickListener<WeexCarBrandBean> onItemClickListener) {
        super(mContext, listData, onItemClickListener);
    }

    @Override
    public void onBindView(WeexCategoryPopBaseHolder holder, int position, WeexCarBrandBean item) {
        holder.tvName.setText(item.getBrandName());
        holder.itemView.setSelected(item.isSelected());
        // GONE removes the icon's space, so an unselected row keeps no empty slot for it, unlike
        // the INVISIBLE icon in the parent category list.
        holder.ivSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}
