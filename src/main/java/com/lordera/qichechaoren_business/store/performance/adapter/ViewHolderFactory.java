/*
 * Chooses a row handler (IViewHolder) for each bean by the bean's class and keeps the handlers in
 * a list in bean order. For a position, getItemViewType takes the handler at that index and asks
 * it for the view type. createViewHolder and getHolder then use that view type directly as an
 * index into the same list, and bindViewHolder passes the bean at the adapter position to the
 * handler it finds.
 */
package com.lordera.qichechaoren_business.store.performance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.store.performance.bean.DetailListItemBean;
import com.lordera.qichechaoren_business.store.performance.bean.Form1Row3LineBean;
import com.lordera.qichechaoren_business.store.performance.bean.HorChartBean;
import com.lordera.qichechaoren_business.store.performance.bean.IViewHolderBean;
import com.lordera.qichechaoren_business.store.performance.bean.Row3FormBean;
import com.lordera.qichechaoren_business.store.performance.bean.SingleRowFormBean;
import com.lordera.qichechaoren_business.store.performance.bean.TabForm2RowBean;
import com.lordera.qichechaoren_business.store.performance.bean.TabForm4RowBean;
import com.lordera.qichechaoren_business.store.performance.bean.TabFormBean;
import com.lordera.qichechaoren_business.store.performance.bean.Title2InfoBean;
import com.lordera.qichechaoren_business.store.performance.bean.TitleBean;
import com.lordera.qichechaoren_business.store.performance.viewholder.DetailListItemViewHolder;
import com.lordera.qichechaoren_business.store.performance.viewholder.Form1Row3LineViewHolder;
import com.lordera.qichechaoren_business.store.performance.viewholder.HorBarAndLineChartViewHolder;
import com.lordera.qichechaoren_business.store.performance.viewholder.IViewHolder;
import com.lordera.qichechaoren_business.store.performance.viewholder.Row3FormViewHolder;
import com.lordera.qichechaoren_business.store.performance.viewholder.SingleRowFormViewHolder;
import com.lordera.qichechaoren_business.store.performance.viewholder.TabForm2RowViewHolder;
import com.lordera.qichechaoren_business.store.performance.viewholder.TabForm4RowViewHolder;
import com.lordera.qichechaoren_business.store.performance.viewholder.TabFormViewHolder;
import com.lordera.qichechaoren_business.store.performance.viewholder.Title2InfoViewHolder;
import com.lordera.qichechaoren_business.store.performance.viewholder.TitleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ViewHolderFactory {

    /**
     * One handler per recognised bean, appended in bean order. A bean of any class not named in
     * buildHolders adds no entry, so entries after it sit one index lower than their bean.
     */
    private List<IViewHolder> holders = new ArrayList<>();
    private Context context;

    public ViewHolderFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns this so it can be chained after the constructor. A null or empty list leaves holders
     * empty, and calling it again appends to the existing entries.
     */
    public ViewHolderFactory buildHolders(List<IViewHolderBean> beanList) {
        if (beanList != null && beanList.size() > 0)
            for (IViewHolderBean bean : beanList) {
                // Checks bean classes in a fixed order and uses the first match. Some handlers
                // take the context and others are built without it.
                if (bean instanceof TitleBean) {
                    addHolder(new TitleViewHolder(context));
                } else if (bean instanceof Title2InfoBean) {
                    addHolder(new Title2InfoViewHolder());
                } else if (bean instanceof TabFormBean) {
                    addHolder(new TabFormViewHolder(context));
                } else if (bean instanceof DetailListItemBean) {
                    addHolder(new DetailListItemViewHolder());
                } else if (bean instanceof SingleRowFormBean) {
                    addHolder(new SingleRowFormViewHolder());
                }else if (bean instanceof Row3FormBean) {
                    addHolder(new Row3FormViewHolder(context));
                }else if (bean instanceof TabForm2RowBean) {
                    addHolder(new TabForm2RowViewHolder(context));
                }else if (bean instanceof TabForm4RowBean) {
                    addHolder(new TabForm4RowViewHolder(context));
                }else if (bean instanceof HorChartBean) {
                    addHolder(new HorBarAndLineChartViewHolder());
                }else if (bean instanceof Form1Row3LineBean) {
                    addHolder(new Form1Row3LineViewHolder());
                }
            }
        return this;
    }


    private void addHolder(IViewHolder holder) {
        holders.add(holder);
    }

    /**
     * Returns null when there are no handlers, for example when the factory was built from an
     * empty list.
     */
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = getHolder(viewType);
        if (holder != null) return holder.onCreateViewHolder(parent);
        return null;
    }

    public void bindViewHolder(List<IViewHolderBean> beanList, RecyclerView.ViewHolder holder, int position) {
        // Finds the handler by the holder's recorded view type rather than by position, then hands
        // it the bean at the adapter position.
        IViewHolder iViewHolder = getHolder(holder.getItemViewType());
        if (iViewHolder != null) iViewHolder.onBindViewHolder(holder, beanList.get(position));
    }

    /**
     * Example: beans [TitleBean, SingleRowFormBean] give holders [TitleViewHolder,
     * SingleRowFormViewHolder], so position 1 asks SingleRowFormViewHolder.getItemViewType(1).
     * Returns -1 when no handlers exist.
     */
    public int getItemViewType(List<IViewHolderBean> beanList, int position) {
        if (holders != null && holders.size() > 0) {
            // A position at or beyond the number of handlers throws IndexOutOfBoundsException.
            IViewHolder iViewHolder = holders.get(position);
            if (iViewHolder != null) return iViewHolder.getItemViewType(position);
        }
        return -1;
    }
    /**
     * Treats viewType as an index, so view types reported by handlers must lie between 0 and
     * holders.size() - 1. Returns null only when the list is empty.
     */
    public IViewHolder getHolder(int viewType){
        if(holders != null && holders.size()>0){
            return holders.get(viewType);
        }
        return null;
    }
}
