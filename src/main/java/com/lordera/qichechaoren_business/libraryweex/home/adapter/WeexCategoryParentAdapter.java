/*
 * Shows each category as a list row whose background state, label state and check icon all follow
 * the item's selected flag. Rows are built from item_category_parent_weex and wrapped in
 * WeexCategoryParentHolder. BaseRecycleAdapter holds the list data and the click listener.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleAdapter;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCategoryBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.holder.WeexCategoryParentHolder;

import java.util.List;

public class WeexCategoryParentAdapter extends BaseRecycleAdapter<WeexCategoryBean, WeexCategoryParentHolder> {

    public WeexCategoryParentAdapter(Context mContext, List<WeexCategoryBean> listData, IOnItemClickListener<WeexCategoryBean> onItemClickListener) {
        super(mContext, listData, onItemClickListener);
    }

    @Override
    public WeexCategoryParentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, so the parent's layout params
        // apply and the RecyclerView adds the row itself.
        return new WeexCategoryParentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_parent_weex
                , parent, false));
    }

    @Override
    public void onBindView(WeexCategoryParentHolder holder, int position,
                              WeexCategoryBean item) {
        // Selection is set on both the row and its label, so selector drawables or colours on
        // either one react. The icon uses INVISIBLE rather than GONE, so it keeps its space when
        // the row is not selected.
        holder.itemView.setSelected(item.isSelected());
        holder.name.setSelected(item.isSelected());
        holder.name.setText(item.getExtCategoryName());
        holder.ivSelected.setVisibility(item.isSelected()?View.VISIBLE:View.INVISIBLE);
    }

}
