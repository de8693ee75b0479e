/*
 * Generic base for the popup lists that builds every row from item_category_pop_base_weex as a
 * WeexCategoryPopBaseHolder. Filling a row is left to subclasses such as the brand and time
 * adapters, which override onBindView.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleAdapter;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.holder.WeexCategoryPopBaseHolder;

import java.util.List;

public class WeexCategoryPopBaseAdapter<T> extends BaseRecycleAdapter<T,WeexCategoryPopBaseHolder> {


    public WeexCategoryPopBaseAdapter(Context mContext, List<T> listData, IOnItemClickListener<T> onItemClickListener) {
        super(mContext, listData, onItemClickListener);
    }

    @Override
    public void onBindView(WeexCategoryPopBaseHolder holder, int position, T item) {

    }

    @NonNull
    @Override
    public WeexCategoryPopBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the adapter's stored context rather than the parent's.
        return new WeexCategoryPopBaseHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category_pop_base_weex,
                parent, false));
    }


}
