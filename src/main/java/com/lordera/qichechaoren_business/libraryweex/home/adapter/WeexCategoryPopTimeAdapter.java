/*
 * Popup list of effective-time options that binds rows the same way as the brand popup, except
 * that the text comes from the item's effective tag.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.view.View;

import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexEffectiveBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.holder.WeexCategoryPopBaseHolder;

import java.util.List;

public class WeexCategoryPopTimeAdapter extends WeexCategoryPopBaseAdapter<WeexEffectiveBean> {


    public WeexCategoryPopTimeAdapter(Context mContext,
                                      List<WeexEffectiveBean> listData, IOnItemClickListener<WeexEffectiveBean> onItemClickListener) {
        super(mContext, listData, onItemClickListener);
    }

    @Override
    public void onBindView(WeexCategoryPopBaseHolder holder, int position, WeexEffectiveBean item) {
        // Each bind sets the row state and the icon visibility from the item, so a recycled row
        // never keeps an earlier item's checkmark.
        holder.tvName.setText(item.getEffectiveTag());
        holder.itemView.setSelected(item.isSelected());
        holder.ivSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}
