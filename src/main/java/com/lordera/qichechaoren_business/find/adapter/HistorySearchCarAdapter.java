/*
 * Lists saved car search history entries, each with a delete control, and passes a clicked row's
 * entry to a shared item-click listener. setCarHistoryBeans fills the adapter's own list, which
 * getCarHistoryBeans exposes directly. Tapping a row's delete view removes that entry from the
 * list and refreshes the whole RecyclerView. It then writes the remaining list back through
 * CarHistoryStore.saveHistory, so the stored history follows what is shown. Row clicks use the tag
 * set in onBindViewHolder.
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
import com.lordera.qichechaoren_business.find.bean.CarHistoryBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;

import app.find.util.CarHistoryStore;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchCarAdapter extends RecyclerView.Adapter<HistorySearchCarAdapter.ViewHolder> implements View.OnClickListener {


    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_history_name)
        TextView mTvHistoryName;
        @BindView(R.id.tv_history_delete)
        TextView mTvHistoryDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static final String TAG = "HistorySearchAdapter";
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Package-visible and created here; the setter only changes its contents.
     */
    List<CarHistoryBean> carHistoryBeans = new ArrayList<> ();


    /**
     * Returns the live list, not a copy; the delete handler edits it through this getter.
     */
    public List<CarHistoryBean> getCarHistoryBeans() {
        return carHistoryBeans;
    }

    /**
     * Clears the list and then copies each entry. A null argument throws, and the RecyclerView is
     * not notified here.
     */
    public void setCarHistoryBeans(List<CarHistoryBean> carHistoryBeans) {
        this.carHistoryBeans.clear();
        for (CarHistoryBean historyBean :
                carHistoryBeans) {
            this.carHistoryBeans.add(historyBean);
        }

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public HistorySearchCarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_search, parent, false);
        view.setOnClickListener(this);

        return new HistorySearchCarAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistorySearchCarAdapter.ViewHolder holder, int position) {
        //填充数据
        final CarHistoryBean carHistoryBean = carHistoryBeans.get(position);
        holder.mTvHistoryName.setText(carHistoryBean.getCarCategoryName());

        // A new listener is set on every bind, replacing the one from the row's previous entry, so
        // a recycled row deletes the entry it currently shows.
        holder.mTvHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // Removes by object through List.remove, which drops the first element equal to
                // the captured entry, so a position that changed since binding does not matter.
                getCarHistoryBeans().remove(carHistoryBean);
                // The whole list is rebound because the positions of all entries after the removed
                // one shift.
                HistorySearchCarAdapter.this.notifyDataSetChanged();
                // Saves after removal so the stored history matches the list just shown; for
                // example, with three entries and one deleted, two are saved.
                CarHistoryStore.saveHistory(getCarHistoryBeans());
            }
        });
        // 将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(carHistoryBean);

    }

    @Override
    public int getItemCount() {
        return carHistoryBeans == null ? 0 : carHistoryBeans.size();
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // With no listener set, a row click goes only to VdsAgent; otherwise the listener gets the
        // row view and its tagged entry.
        if (null != mOnItemClickListener) {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }
}
