/*
 * Shows subcategory entries as a RecyclerView of rows with an image and a name, and passes the
 * clicked entry to a shared item-click listener. setCategoryChildBeens copies the entries into the
 * adapter's list. onBindViewHolder loads each picture with ImageLoader, sets the name and tags the
 * row with its entry, which onClick later reads. This adapter is the single click listener for all
 * rows.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.find.bean.CategoryChildBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CategoryChildAdapter extends RecyclerView.Adapter<CategoryChildAdapter.ViewHolder> implements View.OnClickListener {
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_category)
        ImageView image;
        @BindView(R.id.tv_category_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static final String TAG = "CategoryTopAdapter";

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<CategoryChildBean> mCategoryChildBeens = new ArrayList<> ();

    /**
     * Replaces the list's contents rather than the list object, so the field stays non-null and
     * the caller's list is not shared. A null argument throws, and the adapter is not notified
     * here.
     */
    public void setCategoryChildBeens(List<CategoryChildBean> categoryChildBeens) {
        mCategoryChildBeens.clear();
        for (CategoryChildBean item : categoryChildBeens) {
            mCategoryChildBeens.add(item);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_category_child, parent, false);
        // The listener is registered once per created row; recycled rows keep it, and only their
        // tag changes on rebind.
        view.setOnClickListener (this);


        return new ViewHolder (view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //填充数据
        CategoryChildBean categoryChildBean = mCategoryChildBeens.get (position);
        // Loads the entry's picture into the row's ImageView using that view's context, passing
        // R.mipmap.ic_empty for both trailing resource arguments of ImageLoader.
        ImageLoader.loadImage (holder.image.getContext (), categoryChildBean.getExtCategoryPic (), holder.image, false, R.mipmap.ic_empty, R.mipmap.ic_empty);
        holder.name.setText (categoryChildBean.getExtCategoryName ());
        // 将数据保存
        holder.itemView.setTag (categoryChildBean);

    }

    @Override
    public int getItemCount() {

        return mCategoryChildBeens == null ? 0 : mCategoryChildBeens.size ();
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
        // With a listener set, it receives the row view and the entry tagged in onBindViewHolder.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick (v, v.getTag ());
        }

    }
}
