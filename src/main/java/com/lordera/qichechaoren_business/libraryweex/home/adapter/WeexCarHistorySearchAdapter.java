/*
 * Lists earlier car searches, showing each entry's category name in a single text row.
 * BaseRecycleAdapter keeps the data, looks up items and delivers clicks. This class only inflates
 * the row layout and sets its text.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleAdapter;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCarHistoryBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.holder.WeexCarHistorySearchHolder;

import java.util.List;

public class WeexCarHistorySearchAdapter extends BaseRecycleAdapter<WeexCarHistoryBean, WeexCarHistorySearchHolder> {

    public WeexCarHistorySearchAdapter(Context context, List<WeexCarHistoryBean> datas, IOnItemClickListener<WeexCarHistoryBean> itemCLickListener) {
        super(context, datas, itemCLickListener);
    }

    @Override
    public WeexCarHistorySearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the parent's context and attachToRoot false. The parent's layout params
        // apply to the row, and RecyclerView attaches the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_history_search_weex, parent, false);
        WeexCarHistorySearchHolder holder = new WeexCarHistorySearchHolder(root);
        return holder;
    }

    @Override
    public void onBindView(WeexCarHistorySearchHolder holder, int position, WeexCarHistoryBean data) {
        // The item is read again by position through getItem rather than taken from the data
        // argument.
        WeexCarHistoryBean bean = getItem(position);
        holder.mTvHistoryName.setText(bean.getCarCategoryName());
    }
}
