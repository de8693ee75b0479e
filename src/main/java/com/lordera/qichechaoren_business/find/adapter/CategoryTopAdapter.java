/*
 * Shows top-level category names in a RecyclerView, highlights the entry whose flag says it is
 * selected, and passes the clicked entry to a shared item-click listener. This adapter keeps the
 * caller's list object itself: the constructor and setCategoryTopBeans store the reference, and
 * getCategoryTopBeans returns it. A caller can therefore change selection flags in place and then
 * rebind. onBindViewHolder tags each row with its entry for onClick to read.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.find.bean.CategoryTopBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;

import java.util.List;

public class CategoryTopAdapter extends RecyclerView.Adapter<CategoryTopAdapter.ViewHolder> implements View.OnClickListener {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static final String TAG = "CategoryTopAdapter";

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<CategoryTopBean> mCategoryTopBeans;


    /**
     * The list may be null; getItemCount then reports zero rows.
     */
    public CategoryTopAdapter(List<CategoryTopBean> categoryTopBeans) {
        mCategoryTopBeans = categoryTopBeans;
    }

    public List<CategoryTopBean> getCategoryTopBeans() {
        return mCategoryTopBeans;
    }

    /**
     * Stores the reference without copying it or notifying the RecyclerView.
     */
    public void setCategoryTopBeans(List<CategoryTopBean> categoryTopBeans) {
        mCategoryTopBeans = categoryTopBeans;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_category_top, parent, false);
        view.setOnClickListener (this);

        return new ViewHolder (view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //判断是否被选中
        CategoryTopBean categoryTopBean = mCategoryTopBeans.get (position);
        // Both branches are needed because row views are recycled: a row last bound to a selected
        // entry must be reset when it shows an unselected one.
        if (categoryTopBean.isSelected ()) {
            holder.itemView.setSelected (true);
        } else {
            holder.itemView.setSelected (false);
        }
        // 将数据保存在itemView的Tag中，以便点击时进行获取
        holder.name.setText (categoryTopBean.getExtCategoryName ());
        // onClick reads this tag, so the listener gets the entry together with its current
        // selected flag.
        holder.itemView.setTag (categoryTopBean);

    }

    @Override
    public int getItemCount() {
        // Guards against a null list stored by the constructor or setter.
        return mCategoryTopBeans == null ? 0 : mCategoryTopBeans.size ();
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick (v, v.getTag ());
        }

    }
}
