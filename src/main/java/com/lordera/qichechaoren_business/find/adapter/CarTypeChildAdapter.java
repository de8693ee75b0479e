/*
 * Shows car brand entries as a RecyclerView of names and hands the clicked entry to one shared
 * item-click listener. setCategoryChildBeens fills the adapter's own list. onBindViewHolder stores
 * each entry as its row view's tag, and onClick, registered on every row in onCreateViewHolder,
 * reads that tag back. The adapter itself is the click listener for all rows, so no per-row
 * listener objects are created.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarTypeChildAdapter extends RecyclerView.Adapter<CarTypeChildAdapter.ViewHolder> implements View.OnClickListener {

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    private static final String TAG = "CategoryTopAdapter";

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<CarBrandBean> mCarBrandBeans = new ArrayList<> ();

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show here, and a null argument throws in the loop. It makes no notify call, so the
     * caller must refresh the RecyclerView afterwards.
     */
    public void setCategoryChildBeens(List<CarBrandBean> categoryChildBeens) {
        mCarBrandBeans.clear();
        for (CarBrandBean item : categoryChildBeens) {
            mCarBrandBeans.add(item);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public CarTypeChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_cartype_child, parent, false);
        // This adapter is the one listener for every row; which entry was clicked comes from the
        // row's tag, not from the holder.
        view.setOnClickListener (this);

        return new CarTypeChildAdapter.ViewHolder (view);
    }

    @Override
    public void onBindViewHolder(CarTypeChildAdapter.ViewHolder holder, int position) {

        CarBrandBean categoryChildBean = mCarBrandBeans.get (position);
        // A non-empty category name is shown as is; otherwise manufacturer and series are joined
        // with no separator, so an empty name with manufacturer "X" and series "Y" shows "XY".
        if (!TextUtils.isEmpty (categoryChildBean.getCarCategoryName ())) {
            holder.mTvName.setText (categoryChildBean.getCarCategoryName ());
        } else {
            holder.mTvName.setText (categoryChildBean.getManufacturer () + categoryChildBean.getSeries ());
        }

        // Every bound row is marked selected, whatever its entry.
        holder.itemView.setSelected (true);
        // 将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag (categoryChildBean);

    }

    @Override
    public int getItemCount() {

        return mCarBrandBeans == null ? 0 : mCarBrandBeans.size ();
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
        // With no listener set, a click goes only to VdsAgent and is otherwise ignored.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick (v, v.getTag ());
        }

    }
}
