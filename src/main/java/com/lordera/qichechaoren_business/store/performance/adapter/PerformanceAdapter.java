/*
 * Feeds performance rows to a RecyclerView. It hands view-type lookup, holder creation and binding
 * to a ViewHolderFactory built from the same bean list. setData swaps the list and rebuilds the
 * factory before the view is refreshed.
 */
package com.lordera.qichechaoren_business.store.performance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;

import java.util.ArrayList;
import java.util.List;

public class PerformanceAdapter extends RecyclerView.Adapter {

    private List<IViewHolderBean> beanList = new ArrayList<>();
    private ViewHolderFactory manager;
    private Context context;


    public PerformanceAdapter(Context context, List<IViewHolderBean> beanList) {
        this.context = context;
        // The list is kept by reference. The factory is built from it right away, so changing this
        // list without calling setData leaves the factory's handlers out of step with the rows.
        this.beanList = beanList;
        this.manager = new ViewHolderFactory(context)
                .buildHolders(this.beanList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = manager.createViewHolder(parent, viewType);
        // Marks every holder as not recyclable, so scrolling creates new holders rather than
        // reusing bound ones.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        manager.bindViewHolder(beanList, holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type is used by the factory as an index into its handler list.
        return manager.getItemViewType(beanList, position);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public void setData(List<IViewHolderBean> beanList) {
        this.beanList = beanList;
        // A new factory is needed because the old one holds one handler per bean of the old list,
        // in that order.
        this.manager = new ViewHolderFactory(context).buildHolders(this.beanList);
        notifyDataSetChanged();
    }


}
